/*
 * Defines a fixed set of sketch-constraint toolbar entries. Each entry pairs a name id and an icon
 * id, which are handed to BTNormalToolbarItem, with one GBTConstraintType. The constructor is
 * private, so the public constants are the only instances. Each entry builds its JSON tool id
 * once, from the string form of its constraint type, and getJsonId returns that same object on
 * every call.
 */
package com.ixbetor.app.toolbar;

import com.ixbetor.serialize.bsedit.gen.GBTConstraintType;
import com.pelratia.app.R;

public class BTToolbarConstraintItem extends BTNormalToolbarItem implements BTJsonToolIdProvider {

    public static final BTToolbarConstraintItem COINCIDENT = new BTToolbarConstraintItem(
            R.string.toolbar_sketch_coincident,
            R.drawable.ic_sketch_coincident_button,
            GBTConstraintType.COINCIDENT);
    public static final BTToolbarConstraintItem CONCENTRIC = new BTToolbarConstraintItem(
            R.string.toolbar_sketch_concentric,
            R.drawable.ic_sketch_concentric_button,
            GBTConstraintType.CONCENTRIC);
    public static final BTToolbarConstraintItem PARALLEL = new BTToolbarConstraintItem(
            R.string.toolbar_sketch_parallel,
            R.drawable.ic_sketch_parallel_button,
            GBTConstraintType.PARALLEL);
    public static final BTToolbarConstraintItem TANGENT = new BTToolbarConstraintItem(
            R.string.toolbar_sketch_tangent,
            R.drawable.ic_sketch_tangent_button,
            GBTConstraintType.TANGENT);
    public static final BTToolbarConstraintItem HORIZONTAL = new BTToolbarConstraintItem(
            R.string.toolbar_sketch_horizontal,
            R.drawable.ic_sketch_horizontal_button,
            GBTConstraintType.HORIZONTAL);
    public static final BTToolbarConstraintItem VERTICAL = new BTToolbarConstraintItem(
            R.string.toolbar_sketch_vertical,
            R.drawable.ic_sketch_vertical_button,
            GBTConstraintType.VERTICAL);
    public static final BTToolbarConstraintItem PERPENDICULAR = new BTToolbarConstraintItem(
            R.string.toolbar_sketch_perpendicular,
            R.drawable.ic_sketch_perpendicular_button,
            GBTConstraintType.PERPENDICULAR);
    public static final BTToolbarConstraintItem EQUAL = new BTToolbarConstraintItem(
            R.string.toolbar_sketch_equal,
            R.drawable.ic_sketch_equal_button,
            GBTConstraintType.EQUAL);
    public static final BTToolbarConstraintItem MIDPOINT = new BTToolbarConstraintItem(
            R.string.toolbar_sketch_midpoint,
            R.drawable.ic_sketch_midpoint_button,
            GBTConstraintType.MIDPOINT);
    public static final BTToolbarConstraintItem NORMAL = new BTToolbarConstraintItem(
            R.string.toolbar_sketch_normal,
            R.drawable.ic_sketch_normal_button,
            GBTConstraintType.NORMAL);
    public static final BTToolbarConstraintItem FIX = new BTToolbarConstraintItem(
            R.string.toolbar_sketch_fix,
            R.drawable.ic_sketch_fix_button,
            GBTConstraintType.FIX);
    public static final BTToolbarConstraintItem PIERCE = new BTToolbarConstraintItem(
            R.string.toolbar_sketch_pierce,
            R.drawable.ic_sketch_pierce_button,
            GBTConstraintType.PIERCE);
    /**
     * The symmetric entry is backed by GBTConstraintType.MIRROR, so its tool id text comes from
     * MIRROR and not from the name SYMMETRIC.
     */
    public static final BTToolbarConstraintItem SYMMETRIC = new BTToolbarConstraintItem(
            R.string.toolbar_sketch_symmetric,
            R.drawable.ic_sketch_symmetric_button,
            GBTConstraintType.MIRROR);

    /**
     * This is the single source for both the tool id and getConstraintType, so the two always
     * agree for a given entry.
     */
    private final GBTConstraintType constraintType_;
    /**
     * Built once in the constructor from constraintType_ and never rebuilt, so any two calls to
     * getJsonId return the identical object.
     */
    private final BTJsonToolId toolId_;


    private BTToolbarConstraintItem(
            int aNameRes,
            int aToolbarIconRes,
            GBTConstraintType aConstraintType)
    {
        super(aNameRes, aToolbarIconRes);

        constraintType_ = aConstraintType;
        // This must follow the assignment above, because getConstraintType reads constraintType_,
        // which would still be null if the id were built first. For PARALLEL the id is built from
        // GBTConstraintType.PARALLEL.toString().
        toolId_ = new BTJsonToolId(getConstraintType().toString());
    }

    public GBTConstraintType getConstraintType() {
        return constraintType_;
    }

    /**
     * Returns the id cached at construction and does not allocate a new one per call, so callers
     * can rely on a stable id for each entry.
     */
    @Override
    public BTJsonToolId getJsonId() {
        return toolId_;
    }
}
