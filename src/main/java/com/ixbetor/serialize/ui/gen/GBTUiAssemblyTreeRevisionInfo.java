/*
 * Keeps a map from string keys to revision-data messages, moves it to and from the
 * BTInputStream/BTOutputStream format, and supports copying and deep comparison. writeData and
 * readData share one layout: an optional field holding an array of key/value objects, each value
 * written and read polymorphically, followed by class exit markers. Reading replaces the map
 * rather than merging into it. An absent field yields an empty map, which mirrors the writer
 * leaving an empty map out unless it is in export mode. deepEquals compares entry by entry through
 * each value's own deepEquals.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.ui.BTUiAssemblyTreeRevisionInfo;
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

public abstract class GBTUiAssemblyTreeRevisionInfo extends com.ixbetor.serialize.util.BTAbstractSerializableMessage {

    public static final String PARTTOREVISIONDATA = "partToRevisionData";
    public static final int FIELD_INDEX_PARTTOREVISIONDATA = 8019968;

    /**
     * The setter, the reader and initNonpolymorphic only ever assign non-null maps here, starting
     * from this empty HashMap.
     */
    private Map<String, BTUiAssemblyTreeRevisionInfoData> partToRevisionData_ = new HashMap<>();;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        final Map<String, String> myFieldNames = new HashMap<>(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        myFieldNames.put(PARTTOREVISIONDATA, PARTTOREVISIONDATA);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap( myFieldNames );
    }


    /**
     * Returns the live map, not a copy, so edits through it change this message and what writeData
     * emits next.
     */
    public Map<String, BTUiAssemblyTreeRevisionInfoData> getPartToRevisionData() {
        return partToRevisionData_;
    }

    /**
     * Keeps the caller's map object itself, so the caller's later edits show here too; null throws
     * NullPointerException and leaves the old map in place.
     */
    @SuppressWarnings("unchecked")
        public BTUiAssemblyTreeRevisionInfo setPartToRevisionData(Map<String, BTUiAssemblyTreeRevisionInfoData> newPartToRevisionData) {
        if (newPartToRevisionData == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        partToRevisionData_ = newPartToRevisionData;
        return (BTUiAssemblyTreeRevisionInfo) this;
    }

    @Override
    public BTUiAssemblyTreeRevisionInfo clone() {
        // The serializing construction mode is held only while the copy is built and filled, and
        // try-with-resources closes it even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
        final BTUiAssemblyTreeRevisionInfo copy = new BTUiAssemblyTreeRevisionInfo();
        copy.copyData(this);
        return copy;
        }
    }

    @Override
    public void copyData( BTSerializableMessage oldObject ) {
        partToRevisionData_ = cloneMap( ((GBTUiAssemblyTreeRevisionInfo)oldObject).partToRevisionData_ );
    }

    @SuppressWarnings({"unchecked", "rawtypes", "incomplete-switch"})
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
    
    protected static void readDataNonpolymorphic( BTInputStream is, GBTUiAssemblyTreeRevisionInfo object ) throws IOException {
        // The field is optional, and its type code 10 matches the writer's. Each pair is an object
        // with a key and a value, the value wrapped in one more object and read polymorphically; a
        // repeated key keeps the later value, so keys a and a with numPairs 2 leave one entry.
        if (is.enterField(PARTTOREVISIONDATA, 0, (byte) 10)) {
            final int numPairs = is.enterArray();
            final Map<String, BTUiAssemblyTreeRevisionInfoData> newMap = new HashMap<String, BTUiAssemblyTreeRevisionInfoData>();
            for (int i = 0; i < numPairs; ++i) {
            is.enterObject();
            is.enterField("key", -1, (byte) -1);
            final String key = (String) is.readString();
            is.exitField();
            is.enterField("value", -1, (byte) -1);
            is.enterObject();
            final BTUiAssemblyTreeRevisionInfoData newElement = (BTUiAssemblyTreeRevisionInfoData) is.readPolymorphic((Class<BTUiAssemblyTreeRevisionInfoData>) BTUiAssemblyTreeRevisionInfoData.class, true);
            is.exitObject();
            is.exitField();
            is.exitObject();
            newMap.put( key, newElement );
            }
            // The new map replaces the old one only after every pair has been read, so a read that
            // throws part way leaves the previous map.
            object.partToRevisionData_ = (Map<String, BTUiAssemblyTreeRevisionInfoData>) newMap;
            is.exitArray();
            is.exitField();
        } else {
            object.partToRevisionData_ = new HashMap<String, BTUiAssemblyTreeRevisionInfoData>();
        }
        is.exitClass();
        
    }

    protected static void initNonpolymorphic( GBTUiAssemblyTreeRevisionInfo object ) {
        object.partToRevisionData_ = new HashMap<String, BTUiAssemblyTreeRevisionInfoData>();
    }

    @Override
    public void writeData( BTOutputStream os ) throws IOException {
        writeDataNonpolymorphic(os, this, false /* isSuperclass */);
    }

    /**
     * With isSuperclass true the section is framed by enterClass(1958) and one exitClass; with
     * false no enterClass is written but exitClass is called twice.
     */
    protected static void writeDataNonpolymorphic( BTOutputStream os, GBTUiAssemblyTreeRevisionInfo object, boolean isSuperclass) throws IOException {
        if (isSuperclass) {
            os.enterClass(1958);
        }
        // An empty map is written only in export mode; otherwise nothing is emitted and the reader
        // rebuilds an empty map, so the round trip still matches.
        if ( (object.partToRevisionData_ != null && !object.partToRevisionData_.isEmpty()) || os.isExportMode()) {
            os.enterField(PARTTOREVISIONDATA, 0, (byte) 10);
            final int numPairs = (int) object.partToRevisionData_.size();
            os.enterArray(numPairs);
            // Pairs go out in the map's own iteration order; the reader collects them into a
            // HashMap, so that order is not kept.
            for (Map.Entry<String, BTUiAssemblyTreeRevisionInfoData> entry : object.partToRevisionData_.entrySet()) {
            os.enterObject(false);
            os.enterField("key", -1, (byte) -1);
            os.writeString( (String) entry.getKey() );
            os.exitField();
            os.enterField("value", -1, (byte) -1);
            os.enterObject(true);
            os.writePolymorphic( (BTUiAssemblyTreeRevisionInfoData) entry.getValue() );
            os.exitObject();
            os.exitField();
            os.exitObject();
            }
            os.exitArray();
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
        // Equal sizes plus every key of other found here mean equal key sets: {a:x} against {b:x}
        // passes the size check but fails on the missing b. A null value matches only null; any
        // other value uses its own deepEquals.
        final GBTUiAssemblyTreeRevisionInfo other = (GBTUiAssemblyTreeRevisionInfo) bo;

        if ( this.partToRevisionData_.size() != other.partToRevisionData_.size()) {
            return false;
        }
        for ( String key : other.partToRevisionData_.keySet()) {
            if ( !this.partToRevisionData_.containsKey( key)) {
                return false;
            } else if ( this.partToRevisionData_.get( key) == null ) {
                if ( other.partToRevisionData_.get( key) != null ) {
                    return false;
                }
            } else if ( !this.partToRevisionData_.get( key).deepEquals(other.partToRevisionData_.get( key) ) ) {
                    return false;
            }
        }

        return true;
    }

    /** Holds the data of a message whose class is unknown. */
    public static final class Unknown1958 extends BTUiAssemblyTreeRevisionInfo {

        @Override
        public Unknown1958 clone() {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
        // Building an Unknown1958 keeps the copy marked as an unknown class while the inherited
        // copyData fills its map.
        final Unknown1958 copy = new Unknown1958();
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
