/*
 * Defines the fixed catalog of toolbar groups as shared static instances. Each group pairs a
 * priority, a string resource that also serves as its id, and an ordered, read-only list of items.
 * The items come from feature, sketch, constraint, mate and assembly item types. Most groups are
 * built inline, but the sketch curve and manipulate groups come from factory methods that build a
 * new instance on each call, and their static fields keep the instances made during class
 * initialization. Consumers read groups through the accessors, and the DIVIDER instance marks a
 * separator that isDivider recognises only by identity.
 */
package com.ixbetor.app.toolbar;

import com.ixbetor.app.tools.BTArcTool;
import com.ixbetor.app.tools.BTCenterRectangleTool;
import com.ixbetor.app.tools.BTCenterpointArcTool;
import com.ixbetor.app.tools.BTChamferTool;
import com.ixbetor.app.tools.BTCircleTool;
import com.ixbetor.app.tools.BTCircumscribedPolygonTool;
import com.ixbetor.app.tools.BTDimensionTool;
import com.ixbetor.app.tools.BTEllipseTool;
import com.ixbetor.app.tools.BTExtendTool;
import com.ixbetor.app.tools.BTFilletTool;
import com.ixbetor.app.tools.BTInscribedPolygonTool;
import com.ixbetor.app.tools.BTLineTool;
import com.ixbetor.app.tools.BTOffsetTool;
import com.ixbetor.app.tools.BTPerimeterCircleTool;
import com.ixbetor.app.tools.BTPointTool;
import com.ixbetor.app.tools.BTRectangleTool;
import com.ixbetor.app.tools.BTSketchCircularPatternTool;
import com.ixbetor.app.tools.BTSketchImportDXFDWGTool;
import com.ixbetor.app.tools.BTSketchImportImageTool;
import com.ixbetor.app.tools.BTSketchIntersectTool;
import com.ixbetor.app.tools.BTSketchLinearPatternTool;
import com.ixbetor.app.tools.BTSketchMirrorTool;
import com.ixbetor.app.tools.BTSketchTransformTool;
import com.ixbetor.app.tools.BTSketchUseTool;
import com.ixbetor.app.tools.BTSlotTool;
import com.ixbetor.app.tools.BTSplinePointTool;
import com.ixbetor.app.tools.BTSplineTool;
import com.ixbetor.app.tools.BTSplitEntityTool;
import com.ixbetor.app.tools.BTTangentArcTool;
import com.ixbetor.app.tools.BTTextTool;
import com.ixbetor.app.tools.BTTrimTool;
import com.pelratia.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Base set of tool groups, both Sketch and Body
 */
public class BTDefaultToolGroup implements BTToolGroup {

    /**
     * Solid Tool Set
     */
    public static final BTDefaultToolGroup SOLID = new BTDefaultToolGroup(1,
            R.string.toolbar_group_solid,
            Collections.unmodifiableList(Arrays.asList(new BTToolbarFeatureItem[]{
                    BTToolbarFeatureItem.EXTRUDE,
                    BTToolbarFeatureItem.REVOLVE,
                    BTToolbarFeatureItem.SWEEP,
                    BTToolbarFeatureItem.LOFT,
                    BTToolbarFeatureItem.THICKEN,
                    BTToolbarFeatureItem.ENCLOSE,
            }))
    );

    /**
     * Carve Tool Set
     */
    public static final BTDefaultToolGroup CARVE = new BTDefaultToolGroup(2,
            R.string.toolbar_group_carve,
            Collections.unmodifiableList(Arrays.asList(new BTToolbarFeatureItem[]{
                    BTToolbarFeatureItem.FILLET,
                    BTToolbarFeatureItem.FACE_BLEND,
                    BTToolbarFeatureItem.CHAMFER,
                    BTToolbarFeatureItem.DRAFT,
                    BTToolbarFeatureItem.RIB,
                    BTToolbarFeatureItem.SHELL,
                    BTToolbarFeatureItem.HOLE,
                    BTToolbarFeatureItem.EXTERNAL_THREAD
            }))
    );

    /**
     * Pattern Tool Set
     */
    public static final BTDefaultToolGroup PATTERN = new BTDefaultToolGroup(3,
            R.string.toolbar_group_pattern,
            Collections.unmodifiableList(Arrays.asList(new BTToolbarFeatureItem[]{
                    BTToolbarFeatureItem.LINEAR_PATTERN,
                    BTToolbarFeatureItem.CIRCULAR_PATTERN,
                    BTToolbarFeatureItem.CURVE_PATTERN,
                    BTToolbarFeatureItem.MIRROR,
            }))
    );

    /**
     * Part Tool Set
     */
    public static final BTDefaultToolGroup PART = new BTDefaultToolGroup(4,
            R.string.toolbar_group_part,
            Collections.unmodifiableList(Arrays.asList(new BTToolbarFeatureItem[]{
                    BTToolbarFeatureItem.BOOLEAN,
                    BTToolbarFeatureItem.SPLIT,
                    BTToolbarFeatureItem.TRANSFORM,
                    BTToolbarFeatureItem.WRAP,
                    BTToolbarFeatureItem.DECAL,
                    BTToolbarFeatureItem.DELETE_BODY,
            }))
    );

    /**
     * Surface Tool Set
     */
    public static final BTDefaultToolGroup SURFACE = new BTDefaultToolGroup(5,
            R.string.toolbar_group_surface,
            Collections.unmodifiableList(Arrays.asList(new BTToolbarFeatureItem[]{
                    BTToolbarFeatureItem.MODIFY_FILLET, // Surface Modification
                    BTToolbarFeatureItem.DELETE_FACE, // Surface Modification
                    BTToolbarFeatureItem.MOVE_FACE, // Surface Modification
                    BTToolbarFeatureItem.REPLACE_FACE, // Surface Modification
                    BTToolbarFeatureItem.OFFSET_SURFACE, // Surface
                    BTToolbarFeatureItem.BOUNDARY_SURFACE, // Surface
                    BTToolbarFeatureItem.FILL, // Surface
            }))
    );

    /**
     * Plane Tool Set
     */
    public static final BTDefaultToolGroup PLANE = new BTDefaultToolGroup(6,
            R.string.toolbar_group_plane,
            Collections.unmodifiableList(Arrays.asList(new BTToolbarFeatureItem[]{
                    BTToolbarFeatureItem.EXTEND_SURFACE,
                    BTToolbarFeatureItem.CREATE_PLANE,
                    BTToolbarFeatureItem.PS_MATE_CONNECTOR,
                    BTToolbarFeatureItem.DERIVED,
                    BTToolbarFeatureItem.VARIABLE,
                    BTToolbarFeatureItem.COMPOSITE_PART

            }))
    );

    /**
     * Curve Tool Set
     */
    public static final BTDefaultToolGroup MODEL_CURVE = new BTDefaultToolGroup(7,
            R.string.toolbar_group_model_curve,
            Collections.unmodifiableList(Arrays.asList(new BTToolbarFeatureItem[]{
                    BTToolbarFeatureItem.HELIX,
                    BTToolbarFeatureItem.FIT_SPLINE,
                    BTToolbarFeatureItem.PROJECTED_CURVE,
                    BTToolbarFeatureItem.BRIDGING_CURVE,
                    BTToolbarFeatureItem.COMPOSITE_CURVE,
                    BTToolbarFeatureItem.INTERSECTION_CURVE,
                    BTToolbarFeatureItem.TRIM_CURVE,
                    BTToolbarFeatureItem.ISOCLINE,
                    BTToolbarFeatureItem.EDIT_CURVE,
            }))
    );

    /**
     * Curve Tool Set with Routing Curve item.
     */
    public static final BTDefaultToolGroup MODEL_CURVE_WITH_ROUTING_CURVE = new BTDefaultToolGroup(7,
            R.string.toolbar_group_model_curve,
            Collections.unmodifiableList(Arrays.asList(new BTToolbarFeatureItem[]{
                    BTToolbarFeatureItem.HELIX,
                    BTToolbarFeatureItem.FIT_SPLINE,
                    BTToolbarFeatureItem.PROJECTED_CURVE,
                    BTToolbarFeatureItem.BRIDGING_CURVE,
                    BTToolbarFeatureItem.COMPOSITE_CURVE,
                    BTToolbarFeatureItem.INTERSECTION_CURVE,
                    BTToolbarFeatureItem.TRIM_CURVE,
                    BTToolbarFeatureItem.ISOCLINE,
                    BTToolbarFeatureItem.EDIT_CURVE,
                    BTToolbarFeatureItem.ROUTING_CURVE,
            }))
    );

    /**
     * LINE Tool Set
     */
    public static final BTDefaultToolGroup LINE = new BTDefaultToolGroup(1,
            R.string.toolbar_group_line,
            Collections.unmodifiableList(Arrays.asList(new BTToolbarSketchItem[]{
                    BTToolbarSketchItem.getByToolClass(BTLineTool.class),
                    BTToolbarSketchItem.getByToolClass(BTRectangleTool.class),
                    BTToolbarSketchItem.getByToolClass(BTCenterRectangleTool.class),
            }))
    );

    /**
     * Sheet metal Tool Set
     */
    public static final BTDefaultToolGroup SHEET_METAL = new BTDefaultToolGroup(1,
            R.string.toolbar_group_sheet_metal,
            Collections.unmodifiableList(Arrays.asList(new BTToolbarFeatureItem[]{
                    BTToolbarFeatureItem.SHEET_METAL_START,
                    BTToolbarFeatureItem.SHEET_METAL_FLANGE,
                    BTToolbarFeatureItem.SHEET_METAL_HEM,
                    BTToolbarFeatureItem.SHEET_METAL_TAB,
                    BTToolbarFeatureItem.SHEET_METAL_MAKE_JOINT,
                    BTToolbarFeatureItem.SHEET_METAL_CORNER,
                    BTToolbarFeatureItem.SHEET_METAL_BEND_RELIEF,
                    BTToolbarFeatureItem.SHEET_METAL_CORNER_BREAK,
                    BTToolbarFeatureItem.SHEET_METAL_END,
            }))
    );

    /**
     * Sketch curve tool set
     */
    public static final BTDefaultToolGroup SKETCH_CURVE = getSketchCurveFeatures();
    /**
     * Sketch Manipulate Features Set: Used to manipulate the curves
     */

    public static final BTDefaultToolGroup MANIPULATE = getManipulateFeatures();
    /**
     * Sketch dimension tool group
     */
    public static final BTDefaultToolGroup DIMENSION = new BTDefaultToolGroup(0,
            R.string.toolbar_sketch_dimension,
            Collections.singletonList(
                    BTToolbarSketchItem.getByToolClass(BTDimensionTool.class)
            )
    );

    /**
     * Sketch constraint items at priority 3. This list holds BTToolbarConstraintItem values rather
     * than feature or sketch items, which the wildcard element type of toolItems_ allows within a
     * single field.
     */
    public static final BTDefaultToolGroup CONSTRAINTS = new BTDefaultToolGroup(3,
            R.string.constraints,
            Collections.unmodifiableList(Arrays.asList(new BTToolbarConstraintItem[]{
                    BTToolbarConstraintItem.COINCIDENT,
                    BTToolbarConstraintItem.CONCENTRIC,
                    BTToolbarConstraintItem.PARALLEL,
                    BTToolbarConstraintItem.TANGENT,
                    BTToolbarConstraintItem.HORIZONTAL,
                    BTToolbarConstraintItem.VERTICAL,
                    BTToolbarConstraintItem.PERPENDICULAR,
                    BTToolbarConstraintItem.EQUAL,
                    BTToolbarConstraintItem.MIDPOINT,
                    BTToolbarConstraintItem.NORMAL,
                    BTToolbarConstraintItem.PIERCE,
                    BTToolbarConstraintItem.SYMMETRIC,
                    BTToolbarConstraintItem.FIX,
            }))
    );

    /**
     * Tools From the Part Studio to show in a sketch
     */
    public static final BTDefaultToolGroup SKETCH_FEATURES = new BTDefaultToolGroup(1,
            R.string.toolbar_group_solid,
            Collections.unmodifiableList(Arrays.asList(new BTToolbarFeatureItem[]{
                    BTToolbarFeatureItem.EXTRUDE,
                    BTToolbarFeatureItem.REVOLVE,
            }))
    );

    /**
     * Single-item group built with Collections.singletonList, which is already immutable, so no
     * unmodifiableList wrapper is needed. It uses priority 0, like DIMENSION and GEOMETRY_MATE.
     */
    public static final BTDefaultToolGroup MATE_CONNECTOR = new BTDefaultToolGroup(0,
            R.string.toolbar_mate_connector,
            Collections.singletonList(BTToolbarFeatureItem.MATE_CONNECTOR));

    /**
     * Mate types in a fixed display order. Priority 1 is shared with SOLID, LINE, SHEET_METAL and
     * SKETCH_FEATURES, so priority alone does not order these groups against one another.
     */
    public static final BTDefaultToolGroup MATE_FEATURES = new BTDefaultToolGroup(1,
            R.string.toolbar_mate_features,
            Collections.unmodifiableList(Arrays.asList(new BTToolbarMateItem[]{
                    BTToolbarMateItem.MATE_FASTENED,
                    BTToolbarMateItem.MATE_REVOLUTE,
                    BTToolbarMateItem.MATE_SLIDER,
                    BTToolbarMateItem.MATE_PLANAR,
                    BTToolbarMateItem.MATE_CYLINDRICAL,
                    BTToolbarMateItem.MATE_PIN,
                    BTToolbarMateItem.MATE_BALL,
                    BTToolbarMateItem.MATE_PARALLEL,
            }))
    );

    /**
     * The array mixes BTToolbarFeatureItem and BTToolbarAssemblyFeatureItem constants, so it is
     * typed as BTNormalToolbarItem, which both must be assignable to. The explicit type witness on
     * unmodifiableList fixes the list's element type to that supertype instead of leaving it to
     * inference.
     */
    public static final BTDefaultToolGroup MATE_GROUP = new BTDefaultToolGroup(0,
            R.string.toolbar_mate_group,
            Collections.<BTNormalToolbarItem>unmodifiableList(Arrays.asList(new BTNormalToolbarItem[]{
                    BTToolbarFeatureItem.MATE_GROUP,
                    BTToolbarFeatureItem.REPLICATE,
                    BTToolbarAssemblyFeatureItem.ASSEMBLY_LINEAR_PATTERN,
                    BTToolbarAssemblyFeatureItem.ASSEMBLY_CIRCULAR_PATTERN,
            }))
    );

    /**
     * Holds only the tangent geometry mate. As a singleton list it is immutable and always has
     * exactly one item.
     */
    public static final BTDefaultToolGroup GEOMETRY_MATE = new BTDefaultToolGroup(0,
            R.string.toolbar_geometry_mate,
            Collections.singletonList(BTToolbarGeometryMateItem.TANGENT_GEOMETRY_MATE));

    /**
     * Puts a feature item and a mate-relation item under the display-states name resource. It uses
     * the same BTNormalToolbarItem typing as MATE_GROUP so both kinds fit in one list.
     */
    public static final BTDefaultToolGroup FEATURE_OPERATIONS = new BTDefaultToolGroup(3,
            R.string.toolbar_display_states,
            Collections.<BTNormalToolbarItem>unmodifiableList(
                    Arrays.asList(new BTNormalToolbarItem[]{
                            BTToolbarFeatureItem.DISPLAY_STATES,
                            BTToolbarMateRelationItem.CREATE_PART_STUDIO_IN_CONTEXT
                    })
            )
    );

    /**
     * Mate relation items at priority 2, the same priority as CARVE, SKETCH_CURVE and MANIPULATE.
     */
    public static final BTDefaultToolGroup MATE_RELATIONS = new BTDefaultToolGroup(2,
            R.string.toolbar_mate_relations,
            Collections.unmodifiableList(Arrays.asList(new BTToolbarMateRelationItem[]{
                    BTToolbarMateRelationItem.GEAR,
                    BTToolbarMateRelationItem.RACK_AND_PINION,
                    BTToolbarMateRelationItem.SCREW,
                    BTToolbarMateRelationItem.LINEAR,
            }))
    );

    /**
     * Divider between tool groups
     */
    public static final BTDefaultToolGroup DIVIDER = new BTDefaultToolGroup();

    /**
     * Ordering value for the menu system. It is 0 for DIVIDER and for the dimension, mate
     * connector, mate group and geometry mate groups.
     */
    private int priority_;
    /**
     * Copied from the name resource by the three-argument constructor, so groups that share a name
     * resource share an id. For example, MODEL_CURVE and MODEL_CURVE_WITH_ROUTING_CURVE both
     * report toolbar_group_model_curve, and SOLID and SKETCH_FEATURES both report
     * toolbar_group_solid.
     */
    private int id_;
    /**
     * String resource for the group's title, left at the int default 0 when the no-argument
     * constructor is used.
     */
    private int nameResource_;
    /**
     * Items in display order, held by reference and never copied, so getToolItems hands out this
     * same list.
     */
    private List<? extends BTToolbarItem> toolItems_;

    /**
     * Used for DIVIDER: id_ and nameResource_ keep their default 0, and the group has no items.
     */
    BTDefaultToolGroup() {
        priority_ = 0;
        // An empty list rather than null, so iterating getToolItems on the divider yields nothing.
        // Unlike every other group here, this is a plain ArrayList.
        toolItems_ = new ArrayList<BTToolbarItem>();
    }

    /**
     * @param priority The priority for this tool group when used in the menu system.
     * @param nameResource Title used to identify this tool group
     * @param toolItems List of tool items to be displayed
     */
    BTDefaultToolGroup(int priority, int nameResource, List<? extends BTToolbarItem> toolItems) {
        // The id is taken from the name resource, so there is no separate id argument. Two groups
        // given the same resource report the same id even when their items differ.
        id_ = nameResource;
        priority_ = priority;
        this.nameResource_ = nameResource;
        // Stores the caller's list as it is. Every static group here passes an unmodifiable or
        // singleton list, so those items cannot be changed through getToolItems.
        toolItems_ = toolItems;
    }

    /**
     * @return The identifier for this tool group (its name resource)
     */
    @Override
    public int getId() {
        // 0 for the divider, since the no-argument constructor never assigns it.
        return id_;
    }

    /**
     * @return The priority for this tool group when used in the menu system.
     */
    @Override
    public int getPriority() {
        return priority_;
    }

    /**
     * @return A string resource for UI name
     */
    public int getNameResource() {
        // Always equals getId, because both fields are set from the same argument and both stay 0
        // for the divider.
        return nameResource_;
    }

    /**
     * @return The list of tools that will be displayed as options in this tool group
     */
    @Override
    public List<? extends BTToolbarItem> getToolItems() {
        // Returns the stored list itself, which for the divider is the empty ArrayList.
        return toolItems_;
    }

    /**
     * @return Returns if this is a special group representing a divider.
     */
    @Override
    public boolean isDivider() {
        // Compares identity instead of checking any field. A group made with the no-argument
        // constructor that is not DIVIDER itself still returns false, even though it is empty with
        // id 0.
        return this == BTDefaultToolGroup.DIVIDER;
    }

    /**
     * Builds a new group and a new item list on every call. MANIPULATE keeps the instance made at
     * class initialization, so groups returned by later calls are distinct objects from
     * MANIPULATE.
     */
    public static BTDefaultToolGroup getManipulateFeatures() {
        // Priority 2, and toolbar_group_manipulate serves as both the title and the id.
        return new BTDefaultToolGroup(2,
                R.string.toolbar_group_manipulate,
                Collections.unmodifiableList(Arrays.asList(new BTToolbarSketchItem[]{
                        BTToolbarSketchItem.getByToolClass(BTFilletTool.class),
                        BTToolbarSketchItem.getByToolClass(BTChamferTool.class),
                        BTToolbarSketchItem.getByToolClass(BTTrimTool.class),
                        BTToolbarSketchItem.getByToolClass(BTExtendTool.class),
                        BTToolbarSketchItem.getByToolClass(BTSplitEntityTool.class),
                        BTToolbarSketchItem.getByToolClass(BTOffsetTool.class),
                        BTToolbarSketchItem.getByToolClass(BTSlotTool.class),
                        BTToolbarSketchItem.getByToolClass(BTSketchMirrorTool.class),
                        BTToolbarSketchItem.getByToolClass(BTSketchLinearPatternTool.class),
                        BTToolbarSketchItem.getByToolClass(BTSketchCircularPatternTool.class),
                        BTToolbarSketchItem.getByToolClass(BTSketchTransformTool.class),
                }))
        );

    }

    /**
     * Like getManipulateFeatures, returns a fresh group on each call. SKETCH_CURVE holds the
     * instance made at class initialization, so an identity check against SKETCH_CURVE fails for
     * groups from later calls.
     */
    public static BTDefaultToolGroup getSketchCurveFeatures() {
        // Shares priority 2 and the same id scheme as the manipulate group. getToolItems returns
        // the items in the order written below.
        return new BTDefaultToolGroup(2,
                R.string.toolbar_group_curve,
                Collections.unmodifiableList(Arrays.asList(new BTToolbarSketchItem[]{
                        BTToolbarSketchItem.getByToolClass(BTCircleTool.class),
                        BTToolbarSketchItem.getByToolClass(BTPerimeterCircleTool.class),
                        BTToolbarSketchItem.getByToolClass(BTEllipseTool.class),
                        BTToolbarSketchItem.getByToolClass(BTArcTool.class),
                        BTToolbarSketchItem.getByToolClass(BTTangentArcTool.class),
                        BTToolbarSketchItem.getByToolClass(BTCenterpointArcTool.class),
                        BTToolbarSketchItem.getByToolClass(BTInscribedPolygonTool.class),
                        BTToolbarSketchItem.getByToolClass(BTCircumscribedPolygonTool.class),
                        BTToolbarSketchItem.getByToolClass(BTSplineTool.class),
                        BTToolbarSketchItem.getByToolClass(BTSplinePointTool.class),
                        BTToolbarSketchItem.getByToolClass(BTPointTool.class),
                        BTToolbarSketchItem.getByToolClass(BTTextTool.class),
                        BTToolbarSketchItem.getByToolClass(BTSketchUseTool.class),
                        BTToolbarSketchItem.getByToolClass(BTSketchIntersectTool.class),
                        BTToolbarSketchItem.getByToolClass(BTSketchImportDXFDWGTool.class),
                        BTToolbarSketchItem.getByToolClass(BTSketchImportImageTool.class),
                }))
        );
    }

}
