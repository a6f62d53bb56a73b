/*
 * Adds one optional field, mirrorFeature, to a BTParametricInstance and handles both that field
 * and the chain of inherited blocks during serialization. readData reads its own field first. In
 * flexible mode it then sends each class block id to the reader of the matching base class and
 * resets, through initNonpolymorphic, every base whose block did not appear; otherwise it reads
 * the five base blocks in a fixed order. writeDataNonpolymorphic writes mirrorFeature and then
 * hands off to the BTParametricInstance writer. The tree methods expose mirrorFeature and the
 * inherited instanceControlNodes list as child slots keyed by field index, and getChildField and
 * setChildField wrap version and mirrorFeature in BTFieldValue objects.
 */
package com.ixbetor.serialize.assembly.mirror.gen;

import com.ixbetor.serialize.assembly.mirror.BTDerivedAssemblyMirror;
import com.ixbetor.serialize.assembly.mirror.BTMDerivedAssemblyMirrorFeature;

/**
 * Class GBTDerivedAssemblyMirror. (Derived Assembly Mirror).
 */
public abstract class GBTDerivedAssemblyMirror extends com.ixbetor.serialize.assembly.BTParametricInstance {


    /**
     * Besides naming the field for serialization, this index is the key that getChild, setChild,
     * toNextReference and getFirstChildField use for the mirrorFeature slot.
     */
    public static final int FIELD_INDEX_MIRRORFEATURE = 17219584;

    public static final String MIRRORFEATURE = "mirrorFeature";

    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        java.util.Map<String, String> aMap = new java.util.HashMap<>();
        aMap.putAll(com.ixbetor.serialize.assembly.BTParametricInstance.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        aMap.put("mirrorFeature", "mirrorFeature");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(aMap);
    }

    /**
     * Protected because the class is abstract; instances come from subclasses such as
     * BTDerivedAssemblyMirror.
     */
    protected GBTDerivedAssemblyMirror() {
    }

    /**
     * Get the mirrorFeature field for the BTDerivedAssemblyMirror.
     * @return null if mirrorFeature is unset otherwise the mirrorFeature value
     */
    public BTMDerivedAssemblyMirrorFeature getMirrorFeature() {
        return mirrorFeature_;
    }
    private BTMDerivedAssemblyMirrorFeature mirrorFeature_ = null;

    /**
     * Set the mirrorFeature field for the BTDerivedAssemblyMirror.
     * @param mirrorFeature
     * @return The calling BTDerivedAssemblyMirror to allow call chaining.
     */
    public BTDerivedAssemblyMirror setMirrorFeature(final BTMDerivedAssemblyMirrorFeature mirrorFeature) {
        mirrorFeature_ = mirrorFeature;
        return (BTDerivedAssemblyMirror)this;
    }

    /**
     * Set the instanceControlNodes field for the BTDerivedAssemblyMirror.
     */
    public BTDerivedAssemblyMirror setInstanceControlNodes(final java.util.List<com.ixbetor.serialize.assembly.BTInstanceControlNode> instanceControlNodes) {
        // The parent stores the value; this override only narrows the return type so that chained
        // calls keep the BTDerivedAssemblyMirror type. The three setters below follow the same
        // pattern.
        super.setInstanceControlNodes(instanceControlNodes);
        return (BTDerivedAssemblyMirror)this;
    }

    /**
     * Set the customData field for the BTDerivedAssemblyMirror.
     */
    public BTDerivedAssemblyMirror setCustomData(final java.util.Map<String, com.ixbetor.serialize.bsedit.BTReferenceCustomData> customData) {
        super.setCustomData(customData);
        return (BTDerivedAssemblyMirror)this;
    }

    /**
     * Set the version field for the BTDerivedAssemblyMirror.
     */
    public BTDerivedAssemblyMirror setVersion(final int version) {
        super.setVersion(version);
        return (BTDerivedAssemblyMirror)this;
    }

    /**
     * Set the nodeId field for the BTDerivedAssemblyMirror.
     */
    public BTDerivedAssemblyMirror setNodeId(final com.ixbetor.serialize.util.BTObjectId nodeId) {
        super.setNodeId(nodeId);
        return (BTDerivedAssemblyMirror)this;
    }

    @Override
    public BTDerivedAssemblyMirror clone() {

        // The construction mode stays active while the new BTDerivedAssemblyMirror is built and
        // filled, and it is closed even if copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode m = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            BTDerivedAssemblyMirror clone = new BTDerivedAssemblyMirror();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage origMessage) {
        // The parent copies the inherited fields before this class casts the argument and clones
        // mirrorFeature, so a message of the wrong type may fail in the parent first.
        super.copyData(origMessage);
         GBTDerivedAssemblyMirror other = (GBTDerivedAssemblyMirror)origMessage;
         if (other.mirrorFeature_ != null)
         {
             mirrorFeature_ = other.mirrorFeature_.clone();                
         }
         else
         {
             mirrorFeature_ = null;             
         }
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            int tmp;
            // Each flag records whether the stream supplied one base block. Which block a flag
            // covers is set by the case that assigns it, not by the number in its name.
            boolean hasDerivedFields4263 = false;
            boolean hasDerivedFields2703 = false;
            boolean hasDerivedFields26 = false;
            boolean hasDerivedFields27 = false;
            boolean hasDerivedFields28 = false;
            // Known ids go to the matching base reader, and unknown ids are skipped with
            // exitClass. For example, a stream with only blocks 2641 and 20 sets two flags, and
            // the GBTInstanceBase, GBTMNode and GBTCacheableTreeNode fields then receive defaults
            // below.
            while ((tmp = in.enterClass()) != 0) {
                switch (tmp) {
                case 2641: {
                    com.ixbetor.serialize.assembly.gen.GBTParametricInstance.readDataNonpolymorphic(in, this);
                    hasDerivedFields4263 = true;
                    break;
                }
                case 2263: {
                    com.ixbetor.serialize.assembly.gen.GBTInstanceBase.readDataNonpolymorphic(in, this);
                    hasDerivedFields2703 = true;
                    break;
                }
                case 19: {
                    com.ixbetor.serialize.bsedit.gen.GBTMNode.readDataNonpolymorphic(in, this);
                    hasDerivedFields26 = true;
                    break;
                }
                case 36: {
                    com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
                    hasDerivedFields27 = true;
                    break;
                }
                case 20: {
                    com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(in, this);
                    hasDerivedFields28 = true;
                    break;
                }
                default:
                    in.exitClass();
                }
            }
            // Any base whose block never appeared is reset to its defaults, so none of its fields
            // keeps a value from before the read.
            if (!hasDerivedFields4263) {
                com.ixbetor.serialize.assembly.gen.GBTParametricInstance.initNonpolymorphic(this);
            }
            if (!hasDerivedFields2703) {
                com.ixbetor.serialize.assembly.gen.GBTInstanceBase.initNonpolymorphic(this);
            }
            if (!hasDerivedFields26) {
                com.ixbetor.serialize.bsedit.gen.GBTMNode.initNonpolymorphic(this);
            }
            if (!hasDerivedFields27) {
                com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (!hasDerivedFields28) {
                com.ixbetor.serialize.tree.gen.GBTTreeNode.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes there are no block ids to dispatch on, so all five
            // bases are read in this fixed order, which must match the order of the data in the
            // stream.
            com.ixbetor.serialize.assembly.gen.GBTParametricInstance.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.assembly.gen.GBTInstanceBase.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.bsedit.gen.GBTMNode.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * Same pattern as the base readers: if mirrorFeature is absent it is reset to null, and the
     * class block is closed with exitClass at the end.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTDerivedAssemblyMirror parent)  throws java.io.IOException
    {
        if (in.enterField(MIRRORFEATURE, 0, (byte) 11)) {
            in.enterObject();
            parent.mirrorFeature_ = in.readPolymorphic(BTMDerivedAssemblyMirrorFeature.class, true);
            in.exitObject();
            in.exitField();
        } else {
            parent.mirrorFeature_ = null;
        }

        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTDerivedAssemblyMirror parent) {
        parent.mirrorFeature_ = null;
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTDerivedAssemblyMirror parent, boolean hasDerivedFields) throws java.io.IOException
    {
        // 4204 is the block id used when a subclass writer calls in; Unknown4204 below uses the
        // same number.
        if (hasDerivedFields) out.enterClass(4204);
        
        if (parent.mirrorFeature_ != null || out.isExportMode()) {
            out.enterField(MIRRORFEATURE, 0, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(parent.mirrorFeature_);
            out.exitObject();
            out.exitField();
        }
       out.exitClass();
       // After this class's block is closed, the BTParametricInstance writer is called with true
       // so that it opens its own block. The outer block is closed only when this call is the
       // top-level one.
       com.ixbetor.serialize.assembly.gen.GBTParametricInstance.writeDataNonpolymorphic(out, parent, true);
       if (!hasDerivedFields) out.exitClass();
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage origObject) {
        if (this == origObject) return true;
        if (!super.deepEquals(origObject))
            return false;

        GBTDerivedAssemblyMirror obj = (GBTDerivedAssemblyMirror)origObject;
        if (mirrorFeature_ == null) {
            if (obj.mirrorFeature_ != null) return false;
        } else if (!mirrorFeature_.deepEquals(obj.mirrorFeature_))
            return false;

        return true;
    }

    /**
     * Looks up a child by field index. Index 10817536 reads from instanceControlNodes at
     * indexInField through getBoundsChecked, and any index not listed returns null.
     */
    @Override
    public com.ixbetor.serialize.tree.BTTreeNode getChild(com.ixbetor.serialize.tree.BTChildReference child) {
        switch (child.getFieldIndex()) {
        case FIELD_INDEX_MIRRORFEATURE: {
            return getMirrorFeature();
        }
        case 10817536: {
            return getBoundsChecked(getInstanceControlNodes(), child.getIndexInField());                                  
        }
        default: {
            return null;
        }
        }
    }

    @Override
    public boolean setChild(com.ixbetor.serialize.tree.BTChildReference child, com.ixbetor.serialize.tree.BTTreeNode node) {
        // A node of the wrong type, or a list position out of range, is caught and reported as
        // false instead of being thrown. For the list slot, List.set replaces an existing element
        // and cannot append one.
        try {
            switch (child.getFieldIndex()) {
            case FIELD_INDEX_MIRRORFEATURE: {
                setMirrorFeature((BTMDerivedAssemblyMirrorFeature)node);
                return true;
            }
            case 10817536: {
                getInstanceControlNodes().set(child.getIndexInField(), (com.ixbetor.serialize.assembly.BTInstanceControlNode)node);
                return true;
            }
            default: {
                return false;
            }
            }
        } catch (ClassCastException | IllegalArgumentException |IndexOutOfBoundsException e) {
            return false;
        }
    }

    @Override 
    public boolean toNextReference(com.ixbetor.serialize.tree.BTChildReference child) {
        // Navigation goes from mirrorFeature to the list field, keeping the current indexInField.
        // Inside the list it moves one position forward while the next position exists: with 3
        // nodes, index 1 becomes 2 and returns true, but index 2 returns false because 3 < 3
        // fails. A negative index also returns false.
        switch (child.getFieldIndex()) {
        case FIELD_INDEX_MIRRORFEATURE: {
            child.setFieldIndex(10817536);
            break;
        }
        case 10817536: {
            if (child.getIndexInField() >= 0 && child.getIndexInField() + 1 < getInstanceControlNodes().size()) {
                child.setIndexInField(child.getIndexInField() + 1);
            } else {
                return false;
            }
            break;
        }
        default: {
            return false;
        }}
        return true;
    }

    /**
     * 10817536 is the only field that holds a list of children; every other index returns null.
     */
    public java.util.List<? extends com.ixbetor.serialize.tree.BTTreeNode> getChildListField(int fieldList) {                               
        switch (fieldList) {
        case 10817536: {
            return getInstanceControlNodes();
        }
        default: {
            return null;
        }
        }
    }

    @Override
    public java.util.List<Integer> getChildListIndices() {
        // One-element list, because instanceControlNodes is the only list-valued child field.
        return java.util.Collections.singletonList(10817536);
    }

    @Override
    public java.util.List<Integer> getChangeableChildFieldIndices() {
        // These two indices are the only ones getChildField and setChildField handle: 9269249 maps
        // to version and the other to mirrorFeature.
        return java.util.Arrays.asList(FIELD_INDEX_MIRRORFEATURE, 9269249);
    }

    @Override
    public com.ixbetor.serialize.tree.BTFieldValue getChildField(int fieldIndex) {
        // Version is wrapped as an integer value and mirrorFeature as an object value; any other
        // index yields null.
        com.ixbetor.serialize.tree.BTFieldValue fieldValue;
        switch (fieldIndex) {
        case 9269249: {
            fieldValue = new com.ixbetor.serialize.tree.BTFieldValueInteger(getVersion());
            break;
        }
        case FIELD_INDEX_MIRRORFEATURE: {
            fieldValue = new com.ixbetor.serialize.tree.BTFieldValueObject(getMirrorFeature());
            break;
        }
        default:
            fieldValue = null;
        }
        return fieldValue;
    }

    @Override
    public boolean setChildField(int fieldIndex, com.ixbetor.serialize.tree.BTFieldValue fieldValue) {
        boolean returnValue;
        // The casts fail with ClassCastException when the BTFieldValue type or the node type does
        // not match the field, and the method then returns false without setting anything.
        try {
            switch (fieldIndex) {
            case 9269249: {
                setVersion(((com.ixbetor.serialize.tree.BTFieldValueInteger)fieldValue).getValue());
                returnValue = true;
                break;
            }
            case FIELD_INDEX_MIRRORFEATURE: {
                setMirrorFeature((BTMDerivedAssemblyMirrorFeature)((com.ixbetor.serialize.tree.BTFieldValueObject)fieldValue).getValue());
                returnValue = true;
                break;
            }
            default:
                returnValue = false;
            }
        } catch (ClassCastException |IllegalArgumentException e) {
            returnValue = false;
        }
        return returnValue;
    }

    
    /**
     * Runs the inherited checks, then checks mirrorFeature only when it is set.
     */
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        if (getMirrorFeature() != null) {
            getMirrorFeature().verifyNoNullsInCollections();
        }
    }
    
    /**
     * Concrete subclass that reports isUnknownClass as true. Its clone keeps the Unknown4204 type.
     * Its deepEquals is true only for the same instance, regardless of field contents.
     */
    public static final class Unknown4204 extends BTDerivedAssemblyMirror { 

        @Override
        public Unknown4204 clone() {
            try (com.ixbetor.serialize.util.BTConstructionMode m = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                Unknown4204 clone = new Unknown4204();
                clone.copyData(this);
                return clone;
            }
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage obj) {
            return this == obj;
        }

		public final boolean isUnknownClass() {
			return true;
		}

    }
    
    
               /**
                * Starting point for a walk over the children: toNextReference goes from this index
                * to the instanceControlNodes list.
                */
               @Override
    public int getFirstChildField() {
        return FIELD_INDEX_MIRRORFEATURE;
    }
}
