/*
 * Shows the parts of one element as it existed in a selected workspace or version, nested inside a
 * versions panel. newInstance packs the version and element into the arguments, and onCreate reads
 * them back, letting saved state win. onCreate also builds an adapter over the shared
 * versionPartsList_ list, and onCreateView attaches that adapter to the RecyclerView and starts
 * loading. For part studios, part metadata is fetched asynchronously and copied into that list
 * before the adapter is notified; other element types show the empty list at once. Part clicks and
 * the back button are forwarded to a parent BTVersionsFragment.
 */
package com.ixbetor.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.adapters.BTVersionPartsListAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCancelableCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTDocumentDescriptor;
import com.ixbetor.app.rest.data.BTPartMetadata;
import com.ixbetor.app.rest.data.BTPartMetadataInfo;
import com.ixbetor.app.rest.data.BTVersionElementDescriptor;
import com.ixbetor.app.rest.data.BTVersionInfo;
import com.ixbetor.app.rest.data.BTWorkspaceInfo;
import com.ixbetor.app.utils.BTToastMaster;
import com.pelratia.app.R;
import com.pelratia.app.databinding.VersionElementDetailViewBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import timber.log.Timber;

/**
 * This fragment is the container for the versions detail view for elements. It displays
 * the view of element details information on elements within a tab.
 * <p/>
 */
public class BTVersionElementDetailFragment extends BTBaseFragment implements BTVersionPartsListAdapter.VersionPartListCallback {
    public static final String TAG = BTVersionElementDetailFragment.class.getSimpleName();

    /**
     * The same keys are used for the creation arguments and for saved instance state, so either
     * source can be read the same way in onCreate.
     */
    private static final String VERSIONS_SELECTED_VERSION = "versions_selected_version";
    private static final String VERSIONS_SELECTED_ELEMENT = "versions_selected_element";

    private BTVersionInfo selectedVersion_;
    private BTVersionElementDescriptor selectedElement_;

    private VersionElementDetailViewBinding binding_;
    private BTVersionPartsListAdapter versionPartsListAdapter_;
    /**
     * This list instance is handed to the adapter in onCreate, so loads must clear and refill it
     * in place; assigning a new list would leave the adapter showing the old one.
     */
    private List<BTPartMetadata> versionPartsList_ = new ArrayList<>();
    private BTDocumentDescriptor documentDescriptor_;
    private BTDocumentActivity documentActivity_;

    public static BTVersionElementDetailFragment newInstance(BTVersionInfo selectedVersion, BTVersionElementDescriptor selectedElement) {
        BTVersionElementDetailFragment fragment = new BTVersionElementDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable(VERSIONS_SELECTED_VERSION, selectedVersion);
        args.putSerializable(VERSIONS_SELECTED_ELEMENT, selectedElement);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // The host must be a BTDocumentActivity or this cast throws; onCreate and onCreateView
        // depend on this reference being set here first, and onDetach clears it.
        documentActivity_ = (BTDocumentActivity) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        documentActivity_ = null;
    }

    public BTVersionElementDetailFragment() {
        //Fragments must have empty constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectedVersion_ = (BTVersionInfo) getArguments().getSerializable(VERSIONS_SELECTED_VERSION);
        selectedElement_ = (BTVersionElementDescriptor) getArguments().getSerializable(VERSIONS_SELECTED_ELEMENT);
        // Saved state replaces the argument values, so a recreated fragment keeps whatever
        // onSaveInstanceState last stored.
        if (savedInstanceState != null) {
            selectedVersion_ = (BTVersionInfo) savedInstanceState.getSerializable(VERSIONS_SELECTED_VERSION);
            selectedElement_ = (BTVersionElementDescriptor) savedInstanceState.getSerializable(VERSIONS_SELECTED_ELEMENT);
        }
        documentDescriptor_ = documentActivity_.getDocumentDescriptor();
        versionPartsListAdapter_ = new BTVersionPartsListAdapter(selectedElement_, versionPartsList_, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding_ = VersionElementDetailViewBinding.inflate(inflater, container, false);
        // Read again on every view creation, so the request in loadVersionPartsView uses the
        // activity's current descriptor.
        documentDescriptor_  = documentActivity_.getDocumentDescriptor();
        binding_.versionPartsListview.setLayoutManager(new LinearLayoutManager(documentActivity_));
        binding_.versionPartsListview.setAdapter(versionPartsListAdapter_);
        // Both calls touch binding_, so they must follow the inflate above.
        loadVersionPartsView();
        setUpListeners();
        return binding_.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(VERSIONS_SELECTED_ELEMENT, selectedElement_);
        outState.putSerializable(VERSIONS_SELECTED_VERSION, selectedVersion_);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts only while the fragment is started; onStop unregisters to balance it.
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

    private void loadVersionPartsView() {
        binding_.versionsTitleText.setText(selectedElement_.getName());
        showProgressIndicator();
        // The element type is matched against the localized part studio string; any other type
        // skips the network call and shows the list as it already is.
        if (!selectedElement_.getPrettyTypeName().equals(getString(R.string.part_studio))) {
            // Only part studios have part metadata to load.
            populateElementDetailsView();
            hideProgressIndicator();
        } else {
            BTCancelableCallback<BTPartMetadataInfo> callback = new BTCancelableCallback<BTPartMetadataInfo>(cancelContext_) {
                @Override
                protected void onSuccess(BTPartMetadataInfo partMetadataInfo, Response response) {
                    // Clearing first keeps a repeated load from duplicating parts; a null result
                    // leaves the list empty.
                    versionPartsList_.clear();
                    if (partMetadataInfo != null) {
                        for (BTPartMetadata partMetadata : partMetadataInfo.getItems()) {
                            versionPartsList_.add(partMetadata);
                        }
                    }
                    populateElementDetailsView();
                    hideProgressIndicator();
                }

                @Override
                protected void onFailure(RetrofitError error) {
                    Timber.e("Unable to load version parts");
                    BTToastMaster.addToast(R.string.error_loading_versions, BTToastMaster.ToastType.ERROR);
                    // On failure the list is not touched; the detail view is shown again with
                    // whatever it held before.
                    BTVersionElementDetailFragment.this.hideProgressIndicator();
                }
            };
            // Chooses the path segment for the request: a BTWorkspaceInfo selection sends "w", and
            // any other BTVersionInfo sends "v".
            String wvmType = "w"; // workspace
            if (!(selectedVersion_ instanceof BTWorkspaceInfo)) {
                wvmType = "v"; // version
            }
            // The callback is tied to cancelContext_, so cancelling that context stops the
            // callback from updating this fragment.
            BTApiManager.getService().getPartMetadata(documentDescriptor_.getId(),
                    wvmType, selectedVersion_.getId(),
                    selectedElement_.getElementId()).enqueue(callback);
        }
    }

    private void populateElementDetailsView() {
        // The adapter reads versionPartsList_ directly, so this notify is what makes newly copied
        // parts appear.
        versionPartsListAdapter_.notifyDataSetChanged();
        binding_.versionPartsListview.refreshDrawableState();
    }

    @Override
    public void onVersionPartClicked(BTPartMetadata part) {
        // Clicks are ignored unless this fragment is nested in a BTVersionsFragment, which opens
        // the part view.
        if (getParentFragment() == null)
            return;
        if (getParentFragment() instanceof BTVersionsFragment) {
            ((BTVersionsFragment) getParentFragment()).openPart(part);
        }
    }

    private void setUpListeners() {
        binding_.versionsBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getParentFragment() == null)
                    return;
                if (getParentFragment() instanceof BTVersionsFragment) {
                    ((BTVersionsFragment) getParentFragment()).closeChildView();
                }
            }
        });
    }

    /**
     * The progress container and the detail view are toggled as a pair, so only one of them is
     * visible at a time.
     */
    private void showProgressIndicator() {
        binding_.progressIndicatorContainer.setVisibility(View.VISIBLE);
        binding_.versionElementDetailsView.setVisibility(View.GONE);
    }

    private void hideProgressIndicator() {
        binding_.progressIndicatorContainer.setVisibility(View.GONE);
        binding_.versionElementDetailsView.setVisibility(View.VISIBLE);
    }
}
