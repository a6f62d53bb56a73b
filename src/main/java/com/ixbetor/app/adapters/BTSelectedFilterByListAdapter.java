/*
 * Lists the values currently selected in a product-structure filter model, each with a remove
 * button. The count and row text are read straight from the model's selected list on every call.
 * Removing a row edits that list and, except for the "Types" filter, returns the value to the
 * model's search results. It then passes the model back to the dialog fragment through
 * updateProductStructureFilterModel.
 */
package com.ixbetor.app.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.fragments.productstructure.BTProductStructureFilterDialogFragment;
import com.ixbetor.app.models.productStructure.BTProductStructureFilterModel;
import com.pelratia.app.databinding.PsFilterCellLayoutBinding;

/** A RecyclerView.Adapter which provides the selected properties/values for filtering by a property */
public class BTSelectedFilterByListAdapter extends RecyclerView.Adapter<BTBaseRecyclerViewHolder> {

    private final BTProductStructureFilterDialogFragment context_;
    /**
     * Shared with the fragment. Removals change this same object, and the adapter reads from it on
     * every call, so nothing is cached.
     */
    private BTProductStructureFilterModel productStructureFilterModel_;

    public BTSelectedFilterByListAdapter(final BTProductStructureFilterDialogFragment context,
                                         BTProductStructureFilterModel productStructureFilterModel){
        context_ = context;
        productStructureFilterModel_ = productStructureFilterModel;
    }

    @NonNull
    @Override
    public BTBaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PsFilterCellLayoutBinding binding =
                PsFilterCellLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SelectedFilterPropertyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BTBaseRecyclerViewHolder holder, int position) {
        SelectedFilterPropertyViewHolder viewHolder = (SelectedFilterPropertyViewHolder) holder;
        viewHolder.binding_.filterName.setText(getItem(position));
    }

    @Override
    public int getItemCount() {
        return productStructureFilterModel_.getSelectedType().size();
    }

    /**
     * No bounds check. The position must be inside the selected list.
     */
    private String getItem(int position) {
        return productStructureFilterModel_.getSelectedType().get(position);
    }

    /** Removes a selected filter from the model and, unless filtering by type, adds it back to the search results */
    private void removeSelectedFilter(int pos) {
        // Except when the filter type is exactly "Types", a removed value goes back into the
        // search results so it can be chosen again.
        if(!TextUtils.equals(productStructureFilterModel_.getFilterType(), "Types")) {
            // Must run before the remove below, because after it the same position names a
            // different value or none.
            productStructureFilterModel_.getSearchResultArray().add(getItem(pos));
        }
        productStructureFilterModel_.getSelectedType().remove(pos);
        // Hands the changed model to the fragment, which is where the list is refreshed.
        context_.updateProductStructureFilterModel(productStructureFilterModel_);
    }

    private class SelectedFilterPropertyViewHolder extends BTBaseRecyclerViewHolder {

        private final PsFilterCellLayoutBinding binding_;

        public SelectedFilterPropertyViewHolder(PsFilterCellLayoutBinding binding) {
            super(binding.getRoot());
            binding_ = binding;
            binding.removeFilter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                // The position is asked for inside onClick, at tap time, not captured when the
                // holder was created.
                removeSelectedFilter(getViewPosition());
                }
            });
        }
    }
}
