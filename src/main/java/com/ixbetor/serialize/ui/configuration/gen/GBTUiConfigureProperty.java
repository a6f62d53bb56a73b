/*
 * Holds the data of a configured-property edit message and moves it to and from BTInputStream and
 * BTOutputStream. The data is a part query, a microversion, two node id strings, a list of
 * property strings and three flags, set through chained setters that return the concrete
 * BTUiConfigureProperty. writeData writes this class's fields, closes its section and then hands
 * off to the base-class writer. readData reads this section first and then the base-class
 * sections, either tagged by class id in any order or in a fixed sequence. The defaults from the
 * field initializers, initNonpolymorphic and the read fallbacks are the same values the writer
 * skips, so omitted fields read back unchanged.
 */
package com.ixbetor.serialize.ui.configuration.gen;

import com.ixbetor.serialize.belscript.value.BTBSTransientQuery;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.document.BTMicroversionId;
import com.ixbetor.serialize.ui.configuration.BTUiConfigureProperty;
import com.ixbetor.serialize.ui.configuration.BTUiConfiguredPropertiesEditMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * Serializable object representing a configured Property edit
 *
 */
@SuppressWarnings("unused")
public abstract class GBTUiConfigureProperty extends BTUiConfiguredPropertiesEditMessage {
    /**
     * Subclass that reports itself as an unknown class; its clone keeps the Unknown1277 type while
     * copying data the same way, but it is deep-equal only to itself.
     */
    public static final class Unknown1277 extends BTUiConfigureProperty
    {
        @Override
        public final boolean isUnknownClass() { return true; }

        @Override
        public Unknown1277 clone()
        {
            // The construction mode is held only while the copy is built, and try-with-resources
            // closes it even if copyData throws.
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
                final Unknown1277 copy = new Unknown1277();
                copy.copyData(this);
                return copy;
            }
        }

        @Override
        public boolean deepEquals(final BTSerializableMessage other)
        {
            // Identity only: two distinct instances never compare equal here, even when their data
            // is identical.
            return this == other;
        }
    }


    /**
     * partQuery_ and microversion_ may be null; null is their default and is also what an absent
     * field reads back as.
     */
    private BTBSTransientQuery partQuery_ = null;
    private BTMicroversionId microversion_ = null;
    /**
     * The string and list fields are kept non-null: their setters throw on null, and every reset
     * path puts back an empty string or a new empty list.
     */
    private String tableNodeId_ = "";
    private List<String> properties_ = new ArrayList<String>();
    private boolean material_ = false;
    private boolean appearance_ = false;
    private boolean name_ = false;
    private String propertyNodeId_ = "";

    //Fields
    public static final int FIELD_INDEX_PARTQUERY = 5230592;
    /**
     * Each name constant is the field name passed to enterField together with a fixed position
     * from 0 to 7 and a type byte, and it is also a key of FIELD_NAMES_TO_EXPORT_FIELD_NAMES.
     */
    public static final String PARTQUERY = "partQuery";
    public static final int FIELD_INDEX_MICROVERSION = 5230593;
    public static final String MICROVERSION = "microversion";
    public static final int FIELD_INDEX_TABLENODEID = 5230594;
    public static final String TABLENODEID = "tableNodeId";
    public static final int FIELD_INDEX_PROPERTIES = 5230595;
    public static final String PROPERTIES = "properties";
    public static final int FIELD_INDEX_MATERIAL = 5230596;
    public static final String MATERIAL = "material";
    public static final int FIELD_INDEX_APPEARANCE = 5230597;
    public static final String APPEARANCE = "appearance";
    public static final int FIELD_INDEX_NAME = 5230598;
    public static final String NAME = "name";
    public static final int FIELD_INDEX_PROPERTYNODEID = 5230599;
    public static final String PROPERTYNODEID = "propertyNodeId";


    public BTBSTransientQuery getPartQuery()
    {
        return partQuery_;
    }

    /**
     * Setters return this cast to BTUiConfigureProperty so calls can be chained; the cast assumes
     * the instance is a BTUiConfigureProperty or a subclass of it, as Unknown1277 is.
     */
    public BTUiConfigureProperty setPartQuery(final BTBSTransientQuery newPartQuery)
    {
        this.partQuery_ = newPartQuery;
        return (BTUiConfigureProperty)this;
    }

    public BTMicroversionId getMicroversion()
    {
        return microversion_;
    }

    public BTUiConfigureProperty setMicroversion(final BTMicroversionId newMicroversion)
    {
        this.microversion_ = newMicroversion;
        return (BTUiConfigureProperty)this;
    }

    public String getTableNodeId()
    {
        return tableNodeId_;
    }

    public BTUiConfigureProperty setTableNodeId(final String newTableNodeId)
    {
        // Rejecting null here is what lets writeDataNonpolymorphic and deepEquals call equals on
        // the string with no null check.
        if (newTableNodeId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.tableNodeId_ = newTableNodeId;
        return (BTUiConfigureProperty)this;
    }

    public List<String> getProperties()
    {
        return properties_;
    }

    public BTUiConfigureProperty setProperties(final List<String> newProperties)
    {
        if (newProperties == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        // The caller's list is stored by reference, not copied, so later changes the caller makes
        // to it show up in this message; copyData is where a separate list is made.
        this.properties_ = newProperties;
        return (BTUiConfigureProperty)this;
    }

    public boolean getMaterial()
    {
        return material_;
    }

    public BTUiConfigureProperty setMaterial(final boolean newMaterial)
    {
        this.material_ = newMaterial;
        return (BTUiConfigureProperty)this;
    }

    public boolean getAppearance()
    {
        return appearance_;
    }

    public BTUiConfigureProperty setAppearance(final boolean newAppearance)
    {
        this.appearance_ = newAppearance;
        return (BTUiConfigureProperty)this;
    }

    public boolean getName()
    {
        return name_;
    }

    public BTUiConfigureProperty setName(final boolean newName)
    {
        this.name_ = newName;
        return (BTUiConfigureProperty)this;
    }

    public String getPropertyNodeId()
    {
        return propertyNodeId_;
    }

    public BTUiConfigureProperty setPropertyNodeId(final String newPropertyNodeId)
    {
        if (newPropertyNodeId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.propertyNodeId_ = newPropertyNodeId;
        return (BTUiConfigureProperty)this;
    }


    /**
     * Overridden only to narrow the return type for chaining; the base class stores the value.
     */
    @Override
    public BTUiConfigureProperty setEditDescription(final String newEditDescription)
    {
        super.setEditDescription(newEditDescription);
        return (BTUiConfigureProperty)this;
    }

    @Override
    public BTUiConfigureProperty setElementId(final String newElementId)
    {
        super.setElementId(newElementId);
        return (BTUiConfigureProperty)this;
    }

    @Override
    public BTUiConfigureProperty setMessageId(final String newMessageId)
    {
        super.setMessageId(newMessageId);
        return (BTUiConfigureProperty)this;
    }


    @Override
    public BTUiConfigureProperty clone()
    {
        // A fresh BTUiConfigureProperty is built rather than an instance of the runtime type,
        // which is why Unknown1277 overrides clone to keep its own type.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            final BTUiConfigureProperty copy = new BTUiConfigureProperty();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData(final BTSerializableMessage message)
    {
        // Base-class fields are copied first, then this class's fields; the cast assumes message
        // is a GBTUiConfigureProperty.
        super.copyData(message);

        final GBTUiConfigureProperty src = (GBTUiConfigureProperty)message;
        // Both object fields are cloned so the copy shares neither of them with the source, and a
        // null stays null.
        if (src.partQuery_ != null) {
            partQuery_ = src.partQuery_.clone();
        } else {
            partQuery_ = null;
        }
        if (src.microversion_ != null) {
            microversion_ = src.microversion_.clone();
        } else {
            microversion_ = null;
        }
        // Strings are immutable and are shared as they are; the list is copied into a new
        // ArrayList, so adding to one message's list leaves the other's unchanged, though the
        // string elements themselves are shared.
        this.tableNodeId_ = src.tableNodeId_;
        this.properties_ = new ArrayList<>(src.properties_);
        this.material_ = src.material_;
        this.appearance_ = src.appearance_;
        this.name_ = src.name_;
        this.propertyNodeId_ = src.propertyNodeId_;
    }

    @Override
    @SuppressWarnings("fallthrough")
    public void readData(final BTInputStream inputStream) throws IOException
    {
        // This class's own section is read first, the same order in which writeDataNonpolymorphic
        // writes it ahead of the base-class sections.
        readDataNonpolymorphic(inputStream, this);

        // With flexible base classes each base section carries a class id, so sections may arrive
        // in any order or be missing; otherwise all four base sections are read in a fixed order,
        // from the nearest base to the root.
        if (inputStream.supportsFlexibleBaseClasses()) {
            boolean readBTUiConfiguredPropertiesEditMessage = false;
            boolean readBTUiConfigurationEditMessage = false;
            boolean readBTUiClientEditElementMessage = false;
            boolean readBTUiElementMessage = false;

            for(;;) {
                // A class id of 0 ends the sequence of sections; an id that no case matches is
                // passed over by exitClass without reading its fields.
                final int classId = inputStream.enterClass();
                if (classId == 0)
                    break;
                switch (classId)
                {
                    case 1732:
                        // Each flag records that a base section was read, so it is not reset
                        // afterwards; for example, a stream carrying only ids 1732 and 12 leaves
                        // the configuration-edit and client-edit sections to initNonpolymorphic.
                        readBTUiConfiguredPropertiesEditMessage = true;
                        GBTUiConfiguredPropertiesEditMessage.readDataNonpolymorphic(inputStream, this);
                        break;
                    case 1360:
                        readBTUiConfigurationEditMessage = true;
                        GBTUiConfigurationEditMessage.readDataNonpolymorphic(inputStream, this);
                        break;
                    case 297:
                        readBTUiClientEditElementMessage = true;
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
                        break;
                    case 12:
                        readBTUiElementMessage = true;
                        GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
                        break;
                    default:
                        inputStream.exitClass();
                        break;
                }
            }

            // Any base section missing from the stream is reset to its defaults, so values left on
            // this object by earlier use do not survive a read.
            if (!readBTUiConfiguredPropertiesEditMessage) {
                GBTUiConfiguredPropertiesEditMessage.initNonpolymorphic(this);
            }
            if (!readBTUiConfigurationEditMessage) {
                GBTUiConfigurationEditMessage.initNonpolymorphic(this);
            }
            if (!readBTUiClientEditElementMessage) {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!readBTUiElementMessage) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            GBTUiConfiguredPropertiesEditMessage.readDataNonpolymorphic(inputStream, this);
            GBTUiConfigurationEditMessage.readDataNonpolymorphic(inputStream, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
            GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
        }
    }

    /**
     * Every field is optional: when enterField returns false the field gets the same default the
     * writer skips, so a message with material_ false and an empty properties list reads back
     * identically. The section is closed by exitClass after the last field, whether or not any
     * field was present.
     */
    protected static void readDataNonpolymorphic(final BTInputStream inputStream, final GBTUiConfigureProperty message) throws IOException
    {
        readFields:
        {
            if (inputStream.enterField(PARTQUERY, 0, (byte)0xb)) {
                // Object fields are wrapped in enterObject and exitObject, which mirror the
                // writer's enterObject(true) and exitObject calls.
                inputStream.enterObject();
                message.partQuery_ = inputStream.readPolymorphic(BTBSTransientQuery.class, true);
                inputStream.exitObject();
                inputStream.exitField();
            } else {
                message.partQuery_ = null;
            }

            if (inputStream.enterField(MICROVERSION, 1, (byte)0xb)) {
                inputStream.enterObject();
                message.microversion_ = inputStream.readPolymorphic(BTMicroversionId.class, true);
                inputStream.exitObject();
                inputStream.exitField();
            } else {
                message.microversion_ = null;
            }

            if (inputStream.enterField(TABLENODEID, 2, (byte)0x7)) {
                message.tableNodeId_ = inputStream.readString();
                inputStream.exitField();
            } else {
                message.tableNodeId_ = "";
            }

            if (inputStream.enterField(PROPERTIES, 3, (byte)0x9)) {
                // The array size is read first and presizes the list, then exactly that many
                // strings are read in order; a size of 0 gives an empty list, the same result as
                // an absent field.
                final int properties__size = inputStream.enterArray();
                final ArrayList<String> properties_ = new ArrayList<String>(properties__size);
                for (int properties__counter = 0; properties__counter < properties__size; properties__counter++) {
                    properties_.add(inputStream.readString());
                }
                message.properties_ = properties_;
                inputStream.exitArray();
                inputStream.exitField();
            } else {
                message.properties_ = new ArrayList<String>();
            }

            if (inputStream.enterField(MATERIAL, 4, (byte)0x0)) {
                message.material_ = inputStream.readBoolean();
                inputStream.exitField();
            } else {
                message.material_ = false;
            }

            if (inputStream.enterField(APPEARANCE, 5, (byte)0x0)) {
                message.appearance_ = inputStream.readBoolean();
                inputStream.exitField();
            } else {
                message.appearance_ = false;
            }

            if (inputStream.enterField(NAME, 6, (byte)0x0)) {
                message.name_ = inputStream.readBoolean();
                inputStream.exitField();
            } else {
                message.name_ = false;
            }

            if (inputStream.enterField(PROPERTYNODEID, 7, (byte)0x7)) {
                message.propertyNodeId_ = inputStream.readString();
                inputStream.exitField();
            } else {
                message.propertyNodeId_ = "";
            }
        }
        inputStream.exitClass();
    }

    /**
     * Resets every field to the same defaults used by the field initializers and by absent-field
     * reads, for when this section is not present in the stream.
     */
    protected static void initNonpolymorphic(final GBTUiConfigureProperty message)
    {
        message.partQuery_ = null;
        message.microversion_ = null;
        message.tableNodeId_ = "";
        message.properties_ = new ArrayList<String>();
        message.material_ = false;
        message.appearance_ = false;
        message.name_ = false;
        message.propertyNodeId_ = "";
    }

    @Override
    public void writeData(final BTOutputStream outputStream) throws IOException
    {
        // Written as the outermost class, so no class section is entered on the way in, and the
        // closing exitClass at the end of writeDataNonpolymorphic is issued.
        writeDataNonpolymorphic(outputStream, this, false);
    }
    protected static void writeDataNonpolymorphic(final BTOutputStream outputStream, final GBTUiConfigureProperty message, final boolean superClass) throws IOException
    {
        // Class id 1277 is entered here only when this class is written as the base of another
        // class.
        if (superClass)
            outputStream.enterClass(1277);

        writeFields:
        {
            // Outside export mode a field is written only when it differs from its default
            // (non-null, non-empty or true), while export mode writes all eight; for example, with
            // material_ true and every other field at its default, only field 4 is written.
            if (message.partQuery_ != null || outputStream.isExportMode()) {
                outputStream.enterField(PARTQUERY, 0, (byte)0xb);
                outputStream.enterObject(true);
                outputStream.writePolymorphic(message.partQuery_);
                outputStream.exitObject();
                outputStream.exitField();
            }

            if (message.microversion_ != null || outputStream.isExportMode()) {
                outputStream.enterField(MICROVERSION, 1, (byte)0xb);
                outputStream.enterObject(true);
                outputStream.writePolymorphic(message.microversion_);
                outputStream.exitObject();
                outputStream.exitField();
            }

            if (!message.tableNodeId_.equals("") || outputStream.isExportMode()) {
                outputStream.enterField(TABLENODEID, 2, (byte)0x7);
                outputStream.writeString(message.tableNodeId_);
                outputStream.exitField();
            }

            if (!(message.properties_ == null || message.properties_.isEmpty()) || outputStream.isExportMode()) {
                outputStream.enterField(PROPERTIES, 3, (byte)0x9);
                // The size goes out before the elements, the order that the reader's enterArray
                // and counted loop expect.
                outputStream.enterArray(message.properties_.size());
                for (int properties__counter = 0; properties__counter < message.properties_.size(); properties__counter++) {
                    outputStream.writeString(message.properties_.get(properties__counter));
                }
                outputStream.exitArray();
                outputStream.exitField();
            }

            if (message.material_ || outputStream.isExportMode()) {
                outputStream.enterField(MATERIAL, 4, (byte)0x0);
                outputStream.writeBoolean(message.material_);
                outputStream.exitField();
            }

            if (message.appearance_ || outputStream.isExportMode()) {
                outputStream.enterField(APPEARANCE, 5, (byte)0x0);
                outputStream.writeBoolean(message.appearance_);
                outputStream.exitField();
            }

            if (message.name_ || outputStream.isExportMode()) {
                outputStream.enterField(NAME, 6, (byte)0x0);
                outputStream.writeBoolean(message.name_);
                outputStream.exitField();
            }

            if (!message.propertyNodeId_.equals("") || outputStream.isExportMode()) {
                outputStream.enterField(PROPERTYNODEID, 7, (byte)0x7);
                outputStream.writeString(message.propertyNodeId_);
                outputStream.exitField();
            }
        }
        // This section is closed before the base-class writer runs, and that writer is passed
        // true, just as this method receives true when it is written as a base.
        outputStream.exitClass();
        GBTUiConfiguredPropertiesEditMessage.writeDataNonpolymorphic(outputStream, message, true);

        // The extra exitClass is issued only at the outermost call, matching the case where no
        // class was entered on the way in.
        if (!superClass)
            outputStream.exitClass();
    }

    /**
     * Maps field names, inherited ones included, to export names; each of this class's eight names
     * maps to itself.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> fieldData = new HashMap<String, String>();

        // Inherited entries go in first, so an own entry with the same key would replace the
        // inherited one.
        fieldData.putAll(BTUiConfiguredPropertiesEditMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);

        fieldData.put(PARTQUERY, PARTQUERY);
        fieldData.put(APPEARANCE, APPEARANCE);
        fieldData.put(MATERIAL, MATERIAL);
        fieldData.put(NAME, NAME);
        fieldData.put(PROPERTYNODEID, PROPERTYNODEID);
        fieldData.put(TABLENODEID, TABLENODEID);
        fieldData.put(MICROVERSION, MICROVERSION);
        fieldData.put(PROPERTIES, PROPERTIES);
        // Wrapped as unmodifiable so callers cannot change the shared static map.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldData);
    }

    @Override
    public boolean deepEquals(final BTSerializableMessage message)
    {
        // The same reference returns true at once; otherwise the base-class fields must match
        // before this class's fields are compared.
        if (this == message)
            return true;
        if (!super.deepEquals(message))
            return false;

        GBTUiConfigureProperty messageCopy = (GBTUiConfigureProperty)message;
        // A nullable object field matches when both sides are null or when deepEquals holds; the
        // list is compared with List.equals, so order and duplicates count, and [a, b] differs
        // from [b, a].
        if (this.partQuery_ == null) {
            if (messageCopy.partQuery_ != null)
                return false;
        } else if (!this.partQuery_.deepEquals(messageCopy.partQuery_))
            return false;
        if (this.microversion_ == null) {
            if (messageCopy.microversion_ != null)
                return false;
        } else if (!this.microversion_.deepEquals(messageCopy.microversion_))
            return false;
        if (!this.tableNodeId_.equals(messageCopy.tableNodeId_))
            return false;
        if (!this.properties_.equals(messageCopy.properties_))
            return false;
        if (this.material_ != messageCopy.material_)
            return false;
        if (this.appearance_ != messageCopy.appearance_)
            return false;
        if (this.name_ != messageCopy.name_)
            return false;
        if (!this.propertyNodeId_.equals(messageCopy.propertyNodeId_))
            return false;

        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // Checks the base class, then each nested object that is present; a null object field is
        // allowed and skipped.
        super.verifyNoNullsInCollections();
        if (getPartQuery() != null)
            getPartQuery().verifyNoNullsInCollections();
        if (getMicroversion() != null)
            getMicroversion().verifyNoNullsInCollections();
    }

}
