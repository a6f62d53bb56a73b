/*
 * Supplies feature-specific icons to the shared insertable list adapter, which handles everything
 * else. A feature-type item gets a text abbreviation of its feature type name, and any other item
 * gets the custom-feature thumbnail.
 */
package com.ixbetor.app.adapters;

import android.app.Activity;
import android.view.View;

import com.ixbetor.app.models.assembly.BTInsertableDisplay;
import com.ixbetor.app.toolbar.BTCustomToolbarItem;
import com.pelratia.app.R;

import java.util.List;

public class BTFeatureInsertableAdapter extends BTBaseInsertableAdapter<BTInsertableDisplay> {
    /**
     * Passes the activity, the items and the click handler unchanged to the base adapter.
     */
    public BTFeatureInsertableAdapter(Activity activity, List<BTInsertableDisplay> insertables,
                                    InsertableClickHandler<BTInsertableDisplay> insertableClickHandler) {
        super(activity, insertables, insertableClickHandler);
    }

    @Override
    protected void createIcon(final BTInsertableDisplay insertable, BTBaseInsertableAdapter<BTInsertableDisplay>.ViewHolder viewHolder) {
        // TYPE_FEATURE_TYPE shows a text abbreviation derived from the feature type name. Any other type
        // shows the generic custom-feature thumbnail. Only the chosen view is made visible here.
        if (insertable.getType() == BTInsertableDisplay.TYPE_FEATURE_TYPE) {
            String featureAbbr =  BTCustomToolbarItem.getIconAbbreviationForFeatureName(insertable.getFeatureSpec().getFeatureTypeName());
            viewHolder.getToolIcon().setText(featureAbbr);
            viewHolder.getToolIcon().setVisibility(View.VISIBLE);
        } else {
            viewHolder.getFeatureStudioThumbnail().setImageResource(R.drawable.ic_custom_features);
            viewHolder.getFeatureStudioThumbnail().setVisibility(View.VISIBLE);
        }
    }
}
