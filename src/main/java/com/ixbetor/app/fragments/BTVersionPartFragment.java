/*
 * Shows the metadata of one part from a version: its title, its type and rows for description,
 * part number, revision and state. The part arrives through the arguments, is kept in saved state,
 * and is rendered once when the view is created. Each row looks up a property by a fixed id
 * string, taking its label from the property name and its value from the property value. The back
 * button asks a parent BTVersionsFragment to close the child view.
 */
package com.ixbetor.app.fragments;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.rest.data.BTPartMetadata;
import com.ixbetor.app.utils.BTVersionsUtil;
import com.pelratia.app.R;
import com.pelratia.app.databinding.VersionPartViewBinding;

/**
 * This fragment is the container for the versions detail view for parts. It displays
 * the view of part details information in tab.
 * <p/>
 */
public class BTVersionPartFragment extends BTBaseFragment {
    public static final String TAG = BTVersionPartFragment.class.getSimpleName();

    private static final String VERSIONS_SELECTED_PART = "versions_selected_part";

    private BTPartMetadata selectedPart_;
    private VersionPartViewBinding binding_;

    public static BTVersionPartFragment newInstance(BTPartMetadata selectedPart) {
        BTVersionPartFragment fragment = new BTVersionPartFragment();
        Bundle args = new Bundle();
        args.putSerializable(VERSIONS_SELECTED_PART, selectedPart);
        fragment.setArguments(args);
        return fragment;
    }

    public BTVersionPartFragment() {
        //Fragments must have empty constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state, when present, replaces the part read from the arguments.
        selectedPart_ = (BTPartMetadata) getArguments().getSerializable(VERSIONS_SELECTED_PART);
        if (savedInstanceState != null) {
            selectedPart_ = (BTPartMetadata) savedInstanceState.getSerializable(VERSIONS_SELECTED_PART);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding_ = VersionPartViewBinding.inflate(inflater, container, false);
        // Lets a long description scroll inside its own text view.
        binding_.versionPartDescriptionText.setMovementMethod(new ScrollingMovementMethod());
        // The title is the value of the property with this id, and the type line is derived from
        // the whole metadata.
        binding_.versionsTitleText.setText(selectedPart_.getPropertyValueWithId("57f3fb8efa3416c06701d60d"));
        binding_.versionPartTypeText.setText(BTPartMetadata.getTypeFromPartMetaData(selectedPart_));
        populatePartDetailsView();
        setUpListeners();
        return binding_.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(VERSIONS_SELECTED_PART, selectedPart_);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts only while the fragment is started; onStop balances it.
        BTApplication.bus.register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        BTApplication.bus.unregister(this);
    }

    /**
     * Each row passes the same id to both lookups, so its label and value come from one property.
     * setName is also given a string resource, and setValue receives the row's group view along
     * with its text view.
     */
    private void populatePartDetailsView() {
        BTVersionsUtil.setName(binding_.versionPartDescriptionName,
                selectedPart_.getPropertyNameWithId("57f3fb8efa3416c06701d60e"),
                R.string.version_detail_description);
        BTVersionsUtil.setValue(
                binding_.versionPartDescriptionGroup,
                binding_.versionPartDescriptionText,
                selectedPart_.getPropertyValueWithId("57f3fb8efa3416c06701d60e"));

        BTVersionsUtil.setName(binding_.versionPartPartNumName,
                selectedPart_.getPropertyNameWithId("57f3fb8efa3416c06701d60f"),
                R.string.part_number);
        BTVersionsUtil.setValue(
                binding_.versionPartPartNumGroup,
                binding_.versionPartPartNumText,
                selectedPart_.getPropertyValueWithId("57f3fb8efa3416c06701d60f"));

        BTVersionsUtil.setName(binding_.versionPartRevisionName,
                selectedPart_.getPropertyNameWithId("57f3fb8efa3416c06701d610"),
                R.string.revision);
        BTVersionsUtil.setValue(
                binding_.versionPartRevisionGroup,
                binding_.versionPartRevisionText,
                selectedPart_.getPropertyValueWithId("57f3fb8efa3416c06701d610"));

        BTVersionsUtil.setName(binding_.versionPartStateName,
                selectedPart_.getPropertyNameWithId("57f3fb8efa3416c06701d611"),
                R.string.state);
        // The state value is converted by getPrettyReleaseState before display, while the other
        // rows show the raw property value.
        String releaseState = BTVersionsUtil.getPrettyReleaseState(selectedPart_.getPropertyValueWithId("57f3fb8efa3416c06701d611"));
        BTVersionsUtil.setValue(
                binding_.versionPartStateGroup,
                binding_.versionPartStateText,
                releaseState);

    }

    private void setUpListeners() {
        binding_.versionsBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back taps are ignored unless this fragment is nested in a BTVersionsFragment,
                // which closes the part view.
                if (getParentFragment() == null)
                    return;
                if (getParentFragment() instanceof BTVersionsFragment) {
                    ((BTVersionsFragment) getParentFragment()).closeChildView();
                }
            }
        });
    }
}
