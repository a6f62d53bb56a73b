package com.ixbetor.serialize.ui.configuration.gen;

import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.configuration.BTUiAddConfiguredPropertyRow;
import com.ixbetor.serialize.ui.configuration.BTUiConfiguredPropertiesEditMessage;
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

/**
 * Message with a table node id and an ordered list of BTMParameter values. The setters reject
 * null, and reading or initNonpolymorphic resets missing fields to "" and an empty list.
 */
@SuppressWarnings({"unchecked", "serial", "cast", "unused"})
public abstract class GBTUiAddConfiguredPropertyRow extends BTUiConfiguredPropertiesEditMessage
{
    // Message static field name definitions
    public static final String CONFIGURATION = "configuration";
    public static final String TABLENODEID = "tableNodeId";

    // Message static field index definitions
    public static final int FIELD_INDEX_CONFIGURATION = 11108353;
    public static final int FIELD_INDEX_TABLENODEID = 11108352;

    // Static map from field name to the field name used for export (in JSON format)
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    private java.lang.String tableNodeId_ = "";
    private java.util.List<com.ixbetor.serialize.bsedit.BTMParameter> configuration_ = new java.util.ArrayList<com.ixbetor.serialize.bsedit.BTMParameter>();

    // Field getters and setters

    public String getTableNodeId() {
        return tableNodeId_;
    }

    public BTUiAddConfiguredPropertyRow setTableNodeId( java.lang.String newTableNodeId) {
        // Null is rejected so tableNodeId_ is never null. "" is the default.
        if(newTableNodeId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        tableNodeId_ = newTableNodeId;
        return (BTUiAddConfiguredPropertyRow)this;
    }

    public List<BTMParameter> getConfiguration() {
        return configuration_;
    }

    public BTUiAddConfiguredPropertyRow setConfiguration( java.util.List<com.ixbetor.serialize.bsedit.BTMParameter> newConfiguration) {
        if(newConfiguration == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        // The list is stored as given, not copied, so later changes to the caller's list show up
        // in this message.
        configuration_ = newConfiguration;
        return (BTUiAddConfiguredPropertyRow)this;
    }

    // Builder method setter methods
    @Override
    public BTUiAddConfiguredPropertyRow setEditDescription( java.lang.String newEditDescription) {
        super.setEditDescription(newEditDescription);
        return (BTUiAddConfiguredPropertyRow)this;
    }

    @Override
    public BTUiAddConfiguredPropertyRow setElementId( java.lang.String newElementId) {
        super.setElementId(newElementId);
        return (BTUiAddConfiguredPropertyRow)this;
    }

    @Override
    public BTUiAddConfiguredPropertyRow setMessageId( java.lang.String newMessageId) {
        super.setMessageId(newMessageId);
        return (BTUiAddConfiguredPropertyRow)this;
    }

    static
    {
        Map<String, String> localFieldMap = new HashMap<>();
        localFieldMap.putAll(BTUiConfiguredPropertiesEditMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        localFieldMap.put("configuration", "configuration");
        localFieldMap.put("tableNodeId", "tableNodeId");
        // The map includes the superclass entries, so lookups cover inherited fields too. It
        // cannot be modified after class initialization.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.<String, String> unmodifiableMap(localFieldMap);
    }

    /**
     * Default constructor.
     */
    public GBTUiAddConfiguredPropertyRow()
    {
    }

    /**
     * Clones this instance as a BTUiAddConfiguredPropertyRow.
     */
    @SuppressWarnings("CloneDoesntCallSuperClone")
    @Override
    public BTUiAddConfiguredPropertyRow clone()
    {
        // The construction mode covers only building and filling the copy. try-with-resources
        // closes it on exit, including when copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTUiAddConfiguredPropertyRow newObj = new BTUiAddConfiguredPropertyRow();
            newObj.copyData(this);
            return newObj;
        }
    }

    /**
     * Copies the data from the specified GBTUiAddConfiguredPropertyRow into this instance of GBTUiAddConfiguredPropertyRow.
     */
    @Override
    public void copyData(BTSerializableMessage other)
    {
        super.copyData(other);
        // This throws ClassCastException if other is not a GBTUiAddConfiguredPropertyRow.
        GBTUiAddConfiguredPropertyRow o = (GBTUiAddConfiguredPropertyRow)other;
        // Strings are immutable, so sharing is fine. The list goes through cloneList instead of
        // being shared with the source.
        tableNodeId_ = o.tableNodeId_;
        {
            configuration_ = cloneList(o.configuration_);
        }
    }

    /**
     * Reads the data for this object from a BTInputStream.
     */
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws IOException
    {
        // This class's own fields are read first, matching writeDataNonpolymorphic, which writes
        // them before handing off to the superclass chain.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            boolean readBTUiConfiguredPropertiesEditMessage = false;
            boolean readBTUiConfigurationEditMessage = false;
            boolean readBTUiClientEditElementMessage = false;
            boolean readBTUiElementMessage = false;
            while (true)
            {
                // Each pass enters one base-class section by hash. The sections may come in any
                // order, and a base is marked read only when its own hash is seen.
                int clsHash = in.enterClass();
                switch (clsHash)
                {
                // A zero hash ends the run of class sections. Any base class whose section never
                // appeared is reset to its defaults, so no inherited field keeps a value from
                // before this read.
                case 0:
                    if(!readBTUiConfiguredPropertiesEditMessage)
                        GBTUiConfiguredPropertiesEditMessage.initNonpolymorphic(this);
                    if(!readBTUiConfigurationEditMessage)
                        GBTUiConfigurationEditMessage.initNonpolymorphic(this);
                    if(!readBTUiClientEditElementMessage)
                        GBTUiClientEditElementMessage.initNonpolymorphic(this);
                    if(!readBTUiElementMessage)
                        GBTUiElementMessage.initNonpolymorphic(this);
                    return;
                case 1360:
                    //com.ixbetor.serialize.ui.configuration.BTUiConfigurationEditMessage
                    GBTUiConfigurationEditMessage.readDataNonpolymorphic(in, this);
                    readBTUiConfigurationEditMessage = true;
                    break;
                case 1732:
                    //com.ixbetor.serialize.ui.configuration.BTUiConfiguredPropertiesEditMessage
                    GBTUiConfiguredPropertiesEditMessage.readDataNonpolymorphic(in, this);
                    readBTUiConfiguredPropertiesEditMessage = true;
                    break;
                case 297:
                    //com.ixbetor.serialize.category.BTUiClientEditElementMessage
                    GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                    readBTUiClientEditElementMessage = true;
                    break;
                case 12:
                    //com.ixbetor.serialize.category.BTUiElementMessage
                    GBTUiElementMessage.readDataNonpolymorphic(in, this);
                    readBTUiElementMessage = true;
                    break;
                default:
                    // An unrecognized section is exited unread, so the loop can go on to the next
                    // hash.
                    in.exitClass(); /* exit without reading */
                }
            }
        }
        else
        {
            // Without flexible base classes the order is fixed. It must match the write order,
            // nearest superclass first and BTUiElementMessage last.
            GBTUiConfiguredPropertiesEditMessage.readDataNonpolymorphic(in, this);
            GBTUiConfigurationEditMessage.readDataNonpolymorphic(in, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * Reads the non-polymorphic 'write data' portions from a BTInputStream into the object instance.
     * All fields of the message (ie. excluding those for the superclass) are read.
     *
     * @param in the BTInputStream to read the data from
     * @param o the object to write the read data to
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiAddConfiguredPropertyRow o) throws IOException
    {
        if(in.enterField("tableNodeId", 0, (byte)7))
        {
            o.tableNodeId_ = in.readString();
            in.exitField();
        }
        else
        {
            // An absent field means it was left out as empty on write. Resetting it keeps an old
            // value from surviving on a reused instance.
            o.tableNodeId_ = "";
        }

        if(in.enterField("configuration", 1, (byte)9))
        {
            int arraySize = in.enterArray();
            ArrayList<com.ixbetor.serialize.bsedit.BTMParameter> elementList = new  ArrayList<com.ixbetor.serialize.bsedit.BTMParameter>(arraySize);
            for(int i = 0; i < arraySize; i++)
            {
                in.enterObject();
                com.ixbetor.serialize.bsedit.BTMParameter elementItem;
                elementItem = (com.ixbetor.serialize.bsedit.BTMParameter)in.readPolymorphic(com.ixbetor.serialize.bsedit.BTMParameter.class, true);
                in.exitObject();
                elementList.add(elementItem);
            }
            o.configuration_ = elementList;
            in.exitArray();
            in.exitField();
        }
        else
        {
            // A fresh list is created per object, so instances never share the default list.
            o.configuration_ = new java.util.ArrayList<com.ixbetor.serialize.bsedit.BTMParameter>();
        }
        in.exitClass();
    }

    /**
     * Initializes the non-polymorphic portions of the class
     */
    protected static void initNonpolymorphic(GBTUiAddConfiguredPropertyRow o)
    {
        o.tableNodeId_ = "";
        o.configuration_ = new java.util.ArrayList<com.ixbetor.serialize.bsedit.BTMParameter>();
        }

    /**
     * Writes the data for this object to a BTOutputStream.
     */
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Writes the non-polymorphic 'write data' portions of the object out to a BTOutputStream, followed by
     * the data of the superclasses.
     *
     * @param out the BTOutputStream to write the non-polymorphic data to.
     * @param o the object that represents the non-polymorphic portion of the object
     * @param writeSuperClass if this is true then a class marker is written before the fields;
     *                        otherwise an extra class exit is written at the end.
     *
     * @throws IOException error occurs during write
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out,  GBTUiAddConfiguredPropertyRow o, boolean writeSuperClass) throws IOException
    {
        if(writeSuperClass)
        {
            // The class marker is written only when a subclass writes this class as its
            // superclass. Top-level writeData passes false and closes with an extra exitClass
            // instead.
            out.enterClass(2712);
        }

        boolean writeField = true;
        // An empty string equals the read default, so it is left out except in export mode, where
        // it is always written.
        if("".equals(o.tableNodeId_))
        {
            // If the string is empty don't write it unless we are exporting,
            // since it is set to the default value on read.
            writeField = out.isExportMode();
        }

        if(writeField || out.isExportMode())
        {
            out.enterField("tableNodeId", 0, (byte)7);
            out.writeString(o.tableNodeId_);
        out.exitField();
        }

        writeField = true;
        // A null or empty list is left out except in export mode, because reading an absent field
        // yields an empty list.
        if(o.configuration_ == null || o.configuration_.isEmpty())
        {
            // If the list is empty don't write it unless we are exporting,
            // since it is set to the default value on read.
            writeField = out.isExportMode();
        }

        if(writeField || out.isExportMode())
        {
            out.enterField("configuration", 1, (byte)9);
            out.enterArray(o.configuration_.size());
            for(int i = 0, sz = o.configuration_.size(); i < sz; i++)
            {
                out.enterObject(true);
                out.writePolymorphic(o.configuration_.get(i));
                out.exitObject();
            }
            out.exitArray();
        out.exitField();
        }

        // This closes this class's section, so each superclass writes its fields in its own
        // section.
        out.exitClass();
        //now get fields from superclasses
        GBTUiConfiguredPropertiesEditMessage.writeDataNonpolymorphic(out, o, true);
        // Only the top-level call adds this closing exitClass after all superclass sections.
        if (!writeSuperClass)
            out.exitClass();
    }

    /**
     * Compares 'object' to this object for equality and returns true if they are field by field equal.
     *
     * @param object the object to test for equality
     * @return true if both instances are field by field equal.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage object)
    {
        if (this == object)
            return true;

        // Superclass fields are compared first. The cast below throws ClassCastException for an
        // object of another type.
        if (!super.deepEquals(object))
            return false;

        GBTUiAddConfiguredPropertyRow o = (GBTUiAddConfiguredPropertyRow)object;

        // Compare fields.
        
        if(!tableNodeId_.equals(o.tableNodeId_))
            return false;
        {
            java.util.List<com.ixbetor.serialize.bsedit.BTMParameter> list1 = this.configuration_;
            java.util.List<com.ixbetor.serialize.bsedit.BTMParameter> list2 = o.configuration_;
            int listSize = list2.size();
            if(list1.size() != listSize)
                return false;
            for (int i = 0; i < listSize; i++)
            {
                com.ixbetor.serialize.bsedit.BTMParameter item1 = list1.get(i);
                com.ixbetor.serialize.bsedit.BTMParameter item2 = list2.get(i);
                // A null item matches only null, and everything else uses deepEquals. The
                // comparison is by position, so the same items in another order are not equal.
                if (item1 == null)
                {
                    if(item2 != null)
                        return false;
                }
                else if(!item1.deepEquals(item2))
                {
                    return false;
                }

            }
        }

        return true;
    }

    /**
     * Marks data of an unknown class; it is deep-equal only to itself.
     */
    public static final class Unknown2712 extends BTUiAddConfiguredPropertyRow
    {
        @SuppressWarnings("CloneDoesntCallSuperClone")
        @Override
        public GBTUiAddConfiguredPropertyRow.Unknown2712 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                GBTUiAddConfiguredPropertyRow.Unknown2712 newObj = new GBTUiAddConfiguredPropertyRow.Unknown2712();
                newObj.copyData(this);
                return newObj;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
