/*
 * Stores one part material on a parameter node and moves it between the object and the
 * serialization streams. Reading takes this class's own material field first, then the inherited
 * parameter, node and tree-node sections. Those sections come either in a fixed order or, when the
 * stream allows it, in any order until a class id of 0 ends them. Writing mirrors this: the
 * material section comes first, then the parameter section. Copying clones the material, and both
 * equality methods compare it with deepEquals.
 */
package com.ixbetor.serialize.bsedit.gen;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The subclass-typed setters and clone cast this to BTMParameterMaterial, so they throw
 * ClassCastException on any instance that is not a BTMParameterMaterial.
 */
public abstract class GBTMParameterMaterial extends com.ixbetor.serialize.bsedit.BTMParameter
{
    public static final String MATERIAL = "material";

    /**
     * Copies the base class's map and adds the material entry; the unmodifiable wrapper stops
     * callers from adding or removing export names.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> names = new HashMap<String, String>();
        names.putAll(com.ixbetor.serialize.bsedit.BTMParameter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        names.put(MATERIAL, MATERIAL);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(names);
    }

    /**
     * Equals 1388 × 4096, where 1388 is the class id that writeDataNonpolymorphic opens under
     * forceType; the child-field accessors below use it as the material's key.
     */
    public static final int FIELD_INDEX_MATERIAL = 5685248;
    /**
     * Starts null, but both read paths and initNonpolymorphic replace it, and setMaterial runs its
     * argument through checkNotNull before storing it.
     */
    private com.ixbetor.serialize.graphics.BTPartMaterial material_ = null;

    protected GBTMParameterMaterial()
    {
    }

    public com.ixbetor.serialize.graphics.BTPartMaterial getMaterial()
    {
        return material_;
    }

    /**
     * Stores the argument itself rather than a clone, so later changes to that material show
     * through this object; the concrete return type allows chained calls.
     */
    public com.ixbetor.serialize.bsedit.BTMParameterMaterial setMaterial(final com.ixbetor.serialize.graphics.BTPartMaterial material)
    {
        checkNotNull(material, "BTMParameterMaterial.material", "setter");
        material_ = material;
        return (com.ixbetor.serialize.bsedit.BTMParameterMaterial)this;
    }

    // Setters for properties from BTMParameter
    @Override
    public com.ixbetor.serialize.bsedit.BTMParameterMaterial setParameterId(final java.lang.String parameterId)
    {
        // The super call does the work; this override and the three setters below only narrow the
        // return type for chaining.
        super.setParameterId(parameterId);
        return (com.ixbetor.serialize.bsedit.BTMParameterMaterial)this;
    }

    @Override
    public com.ixbetor.serialize.bsedit.BTMParameterMaterial setLibraryRelationType(final com.ixbetor.serialize.bsedit.gen.GBTParameterLibraryRelationType libraryRelationType)
    {
        super.setLibraryRelationType(libraryRelationType);
        return (com.ixbetor.serialize.bsedit.BTMParameterMaterial)this;
    }

    @Override
    public com.ixbetor.serialize.bsedit.BTMParameterMaterial setParameterName(final java.lang.String parameterName)
    {
        super.setParameterName(parameterName);
        return (com.ixbetor.serialize.bsedit.BTMParameterMaterial)this;
    }

    // Setters for properties from BTMNode
    @Override
    public com.ixbetor.serialize.bsedit.BTMParameterMaterial setNodeId(final com.ixbetor.serialize.util.BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (com.ixbetor.serialize.bsedit.BTMParameterMaterial)this;
    }

    /**
     * Builds the copy while a serializing construction mode is active, and try-with-resources
     * closes that mode even if copyData throws; the copy gets a cloned material.
     */
    @Override
    public com.ixbetor.serialize.bsedit.BTMParameterMaterial clone()
    {
        try (com.ixbetor.serialize.util.BTConstructionMode cm = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            final com.ixbetor.serialize.bsedit.BTMParameterMaterial copier = new com.ixbetor.serialize.bsedit.BTMParameterMaterial();
            copier.copyData(this);
            return copier;
        }
    }

    /**
     * The cast assumes data is a GBTMParameterMaterial; any other message type throws
     * ClassCastException after the inherited fields have already been copied.
     */
    @Override
    public void copyData(final com.ixbetor.serialize.util.BTSerializableMessage data)
    {
        super.copyData(data);
        final GBTMParameterMaterial source = (GBTMParameterMaterial)data;
        // A null source material is carried over as null, because calling clone on it would throw.
        if ( source.material_ != null )
            material_ = source.material_.clone();
        else
            material_ = null;
    }

    /**
     * Reads this class's own section first, matching the order in which writeDataNonpolymorphic
     * emits it.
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
                // Each pass opens the next class section, and its id picks the base-class reader;
                // an id not listed here is closed unread through exitClass.
                final int currentClassId = stream.enterClass();
                switch (currentClassId)
                {
                // Id 0 ends the loop, and any base section that never arrived is given its default
                // state. For example, if only ids 1 and 19 were seen, both tree-node levels are
                // initialized while the parameter and node data keep what was read.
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
            // Without flexible base classes, the sections are read in exactly this order:
            // parameter, node, cacheable tree node, tree node.
            com.ixbetor.serialize.bsedit.gen.GBTMParameter.readDataNonpolymorphic(stream, (com.ixbetor.serialize.bsedit.gen.GBTMParameter)this);
            com.ixbetor.serialize.bsedit.gen.GBTMNode.readDataNonpolymorphic(stream, (com.ixbetor.serialize.bsedit.gen.GBTMNode)this);
            com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.readDataNonpolymorphic(stream, (com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode)this);
            com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(stream, (com.ixbetor.serialize.tree.gen.GBTTreeNode)this);
        }
    }

    /**
     * Reads field number 0 with type tag 11 as a polymorphic BTPartMaterial, then closes this
     * class's section so that readData can move on to the base sections.
     */
    protected static void readDataNonpolymorphic(final com.ixbetor.serialize.util.BTInputStream stream, final GBTMParameterMaterial targetObject) throws java.io.IOException
    {
        if (stream.enterField(MATERIAL, 0, (byte) 11))
        {
            stream.enterObject();
            targetObject.material_ = stream.readPolymorphic(com.ixbetor.serialize.graphics.BTPartMaterial.class, true);
            stream.exitObject();
            stream.exitField();
        }
        else
        {
            // When the field is absent a fresh default material is used, so at the checkNotNull
            // call below only a decoded value can be null.
            targetObject.material_ = new com.ixbetor.serialize.graphics.BTPartMaterial();
        }
        checkNotNull(targetObject.material_, "BTMParameterMaterial.material", "readData");
        stream.exitClass();
    }

    /**
     * Gives the same default as an absent field does in readDataNonpolymorphic.
     */
    protected static void initNonpolymorphic(final GBTMParameterMaterial targetObject)
    {
        targetObject.material_ = new com.ixbetor.serialize.graphics.BTPartMaterial();
    }

    @Override
    public void writeData(final com.ixbetor.serialize.util.BTOutputStream stream) throws java.io.IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }

    /**
     * Writes the material, closes this class's section, and then writes the parameter section with
     * forceType true so that it opens its own section. With forceType set this level opens class
     * 1388 itself; otherwise one extra exitClass follows the parent data.
     */
    protected static void writeDataNonpolymorphic(final com.ixbetor.serialize.util.BTOutputStream stream, final GBTMParameterMaterial targetObject, boolean forceType) throws java.io.IOException
    {
        if (forceType)
            stream.enterClass(1388);
        checkNotNull(targetObject.material_, "BTMParameterMaterial.material", "writeData");
        // Writes the field whenever a material is set; export mode forces the field out even when
        // none is set.
        boolean needsWriteField = targetObject.material_ != null || stream.isExportMode();
        if (needsWriteField)
        {
            stream.enterField(MATERIAL, 0, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(targetObject.material_);
            stream.exitObject();
            stream.exitField();
        }
        // This class's section must be closed before the parent's section is written.
        stream.exitClass();
        com.ixbetor.serialize.bsedit.gen.GBTMParameter.writeDataNonpolymorphic(stream, targetObject, true);
        if (! forceType)
            stream.exitClass();
    }

    /**
     * Runs after the inherited non-child comparison; two null materials count as equal, while null
     * against non-null does not.
     */
    @Override
    public boolean nonChildDeepEquals(final com.ixbetor.serialize.tree.BTTreeNode other)
    {
        if ( ! super.nonChildDeepEquals(other) )
            return false;
        final GBTMParameterMaterial typedOther = (GBTMParameterMaterial)other;

        if ( material_ == null )
        {
            if ( typedOther.material_ != null ) return false;
        }
        else
        {
            if ( ! material_.deepEquals(typedOther.material_) )
                return false;
        }
        return true;
    }

    /**
     * Lists the material plus the inherited parameter indices 4096 to 4098; getChildField and
     * setChildField below handle exactly these four.
     */
    @Override
    public java.util.List<Integer> getChangeableChildFieldIndices()
    {
        return java.util.Arrays.asList(FIELD_INDEX_MATERIAL, 4096, 4097, 4098);
    }

    /**
     * Wraps each value in a field-value holder. For 4097 it uses the relation type's toString
     * form, which setChildField parses back with valueOf, and any other index returns null.
     */
    @Override
    public com.ixbetor.serialize.tree.BTFieldValue getChildField(final int fieldIndex)
    {
        switch (fieldIndex)
        {
        case FIELD_INDEX_MATERIAL:
            return new com.ixbetor.serialize.tree.BTFieldValueObject(getMaterial());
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
     * Returns true only for a known index whose value has the expected holder type. For example, a
     * BTFieldValueString passed for FIELD_INDEX_MATERIAL fails the cast to BTFieldValueObject, and
     * a 4097 string that names no relation type constant makes valueOf throw
     * IllegalArgumentException; both are caught and yield false.
     */
    @Override
    public boolean setChildField(final int fieldIndex, final com.ixbetor.serialize.tree.BTFieldValue fieldValue)
    {
        try
        {
            switch (fieldIndex)
            {
            case FIELD_INDEX_MATERIAL:
                setMaterial((com.ixbetor.serialize.graphics.BTPartMaterial)((com.ixbetor.serialize.tree.BTFieldValueObject)fieldValue).getValue());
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
     * Makes the same material comparison as nonChildDeepEquals but builds on the inherited
     * deepEquals; the identity check returns at once when both are the same object.
     */
    @Override
    public boolean deepEquals(final com.ixbetor.serialize.util.BTSerializableMessage other)
    {
        if ( this == other ) return true;
        if ( ! super.deepEquals(other) )
            return false;
        final GBTMParameterMaterial typedOther = (GBTMParameterMaterial)other;

        if ( material_ == null )
        {
            if ( typedOther.material_ != null ) return false;
        }
        else
        {
            if ( ! material_.deepEquals(typedOther.material_) )
                return false;
        }
        return true;
    }

    /**
     * Checks the inherited collections first, then descends into the material when one is set.
     */
    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        if ( getMaterial() != null )
            getMaterial().verifyNoNullsInCollections();
    }

    /**
     * isUnknownClass is true for this concrete subclass, and its deepEquals is identity only, so
     * two distinct instances never compare equal even when their fields match.
     */
    public static final class Unknown1388 extends com.ixbetor.serialize.bsedit.BTMParameterMaterial
    {
        @Override
        public com.ixbetor.serialize.bsedit.gen.GBTMParameterMaterial.Unknown1388 clone()
        {
            // Copies into a new Unknown1388 rather than a BTMParameterMaterial, so the copy still
            // reports isUnknownClass as true.
            try (com.ixbetor.serialize.util.BTConstructionMode cm = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                final com.ixbetor.serialize.bsedit.gen.GBTMParameterMaterial.Unknown1388 copier =
                    new com.ixbetor.serialize.bsedit.gen.GBTMParameterMaterial.Unknown1388();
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
