/*
 * View holder for the row whose button calls addArrayItem on the owning MultiLevelListAdapter. The
 * click listener is attached once in the constructor, so each tap goes straight to the adapter.
 * setViewOnly(true) disables the button, while passing false only records the flag and leaves the
 * button's enabled state unchanged.
 */
package com.ixbetor.app.adapters.multilevellist;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratia.app.databinding.ArrayItemAddProfileBinding;

/**
 * The holder for the button that adds an item to the array item list
 *
 */

public class ViewHolderAddProfileLevel1 extends RecyclerView.ViewHolder {

    private final ArrayItemAddProfileBinding binding_;
    private MultiLevelListAdapter adapter_;
    private boolean viewOnly_;

    public ViewHolderAddProfileLevel1(final View itemView, final ArrayItemAddProfileBinding binding, MultiLevelListAdapter adapter ) {
        super( itemView );
        binding_ = binding;
        adapter_ = adapter;

        binding_.querylistItemTitle.setOnClickListener( view -> {
                adapter_.addArrayItem();
        });

    }

    public AppCompatButton getAddProfileButton(){ return binding_.querylistItemTitle; }

    public boolean isViewOnly() {
        return viewOnly_;
    }

    public void setViewOnly(boolean viewOnly_) {
        this.viewOnly_ = viewOnly_;
        if(viewOnly_)
            binding_.querylistItemTitle.setEnabled(false);
    }
}
