/*
 * Holds a request to remove rows from one table node: the rows and the table node are all named by
 * string ids. The message moves through a binary or export stream along with the fields of its
 * base message classes. On write, this type's section holds the table id and the row-id list, and
 * the object is then handed to the configured-properties base writer. On read, this type's fields
 * come first, then the base sections by class id or by fixed position. The defaults ("" and an
 * empty list) are omitted when writing and restored when reading, so they survive a round trip
 * unchanged.
 */
package com.ixbetor.serialize.ui.configuration.gen;

import com.ixbetor.serialize.ui.configuration.BTUiConfiguredPropertiesEditMessage;
import com.ixbetor.serialize.ui.configuration.BTUiDeleteConfiguredPropertiesRows;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.List;

public abstract class GBTUiDeleteConfiguredPropertiesRows extends BTUiConfiguredPropertiesEditMessage
{
    public static final String TABLENODEID = "tableNodeId";

    public static final String ROWNODEIDS = "rowNodeIds";

    public static final int FIELD_INDEX_TABLENODEID = 9465856;

    public static final int FIELD_INDEX_ROWNODEIDS = 9465857;

    /**
     * The parent's export-name entries are copied in first and the two row-message fields are
     * added after them, so these would replace any parent entry with the same key. The map is
     * wrapped so it cannot be modified.
     */
    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        java.util.Map<java.lang.String, java.lang.String> m = new java.util.HashMap<java.lang.String, java.lang.String>();
        m.putAll(com.ixbetor.serialize.ui.configuration.BTUiConfiguredPropertiesEditMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put("rowNodeIds", "rowNodeIds");
        m.put("tableNodeId", "tableNodeId");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(m);
    }

    /**
     * Throws NullPointerException on null and returns this cast to
     * BTUiDeleteConfiguredPropertiesRows so calls can be chained. Unknown2311 satisfies that cast
     * because it extends that class.
     */
    public BTUiDeleteConfiguredPropertiesRows setTableNodeId(String tableNodeId)
    {
        if (tableNodeId == null) throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        this.tableNodeId_ = tableNodeId;

        return (BTUiDeleteConfiguredPropertiesRows) this;
    }

    public String getTableNodeId()
    {
        return this.tableNodeId_;
    }


    /**
     * The empty-string default matches the reader's fallback for a missing field and is skipped by
     * the writer unless in export mode.
     */
    private String tableNodeId_ = "";
    /**
     * Keeps a reference to the caller's list, not a copy, so edits the caller makes afterwards
     * change this message too.
     */
    public BTUiDeleteConfiguredPropertiesRows setRowNodeIds(List<String> rowNodeIds)
    {
        if (rowNodeIds == null) throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        this.rowNodeIds_ = rowNodeIds;

        return (BTUiDeleteConfiguredPropertiesRows) this;
    }

    /**
     * Hands out the stored list directly, so changing it changes the message.
     */
    public List<String> getRowNodeIds()
    {
        return this.rowNodeIds_;
    }


    /**
     * Empty by default, like the reader's fallback; an empty list is not written outside export
     * mode.
     */
    private List<String> rowNodeIds_ = new java.util.ArrayList<String>();
    // ----------------------------------------------------------------------
    // Class implementation
    // ----------------------------------------------------------------------

    @java.lang.Override()
    public BTUiDeleteConfiguredPropertiesRows setEditDescription(String editDescription)
    {
        // Stores through the base class and returns this class's type so chained calls can still
        // reach setRowNodeIds.
        super.setEditDescription(editDescription);

        return (BTUiDeleteConfiguredPropertiesRows) this;
    }

    @java.lang.Override()
    public BTUiDeleteConfiguredPropertiesRows setElementId(String elementId)
    {
        super.setElementId(elementId);

        return (BTUiDeleteConfiguredPropertiesRows) this;
    }

    @java.lang.Override()
    public BTUiDeleteConfiguredPropertiesRows setMessageId(String messageId)
    {
        // The message id lives in the base class; this override only changes the return type.
        super.setMessageId(messageId);

        return (BTUiDeleteConfiguredPropertiesRows) this;
    }


    /**
     * Creates a deep copy of this message.
     * @return A deep copy of the receiver.
     */
    @java.lang.Override()
    public BTUiDeleteConfiguredPropertiesRows clone()
    {
        // The new instance is created while BTConstructionMode is set to serializing, and the mode
        // is closed even if copyData throws. Cloning always yields a plain
        // BTUiDeleteConfiguredPropertiesRows, so Unknown2311 supplies its own clone.
        try (com.ixbetor.serialize.util.BTConstructionMode ctor = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.ui.configuration.BTUiDeleteConfiguredPropertiesRows newInstance = new com.ixbetor.serialize.ui.configuration.BTUiDeleteConfiguredPropertiesRows();
            newInstance.copyData(this);
            return newInstance;
        }
    }

    /**
     * Copies the passed in object to this object.
     * @param other The object to be copied.
     */
    @java.lang.Override()
    public void copyData(BTSerializableMessage other)
    {
        // Copies the base fields before casting; a source of another type throws
        // ClassCastException. rowNodeIds_ is rebuilt as a new ArrayList with the same strings, so
        // the copy and the source no longer share a list.
        super.copyData(other);
        com.ixbetor.serialize.ui.configuration.gen.GBTUiDeleteConfiguredPropertiesRows o =
                (com.ixbetor.serialize.ui.configuration.gen.GBTUiDeleteConfiguredPropertiesRows) other;
        tableNodeId_ = o.tableNodeId_;
        rowNodeIds_ = new java.util.ArrayList<String>(o.rowNodeIds_);
    }

    /**
     * Own fields are read before any base section. When the stream supports flexible base classes,
     * the loop takes class ids until enterClass yields 0, routes the four known ids to their base
     * readers, and steps over unknown ids with exitClass. Any base that was not seen is then set
     * to its defaults. For example, if only 297 arrives, the other three bases are initialised.
     */
    @java.lang.Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException {
        readDataNonpolymorphic(in, this);
        if(in.supportsFlexibleBaseClasses())
        {
            boolean gotColumnBase = false;
            boolean gotConfiguredPropertiesBase = false;
            boolean gotConfigurationEditMessage = false;
            boolean gotElementMessage = false;
            for (int id; (id = in.enterClass()) != 0; )
            {
                switch (id)
                {
                    case 297:
                        {
                            gotColumnBase = true;
                            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                            break;
                        }
                    case 1360:
                        {
                            gotConfigurationEditMessage = true;
                            com.ixbetor.serialize.ui.configuration.gen.GBTUiConfigurationEditMessage.readDataNonpolymorphic(in, this);
                            break;
                        }
                    case 1732:
                        {
                            gotConfiguredPropertiesBase = true;
                            com.ixbetor.serialize.ui.configuration.gen.GBTUiConfiguredPropertiesEditMessage.readDataNonpolymorphic(in, this);
                            break;
                        }
                    case 12:
                        {
                            gotElementMessage = true;
                            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
                            break;
                        }
                    default:
                        {
                            in.exitClass();
                            break;
                        }
                }
            }
            if (!gotConfiguredPropertiesBase)
            {
                com.ixbetor.serialize.ui.configuration.gen.GBTUiConfiguredPropertiesEditMessage.initNonpolymorphic(this);
            }
            if (!gotConfigurationEditMessage)
            {
                com.ixbetor.serialize.ui.configuration.gen.GBTUiConfigurationEditMessage.initNonpolymorphic(this);
            }
            if (!gotColumnBase)
            {
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!gotElementMessage)
            {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without ids, each base section is found only by its position, so this order must
            // match the order the writer produces.
            com.ixbetor.serialize.ui.configuration.gen.GBTUiConfiguredPropertiesEditMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.ui.configuration.gen.GBTUiConfigurationEditMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * Field 0 (tag 7) is read as a string and field 1 (tag 9) as an array of strings, and a
     * missing field becomes "" or an empty list. The exitClass at the end closes this type's
     * section so that readData can move on to the bases.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, com.ixbetor.serialize.ui.configuration.gen.GBTUiDeleteConfiguredPropertiesRows o) throws java.io.IOException {
        if (in.enterField(TABLENODEID, 0, (byte) 7))
        {
            o.tableNodeId_ = in.readString();
            in.exitField();
        }
        else
        {
            o.tableNodeId_ = "";
        }
        if (in.enterField(ROWNODEIDS, 1, (byte) 9))
        {
            // The array size comes first: a size of 2 creates a list with capacity 2 and reads two
            // strings, and a size of 0 leaves it empty.
            int size = in.enterArray();
            java.util.List<String> fieldData = new java.util.ArrayList<String>(size);
            for (int i = 0; i < size; i++)
            {
                fieldData.add(in.readString());
            }
            o.rowNodeIds_ = fieldData;
            in.exitArray();
            in.exitField();
        }
        else
        {
            o.rowNodeIds_ = new java.util.ArrayList<String>();
        }
        in.exitClass();
    }

    /**
     * Sets the same defaults that the field initialisers and the reader's fallbacks use.
     */
    protected static void initNonpolymorphic(com.ixbetor.serialize.ui.configuration.gen.GBTUiDeleteConfiguredPropertiesRows o) {
        o.tableNodeId_ = "";
        o.rowNodeIds_ = new java.util.ArrayList<String>();
    }

    @java.lang.Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException {
        // Calls with false, so no class id is written for this type and the extra exitClass after
        // the base chain is emitted.
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * When writeSuperclassIds is true this section opens with class id 2311; when it is false no
     * id is written and one extra exitClass closes the output at the end.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, com.ixbetor.serialize.ui.configuration.gen.GBTUiDeleteConfiguredPropertiesRows o, boolean writeSuperclassIds) throws java.io.IOException {
        if (writeSuperclassIds)
        {
            out.enterClass(2311);
        }

        // In normal mode only non-default values are written. A message with tableNodeId_ "x" and
        // no rows writes just field 0, and the reader later fills rowNodeIds_ with an empty list.
        // In export mode both fields are always written.
        if (!"".equals(o.tableNodeId_) || out.isExportMode())
        {
            out.enterField(TABLENODEID, 0, (byte) 7);
            out.writeString(o.tableNodeId_);
            out.exitField();
        }

        if ((o.rowNodeIds_ != null && !o.rowNodeIds_.isEmpty()) || out.isExportMode())
        {
            out.enterField(ROWNODEIDS, 1, (byte) 9);
            out.enterArray(o.rowNodeIds_.size());
            for (int i = 0; i < o.rowNodeIds_.size(); i++)
            {
                out.writeString(o.rowNodeIds_.get(i));
            }
            out.exitArray();
            out.exitField();
        }

        // Closes this type's section, then writes the base classes with writeSuperclassIds set to
        // true.
        out.exitClass();
        com.ixbetor.serialize.ui.configuration.gen.GBTUiConfiguredPropertiesEditMessage.writeDataNonpolymorphic(out, o, true);
        if (!writeSuperclassIds)
        {
            out.exitClass();
        }
    }

    @java.lang.Override
    public boolean deepEquals(BTSerializableMessage other) {
        // Same object returns true at once; otherwise base fields are checked before the cast. The
        // row list is compared with List.equals, which requires the same size and the same strings
        // in the same order.
        if (this == other) return true;
        if (!super.deepEquals(other)) return false;
        final com.ixbetor.serialize.ui.configuration.gen.GBTUiDeleteConfiguredPropertiesRows o = (com.ixbetor.serialize.ui.configuration.gen.GBTUiDeleteConfiguredPropertiesRows) other;
        if (!this.tableNodeId_.equals(o.tableNodeId_)) return false;
        if (!this.rowNodeIds_.equals(o.rowNodeIds_)) return false;
        return true;
    }

    /**
     * A subclass that answers true to isUnknownClass; its clone produces another Unknown2311.
     */
    public final static class Unknown2311 extends com.ixbetor.serialize.ui.configuration.BTUiDeleteConfiguredPropertiesRows
    {
        @java.lang.Override()
        public com.ixbetor.serialize.ui.configuration.gen.GBTUiDeleteConfiguredPropertiesRows.Unknown2311 clone()
        {
            try (com.ixbetor.serialize.util.BTConstructionMode ctor = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                com.ixbetor.serialize.ui.configuration.gen.GBTUiDeleteConfiguredPropertiesRows.Unknown2311 newInstance = new com.ixbetor.serialize.ui.configuration.gen.GBTUiDeleteConfiguredPropertiesRows.Unknown2311();
                newInstance.copyData(this);
                return newInstance;
            }
        }

        @java.lang.Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Equality holds only for the same instance. Two separate objects are never equal,
            // whatever data they hold, because no fields are compared.
            if (this == other)
            {
                return true;
            }

            return false;
        }

        @java.lang.Override()
        public final boolean isUnknownClass()
        {
            return true;
        }

    }

}
