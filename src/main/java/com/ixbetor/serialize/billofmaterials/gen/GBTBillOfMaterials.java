/*
 * Holds a bill-of-materials node's settings: a source element reference, column and suppression
 * lists, a version, a template id, display flags and a map from subassembly element ids to
 * microversion ids. It moves them to and from a field-tagged stream. writeData and readData first
 * handle this class's fields through static nonpolymorphic helpers, then the BTTreeNode base
 * section. readData defaults the base section when it is not found. Each field has a default
 * (null, empty, zero, false or the empty string); reading restores it for absent fields, and
 * writing omits it outside export mode. The navigation and field-access methods expose the source
 * element and both lists as tree children, and the scalars and map as editable field values.
 */
package com.ixbetor.serialize.billofmaterials.gen;

import com.ixbetor.serialize.billofmaterials.BTBillOfMaterials;
import com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsStringWrapper;
import com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsSuppression;
import com.ixbetor.serialize.document.BTElementReference;
import com.ixbetor.serialize.document.BTMicroversionId;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueBoolean;
import com.ixbetor.serialize.tree.BTFieldValueInteger;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract with protected constructors, so objects come from subclasses; clone always creates a
 * BTBillOfMaterials, and every setter casts this object to that type.
 */
public abstract class GBTBillOfMaterials extends BTTreeNode
{
    public BTElementReference getSourceElement()
    {
        return sourceElement_;
    }
    /**
     * Stores the reference as given; null is accepted and means no source element, which
     * writeDataNonpolymorphic then omits outside export mode.
     */
    public BTBillOfMaterials setSourceElement(BTElementReference sourceElement)
    {
        sourceElement_ = sourceElement;
        // The cast lets calls chain on the concrete type; it throws ClassCastException only if the
        // runtime object is a subclass of this class that does not extend BTBillOfMaterials.
        return (BTBillOfMaterials)this;
    }
    private BTElementReference sourceElement_ = null;

    public List<BTBillOfMaterialsStringWrapper> getVisibleColumns()
    {
        return visibleColumns_;
    }
    public BTBillOfMaterials setVisibleColumns(List<BTBillOfMaterialsStringWrapper> visibleColumns)
    {
        // Null is refused because copyData, deepEquals and writeDataNonpolymorphic in export mode
        // call methods on this list without checking it. The given list is kept by reference, so
        // later changes made by the caller show up in this node.
        if (visibleColumns == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        visibleColumns_ = visibleColumns;
        return (BTBillOfMaterials)this;
    }
    /**
     * Starts empty, the same default that readDataNonpolymorphic and initNonpolymorphic assign, so
     * a fresh node and one read from a stream without this field agree.
     */
    private List<BTBillOfMaterialsStringWrapper> visibleColumns_ = new ArrayList<BTBillOfMaterialsStringWrapper>();

    public int getVersion()
    {
        return version_;
    }
    public BTBillOfMaterials setVersion(int version)
    {
        version_ = version;
        return (BTBillOfMaterials)this;
    }
    /**
     * Zero is the default: writeDataNonpolymorphic skips it outside export mode, and a read
     * without the field yields zero again.
     */
    private int version_ = 0;

    public String getAppliedTemplateId()
    {
        return appliedTemplateId_;
    }
    public BTBillOfMaterials setAppliedTemplateId(String appliedTemplateId)
    {
        // Null is refused because deepEquals and nonChildDeepEquals call equals on this value
        // directly; the empty string is the default and is not written outside export mode.
        if (appliedTemplateId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        appliedTemplateId_ = appliedTemplateId;
        return (BTBillOfMaterials)this;
    }
    private String appliedTemplateId_ = "";

    public boolean getShowTopLevelAssemblyRow()
    {
        return showTopLevelAssemblyRow_;
    }
    public BTBillOfMaterials setShowTopLevelAssemblyRow(boolean showTopLevelAssemblyRow)
    {
        showTopLevelAssemblyRow_ = showTopLevelAssemblyRow;
        return (BTBillOfMaterials)this;
    }
    private boolean showTopLevelAssemblyRow_ = false;

    public boolean getIsIndented()
    {
        return isIndented_;
    }
    public BTBillOfMaterials setIsIndented(boolean isIndented)
    {
        isIndented_ = isIndented;
        return (BTBillOfMaterials)this;
    }
    private boolean isIndented_ = false;

    public List<BTBillOfMaterialsSuppression> getSuppressions()
    {
        return suppressions_;
    }
    public BTBillOfMaterials setSuppressions(List<BTBillOfMaterialsSuppression> suppressions)
    {
        // Null is refused for the same reasons as the column list; the list is stored by
        // reference, not copied.
        if (suppressions == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        suppressions_ = suppressions;
        return (BTBillOfMaterials)this;
    }
    private List<BTBillOfMaterialsSuppression> suppressions_ = new ArrayList<BTBillOfMaterialsSuppression>();

    /** A mapping of subassembly element ids to their microversion ids. */
    public Map<String, BTMicroversionId> getSubBomElementIdToMvId()
    {
        return subBomElementIdToMvId_;
    }
    public BTBillOfMaterials setSubBomElementIdToMvId(Map<String, BTMicroversionId> subBomElementIdToMvId)
    {
        // Null is refused because the equality methods call size and keySet on the map unchecked.
        if (subBomElementIdToMvId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        subBomElementIdToMvId_ = subBomElementIdToMvId;
        return (BTBillOfMaterials)this;
    }
    /**
     * A HashMap, so writeDataNonpolymorphic emits entries in the map's own iteration order; the
     * equality methods compare by key, so that order does not matter to them.
     */
    private Map<String, BTMicroversionId> subBomElementIdToMvId_ = new HashMap<String, BTMicroversionId>();

    public boolean getExistenceOfSubBomsKnown()
    {
        return existenceOfSubBomsKnown_;
    }
    public BTBillOfMaterials setExistenceOfSubBomsKnown(boolean existenceOfSubBomsKnown)
    {
        existenceOfSubBomsKnown_ = existenceOfSubBomsKnown;
        return (BTBillOfMaterials)this;
    }
    /**
     * Default false; like the other boolean fields it is only written when true or in export mode.
     */
    private boolean existenceOfSubBomsKnown_ = false;

    @Override
    public BTBillOfMaterials setNodeId(BTObjectId nodeId)
    {
        // Delegates to the base and narrows the return type, so chained setter calls keep the
        // BTBillOfMaterials type.
        super.setNodeId(nodeId);
        return (BTBillOfMaterials)this;
    }

    @Override
    public BTBillOfMaterials clone()
    {
        // The construction mode object is closed when the try block exits, including when copyData
        // throws.
        try (final BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            // Always builds a BTBillOfMaterials; a subclass that needs its own type back must
            // override clone, as Unknown1988 does.
            BTBillOfMaterials other = new BTBillOfMaterials();
            other.copyData(this);
            return other;
        }
    }

    @Override
    public void copyData(BTSerializableMessage otherSerializable)
    {
        // Base fields are copied first; the cast below requires the source to be a
        // GBTBillOfMaterials and throws ClassCastException otherwise.
        super.copyData(otherSerializable);
        GBTBillOfMaterials other = (GBTBillOfMaterials)otherSerializable;

        if (other.sourceElement_ != null)
        {
            // The source element is cloned so the copy and the original do not share one mutable
            // reference; a null source stays null.
            sourceElement_ = other.sourceElement_.clone();
        }
        else
        {
            sourceElement_ = null;
        }

        // Collections go through cloneList and cloneMap instead of sharing the source's
        // containers.
        visibleColumns_ = cloneList(other.visibleColumns_);
        version_ = other.version_;
        // Strings are immutable, so sharing the reference is enough.
        appliedTemplateId_ = other.appliedTemplateId_;
        showTopLevelAssemblyRow_ = other.showTopLevelAssemblyRow_;
        isIndented_ = other.isIndented_;
        suppressions_ = cloneList(other.suppressions_);
        subBomElementIdToMvId_ = cloneMap(other.subBomElementIdToMvId_);
        existenceOfSubBomsKnown_ = other.existenceOfSubBomsKnown_;
    }

    @Override
    public void readData(final BTInputStream is) throws IOException
    {
        // Own fields come first because writeDataNonpolymorphic writes them before the base
        // section.
        readDataNonpolymorphic(is, this);

        // Streams with flexible base classes may hold zero or more base class sections in any
        // order, each tagged with a class id.
        if (is.supportsFlexibleBaseClasses())
        {
            boolean foundBTTreeNode1003 = false;
            while (true)
            {
                // A class id of 0 ends the base sections.
                final int classId = is.enterClass();
                if (classId == 0)
                {
                    break;
                }
                 if (classId == 20) // BTTreeNode
                 {
                     GBTTreeNode.readDataNonpolymorphic(is, this);
                     // Records that the base was read so its defaults are not applied over the
                     // values just read.
                     foundBTTreeNode1003 = true;
                 }
                 else
                 {
                      // Skip over this class and continue with the next
                      is.exitClass();
                 }
            }
            // When no BTTreeNode section was present, the base fields get their defaults instead
            // of keeping earlier values.
            if (!foundBTTreeNode1003)
            {
                GBTTreeNode.initNonpolymorphic(this);
            }
        }
        else
        {
             // Without flexible base classes, the base section must follow this class's section
             // directly.
             GBTTreeNode.readDataNonpolymorphic(is, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream is, GBTBillOfMaterials object) throws IOException
    {
        // Each enterField returns false when the field is absent; the matching else branch assigns
        // the default so a reused object keeps no stale value.
        if (is.enterField("sourceElement", 0, (byte) 11))
        {
            is.enterObject();
            object.sourceElement_ = is.<BTElementReference>readPolymorphic(BTElementReference.class, true);
            is.exitObject();
            is.exitField();
        }
        else
        {
            object.sourceElement_ = null;
        }
        if (is.enterField("visibleColumns", 1, (byte) 9))
        {
            // The array size read here also presizes the list; a size of zero gives an empty list.
            final int visibleColumnsSize = is.enterArray();
            final ArrayList<BTBillOfMaterialsStringWrapper> visibleColumns = new ArrayList<BTBillOfMaterialsStringWrapper>(visibleColumnsSize);
            for (int i = 0; i < visibleColumnsSize; i++)
            {
                is.enterObject();
                visibleColumns.add(is.<BTBillOfMaterialsStringWrapper>readPolymorphic(BTBillOfMaterialsStringWrapper.class, true));
                is.exitObject();
            }
            // The field is replaced only after every element is read, so an IOException partway
            // through leaves the previous list in place.
            object.visibleColumns_ = visibleColumns;
            is.exitArray();
            is.exitField();
        }
        else
        {
            object.visibleColumns_ = new ArrayList<BTBillOfMaterialsStringWrapper>();
        }
        if (is.enterField("version", 3, (byte) 2))
        {
            object.version_ = is.readInt32();
            is.exitField();
        }
        else
        {
            object.version_ = 0;
        }
        if (is.enterField("appliedTemplateId", 4, (byte) 7))
        {
            object.appliedTemplateId_ = is.readString();
            is.exitField();
        }
        else
        {
            object.appliedTemplateId_ = "";
        }
        if (is.enterField("showTopLevelAssemblyRow", 5, (byte) 0))
        {
            object.showTopLevelAssemblyRow_ = is.readBoolean();
            is.exitField();
        }
        else
        {
            object.showTopLevelAssemblyRow_ = false;
        }
        if (is.enterField("isIndented", 7, (byte) 0))
        {
            object.isIndented_ = is.readBoolean();
            is.exitField();
        }
        else
        {
            object.isIndented_ = false;
        }
        if (is.enterField("suppressions", 8, (byte) 9))
        {
            final int suppressionsSize = is.enterArray();
            final ArrayList<BTBillOfMaterialsSuppression> suppressions = new ArrayList<BTBillOfMaterialsSuppression>(suppressionsSize);
            for (int i = 0; i < suppressionsSize; i++)
            {
                is.enterObject();
                suppressions.add(is.<BTBillOfMaterialsSuppression>readPolymorphic(BTBillOfMaterialsSuppression.class, true));
                is.exitObject();
            }
            object.suppressions_ = suppressions;
            is.exitArray();
            is.exitField();
        }
        else
        {
            object.suppressions_ = new ArrayList<BTBillOfMaterialsSuppression>();
        }
        if (is.enterField("subBomElementIdToMvId", 9, (byte) 10))
        {
            final int subBomElementIdToMvIdSize = is.enterArray();
            // Entries are added with put, so if the stream holds a key twice the later value wins
            // and the map ends up smaller than the array size.
            final HashMap<String, BTMicroversionId> subBomElementIdToMvId = new HashMap<String, BTMicroversionId>();
            for (int i = 0; i < subBomElementIdToMvIdSize; i++)
            {
                is.enterObject();
                // Key and value are inner fields with id -1, the same layout
                // writeDataNonpolymorphic uses for each entry.
                is.enterField("key", -1, (byte) -1);
                final String key = is.readString();
                is.exitField();
                is.enterField("value", -1, (byte) -1);
                is.enterObject();
                final BTMicroversionId value = is.<BTMicroversionId>readPolymorphic(BTMicroversionId.class, true);
                is.exitObject();
                is.exitField();
                is.exitObject();

                subBomElementIdToMvId.put(key, value);
            }
            object.subBomElementIdToMvId_ = subBomElementIdToMvId;
            is.exitArray();
            is.exitField();
        }
        else
        {
            object.subBomElementIdToMvId_ = new HashMap<String, BTMicroversionId>();
        }
        if (is.enterField("existenceOfSubBomsKnown", 10, (byte) 0))
        {
            object.existenceOfSubBomsKnown_ = is.readBoolean();
            is.exitField();
        }
        else
        {
            object.existenceOfSubBomsKnown_ = false;
        }
        // Closes this class's section; readData then goes on to the base sections.
        is.exitClass();
    }

    /**
     * Assigns the same defaults as the field initializers and the absent-field branches of
     * readDataNonpolymorphic; a new field needs its default in all three places.
     */
    protected static void initNonpolymorphic(GBTBillOfMaterials object)
    {
        object.sourceElement_ = null;
        object.visibleColumns_ = new ArrayList<BTBillOfMaterialsStringWrapper>();
        object.version_ = 0;
        object.appliedTemplateId_ = "";
        object.showTopLevelAssemblyRow_ = false;
        object.isIndented_ = false;
        object.suppressions_ = new ArrayList<BTBillOfMaterialsSuppression>();
        object.subBomElementIdToMvId_ = new HashMap<String, BTMicroversionId>();
        object.existenceOfSubBomsKnown_ = false;
    }

    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        // Writes in the non-inline form.
        writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTBillOfMaterials object, boolean inlineMessage)
        throws IOException
    {
        // In inline form this method enters the class section with id 1988 itself; the exitClass
        // after the last own field closes it.
        if (inlineMessage)
        {
            os.enterClass(1988);
        }
        // Fields at their default are skipped unless the stream is in export mode, which writes
        // every field. Example: version 0 is not written, and the reader restores 0 for the
        // missing field.
        if (object.sourceElement_ != null || os.isExportMode())
        {
            os.enterField("sourceElement", 0, (byte) 11);
            os.enterObject(true);
            os.writePolymorphic(object.sourceElement_);
            os.exitObject();
            os.exitField();
        }
        if ((object.visibleColumns_ != null && !object.visibleColumns_.isEmpty()) || os.isExportMode())
        {
            os.enterField("visibleColumns", 1, (byte) 9);
            // The element count precedes the elements, and the reader uses it to know how many
            // objects to read.
            os.enterArray(object.visibleColumns_.size());
            for (int i = 0; i < object.visibleColumns_.size(); i++)
            {
                os.enterObject(true);
                os.writePolymorphic(object.visibleColumns_.get(i));
                os.exitObject();
            }
            os.exitArray();
            os.exitField();
        }
        if (object.version_ != 0 || os.isExportMode())
        {
            os.enterField("version", 3, (byte) 2);
            os.writeInt32(object.version_);
            os.exitField();
        }
        // Writing the literal first keeps the comparison from calling equals on the field.
        if (!"".equals(object.appliedTemplateId_) || os.isExportMode())
        {
            os.enterField("appliedTemplateId", 4, (byte) 7);
            os.writeString(object.appliedTemplateId_);
            os.exitField();
        }
        if (object.showTopLevelAssemblyRow_ || os.isExportMode())
        {
            os.enterField("showTopLevelAssemblyRow", 5, (byte) 0);
            os.writeBoolean(object.showTopLevelAssemblyRow_);
            os.exitField();
        }
        if (object.isIndented_ || os.isExportMode())
        {
            os.enterField("isIndented", 7, (byte) 0);
            os.writeBoolean(object.isIndented_);
            os.exitField();
        }
        if ((object.suppressions_ != null && !object.suppressions_.isEmpty()) || os.isExportMode())
        {
            os.enterField("suppressions", 8, (byte) 9);
            os.enterArray(object.suppressions_.size());
            for (int i = 0; i < object.suppressions_.size(); i++)
            {
                os.enterObject(true);
                os.writePolymorphic(object.suppressions_.get(i));
                os.exitObject();
            }
            os.exitArray();
            os.exitField();
        }
        if ((object.subBomElementIdToMvId_ != null && !object.subBomElementIdToMvId_.isEmpty()) || os.isExportMode())
        {
            os.enterField("subBomElementIdToMvId", 9, (byte) 10);
            // The map is written as an array of objects, each holding a key field and a value
            // field, in the layout the reader expects.
            os.enterArray(object.subBomElementIdToMvId_.size());
            for (final Map.Entry<String, BTMicroversionId> entry : object.subBomElementIdToMvId_.entrySet())
            {
                os.enterObject(false);
                os.enterField("key", -1, (byte) -1);
                os.writeString(entry.getKey());
                os.exitField();
                os.enterField("value", -1, (byte) -1);
                os.enterObject(true);
                os.writePolymorphic(entry.getValue());
                os.exitObject();
                os.exitField();
                os.exitObject();
            }
            os.exitArray();
            os.exitField();
        }
        if (object.existenceOfSubBomsKnown_ || os.isExportMode())
        {
            os.enterField("existenceOfSubBomsKnown", 10, (byte) 0);
            os.writeBoolean(object.existenceOfSubBomsKnown_);
            os.exitField();
        }
        // Ends this class's fields before the base section is written.
        os.exitClass();
        // The base fields are always written inline, after this class's fields.
        GBTTreeNode.writeDataNonpolymorphic(os, object, true);
        // In the non-inline form a second exitClass follows the base section; the inline form
        // leaves that to its caller.
        if (!inlineMessage)
        {
            os.exitClass();
        }
    }

    @Override
    public BTTreeNode getChild(BTChildReference childReference)
    {
         // Only the source element and the two lists are tree children; the scalars and the map go
         // through getChildField and getChildMap, and any other index yields null.
         switch (childReference.getFieldIndex())
         {
         case FIELD_INDEX_SOURCEELEMENT:
         {
             return getSourceElement();
         }
         case FIELD_INDEX_VISIBLECOLUMNS:
         {
             return getBoundsChecked(getVisibleColumns(), childReference.getIndexInField());
         }
         case FIELD_INDEX_SUPPRESSIONS:
         {
             return getBoundsChecked(getSuppressions(), childReference.getIndexInField());
         }
         }
         return null;
    }

    @Override
    public boolean setChild(BTChildReference childReference, BTTreeNode child)
    {
        try
        {
            switch (childReference.getFieldIndex())
            {
            case FIELD_INDEX_SOURCEELEMENT:
            {
                // A null child is accepted here; the break reaches the final return true.
                setSourceElement((BTElementReference)child);
                break;
            }
            case FIELD_INDEX_VISIBLECOLUMNS:
            {
                // List.set only replaces an existing slot, so the list cannot grow here; an index
                // equal to the size throws IndexOutOfBoundsException, which is caught and reported
                // as false.
                getVisibleColumns().set(childReference.getIndexInField(), (BTBillOfMaterialsStringWrapper)child);
                return true;
            }
            case FIELD_INDEX_SUPPRESSIONS:
            {
                getSuppressions().set(childReference.getIndexInField(), (BTBillOfMaterialsSuppression)child);
                return true;
            }
            default:
            {
                return false;
            }
            }
        }
        catch (ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e)
        {
             // A child of the wrong type or an index out of range leaves the node unchanged and
             // reports failure.
             return false;
        }

        return true;
    }

    @Override
    public boolean toNextReference(BTChildReference childReference)
    {
        // Child order is the source element, then each visible column, then each suppression;
        // false means the reference is already at the last child and is left as it was.
        switch (childReference.getFieldIndex())
        {
        case FIELD_INDEX_SOURCEELEMENT:
        {
            // The index within the field is left as it was when moving on to the column list.
            childReference.setFieldIndex(FIELD_INDEX_VISIBLECOLUMNS);
            break;
        }
        case FIELD_INDEX_VISIBLECOLUMNS:
        {
            // Example: with 2 columns and index 1, 1 + 1 >= 2, so the reference moves to
            // suppressions at index 0. With no columns, any index jumps straight to suppressions.
            if (childReference.getIndexInField() < 0 || childReference.getIndexInField() + 1 >= getVisibleColumns().size())
            {
                // The move to index 0 does not check whether the suppression list has any
                // elements.
                childReference.setFieldIndex(FIELD_INDEX_SUPPRESSIONS);
                childReference.setIndexInField(0);
                break;
            }
            childReference.setIndexInField(childReference.getIndexInField() + 1);
            break;
        }
        case FIELD_INDEX_SUPPRESSIONS:
        {
            if (childReference.getIndexInField() < 0 || childReference.getIndexInField() + 1 >= getSuppressions().size())
            {
                // Past the last suppression, or at a negative index, the traversal ends.
                return false;
            }
            childReference.setIndexInField(childReference.getIndexInField() + 1);
            break;
        }
        default:
        {
            return false;
        }
        }
        return true;
    }

    @Override
    public List<? extends BTTreeNode> getChildListField(int fieldIndex)
    {
        // Returns the node's own lists, so changes to them change this node; any other index
        // yields null.
        switch (fieldIndex)
        {
        case FIELD_INDEX_VISIBLECOLUMNS:
        {
            return getVisibleColumns();
        }
        case FIELD_INDEX_SUPPRESSIONS:
        {
            return getSuppressions();
        }
        }
        return null;
    }

    @Override
    public List<Integer> getChildListIndices()
    {
       // Only the two list fields are child lists; the source element is a single child.
       return Arrays.asList(FIELD_INDEX_VISIBLECOLUMNS,
       FIELD_INDEX_SUPPRESSIONS);
    }

    @Override
    public boolean nonChildDeepEquals(BTTreeNode other)
    {
        // Compares only non-child data: the scalars and the map. The source element and both lists
        // are left to the tree comparison.
        if (!super.nonChildDeepEquals(other))
        {
            return false;
        }

        GBTBillOfMaterials treeNode = (GBTBillOfMaterials)other;
        if (this.version_ != treeNode.version_)
        {
            return false;
        }

        if (!this.appliedTemplateId_.equals(treeNode.appliedTemplateId_))
        {
            return false;
        }

        if (this.showTopLevelAssemblyRow_ != treeNode.showTopLevelAssemblyRow_)
        {
            return false;
        }

        if (this.isIndented_ != treeNode.isIndented_)
        {
            return false;
        }

        // Equal sizes plus every key of the other map present here means both key sets match.
        // Example: {a, b} against {a, c}: the sizes are equal, but key c is missing here, so the
        // result is false.
        if (this.subBomElementIdToMvId_.size() != treeNode.subBomElementIdToMvId_.size())
        {
            return false;
        }
        for (String key : treeNode.subBomElementIdToMvId_.keySet())
        {
            if (!this.subBomElementIdToMvId_.containsKey(key))
            {
                return false;
            }
            // A key mapped to null equals only another null; otherwise the values are compared
            // with deepEquals.
            if (this.subBomElementIdToMvId_.get(key) == null)
            {
                if (treeNode.subBomElementIdToMvId_.get(key) != null)
                {
                    return false;
                }
            }
            else if (!this.subBomElementIdToMvId_.get(key).deepEquals(treeNode.subBomElementIdToMvId_.get(key)))
            {
                return false;
            }
        }

        if (this.existenceOfSubBomsKnown_ != treeNode.existenceOfSubBomsKnown_)
        {
            return false;
        }

        return true;
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
       // The source element appears here as a field value as well as a tree child, so it can be
       // replaced whole through setChildField.
       return Arrays.asList(FIELD_INDEX_SOURCEELEMENT,
       FIELD_INDEX_VERSION,
       FIELD_INDEX_APPLIEDTEMPLATEID,
       FIELD_INDEX_SHOWTOPLEVELASSEMBLYROW,
       FIELD_INDEX_ISINDENTED,
       FIELD_INDEX_EXISTENCEOFSUBBOMSKNOWN);
    }

    @Override
    public BTFieldValue getChildField(int fieldIndex)
    {
        // Wraps the current value in a new field value object; the lists, the map and unknown
        // indices yield null.
        switch (fieldIndex)
        {
        case FIELD_INDEX_SOURCEELEMENT:
        {
            return new BTFieldValueObject(getSourceElement());
        }
        case FIELD_INDEX_VERSION:
        {
            return new BTFieldValueInteger(getVersion());
        }
        case FIELD_INDEX_APPLIEDTEMPLATEID:
        {
            return new BTFieldValueString(getAppliedTemplateId());
        }
        case FIELD_INDEX_SHOWTOPLEVELASSEMBLYROW:
        {
            return new BTFieldValueBoolean(getShowTopLevelAssemblyRow());
        }
        case FIELD_INDEX_ISINDENTED:
        {
            return new BTFieldValueBoolean(getIsIndented());
        }
        case FIELD_INDEX_EXISTENCEOFSUBBOMSKNOWN:
        {
            return new BTFieldValueBoolean(getExistenceOfSubBomsKnown());
        }
        default:
        {
            return null;
        }
        }
    }

    @Override
    public boolean setChildField(int fieldIndex, BTFieldValue newValue)
    {
        // A null newValue throws NullPointerException when getValue is called, and this catch does
        // not cover it. The wrong value type yields ClassCastException, which is reported as
        // false.
        try
        {
            switch (fieldIndex)
            {
            case FIELD_INDEX_SOURCEELEMENT:
            {
                setSourceElement((BTElementReference)((BTFieldValueObject)newValue).getValue());
                return true;
            }
            case FIELD_INDEX_VERSION:
            {
                setVersion(((BTFieldValueInteger)newValue).getValue());
                return true;
            }
            case FIELD_INDEX_APPLIEDTEMPLATEID:
            {
                // A string value holding null reaches the setter's NullPointerException, which
                // propagates rather than returning false.
                setAppliedTemplateId(((BTFieldValueString)newValue).getValue());
                return true;
            }
            case FIELD_INDEX_SHOWTOPLEVELASSEMBLYROW:
            {
                setShowTopLevelAssemblyRow(((BTFieldValueBoolean)newValue).getValue());
                return true;
            }
            case FIELD_INDEX_ISINDENTED:
            {
                setIsIndented(((BTFieldValueBoolean)newValue).getValue());
                return true;
            }
            case FIELD_INDEX_EXISTENCEOFSUBBOMSKNOWN:
            {
                setExistenceOfSubBomsKnown(((BTFieldValueBoolean)newValue).getValue());
                return true;
            }
            }
        }
        catch (ClassCastException | IllegalArgumentException e)
        {
            return false;
        }

        // Reached for any index not handled above; nothing is changed.
        return false;
    }

    @Override
    public List<Integer> getChildMapIndices()
    {
       // The subassembly map is the only map field.
       return Collections.singletonList(FIELD_INDEX_SUBBOMELEMENTIDTOMVID);
    }

    @Override
    public Map<String, BTFieldValue> getChildMap(int fieldIndex)
    {
       // The results map is new, so adding or removing keys in it does not alter the node.
       final HashMap<String, BTFieldValue> results = new HashMap<String, BTFieldValue>();
       switch (fieldIndex)
       {
       case FIELD_INDEX_SUBBOMELEMENTIDTOMVID:
       {
           for (final Map.Entry<String, BTMicroversionId> entry : getSubBomElementIdToMvId().entrySet())
           {
               results.put(entry.getKey(), new BTFieldValueObject(entry));
           }
           return results;
       }
       }
       return null;
    }

    @Override
    public BTFieldValue removeMapChildFieldValue(int fieldIndex, String key)
    {
       switch (fieldIndex)
       {
       case FIELD_INDEX_SUBBOMELEMENTIDTOMVID:
       {
           // containsKey separates a missing key, which yields null with no change, from a key
           // mapped to null, which is removed and returned wrapped.
           if (!getSubBomElementIdToMvId().containsKey(key))
           {
               return null;
           }
           else
           {
               final BTFieldValue oldValue = new BTFieldValueObject(getSubBomElementIdToMvId().get(key));
               getSubBomElementIdToMvId().remove(key);
               return oldValue;
           }
       }
       }
       return null;
    }

    @Override
    public BTFieldValue setMapChildFieldValue(int fieldIndex, String key, BTFieldValue fieldValue)
    {
       switch (fieldIndex)
       {
       case FIELD_INDEX_SUBBOMELEMENTIDTOMVID:
       {
           // Returns the previous value wrapped, or null when the key was absent, so callers
           // cannot tell an absent key from one mapped to null.
           final BTFieldValue oldValue = getSubBomElementIdToMvId().containsKey(key) ? new BTFieldValueObject(getSubBomElementIdToMvId().get(key)) : null;
           // A field value of the wrong type throws ClassCastException here; it is not caught and
           // the map is left unchanged.
           getSubBomElementIdToMvId().put(key, ((BTMicroversionId)((BTFieldValueObject)fieldValue).getValue()));
           return oldValue;
       }
       }
       // Other field indices change nothing and return null.
       return null;
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        // The identity check returns before any field is compared.
        if (this == other)
        {
            return true;
        }
        if (!super.deepEquals(other))
        {
            return false;
        }

        // This cast throws ClassCastException if other passed the base check but is not a
        // GBTBillOfMaterials.
        GBTBillOfMaterials treeNode = (GBTBillOfMaterials)other;

        if (this.sourceElement_ == null)
        {
            if (treeNode.sourceElement_ != null)
            {
                return false;
            }
        }
        else if (!this.sourceElement_.deepEquals(treeNode.sourceElement_))
        {
            return false;
        }

        // Lists are compared by position, so the same elements in a different order are not equal.
        if (this.visibleColumns_.size() != treeNode.visibleColumns_.size())
        {
            return false;
        }
        for (int i = 0, size = treeNode.visibleColumns_.size(); i < size; ++i)
        {
            if (this.visibleColumns_.get(i) == null)
            {
                if (treeNode.visibleColumns_.get(i) != null)
                {
                    return false;
                }
            }
            else if (!this.visibleColumns_.get(i).deepEquals(treeNode.visibleColumns_.get(i)))
            {
                return false;
            }
        }

        if (this.version_ != treeNode.version_)
        {
            return false;
        }

        if (!this.appliedTemplateId_.equals(treeNode.appliedTemplateId_))
        {
            return false;
        }

        if (this.showTopLevelAssemblyRow_ != treeNode.showTopLevelAssemblyRow_)
        {
            return false;
        }

        if (this.isIndented_ != treeNode.isIndented_)
        {
            return false;
        }

        if (this.suppressions_.size() != treeNode.suppressions_.size())
        {
            return false;
        }
        for (int i = 0, size = treeNode.suppressions_.size(); i < size; ++i)
        {
            if (this.suppressions_.get(i) == null)
            {
                if (treeNode.suppressions_.get(i) != null)
                {
                    return false;
                }
            }
            else if (!this.suppressions_.get(i).deepEquals(treeNode.suppressions_.get(i)))
            {
                return false;
            }
        }

        if (this.subBomElementIdToMvId_.size() != treeNode.subBomElementIdToMvId_.size())
        {
            return false;
        }
        for (String key : treeNode.subBomElementIdToMvId_.keySet())
        {
            if (!this.subBomElementIdToMvId_.containsKey(key))
            {
                return false;
            }
            if (this.subBomElementIdToMvId_.get(key) == null)
            {
                if (treeNode.subBomElementIdToMvId_.get(key) != null)
                {
                    return false;
                }
            }
            else if (!this.subBomElementIdToMvId_.get(key).deepEquals(treeNode.subBomElementIdToMvId_.get(key)))
            {
                return false;
            }
        }

        if (this.existenceOfSubBomsKnown_ != treeNode.existenceOfSubBomsKnown_)
        {
            return false;
        }

        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // Checks the base, then the source element when present; the own lists and the map are not
        // inspected here.
        super.verifyNoNullsInCollections();
        if(null != getSourceElement())
            getSourceElement().verifyNoNullsInCollections();
    }

    @Override
    public int getFirstChildField()
    {
        // The source element is where toNextReference starts its walk over the children.
        return FIELD_INDEX_SOURCEELEMENT;
    }


    /**
     * Protected, so instances are created only through subclasses.
     */
    protected GBTBillOfMaterials()
    {
        super();
    }
    protected GBTBillOfMaterials(BTObjectId nodeId)
    {
        super(nodeId);
    }

    /**
     * These names are the field names passed to enterField when reading and writing, and the keys
     * of the export name map.
     */
    public static final String SOURCEELEMENT = "sourceElement";
    public static final String VISIBLECOLUMNS = "visibleColumns";
    public static final String VERSION = "version";
    public static final String APPLIEDTEMPLATEID = "appliedTemplateId";
    public static final String SHOWTOPLEVELASSEMBLYROW = "showTopLevelAssemblyRow";
    public static final String ISINDENTED = "isIndented";
    public static final String SUPPRESSIONS = "suppressions";
    public static final String SUBBOMELEMENTIDTOMVID = "subBomElementIdToMvId";
    public static final String EXISTENCEOFSUBBOMSKNOWN = "existenceOfSubBomsKnown";

    /**
     * getChild, setChild, toNextReference and the field-access methods switch on these indices;
     * they are separate from the small ids passed to enterField.
     */
    public static final int FIELD_INDEX_SOURCEELEMENT = 8142848;
    public static final int FIELD_INDEX_VISIBLECOLUMNS = 8142849;
    public static final int FIELD_INDEX_VERSION = 8142851;
    public static final int FIELD_INDEX_APPLIEDTEMPLATEID = 8142852;
    public static final int FIELD_INDEX_SHOWTOPLEVELASSEMBLYROW = 8142853;
    public static final int FIELD_INDEX_ISINDENTED = 8142855;
    public static final int FIELD_INDEX_SUPPRESSIONS = 8142856;
    public static final int FIELD_INDEX_SUBBOMELEMENTIDTOMVID = 8142857;
    public static final int FIELD_INDEX_EXISTENCEOFSUBBOMSKNOWN = 8142858;

    /**
     * Filled once by the static block below and made unmodifiable there.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    public static final int LATEST_VERSION = 1;

    public static final int MERGE_SC_ROWS = 1;

    public static final String BILL_OF_MATERIALS_TREE_ID = "BOMTreeId";
    public static final String BOM_ELEMENT_ID_PREFIX = "BOM";

    static
    {
        final Map<String, String> temp = new HashMap<String, String>();
        // Base entries are copied first, so a later put with the same key replaces the base
        // mapping.
        temp.putAll(BTTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        temp.put(APPLIEDTEMPLATEID, APPLIEDTEMPLATEID);
        temp.put(VISIBLECOLUMNS, VISIBLECOLUMNS);
        temp.put(SUBBOMELEMENTIDTOMVID, SUBBOMELEMENTIDTOMVID);
        temp.put(SUPPRESSIONS, SUPPRESSIONS);
        temp.put(EXISTENCEOFSUBBOMSKNOWN, EXISTENCEOFSUBBOMSKNOWN);
        temp.put(SOURCEELEMENT, SOURCEELEMENT);
        // This name is mapped even though no field of that name is declared in this class.
        temp.put("tableProperties", "tableProperties");
        temp.put(SHOWTOPLEVELASSEMBLYROW, SHOWTOPLEVELASSEMBLYROW);
        temp.put(VERSION, VERSION);
        temp.put(ISINDENTED, ISINDENTED);
        // Callers get a read-only view; put on it throws UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(temp);
    }

    /**
     * Stands for class id 1988 in its own type; isUnknownClass returns true and deepEquals
     * compares only identity.
     */
    public final static class Unknown1988 extends BTBillOfMaterials
    {
         @Override
         public Unknown1988 clone()
         {
             // Overrides clone so the copy keeps this type instead of becoming a plain
             // BTBillOfMaterials.
             try (final BTConstructionMode mode = BTConstructionMode.setSerializing())
             {
                 Unknown1988 other = new Unknown1988();
                 other.copyData(this);
                 return other;
             }
         }

         @Override
         public final boolean isUnknownClass()
         {
             return true;
         }

         @Override
         public boolean deepEquals(BTSerializableMessage other)
         {
             // Only the same instance is equal: a clone with the same data compares unequal, and
             // no fields are compared.
             return this == other;
         }

    }

}
