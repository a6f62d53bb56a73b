/*
 * Lists an array parameter's display names and lets the user delete, open or add items. There can
 * be more display names than items. Rows whose position is below the item count are real items and
 * show a delete button, while any later row acts as an add row. Each change goes through the
 * model, and then updateDisplayNames refills the adapter's names. Each row's holder keeps the
 * position it was last bound to, so its click handlers act on that row.
 */
package com.ixbetor.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.ixbetor.app.models.parameter.BTArrayParameterModel;
import com.ixbetor.serialize.bsedit.BTMArrayParameterItem;
import com.pelratia.app.R;
import com.pelratia.app.databinding.QuerylistItemBinding;

import java.util.List;

public class BTArrayParameterAdapter extends ArrayAdapter<String> {

    private BTArrayParameterModel parameterModel;

    public BTArrayParameterAdapter(Context context, BTArrayParameterModel parameterModel) {
        super(context, R.layout.querylist_item, parameterModel.getDisplayNames());
        this.parameterModel = parameterModel;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, so the row root's layout params from XML are not applied.
            QuerylistItemBinding binding = QuerylistItemBinding.inflate(LayoutInflater.from(getContext()));
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }
        // Holders are reused across rows, so the position must be refreshed on every bind for the
        // click handlers.
        holder.setPosition(position);

        holder.binding.querylistItemTitle.setText(getItem(position));

        // Only real items can be deleted; INVISIBLE rather than GONE keeps the button's space so
        // titles stay aligned.
        if (position < parameterModel.getItems().size()) {
            holder.binding.querylistItemDeleteButton.setVisibility(View.VISIBLE);
        } else {
            holder.binding.querylistItemDeleteButton.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    public BTArrayParameterModel getArrayParameterModel() {
        return parameterModel;
    }

    /**
     * Replaces the model and refills the names at once, so the shown rows match the new model.
     */
    public void setArrayParameterModel(BTArrayParameterModel parameterModel) {
        this.parameterModel = parameterModel;
        updateDisplayNames();
    }

    private void updateDisplayNames() {
        clear();
        addAll(parameterModel.getDisplayNames());
        notifyDataSetChanged();
    }

    /**
     * Reads straight from the model, so titles follow the model even before the adapter's own copy
     * is refilled.
     */
    @Override
    public String getItem(int index) { return parameterModel.getDisplayNames().get(index); }

    class ViewHolder {
        private QuerylistItemBinding binding;
        private int position;

        public ViewHolder(QuerylistItemBinding binding) {
            this.binding = binding;
            setUpListeners();
        }

        private void setUpListeners() {
            binding.querylistItemDeleteButton.setOnClickListener(v -> {
                List<BTMArrayParameterItem> parameterItems = BTArrayParameterAdapter.this.parameterModel.getItems();
                // A position at or past the item count belongs to the add row, so delete does
                // nothing there.
                if (position < parameterItems.size()) {
                    BTMArrayParameterItem arrayItem = parameterItems.get(position);
                    BTArrayParameterAdapter.this.parameterModel.removeItem(arrayItem);
                    BTArrayParameterAdapter.this.updateDisplayNames();
                }
            });
            binding.querylistItemContainer.setOnClickListener(v -> {
                List<BTMArrayParameterItem> parameterItems = BTArrayParameterAdapter.this.parameterModel.getItems();
                // Example: with 2 items and 3 display names, tapping position 2 adds an item and
                // refreshes, while positions 0 and 1 open their items.
                if (position < parameterItems.size()) {
                    BTArrayParameterAdapter.this.parameterModel.openItemAtIndex(position);
                } else {
                    BTArrayParameterAdapter.this.parameterModel.addArrayItem();
                    BTArrayParameterAdapter.this.updateDisplayNames();
                }
            });
        }

        void setPosition(int position) {
            this.position = position;
        }
    }
}
