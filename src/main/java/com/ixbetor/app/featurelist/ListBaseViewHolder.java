package com.ixbetor.app.featurelist;

import android.view.View;

import com.ixbetor.app.adapters.BTBaseRecyclerViewHolder;
import com.ixbetor.app.models.BTListItem;

/**
 * List view holder that most subclasses should start from.
 */
public class ListBaseViewHolder<T extends BTListItem> extends BTBaseRecyclerViewHolder
{
    public ListBaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Subclasses must call this so the tag always tracks the bound item.
     */
    public void bindTo(T item, int position) {
        setTag(item);
    }

    // The tag keeps track of which item(FeatureModel, GroupHeader, etc.) this holder is supposed to be displaying.
    public Object getTag() {
        return itemView.getTag();
    }

    /**
     * Uses the unkeyed tag, separate from keyed tags such as TAG_BACKGROUND.
     */
    private void setTag(Object object) {
        itemView.setTag(object);
    }
}
