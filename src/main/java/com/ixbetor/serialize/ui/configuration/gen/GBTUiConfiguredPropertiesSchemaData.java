/*
 * Holds a map from string ids to lists of string category ids and serializes it as one optional
 * field, opening class section 2013 when written as a base. That map is the only state, and the
 * reader, writer, copyData, deepEquals and initNonpolymorphic each work on it directly. Every path
 * that lacks data leaves an empty map rather than null. clone builds the concrete subclass in
 * serializing mode and deep-copies the lists. Unknown2013 is a subclass whose isUnknownClass
 * reports true and which compares only by identity.
 */
package com.ixbetor.serialize.ui.configuration.gen;

import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTUiConfiguredPropertiesSchemaData extends
        com.ixbetor.serialize.util.BTAbstractSerializableMessage {

    static final public String IDTOCATEGORYIDS = "idToCategoryIds";

    static final public int FIELD_INDEX_IDTOCATEGORYIDS = 8245248;

    static final public Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // The parent's export names plus this class's single field, exported under its own name.
        Map<String, String> fieldMap = new HashMap<String, String>();
        fieldMap.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldMap.put("idToCategoryIds", "idToCategoryIds");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldMap);
    }

    /**
     * Kept non-null: the initializer, the setter's null check, the reader's absent-field branch
     * and initNonpolymorphic all leave a map in place.
     */
    private Map<String, List<String>> idToCategoryIds_ = new HashMap<String, List<String>>();


    /**
     * @return the idToCategoryIds property.
     */
    public Map<String, List<String>> getIdToCategoryIds() {
        // Returns the live map, not a copy, so a caller's changes alter this object directly.
        return idToCategoryIds_;
    }

    /**
     * Sets the idToCategoryIds property.
     *
     * @return the set object.
     */
    public com.ixbetor.serialize.ui.configuration.BTUiConfiguredPropertiesSchemaData setIdToCategoryIds(
            Map<String, List<String>> value) {
        // Only null is rejected; the map is stored as given, so later changes made through the
        // caller's reference show up here.
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        idToCategoryIds_ = value;
        return (com.ixbetor.serialize.ui.configuration.BTUiConfiguredPropertiesSchemaData) this;
    }



    @Override
    public void readData(BTInputStream stream) throws IOException {
        com.ixbetor.serialize.ui.configuration.gen.GBTUiConfiguredPropertiesSchemaData
        .readDataNonpolymorphic(stream, this);

        // Skip any parent classes present in the stream.
        if (stream.supportsFlexibleBaseClasses()) {
            // This class knows no ancestor ids, so every base section in the stream is closed
            // unread and no defaults need restoring afterwards.
            while (true) {
                int classId = stream.enterClass();
                if (classId == 0) break;

                switch(classId) {
                default:
                    // Skip base classes this version does not know.
                    stream.exitClass();
                }
            }
        }

    }

    protected static void readDataNonpolymorphic(BTInputStream stream,
            GBTUiConfiguredPropertiesSchemaData object) throws IOException {
        // If the field is present, the map is rebuilt from scratch. If it is absent, the else
        // branch supplies an empty map, which is what the writer's omission of an empty map
        // outside export mode stands for.
        if (stream.enterField("idToCategoryIds", 0, (byte)10)) {
            Map<String, List<String>> value;
            // _length is the number of map entries; each entry is an object holding a key string
            // and a value string array, each in its own field.
            int _length = stream.enterArray();
            Map<String, List<String>> map = new HashMap<String, List<String>>();
            for (int i = 0; i < _length; i++) {
                stream.enterObject();
                stream.enterField("key", -1, (byte)-1);
                String key = stream.readString();
                stream.exitField();
                stream.enterField("value", -1, (byte)-1);
                List<String> mapValue;
                // The declared element count sizes the list before its strings are read.
                int _length_ = stream.enterArray();
            mapValue = new ArrayList<String>(_length_);
            for (int __i = 0; __i < _length_; __i++) {
                    final String element = stream.readString();
                    mapValue.add(element);
            }
                stream.exitArray();
                stream.exitField();
                stream.exitObject();
                // A key seen twice keeps the later list, because put replaces the earlier one.
                map.put(key, mapValue);
            }
            value = map;
            // The field is replaced only after all entries are read, so an IOException partway
            // through leaves the previous map in place.
            object.idToCategoryIds_ = value;
            stream.exitArray();
            stream.exitField();
        } else {
            object.idToCategoryIds_ = new HashMap<String, List<String>>();
        }
        // Finish reading this message.
        stream.exitClass();
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException {
        com.ixbetor.serialize.ui.configuration.gen.GBTUiConfiguredPropertiesSchemaData
        .writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream,
            GBTUiConfiguredPropertiesSchemaData object, boolean base)
            throws IOException {
        // Only when written as a base does this class open its own section, with id 2013; as the
        // outermost writer, no enterClass is issued here.
        if (base) {
            stream.enterClass(2013);
        }
        // Example: an empty map outside export mode writes nothing for the field, and the reader's
        // else branch restores an empty map, so the value survives the round trip; in export mode
        // an empty array is written instead.
        if ((object.idToCategoryIds_ != null && !object.idToCategoryIds_.isEmpty()) || stream.isExportMode()) {
            Map<String, List<String>> value;
            stream.enterField("idToCategoryIds", 0, (byte)10);
            value = object.idToCategoryIds_;
            stream.enterArray(value.size());
            // Entries follow HashMap iteration order, which is unspecified; the reader does not
            // depend on that order.
            for (Map.Entry<String, List<String>> entry : value.entrySet()) {
                stream.enterObject(false);
                stream.enterField("key", -1, (byte)-1);
                stream.writeString( entry.getKey());
                stream.exitField();
                stream.enterField("value", -1, (byte)-1);
            {
                final List<String> mapValue = entry.getValue();
                    // Each list value must be non-null, since its size is read directly.
                    stream.enterArray(entry.getValue().size());
                    for (int __i = 0; __i < mapValue.size(); __i++) {
                        stream.writeString(mapValue.get(__i));
                    }
                    stream.exitArray();
                }
                stream.exitField();
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        // Closes this class's section; with base false, a second exitClass follows, so writeData's
        // single call closes two levels.
        stream.exitClass();
        if (!base) {
            stream.exitClass();
        }
    }

    @Override
    public com.ixbetor.serialize.ui.configuration.BTUiConfiguredPropertiesSchemaData clone() {
        com.ixbetor.serialize.ui.configuration.BTUiConfiguredPropertiesSchemaData retVal;
        // Construct and copy in serializing mode.
        try (BTConstructionMode ctx = BTConstructionMode.setSerializing()) {
            retVal = new com.ixbetor.serialize.ui.configuration.BTUiConfiguredPropertiesSchemaData();
            retVal.copyData(this);
        }
        return retVal;
    }

    @Override
    public void copyData(BTSerializableMessage originalObject) {
        final com.ixbetor.serialize.ui.configuration.gen.GBTUiConfiguredPropertiesSchemaData
        original = (com.ixbetor.serialize.ui.configuration.gen.GBTUiConfiguredPropertiesSchemaData)originalObject;
        {
            final Map<String, List<String>> originalValue = original.idToCategoryIds_;
            // Builds a fresh map and copies every list into a new ArrayList, so the clone shares
            // no lists with the original, though the strings themselves are shared; a null list
            // value would make the ArrayList constructor throw NullPointerException.
            idToCategoryIds_ = new HashMap<String, List<String>>();
            for (String mapKey : originalValue.keySet()) {
                List<String> mapValue;
                mapValue = new ArrayList<String>(originalValue.get(mapKey));
                idToCategoryIds_.put(mapKey, mapValue);
            }
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage object) {
        if (this == object) {
            return true;
        }
        if (!super.deepEquals(object)) {
            return false;
        }
        final com.ixbetor.serialize.ui.configuration.gen.GBTUiConfiguredPropertiesSchemaData other =
                (com.ixbetor.serialize.ui.configuration.gen.GBTUiConfiguredPropertiesSchemaData)object;
        // Equal sizes, plus every key of other being present here, imply equal key sets. Lists
        // compare element by element in order, so ["a","b"] and ["b","a"] are unequal.
        if (idToCategoryIds_.size() != other.idToCategoryIds_.size()) return false;
        for (String key : other.idToCategoryIds_.keySet()) {
            if (!this.idToCategoryIds_.containsKey(key)) return false;
            if (!this.idToCategoryIds_.get(key).equals(other.idToCategoryIds_.get(key))) return false;
        }
        return true;
    }

    /**
     * Initialize fields to their default values.
     */
    protected static void initNonpolymorphic(
            GBTUiConfiguredPropertiesSchemaData object) {
        // The default matches the field initializer and the reader's absent-field branch.
        object.idToCategoryIds_ = new HashMap<String, List<String>>();
    }

    /**
     * isUnknownClass returns true, and deepEquals uses identity only, so two instances holding
     * identical data are unequal; clone still copies the data into a new instance.
     */
    public static final class Unknown2013 extends com.ixbetor.serialize.ui.configuration.BTUiConfiguredPropertiesSchemaData {

        @Override
        public com.ixbetor.serialize.ui.configuration.gen.GBTUiConfiguredPropertiesSchemaData.Unknown2013 clone() {
            com.ixbetor.serialize.ui.configuration.gen.GBTUiConfiguredPropertiesSchemaData.Unknown2013 retVal;
            // Construct and copy in serializing mode.
            try (BTConstructionMode ctx = BTConstructionMode.setSerializing()) {
                retVal = new com.ixbetor.serialize.ui.configuration.gen.GBTUiConfiguredPropertiesSchemaData.Unknown2013();
                retVal.copyData(this);
            }
            return retVal;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage obj) {
            return this == obj;
        }
    }

}
