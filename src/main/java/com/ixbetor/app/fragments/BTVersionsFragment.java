/*
 * Runs the versions panel inside the document screen and hosts its child fragments. onCreate reads
 * the active workspace and a properties flag from the arguments, and saved state overrides them
 * after recreation. onViewCreated shows the version graph, which goes into versions_view_container
 * on tablets and into version_sliding_layout on phones. openVersion, openElement and openPart push
 * a detail fragment onto the child back stack in versions_view_container, and back or
 * closeChildView pops one entry. toggleProperties either asks the activity to close the panel or
 * sets the flag and reopens the graph, and the fragment stays registered on the application bus
 * from onStart to onStop.
 */
package com.ixbetor.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.rest.data.BTPartMetadata;
import com.ixbetor.app.rest.data.BTVersionElementDescriptor;
import com.ixbetor.app.rest.data.BTVersionInfo;
import com.ixbetor.app.rest.data.BTWorkspaceInfo;
import com.pelratia.app.R;
import com.pelratia.app.databinding.DocumentVersionsViewBinding;

public class BTVersionsFragment extends BTBaseFragment {

    public static final String TAG = BTVersionsFragment.class.getSimpleName();

    /**
     * Set true by toggleProperties and false by closeChildView, and kept across recreation; when
     * it is true, toggleProperties closes the whole panel instead of reopening the graph.
     */
    private boolean openProperties_;
    /**
     * Carried through the arguments and the saved state under the same key, so it survives
     * recreation.
     */
    private BTWorkspaceInfo activeWorkspace_;
    /**
     * These two keys are shared by the arguments bundle and the saved-state bundle, so onCreate
     * can read either one the same way.
     */
    private static final String VERSIONS_ACTIVE_WORKSPACE = "versions_active_workspace";
    private static final String VERSIONS_OPEN_PROPERTIES = "versions_open_properties";
    /**
     * Set in onCreateView; the layout-param changes there go through it.
     */
    DocumentVersionsViewBinding binding_;

    /**
     * Creates a new instance of this fragment
     * @param activeWorkspace the active workspace in the document which is active
     */
    public static BTVersionsFragment newInstance(BTWorkspaceInfo activeWorkspace, boolean openProperties) {
        // putSerializable means BTWorkspaceInfo must be Serializable. onCreate reads
        // getArguments() without a null check, so the fragment must be built here.
        BTVersionsFragment historyFragment = new BTVersionsFragment();
        Bundle args = new Bundle();
        args.putSerializable(VERSIONS_ACTIVE_WORKSPACE, activeWorkspace);
        args.putBoolean(VERSIONS_OPEN_PROPERTIES, openProperties);
        historyFragment.setArguments(args);
        return historyFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activeWorkspace_ = (BTWorkspaceInfo) getArguments().getSerializable(VERSIONS_ACTIVE_WORKSPACE);
        openProperties_ = getArguments().getBoolean(VERSIONS_OPEN_PROPERTIES);

        // Saved state is read after the arguments so it wins; a properties flag toggled before a
        // rotation is not reset to the value passed to newInstance.
        if (savedInstanceState != null) {
            activeWorkspace_ = (BTWorkspaceInfo) savedInstanceState.getSerializable(VERSIONS_ACTIVE_WORKSPACE);
            openProperties_ = savedInstanceState.getBoolean(VERSIONS_OPEN_PROPERTIES);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding_ = DocumentVersionsViewBinding.inflate(LayoutInflater.from(getContext()), container, false);

        // The casts require versionSlidingLayout to sit in a FrameLayout and versionsViewContainer
        // in a RelativeLayout; any other parent throws ClassCastException. The sliding layout is
        // made to fill the parent's width and the container to wrap its content.
        FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) binding_.versionSlidingLayout.getLayoutParams();
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) binding_.versionsViewContainer.getLayoutParams();
        flp.width = FrameLayout.LayoutParams.MATCH_PARENT;
        rlp.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        // The edited params are set back so that the views are laid out again with the new widths.
        binding_.versionSlidingLayout.setLayoutParams(flp);
        binding_.versionsViewContainer.setLayoutParams(rlp);

        return binding_.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // After recreation the child manager restores its fragments and back stack, so the graph
        // is opened only when nothing is stacked and no tablet graph exists. On phones this tag is
        // not found, so openVersionGraph runs, but it reuses a draggable fragment that is found by
        // its own tag.
        if (getChildFragmentManager().getBackStackEntryCount() == 0 &&
                (getChildFragmentManager().findFragmentByTag(BTVersionGraphNewFragment.TAG)) == null) {
            openVersionGraph();
        }
    }

    /**
     * Opens the view for the versions graph.
     */
    public void openVersionGraph() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if(getContext().getResources().getBoolean(R.bool.isTablet)) {
            // An existing graph found by its tag is reused instead of creating a second one. The
            // replace is not added to the back stack, so onBackPressed never pops the graph
            // itself.
            BTVersionGraphNewFragment btVersionGraphFragment = (getChildFragmentManager().findFragmentByTag(BTVersionGraphNewFragment.TAG)) == null ?
            BTVersionGraphNewFragment.Companion.newInstance() : (BTVersionGraphNewFragment) getChildFragmentManager().findFragmentByTag(BTVersionGraphNewFragment.TAG);
            transaction.replace(R.id.versions_view_container, btVersionGraphFragment, BTVersionGraphNewFragment.TAG).commit();
        }else {
            BTVersionGraphPhoneViewDragableFragment btVersionGraphFragment = (getChildFragmentManager().findFragmentByTag(BTVersionGraphPhoneViewDragableFragment.TAG)) == null ?
            new BTVersionGraphPhoneViewDragableFragment() : (BTVersionGraphPhoneViewDragableFragment) getChildFragmentManager().findFragmentByTag(BTVersionGraphPhoneViewDragableFragment.TAG);
            transaction.replace(R.id.version_sliding_layout, btVersionGraphFragment, BTVersionGraphPhoneViewDragableFragment.TAG).commit();
        }
    }

    public void openVersion(BTWorkspaceInfo workspace, BTVersionInfo version, boolean isActiveVersion, int suggestedWorkspaceName) {
        // openVersion, openElement and openPart each build a detail fragment from their arguments
        // and show it through openChildView.
        openChildView(BTVersionElementFragment.newInstance(workspace, version, isActiveVersion, suggestedWorkspaceName));
    }

    public void openElement(BTVersionInfo version, BTVersionElementDescriptor element) {
        openChildView(BTVersionElementDetailFragment.newInstance(version, element));
    }

    public void openPart(BTPartMetadata part) {
        openChildView(BTVersionPartFragment.newInstance(part));
    }

    /**
     * Shows a child view in front of the graph; closeChildView or back returns to the graph.
     */
    private void openChildView(Fragment fragment) {
        // Each call adds one back-stack entry, so popBackStack undoes exactly one replace. On
        // tablets this swaps out the graph and back restores it; on phones the graph lives in
        // version_sliding_layout and stays in place.
        getChildFragmentManager().beginTransaction().replace(R.id.versions_view_container, fragment)
                .addToBackStack(null).commit();
    }

    public void completelyClosePanel() {
        ((BTDocumentActivity) getActivity()).closeVersionsFragment();
    }

    /**
     * Closes the child view that is shown in front of the graph.
     */
    public void closeChildView() {
        // Clearing the flag makes the next toggleProperties reopen the graph instead of closing
        // the panel. popBackStack is asynchronous and removes only the top entry.
        openProperties_ = false;
        getChildFragmentManager().popBackStack();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(VERSIONS_ACTIVE_WORKSPACE, activeWorkspace_);
        outState.putBoolean(VERSIONS_OPEN_PROPERTIES, openProperties_);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration in onStart is paired with unregistration in onStop, so the bus reaches this
        // fragment only while it is started.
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

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public boolean onBackPressed() {
        // Returns true when a child view was popped. With an empty child stack it returns false,
        // leaving the back press to the caller.
        if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            closeChildView();
            return true;
        }
        return false;
    }

    /**
     * Toggle the properties panel.
     */
    public void toggleProperties() {
        // Example: after closeChildView the flag is false, so the first toggle sets it and reopens
        // the graph (reusing it through the tag lookup), and a second toggle closes the panel.
        if (openProperties_) {
            ((BTDocumentActivity) getActivity()).closeVersionsFragment();
        } else {
            openProperties_ = true;
            openVersionGraph();
        }
    }

    /**
     * Refresh data in this fragment
     */
    public void updateData() {
        // Only a fragment with the tablet graph's tag is refreshed; if the lookup finds none,
        // nothing happens.
        BTVersionGraphNewFragment btVersionGraphFragment =
                (BTVersionGraphNewFragment)getChildFragmentManager().findFragmentByTag(BTVersionGraphNewFragment.TAG);
        if (btVersionGraphFragment != null) {
            btVersionGraphFragment.refreshData();
        }
    }
}
