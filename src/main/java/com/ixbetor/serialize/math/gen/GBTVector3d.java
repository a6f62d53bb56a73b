/*
 * Holds three double coordinates and moves them through the BT stream format. writeData emits each
 * coordinate as a field unless it equals DOUBLE_PLUS_ZERO outside export mode, and readData reads
 * each field back or restores 0.0 when it is absent. Both directions end by closing class scopes,
 * with isSuperClass deciding whether a class section is opened first. clone and copyData share
 * plain field copying, and deepEquals compares coordinates with ==.
 */
package com.ixbetor.serialize.math.gen;

import com.ixbetor.serialize.math.BTVector3d;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Class GBTVector3d
 *
 */
@SuppressWarnings("all")
public abstract class GBTVector3d extends BTAbstractSerializableMessage {


	// Generated field indices
	public static final int FIELD_INDEX_X = 1593344;
	public static final int FIELD_INDEX_Y = 1593345;
	public static final int FIELD_INDEX_Z = 1593346;

	// Generated constant string values
	public static final String X = "x";
	public static final String Y = "y";
	public static final String Z = "z";

	// Generated constants based on constant string values
	public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
	static {
		// Starts from the parent's entries and adds x, y and z mapped to themselves; the result is
		// unmodifiable, so put on it throws UnsupportedOperationException.
		Map<String, String> map = new HashMap<>();
		map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
		map.put(X, X);
		map.put(Y, Y);
		map.put(Z, Z);
		FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
	}

	// Generated fields
	private double x_ = 0.0;

	private double y_ = 0.0;

	private double z_ = 0.0;

	/**
	 * Getter for x
	 *
	 * @return double
	 */
	public double getX () {
		return x_;
	}

	/**
	 * Setter for x
	 *
	 * @return this - the updated BTVector3d
	 *
	 */
	public BTVector3d setX (double x) {
		this.x_ = x;
		// Returns this cast to BTVector3d so calls chain, as in v.setX(1.0).setY(2.0).
		return (BTVector3d) this;
	}

	/**
	 * Getter for y
	 *
	 * @return double
	 */
	public double getY () {
		return y_;
	}

	/**
	 * Setter for y
	 *
	 * @return this - the updated BTVector3d
	 *
	 */
	public BTVector3d setY (double y) {
		this.y_ = y;
		return (BTVector3d) this;
	}

	/**
	 * Getter for z
	 *
	 * @return double
	 */
	public double getZ () {
		return z_;
	}

	/**
	 * Setter for z
	 *
	 * @return this - the updated BTVector3d
	 *
	 */
	public BTVector3d setZ (double z) {
		this.z_ = z;
		return (BTVector3d) this;
	}

	@Override
	public BTVector3d clone() {
		// The construction mode is opened for the copy and closed by try-with-resources when the
		// block returns or throws.
		try (final BTConstructionMode mode = BTConstructionMode.setSerializing()) {
        	final BTVector3d ret = new BTVector3d();
        	ret.copyData((BTSerializableMessage) this);
			return ret;
        }
	}

	@Override
	public void copyData (BTSerializableMessage message) {
		// Casts without a type check, so a message that is not a GBTVector3d fails with
		// ClassCastException.
		GBTVector3d other = (GBTVector3d) message;

		this.x_ = other.x_;
		this.y_ = other.y_;
		this.z_ = other.z_;
	}

	@Override
	public void readData(BTInputStream in) throws IOException {
		readDataNonpolymorphic(in, this);

		// Enters and at once exits each further class section the stream reports, stopping when
		// enterClass returns 0.
		if (in.supportsFlexibleBaseClasses()) {
			while (in.enterClass() != 0) {
				in.exitClass();
			}
		}
	}

	/**
	 * Reads x, y and z in that order by name, index 0 to 2 and type byte 5, the same triples the
	 * writer uses. An absent field resets its coordinate to 0.0, so (0.0, 2.5, 0.0) written
	 * outside export mode carries only y yet reads back whole. Closes one class scope at the end.
	 */
	protected static void readDataNonpolymorphic(BTInputStream in, GBTVector3d msg) throws IOException {
			//================================================================================
			if (in.enterField(X, 0, (byte) 5)) {
				msg.x_ = in.readDouble();
				in.exitField();
			}
			else {
				// RestoreDefault
				msg.x_ = 0.0;
			}

			//================================================================================
			if (in.enterField(Y, 1, (byte) 5)) {
				msg.y_ = in.readDouble();
				in.exitField();
			}
			else {
				// RestoreDefault
				msg.y_ = 0.0;
			}

			//================================================================================
			if (in.enterField(Z, 2, (byte) 5)) {
				msg.z_ = in.readDouble();
				in.exitField();
			}
			else {
				// RestoreDefault
				msg.z_ = 0.0;
			}
	    in.exitClass();
	    return;
	}

	/**
	 * Resets all three coordinates to 0.0, the values readDataNonpolymorphic restores for absent
	 * fields.
	 */
	protected static void initNonpolymorphic(GBTVector3d msg) {
		msg.x_ = 0.0;
		msg.y_ = 0.0;
		msg.z_ = 0.0;
	}

	@Override
	public void writeData(BTOutputStream out) throws IOException {
		writeDataNonpolymorphic(out, this, false);
	}

    /**
     * With isSuperClass true, opens class section 389 and the one exitClass below closes it; with
     * false, nothing is opened and two class scopes are closed.
     */
    protected static void writeDataNonpolymorphic(
    	BTOutputStream out, GBTVector3d msg, boolean isSuperClass) throws IOException {
    	if (isSuperClass) {
            out.enterClass(389);
        }

		// A field is skipped when DOUBLE_PLUS_ZERO.equals the coordinate, unless the stream is in
		// export mode, where all three are written.
		if (!DOUBLE_PLUS_ZERO.equals(msg.x_) || out.isExportMode()) {
        	out.enterField(X, 0, (byte) 5);
        	out.writeDouble(msg.x_ );
        	out.exitField();
    	}


		if (!DOUBLE_PLUS_ZERO.equals(msg.y_) || out.isExportMode()) {
        	out.enterField(Y, 1, (byte) 5);
        	out.writeDouble(msg.y_ );
        	out.exitField();
    	}


		if (!DOUBLE_PLUS_ZERO.equals(msg.z_) || out.isExportMode()) {
        	out.enterField(Z, 2, (byte) 5);
        	out.writeDouble(msg.z_ );
        	out.exitField();
    	}
		out.exitClass();

		if (!isSuperClass) {
			out.exitClass();
		}

        return;
	}


    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage) {
        if (this == otherMessage) return true;
        if (!super.deepEquals(otherMessage)) return false;

        GBTVector3d other = (GBTVector3d) otherMessage;
        // Comparing with != makes 0.0 and -0.0 equal and a NaN coordinate unequal, so a vector
        // holding NaN matches only itself through the identity check above.
        if (this.x_ != other.x_) return false;
        if (this.y_ != other.y_) return false;
        if (this.z_ != other.z_) return false;
        return true;
    }
}
