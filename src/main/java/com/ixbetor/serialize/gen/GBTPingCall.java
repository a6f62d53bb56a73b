package com.ixbetor.serialize.gen;

import com.ixbetor.serialize.BTPingCall;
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
 * Base for BTPingCall, holding six client ping fields. Fields at their default are left out of
 * binary output. The reader restores those same defaults, so a round trip keeps every value.
 */
public abstract class GBTPingCall extends BTAbstractSerializableMessage {
    /**
     * Each field index is the class id 1210 times 4096 plus the field number. For example, 1210 *
     * 4096 = 4956160 for field 0, up to 4956165 for field 5.
     */
    public static final int FIELD_INDEX_ID = 4956160;

    public static final int FIELD_INDEX_LASTLATENCYMILLIS = 4956161;

    public static final int FIELD_INDEX_FRAMERATE = 4956162;

    public static final int FIELD_INDEX_TRIANGLECOUNT = 4956163;

    public static final int FIELD_INDEX_PIXELCOUNT = 4956164;

    public static final int FIELD_INDEX_LATENCYOPINION = 4956165;

    public static final String ID = "id";

    public static final String LASTLATENCYMILLIS = "lastLatencyMillis";

    public static final String FRAMERATE = "framerate";

    public static final String TRIANGLECOUNT = "triangleCount";

    public static final String PIXELCOUNT = "pixelCount";

    public static final String LATENCYOPINION = "latencyOpinion";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> map = new HashMap<>();
        // Inherited entries are copied first so that base class names keep their export names.
        // Every field here exports under its own name.
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(LASTLATENCYMILLIS, LASTLATENCYMILLIS);
        map.put(FRAMERATE, FRAMERATE);
        map.put(ID, ID);
        map.put(TRIANGLECOUNT, TRIANGLECOUNT);
        map.put(PIXELCOUNT, PIXELCOUNT);
        map.put(LATENCYOPINION, LATENCYOPINION);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Client identification number
     */
    private int id_ = 0;

    /**
     * Last measured latency in milliseconds
     */
    private int lastLatencyMillis_ = 0;

    /**
     * Framerate in Hz achieved by the client
     */
    private float framerate_ = 0.0F;

    /**
     * Number of triangles drawn by the client
     */
    private int triangleCount_ = 0;

    /**
     * Number of pixels rendered by the client
     */
    private int pixelCount_ = 0;

    /**
     * Client's current opinion about the latency
     */
    private GBTPingClientLatencyOpinion latencyOpinion_ = GBTPingClientLatencyOpinion.PING_NO_OPINION;

    /**
     * Get the value for {@link #id_}.
     *
     * @see #setId
     * @return current value of id
     */
    public int getId() {
        return id_;
    }

    /**
     * Set the value for {@link #id_}.  This method can be called on a deserialized object.
     *
     * @see #getId
     * @param id the new value
     * @return this
     */
    public BTPingCall setId(int id) {
        id_ = id;
        // The cast succeeds only when this object is a BTPingCall; any other subclass gets a
        // ClassCastException.
        return (BTPingCall)this;
    }

    /**
     * Get the value for {@link #lastLatencyMillis_}.
     *
     * @see #setLastLatencyMillis
     * @return current value of lastLatencyMillis
     */
    public int getLastLatencyMillis() {
        return lastLatencyMillis_;
    }

    /**
     * Set the value for {@link #lastLatencyMillis_}.  This method can be called on a deserialized
     * object.
     *
     * @see #getLastLatencyMillis
     * @param lastLatencyMillis the new value
     * @return this
     */
    public BTPingCall setLastLatencyMillis(int lastLatencyMillis) {
        lastLatencyMillis_ = lastLatencyMillis;
        return (BTPingCall)this;
    }

    /**
     * Get the value for {@link #framerate_}.
     *
     * @see #setFramerate
     * @return current value of framerate
     */
    public float getFramerate() {
        return framerate_;
    }

    /**
     * Set the value for {@link #framerate_}.  This method can be called on a deserialized object.
     *
     * @see #getFramerate
     * @param framerate the new value
     * @return this
     */
    public BTPingCall setFramerate(float framerate) {
        framerate_ = framerate;
        return (BTPingCall)this;
    }

    /**
     * Get the value for {@link #triangleCount_}.
     *
     * @see #setTriangleCount
     * @return current value of triangleCount
     */
    public int getTriangleCount() {
        return triangleCount_;
    }

    /**
     * Set the value for {@link #triangleCount_}.  This method can be called on a deserialized
     * object.
     *
     * @see #getTriangleCount
     * @param triangleCount the new value
     * @return this
     */
    public BTPingCall setTriangleCount(int triangleCount) {
        triangleCount_ = triangleCount;
        return (BTPingCall)this;
    }

    /**
     * Get the value for {@link #pixelCount_}.
     *
     * @see #setPixelCount
     * @return current value of pixelCount
     */
    public int getPixelCount() {
        return pixelCount_;
    }

    /**
     * Set the value for {@link #pixelCount_}.  This method can be called on a deserialized object.
     *
     * @see #getPixelCount
     * @param pixelCount the new value
     * @return this
     */
    public BTPingCall setPixelCount(int pixelCount) {
        pixelCount_ = pixelCount;
        return (BTPingCall)this;
    }

    /**
     * Get the value for {@link #latencyOpinion_}.
     *
     * @see #setLatencyOpinion
     * @return current value of latencyOpinion
     */
    public GBTPingClientLatencyOpinion getLatencyOpinion() {
        return latencyOpinion_;
    }

    /**
     * Set the value for {@link #latencyOpinion_}.  This method can be called on a deserialized
     * object.
     *
     * @see #getLatencyOpinion
     * @param latencyOpinion the new value
     * @return this
     */
    public BTPingCall setLatencyOpinion(GBTPingClientLatencyOpinion latencyOpinion) {
        // Rejecting null keeps latencyOpinion_ non-null, which the writer relies on when it calls
        // ordinal() or name().
        if (latencyOpinion == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        latencyOpinion_ = latencyOpinion;
        return (BTPingCall)this;
    }

    /**
     * Clone constructs a new BTPingCall from this one. It makes a deep clone of its fields.
     *
     * @return the cloned BTPingCall object
     */
    @Override
    public BTPingCall clone() {
        BTPingCall messageCopy;
        // The construction mode is held only while the copy is built, and try-with-resources
        // releases it even if copyData throws.
        try (BTConstructionMode isSerializing = BTConstructionMode.setSerializing()) {
            messageCopy = new BTPingCall();
            messageCopy.copyData(this);
        }
        return messageCopy;
    }

    /**
     * CopyData copies the data from the source message into this one.
     *
     * @param sourceMessage the source BTPingCall to copy from
     */
    @Override
    public void copyData(BTSerializableMessage sourceMessage) {
        // A source that is not a GBTPingCall throws ClassCastException. Every field is a primitive
        // or an enum constant, so plain assignment is already a full copy.
        GBTPingCall fromMessage = (GBTPingCall)sourceMessage;
        this.id_ = fromMessage.id_;
        this.lastLatencyMillis_ = fromMessage.lastLatencyMillis_;
        this.framerate_ = fromMessage.framerate_;
        this.triangleCount_ = fromMessage.triangleCount_;
        this.pixelCount_ = fromMessage.pixelCount_;
        this.latencyOpinion_ = fromMessage.latencyOpinion_;
    }

    /**
     * @exclude Do not document.
     */
    @Override
    public void readData(BTInputStream in) throws IOException {
        readDataNonpolymorphic(in, this);
        // Any class sections left in the stream after this class's fields are entered and exited
        // until enterClass returns 0, so they are skipped rather than misread.
        if (in.supportsFlexibleBaseClasses()) {
            while (in.enterClass() != 0) {
                in.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTPingCall message) throws IOException {
        // An absent field is reset to its default because the writer omits default values. The
        // type byte must match the one the writer uses for the same field.
        if (in.enterField(ID, 0, (byte) 2)) {
            message.id_ = in.readInt32();
            in.exitField();
        } else {
            message.id_ = 0;
        }
        if (in.enterField(LASTLATENCYMILLIS, 1, (byte) 2)) {
            message.lastLatencyMillis_ = in.readInt32();
            in.exitField();
        } else {
            message.lastLatencyMillis_ = 0;
        }
        if (in.enterField(FRAMERATE, 2, (byte) 4)) {
            message.framerate_ = in.readFloat();
            in.exitField();
        } else {
            message.framerate_ = 0.0F;
        }
        if (in.enterField(TRIANGLECOUNT, 3, (byte) 2)) {
            message.triangleCount_ = in.readInt32();
            in.exitField();
        } else {
            message.triangleCount_ = 0;
        }
        if (in.enterField(PIXELCOUNT, 4, (byte) 2)) {
            message.pixelCount_ = in.readInt32();
            in.exitField();
        } else {
            message.pixelCount_ = 0;
        }
        if (in.enterField(LATENCYOPINION, 5, (byte) 3)) {
            // An ordinal or name with no matching constant reads as UNKNOWN instead of failing.
            message.latencyOpinion_ = in.readEnum(GBTPingClientLatencyOpinion.values(), GBTPingClientLatencyOpinion.UNKNOWN, false);
            in.exitField();
        } else {
            message.latencyOpinion_ = GBTPingClientLatencyOpinion.PING_NO_OPINION;
        }
        in.exitClass();
    }

    /**
     * Must give the same defaults as the field initializers and the reader's absent-field
     * branches.
     */
    protected static void initNonpolymorphic(GBTPingCall message) {
        message.id_ = 0;
        message.lastLatencyMillis_ = 0;
        message.framerate_ = 0.0F;
        message.triangleCount_ = 0;
        message.pixelCount_ = 0;
        message.latencyOpinion_ = GBTPingClientLatencyOpinion.PING_NO_OPINION;
    }

    /**
     * @exclude Do not document.
     */
    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTPingCall message, boolean fromSubclass) throws IOException {
        // Class id 1210 is entered only when a subclass writer calls in. The FIELD_INDEX_
        // constants are built from the same id.
        if (fromSubclass) {
            out.enterClass(1210);
        }
        // Export mode writes every field, defaults included; binary mode skips zeros.
        if (message.id_ != 0 || out.isExportMode()) {
            out.enterField(ID, 0, (byte) 2);
            out.writeInt32(message.id_);
            out.exitField();
        }
        if (message.lastLatencyMillis_ != 0 || out.isExportMode()) {
            out.enterField(LASTLATENCYMILLIS, 1, (byte) 2);
            out.writeInt32(message.lastLatencyMillis_);
            out.exitField();
        }
        // Float.equals compares bit patterns, so -0.0F and NaN are written. Only a value equal to
        // FLOAT_PLUS_ZERO is skipped.
        if (!FLOAT_PLUS_ZERO.equals(message.framerate_) || out.isExportMode()) {
            out.enterField(FRAMERATE, 2, (byte) 4);
            out.writeFloat(message.framerate_);
            out.exitField();
        }
        if (message.triangleCount_ != 0 || out.isExportMode()) {
            out.enterField(TRIANGLECOUNT, 3, (byte) 2);
            out.writeInt32(message.triangleCount_);
            out.exitField();
        }
        if (message.pixelCount_ != 0 || out.isExportMode()) {
            out.enterField(PIXELCOUNT, 4, (byte) 2);
            out.writeInt32(message.pixelCount_);
            out.exitField();
        }
        // Binary mode writes the ordinal, with UNKNOWN as -1, so PING_ACCEPTED_LATENCY goes out as
        // 2. Export mode writes the constant's name.
        if (message.latencyOpinion_ != null || out.isExportMode()) {
            out.enterField(LATENCYOPINION, 5, (byte) 3);
            if ( ! out.isExportMode() ) {
                out.writeInt32((message.latencyOpinion_ == GBTPingClientLatencyOpinion.UNKNOWN ? -1 : message.latencyOpinion_.ordinal()));
            } else {
                out.writeString(message.latencyOpinion_ == GBTPingClientLatencyOpinion.UNKNOWN ? "UNKNOWN" : message.latencyOpinion_.name());
            }
            out.exitField();
        }
        out.exitClass();
        if (!fromSubclass) {
            out.exitClass();
        }
    }

    /**
     * @return true if other is an object with deep equality to this object.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) {
            return true;
        }
        if (!super.deepEquals(other)) {
            return false;
        }
        GBTPingCall otherMessage = (GBTPingCall) other;
        if (this.id_ != otherMessage.id_) {
            return false;
        }
        if (this.lastLatencyMillis_ != otherMessage.lastLatencyMillis_) {
            return false;
        }
        // This test uses !=, so NaN never equals itself here and -0.0F equals +0.0F, unlike the
        // writer's zero test.
        if (this.framerate_ != otherMessage.framerate_) {
            return false;
        }
        if (this.triangleCount_ != otherMessage.triangleCount_) {
            return false;
        }
        if (this.pixelCount_ != otherMessage.pixelCount_) {
            return false;
        }
        if (this.latencyOpinion_ != otherMessage.latencyOpinion_) {
            return false;
        }
        return true;
    }
}
