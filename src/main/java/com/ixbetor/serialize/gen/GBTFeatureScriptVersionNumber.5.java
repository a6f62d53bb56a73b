package com.ixbetor.serialize.gen;

import com.ixbetor.serialize.util.BTEnumLike;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

public final class GBTFeatureScriptVersionNumber implements BTEnumLike<GBTFeatureScriptVersionNumber> {

    /**
     * The length must be greater than the highest ordinal passed to the constructor. Here UNKNOWN
     * takes 2870, the last of 2871 slots, so a new version needs a larger array, or its
     * constructor throws ArrayIndexOutOfBoundsException during class initialization. This field
     * and NAME_TO_VALUE must stay declared above the constants, because static initializers run in
     * textual order and each constructor writes into both.
     */
    private static final GBTFeatureScriptVersionNumber[] VALUES = new GBTFeatureScriptVersionNumber[2871];

    private static final Map<String, GBTFeatureScriptVersionNumber> NAME_TO_VALUE = new HashMap<>(2871);

    /**
     * Returns the instance registered at that number. A slot that no constructor call filled
     * yields null. A negative value, or one of 2871 or above, throws
     * ArrayIndexOutOfBoundsException.
     */
    public static GBTFeatureScriptVersionNumber ofInt( int value ) {
        return VALUES[value];
    }

    public static final GBTFeatureScriptVersionNumber V2768_PARTIAL_ALIGNED_TOOL_ASSOC_FIX = new GBTFeatureScriptVersionNumber( 2768, "V2768_PARTIAL_ALIGNED_TOOL_ASSOC_FIX" );
    public static final GBTFeatureScriptVersionNumber V2769_ASM_MIRROR_FS_VERSION = new GBTFeatureScriptVersionNumber( 2769, "V2769_ASM_MIRROR_FS_VERSION" );
    public static final GBTFeatureScriptVersionNumber V2770_EDIT_PATTERN_ERROR_BUMP = new GBTFeatureScriptVersionNumber( 2770, "V2770_EDIT_PATTERN_ERROR_BUMP" );
    /**
     * SKIP_ entries are ordinary registered values. They hold their numbers so that every ordinal
     * from 2768 to 2870 has an instance, and valueOf and values() return them like any other
     * value.
     */
    public static final GBTFeatureScriptVersionNumber SKIP_2771 = new GBTFeatureScriptVersionNumber( 2771, "SKIP_2771" );
    public static final GBTFeatureScriptVersionNumber SKIP_2772 = new GBTFeatureScriptVersionNumber( 2772, "SKIP_2772" );
    public static final GBTFeatureScriptVersionNumber SKIP_2773 = new GBTFeatureScriptVersionNumber( 2773, "SKIP_2773" );
    public static final GBTFeatureScriptVersionNumber SKIP_2774 = new GBTFeatureScriptVersionNumber( 2774, "SKIP_2774" );
    public static final GBTFeatureScriptVersionNumber SKIP_2775 = new GBTFeatureScriptVersionNumber( 2775, "SKIP_2775" );
    public static final GBTFeatureScriptVersionNumber V2776_ANGLE_DIM_PLANE_DIRECTION = new GBTFeatureScriptVersionNumber( 2776, "V2776_ANGLE_DIM_PLANE_DIRECTION" );
    public static final GBTFeatureScriptVersionNumber V2777_DCM_VERSION_74_4_17 = new GBTFeatureScriptVersionNumber( 2777, "V2777_DCM_VERSION_74_4_17" );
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
    public static final GBTFeatureScriptVersionNumber V2825_ASM_MIRROR_SUPPORT_FLAT_PARTS = new GBTFeatureScriptVersionNumber( 2825, "V2825_ASM_MIRROR_SUPPORT_FLAT_PARTS" );
    public static final GBTFeatureScriptVersionNumber V2826_TL_HEM_FIXES = new GBTFeatureScriptVersionNumber( 2826, "V2826_TL_HEM_FIXES" );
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
    public static final GBTFeatureScriptVersionNumber V2863_RETURN_SPLITTING_EDGES_V2 = new GBTFeatureScriptVersionNumber( 2863, "V2863_RETURN_SPLITTING_EDGES_V2" );
    public static final GBTFeatureScriptVersionNumber V2864_SM_CORNER = new GBTFeatureScriptVersionNumber( 2864, "V2864_SM_CORNER" );
    public static final GBTFeatureScriptVersionNumber V2865_EDGE_CHANGE_OVERLAPPING_IMPRINT = new GBTFeatureScriptVersionNumber( 2865, "V2865_EDGE_CHANGE_OVERLAPPING_IMPRINT" );
    public static final GBTFeatureScriptVersionNumber V2866_ALLOW_NON_ZERO_EDGE_ANGLE_IF_RIP = new GBTFeatureScriptVersionNumber( 2866, "V2866_ALLOW_NON_ZERO_EDGE_ANGLE_IF_RIP" );
    public static final GBTFeatureScriptVersionNumber V2867_ADD_DERIVED_SKETCH_TO_SKETCH_DATA = new GBTFeatureScriptVersionNumber( 2867, "V2867_ADD_DERIVED_SKETCH_TO_SKETCH_DATA" );
    public static final GBTFeatureScriptVersionNumber V2868_SHEET_METAL_LOFT_FEATURE = new GBTFeatureScriptVersionNumber( 2868, "V2868_SHEET_METAL_LOFT_FEATURE" );
    public static final GBTFeatureScriptVersionNumber V2869_HOLE_TOLERANCE = new GBTFeatureScriptVersionNumber( 2869, "V2869_HOLE_TOLERANCE" );
    /**
     * UNKNOWN takes the last array slot and is never CURRENT. isUnknown and isNullOrUnknown test
     * for this ordinal.
     */
    public static final GBTFeatureScriptVersionNumber UNKNOWN = new GBTFeatureScriptVersionNumber( 2870, "UNKNOWN" );

    /**
     * This is an alias to the newest real version, not a new instance, so it has no slot or name
     * of its own. valueOf("CURRENT") throws, and CURRENT.name() returns "V2869_HOLE_TOLERANCE".
     * Point it at the new constant whenever a newer version is added.
     */
    public static final GBTFeatureScriptVersionNumber CURRENT = V2869_HOLE_TOLERANCE;

    /**
     * This is the version number itself, not the declaration position. It is the index into VALUES
     * and the basis of equals and compareTo.
     */
    private final int ordinal_;
    private final String name_;

    public int ordinal() { return ordinal_; }
    public String name() { return name_; }

    /**
     * Arrays.asList gives a fixed-size view backed by VALUES, and the unmodifiable wrapper blocks
     * writes through the list. The list has 2871 entries, with null at any unfilled slot and
     * UNKNOWN last.
     */
    private static final List<GBTFeatureScriptVersionNumber> VALUE_LIST = Collections.unmodifiableList( Arrays.asList( VALUES ) );
    public static List<GBTFeatureScriptVersionNumber> values() {
        return VALUE_LIST;
    }

    /**
     * Lookup uses the exact, case-sensitive string passed to the constructor, not the field name.
     * A null name throws NullPointerException, and an unregistered name throws
     * IllegalArgumentException with the name in its message.
     */
    public static GBTFeatureScriptVersionNumber valueOf( String name ) {
        Objects.requireNonNull( name);

        return Optional.ofNullable( NAME_TO_VALUE.get( name ))
            .orElseThrow( () -> new IllegalArgumentException( name + " is not a valid value" ));
    }

    /**
     * Same lookup as valueOf, but an unregistered name returns null instead of throwing. A null
     * name still throws NullPointerException.
     */
    public static GBTFeatureScriptVersionNumber valueOfOrNull( String name ) {
        Objects.requireNonNull( name);
        return NAME_TO_VALUE.get( name );

    }

    @Override
    public String toString() { return name_; }

    @SuppressWarnings("all")
    public boolean equals( Object that ) {
        boolean rval = false;

        if (that == null) {
            return false;
        }

        if (that instanceof GBTFeatureScriptVersionNumber) {
            rval = ((GBTFeatureScriptVersionNumber) that).ordinal_ == this.ordinal_;
        }
        return rval;
    }

    public int compareTo( GBTFeatureScriptVersionNumber o ) {
        // Subtraction cannot overflow because ordinals lie in 0..2870. Order follows the version
        // number, so V2869_HOLE_TOLERANCE compared to V2768_PARTIAL_ALIGNED_TOOL_ASSOC_FIX gives
        // 101, and UNKNOWN sorts above CURRENT. A null argument throws NullPointerException.
        return ordinal_ - o.ordinal_;
    }

    /**
     * Treats a missing value the same as UNKNOWN, so callers can test for both with one call.
     */
    public static boolean isNullOrUnknown(  GBTFeatureScriptVersionNumber o ) {
        if( o == null || o.isUnknown())
        {
            return true;
        }

        return false;
    }

    public boolean isUnknown() {
        // Compares numbers rather than references, which matches equals.
        return this.ordinal() == UNKNOWN.ordinal();
    }

    private GBTFeatureScriptVersionNumber( int ordinal, String name ) {
        this.ordinal_ = ordinal;
        this.name_ = name;
        // Registration happens inside the constructor, so every constant can be found by number
        // and by name. A second constant with the same ordinal would replace the first in its
        // slot, and a repeated name would replace the first map entry.
        VALUES[ ordinal ] = this;
        NAME_TO_VALUE.put( name, this );
    }
}
