/*
 * Base fragment that shows a list of versions next to a graph drawing, both filled from a
 * BTVersionsModel. The model reports progress through versionLoadStarted, versionLoadSucceeded and
 * versionLoadFailed, and each of these refills versionDataList_ and redraws. versionListAdapter_
 * is never assigned here, and versionModel_ is set here only from a saved bundle, so a subclass
 * must set both before onCreateView and onResume use them. Two toggle buttons switch between all
 * branches and the active branch; each rebuilds the list from data the model already fetched. The
 * fragment is registered on the application bus from onStart to onStop.
 */
package com.ixbetor.app.fragments;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.adapters.BTVersionListAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.fragments.editors.BTAbstractImportEditorContainer;
import com.ixbetor.app.fragments.editors.BTImporter;
import com.ixbetor.app.models.BTVersionsModel;
import com.ixbetor.app.rest.data.BTVersionInfo;
import com.ixbetor.app.rest.data.BTWorkspaceInfo;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.DividerItemDecoration;
import com.ixbetor.app.views.VersionGraphView;
import com.pelratia.app.R;
import com.pelratia.app.databinding.VersionGraphViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that loads and displays versions in a version graph. Also
 * used by documents importer.
 */
public abstract class BTBaseVersionGraphFragment<T> extends BTBaseFragment implements BTVersionsModel.VersionModelLoadHandler, BTVersionListAdapter.VersionListCallback {

    // Bundle key for the current branch being viewed.
    protected static final String CURRENT_VERSIONS_BRANCH_VIEW = "current_versions_branch_view";
    // When in active branch mode show only the active branch
    protected static final int ACTIVE_BRANCH_VIEW = 1;
    // In the all branch mode show all of the branches
    protected static final int ALL_BRANCHES_VIEW = 2;
    protected BTVersionListAdapter versionListAdapter_;
    /**
     * The load callbacks clear and refill this list in place rather than replacing it, so every
     * holder of this reference sees the current rows.
     */
    protected List<BTVersionInfo> versionDataList_ = new ArrayList<>();
    protected BTDocumentActivity documentActivity_;
    protected BTWorkspaceInfo activeWorkspace_;
    public VersionGraphViewBinding binding_;

    /**
     * Holds ACTIVE_BRANCH_VIEW or ALL_BRANCHES_VIEW; a fresh create starts in ALL_BRANCHES_VIEW,
     * and a saved bundle restores the last mode.
     */
    protected int currentBranchView_;

    protected String highlightItem_;
    protected static final String HIGHLIGHT_VERSION_ID = "highlight_version_id";
    protected static final String VERSION_MODEL = "version_model";
    protected BTVersionsModel versionModel_;

    /**
     * Uses the import container's message when this fragment is hosted by an importer, otherwise
     * the linked-docs default. onCreateView puts the result in the no-versions text.
     */
    protected int getVersionErrorTextResource() {
        if (BTImporter.hasImportContainerFragment(this)) {
            BTAbstractImportEditorContainer importContainer = (BTAbstractImportEditorContainer) BTImporter.getImportEditorContainer(this);
            if (importContainer != null) {
                return importContainer.getVersionErrorTextResource();
            }
        }
        // Default msg if no importer container
        return R.string.linked_docs_no_versions_body;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must be a BTDocumentActivity, or this cast throws; onDetach clears the
        // reference again.
        documentActivity_ = (BTDocumentActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        // The arguments bundle must exist; the highlight id is null when the key is absent.
        highlightItem_ = getArguments().getString(HIGHLIGHT_VERSION_ID);

        // Restore state from the saved bundle if there is one.
        if (savedInstance != null) {
            currentBranchView_ = savedInstance.getInt(CURRENT_VERSIONS_BRANCH_VIEW);
            // After recreation the model comes back from the bundle, so already fetched data
            // survives and onResume can skip reloading.
            versionModel_ = (BTVersionsModel) savedInstance.getSerializable(VERSION_MODEL);
        } else {
            currentBranchView_ = ALL_BRANCHES_VIEW;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        binding_ = VersionGraphViewBinding.inflate(layoutInflater, container, false);

        // versionLoadSucceeded sets the list height to fit every row, so the list does not take
        // part in nested scrolling itself.
        binding_.versionsGraphListview.setNestedScrollingEnabled(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(documentActivity_);
        binding_.versionsGraphListview.setLayoutManager(layoutManager);
        binding_.versionsGraphListview.setAdapter(versionListAdapter_);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(documentActivity_);
        binding_.versionsGraphListview.addItemDecoration(itemDecoration);
        VectorDrawableCompat disabledIcon = VectorDrawableCompat.create(getResources(),
                R.drawable.ic_create_version_disabled, documentActivity_.getTheme());
        VectorDrawableCompat enabledIcon = VectorDrawableCompat.create(getResources(),
                R.drawable.ic_create_version_button, documentActivity_.getTheme());
        // A StateListDrawable uses the first state set that matches. The disabled entry matches
        // when state_enabled is missing, and the empty set matches every other state, so the empty
        // set must be added last.
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[] {-android.R.attr.state_enabled},  disabledIcon);
        drawable.addState(new int[] {}, enabledIcon);
        binding_.versionsCreateButton.setImageDrawable(drawable);

        binding_.noVersionErrorTextView.setText(getVersionErrorTextResource());

        binding_.activeBranchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The switch happens only from the other mode and only once the model holds every
                // branch; versionLoadSucceeded then rebuilds the rows from cached data.
                if (currentBranchView_ == ALL_BRANCHES_VIEW && versionModel_.allFetched()) {
                    currentBranchView_ = ACTIVE_BRANCH_VIEW;
                    binding_.allBranchesButton.setBackgroundResource(R.color.transparent);
                    binding_.activeBranchButton.setBackgroundResource(R.drawable.rounded_background_right);
                    versionLoadSucceeded();
                }
            }
        });

        binding_.allBranchesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule in the other direction: it acts only in active-branch mode with a
                // fully fetched model.
                if (currentBranchView_ == ACTIVE_BRANCH_VIEW && versionModel_.allFetched()) {
                    currentBranchView_ = ALL_BRANCHES_VIEW;
                    binding_.allBranchesButton.setBackgroundResource(R.drawable.rounded_background_left);
                    binding_.activeBranchButton.setBackgroundResource(R.color.transparent);
                    versionLoadSucceeded();
                }
            }
        });
        return binding_.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        documentActivity_ = null;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putInt(CURRENT_VERSIONS_BRANCH_VIEW, currentBranchView_);
        // The whole model goes into the bundle, so it and its contents must be Serializable.
        bundle.putSerializable(VERSION_MODEL, versionModel_);
    }

    @Override
    public void onStart() {
        super.onStart();
        BTApplication.bus.register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A load starts only when the model is not fully fetched, and the activity's cancel
        // context is attached to it first. A resume after recreation with a fetched model shows
        // nothing until something calls versionLoadSucceeded.
        if (!versionModel_.allFetched()) {
            versionModel_.setCancelableContext(documentActivity_.getCancelContext());
            versionModel_.loadData();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        BTApplication.bus.unregister(this);
    }

    @Override
    abstract public void onVersionClicked(BTVersionInfo version);

    @Override
    public void versionLoadStarted() {
        // Empties the rows and shows the spinner while the model fetches.
        versionDataList_.clear();
        binding_.progressBarContainer.setVisibility(View.VISIBLE);
        versionListAdapter_.notifyDataSetChanged();
    }

    @Override
    public void versionLoadSucceeded() {
        // The model can report after the fragment has left its activity or before its view exists;
        // in those cases the result is dropped.
        if (getActivity() != null && binding_ != null) {
            versionDataList_.clear();
            if (currentBranchView_ == ALL_BRANCHES_VIEW) {
                versionDataList_.addAll(versionModel_.getAllBranches());
                binding_.versionGraphGraphview.setImageElementsHolder(versionModel_.getAllBranchesImageHolder());
            } else {
                versionDataList_.addAll(versionModel_.getActiveBranch());
                binding_.versionGraphGraphview.setImageElementsHolder(versionModel_.getActiveBranchImageHolder());
            }
            moveVersionGraphToRight();

            final int listItemHeight = getResources().getDimensionPixelSize(R.dimen.document_version_row_height);

            ViewGroup.LayoutParams versionsListParams = binding_.versionsGraphListview.getLayoutParams();
            // The list height is the rows plus the dividers between them. For example, 5 rows of
            // height h with divider d give 5h + 4d; with 0 rows, max keeps the divider term at 0
            // instead of -d.
            versionsListParams.height = versionDataList_.size() * listItemHeight + getResources().getDimensionPixelSize(R.dimen.document_row_divider_height) * Math.max(0, versionDataList_.size() - 1);

            // The graph's image holder changed, so it is measured and drawn again, and the
            // vertical scroller is marked for a fresh layout.
            binding_.versionGraphGraphview.requestLayout();
            binding_.versionGraphGraphview.invalidate();
            binding_.versionGraphVerticalScroller.forceLayout();

            // Marks the workspace or version that is open, when the model knows one, and reapplies
            // the highlight id from the arguments.
            BTVersionInfo openedVersion = versionModel_.getActiveWorkspaceOrVersion();
            if (openedVersion != null) {
                versionListAdapter_.setOpenedItem(openedVersion);
            }
            versionListAdapter_.setHighlightItem(highlightItem_);
            versionListAdapter_.notifyDataSetChanged();

            binding_.versionsGraphListview.refreshDrawableState();
            // The all-branches button becomes enabled here, once data has loaded.
            binding_.allBranchesButton.setEnabled(true);
            binding_.progressBarContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Adds a one-time layout listener, so the right scroll happens after the new graph width is
     * known.
     */
    protected void moveVersionGraphToRight() {
        binding_.versionGraphHorizontalScroller.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                //Remove listener so that we dont keep getting called from the ScrollView requestLayout calls
                binding_.versionGraphHorizontalScroller.removeOnLayoutChangeListener(this);

                //Scroll all the way to the right, so as to simulate "anchoring" to the right side
                binding_.versionGraphHorizontalScroller.fullScroll(View.FOCUS_RIGHT);

            }
        });
    }

    /**
     * Called when the version load request fails.
     */
    @Override
    public void versionLoadFailed(String errorMsg) {
        // Shows the error as a toast, then empties both the list and the graph so no stale rows
        // remain.
        BTToastMaster.addToast(errorMsg, BTToastMaster.ToastType.ERROR);
        versionDataList_.clear();
        binding_.versionGraphGraphview.setImageElementsHolder(VersionGraphView.EMPTY_IMAGE_HOLDER);
        moveVersionGraphToRight();
        versionListAdapter_.notifyDataSetChanged();
        binding_.versionsGraphListview.refreshDrawableState();
        binding_.progressBarContainer.setVisibility(View.GONE);
    }

}
