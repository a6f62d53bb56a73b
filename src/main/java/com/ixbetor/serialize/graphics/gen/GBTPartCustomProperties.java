/*
 * Holds a string-to-string map as a serializable message and moves it to and from the framework's
 * input and output streams. writeDataNonpolymorphic emits the map as an array of key/value objects
 * under one field, and skips that field when the map is empty unless the stream is in export mode.
 * readDataNonpolymorphic rebuilds a fresh HashMap from that array, or an empty one when the field
 * is absent, so an empty map survives a round trip. clone and copyData produce a message whose map
 * is a new HashMap, while the getter and setter share the map itself. deepEquals checks superclass
 * state first and then compares the maps by content.
 */
package com.ixbetor.serialize.graphics.gen;

import com.ixbetor.serialize.graphics.BTPartCustomProperties;

/**
 * The setters and clone cast to or build BTPartCustomProperties, so each instance has to be that
 * class or a subclass of it, or those casts throw ClassCastException.
 */
public abstract class GBTPartCustomProperties extends com.ixbetor.serialize.util.BTAbstractSerializableMessage {
    // Serialized field name for properties
    public static final java.lang.String PROPERTIES = "properties";

    // Serialized field index for properties
    public static final int FIELD_INDEX_PROPERTIES = 5480448;

    // Mapping back to schema ids for properties
    public static final java.lang.String PROPERTIES_SUPPRESSED_PROPERTY_ID = "5ace84d3c046ad611c65a0df";
    public static final java.lang.String ITEM_PROPERTY_ID = "5ace8269c046ad612c65a0ba";
    public static final java.lang.String TESSELLATION_SETTING_PROPERTY_ID = "5ace8269c046ad612c65a0bb";
    public static final java.lang.String QUANTITY_PROPERTY_ID = "5ace84d3c046ad611c65a0dd";
    public static final java.lang.String QUERY_LIST_PROPERTY_ID = "5ace84d3c046ad611c65a0de";
    public static final java.lang.String NAME_PROPERTY_ID = "57f3fb8efa3416c06701d60d";
    public static final java.lang.String DESCRIPTION_PROPERTY_ID = "57f3fb8efa3416c06701d60e";
    public static final java.lang.String PART_NUM_PROPERTY_ID = "57f3fb8efa3416c06701d60f";
    public static final java.lang.String REVISION_PROPERTY_ID = "57f3fb8efa3416c06701d610";
    public static final java.lang.String STATE_PROPERTY_ID = "57f3fb8efa3416c06701d611";
    public static final java.lang.String VENDOR_PROPERTY_ID = "57f3fb8efa3416c06701d612";
    public static final java.lang.String PROJECT_PROPERTY_ID = "57f3fb8efa3416c06701d613";
    public static final java.lang.String PRODUCT_LINE_PROPERTY_ID = "57f3fb8efa3416c06701d614";
    public static final java.lang.String MATERIAL_PROPERTY_ID = "57f3fb8efa3416c06701d615";
    public static final java.lang.String TITLE_1_PROPERTY_ID = "57f3fb8efa3416c06701d616";
    public static final java.lang.String TITLE_2_PROPERTY_ID = "57f3fb8efa3416c06701d617";
    public static final java.lang.String TITLE_3_PROPERTY_ID = "57f3fb8efa3416c06701d618";
    public static final java.lang.String DRAWN_BY_PROPERTY_ID = "57f3fb8efa3416c06701d619";
    public static final java.lang.String APPROVER_PROPERTY_ID = "57f3fb8efa3416c06701d61a";
    public static final java.lang.String DATE_DRAWN_PROPERTY_ID = "57f3fb8efa3416c06701d61b";
    public static final java.lang.String DATE_APPROVED_PROPERTY_ID = "57f3fb8efa3416c06701d61c";
    public static final java.lang.String NOT_REVISION_MANAGED_PROPERTY_ID = "57f3fb8efa3416c06701d61d";
    public static final java.lang.String EXCLUDE_FROM_BOM_PROPERTY_ID = "57f3fb8efa3416c06701d61e";
    public static final java.lang.String START_DATE_PROPERTY_ID = "57f3fb8efa3416c06701d61f";
    public static final java.lang.String COMPLETED_DATE_PROPERTY_ID = "57f3fb8efa3416c06701d622";
    public static final java.lang.String DUE_DATE_PROPERTY_ID = "57f3fb8efa3416c06701d621";
    public static final java.lang.String UNIT_OF_MEASURE_PROPERTY_ID = "57f3fb8efa3416c06701d623";
    public static final java.lang.String CLASSIFICATION_PROPERTY_ID = "57f3fb8efa3416c06701d624";
    public static final java.lang.String CATEGORY_PROPERTY_ID = "57f3fb8efa3416c06701d625";
    public static final java.lang.String MASS_PROPERTY_ID = "57f3fb8efa3416c06701d626";
    public static final java.lang.String CENTER_OF_MASS_PROPERTY_ID = "57f3fb8efa3416c06701d627";
    public static final java.lang.String INERTIA_PROPERTY_ID = "57f3fb8efa3416c06701d628";
    public static final java.lang.String LAST_CHANGED_DATE_PROPERTY_ID = "57f3fb8efa3416c06701d629";
    public static final java.lang.String LAST_CHANGED_BY_PROPERTY_ID = "57f3fb8efa3416c06701d62a";
    public static final java.lang.String REVISION_DESCRIPTION_PROPERTY_ID = "57f3fb8efa3416c06701d62b";
    public static final java.lang.String PRIORITY_PROPERTY_ID = "57f3fb8efa3416c06701d62c";
    public static final java.lang.String APPEARANCE_PROPERTY_ID = "57f3fb8efa3416c06701d60c";
    public static final java.lang.String SUBASSEMBLY_BOM_BEHAVIOR_PROPERTY_ID = "57f3fb8efa3416c06701d633";
    public static final java.lang.String INSPECTION_SHEET_PROPERTY_ID = "57f3fb8efa3416c06701d634";
    public static final java.lang.String INSPECTION_ITEM_TYPE_PROPERTY_ID = "57f3fb8efa3416c06701d635";
    public static final java.lang.String INSPECTION_UNITS_PROPERTY_ID = "57f3fb8efa3416c06701d636";
    public static final java.lang.String INSPECTION_NOMINAL_VALUE_PROPERTY_ID = "57f3fb8efa3416c06701d637";
    public static final java.lang.String INSPECTION_UPPER_LIMIT_PROPERTY_ID = "57f3fb8efa3416c06701d638";
    public static final java.lang.String INSPECTION_LOWER_LIMIT_PROPERTY_ID = "57f3fb8efa3416c06701d639";
    public static final java.lang.String INSPECTION_TOLERANCE_PROPERTY_ID = "57f3fb8efa3416c06701d640";
    public static final java.lang.String INSPECTION_NOMINAL_AND_TOLERANCE_PROPERTY_ID = "57f3fb8efa3416c06701d642";
    public static final java.lang.String ELEMENT_LIBRARY_LABEL_PROPERTY_ID = "57f3fb8efa3416c06701d643";
    public static final java.lang.String INSPECTION_COUNT_PROPERTY_ID = "57f3fb8efa3416c06701d630";
    public static final java.lang.String SNAP3D_CAD_TO_AR_SCAN_BLOB_PROPERTY_ID = "57f3fb8efa3416c06701d644";
    public static final java.lang.String SNAP3D_CAD_TO_AR_SCAN_XML_PROPERTY_ID = "57f3fb8efa3416c06701d645";

    public static final java.lang.String CUSTOM_QUANTITY_NULL_VALUE = "undefined";

    // Mapping for properties field back to names
    public static final java.lang.String NAME_PROPERTY_NAME = "name";
    public static final java.lang.String DESCRIPTION_PROPERTY_NAME = "description";
    public static final java.lang.String PART_NUMBER_PROPERTY_NAME = "partNumber";
    public static final java.lang.String REVISION_PROPERTY_NAME = "revision";
    public static final java.lang.String STATE_PROPERTY_NAME = "state";

    // Separator between serialized fields
    public static final java.lang.String SERIALIZATON_FIELD_SEPARATOR = "e3b60d8de74d714eceaba196f3";

    // Mapping for fields back to field names.
    public static final java.util.Map<java.lang.String,java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Runs once at class load: it starts from the superclass table so inherited names stay
     * exportable, then maps this class's own field name to itself; the result is wrapped
     * read-only.
     */
    static
    {
        java.util.Map<java.lang.String,java.lang.String> tempMap = new java.util.HashMap<java.lang.String,java.lang.String>();
        tempMap.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);

        tempMap.put(PROPERTIES, PROPERTIES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tempMap);
    }

    /**
     * Every assignment in this class stores a non-null map, and the setter refuses null, so the
     * write and equality paths can call size, entrySet and equals without a check.
     */
    private java.util.Map<java.lang.String, java.lang.String> properties_ = new java.util.HashMap<java.lang.String, java.lang.String>();

    // Every field has a getter
    public java.util.Map<java.lang.String, java.lang.String> getProperties() {
        // Returns the live map, not a copy, so puts or removes through it change this message and
        // what writeData emits next.
        return properties_;
    }

    // Every field has a setter
    public BTPartCustomProperties setProperties(java.util.Map<java.lang.String, java.lang.String> properties) {
        // Null is refused so that later writes and comparisons always have a map; pass an empty
        // map to clear the properties.
        if (properties == null) {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The caller's map is kept by reference, so later changes the caller makes to it show up
        // in this message.
        properties_ = properties;
        return (BTPartCustomProperties)this;
    }

    @Override
    public BTPartCustomProperties clone()  {
        // Copy into a new instance while in serializing construction mode.
        try (com.ixbetor.serialize.util.BTConstructionMode deepCopyActive = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            // A new instance of the concrete class is filled by copyData while the serializing
            // construction mode is active; try-with-resources closes that mode even if copyData
            // throws.
            BTPartCustomProperties newMessage = new BTPartCustomProperties();
            newMessage.copyData(this);
            return newMessage;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage from)  {
        // Throws ClassCastException if from is not a GBTPartCustomProperties.
        GBTPartCustomProperties fromConverted = (GBTPartCustomProperties)from;
        // Entries go into a new HashMap, so later changes to either message's map do not reach the
        // other; only the String keys and values are shared.
        properties_ = new java.util.HashMap<java.lang.String, java.lang.String>(fromConverted.properties_);
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException {
        readDataNonpolymorphic(in, this);
        // With flexible base classes, any further class sections are consumed until enterClass
        // returns 0, each one closed straight away with exitClass without reading its contents.
        if(in.supportsFlexibleBaseClasses()) {
            while(in.enterClass() != 0) {
                in.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTPartCustomProperties partCustomProperties) throws java.io.IOException {
        {
            // Only the low 12 bits of the index go to the stream: 5480448 is 0x53A000, so the
            // index sent is 0, and the high part 0x53A equals the 1338 that the writer passes to
            // enterClass; the type code 10 must match the writer's.
            if (in.enterField(PROPERTIES, FIELD_INDEX_PROPERTIES & 0xFFF, (byte) 10)) {
                // The entry count read here is the size the writer passed to enterArray, and each
                // entry is read as one object holding a key field and then a value field.
                int mapEntryCount = in.enterArray();
                java.util.Map<java.lang.String, java.lang.String> properties = new java.util.HashMap<java.lang.String, java.lang.String>();
                for (int i = 0; i < mapEntryCount; ++i) {
                    in.enterObject();
                    // Inner fields are matched by name with index -1 and type -1, the same way
                    // writeDataNonpolymorphic writes them.
                    in.enterField("key", -1, (byte) -1);
                    java.lang.String mapEntryKey = in.readString();
                    in.exitField();
                    in.enterField("value", -1, (byte) -1);
                    java.lang.String mapEntryValue = in.readString();
                    in.exitField();
                    in.exitObject();
                    // A repeated key in the input is not rejected; put keeps the later value, so
                    // two entries with key "a" leave one mapping.
                    properties.put(mapEntryKey, mapEntryValue);
                }
                // The map is installed only after every entry has been read, so an IOException
                // part way through leaves the previous map in place.
                partCustomProperties.properties_ = properties;
                in.exitArray();
                in.exitField();
            } else {
                // An absent field means the writer skipped an empty map, so an empty map is
                // restored rather than the old contents being kept.
                partCustomProperties.properties_ = new java.util.HashMap<java.lang.String, java.lang.String>();
            }
        }
        // Closes the class section for this message whether or not the field was present.
        in.exitClass();
    }

    // Initialize just the set fields for this message, without initializing superclass fields.
    protected static void initNonpolymorphic(GBTPartCustomProperties messageToInit) {
        // Resets only this class's field to an empty map; superclass fields are left as they are.
        messageToInit.properties_ = new java.util.HashMap<java.lang.String, java.lang.String>();
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException {
        // asBaseClass is false here, so no class section is opened and exitClass is called twice
        // at the end.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTPartCustomProperties partCustomProperties, boolean asBaseClass) throws java.io.IOException {
        // When written as the base part of another message, the fields are bracketed by
        // enterClass(1338) and a single exitClass.
        if(asBaseClass) {
            out.enterClass(1338);
        }
        // Example: an empty map writes nothing in normal mode, but in export mode it writes the
        // field with an array of size 0.
        if ((partCustomProperties.properties_ != null && !partCustomProperties.properties_.isEmpty()) || out.isExportMode()) {
            out.enterField(PROPERTIES, FIELD_INDEX_PROPERTIES & 0xFFF, (byte) 10);
            // The array length is written before the entries, and the reader relies on it to know
            // how many key/value objects follow.
            out.enterArray(partCustomProperties.properties_.size());
            for (java.util.Map.Entry<java.lang.String, java.lang.String> entry : partCustomProperties.properties_.entrySet()) {
                out.enterObject(false);
                out.enterField("key", -1, (byte) -1);
                out.writeString(entry.getKey());
                out.exitField();
                out.enterField("value", -1, (byte) -1);
                out.writeString(entry.getValue());
                out.exitField();
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        // Closes this class's section; the second exitClass below runs only when this is not a
        // base-class write.
        out.exitClass();
        if(!asBaseClass) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)  {
        // Same instance is equal without further checks.
        if(this == other) {
            return true;
        }
        // Superclass state is compared before the cast below, and a mismatch returns false without
        // reaching the cast.
        if(!super.deepEquals(other)) {
            return false;
        }
        GBTPartCustomProperties typedOther = (GBTPartCustomProperties)other;
        // HashMap equality compares entries regardless of iteration order, so two maps with the
        // same pairs inserted in different orders are equal.
        if(!properties_.equals(typedOther.properties_)) {
            return false;
        }

        return true;
    }
}
