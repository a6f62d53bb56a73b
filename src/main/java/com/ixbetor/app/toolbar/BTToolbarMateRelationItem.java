/*
 * Defines the mate-relation toolbar entries as a closed set of public constants, each reporting
 * feature type MATE_RELATION. The tool id joins that type's string with the relation kind's name.
 * It is built once in the private constructor and then returned unchanged by getJsonId.
 */
package com.ixbetor.app.toolbar;

import com.ixbetor.app.models.BTFullFeatureType;
import com.pelratia.app.R;

public class BTToolbarMateRelationItem extends BTNormalToolbarItem implements BTToolbarFeature,
        BTJsonToolIdProvider {

    private enum BTAssemblyMateRelationType {
        GEAR,
        RACK_AND_PINION,
        SCREW,
        LINEAR,
        CREATE_PART_STUDIO_IN_CONTEXT
    }

    public static final BTToolbarMateRelationItem GEAR = new BTToolbarMateRelationItem(
            R.string.toolbar_mate_relation_gear,
            R.drawable.ic_gear,
            BTAssemblyMateRelationType.GEAR);

    public static final BTToolbarMateRelationItem RACK_AND_PINION = new BTToolbarMateRelationItem(
            R.string.toolbar_mate_relation_rack_pinion,
            R.drawable.ic_rack_and_pinion,
            BTAssemblyMateRelationType.RACK_AND_PINION);

    public static final BTToolbarMateRelationItem SCREW = new BTToolbarMateRelationItem(
            R.string.toolbar_mate_relation_screw,
            R.drawable.ic_screw,
            BTAssemblyMateRelationType.SCREW);

    public static final BTToolbarMateRelationItem LINEAR = new BTToolbarMateRelationItem(
            R.string.toolbar_mate_relation_linear,
            R.drawable.ic_linear,
            BTAssemblyMateRelationType.LINEAR);

    /**
     * This entry also reports MATE_RELATION like the others, so its tool id pairs that feature
     * type with the text CREATE_PART_STUDIO_IN_CONTEXT.
     */
    public static final BTToolbarMateRelationItem CREATE_PART_STUDIO_IN_CONTEXT =
            new BTToolbarMateRelationItem(
                    R.string.menu_create_part_studio_in_context_short,
                    R.drawable.ic_create_partstudio_incontext,
                    BTAssemblyMateRelationType.CREATE_PART_STUDIO_IN_CONTEXT);

    private final BTAssemblyMateRelationType mateRelationType_;
    private final BTJsonToolId toolId_;


    private BTToolbarMateRelationItem(
            int aNameRes,
            int aToolbarIconRes,
            BTAssemblyMateRelationType aMateRelationType)
    {
        super(aNameRes, aToolbarIconRes);

        mateRelationType_ = aMateRelationType;
        // This must come after mateRelationType_ is assigned, because getMateRelationType reads
        // it. For RACK_AND_PINION the second argument is the text RACK_AND_PINION.
        toolId_ = new BTJsonToolId(getFullFeatureType().toString(), getMateRelationType());
    }

    /**
     * Yields the enum constant's name, since the private enum has no toString override.
     */
    public String getMateRelationType()
    {
        return mateRelationType_.toString();
    }

    @Override
    public BTFullFeatureType getFullFeatureType() {
        return BTFullFeatureType.MATE_RELATION;
    }

    @Override
    public BTJsonToolId getJsonId() {
        return toolId_;
    }
}
