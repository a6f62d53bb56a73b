/*
 * Lists value filters as checkboxes labelled with each filter's value and checked from its
 * temporary selection flag, recording every check change back into that filter. The list is kept
 * by reference, so selections land in the caller's objects without any callback or refresh.
 */
package com.ixbetor.app.adapters.advancesearch;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.rest.data.BTValueFilter;
import com.pelratia.app.databinding.AddcriteriaListBinding;

import java.util.List;

public class BTASCriteriaTypeListAdapter extends RecyclerView.Adapter<BTASCriteriaTypeListAdapter.CriteriaTypeListHolder> {
    private List<BTValueFilter> valueFilterList;

    public BTASCriteriaTypeListAdapter(List<BTValueFilter> valueFilterList) {
        this.valueFilterList = valueFilterList;
    }

    @Override
    public CriteriaTypeListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final AddcriteriaListBinding binding = AddcriteriaListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new CriteriaTypeListHolder(binding);
    }

    @Override
    public void onBindViewHolder(final CriteriaTypeListHolder holder, int position) {
        final BTValueFilter valueFilter = valueFilterList.get(position);
        holder.binding_.checkboxCriteria.setText(valueFilter.getValue());
        // Detach the previous listener first: a recycled holder still carries the listener for its
        // old filter, and the setChecked call below would otherwise fire it and overwrite that old
        // filter's flag with this row's state.
        holder.binding_.checkboxCriteria.setOnCheckedChangeListener(null);
        holder.binding_.checkboxCriteria.setChecked(valueFilter.isSelectedTemp());
        // Any later change to the box updates only this row's filter; no redraw is requested.
        holder.binding_.checkboxCriteria.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean selected) {
                valueFilter.setSelectedTemp(selected);
            }
        });
    }

    @Override
    public int getItemCount() {
        return valueFilterList.size();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class CriteriaTypeListHolder extends RecyclerView.ViewHolder {

        private AddcriteriaListBinding binding_;

        CriteriaTypeListHolder(AddcriteriaListBinding binding) {
            super(binding.getRoot());
            binding_ = binding;

        }
    }
}
