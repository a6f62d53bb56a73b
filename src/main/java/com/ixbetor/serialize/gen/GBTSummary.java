/*
 * Holds a summary record of six fields (an object type, uuid, name, description, details link and
 * creation date) and moves it to and from the BT stream format. The setters reject null for every
 * field except the creation date, and each returns the instance cast to BTSummary so calls can
 * chain. readDataNonpolymorphic and writeDataNonpolymorphic carry the field-by-field encoding,
 * with readData and writeData as their entry points, while copyData, clone and deepEquals copy and
 * compare the same six fields. On write a field still at its default is left out unless the stream
 * is in export mode, and on read a missing field is reset to that same default, so the two sides
 * round-trip.
 */
package com.ixbetor.serialize.gen;

import com.ixbetor.serialize.BTSummary;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Map;

public abstract class GBTSummary extends com.ixbetor.serialize.util.BTAbstractSerializableMessage {
    public static final int FIELD_INDEX_TYPE = 0x356000;
    public static final int FIELD_INDEX_UUID = 0x356001;
    public static final int FIELD_INDEX_NAME = 0x356002;
    public static final int FIELD_INDEX_DESCRIPTION = 0x356003;
    public static final int FIELD_INDEX_DETAILSURL = 0x356004;
    public static final int FIELD_INDEX_CREATEDAT = 0x356005;

    public static final String TYPE = "type";
    public static final String UUID = "uuid";
    public static final String NAME = "name";
    public static final String DESCRIPTION = "description";
    public static final String DETAILSURL = "detailsUrl";
    public static final String CREATEDAT = "createdAt";

    /**
     * Starts from the base class's entries and maps each of this type's field names to itself; the
     * result is wrapped unmodifiable, so it cannot change after class initialization.
     */
    public static final Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        java.util.Map<String,String> initMap = new java.util.HashMap<>();
        initMap.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        initMap.put(CREATEDAT, CREATEDAT);
        initMap.put(DETAILSURL, DETAILSURL);
        initMap.put(NAME, NAME);
        initMap.put(DESCRIPTION, DESCRIPTION);
        initMap.put(TYPE, TYPE);
        initMap.put(UUID, UUID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(initMap);
    }

    /**
     * Enum defining the types of objects that can be summarized.
     */
    private GBTObjectType type_ = GBTObjectType.USER;
    private String uuid_ = "";
    private String name_ = "";
    private String description_ = "";
    private String detailsUrl_ = "";
    /**
     * Null here means no creation date; unlike the other fields it has no non-null default, which
     * is why setCreatedAt accepts null.
     */
    private java.util.Date createdAt_ = null;

    public GBTObjectType getType() {
        return type_;
    }

    /**
     * Rejecting null keeps type_ usable by the ordinal() and name() calls in
     * writeDataNonpolymorphic.
     */
    public BTSummary setType(GBTObjectType type) {
        if (type == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.type_ = type; return (BTSummary) this;
    }

    public String getUuid() {
        return uuid_;
    }

    public BTSummary setUuid(String uuid) {
        if (uuid == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.uuid_ = uuid; return (BTSummary) this;
    }

    public String getName() {
        return name_;
    }

    public BTSummary setName(String name) {
        if (name == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.name_ = name; return (BTSummary) this;
    }

    public String getDescription() {
        return description_;
    }

    public BTSummary setDescription(String description) {
        if (description == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.description_ = description; return (BTSummary) this;
    }

    /**
     * Link to more details about this entity.
     */
    public String getDetailsUrl() {
        return detailsUrl_;
    }

    public BTSummary setDetailsUrl(String detailsUrl) {
        if (detailsUrl == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.detailsUrl_ = detailsUrl; return (BTSummary) this;
    }

    public java.util.Date getCreatedAt() {
        return createdAt_;
    }

    /**
     * Stores the caller's Date reference without copying, so later changes to that Date show up
     * here; only copyData makes a separate Date.
     */
    public BTSummary setCreatedAt(java.util.Date createdAt) {
        this.createdAt_ = createdAt; return (BTSummary) this;
    }

    @Override
    @SuppressWarnings("resource")
    public BTSummary clone() {
        BTSummary copy;

        // The copy is built while the serializing construction mode is active; try-with-resources
        // closes the mode object when the block ends, even if copyData throws.
        try (BTConstructionMode m = BTConstructionMode.setSerializing()) {
            copy = new BTSummary();
            copy.copyData(this);
        }

        return copy;
    }

    @Override
    public void copyData(BTSerializableMessage msg) {
        // The cast throws ClassCastException if msg is not a GBTSummary. The strings can be shared
        // because String is immutable.
        GBTSummary other = (GBTSummary)msg;


        this.type_ = other.type_;

        this.uuid_ = other.uuid_;

        this.name_ = other.name_;

        this.description_ = other.description_;

        this.detailsUrl_ = other.detailsUrl_;

        // Date is mutable, so a new Date with the same millisecond value keeps the two messages
        // from affecting each other.
        this.createdAt_ = (other.createdAt_ != null) ? new java.util.Date(other.createdAt_.getTime()) : null;
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        // Reads this type's own fields first; the loop below then drains any class levels still
        // left in the stream.
        readDataNonpolymorphic(in, this);

        if(in.supportsFlexibleBaseClasses()) {
            // Skip ahead through any additional classes we don't know about.
            // No data will be read (since there aren't any fields).
            while (in.enterClass() != 0) {

                in.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTSummary out) throws IOException {
        // Each field follows one pattern: when enterField finds the field under this name, index
        // and type tag, the value is read and exitField is called; otherwise the field gets the
        // default that the write side omits, so an omitted field reads back unchanged.
        if (in.enterField("type", 0, (byte) 3)) {

            // A stored value this client cannot map becomes UNKNOWN instead of failing the read.
            out.type_ = in.readEnum(GBTObjectType.values(), GBTObjectType.UNKNOWN, false); in.exitField();
        } else out.type_ = GBTObjectType.USER;

        if (in.enterField("uuid", 1, (byte) 7)) {

            out.uuid_ = in.readString(); in.exitField();
        } else out.uuid_ = "";

        if (in.enterField("name", 2, (byte) 7)) {

            out.name_ = in.readString(); in.exitField();
        } else out.name_ = "";

        if (in.enterField("description", 3, (byte) 7)) {


            out.description_ = in.readString(); in.exitField();
        } else out.description_ = "";

        if (in.enterField("detailsUrl", 4, (byte) 7)) {

            out.detailsUrl_ = in.readString(); in.exitField();
        } else out.detailsUrl_ = "";

        if (in.enterField("createdAt", 5, (byte) 6)) {

            out.createdAt_ = in.readDate(); in.exitField();
        } else out.createdAt_ = null;

        // Closes the class level whose fields were just read; it pairs with the exitClass at the
        // end of writeDataNonpolymorphic.
        in.exitClass();
    }

    /**
     * Sets the same defaults as the field declarations and the read path; keep all three in step
     * when a field is added.
     */
    protected static void initNonpolymorphic(GBTSummary init) {

        init.type_ = GBTObjectType.USER;

        init.uuid_ = "";

        init.name_ = "";

        init.description_ = "";

        init.detailsUrl_ = "";

        init.createdAt_ = null;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTSummary message, boolean polymorphicBase) throws IOException {
        // With polymorphicBase true this type opens its own class level here; with false, both
        // class levels closed at the end must already have been opened before this call.
        if(polymorphicBase)
            out.enterClass(854); // step one in

        // Since setType rejects null, a type set through it is written even when it is the USER
        // default.
        if(message.type_ != null || out.isExportMode()) {
            out.enterField(TYPE, 0, (byte) 3);

            if (!out.isExportMode()) {
                // Binary mode writes the ordinal, so a constant at ordinal 2 is written as 2,
                // while UNKNOWN is always written as -1 whatever its ordinal; export mode writes
                // the constant's name instead.
                out.writeInt32(message.type_ == GBTObjectType.UNKNOWN ? -1 : message.type_.ordinal());
            } else {
                out.writeString( message.type_ == GBTObjectType.UNKNOWN ? "UNKNOWN" : message.type_.name() );
            }

            out.exitField();
        }

        // An empty string is skipped outside export mode and read back as "" by the missing-field
        // branch.
        if(!"".equals(message.uuid_) || out.isExportMode()) {
            out.enterField(UUID, 1, (byte) 7);

            out.writeString(message.uuid_); out.exitField();
        }

        if(!"".equals(message.name_) || out.isExportMode()) {
            out.enterField(NAME, 2, (byte) 7);

            out.writeString(message.name_); out.exitField();
        }

        if(!"".equals(message.description_) || out.isExportMode()) {

            out.enterField(DESCRIPTION, 3, (byte) 7);

            out.writeString(message.description_); out.exitField();
        }

        if(!"".equals(message.detailsUrl_) || out.isExportMode()) {
            out.enterField(DETAILSURL, 4, (byte) 7);

            out.writeString(message.detailsUrl_); out.exitField();
        }

        if(message.createdAt_ != null || out.isExportMode()) {
            out.enterField(CREATEDAT, 5, (byte) 6);

            out.writeDate(message.createdAt_); out.exitField();
        }

        out.exitClass(); // step one out

        if(!polymorphicBase)
            out.exitClass(); // step out of the topLevel class
    }


    @Override
    public boolean deepEquals( BTSerializableMessage msg )
    {
        if (this == msg) return true;

        // The cast below assumes msg is a GBTSummary once the base check has passed.
        if (!super.deepEquals(msg)) return false;
        GBTSummary other = (GBTSummary)msg;

        // Enum constants are singletons, so a reference check is enough. The string fields need no
        // null checks because setters and defaults keep them non-null; createdAt may be null and
        // is handled on its own.
        if (this.type_ != other.type_) return false;

        if (!this.uuid_.equals(other.uuid_)) return false;

        if (!this.name_.equals(other.name_)) return false;

        if (!this.description_.equals(other.description_)) return false;

        if (!this.detailsUrl_.equals(other.detailsUrl_)) return false;

        if (this.createdAt_ == null) {
            if (other.createdAt_ != null) return false;
        } else {
            if (!this.createdAt_.equals(other.createdAt_)) return false;
        }

        return true;
    }

    // An unknown class is a class that was not understood by this client.
    public static final class Unknown854 extends BTSummary {
        /**
         * Returns an Unknown854 rather than a plain BTSummary, so the copy still reports itself as
         * an unknown class.
         */
        @Override
        @SuppressWarnings("resource")
        public Unknown854 clone() {
            Unknown854 copy;
            try (BTConstructionMode m = BTConstructionMode.setSerializing()) {
                copy = new Unknown854();
                copy.copyData(this);
            }
            return copy;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage obj) {
            // Unknown classes are only compared by reference.
            return this == obj;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }


}
