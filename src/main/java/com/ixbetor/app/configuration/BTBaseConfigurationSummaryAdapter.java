/*
 * Base for the configuration summary list, built on RecyclerView.Adapter. Subclasses supply holder
 * creation, binding and item count; this class gives them the row view-type codes, one holder per
 * data-binding row layout, and helpers for enum parameters. EnumConfigListAdapter keeps the full
 * option list beside a filtered copy: filterItems rebuilds the copy from a search string, and
 * getItem, getCount and getView read only the copy. The selected row is highlighted only while
 * nothing is filtered out.
 */
package com.ixbetor.app.configuration;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.adapters.BTBaseRecyclerViewHolder;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameterEnum;
import com.ixbetor.serialize.bsedit.BTMEnumOption;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ConfigSummaryCheckboxRowBinding;
import com.pelratia.app.databinding.ConfigSummaryEnumRowBinding;
import com.pelratia.app.databinding.ConfigSummaryQuantityRowBinding;
import com.pelratia.app.databinding.ConfigSummaryStringRowBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BTBaseConfigurationSummaryAdapter extends RecyclerView.Adapter<BTBaseRecyclerViewHolder> {

    /**
     * View-type codes for the row kinds, kept distinct so each type maps to one holder class.
     */
    protected static final int BOOLEAN_ITEM = 0;
    protected static final int ENUM_ITEM = 2;
    protected static final int STRING_ITEM = 3;
    protected static final int QUANTITY_ITEM = 4;
    /**
     * Code for rows whose kind is not one of the four above.
     */
    protected static final int UNKNOWN_ITEM = -1;

    @Override
    public abstract BTBaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public abstract void onBindViewHolder(final BTBaseRecyclerViewHolder holder, int position);

    @Override
    public abstract int getItemCount();


    /**
     * Each holder keeps its binding so binding code can reach the row's views without calling
     * findViewById.
     */
    protected class BaseEnumViewHolder extends BTBaseRecyclerViewHolder {

        ConfigSummaryEnumRowBinding binding_;

        public BaseEnumViewHolder(ConfigSummaryEnumRowBinding binding) {
            super(binding.getRoot());
            binding_ = binding;
        }
    }

    protected class BaseStringViewHolder extends BTBaseRecyclerViewHolder {

        ConfigSummaryStringRowBinding binding_;

        public BaseStringViewHolder(ConfigSummaryStringRowBinding binding){
            super(binding.getRoot());
            binding_ = binding;
        }
    }

    protected class BaseQuantityViewHolder extends BTBaseRecyclerViewHolder {

        ConfigSummaryQuantityRowBinding binding_;

        public BaseQuantityViewHolder(ConfigSummaryQuantityRowBinding binding) {
            super(binding.getRoot());
            binding_ = binding;
        }
    }

    protected class BaseCheckboxViewHolder extends BTBaseRecyclerViewHolder {

        ConfigSummaryCheckboxRowBinding binding_;

        public BaseCheckboxViewHolder(ConfigSummaryCheckboxRowBinding binding) {
            super(binding.getRoot());
            binding_ = binding;
        }
    }

    List<BTMEnumOption> getSpinnerOptions(BTMConfigurationParameterEnum param) {
        return param.getOptions();
    }

    /**
     * Returns the index of the first option whose option value equals toSelect. It returns
     * options.size() when nothing matches or toSelect is null. For options A, B, C: "B" gives 1
     * and "Z" gives 3.
     */
    int getSelection(List<BTMEnumOption> options, String toSelect){
        int selection = 0;
        for( BTMEnumOption option : options){
            if( toSelect != null && toSelect.equals(option.getOption())){
                return selection;
            }
            ++selection;
        }
        return selection;
    }

    /**
     * Custom adapter for spinner
     *
     */
    public class EnumConfigListAdapter extends ArrayAdapter<String> {

        /**
         * enumOptions_ is the full list and is never changed here. filteredEnumOptions_ is a
         * separate list, so clearing it leaves the full list intact.
         */
        private Context context_;
        private List<BTMEnumOption> enumOptions_;
        private List<BTMEnumOption> filteredEnumOptions_;
        /**
         * Maps each option's node id to its index in the full list. If a node id repeats, the
         * later index wins.
         */
        Map<String, Integer> positionMap;
        /**
         * Index into the full list. It starts at 0 until setSelected is called.
         */
        private int selectedPosition_;

        public EnumConfigListAdapter(Context context, List<BTMEnumOption> enumOptions) {
            super(context, R.layout.config_summary_spinner_row);
            context_ = context;
            enumOptions_ = enumOptions;
            positionMap = new HashMap<>();
            for (int i = 0, count = enumOptions.size(); i < count; i++) {
                BTMEnumOption enumOption = enumOptions.get(i);
                positionMap.put(enumOption.getNodeId(), i);
            }
            filteredEnumOptions_ = new ArrayList<>(enumOptions_);
        }

        /**
         * Returns null for positions past the filtered list instead of throwing.
         */
        @Override
        public String getItem(int position) {
            if (position >= filteredEnumOptions_.size()) {
                return null;
            }
            return filteredEnumOptions_.get(position).getOptionName();
        }
        
        @Override
        public int getCount() {
            return filteredEnumOptions_.size();
        }

        /**
         * Recycled views are reused; a row is inflated only when none is given.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context_)
                                .inflate(R.layout.config_summary_spinner_row, parent, false);
            }

            TextView label = (TextView) convertView.findViewById(R.id.text1);
            label.setText(getItem(position));
            // Tags the label with the option's node id, which positionMap can turn back into a
            // full-list index.
            label.setTag(position < filteredEnumOptions_.size() ? filteredEnumOptions_.get(position).getNodeId() : null);
            // The highlight is drawn only when the filtered list is as long as the full one.
            // selectedPosition_ indexes the full list, so with a filter on it would light up the
            // wrong row.
            if (position == selectedPosition_ && filteredEnumOptions_.size() == enumOptions_.size()) {
                label.setBackgroundColor(ContextCompat.getColor(context_, R.color.onshape_filter_search_background));
            } else {
                label.setBackgroundColor(Color.TRANSPARENT);
            }
            return convertView;
        }

        public void setSelected(int selectedPosition) {
            selectedPosition_ = selectedPosition;
        }

        /**
         * Replaces the filtered list with a fresh full copy but does not call
         * notifyDataSetChanged.
         */
        public void resetSearchText() {
            filteredEnumOptions_ =  new ArrayList<>(enumOptions_);
        }

        /**
         * Matching is a case-insensitive substring test, so "bo" matches "Bolt". A null or empty
         * string restores every option.
         */
        public void filterItems(String searchString) {
            filteredEnumOptions_.clear();
            if (TextUtils.isEmpty(searchString)) {
                filteredEnumOptions_.addAll(enumOptions_);
            } else {
                for (BTMEnumOption option : enumOptions_) {
                    if (option.getOptionName().toLowerCase().contains(searchString.toLowerCase())) {
                        filteredEnumOptions_.add(option);
                    }
                }
            }
            // Tells the attached view to redraw from the rebuilt filtered list.
            notifyDataSetChanged();
        }
    }

    /**
     * Spinner adapter over the whole option list, with no filtering or highlight.
     */
    public class EnumOptionAdapter extends ArrayAdapter<String> {

        private Context context_;
        private List<BTMEnumOption> enumOptions_;

        public EnumOptionAdapter(Context context, List<BTMEnumOption> enumOptions) {
            super(context, R.layout.config_summary_spinner_row);
            context_ = context;
            enumOptions_ = enumOptions;
        }

        @Override
        public String getItem(int position) {
            if (position >= enumOptions_.size()) {
                return null;
            }
            return enumOptions_.get(position).getOptionName();
        }

        @Override
        public int getCount() {
            return enumOptions_.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context_)
                        .inflate(R.layout.config_summary_spinner_row, parent, false);
            }

            TextView label = (TextView) convertView.findViewById(R.id.text1);
            String labelText = getItem(position);
            // The text is set only for a non-null label, which happens only at positions past the
            // list end.
            if (labelText != null) {
                label.setText(labelText);
            }
            return convertView;
        }
    }
}
