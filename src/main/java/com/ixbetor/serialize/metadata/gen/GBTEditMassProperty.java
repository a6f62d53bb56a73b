/*
 * Serializes an edit mass properties message with no fields of its own; its many string constants
 * are names only and take no part in reading, writing, copying or comparing.
 * writeDataNonpolymorphic opens class section 306 only when writing as a superclass,
 * readDataNonpolymorphic just closes a class scope, and readData then passes over any further
 * class sections. clone hands back the same instance, while the nested Unknown306 makes a fresh
 * object and equals only itself.
 */
package com.ixbetor.serialize.metadata.gen;

import com.ixbetor.serialize.metadata.BTEditMassProperty;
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
 * Class GBTEditMassProperty
 *
 */
@SuppressWarnings("all")
public abstract class GBTEditMassProperty extends BTAbstractSerializableMessage {

	// Generated constant string values
	public static final String BASE_NAME = "Mass";

	/**
	 * Every constant below is a plain string; none is read or written by the stream methods, so
	 * the encoded form holds no data for them.
	 */
	public static final String OPERATION_TYPE = "editMassProperties";

	public static final String AREA_MOMENT_OF_INERTIA_HEADING = "AREA_MOMENT_OF_INERTIA_HEADING";

	public static final String CENTER_OF_MASS_X = "CoM_X";

	public static final String CENTER_OF_MASS_Y = "CoM_Y";

	public static final String CENTER_OF_MASS_Z = "CoM_Z";

	public static final String ENABLE_CENTER_OF_MASS = "EnableCoM";

	public static final String ENABLE_INERTIA = "EnableInertia";

	public static final String ENABLE_MASS = "EnableMass";

	public static final String INERTIA_POLAR = "INERTIA_POLAR";

	public static final String INERTIA_XX = "INERTIA_XX";

	public static final String INERTIA_XY = "INERTIA_XY";

	public static final String INERTIA_XZ = "INERTIA_XZ";

	public static final String INERTIA_YX = "INERTIA_YX";

	public static final String INERTIA_YY = "INERTIA_YY";

	public static final String INERTIA_YZ = "INERTIA_YZ";

	public static final String INERTIA_ZX = "INERTIA_ZX";

	public static final String INERTIA_ZY = "INERTIA_ZY";

	public static final String INERTIA_ZZ = "INERTIA_ZZ";

	public static final String INSTANCES = "INSTANCES";

	public static final String ISASSEMBLY = "ISASSEMBLY";

	public static final String MASS = "Mass";

	public static final String MATE_CONNECTOR = "MATE_CONNECTOR";

	public static final String MISSING_MATERIAL = "MISSING_MATERIAL";

	public static final String OCCURRENCE_FACES = "OCCURRENCE_FACES";

	public static final String PARTS = "PARTS";

	public static final String PART_FACES = "PART_FACES";

	public static final String PERIMETER = "PERIMETER";

	public static final String POLAR_MOMENT_OF_INERTIA_HEADING = "POLAR_MOMENT_OF_INERTIA_HEADING";

	public static final String SELECTION_MODE = "SELECTION_MODE";

	public static final String SHOW_VARIANCE = "SHOW_VARIANCE";

	public static final String SURFACE_AREA = "SURFACE_AREA";

	public static final String VOLUME = "VOLUME";

	// Generated constants based on constant string values
	public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
	static {
		// The resulting unmodifiable map matches the parent's entries exactly, since nothing is
		// added.
		Map<String, String> map = new HashMap<>();
		map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
		FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
	}

	/**
	 * Returns the receiver itself, so the clone and the original are one object and deepEquals on
	 * them is true through the identity check.
	 */
	@Override
	public BTEditMassProperty clone() {
		return (BTEditMassProperty) this;
	}

	@Override
	public void readData(BTInputStream in) throws IOException {
		readDataNonpolymorphic(in, this);

		// Enters and immediately exits each further class section until enterClass returns 0.
		if (in.supportsFlexibleBaseClasses()) {
			while (in.enterClass() != 0) {
				in.exitClass();
			}
		}
	}

	protected static void readDataNonpolymorphic(BTInputStream in, GBTEditMassProperty msg) throws IOException {
	    in.exitClass();
	    return;
	}
	protected static void initNonpolymorphic(GBTEditMassProperty msg) {
	}

	@Override
	public void writeData(BTOutputStream out) throws IOException {
		writeDataNonpolymorphic(out, this, false);
	}

    /**
     * For isSuperClass true, class 306 is opened and the single exitClass closes it; for false, no
     * section is opened yet two exitClass calls run.
     */
    protected static void writeDataNonpolymorphic(
    	BTOutputStream out, GBTEditMassProperty msg, boolean isSuperClass) throws IOException {
    	if (isSuperClass) {
            out.enterClass(306);
        }
		out.exitClass();

		if (!isSuperClass) {
			out.exitClass();
		}

        return;
	}


    /**
     * After the identity check the result is whatever the parent's deepEquals returns, as no
     * fields are compared here.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) return true;
        if (!super.deepEquals(other)) return false;

        return true;
    }

	/**
	 * Empty, so copyData leaves this instance as it was.
	 */
	@Override
	public void copyData (BTSerializableMessage message) {
	}

	/**
	 * isUnknownClass reports true. clone builds a new Unknown306 inside serializing mode and runs
	 * the empty copyData, and deepEquals is identity only, so the clone is never deepEquals to its
	 * source.
	 */
	public static final class Unknown306 extends BTEditMassProperty {
		@Override
		public Unknown306 clone() {
			try (final BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            	final Unknown306 ret = new Unknown306();
            	ret.copyData((BTSerializableMessage) this);
				return ret;
			}
		}

		@Override
		public boolean deepEquals(BTSerializableMessage otherMessage) {
			return this == otherMessage;
		}

		@Override
		public final boolean isUnknownClass() { return true; }
	}
}
