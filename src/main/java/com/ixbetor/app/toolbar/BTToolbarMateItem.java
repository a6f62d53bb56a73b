/*
 * Defines the assembly mate toolbar entries, with one public constant per mate kind; the
 * constructor is private, so no other instances exist. Every entry reports feature type MATE and
 * carries a JSON tool id made of that type's string plus the name of its mate kind. The id is
 * computed once at construction and shared by all later getJsonId calls.
 */
package com.ixbetor.app.toolbar;

import com.ixbetor.app.models.BTFullFeatureType;
import com.pelratia.app.R;

public class BTToolbarMateItem extends BTNormalToolbarItem implements BTToolbarFeature,
        BTJsonToolIdProvider {

    /**
     * The constant names become the mate kind text in the tool id, so renaming one changes the id
     * produced for that entry.
     */
    private enum BTAssemblyMateType {
        FASTENED,
        REVOLUTE,
        SLIDER,
        PLANAR,
        CYLINDRICAL,
        PIN_SLOT,
        BALL,
        PARALLEL
    }

    public static final BTToolbarMateItem MATE_BALL = new BTToolbarMateItem(
            R.string.toolbar_mate_ball,
            R.drawable.ic_ball,
            BTAssemblyMateType.BALL);

    public static final BTToolbarMateItem MATE_CYLINDRICAL = new BTToolbarMateItem(
            R.string.toolbar_mate_cylindrical,
            R.drawable.ic_cylindrical,
            BTAssemblyMateType.CYLINDRICAL);

    public static final BTToolbarMateItem MATE_FASTENED = new BTToolbarMateItem(
            R.string.toolbar_mate_fastened,
            R.drawable.ic_fastened,
            BTAssemblyMateType.FASTENED);

    /**
     * The pin entry uses PIN_SLOT, so its mate kind text is PIN_SLOT, not PIN.
     */
    public static final BTToolbarMateItem MATE_PIN = new BTToolbarMateItem(
            R.string.toolbar_mate_pin,
            R.drawable.ic_pin_slot,
            BTAssemblyMateType.PIN_SLOT);

    public static final BTToolbarMateItem MATE_PLANAR = new BTToolbarMateItem(
            R.string.toolbar_mate_planar,
            R.drawable.ic_planar,
            BTAssemblyMateType.PLANAR);

    public static final BTToolbarMateItem MATE_REVOLUTE = new BTToolbarMateItem(
            R.string.toolbar_mate_revolute,
            R.drawable.ic_revolute,
            BTAssemblyMateType.REVOLUTE);

    public static final BTToolbarMateItem MATE_SLIDER = new BTToolbarMateItem(
            R.string.toolbar_mate_slider,
            R.drawable.ic_slider,
            BTAssemblyMateType.SLIDER);

    public static final BTToolbarMateItem MATE_PARALLEL = new BTToolbarMateItem(
            R.string.toolbar_mate_parallel,
            R.drawable.ic_parallel,
            BTAssemblyMateType.PARALLEL);

    private final BTAssemblyMateType mateType_;
    private final BTJsonToolId toolId_;


    private BTToolbarMateItem(
            int aNameRes,
            int aToolbarIconRes,
            BTAssemblyMateType aMateType)
    {
        super(aNameRes, aToolbarIconRes);

        mateType_ = aMateType;
        // This runs after mateType_ is set, because getMateType dereferences it. For MATE_BALL it
        // builds BTJsonToolId(MATE.toString(), "BALL").
        toolId_ = new BTJsonToolId(getFullFeatureType().toString(), getMateType());
    }

    /**
     * Returns the enum constant's name, since BTAssemblyMateType does not override toString.
     */
    public String getMateType()
    {
        return mateType_.toString();
    }

    @Override
    public BTFullFeatureType getFullFeatureType() {
        return BTFullFeatureType.MATE;
    }

    @Override
    public BTJsonToolId getJsonId() {
        return toolId_;
    }

}
