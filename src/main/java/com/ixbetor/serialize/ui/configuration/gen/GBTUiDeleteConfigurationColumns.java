/*
 * Reads and writes an edit message that carries a table id and a list of column ids on top of its
 * configuration-edit parent, opening class section 2061 when written as a base. The writer emits
 * this class's two fields, closes its section, then writes the parent's data. readData reads in
 * that same order, own fields first and then the ancestor sections, filling defaults for any
 * ancestor that is absent. copyData, deepEquals and initNonpolymorphic each handle both fields
 * alongside the parent's, and the inherited setters are overridden so chained calls return the
 * concrete subtype.
 */
package com.ixbetor.serialize.ui.configuration.gen;

import com.ixbetor.serialize.ui.configuration.BTUiDeleteConfigurationColumns;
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

public abstract class GBTUiDeleteConfigurationColumns extends
        com.ixbetor.serialize.ui.configuration.BTUiConfigurationEditMessage {

    static final public String COLUMNIDS = "columnIds";

    static final public String TABLEID = "tableId";

    static final public int FIELD_INDEX_COLUMNIDS = 8441857;

    static final public int FIELD_INDEX_TABLEID = 8441856;

    static final public Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // The parent's export names plus the two fields here, each exported under its own name.
        Map<String, String> fieldMap = new HashMap<String, String>();
        fieldMap.putAll(com.ixbetor.serialize.ui.configuration.BTUiConfigurationEditMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldMap.put("columnIds", "columnIds");
        fieldMap.put("tableId", "tableId");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldMap);
    }

    /**
     * columnIds_ and tableId_ start as an empty list and an empty string; the setters, the reader
     * and initNonpolymorphic all keep them non-null.
     */
    private List<String> columnIds_ = new ArrayList<String>();

    private String tableId_ = "";


    /**
     * @return the tableId property.
     */
    public String getTableId() {
        return tableId_;
    }

    /**
     * Sets the tableId property.
     *
     * @return the set object.
     */
    public com.ixbetor.serialize.ui.configuration.BTUiDeleteConfigurationColumns setTableId(
            String value) {
        // Null is rejected; any other string, including an empty one, is stored as given.
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        tableId_ = value;
        return (com.ixbetor.serialize.ui.configuration.BTUiDeleteConfigurationColumns) this;
    }

    /**
     * @return the columnIds property.
     */
    public List<String> getColumnIds() {
        // Returns the live list, so a caller's edits change this message directly.
        return columnIds_;
    }

    /**
     * Sets the columnIds property.
     *
     * @return the set object.
     */
    public com.ixbetor.serialize.ui.configuration.BTUiDeleteConfigurationColumns setColumnIds(
            List<String> value) {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The caller's list itself is stored, not a copy, so later edits through that reference
        // show up here.
        columnIds_ = value;
        return (com.ixbetor.serialize.ui.configuration.BTUiDeleteConfigurationColumns) this;
    }



    @Override
    public void readData(BTInputStream stream) throws IOException {
        com.ixbetor.serialize.ui.configuration.gen.GBTUiDeleteConfigurationColumns
        .readDataNonpolymorphic(stream, this);

        // Read the parent classes present in the stream, skipping unknown ones.
        if (stream.supportsFlexibleBaseClasses()) {
            // Flags for the three known ancestors, set as each section is read, so that the
            // missing ones can be reset to defaults afterwards.
            boolean hasParents_com_ixbetor_serialize_ui_configuration_BTUiConfigurationEditMessage = false;
            boolean hasParents_com_ixbetor_serialize_category_BTUiClientEditElementMessage = false;
            boolean hasParents_com_ixbetor_serialize_category_BTUiElementMessage = false;
            while (true) {
                // An id of 0 ends the base sections; known ids go to their readers in stream
                // order, and unknown ids are closed unread.
                int classId = stream.enterClass();
                if (classId == 0) break;

                switch(classId) {
                case 1360:
                    com.ixbetor.serialize.ui.configuration.gen.GBTUiConfigurationEditMessage
                    .readDataNonpolymorphic(stream, this);
                    hasParents_com_ixbetor_serialize_ui_configuration_BTUiConfigurationEditMessage = true;
                    break;
                case 297:
                    com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage
                    .readDataNonpolymorphic(stream, this);
                    hasParents_com_ixbetor_serialize_category_BTUiClientEditElementMessage = true;
                    break;
                case 12:
                    com.ixbetor.serialize.category.gen.GBTUiElementMessage
                    .readDataNonpolymorphic(stream, this);
                    hasParents_com_ixbetor_serialize_category_BTUiElementMessage = true;
                    break;
                default:
                    // Skip base classes this version does not know.
                    stream.exitClass();
                }
            }

            // Add in the superclass data from old serialization files if the input does not
            // contain this data.
            if (!hasParents_com_ixbetor_serialize_ui_configuration_BTUiConfigurationEditMessage) {
                // Example: a stream with no section 1360 leaves this flag false, so the parent's
                // fields receive their init defaults instead of being left unset.
                com.ixbetor.serialize.ui.configuration.gen.GBTUiConfigurationEditMessage
                .initNonpolymorphic(this);
            }
            if (!hasParents_com_ixbetor_serialize_category_BTUiClientEditElementMessage) {
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage
                .initNonpolymorphic(this);
            }
            if (!hasParents_com_ixbetor_serialize_category_BTUiElementMessage) {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage
                .initNonpolymorphic(this);
            }
        } else {
            // Read all the parent classes in order.
            com.ixbetor.serialize.ui.configuration.gen.GBTUiConfigurationEditMessage
                .readDataNonpolymorphic(stream, this);
            // Without ids in the stream, the three ancestors must appear in exactly this order
            // after the own fields, or the data is misread.
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage
                .readDataNonpolymorphic(stream, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage
                .readDataNonpolymorphic(stream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream stream,
            GBTUiDeleteConfigurationColumns object) throws IOException {
        // An absent tableId becomes an empty string, which is also the value the writer skips
        // outside export mode, so the default survives the round trip.
        if (stream.enterField("tableId", 0, (byte)7)) {
            String value;
            value = stream.readString();
            object.tableId_ = value;
            stream.exitField();
        } else {
            object.tableId_ = "";
        }
        // An absent columnIds gives a new empty list; when present, the declared count sizes the
        // list before its strings are read.
        if (stream.enterField("columnIds", 1, (byte)9)) {
            List<String> value;
            int _length = stream.enterArray();
            value = new ArrayList<String>(_length);
            for (int _i = 0; _i < _length; _i++) {
                final String e = stream.readString();
                value.add(e);
            }
            // The field is replaced only after every element is read, so an IOException midway
            // leaves the old list in place.
            object.columnIds_ = value;
            stream.exitArray();
            stream.exitField();
        } else {
            object.columnIds_ = new ArrayList<String>();
        }
        // Finish reading this message.
        stream.exitClass();
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException {
        com.ixbetor.serialize.ui.configuration.gen.GBTUiDeleteConfigurationColumns
        .writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream,
            GBTUiDeleteConfigurationColumns object, boolean base)
            throws IOException {
        // As a base, this class opens section 2061 itself; as the outermost writer, it issues no
        // enterClass here.
        if (base) {
            stream.enterClass(2061);
        }
        // Example: with tableId "" and columnIds empty outside export mode, neither field is
        // written, and the reader then restores "" and an empty list.
        if (!"".equals(object.tableId_) || stream.isExportMode()) {
            String value;
            stream.enterField("tableId", 0, (byte)7);
            value = object.tableId_;
            stream.writeString( value);
            stream.exitField();
        }
        if ((object.columnIds_ != null && !object.columnIds_.isEmpty()) || stream.isExportMode()) {
            List<String> value;
            stream.enterField("columnIds", 1, (byte)9);
            value = object.columnIds_;
            stream.enterArray(value.size());
            for (int _i = 0; _i < value.size(); _i++) {
                stream.writeString(value.get(_i));
            }
            stream.exitArray();
            stream.exitField();
        }
        // Own fields are closed before the parent is written, so the parent's data follows as a
        // separate section, which is the order readData expects.
        stream.exitClass();
        com.ixbetor.serialize.ui.configuration.gen.GBTUiConfigurationEditMessage
        .writeDataNonpolymorphic(stream, object, true);
        // With base false, a second exitClass runs after the parent's data, so writeData's single
        // call closes two levels.
        if (!base) {
            stream.exitClass();
        }
    }

    @Override
    public com.ixbetor.serialize.ui.configuration.BTUiDeleteConfigurationColumns clone() {
        com.ixbetor.serialize.ui.configuration.BTUiDeleteConfigurationColumns retVal;
        // Construct and copy in serializing mode.
        try (BTConstructionMode ctx = BTConstructionMode.setSerializing()) {
            // Built in serializing mode inside try-with-resources, which closes the mode even if
            // copyData throws.
            retVal = new com.ixbetor.serialize.ui.configuration.BTUiDeleteConfigurationColumns();
            retVal.copyData(this);
        }
        return retVal;
    }

    @Override
    public void copyData(BTSerializableMessage originalObject) {
        // Parent fields are copied first. tableId is an immutable string and is shared, while
        // columnIds is copied into a new list so the two objects never share one.
        super.copyData(originalObject);
        final com.ixbetor.serialize.ui.configuration.gen.GBTUiDeleteConfigurationColumns
        original = (com.ixbetor.serialize.ui.configuration.gen.GBTUiDeleteConfigurationColumns)originalObject;
        tableId_ = original.tableId_;
        columnIds_ = new ArrayList<String>(original.columnIds_);
    }

    @Override
    public boolean deepEquals(BTSerializableMessage object) {
        if (this == object) {
            return true;
        }
        if (!super.deepEquals(object)) {
            return false;
        }
        final com.ixbetor.serialize.ui.configuration.gen.GBTUiDeleteConfigurationColumns other =
                (com.ixbetor.serialize.ui.configuration.gen.GBTUiDeleteConfigurationColumns)object;
        // Both fields compare by value after the parent check; column order matters, so ["a","b"]
        // and ["b","a"] are unequal.
        if (!this.tableId_.equals(other.tableId_)) return false;
        if (!this.columnIds_.equals(other.columnIds_)) return false;
        return true;
    }

    /**
     * Initialize fields to their default values.
     */
    protected static void initNonpolymorphic(
            GBTUiDeleteConfigurationColumns object) {
        // Same defaults as the field initializers and the reader's absent-field branches.
        object.tableId_ = "";
        object.columnIds_ = new ArrayList<String>();
    }

    /**
     * Each setter delegates to the parent and recasts this to the concrete type so chained calls
     * keep it; the cast throws ClassCastException on any other runtime class.
     */
    @Override
    @SuppressWarnings("unchecked")
    public BTUiDeleteConfigurationColumns setEditDescription(
            String value) {
        super.setEditDescription(value);
        return (BTUiDeleteConfigurationColumns) this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public BTUiDeleteConfigurationColumns setElementId(String value) {
        super.setElementId(value);
        return (BTUiDeleteConfigurationColumns) this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public BTUiDeleteConfigurationColumns setMessageId(String value) {
        super.setMessageId(value);
        return (BTUiDeleteConfigurationColumns) this;
    }

    /**
     * isUnknownClass reports true, and equality is identity only, so two such instances never
     * compare equal even with the same data, while clone still copies the fields into a new
     * instance.
     */
    public static final class Unknown2061 extends com.ixbetor.serialize.ui.configuration.BTUiDeleteConfigurationColumns {

        @Override
        public com.ixbetor.serialize.ui.configuration.gen.GBTUiDeleteConfigurationColumns.Unknown2061 clone() {
            com.ixbetor.serialize.ui.configuration.gen.GBTUiDeleteConfigurationColumns.Unknown2061 retVal;
            // Construct and copy in serializing mode.
            try (BTConstructionMode ctx = BTConstructionMode.setSerializing()) {
                retVal = new com.ixbetor.serialize.ui.configuration.gen.GBTUiDeleteConfigurationColumns.Unknown2061();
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
