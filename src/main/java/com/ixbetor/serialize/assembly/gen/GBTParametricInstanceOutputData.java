/*
 * Holds and serializes the output of a parametric instance: an identifier string and two child
 * lists, output instances and output features, on top of the tree-node base. Reading fills each
 * field from the stream or falls back to an empty default. Writing omits fields still at that
 * default unless the stream is in export mode, so the reader's defaults, initNonpolymorphic and
 * the field initializers must agree. The two lists are the node's children, addressed through
 * FIELD_INDEX constants with output instances visited before output features. The identifier is
 * the single editable field value.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTInstanceBase;
import com.ixbetor.serialize.assembly.BTMAssemblyFeature;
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

@SuppressWarnings("javadoc")
public abstract class GBTParametricInstanceOutputData extends BTTreeNode {

    /**
     * Default constructor
     */
    protected GBTParametricInstanceOutputData() {}

    /**
     * Construct message and set corresponding information.
     * @param nodeId
     */
    protected GBTParametricInstanceOutputData(BTObjectId nodeId) {
        super(nodeId);
    }

    /**
     * Get the value of 'parametricInstanceId'
     */
    public String getParametricInstanceId() {
        return parametricInstanceId_;
    }

    /**
     * Set the value of 'parametricInstanceId'
     */
    public BTParametricInstanceOutputData setParametricInstanceId(String value) {
        // Null is rejected so the field always holds a usable value; nonChildDeepEquals and
        // deepEquals call methods on it without a null check.
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        parametricInstanceId_ = value;
        return (BTParametricInstanceOutputData)this;
    }

    /**
     * Get the value of 'outputInstances'
     */
    public List<BTInstanceBase> getOutputInstances() {
        return outputInstances_;
    }

    /**
     * Set the value of 'outputInstances'
     */
    public BTParametricInstanceOutputData setOutputInstances(List<BTInstanceBase> value) {
        // The list is stored as given, not copied, so later changes the caller makes to it show
        // through this node.
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        outputInstances_ = value;
        return (BTParametricInstanceOutputData)this;
    }

    /**
     * Get the value of 'outputFeatures'
     */
    public List<BTMAssemblyFeature> getOutputFeatures() {
        return outputFeatures_;
    }

    /**
     * Set the value of 'outputFeatures'
     */
    public BTParametricInstanceOutputData setOutputFeatures(List<BTMAssemblyFeature> value) {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        outputFeatures_ = value;
        return (BTParametricInstanceOutputData)this;
    }

    @Override
    public BTParametricInstanceOutputData setNodeId(BTObjectId nodeId) {
        super.setNodeId(nodeId);
        return (BTParametricInstanceOutputData)this;
    }

    @Override
    public BTParametricInstanceOutputData clone() {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTParametricInstanceOutputData retval = new BTParametricInstanceOutputData();
            retval.copyData(this);
            return retval;
        }
    }

    @Override
    public void copyData(BTSerializableMessage other) {
        super.copyData(other);
        GBTParametricInstanceOutputData o = (GBTParametricInstanceOutputData)other;
        // Strings are immutable, so sharing the identifier is enough; the lists go through
        // cloneList rather than being assigned directly.
        parametricInstanceId_ = o.parametricInstanceId_;
        outputInstances_ = cloneList(o.outputInstances_);
        outputFeatures_ = cloneList(o.outputFeatures_);
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        if (in.supportsFlexibleBaseClasses()) {
            readDataNonpolymorphic(in, this);

            // Records whether the tree-node section appeared, so a missing section still resets
            // those inherited fields through GBTTreeNode.initNonpolymorphic.
            boolean foundTreeNode = false;
            while (true) {
                // Sections may arrive in any order. The tree-node section is read in place,
                // unrecognised ones are closed unread, and 0 ends the loop.
                switch (in.enterClass()) {
                case 20:
                    GBTTreeNode.readDataNonpolymorphic(in, this);
                    foundTreeNode = true;
                    continue;
                case 0:
                    break;
                default:
                    in.exitClass();
                    continue;
                }
                break;
            }

            if (!foundTreeNode) {
                GBTTreeNode.initNonpolymorphic(this);
            }
        } else {
            // Fixed-order stream: this class's fields first, then the tree-node base.
            readDataNonpolymorphic(in, this);
            GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTParametricInstanceOutputData instance) throws IOException {

        // Each field is optional. When enterField finds it, the value is read and the field
        // closed; otherwise the same empty default is used that writeDataNonpolymorphic leaves
        // out.
        if (in.enterField("parametricInstanceId", 0, (byte)7)) {
            instance.parametricInstanceId_ = in.readString();
            in.exitField();
        } else {
            instance.parametricInstanceId_ = "";
        }

        if (in.enterField("outputInstances", 1, (byte)9)) {
            // enterArray gives the element count, which presizes the list. Each element sits in
            // its own object frame and is read with readPolymorphic against the list's element
            // type.
            final int numEntries_ = in.enterArray();
            ArrayList<BTInstanceBase> outputInstances_ = new ArrayList<>(numEntries_);
            for (int count_ = 0; count_ < numEntries_; count_++) {
                in.enterObject();
                BTInstanceBase item_ = in.readPolymorphic(BTInstanceBase.class, true);
                in.exitObject();
                outputInstances_.add(item_);
            }
            instance.outputInstances_ = outputInstances_;
            in.exitArray();
            in.exitField();
        } else {
            instance.outputInstances_ = new ArrayList<>();
        }

        // Same pattern as outputInstances. A missing field yields a fresh empty list, never null.
        if (in.enterField("outputFeatures", 2, (byte)9)) {
            final int numEntries_ = in.enterArray();
            ArrayList<BTMAssemblyFeature> outputFeatures_ = new ArrayList<>(numEntries_);
            for (int count_ = 0; count_ < numEntries_; count_++) {
                in.enterObject();
                BTMAssemblyFeature item_ = in.readPolymorphic(BTMAssemblyFeature.class, true);
                in.exitObject();
                outputFeatures_.add(item_);
            }
            instance.outputFeatures_ = outputFeatures_;
            in.exitArray();
            in.exitField();
        } else {
            instance.outputFeatures_ = new ArrayList<>();
        }

        // Closes this class's section; readData reads the base sections afterwards.
        in.exitClass();
    }

    /**
     * Applies the same defaults a stream without these fields would produce.
     */
    protected static void initNonpolymorphic(GBTParametricInstanceOutputData instance) {
        instance.parametricInstanceId_ = "";
        instance.outputInstances_ = new ArrayList<>();
        instance.outputFeatures_ = new ArrayList<>();
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTParametricInstanceOutputData instance, boolean isSuperClass) throws IOException {
        if (isSuperClass) {
            // Only a call from a subclass opens this class's own section here.
            out.enterClass(674);
        }
        // Outside export mode a field equal to its default is skipped, and the reader restores it
        // as that default; export mode writes every field. The name, ordinal and type code must
        // match readDataNonpolymorphic.
        if (!("".equals(instance.parametricInstanceId_)) || out.isExportMode()) {
            out.enterField("parametricInstanceId", 0, (byte)7);
            out.writeString(instance.parametricInstanceId_);
            out.exitField();
        }
        // A list is written only when non-empty, or always in export mode. Its size goes to
        // enterArray, and each element is written polymorphically inside its own object frame.
        if ((instance.outputInstances_ != null && !instance.outputInstances_.isEmpty()) || out.isExportMode()) {
            out.enterField("outputInstances", 1, (byte)9);
            out.enterArray(instance.outputInstances_.size());
            for (int i = 0; i < instance.outputInstances_.size(); i++) {
                out.enterObject(true);
                out.writePolymorphic(instance.outputInstances_.get(i));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if ((instance.outputFeatures_ != null && !instance.outputFeatures_.isEmpty()) || out.isExportMode()) {
            out.enterField("outputFeatures", 2, (byte)9);
            out.enterArray(instance.outputFeatures_.size());
            for (int i = 0; i < instance.outputFeatures_.size(); i++) {
                out.enterObject(true);
                out.writePolymorphic(instance.outputFeatures_.get(i));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        // Closes this class's section before the tree-node data is written with isSuperClass set.
        // A top-level call then closes one more section.
        out.exitClass();
        GBTTreeNode.writeDataNonpolymorphic(out, instance, true);
        if (!isSuperClass) {
            out.exitClass();
        }
    }

    @Override
    public BTTreeNode getChild(BTChildReference ref) {
        // Only the two list fields hold children; any other field index, including the
        // identifier's, yields null.
        switch (ref.getFieldIndex()) {
        case FIELD_INDEX_OUTPUTINSTANCES:
            return getBoundsChecked(getOutputInstances(), ref.getIndexInField());
        case FIELD_INDEX_OUTPUTFEATURES:
            return getBoundsChecked(getOutputFeatures(), ref.getIndexInField());
        default:
            return null;
        }
    }

    @Override
    public boolean setChild(BTChildReference ref, BTTreeNode replacement) {
        // Failures return false instead of throwing. A replacement of the wrong type fails the
        // cast, and a bad index makes List.set throw IndexOutOfBoundsException. For example,
        // setting index 3 on a two-element outputFeatures list returns false and leaves the list
        // unchanged.
        try {
            switch (ref.getFieldIndex()) {
            case FIELD_INDEX_OUTPUTINSTANCES:
                getOutputInstances().set(ref.getIndexInField(), (BTInstanceBase)replacement);
                return true;
            case FIELD_INDEX_OUTPUTFEATURES:
                getOutputFeatures().set(ref.getIndexInField(), (BTMAssemblyFeature)replacement);
                return true;
            default:
                return false;
            }
        } catch (ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e) {
            return false;
        }
    }

    @Override
    public boolean toNextReference(BTChildReference ref) {
        // Walks output instances, then output features. With two output instances, index 0 moves
        // to 1. Index 1 fails the 1 + 1 < 2 test and jumps to output features index 0, as a
        // negative index also does. In output features, the last or a negative index returns false
        // to end the walk.
        switch (ref.getFieldIndex()) {
        case FIELD_INDEX_OUTPUTINSTANCES:
            if (ref.getIndexInField() < 0 || ref.getIndexInField() + 1 >= getOutputInstances().size()) {
                ref.setFieldIndex(FIELD_INDEX_OUTPUTFEATURES);
                ref.setIndexInField(0);
            } else {
                ref.setIndexInField(ref.getIndexInField() + 1);
            }
            return true;
        case FIELD_INDEX_OUTPUTFEATURES:
            if (ref.getIndexInField() < 0 || ref.getIndexInField() + 1 >= getOutputFeatures().size()) {
                return false;
            }
            ref.setIndexInField(ref.getIndexInField() + 1);
            return true;
        default:
            return false;
        }
    }

    @Override
    public List<? extends BTTreeNode> getChildListField(int fieldIndex) {
        switch (fieldIndex) {
        case FIELD_INDEX_OUTPUTINSTANCES:
            return getOutputInstances();
        case FIELD_INDEX_OUTPUTFEATURES:
            return getOutputFeatures();
        default:
            return null;
        }
    }

    @Override
    public List<Integer> getChildListIndices() {
        // Listed in the order toNextReference visits them.
        return (List<Integer>)Arrays.asList(FIELD_INDEX_OUTPUTINSTANCES, FIELD_INDEX_OUTPUTFEATURES);
    }

    @Override
    public int getFirstChildField() {
        // Traversal starts at output instances, matching the order in toNextReference.
        return FIELD_INDEX_OUTPUTINSTANCES;
    }

    @Override
    public boolean nonChildDeepEquals(BTTreeNode other) {
        // Beyond the base comparison, only the identifier is checked here; the two child lists are
        // not compared.
        if (!super.nonChildDeepEquals(other)) return false;
        GBTParametricInstanceOutputData m = (GBTParametricInstanceOutputData)other;
        if (!(parametricInstanceId_.equals(m.parametricInstanceId_))) return false;
        return true;
    }

    /**
     * Reports itself as an unknown class. Its clone keeps this type, and deepEquals is true only
     * for the same object.
     */
    public static final class Unknown674 extends BTParametricInstanceOutputData {
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public GBTParametricInstanceOutputData.Unknown674 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                GBTParametricInstanceOutputData.Unknown674 retval = new GBTParametricInstanceOutputData.Unknown674();
                retval.copyData(this);
                return retval;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            return this == other;
        }
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices() {
        // The identifier is the only field edited as a value; the two lists are edited as children
        // through setChild.
        return Collections.singletonList(FIELD_INDEX_PARAMETRICINSTANCEID);
    }

    @Override
    public BTFieldValue getChildField(int fieldIndex) {
        switch (fieldIndex) {
        case FIELD_INDEX_PARAMETRICINSTANCEID:
            // Builds a new string wrapper on each call; other indexes give null.
            return new BTFieldValueString(getParametricInstanceId());
        default:
            return null;
        }
    }

    @Override
    public boolean setChildField(int fieldIndex, BTFieldValue fieldValue) {
        switch (fieldIndex) {
        case FIELD_INDEX_PARAMETRICINSTANCEID:
            // A value of another BTFieldValue subtype fails the cast and returns false. Only
            // ClassCastException and IllegalArgumentException are caught, so other exceptions from
            // the setter propagate.
            try {
                setParametricInstanceId(((BTFieldValueString)fieldValue).getValue());
                return true;
            } catch (ClassCastException | IllegalArgumentException e) {
                return false;
            }
        default:
            return false;
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) return true;
        if (!super.deepEquals(other)) return false;
        GBTParametricInstanceOutputData m = (GBTParametricInstanceOutputData)other;
        if (!(parametricInstanceId_.equals(m.parametricInstanceId_))) return false;
        // Each list must match in size and then element by element in order, with deepEquals on
        // each pair. A null element matches only a null element.
        int count1_ = m.outputInstances_.size();
        if (outputInstances_.size() != count1_) return false;
        for (int i = 0; i < count1_; i++) {
            BTInstanceBase t1 = outputInstances_.get(i);
            BTInstanceBase t2 = m.outputInstances_.get(i);
            if (t1 == null) {
                if (t2 != null) return false;
            } else if (!(t1.deepEquals(t2))) {
                return false;
            }
        }
        count1_ = m.outputFeatures_.size();
        if (outputFeatures_.size() != count1_) return false;
        for (int i = 0; i < count1_; i++) {
            BTMAssemblyFeature t1 = outputFeatures_.get(i);
            BTMAssemblyFeature t2 = m.outputFeatures_.get(i);
            if (t1 == null) {
                if (t2 != null) return false;
            } else if (!(t1.deepEquals(t2))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Field names used in the stream and as keys of the export-name map.
     */
    public static final String PARAMETRICINSTANCEID = "parametricInstanceId";
    public static final String OUTPUTINSTANCES = "outputInstances";
    public static final String OUTPUTFEATURES = "outputFeatures";

    /**
     * Field indexes read from BTChildReference and passed to the child and field accessors; each
     * field has its own value.
     */
    public static final int FIELD_INDEX_PARAMETRICINSTANCEID = 2760704;
    public static final int FIELD_INDEX_OUTPUTINSTANCES = 2760705;
    public static final int FIELD_INDEX_OUTPUTFEATURES = 2760706;

    /**
     * The value of field 'parametricInstanceId'.
     */
    private String parametricInstanceId_ = "";

    /**
     * The value of field 'outputInstances'.
     */
    private List<BTInstanceBase> outputInstances_ = new ArrayList<>();

    /**
     * The value of field 'outputFeatures'.
     */
    private List<BTMAssemblyFeature> outputFeatures_ = new ArrayList<>();

    static
    {
        // Starts from the tree-node map and adds each of the three fields mapped to itself, so
        // exported names equal field names. The result is read-only.
        Map<String, String> m = new HashMap<>();
        m.putAll(BTTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(PARAMETRICINSTANCEID, PARAMETRICINSTANCEID);
        m.put(OUTPUTFEATURES, OUTPUTFEATURES);
        m.put(OUTPUTINSTANCES, OUTPUTINSTANCES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    /**
     * Map between field names and the field names in an exported file
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
}
