/*
 * Lists state names as checkboxes and keeps a separate list of selected names in step with taps. A
 * row is checked when its name is in the selected list, and a tap adds the name at most once or
 * removes it. Both lists are the caller's own, so the caller reads the outcome from the selected
 * list directly.
 */
package com.ixbetor.app.adapters.advancesearch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelratia.app.databinding.AddcriteriaListBinding;

import java.util.ArrayList;

public class BTASStateSelectorAdapter extends RecyclerView.Adapter<BTASStateSelectorAdapter.SateViewHolder>{
    private ArrayList<String> stateList;
    private ArrayList<String> selectedList;

    public BTASStateSelectorAdapter(ArrayList<String> stateList, ArrayList<String> selectedList) {
        this.stateList = stateList;
        this.selectedList = selectedList;
    }

    @Override
    public SateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final AddcriteriaListBinding binding = AddcriteriaListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new SateViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final SateViewHolder holder, final int position) {
        holder.binding_.checkboxCriteria.setText(String.valueOf(stateList.get(position)));
        // Reset first because holders are recycled; without it a row could keep the checked state
        // of the name it showed before.
        holder.binding_.checkboxCriteria.setChecked(false);

        // The isEmpty test only short-circuits; contains alone gives the same result.
        if (!selectedList.isEmpty() && selectedList.contains(stateList.get(position))) {
            holder.binding_.checkboxCriteria.setChecked(true);
        }

        holder.binding_.checkboxCriteria.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                String state = String.valueOf(stateList.get(position));
                if (holder.binding_.checkboxCriteria.isChecked()) {
                     // Adds the name only if absent, so repeated taps never stack duplicates.
                     if (!selectedList.contains(state)) {
                         selectedList.add(state);
                     }
                } else {
                    // remove drops the first equal entry; with no match the list is left
                    // unchanged.
                    selectedList.remove(state);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return stateList.size();
    }

    class SateViewHolder extends RecyclerView.ViewHolder {

        public AddcriteriaListBinding binding_;

        SateViewHolder(AddcriteriaListBinding binding) {
            super(binding.getRoot());
            binding_ = binding;
        }
    }
}
