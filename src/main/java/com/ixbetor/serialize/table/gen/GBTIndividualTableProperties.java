package com.ixbetor.serialize.table.gen;

import com.ixbetor.serialize.BTStringNodeWrapper;
import com.ixbetor.serialize.table.BTIndividualTableProperties;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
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
 * Extra properties of a table, such as column ordering and column hiding,
 * distinguished by the "tableNodeId" field.
 */
public abstract class GBTIndividualTableProperties extends BTTreeNode
{
    /**
     * tableNodeId is a plain value field. hiddenColumns and order are child lists of
     * BTStringNodeWrapper nodes.
     */
    public static final String TABLENODEID = "tableNodeId";
    public static final String HIDDENCOLUMNS = "hiddenColumns";
    public static final String ORDER = "order";
    /**
     * Base class entries plus this class's three fields. Local entries are added after putAll, so
     * they win on a shared key. The map is read-only to callers.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
         Map<String, String> temp = new HashMap<>();
        temp.putAll(BTTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        temp.put("tableNodeId", "tableNodeId");
        temp.put("hiddenColumns", "hiddenColumns");
        temp.put("order", "order");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(temp);
    }

    /**
     * The three indices are consecutive. tableNodeId comes first but is not a child, so
     * getFirstChildField starts at hiddenColumns.
     */
    public static final int FIELD_INDEX_TABLENODEID = 15400960;
    public static final int FIELD_INDEX_HIDDENCOLUMNS = 15400961;
    public static final int FIELD_INDEX_ORDER = 15400962;

    protected GBTIndividualTableProperties()
    { 
        super();
    }

    protected GBTIndividualTableProperties(BTObjectId nodeId)
    {
        super(nodeId);
        
    }

    private String tableNodeId_ = "";
    public String getTableNodeId()
    {
        return tableNodeId_;
    }
    public BTIndividualTableProperties setTableNodeId(String newTableNodeId)
    {

        if (newTableNodeId == null) {
            throw new NullPointerException( "Cannot have a null list, map, array, string or enum" );
        }
        tableNodeId_ = newTableNodeId;

        return (BTIndividualTableProperties)this;
    }
    private List< BTStringNodeWrapper  > hiddenColumns_ = new ArrayList<>();
    public List< BTStringNodeWrapper  > getHiddenColumns()
    {
        return hiddenColumns_;
    }
    /**
     * The list is stored by reference, not copied, so later changes to the caller's list show up
     * in this node. Null lists are rejected, but null elements are not checked here.
     */
    public BTIndividualTableProperties setHiddenColumns(List< BTStringNodeWrapper  > newHiddenColumns)
    {

        if (newHiddenColumns == null) {
            throw new NullPointerException( "Cannot have a null list, map, array, string or enum" );
        }
        hiddenColumns_ = newHiddenColumns;

        return (BTIndividualTableProperties)this;
    }
    private List< BTStringNodeWrapper  > order_ = new ArrayList<>();
    public List< BTStringNodeWrapper  > getOrder()
    {
        return order_;
    }
    public BTIndividualTableProperties setOrder(List< BTStringNodeWrapper  > newOrder)
    {

        if (newOrder == null) {
            throw new NullPointerException( "Cannot have a null list, map, array, string or enum" );
        }
        order_ = newOrder;

        return (BTIndividualTableProperties)this;
    }

    @Override
    public BTIndividualTableProperties setNodeId(BTObjectId newNodeId)
    {
        super.setNodeId(newNodeId);
        return (BTIndividualTableProperties)this;
    }

    /**
     * Returns a copy of this object with all data correctly duplicated
     */
    @Override
    public BTIndividualTableProperties clone()
    {
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            BTIndividualTableProperties retval = new BTIndividualTableProperties();
            retval.copyData(this);
            return retval;
        }
    };

    /**
     * Copies all of the fields of another object into this one
     */
    @Override
    public void copyData(BTSerializableMessage other)
    {
        super.copyData(other);

        final GBTIndividualTableProperties o = (GBTIndividualTableProperties)other;
        tableNodeId_ = o.tableNodeId_;

        hiddenColumns_ = cloneList(o.hiddenColumns_);
        order_ = cloneList(o.order_);
    }

    /**
     * Reads data into this object from a BTInputStream.
     * 
     * @throws IOException
     */
    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // This class's fields are read first, then the GBTTreeNode section, which has serial
        // number 20.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            boolean classFound = false;
            do
            {
                final int classEntrySerialNumber = in.enterClass();
                // A serial number of 0 ends the list of class sections. Sections with unrecognized
                // numbers are skipped.
                if (classEntrySerialNumber == 0)
                {
                    break;
                }
                switch (classEntrySerialNumber)
                {
                    case 20:
                        GBTTreeNode.readDataNonpolymorphic(in, this);
                        classFound = true;
                        break;
                    default:
                        in.exitClass();
                }
            } while (true);
            if (!classFound)
            {
                // If the stream had no tree node section, those fields are reset to defaults
                // instead of keeping earlier values.
                GBTTreeNode.initNonpolymorphic(this);
            }
        }
        else
        {
            GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTIndividualTableProperties o) throws IOException
    {
        if (in.enterField("tableNodeId", 0, (byte)7))
        {
            o.tableNodeId_ = in.readString();
            in.exitField();
        }
        else
        {
            o.tableNodeId_ = "";
        }
        if (in.enterField("hiddenColumns", 1, (byte)9))
        {
            final int arrayLength = in.enterArray();
            // A negative arrayLength from the stream makes the ArrayList constructor throw
            // IllegalArgumentException.
            final ArrayList< BTStringNodeWrapper  > newList = new ArrayList<>(arrayLength);
            for (int currArrayPos = 0; currArrayPos < arrayLength; ++currArrayPos)
            {
                in.enterObject();
                final BTStringNodeWrapper item =
in.readPolymorphic(BTStringNodeWrapper.class, true);
                in.exitObject();
                newList.add(item);
            }
            o.hiddenColumns_ = newList;
            in.exitArray();
            in.exitField();
        }
        else
        {
            // A missing field becomes a new empty list, never null, which keeps the non-null rule
            // the setters enforce. Each read gets its own list.
            o.hiddenColumns_ = new ArrayList<>();
        }
        if (in.enterField("order", 2, (byte)9))
        {
            final int arrayLength = in.enterArray();
            final ArrayList< BTStringNodeWrapper  > newList = new ArrayList<>(arrayLength);
            for (int currArrayPos = 0; currArrayPos < arrayLength; ++currArrayPos)
            {
                in.enterObject();
                final BTStringNodeWrapper item =
in.readPolymorphic(BTStringNodeWrapper.class, true);
                in.exitObject();
                newList.add(item);
            }
            o.order_ = newList;
            in.exitArray();
            in.exitField();
        }
        else
        {
            o.order_ = new ArrayList<>();
        }
        // Closes this class's section before readData looks for base class sections.
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTIndividualTableProperties o)
    {
        o.tableNodeId_ = "";
        o.hiddenColumns_ = new ArrayList<>();
        o.order_ = new ArrayList<>();
    }

    /**
     * Writes out object data to a BTOutputStream.
     * 
     * @throws IOException
     */
    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTIndividualTableProperties o, boolean writeClassBoundaries) throws IOException
    {
        if (writeClassBoundaries)
        {
            // 3760 is this class's serial number.
            out.enterClass(3760);
        }
        if (!"".equals(o.tableNodeId_) || out.isExportMode())
        {
            out.enterField("tableNodeId", 0, (byte)7);
            out.writeString(o.tableNodeId_);
            out.exitField();
        }
        // Outside export mode, empty lists are not written, and the reader turns a missing field
        // back into an empty list. In export mode the list is written even when empty.
        if ((o.hiddenColumns_!=null && !o.hiddenColumns_.isEmpty()) || out.isExportMode())
        {
            out.enterField("hiddenColumns", 1, (byte)9);
            out.enterArray( o.hiddenColumns_.size() );
            for (int currArrayPos = 0; currArrayPos < o.hiddenColumns_.size(); ++currArrayPos)
            {
                out.enterObject(true);
                out.writePolymorphic(o.hiddenColumns_.get(currArrayPos));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if ((o.order_!=null && !o.order_.isEmpty()) || out.isExportMode())
        {
            out.enterField("order", 2, (byte)9);
            out.enterArray( o.order_.size() );
            for (int currArrayPos = 0; currArrayPos < o.order_.size(); ++currArrayPos)
            {
                out.enterObject(true);
                out.writePolymorphic(o.order_.get(currArrayPos));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        out.exitClass();
        GBTTreeNode.writeDataNonpolymorphic(out, o, true);

        if (!writeClassBoundaries)
        {
            out.exitClass();
        }
    }

    /**
     * Return a reference to the child field given by field, or null if that child does not exist.
     * @param field Only valid for fields that actually exist.
     * @return Reference to the child node, or null if the field is not valid or its value is null.
     */
    @Override
    public BTTreeNode getChild(BTChildReference field) {
        // tableNodeId is a value field, not a child, so its index falls through to null here.
        switch(field.getFieldIndex()) {
            case FIELD_INDEX_HIDDENCOLUMNS:
                return getBoundsChecked(getHiddenColumns(), field.getIndexInField());
            case FIELD_INDEX_ORDER:
                return getBoundsChecked(getOrder(), field.getIndexInField());
            default:
                return null;
        }
    }

    /**
     * Set the field given by field to the value, child. Only valid for fields that actually exist.
     * It is assumed that the child is not being inserted into multiple places in the tree.
     * @param field Field and index identifying the location to be set.
     * @param child The child node to put at that location.
     * @return Returns true if the child was successfully set.
     */
    @Override
    public boolean setChild(BTChildReference field, BTTreeNode child) {
        // List.set only replaces an element. Setting index 2 of a two-element list raises
        // IndexOutOfBoundsException, so this returns false rather than appending. A child that is
        // not a BTStringNodeWrapper also returns false.
        try {
            switch(field.getFieldIndex()) {
                case FIELD_INDEX_HIDDENCOLUMNS:
                    getHiddenColumns().set( field.getIndexInField(), (BTStringNodeWrapper)child );
                    return true;
                case FIELD_INDEX_ORDER:
                    getOrder().set( field.getIndexInField(), (BTStringNodeWrapper)child );
                    return true;
                default:
                    return false;
            }
        }
        catch (ClassCastException | IllegalArgumentException | IndexOutOfBoundsException ignored) {
        }
        return false;
    }

    /**
     * Increment field to point to the next field index in this node. Accessible fields include constructor fields,
     * value fields, and sometimes child fields such as list and map elements. List indices should be valid if increment
     * returns true.
     * @param field The field to increment, must be valid in this node.
     * @return Returns true if the field was successfully incremented.
     */
    @Override
    public boolean toNextReference(BTChildReference field) {
        // Traversal runs through hiddenColumns, then order, then stops. With two hidden columns,
        // index 0 moves to 1, and index 1 moves to order at index 0. A negative index also jumps
        // to order.
        switch(field.getFieldIndex()) {
            case FIELD_INDEX_HIDDENCOLUMNS:
                if ((field.getIndexInField() < 0) || (field.getIndexInField() + 1 >= getHiddenColumns().size())) {
                    field.setFieldIndex( FIELD_INDEX_ORDER );
                    field.setIndexInField(0);
            } else {
                    field.setIndexInField(field.getIndexInField() + 1);
                }
                return true;
            case FIELD_INDEX_ORDER:
                // The last element of order, or a negative index, ends the traversal with false
                // and leaves the field unchanged.
                if ((field.getIndexInField() < 0) || (field.getIndexInField() + 1 >= getOrder().size())) {
                    return false;
            } else {
                    field.setIndexInField(field.getIndexInField() + 1);
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Gets a list of BTTreeNodes from a field in this node
     * @param fieldIndex field to locate list
     * @return Returns the list, or null if fieldIndex does not identify a field in this container field or immediate
     * children of container fields. Returns null if no such list exists. Does NOT return a copy of any lists.
     */
    @Override
    public List<? extends BTTreeNode> getChildListField(int fieldIndex) {
        // Returns the node's live lists, so changes made by the caller change this node.
        switch(fieldIndex) {
            case FIELD_INDEX_HIDDENCOLUMNS:
                return this.getHiddenColumns();
            case FIELD_INDEX_ORDER:
                return this.getOrder();
            default:
                return null;
        }
    }

    /**
     * Gets the field index of some lists in this node.
     * @return Returns a list of field indices of all fields that represent container fields such as list and map
     * elements. Returns null if there are no such list fields.
     */
    @Override
    public List<Integer> getChildListIndices() {
        // Arrays.asList gives a fixed-size list, so callers cannot add or remove indices.
        return Arrays.asList(FIELD_INDEX_HIDDENCOLUMNS, FIELD_INDEX_ORDER);
    }

    /**
     * Returns true if the non-child fields of this node match those of the other node.
     */
    @Override
    public boolean nonChildDeepEquals(BTTreeNode otherNode) {
        // Only tableNodeId is compared here. The two lists hold children and are not part of this
        // check.
        if (!super.nonChildDeepEquals(otherNode)) return false;
        final GBTIndividualTableProperties o = (GBTIndividualTableProperties) otherNode;
        if (!tableNodeId_.equals(o.tableNodeId_))
        {
            return false;
        }
        return true;
    }

    /**
     * Gets the field index of all changeable child fields in this node.
     * @return Returns a list of field indices that identify all changeable child fields.
     * Returns null if there are no such child fields.
     */
    @Override
    public List<Integer> getChangeableChildFieldIndices() {
        // tableNodeId is the only changeable value field. The returned list is immutable.
        return Collections.singletonList(
            FIELD_INDEX_TABLENODEID);
    }

    /**
     * Get the value of the value field given by fieldIndex.
     * @return Returns the value, or null if fieldIndex does not identify a field in this node.
     */
    @Override
    public BTFieldValue getChildField(int fieldIndex) {
        switch(fieldIndex) {
            case FIELD_INDEX_TABLENODEID:
                // A new wrapper is built on each call. Changing it does not change this node, so
                // use setChildField for that.
                return new BTFieldValueString(this.getTableNodeId() );
            default :
                return null;
        }
    }

    /**
     * Sets the value of the given field.
     * @param fieldIndex Identifies the field to set.
     * @param value The value to put in that field.
     * @return Returns true if the value was successfully set. Returns false
     * if fieldIndex does not identify a field in this node or value is not of the correct type.
     */
    @Override
    public boolean setChildField(int fieldIndex, BTFieldValue value) {
        try {
            switch(fieldIndex) {
                case FIELD_INDEX_TABLENODEID:
                    // A value of the wrong type returns false. A null value, or one holding a null
                    // string, raises NullPointerException, which is not caught here.
                    this.setTableNodeId( ((BTFieldValueString)value).getValue() );
                    return true;
                default :
                    return false;
            }
        }
        catch (ClassCastException | IllegalArgumentException ignored) {
            return false;
        }
    }

    /** 
     * Returns true if this object has all the same values as the other. 
     * Does NOT compare object references. 
     */
    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) {
            return true; // Easy check
        }
        if (!super.deepEquals(other)) return false;
        final GBTIndividualTableProperties o = (GBTIndividualTableProperties) other;
        if (!tableNodeId_.equals(o.tableNodeId_))
        {
            return false;
        }
        {
            // Comparison is order-sensitive and element by element. A size mismatch fails at once,
            // and a null element matches only a null element.
            final int size = o.hiddenColumns_.size();
            if (hiddenColumns_.size() != size) return false;
            for (int i = 0; i < size; ++i)
            {
                final BTStringNodeWrapper first = hiddenColumns_.get(i);
                final BTStringNodeWrapper second = o.hiddenColumns_.get(i);
                if (first == null)
                {
                    if (second != null) return false;
                }
                else
                {
                    if (!first.deepEquals(second)) return false;
                }
            }
        }
        {
            final int size = o.order_.size();
            if (order_.size() != size) return false;
            for (int i = 0; i < size; ++i)
            {
                final BTStringNodeWrapper first = order_.get(i);
                final BTStringNodeWrapper second = o.order_.get(i);
                if (first == null)
                {
                    if (second != null) return false;
                }
                else
                {
                    if (!first.deepEquals(second)) return false;
                }
            }
        }
        return true;
    }

    /**
     * If the base class has child fields, they start here.
     * Derived classes should have their fields start at this index.
     */
    @Override
    public int getFirstChildField() {
        // Children start at hiddenColumns. Derived classes add their child fields after this
        // node's.
        return FIELD_INDEX_HIDDENCOLUMNS;
    }
}
