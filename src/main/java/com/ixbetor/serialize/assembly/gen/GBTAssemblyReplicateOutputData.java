/*
 * Holds the output of a replicate instance: a list of matching target queries on top of the
 * parametric-instance output fields. Reading and writing first handle this class's own section
 * (the query list) and then the parent sections. Those are tagged 674 for parametric instance
 * output and 20 for tree node, and are read either in any order or in a fixed order. Tree
 * navigation treats three lists as child fields, visited in this order: matching target queries,
 * then 2760705 (output instances), then 2760706 (output features). Field 2760704, the parametric
 * instance ID, is the single string field that can be changed. The list is kept non-null by the
 * constructor, the setter and every read path, and deepEquals, getChild and toNextReference rely
 * on this.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTAssemblyReplicateOutputData;
import com.ixbetor.serialize.assembly.BTInstanceBase;
import com.ixbetor.serialize.assembly.BTMAssemblyFeature;
import com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrence;
import com.ixbetor.serialize.assembly.BTParametricInstanceOutputData;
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
 * Output data for a Replicate instance.
 */
public abstract class GBTAssemblyReplicateOutputData extends BTParametricInstanceOutputData
{

    /**
     * This index addresses elements of matchingTargetQueries in getChild, setChild and
     * toNextReference, and tree iteration starts from it.
     */
    public static final int FIELD_INDEX_MATCHINGTARGETQUERIES = 16191488;

    /**
     * The same name is used as the stream field key and, through the map below, as the export
     * name.
     */
    public static final String MATCHINGTARGETQUERIES = "matchingTargetQueries";

    /**
     * Unmodifiable map of BTAssemblyReplicateOutputData modelo field names to their
     * corresponding export format field names.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * The parent's entries are copied, and this class's own field is added with an identical
     * export name.
     */
    static
    {
        final Map<String, String> mutableMap = new HashMap<>();
        mutableMap.putAll(BTParametricInstanceOutputData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        mutableMap.put("matchingTargetQueries", "matchingTargetQueries");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(mutableMap);
    }

    /**
     * Matching target queries.
     */
    private List<BTMIndividualQueryWithOccurrence> matchingTargetQueries_;

    /**
     * Default constructor.
     */
    protected GBTAssemblyReplicateOutputData()
    {
        // The list starts empty rather than null, so size() can be called at once.
        this.matchingTargetQueries_ = new ArrayList<>();
    }

    /** Basic accessors */
    /**
     * Gets the matching target queries.
     */
    public List<BTMIndividualQueryWithOccurrence> getMatchingTargetQueries()
    {
        return matchingTargetQueries_;
    }

    /**
     * Sets the matching target queries.
     */
    public BTAssemblyReplicateOutputData setMatchingTargetQueries(final List<BTMIndividualQueryWithOccurrence> matchingTargetQueries)
    {
        // A null list is rejected so that deepEquals and the navigation methods can call size()
        // and get() without null checks.
        if (matchingTargetQueries == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The caller's list itself is stored, so later changes the caller makes to it are seen
        // through this object.
        this.matchingTargetQueries_ = matchingTargetQueries;
        return (BTAssemblyReplicateOutputData) this;
    }

    @Override
    public BTAssemblyReplicateOutputData setParametricInstanceId(final String parametricInstanceId)
    {
        super.setParametricInstanceId(parametricInstanceId);
        return (BTAssemblyReplicateOutputData) this;
    }

    @Override
    public BTAssemblyReplicateOutputData setOutputInstances(final List<BTInstanceBase> outputInstances)
    {
        super.setOutputInstances(outputInstances);
        return (BTAssemblyReplicateOutputData) this;
    }

    @Override
    public BTAssemblyReplicateOutputData setOutputFeatures(final List<BTMAssemblyFeature> outputFeatures)
    {
        super.setOutputFeatures(outputFeatures);
        return (BTAssemblyReplicateOutputData) this;
    }

    @Override
    public BTAssemblyReplicateOutputData setNodeId(final BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (BTAssemblyReplicateOutputData) this;
    }

    /// @{
    /**
     * Clones this object, returning the concrete type.
     */
    @Override
    @SuppressWarnings(
    {
        "unchecked"
    })
    public BTAssemblyReplicateOutputData clone()
    {
        try (
             BTConstructionMode serializing = BTConstructionMode.setSerializing())
        {
            final BTAssemblyReplicateOutputData assemblyReplicateOutputData = new BTAssemblyReplicateOutputData();
            assemblyReplicateOutputData.copyData(this);
            return assemblyReplicateOutputData;
        }

    }
    /// @}

    /**
     * This method copies data from another object of the same type.
     */
    @Override
    public void copyData(final BTSerializableMessage object)
    {
        // The parent fields are copied first, and then this class's list is replaced with the
        // result of cloneList on the source's list.
        super.copyData(object);

        // Create clones for all BTTreeNode types
        final GBTAssemblyReplicateOutputData newObj = (GBTAssemblyReplicateOutputData) object;
        matchingTargetQueries_ = cloneList(newObj.matchingTargetQueries_);
    }

    /**
     * Reads data from, and writes data into a BTInputStream/BTOutputStream object.
     */
    @Override
    public void readData(final BTInputStream inputStream) throws IOException
    {
        // This class's own field section, holding the query list, comes first in the stream,
        // before any parent section.
        readDataNonpolymorphic(inputStream, this);

        if (inputStream.supportsFlexibleBaseClasses())
        {
            boolean parametricInstanceOutputDataRead = false;
            boolean treeNodeRead = false;
            // Read fields and superclasses until we find the end of the list marker.
            for (int classType = inputStream.enterClass(); classType != 0; classType = inputStream.enterClass())
            {
                // Tag 20 is read as tree node data and tag 674 as parametric instance output data;
                // any other tag is closed without reading its fields.
                switch (classType)
                {
                case 20:
                    treeNodeRead = true;
                    GBTTreeNode.readDataNonpolymorphic(inputStream, this);
                    break;
                case 674:
                    parametricInstanceOutputDataRead = true;
                    GBTParametricInstanceOutputData.readDataNonpolymorphic(inputStream, this);
                    break;
                default:
                    inputStream.exitClass();
                    break;
                }
            }

            // A parent section missing from a flexible stream is given its defaults instead of
            // keeping whatever it held before.
            if (!parametricInstanceOutputDataRead)
            {
                GBTParametricInstanceOutputData.initNonpolymorphic(this);
            }
            if (!treeNodeRead)
            {
                GBTTreeNode.initNonpolymorphic(this);
            }
        }
        else
        {
            // In a stream without tags the parent order must be fixed: parametric instance output
            // first, then tree node.
            GBTParametricInstanceOutputData.readDataNonpolymorphic(inputStream, this);
            GBTTreeNode.readDataNonpolymorphic(inputStream, this);
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream inputStream, final GBTAssemblyReplicateOutputData object) throws IOException
    {

        // Read matchingTargetQueries
        if (inputStream.enterField(MATCHINGTARGETQUERIES, 0, (byte) 9))
        {
            // The element count is read first and used to presize the list.
            final int size0 = inputStream.enterArray();
            final List<BTMIndividualQueryWithOccurrence> matchingTargetQueries = new ArrayList<>(size0);
            for (int idx0 = 0; idx0 < size0; ++idx0)
            {
                inputStream.enterObject();
                // Each element is read inside its own object scope, with readPolymorphic producing
                // the concrete subclass recorded in the stream.
                final BTMIndividualQueryWithOccurrence tempBTMIndividualQueryWithOccurrence0 = inputStream.<BTMIndividualQueryWithOccurrence> readPolymorphic(BTMIndividualQueryWithOccurrence.class, true);
                inputStream.exitObject();
                matchingTargetQueries.add(tempBTMIndividualQueryWithOccurrence0);
            }
            // The field is assigned only after every element has been read, so an IOException
            // partway through leaves the old list in place.
            object.matchingTargetQueries_ = matchingTargetQueries;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else
        {
            // A missing field means an empty list. The writer leaves an empty list out unless it
            // is in export mode, so an empty list written and read back stays empty.
            object.matchingTargetQueries_ = new ArrayList<>();
        }

        inputStream.exitClass();

    }

    /**
     * Subclass readers call this when this section is absent from a flexible stream.
     */
    protected static void initNonpolymorphic(final GBTAssemblyReplicateOutputData object)
    {
        object.matchingTargetQueries_ = new ArrayList<>();
    }

    @Override
    public void writeData(final BTOutputStream outputStream) throws IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream outputStream, final GBTAssemblyReplicateOutputData object, final boolean writeSuperclassDelimiter) throws IOException
    {
        if (writeSuperclassDelimiter)
        {
            // Class ID 3953 tags this section only when a subclass writer calls this as its
            // parent.
            outputStream.enterClass(3953);
        }

        // Write matchingTargetQueries
        boolean outputMatchingTargetQueries =
               object.matchingTargetQueries_ != null
            && !object.matchingTargetQueries_.isEmpty();
        // The field is written when the list is non-empty, or always in export mode. For example,
        // an empty list is omitted in normal mode but written as a zero-length array in export
        // mode.
        if (outputMatchingTargetQueries
         || outputStream.isExportMode())
        {
            outputStream.enterField(MATCHINGTARGETQUERIES, 0, (byte) 9);
            outputStream.enterArray(object.matchingTargetQueries_.size());
            for (int idx0 = 0; idx0 < object.matchingTargetQueries_.size(); ++idx0)
            {
                outputStream.enterObject(true);
                outputStream.writePolymorphic(object.matchingTargetQueries_.get(idx0));
                outputStream.exitObject();
            }
            outputStream.exitArray();
            outputStream.exitField();
        }

        // This class's own section is closed before the parent sections are written.
        outputStream.exitClass();

        // The parent writer is called with true so that it tags its section.
        GBTParametricInstanceOutputData.writeDataNonpolymorphic(outputStream, object, true);

        if (!writeSuperclassDelimiter)
        {
            outputStream.exitClass();
        }
    }

    /**
     * Tests whether this object is equivalent to another object by recursively comparing all objects and fields.
     */
    @Override
    public boolean deepEquals(final BTSerializableMessage otherObject)
    {
        if (this == otherObject)
        {
            return true;
        }
        if (!super.deepEquals(otherObject))
        {
            return false;
        }
        // This point is reached only when the parent fields compared equal.
        final GBTAssemblyReplicateOutputData other = (GBTAssemblyReplicateOutputData) otherObject;

        // Test equality of matchingTargetQueries
        if (matchingTargetQueries_.size() != other.matchingTargetQueries_.size())
        {
            return false;
        }
        // Elements are compared by position, so lists holding the same queries in a different
        // order are unequal.
        for (int idx = 0; idx < matchingTargetQueries_.size(); ++idx)
        {
            final BTMIndividualQueryWithOccurrence elem0 = matchingTargetQueries_.get(idx);
            final BTMIndividualQueryWithOccurrence elem1 = other.matchingTargetQueries_.get(idx);
            // A null element equals only a null element, and otherwise deepEquals compares the
            // element with the one at the same position.
            if (elem0 == null)
            {
                if (elem1 != null)
                {
                    return false;
                }
            }
            else if (!elem0.deepEquals(elem1))
                {
                    return false;
                }
        }
        return true;
    }

    @Override
    public int getFirstChildField()
    {
        return FIELD_INDEX_MATCHINGTARGETQUERIES;
    }

    /**
     * Gets the handle of the requested field. If the field is invalid, this method returns <code>null</code>.
     */
    @Override
    public BTTreeNode getChild(final BTChildReference child)
    {
        // The child reference carries a field index and a position within that field; each list
        // field is indexed through getBoundsChecked, and any other index returns null.
        switch (child.getFieldIndex())
        {
        case FIELD_INDEX_MATCHINGTARGETQUERIES:
            return getBoundsChecked(getMatchingTargetQueries(), child.getIndexInField());
        case 2760705:
            return getBoundsChecked(getOutputInstances(), child.getIndexInField());

        case 2760706:
            return getBoundsChecked(getOutputFeatures(), child.getIndexInField());

        default:
            return null;
        }
    }

    /**
     * Sets the handle of the requested field.
     */
    @Override
    public boolean setChild(final BTChildReference child, final BTTreeNode childObject)
    {
        try
        {
            // List.set only replaces an existing element and never appends. A wrong child type, a
            // rejected value or an out-of-range position is caught below and reported as false.
            switch (child.getFieldIndex())
            {
            case FIELD_INDEX_MATCHINGTARGETQUERIES:
                getMatchingTargetQueries().set(child.getIndexInField(), (BTMIndividualQueryWithOccurrence) childObject);
                return true;
            case 2760705:
                getOutputInstances().set(child.getIndexInField(), (BTInstanceBase) childObject);
                return true;
            case 2760706:
                getOutputFeatures().set(child.getIndexInField(), (BTMAssemblyFeature) childObject);
                return true;
            default:
                return false;
            }

        }
        catch (final ClassCastException e)
        {
            return false;
        }
        catch (final IllegalArgumentException e)
        {
            return false;
        }
        catch (final IndexOutOfBoundsException e)
        {
            return false;
        }
    }

    /**
     * Advances the cursor to the next field specified.
     */
    @Override
    public boolean toNextReference(final BTChildReference child)
    {
        // The cursor moves through the matching queries, then 2760705, then 2760706. For example,
        // with 2 matching queries at position 1, 1+1 >= 2, so the cursor moves to field 2760705 at
        // position 0.
        switch (child.getFieldIndex())
        {
        case FIELD_INDEX_MATCHINGTARGETQUERIES:
            if (child.getIndexInField() < 0 || child.getIndexInField() + 1 >= getMatchingTargetQueries().size())
            {
                child.setFieldIndex(2760705);
                child.setIndexInField(0);
            }
            else
            {
                child.setIndexInField(child.getIndexInField() + 1);
            }
            break;
        case 2760705:
            if (child.getIndexInField() < 0 || child.getIndexInField() + 1 >= getOutputInstances().size())
            {
                child.setFieldIndex(2760706);
                child.setIndexInField(0);
            }
            else
            {
                child.setIndexInField(child.getIndexInField() + 1);
            }
            break;
        case 2760706:
            if (child.getIndexInField() < 0 || child.getIndexInField() + 1 >= getOutputFeatures().size())
            {
                // At the end of the last list it returns false and leaves the cursor unchanged.
                return false;
            }
            child.setIndexInField(child.getIndexInField() + 1);
            break;

        default:
            // An unrecognized field index does not advance the cursor and returns false.
            return false;
        }
        return true;
    }

    /**
     * Gets the list of references of the children for a field, which must be a list field.
     */
    @Override
    public List<? extends BTTreeNode> getChildListField(final int fieldIndex)
    {
        // Any field index that is not one of the three list fields returns null.
        switch (fieldIndex)
        {
        case FIELD_INDEX_MATCHINGTARGETQUERIES:
            return getMatchingTargetQueries();
        case 2760705:
            return getOutputInstances();

        case 2760706:
            return getOutputFeatures();

        default:
            return null;
        }
    }

    /**
     * Gets a list of indices for all fields that have a list of children.
     */
    @Override
    public List<Integer> getChildListIndices()
    {
        // The order here matches the order in which toNextReference moves between the list fields.
        return Arrays.asList(FIELD_INDEX_MATCHINGTARGETQUERIES, 2760705, 2760706);
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // The parametric instance ID, 2760704, is the only changeable field, and getChildField and
        // setChildField handle it.
        return Collections.singletonList(2760704);
    }

    /**
     * Gets the value of a string field for the requested field ID or null if the field is not a string field.
     */
    @Override
    public BTFieldValue getChildField(final int fieldId)
    {
        switch (fieldId)
        {
        case 2760704:
            // A new BTFieldValueString wrapping the current ID is built on each call.
            return new BTFieldValueString(getParametricInstanceId());

        default:
            return null;
        }
    }

    /**
     * Sets the value of a string field for the requested field ID. Returns false if the field is not a string field
     * or the value cannot be set.
     */
    @Override
    public boolean setChildField(final int fieldId, final BTFieldValue fieldValue)
    {
        try
        {
            switch (fieldId)
            {
            case 2760704:
                // A value that is not a BTFieldValueString throws ClassCastException here, which
                // the catch below turns into false.
                setParametricInstanceId(((BTFieldValueString) fieldValue).getValue());
                return true;

            default:
                return false;
            }

        }
        catch (final ClassCastException e)
        {
            return false;
        }
        catch (final IllegalArgumentException e)
        {
            return false;
        }
    }

    /**
     * Implementation of BTAssemblyReplicateOutputData for an unknown class ID.
     */
    public static final class Unknown3953 extends BTAssemblyReplicateOutputData
    {

        /// @{
        /**
         * Clones this object, returning the concrete type.
         */

        @Override
        public Unknown3953 clone()
        {
            try (BTConstructionMode serializing = BTConstructionMode.setSerializing())
            {
                // The clone is built as Unknown3953, so it keeps its unknown-class identity.
                final Unknown3953 unknown = new Unknown3953();
                unknown.copyData(this);
                return unknown;
            }

        }
        /// @}

        /**
         * This is an unknown class reference, which could be an empty class reference.
         * We assume reference equality is sufficient.
         */
        @Override
        public boolean deepEquals(final BTSerializableMessage otherObject)
        {
            // No fields are compared, so two distinct Unknown3953 objects holding the same data
            // are unequal.
            return this == otherObject;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
