/*
 * Holds the pattern feature of an assembly pattern node on top of the parametric-instance base,
 * and carries it through the layered stream format, deep copies, equality checks and child
 * navigation. readData reads this class's own layer first, then the ancestor layers either in a
 * fixed order or as coded blocks. writeData writes this layer and then passes the same stream to
 * the parent writer with isSuperclass set. Child navigation exposes patternFeature as a single
 * child, the instance control node list (field index 10817536) as a list child, and version
 * (9269249) as a changeable integer field. Setters return the object cast to BTAssemblyPattern so
 * calls can be chained.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTAssemblyPattern;
import com.ixbetor.serialize.assembly.BTInstanceControlNode;
import com.ixbetor.serialize.assembly.BTMAssemblyPatternFeature;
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
 * Constants, fields, and serialization methods for {@link com.ixbetor.serialize.assembly.BTAssemblyPattern}.
 */
@SuppressWarnings("unused")
public abstract class GBTAssemblyPattern extends BTParametricInstance {

    /** The default constructor is protected so that only subclasses create instances. */
    protected GBTAssemblyPattern() {
    }

        /**
         * Concrete subclass that reports itself as an unknown class; it adds no fields and uses
         * the inherited copy and serialization code.
         */
        public static final class Unknown1974 extends BTAssemblyPattern
        {
            @Override
            public Unknown1974 clone()
            {
                // The serializing construction mode stays set while the copy is built and filled,
                // and try-with-resources closes it even if copyData throws.
                try (BTConstructionMode mode = BTConstructionMode.setSerializing())
                {
                    final Unknown1974 clone = new Unknown1974();
                    clone.copyData(this);
                    return clone;
                }
            }

            @Override
            public boolean deepEquals(BTSerializableMessage other)
            {
                // Equality is by identity only, so two separate instances are never deep-equal,
                // even with identical data.
                return this == other;
            }

            @Override
            public final boolean isUnknownClass()
            {
                return true;
            }
        }

    // Field getters and setters

    private BTMAssemblyPatternFeature patternFeature_ = null;

    /** Get the value of patternFeature. */
    public BTMAssemblyPatternFeature getPatternFeature() {
        return patternFeature_;
    }

    /** Set the value of patternFeature. */
    public BTAssemblyPattern setPatternFeature(BTMAssemblyPatternFeature value) {
        patternFeature_ = value;
        // The cast keeps the concrete type for chained calls; it throws ClassCastException if the
        // runtime object is not a BTAssemblyPattern.
        return (BTAssemblyPattern) this;
    }

    /**
     * These overrides of the inherited setters only narrow the return type for chaining; the value
     * itself is stored by the parent class.
     */
    @Override
    public BTAssemblyPattern setInstanceControlNodes(List<BTInstanceControlNode> value) {
        super.setInstanceControlNodes(value);
        return (BTAssemblyPattern) this;
    }

    @Override
    public BTAssemblyPattern setCustomData(Map<String, BTReferenceCustomData> value) {
        super.setCustomData(value);
        return (BTAssemblyPattern) this;
    }

    @Override
    public BTAssemblyPattern setVersion(int value) {
        super.setVersion(value);
        return (BTAssemblyPattern) this;
    }

    @Override
    public BTAssemblyPattern setNodeId(BTObjectId value) {
        super.setNodeId(value);
        return (BTAssemblyPattern) this;
    }

    @Override
    public BTAssemblyPattern clone() {
        // The serializing construction mode is held while the new BTAssemblyPattern is created and
        // filled, and it is closed on exit even on failure.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            final BTAssemblyPattern clone = new BTAssemblyPattern();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(BTSerializableMessage otherMessage) {
        // Base-class fields are copied first; the cast that follows throws ClassCastException if
        // the source is not an assembly pattern.
        super.copyData(otherMessage);
        GBTAssemblyPattern other = (GBTAssemblyPattern) otherMessage;
        if (other.patternFeature_ != null) {
            // The feature is cloned rather than shared, so later edits to the copy's feature do
            // not reach the source.
            patternFeature_ = other.patternFeature_.clone();
        } else {
            patternFeature_ = null;
        }
    }

    // Serialization methods

    protected static void initNonpolymorphic(GBTAssemblyPattern target)
    {
        // Resets this layer to its default, which is no pattern feature.
        target.patternFeature_ = null;
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // This class's own layer always comes first in the stream, before any ancestor layer.
        readDataNonpolymorphic(in, this);
        // Without flexible base classes, the ancestor layers follow in a fixed order, nearest
        // parent first, and each reader is called unconditionally.
        if (!in.supportsFlexibleBaseClasses()) {
            GBTParametricInstance.readDataNonpolymorphic(in, this);
            GBTInstanceBase.readDataNonpolymorphic(in, this);
            GBTMNode.readDataNonpolymorphic(in, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
            GBTTreeNode.readDataNonpolymorphic(in, this);
            return;
        }
        // These flags record which ancestor layers appeared, so that the missing ones can be reset
        // after the loop.
        boolean readBTParametricInstance = false;
        boolean readBTInstanceBase = false;
        boolean readBTMNode = false;
        boolean readBTCacheableTreeNode = false;
        boolean readBTTreeNode = false;
        while (true) {
            // Each block starts with a class code, and a code of 0 ends the list. For example,
            // codes 2641, 20, then 0 read the parametric-instance and tree-node layers and leave
            // the other three layers to be initialised below.
            final int classCode = in.enterClass();
            if (classCode == 0) {
                break;
            }
            switch (classCode) {
                case 2641:
                    GBTParametricInstance.readDataNonpolymorphic(in, this);
                    readBTParametricInstance = true;
                    break;
                case 2263:
                    GBTInstanceBase.readDataNonpolymorphic(in, this);
                    readBTInstanceBase = true;
                    break;
                case 19:
                    GBTMNode.readDataNonpolymorphic(in, this);
                    readBTMNode = true;
                    break;
                case 36:
                    GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
                    readBTCacheableTreeNode = true;
                    break;
                case 20:
                    GBTTreeNode.readDataNonpolymorphic(in, this);
                    readBTTreeNode = true;
                    break;
                default:
                    // An unrecognised class code is skipped by leaving its block, so a stream that
                    // carries layers this class does not know can still be read.
                    in.exitClass();
                    break;
            }
        }
        // Layers absent from the stream get their defaults, so their fields are not left as they
        // were before the read.
        if (!readBTParametricInstance) {
            GBTParametricInstance.initNonpolymorphic(this);
        }
        if (!readBTInstanceBase) {
            GBTInstanceBase.initNonpolymorphic(this);
        }
        if (!readBTMNode) {
            GBTMNode.initNonpolymorphic(this);
        }
        if (!readBTCacheableTreeNode) {
            GBTCacheableTreeNode.initNonpolymorphic(this);
        }
        if (!readBTTreeNode) {
            GBTTreeNode.initNonpolymorphic(this);
        }
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        // false marks this as the top-level call, which changes how class blocks are opened and
        // closed in writeDataNonpolymorphic.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTAssemblyPattern target) throws IOException {
        // The field is read only when present; the writer uses the same field name, index 0 and
        // tag byte 11, so the two must stay in step.
        if (in.enterField(PATTERNFEATURE, 0, (byte) 11)) {
            in.enterObject();
            // The feature is read polymorphically, so the subclass of BTMAssemblyPatternFeature
            // recorded in the stream is the one restored.
            final BTMAssemblyPatternFeature value = in.readPolymorphic(BTMAssemblyPatternFeature.class, true);
            target.patternFeature_ = value;
            in.exitObject();
            in.exitField();
        } else {
            // An absent field means no pattern feature.
            target.patternFeature_ = null;
        }

        // Closes this class's layer so the caller can go on to the next class code.
        in.exitClass();
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTAssemblyPattern source, boolean isSuperclass) throws IOException {
        // Only when it is written as a parent layer does this class open its own block with class
        // code 1974; at the top level no code is written here.
        if (isSuperclass) {
            out.enterClass(1974);
        }

            // A null feature is omitted unless the stream is in export mode, which writes the
            // field regardless.
            if (source.patternFeature_ != null || out.isExportMode()) {
                out.enterField(PATTERNFEATURE, 0, (byte) 11);
                out.enterObject(true);
                out.writePolymorphic(source.patternFeature_);
                out.exitObject();
                out.exitField();
            }

        out.exitClass();

        // After this layer is closed, the parent layers are written with isSuperclass true, so
        // each one opens its own coded block.
        GBTParametricInstance.writeDataNonpolymorphic(out, source, true);
        // Only the top-level call issues this final exitClass, after every parent layer has been
        // written.
        if (!isSuperclass) {
            out.exitClass();
        }
    }

    // Message structure methods

    @Override
    public int getFirstChildField() {
        // Child traversal begins at the pattern feature; toNextReference then moves on to the
        // instance control node list.
        return FIELD_INDEX_PATTERNFEATURE;
    }

    @Override
    public BTTreeNode getChild(BTChildReference reference) {
        switch (reference.getFieldIndex()) {
            case FIELD_INDEX_PATTERNFEATURE:
                return getPatternFeature();
            // 10817536 is the field index of the instance control node list, as getChildListField
            // shows; the reference's index within the field picks the element.
            case 10817536:
                return getBoundsChecked(getInstanceControlNodes(), reference.getIndexInField());
        }
        return null;
    }

    @Override
    public boolean setChild(BTChildReference reference, BTTreeNode message) {
        try {
            switch (reference.getFieldIndex()) {
                case FIELD_INDEX_PATTERNFEATURE:
                    // A message of the wrong type raises ClassCastException, which is caught below
                    // so that the method returns false.
                    setPatternFeature((BTMAssemblyPatternFeature) message);
                    return true;
                case 10817536:
                    // List.set only replaces an existing element; an index outside the list raises
                    // IndexOutOfBoundsException and the method returns false rather than growing
                    // the list.
                    getInstanceControlNodes().set(reference.getIndexInField(), (BTInstanceControlNode) message);
                    return true;
            }
            return false;
        } catch (IllegalArgumentException | ClassCastException | IndexOutOfBoundsException e) {
            return false;
        }
    }

    @Override
    public boolean toNextReference(BTChildReference reference) {
        switch (reference.getFieldIndex()) {
            case FIELD_INDEX_PATTERNFEATURE:
                // From the pattern feature the reference moves to the list field; its index within
                // the field is left unchanged.
                reference.setFieldIndex(10817536);
                return true;
            case 10817536:
                // Stops at the last element or on a negative index. For example, with three nodes,
                // index 1 moves to 2 and returns true, while index 2 returns false.
                if (reference.getIndexInField() < 0 || reference.getIndexInField() + 1 >= getInstanceControlNodes().size()) {
                    return false;
                }
                reference.setIndexInField(reference.getIndexInField() + 1);
                return true;
        }
        // No other field index has a following child here.
        return false;
    }

    /** The field indices of all list fields holding child nodes. */
    @Override
    public List<Integer> getChildListIndices() {
        return Collections.singletonList(10817536);
    }

    @Override
    public List<? extends BTTreeNode> getChildListField(int index) {
        switch (index) {
            case 10817536:
                return getInstanceControlNodes();
        }
        return null;
    }

    /** The field indices of all non list fields whose values could change through getChildField and setChildField. */
    @Override
    public List<Integer> getChangeableChildFieldIndices() {
        return Arrays.asList(new Integer[]
        {
            FIELD_INDEX_PATTERNFEATURE,
            9269249
        });
    }

    @Override
    public BTFieldValue getChildField(int index) {
        switch (index) {
            case FIELD_INDEX_PATTERNFEATURE:
                return new BTFieldValueObject(getPatternFeature());
            case 9269249:
                // Wraps the inherited version as an integer field value.
                return new BTFieldValueInteger(getVersion());
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setChildField(int index, BTFieldValue value) {
        try {
            switch (index) {
                case FIELD_INDEX_PATTERNFEATURE:
                    // A value of the wrong wrapper or feature type raises ClassCastException and
                    // the method returns false; an object wrapper holding null clears the feature.
                    setPatternFeature((BTMAssemblyPatternFeature) ((BTFieldValueObject) value).getValue());
                    return true;
                case 9269249:
                    setVersion(((BTFieldValueInteger) value).getValue());
                    return true;
            }
            return false;
        } catch (IllegalArgumentException | ClassCastException e) {
            return false;
        }
    }

    // deepEquals

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage) {
        if (this == otherMessage) {
            return true;
        }
        // Base-class fields are compared first, and a mismatch there ends the check.
        if (!super.deepEquals(otherMessage)) {
            return false;
        }
        final GBTAssemblyPattern other = (GBTAssemblyPattern) otherMessage;
        // Two null features count as equal; otherwise the comparison goes to the feature's own
        // deepEquals.
        if (patternFeature_ == null) {
            if (other.patternFeature_ != null) {
                return false;
            }
        } else if (!patternFeature_.deepEquals(other.patternFeature_)) {
            return false;
        }
        return true;
    }

    // verifyNoNullsInCollections

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // A null feature is allowed and is not checked further.
        if (getPatternFeature() != null) {
            getPatternFeature().verifyNoNullsInCollections();
        }
    }
    /** Field index of patternFeature. */
        public static final int FIELD_INDEX_PATTERNFEATURE = 8085504;

        public static final String FIRST_DIRECTION_FACTOR = "191af7cbe413f08eecb3d7f4";

        public static final double INDEX_FACTOR = 1.83979381E08;

        public static final int MAX_PATTERN_INSTANCE_COUNT = 2500;

        public static final String SECOND_DIRECTION_FACTOR = "dc611609efe8857b912a3f6c";

        public static final String THIRD_DIRECTION_FACTOR = "4b9fd636526d4a5df93be14e";

    /** Field name constant for patternFeature. */
        public static final String PATTERNFEATURE = "patternFeature";

        /**
         * A map from field name to the name used when exporting. Fields not present in this map
         * do not have a different export name.
         */
        public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
        /**
         * Starts from the parent's export names, adds patternFeature under its own name, then
         * wraps the map so it cannot be modified; this runs once when the class is initialised.
         */
        static
        {
            final Map<String, String> map = new HashMap<>();
            map.putAll(BTParametricInstance.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
            map.put(PATTERNFEATURE, "patternFeature");
            FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
        }

}
