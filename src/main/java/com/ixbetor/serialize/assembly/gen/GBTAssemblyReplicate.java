/*
 * Holds the replicate-feature field of an assembly replicate instance and moves it, with its
 * base-class data, into and out of the serialization streams. Reading takes this class's own field
 * first. It then reads the base sections either in whatever order a flexible stream offers them,
 * giving defaults to any that are absent, or in a fixed sequence. Writing emits the field, closes
 * this section and hands on to the parametric-instance base writer. The child-reference methods
 * expose two tree positions, the replicate feature and the instance control node list, and the
 * field-value methods expose the feature and the version as editable values.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTAssemblyReplicate;
import com.ixbetor.serialize.assembly.BTInstanceControlNode;
import com.ixbetor.serialize.assembly.BTMAssemblyReplicateFeature;
import com.ixbetor.serialize.assembly.BTParametricInstance;
import com.ixbetor.serialize.bsedit.BTReferenceCustomData;
import com.ixbetor.serialize.bsedit.gen.GBTMNode;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueInteger;
import com.ixbetor.serialize.tree.BTFieldValueObject;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The abstract generated class for BTAssemblyReplicate
 */
public abstract class GBTAssemblyReplicate extends com.ixbetor.serialize.assembly.BTParametricInstance
{
    // Map of field names to export field names.
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    // Field index and name of replicateFeature.
    public static final int FIELD_INDEX_REPLICATEFEATURE = 11362304;
    public static final String REPLICATEFEATURE = "replicateFeature";


    /**
     * Null means the feature is absent. Reading sets it to null when the stream has no such field,
     * and writing skips the field while it is null unless the stream is in export mode.
     */
    private BTMAssemblyReplicateFeature replicateFeature_ = null;

    static
    {
        // Starts from every entry of the parametric-instance map and adds replicateFeature mapped
        // to the same name, so lookups for inherited fields keep working; the result is then
        // wrapped read-only.
        final Map<String, String> tempMap = new HashMap<>();
        tempMap.putAll(BTParametricInstance.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(REPLICATEFEATURE, REPLICATEFEATURE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    protected GBTAssemblyReplicate()
    {
        // For use by derived class only!
    }

    /**
     * Returns the replicatefeature_, or null if it is not defined.
     */
    public BTMAssemblyReplicateFeature getReplicateFeature() { return replicateFeature_; }

    /**
     * Sets the replicatefeature_.  Use of "setter chaining" is encouraged.
     */
    public BTAssemblyReplicate setReplicateFeature(final BTMAssemblyReplicateFeature replicateFeature)
    {
        // Stores the reference as given, null included; the cast back to the concrete subclass is
        // what lets setter calls be chained.
        replicateFeature_ = replicateFeature;
        return (BTAssemblyReplicate)this;
    }

    // Covariant setter chaining for instanceControlNodes_.
    @Override
    @SuppressWarnings("unchecked")
    public BTAssemblyReplicate setInstanceControlNodes(final List<BTInstanceControlNode> instanceControlNodes)
    {
        super.setInstanceControlNodes(instanceControlNodes);
        return (BTAssemblyReplicate)this;
    }

    // Covariant setter chaining for customData_.
    @Override
    @SuppressWarnings("unchecked")
    public BTAssemblyReplicate setCustomData(final java.util.Map<String, BTReferenceCustomData> customData)
    {
        super.setCustomData(customData);
        return (BTAssemblyReplicate)this;
    }

    // Covariant setter chaining for version_.
    @Override
    @SuppressWarnings("unchecked")
    public BTAssemblyReplicate setVersion(final int version)
    {
        super.setVersion(version);
        return (BTAssemblyReplicate)this;
    }

    // Covariant setter chaining for nodeId_.
    @Override
    @SuppressWarnings("unchecked")
    public BTAssemblyReplicate setNodeId(final BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (BTAssemblyReplicate)this;
    }

    @Override
    public BTAssemblyReplicate clone()
    {
        // The construction mode is held while the new object is built and filled, and
        // try-with-resources releases it on return or on an exception. The copy is always a
        // BTAssemblyReplicate unless a subclass overrides clone, as Unknown2774 does.
        try (final BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            final BTAssemblyReplicate copy = new BTAssemblyReplicate();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData(final BTSerializableMessage copiedObject)
    {
        super.copyData(copiedObject);

        // After the base fields are copied, the source's replicate feature is cloned rather than
        // assigned by reference, and a null source feature clears this one.
        final GBTAssemblyReplicate copiedAssemblyReplicate = (GBTAssemblyReplicate)copiedObject;

        if (copiedAssemblyReplicate.replicateFeature_ != null)
        {
            replicateFeature_ = copiedAssemblyReplicate.replicateFeature_.clone();
        }
        else
        {
            replicateFeature_ = null;
        }
    }

    @Override
    public void readData(final BTInputStream s) throws IOException
    {
        // This class's own field is read before any base class data, matching
        // writeDataNonpolymorphic, which writes it before handing on to the base writer.
        readDataNonpolymorphic(s, this);

        if (s.supportsFlexibleBaseClasses())
        {
            boolean instanceBaseSeen = false;
            boolean cacheableTreeNodeSeen = false;
            boolean treeNodeSeen = false;
            boolean parametricInstanceSeen = false;
            boolean mNodeSeen = false;
            // Base class data may arrive in any order; read each class the stream provides.
            int classBeingRead;
            // enterClass returns 0 once no class sections remain. Any tag not handled below is
            // closed with exitClass and skipped, so an unrecognized section does not stop the
            // read.
            while ((classBeingRead = s.enterClass()) != 0)
            {
                switch (classBeingRead)
                {
                    case 2263:
                        GBTInstanceBase.readDataNonpolymorphic(s, this);
                        instanceBaseSeen = true;
                        break;
                    case 36:
                        GBTCacheableTreeNode.readDataNonpolymorphic(s, this);
                        cacheableTreeNodeSeen = true;
                        break;
                    case 20:
                        GBTTreeNode.readDataNonpolymorphic(s, this);
                        treeNodeSeen = true;
                        break;
                    case 2641:
                        GBTParametricInstance.readDataNonpolymorphic(s, this);
                        parametricInstanceSeen = true;
                        break;
                    case 19:
                        GBTMNode.readDataNonpolymorphic(s, this);
                        mNodeSeen = true;
                        break;
                    default:
                        s.exitClass();
                        break;
                }
            }
            // Initialize fields of base classes missing from the stream to default values.
            if (!parametricInstanceSeen)
            {
                GBTParametricInstance.initNonpolymorphic(this);
            }
            if (!instanceBaseSeen)
            {
                GBTInstanceBase.initNonpolymorphic(this);
            }
            if (!mNodeSeen)
            {
                GBTMNode.initNonpolymorphic(this);
            }
            if (!cacheableTreeNodeSeen)
            {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (!treeNodeSeen)
            {
                GBTTreeNode.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes the sections must arrive in exactly this order:
            // parametric instance, instance base, node, cacheable tree node, tree node. Reading
            // them in another order would put values into the wrong fields.
            GBTParametricInstance.readDataNonpolymorphic(s, this);
            GBTInstanceBase.readDataNonpolymorphic(s, this);
            GBTMNode.readDataNonpolymorphic(s, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(s, this);
            GBTTreeNode.readDataNonpolymorphic(s, this);
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream s,
        final GBTAssemblyReplicate instance) throws IOException
    {
        // When the field is not in the stream, the feature is reset to null instead of keeping an
        // earlier value; the closing exitClass ends this class's section in both cases.
        if (s.enterField(REPLICATEFEATURE, 0, (byte) 11))
        {
            s.enterObject();
            instance.replicateFeature_ = s.readPolymorphic(BTMAssemblyReplicateFeature.class, true);
            s.exitObject();
            s.exitField();
        }
        else
        {
            instance.replicateFeature_ = null;
        }

        s.exitClass();
    }

    protected static void initNonpolymorphic(final GBTAssemblyReplicate instance)
    {
        instance.replicateFeature_ = null;
    }

    @Override
    public void writeData(final BTOutputStream s) throws IOException
    {
        writeDataNonpolymorphic(s, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream s,
        final GBTAssemblyReplicate assemblyReplicate, final boolean enterExitClass) throws IOException
    {
        // Only nested calls enter the class tag here; the outermost call from writeData passes
        // false.
        if (enterExitClass)
            s.enterClass(2774);

        // In export mode the field is written even when the feature is null, so exported output
        // always carries it.
        if (assemblyReplicate.replicateFeature_ != null || s.isExportMode())
        {
            s.enterField(REPLICATEFEATURE, 0, (byte) 11);
            s.enterObject(true);
            s.writePolymorphic(assemblyReplicate.replicateFeature_);
            s.exitObject();
            s.exitField();
        }

        // This class's section is closed before the parametric-instance writer, called with true,
        // opens and writes its own section; the final exitClass runs only for the outermost call.
        s.exitClass();

        GBTParametricInstance.writeDataNonpolymorphic(s, assemblyReplicate, true);
        if (!enterExitClass)
            s.exitClass();
    }

    @Override
    public BTTreeNode getChild(final BTChildReference childReference)
    {
        // 10817536 is the field index of the instance control node list, where the reference's
        // index selects a list element. The replicate feature is a single child, so its index is
        // ignored.
        switch (childReference.getFieldIndex())
        {
            case 10817536:
                return getBoundsChecked(getInstanceControlNodes(), childReference.getIndexInField());
            case FIELD_INDEX_REPLICATEFEATURE:
                return getReplicateFeature();
            default:
                return null;
        }
    }

    @Override
    public boolean setChild(final BTChildReference childReference, final BTTreeNode child)
    {
        // A child of the wrong type or an index outside the list makes the cast or List.set throw;
        // that exception is turned into false rather than passed on.
        try
        {
            switch (childReference.getFieldIndex())
            {
                case 10817536:
                    getInstanceControlNodes().set(childReference.getIndexInField(), (BTInstanceControlNode)child);
                    return true;
                case FIELD_INDEX_REPLICATEFEATURE:
                    setReplicateFeature((BTMAssemblyReplicateFeature)child);
                    return true;
                default:
                    return false;
            }
        }
        catch (final ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e)
        {
            return false;
        }
    }

    @Override
    public boolean toNextReference(final BTChildReference childRef)
    {
        // Steps to the next child in traversal order. Within the control node list the index rises
        // by one while it stays below the size: with size 3, index 1 becomes 2 and returns true,
        // while index 2 returns false. A negative index also returns false. From the replicate
        // feature, the starting point given by getFirstChildField, it switches to the list field
        // and keeps the current index.
        switch (childRef.getFieldIndex())
        {
            case 10817536:
                if (childRef.getIndexInField() >= 0)
                {
                    if (childRef.getIndexInField() + 1 < getInstanceControlNodes().size())
                    {
                        childRef.setIndexInField(childRef.getIndexInField() + 1);
                        return true;
                    }
                }
                return false;

            case FIELD_INDEX_REPLICATEFEATURE:
                childRef.setFieldIndex(10817536);
                return true;
            default:
                return false;
        }
    }

    @Override
    public List<? extends BTTreeNode> getChildListField(final int fieldIndex)
    {
        switch (fieldIndex)
        {
            case 10817536:
                return getInstanceControlNodes();
            default:
                return null;
        }
    }

    @Override
    public List<Integer> getChildListIndices()
    {
        // Only the instance control node field holds a list; the replicate feature is a single
        // child.
        return Collections.singletonList(10817536);
    }

    @Override
    public int getFirstChildField()
    {
        return FIELD_INDEX_REPLICATEFEATURE;
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // 9269249 is the field index that getChildField and setChildField map to the version
        // value.
        return Arrays.asList(FIELD_INDEX_REPLICATEFEATURE, 9269249);
    }

    @Override
    public BTFieldValue getChildField(final int fieldIndex)
    {
        switch (fieldIndex)
        {
            case FIELD_INDEX_REPLICATEFEATURE:
                return new BTFieldValueObject(getReplicateFeature());
            case 9269249:
                return new BTFieldValueInteger(getVersion());
            default:
                return null;
        }
    }

    @Override
    public boolean setChildField(final int fieldIndex, final BTFieldValue child)
    {
        // A wrapper of the wrong type, or a wrapped object that is not a replicate feature, raises
        // ClassCastException and yields false.
        try
        {
            switch (fieldIndex)
            {
                case FIELD_INDEX_REPLICATEFEATURE:
                    setReplicateFeature((BTMAssemblyReplicateFeature)((BTFieldValueObject)child).getValue());
                    return true;
                case 9269249:
                    setVersion(((BTFieldValueInteger)child).getValue());
                    return true;
                default:
                    return false;
            }
        }
        catch (final ClassCastException | IllegalArgumentException e)
        {
            return false;
        }
    }

    @Override
    public boolean deepEquals(final BTSerializableMessage object)
    {
        if (this == object)
        {
            return true;
        }

        // Base fields are compared first, and the cast below runs only after they match. Two null
        // features count as equal, and a non-null one is compared deeply.
        if (!super.deepEquals(object))
        {
            return false;
        }

        final GBTAssemblyReplicate assemblyReplicate = (GBTAssemblyReplicate)object;

        if (replicateFeature_ == null)
        {
            if (assemblyReplicate.replicateFeature_ != null)
            {
                return false;
            }
        }
        else if (!replicateFeature_.deepEquals(assemblyReplicate.replicateFeature_))
        {
            return false;
        }

        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();

        // A null feature has no collections to check, so only a present one is verified after the
        // base fields.
        final BTMAssemblyReplicateFeature replicateFeature = getReplicateFeature();
        if (replicateFeature != null)
            replicateFeature.verifyNoNullsInCollections();
    }

    /**
     * Subclass that reports itself as an unknown class. It is equal only to itself, and its clone
     * keeps the Unknown2774 type instead of becoming a plain BTAssemblyReplicate.
     */
    public static final class Unknown2774 extends BTAssemblyReplicate
    {
        @Override
        public Unknown2774 clone()
        {
            try (final BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                final Unknown2774 copy = new Unknown2774();
                copy.copyData(this);
                return copy;
            }
        }

        @Override
        public boolean deepEquals(final BTSerializableMessage object)
        {
            return this == object;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

}
