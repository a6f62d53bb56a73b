/*
 * Holds a multi-value enum parameter: a list of value strings plus an enum name and a namespace,
 * on top of the inherited parameter and node fields. Reading decodes these three fields, each
 * falling back to an empty default when absent, then the base sections in fixed or stream-chosen
 * order. Writing skips empty fields unless the stream is in export mode, then writes the parameter
 * section. Copying makes a new list. The value list is not a changeable child field, so tree diffs
 * compare it through nonChangeableDeepEqualsForDiff instead.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.tree.BTTreeNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTMParameterMultiEnum extends com.ixbetor.serialize.bsedit.BTMParameter
{
    public static final String ENUMNAME = "enumName";

    public static final String NAMESPACE = "namespace";

    public static final String VALUES = "values";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Adds the three own field names to the inherited export names; the resulting map cannot be
     * modified.
     */
    static
    {
        Map<String, String> names = new HashMap<String, String>();
        names.putAll(com.ixbetor.serialize.bsedit.BTMParameter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        names.put(VALUES, VALUES);
        names.put(NAMESPACE, NAMESPACE);
        names.put(ENUMNAME, ENUMNAME);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(names);
    }

    /**
     * The three indices are 3411 × 4096 plus the enterField numbers: values 0, enumName 1,
     * namespace 2. 3411 is the class id that writeDataNonpolymorphic opens under forceType.
     */
    public static final int FIELD_INDEX_ENUMNAME = 13971457;

    public static final int FIELD_INDEX_NAMESPACE = 13971458;

    public static final int FIELD_INDEX_VALUES = 13971456;

    /**
     * The setters reject null, and absent fields read back as an empty list or "".
     */
    private java.util.List<java.lang.String> values_ = new java.util.ArrayList<java.lang.String>();

    private java.lang.String enumName_ = "";

    private java.lang.String namespace_ = "";

    protected GBTMParameterMultiEnum()
    {
    }

    /**
     * Returns the live list, so changes made through it alter this object without going through
     * setValues.
     */
    public java.util.List<java.lang.String> getValues()
    {
        return values_;
    }

    /**
     * Stores the caller's list itself, so the caller and this object share it afterward; a null
     * list throws NullPointerException before checkNotNull is reached.
     */
    public com.ixbetor.serialize.bsedit.BTMParameterMultiEnum setValues(final java.util.List<java.lang.String> values)
    {
        if (values == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        checkNotNull(values, "BTMParameterMultiEnum.values", "setter");
        values_ = values;
        return (com.ixbetor.serialize.bsedit.BTMParameterMultiEnum)this;
    }

    public java.lang.String getEnumName()
    {
        return enumName_;
    }

    /**
     * The empty string is both the default and the value the writer treats as absent, so setting
     * "" drops the field from non-export output.
     */
    public com.ixbetor.serialize.bsedit.BTMParameterMultiEnum setEnumName(final java.lang.String enumName)
    {
        if (enumName == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        enumName_ = enumName;
        return (com.ixbetor.serialize.bsedit.BTMParameterMultiEnum)this;
    }

    public java.lang.String getNamespace()
    {
        return namespace_;
    }

    public com.ixbetor.serialize.bsedit.BTMParameterMultiEnum setNamespace(final java.lang.String namespace)
    {
        if (namespace == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        namespace_ = namespace;
        return (com.ixbetor.serialize.bsedit.BTMParameterMultiEnum)this;
    }

    // Setters for properties from BTMParameter
    @Override
    public com.ixbetor.serialize.bsedit.BTMParameterMultiEnum setParameterId(final java.lang.String parameterId)
    {
        super.setParameterId(parameterId);
        return (com.ixbetor.serialize.bsedit.BTMParameterMultiEnum)this;
    }

    @Override
    public com.ixbetor.serialize.bsedit.BTMParameterMultiEnum setLibraryRelationType(final com.ixbetor.serialize.bsedit.gen.GBTParameterLibraryRelationType libraryRelationType)
    {
        super.setLibraryRelationType(libraryRelationType);
        return (com.ixbetor.serialize.bsedit.BTMParameterMultiEnum)this;
    }

    @Override
    public com.ixbetor.serialize.bsedit.BTMParameterMultiEnum setParameterName(final java.lang.String parameterName)
    {
        super.setParameterName(parameterName);
        return (com.ixbetor.serialize.bsedit.BTMParameterMultiEnum)this;
    }

    // Setters for properties from BTMNode
    @Override
    public com.ixbetor.serialize.bsedit.BTMParameterMultiEnum setNodeId(final com.ixbetor.serialize.util.BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (com.ixbetor.serialize.bsedit.BTMParameterMultiEnum)this;
    }

    /**
     * Copies while a serializing construction mode is active; the value list is duplicated, but
     * its immutable strings are shared.
     */
    @Override
    public com.ixbetor.serialize.bsedit.BTMParameterMultiEnum clone()
    {
        try (com.ixbetor.serialize.util.BTConstructionMode cm = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            final com.ixbetor.serialize.bsedit.BTMParameterMultiEnum copier = new com.ixbetor.serialize.bsedit.BTMParameterMultiEnum();
            copier.copyData(this);
            return copier;
        }
    }

    @Override
    public void copyData(final com.ixbetor.serialize.util.BTSerializableMessage data)
    {
        super.copyData(data);
        final GBTMParameterMultiEnum source = (GBTMParameterMultiEnum)data;
        // A fresh ArrayList keeps the copy's list independent, so adding or removing values on one
        // object does not affect the other.
        values_ = new java.util.ArrayList<java.lang.String>(source.values_);
        enumName_ = source.enumName_;
        namespace_ = source.namespace_;
    }

    /**
     * Own fields come first, then the base classes, matching the order the writer uses.
     */
    @Override
    public void readData(final com.ixbetor.serialize.util.BTInputStream stream) throws java.io.IOException
    {
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses())
        {
            // Base class sections may come in any order; those not present get their defaults
            boolean readBTMParameterData = false;
            boolean readBTMNodeData = false;
            boolean readBTCacheableTreeNodeData = false;
            boolean readBTTreeNodeData = false;
            while (true)
            {
                final int currentClassId = stream.enterClass();
                switch (currentClassId)
                {
                // Id 0 ends the loop and initializes every base section that never arrived; at
                // default, unrecognized sections are closed and skipped, so they do not stop the
                // read.
                case 0:
                    if (!readBTMParameterData)
                        com.ixbetor.serialize.bsedit.gen.GBTMParameter.initNonpolymorphic((com.ixbetor.serialize.bsedit.gen.GBTMParameter)this);
                    if (!readBTMNodeData)
                        com.ixbetor.serialize.bsedit.gen.GBTMNode.initNonpolymorphic((com.ixbetor.serialize.bsedit.gen.GBTMNode)this);
                    if (!readBTCacheableTreeNodeData)
                        com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.initNonpolymorphic((com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode)this);
                    if (!readBTTreeNodeData)
                        com.ixbetor.serialize.tree.gen.GBTTreeNode.initNonpolymorphic((com.ixbetor.serialize.tree.gen.GBTTreeNode)this);
                    return;
                case 1:
                    com.ixbetor.serialize.bsedit.gen.GBTMParameter.readDataNonpolymorphic(stream, (com.ixbetor.serialize.bsedit.gen.GBTMParameter)this);
                    readBTMParameterData = true;
                    break;
                case 19:
                    com.ixbetor.serialize.bsedit.gen.GBTMNode.readDataNonpolymorphic(stream, (com.ixbetor.serialize.bsedit.gen.GBTMNode)this);
                    readBTMNodeData = true;
                    break;
                case 20:
                    com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(stream, (com.ixbetor.serialize.tree.gen.GBTTreeNode)this);
                    readBTTreeNodeData = true;
                    break;
                case 36:
                    com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.readDataNonpolymorphic(stream, (com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode)this);
                    readBTCacheableTreeNodeData = true;
                    break;
                default:
                    stream.exitClass();
                }
            }
        }
        else
        {
            // When flexible base classes are not supported, the order is fixed: parameter, node,
            // cacheable tree node, tree node.
            com.ixbetor.serialize.bsedit.gen.GBTMParameter.readDataNonpolymorphic(stream, (com.ixbetor.serialize.bsedit.gen.GBTMParameter)this);
            com.ixbetor.serialize.bsedit.gen.GBTMNode.readDataNonpolymorphic(stream, (com.ixbetor.serialize.bsedit.gen.GBTMNode)this);
            com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.readDataNonpolymorphic(stream, (com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode)this);
            com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(stream, (com.ixbetor.serialize.tree.gen.GBTTreeNode)this);
        }
    }

    /**
     * Field numbers and type tags must match writeDataNonpolymorphic: values is 0 with tag 9,
     * while enumName (1) and namespace (2) use tag 7.
     */
    protected static void readDataNonpolymorphic(final com.ixbetor.serialize.util.BTInputStream stream, final GBTMParameterMultiEnum targetObject) throws java.io.IOException
    {
        if (stream.enterField(VALUES, 0, (byte) 9))
        {
            // Presizes the list to the array length read from the stream. For example, a length of
            // 3 leads to three readString calls and a three-element list.
            int arraySize = stream.enterArray();
            final ArrayList<String> tmpMyList = new java.util.ArrayList<java.lang.String>(arraySize);
            for (int i = 0; i < arraySize; i++)
            {
                tmpMyList.add(stream.readString());
            }
            // Assigned only after every element is read, so if readString fails partway the
            // previous list stays in place.
            targetObject.values_ = tmpMyList;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            targetObject.values_ = new java.util.ArrayList<java.lang.String>();
        }
        checkNotNull(targetObject.values_, "BTMParameterMultiEnum.values", "readData");
        // An absent string becomes "", the same value the writer leaves out, so the round trip
        // holds.
        if (stream.enterField(ENUMNAME, 1, (byte) 7))
        {
            targetObject.enumName_ = stream.readString();
            stream.exitField();
        }
        else
        {
            targetObject.enumName_ = "";
        }
        if (stream.enterField(NAMESPACE, 2, (byte) 7))
        {
            targetObject.namespace_ = stream.readString();
            stream.exitField();
        }
        else
        {
            targetObject.namespace_ = "";
        }
        // Closes this class's section so that readData can go on to the base sections.
        stream.exitClass();
    }

    /**
     * Uses the same defaults as the field initializers and the absent-field branches.
     */
    protected static void initNonpolymorphic(final GBTMParameterMultiEnum targetObject)
    {
        targetObject.values_ = new java.util.ArrayList<java.lang.String>();
        targetObject.enumName_ = "";
        targetObject.namespace_ = "";
    }

    @Override
    public void writeData(final com.ixbetor.serialize.util.BTOutputStream stream) throws java.io.IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }

    /**
     * Opens class 3411 only under forceType, writes each own field, closes the section, and writes
     * the parameter section with forceType true. When this level did not open its own section, one
     * extra exitClass follows the parent data.
     */
    protected static void writeDataNonpolymorphic(final com.ixbetor.serialize.util.BTOutputStream stream, final GBTMParameterMultiEnum targetObject, boolean forceType) throws java.io.IOException
    {
        if (forceType)
            stream.enterClass(3411);
        checkNotNull(targetObject.values_, "BTMParameterMultiEnum.values", "writeData");
        // && binds tighter than ||, so the list is written when it is non-empty or the stream is
        // in export mode. An empty list in normal mode writes nothing and reads back as an empty
        // list.
        boolean needsWriteField = targetObject.values_ != null && ! targetObject.values_.isEmpty() || stream.isExportMode();
        if (needsWriteField)
        {
            stream.enterField(VALUES, 0, (byte) 9);
            stream.enterArray(targetObject.values_.size());
            for (java.lang.String arrayElem : targetObject.values_)
            {
                stream.writeString(arrayElem);
            }
            stream.exitArray();
            stream.exitField();
        }
        // An empty enum name is skipped outside export mode; namespace below follows the same
        // rule.
        needsWriteField = ! "".equals(targetObject.enumName_) || stream.isExportMode();
        if (needsWriteField)
        {
            stream.enterField(ENUMNAME, 1, (byte) 7);
            stream.writeString(targetObject.enumName_);
            stream.exitField();
        }
        needsWriteField = ! "".equals(targetObject.namespace_) || stream.isExportMode();
        if (needsWriteField)
        {
            stream.enterField(NAMESPACE, 2, (byte) 7);
            stream.writeString(targetObject.namespace_);
            stream.exitField();
        }
        stream.exitClass();
        com.ixbetor.serialize.bsedit.gen.GBTMParameter.writeDataNonpolymorphic(stream, targetObject, true);
        if (! forceType)
            stream.exitClass();
    }

    /**
     * Compares all three own fields with equals; list equality depends on order, so ["a","b"] and
     * ["b","a"] differ.
     */
    @Override
    public boolean nonChildDeepEquals(final com.ixbetor.serialize.tree.BTTreeNode other)
    {
        if ( ! super.nonChildDeepEquals(other) )
            return false;
        final GBTMParameterMultiEnum typedOther = (GBTMParameterMultiEnum)other;

        if ( ! values_.equals(typedOther.values_) )
            return false;
        if ( ! enumName_.equals(typedOther.enumName_) )
            return false;
        if ( ! namespace_.equals(typedOther.namespace_) )
            return false;
        return true;
    }

    /**
     * The value list is not among the changeable child fields, so it is checked here. When
     * ignoreNothing is false and ignoreForTreeDiff returns true for the values index, the list is
     * skipped and true is returned.
     */
    @Override
    public boolean nonChangeableDeepEqualsForDiff(final BTTreeNode other, final boolean ignoreNothing)
    {
        if ( !super.nonChangeableDeepEqualsForDiff(other, ignoreNothing) )
            return false;
        final GBTMParameterMultiEnum typedOther = (GBTMParameterMultiEnum) other;

        if ( ! ignoreNothing && ignoreForTreeDiff(FIELD_INDEX_VALUES) )
            return true;
        if ( ! values_.equals(typedOther.values_) )
            return false;
        return true;
    }

    /**
     * Values is not listed, so getChildField and setChildField have no case for it.
     */
    @Override
    public java.util.List<Integer> getChangeableChildFieldIndices()
    {
        return java.util.Arrays.asList(FIELD_INDEX_ENUMNAME, FIELD_INDEX_NAMESPACE, 4096, 4097, 4098);
    }

    /**
     * 4096 to 4098 return the inherited parameter id, relation type and name; any other index,
     * including FIELD_INDEX_VALUES, returns null.
     */
    @Override
    public com.ixbetor.serialize.tree.BTFieldValue getChildField(final int fieldIndex)
    {
        switch (fieldIndex)
        {
        case FIELD_INDEX_ENUMNAME:
            return new com.ixbetor.serialize.tree.BTFieldValueString(getEnumName());
        case FIELD_INDEX_NAMESPACE:
            return new com.ixbetor.serialize.tree.BTFieldValueString(getNamespace());
        case 4096:
            return new com.ixbetor.serialize.tree.BTFieldValueString(getParameterId());
        case 4097:
            return new com.ixbetor.serialize.tree.BTFieldValueString(getLibraryRelationType().toString());
        case 4098:
            return new com.ixbetor.serialize.tree.BTFieldValueString(getParameterName());
        default: return null;
        }
    }

    /**
     * Returns false for an unknown index, a holder of the wrong type, or a relation type name that
     * valueOf rejects. A null string for the enum name or namespace makes its setter throw
     * NullPointerException, which is not caught here.
     */
    @Override
    public boolean setChildField(final int fieldIndex, final com.ixbetor.serialize.tree.BTFieldValue fieldValue)
    {
        try
        {
            switch (fieldIndex)
            {
            case FIELD_INDEX_ENUMNAME:
                setEnumName(((com.ixbetor.serialize.tree.BTFieldValueString)fieldValue).getValue());
                return true;
            case FIELD_INDEX_NAMESPACE:
                setNamespace(((com.ixbetor.serialize.tree.BTFieldValueString)fieldValue).getValue());
                return true;
            case 4096:
                setParameterId(((com.ixbetor.serialize.tree.BTFieldValueString)fieldValue).getValue());
                return true;
            case 4097:
                setLibraryRelationType(com.ixbetor.serialize.bsedit.gen.GBTParameterLibraryRelationType.valueOf(((com.ixbetor.serialize.tree.BTFieldValueString)fieldValue).getValue()));
                return true;
            case 4098:
                setParameterName(((com.ixbetor.serialize.tree.BTFieldValueString)fieldValue).getValue());
                return true;
            default: return false;
            }
        }
        catch (final ClassCastException | IllegalArgumentException e)
        {
            return false;
        }
    }

    /**
     * Checks identity first, then the inherited fields, then makes the same three comparisons as
     * nonChildDeepEquals.
     */
    @Override
    public boolean deepEquals(final com.ixbetor.serialize.util.BTSerializableMessage other)
    {
        if ( this == other ) return true;
        if ( ! super.deepEquals(other) )
            return false;
        final GBTMParameterMultiEnum typedOther = (GBTMParameterMultiEnum)other;

        if ( ! values_.equals(typedOther.values_) )
            return false;
        if ( ! enumName_.equals(typedOther.enumName_) )
            return false;
        if ( ! namespace_.equals(typedOther.namespace_) )
            return false;
        return true;
    }

    /**
     * Checks the inherited collections first, then the value list for null elements.
     */
    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        verifyNoNullsInCollection(getValues(), "values");
    }

    /**
     * isUnknownClass is true for this concrete subclass; deepEquals is identity only, so distinct
     * instances never compare equal even when their fields match.
     */
    public static final class Unknown3411 extends com.ixbetor.serialize.bsedit.BTMParameterMultiEnum
    {
        @Override
        public com.ixbetor.serialize.bsedit.gen.GBTMParameterMultiEnum.Unknown3411 clone()
        {
            // Copies into a new Unknown3411 so that the copy still reports isUnknownClass as true.
            try (com.ixbetor.serialize.util.BTConstructionMode cm = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                final com.ixbetor.serialize.bsedit.gen.GBTMParameterMultiEnum.Unknown3411 copier =
                    new com.ixbetor.serialize.bsedit.gen.GBTMParameterMultiEnum.Unknown3411();
                copier.copyData(this);
                return copier;
            }
        }

        @Override
        public boolean deepEquals(final com.ixbetor.serialize.util.BTSerializableMessage other)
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
