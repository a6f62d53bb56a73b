/*
 * Drives the part studio screen. It owns the BTPartStudioModel, builds the feature rows and the
 * grouped part rows in the sliding panel from that model, and sends user actions to the part
 * studio service as websocket messages. Model changes arrive as bus events for features, computed
 * data, selections, configurations and in-context lists, and each handler rebuilds or refilters
 * the row lists and then notifies both adapters. Toolbar clicks, row menus and keyboard shortcuts
 * either create a feature through createFeature or, while a sketch with an assigned plane is the
 * active feature, open a sketch tool or send a constraint. Keyboard shortcuts name a public method
 * that is invoked by reflection. Isolate mode keeps the parts first chosen and adds more parts, by
 * distance, as its slider moves.
 */
package com.ixbetor.app.fragments;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import androidx.core.view.MotionEventCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.composetable.table.BTTableCacheSingleton;
import com.ixbetor.app.configuration.BTConfigurationParameter;
import com.ixbetor.app.configuration.BTConfigurationSummary;
import com.ixbetor.app.configuration.BTConfigurationSummaryAdapter;
import com.ixbetor.app.dialogs.RenameDialogFragment;
import com.ixbetor.app.dialogs.RenameInContextFragment;
import com.ixbetor.app.events.BTActiveInContextChangeEvent;
import com.ixbetor.app.events.BTActiveToolbarSketchItemChangedEvent;
import com.ixbetor.app.events.BTBooleanConfigurationParameterSelectedEvent;
import com.ixbetor.app.events.BTChangeLoadingEvent;
import com.ixbetor.app.events.BTCustomFeaturesInfo;
import com.ixbetor.app.events.BTCustomToolPanelChangedEvent;
import com.ixbetor.app.events.BTEnteredReorderModeEvent;
import com.ixbetor.app.events.BTEnumConfigurationParameterSelectedEvent;
import com.ixbetor.app.events.BTExportPartEvent;
import com.ixbetor.app.events.BTExportPlanarEvent;
import com.ixbetor.app.events.BTFeatureCommittedEvent;
import com.ixbetor.app.events.BTInsertSketchImageEvent;
import com.ixbetor.app.events.BTLoadWorkspaceEvent;
import com.ixbetor.app.events.BTLoadingElementCompleteEvent;
import com.ixbetor.app.events.BTMassPropertiesButtonPressedEvent;
import com.ixbetor.app.events.BTMeasurementButtonPressedEvent;
import com.ixbetor.app.events.BTOpenFeatureEvent;
import com.ixbetor.app.events.BTOpenFeatureFilterEditor;
import com.ixbetor.app.events.BTPartModelUpdated;
import com.ixbetor.app.events.BTPartStudioConfigDataProcessedEvent;
import com.ixbetor.app.events.BTResetFeatureInstanceForEditorEvent;
import com.ixbetor.app.events.BTResetOpenMenuNode;
import com.ixbetor.app.events.BTSelectionAddedEvent;
import com.ixbetor.app.events.BTSelectionRemovedEvent;
import com.ixbetor.app.events.BTSelectionsClearedEvent;
import com.ixbetor.app.events.BTSelectionsReplacedEvent;
import com.ixbetor.app.events.BTSoftKeyboardEvent;
import com.ixbetor.app.events.BTTableConfigurationChangeEvent;
import com.ixbetor.app.events.BTUpdateFilterTypeEvent;
import com.ixbetor.app.events.ComputedDataChangedEvent;
import com.ixbetor.app.events.ConfigKeyboardClosedEvent;
import com.ixbetor.app.events.ConfigShowKeyboardEvent;
import com.ixbetor.app.events.ContextMenuShownEvent;
import com.ixbetor.app.events.DeleteInContextClickEvent;
import com.ixbetor.app.events.ExternalReferencesUpdate;
import com.ixbetor.app.events.FeatureListChangedEvent;
import com.ixbetor.app.events.OpenReferenceManager;
import com.ixbetor.app.events.PreviewFinalSetEvent;
import com.ixbetor.app.events.RenameInContextClickEvent;
import com.ixbetor.app.events.ShowKeyboardEvent;
import com.ixbetor.app.events.ShownDimensionsChangedEvent;
import com.ixbetor.app.events.SpecExternalReferenceUpdate;
import com.ixbetor.app.events.SpecifyFeatureMessageEvent;
import com.ixbetor.app.events.ToolItemClickedEvent;
import com.ixbetor.app.events.UpdateConfigSummaryViewLastPositionEvent;
import com.ixbetor.app.events.UpdateElementInfoEvent;
import com.ixbetor.app.events.UpdateInContextClickEvent;
import com.ixbetor.app.events.UpdateInContextListEvent;
import com.ixbetor.app.events.ViewOnlyModeChanged;
import com.ixbetor.app.events.WebSocketManagerReadyEvent;
import com.ixbetor.app.featurelist.BTPanelListAdapter;
import com.ixbetor.app.featurelist.FeatureViewHolder;
import com.ixbetor.app.featurelist.ListBaseViewHolder;
import com.ixbetor.app.featurelist.ListHeaderViewHolder;
import com.ixbetor.app.featurelist.ListItemViewHolder;
import com.ixbetor.app.fragments.editors.BTBaseEditor;
import com.ixbetor.app.fragments.editors.BTBlobImportEditorContainer;
import com.ixbetor.app.fragments.editors.BTColorPickerEditor;
import com.ixbetor.app.fragments.editors.BTEditableMassProperties;
import com.ixbetor.app.fragments.editors.BTFeatureFilterEditorFragment;
import com.ixbetor.app.fragments.editors.BTFeatureFilterEditorFragment.FilterParametersType;
import com.ixbetor.app.fragments.editors.BTFeatureImportEditorContainer;
import com.ixbetor.app.fragments.editors.BTMaterialSelectionEditor;
import com.ixbetor.app.fragments.editors.BTMeasurementFragment;
import com.ixbetor.app.fragments.editors.BTPartPropertiesEditor;
import com.ixbetor.app.fragments.editors.BTPartStudioFeatureEditor;
import com.ixbetor.app.fragments.editors.BTPartStudioImportEditorContainer;
import com.ixbetor.app.fragments.editors.BTPartStudioInsertAndGoToAssemblyEditor;
import com.ixbetor.app.fragments.editors.BTPartStudioMateEditor;
import com.ixbetor.app.fragments.editors.BTReferenceManager;
import com.ixbetor.app.fragments.editors.BTSketchEditor;
import com.ixbetor.app.gestures.BTEditDimensionGestureListener;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.graphics.gen.BTGLDimension;
import com.ixbetor.app.graphics.gen.BTGLEntity;
import com.ixbetor.app.graphics.gen.BTGLVector3f;
import com.ixbetor.app.icepick.Icepick;
import com.ixbetor.app.models.BTFeatureChildNode;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.BTFullFeatureType;
import com.ixbetor.app.models.BTGraphicsElementDataModel;
import com.ixbetor.app.models.BTImportPath;
import com.ixbetor.app.models.BTInContextInfo;
import com.ixbetor.app.models.BTListItem;
import com.ixbetor.app.models.BTNewFeatureListItem;
import com.ixbetor.app.models.BTPartListModel;
import com.ixbetor.app.models.BTPartModel;
import com.ixbetor.app.models.BTRollbackItem;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.BTSketchModel;
import com.ixbetor.app.models.BTSketchPoint;
import com.ixbetor.app.models.GroupHeader;
import com.ixbetor.app.models.assembly.BTDisplayNode;
import com.ixbetor.app.models.elements.BTElementModel;
import com.ixbetor.app.models.elements.BTPartStudioModel;
import com.ixbetor.app.models.parameter.BTArrayParameterModel;
import com.ixbetor.app.models.parameter.BTBooleanParameterModel;
import com.ixbetor.app.models.parameter.BTConfiguredParameterModel;
import com.ixbetor.app.models.parameter.BTParameterModel;
import com.ixbetor.app.models.parameter.BTParameterReferenceImageModel;
import com.ixbetor.app.models.parameter.BTParameterReferenceJSONModel;
import com.ixbetor.app.models.parameter.BTParameterReferenceModelBase;
import com.ixbetor.app.models.parameter.BTParameterReferencePartStudioModel;
import com.ixbetor.app.models.parameter.BTParameterReferenceTableModel;
import com.ixbetor.app.models.parameter.BTQuantityParameterModel;
import com.ixbetor.app.models.singletons.BTUserInfo;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCancelContext;
import com.ixbetor.app.rest.BTCancelableCallback;
import com.ixbetor.app.rest.ElementInfo;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTDocumentDescriptor;
import com.ixbetor.app.rest.data.BTPartReleasePackage;
import com.ixbetor.app.rest.data.BTPartReleasePackageListResponse;
import com.ixbetor.app.rest.data.BTVersionInfo;
import com.ixbetor.app.rest.data.externalreferences.BTElementExternalReferences;
import com.ixbetor.app.services.BTPartStudioService;
import com.ixbetor.app.services.BTSketchCallBack;
import com.ixbetor.app.services.BTWebSocketManager;
import com.ixbetor.app.services.BTWebsocketCallback;
import com.ixbetor.app.toolbar.BTBaseGraphicsToolbarFragment;
import com.ixbetor.app.toolbar.BTNormalToolbarItem;
import com.ixbetor.app.toolbar.BTPartStudioToolbarFragment;
import com.ixbetor.app.toolbar.BTToolSet;
import com.ixbetor.app.toolbar.BTToolbarConstraintItem;
import com.ixbetor.app.toolbar.BTToolbarFeature;
import com.ixbetor.app.toolbar.BTToolbarFeatureItem;
import com.ixbetor.app.toolbar.BTToolbarItem;
import com.ixbetor.app.toolbar.BTToolbarSketchItem;
import com.ixbetor.app.tools.BTArcTool;
import com.ixbetor.app.tools.BTCenterRectangleTool;
import com.ixbetor.app.tools.BTCenterpointArcTool;
import com.ixbetor.app.tools.BTChamferTool;
import com.ixbetor.app.tools.BTCircleTool;
import com.ixbetor.app.tools.BTCircumscribedPolygonTool;
import com.ixbetor.app.tools.BTDimensionTool;
import com.ixbetor.app.tools.BTEllipseTool;
import com.ixbetor.app.tools.BTExtendTool;
import com.ixbetor.app.tools.BTFilletTool;
import com.ixbetor.app.tools.BTInferencedSketchTool;
import com.ixbetor.app.tools.BTInscribedPolygonTool;
import com.ixbetor.app.tools.BTLineTool;
import com.ixbetor.app.tools.BTOffsetTool;
import com.ixbetor.app.tools.BTPerimeterCircleTool;
import com.ixbetor.app.tools.BTPointTool;
import com.ixbetor.app.tools.BTRectangleTool;
import com.ixbetor.app.tools.BTSketchCircularPatternTool;
import com.ixbetor.app.tools.BTSketchEntityDragger;
import com.ixbetor.app.tools.BTSketchImportDXFDWGTool;
import com.ixbetor.app.tools.BTSketchImportImageTool;
import com.ixbetor.app.tools.BTSketchIntersectTool;
import com.ixbetor.app.tools.BTSketchLinearPatternTool;
import com.ixbetor.app.tools.BTSketchMirrorTool;
import com.ixbetor.app.tools.BTSketchTool;
import com.ixbetor.app.tools.BTSketchTransformTool;
import com.ixbetor.app.tools.BTSketchUseTool;
import com.ixbetor.app.tools.BTSlotTool;
import com.ixbetor.app.tools.BTSplinePointTool;
import com.ixbetor.app.tools.BTSplineTool;
import com.ixbetor.app.tools.BTSplitEntityTool;
import com.ixbetor.app.tools.BTTangentArcTool;
import com.ixbetor.app.tools.BTTextTool;
import com.ixbetor.app.tools.BTTrimTool;
import com.ixbetor.app.tweaks.TweakValues;
import com.ixbetor.app.utils.BTCopyPasteManager;
import com.ixbetor.app.utils.BTMathUtils;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.DebugUtils;
import com.ixbetor.app.utils.FeatureUtils;
import com.ixbetor.app.utils.ViewUtils;
import com.ixbetor.serialize.belscript.gen.GBTBSFeatureVisibility;
import com.ixbetor.serialize.bsedit.BTMArrayParameterItem;
import com.ixbetor.serialize.bsedit.BTMFeature;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterArray;
import com.ixbetor.serialize.bsedit.BTMParameterBoolean;
import com.ixbetor.serialize.bsedit.BTMParameterConfigured;
import com.ixbetor.serialize.bsedit.BTMParameterDerived;
import com.ixbetor.serialize.bsedit.BTMParameterEnum;
import com.ixbetor.serialize.bsedit.BTMParameterQuantity;
import com.ixbetor.serialize.bsedit.BTMParameterReference;
import com.ixbetor.serialize.bsedit.gen.GBTConstraintType;
import com.ixbetor.serialize.computeddata.BTNodeComputedData;
import com.ixbetor.serialize.computeddata.gen.GBTManagedDataSetType;
import com.ixbetor.serialize.display.gen.GBTMeshState;
import com.ixbetor.serialize.document.BTAbstractDocumentComponent;
import com.ixbetor.serialize.document.BTDocumentPublicationItem;
import com.ixbetor.serialize.document.BTMicroversionId;
import com.ixbetor.serialize.document.gen.GBTElementType;
import com.ixbetor.serialize.partstudio.BTInContextImportFeatures;
import com.ixbetor.serialize.ui.BTGetEntityOrientationCall;
import com.ixbetor.serialize.ui.BTGetEntityOrientationResponse;
import com.ixbetor.serialize.ui.BTUiCopySketchToClipboardCall;
import com.ixbetor.serialize.ui.BTUiDeleteAssemblyContext;
import com.ixbetor.serialize.ui.BTUiUpdateInContextReferences;
import com.ixbetor.serialize.ui.BTUiUpdateInContextResponse;
import com.ixbetor.serialize.ui.collaboration.BTUiClientEntry;
import com.ixbetor.serialize.ui.configuration.BTUiChangeCurrentConfiguration;
import com.ixbetor.serialize.ui.document.BTElementEditAssemblyContext;
import com.ixbetor.serialize.ui.sketch.BTUiDeleteSketchEntityCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddConstraintCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchSetConstructionCall;
import com.ixbetor.serialize.util.BTSerializableMessage;
import com.pelratia.app.R;
import com.pelratia.app.databinding.FeatureChildNodeBinding;
import com.pelratia.app.databinding.FeatureListEmptyViewBinding;
import com.pelratia.app.databinding.FeatureListRowBinding;
import com.pelratia.app.databinding.PartstudioListHeaderBinding;
import com.pelratia.app.databinding.PartstudioNewFeatureRowBinding;
import com.pelratia.app.databinding.PartstudioPartListRowBinding;
import com.pelratia.app.databinding.PartstudioRollbackRowBinding;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.apache.commons.lang.StringUtils;
import retrofit2.Response;
import timber.log.Timber;

/**
 * The part studio document view.
 * Contains an open-gl view for graphics, the list of features, and the parts list
 *
 * Part Studio screen: drags rows of the feature list to reorder features, and routes toolbar and
 * shortcut actions to feature creation or to sketch tools, depending on whether a sketch is
 * active.
 *
 * Fragment used to expose a part studio in the document activity.
 *
 * Fragment for an part studio tab
 *
 * Fragment for a part studio element. It handles the part list release state, color picker
 * previews, sketch copy and paste, part isolation, and visibility toggles for mate connectors,
 * planes and sketches. It also maps toolbar commands to sketch tools and constraints.
 *
 * Part studio screen: sketch tool shortcuts, part and feature visibility, isolate mode, deletion,
 * feature reordering and in-context assembly references. Most actions do nothing unless the
 * document is editable and not a publication.
 *
 * Fragment for a part studio element. It drives the part list, the feature list with its rollback
 * bar, and the part actions such as export, delete and isolate.
 *
 * The part studio element screen, with the feature list, part properties, the sketch toolbar and
 * isolate callbacks.
 *
 * Fragment for a part studio's feature list, backed by model_. It also serves as the parent for
 * part property editing, supplies sketch items to the active toolbar and listens for isolate
 * events.
 *
 * Part Studio view that shows the feature list and its child nodes, handles the per-row popup
 * menu, and routes dimension edits back to this fragment.
 */
public class BTPartStudioFragment extends BTGraphicsElementFragment implements
        BTPartPropertiesEditor.PartPropertiesParent,
        BTActiveToolbarSketchItemProvider,
        BTIsolateFragment.BTIsolateListener {
    /**
     * Bundle key for the in-context info list. onSaveInstanceState writes it and
     * restoreInContextDropdown reads it back during onCreate.
     */
    private static final String KEY_IN_CONTEXT_LIST = "KEY_IN_CONTEXT_LIST";
    /**
     * Bundle key for persistedActiveContentIndex_. onSaveInstanceState writes it and
     * onViewStateRestored reads it. The index counts the None entry at position 0.
     */
    private static final String ACTIVE_CONTEXT_INDEX = "active_context_index";
    /**
     * Bundle key for the serialized model_. Both restoreInContextDropdown and onViewStateRestored
     * read the model under this key, so both must keep using this constant.
     */
    public static final String PART_STUDIO_MODEL = "PART_STUDIO_MODEl";

    /**
     * Dialog action names. showRenameDialog passes one of them as the name, and onRenameClick
     * receives it back as elementType to choose between renaming a feature and renaming a part.
     */
    public static final String DIALOG_ACTION_RENAME_PART = "rename_part";
    public static final String DIALOG_ACTION_RENAME_FEATURE = "rename_feature";

    /**
     * Edit description for configuration changes. The enum and boolean configuration handlers near
     * the end send the same text as a string literal.
     */
    private static final String CHANGE_PART_STUDIO_CONFIGURATION = "Change current Part Studio configuration";

    public BTPanelListAdapter adapter;
    /**
     * Adapter for list management
     *
     * Adapter for handling the part list items
     *
     * The adapter used for the list of parts.
     */
    private PartListAdapter partAdapter_;

    /**
     * Adapter used to populate the feature tree.
     *
     * Adapter for handling the feature list items
     */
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
     *
     * This header is prepended to every feature list built by type filtering.
     */
    private GroupHeader defaultGeometry_;
    /**
     * ################# Variables needed for part tree #################
     *
     * ************************************************************************
     * Private member variables
     * ************************************************************************
     *
     * The model that is used to provide part studio features
     */
    private BTPartStudioModel model_;

    // At any given point of time there may be only one active sketch tool which is responsible
    // for taking the inputs in part studio and do appropriate code generation and rendering
    BTSketchTool activeTool_;

    /**
     * Dragger for sketch entities
     *
     * Sketch tool management data
     */
    BTSketchEntityDragger sketchDragger_;

    /**
     * Currently selected feature filter
     *
     * Selected filter type
     *
     * Filter type last selected from the sliding panel
     *
     * Read two ways: bindTo treats null as "no filter" for the reorder dragger, while the expand
     * handler treats null as a chosen filter because it only compares against NONE.
     */
    protected BTFeatureFilterEditorFragment.FilterParametersType selectedFilter_ = null;

    // Selected toolbar item; its tool is recreated in onResume
    BTToolbarSketchItem activeToolbarSketchItem_;
    /**
     * Persisted active context position to restore when returned back from other screens
     * Index of the active context entry, counting the None option at position 0.
     *
     * Index into inContextInfoList_. See getInContextName for how 0 is treated.
     */
    int persistedActiveContentIndex_;

    /* Index into the inContextInfoList_ of the active In Context entry, or -1 if there is none. */
    int activeContextIndex_;
    /**
     * Visibility of the in-context dropdown
     *
     * Holds a View visibility constant for the in-context dropdown.
     */
    int inContextDropdownVisibility_;

    /**
     * Target for the image being inserted into a sketch. It is held in a field because Picasso
     * keeps only a weak reference to its targets, and a local target could be collected before the
     * image finishes loading.
     */
    private Target sketchTarget = null;
    /**
     * BTFeatureModel associated with the longClick or rename.
     *
     * The feature whose context menu was opened
     *
     * The feature and part the menu was opened on.
     *
     * Menu item related members
     *
     * Feature whose popup menu was opened most recently. It is set before the menu is shown and
     * read by FeatureMenuItemClickListener.
     */
    private BTFeatureModel openedMenuFeature_;
    /**
     * Listens for touch events on the gl surface view and allows the user to edit dimension values
     *
     * The gesture listener used for modifying certain pop-up dimension text fields.
     */
    private BTFeatureDimensionGestureListener dimensionGestureListener_;
    /**
     * Manages the construction overlay and default geometry display.
     */
    boolean constructionMode_;

    /**
     * Part associated with the longClick or rename.
     *
     * Same thing but for parts
     *
     * If a part is selected to show the popup menu that item is put into this
     * variable otherwise it will be null.
     *
     * Cleared whenever a feature menu opens, so the two targets are never both set by that path.
     */
    private BTPartModel openedMenuPart_ = null;
    /**
     * List of items in the listView for features.
     *
     * The full, unfiltered row list. Expanding or collapsing a row with no feature filter active
     * removes child nodes from this list and passes it to model_.updateFeatureNodes.
     */
    private ArrayList<BTListItem> featureListViewItems_ = new ArrayList<>();
    /**
     * List of items in the listView for part list.
     *
     * The same list instance is handed to the adapter, so both refer to one list until
     * setPartListItems replaces it.
     */
    private ArrayList<BTListItem> partListViewItems_ = new ArrayList<>();
    /**
     * Whether inferencing is suppressed for the active tool and the sketch dragger.
     *
     * A flag to track whether or not inferencing has been suppressed in this part studio.
     */
    boolean inferencingSuppressed_;
    /**
     * Created lazily by getRollBackItem and reused, so indexOf calls on the row lists and the
     * adapter's items_ all find this same instance after each rebuild.
     */
    private BTRollbackItem mRollBackItem_;

    /**
     * Null until the first successful revision fetch.
     *
     * Map of configuration Ids to a map of element Id plus part Id to the part release data.
     */
    private HashMap<String, HashMap<String, BTPartReleasePackage>> hmConfigurationPartId_;

    /**
     * Part ids chosen when isolate mode started. setIsolatedParts replaces the contents in place,
     * and onResume re-opens the dialog from a copy of this list.
     */
    ArrayList<String> initiallyIsolatedParts_;
    /**
     * Working copy of initiallyIsolatedParts_ with parts missing from the model removed. Distances
     * are measured from these parts, and the part menu offers Exit isolate while the list is
     * non-empty.
     */
    ArrayList<String> currentIsolatedParts_;

    // map of parts with their distance from the isolated parts
    private Map<String, Float> isolateDistanceMap_;

    /**
     * Keys of isolateDistanceMap_ sorted by ascending distance, so updateIsolatedParts can stop
     * scanning at the first part beyond the slider threshold.
     */
    private List<String> partsSortedByDistance_;
    /**
     * Slider position, read as a percentage (divided by 100) in updateIsolatedParts.
     * setIsolatedParts resets it to 0 when the isolated set becomes empty.
     */
    int isolateSliderPosition_;
    /**
     * Entries of the in-context dropdown
     *
     * List of in-context viewer contexts present in the part studio.
     */
    private List<BTInContextInfo> inContextInfoList_;

    /**
     * The list of items to be shown in the filter tree
     *
     * This is the target list for every feature filter. Null entries in it mark where non-matching
     * features were left out.
     *
     * Rows under the current feature filter. When it is empty, an expand or collapse under a
     * filter reads featureListViewItems_ instead.
     */
    private ArrayList<BTListItem> filterList = new ArrayList<>();
    /**
     * List of filtered items that will be diplayed in the part list
     */
    private ArrayList<BTListItem> filteredPartList_ = new ArrayList<>();
    /**
     * Maps each reference parameter's namespace in the feature being opened to the display name of
     * its element. The map is cleared and refilled for every feature opened, and a null value
     * means the name was not resolved.
     */
    private HashMap<String, String> namespaceToDisplayName = new HashMap<>();

    /**
     * Maps the element id of each remote reference to the namespace it came from, so element info
     * responses, which carry element ids, can be stored under the right namespace.
     */
    private Map<String, String> elementIdToNamespace = new HashMap<>();
    /**
     * Cache of assembly element reference id to element name, used to label the in-context
     * dropdown. It is created lazily and may hold null names for elements that could not be found.
     */
    private HashMap<String, String> assemblyElementIdToNamesMap_;
    /**
     * Labels for the in-context dropdown, index-aligned with inContextInfoList_. After
     * onInContextListUpdated runs, index 0 holds the None label.
     */
    ArrayList<String> simpleList_ = new ArrayList<>();

    /**
     * Checked when a part row's menu button is tapped. disablePartOverflowMenu clears it when a
     * part export starts, and enablePartOverflowMenu sets it again.
     */
    private boolean enablePartOverflowMenu_ = true;

    // Variable to check if we need to show in-context tabs
    private boolean updateInContext_ = false;

    // Whether the publication item is released.
    private boolean isReleasedPublicationItem_ = false;
    // Document version revision id.
    private String docVersionRevisionId_ = "";


    /**
     * Feature type name of variable features. featureFilterWithName compares against the same text
     * written as a literal.
     */
    private static final String VARIABLE = "Variable";

    static {
        // Runs once when the class is initialized, so the native graphics library is loaded before
        // any instance can use the GL surface view.
        System.loadLibrary("graphics");
    }

    // Method to decode the color hash to color in which part needs to be displayed
    private static int decodedColorHash(BTPartModel part) {
        // The color hash is split on underscores. The last piece is always parsed as an int and
        // added to a value read from the earlier pieces.
        String encodedColor = part.getDefaultColorHash();
        if (TextUtils.isEmpty(encodedColor)) {
            // An empty hash returns 0xFFFFFFFF, which is -1 as a Java int. In getNextCycleIndex
            // such a part therefore never raises the maximum.
            return 0xFFFFFFFF;
        }
        String[] parts = TextUtils.split(encodedColor, "_");
        final int s = Integer.parseInt(parts[parts.length - 1]);
        final int encodedRgb;
        // With three pieces, the middle piece is the base value. For a hash shaped like x_4_2 the
        // result is 4 + 2 = 6.
        if (parts.length == 3) {
            encodedRgb = Integer.parseInt(parts[1]);
        } else {
            // The last character of the first part is read as its digit value.
            encodedRgb = Character.getNumericValue(parts[0].charAt(parts[0].length() - 1));
        }
        // With any other count of pieces, the base is the digit value of the first piece's last
        // character. For x3_5 that is 3 + 5 = 8.
        final int rgb = encodedRgb + s;
        return rgb;
    }

    /**
     * Arguments are attached before the fragment is added, so the fragment manager keeps them when
     * it recreates the fragment.
     */
    public static BTPartStudioFragment newInstance(Bundle args) {
        BTPartStudioFragment fragment = new BTPartStudioFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The flag is set first so that tools and draggers created later (in setActiveTool and
     * setupSketching) pick it up. The tool and dragger that already exist are then updated
     * directly.
     */
    public void suppressInferencing() {
        inferencingSuppressed_ = true;
        if (activeTool_ != null && activeTool_ instanceof BTInferencedSketchTool) {
            BTInferencedSketchTool inferencedTool = (BTInferencedSketchTool) activeTool_;
            inferencedTool.suppressInferencing();
        }

        if (sketchDragger_ != null) {
            sketchDragger_.suppressInferencing();
        }
    }

    /**
     * Needs onCreateView to have run, because featureAdapter_ is created there.
     */
    public int getFeatureAdapterListCount() {
        return featureAdapter_.getItemCount();
    }

    /**
     * Returns the live list, including the None entry that onInContextListUpdated inserts at index
     * 0. It is null before the first in-context update and when no state was restored.
     */
    public List<BTInContextInfo> getInContextInfoList() {
        return inContextInfoList_;
    }

    /**
     * Mirror of suppressInferencing. It clears the flag and turns inferencing back on for the
     * current inferenced tool and the sketch dragger, if they exist.
     */
    public void unsuppressInferencing() {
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
        // The isolate collections are created before state is restored, so the isolate and menu
        // code can use them directly.
        initiallyIsolatedParts_ = new ArrayList<>();
        currentIsolatedParts_ = new ArrayList<>();
        isolateDistanceMap_ = new LinkedHashMap<>();
        partsSortedByDistance_ = new ArrayList<>();
        // Saved fields are restored from the bundle first. restoreInContextDropdown then reads the
        // model and the in-context list back by key.
        Icepick.Companion.restoreInstanceState(this, savedInstanceState);
        // Restoring state of in-context dropdown
        restoreInContextDropdown(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The list is cast to ArrayList for the Parcelable API. It still contains the None entry
        // at index 0, so the index saved next stays aligned with it.
        outState.putParcelableArrayList(KEY_IN_CONTEXT_LIST, (ArrayList) inContextInfoList_);
        outState.putInt(ACTIVE_CONTEXT_INDEX, persistedActiveContentIndex_);
        // The search text is saved only while the view binding exists. Otherwise an empty string
        // is stored, and onViewStateRestored then leaves the filter box alone.
        outState.putString(FILTER_SEARCH_TEXT, binding_ != null ? binding_.slidingPanelView.slidingPanel.getFilterSearchText() : "");
        // The whole model is saved as Serializable, so onViewStateRestored can recompute the body
        // id to child feature id map from it.
        outState.putSerializable(PART_STUDIO_MODEL, model_);
        Icepick.Companion.saveInstanceState(this, outState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            // The model is read again here, after restoreInContextDropdown already read it in
            // onCreate. Its subfeature body ids are pushed straight to the surface view so child
            // node rows can be matched to bodies.
            model_ = (BTPartStudioModel) savedInstanceState.getSerializable(PART_STUDIO_MODEL);
            glSurfaceView_.setBodyIdToChildFeatureId(model_.updateSubfeatureBodyIds());
            // A saved search text is put back into the panel and the filter icon is switched on to
            // match.
            if (!TextUtils.isEmpty(savedInstanceState.getString(FILTER_SEARCH_TEXT))) {
                binding_.slidingPanelView.slidingPanel.setFilterSearchText(savedInstanceState.getString(FILTER_SEARCH_TEXT));
                binding_.slidingPanelView.slidingPanel.enableFilterIconState();
            }
            // Index of the active in-context entry, counting the None entry at 0.
            persistedActiveContentIndex_ = savedInstanceState.getInt(ACTIVE_CONTEXT_INDEX);
            // The filter icon is reset only when no filter type is chosen (null or NONE) and no
            // search text was saved. Either one on its own keeps the icon enabled.
            if ((selectedFilter_ == null || selectedFilter_ == BTFeatureFilterEditorFragment.FilterParametersType.NONE) && TextUtils.isEmpty(savedInstanceState.getString(FILTER_SEARCH_TEXT))) {
                resetFilterIconState();
            }
        }
    }


    /**
     * restore data that we have for in-context dropdown
     */
    private void restoreInContextDropdown(Bundle savedInstanceState) {
        // On a fresh start there is nothing to restore; onCreateView then hides the in-context
        // container.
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
        // The service is bound to this element and its configuration id. The model wraps it, and
        // getElementService later casts it back to BTPartStudioService.
        BTPartStudioService elementService = new BTPartStudioService(webSocketManager, elementId_, configurationId_);

        // model_ must be assigned before the pending configuration handler runs below, because
        // that handler calls getElementService, which reads model_. The handler also ignores its
        // event argument, so passing null is enough.
        model_ = new BTPartStudioModel(elementService);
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
        // Both row lists are rebuilt from the loaded model. setSliderVisibility then hides the
        // panel slider when the model has neither parts nor features.
        rebuildFeatureTree();
        rebuildPartTree();
        setSliderVisibility();
        // When the activity's info panel exists, its options list is refreshed at the panel's
        // current selection.
        if (((BTDocumentActivity) this.getActivity()).getNewInfoPanel() != null) {
            ((BTDocumentActivity) this.getActivity()).getNewInfoPanel().updateOptionsListAdapter(((BTDocumentActivity) this.getActivity())
                    .getNewInfoPanel().optionSelectionPos_);
        }
        if (getDocumentActivity().isPublication()) {
            // For a publication, the element is looked up as a publication item. The panel is
            // hidden only when the single revisioned part setting is on and the item names one
            // part; every other case shows the panel.
            BTDocumentPublicationItem publicationItem = (BTDocumentPublicationItem) getDocumentActivity().getElementById(elementId_);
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
        // Only stores the value. setSelectedFilter, further down, also informs the base class and
        // turns a null filter into NONE.
        selectedFilter_ = selectedFilter;
    }

    public void specExternalReferencesUpdated(SpecExternalReferenceUpdate specExternalReferenceUpdate) {
        // The update's contents are not read. Any change to spec references republishes the custom
        // feature info, so the toolbar palette is rebuilt.
        reloadCustomFeaturesInToolbar();
    }

    private void reloadCustomFeaturesInToolbar() {
        // Packs the model's custom features, the toolbar feature types for the user and for the
        // company, and the element id into one event, and posts it on the bus.
        BTCustomFeaturesInfo customFeaturesInfo = new BTCustomFeaturesInfo(getModel().getCustomFeatures(),
                getModel().getCustomToolbarFeatureTypes(), getModel().getCustomToolbarFeatureTypesForCompany(), getModel().getElementId());
        BTApplication.bus.post(customFeaturesInfo);
    }

    @Override
    public BTPartStudioModel getModel() {
        return model_;
    }

    public void cancelFeature() {
        // The editing session is cancelled first. getActiveFeature is evaluated after
        // cancelCurrentFeature returns, and the feature it returns is then removed from the model.
        cancelCurrentFeature();
        getModel().remove(getActiveFeature());
    }

    @Override
    protected void setModel(BTElementModel model) {
        // Same pending configuration replay as in createAndStoreModel, for a model that is
        // supplied from outside rather than created here.
        model_ = (BTPartStudioModel)model;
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
        // Supplies the part studio toolbar. getDocumentToolbar below casts the base toolbar back
        // to this type, so both must stay in step.
        return new BTPartStudioToolbarFragment();
    }


    @Override
    public BTPartStudioToolbarFragment getDocumentToolbar() {
        return (BTPartStudioToolbarFragment) super.getDocumentToolbar();
    }

    @Override
    protected String getRenameId() {
        // The feature target is checked before the part target. The result is null when neither
        // row menu has been opened since the last reset.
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
        // The adapters are created after super.onCreateView, so binding_ exists when they are
        // attached. They start on featureListViewItems_ and partListViewItems_, and the rebuild
        // methods fill those lists later.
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
            // On recreation the dropdown is rebuilt from the restored labels, list and index, and
            // then its visibility is set from inContextDropdownVisibility_. updateInContext_ turns
            // on the context reselection in onExternalReferencesUpdated.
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
                // Blank text resets the filter icon only while the search box has focus and no
                // filter type is chosen. The clear button is hidden either way.
                if (s.toString().trim().isEmpty()) {
                    if (binding_.slidingPanelView.slidingPanel.binding_.etSearch.hasFocus() && selectedFilter_ == null) {
                        binding_.slidingPanelView.slidingPanel.resetFilterIconState();
                    }
                    binding_.slidingPanelView.slidingPanel.binding_.ivClear.setVisibility(View.GONE);
                } else {
                    binding_.slidingPanelView.slidingPanel.enableFilterIconState();
                    binding_.slidingPanelView.slidingPanel.binding_.ivClear.setVisibility(View.VISIBLE);
                }
                // A null event means only the text changed. onFeatureFilterUpdated then keeps
                // selectedFilter_ and refilters both the part rows and the feature rows against
                // the new text.
                onFeatureFilterUpdated(null);

            }
        });
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The stored construction flag is applied again so the toolbar's construction button
        // matches the fragment's state after a restart.
        setConstructionMode(constructionMode_);
        // Registers this fragment as the tool panel's active tool provider; onStop removes it.
        binding_.graphicsToolPanel.toolPanel.setActiveToolProvider(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // A tool selected before the pause is recreated by reflection through its
        // (BTGLSurfaceView, BTPartStudioFragment) constructor and then activated again with the
        // same toolbar item.
        if (activeToolbarSketchItem_ != null) {
            // Used only in log messages. It is the toolbar item's class name, not the tool's class
            // name.
            String toolName = activeToolbarSketchItem_.getClass().getSimpleName();
            try {
                Constructor<? extends BTSketchTool> constructor = activeToolbarSketchItem_.getToolClass().getConstructor(BTGLSurfaceView.class, BTPartStudioFragment.class);
                BTSketchTool sketchTool = null;
                try {
                    sketchTool = constructor.newInstance(glSurfaceView_, this);
                    // setActiveTool first deactivates any old tool, which clears
                    // activeToolbarSketchItem_, and then stores the item passed here. The item
                    // survives because it is passed as an argument rather than read from the
                    // field.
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
        if (isShowingIsolateDialog_) {
            // A copy is passed because setIsolatedParts clears initiallyIsolatedParts_ before
            // adding the argument's contents. Passing the field itself would empty it.
            // updateIsolateForModelChange then drops parts that no longer exist.
            showIsolateDialog(new ArrayList<>(initiallyIsolatedParts_));
            updateIsolateForModelChange();
        }
    }

    @Override
    public void openReferenceManager() {
        // Opens the reference manager for this part studio with reference type 0. The bus version
        // below takes the type from the event.
        openEditor(BTReferenceManager.getInstance(elementId_, getDocumentActivity().getDocumentId(),
                getDocumentActivity().getWorkspaceId(), 0, getChildFragmentManager(), GBTElementType.PARTSTUDIO.ordinal()));
    }

    @Subscribe
    public void openReferenceManager(OpenReferenceManager item) {
        // Same as openReferenceManager(), but the event supplies the reference type instead of 0.
        openEditor(BTReferenceManager.getInstance(elementId_, getDocumentActivity().getDocumentId(),
                getDocumentActivity().getWorkspaceId(), item.getType(), getChildFragmentManager(), GBTElementType.PARTSTUDIO.ordinal()));
    }

    @Override
    public void onKeyboardEventReceived(String keyName, String keyEvent, String methodName) {
        Timber.log(Log.INFO, keyName + " keyboard event " + keyEvent);
        // The key name is logged before this check, so empty key events still appear in the log
        // but change nothing.
        if (TextUtils.isEmpty(keyName)) {
            return;
        }
        try {
            // methodName names a public no-argument method of this class, such as line or
            // createFeatureExtrude, which is looked up and invoked on this fragment. An unknown
            // name only shows a toast.
            Method method = getClass().getMethod(methodName);
            method.invoke(this);
        } catch (NoSuchMethodException e) {
            BTToastMaster.addToast("Keyboard shortcut not supported for pressed keys", BTToastMaster.ToastType.INFO);
        } catch (IllegalAccessException e) {
            // Access and invocation failures are rethrown unchecked. An exception raised inside
            // the invoked action therefore surfaces wrapped in a RuntimeException.
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void hideAllConstruction() {
        List<BTFeatureModel> features = model_.getAllFeatureListNodes();
        List<String> featureIds = new ArrayList<>();
        for (BTFeatureModel feature : features) {
            // Collects default features and every plane, mate connector and sketch, and hides them
            // all with one message. No message is sent when there are none.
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
        // Clears the provider set in onStart, so the tool panel stops asking this fragment for its
        // active item while the fragment is stopped.
        binding_.graphicsToolPanel.toolPanel.setActiveToolProvider(null);
    }



    @Override
    protected void setSurfaceViewFromActivity() {
        super.setSurfaceViewFromActivity();
        // The gesture listener needs the surface view, so it is created again each time the view
        // is taken from the activity. onDimensionsVisibilityChanged activates and deactivates it.
        dimensionGestureListener_ = new BTFeatureDimensionGestureListener(glSurfaceView_);
    }

    /**
     * Forwards a dimension tap to the fragment's dimension editing. Move and finish callbacks are
     * left empty, so dragging a dimension changes nothing here.
     *
     * Handles dimension taps in the graphics view. Only editing is handled; moving a dimension
     * does nothing here.
     */
    private class BTFeatureDimensionGestureListener extends BTEditDimensionGestureListener {

        public BTFeatureDimensionGestureListener(BTGLSurfaceView surfaceView_) {
            super(surfaceView_);
        }

        @Override
        protected void editDimension(BTGLDimension dimension) {
            // Routes a tapped dimension to the outer fragment's editDimension, which opens the
            // dimension's feature in an editor.
            BTPartStudioFragment.this.editDimension(dimension);
        }

        @Override
        protected void onDimensionMove(float x, float y, BTGLDimension dimension) {
        }

        @Override
        protected void onDimensionFinishedMoving(BTSketchPoint newPoint, BTGLDimension dimension) {

        }
    }

    @Override
    protected ItemTouchHelper.Callback getItemTouchHelperCallback() {
        // Drags are vertical only and there are no swipe directions. Long press dragging is off,
        // so drags start from startDrag calls made by the reorder handle or the rollback row.
        return new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
            // Store the first from item and the last to item with their
            // indices so the reorder can be applied when the drag ends.
            BTListItem origFromItem, lastToItem;
            // origIndex stays -1 until the first accepted move of a drag. origFromItem and
            // origIndex keep the first source, while lastToItem and lastMoveIndex follow the
            // latest target.
            int origIndex = -1, lastMoveIndex;

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                int from = source.getAdapterPosition();
                int to = target.getAdapterPosition();

                // Rows above this limit are the default geometry header and, when it is expanded,
                // its children.
                int topReorderLimit = getTopReorderLimit();
                // Under a feature filter, moves that stay in place or touch the top rows are
                // refused only while the search box is empty. Without a filter, only drops above
                // the limit are refused.
                if (binding_.slidingPanelView.slidingPanel.isFeatureFilter()) {
                    if ((from == to || from < topReorderLimit || to < topReorderLimit)
                            && TextUtils.isEmpty(binding_.slidingPanelView.etSearch.getText().toString())) {
                        return false;
                    }
                } else {
                    if (to < topReorderLimit) {
                        return false;
                    }
                }

                BTListItem fromItem = featureAdapter_.getItem(from);
                BTListItem toItem = featureAdapter_.getItem(to);
                // A null target is a placeholder row left by filtering, so a real model item is
                // looked up for it below.
                if (toItem == null) {
                    // When the target is the second-to-last filtered row, the model's last feature
                    // becomes the target. For example, with 10 filtered rows a drop at row 8
                    // targets the last feature.
                    if (filterList.size() - 2 == to) {
                        toItem = model_.getFeatureList().get(model_.getFeatureList().size() - 1);
                    } else {
                        // Otherwise the row at the same position in the unfiltered list is mapped
                        // to its index in the model. A group header, which is not in the model,
                        // uses its child count as the index.
                        BTListItem listItem = featureListViewItems_.get(to);
                        int toIndex = model_.getFeatureList().indexOf(listItem);
                        if (toIndex < 0 && listItem instanceof GroupHeader) {
                            toIndex = ((GroupHeader) listItem).getChildCount();
                        }
                        if (toIndex < 0) {
                            toIndex = toIndex + 1;
                        }
                        toItem = model_.get(toIndex);
                    }
                }
                // Only features and the rollback bar can be dragged or dropped on. Any other
                // pairing cancels the tracked drag by setting origIndex back to -1.
                if ((fromItem instanceof BTFeatureModel || fromItem instanceof BTRollbackItem) &&
                        (toItem instanceof BTFeatureModel || toItem instanceof BTRollbackItem)) {
                    // Child node targets are refused, but origIndex is kept, so the drag carries
                    // on toward another row.
                    if (toItem instanceof BTFeatureChildNode) {
                        return false;
                    }

                    // The first accepted move records the original source; later moves only update
                    // the last target. One drag therefore produces at most one reorder message.
                    if (origIndex == -1) {
                        origIndex = from;
                        origFromItem = fromItem;
                    }
                    lastMoveIndex = to;
                    lastToItem = toItem;
                    // Only the adapter rows are swapped here. The model changes after the drag
                    // ends, in clearView.
                    featureAdapter_.swapItem(from, to);
                    return true;
                } else {
                    origIndex = -1;
                    return false;
                }
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) { }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // The reorder is sent only when the drag ended away from its start. The flag is
                // true for an upward move, for example from row 7 to row 3.
                if (origIndex > -1 && origIndex != lastMoveIndex) {
                    reorderFeatureListIfPossible(origFromItem, lastToItem, lastMoveIndex < origIndex);
                }
                // Resets the tracking state so the next drag starts fresh.
                clearState();
                super.clearView(recyclerView, viewHolder);
            }

            protected void clearState() {
                origIndex = -1;
                lastToItem = null;
                origFromItem = null;
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }
        };
    }

    private int getTopReorderLimit() {
        // With default geometry expanded and 5 default features the limit is 6 (the header plus
        // its children). Collapsed, the limit is 1, the header alone.
        return defaultGeometry_.isExpanded() ? defaultGeometry_.getChildCount() + 1 : 1;
    }

    private void activateFeatureToolbar() {
        // Leaves sketch mode on the toolbar and republishes the custom feature info, so the
        // toolbar shows the feature palette again.
        getDocumentToolbar().setInSketchMode(false);
        reloadCustomFeaturesInToolbar();
    }

    @Override
    public void setToolbarIsViewOnly(boolean isViewOnly) {
        super.setToolbarIsViewOnly(isViewOnly);
        // While a sketch is the active feature the sketch toolbar is kept. Otherwise the feature
        // toolbar is restored after the view-only change.
        if (getActiveFeature() == null || !(getActiveFeature() instanceof BTSketchModel)) {
            activateFeatureToolbar();
        }
    }

    public void activateSketchToolbar() {
        getDocumentToolbar().setInSketchMode(true);
        reloadCustomFeaturesInToolbar();
    }

    public void onToolItemClick(BTToolbarItem item) {
        if (item instanceof BTToolbarFeature ) {
            BTToolbarFeature feature = (BTToolbarFeature) item;
            // Clicking the tool of the feature already being edited does nothing. Any other
            // feature type starts a new feature, with preselections only when a sketch editor is
            // open.
            if (getActiveFeature() == null || !getActiveFeature().getFeatureSpec().getFeatureType()
                    .equals(feature.getFullFeatureType().getFeatureTypeName())) {
                Collection<BTSelection> sketchPreselections = getSketchPreselections(feature);
                createFeature(feature.getFullFeatureType(), sketchPreselections);
            }
        } else if (getActiveFeature() instanceof BTSketchModel) {
            // Sketch items, constraints and the construction toggle need a sketch plane. Before
            // one is chosen, these clicks are ignored.
            if (!((BTSketchModel) getActiveFeature()).isSketchPlaneAssigned()) {
                return;
            }

            if (item instanceof BTToolbarSketchItem) {
                BTToolbarSketchItem sketchItem = (BTToolbarSketchItem) item;
                openSketchTool(sketchItem);

                // The DXF/DWG and image import tools also open the blob insert editor as soon as
                // they become active.
                if (activeTool_ instanceof BTSketchImportDXFDWGTool) {
                    insertDxfDwg();
                } else if (activeTool_ instanceof BTSketchImportImageTool) {
                    insertImage();
                }
            } else if (item instanceof BTToolbarConstraintItem) {
                BTToolbarConstraintItem constraintItem = (BTToolbarConstraintItem) item;
                // The active tool is deactivated first, which commits its work unless it is the
                // dimension tool, and then the constraint is sent for the current selection.
                deactivateActiveTool();
                applyConstraint(constraintItem.getConstraintType());
            } else if (item == BTNormalToolbarItem.CONSTRUCTION) {
                toggleConstruction();
            }
        } else {
            // Outside a sketch, the two add feature items open the import dialog with u or c as
            // the feature_type argument.
            if (item == BTNormalToolbarItem.ADD_FEATURE) {
                openAddFeatureDialog("u");
            } else if (item == BTNormalToolbarItem.ADD_ENTERPRISE_CUSTOM_FEATURE) {
                openAddFeatureDialog("c");
            }
        }
    }

    public void fillet() {
        // Keyboard entry for the sketch fillet tool. It needs an editable, non-publication
        // document and an active sketch with an assigned plane, and returns silently otherwise.
        if (!getDocumentActivity().canEditDocument() || getDocumentActivity().isPublication()) {
            return;
        }
        if (getActiveFeature() == null || !(getActiveFeature() instanceof BTSketchModel)) {
            return;
        }
        if (!((BTSketchModel) getActiveFeature()).isSketchPlaneAssigned()) {
            return;
        }
        openSketchTool(BTToolbarSketchItem.getByToolClass(BTFilletTool.class));
    }

    public void sketchChamfer() {
        // Sketch chamfer tool. The feature chamfer is started by createFeatureChamfer instead.
        if (!getDocumentActivity().canEditDocument() || getDocumentActivity().isPublication()) {
            return;
        }
        if (getActiveFeature() == null || !(getActiveFeature() instanceof BTSketchModel)) {
            return;
        }
        if (!((BTSketchModel) getActiveFeature()).isSketchPlaneAssigned()) {
            return;
        }
        openSketchTool(BTToolbarSketchItem.getByToolClass(BTChamferTool.class));
    }

    public void createFeatureFillet() {
        // Goes through onToolItemClick, so the fillet feature gets sketch preselections exactly as
        // a toolbar click would.
        onToolItemClick(BTToolbarFeatureItem.FILLET);
    }

    public void createFeatureExtrude() {
        // Does nothing while an extrude is already the active feature. Unlike the
        // shouldAllowFeatureCreation wrappers, it still works while a sketch is open.
        if (getActiveFeature() == null || !getActiveFeature().getFeatureSpec().getFeatureType()
                .equals(BTFullFeatureType.EXTRUDE.getFeatureTypeName())) {
            onToolItemClick(BTToolbarFeatureItem.EXTRUDE);
        }
    }

    public void createFeatureCornerBreak() {
        // The toolbar item is used only when shouldAllowFeatureCreation agrees.
        if (shouldAllowFeatureCreation(BTFullFeatureType.SHEET_METAL_CORNER_BREAK)) {
            onToolItemClick(BTToolbarFeatureItem.SHEET_METAL_CORNER_BREAK);
        }
    }

    public void createFeatureSketch() {
        // Creates a sketch directly, with no preselections. Pressing again while a sketch is open
        // is ignored.
        if (getActiveFeature() == null || !getActiveFeature().getFeatureSpec().getFeatureType()
                .equals(BTFullFeatureType.NEW_SKETCH.getFeatureTypeName())) {
            createFeature(BTFullFeatureType.NEW_SKETCH, null);
        }
    }

    public void createFeatureMateConnector() {
        // The createFeature wrappers from here on share one pattern: refuse while a sketch is open
        // or the same type is already active, then create the type with no preselections.
        if (shouldAllowFeatureCreation(BTFullFeatureType.MATE_CONNECTOR)) {
            createFeature(BTFullFeatureType.MATE_CONNECTOR, null);
        }
    }

    public void createFeatureChamfer() {
        // Creates a chamfer feature, as opposed to the sketch chamfer tool opened by
        // sketchChamfer.
        if (shouldAllowFeatureCreation(BTFullFeatureType.CHAMFER)) {
            createFeature(BTFullFeatureType.CHAMFER, null);
        }
    }

    public void createFeatureEditCurve() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.EDIT_CURVE)) {
            createFeature(BTFullFeatureType.EDIT_CURVE, null);
        }
    }

    public void createFeatureRoutingCurve() {
        // Routing curve is also gated by the routingCurve tweak flag, so the shortcut does nothing
        // while that flag is off.
        if (shouldAllowFeatureCreation(BTFullFeatureType.ROUTING_CURVE) && TweakValues.routingCurve) {
            createFeature(BTFullFeatureType.ROUTING_CURVE, null);
        }
    }

    public void createFeatureThreeDFitSpline() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.FIT_SPLINE)) {
            createFeature(BTFullFeatureType.FIT_SPLINE, null);
        }
    }

    public void createFeatureBendRelief() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.SHEET_METAL_BEND_RELIEF)) {
            createFeature(BTFullFeatureType.SHEET_METAL_BEND_RELIEF, null);
        }
    }

    public void createFeatureBoolean() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.BOOLEAN_BODIES)) {
            createFeature(BTFullFeatureType.BOOLEAN_BODIES, null);
        }
    }

    public void createFeatureBoundarySurface() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.BOUNDARY_SURFACE)) {
            createFeature(BTFullFeatureType.BOUNDARY_SURFACE, null);
        }
    }

    public void createFeatureBridgingCurve() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.BRIDGING_CURVE)) {
            createFeature(BTFullFeatureType.BRIDGING_CURVE, null);
        }
    }

    public void createFeatureCircularPattern() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.CIRCULAR_PATTERN)) {
            createFeature(BTFullFeatureType.CIRCULAR_PATTERN, null);
        }
    }

    public void createFeatureCompositeCurve() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.COMPOSITE_CURVE)) {
            createFeature(BTFullFeatureType.COMPOSITE_CURVE, null);
        }
    }

    public void createFeatureCompositePart() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.COMPOSITE_PART)) {
            createFeature(BTFullFeatureType.COMPOSITE_PART, null);
        }
    }

    public void createFeatureCorner() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.SHEET_METAL_CORNER)) {
            createFeature(BTFullFeatureType.SHEET_METAL_CORNER,  null);
        }
    }

    public void createFeatureDeletePart() {
        // Delete part starts a delete bodies feature for the current selection, as
        // deleteSelectedParts does.
        if (shouldAllowFeatureCreation(BTFullFeatureType.DELETE_BODIES)) {
            createFeature(BTFullFeatureType.DELETE_BODIES, null);
        }
    }

    public void createFeatureDeleteFace() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.DELETE_FACE)) {
            createFeature(BTFullFeatureType.DELETE_FACE, null);
        }
    }

    public void createFeatureDecal() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.DECAL)) {
            createFeature(BTFullFeatureType.DECAL, null);
        }
    }

    public void createFeatureCurvePattern() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.CURVE_PATTERN)) {
            createFeature(BTFullFeatureType.CURVE_PATTERN, null);
        }
    }

    public void createFeatureDerived() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.DERIVED)) {
            createFeature(BTFullFeatureType.DERIVED, null);
        }
    }

    public void createFeatureDraft() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.DRAFT)) {
            createFeature(BTFullFeatureType.DRAFT, null);
        }
    }

    public void createFeatureEnclose() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.ENCLOSE)) {
            createFeature(BTFullFeatureType.ENCLOSE, null);
        }
    }

    public void createFeatureExternalThread() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.EXTERNAL_THREAD)) {
            createFeature(BTFullFeatureType.EXTERNAL_THREAD, null);
        }
    }

    public void createFeatureFaceBlend() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.FACE_BLEND)) {
            createFeature(BTFullFeatureType.FACE_BLEND, null);
        }
    }

    public void createFeatureFill() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.FILL)) {
            createFeature(BTFullFeatureType.FILL, null);
        }
    }

    public void createFeatureShell() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.SHELL)) {
            createFeature(BTFullFeatureType.SHELL, null);
        }
    }

    public void createFeatureRib() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.RIB)) {
            createFeature(BTFullFeatureType.RIB, null);
        }
    }

    public void createFeatureSheetMetalModelId() {
        // Starts the sheet metal model feature under the same guard as the other wrappers.
        if (shouldAllowFeatureCreation(BTFullFeatureType.SHEET_METAL_START)) {
            createFeature(BTFullFeatureType.SHEET_METAL_START, null);
        }
    }

    public void addCustomFeature() {
        if (getActiveFeature() == null || !getActiveFeature().getFeatureSpec().getFeatureType()
                .equals(BTFullFeatureType.RIB.getFeatureTypeName())) {
            openAddFeatureDialog("u");
        }
    }

    public void createFeatureReplaceFace() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.REPLACE_FACE)) {
            createFeature(BTFullFeatureType.REPLACE_FACE, null);
        }
    }

    public void createFeatureProjectedCurve() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.PROJECTED_CURVE)) {
            createFeature(BTFullFeatureType.PROJECTED_CURVE, null);
        }
    }

    public void createFeaturePlane() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.CREATE_PLANE)) {
            createFeature(BTFullFeatureType.CREATE_PLANE, null);
        }
    }

    public void createFeatureOffsetSurface() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.OFFSET_SURFACE)) {
            createFeature(BTFullFeatureType.OFFSET_SURFACE, null);
        }
    }

    public void createFeatureMoveFace() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.MOVE_FACE)) {
            createFeature(BTFullFeatureType.MOVE_FACE, null);
        }
    }

    public void createFeatureMoveBoundary() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.EXTEND_SURFACE)) {
            createFeature(BTFullFeatureType.EXTEND_SURFACE, null);
        }
    }

    public void createFeatureModifyFillet() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.MODIFY_FILLET)) {
            createFeature(BTFullFeatureType.MODIFY_FILLET, null);
        }
    }

    public void createFeatureMirror() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.MIRROR)) {
            createFeature(BTFullFeatureType.MIRROR, null);
        }
    }

    public void createFeatureMakeJoint() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.SHEET_METAL_MAKE_JOINT)) {
            createFeature(BTFullFeatureType.SHEET_METAL_MAKE_JOINT, null);
        }
    }

    public void createFeatureLoft() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.LOFT)) {
            createFeature(BTFullFeatureType.LOFT, null);
        }
    }

    public boolean shouldAllowFeatureCreation(BTFullFeatureType fullFeatureType) {
        // With no active feature the result is true. With one, it is false while a sketch is open
        // and false when the requested type equals the active type. For example, during an extrude
        // createFeatureShell passes, and createFeature then commits the extrude before starting
        // the shell.
        boolean editingSketch = getActiveFeature() != null && getActiveFeature().isSketch();
        return (getActiveFeature() == null || (!editingSketch && !fullFeatureType.getFeatureTypeName().equals(
                getActiveFeature().getFeatureSpec().getFeatureType())));
    }

    public void createFeatureLinearPattern() {
        // Pattern features follow the same guarded path; any selection already made stays in the
        // selection manager for the new feature.
        if (shouldAllowFeatureCreation(BTFullFeatureType.LINEAR_PATTERN)) {
            createFeature(BTFullFeatureType.LINEAR_PATTERN, null);
        }
    }

    public void createFeatureIsocline() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.ISOCLINE)) {
            createFeature(BTFullFeatureType.ISOCLINE, null);
        }
    }

    public void createFeatureIntersectionCurve() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.INTERSECTION_CURVE)) {
            createFeature(BTFullFeatureType.INTERSECTION_CURVE, null);
        }
    }

    public void createFeatureHem() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.SHEET_METAL_HEM)) {
            createFeature(BTFullFeatureType.SHEET_METAL_HEM, null);
        }
    }

    public void createFeatureHole() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.HOLE)) {
            createFeature(BTFullFeatureType.HOLE, null);
        }
    }

    public void createFeatureHelix() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.HELIX)) {
            createFeature(BTFullFeatureType.HELIX, null);
        }
    }

    public void createFeatureFlange() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.SHEET_METAL_FLANGE)) {
            createFeature(BTFullFeatureType.SHEET_METAL_FLANGE, null);
        }
    }

    public void createFeatureFinishSheetMetalModel() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.SHEET_METAL_START)) {
            createFeature(BTFullFeatureType.SHEET_METAL_END,  null);
        }
    }

    public void createFeatureWrap() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.WRAP)) {
            createFeature(BTFullFeatureType.WRAP, null);
        }
    }

    public void createFeatureVariable() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.VARIABLE)) {
            createFeature(BTFullFeatureType.VARIABLE, null);
        }
    }

    public void createFeatureTrimCurve() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.TRIM_CURVE)) {
            createFeature(BTFullFeatureType.TRIM_CURVE, null);
        }
    }

    public void createFeatureTransform() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.TRANSFORM)) {
            createFeature(BTFullFeatureType.TRANSFORM, null);
        }
    }

    public void createFeatureThicken() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.THICKEN)) {
            createFeature(BTFullFeatureType.THICKEN, null);
        }
    }

    public void createFeatureTab() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.SHEET_METAL_TAB)) {
            createFeature(BTFullFeatureType.SHEET_METAL_TAB, null);
        }
    }

    public void createFeatureSweep() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.SWEEP)) {
            createFeature(BTFullFeatureType.SWEEP, null);
        }
    }

    public void createFeatureSplit() {
        if (shouldAllowFeatureCreation(BTFullFeatureType.SPLIT_PART)) {
            createFeature(BTFullFeatureType.SPLIT_PART, null);
        }
    }

    public void revolve() {
        // Revolve is only blocked by an open revolve. It does not check for an open sketch, unlike
        // the guarded wrappers.
        if (getActiveFeature() == null || !getActiveFeature().getFeatureSpec().getFeatureType()
                .equals(BTFullFeatureType.REVOLVE.getFeatureTypeName())) {
            createFeature(BTFullFeatureType.REVOLVE, null);
        }
    }

    /**
     * Sets the current camera for the graphics engine to down vector normal to the chosen face.
     */
    public void viewNormalTo() {
        // The request carries this element's id; the entity id is filled in below once a suitable
        // face or plane is found.
        final BTGetEntityOrientationCall requestOrientation = new BTGetEntityOrientationCall();
        requestOrientation.setElementId(elementId_);

        String id = "";
        String fId = "";
        BTSelection selection = null;
        boolean viewNormalToSupported = false;

        // With zero or several selections, the feature whose menu was opened is used: its first
        // planar face becomes the entity, and the feature type decides whether the view is
        // supported.
        if (BTSelectionManager.getSelections().isEmpty() ||
            BTSelectionManager.getSelections().size() != 1) {
            if (openedMenuFeature_ != null) {
                final BTDocumentActivity activity = (BTDocumentActivity) getActivity();
                selection = activity.getGlSurfaceView().firstPlanarFaceSelectionFromFeatureId(
                        openedMenuFeature_.getFeatureId());
                if (selection != null) {
                    id = selection.getEntityId();
                }
                viewNormalToSupported = openedMenuFeature_.supportViewNormalTo();
            }
        }
        else {
            // With exactly one selection, its entity and first feature are used.
            selection = BTSelectionManager.getSelections().get(0);
            fId = selection.getFirstFeatureId();
            id = selection.getEntityId();
            final BTFeatureModel feature = model_.getFeature(fId);
            // A selection whose feature is not in the model ends the command.
            if (feature == null) {
                return;
            }
            // A sketch selected as a whole has no entity id, so its sketch plane id is used
            // instead.
            if (feature instanceof BTSketchModel && TextUtils.isEmpty(id)) {
                id = ((BTSketchModel)feature).getSketchPlaneId();
            }
            // The view is supported when the feature type allows it or when the selection itself
            // is planar.
            if (feature.supportViewNormalTo() || selection.isPlanar()) {
                viewNormalToSupported = true;
            }
        }
        // A request is sent only with a selection, support for the view, and a non-empty entity
        // id.
        if (selection == null || !viewNormalToSupported || TextUtils.isEmpty(id)) {
            return;
        }
        requestOrientation.setEntityId(id);
        getElementService().call(requestOrientation,
                new BTWebsocketCallback<BTGetEntityOrientationResponse>() {
                    @Override
                    protected void onSuccess(BTGetEntityOrientationResponse response) {
                        // A missing response or one with its error flag set is ignored silently.
                        // Only a failed call shows a toast.
                        if (response == null || response.getError()) {
                            return;
                        }
                        // The returned transform matrix moves the camera to look along the
                        // entity's normal.
                        glSurfaceView_.viewNormalTo(response.getTransformMatrix());
                    }

                    @Override
                    protected void onError() {
                        BTToastMaster.addToast(R.string.error_orientation_response,
                                BTToastMaster.ToastType.INFO);
                    }
                });
    }

    /**
     * Used to rename a feature on a part studio.  Uses the selected feature in the
     * selectionManager.
     */
    public void renameSelection() {
        // Renaming is blocked while any feature is open in an editor.
        if (getActiveFeature() != null) {
            return;
        }
        if (!getDocumentActivity().canEditDocument() || getDocumentActivity().isPublication()) {
            return;
        }

        // name becomes the dialog action returned to onRenameClick: rename_part by default,
        // rename_feature for features, and empty when nothing renamable is found.
        String featureName = "";
        String name = "rename_part";
        // Without exactly one selection, the menu targets are used, the feature before the part.
        if (BTSelectionManager.getSelections().isEmpty() ||
            BTSelectionManager.getSelections().size() != 1) {
            if (openedMenuFeature_ == null) {
                if (openedMenuPart_ != null) {
                    featureName = openedMenuPart_.getName();
                }
                else {
                    name = "";
                }
            }
            else {
                featureName = openedMenuFeature_.getName();
                name = "rename_feature";
            }
        }
        else {

            final BTSelection selection = BTSelectionManager.getSelections().get(0);
            // A single selection renames its feature when the feature exists, supports rename, and
            // has selection status 0. Otherwise the selection is treated as a possible part body.
            if (selection.getFirstFeatureId() != null &&
                model_.getFeature(selection.getFirstFeatureId()) != null &&
                model_.getFeature(selection.getFirstFeatureId()).supportsRename() &&
                BTSelectionManager.getFeatureSelectionStatus(
                        model_.getFeature(selection.getFirstFeatureId()).getFeatureId()) == 0) {
                featureName = model_.getDisplayNameForFeatureId(selection.getFirstFeatureId());
                name = "rename_feature";
            }
            else {
                // Only a whole body selection whose part id exists in the part list renames a
                // part.
                if (selection.getPartId() == null || !selection.getType().equals(BTSelection.BTSelectionType.Body)) {
                    name = "";
                }
                else {
                    final BTPartModel pm = getPartListModel().findPartById(
                        BTSelectionManager.getSelections().get(0).getPartId());
                    if (pm != null) {
                        featureName = pm.getName();
                    }
                    else {
                        name = "";
                    }
                }
            }
        }
        // The dialog is shown only when a current name was found. An empty name, including a part
        // or feature with no name, ends the command.
        if (!TextUtils.isEmpty(featureName)) {
            showRenameDialog(featureName, R.string.rename_feature, name);
        }
    }

    /**
     * Show and initialize the rename dialog shown when you select rename from the context menu.
     */
    protected void showRenameDialog(String featureName, int titleId, String name) {
        // Shown in the child fragment manager. The new name comes back through onRenameClick, with
        // name as elementType.
        final RenameDialogFragment renameDialog =
                RenameDialogFragment.newInstance(featureName, titleId, name, null);
        renameDialog.show(getChildFragmentManager(), "rename_dialog");
    }

    /**
     * This opens the Trim tool, which allows for trimming curves against one another.
     */
    public void trim() {
        // The same editability and sketch plane checks as fillet, written as one condition.
        if (!getDocumentActivity().canEditDocument() ||
            getDocumentActivity().isPublication() ||
            getActiveFeature() == null ||
            !(getActiveFeature() instanceof BTSketchModel) ||
            !((BTSketchModel) getActiveFeature()).isSketchPlaneAssigned()) {
            return;
        }
        openSketchTool(BTToolbarSketchItem.getByToolClass(BTTrimTool.class));
    }

    /**
     * Applies the Normal constraint.
     */
    public void normal() {
        // Normal, pierce and midpoint deactivate the active tool before sending. Coincident and
        // the constraint shortcuts after it call applyConstraint directly and leave any tool
        // running.
        deactivateActiveTool();
        applyConstraint(BTToolbarConstraintItem.NORMAL.getConstraintType());
    }

    /**
     * Applies the Pierce constraint.
     */
    public void pierce() {
        deactivateActiveTool();
        applyConstraint(BTToolbarConstraintItem.PIERCE.getConstraintType());
    }

    /**
     * This opens the Offset tool for offsetting edges and faces inside of a sketch.
     */
    public void offset() {
        // Offset tool, under the same checks as trim.
        if (!getDocumentActivity().canEditDocument() ||
            getDocumentActivity().isPublication() ||
            getActiveFeature() == null ||
            !(getActiveFeature() instanceof BTSketchModel) ||
            !((BTSketchModel) getActiveFeature()).isSketchPlaneAssigned()) {
            return;
        }
        openSketchTool(BTToolbarSketchItem.getByToolClass(BTOffsetTool.class));
    }

    /**
     * Open a dialog to choose a feature to import
     * @param importModel the feature type passed to the import editor
     */
    private void openAddFeatureDialog(String importModel) {
        // The import editor receives the view-only flag as restricted and the importModel string
        // as feature_type.
        final BTFeatureImportEditorContainer editorContainer = new BTFeatureImportEditorContainer();
        Bundle args = new Bundle();
        args.putBoolean("restricted", isViewOnly());
        args.putString("feature_type", importModel);
        editorContainer.setArguments(args);
        openEditor(editorContainer);
    }

    public void insertDxfDwg() {
        // Any open insert editor is closed before a new one opens. The new editor gets the current
        // construction flag.
        closeInsertInSketchEditor();
        openInsertInSketchEditor(
                BTBlobImportEditorContainer.newInstance(isConstructionMode(), 0));
    }

    public void insertImage() {
        closeInsertInSketchEditor();
        openInsertInSketchEditor(
                BTBlobImportEditorContainer.newInstance(isConstructionMode(), 1));
    }

    /**
     * Returns the set of preselections (aka the things you already had selected, in 3D, before
     * creating the sketch) for the feature represented by <tt>sketchToolbarItem</tt>.
     * @param sketchToolbarItem a <tt>BTToolbarFeature</tt>
     * @return the set of preselections, or <tt>null</tt> if none are required or appropriate.
     */
    private Collection<BTSelection> getSketchPreselections(BTToolbarFeature sketchToolbarItem) {

        // Only non-sketch features created while a sketch editor is open receive preselections.
        final BTFullFeatureType ft = sketchToolbarItem.getFullFeatureType();
        if (ft.equals(BTFullFeatureType.NEW_SKETCH)) {
            return null;
        }
        final BTBaseEditor activeEditor = getEditor();
        if (!(activeEditor instanceof BTSketchEditor)) {
            return null;
        }

        // A copy of the current selections is used. With no selections, the open sketch itself is
        // offered as a feature selection.
        final Collection<BTSelection> selections = BTSelectionManager.getCopyOfSelections().values();
        if (selections.isEmpty()) {
            return Collections.singleton(
                    BTSelection.createFeatureSelection(((BTSketchEditor)activeEditor).getSketch()));
        }
        return selections;
    }

    @SuppressWarnings("UnusedDeclaration")
    @Subscribe
    public void onToolPanelChanged(BTCustomToolPanelChangedEvent event) {
        // Nothing to refresh when the panel has no tool set.
        final BTToolSet currentToolSet = binding_.graphicsToolPanel.toolPanel.getCurrentToolSet();
        if (currentToolSet == null) {
            return;
        }
        // Any palette other than the custom feature palette is refreshed from the activity's
        // model. The custom palette is refreshed only when the event asks for it to be shown, and
        // the panel is hidden otherwise.
        if (event.shouldShowCustomFeaturesPalette() ||
                currentToolSet.getType() != BTToolSet.CUSTOM_FEATURE_TYPE) {

            final BTToolSet newToolSet =
                    ((BTDocumentActivity)getActivity()).getModel().getToolSet(currentToolSet.getType());
            binding_.graphicsToolPanel.toolPanel.refreshActiveToolSet(newToolSet);

        }
        else {
            hideToolPanel();
        }
    }

    @SuppressWarnings("UnusedDeclaration")
    @Subscribe
    public void onToolItemClick(ToolItemClickedEvent event) {
        // The click is handled first. The panel then closes, except on tablets when a constraint
        // item was clicked.
        onToolItemClick(event.getToolItem());
        @SuppressWarnings("deprecation") final BTToolbarItem item = event.getToolItem();
        if (!getResources().getBoolean(R.bool.isTablet) || !(item instanceof BTToolbarConstraintItem)) {
            hideToolPanel();
        }
    }

    @Override
    public void onUndoClicked() {
        // Undo deactivates the tool before calling the base handler; redo does so after it.
        deactivateActiveTool();
        super.onUndoClicked();
    }

    @Override
    public void onRedoClicked() {
        super.onRedoClicked();
        deactivateActiveTool();
    }

    private void editDimension(BTGLDimension dimension) {
        // The graphics constraint id is converted to the dimension id, and the owning feature is
        // opened with that id as the active sketch entity argument.
        final String dimensionId = this.glSurfaceView_.getDimensionIdForConstraintId(
                dimension.getConstraintId());
        final BTFeatureModel feature = getModel().findFeatureById(dimension.getFeatureId());
        openFeature(feature, false, dimensionId);
    }

    /**
     * Shows the dimensions of the given features.  Also sets <tt>BTSelectionManager</tt>,
     * in order to preserve existing UI affordances.
     * @param features a <tt>Collection</tt> of <tt>BTFeatureModels</tt>
     */
    public void showDimensions(Collection<BTFeatureModel> features) {

        // A sketch contributes its own id. Any other feature contributes the ids of the sketches
        // it consumes and is also selected.
        final Set<String> sketchFeatureIds = new HashSet<>();
        final Set<BTSelection> selections = new HashSet<>();
        for (BTFeatureModel feature : features) {

            // test for sketch, not for sketch plane
            if (feature instanceof BTSketchModel) {
                sketchFeatureIds.add(feature.getFeatureId());
            }
            else {
                final Collection<String> sketchIds = getModel().getConsumedSketchIdsForFeature(
                        feature);
                sketchFeatureIds.addAll(sketchIds);

                selections.add(BTSelection.createFeatureSelection(feature));
            }
        }
        // Selections are replaced only when a non-sketch feature was given, so showing a sketch's
        // dimensions keeps the current selection.
        if (!selections.isEmpty()) {
            BTSelectionManager.setSelections(selections);
        }
        // The ids are recorded in the model so clearShownDimensions and the graphics-processed
        // handler can hide or redraw them later.
        model_.addShownDimensionSketchIds(sketchFeatureIds);
        getGlSurfaceView().showDimensionsForSketchIds(sketchFeatureIds);
    }

    public void showDimensions(BTFeatureModel feature){
        showDimensions(Collections.singleton(feature));
    }

    @SuppressWarnings("UnusedDeclaration")
    @Subscribe
    public void onDimensionsVisibilityChanged(ShownDimensionsChangedEvent event) {
        // Tap editing of dimensions is enabled only when dimensions are shown and the document is
        // editable. Hiding them disables tap editing and refreshes feature visibility.
        if (event.shouldShow()){
            if (!isViewOnly()) {
                dimensionGestureListener_.activate();
            }
        }
        else {
            dimensionGestureListener_.deactivate();
            getGlSurfaceView().updateVisibilityForFeatures(getModel());
        }

    }

    @Override
    public void onToolSetClicked(BTToolSet toolSet, int count) {

        // Special-case: the Sketch tool set. Without an active sketch, a new sketch is created.
        if (toolSet.getType() == BTToolSet.SKETCH_TYPE) {

            // With a sketch open, tapping the tool set that is already showing closes the panel.
            // Otherwise the panel opens only if the sketch has a plane.
            final BTFeatureModel feature = getActiveFeature();
            if (feature instanceof BTSketchModel) {

                final BTSketchModel sketch = (BTSketchModel)feature;
                final boolean isPlaneAssigned = sketch.isSketchPlaneAssigned();
                if(binding_.graphicsToolPanel.toolPanel.isVisible() &&
                        toolSet == binding_.graphicsToolPanel.toolPanel.getCurrentToolSet()){
                    hideToolPanel();
                }
                else if (isPlaneAssigned) {
                    showToolPanel(toolSet, count);
                }
                else {
                    //Toast user to select face for sketch plane
                    BTToastMaster.addToast(R.string.select_plane, BTToastMaster.ToastType.INFO);
                    hideToolPanel();
                }
            }
            else {
                // Without an open sketch, tapping the sketch tool set starts a new sketch and
                // closes the panel.
                createFeature(BTFullFeatureType.NEW_SKETCH, null);
                hideToolPanel();
            }
        }
        else {
            super.onToolSetClicked(toolSet, count);
        }
    }

    private void setSliderVisibility() {
        // Both adapters' observers call this method, so the slider reappears as soon as a part or
        // a feature exists.
        if (model_.getPartListModel().isEmpty() && model_.getFeatureList().isEmpty()) {
            //Hide slider when model is empty
            binding_.slidingPanelView.slidingPanel.setSliderVisibility(View.GONE);
        } else {
            binding_.slidingPanelView.slidingPanel.setSliderVisibility(View.VISIBLE);
        }
    }

    @SuppressWarnings("UnusedDeclaration")
    @Override
    @Subscribe
    public void onMeasurementButtonPressed(BTMeasurementButtonPressedEvent event) {
        super.onMeasurementButtonPressed(event);
    }

    @SuppressWarnings("UnusedDeclaration")
    @Subscribe
    @Override
    public void onMassPropertiesButtonPressed(BTMassPropertiesButtonPressedEvent event) {
        super.onMassPropertiesButtonPressed(event);
    }

    @SuppressWarnings("UnusedDeclaration")
    @Subscribe
    public void onBTGraphicsMessageProcessed(BTGLSurfaceView.BTGraphicsMessageProcessedEvent event) {
        // Events for other elements are ignored. The summary carries the id of the element the
        // graphics message belonged to.
        if(!event.summary.getElementId().equals(getElementId())) {
            return;
        }
        final BTBaseEditor editor = getEditor();
        if (editor != null && editor instanceof BTSketchEditor) {
            ((BTSketchEditor) editor).updateDimensionEditor();
        }
        // After the update, the sketch dimension editor is refreshed, the rows are rebound, and
        // the model's shown dimensions are drawn again.
        notifyAdapterDataChanged();
        glSurfaceView_.showDimensionsForSketchIds(model_.getShownDimensionSketchIds());
    }

    @SuppressWarnings("UnusedDeclaration")
    @Subscribe
    public void onPartModelUpdated(BTPartModelUpdated message) {
        // Any part change rebuilds the grouped part rows, which may also fetch release data again.
        rebuildPartTree();
    }

    @SuppressWarnings("UnusedDeclaration")
    @Subscribe
    public void onDefaultFeaturesRenamed(BTPartStudioModel.BTPartStudioDefaultFeaturesRenamedEvent event) {
        // The default feature names are forwarded to the surface view.
        this.glSurfaceView_.renameDefaultFeatures(event.defaultFeatureNames);
    }

    @Override
    @Subscribe
    public void onContextMenuShown(ContextMenuShownEvent contextMenuShownEvent) {
        super.onContextMenuShown(contextMenuShownEvent);
    }

    @Subscribe
    public void previewFinalSet(PreviewFinalSetEvent event) {
        // The flag changes isDownstreamFeature, so all rows are rebound.
        featureAdapter_.setPreviewFinal(event.getPreviewFinal());
        featureAdapter_.notifyDataSetChanged();
    }

    @Override
    protected BTContextMenuFragment createContextMenuFragment(int x, int y) {
        // Supplies the part studio context menu at the touch point.
        return BTPartStudioContextMenuFragment.newInstance(x, y);
    }
    /**
     * Create feature may always be called with null for params for feature which take
     * no selections.
     */
    @SuppressWarnings("unchecked")
    public void createFeature(BTFullFeatureType featureType, Collection<BTSelection> selections) {
        // Prevent creation of features if we cannot edit the document
        if (!getDocumentActivity().canEditDocument()) {
            return;
        }
        if (getDocumentActivity().isPublication())  {
            return;
        }
        // Make sure document is in an appropriate mode to create feature
        // (e.g. not in import mode)
        // Also prevent double clicks while generating feature
        if (creatingFeature_ ||
            !getModel().getFeatureModelFactory().canCreateFeatures()) {
            return;
        }
        // Set before any model change. It is cleared through setCreatingFeature(false), which
        // onOpenFeatureEvent calls for a create event that carries no feature.
        creatingFeature_ = true;
        // Any open feature is committed first, so only one feature is edited at a time.
        commitCurrentFeatureIfNeeded();
        // Preselections are added to the global selection manager before the feature is made.
        if (selections != null) {
            for (BTSelection selection : selections) {
                BTSelectionManager.addSelection(selection);
            }
        }
        // The id is a generated id plus a cycle index one above the highest decoded part color.
        // For example, parts decoding to 3 and 8 give the suffix _9.
        String featureId = FeatureUtils.generateFeatureId() + "_" + getNextCycleIndex();
        BTFeatureModel newFeature = model_.makeFeatureForFeatureType(featureType, featureId);
        // Marked as just created, so its row shows no error status while it is still empty.
        newFeature.setJustCreated(true);
        model_.add(newFeature);
        // The feature is flagged as in the editing experience. Saved values for its type are then
        // restored from the current rollback node through the fragment's cancelable subscriptions.
        newFeature.setInExperience(true);
        ((BTPartStudioService)model_.getService()).restoreSavedValues(
                getModel().getRollback().getNodeIdRaw(), newFeature, cancelableSocketSubscriptions_);
        // Reorder mode's button is turned off while the new feature is created.
        binding_.slidingPanelView.slidingPanel.deactivateReorderButton();
        // Recorded as the activating feature. deleteSelection and the row menu's delete entry hold
        // back while it is set.
        model_.setActivatingFeature(newFeature);
    }

    /**
     * Utility to get a cycle index for sketch creation.  This allows the sketches to
     * participate in color cycling
     */
    private int getNextCycleIndex() {
        // Starts at -1, so an empty part list gives index 0.
        int maxIndex = -1;
        for (BTPartModel partModel : model_.getPartListModel()) {
            final int color = decodedColorHash(partModel);
            if (color > maxIndex) {
                maxIndex = color;
            }
        }
        return maxIndex + 1;
    }

    @SuppressWarnings("UnusedDeclaration")
    @Subscribe
    public void onFeatureListChangedEvent(FeatureListChangedEvent e) {
        // Bus events can arrive after detach; without an activity there is no UI to rebuild.
        if (getActivity() == null) {
            return;
        }
        Timber.v("Calling rebuildFeatureTree from onFeatureListChangedEvent");
        rebuildFeatureTree();
    }

    @SuppressWarnings("UnusedDeclaration")
    @Subscribe
    public void viewOnlyModeChanged(ViewOnlyModeChanged e) {
        if (getActivity() == null) {
            return;
        }
        // Entering view-only commits any open feature before both lists are rebuilt with view-only
        // rows.
        if (isViewOnly()) {
            commitCurrentFeatureIfNeeded();
        }
        Timber.v("Calling rebuildFeatureTree from viewOnlyModeSet");
        rebuildFeatureTree();
        rebuildPartTree();
    }

    @SuppressWarnings("UnusedDeclaration")
    @Subscribe
    public void onFeatureCommittedEvent(BTFeatureCommittedEvent e) {
        // Rebinds the rows so the committed feature's state is shown.
        notifyAdapterDataChanged();
    }

    @SuppressWarnings("UnusedDeclaration")
    @Subscribe
    public void onEnteredReorderMode(BTEnteredReorderModeEvent e) {
        // Shown dimensions are cleared when reorder mode begins.
        clearShownDimensions();
    }

    /**
     * Handle a change in soft keyboard visibility by notifying the search text view it has lost
     * focus so ongoing cursor won't be present in search field.
     */
    @SuppressWarnings("UnusedDeclaration")
    @Subscribe
    public void onSoftKeyboardChange(BTSoftKeyboardEvent e) {
        if (binding_.slidingPanelView.slidingPanel.binding_.etSearch.hasFocus() &&
                e.getKeyboardHeight() == 0) {
            binding_.slidingPanelView.slidingPanel.binding_.etSearch.clearFocus();
        }

        // Forward the keyboard change to a visible feature filter editor
        if (featureFilterEditorFragment_ != null && featureFilterEditorFragment_.isVisible()) {
            featureFilterEditorFragment_.onSoftKeyboardChange(e);
        }
    }

    @SuppressWarnings("UnusedDeclaration")
    @Subscribe
    public void onSelectionsChanged(BTSelectionsReplacedEvent e) {
        notifyAdapterDataChanged();
       // Dimensions are cleared unless a feature is open in a document the user cannot edit; in
       // that case they stay shown.
       if(getActiveFeature() == null || getDocumentActivity().canEditDocument() ) {
            clearShownDimensions();
        }
    }

    @SuppressWarnings("UnusedDeclaration")
    @Subscribe
    public void onOpenFeatureFilter(BTOpenFeatureFilterEditor e) {
        FragmentManager fm = getChildFragmentManager();

        if (e.isShowFilterDialog()) {
            // The first opening stores NONE, so later code sees a chosen but empty filter rather
            // than null.
            if (selectedFilter_ == null) {
                featureFilterEditorFragment_ =
                        BTFeatureFilterEditorFragment.Companion.getInstance(
                                false, elementId_,
                                BTFeatureFilterEditorFragment.FilterParametersType.NONE);
                selectedFilter_ = BTFeatureFilterEditorFragment.FilterParametersType.NONE;
            } else {
                featureFilterEditorFragment_ =
                        BTFeatureFilterEditorFragment.Companion.getInstance(false, elementId_,
                                selectedFilter_);
            }

            // Reorder mode is left first; onReorderClicked toggles it off.
            if (binding_.slidingPanelView.slidingPanel.isInReorderMode()) {
                binding_.slidingPanelView.slidingPanel.onReorderClicked();
            }
            // On feature filter, commit current feature if any editor is open
            commitCurrentFeatureIfNeeded();
            // The filter editor replaces the editor wrapper's content on the editor back stack, so
            // the close branch can pop it by that name.
            fm.beginTransaction()
                    .replace(R.id.editor_fragment_wrapper,
                        featureFilterEditorFragment_, "TAG_FEATURE_FILTER_EDITOR")
                    .addToBackStack("editor_fragment_backstack")
                    .commit();
        } else {
            // On close with no real filter, selectedFilter_ returns to null and the list is
            // refiltered by any remaining text, or restored.
            if (selectedFilter_ == null ||
                    selectedFilter_.equals(BTFeatureFilterEditorFragment.FilterParametersType.NONE)) {
                // Since no filter is active, go back to showing regular feature tree
                selectedFilter_ = null;
                String filterValue = binding_.slidingPanelView.slidingPanel.binding_.etSearch.getText().toString();
                if (!TextUtils.isEmpty(filterValue)) {
                    onFeatureFilterUpdated(null);
                } else {
                    binding_.slidingPanelView.slidingPanel.resetFilterIconState();
                }
                // filterList is handed over even after refiltering. setFeatureListItems runs
                // updateFeatureNodes on whatever list it receives.
                featureAdapter_.setFeatureListItems(filterList);
            }
            binding_.slidingPanelView.slidingPanel.isFeatureFilter_ = false;
            // Pops the filter editor together with everything above it on the back stack.
            fm.popBackStack("editor_fragment_backstack",
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @Override
    @Subscribe
    public void onFeatureFilterUpdated(BTUpdateFilterTypeEvent event) {
        // Ignored until a model exists. The part rows are filtered first; filterPartList also
        // stores the event's type, which this method then stores again.
        if (model_ == null) {
            return;
        }
        // Filter the part list based on the current search text
        filterPartList(event);
        if (event != null) {
            // Set the current FilterParametersType for the newly selected or de-selected item
            selectedFilter_ = event.getType();
            setSelectedFilter(selectedFilter_);
            // If the item's filter type was de-selected re-build the list without any filtering and return
            if (!event.isFilterTypeChecked()) {
                // Clearing the text fires the search box watcher, which calls this method again
                // with a null event before the full tree is restored below.
                if (!TextUtils.isEmpty(binding_.slidingPanelView.slidingPanel.binding_.etSearch.getText())) {
                    binding_.slidingPanelView.slidingPanel.binding_.etSearch.setText("");
                }
                selectedFilter_ = null;
                setSelectedFilter(FilterParametersType.NONE);
                // Update the expanded nodes in the list
                // and show all nodes
                filterList = model_.updateFeatureNodes(featureListViewItems_);
                // The list returned by updateFeatureNodes replaces filterList and is shown as is.
                featureAdapter_.setFeatureListItems(filterList);
                return;
            }
        }
        // If the user checked a new item in the filter dialog or the user has typed into the search bar filter the list
        String lowerCaseFilterString = binding_.slidingPanelView.slidingPanel.getFilterSearchText().toLowerCase();
        // filterList is rebuilt from empty on every filter pass.
        filterList.clear();
        // A null filter type falls to the text-only branch further down.
        if (selectedFilter_ != null) {
            // Filter based on text ONLY must be handled separately
            if (selectedFilter_.equals(FilterParametersType.NAME) || selectedFilter_.equals(FilterParametersType.VARIABLE)) {
                // Name and variable filters match on text only and build their own list.
                featureFilterWithName(lowerCaseFilterString);
            } else {
                // In the case we are filtering by feature that use a particular part create a set of
                // ids of the features that the part was created by, that way if the feature is in the
                // set we display it and if not we don't
                HashSet<String> featureIds = new HashSet<>();
                // For the part filter, feature ids come from parts whose names contain the text:
                // each part's entities are mapped to the main feature that made them.
                if (selectedFilter_.equals(FilterParametersType.FEATURE_PART) && !TextUtils.isEmpty(lowerCaseFilterString)) {
                    List<BTPartModel> models = model_.getPartListModel();
                    for (BTPartModel model : models) {
                        if (model.getName().toLowerCase().contains(lowerCaseFilterString.toLowerCase())) {
                            List<String> entityIds = glSurfaceView_.getEntitiesForPart(model.getId());
                            if (!entityIds.isEmpty()) {
                                for (String entityId : entityIds) {
                                    BTGLEntity entity = glSurfaceView_.entityMetadataForEntityId(entityId, "");
                                    if (entity != null) {
                                        featureIds.add(entity.mainFeatureId());
                                    }
                                }
                            }
                        }
                    }
                }
                // Any filtered list always contains the default geometry folder
                filterList.add(defaultGeometry_);
                // Recursively traverse the model list and add any filter matches as a flat list
                getFilterItems(featureListViewItems_, lowerCaseFilterString, featureIds, 0);
                // Only a non-empty result replaces the adapter's items.
                if (!filterList.isEmpty()) {
                    featureAdapter_.setFeatureListItems(filterList);
                }
            }
                // Every filter-type path ends here; the else branch below covers text-only
                // searches.
                return;
            }
         else {
            // If we are not filtering by a particular feature type but the search bar has text we can filter by text alone
            if (!TextUtils.isEmpty(lowerCaseFilterString)) {
                // Text without a filter type matches feature names and type names.
                featureFilterWithName(lowerCaseFilterString);
            } else {
                // Update the expanded nodes in the list
                // and show all nodes
                filterList = model_.updateFeatureNodes(featureListViewItems_);
                featureAdapter_.setFeatureListItems(filterList);
            }
        }

    }

    /**
     * Filter the part list based on whether the part matches the filter type selected from the sliding panel and
     * based on whether the part name contains whatever text the user has typed into the sliding panel
     * @param event
     */
    private void filterPartList(BTUpdateFilterTypeEvent event) {
        // If the filter event is not null mark that a filter has been added and update the selected sliding
        // panel item to be part of the filter
        if (event != null) {
            // Stores the event's type, so this method and onFeatureFilterUpdated agree on the
            // filter in use.
            selectedFilter_ = event.getType();
            setSelectedFilter(selectedFilter_);
            // If the item is being de-selected show the full part list
            if (!event.isFilterTypeChecked()) {
                // filteredPartList_ is refilled in place; after setPartListItems the adapter holds
                // this same list.
                filteredPartList_.clear();
                filteredPartList_.addAll(partListViewItems_);
                partAdapter_.setPartListItems(filteredPartList_);
                return;
            }
        }
        // The text is lowercased once. The branches below are tried in order: error, hidden,
        // shown; any other type except NONE, NAME, TYPE and FEATURE_PART shows every part; TYPE
        // matches group names; and null, NONE, NAME or FEATURE_PART filter by part name.
        String text = binding_.slidingPanelView.slidingPanel.getFilterSearchText().toLowerCase();
        // Determine what parts should be visible based on the filter type and the search text, then update the part list
        // Has error
        if (selectedFilter_ != null && selectedFilter_ == FilterParametersType.FEATURE_ERROR) {
            filterPartsByError(text);
        } else if (selectedFilter_ != null && selectedFilter_ == FilterParametersType.HIDDEN) {
            filterHiddenParts(text);
            // Shown
        } else if (selectedFilter_ != null && selectedFilter_ == FilterParametersType.SHOWN) {
            filterShownParts(text);
            // All filter options found in settings window
        } else if (selectedFilter_ != null && selectedFilter_ != FilterParametersType.NONE &&
                selectedFilter_ != FilterParametersType.NAME && selectedFilter_ != FilterParametersType.TYPE &&
                selectedFilter_ != FilterParametersType.FEATURE_PART) {
            filteredPartList_.clear();
            filteredPartList_.addAll(partListViewItems_);
            partAdapter_.setPartListItems(filteredPartList_);
            // If a "real" filter is being used to narrow down part search and the name filter
        } else if (selectedFilter_ != null && selectedFilter_ != FilterParametersType.NONE &&
                selectedFilter_ != FilterParametersType.NAME && selectedFilter_ != FilterParametersType.FEATURE_PART) {
            filterPartsByType(text);
            // If just the name filter is being used to narrow down the part search or there is no filter selected
        } else {
            filterPartsByName(text);
        }
    }

    /**
     * Recreate the part list to only those parts with errors that also meet the text filter criteria.
     * This allows for consistent part list updating when text is being entered via the search bar or
     * a filter update
     * @param text The current text being used to filter the parts
     */
    private void filterPartsByError(String text) {
        // Every group header is kept. Only expanded groups contribute parts, and when any part
        // fails the test a single null row follows the group's matches. For example, a group of 3
        // parts with 1 match gives header, part, null.
        filteredPartList_.clear();
        for (BTListItem item : partListViewItems_) {
            if (item instanceof GroupHeader) {
                filteredPartList_.add(item);
                GroupHeader group = (GroupHeader) item;
                if (group.isExpanded()) {
                    boolean needGroupClose = false;
                    for (BTListItem part : ((GroupHeader) item).getChildren()) {
                        if (part.isInstanceError() && part.getName().toLowerCase().contains(text)) {
                            filteredPartList_.add(part);
                        } else {
                            needGroupClose = true;
                        }
                    }
                    // If any part was left out add a null item as a group separator
                    if(needGroupClose){
                        filteredPartList_.add(null);
                    }
                }
            }
        }
        partAdapter_.setPartListItems(filteredPartList_);
    }

    /**
     * Recreate the part list to only those visible parts that match the text filter criteria. This allows for consistent
     * part list updating when a text filter is applied via a filter update or a filter text.
     * @param text The current text in the search bar
     */
    private void filterShownParts(String text) {
        // Same layout as filterPartsByError, with visibility as the test.
        filteredPartList_.clear();
        for (BTListItem item : partListViewItems_) {
            if (item instanceof GroupHeader) {
                filteredPartList_.add(item);
                GroupHeader group = (GroupHeader) item;
                if (group.isExpanded()) {
                    boolean needGroupClose = false;
                    for (BTListItem part : ((GroupHeader) item).getChildren()) {
                        if (part.isVisible() && part.getName().toLowerCase().contains(text)) {
                            filteredPartList_.add(part);
                        } else {
                            needGroupClose = true;
                        }
                    }
                    // If any part was left out add a null item as a group separator
                    if(needGroupClose){
                        filteredPartList_.add(null);
                    }
                }
            }
        }
        partAdapter_.setPartListItems(filteredPartList_);
    }

    /**
     * Recreate the part list to only those hidden parts that match the text filter criteria. This allows for consistent
     * part list updating when a text filter is applied via a filter update or a filter text.
     * @param text The current text in the search bar
     */
    private void filterHiddenParts(String text) {
        // Keeps hidden parts, the inverse of filterShownParts' test.
        filteredPartList_.clear();
        for (BTListItem item : partListViewItems_) {
            if (item instanceof GroupHeader) {
                filteredPartList_.add(item);
                GroupHeader group = (GroupHeader) item;
                if (group.isExpanded()) {
                    boolean needGroupClose = false;
                    for (BTListItem part : ((GroupHeader) item).getChildren()) {
                        if (!part.isVisible() && part.getName().toLowerCase().contains(text)) {
                            filteredPartList_.add(part);
                        } else {
                            needGroupClose = true;
                        }
                    }
                    // If any part was left out add a null item as a group separator
                    if(needGroupClose){
                        filteredPartList_.add(null);
                    }
                }
            }
        }
        partAdapter_.setPartListItems(filteredPartList_);
    }

    /**
     * Recreate the part list to only those parts that match the text filter criteria. This allows for consistent
     * part list updating when a text filter is applied via a filter update or a filter text.
     * @param text The current text in the search bar
     */
    private void filterPartsByName(String text) {
        // Name-only test. An empty text keeps every part, since every string contains the empty
        // string.
        filteredPartList_.clear();
        for (BTListItem item : partListViewItems_) {
            if (item instanceof GroupHeader) {
                filteredPartList_.add(item);
                GroupHeader group = (GroupHeader) item;
                if (group.isExpanded()) {
                    boolean needGroupClose = false;
                    for (BTListItem part : ((GroupHeader) item).getChildren()) {
                        if (part.getName().toLowerCase().contains(text)) {
                            filteredPartList_.add(part);
                        } else {
                            needGroupClose = true;
                        }
                    }
                    // If any part was left out add a null item as a group separator
                    if(needGroupClose){
                        filteredPartList_.add(null);
                    }
                }
            }
        }
        partAdapter_.setPartListItems(filteredPartList_);
    }

    /**
     * Recreate the part list to only those part groups whose name matches the search text.
     * This allows for consistent part list updating when the filter is updated
     * @param text The current text in the search bar
     */
    private void filterPartsByType(String text) {
        // Example: the header Parts lowercases and shortens to part, so the text art matches, and
        // all its children follow when the group is expanded. An expanded group that does not
        // match gets one null row instead.
        filteredPartList_.clear();
        for (BTListItem item : partListViewItems_) {
            // If the part group header match add it to filter list. Each group has a plural name so
            // we strip the last character from the group name to get the singular and then search
            // for that
            if (item.getName().toLowerCase().substring(0,item.getName().length() - 1).contains(text) && item instanceof GroupHeader) {
                // The header is kept; only an expanded group adds its children.
                filteredPartList_.add(item);
                GroupHeader group = (GroupHeader) item;
                // If the group is expanded add all its children to the list of items that match
                if(group.isExpanded()){
                    filteredPartList_.addAll(group.getChildren());
                }
                // Otherwise keep the group header without its parts
            } else if (item instanceof GroupHeader) {
                filteredPartList_.add(item);
                GroupHeader group = (GroupHeader) item;
                // If the group is expanded add a null item as a group separator
                if(group.isExpanded()){
                    filteredPartList_.add(null);
                }
            }
        }
        partAdapter_.setPartListItems(filteredPartList_);
    }

    /**
     * Recursively compile the list of active filter items based on the users current selection
     * @param accessories list of BTListItems not necessarily from every part
     * @param filterString the string searched for from the sliding panel
     * @param featureIds set of feature ids from which parts in each feature that are included in the current filter list
     * @param count running count of entries added to the filter list
     */
    private void getFilterItems(List<BTListItem> accessories, String filterString, HashSet<String> featureIds, int count) {
        // Walks rows in order and appends matches to filterList, with null rows marking runs of
        // excluded features.
        for (BTListItem btListItem : accessories) {
            if (btListItem instanceof BTFeatureModel) {
                BTFeatureModel featureModel = ((BTFeatureModel) btListItem);
                // If there is no filter text or selected item filter return the original list
                if (TextUtils.isEmpty(filterString) && selectedFilter_ == null) {
                    // With no text and no filter type, the unfiltered rows are copied and the
                    // whole pass ends at the first feature.
                    filterList.clear();
                    filterList.addAll(featureListViewItems_);
                    featureAdapter_.setFeatureListItems(filterList);
                    return;
                } else if (selectedFilter_.equals(FilterParametersType.FEATURE_PART)) {
                    // The part filter with empty text also shows everything. With text, it keeps
                    // features whose ids were gathered from matching parts.
                    if(TextUtils.isEmpty(filterString)){
                        filterList.clear();
                        filterList.addAll(featureListViewItems_);
                        featureAdapter_.setFeatureListItems(filterList);
                        return;
                    }
                    if (featureIds.contains(featureModel.getFeatureId())) {
                        filterList.add(featureModel);
                        count++;
                    } else {
                        // Excluded features add a null separator only when the last row is not
                        // already null, so a gap collapses to one row.
                        if(!filterList.isEmpty() && filterList.get(filterList.size() - 1) == null){
                        } else {
                            filterList.add(null);
                        }
                    }
                    // If we got to this feature via a filter on type check the type name of the feature against what
                    // was filtered and add/remove if it is a match.
                } else if (selectedFilter_.equals(FilterParametersType.TYPE)) {

                    // Default planes are matched against the plane tool name
                    if (featureModel.isDefaultPlane() && getString(com.pelratia.app.R.string.toolbar_cplane).toLowerCase().contains(filterString)) {
                        // Type matching compares the text against the feature type name; the two
                        // branches before the spec check handle default planes and the origin.
                        filterList.add(featureModel);
                        count++;
                        // The origin is matched against its full feature type name
                    } else if (featureModel.isOrigin() && featureModel.getFullFeatureType().getFeatureTypeName().toLowerCase().contains(filterString)) {
                        filterList.add(featureModel);
                        count++;
                    } else if (featureModel.getFeatureSpec() != null && featureModel.getFeatureSpec().getFeatureTypeName().toLowerCase().contains(filterString)) {
                        filterList.add(featureModel);
                        count++;
                    } else {
                        if(!filterList.isEmpty() && filterList.get(filterList.size() - 1) == null){
                        } else {
                            filterList.add(null);
                        }
                    }
                } else if (selectedFilter_.equals(FilterParametersType.FEATURE_ERROR)) {
                    // The error and suppressed filters also require the name to contain the text,
                    // ignoring case.
                    if ((!TextUtils.isEmpty(featureModel.getErrorString())) && StringUtils.containsIgnoreCase(featureModel.getName(), filterString)) {
                        filterList.add(featureModel);
                        count++;
                    } else {
                        if(!filterList.isEmpty() && filterList.get(filterList.size() - 1) == null){
                        } else {
                            filterList.add(null);
                            count++;
                        }
                    }
                } else if (selectedFilter_.equals(FilterParametersType.SUPPRESSED)) {
                    if (featureModel.isSuppressed() && StringUtils.containsIgnoreCase(featureModel.getName(), filterString)) {
                        filterList.add(featureModel);
                        count++;
                    } else {
                        if (!filterList.isEmpty() && filterList.get(filterList.size() - 1) == null) {
                        } else {
                            filterList.add(null);
                            count++;
                        }
                    }
                } else if (selectedFilter_.equals(FilterParametersType.HIDDEN)) {
                    // Hidden and shown use the surface view's visibility test with no active
                    // feature id. filterHiddenShown then also walks the feature's child nodes.
                    boolean isMatch = !getGlSurfaceView().shouldShowFeature(featureModel, null, model_.getConsumedSketchIds())
                            && StringUtils.containsIgnoreCase(featureModel.getName(), filterString);
                    count = filterHiddenShown(isMatch, featureModel, filterString, featureIds, count);
                    continue;
                } else if (selectedFilter_.equals(FilterParametersType.SHOWN)) {
                    boolean shouldShow = getGlSurfaceView().shouldShowFeature(featureModel, null, model_.getConsumedSketchIds())
                            && StringUtils.containsIgnoreCase(featureModel.getName(), filterString);
                    count = filterHiddenShown(shouldShow, featureModel, filterString, featureIds, count);
                    continue;
                } else if (selectedFilter_.equals(FilterParametersType.NONE)) {
                    // If there is text satisfy the name filter by showing nodes containing name or type
                    if (TextUtils.isEmpty(filterString)) {
                        // With NONE and no text, every feature is kept.
                        filterList.add(featureModel);
                    } else if (!featureModel.getName().toLowerCase().contains(filterString.toLowerCase()) &&
                            !StringUtils.containsIgnoreCase(featureModel.featureTypeForSearch(), filterString)) {
                        if(!filterList.isEmpty() && filterList.get(filterList.size() - 1) == null){
                        } else {
                            filterList.add(null);
                        }
                    } else {
                        filterList.add(featureModel);
                        count++;
                    }
                } else {
                    // Other filter types add nothing here
                    continue;
                }
            } else if (btListItem instanceof BTRollbackItem) {
                // The rollback bar is always kept. Under the error filter the loop stops here, so
                // rows after the bar are not examined.
                filterList.add(btListItem);
                if (selectedFilter_.equals(FilterParametersType.FEATURE_ERROR)) {
                    break;
                }
            }
        }
    }

    private int filterHiddenShown(boolean shouldUpdate, BTFeatureModel featureModel, String filterString, HashSet<String> encompassedFeatures, int i) {
        if (shouldUpdate) {
            // A matching child node brings its parent in first, expanded, unless the parent is
            // already listed.
            if (featureModel instanceof BTFeatureChildNode) {
                BTFeatureChildNode childNode = (BTFeatureChildNode) featureModel;
                if (childNode.getParent() != null && !filterList.contains(childNode.getParent())) {
                    childNode.getParent().setExpanded(true);
                    filterList.add(childNode.getParent());
                }
            }
            // The feature follows its parent, so the child appears under the parent row.
            filterList.add(featureModel);
            i++;
        } else {
            // Avoid having multiple consecutive null entries
            if (filterList.isEmpty() || (filterList.get(filterList.size() - 1) != null)) {
                // A non-match adds a separator only when the list is empty or the last row is not
                // null.
                filterList.add(null);
                i++;
            }
        }
        // Recurse into the feature's child nodes
        if (featureModel.childNodes_ != null && !featureModel.childNodes_.isEmpty()) {
            // Child nodes are filtered recursively into the same filterList.
            getFilterItems(new ArrayList<BTListItem>(featureModel.childNodes_), filterString, encompassedFeatures, i);
        }
        return i;
    }

    private boolean featureUsesVariable(BTFeatureModel featureModel, String variableName) {
        // Only quantity parameters are checked. A feature uses the variable when any non-empty
        // expression contains the text as a substring; for example, searching len matches the
        // expression #length * 2.
        if(featureModel.getParameterList() == null){
            return false;
        }
        List<BTParameterModel> parameters = featureModel.getParameterList();
        for (BTParameterModel parameter : parameters) {
            if (parameter instanceof BTQuantityParameterModel) {
                String expression = ((BTQuantityParameterModel)parameter).getMessageObject().getExpression();
                if (!TextUtils.isEmpty(expression)) {
                    if (expression.contains(variableName)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Filters features based on a name.
     *
     * @param filterString
     */
    private void featureFilterWithName(String filterString) {
        // Rebuilds filterList from the unfiltered rows; it is never left holding the previous
        // pass.
        filterList.clear();
        if (model_ != null) {

            // Walks the unfiltered rows, so children of expanded features are seen both as rows
            // and again through childNodes_. The contains checks keep them from being added twice.
            for (BTListItem item : featureListViewItems_) {
                // Always add groups
                if(item instanceof GroupHeader){
                    // Group headers are always kept, expanded or not.
                    filterList.add(item);
                } else if (item instanceof BTFeatureModel) {
                    BTFeatureModel feature = (BTFeatureModel) item;
                    // If we are filtering by variables also check if any of the parameter expressions use the text being searched
                    if (!TextUtils.isEmpty(filterString) && selectedFilter_ != null && selectedFilter_.equals(FilterParametersType.VARIABLE)) {
                        // Variable filter: keep variable features whose name matches and any
                        // feature whose quantity expressions mention the text. Features that fail
                        // add no separator here.
                        boolean addFeature = false;
                        if(feature.getFeatureSpec() != null) {
                            if ("Variable".equals(feature.getFeatureSpec().getFeatureTypeName()) && StringUtils.containsIgnoreCase(feature.getName(), filterString)) {
                                addFeature = true;
                            }
                        }
                        if (featureUsesVariable(feature, filterString) || addFeature) {
                            filterList.add(feature);
                        }
                    } else if (StringUtils.containsIgnoreCase(feature.getName(), filterString) ||
                            StringUtils.containsIgnoreCase(feature.featureTypeForSearch(), filterString)) {
                        // Child nodes of a suppressed parent are left out even when they match.
                        if(!(feature instanceof BTFeatureChildNode) || !((BTFeatureChildNode) feature).getParent().isSuppressed()){
                            if(!filterList.contains((feature))){
                                filterList.add(feature);
                            }
                        }
                    } else {
                        // Non-matching features leave at most one null row in a run.
                        if (filterList.isEmpty() || (filterList.get(filterList.size() - 1) != null)) {
                            filterList.add(null);
                        }
                    }
                } else if (item instanceof BTRollbackItem) {
                    filterList.add(item);
                }
                // Cycle over each features children and add them to the filter list if they satisfy the text search.
                if (item instanceof BTFeatureModel && !item.isSuppressed()) {
                    // An unsuppressed parent with a matching child is expanded and added. A null
                    // row marks skipped children before each match: for children A (no) and B
                    // (yes) the result is parent, null, B.
                    BTFeatureModel parentModel = (BTFeatureModel) item;
                    if (!parentModel.childNodes_.isEmpty()) {
                        int j = 0;
                        for (BTFeatureModel model : parentModel.childNodes_) {
                            if (StringUtils.containsIgnoreCase(model.getName(), filterString)) {
                                parentModel.setExpanded(true);
                                if (!filterList.contains(item)) {
                                    filterList.add(item);
                                }
                                if (j > 0) {
                                    filterList.add(null);
                                    j = 0;
                                }
                                if (!filterList.contains(model)) {
                                    filterList.add(model);
                                }
                            } else {
                                j++;
                            }
                        }
                    }
                }
            }
            // An empty result falls back to the unfiltered rows.
            if (!filterList.isEmpty()) {
                featureAdapter_.setFeatureListItems(filterList);
            } else {
                featureAdapter_.setFeatureListItems(featureListViewItems_);
            }
        }
    }


    @Subscribe
    public void onSelectionAdded(BTSelectionAddedEvent event) {
        // Refresh the list views for the new selection
        notifyAdapterDataChanged();
        // Dimension selections leave shown dimensions up; any other selection clears them.
        if (event.getSelection().getType() != BTSelection.BTSelectionType.Dimension) {
            clearShownDimensions();
        }
    }

    @Subscribe
    public void onSelectionRemoved(BTSelectionRemovedEvent event) {
        // Refresh the list views for the removed selection
        notifyAdapterDataChanged();
        // Same rule when a selection is removed.
        if (event.getSelection().getType() != BTSelection.BTSelectionType.Dimension) {
            clearShownDimensions();
        }
    }

    @Subscribe
    public void onSelectionsCleared(BTSelectionsClearedEvent event) {
        // Same rule as onSelectionsChanged: shown dimensions stay only when a feature is open in a
        // document that cannot be edited.
        if (getActiveFeature() == null || getDocumentActivity().canEditDocument()) {
            clearShownDimensions();
        }
    }

    private void clearShownDimensions() {
        // Removes the recorded sketch ids from the view, then forgets them in the model.
        getGlSurfaceView().removeShownDimensions(model_.getShownDimensionSketchIds());
        model_.clearShownDimensionSketchIds();
    }

    @Subscribe
    public void onComputedDataChange(ComputedDataChangedEvent event) {
        // The body id to child feature id map from the event is pushed to the surface view before
        // any rows are rebound.
        glSurfaceView_.setBodyIdToChildFeatureId(event.getBodyIdToChildFeatureId());
        // Without text or a filter type, the current filterList is shown again. Otherwise the
        // filter is recomputed against the new data.
        if(TextUtils.isEmpty(binding_.slidingPanelView.slidingPanel.getFilterSearchText()) && selectedFilter_ == null){
            featureAdapter_.setFeatureListItems(filterList);
        } else {
            // Update the filtered list
            onFeatureFilterUpdated(null);
        }
        // Feature visibility in the graphics view follows the new computed data.
        glSurfaceView_.updateVisibilityForFeatures(model_);
        // Refresh the lists so they reflect visibility changes
        notifyAdapterDataChanged();
        // The isolated set is trimmed to parts that still exist.
        if (isShowingIsolateDialog_) {
            updateIsolateForModelChange();
        }
        BTNodeComputedData nodeComputedData = null;
        // Debug geometry follows the active feature's computed data, and receives null when no
        // feature is open.
        if(getActiveFeature() != null) {
            nodeComputedData = getActiveFeature().getComputedData();
        }
        glSurfaceView_.updateDebugGeometry(nodeComputedData);
    }

    @Subscribe
    public void onDoneLoadingElement(BTLoadingElementCompleteEvent event)
    {
        // Set up the feature specs provider for the document model.
        getDocumentActivity().getModel().setFeatureSpecProvider(model_);
    }

    private void notifyAdapterDataChanged()
    {
        // Either adapter may be missing before onCreateView. Each is refreshed independently, and
        // a missing one is only logged.
        if (featureAdapter_ != null)
        {
            featureAdapter_.notifyDataSetChanged();
        }
        else
        {
            Timber.w("feature adapter is null");
        }
        if (partAdapter_ != null)
        {
            partAdapter_.notifyDataSetChanged();
        }
        else
        {
            Timber.w("part adapter is null");
        }
    }

    @Subscribe
    public void onExternalReferencesUpdated(ExternalReferencesUpdate eru)
    {
        if (getActivity() != null)
        {
            notifyAdapterDataChanged();
        }
        // Only after a view restore (updateInContext_) is the context selected again: the None
        // entry at index 0 is sent first, then the active entry, when that entry has a context id.
        if(updateInContext_)
        {
            BTInContextInfo activeInfo = null;
            // persistedActiveContentIndex_ counts the None entry at 0, so it indexes this list
            // directly.
            if (inContextInfoList_ != null) {
                activeInfo = inContextInfoList_.get(persistedActiveContentIndex_);
            }
            if(activeInfo != null && !activeInfo.getContextId().equals(""))
            {
                getElementService().sendBTUiSelectAssemblyContextMessage(inContextInfoList_.get(0));
                getElementService().sendBTUiSelectAssemblyContextMessage(activeInfo);
            }
        }
    }

    @Subscribe
    public void onDisconnected(BTWebSocketManager.BTWebSocketDisconnectedEvent wsdce)
    {
        // A disconnect is only logged here.
        Timber.v("--- DISCONNECTED EVENT");
    }

    @Override
    @Subscribe
    public void onShowKeyboard(ShowKeyboardEvent ske)
    {
        super.onShowKeyboard(ske);
    }

    @Override
    @Subscribe
    public void onConfigShowKeyboard(ConfigShowKeyboardEvent cske)
    {
        super.onConfigShowKeyboard(cske);
        // Marks the config keyboard as open, so onBTPartStudioConfigDataProcessedEvent keeps
        // configParameterUpdateInProgress_ set until onConfigKeyboardClosedEvent clears this flag.
        configKeyboardOpen_ = true;
    }

    @Subscribe
    public void processSpecifyMessageEvent(SpecifyFeatureMessageEvent e)
    {
        // Stamps the message with the active feature's node id and the current microversion before
        // sending, so it needs a feature to be open.
        String featureNodeId = getActiveFeature().getNodeIdRaw().toString();
        e.getMessage().setFeatureNodeId(featureNodeId);
        BTMicroversionId msg = new BTMicroversionId();
        msg.setTheId(microversionId_);
        e.getMessage().setSelectionMicroversion(msg);
        getElementService().send(e.getMessage());
        // The importer's reference restrictions and insertable lists are refreshed after the send.
        e.getImporter().updateReferenceParameterElementRestriction();
        e.getImporter().updateInsertableLists();
    }

    @Subscribe
    public void insertImageInSketchDialogClosed(final BTInsertSketchImageEvent imageEvent)
    {
        // Handled only while the image import tool is active; otherwise the event is dropped.
        if (getActiveTool() != null && getActiveTool() instanceof BTSketchImportImageTool)
        {
            sketchTarget = new Target()
            {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from)
                {
                    BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.fetching_image));

                    // The loaded bitmap's pixel size is passed to the tool together with the
                    // insertable.
                    int imageWidth = bitmap.getWidth();
                    int imageHeight = bitmap.getHeight();
                    ((BTSketchImportImageTool)getActiveTool()).setInsertable(imageEvent.getInsertable(),
                            imageWidth, imageHeight);
                }

                @Override
                public void onBitmapFailed(Drawable d)
                {
                    // On failure the tool still receives the insertable, with -1 for both sizes.
                    BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.fetching_image));
                    ((BTSketchImportImageTool)getActiveTool()).setInsertable(imageEvent.getInsertable(),
                            -1, -1);
                }

                @Override public void onPrepareLoad(Drawable drawable) {}
            };

            // The loading indicator starts here, and both callbacks stop it.
            BTApplication.bus.post(BTChangeLoadingEvent.startLoading(R.string.fetching_image));

            // The image URI is built from the insertable and this document's id.
            Picasso.with(getContext())
                    .load(BTUtils.getImageUri(imageEvent.getInsertable(), this.getDocumentDescriptor().getId()))
                    .into(sketchTarget);
        }
    }

    public void openFeature(BTFeatureModel feature, boolean isCreatingFeature)
    {
        // Public entry for opening a feature. The toolbar enters feature update mode, units come
        // from the surface view and tolerances from the model, and then reference names are
        // resolved before the editor opens.
        getDocumentToolbar().onFeatureUpdate(true);
        feature.setMessageObject(feature.getMessageObject());
        feature.setDefaultAngleUnit(getGlSurfaceView().getDefaultAngleUnit());
        feature.setDefaultLengthUnit(getGlSurfaceView().getDefaultLengthUnit());
        feature.setToleranceSpecs(getModel().getToleranceSpeclist());
        populateDisplayNamesOfReferenceParametersIfAny(feature, isCreatingFeature);
    }

    public HashMap<String, String> getNamespaceToDisplayName()
    {
        return namespaceToDisplayName;
    }

    private boolean usesReferenceParameters(BTFeatureModel feature)
    {
        // True when any parameter references a part studio, image, JSON or table. Such features
        // get the part_studio_feature_editor layout.
        for (BTParameterModel parameterModel : feature.getParameterList()) {
            if(parameterModel instanceof BTParameterReferencePartStudioModel ||
                    parameterModel instanceof BTParameterReferenceImageModel ||
                    parameterModel instanceof BTParameterReferenceJSONModel ||
                    parameterModel instanceof BTParameterReferenceTableModel)
            {
                return true;
            }
        }
        return false;

    }

    private void populateDisplayNamesOfReferenceParametersIfAny(BTFeatureModel feature, boolean isCreatingFeature)
    {
        // Both maps are cleared for each feature, so names from the previously opened feature do
        // not carry over.
        namespaceToDisplayName.clear();
        elementIdToNamespace.clear();
        // Namespaces are collected from direct reference parameters, from references inside array
        // items, and from configured parameters' values for the current configuration. Each is
        // stored with a null name.
        for (BTParameterModel parameterModel : feature.getParameterList())
        {
            if (parameterModel instanceof BTParameterReferenceModelBase)
            {
                BTMParameterReference parameterReference = (BTMParameterReference) parameterModel.getMessageObject();
                namespaceToDisplayName.put(parameterReference.getNamespace(), null);
            }
            else if (parameterModel instanceof BTArrayParameterModel)
            {
                List<BTMArrayParameterItem> parameterItems = ((BTMParameterArray) parameterModel.getMessageObject()).getItems();
                for (BTMArrayParameterItem item : parameterItems)
                {
                    List<BTMParameter> parameterList = item.getParameters();
                    for (BTMParameter innerParameter : parameterList)
                    {
                        if (innerParameter instanceof BTMParameterReference)
                        {
                            BTMParameterReference parameterReference = (BTMParameterReference) innerParameter;
                            namespaceToDisplayName.put(parameterReference.getNamespace(), null);
                        }
                    }
                }
            }
            else if (parameterModel instanceof BTConfiguredParameterModel)
            {
                BTMParameterConfigured parameterConfigured = (BTMParameterConfigured) parameterModel.getMessageObject();
                BTMParameter parameterReference =
                        ((BTConfiguredParameterModel) parameterModel).getParameterForConfiguration(getModel().getCurrentConfiguration());
                if (parameterReference instanceof BTMParameterReference)
                {
                    BTMParameterReference parameterReferenceZero = (BTMParameterReference) parameterReference;
                    namespaceToDisplayName.put(parameterReferenceZero.getNamespace(), null);
                }
            }
        }

        // With no references the editor opens at once. Otherwise names are resolved first, and the
        // editor may open later from a bus event.
        if (namespaceToDisplayName.size() == 0)
        {
            //We dont have any reference parameters
            openFeature(feature,isCreatingFeature, null);
            return;
        }
        populateDisplayNamesOfReferenceParameters(feature, isCreatingFeature);
    }

    public void populateDisplayNamesOfReferenceParameters(final BTFeatureModel feature, final boolean isCreatingFeature)
    {
        // One request per remote namespace; they are combined below so the editor opens once,
        // after all of them.
        Set<Single<List<ElementInfo>>> singleSet = new HashSet<>();

        Set<String> keys = namespaceToDisplayName.keySet();
        BTDocumentActivity docActivity = getDocumentActivity();
        for (String namespace : keys) {
            // Empty namespaces are skipped and keep their null name.
            if (TextUtils.isEmpty(namespace)) {
                continue;
            }
            BTImportPath importPath = BTImportPath.fromNamespace(namespace);
            // A namespace with a document id refers to another document, so its element info is
            // requested. The others are named from this document's elements at once.
            if (!TextUtils.isEmpty(importPath.getDocumentId())) {
                Single<List<ElementInfo>> single =
                        BTApiManager.getService().getElementInfoList(importPath.getDocumentId(), importPath.getVersionId(),
                                importPath.getElementId(), docActivity.getDocumentId());
                // Remembers which namespace asked for this element, so the combined result can be
                // stored under it.
                elementIdToNamespace.put(importPath.getElementId(), namespace);
                DebugUtils.TimberLog(true, Log.VERBOSE, "Added single for namespace: " + namespace);
                singleSet.add(single);
            } else {
                String name = docActivity.getElementNameForId(importPath.getElementId());
                namespaceToDisplayName.put(namespace, name);
                // Only non-empty namespace and name pairs go into the table cache.
                if (namespace != null && !namespace.isEmpty() && name != null && !name.isEmpty()) {
                    BTTableCacheSingleton.INSTANCE.put(namespace, name);
                }
                DebugUtils.TimberLog(true, Log.VERBOSE, "Added display name for namespace: " + namespace);
            }
        }

        // With only local namespaces there is nothing to wait for, and the editor opens directly.
        if ( !singleSet.isEmpty())
        {
            // zip emits only after every request succeeds. One failure goes to onError, which logs
            // it and still opens the feature.
            Single.zip(singleSet, new Function<Object[], List<List<ElementInfo>>>() {
                @Override
                public List<List<ElementInfo>> apply(Object[] objects) {
                    DebugUtils.TimberLog(true, Log.VERBOSE, "Results received");
                    // Results are collected in the order zip hands them over.
                    List<List<ElementInfo>> elementInfoList = new ArrayList<>();
                    for (int i = 0; i < objects.length; i++)
                    {
                        elementInfoList.add(((List<ElementInfo>) (objects[i])));
                        DebugUtils.TimberLog(true, Log.VERBOSE, "Received (" + ((List<ElementInfo>) objects[i]).get(0).getId() + ", " + ((List<ElementInfo>) objects[i]).get(0).getName() + ")");
                    }
                    return elementInfoList;
                }
            }).subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<List<List<ElementInfo>>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(List<List<ElementInfo>> list) {
                            for ( List<ElementInfo> elementList : list) {
                                DebugUtils.TimberLog(true, Log.VERBOSE, "All elementInfo Results received");
                                // elementIdToNamespace turns the response's element id back into
                                // the namespace, so the name is stored under that namespace.
                                String elementId = elementIdToNamespace.get(elementList.get(0).getId());
                                String elementName = elementList.get(0).getName();
                                namespaceToDisplayName.put(elementId, elementName);
                                if (elementId != null && !elementId.isEmpty() && elementName != null && !elementName.isEmpty()) {
                                    BTTableCacheSingleton.INSTANCE.put(elementId, elementName);
                                }
                                DebugUtils.TimberLog(true, Log.VERBOSE, "Received (" + elementId + ", " + elementList.get(0).getName() + ")");
                            }
                            // Whether all requests succeed or one fails, the editor is opened
                            // through a BTOpenFeatureEvent posted on the bus.
                            BTApplication.bus.post(new BTOpenFeatureEvent(feature, false, isCreatingFeature, true));
                        }

                        @Override
                        public void onError(Throwable e) {
                            DebugUtils.TimberErrorLog(true, e);
                            BTApplication.bus.post(new BTOpenFeatureEvent(feature, false, isCreatingFeature, true));
                        }
                    });
        }
        else
        {
            openFeature(feature,isCreatingFeature, null);
        }
    }

    private void openFeature(BTFeatureModel feature, boolean isCreatingFeature, String activeSketchEntityForInsert)
    {
        // Nothing opens while the feature model factory refuses feature creation.
        if (getModel().getFeatureModelFactory().canCreateFeatures() == false)
            return;

        // Shown dimensions are cleared before any editor opens.
        clearShownDimensions();

        // Either use the base editor or one of its subclasses depending on the type of the feature.
        Class editorType;

        String layoutName = "base_editor";
        // Editor choice: sketches get the sketch editor, mate connector features the mate editor,
        // derived features the import container unless their newUI boolean is true, and everything
        // else the feature editor.
        if (feature instanceof BTSketchModel) {
            editorType = BTSketchEditor.class;
        }
        else if ( feature.containsMateConnector() ) {
            editorType = BTPartStudioMateEditor.class;
        }
        else if (feature.isDerived()) {
            BTParameterModel param = feature.getParameterById("newUI");
            if ( param instanceof BTBooleanParameterModel && ((BTBooleanParameterModel)param).getValue()) {
                layoutName = "part_studio_feature_editor";
                editorType = BTPartStudioFeatureEditor.class;
            }
            else
                editorType = BTPartStudioImportEditorContainer.class;
        }
        else {
            editorType = BTPartStudioFeatureEditor.class;
            // The feature editor uses the part_studio_feature_editor layout only when reference
            // parameters are present.
            if (usesReferenceParameters(feature))
            {
                layoutName = "part_studio_feature_editor";
            }
        }
        BTBaseEditor editor = BTBaseEditor.newInstance(editorType, isCreatingFeature, activeSketchEntityForInsert);
        // Feature and mate editors are registered to receive parameter updates from the feature.
        if ((editorType == BTPartStudioFeatureEditor.class) || (editorType == BTPartStudioMateEditor.class)) {
            feature.setUpdateParametersAgent(editor);
        }

        // Opening a sketch with an insert entity clears selections first.
        if ((editorType == BTSketchEditor.class) &&
                (!TextUtils.isEmpty(activeSketchEntityForInsert))) {
            BTSelectionManager.clearSelections();
        }
        openEditor(editor, layoutName);

        // Computed data is filled from the model when the feature has none yet.
        if (feature.getComputedData() == null) {
            BTNodeComputedData computedData = getModel().getComputedData(feature.getFeatureId());
            if (computedData != null) {
                feature.setComputedData(computedData);
            }
        }

        // The feature becomes active only after its editor is opened. The rows are then rebound so
        // it is drawn as active.
        model_.setActiveFeature(feature);

        featureAdapter_.notifyDataSetChanged();

        if (editorType == BTSketchEditor.class)
        {
            // Sketch editors also switch the toolbar and start sketching in the surface view.
            setupSketching((BTSketchModel) feature);
        }
    }

    public void setupSketching(BTSketchModel sketch)
    {
        activateSketchToolbar();

        glSurfaceView_.startSketch(sketch);
        // One dragger per sketch session. It is created with the current inferencing flag and
        // added as a gesture listener, and endSketch removes it and sets the field back to null.
        if (sketchDragger_ == null) {
            sketchDragger_ = new BTSketchEntityDragger(glSurfaceView_, this);
            if (isInferencingSuppressed()) {
                sketchDragger_.suppressInferencing();
            } else {
                sketchDragger_.unsuppressInferencing();
            }
            glSurfaceView_.addGestureListener(sketchDragger_);
        }
    }

    @Subscribe
    public void resetFeatureInstance(BTResetFeatureInstanceForEditorEvent event)
    {
        // Only the part studio feature editor takes a replacement feature; other editors ignore
        // the event.
        if ((getEditor() != null) && (getEditor() instanceof BTPartStudioFeatureEditor)) {
            ((BTPartStudioFeatureEditor)getEditor()).setFeature(event.getFeatureModel());
        }
    }

    @Subscribe
    public void onOpenFeatureEvent( BTOpenFeatureEvent bofe )
    {
        // A reopen opens the given feature directly. Otherwise a non-null feature goes through the
        // reference name lookup, a cancel removes the active feature, and a create with no feature
        // clears creatingFeature_.
        if (bofe.isReopenFeature()) {
            openFeature(bofe.getNewFeature(), bofe.isCreatingFeature(), null);
        }
        else {
            if ( bofe.getNewFeature() != null ) {
                openFeature(bofe.getNewFeature(), true);
            }
            else {
                if (bofe.isCancelFeature()) {
                    cancelFeature();
                }
                else if (bofe.isCreatingFeature()) {
                    setCreatingFeature(false);
                }
            }
        }

    }

    @Subscribe
    public void onClientListUpdated(BTPartStudioModel.BTUiClientListUpdatedEvent clientListUpdated)
    {
        if (getActivity() != null) {
            Timber.v("Calling rebuildFeatureTree from onClientListUpdated");
            rebuildFeatureTree();
        }
    }

    @Subscribe
    // Subscribe to "updateInContextList" commands sent by the backend.
    public void onInContextListUpdated(UpdateInContextListEvent event)
    {
        // The event's list object becomes inContextInfoList_. The None entry is inserted into it
        // further down.
        inContextInfoList_ = event.getList();
        Timber.d("onInContextListUpdate in PartStudioFragment");

        // -1 unless an entry reports itself active; the last active entry in the list wins.
        activeContextIndex_ = -1;
        simpleList_.clear();
        // The name cache survives updates; clearAssemblyElementIdToNamesMap empties it.
        if (assemblyElementIdToNamesMap_ == null) {
            assemblyElementIdToNamesMap_ = new HashMap<>();
        }
        if (inContextInfoList_.size() > 0) {
            for (int i = 0; i < inContextInfoList_.size(); i++) {
                BTInContextInfo info = inContextInfoList_.get(i);
                if (info.getIsActive()) {
                    activeContextIndex_ = i;
                }
                String name = null;
                // Names are looked up once per reference id. Null results are cached too, so the
                // lookup is not repeated on the next update.
                if (!assemblyElementIdToNamesMap_.containsKey(info.getElementReferenceId())) {
                    name = getDocumentActivity().getElementNameForId(info.getElementReferenceId());
                    // if name empty, the element isn't in the current document; ask the graphics view instead
                    if (TextUtils.isEmpty(name)) {
                        // Falls back to the surface view's context element name for elements
                        // outside this document.
                        name = getGlSurfaceView().getContextElementName(info.getFullElementId());
                    }

                    assemblyElementIdToNamesMap_.put(info.getElementReferenceId(), name);
                }

                // The label reads name - assembly name, or just the name when no assembly name is
                // known.
                if (assemblyElementIdToNamesMap_.get(info.getElementReferenceId()) != null) {
                    name = assemblyElementIdToNamesMap_.get(info.getElementReferenceId());
                    simpleList_.add(info.getName() + " - " + name);
                } else {
                    simpleList_.add(info.getName());
                }
            }
        }

        // For example, with entries 0 to 2 and entry 1 active, activeContextIndex_ is 1 and the
        // persisted index is 2, which points at the same entry once None is inserted. With no
        // active entry it is 0, the None entry.
        persistedActiveContentIndex_ = activeContextIndex_ + 1;
        Timber.d("onInContextListUpdate activeIndex is " + persistedActiveContentIndex_);

        // Add the None option at position 0 and
        // adjust the active content index by 1 since there is now an
        // extra None option at position 0.
        BTInContextInfo inContextInfo = new BTInContextInfo();
        String noneText = getString(R.string.edit_in_context_none);
        inContextInfo.setName(noneText);
        inContextInfo.setContextId("");
        // None is marked active exactly when no context is active.
        if (activeContextIndex_ == -1) {
            inContextInfo.setIsActive(true);
        } else {
            inContextInfo.setIsActive(false);
        }

        simpleList_.add(0, noneText);
        // The label and the entry are inserted at index 0 together, so the two lists stay
        // index-aligned.
        inContextInfoList_.add(0, inContextInfo);
        binding_.slidingPanelView.slidingPanel.showInContextContainer(simpleList_, inContextInfoList_, activeContextIndex_ + 1);

        // 0 is View.VISIBLE
        inContextDropdownVisibility_ = 0;

        // The dropdown is hidden again when the active context's assembly is missing from this
        // microversion, unless this is a publication.
        if (activeContextIndex_ != -1) {
            // Check to see if the current microversion has the assembly to go into context with
            String elementId = inContextInfoList_.get(persistedActiveContentIndex_).getElementReferenceId();
            BTDocumentActivity activity = getDocumentActivity();
            if (activity != null && activity.getElementWithId(elementId) == null && !activity.isPublication()) {
                inContextDropdownVisibility_ = View.GONE;
            }
        }
        binding_.slidingPanelView.slidingPanel.showInContextContainer(inContextDropdownVisibility_);
    }

    public void clearAssemblyElementIdToNamesMap() {
        // Forces names to be looked up again on the next in-context update.
        if (assemblyElementIdToNamesMap_ != null) {
            assemblyElementIdToNamesMap_.clear();
        }
    }

    public String getReferenceAssemblyNames(String referenceId) {
        // Returns null for a missing or empty cache as well as for unknown ids.
        if ((assemblyElementIdToNamesMap_ == null) || (assemblyElementIdToNamesMap_.isEmpty()))
            return null;
        return assemblyElementIdToNamesMap_.get(referenceId);
    }

    private void updateIsolateForModelChange() {
        List<String> partsToRemove = new ArrayList<>();
        // Starts from the initial parts and drops those no longer in the part list. The labelled
        // loop moves to the next initial part as soon as a match is found.
        currentIsolatedParts_ = new ArrayList<>(initiallyIsolatedParts_);
        if (initiallyIsolatedParts_ != null) {
            l1:
            for (String initPart : initiallyIsolatedParts_) {
                for (BTPartModel partModel : model_.getPartListModel()) {
                    if (initPart.equals(partModel.getPartDisplayData().getId())) {
                        continue l1;
                    }
                }
                partsToRemove.add(initPart);
            }
        }

        // Removals are applied after the scan, so the loop over the initial list is not disturbed.
        for (String toRemove : partsToRemove) {
            currentIsolatedParts_.remove(toRemove);
        }

        // When every isolated part is gone isolation ends. Otherwise the distances and the
        // rendered set are recomputed.
        if (currentIsolatedParts_.size() == 0) {
            exitIsolateDialog();
        } else {
            updateIsolateDistanceMap();
            updateIsolatedParts();
        }
    }

    public String getInContextName()
    {
        String configurationDisplayName = "";
        // Index 0 is the None entry, so only a real context yields a name. Before the list exists
        // the result is an empty string.
        if(inContextInfoList_ != null && persistedActiveContentIndex_ > 0){
            configurationDisplayName = inContextInfoList_.get(persistedActiveContentIndex_).getName();
        }
        return configurationDisplayName;
    }

    @Subscribe
    public void OnActiveInContextChangeEvent(BTActiveInContextChangeEvent msg)
    {
        Timber.d("BTActiveInContextChangeEvent in PartStudioFragment: " + msg.getContext().getContextId());
        // The chosen context is forwarded to the service unchanged.
        getElementService().sendBTUiSelectAssemblyContextMessage(msg.getContext());
    }

    @Override
    public void onEditorWillClose()
    {
        // The sketch tool is deactivated, committing its work unless it is the dimension tool,
        // before the editor closes.
        deactivateActiveTool();
    }

    @Override
    public void onEditorClose()
    {
        super.onEditorClose();
        // The toolbar leaves feature update mode once the editor has closed.
        getDocumentToolbar().onFeatureUpdate(false);
    }

    @Override
    public BTFeatureModel getActiveFeature()
    {
        // Null-safe: returns null before a model exists.
        return model_ == null ? null : model_.getActiveFeature();
    }

    @Override
    public BTDisplayNode getActiveFeatureNode()
    {
        return model_.getActiveFeatureNode();
    }

    private Object getActivatingFeature()
    {
        return model_ == null ? null : model_.getActivatingFeature();
    }

    @Override
    public void onSwitchingToAnotherElement()
    {
        // Ends any open sketch and isolate session before another element is shown.
        endSketch(null);
        if(isShowingIsolateDialog_)
            exitIsolateDialog();
    }

    public void endSketch(BTSketchModel sketch)
    {
        // With no sketch given, the active feature is used. When that is not a sketch, only the
        // feature toolbar is restored.
        if (sketch == null && model_ != null)
        {
            final BTFeatureModel activeFeature = model_.getActiveFeature();
            if (activeFeature instanceof BTSketchModel)
                sketch = (BTSketchModel)activeFeature;
            else
            {
                activateFeatureToolbar();
                return;
            }
        }

        Timber.d("---End sketch");
        // Resets the shared inferencing executor, construction mode, the toolbar and the tool
        // before the sketch ends in the graphics view.
        BTInferencedSketchTool.executor.reset();
        setConstructionMode(false);
        activateFeatureToolbar();
        deactivateActiveTool();
        if (sketch != null)
        {
            glSurfaceView_.endSketch(sketch);
        }
        // The dragger is removed and cleared, so setupSketching creates a fresh one next time.
        glSurfaceView_.removeGestureListener(sketchDragger_);
        sketchDragger_ = null;
    }

    @Override
    public BTPartStudioService getElementService()
    {
        // The service was created as a BTPartStudioService in createAndStoreModel, so the cast
        // holds for models made here.
        return (BTPartStudioService) model_.getService();
    }

    @Override
    public BTGLSurfaceView getGlSurfaceView()
    {
        return glSurfaceView_;
    }

    public BTPartListModel getPartListModel()
    {
        return model_.getPartListModel();
    }

    @Override
    public void showAll()
    {
        // Show all covers every feature and every part in one message.
        getElementService().sendShowAllMessage(model_.getFeatureList(), model_.getPartListModel());
    }

    @Override
    @Subscribe
    public void onWebSocketManagerReady(WebSocketManagerReadyEvent event)
    {
        super.onWebSocketManagerReady(event);
    }

    public void openSketchTool(BTToolbarSketchItem toolbarItem)
    {
        // Any expanded query list in the editor is collapsed before the tool changes.
        collapseActiveQueryListParameter();

        try
        {
            Class<?> toolClass = toolbarItem.getToolClass();
            // Choosing the tool that is already active turns it off, so toolbar items toggle.
            if (activeTool_ != null && activeTool_.getClass().equals(toolClass))
            {
                deactivateActiveTool();
            }
            else
            {
                // Every sketch tool is built through a (BTGLSurfaceView, BTPartStudioFragment)
                // constructor. A reflection failure is logged and leaves the current tool in
                // place.
                Constructor<?> ctor = toolClass.getConstructor(BTGLSurfaceView.class, BTPartStudioFragment.class);
                BTSketchTool tool = (BTSketchTool) ctor.newInstance(new Object[]{glSurfaceView_, this});

                setActiveTool(tool, toolbarItem);
                // The toolbar highlights the chosen item.
                getDocumentToolbar().setActiveTool( toolbarItem);
            }
        }
        catch (Exception e)
        {
            Timber.e(e, "Error instantiating sketch tool.");
        }
    }

    public void deactivateActiveTool()
    {
        if (activeTool_ != null)
        {
            unfocusActiveQueryListParameter();

            // Every tool except the dimension tool commits its work to the server before it is
            // deactivated.
            if (!(activeTool_ instanceof BTDimensionTool))
            {
                activeTool_.commitToServer();
            }
            closeInsertInSketchEditor();
            activeTool_.deactivate();
            // Clears the remembered toolbar item, so onResume does not recreate the tool.
            activeToolbarSketchItem_ = null;
            getDocumentToolbar().disableActiveTool();
            activeTool_ = null;
            // The precision selector, which setActiveTool turns off for tools that do not support
            // it, is turned back on.
            precisionSelector_.activate();
            BTApplication.bus.post(new BTActiveToolbarSketchItemChangedEvent());
        }
    }

    public void saveActiveTool()
    {
        // Unlike deactivateActiveTool, this neither commits nor clears activeToolbarSketchItem_,
        // so onResume can recreate the same tool.
        if (activeTool_ != null)
        {
            unfocusActiveQueryListParameter();

            activeTool_.deactivate();
            activeTool_ = null;

            precisionSelector_.activate();
            BTApplication.bus.post(new BTActiveToolbarSketchItemChangedEvent());
        }
    }

    private void unfocusActiveQueryListParameter()
    {
        final BTPartStudioFeatureEditor editor = (BTPartStudioFeatureEditor)getEditor();
        if (editor != null)
        {
            editor.unfocusActiveQueryListParameter();
        }
    }

    private void collapseActiveQueryListParameter()
    {
        final BTPartStudioFeatureEditor editor = (BTPartStudioFeatureEditor)getEditor();
        if (editor != null)
        {
            editor.onSecondaryViewCollapsed();
        }
    }

    public boolean sketchToolIsActive()
    {
        return activeTool_ != null;
    }

    @Override
    public BTToolbarSketchItem getActiveToolbarSketchItem() {
        return activeToolbarSketchItem_;
    }

    public BTSketchTool getActiveTool()
    {
        return activeTool_;
    }

    private void setActiveTool(BTSketchTool tool, BTToolbarSketchItem activeToolbarSketchItem)
    {
        // The previous tool is deactivated, and committed, before the new one is stored and
        // activated.
        deactivateActiveTool();
        activeTool_ = tool;
        activeToolbarSketchItem_ = activeToolbarSketchItem;
        activeTool_.activate();
        // Inferencing suppression is applied after activation, only to inferenced tools.
        if (isInferencingSuppressed() && activeTool_ instanceof BTInferencedSketchTool)
        {
            ((BTInferencedSketchTool) activeTool_).suppressInferencing();
        }
        Timber.i("Activated sketch tool: %s", activeTool_.getClass().getSimpleName());
        // Tools that do not support the precision selector switch it off; deactivateActiveTool
        // switches it back on.
        if (!tool.supportsPrecisionSelector())
        {
            precisionSelector_.deactivate();
        }
        // The change is announced so the tool panel can refresh its active item.
        BTApplication.bus.post(new BTActiveToolbarSketchItemChangedEvent());
    }

    private void applyConstraint(GBTConstraintType e)
    {
        // Constraints need an editable, non-publication document and an active sketch with a
        // plane; otherwise nothing is sent.
        boolean canEdit = getDocumentActivity().canEditDocument() && !getDocumentActivity().isPublication();
        if (!canEdit || getActiveFeature() == null
                || !(getActiveFeature() instanceof BTSketchModel)
                || !((BTSketchModel) getActiveFeature()).isSketchPlaneAssigned())
        {
            return;
        }
        BTUiSketchAddConstraintCall body = new BTUiSketchAddConstraintCall();
        body.setEditDescription("Add " + e.name() + " constraint");
        // The constraint applies to the entity queries currently selected. The selection is
        // cleared right after sending, without waiting for the reply.
        body.setEntityQueries(BTSelectionManager.getEntityQueries());
        body.setConstraintType(e);

        getElementService().call(body, new BTSketchCallBack());
        BTSelectionManager.clearSelections();
    }

    public boolean isConstructionMode()
    {
        return constructionMode_;
    }

    public void setConstructionMode(boolean mode)
    {
        // Stores the flag and mirrors it on the toolbar's construction button.
        constructionMode_ = mode;
        getDocumentToolbar().setConstructionEnabled(mode);
    }

    public void setConstructionModeAndSyncSelection(final boolean construction)
    {
        setConstructionMode(construction);
        // An active tool is told about the new mode; for the offset tool that is all that happens.
        if (sketchToolIsActive()) {
            activeTool_.update();
            // The offset tool does not sync construction mode to the selected entities
            if (activeTool_ instanceof BTOffsetTool)
            {
                return;
            }
        }
        // Selected sketch entity ids are collected into an array for the call.
        final ArrayList<BTSelection> selectedSketchEntities = BTSelectionManager.getSelectedSketchEntities();

        int numSelected = selectedSketchEntities.size();
        final String[] sketchEntityIds = new String[numSelected];
        for (int i = 0; i < selectedSketchEntities.size(); i++) {
            sketchEntityIds[i] = selectedSketchEntities.get(i).getSketchEntityId();
        }
        // The server call is made only when entities are selected. Their local construction flags
        // change only after a successful reply.
        if (numSelected > 0) {
            BTUiSketchSetConstructionCall body = new BTUiSketchSetConstructionCall();
            body.setIsConstruction(construction);
            // isConstructionMode already holds the new value here, so the description names the
            // mode being switched to.
            body.setEditDescription("toggle construction mode to " + isConstructionMode());
            body.setEntityIds(sketchEntityIds);

            getElementService().call(body, new BTSketchCallBack<BTUiSketchResponse>() {
                @Override
                protected void onSuccess(BTUiSketchResponse response) {
                    for (BTSelection selection : selectedSketchEntities) {
                        selection.setConstruction(construction);
                    }
                }
            });
        }
    }

    public void toggleConstruction()
    {
        boolean canEdit = getDocumentActivity().canEditDocument() && !getDocumentActivity().isPublication();
        if (!canEdit)
        {
            return;
        }
        // Flips the mode and applies it to any selected sketch entities.
        setConstructionModeAndSyncSelection(!isConstructionMode());
    }

    @Override
    public void onRenameClick(String newName, String docId, String elementType, String elementId)
    {
        BTPartStudioService partStudioService = getElementService();

        // Nothing happens without a service.
        if(partStudioService == null)
        {
            return;
        }

        // elementType carries the dialog action name. Features are resolved from a single
        // selection, then the menu feature, then the saved rename id, in the order renameSelection
        // used.
        if ("rename_feature".equals(elementType))
        {
            if (!BTSelectionManager.getSelections().isEmpty() && BTSelectionManager.getSelections().size() == 1) {
                BTSelection selection = BTSelectionManager.getSelections().get(0);
                if (selection.getFirstFeatureId() != null && model_.getFeature(selection.getFirstFeatureId()) != null) {
                    partStudioService.sendRenameFeatureMessage(model_.getFeature(selection.getFirstFeatureId()), newName);
                }
            }
            else if (openedMenuFeature_ != null)
            {
                partStudioService.sendRenameFeatureMessage(openedMenuFeature_, newName);
            }
            else if(savedRenameId_ != null)
            {
                BTFeatureModel feature = model_.findFeatureById(savedRenameId_);
                if(feature != null)
                    partStudioService.sendRenameFeatureMessage(feature, newName);
            }
        }
        else if ("rename_part".equals(elementType))
        {
            String desc = "Rename part : " + newName;
            // For parts, as for features above, a single selection is checked before the menu part,
            // as renameSelection shows it. The name is set on the local model before the update message is sent.
            if (!BTSelectionManager.getSelections().isEmpty() && BTSelectionManager.getSelections().size() == 1) {
                BTSelection selection = BTSelectionManager.getSelections().get(0);
                if (selection.getPartId() != null && getPartListModel().findPartById(selection.getPartId()) != null) {
                    BTPartModel part = getPartListModel().findPartById(selection.getPartId());
                    part.setName(newName);
                    partStudioService.sendUpdatePartMessage(part, desc);
                }
            }
            else if(openedMenuPart_ != null)
            {
                // The local part is renamed before the update message is sent.
                openedMenuPart_.setName(newName);
                partStudioService.sendUpdatePartMessage(openedMenuPart_, desc);
            }
            else if(savedRenameId_ != null)
            {
                // The saved rename id is used when there is neither a single selection nor a menu
                // part.
                BTPartModel part = model_.getPartListModel().findPartById(savedRenameId_);
                if(part != null)
                {
                    part.setName(newName);
                    partStudioService.sendUpdatePartMessage(part, desc);
                }

            }
        }
    }

    /**
     * Rebuilds the feature list items from the model. Skipped while the model is being reactivated.
     */
    private void rebuildFeatureTree()
    {
        // Skipped while the model is being reactivated, so a half-loaded model is not drawn.
        if (isReactivatingModel_)
        {
            return;
        }
        // The header is created once and reused, so its expanded state persists across rebuilds.
        if(defaultGeometry_ == null)
            defaultGeometry_ = new GroupHeader(getString(R.string.default_geometry), true);

        // Default features go under the header. The others are added in model order, each followed
        // by its children when expanded.
        featureListViewItems_.clear();
        defaultGeometry_.clearChildren();
        featureListViewItems_.add(defaultGeometry_);
        List<BTFeatureModel> features = model_.getFeatureList();
        int rollbackIndex = 0;
        int numExpandedChild = 0;

        for(int i=0; i < features.size(); ++i){
            BTFeatureModel feature = features.get(i);
            if(feature.isDefaultFeature()) {
                defaultGeometry_.addChild(feature);
            }
            else {
                featureListViewItems_.add(feature);
                if(feature.isExpanded()) {
                    featureListViewItems_.addAll(feature.childNodes_);
                    numExpandedChild += feature.childNodes_.size();
                }
            }
            // The rollback bar goes directly after the feature at model position rollbackIndex -
            // 1.
            if((i + 1) == model_.getRollbackIndex()){
                featureListViewItems_.add(getRollBackItem());
                // Position of the rollback item in the final list: 1 for the default geometry
                // header at index 0, i + 1 for the features up to this one (default features
                // counted as if expanded), plus numExpandedChild. For example, with 3 default
                // features, 2 others and a rollback index of 5, i = 4 gives 6, and the collapsed
                // case below reduces that to 3 (header, two features, rollback). numExpandedChild
                // holds the running total of child rows of the expanded features seen so far.
                rollbackIndex = i + numExpandedChild + 2;
            }
        }

        // The header's children are inserted right after it, at index 1, only when it is expanded;
        // otherwise the bar's position is reduced by their count.
        if(defaultGeometry_.isExpanded()){
            featureListViewItems_.addAll(1,defaultGeometry_.getChildren());
        }
        else
            rollbackIndex-=defaultGeometry_.getChildCount();

        // Placeholder rows for new features come last.
        for (String string : model_.getNewFeatureIds()) {
            BTNewFeatureListItem newFeatureItem = new BTNewFeatureListItem(string);
            featureListViewItems_.add(newFeatureItem);
        }
        // filterList restarts as a copy of the full rows.
        filterList.clear();
        filterList.addAll(featureListViewItems_);
        // The computed bar position is stored before the list is handed over; setFeatureListItems
        // then reads it again from the list itself.
        featureAdapter_.setRollbackIndex(rollbackIndex);
        // Adapter updates are skipped entirely while the recycler is computing layout.
        if (!binding_.slidingPanelView.slidingPanel.getPrimaryRecyclerView().isComputingLayout()) {
            // An active search text or filter type refilters first.
            if((binding_.slidingPanelView.slidingPanel.getFilterSearchText() != null && !TextUtils.isEmpty(binding_.slidingPanelView.slidingPanel.getFilterSearchText())) || selectedFilter_ != null) {
                onFeatureFilterUpdated(null);
            }
            // The list is set only when it holds more than the header.
            if (featureListViewItems_.size() > 1)
                featureAdapter_.setFeatureListItems(filterList);
            featureAdapter_.notifyDataSetChanged();
        }
    }

    public BTRollbackItem getRollBackItem() {
        // Built once from the model's rollback and reused.
        if (mRollBackItem_ == null) {
            mRollBackItem_ = new BTRollbackItem(model_.getRollback());
        }
        return mRollBackItem_;
    }

    /**
     * Rebuilds the grouped part list items from the model and refreshes the release state of the parts.
     */
    private void rebuildPartTree()
    {
        // Group headers are created once. Parts starts expanded and the other groups collapsed.
        if(surfaces_ == null)
            surfaces_ = new GroupHeader(getString(R.string.surfaces), false);
        if(curves_ == null)
            curves_ = new GroupHeader(getString(R.string.curves), false);
        if(parts_ == null)
            parts_ = new GroupHeader(getString(R.string.parts), true);
        if(meshes_ == null)
            meshes_ = new GroupHeader(getString(R.string.meshes), false);
        if(compositeParts_ == null)
            compositeParts_ = new GroupHeader(getString(R.string.composite_parts), false);

        // Both part lists and every group's children are emptied before classification.
        filteredPartList_.clear();
        partListViewItems_.clear();
        surfaces_.clearChildren();
        curves_.clearChildren();
        parts_.clearChildren();
        meshes_.clearChildren();
        compositeParts_.clearChildren();

        // The order of tests matters: meshes first (only when mixed modeling is off), then sheets,
        // wires, composite parts, and finally all other parts.
        for (BTPartModel part : model_.getPartListModel())
        {
            if (!BTUtils.getMixedModelingEnabled() && part.containsMesh()) {
                meshes_.addChild(part);
            }
            else if (part.isSheet()){
                surfaces_.addChild(part);
            }
            else if(part.isWire())
            {
                curves_.addChild(part);
            }
            else {
                if(part.isComposite()){
                    compositeParts_.addChild(part);
                }
                else{
                    parts_.addChild(part);
                }

            }
        }

        // The Parts header is always listed; the other groups appear only when they have children.
        partListViewItems_.add(parts_);

        if(parts_.getChildCount() > 0 && parts_.isExpanded())
            partListViewItems_.addAll(parts_.getChildren());
        if(compositeParts_.getChildCount() > 0) {
            partListViewItems_.add(compositeParts_);
            if(compositeParts_.isExpanded())
                partListViewItems_.addAll(compositeParts_.getChildren());
        }
        if(surfaces_.getChildCount() > 0) {
            partListViewItems_.add(surfaces_);
            if(surfaces_.isExpanded())
                partListViewItems_.addAll(surfaces_.getChildren());
        }
        if(meshes_.getChildCount() > 0) {
            partListViewItems_.add(meshes_);
            if(meshes_.isExpanded())
                partListViewItems_.addAll(meshes_.getChildren());
        }
        if(curves_.getChildCount() > 0) {
            partListViewItems_.add(curves_);
            if(curves_.isExpanded())
                partListViewItems_.addAll(curves_.getChildren());
        }

        // filteredPartList_ starts as the full list.
        filteredPartList_.addAll(partListViewItems_);

        if (!binding_.slidingPanelView.slidingPanel.getSecondaryRecyclerView().isComputingLayout()) {
            // Release data is fetched when opening a version, when a selected history version has
            // release state, or for a publication. In those cases the method returns before
            // filtering.
            BTVersionInfo selectedVersionHistory = getDocumentActivity().getSelectedVersionInfo();
            Intent intent = getDocumentActivity().getIntent();
            boolean hasOpenVersion = intent.getBooleanExtra("open_version", false);
            // With no version selected, an open_version intent fetches by the open_workspace id.
            if (selectedVersionHistory == null) {
                if (hasOpenVersion) {
                    String openVersionWorkspaceId = intent.getStringExtra("open_workspace");
                    getRevisionByDocIdVerId(getDocumentDescriptor().getId(), openVersionWorkspaceId);
                    return;
                }
            } else if (!getDocumentActivity().getViewOnlyVersionHistoryInstance().getIsHistoryOpended()) {
                // With history closed, an open_version intent fetches by the current workspace's
                // id.
                if (hasOpenVersion) {
                    getRevisionByDocIdVerId(getDocumentDescriptor().getId(), getDocumentActivity().getCurrentWorkspace().getTrueWorkspaceId());
                    return;
                }
                if (!selectedVersionHistory.isWorkspace() && selectedVersionHistory.isReleaseStateAvailable()) {
                    getRevisionByDocIdVerId(getDocumentDescriptor().getId(), selectedVersionHistory.getId());
                    return;
                }
                if(getDocumentActivity().isPublication()){
                    BTDocumentPublicationItem docItem = (BTDocumentPublicationItem)getDocumentActivity().getElementById(elementId_);
                    if(docItem != null)
                        getRevisionByDocIdVerId(docItem.getDocumentId(), docItem.getVersionId());
                    return;
                }
            }
            // Otherwise the part rows are filtered against the current text and filter type.
            filterPartList(null);
        }

    }

    private void getRevisionByDocIdVerId(String id, String versionId) {
        // A null version id sends no request.
        if (versionId != null) {
            BTCancelContext cancelContext = ((BTDocumentActivity) getActivity()).getCancelContext();
            BTApiManager.getService().getRevisionsByDocumentIdAndVersionId(
                    id, versionId)
                    .enqueue(new BTCancelableCallback<BTPartReleasePackageListResponse>(cancelContext) {
                        @Override
                        public void onSuccess(BTPartReleasePackageListResponse revisionInfo,
                                                 Response response) {
                            // A fresh map replaces the previous one on every success. Release
                            // flags are then updated and the part rows refreshed.
                            hmConfigurationPartId_ = new HashMap<>();
                            setConfigurationIdMap(revisionInfo.getItems());
                            updatePartIsReleased();
                        }

                        @Override
                        public void onFailure(RetrofitError retrofitError) {
                            // Failure is only logged; existing release flags stay as they were.
                            Timber.e(retrofitError, "Failed to fetch data");
                        }
                    });
        }
    }

    private void updatePartIsReleased() {
        for (BTPartModel part : getPartListModel()) {
            // Parts whose configuration id has no map entry are left unchanged.
            if (hmConfigurationPartId_ != null && hmConfigurationPartId_.containsKey(part.getConfigurationId())) {
                HashMap<String, BTPartReleasePackage> partReleaseMap = hmConfigurationPartId_.get(part.getConfigurationId());
                String unsyncedPartId = part.getPartDisplayData().getId();
                String elementId = getElementId();

                // We need to find the document item for this fragment in order to make the comparison
                if (getDocumentActivity().isPublication()) {
                    BTDocumentPublicationItem publicationItem = (BTDocumentPublicationItem) getDocumentActivity().getElementById(elementId_);
                    elementId = publicationItem != null ? publicationItem.getElementId() : "";
                }
                // The key is the element id followed directly by the part id, as
                // setConfigurationIdMap builds it. For a publication, the publication item's
                // element id is used.
                String key = elementId + unsyncedPartId;
                if (partReleaseMap != null) {
                    // A part is released when its key exists; obsolete state, auto obsoletion id
                    // and revision then come from the package.
                    part.setReleased(partReleaseMap.containsKey(key));
                    if (partReleaseMap.containsKey(key)) {
                        BTPartReleasePackage partReleasePackage = partReleaseMap.get(key);
                        if (partReleasePackage != null) {
                            part.setObselete(partReleasePackage.getIsObsolete());
                            part.setAutoObsoletionReleaseId(partReleasePackage.getAutoObsoletionReleaseId());
                        }
                        part.setRevision(partReleaseMap.get(key));
                    }
                }
            }
        }
        partAdapter_.notifyDataSetChanged();
    }

    private void setConfigurationIdMap(List<BTPartReleasePackage> partReleasePackageList) {
        for (BTPartReleasePackage releasePackage : partReleasePackageList) {

            // get the configuration hash map, or add one if it doesn't exist
            HashMap<String, BTPartReleasePackage> hmPartId = hmConfigurationPartId_.get(releasePackage.getConfiguration());
            // A missing inner map is created for the package's configuration.
            if (hmPartId == null) {
                hmPartId = new HashMap<>();
            }

            // The key joins element id and part id with no separator.
            String unsyncedPartId = releasePackage.getElementId() + releasePackage.getPartId();

            // We need to find the document item for this fragment in order to make the comparison
            String elementId = getElementId();
            if (getDocumentActivity().isPublication()) {
                BTDocumentPublicationItem publicationItem = (BTDocumentPublicationItem) getDocumentActivity().getElementById(elementId_);
                if (publicationItem != null) {
                    elementId = publicationItem.getElementId();
                }
            }

            // Packages for this element also stamp the matching part with their configuration,
            // which updatePartIsReleased reads.
            if (releasePackage.getElementId().equals(elementId)) {
                for (BTPartModel part : getPartListModel()) {
                    if (part.getId().equals(releasePackage.getPartId())) {
                        part.setConfigurationId(releasePackage.getConfiguration());
                        break;
                    }
                }
            }

            hmPartId.put(unsyncedPartId, releasePackage);
            // put runs on every iteration, so a newly created inner map is stored.
            hmConfigurationPartId_.put(releasePackage.getConfiguration(), hmPartId);
        }
    }

    public void deleteSketchEntity(String sketchFeatureId, String sketchEntityId) {
        deleteSketchEntities(sketchFeatureId, new String[]{ sketchEntityId });
    }

    public void deleteSketchEntities(String sketchFeatureId, String[] sketchEntityIds) {
        // One delete call carries all the ids; selections are cleared right after sending.
        BTUiDeleteSketchEntityCall call = new BTUiDeleteSketchEntityCall();
        call.setEditDescription("Delete sketch entities");
        call.setSketchFeatureId(sketchFeatureId);
        call.setEntityIds(sketchEntityIds);
        getElementService().send(call);
        BTSelectionManager.clearSelections();
    }

    @Override
    public void onColorPickerColorChanged(BTPartModel part) {
        int color = part.getColor();
        // Channels are scaled to 0..1. For example, 0x80FF0000 gives r 1.0, g 0, b 0 and alpha
        // about 0.5.
        float r = Color.red(color) / 255.0f;
        float g = Color.green(color) / 255.0f;
        float b = Color.blue(color) / 255.0f;
        float a = Color.alpha(color) / 255.0f;
        BTGLVector3f partColor = new BTGLVector3f(r, g, b);
        // The override is a local preview; saving or cancelling removes it.
        glSurfaceView_.setPartColorOverride(part.getId(), partColor, a);
    }

    @Override
    public void onColorPickerSaveTapped(BTPartModel part) {
        // The preview override is removed with true before the part update is sent. Cancel removes
        // it with false.
        glSurfaceView_.removePartColorOverride(part.getId(), true);
        String description = "Change part appearance : " + part.getName();
        getElementService().sendUpdatePartMessage(part, description);
    }

    @Override
    public void onColorPickerCancelTapped(BTPartModel selectedPart) {
        glSurfaceView_.removePartColorOverride(selectedPart.getId(), false);
    }

    @Override
    public BTPartModel findPartById(String id) {
        return getPartListModel().findPartById(id);
    }

    private void openColorPicker(BTPartModel part) {
        // Parts without an appearance get one from the color and opacity the surface view renders.
        if (part.getAppearance() == null) {
            part.setAppearanceByBTGLAppearance(getGlSurfaceView().getPartColor(part.getId()),
                    getGlSurfaceView().getPartOpacity(part.getId()));
        }
        BTColorPickerEditor editor = BTColorPickerEditor.newInstance(part.getId());
        openEditor(editor);
    }

    public boolean isInferencingSuppressed() {
        return inferencingSuppressed_;
    }

    public void copySketch(final String sourceElementId, String sketchId) {
        BTUiCopySketchToClipboardCall copyRequest = new BTUiCopySketchToClipboardCall();

        // The selected sketch entity ids are copied, and the request is tagged with the websocket
        // connection source.
        List<String> sketchEntityIdCollection = Arrays.asList(BTSelectionManager
                .getSelectedSketchEntityIds(null));
        copyRequest.setNodeId(sketchId);
        BTPartStudioService service = getElementService();
        copyRequest.setConnectionSource(service.getWebSocketManager().getConnectionSource());
        copyRequest.setSketchEntityIds(sketchEntityIdCollection);
        copyRequest.setElementId(sourceElementId);
        service.call(copyRequest, new BTWebsocketCallback() {
            // onError sets the flag, so onCompleted marks copy data as present only after a
            // successful call.
            boolean failed = false;

            @Override
            protected void onError() {
                Timber.e("Failed copy");
                failed = true;
            }

            @Override
            protected void onCompleted() {
                if (!failed) {
                    BTCopyPasteManager copyPasteManager = BTCopyPasteManager.getInstance();
                    copyPasteManager.setHasCopyData(true);
                }
            }
        });
    }

    void pasteSketch(String planeId) {
        // The id is looked up as a feature; a missing feature is ignored by the other overload.
        pasteSketch(model_.getFeature(planeId));
    }

    void pasteSketch(BTFeatureModel feature) {
        // Check for null feature
        if (feature == null) {
            return;
        }
        String sketchPlane = "";
        String nodeId = "";
        String description = "";
        // A plane pastes a new sketch onto its first entity, and a sketch pastes into its node.
        // Any other feature only logs.
        if (feature.isPlane()) {
            sketchPlane = getGlSurfaceView().getEntitiesForFeature(feature.getFeatureId()).get(0);
            description = "Paste sketch";
        } else if (feature.isSketch()) {
            nodeId = feature.getNodeId();
            description = "Paste into sketch";
        } else {
            Timber.e("Pasting unknown feature (" + feature.getFeatureId() + ")");
            return;
        }

        sendPasteRequest(sketchPlane, nodeId, description);
    }

    public void sendPasteRequest(String sketchPlane, String nodeId, String description) {
        // The model is passed along with the plane or node id.
        getElementService().sendPasteRequest(sketchPlane, nodeId, description, getModel());
    }

    private void openMaterialEditor(BTPartModel part) {
        BTMaterialSelectionEditor editor = BTMaterialSelectionEditor.newInstance(part.getId());
        openEditor(editor);
    }

    public void openPartStudioInsertAndGoToAssemblyEditor() {
        BTDocumentActivity activity = getDocumentActivity();
        BTElementEditAssemblyContext editAssemblyContext = activity.getEditContextForPartStudioId(elementId_);
        // Needs an edit assembly context for this part studio. Without one, only a verbose log is
        // written.
        if (editAssemblyContext != null) {
            String assemblyElementId = editAssemblyContext.getElementId();
            String activeContextId = activity.getGlSurfaceView().getActiveContextId();
            openEditor(BTPartStudioInsertAndGoToAssemblyEditor.newInstance(model_.getElementId(), assemblyElementId,
                    activeContextId));
            return;
        }
        Timber.v("Should not be null - editAssemblyContext");
    }

    @Override
    public void setIsolateSliderPosition(int sliderPosition, int sliderMax) {
        // sliderMax is not read; the position is used as a percentage in updateIsolatedParts.
        isolateSliderPosition_ = sliderPosition;
        updateIsolatedParts();
    }

    @Override
    public void exitIsolateDialog() {
        // Unhighlight parts in the viewport and exit isolate mode.
        setIsolatedParts(Collections.emptyList());

        // Remove the dialog fragment
        FragmentManager fm = getChildFragmentManager();
        // The dialog is found by tag and removed when present. The transaction is committed either
        // way.
        FragmentTransaction trans = fm.beginTransaction();
        Fragment popupFrag = fm.findFragmentByTag("BTIsolateFragment");
        if (popupFrag != null) {
            trans.remove(popupFrag);
        }
        trans.commit();
        // Cleared last, after the graphics and fragment changes.
        isShowingIsolateDialog_ = false;
    }

    private void updateIsolatedParts() {
        Set<String> nextIsolatedParts = new HashSet<String>(currentIsolatedParts_);
        // Worked example: a farthest distance of 9 gives maxDistance 10. Slider 50 gives the
        // threshold (0.5 - 0.05) * 10 = 4.5, so every part within 4.5 is added.
        if(nextIsolatedParts.size() > 0 && partsSortedByDistance_.size() > 0) {
            float maxDistance = isolateDistanceMap_.get(
                       partsSortedByDistance_.get(partsSortedByDistance_.size() - 1)) / 0.9f;
            if(maxDistance == 0)
                maxDistance = 0.01f;
            float minIsolateDistanceOffset = 0.05f;
            float minIsolateDistance = (((float)isolateSliderPosition_/100f) -
                             minIsolateDistanceOffset) * maxDistance;
            // Only add the parts (sorted by distance) up to minIsolateDistance.
            for (String partId : partsSortedByDistance_) {
                // The distance comes from the same map the list was sorted by.
                float partDistance = isolateDistanceMap_.get(partId);
                if (partDistance <= minIsolateDistance) {
                    if (!nextIsolatedParts.contains(partId)) {
                        nextIsolatedParts.add(partId);
                    }
                }
                else {
                    // The list is sorted by distance, so the first part beyond the threshold ends
                    // the scan.
                    break;
                }
            }
        }
        // A set prevents duplicates; its order is not the sorted order.
        glSurfaceView_.setIsolatedParts(new ArrayList(nextIsolatedParts));
    }

    @Override
    public void makeIsolate() {
        List<String> isolatedParts = new ArrayList<>();
        String part = null;
        // The menu part is used unless the isolate dialog is already open; otherwise a single
        // selection's part is used. With no valid part nothing changes.
        if(openedMenuPart_ != null && !isShowingIsolateDialog_) {
            part = openedMenuPart_.getId();
        } else if(!BTSelectionManager.getSelections().isEmpty() &&
                BTSelectionManager.getSelections().size() == 1) {
            part = BTSelectionManager.getSelections().get(0).getPartId();
        }

        // Isolate either the part whose menu is open or the single selected part.
        if (!TextUtils.isEmpty(part) &&
                model_.getPartListModel().findPartById(part) != null) {
            isolatedParts.add(part);
        } else {
            return;
        }

        showIsolateDialog(isolatedParts);
    }

    public void hideShowMateConnector() {
        List<String> mateConnectorIds = new ArrayList<>();
        boolean hide = false;
        // Mate connectors are read from the built row list, not from the model's feature list. If
        // any is visible all are hidden; otherwise all are shown.
        for (BTListItem item : featureListViewItems_) {
            if (!(item instanceof BTFeatureModel)) {
                continue;
            }
            BTFeatureModel feature = (BTFeatureModel)item;
            if(feature.isMateConnector()) {
                mateConnectorIds.add(feature.getFeatureId());
                if (item.isVisible()) {
                    hide = true;
                }
            }
        }
        BTPartStudioService service = getElementService();
        GBTBSFeatureVisibility status = hide ? GBTBSFeatureVisibility.HIDDEN : GBTBSFeatureVisibility.VISIBLE;
        service.sendSetFeatureVisibilityMessage(mateConnectorIds, status);
    }

    public void hideShowPlanes() {
        List<BTFeatureModel> planeIds = new ArrayList<>();
        boolean hide = false;
        // Toggle rule: any visible plane hides them all, and no visible plane shows them all.
        for (BTFeatureModel feature : model_.getFeatureList()) {
            if (feature.isPlane()) {
                planeIds.add(feature);
                if (feature.isVisible()) {
                    hide = true;
                }
            }
        }
        BTPartStudioService service = getElementService();
        GBTBSFeatureVisibility status = hide ? GBTBSFeatureVisibility.HIDDEN : GBTBSFeatureVisibility.VISIBLE;
        service.sendSetFeaturesVisibilityMessage(planeIds, status);
    }

    public void hideShowSketches() {
        List<BTFeatureModel> sketchIds = new ArrayList<>();
        boolean hide = false;
        // Same toggle rule for sketches.
        for (BTFeatureModel feature : model_.getFeatureList()) {
            if (feature.isSketch()) {
                sketchIds.add(feature);
                if (feature.isVisible()) {
                    hide = true;
                }
            }
        }
        BTPartStudioService service = getElementService();
        GBTBSFeatureVisibility status = hide ? GBTBSFeatureVisibility.HIDDEN : GBTBSFeatureVisibility.VISIBLE;
        service.sendSetFeaturesVisibilityMessage(sketchIds, status);
    }

    /**
     * Hide the selected parts in a part studio.
     */
    public void hideSelectedParts() {
        // Both public entries share hideShowSelectedParts, passing the visibility to apply.
        hideShowSelectedParts(false /* showParts */);
    }

    /**
     * Show the selected parts in a part studio.
     */
    public void showSelectedParts() {
        hideShowSelectedParts(true /* showParts */);
    }

    public void line() {
        // Only try activating the line tool if we know its safe to do so.
        if (getDocumentActivity().canEditDocument() &&
                !getDocumentActivity().isPublication() &&
                getActiveFeature() != null && getActiveFeature() instanceof BTSketchModel &&
                ((BTSketchModel)getActiveFeature()).isSketchPlaneAssigned()) {
            openSketchTool(BTToolbarSketchItem.getByToolClass(BTLineTool.class));
        }
    }

    /**
     * Like normal and pierce, midpoint ends the tool before applying the constraint.
     */
    public void midpoint() {
        deactivateActiveTool();
        applyConstraint(BTToolbarConstraintItem.MIDPOINT.getConstraintType());
    }

    public void dimension() {
        // Only try activating the tool if we know its safe to do so.
        if (getDocumentActivity().canEditDocument() &&
                !getDocumentActivity().isPublication() &&
                getActiveFeature() != null && getActiveFeature() instanceof BTSketchModel &&
                ((BTSketchModel)getActiveFeature()).isSketchPlaneAssigned()) {
            openSketchTool(BTToolbarSketchItem.getByToolClass(BTDimensionTool.class));
        }
    }

    public void centerPointRectangle() {
        // Only try activating the tool if we know its safe to do so.
        if (getDocumentActivity().canEditDocument() &&
                !getDocumentActivity().isPublication() &&
                getActiveFeature() != null && getActiveFeature() instanceof BTSketchModel &&
                ((BTSketchModel)getActiveFeature()).isSketchPlaneAssigned()) {
            openSketchTool(BTToolbarSketchItem.getByToolClass(BTCenterRectangleTool.class));
        }
    }

    public void perpendicular() {
        deactivateActiveTool();
        applyConstraint(BTToolbarConstraintItem.PERPENDICULAR.getConstraintType());
    }

    public void threePointArc() {
        // Only try activating the tool if we know its safe to do so.
        if (getDocumentActivity().canEditDocument() &&
                !getDocumentActivity().isPublication() &&
                getActiveFeature() != null && getActiveFeature() instanceof BTSketchModel &&
                ((BTSketchModel)getActiveFeature()).isSketchPlaneAssigned()) {
            openSketchTool(BTToolbarSketchItem.getByToolClass(BTArcTool.class));
        }
    }

    public void threePointCircle() {
        // Only try activating the tool if we know its safe to do so.
        if (getDocumentActivity().canEditDocument() &&
                !getDocumentActivity().isPublication() &&
                getActiveFeature() != null && getActiveFeature() instanceof BTSketchModel &&
                ((BTSketchModel)getActiveFeature()).isSketchPlaneAssigned()) {
            openSketchTool(BTToolbarSketchItem.getByToolClass(BTPerimeterCircleTool.class));
        }
    }

    public void spline() {
        // Only try activating the tool if we know its safe to do so.
        if (getDocumentActivity().canEditDocument() &&
                !getDocumentActivity().isPublication() &&
                getActiveFeature() != null && getActiveFeature() instanceof BTSketchModel &&
                ((BTSketchModel)getActiveFeature()).isSketchPlaneAssigned()) {
            openSketchTool(BTToolbarSketchItem.getByToolClass(BTSplineTool.class));
        }
    }

    public void circumscribedPolygon() {
        // Only try activating the tool if we know its safe to do so.
        if (getDocumentActivity().canEditDocument() &&
                !getDocumentActivity().isPublication() &&
                getActiveFeature() != null && getActiveFeature() instanceof BTSketchModel &&
                ((BTSketchModel)getActiveFeature()).isSketchPlaneAssigned()) {
            openSketchTool(BTToolbarSketchItem.getByToolClass(BTCircumscribedPolygonTool.class));
        }
    }

    public void intersection() {
        // Only try activating the tool if we know its safe to do so.
        if (getDocumentActivity().canEditDocument() &&
                !getDocumentActivity().isPublication() &&
                getActiveFeature() != null && getActiveFeature() instanceof BTSketchModel &&
                ((BTSketchModel)getActiveFeature()).isSketchPlaneAssigned()) {
            openSketchTool(BTToolbarSketchItem.getByToolClass(BTSketchIntersectTool.class));
        }
    }

    public void transformSketch() {
        // Only try activating the transform tool if we know its safe to do so.
        if (getDocumentActivity().canEditDocument() &&
                !getDocumentActivity().isPublication() &&
                getActiveFeature() != null
                && getActiveFeature() instanceof BTSketchModel &&
                ((BTSketchModel)getActiveFeature()).isSketchPlaneAssigned()) {
            openSketchTool(BTToolbarSketchItem.getByToolClass(BTSketchTransformTool.class));
        }
    }

    public void centerPointCircle() {
        // Only try activating the tool if we know its safe to do so.
        if (getDocumentActivity().canEditDocument() &&
                !getDocumentActivity().isPublication() &&
                getActiveFeature() != null && getActiveFeature() instanceof BTSketchModel &&
                ((BTSketchModel)getActiveFeature()).isSketchPlaneAssigned()) {
            openSketchTool(BTToolbarSketchItem.getByToolClass(BTCircleTool.class));
        }
    }

    public void point() {
        // Only try activating the tool if we know its safe to do so.
        if (getDocumentActivity().canEditDocument() &&
                !getDocumentActivity().isPublication() &&
                getActiveFeature() != null && getActiveFeature() instanceof BTSketchModel &&
                ((BTSketchModel)getActiveFeature()).isSketchPlaneAssigned()) {
            openSketchTool(BTToolbarSketchItem.getByToolClass(BTPointTool.class));
        }
    }

    public void cornerRectangle() {
        // Only try activating the tool if we know its safe to do so.
        if (getDocumentActivity().canEditDocument() &&
                !getDocumentActivity().isPublication() &&
                getActiveFeature() != null && getActiveFeature() instanceof BTSketchModel &&
                ((BTSketchModel)getActiveFeature()).isSketchPlaneAssigned()) {
            openSketchTool(BTToolbarSketchItem.getByToolClass(BTRectangleTool.class));
        }
    }

    public void use() {
        // Only try activating the tool if we know its safe to do so.
        if (getDocumentActivity().canEditDocument() &&
                !getDocumentActivity().isPublication() &&
                getActiveFeature() != null && getActiveFeature() instanceof BTSketchModel &&
                ((BTSketchModel)getActiveFeature()).isSketchPlaneAssigned()) {
            openSketchTool(BTToolbarSketchItem.getByToolClass(BTSketchUseTool.class));
        }
    }

    public void extend() {
        // Only try activating the tool if we know its safe to do so.
        if (getDocumentActivity().canEditDocument() &&
                !getDocumentActivity().isPublication() &&
                getActiveFeature() != null && getActiveFeature() instanceof BTSketchModel &&
                ((BTSketchModel)getActiveFeature()).isSketchPlaneAssigned()) {
            openSketchTool(BTToolbarSketchItem.getByToolClass(BTExtendTool.class));
        }
    }

    /**
     * This constraint shortcut and the ones after it leave any active tool running;
     * applyConstraint does its own checks.
     */
    public void coincident() {
        applyConstraint(BTToolbarConstraintItem.COINCIDENT.getConstraintType());
    }

    public void concentric() {
        applyConstraint(BTToolbarConstraintItem.CONCENTRIC.getConstraintType());
    }

    public void symmetric() {
        applyConstraint(BTToolbarConstraintItem.SYMMETRIC.getConstraintType());
    }

    public void fix() {
        applyConstraint(BTToolbarConstraintItem.FIX.getConstraintType());
    }

    public void vertical() {
        applyConstraint(BTToolbarConstraintItem.VERTICAL.getConstraintType());
    }

    public void horizontal() {
        applyConstraint(BTToolbarConstraintItem.HORIZONTAL.getConstraintType());
    }

    public void tangent() {
        applyConstraint(BTToolbarConstraintItem.TANGENT.getConstraintType());
    }

    public void parallel() {
        applyConstraint(BTToolbarConstraintItem.PARALLEL.getConstraintType());
    }

    public void equal() {
        applyConstraint(BTToolbarConstraintItem.EQUAL.getConstraintType());
    }

    public void text() {
        // Only try activating the tool if we know its safe to do so.
        if (getDocumentActivity().canEditDocument() &&
                !getDocumentActivity().isPublication() &&
                getActiveFeature() != null && getActiveFeature() instanceof BTSketchModel &&
                ((BTSketchModel)getActiveFeature()).isSketchPlaneAssigned()) {
            openSketchTool(BTToolbarSketchItem.getByToolClass(BTTextTool.class));
        }
    }

    public void tangentArc() {
        // Only try activating the tool if we know its safe to do so.
        if (getDocumentActivity().canEditDocument() &&
                !getDocumentActivity().isPublication() &&
                getActiveFeature() != null && getActiveFeature() instanceof BTSketchModel &&
                ((BTSketchModel)getActiveFeature()).isSketchPlaneAssigned()) {
            openSketchTool(BTToolbarSketchItem.getByToolClass(BTTangentArcTool.class));
        }
    }
    
    /**
     * A nested form of the same editability and sketch plane test.
     */
    public void splitSketch() {
        if (getDocumentActivity().canEditDocument() && !getDocumentActivity().isPublication()) {
            if ((getActiveFeature() != null) && (getActiveFeature() instanceof BTSketchModel)) {
                if (((BTSketchModel) getActiveFeature()).isSketchPlaneAssigned()) {
                    openSketchTool(BTToolbarSketchItem.getByToolClass(BTSplitEntityTool.class));
                }
            }
        }
    }

    public void splineControlPoint() {
        if (getDocumentActivity().canEditDocument() && !getDocumentActivity().isPublication()) {
            if ((getActiveFeature() != null) && (getActiveFeature() instanceof BTSketchModel)) {
                if (((BTSketchModel) getActiveFeature()).isSketchPlaneAssigned()) {
                    openSketchTool(BTToolbarSketchItem.getByToolClass(BTSplinePointTool.class));
                }
            }
        }
    }

    public void slot() {
        if (getDocumentActivity().canEditDocument() && !getDocumentActivity().isPublication()) {
            if ((getActiveFeature() != null) && (getActiveFeature() instanceof BTSketchModel)) {
                if (((BTSketchModel) getActiveFeature()).isSketchPlaneAssigned()) {
                    openSketchTool(BTToolbarSketchItem.getByToolClass(BTSlotTool.class));
                }
            }
        }
    }

    public void mirrorSketch() {
        if (getDocumentActivity().canEditDocument() && !getDocumentActivity().isPublication()) {
            if ((getActiveFeature() != null) && (getActiveFeature() instanceof BTSketchModel)) {
                if (((BTSketchModel) getActiveFeature()).isSketchPlaneAssigned()) {
                    openSketchTool(BTToolbarSketchItem.getByToolClass(BTSketchMirrorTool.class));
                }
            }
        }
    }

    public void linearPatternSketch() {
        if (getDocumentActivity().canEditDocument() && !getDocumentActivity().isPublication()) {
            if ((getActiveFeature() != null) && (getActiveFeature() instanceof BTSketchModel)) {
                if (((BTSketchModel) getActiveFeature()).isSketchPlaneAssigned()) {
                    openSketchTool(BTToolbarSketchItem.getByToolClass(BTSketchLinearPatternTool.class));
                }
            }
        }
    }

    public void inscribedPolygon() {
        if (getDocumentActivity().canEditDocument() && !getDocumentActivity().isPublication()) {
            if ((getActiveFeature() != null) && (getActiveFeature() instanceof BTSketchModel)) {
                if (((BTSketchModel) getActiveFeature()).isSketchPlaneAssigned()) {
                    openSketchTool(BTToolbarSketchItem.getByToolClass(BTInscribedPolygonTool.class));
                }
            }
        }
    }

    public void ellipse() {
        if (getDocumentActivity().canEditDocument() && !getDocumentActivity().isPublication()) {
            if ((getActiveFeature() != null) && (getActiveFeature() instanceof BTSketchModel)) {
                if (((BTSketchModel) getActiveFeature()).isSketchPlaneAssigned()) {
                    openSketchTool(BTToolbarSketchItem.getByToolClass(BTEllipseTool.class));
                }
            }
        }
    }

    public void circularPatternSketch() {
        if (getDocumentActivity().canEditDocument() && !getDocumentActivity().isPublication()) {
            if ((getActiveFeature() != null) && (getActiveFeature() instanceof BTSketchModel)) {
                if (((BTSketchModel) getActiveFeature()).isSketchPlaneAssigned()) {
                    openSketchTool(BTToolbarSketchItem.getByToolClass(BTSketchCircularPatternTool.class));
                }
            }
        }
    }

    public void centerPointArc() {
        if (getDocumentActivity().canEditDocument() && !getDocumentActivity().isPublication()) {
            if ((getActiveFeature() != null) && (getActiveFeature() instanceof BTSketchModel)) {
                if (((BTSketchModel) getActiveFeature()).isSketchPlaneAssigned()) {
                    openSketchTool(BTToolbarSketchItem.getByToolClass(BTCenterpointArcTool.class));
                }
            }
        }
    }

    private void hideShowSelectedParts(final boolean visibility) {
        List<BTPartModel> parts = new ArrayList<>();
        List<BTFeatureModel> features = new ArrayList<>();
        if (!BTSelectionManager.getSelections().isEmpty()) {
            for (final BTSelection currSelection : BTSelectionManager.getSelections()) {
                // Each selection may contribute a part (a solid, sheet or wire) and a feature (a
                // plane, mate connector, default feature or sketch).
                final BTPartModel partModel = model_.getPartListModel().findPartById(currSelection.getPartId());
                if (partModel != null && (partModel.isPart() || partModel.isSheet() || partModel.isWire())){
                    parts.add(partModel);
                }
                final BTFeatureModel featureModel = model_.findFeatureById(currSelection.getFirstFeatureId());
                if (featureModel != null && (featureModel.isPlane() || featureModel.isMateConnector() ||
                        featureModel.isDefaultFeature() || featureModel.isSketch())) {
                    features.add(featureModel);
                }
            }
        }
        // Features and parts go out in separate messages, each only when non-empty.
        if (!features.isEmpty()) {
            getElementService().sendSetFeaturesVisibilityMessage(features,
                    (visibility ? GBTBSFeatureVisibility.VISIBLE : GBTBSFeatureVisibility.HIDDEN));
        }
        if (!parts.isEmpty()) {
            getElementService().sendUpdatePartsVisibilityMessage(parts, visibility);
        }
    }

    public void showIsolateDialog(List<String> selectedParts) {
        // The parts are set first, so initiallyIsolatedParts_ holds them when the dialog is built
        // below.
        setIsolatedParts(selectedParts);

        // Show the isolate dialog in its container
        FragmentManager fragManager = getChildFragmentManager();
        final FragmentTransaction fragmentTransaction = fragManager.beginTransaction();
        Fragment isolateFragment = fragManager.findFragmentByTag("BTIsolateFragment");
        // An existing dialog is reset with the new parts and slider position and re-added by
        // replace; otherwise a new one is added.
        if (isolateFragment != null) {
            ((BTIsolateFragment) isolateFragment).reset(initiallyIsolatedParts_, false, 1, isolateSliderPosition_);
            fragmentTransaction.replace(com.pelratia.app.R.id.isolate_fragment_container, isolateFragment, "BTIsolateFragment");
        } else {
            fragmentTransaction.add(com.pelratia.app.R.id.isolate_fragment_container,
                    BTIsolateFragment.newInstance(initiallyIsolatedParts_, false, 1, isolateSliderPosition_), "BTIsolateFragment");
        }

        fragmentTransaction.commit();
        isShowingIsolateDialog_ = true;

        // Selections are cleared only when no selection filter is active.
        if (BTSelectionManager.getCurrentFilter() == null) {
            BTSelectionManager.clearSelectionsAndSubselections(getGlSurfaceView());
        }
    }

    private void setIsolatedParts(List<String> isolatedPartIds) {
        // initiallyIsolatedParts_ is cleared before the argument is added, so the argument must
        // not be that same list.
        initiallyIsolatedParts_.clear();
        initiallyIsolatedParts_.addAll(isolatedPartIds);
        currentIsolatedParts_ = new ArrayList<String>(initiallyIsolatedParts_);

        // An empty list resets the slider and distance data; updateIsolatedParts then renders an
        // empty set.
        if (isolatedPartIds.size() == 0) {
            isolateSliderPosition_ = 0;
            isolateDistanceMap_.clear();
            partsSortedByDistance_.clear();
        } else {
            // calculate the distance of each part from the currently isolated parts
            updateIsolateDistanceMap();
        }

        // update the graphics to render only the isolated parts
        updateIsolatedParts();
    }

    private void updateIsolateDistanceMap() {
        // Distances come from the surface view for the current isolated parts. Both the map and
        // the sorted keys are replaced.
        isolateDistanceMap_ = glSurfaceView_.getDistanceFromParts(currentIsolatedParts_);

        // create a list of partsSortedByDistance_ and sort them according isolateDistanceMap_
        partsSortedByDistance_ = new ArrayList<>(isolateDistanceMap_.keySet());

        Collections.sort(partsSortedByDistance_, new Comparator<String>() {
            @Override
            public int compare(String lhs, String rhs) {
                // Sorted ascending by distance.
                return isolateDistanceMap_.get(lhs).compareTo(isolateDistanceMap_.get(rhs));
            }
        });
    }

    public List<String> getIsolatedParts() {
        // Returns the live list, not a copy.
        return currentIsolatedParts_;
    }

    public void setCreatingFeature(boolean creatingFeature) {
        this.creatingFeature_ = creatingFeature;
    }

    public ArrayList<BTListItem> getFilterList() { return filterList; }

    public void deleteSelectedParts() {
        // Delete bodies acts on the current selection; the part menu selects its part before
        // calling createFeature the same way.
        createFeature(BTFullFeatureType.DELETE_BODIES, null);
    }

    public void deleteSelection() {
        // Deletion needs an editable, non-publication document.
        if (!getDocumentActivity().canEditDocument() || getDocumentActivity().isPublication())
            return;

        // Nothing is deleted while the mass properties editor is open
        if ((getEditor() != null) && (getEditor() instanceof BTEditableMassProperties)) {
            return;
        }

        // Features are collected and deleted with one call at the end.
        List<BTFeatureModel> features = new ArrayList<BTFeatureModel>();
        if (!BTSelectionManager.getSelections().isEmpty()) {
            for (final BTSelection currSelection : BTSelectionManager.getSelections()) {
                final BTFeatureModel delFeature = model_.getFeature(currSelection.getFirstFeatureId());
                // A selected feature that supports delete is either removed as its selected sketch
                // entities, when the sketch editor is open on a sketch, or collected when no
                // feature is open or activating.
                if (delFeature != null && delFeature.supportsDelete()) {
                    // TODO This is kind of hacky. Make this more robust
					if ((getEditor() != null) && (getEditor() instanceof BTSketchEditor) && (delFeature instanceof BTSketchModel)) {
						String[] subSelectionUuids = BTSelectionManager.getSelectedSketchEntityIds(null);
						deleteSketchEntities(delFeature.getFeatureId(), subSelectionUuids);
					} else {
						if (getActiveFeature() == null && getActivatingFeature() == null) {
							features.add(delFeature);
						}
					}
                } else if (!TextUtils.isEmpty(currSelection.getPartId()) &&
                        model_.getPartListModel().findPartById(currSelection.getPartId()) != null) {
                    // A selection that names a part starts a delete bodies feature.
                    createFeature(BTFullFeatureType.DELETE_BODIES, null);
                }
            }
            if (!features.isEmpty()) {
                getElementService().deleteFeatures(features);
            }
        } else {
			// No selection: use the feature whose menu is open
            if (openedMenuFeature_ != null && openedMenuFeature_.supportsDelete()) {
                // With no selection, the menu feature is handled the same way and deleted on its
                // own.
                if ((getEditor() != null) && (getEditor() instanceof BTSketchEditor) && (openedMenuFeature_ instanceof BTSketchModel)) {
                    String[] subSelectionUuids = BTSelectionManager.getSelectedSketchEntityIds(null);
                    deleteSketchEntities(openedMenuFeature_.getFeatureId(), subSelectionUuids);
                } else {
					if (getActiveFeature() == null && getActivatingFeature() == null) {
						features.add(openedMenuFeature_);
						getElementService().deleteFeatures(features);
					}
                }
            }
        }
    }

    private void updateExternalLink(BTFeatureModel feature) {
        // Sketches open the reference manager with type 4 and no node id; other features pass
        // their node id.
        if (feature instanceof BTSketchModel) {
            openEditor(BTReferenceManager.getInstance(elementId_, null, getDocumentActivity().getDocumentId(),
                                                      getDocumentActivity().getWorkspaceId(),
                                                      4,
                                                      getChildFragmentManager()));
        } else {
            openEditor(BTReferenceManager.getInstance(elementId_,
                                                      feature.getNodeId(),
                                                      getDocumentActivity().getDocumentId(),
                                                      getDocumentActivity().getWorkspaceId(),
                                                      getChildFragmentManager()));
        }
    }

    private void reorderFeatureListIfPossible(BTListItem fromItem, BTListItem toItem, boolean z) {
        // A drop onto the same node sends nothing. Otherwise the visibility, computed data and
        // graphics gates are invalidated before the reorder message, which carries z as passed.
        if (toItem != null && fromItem.getNodeId().equals(toItem.getNodeId())) {
            Timber.d("Not sending the reorder message when the origin and the destination are the same fromId is %s, toId is %s. ",
                    fromItem.getNodeId(), toItem.getNodeId());
        } else {
            Timber.d("Sending the reorder message. fromId is %s, toId is %s. ", fromItem.getNodeId(),
                    toItem != null ? toItem.getNodeId() : null);
            model_.invalidateGates(BTGraphicsElementDataModel.Gates.VISIBILITY,
                    BTGraphicsElementDataModel.Gates.COMPUTED_DATA, BTGraphicsElementDataModel.Gates.GRAPHICS);
            getElementService().sendReorderFeatureMessage(fromItem, toItem, z);
        }
    }

    @Subscribe
    public void onResetOpenMenuNode(BTResetOpenMenuNode reset) {
        // Clears whichever menu target is set, feature first; only one is cleared per event.
        if (openedMenuFeature_ != null) {
            openedMenuFeature_ = null;
        } else if (openedMenuPart_ != null) {
            openedMenuPart_ = null;
        }
    }

    @Subscribe
    public void onDeleteInContextEvent(DeleteInContextClickEvent event) {
        BTUiDeleteAssemblyContext inContextDelete = new BTUiDeleteAssemblyContext();
        List<String> contextNodeIds = new ArrayList<>();
        // The event position indexes inContextInfoList_, with the None entry at 0.
        contextNodeIds.add(inContextInfoList_.get(event.getPosition()).getContextId());
        inContextDelete.setContextNodeIds(contextNodeIds);
        inContextDelete.setEditDescription("Delete context : " + inContextInfoList_.get(event.getPosition()).getName());
        getElementService().send(inContextDelete);
    }

    @Subscribe
    public void onRenameInContextEvent(RenameInContextClickEvent event) {
        // Shown in the child fragment manager with the context's current name and id.
        RenameInContextFragment renameFrag = RenameInContextFragment.newInstance(event.getInContextCurrentName(),
                com.pelratia.app.R.string.rename, event.getInContextId());
        renameFrag.show(getChildFragmentManager(), "rename_in_context_dialog");
    }

    @Subscribe
    public void updateInContext(UpdateInContextClickEvent event) {
        // Position indexes the list with None at 0, like the delete handler.
        BTInContextInfo inContextInfo = inContextInfoList_.get(event.getPosition());
        String editDesc = "Update context : " + inContextInfo.getName();
        String contextId = inContextInfo.getContextId();
        List<String> contextIdsToUpdate = new ArrayList<>();
        contextIdsToUpdate.add(contextId);
        BTUiUpdateInContextReferences updateInContextReferences = new BTUiUpdateInContextReferences();
        updateInContextReferences.setEditDescription(editDesc);
        updateInContextReferences.setAssemblyReferenceNodeIds(contextIdsToUpdate);

        // Send the update message to update this in context
        BTPartStudioService partStudioService = getElementService();
        BTWebsocketCallback<BTUiUpdateInContextResponse> callback = new BTWebsocketCallback<BTUiUpdateInContextResponse>() {
            @Override
            public void onSuccess(BTUiUpdateInContextResponse response) {
                String defaultSuccessMsg = BTPartStudioFragment.this.getString(com.pelratia.app.R.string.update_context_success);
                String toastMsg;
                // A non-empty error in the response is shown as the toast text instead of the
                // success message.
                if (response != null && !TextUtils.isEmpty(response.getError())) {
                    toastMsg = response.getError();
                } else {
                    toastMsg = defaultSuccessMsg;
                }
                BTToastMaster.addToast(toastMsg, BTToastMaster.ToastType.INFO);
            }

            @Override
            protected String additionalResponseCheck(BTSerializableMessage response) {
                return null;
            }

            @Override
            public void onError() {
                BTToastMaster.addToast(BTPartStudioFragment.this.getString(com.pelratia.app.R.string.update_context_failure),
                        BTToastMaster.ToastType.ERROR);
            }
        };
        // Nothing is sent without a service.
        if (partStudioService != null) {
            partStudioService.call(updateInContextReferences, callback);
        }
    }

    private BTDocumentDescriptor getDocumentDescriptor() {
        // Null when the fragment is not attached to a document activity.
        if (getActivity() instanceof BTDocumentActivity) {
            BTDocumentActivity documentActivity = (BTDocumentActivity) getActivity();
            if (documentActivity != null) {
                return documentActivity.getDocumentDescriptor();
            }
        }
        return null;
    }
    
    @Override
    public void setSelectedFilter(BTFeatureFilterEditorFragment.FilterParametersType selectedFilter) {
        // A null filter is stored as NONE in selectedFilter_ after the base class handles it.
        super.setSelectedFilter(selectedFilter);
        if (selectedFilter == null) {
            setSelectedFilterValue(BTFeatureFilterEditorFragment.FilterParametersType.NONE);
        }
    }

    @Override
    public int getExportableCount() {
        // Zero before the part adapter exists. Parts, composite parts, meshes and surfaces count;
        // curves do not.
        return partAdapter_ == null ? 0 : partAdapter_.getExportablePartsCount();
    }

    @Subscribe
    public void onUpdateElementInfoEvent(UpdateElementInfoEvent event) {
        Timber.d("Update Element Info event in PartStudioFragment");
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof BTDocumentActivity) {
            BTDocumentActivity documentActivity = (BTDocumentActivity) activity;
            // Runs only when this part studio has an edit assembly context.
            BTElementEditAssemblyContext assemblyContext = documentActivity.getEditContextForPartStudioId(elementId_);
            if (assemblyContext != null) {
                String assemblyElementId = assemblyContext.getElementId();
                BTAbstractDocumentComponent element = documentActivity.getElementWithId(assemblyElementId);
                if (assemblyElementIdToNamesMap_ == null) {
                    assemblyElementIdToNamesMap_ = new HashMap<>();
                }
                int activeInContextIndex = 0;
                if (inContextInfoList_ != null && inContextInfoList_.size() > 0) {
                    for (int idx = 0; idx < inContextInfoList_.size(); idx++) {
                        BTInContextInfo info = inContextInfoList_.get(idx);
                        boolean isActive = info.getIsActive();
                        if (isActive) {
                            activeInContextIndex = idx;
                        }
                        // Unknown ids are looked up. The id of the edited assembly is refreshed
                        // from its current element name.
                        if (!assemblyElementIdToNamesMap_.containsKey(info.getElementReferenceId())) {
                            String elementName = getDocumentActivity().getElementNameForId(info.getElementReferenceId());
                            if (TextUtils.isEmpty(elementName)) {
                                elementName = getGlSurfaceView().getContextElementName(info.getFullElementId());
                            }
                            assemblyElementIdToNamesMap_.put(info.getElementReferenceId(), elementName);
                        } else if (element != null &&
                                info.getElementReferenceId() != null &&
                                info.getElementReferenceId().equals(assemblyElementId)) {
                            assemblyElementIdToNamesMap_.remove(assemblyElementId);
                            assemblyElementIdToNamesMap_.put(assemblyElementId, BTDocumentActivity.getElementName(element));
                        }
                        // The label at idx is replaced in place; simpleList_ and
                        // inContextInfoList_ share indices, None included.
                        if (info.getElementReferenceId() != null) {
                            simpleList_.remove(idx);
                            if (assemblyElementIdToNamesMap_.get(info.getElementReferenceId()) != null) {
                                simpleList_.add(idx, info.getName() + " - " +
                                        assemblyElementIdToNamesMap_.get(info.getElementReferenceId()));
                            } else {
                                simpleList_.add(idx,info.getName());
                            }
                        }
                    }
                    // The dropdown is redrawn with the active index and made visible.
                    binding_.slidingPanelView.slidingPanel.showInContextContainer(simpleList_, inContextInfoList_, activeInContextIndex);
                    binding_.slidingPanelView.slidingPanel.showInContextContainer(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Allow part studio to show the part overflow menu
     */
    public void enablePartOverflowMenu() {
        enablePartOverflowMenu_ = true;
    }

    /**
     * Stop part studio from showing the part overflow menu
     */
    public void disablePartOverflowMenu() {
        // Also tells the activity to disable its element overflow menu.
        enablePartOverflowMenu_ = false;
        getDocumentActivity().disableElementOverflowMenuExternal();
    }

    public void disableInContextInPanel() {
        if (binding_ != null && binding_.slidingPanelView != null && binding_.slidingPanelView.slidingPanel != null) {
            binding_.slidingPanelView.slidingPanel.enableInContextInPanel(false);
        }
    }

    public void enableInContextInPanel() {
        if (binding_ != null && binding_.slidingPanelView.slidingPanel != null) {
            binding_.slidingPanelView.slidingPanel.enableInContextInPanel(true);
        }
    }

    public void openSketchFeatureForInContextEdit(String featureId) {
        List<BTFeatureModel> features = model_.getFeatureList();
        // Opens the sketch whose feature id matches, through the normal reference lookup path.
        for (BTFeatureModel feature : features) {
            if (feature instanceof BTSketchModel && feature.getFeatureId().equals(featureId)) {
                openFeature(feature, false);
            }
        }
    }

    public BTConfigurationSummaryAdapter getConfigurationSummaryAdapter() {
        return configurationSummaryAdapter_;
    }

    /**
     * Adapter for the part rows: group headers, parts, and null rows drawn as empty separators.
     */
    class PartListAdapter extends BTPanelListAdapter<BTListItem> {
        class FeatureEmptyViewHolder extends ListBaseViewHolder<BTListItem> {
            FeatureListEmptyViewBinding emptyViewBinding;
            public FeatureEmptyViewHolder(View itemView, FeatureListEmptyViewBinding emptyViewBinding) {
                super(itemView);
                this.emptyViewBinding = emptyViewBinding;
            }
        }

        /**
         * Replaces the adapter's list reference with the given list, then refreshes both adapters.
         */
        public void setPartListItems(ArrayList<BTListItem> partListItems) {
            items_ = partListItems;
            BTPartStudioFragment.this.notifyAdapterDataChanged();
        }

        /**
         * View types chosen in getItemViewType.
         */
        public static final int TYPE_PART = 0;
        public static final int TYPE_HEADER = 1;
        public static final int TYPE_EMPTY_VIEW = 2;

        /**
         * Starts on partListViewItems_. The observer shows the part container and rechecks the
         * slider on every full change once the headers exist.
         */
        public PartListAdapter() {
            super(BTPartStudioFragment.this.getActivity(), BTPartStudioFragment.this.getChildFragmentManager(),
                    partListViewItems_);
            registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    if (surfaces_ != null && (model_.getPartListModel() != null)
                            && BTPartStudioFragment.this.getActivity() != null) {
                        binding_.slidingPanelView.slidingPanel.showSecondaryContainer();
                        setSliderVisibility();
                    }
                }
            });
        }

        @Override
        public int getItemViewType(int position) {
            // Null rows left by the filters become empty views.
            if (getItem(position) == null) {
                return TYPE_EMPTY_VIEW ;
            } else if (getItem(position) instanceof GroupHeader) {
                return TYPE_HEADER;
            } else {
                return TYPE_PART;
            }
        }

        public int getExportablePartsCount() {
            // Curves are not counted as exportable.
            return parts_.getChildCount() + compositeParts_.getChildCount()
                    + meshes_.getChildCount() + surfaces_.getChildCount();
        }

        @Override
        public ListBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());

            if (viewType == TYPE_HEADER) {
                PartstudioListHeaderBinding headerBinding = PartstudioListHeaderBinding.inflate(inflater, parent, false);
                LinearLayout view = headerBinding.getRoot();
                // Header rows receive a callback that rebuilds the part tree.
                return new ListHeaderViewHolder(view, headerBinding, this, () -> rebuildPartTree());
            } else if (viewType == TYPE_EMPTY_VIEW) {
                FeatureListEmptyViewBinding emptyFeatureBinding = FeatureListEmptyViewBinding.inflate(inflater, parent, false);
                LinearLayout view = emptyFeatureBinding.getRoot();
                return new FeatureEmptyViewHolder(view, emptyFeatureBinding);
            } else {
                PartstudioPartListRowBinding partRowBinding = PartstudioPartListRowBinding.inflate(inflater, parent, false);
                LinearLayout view = partRowBinding.getRoot();
                return new PartViewHolder(view, partRowBinding);
            }
        }

        /**
         * Overrides {@link BTPanelListAdapter#getGroupHeaderName(GroupHeader)}.
         * @param item  The group header to which the name is going to be generated.
         * @return  {@link String}
         */
        @Override
        protected String getGroupHeaderName(final GroupHeader item) {
            // Header label with its child count, for example Parts (3).
            return item.getName() + " (" + item.getChildCount() + ")";
        }

        class PartViewHolder extends ListItemViewHolder<BTPartModel> {
            PartstudioPartListRowBinding listRowBinding;
            @Override
            public ImageView getVisibilityButton() {
                return listRowBinding.featureVisibilityButton;
            }

            @Override
            public ImageView getErrorIndicator() {
                return listRowBinding.featureErrorIndicator;
            }

            @Override
            public TextView getErrorText() {
                return listRowBinding.featureErrorText;
            }

            @Override
            public TextView getItemName() {
                return listRowBinding.itemName;
            }

            public PartViewHolder(View itemView, PartstudioPartListRowBinding listRowBinding) {
                super(itemView, PartListAdapter.this);
                this.listRowBinding = listRowBinding;
                setOnClickListener();
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a row toggles the part's selection; positions past the end are
                        // ignored.
                        int position = getViewPosition();
                        if (position < PartListAdapter.this.getItemCount())
                            PartListAdapter.this.getItem(position).toggleSelected(getGlSurfaceView());
                    }
                });

            }

            private void setOnClickListener() {
                listRowBinding.featureVisibilityButton.setOnClickListener(v -> {
                        int position = getViewPosition();
                        if (position >= PartListAdapter.this.getItemCount())
                            return;

                        BTPartModel part = (BTPartModel) PartListAdapter.this.getItem(position);
                        // The eye button sends the opposite of the part's current visibility, for
                        // that part only.
                        boolean newVisibility = !part.isVisible();
                        getElementService().sendUpdatePartsVisibilityMessage(
                                Collections.singletonList(part), newVisibility);
                });

                listRowBinding.featureReleaseIndicator.setOnClickListener(v -> {
                    int position = getViewPosition();
                    if (position >= PartListAdapter.this.getItemCount())
                        return;

                    if (getDocumentActivity() != null) {
                        // The release indicator records the part as the menu part and opens its
                        // revision history.
                        openedMenuPart_ = (BTPartModel) PartListAdapter.this.getItem(position);
                        // Triggers opening of revision history view.
                        getDocumentActivity().openRevisionHistory(openedMenuPart_.getPartNumber(),
                                GBTElementType.PARTSTUDIO.ordinal());
                    }
                });

                listRowBinding.itemMenuButton.setOnClickListener(v -> {
                    int position = getViewPosition();
                    if (position >= PartListAdapter.this.getItemCount())
                        return;

                    // Off while an export is running.
                    if(!enablePartOverflowMenu_)
                        return;

                    // Opening the part menu clears the feature target, so rename and delete act on
                    // this part.
                    openedMenuPart_ = (BTPartModel) PartListAdapter.this.getItem(position);
                    openedMenuFeature_ = null;

                    PopupMenu popup = new PopupMenu(BTPartStudioFragment.this.getActivity(), v);

                    Menu menu = popup.getMenu();

                    // Edit entries appear only when not view-only. Wires get no appearance or
                    // material entries.
                    if (!isViewOnly()) {
                        menu.add(0, R.id.item_rename, 0, R.string.rename);
                        menu.add(0, R.id.item_delete, 0, R.string.delete);
                        if (!openedMenuPart_.isWire()) {
                            menu.add(0, R.id.item_appearance, 0, R.string.appearance);
                            menu.add(0, R.id.item_material, 0, R.string.material);
                        }

                        if(openedMenuPart_.supportsHideOther() &&
                                model_.multipleParts(openedMenuPart_)) {
                            menu.add(0, R.id.item_hide_other, 0,
                                    getContext().getResources().getString(R.string.hide_other,
                                            openedMenuPart_.getHideOtherName(getContext())));
                        }
                    } else {
                        if(openedMenuPart_.supportsHideOther() &&
                                model_.multipleParts(openedMenuPart_)) {
                            menu.add(0, R.id.item_hide_other, 0,
                                    getContext().getResources().getString(R.string.hide_other,
                                            openedMenuPart_.getHideOtherName(getContext())));
                        }
                    }

                    // A comment entry appears when commenting is allowed and reply mode is off.
                    if(((BTDocumentActivity) activity_).canComment()
                            && !((BTDocumentActivity)activity_).isCommentReplyModeEnable()) {
                        menu.add(0, R.id.add_comment, 1, R.string.add_comment);
                    }

                    //Isolate&Exit Option
                    if (currentIsolatedParts_.size() > 0) {
                        menu.add(0, R.id.item_exit_isolate, BTAssemblyFragment.Order.ISOLATE.ordinal(), R.string.exit_isolate);
                    }
                    // Isolate is offered unless this part is already in the open isolate set, and
                    // never while a section plane is active.
                    if ((!isShowingIsolateDialog_ ||
                            !initiallyIsolatedParts_.contains(openedMenuPart_.getId())) &&
                            glSurfaceView_.getSectionPlaneParameters() == null) {
                        menu.add(0, R.id.item_isolate, BTAssemblyFragment.Order.ISOLATE.ordinal(), R.string.isolate);
                    }

                    BTDocumentDescriptor documentDescriptor = getDocumentDescriptor();

                    // Export needs an exportable document, export permission (or an anonymous user
                    // or unknown permissions), and a part that is not a wire.
                    if(documentDescriptor != null && documentDescriptor.canExport() &&
                            (isAnonymous() || BTUserInfo.getInstance().getGlobalPermissions() == null ||
                                    BTUserInfo.getInstance().getGlobalPermissions().isExportFiles()) &&
                            !openedMenuPart_.isWire()) {
                        menu.add(0, R.id.item_export, 0, R.string.document_export_tab);
                    }

                    if (BTUtils.shouldShowWhereUsed()
                            && !getDocumentActivity().isPublication()
                            && !openedMenuPart_.isWire()) {
                        menu.add(0, R.id.item_where_used, 0,
                                BTPartStudioFragment.this.getString(R.string.where_used));
                    }

                    // Revision history needs release management, a part number and a signed-in
                    // user.
                    if(BTUtils.isReleaseManagementEnabled() && openedMenuPart_.hasPartNumber()
                            && getDocumentActivity() != null && !getDocumentActivity().isAnonymous())
                        menu.add(0, R.id.item_revision_history, 0, R.string.revision_history);

                    popup.setOnMenuItemClickListener(new PartMenuItemClickListener());

                    popup.show();
                });
            }

            @Override
            protected boolean isListItemVisible(BTPartModel item) {
                return item.isVisible();
            }

            @Override
            protected String getErrorString(BTPartModel item) {
                if (item.hasFaults()) {
                    return getString((R.string.faultyPart));
                }
                return null;
            }

            @Override
            protected int getTextColor(BTPartModel item, int position) {
                int color;
                if (item.hasFaults()) {
                    color = PartListAdapter.this.TEXT_COLOR_ERROR;
                } else if (item.isVisible()) {
                    color = PartListAdapter.this.TEXT_COLOR_NORMAL;
                } else {
                    color = PartListAdapter.this.TEXT_COLOR_INVISIBLE;
                }
                return color;
            }

            @Override
            protected BTGLSurfaceView getGLSurfaceView() {
                return glSurfaceView_;
            }

            @Override
            protected boolean shouldHideErrorIndicator(int position) {
                return !((BTPartModel) PartListAdapter.this.getItem(position)).hasFaults();
            }

            @Override
            public void bindTo(BTPartModel item, final int position) {
                super.bindTo(item, position);
                final BTPartModel part = (BTPartModel) PartListAdapter.this.getItem(position);
                // The menu button is hidden only for an anonymous user when multipleParts is false
                // and the document cannot export, and even then only while a section plane is
                // active.
                boolean hideMenuButton = getDocumentActivity().isAnonymous();
                if (!hideMenuButton || model_.multipleParts(part) || getDocumentDescriptor().canExport()) {
                    hideMenuButton = false;
                } else {
                    hideMenuButton = glSurfaceView_.getSectionPlaneParameters() != null || !getDocumentActivity().isAnonymous();
                }
                if (hideMenuButton) {
                    listRowBinding.itemMenuButton.setVisibility(View.INVISIBLE);
                }
                else {
                    listRowBinding.itemMenuButton.setVisibility(View.VISIBLE);
                }

                // The background follows the part's selection status; it is not changed while
                // comment tagging is selected.
                int selectionState = BTSelectionManager.getPartSelectionStatus(item.getId());
                int resId;
                switch(selectionState) {
                    case 3:
                        resId = R.drawable.feature_bg_related;
                        break;
                    case 0:
                        resId = R.drawable.feature_bg_selected;
                        break;
                    default:
                        resId = R.drawable.panel_row_selector;
                        break;
                }
                if (!BTSelectionManager.getCommentTaggedSelected()) {
                    ViewUtils.setBackgroundWhileRetainingPadding(itemView, resId);
                }

                // Icon order: composite, then sheet (mesh or not), then wire, otherwise part (mesh
                // or not).
                if (item.isComposite()) {
                    listRowBinding.partIcon.setImageResource(R.drawable.ic_toolbar_composite_part);
                } else if (item.isSheet()) {
                    if (item.containsMesh()){
                        listRowBinding.partIcon.setImageResource(R.drawable.ic_surface_mesh);
                    } else {
                        listRowBinding.partIcon.setImageResource(R.drawable.ic_surface);
                    }
                } else if (item.isWire()) {
                    listRowBinding.partIcon.setImageResource(R.drawable.ic_curve);
                } else {
                    if (item.containsMesh()){
                        listRowBinding.partIcon.setImageResource(R.drawable.ic_part_mesh);
                    } else {
                        listRowBinding.partIcon.setImageResource(R.drawable.ic_part);
                    }
                }
                // By default hiding the feature release indicator
                listRowBinding.featureReleaseIndicator.setVisibility(View.GONE);
                // For a released or obsolete part, the indicator needs every configuration
                // parameter to match part.getConfigurationId, written as id=value, for example
                // size=large for an enum.
                if (part.isReleased() || part.isObselete()) {
                    // Showing feature release indicator here for released or obsoleted parts
                    listRowBinding.featureReleaseIndicator.setVisibility(View.VISIBLE);
                    // Show release indicator only if every configuration parameter matches
                    // the configuration of this part
                    boolean hasMatchingReleases = true;
                    List<Boolean> boolList = new ArrayList<>();
                    for (BTConfigurationParameter configurationParameter : configurationSummaryAdapter_.getConfigurationParameters()) {
                        BTMParameter btmParameter = configurationParameter.getBtmParameter();
                        if (btmParameter instanceof BTMParameterEnum) {
                            if ((btmParameter.getParameterId() + "=" + ((BTMParameterEnum) btmParameter).getValue()).equals(part.getConfigurationId())) {
                                boolList.add(true);
                            } else {
                                boolList.add(false);
                            }
                        } else if (btmParameter instanceof BTMParameterQuantity) {
                          // Quantities are compared after unit conversion in populateAllConfigs.
                          populateAllConfigs((BTMParameterQuantity) btmParameter, part, boolList);
                        } else if (btmParameter instanceof BTMParameterBoolean) {
                            if ((btmParameter.getParameterId() + "=" + ((BTMParameterBoolean) btmParameter).getValue()).equals(part.getConfigurationId())) {
                                boolList.add(true);
                            } else {
                                boolList.add(false);
                            }
                        }
                    }
                    if (boolList.size() != 0) {
                        for(boolean bool:boolList){
                            if(!bool){
                                hasMatchingReleases=false;
                                break;
                            }
                        }
                    }
                    // With no configuration parameters, a released part always shows the
                    // indicator.
                    if (part.isReleased() && (boolList.size() == 0)) {
                        // No configurations and this part is released
                        hasMatchingReleases = true;
                    }
                    // Obsolete parts always show an obsolete icon, the auto variant when an auto
                    // obsoletion release id exists. Otherwise unmatched releases hide the
                    // indicator.
                    if (part.isObselete()) {
                        if (TextUtils.isEmpty(part.getAutoObsoletionReleaseId())) {
                            listRowBinding.featureReleaseIndicator.setImageResource(R.drawable.ic_obsolete);
                        } else {
                            listRowBinding.featureReleaseIndicator.setImageResource(R.drawable.ic_auto_obsolete);
                        }
                    } else {
                        if (hasMatchingReleases) {
                            listRowBinding.featureReleaseIndicator.setImageResource(R.drawable.release_toggle);
                        } else {
                            listRowBinding.featureReleaseIndicator.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }

        private class PartMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Every item acts on openedMenuPart_, set when the menu opened.
                switch (item.getItemId()) {
                    case R.id.item_appearance:
                        openColorPicker(openedMenuPart_);
                        return true;
                    case R.id.add_comment:

                        // Turns on comment tagging and makes the part the only selection.
                        if (activity_ instanceof BTDocumentActivity) {
                            ((BTDocumentActivity) getActivity()).setCommentTaggingEnabled(true);
                            BTSelectionManager.clearSelections();
                            BTSelectionManager.addSelection(BTSelection.createPartSelection(openedMenuPart_));
                            openedMenuPart_.setSelected(true);

                        }
                        return true;
                    case R.id.item_material:
                        openMaterialEditor(openedMenuPart_);
                        return true;
                    case R.id.item_rename:
                        // renameSelection reads openedMenuPart_ only when there is not exactly one
                        // selection.
                        renameSelection();
                        return true;
                    case R.id.item_hide_other:
                        // Hides the parts the model reports as similar to this one.
                        getElementService().sendUpdatePartsVisibilityMessage(
                                model_.getOtherSimilarParts(Collections
                                        .singletonList(openedMenuPart_.getId()),
                                        Collections.singletonList(openedMenuPart_)), false);
                        return true;
                    case R.id.item_isolate:
                        makeIsolate();
                        return true;
                    case R.id.item_exit_isolate:
                        exitIsolateDialog();
                        return true;
                    case R.id.item_delete:
                        // Delete commits any open feature, makes this part the sole selection,
                        // then creates a delete bodies feature.
                        commitCurrentFeatureIfNeeded();
                        BTSelectionManager.clearSelectionsAndSubselections(getGlSurfaceView());

                        BTSelectionManager.addSelection(BTSelection.createPartSelection(openedMenuPart_));
                        createFeature(BTFullFeatureType.DELETE_BODIES, null);
                        return true;
                    case R.id.item_where_used:
                        // If the info panel is already on tab 2 showing this part, nothing
                        // changes. Otherwise it switches to where-used for this part and opens the
                        // drawer on phones.
                        if (getDocumentActivity().getNewInfoPanel() != null
                                && getDocumentActivity().getNewInfoPanel().getSelectedTabPosition() == 2) {

                            if (getDocumentActivity().getNewInfoPanel().selectedItem_ == openedMenuPart_) {
                                return true;
                            }
                            getDocumentActivity().getNewInfoPanel().setSelectedTabPosition(-1);
                        }
                        getDocumentActivity().setInfoPanelType(3, openedMenuPart_);
                        if(!getResources().getBoolean(R.bool.isTablet)){
                            getDocumentActivity().openDrawer();
                        }
                        // break leads to return false, unlike the other items.
                        break;
                    case R.id.item_revision_history:
                        if(getDocumentActivity()!=null)
                            getDocumentActivity().openRevisionHistory(openedMenuPart_.getPartNumber(), GBTElementType.PARTSTUDIO.ordinal());
                        return true;
                    case R.id.item_export:
                        // The overflow menu stays disabled while the export event is handled.
                        disablePartOverflowMenu();
                        final BTExportPartEvent exportPartEvent = new BTExportPartEvent(
                                openedMenuPart_.getName(),
                                openedMenuPart_.getId(),
                                elementId_,
                                openedMenuPart_.containsMesh(),
                                openedMenuPart_.containsMesh(),
                                openedMenuPart_.getMeshState() == GBTMeshState.MIXED,
                                openedMenuPart_.isWire());
                        BTApplication.bus.post(exportPartEvent);
                        return true;
                }
                return false;
            }
        }
    }

    @Override
    public boolean isPartStudio() {
        return true;
    }

    @Override
    public void onExternalReferencesUpdate() {

    }

    @Subscribe
    public void onBTPartStudioConfigDataProcessedEvent(BTPartStudioConfigDataProcessedEvent result) {
        // Reads the parameters from the shared configuration summary. The event argument is not
        // read, so a null event works.
        List<BTConfigurationParameter> configurationParameters = BTConfigurationSummary.getInstance().getConfigurationParameters();
        List<BTMParameter> currentParameters = new ArrayList<>();
        // For a publication, the item with this element's node id decides whether it is a released
        // publication.
        if (getDocumentActivity().isPublication()) {
            BTDocumentPublicationItem publication = null;
            for (BTAbstractDocumentComponent item : ((BTDocumentActivity) externalLinkProvider_).getModel().getElements()) {
                if (TextUtils.equals(elementId_, item.getNodeId())) {
                    publication = (BTDocumentPublicationItem) item;
                    break;
                }
            }
            if (publication != null) {
                isReleasedPublicationItem_ = (publication.getRevisionId() != null
                        && publication.getRevision() != null);
            }
        }
        // Bumps the sequence id shared with configuration change calls, then builds a new summary
        // adapter.
        BTConfigurationSummaryAdapter.sequenceID++;
        configurationSummaryAdapter_ = new BTConfigurationSummaryAdapter(getDocumentActivity(), configurationParameters,
                getContext(), getElementService(), isReleasedPublicationItem_);
        binding_.slidingPanelView.slidingPanel.setConfigSummaryListAdapter(configurationSummaryAdapter_);
        // The summary container is shown only when there are parameters.
        if (configurationParameters != null && configurationParameters.size() > 0) {
            for (BTConfigurationParameter configurationParameter : configurationParameters) {
                currentParameters.add(configurationParameter.getBtmParameter());
            }
            // After configuration change successful, we should be setting the configuration summary list to its last state.
            // saveConfigSummaryViewState() is saving the last state before configuration change.
            if (configParameterUpdateInProgress_) {
                binding_.slidingPanelView.slidingPanel.restoreConfigSummaryViewState();
                if (!configKeyboardOpen_) {
                    configParameterUpdateInProgress_ = false;
                }
            }
            binding_.slidingPanelView.slidingPanel.showConfigSummaryListContainer();
        } else {
            binding_.slidingPanelView.slidingPanel.hideConfigSummaryListContainer();
        }
        // Sending BTTableConfigurationChangeEvent to broadcast the configuration change
        BTApplication.bus.post(new BTTableConfigurationChangeEvent(currentParameters));
    }

    @Subscribe
    public void onConfigKeyboardClosedEvent(ConfigKeyboardClosedEvent event) {
        // The flag is cleared before the result is checked, so a later data event can end the
        // in-progress state.
        configKeyboardOpen_ = false;
        if(!event.hasResult()) {
            return;
        }

        if(configurationSummaryAdapter_ != null)
            configurationSummaryAdapter_.notifyDataSetChanged();
    }

    @Subscribe
    public void onBTEnumConfigurationParameterSelectedEvent(final BTEnumConfigurationParameterSelectedEvent tableConfigurationSelection) {
        // Sends one parameter change tagged with the current sequence id. The summary view state
        // is saved first so the data handler can restore it.
        BTUiChangeCurrentConfiguration config = new BTUiChangeCurrentConfiguration();
        config.setEditDescription("Change current Part Studio configuration");
        Map<String, BTMParameter> valueMap = new HashMap<>();
        valueMap.put(tableConfigurationSelection.parameterId, tableConfigurationSelection.option);
        config.setParameterIdToValue(valueMap);
        config.setSequenceId(BTConfigurationSummaryAdapter.sequenceID);

        BTPartStudioService elementService = getElementService();
        // Without a service, no state is saved and nothing is sent.
        if(elementService != null) {
            configParameterUpdateInProgress_ = true;
            binding_.slidingPanelView.slidingPanel.saveConfigSummaryViewState();
            elementService.call(config, null);
        }
    }

    @Subscribe
    public void onBTBooleanConfigurationParameterSelectedEvent(final BTBooleanConfigurationParameterSelectedEvent tableConfigurationSelection) {

        // Unlike the enum handler, the active feature is first marked as receiving a configuration
        // update.
        BTFeatureModel feature = getActiveFeature();
        if(feature != null)
            feature.setConfigurationUpdate(true);
        BTUiChangeCurrentConfiguration config = new BTUiChangeCurrentConfiguration();
        config.setEditDescription("Change current Part Studio configuration");
        Map<String, BTMParameter> valueMap = new HashMap<>();
        valueMap.put(tableConfigurationSelection.parameterId, tableConfigurationSelection.option);
        config.setParameterIdToValue(valueMap);
        config.setSequenceId(BTConfigurationSummaryAdapter.sequenceID);

        BTPartStudioService elementService = getElementService();
        if(elementService != null) {
            configParameterUpdateInProgress_ = true;
            binding_.slidingPanelView.slidingPanel.saveConfigSummaryViewState();
            elementService.call(config, null);
        }
    }

    @Subscribe
    public void onUpdateConfigSummaryViewLastPositionEvent(final UpdateConfigSummaryViewLastPositionEvent tableConfigurationSelection) {
        // Saves the view position without sending a change.
        configParameterUpdateInProgress_ = true;
        binding_.slidingPanelView.slidingPanel.saveConfigSummaryViewState();
    }

    @Subscribe
    public void onLoadWorkspaceEvent(final BTLoadWorkspaceEvent event) {
        // Loading a workspace resets reorder mode.
        binding_.slidingPanelView.slidingPanel.resetReorder();
    }

    private synchronized void populateAllConfigs(BTMParameterQuantity quantity, BTPartModel modelFeature, List<Boolean> configCheckedStatusList) {
        /** Convert lengths into meters and angles into radians, then compare them
         * with the value of the configuration
         */
        Double var = 0.0;
        // The parameter value is converted to meters for lengths or radians for angles. Unit names
        // not listed leave both at 0.0.
        Double radians= 0.0;

        if (quantity.getUnits().equals("inch")) {
            var = BTMathUtils.getMeterValueFromInchValue(quantity.getValue());
        } else if (quantity.getUnits().equals("centimeter")) {
            var = BTMathUtils.getMeterValueFromCentimeterValue(quantity.getValue());
        } else if (quantity.getUnits().equals("millimeter")) {
            var = BTMathUtils.getMeterValueFromMillimeterValue(quantity.getValue());
        } else if (quantity.getUnits().equals("yard")) {
            var = BTMathUtils.getMeterValueFromYardValue(quantity.getValue());
        } else if (quantity.getUnits().equals("foot")) {
            var = BTMathUtils.getMeterValueFromFootValue(quantity.getValue());
        } else if (quantity.getUnits().equals("meter")) {
            var = BTMathUtils.truncateDecimalPlaces(quantity.getValue());
        }else if (quantity.getUnits().equals("radian")){
            radians = BTMathUtils.truncateDecimalPlaces(quantity.getValue());
        } else if (quantity.getUnits().equals("degree")){
            radians = BTMathUtils.getRadiansFromDegrees(quantity.getValue());
        }

        // The configuration id is split into id and value at =, and the value into number and unit
        // at +. For example, len=0.5+inch gives 0.5 and inch.
        String[] stringID = modelFeature.getConfigurationId().split("=");
        String [] stringIdValues = stringID[1].split("\\+");
        // Exactly one boolean is added when the unit is recognized; other units add none.
        if(stringIdValues.length == 2 && stringIdValues[1].equals("meter")) {
            // Double.equals compares exact values after the same conversion on both sides.
            if (var.equals(BTMathUtils.truncateDecimalPlaces(Double.parseDouble(stringIdValues[0])))) {
                configCheckedStatusList.add(true);
            }
            else {
                configCheckedStatusList.add(false);
            }
        } else if( stringIdValues.length == 2 && stringIdValues[1].equals("inch")) {
            if (var.equals(BTMathUtils.getMeterValueFromInchValue(Double.parseDouble(stringIdValues[0])))){
                configCheckedStatusList.add(true);
            }
            else {
                configCheckedStatusList.add(false);
            }
        } else if( stringIdValues.length == 2 && stringIdValues[1].equals("centimeter")) {
            if (var.equals(BTMathUtils.getMeterValueFromCentimeterValue(Double.parseDouble(stringIdValues[0])))) {
                configCheckedStatusList.add(true);
            }
            else {
                configCheckedStatusList.add(false);
            }
        }  else if( stringIdValues.length == 2 && stringIdValues[1].equals("millimeter")) {
            if (var.equals(BTMathUtils.getMeterValueFromMillimeterValue(Double.parseDouble(stringIdValues[0])))) {
                configCheckedStatusList.add(true);
            }
            else {
                configCheckedStatusList.add(false);
            }
        } else if( stringIdValues.length == 2 && stringIdValues[1].equals("yard")) {
            if (var.equals(BTMathUtils.getMeterValueFromYardValue(Double.parseDouble(stringIdValues[0])))) {
                configCheckedStatusList.add(true);
            }
            else {
                configCheckedStatusList.add(false);
            }
        } else if( stringIdValues.length == 2 && stringIdValues[1].equals("foot")) {
            if (var.equals(BTMathUtils.getMeterValueFromFootValue(Double.parseDouble(stringIdValues[0])))) {
                configCheckedStatusList.add(true);
            }
            else {
                configCheckedStatusList.add(false);
            }
        }
        else if( stringIdValues.length == 2 && stringIdValues[1].equals("degree")) {
            if (radians.equals(BTMathUtils.getRadiansFromDegrees(Double.parseDouble(stringIdValues[0])))) {
                configCheckedStatusList.add(true);
            }
            else {
                configCheckedStatusList.add(false);
            }
        }
        else if( stringIdValues.length == 2 && stringIdValues[1].equals("radian")) {
            if (radians.equals(BTMathUtils.truncateDecimalPlaces(Double.parseDouble(stringIdValues[0])))) {
                configCheckedStatusList.add(true);
            }
            else {
                configCheckedStatusList.add(false);
            }
        }
    }


    /**
     * Adapter for the feature list. Besides features it holds headers, child nodes, the add
     * feature row, the rollback row and an empty placeholder, and it tracks the rollback position.
     *
     * ************************************************************************
     * Class implementation for adapter used to supply data to this view
     * ************************************************************************
     *
     * Adapter for the feature panel list, with holders for the empty state and for feature child
     * nodes.
     */
    class FeatureListAdapter extends BTPanelListAdapter<BTListItem> {
        /**
         * View types; getItemViewType falls back to TYPE_ROLLBACK for any other row.
         */
        public static final int TYPE_FEATURE = 0;
        public static final int TYPE_HEADER = 1;
        public static final int TYPE_ROLLBACK = 2;
        public static final int TYPE_NEW_FEATURE = 3;
        public static final int TYPE_EMPTY_VIEW = 4;
        public static final int TYPE_FEATURE_CHILD_NODE = 5;

        // Tells whether we are viewing the final state of the feature list
        private boolean previewFinal_;

        /**
         * The list position of the rollback bar. Features at lower positions are not rolled back.
         *
         * ************************************************************************
         * Private member variables
         * ************************************************************************
         *
         * Keep track of the index that we are rolled back to
         */
        private int rollbackIndex_;

        public void setFeatureListItems(ArrayList<BTListItem> featureListItems) {
            // The rollback position is the rollback item's index in the given list, or -1 if
            // absent, taken before updateFeatureNodes transforms the list. Both adapters are then
            // notified.
            rollbackIndex_ = featureListItems.indexOf(getRollBackItem());
            this.items_ = model_.updateFeatureNodes(featureListItems);
            notifyAdapterDataChanged();
        }

        public ArrayList<BTListItem> getItems() {
            return (ArrayList<BTListItem>) items_;
        }
        /**
         * Row holder for a part studio feature, which wires click, long-press, drag, visibility
         * and menu actions.
         *
         * ************************************************************************
         * Holder for list item row views for feature rows in the feature list.
         * The holder controls finding and managing the visual state elements
         * ************************************************************************
         */
        class PartStudioFeatureViewHolder extends FeatureViewHolder<BTFeatureModel> {
            FeatureListRowBinding featureListRowBinding;

            @Override
            public TextView getItemName() {
                return featureListRowBinding.itemName;
            }

            public PartStudioFeatureViewHolder(View itemView,
                                               FeatureListRowBinding featureListRowBinding) {
                // The holder is tied to this adapter and the sliding panel, and its listeners are
                // set once here.
                super(itemView, featureListRowBinding, FeatureListAdapter.this,
                        binding_.slidingPanelView.slidingPanel);
                this.featureListRowBinding = featureListRowBinding;

                setOnClickListeners();
            }

            private void setOnClickListeners()
            {
                // Tapping toggles selection when no editor is open, the measurement editor is
                // open, or the document is editable.
                featureListRowBinding.featureRowPrimaryContainer.setOnClickListener((View v) ->
                {
                    BTBaseEditor currentEditor = getEditor();
                    if (currentEditor == null ||
                            currentEditor instanceof BTMeasurementFragment ||
                            getDocumentActivity().canEditDocument())
                    {
                        FeatureListAdapter.this.getItem(getViewPosition()).toggleSelected(getGlSurfaceView());
                    }
                });

                featureListRowBinding.featureRowPrimaryContainer.setOnLongClickListener((View v) ->
                {
                    // Long press opens a feature above the rollback bar that can be edited and is
                    // not already active. Returning false for the active feature lets the press go
                    // unhandled.
                    if (featureEditDisabled() || isViewOnly())
                    {
                        return false;
                    }
                    int position = getViewPosition();
                    BTListItem item = FeatureListAdapter.this.getItem(position);
                    if (item instanceof BTFeatureModel)
                    {
                        // The rollback item will have a higher index than those actual features
                        // that have been rolled back.
                        if(position < featureAdapter_.getRollbackIndex()) {
                            BTFeatureModel clickedFeature = (BTFeatureModel) item;
                            if(getActiveFeature() == null ||
                                    !TextUtils.equals(
                                            getActiveFeature().getFeatureId(),
                                            clickedFeature.getFeatureId()))
                            {
                                if (clickedFeature.supportsEdit()) {
                                    openFeature(clickedFeature, false);
                                }
                            } else {
                                return false;
                            }
                        }
                    }
                    return true;
                });

                featureListRowBinding.featureRowPrimaryContainer.setOnTouchListener((view, event) ->
                {
                    // Sets the touch hotspot and lets the touch continue.
                    ViewUtils.setTouchEventHotSpot(view, event);
                    return false;
                });

                featureListRowBinding.itemReorderDragger.setOnTouchListener((view, event) ->
                {
                    if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                        // The drag starts on touch down of the reorder handle, since long press
                        // dragging is off.
                        itemTouchHelper.startDrag(this);
                    }
                    // Return false so the touch event is not consumed here.
                    return false;
                });

                featureListRowBinding.featureVisibilityButton.setOnClickListener((View view) -> {
                    BTFeatureModel featureItem = (BTFeatureModel) FeatureListAdapter.this.getItem(getViewPosition());
                    // Visibility is flipped from what the surface view currently shows, not from
                    // the stored value, and then sent.
                    if (getGlSurfaceView().featureSupportsShowHide(featureItem.getFeatureId())) {
                        BTFeatureModel activeFeature = getActiveFeature();
                        String activeFeatureId = activeFeature == null ? null : activeFeature.getFeatureId();
                        if (getGlSurfaceView().shouldShowFeature(featureItem, activeFeatureId, model_.getConsumedSketchIds())) {
                            featureItem.setVisibility(GBTBSFeatureVisibility.HIDDEN);
                        }
                        else {
                            featureItem.setVisibility(GBTBSFeatureVisibility.VISIBLE);
                        }
                        // send visibility
                        getElementService().sendSetFeatureVisibilityMessage(featureItem);
                    }
                });

                featureListRowBinding.itemMenuButton.setOnClickListener((View v) ->
                {
                    // A stale position means the row changed since layout, so no menu is shown.
                    int position = getAdapterPosition();
                    if(position == RecyclerView.NO_POSITION) {
                        Timber.e("getAdapterPosition() returned NO_POSITION. Chances are " +
                                "notifyDataSetChanged() has been called after the last layout pass " +
                                "or the CommonViewHolder has already been recycled.");
                        return;
                    }
                    // The feature becomes the menu target and the part target is cleared.
                    openedMenuFeature_ = (BTFeatureModel) FeatureListAdapter.this.getItem(position);
                    openedMenuPart_ = null;
                    PopupMenu popupMenu = new PopupMenu(getActivity(), v);
                    Menu menu = popupMenu.getMenu();

                    boolean isDefaultFeature = openedMenuFeature_.isDefaultFeature();
                    BTFeatureModel activeFeature = getActiveFeature();
                    boolean activeFeatureOrActivating = activeFeature != null || getActivatingFeature() != null;

                    if (openedMenuFeature_.supportsHideOther() && model_.multipleFeatures(openedMenuFeature_)) {
                        menu.add(Menu.NONE,
                                R.id.item_hide_other,
                                4,
                                getContext().getResources().getString(R.string.hide_other,
                                        openedMenuFeature_.getHideOtherName(getContext())));
                    }

                    // Menu orders: comment and rename 1, edit 2, paste and copy 3, export, hide
                    // other and dimensions 4, suppress and view normal 5, rollback 6, update and
                    // roll to end 7, delete and open link 8.
                    if (openedMenuFeature_.supportViewNormalTo() && position < rollbackIndex_) {
                        menu.add(Menu.NONE,
                                R.id.item_view_normal_to,
                                5,
                                getContext().getResources()
                                        .getString(R.string.context_menu_view_normal));
                    }

                    if (((BTDocumentActivity) activity_).canComment() && !((BTDocumentActivity) activity_).isCommentReplyModeEnable()) {
                        menu.add(Menu.NONE,
                                R.id.add_comment,
                                1,
                                R.string.add_comment);
                    }
                    boolean validExportableSketch = false;
                    if (!isViewOnly())
                    {
                        if (openedMenuFeature_.supportsRename()) {
                            menu.add(Menu.NONE,
                                    R.id.item_rename,
                                    1,
                                    R.string.rename);
                        }

                        // Edit, paste and export need the row above the rollback bar.
                        if (openedMenuFeature_.supportsEdit() && position < items_.indexOf(getRollBackItem())) {
                            menu.add(Menu.NONE,
                                    R.id.item_edit,
                                    2,
                                    R.string.edit);
                        }

                        //  Can't suppress the default features (Origin, Top, Right, Front)
                        if (!isDefaultFeature) {
                            menu.add(Menu.NONE,
                                    R.id.item_suppress,
                                    5,
                                    openedMenuFeature_.isSuppressed() ? R.string.unsuppress
                                            : R.string.suppress);
                        }

                        // Set up menu items for delete
                        if (openedMenuFeature_.supportsDelete()) {
                            // Delete is left out while any feature is open or activating.
                            boolean disableDelete = activeFeatureOrActivating;
                            if (!disableDelete) {
                                menu.add(Menu.NONE,
                                        R.id.item_delete,
                                        8,
                                        R.string.delete);
                            }
                        }

                        // Allow the contents of the copy buffer to be pasted into a sketch essentially
                        // merging them.  How it pastes depends on if the selected feature is a sketch
                        // entity or a sketch plane
                        if (BTCopyPasteManager.getInstance().hasCopyData() &&
                                !openedMenuFeature_.isSuppressed() &&
                                position < items_.indexOf(getRollBackItem()))
                        {

                            // A plane pastes a new sketch; a sketch pastes into itself.
                            if (openedMenuFeature_.isPlane())
                            {
                                menu.add(Menu.NONE,
                                        R.id.item_paste,
                                        3,
                                        R.string.paste_sketch);
                            }
                            else if (openedMenuFeature_.isSketch())
                            {
                                menu.add(Menu.NONE,
                                        R.id.item_paste,
                                        3,
                                        R.string.paste_into_sketch);
                            }
                        }
                        // Set up menu items for export sketch
                        BTDocumentDescriptor docDescriptor;
                        // Sketch export needs entities, export permission and a signed-in user.
                        // validExportableSketch stops it from being added again below.
                        if (openedMenuFeature_.isSketch() && !openedMenuFeature_.isSuppressed() &&
                                position < items_.indexOf(getRollBackItem()) &&
                                openedMenuFeature_ instanceof BTSketchModel &&
                                ((BTSketchModel) openedMenuFeature_).getEntities().size() > 0 &&
                                (docDescriptor = getDocumentDescriptor()) != null && docDescriptor.canExport() &&
                                !((BTDocumentActivity) getActivity()).isAnonymous() &&
                                (BTUserInfo.getInstance().getGlobalPermissions() == null ||
                                    BTUserInfo.getInstance().getGlobalPermissions().isExportFiles()))
                        {
                            menu.add(Menu.NONE,
                                    R.id.item_export_sketch,
                                    4,
                                    R.string.export_planar);
                            validExportableSketch = true;
                        }
                        List<BTElementExternalReferences> elementExternalRefs = externalLinkProvider_.getElementExternalReferences(elementId_);
                        int linkStatus = openedMenuFeature_.getExternalLinkStatus(elementExternalRefs, getDocumentActivity().getDocumentId());
                        // The open link entry appears for link statuses other than 0 and -1.
                        if (linkStatus != 0 && linkStatus != -1)
                        {
                            menu.add(Menu.NONE,
                                    R.id.open_linked_document,
                                    8,
                                    getString(R.string.open_link_document));
                        }
                        // Revision features also update the row's indicator image while the menu
                        // is built.
                        if (openedMenuFeature_.isRevision())
                        {
                            boolean updateNeeded = externalLinkProvider_.getRevisionLinkStatus(elementId_, openedMenuFeature_.getPartNumber(), openedMenuFeature_.getRevision());
                            featureListRowBinding.linkedDocsUpdateIndicator.setImageResource(updateNeeded ? R.drawable.ic_released_update_needed : R.drawable.ic_released_black);
                            featureListRowBinding.linkedDocsUpdateIndicator.setVisibility(View.VISIBLE);
                            menu.add(Menu.NONE,
                                    R.id.item_update,
                                    7,
                                    R.string.update_linked);
                        }
                        else
                        {
                            linkStatus = openedMenuFeature_.getExternalLinkStatus(elementExternalRefs, getDocumentActivity().getDocumentId());
                            // Statuses 1 to 6 add the update entry.
                            switch (linkStatus)
                            {
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                    menu.add(Menu.NONE,
                                            R.id.item_update,
                                            7,
                                            R.string.update_linked);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                    else
                    {
                        boolean canCopy = false;
                        boolean anonymous = false;
                        if (activity_ instanceof BTDocumentActivity) {
                            BTDocumentActivity docActivity = (BTDocumentActivity) activity_;
                            canCopy = docActivity.canCopyDocument();
                            anonymous = docActivity.isAnonymous();
                        }
                        // View-only users can view features above the bar that are not default,
                        // not suppressed, when they may copy, are signed in, and are outside
                        // publications.
                        if (position < rollbackIndex_ &&
                                !openedMenuFeature_.isDefaultFeature() &&
                                !openedMenuFeature_.isDefaultPlane() &&
                                canCopy && !openedMenuFeature_.isSuppressed() && !anonymous &&
                                !getDocumentDescriptor().isPublication()) {
                            menu.add(Menu.NONE,
                                    R.id.item_view,
                                    1,
                                    R.string.view);
                        }
                    }

                    BTDocumentDescriptor docDescriptor = getDocumentDescriptor();
                    boolean canCopy = (docDescriptor != null) && !getDocumentActivity().isAnonymous() && getDocumentActivity().canCopyDocument() && !docDescriptor.isPublication();

                    // There can be nothing before the default features, so a roll back item would
                    // be the second item in the list
                    if(!activeFeatureOrActivating) {
                        // The bar is at least at row 2, after the header and a feature. The row
                        // above it is read as the feature just before the bar.
                        if (!isDefaultFeature && rollbackIndex_ >= 2) {
                            int currentIndex = items_.indexOf(getRollBackItem());
                            BTFeatureModel previous = (BTFeatureModel) items_.get(currentIndex - 1);

                            boolean previousFeatureIsItsChild = false;
                            if (previous instanceof BTFeatureChildNode) {
                                BTFeatureChildNode previousChild = (BTFeatureChildNode) previous;
                                if (previousChild.getParent() == openedMenuFeature_) {
                                    previousFeatureIsItsChild = true;
                                }
                            }
                            // Rollback is offered unless this feature, or one of its child nodes,
                            // is already directly above the bar.
                            if (previous != null && !TextUtils.equals(previous.getFeatureId(), openedMenuFeature_.getFeatureId())
                                    && !previousFeatureIsItsChild && canCopy) {
                                menu.add(Menu.NONE,
                                        R.id.item_rollback,
                                        6,
                                        R.string.rollback);
                            }
                            // For signed-out users, sketch export is offered here when the
                            // view-only branch did not add it.
                            if (!validExportableSketch) {
                                if (openedMenuFeature_.isSketch() && !openedMenuFeature_.isSuppressed() &&
                                        position < rollbackIndex_ &&
                                        openedMenuFeature_ instanceof BTSketchModel &&
                                        ((BTSketchModel) openedMenuFeature_).getEntities().size() > 0 &&
                                        docDescriptor != null && docDescriptor.canExport() &&
                                        (isAnonymous() || BTUserInfo.getInstance().getGlobalPermissions() == null ||
                                                BTUserInfo.getInstance().getGlobalPermissions().isExportFiles()))
                                {
                                    menu.add(Menu.NONE,
                                            R.id.item_export_sketch,
                                            4,
                                            R.string.export_planar);
                                }
                            }
                        }

                        // Roll to end appears only while the model is rolled back.
                        if (model_.isRolledBack() && canCopy) {
                            menu.add(Menu.NONE,
                                    R.id.item_roll_to_end,
                                    7,
                                    R.string.roll_to_end);
                        }
                    }

                    // sketch copy menu item
                    if(openedMenuFeature_.isSketch() && !openedMenuFeature_.isSuppressed() &&
                        position < rollbackIndex_ && canCopy) {
                        // Copy is offered for unsuppressed sketches above the bar when the user
                        // may copy.
                        menu.add(Menu.NONE,
                                R.id.item_copy,
                                3,
                                R.string.context_menu_copy_sketch);
                    }

                    // Show dimensions appears for rows above the bar that support it, are not
                    // sheet metal, and are not in a publication.
                    if(position < rollbackIndex_ &&
                            openedMenuFeature_.supportsShowDimensions(getModel()) &&
                            !openedMenuFeature_.isSheetMetalFeature() &&
                            (docDescriptor == null || !docDescriptor.isPublication())) {
                        menu.add(Menu.NONE, R.id.item_show_dimensions, 4, R.string.show_dimensions);
                    }

                    popupMenu.setOnMenuItemClickListener(new FeatureMenuItemClickListener());
                    popupMenu.show();
                });
            }
            @Override
            public void bindTo(BTFeatureModel listItem, int position) {
                super.bindTo(listItem, position);
                // Set the visibility value of the buttons
                if (binding_.slidingPanelView.slidingPanel.isInReorderMode())
                {
                    // In reorder mode the menu button gives way to the drag handle, which is shown
                    // only from the top limit down.
                    featureListRowBinding.itemMenuButton.setVisibility(View.GONE);
                    if (isViewOnly()) {
                        featureListRowBinding.itemReorderDragger.setVisibility(View.INVISIBLE);
                    } else {
                        if (selectedFilter_ == null && TextUtils.isEmpty(binding_.slidingPanelView.slidingPanel.getFilterSearchText()))
                            featureListRowBinding.itemReorderDragger.setVisibility(position >= getTopReorderLimit() ? View.VISIBLE : View.INVISIBLE);
                        else
                            featureListRowBinding.itemReorderDragger.setVisibility(position >= getTopReorderLimit() ? View.VISIBLE : View.INVISIBLE);
                    }
                }
                else
                {
                    // Outside reorder mode the drag handle is gone and the menu button follows
                    // isFeatureMenuVisible.
                    featureListRowBinding.itemMenuButton.setVisibility(isFeatureMenuVisible(listItem) ? View.VISIBLE : View.INVISIBLE);
                    featureListRowBinding.itemReorderDragger.setVisibility(View.GONE);
                }
                // The expand arrow appears for unsuppressed features that have child nodes.
                if(listItem.childNodes_!=null && !listItem.childNodes_.isEmpty() && !listItem.isSuppressed()) {
                    featureListRowBinding.expandArrow.setVisibility(View.VISIBLE);
                    featureListRowBinding.expandArrow.setPadding(-15,0,0,0);
                    featureListRowBinding.expandArrow.setImageResource(listItem.isExpanded() ? R.drawable.ic_feature_collapse :R.drawable.ic_feature_expand);
                } else featureListRowBinding.expandArrow.setVisibility(View.GONE);
                featureListRowBinding.expandArrow.setOnClickListener(v->{
                    // Toggling expansion: under an active filter type, child rows stay only when
                    // their parent is expanded. Otherwise the full list drops this feature's
                    // children, and updateFeatureNodes rebuilds the child rows.
                    listItem.setExpanded(!listItem.isExpanded());
                    ArrayList<BTListItem> result = new ArrayList<>();
                    if(binding_.slidingPanelView.slidingPanel.isFeatureFilter() && selectedFilter_ != BTFeatureFilterEditorFragment.FilterParametersType.NONE) {
                        for (BTListItem item : filterList.isEmpty() ? featureListViewItems_ : filterList) {
                            if (item instanceof GroupHeader || item == null) result.add(item);
                            else if (item instanceof BTFeatureChildNode) {
                                if (((BTFeatureChildNode) item).getParent().isExpanded())
                                    result.add(item);
                            }
                            else result.add(item);
                        }
                        setFeatureListItems(result);
                    }else {
                        featureListViewItems_.removeAll(listItem.childNodes_);
                        setFeatureListItems(model_.updateFeatureNodes(featureListViewItems_));
                    }
                });

                // External references are read once per bind for the link status checks below.
                List<BTElementExternalReferences> elementExternalReferences = externalLinkProvider_.getElementExternalReferences(elementId_);

                // Get the icon id from the feature
                int iconId = listItem.getFeatureIcon();
                // If no icon id was available then show text
                if(iconId == 0){
                    // Check to see if there is a Custom icon id
                    String customFeatureName = listItem.getCustomFeatureName();
                    // If there is no custom icon then just show the type name.
                    // This feature we don't know about.
                    if (customFeatureName == null){
                        featureListRowBinding.featureIconLayout.setVisibility(View.VISIBLE);
                        featureListRowBinding.featureIcon.setVisibility(View.VISIBLE);
                        featureListRowBinding.toolIcon.setVisibility(View.GONE);
                        featureListRowBinding.featureIcon.setImageResource(iconId);

                    } else{
	                    featureListRowBinding.featureIconLayout.setVisibility(View.GONE);
	                    featureListRowBinding.featureIcon.setVisibility(View.GONE);
	                    featureListRowBinding.toolIcon.setVisibility(View.VISIBLE);
                        setTextStyle(featureListRowBinding.toolIcon, listItem, position);
                        featureListRowBinding.toolIcon.setText(customFeatureName);
	                }
                } else {
	                featureListRowBinding.featureIconLayout.setVisibility(View.VISIBLE);
	                featureListRowBinding.featureIcon.setVisibility(View.VISIBLE);
                    featureListRowBinding.toolIcon.setVisibility(View.GONE);
                    featureListRowBinding.featureIcon.setImageResource(iconId);
                    // Grab the model instead of adapted item
                    BTFeatureModel featureModel = (BTFeatureModel)adapter_.getItem(this.getViewPosition());
                    // If the editor isn't null then we are either modifying or adding a
                    // feature. Hide the error text in this case.
                    if (getEditor() != null) {
                        featureListRowBinding.featureErrorText.setVisibility(View.GONE);
                    }
                    // If the feature had an error then show the error
                    if (listItem.isValid() || listItem.isSuppressed() || listItem.isJustCreated() || position >= rollbackIndex_ || listItem.getFeatureSpec() == null) {
                        // The error status is hidden for valid, suppressed, just created, rolled
                        // back or specless features.
                        featureListRowBinding.statusError.setVisibility(View.GONE);
                    } else {
                        // An import feature error shows no error status.
                        if (listItem.getFeatureSpec().getFeatureType().equals("importForeign")){
                            // Import features never show the error status.
                            featureListRowBinding.statusError.setVisibility(View.GONE);
                        } else {
                            featureListRowBinding.statusError.setVisibility(View.VISIBLE);
                        }
                    }

                    // If listing a sketch, show the under defined if necessary.
                    if (!getDocumentDescriptor().isPublication() && !(getDocumentActivity().isSharedViewOnly())
                            && listItem.isSketch() && position < rollbackIndex_ && !listItem.sketchstatus()) {
                        // Sketches above the bar whose sketch status is false show the under
                        // defined mark, unless invalid or suppressed.
                        if (!listItem.isValid()) {
                            featureListRowBinding.statusError.setVisibility(View.VISIBLE);
                            featureListRowBinding.listUnderdefined.setVisibility(View.GONE);
                        } else if (listItem.isSuppressed()) {
                            featureListRowBinding.listUnderdefined.setVisibility(View.GONE);
                            featureModel.setErrorExpanded(false);

                        } else {
                            featureListRowBinding.listUnderdefined.setVisibility(View.VISIBLE);
                        }
                    } else {
                        featureListRowBinding.listUnderdefined.setVisibility(View.GONE);
                        featureModel.setErrorExpanded(false);
                    }
                    GBTBSFeatureVisibility  visibilityValue = listItem.getVisibility();
                    featureListRowBinding.dynamicSuppresionExpression.setVisibility((listItem.isShowDimensionExpressionIcon()) ?
                            View.VISIBLE : View.GONE);
                    if (listItem.isSuppressed() || listItem.isDynamicallySuppressed() ||
                            (visibilityValue != null
                                    && visibilityValue.equals(GBTBSFeatureVisibility.HIDDEN)) ||
                            position > rollbackIndex_) {
                        // The feature is suppressed in some way. Show it in a faded state.
                        featureListRowBinding.featureIcon.setAlpha(0.5f);
                    } else {
                        // The feature is not suppressed in any way. Make sure it isn't faded.
                        featureListRowBinding.featureIcon.setAlpha(1);
                    }
                }

                // Revision rows show the released icon, or the update-needed icon when the link
                // status says so.
                if (listItem.isRevision()) {
                    boolean shouldHaveIndicator =
                            externalLinkProvider_.getRevisionLinkStatus(
                                elementId_, listItem.getPartNumber(), listItem.getRevision());

                    int resource = R.drawable.ic_released_black;
                    if (shouldHaveIndicator) {
                        resource = R.drawable.ic_released_update_needed;
                    }
                    featureListRowBinding.linkedDocsUpdateIndicator.setImageResource(resource);
                    featureListRowBinding.linkedDocsUpdateIndicator.setVisibility(View.VISIBLE);
                } else {
                    // Link statuses: 1 and 3 updated, 2 and 4 update needed, 5 and 6 sync needed;
                    // anything else shows no icon.
                    switch(listItem.getExternalLinkStatus(elementExternalReferences,
                            getDocumentActivity().getDocumentId())) {
                        case 1:
                        case 3:
                            featureListRowBinding.linkedDocsUpdateIndicator.setVisibility(View.VISIBLE);
                            featureListRowBinding.linkedDocsUpdateIndicator.setImageResource(R.drawable.linked_docs_tab_updated);
                            break;
                        case 2:
                        case 4:
                            featureListRowBinding.linkedDocsUpdateIndicator.setImageResource(R.drawable.linked_docs_tab_update_needed);
                            featureListRowBinding.linkedDocsUpdateIndicator.setVisibility(View.VISIBLE);
                            break;
                        case 5:
                        case 6:
                            featureListRowBinding.linkedDocsUpdateIndicator.setImageResource(R.drawable.linked_docs_tab_sync_needed);
                            featureListRowBinding.linkedDocsUpdateIndicator.setVisibility(View.VISIBLE);
                            break;
                        default:
                            //Show no icon
                            featureListRowBinding.linkedDocsUpdateIndicator.setVisibility(View.GONE);
                            break;
                    }
                }
                // The indicator is display only.
                featureListRowBinding.linkedDocsUpdateIndicator.setEnabled(false);
                List<Map<String, BTInContextImportFeatures>> updatedIncontextFeaturesList = model_.getInContextImportFeaturesMapList();
                String incontextFeatureId = listItem.getFeatureId();
                String featureType;
                // For a valid feature with sub features, the first import-foreign sub feature
                // decides the in-context icon: linked when a map entry for this feature lists that
                // sub feature, broken otherwise, and bindTo returns at that point.
                if (listItem.isValid() && !(listItem.getMessageObject().getSubFeatures()==null) && listItem.getMessageObject().getSubFeatures().size()>0) {

                    for (BTMFeature btmFeature : listItem.getMessageObject().getSubFeatures()) {
                        featureType = btmFeature.getFeatureType();
                        if (featureType.equals(BTFullFeatureType.IMPORT_FOREIGN.getFeatureTypeName())) {
                            String tempFeatureType = btmFeature.getFeatureId();
                            for (Map<String, BTInContextImportFeatures> btMapList : updatedIncontextFeaturesList) {
                                if (btMapList.containsKey(incontextFeatureId) && btMapList.get(incontextFeatureId).getImportFeatureIds().contains(tempFeatureType)) {
                                    featureListRowBinding.featureIncontextIndicator.setVisibility(View.VISIBLE);
                                    featureListRowBinding.featureIncontextIndicator.setImageResource(R.drawable.ic_incontext_import_linked);
                                    return;
                                }
                            }
                            // No in-context import links this sub feature
                            featureListRowBinding.featureIncontextIndicator.setVisibility(View.VISIBLE);
                            featureListRowBinding.featureIncontextIndicator.setImageResource(R.drawable.ic_incontext_import_linked_broken);
                            return;
                        }
                        else featureListRowBinding.featureIncontextIndicator.setVisibility(View.GONE);
                    }
                }
                else featureListRowBinding.featureIncontextIndicator.setVisibility(View.GONE);
            }

            // Override to change the background of the item.
            @Override
            protected int getBackgroundResource(BTFeatureModel item) {
                // No selection highlight while comment tagging is selected.
                if (BTSelectionManager.getCommentTaggedSelected()) {
                    return R.drawable.panel_row_selector;
                }
                int status;
                // The active feature is drawn as selected regardless of its selection status.
                if (getActiveFeature() != null &&
                        TextUtils.equals(getActiveFeature().getFeatureId(), item.getFeatureId())) {
                    status = 0;
                } else {
                    status = BTSelectionManager.getFeatureSelectionStatus(item.getFeatureId());
                }
                switch (status) {
                    case 3:
                        return R.drawable.feature_bg_related;
                    case 0:
                        return R.drawable.feature_bg_selected;
                    default:
                    return R.drawable.panel_row_selector;
                }
            }


            /***************************************************************************
             * Set the style of the text.  We want to make the items below the 
             * rollback index in italics.  Also if its suppressed, make it in 
             * italics.
             * @param textView a reference to the TextView
			 * @param position the position in the list, so we know if it is below
			 * 				   the roll back index.
             **************************************************************************/
        	@Override
        	protected void setTextStyle(TextView textView, BTFeatureModel listItem, int position) {
        	    super.setTextStyle(textView, listItem, position);
            	int style;            		
                // Make the items that are rolled back below a certian point in italics.
                if (position > rollbackIndex_ || isDownstreamFeature(position) || listItem.isSuppressed() || listItem.isDynamicallySuppressed()) {
                    // Rolled back, downstream and suppressed rows are italic, lose the expand
                    // arrow, and have their child node list cleared.
                    featureListRowBinding.expandArrow.setVisibility(View.GONE);
                    listItem.childNodes_.clear();
                    textView.setTypeface(textView.getTypeface(), Typeface.ITALIC);
                }
                else {
            	    // All other rows use the normal style.
            	    style = Typeface.NORMAL;

                    textView.setTypeface(Typeface.create(textView.getTypeface(), style));
                }
        	}

        	private boolean isDownstreamFeature(int position) {
        	    // While a feature is open and preview final is off, rows after it count as
        	    // downstream.
        	    if (model_.getActiveFeature() !=  null && position > getActiveFeatureIndex() &&
                        !previewFinal_) {
        	        return true;
                }
        	    return false;
            }
            
            // Picks which error indicator will be showing
            @Override
            protected boolean shouldHideErrorIndicator(int position) {
                BTFeatureModel featureModel = (BTFeatureModel)getItem(position);
                // The error indicator is hidden when there is no error, the row is rolled back, or
                // the feature is suppressed.
                if (TextUtils.isEmpty(featureModel.getErrorString()) || position > rollbackIndex_
                        || featureModel.isSuppressed()) {
                    return true;
                } else {
                    return false;
                }
            }           
                      
            @Override
            protected String getErrorString(BTFeatureModel item){
            	return item.getErrorString();
            }

            @Override
            protected BTGLSurfaceView getGLSurfaceView() {
                return glSurfaceView_;
            }

            @Override
            protected boolean isItemActive(BTFeatureModel item) {
                BTFeatureModel activeFeature = getActiveFeature();
                return activeFeature != null &&
                        activeFeature.getFeatureId().equals(item.getFeatureId());
            }

            @Override
            protected int getTextColor(BTFeatureModel listItem, int position){
                int textColor = TEXT_COLOR_NORMAL;
                // Color order: rolled back or downstream is faint, then an error beats hidden, and
                // hidden beats suppressed.
                if (position > rollbackIndex_ || isDownstreamFeature(position)) {
                    // If we are in edit mode always make the features after the current
                    // feature low contrast.
                    textColor = TEXT_COLOR_INVISIBLE;
                }
                else {
                    // Invalid features that are not suppressed show the error color.
                    if ((listItem.isValid() == false) && (listItem.isSuppressed() == false)){
                        textColor = TEXT_COLOR_ERROR;
                    }
                    else {
                        if (isListItemVisible(listItem) == false){
                            textColor = TEXT_COLOR_INVISIBLE;
                        } else {
                            if (listItem.isSuppressed() == true){
                                textColor = TEXT_COLOR_SUPPRESSED;
                            }
                        }
                    }
                }
                return textColor;
            }       
        	
        	@Override
            protected boolean shouldShowVisibilityButton(BTFeatureModel listItem, int position,
                                                         BTGLSurfaceView glSurfaceView) {
                // If the index is past the rollback index then we don't show the eye button.
                if (position > rollbackIndex_)
                    return false;
                
                BTFeatureModel activeFeature = getActiveFeature();
                String activeFeatureId = activeFeature == null ? null : activeFeature.getFeatureId();
                // The active feature gets no eye button.
                if (listItem.getFeatureId().equals(activeFeatureId)) {
                    return false;
                }

                // In reorder mode there is no eye button.
                if (binding_.slidingPanelView.slidingPanel.isInReorderMode())
                    return false;

                // Past these checks the base class decides.
                return super.shouldShowVisibilityButton(listItem, position, getGlSurfaceView());
            }      
            
            @Override
            protected boolean isListItemVisible(BTFeatureModel listItem) {
                BTFeatureModel activeFeature = getActiveFeature();
                String activeFeatureId = activeFeature != null ? activeFeature.getFeatureId() : null;
                boolean visible = false;
                // Before the GL thread exists every row reads as not visible.
                if (getGlSurfaceView().isGlThreadInitialized()) {
                    visible = getGlSurfaceView().shouldShowFeature(listItem, activeFeatureId, model_.getConsumedSketchIds());
                }
                return visible;
            }
            
            @Override
            protected List<BTUiClientEntry> getCollaborators(BTListItem listItem) {
                if (listItem instanceof BTFeatureModel) {
                    return model_.getClientsForFeature((BTFeatureModel) listItem);
                }
                return null;
            }

            protected boolean isFeatureMenuVisible(BTFeatureModel featureModel) {
                 
                // Hide the floating menu button on the active feature
                boolean isActiveFeauture = featureModel.isActiveFeature(model_);
                if (isActiveFeauture)
                    return false;
                
                // Hide the floating menu button on the Origin feature in view-only mode
                if (isViewOnly()) {
                    // The origin's menu button is hidden in view-only mode.
                    if (featureModel.getFullFeatureType().equals(BTFullFeatureType.ORIGIN)) {
                        return false;
                    }
                }

                if (isViewOnly())
                    return true;

                if (!isViewOnly())
                    return true;

                // If we are in guest mode and this feature is a sketch then show the
                // feature menu button.
                if (((BTDocumentActivity)getActivity()).isAnonymous() && featureModel.isSketch()) {
                    return true;
                }

                if (isListItemVisible(featureModel))
                    return false;

                // Feature menu should be visible when rolled back, and for features
                // that are not default features, sketches or planes.
                if ( model_.isRolledBack() ||
                    (!featureModel.isDefaultFeature() && !featureModel.isSketch() && !featureModel.isPlane())) {
                    
                    return true;
                }
                return false;
            }
        }

        /**
         * Construct the object with an initial data set
         */
        public FeatureListAdapter() {
            // Starts on featureListViewItems_.
            super(getActivity(), getChildFragmentManager(), featureListViewItems_);
            registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    if (getActivity() == null || model_ == null ) {
                        return;
                    }
                    // The header count is the model's feature count, not the number of rows.
                    int featureCount = model_.getFeatureList().size();
                    // If there are no features hide the primary container
                    // Else show it and set header to Features (count)
                    if(featureCount == 0){
                        binding_.slidingPanelView.slidingPanel.hidePrimaryContainer();
                    }else{
                        binding_.slidingPanelView.slidingPanel.showPrimaryContainerWithHeader(getString(R.string.features) + " (" + featureCount + ")");
                    }

                    if (getEditor() != null) {
                        // Hide the feature error text while an editor is open
                        binding_.slidingPanelView.featureErrorText.setVisibility(View.GONE);
                    }

                    boolean foundErrors = false;
                    List<BTFeatureModel> featureModelList = new ArrayList<>();
                    // Errors are looked for among filterList rows above the rollback position.
                    for (int i = 0; i < filterList.size(); i++) {
                        BTListItem currentRow = filterList.get(i);
                        if (currentRow instanceof BTFeatureModel) {
                            BTFeatureModel currentFeature = (BTFeatureModel) currentRow;
                            featureModelList.add(currentFeature);
                            if(!currentFeature.isValid() && !currentFeature.isSuppressed() && i < rollbackIndex_){
                                foundErrors = true;
                            }
                        }
                    }

                    if (foundErrors) {
                        binding_.slidingPanelView.statusError.setVisibility(View.VISIBLE);
                    } else {
                        binding_.slidingPanelView.statusError.setVisibility(View.GONE);
                    }

                    // The slider is rechecked after every change.
                    setSliderVisibility();
                }
            });
        }

        @Override
        public ListBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            switch(viewType) {
                case TYPE_FEATURE:
                    FeatureListRowBinding featureListRowBinding = FeatureListRowBinding.inflate(inflater, parent, false);
                    LinearLayout featureView = featureListRowBinding.getRoot();
                    return new PartStudioFeatureViewHolder(featureView, featureListRowBinding);
                case TYPE_HEADER:
                    PartstudioListHeaderBinding listHeaderBinding = PartstudioListHeaderBinding.inflate(inflater, parent, false);
                    LinearLayout headerView = listHeaderBinding.getRoot();
                    // Header toggles rebuild the feature tree and set filterList on the adapter.
                    return new ListHeaderViewHolder(headerView, listHeaderBinding, this, new Runnable() {
                        @Override
                        public void run() {
                            if (getActivity() != null) {
                                Timber.v("Calling rebuildFeatureTree from onCreateViewHolder");
                                rebuildFeatureTree();
                                featureAdapter_.setFeatureListItems(filterList);
                            }
                        }
                    });
                case TYPE_ROLLBACK:
                    PartstudioRollbackRowBinding rollbackRowBinding = PartstudioRollbackRowBinding.inflate(inflater, parent, false);
                    FrameLayout rollbackView = rollbackRowBinding.getRoot();
                    return new RollbackViewHolder(rollbackView, rollbackRowBinding);
                case TYPE_NEW_FEATURE:
                    PartstudioNewFeatureRowBinding newFeatureRowBinding = PartstudioNewFeatureRowBinding.inflate(inflater, parent, false);
                    TextView newFeatureView = newFeatureRowBinding.getRoot();
                    return new NewFeatureViewHolder(newFeatureView, newFeatureRowBinding);
                case TYPE_EMPTY_VIEW:
                    FeatureListEmptyViewBinding emptyViewBinding = FeatureListEmptyViewBinding.inflate(inflater, parent, false);
                    LinearLayout linearLayout = emptyViewBinding.getRoot();
                    return new FeatureEmptyViewHolder(linearLayout, emptyViewBinding);
                case TYPE_FEATURE_CHILD_NODE:
                    FeatureChildNodeBinding childNodeBinding = FeatureChildNodeBinding.inflate(inflater, parent, false);
                    LinearLayout childNodeView = childNodeBinding.getRoot();
                    return new FeatureChildNodeHolder(childNodeView, childNodeBinding);
            }
            // Any view type not listed above is rejected.
            throw new IllegalArgumentException("No such view type " + viewType);
        }

        class NewFeatureViewHolder extends ListBaseViewHolder<BTListItem> {
            PartstudioNewFeatureRowBinding newFeatureRowBinding;

            public NewFeatureViewHolder(View view, PartstudioNewFeatureRowBinding newFeatureRowBinding) {
                super(view);
                this.newFeatureRowBinding = newFeatureRowBinding;
            }
        }

        class RollbackViewHolder extends ListBaseViewHolder<BTListItem> {
            PartstudioRollbackRowBinding rollbackRowBinding;

            public RollbackViewHolder(View view, PartstudioRollbackRowBinding rollbackRowBinding) {
                super(view);
                this.rollbackRowBinding = rollbackRowBinding;

                // In reorder mode, touching the rollback text starts a drag, except for anonymous
                // users and publications.
                rollbackRowBinding.rollbackTextContainer.setOnTouchListener((v, event) -> {
                    if (isAnonymous())
                        return false;
                    if (binding_.slidingPanelView.slidingPanel.isInReorderMode()) {
                        if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN && !getDocumentActivity().isPublication()) {
                            itemTouchHelper.startDrag(this);
                            return true;
                        }
                    }
                    return false;
                });
                // The empty click listener makes the container clickable.
                rollbackRowBinding.rollbackTextContainer.setOnClickListener(v -> {
                });
            }

            @Override
            public void bindTo(BTListItem item, int position) {
                super.bindTo(item, position);
                // The arrows are shown only in reorder mode.
                int visibility = binding_.slidingPanelView.slidingPanel.isInReorderMode() ?
                        View.VISIBLE : View.INVISIBLE;
                rollbackRowBinding.rollbackUpArrow.setVisibility(visibility);
                rollbackRowBinding.rollbackDownArrow.setVisibility(visibility);
            }
        }

        class FeatureEmptyViewHolder extends ListBaseViewHolder<BTListItem> {
            FeatureListEmptyViewBinding emptyViewBinding;

            public FeatureEmptyViewHolder(View view, FeatureListEmptyViewBinding emptyViewBinding) {
                super(view);
                this.emptyViewBinding = emptyViewBinding;
            }
        }


        public int getRollbackIndex() {
            return rollbackIndex_;
        }

        public void setRollbackIndex(int rollbackIndex) {
            this.rollbackIndex_ = rollbackIndex;
        }

        private int getActiveFeatureIndex() {
            // Example: active at index 4 in items_, rollback at 3, header collapsed with 4
            // children gives 4 + 1 + 1 - 4 = 2.
            int activeFeaturePosition = items_.indexOf(getActiveFeature());

            activeFeaturePosition++; //Account for add feature row
            if (rollbackIndex_ < activeFeaturePosition) {
                activeFeaturePosition++; //Account for rollback row if it appears before active feature
            }

            if (!defaultGeometry_.isExpanded()) {
                activeFeaturePosition -= defaultGeometry_.getChildCount(); //Account for rows hidden by collapsed header
            }
            return activeFeaturePosition;
        }

        public void setPreviewFinal(boolean previewFinal) {
            this.previewFinal_ = previewFinal;
        }
        @Override
        public int getItemViewType(int position) {
            // Child nodes are tested before features because a child node is also a
            // BTFeatureModel.
            BTListItem currentRow = getItem(position);
            if (currentRow == null) {
                return TYPE_EMPTY_VIEW;
            } if (currentRow instanceof BTFeatureChildNode) {
                return TYPE_FEATURE_CHILD_NODE;
            } else if (currentRow instanceof BTFeatureModel) {
                return TYPE_FEATURE;
            } else if (currentRow instanceof GroupHeader) {
                return TYPE_HEADER;
            } else if (currentRow instanceof BTNewFeatureListItem) {
                return TYPE_NEW_FEATURE;
            }
            return TYPE_ROLLBACK;
        }

        class FeatureChildNodeHolder extends ListBaseViewHolder<BTListItem>
        {
            FeatureChildNodeBinding featureChildNodeBinding;

            public FeatureChildNodeHolder(View v, FeatureChildNodeBinding featureChildNodeBinding)
            {
                super(v);
                this.featureChildNodeBinding = featureChildNodeBinding;
            }

            public void bindTo(final BTListItem item, int pos)
            {
                final BTFeatureChildNode child = (BTFeatureChildNode)item;
                if (child == null)
                {
                    return;
                }

                featureChildNodeBinding.itemName.setText(item.getName());
                featureChildNodeBinding.featureIcon.setImageResource(child.getFeatureIcon());
                // Visible children are drawn at full strength with the on icon; hidden ones are
                // faded with the off icon.
                if (item.isVisible())
                {
                    featureChildNodeBinding.featureIcon.setAlpha(1.0f);
                    featureChildNodeBinding.itemName.setTextColor(TEXT_COLOR_NORMAL);
                    featureChildNodeBinding.featureVisibilityButton.setImageResource(R.drawable.ic_visibility_on);
                } else
                {
                    featureChildNodeBinding.featureIcon.setAlpha(0.5f);
                    featureChildNodeBinding.itemName.setTextColor(TEXT_COLOR_INVISIBLE);
                    featureChildNodeBinding.featureVisibilityButton.setImageResource(R.drawable.ic_visibility_off);
                }

                featureChildNodeBinding.featureVisibilityButton.setOnClickListener(view -> {
                    // The child's local visibility is flipped before the message is sent.
                    if (!child.isVisible())
                    {
                        child.setVisibility(GBTBSFeatureVisibility.VISIBLE);
                    } else
                    {
                        child.setVisibility(GBTBSFeatureVisibility.HIDDEN);
                    }
                    getElementService().sendSetFeatureVisibilityMessage(child);
                });

                // Same tap rule as feature rows; the model is passed to toggleSelected for child
                // nodes.
                featureChildNodeBinding.featureRowPrimaryContainer.setOnClickListener(view -> {
                    BTBaseEditor fragment = getEditor();
                    if (fragment == null
                            || fragment instanceof BTMeasurementFragment ||
                            getDocumentActivity().canEditDocument())
                    {
                        child.toggleSelected(getGlSurfaceView(), model_);
                    }
                });
                featureChildNodeBinding.itemMenuButton.setOnClickListener(view -> {
                    BTFeatureChildNode clickedChild = (BTFeatureChildNode) getItem(getAdapterPosition());
                    // The child becomes openedMenuFeature_, so the shared feature menu listener
                    // acts on it.
                    openedMenuFeature_ = clickedChild;
                    PopupMenu menu = new PopupMenu(getActivity(), view);
                    Menu menuitems = menu.getMenu();
                    int type = clickedChild.getType();
                    // Hide and show entries appear for construction planes and sketches, and for
                    // mate connectors only when the model has more than one mate connector child.
                    if (type == GBTManagedDataSetType.CONSTRUCTION_PLANE.ordinal()
                            || type == GBTManagedDataSetType.SKETCH.ordinal()
                            || (type == GBTManagedDataSetType.MATE_CONNECTOR.ordinal() &&
                            model_.getMateConnectorChildCount() > 1))
                    {
                        String typeName;
                        if (type == GBTManagedDataSetType.SKETCH.ordinal())
                        {
                            typeName = getString(R.string.hide_other_sketches);
                        } else if(type == GBTManagedDataSetType.MATE_CONNECTOR.ordinal())
                        {
                            typeName = getString(R.string.hide_other_mate_connector);
                        }else
                        {
                            typeName = getString(R.string.hide_other_planes);
                        }

                        if (clickedChild.isVisible())
                        {
                            menuitems.add(Menu.NONE, R.id.item_hide_other, 4, getString(R.string.hide_other, typeName));
                            menuitems.add(Menu.NONE, R.id.item_hide_all, 4, getString(R.string.hide_all, typeName));
                        } else
                        {
                            menuitems.add(Menu.NONE, R.id.item_show_all, 4, getString(R.string.show_all, typeName));
                        }
                    }
                    if (((BTDocumentActivity) activity_).canComment() &&
                            !((BTDocumentActivity) activity_).isCommentReplyModeEnable())
                    {
                        menuitems.add(Menu.NONE, R.id.add_comment, 1, R.string.add_comment);
                    }
                    menu.setOnMenuItemClickListener(new FeatureMenuItemClickListener());
                    menu.show();
                });
                // A status other than 0 uses the plain child background.
                int backgroundResource = getBackgroundResource(child);
                ViewUtils.setBackgroundWhileRetainingPadding(
                        featureChildNodeBinding.featureRowPrimaryContainer, backgroundResource);
            }

            protected int getBackgroundResource(BTFeatureChildNode featureChildNode) {
                return BTSelectionManager.getFeatureChildSelectionStatus(
                        featureChildNode.getFeatureId(),
                        featureChildNode.getBodyIds()
                ) != 0 ? R.color.feature_child_background
                        : R.color.feature_childnode_color_selected;
            }
        }

        /**
         * Handles the context menu for an individual feature item.
         */
        private class FeatureMenuItemClickListener implements PopupMenu.OnMenuItemClickListener
        {
            public boolean onMenuItemClick(MenuItem item)
            {
                switch (item.getItemId())
                {
                    case R.id.open_linked_document:
                        List<BTMParameter> parameters = new ArrayList<>();
                        // For derived features, the configuration of the second parameter, when it
                        // is derived, is passed to the linked document.
                        if(openedMenuFeature_.isDerived() && openedMenuFeature_.getMessageObject() != null && openedMenuFeature_.getMessageObject().getParameters().size() > 1)
                        {
                            BTMParameterDerived derivedParameter =  openedMenuFeature_.getMessageObject().getParameters().get(1) instanceof BTMParameterDerived ?
                                    (BTMParameterDerived)openedMenuFeature_.getMessageObject().getParameters().get(1) : null;
                            if(derivedParameter != null)
                            {
                                parameters =  derivedParameter.getConfiguration();
                            }
                        }
                        String configurationParams = BTUtils.getConfigurationParams(parameters);
                        getDocumentActivity().openDocumentForReleaseItem(openedMenuFeature_.getLinkedDocumentId(), openedMenuFeature_.getLinkedDocumentVersionId(), null, openedMenuFeature_.getLinkedElementId(), configurationParams);
                        return true;
                    case R.id.item_copy:
                    {
                        copySketch(getElementId(), openedMenuFeature_.getNodeId());
                        return true;
                    }
                    case R.id.item_export_sketch:
                        // The sketch plane matrix is sent as a string with the export event.
                        String planeMatrixString = BTUtils.convertMatrixToString(((BTSketchModel)openedMenuFeature_).getPlaneMatrix());
                        Timber.e(planeMatrixString);
                        BTApplication.bus.post(new BTExportPlanarEvent
                                (
                                        openedMenuFeature_.getName(),
                                        "",
                                        openedMenuFeature_.getFeatureId(),
                                        elementId_,
                                        planeMatrixString
                                ));
                        return true;
                    case R.id.item_delete: {
                        // Delete goes through deleteSelection, which uses the menu feature only
                        // when nothing is selected.
                        deleteSelection();
                        return true;
                    }
                    case R.id.item_rename: {
                        renameSelection();
                        return true;
                    }
                    case R.id.item_paste: {
                        pasteSketch(openedMenuFeature_);
                        return true;
                    }
                    case R.id.item_edit: {
                        openFeature(openedMenuFeature_, false);
                        return true;
                    }
                    case R.id.add_comment:
                    {
                        if (activity_ instanceof BTDocumentActivity)
                        {
                            ((BTDocumentActivity) getActivity()).setCommentTaggingEnabled(true);
                            BTSelectionManager.clearSelections();
                            if (openedMenuFeature_ instanceof BTFeatureChildNode)
                            {
                                ((BTFeatureChildNode) openedMenuFeature_).toggleSelected(getGlSurfaceView(), model_);
                            } else
                            {
                                BTSelectionManager.addSelection(BTSelection.createFeatureSelection(openedMenuFeature_));
                            }
                        }
                        return true;

                    }
                    case R.id.item_suppress: {
                        // Suppression is toggled locally, then the new state is sent.
                        openedMenuFeature_.toggleSuppressed();
                        getElementService().changeSuppressStatus(openedMenuFeature_, openedMenuFeature_.isSuppressed());
                        return true;
                    }
                    case R.id.item_roll_to_end: {
                        // Roll to end and rollback move the rollback item after the last feature
                        // or after the menu feature. Both leave through break and return false.
                        BTFeatureModel end = model_.get(model_.getFeatureList().size() - 1);
                        reorderFeatureListIfPossible(getRollBackItem(), end, false);
                        break;
                    }
                    case R.id.item_rollback: {
                        reorderFeatureListIfPossible(getRollBackItem(), openedMenuFeature_, false);
                        break;
                    }
                    case R.id.item_view: {
                        openFeature(openedMenuFeature_, false);
                        return true;
                    }
                    case R.id.item_view_normal_to: {
                        viewNormalTo();
                        return true;
                    }
                    case R.id.item_update:
                        updateExternalLink(openedMenuFeature_);
                        return true;
                    case R.id.item_show_all:
                    {
                        // Show and hide all cover child nodes of the same type plus the one
                        // clicked.
                        List<BTFeatureModel> featureChildNodeList = model_.getFeatureChildNodeList(openedMenuFeature_.getType(), Collections.singletonList(openedMenuFeature_.getFeatureId()), model_.getFeatureList());
                        featureChildNodeList.add(openedMenuFeature_);
                        getElementService().sendSetFeaturesVisibilityMessage(featureChildNodeList, GBTBSFeatureVisibility.VISIBLE);
                        return true;
                    }
                    case R.id.item_hide_all:
                    {
                        List<BTFeatureModel> featureChildNodeList = model_.getFeatureChildNodeList(openedMenuFeature_.getType(), Collections.singletonList(openedMenuFeature_.getFeatureId()), model_.getFeatureList());
                        featureChildNodeList.add(openedMenuFeature_);
                        getElementService().sendSetFeaturesVisibilityMessage(featureChildNodeList, GBTBSFeatureVisibility.HIDDEN);
                        return true;
                    }
                    case R.id.item_show_dimensions:
                    {
                        showDimensions(openedMenuFeature_);
                        return true;
                    }
                    case R.id.item_hide_other:
                    {
                        // Hide other uses same-type child nodes for a child node, and similar
                        // features for a feature.
                        List<BTFeatureModel> otherFeatureList = (openedMenuFeature_ instanceof BTFeatureChildNode) ?
                                model_.getFeatureChildNodeList(openedMenuFeature_.getType(), Collections.singletonList(openedMenuFeature_.getFeatureId()), model_.getFeatureList()) :
                                model_.getOtherSimilarFeatures(Collections.singletonList(openedMenuFeature_.getFeatureId()), Collections.singletonList(openedMenuFeature_));
                        getElementService().sendSetFeaturesVisibilityMessage(otherFeatureList, GBTBSFeatureVisibility.HIDDEN);
                        return true;
                    }
                    default:
                    {
                        break;
                    }
                }
                return false;
            }
        }

        final BTPartStudioFragment getOuterFragment()
        {
            // Gives nested holders access to the outer fragment.
            return BTPartStudioFragment.this;
        }
    }

}
