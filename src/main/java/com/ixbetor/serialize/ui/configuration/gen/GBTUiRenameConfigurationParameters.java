/*
 * Carries a map from configuration parameter id to name as a configuration edit message and
 * serializes it together with three layers of inherited fields. The map goes out as an array of
 * key and value objects. After that this class's scope is closed and the edit message writer adds
 * its own section. readData reverses this and restores the base layers either from flexible class
 * sections, defaulting any missing layer, or in a fixed order. copyData copies the map into a new
 * HashMap after the parent copy, and deepEquals compares the maps with Map.equals.
 */
package com.ixbetor.serialize.ui.configuration.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.configuration.BTUiRenameConfigurationParameters;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiRenameConfigurationParameters extends com.ixbetor.serialize.ui.configuration.BTUiConfigurationEditMessage {

    /**
     * Field name for configurationParameterIdToName
     */
    public static final String CONFIGURATIONPARAMETERIDTONAME = "configurationParameterIdToName";

    public static final int FIELD_INDEX_CONFIGURATIONPARAMETERIDTONAME = 5_554_176;
    /** 
     * Map used to translate field names to JSON names when encoding a class for export. 
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> fieldNamesToExportNamesMap = new HashMap<>();
        // Inherits the parent's export name entries before adding this class's map field, then
        // freezes the result against changes.
        fieldNamesToExportNamesMap.putAll(com.ixbetor.serialize.ui.configuration.BTUiConfigurationEditMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);

        fieldNamesToExportNamesMap.put("configurationParameterIdToName", "configurationParameterIdToName");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportNamesMap);
    }

    /**
     * Concrete final subclass that clones through copyData under serializing construction mode, is
     * deep-equal only to itself, and returns true from isUnknownClass.
     */
    public static final class Unknown1356 extends BTUiRenameConfigurationParameters {
        @Override
        public Unknown1356 clone() {
          try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            Unknown1356 o = new Unknown1356();
            o.copyData(this);
            return o;
          }
        }
    
        @Override
        public boolean deepEquals(final com.ixbetor.serialize.util.BTSerializableMessage other) {
          return this == other;
        }
    
        @Override
        public final boolean isUnknownClass() {
          return true;
        }
    }

    /**
     * Starts empty; the setter, reader and initializer each leave a non-null map here.
     */
    private Map<String,String> configurationParameterIdToName_ = new HashMap<String,String>();

    /**
     * Returns the live map rather than a copy, so puts by a caller change this message directly.
     */
    public Map<String,String> getConfigurationParameterIdToName() {
        return configurationParameterIdToName_;
    }

    @SuppressWarnings("unchecked")
    public BTUiRenameConfigurationParameters setConfigurationParameterIdToName(final Map<String,String> val) {
        // A null map is rejected; a non-null one is stored by reference, so the caller's later
        // changes to it show up here.
        if (val == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        configurationParameterIdToName_ = val;
        return (BTUiRenameConfigurationParameters)this;
    }

    /**
     * Delegates to the parent and returns this cast to BTUiRenameConfigurationParameters so
     * chained calls keep the concrete type.
     */
    @SuppressWarnings("unchecked")
    @Override
    public BTUiRenameConfigurationParameters setEditDescription(final String value) {
        super.setEditDescription(value);
        return (BTUiRenameConfigurationParameters)this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BTUiRenameConfigurationParameters setElementId(final String value) {
        super.setElementId(value);
        return (BTUiRenameConfigurationParameters)this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BTUiRenameConfigurationParameters setMessageId(final String value) {
        super.setMessageId(value);
        return (BTUiRenameConfigurationParameters)this;
    }

    /**
     *  Clones an instance of this object
     */
    @SuppressWarnings("unchecked")
    @Override
    public BTUiRenameConfigurationParameters clone() {
        // Builds a fresh BTUiRenameConfigurationParameters under serializing construction mode and
        // fills it through copyData, which also copies the parent layers.
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            BTUiRenameConfigurationParameters o;
            o = new BTUiRenameConfigurationParameters();
            o.copyData(this);
            return o;
        }
    }

    /**
     * This method is used to copy all of the data members in a class needed for initialization from one class to another.
     */
    @SuppressWarnings("unchecked")
    public void copyData(final com.ixbetor.serialize.util.BTSerializableMessage o) {
        super.copyData(o);
        final GBTUiRenameConfigurationParameters msg = (GBTUiRenameConfigurationParameters)o;
        // A new HashMap is built from the source map, so later puts on either object leave the
        // other unchanged; the keys and values are immutable strings.
        configurationParameterIdToName_ = new HashMap<>(msg.configurationParameterIdToName_);
    }

    
    public void readData(com.ixbetor.serialize.util.BTInputStream stream) throws java.io.IOException {
        // Own fields are read first, matching the order the writer puts them in.
        readDataNonpolymorphic(stream, this);
        if(stream.supportsFlexibleBaseClasses()) {
            // Each flag records whether that base layer's section appeared; a layer still unread
            // after the loop is reset by its initNonpolymorphic. Example: a stream holding only
            // sections 297 and 12 leaves only editMessageRead false.
            boolean editMessageRead = false;
            boolean clientEditElementRead = false;
            boolean elementRead = false;
            while(true) {
                int classTypeId = stream.enterClass();
                if (classTypeId == 0)
                    break;
                // Known class ids go to the matching layer's reader; any other id is skipped by
                // exiting its section unread.
                switch (classTypeId) {
                    case 1360:
                        GBTUiConfigurationEditMessage.readDataNonpolymorphic(stream, this);
                        editMessageRead = true;
                        break;
                    case 297:
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
                        clientEditElementRead = true;
                        break;
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(stream, this);
                        elementRead = true;
                        break;
                    default:
                        stream.exitClass();
                }
            }
            //Base class data was not present in the stream.
            if (!editMessageRead) GBTUiConfigurationEditMessage.initNonpolymorphic(this);
            //Base class data was not present in the stream.
            if (!clientEditElementRead) GBTUiClientEditElementMessage.initNonpolymorphic(this);
            //Base class data was not present in the stream.
            if (!elementRead) GBTUiElementMessage.initNonpolymorphic(this);
        } else {
            // Without flexible base classes the three layers must follow in exactly this order:
            // edit message, client edit element, element.
            GBTUiConfigurationEditMessage.readDataNonpolymorphic(stream, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
            GBTUiElementMessage.readDataNonpolymorphic(stream, this);
        }
    }
    
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream stream, GBTUiRenameConfigurationParameters o) throws java.io.IOException {
        // The field holds an array; each element is an object with a key field read before a value
        // field. Example: two elements (a, x) and (b, y) give the map {a=x, b=y}.
        if(stream.enterField("configurationParameterIdToName", 0, (byte) 10)) {
            int size = stream.enterArray();
            Map<String,String> values = new HashMap<>();
            for (int i = 0; i < size; i++) {
                stream.enterObject();
                String key;
                stream.enterField("key", -1, (byte) -1);
                key = stream.readString();
                stream.exitField();
                String value;
                stream.enterField("value", -1, (byte) -1);
                value = stream.readString();
                stream.exitField();
                stream.exitObject();
                // A repeated key overwrites the earlier value, so elements (a, x) and (a, y) yield
                // {a=y} and the map can end up smaller than the array length.
                values.put(key, value);
            }
            o.configurationParameterIdToName_ = values;
            stream.exitArray();
            stream.exitField();
        } else {
            // An absent field resets the map to empty, so a reused object keeps no old entries.
            o.configurationParameterIdToName_ = new HashMap<String, String>();
        }
        // Closes this class scope once the map is handled, before readData moves on to the base
        // layers.
        stream.exitClass();
    }

    /**
     * Gives the map its empty default when this layer's data was not found in the stream.
     */
    protected static void initNonpolymorphic(GBTUiRenameConfigurationParameters o) {
        o.configurationParameterIdToName_ = new HashMap<String, String>();
    }

    public void writeData(com.ixbetor.serialize.util.BTOutputStream stream) throws java.io.IOException {
        writeDataNonpolymorphic(stream, (GBTUiRenameConfigurationParameters)this, false);
    }
    
    /**
     * When called as a superclass write it opens section 1356 first and leaves the final exitClass
     * to its caller; from writeData it closes both scopes itself.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream stream, GBTUiRenameConfigurationParameters o, boolean superclassWrite) throws java.io.IOException {
        if(superclassWrite) {
            stream.enterClass(1356);
        }
        // An empty map is omitted outside export mode. Entries follow HashMap iteration order,
        // which is unspecified, but the reader rebuilds the map by key, so order does not affect
        // the result.
        if ((o.configurationParameterIdToName_ != null && !o.configurationParameterIdToName_.isEmpty()) || stream.isExportMode()) {
            stream.enterField("configurationParameterIdToName", 0, (byte) 10);
            stream.enterArray(o.configurationParameterIdToName_.size());
            for (Map.Entry<String, String> o_i : o.configurationParameterIdToName_.entrySet()) {
                stream.enterObject(false);
                stream.enterField("key", -1, (byte) -1);
                stream.writeString(o_i.getKey());
                stream.exitField();
                stream.enterField("value", -1, (byte) -1);
                stream.writeString(o_i.getValue());
                stream.exitField();
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        stream.exitClass();
        // The edit message layer is written after this class's scope closes, as a superclass
        // section of its own.
        GBTUiConfigurationEditMessage.writeDataNonpolymorphic(stream, o, true);
        if(!superclassWrite) {
            stream.exitClass();
        }
    }

    public boolean deepEquals(final com.ixbetor.serialize.util.BTSerializableMessage msg) {
        if (this == msg) {
            return true;
        }
        if (!super.deepEquals(msg))
            return false;
        GBTUiRenameConfigurationParameters o = (GBTUiRenameConfigurationParameters)msg;

        // Map.equals compares every key and value pair regardless of order, so maps built from
        // differently ordered streams still match.
        if (!configurationParameterIdToName_.equals(o.configurationParameterIdToName_))
            return false;

        return true;
    }
	
}
