/*
 * Holds seven boolean permissions for a table on top of a tree node: adding, deleting and moving
 * rows and columns, and editing cells. It carries them through the serialization layer. Every flag
 * defaults to true: the field initializers, initNonpolymorphic and the reader's absent-field
 * branches all set true, while the writer emits a flag only when it is false or the stream is in
 * export mode, so default values round-trip by being left out. readData reads this class's fields
 * first and then the GBTTreeNode base data, mirroring the order used by writeDataNonpolymorphic.
 * The same flags are reached by name through the accessors and by integer key through
 * getChildField and setChildField, and are compared in copyData, deepEquals and
 * nonChildDeepEquals.
 */
package com.ixbetor.serialize.table.gen;

import java.io.IOException;
import java.util.Arrays;
import java.util.Map;

/**
 * Abstract base whose concrete type is BTTableControlSpecs: the setters, setNodeId and clone all
 * return or construct that subclass.
 */
public abstract class GBTTableControlSpecs extends com.ixbetor.serialize.tree.BTTreeNode
{
    /**
     * These names serve both as stream keys in enterField and as the keys and values of the
     * export-name map.
     */
    public static final String CANADDCOLUMN = "canAddColumn";
    public static final String CANADDROW = "canAddRow";
    public static final String CANCHANGECELL = "canChangeCell";
    public static final String CANDELETECOLUMN = "canDeleteColumn";
    public static final String CANDELETEROW = "canDeleteRow";
    public static final String CANMOVECOLUMN = "canMoveColumn";
    public static final String CANMOVEROW = "canMoveRow";

    /**
     * Integer keys accepted by getChildField and setChildField and listed by
     * getChangeableChildFieldIndices; each flag has its own distinct key.
     */
    public static final int FIELD_INDEX_CANADDCOLUMN = 3301377;
    public static final int FIELD_INDEX_CANADDROW = 3301376;
    public static final int FIELD_INDEX_CANCHANGECELL = 3301382;
    public static final int FIELD_INDEX_CANDELETECOLUMN = 3301379;
    public static final int FIELD_INDEX_CANDELETEROW = 3301378;
    public static final int FIELD_INDEX_CANMOVECOLUMN = 3301381;
    public static final int FIELD_INDEX_CANMOVEROW = 3301380;

    /**
     * Assigned once in the static initializer at the end of the class, where it is wrapped as
     * unmodifiable.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * Neither constructor touches the flags, so a new node starts with all seven set to true by
     * the field initializers.
     */
    protected GBTTableControlSpecs()
    {
    }

    protected GBTTableControlSpecs(com.ixbetor.serialize.util.BTObjectId nodeId)
    {
        // Only the node id is handed to BTTreeNode; the flags keep their defaults.
        super(nodeId);
    }

    /**
     * canAddRow
     *
     * @return Whether additional rows can be added to this table.
     *
     **/
    public boolean getCanAddRow()
    {
        return canAddRow_;
    }

    /**
     * canAddRow
     *
     * @param v Whether additional rows can be added to this table.
     * @return this object.
     *
     **/
    public com.ixbetor.serialize.table.BTTableControlSpecs setCanAddRow(boolean v)
    {
        // Each setter stores the flag and returns this cast to BTTableControlSpecs so calls can be
        // chained; the cast holds for BTTableControlSpecs and for Unknown806, which extends it.
        canAddRow_ = v;
        return (com.ixbetor.serialize.table.BTTableControlSpecs)this;
    }

    /**
     * canAddColumn
     *
     * @return Whether additional columns can be added to this table.
     *
     **/
    public boolean getCanAddColumn()
    {
        return canAddColumn_;
    }

    /**
     * canAddColumn
     *
     * @param v Whether additional columns can be added to this table.
     * @return this object.
     *
     **/
    public com.ixbetor.serialize.table.BTTableControlSpecs setCanAddColumn(boolean v)
    {
        canAddColumn_ = v;
        return (com.ixbetor.serialize.table.BTTableControlSpecs)this;
    }

    /**
     * canDeleteRow
     *
     * @return Whether existing rows can be deleted from this table.
     *
     **/
    public boolean getCanDeleteRow()
    {
        return canDeleteRow_;
    }

    /**
     * canDeleteRow
     *
     * @param v Whether existing rows can be deleted from this table.
     * @return this object.
     *
     **/
    public com.ixbetor.serialize.table.BTTableControlSpecs setCanDeleteRow(boolean v)
    {
        canDeleteRow_ = v;
        return (com.ixbetor.serialize.table.BTTableControlSpecs)this;
    }

    /**
     * canDeleteColumn
     *
     * @return Whether existing columns can be deleted from this table.
     *
     **/
    public boolean getCanDeleteColumn()
    {
        return canDeleteColumn_;
    }

    /**
     * canDeleteColumn
     *
     * @param v Whether existing columns can be deleted from this table.
     * @return this object.
     *
     **/
    public com.ixbetor.serialize.table.BTTableControlSpecs setCanDeleteColumn(boolean v)
    {
        canDeleteColumn_ = v;
        return (com.ixbetor.serialize.table.BTTableControlSpecs)this;
    }

    /**
     * canMoveRow
     *
     * @return Whether rows can be moved or re-ordered.
     *
     **/
    public boolean getCanMoveRow()
    {
        return canMoveRow_;
    }

    /**
     * canMoveRow
     *
     * @param v Whether rows can be moved or re-ordered.
     * @return this object.
     *
     **/
    public com.ixbetor.serialize.table.BTTableControlSpecs setCanMoveRow(boolean v)
    {
        canMoveRow_ = v;
        return (com.ixbetor.serialize.table.BTTableControlSpecs)this;
    }

    /**
     * canMoveColumn
     *
     * @return Whether columns can be moved or re-ordered.
     *
     **/
    public boolean getCanMoveColumn()
    {
        return canMoveColumn_;
    }

    /**
     * canMoveColumn
     *
     * @param v Whether columns can be moved or re-ordered.
     * @return this object.
     *
     **/
    public com.ixbetor.serialize.table.BTTableControlSpecs setCanMoveColumn(boolean v)
    {
        canMoveColumn_ = v;
        return (com.ixbetor.serialize.table.BTTableControlSpecs)this;
    }

    /**
     * canChangeCell
     *
     * @return Whether cells in the table can be edited.
     *
     **/
    public boolean getCanChangeCell()
    {
        return canChangeCell_;
    }

    /**
     * canChangeCell
     *
     * @param v Whether cells in the table can be edited.
     * @return this object.
     *
     **/
    public com.ixbetor.serialize.table.BTTableControlSpecs setCanChangeCell(boolean v)
    {
        canChangeCell_ = v;
        return (com.ixbetor.serialize.table.BTTableControlSpecs)this;
    }

    /**
     * Overridden only to narrow the return type, so setNodeId can be chained with the flag
     * setters.
     */
    @Override
    public com.ixbetor.serialize.table.BTTableControlSpecs setNodeId(com.ixbetor.serialize.util.BTObjectId v)
    {
        super.setNodeId(v);
        return (com.ixbetor.serialize.table.BTTableControlSpecs)this;
    }


    @Override
    public com.ixbetor.serialize.table.BTTableControlSpecs clone()
    {
        // Serializing construction mode is held only while the copy is built; the resource is
        // closed when the block exits, including when copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode sConstructionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            // The copy is always a BTTableControlSpecs; Unknown806 overrides clone so that its
            // copies keep their own type.
            com.ixbetor.serialize.table.BTTableControlSpecs result = new com.ixbetor.serialize.table.BTTableControlSpecs();
            result.copyData(this);
            return result;
        }
    }

    /**
     * Copy data from otherMessage to this message.
     * @param otherMessage Other message to copy.
     */
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        // Base-class data is copied first; the cast below throws ClassCastException if
        // otherMessage is not a GBTTableControlSpecs.
        super.copyData(otherMessage);
        GBTTableControlSpecs o = (GBTTableControlSpecs)otherMessage;

        // Booleans are copied by value, so later changes to either object do not affect the other.
        canAddRow_ = o.canAddRow_;
        canAddColumn_ = o.canAddColumn_;
        canDeleteRow_ = o.canDeleteRow_;
        canDeleteColumn_ = o.canDeleteColumn_;
        canMoveRow_ = o.canMoveRow_;
        canMoveColumn_ = o.canMoveColumn_;
        canChangeCell_ = o.canChangeCell_;

    }
    /**
     * Read all data for this object from inputStream.
     * @param inputStream stream to read from.
     * @throws IOException
     */
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream inputStream) throws IOException
    {
        // This class's own fields come first in the stream, ahead of any base-class section.
        readDataNonpolymorphic(inputStream, this);

        // Without flexible base classes the GBTTreeNode data follows at a fixed position and is
        // read directly.
        if (!inputStream.supportsFlexibleBaseClasses())
        {
            com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(inputStream, this);
        }
        else
        {
            boolean superclassRead = false;
            // Each pass opens the next class section; enterClass returning 0 marks the end of the
            // sections.
            while (true)
            {
                int id = inputStream.enterClass();
                if (id == 0)
                    break;
                switch (id)
                {
                    case 20: // com.ixbetor.serialize.tree.gen.GBTTreeNode
                        // The continue skips the exitClass below, so closing this section is left
                        // to the GBTTreeNode reader.
                        com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(inputStream, this);
                        superclassRead = true;
                        continue;
                }
                // A section with any other id is closed without reading its contents, so
                // unrecognised class data in the stream is skipped.
                inputStream.exitClass();
            }
            // This initializes the base fields when the stream carries no section with id 20.
            if (!superclassRead)
            {
                com.ixbetor.serialize.tree.gen.GBTTreeNode.initNonpolymorphic(this);
            }
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream inputStream, GBTTableControlSpecs outputObj) throws IOException
    {
        // When a field is absent, the else branch restores the default true. For example, an
        // object whose only false flag is canMoveRow writes just that one field, and reading it
        // back sets canMoveRow false and the other six true. The second argument, 0 to 6, matches
        // the same flag's ordinal in writeDataNonpolymorphic.
        if (inputStream.enterField(CANADDROW, 0, (byte) 0))
        {
            outputObj.canAddRow_ = inputStream.readBoolean();
            inputStream.exitField();
        }
        else
        {
            outputObj.canAddRow_ = true;
        }

        if (inputStream.enterField(CANADDCOLUMN, 1, (byte) 0))
        {
            outputObj.canAddColumn_ = inputStream.readBoolean();
            inputStream.exitField();
        }
        else
        {
            outputObj.canAddColumn_ = true;
        }

        if (inputStream.enterField(CANDELETEROW, 2, (byte) 0))
        {
            outputObj.canDeleteRow_ = inputStream.readBoolean();
            inputStream.exitField();
        }
        else
        {
            outputObj.canDeleteRow_ = true;
        }

        if (inputStream.enterField(CANDELETECOLUMN, 3, (byte) 0))
        {
            outputObj.canDeleteColumn_ = inputStream.readBoolean();
            inputStream.exitField();
        }
        else
        {
            outputObj.canDeleteColumn_ = true;
        }

        if (inputStream.enterField(CANMOVEROW, 4, (byte) 0))
        {
            outputObj.canMoveRow_ = inputStream.readBoolean();
            inputStream.exitField();
        }
        else
        {
            outputObj.canMoveRow_ = true;
        }

        if (inputStream.enterField(CANMOVECOLUMN, 5, (byte) 0))
        {
            outputObj.canMoveColumn_ = inputStream.readBoolean();
            inputStream.exitField();
        }
        else
        {
            outputObj.canMoveColumn_ = true;
        }

        if (inputStream.enterField(CANCHANGECELL, 6, (byte) 0))
        {
            outputObj.canChangeCell_ = inputStream.readBoolean();
            inputStream.exitField();
        }
        else
        {
            outputObj.canChangeCell_ = true;
        }

        // Closing this class's section lets readData's next enterClass reach the base-class data.
        inputStream.exitClass();
    }

    /**
     * Sets all seven flags to the same true defaults used by the field initializers and the
     * reader's absent-field branches, in the way readData calls GBTTreeNode.initNonpolymorphic for
     * a missing base section.
     */
    protected static void initNonpolymorphic(GBTTableControlSpecs outputObj)
    {
        outputObj.canAddRow_ = true;
        outputObj.canAddColumn_ = true;
        outputObj.canDeleteRow_ = true;
        outputObj.canDeleteColumn_ = true;
        outputObj.canMoveRow_ = true;
        outputObj.canMoveColumn_ = true;
        outputObj.canChangeCell_ = true;
    }

    /**
     * Write all data for this object to outputStream.
     * @param outputStream stream to write to.
     * @throws IOException
     */
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream outputStream) throws IOException
    {
        // Passing false means this top level writes no class id of its own but does issue the
        // final exitClass in writeDataNonpolymorphic.
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream outputStream, GBTTableControlSpecs inputObj, boolean writeClass) throws IOException
    {
        // This level is opened with its own class id only when writeClass is true.
        if (writeClass)
            outputStream.enterClass(806);


        // A flag is written only when it differs from the default true, unless export mode asks
        // for every field; in normal mode an all-true object writes no fields here at all.
        if (!inputObj.canAddRow_ || outputStream.isExportMode())
        {
            outputStream.enterField(CANADDROW, 0, (byte) 0);
            outputStream.writeBoolean(inputObj.canAddRow_);
            outputStream.exitField();
        }

        if (!inputObj.canAddColumn_ || outputStream.isExportMode())
        {
            outputStream.enterField(CANADDCOLUMN, 1, (byte) 0);
            outputStream.writeBoolean(inputObj.canAddColumn_);
            outputStream.exitField();
        }

        if (!inputObj.canDeleteRow_ || outputStream.isExportMode())
        {
            outputStream.enterField(CANDELETEROW, 2, (byte) 0);
            outputStream.writeBoolean(inputObj.canDeleteRow_);
            outputStream.exitField();
        }

        if (!inputObj.canDeleteColumn_ || outputStream.isExportMode())
        {
            outputStream.enterField(CANDELETECOLUMN, 3, (byte) 0);
            outputStream.writeBoolean(inputObj.canDeleteColumn_);
            outputStream.exitField();
        }

        if (!inputObj.canMoveRow_ || outputStream.isExportMode())
        {
            outputStream.enterField(CANMOVEROW, 4, (byte) 0);
            outputStream.writeBoolean(inputObj.canMoveRow_);
            outputStream.exitField();
        }

        if (!inputObj.canMoveColumn_ || outputStream.isExportMode())
        {
            outputStream.enterField(CANMOVECOLUMN, 5, (byte) 0);
            outputStream.writeBoolean(inputObj.canMoveColumn_);
            outputStream.exitField();
        }

        if (!inputObj.canChangeCell_ || outputStream.isExportMode())
        {
            outputStream.enterField(CANCHANGECELL, 6, (byte) 0);
            outputStream.writeBoolean(inputObj.canChangeCell_);
            outputStream.exitField();
        }

        // This class's fields are closed before the base data is written, matching readData, which
        // reads these fields first and then the GBTTreeNode section.
        outputStream.exitClass();

        // The base part is always written with writeClass true, so it carries a class id of its
        // own that the flexible-base-class reader can match in its switch.
        com.ixbetor.serialize.tree.gen.GBTTreeNode.writeDataNonpolymorphic(outputStream, inputObj, true);

        // Only the top-level call, with writeClass false, adds this closing exitClass; nested
        // calls leave it out.
        if (!writeClass)
            outputStream.exitClass();
    }


    /**
     * Deep comparison of all members other than children. Derived classes should
     * call super.nonChildDeepEquals() first and return false if that returns false.
     * @param otherNode The other object to compare with.
     * @return true if the two nodes are close to identical.
     */
    @Override
    public boolean nonChildDeepEquals(com.ixbetor.serialize.tree.BTTreeNode otherNode)
    {
        // Base-class fields are compared first; the cast below throws ClassCastException when
        // otherNode is not a GBTTableControlSpecs.
        if (!super.nonChildDeepEquals(otherNode))
            return false;
        GBTTableControlSpecs o = (GBTTableControlSpecs)otherNode;
        // All seven flags must match, and the first difference returns false.
        if (canAddRow_ != o.canAddRow_)
            return false;
        if (canAddColumn_ != o.canAddColumn_)
            return false;
        if (canDeleteRow_ != o.canDeleteRow_)
            return false;
        if (canDeleteColumn_ != o.canDeleteColumn_)
            return false;
        if (canMoveRow_ != o.canMoveRow_)
            return false;
        if (canMoveColumn_ != o.canMoveColumn_)
            return false;
        if (canChangeCell_ != o.canChangeCell_)
            return false;
        return true;
    }


    @Override
    public java.util.List<Integer> getChangeableChildFieldIndices()
    {
        // Arrays.asList gives a fixed-size list, so callers cannot add or remove from it; the keys
        // appear in ascending order, the same order in which the reader and writer handle the
        // flags.
        return Arrays.asList(FIELD_INDEX_CANADDROW, FIELD_INDEX_CANADDCOLUMN, FIELD_INDEX_CANDELETEROW, FIELD_INDEX_CANDELETECOLUMN, FIELD_INDEX_CANMOVEROW, FIELD_INDEX_CANMOVECOLUMN, FIELD_INDEX_CANCHANGECELL);
    }

    /**
     * Gets the value of the specified child field.
     * Primitives will be boxed.
     * @param fieldIndex Index of field to find.
     * @return Value for the child field; null if field not found.
     */
    @Override
    public com.ixbetor.serialize.tree.BTFieldValue getChildField(int fieldIndex)
    {
        // Each call wraps the current flag in a new BTFieldValueBoolean, which holds a copy of the
        // boolean; an unknown key returns null.
        switch(fieldIndex)
        {
            case FIELD_INDEX_CANADDROW:
                return new com.ixbetor.serialize.tree.BTFieldValueBoolean(getCanAddRow());

            case FIELD_INDEX_CANADDCOLUMN:
                return new com.ixbetor.serialize.tree.BTFieldValueBoolean(getCanAddColumn());

            case FIELD_INDEX_CANDELETEROW:
                return new com.ixbetor.serialize.tree.BTFieldValueBoolean(getCanDeleteRow());

            case FIELD_INDEX_CANDELETECOLUMN:
                return new com.ixbetor.serialize.tree.BTFieldValueBoolean(getCanDeleteColumn());

            case FIELD_INDEX_CANMOVEROW:
                return new com.ixbetor.serialize.tree.BTFieldValueBoolean(getCanMoveRow());

            case FIELD_INDEX_CANMOVECOLUMN:
                return new com.ixbetor.serialize.tree.BTFieldValueBoolean(getCanMoveColumn());

            case FIELD_INDEX_CANCHANGECELL:
                return new com.ixbetor.serialize.tree.BTFieldValueBoolean(getCanChangeCell());

            default:
                return null;
        }
    }

    /**
     * Set the child field for the specified fieldId to the specified value.
     *
     * @param fieldIndex the fieldId of the desired subfield
     * @param value child value to set
     * @return true if the field was found and set, false otherwise
     */
    @Override
    public boolean setChildField(int fieldIndex, com.ixbetor.serialize.tree.BTFieldValue value)
    {
        // The value must be a BTFieldValueBoolean. Any other type raises ClassCastException, which
        // is caught, so the flag stays unchanged and false is returned. For example, a
        // BTFieldValueBoolean holding false with FIELD_INDEX_CANMOVEROW calls setCanMoveRow(false)
        // and returns true.
        switch(fieldIndex)
        {
            case FIELD_INDEX_CANADDROW:
                try
                {
                    setCanAddRow(((com.ixbetor.serialize.tree.BTFieldValueBoolean)value).getValue());
                    return true;
                }
                catch (ClassCastException | IllegalArgumentException e)
                {
                    return false;
                }

            case FIELD_INDEX_CANADDCOLUMN:
                try
                {
                    setCanAddColumn(((com.ixbetor.serialize.tree.BTFieldValueBoolean)value).getValue());
                    return true;
                }
                catch (ClassCastException | IllegalArgumentException e)
                {
                    return false;
                }

            case FIELD_INDEX_CANDELETEROW:
                try
                {
                    setCanDeleteRow(((com.ixbetor.serialize.tree.BTFieldValueBoolean)value).getValue());
                    return true;
                }
                catch (ClassCastException | IllegalArgumentException e)
                {
                    return false;
                }

            case FIELD_INDEX_CANDELETECOLUMN:
                try
                {
                    setCanDeleteColumn(((com.ixbetor.serialize.tree.BTFieldValueBoolean)value).getValue());
                    return true;
                }
                catch (ClassCastException | IllegalArgumentException e)
                {
                    return false;
                }

            case FIELD_INDEX_CANMOVEROW:
                try
                {
                    setCanMoveRow(((com.ixbetor.serialize.tree.BTFieldValueBoolean)value).getValue());
                    return true;
                }
                catch (ClassCastException | IllegalArgumentException e)
                {
                    return false;
                }

            case FIELD_INDEX_CANMOVECOLUMN:
                try
                {
                    setCanMoveColumn(((com.ixbetor.serialize.tree.BTFieldValueBoolean)value).getValue());
                    return true;
                }
                catch (ClassCastException | IllegalArgumentException e)
                {
                    return false;
                }

            case FIELD_INDEX_CANCHANGECELL:
                try
                {
                    setCanChangeCell(((com.ixbetor.serialize.tree.BTFieldValueBoolean)value).getValue());
                    return true;
                }
                catch (ClassCastException | IllegalArgumentException e)
                {
                    return false;
                }

            // Keys that do not belong to this class are rejected without changing anything.
            default:
                return false;
        }
    }

    /**
     * Compare all fields from another BTSerializableMessage object with this one.
     * This method assumes that the current object and the argument have the same class.
     * @param otherMessage The other object to compare to.
     * @return true if the two objects are identical, false otherwise.
     */
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        // The same instance is equal without further checks.
        if (this == otherMessage)
            return true;
        // If the base comparison fails, the flags are not examined.
        if (!super.deepEquals(otherMessage))
            return false;
        GBTTableControlSpecs o = (GBTTableControlSpecs)otherMessage;

        if (canAddRow_ != o.canAddRow_)
            return false;
        if (canAddColumn_ != o.canAddColumn_)
            return false;
        if (canDeleteRow_ != o.canDeleteRow_)
            return false;
        if (canDeleteColumn_ != o.canDeleteColumn_)
            return false;
        if (canMoveRow_ != o.canMoveRow_)
            return false;
        if (canMoveColumn_ != o.canMoveColumn_)
            return false;
        if (canChangeCell_ != o.canChangeCell_)
            return false;

        return true;
    }


    /**
     * Concrete subclass that reports isUnknownClass true; its clone builds an Unknown806 directly
     * so the copy keeps that type.
     */
    public static final class Unknown806 extends com.ixbetor.serialize.table.BTTableControlSpecs
    {
        @Override
        public GBTTableControlSpecs.Unknown806 clone()
        {
            try (com.ixbetor.serialize.util.BTConstructionMode sConstructionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                GBTTableControlSpecs.Unknown806 result = new GBTTableControlSpecs.Unknown806();
                result.copyData(this);
                return result;
            }
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
        {
            // Equality is identity only, so two separate instances are never deepEquals, even when
            // every flag matches.
            return this == otherMessage;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

    // Private fields.
    private boolean canAddRow_ = true;
    /**
     * Like canAddRow_ above, each flag starts true, the same default that the reader and
     * initNonpolymorphic use.
     */
    private boolean canAddColumn_ = true;
    private boolean canDeleteRow_ = true;
    private boolean canDeleteColumn_ = true;
    private boolean canMoveRow_ = true;
    private boolean canMoveColumn_ = true;
    private boolean canChangeCell_ = true;

    /**
     * Copies BTTreeNode's export-name entries first and then maps each of the seven field names to
     * itself, so these names are exported unchanged.
     */
    static
    {
        java.util.Map<String, String> tempMap = new java.util.HashMap<String, String>();
        tempMap.putAll(com.ixbetor.serialize.tree.BTTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(GBTTableControlSpecs.CANMOVECOLUMN, GBTTableControlSpecs.CANMOVECOLUMN);
        tempMap.put(GBTTableControlSpecs.CANMOVEROW, GBTTableControlSpecs.CANMOVEROW);
        tempMap.put(GBTTableControlSpecs.CANCHANGECELL, GBTTableControlSpecs.CANCHANGECELL);
        tempMap.put(GBTTableControlSpecs.CANADDCOLUMN, GBTTableControlSpecs.CANADDCOLUMN);
        tempMap.put(GBTTableControlSpecs.CANDELETEROW, GBTTableControlSpecs.CANDELETEROW);
        tempMap.put(GBTTableControlSpecs.CANDELETECOLUMN, GBTTableControlSpecs.CANDELETECOLUMN);
        tempMap.put(GBTTableControlSpecs.CANADDROW, GBTTableControlSpecs.CANADDROW);
        // The unmodifiable wrapper makes the public map reject put and remove with
        // UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tempMap);
    }
}
