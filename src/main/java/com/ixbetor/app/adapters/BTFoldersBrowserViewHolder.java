/*
 * Binds one folder row as a radio button labelled with the folder name and indented by its depth,
 * taking its checked state from the owning SingleSelectable at bind time. A click marks the button
 * and reports the holder's adapter position back, so the adapter can move the single check and
 * refresh the old and new rows.
 */
package com.ixbetor.app.adapters;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.ixbetor.app.application.BTApplication;
import com.pelratia.app.R;

class BTFoldersBrowserViewHolder extends BTBaseRecyclerViewHolder {

    private final RadioButton folderSelectionButton_;
    private final SingleSelectable singleSelectable_;

    public BTFoldersBrowserViewHolder(LinearLayout v,
            SingleSelectable singleSelectable) {
        super(v);
        folderSelectionButton_ = (RadioButton) v.findViewById(R.id.folder_selection_button);
        singleSelectable_ = singleSelectable;
    }

    public void bind(final BTFoldersBrowserAdapter.BTFolderDisplay folder)
    {
        folderSelectionButton_.setText(folder.getName());
        // The checked state is read on each bind because recycled holders keep the state of their
        // previous row.
        folderSelectionButton_.setChecked(singleSelectable_.isItemChecked(getAdapterPosition()));
        folderSelectionButton_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked right away for immediate feedback; the adapter then refreshes the
                // previously checked row.
                folderSelectionButton_.setChecked(true);
                singleSelectable_.setItemChecked(getAdapterPosition());
            }
        });


        final Resources resources = BTApplication.getContext().getResources();
        // One padding unit per level plus one, so depth 0 gets one unit and depth 2 gets three.
        final float padding = resources.getDimension(R.dimen.folder_list_padding) * (folder.getDepth() + 1);
        itemView.setPaddingRelative((int) padding, 0, 0, 0);

    }

    public interface SingleSelectable {
        void setItemChecked(int position);
        boolean isItemChecked(int position);
    }

}
