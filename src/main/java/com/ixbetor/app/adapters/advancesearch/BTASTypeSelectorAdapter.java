/*
 * Lists type names as checkboxes and mirrors taps into a caller-owned list of selected names. A
 * row starts checked when its name is already in that list; checking adds the name if missing and
 * unchecking removes it, so the caller reads the selection straight from the list it passed in.
 */
package com.ixbetor.app.adapters.advancesearch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelratia.app.databinding.AddcriteriaListBinding;

import java.util.ArrayList;

public class BTASTypeSelectorAdapter extends RecyclerView.Adapter<BTASTypeSelectorAdapter.TypeSelectorViewHolder> {
    private ArrayList<String> typeList;
    /**
     * Shared with the caller: the adapter reads it to check rows and writes each tap into it.
     */
    private ArrayList<String> selectedList;


    public BTASTypeSelectorAdapter(ArrayList<String> typeList, ArrayList<String> selectedList) {
        this.typeList = typeList;
        this.selectedList = selectedList;
    }

    @Override
    public TypeSelectorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final AddcriteriaListBinding binding = AddcriteriaListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new TypeSelectorViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final TypeSelectorViewHolder holder, final int position) {
        holder.binding_.checkboxCriteria.setText(String.valueOf(typeList.get(position)));
        // Cleared before the lookup because a recycled holder may still show the check from its
        // previous type.
        holder.binding_.checkboxCriteria.setChecked(false);

        if (!selectedList.isEmpty() && selectedList.contains(typeList.get(position))) {
            holder.binding_.checkboxCriteria.setChecked(true);
        }

        holder.binding_.checkboxCriteria.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // Read at tap time with the position captured during bind; despite its name the
                // variable holds a type name.
                String state = String.valueOf(typeList.get(position));
                if (holder.binding_.checkboxCriteria.isChecked()) {
                    // The contains check keeps each name in the list at most once.
                    if (!selectedList.contains(state)) {
                        selectedList.add(state);
                    }
                } else {
                    // Removes the first matching entry; no match leaves the list as it was.
                    selectedList.remove(state);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return typeList.size();
    }

    class TypeSelectorViewHolder extends RecyclerView.ViewHolder {

        public AddcriteriaListBinding binding_;

        TypeSelectorViewHolder(AddcriteriaListBinding binding) {
            super(binding.getRoot());

            binding_ = binding;
        }
    }
}
