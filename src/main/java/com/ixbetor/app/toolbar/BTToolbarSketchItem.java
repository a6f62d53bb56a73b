/*
 * Keeps a fixed, read-only registry of sketch toolbar items. A static initializer fills it with
 * one item per sketch tool, keyed by that tool's class name, and each item pairs a name string, an
 * icon, the tool class and a sketch tool type. The constructor is private, so items come only from
 * this registry, either by tool class through getByToolClass or by unparcelling. Parcelling writes
 * just the class name, and reading it back looks the name up in the same registry, so the shared
 * instance is returned instead of a fresh object. Each item builds its JSON tool id once, at
 * construction, from the string form of its sketch tool type.
 */
package com.ixbetor.app.toolbar;

import android.os.Parcel;
import android.os.Parcelable;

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
import com.ixbetor.app.tools.BTSketchTool;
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

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Represents a top level sketch menu item that can be placed on the toolbar
 */
public class BTToolbarSketchItem extends BTNormalToolbarItem implements Parcelable, BTJsonToolIdProvider {
    
    /** The map of tool class names to BTToolbarSketchItems that can be added to the toolbar */
    private static final Map<String, BTToolbarSketchItem> SKETCH_ITEM_MAP;
    
    /** The class of the tool that is referenced by the toolbar item */
    private final Class<? extends BTSketchTool> toolClass_;
    
    /** SketchToolType of the tool, used to build the JSON tool id */
    private final BTSketchToolType sketchToolType_;

    /**
     * Built once in the constructor from the sketch tool type's string, and then handed out
     * unchanged by getJsonId for the life of the item.
     */
    private final BTJsonToolId toolId_;
    
    static {
        // Filled here and then wrapped, so every lookup sees the same item instances. Keys are
        // fully qualified class names from getName. A second put with the same class would
        // silently replace the earlier item.
        Map<String, BTToolbarSketchItem> map = new HashMap<String, BTToolbarSketchItem>();

        // Each entry is keyed by the same class that is passed in as toolClass. That match is what
        // lets writeToParcel's class name find this exact entry again in createFromParcel. For
        // example, BTLineTool's item is stored under BTLineTool's full name and carries the type
        // LINESEGMENT.
        map.put(BTLineTool.class.getName(), new BTToolbarSketchItem(R.string.toolbar_sketch_line,
                R.drawable.ic_sketch_line_segment_button, BTLineTool.class,
                BTSketchToolType.LINESEGMENT));
        map.put(BTRectangleTool.class.getName(), new BTToolbarSketchItem(
                R.string.toolbar_sketch_rectangle, R.drawable.ic_sketch_rectangle_button,
                BTRectangleTool.class, BTSketchToolType.RECTANGLE_TWO_CORNERS));
        map.put(BTCenterRectangleTool.class.getName(), new BTToolbarSketchItem(
                R.string.toolbar_sketch_centerpoint_rectangle, R.drawable.ic_sketch_center_rectangle_button,
                BTCenterRectangleTool.class, BTSketchToolType.RECTANGLE_CENTER));
        map.put(BTCircleTool.class.getName(), new BTToolbarSketchItem(
                R.string.toolbar_sketch_circle, R.drawable.ic_sketch_circle_button,
                BTCircleTool.class, BTSketchToolType.CIRCLE_CENTER_RADIUS));
        map.put(BTPerimeterCircleTool.class.getName(), new BTToolbarSketchItem(
                R.string.toolbar_sketch_perimeter_circle, R.drawable.ic_sketch_perimeter_circle_button,
                BTPerimeterCircleTool.class, BTSketchToolType.CIRCLE_PERIMETER));
        map.put(BTEllipseTool.class.getName(), new BTToolbarSketchItem(
                R.string.toolbar_sketch_ellipse, R.drawable.ic_sketch_ellipse_button,
                BTEllipseTool.class, BTSketchToolType.ELLIPSE));
        map.put(BTArcTool.class.getName(), new BTToolbarSketchItem(
                R.string.toolbar_sketch_arc, R.drawable.ic_sketch_arc_button,
                BTArcTool.class, BTSketchToolType.ARC_START_END_RADIUS));
        map.put(BTCenterpointArcTool.class.getName(), new BTToolbarSketchItem(
                R.string.toolbar_sketch_centerpoint_arc, R.drawable.ic_sketch_center_arc_button,
                BTCenterpointArcTool.class, BTSketchToolType.CENTER_ARC));
        map.put(BTTangentArcTool.class.getName(), new BTToolbarSketchItem(
                R.string.toolbar_sketch_tangent_arc, R.drawable.ic_sketch_tangent_arc_button,
                BTTangentArcTool.class, BTSketchToolType.ARC_TANGENT));
        map.put(BTSplineTool.class.getName(), new BTToolbarSketchItem(
                R.string.toolbar_sketch_spline, R.drawable.ic_sketch_spline_button,
                BTSplineTool.class, BTSketchToolType.SPLINE));
        map.put(BTSplinePointTool.class.getName(), new BTToolbarSketchItem(
                R.string.toolbar_sketch_spline_point, R.drawable.ic_add_spline_point,
                BTSplinePointTool.class, BTSketchToolType.ADD_SPLINE_POINT));
        map.put(BTPointTool.class.getName(), new BTToolbarSketchItem(
                R.string.toolbar_sketch_point, R.drawable.ic_sketch_point_button,
                BTPointTool.class, BTSketchToolType.POINT));
        map.put(BTTextTool.class.getName(), new BTToolbarSketchItem(
                R.string.toolbar_sketch_text, R.drawable.ic_sketch_text_rectangle_button,
                BTTextTool.class, BTSketchToolType.TEXT_RECTANGLE_TWO_CORNERS));
        map.put(BTFilletTool.class.getName(), new BTToolbarSketchItem(
                R.string.toolbar_sketch_fillet, R.drawable.ic_sketch_fillet_button,
                BTFilletTool.class, BTSketchToolType.FILLET));
        map.put(BTChamferTool.class.getName(), new BTToolbarSketchItem(
                R.string.toolbar_chamfer, R.drawable.sketch_chamfer_button,
                BTChamferTool.class, BTSketchToolType.CHAMFER));
        map.put(BTSketchUseTool.class.getName(), new BTToolbarSketchItem(
                R.string.toolbar_sketch_use, R.drawable.ic_sketch_use_button,
                BTSketchUseTool.class, BTSketchToolType.USE));
        map.put(BTSketchIntersectTool.class.getName(), new BTToolbarSketchItem(
                R.string.toolbar_sketch_intersect, R.drawable.ic_sketch_intersection_button,
                BTSketchIntersectTool.class, BTSketchToolType.INTERSECTION));
        map.put(BTSketchImportDXFDWGTool.class.getName(), new BTToolbarSketchItem(
                R.string.toolbar_sketch_import_dxf_dwg, R.drawable.ic_150715_sketch_icons_30_insertdxfdwg,
                BTSketchImportDXFDWGTool.class, BTSketchToolType.INSERT_DXFDWG));
        map.put(BTSketchImportImageTool.class.getName(), new BTToolbarSketchItem(
                R.string.toolbar_sketch_import_image, R.drawable.ic_sketch_image_rectangle_button,
                BTSketchImportImageTool.class, BTSketchToolType.IMAGE_RECTANGLE_TWO_CORNERS));
        map.put(BTTrimTool.class.getName(), new BTToolbarSketchItem(
                R.string.toolbar_sketch_trim, R.drawable.ic_sketch_trim_button,
                BTTrimTool.class, BTSketchToolType.TRIM));
        map.put(BTOffsetTool.class.getName(), new BTToolbarSketchItem(
                R.string.toolbar_sketch_offset, R.drawable.ic_sketch_offset_button,
                BTOffsetTool.class, BTSketchToolType.OFFSET));
        map.put(BTSlotTool.class.getName(), new BTToolbarSketchItem(
                R.string.toolbar_sketch_slot, R.drawable.ic_sketch_slot_button,
                BTSlotTool.class, BTSketchToolType.SLOT));
        map.put(BTSketchMirrorTool.class.getName(), new BTToolbarSketchItem(
                R.string.toolbar_sketch_mirror, R.drawable.ic_sketch_mirror_button,
                BTSketchMirrorTool.class, BTSketchToolType.SKETCHMIRROR));
        map.put(BTExtendTool.class.getName(), new BTToolbarSketchItem(
                R.string.toolbar_sketch_extend, R.drawable.ic_sketch_extend_button,
                BTExtendTool.class, BTSketchToolType.EXTEND));
        map.put(BTInscribedPolygonTool.class.getName(), new BTToolbarSketchItem(
                R.string.toolbar_sketch_inscribed_polygon, R.drawable.ic_sketch_inscribed_polygon_button,
                BTInscribedPolygonTool.class, BTSketchToolType.INSCRIBED_POLYGON));
        map.put(BTCircumscribedPolygonTool.class.getName(), new BTToolbarSketchItem(
                R.string.toolbar_sketch_circumscribed_polygon, R.drawable.ic_sketch_circumscribed_polygon_button,
                BTCircumscribedPolygonTool.class, BTSketchToolType.CIRCUMSCRIBED_POLYGON));
        map.put(BTDimensionTool.class.getName(), new BTToolbarSketchItem(
                R.string.toolbar_sketch_dimension, R.drawable.ic_sketch_dimension_button,
                BTDimensionTool.class, BTSketchToolType.DIMENSION));
        map.put(BTSplitEntityTool.class.getName(), new BTToolbarSketchItem(
                R.string.toolbar_sketch_split_entity, R.drawable.ic_sketch_split_icon,
                BTSplitEntityTool.class, BTSketchToolType.SPLIT));
        map.put(BTSketchLinearPatternTool.class.getName(), new BTToolbarSketchItem(
                R.string.toolbar_sketch_linear_pattern, R.drawable.ic_sketch_lpattern_button,
                BTSketchLinearPatternTool.class, BTSketchToolType.SKETCHLPATTERN));
        map.put(BTSketchCircularPatternTool.class.getName(), new BTToolbarSketchItem(
                R.string.toolbar_sketch_circular_pattern, R.drawable.ic_sketch_cpattern_button,
                BTSketchCircularPatternTool.class, BTSketchToolType.SKETCHCPATTERN));
        map.put(BTSketchTransformTool.class.getName(), new BTToolbarSketchItem(
                R.string.toolbar_sketch_transform, R.drawable.ic_sketch_transform_button,
                BTSketchTransformTool.class, BTSketchToolType.TRANSFORM));

        // Made unmodifiable so that no caller can add, remove or replace items after class
        // initialization. The items therefore act as one shared instance per tool class.
        SKETCH_ITEM_MAP = Collections.unmodifiableMap(map);
    }

    /**
     * Creates a sketch toolbar item which can be placed on the toolbar
     * @param nameId The string resource to use for the item
     * @param imageId The drawable resource to use as the icon
     * @param toolClass The tool this entry represents 
     */
    private BTToolbarSketchItem(int nameId, int imageId, Class<? extends BTSketchTool> toolClass, BTSketchToolType sketchToolType) {
        // The parent stores the name string and icon resource ids that the toolbar shows for this
        // item.
        super (nameId, imageId);
        // Also serves as the parcel identity: writeToParcel writes this class's name, and that
        // name is the registry key.
        toolClass_ = toolClass;
        sketchToolType_ = sketchToolType;
        // Must follow the assignment of sketchToolType_, because getSketchToolType reads that
        // field. If the two lines were swapped, it would be read while still null and the toString
        // call would throw.
        toolId_ = new BTJsonToolId(getSketchToolType());
    }
    
    /**
     * Returns the tool class this item launches, which is the same class whose name keys the item
     * in the registry.
     */
    public Class<? extends BTSketchTool> getToolClass() {
        return toolClass_;
    }
    
    public static BTToolbarSketchItem getByToolClass(Class<? extends BTSketchTool>  toolClass) {
        // Looks the item up by the class's fully qualified name. For example, BTCircleTool.class
        // returns the item of type CIRCLE_CENTER_RADIUS. A tool class with no entry yields null,
        // and a null argument throws from getName.
        return SKETCH_ITEM_MAP.get(toolClass.getName());
    }
    
    /**
     * Creates and returns a Creator class for BTToolbarSketchItem which is a requirement for a BTToolbarSketchItem
     */
    public static final Parcelable.Creator<BTToolbarSketchItem> CREATOR = new Parcelable.Creator<BTToolbarSketchItem>() {
    	
        // Rebuilds an item from the single string that writeToParcel wrote, so it reads exactly
        // one value.
        @Override
        public BTToolbarSketchItem createFromParcel(Parcel in) {
            // Returns the registry's existing instance for the stored class name. A name not in
            // the registry gives null, so callers that unparcel must allow for a missing item.
            return SKETCH_ITEM_MAP.get(in.readString());
        }
        
        // Called when the platform needs a typed array to hold unparcelled items.
        @Override
        public BTToolbarSketchItem[] newArray(int size) {
            // Gives an array of the requested size with every slot null, ready to be filled.
            return new BTToolbarSketchItem[size];
        }
    };
    
    /**
     * Required method for parcel-able. This cannot be removed.
     */
    @Override
    public int describeContents() {
        // Zero means the parcelled form holds no file descriptors. It holds only one string.
        return 0;
    }
    
    /**
     * Required method for parcel-able. This cannot be removed.
     */
    @Override
    public void writeToParcel(Parcel in, int flags) {
        // The parameter is the destination parcel. Only the class name is written, with no name or
        // icon ids, because the receiving side recovers everything from the registry by that key.
        // Adding more writes here would need matching reads, in the same order, in
        // createFromParcel.
        in.writeString(toolClass_.getName());
    }

    /**
     * Gives the JSON identity of the tool this item stands for.
     */
    @Override
    public BTJsonToolId getJsonId() {
        // Returns the id cached at construction, so repeated calls give the same object.
        return toolId_;
    }

    /**
     * Private helper used only while building toolId_.
     */
    private String getSketchToolType() {
        // Uses the enum constant's toString form, and that string is what the JSON tool id is
        // built from.
        return sketchToolType_.toString();
    }

    /**
     * Gives callers the enum itself, so they can compare or switch on the typed value instead of
     * its string form.
     */
    public BTSketchToolType getSketchToolTypeEnum() {
        // Returns the type fixed for this item in the static registry.
        return sketchToolType_;
    }
}
