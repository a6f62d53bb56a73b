/*
 * Defines the abstract serialized node for a generative design assembly feature, built on
 * BTMAssemblyFeature. It adds no instance fields, only string constants for parameter ids, labels
 * and group names. The setters delegate to the base and return the object as
 * BTMGenerativeDesignFeature so calls can be chained. Cloning builds a fresh
 * BTMGenerativeDesignFeature under the serializing construction mode and copies data into it.
 * Reading takes this class's empty section first and then the base sections, either tagged by
 * class id or in fixed order; writing emits the empty section and then hands off to the assembly
 * feature writer.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTMAssemblyFeature;
import com.ixbetor.serialize.assembly.BTMGenerativeDesignFeature;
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

public abstract class GBTMGenerativeDesignFeature extends BTMAssemblyFeature
{
    /**
     * Every *_PARAMETER_ID constant has a matching *_LABEL constant. Some labels are shared by an
     * on/off boolean and its value parameter: both draft parameters use "Draft", and both mass /
     * volume limit parameters use "Mass / volume limit".
     */
    public static final String FEATURE_TYPE = "generativeDesign";
    public static final String FEATURE_BASE_NAME = "Generative design";
    public static final String PART_INSTANCES_QUERY_PARAMETER_ID = "partInstances";
    public static final String PART_INSTANCES_QUERY_PARAMETER_LABEL = "Part instance(s)";
    public static final String TREAT_PART_AS_DESIGN_SPACE_BOOLEAN_PARAMETER_ID = "treatPartAsDesignSpace";
    public static final String TREAT_PART_AS_DESIGN_SPACE_BOOLEAN_PARAMETER_LABEL = "Treat part as design space";
    public static final String KEEP_OUT_PART_INSTANCES_QUERY_PARAMETER_ID = "keepOutPartInstances";
    public static final String KEEP_OUT_PART_INSTANCES_QUERY_PARAMETER_LABEL = "Keep-out";
    public static final String KEEP_IN_PART_INSTANCES_QUERY_PARAMETER_ID = "keepInPartInstances";
    public static final String KEEP_IN_PART_INSTANCES_QUERY_PARAMETER_LABEL = "Keep-in";
    public static final String JSON_RECIPE_REFERENCE_PARAMETER_ID = "jsonRecipe";
    public static final String JSON_RECIPE_REFERENCE_PARAMETER_LABEL = "JSON recipe";
    /**
     * Group names are separate from parameter ids. Three groups are defined: basic constraints,
     * advanced constraints and objectives.
     */
    public static final String BASIC_CONSTRAINTS_GROUP_NAME = "Basic constraints";
    public static final String MASS_VOLUME_LIMIT_BOOLEAN_PARAMETER_ID = "massVolumeLimitIsEnabled";
    public static final String MASS_VOLUME_LIMIT_BOOLEAN_PARAMETER_LABEL = "Mass / volume limit";
    public static final String MASS_VOLUME_LIMIT_QUANTITY_PARAMETER_ID = "massVolumeLimit";
    public static final String MASS_VOLUME_LIMIT_QUANTITY_PARAMETER_LABEL = "Mass / volume limit";
    public static final String ADDITIVE_SUPPORTS_BOOLEAN_PARAMETER_ID = "additiveSupportsIsEnabled";
    public static final String ADDITIVE_SUPPORTS_BOOLEAN_PARAMETER_LABEL = "Additive supports";
    public static final String ADDITIVE_SUPPORTS_QUERY_PARAMETER_ID = "additiveSupportsMateConnector";
    public static final String ADDITIVE_SUPPORTS_QUERY_PARAMETER_LABEL = "Mate connector";
    public static final String MILLING_BOOLEAN_PARAMETER_ID = "millingIsEnabled";
    public static final String MILLING_BOOLEAN_PARAMETER_LABEL = "Milling";
    public static final String MILLING_QUERY_PARAMETER_ID = "millingMateConnectors";
    public static final String MILLING_QUERY_PARAMETER_LABEL = "Mate connectors";
    public static final String EXTRUSION_BOOLEAN_PARAMETER_ID = "extrusionIsEnabled";
    public static final String EXTRUSION_BOOLEAN_PARAMETER_LABEL = "Extrusion";
    public static final String EXTRUSION_QUERY_PARAMETER_ID = "extrusionMateConnector";
    public static final String EXTRUSION_QUERY_PARAMETER_LABEL = "Mate connector";
    public static final String DRAFT_BOOLEAN_PARAMETER_ID = "draftIsEnabled";
    public static final String DRAFT_BOOLEAN_PARAMETER_LABEL = "Draft";
    public static final String DRAFT_QUANTITY_PARAMETER_ID = "draftQuantity";
    public static final String DRAFT_QUANTITY_PARAMETER_LABEL = "Draft";
    public static final String DRAFT_QUERY_PARAMETER_ID = "draftMateConnector";
    public static final String DRAFT_QUERY_PARAMETER_LABEL = "Mate connector";
    public static final String SHELL_BOOLEAN_PARAMETER_ID = "shellIsEnabled";
    public static final String SHELL_BOOLEAN_PARAMETER_LABEL = "Shell";
    public static final String SHELL_QUANTITY_PARAMETER_ID = "shellQuantity";
    public static final String SHELL_QUANTITY_PARAMETER_LABEL = "Shell";
    public static final String ADVANCED_CONSTRAINTS_GROUP_NAME = "Advanced constraints";
    public static final String FULL_ASSEMBLY_OVERRIDE_PARAMETER_ID = "fullAssemblyOverride";
    public static final String FULL_ASSEMBLY_OVERRIDE_PARAMETER_LABEL = "Full assembly override";
    public static final String OBJECTIVES_GROUP_NAME = "Objectives";
    public static final String MINIMIZE_PEAK_STRESS_BOOLEAN_PARAMETER_ID = "minimizePeakStressIsEnabled";
    public static final String MINIMIZE_PEAK_STRESS_BOOLEAN_PARAMETER_LABEL = "Minimize peak stress";
    public static final String MINIMIZE_PEAK_STRESS_QUANTITY_PARAMETER_ID = "minimizePeakStress";
    public static final String MINIMIZE_PEAK_STRESS_QUANTITY_PARAMETER_LABEL = "Minimize peak stress";
    public static final String MINIMIZE_WEIGHT_VOLUME_BOOLEAN_PARAMETER_ID = "minimizeWeightVolumeIsEnabled";
    public static final String MINIMIZE_WEIGHT_VOLUME_BOOLEAN_PARAMETER_LABEL = "Minimize weight / volume";
    public static final String MINIMIZE_WEIGHT_VOLUME_QUANTITY_PARAMETER_ID = "minimizeWeightVolume";
    public static final String MINIMIZE_WEIGHT_VOLUME_QUANTITY_PARAMETER_LABEL = "Minimize weight / volume";
    public static final String MINIMUM_SAFETY_FACTOR_BOOLEAN_PARAMETER_ID = "minimumSafetyFactorIsEnabled";
    public static final String MINIMUM_SAFETY_FACTOR_BOOLEAN_PARAMETER_LABEL = "Minimum safety factor";
    public static final String MINIMUM_SAFETY_FACTOR_QUANTITY_PARAMETER_ID = "minimumSafetyFactor";
    public static final String MINIMUM_SAFETY_FACTOR_QUANTITY_PARAMETER_LABEL = "Minimum safety factor";
    public static final String BOOLEAN_INTERFACES_BOOLEAN_PARAMETER_ID = "booleanInterfaces";
    public static final String BOOLEAN_INTERFACES_PARAMETER_LABEL = "Boolean interfaces";
    public static final String LATTICE_BOOLEAN_PARAMETER_ID = "latticeIsEnabled";
    public static final String LATTICE_BOOLEAN_PARAMETER_LABEL = "Lattice";
    public static final String LATTICE_QUANTITY_PARAMETER_ID = "latticeQuantity";
    public static final String LATTICE_QUANTITY_PARAMETER_LABEL = "Lattice";
    public static final String MAXIMIZE_FIRST_HARMONIC_BOOLEAN_PARAMETER_ID = "maximizeFirstHarmonicIsEnabled";
    public static final String MAXIMIZE_FIRST_HARMONIC_BOOLEAN_PARAMETER_LABEL = "Maximize first harmonic";
    public static final String MAXIMIZE_FIRST_HARMONIC_QUANTITY_PARAMETER_ID = "maximizeFirstHarmonic";
    public static final String MAXIMIZE_FIRST_HARMONIC_QUANTITY_PARAMETER_LABEL = "Maximize first harmonic";
    public static final String MINIMUM_FIRST_HARMONIC_BOOLEAN_PARAMETER_ID = "minimumFirstHarmonicIsEnabled";
    public static final String MINIMUM_FIRST_HARMONIC_BOOLEAN_PARAMETER_LABEL = "Minimum first harmonic";
    public static final String MINIMUM_FIRST_HARMONIC_QUANTITY_PARAMETER_ID = "minimumFirstHarmonic";
    public static final String MINIMUM_FIRST_HARMONIC_QUANTITY_PARAMETER_LABEL = "Minimum first harmonic";
    public static final String MAXIMIZE_STIFFNESS_BOOLEAN_PARAMETER_ID = "maximizeStiffnessIsEnabled";
    public static final String MAXIMIZE_STIFFNESS_BOOLEAN_PARAMETER_LABEL = "Maximize stiffness";
    public static final String MAXIMIZE_STIFFNESS_QUANTITY_PARAMETER_ID = "maximizeStiffness";
    public static final String MAXIMIZE_STIFFNESS_QUANTITY_PARAMETER_LABEL = "Maximize stiffness";
    /**
     * Maps field names to the names used for export. It is assigned once in the static block below
     * and cannot be modified afterwards.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // A new HashMap is filled and then wrapped, so the base class's map stays separate from
        // this one.
        final java.util.Map<String, String> map = new java.util.HashMap<>();

        // Only the base entries are copied and none are added, so this class exports exactly the
        // names BTMAssemblyFeature does.
        map.putAll(BTMAssemblyFeature.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }

    /**
     * Protected because the class is abstract; clone and selectiveClone build instances through
     * the concrete BTMGenerativeDesignFeature.
     */
    protected GBTMGenerativeDesignFeature()
    {
    }

    /**
     * Each setter here and below calls the inherited setter and then casts this to
     * BTMGenerativeDesignFeature. The cast relies on the runtime object being that subtype, which
     * is the type the clone methods construct.
     */
    @Override
    public BTMGenerativeDesignFeature setVersion(int value)
    {
        super.setVersion(value);
        return (BTMGenerativeDesignFeature) this;
    }

    @Override
    public BTMGenerativeDesignFeature setFeatureType(String value)
    {
        super.setFeatureType(value);
        return (BTMGenerativeDesignFeature) this;
    }

    @Override
    public BTMGenerativeDesignFeature setFeatureId(String value)
    {
        super.setFeatureId(value);
        return (BTMGenerativeDesignFeature) this;
    }

    @Override
    public BTMGenerativeDesignFeature setName(String value)
    {
        super.setName(value);
        return (BTMGenerativeDesignFeature) this;
    }

    @Override
    public BTMGenerativeDesignFeature setParameters(java.util.List<BTMParameter> value)
    {
        super.setParameters(value);
        return (BTMGenerativeDesignFeature) this;
    }

    @Override
    public BTMGenerativeDesignFeature setSuppressed(boolean value)
    {
        super.setSuppressed(value);
        return (BTMGenerativeDesignFeature) this;
    }

    @Override
    public BTMGenerativeDesignFeature setNamespace(String value)
    {
        super.setNamespace(value);
        return (BTMGenerativeDesignFeature) this;
    }

    @Override
    public BTMGenerativeDesignFeature setSuppressedParseNode(BTNodeReference value)
    {
        super.setSuppressedParseNode(value);
        return (BTMGenerativeDesignFeature) this;
    }

    @Override
    public BTMGenerativeDesignFeature setNameParseNode(BTNodeReference value)
    {
        super.setNameParseNode(value);
        return (BTMGenerativeDesignFeature) this;
    }

    @Override
    public BTMGenerativeDesignFeature setSubFeatures(java.util.List<BTMFeature> value)
    {
        super.setSubFeatures(value);
        return (BTMGenerativeDesignFeature) this;
    }

    @Override
    public BTMGenerativeDesignFeature setReturnAfterSubfeatures(boolean value)
    {
        super.setReturnAfterSubfeatures(value);
        return (BTMGenerativeDesignFeature) this;
    }

    @Override
    public BTMGenerativeDesignFeature setSuppressionState(BTMSuppressionState value)
    {
        super.setSuppressionState(value);
        return (BTMGenerativeDesignFeature) this;
    }

    @Override
    public BTMGenerativeDesignFeature setParameterLibraries(java.util.List<BTMParameter> value)
    {
        super.setParameterLibraries(value);
        return (BTMGenerativeDesignFeature) this;
    }

    @Override
    public BTMGenerativeDesignFeature setNodeId(BTObjectId value)
    {
        super.setNodeId(value);
        return (BTMGenerativeDesignFeature) this;
    }

    /**
     * Clones this object. See {@link #selectiveClone(java.util.Set)}.
     */
    @Override
    public BTMGenerativeDesignFeature clone()
    {
        BTMGenerativeDesignFeature result;
        // Construction and copyData run while the serializing construction mode is active.
        // Try-with-resources closes the mode even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            // A new concrete instance is created, not a copy of the runtime class. A clone of a
            // further subclass would therefore come back as a plain BTMGenerativeDesignFeature
            // unless that subclass overrides clone, as Unknown3195 does.
            result = new BTMGenerativeDesignFeature();
            result.copyData(this);
        }
        return result;
    }

    /**
     * Constructs a new object of this class as a clone, but omits
     * copying the specified properties.
     */
    @Override
    public BTMGenerativeDesignFeature selectiveClone(java.util.Set<String> skipProperties)
    {
        // The skipProperties names go to selectiveCopyData; the listed properties keep the values
        // the new object was constructed with.
        BTMGenerativeDesignFeature result;
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            result = new BTMGenerativeDesignFeature();
            result.selectiveCopyData(this, skipProperties);
        }
        return result;
    }

    @Override
    public void readData(BTInputStream is) throws java.io.IOException
    {
        {
            // This class's own section is read first. Its readDataNonpolymorphic only closes that
            // section, since the class has no fields.
            readDataNonpolymorphic(is, (GBTMGenerativeDesignFeature) this);

            // The stream decides whether base sections arrive tagged with class ids (flexible) or
            // untagged in a fixed order.
            if (is.supportsFlexibleBaseClasses())
            {
                // The flags record which base sections appeared, so any base not present in the
                // stream can be initialised after the loop.
                boolean found_BTMAssemblyFeature = false;
                boolean found_BTMFeature = false;
                boolean found_BTMNode = false;
                boolean found_BTCacheableTreeNode = false;
                boolean found_BTTreeNode = false;
                // Base class sections may come in any order; unknown ones are skipped
                for (int classId = is.enterClass(); classId != 0; classId = is.enterClass())
                {
                    switch (classId)
                    {
                        // The ids 887, 134, 19, 36 and 20 select the assembly feature, feature,
                        // node, cacheable tree node and tree node readers. For example, a stream
                        // holding sections 134 and 887 and then 0 reads the feature and assembly
                        // feature data, and the other three bases are initialised.
                        case 887:
                            GBTMAssemblyFeature.readDataNonpolymorphic(is, (GBTMGenerativeDesignFeature) this);
                            found_BTMAssemblyFeature = true;
                            break;
                        case 134:
                            GBTMFeature.readDataNonpolymorphic(is, (GBTMGenerativeDesignFeature) this);
                            found_BTMFeature = true;
                            break;
                        case 19:
                            GBTMNode.readDataNonpolymorphic(is, (GBTMGenerativeDesignFeature) this);
                            found_BTMNode = true;
                            break;
                        case 36:
                            GBTCacheableTreeNode.readDataNonpolymorphic(is, (GBTMGenerativeDesignFeature) this);
                            found_BTCacheableTreeNode = true;
                            break;
                        case 20:
                            GBTTreeNode.readDataNonpolymorphic(is, (GBTMGenerativeDesignFeature) this);
                            found_BTTreeNode = true;
                            break;
                        // An id with no matching case has its section closed without being read,
                        // so the loop can move on to the next enterClass.
                        default:
                            is.exitClass();
                            break;
                    }
                }
                // Each base missing from the stream gets its initNonpolymorphic defaults, so its
                // fields are not left as they were before the read.
                if(!found_BTMAssemblyFeature) GBTMAssemblyFeature.initNonpolymorphic((GBTMGenerativeDesignFeature) this);
                if(!found_BTMFeature) GBTMFeature.initNonpolymorphic((GBTMGenerativeDesignFeature) this);
                if(!found_BTMNode) GBTMNode.initNonpolymorphic((GBTMGenerativeDesignFeature) this);
                if(!found_BTCacheableTreeNode) GBTCacheableTreeNode.initNonpolymorphic((GBTMGenerativeDesignFeature) this);
                if(!found_BTTreeNode) GBTTreeNode.initNonpolymorphic((GBTMGenerativeDesignFeature) this);
            }
            else
            {
                // Without flexible base classes the sections must appear in this order: from the
                // nearest base out to GBTTreeNode. This is the order writeDataNonpolymorphic
                // produces through the base writers it chains to.
                GBTMAssemblyFeature.readDataNonpolymorphic(is, (GBTMGenerativeDesignFeature) this);
                GBTMFeature.readDataNonpolymorphic(is, (GBTMGenerativeDesignFeature) this);
                GBTMNode.readDataNonpolymorphic(is, (GBTMGenerativeDesignFeature) this);
                GBTCacheableTreeNode.readDataNonpolymorphic(is, (GBTMGenerativeDesignFeature) this);
                GBTTreeNode.readDataNonpolymorphic(is, (GBTMGenerativeDesignFeature) this);
            }
        }
    }

    /**
     * Empty because this class declares no fields; readData never calls it for this class.
     */
    protected static void initNonpolymorphic(
        GBTMGenerativeDesignFeature instance)
    {
    }

    protected static void readDataNonpolymorphic(
        BTInputStream is, GBTMGenerativeDesignFeature instance)
            throws java.io.IOException
    {
        // Ends this class's section in the stream; the section carries no data of its own.
        is.exitClass();
    }

    @Override
    public void writeData(BTOutputStream os) throws java.io.IOException
    {
        // Passing false marks a top-level write, so no tag is written for this class and the extra
        // exitClass below runs.
        writeDataNonpolymorphic(os, (GBTMGenerativeDesignFeature) this, false);
    }

    protected static void writeDataNonpolymorphic(
        BTOutputStream os, GBTMGenerativeDesignFeature instance,
        boolean isSuperClass)
            throws java.io.IOException
    {
    // When this class is written as the base of another class, its section is opened with tag
    // 3195. A flexible reader can then route the section to this class.
    if (isSuperClass)
    {
        os.enterClass(3195);
    }
    // Closes this class's section. It is always empty, because there are no fields to write before
    // it.
    os.exitClass();
    // Passing true makes the assembly feature writer treat itself as a base section and continue
    // the chain through its own bases.
    GBTMAssemblyFeature.writeDataNonpolymorphic(os, instance, true);
    // Only a top-level write adds this second exitClass; nested writes leave it out.
    if (!isSuperClass)
    {
        os.exitClass();
    }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage obj)
    {
        if (this == obj) return true;
        // With no fields of its own, equality depends only on identity or on the base class's
        // deepEquals.
        if (!super.deepEquals(obj)) return false;
        return true && true;
    }

    /**
     * Concrete subclass whose isUnknownClass returns true. Its clone and selectiveClone override
     * the outer versions so that copies keep the Unknown3195 type.
     */
    public static final class Unknown3195 extends BTMGenerativeDesignFeature
    {
        @Override
        public Unknown3195 clone()
        {
            Unknown3195 result;
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                // Building Unknown3195 here rather than BTMGenerativeDesignFeature keeps the
                // unknown-class marker on the copy.
                result = new Unknown3195();
                result.copyData(this);
            }
            return result;
        }

        @Override
        public Unknown3195 selectiveClone(java.util.Set<String> skipProperties)
        {
            Unknown3195 result;
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                result = new Unknown3195();
                result.selectiveCopyData(this, skipProperties);
            }
            return result;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage obj)
        {
            // Only identity counts as equal, so two separate Unknown3195 objects never compare
            // equal, even when their copied data matches. This includes an object and its own
            // clone.
            return obj == this;
        }

        @Override
        public final boolean isUnknownClass()
        {
            // Final, so no further subclass can report itself as a known class.
            return true;
        }
    }
}
