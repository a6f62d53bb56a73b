/*
 * Concrete serialization level for the assembly pattern feature, stacked on the
 * parametric-instance level. It publishes the parameter-key strings and integer constants that
 * pattern code refers to, and it provides covariant setters for chaining. clone and selectiveClone
 * build copies while a serializing construction mode is held open. readData handles its own empty
 * section and then six base levels, either tagged or in fixed order, and writeData chains into the
 * parametric-instance writer. The nested Unknown2241 is a final subclass whose copies keep its
 * type and whose equality is identity only.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTMAssemblyParametricInstanceFeature;
import com.ixbetor.serialize.assembly.BTMAssemblyPatternFeature;
import com.ixbetor.serialize.bsedit.BTMFeature;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMSuppressionState;
import com.ixbetor.serialize.bsedit.gen.GBTMFeature;
import com.ixbetor.serialize.bsedit.gen.GBTMNode;
import com.ixbetor.serialize.tree.BTNodeReference;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.List;

/**
 * Declares no instance fields; all data lives at the base levels, such as the parameter list set
 * through setParameters.
 */
public abstract class GBTMAssemblyPatternFeature extends BTMAssemblyParametricInstanceFeature {

    /**
     * Public compile-time string constants: classes that read them get the value inlined at
     * compile time and must be recompiled if one changes.
     */
    public static final java.lang.String AXIS_REFERENCE = "axis";
    public static final java.lang.String CENTERED_SYMMETRIC = "centeredSymmetric";
    public static final java.lang.String CENTERED_SYMMETRIC2 = "centeredSymmetric2";
    public static final java.lang.String CENTERED_SYMMETRIC3 = "centeredSymmetric3";
    public static final java.lang.String CIRCULAR_ANGLE = "angle";
    /**
     * The int constants take each value from 1 to 8 exactly once, for example
     * ROTATE_PATTERN_INSTANCE_ID is 1 and SHA256_GENERATE_PATTERN_INSTANCE_ID is 8; they are
     * inlined into callers the same way.
     */
    public static final int CIRCULAR_PATTERN_CONSTRAINTS = 2;
    public static final java.lang.String DIRECTION_REFERENCE = "direction";
    public static final java.lang.String DIRECTION_REFERENCE2 = "direction2";
    public static final java.lang.String DIRECTION_REFERENCE3 = "direction3";
    public static final int EMPTY_QUERY_STRINGS_RESOLVED = 3;
    public static final java.lang.String ENABLE_DIRECTION2 = "enableDirection2";
    public static final java.lang.String ENABLE_DIRECTION3 = "enableDirection3";
    public static final java.lang.String EQUAL_SPACING = "equalSpacing";
    public static final java.lang.String EQUAL_SPACING2 = "equalSpacing2";
    public static final java.lang.String EQUAL_SPACING3 = "equalSpacing3";
    public static final java.lang.String FEATURE_BASE_NAME = "Pattern";
    public static final java.lang.String FEATURE_TYPE = "pattern";
    public static final java.lang.String FLIP_ALIGNMENT = "flipPrimary";
    public static final java.lang.String FLIP_ALIGNMENT2 = "flipPrimary2";
    public static final java.lang.String FLIP_ALIGNMENT3 = "flipPrimary3";
    public static final java.lang.String FLIP_AXIS_ALIGNMENT = "flipAxis";
    public static final java.lang.String FOLLOW_SEED_POSITION = "syncWithSeeds";
    public static final java.lang.String INSTANCE_COUNT = "instanceCount";
    public static final java.lang.String INSTANCE_COUNT2 = "instanceCount2";
    public static final java.lang.String INSTANCE_COUNT3 = "instanceCount3";
    public static final java.lang.String LINEAR_DISTANCE = "distance";
    public static final java.lang.String LINEAR_DISTANCE2 = "distance2";
    public static final java.lang.String LINEAR_DISTANCE3 = "distance3";
    public static final int LINEAR_PATTERN_CONSTRAINTS = 4;
    public static final int LINEAR_PATTERN_MULTIPLE_DIRECTIONS = 6;
    public static final int NEW_CIRCULAR_PATTERN_CONSTRAINTS = 5;
    public static final int PATTERN_OF_ONE = 7;
    public static final java.lang.String PATTERN_TYPE = "patternType";
    public static final int ROTATE_PATTERN_INSTANCE_ID = 1;
    public static final java.lang.String SEED_INSTANCES = "seeds";
    public static final int SHA256_GENERATE_PATTERN_INSTANCE_ID = 8;

    /**
     * Protected on an abstract class, so objects come only from concrete subclasses; clone creates
     * a BTMAssemblyPatternFeature.
     */
    protected GBTMAssemblyPatternFeature() {}

    /**
     * Setters forward up the parent chain and cast this to BTMAssemblyPatternFeature for chaining;
     * an instance that is not a BTMAssemblyPatternFeature would throw ClassCastException at the
     * cast.
     */
    @Override
    public BTMAssemblyPatternFeature setVersion(int version) {
        super.setVersion(version);

        return (BTMAssemblyPatternFeature) this;
    }

    @Override
    public BTMAssemblyPatternFeature setFeatureType(String featureType) {
        super.setFeatureType(featureType);

        return (BTMAssemblyPatternFeature) this;
    }

    @Override
    public BTMAssemblyPatternFeature setFeatureId(String featureId) {
        super.setFeatureId(featureId);

        return (BTMAssemblyPatternFeature) this;
    }

    @Override
    public BTMAssemblyPatternFeature setName(String name) {
        super.setName(name);

        return (BTMAssemblyPatternFeature) this;
    }

    @Override
    public BTMAssemblyPatternFeature setParameters(List<BTMParameter> parameters) {
        super.setParameters(parameters);

        return (BTMAssemblyPatternFeature) this;
    }

    @Override
    public BTMAssemblyPatternFeature setSuppressed(boolean suppressed) {
        super.setSuppressed(suppressed);

        return (BTMAssemblyPatternFeature) this;
    }

    @Override
    public BTMAssemblyPatternFeature setNamespace(String namespace) {
        super.setNamespace(namespace);

        return (BTMAssemblyPatternFeature) this;
    }

    @Override
    public BTMAssemblyPatternFeature setSuppressedParseNode(BTNodeReference suppressedParseNode) {
        super.setSuppressedParseNode(suppressedParseNode);

        return (BTMAssemblyPatternFeature) this;
    }

    @Override
    public BTMAssemblyPatternFeature setNameParseNode(BTNodeReference nameParseNode) {
        super.setNameParseNode(nameParseNode);

        return (BTMAssemblyPatternFeature) this;
    }

    @Override
    public BTMAssemblyPatternFeature setSubFeatures(List<BTMFeature> subFeatures) {
        super.setSubFeatures(subFeatures);

        return (BTMAssemblyPatternFeature) this;
    }

    @Override
    public BTMAssemblyPatternFeature setReturnAfterSubfeatures(boolean returnAfterSubfeatures) {
        super.setReturnAfterSubfeatures(returnAfterSubfeatures);

        return (BTMAssemblyPatternFeature) this;
    }

    @Override
    public BTMAssemblyPatternFeature setSuppressionState(BTMSuppressionState suppressionState) {
        super.setSuppressionState(suppressionState);

        return (BTMAssemblyPatternFeature) this;
    }

    @Override
    public BTMAssemblyPatternFeature setParameterLibraries(List<BTMParameter> parameterLibraries) {
        super.setParameterLibraries(parameterLibraries);

        return (BTMAssemblyPatternFeature) this;
    }

    @Override
    public BTMAssemblyPatternFeature setNodeId(BTObjectId nodeId) {
        super.setNodeId(nodeId);

        return (BTMAssemblyPatternFeature) this;
    }

    /**
     * Builds a fresh BTMAssemblyPatternFeature and fills it with copyData, so a subclass that does
     * not override clone gets a plain BTMAssemblyPatternFeature back; Unknown2241 overrides it to
     * keep its own type.
     */
    @Override
    public BTMAssemblyPatternFeature clone() {
        // The try-with-resources keeps the setSerializing mode active through construction and
        // copying, and closes it on return or if copyData throws.
        try (BTConstructionMode workingFlag = BTConstructionMode.setSerializing()) {
            BTMAssemblyPatternFeature clone = new BTMAssemblyPatternFeature();
            clone.copyData(this);
            return clone;
        }
    }

    /**
     * Like clone, but selectiveCopyData receives fieldsToSkip, so those named fields keep whatever
     * value the new object's constructor gave them.
     */
    @Override
    public BTMAssemblyPatternFeature selectiveClone(java.util.Set<java.lang.String> fieldsToSkip) {
        try (BTConstructionMode workingFlag = BTConstructionMode.setSerializing()) {
            BTMAssemblyPatternFeature clone = new BTMAssemblyPatternFeature();
            clone.selectiveCopyData(this, fieldsToSkip);
            return clone;
        }
    }

    /**
     * Same scheme as the parametric-instance reader with one more base level: an id-5441 section
     * goes to GBTMAssemblyParametricInstanceFeature, so six flags track which of the six base
     * sections appeared.
     */
    @Override
    public void readData(BTInputStream btInputStream) throws IOException {
        // Own section first; it carries no fields and is only closed.
        readDataNonpolymorphic(btInputStream, this);
        if (btInputStream.supportsFlexibleBaseClasses()) {
            boolean isBTSerializedObject_com_ixbetor_serialize_assembly_BTMAssemblyFeature = false;
            boolean isBTSerializedObject_com_ixbetor_serialize_assembly_BTMAssemblyParametricInstanceFeature = false;
            boolean isBTSerializedObject_com_ixbetor_serialize_bsedit_BTMFeature = false;
            boolean isBTSerializedObject_com_ixbetor_serialize_bsedit_BTMNode = false;
            boolean isBTSerializedObject_com_ixbetor_serialize_tree_BTCacheableTreeNode = false;
            boolean isBTSerializedObject_com_ixbetor_serialize_tree_BTTreeNode = false;
            while (true) {
                int nextStreamClass;
                // The loop ends when enterClass returns 0, and sections may arrive in any order
                // before that.
                nextStreamClass = btInputStream.enterClass();
                if (nextStreamClass == 0) {
                    break;
                }
                switch (nextStreamClass) {
                    case 36:
                        isBTSerializedObject_com_ixbetor_serialize_tree_BTCacheableTreeNode = true;
                        GBTCacheableTreeNode.readDataNonpolymorphic(btInputStream, this);
                        break;
                    case 134:
                        isBTSerializedObject_com_ixbetor_serialize_bsedit_BTMFeature = true;
                        GBTMFeature.readDataNonpolymorphic(btInputStream, this);
                        break;
                    case 887:
                        isBTSerializedObject_com_ixbetor_serialize_assembly_BTMAssemblyFeature = true;
                        GBTMAssemblyFeature.readDataNonpolymorphic(btInputStream, this);
                        break;
                    case 19:
                        isBTSerializedObject_com_ixbetor_serialize_bsedit_BTMNode = true;
                        GBTMNode.readDataNonpolymorphic(btInputStream, this);
                        break;
                    case 20:
                        isBTSerializedObject_com_ixbetor_serialize_tree_BTTreeNode = true;
                        GBTTreeNode.readDataNonpolymorphic(btInputStream, this);
                        break;
                    case 5441:
                        isBTSerializedObject_com_ixbetor_serialize_assembly_BTMAssemblyParametricInstanceFeature = true;
                        GBTMAssemblyParametricInstanceFeature.readDataNonpolymorphic(btInputStream, this);
                        break;
                    // Unrecognised ids are passed to exitClass, and the loop continues with the
                    // next one.
                    default:
                        btInputStream.exitClass();
                        break;
                }
            }
            // Defaults for each missing level; if only the 5441 section was present, the other
            // five levels are initialised here.
            if (!isBTSerializedObject_com_ixbetor_serialize_assembly_BTMAssemblyParametricInstanceFeature) {
                GBTMAssemblyParametricInstanceFeature.initNonpolymorphic(this);
            }
            if (!isBTSerializedObject_com_ixbetor_serialize_assembly_BTMAssemblyFeature) {
                GBTMAssemblyFeature.initNonpolymorphic(this);
            }
            if (!isBTSerializedObject_com_ixbetor_serialize_bsedit_BTMFeature) {
                GBTMFeature.initNonpolymorphic(this);
            }
            if (!isBTSerializedObject_com_ixbetor_serialize_bsedit_BTMNode) {
                GBTMNode.initNonpolymorphic(this);
            }
            if (!isBTSerializedObject_com_ixbetor_serialize_tree_BTCacheableTreeNode) {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (!isBTSerializedObject_com_ixbetor_serialize_tree_BTTreeNode) {
                GBTTreeNode.initNonpolymorphic(this);
            }
        } else {
            // Fixed order without flexible base classes: the parametric-instance level first, then
            // the same five levels in the same order the parent reader uses.
            GBTMAssemblyParametricInstanceFeature.readDataNonpolymorphic(btInputStream, this);
            GBTMAssemblyFeature.readDataNonpolymorphic(btInputStream, this);
            GBTMFeature.readDataNonpolymorphic(btInputStream, this);
            GBTMNode.readDataNonpolymorphic(btInputStream, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(btInputStream, this);
            GBTTreeNode.readDataNonpolymorphic(btInputStream, this);
        }
    }

    /**
     * Static reader for this level, callable from readData and from subclass readers; with no
     * fields it just closes the section.
     */
    protected static void readDataNonpolymorphic(BTInputStream btInputStream, GBTMAssemblyPatternFeature bTMAssemblyPatternFeature)
            throws IOException {
        btInputStream.exitClass();
    }

    /**
     * Top-level write: isSuperClassCall is false, so no 2241 section is opened.
     */
    @Override
    public void writeData(BTOutputStream btOutputStream) throws IOException {
        writeDataNonpolymorphic(btOutputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream btOutputStream,
            GBTMAssemblyPatternFeature bTMAssemblyPatternFeature, boolean isSuperClassCall) throws IOException {
        // Only on a call from a subclass writer does this level open a section tagged 2241; the
        // exitClass that follows closes it before the base data is written.
        if (isSuperClassCall) {
            btOutputStream.enterClass(2241);
        }
        btOutputStream.exitClass();
        // Base data is written as a superclass call, so the parametric-instance writer adds no
        // exitClass markers and goes straight to the assembly-feature writer.
        GBTMAssemblyParametricInstanceFeature.writeDataNonpolymorphic(btOutputStream, bTMAssemblyPatternFeature, true);
        // Only the outermost writer adds this closing exitClass after all base data.
        if (!isSuperClassCall) {
            btOutputStream.exitClass();
        }
    }

    /**
     * No fields of its own, so equality rests on identity or the parent comparison.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (!super.deepEquals(otherObject)) {
            return false;
        }
        return true;
    }

    /**
     * Has no defaults to set; subclass readers call it when this level's section is absent.
     */
    protected static void initNonpolymorphic(GBTMAssemblyPatternFeature bTMAssemblyPatternFeature) {
    }

    /**
     * Read-only copy of the parametric-instance map with nothing added, so both hold the same
     * entries.
     */
    public final static java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        java.util.Map<java.lang.String, java.lang.String> tempMap = new java.util.HashMap<java.lang.String, java.lang.String>();
        tempMap.putAll( com.ixbetor.serialize.assembly.BTMAssemblyParametricInstanceFeature.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES=java.util.Collections.unmodifiableMap(tempMap);
    }

    /**
     * Final subclass nested here whose isUnknownClass reports true; its clone and selectiveClone
     * build Unknown2241 objects, so a copy still reports isUnknownClass.
     */
    public final static class Unknown2241 extends com.ixbetor.serialize.assembly.BTMAssemblyPatternFeature {

        @Override
        public com.ixbetor.serialize.assembly.gen.GBTMAssemblyPatternFeature.Unknown2241 clone() {
            try (com.ixbetor.serialize.util.BTConstructionMode workingFlag = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                com.ixbetor.serialize.assembly.gen.GBTMAssemblyPatternFeature.Unknown2241 clone = new com.ixbetor.serialize.assembly.gen.GBTMAssemblyPatternFeature.Unknown2241();
                clone.copyData(this);
                return clone;
            }
        }

        /**
         * Copies every field except those named in fieldsToSkip, under the same construction mode
         * as clone.
         */
        @Override
        public com.ixbetor.serialize.assembly.gen.GBTMAssemblyPatternFeature.Unknown2241 selectiveClone(java.util.Set<java.lang.String> fieldsToSkip) {
            try (com.ixbetor.serialize.util.BTConstructionMode workingFlag = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                com.ixbetor.serialize.assembly.gen.GBTMAssemblyPatternFeature.Unknown2241 clone = new com.ixbetor.serialize.assembly.gen.GBTMAssemblyPatternFeature.Unknown2241();
                clone.selectiveCopyData(this, fieldsToSkip);
                return clone;
            }
        }

        /**
         * Equal only to itself: two distinct Unknown2241 objects with identical data compare
         * unequal, and the parent field comparison never runs.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage otherObject) {
            return this == otherObject;
        }

        /**
         * Final, so no further subclass can change the answer.
         */
        public final boolean isUnknownClass() {
            return true;
        }

    };
}
