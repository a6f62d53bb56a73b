/*
 * Serialized tree-node base for an assembly feature: it adds one integer version field to the
 * inherited feature data and routes every tree and serialization operation through it. Binary I/O
 * reads and writes this class's section first, then chains to the base-class sections (feature,
 * node, cacheable tree node, tree node). Child access uses integer field indices. Lists
 * (parameters, sub-features, parameter libraries) and the single suppression state are reached
 * through getChild, setChild and toNextReference. Scalar fields go through the BTFieldValue
 * wrappers in getChildField and setChildField. Setters return the object cast to
 * BTMAssemblyFeature so calls can be chained, and Unknown887 stands for a section tagged with
 * class id 887.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTMAssemblyFeature;
import com.ixbetor.serialize.bsedit.BTMFeature;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMSuppressionState;
import com.ixbetor.serialize.bsedit.gen.GBTMFeature;
import com.ixbetor.serialize.bsedit.gen.GBTMNode;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueBoolean;
import com.ixbetor.serialize.tree.BTFieldValueInteger;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTNodeReference;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class GBTMAssemblyFeature extends BTMFeature
{
    public static final double MAX_LENGTH_METER = 500.0;
    /**
     * 360 * 100.0 evaluates to 36000.0 degrees, which is one hundred full turns.
     */
    public static final double MAX_ANGLE_DEGREE = 360 * 100.0;

    public static final String VERSION = "version";
    /**
     * The index used for version by getChildField, setChildField and
     * getChangeableChildFieldIndices; it is separate from the 5488xx indices of the inherited
     * fields.
     */
    public static final int FIELD_INDEX_VERSION = 3633152;

    /**
     * Map of field names to their export field names.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Starts from a copy of the base map, so every inherited entry stays and only the version
        // entry is added; the result is wrapped read-only, so puts on it throw
        // UnsupportedOperationException.
        final Map<String, String> m = new HashMap<>();
        m.putAll(BTMFeature.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put("version", VERSION);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    /**
     * Defaults to 0; a value of 0 is left out of non-export output and read back as 0, so zero and
     * absent are indistinguishable.
     */
    private int version_;

    /**
     * Initialize all class members to their defaults.
     */
    protected GBTMAssemblyFeature()
    {
        // Matches the default used by readDataNonpolymorphic and initNonpolymorphic when the field
        // is missing.
        version_ = 0;
    }



    // Simple accessors for class members.

    public int getVersion()
    {
        return version_;
    }

    public BTMAssemblyFeature setVersion(int version)
    {
        version_ = version;
        // The cast succeeds for BTMAssemblyFeature and its subclasses such as Unknown887, which
        // lets setter chains keep the concrete type.
        return (BTMAssemblyFeature)this;
    }

    // Overrides of inherited setters that return this type.

    @Override
    public BTMAssemblyFeature setFeatureType(String featureType)
    {
        // Each override below only delegates to the inherited setter and narrows the return type
        // for chaining; any checks or side effects belong to the base setter.
        super.setFeatureType(featureType);
        return (BTMAssemblyFeature)this;
    }

    @Override
    public BTMAssemblyFeature setFeatureId(String featureId)
    {
        super.setFeatureId(featureId);
        return (BTMAssemblyFeature)this;
    }

    @Override
    public BTMAssemblyFeature setName(String name)
    {
        super.setName(name);
        return (BTMAssemblyFeature)this;
    }

    @Override
    public BTMAssemblyFeature setParameters(List<BTMParameter> parameters)
    {
        super.setParameters(parameters);
        return (BTMAssemblyFeature)this;
    }

    @Override
    public BTMAssemblyFeature setSuppressed(boolean suppressed)
    {
        super.setSuppressed(suppressed);
        return (BTMAssemblyFeature)this;
    }

    @Override
    public BTMAssemblyFeature setNamespace(String namespace)
    {
        super.setNamespace(namespace);
        return (BTMAssemblyFeature)this;
    }


    @Override
    public BTMAssemblyFeature setSuppressedParseNode(BTNodeReference suppressedParseNode)
    {
        super.setSuppressedParseNode(suppressedParseNode);
        return (BTMAssemblyFeature)this;
    }

    @Override
    public BTMAssemblyFeature setNameParseNode(BTNodeReference nameParseNode)
    {
        super.setNameParseNode(nameParseNode);
        return (BTMAssemblyFeature)this;
    }

    @Override
    public BTMAssemblyFeature setSubFeatures(List<BTMFeature> subFeatures)
    {
        super.setSubFeatures(subFeatures);
        return (BTMAssemblyFeature)this;
    }

    @Override
    public BTMAssemblyFeature setReturnAfterSubfeatures(boolean returnAfterSubfeatures)
    {
        super.setReturnAfterSubfeatures(returnAfterSubfeatures);
        return (BTMAssemblyFeature)this;
    }

    @Override
    public BTMAssemblyFeature setSuppressionState(BTMSuppressionState suppressionState)
    {
        super.setSuppressionState(suppressionState);
        return (BTMAssemblyFeature)this;
    }

    @Override
    public BTMAssemblyFeature setParameterLibraries(List<BTMParameter> parameterLibraries)
    {
        super.setParameterLibraries(parameterLibraries);
        return (BTMAssemblyFeature)this;
    }

    @Override
    public BTMAssemblyFeature setNodeId(BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (BTMAssemblyFeature)this;
    }

    @Override
    public BTMAssemblyFeature clone()
    {
        // The construction mode is held only while the new instance is built and filled, and
        // try-with-resources closes it even if copyData throws.
        try (final BTConstructionMode blocker = BTConstructionMode.setSerializing()) {
            final BTMAssemblyFeature clonedInstance = new BTMAssemblyFeature();
            // The copy is always a BTMAssemblyFeature; Unknown887 overrides clone so that its own
            // type survives copying.
            clonedInstance.copyData(this);
            return clonedInstance;
        }
    }

    @Override
    public BTMAssemblyFeature selectiveClone(Set<String> fieldsToSkip)
    {
        try (final BTConstructionMode blocker = BTConstructionMode.setSerializing()) {
            final BTMAssemblyFeature clonedInstance = new BTMAssemblyFeature();
            // Fields whose names are in fieldsToSkip keep the values the fresh instance was
            // constructed with.
            clonedInstance.selectiveCopyData(this, fieldsToSkip);
            return clonedInstance;
        }
    }

    @Override
    public void copyData(BTSerializableMessage other)
    {
        // Base fields are copied first, and then the cast runs; if other is not a
        // GBTMAssemblyFeature, a ClassCastException is thrown after the base fields have already
        // been overwritten.
        super.copyData(other);
        GBTMAssemblyFeature typedOther = (GBTMAssemblyFeature) other;

        version_ = typedOther.version_;
    }

    @Override
    protected void selectiveCopyData(BTSerializableMessage other, Set<String> fieldsToSkip)
    {
        super.selectiveCopyData(other, fieldsToSkip);
        GBTMAssemblyFeature typedOther = (GBTMAssemblyFeature) other;
        // The skip check uses the serialized name "version", so callers must pass that exact
        // string to leave version out.
        if (!fieldsToSkip.contains(VERSION)) version_ = typedOther.version_;
    }

    protected static void readDataNonpolymorphic(final BTInputStream stream, final GBTMAssemblyFeature message) throws IOException
    {
        // The tag byte 2 must match the one writeDataNonpolymorphic uses; if the stream reports no
        // version field, the value falls back to 0 rather than keeping any previous value.
        if (stream.enterField(VERSION, 0, (byte) 2)) {
            message.version_ = stream.readInt32();

            stream.exitField();
        } else {
            message.version_ = 0;
        }
        // Closes this class's section, so the caller can go on to the base-class sections.
        stream.exitClass();
    }

    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        // This class's own section is always read first, before any base section, in both
        // branches.
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses()) {
            // Each flag records whether its base section appeared, so that absent sections can be
            // given defaults after the loop.
            boolean seenClass134 = false;
            boolean seenClass19 = false;
            boolean seenClass36 = false;
            boolean seenClass20 = false;
            int classId;
            // Class id 0 marks the end of the base class list
            while ((classId = stream.enterClass()) != 0) {
                switch (classId) {
                case 134:
                    // Class ids map as follows: 134 to the feature base, 19 to the node base, 36
                    // to the cacheable tree node base, and 20 to the tree node base; the base
                    // sections may arrive in any order.
                    GBTMFeature.readDataNonpolymorphic(stream, this);
                    seenClass134 = true;
                    break;

                case 19:
                    GBTMNode.readDataNonpolymorphic(stream, this);
                    seenClass19 = true;
                    break;

                case 36:
                    GBTCacheableTreeNode.readDataNonpolymorphic(stream, this);
                    seenClass36 = true;
                    break;

                case 20:
                    GBTTreeNode.readDataNonpolymorphic(stream, this);
                    seenClass20 = true;
                    break;

                default:
                    // A section with an id not listed here is closed without being read, so newer
                    // base classes in the stream do not stop parsing.
                    stream.exitClass();
                    break;
                }
            }

            // For example, if the stream lists only classes 134 and 20, the node and cacheable
            // tree node fields are reset to their defaults here instead of keeping stale values.
            if (!seenClass134) GBTMFeature.initNonpolymorphic(this);
            if (!seenClass19) GBTMNode.initNonpolymorphic(this);
            if (!seenClass36) GBTCacheableTreeNode.initNonpolymorphic(this);
            if (!seenClass20) GBTTreeNode.initNonpolymorphic(this);
        } else {
            // Without flexible base classes there are no class ids, so the base sections must be
            // read in exactly this fixed order, matching the chain the writer produces.
            GBTMFeature.readDataNonpolymorphic(stream, this);
            GBTMNode.readDataNonpolymorphic(stream, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(stream, this);
            GBTTreeNode.readDataNonpolymorphic(stream, this);
        }
    }

    protected static void initNonpolymorphic(final GBTMAssemblyFeature message)
    {
        // Resets only this class's field; the base classes have their own initNonpolymorphic.
        message.version_ = 0;
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        // Passing false marks a top-level write, so no class id is emitted for this section and
        // one extra exitClass follows the base sections.
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTMAssemblyFeature message, boolean isSuperClass) throws IOException
    {
        // When written as a base of some subclass, the section is tagged 887, the same id that
        // Unknown887 stands for.
        if (isSuperClass) stream.enterClass(887);
        // For example, version 0 is skipped in normal output but still written in export mode;
        // version 5 is always written.
        if (message.version_ != 0 || stream.isExportMode()) {
            stream.enterField(VERSION, 0, (byte) 2);
            stream.writeInt32(message.version_);
            stream.exitField();
        }
        stream.exitClass();
        // Chains into the feature base with isSuperClass set to true, so that base tags its own
        // section and does not add the trailing close.
        GBTMFeature.writeDataNonpolymorphic(stream, message, true);

        if (!isSuperClass)
            stream.exitClass();
    }

    @Override
    public BTTreeNode getChild(BTChildReference ref)
    {
        // Only node-valued fields are children here: the three lists are indexed with
        // getIndexInField, and 548874 is the single suppression state, which ignores the index.
        switch (ref.getFieldIndex()) {
        case 548867:
            return getBoundsChecked(getParameters(), ref.getIndexInField());

        case 548872:
            return getBoundsChecked(getSubFeatures(), ref.getIndexInField());

        case 548874:
            return getSuppressionState();

        case 548875:
            return getBoundsChecked(getParameterLibraries(), ref.getIndexInField());

        default:
            return null;
        }
    }

    @Override
    public boolean setChild(BTChildReference ref, BTTreeNode node)
    {
        // A node of the wrong type or an index out of range makes this return false.
        try {
            switch (ref.getFieldIndex()) {
            case 548867:
                // A wrong node type or an out-of-range index throws, and the catch below turns
                // that into false; List.set replaces an existing entry and never appends.
                getParameters().set(ref.getIndexInField(), (BTMParameter) node);
                break;

            case 548872:
                getSubFeatures().set(ref.getIndexInField(), (BTMFeature) node);
                return true;

            case 548874:
                // The index in the reference is ignored for this single-valued child.
                setSuppressionState((BTMSuppressionState) node);
                return true;

            case 548875:
                getParameterLibraries().set(ref.getIndexInField(), (BTMParameter) node);
                return true;

            default:
                return false;
            }
            return true;
        } catch (ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e) {
        }
        return false;
    }

    @Override
    public boolean toNextReference(BTChildReference ref)
    {
        switch (ref.getFieldIndex()) {
        case 548867:
            // Walks the children in this order: parameters, sub-features, suppression state,
            // parameter libraries. For example, with three parameters, (548867, 2) fails the 2 + 1
            // < 3 test and becomes (548872, 0).
            if (ref.getIndexInField() >= 0 && ref.getIndexInField() + 1 < getParameters().size()) {
                ref.setIndexInField(ref.getIndexInField() + 1);
            } else {
                // The move to the next field does not check that the next list is non-empty, so
                // the new reference may point past the end of an empty list.
                ref.setFieldIndex(548872);
                ref.setIndexInField(0);
            }
            break;

        case 548872:
            if (ref.getIndexInField() >= 0 && ref.getIndexInField() + 1 < getSubFeatures().size()) {
                ref.setIndexInField(ref.getIndexInField() + 1);
            } else {
                ref.setFieldIndex(548874);
                ref.setIndexInField(0);
            }
            break;

        case 548874:
            // The index is left unchanged, and it is still 0 after arriving from the sub-features
            // case.
            ref.setFieldIndex(548875);
            break;

        case 548875:
            if (ref.getIndexInField() >= 0 && ref.getIndexInField() + 1 < getParameterLibraries().size()) {
                ref.setIndexInField(ref.getIndexInField() + 1);
            } else {
                // Parameter libraries come last, so running off their end finishes the walk.
                return false;
            }
            break;

        default:
            return false;
        }
        return true;
    }

    @Override
    public List<? extends BTTreeNode> getChildListField(int fieldIndex)
    {
        switch (fieldIndex) {

        case 548867:
            return getParameters();

        case 548872:
            return getSubFeatures();

        case 548875:
            return getParameterLibraries();

        default:
            return null;
        }
    }

    @Override
    public List<Integer> getChildListIndices()
    {
        // Lists only the fields that are lists; the suppression state at 548874 is a single child
        // and is not included.
        return Arrays.asList(548867, 548872, 548875);
    }

    @Override
    public boolean nonChildDeepEquals(BTTreeNode other)
    {
        // Only the version field is compared here, and only after the base comparison has passed.
        if (!super.nonChildDeepEquals(other))
            return false;
        final GBTMAssemblyFeature typedOther = (GBTMAssemblyFeature) other;

        if (version_ != typedOther.version_)
            return false;
        return true;
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // Includes the scalar and object fields that getChildField and setChildField handle; the
        // three list fields are excluded and are reached through getChildListField instead.
        return Arrays.asList(FIELD_INDEX_VERSION,
            548864,
            548865,
            548866,
            548868,
            548869,
            548870,
            548871,
            548873,
            548874
        );
    }

    @Override
    public BTFieldValue getChildField(int fieldIndex)
    {
        switch (fieldIndex) {
            case 548864:
                // Each value is wrapped in a new BTFieldValue on every call, and unknown indices
                // return null.
                return new BTFieldValueString(getFeatureType());

            case 548865:
                return new BTFieldValueString(getFeatureId());

            case 548866:
                return new BTFieldValueString(getName());

            case 548868:
                return new BTFieldValueBoolean(getSuppressed());

            case 548869:
                return new BTFieldValueString(getNamespace());

            case 548870:
                return new BTFieldValueObject(getSuppressedParseNode());

            case 548871:
                return new BTFieldValueObject(getNameParseNode());

            case 548873:
                return new BTFieldValueBoolean(getReturnAfterSubfeatures());

            case 548874:
                return new BTFieldValueObject(getSuppressionState());

            case FIELD_INDEX_VERSION:
                return new BTFieldValueInteger(getVersion());

            default:
                return null;
        }
    }

    @Override
    public boolean setChildField(int fieldIndex, BTFieldValue value)
    {
        switch (fieldIndex) {
        case 548864:
            try {
                // A wrapper of the wrong type causes a ClassCastException, which is reported as
                // false without changing the field; each case follows the same pattern.
                final String typedValue = ((BTFieldValueString) value).getValue();
                setFeatureType(typedValue);
            } catch (ClassCastException | IllegalArgumentException ignored) {
                return false;
            }
            return true;

        case 548865:
            try {
                final String typedValue = ((BTFieldValueString) value).getValue();
                setFeatureId(typedValue);
            } catch (ClassCastException | IllegalArgumentException ignored) {
                return false;
            }
            return true;

        case 548866:
            try {
                final String typedValue = ((BTFieldValueString) value).getValue();
                setName(typedValue);
            } catch (ClassCastException | IllegalArgumentException ignored) {
                return false;
            }
            return true;

        case 548868:
            try {
                final boolean typedValue = ((BTFieldValueBoolean) value).getValue();
                setSuppressed(typedValue);
            } catch (ClassCastException | IllegalArgumentException ignored) {
                return false;
            }
            return true;

        case 548869:
            try {
                final String typedValue = ((BTFieldValueString) value).getValue();
                setNamespace(typedValue);
            } catch (ClassCastException | IllegalArgumentException ignored) {
                return false;
            }
            return true;

        case 548870:
            try {
                // Object-valued fields are unwrapped twice: first to BTFieldValueObject, then its
                // payload is cast to the field's declared type.
                final BTNodeReference typedValue = ((BTNodeReference) ((BTFieldValueObject) value).getValue());
                setSuppressedParseNode(typedValue);
            } catch (ClassCastException | IllegalArgumentException ignored) {
                return false;
            }
            return true;

        case 548871:
            try {
                final BTNodeReference typedValue = ((BTNodeReference) ((BTFieldValueObject) value).getValue());
                setNameParseNode(typedValue);
            } catch (ClassCastException | IllegalArgumentException ignored) {
                return false;
            }
            return true;

        case 548873:
            try {
                final boolean typedValue = ((BTFieldValueBoolean) value).getValue();
                setReturnAfterSubfeatures(typedValue);
            } catch (ClassCastException | IllegalArgumentException ignored) {
                return false;
            }
            return true;

        case 548874:
            try {
                final BTMSuppressionState typedValue = ((BTMSuppressionState) ((BTFieldValueObject) value).getValue());
                setSuppressionState(typedValue);
            } catch (ClassCastException | IllegalArgumentException ignored) {
                return false;
            }
            return true;

        case FIELD_INDEX_VERSION:
            try {
                final int typedValue = ((BTFieldValueInteger) value).getValue();
                // Goes through setVersion, so setting version by field index behaves the same as
                // calling the setter directly.
                setVersion(typedValue);
            } catch (ClassCastException | IllegalArgumentException ignored) {
                return false;
            }
            return true;

        default:
            return false;
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        // An identity match returns true right away, before the base comparison runs.
        if (this == other)
            return true;

        if (!super.deepEquals(other))
            return false;
        final GBTMAssemblyFeature typedOther = (GBTMAssemblyFeature) other;

        if (version_ != typedOther.version_)
            return false;
        return true;
    }

    @Override
    public int getFirstChildField()
    {
        // Matches the first case of toNextReference, so a walk that starts here visits the
        // parameters first.
        return 548867;
    }

    /**
     * Stands for a section tagged with class id 887 whose concrete type is not otherwise known; it
     * keeps the inherited fields and serialization unchanged.
     */
    public static final class Unknown887 extends BTMAssemblyFeature
    {
        @Override
        public Unknown887 clone()
        {
            try (final BTConstructionMode blocker = BTConstructionMode.setSerializing()) {
                final Unknown887 clonedInstance = new Unknown887();
                clonedInstance.copyData(this);
                return clonedInstance;
            }
        }

        @Override
        public Unknown887 selectiveClone(Set<String> fieldsToSkip)
        {
            try (final BTConstructionMode blocker = BTConstructionMode.setSerializing()) {
                final Unknown887 clonedInstance = new Unknown887();
                clonedInstance.selectiveCopyData(this, fieldsToSkip);
                return clonedInstance;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Two distinct Unknown887 instances never compare equal, even if all their fields
            // match; only the same object does.
            return this == other;
        }

        @Override
        public final boolean isUnknownClass()
        {
            // Declared final so that no subclass can report itself as a known class.
            return true;
        }
    }
}
