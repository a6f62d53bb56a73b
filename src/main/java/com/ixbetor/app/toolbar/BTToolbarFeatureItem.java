/*
 * Builds a fixed set of toolbar entries. Each entry pairs a label string resource with a feature
 * type, an icon drawable looked up by that type, and a JSON tool id built from the type's string
 * form. The static block first fills FEATURE_IMAGE_MAP with feature types and their drawable ids,
 * and only then creates the public constants. That order matters because the private constructor
 * reads the map. Callers reach the items only through these constants, since nothing outside the
 * class can construct one. Each item stores its feature type and tool id once and returns them
 * through the two interface getters.
 */
package com.ixbetor.app.toolbar;

import com.ixbetor.app.models.BTFullFeatureType;
import com.pelratia.app.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The constructor is private, so the static constants are the only instances that exist. The two
 * fields added here are final, so an item's feature type and tool id never change after
 * construction.
 */
public class BTToolbarFeatureItem extends BTNormalToolbarItem implements BTToolbarFeature, BTJsonToolIdProvider {
    
    /**
     * Maps a feature type to the drawable resource id of its toolbar icon. The field is public and
     * not final, so other code can read it and could also reassign or modify it; the constructor
     * uses whatever the map holds when it runs. The map has keys with no constant in this class,
     * such as NEW_SKETCH, ORIGIN and FRAME. A type with no entry gets null from get.
     */
    public static Map<BTFullFeatureType, Integer> FEATURE_IMAGE_MAP;
    
    /**
     * None of these constants has its own initializer. All are assigned in the static block after
     * the icon map is filled, which is what lets each constructor call find its icon there.
     */
    public static final BTToolbarFeatureItem EXTRUDE;
    public static final BTToolbarFeatureItem LOFT;
    public static final BTToolbarFeatureItem FILL;
    public static final BTToolbarFeatureItem REVOLVE;
    public static final BTToolbarFeatureItem SWEEP;
    public static final BTToolbarFeatureItem THICKEN;
    public static final BTToolbarFeatureItem FILLET;
    public static final BTToolbarFeatureItem FACE_BLEND;
    public static final BTToolbarFeatureItem CHAMFER;
    public static final BTToolbarFeatureItem DRAFT;
    public static final BTToolbarFeatureItem RIB;
    public static final BTToolbarFeatureItem SHELL;
    public static final BTToolbarFeatureItem HOLE;
    public static final BTToolbarFeatureItem EXTERNAL_THREAD;
    public static final BTToolbarFeatureItem LINEAR_PATTERN;
    public static final BTToolbarFeatureItem CIRCULAR_PATTERN;
    public static final BTToolbarFeatureItem CURVE_PATTERN;
    public static final BTToolbarFeatureItem MIRROR;
    public static final BTToolbarFeatureItem BOOLEAN;
    public static final BTToolbarFeatureItem SPLIT;
    public static final BTToolbarFeatureItem TRANSFORM;
    public static final BTToolbarFeatureItem WRAP;
    public static final BTToolbarFeatureItem DECAL;
    public static final BTToolbarFeatureItem DELETE_BODY;
    public static final BTToolbarFeatureItem MODIFY_FILLET;
    public static final BTToolbarFeatureItem DELETE_FACE;
    public static final BTToolbarFeatureItem MOVE_FACE;
    public static final BTToolbarFeatureItem REPLACE_FACE;
    public static final BTToolbarFeatureItem EXTEND_SURFACE;
    public static final BTToolbarFeatureItem CREATE_PLANE;
    public static final BTToolbarFeatureItem PS_MATE_CONNECTOR;
    public static final BTToolbarFeatureItem HELIX;
    public static final BTToolbarFeatureItem FIT_SPLINE;
    public static final BTToolbarFeatureItem PROJECTED_CURVE;
    public static final BTToolbarFeatureItem BRIDGING_CURVE;
    public static final BTToolbarFeatureItem COMPOSITE_CURVE;
    public static final BTToolbarFeatureItem INTERSECTION_CURVE;
    public static final BTToolbarFeatureItem ISOCLINE;
    public static final BTToolbarFeatureItem EDIT_CURVE;
    public static final BTToolbarFeatureItem ROUTING_CURVE;
    public static final BTToolbarFeatureItem TRIM_CURVE;
    public static final BTToolbarFeatureItem DERIVED;
    public static final BTToolbarFeatureItem VARIABLE;
    public static final BTToolbarFeatureItem COMPOSITE_PART;
    public static final BTToolbarFeatureItem OFFSET_SURFACE;
    public static final BTToolbarFeatureItem BOUNDARY_SURFACE;
    public static final BTToolbarFeatureItem ENCLOSE;
    public static final BTToolbarFeatureItem MATE_CONNECTOR;
    public static final BTToolbarFeatureItem MATE_GROUP;
    public static final BTToolbarFeatureItem REPLICATE;
    public static final BTToolbarFeatureItem DISPLAY_STATES;
    public static final BTToolbarFeatureItem SHEET_METAL_START;
    public static final BTToolbarFeatureItem SHEET_METAL_FLANGE;
    public static final BTToolbarFeatureItem SHEET_METAL_HEM;
    public static final BTToolbarFeatureItem SHEET_METAL_TAB;
    public static final BTToolbarFeatureItem SHEET_METAL_MAKE_JOINT;
    public static final BTToolbarFeatureItem SHEET_METAL_CORNER;
    public static final BTToolbarFeatureItem SHEET_METAL_BEND_RELIEF;
    public static final BTToolbarFeatureItem SHEET_METAL_CORNER_BREAK;
    public static final BTToolbarFeatureItem SHEET_METAL_END;
    /**
     * Assigned once in the constructor. It is returned by getFullFeatureType and is also the
     * source of the JSON tool id.
     */
    private final BTFullFeatureType featureType_;

    /**
     * Computed once per item from the feature type's toString, so getJsonId does no work beyond
     * returning it.
     */
    private final BTJsonToolId toolId_;

    /**
     * textResId is passed to the superclass unchanged as the label. The icon id is not a
     * parameter; it is always taken from FEATURE_IMAGE_MAP.
     */
    private BTToolbarFeatureItem(int textResId, BTFullFeatureType featureType) {
        // The map lookup runs inside the super call, before any field of this class is set. If
        // FEATURE_IMAGE_MAP were still null here, the get call would throw. A type missing from
        // the map passes null as the icon value.
        super(textResId, FEATURE_IMAGE_MAP.get(featureType));
        featureType_ = featureType;
        // This line must come after featureType_ is assigned, because getFullFeatureType reads
        // that field. Run earlier, the field would still be null, and calling toString on it would
        // throw. For example, the LOFT item gets a tool id wrapping the toString result of
        // BTFullFeatureType.LOFT.
        toolId_ = new BTJsonToolId(getFullFeatureType().toString());
    }

    /**
     * Get the feature type associated with this toolbar item.
     * @return BTFullFeatureType
     */
    @Override
    public BTFullFeatureType getFullFeatureType() {
        return featureType_;
    }

    /**
     * Get the id of the JSON tool associated with this toolbar item.
     * @return JSON tool id
     */
    @Override
    public BTJsonToolId getJsonId() {
        // Returns the instance built in the constructor, so every call on the same item yields the
        // same object.
        return toolId_;
    }

    static {
        // Java runs static initializers in textual order. Every put below therefore finishes
        // before the first constructor call further down, which reads this map. HashMap keeps the
        // last value when a key is put twice, so listing a type again would silently replace its
        // earlier icon.
        FEATURE_IMAGE_MAP = new HashMap<BTFullFeatureType, Integer>();
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.EXTRUDE, R.drawable.ic_extrude_button);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.LOFT, R.drawable.ic_loft_button);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.REVOLVE, R.drawable.ic_revolve_button);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.SWEEP, R.drawable.ic_sweep_button);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.THICKEN, R.drawable.ic_thicken_button);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.ENCLOSE, R.drawable.ic_enclose_button);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.FILLET, R.drawable.ic_fillet_button);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.FACE_BLEND, R.drawable.face_blend_icon);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.CHAMFER, R.drawable.ic_chamfer_button);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.DRAFT, R.drawable.ic_draft_button);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.BODY_DRAFT, R.drawable.ic_body_draft_button);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.RIB, R.drawable.ic_rib_button);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.SHELL, R.drawable.ic_shell_button);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.HOLE, R.drawable.ic_hole_button);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.EXTERNAL_THREAD, R.drawable.ic_external_thread_button);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.LINEAR_PATTERN, R.drawable.ic_linear_pattern_button);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.CIRCULAR_PATTERN, R.drawable.ic_circular_pattern_button);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.CURVE_PATTERN, R.drawable.ic_curve_pattern_button);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.MIRROR, R.drawable.ic_mirror_button);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.DERIVED_ASSEMBLY_MIRROR, R.drawable.derived_mirror_button);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.BOOLEAN_BODIES, R.drawable.ic_boolean_bodies_button);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.SPLIT_PART, R.drawable.ic_split_part_button);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.TRANSFORM, R.drawable.ic_transform_button);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.WRAP, R.drawable.ic_wrap_button);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.DELETE_BODIES, R.drawable.ic_delete_bodies_button);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.MODIFY_FILLET, R.drawable.ic_modify_fillet_button);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.DELETE_FACE, R.drawable.ic_delete_face_button);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.MOVE_FACE, R.drawable.ic_move_face_button);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.REPLACE_FACE, R.drawable.ic_replace_face_button);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.CREATE_PLANE, R.drawable.ic_c_plane_button);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.MATE_CONNECTOR, R.drawable.ic_mateconnector);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.HELIX, R.drawable.ic_helix_button);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.FIT_SPLINE, R.drawable.ic_fit_spline_button);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.PROJECTED_CURVE, R.drawable.ic_project_curves_button);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.BRIDGING_CURVE, R.drawable.ic_bridging_curve_button);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.COMPOSITE_CURVE, R.drawable.ic_composite_curve);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.INTERSECTION_CURVE, R.drawable.ic_intersection_curve);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.ISOCLINE, R.drawable.isocline_icon);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.TRIM_CURVE, R.drawable.ic_trim_curve);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.DERIVED, R.drawable.ic_import_derived);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.VARIABLE, R.drawable.ic_assign_variable);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.COMPOSITE_PART, R.drawable.ic_toolbar_composite_part);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.MATE_GROUP, R.drawable.group);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.REPLICATE, R.drawable.ic_toolbar_replicate);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.DISPLAY_STATES, R.drawable.display_states_button);
        // DEFAULT_PLANE gets the same drawable as CREATE_PLANE above. Distinct keys may share one
        // icon, so editing that drawable changes both.
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.DEFAULT_PLANE, R.drawable.ic_c_plane_button);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.NEW_SKETCH, R.drawable.ic_new_sketch_button);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.EDIT_CURVE, R.drawable.ic_edit_curve);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.ROUTING_CURVE, R.drawable.ic_routing_curve);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.CORNER_BREAK, R.drawable.ic_corner_break);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.FORMED, R.drawable.ic_sheet_metal_formed_button);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.ORIGIN, R.drawable.ic_origin);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.FILL, R.drawable.ic_fill);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.EXTEND_SURFACE, R.drawable.ic_extend_surface);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.OFFSET_SURFACE, R.drawable.ic_offset_surface);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.OFFSET_CURVE, R.drawable.ic_offset_curve_on_face_button);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.DECAL, R.drawable.ic_decal_button);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.BOUNDARY_SURFACE, R.drawable.ic_boundary_surface_button);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.MUTUAL_TRIM, R.drawable.ic_mutual_trim);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.CONSTRAINED_SURFACE, R.drawable.ic_constrained_surface);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.IMPORT_FOREIGN, R.drawable.feature_tree_import);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.ISOPARAMETRIC_CURVE, R.drawable.ic_isoparametric_curve);
        
        // Sheetmetal features
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.SHEET_METAL_START, R.drawable.ic_sheet_metal_start_button);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.SHEET_METAL_FLANGE, R.drawable.ic_sheet_metal_flange_button);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.SHEET_METAL_HEM, R.drawable.ic_sheet_metal_hem_button);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.SHEET_METAL_TAB, R.drawable.ic_sheet_metal_tab_button);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.SHEET_METAL_JOINT, R.drawable.ic_sheet_metal_joint_button);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.SHEET_METAL_MAKE_JOINT, R.drawable.ic_sheet_metal_make_joint_button);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.SHEET_METAL_CORNER, R.drawable.ic_sheet_metal_corner_button);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.SHEET_METAL_BEND_RELIEF, R.drawable.ic_sheet_metal_bend_relief_button);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.SHEET_METAL_BEND, R.drawable.ic_sheet_metal_bend_button);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.SHEET_METAL_END, R.drawable.ic_sheet_metal_end_button);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.SHEET_METAL_LOFT, R.drawable.ic_sheet_metal_loft_button);
        
        // Framing features
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.FRAME, R.drawable.ic_frame_button);
        // No constant in this class uses the framing types or QUERY_VARIABLE. Here their icons are
        // reachable only through FEATURE_IMAGE_MAP.
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.GUSSET, R.drawable.ic_gusset_icon);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.FRAME_TRIM, R.drawable.ic_frame_trim_button);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.CUT_LIST, R.drawable.ic_cutlist_button);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.TAG_PROFILE, R.drawable.ic_tag_profile_button);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.END_CAP, R.drawable.endcap_button);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.TAG, R.drawable.ic_tag_button);
        FEATURE_IMAGE_MAP.put(BTFullFeatureType.QUERY_VARIABLE, R.drawable.ic_query_variable_button);


        // Initialize static list of available toolbar features
        EXTRUDE = new BTToolbarFeatureItem(R.string.toolbar_extrude, BTFullFeatureType.EXTRUDE);
        // Each constant pairs a label resource with a feature type. Its icon comes from the map
        // filled above, and its tool id comes from the type. Apart from the map, the constructor
        // reads no other constant, so the order of these assignments does not affect the results.
        LOFT = new BTToolbarFeatureItem(R.string.toolbar_loft, BTFullFeatureType.LOFT);
        FILL = new BTToolbarFeatureItem(R.string.toolbar_fill, BTFullFeatureType.FILL);
        REVOLVE = new BTToolbarFeatureItem(R.string.toolbar_revolve, BTFullFeatureType.REVOLVE);
        SWEEP = new BTToolbarFeatureItem(R.string.toolbar_sweep, BTFullFeatureType.SWEEP);
        THICKEN = new BTToolbarFeatureItem(R.string.toolbar_thicken, BTFullFeatureType.THICKEN);
        FILLET = new BTToolbarFeatureItem(R.string.toolbar_fillet, BTFullFeatureType.FILLET);
        FACE_BLEND = new BTToolbarFeatureItem(R.string.toolbar_face_blend, BTFullFeatureType.FACE_BLEND);
        CHAMFER = new BTToolbarFeatureItem(R.string.toolbar_chamfer, BTFullFeatureType.CHAMFER);
        DRAFT = new BTToolbarFeatureItem(R.string.toolbar_draft, BTFullFeatureType.DRAFT);
        RIB = new BTToolbarFeatureItem(R.string.toolbar_rib, BTFullFeatureType.RIB);
        SHELL = new BTToolbarFeatureItem(R.string.toolbar_shell, BTFullFeatureType.SHELL);
        HOLE = new BTToolbarFeatureItem(R.string.toolbar_hole, BTFullFeatureType.HOLE);
        EXTERNAL_THREAD = new BTToolbarFeatureItem(R.string.toolbar_external_thread,
                BTFullFeatureType.EXTERNAL_THREAD);
        LINEAR_PATTERN = new BTToolbarFeatureItem(R.string.toolbar_linear_pattern,
                BTFullFeatureType.LINEAR_PATTERN);
        CIRCULAR_PATTERN = new BTToolbarFeatureItem(R.string.toolbar_circular_pattern,
                BTFullFeatureType.CIRCULAR_PATTERN);
        CURVE_PATTERN = new BTToolbarFeatureItem(R.string.toolbar_curve_pattern,
                BTFullFeatureType.CURVE_PATTERN);
        MIRROR = new BTToolbarFeatureItem(R.string.toolbar_mirror, BTFullFeatureType.MIRROR);
        // The field name differs from the feature type here (BOOLEAN vs BOOLEAN_BODIES), as with
        // SPLIT, DELETE_BODY and PS_MATE_CONNECTOR. The icon and the JSON tool id both follow the
        // type, not the field name.
        BOOLEAN = new BTToolbarFeatureItem(R.string.toolbar_boolean_bodies,
                BTFullFeatureType.BOOLEAN_BODIES);
        SPLIT = new BTToolbarFeatureItem(R.string.toolbar_split_part, BTFullFeatureType.SPLIT_PART);
        TRANSFORM = new BTToolbarFeatureItem(R.string.toolbar_transform, BTFullFeatureType.TRANSFORM);
        WRAP = new BTToolbarFeatureItem(R.string.toolbar_wrap, BTFullFeatureType.WRAP);
        DECAL = new BTToolbarFeatureItem(R.string.toolbar_decal, BTFullFeatureType.DECAL);
        DELETE_BODY = new BTToolbarFeatureItem(R.string.toolbar_delete_bodies,
                BTFullFeatureType.DELETE_BODIES);
        MODIFY_FILLET = new BTToolbarFeatureItem(R.string.toolbar_modify_fillet,
                BTFullFeatureType.MODIFY_FILLET);
        DELETE_FACE = new BTToolbarFeatureItem(R.string.toolbar_delete_face,
                BTFullFeatureType.DELETE_FACE);
        MOVE_FACE = new BTToolbarFeatureItem(R.string.toolbar_move_face,
                BTFullFeatureType.MOVE_FACE);
        REPLACE_FACE = new BTToolbarFeatureItem(R.string.toolbar_replace_face,
                BTFullFeatureType.REPLACE_FACE);
        EXTEND_SURFACE = new BTToolbarFeatureItem(R.string.toolbar_extend_surface,
                BTFullFeatureType.EXTEND_SURFACE);
        CREATE_PLANE = new BTToolbarFeatureItem(R.string.toolbar_cplane,
                BTFullFeatureType.CREATE_PLANE);
        PS_MATE_CONNECTOR = new BTToolbarFeatureItem(R.string.toolbar_mate_connector,
                BTFullFeatureType.MATE_CONNECTOR);
        HELIX = new BTToolbarFeatureItem(R.string.toolbar_helix, BTFullFeatureType.HELIX);
        FIT_SPLINE = new BTToolbarFeatureItem(R.string.toolbar_fit_spline,
                BTFullFeatureType.FIT_SPLINE);
        PROJECTED_CURVE = new BTToolbarFeatureItem(R.string.toolbar_projected_curve,
                BTFullFeatureType.PROJECTED_CURVE);
        BRIDGING_CURVE = new BTToolbarFeatureItem(R.string.toolbar_bridging_curve,
                BTFullFeatureType.BRIDGING_CURVE);
        COMPOSITE_CURVE = new BTToolbarFeatureItem(R.string.toolbar_composite_curve,
                BTFullFeatureType.COMPOSITE_CURVE);
        INTERSECTION_CURVE = new BTToolbarFeatureItem(R.string.toolbar_intersection_curve,
        		BTFullFeatureType.INTERSECTION_CURVE);
        ISOCLINE = new BTToolbarFeatureItem(R.string.toolbar_isocline,
                BTFullFeatureType.ISOCLINE);
        EDIT_CURVE = new BTToolbarFeatureItem(R.string.toolbar_edit_curve,
            BTFullFeatureType.EDIT_CURVE);
        ROUTING_CURVE = new BTToolbarFeatureItem(R.string.routing_curve,
                BTFullFeatureType.ROUTING_CURVE);
        TRIM_CURVE = new BTToolbarFeatureItem(R.string.toolbar_trim_curve,
                BTFullFeatureType.TRIM_CURVE);
        DERIVED = new BTToolbarFeatureItem(R.string.toolbar_derived, BTFullFeatureType.DERIVED);
        VARIABLE = new BTToolbarFeatureItem(R.string.toolbar_variable, BTFullFeatureType.VARIABLE);
        COMPOSITE_PART = new BTToolbarFeatureItem(R.string.toolbar_composite_part, BTFullFeatureType.COMPOSITE_PART);
        OFFSET_SURFACE = new BTToolbarFeatureItem(R.string.toolbar_offset_surface,
                BTFullFeatureType.OFFSET_SURFACE);
        BOUNDARY_SURFACE = new BTToolbarFeatureItem(R.string.toolbar_boundary_surface,
                BTFullFeatureType.BOUNDARY_SURFACE);
        ENCLOSE = new BTToolbarFeatureItem(R.string.toolbar_enclose, BTFullFeatureType.ENCLOSE);
        // Uses the same label resource and feature type as PS_MATE_CONNECTOR. The two items
        // therefore hold equal labels, icons and tool id strings, yet they are separate objects,
        // so an identity comparison between them is false.
        MATE_CONNECTOR = new BTToolbarFeatureItem(R.string.toolbar_mate_connector,
        	BTFullFeatureType.MATE_CONNECTOR);
        MATE_GROUP = new BTToolbarFeatureItem(R.string.toolbar_mate_group,
                BTFullFeatureType.MATE_GROUP);
        REPLICATE = new BTToolbarFeatureItem(R.string.toolbar_replicate,
                BTFullFeatureType.REPLICATE);
        DISPLAY_STATES = new BTToolbarFeatureItem(R.string.toolbar_display_states,
                BTFullFeatureType.DISPLAY_STATES);
        // The sheet-metal constants come last, but each one depends only on the already filled
        // map. They could be reordered or moved without changing any item's label, icon or tool
        // id.
        SHEET_METAL_START = new BTToolbarFeatureItem(R.string.toolbar_sheet_metal_start, BTFullFeatureType.SHEET_METAL_START);
        SHEET_METAL_FLANGE = new BTToolbarFeatureItem(R.string.toolbar_sheet_metal_flange, BTFullFeatureType.SHEET_METAL_FLANGE);
        SHEET_METAL_HEM = new BTToolbarFeatureItem(R.string.toolbar_sheet_metal_hem, BTFullFeatureType.SHEET_METAL_HEM);
        SHEET_METAL_TAB = new BTToolbarFeatureItem(R.string.toolbar_sheet_metal_tab, BTFullFeatureType.SHEET_METAL_TAB);
        SHEET_METAL_MAKE_JOINT = new BTToolbarFeatureItem(R.string.toolbar_sheet_metal_make_joint, BTFullFeatureType.SHEET_METAL_MAKE_JOINT);
        SHEET_METAL_CORNER = new BTToolbarFeatureItem(R.string.toolbar_sheet_metal_corner, BTFullFeatureType.SHEET_METAL_CORNER);
        SHEET_METAL_BEND_RELIEF = new BTToolbarFeatureItem(R.string.toolbar_sheet_metal_bend_relief, BTFullFeatureType.SHEET_METAL_BEND_RELIEF);
        SHEET_METAL_CORNER_BREAK = new BTToolbarFeatureItem(R.string.toolbar_sheet_metal_corner_break, BTFullFeatureType.SHEET_METAL_CORNER_BREAK);
        SHEET_METAL_END = new BTToolbarFeatureItem(R.string.toolbar_sheet_metal_end, BTFullFeatureType.SHEET_METAL_END);
    }
}
