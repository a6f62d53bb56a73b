/*
 * Shows the value filters of one property as a list the user can tick, working on a copy of that
 * property's list taken from the shared BTASDialogFragment.hmViewTagListTypeAll map. Ticks are
 * kept in each filter's temporary selection flag. The clear button resets every flag. The close
 * button gathers the flagged filters and posts them, with the property id and tag, as an add event
 * on the application bus, then pops the parent fragment's child back stack. The property id and
 * tag come from the arguments and are taken from saved state when the view is recreated.
 */
package com.ixbetor.app.fragments.advancesearch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixbetor.app.adapters.advancesearch.BTASCriteriaTypeListAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.advancesearch.BTAdvancedSearchCriteriaTypeListAddEvent;
import com.ixbetor.app.rest.data.BTValueFilter;
import com.pelratia.app.databinding.FragmentUnitOfMeasureBinding;

import java.util.ArrayList;
import java.util.List;

public class BTASCriteriaTypeListFragment extends Fragment {
    public static final String TAG = BTASCriteriaTypeListFragment.class.getSimpleName();
    /**
     * Keys shared by the arguments bundle and the saved instance state.
     */
    private static final String KEY_PROPERTY_ID = "KEY_PROPERTY_ID";
    private static final String KEY_TAG = "KEY_TAG";

    private FragmentUnitOfMeasureBinding binding_;
    private String propertyId_ = "";
    private String tag_ = "";
    private List<BTValueFilter> btValueFilterList;

    /**
     * Only factory that fills the arguments read in onCreate, so create the fragment through it.
     */
    public static BTASCriteriaTypeListFragment getInstance(String propertyId, String tag) {
        BTASCriteriaTypeListFragment fragment = new BTASCriteriaTypeListFragment();
        Bundle args = new Bundle();
        args.putString(KEY_PROPERTY_ID, propertyId);
        args.putString(KEY_TAG, tag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained instance keeps its fields across configuration changes instead of
        // rebuilding them from the arguments.
        setRetainInstance(true);
        if (getArguments() != null) {
            propertyId_ = getArguments().getString(KEY_PROPERTY_ID);
            tag_ = getArguments().getString(KEY_TAG);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding_ = FragmentUnitOfMeasureBinding.inflate(inflater, container, false);
        // Saved values replace those from the arguments; onSaveInstanceState stores them with
        // putSerializable, and getString reads them back because the stored objects are Strings.
        if (savedInstanceState != null) {
            propertyId_ = savedInstanceState.getString(KEY_PROPERTY_ID);
            tag_ = savedInstanceState.getString(KEY_TAG);
        }

        // Here we are copying values from "hmViewTagListTypeAll" so that when we perform operation on it, it
        // does not update the main list.
        btValueFilterList = new ArrayList<>(BTASDialogFragment.hmViewTagListTypeAll.get(propertyId_));

        BTASCriteriaTypeListAdapter btasCriteriaTypeListAdapter = new BTASCriteriaTypeListAdapter(btValueFilterList);
        binding_.recyclerViewUnitsOfMeasure.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding_.recyclerViewUnitsOfMeasure.setAdapter(btasCriteriaTypeListAdapter);
        // Must run after inflate, because the listeners are attached through binding_.
        setupListeners();
        return binding_.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding_ = null;
    }

    private void setupListeners() {

        binding_.clearUnits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the flag on every filter in the copied list, including filters not
                // currently on screen.
                for (BTValueFilter btTagInfoView: btValueFilterList) {
                    btTagInfoView.setSelectedTemp(false);
                }
                if (binding_.recyclerViewUnitsOfMeasure != null && binding_.recyclerViewUnitsOfMeasure.getAdapter() != null) {
                    binding_.recyclerViewUnitsOfMeasure.getAdapter().notifyDataSetChanged();
                }
            }
        });

        binding_.unitsOfMeasureCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps list order. For example, with filters [a, b, c] and b and c flagged, the
                // event carries [b, c]; with none flagged it carries an empty list.
                List<BTValueFilter> selectedList = new ArrayList<>();
                for (BTValueFilter item : btValueFilterList) {
                    if (item.isSelectedTemp()) {
                        selectedList.add(item);
                    }
                }
                BTApplication.bus.post(new BTAdvancedSearchCriteriaTypeListAddEvent(propertyId_, tag_, selectedList));
                // Assumes this fragment sits inside a parent fragment, because getParentFragment()
                // is dereferenced without a check.
                getParentFragment().getChildFragmentManager().popBackStack();
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same keys that onCreateView reads back.
        outState.putSerializable(KEY_PROPERTY_ID, propertyId_);
        outState.putSerializable(KEY_TAG, tag_);
    }
}
