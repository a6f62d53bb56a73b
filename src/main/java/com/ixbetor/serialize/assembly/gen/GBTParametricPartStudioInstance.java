/*
 * Holds, copies, compares and serializes a parametric part studio instance node, which adds a
 * feature reference and a locked flag to the inherited parametric instance fields. readData first
 * reads this level's fields and then fills each ancestor level, either from sections tagged with
 * type tokens or in a fixed order. writeData goes the other way: it writes this level and then
 * hands off up the ancestor chain. The tree methods expose the feature as a single child and the
 * inherited instance control nodes as the only list child, while the field-value methods expose
 * the feature, the locked flag and the version. Setters return the concrete subclass for chaining,
 * so every live object must be a BTParametricPartStudioInstance.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTInstanceControlNode;
import com.ixbetor.serialize.assembly.BTMParametricPartStudioFeature;
import com.ixbetor.serialize.assembly.BTParametricInstance;
import com.ixbetor.serialize.assembly.BTParametricPartStudioInstance;
import com.ixbetor.serialize.bsedit.BTReferenceCustomData;
import com.ixbetor.serialize.bsedit.gen.GBTMNode;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueBoolean;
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

public abstract class GBTParametricPartStudioInstance extends BTParametricInstance {
    public static final String PARAMETRICPARTSTUDIOFEATURE = "parametricPartStudioFeature";
    public static final String LOCKEDSTATE = "lockedState";
    public static final String LOCKED_STATE_PARAMETER_ID = "LOCKED_STATE";

    /**
     * Index used by the tree-navigation and field-value methods below; it is separate from the
     * small field numbers 1 and 2 used in the stream.
     */
    public static final int FIELD_INDEX_PARAMETRICPARTSTUDIOFEATURE = 17915905;
    public static final int FIELD_INDEX_LOCKEDSTATE = 17915906;

    /**
     * Export-name map built from the parent's map plus this level's two fields, each mapped to
     * itself; it is unmodifiable, so any later put throws UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> fieldNames = new HashMap<>();
        fieldNames.putAll(BTParametricInstance.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNames.put(PARAMETRICPARTSTUDIOFEATURE, PARAMETRICPARTSTUDIOFEATURE);
        fieldNames.put(LOCKEDSTATE, LOCKEDSTATE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNames);
    }

    /**
     * The defaults null and false match initNonpolymorphic and the read fallbacks, and
     * writeDataNonpolymorphic omits these values outside export mode.
     */
    private BTMParametricPartStudioFeature parametricPartStudioFeature_ = null;
    private boolean lockedState_ = false;

    protected GBTParametricPartStudioInstance()
    {
    }

    /**

     * field name:
     * parametricPartStudioFeature
     */
    public BTMParametricPartStudioFeature getParametricPartStudioFeature()
    {
        return parametricPartStudioFeature_;
    }

    /**

     * field name:
     * parametricPartStudioFeature
     */
    public BTParametricPartStudioInstance setParametricPartStudioFeature(BTMParametricPartStudioFeature parametricPartStudioFeature)
    {
        parametricPartStudioFeature_ = parametricPartStudioFeature;
        // The cast succeeds only when this object is a BTParametricPartStudioInstance or one of
        // its subclasses, such as Unknown4374; any other subclass of this generated base would
        // throw ClassCastException here.
        return (BTParametricPartStudioInstance)this;
    }

    /**

     * field name:
     * lockedState
     */
    public boolean getLockedState()
    {
        return lockedState_;
    }

    /**

     * field name:
     * lockedState
     */
    public BTParametricPartStudioInstance setLockedState(boolean lockedState)
    {
        lockedState_ = lockedState;
        return (BTParametricPartStudioInstance)this;
    }

    /**
     * These overrides only narrow the return type so that chained setter calls keep the concrete
     * type.
     */
    @Override
    public BTParametricPartStudioInstance setInstanceControlNodes(List<BTInstanceControlNode> instanceControlNodes)
    {
        super.setInstanceControlNodes(instanceControlNodes);
        return (BTParametricPartStudioInstance)this;
    }
    @Override
    public BTParametricPartStudioInstance setCustomData(Map<String, BTReferenceCustomData> customData)
    {
        super.setCustomData(customData);
        return (BTParametricPartStudioInstance)this;
    }
    @Override
    public BTParametricPartStudioInstance setVersion(int version)
    {
        super.setVersion(version);
        return (BTParametricPartStudioInstance)this;
    }
    @Override
    public BTParametricPartStudioInstance setNodeId(BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (BTParametricPartStudioInstance)this;
    }

    /**
     * Creates a copy of the object.
     */
    @Override
    public BTParametricPartStudioInstance clone()
    {
        BTParametricPartStudioInstance copy;
        // The copy is built while serializing construction mode is active, and try-with-resources
        // closes that mode once copyData has finished, even if it throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            copy = new BTParametricPartStudioInstance();
            copy.copyData(this);
        }
        return copy;
    }

    /**
     * Copies the data from another object of same type into this object.
     */
    @Override
    public void copyData(BTSerializableMessage in_other)
    {
        super.copyData(in_other);
        // in_other must be this type or a subclass; otherwise the cast throws ClassCastException
        // after the inherited fields have already been copied.
        GBTParametricPartStudioInstance inP = (GBTParametricPartStudioInstance)in_other;
        // The feature is cloned rather than shared, so a later edit to the copy's feature subtree
        // cannot change the source.
        if (inP.parametricPartStudioFeature_ != null)
            parametricPartStudioFeature_ = inP.parametricPartStudioFeature_.clone();
        else
            parametricPartStudioFeature_ = null;
        lockedState_ = inP.lockedState_;
    }

    /**
     * Reads in a BTParametricPartStudioInstance object from the input stream.
     */
    @Override
    public void readData(BTInputStream inStream) throws IOException
    {
        // This level's fields come first in the stream, before any ancestor section.
        readDataNonpolymorphic(inStream, this);
        // In the flexible layout each ancestor section carries a type token, so sections may come
        // in any order or be absent; unknown tokens are skipped by closing their section.
        if (inStream.supportsFlexibleBaseClasses())
        {
            boolean readParametricInstance = false;
            boolean readInstanceBase = false;
            boolean readMNode = false;
            boolean readCacheableTreeNode = false;
            boolean readTreeNode = false;
            int typeToken;
            // A token of 0 ends the list of sections.
            while ((typeToken = inStream.enterClass()) != 0)
            {
                switch (typeToken)
                {
                    case 2641:
                        readParametricInstance = true;
                        GBTParametricInstance.readDataNonpolymorphic(inStream, this);
                        break;
                    case 2263:
                        readInstanceBase = true;
                        GBTInstanceBase.readDataNonpolymorphic(inStream, this);
                        break;
                    case 19:
                        readMNode = true;
                        GBTMNode.readDataNonpolymorphic(inStream, this);
                        break;
                    case 36:
                        readCacheableTreeNode = true;
                        GBTCacheableTreeNode.readDataNonpolymorphic(inStream, this);
                        break;
                    case 20:
                        readTreeNode = true;
                        GBTTreeNode.readDataNonpolymorphic(inStream, this);
                        break;
                    default:
                        inStream.exitClass();
                        break;
                }
            }
            // Each ancestor whose section never appeared is reset to defaults, so it keeps no
            // values from before the read. For example, if the stream holds only the GBTMNode
            // section, the other four levels are initialized.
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
            // In the fixed layout the order must match the chain that writeDataNonpolymorphic
            // follows: this class, parametric instance, instance base, MNode, cacheable tree node,
            // tree node.
            GBTParametricInstance.readDataNonpolymorphic(inStream, this);
            GBTInstanceBase.readDataNonpolymorphic(inStream, this);
            GBTMNode.readDataNonpolymorphic(inStream, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(inStream, this);
            GBTTreeNode.readDataNonpolymorphic(inStream, this);
        }
    }

    /**
     * Reads in a BTParametricPartStudioInstance object from the input stream.
     */
    protected static void readDataNonpolymorphic(BTInputStream inStream, GBTParametricPartStudioInstance inout_this) throws IOException
    {
        // enterField returns false when field 1 is absent, and the else branch then sets the
        // default, so a field that was skipped on write reads back as null.
        if (inStream.enterField(PARAMETRICPARTSTUDIOFEATURE, 1, (byte) 11))
        {
            inStream.enterObject();
            // The feature is read polymorphically, so any subclass of
            // BTMParametricPartStudioFeature recorded in the stream is rebuilt.
            inout_this.parametricPartStudioFeature_ = inStream.readPolymorphic(BTMParametricPartStudioFeature.class, true);
            inStream.exitObject();
            inStream.exitField();
        }
        else
        {
            inout_this.parametricPartStudioFeature_ = null;
        }
        if (inStream.enterField(LOCKEDSTATE, 2, (byte) 0))
        {
            inout_this.lockedState_ = inStream.readBoolean();
            inStream.exitField();
        }
        else
        {
            inout_this.lockedState_ = false;
        }
        // Closes this level's section, so the caller must be positioned inside it; readData's loop
        // relies on this to move on to the next token.
        inStream.exitClass();
    }

    /**
     * Sets all the fields of inout_this to their default values.
     */
    protected static void initNonpolymorphic(GBTParametricPartStudioInstance inout_this)
    {
        // Used when the stream has no section for this level, matching the field initializers.
        inout_this.parametricPartStudioFeature_ = null;
        inout_this.lockedState_ = false;
    }

    /**
     * Writes out this object to the output stream.
     */
    @Override
    public void writeData(BTOutputStream outStream) throws IOException
    {
        // As the top-level call this passes false, so no class section is opened here, but a
        // closing exitClass is still issued at the end.
        writeDataNonpolymorphic(outStream, this, false);
    }

    /**
    * Writes out a BTParametricPartStudioInstance object to the output stream.
    */
    protected static void writeDataNonpolymorphic(BTOutputStream outStream, GBTParametricPartStudioInstance thiz, boolean shouldCallExitClass) throws IOException
    {
        // Subclass writers pass true so that this level opens its own class section with its token
        // before writing its fields.
        if (shouldCallExitClass)
            outStream.enterClass(4374);
        // Values equal to their defaults are skipped unless export mode asks for every field; the
        // reader restores the skipped values as defaults, so the round trip holds.
        if (thiz.parametricPartStudioFeature_ != null || outStream.isExportMode())
        {
            outStream.enterField(PARAMETRICPARTSTUDIOFEATURE, 1, (byte) 11);
            outStream.enterObject(true);
            outStream.writePolymorphic(thiz.parametricPartStudioFeature_);
            outStream.exitObject();
            outStream.exitField();
        }
        if (thiz.lockedState_ || outStream.isExportMode())
        {
            outStream.enterField(LOCKEDSTATE, 2, (byte) 0);
            outStream.writeBoolean(thiz.lockedState_);
            outStream.exitField();
        }
        // Closes this level before the parent writes, and the parent is called with true so that
        // it opens its own section in turn.
        outStream.exitClass();
        GBTParametricInstance.writeDataNonpolymorphic(outStream, thiz, true);
        // Only the top-level call issues this trailing exitClass, after the whole ancestor chain
        // has been written.
        if (!shouldCallExitClass)
            outStream.exitClass();
    }

    @Override
    public BTTreeNode getChild(BTChildReference childRef)
    {
        // lockedState is a plain value rather than a tree node, so it falls to default and yields
        // null, as does any other unrecognized field index.
        switch (childRef.getFieldIndex())
        {
            case 10817536:
                // The index in the field selects one element of the instance control nodes list.
                return getBoundsChecked(getInstanceControlNodes(), childRef.getIndexInField());
            case FIELD_INDEX_PARAMETRICPARTSTUDIOFEATURE:
                return getParametricPartStudioFeature();
            default:
                return null;
        }
    }

    @Override
    public boolean setChild(BTChildReference childRef, BTTreeNode value)
    {
        try
        {
            switch (childRef.getFieldIndex())
            {
                case 10817536:
                    // Replaces the element in place, so the list must be mutable and the index
                    // must already exist.
                    getInstanceControlNodes().set(childRef.getIndexInField(), (BTInstanceControlNode)value);
                    return true;
                case FIELD_INDEX_PARAMETRICPARTSTUDIOFEATURE:
                    setParametricPartStudioFeature((BTMParametricPartStudioFeature)value);
                    return true;
                default:
                    return false;
            }
        }
        catch (ClassCastException e) { }
        catch (IllegalArgumentException e) { }
        catch (IndexOutOfBoundsException e) {}

        return false;
    }

    @Override
    public boolean toNextReference(BTChildReference refToMove)
    {
        // Traversal order starts at the feature, which getFirstChildField returns, and then steps
        // through the control-node list.
        switch (refToMove.getFieldIndex())
        {
            case 10817536:
                // The index advances only while a next element exists. For a list of size 3, index
                // 1 moves to 2 and returns true, and index 2 returns false.
                if (refToMove.getIndexInField() >= 0 &&
                    (refToMove.getIndexInField() + 1 < getInstanceControlNodes().size()))
                {
                    refToMove.setIndexInField(refToMove.getIndexInField() + 1);
                    return true;
                }
                return false;
            case FIELD_INDEX_PARAMETRICPARTSTUDIOFEATURE:
                // Moving from the feature switches the reference to the list field; the index in
                // the field is not changed here.
                refToMove.setFieldIndex(10817536);
                return true;
            default:
                return false;
        }
    }

    @Override
    public List<? extends BTTreeNode> getChildListField(int fieldIndex)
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
        // The instance control nodes list is the only list-valued child field at this level.
        return Collections.singletonList(10817536);
    }

        /**
     * Returns true if this node and the other given node have all the same non-child values, but one or both may have different children 
     * (so this does NOT recurse on children.)
     */
    @Override
    public boolean nonChildDeepEquals(BTTreeNode inO) {
        // The feature is a child and is left out; only lockedState is compared at this level,
        // after the inherited comparison passes.
        boolean ret = super.nonChildDeepEquals(inO);
        if (!ret) return false;
        GBTParametricPartStudioInstance in_o = (GBTParametricPartStudioInstance)(inO);
        if (lockedState_ != in_o.lockedState_) return false;
        return ret;
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // The version field is included here through its own index, so getChildField and
        // setChildField handle exactly these three indices.
        return Arrays.asList(FIELD_INDEX_PARAMETRICPARTSTUDIOFEATURE,
                FIELD_INDEX_LOCKEDSTATE,
                9269249);
    }

    @Override
    public BTFieldValue getChildField(int childFieldIndex)
    {
        switch (childFieldIndex)
        {
            case FIELD_INDEX_PARAMETRICPARTSTUDIOFEATURE:
                // Each value is wrapped in the BTFieldValue subtype that setChildField expects to
                // unwrap for the same index.
                return new BTFieldValueObject(getParametricPartStudioFeature());
            case FIELD_INDEX_LOCKEDSTATE:
                return new BTFieldValueBoolean(getLockedState());
            case 9269249:
                return new BTFieldValueInteger(getVersion());
            default:
                return null;
        }
    }

    @Override
    public boolean setChildField(int childFieldIndex, BTFieldValue value)
    {
        try
        {
            switch (childFieldIndex)
            {
                case FIELD_INDEX_PARAMETRICPARTSTUDIOFEATURE:
                    // The value must be a BTFieldValueObject holding a
                    // BTMParametricPartStudioFeature or null; a mismatched wrapper throws
                    // ClassCastException, which leads to false.
                    setParametricPartStudioFeature((BTMParametricPartStudioFeature)((BTFieldValueObject)value).getValue());
                    return true;
                case FIELD_INDEX_LOCKEDSTATE:
                    setLockedState(((BTFieldValueBoolean)value).getValue());
                    return true;
                case 9269249:
                    setVersion(((BTFieldValueInteger)value).getValue());
                    return true;
                default:
                    return false;
            }
        }
        catch (ClassCastException e) {}
        catch (IllegalArgumentException e) {}
        return false;
    }

    /**Checks this object and the other object for structural equality,
    * not including references.
    *
    * @param other Object to compare to.
    */
    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        // Identity short-circuits the comparison; otherwise the inherited fields must match before
        // this cast.
        if (this == other)
            return true;
        if (!super.deepEquals(other))
            return false;
        GBTParametricPartStudioInstance o = (GBTParametricPartStudioInstance)other;
        // Two null features count as equal; a non-null feature delegates to its own deepEquals,
        // which compares the whole subtree.
        if (parametricPartStudioFeature_ == null)
        {
            if (o.parametricPartStudioFeature_ != null)
                return false;
        }
        else if (!parametricPartStudioFeature_.deepEquals(o.parametricPartStudioFeature_))
            return false;
        if (lockedState_ != o.lockedState_)
            return false;
        return true;
    }



    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // The check recurses only into a present feature, since a null single child is allowed.
        if (getParametricPartStudioFeature() != null) {
            getParametricPartStudioFeature().verifyNoNullsInCollections();
        }
            }

    @Override
    public int getFirstChildField()
    {
        // This is the starting point for walking the children with toNextReference.
        return FIELD_INDEX_PARAMETRICPARTSTUDIOFEATURE;
    }
    /**
     * A concrete subclass that reports itself as an unknown class; its clone keeps the Unknown4374
     * type instead of producing a plain BTParametricPartStudioInstance.
     */
    public static final class Unknown4374 extends BTParametricPartStudioInstance
    {
        @Override
        public Unknown4374 clone()
        {
            Unknown4374 copy;
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                copy = new Unknown4374();
                copy.copyData(this);
            }
            return copy;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Equality is identity only, so two separately read objects of this class never
            // compare equal, even with the same data.
            return this == other;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
