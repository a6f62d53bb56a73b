package com.ixbetor.serialize.gen;

import com.ixbetor.serialize.util.BTEnumLike;
import java.util.HashMap;
import java.util.Map;

/**
 * Enum-like set of numbered versions, one constant per integer from 0 to 102 with no gaps. The
 * class is final, so no subclass can add members outside the list declared here. Each constant
 * carries both a number and a name, which are the two keys the caches above are described as
 * using.
 */
public final class GBTFeatureScriptVersionNumber implements BTEnumLike<GBTFeatureScriptVersionNumber> 
{
    // Cache of values indexed by the integer value.
    private static final GBTFeatureScriptVersionNumber[] VALUES = new GBTFeatureScriptVersionNumber[2871];
    
    // Map of enum name to the object for lookup by name.
    private static final Map<String, GBTFeatureScriptVersionNumber> NAME_TO_VALUE = new HashMap<String, GBTFeatureScriptVersionNumber>(2871);

    /**
     * The two caches are declared above this first constant on purpose. Java runs static
     * initializers in textual order, so if construction registers a constant in either cache,
     * moving the caches below the constants would leave them null at that point and class loading
     * would fail. Each new constant must keep its number equal to the digits after the V in its
     * field name, and its string argument identical to the field name. A number must also stay
     * within 0 to 2870 to fit the 2871-slot array. The map's capacity of 2871 is rounded up by
     * HashMap to 4096 buckets, so with the default 0.75 load factor it holds 3072 entries before
     * it rehashes.
     */
    public static final GBTFeatureScriptVersionNumber V0_ORIGINAL_VERSION
        = new GBTFeatureScriptVersionNumber(0, "V0_ORIGINAL_VERSION");
    public static final GBTFeatureScriptVersionNumber V1_SKETCH_DIRECTED_DIMENSIONS
        = new GBTFeatureScriptVersionNumber(1, "V1_SKETCH_DIRECTED_DIMENSIONS");
    public static final GBTFeatureScriptVersionNumber V2_DCM_VERSION_63_3
        = new GBTFeatureScriptVersionNumber(2, "V2_DCM_VERSION_63_3");
    public static final GBTFeatureScriptVersionNumber V3_SWEEP_GRID_TOPOLOGY_WITH_REMOVE_REDUNDANT
        = new GBTFeatureScriptVersionNumber(3, "V3_SWEEP_GRID_TOPOLOGY_WITH_REMOVE_REDUNDANT");
    public static final GBTFeatureScriptVersionNumber V4_DCM_VERSION_63_3_1
        = new GBTFeatureScriptVersionNumber(4, "V4_DCM_VERSION_63_3_1");
    public static final GBTFeatureScriptVersionNumber V5_IMPRINT_USE_MIN_DET_ID_IN_IMPRINTS
        = new GBTFeatureScriptVersionNumber(5, "V5_IMPRINT_USE_MIN_DET_ID_IN_IMPRINTS");
    public static final GBTFeatureScriptVersionNumber V6_SKETCH_DIAMETRAL_DIMENSIONS
        = new GBTFeatureScriptVersionNumber(6, "V6_SKETCH_DIAMETRAL_DIMENSIONS");
    public static final GBTFeatureScriptVersionNumber V7_PS_VERSION_27_0_161
        = new GBTFeatureScriptVersionNumber(7, "V7_PS_VERSION_27_0_161");
    public static final GBTFeatureScriptVersionNumber V8_DRAFT_LAMINAR_EDGE_DRAW
        = new GBTFeatureScriptVersionNumber(8, "V8_DRAFT_LAMINAR_EDGE_DRAW");
    /**
     * The number 9 is kept in sequence like every other entry. Each number is written out
     * explicitly, so editing or removing a neighbouring constant does not renumber the ones after
     * it.
     */
    public static final GBTFeatureScriptVersionNumber V9_REVOLVE_PLACEHOLDER_FEATURESCRIPT_ONLY_CHANGE
        = new GBTFeatureScriptVersionNumber(9, "V9_REVOLVE_PLACEHOLDER_FEATURESCRIPT_ONLY_CHANGE");
    public static final GBTFeatureScriptVersionNumber V10_SWEEP_PROFILE_START_VERTEX
        = new GBTFeatureScriptVersionNumber(10, "V10_SWEEP_PROFILE_START_VERTEX");
    public static final GBTFeatureScriptVersionNumber V11_SKETCH_ENFORCE_CENTRIPETAL_KNOTS
        = new GBTFeatureScriptVersionNumber(11, "V11_SKETCH_ENFORCE_CENTRIPETAL_KNOTS");
    public static final GBTFeatureScriptVersionNumber V12_SKETCH_PROJECTED_ENDS
        = new GBTFeatureScriptVersionNumber(12, "V12_SKETCH_PROJECTED_ENDS");
    public static final GBTFeatureScriptVersionNumber V13_SKETCH_SPECIFIC_CIRCLE_AND_ARC_PROJECTIONS
        = new GBTFeatureScriptVersionNumber(13, "V13_SKETCH_SPECIFIC_CIRCLE_AND_ARC_PROJECTIONS");
    public static final GBTFeatureScriptVersionNumber V14_SPLIT_ERROR_STATUS_CHECK
        = new GBTFeatureScriptVersionNumber(14, "V14_SPLIT_ERROR_STATUS_CHECK");
    public static final GBTFeatureScriptVersionNumber V15_PATTERN_CHECK_FOR_BAD_HISTORY_RECORDS
        = new GBTFeatureScriptVersionNumber(15, "V15_PATTERN_CHECK_FOR_BAD_HISTORY_RECORDS");
    public static final GBTFeatureScriptVersionNumber V16_SKETCH_TOOL_TYPES
        = new GBTFeatureScriptVersionNumber(16, "V16_SKETCH_TOOL_TYPES");
    public static final GBTFeatureScriptVersionNumber V17_PS_VERSION_27_0_178
        = new GBTFeatureScriptVersionNumber(17, "V17_PS_VERSION_27_0_178");
    public static final GBTFeatureScriptVersionNumber V18_STRICTER_DISAMBIGUATION_IN_EXACT_MATCH_QUERY_EVAL
        = new GBTFeatureScriptVersionNumber(18, "V18_STRICTER_DISAMBIGUATION_IN_EXACT_MATCH_QUERY_EVAL");
    public static final GBTFeatureScriptVersionNumber V19_BLEND_UNIQUE_SET_OF_DEPENDENCIES_IN_BLENDED_RECORD_FIXED
        = new GBTFeatureScriptVersionNumber(19, "V19_BLEND_UNIQUE_SET_OF_DEPENDENCIES_IN_BLENDED_RECORD_FIXED");
    public static final GBTFeatureScriptVersionNumber V20_DCM_VERSION_63_3_2
        = new GBTFeatureScriptVersionNumber(20, "V20_DCM_VERSION_63_3_2");
    public static final GBTFeatureScriptVersionNumber V21_CREATION_RECORD_COMPARISON_DEPENDENCIES_FIRST
        = new GBTFeatureScriptVersionNumber(21, "V21_CREATION_RECORD_COMPARISON_DEPENDENCIES_FIRST");
    public static final GBTFeatureScriptVersionNumber V22_SWEEP_ORDER_BEFORE_REMOVE_REDUNDANT
        = new GBTFeatureScriptVersionNumber(22, "V22_SWEEP_ORDER_BEFORE_REMOVE_REDUNDANT");
    public static final GBTFeatureScriptVersionNumber V23_PROCEDURAL_SWEPT_SURFACES
        = new GBTFeatureScriptVersionNumber(23, "V23_PROCEDURAL_SWEPT_SURFACES");
    public static final GBTFeatureScriptVersionNumber V24_SWEPTFEATURETRACKER_UPDATE_FIX
        = new GBTFeatureScriptVersionNumber(24, "V24_SWEPTFEATURETRACKER_UPDATE_FIX");
    public static final GBTFeatureScriptVersionNumber V25_BLEND_PROCESS_RECORDS_AFTER_MERGE
        = new GBTFeatureScriptVersionNumber(25, "V25_BLEND_PROCESS_RECORDS_AFTER_MERGE");
    public static final GBTFeatureScriptVersionNumber V26_SWEPTFEATURETRACKER_TWEAK_RECORDS
        = new GBTFeatureScriptVersionNumber(26, "V26_SWEPTFEATURETRACKER_TWEAK_RECORDS");
    public static final GBTFeatureScriptVersionNumber V27_SKETCH_ALLOW_IMPRINT_OF_FACES_ONLY
        = new GBTFeatureScriptVersionNumber(27, "V27_SKETCH_ALLOW_IMPRINT_OF_FACES_ONLY");
    public static final GBTFeatureScriptVersionNumber V28_SKETCH_FLAG_UNSOLVABLE_CONSTRAINTS
        = new GBTFeatureScriptVersionNumber(28, "V28_SKETCH_FLAG_UNSOLVABLE_CONSTRAINTS");
    public static final GBTFeatureScriptVersionNumber V29_DCM_VERSION_63_3_4
        = new GBTFeatureScriptVersionNumber(29, "V29_DCM_VERSION_63_3_4");
    public static final GBTFeatureScriptVersionNumber V30_BOOLEAN_COPY_RECORDS_FOR_TOOL_DERIVED
        = new GBTFeatureScriptVersionNumber(30, "V30_BOOLEAN_COPY_RECORDS_FOR_TOOL_DERIVED");
    public static final GBTFeatureScriptVersionNumber V31_PROFILES_FROM_SKETCH_TRACKED_VIA_BOUNDARY
        = new GBTFeatureScriptVersionNumber(31, "V31_PROFILES_FROM_SKETCH_TRACKED_VIA_BOUNDARY");
    public static final GBTFeatureScriptVersionNumber V32_AXIS_NEAR_BBOX_CENTER
        = new GBTFeatureScriptVersionNumber(32, "V32_AXIS_NEAR_BBOX_CENTER");
    public static final GBTFeatureScriptVersionNumber V33_SUPPRESSED_PROFILES_FROM_SKETCH_TRACKED_VIA_BOUNDARY
        = new GBTFeatureScriptVersionNumber(33, "V33_SUPPRESSED_PROFILES_FROM_SKETCH_TRACKED_VIA_BOUNDARY");
    /**
     * The name of 34 differs from that of 46, V46_NEW_VERSION_NUMBERING_SCHEME, so a lookup by
     * name tells the two apart even though the words are close.
     */
    public static final GBTFeatureScriptVersionNumber V34_NEW_VERSIONING_SCHEME
        = new GBTFeatureScriptVersionNumber(34, "V34_NEW_VERSIONING_SCHEME");
    public static final GBTFeatureScriptVersionNumber V35_NESTED_PROFILES
        = new GBTFeatureScriptVersionNumber(35, "V35_NESTED_PROFILES");
    /**
     * Numbers 36 through 45 are each taken by an entry named INVALID with its own number. This
     * keeps the range from 0 to 102 free of gaps. Deleting one would leave its array slot unfilled
     * while the numbers on either side stay the same.
     */
    public static final GBTFeatureScriptVersionNumber V36_INVALID
        = new GBTFeatureScriptVersionNumber(36, "V36_INVALID");
    public static final GBTFeatureScriptVersionNumber V37_INVALID
        = new GBTFeatureScriptVersionNumber(37, "V37_INVALID");
    public static final GBTFeatureScriptVersionNumber V38_INVALID
        = new GBTFeatureScriptVersionNumber(38, "V38_INVALID");
    public static final GBTFeatureScriptVersionNumber V39_INVALID
        = new GBTFeatureScriptVersionNumber(39, "V39_INVALID");
    public static final GBTFeatureScriptVersionNumber V40_INVALID
        = new GBTFeatureScriptVersionNumber(40, "V40_INVALID");
    public static final GBTFeatureScriptVersionNumber V41_INVALID
        = new GBTFeatureScriptVersionNumber(41, "V41_INVALID");
    public static final GBTFeatureScriptVersionNumber V42_INVALID
        = new GBTFeatureScriptVersionNumber(42, "V42_INVALID");
    public static final GBTFeatureScriptVersionNumber V43_INVALID
        = new GBTFeatureScriptVersionNumber(43, "V43_INVALID");
    public static final GBTFeatureScriptVersionNumber V44_INVALID
        = new GBTFeatureScriptVersionNumber(44, "V44_INVALID");
    public static final GBTFeatureScriptVersionNumber V45_INVALID
        = new GBTFeatureScriptVersionNumber(45, "V45_INVALID");
    /**
     * The sequence resumes normal names at 46, directly after the last INVALID entry at 45.
     */
    public static final GBTFeatureScriptVersionNumber V46_NEW_VERSION_NUMBERING_SCHEME
        = new GBTFeatureScriptVersionNumber(46, "V46_NEW_VERSION_NUMBERING_SCHEME");
    public static final GBTFeatureScriptVersionNumber V47_FEATURE_SPECIFIC_VERSIONING
        = new GBTFeatureScriptVersionNumber(47, "V47_FEATURE_SPECIFIC_VERSIONING");
    public static final GBTFeatureScriptVersionNumber V48_JOURNAL_FAILING_FEATURES
        = new GBTFeatureScriptVersionNumber(48, "V48_JOURNAL_FAILING_FEATURES");
    public static final GBTFeatureScriptVersionNumber V49_EDGE_BLEND_SURF_INTERSECTION_CHECK
        = new GBTFeatureScriptVersionNumber(49, "V49_EDGE_BLEND_SURF_INTERSECTION_CHECK");
    public static final GBTFeatureScriptVersionNumber V50_HELIX
        = new GBTFeatureScriptVersionNumber(50, "V50_HELIX");
    public static final GBTFeatureScriptVersionNumber V51_RESUME_PROFILES_FROM_SKETCH_TRACKED_VIA_BOUNDARY
        = new GBTFeatureScriptVersionNumber(51, "V51_RESUME_PROFILES_FROM_SKETCH_TRACKED_VIA_BOUNDARY");
    public static final GBTFeatureScriptVersionNumber V52_CREATE_EMPTY_BOOLEAN_RECORDS
        = new GBTFeatureScriptVersionNumber(52, "V52_CREATE_EMPTY_BOOLEAN_RECORDS");
    public static final GBTFeatureScriptVersionNumber V53_ENFORCE_PRECONDITIONS
        = new GBTFeatureScriptVersionNumber(53, "V53_ENFORCE_PRECONDITIONS");
    /**
     * This name shares its suffix with V51_RESUME_PROFILES_FROM_SKETCH_TRACKED_VIA_BOUNDARY. Only
     * the V prefix with its digits keeps the two names, and so their name-map keys, distinct. Any
     * new entry that reuses an earlier suffix must also change the prefix, or the name lookup
     * would collide.
     */
    public static final GBTFeatureScriptVersionNumber V54_RESUME_PROFILES_FROM_SKETCH_TRACKED_VIA_BOUNDARY
        = new GBTFeatureScriptVersionNumber(54, "V54_RESUME_PROFILES_FROM_SKETCH_TRACKED_VIA_BOUNDARY");
    public static final GBTFeatureScriptVersionNumber V55_SUPPORT_EXPRESSIONS
        = new GBTFeatureScriptVersionNumber(55, "V55_SUPPORT_EXPRESSIONS");
    public static final GBTFeatureScriptVersionNumber V56_FIX_UP_UNITS
        = new GBTFeatureScriptVersionNumber(56, "V56_FIX_UP_UNITS");
    public static final GBTFeatureScriptVersionNumber V57_FIX_RADIAN_VALUE_BOUNDS
        = new GBTFeatureScriptVersionNumber(57, "V57_FIX_RADIAN_VALUE_BOUNDS");
    public static final GBTFeatureScriptVersionNumber V58_HELIX_DIRECTION
        = new GBTFeatureScriptVersionNumber(58, "V58_HELIX_DIRECTION");
    public static final GBTFeatureScriptVersionNumber V59_TRIG_FUNCTIONS_AND_DRAFT
        = new GBTFeatureScriptVersionNumber(59, "V59_TRIG_FUNCTIONS_AND_DRAFT");
    public static final GBTFeatureScriptVersionNumber V60_TRANSFORM_PART
        = new GBTFeatureScriptVersionNumber(60, "V60_TRANSFORM_PART");
    public static final GBTFeatureScriptVersionNumber V61_DCM_VERSION_63_3_6
        = new GBTFeatureScriptVersionNumber(61, "V61_DCM_VERSION_63_3_6");
    public static final GBTFeatureScriptVersionNumber V62_FACE_OPERATIONS_MODIFY_CHECK_TYPE
        = new GBTFeatureScriptVersionNumber(62, "V62_FACE_OPERATIONS_MODIFY_CHECK_TYPE");
    public static final GBTFeatureScriptVersionNumber V63_NEW_CHAMFER_TYPES
        = new GBTFeatureScriptVersionNumber(63, "V63_NEW_CHAMFER_TYPES");
    public static final GBTFeatureScriptVersionNumber V64_FIXED_CHAMFER_PRECONDITION
        = new GBTFeatureScriptVersionNumber(64, "V64_FIXED_CHAMFER_PRECONDITION");
    public static final GBTFeatureScriptVersionNumber V65_UPTO_NEXT_TARGETS_ONLY
        = new GBTFeatureScriptVersionNumber(65, "V65_UPTO_NEXT_TARGETS_ONLY");
    public static final GBTFeatureScriptVersionNumber V66_CHAMFER_RANGE_AND_UNDO_UPTO_NEXT
        = new GBTFeatureScriptVersionNumber(66, "V66_CHAMFER_RANGE_AND_UNDO_UPTO_NEXT");
    public static final GBTFeatureScriptVersionNumber V67_THICKEN
        = new GBTFeatureScriptVersionNumber(67, "V67_THICKEN");
    public static final GBTFeatureScriptVersionNumber V68_TRANSFORM_MANIPULATORS
        = new GBTFeatureScriptVersionNumber(68, "V68_TRANSFORM_MANIPULATORS");
    public static final GBTFeatureScriptVersionNumber V69_IMPRINTED_EDGE_DIRECTION
        = new GBTFeatureScriptVersionNumber(69, "V69_IMPRINTED_EDGE_DIRECTION");
    public static final GBTFeatureScriptVersionNumber V70_SKETCH_POLYGON
        = new GBTFeatureScriptVersionNumber(70, "V70_SKETCH_POLYGON");
    public static final GBTFeatureScriptVersionNumber V71_SKETCH_REGION_QUERY_UPDATE
        = new GBTFeatureScriptVersionNumber(71, "V71_SKETCH_REGION_QUERY_UPDATE");
    public static final GBTFeatureScriptVersionNumber V72_EXPERIMENT
        = new GBTFeatureScriptVersionNumber(72, "V72_EXPERIMENT");
    public static final GBTFeatureScriptVersionNumber V73_CHAMFER_THICKEN_FS_BUGS
        = new GBTFeatureScriptVersionNumber(73, "V73_CHAMFER_THICKEN_FS_BUGS");
    public static final GBTFeatureScriptVersionNumber V74_TRANSFORM_CHECKING
        = new GBTFeatureScriptVersionNumber(74, "V74_TRANSFORM_CHECKING");
    public static final GBTFeatureScriptVersionNumber V75_THICKEN_ENCHANCEMENTS
        = new GBTFeatureScriptVersionNumber(75, "V75_THICKEN_ENCHANCEMENTS");
    public static final GBTFeatureScriptVersionNumber V76_RETRIEVAL_UPGRADE
        = new GBTFeatureScriptVersionNumber(76, "V76_RETRIEVAL_UPGRADE");
    public static final GBTFeatureScriptVersionNumber V77_MINOR_FS_BUGS
        = new GBTFeatureScriptVersionNumber(77, "V77_MINOR_FS_BUGS");
    public static final GBTFeatureScriptVersionNumber V78_DCM_VERSION_64_0_0
        = new GBTFeatureScriptVersionNumber(78, "V78_DCM_VERSION_64_0_0");
    public static final GBTFeatureScriptVersionNumber V79_FILTER_FILLETS_FROM_MOVE_FACE
        = new GBTFeatureScriptVersionNumber(79, "V79_FILTER_FILLETS_FROM_MOVE_FACE");
    public static final GBTFeatureScriptVersionNumber V80_TRANSFORM_TRIAD
        = new GBTFeatureScriptVersionNumber(80, "V80_TRANSFORM_TRIAD");
    public static final GBTFeatureScriptVersionNumber V81_VARIABLES_SHADOW_FUNCTIONS
        = new GBTFeatureScriptVersionNumber(81, "V81_VARIABLES_SHADOW_FUNCTIONS");
    public static final GBTFeatureScriptVersionNumber V82_FILTER_FILLETS_FROM_DIRECT_EDIT_OPS
        = new GBTFeatureScriptVersionNumber(82, "V82_FILTER_FILLETS_FROM_DIRECT_EDIT_OPS");
    public static final GBTFeatureScriptVersionNumber V83_HIDE_PLANE_SIZE
        = new GBTFeatureScriptVersionNumber(83, "V83_HIDE_PLANE_SIZE");
    public static final GBTFeatureScriptVersionNumber V84_IMPORT_Y_UP
        = new GBTFeatureScriptVersionNumber(84, "V84_IMPORT_Y_UP");
    public static final GBTFeatureScriptVersionNumber V85_IMPORT_FS_TEST
        = new GBTFeatureScriptVersionNumber(85, "V85_IMPORT_FS_TEST");
    public static final GBTFeatureScriptVersionNumber V86_IMPORT_PARAMETER_FIX
        = new GBTFeatureScriptVersionNumber(86, "V86_IMPORT_PARAMETER_FIX");
    public static final GBTFeatureScriptVersionNumber V87_SKETCH_REGION_ORDERING
        = new GBTFeatureScriptVersionNumber(87, "V87_SKETCH_REGION_ORDERING");
    public static final GBTFeatureScriptVersionNumber V88_FILLET_SELECTION_TYPO
        = new GBTFeatureScriptVersionNumber(88, "V88_FILLET_SELECTION_TYPO");
    public static final GBTFeatureScriptVersionNumber V89_ARGUMENT_DEPENDENT_LOOKUP
        = new GBTFeatureScriptVersionNumber(89, "V89_ARGUMENT_DEPENDENT_LOOKUP");
    public static final GBTFeatureScriptVersionNumber V90_DEFINE_FEATURE
        = new GBTFeatureScriptVersionNumber(90, "V90_DEFINE_FEATURE");
    public static final GBTFeatureScriptVersionNumber V91_PS27_1_165
        = new GBTFeatureScriptVersionNumber(91, "V91_PS27_1_165");
    public static final GBTFeatureScriptVersionNumber V92_ERROR_PARAMETERS
        = new GBTFeatureScriptVersionNumber(92, "V92_ERROR_PARAMETERS");
    public static final GBTFeatureScriptVersionNumber V93_FACE_MIRROR
        = new GBTFeatureScriptVersionNumber(93, "V93_FACE_MIRROR");
    public static final GBTFeatureScriptVersionNumber V94_TRACK_TWEAK_EDGES_BY_TWEAK_FACE_DEPENDENCIES
        = new GBTFeatureScriptVersionNumber(94, "V94_TRACK_TWEAK_EDGES_BY_TWEAK_FACE_DEPENDENCIES");
    public static final GBTFeatureScriptVersionNumber V95_DCM_VERSION_64_3_0
        = new GBTFeatureScriptVersionNumber(95, "V95_DCM_VERSION_64_3_0");
    public static final GBTFeatureScriptVersionNumber V96_BOOLEAN_OFFSET
        = new GBTFeatureScriptVersionNumber(96, "V96_BOOLEAN_OFFSET");
    public static final GBTFeatureScriptVersionNumber V97_LESS_APPROXIMATE_SPLINE_ENDS
        = new GBTFeatureScriptVersionNumber(97, "V97_LESS_APPROXIMATE_SPLINE_ENDS");
    public static final GBTFeatureScriptVersionNumber V98_PIERCE_CONSTRAINT
        = new GBTFeatureScriptVersionNumber(98, "V98_PIERCE_CONSTRAINT");
    public static final GBTFeatureScriptVersionNumber V99_MIRROR_ERROR_FIX
        = new GBTFeatureScriptVersionNumber(99, "V99_MIRROR_ERROR_FIX");
    public static final GBTFeatureScriptVersionNumber V100_BOOLEAN_OFFSET_NO_FACE_ERROR
        = new GBTFeatureScriptVersionNumber(100, "V100_BOOLEAN_OFFSET_NO_FACE_ERROR");
    /**
     * The suffix RETRIEVAL_UPGRADE is shared with V76_RETRIEVAL_UPGRADE. As with 51 and 54, the
     * number in the prefix is what separates the two names.
     */
    public static final GBTFeatureScriptVersionNumber V101_RETRIEVAL_UPGRADE
        = new GBTFeatureScriptVersionNumber(101, "V101_RETRIEVAL_UPGRADE");
    /**
     * 102 is the highest number defined. Every index from 103 to 2870 in the array has no constant
     * declared for it. The next entry should take 103 so the numbering stays contiguous, and its
     * name must begin with V103.
     */
    public static final GBTFeatureScriptVersionNumber V102_DUMMY
        = new GBTFeatureScriptVersionNumber(102, "V102_DUMMY");


}
