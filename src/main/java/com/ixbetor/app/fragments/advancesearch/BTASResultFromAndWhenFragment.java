/*
 * Shows one of two option lists taken from string arrays, "found in" or "result when", picked by
 * the isFoundIn flag, and marks the row whose text equals the current value. Tapping a row posts
 * the list kind and the row position on the application bus and pops this fragment. In the "found
 * in" list the first two rows are drawn disabled and ignore taps unless the selected state text
 * contains the in-progress or any-state string. The save button only pops. The inner
 * OptionsAdapter reads the outer fragment's fields to draw each row.
 */
package com.ixbetor.app.fragments.advancesearch;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.advancesearch.BTAdvancedSearchResultsFromWhenEvent;
import com.pelratia.app.R;
import com.pelratia.app.databinding.FilterSearchListView1Binding;
import com.pelratia.app.databinding.SearchResultFromClickedBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class BTASResultFromAndWhenFragment extends Fragment {

    private SearchResultFromClickedBinding binding_;

    /** The fragment tag for identification in the fragment manager. */
    public static final String TAG = BTASResultFromAndWhenFragment.class.getSimpleName();
    private static final String ITEM_NAME = "item_name";
    private static final String IMAGE = "Image";
    /**
     * Argument keys, public so that other classes can use the same names.
     */
    public static final String SELECTED_VALUE = "SELECTED_VALUE";
    public static final String IS_FOUND_IN = "is_found_in";
    public static final String SELECTED_STATE = "SELECTED_STATE";

    private ArrayList<HashMap<String, String>> data = new ArrayList<>();
    private boolean isFoundIn_ = false;
    private String selectedValue;
    private String selectedState;
    /**
     * Public no-argument constructor, which the fragment framework needs to recreate the fragment;
     * values are passed through getInstance instead.
     */
    public BTASResultFromAndWhenFragment()
    {
    }

    public static BTASResultFromAndWhenFragment getInstance(boolean isFoundIn, String selectedValue, String selectedState)
    {
        BTASResultFromAndWhenFragment fragment = new BTASResultFromAndWhenFragment();
        Bundle args = new Bundle();
        args.putBoolean(IS_FOUND_IN,isFoundIn);
        args.putString(SELECTED_VALUE,selectedValue);
        args.putString(SELECTED_STATE,selectedState);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is dereferenced without a check, so the fragment must be created through
        // getInstance.
        isFoundIn_ = getArguments().getBoolean(IS_FOUND_IN);
        selectedValue = getArguments().getString(SELECTED_VALUE);
        // selectedState must not be null, because contains is called on it when rows are drawn and
        // tapped.
        selectedState = getArguments().getString(SELECTED_STATE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding_ = SearchResultFromClickedBinding.inflate(inflater, container, false);
        binding_.reultfromTextTitle.setText(isFoundIn_ ? R.string.advance_search_text_found_in: R.string.advance_search_text_result_when);
        setAdapter();
        binding_.listviewItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Uses the same rule that getView uses for the enabled state. For example, in the
                // "found in" list, position 2 always posts, while position 0 posts only if
                // selectedState contains the in-progress or any-state string; otherwise the tap
                // does nothing and the fragment stays open.
                if ( !(isFoundIn_ && (position == 0 || position == 1)) ||
                        selectedState.contains(getString(R.string.release_state_in_progress)) ||
                        (selectedState.contains(getString(R.string.advance_search_any_state)))) {
                    // The event carries the row index, not its text, so listeners depend on the
                    // order of the string array.
                    BTApplication.bus.post(new BTAdvancedSearchResultsFromWhenEvent(isFoundIn_, position));
                    // Pops this fragment's own fragment manager, not a parent's child manager.
                    getFragmentManager().popBackStack();
                }
            }
        });
        setupListeners();
        return binding_.getRoot();
    }

    private void setAdapter() {
        // The order of the array sets which position each option posts.
        String titleList[] = getResources().getStringArray(isFoundIn_ ?
                R.array.advance_search_result_foundin : R.array.advance_search_result_when);

        OptionsAdapter optionsAdapter = new OptionsAdapter(getActivity(), titleList);
        binding_.listviewItem.setAdapter(optionsAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding_ = null;
    }

    private void setupListeners() {
        // Closes without posting, so the earlier selection stays as it was.
        binding_.searchRTextSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });
    }

    public class OptionsAdapter extends ArrayAdapter<String> {
        OptionsAdapter(Context context, String values[]){
            super( context, R.layout.filter_search_list_view1, values);
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            String item = getItem(position);
            final ViewHolder holder;
            // A recycled row reuses the ViewHolder kept in its tag. A new row inflates a binding
            // and stores its holder there.
            if (convertView == null) {
                FilterSearchListView1Binding filterSearchListView1Binding = FilterSearchListView1Binding.inflate(LayoutInflater.from(getActivity()));
                View rootView = filterSearchListView1Binding.getRoot();
                holder = new ViewHolder(filterSearchListView1Binding);
                rootView.setTag(holder);
                convertView = rootView;
            }else{
                holder = (OptionsAdapter.ViewHolder)convertView.getTag();
            }
            // Must set enabled on both branches, because a recycled row may still carry the state
            // of its previous position.
            if ( isFoundIn_ && ( position== 0 || position == 1)) {
                holder.filterBinding_.nameTxt.setEnabled(selectedState.contains(getString(R.string.release_state_in_progress)) ||
                        (selectedState.contains(getString(R.string.advance_search_any_state))));
            } else {
                holder.filterBinding_.nameTxt.setEnabled(true);
            }
            holder.filterBinding_.nameTxt.setText(item);

            // If selectedValue is null, equals returns false and no row shows the mark. INVISIBLE
            // keeps the image's space so the row layout does not shift.
            if( item.equals(selectedValue)){
                holder.filterBinding_.imageView1.setVisibility(View.VISIBLE);
            }else{
                holder.filterBinding_.imageView1.setVisibility(View.INVISIBLE);
            }
            return convertView;
        }
        public class ViewHolder {
            FilterSearchListView1Binding filterBinding_;
            public ViewHolder(FilterSearchListView1Binding binding){
                filterBinding_ = binding;
            }
        }
    }

}
