/*
 * Provides the single tangent geometry-mate toolbar entry, which reports feature type
 * GEOMETRY_MATE. Its JSON tool id pairs that feature type's string with the private enum's
 * constant name and is computed once in the private constructor.
 */
package com.ixbetor.app.toolbar;

import com.ixbetor.app.models.BTFullFeatureType;
import com.pelratia.app.R;

public class BTToolbarGeometryMateItem extends BTNormalToolbarItem implements BTJsonToolIdProvider,
        BTToolbarFeature {

    private enum BTGeometryMateType {
        TANGENT
    }

    public static final BTToolbarGeometryMateItem TANGENT_GEOMETRY_MATE =
            new BTToolbarGeometryMateItem(
                    R.string.toolbar_geometry_mate,
                    R.drawable.ic_toolbar_geomtery_mate,
                    BTGeometryMateType.TANGENT);

    private final BTGeometryMateType geometryMateType_;
    private final BTJsonToolId toolId_;


    private BTToolbarGeometryMateItem(
            int aNameRes,
            int aToolbarIconRes,
            BTGeometryMateType geometryMateType_)
    {
        super(aNameRes, aToolbarIconRes);

        this.geometryMateType_ = geometryMateType_;

        // geometryMateType_ must be assigned before this line. For TANGENT the second argument is
        // the text TANGENT, since the enum does not override toString.
        toolId_ = new BTJsonToolId(getFullFeatureType().toString(), getGeometryMateType());
    }

    @Override
    public BTJsonToolId getJsonId() {
        return toolId_;
    }

    private String getGeometryMateType() {
        return geometryMateType_.toString();
    }


    @Override
    public BTFullFeatureType getFullFeatureType() {
        return BTFullFeatureType.GEOMETRY_MATE;
    }
}
