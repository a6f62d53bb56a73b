package com.ixbetor.serialize.partstudio.gen;

import com.ixbetor.serialize.partstudio.BTPSOIdentity;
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
 *   Identify an entity in a document
 */
public abstract class GBTPSOIdentity extends BTAbstractSerializableMessage
{

    /**
     * The field index and the "theId" constant must stay in step with the name passed to
     * enterField in readDataNonpolymorphic and writeDataNonpolymorphic.
     */
    public static final int FIELD_INDEX_THEID = 11227136;

    public static final String THEID = "theId";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // The parent's entries are copied first, so lookups cover inherited fields as well as
        // theId. The result is wrapped unmodifiable because the map is shared static state.
        Map<String, String> mapCopy = new HashMap<String, String>();
        mapCopy.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        mapCopy.put("theId", "theId");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(mapCopy);
    }

    /**
     * Id of the entity
     */
    private String theId_ = "";

    /**
     * Id of the entity
     *
     * @return the theId_
     */
    public String getTheId()
    {
        return theId_;
    }

    /**
     * Id of the entity
     *
     * @param theId The theId_ to set.
     * @return this builder object
     * @throws NullPointerException if argument is null
     */
    public BTPSOIdentity setTheId(String theId) {
        // Null is rejected so theId_ is never null. The getter, deepEquals and the writer all call
        // methods on it without checking.
        if (theId == null) {
            throw(new NullPointerException("Cannot have a null list, map, array, string or enum"));
        }
        theId_ = theId;
        return (BTPSOIdentity)this;
    }

    /**
     * Creates a copy of this object.
     *
     * @return A new object of this type
     */
    @Override
    public BTPSOIdentity clone() {
        // The copy is built in serializing construction mode. The try-with-resources block
        // restores the previous mode even if copyData throws.
        try (BTConstructionMode clone = BTConstructionMode.setSerializing()) {
            BTPSOIdentity result = new BTPSOIdentity();
            result.copyData(this);
            return result;
        }
    }

    /**
     * Copy the data from the other message to this object.
     *
     * @param other the message from which to copy the data
     */
    @Override
    public void copyData(BTSerializableMessage other) {
        // Throws ClassCastException if other is not a GBTPSOIdentity.
        GBTPSOIdentity castOther = (GBTPSOIdentity)other;
        theId_ = castOther.theId_;
        return;
    }

    /**
     * Reads the data for the message from the given stream.
     *
     * @param btis the stream from which to read the data
     * @throws IOException on IO error
     */
    @Override
    public void readData(BTInputStream btis) throws IOException {
        readDataNonpolymorphic(btis, this);
        // Flexible streams may carry further class sections after this one. Each is skipped until
        // enterClass returns 0. This class has no base section of its own to look for.
        if (btis.supportsFlexibleBaseClasses()) {
            while (true) {
                int mode = btis.enterClass();
                switch (mode) {
                case 0:
                    // We're done!
                    return;
                default:
                    // Unknown superclass! Ignore it.
                    break;
                }
                // Only the default branch reaches here; the unknown section is closed before the
                // next enterClass.
                btis.exitClass();
            }
        }
    }

    /**
     * Reads the data for the message from the given stream.
     * @param btis the stream from which to read the data
     * @param o the object we're reading
     * @throws IOException on IO error
     */
    @SuppressWarnings("unused")
    protected static void readDataNonpolymorphic(BTInputStream btis, GBTPSOIdentity o) throws IOException {
        // An absent field means the writer skipped an empty id, so "" is restored here.
        if (btis.enterField("theId", 0, (byte) 7)) {
            o.theId_ = btis.readString();
            btis.exitField();
        }
        else {
            o.theId_ = "";
        }
        btis.exitClass();
    }

    /**
     * This init is only for legacy files, where we don't know anything. All
     * other superclasses are responsible for initing their own fields.
     * @param o the object to initialize
     */
    @SuppressWarnings("unused")
    protected static void initNonpolymorphic(GBTPSOIdentity o) {
        o.theId_ = "";
    }

    /**
     * Writes the data for the message onto the given stream.
     *
     * @param btos the stream on which to write the data
     * @throws IOException on IO error
     */
    @Override
    public void writeData(BTOutputStream btos) throws IOException {
        writeDataNonpolymorphic(btos, this, false);
    }

    @SuppressWarnings("unused")
    protected static void writeDataNonpolymorphic(BTOutputStream btos, GBTPSOIdentity o, boolean isSuperclass) throws IOException {
        if (isSuperclass) {
            // 2741="com/ixbetor/serialize/partstudio/gen/GBTPSOIdentity"
            btos.enterClass(2741);
        }
        // An empty id is written only in export mode. The reader turns a missing field back into
        // "", so a round trip keeps the value.
        if (!"".equals(o.theId_) || btos.isExportMode()) {
            btos.enterField("theId", 0, (byte) 7);
            btos.writeString(o.theId_);
            btos.exitField();
        }
        // When written as a superclass, this closes the enterClass(2741) above.
        btos.exitClass();
        // Only a top-level write emits this second exitClass.
        if (!isSuperclass) {
            btos.exitClass();
        }
    }

    /**
     * Do a deep compare of this object and the given object.
     * @param otherObject the other object to compare to
     * @return true if the two objects are equal
     */
    @Override
    public boolean deepEquals(BTSerializableMessage otherObject) {
        // The identity check returns before the parent comparison and the cast below.
        if (this == otherObject) {
            return true;
        }
        if (!super.deepEquals(otherObject)) {
            return false;
        }
        GBTPSOIdentity other = (GBTPSOIdentity)otherObject;
        if (!theId_.equals(other.theId_)) {
            return false;
        }
        return true;
    }

    /**
     * Unknown implementation class for com.ixbetor.serialize.partstudio.gen.GBTPSOIdentity.
     */
    public static final class Unknown2741 extends BTPSOIdentity
    {

        @Override
        public Unknown2741 clone() {
            try (BTConstructionMode clone = BTConstructionMode.setSerializing()) {
                Unknown2741 result = new Unknown2741();
                result.copyData(this);
                return result;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            // Unknown instances compare by identity only, so a clone is never deepEquals to its
            // source.
            return (this == other);
        }

        @Override
        public final boolean isUnknownClass() {
            // Lets callers tell placeholder instances apart from real BTPSOIdentity messages.
            return true;
        }

    }

}
