/*
 * Backs a list of collaborators, one row each, using a row binding in place of the layout passed
 * to the superclass. Row views are reused: a new row is inflated only when no recycled view is
 * given, and its binding holder is stored in the view's tag. Each bind colours a badge through
 * BTCollaboratorBadgeUtil from the entry and sets the user name.
 */
package com.ixbetor.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.ixbetor.app.utils.BTCollaboratorBadgeUtil;
import com.ixbetor.serialize.ui.collaboration.BTUiClientEntry;
import com.pelratia.app.databinding.FeatureCollaboratorRowBinding;

import java.util.List;

public class BTCollaboratorAdapter extends ArrayAdapter<BTUiClientEntry> {


    public BTCollaboratorAdapter(Context context, List<BTUiClientEntry> objects) {
        // The simple list item layout only satisfies the ArrayAdapter constructor; getView
        // inflates its own row layout.
        super(context, android.R.layout.simple_list_item_1, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        ViewHolder holder;
        if (v != null) {
            // A recycled view always carries the ViewHolder set in its tag when it was first
            // inflated.
            holder = (ViewHolder) v.getTag();
        } else {
            // If this is a new row view inflate it
            FeatureCollaboratorRowBinding binding = FeatureCollaboratorRowBinding.inflate(LayoutInflater.from(getContext()));
            v = binding.getRoot();
            holder = new ViewHolder(binding);
            // Cache the holder to make reattaching view faster in later calls
            v.setTag(holder);
        }
        BTUiClientEntry entry = getItem(position);
        BTCollaboratorBadgeUtil.setupIndividualBadge(holder.binding_.featureCollaboratorColor, entry);

        String name = entry.getUserName();
        holder.binding_.featureCollaboratorName.setText(name);
        return v;
    }

    static class ViewHolder {
        FeatureCollaboratorRowBinding binding_;

        public ViewHolder(FeatureCollaboratorRowBinding binding) {
            binding_ = binding;
        }
    }
}
