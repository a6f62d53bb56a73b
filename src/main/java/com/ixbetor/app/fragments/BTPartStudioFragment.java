package com.ixbetor.app.fragments;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTCustomFeaturesInfo;
import com.ixbetor.app.events.OpenReferenceManager;
import com.ixbetor.app.events.SpecExternalReferenceUpdate;
import com.ixbetor.app.featurelist.BTPanelListAdapter;
import com.ixbetor.app.fragments.editors.BTFeatureFilterEditorFragment;
import com.ixbetor.app.fragments.editors.BTPartPropertiesEditor;
import com.ixbetor.app.fragments.editors.BTReferenceManager;
import com.ixbetor.app.gestures.BTEditDimensionGestureListener;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.graphics.gen.BTGLDimension;
import com.ixbetor.app.icepick.Icepick;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.BTInContextInfo;
import com.ixbetor.app.models.BTListItem;
import com.ixbetor.app.models.BTPartModel;
import com.ixbetor.app.models.BTRollbackItem;
import com.ixbetor.app.models.BTSketchPoint;
import com.ixbetor.app.models.GroupHeader;
import com.ixbetor.app.models.elements.BTElementModel;
import com.ixbetor.app.models.elements.BTPartStudioModel;
import com.ixbetor.app.rest.data.BTPartReleasePackage;
import com.ixbetor.app.services.BTPartStudioService;
import com.ixbetor.app.services.BTWebSocketManager;
import com.ixbetor.app.toolbar.BTBaseGraphicsToolbarFragment;
import com.ixbetor.app.toolbar.BTPartStudioToolbarFragment;
import com.ixbetor.app.toolbar.BTToolbarSketchItem;
import com.ixbetor.app.tools.BTInferencedSketchTool;
import com.ixbetor.app.tools.BTSketchEntityDragger;
import com.ixbetor.app.tools.BTSketchTool;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.serialize.belscript.gen.GBTBSFeatureVisibility;
import com.ixbetor.serialize.document.BTDocumentPublicationItem;
import com.ixbetor.serialize.document.gen.GBTElementType;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Target;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * The part studio document view.
 * Contains an open-gl view for graphics, the list of features, and the parts list
 */
public class BTPartStudioFragment extends BTGraphicsElementFragment implements
        BTPartPropertiesEditor.PartPropertiesParent,
        BTActiveToolbarSketchItemProvider,
        BTIsolateFragment.BTIsolateListener {
    private static final String KEY_IN_CONTEXT_LIST = "KEY_IN_CONTEXT_LIST";
    private static final String ACTIVE_CONTEXT_INDEX = "active_context_index";
    public static final String PART_STUDIO_MODEL = "PART_STUDIO_MODEl";

    public static final String DIALOG_ACTION_RENAME_PART = "rename_part";
    public static final String DIALOG_ACTION_RENAME_FEATURE = "rename_feature";

    private static final String CHANGE_PART_STUDIO_CONFIGURATION = "Change current Part Studio configuration";

    public BTPanelListAdapter adapter;
    /**
     * Adapter for list management
     */
    private PartListAdapter partAdapter_;
    public FeatureListAdapter featureAdapter_;
    /**
     * Model grouping holding the composite parts.
     */
    private GroupHeader compositeParts_;
    /**
     * Model grouping holding the standard parts.
     */
    private GroupHeader parts_;
    /**
     * Model grouping holding the derived curves.
     */
    private GroupHeader curves_;
    /**
     * Model grouping holding the surface parts.
     */
    private GroupHeader surfaces_;
    /**
     * Model grouping holding the mesh parts.
     */
    private GroupHeader meshes_;
    /**
     * Model grouping holding the default geometry.
     */
    private GroupHeader defaultGeometry_;
    private BTPartStudioModel model_;

    // At any given point of time there may be only one active sketch tool which is responsible
    // for taking the inputs in part studio and do appropriate code generation and rendering
    BTSketchTool activeTool_;

    // Dragger for sketch entities
    BTSketchEntityDragger sketchDragger_;

    // Currently selected feature filter
    protected BTFeatureFilterEditorFragment.FilterParametersType selectedFilter_;

    // Selected toolbar item; its tool is recreated in onResume
    BTToolbarSketchItem activeToolbarSketchItem_;
    // Persisted active context position to restore when returned back from other screens
    int persistedActiveContentIndex_;
    int activeContextIndex_;
    // Visibility of the in-context dropdown
    int inContextDropdownVisibility_;

    private Target sketchTarget = null;
    /**
     * BTFeatureModel associated with the longClick or rename.
     */
    private BTFeatureModel openedMenuFeature_;
    /**
     * Listens for touch events on the gl surface view and allows the user to edit dimension values
     */
    private BTFeatureDimensionGestureListener dimensionGestureListener_;
    /**
     * Manages the construction overlay and default geometry display.
     */
    boolean constructionMode_;

    /**
     * Part associated with the longClick or rename.
     */
    private BTPartModel openedMenuPart_;
    /**
     * List of items in the listView for features.
     */
    private ArrayList<BTListItem> featureListViewItems_ = new ArrayList<>();
    /**
     * List of items in the listView for part list.
     */
    private ArrayList<BTListItem> partListViewItems_ = new ArrayList<>();
    /**
     * Whether inferencing is suppressed for the active tool and the sketch dragger.
     */
    boolean inferencingSuppressed_;
    private BTRollbackItem mRollBackItem_;

    private HashMap<String, HashMap<String, BTPartReleasePackage>> hmConfigurationPartId_;

    ArrayList<String> initiallyIsolatedParts_;
    ArrayList<String> currentIsolatedParts_;
    private Map<String, Float> isolateDistanceMap_;
    private List<String> partsSortedByDistance_;
    int isolateSliderPosition_;
    /**
     * Entries of the in-context dropdown
     */
    private List<BTInContextInfo> inContextInfoList_;
    private ArrayList<BTListItem> filterList = new ArrayList<>();
    private ArrayList<BTListItem> filteredPartList_ = new ArrayList<>();
    private HashMap<String, String> namespaceToDisplayName = new HashMap<>();

    private Map<String, String> elementIdToNamespace = new HashMap<>();

    private HashMap<String, String> assemblyElementIdToNamesMap_;

    ArrayList<String> simpleList_ = new ArrayList<>();

    private boolean enablePartOverflowMenu_ = true;

    // Variable to check if we need to show in-context tabs
    private boolean updateInContext_ = false;

    // Whether the publication item is released.
    private boolean isReleasedPublicationItem_ = false;
    // Document version revision id.
    private String docVersionRevisionId_ = "";


    private static final String VARIABLE = "Variable";

    static {
        // Loads the native "graphics" library once, when this class is first initialized. If it
        // cannot be found, class initialization fails with UnsatisfiedLinkError.
        System.loadLibrary("graphics");
    }

    // Method to decode the color hash to color in which part needs to be displayed
    private static int decodedColorHash(BTPartModel part) {
        String encodedColor = part.getDefaultColorHash();
        if (TextUtils.isEmpty(encodedColor)) {
            // An empty or null hash yields opaque white in Android's ARGB color int format.
            return 0xFFFFFFFF;
        }
        String[] parts = TextUtils.split(encodedColor, "_");
        final int s = Integer.parseInt(parts[parts.length - 1]);
        final int encodedRgb;
        if (parts.length == 3) {
            encodedRgb = Integer.parseInt(parts[1]);
        } else {
            // charAt returns a char, which widens to its UTF-16 code, not to its digit value.
            encodedRgb = parts[0].charAt(parts[0].length() - 1);
        }
        final int rgb = encodedRgb + s;
        return rgb;
    }

    public static BTPartStudioFragment newInstance(Bundle args) {
        BTPartStudioFragment fragment = new BTPartStudioFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void suppressInferencing() {
        inferencingSuppressed_ = true;
        // The suppressed flag is recorded even when there is no tool or dragger yet. Only
        // inferenced sketch tools take the call.
        if (activeTool_ != null && activeTool_ instanceof BTInferencedSketchTool) {
            BTInferencedSketchTool inferencedTool = (BTInferencedSketchTool) activeTool_;
            inferencedTool.suppressInferencing();
        }

        if (sketchDragger_ != null) {
            sketchDragger_.suppressInferencing();
        }
    }

    public int getFeatureAdapterListCount() {
        // Requires onCreateView to have run; before that featureAdapter_ is null.
        return featureAdapter_.getItemCount();
    }

    public List<BTInContextInfo> getInContextInfoList() {
        return inContextInfoList_;
    }

    public void unsuppressInferencing() {
        // Mirror of suppressInferencing: clears the flag and re-enables the tool and dragger that
        // exist.
        inferencingSuppressed_ = false;
        if (activeTool_ != null && activeTool_ instanceof BTInferencedSketchTool) {
            BTInferencedSketchTool inferencedTool = (BTInferencedSketchTool) activeTool_;
            inferencedTool.unsuppressInferencing();
        }

        if (sketchDragger_ != null) {
            sketchDragger_.unsuppressInferencing();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These collections are created before Icepick restores state. Restored values then
        // replace the empty defaults instead of being overwritten by them.
        initiallyIsolatedParts_ = new ArrayList<>();
        currentIsolatedParts_ = new ArrayList<>();
        isolateDistanceMap_ = new LinkedHashMap<>();
        partsSortedByDistance_ = new ArrayList<>();
        Icepick.Companion.restoreInstanceState(this, savedInstanceState);
        // Restoring state of in-context dropdown
        restoreInContextDropdown(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The cast requires the list to be an ArrayList or null; any other List type throws
        // ClassCastException here.
        outState.putParcelableArrayList(KEY_IN_CONTEXT_LIST, (ArrayList) inContextInfoList_);
        outState.putInt(ACTIVE_CONTEXT_INDEX, persistedActiveContentIndex_);
        // binding_ is null once the view is gone, so an empty search text is saved instead.
        outState.putString(FILTER_SEARCH_TEXT, binding_ != null ? binding_.slidingPanelView.slidingPanel.getFilterSearchText() : "");
        outState.putSerializable(PART_STUDIO_MODEL, model_);
        Icepick.Companion.saveInstanceState(this, outState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            // The model is replaced by the serialized copy, so the saved bundle must contain it.
            // Body-to-feature mapping on the surface view is then rebuilt from that copy.
            model_ = (BTPartStudioModel) savedInstanceState.getSerializable(PART_STUDIO_MODEL);
            glSurfaceView_.setBodyIdToChildFeatureId(model_.updateSubfeatureBodyIds());
            if (!TextUtils.isEmpty(savedInstanceState.getString(FILTER_SEARCH_TEXT))) {
                binding_.slidingPanelView.slidingPanel.setFilterSearchText(savedInstanceState.getString(FILTER_SEARCH_TEXT));
                binding_.slidingPanelView.slidingPanel.enableFilterIconState();
            }
            persistedActiveContentIndex_ = savedInstanceState.getInt(ACTIVE_CONTEXT_INDEX);
            // The filter icon is reset only when no filter is selected and no search text was
            // saved.
            if ((selectedFilter_ == null || selectedFilter_ == BTFeatureFilterEditorFragment.FilterParametersType.NONE) && TextUtils.isEmpty(savedInstanceState.getString(FILTER_SEARCH_TEXT))) {
                resetFilterIconState();
            }
        }
    }


    /**
     * restore data that we have for in-context dropdown
     */
    private void restoreInContextDropdown(Bundle savedInstanceState) {
        // Runs from onCreate, before any view exists. Only model and dropdown data are restored
        // here; the dropdown itself is rebuilt in onCreateView.
        if (savedInstanceState == null) return;
        model_ = (BTPartStudioModel) savedInstanceState.getSerializable(PART_STUDIO_MODEL);
        inContextInfoList_ = savedInstanceState.getParcelableArrayList(KEY_IN_CONTEXT_LIST);
    }

    /**
     * Starts or gets an instance of document model.
     *
     * @param webSocketManager BTWebSocketManager to use in our model.
     */
    @Override
    protected BTElementModel createAndStoreModel(BTWebSocketManager webSocketManager) {
        getDocumentActivity().getEditContextForPartStudioId(elementId_);
        BTPartStudioService elementService = new BTPartStudioService(webSocketManager, elementId_, configurationId_);

        model_ = new BTPartStudioModel(elementService);
        // Configuration data arrived before a model existed. Now that one does, the same handler
        // is run with a null event, and the flag is cleared first so it runs once.
        if (addConfigurationsPending_) {
            // Signal that we are no longer waiting for processing
            addConfigurationsPending_ = false;
            // Since we have been waiting for configuration data to be processed we can now
            // trigger the same code we'd have used in onBTPartStudioConfigDataProcessedEvent
            onBTPartStudioConfigDataProcessedEvent(null);
        }
        return model_;
    }

    @Override
    public void finishSettingUpUI() {
        super.finishSettingUpUI();
        rebuildFeatureTree();
        rebuildPartTree();
        setSliderVisibility();
        // Assumes the hosting activity is a BTDocumentActivity.
        if (((BTDocumentActivity) this.getActivity()).getNewInfoPanel() != null) {
            ((BTDocumentActivity) this.getActivity()).getNewInfoPanel().updateOptionsListAdapter(((BTDocumentActivity) this.getActivity())
                    .getNewInfoPanel().optionSelectionPos_);
        }
        if (getDocumentActivity().isPublication()) {
            BTDocumentPublicationItem publicationItem = (BTDocumentPublicationItem) getDocumentActivity().getElementById(elementId_);
            // The panel is hidden only when single-revisioned-part publications are enabled and
            // the publication item names a part. Every other case shows it.
            if (BTUtils.getSingleRevisionedPartPublication() && publicationItem != null && !TextUtils.isEmpty(publicationItem.getPartId())) {
                // Hide the panel when the publication item refers to a single part
                binding_.slidingPanelView.slidingPanel.setVisibility(View.GONE);
            } else {
                binding_.slidingPanelView.slidingPanel.setVisibility(View.VISIBLE);
            }
        } else {
            binding_.slidingPanelView.slidingPanel.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public BTFeatureFilterEditorFragment.FilterParametersType getSelectedFilter() {
        return selectedFilter_;
    }

    @Override
    public void setSelectedFilterValue(BTFeatureFilterEditorFragment.FilterParametersType selectedFilter) {
        selectedFilter_ = selectedFilter;
    }

    public void specExternalReferencesUpdated(SpecExternalReferenceUpdate specExternalReferenceUpdate) {
        reloadCustomFeaturesInToolbar();
    }

    private void reloadCustomFeaturesInToolbar() {
        BTCustomFeaturesInfo customFeaturesInfo = new BTCustomFeaturesInfo(getModel().getCustomFeatures(),
                getModel().getCustomToolbarFeatureTypes(), getModel().getCustomToolbarFeatureTypesForCompany(), getModel().getElementId());
        // Posts the custom feature info on the application bus for subscribers such as the
        // toolbar.
        BTApplication.bus.post(customFeaturesInfo);
    }

    @Override
    public BTPartStudioModel getModel() {
        return model_;
    }

    public void cancelFeature() {
        // The current feature is cancelled before the active feature is removed from the model.
        cancelCurrentFeature();
        getModel().remove(getActiveFeature());
    }

    @Override
    protected void setModel(BTElementModel model) {
        model_ = (BTPartStudioModel)model;
        // Same deferred configuration handling as in createAndStoreModel, for a model supplied
        // from outside.
        if (addConfigurationsPending_) {
            // Signal that we are no longer waiting for processing
            addConfigurationsPending_ = false;
            // Since we have been waiting for configuration data to be processed we can now
            // trigger the same code we'd have used in onBTPartStudioConfigDataProcessedEvent
            onBTPartStudioConfigDataProcessedEvent(null);
        }
    }

    @Override
    protected BTBaseGraphicsToolbarFragment createDocumentToolbarFragment() {
        return new BTPartStudioToolbarFragment();
    }


    @Override
    public BTPartStudioToolbarFragment getDocumentToolbar() {
        return (BTPartStudioToolbarFragment) super.getDocumentToolbar();
    }

    @Override
    protected String getRenameId() {
        // An opened feature takes precedence over an opened part; null means nothing is being
        // renamed.
        if (openedMenuFeature_ != null) {
            return openedMenuFeature_.getFeatureId();
        }
        if (openedMenuPart_ != null) {
            return openedMenuPart_.getId();
        }
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        featureAdapter_ = new FeatureListAdapter();
        binding_.slidingPanelView.slidingPanel.setPrimaryAdapter(featureAdapter_);
        binding_.slidingPanelView.slidingPanel.setReorderDescription(com.pelratia.app.R.string.feature_reorder_description);
        binding_.slidingPanelView.slidingPanel.setIsAnonymousDocument(isAnonymous());
        // Hide the feature filter menu
        binding_.slidingPanelView.slidingPanel.hideFilterMenu(true);

        partAdapter_ = new PartListAdapter();
        binding_.slidingPanelView.slidingPanel.setSecondaryAdapter(partAdapter_);
        // Restore the in-context dropdown
        if (savedInstanceState != null) {
            // Rebuilds the dropdown from restored fields. It is marked for an in-context update
            // once the view is ready.
            binding_.slidingPanelView.slidingPanel.showInContextContainer(simpleList_, inContextInfoList_, persistedActiveContentIndex_);
            binding_.slidingPanelView.slidingPanel.showInContextContainer(inContextDropdownVisibility_);
            updateInContext_ = true;
        } else {
            binding_.slidingPanelView.slidingPanel.showInContextContainer(View.GONE);
        }
        // Update filtering as the search text changes
        binding_.slidingPanelView.slidingPanel.binding_.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as empty.
                if (s.toString().trim().isEmpty()) {
                    // The icon is reset only while the search field has focus and no filter is
                    // selected.
                    if (binding_.slidingPanelView.slidingPanel.binding_.etSearch.hasFocus() && selectedFilter_ == null) {
                        binding_.slidingPanelView.slidingPanel.resetFilterIconState();
                    }
                    binding_.slidingPanelView.slidingPanel.binding_.ivClear.setVisibility(View.GONE);
                } else {
                    binding_.slidingPanelView.slidingPanel.enableFilterIconState();
                    binding_.slidingPanelView.slidingPanel.binding_.ivClear.setVisibility(View.VISIBLE);
                }
                // Filtering reruns on every change, including clearing the text.
                onFeatureFilterUpdated(null);

            }
        });
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-applies the stored construction mode each time the fragment becomes visible.
        setConstructionMode(constructionMode_);
        // Set here and cleared in onStop, so the tool panel holds this fragment only while it is
        // started.
        binding_.graphicsToolPanel.toolPanel.setActiveToolProvider(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The active tool is not kept across pause; it is rebuilt here from the remembered toolbar
        // item. The tool class must declare a public (BTGLSurfaceView, BTPartStudioFragment)
        // constructor. Otherwise the failure is only logged and no tool becomes active.
        if (activeToolbarSketchItem_ != null) {
            String toolName = activeToolbarSketchItem_.getClass().getSimpleName();
            try {
                Constructor<? extends BTSketchTool> constructor = activeToolbarSketchItem_.getToolClass().getConstructor(BTGLSurfaceView.class, BTPartStudioFragment.class);
                BTSketchTool sketchTool = null;
                try {
                    sketchTool = constructor.newInstance(glSurfaceView_, this);
                    setActiveTool(sketchTool, activeToolbarSketchItem_);
                } catch (java.lang.InstantiationException e) {
                    Timber.e(e, "Problem creating tool of type %s", toolName);
                } catch (InvocationTargetException e) {
                    Timber.e(e, "Problem creating tool of type %s", toolName);
                } catch (IllegalAccessException e) {
                    Timber.e(e, "Problem creating tool of type %s", toolName);
                }
            } catch (NoSuchMethodException e) {
                Timber.e(e, "Problem getting constructor for tool of type %s", toolName);
            }
        }
        // Reopens the isolate dialog with a copy of the initially isolated parts, so the dialog
        // cannot change that list. It then re-applies isolation to the current model.
        if (isShowingIsolateDialog_) {
            showIsolateDialog(new ArrayList<>(initiallyIsolatedParts_));
            updateIsolateForModelChange();
        }
    }

    @Override
    public void openReferenceManager() {
        // Opens the reference manager with type 0; the event variant below passes the type carried
        // by the event instead. The element type is passed as its enum ordinal.
        openEditor(BTReferenceManager.getInstance(elementId_, getDocumentActivity().getDocumentId(),
                getDocumentActivity().getWorkspaceId(), 0, getChildFragmentManager(), GBTElementType.PARTSTUDIO.ordinal()));
    }

    @Subscribe
    public void openReferenceManager(OpenReferenceManager item) {
        openEditor(BTReferenceManager.getInstance(elementId_, getDocumentActivity().getDocumentId(),
                getDocumentActivity().getWorkspaceId(), item.getType(), getChildFragmentManager(), GBTElementType.PARTSTUDIO.ordinal()));
    }

    @Override
    public void onKeyboardEventReceived(String keyName, String keyEvent, String methodName) {
        Timber.log(Log.INFO, keyName + " keyboard event " + keyEvent);
        // Events without a key name are logged and otherwise ignored.
        if (TextUtils.isEmpty(keyName)) {
            return;
        }
        // methodName must name a public no-argument method of this class or a superclass, because
        // getMethod finds only public members. An unknown name shows an info toast. An exception
        // thrown by the invoked method is rethrown wrapped in RuntimeException.
        try {
            Method method = getClass().getMethod(methodName);
            method.invoke(this);
        } catch (NoSuchMethodException e) {
            BTToastMaster.addToast("Keyboard shortcut not supported for pressed keys", BTToastMaster.ToastType.INFO);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void hideAllConstruction() {
        // Collects default features, planes, mate connectors and sketches, and hides them all in a
        // single message. If none exist, no message is sent.
        List<BTFeatureModel> features = model_.getAllFeatureListNodes();
        List<String> featureIds = new ArrayList<>();
        for (BTFeatureModel feature : features) {
            if (feature.isDefaultFeature()) {
                featureIds.add(feature.getFeatureId());
            } else if (feature.isPlane() || feature.isMateConnector() || feature.isSketch()){
                featureIds.add(feature.getFeatureId());
            }
        }
        if (!featureIds.isEmpty()) {
            getElementService().sendSetFeatureVisibilityMessage(featureIds, GBTBSFeatureVisibility.HIDDEN);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Drops the provider set in onStart.
        binding_.graphicsToolPanel.toolPanel.setActiveToolProvider(null);
    }



    @Override
    protected void setSurfaceViewFromActivity() {
        super.setSurfaceViewFromActivity();
        // A new listener is created whenever the surface view is taken from the activity, so it
        // always wraps the current view.
        dimensionGestureListener_ = new BTFeatureDimensionGestureListener(glSurfaceView_);
    }

    /**
     * Forwards a dimension tap to the fragment's dimension editing. Move and finish callbacks are
     * left empty, so dragging a dimension changes nothing here.
     */
    private class BTFeatureDimensionGestureListener extends BTEditDimensionGestureListener {

        public BTFeatureDimensionGestureListener(BTGLSurfaceView surfaceView_) {
            super(surfaceView_);
        }

        @Override
        protected void editDimension(BTGLDimension dimension) {
            BTPartStudioFragment.this.editDimension(dimension);
        }

        @Override
        protected void onDimensionMove(float x, float y, BTGLDimension dimension) {
        }

        @Override
        protected void onDimensionFinishedMoving(BTSketchPoint newPoint, BTGLDimension dimension) {

        }
    }

}
