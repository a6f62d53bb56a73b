/*
 * Stores a list of feature id strings on top of the inherited parameter fields, and carries it
 * through copying, equality, diff comparison, binary read and write, and null-element checks.
 * Reading takes this class's array field first, then the base-class sections, either in the order
 * the stream presents them (with defaults for absent ones) or in a fixed order. Writing emits the
 * list and then hands off to the parameter base writer. An empty list is the default and is left
 * out on write unless exporting. Only the three inherited string fields are reachable through the
 * index-based child field API, and the nested Unknown1749 subtype reports itself as unknown.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterFeatureList;
import com.ixbetor.serialize.tree.BTFieldValue;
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
 * Parameter class for a list of feature ids
 */
public abstract class GBTMParameterFeatureList extends BTMParameter
{
    public static final String FEATUREIDS = "featureIds";
    public static final int FIELD_INDEX_FEATUREIDS = 7163904;

    /**
     * Export-name map built from the parent's map plus the one list field, read-only after class
     * initialisation.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        final Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTMParameter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(GBTMParameterFeatureList.FEATUREIDS, "featureIds");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Every assignment in this class installs a non-null list: the setter rejects null, and
     * reading, resetting and copying all create a new ArrayList.
     */
    private List<String> featureIds_ = new ArrayList<String>();

    protected GBTMParameterFeatureList()
    {
    }

    /**
     * Returns the list of feature ids.
     *
     * @return {@link List<String>}
     */
    public List<String> getFeatureIds()
    {
        // Returns the stored list itself, so changes made through it alter this parameter.
        return featureIds_;
    }
    /**
     * Null is rejected before checkNotNull runs. The given list is stored as is, not copied, so
     * later changes by the caller show up here.
     */
    public BTMParameterFeatureList setFeatureIds(List<String> value)
    {
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        checkNotNull(value, "BTMParameterFeatureList.featureIds", "setter");
        featureIds_ = value;
        return (BTMParameterFeatureList)this;
    }

    @Override
    public BTMParameterFeatureList setParameterId(String value)
    {
        super.setParameterId(value);
        return (BTMParameterFeatureList)this;
    }

    @Override
    public BTMParameterFeatureList setLibraryRelationType(GBTParameterLibraryRelationType value)
    {
        super.setLibraryRelationType(value);
        return (BTMParameterFeatureList)this;
    }

    @Override
    public BTMParameterFeatureList setParameterName(String value)
    {
        super.setParameterName(value);
        return (BTMParameterFeatureList)this;
    }

    @Override
    public BTMParameterFeatureList setNodeId(BTObjectId value)
    {
        super.setNodeId(value);
        return (BTMParameterFeatureList)this;
    }

    @Override
    public BTMParameterFeatureList clone()
    {
        // The copy is built under the serializing construction mode and filled by copyData; the
        // result is a plain BTMParameterEnum-style concrete BTMParameterFeatureList, whatever
        // subtype this is.
        try (BTConstructionMode noCreateScope = BTConstructionMode.setSerializing())
        {
            BTMParameterFeatureList clone = new BTMParameterFeatureList();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(BTSerializableMessage otherObj)
    {
        super.copyData(otherObj);
        final GBTMParameterFeatureList castObj = (GBTMParameterFeatureList)otherObj;
        // A new ArrayList lets the copy's list change independently of the source's; the id
        // strings are shared because they are immutable.
        this.featureIds_ = new ArrayList<String>(castObj.featureIds_);
    }

    @Override
    public void readData(BTInputStream is) throws IOException
    {
        // This class's own section is read first, mirroring the writer, which emits it before the
        // base sections.
        readDataNonpolymorphic(is, this);
        if (is.supportsFlexibleBaseClasses())
        {
            boolean seenBTMParameter = false;
            boolean seenBTMNode = false;
            boolean seenBTCacheableTreeNode = false;
            boolean seenBTTreeNode = false;
            int classId;
            // A returned id of 0 ends the loop. Known ids go to their base readers, and unknown
            // ids are left via exitClass.
            while ((classId = (int)is.enterClass()) != 0)
            {
                switch (classId)
                {
                    case 1:
                    {
                        GBTMParameter.readDataNonpolymorphic(is, this);
                        seenBTMParameter = true;
                        break;
                    }
                    case 19:
                    {
                        GBTMNode.readDataNonpolymorphic(is, this);
                        seenBTMNode = true;
                        break;
                    }
                    case 36:
                    {
                        GBTCacheableTreeNode.readDataNonpolymorphic(is, this);
                        seenBTCacheableTreeNode = true;
                        break;
                    }
                    case 20:
                    {
                        GBTTreeNode.readDataNonpolymorphic(is, this);
                        seenBTTreeNode = true;
                        break;
                    }
                    default:
                    {
                        is.exitClass();
                        break;
                    }
                }
            }
            // Base sections missing from the stream are reset, so values held from before this
            // read do not survive.
            if (!seenBTMParameter)
                GBTMParameter.initNonpolymorphic(this);
            if (!seenBTMNode)
                GBTMNode.initNonpolymorphic(this);
            if (!seenBTCacheableTreeNode)
                GBTCacheableTreeNode.initNonpolymorphic(this);
            if (!seenBTTreeNode)
                GBTTreeNode.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes, the base sections are read in this fixed order.
            GBTMParameter.readDataNonpolymorphic(is, this);
            GBTMNode.readDataNonpolymorphic(is, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(is, this);
            GBTTreeNode.readDataNonpolymorphic(is, this);
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream is, final GBTMParameterFeatureList it) throws IOException
    {
        if (is.enterField(FEATUREIDS, 0, (byte) 9))
        {
            int size1;
            // enterArray returns the element count, which both sizes the new list and bounds the
            // loop. A count of 3 reads exactly three strings.
            final List<String> newList1 = new ArrayList<String>((size1 = is.enterArray()));
            for (int i = 0; i < size1;++i)
            {
                newList1.add(is.readString());
            }
            // The new list replaces the old one rather than being appended to.
            it.featureIds_ = newList1;
            is.exitArray();
            is.exitField();
        }
        else
        {
            // An absent field means an empty list, matching the writer, which omits empty lists
            // outside export mode.
            it.featureIds_ = new ArrayList<String>();
        }
        checkNotNull(it.featureIds_, "BTMParameterFeatureList.featureIds", "readData");
        is.exitClass();
    }

    protected static void initNonpolymorphic(final GBTMParameterFeatureList it)
    {
        it.featureIds_ = new ArrayList<String>();
    }

    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream os, final GBTMParameterFeatureList it, boolean isSuperClass) throws IOException
    {
        // When isSuperClass is true, this section is opened with class id 1749, the number the
        // nested Unknown1749 class carries.
        if (isSuperClass) os.enterClass(1749);
        checkNotNull(it.featureIds_, "BTMParameterFeatureList.featureIds", "writeData");
        // Writes the element count and then each string in list order. An empty list is written
        // only in export mode, as a zero-length array.
        if ((it.featureIds_ != null && !it.featureIds_.isEmpty()) || os.isExportMode())
        {
            os.enterField(FEATUREIDS, 0, (byte) 9);
            os.enterArray(it.featureIds_.size());
            for (int i = 0; i < it.featureIds_.size(); ++i)
            {
                os.writeString(it.featureIds_.get(i));
            }
            os.exitArray();
            os.exitField();
        }
        os.exitClass();

        GBTMParameter.writeDataNonpolymorphic(os, it, true);
        if (!isSuperClass) os.exitClass();
    }

    @Override
    public boolean nonChildDeepEquals(BTTreeNode otherNode)
    {
        if (!super.nonChildDeepEquals(otherNode)) return false;
        final GBTMParameterFeatureList castOtherNode = (GBTMParameterFeatureList)otherNode;
        if (!this.featureIds_.equals(castOtherNode.featureIds_)) return false;
        return true;
    }

    /**
     * When ignoreAllFields is false and ignoreForTreeDiff marks the feature id field, the list is
     * not compared and the nodes count as equal once the base check passes. Otherwise the lists
     * must match element by element, in order.
     */
    @Override
    public boolean nonChangeableDeepEqualsForDiff(BTTreeNode otherNode, boolean ignoreAllFields)
    {
        if (!super.nonChangeableDeepEqualsForDiff(otherNode, ignoreAllFields)) return false;
        final GBTMParameterFeatureList castOtherNode = (GBTMParameterFeatureList)otherNode;
        if (!ignoreAllFields && ignoreForTreeDiff(FIELD_INDEX_FEATUREIDS))
            return true;
        if (!this.featureIds_.equals(castOtherNode.featureIds_)) return false;
        return true;
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // The feature id list has no entry here, so it cannot be read or set through the child
        // field API; only the inherited indices 4096 to 4098 can.
        final Integer[] changeableFields = {
        4096,
        4097,
        4098};
        return Arrays.asList(changeableFields);
    }

    @Override
    public BTFieldValue getChildField(int childFieldIndex)
    {
        switch (childFieldIndex)
        {
            case 4096:
            {
                return new BTFieldValueString(getParameterId());
            }
            case 4097:
            {
                return new BTFieldValueString(getLibraryRelationType().toString());
            }
            case 4098:
            {
                return new BTFieldValueString(getParameterName());
            }

            default:
                return null;
        }
    }

    /**
     * A value of the wrong type, or a relation type text that valueOf rejects, yields false
     * instead of an exception.
     */
    @Override
    public boolean setChildField(int childFieldIndex, BTFieldValue value)
    {
        switch (childFieldIndex)
        {
            case 4096:
            {
                try
                {
                    BTFieldValueString fieldValue = (BTFieldValueString)value;
                    this.setParameterId((String)fieldValue.getValue());
                    return true;
                }
                catch (ClassCastException | IllegalArgumentException ex)
                {
                }
                break;
            }
            case 4097:
            {
                try
                {
                    BTFieldValueString fieldValue = (BTFieldValueString)value;
                    this.setLibraryRelationType(GBTParameterLibraryRelationType.valueOf((String)fieldValue.getValue()));
                    return true;
                }
                catch (ClassCastException | IllegalArgumentException ex)
                {
                }
                break;
            }
            case 4098:
            {
                try
                {
                    BTFieldValueString fieldValue = (BTFieldValueString)value;
                    this.setParameterName((String)fieldValue.getValue());
                    return true;
                }
                catch (ClassCastException | IllegalArgumentException ex)
                {
                }
                break;
            }

            default:
                return false;
        }
        return false;
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherObj)
    {
        if (this == otherObj)
            return true;
        if (!super.deepEquals(otherObj))
            return false;
        final GBTMParameterFeatureList castObj = (GBTMParameterFeatureList)otherObj;
        if (!this.featureIds_.equals(castObj.featureIds_))
            return false;
        return true;
    }

    /**
     * After the base check, the feature id list is checked under the name featureIds; the method
     * declares BTNullInCollectionException.
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        verifyNoNullsInCollection(getFeatureIds(), "featureIds");
    }

    /**
     * Concrete subtype that returns true from isUnknownClass and whose clone keeps the Unknown1749
     * type. Its deepEquals holds only for the same instance, so two separate Unknown1749 objects
     * never compare equal.
     */
    public static final class Unknown1749 extends BTMParameterFeatureList
    {
        @Override
        public GBTMParameterFeatureList.Unknown1749 clone()
        {
            try (BTConstructionMode noCreateScope = BTConstructionMode.setSerializing())
            {
                GBTMParameterFeatureList.Unknown1749 clone = new GBTMParameterFeatureList.Unknown1749();
                clone.copyData(this);
                return clone;
            }
        }
        @Override
        public boolean deepEquals(BTSerializableMessage otherObj)
        {
            return this == otherObj;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
