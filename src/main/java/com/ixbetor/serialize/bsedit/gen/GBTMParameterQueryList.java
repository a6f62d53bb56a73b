package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMIndividualQueryBase;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterQueryList;
import com.ixbetor.serialize.bsedit.BTQueryFilter;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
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
 * Implementation for GBTMParameterQueryList
 */
public abstract class GBTMParameterQueryList
             extends BTMParameter
{
    /**
     * Class that doesn't know how to read or write itself.
     */
    public static final class Unknown148 extends BTMParameterQueryList
    {
        /**
         * Instances stand for class id 148 data that this class cannot interpret.
         */
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public Unknown148 clone()
        {
            // Try-with-resources ends the serializing construction mode on close, even if copyData
            // throws.
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown148 retval = new Unknown148();
                retval.copyData(this);
                return retval;
            }
        }

        /**
         * The contents cannot be compared, so two instances are equal only when they are the same
         * object.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage otherMessage)
        {
            //We can't pull out information if it can't be serialized, so we have to assume equality if the objects
            //are identical.
            return this == otherMessage;
        }
    }


    /**
     * This is the field index used to access queries.
     */
    public static final int FIELD_INDEX_QUERIES = 0x94000;
    private List<BTMIndividualQueryBase> queries_ = new ArrayList<>();
    /**
     * This is the field index used to access filter.
     */
    public static final int FIELD_INDEX_FILTER = 0x94001;
    private BTQueryFilter filter_ = null;

    protected GBTMParameterQueryList()
    {
        super();
    }

    /**
     * The '{@literal queries}' field
     */
    public static final String QUERIES = "queries";

    /**
     * The list of queries that create the list
     * @return  {@link List}&lt;{@link BTMIndividualQueryBase}&gt;
     */
    public List<BTMIndividualQueryBase> getQueries()
    {
        // Returns the live list. getChild, setChild and getChildListField all work on this same
        // list.
        return queries_;
    }

    /**
     * Sets the value of the queries field in this object.
     * <p>
     * The list of queries that create the list
     * @param value  Must not be null.
     * @throws NullPointerException if an attempt is made to set value to be null.
     * @return {@link BTMParameterQueryList}
     */
    public BTMParameterQueryList setQueries(List<BTMIndividualQueryBase> value)
    {
        // A null list is rejected here with a NullPointerException before checkNotNull is reached.
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        checkNotNull(value, "BTMParameterQueryList.queries", "setter");
        // The caller's list is stored as given, not copied, so later changes to it show up in this
        // object.
        queries_ = value;
        return (BTMParameterQueryList)this;
    }

    /**
     * The '{@literal filter}' field
     */
    public static final String FILTER = "filter";

    /**
     * What filter is applied to this query, if any
     * @return  {@link BTQueryFilter}
     */
    public BTQueryFilter getFilter()
    {
        return filter_;
    }

    /**
     * Sets the value of the filter field in this object.
     * <p>
     * What filter is applied to this query, if any
     * @param value  May be null.
     * @return {@link BTMParameterQueryList}
     */
    public BTMParameterQueryList setFilter(BTQueryFilter value)
    {
        filter_ = value;
        return (BTMParameterQueryList)this;
    }

    /**
     * Sets the value of the parameterId field in this object.
     */
    @Override
    public BTMParameterQueryList setParameterId(String value)
    {
        super.setParameterId(value);
        return (BTMParameterQueryList)this;
    }

    /**
     * Sets the value of the libraryRelationType field in this object.
     */
    @Override
    public BTMParameterQueryList setLibraryRelationType(GBTParameterLibraryRelationType value)
    {
        super.setLibraryRelationType(value);
        return (BTMParameterQueryList)this;
    }

    /**
     * Sets the value of the parameterName field in this object.
     */
    @Override
    public BTMParameterQueryList setParameterName(String value)
    {
        super.setParameterName(value);
        return (BTMParameterQueryList)this;
    }

    /**
     * Sets the value of the nodeId field in this object.
     */
    @Override
    public BTMParameterQueryList setNodeId(BTObjectId value)
    {
        super.setNodeId(value);
        return (BTMParameterQueryList)this;
    }

    public static final Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String,String> tmp = new HashMap<>();
        // Starts from the base-class export names so inherited fields keep their mapping. The two
        // fields added here map to themselves.
        tmp.putAll(BTMParameter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tmp.put(FILTER, FILTER);
        tmp.put(QUERIES, QUERIES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tmp);
    }

    @Override
    public BTMParameterQueryList clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTMParameterQueryList retval = new BTMParameterQueryList();
            retval.copyData(this);
            return retval;
        }
    }

    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);
        // Throws ClassCastException if otherMessage is not a GBTMParameterQueryList.
        GBTMParameterQueryList oldClass = (GBTMParameterQueryList) otherMessage;
        queries_ = cloneList(oldClass.queries_);
        if (oldClass.filter_ != null) {
            // The filter is cloned, so the copy does not share this filter object with the source.
            filter_ = oldClass.filter_.clone();
        } else {
            filter_ = null;
        }
    }

    @Override
    public void readData(BTInputStream message) throws IOException
    {
        // Without flexible base classes the sections are read in a fixed order: this class first,
        // then each base from nearest to root. That order must match the order the write side
        // emits them.
        if (!message.supportsFlexibleBaseClasses()) {
            readDataNonpolymorphic(message, this);
            GBTMParameter.readDataNonpolymorphic(message, this);
            GBTMNode.readDataNonpolymorphic(message, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(message, this);
            GBTTreeNode.readDataNonpolymorphic(message, this);
        } else {
            readDataNonpolymorphic(message, this);
            boolean parameterSerializableFound = false;
            boolean nodeSerializableFound = false;
            boolean cacheableTreeNodeSerializableFound = false;
            boolean treeNodeSerializableFound = false;
            int messageType;
            // Base class sections are identified by their class ids
            while ((messageType = message.enterClass()) != 0) {
                switch (messageType) {
                    case 1:
                    {
                        parameterSerializableFound = true;
                        GBTMParameter.readDataNonpolymorphic(message, this);
                        break;
                    }
                    case 19:
                    {
                        nodeSerializableFound = true;
                        GBTMNode.readDataNonpolymorphic(message, this);
                        break;
                    }
                    case 36:
                    {
                        cacheableTreeNodeSerializableFound = true;
                        GBTCacheableTreeNode.readDataNonpolymorphic(message, this);
                        break;
                    }
                    case 20:
                    {
                        treeNodeSerializableFound = true;
                        GBTTreeNode.readDataNonpolymorphic(message, this);
                        break;
                    }
                    default:
                    {
                        message.exitClass();
                    }
                }
            }
            // Any base section missing from the stream is reset to its defaults, so no field keeps
            // a value from before the read.
            if (!parameterSerializableFound) {
                GBTMParameter.initNonpolymorphic(this);
            }
            if (!nodeSerializableFound) {
                GBTMNode.initNonpolymorphic(this);
            }
            if (!cacheableTreeNodeSerializableFound) {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (!treeNodeSerializableFound) {
                GBTTreeNode.initNonpolymorphic(this);
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream message, GBTMParameterQueryList object) throws IOException
    {
        int size;
        // Field number 0 and its type byte must match the values passed to enterField in
        // writeDataNonpolymorphic.
        if (message.enterField(QUERIES, 0, (byte)9))
        {
            size = message.enterArray();
            List<BTMIndividualQueryBase> tmp = new ArrayList<>(size);
            for (int i = 0; i < size; i++)
            {
                BTMIndividualQueryBase tmp2;
                message.enterObject();
                tmp2 = message.readPolymorphic(BTMIndividualQueryBase.class, true);
                message.exitObject();
                tmp.add(tmp2);
            }
            object.queries_ = tmp;
            message.exitArray();
            message.exitField();
        } else {
            // A missing queries field gives a new empty list, so queries_ is never left null after
            // a read.
            object.queries_ = new ArrayList<>();
        }
        checkNotNull(object.queries_, "BTMParameterQueryList.queries", "readData");
        if (message.enterField(FILTER, 1, (byte)11))
        {
            message.enterObject();
            object.filter_ = message.readPolymorphic(BTQueryFilter.class, true);
            message.exitObject();
            message.exitField();
        } else {
            object.filter_ = null;
        }
        // This closes the section for this class, which the caller entered before reading.
        message.exitClass();
    }
    protected static void initNonpolymorphic(GBTMParameterQueryList object)
    {
        object.queries_ = new ArrayList<>();
        object.filter_ = null;
    }

    @Override
    public void writeData(BTOutputStream message) throws IOException {
        writeDataNonpolymorphic(message, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream message, GBTMParameterQueryList object, boolean isBaseClass) throws IOException
    {
        // Class id 148 is entered only when this class is written as a base of another class. That
        // enterClass pairs with the exitClass below.
        if (isBaseClass) {
            message.enterClass(148);
        }
        checkNotNull(object.queries_, "BTMParameterQueryList.queries", "writeData");
        // Queries are written only when the list is non-empty, or always in export mode (&& binds
        // tighter than ||). The reader treats a missing field as an empty list, so an empty list
        // still reads back as empty.
        if (object.queries_ != null && !object.queries_.isEmpty() || message.isExportMode())
        {
            message.enterField(QUERIES, 0, (byte)9);
            message.enterArray(object.queries_.size());
            for (int i = 0; i < object.queries_.size(); i++)
            {
                message.enterObject(true);
                message.writePolymorphic(object.queries_.get(i));
                message.exitObject();
            }
            message.exitArray();
            message.exitField();
        }
        // A null filter is left out except in export mode. The reader sets filter_ to null when
        // the field is absent, so null reads back as null.
        if (object.filter_ != null || message.isExportMode())
        {
            message.enterField(FILTER, 1, (byte)11);
            message.enterObject(true);
            message.writePolymorphic(object.filter_);
            message.exitObject();
            message.exitField();
        }
        // This closes the section for this class before the base-class fields are written. The
        // base sections are written with isBaseClass set to true, so each opens its own section.
        message.exitClass();
        GBTMParameter.writeDataNonpolymorphic(message, object, true);
        // The extra exitClass runs only at the top level, after all base sections have been
        // written.
        if (!isBaseClass) {
            message.exitClass();
        }
    }

    /**
     * Gets a variant referencing this object's child.
     *
     * @param childRef The reference to the child, giving the field index and the index of the element in the field.
     */
    @Override
    public BTTreeNode getChild(BTChildReference childRef)
    {
        // Only queries elements are child nodes. The filter is reached through getChildField, so
        // every other field index gives null here.
        switch(childRef.getFieldIndex())
        {
            case FIELD_INDEX_QUERIES:
                return getBoundsChecked(getQueries(), childRef.getIndexInField());
        }
        return null;
    }

    /**
     * Sets this object's child imported based on the given child variant.
     * @param childRef The variant as returned by @{link #getChild} with optional modifications.
     * @param childNode The child node to be set.
     */
    @Override
    public boolean setChild(BTChildReference childRef, BTTreeNode childNode)
    {
        try {
            switch(childRef.getFieldIndex())
            {
                case FIELD_INDEX_QUERIES:
                    // This replaces an existing element and never appends. A wrong node type or an
                    // index outside the list returns false instead of throwing.
                    getQueries().set(childRef.getIndexInField(), (BTMIndividualQueryBase)childNode);
                    return true;
            }
        } catch (ClassCastException|IllegalArgumentException|IndexOutOfBoundsException e) {
            return false;
        }
        return false;
    }

    /**
     * Iterates the given child to the next reference contained in this object.
     * @param childRef The child reference whose reference must be incremented.
     * @return false if and only if this was the last reference contained in this object.
     */
    @Override
    public boolean toNextReference(BTChildReference childRef)
    {
        switch(childRef.getFieldIndex())
        {
            case FIELD_INDEX_QUERIES:
                // Moves forward only when a next element exists. For example, with 3 queries,
                // index 1 becomes 2 and returns true, while index 2 or a negative index returns
                // false.
                if (childRef.getIndexInField() >= 0 && childRef.getIndexInField() + 1 < getQueries().size())
                {
                    childRef.setIndexInField(childRef.getIndexInField() + 1);
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Gets a list variant for the child list data at the given flat index.
     * @param flatIndex The flat index of the desired list
     * @return the child list at the given flat index, or null if there is none.
     */
    @Override
    public List<? extends BTTreeNode> getChildListField(int flatIndex)
    {
        switch(flatIndex)
        {
            case FIELD_INDEX_QUERIES:
                return getQueries();
        }
        return null;
    }

    /**
     * @return A list of all flat indices to use to for accessing getChildListField
     */
    @Override
    public List<Integer> getChildListIndices()
    {
        // queries is the only field that holds a list of child nodes.
        return Collections.singletonList(FIELD_INDEX_QUERIES);
    }

    /**
     * Deeply compares against another node where children are children returned by this class'
     * {@link #getChild(com.ixbetor.serialize.tree.BTChildReference)} method.  This does not compare whether this
     * node equals the other node, but rather, if this node and all its non-child fields are equal to the other node.
     *
     * @param otherNode The node to compare to
     * @return true if and only if this node and all its non-child fields are equal to the other
     * node.
     */
    @Override
    public boolean nonChildDeepEquals(BTTreeNode otherNode)
    {
        if (!super.nonChildDeepEquals(otherNode)) {
            return false;
        }
        GBTMParameterQueryList other = (GBTMParameterQueryList) otherNode;
        // Queries are left out here because they are children and are compared through getChild.
        // Only the filter field is checked.
        if (filter_ == null ? other.filter_ != null : !filter_.deepEquals(other.filter_)) {
            return false;
        }
        return true;
    }

    /**
     * @return The indices that are able to be replaced.
     */
    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // The filter plus the three inherited parameter fields handled as 4096 to 4098 in
        // getChildField and setChildField.
        return Arrays.asList(FIELD_INDEX_FILTER, 4096, 4097, 4098);
    }

    /**
     * Gets the child field at the given flat index.
     * @param flatIndex The flat index of the desired field.
     * @return The child field at the given flat index.
     */
    @Override
    public BTFieldValue getChildField(int flatIndex)
    {
        switch(flatIndex)
        {
            case FIELD_INDEX_FILTER:
                return new BTFieldValueObject(getFilter());
            case 4096:
                return new BTFieldValueString(getParameterId());
            case 4097:
                // This string must be a constant name that valueOf in setChildField can parse
                // back.
                return new BTFieldValueString(getLibraryRelationType().toString());
            case 4098:
                return new BTFieldValueString(getParameterName());
        }
        return null;
    }

    /**
     * Sets this object's child field imported based on the given child variant.
     * @param flatIndex The variant as returned by @see {@link #getChildField} with optional modifications.
     * @param childField The child field to be set.
     */
    @Override
    public boolean setChildField(int flatIndex, BTFieldValue childField)
    {
        switch(flatIndex)
        {
            case FIELD_INDEX_FILTER:
            {
                try { 
                    // A value that is not a BTQueryFilter makes the cast fail, and the method
                    // returns false. A null value is accepted and clears the filter.
                    setFilter((BTQueryFilter)((BTFieldValueObject)childField).getValue());
                    return true;
                } catch (ClassCastException|IllegalArgumentException e) {
                    return false;
                }
            }
            case 4096:
            {
                try { 
                    setParameterId(((BTFieldValueString)childField).getValue());
                    return true;
                } catch (ClassCastException|IllegalArgumentException e) {
                    return false;
                }
            }
            case 4097:
            {
                try { 
                    // valueOf throws IllegalArgumentException for an unknown name, which is
                    // caught, so the method returns false.
                    setLibraryRelationType(GBTParameterLibraryRelationType.valueOf(((BTFieldValueString)childField).getValue()));
                    return true;
                } catch (ClassCastException|IllegalArgumentException e) {
                    return false;
                }
            }
            case 4098:
            {
                try { 
                    setParameterName(((BTFieldValueString)childField).getValue());
                    return true;
                } catch (ClassCastException|IllegalArgumentException e) {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Deeply compares against another message.
     * @param otherMessage The other message to compare to.
     * @return true if this object and all its fields deeply compare equal to the the
     *         given object.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        if (this == otherMessage) {
            return true;
        }
        if (!super.deepEquals(otherMessage)) {
            return false;
        }

        GBTMParameterQueryList other = (GBTMParameterQueryList) otherMessage;
        {
            // Lists must have the same length and equal elements in the same order. A null element
            // matches only another null.
            int numOtherQueries = other.queries_.size();
            if (queries_.size() != numOtherQueries) {
                return false;
            }
            for (int i = 0; i < numOtherQueries; ++i) {
                BTMIndividualQueryBase otherQueries = other.queries_.get(i);
                BTMIndividualQueryBase thisQueries = queries_.get(i);
                if (thisQueries == null ? otherQueries != null : !thisQueries.deepEquals(otherQueries)) {
                    return false;
                }
            }
        }
        if (filter_ == null ? other.filter_ != null : !filter_.deepEquals(other.filter_)) {
            return false;
        }
        return true;
    }

    /**
     * Traverses the tree of the object, verifying that all objects and objects within collections
     * are not null.
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        {
            // The list itself is checked before the loop below calls into each element.
            verifyNoNullsInCollection(getQueries(), QUERIES);
            for (BTMIndividualQueryBase value : getQueries())
            {
                value.verifyNoNullsInCollections();
            }
        }
        if (getFilter() != null)
        {
            getFilter().verifyNoNullsInCollections();
        }
    }

    /**
     * @return The first valid field index in this object.
     */
    @Override
    public int getFirstChildField()
    {
        return FIELD_INDEX_QUERIES;
    }

}
