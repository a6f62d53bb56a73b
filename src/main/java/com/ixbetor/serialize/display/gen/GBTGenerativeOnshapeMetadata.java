/*
 * Carries a metadata message made of a deterministic id string, a surface type enum and an
 * optional occurrence, and reads, writes, copies and compares it. readDataNonpolymorphic reads the
 * three fields in ordinal order 0 to 2 and resets each absent one to its default ("", PLANE or
 * null). writeDataNonpolymorphic writes them in the same order and, outside export mode, omits an
 * empty id and a null occurrence. The enum is written as its ordinal in normal mode and as its
 * name in export mode, with UNKNOWN mapped to -1 or "UNKNOWN". The nested Unknown3988 shares class
 * id 3988, the id opened when full data is written.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTGenerativeOnshapeMetadata;
import com.ixbetor.serialize.geometry.gen.GBTSurfaceTypeEnum;
import com.ixbetor.serialize.util.BTNullInCollectionException;

public abstract class GBTGenerativeOnshapeMetadata extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{

    public static final String CANONICTYPE = "canonicType";

    public static final String DETERMINISTICID = "deterministicId";

    /**
     * Indexes 16334848 to 16334850 are consecutive and follow the ordinals 0 to 2:
     * deterministicId, canonicType, occurrence.
     */
    public static final int FIELD_INDEX_CANONICTYPE = 16334849;

    public static final int FIELD_INDEX_DETERMINISTICID = 16334848;

    public static final int FIELD_INDEX_OCCURRENCE = 16334850;

    public static final String OCCURRENCE = "occurrence";

    /**
     * Holds the base map's entries plus identity entries for the three fields, and is read-only
     * once the static block finishes.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * The id and the type are never null: they start as "" and PLANE, the setters reject null, and
     * the reader restores these defaults when a field is absent.
     */
    private String deterministicId_ = "";

    private GBTSurfaceTypeEnum canonicType_ = GBTSurfaceTypeEnum.PLANE;

    private com.ixbetor.serialize.assembly.BTOccurrence occurrence_ = null;

    static {
        java.util.Map<String, String> map = new java.util.HashMap<>();
        map.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(OCCURRENCE, OCCURRENCE);
        map.put(DETERMINISTICID, DETERMINISTICID);
        map.put(CANONICTYPE, CANONICTYPE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }

    public String getDeterministicId()
    {
        return deterministicId_;
    }

    /**
     * Keeps the caller's string as given. An empty string is accepted, and the writer then skips
     * the field outside export mode.
     */
    public BTGenerativeOnshapeMetadata setDeterministicId(String deterministicId)
    {
        if (deterministicId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        deterministicId_ = deterministicId;
        return (BTGenerativeOnshapeMetadata)this;
    }

    public GBTSurfaceTypeEnum getCanonicType()
    {
        return canonicType_;
    }

    public BTGenerativeOnshapeMetadata setCanonicType(GBTSurfaceTypeEnum canonicType)
    {
        if (canonicType == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        canonicType_ = canonicType;
        return (BTGenerativeOnshapeMetadata)this;
    }

    public com.ixbetor.serialize.assembly.BTOccurrence getOccurrence()
    {
        return occurrence_;
    }

    /**
     * Accepts null, which clears the occurrence.
     */
    public BTGenerativeOnshapeMetadata setOccurrence(com.ixbetor.serialize.assembly.BTOccurrence occurrence)
    {
        occurrence_ = occurrence;
        return (BTGenerativeOnshapeMetadata)this;
    }

    /**
     * Builds the concrete metadata class, not the runtime class of this object, under the
     * serializing construction mode, which the try-with-resources closes. Unknown3988 overrides
     * this method to keep its own type.
     */
    @Override
    public BTGenerativeOnshapeMetadata clone()
    {
        BTGenerativeOnshapeMetadata newObject;
        try (com.ixbetor.serialize.util.BTConstructionMode m = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            newObject = new BTGenerativeOnshapeMetadata();
            newObject.copyData(this);
        }
        return newObject;
    }

    /**
     * The string and the enum are shared rather than copied, which is enough because a String is
     * immutable and an enum constant is a single shared instance. Only the occurrence is
     * deep-copied, and a null occurrence stays null.
     */
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage message)
    {
        GBTGenerativeOnshapeMetadata otherMessageCast = (GBTGenerativeOnshapeMetadata)message;
        deterministicId_ = otherMessageCast.deterministicId_;
        canonicType_ = otherMessageCast.canonicType_;
        if (otherMessageCast.occurrence_ != null) {
            occurrence_ = otherMessageCast.occurrence_.clone();
        } else {
            occurrence_ = null;
        }
    }

    /**
     * Any further class sections a flexible stream offers are skipped by entering and exiting each
     * one until enterClass returns 0.
     */
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream stream) throws java.io.IOException
    {
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses()) {
            while (stream.enterClass() != 0) {
                stream.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream stream, GBTGenerativeOnshapeMetadata message) throws java.io.IOException
    {
        if (stream.enterField(DETERMINISTICID, 0, (byte) 7)) {
            message.deterministicId_ = stream.readString();
            stream.exitField();
        } else {
            message.deterministicId_ = "";
        }
        // A missing field gives PLANE. A present field goes through readEnum, with UNKNOWN passed
        // as its fallback value.
        if (stream.enterField(CANONICTYPE, 1, (byte) 3)) {
            message.canonicType_ = stream.readEnum(GBTSurfaceTypeEnum.values(), GBTSurfaceTypeEnum.UNKNOWN, false);
            stream.exitField();
        } else {
            message.canonicType_ = GBTSurfaceTypeEnum.PLANE;
        }
        if (stream.enterField(OCCURRENCE, 2, (byte) 11)) {
            stream.enterObject();
            com.ixbetor.serialize.assembly.BTOccurrence newobj = stream.readPolymorphic(com.ixbetor.serialize.assembly.BTOccurrence.class, true);
            stream.exitObject();
            message.occurrence_ = newobj;
            stream.exitField();
        } else {
            message.occurrence_ = null;
        }
        stream.exitClass();
    }

    /**
     * Resets the fields to the same defaults that readDataNonpolymorphic uses for absent fields.
     */
    protected static void initNonpolymorphic(GBTGenerativeOnshapeMetadata message)
    {
        message.deterministicId_ = "";
        message.canonicType_ = GBTSurfaceTypeEnum.PLANE;
        message.occurrence_ = null;
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream stream) throws java.io.IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream stream, GBTGenerativeOnshapeMetadata message, boolean writeFullData) throws java.io.IOException
    {
        // Class 3988 is opened only for full data. The first exitClass closes this level, and when
        // writeFullData is false the second one closes a class this method did not open.
        if (writeFullData) {
            stream.enterClass(3988);
        }
        // Outside export mode an empty id writes nothing, so reading it back lands on the same ""
        // default.
        if (!"".equals(message.deterministicId_) || stream.isExportMode()) {
            stream.enterField(DETERMINISTICID, 0, (byte) 7);
            stream.writeString(message.deterministicId_);
            stream.exitField();
        }
        // canonicType_ is never null, so this field is written on every call. For example, a
        // constant with ordinal 2 goes out as the int 2 in normal mode, or as its name in export
        // mode.
        if (message.canonicType_ != null || stream.isExportMode()) {
            stream.enterField(CANONICTYPE, 1, (byte) 3);
            if (!stream.isExportMode()) {
                stream.writeInt32(message.canonicType_ == GBTSurfaceTypeEnum.UNKNOWN ? -1 : message.canonicType_.ordinal());
            } else {
                stream.writeString(message.canonicType_ == GBTSurfaceTypeEnum.UNKNOWN ? "UNKNOWN" : message.canonicType_.name());
            }
            stream.exitField();
        }
        if (message.occurrence_ != null || stream.isExportMode()) {
            stream.enterField(OCCURRENCE, 2, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(message.occurrence_);
            stream.exitObject();
            stream.exitField();
        }
        stream.exitClass();
        if (!writeFullData) {
            stream.exitClass();
        }
    }

    /**
     * The id is compared with equals and no null check, which holds because it is never null. The
     * enum is compared by identity, since each enum constant is unique.
     */
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        if (this == otherMessage) {
            return true;
        }
        if (!super.deepEquals(otherMessage)) {
            return false;
        }
        GBTGenerativeOnshapeMetadata otherMessageCast = (GBTGenerativeOnshapeMetadata)otherMessage;
        if (!deterministicId_.equals(otherMessageCast.deterministicId_)) {
            return false;
        }
        if (canonicType_ != otherMessageCast.canonicType_) {
            return false;
        }
        if (occurrence_ == null) {
            if (otherMessageCast.occurrence_ != null) {
                return false;
            }
        } else if (!occurrence_.deepEquals(otherMessageCast.occurrence_)) {
            return false;
        }
        return true;
    }

    /**
     * The string and the enum hold no collections, so beyond the base fields only the occurrence
     * is checked, and only when it is set.
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        if (getOccurrence() != null) {
            getOccurrence().verifyNoNullsInCollections();
        }
    }

    // A class meant to act as a drop in replacement for unknown subclasses.
    static public final class Unknown3988 extends BTGenerativeOnshapeMetadata
    {
        /**
         * Copies into a new Unknown3988, so the copy keeps reporting isUnknownClass as true.
         */
        @Override
        public GBTGenerativeOnshapeMetadata.Unknown3988 clone()
        {
            GBTGenerativeOnshapeMetadata.Unknown3988 unknownClass3988;
            try (com.ixbetor.serialize.util.BTConstructionMode m = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                unknownClass3988 = new GBTGenerativeOnshapeMetadata.Unknown3988();
                unknownClass3988.copyData(this);
            }
            return unknownClass3988;
        }

        // The unknown class is only equal to itself.
        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
        {
            return this == otherMessage;
        }

        @Override
        final public boolean isUnknownClass()
        {
            return true;
        }
    }

}
