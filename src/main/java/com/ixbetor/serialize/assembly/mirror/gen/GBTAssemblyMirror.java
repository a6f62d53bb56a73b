package com.ixbetor.serialize.assembly.mirror.gen;

import com.ixbetor.serialize.assembly.BTInstanceControlNode;
import com.ixbetor.serialize.assembly.BTParametricInstance;
import com.ixbetor.serialize.assembly.gen.GBTInstanceBase;
import com.ixbetor.serialize.assembly.gen.GBTParametricInstance;
import com.ixbetor.serialize.assembly.mirror.BTAssemblyMirror;
import com.ixbetor.serialize.assembly.mirror.BTMAssemblyMirrorFeature;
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
 * Mirror assembly feature
 *
 */
public abstract class GBTAssemblyMirror extends BTParametricInstance
{

    /**
     * Protected, so instances come from subclasses such as BTAssemblyMirror, which clone builds
     * directly.
     */
    protected GBTAssemblyMirror()
    {
    }

    /**
     * Integer representing the field of the mirror feature created
     */
    public static final int FIELD_INDEX_MIRRORFEATURE = 0xbb4000;

    /**
     * String representing the field of the mirror feature created
     */
    public static final String MIRRORFEATURE = "mirrorFeature";

    /**
     * Null means no mirror feature. Writes then skip the field unless in export mode, and a read
     * that lacks the field resets it to null.
     */
    private BTMAssemblyMirrorFeature mirrorFeature_ = null;

    /**
     * Get the mirror feature created
     * @return mirrorFeature_ the mirrorFeature_
     */
    public BTMAssemblyMirrorFeature getMirrorFeature()
    {
        return mirrorFeature_;
    }

    /**
     * Set the mirrorFeature_
     * @param mirrorFeature the mirror Feature
     */
    public BTAssemblyMirror setMirrorFeature(BTMAssemblyMirrorFeature mirrorFeature)
    {
        // Stores the reference as given, so the caller and this node share one feature object.
        mirrorFeature_ = mirrorFeature;
        // Every concrete type shown extends BTAssemblyMirror, so this cast holds and lets setters
        // be chained.
        return (BTAssemblyMirror)this;
    }

    /**
     * Set the instanceControlNodes field and return this
     * @param instanceControlNodes collection of BTInstanceControlNode objects for instances of this
     */
    @SuppressWarnings("unchecked")
    public BTAssemblyMirror setInstanceControlNodes(List<BTInstanceControlNode> instanceControlNodes)
    {
        // Overridden only to narrow the return type for chaining; the base setter does the work.
        super.setInstanceControlNodes(instanceControlNodes);
        return (BTAssemblyMirror)this;
    }

    /**
     * Set the customData field and return this
     * @param customData extra KV store for desktop
     */
    @SuppressWarnings("unchecked")
    public BTAssemblyMirror setCustomData(Map<String, BTReferenceCustomData> customData)
    {
        super.setCustomData(customData);
        return (BTAssemblyMirror)this;
    }

    /**
     * Set the version field and return this
     * @param version Version for the parametric instance data structure. This needs to be incremented together with changes to the instanceControlNodes
     */
    @SuppressWarnings("unchecked")
    public BTAssemblyMirror setVersion(int version)
    {
        super.setVersion(version);
        return (BTAssemblyMirror)this;
    }

    /**
     * Set the nodeId field and return this
     * @param nodeId The current objectId for this node
     */
    @SuppressWarnings("unchecked")
    public BTAssemblyMirror setNodeId(BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (BTAssemblyMirror)this;
    }

    /**
     * Return a new BTAssemblyMirror with the same data as this
     * @return deep clone of this BTAssemblyMirror
     */
    @Override
    public BTAssemblyMirror clone()
    {
        // The serializing construction mode stays active while the copy is built and is closed by
        // try-with-resources even if copyData throws.
        try (BTConstructionMode cm = BTConstructionMode.setSerializing())
        {
        BTAssemblyMirror deepcopy = new BTAssemblyMirror();
        deepcopy.copyData(this);
        return deepcopy;
        }
    }

    /**
     * Reports itself as an unknown class. It keeps the copied data but compares equal only to the
     * same object.
     */
    public static final class Unknown2996 extends BTAssemblyMirror
    {
        /**
         * Return a new BTAssemblyMirror with the same data as this
         * @return deep clone of this BTAssemblyMirror
         */
        @Override
        public Unknown2996 clone()
        {
            try (BTConstructionMode cm = BTConstructionMode.setSerializing())
            {
            // Builds an Unknown2996, so the copy still reports isUnknownClass as true.
            Unknown2996 deepcopy = new Unknown2996();
            deepcopy.copyData(this);
            return deepcopy;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other; // If this was constructed from a flexbaseclass then only equal to itself.
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

    /**
     * Copy data from otherMessage to this GBTAssemblyMirror
     * @param otherMessage
     */
    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);
        // Base fields are copied first. If otherMessage is not a GBTAssemblyMirror, this cast
        // throws after those fields have already changed.
        BTMAssemblyMirrorFeature mirrorFeatureOther = ((GBTAssemblyMirror)otherMessage).mirrorFeature_;
        if (mirrorFeatureOther != null)
        {
            // Deep copy, so edits to the clone's feature do not reach the source.
            mirrorFeature_ = mirrorFeatureOther.clone();
        }
        else
        {
            // Explicit null, so copying into a reused object clears any earlier feature.
            mirrorFeature_ = null;
        }
    }

    /**
     * Read class data in non-polymorphic format
     */
    protected static void readDataNonpolymorphic(BTInputStream rin, GBTAssemblyMirror message) throws IOException
    {
        // Field name, id and type byte must match what writeDataNonpolymorphic emits, or the
        // feature is read as absent.
        if (rin.enterField("mirrorFeature", 0, (byte)11))
        {
            rin.enterObject();
            // Polymorphic read, so a subclass of BTMAssemblyMirrorFeature may come back.
            message.mirrorFeature_ = rin.readPolymorphic(BTMAssemblyMirrorFeature.class, true);
            rin.exitObject();
            rin.exitField();
        }
        else
        {
            // A stream without the field leaves the feature null rather than keeping an old value.
            message.mirrorFeature_ = null;
        }
        // Closes this class's own section; readData then reads the base-class data.
        rin.exitClass();
    }

    /**
     * Initialize class in non-polymophic format
     */
    protected static void initNonpolymorphic(GBTAssemblyMirror message)
    {
        message.mirrorFeature_ = null;
    }

    /**
     * Read data from a standard deserialized class. With flexible base classes, base
     * classes missing from the stream are initialized to their defaults.
     *
     * @param rin the BTInputStream to read from.
     * @throws IOException
     */
    @Override
    public void readData(BTInputStream rin) throws IOException
    {
        // This class's own fields come first in the stream, before any base-class data.
        readDataNonpolymorphic(rin, this);

        // Flexible streams tag each base section with a class id in any order. Unknown ids are
        // skipped, and bases that never appear get defaults below.
        if (rin.supportsFlexibleBaseClasses())
        {
            boolean readTreeNode = false;
            boolean readParametricInstance = false;
            boolean readInstanceBase = false;
            boolean readMNode = false;
            boolean readCacheableTreeNode = false;

            int classIndex = rin.enterClass();
            // enterClass returning 0 ends the list of base sections.
            while (classIndex != 0)
            {
                switch (classIndex)
                {
                    case 20:
                        GBTTreeNode.readDataNonpolymorphic(rin, this);
                        readTreeNode = true;
                        break;
                    case 2641:
                        GBTParametricInstance.readDataNonpolymorphic(rin, this);
                        readParametricInstance = true;
                        break;
                    case 2263:
                        GBTInstanceBase.readDataNonpolymorphic(rin, this);
                        readInstanceBase = true;
                        break;
                    case 19:
                        GBTMNode.readDataNonpolymorphic(rin, this);
                        readMNode = true;
                        break;
                    case 36:
                        GBTCacheableTreeNode.readDataNonpolymorphic(rin, this);
                        readCacheableTreeNode = true;
                        break;
                    // Unrecognised class ids are closed without reading, so streams carrying extra
                    // sections still load.
                    default:
                        rin.exitClass();
                        break;
                }
                classIndex = rin.enterClass();
            }
            // Each base not present in the stream is reset to defaults, so no field keeps a value
            // from before the read.
            if (!readParametricInstance)
                GBTParametricInstance.initNonpolymorphic(this);
            if (!readInstanceBase)
                GBTInstanceBase.initNonpolymorphic(this);
            if (!readMNode)
                GBTMNode.initNonpolymorphic(this);
            if (!readCacheableTreeNode)
                GBTCacheableTreeNode.initNonpolymorphic(this);
            if (!readTreeNode)
                GBTTreeNode.initNonpolymorphic(this);
        }
        else
        {
            // Fixed order without flexible bases. It must match the chain that
            // writeDataNonpolymorphic writes, or fields land in the wrong class.
            GBTParametricInstance.readDataNonpolymorphic(rin, this);
            GBTInstanceBase.readDataNonpolymorphic(rin, this);
            GBTMNode.readDataNonpolymorphic(rin, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(rin, this);
            GBTTreeNode.readDataNonpolymorphic(rin, this);
        }
    }

    /**
     * Write class data
     */
    @Override
    public void writeData(BTOutputStream rout) throws IOException
    {
        // false marks the outermost call, which issues the final exitClass itself.
        writeDataNonpolymorphic(rout, this, false);
    }

    /**
     * Write data in non-polymorphic format
     */
    protected static void writeDataNonpolymorphic(BTOutputStream rout, GBTAssemblyMirror message, boolean superCall) throws IOException
    {
        // Only a nested call from a subclass opens a section tagged 2996. A direct call writes
        // into the section already open.
        if (superCall)
            rout.enterClass(2996);
        // Export mode writes the field even when it is null, so exported output always carries it.
        if (message.mirrorFeature_ != null || rout.isExportMode())
        {
            rout.enterField("mirrorFeature", 0, (byte)11);
            rout.enterObject(true);
            rout.writePolymorphic(message.mirrorFeature_);
            rout.exitObject();
            rout.exitField();
        }
        // Closes this class's section before the parametric-instance base writes its own.
        rout.exitClass();
        // Passing true makes each base open and close its own section and leave the last exitClass
        // to the outermost call.
        GBTParametricInstance.writeDataNonpolymorphic(rout, message, true);
        if (!superCall)
        {
            // Issued only by the outermost writer; a nested call must not close this, or the
            // subclass's sequence is cut short.
            rout.exitClass();
        } // Else leave it open for subclasses!!
    }

    /**
     * Get a BTTreeNode child, given a BTChildReference
     */
    @Override
    public BTTreeNode getChild(BTChildReference childReference)
    {
        // Field ids not handled below give null.
        BTTreeNode retval = null;
        final int fieldIndex = childReference.getFieldIndex();
        switch (fieldIndex)
        {
            case 0xbb4000:
                retval = getMirrorFeature();
                break;
            // The index comes from the reference unchecked here; getBoundsChecked receives it as
            // is.
            case 0xa51000:
                retval = getBoundsChecked(getInstanceControlNodes(), childReference.getIndexInField());
                break;
        }
        return retval;
    }

    /**
     * Set a BTTreeNode child, given a BTChildReference
     */
    @Override
    public boolean setChild(BTChildReference childReference, BTTreeNode node)
    {
        try
        {
            final int fieldIndex = childReference.getFieldIndex();
            switch (fieldIndex)
            {
                case 0xbb4000:
                    // A node of the wrong type throws ClassCastException, which the catch turns
                    // into false.
                    setMirrorFeature((BTMAssemblyMirrorFeature)node);
                    return true;
                case 0xa51000:
                    // Replaces an existing element only. The list never grows, and a bad index
                    // returns false through the catch.
                    getInstanceControlNodes().set(childReference.getIndexInField(), (BTInstanceControlNode)node);
                    return true;
            }
            return false;
        }
        catch (ClassCastException | IllegalArgumentException | IndexOutOfBoundsException ex)
        {
            // Bad type, argument or index reports false instead of propagating.
            return false;
        }
    }

    /**
     * Move to a next child reference. Return true on success
     */
    @Override
    public boolean toNextReference(BTChildReference childReference)
    {
        boolean retval = false;
        final int fieldIndex = childReference.getFieldIndex();
        switch (fieldIndex)
        {
            // Traversal order is the single mirrorFeature field, then the instanceControlNodes
            // list.
            case 0xbb4000:
                // Finished iterating over single fields; reset fieldIndex and fall through to list fields.
                childReference.setFieldIndex(0xa51000);
                // Returns true whether or not the list has any elements.
                retval = true;
                break;

            case 0xa51000:
                // Stops at the last element, and a negative index also ends iteration. With 3
                // nodes, index 1 advances to 2 and index 2 returns false.
                if (childReference.getIndexInField() < 0 || childReference.getIndexInField()+1 >= getInstanceControlNodes().size())
                {
                    retval = false;
                }
                else
                {
                    childReference.setIndexInField(childReference.getIndexInField() + 1);
                    retval = true;
                }
                break;
        }
        return retval;
    }

    /**
     * A base class method that retrieves a list of BTTreeNodes given the childReferenceId for each list field.
     * @param index The child reference of the list. The derived class should know what type of node is in that list based on the field defined in the spec.
     * @return The list of BTTreeNodes
     */
    @Override
    public List<? extends BTTreeNode> getChildListField(int index)
    {
        List<? extends BTTreeNode> retval = null;
        switch (index)
        {
            case 0xa51000:
                retval = getInstanceControlNodes();
                break;
        }
        return retval;
    }

    /**
     * getChildListIndices returns all indices of fields that are lists of BTTreeNodes
     * @return List of child reference indices that are lists of BTTreeNodes (will be empty if no BTTreeNode lists).
     */
    @Override
    public List<Integer> getChildListIndices()
    {
        // instanceControlNodes is the only child list; mirrorFeature is a single child.
        return Collections.singletonList(Integer.valueOf(0xa51000));
    }

    /**
     * @return list of indices that are dynamic by the user. Lists may not be included.
     */
    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // Version (0x8d7001) is changeable but is not a tree child, so getChild and setChild do
        // not handle it.
        return Arrays.asList(Integer.valueOf(0xbb4000), Integer.valueOf(0x8d7001));
    }

    /**
     * Get the BTFieldValue for the field with index fieldIndexId
     * Note: List fields are not included.
     */
    @Override
    public BTFieldValue getChildField(int index)
    {
        BTFieldValue retval = null;
        switch (index)
        {
            case 0xbb4000:
                // Wraps the current feature, which may be null.
                retval = new BTFieldValueObject(getMirrorFeature());
                break;
            case 0x8d7001:
                retval = new BTFieldValueInteger(getVersion());
                break;
        }
        return retval;
    }

    /**
     * Set the BTFieldValue for the field with index fieldIndexId
     * Note: List fields are not included.
     */
    @Override
    public boolean setChildField(int index, BTFieldValue value)
    {
        try
        {
            switch (index)
            {
                case 0xbb4000:
                    // A value of the wrong wrapper or feature type returns false through the
                    // catch.
                    setMirrorFeature((BTMAssemblyMirrorFeature)((BTFieldValueObject)value).getValue());
                    return true;
                case 0x8d7001:
                    setVersion(((BTFieldValueInteger)value).getValue());
                    return true;
            }
            return false;
        }
        catch (ClassCastException | IllegalArgumentException ex)
        {
            return false;
        }
    }

    /**
     * Returns true iff other (which should be same subclass of BTSerializableMessage)
     * contains all the same values as this.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage moreDerivedOther)
    {
        if (this == moreDerivedOther)
            return true;
        if (!super.deepEquals(moreDerivedOther))
            return false;

        GBTAssemblyMirror other = (GBTAssemblyMirror) moreDerivedOther;
        // Two null features are equal; null against non-null is not.
        if (mirrorFeature_ == null) {
            if (other.mirrorFeature_ != null)
                return false;
        } else if (!mirrorFeature_.deepEquals(other.mirrorFeature_))
            return false;
        return true;
    }

    /**
     * Verifies that no collections contain null values.
     * @throws BTNullInCollectionException if null value encountered.
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // An absent feature has no collections to check.
        if (getMirrorFeature() != null)
        {
            getMirrorFeature().verifyNoNullsInCollections();
        }
    }

    /**
     * The first field in this class's equality definition.
     * Corresponds to the last field in the sequence/superclass hierarchy
     */
    @Override
    public int getFirstChildField()
    {
        // Same id that toNextReference treats as the first field before moving to the list.
        return 0xbb4000;
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        // Starts from the base map so base field names export unchanged, then adds this class's
        // field.
        Map<String, String> fieldNamesToFieldExportIds = new HashMap<String, String>();
        fieldNamesToFieldExportIds.putAll(BTParametricInstance.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToFieldExportIds.put("mirrorFeature", "mirrorFeature");
        // Read-only wrapper, so the shared static map cannot be altered through this field.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToFieldExportIds);
    }
}
