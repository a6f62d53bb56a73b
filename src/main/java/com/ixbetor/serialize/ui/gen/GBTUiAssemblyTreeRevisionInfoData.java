/*
 * Holds two flags and four strings, each defaulting to false or the empty string, moves them to
 * and from the stream format, and supports copying and field-by-field comparison. writeData emits
 * a field only when it differs from its default or the stream is in export mode.
 * readDataNonpolymorphic resets every absent field to that same default, so skipped fields
 * round-trip unchanged. The string setters refuse null, and the reader, init and copyData only
 * assign non-null strings, so deepEquals can call equals on them directly.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.ui.BTUiAssemblyTreeRevisionInfoData;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiAssemblyTreeRevisionInfoData extends com.ixbetor.serialize.util.BTAbstractSerializableMessage {

    public static final String ISLATESTREVISION = "isLatestRevision";
    public static final int FIELD_INDEX_ISLATESTREVISION = 19386368;
    public static final String VERSIONID = "versionId";
    public static final int FIELD_INDEX_VERSIONID = 19386369;
    public static final String CONFIGURATION = "configuration";
    public static final int FIELD_INDEX_CONFIGURATION = 19386370;
    public static final String PARTNUMBER = "partNumber";
    public static final int FIELD_INDEX_PARTNUMBER = 19386371;
    public static final String REVISION = "revision";
    public static final int FIELD_INDEX_REVISION = 19386372;
    public static final String ISTYPECHANGED = "isTypeChanged";
    public static final int FIELD_INDEX_ISTYPECHANGED = 19386373;

    /**
     * These defaults are the values the writer leaves out and the values readDataNonpolymorphic
     * and initNonpolymorphic restore.
     */
    private boolean isLatestRevision_ = false;
    private String versionId_ = "";
    private String configuration_ = "";
    private String partNumber_ = "";
    private String revision_ = "";
    private boolean isTypeChanged_ = false;;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Copies the base class's export names and maps each of the six fields to its own name;
        // the order of the puts has no effect on the resulting HashMap.
        final Map<String, String> myFieldNames = new HashMap<>(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        myFieldNames.put(VERSIONID, VERSIONID);
        myFieldNames.put(CONFIGURATION, CONFIGURATION);
        myFieldNames.put(ISLATESTREVISION, ISLATESTREVISION);
        myFieldNames.put(ISTYPECHANGED, ISTYPECHANGED);
        myFieldNames.put(PARTNUMBER, PARTNUMBER);
        myFieldNames.put(REVISION, REVISION);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap( myFieldNames );
    }


    public boolean getIsLatestRevision() {
        return isLatestRevision_;
    }

    /**
     * Boolean setters accept any value and return this cast to the concrete subclass so calls can
     * be chained.
     */
    public BTUiAssemblyTreeRevisionInfoData setIsLatestRevision(boolean newIsLatestRevision) {
        isLatestRevision_ = newIsLatestRevision;
        return (BTUiAssemblyTreeRevisionInfoData) this;
    }

    public String getVersionId() {
        return versionId_;
    }

    @SuppressWarnings("unchecked")
        public BTUiAssemblyTreeRevisionInfoData setVersionId(String newVersionId) {
        if (newVersionId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        versionId_ = newVersionId;
        return (BTUiAssemblyTreeRevisionInfoData) this;
    }

    public String getConfiguration() {
        return configuration_;
    }

    @SuppressWarnings("unchecked")
        public BTUiAssemblyTreeRevisionInfoData setConfiguration(String newConfiguration) {
        if (newConfiguration == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        configuration_ = newConfiguration;
        return (BTUiAssemblyTreeRevisionInfoData) this;
    }

    public String getPartNumber() {
        return partNumber_;
    }

    @SuppressWarnings("unchecked")
        public BTUiAssemblyTreeRevisionInfoData setPartNumber(String newPartNumber) {
        if (newPartNumber == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        partNumber_ = newPartNumber;
        return (BTUiAssemblyTreeRevisionInfoData) this;
    }

    public String getRevision() {
        return revision_;
    }

    @SuppressWarnings("unchecked")
        public BTUiAssemblyTreeRevisionInfoData setRevision(String newRevision) {
        if (newRevision == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        revision_ = newRevision;
        return (BTUiAssemblyTreeRevisionInfoData) this;
    }

    public boolean getIsTypeChanged() {
        return isTypeChanged_;
    }

    public BTUiAssemblyTreeRevisionInfoData setIsTypeChanged(boolean newIsTypeChanged) {
        isTypeChanged_ = newIsTypeChanged;
        return (BTUiAssemblyTreeRevisionInfoData) this;
    }

    @Override
    public BTUiAssemblyTreeRevisionInfoData clone() {
        // The serializing construction mode stays open only while the copy is built and filled,
        // and is closed even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
        final BTUiAssemblyTreeRevisionInfoData copy = new BTUiAssemblyTreeRevisionInfoData();
        copy.copyData(this);
        return copy;
        }
    }

    @Override
    public void copyData( BTSerializableMessage oldObject ) {
        // The cast makes any other message type throw ClassCastException; the strings are shared
        // by reference, and since Java strings are immutable neither object can change the other's
        // through them.
        isLatestRevision_ = ((GBTUiAssemblyTreeRevisionInfoData)oldObject).isLatestRevision_;
        versionId_ = ((GBTUiAssemblyTreeRevisionInfoData)oldObject).versionId_;
        configuration_ = ((GBTUiAssemblyTreeRevisionInfoData)oldObject).configuration_;
        partNumber_ = ((GBTUiAssemblyTreeRevisionInfoData)oldObject).partNumber_;
        revision_ = ((GBTUiAssemblyTreeRevisionInfoData)oldObject).revision_;
        isTypeChanged_ = ((GBTUiAssemblyTreeRevisionInfoData)oldObject).isTypeChanged_;
    }

    @Override
        public void readData( BTInputStream is ) throws IOException {
        readDataNonpolymorphic(is, this);
        // After this class's fields, enters and at once exits every further class section until
        // enterClass returns 0, reading none of their fields.
        if (is.supportsFlexibleBaseClasses()) {
            while (is.enterClass() != 0) {
            is.exitClass();
            }
        }
    }
    
    protected static void readDataNonpolymorphic( BTInputStream is, GBTUiAssemblyTreeRevisionInfoData object ) throws IOException {
        // Each field is looked up by name, position 0 to 5 and a type code (0 for the flags, 7 for
        // the strings) that match the writer's. An absent field gets its default, so reading into
        // a reused object leaves no stale values: a stream holding only versionId "v1" yields
        // false, "v1", "", "", "" and false.
        if (is.enterField(ISLATESTREVISION, 0, (byte) 0)) {
            object.isLatestRevision_ = is.readBoolean();
            is.exitField();
        } else {
            object.isLatestRevision_ = false;
        }
        if (is.enterField(VERSIONID, 1, (byte) 7)) {
            object.versionId_ = is.readString();
            is.exitField();
        } else {
            object.versionId_ = "";
        }
        if (is.enterField(CONFIGURATION, 2, (byte) 7)) {
            object.configuration_ = is.readString();
            is.exitField();
        } else {
            object.configuration_ = "";
        }
        if (is.enterField(PARTNUMBER, 3, (byte) 7)) {
            object.partNumber_ = is.readString();
            is.exitField();
        } else {
            object.partNumber_ = "";
        }
        if (is.enterField(REVISION, 4, (byte) 7)) {
            object.revision_ = is.readString();
            is.exitField();
        } else {
            object.revision_ = "";
        }
        if (is.enterField(ISTYPECHANGED, 5, (byte) 0)) {
            object.isTypeChanged_ = is.readBoolean();
            is.exitField();
        } else {
            object.isTypeChanged_ = false;
        }
        // Closes this class's section, matching the exitClass the writer emits after its fields.
        is.exitClass();
        
    }

    /**
     * Resets all six fields to the same defaults the reader uses for absent fields.
     */
    protected static void initNonpolymorphic( GBTUiAssemblyTreeRevisionInfoData object ) {
        object.isLatestRevision_ = false;
        object.versionId_ = "";
        object.configuration_ = "";
        object.partNumber_ = "";
        object.revision_ = "";
        object.isTypeChanged_ = false;
    }

    @Override
    public void writeData( BTOutputStream os ) throws IOException {
        // Written as the concrete class: no enterClass of its own, and two exitClass calls at the
        // end.
        writeDataNonpolymorphic(os, this, false /* isSuperclass */);
    }

    protected static void writeDataNonpolymorphic( BTOutputStream os, GBTUiAssemblyTreeRevisionInfoData object, boolean isSuperclass) throws IOException {
        // With isSuperclass true the fields are framed by enterClass(4733) and a single exitClass;
        // with false no enterClass is written and exitClass is called twice.
        if (isSuperclass) {
            os.enterClass(4733);
        }
        // A false flag is written only in export mode; otherwise it is left out and the reader
        // turns the missing field back into false.
        if (object.isLatestRevision_ || os.isExportMode()) {
            os.enterField(ISLATESTREVISION, 0, (byte) 0);
            os.writeBoolean( object.isLatestRevision_ );
            os.exitField();
        }
        // The empty string counts as unset: versionId "" is skipped outside export mode, while
        // "v1" is always written.
        if ( !"".equals( object.versionId_ ) || os.isExportMode()) {
            os.enterField(VERSIONID, 1, (byte) 7);
            os.writeString( object.versionId_ );
            os.exitField();
        }
        if ( !"".equals( object.configuration_ ) || os.isExportMode()) {
            os.enterField(CONFIGURATION, 2, (byte) 7);
            os.writeString( object.configuration_ );
            os.exitField();
        }
        if ( !"".equals( object.partNumber_ ) || os.isExportMode()) {
            os.enterField(PARTNUMBER, 3, (byte) 7);
            os.writeString( object.partNumber_ );
            os.exitField();
        }
        if ( !"".equals( object.revision_ ) || os.isExportMode()) {
            os.enterField(REVISION, 4, (byte) 7);
            os.writeString( object.revision_ );
            os.exitField();
        }
        if (object.isTypeChanged_ || os.isExportMode()) {
            os.enterField(ISTYPECHANGED, 5, (byte) 0);
            os.writeBoolean( object.isTypeChanged_ );
            os.exitField();
        }
        os.exitClass();
        if (!isSuperclass) {
            os.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage bo) {
        if (this == bo) {
            return true;
        }
        if (!super.deepEquals(bo)) {
            return false;
        }
        // Runs only after the base deepEquals passes. Fields are checked in declaration order and
        // the first difference returns false, with strings compared by equals since they are never
        // null.
        final GBTUiAssemblyTreeRevisionInfoData other = (GBTUiAssemblyTreeRevisionInfoData) bo;

        if ( this.isLatestRevision_ != other.isLatestRevision_ ) {
            return false;
        }
        if ( !this.versionId_.equals(other.versionId_ ) ) {
            return false;
        }
        if ( !this.configuration_.equals(other.configuration_ ) ) {
            return false;
        }
        if ( !this.partNumber_.equals(other.partNumber_ ) ) {
            return false;
        }
        if ( !this.revision_.equals(other.revision_ ) ) {
            return false;
        }
        if ( this.isTypeChanged_ != other.isTypeChanged_ ) {
            return false;
        }

        return true;
    }

    /** Holds the data of a message whose class is unknown. */
    public static final class Unknown4733 extends BTUiAssemblyTreeRevisionInfoData {

        @Override
        public Unknown4733 clone() {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
        // Building an Unknown4733 keeps the copy marked as an unknown class while the inherited
        // copyData fills its six fields.
        final Unknown4733 copy = new Unknown4733();
        copy.copyData(this);
        return copy;
        }
        }

        /**
         * Instances are only equal if they are the exact same object.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage bo) {
            return this == bo;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }

    }

}
