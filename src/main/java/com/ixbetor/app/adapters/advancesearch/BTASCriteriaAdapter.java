/*
 * Shows a list of filter properties as checkboxes, one row per BTFilterProperty, labelled with the
 * property's label and checked from its temporary selection flag. A click writes the checkbox's
 * new state back into that same property object and then redraws every row, so the list passed in
 * is both the source and the store of the pending choices.
 */
package com.ixbetor.app.adapters.advancesearch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.rest.data.BTFilterProperty;
import com.pelratia.app.databinding.AddcriteriaListBinding;

import java.util.List;

public class BTASCriteriaAdapter extends RecyclerView.Adapter<BTASCriteriaAdapter.CriteriaViewHolder> {
    /**
     * Held by reference, so clicks change the caller's own property objects.
     */
    private List<BTFilterProperty> criteriaList;

    public BTASCriteriaAdapter(List<BTFilterProperty> collections) {
        this.criteriaList = collections;
    }

    @Override
    public CriteriaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final AddcriteriaListBinding binding = AddcriteriaListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new CriteriaViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final CriteriaViewHolder holder, int position) {
        final BTFilterProperty filterProperty = criteriaList.get(position);
        holder.binding_.checkboxCriteria.setText(filterProperty.getLabel());
        holder.binding_.checkboxCriteria.setChecked(filterProperty.isSelectedTemp());
        // A click listener rather than a checked-change listener, so the setChecked call during
        // binding never writes back into the property.
        holder.binding_.checkboxCriteria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckBox checkBox = (CheckBox) view;
                filterProperty.setSelectedTemp(checkBox.isChecked());
                // Refreshes every row after each toggle, redrawing all checkboxes from the stored
                // flags.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return criteriaList.size();
    }

    public static class CriteriaViewHolder extends RecyclerView.ViewHolder {

        private AddcriteriaListBinding binding_;

        CriteriaViewHolder(AddcriteriaListBinding binding) {
            super(binding.getRoot());
            binding_ = binding;

        }
    }
}
