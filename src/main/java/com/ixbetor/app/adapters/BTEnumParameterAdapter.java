/*
 * Lists the visible options of an enum parameter and marks the one at the model's selected index.
 * Row text comes from the model's visible option names, and a tap sets the model's value from the
 * visible options list at the same position, so the two lists must stay aligned. After setting the
 * value, the adapter calls the close handler so that the owner can dismiss the list.
 */
package com.ixbetor.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.models.parameter.BTEnumParameterModel;
import com.pelratia.app.databinding.EditorParameterEnumRowBinding;

public class BTEnumParameterAdapter extends RecyclerView.Adapter<BTEnumParameterAdapter.ViewHolder> {

    private EnumParameterCloseHandler closeHandler_;
    public interface EnumParameterCloseHandler {
        void onEnumParameterListClosed();
    }

    /**
     * Source of row count, row names and the selected index; the adapter keeps no copy of its own.
     */
    private BTEnumParameterModel model_;
    public BTEnumParameterAdapter(Context context, BTEnumParameterModel model,
                           EnumParameterCloseHandler closeHandler) {
        model_ = model;
        closeHandler_ = closeHandler;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public EditorParameterEnumRowBinding binding_;

        public ViewHolder(EditorParameterEnumRowBinding binding) {
            super(binding.getRoot());
            binding_ = binding;
        }
    }

    @Override
    public BTEnumParameterAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        EditorParameterEnumRowBinding binding = EditorParameterEnumRowBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        ViewHolder vh = new ViewHolder(binding);
        return vh;
    }

    @Override
    public void onBindViewHolder(final BTEnumParameterAdapter.ViewHolder viewHolder,
                                 final int position) {
        // - replace the contents of the view with that element
        String enumName = getItem(position);
        viewHolder.binding_.editorParameterEnumValue.setText(enumName);
        // The selection mark is INVISIBLE rather than GONE on the other rows, so every row keeps
        // the same layout.
        if (model_.getSelectedValueIndex() == position) {
            viewHolder.binding_.editorParameterEnumSelectedButton.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding_.editorParameterEnumSelectedButton.setVisibility(View.INVISIBLE);
        }

        viewHolder.binding_.editorParameterEnumRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures the bind-time position and indexes the visible options
                // with it, then reports the list as closed.
                model_.setValue(model_.getVisibleEnumOptions().get(position));
                closeHandler_.onEnumParameterListClosed();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the visible names, not all options, so hidden options never appear as
        // rows.
        return model_.getVisibleEnumOptionNames().size();
    }

    /**
     * Returns null for an index outside the visible names instead of throwing.
     */
    private String getItem(int index) {
        String resVal = null;
        if (index >= 0 && index < getItemCount()) {
            resVal =  model_.getVisibleEnumOptionNames().get(index);
        }
        return resVal;
    }

    public BTEnumParameterModel getEnumParameterModel() {
        return model_;
    }
}
