/*
 * Pairs a string resource with a drawable resource for a toolbar entry and uses the drawable as
 * the entry's id. Shared constants cover the construction, import and custom feature entries.
 */
package com.ixbetor.app.toolbar;

import com.pelratia.app.R;

/**
 * Toolbar item with a name resource and a drawable.
 */
public class BTNormalToolbarItem extends BTToolbarItem {

    public static final BTNormalToolbarItem CONSTRUCTION = new BTNormalToolbarItem(R.string.toolbar_sketch_construction, R.drawable.ic_sketch_construction_button);
    public static final BTNormalToolbarItem IMPORT = new BTNormalToolbarItem(R.string.toolbar_import, R.drawable.ic_assembly_insert_button);
    public static final BTNormalToolbarItem ADD_FEATURE = new BTNormalToolbarItem(R.string.add_custom_features,
            R.drawable.ic_add_feature_type);
    public static final BTNormalToolbarItem ADD_ENTERPRISE_CUSTOM_FEATURE = new BTNormalToolbarItem(R.string.add_enterprise_custom_features,
            R.drawable.ic_add_enterprise_custom_feature);

    protected final int nameResource_;
    protected final int drawableId_;

    public BTNormalToolbarItem(int nameResource, int drawableId) {
        nameResource_ = nameResource;
        drawableId_ = drawableId;
    }

    public int getDrawableId() {
        return drawableId_;
    }

    @Override
    public int getId() {
        // The id is the drawable, not the name, so two items built with the same drawable report
        // the same id.
        return drawableId_;
    }

    public int getNameResource() {
        return nameResource_;
    }
}
