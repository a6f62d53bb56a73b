package com.ixbetor.serialize.gen;
import com.ixbetor.serialize.BTTypeMapperData;
import com.ixbetor.serialize.assembly.BTRigidOrLockedSubAssemblyOutputInfo;
import com.ixbetor.serialize.assembly.BTSimulationComputedData;
import com.ixbetor.serialize.assembly.BTSimulationInstance;
import com.ixbetor.serialize.assembly.BTSolveOptions;
import com.ixbetor.serialize.assembly.BTSolveOptionsEditingFeature;
import com.ixbetor.serialize.assembly.BTTransformOccurrences;
import com.ixbetor.serialize.assembly.BTTransformOccurrencesBase;
import com.ixbetor.serialize.assembly.BTUiAssemblyAnimateMateRequest;
import com.ixbetor.serialize.assembly.BTUiAssemblyAnimateMateResponse;
import com.ixbetor.serialize.assembly.BTUiAssemblyLoadNamedPositionRequest;
import com.ixbetor.serialize.assembly.BTUiAssemblyLoadNamedPositionResponse;
import com.ixbetor.serialize.assembly.BTUiAssemblyNamedPositionMateValueLoadDOFResult;
import com.ixbetor.serialize.assembly.BTUiAssemblyNamedPositionMateValueLoadStatus;
import com.ixbetor.serialize.assembly.BTUiAssemblySetMateValuesRequest;
import com.ixbetor.serialize.assembly.BTUiMateResetRequest;
import com.ixbetor.serialize.assembly.BTWidthMateComputedData;
import com.ixbetor.serialize.assembly.gen.GBTRigidOrLockedSubAssemblyOutputInfo;
import com.ixbetor.serialize.assembly.gen.GBTSimulationComputedData;
import com.ixbetor.serialize.assembly.gen.GBTSimulationInstance;
import com.ixbetor.serialize.assembly.gen.GBTSolveOptionsEditingFeature;
import com.ixbetor.serialize.assembly.gen.GBTTransformOccurrences;
import com.ixbetor.serialize.assembly.gen.GBTUiAssemblyAnimateMateRequest;
import com.ixbetor.serialize.assembly.gen.GBTUiAssemblyAnimateMateResponse;
import com.ixbetor.serialize.assembly.gen.GBTUiAssemblyLoadNamedPositionRequest;
import com.ixbetor.serialize.assembly.gen.GBTUiAssemblySetMateValuesRequest;
import com.ixbetor.serialize.assembly.gen.GBTUiMateResetRequest;
import com.ixbetor.serialize.assembly.gen.GBTWidthMateComputedData;
import com.ixbetor.serialize.assembly.mirror.BTAssemblyMirror;
import com.ixbetor.serialize.assembly.mirror.BTAssemblyMirrorComputedData;
import com.ixbetor.serialize.assembly.mirror.BTAssemblyMirrorFeatureComputedData;
import com.ixbetor.serialize.assembly.mirror.BTAssemblyMirrorOutputData;
import com.ixbetor.serialize.assembly.mirror.BTAssemblyMirrorSeedOutputData;
import com.ixbetor.serialize.assembly.mirror.BTDerivedAssemblyMirror;
import com.ixbetor.serialize.assembly.mirror.BTDerivedAssemblyMirrorComputedData;
import com.ixbetor.serialize.assembly.mirror.BTDerivedAssemblyMirrorFeatureComputedData;
import com.ixbetor.serialize.assembly.mirror.BTMAssemblyMirrorFeature;
import com.ixbetor.serialize.assembly.mirror.BTMDerivedAssemblyMirrorFeature;
import com.ixbetor.serialize.assembly.mirror.gen.GBTAssemblyMirror;
import com.ixbetor.serialize.assembly.mirror.gen.GBTAssemblyMirrorComputedData;
import com.ixbetor.serialize.assembly.mirror.gen.GBTAssemblyMirrorFeatureComputedData;
import com.ixbetor.serialize.assembly.mirror.gen.GBTAssemblyMirrorOutputData;
import com.ixbetor.serialize.assembly.mirror.gen.GBTAssemblyMirrorSeedOutputData;
import com.ixbetor.serialize.assembly.mirror.gen.GBTDerivedAssemblyMirror;
import com.ixbetor.serialize.assembly.mirror.gen.GBTDerivedAssemblyMirrorComputedData;
import com.ixbetor.serialize.assembly.mirror.gen.GBTDerivedAssemblyMirrorFeatureComputedData;
import com.ixbetor.serialize.assembly.mirror.gen.GBTMAssemblyMirrorFeature;
import com.ixbetor.serialize.assembly.mirror.gen.GBTMDerivedAssemblyMirrorFeature;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTree;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeFeature;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeFolder;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeGenerative;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeInstance;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeInstanceBase;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeInstanceReferenceData;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeLoad;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeLockInfo;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeMate;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeMateConnector;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeMateRelation;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeNode;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeNonGeometryItem;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeOrigin;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeParametricInstance;
import com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTree;
import com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTreeFolder;
import com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTreeGenerative;
import com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTreeInstance;
import com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTreeInstanceReferenceData;
import com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTreeLoad;
import com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTreeLockInfo;
import com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTreeMate;
import com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTreeMateConnector;
import com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTreeMateRelation;
import com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTreeNonGeometryItem;
import com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTreeOrigin;
import com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTreeParametricInstance;
import com.ixbetor.serialize.assemblydisplay.BTAssemblyContextNamedPositionInfo;
import com.ixbetor.serialize.assemblydisplay.BTAssemblyFeatureDisplayData;
import com.ixbetor.serialize.assemblydisplay.BTGeometryMateDisplayData;
import com.ixbetor.serialize.assemblydisplay.BTLoadDisplayData;
import com.ixbetor.serialize.assemblydisplay.BTMateConnectorDisplayData;
import com.ixbetor.serialize.assemblydisplay.BTMateDisplayData;
import com.ixbetor.serialize.assemblydisplay.BTMateGroupDisplayData;
import com.ixbetor.serialize.assemblydisplay.BTOccurrenceDisplayData;
import com.ixbetor.serialize.assemblydisplay.BTOriginDisplayData;
import com.ixbetor.serialize.assemblydisplay.BTRootAssemblyDisplayData;
import com.ixbetor.serialize.assemblydisplay.BTSingleAssemblyReferenceDisplayData;
import com.ixbetor.serialize.assemblydisplay.BTWidthMateDisplayData;
import com.ixbetor.serialize.assemblydisplay.gen.GBTAssemblyContextNamedPositionInfo;
import com.ixbetor.serialize.assemblydisplay.gen.GBTAssemblyFeatureDisplayData;
import com.ixbetor.serialize.assemblydisplay.gen.GBTGeometryMateDisplayData;
import com.ixbetor.serialize.assemblydisplay.gen.GBTLoadDisplayData;
import com.ixbetor.serialize.assemblydisplay.gen.GBTMateConnectorDisplayData;
import com.ixbetor.serialize.assemblydisplay.gen.GBTMateDisplayData;
import com.ixbetor.serialize.assemblydisplay.gen.GBTMateGroupDisplayData;
import com.ixbetor.serialize.assemblydisplay.gen.GBTOccurrenceDisplayData;
import com.ixbetor.serialize.assemblydisplay.gen.GBTOriginDisplayData;
import com.ixbetor.serialize.assemblydisplay.gen.GBTRootAssemblyDisplayData;
import com.ixbetor.serialize.assemblydisplay.gen.GBTSingleAssemblyReferenceDisplayData;
import com.ixbetor.serialize.assemblydisplay.gen.GBTWidthMateDisplayData;
import com.ixbetor.serialize.belscript.BTBSFeatureParameter;
import com.ixbetor.serialize.belscript.BTBSIndex;
import com.ixbetor.serialize.belscript.BTBSNode;
import com.ixbetor.serialize.belscript.BTBSParameterValue;
import com.ixbetor.serialize.belscript.BTBSPart;
import com.ixbetor.serialize.belscript.gen.GBTBSPart;
import com.ixbetor.serialize.belscript.value.BTBSQuery;
import com.ixbetor.serialize.belscript.value.BTBSTransientQuery;
import com.ixbetor.serialize.belscript.value.gen.GBTBSQuery;
import com.ixbetor.serialize.billofmaterials.BTBillOfMaterials;
import com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsItemPropertyOverrides;
import com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsItemsConfigurationParameters;
import com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsOutputData;
import com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsRowOutputData;
import com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsStringListWrapper;
import com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsStringWrapper;
import com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsSuppression;
import com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsUniqueItemConfigurationParameters;
import com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsUniqueItemId;
import com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterials;
import com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsItemPropertyOverrides;
import com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsItemsConfigurationParameters;
import com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsOutputData;
import com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsRowOutputData;
import com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsStringListWrapper;
import com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsStringWrapper;
import com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsSuppression;
import com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsUniqueItemConfigurationParameters;
import com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsUniqueItemId;
import com.ixbetor.serialize.bsedit.BTActiveSheetMetalFilter;
import com.ixbetor.serialize.bsedit.BTAllowEdgePointFilter;
import com.ixbetor.serialize.bsedit.BTAllowFlattenedGeometryFilter;
import com.ixbetor.serialize.bsedit.BTAllowMeshGeometryFilter;
import com.ixbetor.serialize.bsedit.BTAndFilter;
import com.ixbetor.serialize.bsedit.BTAnnotationFilter;
import com.ixbetor.serialize.bsedit.BTBodyTypeFilter;
import com.ixbetor.serialize.bsedit.BTClosedCompositeConstituentFilter;
import com.ixbetor.serialize.bsedit.BTClosedCurveFilter;
import com.ixbetor.serialize.bsedit.BTComputedConfigurationInputSpec;
import com.ixbetor.serialize.bsedit.BTComputedPartPropertySpec;
import com.ixbetor.serialize.bsedit.gen.GBTActiveSheetMetalFilter;
import com.ixbetor.serialize.bsedit.gen.GBTAnnotationFilter;
import com.ixbetor.serialize.bsedit.gen.GBTBodyTypeFilter;
import com.ixbetor.serialize.bsedit.gen.GBTClosedCompositeConstituentFilter;
import com.ixbetor.serialize.bsedit.gen.GBTClosedCurveFilter;
import com.ixbetor.serialize.bsedit.gen.GBTComputedConfigurationInputSpec;
import com.ixbetor.serialize.bsedit.gen.GBTComputedPartPropertySpec;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps serialized message ids to their classes and back, and to their
 * unknown-fallback classes.
 */
public final class GBTClientTypeMapperData implements BTTypeMapperData {
    /**
     * Each constant is a message id, used as the index into both arrays and as the value in
     * classToId_. Changing a number changes the id stored for its class, so data carrying the old
     * number would no longer resolve to that class. Values must be distinct and below the
     * 5750-slot array size. They need not be in order; the constants are grouped by package, not
     * by id.
     */
    private static final int BT_RIGID_OR_LOCKED_SUB_ASSEMBLY_OUTPUT_INFO = 3860;
    private static final int BT_SIMULATION_COMPUTED_DATA = 2990;
    private static final int BT_SIMULATION_INSTANCE = 3093;
    private static final int BT_SOLVE_OPTIONS = 3062;
    private static final int BT_SOLVE_OPTIONS_EDITING_FEATURE = 3393;
    private static final int BT_TRANSFORM_OCCURRENCES = 783;
    private static final int BT_TRANSFORM_OCCURRENCES_BASE = 678;
    private static final int BT_UI_ASSEMBLY_ANIMATE_MATE_REQUEST = 2346;
    private static final int BT_UI_ASSEMBLY_ANIMATE_MATE_RESPONSE = 2584;
    private static final int BT_UI_ASSEMBLY_LOAD_NAMED_POSITION_REQUEST = 1092;
    private static final int BT_UI_ASSEMBLY_LOAD_NAMED_POSITION_RESPONSE = 827;
    private static final int BT_UI_ASSEMBLY_NAMED_POSITION_MATE_VALUE_LOAD_DOFRESULT = 2049;
    private static final int BT_UI_ASSEMBLY_NAMED_POSITION_MATE_VALUE_LOAD_STATUS = 2582;
    private static final int BT_UI_ASSEMBLY_SET_MATE_VALUES_REQUEST = 2170;
    private static final int BT_UI_MATE_RESET_REQUEST = 83;
    private static final int BT_WIDTH_MATE_COMPUTED_DATA = 835;
    private static final int BT_ASSEMBLY_MIRROR = 2996;
    private static final int BT_ASSEMBLY_MIRROR_COMPUTED_DATA = 3386;
    private static final int BT_ASSEMBLY_MIRROR_FEATURE_COMPUTED_DATA = 3610;
    private static final int BT_ASSEMBLY_MIRROR_OUTPUT_DATA = 4765;
    private static final int BT_ASSEMBLY_MIRROR_SEED_OUTPUT_DATA = 4344;
    private static final int BT_DERIVED_ASSEMBLY_MIRROR = 4204;
    private static final int BT_DERIVED_ASSEMBLY_MIRROR_COMPUTED_DATA = 4996;
    private static final int BT_DERIVED_ASSEMBLY_MIRROR_FEATURE_COMPUTED_DATA = 3472;
    private static final int BT_MASSEMBLY_MIRROR_FEATURE = 3037;
    private static final int BT_MDERIVED_ASSEMBLY_MIRROR_FEATURE = 5094;
    private static final int BT_ASSEMBLY_TREE = 3242;
    private static final int BT_ASSEMBLY_TREE_FEATURE = 2993;
    private static final int BT_ASSEMBLY_TREE_FOLDER = 311;
    private static final int BT_ASSEMBLY_TREE_GENERATIVE = 2469;
    private static final int BT_ASSEMBLY_TREE_INSTANCE = 2884;
    private static final int BT_ASSEMBLY_TREE_INSTANCE_BASE = 2164;
    private static final int BT_ASSEMBLY_TREE_INSTANCE_REFERENCE_DATA = 3879;
    private static final int BT_ASSEMBLY_TREE_LOAD = 3826;
    private static final int BT_ASSEMBLY_TREE_LOCK_INFO = 1398;
    private static final int BT_ASSEMBLY_TREE_MATE = 2267;
    private static final int BT_ASSEMBLY_TREE_MATE_CONNECTOR = 2661;
    private static final int BT_ASSEMBLY_TREE_MATE_RELATION = 2266;
    private static final int BT_ASSEMBLY_TREE_NODE = 2108;
    private static final int BT_ASSEMBLY_TREE_NON_GEOMETRY_ITEM = 2359;
    private static final int BT_ASSEMBLY_TREE_ORIGIN = 1892;
    private static final int BT_ASSEMBLY_TREE_PARAMETRIC_INSTANCE = 1403;
    private static final int BT_ASSEMBLY_CONTEXT_NAMED_POSITION_INFO = 3801;
    private static final int BT_ASSEMBLY_FEATURE_DISPLAY_DATA = 1783;
    private static final int BT_GEOMETRY_MATE_DISPLAY_DATA = 1050;
    private static final int BT_LOAD_DISPLAY_DATA = 837;
    private static final int BT_MATE_CONNECTOR_DISPLAY_DATA = 94;
    private static final int BT_MATE_DISPLAY_DATA = 1358;
    private static final int BT_MATE_GROUP_DISPLAY_DATA = 1990;
    private static final int BT_OCCURRENCE_DISPLAY_DATA = 95;
    private static final int BT_ORIGIN_DISPLAY_DATA = 934;
    private static final int BT_ROOT_ASSEMBLY_DISPLAY_DATA = 96;
    private static final int BT_SINGLE_ASSEMBLY_REFERENCE_DISPLAY_DATA = 1557;
    private static final int BT_WIDTH_MATE_DISPLAY_DATA = 2888;
    private static final int BT_BS_FEATURE_PARAMETER = 98;
    private static final int BT_BS_INDEX = 101;
    private static final int BT_BS_NODE = 102;
    private static final int BT_BS_PARAMETER_VALUE = 103;
    private static final int BT_BS_PART = 104;
    private static final int BT_BS_QUERY = 108;
    private static final int BT_BS_TRANSIENT_QUERY = 109;
    private static final int BT_BILL_OF_MATERIALS = 1988;
    private static final int BT_BILL_OF_MATERIALS_ITEM_PROPERTY_OVERRIDES = 4211;
    private static final int BT_BILL_OF_MATERIALS_ITEMS_CONFIGURATION_PARAMETERS = 2812;
    private static final int BT_BILL_OF_MATERIALS_OUTPUT_DATA = 2461;
    private static final int BT_BILL_OF_MATERIALS_ROW_OUTPUT_DATA = 3068;
    private static final int BT_BILL_OF_MATERIALS_STRING_LIST_WRAPPER = 2296;
    private static final int BT_BILL_OF_MATERIALS_STRING_WRAPPER = 2183;
    private static final int BT_BILL_OF_MATERIALS_SUPPRESSION = 5318;
    private static final int BT_BILL_OF_MATERIALS_UNIQUE_ITEM_CONFIGURATION_PARAMETERS = 2456;
    private static final int BT_BILL_OF_MATERIALS_UNIQUE_ITEM_ID = 2029;
    private static final int BT_ACTIVE_SHEET_METAL_FILTER = 2944;
    private static final int BT_ALLOW_EDGE_POINT_FILTER = 2371;
    private static final int BT_ALLOW_FLATTENED_GEOMETRY_FILTER = 2140;
    private static final int BT_ALLOW_MESH_GEOMETRY_FILTER = 1026;
    private static final int BT_AND_FILTER = 110;
    private static final int BT_ANNOTATION_FILTER = 4841;
    private static final int BT_BODY_TYPE_FILTER = 112;
    private static final int BT_CLOSED_COMPOSITE_CONSTITUENT_FILTER = 2804;
    private static final int BT_CLOSED_CURVE_FILTER = 1206;
    private static final int BT_COMPUTED_CONFIGURATION_INPUT_SPEC = 2525;
    private static final int BT_COMPUTED_PART_PROPERTY_SPEC = 1746;

    /**
     * Both lookup arrays are indexed directly by id, so every id constant must lie in 0..5749. An
     * id of 5750 or more throws ArrayIndexOutOfBoundsException while the tables are filled, and
     * every entry after it in the same method is never stored. The largest id here is 5318. A raw
     * Class[] is allocated because Java cannot create an array of a parameterized type, so the
     * assignment is unchecked and only the stores below keep each slot within the declared bound.
     * Slots for ids with no entry stay null.
     */
    private static final Class<? extends BTAbstractSerializableMessage> idToClass_[] = new Class[5750];
    /**
     * Indexed by the same ids as idToClass_ and sized the same. A slot holds the fallback class
     * for that id or stays null. Several ids below set idToClass_ but leave this slot null, so a
     * known id does not imply a fallback.
     */
    private static final Class<? extends BTAbstractSerializableMessage> idToUnknown_[] = new Class[5750];
    /**
     * Reverse lookup from class to id. Class objects match by identity, so only the exact
     * registered class finds its id. A subclass, or any class not put here, gets null from get,
     * and a caller that unboxes that result into an int would throw NullPointerException. 1724 is
     * only the initial capacity, not a limit. HashMap rounds it up to 2048 buckets and resizes
     * once it holds more than 1536 entries (2048 × 0.75). HashMap is not thread-safe, so all puts
     * must finish before any concurrent reads.
     */
    private static final Map<Class<? extends BTSerializableMessage>, Integer> classToId_ = new HashMap<Class<? extends BTSerializableMessage>, Integer>(1724);

    /**
     * Fills all three tables for the ids declared above. Each block writes the class by id, the
     * fallback by id and the id by class, all keyed on the same constant, so the forward and
     * reverse lookups agree. A repeated id would silently overwrite the earlier array slots while
     * leaving both classes in classToId_, so both classes would write that id but only the later
     * one would be read back. Every id in this method is distinct. Registering the same class
     * twice keeps only the last id, because put replaces the earlier value. Block order does not
     * matter as long as the ids stay distinct. The tables are shared statics with no locking, and
     * a second run stores the same values again.
     */
    private static void initializationMethod3() {
        // The fallback's nested name carries the same number as the id (Unknown3860 for id 3860),
        // as does every fallback in this method. Changing an id without the name leaves the two
        // out of step.
        idToClass_[BT_RIGID_OR_LOCKED_SUB_ASSEMBLY_OUTPUT_INFO] = BTRigidOrLockedSubAssemblyOutputInfo.class;
        idToUnknown_[BT_RIGID_OR_LOCKED_SUB_ASSEMBLY_OUTPUT_INFO] = GBTRigidOrLockedSubAssemblyOutputInfo.Unknown3860.class;
        classToId_.put(BTRigidOrLockedSubAssemblyOutputInfo.class, BT_RIGID_OR_LOCKED_SUB_ASSEMBLY_OUTPUT_INFO);

        idToClass_[BT_SIMULATION_COMPUTED_DATA] = BTSimulationComputedData.class;
        idToUnknown_[BT_SIMULATION_COMPUTED_DATA] = GBTSimulationComputedData.Unknown2990.class;
        classToId_.put(BTSimulationComputedData.class, BT_SIMULATION_COMPUTED_DATA);

        idToClass_[BT_SIMULATION_INSTANCE] = BTSimulationInstance.class;
        idToUnknown_[BT_SIMULATION_INSTANCE] = GBTSimulationInstance.Unknown3093.class;
        classToId_.put(BTSimulationInstance.class, BT_SIMULATION_INSTANCE);

        // Only the class-to-id direction is registered here. An object of exactly this class is
        // given id 3062, but idToClass_[3062] and idToUnknown_[3062] stay null, so reading that id
        // finds no class in these tables.
        classToId_.put(BTSolveOptions.class, BT_SOLVE_OPTIONS);

        idToClass_[BT_SOLVE_OPTIONS_EDITING_FEATURE] = BTSolveOptionsEditingFeature.class;
        idToUnknown_[BT_SOLVE_OPTIONS_EDITING_FEATURE] = GBTSolveOptionsEditingFeature.Unknown3393.class;
        classToId_.put(BTSolveOptionsEditingFeature.class, BT_SOLVE_OPTIONS_EDITING_FEATURE);

        idToClass_[BT_TRANSFORM_OCCURRENCES] = BTTransformOccurrences.class;
        idToUnknown_[BT_TRANSFORM_OCCURRENCES] = GBTTransformOccurrences.Unknown783.class;
        classToId_.put(BTTransformOccurrences.class, BT_TRANSFORM_OCCURRENCES);

        // Reverse direction only. idToClass_[678] stays null, so id 678 read back finds no class
        // here.
        classToId_.put(BTTransformOccurrencesBase.class, BT_TRANSFORM_OCCURRENCES_BASE);

        idToClass_[BT_UI_ASSEMBLY_ANIMATE_MATE_REQUEST] = BTUiAssemblyAnimateMateRequest.class;
        idToUnknown_[BT_UI_ASSEMBLY_ANIMATE_MATE_REQUEST] = GBTUiAssemblyAnimateMateRequest.Unknown2346.class;
        classToId_.put(BTUiAssemblyAnimateMateRequest.class, BT_UI_ASSEMBLY_ANIMATE_MATE_REQUEST);

        idToClass_[BT_UI_ASSEMBLY_ANIMATE_MATE_RESPONSE] = BTUiAssemblyAnimateMateResponse.class;
        idToUnknown_[BT_UI_ASSEMBLY_ANIMATE_MATE_RESPONSE] = GBTUiAssemblyAnimateMateResponse.Unknown2584.class;
        classToId_.put(BTUiAssemblyAnimateMateResponse.class, BT_UI_ASSEMBLY_ANIMATE_MATE_RESPONSE);

        idToClass_[BT_UI_ASSEMBLY_LOAD_NAMED_POSITION_REQUEST] = BTUiAssemblyLoadNamedPositionRequest.class;
        idToUnknown_[BT_UI_ASSEMBLY_LOAD_NAMED_POSITION_REQUEST] = GBTUiAssemblyLoadNamedPositionRequest.Unknown1092.class;
        classToId_.put(BTUiAssemblyLoadNamedPositionRequest.class, BT_UI_ASSEMBLY_LOAD_NAMED_POSITION_REQUEST);

        // This id maps to a class but has no fallback, so idToUnknown_[827] stays null. The next
        // two entries follow the same two-write pattern.
        idToClass_[BT_UI_ASSEMBLY_LOAD_NAMED_POSITION_RESPONSE] = BTUiAssemblyLoadNamedPositionResponse.class;
        classToId_.put(BTUiAssemblyLoadNamedPositionResponse.class, BT_UI_ASSEMBLY_LOAD_NAMED_POSITION_RESPONSE);

        idToClass_[BT_UI_ASSEMBLY_NAMED_POSITION_MATE_VALUE_LOAD_DOFRESULT] = BTUiAssemblyNamedPositionMateValueLoadDOFResult.class;
        classToId_.put(BTUiAssemblyNamedPositionMateValueLoadDOFResult.class, BT_UI_ASSEMBLY_NAMED_POSITION_MATE_VALUE_LOAD_DOFRESULT);

        idToClass_[BT_UI_ASSEMBLY_NAMED_POSITION_MATE_VALUE_LOAD_STATUS] = BTUiAssemblyNamedPositionMateValueLoadStatus.class;
        classToId_.put(BTUiAssemblyNamedPositionMateValueLoadStatus.class, BT_UI_ASSEMBLY_NAMED_POSITION_MATE_VALUE_LOAD_STATUS);

        idToClass_[BT_UI_ASSEMBLY_SET_MATE_VALUES_REQUEST] = BTUiAssemblySetMateValuesRequest.class;
        idToUnknown_[BT_UI_ASSEMBLY_SET_MATE_VALUES_REQUEST] = GBTUiAssemblySetMateValuesRequest.Unknown2170.class;
        classToId_.put(BTUiAssemblySetMateValuesRequest.class, BT_UI_ASSEMBLY_SET_MATE_VALUES_REQUEST);

        // Ids start low as well as high. 83 here and 94 to 112 below share the same arrays, since
        // any index from 0 up is valid.
        idToClass_[BT_UI_MATE_RESET_REQUEST] = BTUiMateResetRequest.class;
        idToUnknown_[BT_UI_MATE_RESET_REQUEST] = GBTUiMateResetRequest.Unknown83.class;
        classToId_.put(BTUiMateResetRequest.class, BT_UI_MATE_RESET_REQUEST);

        idToClass_[BT_WIDTH_MATE_COMPUTED_DATA] = BTWidthMateComputedData.class;
        idToUnknown_[BT_WIDTH_MATE_COMPUTED_DATA] = GBTWidthMateComputedData.Unknown835.class;
        classToId_.put(BTWidthMateComputedData.class, BT_WIDTH_MATE_COMPUTED_DATA);

        idToClass_[BT_ASSEMBLY_MIRROR] = BTAssemblyMirror.class;
        idToUnknown_[BT_ASSEMBLY_MIRROR] = GBTAssemblyMirror.Unknown2996.class;
        classToId_.put(BTAssemblyMirror.class, BT_ASSEMBLY_MIRROR);

        idToClass_[BT_ASSEMBLY_MIRROR_COMPUTED_DATA] = BTAssemblyMirrorComputedData.class;
        idToUnknown_[BT_ASSEMBLY_MIRROR_COMPUTED_DATA] = GBTAssemblyMirrorComputedData.Unknown3386.class;
        classToId_.put(BTAssemblyMirrorComputedData.class, BT_ASSEMBLY_MIRROR_COMPUTED_DATA);

        idToClass_[BT_ASSEMBLY_MIRROR_FEATURE_COMPUTED_DATA] = BTAssemblyMirrorFeatureComputedData.class;
        idToUnknown_[BT_ASSEMBLY_MIRROR_FEATURE_COMPUTED_DATA] = GBTAssemblyMirrorFeatureComputedData.Unknown3610.class;
        classToId_.put(BTAssemblyMirrorFeatureComputedData.class, BT_ASSEMBLY_MIRROR_FEATURE_COMPUTED_DATA);

        idToClass_[BT_ASSEMBLY_MIRROR_OUTPUT_DATA] = BTAssemblyMirrorOutputData.class;
        idToUnknown_[BT_ASSEMBLY_MIRROR_OUTPUT_DATA] = GBTAssemblyMirrorOutputData.Unknown4765.class;
        classToId_.put(BTAssemblyMirrorOutputData.class, BT_ASSEMBLY_MIRROR_OUTPUT_DATA);

        idToClass_[BT_ASSEMBLY_MIRROR_SEED_OUTPUT_DATA] = BTAssemblyMirrorSeedOutputData.class;
        idToUnknown_[BT_ASSEMBLY_MIRROR_SEED_OUTPUT_DATA] = GBTAssemblyMirrorSeedOutputData.Unknown4344.class;
        classToId_.put(BTAssemblyMirrorSeedOutputData.class, BT_ASSEMBLY_MIRROR_SEED_OUTPUT_DATA);

        idToClass_[BT_DERIVED_ASSEMBLY_MIRROR] = BTDerivedAssemblyMirror.class;
        idToUnknown_[BT_DERIVED_ASSEMBLY_MIRROR] = GBTDerivedAssemblyMirror.Unknown4204.class;
        classToId_.put(BTDerivedAssemblyMirror.class, BT_DERIVED_ASSEMBLY_MIRROR);

        idToClass_[BT_DERIVED_ASSEMBLY_MIRROR_COMPUTED_DATA] = BTDerivedAssemblyMirrorComputedData.class;
        idToUnknown_[BT_DERIVED_ASSEMBLY_MIRROR_COMPUTED_DATA] = GBTDerivedAssemblyMirrorComputedData.Unknown4996.class;
        classToId_.put(BTDerivedAssemblyMirrorComputedData.class, BT_DERIVED_ASSEMBLY_MIRROR_COMPUTED_DATA);

        idToClass_[BT_DERIVED_ASSEMBLY_MIRROR_FEATURE_COMPUTED_DATA] = BTDerivedAssemblyMirrorFeatureComputedData.class;
        idToUnknown_[BT_DERIVED_ASSEMBLY_MIRROR_FEATURE_COMPUTED_DATA] = GBTDerivedAssemblyMirrorFeatureComputedData.Unknown3472.class;
        classToId_.put(BTDerivedAssemblyMirrorFeatureComputedData.class, BT_DERIVED_ASSEMBLY_MIRROR_FEATURE_COMPUTED_DATA);

        idToClass_[BT_MASSEMBLY_MIRROR_FEATURE] = BTMAssemblyMirrorFeature.class;
        idToUnknown_[BT_MASSEMBLY_MIRROR_FEATURE] = GBTMAssemblyMirrorFeature.Unknown3037.class;
        classToId_.put(BTMAssemblyMirrorFeature.class, BT_MASSEMBLY_MIRROR_FEATURE);

        idToClass_[BT_MDERIVED_ASSEMBLY_MIRROR_FEATURE] = BTMDerivedAssemblyMirrorFeature.class;
        idToUnknown_[BT_MDERIVED_ASSEMBLY_MIRROR_FEATURE] = GBTMDerivedAssemblyMirrorFeature.Unknown5094.class;
        classToId_.put(BTMDerivedAssemblyMirrorFeature.class, BT_MDERIVED_ASSEMBLY_MIRROR_FEATURE);

        idToClass_[BT_ASSEMBLY_TREE] = BTAssemblyTree.class;
        idToUnknown_[BT_ASSEMBLY_TREE] = GBTAssemblyTree.Unknown3242.class;
        classToId_.put(BTAssemblyTree.class, BT_ASSEMBLY_TREE);

        // Reverse direction only. idToClass_[2993] stays null.
        classToId_.put(BTAssemblyTreeFeature.class, BT_ASSEMBLY_TREE_FEATURE);

        idToClass_[BT_ASSEMBLY_TREE_FOLDER] = BTAssemblyTreeFolder.class;
        idToUnknown_[BT_ASSEMBLY_TREE_FOLDER] = GBTAssemblyTreeFolder.Unknown311.class;
        classToId_.put(BTAssemblyTreeFolder.class, BT_ASSEMBLY_TREE_FOLDER);

        idToClass_[BT_ASSEMBLY_TREE_GENERATIVE] = BTAssemblyTreeGenerative.class;
        idToUnknown_[BT_ASSEMBLY_TREE_GENERATIVE] = GBTAssemblyTreeGenerative.Unknown2469.class;
        classToId_.put(BTAssemblyTreeGenerative.class, BT_ASSEMBLY_TREE_GENERATIVE);

        idToClass_[BT_ASSEMBLY_TREE_INSTANCE] = BTAssemblyTreeInstance.class;
        idToUnknown_[BT_ASSEMBLY_TREE_INSTANCE] = GBTAssemblyTreeInstance.Unknown2884.class;
        classToId_.put(BTAssemblyTreeInstance.class, BT_ASSEMBLY_TREE_INSTANCE);

        // Reverse direction only. idToClass_[2164] stays null, while the instance classes next to
        // it are registered both ways.
        classToId_.put(BTAssemblyTreeInstanceBase.class, BT_ASSEMBLY_TREE_INSTANCE_BASE);

        idToClass_[BT_ASSEMBLY_TREE_INSTANCE_REFERENCE_DATA] = BTAssemblyTreeInstanceReferenceData.class;
        idToUnknown_[BT_ASSEMBLY_TREE_INSTANCE_REFERENCE_DATA] = GBTAssemblyTreeInstanceReferenceData.Unknown3879.class;
        classToId_.put(BTAssemblyTreeInstanceReferenceData.class, BT_ASSEMBLY_TREE_INSTANCE_REFERENCE_DATA);

        idToClass_[BT_ASSEMBLY_TREE_LOAD] = BTAssemblyTreeLoad.class;
        idToUnknown_[BT_ASSEMBLY_TREE_LOAD] = GBTAssemblyTreeLoad.Unknown3826.class;
        classToId_.put(BTAssemblyTreeLoad.class, BT_ASSEMBLY_TREE_LOAD);

        idToClass_[BT_ASSEMBLY_TREE_LOCK_INFO] = BTAssemblyTreeLockInfo.class;
        idToUnknown_[BT_ASSEMBLY_TREE_LOCK_INFO] = GBTAssemblyTreeLockInfo.Unknown1398.class;
        classToId_.put(BTAssemblyTreeLockInfo.class, BT_ASSEMBLY_TREE_LOCK_INFO);

        idToClass_[BT_ASSEMBLY_TREE_MATE] = BTAssemblyTreeMate.class;
        idToUnknown_[BT_ASSEMBLY_TREE_MATE] = GBTAssemblyTreeMate.Unknown2267.class;
        classToId_.put(BTAssemblyTreeMate.class, BT_ASSEMBLY_TREE_MATE);

        idToClass_[BT_ASSEMBLY_TREE_MATE_CONNECTOR] = BTAssemblyTreeMateConnector.class;
        idToUnknown_[BT_ASSEMBLY_TREE_MATE_CONNECTOR] = GBTAssemblyTreeMateConnector.Unknown2661.class;
        classToId_.put(BTAssemblyTreeMateConnector.class, BT_ASSEMBLY_TREE_MATE_CONNECTOR);

        idToClass_[BT_ASSEMBLY_TREE_MATE_RELATION] = BTAssemblyTreeMateRelation.class;
        idToUnknown_[BT_ASSEMBLY_TREE_MATE_RELATION] = GBTAssemblyTreeMateRelation.Unknown2266.class;
        classToId_.put(BTAssemblyTreeMateRelation.class, BT_ASSEMBLY_TREE_MATE_RELATION);

        // Reverse direction only. idToClass_[2108] stays null.
        classToId_.put(BTAssemblyTreeNode.class, BT_ASSEMBLY_TREE_NODE);

        idToClass_[BT_ASSEMBLY_TREE_NON_GEOMETRY_ITEM] = BTAssemblyTreeNonGeometryItem.class;
        idToUnknown_[BT_ASSEMBLY_TREE_NON_GEOMETRY_ITEM] = GBTAssemblyTreeNonGeometryItem.Unknown2359.class;
        classToId_.put(BTAssemblyTreeNonGeometryItem.class, BT_ASSEMBLY_TREE_NON_GEOMETRY_ITEM);

        idToClass_[BT_ASSEMBLY_TREE_ORIGIN] = BTAssemblyTreeOrigin.class;
        idToUnknown_[BT_ASSEMBLY_TREE_ORIGIN] = GBTAssemblyTreeOrigin.Unknown1892.class;
        classToId_.put(BTAssemblyTreeOrigin.class, BT_ASSEMBLY_TREE_ORIGIN);

        idToClass_[BT_ASSEMBLY_TREE_PARAMETRIC_INSTANCE] = BTAssemblyTreeParametricInstance.class;
        idToUnknown_[BT_ASSEMBLY_TREE_PARAMETRIC_INSTANCE] = GBTAssemblyTreeParametricInstance.Unknown1403.class;
        classToId_.put(BTAssemblyTreeParametricInstance.class, BT_ASSEMBLY_TREE_PARAMETRIC_INSTANCE);

        idToClass_[BT_ASSEMBLY_CONTEXT_NAMED_POSITION_INFO] = BTAssemblyContextNamedPositionInfo.class;
        idToUnknown_[BT_ASSEMBLY_CONTEXT_NAMED_POSITION_INFO] = GBTAssemblyContextNamedPositionInfo.Unknown3801.class;
        classToId_.put(BTAssemblyContextNamedPositionInfo.class, BT_ASSEMBLY_CONTEXT_NAMED_POSITION_INFO);

        idToClass_[BT_ASSEMBLY_FEATURE_DISPLAY_DATA] = BTAssemblyFeatureDisplayData.class;
        idToUnknown_[BT_ASSEMBLY_FEATURE_DISPLAY_DATA] = GBTAssemblyFeatureDisplayData.Unknown1783.class;
        classToId_.put(BTAssemblyFeatureDisplayData.class, BT_ASSEMBLY_FEATURE_DISPLAY_DATA);

        idToClass_[BT_GEOMETRY_MATE_DISPLAY_DATA] = BTGeometryMateDisplayData.class;
        idToUnknown_[BT_GEOMETRY_MATE_DISPLAY_DATA] = GBTGeometryMateDisplayData.Unknown1050.class;
        classToId_.put(BTGeometryMateDisplayData.class, BT_GEOMETRY_MATE_DISPLAY_DATA);

        idToClass_[BT_LOAD_DISPLAY_DATA] = BTLoadDisplayData.class;
        idToUnknown_[BT_LOAD_DISPLAY_DATA] = GBTLoadDisplayData.Unknown837.class;
        classToId_.put(BTLoadDisplayData.class, BT_LOAD_DISPLAY_DATA);

        idToClass_[BT_MATE_CONNECTOR_DISPLAY_DATA] = BTMateConnectorDisplayData.class;
        idToUnknown_[BT_MATE_CONNECTOR_DISPLAY_DATA] = GBTMateConnectorDisplayData.Unknown94.class;
        classToId_.put(BTMateConnectorDisplayData.class, BT_MATE_CONNECTOR_DISPLAY_DATA);

        idToClass_[BT_MATE_DISPLAY_DATA] = BTMateDisplayData.class;
        idToUnknown_[BT_MATE_DISPLAY_DATA] = GBTMateDisplayData.Unknown1358.class;
        classToId_.put(BTMateDisplayData.class, BT_MATE_DISPLAY_DATA);

        idToClass_[BT_MATE_GROUP_DISPLAY_DATA] = BTMateGroupDisplayData.class;
        idToUnknown_[BT_MATE_GROUP_DISPLAY_DATA] = GBTMateGroupDisplayData.Unknown1990.class;
        classToId_.put(BTMateGroupDisplayData.class, BT_MATE_GROUP_DISPLAY_DATA);

        idToClass_[BT_OCCURRENCE_DISPLAY_DATA] = BTOccurrenceDisplayData.class;
        idToUnknown_[BT_OCCURRENCE_DISPLAY_DATA] = GBTOccurrenceDisplayData.Unknown95.class;
        classToId_.put(BTOccurrenceDisplayData.class, BT_OCCURRENCE_DISPLAY_DATA);

        idToClass_[BT_ORIGIN_DISPLAY_DATA] = BTOriginDisplayData.class;
        idToUnknown_[BT_ORIGIN_DISPLAY_DATA] = GBTOriginDisplayData.Unknown934.class;
        classToId_.put(BTOriginDisplayData.class, BT_ORIGIN_DISPLAY_DATA);

        idToClass_[BT_ROOT_ASSEMBLY_DISPLAY_DATA] = BTRootAssemblyDisplayData.class;
        idToUnknown_[BT_ROOT_ASSEMBLY_DISPLAY_DATA] = GBTRootAssemblyDisplayData.Unknown96.class;
        classToId_.put(BTRootAssemblyDisplayData.class, BT_ROOT_ASSEMBLY_DISPLAY_DATA);

        idToClass_[BT_SINGLE_ASSEMBLY_REFERENCE_DISPLAY_DATA] = BTSingleAssemblyReferenceDisplayData.class;
        idToUnknown_[BT_SINGLE_ASSEMBLY_REFERENCE_DISPLAY_DATA] = GBTSingleAssemblyReferenceDisplayData.Unknown1557.class;
        classToId_.put(BTSingleAssemblyReferenceDisplayData.class, BT_SINGLE_ASSEMBLY_REFERENCE_DISPLAY_DATA);

        idToClass_[BT_WIDTH_MATE_DISPLAY_DATA] = BTWidthMateDisplayData.class;
        idToUnknown_[BT_WIDTH_MATE_DISPLAY_DATA] = GBTWidthMateDisplayData.Unknown2888.class;
        classToId_.put(BTWidthMateDisplayData.class, BT_WIDTH_MATE_DISPLAY_DATA);

        // No fallback is stored, so idToUnknown_[98] stays null. The same holds for the index and
        // transient query ids below.
        idToClass_[BT_BS_FEATURE_PARAMETER] = BTBSFeatureParameter.class;
        classToId_.put(BTBSFeatureParameter.class, BT_BS_FEATURE_PARAMETER);

        idToClass_[BT_BS_INDEX] = BTBSIndex.class;
        classToId_.put(BTBSIndex.class, BT_BS_INDEX);

        // Reverse direction only, here and in the next entry. idToClass_[102] and idToClass_[103]
        // stay null, so ids 102 and 103 leave gaps among the neighbouring ids 98 to 109.
        classToId_.put(BTBSNode.class, BT_BS_NODE);

        classToId_.put(BTBSParameterValue.class, BT_BS_PARAMETER_VALUE);

        idToClass_[BT_BS_PART] = BTBSPart.class;
        idToUnknown_[BT_BS_PART] = GBTBSPart.Unknown104.class;
        classToId_.put(BTBSPart.class, BT_BS_PART);

        // Registered in all three tables, unlike BTBSTransientQuery at 109, which has no fallback.
        idToClass_[BT_BS_QUERY] = BTBSQuery.class;
        idToUnknown_[BT_BS_QUERY] = GBTBSQuery.Unknown108.class;
        classToId_.put(BTBSQuery.class, BT_BS_QUERY);

        idToClass_[BT_BS_TRANSIENT_QUERY] = BTBSTransientQuery.class;
        classToId_.put(BTBSTransientQuery.class, BT_BS_TRANSIENT_QUERY);

        idToClass_[BT_BILL_OF_MATERIALS] = BTBillOfMaterials.class;
        idToUnknown_[BT_BILL_OF_MATERIALS] = GBTBillOfMaterials.Unknown1988.class;
        classToId_.put(BTBillOfMaterials.class, BT_BILL_OF_MATERIALS);

        idToClass_[BT_BILL_OF_MATERIALS_ITEM_PROPERTY_OVERRIDES] = BTBillOfMaterialsItemPropertyOverrides.class;
        idToUnknown_[BT_BILL_OF_MATERIALS_ITEM_PROPERTY_OVERRIDES] = GBTBillOfMaterialsItemPropertyOverrides.Unknown4211.class;
        classToId_.put(BTBillOfMaterialsItemPropertyOverrides.class, BT_BILL_OF_MATERIALS_ITEM_PROPERTY_OVERRIDES);

        idToClass_[BT_BILL_OF_MATERIALS_ITEMS_CONFIGURATION_PARAMETERS] = BTBillOfMaterialsItemsConfigurationParameters.class;
        idToUnknown_[BT_BILL_OF_MATERIALS_ITEMS_CONFIGURATION_PARAMETERS] = GBTBillOfMaterialsItemsConfigurationParameters.Unknown2812.class;
        classToId_.put(BTBillOfMaterialsItemsConfigurationParameters.class, BT_BILL_OF_MATERIALS_ITEMS_CONFIGURATION_PARAMETERS);

        idToClass_[BT_BILL_OF_MATERIALS_OUTPUT_DATA] = BTBillOfMaterialsOutputData.class;
        idToUnknown_[BT_BILL_OF_MATERIALS_OUTPUT_DATA] = GBTBillOfMaterialsOutputData.Unknown2461.class;
        classToId_.put(BTBillOfMaterialsOutputData.class, BT_BILL_OF_MATERIALS_OUTPUT_DATA);

        idToClass_[BT_BILL_OF_MATERIALS_ROW_OUTPUT_DATA] = BTBillOfMaterialsRowOutputData.class;
        idToUnknown_[BT_BILL_OF_MATERIALS_ROW_OUTPUT_DATA] = GBTBillOfMaterialsRowOutputData.Unknown3068.class;
        classToId_.put(BTBillOfMaterialsRowOutputData.class, BT_BILL_OF_MATERIALS_ROW_OUTPUT_DATA);

        idToClass_[BT_BILL_OF_MATERIALS_STRING_LIST_WRAPPER] = BTBillOfMaterialsStringListWrapper.class;
        idToUnknown_[BT_BILL_OF_MATERIALS_STRING_LIST_WRAPPER] = GBTBillOfMaterialsStringListWrapper.Unknown2296.class;
        classToId_.put(BTBillOfMaterialsStringListWrapper.class, BT_BILL_OF_MATERIALS_STRING_LIST_WRAPPER);

        idToClass_[BT_BILL_OF_MATERIALS_STRING_WRAPPER] = BTBillOfMaterialsStringWrapper.class;
        idToUnknown_[BT_BILL_OF_MATERIALS_STRING_WRAPPER] = GBTBillOfMaterialsStringWrapper.Unknown2183.class;
        classToId_.put(BTBillOfMaterialsStringWrapper.class, BT_BILL_OF_MATERIALS_STRING_WRAPPER);

        idToClass_[BT_BILL_OF_MATERIALS_SUPPRESSION] = BTBillOfMaterialsSuppression.class;
        idToUnknown_[BT_BILL_OF_MATERIALS_SUPPRESSION] = GBTBillOfMaterialsSuppression.Unknown5318.class;
        classToId_.put(BTBillOfMaterialsSuppression.class, BT_BILL_OF_MATERIALS_SUPPRESSION);

        idToClass_[BT_BILL_OF_MATERIALS_UNIQUE_ITEM_CONFIGURATION_PARAMETERS] = BTBillOfMaterialsUniqueItemConfigurationParameters.class;
        idToUnknown_[BT_BILL_OF_MATERIALS_UNIQUE_ITEM_CONFIGURATION_PARAMETERS] = GBTBillOfMaterialsUniqueItemConfigurationParameters.Unknown2456.class;
        classToId_.put(BTBillOfMaterialsUniqueItemConfigurationParameters.class, BT_BILL_OF_MATERIALS_UNIQUE_ITEM_CONFIGURATION_PARAMETERS);

        idToClass_[BT_BILL_OF_MATERIALS_UNIQUE_ITEM_ID] = BTBillOfMaterialsUniqueItemId.class;
        idToUnknown_[BT_BILL_OF_MATERIALS_UNIQUE_ITEM_ID] = GBTBillOfMaterialsUniqueItemId.Unknown2029.class;
        classToId_.put(BTBillOfMaterialsUniqueItemId.class, BT_BILL_OF_MATERIALS_UNIQUE_ITEM_ID);

        idToClass_[BT_ACTIVE_SHEET_METAL_FILTER] = BTActiveSheetMetalFilter.class;
        idToUnknown_[BT_ACTIVE_SHEET_METAL_FILTER] = GBTActiveSheetMetalFilter.Unknown2944.class;
        classToId_.put(BTActiveSheetMetalFilter.class, BT_ACTIVE_SHEET_METAL_FILTER);

        // This entry and the next three store no fallback. idToUnknown_ stays null at 2371, 2140,
        // 1026 and 110, while the other filters in this group have one.
        idToClass_[BT_ALLOW_EDGE_POINT_FILTER] = BTAllowEdgePointFilter.class;
        classToId_.put(BTAllowEdgePointFilter.class, BT_ALLOW_EDGE_POINT_FILTER);

        idToClass_[BT_ALLOW_FLATTENED_GEOMETRY_FILTER] = BTAllowFlattenedGeometryFilter.class;
        classToId_.put(BTAllowFlattenedGeometryFilter.class, BT_ALLOW_FLATTENED_GEOMETRY_FILTER);

        idToClass_[BT_ALLOW_MESH_GEOMETRY_FILTER] = BTAllowMeshGeometryFilter.class;
        classToId_.put(BTAllowMeshGeometryFilter.class, BT_ALLOW_MESH_GEOMETRY_FILTER);

        idToClass_[BT_AND_FILTER] = BTAndFilter.class;
        classToId_.put(BTAndFilter.class, BT_AND_FILTER);

        idToClass_[BT_ANNOTATION_FILTER] = BTAnnotationFilter.class;
        idToUnknown_[BT_ANNOTATION_FILTER] = GBTAnnotationFilter.Unknown4841.class;
        classToId_.put(BTAnnotationFilter.class, BT_ANNOTATION_FILTER);

        idToClass_[BT_BODY_TYPE_FILTER] = BTBodyTypeFilter.class;
        idToUnknown_[BT_BODY_TYPE_FILTER] = GBTBodyTypeFilter.Unknown112.class;
        classToId_.put(BTBodyTypeFilter.class, BT_BODY_TYPE_FILTER);

        idToClass_[BT_CLOSED_COMPOSITE_CONSTITUENT_FILTER] = BTClosedCompositeConstituentFilter.class;
        idToUnknown_[BT_CLOSED_COMPOSITE_CONSTITUENT_FILTER] = GBTClosedCompositeConstituentFilter.Unknown2804.class;
        classToId_.put(BTClosedCompositeConstituentFilter.class, BT_CLOSED_COMPOSITE_CONSTITUENT_FILTER);

        idToClass_[BT_CLOSED_CURVE_FILTER] = BTClosedCurveFilter.class;
        idToUnknown_[BT_CLOSED_CURVE_FILTER] = GBTClosedCurveFilter.Unknown1206.class;
        classToId_.put(BTClosedCurveFilter.class, BT_CLOSED_CURVE_FILTER);

        idToClass_[BT_COMPUTED_CONFIGURATION_INPUT_SPEC] = BTComputedConfigurationInputSpec.class;
        idToUnknown_[BT_COMPUTED_CONFIGURATION_INPUT_SPEC] = GBTComputedConfigurationInputSpec.Unknown2525.class;
        classToId_.put(BTComputedConfigurationInputSpec.class, BT_COMPUTED_CONFIGURATION_INPUT_SPEC);

        idToClass_[BT_COMPUTED_PART_PROPERTY_SPEC] = BTComputedPartPropertySpec.class;
        idToUnknown_[BT_COMPUTED_PART_PROPERTY_SPEC] = GBTComputedPartPropertySpec.Unknown1746.class;
        classToId_.put(BTComputedPartPropertySpec.class, BT_COMPUTED_PART_PROPERTY_SPEC);

    }
}
