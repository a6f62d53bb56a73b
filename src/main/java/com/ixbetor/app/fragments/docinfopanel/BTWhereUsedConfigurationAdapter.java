/*
 * Binds a list of where-used configuration entries to list rows, choosing each row's layout from
 * the entry's numeric type. Type 1 entries get a checkbox row, ticked when the value reads "true"
 * in any letter case. Other types get a name and value row, with units appended for type 3. The
 * list reference is held as given, and setConfiguration swaps it and redraws every row.
 */
package com.ixbetor.app.fragments.docinfopanel;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.rest.data.BTWhereUsedConfiguration;
import com.pelratia.app.R;

import java.util.List;

public class BTWhereUsedConfigurationAdapter extends RecyclerView.Adapter {

    /**
     * May be null; getItemCount then reports zero rows.
     */
    private List<BTWhereUsedConfiguration> selectedConfiguration_;

    public BTWhereUsedConfigurationAdapter(List<BTWhereUsedConfiguration> selectedConfiguration) {
        selectedConfiguration_ = selectedConfiguration;
    }

    @Override
    public int getItemCount() {
        return (selectedConfiguration_ != null) ? selectedConfiguration_.size() : 0;
    }

    /**
     * Create view holder for boolean type having checkbox
     **/
    public class CheckboxViewHolder extends RecyclerView.ViewHolder {

        CheckBox checkBox;
        TextView tvConfigValue;

        public CheckboxViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.cb_config);
            tvConfigValue = itemView.findViewById(R.id.tv_config_value);
        }
    }

    /**
     * Create view holder for the remaining configuration types
     **/
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvConfigName, tvConfigValue;
        View seperator;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvConfigName = itemView.findViewById(R.id.tv_config_name);
            tvConfigValue = itemView.findViewById(R.id.tv_config_value);
            seperator = itemView.findViewById(R.id.seperator);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // viewType is the entry type from getItemViewType: 1 inflates the checkbox layout, and any
        // other value inflates the name and value layout.
        if (viewType == 1) {
            View v = layoutInflater.inflate(R.layout.list_item_where_used_configuration_type, parent, false);
            return new CheckboxViewHolder(v);
        }
        View v = layoutInflater.inflate(R.layout.list_item_where_used_configuration, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemViewType(int position) {

        // Using the type directly as the view type keeps onCreateViewHolder and the cast in
        // onBindViewHolder in agreement.
        return selectedConfiguration_.get(position).getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        BTWhereUsedConfiguration configuration = selectedConfiguration_.get(position);
        if (configuration.getType() == 1) {
            CheckboxViewHolder checkboxViewHolder = (CheckboxViewHolder) holder;
            // "TRUE" or "True" ticks the box and any other value clears it; the entry's name goes
            // into the text beside the checkbox.
            checkboxViewHolder.checkBox.setChecked(configuration.getValue().equalsIgnoreCase("true"));
            checkboxViewHolder.tvConfigValue.setText(configuration.getName());
        } else {
            ViewHolder vh = (ViewHolder) holder;
            if (configuration != null) {
                vh.tvConfigValue.setVisibility(View.VISIBLE);
                vh.tvConfigName.setVisibility(View.VISIBLE);
                vh.tvConfigName.setText(configuration.getName());
                String displayValue = configuration.getDisplayValue();

                // For type 3, a display value "12" with units "mm" becomes "12 mm"; null or empty
                // units leave the value unchanged.
                if (configuration.getType() == 3 && !TextUtils.isEmpty(configuration.getUnits())) {
                    displayValue += " " + configuration.getUnits();
                }
                vh.tvConfigValue.setText(displayValue);
            } else {
                vh.tvConfigValue.setVisibility(View.GONE);
                vh.tvConfigName.setVisibility(View.GONE);
            }
            // Only the last row hides its separator, for example position 2 of 3 entries.
            // INVISIBLE keeps the space the separator takes up, and recycled holders get VISIBLE
            // back on other positions.
            if (selectedConfiguration_.size() - 1 == position) {
                vh.seperator.setVisibility(View.INVISIBLE);
            } else {
                vh.seperator.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, because the change is not tracked item by item.
     */
    public void setConfiguration(List<BTWhereUsedConfiguration> configurations) {
        this.selectedConfiguration_ = configurations;
        notifyDataSetChanged();
    }
}
