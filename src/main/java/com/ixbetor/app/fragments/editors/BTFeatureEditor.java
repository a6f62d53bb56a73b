package com.ixbetor.app.fragments.editors;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixbetor.app.Constants;
import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.adapters.BTArrayParameterAdapter;
import com.ixbetor.app.adapters.BTEnumParameterAdapter;
import com.ixbetor.app.adapters.BTFeatureListParameterAdapter;
import com.ixbetor.app.adapters.BTLookupTablePathParameterAdapter;
import com.ixbetor.app.adapters.BTParameterAdapter;
import com.ixbetor.app.adapters.BTQueryListParameterAdapter;
import com.ixbetor.app.adapters.multilevellist.BTArrayParameterModelWrapper;
import com.ixbetor.app.adapters.multilevellist.MultiLevelListAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTArrayItemTouchedEvent;
import com.ixbetor.app.events.BTArrayParameterTouchedEvent;
import com.ixbetor.app.events.BTBoxSelectQLVNotificationEvent;
import com.ixbetor.app.events.BTDimensionDeletedEvent;
import com.ixbetor.app.events.BTEnumParameterOpenEvent;
import com.ixbetor.app.events.BTFeatureListItemAddedEvent;
import com.ixbetor.app.events.BTFeatureListParameterTouchedEvent;
import com.ixbetor.app.events.BTLookupTablePathOpenEvent;
import com.ixbetor.app.events.BTQueryDataUpdatedEvent;
import com.ixbetor.app.events.BTQueryListParameterTouchedEvent;
import com.ixbetor.app.events.BTReferenceParameterBaseViewClickEvent;
import com.ixbetor.app.events.BTReferenceParameterImageViewClickEvent;
import com.ixbetor.app.events.BTReferenceParameterJsonViewClickEvent;
import com.ixbetor.app.events.BTReferenceParameterPartStudioViewClickEvent;
import com.ixbetor.app.events.BTReferenceParameterTableViewClickEvent;
import com.ixbetor.app.events.BTSelectionAddedEvent;
import com.ixbetor.app.events.BTSelectionRemovedEvent;
import com.ixbetor.app.events.BTSelectionsClearedEvent;
import com.ixbetor.app.events.BTSelectionsReplacedCompleteEvent;
import com.ixbetor.app.events.BTSelectionsReplacedEvent;
import com.ixbetor.app.events.ComputeToleranceQuantityEvent;
import com.ixbetor.app.events.ComputedDataChangedEvent;
import com.ixbetor.app.events.EditDimensionEvent;
import com.ixbetor.app.events.FeatureListChangedEvent;
import com.ixbetor.app.events.FeatureNodeDeleteEvent;
import com.ixbetor.app.events.KeyboardClosedEvent;
import com.ixbetor.app.events.QueryListItemAddedEvent;
import com.ixbetor.app.events.QueryListItemRemovedEvent;
import com.ixbetor.app.events.ReferenceParametersNamesReceivedEvent;
import com.ixbetor.app.events.ShowKeyboardEvent;
import com.ixbetor.app.events.ToleranceQuantityClickEvent;
import com.ixbetor.app.events.ToleranceQuantityClosedEvent;
import com.ixbetor.app.events.ToleranceToggleEvent;
import com.ixbetor.app.events.WebSocketManagerReadyEvent;
import com.ixbetor.app.factories.BTFilterFactory;
import com.ixbetor.app.filters.BTAssemblyOriginFilter;
import com.ixbetor.app.fragments.BTAssemblyFragment;
import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.graphics.gen.BTGLDimension;
import com.ixbetor.app.graphics.gen.BTGLUtils;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.BTFullFeatureType;
import com.ixbetor.app.models.BTGraphicsElementDataModel;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.assembly.BTDisplayNode;
import com.ixbetor.app.models.elements.BTAssemblyModel;
import com.ixbetor.app.models.elements.BTPartStudioModel;
import com.ixbetor.app.models.parameter.BTArrayParameterModel;
import com.ixbetor.app.models.parameter.BTBaseQuantityParameterModel;
import com.ixbetor.app.models.parameter.BTBooleanParameterModel;
import com.ixbetor.app.models.parameter.BTConfiguredParameterModel;
import com.ixbetor.app.models.parameter.BTEnumParameterModel;
import com.ixbetor.app.models.parameter.BTFeatureListParameterModel;
import com.ixbetor.app.models.parameter.BTListParameterModel;
import com.ixbetor.app.models.parameter.BTParameterModel;
import com.ixbetor.app.models.parameter.BTParameterReferenceModelBase;
import com.ixbetor.app.models.parameter.BTQuantityParameterModel;
import com.ixbetor.app.models.parameter.BTQueryListParameterModel;
import com.ixbetor.app.services.BTDocumentElementService;
import com.ixbetor.app.services.BTWebsocketCallback;
import com.ixbetor.app.utils.AndroidUtils;
import com.ixbetor.app.utils.BTFeatureEditorSizeManager;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.DebugUtils;
import com.ixbetor.app.utils.ReferenceParameterUtils;
import com.ixbetor.serialize.assembly.BTAssemblyFeatureComputedData;
import com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity;
import com.ixbetor.serialize.assembly.BTMAssemblyPatternFeature;
import com.ixbetor.serialize.assembly.BTMAssemblyReplicateFeature;
import com.ixbetor.serialize.assembly.BTMFeatureQueryWithOccurrence;
import com.ixbetor.serialize.assembly.BTMGeometryMate;
import com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrence;
import com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrenceBase;
import com.ixbetor.serialize.assembly.BTMInferenceQueryWithOccurrence;
import com.ixbetor.serialize.assembly.BTMMate;
import com.ixbetor.serialize.assembly.BTMMateConnector;
import com.ixbetor.serialize.assembly.BTMMateGroup;
import com.ixbetor.serialize.assembly.BTMMateRelation;
import com.ixbetor.serialize.assembly.BTMParameterQueryWithOccurrenceList;
import com.ixbetor.serialize.assembly.BTMWidthMate;
import com.ixbetor.serialize.assembly.mirror.BTMAssemblyMirrorFeature;
import com.ixbetor.serialize.bsedit.BTMArrayParameterItem;
import com.ixbetor.serialize.bsedit.BTMIndividualQueryBase;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterArray;
import com.ixbetor.serialize.bsedit.BTMParameterConfigured;
import com.ixbetor.serialize.bsedit.BTMParameterEnum;
import com.ixbetor.serialize.bsedit.BTMParameterQuantity;
import com.ixbetor.serialize.bsedit.BTMParameterQueryList;
import com.ixbetor.serialize.bsedit.BTMParameterReference;
import com.ixbetor.serialize.bsedit.BTMParameterReferencePartStudio;
import com.ixbetor.serialize.bsedit.BTMParameterTolerantQuantity;
import com.ixbetor.serialize.bsedit.BTMateConnectorFilter;
import com.ixbetor.serialize.bsedit.BTOrFilter;
import com.ixbetor.serialize.bsedit.BTParameterSpec;
import com.ixbetor.serialize.bsedit.BTToleranceSpec;
import com.ixbetor.serialize.diff.BTTreeEdit;
import com.ixbetor.serialize.diff.BTTreeEditChange;
import com.ixbetor.serialize.diff.BTTreeEditInsertion;
import com.ixbetor.serialize.diff.BTTreeEditList;
import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.display.gen.GBTNodeStatusType;
import com.ixbetor.serialize.partstudio.BTInContextElementReference;
import com.ixbetor.serialize.tree.BTInsertionLocation;
import com.ixbetor.serialize.tree.BTNodeReference;
import com.ixbetor.serialize.ui.BTUiExportInContextEntity;
import com.ixbetor.serialize.ui.BTUiSpecifyFeature;
import com.ixbetor.serialize.ui.BTUiValidateExpressionCall;
import com.ixbetor.serialize.ui.BTUiValidateExpressionResponse;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyItemInfo;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyItemInfoList;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyNodeInfo;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyItemType;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.util.BTRandomness;
import com.pelratia.app.R;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

/**
 * Abstract base for feature editors: subclasses supply the parameter, array-item and
 * tolerant-quantity list views and bind them in bindViews, and may override the protected event
 * hooks. The secondary-list adapters are given this fragment as their handler, so closing an enum
 * or lookup-path list comes back here and collapses the secondary view, and query-list,
 * feature-list and multi-level array adapters call back to refresh secondary selection.
 */
public abstract class BTFeatureEditor extends BTBaseEditor implements BTEnumParameterAdapter.EnumParameterCloseHandler,
        BTQueryListParameterAdapter.SecondarySelectionHandler, MultiLevelListAdapter.Level3SelectionHandler,
        BTLookupTablePathParameterAdapter.LookupTablePathParameterCloseHandler,
        BTFeatureListParameterAdapter.SecondarySelectionHandler {
    public static final String TAG = "feature_editor";
    /**
     * Keys below serve both as fragment argument keys (ARG_*) and as saved-instance-state keys;
     * ARG_IS_NEW is used in both roles, and the tolerance keys are only written and read when
     * BTUtils.showMBD() is true on both sides.
     */
    public static final String ARG_IS_NEW = "is_new";
    public static final String ARG_IS_MIRROR = "is_assembly_mirror";
    public static final String ARG_IS_WIDTH_MATE = "is_width_mate";
    public static final String ARG_IS_TOLERANCE = "is_tolerance";
    /**
     * Holds the enum model of an open tolerance list, stored as a Serializable so everythingReady
     * can reopen it when the feature has no parameter with the saved id.
     */
    public static final String TOLERANCE_PARAM_MODEL = "tolerant_param_model";
    public static final String ARG_IS_TOLERANCE_EDITING = "is_tolerance_editing";
    public static final String ARG_DIMENSION_ID = "dimensionId";
    private static final String ACTIVE_ARRAY_INDEX = "active_array_index";
    public static final String ACTIVE_LIST_PARAMETER_ID = "active_query_parameter_id";
    public static final String ACTIVE_SECONDARY_VIEW_PARAMETER_ID = "active_secondary_view_parameter_id";
    public static final String ACTIVE_QUANTITY_PARAMETER = "active_quantity_parameter";
    public static final String SAVE_BUTTON_STATE = "save_button_state";
    public static final String REFERENCE_PARAMETER_STATE_MAP = "reference_parameter_state_map";
    public static final String REFERENCE_PARAMETER_STATE_MAP_FROM_PS = "reference_parameter_state_map_from_ps";
    protected static final String ARG_DIMENSION_TO_EDIT = "dimension_to_edit";
    /**
     * Index into the feature's visible parameters that onParameterChanged assigns to
     * activeParameterId_ for loft features when the bodyType enum changes or a boolean parameter
     * is switched off; reloadActiveParameterById later reads that index back to restore the
     * previous parameter.
     */
    private static final int LOFT_BODY_TYPE_PARAM_INDEX = 2;
    /**
     * Id of the GL dimension whose tolerance is being edited; updateTitle uses it to show the
     * dimension text as the title when tolerance editing is on.
     */
    public String dimensionId;
    /**
     * Tolerance view flags are saved and restored only when BTUtils.showMBD() is true; with
     * isToleranceEditing set, showPrimaryViews keeps the parameter list hidden.
     */
    public boolean isToleranceView = false;
    public boolean isToleranceEditing = false;
    /**
     * Set from the keyboard configurator each time a quantity keyboard is shown.
     */
    public Boolean isDimensionEditorOpen = false;
    /**
     * A non-null adapter field marks which secondary list is showing; onSaveInstanceState tests
     * these fields in a fixed priority order to decide which view to reopen, and
     * onSecondaryViewCollapsed nulls them when the secondary view closes.
     */
    protected BTEnumParameterAdapter  enumParameterAdapter_;
    protected BTParameterAdapter parameterAdapter_;
    protected BTArrayParameterAdapter arrayParameterAdapter_;
    /**
     * Adapter for the parameters of one array item in the item view; refreshParameters rebuilds
     * its list from the item at activeArrayParameterItemIndex_, which needs arrayParameterAdapter_
     * to be set too.
     */
    protected BTParameterAdapter arrayItemParameterAdapter_;
    protected BTQueryListParameterAdapter queryListParameterAdapter_;
    protected BTFeatureListParameterAdapter featureListParameterAdapter_;
    protected BTLookupTablePathParameterAdapter lookupTablePathParameterAdapter_;
    /**
     * Adapter for the multi-level array view; when non-null, the editor is in multi-level array
     * mode, which changes how quantity models are found, how the secondary view collapses and how
     * refreshParameters redraws.
     */
    protected MultiLevelListAdapter multiLevelListArrayAdapter_;
    /**
     * Mirrors the enabled state of the save button so it survives recreation: saved in
     * onSaveInstanceState, read back in onActivityCreated and reapplied to the button in onResume.
     */
    protected boolean saveButtonState_;

    /**
     * True while the feature is new; activateFirstQueryOrFeature uses it to apply defaults and
     * preselect once, then always clears it.
     */
    protected boolean isNew_;
    /**
     * Parameter ids restored from saved state; everythingReady uses them to reactivate the list
     * parameter and reopen the secondary view after recreation.
     */
    private String activeListParameterId_;
    private String activeSecondaryViewParameterId_;
    /**
     * The list parameter that receives selection events from the graphics view: query list,
     * feature list, array parameter or a parameter inside an array item.
     */
    @Nullable
    protected transient BTListParameterModel activeListParameter_;
    /**
     * The array parameter that owns the active item parameter; set in
     * setActiveParameterForArrayParameter when focus moves from an array into one of its item
     * parameters.
     */
    @Nullable
    protected transient BTListParameterModel activeListParameterParent_;
    /**
     * Null until everythingReady adopts a feature model; most methods dereference it without a
     * check, so they must only run after that.
     */
    @Nullable
    protected transient BTFeatureModel feature_;
    protected transient BTBooleanParameterModel oppositeDirectionMateAxis_;
    protected transient BTEnumParameterModel secondaryAxisType_;
    /**
     * Reference parameter model whose editor was opened last; refreshOnBackPressed needs it to
     * match a reference parameter nested in an array item by id.
     */
    private BTParameterModel currentReferenceStudioParameterModel_;
    /**
     * Generated in onStart for the assembly item subscription and reused by onCancel so the
     * follow-up request carries the same id.
     */
    private String requestId_;
    /**
     * Set by the first WebSocketManagerReadyEvent that carries a manager; later events with a
     * manager only log.
     */
    private boolean alreadyConnected_;
    /**
     * Last value passed to focusAll, exposed through the public getter and setter.
     */
    private boolean isAllSelectedForArrayModel_;
    private transient List<BTListParameterModel> modelsFromArrayView_;
    /**
     * Scoped to this fragment, so it outlives a configuration change; it carries the array
     * parameter selection maps, which are not written to the Bundle.
     */
    private FeatureEditorViewModel viewModel_;
    /**
     * Registered on the bus in onStart and unregistered in onStop; forwards each bus event to the
     * matching protected method of this editor.
     */
    private EventSubscriber eventSubscriber = new EventSubscriber();
    /**
     * Registered in onStart only for editors that are neither part studio nor part studio mate
     * editors and that have an active node or feature; delivers the assembly item info reply.
     */
    public FeatureEditorEventSubscriber subscriptionEvent = new FeatureEditorEventSubscriber();
    /**
     * Restored from viewModel_ in onActivityCreated; the two array maps are copied onto an array
     * parameter when setActiveQueryOrFeatureListParameterAndRefresh activates it.
     */
    private Set<BTSelection> selections_ = null;
    private Map<String, Set<BTSelection>> arrayItemToSelections_ = null;
    private Map<String, Set<BTSelection>> arrayItemToPreSelections_ = null;
    /**
     * Parameter id to display name chosen in a reference editor; an entry here takes precedence
     * over the name looked up by namespace, and an empty name removes the entry.
     */
    protected HashMap<String, String> referenceParameterStateMap_ = new HashMap<>();
    /**
     * Last non-empty namespace to display name map seen; used as a fallback when the current
     * source map is null or empty.
     */
    private HashMap<String, String> referenceParameterStateMapFromPS_ = new HashMap<>();
    private String activeQuantityParameterId_ = null;
    /**
     * -1 means no array item view is open; isInsideArray tests this value.
     */
    private int activeArrayParameterItemIndex_ = -1;
    /**
     * True after state was restored in onActivityCreated and reset in onSaveInstanceState;
     * everythingReady only rebuilds and reopens the multi-level array view while it is true.
     */
    private boolean restoreSavedInstanceStateCalled_ = false;
    /**
     * Tolerance enum model restored from TOLERANCE_PARAM_MODEL, or null when none was saved.
     */
    private BTEnumParameterModel enumParameterModel = null;

    /**
     * Opens the blob import editor in place of this editor for a reference parameter and pushes it
     * on the back stack, so pressing back returns here and refreshOnBackPressed applies the chosen
     * name. Callers pass 1 for image, 2 for table and 3 for JSON reference click events.
     */
    public void openBlobEditor(int fileType,  BTReferenceParameterBaseViewClickEvent event){
        // The parent must be a BTPartStudioFragment; the cast fails for any other parent.
        BTPartStudioFragment fragment = (BTPartStudioFragment)getParentFragment();
        // Reads the original argument rather than isNew_, which activateFirstQueryOrFeature has
        // already cleared by this time.
        boolean isNew = getArguments().getBoolean(ARG_IS_NEW);
        boolean isDecal = feature_.getFullFeatureType().equals(BTFullFeatureType.DECAL);
        BTBlobImportEditorContainer editor =
                BTBlobImportEditorContainer.newInstance(fragment.isConstructionMode(),fileType,isNew,isDecal);

        // Reference mode must be on before the switch so setTitleText uses the reference-parameter
        // title view and refreshOnBackPressed acts on the return.
        referenceParameterMode_ = true;
        editor.setReferenceParameterMode(true);
        editor.setParameterModel(event.getParameterModel());
        // Kept so refreshOnBackPressed can update the display name of this exact model when it
        // sits inside an array item.
        currentReferenceStudioParameterModel_ = event.getParameterModel();
        getParentFragment().getChildFragmentManager().beginTransaction()
                .replace(R.id.editor_fragment_wrapper, editor, "blob_import_editor_container_tag")
                .addToBackStack("part_studio_feature_editor")
                .commit();
    }

    /**
     * Reads the creation flags from the arguments; without arguments the fields keep their
     * defaults. The ViewModel is looked up here so it exists before onActivityCreated restores
     * from it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            isNew_ = args.getBoolean(ARG_IS_NEW);
            isAssemblyMirror = args.getBoolean(ARG_IS_MIRROR);
            isWidthMate = args.getBoolean(ARG_IS_WIDTH_MATE);
        }

        viewModel_ = ViewModelProviders.of(this).get(FeatureEditorViewModel.class);
    }

    /**
     * Restores editor state after recreation. A missing Serializable key leaves the corresponding
     * reference-name map null, which the display-name code checks before use.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            activeListParameterId_ = savedInstanceState.getString(ACTIVE_LIST_PARAMETER_ID, null);
            activeSecondaryViewParameterId_ = savedInstanceState.getString(ACTIVE_SECONDARY_VIEW_PARAMETER_ID, null);
            activeArrayParameterItemIndex_ = savedInstanceState.getInt(ACTIVE_ARRAY_INDEX, -1);
            // The maps go through getSerializable, so the stored HashMaps come back with their
            // entries.
            referenceParameterStateMap_ = (HashMap)savedInstanceState.getSerializable(REFERENCE_PARAMETER_STATE_MAP);
            referenceParameterStateMapFromPS_ = (HashMap)savedInstanceState.getSerializable(REFERENCE_PARAMETER_STATE_MAP_FROM_PS);
            isNew_ = savedInstanceState.getBoolean(ARG_IS_NEW);
            saveButtonState_= savedInstanceState.getBoolean(SAVE_BUTTON_STATE);
            // Selection sets are held in the ViewModel instead of the Bundle, so they are only
            // present when the same ViewModel survived the recreation.
            selections_ = viewModel_.selectionsForArrayParam;
            arrayItemToSelections_ = viewModel_.arrayItemToSelections;
            arrayItemToPreSelections_ = viewModel_.arrayItemToPreSelections;
            // Signals everythingReady that it is restoring, which enables rebuilding of the
            // multi-level array view.
            restoreSavedInstanceStateCalled_ = true;
            // Tolerance keys are read only under the same showMBD() check that guards writing them
            // in onSaveInstanceState, so both sides agree on which keys exist.
            if(BTUtils.showMBD()) {
                isToleranceView = savedInstanceState.getBoolean(ARG_IS_TOLERANCE);
                isToleranceEditing = savedInstanceState.getBoolean(ARG_IS_TOLERANCE_EDITING);
                dimensionId = savedInstanceState.getString(ARG_DIMENSION_ID);
                if (savedInstanceState.getSerializable(TOLERANCE_PARAM_MODEL) != null) {
                    enumParameterModel = (BTEnumParameterModel) savedInstanceState.getSerializable(TOLERANCE_PARAM_MODEL);
                } else {
                    enumParameterModel = null;
                }
            }
        }
    }

    /**
     * Reapplies the saved save-button state to the rebuilt button, and reopens the multi-level
     * array view once when the base editor flagged it through openMultilistView_, using the last
     * touched array parameter.
     */
    @Override
    public void onResume() {
        super.onResume();
        setSaveBttnState(saveButtonState_);
        if (openMultilistView_) {
            if (currentArrayParameterModel_ != null && multiLevelListArrayAdapter_ != null) {
                activateArrayParameter(currentArrayParameterModel_, multiLevelListArrayAdapter_);
            }
            // Cleared even when no array model or adapter was available, so the reopen is
            // attempted at most once per request.
            openMultilistView_ = false;
        }
    }

    /**
     * Lets the base class inflate the editor shell, then the subclass binds its list views into
     * it. The active quantity id is restored here because onShowKeyboard state must exist before
     * the keyboard result arrives.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup view = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        bindViews(inflater, view);

        if (savedInstanceState != null) {
            setActiveQuantityParameterId(savedInstanceState.getString(ACTIVE_QUANTITY_PARAMETER));
        }

        // A new feature starts with saving disabled; updateTitle enables it once computed data is
        // present without an error status.
        if (isNew_) {
            disableSaveButton();
        }

        // Size memory
        ViewGroup.LayoutParams instance =  BTFeatureEditorSizeManager.getInstance().getLayout();
        // Reapplies the editor size remembered by onEditorClose from an earlier editor, unless
        // size memory is off in test mode or nothing was stored.
        if (isSizeMemoryEnabled() && instance != null) {
            shellBinding_.editorLayout.setLayoutParams(instance);
        }

        return view;
    }

    /**
     * Called when returning from a reference editor with the chosen name. A non-empty name is
     * stored under parameterId and set on the matching model: for array parameters only the
     * remembered reference model with that id inside an item is updated; for top-level parameters
     * the model, or the base model of a configured one, is updated. An empty or null name removes
     * the map entry and clears the name on direct top-level reference models only.
     */
    public void refreshOnBackPressed(String displayName, String parameterId){
        if(referenceParameterMode_){
            referenceParameterMode_ = false;
            // Reference mode is already switched off before this return, so a later call without a
            // feature does nothing.
            if(feature_ == null){
                return;
            }
            // The empty string is handled like null: it clears the stored name instead of storing
            // a blank one.
            if(displayName != null && !displayName.equals("")){
                referenceParameterStateMap_.put(parameterId, displayName);

                for(BTParameterModel parameterModel : feature_.getParameterList()){
                    if(parameterModel instanceof BTArrayParameterModel){
                        BTMParameterArray parameter = (BTMParameterArray) parameterModel.getMessageObject();
                        for(final BTMArrayParameterItem item : parameter.getItems()) {
                            for(BTMParameter param: item.getParameters()) {
                                // Four conditions must all hold: the item parameter is a part
                                // studio reference, its id matches, and the remembered model
                                // exists with the same id.
                                boolean found = param instanceof BTMParameterReferencePartStudio
                                        && param.getParameterId().equals(parameterId)
                                        && currentReferenceStudioParameterModel_ != null
                                        && currentReferenceStudioParameterModel_.getId().equals(parameterId);

                                if (found) {
                                    //Update its display name...
                                    if (currentReferenceStudioParameterModel_ instanceof BTParameterReferenceModelBase) {
                                        ((BTParameterReferenceModelBase) currentReferenceStudioParameterModel_).setDisplayName(displayName);
                                    } else if( (currentReferenceStudioParameterModel_ instanceof BTConfiguredParameterModel) && (((BTConfiguredParameterModel) currentReferenceStudioParameterModel_).getBaseParameterModel() instanceof BTParameterReferenceModelBase)){
                                        ((BTParameterReferenceModelBase)((BTConfiguredParameterModel) currentReferenceStudioParameterModel_).getBaseParameterModel()).setDisplayName(displayName);
                                    }
                                }

                            }
                        }
                    }
                    else if(parameterModel.getId().equals(parameterId)){
                        // A configured parameter holds its reference model as the base model, so
                        // the name is set there; configured parameters with a non-reference base
                        // are left alone.
                        if(parameterModel instanceof BTParameterReferenceModelBase){
                            ((BTParameterReferenceModelBase)parameterModel).setDisplayName(displayName);
                        } else if(parameterModel instanceof BTConfiguredParameterModel){
                            if(((BTConfiguredParameterModel)parameterModel).getBaseParameterModel() instanceof BTParameterReferenceModelBase) {
                                ((BTParameterReferenceModelBase) ((BTConfiguredParameterModel) parameterModel).getBaseParameterModel()).setDisplayName(displayName);
                            }
                        }
                    }
                }
            }
            else {
                // Removing the entry lets later calls to showDisplayNamesForReferenceParameters
                // fall back to the namespace name.
                referenceParameterStateMap_.remove(parameterId);

                for(BTParameterModel parameterModel: feature_.getParameterList()) {
                    if (parameterModel.getId().equals(parameterId) && parameterModel instanceof BTParameterReferenceModelBase) {
                        ((BTParameterReferenceModelBase) parameterModel).setDisplayName(null);
                    }
                }
            }
            // The adapter may not exist yet if everythingReady has not run.
            if(parameterAdapter_ != null) {
                parameterAdapter_.notifyDataSetChanged();
            }
        }
    }

    /**
     * Registers for bus events and obtains the feature to edit. Part studio and part studio mate
     * editors get the active feature directly. Other editors request an assembly item subscription
     * under a new request id: with an active node they wait for the reply in
     * onBTUiAssemblyItemInfoList, otherwise they use the active feature right away. In every path
     * a missing feature closes the editor.
     */
    @Override
    public void onStart() {
        super.onStart();
        BTDisplayNode asmNode;
        BTFeatureModel currentFeature = getParent().getActiveFeature();
        Timber.v("Registering " + eventSubscriber);
        // Registration must precede everythingReady so no selection or parameter event posted
        // during setup is missed.
        BTApplication.bus.register(eventSubscriber);

        boolean isPartStudio = this instanceof BTPartStudioFeatureEditor;
        boolean isPartStudioMate =  this instanceof BTPartStudioMateEditor;
        if(!(isPartStudio || isPartStudioMate)) {
            asmNode = getParent().getActiveFeatureNode();
            // A new request id per start, later reused by onCancel.
            requestId_ = BTUtils.generateRequestId();
            // With an active node the editor builds its feature model from the assembly item info
            // reply rather than from the active feature.
            if(asmNode != null) {
                BTApplication.bus.register(subscriptionEvent);
                getElementService().sendBTUiAssemblyItemSubscriptionRequest(requestId_, asmNode.getFeatureId(), GBTUiAssemblyItemType.ASSEMBLY_TREE_NODE);
            }
            else if (currentFeature == null) {
                // If there is no active feature, then close the editor
                getParent().closeEditor();
            } else {
                // Box select is cancelled unless the feature is a sketch; the cancel helper is
                // given the same subscriber name the editor uses in its box-select notifications.
                if(!currentFeature.isSketch()){
                    cancelBoxSelectIfNotCompatible("SUBSCRIBER_QLV_FEATURE_EDITOR");
                }
                BTApplication.bus.register(subscriptionEvent);
                getElementService().sendBTUiAssemblyItemSubscriptionRequest(requestId_, currentFeature.getFeatureId(), GBTUiAssemblyItemType.ASSEMBLY_TREE_NODE);
                // Called right after the subscription request, so the editor opens with the
                // current feature and is then updated by the reply.
                everythingReady(currentFeature);
            }
        } else {
            // For part studio editors box select is also cancelled when there is no active
            // feature; then the editor is closed.
            if(currentFeature == null || !currentFeature.isSketch()) {
                cancelBoxSelectIfNotCompatible("SUBSCRIBER_QLV_FEATURE_EDITOR");
            }
            if (currentFeature == null) {
                // If there is no active feature, then close the editor
                getParent().closeEditor();
            } else {
                everythingReady(currentFeature);
            }
        }
    }

    /**
     * Unregisters both subscribers so no events reach a stopped fragment; onStart registers them
     * again.
     */
    @Override
    public void onStop() {
        super.onStop();
        Timber.v("Unregistering " + eventSubscriber);
        BTApplication.bus.unregister(eventSubscriber);
        BTApplication.bus.unregister(subscriptionEvent);
    }

    /**
     * Notifies box-select listeners that this editor no longer takes part, clears the active list
     * parameter, all selections and the selection filter, then remembers the editor size.
     */
    @Override
    public void onEditorClose() {
        super.onEditorClose();
        BTApplication.bus.post(new BTBoxSelectQLVNotificationEvent("SUBSCRIBER_QLV_FEATURE_EDITOR",false));
        setActiveListParameter(null);
        BTSelectionManager.clearSelectionsAndSubselections(getGlSurfaceView());
        BTSelectionManager.removeFilter();

        // Size memory
        if (isSizeMemoryEnabled()) {
            // Clamps a too-small fixed height before storing it: with a title height of 40 and a
            // minimum body height of 100 the limit is 140, so a stored height of 90 becomes 141.
            // Negative layout constants such as MATCH_PARENT and WRAP_CONTENT are stored
            // unchanged.
            ViewGroup.LayoutParams instance = shellBinding_.editorLayout.getLayoutParams();
            int height = instance.height;
            int min = shellBinding_.editorLayout.getTitleHeight() + shellBinding_.editorLayout.getMinimumNonCollapsedHeight();
            if (height >= 0 && height < min) {
                height = min + 1;
                instance.height = height;
            }
            // Stored in a singleton so the next editor's onCreateView can reuse it.
            BTFeatureEditorSizeManager.getInstance().setLayout(instance);
        }
    }

    /**
     * Saves which list and secondary view are open so everythingReady can rebuild them, and parks
     * array selection maps in the ViewModel since they are not written to the Bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Cleared so a later everythingReady in the same instance does not act as a restore.
        restoreSavedInstanceStateCalled_ = false;
        outState.putString(ACTIVE_QUANTITY_PARAMETER, activeQuantityParameterId_);
        // Priority for the active list id: legacy array adapter, then the active list parameter,
        // then the multi-level array adapter.
        if (arrayParameterAdapter_ != null) {
            outState.putString(ACTIVE_LIST_PARAMETER_ID, arrayParameterAdapter_.getArrayParameterModel().getId());
        } else if (activeListParameter_ != null) {
            outState.putString(ACTIVE_LIST_PARAMETER_ID, activeListParameter_.getId());
        } else if (multiLevelListArrayAdapter_ != null) {
            outState.putString(ACTIVE_LIST_PARAMETER_ID, multiLevelListArrayAdapter_.getArrayParameterModel().getId());
        }

        // Priority for the secondary view id: array adapter, enum, query list, feature list, then
        // a multi-level or active array parameter. Only the multi-level case writes the key for
        // arrays; an active array without the multi-level adapter only updates the field and the
        // ViewModel.
        if (arrayParameterAdapter_ != null) {
            outState.putString(ACTIVE_SECONDARY_VIEW_PARAMETER_ID, arrayParameterAdapter_.getArrayParameterModel().getId());
        } else if (enumParameterAdapter_ != null) {
            outState.putString(ACTIVE_SECONDARY_VIEW_PARAMETER_ID, enumParameterAdapter_.getEnumParameterModel().getId());
        } else if (queryListParameterAdapter_ != null) {
            activeSecondaryViewParameterId_ = queryListParameterAdapter_.getQueryListParameterModel().getId();
            outState.putString(ACTIVE_SECONDARY_VIEW_PARAMETER_ID, queryListParameterAdapter_.getQueryListParameterModel().getId());
        } else if (featureListParameterAdapter_ != null) {
            outState.putString(ACTIVE_SECONDARY_VIEW_PARAMETER_ID, featureListParameterAdapter_.getFeatureListParameterModel().getId());
        } else if (multiLevelListArrayAdapter_ != null || activeListParameter_ instanceof BTArrayParameterModel) {
            BTArrayParameterModel arrayParameterModel;
            if (multiLevelListArrayAdapter_ != null) {
                arrayParameterModel = multiLevelListArrayAdapter_.getArrayParameterModel();
                outState.putString(ACTIVE_SECONDARY_VIEW_PARAMETER_ID, arrayParameterModel.getId());
            } else {
                arrayParameterModel = (BTArrayParameterModel)activeListParameter_;
            }
            // Array selection maps go to the ViewModel, from which onActivityCreated restores
            // them.
            viewModel_.selectionsForArrayParam  = arrayParameterModel.getSelections();
            viewModel_.arrayItemToSelections  = arrayParameterModel.getArrayItemToSelections();
            viewModel_.arrayItemToPreSelections  = arrayParameterModel.getArrayItemToFeatureListSelections();
            activeSecondaryViewParameterId_ = arrayParameterModel.getId();
        }

        outState.putInt(ACTIVE_ARRAY_INDEX,activeArrayParameterItemIndex_);
        // Stores the creation argument, not the current isNew_, so a restored editor is treated as
        // new exactly when it was opened as new.
        outState.putBoolean(ARG_IS_NEW, getArguments().getBoolean(ARG_IS_NEW));
        outState.putBoolean(SAVE_BUTTON_STATE, saveButtonState_);
        outState.putSerializable(REFERENCE_PARAMETER_STATE_MAP_FROM_PS, referenceParameterStateMapFromPS_);
        outState.putSerializable(REFERENCE_PARAMETER_STATE_MAP,referenceParameterStateMap_);
        // Tolerance state is saved only when MBD is shown, matching the read side in
        // onActivityCreated.
        if (BTUtils.showMBD()) {
            outState.putBoolean(ARG_IS_TOLERANCE_EDITING, isToleranceEditing);
            outState.putBoolean(ARG_IS_TOLERANCE, isToleranceView);
            outState.putString(ARG_DIMENSION_ID, dimensionId);
            // An open enum list's model is stored for reopening; otherwise an explicit null is
            // stored, which onActivityCreated turns into a null model.
            if (enumParameterAdapter_ != null && enumParameterAdapter_.getEnumParameterModel() != null) {
                outState.putSerializable(TOLERANCE_PARAM_MODEL, enumParameterAdapter_.getEnumParameterModel());
            } else {
                outState.putSerializable(TOLERANCE_PARAM_MODEL, null);
            }
        }
    }


    /**
     * Closes the current secondary view, choosing one of three paths. In multi-level array mode it
     * returns to the primary list and reactivates the array parameter it showed. With a legacy
     * array item open it steps back one level. Otherwise it returns to the primary list and drops
     * all secondary adapters.
     */
    @Override
    public void onSecondaryViewCollapsed() {
        // Multi-level mode: list views are hidden and adapters released before the array is found
        // again among the visible parameters by node id.
        if (multiLevelListArrayAdapter_ != null) {
            Timber.v("onSecondaryViewCollapsed()");
            enableResizingOfPrimaryView();
            shellBinding_.parameterEnumList.setVisibility(View.GONE);
            shellBinding_.parameterQueryList.setVisibility(View.GONE);
            shellBinding_.newArrayParameterList.setVisibility(View.GONE);
            showPrimaryViews();
            shellBinding_.parameterEnumList.setAdapter(null);
            shellBinding_.parameterQueryList.setAdapter(null);
            enumParameterAdapter_ = null;
            queryListParameterAdapter_ = null;
            featureListParameterAdapter_ = null;
            if (multiLevelListArrayAdapter_ != null) {
                BTArrayParameterModel arrayParameterModel = multiLevelListArrayAdapter_.getArrayParameterModel();
                multiLevelListArrayAdapter_ = null;
                int ind = 0;
                // Matching by node id finds the fresh model object for the array parameter after
                // recompute, since the adapter may hold an older instance.
                for (BTParameterModel parameterModel: feature_.getVisibleParameters()) {
                    if (parameterModel instanceof BTArrayParameterModel) {
                        if (parameterModel.getMessageObject().getNodeId().equals(arrayParameterModel.getMessageObject().getNodeId())) {
                            Timber.d("onSecondaryViewCollapsed: driven");
                            if (activeListParameter_ != null) {
                                activeListParameter_.setActive(false);
                            }
                            activeListParameter_ = (BTArrayParameterModel) parameterModel;
                            activeListParameter_.setActive(true);
                            // Remembers the index of the array among the visible parameters;
                            // reloadActiveParameterById uses it to restore this parameter.
                            activeParameterId_ = ind;
                            BTSelectionManager.setFilter(activeListParameter_.getQueryFilter());
                            setFeatureSelection();
                            // Recomputes per-item selections on the new model, then copies both
                            // item selection maps from the adapter's model so selections made
                            // before the collapse are kept.
                            HashSet<BTSelection> sls = calculateAllSelectionsForArrayParameter((BTArrayParameterModel)activeListParameter_);
                            DebugUtils.TimberLog(false, 2,
                                    "ArrayParams>>> Setting active parameter 100: " + activeListParameter_.getMessageObject().getNodeId());
                            ((BTArrayParameterModel) activeListParameter_).setArrayItemToSelections(
                                    arrayParameterModel.getArrayItemToSelections());
                            ((BTArrayParameterModel) activeListParameter_).setArrayItemToFeatureListSelections(
                                    arrayParameterModel.getArrayItemToFeatureListSelections());
                            // Puts all selections of the array's items back into the selection
                            // manager.
                            focusAll(sls,true);
                            break;
                        }
                    }
                    ind++;
                }
            }
            updateTitle();
        } else if (isInsideArray() && arrayParameterAdapter_ != null) {
            //check if it is array item list parameters view
            if (shellBinding_.arrayParameterList.getVisibility() == View.VISIBLE ||
                    shellBinding_.parameterEnumList.getVisibility() == View.VISIBLE) {
                //go back to array item parameter list view
                getArrayItemParameterListView().setVisibility(View.VISIBLE);
                // From the array parameter or enum list shown inside an item, going back shows the
                // item's parameter list again.
                shellBinding_.arrayParameterList.setAdapter(null);
                shellBinding_.arrayParameterList.setVisibility(View.GONE);
                shellBinding_.parameterEnumList.setVisibility(View.GONE);
            } else {
                // From the item parameter list, going back shows the array's items again: the item
                // index is reset, the active query list unfocused and the array parameter
                // reactivated and reloaded.
                getArrayItemParameterListView().setAdapter(null);
                arrayItemParameterAdapter_ = null;
                //go back to array items list view
                getArrayItemParameterListView().setVisibility(View.GONE);
                shellBinding_.parameterQueryList.setVisibility(View.VISIBLE);
                shellBinding_.newArrayParameterList.setVisibility(View.GONE);
                activeArrayParameterItemIndex_ = -1;
                unfocusActiveQueryListParameter();
                activateListParameter(arrayParameterAdapter_.getArrayParameterModel(), arrayParameterAdapter_);
                reloadActiveParameterById();
            }
            updateTitle();
        } else {
            // Default path: returns to the primary parameter list and drops all secondary
            // adapters.
            Timber.v("onSecondaryViewCollapsed()");
            enableResizingOfPrimaryView();
            // Bring back the view with the editor parameters
            shellBinding_.parameterEnumList.setVisibility(View.GONE);
            shellBinding_.parameterQueryList.setVisibility(View.GONE);
            if(getArrayItemParameterListView() != null) getArrayItemParameterListView().setVisibility(View.GONE);
            if(shellBinding_.newArrayParameterList != null) shellBinding_.newArrayParameterList.setVisibility(View.GONE);
            showPrimaryViews();
            shellBinding_.parameterEnumList.setAdapter(null);
            shellBinding_.parameterQueryList.setAdapter(null);
            enumParameterAdapter_ = null;
            queryListParameterAdapter_ = null;
            featureListParameterAdapter_ = null;
            activeArrayParameterItemIndex_ = -1;
            // Leaving the legacy array view also picks a new active list parameter, since the
            // array's item parameter is no longer shown.
            if(arrayParameterAdapter_ != null){
                arrayParameterAdapter_ = null;
                activateFirstQueryOrFeature();
            }
            if (multiLevelListArrayAdapter_ != null) {
                multiLevelListArrayAdapter_ = null;
            }
        }
        // Clears sub-selection for any query or feature list adapter still set.
        clearSubSelection();
    }

    /**
     * True in multi-level array mode: the active list parameter is an array, or it is an item
     * parameter whose parent is an array.
     */
    private boolean isInsideArrayForNewArrayParam() {
        return (activeListParameter_ instanceof BTArrayParameterModel) ||
                (activeListParameterParent_ instanceof BTArrayParameterModel);
    }

    /**
     * True while a legacy array item view is open.
     */
    private boolean isInsideArray() {
        return activeArrayParameterItemIndex_ != -1;
    }

    /**
     * Clears sub-selection using each open secondary adapter's query filter; with neither adapter
     * set it does nothing.
     */
    private void clearSubSelection() {
        if (queryListParameterAdapter_ != null) {
            BTSelectionManager
                    .clearSubSelection(queryListParameterAdapter_.getQueryListParameterModel().getQueryFilter(), getGlSurfaceView());
        }
        if (featureListParameterAdapter_ != null) {
            BTSelectionManager
                    .clearSubSelection(featureListParameterAdapter_.getFeatureListParameterModel().getQueryFilter(), getGlSurfaceView());
        }
    }

    /**
     * Commits the edit when saving is enabled, otherwise cancels it; with the view already gone it
     * returns without doing either.
     */
    public void onCommit() {

        if (getView() == null) {
            return;
        }
        // Focus is cleared from the view tree before the save state is read.
        getView().clearFocus();
        if(getSaveButtonState()) {
            feature_.commit();
        } else {
            onCancel();
        }
        // Feature selection in the graphics view is turned back on after either outcome.
        BTSelectionManager.tryFeatureSelection(true);
    }

    /**
     * Cancels the feature edit and, for editors bound to an assembly node, re-sends the
     * subscription request under the same request id with an empty feature id.
     */
    public void onCancel() {
        if (feature_ != null) {
            feature_.cancelEdit();
        }
        if (getParent().getActiveFeatureNode() != null) {
            getElementService().sendBTUiAssemblyItemSubscriptionRequest(requestId_, "", GBTUiAssemblyItemType.ASSEMBLY_TREE_NODE);
        }
        BTSelectionManager.tryFeatureSelection(true);
    }

    /**
     * Installs or refreshes the feature being edited, then rebuilds the parameter list, chooses
     * the active list parameter, starts the edit, updates title and save state, and reopens any
     * secondary view saved before recreation. It runs from onStart and from each assembly item
     * info reply, so it must handle repeat calls.
     */
    public void everythingReady(@Nullable BTFeatureModel feature) {
        if (feature == null) {
            return;
        }

        Timber.v("everythingReady, feature id is %s", feature.getItemId());

        // The first call adopts the given model; later calls keep the existing model object and
        // only copy computed data and visible parameters, so code that holds feature_ keeps
        // pointing at the edited model.
        if (feature_ == null) {
            feature_ = feature;
        } else {
            feature_.setComputedData(feature.getComputedData());
            feature_.setVisibleParameters(feature.getVisibleParameters());
        }

        // Subclass hook that may adjust the visible parameters before the adapter is built.
        adjustVisibleParametersList();

        // A new adapter is built on each call over the top-level visible parameters; read-only
        // documents get a view-only adapter.
        parameterAdapter_ = new BTParameterAdapter(getActivity(),
                feature_.getVisibleTopLevelParameters(), feature_);
        parameterAdapter_.setViewOnly(!canEditDocument_);
        getParameterListView().setAdapter(parameterAdapter_);
        // With no active parameter and nothing restored, the first query or feature list is
        // activated; with a restored id, that parameter is looked up and activated if it is a list
        // parameter.
        if(activeListParameter_ == null && activeListParameterId_ == null) {
            activateFirstQueryOrFeature();
        } else if (activeListParameterId_ != null) {
            BTParameterModel pm = feature.getParameterById(activeListParameterId_);
            if (pm instanceof  BTListParameterModel) {
                setActiveQueryOrFeatureListParameterAndRefresh((BTListParameterModel)pm);
            }
        }

        // Starts the edit on the feature model; onCommit and onCancel later commit or cancel it.
        feature_.beginEdit();

        updateTitle();
        // Asks the server to re-evaluate quantities that need it; results arrive asynchronously.
        recomputeParameterViewsIfNeeded();

        // Reopens the saved secondary view by parameter id. For tolerance editing under MBD, an id
        // that no longer resolves falls back to the restored tolerance enum model.
        if (activeSecondaryViewParameterId_ != null) {
            BTParameterModel pm = feature_.getParameterById(activeSecondaryViewParameterId_);
            if(pm == null && BTUtils.showMBD() && isToleranceEditing) {
                pm = enumParameterModel;
                hidePrimaryViews();
            }
            // Configured parameters are unwrapped so the adapter gets the underlying enum,
            // query-list or feature-list model.
            if (pm instanceof BTConfiguredParameterModel) {
                pm = ((BTConfiguredParameterModel) pm).getBaseParameterModel();
            }
            if (pm instanceof BTEnumParameterModel) {
                enumParameterAdapter_ = new BTEnumParameterAdapter(getActivity(), (BTEnumParameterModel) pm, this);
                shellBinding_.parameterEnumList.setAdapter(enumParameterAdapter_);
                shellBinding_.parameterEnumList.setLayoutManager(new LinearLayoutManager(getActivity()));
                shellBinding_.parameterEnumList.setVisibility(View.VISIBLE);
            } else if (pm instanceof BTQueryListParameterModel) {
                // The query list adapter is read-only when the document cannot be edited.
                queryListParameterAdapter_ = new BTQueryListParameterAdapter(getActivity(), (BTQueryListParameterModel) pm, this,
                        !canEditDocument_);
                queryListParameterAdapter_.setFeatureId(feature_.getFeatureId());
                shellBinding_.parameterQueryList.setAdapter(queryListParameterAdapter_);
                shellBinding_.parameterQueryList.setVisibility(View.VISIBLE);
            } else if (pm instanceof  BTFeatureListParameterModel) {
                featureListParameterAdapter_ = new BTFeatureListParameterAdapter(getActivity(),
                        (BTFeatureListParameterModel) pm, this);
                shellBinding_.parameterQueryList.setAdapter(featureListParameterAdapter_);
                shellBinding_.parameterQueryList.setVisibility(View.VISIBLE);
            } else if (pm instanceof BTArrayParameterModel) {
                // An existing multi-level adapter is only reset after a restore; it shows the
                // active array, or keeps its wrapper and marks the active item parameter.
                if (multiLevelListArrayAdapter_ != null) {
                    if (activeListParameter_ instanceof BTArrayParameterModel) {
                        if (restoreSavedInstanceStateCalled_) {
                            BTArrayParameterModelWrapper arrayParameterModelWrapper = new BTArrayParameterModelWrapper(1, (BTArrayParameterModel) activeListParameter_);
                            arrayParameterModelWrapper.setModel((BTArrayParameterModel) activeListParameter_);
                            multiLevelListArrayAdapter_.setArrayParameterModel(arrayParameterModelWrapper, activeListParameter_, true);
                        }
                    } else{
                        if (restoreSavedInstanceStateCalled_) {
                            multiLevelListArrayAdapter_.setArrayParameterModel(multiLevelListArrayAdapter_.getParameterModelWrapper(),activeListParameter_, false);
                        }
                    }

                } else {
                    // Without an adapter a new one is built for the saved array, with this editor
                    // as both of its handlers.
                    BTArrayParameterModelWrapper arrayParameterModelWrapper = new BTArrayParameterModelWrapper(1, (BTArrayParameterModel) pm);
                    multiLevelListArrayAdapter_ = new MultiLevelListAdapter(getActivity(), getGlSurfaceView(), feature_, feature_.getGraphicsElementDataModel(), arrayParameterModelWrapper, shellBinding_.newArrayParameterList, this, this);
                    multiLevelListArrayAdapter_.setViewOnly(!canEditDocument_);
                }
                // The array view is only opened during a restore, as activateArrayParameter also
                // moves the active list parameter and the selection filter.
                if (restoreSavedInstanceStateCalled_) {
                    activateArrayParameter((BTArrayParameterModel) pm, multiLevelListArrayAdapter_);
                }
                // Returns early for arrays, so reference display names are not refreshed on this
                // path.
                hidePrimaryViews();
                setTitleText(pm.getName());
                return;
            }
            hidePrimaryViews();
            if (pm != null) {
                setTitleText(pm.getName());
            }
        }
        // Reached for all other secondary types and when none was saved.
        showDisplayNamesForReferenceParameters();
    }

    /**
     * Sets display names on reference parameters from the part studio's namespace map. A name the
     * user chose, kept in referenceParameterStateMap_ by parameter id, takes precedence over the
     * namespace lookup. Does nothing when the parent is not a part studio fragment.
     */
    private void showDisplayNamesForReferenceParameters() {
        Fragment parentFragment = getParentFragment();
        if(parentFragment != null && parentFragment instanceof BTPartStudioFragment){
            HashMap<String, String> namespaceToDisplayName = ((BTPartStudioFragment) parentFragment).getNamespaceToDisplayName();

            // If the part studio currently has no names but a previous non-empty map was cached,
            // the cache is used; otherwise the part studio's map replaces the cache.
            if(referenceParameterStateMapFromPS_ != null && !referenceParameterStateMapFromPS_.isEmpty() && (namespaceToDisplayName == null || namespaceToDisplayName.isEmpty())) {
                namespaceToDisplayName = referenceParameterStateMapFromPS_;
            } else {
                referenceParameterStateMapFromPS_ = namespaceToDisplayName;
            }
            for (BTParameterModel parameterModel : feature_.getParameterList()) {
                if (parameterModel instanceof BTParameterReferenceModelBase) {
                    BTMParameterReference parameterReference = (BTMParameterReference) parameterModel.getMessageObject();
                    // The namespace of the reference message is the lookup key; a missing
                    // namespace yields a null name.
                    String referenceName = namespaceToDisplayName.get(parameterReference.getNamespace());
                    if (referenceParameterStateMap_ != null && referenceParameterStateMap_.containsKey(parameterModel.getMessageObject().getParameterId())) {
                        ((BTParameterReferenceModelBase) parameterModel).setDisplayName(referenceParameterStateMap_.get(parameterModel.getMessageObject().getParameterId()));
                    } else {
                        ((BTParameterReferenceModelBase) parameterModel).setDisplayName(referenceName);
                    }
                } else if (parameterModel instanceof BTConfiguredParameterModel) {
                    BTConfiguredParameterModel configuredParameterModel = (BTConfiguredParameterModel) parameterModel;
                    if (configuredParameterModel.getBaseParameterModel() instanceof BTParameterReferenceModelBase) {
                        // For configured references the parameter of the current configuration
                        // provides the namespace, and the name is set on the base model.
                        BTMParameterReference parameterReference = (BTMParameterReference) configuredParameterModel.getParameterForConfiguration(feature_.getCurrentConfiguration());
                        String referenceName = namespaceToDisplayName.get(parameterReference.getNamespace());
                        if (referenceParameterStateMap_ != null && referenceParameterStateMap_.containsKey(configuredParameterModel.getMessageObject().getParameterId())) {
                            ((BTParameterReferenceModelBase) configuredParameterModel.getBaseParameterModel()).setDisplayName(referenceParameterStateMap_.get(parameterModel.getMessageObject().getParameterId()));
                        } else {
                            ((BTParameterReferenceModelBase) configuredParameterModel.getBaseParameterModel()).setDisplayName(referenceName);
                        }
                    }
                }
            }
        }
    }

    /**
     * Same naming as the no-argument version, driven by a names-received event and with names
     * taken from ReferenceParameterUtils instead of the parent fragment; it ends by refreshing the
     * parameter list.
     */
    protected void showDisplayNamesForReferenceParameters(ReferenceParametersNamesReceivedEvent event) {
        HashMap<String, String> namespaceToDisplayName = ReferenceParameterUtils.getNamespaceToDisplayName();

        // Same fallback as the no-argument version: a cached non-empty map is used only when the
        // new map is null or empty.
        if(referenceParameterStateMapFromPS_ != null && !referenceParameterStateMapFromPS_.isEmpty() && (namespaceToDisplayName == null || namespaceToDisplayName.isEmpty())) {
            namespaceToDisplayName = referenceParameterStateMapFromPS_;
        } else {
            referenceParameterStateMapFromPS_ = namespaceToDisplayName;
        }
        for (BTParameterModel parameterModel : feature_.getParameterList()) {
            if (parameterModel instanceof BTParameterReferenceModelBase) {
                BTMParameterReference parameterReference = (BTMParameterReference) parameterModel.getMessageObject();
                String referenceName = namespaceToDisplayName.get(parameterReference.getNamespace());
                if (referenceParameterStateMap_ != null && referenceParameterStateMap_.containsKey(parameterModel.getMessageObject().getParameterId())) {
                    ((BTParameterReferenceModelBase) parameterModel).setDisplayName(referenceParameterStateMap_.get(parameterModel.getMessageObject().getParameterId()));
                } else {
                    ((BTParameterReferenceModelBase) parameterModel).setDisplayName(referenceName);
                }
            } else if (parameterModel instanceof BTConfiguredParameterModel) {
                BTConfiguredParameterModel configuredParameterModel = (BTConfiguredParameterModel) parameterModel;
                // Only configurations whose parameter is a reference message are named; the user's
                // choice is keyed by that configuration parameter's own id.
                BTMParameter parameterForConfiguration = configuredParameterModel.getParameterForConfiguration(feature_.getCurrentConfiguration());
                if  (parameterForConfiguration instanceof BTMParameterReference) {
                    BTMParameterReference parameterReference = (BTMParameterReference) parameterForConfiguration;
                    String referenceName = namespaceToDisplayName.get(parameterReference.getNamespace());
                    if (referenceParameterStateMap_ != null && referenceParameterStateMap_.containsKey(parameterReference.getParameterId())) {
                        ((BTParameterReferenceModelBase) configuredParameterModel.getBaseParameterModel()).setDisplayName(referenceParameterStateMap_.get(parameterReference.getParameterId()));
                    } else {
                        ((BTParameterReferenceModelBase) configuredParameterModel.getBaseParameterModel()).setDisplayName(referenceName);
                    }
                }
            }
        }
        // Redraws the list so the new names show.
        refreshParameters();
    }

    /**
     * Hook for subclasses to change the visible parameters before everythingReady builds the
     * adapter; empty here.
     */
    protected void adjustVisibleParametersList() {};

    /**
     * Builds a tolerant copy of the quantity with the default tolerance parameters.
     */
    public BTMParameterTolerantQuantity getTolerantCopy(BTMParameterQuantity quantity, List<BTToleranceSpec> toleranceSpecs, boolean isTolerantDimenstion) {
        // Copies units, value, expression, integer flag, parameter id and node id, so the tolerant
        // quantity replaces the plain one at the same tree node.
        BTMParameterTolerantQuantity result = new BTMParameterTolerantQuantity();
        result.setUnits(quantity.getUnits());
        result.setValue(quantity.getValue());
        result.setExpression(quantity.getExpression());
        result.setIsInteger(quantity.getIsInteger());
        result.setParameterId(quantity.getParameterId());
        result.setNodeId(quantity.getNodeId());
        // Units "Degree" or "Radian", in any letter case, select the angle tolerance spec;
        // anything else selects the length spec. For example units "degree" give "angleTolerance".
        String validateType = quantity.getUnits().equalsIgnoreCase("Degree") || quantity.getUnits().equalsIgnoreCase("Radian") ? "angleTolerance" : "lengthTolerance";

        BTToleranceSpec tolerantSpec = null;
        // The diameter flag overrides the unit choice and looks for "diameterTolerance"; the first
        // spec of the wanted type wins.
        for (BTToleranceSpec toleranceSpec : toleranceSpecs) {
            if(isTolerantDimenstion) {
                if (toleranceSpec.getFeatureType().equals("diameterTolerance")) {
                    tolerantSpec = toleranceSpec;
                    break;
                }
            } else {
                if(toleranceSpec.getFeatureType().equals(validateType)) {
                    tolerantSpec = toleranceSpec;
                    break;
                }
            }
        }

        List<BTMParameter> parameters = new ArrayList<>();
        // With no matching spec the tolerance parameter list is left empty; otherwise each spec
        // parameter's default value is added in spec order.
        if (tolerantSpec != null) {
            for (BTParameterSpec param: tolerantSpec.getParameters()) {
                parameters.add((param.getDefaultValue()));
            }
        }
        result.setToleranceParameters(parameters);
        return result;
    }

    /**
     * Builds a plain (non-tolerant) copy of the quantity.
     */
    public BTMParameterQuantity getInTolerantCopy(BTMParameterQuantity quantity) {
        // Copies the same fields as getTolerantCopy but builds a plain quantity, so the result
        // carries no tolerance parameters.
        BTMParameterQuantity result = new BTMParameterQuantity();
        result.setUnits(quantity.getUnits());
        result.setValue(quantity.getValue());
        result.setExpression(quantity.getExpression());
        result.setIsInteger(quantity.getIsInteger());
        result.setParameterId(quantity.getParameterId());
        result.setNodeId(quantity.getNodeId());
        return result;
    }

    /**
     * Bus entry point for tolerance toggling; EventSubscriber also forwards the event here.
     */
    @Subscribe
    public void onToleranceToggle(ToleranceToggleEvent event) {
        toggleTolerance(event.makeTolerant(), event.getOriginalQuantity(), event.isTolerantDiameter());
    }

    /**
     * Swaps a quantity between its plain and tolerant forms by sending a tree change that replaces
     * the node with the original node id with the new copy. A null original quantity is logged and
     * ignored.
     */
    public void toggleTolerance(boolean makeTolerant, BTMParameterQuantity originalQuantity, boolean isTolerantDiameter) {
        if (originalQuantity == null) {
            Timber.e("Cannot toggle tolerance: originalQuantity is null (likely a driven dimension)");
            return;
        }

        // The new node is built from the original, so value, expression and ids carry over; only
        // the tolerance parameters differ.
        BTTreeEditChange treeEdit = new BTTreeEditChange();
        if (makeTolerant) {
            BTMParameterTolerantQuantity newTolerantQuantity = getTolerantCopy(originalQuantity, feature_.getToleranceSpecs(), isTolerantDiameter);
            treeEdit.setNewNode(newTolerantQuantity);
        } else {
            BTMParameterQuantity newQuantity = getInTolerantCopy(originalQuantity);
            treeEdit.setNewNode(newQuantity);
        }

        // A newly built change may have no old-node reference, so one is created before its node
        // id is set.
        if (treeEdit.getOldNode() == null) {
            treeEdit.setOldNode(new BTNodeReference());
        }

        // The old node is addressed by the original quantity's node id, which the copies keep, so
        // the replacement lands at the same place.
        treeEdit.getOldNode().setNodeId(BTObjectId.fromString(originalQuantity.getNodeId()));

        BTUiSpecifyFeature specifyFeature = new BTUiSpecifyFeature();
        specifyFeature.setFeatureChange(treeEdit);
        specifyFeature.setEditDescription("Toggle tolerant quantity");
        specifyFeature.setFeatureNodeId(feature_.getNodeId());
        if (feature_ != null) {
            // The element service is told which feature node the edit belongs to before sending.
            if (feature_.getNodeIdRaw() != null) {
                getElementService().setFeatureNodeId(feature_.getNodeIdRaw());
            }
        }
        if (feature_ != null) {
            // Sent through the graphics element data model's service as an in-context tree edit.
            feature_.getGraphicsElementDataModel().getService().sendArrayItemInContextTreeEdit(specifyFeature);
        }
    }


    /**
     * Handles the reply to the assembly item subscription: each node info of a known assembly node
     * type is registered in the assembly model's feature map and turned into a feature model by
     * the matching factory method, and gets its spec and computed data. The last model built is
     * handed to everythingReady; if none was built, that call returns at once.
     */
    protected void onBTUiAssemblyItemInfoList(BTUiAssemblyItemInfoList message) {
        List<BTUiAssemblyItemInfo> infos = message.getInfos();
        // The parent must be a BTAssemblyFragment here; this path only runs for editors that are
        // not part studio editors.
        BTAssemblyModel assemblyModel = ((BTAssemblyFragment)getParent()).getModel();
        // Not reset between infos, so it holds the model built last when the loop ends.
        BTFeatureModel featureModel = null;
        for (BTUiAssemblyItemInfo itemInfo : infos) {
            if (itemInfo instanceof BTUiAssemblyNodeInfo) {
                BTUiAssemblyNodeInfo info = (BTUiAssemblyNodeInfo)itemInfo;
                if (info.getNode() instanceof BTMMateConnector) {
                    BTMMateConnector node = (BTMMateConnector) info.getNode();
                    assemblyModel.addFeatureMapItem(node);
                    featureModel = assemblyModel.makeAssemblyModel(node);
                }  else if (info.getNode() instanceof BTMMate) {
                    BTMMate node = (BTMMate) info.getNode();
                    assemblyModel.addFeatureMapItem(node);
                    featureModel = assemblyModel.makeAssemblyModel(node);
                } else if (info.getNode() instanceof BTMMateGroup) {
                    BTMMateGroup node = (BTMMateGroup) info.getNode();
                    assemblyModel.addFeatureMapItem(node);
                    featureModel = assemblyModel.makeAssemblyModel(node);
                } else if (info.getNode() instanceof BTMAssemblyPatternFeature) {
                    BTMAssemblyPatternFeature node = (BTMAssemblyPatternFeature) info.getNode();
                    assemblyModel.addFeatureMapItem(node);
                    featureModel = assemblyModel.makeAssemblyPatternModel(node);
                }  else if (info.getNode() instanceof BTMAssemblyMirrorFeature) {
                    BTMAssemblyMirrorFeature node = (BTMAssemblyMirrorFeature) info.getNode();
                    assemblyModel.addFeatureMapItem(node);
                    featureModel = assemblyModel.makeMirrorModel(node);
                } else if (info.getNode() instanceof BTMAssemblyReplicateFeature) {
                    BTMAssemblyReplicateFeature node = (BTMAssemblyReplicateFeature) info.getNode();
                    assemblyModel.addFeatureMapItem(node);
                    featureModel = assemblyModel.makeReplicateModel(node);
                }  else if (info.getNode() instanceof BTMMateRelation) {
                    BTMMateRelation node = (BTMMateRelation) info.getNode();
                    assemblyModel.addFeatureMapItem(node);
                    featureModel = assemblyModel.makeRelationMateNode(node);
                } else if (info.getNode() instanceof BTMGeometryMate) {
                    BTMGeometryMate node = (BTMGeometryMate) info.getNode();
                    assemblyModel.addFeatureMapItem(node);
                    featureModel = assemblyModel.makeGeometryMateNode(node);
                } else if (info.getNode() instanceof BTMWidthMate) {
                    BTMWidthMate node = (BTMWidthMate) info.getNode();
                    assemblyModel.addFeatureMapItem(node);
                    featureModel = assemblyModel.makeWidthMateNode(node);
                }

                // The spec is looked up by the model's full feature type from the assembly model's
                // factory.
                if (featureModel != null) {
                    featureModel.setFeatureSpec(assemblyModel.getFeatureModelFactory().getSpecForFullFeatureType(featureModel.getFullFeatureType()));
                }

                // Computed data is applied only when it is assembly feature computed data.
                if (info.getComputedData() instanceof BTAssemblyFeatureComputedData && featureModel != null) {
                    featureModel.setComputedData((BTAssemblyFeatureComputedData) info.getComputedData());
                }
            }
        }

        //mock event to make sure everything is updated
        onComputedDataChanged(null);

        // Runs after the refresh above, so a null model leaves the editor as it was.
        everythingReady(featureModel);
    }

    /**
     * Applies a selection made in the graphics view to the active list parameter. For array
     * parameters, a repeat pick of a feature already held by an item toggles it off, a repeat
     * non-feature pick is ignored, and a new pick becomes a new array item (local or in-context).
     * For other list parameters, non-feature picks are added, and a feature pick toggles off every
     * query with the same feature id or, when none exists, is added.
     */
    protected void onSelectionAdded(BTSelectionAddedEvent event) {
        // Read-only documents ignore selection changes.
        if (!canEditDocument_) {
            return;
        }
        if (activeListParameter_ != null && activeListParameter_ instanceof BTArrayParameterModel) {
            DebugUtils.TimberLog(false, 2,
                    "ArrayParams>>> onSelectionAdded: active parameter "+ activeListParameter_.getMessageObject().getParameterId());
            BTArrayParameterModel arrayParameterModel = (BTArrayParameterModel) activeListParameter_;
            // The selection is filtered and transformed with the array's query filter; a null
            // result means the filter rejected it.
            BTSelection transformedSel = BTSelectionManager
                    .filterAndTransformSelection(event.getSelection(), arrayParameterModel.getQueryFilter(), false);
            if (transformedSel != null) {

                // First pass over items' query selections: features match on first feature id,
                // other entities on selection id.
                Map<String, Set<BTSelection>> arrayItems = arrayParameterModel.getArrayItemToSelections();
                for (String item : arrayItems.keySet()) {
                    Set<BTSelection> selections = arrayItems.get(item);
                    for (BTSelection itemSel : selections) {
                        // A feature already present is removed by posting a removal of the
                        // transformed selection to onSelectionRemoved, so clicking a feature twice
                        // toggles it.
                        if (transformedSel.isFeature()) {
                            if (transformedSel.getFirstFeatureId().equals(itemSel.getFirstFeatureId())) {
                                DebugUtils.TimberLog(false, 2,
                                        "ArrayParams>>> Selections>>> 114 Feature list selections: found feature id " + itemSel.getFirstFeatureId());
                                onSelectionRemoved(new BTSelectionRemovedEvent(transformedSel));
                                return;
                            }
                        } else {
                            // A non-feature selection already present is ignored, which prevents
                            // duplicate items.
                            if (transformedSel.getSelectionId().equals(itemSel.getSelectionId())) {
                                DebugUtils.TimberLog(false, 2,
                                        "ArrayParams>>> Selections>>> 115 Feature list selections: found selection id " + itemSel.getSelectionId());
                                return;
                            }
                        }
                    }
                }
                // Second pass over feature-list selections per item; a match is removed using the
                // original event selection rather than the transformed one.
                Map<String, Set<BTSelection>> arrayItemToFeatureListSelelctions = arrayParameterModel.getArrayItemToFeatureListSelections();
                for (String item : arrayItemToFeatureListSelelctions.keySet()) {
                    Set<BTSelection> selections = arrayItemToFeatureListSelelctions.get(item);
                    for (BTSelection itemSel : selections) {
                        if (transformedSel.isFeature()) {
                            if (transformedSel.getFirstFeatureId().equals(itemSel.getFirstFeatureId())) {
                                DebugUtils.TimberLog(false, 2,
                                        "ArrayParams>>> Selections>>> 116 Feature list selections: found feature id " + itemSel.getFirstFeatureId());
                                onSelectionRemoved(new BTSelectionRemovedEvent(event.getSelection()));
                                return;
                            }
                        } else {
                            if (transformedSel.getSelectionId().equals(itemSel.getSelectionId())) {
                                DebugUtils.TimberLog(false, 2,
                                        "ArrayParams>>> Selections>>> 1116 Feature list selections: found selection id " + itemSel.getSelectionId());
                                onSelectionRemoved(new BTSelectionRemovedEvent(event.getSelection()));
                                return;
                            }
                        }
                    }
                }
            }
            // Feature picks not found above: if any item already has the same feature id, the
            // query is removed; otherwise a new item is added.
            if (transformedSel != null &&
                    transformedSel.getType() == BTSelection.BTSelectionType.Feature) {
                boolean featureSelectionPresent = false;
                Map<String, Set<BTSelection>> arrayItems = arrayParameterModel.getArrayItemToSelections();
                for (String item : arrayItems.keySet()) {
                    Set<BTSelection> selections = arrayItems.get(item);
                    for (BTSelection itemSel : selections) {
                        if (TextUtils.equals(itemSel.getFirstFeatureId(), transformedSel.getFirstFeatureId())) {
                            DebugUtils.TimberLog(false, 2,
                                    "ArrayParams>>> Selections>>> 117 list selections: found feature id " + itemSel.getFirstFeatureId());
                            arrayParameterModel.removeQueryForSelectionId(transformedSel.getSelectionId(), feature_);
                            featureSelectionPresent = true;
                            break;
                        }
                    }
                    if (featureSelectionPresent) {
                        break;
                    }
                }

                if (!featureSelectionPresent) {
                    // A selection without an in-context id becomes a local array item holding just
                    // this selection; an in-context one is sent as an in-context edit.
                    if (event.getSelection().getInContextId() == null) {
                        arrayParameterModel.addArrayItem(Collections.singleton(transformedSel));
                    } else {
                        onFeatureSelectionAdded(arrayParameterModel, transformedSel);
                    }
                }
            }else if(event.getSelection() != null && event.getSelection().getInContextId() == null) {
                // Reached for non-feature picks, including when the filter rejected the selection;
                // the untransformed event selection is added as a new item.
                Set<BTSelection> sls = new HashSet<>();
                sls.add(event.getSelection());
                arrayParameterModel.addArrayItem(sls);
            } else {
                // In-context non-feature picks need a transformed selection; otherwise only a log
                // line is written.
                if (event.getSelection() != null && transformedSel != null) {
                    onFeatureSelectionAdded(arrayParameterModel, transformedSel);
                } else {
                    DebugUtils.TimberLog(false, 2,
                            "ArrayParams>>> Selections>>> 1121 selection is null");
                }
            }
        } else {
            // Non-array list parameters: invalid queries are dropped before the new selection is
            // applied.
            if (activeListParameter_ != null) {
                activeListParameter_.removeInvalidQueries();
                BTSelection selection = event.getSelection();
                boolean featureSelectionPresent = false;
                // Non-feature selections are always added; duplicates are left to the parameter
                // model.
                if (selection.getType() != BTSelection.BTSelectionType.Feature) {
                    activeListParameter_.addQueryForSelection(event.getSelection());
                } else {
                    if (activeListParameter_.getSelections() != null) {
                        for (BTSelection itemSel : activeListParameter_.getSelections()) {
                            if (TextUtils.equals(itemSel.getFirstFeatureId(), selection.getFirstFeatureId())) {
                                // Every query with the same first feature id is removed, so
                                // picking a listed feature again removes it.
                                activeListParameter_.removeQueryForSelectionId(itemSel.getSelectionId(), null, false);
                                featureSelectionPresent = true;
                            }
                        }
                    }
                    // A feature is added only if no query for it was removed above.
                    if (!featureSelectionPresent) {
                        activeListParameter_.addQueryForSelection(event.getSelection());
                    }
                }
            }
        }
    }

    // Adds a new array item for an in-context selection and sends it as an in-context tree edit.
    private void onFeatureSelectionAdded(BTArrayParameterModel arrayParameterModel, BTSelection selection) {
        // Builds the new item from the array spec's default parameters, each cloned and given a
        // fresh tree node id so items do not share nodes.
        BTMArrayParameterItem arrayParameter = new BTMArrayParameterItem();
        Set<BTSelection> selections = new HashSet<BTSelection>();
        selections.add(selection);
        BTParameterSpec spec;
        BTMParameter parameter;
        List<BTMParameter> parameters = new ArrayList<BTMParameter>(arrayParameterModel.getParameterSpec().getParameters().size());
        for (BTParameterSpec arrayItemPSpec : arrayParameterModel.getParameterSpec().getParameters()) {
            spec = arrayItemPSpec;
            parameter = spec.getDefaultValue().clone();
            parameter.setNodeId(BTRandomness.treeNodeId());
            // Query-list parameters in the new item are filled with queries built from the
            // selection through the array's driven query spec.
            if(parameter instanceof BTMParameterQueryList) {
                BTMParameterQueryList drivenQueryParam = (BTMParameterQueryList)parameter;

                Set<BTMIndividualQueryBase> queries = arrayParameterModel.getQueryForSelection(selections, arrayParameterModel.getDrivenQuerySpec());
                List<BTMIndividualQueryBase> queriesToAdd = new ArrayList<>(queries);
                drivenQueryParam.setQueries(queriesToAdd);
            }
            // Units are applied to each new parameter from its spec before it is added.
            feature_.getGraphicsElementDataModel().getFeatureModelFactory().setUnitsOnParameter(parameter, spec);
            parameters.add(parameter);
        }
        arrayParameter.setParameters(parameters);
        // The new item is inserted after the array parameter's node at a fixed child field index,
        // the same constant for every item built here.
        BTInsertionLocation location = new BTInsertionLocation();
        location.setNodeId(arrayParameterModel.getMessageObject().getNodeIdRaw());
        location.setBefore(false);

        location.setChildFieldIndex(0x7E9000);

        BTTreeEditInsertion  insertion = new BTTreeEditInsertion();
        insertion.setNewNode(arrayParameter);
        insertion.setLocation(location);

        // The in-context entity refers to the active context of the graphics view.
        BTIndividualInContextAssemblyEntity assemblyEntity = new BTIndividualInContextAssemblyEntity();
        assemblyEntity.setInContextAssemblyNodeId(getGlSurfaceView().getActiveContextId());

        // Takes the first query of the item's first parameter, so the array spec must start with a
        // query-list parameter whose driven query produced at least one occurrence query.
        assemblyEntity.setEntityQuery((BTMIndividualQueryWithOccurrence)((BTMParameterQueryList)arrayParameter.getParameters().get(0)).getQueries().get(0));
        assemblyEntity.setEntityType(selection.getEntityType());
        assemblyEntity.setBodyType(selection.getBodyType());
        assemblyEntity.setEditingQueryListId(arrayParameter.getParameters().get(0).getNodeId());
        List<BTIndividualInContextAssemblyEntity> individualAssemblyEntities = new ArrayList<>();
        individualAssemblyEntities.add(assemblyEntity);

        // Wraps the entity for the export, keeping query order and naming the editing feature and
        // element.
        BTUiExportInContextEntity exportAssemblyEntity = new BTUiExportInContextEntity();
        exportAssemblyEntity.setEditingFeatureId(feature_.getFeatureId());
        exportAssemblyEntity.setElementId(getElementService().getElementId());
        exportAssemblyEntity.setInContextEntities(individualAssemblyEntities);
        exportAssemblyEntity.setKeepQueryOrder(true);

        // The in-context export and the item insertion travel in one specify-feature message.
        BTUiSpecifyFeature specifyFeature = new BTUiSpecifyFeature();
        specifyFeature.setInContextEntitiesToAdd(exportAssemblyEntity);
        specifyFeature.setFeatureChange(insertion);

        // The selection is recorded under the new item's node id in both item maps right away, so
        // onSelectionAdded and onSelectionRemoved can match it before the server answers.
        Map<String, Set<BTSelection>> selectionMap = arrayParameterModel.getArrayItemToSelections();
        if (selectionMap == null) {
            selectionMap = new HashMap<>();
            selectionMap.put(arrayParameter.getNodeId(), selections);
        } else {
            Set<BTSelection> existingSelections = selectionMap.get(arrayParameter.getNodeId());
            if (existingSelections == null) {
                selectionMap.put(arrayParameter.getNodeId(), selections);
            } else {
                existingSelections.addAll(selections);
            }
        }

        // The same selection set is put in the feature-list map, keyed by the same node id.
        Map<String, Set<BTSelection>> preSelectionMap = arrayParameterModel.getArrayItemToFeatureListSelections();
        if (preSelectionMap == null) {
            preSelectionMap = new HashMap<>();
            preSelectionMap.put(arrayParameter.getNodeId(), selections);
        } else {
            Set<BTSelection> existingSelections = preSelectionMap.get(arrayParameter.getNodeId());
            if (existingSelections == null) {
                preSelectionMap.put(arrayParameter.getNodeId(), selections);
            } else {
                existingSelections.addAll(selections);
            }
        }

        // The element service is given the feature node id before the edit is sent.
        if (feature_ != null) {
            if (feature_.getNodeIdRaw() != null) {
                getElementService().setFeatureNodeId(feature_.getNodeIdRaw());
            }
        }
        // Sent through the graphics element data model's service, as in toggleTolerance.
        feature_.getGraphicsElementDataModel().getService().sendArrayItemInContextTreeEdit(specifyFeature);
    }

    /**
     * Removes a deselected entity from the active list parameter. For arrays, the first item
     * holding a match loses that selection, and when the item is left empty its whole node is
     * deleted; if no item matches, the feature-list selections are searched by selection id in the
     * same way. For other list parameters the matching query is removed.
     */
    protected void onSelectionRemoved(BTSelectionRemovedEvent event) {
        // Read-only documents ignore deselection.
        if (!canEditDocument_) {
            return;
        }
        if (activeListParameter_ != null && activeListParameter_ instanceof BTArrayParameterModel) {
            DebugUtils.TimberLog(false, 2,
                    "ArrayParams>>> onSelectionRemoved: active parameter "+ activeListParameter_.getMessageObject().getParameterId());
            DebugUtils.TimberLog(false, 2,
                    "ArrayParams>>> onSelectionRemoved: e selection id " + event.getSelection().getSelectionId() + ", feature id " + event.getSelection().getFirstFeatureId());
            // Inside this branch the active parameter is always an array, so it is the one used.
            BTArrayParameterModel arrayParameterModel = null;
            if (activeListParameter_ != null && activeListParameter_ instanceof BTArrayParameterModel) {
                DebugUtils.TimberLog(false, 2,
                        "ArrayParams>>> onSelectionRemoved: active parameter 200 ");
                arrayParameterModel = (BTArrayParameterModel) activeListParameter_;
            } else {
                DebugUtils.TimberLog(false, 2,
                        "ArrayParams>>> onSelectionRemoved: active parameter 201 ");
                arrayParameterModel = (BTArrayParameterModel) activeListParameterParent_;
            }
            // Collects at most one matching selection per item and stops after the first item with
            // a match.
            Map<String, Set<BTSelection>> arrayItems = arrayParameterModel.getArrayItemToSelections();
            Set<String> keys = arrayItems.keySet();
            Map<String, BTSelection> arrayItemToDelete = new HashMap<>();
            for (String key : keys) {

                Set<BTSelection> selections = arrayItems.get(key);
                DebugUtils.TimberLog(false, 2,
                        "ArrayParams>>> onSelectionRemoved: 202 ");
                DebugUtils.TimberLog(false, 2,
                        "ArrayParams>>> onSelectionRemoved: key "+key);
                for (BTSelection itemSel : selections) {
                    DebugUtils.TimberLog(false, 2,
                            "ArrayParams>>> onSelectionRemoved: 203 ");
                    DebugUtils.TimberLog(false, 2,
                            "ArrayParams>>> onSelectionRemoved: selection id " + itemSel.getSelectionId() + " featureid "+itemSel.getFirstFeatureId());
                    // Matching is tried twice, once by the removed selection's kind and once by
                    // the stored selection's kind, so a feature pick matches by feature id and an
                    // entity pick by selection id, whichever side is a feature.
                    if (event.getSelection().isFeature()) {
                        if (event.getSelection().getFirstFeatureId().equals(itemSel.getFirstFeatureId())) {
                            DebugUtils.TimberLog(false, 2,
                                    "ArrayParams>>> onSelectionRemoved: 217 ");
                            arrayItemToDelete.put(key, itemSel);
                            break;
                        }
                    } else {
                        if (itemSel.getSelectionId().equals(event.getSelection().getSelectionId())) {
                            DebugUtils.TimberLog(false, 2,
                                    "ArrayParams>>> onSelectionRemoved: 218 ");
                            arrayItemToDelete.put(key, itemSel);
                            break;
                        }
                    }
                    if (itemSel.isFeature()) {
                        if (event.getSelection().getFirstFeatureId().equals(itemSel.getFirstFeatureId())) {
                            DebugUtils.TimberLog(false, 2,
                                    "ArrayParams>>> onSelectionRemoved: 219 ");
                            arrayItemToDelete.put(key, itemSel);
                            break;
                        }
                    } else {
                        if (itemSel.getSelectionId().equals(event.getSelection().getSelectionId())) {
                            DebugUtils.TimberLog(false, 2,
                                    "ArrayParams>>> onSelectionRemoved: 220 ");
                            arrayItemToDelete.put(key, itemSel);
                            break;
                        }
                    }
                }
                if(arrayItemToDelete.size() > 0){
                    DebugUtils.TimberLog(false, 2,
                            "ArrayParams>>> onSelectionRemoved: 2201 ");
                    break;
                }
            }
            // For the matched item, a copy of its selection set without the matched selection
            // replaces the stored set.
            if (arrayItemToDelete.size() > 0) {
                DebugUtils.TimberLog(false, 2,
                        "ArrayParams>>> onSelectionRemoved: 204 ");
                for (String arrayItem : arrayItemToDelete.keySet()) {
                    Set<BTSelection> arrayLsls = arrayItems.get(arrayItem);
                    // Works on a copy so the stored set is only replaced, never changed while it
                    // may be iterated elsewhere.
                    Set<BTSelection> arrayItemSls = new HashSet<BTSelection>();
                    arrayItemSls.addAll(arrayLsls);
                    BTSelection selectedSL = arrayItemToDelete.get(arrayItem);
                    BTSelection leftSL = null;
                    // The selection to drop is found again in the copy by selection id.
                    for (BTSelection itemSl : arrayItemSls) {
                        if (itemSl.getSelectionId().equals(selectedSL.getSelectionId())) {
                            leftSL = itemSl;
                            break;
                        }
                    }
                    if (leftSL != null) {
                        arrayItemSls.remove(leftSL);
                    }
                    arrayItems.put(arrayItem, arrayItemSls);
                    //preselected items
                    if (leftSL != null) {
                        // The feature-list selection with the same first feature id is dropped
                        // from the item as well.
                        Map<String, Set<BTSelection>> arrayItemPreSelections = arrayParameterModel.getArrayItemToFeatureListSelections();
                        Set<BTSelection> arrayItemsPreSelections = arrayItemPreSelections.get(arrayItem);
                        if (arrayItemsPreSelections != null) {
                            Set<BTSelection> arrayItemsPreSelectionsCopy = new HashSet<BTSelection>();
                            arrayItemsPreSelectionsCopy.addAll(arrayItemsPreSelections);
                            BTSelection preSL = null;
                            for (BTSelection itemSl : arrayItemsPreSelections) {
                                if (TextUtils.equals(itemSl.getFirstFeatureId(), leftSL.getFirstFeatureId())) {
                                    preSL = itemSl;
                                    DebugUtils.TimberLog(false, 2,
                                            "ArrayParams>>> onSelectionRemoved: 209 ");
                                    break;
                                }
                            }
                            arrayItemsPreSelectionsCopy.remove(preSL);
                            arrayItemPreSelections.put(arrayItem, arrayItemsPreSelectionsCopy);
                        }
                    }
                    // An item left without selections is deleted as a whole tree node, for example
                    // an item holding only s1 is removed when s1 is deselected.
                    if (arrayItemSls.size() == 0) {
                        BTObjectId nodeId = null;
                        // The item's raw node id is looked up by comparing node id strings with
                        // the map key.
                        List<BTMArrayParameterItem> items = arrayParameterModel.getItems();
                        for (BTMArrayParameterItem item : items) {
                            if (item.getNodeId().equals(arrayItem)) {
                                nodeId = item.getNodeIdRaw();
                                DebugUtils.TimberLog(false, 2,
                                        "ArrayParams>>> onSelectionRemoved: 208 ");
                                break;
                            }
                        }
                        DebugUtils.TimberLog(false, 2,
                                "ArrayParams>>> onSelectionRemoved: deleting tree with nodeid " + nodeId);
                        feature_.getGraphicsElementDataModel().getService().sendTreeDeletion(nodeId, "");
                    } else {
                        DebugUtils.TimberLog(false, 2,
                                "ArrayParams>>> onSelectionRemoved: deleting selection id " + leftSL.getSelectionId());
                        // Otherwise only the query for this selection is removed from the item.
                        arrayParameterModel.removeQueryForSelectionId(leftSL.getSelectionId(), feature_);
                    }
                }
            } else {
                DebugUtils.TimberLog(false, 2,
                        "ArrayParams>>> onSelectionRemoved: 205 ");
                // No item selection matched, so feature-list selections are searched by selection
                // id instead.
                Map<String,Set<BTSelection>> arrayItemPreSelections = arrayParameterModel.getArrayItemToFeatureListSelections();
                Set<String> preSelectionKeys = arrayItemPreSelections.keySet();
                Map<String,BTSelection> preSelectionToDelete = new HashMap<>();
                for(String key: preSelectionKeys) {
                    DebugUtils.TimberLog(false, 2,
                            "ArrayParams>>> onSelectionRemoved: 206 ");
                    for(BTSelection arrayItemSl: arrayItemPreSelections.get(key)) {
                        // The first matching selection per item is recorded.
                        if (arrayItemSl.getSelectionId().equals(event.getSelection().getSelectionId())) {
                            preSelectionToDelete.put(key, arrayItemSl);
                            DebugUtils.TimberLog(false, 2,
                                    "ArrayParams>>> onSelectionRemoved: 207 ");
                            break;
                        }
                    }
                }
                if(preSelectionToDelete.size() > 0){
                    DebugUtils.TimberLog(false, 2,
                            "ArrayParams>>> onSelectionRemoved: 210 ");
                    String arrayItemId = null;
                    // The recorded selection is removed from a copy of the item's set by first
                    // feature id, and the copy replaces the stored set.
                    for(String arrayItem: preSelectionToDelete.keySet()) {
                        Set<BTSelection> arrayItemsPreSelections = arrayItemPreSelections.get(arrayItem);
                        Set<BTSelection> arrayItemsPreSelectionsCopy = new HashSet<BTSelection>();
                        arrayItemsPreSelectionsCopy.addAll(arrayItemsPreSelections);
                        BTSelection arrayItemSl = preSelectionToDelete.get(arrayItem);
                        BTSelection preSL = null;
                        for (BTSelection itemSl :
                                arrayItemsPreSelectionsCopy) {
                            if (itemSl.getFirstFeatureId().equals(arrayItemSl.getFirstFeatureId())) {
                                preSL = itemSl;
                                arrayItemId = arrayItem;
                                DebugUtils.TimberLog(false, 2,
                                        "ArrayParams>>> onSelectionRemoved: 211 ");
                                break;
                            }
                        }
                        if(preSL != null) {
                            arrayItemsPreSelectionsCopy.remove(preSL);
                            arrayItemPreSelections.put(arrayItem, arrayItemsPreSelectionsCopy);
                            DebugUtils.TimberLog(false, 2,
                                    "ArrayParams>>> onSelectionRemoved: 212 ");
                            // An item left without feature-list selections is deleted as a tree
                            // node, found by node id among the active array's items.
                            if(arrayItemsPreSelectionsCopy.size() == 0){
                                List<BTMArrayParameterItem> items = ((BTArrayParameterModel) activeListParameter_).getItems();
                                for (BTMArrayParameterItem item : items) {
                                    if (item.getNodeId().equals(arrayItemId)) {
                                        BTObjectId nodeId = item.getNodeIdRaw();
                                        DebugUtils.TimberLog(false, 2,
                                                "ArrayParams>>> onSelectionRemoved:111 deleting tree with node id "+nodeId);
                                        feature_.getGraphicsElementDataModel().getService().sendTreeDeletion(nodeId, "");
                                        break;
                                    }
                                }
                            }
                        }
                        DebugUtils.TimberLog(false, 2,
                                "ArrayParams>>> onSelectionRemoved: 213 ");
                    }
                }
                DebugUtils.TimberLog(false, 2,
                        "ArrayParams>>> onSelectionRemoved: 214 ");
            }
        }else{
            // Non-array parameters remove the query for the deselected entity; the entity id is
            // passed as a second argument in both cases.
            if (activeListParameter_ != null) {
                DebugUtils.TimberLog(false, 2,
                        "ArrayParams>>> onSelectionRemoved: 215 ");
                String deterministicId;
                // Mate connector references are removed by entity id when available.
                if (activeListParameter_.isMateConnectorBodyTypeQuery()) {
                    // Mate connector queries are removed by entity id; when the selection has
                    // none, the selection id is used instead.
                    deterministicId = event.getSelection().getEntityId();
                    if (deterministicId == null) {
                        deterministicId = event.getSelection().getSelectionId();
                    }
                } else {
                    deterministicId = event.getSelection().getSelectionId();
                }
                // The last argument is true here, while onSelectionAdded passes false when
                // removing feature queries.
                activeListParameter_.removeQueryForSelectionId(deterministicId, event.getSelection().getEntityId(), true);
            }
        }
    }

    /**
     * Clears every selection from the active list parameter unless the event says to skip
     * query-list editors or the document is read-only.
     */
    public void onSelectionsCleared(BTSelectionsClearedEvent event) {
        if (event.shouldIgnoreEventInQLVEditor()) {
            return;
        }
        if (!canEditDocument_) {
            return;
        }
        // Without an active list parameter nothing is cleared.
        if (activeListParameter_ != null) {
            activeListParameter_.clearAllSelections();
        }
    }

    /**
     * Replaces the active parameter's selections with a new set. Box-select replacements run on
     * the event's service handler and, when requested, post a completion event afterwards; others
     * run inline on the calling thread.
     */
    @Subscribe
    public void onSelectionChanged(final BTSelectionsReplacedEvent e) {
        if (!canEditDocument_) {
            return;
        }
        // Events that are not marked for query-list editors are ignored.
        if (e.shouldProcessChangedSelectionsInQLVEditor()) {
            if (e.shouldRunOnBoxSelectHandlerThread()) {
                final boolean shouldSendReturnEvent = e.shouldSendCompletionEvent();
                final Handler serviceHandler =  e.getServiceHandler();
                // Without a handler the work runs inline and is logged as an error, so the
                // completion event is still posted.
                if (null != serviceHandler) {
                    serviceHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Timber.d("BSD: onSelectionChanged - onHandler  entered");
                            if (shouldSendReturnEvent) {
                                utilOnSelectionChanged(e, new BTSelectionsReplacedCompleteEvent("SUBSCRIBER_QLV_FEATURE_EDITOR"));
                            } else {
                                utilOnSelectionChanged(e, null);
                            }
                        }
                    });
                } else {
                    // Inline fallback keeps the completion event so whoever waits for it is not
                    // left waiting.
                    Timber.e("BSD: onSelectionChanged - Handler should not be null");
                    if (shouldSendReturnEvent) {
                        utilOnSelectionChanged(e, new BTSelectionsReplacedCompleteEvent("SUBSCRIBER_QLV_FEATURE_EDITOR"));
                    } else {
                        utilOnSelectionChanged(e, null);
                    }
                }
            } else {
                Timber.d("BSD: onSelectionChanged entered");
                utilOnSelectionChanged(e, null);
            }
        }
    }

    /**
     * Applies a replacement in order: clear all, then remove deleted selections, then add new
     * ones, each through the single-selection handlers.
     */
    private void utilOnSelectionChanged(BTSelectionsReplacedEvent e, BTSelectionsReplacedCompleteEvent completeEvent) {
        // Clear current selections.
        onSelectionsCleared(new BTSelectionsClearedEvent());
        // Removals run before additions so a selection that is both removed and re-added ends up
        // present.
        for (BTSelection sel: e.getDeletedSelections()) {
            onSelectionRemoved(new BTSelectionRemovedEvent(sel));
        }
        // Each addition goes through onSelectionAdded, so array items and feature toggles behave
        // as for single picks.
        for (BTSelection sel: e.getAddedSelections()) {
            onSelectionAdded(new BTSelectionAddedEvent(sel));
        }
        // The completion event is posted only after all additions.
        if (null != completeEvent) {
            Timber.d("BSD: utilOnSelectionChanged -  - sending BTSelectionReplacedCompleteEvent");
            BTApplication.bus.post(completeEvent);
        }
    }


    /**
     * Events without a parameter model are ignored.
     */
    protected void onComputeToleranceQuantityEvent(ComputeToleranceQuantityEvent event) {
        if (event.getParameterModel() != null) {
            recomputeToleranceParameterModel(event.getParameterModel());
        }
    }

    /**
     * Activates a touched query-list parameter. A new adapter is built only when the parameter has
     * display names; otherwise queryListParameterAdapter_ keeps its previous value, and
     * activateListParameter only shows the secondary list when the adapter passed has rows.
     */
    protected void onQueryListParameterTouched(BTQueryListParameterTouchedEvent event) {
        Timber.v("onQueryListParameterTouched");
        BTQueryListParameterModel queryListParameterModel = event.getQueryListView().getQueryListParameter();
        int numberOfQueries = queryListParameterModel.getDisplayNames().size();
        if (numberOfQueries > 0) {
            // The adapter is read-only when the document cannot be edited or the parameter itself
            // is read-only.
            queryListParameterAdapter_ = new BTQueryListParameterAdapter(getActivity(), queryListParameterModel, this, !canEditDocument_ || queryListParameterModel.isReadOnly());
            queryListParameterAdapter_.setFeatureId(feature_.getFeatureId());
        }
        activateListParameter(queryListParameterModel, queryListParameterAdapter_);
    }

    /**
     * Same as onQueryListParameterTouched for feature lists: an adapter is built only when the
     * list holds feature ids, and the secondary list is shown only for an adapter with rows.
     */
    protected void onFeatureListParameterTouched(BTFeatureListParameterTouchedEvent event) {
        Timber.v("onFeatureListParameterTouched");
        BTFeatureListParameterModel featureListParameterModel = (BTFeatureListParameterModel) event.getFeatureListView().getParameter();
        int numberOfFeature = featureListParameterModel.getMessageObject().getFeatureIds().size();
        if (numberOfFeature > 0) {
            featureListParameterAdapter_ = new BTFeatureListParameterAdapter(getActivity(), featureListParameterModel, this);
        }
        activateListParameter(featureListParameterModel, featureListParameterAdapter_);
    }

    /**
     * The array parameter touched last; onResume reopens it, and refreshParameters falls back to
     * it when neither the active parameter nor its parent is an array.
     */
    private transient BTArrayParameterModel currentArrayParameterModel_;

    /**
     * Opens the multi-level array view for a touched array parameter and makes it the active list
     * parameter.
     */
    protected void onArrayParameterTouched(BTArrayParameterTouchedEvent event) {
        Timber.v("onArrayParameterTouched");
        BTArrayParameterModel arrayParameterModel = (BTArrayParameterModel) event.getArrayView().getParameter();
        currentArrayParameterModel_ = arrayParameterModel;

        BTArrayParameterModelWrapper arrayParameterModelWrapper = new BTArrayParameterModelWrapper(1, arrayParameterModel);
        // Touching the array that is already active carries its item selection maps over to the
        // touched model instance, so existing selections are kept.
        if (activeListParameter_ != null
                && activeListParameter_ instanceof BTArrayParameterModel
                && activeListParameter_.getId().equals(arrayParameterModel.getId())) {
            arrayParameterModel.setArrayItemToSelections(((BTArrayParameterModel) activeListParameter_).getArrayItemToSelections());
            arrayParameterModel.setArrayItemToFeatureListSelections(((BTArrayParameterModel) activeListParameter_).getArrayItemToFeatureListSelections());
        }

        // A new adapter is built on each touch, with this editor passed as both of its handlers.
        multiLevelListArrayAdapter_ =
                new MultiLevelListAdapter(getActivity(), getGlSurfaceView(), feature_,
                        feature_.getGraphicsElementDataModel(), arrayParameterModelWrapper,
                        shellBinding_.newArrayParameterList, this, this);
        // View-only when the document cannot be edited or the array is read-only.
        multiLevelListArrayAdapter_.setViewOnly(!canEditDocument_ || arrayParameterModel.isReadOnly());
        activateArrayParameter(arrayParameterModel, multiLevelListArrayAdapter_);
    }

    /**
     * Opens the legacy item view for the touched array item. The index is stored even when no
     * array adapter exists, and then nothing else happens.
     */
    protected void onArrayItemTouched(BTArrayItemTouchedEvent event) {
        activeArrayParameterItemIndex_ = event.getPosition();
        if(arrayParameterAdapter_ != null){
            BTArrayParameterModel arrayParameterModel = arrayParameterAdapter_.getArrayParameterModel();
            // Builds the item's visible parameters from the feature, so the list reflects the
            // current model.
            List<BTParameterModel> parameterList = feature_.getVisibleParametersForArrayItem(arrayParameterModel, activeArrayParameterItemIndex_);
            arrayItemParameterAdapter_ = new BTParameterAdapter(getActivity(), parameterList, feature_);
            arrayItemParameterAdapter_.setViewOnly(!canEditDocument_ || arrayParameterAdapter_.getArrayParameterModel().isReadOnly());
            getArrayItemParameterListView().setAdapter(arrayItemParameterAdapter_);
            showArrayItemView();
            // Runs after the item view is visible; with an item index set, no primary list
            // parameter is activated.
            activateFirstQueryOrFeature();
        }
    }

    /**
     * Makes a list parameter active, and when the adapter has rows, replaces the primary list with
     * the secondary list for it. The title is updated either way.
     */
    protected void activateListParameter(BTListParameterModel activeListParameter, ArrayAdapter listAdapter) {
        // Activation happens even when no secondary list is shown, so selections and filter follow
        // the touched parameter.
        setActiveQueryOrFeatureListParameterAndRefresh(activeListParameter);
        // A null or empty adapter keeps the primary list visible.
        if (listAdapter != null && listAdapter.getCount() > 0) {
            // We are going to display the secondary list.  Don't allow it to be resized.
            preventResizingForSecondaryView();
            hidePrimaryViews();
            setTitleText(activeListParameter.getName());
            refreshSecondarySelection(activeListParameter);
            shellBinding_.parameterQueryList.setAdapter(listAdapter);
            shellBinding_.parameterQueryList.setVisibility(View.VISIBLE);
            if(getArrayItemParameterListView() != null) getArrayItemParameterListView().setVisibility(View.GONE);
            if(shellBinding_.newArrayParameterList != null) shellBinding_.newArrayParameterList.setVisibility(View.GONE);
        }
        updateTitle();
    }

    /**
     * Shows the multi-level array view for the given array, makes it active with its selection
     * filter, and records its index among the visible parameters. A null adapter makes this a
     * no-op.
     */
    protected void activateArrayParameter(BTListParameterModel activeListParameter, MultiLevelListAdapter multiLevelListArrayAdapter) {
        if (multiLevelListArrayAdapter != null) {
            preventResizingForSecondaryView();
            // We are going to display the multi-list array adapter.  Don't allow it to be resized.
            if(shellBinding_.editorLayout.getHeight() == 0){
                // An editor that has not been laid out yet has height zero, so a height is set
                // before the list is shown.
                AndroidUtils.setHeight(shellBinding_.editorLayout, getActivity());
            }
            hidePrimaryViews();
            setTitleText(activeListParameter.getName());
            refreshSecondarySelection(activeListParameter);
            // The selection filter follows the array before it becomes active, so new picks are
            // filtered for it.
            BTSelectionManager.setFilter(activeListParameter.getQueryFilter());
            setFeatureSelection();
            // Assigned directly rather than through setActiveListParameter, so the feature model's
            // own active parameter is not updated here.
            activeListParameter_ = activeListParameter;
            DebugUtils.TimberLog(false, 2,
                    "ArrayParams>>> Setting active parameter 102: " + activeListParameter_.getMessageObject().getNodeId());
            activeListParameter_.setActive(true);
            // Redraws the parameter lists, including the multi-level view, for the new active
            // parameter.
            refreshParameters();
            if(shellBinding_.newArrayParameterList != null) {
                shellBinding_.newArrayParameterList.setLayoutManager(new LinearLayoutManager(getActivity()));
                shellBinding_.newArrayParameterList.setAdapter(multiLevelListArrayAdapter);
                shellBinding_.newArrayParameterList.setVisibility(View.VISIBLE);
            }
            if(shellBinding_.parameterQueryList != null) {
                shellBinding_.parameterQueryList.setVisibility(View.GONE);
            }
            if(getArrayItemParameterListView() != null) getArrayItemParameterListView().setVisibility(View.GONE);
            // Records the array's index among visible parameters by parameter id;
            // reloadActiveParameterById uses it to restore the parameter.
            int i = 0;
            for (BTParameterModel parameterModel: feature_.getVisibleParameters()) {
                if(activeListParameter.getMessageObject().getParameterId()
                        .equals(parameterModel.getMessageObject().getParameterId())) {
                    activeParameterId_ = i;
                    break;
                }
                i++;
            }
            updateTitle();
        }
    }

    /**
     * Dispatches to the query-list or feature-list overload by type; other list types are skipped.
     */
    private void refreshSecondarySelection(BTListParameterModel activeListParameter) {
        if (activeListParameter instanceof BTQueryListParameterModel) {
            refreshSecondarySelection((BTQueryListParameterModel)activeListParameter);
        }
        if (activeListParameter instanceof BTFeatureListParameterModel) {
            refreshSecondarySelection((BTFeatureListParameterModel)activeListParameter);
        }
    }

    /**
     * Multi-level adapter callback; passes the sub-selection update back to that adapter, which
     * must exist.
     */
    @Override
    public void refreshLevel3Selection(BTQueryListParameterModel queryListParameterModel) {
        if (queryListParameterModel instanceof BTQueryListParameterModel) {
            multiLevelListArrayAdapter_.updateSecondarySelection(queryListParameterModel);
        }
    }

    /**
     * Replaces any enum adapter with one for the opened parameter and shows it in place of the
     * primary views, without allowing resize.
     */
    public void onEnumParameterListOpened(BTEnumParameterOpenEvent e) {
        // We are going to open the enum list.  Don't allow this view to be resized.
        preventResizingForSecondaryView();
        enumParameterAdapter_ = new BTEnumParameterAdapter(getActivity(), e.getEnumParameterModel(), this);
        shellBinding_.parameterEnumList.setAdapter(enumParameterAdapter_);
        shellBinding_.parameterEnumList.setLayoutManager(new LinearLayoutManager(getActivity()));
        hidePrimaryViews();
        setTitleText(e.getEnumParameterModel().getName());
        shellBinding_.parameterEnumList.setVisibility(View.VISIBLE);
        if(getArrayItemParameterListView() != null) getArrayItemParameterListView().setVisibility(View.GONE);
    }

    /**
     * Opens a lookup table path list in the enum list view; editing permission comes from the
     * document activity, which must be a BTDocumentActivity.
     */
    private void onLookUpTablePathOpenEvent(BTLookupTablePathOpenEvent e) {
        // We are going to open the lookup table path list.  Don't allow this view to be resized.
        preventResizingForSecondaryView();
        BTDocumentActivity documentActivity = (BTDocumentActivity) getActivity();
        boolean canEditDocument = documentActivity.canEditDocument();
        lookupTablePathParameterAdapter_ = new BTLookupTablePathParameterAdapter(getActivity(), e.getModel(), e.getEntry(), e.getSelected(), this, canEditDocument);
        shellBinding_.parameterEnumList.setAdapter(lookupTablePathParameterAdapter_);
        shellBinding_.parameterEnumList.setLayoutManager(new LinearLayoutManager(getActivity()));
        hidePrimaryViews();
        setTitleText(e.getEntry().getDisplayName());
        shellBinding_.parameterEnumList.setVisibility(View.VISIBLE);
        if(getArrayItemParameterListView() != null) getArrayItemParameterListView().setVisibility(View.GONE);
    }

    /**
     * Closing an enum list collapses the secondary view the same way as any other.
     */
    public void onEnumParameterListClosed() {
        onSecondaryViewCollapsed();
    }

    /**
     * Same collapse as for enum lists.
     */
    public void onLookupTablePathParameterListClosed() {
        onSecondaryViewCollapsed();
    }

    /**
     * Requires a query-list adapter; refreshParameters only calls this when one is set.
     */
    public void refreshSecondarySelection(BTQueryListParameterModel queryListParameterModel) {
        queryListParameterAdapter_.updateSecondarySelection(queryListParameterModel, getGlSurfaceView());
    }

    /**
     * Requires a feature-list adapter; the passed model is not used, the adapter refreshes from
     * the graphics view.
     */
    public void refreshSecondarySelection(BTFeatureListParameterModel featureListParameterModel) {
        featureListParameterAdapter_.updateSecondarySelection(getGlSurfaceView());
    }

    /**
     * Marks the editor as connected the first time a manager is supplied; events without a manager
     * are only logged.
     */
    protected void onWebSocketManagerReady(WebSocketManagerReadyEvent e) {
        if (e.getWebSocketManager() == null) {
            Timber.v("Got event, not connected yet tho.");
            return;
        }
        if (alreadyConnected_) {
            Timber.v("Already connected");
            return;
        }
        // Set once; later ready events with a manager only log.
        alreadyConnected_ = true;
    }

    /**
     * Closes the editor when the parent no longer has an active feature.
     */
    public void closeEditorIfNotValidAnymore() {
        if (getParent().getActiveFeature() == null) {
            // If there is no active feature, then close the editor.
            getParent().closeEditor();
        }
    }

    /**
     * The feature node was deleted.  Close the editor because the feature node no longer exists
     */
    public void onFeatureNodeDeleteEvent(FeatureNodeDeleteEvent event) {
        getParent().closeEditor();
    }

    /**
     * Forwards to the event version of the display-name refresh.
     */
    protected void onReferenceParameterNamesReceived(ReferenceParametersNamesReceivedEvent event){
        showDisplayNamesForReferenceParameters(event);
    }

    /**
     * After a recompute the feature holds new parameter models, so the active list parameter is
     * reloaded by id first. The view and title are then refreshed and any info text shown.
     */
    protected void onComputedDataChanged(ComputedDataChangedEvent event) {
        // Must run before refreshParameters so the redraw uses the reloaded active parameter.
        reloadActiveParameterById();
        refreshParameters();
        // Non-array active parameters push their selections into the selection manager; arrays
        // manage their own selections during reload.
        if (activeListParameter_ != null && !(activeListParameter_ instanceof BTArrayParameterModel)) {
            BTGraphicsElementDataModel ged = feature_.getGraphicsElementDataModel();
            List<BTInContextElementReference> inContextElementReferences = null;
            // In-context element references exist only for part studio models.
            if (ged != null && ged instanceof BTPartStudioModel) {
                inContextElementReferences = ((BTPartStudioModel)ged).getInContextElementReferences();
            }
            // Query lists in a part studio with in-context references compute their selections
            // against those references.
            if (activeListParameter_ instanceof BTQueryListParameterModel && inContextElementReferences != null && inContextElementReferences.size() != 0) {
                Set<BTSelection> selections = ((BTQueryListParameterModel)activeListParameter_).getSelections(inContextElementReferences);
                BTSelectionManager.setSelections(selections);
            } else {
                // Selections are only pushed when the document can be edited.
                if (canEditDocument_) {
                    BTSelectionManager.setSelections(activeListParameter_.getSelections());
                }
            }
        }
        updateTitle();
        // Shows the feature's info string as a hint toast when it is non-empty.
        showInfoToastIfPresent();
    }

    /**
     * Closes the editor when its feature has gone; otherwise it reloads the active parameter and
     * redraws, skipping the multi-level list refresh.
     */
    protected void onFeatureListChanged(FeatureListChangedEvent event) {
        // Reload the active parameter unless an array parameter (or its parent) is active.
        closeEditorIfNotValidAnymore();
        if (!(activeListParameter_ != null && activeListParameter_ instanceof BTArrayParameterModel) &&
                !(activeListParameterParent_ != null && activeListParameterParent_ instanceof BTArrayParameterModel)) {
            reloadActiveParameterById();
            // Passing false leaves the multi-level array view untouched.
            refreshParameters(false);
        }
    }

    /**
     * Index into the feature's visible parameters of the last active array, or -1; set when an
     * array is activated and by the loft rules in onParameterChanged.
     */
    private int activeParameterId_ = -1;

    /**
     * Sends a changed parameter to the server as a tree change. Before sending, loft features
     * record which parameter index to restore, a change of defaultScope clears all sub-selection,
     * and a parameter matching a configured visible parameter has its message parameter id blanked
     * and the configuration update flag cleared.
     */
    protected void onParameterChanged(BTParameterModel model) {
        // Only loft features apply the rules below, which point the restore index at
        // LOFT_BODY_TYPE_PARAM_INDEX.
        if(feature_.getFeatureSpec().getFeatureType().equals(BTFullFeatureType.LOFT.getFeatureTypeName())) {
            if (model instanceof BTEnumParameterModel) {
                DebugUtils.TimberLog(false,2,
                        "ArrayParams>>> enum value changed to : " + ((BTEnumParameterModel)model).getMessageObject().getValue());
                // A change of the bodyType enum points the restore index at body type.
                if (model.getMessageObject().getParameterId().equals("bodyType")) {
                    activeParameterId_ = LOFT_BODY_TYPE_PARAM_INDEX;
                }
            } else if (model instanceof BTBooleanParameterModel) {
                BTBooleanParameterModel parameterModel = (BTBooleanParameterModel) model;
                DebugUtils.TimberLog(false,2,
                        "ArrayParams>>>  Parameter value changed for " + parameterModel.getMessageObject().getParameterId() + ", value changed to : " + parameterModel.getMessageObject().getValue());
                // Any boolean switched to false does the same; switching one on leaves the index
                // alone.
                if (!parameterModel.getMessageObject().getValue()) {
                    activeParameterId_ = LOFT_BODY_TYPE_PARAM_INDEX;
                }
            }
        }
        // A null filter clears sub-selection regardless of type.
        if (model.getMessageObject().getParameterId().equals("defaultScope")) {
            BTSelectionManager.clearSubSelection(null, getGlSurfaceView());
        }
        refreshParameters();
        // Only the first configured visible parameter with the same id is handled.
        for (BTParameterModel visibleModel : feature_.getVisibleParameters()) {
            if (visibleModel instanceof BTConfiguredParameterModel) {
                if (visibleModel.getMessageObject().getParameterId().equals(model.getMessageObject().getParameterId())) {
                    // The message parameter id is blanked before sending, as
                    // getActiveQuantityModel does for configured quantities.
                    model.getMessageObject().setParameterId("");
                    feature_.setConfigurationUpdate(false);
                    break;
                }
            }
        }

        // The element service gets the feature node id first, so the change is attributed to this
        // feature.
        getElementService().setFeatureNodeId(feature_.getNodeIdRaw());
        getElementService().sendTreeChange(model.getMessageObject());
    }

    protected void onQueryListItemAdded(QueryListItemAddedEvent e) {
        // First check if these parameters need to be transformed.
        HashSet<BTMIndividualQueryBase> queriesToAddAfterTransform = interceptAndTransformQueries(e.getParameter(), e.getQueriesToAdd());
        // The service is told the feature node id before any edit is sent.
        if (feature_ != null) {
            if (feature_.getNodeIdRaw() != null) {
                getElementService().setFeatureNodeId(feature_.getNodeIdRaw());
            }
        }
        // Configured query lists are matched against the adapter's parameters so the query goes to
        // the parameter of the current configuration.
        BTMParameter parameter = e.getParameter().getMessageObject();
        BTConfiguredParameterModel configuredParameterModel = null;
        if (parameter instanceof BTMParameterConfigured) {
            for (BTParameterModel param: parameterAdapter_.getParameters()) {
                if (param.getMessageObject().getParameterId().equals(parameter.getParameterId()) && (param instanceof BTConfiguredParameterModel)) {
                    Timber.d("Got a configured parameter model");
                    configuredParameterModel = (BTConfiguredParameterModel) param;
                    break;
                }
            }
        }

        // Edits target this parameter: the configured one when found, otherwise the parameter
        // itself.
        BTMParameter parameterForConfiguration = parameter;
        if (configuredParameterModel != null) {
            parameterForConfiguration = configuredParameterModel.getParameterForConfiguration(feature_.getCurrentConfiguration());
        }

        // Queries that need an in-context entity are sent separately and filtered out of the regular add.
        Set<BTMIndividualQueryBase> newQueries = new HashSet<>();
        // In-context path: only inside a document activity and when the graphics view has an
        // active context id.
        FragmentActivity activity = getActivity();
        // Each occurrence query is sent as its own in-context insertion; queries sent this way are
        // removed from the normal add below.
        if (activity != null && activity instanceof BTDocumentActivity && !TextUtils.isEmpty(getGlSurfaceView().getActiveContextId())) {
            final String assemblyInstanceNodeId = getGlSurfaceView().getActiveContextId();
            for (BTMIndividualQueryBase query : queriesToAddAfterTransform) {
                if (query instanceof BTMIndividualQueryWithOccurrenceBase) {
                    BTMIndividualQueryWithOccurrenceBase assemblyQuery = (BTMIndividualQueryWithOccurrenceBase)query;
                    if (assemblyInstanceNodeId == null) {
                        continue;
                    }
                    // The occurrence path is built from the query's path parts joined with dots,
                    // for example ["a","b","c"] gives "a.b.c"; a single part is used as is.
                    final List<String> occurrencePathCompos = assemblyQuery.getPath();
                    final String occurrencePath;
                    if (assemblyQuery.getPath().size() == 1) {
                        occurrencePath = assemblyQuery.getPath().get(0);
                    } else {
                        // Format the instance path.
                        String occurrencePathStr = "";
                        for (int ii = 0; ii < occurrencePathCompos.size(); ++ii) {
                            if (ii == occurrencePathCompos.size() - 1) {
                                occurrencePathStr +=  occurrencePathCompos.get(ii);
                            } else {
                                occurrencePathStr +=  occurrencePathCompos.get(ii) + ".";
                            }
                        }
                        occurrencePath = occurrencePathStr;
                    }
                    // The selection in the graphics view is found by deterministic id for entity
                    // queries, or by an assembly feature id built from path and feature id for
                    // feature queries.
                    BTSelection selection = null;
                    if (assemblyQuery instanceof BTMIndividualQueryWithOccurrence) {
                        selection = getGlSurfaceView().selectionForIdAndOccurrenceId(((BTMIndividualQueryWithOccurrence)assemblyQuery).getDeterministicIds().get(0), occurrencePath);
                    } else if (assemblyQuery instanceof BTMFeatureQueryWithOccurrence) {
                        String featureId = BTGLUtils.makeAssemblyFeatureId(occurrencePath, ((BTMFeatureQueryWithOccurrence) assemblyQuery).getFeatureId());
                        selection = getGlSurfaceView().selectionForIdAndOccurrenceId(featureId, occurrencePath);
                    }
                    // Queries whose selection cannot be found are skipped and stay in the normal
                    // add set.
                    if (selection != null) {
                        BTIndividualInContextAssemblyEntity assemblyEntity = new BTIndividualInContextAssemblyEntity();
                        assemblyEntity.setInContextAssemblyNodeId(assemblyInstanceNodeId);
                        assemblyEntity.setEntityQuery(assemblyQuery);
                        assemblyEntity.setEntityType(selection.getEntityType());
                        assemblyEntity.setBodyType(selection.getBodyType());
                        assemblyEntity.setEditingQueryListId(parameterForConfiguration.getNodeId());
                        // Inference queries also get their secondary deterministic id and origin
                        // query list node.
                        populateInContextMessage(query, assemblyEntity);

                        List<BTIndividualInContextAssemblyEntity> individualAssemblyEntities = new ArrayList<>();
                        individualAssemblyEntities.add(assemblyEntity);

                        BTUiExportInContextEntity exportAssemblyEntity = new BTUiExportInContextEntity();
                        exportAssemblyEntity.setEditingFeatureId(feature_.getFeatureId());
                        exportAssemblyEntity.setElementId(getElementService().getElementId());
                        exportAssemblyEntity.setInContextEntities(individualAssemblyEntities);
                        exportAssemblyEntity.setKeepQueryOrder(true);

                        BTUiSpecifyFeature specifyFeature = new BTUiSpecifyFeature();
                        specifyFeature.setInContextEntitiesToAdd(exportAssemblyEntity);
                        specifyFeature.setFeatureNodeId(feature_.getNodeId());

                        // The query is inserted after the parameter's node; the child field index
                        // depends on whether the parameter is an occurrence query list, and the
                        // two constants are passed unchanged.
                        final BTInsertionLocation location = new BTInsertionLocation();
                        location.setNodeId(parameter.getNodeIdRaw());
                        location.setChildFieldIndex(parameter instanceof BTMParameterQueryWithOccurrenceList ? 0x43000 : 0x94000);
                        location.setBefore(false);

                        // The single insertion is wrapped in a tree edit list as the feature
                        // change.
                        final ArrayList<BTTreeEdit> treeEdits = new ArrayList<BTTreeEdit>();
                        final BTTreeEditInsertion insertion = new BTTreeEditInsertion();
                        insertion.setNewNode(assemblyQuery);
                        insertion.setLocation(location);
                        treeEdits.add(insertion);
                        final BTTreeEditList treeEditList = new BTTreeEditList();
                        final List<BTTreeEdit> edits = treeEditList.getEdits();
                        for (BTTreeEdit edit : treeEdits) {
                            edits.add(edit);
                        }
                        specifyFeature.setFeatureChange(treeEditList);
                        // Sent with the in-context entity export in one specify-feature message.
                        getElementService().sendInContextTreeEdit(specifyFeature);
                        // Marked as handled so it is not added a second time.
                        newQueries.add(query);
                    }
                }
            }
        }
        // Removed after the loop, since the set cannot be changed while it is iterated.
        for (BTMIndividualQueryBase query : newQueries) {
            queriesToAddAfterTransform.remove(query);
        }

        // Remaining queries are sent in one normal add; nothing is sent when all went in-context.
        if (queriesToAddAfterTransform.size() > 0) {
            getElementService().sendQueryListItemAdded(parameterForConfiguration, queriesToAddAfterTransform);
        }

        // NOTE: If there is no maximum then 0 is returned.
        int maxPicks = e.getParameter().getParameterSpec().getMaxNumberOfPicks();
        // Trims picks above the spec's maximum. With a maximum of 1 and 3 queries, two are
        // removed, at index 1 then index 0, keeping the last one; a negative difference removes
        // nothing.
        if (maxPicks > 0 ) {
            List<BTMIndividualQueryBase> queries = e.getParameter().getQueries();
            int numPicked = queries.size();
            // The clamp to numPicked keeps the index range inside the list.
            int numToDelete = numPicked - maxPicks;
            numToDelete = numToDelete > numPicked ? numPicked : numToDelete;
            // Remove items in reverse order
            for (int ii=numToDelete-1;ii>=0;ii--) {
                // Going from high index to low keeps the lower indices valid if removal shrinks
                // the same list.
                BTMIndividualQueryBase query = queries.get(ii);
                e.getParameter().removeQueryForNodeId(query.getNodeIdRaw());
            }
        }
    }

    /** Subclasses may override this to transform queries before they are sent. */
    protected HashSet<BTMIndividualQueryBase> interceptAndTransformQueries(BTQueryListParameterModel parameterModel, HashSet<BTMIndividualQueryBase> queriesToAddAfterTransform) {
        // Default returns the set unchanged.
        return queriesToAddAfterTransform;
    }

    /**
     * Adds the secondary deterministic id of an inference query to the in-context entity.
     * @param query
     * @param assemblyEntity
     */
    private void populateInContextMessage(BTMIndividualQueryBase query, BTIndividualInContextAssemblyEntity assemblyEntity) {
        // Only inference queries with a non-empty second deterministic id add secondary data.
        if (query instanceof  BTMInferenceQueryWithOccurrence) {
            String origin = ((BTMInferenceQueryWithOccurrence) query).getSecondDeterministicId();
            if (origin.length() != 0) {
                List<String> inferenceQueries = new ArrayList<>();
                inferenceQueries.add(origin);
                assemblyEntity.setSecondaryDeterministicIds(inferenceQueries);
                // The secondary query list node is added only if the feature has a parameter with
                // that id.
                BTParameterModel originQueryModel = findParameterById ("secondaryOriginQuery");
                if (originQueryModel != null) {
                    assemblyEntity.setSecondaryQueryListNodeId(((BTMParameterQueryList)originQueryModel.getMessageObject()).getNodeId());
                }
            }
        }
    }

    /**
     * Package-private lookup by parameter id through the feature; feature_ must be set.
     */
    BTParameterModel findParameterById(String id) {
        return feature_.getParameterById(id);
    }

    /** This may be overridden when a feature wants to restrict the types of features that can be added to a feature list. */
    protected void onFeatureListItemAdded(BTFeatureListItemAddedEvent event) {
        // Sends the new and old feature lists to the element service as they are.
        getElementService().sendNewFeatureListItemAdded(event.getNewFeatures(), event.getOldFeatures());
    }

    /**
     * Deletes the query node on the server and redraws the parameters without waiting for a reply.
     */
    protected void onQueryListItemRemoved(QueryListItemRemovedEvent e) {
        getElementService().sendTreeDeletion(e.getNodeId(), "");
        refreshParameters();
    }

    /**
     * Remembers which quantity the keyboard edits so onKeyboardClosed can apply the result.
     */
    protected void onShowKeyboard(ShowKeyboardEvent showKeyboardEvent) {
        activeQuantityParameterModel_ = showKeyboardEvent.getModel();
        // A non-empty tolerance parameter id wins over the parameter id, so a tolerance field is
        // matched under its own id.
        String parameterId = showKeyboardEvent.getConfigurator().getToleranceParameterId() == null || showKeyboardEvent.getConfigurator().getToleranceParameterId().isEmpty() ?
                showKeyboardEvent.getConfigurator().getParameterId() : showKeyboardEvent.getConfigurator().getToleranceParameterId();
        setActiveQuantityParameterId(parameterId);
        // The configurator reports whether it is a dimension editor.
        isDimensionEditorOpen = showKeyboardEvent.getConfigurator().isDimentionEditor();
    }

    /**
     * Applies the keyboard result (expression, value and unit) to the active quantity when there
     * is one, then forgets the active id. In multi-level mode the remembered model is cleared too.
     */
    protected void onKeyboardClosed(KeyboardClosedEvent result) {
        // A keyboard closed without a result leaves the quantity unchanged.
        if (result.hasResult()) {
            BTBaseQuantityParameterModel quantityParameter = getActiveQuantityModel();
            if (quantityParameter != null) {
                quantityParameter.setValueAndUnit(result.getExpression(), result.getValue(), result.getUnit());
            }
        }
        // Cleared in both cases so a later keyboard result cannot reach the wrong quantity.
        setActiveQuantityParameterId(null);
        if (multiLevelListArrayAdapter_ != null) {
            activeQuantityParameterModel_ = null;
        }
    }

    /**
     * Empty hook for tolerance button clicks; subclasses may override.
     */
    public void toleranceQuantityButtonClickAction(ToleranceQuantityClickEvent e) {

    }

    /**
     * Empty hook for closing a tolerance quantity view.
     */
    public void onToleranceQuantityClosed(ToleranceQuantityClosedEvent e) {

    }

    /**
     * Empty hooks for dimension editing, dimension deletion and query data updates, all reached
     * through EventSubscriber.
     */
    protected void onEditDimension(EditDimensionEvent e){}

    protected void onDeleteDimensionPressed(BTDimensionDeletedEvent dimensionDeletedEvent) {}

    protected void onQueryDataUpdated(BTQueryDataUpdatedEvent queryDataUpdatedEvent) {}

    /**
     * After the feature's parameter models were rebuilt, finds the model matching the active
     * parameter's spec id and makes it active again, moving adapters, selection maps, filter and
     * focus to it. Array parameters in multi-level mode follow more cases. When nothing could be
     * reloaded, the active parameter is unfocused and the first query or feature list is
     * activated.
     */
    public void reloadActiveParameterById() {
        // Without an active parameter or its spec there is nothing to match, so this returns at
        // once.
        if (activeListParameter_ == null || activeListParameter_.getParameterSpec() == null) {
            return;
        }
        // Matching uses the spec's parameter id, which stays the same across rebuilt models.
        String activeId = activeListParameter_.getParameterSpec().getParameterId();
        // Set when an array case has taken over; decides whether the fallback runs at the end.
        boolean didReloadActiveParameter = false;
        final List<BTArrayParameterModel> arrayParameterModels = new ArrayList<>();
        // Only visible parameters are searched, so a parameter that became hidden is not reloaded.
        for (BTParameterModel parameter : feature_.getVisibleParameters()) {
            // A query list match is reloaded and returns at once; configured ones contribute their
            // query list model.
            if (parameter.isQueryListType() && parameter.getParameterSpec().getParameterId().equals(activeId)) {
                DebugUtils.TimberLog(false,2,
                        "ArrayParams>>> isQueryListType " + parameter.getMessageObject().getParameterId());
                Timber.v("Got new QueryListParameterModel for id " + activeId);
                if (parameter instanceof BTConfiguredParameterModel) {
                    setActiveListParameter(((BTConfiguredParameterModel) parameter).getQueryListParameterModel());
                } else {
                    // In assembly editors the new query list model is given the assembly fragment.
                    if (getParentFragment() instanceof BTAssemblyFragment) {
                        ((BTQueryListParameterModel) parameter).setAssemblyFragment((BTAssemblyFragment) getParentFragment());
                    }
                    setActiveListParameter((BTQueryListParameterModel) parameter);
                }
                activeListParameter_.setActive(true);
                // An open query list adapter gets the new model, after sub-selections are copied
                // from the old one, so the secondary list keeps its highlights.
                if (queryListParameterAdapter_ != null && shellBinding_.parameterQueryList != null) {
                    if (parameter instanceof BTConfiguredParameterModel) {
                        ((BTConfiguredParameterModel)parameter).getQueryListParameterModel().mapSubSelections(queryListParameterAdapter_.getQueryListParameterModel());
                        queryListParameterAdapter_.setQueryListParameterModel(((BTConfiguredParameterModel) parameter).getQueryListParameterModel());
                    } else {
                        ((BTQueryListParameterModel)parameter).mapSubSelections(queryListParameterAdapter_.getQueryListParameterModel());
                        queryListParameterAdapter_.setQueryListParameterModel((BTQueryListParameterModel) parameter);
                    }
                }
                return;
            }
            // A feature list match is handled the same way and returns at once.
            if (parameter.isFeatureListType() && parameter.getParameterSpec().getParameterId().equals(activeId)) {
                Timber.v("Got new FeatureListParameterModel for id " + activeId);
                BTFeatureListParameterModel featureListParameterModel = (BTFeatureListParameterModel) parameter;
                setActiveListParameter(featureListParameterModel);
                activeListParameter_.setActive(true);
                if (featureListParameterAdapter_ != null && shellBinding_.parameterQueryList != null) {
                    featureListParameterAdapter_.setFeatureListParameterModel(featureListParameterModel);
                }
                return;
            }
            // Array handling only runs in multi-level mode, and only for array parameters or the
            // active parameter's array parent.
            if (isInsideArrayForNewArrayParam()) {
                if ((parameter instanceof BTArrayParameterModel) ||
                        (activeListParameterParent_ != null && (activeListParameterParent_ instanceof BTArrayParameterModel) &&
                        (parameter.getMessageObject() != null) && (activeListParameterParent_.getMessageObject() != null) &&
                                parameter.getMessageObject().getParameterId().equals(activeListParameterParent_.getMessageObject().getParameterId()))) {
                    DebugUtils.TimberLog(false,2,
                            "ArrayParams>>> reload:");
                    DebugUtils.TimberLog(false,2,
                            "ArrayParams>>> useNewArrayParamView, Got new ArrayParameterModel for id " + parameter.getMessageObject().getParameterId());
                    BTArrayParameterModel arrayParameterModel = (BTArrayParameterModel) parameter;
                    DebugUtils.TimberLog(false,2,
                            "ArrayParams>>> calculating selections");
                    // Recomputes item selection maps for the new model; the union is used to
                    // refocus.
                    HashSet<BTSelection> sls = calculateAllSelectionsForArrayParameter(arrayParameterModel);
                    // With the multi-level view open, only the array it shows or the active
                    // parameter's parent is reloaded; other arrays are skipped.
                    if (multiLevelListArrayAdapter_ != null) {
                        BTArrayParameterModel activeArrayModel = multiLevelListArrayAdapter_.getArrayParameterModel();
                        // The open array is active: the new model takes over with the old
                        // feature-list selections, filter and feature selection, and all item
                        // selections are focused.
                        if (activeArrayModel.getMessageObject().getParameterId().equals(arrayParameterModel.getMessageObject().getParameterId()) && activeListParameter_ != null && activeListParameter_ instanceof BTArrayParameterModel) {
                            DebugUtils.TimberLog(false,2,
                                    "ArrayParams>>> reload: if active parameter");
                            activeListParameter_ = arrayParameterModel;
                            DebugUtils.TimberLog(false, 2,
                                    "ArrayParams>>> Setting active parameter 103: " + activeListParameter_.getMessageObject().getNodeId());
                            ((BTArrayParameterModel) activeListParameter_).setArrayItemToFeatureListSelections(
                                    activeArrayModel.getArrayItemToFeatureListSelections());
                            activeListParameter_.setActive(true);
                            BTSelectionManager.setFilter(activeListParameter_.getQueryFilter());
                            setFeatureSelection();
                            didReloadActiveParameter = true;
                            // An empty set still goes to focusAll so old selections are cleared.
                            if (sls.size() > 0) {
                                focusAll(sls, true);
                            } else {
                                focusAll(new HashSet<BTSelection>(), true);
                            }
                        } else if (activeListParameterParent_ != null && arrayParameterModel.getMessageObject().getParameterId().equals(activeListParameterParent_.getMessageObject().getParameterId())) {
                            DebugUtils.TimberLog(false,2,
                                    "ArrayParams>>> reload: if parent active parameter");
                            // The open array is the parent of the active item parameter: the
                            // parent is swapped, and the filter comes from the active item
                            // parameter when it exists.
                            activeListParameterParent_ = arrayParameterModel;
                            DebugUtils.TimberLog(false, 2,
                                    "ArrayParams>>> Setting active list parameter Parent: " + activeListParameterParent_.getMessageObject().getNodeId());
                            arrayParameterModel.setArrayItemToFeatureListSelections(((BTArrayParameterModel) activeListParameterParent_).getArrayItemToFeatureListSelections());
                            didReloadActiveParameter = true;
                            if (activeListParameter_ != null) {
                                BTSelectionManager.setFilter(activeListParameter_.getQueryFilter());
                            } else {
                                BTSelectionManager.setFilter(arrayParameterModel.getQueryFilter());
                            }
                            setFeatureSelection();
                            // When the items have selections, the active item parameter's own
                            // selections are focused.
                            if (sls.size() > 0) {
                                DebugUtils.TimberLog(false, 2,
                                        "ArrayParams>>> selections size: " + activeListParameter_.getSelections().size());
                                activeListParameter_.getSelections();
                                focusAll(activeListParameter_.getSelections(), true);
                            } else {
                                // Without selections the focus is cleared, then the active item
                                // parameter is looked for by node id among the new items; if it
                                // has gone, the array becomes active.
                                focusAll(null, true);
                                //check if active param still exists
                                boolean paramPresent = false;
                                int ind = 0;
                                for (BTMArrayParameterItem arrayItem : arrayParameterModel.getMessageObject().getItems()) {
                                    List<BTParameterModel> parameterModelsForArrayItem = feature_.getVisibleParametersForArrayItem(arrayParameterModel, ind);
                                    for (BTParameterModel itemParam : parameterModelsForArrayItem) {
                                        if (itemParam.getMessageObject().getNodeId().equals(activeListParameter_.getMessageObject().getNodeId())) {
                                            paramPresent = true;
                                            break;
                                        }
                                    }
                                    ind++;
                                }
                                if (!paramPresent) {
                                    activeListParameter_ = arrayParameterModel;
                                    DebugUtils.TimberLog(false, 2,
                                            "ArrayParams>>> Setting active parameter 224: " + activeListParameter_.getMessageObject().getNodeId());
                                }
                                DebugUtils.TimberLog(false, 2,
                                        "ArrayParams>>> reload: 0 selections");
                            }
                        } else {
                            // Any other array while the multi-level view is open is skipped.
                            continue;
                        }
                    } else if (!TextUtils.isEmpty(arrayParameterModel.getParameterSpec().getDrivenQuery())) {
                        // Without the multi-level view only arrays with a driven query are
                        // reloaded.
                        if (activeListParameter_ != null && arrayParameterModel.getMessageObject().getParameterId()
                                .equals(activeListParameter_.getMessageObject().getParameterId())) {
                            // The array is active: the new model keeps the old feature-list
                            // selections, the old model is deactivated and the new one activated.
                            arrayParameterModel.setArrayItemToFeatureListSelections(
                                    ((BTArrayParameterModel) activeListParameter_).getArrayItemToFeatureListSelections());
                            activeListParameter_.setActive(false);
                            activeListParameter_ = arrayParameterModel;
                            DebugUtils.TimberLog(false, 2,
                                    "ArrayParams>>> Setting active parameter 11: " + activeListParameter_.getMessageObject().getNodeId());
                            activeListParameter_.setActive(true);
                            BTSelectionManager.setFilter(activeListParameter_.getQueryFilter());
                            setFeatureSelection();
                            if (sls.size() > 0) {
                                focusAll(sls, true);
                            } else {
                                focusAll(new HashSet<BTSelection>(), true);
                            }
                        } else if (activeListParameter_ == null) {
                            // No active parameter: this array is adopted.
                            activeListParameter_ = arrayParameterModel;
                            DebugUtils.TimberLog(false, 2,
                                    "ArrayParams>>> Setting active parameter 33: " + activeListParameter_.getMessageObject().getNodeId());
                            activeListParameter_.setActive(true);
                            BTSelectionManager.setFilter(activeListParameter_.getQueryFilter());
                            setFeatureSelection();
                            if (sls.size() > 0) {
                                focusAll(sls, true);
                            } else {
                                focusAll(new HashSet<BTSelection>(), true);
                            }
                        } else if (activeListParameterParent_ == null || !arrayParameterModel.getMessageObject().getParameterId()
                                .equals(activeListParameterParent_.getMessageObject().getParameterId())) {
                            //we have to load the parameter that was active previously
                            if (activeParameterId_ != -1) {
                                // This array is not the parent: the array at the remembered index
                                // is restored instead, and the loop stops; a non-array at that
                                // index also stops the loop without reloading.
                                BTParameterModel previousParameter = feature_.getVisibleParameters().get(activeParameterId_);
                                if (previousParameter == null || (!(previousParameter instanceof BTArrayParameterModel))) {
                                    DebugUtils.TimberLog(false,2,
                                            "ArrayParams>>> Not a array parameter model 35 ");
                                    break;
                                }
                                arrayParameterModel = (BTArrayParameterModel) previousParameter;
                                // Restoring a top-level array clears the parent link.
                                activeListParameterParent_ = null;
                                sls = calculateAllSelectionsForArrayParameter(arrayParameterModel);
                                activeListParameter_ = arrayParameterModel;
                                DebugUtils.TimberLog(false, 2,
                                        "ArrayParams>>> Setting active parameter 34: " + activeListParameter_.getMessageObject().getNodeId());
                                activeListParameter_.setActive(true);
                                BTSelectionManager.setFilter(activeListParameter_.getQueryFilter());
                                setFeatureSelection();
                                if (sls.size() > 0) {
                                    focusAll(sls, true);
                                } else {
                                    focusAll(new HashSet<BTSelection>(), true);
                                }
                                didReloadActiveParameter = true;
                                break;
                            }
                            // Without a remembered index, the search goes on with the next
                            // parameter.
                            continue;
                        } else if (activeListParameterParent_ != null && arrayParameterModel.getMessageObject().getParameterId().equals(activeListParameterParent_.getMessageObject().getParameterId())) {
                            // The array is the parent: it replaces the parent and, when no item
                            // has selections, it also becomes the active parameter.
                            DebugUtils.TimberLog(false,2,
                                    "ArrayParams>>> reload: parent parameter");
                            activeListParameterParent_ = arrayParameterModel;
                            arrayParameterModel.setArrayItemToFeatureListSelections(
                                    arrayParameterModel.getArrayItemToFeatureListSelections());
                            didReloadActiveParameter = true;
                            if (activeListParameter_ != null) {
                                BTSelectionManager.setFilter(activeListParameter_.getQueryFilter());
                            } else {
                                BTSelectionManager.setFilter(arrayParameterModel.getQueryFilter());
                            }
                            setFeatureSelection();
                            if (sls.size() > 0) {
                                focusAll(sls, true);
                            } else {
                                focusAll(new HashSet<BTSelection>(), true);
                                DebugUtils.TimberLog(false,2,
                                        "ArrayParams>>> reload: 0 selections");
                                // With no selections left, the array itself becomes active.
                                activeListParameter_ = arrayParameterModel;
                                DebugUtils.TimberLog(false, 2,
                                        "ArrayParams>>> Setting active parameter 44: " + activeListParameter_.getMessageObject().getNodeId());
                            }
                        }
                    } else {
                        // Arrays without a driven query are skipped.
                        continue;
                    }
                    // Reached only by cases that did not continue, so it marks a completed array
                    // reload.
                    didReloadActiveParameter = true;
                }
            }
        }
        DebugUtils.TimberLog(false,2,
                "ArrayParams>>> reload: active parameter " + activeListParameter_.getMessageObject().getParameterId());
        // Array path: the fallback runs only when no array case completed. Non-array path:
        // reaching here means no query or feature list matched, so the fallback always runs.
        if (activeListParameter_ != null && (activeListParameter_ instanceof BTArrayParameterModel)
                || (activeListParameterParent_ != null && (activeListParameterParent_ instanceof BTArrayParameterModel))) {
            if (!didReloadActiveParameter) {
                DebugUtils.TimberLog(false,2,
                        "ArrayParams>>> reload: did not reload active query list");
                if (activeListParameter_ != null) {
                    activeListParameter_.unfocus();
                } else {
                    if (activeListParameterParent_ != null) {
                        activeListParameterParent_.unfocus();
                    }
                }

                // The fallback activates the first query or feature list of the feature.
                activateFirstQueryOrFeature();
            }
        } else {
            Timber.v("Did not reload active query list!");
            if (activeListParameter_ != null) {

                activeListParameter_.unfocus();
            }
            activateFirstQueryOrFeature();
        }
    }

    /**
     * Turns feature selection in the selection manager on or off. It is on for every feature
     * except lofts inside an array; there it follows the bodyType enum, on for "SURFACE" and off
     * otherwise. Without a bodyType parameter nothing is changed.
     */
    private void setFeatureSelection() {
        if (!feature_.getFeatureSpec().getFeatureType().equals(BTFullFeatureType.LOFT.getFeatureTypeName())) {
            BTSelectionManager.tryFeatureSelection(true);
        } else {
            if (!isInsideArrayForNewArrayParam()) {
                BTSelectionManager.tryFeatureSelection(true);
            } else {
                for (BTParameterModel parameterModel : feature_.getVisibleParameters()) {
                    if (parameterModel instanceof BTEnumParameterModel &&
                            parameterModel.getMessageObject().getParameterId().equals("bodyType")) {
                        // The enum value is compared as a string.
                        if (((BTMParameterEnum) parameterModel.getMessageObject()).getValue().equals("SURFACE")) {
                            BTSelectionManager.tryFeatureSelection(true);
                        } else {
                            BTSelectionManager.tryFeatureSelection(false);
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Redraws everything including the multi-level view.
     */
    protected void refreshParameters() {
        refreshParameters(true);
    }

    /**
     * Redraws the primary list, the open secondary selection, the legacy item list and, when the
     * flag is true, the multi-level array view.
     */
    protected void refreshParameters(boolean refreshingMultiLevelListFlag) {
        if (parameterAdapter_ != null) {
            int vsb = feature_.getVisibleParameters().size();
            DebugUtils.TimberLog(false, 2,
                    "[10738:FeatureEditor:refreshParameters] FeatureModel: " + feature_);
            DebugUtils.TimberLog(false, 2,
                    "[10738:FeatureEditor:refreshParameters] number of visible parameters: " + vsb);

            // The list adapter may be wrapped by a HeaderViewListAdapter once headers were added,
            // so the wrapped adapter is notified in that case.
            if (getParameterListView().getAdapter() instanceof BTParameterAdapter) {
                ((BTParameterAdapter) getParameterListView().getAdapter()).notifyDataSetChanged();
            } else {
                ((BTParameterAdapter) ((HeaderViewListAdapter) getParameterListView().getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
            }
            // Only the secondary list matching the active parameter's type has its selection
            // refreshed.
            if (activeListParameter_ != null && queryListParameterAdapter_ != null
                    && activeListParameter_ instanceof BTQueryListParameterModel) {
                refreshSecondarySelection((BTQueryListParameterModel)activeListParameter_);
            } else if (activeListParameter_ != null && featureListParameterAdapter_ != null &&
                    activeListParameter_ instanceof BTFeatureListParameterModel) {
                refreshSecondarySelection((BTFeatureListParameterModel)activeListParameter_);
            }
        }
        // Needs the legacy array adapter for the item list to be rebuilt.
        if (arrayItemParameterAdapter_ != null) {
            final BTArrayParameterModel arrayParameterModel = arrayParameterAdapter_.getArrayParameterModel();
            final List<BTParameterModel> parameterList = feature_
                    .getVisibleParametersForArrayItem(arrayParameterModel, activeArrayParameterItemIndex_);
            arrayItemParameterAdapter_.updateParameters(parameterList);
        }
        // The multi-level view is rebuilt around a fresh wrapper: for the active array with the
        // flag true, for the parent array with false, or for the last touched array when neither
        // is set.
        if (multiLevelListArrayAdapter_ != null && refreshingMultiLevelListFlag) {
            //refresh the same items
            if (activeListParameter_ instanceof BTArrayParameterModel) {
                // The wrapper is built at level 1 and given the model again before it is handed
                // over.
                BTArrayParameterModelWrapper arrayParameterModelWrapper = new BTArrayParameterModelWrapper(1, (BTArrayParameterModel) activeListParameter_);
                arrayParameterModelWrapper.setModel((BTArrayParameterModel) activeListParameter_);
                multiLevelListArrayAdapter_.setArrayParameterModel(arrayParameterModelWrapper, activeListParameter_, true);
            } else {
                if (activeListParameterParent_ != null && activeListParameterParent_ instanceof BTArrayParameterModel) {
                    BTArrayParameterModelWrapper arrayParameterModelWrapper = new BTArrayParameterModelWrapper(1, (BTArrayParameterModel) activeListParameterParent_);
                    arrayParameterModelWrapper.setModel((BTArrayParameterModel) activeListParameterParent_);
                    multiLevelListArrayAdapter_.setArrayParameterModel(arrayParameterModelWrapper, activeListParameter_, false);
                } else if(currentArrayParameterModel_ != null && currentArrayParameterModel_ instanceof BTArrayParameterModel){
                    BTArrayParameterModelWrapper arrayParameterModelWrapper = new BTArrayParameterModelWrapper(1, currentArrayParameterModel_);
                    arrayParameterModelWrapper.setModel(currentArrayParameterModel_);
                    multiLevelListArrayAdapter_.setArrayParameterModel(arrayParameterModelWrapper, currentArrayParameterModel_, false);
                }
            }
        }
    }

    /**
     * Sets the title text; suppressed features get italic and strike-through, others only lose the
     * strike-through, so italic stays once set.
     */
    private void setTitleStyle(TextView titleView, boolean strikethrough, String titleText) {
        titleView.setText(titleText);
        if (strikethrough) {
            titleView.setTypeface(Typeface.create(titleView.getTypeface(), Typeface.ITALIC));
            titleView.setPaintFlags(titleView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            titleView.setPaintFlags(titleView.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }
    }

    /**
     * Writes the title into the reference-parameter title view while in reference mode, otherwise
     * into the normal one; feature_ must be set for the suppressed check.
     */
    @Override
    public void setTitleText(String title) {
        super.setTitleText(title);
        setTitleStyle(referenceParameterMode_ ? shellBinding_.titleContainerReferenceParameter.editorTitleRefParm : shellBinding_.titleNormal.editorTitle, feature_.isSuppressed(), title);
    }

    /**
     * Shows a dimension's display text as the title while tolerance editing. The line count of the
     * text sets the maximum lines and makes the title bold; for example "10 mm\n±0.1" gives 2
     * lines. Without tolerance editing, with an empty id or an unknown dimension the title becomes
     * empty.
     */
    public void setDimentionDisplayName(String dimensionId) {
        BTGLDimension dimension;
        String title = "";
        int maxLines = 0;
        // The assignment inside the condition fetches the dimension only after the cheaper checks
        // pass.
        if (isToleranceEditing && !dimensionId.isEmpty() && getGlSurfaceView() != null &&
                (dimension = getGlSurfaceView().getDimension(dimensionId)) != null) {
            title = dimension.getDisplayText();
            if (title != null && !title.isEmpty()) {
                // Lines are split on LF or CRLF.
                String[] titles = title.split("\\r?\\n");
                maxLines = titles.length;
            } else {
                title = "";
            }
        }

        TextView titleView = referenceParameterMode_ ? shellBinding_.titleContainerReferenceParameter.editorTitleRefParm : shellBinding_.titleNormal.editorTitle;
        // Bold and line limit apply only to non-empty text; the strike-through is always cleared.
        if (maxLines >= 1) {
            titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
            titleView.setMaxLines(maxLines);
        }
        // The base class gets the title as well, then the view text is set directly.
        super.setTitleText(title);
        titleView.setPaintFlags(titleView.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        titleView.setText(title);

    }

    /**
     * Sets the title for whichever view is visible, enables saving only when computed data exists
     * and the status is not ERROR, and shows the feature's error string when it has one. Returns
     * early without a feature.
     */
    protected void updateTitle() {
        if (feature_ == null) {
            return;
        }

        // In tolerance editing the title is the dimension text when a dimension id is set,
        // otherwise the feature name.
        if (isPrimaryViewVisible()) {
            if (isToleranceEditing) {
                if (dimensionId != null && !dimensionId.isEmpty()) {
                    setDimentionDisplayName(dimensionId);
                } else {
                    setTitleText(feature_.getName());
                }
            } else {
                setTitleText(feature_.getName());
            }
        } else if (getArrayItemParameterListView() != null && getArrayItemParameterListView().getVisibility() == View.VISIBLE) {
            //Make sure the title reflects the correct index we're editing
            if (arrayParameterAdapter_ != null) {
                // The item title is formatted from the spec's item name and a 1-based index, so
                // index 0 shows as 1.
                BTArrayParameterModel arrayParameterModel = arrayParameterAdapter_.getArrayParameterModel();
                setTitleText(String.format(Locale.getDefault(), getString(R.string.array_item_name), arrayParameterModel.getParameterSpec().getItemName(),
                        activeArrayParameterItemIndex_ + 1));
            }
        }

        // A null error string hides the error text.
        String message = feature_.getErrorString();

        // Saving needs computed data; a new feature without it stays disabled.
        if (feature_.getComputedData() != null && feature_.getStatusType() != GBTNodeStatusType.ERROR) {
            enableSaveButton();
        } else {
            disableSaveButton();
        }

        // Hidden unless a message is present.
        int visibility = View.GONE;

        if (message == null) {
            DebugUtils.TimberLog(false, 2,
                    "ArrayParams>>> 1116 visibility 8");
        } else {
            shellBinding_.editorErrorText.setText(message);
            if (message == null) {
                visibility = getErrorVisibility();
            } else {
                visibility = View.VISIBLE;
            }
            DebugUtils.TimberLog(false, 2,
                    "ArrayParams>>> 1115 Error Message: " + message
                            + ", visibility= " + visibility);
        }
        shellBinding_.editorErrorText.setVisibility(visibility);
    }

    /**
     * Decides error visibility from faulty parameter ids: visible when any faulty id starts with
     * the id of a visible list parameter, for example a faulty id "query1.item" and a list
     * parameter "query1". With faulty ids but no such match it is hidden; with no faulty list or
     * an empty one it is visible.
     */
    protected int getErrorVisibility() {
        List<BTParameterModel> params = feature_.getVisibleParameters();
        List<String> faultyParams = null;
        // All status parts must be present before faulty ids are read.
        if ((feature_ != null
                && feature_.getComputedData() != null
                && feature_.getComputedData().getStatus() != null
                && feature_.getComputedData().getStatus().getFaultyParameters() != null)) {
            DebugUtils.TimberLog(false, 2,
                    "ArrayParams>>> 2112 error message: "
                            + feature_.getComputedData().getStatus());
            faultyParams = feature_.getComputedData().getStatus().getFaultyParameters();
            for (BTParameterModel parameter : params) {
                if (parameter instanceof BTListParameterModel) {
                    for (String param : faultyParams) {
                        // Prefix matching also catches ids that extend the parameter id.
                        if (param.startsWith(parameter.getMessageObject().getParameterId())) {
                            DebugUtils.TimberLog(false, 2,
                                    "ArrayParams>>> 1112 getErrorVisibility: visible");
                            return View.VISIBLE;
                        }
                    }
                }
            }
        }
        // Faulty ids exist but none belongs to a visible list parameter.
        if (faultyParams != null && faultyParams.size() != 0) {
            DebugUtils.TimberLog(false, 2,
                    "ArrayParams>>> 1114 getErrorVisibility: GONE");
            return View.GONE;
        } else {
            // No faulty parameters reported, so the error stays visible.
            DebugUtils.TimberLog(false, 2,
                    "ArrayParams>>> 1113 getErrorVisibility: visible");
            return View.VISIBLE;
        }
    }

    /**
     * Changes only the stored flag; the button keeps its state until setSaveBttnState is called.
     */
    protected void setSaveButtonState(boolean state){
        saveButtonState_ = state;
    }

    /**
     * Calls the button only when the stored state differs, and keeps the flag in step.
     */
    protected void enableSaveButton() {
        if (!getSaveButtonState()) {
            setSaveBttnState(true);
            saveButtonState_ = true;
        }
    }

    /**
     * Same check as enableSaveButton, in the other direction.
     */
    protected void disableSaveButton() {
        if (getSaveButtonState()) {
            setSaveBttnState(false);
            saveButtonState_ = false;
        }
    }

    /**
     * Does nothing without a feature or with an empty info string.
     */
    protected void showInfoToastIfPresent() {
        if (feature_ == null) {
            return;
        }
        String infoString = feature_.getInfoString();
        if (!TextUtils.isEmpty(infoString)) {
            BTToastMaster.addToast(infoString, BTToastMaster.ToastType.HINT);
        }
    }

    /**
     * Set by onShowKeyboard; used as the keyboard target in multi-level mode, where quantities are
     * not found by id.
     */
    transient BTBaseQuantityParameterModel activeQuantityParameterModel_;

    /**
     * Finds the quantity the keyboard edits: in multi-level mode the remembered model, otherwise
     * the parameter with the active id, unwrapping configured parameters. Returns null, after a
     * warning, when none is a quantity.
     */
    private BTBaseQuantityParameterModel getActiveQuantityModel() {
        if (multiLevelListArrayAdapter_ != null) {
            return activeQuantityParameterModel_;
        }
        BTParameterModel parameter = feature_.getParameterById(activeQuantityParameterId_);
        if (parameter instanceof BTBaseQuantityParameterModel) {
            return (BTBaseQuantityParameterModel) parameter;
        }
        if (parameter instanceof BTConfiguredParameterModel) {
            BTParameterModel baseParameter = ((BTConfiguredParameterModel) parameter).getBaseParameterModel();
            if (baseParameter instanceof BTBaseQuantityParameterModel) {
                // For configured quantities the message parameter id is blanked before the model
                // is returned, as onParameterChanged does for configured parameters.
                baseParameter.getMessageObject().setParameterId("");
                return (BTBaseQuantityParameterModel) baseParameter;
            }
        }
        Timber.w("Can't find active quantity paramenter with id " + activeQuantityParameterId_);
        return null;
    }

    /**
     * Clears sub-selection, unfocuses and clears the active list parameter, on the feature model
     * too, then redraws.
     */
    public void unfocusActiveQueryListParameter() {
        Timber.v("9337 - Unfocusing ActiveQueryListParameter");
        // Must run while the secondary adapters are still set, since it uses their filters.
        clearSubSelection();
        if (activeListParameter_ != null) {
            activeListParameter_.unfocus();
            // Clears the feature model's record as well.
            setActiveListParameter(null);
        }
        // Refresh parameter adapter so we update the state of the parameters
        refreshParameters();
    }

    /**
     * The list view for the top-level parameters; everythingReady sets its adapter.
     */
    @Nullable
    protected abstract ListView getParameterListView();

    /**
     * The list view for a legacy array item's parameters; callers check for null before use.
     */
    @Nullable
    protected abstract ListView getArrayItemParameterListView();

    /**
     * The list view for tolerant quantity parameters.
     */
    @Nullable
    protected abstract ListView getTolerantQuantityParameterListView();

    /**
     * Binds the subclass's views into the inflated shell; called from onCreateView.
     */
    protected abstract void bindViews(LayoutInflater inflater, ViewGroup container);

    public BTListParameterModel getActiveListParameter() {
        return activeListParameter_;
    }

    /**
     * Chooses the initial active list parameter. New features first get defaults: body type
     * SURFACE when all selections are edges, and for sheet metal start a process of EXTRUDE for
     * edges or THICKEN for faces. The first array (new features) or driven-query array (existing
     * features) becomes active; otherwise the first query or feature list does, with preselection
     * for new features. isNew_ is always cleared at the end.
     */
    protected void activateFirstQueryOrFeature() {
        if (isNew_) {
            BTParameterModel bodyType = feature_.getParameterById("bodyType");
            // Each default is followed by updateParameters so the visible parameter list reflects
            // it.
            if (bodyType != null && BTSelectionManager.areAllSelectionsEdges()) {
                ((BTEnumParameterModel) bodyType).setValue("SURFACE");
                feature_.updateParameters();
            }

            BTParameterModel processParam = feature_.getParameterById("process");
            // Edges win over faces when both tests could pass.
            if (processParam != null && BTFullFeatureType.SHEET_METAL_START.equals(feature_.getFullFeatureType())
                    && BTSelectionManager.areAllSelectionsEdges()) {
                ((BTEnumParameterModel) processParam).setValue("EXTRUDE");
                feature_.updateParameters();
            } else if (processParam != null && BTFullFeatureType.SHEET_METAL_START.equals(feature_.getFullFeatureType())
                    && BTSelectionManager.areAllSelectionsFaces()) {
                ((BTEnumParameterModel) processParam).setValue("THICKEN");
                feature_.updateParameters();
            }
        }
        List<BTParameterModel> visibleParameters;
        // Inside a legacy array item the candidate list is empty, so no parameter is activated
        // here.
        if (!isInsideArray()) {
            visibleParameters = feature_.getVisibleParameters();
        } else {
            visibleParameters = new ArrayList<>();
        }
        for (BTParameterModel parameter : visibleParameters) {
            // New features: the first array is activated and the current selections preselected
            // into it with its filter.
            if (isNew_ && (parameter instanceof BTArrayParameterModel)) {
                BTArrayParameterModel arrayParameterModel = (BTArrayParameterModel) parameter;
                activeListParameter_ = arrayParameterModel;
                DebugUtils.TimberLog(false, 2,
                        "ArrayParams>>> Setting active parameter 55: " + activeListParameter_
                                .getMessageObject().getNodeId());
                activeListParameter_.setActive(true);
                BTSelectionManager.setFilter(((BTArrayParameterModel) parameter).getQueryFilter());
                setFeatureSelection();
                if (arrayParameterModel != null) {
                    BTSelectionManager.preSelectArrayModel(arrayParameterModel, arrayParameterModel.getQueryFilter());
                }
                refreshParameters();
                break;
            } else if (!isNew_ && (parameter instanceof BTArrayParameterModel) &&
                    !TextUtils.isEmpty(((BTArrayParameterModel) parameter).getParameterSpec()
                            .getDrivenQuery())) {
                // Existing features: an array with a driven query is activated and all its items'
                // selections are focused.
                BTArrayParameterModel arrayParameterModel = (BTArrayParameterModel) parameter;
                activeListParameter_ = arrayParameterModel;
                DebugUtils.TimberLog(false, 2,
                        "ArrayParams>>> Setting active parameter 66: " + activeListParameter_
                                .getMessageObject().getNodeId());
                activeListParameter_.setActive(true);
                BTSelectionManager.setFilter(((BTArrayParameterModel) parameter).getQueryFilter());
                setFeatureSelection();
                if (arrayParameterModel != null) {
                    selectAllItems(arrayParameterModel);
                }
                refreshParameters();
                break;
            }
            // The first query list or feature list ends the search, whether activated or skipped.
            if (parameter.isQueryListType() || parameter.isFeatureListType() || ((parameter instanceof BTConfiguredParameterModel) && parameter.isQueryListType())) {
                if (parameter.isQueryListType()) {
                    BTQueryListParameterModel queryList;
                    if (parameter instanceof BTConfiguredParameterModel) {
                        queryList = ((BTConfiguredParameterModel) parameter).getQueryListParameterModel();
                    } else {
                        queryList = (BTQueryListParameterModel) parameter;
                    }
                    // Sketch query lists that already hold data are skipped and the search goes
                    // on.
                    if (feature_.isSketch() && !(queryList).getQueryData().isEmpty()) {
                        continue;
                    }
                    if (isNew_) {
                        // If we are just created preselect the selections for this parameter type.
                        Timber.d("preselecting");
                        String parameterId = queryList.getMessageObject().getParameterId();
                        // "mateConnectorsQuery" preselects with a filter allowing mate connectors,
                        // edges, faces, points and assembly origins; "originQuery" preselects
                        // nothing; other ids use the parameter's own filter.
                        if ("mateConnectorsQuery".equals(parameterId)) {
                            // This first preselect is filtered a bit to include mate connectors and points.
                            BTOrFilter mateConnectorOrPathFilter = new BTOrFilter();
                            BTMateConnectorFilter mateConnectorFilter = new BTMateConnectorFilter();
                            mateConnectorOrPathFilter.setOperand1(mateConnectorFilter);
                            mateConnectorOrPathFilter.setOperand2(BTFilterFactory.edgeOrFaceOrPointEntityFilter());
                            // Further filter the selection to add origins/default axes/planes.
                            BTOrFilter allowedSelectionTypesFilter = new BTOrFilter();
                            allowedSelectionTypesFilter.setOperand1(mateConnectorOrPathFilter);
                            allowedSelectionTypesFilter.setOperand2(new BTAssemblyOriginFilter());
                            BTSelectionManager.preselect(queryList, allowedSelectionTypesFilter);
                        } else if ("originQuery".equals(parameterId)) {
                            // Do nothing
                        } else {
                            BTSelectionManager.preselect(queryList, queryList.getQueryFilter());
                        }
                    }
                    setActiveQueryOrFeatureListParameterAndRefresh(queryList);
                } else if (parameter.isFeatureListType()) {
                    BTFeatureListParameterModel featureList = (BTFeatureListParameterModel) parameter;
                    // New feature lists preselect with their own filter.
                    if (isNew_) {
                        // If we are just created preselect the selections for this parameter type.
                        Timber.d("preselecting");
                        BTSelectionManager.preselect(featureList, featureList.getQueryFilter());
                    }
                    setActiveQueryOrFeatureListParameterAndRefresh(featureList);
                }
                break;
            }
        }

        // Cleared even when no parameter was activated, so defaults and preselection apply once.
        isNew_ = false;
    }

    /**
     * Collects the selections of every item's query and feature list parameters, makes the array
     * active and focuses them when there are any.
     */
    public void selectAllItems(BTArrayParameterModel queryListParameterModel) {
        HashSet<BTSelection> sls = new HashSet<BTSelection>();
        int ind = 0;
        for (BTMArrayParameterItem arrayItem : queryListParameterModel.getMessageObject().getItems()) {

            // The index follows the items, so each item's visible parameters are fetched in order.
            List<BTParameterModel> parameterModelsForArrayItem = feature_.getVisibleParametersForArrayItem(queryListParameterModel, ind);
            ind++;
            for (BTParameterModel itemParam : parameterModelsForArrayItem) {
                if (itemParam instanceof BTQueryListParameterModel) {
                    BTQueryListParameterModel queryListParameter = (BTQueryListParameterModel) itemParam;
                    for (BTMIndividualQueryBase query : queryListParameter.getQueries()) {
                        List<BTSelection> selections = queryListParameter.getSelectionsForQuery(query);
                        sls.addAll(selections);
                    }
                } else if (itemParam instanceof BTFeatureListParameterModel) {
                    sls.addAll(((BTFeatureListParameterModel) itemParam).getActiveSelections());
                }
            }
        }
        // Activated even when no selection was found.
        setActiveParameterForArrayParameter(queryListParameterModel);
        if (sls.size() > 0) {
            focusAll(sls, true);
        }
    }

    /**
     * Rebuilds the item-to-selections map of the array from the current item parameters and
     * returns the union of all selections. Each item gets an entry, empty when it has no
     * selections; for example two items with {s1} and {} give a map of two entries and a union of
     * {s1}.
     */
    public HashSet<BTSelection> calculateAllSelectionsForArrayParameter(BTArrayParameterModel queryListParameterModel) {
        DebugUtils.TimberLog(false, 2,
                "ArrayParams>>> calculateAllSelectionsForArrayParameter: " + queryListParameterModel.getMessageObject().getNodeId());
        HashSet<BTSelection> sls = new HashSet<BTSelection>();
        // A fresh map replaces the model's map, so items that no longer exist drop out.
        Map<String, Set<BTSelection>> arrayItemSels = new HashMap<>();
        arrayItemSels.clear();
        int ind = 0;
        for (BTMArrayParameterItem arrayItem : queryListParameterModel.getMessageObject().getItems()) {
            List<BTParameterModel> parameterModelsForArrayItem = feature_.getVisibleParametersForArrayItem(queryListParameterModel, ind);
            ind++;
            Set<BTSelection> arrayIteSelections = new HashSet<>();
            for (BTParameterModel itemParam : parameterModelsForArrayItem) {
                if (itemParam instanceof BTQueryListParameterModel) {
                    BTQueryListParameterModel queryListParameter = (BTQueryListParameterModel) itemParam;
                    for (BTMIndividualQueryBase query : queryListParameter.getQueries()) {
                        List<BTSelection> selections = queryListParameter.getSelectionsForQuery(query);
                        for (BTSelection sl :
                                selections) {
                            DebugUtils.TimberLog(false, 2,
                                    "ArrayParams>>> calculateAllSelectionsForArrayParameter: adding: selection id "+sl.getSelectionId() + " with feature id"+sl.getFirstFeatureId()+" to arrayIteSelections ");
                        }
                        sls.addAll(selections);
                        arrayIteSelections.addAll(selections);
                    }
                } else if (itemParam instanceof BTFeatureListParameterModel) {
                    Set<BTSelection> featureListSelections = ((BTFeatureListParameterModel) itemParam).getActiveSelections();
                    sls.addAll(featureListSelections);
                    arrayIteSelections.addAll(featureListSelections);
                }
            }
            DebugUtils.TimberLog(false, 2,
                    "ArrayParams>>> calculateAllSelectionsForArrayParameter: adding: "+arrayIteSelections.size()+" to " + arrayItem.getNodeId());
            // Keyed by the item's node id, the same key the selection handlers use.
            arrayItemSels.put(arrayItem.getNodeId(), arrayIteSelections);
        }
        queryListParameterModel.setArrayItemToSelections(arrayItemSels);
        DebugUtils.TimberLog(false, 2,
                "ArrayParams>>> calculateAllSelectionsForArrayParameter: sls size: " + sls.size());
        return sls;
    }

    /**
     * Preselects for one item's query list with the same rules as activateFirstQueryOrFeature:
     * mate connector queries use a widened filter, origin queries preselect nothing.
     */
    public void activateFirstQueryForArrayItem(BTQueryListParameterModel param) {
        DebugUtils.TimberLog(false, 2,"ArrayParams>>> preselecting");
        String parameterId = param.getMessageObject().getParameterId();
        if ("mateConnectorsQuery".equals(parameterId)) {
            // This first preselect is filtered a bit to include mate connectors and points.
            BTOrFilter mateConnectorOrPathFilter = new BTOrFilter();
            BTMateConnectorFilter mateConnectorFilter = new BTMateConnectorFilter();
            mateConnectorOrPathFilter.setOperand1(mateConnectorFilter);
            mateConnectorOrPathFilter.setOperand2(BTFilterFactory.edgeOrFaceOrPointEntityFilter());
            // Further filter the selection to add origins/default axes/planes.
            BTOrFilter allowedSelectionTypesFilter = new BTOrFilter();
            allowedSelectionTypesFilter.setOperand1(mateConnectorOrPathFilter);
            allowedSelectionTypesFilter.setOperand2(new BTAssemblyOriginFilter());
            BTSelectionManager.preselect(param, allowedSelectionTypesFilter);
        } else if ("originQuery".equals(parameterId)) {
            // Do nothing;
        } else {
            BTSelectionManager.preselect(param, param.getQueryFilter());
        }
    }

    /**
     * Keeps the feature model's active list parameter in step with this editor's.
     */
    protected void setActiveListParameter(@Nullable BTListParameterModel parameter) {
        activeListParameter_ = parameter;
        // Before everythingReady no feature exists, so only the field is set.
        if (feature_ != null) {
            feature_.setActiveListParameter(parameter);
        }
    }

    /**
     * Makes a query or feature list the active parameter: it is activated, the old active
     * parameter unfocused, array selection maps restored from the ViewModel, and the new one
     * focused with the feature type. Sketch editors redo this for the parameter that is already
     * active; others return early.
     */
    private void setActiveQueryOrFeatureListParameterAndRefresh(BTListParameterModel parameter) {
        Timber.v("setActiveQueryOrFeatureListParameterAndRefresh BTQueryListParameterModel id is %s", parameter.getId());
        if (!(this instanceof BTSketchEditor)) {
            if (parameter == activeListParameter_) {
                // This parameter is already the active parameter.
                return;
            }
        }
        // Activated before the old active parameter is unfocused, which still sees the previous
        // one.
        parameter.setActive(true);
        // Also clears sub-selection and redraws the list.
        unfocusActiveQueryListParameter();
        setActiveListParameter(parameter);

            // Arrays get back the selection maps restored from the ViewModel, when present, and
            // the feature-selection mode is set for them.
            if (activeListParameter_ instanceof BTArrayParameterModel) {
                if(arrayItemToSelections_ != null) {
                    ((BTArrayParameterModel) activeListParameter_).setArrayItemToSelections(arrayItemToSelections_);
                }
                if(arrayItemToPreSelections_ != null) {
                    ((BTArrayParameterModel) activeListParameter_).setArrayItemToFeatureListSelections(arrayItemToPreSelections_);
                }
                setFeatureSelection();
            }
        // Focus takes the feature type.
        activeListParameter_.focus(feature_.getFullFeatureType());

        updateTitle();
        refreshParameters();
    }

    protected void setActiveQuantityParameterId(String parameterId) {
        activeQuantityParameterId_ = parameterId;
    }

    public boolean isAllSelectedForArrayModel() {
        return isAllSelectedForArrayModel_;
    }

    public void setAllSelectedForArrayModel(boolean allSelected) {
        isAllSelectedForArrayModel_ = allSelected;
    }

    public List<BTListParameterModel> getModelsFromArrayView() {
        return modelsFromArrayView_;
    }

    public void setModelsFromArrayView(List<BTListParameterModel> models) {
        modelsFromArrayView_ = models;
    }

    /**
     * Records the all-selected flag and replaces the selection manager's selections with the given
     * set.
     */
    public void focusAll(Set<BTSelection> selections, boolean allSelected) {
        isAllSelectedForArrayModel_ = allSelected;
        BTSelectionManager.setSelections(selections);
    }

    /**
     * Moves focus into an item parameter of an array: the current active array becomes the parent,
     * the item parameter is focused with its filter, feature selection is turned on and the legacy
     * item index reset.
     */
    public void setActiveParameterForArrayParameter(BTListParameterModel parameter, int index) {
        if (activeListParameter_ != null) {
            activeListParameter_.unfocus();
        }
        // Only an array moves into the parent slot; otherwise the parent is kept.
        if (activeListParameter_ instanceof BTArrayParameterModel) {
            activeListParameterParent_ = activeListParameter_;
        }
        activeListParameter_ = parameter;
        DebugUtils.TimberLog(false, 2,
                "ArrayParams>>> Setting active parameter 88: " + activeListParameter_.getMessageObject().getNodeId());
        if (activeListParameter_ != null) {
            activeListParameter_.focus(feature_.getFullFeatureType());
        }
        Timber.d("9381: setting filter for QueryList");
        // Feature selection is turned on before the filter changes.
        BTSelectionManager.tryFeatureSelection(true);
        BTSelectionManager.setFilter(parameter.getQueryFilter());
        // Clears the legacy item index, since the multi-level view handles this item.
        activeArrayParameterItemIndex_ = -1;
    }

    /**
     * Swaps the active flag from the old active parameter to the new one without changing focus,
     * filter or parent.
     */
    public void setActiveParameterForArrayParameter(BTListParameterModel parameter) {
        if (activeListParameter_ != null) {
            DebugUtils.TimberLog(false, 2,
                    "ArrayParams>>> old active parameter: " + activeListParameter_.getMessageObject().getNodeId());
            activeListParameter_.setActive(false);
        }
        activeListParameter_ = parameter;
        DebugUtils.TimberLog(false, 2,
                "ArrayParams>>> Setting active parameter 99: " + activeListParameter_.getMessageObject().getNodeId());
        activeListParameter_.setActive(true);
    }

    /**
     * The parent must implement ParameterFeatureParent; the cast fails otherwise.
     */
    @Override
    protected ParameterFeatureParent getParent() {
        return (ParameterFeatureParent)super.getParent();
    }

    /**
     * Goes through the parent each time.
     */
    protected BTDocumentElementService getElementService() {
        return getParent().getElementService();
    }

    protected BTGLSurfaceView getGlSurfaceView() {
        return getParent().getGlSurfaceView();
    }

    /**
     * Also hides the parameter list and the error text.
     */
    @Override
    protected void hidePrimaryViews() {
        super.hidePrimaryViews();
        getParameterListView().setVisibility(View.GONE);
        shellBinding_.editorErrorText.setVisibility(View.GONE);
    }

    /**
     * Keeps the parameter list hidden while tolerance editing, then updates the title for the
     * primary view.
     */
    @Override
    protected void showPrimaryViews() {
        super.showPrimaryViews();
        if (!isToleranceEditing)
            getParameterListView().setVisibility(View.VISIBLE);
        else
            getParameterListView().setVisibility(View.GONE);

        updateTitle();
    }

    /**
     * Shows only the legacy item parameter list, hiding the primary, enum, query and multi-level
     * lists, and retitles for the item.
     */
    private void showArrayItemView() {
        getArrayItemParameterListView().setVisibility(View.VISIBLE);
        shellBinding_.newArrayParameterList.setVisibility(View.GONE);
        getParameterListView().setVisibility(View.GONE);
        shellBinding_.parameterEnumList.setVisibility(View.GONE);
        shellBinding_.parameterQueryList.setVisibility(View.GONE);
        updateTitle();
    }

    /**
     * What the host must provide: the feature or assembly node to edit, the graphics view and the
     * element service, on top of the base editor parent.
     */
    public interface ParameterFeatureParent extends EditorParent {
        @Nullable
        BTFeatureModel getActiveFeature();

        @Nullable
        BTGLSurfaceView getGlSurfaceView();

        /**
         * Non-null only for assembly nodes; onStart and onCancel check it.
         */
        BTDisplayNode getActiveFeatureNode();

        BTDocumentElementService getElementService();
    }

    /**
     * Size memory is off in test mode.
     */
    protected boolean isSizeMemoryEnabled() {
        return !Constants.IN_TEST_MODE;
    }

    /**
     * Asks the server to re-evaluate each visible quantity, unwrapping configured ones, that
     * reports it needs a recompute. The replies arrive asynchronously and update the value in
     * processRecomputeResponse.
     */
    private void recomputeParameterViewsIfNeeded() {
        for (BTParameterModel parameterModel : feature_.getVisibleParameters()) {
            if (parameterModel instanceof BTConfiguredParameterModel) {
                parameterModel = ((BTConfiguredParameterModel) parameterModel).getBaseParameterModel();
            }
            if (parameterModel instanceof BTQuantityParameterModel) {
                final BTQuantityParameterModel qpm = (BTQuantityParameterModel) parameterModel;
                // Quantities that do not need it are skipped, so no request is sent for them.
                if (!qpm.needsRecomputeForFeatureDialog()) {
                    continue;
                }
                // The change carries the quantity's current message, and the expression is not
                // repaired.
                BTTreeEditChange treeEdit = new BTTreeEditChange(qpm.getMessageObject());
                BTUiValidateExpressionCall validateExpressionCall = new BTUiValidateExpressionCall();
                validateExpressionCall.setFeatureChange(treeEdit);
                validateExpressionCall.setRepairExpression(false);
                validateExpressionCall.setQuantityType(qpm.getParameterSpec().getQuantityType());
                // Only successful replies are handled; the callback runs after this method
                // returns.
                getElementService().call(validateExpressionCall, new BTWebsocketCallback<BTUiValidateExpressionResponse>() {
                    @Override
                    protected void onSuccess(BTUiValidateExpressionResponse message) {
                        processRecomputeResponse(message, qpm);
                    }
                });

            }
        }
    }

    /**
     * Accepts NO_ERROR or VERSION_MISMATCH_ERROR and sets the evaluated value, converted from base
     * units when the model has a unit, keeping the expression. Other errors are logged.
     */
    private void processRecomputeResponse(BTUiValidateExpressionResponse response, BTQuantityParameterModel parameterModel) {
        boolean success = response.getValidationError().equals(GBTErrorStringEnum.NO_ERROR);
        boolean versionMismatch = response.getValidationError().equals(GBTErrorStringEnum.VERSION_MISMATCH_ERROR);
        if (success || versionMismatch) {
            double value = response.getEvaluatedValue();
            // Without a unit the value stays in base units.
            if (!TextUtils.isEmpty(parameterModel.getUnit())) {
                value = BTUtils.convertFromBaseUnit(value, parameterModel.getUnit());
            }
            parameterModel.setValueAndUnit(parameterModel.getMessageObject().getExpression(), value, parameterModel.getUnit());
        } else {
            Timber.e("Couldn't recompute %s -- got %s", parameterModel, response);
        }
    }


    /**
     * Same recompute request as recomputeParameterViewsIfNeeded for one parameter, unwrapping
     * configured ones; quantities not needing it are skipped.
     */
    private void recomputeToleranceParameterModel(BTParameterModel parameterModel) {

        if (parameterModel instanceof BTConfiguredParameterModel) {
            parameterModel = ((BTConfiguredParameterModel) parameterModel).getBaseParameterModel();
        }

        if (parameterModel instanceof BTQuantityParameterModel) {
            final BTQuantityParameterModel qpm = (BTQuantityParameterModel) parameterModel;
            if (!qpm.needsRecomputeForFeatureDialog()) {
                return;
            }
            BTTreeEditChange treeEdit = new BTTreeEditChange(qpm.getMessageObject());
            BTUiValidateExpressionCall validateExpressionCall = new BTUiValidateExpressionCall();
            validateExpressionCall.setFeatureChange(treeEdit);
            validateExpressionCall.setRepairExpression(false);
            validateExpressionCall.setQuantityType(qpm.getParameterSpec().getQuantityType());
            getElementService().call(validateExpressionCall, new BTWebsocketCallback<BTUiValidateExpressionResponse>() {
                @Override
                protected void onSuccess(BTUiValidateExpressionResponse message) {
                    // The cast selects the BTParameterModel overload of processRecomputeResponse.
                    processRecomputeResponse(message, (BTParameterModel) qpm);
                }
            });
        }
    }

    /**
     * Same handling as the other overload; the model must be a BTQuantityParameterModel.
     */
    private void processRecomputeResponse(BTUiValidateExpressionResponse response, BTParameterModel parameterModel) {
        BTQuantityParameterModel qpm = (BTQuantityParameterModel) parameterModel;
        boolean success = response.getValidationError().equals(GBTErrorStringEnum.NO_ERROR);
        boolean versionMismatch = response.getValidationError().equals(GBTErrorStringEnum.VERSION_MISMATCH_ERROR);
        if (success || versionMismatch) {
            double value = response.getEvaluatedValue();
            if (!TextUtils.isEmpty(qpm.getUnit())) {
                value = BTUtils.convertFromBaseUnit(value, qpm.getUnit());
            }
            qpm.setValueAndUnit(qpm.getMessageObject().getExpression(), value, qpm.getUnit());
        } else {
            Timber.e("Couldn't recompute %s -- got %s", qpm, response);
        }
    }

    /**
     * Joins the non-empty parts with dots, for example ["a","","b"] gives "a.b"; all empty gives
     * "".
     */
    protected static String occurrencePathFromComponents(List<String> components) {
        List<String> componentsFiltered = new ArrayList<>();
        for (String str : components) {
            if (!TextUtils.isEmpty(str)) {
                componentsFiltered.add(str);
            }
        }
        return TextUtils.join(".", componentsFiltered);
    }

    public MultiLevelListAdapter getMultiLevelListArrayAdapter() {
        return multiLevelListArrayAdapter_;
    }

    public BTListParameterModel getActiveListParameterParent() {
        return activeListParameterParent_;
    }

    public void setActiveListParameterParent(BTListParameterModel parent) {
        activeListParameterParent_ = parent;
    }

    /**
     * Registered only for editors that are not part studio or part studio mate editors; forwards
     * the assembly item info reply.
     */
    public class FeatureEditorEventSubscriber {
        @Subscribe
        public void onBTUiAssemblyItemInfoList(BTUiAssemblyItemInfoList message) {
            BTFeatureEditor.this.onBTUiAssemblyItemInfoList(message);
        }
    }

    /**
     * Registered in onStart and removed in onStop; each method forwards one event type to this
     * editor's protected handler, so subclasses change behaviour by overriding those.
     */
    protected class EventSubscriber {
        @Subscribe
        public void onSelectionAdded(BTSelectionAddedEvent e) {
            BTFeatureEditor.this.onSelectionAdded(e);
        }

        @Subscribe
        public void onSelectionRemoved(BTSelectionRemovedEvent e) {
            BTFeatureEditor.this.onSelectionRemoved(e);
        }

        @Subscribe
        public void onSelectionsCleared(BTSelectionsClearedEvent e) {
            BTFeatureEditor.this.onSelectionsCleared(e);
        }

        @Subscribe
        public void onSelectionChanged(final BTSelectionsReplacedEvent e) {
            BTFeatureEditor.this.onSelectionChanged(e);
        }

        @Subscribe
        public void onQueryListParameterTouched(BTQueryListParameterTouchedEvent e) {
            BTFeatureEditor.this.onQueryListParameterTouched(e);
        }

        @Subscribe
        public void onComputeToleranceQuantityEvent(ComputeToleranceQuantityEvent e) {
            BTFeatureEditor.this.onComputeToleranceQuantityEvent(e);
        }

        @Subscribe
        public void onFeatureListParameterTouched(BTFeatureListParameterTouchedEvent e) {
            BTFeatureEditor.this.onFeatureListParameterTouched(e);
        }

        @Subscribe
        public void onArrayParameterTouched(BTArrayParameterTouchedEvent e) {
            BTFeatureEditor.this.onArrayParameterTouched(e);
        }

        @Subscribe
        public void onArrayItemTouched(BTArrayItemTouchedEvent e) {
            BTFeatureEditor.this.onArrayItemTouched(e);
        }

        @Subscribe
        public void onEnumParameterListOpened(BTEnumParameterOpenEvent e) {
            BTFeatureEditor.this.onEnumParameterListOpened(e);
        }

        @Subscribe
        public void onLookUpTablePathOpened(BTLookupTablePathOpenEvent event) {
            BTFeatureEditor.this.onLookUpTablePathOpenEvent(event);
        }

        @Subscribe
        public void onWebSocketManagerReady(WebSocketManagerReadyEvent e) {
            BTFeatureEditor.this.onWebSocketManagerReady(e);
        }

        @Subscribe
        public void onComputedDataChanged(ComputedDataChangedEvent event) {
            BTFeatureEditor.this.onComputedDataChanged(event);
        }

        /** The feature node was deleted.  Close the editor because the feature node no longer exists */
        @Subscribe
        public void onFeatureNodeDeleteEvent(FeatureNodeDeleteEvent event) {
            BTFeatureEditor.this.onFeatureNodeDeleteEvent(event);
        }

        @Subscribe
        public void onFeatureListChanged(FeatureListChangedEvent event) {
            BTFeatureEditor.this.onFeatureListChanged(event);
        }

        /**
         * The bus posts parameter models themselves as change events.
         */
        @Subscribe
        public void onParameterChanged(BTParameterModel pm) {
            BTFeatureEditor.this.onParameterChanged(pm);
        }

        @Subscribe
        public void onQueryListItemAdded(QueryListItemAddedEvent e) {
            BTFeatureEditor.this.onQueryListItemAdded(e);
        }

        @Subscribe
        public void onFeatureListItemAdded(BTFeatureListItemAddedEvent e) {
            BTFeatureEditor.this.onFeatureListItemAdded(e);
        }

        @Subscribe
        public void onQueryDataUpdated(BTQueryDataUpdatedEvent e) {
            BTFeatureEditor.this.onQueryDataUpdated(e);
        }

        @Subscribe
        public void onQueryListItemRemoved(QueryListItemRemovedEvent e) {
            BTFeatureEditor.this.onQueryListItemRemoved(e);
        }

        @Subscribe
        public void onShowKeyboard(ShowKeyboardEvent event) {
            BTFeatureEditor.this.onShowKeyboard(event);

        }

        @Subscribe
        public void onKeyboardClosed(KeyboardClosedEvent result) {
            BTFeatureEditor.this.onKeyboardClosed(result);
        }

        @Subscribe
        public void toleranceQuantityButtonClickAction(ToleranceQuantityClickEvent e) {
            BTFeatureEditor.this.toleranceQuantityButtonClickAction(e);
        }
        @Subscribe
        public void onToleranceQuantityClosed(ToleranceQuantityClosedEvent e) {
            BTFeatureEditor.this.onToleranceQuantityClosed(e);
        }
        @Subscribe
        public void onEditDimension(EditDimensionEvent e) {
            BTFeatureEditor.this.onEditDimension(e);
        }
        @Subscribe
        public void onToleranceToggle(ToleranceToggleEvent e) {
            BTFeatureEditor.this.onToleranceToggle(e);
        }

        @Subscribe
        public void onDeleteDimensionPressed(BTDimensionDeletedEvent dimensionDeletedEvent) {
            BTFeatureEditor.this.onDeleteDimensionPressed(dimensionDeletedEvent);
        }

        @Subscribe
        public void onReferenceParameterNamesReceived(ReferenceParametersNamesReceivedEvent e){
            BTFeatureEditor.this.onReferenceParameterNamesReceived(e);
        }

        /**
         * Opens the part studio import editor in place of this editor for a reference parameter
         * and puts it on the back stack; for derived assembly mirror features the click is
         * ignored.
         */
        @Subscribe
        public void onBTReferenceParameterPartStudioViewClickEvent(BTReferenceParameterPartStudioViewClickEvent e) {
            // The original argument decides whether the import editor is new.
            boolean isNew = getArguments().getBoolean(ARG_IS_NEW);

            // Stores the button state so it is reapplied when this editor resumes.
            saveButtonState_ = getSaveButtonState();
            if(feature_.getFullFeatureType().equals(BTFullFeatureType.DERIVED_ASSEMBLY_MIRROR)) return;
            // Created through the base factory with no extra arguments.
            BTBaseEditor partStudioImportEditor = BTBaseEditor.newInstance(BTPartStudioImportEditorContainer.class, isNew, null);
            referenceParameterMode_ = true;
            partStudioImportEditor.setReferenceParameterMode(true);
            // The import editor is told whether the multi-level array view is open.
            if(multiLevelListArrayAdapter_ != null) {
                partStudioImportEditor.setMultiListAdapterMode(true);
            } else {
                partStudioImportEditor.setMultiListAdapterMode(false);
            }
            partStudioImportEditor.setParameterModel(e.getParameterModel());

            // Replaces the editor wrapper and adds the transaction to the back stack, as
            // openBlobEditor does.
            getParentFragment().getChildFragmentManager().beginTransaction()
                    .replace(R.id.editor_fragment_wrapper, partStudioImportEditor, "part_studio_import_editor_container")
                    .addToBackStack("part_studio_feature_editor").commit();
        }

        /**
         * Table reference clicks open the blob editor with 2; the overloaded name is fine since
         * the bus dispatches by event type.
         */
        @Subscribe
        public void onBTReferenceParameterPartStudioViewClickEvent(BTReferenceParameterTableViewClickEvent e){
            openBlobEditor(2, e);
        }

        /**
         * JSON reference clicks use 3.
         */
        @Subscribe
        public void onBTReferenceParameterPartStudioViewClickEvent(BTReferenceParameterJsonViewClickEvent e){
            openBlobEditor(3, e);
        }

        /**
         * Image reference clicks use 1.
         */
        @Subscribe
        public void onBTReferenceParameterPartStudioViewClickEvent(BTReferenceParameterImageViewClickEvent e){
            openBlobEditor(1, e);
        }
    }
}
