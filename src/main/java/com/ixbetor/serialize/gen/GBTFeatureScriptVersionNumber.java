/*
 * Defines a closed, enum-like set of version constants, each a single shared object holding an
 * explicit integer and its name. Java runs the private constructor once per constant, in source
 * order, during class initialization; each call writes the new object into a fixed 2871-slot array
 * at its integer and into a hash map keyed by its name. ofInt reads the array, while valueOf and
 * valueOfOrNull read the map. values exposes a read-only list view of the whole array in numeric
 * order, including null slots for numbers with no constant. Equality and ordering use the integer
 * alone; UNKNOWN fills the array's last slot, 2870, and CURRENT is an alias for the 2869 constant
 * rather than a new entry.
 */
package com.ixbetor.serialize.gen;

import com.ixbetor.serialize.util.BTEnumLike;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

/**
 * Enum-like set of numbered versions, one constant per integer from 0 to 102 with no gaps. The
 * class is final, so no subclass can add members outside the list declared here. Each constant
 * carries both a number and a name, which are the two keys the caches above are described as
 * using.
 *
 * A fixed set of shared instances, one per integer from 1057 through 1184, each pairing that
 * integer with a string. No value is missing or repeated: the 128 constants cover 1184 - 1057 + 1
 * = 128 numbers. The class is final and every constant is static final, so the set can only change
 * by editing this file.
 *
 * Enum-like set of FeatureScript version numbers. Each instance is a public static final constant
 * built from an int and a name string, and the class is final. Every entry keeps four rules. The
 * int is one higher than the entry before it. The declarations run in ascending order. The name
 * string is exactly the field name. The digits in the field name equal the int. Java does not tie
 * a field name to its string literal, so renaming a field means editing the literal by hand, or
 * the two will differ.
 *
 * Each constant pairs an int with a string. In every entry the string is the field's own name,
 * letter for letter, and the digits after the V match the int. For example,
 * V1950_EMPTY_DISAMBIGUATION_SET holds 1950. The class is final, so no subclass can add values
 * beyond the constants declared here.
 */
public final class GBTFeatureScriptVersionNumber implements BTEnumLike<GBTFeatureScriptVersionNumber> 
{
    // Cache of values indexed by the integer value.
    private static final GBTFeatureScriptVersionNumber[] VALUES = new GBTFeatureScriptVersionNumber[2871];
    
    // Map of enum name to the object for lookup by name.
    private static final Map<String, GBTFeatureScriptVersionNumber> NAME_TO_VALUE = new HashMap<String, GBTFeatureScriptVersionNumber>(2871);

    /**
     * Registration starts here. Java runs static field initializers in source order, so VALUES and
     * NAME_TO_VALUE, declared above, already exist when this constructor call writes into them. If
     * a constant were moved above those two declarations, its constructor would index a null
     * array, class initialization would fail with ExceptionInInitializerError, and the whole type
     * would be unusable. This constant lands in slot 0, so ofInt(0) returns it. Its compareTo
     * against any constant is never positive, because 0 minus a non-negative ordinal is at most 0.
     */
    public static final GBTFeatureScriptVersionNumber V0_ORIGINAL_VERSION
        = new GBTFeatureScriptVersionNumber(0, "V0_ORIGINAL_VERSION");
    /**
     * The constructor is private and runs only from these initializers, and each number appears in
     * exactly one of them, so every number here maps to a single shared object. That is why == and
     * equals agree for these constants. ofInt(1) == V1_SKETCH_DIRECTED_DIMENSIONS is true because
     * slot 1 holds this very object, and equals also says true since both ordinals are 1.
     */
    public static final GBTFeatureScriptVersionNumber V1_SKETCH_DIRECTED_DIMENSIONS
        = new GBTFeatureScriptVersionNumber(1, "V1_SKETCH_DIRECTED_DIMENSIONS");
    /**
     * Only the digit run right after the leading V matches the int; the 63_3 at the end is plain
     * name text that this class never parses. So ordinal() is 2, and ofInt(63) returns
     * V63_NEW_CHAMFER_TYPES rather than this constant. valueOf must be given the whole string,
     * trailing digits included, to find it.
     */
    public static final GBTFeatureScriptVersionNumber V2_DCM_VERSION_63_3
        = new GBTFeatureScriptVersionNumber(2, "V2_DCM_VERSION_63_3");
    /**
     * The name serves only as a HashMap key and as the toString result; nothing here splits or
     * interprets it, so its length and wording have no effect on ordering or lookup. Ordering
     * comes from the int alone: compareTo(V2_DCM_VERSION_63_3) returns 3 - 2 = 1.
     */
    public static final GBTFeatureScriptVersionNumber V3_SWEEP_GRID_TOPOLOGY_WITH_REMOVE_REDUNDANT
        = new GBTFeatureScriptVersionNumber(3, "V3_SWEEP_GRID_TOPOLOGY_WITH_REMOVE_REDUNDANT");
    /**
     * Shares its leading text with V2_DCM_VERSION_63_3, yet the two keys differ in both the number
     * and the trailing _1, so both sit in NAME_TO_VALUE side by side. valueOf on this exact string
     * returns this constant, and equals(V2_DCM_VERSION_63_3) is false because the ordinals 4 and 2
     * differ.
     */
    public static final GBTFeatureScriptVersionNumber V4_DCM_VERSION_63_3_1
        = new GBTFeatureScriptVersionNumber(4, "V4_DCM_VERSION_63_3_1");
    /**
     * Each declaration in this first run spreads over two lines, field then initializer, and the
     * split is layout only. What fixes the order in which slots and map entries are filled is the
     * textual order of the initializers, here 5 right after 4.
     */
    public static final GBTFeatureScriptVersionNumber V5_IMPRINT_USE_MIN_DET_ID_IN_IMPRINTS
        = new GBTFeatureScriptVersionNumber(5, "V5_IMPRINT_USE_MIN_DET_ID_IN_IMPRINTS");
    public static final GBTFeatureScriptVersionNumber V6_SKETCH_DIAMETRAL_DIMENSIONS
        = new GBTFeatureScriptVersionNumber(6, "V6_SKETCH_DIAMETRAL_DIMENSIONS");
    /**
     * The trailing 27_0_161 is again name text, not an index. The constructor writes only the int
     * argument into VALUES, so this object sits in slot 7, and ofInt(27) returns
     * V27_SKETCH_ALLOW_IMPRINT_OF_FACES_ONLY instead.
     */
    public static final GBTFeatureScriptVersionNumber V7_PS_VERSION_27_0_161
        = new GBTFeatureScriptVersionNumber(7, "V7_PS_VERSION_27_0_161");
    public static final GBTFeatureScriptVersionNumber V8_DRAFT_LAMINAR_EDGE_DRAW
        = new GBTFeatureScriptVersionNumber(8, "V8_DRAFT_LAMINAR_EDGE_DRAW");
    /**
     * The field is public static final, so callers can read it but never rebind it. After class
     * initialization nothing in this class writes VALUES or NAME_TO_VALUE again, because the
     * constructor is private and only these initializers call it. Slot 9 therefore keeps pointing
     * at this same object for as long as the class is loaded.
     */
    public static final GBTFeatureScriptVersionNumber V9_REVOLVE_PLACEHOLDER_FEATURESCRIPT_ONLY_CHANGE
        = new GBTFeatureScriptVersionNumber(9, "V9_REVOLVE_PLACEHOLDER_FEATURESCRIPT_ONLY_CHANGE");
    /**
     * First two-digit number. The slot index is the number itself, not the count of earlier
     * declarations, so the entry lands in VALUES[10].
     * compareTo(V9_REVOLVE_PLACEHOLDER_FEATURESCRIPT_ONLY_CHANGE) returns 10 - 9 = 1; callers
     * should read only the sign, since other pairs give larger magnitudes.
     */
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
    /**
     * Carries the same PS_VERSION_27_0 text as V7_PS_VERSION_27_0_161, but the keys differ and so
     * do the ordinals. compareTo(V7_PS_VERSION_27_0_161) returns 17 - 7 = 10, a positive result
     * that places this constant after the other in any ordering built on compareTo.
     */
    public static final GBTFeatureScriptVersionNumber V17_PS_VERSION_27_0_178
        = new GBTFeatureScriptVersionNumber(17, "V17_PS_VERSION_27_0_178");
    public static final GBTFeatureScriptVersionNumber V18_STRICTER_DISAMBIGUATION_IN_EXACT_MATCH_QUERY_EVAL
        = new GBTFeatureScriptVersionNumber(18, "V18_STRICTER_DISAMBIGUATION_IN_EXACT_MATCH_QUERY_EVAL");
    public static final GBTFeatureScriptVersionNumber V19_BLEND_UNIQUE_SET_OF_DEPENDENCIES_IN_BLENDED_RECORD_FIXED
        = new GBTFeatureScriptVersionNumber(19, "V19_BLEND_UNIQUE_SET_OF_DEPENDENCIES_IN_BLENDED_RECORD_FIXED");
    /**
     * Third name carrying DCM_VERSION_63_3 text, after 2 and 4 and before 29, and each has its own
     * slot and key. Sorting V29_DCM_VERSION_63_3_4, V2_DCM_VERSION_63_3, V4_DCM_VERSION_63_3_1 and
     * this one with compareTo yields 2, 4, 20, 29, the numeric order, whatever the trailing digits
     * say.
     */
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
     * Words inside a name carry no behavior in this class. This constant is handled exactly like
     * its neighbours, with slot 34 and the key shown, and the same holds for
     * V46_NEW_VERSION_NUMBERING_SCHEME further down; nothing here switches on the text after the
     * number.
     */
    public static final GBTFeatureScriptVersionNumber V34_NEW_VERSIONING_SCHEME
        = new GBTFeatureScriptVersionNumber(34, "V34_NEW_VERSIONING_SCHEME");
    public static final GBTFeatureScriptVersionNumber V35_NESTED_PROFILES
        = new GBTFeatureScriptVersionNumber(35, "V35_NESTED_PROFILES");
    /**
     * Despite the INVALID text, this is an ordinary registered constant. isUnknown() compares only
     * against ordinal 2870, so it returns false here. isNullOrUnknown(V36_INVALID) is false too,
     * and ofInt(36) returns this object rather than null.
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
    /**
     * Last of ten INVALID-named constants, 36 through 45. Each has its own key because the number
     * is part of the name, so valueOf("V40_INVALID") finds ordinal 40 and nothing collides in the
     * map. compareTo(V36_INVALID) returns 45 - 36 = 9.
     */
    public static final GBTFeatureScriptVersionNumber V45_INVALID
        = new GBTFeatureScriptVersionNumber(45, "V45_INVALID");
    public static final GBTFeatureScriptVersionNumber V46_NEW_VERSION_NUMBERING_SCHEME
        = new GBTFeatureScriptVersionNumber(46, "V46_NEW_VERSION_NUMBERING_SCHEME");
    public static final GBTFeatureScriptVersionNumber V47_FEATURE_SPECIFIC_VERSIONING
        = new GBTFeatureScriptVersionNumber(47, "V47_FEATURE_SPECIFIC_VERSIONING");
    public static final GBTFeatureScriptVersionNumber V48_JOURNAL_FAILING_FEATURES
        = new GBTFeatureScriptVersionNumber(48, "V48_JOURNAL_FAILING_FEATURES");
    public static final GBTFeatureScriptVersionNumber V49_EDGE_BLEND_SURF_INTERSECTION_CHECK
        = new GBTFeatureScriptVersionNumber(49, "V49_EDGE_BLEND_SURF_INTERSECTION_CHECK");
    /**
     * A short lookup example. valueOf("V50_HELIX") returns this object and ofInt(50) returns the
     * same one, so both paths reach a single instance. V58_HELIX_DIRECTION.compareTo(V50_HELIX)
     * gives 58 - 50 = 8.
     */
    public static final GBTFeatureScriptVersionNumber V50_HELIX
        = new GBTFeatureScriptVersionNumber(50, "V50_HELIX");
    /**
     * Same text after the number as V54_RESUME_PROFILES_FROM_SKETCH_TRACKED_VIA_BOUNDARY; only the
     * digits keep the two keys apart. If both held the same string, the second put in the
     * constructor would replace the first in NAME_TO_VALUE, and valueOf would only ever return the
     * 54 constant.
     */
    public static final GBTFeatureScriptVersionNumber V51_RESUME_PROFILES_FROM_SKETCH_TRACKED_VIA_BOUNDARY
        = new GBTFeatureScriptVersionNumber(51, "V51_RESUME_PROFILES_FROM_SKETCH_TRACKED_VIA_BOUNDARY");
    public static final GBTFeatureScriptVersionNumber V52_CREATE_EMPTY_BOOLEAN_RECORDS
        = new GBTFeatureScriptVersionNumber(52, "V52_CREATE_EMPTY_BOOLEAN_RECORDS");
    public static final GBTFeatureScriptVersionNumber V53_ENFORCE_PRECONDITIONS
        = new GBTFeatureScriptVersionNumber(53, "V53_ENFORCE_PRECONDITIONS");
    /**
     * equals(V51_RESUME_PROFILES_FROM_SKETCH_TRACKED_VIA_BOUNDARY) is false. equals looks only at
     * ordinals, 54 against 51, and ignores that the names match after the digits.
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
    /**
     * valueOf matches the stored literal character for character through HashMap lookup, with no
     * case folding and no tolerance for near matches. A string that differs from this key in any
     * single letter misses: valueOf throws IllegalArgumentException and valueOfOrNull returns
     * null.
     */
    public static final GBTFeatureScriptVersionNumber V75_THICKEN_ENCHANCEMENTS
        = new GBTFeatureScriptVersionNumber(75, "V75_THICKEN_ENCHANCEMENTS");
    /**
     * Same text after the number as V101_RETRIEVAL_UPGRADE, but the two have separate keys and
     * slots. V101_RETRIEVAL_UPGRADE.compareTo(V76_RETRIEVAL_UPGRADE) gives 101 - 76 = 25.
     */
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
    /**
     * The digits after PS are fused into the word here, and the class still does not read them.
     * ordinal() is 91, and valueOf needs "V91_PS27_1_165" exactly.
     */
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
    /**
     * First three-digit number, which shows why ordering must go through compareTo and not the
     * name. As strings, "V100_BOOLEAN_OFFSET_NO_FACE_ERROR" sorts before "V99_MIRROR_ERROR_FIX"
     * because '1' < '9'. compareTo(V99_MIRROR_ERROR_FIX), however, returns 100 - 99 = 1, placing
     * this one after it.
     */
    public static final GBTFeatureScriptVersionNumber V100_BOOLEAN_OFFSET_NO_FACE_ERROR
        = new GBTFeatureScriptVersionNumber(100, "V100_BOOLEAN_OFFSET_NO_FACE_ERROR");
    public static final GBTFeatureScriptVersionNumber V101_RETRIEVAL_UPGRADE
        = new GBTFeatureScriptVersionNumber(101, "V101_RETRIEVAL_UPGRADE");
    /**
     * Last constant of the first run, which covers every number from 0 to 102. No constant is
     * declared for 103 through 1056, so those VALUES slots stay null. ofInt(500) returns null
     * rather than throwing, and the matching entries of values() are null too.
     */
    public static final GBTFeatureScriptVersionNumber V102_DUMMY
        = new GBTFeatureScriptVersionNumber(102, "V102_DUMMY");

    /**
     * The second run, 1057 to 1184, begins here. Modifier order changes to public final static,
     * which Java treats the same as public static final. The name lacks the leading V, but
     * registration is identical: ofInt(1057) returns this object and valueOf("SKIP_1057") finds
     * it.
     */
    public final static GBTFeatureScriptVersionNumber SKIP_1057 = new GBTFeatureScriptVersionNumber(1057, "SKIP_1057");
    /**
     * compareTo(V102_DUMMY) returns 1058 - 102 = 956. The missing numbers between the runs have no
     * effect on comparisons, which only subtract ordinals.
     */
    public final static GBTFeatureScriptVersionNumber V1058_PS_VERSION_31_1_232 = new GBTFeatureScriptVersionNumber(1058, "V1058_PS_VERSION_31_1_232");
    /**
     * The key is this literal exactly as written. V2792_SM_ALIGNMENT further down has a different
     * number and different letters, so valueOf treats the two as unrelated names and each returns
     * its own constant.
     */
    public final static GBTFeatureScriptVersionNumber V1059_SM_ALIGMENT = new GBTFeatureScriptVersionNumber(1059, "V1059_SM_ALIGMENT");
    public final static GBTFeatureScriptVersionNumber V1060_SET_CHAMFERS_SEPARATELY = new GBTFeatureScriptVersionNumber(1060, "V1060_SET_CHAMFERS_SEPARATELY");
    public final static GBTFeatureScriptVersionNumber V1061_DISAMBIGUATE_COPY = new GBTFeatureScriptVersionNumber(1061, "V1061_DISAMBIGUATE_COPY");
    public final static GBTFeatureScriptVersionNumber V1062_GET_SM_ENTS = new GBTFeatureScriptVersionNumber(1062, "V1062_GET_SM_ENTS");
    public final static GBTFeatureScriptVersionNumber V1063_ORPHANED_BEND = new GBTFeatureScriptVersionNumber(1063, "V1063_ORPHANED_BEND");
    /**
     * Start of a run of nine SKIP constants, 1064 to 1072. They are registered like any other, so
     * ofInt for any of those numbers returns a non-null object; only numbers with no declaration
     * at all give null.
     */
    public final static GBTFeatureScriptVersionNumber SKIP_1064 = new GBTFeatureScriptVersionNumber(1064, "SKIP_1064");
    public final static GBTFeatureScriptVersionNumber SKIP_1065 = new GBTFeatureScriptVersionNumber(1065, "SKIP_1065");
    public final static GBTFeatureScriptVersionNumber SKIP_1066 = new GBTFeatureScriptVersionNumber(1066, "SKIP_1066");
    public final static GBTFeatureScriptVersionNumber SKIP_1067 = new GBTFeatureScriptVersionNumber(1067, "SKIP_1067");
    public final static GBTFeatureScriptVersionNumber SKIP_1068 = new GBTFeatureScriptVersionNumber(1068, "SKIP_1068");
    public final static GBTFeatureScriptVersionNumber SKIP_1069 = new GBTFeatureScriptVersionNumber(1069, "SKIP_1069");
    public final static GBTFeatureScriptVersionNumber SKIP_1070 = new GBTFeatureScriptVersionNumber(1070, "SKIP_1070");
    public final static GBTFeatureScriptVersionNumber SKIP_1071 = new GBTFeatureScriptVersionNumber(1071, "SKIP_1071");
    public final static GBTFeatureScriptVersionNumber SKIP_1072 = new GBTFeatureScriptVersionNumber(1072, "SKIP_1072");
    public final static GBTFeatureScriptVersionNumber V1073_REFINE_SKETCH_INTERSECTIONS = new GBTFeatureScriptVersionNumber(1073, "V1073_REFINE_SKETCH_INTERSECTIONS");
    public final static GBTFeatureScriptVersionNumber V1074_SKIP_IN_CONTEXT_PATTERN = new GBTFeatureScriptVersionNumber(1074, "V1074_SKIP_IN_CONTEXT_PATTERN");
    public final static GBTFeatureScriptVersionNumber V1075_DEDUPLICATE_CREATE = new GBTFeatureScriptVersionNumber(1075, "V1075_DEDUPLICATE_CREATE");
    public final static GBTFeatureScriptVersionNumber V1076_TRANSIENT_QUERY = new GBTFeatureScriptVersionNumber(1076, "V1076_TRANSIENT_QUERY");
    public final static GBTFeatureScriptVersionNumber V1077_ERROR_STRING = new GBTFeatureScriptVersionNumber(1077, "V1077_ERROR_STRING");
    public final static GBTFeatureScriptVersionNumber SKIP_1078 = new GBTFeatureScriptVersionNumber(1078, "SKIP_1078");
    public final static GBTFeatureScriptVersionNumber SKIP_1079 = new GBTFeatureScriptVersionNumber(1079, "SKIP_1079");
    public final static GBTFeatureScriptVersionNumber SKIP_1080 = new GBTFeatureScriptVersionNumber(1080, "SKIP_1080");
    public final static GBTFeatureScriptVersionNumber SKIP_1081 = new GBTFeatureScriptVersionNumber(1081, "SKIP_1081");
    public final static GBTFeatureScriptVersionNumber SKIP_1082 = new GBTFeatureScriptVersionNumber(1082, "SKIP_1082");
    public final static GBTFeatureScriptVersionNumber SKIP_1083 = new GBTFeatureScriptVersionNumber(1083, "SKIP_1083");
    public final static GBTFeatureScriptVersionNumber SKIP_1084 = new GBTFeatureScriptVersionNumber(1084, "SKIP_1084");
    public final static GBTFeatureScriptVersionNumber SKIP_1085 = new GBTFeatureScriptVersionNumber(1085, "SKIP_1085");
    public final static GBTFeatureScriptVersionNumber V1086_EDGE_PATTERN_THICKNESS = new GBTFeatureScriptVersionNumber(1086, "V1086_EDGE_PATTERN_THICKNESS");
    public final static GBTFeatureScriptVersionNumber V1087_EXTEND_SURFACE = new GBTFeatureScriptVersionNumber(1087, "V1087_EXTEND_SURFACE");
    public final static GBTFeatureScriptVersionNumber V1088_SUBSTITUTION_EVAL = new GBTFeatureScriptVersionNumber(1088, "V1088_SUBSTITUTION_EVAL");
    public final static GBTFeatureScriptVersionNumber V1089_SKETCH_CURVATURE_CONSTRAINT = new GBTFeatureScriptVersionNumber(1089, "V1089_SKETCH_CURVATURE_CONSTRAINT");
    public final static GBTFeatureScriptVersionNumber V1090_KEEP_SKETCHES_IN_SECTION_CUT = new GBTFeatureScriptVersionNumber(1090, "V1090_KEEP_SKETCHES_IN_SECTION_CUT");
    public final static GBTFeatureScriptVersionNumber V1091_BUMP_FOR_FEATURE_SPECS_TRANSLATION = new GBTFeatureScriptVersionNumber(1091, "V1091_BUMP_FOR_FEATURE_SPECS_TRANSLATION");
    public final static GBTFeatureScriptVersionNumber V1092_SURFACE_MATE_CONNECTOR_OWNER = new GBTFeatureScriptVersionNumber(1092, "V1092_SURFACE_MATE_CONNECTOR_OWNER");
    public final static GBTFeatureScriptVersionNumber V1093_HOLE_THREAD_FIX = new GBTFeatureScriptVersionNumber(1093, "V1093_HOLE_THREAD_FIX");
    public final static GBTFeatureScriptVersionNumber V1094_HOLE_SM_FIX = new GBTFeatureScriptVersionNumber(1094, "V1094_HOLE_SM_FIX");
    public final static GBTFeatureScriptVersionNumber V1095_INTERNAL_FEATURE = new GBTFeatureScriptVersionNumber(1095, "V1095_INTERNAL_FEATURE");
    public final static GBTFeatureScriptVersionNumber V1096_FIX_STD = new GBTFeatureScriptVersionNumber(1096, "V1096_FIX_STD");
    public final static GBTFeatureScriptVersionNumber SKIP_1097 = new GBTFeatureScriptVersionNumber(1097, "SKIP_1097");
    public final static GBTFeatureScriptVersionNumber SKIP_1098 = new GBTFeatureScriptVersionNumber(1098, "SKIP_1098");
    public final static GBTFeatureScriptVersionNumber SKIP_1099 = new GBTFeatureScriptVersionNumber(1099, "SKIP_1099");
    public final static GBTFeatureScriptVersionNumber SKIP_1100 = new GBTFeatureScriptVersionNumber(1100, "SKIP_1100");
    public final static GBTFeatureScriptVersionNumber V1101_SM_BEND_END = new GBTFeatureScriptVersionNumber(1101, "V1101_SM_BEND_END");
    /**
     * ordinal() is 1102, and compareTo(V78_DCM_VERSION_64_0_0) returns 1102 - 78 = 1024. Digits
     * later in a name never change the integer these comparisons use.
     */
    public final static GBTFeatureScriptVersionNumber V1102_DCM_VERSION_70_0_0 = new GBTFeatureScriptVersionNumber(1102, "V1102_DCM_VERSION_70_0_0");
    public final static GBTFeatureScriptVersionNumber V1103_CONSTRUCTION_VERTEX_CHANGE = new GBTFeatureScriptVersionNumber(1103, "V1103_CONSTRUCTION_VERTEX_CHANGE");
    public final static GBTFeatureScriptVersionNumber V1104_WRAP = new GBTFeatureScriptVersionNumber(1104, "V1104_WRAP");
    public final static GBTFeatureScriptVersionNumber V1105_ALLOW_SHEETS_IN_SECTION = new GBTFeatureScriptVersionNumber(1105, "V1105_ALLOW_SHEETS_IN_SECTION");
    /**
     * Same text after the number as V1134_WRAP_BUMP. The keys "V1106_WRAP_BUMP" and
     * "V1134_WRAP_BUMP" differ, so the map holds both and neither replaces the other.
     */
    public final static GBTFeatureScriptVersionNumber V1106_WRAP_BUMP = new GBTFeatureScriptVersionNumber(1106, "V1106_WRAP_BUMP");
    public final static GBTFeatureScriptVersionNumber V1107_HOLE_SELECTION = new GBTFeatureScriptVersionNumber(1107, "V1107_HOLE_SELECTION");
    public final static GBTFeatureScriptVersionNumber V1108_HOLE_TAP_FIX = new GBTFeatureScriptVersionNumber(1108, "V1108_HOLE_TAP_FIX");
    public final static GBTFeatureScriptVersionNumber V1109_CLUSTER_VERTICES = new GBTFeatureScriptVersionNumber(1109, "V1109_CLUSTER_VERTICES");
    public final static GBTFeatureScriptVersionNumber V1110_WRAP_POSTPONED = new GBTFeatureScriptVersionNumber(1110, "V1110_WRAP_POSTPONED");
    public final static GBTFeatureScriptVersionNumber V1111_LOFT_VERTEX = new GBTFeatureScriptVersionNumber(1111, "V1111_LOFT_VERTEX");
    public final static GBTFeatureScriptVersionNumber V1112_LOFT_VERTEX_REGEN = new GBTFeatureScriptVersionNumber(1112, "V1112_LOFT_VERTEX_REGEN");
    public final static GBTFeatureScriptVersionNumber SKIP_1113 = new GBTFeatureScriptVersionNumber(1113, "SKIP_1113");
    public final static GBTFeatureScriptVersionNumber SKIP_1114 = new GBTFeatureScriptVersionNumber(1114, "SKIP_1114");
    public final static GBTFeatureScriptVersionNumber V1115_SM_CORNER_FIX = new GBTFeatureScriptVersionNumber(1115, "V1115_SM_CORNER_FIX");
    public final static GBTFeatureScriptVersionNumber V1116_WRAP_OVERLAP_CHECK = new GBTFeatureScriptVersionNumber(1116, "V1116_WRAP_OVERLAP_CHECK");
    public final static GBTFeatureScriptVersionNumber V1117_NO_GUIDES_ERROR = new GBTFeatureScriptVersionNumber(1117, "V1117_NO_GUIDES_ERROR");
    public final static GBTFeatureScriptVersionNumber V1118_SKETCH_TEXT_CONSTRUCTION = new GBTFeatureScriptVersionNumber(1118, "V1118_SKETCH_TEXT_CONSTRUCTION");
    public final static GBTFeatureScriptVersionNumber V1119_INTERNAL_ENUM_VALUE = new GBTFeatureScriptVersionNumber(1119, "V1119_INTERNAL_ENUM_VALUE");
    public final static GBTFeatureScriptVersionNumber V1120_SCALE_NONUNIFORMLY = new GBTFeatureScriptVersionNumber(1120, "V1120_SCALE_NONUNIFORMLY");
    public final static GBTFeatureScriptVersionNumber SKIP_1121 = new GBTFeatureScriptVersionNumber(1121, "SKIP_1121");
    public final static GBTFeatureScriptVersionNumber SKIP_1122 = new GBTFeatureScriptVersionNumber(1122, "SKIP_1122");
    public final static GBTFeatureScriptVersionNumber SKIP_1123 = new GBTFeatureScriptVersionNumber(1123, "SKIP_1123");
    public final static GBTFeatureScriptVersionNumber SKIP_1124 = new GBTFeatureScriptVersionNumber(1124, "SKIP_1124");
    public final static GBTFeatureScriptVersionNumber SKIP_1125 = new GBTFeatureScriptVersionNumber(1125, "SKIP_1125");
    public final static GBTFeatureScriptVersionNumber SKIP_1126 = new GBTFeatureScriptVersionNumber(1126, "SKIP_1126");
    public final static GBTFeatureScriptVersionNumber SKIP_1127 = new GBTFeatureScriptVersionNumber(1127, "SKIP_1127");
    public final static GBTFeatureScriptVersionNumber V1128_PATTERN_OF_ONE = new GBTFeatureScriptVersionNumber(1128, "V1128_PATTERN_OF_ONE");
    public final static GBTFeatureScriptVersionNumber V1129_NEWLY_LAMINAR_SPLIT = new GBTFeatureScriptVersionNumber(1129, "V1129_NEWLY_LAMINAR_SPLIT");
    public final static GBTFeatureScriptVersionNumber V1130_SURFACING_IMPROVEMENTS = new GBTFeatureScriptVersionNumber(1130, "V1130_SURFACING_IMPROVEMENTS");
    public final static GBTFeatureScriptVersionNumber V1131_DISALLOW_SPLIT_IN_COPY = new GBTFeatureScriptVersionNumber(1131, "V1131_DISALLOW_SPLIT_IN_COPY");
    public final static GBTFeatureScriptVersionNumber V1132_WRAP_RELEASE = new GBTFeatureScriptVersionNumber(1132, "V1132_WRAP_RELEASE");
    public final static GBTFeatureScriptVersionNumber V1133_BLIND_IN_LAST_FIX = new GBTFeatureScriptVersionNumber(1133, "V1133_BLIND_IN_LAST_FIX");
    public final static GBTFeatureScriptVersionNumber V1134_WRAP_BUMP = new GBTFeatureScriptVersionNumber(1134, "V1134_WRAP_BUMP");
    public final static GBTFeatureScriptVersionNumber V1135_HOLE_TAP_CHECK = new GBTFeatureScriptVersionNumber(1135, "V1135_HOLE_TAP_CHECK");
    public final static GBTFeatureScriptVersionNumber SKIP_1136 = new GBTFeatureScriptVersionNumber(1136, "SKIP_1136");
    public final static GBTFeatureScriptVersionNumber SKIP_1137 = new GBTFeatureScriptVersionNumber(1137, "SKIP_1137");
    public final static GBTFeatureScriptVersionNumber SKIP_1138 = new GBTFeatureScriptVersionNumber(1138, "SKIP_1138");
    public final static GBTFeatureScriptVersionNumber SKIP_1139 = new GBTFeatureScriptVersionNumber(1139, "SKIP_1139");
    public final static GBTFeatureScriptVersionNumber SKIP_1140 = new GBTFeatureScriptVersionNumber(1140, "SKIP_1140");
    public final static GBTFeatureScriptVersionNumber SKIP_1141 = new GBTFeatureScriptVersionNumber(1141, "SKIP_1141");
    public final static GBTFeatureScriptVersionNumber V1142_HOLE_FIXES = new GBTFeatureScriptVersionNumber(1142, "V1142_HOLE_FIXES");
    public final static GBTFeatureScriptVersionNumber V1143_ROLLED_OUTLINE_INNER_LOOPS = new GBTFeatureScriptVersionNumber(1143, "V1143_ROLLED_OUTLINE_INNER_LOOPS");
    public final static GBTFeatureScriptVersionNumber V1144_PS_VERSION_32_0_152 = new GBTFeatureScriptVersionNumber(1144, "V1144_PS_VERSION_32_0_152");
    public final static GBTFeatureScriptVersionNumber V1145_SKETCH_HELPERS_CONSTRUCTION = new GBTFeatureScriptVersionNumber(1145, "V1145_SKETCH_HELPERS_CONSTRUCTION");
    public final static GBTFeatureScriptVersionNumber V1146_COMPOSITE_ERROR_VERSION_BUMP = new GBTFeatureScriptVersionNumber(1146, "V1146_COMPOSITE_ERROR_VERSION_BUMP");
    public final static GBTFeatureScriptVersionNumber V1147_EDGE_BLEND_HISTORY = new GBTFeatureScriptVersionNumber(1147, "V1147_EDGE_BLEND_HISTORY");
    /**
     * V1160_SECTION_PART shares this text after its number. equals between the two is false since
     * 1148 != 1160, and compareTo from this one returns 1148 - 1160 = -12.
     */
    public final static GBTFeatureScriptVersionNumber V1148_SECTION_PART = new GBTFeatureScriptVersionNumber(1148, "V1148_SECTION_PART");
    public final static GBTFeatureScriptVersionNumber V1149_COMPOSITE_INPUT_CHECKS = new GBTFeatureScriptVersionNumber(1149, "V1149_COMPOSITE_INPUT_CHECKS");
    public final static GBTFeatureScriptVersionNumber V1150_COMPOSITE_FEATURE_PATTERN = new GBTFeatureScriptVersionNumber(1150, "V1150_COMPOSITE_FEATURE_PATTERN");
    public final static GBTFeatureScriptVersionNumber SKIP_1151 = new GBTFeatureScriptVersionNumber(1151, "SKIP_1151");
    public final static GBTFeatureScriptVersionNumber SKIP_1152 = new GBTFeatureScriptVersionNumber(1152, "SKIP_1152");
    public final static GBTFeatureScriptVersionNumber SKIP_1153 = new GBTFeatureScriptVersionNumber(1153, "SKIP_1153");
    public final static GBTFeatureScriptVersionNumber SKIP_1154 = new GBTFeatureScriptVersionNumber(1154, "SKIP_1154");
    public final static GBTFeatureScriptVersionNumber SKIP_1155 = new GBTFeatureScriptVersionNumber(1155, "SKIP_1155");
    public final static GBTFeatureScriptVersionNumber V1156_PS_VERSION_32_0_170 = new GBTFeatureScriptVersionNumber(1156, "V1156_PS_VERSION_32_0_170");
    public final static GBTFeatureScriptVersionNumber V1157_UNSTABLE_COMP_QUERY = new GBTFeatureScriptVersionNumber(1157, "V1157_UNSTABLE_COMP_QUERY");
    public final static GBTFeatureScriptVersionNumber V1158_SM_UNFOLDER = new GBTFeatureScriptVersionNumber(1158, "V1158_SM_UNFOLDER");
    public final static GBTFeatureScriptVersionNumber V1159_BETTER_HOLE_TAGS = new GBTFeatureScriptVersionNumber(1159, "V1159_BETTER_HOLE_TAGS");
    public final static GBTFeatureScriptVersionNumber V1160_SECTION_PART = new GBTFeatureScriptVersionNumber(1160, "V1160_SECTION_PART");
    public final static GBTFeatureScriptVersionNumber SKIP_1161 = new GBTFeatureScriptVersionNumber(1161, "SKIP_1161");
    public final static GBTFeatureScriptVersionNumber SKIP_1162 = new GBTFeatureScriptVersionNumber(1162, "SKIP_1162");
    public final static GBTFeatureScriptVersionNumber SKIP_1163 = new GBTFeatureScriptVersionNumber(1163, "SKIP_1163");
    public final static GBTFeatureScriptVersionNumber SKIP_1164 = new GBTFeatureScriptVersionNumber(1164, "SKIP_1164");
    public final static GBTFeatureScriptVersionNumber SKIP_1165 = new GBTFeatureScriptVersionNumber(1165, "SKIP_1165");
    public final static GBTFeatureScriptVersionNumber SKIP_1166 = new GBTFeatureScriptVersionNumber(1166, "SKIP_1166");
    public final static GBTFeatureScriptVersionNumber SKIP_1167 = new GBTFeatureScriptVersionNumber(1167, "SKIP_1167");
    public final static GBTFeatureScriptVersionNumber SKIP_1168 = new GBTFeatureScriptVersionNumber(1168, "SKIP_1168");
    public final static GBTFeatureScriptVersionNumber V1169_UVMAPPER_TOLERANCE = new GBTFeatureScriptVersionNumber(1169, "V1169_UVMAPPER_TOLERANCE");
    public final static GBTFeatureScriptVersionNumber V1170_ROLLED_OUTLINE_REVERT = new GBTFeatureScriptVersionNumber(1170, "V1170_ROLLED_OUTLINE_REVERT");
    public final static GBTFeatureScriptVersionNumber V1171_BCURVE_DEFINITION_ADJUST = new GBTFeatureScriptVersionNumber(1171, "V1171_BCURVE_DEFINITION_ADJUST");
    public final static GBTFeatureScriptVersionNumber V1172_LOFT_BUG = new GBTFeatureScriptVersionNumber(1172, "V1172_LOFT_BUG");
    /**
     * Followed by V1174_BSPLINESRUFACE_BUMP_2, whose trailing _2 belongs to its name while its int
     * is 1174. Both keys match only when spelled exactly as written here.
     */
    public final static GBTFeatureScriptVersionNumber V1173_BSPLINESRUFACE_BUMP = new GBTFeatureScriptVersionNumber(1173, "V1173_BSPLINESRUFACE_BUMP");
    public final static GBTFeatureScriptVersionNumber V1174_BSPLINESRUFACE_BUMP_2 = new GBTFeatureScriptVersionNumber(1174, "V1174_BSPLINESRUFACE_BUMP_2");
    public final static GBTFeatureScriptVersionNumber SKIP_1175 = new GBTFeatureScriptVersionNumber(1175, "SKIP_1175");
    public final static GBTFeatureScriptVersionNumber SKIP_1176 = new GBTFeatureScriptVersionNumber(1176, "SKIP_1176");
    public final static GBTFeatureScriptVersionNumber SKIP_1177 = new GBTFeatureScriptVersionNumber(1177, "SKIP_1177");
    public final static GBTFeatureScriptVersionNumber SKIP_1178 = new GBTFeatureScriptVersionNumber(1178, "SKIP_1178");
    public final static GBTFeatureScriptVersionNumber SKIP_1179 = new GBTFeatureScriptVersionNumber(1179, "SKIP_1179");
    public final static GBTFeatureScriptVersionNumber SKIP_1180 = new GBTFeatureScriptVersionNumber(1180, "SKIP_1180");
    public final static GBTFeatureScriptVersionNumber SKIP_1181 = new GBTFeatureScriptVersionNumber(1181, "SKIP_1181");
    public final static GBTFeatureScriptVersionNumber SKIP_1182 = new GBTFeatureScriptVersionNumber(1182, "SKIP_1182");
    public final static GBTFeatureScriptVersionNumber V1183_SURFACE_AUTOMATCH_TOL = new GBTFeatureScriptVersionNumber(1183, "V1183_SURFACE_AUTOMATCH_TOL");
    /**
     * End of the second run. Slots 1185 to 1701 stay null, so ofInt(1500) returns null. Callers
     * that pass an int read from elsewhere need a null check after ofInt, not only a bounds check.
     */
    public final static GBTFeatureScriptVersionNumber V1184_BSPLINE_LIMITS = new GBTFeatureScriptVersionNumber(1184, "V1184_BSPLINE_LIMITS");

    /**
     * The third run, 1702 to 1824, starts here, now written as static public final with a blank
     * line between declarations; both differences are layout and modifier order only. ofInt(1701)
     * returns null and ofInt(1702) returns this object.
     */
    static public final GBTFeatureScriptVersionNumber V1702_FS_TEMPLATE_STRINGS_UNQUOTED = new GBTFeatureScriptVersionNumber(1702, "V1702_FS_TEMPLATE_STRINGS_UNQUOTED");

    static public final GBTFeatureScriptVersionNumber V1703_UPDATE_MASS_PROPERTY_FS = new GBTFeatureScriptVersionNumber(1703, "V1703_UPDATE_MASS_PROPERTY_FS");

    static public final GBTFeatureScriptVersionNumber V1704_FRAMES = new GBTFeatureScriptVersionNumber(1704, "V1704_FRAMES");

    static public final GBTFeatureScriptVersionNumber V1705_CURVE_AND_FLICKER_FIXES = new GBTFeatureScriptVersionNumber(1705, "V1705_CURVE_AND_FLICKER_FIXES");

    static public final GBTFeatureScriptVersionNumber V1706_FRAME_STRINGS = new GBTFeatureScriptVersionNumber(1706, "V1706_FRAME_STRINGS");

    static public final GBTFeatureScriptVersionNumber V1707_ADD_UNUSED_ERROR_STRINGS = new GBTFeatureScriptVersionNumber(1707, "V1707_ADD_UNUSED_ERROR_STRINGS");

    static public final GBTFeatureScriptVersionNumber V1708_FILTER_COMPOSITES_AND_CURVES = new GBTFeatureScriptVersionNumber(1708, "V1708_FILTER_COMPOSITES_AND_CURVES");

    static public final GBTFeatureScriptVersionNumber V1709_FRAME_SELECTION_NO_EDGE_POINTS = new GBTFeatureScriptVersionNumber(1709, "V1709_FRAME_SELECTION_NO_EDGE_POINTS");

    static public final GBTFeatureScriptVersionNumber V1710_CUTLIST_BUMP = new GBTFeatureScriptVersionNumber(1710, "V1710_CUTLIST_BUMP");

    static public final GBTFeatureScriptVersionNumber V1711_TRACKING_ISSUE_AND_STRINGFIX = new GBTFeatureScriptVersionNumber(1711, "V1711_TRACKING_ISSUE_AND_STRINGFIX");

    /**
     * A lone SKIP constant between two V constants. It still fills slot 1712, so the third run has
     * no null slot anywhere from 1702 through 1824.
     */
    static public final GBTFeatureScriptVersionNumber SKIP_1712 = new GBTFeatureScriptVersionNumber(1712, "SKIP_1712");

    static public final GBTFeatureScriptVersionNumber V1713_DRAFT_ORDERED_FACES = new GBTFeatureScriptVersionNumber(1713, "V1713_DRAFT_ORDERED_FACES");

    static public final GBTFeatureScriptVersionNumber V1714_RULED_SURFACE_IGNORE_UNUSED = new GBTFeatureScriptVersionNumber(1714, "V1714_RULED_SURFACE_IGNORE_UNUSED");

    static public final GBTFeatureScriptVersionNumber V1715_EV_FAULTS_UPDATE = new GBTFeatureScriptVersionNumber(1715, "V1715_EV_FAULTS_UPDATE");

    static public final GBTFeatureScriptVersionNumber V1716_SM_CLEANUP = new GBTFeatureScriptVersionNumber(1716, "V1716_SM_CLEANUP");

    static public final GBTFeatureScriptVersionNumber V1717_BUMP = new GBTFeatureScriptVersionNumber(1717, "V1717_BUMP");

    static public final GBTFeatureScriptVersionNumber SKIP_1718 = new GBTFeatureScriptVersionNumber(1718, "SKIP_1718");

    static public final GBTFeatureScriptVersionNumber SKIP_1719 = new GBTFeatureScriptVersionNumber(1719, "SKIP_1719");

    static public final GBTFeatureScriptVersionNumber SKIP_1720 = new GBTFeatureScriptVersionNumber(1720, "SKIP_1720");

    static public final GBTFeatureScriptVersionNumber SKIP_1721 = new GBTFeatureScriptVersionNumber(1721, "SKIP_1721");

    static public final GBTFeatureScriptVersionNumber SKIP_1722 = new GBTFeatureScriptVersionNumber(1722, "SKIP_1722");

    static public final GBTFeatureScriptVersionNumber SKIP_1723 = new GBTFeatureScriptVersionNumber(1723, "SKIP_1723");

    static public final GBTFeatureScriptVersionNumber SKIP_1724 = new GBTFeatureScriptVersionNumber(1724, "SKIP_1724");

    static public final GBTFeatureScriptVersionNumber SKIP_1725 = new GBTFeatureScriptVersionNumber(1725, "SKIP_1725");

    /**
     * V1732_MIXED_MODELING_REVERT_VERSION_BUMP and V1745_MIXED_MODELING_RELEASE follow with the
     * same leading word. This class gives none of them a link to the others, and ordering stays
     * numeric: compareTo(V1745_MIXED_MODELING_RELEASE) returns 1726 - 1745 = -19.
     */
    static public final GBTFeatureScriptVersionNumber V1726_MIXED_MODELING = new GBTFeatureScriptVersionNumber(1726, "V1726_MIXED_MODELING");

    static public final GBTFeatureScriptVersionNumber V1727_SM_ATTRIBUTE_CLEANUP = new GBTFeatureScriptVersionNumber(1727, "V1727_SM_ATTRIBUTE_CLEANUP");

    static public final GBTFeatureScriptVersionNumber V1728_FILLET_USE_OV_CLIFF_END = new GBTFeatureScriptVersionNumber(1728, "V1728_FILLET_USE_OV_CLIFF_END");

    static public final GBTFeatureScriptVersionNumber V1729_CLUSTER_CENTROID = new GBTFeatureScriptVersionNumber(1729, "V1729_CLUSTER_CENTROID");

    static public final GBTFeatureScriptVersionNumber V1730_NO_CUSTOM_DESCRIPTION = new GBTFeatureScriptVersionNumber(1730, "V1730_NO_CUSTOM_DESCRIPTION");

    static public final GBTFeatureScriptVersionNumber V1731_LOFT_REDUNDANCY = new GBTFeatureScriptVersionNumber(1731, "V1731_LOFT_REDUNDANCY");

    static public final GBTFeatureScriptVersionNumber V1732_MIXED_MODELING_REVERT_VERSION_BUMP = new GBTFeatureScriptVersionNumber(1732, "V1732_MIXED_MODELING_REVERT_VERSION_BUMP");

    static public final GBTFeatureScriptVersionNumber SKIP_1733 = new GBTFeatureScriptVersionNumber(1733, "SKIP_1733");

    static public final GBTFeatureScriptVersionNumber SKIP_1734 = new GBTFeatureScriptVersionNumber(1734, "SKIP_1734");

    static public final GBTFeatureScriptVersionNumber SKIP_1735 = new GBTFeatureScriptVersionNumber(1735, "SKIP_1735");

    static public final GBTFeatureScriptVersionNumber SKIP_1736 = new GBTFeatureScriptVersionNumber(1736, "SKIP_1736");

    static public final GBTFeatureScriptVersionNumber SKIP_1737 = new GBTFeatureScriptVersionNumber(1737, "SKIP_1737");

    static public final GBTFeatureScriptVersionNumber SKIP_1738 = new GBTFeatureScriptVersionNumber(1738, "SKIP_1738");

    static public final GBTFeatureScriptVersionNumber SKIP_1739 = new GBTFeatureScriptVersionNumber(1739, "SKIP_1739");

    static public final GBTFeatureScriptVersionNumber SKIP_1740 = new GBTFeatureScriptVersionNumber(1740, "SKIP_1740");

    static public final GBTFeatureScriptVersionNumber V1741_IMPRINT_RECORD_PARAM = new GBTFeatureScriptVersionNumber(1741, "V1741_IMPRINT_RECORD_PARAM");

    static public final GBTFeatureScriptVersionNumber V1742_STABLE_FRAME_SWEEP = new GBTFeatureScriptVersionNumber(1742, "V1742_STABLE_FRAME_SWEEP");

    static public final GBTFeatureScriptVersionNumber V1743_SM_BLIND_IN_LAST_HOLE = new GBTFeatureScriptVersionNumber(1743, "V1743_SM_BLIND_IN_LAST_HOLE");

    static public final GBTFeatureScriptVersionNumber V1744_PS_VERSION_34_1_198 = new GBTFeatureScriptVersionNumber(1744, "V1744_PS_VERSION_34_1_198");

    static public final GBTFeatureScriptVersionNumber V1745_MIXED_MODELING_RELEASE = new GBTFeatureScriptVersionNumber(1745, "V1745_MIXED_MODELING_RELEASE");

    /**
     * HashMap compares keys with String.equals, so lookup is case sensitive. A lower-case copy of
     * this string is not found by valueOf or valueOfOrNull.
     */
    static public final GBTFeatureScriptVersionNumber V1746_CHANGES_IN_BTERRORSTRINGRESOURCES = new GBTFeatureScriptVersionNumber(1746, "V1746_CHANGES_IN_BTERRORSTRINGRESOURCES");

    static public final GBTFeatureScriptVersionNumber SKIP_1747 = new GBTFeatureScriptVersionNumber(1747, "SKIP_1747");

    static public final GBTFeatureScriptVersionNumber SKIP_1748 = new GBTFeatureScriptVersionNumber(1748, "SKIP_1748");

    static public final GBTFeatureScriptVersionNumber SKIP_1749 = new GBTFeatureScriptVersionNumber(1749, "SKIP_1749");

    static public final GBTFeatureScriptVersionNumber SKIP_1750 = new GBTFeatureScriptVersionNumber(1750, "SKIP_1750");

    static public final GBTFeatureScriptVersionNumber SKIP_1751 = new GBTFeatureScriptVersionNumber(1751, "SKIP_1751");

    static public final GBTFeatureScriptVersionNumber SKIP_1752 = new GBTFeatureScriptVersionNumber(1752, "SKIP_1752");

    static public final GBTFeatureScriptVersionNumber SKIP_1753 = new GBTFeatureScriptVersionNumber(1753, "SKIP_1753");

    static public final GBTFeatureScriptVersionNumber SKIP_1754 = new GBTFeatureScriptVersionNumber(1754, "SKIP_1754");

    static public final GBTFeatureScriptVersionNumber V1755_LOFT_MIXED_TOPOLOGY = new GBTFeatureScriptVersionNumber(1755, "V1755_LOFT_MIXED_TOPOLOGY");

    static public final GBTFeatureScriptVersionNumber V1756_EDGE_INTERSECTION = new GBTFeatureScriptVersionNumber(1756, "V1756_EDGE_INTERSECTION");

    static public final GBTFeatureScriptVersionNumber V1757_IMPRINT_PARAMETER = new GBTFeatureScriptVersionNumber(1757, "V1757_IMPRINT_PARAMETER");

    static public final GBTFeatureScriptVersionNumber V1758_SWEPT_ANGLE_FIX = new GBTFeatureScriptVersionNumber(1758, "V1758_SWEPT_ANGLE_FIX");

    static public final GBTFeatureScriptVersionNumber SKIP_1759 = new GBTFeatureScriptVersionNumber(1759, "SKIP_1759");

    static public final GBTFeatureScriptVersionNumber SKIP_1760 = new GBTFeatureScriptVersionNumber(1760, "SKIP_1760");

    static public final GBTFeatureScriptVersionNumber SKIP_1761 = new GBTFeatureScriptVersionNumber(1761, "SKIP_1761");

    static public final GBTFeatureScriptVersionNumber SKIP_1762 = new GBTFeatureScriptVersionNumber(1762, "SKIP_1762");

    static public final GBTFeatureScriptVersionNumber SKIP_1763 = new GBTFeatureScriptVersionNumber(1763, "SKIP_1763");

    static public final GBTFeatureScriptVersionNumber SKIP_1764 = new GBTFeatureScriptVersionNumber(1764, "SKIP_1764");

    static public final GBTFeatureScriptVersionNumber SKIP_1765 = new GBTFeatureScriptVersionNumber(1765, "SKIP_1765");

    static public final GBTFeatureScriptVersionNumber SKIP_1766 = new GBTFeatureScriptVersionNumber(1766, "SKIP_1766");

    static public final GBTFeatureScriptVersionNumber SKIP_1767 = new GBTFeatureScriptVersionNumber(1767, "SKIP_1767");

    static public final GBTFeatureScriptVersionNumber SKIP_1768 = new GBTFeatureScriptVersionNumber(1768, "SKIP_1768");

    /**
     * Constants after a SKIP run need no special handling. The slot index still equals the number,
     * so VALUES[1769] holds this object and VALUES[1768] holds SKIP_1768.
     */
    static public final GBTFeatureScriptVersionNumber V1769_BOOLEAN_INPUTS = new GBTFeatureScriptVersionNumber(1769, "V1769_BOOLEAN_INPUTS");

    static public final GBTFeatureScriptVersionNumber V1770_TRIM_END_FIX = new GBTFeatureScriptVersionNumber(1770, "V1770_TRIM_END_FIX");

    static public final GBTFeatureScriptVersionNumber V1771_SM_TRANSFORM_CONFLICT_TOLERANCE = new GBTFeatureScriptVersionNumber(1771, "V1771_SM_TRANSFORM_CONFLICT_TOLERANCE");

    static public final GBTFeatureScriptVersionNumber V1772_STRAIGHT_SEGMENT_IDENTIFICATION_FIX = new GBTFeatureScriptVersionNumber(1772, "V1772_STRAIGHT_SEGMENT_IDENTIFICATION_FIX");

    static public final GBTFeatureScriptVersionNumber V1773_QUERY_FOR_SECTION_TOUCHING_EDGES = new GBTFeatureScriptVersionNumber(1773, "V1773_QUERY_FOR_SECTION_TOUCHING_EDGES");

    static public final GBTFeatureScriptVersionNumber V1774_TRACKING_SOURCE = new GBTFeatureScriptVersionNumber(1774, "V1774_TRACKING_SOURCE");

    static public final GBTFeatureScriptVersionNumber V1775_FILL_EDGE_VERTEX_CHECK = new GBTFeatureScriptVersionNumber(1775, "V1775_FILL_EDGE_VERTEX_CHECK");

    static public final GBTFeatureScriptVersionNumber V1776_LOFT_GEO_SIMPLIFICATION = new GBTFeatureScriptVersionNumber(1776, "V1776_LOFT_GEO_SIMPLIFICATION");

    static public final GBTFeatureScriptVersionNumber V1777_FRAME_SPLINE_PATH_FIX = new GBTFeatureScriptVersionNumber(1777, "V1777_FRAME_SPLINE_PATH_FIX");

    static public final GBTFeatureScriptVersionNumber SKIP_1778 = new GBTFeatureScriptVersionNumber(1778, "SKIP_1778");

    static public final GBTFeatureScriptVersionNumber SKIP_1779 = new GBTFeatureScriptVersionNumber(1779, "SKIP_1779");

    static public final GBTFeatureScriptVersionNumber SKIP_1780 = new GBTFeatureScriptVersionNumber(1780, "SKIP_1780");

    static public final GBTFeatureScriptVersionNumber SKIP_1781 = new GBTFeatureScriptVersionNumber(1781, "SKIP_1781");

    static public final GBTFeatureScriptVersionNumber SKIP_1782 = new GBTFeatureScriptVersionNumber(1782, "SKIP_1782");

    static public final GBTFeatureScriptVersionNumber SKIP_1783 = new GBTFeatureScriptVersionNumber(1783, "SKIP_1783");

    static public final GBTFeatureScriptVersionNumber SKIP_1784 = new GBTFeatureScriptVersionNumber(1784, "SKIP_1784");

    static public final GBTFeatureScriptVersionNumber SKIP_1785 = new GBTFeatureScriptVersionNumber(1785, "SKIP_1785");

    static public final GBTFeatureScriptVersionNumber SKIP_1786 = new GBTFeatureScriptVersionNumber(1786, "SKIP_1786");

    static public final GBTFeatureScriptVersionNumber V1787_DERIVED_FACE_IN_COPY = new GBTFeatureScriptVersionNumber(1787, "V1787_DERIVED_FACE_IN_COPY");

    static public final GBTFeatureScriptVersionNumber V1788_MERGE_G1_SEGMENTS = new GBTFeatureScriptVersionNumber(1788, "V1788_MERGE_G1_SEGMENTS");

    static public final GBTFeatureScriptVersionNumber V1789_HOLE_TABLE_EXTERNAL_THREAD_CONSISTENT_ORDERING = new GBTFeatureScriptVersionNumber(1789, "V1789_HOLE_TABLE_EXTERNAL_THREAD_CONSISTENT_ORDERING");

    static public final GBTFeatureScriptVersionNumber V1790_ATTRIBUTE_CLOSED_COMPOSITE_SEGMENTS = new GBTFeatureScriptVersionNumber(1790, "V1790_ATTRIBUTE_CLOSED_COMPOSITE_SEGMENTS");

    static public final GBTFeatureScriptVersionNumber V1791_RESOURCE_CHANGE_IN_RELEASE = new GBTFeatureScriptVersionNumber(1791, "V1791_RESOURCE_CHANGE_IN_RELEASE");

    static public final GBTFeatureScriptVersionNumber V1792_INC_HOLE_CLEARANCE_BOUNDS_UPPER_LIMIT = new GBTFeatureScriptVersionNumber(1792, "V1792_INC_HOLE_CLEARANCE_BOUNDS_UPPER_LIMIT");

    static public final GBTFeatureScriptVersionNumber V1793_PARTIAL_FLANGE_FIXES = new GBTFeatureScriptVersionNumber(1793, "V1793_PARTIAL_FLANGE_FIXES");

    static public final GBTFeatureScriptVersionNumber SKIP_1794 = new GBTFeatureScriptVersionNumber(1794, "SKIP_1794");

    static public final GBTFeatureScriptVersionNumber SKIP_1795 = new GBTFeatureScriptVersionNumber(1795, "SKIP_1795");

    static public final GBTFeatureScriptVersionNumber SKIP_1796 = new GBTFeatureScriptVersionNumber(1796, "SKIP_1796");

    static public final GBTFeatureScriptVersionNumber SKIP_1797 = new GBTFeatureScriptVersionNumber(1797, "SKIP_1797");

    static public final GBTFeatureScriptVersionNumber SKIP_1798 = new GBTFeatureScriptVersionNumber(1798, "SKIP_1798");

    static public final GBTFeatureScriptVersionNumber V1799_SORT_CLUSTER_BODIES = new GBTFeatureScriptVersionNumber(1799, "V1799_SORT_CLUSTER_BODIES");

    static public final GBTFeatureScriptVersionNumber V1800_BOOLEAN_UNION_KEEPTOOLS = new GBTFeatureScriptVersionNumber(1800, "V1800_BOOLEAN_UNION_KEEPTOOLS");

    static public final GBTFeatureScriptVersionNumber V1801_HOLE_TAPPED_ONLY_IF_TAPPED_DEPTH_POSITIVE = new GBTFeatureScriptVersionNumber(1801, "V1801_HOLE_TAPPED_ONLY_IF_TAPPED_DEPTH_POSITIVE");

    /**
     * V1821_PARTIAL_FLANGE_BUMP repeats this text after its number. Each has its own slot, and
     * V1821_PARTIAL_FLANGE_BUMP.compareTo(V1802_PARTIAL_FLANGE_BUMP) returns 19.
     */
    static public final GBTFeatureScriptVersionNumber V1802_PARTIAL_FLANGE_BUMP = new GBTFeatureScriptVersionNumber(1802, "V1802_PARTIAL_FLANGE_BUMP");

    /**
     * One of three names ending in VERSION_BUMP after their number, along with V1820_VERSION_BUMP
     * and V2814_VERSION_BUMP. Each is its own key and slot. values() returns them in numeric
     * order, 1803, 1820 and 2814, because list position equals ordinal.
     */
    static public final GBTFeatureScriptVersionNumber V1803_VERSION_BUMP = new GBTFeatureScriptVersionNumber(1803, "V1803_VERSION_BUMP");

    static public final GBTFeatureScriptVersionNumber SKIP_1804 = new GBTFeatureScriptVersionNumber(1804, "SKIP_1804");

    static public final GBTFeatureScriptVersionNumber SKIP_1805 = new GBTFeatureScriptVersionNumber(1805, "SKIP_1805");

    static public final GBTFeatureScriptVersionNumber SKIP_1806 = new GBTFeatureScriptVersionNumber(1806, "SKIP_1806");

    static public final GBTFeatureScriptVersionNumber SKIP_1807 = new GBTFeatureScriptVersionNumber(1807, "SKIP_1807");

    static public final GBTFeatureScriptVersionNumber SKIP_1808 = new GBTFeatureScriptVersionNumber(1808, "SKIP_1808");

    static public final GBTFeatureScriptVersionNumber SKIP_1809 = new GBTFeatureScriptVersionNumber(1809, "SKIP_1809");

    static public final GBTFeatureScriptVersionNumber SKIP_1810 = new GBTFeatureScriptVersionNumber(1810, "SKIP_1810");

    static public final GBTFeatureScriptVersionNumber SKIP_1811 = new GBTFeatureScriptVersionNumber(1811, "SKIP_1811");

    static public final GBTFeatureScriptVersionNumber V1812_FIX_LOFT_CLAMPS = new GBTFeatureScriptVersionNumber(1812, "V1812_FIX_LOFT_CLAMPS");

    static public final GBTFeatureScriptVersionNumber V1813_UNION_TRACKING = new GBTFeatureScriptVersionNumber(1813, "V1813_UNION_TRACKING");

    static public final GBTFeatureScriptVersionNumber V1814_CONTAINED_SUBTRACT_COMPLEMENT = new GBTFeatureScriptVersionNumber(1814, "V1814_CONTAINED_SUBTRACT_COMPLEMENT");

    static public final GBTFeatureScriptVersionNumber V1815_DONT_GROW_SM_OFFSET = new GBTFeatureScriptVersionNumber(1815, "V1815_DONT_GROW_SM_OFFSET");

    static public final GBTFeatureScriptVersionNumber V1816_WIRE_OP_DISCONTINUITY_SMUGGLER = new GBTFeatureScriptVersionNumber(1816, "V1816_WIRE_OP_DISCONTINUITY_SMUGGLER");

    static public final GBTFeatureScriptVersionNumber V1817_RULED_SURFACE_CLAMPED_ENDS = new GBTFeatureScriptVersionNumber(1817, "V1817_RULED_SURFACE_CLAMPED_ENDS");

    static public final GBTFeatureScriptVersionNumber V1818_REVERT_MEASURE_TO_VARIABLE = new GBTFeatureScriptVersionNumber(1818, "V1818_REVERT_MEASURE_TO_VARIABLE");

    static public final GBTFeatureScriptVersionNumber V1819_SKETCH_CURVE_CLIENT_ENUM = new GBTFeatureScriptVersionNumber(1819, "V1819_SKETCH_CURVE_CLIENT_ENUM");

    static public final GBTFeatureScriptVersionNumber V1820_VERSION_BUMP = new GBTFeatureScriptVersionNumber(1820, "V1820_VERSION_BUMP");

    static public final GBTFeatureScriptVersionNumber V1821_PARTIAL_FLANGE_BUMP = new GBTFeatureScriptVersionNumber(1821, "V1821_PARTIAL_FLANGE_BUMP");

    static public final GBTFeatureScriptVersionNumber SKIP_1822 = new GBTFeatureScriptVersionNumber(1822, "SKIP_1822");

    static public final GBTFeatureScriptVersionNumber SKIP_1823 = new GBTFeatureScriptVersionNumber(1823, "SKIP_1823");

    /**
     * The third run ends with a SKIP constant, so slot 1824 is filled while 1825 through 1922 stay
     * null; ofInt(1900) returns null.
     */
    static public final GBTFeatureScriptVersionNumber SKIP_1824 = new GBTFeatureScriptVersionNumber(1824, "SKIP_1824");

    /**
     * The fourth run, 1923 to 2021, begins here, and the modifier order returns to public final
     * static, which is equivalent. compareTo(SKIP_1824) returns 1923 - 1824 = 99.
     */
    public final static GBTFeatureScriptVersionNumber V1923_BRIDGING_CURVE_MATE_CONNECTOR_BUMP = new GBTFeatureScriptVersionNumber(1923, "V1923_BRIDGING_CURVE_MATE_CONNECTOR_BUMP");
    /**
     * V1928_BRIDGING_CURVE_MATE_CONNECTOR_REVERT repeats this text after a later number. The
     * digits make the keys distinct, so valueOf returns whichever one is named exactly, and equals
     * between them is false.
     */
    public final static GBTFeatureScriptVersionNumber V1924_BRIDGING_CURVE_MATE_CONNECTOR_REVERT = new GBTFeatureScriptVersionNumber(1924, "V1924_BRIDGING_CURVE_MATE_CONNECTOR_REVERT");
    public final static GBTFeatureScriptVersionNumber V1925_HANDLE_MITER_IF_HOLD_ADJACENT_EDGES_FIX = new GBTFeatureScriptVersionNumber(1925, "V1925_HANDLE_MITER_IF_HOLD_ADJACENT_EDGES_FIX");
    public final static GBTFeatureScriptVersionNumber V1926_BRIDGING_CURVE_MATE_CONNECTOR_BUMP_BIS = new GBTFeatureScriptVersionNumber(1926, "V1926_BRIDGING_CURVE_MATE_CONNECTOR_BUMP_BIS");
    public final static GBTFeatureScriptVersionNumber V1927_PARTIAL_FILLET_MANIPULATORS_FIX = new GBTFeatureScriptVersionNumber(1927, "V1927_PARTIAL_FILLET_MANIPULATORS_FIX");
    public final static GBTFeatureScriptVersionNumber V1928_BRIDGING_CURVE_MATE_CONNECTOR_REVERT = new GBTFeatureScriptVersionNumber(1928, "V1928_BRIDGING_CURVE_MATE_CONNECTOR_REVERT");
    public final static GBTFeatureScriptVersionNumber V1929_PARTIAL_FLANGE_PER_CHAIN_MANIPULATORS_FIX = new GBTFeatureScriptVersionNumber(1929, "V1929_PARTIAL_FLANGE_PER_CHAIN_MANIPULATORS_FIX");
    public final static GBTFeatureScriptVersionNumber V1930_PARTIAL_FLANGE_ALIGNMENT_FIX = new GBTFeatureScriptVersionNumber(1930, "V1930_PARTIAL_FLANGE_ALIGNMENT_FIX");
    public final static GBTFeatureScriptVersionNumber V1931_UNUSED_TOPLEVEL_CHECK = new GBTFeatureScriptVersionNumber(1931, "V1931_UNUSED_TOPLEVEL_CHECK");
    public final static GBTFeatureScriptVersionNumber V1932_MUTUAL_TRIM_FEATURE = new GBTFeatureScriptVersionNumber(1932, "V1932_MUTUAL_TRIM_FEATURE");
    public final static GBTFeatureScriptVersionNumber V1933_TRANSFER_TOLERANCE = new GBTFeatureScriptVersionNumber(1933, "V1933_TRANSFER_TOLERANCE");
    public final static GBTFeatureScriptVersionNumber V1934_PARTIAL_FLANGE_STABLE_EDGE_ORDER = new GBTFeatureScriptVersionNumber(1934, "V1934_PARTIAL_FLANGE_STABLE_EDGE_ORDER");
    public final static GBTFeatureScriptVersionNumber V1935_BRIDGING_CURVE_MATE_CONNECTOR = new GBTFeatureScriptVersionNumber(1935, "V1935_BRIDGING_CURVE_MATE_CONNECTOR");
    public final static GBTFeatureScriptVersionNumber V1936_INTERSECTION_CURVE_ENDPOINT_COINCIDENCE_FIX = new GBTFeatureScriptVersionNumber(1936, "V1936_INTERSECTION_CURVE_ENDPOINT_COINCIDENCE_FIX");
    public final static GBTFeatureScriptVersionNumber V1937_PS_VERSION_35_0_195 = new GBTFeatureScriptVersionNumber(1937, "V1937_PS_VERSION_35_0_195");
    public final static GBTFeatureScriptVersionNumber V1938_HELIX_UI_UPGRADE = new GBTFeatureScriptVersionNumber(1938, "V1938_HELIX_UI_UPGRADE");
    public final static GBTFeatureScriptVersionNumber V1939_PARTIAL_FLANGE_HOLD_ADJACENT_EDGES_FIX = new GBTFeatureScriptVersionNumber(1939, "V1939_PARTIAL_FLANGE_HOLD_ADJACENT_EDGES_FIX");
    public final static GBTFeatureScriptVersionNumber V1940_SET_PROPERTY_MASS_VALUE_WITH_UNITS = new GBTFeatureScriptVersionNumber(1940, "V1940_SET_PROPERTY_MASS_VALUE_WITH_UNITS");
    /**
     * V1942_HELIX_UI_UPGRADE_FIXES follows with the same text after the number.
     * V1941_HELIX_UI_UPGRADE_FIXES.equals(V1942_HELIX_UI_UPGRADE_FIXES) is false and compareTo
     * gives -1, because both look only at ordinals.
     */
    public final static GBTFeatureScriptVersionNumber V1941_HELIX_UI_UPGRADE_FIXES = new GBTFeatureScriptVersionNumber(1941, "V1941_HELIX_UI_UPGRADE_FIXES");
    public final static GBTFeatureScriptVersionNumber V1942_HELIX_UI_UPGRADE_FIXES = new GBTFeatureScriptVersionNumber(1942, "V1942_HELIX_UI_UPGRADE_FIXES");
    public final static GBTFeatureScriptVersionNumber V1943_VAR_FEATURE_EDIT_LOGIC_POPULATE_QLVS = new GBTFeatureScriptVersionNumber(1943, "V1943_VAR_FEATURE_EDIT_LOGIC_POPULATE_QLVS");
    public final static GBTFeatureScriptVersionNumber V1944_NEW_HELIX_REVERT = new GBTFeatureScriptVersionNumber(1944, "V1944_NEW_HELIX_REVERT");
    public final static GBTFeatureScriptVersionNumber V1945_HOLE_CSINK_TOLERANCE_BOUNDS_CHECK = new GBTFeatureScriptVersionNumber(1945, "V1945_HOLE_CSINK_TOLERANCE_BOUNDS_CHECK");
    public final static GBTFeatureScriptVersionNumber V1946_HOLE_CSINK_TOLERANCE_BOUNDS_CHECK_FIX = new GBTFeatureScriptVersionNumber(1946, "V1946_HOLE_CSINK_TOLERANCE_BOUNDS_CHECK_FIX");
    public final static GBTFeatureScriptVersionNumber V1947_TAP_DRILL_DIAMETER_FIX = new GBTFeatureScriptVersionNumber(1947, "V1947_TAP_DRILL_DIAMETER_FIX");
    public final static GBTFeatureScriptVersionNumber V1948_BRIDGING_CURVE_VERSION_BUMP = new GBTFeatureScriptVersionNumber(1948, "V1948_BRIDGING_CURVE_VERSION_BUMP");
    public final static GBTFeatureScriptVersionNumber V1949_APPROXMIATE_CURVATURE_FIX = new GBTFeatureScriptVersionNumber(1949, "V1949_APPROXMIATE_CURVATURE_FIX");
    public final static GBTFeatureScriptVersionNumber V1950_EMPTY_DISAMBIGUATION_SET = new GBTFeatureScriptVersionNumber(1950, "V1950_EMPTY_DISAMBIGUATION_SET");
    public final static GBTFeatureScriptVersionNumber V1951_USE_PK_BODY_SECTION_WITH_SHEET_2_TRACKING = new GBTFeatureScriptVersionNumber(1951, "V1951_USE_PK_BODY_SECTION_WITH_SHEET_2_TRACKING");
    public final static GBTFeatureScriptVersionNumber V1952_DO_NOT_THROW_FOR_HIGHLIGHT_IN_PATTERN_FEATURES = new GBTFeatureScriptVersionNumber(1952, "V1952_DO_NOT_THROW_FOR_HIGHLIGHT_IN_PATTERN_FEATURES");
    public final static GBTFeatureScriptVersionNumber V1953_SM_BOOLEAN_COPY_ADJACENT_TOOLS_FIX = new GBTFeatureScriptVersionNumber(1953, "V1953_SM_BOOLEAN_COPY_ADJACENT_TOOLS_FIX");
    public final static GBTFeatureScriptVersionNumber V1954_MAKE_MINIMUM_SWEEPABLE_SHEETS = new GBTFeatureScriptVersionNumber(1954, "V1954_MAKE_MINIMUM_SWEEPABLE_SHEETS");
    public final static GBTFeatureScriptVersionNumber V1955_SP_CURVE_APPROXIMATION = new GBTFeatureScriptVersionNumber(1955, "V1955_SP_CURVE_APPROXIMATION");
    public final static GBTFeatureScriptVersionNumber V1956_LOFT_CAP_IDENTIFICATION = new GBTFeatureScriptVersionNumber(1956, "V1956_LOFT_CAP_IDENTIFICATION");
    public final static GBTFeatureScriptVersionNumber V1957_MUTUAL_TRIM_PROPAGATE_SPLIT_STATUS = new GBTFeatureScriptVersionNumber(1957, "V1957_MUTUAL_TRIM_PROPAGATE_SPLIT_STATUS");
    public final static GBTFeatureScriptVersionNumber V1958_MIRROR_TOOL_GUSSET_SUPPORT = new GBTFeatureScriptVersionNumber(1958, "V1958_MIRROR_TOOL_GUSSET_SUPPORT");
    public final static GBTFeatureScriptVersionNumber V1959_EXTRUDE_DIRECTION_DRAFT_FIX = new GBTFeatureScriptVersionNumber(1959, "V1959_EXTRUDE_DIRECTION_DRAFT_FIX");
    public final static GBTFeatureScriptVersionNumber V1960_BSURF_ERROR_MESSAGE = new GBTFeatureScriptVersionNumber(1960, "V1960_BSURF_ERROR_MESSAGE");
    public final static GBTFeatureScriptVersionNumber V1961_EXTRUDE_BUG_FIXES = new GBTFeatureScriptVersionNumber(1961, "V1961_EXTRUDE_BUG_FIXES");
    public final static GBTFeatureScriptVersionNumber V1962_BSURF_ERROR_FIX = new GBTFeatureScriptVersionNumber(1962, "V1962_BSURF_ERROR_FIX");
    public final static GBTFeatureScriptVersionNumber V1963_FIX_SM_EXTRUDE_UPGRADE_FAILURE = new GBTFeatureScriptVersionNumber(1963, "V1963_FIX_SM_EXTRUDE_UPGRADE_FAILURE");
    /**
     * SKIP constants can sit inside a run as well as at its end. These four fill 1964 to 1967, so
     * ofInt over the whole range 1923 to 2021 never returns null.
     */
    public final static GBTFeatureScriptVersionNumber SKIP_1964 = new GBTFeatureScriptVersionNumber(1964, "SKIP_1964");
    public final static GBTFeatureScriptVersionNumber SKIP_1965 = new GBTFeatureScriptVersionNumber(1965, "SKIP_1965");
    public final static GBTFeatureScriptVersionNumber SKIP_1966 = new GBTFeatureScriptVersionNumber(1966, "SKIP_1966");
    public final static GBTFeatureScriptVersionNumber SKIP_1967 = new GBTFeatureScriptVersionNumber(1967, "SKIP_1967");
    public final static GBTFeatureScriptVersionNumber V1968_PARTIAL_FILLET_CHECK_INVALID_BOUNDS = new GBTFeatureScriptVersionNumber(1968, "V1968_PARTIAL_FILLET_CHECK_INVALID_BOUNDS");
    public final static GBTFeatureScriptVersionNumber V1969_EVAL_APPROX_BSPLINE_ALIGNMENT = new GBTFeatureScriptVersionNumber(1969, "V1969_EVAL_APPROX_BSPLINE_ALIGNMENT");
    public final static GBTFeatureScriptVersionNumber V1970_CLUSTER_BODIES_FOCI = new GBTFeatureScriptVersionNumber(1970, "V1970_CLUSTER_BODIES_FOCI");
    public final static GBTFeatureScriptVersionNumber V1971_BSURF_PROFILE_REPAIR = new GBTFeatureScriptVersionNumber(1971, "V1971_BSURF_PROFILE_REPAIR");
    public final static GBTFeatureScriptVersionNumber V1972_SET_PATTERN_BUILTIN = new GBTFeatureScriptVersionNumber(1972, "V1972_SET_PATTERN_BUILTIN");
    public final static GBTFeatureScriptVersionNumber V1973_BSURF_FIX_ERROR_MSG = new GBTFeatureScriptVersionNumber(1973, "V1973_BSURF_FIX_ERROR_MSG");
    public final static GBTFeatureScriptVersionNumber V1974_ADD_ELLIPTICAL_ARC_GEOM_TYPE = new GBTFeatureScriptVersionNumber(1974, "V1974_ADD_ELLIPTICAL_ARC_GEOM_TYPE");
    public final static GBTFeatureScriptVersionNumber V1975_FIX_EXTRUDE_OFFSET_MIRROR = new GBTFeatureScriptVersionNumber(1975, "V1975_FIX_EXTRUDE_OFFSET_MIRROR");
    public final static GBTFeatureScriptVersionNumber V1976_BSURF_MATRIX_SCALING_FIX = new GBTFeatureScriptVersionNumber(1976, "V1976_BSURF_MATRIX_SCALING_FIX");
    /**
     * First of three names ending in SM_BOOLEAN_FIX after their number, with 1983 and 1985.
     * Sorting those three with compareTo gives 1977, 1983, 1985.
     */
    public final static GBTFeatureScriptVersionNumber V1977_SM_BOOLEAN_FIX = new GBTFeatureScriptVersionNumber(1977, "V1977_SM_BOOLEAN_FIX");
    public final static GBTFeatureScriptVersionNumber SKIP_1978 = new GBTFeatureScriptVersionNumber(1978, "SKIP_1978");
    public final static GBTFeatureScriptVersionNumber SKIP_1979 = new GBTFeatureScriptVersionNumber(1979, "SKIP_1979");
    public final static GBTFeatureScriptVersionNumber SKIP_1980 = new GBTFeatureScriptVersionNumber(1980, "SKIP_1980");
    public final static GBTFeatureScriptVersionNumber SKIP_1981 = new GBTFeatureScriptVersionNumber(1981, "SKIP_1981");
    public final static GBTFeatureScriptVersionNumber V1982_EXTENDED_TOOL_BODY_TYPE_FOR_EXTRUDE = new GBTFeatureScriptVersionNumber(1982, "V1982_EXTENDED_TOOL_BODY_TYPE_FOR_EXTRUDE");
    public final static GBTFeatureScriptVersionNumber V1983_SM_BOOLEAN_FIX = new GBTFeatureScriptVersionNumber(1983, "V1983_SM_BOOLEAN_FIX");
    public final static GBTFeatureScriptVersionNumber V1984_BEND_REPLACEMENT_CHECKS = new GBTFeatureScriptVersionNumber(1984, "V1984_BEND_REPLACEMENT_CHECKS");
    public final static GBTFeatureScriptVersionNumber V1985_SM_BOOLEAN_FIX = new GBTFeatureScriptVersionNumber(1985, "V1985_SM_BOOLEAN_FIX");
    public final static GBTFeatureScriptVersionNumber V1986_SM_RECORD_SWAP = new GBTFeatureScriptVersionNumber(1986, "V1986_SM_RECORD_SWAP");
    public final static GBTFeatureScriptVersionNumber V1987_SM_SKIP_MODIFICATION_IF_ASSOCIATED = new GBTFeatureScriptVersionNumber(1987, "V1987_SM_SKIP_MODIFICATION_IF_ASSOCIATED");
    public final static GBTFeatureScriptVersionNumber V1988_CHERRYPICK_TOLERANCE_FIXES = new GBTFeatureScriptVersionNumber(1988, "V1988_CHERRYPICK_TOLERANCE_FIXES");
    public final static GBTFeatureScriptVersionNumber V1989_FIX_LIMITS_BOUNDS = new GBTFeatureScriptVersionNumber(1989, "V1989_FIX_LIMITS_BOUNDS");
    public final static GBTFeatureScriptVersionNumber V1990_SM_BOOLEAN_SIMPLIFIED = new GBTFeatureScriptVersionNumber(1990, "V1990_SM_BOOLEAN_SIMPLIFIED");
    public final static GBTFeatureScriptVersionNumber V1991_USE_LENGTH_BOUNDS_FOR_SYMMETRICAL = new GBTFeatureScriptVersionNumber(1991, "V1991_USE_LENGTH_BOUNDS_FOR_SYMMETRICAL");
    public final static GBTFeatureScriptVersionNumber V1992_FLIP_LOWER_TOLERANCE_BOUND = new GBTFeatureScriptVersionNumber(1992, "V1992_FLIP_LOWER_TOLERANCE_BOUND");
    public final static GBTFeatureScriptVersionNumber V1993_CORRECT_UNDEFINED_LOWER_BOUND = new GBTFeatureScriptVersionNumber(1993, "V1993_CORRECT_UNDEFINED_LOWER_BOUND");
    public final static GBTFeatureScriptVersionNumber SKIP_1994 = new GBTFeatureScriptVersionNumber(1994, "SKIP_1994");
    public final static GBTFeatureScriptVersionNumber SKIP_1995 = new GBTFeatureScriptVersionNumber(1995, "SKIP_1995");
    public final static GBTFeatureScriptVersionNumber SKIP_1996 = new GBTFeatureScriptVersionNumber(1996, "SKIP_1996");
    public final static GBTFeatureScriptVersionNumber SKIP_1997 = new GBTFeatureScriptVersionNumber(1997, "SKIP_1997");
    /**
     * Shares its text after the number with V1938_HELIX_UI_UPGRADE.
     * compareTo(V1938_HELIX_UI_UPGRADE) returns 1998 - 1938 = 60, and the two objects are not
     * equal.
     */
    public final static GBTFeatureScriptVersionNumber V1998_HELIX_UI_UPGRADE = new GBTFeatureScriptVersionNumber(1998, "V1998_HELIX_UI_UPGRADE");
    public final static GBTFeatureScriptVersionNumber V1999_EXTERNAL_DISAMBIGUATION = new GBTFeatureScriptVersionNumber(1999, "V1999_EXTERNAL_DISAMBIGUATION");
    public final static GBTFeatureScriptVersionNumber V2000_HIDE_COMPOSITE_BODY_VERTEX = new GBTFeatureScriptVersionNumber(2000, "V2000_HIDE_COMPOSITE_BODY_VERTEX");
    public final static GBTFeatureScriptVersionNumber V2001_EXTRUDE_TRACKING_SURFACE_CHECK = new GBTFeatureScriptVersionNumber(2001, "V2001_EXTRUDE_TRACKING_SURFACE_CHECK");
    public final static GBTFeatureScriptVersionNumber V2002_FACE_BLEND = new GBTFeatureScriptVersionNumber(2002, "V2002_FACE_BLEND");
    public final static GBTFeatureScriptVersionNumber V2003_EXTENDED_TOOL_BODY_TYPE_FOR_EXTRUDE = new GBTFeatureScriptVersionNumber(2003, "V2003_EXTENDED_TOOL_BODY_TYPE_FOR_EXTRUDE");
    /**
     * V2018_PS_VERSION_35_1_171 later reuses this text after its number, with
     * V2007_REVERT_PS_VERSION_35_1_171 between them. The class links none of these:
     * V2018_PS_VERSION_35_1_171.compareTo(V2004_PS_VERSION_35_1_171) returns 2018 - 2004 = 14, and
     * the two are not equal.
     */
    public final static GBTFeatureScriptVersionNumber V2004_PS_VERSION_35_1_171 = new GBTFeatureScriptVersionNumber(2004, "V2004_PS_VERSION_35_1_171");
    public final static GBTFeatureScriptVersionNumber V2005_THIN_EXTRUDE_FIXES = new GBTFeatureScriptVersionNumber(2005, "V2005_THIN_EXTRUDE_FIXES");
    public final static GBTFeatureScriptVersionNumber V2006_LINE_TO_TANGENT_ARC_BUGFIX_BACKPORT = new GBTFeatureScriptVersionNumber(2006, "V2006_LINE_TO_TANGENT_ARC_BUGFIX_BACKPORT");
    public final static GBTFeatureScriptVersionNumber V2007_REVERT_PS_VERSION_35_1_171 = new GBTFeatureScriptVersionNumber(2007, "V2007_REVERT_PS_VERSION_35_1_171");
    public final static GBTFeatureScriptVersionNumber V2008_FIX_ELLIPTICAL_ARC_SNAPPING = new GBTFeatureScriptVersionNumber(2008, "V2008_FIX_ELLIPTICAL_ARC_SNAPPING");
    public final static GBTFeatureScriptVersionNumber V2009_HELIX_MANIPULATOR_FIXES = new GBTFeatureScriptVersionNumber(2009, "V2009_HELIX_MANIPULATOR_FIXES");
    public final static GBTFeatureScriptVersionNumber V2010_LINE_TO_TANGENT_ARC_CORRECT_TERMINATION = new GBTFeatureScriptVersionNumber(2010, "V2010_LINE_TO_TANGENT_ARC_CORRECT_TERMINATION");
    public final static GBTFeatureScriptVersionNumber V2011_BLENDED_RECORDS_FIX = new GBTFeatureScriptVersionNumber(2011, "V2011_BLENDED_RECORDS_FIX");
    public final static GBTFeatureScriptVersionNumber V2012_THIN_EXTRUDE_PATTERN_FIX = new GBTFeatureScriptVersionNumber(2012, "V2012_THIN_EXTRUDE_PATTERN_FIX");
    public final static GBTFeatureScriptVersionNumber V2013_FACE_BLEND_ASYMMETRIC_FLIP_FIX = new GBTFeatureScriptVersionNumber(2013, "V2013_FACE_BLEND_ASYMMETRIC_FLIP_FIX");
    public final static GBTFeatureScriptVersionNumber V2014_HELIX_MANIPULATOR_FIXES = new GBTFeatureScriptVersionNumber(2014, "V2014_HELIX_MANIPULATOR_FIXES");
    public final static GBTFeatureScriptVersionNumber V2015_PUBLICATION_DUPLICATE_TAB_MESSAGE_FIX = new GBTFeatureScriptVersionNumber(2015, "V2015_PUBLICATION_DUPLICATE_TAB_MESSAGE_FIX");
    public final static GBTFeatureScriptVersionNumber V2016_NOMINAL_CURVES_HANDLING = new GBTFeatureScriptVersionNumber(2016, "V2016_NOMINAL_CURVES_HANDLING");
    public final static GBTFeatureScriptVersionNumber V2017_EV_DISTANCE = new GBTFeatureScriptVersionNumber(2017, "V2017_EV_DISTANCE");
    public final static GBTFeatureScriptVersionNumber V2018_PS_VERSION_35_1_171 = new GBTFeatureScriptVersionNumber(2018, "V2018_PS_VERSION_35_1_171");
    public final static GBTFeatureScriptVersionNumber V2019_USE_INTERVAL_TO_GET_EDGE_GEOMETRY = new GBTFeatureScriptVersionNumber(2019, "V2019_USE_INTERVAL_TO_GET_EDGE_GEOMETRY");
    /**
     * The word IMMUTABLE is name text only. Every instance of the class is unchangeable anyway,
     * since both instance fields are final and set once in the constructor.
     */
    public final static GBTFeatureScriptVersionNumber V2020_MARK_OLD_VERSIONS_IMMUTABLE_1 = new GBTFeatureScriptVersionNumber(2020, "V2020_MARK_OLD_VERSIONS_IMMUTABLE_1");
    /**
     * End of the fourth run; slots 2022 to 2767 stay null. The static method below sits between
     * constant declarations, but methods take no part in initialization order, so only the field
     * initializers decide when slots are filled.
     */
    public final static GBTFeatureScriptVersionNumber V2021_BSURF_SET_NMNL_CRVS = new GBTFeatureScriptVersionNumber(2021, "V2021_BSURF_SET_NMNL_CRVS");

    /**
     * Looks up a constant by number, with no checks of its own. A declared number returns its
     * constant; ofInt(2869), for example, returns V2869_HOLE_TOLERANCE. A number in a gap between
     * runs, such as 103 or 2500, returns null. A negative number, or one of 2871 or more, throws
     * ArrayIndexOutOfBoundsException.
     */
    public static GBTFeatureScriptVersionNumber ofInt( int value ) {
        // The index is the number itself, so lookup is a single array read. This works only
        // because the constructor stored each object at VALUES[ordinal].
        return VALUES[value];
    }

    /**
     * The fifth run, 2768 to 2870, starts here, written with spaces inside the parentheses, which
     * is style only. ofInt(2767) returns null and ofInt(2768) returns this object;
     * compareTo(V2021_BSURF_SET_NMNL_CRVS) returns 2768 - 2021 = 747.
     */
    public static final GBTFeatureScriptVersionNumber V2768_PARTIAL_ALIGNED_TOOL_ASSOC_FIX = new GBTFeatureScriptVersionNumber( 2768, "V2768_PARTIAL_ALIGNED_TOOL_ASSOC_FIX" );
    public static final GBTFeatureScriptVersionNumber V2769_ASM_MIRROR_FS_VERSION = new GBTFeatureScriptVersionNumber( 2769, "V2769_ASM_MIRROR_FS_VERSION" );
    public static final GBTFeatureScriptVersionNumber V2770_EDIT_PATTERN_ERROR_BUMP = new GBTFeatureScriptVersionNumber( 2770, "V2770_EDIT_PATTERN_ERROR_BUMP" );
    /**
     * Begins five SKIP constants, 2771 to 2775, each registered under its own number and name like
     * the constants around it.
     */
    public static final GBTFeatureScriptVersionNumber SKIP_2771 = new GBTFeatureScriptVersionNumber( 2771, "SKIP_2771" );
    public static final GBTFeatureScriptVersionNumber SKIP_2772 = new GBTFeatureScriptVersionNumber( 2772, "SKIP_2772" );
    public static final GBTFeatureScriptVersionNumber SKIP_2773 = new GBTFeatureScriptVersionNumber( 2773, "SKIP_2773" );
    public static final GBTFeatureScriptVersionNumber SKIP_2774 = new GBTFeatureScriptVersionNumber( 2774, "SKIP_2774" );
    public static final GBTFeatureScriptVersionNumber SKIP_2775 = new GBTFeatureScriptVersionNumber( 2775, "SKIP_2775" );
    public static final GBTFeatureScriptVersionNumber V2776_ANGLE_DIM_PLANE_DIRECTION = new GBTFeatureScriptVersionNumber( 2776, "V2776_ANGLE_DIM_PLANE_DIRECTION" );
    public static final GBTFeatureScriptVersionNumber V2777_DCM_VERSION_74_4_17 = new GBTFeatureScriptVersionNumber( 2777, "V2777_DCM_VERSION_74_4_17" );
    /**
     * The name text has no effect in this class. The object is ordinary: ofInt(2778) returns it,
     * isUnknown() is false, and it compares greater than every constant below 2778.
     */
    public static final GBTFeatureScriptVersionNumber V2778_FORCE_REBUILD_DUMMY_VERSION = new GBTFeatureScriptVersionNumber( 2778, "V2778_FORCE_REBUILD_DUMMY_VERSION" );
    public static final GBTFeatureScriptVersionNumber V2779_FIX_IMPORTED_PLANE_IN_ENCLOSE = new GBTFeatureScriptVersionNumber( 2779, "V2779_FIX_IMPORTED_PLANE_IN_ENCLOSE" );
    public static final GBTFeatureScriptVersionNumber V2780_BEND_BACK_THICKNESS = new GBTFeatureScriptVersionNumber( 2780, "V2780_BEND_BACK_THICKNESS" );
    public static final GBTFeatureScriptVersionNumber SKIP_2781 = new GBTFeatureScriptVersionNumber( 2781, "SKIP_2781" );
    public static final GBTFeatureScriptVersionNumber SKIP_2782 = new GBTFeatureScriptVersionNumber( 2782, "SKIP_2782" );
    public static final GBTFeatureScriptVersionNumber SKIP_2783 = new GBTFeatureScriptVersionNumber( 2783, "SKIP_2783" );
    public static final GBTFeatureScriptVersionNumber SKIP_2784 = new GBTFeatureScriptVersionNumber( 2784, "SKIP_2784" );
    public static final GBTFeatureScriptVersionNumber SKIP_2785 = new GBTFeatureScriptVersionNumber( 2785, "SKIP_2785" );
    public static final GBTFeatureScriptVersionNumber SKIP_2786 = new GBTFeatureScriptVersionNumber( 2786, "SKIP_2786" );
    public static final GBTFeatureScriptVersionNumber SKIP_2787 = new GBTFeatureScriptVersionNumber( 2787, "SKIP_2787" );
    public static final GBTFeatureScriptVersionNumber SKIP_2788 = new GBTFeatureScriptVersionNumber( 2788, "SKIP_2788" );
    public static final GBTFeatureScriptVersionNumber SKIP_2789 = new GBTFeatureScriptVersionNumber( 2789, "SKIP_2789" );
    public static final GBTFeatureScriptVersionNumber SKIP_2790 = new GBTFeatureScriptVersionNumber( 2790, "SKIP_2790" );
    public static final GBTFeatureScriptVersionNumber V2791_BETTER_CPLANE_CHECK = new GBTFeatureScriptVersionNumber( 2791, "V2791_BETTER_CPLANE_CHECK" );
    public static final GBTFeatureScriptVersionNumber V2792_SM_ALIGNMENT = new GBTFeatureScriptVersionNumber( 2792, "V2792_SM_ALIGNMENT" );
    public static final GBTFeatureScriptVersionNumber V2793_BETTER_QV_SKETCH_IMPRINT_FILTERING = new GBTFeatureScriptVersionNumber( 2793, "V2793_BETTER_QV_SKETCH_IMPRINT_FILTERING" );
    public static final GBTFeatureScriptVersionNumber V2794_QV_BODY_TYPE_FILTER = new GBTFeatureScriptVersionNumber( 2794, "V2794_QV_BODY_TYPE_FILTER" );
    public static final GBTFeatureScriptVersionNumber V2795_SKETCH_PATTERN_ERROR_BUMP = new GBTFeatureScriptVersionNumber( 2795, "V2795_SKETCH_PATTERN_ERROR_BUMP" );
    public static final GBTFeatureScriptVersionNumber V2796_REMOVE_DISABLE_IMPRINTING_ANNOTATION = new GBTFeatureScriptVersionNumber( 2796, "V2796_REMOVE_DISABLE_IMPRINTING_ANNOTATION" );
    public static final GBTFeatureScriptVersionNumber SKIP_2797 = new GBTFeatureScriptVersionNumber( 2797, "SKIP_2797" );
    public static final GBTFeatureScriptVersionNumber SKIP_2798 = new GBTFeatureScriptVersionNumber( 2798, "SKIP_2798" );
    public static final GBTFeatureScriptVersionNumber SKIP_2799 = new GBTFeatureScriptVersionNumber( 2799, "SKIP_2799" );
    public static final GBTFeatureScriptVersionNumber SKIP_2800 = new GBTFeatureScriptVersionNumber( 2800, "SKIP_2800" );
    public static final GBTFeatureScriptVersionNumber SKIP_2801 = new GBTFeatureScriptVersionNumber( 2801, "SKIP_2801" );
    public static final GBTFeatureScriptVersionNumber SKIP_2802 = new GBTFeatureScriptVersionNumber( 2802, "SKIP_2802" );
    public static final GBTFeatureScriptVersionNumber SKIP_2803 = new GBTFeatureScriptVersionNumber( 2803, "SKIP_2803" );
    public static final GBTFeatureScriptVersionNumber SKIP_2804 = new GBTFeatureScriptVersionNumber( 2804, "SKIP_2804" );
    public static final GBTFeatureScriptVersionNumber V2805_IMPRINT_AUTO_MATCHING = new GBTFeatureScriptVersionNumber( 2805, "V2805_IMPRINT_AUTO_MATCHING" );
    public static final GBTFeatureScriptVersionNumber V2806_ALIGNED_SECTION_HOLE_PROPAGATION = new GBTFeatureScriptVersionNumber( 2806, "V2806_ALIGNED_SECTION_HOLE_PROPAGATION" );
    public static final GBTFeatureScriptVersionNumber V2807_SK_SOLVE_EXCEPTION = new GBTFeatureScriptVersionNumber( 2807, "V2807_SK_SOLVE_EXCEPTION" );
    public static final GBTFeatureScriptVersionNumber V2808_CREATED_BY_CLOSED_COMPOSITE_FILTER = new GBTFeatureScriptVersionNumber( 2808, "V2808_CREATED_BY_CLOSED_COMPOSITE_FILTER" );
    public static final GBTFeatureScriptVersionNumber V2809_ANCHOR_FIX = new GBTFeatureScriptVersionNumber( 2809, "V2809_ANCHOR_FIX" );
    public static final GBTFeatureScriptVersionNumber V2810_BEND_SMOOTHING = new GBTFeatureScriptVersionNumber( 2810, "V2810_BEND_SMOOTHING" );
    public static final GBTFeatureScriptVersionNumber V2811_EDGE_CHANGE_FACE_TRIM = new GBTFeatureScriptVersionNumber( 2811, "V2811_EDGE_CHANGE_FACE_TRIM" );
    /**
     * V2815_REVERT_FILLET_TOLERANCES and V2831_TOLERANT_FILLET_RADIUS follow with related text.
     * The class sees only three distinct ordinals, and compareTo puts them in the order 2812,
     * 2815, 2831.
     */
    public static final GBTFeatureScriptVersionNumber V2812_TOLERANT_FILLET_RADIUS = new GBTFeatureScriptVersionNumber( 2812, "V2812_TOLERANT_FILLET_RADIUS" );
    public static final GBTFeatureScriptVersionNumber V2813_BEND_REPLACEMENT = new GBTFeatureScriptVersionNumber( 2813, "V2813_BEND_REPLACEMENT" );
    public static final GBTFeatureScriptVersionNumber V2814_VERSION_BUMP = new GBTFeatureScriptVersionNumber( 2814, "V2814_VERSION_BUMP" );
    public static final GBTFeatureScriptVersionNumber V2815_REVERT_FILLET_TOLERANCES = new GBTFeatureScriptVersionNumber( 2815, "V2815_REVERT_FILLET_TOLERANCES" );
    public static final GBTFeatureScriptVersionNumber SKIP_2816 = new GBTFeatureScriptVersionNumber( 2816, "SKIP_2816" );
    public static final GBTFeatureScriptVersionNumber SKIP_2817 = new GBTFeatureScriptVersionNumber( 2817, "SKIP_2817" );
    public static final GBTFeatureScriptVersionNumber SKIP_2818 = new GBTFeatureScriptVersionNumber( 2818, "SKIP_2818" );
    public static final GBTFeatureScriptVersionNumber SKIP_2819 = new GBTFeatureScriptVersionNumber( 2819, "SKIP_2819" );
    public static final GBTFeatureScriptVersionNumber SKIP_2820 = new GBTFeatureScriptVersionNumber( 2820, "SKIP_2820" );
    public static final GBTFeatureScriptVersionNumber SKIP_2821 = new GBTFeatureScriptVersionNumber( 2821, "SKIP_2821" );
    public static final GBTFeatureScriptVersionNumber SKIP_2822 = new GBTFeatureScriptVersionNumber( 2822, "SKIP_2822" );
    public static final GBTFeatureScriptVersionNumber SKIP_2823 = new GBTFeatureScriptVersionNumber( 2823, "SKIP_2823" );
    public static final GBTFeatureScriptVersionNumber V2824_CORNER_RELIEF = new GBTFeatureScriptVersionNumber( 2824, "V2824_CORNER_RELIEF" );
    /**
     * The same name text after the number returns at V2848_ASM_MIRROR_SUPPORT_FLAT_PARTS, with
     * V2837_REVERT_ASM_MIRROR_SUPPORT_FLAT_PARTS between them. valueOf on the 2825 and 2848
     * strings returns different objects, whose compareTo differs by 23.
     */
    public static final GBTFeatureScriptVersionNumber V2825_ASM_MIRROR_SUPPORT_FLAT_PARTS = new GBTFeatureScriptVersionNumber( 2825, "V2825_ASM_MIRROR_SUPPORT_FLAT_PARTS" );
    public static final GBTFeatureScriptVersionNumber V2826_TL_HEM_FIXES = new GBTFeatureScriptVersionNumber( 2826, "V2826_TL_HEM_FIXES" );
    /**
     * V2834_REVOLVE_BOUNDS_REVERT and V2846_REVOLVE_BOUNDS_2 extend this text. The map stores all
     * three keys separately, and isUnknown is false for each.
     */
    public static final GBTFeatureScriptVersionNumber V2827_REVOLVE_BOUNDS = new GBTFeatureScriptVersionNumber( 2827, "V2827_REVOLVE_BOUNDS" );
    public static final GBTFeatureScriptVersionNumber V2828_SHEET_BOOLEAN_ALIGNMENT_USE_EDGE_TOLERANCE = new GBTFeatureScriptVersionNumber( 2828, "V2828_SHEET_BOOLEAN_ALIGNMENT_USE_EDGE_TOLERANCE" );
    public static final GBTFeatureScriptVersionNumber V2829_OFFSET_HALFSPACES_FIX = new GBTFeatureScriptVersionNumber( 2829, "V2829_OFFSET_HALFSPACES_FIX" );
    public static final GBTFeatureScriptVersionNumber V2830_FLANGE_BUG = new GBTFeatureScriptVersionNumber( 2830, "V2830_FLANGE_BUG" );
    public static final GBTFeatureScriptVersionNumber V2831_TOLERANT_FILLET_RADIUS = new GBTFeatureScriptVersionNumber( 2831, "V2831_TOLERANT_FILLET_RADIUS" );
    public static final GBTFeatureScriptVersionNumber V2832_REVOLVE_BUMP = new GBTFeatureScriptVersionNumber( 2832, "V2832_REVOLVE_BUMP" );
    public static final GBTFeatureScriptVersionNumber V2833_ASM_MIRROR_SM_BUGS = new GBTFeatureScriptVersionNumber( 2833, "V2833_ASM_MIRROR_SM_BUGS" );
    public static final GBTFeatureScriptVersionNumber V2834_REVOLVE_BOUNDS_REVERT = new GBTFeatureScriptVersionNumber( 2834, "V2834_REVOLVE_BOUNDS_REVERT" );
    public static final GBTFeatureScriptVersionNumber V2835_ASM_MIRROR_FLAT_PART_SUPPORT_BUGFIX = new GBTFeatureScriptVersionNumber( 2835, "V2835_ASM_MIRROR_FLAT_PART_SUPPORT_BUGFIX" );
    public static final GBTFeatureScriptVersionNumber V2836_SURFACE_DEVIATION_REVERT = new GBTFeatureScriptVersionNumber( 2836, "V2836_SURFACE_DEVIATION_REVERT" );
    public static final GBTFeatureScriptVersionNumber V2837_REVERT_ASM_MIRROR_SUPPORT_FLAT_PARTS = new GBTFeatureScriptVersionNumber( 2837, "V2837_REVERT_ASM_MIRROR_SUPPORT_FLAT_PARTS" );
    public static final GBTFeatureScriptVersionNumber SKIP_2838 = new GBTFeatureScriptVersionNumber( 2838, "SKIP_2838" );
    public static final GBTFeatureScriptVersionNumber SKIP_2839 = new GBTFeatureScriptVersionNumber( 2839, "SKIP_2839" );
    public static final GBTFeatureScriptVersionNumber SKIP_2840 = new GBTFeatureScriptVersionNumber( 2840, "SKIP_2840" );
    public static final GBTFeatureScriptVersionNumber SKIP_2841 = new GBTFeatureScriptVersionNumber( 2841, "SKIP_2841" );
    public static final GBTFeatureScriptVersionNumber V2842_TL_FLANGE_FIXES = new GBTFeatureScriptVersionNumber( 2842, "V2842_TL_FLANGE_FIXES" );
    public static final GBTFeatureScriptVersionNumber V2843_ADDED_GENERATIVE_MESH_REFINER = new GBTFeatureScriptVersionNumber( 2843, "V2843_ADDED_GENERATIVE_MESH_REFINER" );
    public static final GBTFeatureScriptVersionNumber V2844_TOLERANT_FACE_BLEND = new GBTFeatureScriptVersionNumber( 2844, "V2844_TOLERANT_FACE_BLEND" );
    public static final GBTFeatureScriptVersionNumber V2845_RETURN_SPLITTING_EDGES = new GBTFeatureScriptVersionNumber( 2845, "V2845_RETURN_SPLITTING_EDGES" );
    public static final GBTFeatureScriptVersionNumber V2846_REVOLVE_BOUNDS_2 = new GBTFeatureScriptVersionNumber( 2846, "V2846_REVOLVE_BOUNDS_2" );
    public static final GBTFeatureScriptVersionNumber V2847_LINE_ANGLE_CPLANE_BOUND = new GBTFeatureScriptVersionNumber( 2847, "V2847_LINE_ANGLE_CPLANE_BOUND" );
    public static final GBTFeatureScriptVersionNumber V2848_ASM_MIRROR_SUPPORT_FLAT_PARTS = new GBTFeatureScriptVersionNumber( 2848, "V2848_ASM_MIRROR_SUPPORT_FLAT_PARTS" );
    public static final GBTFeatureScriptVersionNumber V2849_TABLE_ACCESS_VARIABLES_NORMALIZE_CSV = new GBTFeatureScriptVersionNumber( 2849, "V2849_TABLE_ACCESS_VARIABLES_NORMALIZE_CSV" );
    /**
     * V2862_FLANGE_FIX carries the same text after its number.
     * V2862_FLANGE_FIX.compareTo(V2850_FLANGE_FIX) returns 12, and the two occupy different slots.
     */
    public static final GBTFeatureScriptVersionNumber V2850_FLANGE_FIX = new GBTFeatureScriptVersionNumber( 2850, "V2850_FLANGE_FIX" );
    public static final GBTFeatureScriptVersionNumber V2851_ASM_MIRROR_DUMB_SOLIDS_FOR_COMPOSITES_WITH_SM = new GBTFeatureScriptVersionNumber( 2851, "V2851_ASM_MIRROR_DUMB_SOLIDS_FOR_COMPOSITES_WITH_SM" );
    public static final GBTFeatureScriptVersionNumber V2852_TABLE_ACCESS_ERRORS = new GBTFeatureScriptVersionNumber( 2852, "V2852_TABLE_ACCESS_ERRORS" );
    public static final GBTFeatureScriptVersionNumber V2853_ROW_COL_LABEL_CHECK = new GBTFeatureScriptVersionNumber( 2853, "V2853_ROW_COL_LABEL_CHECK" );
    public static final GBTFeatureScriptVersionNumber V2854_ASM_MIRROR_COMPOSITES = new GBTFeatureScriptVersionNumber( 2854, "V2854_ASM_MIRROR_COMPOSITES" );
    public static final GBTFeatureScriptVersionNumber V2855_REVOLVE_FIXES_BUMP = new GBTFeatureScriptVersionNumber( 2855, "V2855_REVOLVE_FIXES_BUMP" );
    public static final GBTFeatureScriptVersionNumber V2856_ASM_MIRROR_2 = new GBTFeatureScriptVersionNumber( 2856, "V2856_ASM_MIRROR_2" );
    public static final GBTFeatureScriptVersionNumber SKIP_2857 = new GBTFeatureScriptVersionNumber( 2857, "SKIP_2857" );
    public static final GBTFeatureScriptVersionNumber SKIP_2858 = new GBTFeatureScriptVersionNumber( 2858, "SKIP_2858" );
    public static final GBTFeatureScriptVersionNumber V2859_SM_BEND_RELIEF = new GBTFeatureScriptVersionNumber( 2859, "V2859_SM_BEND_RELIEF" );
    public static final GBTFeatureScriptVersionNumber V2860_HANDLE_SPLIT_IN_DERIP = new GBTFeatureScriptVersionNumber( 2860, "V2860_HANDLE_SPLIT_IN_DERIP" );
    public static final GBTFeatureScriptVersionNumber V2861_TL_MIXED_FIXES = new GBTFeatureScriptVersionNumber( 2861, "V2861_TL_MIXED_FIXES" );
    public static final GBTFeatureScriptVersionNumber V2862_FLANGE_FIX = new GBTFeatureScriptVersionNumber( 2862, "V2862_FLANGE_FIX" );
    /**
     * The trailing V2 is part of the key, not a second number. ordinal() is 2863, and
     * V2845_RETURN_SPLITTING_EDGES compares 18 lower.
     */
    public static final GBTFeatureScriptVersionNumber V2863_RETURN_SPLITTING_EDGES_V2 = new GBTFeatureScriptVersionNumber( 2863, "V2863_RETURN_SPLITTING_EDGES_V2" );
    public static final GBTFeatureScriptVersionNumber V2864_SM_CORNER = new GBTFeatureScriptVersionNumber( 2864, "V2864_SM_CORNER" );
    public static final GBTFeatureScriptVersionNumber V2865_EDGE_CHANGE_OVERLAPPING_IMPRINT = new GBTFeatureScriptVersionNumber( 2865, "V2865_EDGE_CHANGE_OVERLAPPING_IMPRINT" );
    public static final GBTFeatureScriptVersionNumber V2866_ALLOW_NON_ZERO_EDGE_ANGLE_IF_RIP = new GBTFeatureScriptVersionNumber( 2866, "V2866_ALLOW_NON_ZERO_EDGE_ANGLE_IF_RIP" );
    public static final GBTFeatureScriptVersionNumber V2867_ADD_DERIVED_SKETCH_TO_SKETCH_DATA = new GBTFeatureScriptVersionNumber( 2867, "V2867_ADD_DERIVED_SKETCH_TO_SKETCH_DATA" );
    public static final GBTFeatureScriptVersionNumber V2868_SHEET_METAL_LOFT_FEATURE = new GBTFeatureScriptVersionNumber( 2868, "V2868_SHEET_METAL_LOFT_FEATURE" );
    /**
     * Highest number below UNKNOWN, and the constant CURRENT points to. compareTo(UNKNOWN) returns
     * 2869 - 2870 = -1, so in numeric order UNKNOWN comes after even the current constant.
     */
    public static final GBTFeatureScriptVersionNumber V2869_HOLE_TOLERANCE = new GBTFeatureScriptVersionNumber( 2869, "V2869_HOLE_TOLERANCE" );
    /**
     * Takes 2870, the last slot of the 2871-element VALUES array, and is the ordinal that
     * isUnknown tests against. The constructor writes VALUES[ordinal] with no bounds check, so a
     * constant numbered 2871 or more would throw ArrayIndexOutOfBoundsException during class
     * initialization and the class would fail to load.
     */
    public static final GBTFeatureScriptVersionNumber UNKNOWN = new GBTFeatureScriptVersionNumber( 2870, "UNKNOWN" );

    /**
     * An alias, not a new object: no constructor call runs, so nothing new enters VALUES or
     * NAME_TO_VALUE. CURRENT == V2869_HOLE_TOLERANCE, and CURRENT.name() and toString() return
     * "V2869_HOLE_TOLERANCE". valueOf("CURRENT") throws IllegalArgumentException because no key
     * "CURRENT" exists.
     */
    public static final GBTFeatureScriptVersionNumber CURRENT = V2869_HOLE_TOLERANCE;

    /**
     * The explicit number given at construction. It is the array slot, the basis of equals and
     * compareTo, and the value ordinal() returns; numbers in this file run from 0 to 2870.
     */
    private final int ordinal_;
    /**
     * The lookup key in NAME_TO_VALUE and the text toString returns; set once and never changed.
     */
    private final String name_;

    /**
     * Unlike java.lang.Enum.ordinal, which counts declaration position, this returns the stored
     * number. SKIP_1057 is the 104th declaration, yet ordinal() gives 1057.
     */
    public int ordinal() { return ordinal_; }
    /**
     * Returns the same string as toString; for CURRENT that is the name of the aliased 2869
     * constant.
     */
    public String name() { return name_; }

    /**
     * Arrays.asList wraps VALUES as a fixed-size view backed by the array, and unmodifiableList
     * blocks writes through it. The list always has 2871 entries, and position i holds the
     * constant with ordinal i, or null where no constant has that number. It is declared after
     * every constant, so all slots are filled by the time it is built.
     */
    private static final List<GBTFeatureScriptVersionNumber> VALUE_LIST = Collections.unmodifiableList( Arrays.asList( VALUES ) );
    /**
     * Returns the same shared list on every call. Unlike Enum.values, it is a read-only List
     * rather than a fresh array, and it contains nulls, so loops over it must skip null entries.
     * Calling set, add or remove on it throws UnsupportedOperationException.
     */
    public static List<GBTFeatureScriptVersionNumber> values() {
        return VALUE_LIST;
    }

    /**
     * Exact, case-sensitive lookup by stored name. valueOf("V50_HELIX") returns V50_HELIX.
     * valueOf("CURRENT") or any unknown name throws IllegalArgumentException, whose message is the
     * name followed by " is not a valid value".
     */
    public static GBTFeatureScriptVersionNumber valueOf( String name ) {
        // A null name throws NullPointerException here, before the map is consulted, instead of
        // reaching the not-found path below.
        Objects.requireNonNull( name);

        // A missing key makes get return null, ofNullable turns that into an empty Optional, and
        // orElseThrow builds the exception only in that case through the supplier.
        return Optional.ofNullable( NAME_TO_VALUE.get( name ))
            .orElseThrow( () -> new IllegalArgumentException( name + " is not a valid value" ));
    }

    /**
     * Same lookup as valueOf, but a missing name returns null, so callers can test names without
     * catching exceptions. A null argument still throws NullPointerException, as in valueOf.
     */
    public static GBTFeatureScriptVersionNumber valueOfOrNull( String name ) {
        Objects.requireNonNull( name);
        return NAME_TO_VALUE.get( name );

    }

    /**
     * Returns the stored name, so string concatenation and logging show, for example, V50_HELIX
     * rather than a default object description.
     */
    @Override
    public String toString() { return name_; }

    /**
     * Two references are equal exactly when their ordinals match. Since each number has one
     * object, this gives the same answers as ==. A String holding a constant's name is not equal
     * to that constant, because the instanceof test below fails for it.
     */
    @SuppressWarnings("all")
    public boolean equals( Object that ) {
        // Starts false, so any argument that is not of this type falls through to return false.
        boolean rval = false;

        // A null argument is never equal to a constant, as the equals contract requires.
        if (that == null) {
            return false;
        }

        // The cast follows the instanceof check, so it cannot throw ClassCastException. The
        // comparison then reads the other object's private field directly, which Java allows
        // within the same class; names play no part.
        if (that instanceof GBTFeatureScriptVersionNumber) {
            rval = ((GBTFeatureScriptVersionNumber) that).ordinal_ == this.ordinal_;
        }
        return rval;
    }

    /**
     * Orders by number, with the sign of ordinal_ - o.ordinal_ as the result. Ordinals here lie
     * between 0 and 2870, so the difference stays within -2870 to 2870 and cannot overflow int.
     * For example, V2869_HOLE_TOLERANCE.compareTo(V0_ORIGINAL_VERSION) returns 2869. A null
     * argument throws NullPointerException when o.ordinal_ is read.
     */
    public int compareTo( GBTFeatureScriptVersionNumber o ) {
        return ordinal_ - o.ordinal_;
    }

    /**
     * Treats a missing value and UNKNOWN alike, returning true for either. isNullOrUnknown(null)
     * and isNullOrUnknown(UNKNOWN) are true, while isNullOrUnknown(V36_INVALID) is false, because
     * only ordinal 2870 counts as unknown.
     */
    public static boolean isNullOrUnknown(  GBTFeatureScriptVersionNumber o ) {
        // The null test must come first: || stops there for null, so o.isUnknown() is never called
        // on a null reference.
        if( o == null || o.isUnknown())
        {
            return true;
        }

        return false;
    }

    /**
     * True only for the object at ordinal 2870. Because it compares ordinals rather than names,
     * words such as INVALID or SKIP in a name have no effect here.
     */
    public boolean isUnknown() {
        // UNKNOWN.ordinal() is read at call time, once class initialization has assigned UNKNOWN,
        // so the test tracks whatever number UNKNOWN is declared with.
        return this.ordinal() == UNKNOWN.ordinal();
    }

    /**
     * The only way objects are created; being private, it runs only from the constant initializers
     * above. It stores both fields and then registers the object in both lookups, so each constant
     * becomes reachable through ofInt and valueOf as soon as its own initializer finishes.
     */
    private GBTFeatureScriptVersionNumber( int ordinal, String name ) {
        this.ordinal_ = ordinal;
        this.name_ = name;
        // Indexes by the number with no range check. A number outside 0 to 2870 throws
        // ArrayIndexOutOfBoundsException, and a number used twice would leave only the later
        // object in the slot.
        VALUES[ ordinal ] = this;
        // HashMap.put replaces the value for a repeated key, so a name given twice would leave
        // only the later constant reachable through valueOf. Both lookups are filled in this
        // single step, which keeps the slot and the key pointing at the same object.
        NAME_TO_VALUE.put( name, this );
    }
}
