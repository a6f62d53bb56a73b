/*
 * Fragment editor for managing an element's external references. It shows a list of update items
 * in one of two switch modes, and a version or revision picker for a single item. The static
 * getInstance overloads reuse the fragment tagged TAG when present and store ids and types in a
 * fresh arguments bundle, which onCreate reads back. A BTReferenceViewModelManager taken from the
 * application cache holds the state; this fragment forwards lifecycle calls, clicks and bus events
 * to it. renderModel draws the ReferenceManagerViewModel it receives, and the model's mode picks
 * which child fragment fills list_container. As an ExternalLinkProvider it answers link queries by
 * combining what the hosting activity and the parent element fragment supply.
 */
package com.ixbetor.app.fragments.editors;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.IntDef;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.AssemblyTreeRebuiltEvent;
import com.ixbetor.app.events.BTCustomFeaturesInfo;
import com.ixbetor.app.fragments.BTGraphicsElementFragment;
import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.fragments.BTViewOnlyToolsFragment;
import com.ixbetor.app.models.ItemModel;
import com.ixbetor.app.models.UpdateItemViewModel;
import com.ixbetor.app.models.assembly.BTDisplayNode;
import com.ixbetor.app.mvp.Presenter;
import com.ixbetor.app.rest.data.BTDocumentDescriptorImpl;
import com.ixbetor.app.rest.data.BTPartReleasePackage;
import com.ixbetor.app.rest.data.BTWorkspaceInfo;
import com.ixbetor.app.rest.data.externalreferences.BTElementExternalReferences;
import com.ixbetor.app.rest.data.externalreferences.BTExternalReferences;
import com.ixbetor.app.rest.data.externalreferences.SpecExternalReferences;
import com.ixbetor.app.services.BTReferenceViewModelManager;
import com.ixbetor.serialize.document.gen.GBTElementType;
import com.pelratia.app.R;
import com.pelratia.app.databinding.EditorReferenceManagerBinding;
import com.squareup.otto.Subscribe;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class BTReferenceManager extends BTBaseEditor implements
        Presenter<BTReferenceManager.ReferenceManagerViewModel>, BTImportVersionFragment.VersionClickedListener,
        BTGraphicsElementFragment.ExternalLinkProvider, BTImportRevisionFragment.RevisionClickedListener {
    /**
     * Fragment tag every getInstance overload looks up, so a later call reuses an already added
     * instance rather than creating a second one.
     */
    public static final String TAG = "BTReferenceManager";

    /**
     * Argument keys written by the getInstance overloads and read back in onCreate; a key the
     * chosen overload didn't write reads there as null, 0 or false.
     */
    private static final String ARG_ELEMENT_ID = "element_id";
    private static final String ARG_ELEMENT_TYPE = "element_type";
    private static final String ARG_CURRENT_DOC_ID = "current_doc_id";
    private static final String ARG_WORKSPACE_ID = "workspace_id";
    private static final String ARG_ID = "id";
    private static final String ARG_IS_CHANGE_TO_VERSION = "is_change_to_version";
    private static final String ARG_NODE_TYPE = "node_type";
    /**
     * Set only when super.onCreateView returns a root with layout params, and cleared in
     * onDestroyView, so it is null whenever no view exists.
     */
    private EditorReferenceManagerBinding binding_;
    private BTUpdateListFragment updateListFragment_;
    /**
     * Taken from the application cache by class in onCreate rather than built here; this fragment
     * keeps no reference state of its own and forwards lifecycle calls and user actions to it.
     */
    private BTReferenceViewModelManager manager_;
    private String elementId_;
    /**
     * Id of a single part whose reference is managed; null when the element-wide getInstance
     * overload built the arguments.
     */
    private String id_;
    private String currentDocId_;
    private String workspaceId_; //the workspace that owns the part studio or assembly whose references are being managed
    private boolean isChangeToVersion_;
    /**
     * nodeType_ and elementType_ read as 0 when the chosen getInstance overload didn't put them in
     * the bundle.
     */
    private int nodeType_;
    private int elementType_; //used to hold the elementType of the reference to be edited


    /**
     * Get an instance of the Reference Manager for an element (Part Studio)
     *
     * @param elementId The id of the Part Studio or Assembly whose reference is being managed
     * @param workspaceId what workspace the element is in
     * @return The existing or a new instance of the Reference Manager
     */
    public static BTReferenceManager getInstance(String elementId, String currentDocId, String workspaceId, int nodeType, FragmentManager manager, int elementType) {
        // Reuses the tagged instance if there is one, otherwise creates a new fragment.
        BTReferenceManager btReferenceManager = (BTReferenceManager) manager.findFragmentByTag(BTReferenceManager.TAG);

        if (btReferenceManager == null) {
            btReferenceManager = new BTReferenceManager();
        }

        // A fresh bundle replaces the old arguments as a whole, so values an earlier call wrote
        // that this overload doesn't, such as the part id, are dropped.
        Bundle bundle = new Bundle();

        bundle.putString(ARG_ELEMENT_ID, elementId);
        bundle.putString(ARG_WORKSPACE_ID, workspaceId);
        bundle.putInt(ARG_NODE_TYPE, nodeType);
        bundle.putString(ARG_CURRENT_DOC_ID, currentDocId);
        bundle.putInt(ARG_ELEMENT_TYPE, elementType);

        btReferenceManager.setArguments(bundle);
        return btReferenceManager;
    }

    /**
     * Get an instance of the Reference Manager for a specific part (PartStudio or Assembly)
     *
     * @param elementId    The id of the Part Studio whose reference is being managed
     * @param id           The ID of the part whose reference this is
     * @param workspaceId  what workspace the element is in
     * @param isShowingDiff whether the reference is being changed to a version
     * @return The existing or a new instance of the Reference Manager
     */
    public static BTReferenceManager getInstance(boolean isShowingDiff, String elementId, String id, String currentDocId, String workspaceId, FragmentManager manager) {
        BTReferenceManager btReferenceManager = (BTReferenceManager) manager.findFragmentByTag(BTReferenceManager.TAG);

        if (btReferenceManager == null) {
            btReferenceManager = new BTReferenceManager();
        }

        Bundle bundle = new Bundle();

        // Only this overload writes the change-to-version flag; for every other overload onCreate
        // reads false.
        bundle.putBoolean(ARG_IS_CHANGE_TO_VERSION, isShowingDiff);
        bundle.putString(ARG_ELEMENT_ID, elementId);
        bundle.putString(ARG_WORKSPACE_ID, workspaceId);
        bundle.putString(ARG_ID, id);
        bundle.putString(ARG_CURRENT_DOC_ID, currentDocId);

        btReferenceManager.setArguments(bundle);
        return btReferenceManager;
    }

    /**
     * Get an instance of the Reference Manager for a specific part (PartStudio or Assembly)
     *
     * @param elementId   The id of the Part Studio whose reference is being managed
     * @param id          The ID of the part whose reference this is
     * @param workspaceId what workspace the element is in
     * @return The existing or a new instance of the Reference Manager
     */
    public static BTReferenceManager getInstance(String elementId, String id, String currentDocId, String workspaceId, FragmentManager manager) {
        BTReferenceManager btReferenceManager = (BTReferenceManager) manager.findFragmentByTag(BTReferenceManager.TAG);

        if (btReferenceManager == null) {
            btReferenceManager = new BTReferenceManager();
        }

        Bundle bundle = new Bundle();

        bundle.putString(ARG_ELEMENT_ID, elementId);
        bundle.putString(ARG_WORKSPACE_ID, workspaceId);
        bundle.putString(ARG_ID, id);
        bundle.putString(ARG_CURRENT_DOC_ID, currentDocId);

        btReferenceManager.setArguments(bundle);
        return btReferenceManager;
    }

    /*
     * Same as above, but also passes the node type.
     */
    public static BTReferenceManager getInstance(String elementId, String id, String currentDocId, String workspaceId, int nodeType, FragmentManager manager) {
        // Same lookup as the other overloads; this one adds the node type to the part-level keys
        // but writes no element type, so elementType_ reads 0.
        BTReferenceManager btReferenceManager = (BTReferenceManager) manager.findFragmentByTag(BTReferenceManager.TAG);

        if (btReferenceManager == null) {
            btReferenceManager = new BTReferenceManager();
        }

        Bundle bundle = new Bundle();

        bundle.putString(ARG_ELEMENT_ID, elementId);
        bundle.putString(ARG_WORKSPACE_ID, workspaceId);
        bundle.putString(ARG_ID, id);
        bundle.putInt(ARG_NODE_TYPE, nodeType);
        bundle.putString(ARG_CURRENT_DOC_ID, currentDocId);

        btReferenceManager.setArguments(bundle);
        return btReferenceManager;
    }

    @Override
    protected String[] getNestedFragmentTags() {
        // Only the update list is reported to the base editor here, not the version or revision
        // pickers.
        return new String[]{BTUpdateListFragment.TAG};
    }

    @Override
    public void renderModel(ReferenceManagerViewModel referenceManagerViewModel) {
        // The mode picks which child fills list_container and which half of the latest/selective
        // switch gets the rounded highlight; version, select and revision modes all highlight the
        // selective half.
        switch (referenceManagerViewModel.getMode()) {
            case ReferenceManagerViewModel.VERSION_FRAGMENT:
                binding_.progressBar.setVisibility(View.INVISIBLE);
                binding_.listContainer.setVisibility(View.VISIBLE);
                binding_.header.setVisibility(View.VISIBLE);
                binding_.switchContainer.updateLatest.setBackgroundResource(android.R.color.transparent);
                binding_.switchContainer.updateSelective.setBackgroundResource(R.drawable.rounded_background_right);
                openVersionSelectFragment(referenceManagerViewModel.getUpdateItemInVersionGraph());
                break;
            case ReferenceManagerViewModel.LATEST_FRAGMENT:
                binding_.progressBar.setVisibility(View.INVISIBLE);
                binding_.listContainer.setVisibility(View.VISIBLE);
                binding_.header.setVisibility(View.VISIBLE);
                binding_.switchContainer.updateSelective.setBackgroundResource(android.R.color.transparent);
                binding_.switchContainer.updateLatest.setBackgroundResource(R.drawable.rounded_background_left);
                openUpdateListFragment(referenceManagerViewModel.getUpdateItems(), false);
                break;
            case ReferenceManagerViewModel.SELECT_FRAGMENT:
                binding_.progressBar.setVisibility(View.INVISIBLE);
                binding_.listContainer.setVisibility(View.VISIBLE);
                binding_.header.setVisibility(View.VISIBLE);
                binding_.switchContainer.updateLatest.setBackgroundResource(android.R.color.transparent);
                binding_.switchContainer.updateSelective.setBackgroundResource(R.drawable.rounded_background_right);
                openUpdateListFragment(referenceManagerViewModel.getUpdateItems(), true);
                break;
            case ReferenceManagerViewModel.REVISION_FRAGMENT:
                binding_.progressBar.setVisibility(View.INVISIBLE);
                binding_.listContainer.setVisibility(View.VISIBLE);
                binding_.header.setVisibility(View.VISIBLE);
                binding_.switchContainer.updateLatest.setBackgroundResource(android.R.color.transparent);
                binding_.switchContainer.updateSelective.setBackgroundResource(R.drawable.rounded_background_right);
                openRevisionSelectFragment(referenceManagerViewModel.getUpdateItemInRevisionList());
                break;
            // LOADING shows only the progress bar and returns before the title and update button
            // are set, so they keep what the last non-loading render left.
            case ReferenceManagerViewModel.LOADING:
                binding_.progressBar.setVisibility(View.VISIBLE);
                binding_.listContainer.setVisibility(View.INVISIBLE);
                binding_.header.setVisibility(View.INVISIBLE);
                return;

        }

        // Reached for every mode except LOADING, including a value outside the constants, since
        // the switch has no default.
        binding_.message.setText(referenceManagerViewModel.getTitleText());
        binding_.updateIcon.setText(referenceManagerViewModel.getUpdateButtonText());
        binding_.updateIcon.setEnabled(referenceManagerViewModel.isUpdateButtonEnabled());
        // A disabled update button also gets the suppressed text color, so both its state and its
        // look follow isUpdateButtonEnabled.
        if (!referenceManagerViewModel.isUpdateButtonEnabled()) {
            binding_.updateIcon.setTextColor(getResources().getColor(R.color.text_color_suppressed));
        } else {
            binding_.updateIcon.setTextColor(getResources().getColor(R.color.black));
        }
    }

    /**
     * Restores the main header and update button that the picker views hide. An existing list
     * fragment is put back with replace, which also swaps out a version or revision picker; with
     * none, addUpdateListFragment creates one.
     */
    private void openUpdateListFragment(List<UpdateItemViewModel> updateItems, boolean isSelectiveMode) {
        binding_.header2.setVisibility(View.GONE);
        binding_.header.setVisibility(View.VISIBLE);
        binding_.updateIcon.setVisibility(View.VISIBLE);
        Fragment fragment = getChildFragmentManager().findFragmentByTag(BTUpdateListFragment.TAG);
        if (fragment instanceof BTUpdateListFragment) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.list_container, fragment, BTUpdateListFragment.TAG)
                    .commit();
            updateListFragment_ = (BTUpdateListFragment) fragment;
            // isSelectiveMode is true only when renderModel is in SELECT_FRAGMENT mode; both list
            // modes pass the same getUpdateItems list.
            updateListFragment_.renderViewModels(updateItems, isSelectiveMode);
        } else {
            addUpdateListFragment(updateItems, isSelectiveMode);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every getInstance overload sets a bundle, so the arguments are read without a null
        // check.
        Bundle args = getArguments();
        elementId_ = args.getString(ARG_ELEMENT_ID);
        id_ = args.getString(ARG_ID);
        currentDocId_ = args.getString(ARG_CURRENT_DOC_ID);
        workspaceId_ = args.getString(ARG_WORKSPACE_ID);
        isChangeToVersion_ = args.getBoolean(ARG_IS_CHANGE_TO_VERSION, false);
        nodeType_ = args.getInt(ARG_NODE_TYPE);
        elementType_ = args.getInt(ARG_ELEMENT_TYPE);

        // The element id is the one value every overload supplies; without it the fragment stops
        // here rather than reaching the manager with no element.
        if (TextUtils.isEmpty(elementId_)) {
            throw(new RuntimeException("Can't start with no element id"));
        }

        manager_ = (BTReferenceViewModelManager) BTApplication.cache.getModel(BTReferenceViewModelManager.class);
        manager_.onCreate(this);

        // A non-null saved state means the fragment is being recreated, for example after a
        // configuration change, and the manager is told so.
        if (null == savedInstanceState) {
            manager_.setConfigChangeHappenedRecently(false);
        } else {
            manager_.setConfigChangeHappenedRecently(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = (LinearLayout) super.onCreateView(inflater, container, savedInstanceState);
        if (root != null && root.getLayoutParams() != null) {
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the editor's root fills its
            // container's height.
            root.getLayoutParams().height = -1;
            // attachToRoot is true, so the editor layout is added inside the base root that is
            // returned.
            binding_ = EditorReferenceManagerBinding.inflate(inflater, root, true);
            setTitleText(getString(R.string.reference_manager_title));
            setSaveButtonVisibility(View.GONE);
        }
        // Arguments go to the manager only on first creation; after recreation just the new
        // revision toggle view is handed over, since the old view is gone.
        if (null == savedInstanceState) {
            // For APPLICATION elements the parent fragment is not read, and the manager gets an
            // empty node list and a null element service. Every other type needs the parent to be
            // a BTGraphicsElementFragment for the cast to succeed.
            if (elementType_ != GBTElementType.APPLICATION.ordinal()) {
                BTGraphicsElementFragment bTGraphicsElementFragment =
                        (BTGraphicsElementFragment) getParentFragment();
                manager_.setArguments(elementId_, currentDocId_, workspaceId_,
                        getActivity(),
                        bTGraphicsElementFragment.getModel().getNodes(),
                        bTGraphicsElementFragment.getElementService(),
                        id_,
                        nodeType_,
                        binding_.changeToRevision,
                        elementType_,
                        isChangeToVersion_);
            } else {
                manager_.setArguments(elementId_, currentDocId_, workspaceId_,
                        getActivity(), new ArrayList<>(), null,
                        id_, nodeType_,
                        binding_.changeToRevision,
                        elementType_,
                        isChangeToVersion_);
            }

        } else {
            manager_.setRevisionToggle(binding_.changeToRevision);
        }
        // Listeners are bound on each view creation because binding_ and its views are new each
        // time.
        setupClickListeners();
        return root;
    }

    /**
     * Gives the editor's parent a bottom margin of box_select_container_height; the margin only
     * applies when the parent's layout params support margins.
     */
    private void setBottomMarginToParentView() {
        BTViewOnlyToolsFragment bTViewOnlyToolsFragment =
                (BTViewOnlyToolsFragment) getActivity().getSupportFragmentManager().findFragmentByTag(BTViewOnlyToolsFragment.TAG);

        // The bottom margin is only needed while the view-only tools are shown
        if (bTViewOnlyToolsFragment == null) {
            return;
        }

        int height = (int) getResources().getDimension(R.dimen.box_select_container_height);
        ViewGroup parent = (ViewGroup) getView().getParent();
        ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            marginLayoutParams.setMargins(0, 0, 0, height);
            parent.setLayoutParams(marginLayoutParams);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view hierarchy isn't held while the fragment itself
        // lives on.
        binding_ = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The bus is registered here and unregistered in onStop, so onFeatureSpecsUpdate and
        // onAssemblyTreeRebuilt are delivered only while the fragment is started.
        BTApplication.bus.register(this);
        manager_.onStart(this);
    }

    /**
     * Reloads the manager with the parent's current nodes when custom feature info is posted. This
     * uses the shorter setArguments overload, which passes neither the element type nor the
     * change-to-version flag.
     */
    @Subscribe public void onFeatureSpecsUpdate(BTCustomFeaturesInfo info) {
        BTGraphicsElementFragment bTGraphicsElementFragment =
                (BTGraphicsElementFragment) getParentFragment();
        manager_.setArguments(elementId_, currentDocId_, workspaceId_,
                getActivity(),
                bTGraphicsElementFragment.getModel().getNodes(),
                bTGraphicsElementFragment.getElementService(),
                id_,
                nodeType_,
                binding_.changeToRevision);
    }

    @Subscribe public void onAssemblyTreeRebuilt(AssemblyTreeRebuiltEvent event) {
        // A rebuilt tree replaces the assembly's nodes, so the manager takes the new ones (an
        // updated link reads its new version); with new nodes it asks for the references again.
        BTGraphicsElementFragment bTGraphicsElementFragment =
                (BTGraphicsElementFragment) getParentFragment();
        manager_.setArguments(elementId_, currentDocId_, workspaceId_,
                getActivity(),
                bTGraphicsElementFragment.getModel().getNodes(),
                bTGraphicsElementFragment.getElementService(),
                id_,
                nodeType_,
                binding_.changeToRevision,
                elementType_,
                isChangeToVersion_);
    }

    @Override
    public void onStop() {
        // Teardown runs in the reverse order of onStart: the manager stops first, then the bus
        // registration is removed.
        super.onStop();
        manager_.onStop(this);
        BTApplication.bus.unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        manager_.onDestroy(getActivity(), this);
    }

    private void setupClickListeners() {
        binding_.arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow takes the same path as system back: it leaves a picker for the
                // selective list, and in other modes nothing happens, since the returned false is
                // dropped here.
                BTReferenceManager.this.onBackPressed();
            }
        });


        binding_.updateIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                manager_.updateItems();
                // Disabled at once so further taps can't start another update; the next
                // renderModel sets it again from isUpdateButtonEnabled.
                binding_.updateIcon.setEnabled(false);
            }
        });
        binding_.changeToRevision.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                manager_.toggleVersionsAndRevisions();
            }
        });
        binding_.switchContainer.updateLatest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The switch halves call setMode with true, as every setMode call in this class
                // does except prepareRevisionFragment's branch without an owner id.
                manager_.setMode(ReferenceManagerViewModel.LATEST_FRAGMENT, true);
            }
        });
        binding_.switchContainer.updateSelective.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                manager_.setMode(ReferenceManagerViewModel.SELECT_FRAGMENT, true);
            }
        });
    }

    private void addUpdateListFragment(List<UpdateItemViewModel> updateItems, boolean isSelectiveMode) {
        // Reuses a list fragment already in the child manager under its tag, so a recreated editor
        // doesn't stack a second one.
        Fragment fragment = getChildFragmentManager().findFragmentByTag(BTUpdateListFragment.TAG);
        if (fragment == null) {
            fragment = new BTUpdateListFragment();
        }
        updateListFragment_ = (BTUpdateListFragment) fragment;
        getChildFragmentManager().beginTransaction()
                .replace(R.id.list_container, fragment, BTUpdateListFragment.TAG)
                .commit();

        // Items and the selective flag are pushed to the fragment directly rather than through its
        // arguments.
        updateListFragment_.renderViewModels(updateItems, isSelectiveMode);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here, once the view exists, because the margin is set on the view's parent.
        setBottomMarginToParentView();
    }

    @Override
    public void onEditorClose() {
        super.onEditorClose();
    }

    @Override
    public boolean onBackPressed() {
        // Inside a picker, back clears the item being edited and returns to the selective list,
        // and true marks the press as consumed. In any other mode false leaves the press to the
        // caller.
        if (manager_.getMode() == ReferenceManagerViewModel.VERSION_FRAGMENT) {
            manager_.selectingVersionForViewModel(null);
            manager_.setMode(ReferenceManagerViewModel.SELECT_FRAGMENT, true);
            return true;
        } else if (manager_.getMode() == ReferenceManagerViewModel.REVISION_FRAGMENT) {
            manager_.selectingRevisionForViewModel(null);
            manager_.setMode(ReferenceManagerViewModel.SELECT_FRAGMENT, true);
            return true;
        }

        return false;
    }

    /**
     * Only the update list's attachment starts a render, so the manager draws once there is a list
     * to fill; picker attachments are ignored.
     */
    public void childIsAttached(Fragment child) {
        if (!(child instanceof BTUpdateListFragment)) {
            return;
        }

        manager_.startRender();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refresh the element list height now that this editor is showing.
        BTDocumentActivity btDocumentActivity = (BTDocumentActivity) getActivity();

        if (btDocumentActivity != null) {
            btDocumentActivity.onUpdateElementListHeight(
                    btDocumentActivity.getElementListHeight());
        }
    }

    public void modelChanged() {
        // Re-renders from the manager's current state; no new data is passed in.
        manager_.startRender();
    }

    public void prepareVersionFragment(UpdateItemViewModel updateItemViewModel) {
        // The item is stored before the mode changes because renderModel in VERSION_FRAGMENT mode
        // reads it back through getUpdateItemInVersionGraph.
        manager_.selectingVersionForViewModel(updateItemViewModel);
        manager_.setMode(ReferenceManagerViewModel.VERSION_FRAGMENT, true);
    }

    public void prepareRevisionFragment(UpdateItemViewModel updateItemViewModel) {
        manager_.selectingRevisionForViewModel(updateItemViewModel);
        // The revision picker is built with the document owner id. When the item has one, the mode
        // is set as for the other pickers; when it doesn't, setMode gets false and the item is
        // handed to renderOnOwnerIdFetch instead.
        if (updateItemViewModel.getDocumentOwnerId() != null) {
            manager_.setMode(ReferenceManagerViewModel.REVISION_FRAGMENT, true);
        } else {
            manager_.setMode(ReferenceManagerViewModel.REVISION_FRAGMENT, false);
            manager_.renderOnOwnerIdFetch(updateItemViewModel);
        }
    }

    private void openVersionSelectFragment(UpdateItemViewModel updateItemViewModel) {
        // Switches to the picker header with the document name and selected version, and hides the
        // update button until openUpdateListFragment shows it again.
        ItemModel model = updateItemViewModel.getItemModel();
        binding_.documentTitle.setText(updateItemViewModel.getDocumentName());
        binding_.version.setText(model.getSelectedVersionName());
        binding_.header2.setVisibility(View.VISIBLE);
        binding_.header.setVisibility(View.GONE);
        binding_.updateIcon.setVisibility(View.GONE);
        Fragment fragment = getChildFragmentManager().findFragmentByTag(BTImportVersionFragment.TAG);

        // A new picker is built from the item. An existing one gets the new values merged over its
        // arguments with putAll, so matching keys are overwritten but other old keys stay.
        if (fragment == null) {
            fragment = BTImportVersionFragment.newInstance
                    (
                            updateItemViewModel.getDocumentId(),
                            "",
                            model.getSelectedVersionId(),
                            updateItemViewModel.getDocumentName(),
                            currentDocId_.equals(updateItemViewModel.getDocumentId()),
                            updateItemViewModel.isUsingManagedWorkflow()
                    );
        } else {
            fragment.getArguments().putAll(BTImportVersionFragment.getBundle(
                    updateItemViewModel.getDocumentId(),
                    model.getSelectedVersionId(),
                    updateItemViewModel.getDocumentName(),
                    currentDocId_.equals(updateItemViewModel.getDocumentId()),
                    updateItemViewModel.isUsingManagedWorkflow()));
        }

        // Unlike the list fragment, the picker is added to the child back stack, so the child
        // manager can pop back to the list it replaced.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.list_container, fragment, BTImportVersionFragment.TAG)
                .addToBackStack(null)
                .commit();
    }

    private void openRevisionSelectFragment(UpdateItemViewModel updateItemViewModel) {
        ItemModel model = updateItemViewModel.getItemModel();
        // The revision header shows the part number where the version header shows the document
        // name.
        binding_.documentTitle.setText(model.getFromPartNumber());
        binding_.version.setText(model.getSelectedVersionName());
        binding_.header2.setVisibility(View.VISIBLE);
        binding_.header.setVisibility(View.GONE);
        binding_.updateIcon.setVisibility(View.GONE);
        Fragment fragment = getChildFragmentManager().findFragmentByTag(BTImportRevisionFragment.TAG);

        if (fragment == null) {
            // The picker receives the document owner id, the part number and the element type of
            // the reference.
            fragment = BTImportRevisionFragment.newInstance
                    (
                        updateItemViewModel.getDocumentOwnerId(),
                        model.getFromPartNumber(),
                        updateItemViewModel.getElementTypeOfReference()
                    );
        } else {
            fragment.getArguments().putAll(BTImportRevisionFragment.getBundle(
                    updateItemViewModel.getDocumentOwnerId(),
                    model.getFromPartNumber(),
                    updateItemViewModel.getElementTypeOfReference()));
        }

        getChildFragmentManager().beginTransaction()
                .replace(R.id.list_container, fragment, BTImportRevisionFragment.TAG)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onVersionClicked(String documentId, String documentOwnerId, String versionId, String versionName, String elementId, String selectedVersionName, boolean isCurrentDocument, boolean usesManagedWorkflow, boolean latestFeatureAvailable) {
        // Only the document, version, names and current-document flag reach the manager; the owner
        // id, element id, managed-workflow and latest-feature values are not used.
        manager_.updateVersion(documentId, versionId, versionName, selectedVersionName, isCurrentDocument);
    }

    @Override
    public void onRevisionClicked(String documentId, String elementId, String partNumber, String revision, String versionId) {
        // All five revision values are forwarded unchanged.
        manager_.updateRevision(documentId, elementId, partNumber, revision, versionId);
    }

    @Override
    public void onVersionClicked(String documentId, String documentOwnerId, String versionId, String versionName, String elementId, boolean isCurrentDocument, boolean usesManagedWorkflow, boolean latestFeatureAvailable) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onCommit() {

    }

    @Override
    public List<BTElementExternalReferences> getElementExternalReferences(String elementId) {
        // A Part Studio parent adds its own spec tool versions first, and the activity's list for
        // elementId is appended after. The activity must implement ExternalLinkProvider for the
        // cast to succeed.
        List<BTElementExternalReferences> toolVersions = new ArrayList<>();

        if (getParentFragment() instanceof BTPartStudioFragment) {
            toolVersions.addAll(((BTPartStudioFragment) getParentFragment()).getModel().getSpecExternalReferences()
                    .getElementExternalReferences().getToolVersions());
        }

        toolVersions.addAll(((BTGraphicsElementFragment.ExternalLinkProvider) getActivity())
                .getElementExternalReferences(elementId));
        return toolVersions;
    }

    @Override
    public BTExternalReferences  getExternalReferences() {
        BTExternalReferences active = new BTExternalReferences();
        BTExternalReferences external = ((BTGraphicsElementFragment.ExternalLinkProvider)getActivity()).getExternalReferences();
        // Unlike getElementExternalReferences, this reads spec references from any
        // BTGraphicsElementFragment parent, not only a Part Studio.
        SpecExternalReferences spec = ((BTGraphicsElementFragment)getParentFragment()).getModel().getSpecExternalReferences();

        // Each of the three lists begins with the activity's entries and appends the spec's, so an
        // entry present in both appears twice in the result.
        List<BTDocumentDescriptorImpl> documents = external.getDocuments();
        documents.addAll(spec.getDocuments());
        active.setDocuments(documents);

        List<BTWorkspaceInfo> versions = external.getLatestVersions();
        versions.addAll(spec.getLatestVersions());
        active.setLatestVersions(versions);

        List<BTPartReleasePackage> packageList = external.getLatestRevisions();
        packageList.addAll(spec.getLatestRevisions());
        active.setLatestRevisions(packageList);
        return active;
    }

    @Override
    public int getExternalLinkStatus(BTDisplayNode displayNode, String extDocId) {
        // Link status is answered entirely by the activity; this editor adds nothing of its own.
        return ((BTGraphicsElementFragment.ExternalLinkProvider) getActivity()).getExternalLinkStatus(displayNode, extDocId);
    }


    @Override
    public boolean getRevisionLinkStatus(String documentId, String elementId, String versionId) {
        // Revision link status is likewise delegated unchanged to the activity.
        return ((BTGraphicsElementFragment.ExternalLinkProvider) getActivity()).getRevisionLinkStatus(documentId, elementId, versionId);
    }


    /**
     * Model renderModel draws: a mode, the update list, the title and update button state, and the
     * items picked for the version and revision pickers.
     */
    public interface ReferenceManagerViewModel {
        /**
         * Source-retained IntDef, so lint checks setMode arguments against these five constants
         * and nothing remains at runtime; getMode carries no such annotation.
         */
        @Retention(RetentionPolicy.SOURCE)
        @IntDef({LOADING, LATEST_FRAGMENT, SELECT_FRAGMENT, VERSION_FRAGMENT,
                REVISION_FRAGMENT})
        @interface FragmentMode {
        }
        /**
         * LOADING is the only mode for which renderModel returns early, before the title and
         * button are set.
         */
        int LOADING = 0;
        int LATEST_FRAGMENT = 1;
        int SELECT_FRAGMENT = 2;
        int VERSION_FRAGMENT = 3;
        int REVISION_FRAGMENT = 4;


        /**
         * Read by renderModel in both LATEST_FRAGMENT and SELECT_FRAGMENT modes; the two differ
         * only in the selective flag passed with the list.
         */
        List<UpdateItemViewModel> getUpdateItems();

        String getTitleText();

        String getUpdateButtonText();

        boolean isInSelectiveMode();

        boolean isUpdateButtonEnabled();

        void setMode(@FragmentMode int toSet);

        int getMode();

        /**
         * the updateItemViewModel that the users wants to change the version of.
         *
         * @return the item that the user has selected to update.
         */
        UpdateItemViewModel getUpdateItemInVersionGraph();

        /**
         * The updateItemViewModel that the user wants to change the version of
         *
         * @param updateItem the update item that has been put in the cache.
         */
        void setUpdateItemInVersionGraph(UpdateItemViewModel updateItem);

        /**
         * the updateItemViewModel that the users wants to change the revison of.
         *
         * @return the item that the user has selected to update.
         */
        UpdateItemViewModel getUpdateItemInRevisionList();

        /**
         * Pairs with getUpdateItemInRevisionList, which renderModel reads in REVISION_FRAGMENT
         * mode to build the revision picker.
         */
        void setUpdateItemInRevisionList(UpdateItemViewModel updateItem);

    }
}
