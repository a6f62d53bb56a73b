/*
 * Holds a node's suppression flag and optional suppression state, and moves them through binary
 * streams, copies, deep equality and the tree's child-access API. Reading fills this class's own
 * fields first. It then either walks tagged base-class sections or reads GBTMNode,
 * GBTCacheableTreeNode and GBTTreeNode data in a fixed order, depending on the stream. Writing
 * emits this class's section and then hands off to GBTMNode's writer. Fields at their defaults are
 * skipped on write unless in export mode, and the reader restores those same defaults when a field
 * is absent, so both sides must agree on them.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTInstanceControlNode;
import com.ixbetor.serialize.bsedit.BTMNode;
import com.ixbetor.serialize.bsedit.BTMSuppressionState;
import com.ixbetor.serialize.bsedit.gen.GBTMNode;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueBoolean;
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

@SuppressWarnings("unused")
public abstract class GBTInstanceControlNode extends BTMNode  {
    /**
     * The low 12 bits carry the field's position within this class, 0 here and 1 below, which is
     * the same number passed to enterField; the upper part is the 750 that the writer also passes
     * to enterClass.
     */
    public static final int FIELD_INDEX_SUPPRESSED = 750 << 12 | 0; // 3072000
    public static final int FIELD_INDEX_SUPPRESSIONSTATE = 750 << 12 | 1; // 3072001
    public static final String SUPPRESSED = "suppressed";
    public static final String SUPPRESSIONSTATE = "suppressionState";
    /**
     * These defaults, false and null, are what the reader assigns when a field is absent and what
     * the writer omits outside export mode.
     */
    private boolean suppressed_ = false;
    private BTMSuppressionState suppressionState_ = null;

    protected GBTInstanceControlNode() {}

    public boolean getSuppressed() {
        return suppressed_;
    }
    /**
     * Returns this as BTInstanceControlNode so setter calls can be chained.
     */
    public BTInstanceControlNode setSuppressed(boolean val) {
        suppressed_ = val;
        return (BTInstanceControlNode)this;
    }
    public BTMSuppressionState getSuppressionState() {
        return suppressionState_;
    }
    /**
     * Stores the reference as given; passing null clears the state.
     */
    public BTInstanceControlNode setSuppressionState(BTMSuppressionState val) {
        suppressionState_ = val;
        return (BTInstanceControlNode)this;
    }
    @Override
    public BTInstanceControlNode setNodeId(BTObjectId val) {
        super.setNodeId(val);
        return (BTInstanceControlNode)this;
    }
    @Override
    public BTInstanceControlNode clone() {
        // The node is built under the serializing mode, which try-with-resources closes on exit,
        // even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTInstanceControlNode obj = new BTInstanceControlNode();
            obj.copyData(this);
            return obj;
        }
    }
    @Override
    public void copyData(BTSerializableMessage other) {
        // Base-class fields are copied first; the suppression state is then cloned so the copy and
        // the source do not share one state object, while a null state stays null.
        super.copyData(other);
        GBTInstanceControlNode _other = (GBTInstanceControlNode)other;
        suppressed_ = _other.suppressed_;
        if (_other.suppressionState_ != null) {
            suppressionState_ = _other.suppressionState_.clone();
        } else {
            suppressionState_ = null;
        }
    }
    


    @Override
    public void readData(BTInputStream in) throws IOException {
        // Own fields come first, matching writeDataNonpolymorphic, which writes this class's
        // section before the base class.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            // These flags record which base-class sections arrived, so that those missing can be
            // given defaults after the loop.
            boolean __bsedit = false, __treeNode = false, __cacheableTreeNode = false;
            while (true) {
                // A return of 0 ends the loop; any other number picks the base-class reader, and
                // an unrecognized number has its section closed without reading its fields.
                int __classIndex = in.enterClass();
                if (__classIndex == 0) {
                    break;
                }
                switch (__classIndex) {
                    case 19: // GBTMNode
                        GBTMNode.readDataNonpolymorphic(in, this);
                        __bsedit = true;
                        break;
                    case 36: // GBTCacheableTreeNode
                        GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
                        __cacheableTreeNode = true;
                        break;
                    case 20: // GBTTreeNode
                        GBTTreeNode.readDataNonpolymorphic(in, this);
                        __treeNode = true;
                        break;
                    default:
                        in.exitClass();
                        break;
                }
            }
            // Example: if the stream held only the GBTMNode section, __cacheableTreeNode and
            // __treeNode stay false, so those two base parts are reset to defaults instead of
            // keeping values left from earlier.
            if (!__bsedit) {
                GBTMNode.initNonpolymorphic(this);
            }
            if (!__cacheableTreeNode) {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (!__treeNode) {
                GBTTreeNode.initNonpolymorphic(this);
            }
        } else {            
            // No class index is read on this path, so the order of these three calls alone decides
            // which reader consumes which part of the stream.
            GBTMNode.readDataNonpolymorphic(in, this); 
            GBTCacheableTreeNode.readDataNonpolymorphic(in, this); 
            GBTTreeNode.readDataNonpolymorphic(in, this);         
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTInstanceControlNode obj) throws IOException {
        // Each field is looked up by name, position and type code; an absent field gets its
        // default, so an object reused for reading keeps no old value.
        if (in.enterField(SUPPRESSED, 0,  (byte) 0)) {
            obj.suppressed_ = in.readBoolean();
            in.exitField();
        } else {
            obj.suppressed_ = false;
        }
        if (in.enterField(SUPPRESSIONSTATE, 1,  (byte) 11)) { // object
            // The state is read polymorphically, so the stored object may be any
            // BTMSuppressionState subtype the stream names.
            in.enterObject();
            obj.suppressionState_ = (BTMSuppressionState) in.readPolymorphic(BTMSuppressionState.class, true);
            in.exitObject();
            in.exitField();
        } else {
            obj.suppressionState_ = null;
        }
        in.exitClass();
    }

    /**
     * Gives the same values that readDataNonpolymorphic assigns to absent fields.
     */
    protected static void initNonpolymorphic(GBTInstanceControlNode obj) {
        obj.suppressed_ = false;
        obj.suppressionState_ = null;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * As a base-class writer it opens a section tagged 750 for flexible readers. Either way
     * exitClass runs after the fields, and once more after the base class only at top level.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTInstanceControlNode obj, boolean isSuperclass) throws IOException {
        if (isSuperclass) {
            out.enterClass(750);
        }
        // Example: with suppressed false and a null state outside export mode, no field is
        // written, only the class boundaries; a reader then finds both fields absent and restores
        // false and null.
        if (obj.suppressed_ || out.isExportMode()) {
            out.enterField(SUPPRESSED, 0, (byte) 0);
            out.writeBoolean(obj.suppressed_);
            out.exitField ();
        }
        if ((obj.suppressionState_ != null) || out.isExportMode()) {
            out.enterField(SUPPRESSIONSTATE, 1, (byte) 11); // object
            // The object is marked polymorphic so the reader can recover the exact subtype; in
            // export mode a null state is still written.
            out.enterObject(true); // always polymorphic
            out.writePolymorphic(obj.suppressionState_);
            out.exitObject ();
            out.exitField ();
        }
        out.exitClass();
        GBTMNode.writeDataNonpolymorphic(out, obj, true); 
        if (!isSuperclass) {
            out.exitClass();
        }
    }

    @Override
    public BTTreeNode getChild(BTChildReference child) {
        switch (child.getFieldIndex()) {
            case FIELD_INDEX_SUPPRESSIONSTATE:
                return getSuppressionState();
            default:
                return null;
        }
    }

    @Override
    public boolean setChild(BTChildReference child, BTTreeNode newChild){
        // A node of the wrong type makes the cast throw ClassCastException, which returns false
        // with the field unchanged; a null newChild passes the cast and clears the state.
        try {
            switch (child.getFieldIndex()) {
                case FIELD_INDEX_SUPPRESSIONSTATE:
                    {
                        setSuppressionState((BTMSuppressionState)newChild);
                        return true;
                    }
                default:
                    return false;
            }
        } catch (ClassCastException ex) {
            return false;
        } catch (IllegalArgumentException ex) {
            return false;
        } catch (IndexOutOfBoundsException ex) {
            return false;
        }
    }

    @Override
    public boolean nonChildDeepEquals(BTTreeNode baseOther) {
        // suppressionState is a child per getChild and is not compared here, unlike in deepEquals;
        // only the suppressed flag is checked.
        if (!super.nonChildDeepEquals(baseOther)) {
            return false;
        }
        GBTInstanceControlNode other = (GBTInstanceControlNode) baseOther;
        if (!(suppressed_ == other.suppressed_)) {
            return false;
        }
        return true;
    }

    @Override    
    public List<Integer> getChangeableChildFieldIndices() {
        // Both fields are listed, including suppressed, which getChild does not expose but
        // getChildField and setChildField handle.
        return Arrays.asList(FIELD_INDEX_SUPPRESSED, FIELD_INDEX_SUPPRESSIONSTATE);
    }

    @Override
    public BTFieldValue getChildField(final int fieldIndex) {
        switch (fieldIndex) {
            case FIELD_INDEX_SUPPRESSED:
                return new BTFieldValueBoolean(getSuppressed());
            case FIELD_INDEX_SUPPRESSIONSTATE:
                return new BTFieldValueObject(getSuppressionState());
        default:
        		return null;
        }
    }

    @Override
    public boolean setChildField(final int fieldIndex, BTFieldValue newChild){
        // A wrapper of the wrong kind, such as an object wrapper for FIELD_INDEX_SUPPRESSED,
        // throws ClassCastException and returns false without changing anything.
        try {
            switch (fieldIndex) {
                case FIELD_INDEX_SUPPRESSED:
                    {
                        setSuppressed(((BTFieldValueBoolean)newChild).getValue());
                        return true;
                    }
                case FIELD_INDEX_SUPPRESSIONSTATE:
                    {
                        setSuppressionState((BTMSuppressionState)((BTFieldValueObject)newChild).getValue());
                        return true;
                    }
                default:
                    return false;
            }
        } catch (ClassCastException ex) {
            return false;
        } catch (IllegalArgumentException ex) {
            return false;
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage baseOther) {
        if (this == baseOther) {
            return true;
        }
        if (!super.deepEquals(baseOther)) {
            return false;
        }
        GBTInstanceControlNode other = (GBTInstanceControlNode) baseOther;
        if (!(suppressed_ == other.suppressed_)) {
            return false;
        }
        if (suppressionState_ == null) {
            if (other.suppressionState_ != null) {
                return false;
            }
        } else if (!suppressionState_.deepEquals(other.suppressionState_)) {
            return false;
        }
        return true;
    }

    
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        if (getSuppressionState() != null) {
            getSuppressionState().verifyNoNullsInCollections();
        }
    }

    @Override
    public int getFirstChildField() {
        return FIELD_INDEX_SUPPRESSIONSTATE;
    }

    /**
     * Reports itself as an unknown class, and deep equality reduces to identity, so two distinct
     * instances never compare deep-equal even with equal fields.
     */
    public static final class Unknown750 extends BTInstanceControlNode {
        @Override
        public Unknown750 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown750 obj = new Unknown750();
                obj.copyData(this);
                return obj;
            }
        }
        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            return this == other;
        }
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
    /**
     * Starts from every BTMNode entry and adds this class's two fields, each mapped to an export
     * name equal to its own name; the resulting map cannot be modified.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTMNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(SUPPRESSIONSTATE, "suppressionState");
        map.put(SUPPRESSED, "suppressed");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }
}
