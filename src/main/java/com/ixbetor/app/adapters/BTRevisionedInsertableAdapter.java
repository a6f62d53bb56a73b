/*
 * Adapts insertable items so each label shows the part number followed by its revision in
 * parentheses. If either value is missing, the label falls back to the item name. Views come from
 * the parent's four-argument getView with true, and the revision button is always reported
 * visible.
 */
package com.ixbetor.app.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.ixbetor.app.models.assembly.BTInsertableDisplay;

import java.util.List;

/**
 * An insertable adapter which shows part numbers together with their revisions.
 */
public class BTRevisionedInsertableAdapter<T extends BTInsertableDisplay> extends BTPartInsertableAdapter<T> {

    public BTRevisionedInsertableAdapter(Activity activity, List<T> data, InsertableClickHandler<T> clickHandler) {
        super(activity, data, clickHandler);
    }

    @Override
    protected String getDisplayText(T item)
    {
        // Both parts are needed. Part number "P-100" with revision "B" gives "P-100 (B)", while a
        // null revision gives getName().
        if (item.getPartNumber() == null || item.getRevision() == null)
            return item.getName();
        return item.getPartNumber() + " (" + item.getRevision() + ")";
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent, true);
    }

    @Override
    protected boolean isRevisionButtonVisible() { return true; }
}
