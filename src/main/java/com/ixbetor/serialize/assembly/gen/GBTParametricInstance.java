/*
 * Adds a list of instance control nodes to BTInstanceBase, serializes that list, and exposes it to
 * tree navigation as a child list. readData reads this section first and then up to four parent
 * sections picked by class id, giving defaults to each one that is absent, or reads all four in a
 * fixed order when flexible base classes are off. writeData emits the list, closes this section
 * and delegates to GBTInstanceBase with parentIsBase set to true. The child accessors route by
 * field index: the control-node list is reached by position, and index 9269249 reaches the version
 * as an integer field value.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTInstanceBase;
import com.ixbetor.serialize.assembly.BTInstanceControlNode;
import com.ixbetor.serialize.assembly.BTParametricInstance;
import com.ixbetor.serialize.bsedit.BTReferenceCustomData;
import com.ixbetor.serialize.bsedit.gen.GBTMNode;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueInteger;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serialization class for BTParametricInstance
 */
public abstract class GBTParametricInstance extends BTInstanceBase {
    public static final int FIELD_INDEX_INSTANCECONTROLNODES = 10817536;

    public static final String INSTANCECONTROLNODES = "instanceControlNodes";

    public static final int MASK64 = 63;
    public static final int NODE_ID_BASE_LENGTH = 16;
    public static final String OUTPUT_INSTANCE_PREFIX = "I";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * Starts empty; readData and initNonpolymorphic replace it with a new list.
     */
    private List<BTInstanceControlNode> instanceControlNodes_ = new ArrayList<BTInstanceControlNode>();

    static {
        Map<String, String> m = new HashMap<String, String>();
        m.putAll(com.ixbetor.serialize.assembly.BTInstanceBase.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(INSTANCECONTROLNODES, INSTANCECONTROLNODES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    /**
     * Protected, so objects come only from subclasses such as BTParametricInstance.
     */
    protected GBTParametricInstance() {
    }

    /**
     * Returns the stored list, which getChild, setChild and getChildListField also work on, so
     * tree edits land in this object.
     */
    public List<BTInstanceControlNode> getInstanceControlNodes() {
        return instanceControlNodes_;
    }

    /**
     * The list is kept as passed, so the caller and this object share it.
     */
    public BTParametricInstance setInstanceControlNodes(List<BTInstanceControlNode> instanceControlNodes) {
        if (instanceControlNodes == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        instanceControlNodes_ = instanceControlNodes;
        return (BTParametricInstance) this;
    }

    /**
     * These overrides only narrow the return type, so chained calls keep the concrete type.
     */
    @Override
    public BTParametricInstance setCustomData(Map<String, BTReferenceCustomData> customData) {
        super.setCustomData(customData);
        return (BTParametricInstance) this;
    }

    @Override
    public BTParametricInstance setVersion(int version) {
        super.setVersion(version);
        return (BTParametricInstance) this;
    }

    @Override
    public BTParametricInstance setNodeId(BTObjectId nodeId) {
        super.setNodeId(nodeId);
        return (BTParametricInstance) this;
    }

    @Override
    public BTParametricInstance clone() {
        try (BTConstructionMode s = BTConstructionMode.setSerializing()) {
            BTParametricInstance c = new BTParametricInstance();
            c.copyData(this);
            return c;
        }
    }

    @Override
    public void copyData(BTSerializableMessage untyped) {
        // Parent data first; the list comes from cloneList applied to the other object's list, and
        // the cast throws on a different type.
        super.copyData(untyped);
        GBTParametricInstance other = (GBTParametricInstance) untyped;
        instanceControlNodes_ = cloneList(other.instanceControlNodes_);
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        readDataNonpolymorphic(in, this);

        if (in.supportsFlexibleBaseClasses()) {
            // Unknown number of parent classes; read until these are exhausted
            boolean readInstanceBase = false;
            boolean readMNode = false;
            boolean readCacheableTreeNode = false;
            boolean readTreeNode = false;
            // Example: ids 2263, 20, 0 read the instance-base and tree-node sections, skip none,
            // and afterwards give MNode and cacheable tree node their defaults. Any other id is
            // skipped through exitClass.
            for(;;) {
                int classId = in.enterClass();
                if (classId == 0)
                    break;
                else if (classId == 2263) {
                    readInstanceBase = true;
                    GBTInstanceBase.readDataNonpolymorphic(in, this);
                } else if (classId == 19) {
                    readMNode = true;
                    GBTMNode.readDataNonpolymorphic(in, this);
                } else if (classId == 36) {
                    readCacheableTreeNode = true;
                    GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
                } else if (classId == 20) {
                    readTreeNode = true;
                    GBTTreeNode.readDataNonpolymorphic(in, this);
                } else
                    in.exitClass();
            }
            // Defaults are applied after the loop, so a section counts wherever it appears in the
            // stream.
            if (!readInstanceBase)
                GBTInstanceBase.initNonpolymorphic(this);
            if (!readMNode)
                GBTMNode.initNonpolymorphic(this);
            if (!readCacheableTreeNode)
                GBTCacheableTreeNode.initNonpolymorphic(this);
            if (!readTreeNode)
                GBTTreeNode.initNonpolymorphic(this);
        } else {
            // This fixed order of instance base, MNode, cacheable tree node and then tree node is
            // what the reader expects when flexible base classes are off.
            GBTInstanceBase.readDataNonpolymorphic(in, this);
            GBTMNode.readDataNonpolymorphic(in, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
            GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTParametricInstance instance) throws IOException {
        int len;
        // Type code 9 marks an array. Each element is read polymorphically inside its own object
        // frame, and the field is replaced only after every element is read.
        if (in.enterField(INSTANCECONTROLNODES, 0, (byte) 9)) {
            len = in.enterArray();
            ArrayList<BTInstanceControlNode> tmp;
            tmp = new ArrayList<BTInstanceControlNode>(len);
            for(int i = 0; i < len; i++) {
                BTInstanceControlNode c;
                in.enterObject();
                c = (BTInstanceControlNode) in.readPolymorphic(BTInstanceControlNode.class, true);
                in.exitObject();
                tmp.add(c);
            }
            instance.instanceControlNodes_ = tmp;
            in.exitArray();
            in.exitField();
        } else
            instance.instanceControlNodes_ = new ArrayList<BTInstanceControlNode>();
        // Closes this section so that readData's parent reads start at the next one.
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTParametricInstance instance) {
        instance.instanceControlNodes_ = new ArrayList<BTInstanceControlNode>();
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTParametricInstance instance, boolean parentIsBase) throws IOException {
        int len;
        // Opens section 2641 only when a subclass writer calls this method; from writeData the
        // section is not opened here and an extra exitClass runs at the end instead.
        if (parentIsBase)
            out.enterClass(2641);
        // An empty list is skipped unless in export mode, and it reads back as an empty list.
        if ((instance.instanceControlNodes_ != null && !instance.instanceControlNodes_.isEmpty()) || out.isExportMode()) {
            out.enterField(INSTANCECONTROLNODES, 0, (byte) 9);
            len = instance.instanceControlNodes_.size();
            out.enterArray(len);
            for(int i = 0; i < len; i++) {
                BTInstanceControlNode c;
                c = instance.instanceControlNodes_.get(i);
                out.enterObject(true);
                out.writePolymorphic(c);
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        out.exitClass(); // end base class
        // After this section is closed, GBTInstanceBase writes its own section for the same
        // instance.
        GBTInstanceBase.writeDataNonpolymorphic(out, instance, true);
        if (!parentIsBase)
            out.exitClass();
    }

    /**
     * Flags itself as unknown, copies data on clone, and counts as equal only to itself.
     */
    public static final class Unknown2641 extends BTParametricInstance {
        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public Unknown2641 clone() {
            try (BTConstructionMode s = BTConstructionMode.setSerializing()) {
                Unknown2641 c = new Unknown2641();
                c.copyData(this);
                return c;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            return this == other;
        }
    }

    @Override
    public BTTreeNode getChild(BTChildReference childRef) {
        // Only the control-node field resolves, through getBoundsChecked with the index in the
        // field; any other field index yields null.
        switch(childRef.getFieldIndex()) {
            case FIELD_INDEX_INSTANCECONTROLNODES: {
                return getBoundsChecked(getInstanceControlNodes(), childRef.getIndexInField());
            }
        }
        return null;
    }

    @Override
    public boolean setChild(BTChildReference childRef, BTTreeNode newChild) {
        try {
            switch(childRef.getFieldIndex()) {
                case FIELD_INDEX_INSTANCECONTROLNODES: {
                    // A wrong element type, a rejected value or a bad index is caught and gives
                    // false instead of throwing; for example, index 3 on a two-element list
                    // returns false.
                    getInstanceControlNodes().set(childRef.getIndexInField(), (BTInstanceControlNode) newChild);
                    return true;
                }
            }
        } catch(ClassCastException|IllegalArgumentException|IndexOutOfBoundsException e) { // fall through
        }
        return false;
    }

    @Override
    public boolean toNextReference(BTChildReference ref) {
        switch(ref.getFieldIndex()) {
            case FIELD_INDEX_INSTANCECONTROLNODES: {
                // Advances only when a next element exists: on a list of size 3, index 1 moves to
                // 2 and returns true, while index 2 or any negative index returns false and leaves
                // the reference unchanged.
                if (ref.getIndexInField() >= 0 && ref.getIndexInField()+1 < getInstanceControlNodes().size()) {
                    ref.setIndexInField(ref.getIndexInField()+1);
                    return true;
                }
                else
                    return false;
            }
        }
        return false;
    }

    @Override
    public List<? extends BTTreeNode> getChildListField(int field) {
        switch(field) {
            case FIELD_INDEX_INSTANCECONTROLNODES: {
                return getInstanceControlNodes();
            }
            default:
                return null;
        }
    }

    @Override
    public List<Integer> getChildListIndices() {
        // The control-node list is the only child list field.
        return Collections.singletonList(FIELD_INDEX_INSTANCECONTROLNODES);
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices() {
        // Index 9269249 is the only changeable scalar field, and getChildField and setChildField
        // map it to the version.
        return Collections.singletonList(9269249);
    }

    @Override
    public BTFieldValue getChildField(int ix) {
        switch(ix) {
            case 9269249:
                return new BTFieldValueInteger(getVersion());
            default:
                return null;
        }
    }

    @Override
    public boolean setChildField(int ix, BTFieldValue value) {
        try {
            switch(ix) {
                case 9269249:
                    // The value must be a BTFieldValueInteger; any other type is caught as
                    // ClassCastException and gives false.
                    setVersion(((BTFieldValueInteger) value).getValue());
                    return true;
            }
        } catch(ClassCastException|IllegalArgumentException e) { // fall through
        }
        return false;
    }

    @Override
    public boolean deepEquals(BTSerializableMessage untyped) {
        int size;
        if (this == untyped) return true;
        if (!super.deepEquals(untyped)) return false;
        GBTParametricInstance other = (GBTParametricInstance) untyped;
        // Sizes are compared first, then elements pairwise by position: two nulls match, a null
        // against a non-null fails, and otherwise the element's own deepEquals decides.
        size = other.instanceControlNodes_.size();
        if (this.instanceControlNodes_.size() != size) return false;
        for(int i = 0; i < size; i++) {
            BTInstanceControlNode c1, c2;
            c1 = this.instanceControlNodes_.get(i);
            c2 = other.instanceControlNodes_.get(i);
            if (c1 != null) {
                if (!c1.deepEquals(c2)) return false;
            } else {
                if (c2 != null) return false;
            }
        }
        return true;
    }

    @Override
    public int getFirstChildField() {
        return GBTParametricInstance.FIELD_INDEX_INSTANCECONTROLNODES;
    }

}
