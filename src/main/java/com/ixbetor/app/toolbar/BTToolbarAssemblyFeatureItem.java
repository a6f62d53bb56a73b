/*
 * Defines the two assembly pattern toolbar items, linear and circular. Both report
 * ASSEMBLY_PATTERN as their full feature type, which BTToolSet uses for its feature spec check.
 * Each item's json tool id is built from its detailed feature type and its mate type name.
 */
package com.ixbetor.app.toolbar;

import com.ixbetor.app.models.BTFullFeatureType;
import com.pelratia.app.R;

public class BTToolbarAssemblyFeatureItem extends BTNormalToolbarItem implements BTToolbarFeature, BTJsonToolIdProvider {

    public static final BTToolbarAssemblyFeatureItem ASSEMBLY_LINEAR_PATTERN = new BTToolbarAssemblyFeatureItem(
            R.string.toolbar_assembly_linear_pattern, R.drawable.ic_toolbar_assembly_linear_pattern, BTAssemblyMateType.LINEAR);
    public static final BTToolbarAssemblyFeatureItem ASSEMBLY_CIRCULAR_PATTERN = new BTToolbarAssemblyFeatureItem(
            R.string.toolbar_assembly_circular_pattern, R.drawable.ic_toolbar_assembly_circular_pattern, BTAssemblyMateType.CIRCULAR);

    // The names are part of the json tool ids
    private enum BTAssemblyMateType {
        LINEAR,
        CIRCULAR
    }

    private final BTAssemblyMateType mateType_;
    private final BTJsonToolId toolId_;

    private BTToolbarAssemblyFeatureItem(int nameResourceId, int drawableId, BTAssemblyMateType mateType) {
        super(nameResourceId, drawableId);
        mateType_ = mateType;
        // Built after mateType_ is assigned, because both getDetailedFeatureType and getMateType
        // read it. Switching on a null enum would throw.
        toolId_ = new BTJsonToolId(getDetailedFeatureType().toString(), getMateType());
    }

    /**
     * Returns the constant name, LINEAR or CIRCULAR, which is the second part of the json tool id.
     */
    public String getMateType() {
        return mateType_.toString();
    }

    @Override
    public BTFullFeatureType getFullFeatureType() {
        return BTFullFeatureType.ASSEMBLY_PATTERN;
    }

    public BTFullFeatureType getDetailedFeatureType() {
        switch(mateType_) {
            case LINEAR:
                return BTFullFeatureType.ASSEMBLY_LINEAR_PATTERN;
            case CIRCULAR:
                return BTFullFeatureType.ASSEMBLY_CIRCULAR_PATTERN;
        }
        // The compiler requires a return after the switch, even though both constants are handled
        // above.
        return BTFullFeatureType.ASSEMBLY_PATTERN;
    }

    @Override
    public BTJsonToolId getJsonId() {
        return toolId_;
    }
}
