package com.ixbetor.app.fragments;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.events.BTUpdateFilterTypeEvent;
import com.ixbetor.app.fragments.docinfopanel.BTDocumentInfoPanelExplodedViewsFragment;
import com.ixbetor.app.fragments.editors.BTBaseEditor;
import com.ixbetor.app.fragments.editors.BTEditableMassProperties;
import com.ixbetor.app.fragments.editors.BTFeatureEditor;
import com.ixbetor.app.fragments.editors.BTFeatureFilterEditorFragment;
import com.ixbetor.app.fragments.editors.BTMeasurementFragment;
import com.ixbetor.app.gestures.BTAssemblyFreeDragListener;
import com.ixbetor.app.gestures.BTAssemblyManipulatorGestureListener;
import com.ixbetor.app.icepick.Icepick;
import com.ixbetor.app.interfaces.BTWebSocketDelegate;
import com.ixbetor.app.models.assembly.BTDisplayNode;
import com.ixbetor.app.models.elements.BTAssemblyModel;
import com.ixbetor.app.models.elements.BTElementModel;
import com.ixbetor.app.rest.data.BTPartReleasePackage;
import com.ixbetor.app.services.BTAssemblyService;
import com.ixbetor.app.services.BTWebSocketManager;
import com.ixbetor.app.services.BTWebsocketCallback;
import com.ixbetor.app.toolbar.BTAssemblyToolbarFragment;
import com.ixbetor.app.toolbar.BTBaseGraphicsToolbarFragment;
import com.ixbetor.serialize.assembly.BTExplosion;
import com.ixbetor.serialize.assembly.BTInstanceContextData;
import com.ixbetor.serialize.category.BTUiElementMessage;
import com.pelratia.app.R;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class BTAssemblyFragment extends BTGraphicsElementFragment
        implements PopupMenu.OnMenuItemClickListener, BTWebSocketDelegate, BTIsolateFragment.BTIsolateListener {

    private static final String OPENED_MENU_NODE = "opened_menu_node";
    private static final String MATE_CONNECTOR_1 = "MateConnector";
    public static final String ORIGIN_1 = "Origin";
    private static final String CHANGE_ASSEMBLY_CONFIGURATION = "Change current Assembly configuration";
    private static final int GROUP_ID_EDIT_IN_CONTEXT = 215;
    private static final int GROUP_ID_SET_AS_PRIMARY_INSTANCE = 218;
    private static final int GROUP_ID_UPDATE_CONTEXT = 216;
    int isolateType_;
    int maxConnectivityLevel_;
    private List<String> occurrencesSortedByDistance_;
    private Map<String, List<String>> mateConnectivityMap_;
    private Map<String, Float> isolateDistanceMap_;
    int isolateSliderPosition_;
    int lastConnectivityLevel_ = -1;
    private AssemblyAdapter assemblyAdapter_;
    private BTAssemblyFreeDragListener freeDragListener_;
    private BTAssemblyManipulatorGestureListener manipulatorGestureListener_;
    private boolean hideOccurrenceManipulator_;
    private BTDisplayNode openedMenuNode_;
    private BTFeatureFilterEditorFragment.FilterParametersType selectedFilter_;
    private String selectedOccurrenceId_;

    public static BTAssemblyFragment newInstance(Bundle arguments) {
        BTAssemblyFragment assemblyFragment = new BTAssemblyFragment();
        assemblyFragment.setArguments(arguments);
        return assemblyFragment;
    }

    public List<BTDisplayNode> getDisplayNodesInSlidingPanel() {
        // Valid only after a model has been created or set; before that model_ is null.
        return model_.getNodesList();
    }

    private BTAssemblyModel model_;

    private boolean shouldShowAsList_;

    private boolean isReleasedPublicationItem_ = false;
    private ArrayList<BTDisplayNode> filterList = new ArrayList<>();
    private List<BTPartReleasePackage> revisionItemList_;

    ArrayList<String> initiallyIsolatedOccurrences_;

    ArrayList<String> currentIsolatedOccurrences_;

    private boolean isInContextInProgress_ = false;

    private Map<String, BTInstanceContextData> menuIdToInstanceContextData_ = new HashMap<>();

    @Override
    protected String[] getNestedFragmentTags() {
        return new String[]{"base_editor"};
    }

    @Override
    protected void finishSettingUpUI() {
        Timber.v("finish settingup UI");
        super.finishSettingUpUI();
        binding_.slidingPanelView.slidingPanel.setVisibility(View.VISIBLE);

        assemblyAdapter_ = new AssemblyAdapter(getActivity(), getChildFragmentManager(), model_.getNodesList());
        binding_.slidingPanelView.slidingPanel.setPrimaryAdapter(assemblyAdapter_);
        binding_.slidingPanelView.slidingPanel.setReorderDescription(R.string.instance_reorder_description);

        /// as you navigate back to the new instances, we enable the filter on it
        if (selectedFilter_ != null && !selectedFilter_.equals(BTFeatureFilterEditorFragment.FilterParametersType.NONE)) {
            // Only switch the editor's filter when it differs, to avoid re-toggling a switch that
            // already shows this filter.
            if (featureFilterEditorFragment_ != null && selectedFilter_ != featureFilterEditorFragment_.getSelectedFilter()) {
                featureFilterEditorFragment_.enableFilterSwitch(selectedFilter_);
            }

            onFeatureFilterUpdated(new BTUpdateFilterTypeEvent(selectedFilter_, true));
        }

        // Leftover search text must filter the new adapter too; an empty search leaves the full
        // list shown.
        if (!binding_.slidingPanelView.slidingPanel.getFilterSearchText().isEmpty()) {
            onFeatureFilterUpdated(null);
        }

        RecyclerView.ItemAnimator itemAnimator = binding_.slidingPanelView.slidingPanel.getPrimaryRecyclerView().getItemAnimator();
        if (itemAnimator != null && itemAnimator instanceof DefaultItemAnimator) {
            // Disable change animations in the list
            ((DefaultItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        // Both steps rely on the adapter and sliding panel set up above.
        getRevisionByDocIdVerId();
        showUpdatedSlider();

        // Assumes the host activity is a BTDocumentActivity; any other host fails this cast.
        if (((BTDocumentActivity)getActivity()).getNewInfoPanel() != null)
            ((BTDocumentActivity)getActivity()).getNewInfoPanel().updateOptionsListAdapter(((BTDocumentActivity)getActivity()).getNewInfoPanel().optionSelectionPos_);
    }

    @Override
    public BTFeatureFilterEditorFragment.FilterParametersType getSelectedFilter() {
        return this.selectedFilter_;
    }

    @Override
    public void setSelectedFilterValue(BTFeatureFilterEditorFragment.FilterParametersType selectedFilter_) {
        this.selectedFilter_ = selectedFilter_;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        Icepick.Companion.saveInstanceState(this, outState);

        // The key must match the one read back in onViewStateRestored.
        outState.putSerializable("selected_filter", selectedFilter_);
        outState.putString(FILTER_SEARCH_TEXT, binding_.slidingPanelView.slidingPanel.getFilterSearchText());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set the appropriate values to the toolbar, to change between state view v. edit
        updateToolbar();

        if (isShowingIsolateDialog_) {
            // Hand the dialog a copy, so edits made in the reopened dialog leave the initial
            // isolation list unchanged.
            showIsolateDialog(new ArrayList<>(initiallyIsolatedOccurrences_));
            updateIsolateForModelChange();
        }
        // See if need to re-enter exploded view mode
        if (getActivity() != null && ((BTDocumentActivity) getActivity()).explosionMap.get(getElementId()) != null && ((BTDocumentActivity) getActivity()).isExplodedViewInactive()) {

            BTDocumentInfoPanelExplodedViewsFragment explodedViewsFragment = ((BTDocumentActivity) getActivity()).getExplodedViewsFragment();
            if (explodedViewsFragment != null) {
                // Give the exploded views fragment the assembly model and socket delegate so that it can interact with the active assembly
                explodedViewsFragment.getViewModel().assemblyModel = getModel();
                explodedViewsFragment.getViewModel().socketDelegate = this;
                // If the recorded feature id no longer matches an explosion in the model, exploded
                // view is not re-entered.
                BTExplosion explosion = getExplosionFromFeatureId(((BTDocumentActivity) getActivity()).explosionMap.get(getElementId()));
                if (explosion != null) {
                    explodedViewsFragment.activateExplodePressed(explosion);

                }
            }
        }
    }

    public BTExplosion getExplosionFromFeatureId(String featureId) {
        // Returns null when any level of the definition is missing or no explosion has this
        // feature id; TextUtils.equals treats two nulls as equal.
        if (getModel() != null && getModel().getAssemblyDefinition() != null && getModel().getAssemblyDefinition().getAuxiliaryData() != null &&  getModel().getAssemblyDefinition().getAuxiliaryData().getExplosions() != null) {
            for (BTExplosion explosion : getModel().getAssemblyDefinition().getAuxiliaryData().getExplosions()) {
                if (TextUtils.equals(explosion.getFeatureId(), featureId)) {
                    return explosion;
                }
            }
        }
        return null;
    }

    @Override
    protected void setSurfaceViewFromActivity() {
        super.setSurfaceViewFromActivity();
    }

    /**
     * Update the toolbar so that the viewing mode will be the appropriate mode for the model
     * and tab selected.
     */
    private void updateToolbar() {
        if (model_ == null) {
            // Without a model we cannot determine whether to enter into view only or edit mode.
            return;
        }
        // The unknown-element state is set before the mode, and it forces view-only whatever the
        // tab allows.
        getDocumentActivity().setShowingUnknownElement(model_.isUnknownElement());
        if (model_.isUnknownElement()) {
            setToolbarIsViewOnly(true);
        } else {
            // Assembly can be edited so long as the tab can be edited.
            setToolbarIsViewOnly(!getDocumentActivity().canEditTab());
        }
        getDocumentToolbar().onFeatureUpdate(isFeatureDialogOpen());
    }

    /**
     * Determine if there is an assembly feature dialog open, that is an editor other than the
     * measurement tool or the editable mass properties.
     */
    private boolean isFeatureDialogOpen() {
        BTBaseEditor editor = getEditor();
        // Measurement and mass-properties editors can stay open without counting as feature
        // dialogs for the toolbar.
        if (editor != null && !(editor instanceof BTMeasurementFragment) && !(editor instanceof BTEditableMassProperties)) {
            return true;
        }
        return false;
    }

    @Override
    protected BTAssemblyModel createAndStoreModel(BTWebSocketManager socketManager) {
        BTAssemblyService elementService = new BTAssemblyService(socketManager, elementId_, configurationId_);
        model_ = new BTAssemblyModel(elementService);
        return model_;
    }

    @Override
    protected void setModel(BTElementModel model) {
        model_ = (BTAssemblyModel)model;
        if (addConfigurationsPending_) {
            addConfigurationsPending_ = false;
            // Clear the flag before replaying the configuration event, so a replay that reaches
            // this method again cannot run twice. The event was held back because it arrived
            // before a model existed.
            onBTAssemblyConfigDataProcessedEvent(null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        initiallyIsolatedOccurrences_ = new ArrayList<>();
        currentIsolatedOccurrences_ = new ArrayList<>();
        // Runs after the two lists are created, so any restored state replaces the empty lists,
        // and a first launch keeps them empty rather than null.
        Icepick.Companion.restoreInstanceState(this, savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Keep this fragment across configuration changes.
        setRetainInstance(true);
        super.onCreateView(inflater, container, savedInstanceState);

        manipulatorGestureListener_ = new BTAssemblyManipulatorGestureListener(glSurfaceView_, this);
        freeDragListener_ = new BTAssemblyFreeDragListener(glSurfaceView_, this);
        binding_.slidingPanelView.slidingPanel.disableSecondaryContainer();
        binding_.slidingPanelView.slidingPanel.showInContextContainer(View.GONE);

        if (savedInstanceState != null) {
            openedMenuNode_ = (BTDisplayNode) savedInstanceState.getSerializable(OPENED_MENU_NODE);
        }

        binding_.slidingPanelView.slidingPanel.binding_.etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().isEmpty()) {

                    // Only reset the filter icon when the user cleared the field themselves and no
                    // filter type is active, so an active filter keeps its icon.
                    if (binding_.slidingPanelView.slidingPanel.binding_.etSearch.hasFocus() && selectedFilter_ == null) {
                        binding_.slidingPanelView.slidingPanel.resetFilterIconState();
                    }

                    binding_.slidingPanelView.slidingPanel.binding_.ivClear.setVisibility(View.GONE);

                } else {
                    binding_.slidingPanelView.slidingPanel.enableFilterIconState();
                    binding_.slidingPanelView.slidingPanel.binding_.ivClear.setVisibility(View.VISIBLE);
                }
                // The list is re-filtered on every edit, including an empty result, which shows
                // the whole list again.
                onFeatureFilterUpdated(null);
            }
        });
        return binding_.getRoot();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        if (savedInstanceState != null) {
            // Restored search text also lights the filter icon, matching what typing would do.
            if (!TextUtils.isEmpty(savedInstanceState.getString(FILTER_SEARCH_TEXT))) {
                binding_.slidingPanelView.slidingPanel.setFilterSearchText(savedInstanceState.getString(FILTER_SEARCH_TEXT));
                binding_.slidingPanelView.slidingPanel.enableFilterIconState();
            }

            selectedFilter_ = (BTFeatureFilterEditorFragment.FilterParametersType) savedInstanceState.getSerializable("selected_filter");
            if (selectedFilter_ != null) {
                setSelectedFilter(selectedFilter_);
            }

            // The icon is reset only when neither a filter type nor search text survived the
            // restore.
            if ((selectedFilter_ == null || selectedFilter_ == BTFeatureFilterEditorFragment.FilterParametersType.NONE) && TextUtils.isEmpty(savedInstanceState.getString(FILTER_SEARCH_TEXT))) {
                resetFilterIconState();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        glSurfaceView_.addGestureListener(freeDragListener_);
        glSurfaceView_.addGestureListener(manipulatorGestureListener_);
        BTBaseEditor editor = getEditor();
        // Free dragging is turned off while a feature editor is open and turned on otherwise.
        boolean isFeatureEditor = editor != null && editor instanceof BTFeatureEditor;
        freeDragListener_.setActivated(!isFeatureEditor);

        updateToolbar();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The selection is dropped on stop, so it never carries over to the next start.
        selectedOccurrenceId_ = null;
        // Removes the same listeners that onStart adds, so a restart does not register them twice.
        glSurfaceView_.removeGestureListener(freeDragListener_);
        glSurfaceView_.removeGestureListener(manipulatorGestureListener_);
    }

    @Override
    public BTAssemblyModel getModel() {
        return model_;
    }

    @Override
    protected BTBaseGraphicsToolbarFragment createDocumentToolbarFragment() {
        return new BTAssemblyToolbarFragment();
    }

    @Override
    public BTAssemblyToolbarFragment getDocumentToolbar() {
        return (BTAssemblyToolbarFragment)super.getDocumentToolbar();
    }

    @Override
    protected String getRenameId() {
        return openedMenuNode_ != null ? openedMenuNode_.getNodeId() : null;
    }

    public int getAdapterListCount() {
        // Valid only after finishSettingUpUI has created the adapter; before that the adapter is
        // null.
        return assemblyAdapter_.getItemCount();
    }

    @Override
    public void sendSocketMessage(final BTUiElementMessage message,
            final BTWebsocketCallback websocketCallback) {
        BTAssemblyService elementService = getElementService();
        if (elementService != null) {
            elementService.call(message, websocketCallback);
        } else {
            // The message is dropped and the callback is never invoked when no service exists yet.
            Timber.w("Got socket message before assembly service is initialized");
        }
    }
}
