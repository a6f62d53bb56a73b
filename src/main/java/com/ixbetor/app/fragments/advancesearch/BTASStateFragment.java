/*
 * Lets the user choose states from the advance_search_state string array. The states already
 * chosen arrive in the arguments, are replaced by saved state on recreation, and are handed to
 * BTASStateSelectorAdapter with the full list. The clear button empties the chosen list in place
 * and refreshes the adapter. The close button sorts the chosen states into the array's order,
 * posts them on the application bus, and pops the parent fragment's child back stack.
 */
package com.ixbetor.app.fragments.advancesearch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixbetor.app.adapters.advancesearch.BTASStateSelectorAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.advancesearch.BTAdvancedSearchStateUpdateEvent;
import com.pelratia.app.R;
import com.pelratia.app.databinding.FragmentStateSelectTypeBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

public class BTASStateFragment extends Fragment {
    /** The fragment tag for identification in the fragment manager. */
    public static final String TAG = BTASStateFragment.class.getSimpleName();
    /**
     * Argument key for the starting selection; the saved state uses SELECT_STATE_KEY instead.
     */
    private static final String STATE_LIST = "STATE_LIST";
    private FragmentStateSelectTypeBinding binding_;
    private ArrayList<String> selectedStateList = new ArrayList<>();
    private ArrayList<String> allSateList = new ArrayList<>();
    private static final String SELECT_STATE_KEY = "selectedState";

    public static BTASStateFragment getInstance(ArrayList<String> stateList) {
        BTASStateFragment fragment = new BTASStateFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(STATE_LIST,stateList);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained instance keeps selectedStateList across configuration changes.
        setRetainInstance(true);
        if (getArguments() != null) {
            // The list passed to getInstance must not be null, because the clear and close
            // listeners call methods on it.
            selectedStateList = getArguments().getStringArrayList(STATE_LIST);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding_ = FragmentStateSelectTypeBinding.inflate(inflater, container, false);
        if (savedInstanceState != null) {
            // The saved list replaces the one from the arguments.
            selectedStateList = savedInstanceState.getStringArrayList(SELECT_STATE_KEY);
        }

        // Rebuilt from resources on each view creation; its order is the order used when sorting
        // the selection.
        allSateList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.advance_search_state)));

        BTASStateSelectorAdapter btasCriteriaTypeListAdapter = new BTASStateSelectorAdapter(allSateList, selectedStateList);
        binding_.stateRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding_.stateRecyclerView.setAdapter(btasCriteriaTypeListAdapter);
        setupListeners();
        return binding_.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding_ = null;
    }

    private void setupListeners() {
        binding_.clearState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties the existing list instead of assigning a new one, so the object given to
                // the adapter stays the same.
                selectedStateList.clear();
                if (binding_.stateRecyclerView != null && binding_.stateRecyclerView.getAdapter() != null) {
                    binding_.stateRecyclerView.getAdapter().notifyDataSetChanged();
                }
            }
        });

        binding_.stateCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sorts by position in allSateList. For example, with allSateList [A, B, C] and
                // selection [C, A], the result is [A, C]. A state missing from the array has index
                // -1 and sorts first.
                Collections.sort(selectedStateList, new Comparator<String>() {
                    @Override
                    public int compare(String s1, String s2) {
                        return Integer.compare(allSateList.indexOf(s1), allSateList.indexOf(s2));
                    }
                });
                BTApplication.bus.post(new BTAdvancedSearchStateUpdateEvent(selectedStateList));
                getParentFragment().getChildFragmentManager().popBackStack();
            }
        });
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under SELECT_STATE_KEY, which onCreateView reads back.
        outState.putStringArrayList(SELECT_STATE_KEY, selectedStateList);
    }
}
