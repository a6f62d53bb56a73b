/*
 * Drives the assembly element screen. It holds the BTAssemblyModel that createAndStoreModel
 * creates or setModel hands in, and it shows that model's nodes in the sliding panel through
 * AssemblyAdapter. Bus events for computed data, selections, filters and configuration keep that
 * list, the toolbar and the occurrence manipulator in step. User actions go out through the
 * element service: a row drag becomes a restructure message in clearView, a toolbar item becomes
 * an add-feature call whose success opens an editor, and a context-menu pick is dispatched by
 * onMenuItemClick against openedMenuNode_, which the row menu button sets. Isolate mode keeps an
 * initial and a current occurrence list plus connectivity and distance maps, and pushes the
 * resulting set to the GL surface view. The adapter exists only after finishSettingUpUI, so the
 * show-assembly and computed-data handlers build the UI on their first call, and
 * notifyAdapterDataChanged does nothing while the adapter is null.
 */
package com.ixbetor.app.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MotionEventCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.configuration.BTConfigurationParameter;
import com.ixbetor.app.configuration.BTConfigurationSummary;
import com.ixbetor.app.configuration.BTConfigurationSummaryAdapter;
import com.ixbetor.app.dialogs.RenameDialogFragment;
import com.ixbetor.app.events.BTAssemblyConfigDataProcessedEvent;
import com.ixbetor.app.events.BTBooleanConfigurationParameterSelectedEvent;
import com.ixbetor.app.events.BTChangeLoadingEvent;
import com.ixbetor.app.events.BTEnumConfigurationParameterSelectedEvent;
import com.ixbetor.app.events.BTExportAssemblyEvent;
import com.ixbetor.app.events.BTExportParametricPSEvent;
import com.ixbetor.app.events.BTExportPartEvent;
import com.ixbetor.app.events.BTExportPublicationAssemblyEvent;
import com.ixbetor.app.events.BTExportPublicationAssmeblyPartEvent;
import com.ixbetor.app.events.BTFeatureFilterAsListEvent;
import com.ixbetor.app.events.BTLoadingElementCompleteEvent;
import com.ixbetor.app.events.BTMassPropertiesButtonPressedEvent;
import com.ixbetor.app.events.BTMeasurementButtonPressedEvent;
import com.ixbetor.app.events.BTNotifyAssemblyTreeEvent;
import com.ixbetor.app.events.BTOpenFeatureFilterEditor;
import com.ixbetor.app.events.BTResetOpenMenuNode;
import com.ixbetor.app.events.BTSelectionAddedEvent;
import com.ixbetor.app.events.BTSelectionRemovedEvent;
import com.ixbetor.app.events.BTSelectionsReplacedEvent;
import com.ixbetor.app.events.BTShowAssemblyListEvent;
import com.ixbetor.app.events.BTSoftKeyboardEvent;
import com.ixbetor.app.events.BTToggleExplodedViewSelection;
import com.ixbetor.app.events.BTUpdateFilterTypeEvent;
import com.ixbetor.app.events.BTUpdateInsertCountEvent;
import com.ixbetor.app.events.ComputedDataChangedEvent;
import com.ixbetor.app.events.ConfigKeyboardClosedEvent;
import com.ixbetor.app.events.ConfigShowKeyboardEvent;
import com.ixbetor.app.events.ContextMenuShownEvent;
import com.ixbetor.app.events.ExportExternalAssemblyEvent;
import com.ixbetor.app.events.ExportExternalPartEvent;
import com.ixbetor.app.events.ShowKeyboardEvent;
import com.ixbetor.app.events.ToolItemClickedEvent;
import com.ixbetor.app.events.UpdateConfigSummaryViewLastPositionEvent;
import com.ixbetor.app.events.ViewLockEvent;
import com.ixbetor.app.events.ViewOnlyModeChanged;
import com.ixbetor.app.events.WebSocketManagerReadyEvent;
import com.ixbetor.app.factories.BTFilterFactory;
import com.ixbetor.app.featurelist.BTPanelListAdapter;
import com.ixbetor.app.featurelist.FeatureViewHolder;
import com.ixbetor.app.featurelist.ListBaseViewHolder;
import com.ixbetor.app.filters.BTAssemblyOriginFilter;
import com.ixbetor.app.fragments.docinfopanel.BTDocumentInfoPanelExplodedViewsFragment;
import com.ixbetor.app.fragments.editors.BTAbstractImportEditorContainer;
import com.ixbetor.app.fragments.editors.BTAssemblyCreatePartStudioInContextEditor;
import com.ixbetor.app.fragments.editors.BTAssemblyEditStandardContentContainer;
import com.ixbetor.app.fragments.editors.BTAssemblyFeatureEditor;
import com.ixbetor.app.fragments.editors.BTAssemblyImportEditorContainer;
import com.ixbetor.app.fragments.editors.BTBaseDocumentImporter;
import com.ixbetor.app.fragments.editors.BTBaseDocumentPartImporter;
import com.ixbetor.app.fragments.editors.BTBaseEditor;
import com.ixbetor.app.fragments.editors.BTChangeConfigurationEditorContainer;
import com.ixbetor.app.fragments.editors.BTEditableMassProperties;
import com.ixbetor.app.fragments.editors.BTFeatureEditor;
import com.ixbetor.app.fragments.editors.BTFeatureFilterEditorFragment;
import com.ixbetor.app.fragments.editors.BTFeatureFilterEditorFragment.FilterParametersType;
import com.ixbetor.app.fragments.editors.BTMeasurementFragment;
import com.ixbetor.app.fragments.editors.BTMirrorFeatureEditor;
import com.ixbetor.app.fragments.editors.BTPatternFeatureEditor;
import com.ixbetor.app.fragments.editors.BTReferenceManager;
import com.ixbetor.app.fragments.editors.BTReplicateFeatureEditor;
import com.ixbetor.app.fragments.editors.DisplayStatesEditor;
import com.ixbetor.app.gestures.BTAssemblyFreeDragListener;
import com.ixbetor.app.gestures.BTAssemblyManipulatorGestureListener;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.graphics.gen.BTGLMatrix4d;
import com.ixbetor.app.icepick.Icepick;
import com.ixbetor.app.interfaces.BTExternalLinkInfoProvider;
import com.ixbetor.app.interfaces.BTWebSocketDelegate;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.BTFullFeatureType;
import com.ixbetor.app.models.BTListItem;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.assembly.BTAssemblyInstanceNode;
import com.ixbetor.app.models.assembly.BTAssemblyMirrorNode;
import com.ixbetor.app.models.assembly.BTAssemblyOriginNode;
import com.ixbetor.app.models.assembly.BTAssemblyReplicateNode;
import com.ixbetor.app.models.assembly.BTDisplayNode;
import com.ixbetor.app.models.assembly.BTEmptyNode;
import com.ixbetor.app.models.assembly.BTExpandableNode;
import com.ixbetor.app.models.assembly.BTGeometryMateNode;
import com.ixbetor.app.models.assembly.BTMateConnectorNode;
import com.ixbetor.app.models.assembly.BTMateConnectorPartStudioNode;
import com.ixbetor.app.models.assembly.BTMateFeatureNode;
import com.ixbetor.app.models.assembly.BTMateGroupNode;
import com.ixbetor.app.models.assembly.BTMateHeaderNode;
import com.ixbetor.app.models.assembly.BTMateItemNode;
import com.ixbetor.app.models.assembly.BTParametricPartStudioNode;
import com.ixbetor.app.models.assembly.BTPartInstanceNode;
import com.ixbetor.app.models.assembly.BTPatternInstanceNode;
import com.ixbetor.app.models.assembly.manipulators.AssemblyTreeItem;
import com.ixbetor.app.models.assembly.manipulators.BTInstanceFolderNode;
import com.ixbetor.app.models.assembly.manipulators.InstanceItem;
import com.ixbetor.app.models.assembly.manipulators.MateItem;
import com.ixbetor.app.models.elements.BTAssemblyModel;
import com.ixbetor.app.models.elements.BTElementModel;
import com.ixbetor.app.models.singletons.BTUserInfo;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCancelContext;
import com.ixbetor.app.rest.BTCancelableCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTPartReleasePackage;
import com.ixbetor.app.rest.data.BTPartReleasePackageListResponse;
import com.ixbetor.app.services.BTAssemblyMessageCallback;
import com.ixbetor.app.services.BTAssemblyService;
import com.ixbetor.app.services.BTModelService;
import com.ixbetor.app.services.BTWebSocketManager;
import com.ixbetor.app.services.BTWebsocketCallback;
import com.ixbetor.app.toolbar.BTAssemblyToolbarFragment;
import com.ixbetor.app.toolbar.BTBaseGraphicsToolbarFragment;
import com.ixbetor.app.toolbar.BTNormalToolbarItem;
import com.ixbetor.app.toolbar.BTToolbarAssemblyFeatureItem;
import com.ixbetor.app.toolbar.BTToolbarFeatureItem;
import com.ixbetor.app.toolbar.BTToolbarGeometryMateItem;
import com.ixbetor.app.toolbar.BTToolbarItem;
import com.ixbetor.app.toolbar.BTToolbarMateItem;
import com.ixbetor.app.toolbar.BTToolbarMateRelationItem;
import com.ixbetor.app.utils.BTAssemblyUtils;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.app.utils.BTSketchUtils;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.ViewUtils;
import com.ixbetor.serialize.BTErrorMessage;
import com.ixbetor.serialize.assembly.BTAssemblyPattern;
import com.ixbetor.serialize.assembly.BTAssemblyReplicate;
import com.ixbetor.serialize.assembly.BTExplosion;
import com.ixbetor.serialize.assembly.BTFeatureReference;
import com.ixbetor.serialize.assembly.BTInstanceComputedData;
import com.ixbetor.serialize.assembly.BTInstanceContextData;
import com.ixbetor.serialize.assembly.BTMAssemblyPatternFeature;
import com.ixbetor.serialize.assembly.BTMAssemblyReplicateFeature;
import com.ixbetor.serialize.assembly.BTMWidthMate;
import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.assembly.BTPartInstance;
import com.ixbetor.serialize.assembly.mirror.BTDerivedAssemblyMirror;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeInstance;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeNode;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeParametricInstance;
import com.ixbetor.serialize.assembly.tree.gen.GBTParametricInstanceType;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameter;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameterBoolean;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameterEnum;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameterQuantity;
import com.ixbetor.serialize.bsedit.BTMEnumOption;
import com.ixbetor.serialize.bsedit.BTMFeature;
import com.ixbetor.serialize.bsedit.BTMInContextQuery;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterBoolean;
import com.ixbetor.serialize.bsedit.BTMParameterEnum;
import com.ixbetor.serialize.bsedit.BTMParameterQuantity;
import com.ixbetor.serialize.bsedit.BTMParameterString;
import com.ixbetor.serialize.bsedit.BTMateConnectorFilter;
import com.ixbetor.serialize.bsedit.BTParameterSpec;
import com.ixbetor.serialize.bsedit.BTParameterSpecEnum;
import com.ixbetor.serialize.bsedit.gen.GBTPartStudioInstanceType;
import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.computeddata.BTNodeComputedData;
import com.ixbetor.serialize.diff.BTTreeEditInsertion;
import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.document.BTAbstractDocumentComponent;
import com.ixbetor.serialize.document.BTDocumentPublicationItem;
import com.ixbetor.serialize.document.BTElementReference;
import com.ixbetor.serialize.document.BTExternalReference;
import com.ixbetor.serialize.document.BTFullElementIdWithDocument;
import com.ixbetor.serialize.document.BTMicroversionIdAndConfiguration;
import com.ixbetor.serialize.document.gen.GBTElementType;
import com.ixbetor.serialize.fsvalue.BTFSValue;
import com.ixbetor.serialize.gen.GBTErrorSeverity;
import com.ixbetor.serialize.math.BTBSMatrix;
import com.ixbetor.serialize.tree.BTInsertionLocation;
import com.ixbetor.serialize.ui.BTGetEntityOrientationCall;
import com.ixbetor.serialize.ui.BTGetEntityOrientationResponse;
import com.ixbetor.serialize.ui.BTUiAddFeatureCall;
import com.ixbetor.serialize.ui.BTUiAddFeatureResponse;
import com.ixbetor.serialize.ui.BTUiChangeAssemblyContext;
import com.ixbetor.serialize.ui.BTUiExportInContextEntity;
import com.ixbetor.serialize.ui.BTUiGetEncodedConfigurationCall;
import com.ixbetor.serialize.ui.BTUiGetEncodedConfigurationResponse;
import com.ixbetor.serialize.ui.BTUiUpdateInContextResponse;
import com.ixbetor.serialize.ui.assembly.BTUiAddOrUpdateAssemblyReferenceInPartstudio;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyTreeItemDefinitionResponse;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiRestructureTargetOption;
import com.ixbetor.serialize.ui.collaboration.BTUiClientEntry;
import com.ixbetor.serialize.ui.configuration.BTUiChangeCurrentConfiguration;
import com.ixbetor.serialize.ui.document.BTElementEditAssemblyContext;
import com.ixbetor.serialize.util.BTSerializableMessage;
import com.pelratia.app.R;
import com.pelratia.app.databinding.FeatureListEmptyViewBinding;
import com.pelratia.app.databinding.FeatureListRowBinding;
import com.squareup.otto.Subscribe;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import org.apache.commons.lang.StringUtils;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Assembly element screen. It keeps the instance tree in the sliding panel in step with computed
 * data, and it also handles free drag, isolate mode, revision badges on the root node and
 * configuration-change editors.
 *
 * Assembly element screen. It builds add-feature requests over the element service, opens the
 * matching editor once the server answers, and turns free drag off while an editor is open.
 *
 * Fragment used to display an assembly
 *
 * Assembly element screen. It handles the context menu of an assembly node: the popup shows
 * actions for one node at a time, and each action reads that node from openedMenuNode_.
 */
public class BTAssemblyFragment extends BTGraphicsElementFragment
        implements PopupMenu.OnMenuItemClickListener, BTWebSocketDelegate, BTIsolateFragment.BTIsolateListener {

    /**
     * Bundle key that onCreateView reads back as a serialized BTDisplayNode, so a recreated view
     * can restore the node whose menu was open.
     */
    private static final String OPENED_MENU_NODE = "opened_menu_node";
    private static final String MATE_CONNECTOR_1 = "MateConnector";
    public static final String ORIGIN_1 = "Origin";
    private static final String CHANGE_ASSEMBLY_CONFIGURATION = "Change current Assembly configuration";
    /**
     * Group id given to the edit-in-context submenu and its entries. onMenuItemClick checks the
     * group id before its switch on item ids, because every entry in these submenus shares the
     * single item id R.id.item_in_context_name and only the group tells them apart.
     */
    private static final int GROUP_ID_EDIT_IN_CONTEXT = 215;
    /**
     * Group id of the set-as-primary-instance submenu. The row menu removes the whole group when
     * every matching context's target path already equals the instance's own occurrence path.
     */
    private static final int GROUP_ID_SET_AS_PRIMARY_INSTANCE = 218;
    /**
     * Group id of the update-in-context submenu. Its entries carry the context name as their
     * title, which updateInContext uses as the key into menuIdToInstanceContextData_.
     */
    private static final int GROUP_ID_UPDATE_CONTEXT = 216;
    /**
     * showIsolateDialog sets this to 0 when maxConnectivityLevel_ is above zero and to 1
     * otherwise. updateIsolatedOccurrences runs the connectivity branch only for 0 and treats any
     * other value as distance mode.
     */
    int isolateType_; // 0 - connectivity, 1 - distance
    // Maximum connectivity level possible for current isolated occurrences
    int maxConnectivityLevel_;
    /**
     * Keys of isolateDistanceMap_ sorted by ascending distance, rebuilt on every call to
     * updateIsolateDistanceAndConnectivityMap. Distance mode walks it from the front and stops at
     * the first occurrence past the threshold, so the order is what makes that early stop correct.
     */
    private List<String> occurrencesSortedByDistance_;
    // Stores a map of mate connectors for each occurrence.  Only second level nodes like instances, patterns, and their children are keys
    private Map<String, List<String>> mateConnectivityMap_;

    // Variables used to show the "Isolate" dialog fragment
    private Map<String, Float> isolateDistanceMap_;
    /**
     * Read as a fraction (position / 100) by both isolate modes. setIsolatedOccurrences resets it
     * to 0 when the isolated set becomes empty, so the next isolation starts with the slider at
     * its lowest point.
     */
    int isolateSliderPosition_; // slider percentage: 0 - 100
    // Stores isolation level from connectivity mode needed to optimize re-updating displayed isolated Id's for slider movement
    int lastConnectivityLevel_ = -1;

    /**
     * The adapter for displaying the nodes in the feature list
     */
    private AssemblyAdapter assemblyAdapter_;
    /**
     * Added to the GL surface in onStart and removed in onStop. openFeature deactivates it,
     * onEditorClose reactivates it, and onViewLockEvent makes it follow the rotation-lock state
     * while no exploded view is active.
     */
    private BTAssemblyFreeDragListener freeDragListener_;
    /**
     * Registered and unregistered together with freeDragListener_, so both gesture listeners live
     * only between onStart and onStop.
     */
    private BTAssemblyManipulatorGestureListener manipulatorGestureListener_;
    /**
     * True while a free drag is in progress. While it is set, the show-assembly and computed-data
     * handlers do not redraw the occurrence manipulator, so the manipulator that
     * onFreeDragStateChanged cleared stays hidden until the drag ends.
     */
    private boolean hideOccurrenceManipulator_;

    /**
     * This is the node whose context menu is open. viewNormalTo falls back to it when there is no
     * single selection.
     *
     * The node whose popup menu was opened. Every menu action acts on it, and a null value means
     * no action runs.
     *
     * Data for the menu item that has been most recently opened
     *
     * Menu node for the currently open menu.
     *
     * Set each time a row menu opens and left in place afterwards, so the fragment's menu click
     * handler can tell which node the chosen item applies to.
     */
    private BTDisplayNode openedMenuNode_;

    /**
     * Selected filter type
     */
    private BTFeatureFilterEditorFragment.FilterParametersType selectedFilter_;
    /**
     * Occurrence whose manipulator was last drawn. It is passed into
     * BTSelectionManager.updateOccurrenceManipulator and replaced by that call's return value.
     * onStop and the start of a free drag reset it to null, so the next update starts from no
     * manipulator.
     */
    private String selectedOccurrenceId_;

    /**
     * Factory that attaches the argument bundle before the fragment is added; Android keeps
     * fragment arguments when it recreates the fragment, so the element and configuration passed
     * here survive recreation.
     */
    public static BTAssemblyFragment newInstance(Bundle arguments) {
        BTAssemblyFragment assemblyFragment = new BTAssemblyFragment();
        assemblyFragment.setArguments(arguments);
        return assemblyFragment;
    }

    /**
     * Returns the model's node list rather than the adapter's current list, so the
     * change-configuration lookups below search every node in the model's list even while a filter
     * narrows what the panel shows.
     */
    public List<BTDisplayNode> getDisplayNodesInSlidingPanel() {
        return model_.getNodesList();
    }

    /**
     * Assembly model set by createAndStoreModel or setModel. Most methods dereference it without a
     * null check, so model creation must come before finishSettingUpUI and before any event
     * handler that touches the tree.
     */
    private BTAssemblyModel model_;
    /**
     * True shows filter results as a flat list without the root, ancestors or spacer nodes. False
     * shows them as a tree.
     *
     * True when rows are shown as a flat list rather than a tree.
     */
    private boolean shouldShowAsList_;

    /**
     * Set only for publications, in onBTAssemblyConfigDataProcessedEvent, when this element's
     * publication item has a non-empty part number. It is passed to the configuration summary
     * adapter created there.
     */
    private boolean isReleasedPublicationItem_ = false;

    /**
     * This list is reused and cleared on every filter pass.
     *
     * When non-empty, expand toggles build the shown list from these nodes instead of the model's
     * displayed list.
     */
    private ArrayList<BTDisplayNode> filterList = new ArrayList<>();
    /**
     * Stays null until the request in getRevisionByDocIdVerId succeeds. The show-assembly and
     * computed-data handlers refresh the root node's revision badge only when this list is
     * non-empty, so until then the root keeps its previous flags.
     */
    private List<BTPartReleasePackage> revisionItemList_;

    /**
     * The occurrence paths the user asked to isolate, replaced by setIsolatedOccurrences.
     * updateIsolateForModelChange never shrinks it, so an occurrence that becomes hidden and later
     * visible again rejoins the isolated set on the next model change.
     */
    ArrayList<String> initiallyIsolatedOccurrences_;

    /**
     * initiallyIsolatedOccurrences_ minus those that no longer match a visible, unsuppressed node.
     * It seeds the connectivity and distance expansion, and the row menu offers Exit isolate
     * whenever it is non-empty.
     */
    ArrayList<String> currentIsolatedOccurrences_;
    /**
     * Set to true when the create-part-studio-in-context editor opens. While it is true, the row
     * menu button does nothing and openCreatePartStudioInContextEditor returns early;
     * onSwitchingToThisElement clears it.
     */
    private boolean isInContextInProgress_ = false;

    /**
     * Keyed by the title of the context menu item, and read by setAsPrimaryInstance and
     * editInContext.
     *
     * Map storing menu ID -> context data for use when user clicks on
     * one of the instance contexts displayed when the user attempts to
     * edit the instance in context.
     */
    private Map<String, BTInstanceContextData> menuIdToInstanceContextData_ = new HashMap<>();

    /**
     * The single tag "base_editor" is also the tag onUpdateInsertCount looks up to find an open
     * import editor.
     */
    @Override
    protected String[] getNestedFragmentTags() {
        return new String[]{"base_editor"};
    }

    /**
     * Builds the panel once the model has nodes. The show-assembly and computed-data handlers call
     * it on their first event, when assemblyAdapter_ is still null, so every step here also runs
     * again after the fragment's view is recreated and that handler fires.
     */
    @Override
    protected void finishSettingUpUI() {
        Timber.v("finish settingup UI");
        super.finishSettingUpUI();
        binding_.slidingPanelView.slidingPanel.setVisibility(View.VISIBLE);

        // The adapter starts on the model's own node list; resetAdapterList later hands that same
        // list back whenever a filter is cleared.
        assemblyAdapter_ = new AssemblyAdapter(getActivity(), getChildFragmentManager(), model_.getNodesList());
        binding_.slidingPanelView.slidingPanel.setPrimaryAdapter(assemblyAdapter_);
        binding_.slidingPanelView.slidingPanel.setReorderDescription(R.string.instance_reorder_description);

        /// as you navigate back to the new instances, we enable the filter on it
        if (selectedFilter_ != null && !selectedFilter_.equals(BTFeatureFilterEditorFragment.FilterParametersType.NONE)) {
            // Turns the editor's switch on only when its current filter differs, so reattaching
            // after navigation does not toggle a filter the editor already shows.
            if (featureFilterEditorFragment_ != null && selectedFilter_ != featureFilterEditorFragment_.getSelectedFilter()) {
                featureFilterEditorFragment_.enableFilterSwitch(selectedFilter_);
            }

            // Replays the saved type filter as a checked event so the list is rebuilt filtered; an
            // unchecked event would instead clear the filter and reset the list.
            onFeatureFilterUpdated(new BTUpdateFilterTypeEvent(selectedFilter_, true));
        }

        // A leftover search string alone is replayed with a null event, which keeps
        // selectedFilter_ as it is and filters by name.
        if (!binding_.slidingPanelView.slidingPanel.getFilterSearchText().isEmpty()) {
            onFeatureFilterUpdated(null);
        }

        RecyclerView.ItemAnimator itemAnimator = binding_.slidingPanelView.slidingPanel.getPrimaryRecyclerView().getItemAnimator();
        // Change animations are turned off so that the frequent notifyDataSetChanged calls from
        // bus events do not fade every row.
        if (itemAnimator != null && itemAnimator instanceof DefaultItemAnimator) {
            // Disable change animations in the list
            ((DefaultItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        // Revision data arrives later through a network callback, which then sets the root node's
        // revision flags and refreshes the list.
        getRevisionByDocIdVerId();
        // Shows the panel header with the top-level instance count, or zero and a hidden list for
        // an unknown element.
        showUpdatedSlider();

        // Asks the activity's info panel, when it exists, to rebuild its options list at its
        // current selected position so it reflects the newly shown assembly.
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

    /**
     * The filter type and search text saved here are restored in onViewStateRestored; Icepick
     * saves the fields it manages on this fragment.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        Icepick.Companion.saveInstanceState(this, outState);

        // Stored under a literal key that onViewStateRestored reads back as a Serializable, so the
        // enum type must stay serializable.
        outState.putSerializable("selected_filter", selectedFilter_);
        outState.putString(FILTER_SEARCH_TEXT, binding_.slidingPanelView.slidingPanel.getFilterSearchText());
    }

    /**
     * Restores modes that outlive a pause: the isolate dialog and, when the activity remembers an
     * explosion for this element while no exploded view is active, the exploded view itself.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Set the appropriate values to the toolbar, to change between state view v. edit
        updateToolbar();

        if (isShowingIsolateDialog_) {
            // Passes a copy because showIsolateDialog goes through setIsolatedOccurrences, which
            // clears initiallyIsolatedOccurrences_ before adding the given list; passing the field
            // itself would clear the source and isolate nothing.
            showIsolateDialog(new ArrayList<>(initiallyIsolatedOccurrences_));
            // Drops isolated occurrences that became hidden or suppressed while the fragment was
            // paused.
            updateIsolateForModelChange();
        }
        // See if need to re-enter exploded view mode
        if (getActivity() != null && ((BTDocumentActivity) getActivity()).explosionMap.get(getElementId()) != null && ((BTDocumentActivity) getActivity()).isExplodedViewInactive()) {

            // When the exploded views fragment is absent, the remembered explosion is not
            // reactivated.
            BTDocumentInfoPanelExplodedViewsFragment explodedViewsFragment = ((BTDocumentActivity) getActivity()).getExplodedViewsFragment();
            if (explodedViewsFragment != null) {
                // Give the exploded views fragment the assembly model and socket delegate so that it can interact with the active assembly
                explodedViewsFragment.getViewModel().assemblyModel = getModel();
                // This fragment acts as the socket delegate so the exploded views fragment sends
                // its messages through sendSocketMessage and this element's assembly service.
                explodedViewsFragment.getViewModel().socketDelegate = this;
                // The activity's explosion map holds, per element id, the feature id of the
                // explosion that was active; it is mapped back to its BTExplosion here.
                BTExplosion explosion = getExplosionFromFeatureId(((BTDocumentActivity) getActivity()).explosionMap.get(getElementId()));
                if (explosion != null) {
                    explodedViewsFragment.activateExplodePressed(explosion);

                }
            }
        }
    }

    /**
     * Linear search of the assembly definition's explosions by feature id. It returns null when
     * the model, definition, auxiliary data or explosion list is missing, or when no explosion
     * matches.
     */
    public BTExplosion getExplosionFromFeatureId(String featureId) {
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
        // Without a model, whether to enter view-only or edit mode cannot be decided, so the
        // toolbar stays as it is.
        if (model_ == null) {
            // Without a model we cannot determine whether to enter into view only or edit mode.
            return;
        }
        // The activity is told the unknown state first so its own UI matches before the toolbar
        // mode changes.
        getDocumentActivity().setShowingUnknownElement(model_.isUnknownElement());
        if (model_.isUnknownElement()) {
            setToolbarIsViewOnly(true);
        } else {
            // Assembly can be edited so long as the tab can be edited.
            setToolbarIsViewOnly(!getDocumentActivity().canEditTab());
        }
        // The toolbar is told whether a real feature dialog is open; measurement and mass
        // properties editors do not count.
        getDocumentToolbar().onFeatureUpdate(isFeatureDialogOpen());
    }

    /**
     * Determine if there is an assembly feature dialog open, that is an editor other than the
     * measurement tool or the editable mass properties.
     */
    private boolean isFeatureDialogOpen() {
        // Returns true for any open editor except the measurement tool and the editable mass
        // properties panel, so those two tools leave the toolbar in its normal feature state.
        BTBaseEditor editor = getEditor();
        if (editor != null && !(editor instanceof BTMeasurementFragment) && !(editor instanceof BTEditableMassProperties)) {
            return true;
        }
        return false;
    }

    /**
     * The service is bound to this element and configuration, and the model keeps it;
     * getElementService casts it back to BTAssemblyService.
     */
    @Override
    protected BTAssemblyModel createAndStoreModel(BTWebSocketManager socketManager) {
        BTAssemblyService elementService = new BTAssemblyService(socketManager, elementId_, configurationId_);
        model_ = new BTAssemblyModel(elementService);
        return model_;
    }

    /**
     * If configuration data arrived before the model, the flag set at that time is consumed here
     * and the handler is replayed. It runs with a null event, which the handler never reads.
     */
    @Override
    protected void setModel(BTElementModel model) {
        model_ = (BTAssemblyModel)model;
        if (addConfigurationsPending_) {
            addConfigurationsPending_ = false;
            onBTAssemblyConfigDataProcessedEvent(null);
        }
    }

    /**
     * The isolate lists are created before Icepick restores state, so restored values replace the
     * empty lists and never find them null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        initiallyIsolatedOccurrences_ = new ArrayList<>();
        currentIsolatedOccurrences_ = new ArrayList<>();
        Icepick.Companion.restoreInstanceState(this, savedInstanceState);
    }


    /**
     * Builds the view, the gesture listeners and the search box watcher. The listeners are only
     * attached to the GL surface in onStart.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Keep this fragment across configuration changes.
        setRetainInstance(true);
        // The superclass creates the binding; everything below reads binding_ or glSurfaceView_,
        // so it must run first.
        super.onCreateView(inflater, container, savedInstanceState);

        manipulatorGestureListener_ = new BTAssemblyManipulatorGestureListener(glSurfaceView_, this);
        freeDragListener_ = new BTAssemblyFreeDragListener(glSurfaceView_, this);
        // The assembly panel uses only the primary list, so the secondary container and the
        // in-context container are hidden.
        binding_.slidingPanelView.slidingPanel.disableSecondaryContainer();
        binding_.slidingPanelView.slidingPanel.showInContextContainer(View.GONE);

        // Restores the node whose menu was open, so a menu action after recreation still has a
        // target.
        if (savedInstanceState != null) {
            openedMenuNode_ = (BTDisplayNode) savedInstanceState.getSerializable(OPENED_MENU_NODE);
        }

        // Every edit of the search box refilters the list, so typing narrows it live.
        binding_.slidingPanelView.slidingPanel.binding_.etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as empty. The filter icon resets only while the box
                // has focus and no type filter is chosen, so an active type filter keeps its icon
                // when the text is cleared.
                if (s.toString().trim().isEmpty()) {

                    if (binding_.slidingPanelView.slidingPanel.binding_.etSearch.hasFocus() && selectedFilter_ == null) {
                        binding_.slidingPanelView.slidingPanel.resetFilterIconState();
                    }

                    // The clear button shows only while there is text to clear.
                    binding_.slidingPanelView.slidingPanel.binding_.ivClear.setVisibility(View.GONE);

                } else {
                    binding_.slidingPanelView.slidingPanel.enableFilterIconState();
                    binding_.slidingPanelView.slidingPanel.binding_.ivClear.setVisibility(View.VISIBLE);
                }
                // A null event keeps the current type filter and recomputes from the new text.
                // Empty text with no type filter ends in resetAdapterList.
                onFeatureFilterUpdated(null);
            }
        });
        return binding_.getRoot();
    }

    /**
     * Restores search text and filter type after the view hierarchy state, so the restored values
     * are not overwritten by the default view state.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        if (savedInstanceState != null) {
            // Only non-empty saved text is put back, and the filter icon is switched on to match
            // it.
            if (!TextUtils.isEmpty(savedInstanceState.getString(FILTER_SEARCH_TEXT))) {
                binding_.slidingPanelView.slidingPanel.setFilterSearchText(savedInstanceState.getString(FILTER_SEARCH_TEXT));
                binding_.slidingPanelView.slidingPanel.enableFilterIconState();
            }

            selectedFilter_ = (BTFeatureFilterEditorFragment.FilterParametersType) savedInstanceState.getSerializable("selected_filter");
            if (selectedFilter_ != null) {
                // Pushes the restored filter into the superclass; a null value would be turned
                // into NONE by the override at the end of this class.
                setSelectedFilter(selectedFilter_);
            }

            // With no type filter and no text, nothing is filtering, so the icon goes back to its
            // idle state.
            if ((selectedFilter_ == null || selectedFilter_ == BTFeatureFilterEditorFragment.FilterParametersType.NONE) && TextUtils.isEmpty(savedInstanceState.getString(FILTER_SEARCH_TEXT))) {
                resetFilterIconState();
            }
        }
    }

    /**
     * Attaches the gesture listeners and decides free drag: it is active unless the open editor is
     * a BTFeatureEditor, so feature editing never starts with free drag on.
     */
    @Override
    public void onStart() {
        super.onStart();
        glSurfaceView_.addGestureListener(freeDragListener_);
        glSurfaceView_.addGestureListener(manipulatorGestureListener_);
        BTBaseEditor editor = getEditor();
        boolean isFeatureEditor = editor != null && editor instanceof BTFeatureEditor;
        freeDragListener_.setActivated(!isFeatureEditor);

        // The toolbar is refreshed here as well as in onResume, so the mode is right even when
        // only onStart runs.
        updateToolbar();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The manipulator is gone once the fragment stops, so the remembered occurrence is cleared
        // and the next update starts from nothing.
        selectedOccurrenceId_ = null;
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

    /**
     * Returns the id of the node whose menu is open, or null when no menu node is set.
     */
    @Override
    protected String getRenameId() {
        return openedMenuNode_ != null ? openedMenuNode_.getNodeId() : null;
    }

    /**
     * Valid only after finishSettingUpUI has created the adapter.
     */
    public int getAdapterListCount() {
        return assemblyAdapter_.getItemCount();
    }

    /**
     * Messages sent before the model's service exists are dropped with a warning instead of being
     * queued.
     */
    @Override
    public void sendSocketMessage(final BTUiElementMessage message,
            final BTWebsocketCallback websocketCallback) {
        BTAssemblyService elementService = getElementService();
        if (elementService != null) {
            elementService.call(message, websocketCallback);
        } else {
            Timber.w("Got socket message before assembly service is initialized");
        }
    }

    @Override
    protected ItemTouchHelper.Callback getItemTouchHelperCallback()
    {
        // Only vertical drags are allowed and the swipe flags are 0, so onSwiped never acts.
        // Long-press drag is disabled below, so a drag starts only from the row's drag handle.
        return new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN,
                0)
        {
            // The index to which this item was moved.
            private int lastMoveIndex_;

            // The object that was being moved, we are sending the move
            // message in the clearView function so we must store this
            // while the move is going on.
            private BTDisplayNode origFromItem_;

            // True only when the latest onMove step was accepted. clearView uses it to choose
            // between sending a restructure message and rebuilding the list.
            private boolean itemMoved_;

            // Called for each step of a drag. A step is accepted only if canMove allows it, and
            // the rows are swapped locally right away; the server hears of the move only in
            // clearView.
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                int fromPos = viewHolder.getAdapterPosition();
                int toPos = target.getAdapterPosition();
                // In reorder mode the check runs against the model's full node list; otherwise it
                // runs against the rows the adapter shows, which may be a filtered list.
                List<BTDisplayNode> rootList = binding_.slidingPanelView.slidingPanel.isInReorderMode() ? model_.getNodesList() : assemblyAdapter_.getItems();
                itemMoved_ = canMove(fromPos, toPos, rootList);
                if (!itemMoved_)
                {
                    return false;
                }
                else
                {
                    // Taken before the swap, so it is always the dragged node, since after each
                    // accepted step the dragged row sits at the next fromPos.
                    origFromItem_ = assemblyAdapter_.getItem(fromPos);
                    // The last accepted position; sendRestructureMessage reads the rows above and
                    // below it as the drop neighbours.
                    lastMoveIndex_ = toPos;
                    assemblyAdapter_.swapItem(fromPos, toPos);
                    return true;
                }
            }

            // Decides whether the dragged row may land at toPos, by looking at the row that would
            // sit above it (toItem) and the row that would sit below it (nextItem). The rules
            // reject the top slot, linked assemblies, the gap under the assembly origin, the
            // inside of patterns, mirrors and parametric part studios, and any mix of mate-group
            // and non-mate items.
            private boolean canMove(int fromPos, int toPos, List<BTDisplayNode> rootList) {
                BTDisplayNode fromItem = assemblyAdapter_.getItem(fromPos);
                // Nothing can be placed at the top of the list
                if (toPos == 0)
                    return false;
                // The post-decrement picks the neighbours by drag direction. Moving up from 5 to 2
                // gives nextIndex 2 and toPos 1, so toItem is row 1 and nextItem is row 2. Moving
                // down from 2 to 5 gives toItem at row 5 and nextItem at row 6.
                int nextIndex = fromPos > toPos ? toPos-- : toPos + 1;
                BTDisplayNode toItem = rootList.get(toPos);

                // A mate connector whose mate header parent is a mate feature marks the slot right
                // after a mate feature's own header.
                boolean isConnectorAfterHeader = toItem instanceof BTMateConnectorNode && toItem.getMateHeaderParent() instanceof BTMateFeatureNode;
                // Dropping a mate item, or a folder inside a mate item, past the last row next to
                // mate header content is allowed, as long as the target's parent is not the
                // dragged item itself.
                boolean moveToGroupOrMateList = nextIndex == rootList.size() &&
                        (fromItem.isMateItem() || (fromItem instanceof BTInstanceFolderNode && fromItem.getParent().isMateItem())) &&
                        fromItem.getMateHeaderParent() != null &&
                        (isConnectorAfterHeader || rootList.get(toPos).getMateHeaderParent() instanceof BTMateHeaderNode);
                if (moveToGroupOrMateList)
                {
                    return !toItem.getParent().equals(fromItem);
                }
                // Can't move something before the mate header group
                if (toItem.getMateHeaderParent() != null &&
                        TextUtils.equals(toItem.getMateHeaderParent().getNodeId(), fromItem.getNodeId()))
                {
                    return false;
                }
                // A drop at the last row has no row below it, so it is rejected here unless the
                // mate-list case above already accepted it.
                if (toPos < 0 || nextIndex >= rootList.size())
                    return false;

                BTDisplayNode nextItem = rootList.get(nextIndex);
                // Do not move the assembly origin
                if (toItem.isAssemblyRoot() && nextItem instanceof BTAssemblyOriginNode)
                    return false;

                // If either the top or bottom item is in a linked assembly then we cannot
                // move them as they are read-only.
                if (isPartOfLinkedAssembly(toItem) || isPartOfLinkedAssembly(nextItem))
                    return false;

                // The slot directly under a pattern, where the next row is one of that pattern's
                // children, is inside the pattern and is refused. The same holds for a mirror just
                // below.
                if (toItem instanceof BTPatternInstanceNode && nextItem.getParent().getNodeId().equals(toItem.getNodeId()))
                    return false;

                if (toItem instanceof BTAssemblyMirrorNode && nextItem.getParent().getNodeId().equals(toItem.getNodeId()))
                    return false;

                // Do not move items in between the children of a parametric part studio.
                if ((toItem instanceof BTParametricPartStudioNode || toItem.isParametricChildInstance()))
                {
                    // Rows between a parametric part studio's children, or between two of its
                    // child instances, cannot take a drop.
                    if (nextItem.isParametricChildInstance())
                        return false;
                }

                // Checks for moving an occurrence folder

                if (fromItem instanceof BTInstanceFolderNode) {
                    // These are all the checks for moving items such that they end up under instance folder nodes
                    // If the next item is also a part of an instance folder
                    if (nextItem.getParent() instanceof BTInstanceFolderNode)
                        return false;
                    // Parent is assembly instance, but is not a root node
                    else if (nextItem.getParent() instanceof BTAssemblyInstanceNode && !nextItem.getParent().isAssemblyRoot()) {
                        // A folder may not be dropped among the children of a nested assembly
                        // instance; only the root assembly's children accept folders.
                        return false;
                    }
                    // Next to parent is Instance Folder Node
                    else if (toItem instanceof BTInstanceFolderNode)
                        return !toItem.isExpanded();
                    // Next parent is mate feature item and to position is a sub-item
                    else if (toItem.isMateItem() && toItem.getParent() != nextItem.getParent())
                        return true;
                }

                // Replicate children are closed to drops unless the dragged row is itself a
                // parametric child instance.
                if (((toItem instanceof BTAssemblyReplicateNode) || (toItem.isParametricChildInstance())) &&
                        (nextItem.getParent() instanceof BTAssemblyReplicateNode) &&
                        (!fromItem.isParametricChildInstance())) {
                    return false;
                }

                // These paths let the check below reject a drop whose target parent path starts
                // with the dragged item's path, which would place the item inside its own subtree.
                String fromPath = fromItem.getAssemblyFeatureId();
                String toParentPath = toItem.getParent().getAssemblyFeatureId();
                String nextParentPath = nextItem.getParent().getAssemblyFeatureId();

                // checks for moving items in mated groups.
                if (!TextUtils.isEmpty(fromItem.getParent().getFeatureId()) &&
                        !TextUtils.equals(fromItem.getParent().getFeatureId(), "mateList") &&
                        fromItem.getMateHeaderParent() == null &&
                        (toItem instanceof BTMateHeaderNode || toItem instanceof BTMateConnectorNode || toItem.getParent() instanceof BTMateHeaderNode || toItem instanceof BTMateFeatureNode))
                {
                    // An item from a named feature group other than the mate list, with no mate
                    // header, cannot land on a mate header, mate connector, mate feature, or a
                    // header's direct child.
                    return false;
                }
                else if (toParentPath.startsWith(fromPath))
                    return false;
                else if (nextItem instanceof BTMateConnectorPartStudioNode && nextItem.getParent() == toItem)
                    return false;
                // Items outside of a mate group are not dropped among mate items
                else if (fromItem.getMateHeaderParent() == null && (toItem instanceof BTGeometryMateNode || toItem instanceof BTMateHeaderNode || toItem.getMateHeaderParent() != null) &&
                        ((!(toItem.getParent() instanceof BTAssemblyInstanceNode) || toItem instanceof BTMateHeaderNode && (nextItem instanceof BTMateConnectorNode || nextItem instanceof BTMateFeatureNode)) &&
                                (!(toItem.getParent() instanceof BTMateHeaderNode) || toItem.getParent().getParent().isAssemblyRoot()) ||
                                !(toItem.getParent() instanceof BTAssemblyReplicateNode)))
                {
                    // An item outside any mate group cannot be dropped among mate rows. The
                    // exceptions are slots under an assembly instance, slots in a header sitting
                    // directly under the root, and slots under a replicate.
                    return false;
                }
                else if (fromItem.getMateHeaderParent() != null && (
                        (!(toItem instanceof BTMateHeaderNode) && toItem.getMateHeaderParent() == null) ||
                                nextItem.getMateHeaderParent() == null))
                {
                    // A mate-group item moving out of its group is accepted only when the row
                    // above still belongs to a mate header, which keeps the item inside some mate
                    // group.
                    return toItem.getMateHeaderParent() != null && toItem.getIndexInParent() <= toItem.getMateHeaderParent().getChildNodes().size() - 1;
                }
                else if (fromItem.getMateHeaderParent() != null &&
                        (fromItem instanceof BTMateFeatureNode || fromItem instanceof BTMateGroupNode || fromItem instanceof BTGeometryMateNode) &&
                        toItem instanceof BTMateFeatureNode)
                {
                    // Mate features, mate groups and geometry mates in a mate group cannot be
                    // dropped directly onto another mate feature.
                    return false;
                }
                else
                {
                    // For every remaining case the move is allowed, except a grouped mate
                    // connector dropped onto a mate feature, or onto a row under one, when the row
                    // below belongs to a mate feature inside a mate group.
                    return !(fromItem instanceof BTMateConnectorNode && fromItem.getMateHeaderParent() != null && (toItem instanceof BTMateFeatureNode || toItem.getParent() instanceof BTMateFeatureNode)) ||
                            nextItem.getMateHeaderParent() == null ||
                            !(nextItem.getParent() instanceof BTMateFeatureNode);
                }
            }

            // Walks the node's ancestors, not the node itself, and reports true as soon as any
            // ancestor has a non-zero external link status, since rows inside a linked assembly
            // are read-only.
            private boolean isPartOfLinkedAssembly(BTDisplayNode displayNode)
            {
                while (displayNode.getParent() != null)
                {
                    displayNode = displayNode.getParent();
                    int idStatus = externalLinkProvider_.getExternalLinkStatus(displayNode, elementId_);
                    if (idStatus != 0)
                        return true;
                }
                return false;
            }

            // Called when a drag and drop operation is completed.
            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // An accepted drag sends one restructure message for the whole gesture. A rejected
                // or cancelled drag rebuilds the list from the model, so locally swapped rows snap
                // back.
                if (itemMoved_)
                {
                    sendRestructureMessage();
                }
                // In case of either an error or a feature reordering the model nodes need to
                // be put back into order.
                else
                {
                    resetAssemblyList();
                }
                // State is cleared before the superclass resets the row view, so the next drag
                // starts without a stale origin item.
                clearState();
                super.clearView(recyclerView, viewHolder);
            }

            // Turns the final drop position into a server request. It reads the row above the drop
            // (toItem) and the row below it (nextItem) and converts them into an occurrence plus a
            // BEFORE, AFTER or INTO option. Mate-group moves go through restructureAssemblyMates,
            // and all other moves go through restuctureAssembly.
            private void sendRestructureMessage()
            {
                // Without a recorded dragged item there is nothing to send.
                if (origFromItem_ == null)
                    return;
                // The row just above the final position; canMove never accepts row 0, so
                // lastMoveIndex_ is at least 1 here.
                BTDisplayNode toItem = assemblyAdapter_.getItem(lastMoveIndex_ - 1);
                // Null when the item was dropped on the last row, which the mate branches below
                // treat as "append after toItem".
                BTDisplayNode nextItem = lastMoveIndex_ + 1 == assemblyAdapter_.getItemCount() ? null :
                        assemblyAdapter_.getItem(lastMoveIndex_ + 1);
                // A mate reorder means the drop lies between mate-group rows, or at the end of the
                // list under one.
                boolean isMateReorder = (toItem instanceof BTMateHeaderNode || toItem.getMateHeaderParent() != null) && (nextItem == null || nextItem.getMateHeaderParent() != null);
                // A drop right after a mate-group member is also treated as a mate reorder, and
                // the last child of that mate header becomes the reference row.
                if (!isMateReorder && toItem.getMateHeaderParent() != null && toItem.getIndexInParent() <= toItem.getMateHeaderParent().getChildNodes().size() - 1)
                {
                    isMateReorder = true;
                    nextItem = toItem.getMateHeaderParent().getChildNodes().get( toItem.getMateHeaderParent().getChildNodes().size() -1);
                }
                // Climbs from parametric children, and from mate items inside a replicate, up to
                // their container, since those children cannot be move targets themselves.
                while (toItem.isParametricChildInstance() || (toItem.isMateItem() && toItem.getParent() instanceof BTAssemblyReplicateNode))
                {
                    toItem = toItem.getParent();
                }
                // Folders and replicates are identified by their node path list rather than their
                // occurrence path, so their occurrence is rebuilt from that list.
                BTOccurrence fromOccurrence = BTAssemblyUtils.occurrenceFromPathString(origFromItem_.getOccurrencePath());
                if (origFromItem_ instanceof BTInstanceFolderNode)
                    fromOccurrence = BTAssemblyUtils.occurrenceFromPathString(((BTInstanceFolderNode) origFromItem_).getNodePathList());
                if (origFromItem_ instanceof BTAssemblyReplicateNode)
                    fromOccurrence = BTAssemblyUtils.occurrenceFromPathString(((BTAssemblyReplicateNode) origFromItem_).getNodePathList());
                // The target's path follows the same folder rule; a part that belongs to a
                // parametric part studio is addressed through its parent studio's path.
                String toPathString = toItem.getOccurrencePath();
                if (toItem instanceof BTInstanceFolderNode)
                    toPathString = ((BTInstanceFolderNode) toItem).getNodePathList();
                if ((toItem instanceof BTPartInstanceNode) && ((BTPartInstanceNode) toItem).isPartChildOfParametricPS())
                    toPathString = toItem.getParent().getOccurrencePath();
                // Stays empty when nothing lies below the drop, and is then compared against the
                // target parent's path.
                String nextPathString = "";
                if (nextItem != null)
                    nextPathString = nextItem.getOccurrencePath();
                if (nextItem instanceof BTInstanceFolderNode)
                    nextPathString = ((BTInstanceFolderNode) nextItem).getNodePathList();
                // Parent paths decide between reordering among siblings and moving into another
                // parent. Part studio mate connectors and parametric parts look two levels up,
                // because their direct parent is not the owning occurrence.
                String toParentNodeId;
                if (toItem instanceof BTMateConnectorPartStudioNode)
                    toParentNodeId = toItem.getParent().getParent().getOccurrencePath();
                else if ((toItem instanceof BTPartInstanceNode) && ((BTPartInstanceNode) toItem).isPartChildOfParametricPS())
                    toParentNodeId = toItem.getParent().getParent().getOccurrencePath();
                else
                    toParentNodeId = toItem.getParent().getOccurrencePath();
                String nextParentNodeId = "";
                if (nextItem != null)
                    nextParentNodeId = nextItem.getParent().getOccurrencePath();
                BTOccurrence occurrenceToMove;
                GBTUiRestructureTargetOption beforeAfter;
                // Assembly Specific ReOrder
                if (toItem instanceof BTAssemblyOriginNode)
                {
                    if (!TextUtils.isEmpty(toParentNodeId) && !TextUtils.isEmpty(nextParentNodeId) &&
                            toParentNodeId.equals(nextParentNodeId))
                    {
                        occurrenceToMove = BTAssemblyUtils.occurrenceFromPathString(toPathString);
                        beforeAfter = GBTUiRestructureTargetOption.INTO;
                    }
                    else
                    {
                        occurrenceToMove = BTAssemblyUtils.occurrenceFromPathString(nextPathString);
                        beforeAfter = GBTUiRestructureTargetOption.BEFORE;
                    }
                }
                // Part reORDER
                else if(toParentNodeId.equals(nextParentNodeId))
                {
                    // If we are dropping a connector on the connector or dropping a mate feature on the connector and both nodes have mate headers for different features
                    // Reset the model, do nothing.
                    if ((nextItem instanceof BTMateConnectorNode && toItem instanceof BTMateConnectorNode && nextItem.getParent().equals(toItem.getParent())) ||
                            (nextItem instanceof BTMateConnectorNode && toItem instanceof BTMateFeatureNode))
                    {
                        // A connector dropped next to a connector of a different mate header is
                        // not sent; the model list is rebuilt and the adapter refreshed, so the
                        // rows return to their original order.
                        if (origFromItem_.getMateHeaderParent() != null && !origFromItem_.getMateHeaderParent().equals(nextItem.getParent()))
                        {
                            model_.updateDisplayNodes();
                            notifyAdapterDataChanged();
                            return;
                        }
                    }
                    // Is the drop position is on a mate group, below the mate group, or on a mate feature
                    if (isMateReorder)
                    {
                        // Are we placing something in a mate group
                        if (nextItem instanceof BTMateHeaderNode && nextItem.getParent() == toItem)
                        {
                            // Dropped on the slot where a mate header is the target's first child,
                            // so the item goes INTO the target.
                            occurrenceToMove = BTAssemblyUtils.occurrenceFromPathString(toPathString);
                            beforeAfter = GBTUiRestructureTargetOption.INTO;
                        }
                        // This can exclude placing anything in a part studio as well
                        else if (nextItem == null)
                        {
                            // At the end of the list, a connector right after a mate feature's
                            // header refers to that mate feature instead, because the header row's
                            // id and type cannot name the mate group target.
                            BTDisplayNode actualToItem;
                            // Specifically want to exclude the mate group header as the ID and type here
                            // are not sufficient to specify the mate group targetId
                            if (toItem instanceof BTMateConnectorNode && toItem.getMateHeaderParent() instanceof BTMateFeatureNode)
                            {
                                actualToItem = toItem.getMateHeaderParent();
                            }
                            else
                            {
                                actualToItem = toItem;
                            }
                            // The occurrence is built from toItem's node id, while nextItem now
                            // carries the node used as the AFTER reference.
                            occurrenceToMove = BTAssemblyUtils.occurrenceFromPathString(toItem.getNodeId());
                            nextItem = actualToItem;
                            beforeAfter = GBTUiRestructureTargetOption.AFTER;
                        }
                        else
                        {
                            // Between mate rows with a row below, the item is placed BEFORE that
                            // row.
                            occurrenceToMove = BTAssemblyUtils.occurrenceFromPathString(nextPathString);
                            beforeAfter = GBTUiRestructureTargetOption.BEFORE;
                        }
                    }
                    // Otherwise place it after
                    else
                    {
                        // Siblings outside mate groups: the item is placed AFTER the row above.
                        occurrenceToMove = BTAssemblyUtils.occurrenceFromPathString(toPathString);
                        beforeAfter = GBTUiRestructureTargetOption.AFTER;
                    }
                }
                // Placing a mate item after a mate group.
                else if ((toItem instanceof BTMateHeaderNode && toItem.getParent() instanceof BTAssemblyInstanceNode ||
                        toItem instanceof BTMateConnectorNode && toItem.getParent() instanceof BTMateHeaderNode) &&
                        !toItem.getParent().isAssemblyRoot())
                {
                    // After a mate header or mate connector that belongs to a nested assembly
                    // rather than the root, the item goes AFTER that row.
                    occurrenceToMove = BTAssemblyUtils.occurrenceFromPathString(toPathString);
                    beforeAfter = GBTUiRestructureTargetOption.AFTER;
                }
                // Placing an item after the last item of a mate group
                else if (toItem.getMateHeaderParent() != null && toItem.getIndexInParent() <= toItem.getMateHeaderParent().getChildNodes().size() - 1)
                {
                    // After a mate-group member whose parents differ, the item still goes AFTER
                    // it, which keeps it next to that member.
                    occurrenceToMove = BTAssemblyUtils.occurrenceFromPathString(toPathString);
                    beforeAfter = GBTUiRestructureTargetOption.AFTER;
                }
                // Placing an item below a expanded mate group
                else if (nextItem instanceof BTMateHeaderNode && nextItem.getParent() == toItem)
                {
                    // Just above an expanded mate group's header, where the target owns that
                    // header, the item goes INTO the target.
                    occurrenceToMove = BTAssemblyUtils.occurrenceFromPathString(toPathString);
                    beforeAfter = GBTUiRestructureTargetOption.INTO;
                }
                // If you are moving an occurrence to after the occurrence folder
                // reverse assume you were moving it below the occurrence folder
                else if (toItem.getParent() instanceof BTInstanceFolderNode && origFromItem_.getParent() instanceof BTInstanceFolderNode &&
                        origFromItem_.getParent().equals(toItem.getParent()))
                {
                    // Within one occurrence folder, dropping after a sibling is sent as AFTER that
                    // sibling so the item stays in the folder.
                    occurrenceToMove = BTAssemblyUtils.occurrenceFromPathString(toPathString);
                    beforeAfter = GBTUiRestructureTargetOption.AFTER;
                }
                // Part ReORDER
                else
                {
                    // For every other drop the item goes BEFORE the next row, and the server
                    // resolves the new parent from that row.
                    occurrenceToMove = BTAssemblyUtils.occurrenceFromPathString(nextPathString);
                    beforeAfter = GBTUiRestructureTargetOption.BEFORE;
                }

                // If the restructure assembly fails on the server side we will need to reset
                // the assembly list by reloading it.
                BTAssemblyMessageCallback errorCallback = new BTAssemblyMessageCallback()
                {
                    @Override
                    protected void onError()
                    {
                        // If the server rejects the move, the list is rebuilt from the model so
                        // the UI stops showing the local swap.
                        resetAssemblyList();
                    }
                };
                // Mate reorders identify the moved feature by node id and by the occurrence that
                // hosts the row below; the before-reference is that row, or the mate feature
                // itself when the drop lands on its header.
                if (isMateReorder)
                {
                    BTFeatureReference featureMoved = new BTFeatureReference();
                    featureMoved.setFeatureId(origFromItem_.getNodeId());
                    BTOccurrence occurrenceHost = new BTOccurrence();
                    // The host occurrence comes from nextItem, which by now is non-null on every
                    // mate path, because the end-of-list case above set it to the target.
                    occurrenceHost.setPath(BTAssemblyUtils.occurrencePathListFromString(nextItem.getOccurrencePath()));
                    featureMoved.setOccurrence(occurrenceHost);
                    BTFeatureReference occurrenceToMoveBefore = new BTFeatureReference();
                    if (toItem instanceof BTMateFeatureNode && nextItem instanceof BTMateHeaderNode)
                    {
                        occurrenceToMoveBefore.setFeatureId(toItem.getNodeId());
                        BTOccurrence mateOccurrence = new BTOccurrence().setPath(BTAssemblyUtils.occurrencePathListFromString(toItem.getOccurrencePath()));
                        occurrenceToMoveBefore.setOccurrence(mateOccurrence);
                        featureMoved.setOccurrence(new BTOccurrence().setPath(BTAssemblyUtils.occurrencePathListFromString(toItem.getOccurrencePath())));
                    }
                    else
                    {
                        // An empty feature id is sent when there is no next row, though every mate
                        // path sets nextItem before reaching here.
                        occurrenceToMoveBefore.setFeatureId(nextItem != null ? nextItem.getNodeId() : "");
                        BTOccurrence beforeOccurrence = new BTOccurrence().setPath(BTAssemblyUtils.occurrencePathListFromString(nextItem.getOccurrencePath()));
                        occurrenceToMoveBefore.setOccurrence(beforeOccurrence);
                    }

                    // Mate moves use the mate-specific call; any server error triggers the list
                    // reset from the callback.
                    getElementService().restructureAssemblyMates(featureMoved, occurrenceToMoveBefore, beforeAfter, errorCallback);
                }
                else
                {
                    // Occurrence moves send the dragged occurrence, the reference occurrence and
                    // the before, after or into option chosen above.
                    getElementService().restuctureAssembly(fromOccurrence, occurrenceToMove, beforeAfter, errorCallback);
                }
            }

            // Resets the per-drag fields; lastMoveIndex_ is left alone because every accepted step
            // overwrites it.
            protected void clearState()
            {
                itemMoved_ = false;
                origFromItem_ = null;
            }



            /**
             * Reload the assembly model and set the assembly adapter to notify
             * the assembly list that the assembly has changed.
             */
            private void resetAssemblyList() {
                // Rebuilds the model's display nodes first, then notifies the adapter on the UI
                // thread, because the error callback may run off it. A failure while notifying is
                // logged rather than thrown.
                model_.updateDisplayNodes();
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try
                        {
                            notifyAdapterDataChanged();
                        }
                        catch (Exception e)
                        {
                            Timber.e(e, "in resetAssemblyList");
                        }

                    }
                });
            }


            // No swipe directions are enabled, so this never has work to do.
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }

            // Drags start only from itemReorderDragger's touch listener, never from a long press,
            // which stays free for opening the feature editor.
            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }
        };
    }

    @Override
    @Subscribe
    public void onMeasurementButtonPressed(BTMeasurementButtonPressedEvent e)
    {
        super.onMeasurementButtonPressed(e);
    }

    @Override
    @Subscribe
    public void onMassPropertiesButtonPressed(BTMassPropertiesButtonPressedEvent event)
    {
        super.onMassPropertiesButtonPressed(event);
    }

    /**
     * @param message that allows us to determine which message we are processing
     */
    @Subscribe
    public void onShowAssemblyEvent(BTShowAssemblyListEvent message) {
    // Events can arrive after the fragment is detached; without an activity nothing is refreshed.
    if(getActivity() == null)
    return;
    // Receiving assembly data means the element is known again, so any earlier unknown-element
    // state from onBTErrorMessage is undone before the toolbar updates.
    model_.setUnknownElement(false);
    updateToolbar();
    // The first event builds the panel; later events only refresh it.
    if (assemblyAdapter_ == null)
        finishSettingUpUI();
    else
    {
        // The root node's revision flags are recomputed on each refresh because the configuration,
        // and so the matching release package, may have changed.
        if (this.revisionItemList_ != null && !this.revisionItemList_.isEmpty())
        {
            getModelRootNode().getInstanceItem().setIsRevision(isAssemblyRootRevision());
            getModelRootNode().getInstanceItem().setRevision(isAssemblyRootRevisionName());
        }
        notifyAdapterDataChanged();
        // A visible filter editor means the shown list is a filtered copy, so it is rebuilt from
        // the new model.
        if (featureFilterEditorFragment_ != null && featureFilterEditorFragment_.isVisible())
        {
            onFeatureFilterUpdated(null);
        }
        showUpdatedSlider();
    }
    // The occurrence manipulator is redrawn only when no editor is open and no free drag is hiding
    // it.
    if (!hideOccurrenceManipulator_ && getEditor() == null)
    {
        selectedOccurrenceId_ = BTSelectionManager.updateOccurrenceManipulator(glSurfaceView_, selectedOccurrenceId_);
    }
    // Isolation is re-evaluated because occurrences may have been hidden, suppressed or removed.
    if (isShowingIsolateDialog_)
        updateIsolateForModelChange();
}

    /**
     * Same refresh as onShowAssemblyEvent, plus a final refilter and adapter refresh once the
     * RecyclerView is not in a layout pass.
     */
    @Subscribe
    public void onComputedDataChanged(ComputedDataChangedEvent event) {
        if (getActivity() == null) {
            return;
        }

        model_.setUnknownElement(false);
        updateToolbar();
        if (assemblyAdapter_ == null) {
            finishSettingUpUI();
        } else {
            if (revisionItemList_ != null && !revisionItemList_.isEmpty()) {
                getModelRootNode().getInstanceItem().setIsRevision(isAssemblyRootRevision());
                getModelRootNode().getInstanceItem().setRevision(isAssemblyRootRevisionName());
            }
            notifyAdapterDataChanged();
            if (featureFilterEditorFragment_ != null && featureFilterEditorFragment_.isVisible()) {
                onFeatureFilterUpdated(null);
            }

            showUpdatedSlider();
        }
        if ( !hideOccurrenceManipulator_ && getEditor() == null) {
            selectedOccurrenceId_ =  BTSelectionManager.updateOccurrenceManipulator(glSurfaceView_, selectedOccurrenceId_);
        }

        if (isShowingIsolateDialog_) {
            updateIsolateForModelChange();
        }

        // RecyclerView does not allow adapter change notifications during a layout computation, so
        // this last refresh is skipped while a layout is in progress.
        if (binding_.slidingPanelView.slidingPanel.getPrimaryRecyclerView().isComputingLayout() == false) {
            // Refilters when the panel is in feature-filter mode and either search text or a type
            // filter is active.
            if (binding_.slidingPanelView.slidingPanel.isFeatureFilter() && (
                    !TextUtils.isEmpty(binding_.slidingPanelView.slidingPanel.getFilterSearchText()) || selectedFilter_ != null)) {
                onFeatureFilterUpdated(null);
            }
            // A list holding only the root, or nothing at all, is not installed, so the adapter
            // keeps its current list.
            if (filterList.size() > 1) {
                assemblyAdapter_.setNodeList(filterList);
            }
            notifyAdapterDataChanged();
        }
    }

    /**
     * Finds the first release package for this element. For a linked element, the linked
     * document's element id is used. It returns true when that package has no configuration, or
     * when its configuration string equals getConfigurationString(). It returns false when no
     * package matches.
     */
    private boolean isAssemblyRootRevision() {
        String configuration = getConfigurationString();
        String elementId = this.elementId_;
        if (getDocumentActivity().elementHasExternalReferences(elementId)) {
            elementId = getDocumentActivity().getExternalReferences().getLinkedDocumentElementId(elementId);
        }

        // Only the first package with a matching element id is considered; any later package for
        // the same element is ignored.
        for (BTPartReleasePackage btprp : revisionItemList_) {
            if (TextUtils.equals(elementId, btprp.getElementId())) {
                if (btprp.getConfiguration() != null) {
                    return TextUtils.equals(configuration, btprp.getConfiguration());
                } else {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the revision of the first package whose element id equals elementId_, or an empty
     * string. Unlike isAssemblyRootRevision, it does not translate linked element ids.
     */
    private String isAssemblyRootRevisionName() {
        for (BTPartReleasePackage btprp : revisionItemList_) {
            if (this.elementId_.equals(btprp.getElementId())) {
                return btprp.getRevision();
            }
        }
        return "";
    }

    /**
     * Builds a "parameterId=value" string to compare with a release package's configuration. The
     * entries are appended back to back without a separator, and every entry takes its value from
     * the first parameter of the current configuration. For example, one enum parameter "Size"
     * with current value "Large" gives "Size=Large".
     */
    private String getConfigurationString() {
        StringBuilder configurationParamsString = new StringBuilder("");
        List<BTConfigurationParameter> configurationParameters = BTConfigurationSummary.getInstance().getConfigurationParameters();
        // With no current configuration, the result is an empty string, which only equals a
        // package configuration that is also empty.
        if (model_.getCurrentConfiguration() == null || model_.getCurrentConfiguration().isEmpty()) {
            return configurationParamsString.toString();
        }
        BTMParameter configurationParameter = model_.getCurrentConfiguration().get(0);
        for (BTConfigurationParameter configurationSummaryParameter : configurationParameters) {
            BTMConfigurationParameter configurationParamDefinition = configurationSummaryParameter.getConfigurationParameter();
            configurationParamsString.append(configurationSummaryParameter.getParameterId());

            // For enum definitions, only the option equal to the current enum value is appended,
            // and the loop stops at that option.
            if (configurationParamDefinition instanceof BTMConfigurationParameterEnum) {
                for (BTMEnumOption option : ((BTMConfigurationParameterEnum)configurationParamDefinition).getOptions()) {
                    if (configurationParameter instanceof BTMParameterBoolean) {
                        configurationParamsString.append("=").append(((BTMParameterBoolean) configurationParameter).getValue());
                    } else if (configurationParameter instanceof BTMParameterEnum && option.getOption().equals(((BTMParameterEnum) configurationParameter).getValue())) {
                        configurationParamsString.append("=").append(option.getOption());
                        break;
                    }
                }
            } else if (configurationParamDefinition instanceof BTMConfigurationParameterBoolean) {
                if (configurationParameter instanceof BTMParameterBoolean) {
                    configurationParamsString.append("=").append(((BTMParameterBoolean) configurationParameter).getValue());
                } else if (configurationParameter instanceof BTMParameterQuantity) {
                    configurationParamsString.append("=").append(((BTMParameterQuantity) configurationParameter).getValue());
                }
            } else if (configurationParamDefinition instanceof BTMConfigurationParameterQuantity) {
                if (configurationParameter instanceof BTMParameterBoolean) {
                    configurationParamsString.append("=").append(((BTMParameterBoolean) configurationParameter).getValue());
                } else if (configurationParameter instanceof BTMParameterQuantity) {
                    configurationParamsString.append("=").append(((BTMParameterQuantity) configurationParameter).getValue());
                }
            } else {
                configurationParamsString.append("=").append(((BTMParameterString) configurationParameter).getValue());
            }
        }
        return configurationParamsString.toString();
    }

    /**
     * Chooses the version to ask about: the open version, else the true workspace id, else, for a
     * linked element, the linked document's version with the linked document id. With none of
     * these, no request is made and revisionItemList_ stays null.
     */
    private void getRevisionByDocIdVerId() {
        String versionId;
        String docId = getDocumentActivity().getDocumentId();
        if (getDocumentActivity().getCurrentVersionInfo() != null) {
            versionId = getDocumentActivity().getCurrentVersionInfo().getId();
        } else if (getDocumentActivity().getCurrentWorkspace() != null && !TextUtils.isEmpty(getDocumentActivity().getCurrentWorkspace().getTrueWorkspaceId())) {
            versionId = getDocumentActivity().getCurrentWorkspace().getTrueWorkspaceId();
        } else if (getDocumentActivity().elementHasExternalReferences(getDocumentActivity().getActiveElementId())) {
            versionId = getDocumentActivity().getExternalReferences().getLinkedDocumentVersionId(getDocumentActivity().getActiveElementId());
            docId = getDocumentActivity().getExternalReferences().getLinkedDocumentId(getDocumentActivity().getActiveElementId());
        } else {
            versionId = null;
        }
        if (versionId != null) {
            final BTCancelContext cancelContext = getDocumentActivity().getCancelContext();
            // Tied to the activity's cancel context, so the callback is dropped if the activity
            // cancels its requests.
            BTApiManager.getService().getRevisionsByDocumentIdAndVersionId(docId, versionId).enqueue(new BTCancelableCallback<BTPartReleasePackageListResponse>(cancelContext) {
                @Override
                public void onSuccess(BTPartReleasePackageListResponse revisionList, Response response) {
                    // On success, the root node's revision flags are set from the new list and
                    // rows are refreshed. This runs only when the model already has a root node.
                    revisionItemList_ = revisionList.getItems();
                    if (getModelRootNode() != null) {
                        getModelRootNode().getInstanceItem().setIsRevision(isAssemblyRootRevision());
                        getModelRootNode().getInstanceItem().setRevision(isAssemblyRootRevisionName());
                        notifyAdapterDataChanged();
                    }
                }

                @Override
                public void onFailure(RetrofitError retrofitError) {
                    Timber.e(retrofitError, "Failed to fetch data");
                }
            });
        }
    }

    /**
     * Drops isolated occurrences that no longer match a visible, unsuppressed node and refreshes
     * the isolate view. If none are left, isolate mode is exited.
     */
    private void updateIsolateForModelChange() {
        List<String> nodesToRemoveFromIsolated = new ArrayList<>();
        // Rebuilt from the initial list, not the current one, so occurrences that became visible
        // again are restored.
        currentIsolatedOccurrences_ = new ArrayList<>(initiallyIsolatedOccurrences_);
        if (initiallyIsolatedOccurrences_ != null) {
            // Drop isolated occurrences that no longer match a visible, unsuppressed node
            for (String isolatedOccurrence : initiallyIsolatedOccurrences_) {
                boolean nodeIsVisibleAndValid = false;
                for (BTDisplayNode node : model_.getAllNodes()) {
                    // Matching is by exact occurrence path against every node in the model, so
                    // several nodes with the same path count as one match if any of them is
                    // visible.
                    if (isolatedOccurrence.equals(node.getOccurrencePath())) {
                        if (!node.isSuppressed() && node.isVisible()) {
                            nodeIsVisibleAndValid = true;
                            break;
                        }
                    }
                }
                if (!nodeIsVisibleAndValid) {
                    nodesToRemoveFromIsolated.add(isolatedOccurrence);
                }
            }
        }

        for (String nodeToRemoveId: nodesToRemoveFromIsolated) {
            currentIsolatedOccurrences_.remove(nodeToRemoveId);
        }

        // Nothing left to isolate, so the dialog is closed and the surface shows everything again.
        if (currentIsolatedOccurrences_.size() == 0) {
            exitIsolateDialog();
        } else {
            // The maps are recomputed before the expansion so it uses the remaining occurrences,
            // and the update is forced past the unchanged-level shortcut.
            updateIsolateDistanceAndConnectivityMap();
            updateIsolatedOccurrences(true);
        }
     }

    @Subscribe
    public void onSoftKeyboardChange(BTSoftKeyboardEvent softKeyboardEvent) {
        // A keyboard height of 0 means the keyboard closed, so the search box gives up focus.
        if (binding_.slidingPanelView.slidingPanel.binding_.etSearch.hasFocus() && softKeyboardEvent.getKeyboardHeight() == 0) {
            binding_.slidingPanelView.slidingPanel.binding_.etSearch.clearFocus();
        }

        // The visible filter editor gets the same event to adjust its own layout.
        if (featureFilterEditorFragment_ != null && featureFilterEditorFragment_.isVisible()) {
            featureFilterEditorFragment_.onSoftKeyboardChange(softKeyboardEvent);
        }
    }

    @Override
    @Subscribe
    public void onShowKeyboard(ShowKeyboardEvent event) {
        // Expressions are switched off for keyboards opened from the assembly before the
        // superclass shows the keyboard.
        event.getConfigurator().setAllowExpression(false);
        super.onShowKeyboard(event);
    }

    /**
     * Link status icons depend on external references, so every row is rebound.
     */
    @Override
    public void onExternalReferencesUpdate() {
        notifyAdapterDataChanged();
    }

    @Subscribe
    public void onFreeDragStateChanged(BTAssemblyFreeDragListener.FreeDragStateChangedEvent event) {
        // Starting a free drag clears the manipulator and blocks redrawing it; ending the drag
        // only lifts the block, and the next selection or data event draws it again.
        if (event.isFreeDragging()) {
            selectedOccurrenceId_ = null;
            glSurfaceView_.clearManipulators();
            hideOccurrenceManipulator_ = true;
        } else {
            hideOccurrenceManipulator_ = false;
        }
    }

    /**
     * Lets other components turn free drag on or off directly on the listener.
     */
    public void setFreeDragging(boolean isFreeDragging) {
        freeDragListener_.setActivated(isFreeDragging);
    }

    @Subscribe
    public void viewOnlyModeChanged(ViewOnlyModeChanged viewOnlyModeChanged) {
        // Entering view-only commits any open feature first, since it can no longer be edited;
        // rows are rebound either way.
        if (isViewOnly()) {
            commitCurrentFeatureIfNeeded();
        }
        notifyAdapterDataChanged();
    }

    @Subscribe
    public void onBTErrorMessage(BTErrorMessage msg) {
        // Only an unknown-operation error at error severity is handled; such a message puts the
        // element into the unknown state.
        if (msg.getErrorEnum().equals(GBTErrorStringEnum.UNKNOWN_OPERATION) && msg.getErrorSeverity().equals(GBTErrorSeverity.SEVERITY_ERROR)) {
            // The graphics stop showing the element and the loading indicator is dismissed, since
            // no data will arrive.
            getGlSurfaceView().clearActiveElement();
            BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.loading_data));
            model_.setUnknownElement(true);
            updateToolbar();
            // The list is hidden and the header shows a count of zero.
            binding_.slidingPanelView.slidingPanel.getPrimaryRecyclerView().setVisibility(View.INVISIBLE);
            binding_.slidingPanelView.slidingPanel.showPrimaryContainerWithHeader(getString(R.string.instances, 0));
            // The service stops listening for this element; onSwitchingToAnotherElement later
            // clears the unknown flag.
            getElementService().unRegister();
            getGlSurfaceView().showOnNextRender(false);
        }
    }

    @Subscribe
    public void onBTGraphicsMessageProcessed(BTGLSurfaceView.BTGraphicsMessageProcessedEvent event) {
        notifyAdapterDataChanged();
    }

    @Subscribe
    public void onNotifyAssemblyTreeEvent(BTNotifyAssemblyTreeEvent event) {
        notifyAdapterDataChanged();
    }

    /**
     * Shows the slider with the instance header: an unknown element shows zero and hides the list,
     * and a known one shows the model's top-level instance count.
     */
    private void showUpdatedSlider() {
        binding_.slidingPanelView.slidingPanel.setSliderVisibility(View.VISIBLE);
        int instanceCount = 0;
        if (model_.isUnknownElement()) {
            binding_.slidingPanelView.slidingPanel.getPrimaryRecyclerView().setVisibility(View.INVISIBLE);
        } else {
            instanceCount = model_.getTopLevelInstanceCount();
            binding_.slidingPanelView.slidingPanel.getPrimaryRecyclerView().setVisibility(View.VISIBLE);
        }
        binding_.slidingPanelView.slidingPanel.showPrimaryContainerWithHeader(getString(R.string.instances, instanceCount));
    }

    /**
     * Leaving the element commits open import, assembly feature and reference manager editors so
     * their edits are kept, exits isolate mode if its fragment is present, and clears the
     * unknown-element flag.
     */
    @Override
    public void onSwitchingToAnotherElement() {
        BTBaseEditor editor = getEditor();
        if (editor instanceof BTAbstractImportEditorContainer
                || editor instanceof BTAssemblyFeatureEditor
                || editor instanceof BTReferenceManager) {
            editor.commit();
        }

        if (getChildFragmentManager().findFragmentByTag("BTIsolateFragment") != null) {
            exitIsolateDialog();
        }

        model_.setUnknownElement(false);
        getDocumentActivity().setShowingUnknownElement(model_.isUnknownElement());
    }

    /**
     * Entering the element clears the in-context guard, so the row menu and the create-in-context
     * action work again after an in-context round trip.
     */
    @Override
    public void onSwitchingToThisElement() {
        isInContextInProgress_ = false;
    }

    /**
     * Routes a toolbar item to its action; an item that matches no branch does nothing.
     */
    public void onToolItemClick(BTToolbarItem item) {
        if (item == BTNormalToolbarItem.IMPORT) {
            openInsertDialog();
        } else if(item instanceof BTToolbarMateItem) {
            createMateFeature( (BTToolbarMateItem) item);
        } else if (item == BTToolbarFeatureItem.MATE_CONNECTOR) {
            createFeatureMateConnector();
        } else if (item == BTToolbarFeatureItem.MATE_GROUP) {
            group();
        } else if (item == BTToolbarGeometryMateItem.TANGENT_GEOMETRY_MATE) {
            tangentMate();
        } else if (item == BTToolbarFeatureItem.REPLICATE) {
            replicate();
        } else if (item == BTToolbarFeatureItem.DISPLAY_STATES) {
            displayStates();
        } else if (item == BTToolbarAssemblyFeatureItem.ASSEMBLY_LINEAR_PATTERN) {
           assemblyLinearPattern();
        } else if (item == BTToolbarAssemblyFeatureItem.ASSEMBLY_CIRCULAR_PATTERN) {
            assemblyCircularPattern();
        }  else if (item == BTToolbarMateRelationItem.CREATE_PART_STUDIO_IN_CONTEXT) {
            createPartStudioInContext();
        } else if (item instanceof BTToolbarMateRelationItem) {
            createMateRelation((BTToolbarMateRelationItem) item);
        }
    }

    /**
     * The tool panel is hidden after each item.
     */
    @Subscribe
    public void onToolItemClick(ToolItemClickedEvent event) {
        onToolItemClick(event.getToolItem());
        hideToolPanel();
    }

    @Override
    public void openEditor(BTBaseEditor editor) {
        super.openEditor(editor);
        // Manipulators are cleared so they do not sit over the editor's own graphics.
        getGlSurfaceView().clearManipulators();
    }

    @Subscribe
    public void onViewLockEvent(ViewLockEvent event) {
        // Free drag follows the rotation lock only outside an exploded view.
        if (getDocumentActivity() != null && getDocumentActivity().isExplodedViewInactive()) {
            freeDragListener_.setActivated(event.isViewRotationLocked());
        }
    }

    public void openInsertDialog() {
        // Insertion needs edit rights, a non-publication document and no exploded view.
        if (!getDocumentActivity().canEditDocument() || getDocumentActivity().isPublication() || !getDocumentActivity().isExplodedViewInactive()) {
            return;
        }
        BTAbstractImportEditorContainer editor = new BTAssemblyImportEditorContainer();
        openEditor(editor);
    }


    public void openChangeConfigurationImportDialog(String nodeId, boolean managedWorkflow) {
        // Standard content cannot have its configuration changed here, so a toast is shown and no
        // editor opens.
        if (isStandardContent(nodeId)) {
            BTToastMaster.addToast(this.getString(R.string.error_standard_content_part), BTToastMaster.ToastType.ERROR);
            return;
        }
        BTChangeConfigurationEditorContainer editor = new BTChangeConfigurationEditorContainer();
        Bundle b = new Bundle();
        // The container reads the node id and the managed-workflow flag from these two argument
        // keys.
        b.putString("change_configuration_node_id", nodeId);
        b.putBoolean("managed_workflow", managedWorkflow);
        editor.setArguments(b);
        openEditor(editor);
    }

    /**
     * True when some node in the model's list has this id and is an assembly instance; ids are
     * compared as strings.
     */
    public boolean isChangeAssemblyConfiguration(String nodeId) {
        List<BTDisplayNode> nodes = getDisplayNodesInSlidingPanel();
        for (BTDisplayNode node: nodes) {
            String childId = node.getNodeId().toString();
            if (childId.equals(nodeId)) {
                if (node instanceof BTAssemblyInstanceNode) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns false when a matching part, assembly or parametric instance references another
     * document, and true otherwise, including when no node matches.
     */
    public boolean getChangeConfigurationType(String nodeId) {
        List<BTDisplayNode> nodes = getDisplayNodesInSlidingPanel();
        for (BTDisplayNode node: nodes) {
            String childId = node.getNodeId().toString();
            if (childId.equals(nodeId)) {
                if (node instanceof BTPartInstanceNode || node instanceof BTAssemblyInstanceNode ||
                        node instanceof BTParametricPartStudioNode) {
                    // Assumes that instance nodes of these three types carry
                    // BTInstanceComputedData.
                    BTElementReference elementReference = ((BTInstanceComputedData)node.getComputedData()).getElementReference();
                    if (elementReference instanceof BTExternalReference) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * True only when a part instance with this id reports itself as standard content.
     */
    public boolean isStandardContent(String nodeId) {
        List<BTDisplayNode> nodes = getDisplayNodesInSlidingPanel();
        for (BTDisplayNode node: nodes) {
            String childId = node.getNodeId().toString();
            if (childId.equals(nodeId)) {
                if (node instanceof BTPartInstanceNode) {
                    BTPartInstanceNode partInstanceNode = (BTPartInstanceNode) node;
                    if (partInstanceNode.isStandardContent()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Document id of the linked document for an externally referenced instance with this id, or
     * null when the instance is internal or no node matches.
     */
    public String getChangeConfigurationDocumentId(String nodeId) {
        List<BTDisplayNode> nodes = getDisplayNodesInSlidingPanel();
        for (BTDisplayNode node: nodes) {
            String childId = node.getNodeId().toString();
            if (childId.equals(nodeId)) {
                if (node instanceof BTPartInstanceNode || node instanceof BTAssemblyInstanceNode ||
                        node instanceof BTParametricPartStudioNode) {
                    BTElementReference elementReference = ((BTInstanceComputedData) node.getComputedData()).getElementReference();
                    if (elementReference instanceof BTExternalReference) {
                        return ((BTFullElementIdWithDocument) elementReference.getFullElementId()).getDocumentId();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Linked document version id for an externally referenced instance with this id, or null.
     */
    public String getChangeConfigurationDocumentVersionId(String partNodeId) {
        for (BTDisplayNode documentNode : getDisplayNodesInSlidingPanel()) {
            if (documentNode.getNodeId().toString().equals(partNodeId)
                    && (documentNode instanceof BTPartInstanceNode
                    || documentNode instanceof BTAssemblyInstanceNode
                    || documentNode instanceof BTParametricPartStudioNode)) {
                BTInstanceComputedData instanceComputedData = (BTInstanceComputedData) (documentNode.getComputedData());
                BTElementReference elementReference = instanceComputedData.getElementReference();
                if (elementReference instanceof BTExternalReference) {
                    return ((BTExternalReference) elementReference).getDocumentVersionId();
                }
            }
        }
        return null;
    }

    /**
     * Element id of the first part, assembly or parametric instance with this id, whether the
     * reference is internal or external; it relies on that node having an element reference.
     */
    public String getChangeConfigurationElementId(String partNodeId) {
        for (BTDisplayNode documentNode : getDisplayNodesInSlidingPanel()) {
            if (documentNode.getNodeId().toString().equals(partNodeId)
                    && (documentNode instanceof BTPartInstanceNode
                    || documentNode instanceof BTAssemblyInstanceNode
                    || documentNode instanceof BTParametricPartStudioNode)) {
                BTInstanceComputedData instanceComputedData = (BTInstanceComputedData) (documentNode.getComputedData());
                BTElementReference elementReference = instanceComputedData.getElementReference();
                String elementId = elementReference.getFullElementId().getElementId();
                return elementId;
            }
        }
        return null;
    }

    /**
     * Returns the configuration parameter definitions of the matching instance, with their values
     * adjusted to the configuration the instance currently uses, read from its element reference.
     * It returns null when no node matches.
     */
    public List<BTMConfigurationParameter> getChangeConfigurationConfigurations(
            String partNodeId) {
        for (BTDisplayNode documentNode : getDisplayNodesInSlidingPanel()) {
            if (documentNode.getNodeId().toString().equals(partNodeId)
                    && (documentNode instanceof BTPartInstanceNode
                    || documentNode instanceof BTAssemblyInstanceNode
                    || documentNode instanceof BTParametricPartStudioNode)) {
                BTInstanceComputedData instanceComputedData = (BTInstanceComputedData) (documentNode.getComputedData());
                List<BTMConfigurationParameter> btmConfigurationParameters = instanceComputedData.getConfigurationParameters();

                BTElementReference elementReference = instanceComputedData.getElementReference();
                // The external case is tested first; the next branch then catches any other
                // non-null reference, and a null reference leaves the parameters unadjusted.
                if (elementReference instanceof BTExternalReference) {
                    BTExternalReference externalRef = (BTExternalReference) elementReference;
                    BTFullElementIdWithDocument btFullElementIdWithDocument = (BTFullElementIdWithDocument) externalRef.getFullElementId();
                    BTUtils.adjustConfigParamWithBTFSValue(btmConfigurationParameters,
                            btFullElementIdWithDocument.getMicroversionIdAndConfiguration()
                            .getConfigurationParameterIdToValue());
                } else if (elementReference instanceof BTElementReference) {
                    // Internal references hold their configuration values on their own full
                    // element id.
                    BTUtils.adjustConfigParamWithBTFSValue(btmConfigurationParameters,
                            elementReference.getFullElementId().getMicroversionIdAndConfiguration()
                            .getConfigurationParameterIdToValue());
                }
                return btmConfigurationParameters;
            }

        }
        return null;
    }

    /**
     * Creates the mate feature, sets its mate type and name from the toolbar item, and sends it;
     * nothing happens without edit rights or in a publication.
     */
    private void createMateFeature(final BTToolbarMateItem item) {
        if (getDocumentActivity().canEditDocument() && !
                getDocumentActivity().isPublication()) {
            BTFeatureModel newFeature = model_.createFeature(item.getFullFeatureType());
            setMateTypeParameter(newFeature, item.getMateType(), "mateType");
            createAssemblyFeature(newFeature);
        }
    }

    public void createFeatureMateConnector() {
        if (getDocumentActivity().canEditDocument() && !
                getDocumentActivity().isPublication()) {
            BTFeatureModel newFeature = model_.createFeature(BTFullFeatureType.MATE_CONNECTOR);
            createAssemblyFeature(newFeature);
        }
    }

    @Override
    public void hideAllConstruction() {
        List<String> extraFilters = new ArrayList<>();
        List<String> constructionFilters = new ArrayList<>();

        //origins and mates by feature id, sketches by occurrence path;
        //everything else goes to the other list by occurrence path
        for (BTDisplayNode node : model_.getAllNodes()) {
            // Origins and mates are collected by feature id, sketches by occurrence path; all
            // other nodes go into the second list.
            if (node instanceof BTAssemblyOriginNode) {
                constructionFilters.add(node.getFeatureId());
            } else if (node instanceof BTPartInstanceNode && node.instanceItem.isSketch()) {
                constructionFilters.add(node.getOccurrencePath());
            } else if (node.isMateItem()) {
                constructionFilters.add(node.mateItem.getFeatureId());
            } else {
                extraFilters.add(node.getOccurrencePath());
            }
        }

        // Both lists go out in one visibility batch with an empty description.
        getElementService().sendBatchVisibilityForNode(constructionFilters, extraFilters, false, false, "");
    }

    public void group() {
        if (getDocumentActivity().canEditDocument() && !
                getDocumentActivity().isPublication()) {
            BTFeatureModel newFeature = model_.createFeature(BTFullFeatureType.MATE_GROUP);
            createAssemblyFeature(newFeature);
        }
    }

    public void tangentMate() {
        if (getDocumentActivity().canEditDocument() && !
                getDocumentActivity().isPublication()) {
            BTFeatureModel newFeature = model_.createFeature(BTFullFeatureType.GEOMETRY_MATE);
            createAssemblyFeature(newFeature);
        }
    }

    public void displayStates() {
        // in version don't show display edit tool
        if (getDocumentActivity().getIsVersion()) return;

        // already display state edit is open
        if (getChildFragmentManager().findFragmentByTag("TAG_DISPLAY_EDITOR") != null) return;

        // Opened under a fixed tag so displayStates and displayStateClicked can tell whether it is
        // already showing.
        DisplayStatesEditor displayStatesEditorFragment = new DisplayStatesEditor();
        openEditor(displayStatesEditorFragment, "TAG_DISPLAY_EDITOR");
    }

    /**
     * Pops the top back-stack entry only when a fragment was given.
     */
    private void closeDisplayStateEditor(Fragment fragment) {
        if (fragment != null) {
            getChildFragmentManager().popBackStack();
        }
    }

    /**
     * Acts as a toggle: the activity closes an open display-state editor; otherwise a new one
     * opens.
     */
    public void displayStateClicked() {
        // already display state edit is open
        if (getChildFragmentManager().findFragmentByTag("TAG_DISPLAY_EDITOR") != null && getActivity() != null) {
            BTDocumentActivity activity = (BTDocumentActivity) getActivity();
            activity.closeDisplayStateEditor();
        }
        else {
            displayStates();
        }
    }

    public void createPartStudioInContext() {
        if (getDocumentActivity().canEditDocument() && !
                getDocumentActivity().isPublication()) {
            // openedMenuNode_ may be null when this comes from the toolbar; the editor then opens
            // without a preselected node.
            openCreatePartStudioInContextEditor(openedMenuNode_);
        }
    }

    public void assemblyCircularPattern() {
        if (getDocumentActivity().canEditDocument() && !
                getDocumentActivity().isPublication()) {
            BTFeatureModel newFeature = model_.createFeature(BTFullFeatureType
                    .ASSEMBLY_CIRCULAR_PATTERN);
            // The name is set before sending so the new feature appears named in the list.
            newFeature.getMessageObject().setName("Circular pattern");
            createAssemblyPatternFeature(newFeature, "Insert assembly pattern : Circular pattern");
        }
    }

    public void assemblyLinearPattern() {
        if (getDocumentActivity().canEditDocument() && !
                getDocumentActivity().isPublication()) {
            BTFeatureModel newFeature = model_.createFeature(BTFullFeatureType
                    .ASSEMBLY_LINEAR_PATTERN);
            newFeature.getMessageObject().setName("Linear pattern");
            createAssemblyPatternFeature(newFeature, "Insert assembly pattern : Linear pattern");
        }
    }

    /**
     * Routed through the parametric replicate request, which wraps the feature in a
     * BTAssemblyReplicate.
     */
    public void replicate() {
        if (getDocumentActivity().canEditDocument() && !
                getDocumentActivity().isPublication()) {
            BTFeatureModel newFeature = model_.createFeature(BTFullFeatureType
                    .REPLICATE);
            newFeature.getMessageObject().setName("Replicate");
            createAssemblyParametricReplicateFeature(newFeature, "Insert assembly replicate : replicate");
        }
    }

    private void createMateRelation(final BTToolbarMateRelationItem item) {
        if (getDocumentActivity().canEditDocument() && !
                getDocumentActivity().isPublication()) {
            BTFeatureModel newFeature = model_.createFeature(BTFullFeatureType.MATE_RELATION);
            // Mate relations keep their kind in the "relationType" parameter, whereas mates use
            // "mateType".
            setMateTypeParameter(newFeature, item.getMateRelationType(), "relationType");
            createAssemblyFeature(newFeature);
        }
    }

    /**
     * Sets the enum parameter with this id to mateType and renames the feature to the option's
     * display name. For example, options ["A","B"] with names ["Alpha","Beta"] and mateType "B"
     * give index 1, so the feature is named "Beta". A missing display name keeps the old name and
     * logs a warning.
     */
    private static void setMateTypeParameter(BTFeatureModel newFeature, String mateType, String parameterName) {
        BTMFeature btmFeature = newFeature.getMessageObject();
        boolean parameterSet = false;
        for ( BTMParameter parameter : btmFeature.getParameters())
        {
            if( parameter.getParameterId().equals(parameterName) && parameter instanceof BTMParameterEnum)
            {
                ((BTMParameterEnum) parameter).setValue(mateType);

                BTParameterSpec spec = newFeature.getParameterSpec(parameterName);
                String prettyName = null;
                if( spec instanceof BTParameterSpecEnum)
                {
                    BTParameterSpecEnum specEnum = (BTParameterSpecEnum) spec;
                    // The display name sits at the same index in getOptionNames() as the value
                    // does in getOptions().
                    int namesIndex = specEnum.getOptions().indexOf(mateType);
                    if( namesIndex >= 0) {
                        prettyName = specEnum.getOptionNames().get(namesIndex);
                    }
                }
                if (prettyName == null) {
                    Timber.w("Can't find name for parameter " + parameterName);
                } else {
                    btmFeature.setName(prettyName);
                }

                parameterSet = true;
                break;
            }
        }
        // Reached when no enum parameter with that id exists, so the feature goes out with its
        // default type.
        if(!parameterSet)
        {
            Timber.e(parameterName + " parameter not found");
        }
    }

    /**
     * The model counts as loaded once it has a root node, which the insertion location below
     * needs.
     */
    private boolean isModelLoaded() {
        return ((model_ != null) && (model_.getRootNode() != null));
    }

    /**
     * Sends an add-feature call, opens the feature editor on success, and rolls back on error.
     * creatingFeature_ blocks a second request until this one completes.
     */
    private void createAssemblyFeature(final BTFeatureModel newFeature) {
        if (creatingFeature_ || !isModelLoaded()) {
            return;
        }
        // Set before anything is sent, and cleared only in onCompleted.
        creatingFeature_ = true;

        // Any feature being edited is committed first so only one feature is active at a time.
        commitCurrentFeatureIfNeeded();
        // The feature is marked as in progress and just created before the request is sent.
        newFeature.setInExperience(true);
        newFeature.setJustCreated(true);

        BTUiAddFeatureCall call = new BTUiAddFeatureCall();
        BTTreeEditInsertion insertion = new BTTreeEditInsertion();

        call.setEditDescription("Insert feature");
        call.setNewFeature(insertion);

        call.setElementId(elementId_);

        BTInsertionLocation insertLocation = new BTInsertionLocation();

        //Insert into the assembly node when there is one, otherwise into the root node
        if (model_ != null && model_.getAssemblyDefinition() != null && model_.getAssemblyDefinition().getAssembly() != null) {
            // The feature is inserted under the assembly node when the definition has one,
            // otherwise under the model's root node.
            insertLocation.setNodeId(model_.getAssemblyDefinition().getAssembly().getNodeIdRaw());
        } else {
            insertLocation.setNodeId(model_.getRootNode().getNodeIdRaw());
        }
        insertLocation.setChildFieldIndex(4345860);
        insertion.setLocation(insertLocation);
        insertion.setNewNode(newFeature.getMessageObject());

        BTWebsocketCallback<BTUiAddFeatureResponse> callback = new BTWebsocketCallback<BTUiAddFeatureResponse>() {
            @Override
            public void onSuccess(BTUiAddFeatureResponse result) {
                Timber.d("received response");
                // The editor opens only once the server has accepted the feature, and
                // newFeature=true marks it as a new one.
                openFeature(newFeature, true);
            }

            @Override
            public void onError() {
                // On failure the editor state is cancelled and the feature is no longer marked as
                // in progress.
                cancelCurrentFeature();
                newFeature.setInExperience(false);
            }

            @Override
            protected void onCompleted() {
                creatingFeature_ = false;
            }
        };
        getElementService().addNewFeature(call, callback);
    }


    private void createAssemblyReplicateFeature(final BTFeatureModel newFeature, String editDescription) {
        if (creatingFeature_ || !isModelLoaded()) {
            return;
        }
        BTUiAddFeatureCall call = new BTUiAddFeatureCall();
        creatingFeature_ = true;

        commitCurrentFeatureIfNeeded();
        newFeature.setInExperience(true);
        newFeature.setJustCreated(true);

        call.setElementId(elementId_);
        BTAssemblyReplicate replicate = new BTAssemblyReplicate();
        replicate.setReplicateFeature((BTMAssemblyReplicateFeature) newFeature.getMessageObject());

        BTInsertionLocation insertLocation = new BTInsertionLocation();
        insertLocation.setNodeId(model_.getAssemblyDefinition().getAssembly().getNodeIdRaw());
        insertLocation.setChildFieldIndex(4345858);

        BTTreeEditInsertion newNode = new BTTreeEditInsertion();
        newNode.setLocation(insertLocation);
        newNode.setNewNode(replicate);
        BTUiExportInContextEntity inContextEntity = new BTUiExportInContextEntity();
        inContextEntity.setKeepQueryOrder(false);

        call.setInContextEntitiesToAdd(inContextEntity);
        call.setNewFeature(newNode);
        call.setEditDescription(editDescription);

        getElementService().addNewFeature(call, new BTWebsocketCallback<BTUiAddFeatureResponse>() {
            @Override
            public void onSuccess(BTUiAddFeatureResponse result) {
                Timber.d("received response");
                openFeature(newFeature, true);
            }

            @Override
            public void onError() {
                cancelCurrentFeature();
                newFeature.setInExperience(false);
            }

            @Override
            protected void onCompleted() {
                creatingFeature_ = false;
            }
        });
    }

    /**
     * Same flow as createAssemblyFeature, but the feature is wrapped in a BTAssemblyPattern and
     * always inserted under the assembly definition's assembly node, with an in-context entity
     * that does not keep query order.
     */
    private void createAssemblyPatternFeature(final BTFeatureModel newFeature, String editDescription) {
        if (creatingFeature_ || !isModelLoaded()) {
            return;
        }
        BTUiAddFeatureCall call = new BTUiAddFeatureCall();
        creatingFeature_ = true;

        commitCurrentFeatureIfNeeded();
        newFeature.setInExperience(true);
        newFeature.setJustCreated(true);

        call.setElementId(elementId_);
        BTAssemblyPattern pattern = new BTAssemblyPattern();
        pattern.setPatternFeature((BTMAssemblyPatternFeature) newFeature.getMessageObject());

        BTInsertionLocation insertLocation = new BTInsertionLocation();
        // Unlike createAssemblyFeature, there is no fallback to the root node, so a definition
        // without an assembly cannot take a pattern.
        insertLocation.setNodeId(model_.getAssemblyDefinition().getAssembly().getNodeIdRaw());
        insertLocation.setChildFieldIndex(4345858);

        BTTreeEditInsertion newNode = new BTTreeEditInsertion();
        newNode.setLocation(insertLocation);
        newNode.setNewNode(pattern);
        BTUiExportInContextEntity inContextEntity = new BTUiExportInContextEntity();
        inContextEntity.setKeepQueryOrder(false);

        call.setInContextEntitiesToAdd(inContextEntity);
        call.setNewFeature(newNode);
        call.setEditDescription(editDescription);

        // On success the pattern editor is chosen by openFeature from the feature type.
        BTWebsocketCallback<BTUiAddFeatureResponse> callback = new BTWebsocketCallback<BTUiAddFeatureResponse>() {
            @Override
            public void onSuccess(BTUiAddFeatureResponse result) {
                Timber.d("received response");
                openFeature(newFeature, true);
            }

            @Override
            public void onError() {
                cancelCurrentFeature();
                newFeature.setInExperience(false);
            }

            @Override
            protected void onCompleted() {
                creatingFeature_ = false;
            }
        };
        getElementService().addNewFeature(call, callback);
    }

    /**
     * Same flow as the pattern request, with the feature wrapped in a BTAssemblyReplicate.
     */
    private void createAssemblyParametricReplicateFeature(final BTFeatureModel newFeature, String editDescription) {
        if (creatingFeature_ || !isModelLoaded()) {
            return;
        }
        BTUiAddFeatureCall call = new BTUiAddFeatureCall();
        creatingFeature_ = true;

        commitCurrentFeatureIfNeeded();
        newFeature.setInExperience(true);
        newFeature.setJustCreated(true);

        call.setElementId(elementId_);
        BTAssemblyReplicate replicate = new BTAssemblyReplicate();
        replicate.setReplicateFeature((BTMAssemblyReplicateFeature) newFeature.getMessageObject());

        BTInsertionLocation insertLocation = new BTInsertionLocation();
        insertLocation.setNodeId(model_.getAssemblyDefinition().getAssembly().getNodeIdRaw());
        insertLocation.setChildFieldIndex(4345858);

        BTTreeEditInsertion newNode = new BTTreeEditInsertion();
        newNode.setLocation(insertLocation);
        newNode.setNewNode(replicate);
        BTUiExportInContextEntity inContextEntity = new BTUiExportInContextEntity();
        inContextEntity.setKeepQueryOrder(false);

        call.setInContextEntitiesToAdd(inContextEntity);
        call.setNewFeature(newNode);
        call.setEditDescription(editDescription);

        BTWebsocketCallback<BTUiAddFeatureResponse> callback = new BTWebsocketCallback<BTUiAddFeatureResponse>() {
            @Override
            public void onSuccess(BTUiAddFeatureResponse result) {
                Timber.d("received response");
                openFeature(newFeature, true);
            }

            @Override
            public void onError() {
                cancelCurrentFeature();
                newFeature.setInExperience(false);
            }

            @Override
            protected void onCompleted() {
                creatingFeature_ = false;
            }
        };
        getElementService().addNewFeature(call, callback);
    }

    /**
     * Picks an editor from the node's tree item. Linear and circular patterns get the pattern
     * editor, replicates the replicate editor, mirrors the mirror editor, and plain instances the
     * standard-content container. Every non-instance item is treated as a MateItem, and width
     * mates get the editor flags false, true.
     */
    private void openFeature(BTDisplayNode featureNode, boolean newFeature) {
        BTBaseEditor featureEditor = null;
        AssemblyTreeItem item = featureNode.getInstanceItem();
        if (item instanceof InstanceItem) {
            BTAssemblyTreeNode treeNode = item.getTreeNode();

            // Parametric types other than the four checked leave featureEditor null, so nothing
            // opens.
            if (treeNode instanceof BTAssemblyTreeParametricInstance) {
                BTAssemblyTreeParametricInstance parametricInstance = (BTAssemblyTreeParametricInstance) treeNode;
                if (parametricInstance.getParametricType().equals(GBTParametricInstanceType.LINEAR)
                        || parametricInstance.getParametricType().equals(GBTParametricInstanceType.CIRCULAR)) {
                    featureEditor = BTBaseEditor.newInstance(BTPatternFeatureEditor.class, newFeature);
                } else if (parametricInstance.getParametricType().equals(GBTParametricInstanceType.REPLICATE)) {
                    featureEditor = BTBaseEditor.newInstance(BTReplicateFeatureEditor.class, newFeature);
                } else if (parametricInstance.getParametricType().equals(GBTParametricInstanceType.MIRROR)) {
                    featureEditor = BTBaseEditor.newInstance(BTMirrorFeatureEditor.class, newFeature, true, false);
                }
            } else if (treeNode instanceof BTAssemblyTreeInstance) {
                featureEditor = BTAssemblyEditStandardContentContainer.newInstance();
            }
        } else {

            // A node counts as a width mate when its mate type is "widthMate" or its parent's
            // model node is a BTMWidthMate.
            boolean isWidthMate = false;
            if (featureNode.getParent().getNode() != null) {

                if (featureNode.getParent().getNode() instanceof BTMWidthMate)
                    isWidthMate = true;

            }

            if (TextUtils.equals(((MateItem) item).mateType, "widthMate") || isWidthMate)
                featureEditor = BTBaseEditor.newInstance(BTAssemblyFeatureEditor.class, newFeature, false, true);
            else
                featureEditor = BTBaseEditor.newInstance(BTAssemblyFeatureEditor.class, newFeature);
        }

        // Only a chosen editor makes the node active and turns free drag off; onEditorClose turns
        // free drag back on.
        if (featureEditor != null) {
            openEditor(featureEditor);
            setActiveFeatureNode(featureNode);
            freeDragListener_.setActivated(false);
        }
    }

    /**
     * Chooses an editor from the feature spec's type name: replicate, assembly pattern, or the
     * general assembly feature editor. It does nothing when the spec has not loaded.
     */
    private void openFeature(BTFeatureModel feature, boolean newFeature) {
        if (feature.getFeatureSpec() == null) {
            return;
        }
        BTBaseEditor btEditor;
        if (feature.getFeatureSpec().getFeatureType().equals(BTFullFeatureType.REPLICATE.getFeatureTypeName())) {
            btEditor = BTBaseEditor.newInstance(BTReplicateFeatureEditor.class, newFeature);
        } else if (feature.getFeatureSpec().getFeatureType().equals(BTFullFeatureType.ASSEMBLY_PATTERN.getFeatureTypeName())) {
            btEditor = BTBaseEditor.newInstance(BTPatternFeatureEditor.class, newFeature);
        } else {
            btEditor = BTBaseEditor.newInstance(BTAssemblyFeatureEditor.class, newFeature);
        }

        openEditor(btEditor);
        setActiveFeature(feature);
        freeDragListener_.setActivated(false);
        // The editor becomes the feature's parameter update agent, so later parameter changes
        // reach it.
        feature.setUpdateParametersAgent(btEditor);
    }

    @Override
    public void onEditorClose() {
        super.onEditorClose();
        // Free drag returns when any editor closes; the check covers a close before the listener
        // was created.
        if (freeDragListener_ != null) {
            freeDragListener_.setActivated(true);
        }
    }

    @Nullable @Override
    public BTFeatureModel getActiveFeature() {
        return model_ == null ? null : model_.getActiveFeature();
    }

    @Nullable @Override
    public BTDisplayNode getActiveFeatureNode() {
        // Reads the model without a null check, so callers must run after the model exists.
        return model_.getActiveFeatureNode();
    }

    private void setActiveFeature(@Nullable BTFeatureModel activeFeature_) {
        this.model_.setActiveFeature(activeFeature_);
    }

    private void setActiveFeatureNode(@Nullable BTDisplayNode featureNode) {
        this.model_.setActiveFeatureNode(featureNode);
    }

    @Override
    public BTAssemblyService getElementService() {
        // The model's service is the BTAssemblyService created in createAndStoreModel, so the cast
        // holds for models made there.
        return (BTAssemblyService)model_.getService();
    }

    @Override
    public BTGLSurfaceView getGlSurfaceView() {
        return glSurfaceView_;
    }

    @Override
    @Subscribe
    public void onWebSocketManagerReady(WebSocketManagerReadyEvent event) {
        super.onWebSocketManagerReady(event);
    }

    @Subscribe
    public void onUpdateInsertCount(BTUpdateInsertCountEvent event) {
        // Acts only when the "base_editor" fragment is a visible import container whose document
        // importer imports parts.
        if (getChildFragmentManager().findFragmentByTag(
                "base_editor") instanceof BTAssemblyImportEditorContainer) {
            BTAssemblyImportEditorContainer assemblyImportEditorContainer = (BTAssemblyImportEditorContainer) getChildFragmentManager().findFragmentByTag("base_editor");
            if (assemblyImportEditorContainer != null && assemblyImportEditorContainer.isVisible()) {
                int insertCount = event.getInsertCount();
                BTBaseDocumentImporter baseDocumentImporter = assemblyImportEditorContainer.getImportEditorDocument();
                if (baseDocumentImporter != null && baseDocumentImporter instanceof BTBaseDocumentPartImporter) {
                    ((BTBaseDocumentPartImporter) baseDocumentImporter).setInsertedCountText(insertCount);
                }
            }
        }
    }

    /**
     * Clears the menu node, so later menu-driven actions see no target.
     */
    @Subscribe
    public void onResetOpenMenuNode(BTResetOpenMenuNode event) {
        if (openedMenuNode_ != null) {
            openedMenuNode_ = null;
        }
    }

    /**
     * Event that is posted when a selection is changed.  Refreshes the selection state.
     */
    @Subscribe
    public void onSelectionsChanged(BTSelectionsReplacedEvent event) {
        onSelectionUpdate();
    }

    /**
     * Event that is posted when a selection is added.  Refreshes the selection state.
     */
    @Subscribe
    public void onSelectionAdded(BTSelectionAddedEvent event) {
        onSelectionUpdate();
    }

    /**
     * Event that is posted when a selection is removed.  Refreshes the selection state.
     */
    @Subscribe
    public void onSelectionRemoved(BTSelectionRemovedEvent event) {
        onSelectionUpdate();
    }

    /**
     * Opens or closes the filter editor. Opening defaults the type to NONE, leaves reorder mode,
     * commits any open feature and shows the editor on the back stack. Closing pops the editor;
     * with no real type filter it also clears selectedFilter_ and restores the list or the
     * name-only filter.
     */
    @Subscribe
    public void onOpenFeatureFilter(BTOpenFeatureFilterEditor openFeatureFilterEditor) {
        FragmentManager manager = getChildFragmentManager();
        if (openFeatureFilterEditor.isShowFilterDialog()) {
            // A missing filter becomes NONE so the editor opens with no type chosen.
            if (selectedFilter_ == null) {
                selectedFilter_ = FilterParametersType.NONE;
                featureFilterEditorFragment_ = BTFeatureFilterEditorFragment.Companion.getInstance(true, elementId_, FilterParametersType.NONE);
            } else {
                featureFilterEditorFragment_ = BTFeatureFilterEditorFragment.Companion.getInstance(true, elementId_, selectedFilter_);
            }

            // Filtering and reordering cannot be on together, so reorder mode is turned off first.
            if (binding_.slidingPanelView.slidingPanel.isInReorderMode()) {
                binding_.slidingPanelView.slidingPanel.onReorderClicked();
            }

            commitCurrentFeatureIfNeeded();
            // Added under the back-stack name "editor_fragment_backstack", which both close
            // branches pop inclusively.
            manager.beginTransaction()
                    .replace(R.id.editor_fragment_wrapper, featureFilterEditorFragment_, "TAG_FEATURE_FILTER_EDITOR")
                    .addToBackStack("editor_fragment_backstack")
                    .commit();
        } else if (selectedFilter_ == null || selectedFilter_.equals(FilterParametersType.NONE)) {
            selectedFilter_ = null;
            binding_.slidingPanelView.slidingPanel.activateReorderButton();
            binding_.slidingPanelView.slidingPanel.resetFilterIconState();
            // If search text remains after the type filter closes, it is kept as a name filter;
            // otherwise the full list returns.
            if (!TextUtils.isEmpty(binding_.slidingPanelView.slidingPanel.binding_.etSearch.getText().toString())) {
                onFeatureFilterUpdated(null);
            } else {
                resetAdapterList();
            }
            manager.popBackStack("editor_fragment_backstack", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            // On tablets, or with no exploded view, leaving the editor just ends feature-filter
            // mode; on a phone with an exploded view, the explode dialog is reopened for the
            // active explosion.
            if (getResources().getBoolean(R.bool.isTablet) || getDocumentActivity().isExplodedViewInactive()) {
                binding_.slidingPanelView.slidingPanel.isFeatureFilter_ = false;
            } else {
                BTDocumentInfoPanelExplodedViewsFragment explodedViewsFragment = getDocumentActivity().getExplodedViewsFragment();
                if (explodedViewsFragment != null) {
                    explodedViewsFragment.openExplodeDialog(getDocumentActivity()
                            .getExplodedViewsFragment().getActiveExplosion());
                }
            }
        } else {
            // A real type filter stays in effect; only the editor is popped.
            manager.popBackStack("editor_fragment_backstack", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            if (getResources().getBoolean(R.bool.isTablet) || getDocumentActivity().isExplodedViewInactive()) {
                binding_.slidingPanelView.slidingPanel.isFeatureFilter_ = false;
            } else {
                BTDocumentInfoPanelExplodedViewsFragment explodedViewsFragment = getDocumentActivity().getExplodedViewsFragment();
                if (explodedViewsFragment != null) {
                    explodedViewsFragment.openExplodeDialog(getDocumentActivity()
                            .getExplodedViewsFragment().getActiveExplosion());
                }
            }
        }
    }

    @Subscribe
    public void onFeatureFilterAsList(BTFeatureFilterAsListEvent featureFilterAsListEvent) {
        if (featureFilterAsListEvent != null) {
            // Switches between flat and tree output, then rebuilds with the editor's filter if it
            // is visible, or with the current state otherwise.
            shouldShowAsList_ = featureFilterAsListEvent.isFilterAsList();
            if (featureFilterEditorFragment_ != null && featureFilterEditorFragment_.isVisible()) {
                BTFeatureFilterEditorFragment.FilterParametersType filterParametersType = featureFilterEditorFragment_.getSelectedFilter();
                onFeatureFilterUpdated(new BTUpdateFilterTypeEvent(filterParametersType, true));
            } else {
                onFeatureFilterUpdated(null);
            }
        }
    }

    /**
     * Rebuilds the shown list. A null event keeps the current filter and search text. An unchecked
     * event clears text and filter and restores the full list. A checked event applies its type,
     * then the list is built by type, by name only, or reset.
     */
    @Subscribe
    @Override
    public void onFeatureFilterUpdated(BTUpdateFilterTypeEvent updateFilterTypeEvent) {
        if (updateFilterTypeEvent != null) {
            selectedFilter_ = updateFilterTypeEvent.getType();
            setSelectedFilter(selectedFilter_);
            // Unchecking a type ends filtering completely: the search text is cleared, the filter
            // becomes NONE, reorder comes back and filterList is emptied.
            if (!updateFilterTypeEvent.isFilterTypeChecked()) {
                if (!TextUtils.isEmpty(binding_.slidingPanelView.slidingPanel.binding_.etSearch.getText())) {
                    binding_.slidingPanelView.slidingPanel.binding_.etSearch.setText("");
                }
                selectedFilter_ = null;
                setSelectedFilter(FilterParametersType.NONE);
                resetAdapterList();
                binding_.slidingPanelView.slidingPanel.activateReorderButton();
                filterList.clear();
                return;
            } else {
                // The header is hidden while a type filter is shown.
                binding_.slidingPanelView.slidingPanel.hidePrimaryListHeader();
            }
        }
        // Lower-cased once here; the type filters compare against lower-cased node names.
        String searchText = binding_.slidingPanelView.slidingPanel.getFilterSearchText().toLowerCase();
        filterList.clear();
        // Add the root node only when the filtered list is shown as a tree
        if (!shouldShowAsList_) {
            // In tree mode the root leads the list so the filtered rows appear below it.
            filterList.add(0, model_.getRootNode());
        }
        if (selectedFilter_ != null) {
            int count = createFilterFeatureList(searchText, model_.getRootNode(), filterList);
            // Remove root node when shouldShowAsList_ is enabled as it should not be included in filter list
            if (shouldShowAsList_) {
                // In list mode the root is removed in case the traversal added it.
                filterList.remove(model_.getRootNode());
            }
            // With no match, one spacer at depth 1 is added so the list is not just the root. In
            // list mode with no match the list is empty, so no spacer is added.
            if (count == 0 && !filterList.isEmpty()) {
                filterList.add(new BTEmptyNode(1));
            }
            // The adapter shows filterList itself, so later clears of filterList change what it
            // holds until the next setNodeList.
            assemblyAdapter_.setNodeList(filterList);
        } else if (!TextUtils.isEmpty(searchText)) {
            // Without a type filter, only the name is matched.
            featureFilterWithName(searchText);
        } else {
            resetAdapterList();
        }
    }

    /**
     * Filters all model nodes by case-insensitive name. In tree mode each match is preceded by its
     * ancestors, and a non-matching node adds a spacer at its depth only when the list already
     * ends with a spacer that is not the root.
     */
    private void featureFilterWithName(String searchText) {
        filterList.clear();
        if (!shouldShowAsList_) {
            filterList.add(model_.getRootNode());
        }
        // Iterates getAllNodes() in its own order, so the output follows that order rather than
        // the panel's expanded order.
        for (BTDisplayNode node : model_.getAllNodes()) {
            if (StringUtils.containsIgnoreCase(node.getName(), searchText)) {
                if (!shouldShowAsList_) {
                    // Ancestors are added top-down and marked expanded, and each is added once.
                    addParentNodeToFilterList(node.getParent(), filterList);
                }
                filterList.add(node);
            } else {
                if (!shouldShowAsList_ && !filterList.isEmpty() && filterList.get(filterList.size() - 1) instanceof BTEmptyNode &&
                        !filterList.get(filterList.size() - 1).isAssemblyRoot()) {
                    // Pattern.quote is needed because split takes a regular expression in which
                    // "." matches any character. An id "1.4.2" gives 3 parts, so the spacer sits
                    // at level 3.
                    int level = node.getId().split(Pattern.quote(".")).length;
                    filterList.add(new BTEmptyNode(level));
                }
            }
        }
        // An empty result can occur only in list mode, because tree mode always holds the root.
        // The flag is cleared around the reset and then set back to true, the value it had.
        if (!filterList.isEmpty()) {
            assemblyAdapter_.setNodeList(filterList);
        } else {
            shouldShowAsList_ = false;
            resetAdapterList();
            shouldShowAsList_ = true;
        }
    }

    /**
     * Create list for feature filter.
     * @param displayNode Node to traverse through to create filter list.
     * @return Number of entries counted as added
     */
    private int createFilterFeatureList(String searchString, BTDisplayNode displayNode,
                                        ArrayList<BTDisplayNode> filterList) {
        // Depth-first walk that appends matching children to filterList and returns a count that
        // is above zero when this subtree added anything. Each filter type tests the node kind or
        // state and also requires the lower-cased name to contain searchString; an empty string
        // always matches.
        int addedChildNodeInChild = 0;
        boolean isNodeAdded = false;
        int addedMateNodeCount = 0;
        boolean isEmptyNodeAdded = false;
        // A null node contributes nothing and returns 0.
        if (displayNode != null) {
            for (BTDisplayNode child : displayNode.getChildNodes()) {
                if (child != null) {
                    if (selectedFilter_.equals(FilterParametersType.PART)) {
                        isNodeAdded = (child instanceof BTPartInstanceNode && child.getName().toLowerCase().contains(searchString));
                    } else if (selectedFilter_.equals(FilterParametersType.ASSEMBLY)) {
                        isNodeAdded = (child instanceof BTAssemblyInstanceNode && child.getName().toLowerCase().contains(searchString));
                    } else if (selectedFilter_.equals(FilterParametersType.MATE)) {
                        isNodeAdded = (child instanceof BTMateFeatureNode && child.getName().toLowerCase().contains(searchString));
                        if (isNodeAdded) {
                            ++addedMateNodeCount;
                        }
                    } else if (selectedFilter_.equals(FilterParametersType.FOLDER)) {
                        isNodeAdded = (child instanceof BTInstanceFolderNode && child.getName().toLowerCase().contains(searchString));
                    } else if (selectedFilter_.equals(FilterParametersType.ERROR)) {
                        // Error filter: a node matches on an error message, or on an error string
                        // unless it is a mate header.
                        isNodeAdded = (!TextUtils.isEmpty(child.errorMsg())
                                || (!(child instanceof BTMateHeaderNode) && !TextUtils.isEmpty(child.getErrorString()))
                        ) && child.getName().toLowerCase().contains(searchString);
                    } else if (selectedFilter_.equals(FilterParametersType.SUPPRESSED)) {
                        isNodeAdded = child.isSuppressed() && child.getName().toLowerCase().contains(searchString);
                    } else if (selectedFilter_.equals(FilterParametersType.HIDDEN)) {
                        isNodeAdded = !child.isVisible() && child.getName().toLowerCase().contains(searchString);
                    } else if (selectedFilter_.equals(FilterParametersType.SHOWN)) {
                        isNodeAdded = child.isVisible() && child.getName().toLowerCase().contains(searchString);
                    } else {
                        // NONE matches every child whose name contains the search text, or every
                        // child when the text is empty.
                        isNodeAdded = selectedFilter_.equals(FilterParametersType.NONE)
                                && (TextUtils.isEmpty(searchString) || child.getName().toLowerCase().contains(searchString.toLowerCase()));
                    }

                    // The parent chain is added once, before the first matching child, and never
                    // for the root, so each match appears under its ancestors.
                    if (isNodeAdded) {
                        // Add parent node to the filter feature list before adding the child node
                        if (!shouldShowAsList_ && !filterList.contains(displayNode)
                                && !displayNode.isAssemblyRoot()) {
                            addedChildNodeInChild += addParentNodeToFilterList(displayNode, filterList);
                        }
                        // Add filtered type node
                        filterList.add(child);
                        if (child instanceof BTMateFeatureNode) {
                            ++addedMateNodeCount;
                        }
                        addedChildNodeInChild++;
                    }

                    // In tree mode, one spacer is added after the first mate header reached once
                    // something has been added, except for the folder and error filters.
                    if (!((selectedFilter_ == FilterParametersType.FOLDER) ||
                            (selectedFilter_ == FilterParametersType.ERROR))
                            && (child instanceof BTMateHeaderNode)
                            && !shouldShowAsList_
                            && (addedChildNodeInChild > 0) && !isEmptyNodeAdded) {
                        int level = child.getId().split(Pattern.quote(".")).length;
                        filterList.add(new BTEmptyNode(level));
                        isEmptyNodeAdded = true;
                    }

                    // Do not traverse if the child node does not have more children
                    if (!child.getChildNodes().isEmpty()) {
                        // A child whose subtree added rows counts as one more addition for this
                        // level, so ancestors learn the branch was not empty.
                        int count = createFilterFeatureList(searchString, child, filterList);
                        if (count > 0) {
                            addedChildNodeInChild++;
                        }

                        // At most one extra spacer per level. It goes after the last child when
                        // mates were added and the list already ends with a spacer, or after a
                        // root-level mate header that has children.
                        if (!shouldShowAsList_ && !isEmptyNodeAdded) {
                            // Add an empty node after the last child when mates were added and the list ends
                            // with an empty node, or after a mate header that sits directly under the root
                            if (addedMateNodeCount > 0 && (filterList.get(filterList.size() - 1) instanceof BTEmptyNode) &&
                                    (displayNode.getChildNodes().size() - 1 == child.getIndexInParent())) {
                                int level = child.getId().split(Pattern.quote(".")).length;
                                filterList.add(new BTEmptyNode(level));
                                isEmptyNodeAdded = true;
                            } else if ((child instanceof BTMateHeaderNode) && (child.getParent().isAssemblyRoot())
                                    && !child.getChildNodes().isEmpty()) {
                                int level = child.getId().split(Pattern.quote(".")).length;
                                filterList.add(new BTEmptyNode(level));
                                addedChildNodeInChild++;
                                isEmptyNodeAdded = true;
                            }
                        }
                    }
                }
            }
        }
        return addedChildNodeInChild;
    }

    /**
     * Add the node and its ancestors to the filter feature list
     * @return Index of the last entry in the filter list
     */
    private int addParentNodeToFilterList(BTDisplayNode displayNode, ArrayList<BTDisplayNode> filterList) {
        // Recurses to the parent first, so ancestors enter the list top-down. The root is never
        // added, and a node already present is not added again.
        if (displayNode != null && !displayNode.isAssemblyRoot()) {
            if (!filterList.contains(displayNode)) {
                addParentNodeToFilterList(displayNode.getParent(), filterList);
                // Marked expanded so that the rows shown below it are consistent with its arrow.
                displayNode.setExpanded(true);
                filterList.add(displayNode);
            }
        }
        // Returns the index of the last entry, not the number added.
        return filterList.size() - 1;
    }

    private void resetAdapterList() {
        binding_.slidingPanelView.slidingPanel.showPrimaryListHeader();
        // Shows the model's own list again together with its header.
        assemblyAdapter_.setNodeList(model_.getNodesList());
    }

    /**
     * Called whenever selection is updated.  Refreshes the list and the manipulators.
     */
    private void onSelectionUpdate() {
        notifyAdapterDataChanged();
        // With no editor open, the occurrence manipulator follows the selection only outside an
        // exploded view.
        if (getEditor() == null) {
            if (getDocumentActivity().isExplodedViewInactive()) {
                selectedOccurrenceId_ = BTSelectionManager.updateOccurrenceManipulator(glSurfaceView_, selectedOccurrenceId_);
            }
        } else {
            // BTMeasurementFragment class draw selections on canvas
            // in case of not instance of BTMeasurementFragment clearing manipulators, so manipulators will not display on canvas.
            if (!(getEditor() instanceof BTMeasurementFragment) && !(getEditor() instanceof BTEditableMassProperties)) {
                // Other editors would have stray manipulators on the canvas, so they are cleared;
                // measurement and mass properties draw their own selections.
                getGlSurfaceView().clearManipulators();
            }
        }

        // Notify the activity of the selection change for follow mode.
        {
            // The activity is told about every selection change so follow mode can mirror it.
            BTDocumentActivity documentActivity = getDocumentActivity();
            if (documentActivity != null) {
                documentActivity.onFollowModeSelectionChanged();
            }
        }
    }

    /**
     * Null-safe because many bus events can arrive before finishSettingUpUI has created the
     * adapter.
     */
    private void notifyAdapterDataChanged() {
        if (assemblyAdapter_ != null) {
            assemblyAdapter_.notifyDataSetChanged();
        }
    }

    @Override
    @Subscribe
    public void onContextMenuShown(@NonNull ContextMenuShownEvent contextMenuShownEvent) {
        super.onContextMenuShown(contextMenuShownEvent);
    }
    /**
     * Called when a keyboard shortcut is received; invokes the public no-argument
     * method of this fragment named by methodName.
     */
    @Override
    public void onKeyboardEventReceived(String varName, String newValue, String methodName) {
        Timber.log(Log.INFO, varName + " keyboard event " + newValue);
        // An empty variable name does nothing. Otherwise the method is found by reflection;
        // getMethod finds only public methods with no parameters, inherited ones included. For
        // example, methodName "viewNormalTo" calls viewNormalTo().
        if (!TextUtils.isEmpty(varName)) {
            try {
                Method method = getClass().getMethod(methodName);
                method.invoke(this);
            } catch (NoSuchMethodException e) {
                // An unknown method name becomes an informational toast.
                BTToastMaster.addToast("Keyboard shortcut not supported for pressed keys", BTToastMaster.ToastType.INFO);
            } catch (IllegalAccessException e) {
                // Access and invocation failures are rethrown as unchecked exceptions, so an error
                // inside the called action surfaces as a crash.
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Asks the server for the orientation of one face and turns the camera to it. The face comes
     * from the single selection or else from the menu node's first planar face, and nothing
     * happens in an exploded view or without an entity.
     */
    public void viewNormalTo() {
        BTGetEntityOrientationCall orientationCall = new BTGetEntityOrientationCall();
        orientationCall.setElementId(elementId_);
        String entityId = "";
        BTOccurrence occurrence = null;
        BTSelection selection = null;

        // Exactly one selection is required; with several, the menu node path is used instead.
        if (!BTSelectionManager.getSelections().isEmpty() && BTSelectionManager.getSelections().size() == 1) {
            selection = BTSelectionManager.getSelections().get(0);
            entityId = selection.getEntityId();
            occurrence = BTAssemblyUtils.occurrenceFromPathString(selection.getOccurrencePath());
        } else if (openedMenuNode_ != null) {
            // The lookup result is dereferenced directly, so the menu node's feature is expected
            // to have a planar face.
            selection = ((BTDocumentActivity) getActivity()).getGlSurfaceView()
                    .firstPlanarFaceSelectionFromFeatureId(openedMenuNode_.getFeatureId());
            entityId = selection.getEntityId();
            occurrence = BTAssemblyUtils.occurrenceFromPathString(selection.getOccurrencePath());
        }

        if (selection != null && ((BTDocumentActivity) getActivity()).isExplodedViewInactive() && !TextUtils.isEmpty(entityId)) {
            orientationCall.setEntityId(entityId);
            if (occurrence != null) {
                orientationCall.setOccurrence(occurrence);
            }

            getElementService().call(orientationCall, new BTWebsocketCallback<BTGetEntityOrientationResponse>() {
                @Override
                protected void onSuccess(@Nullable BTGetEntityOrientationResponse getEntityOrientationResponse) {
                    // Responses that carry an error flag are ignored; a transport error shows a
                    // toast instead.
                    if (getEntityOrientationResponse != null && !getEntityOrientationResponse.getError()) {
                        glSurfaceView_.viewNormalTo(getEntityOrientationResponse.getTransformMatrix());
                    }
                }
                @Override
                protected void onError() {
                    BTToastMaster.addToast(R.string.error_orientation_response, BTToastMaster.ToastType.INFO);
                }
            });
        }
    }

    /**
     * Acts as a toggle: if any mate is visible all mates are hidden, otherwise all are shown.
     * Nothing is sent when the model has no mates.
     */
    public void hideShowMates() {
        Set<String> mateIds = new HashSet<>();
        HashSet<String> relationIds = new HashSet<>();
        if (model_.containsMates()) {
            ArrayList<BTDisplayNode> selectedNodes = model_.getMateTypes();
            List<BTDisplayNode> allMates = new ArrayList<>();
            allMates = model_.getOtherMates(new ArrayList<>(), selectedNodes);
            mateIds.addAll(BTAssemblyUtils.mateFeatureIdsFromDisplayNodes(allMates));
            // The batch flag is the inverse of this check, which makes the toggle.
            Boolean isAnyMateVisible = model_.isAnyMateVisible(selectedNodes);
            getElementService().sendBatchVisibility(mateIds, relationIds, !isAnyMateVisible, "");
        }
    }

    /**
     * Keyboard-shortcut entry that creates a fastened mate.
     */
    public void mate() {
        createMateFeature(BTToolbarMateItem.MATE_FASTENED);
    }

    /**
     * Keyboard-shortcut entry that creates a gear relation.
     */
    public void mateRelation() {
        createMateRelation(BTToolbarMateRelationItem.GEAR);
    }

    @NonNull
    @Override
    protected BTContextMenuFragment createContextMenuFragment(int groupId, int childId) {
        return BTAssemblyContextMenuFragment.newInstance(groupId, childId);
    }

    @Override
    public void showAll() {
        // Shows every hideable instance and every hideable mate feature in two separate calls.
        getElementService().changeOccurrences(model_.getHideableInstancePaths(), true, model_.getAllInstancesToShow(), model_, getContext());
        getElementService().changeMatesVisibility(model_.getHideableFeatureIds(), true);
    }

    /*
    Handle assembly menu options
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Every action below acts on the menu node, so with none set the click is not handled.
        if (openedMenuNode_ == null)
            return false;

        // Group ids of the in-context submenus: 215 edit in context, 218 set as primary instance, 216 update in context
        if (item.getGroupId() == GROUP_ID_EDIT_IN_CONTEXT) {
            // Submenu entries carry the context name as their title, which is the key into
            // menuIdToInstanceContextData_. Their item id has no case in the switch below, so they
            // fall to the default and return false.
            editInContext(openedMenuNode_, item.getGroupId(), item.getTitle().toString());
        } else if (item.getGroupId() == GROUP_ID_SET_AS_PRIMARY_INSTANCE) {
            setAsPrimaryInstance(openedMenuNode_, item.getGroupId(), item.getTitle().toString());
        } else if (item.getGroupId() == GROUP_ID_UPDATE_CONTEXT) {
            updateInContext(openedMenuNode_, item.getGroupId(), item.getTitle().toString());
        }

        switch (item.getItemId()) {

            // View and Edit both open the feature editor; the editor itself handles read-only use.
            case R.id.item_view:
            case R.id.item_edit:
                editFeature(openedMenuNode_);
                return true;

            case R.id.item_edit_in_context:
                editInContext(openedMenuNode_);
                return true;

            case R.id.item_move_subassembly:
                moveOpenedMenuNodeIntoSubassembly();
                return true;

            case R.id.item_rename:
                renameSelection();
                return true;

            case R.id.item_reset:
                resetOpenedMenuNode();
                return true;

            case R.id.item_exit_isolate:
                exitIsolateDialog();
                return true;

            case R.id.item_isolate:
                makeIsolate();
                return true;

            case R.id.item_revision_history:
                if(getDocumentActivity() != null){
                    if(openedMenuNode_ instanceof BTPartInstanceNode){
                        // Revision history is opened with the part number and the element type's
                        // ordinal as the second argument.
                        getDocumentActivity().openRevisionHistory( ((BTPartInstanceNode)openedMenuNode_).getPartNumber() , GBTElementType.PARTSTUDIO.ordinal());
                    }else if(openedMenuNode_ instanceof  BTAssemblyInstanceNode){
                        getDocumentActivity().openRevisionHistory( ((BTAssemblyInstanceNode)openedMenuNode_).getPartNumber() , GBTElementType.ASSEMBLY.ordinal());
                    }
                }
                return true;

            case R.id.item_show_all:
                // For a part node, every hideable instance is shown.
                if (openedMenuNode_ instanceof BTPartInstanceNode) {
                    getElementService().changeOccurrences(model_.getHideableInstancePaths(),
                            true, model_.getAllInstancesToShow(), model_, getContext());
                } else {
                    Set<String> occurrencesToChange = new HashSet<>();
                    // For mates and mate connectors, every other mate is shown.
                    if (openedMenuNode_.isMate() || openedMenuNode_.isMateConnector()) {
                        getElementService().changeMatesVisibility(BTAssemblyUtils.mateFeatureIdsForHideShow(model_.getOtherMates(new ArrayList<>(),
                                Collections.singletonList(openedMenuNode_)), glSurfaceView_), true);
                    } else if (openedMenuNode_ instanceof BTAssemblyInstanceNode ||
                            openedMenuNode_ instanceof BTPatternInstanceNode ||
                            openedMenuNode_ instanceof BTParametricPartStudioNode ||
                            openedMenuNode_ instanceof BTAssemblyReplicateNode ||
                            openedMenuNode_ instanceof BTInstanceFolderNode ||
                            openedMenuNode_ instanceof BTAssemblyMirrorNode) {

                        // For container nodes, every instance is shown with a batch, keeping the
                        // node's own instances in a separate list.
                        occurrencesToChange = BTAssemblyUtils.occurrencePathsFromDisplayNodes(model_.getAllInstancesToShow());

                        List<BTDisplayNode> instancesNotToHide = model_.getInstancesNotToHide(openedMenuNode_, openedMenuNode_.getAssemblyFeatureId());
                        Set<String> occurrencesNotToHide = BTAssemblyUtils.occurrencePathsFromDisplayNodes(instancesNotToHide);
                        getElementService().sendBatch(occurrencesNotToHide, occurrencesToChange, true, openedMenuNode_.getHideOtherName(getContext()), model_);
                    }
                }
                return true;
            case R.id.item_hide:
            case R.id.item_show:
                changeVisibilityForNode(openedMenuNode_);
                return true;

            case R.id.item_where_used:
                // Where-used needs the node's tree definition and computed data (a part
                // instance's part). The assembly root opens the panel without them, and any other
                // node missing either fetches them first.
                if (this.openedMenuNode_.getNode() == null || this.openedMenuNode_.getComputedData() == null) {
                    // Where-used needs the node's tree definition and computed data; the root
                    // opens the panel without them, and any other node fetches them first.
                    if (openedMenuNode_.instanceItem.isAssemblyRoot) {
                        openWhereUsedPanel(this.openedMenuNode_);
                    } else {
                        // The panel opens from the callback, after whichever fields the response
                        // carried have been stored on the node.
                        getElementService().fetchAssemblyTreeItemDefinitionForNode(this.openedMenuNode_, new BTWebsocketCallback<BTUiAssemblyTreeItemDefinitionResponse>() {
                            @Override
                            public void onSuccess(BTUiAssemblyTreeItemDefinitionResponse response) {
                                if (response.getComputedData() != null) {
                                    openedMenuNode_.setComputedData(response.getComputedData());
                                }
                                if (response.getNode() != null) {
                                    openedMenuNode_.setNode(response.getNode());
                                }
                                openWhereUsedPanel(openedMenuNode_);
                                Timber.d("received response");
                            }
                        });
                    }
                } else {
                    openWhereUsedPanel(this.openedMenuNode_);
                }


                // Leaves the switch and returns false, like add_comment, even though the action
                // ran.
                break;

            case R.id.item_delete:
                deleteSelection();
                return true;

            case R.id.item_hide_all:
                Set<String> occurrencesToChange = new HashSet<>();
                // For a part node, all hideable instances are hidden in one batch with nothing
                // kept.
                if (openedMenuNode_ instanceof BTPartInstanceNode) {
                    List<BTDisplayNode> instancesToHide = model_.getAllInstancesToHide();
                    occurrencesToChange = BTAssemblyUtils.occurrencePathsFromDisplayNodes(instancesToHide);

                    getElementService().sendBatch(new HashSet<String>(), occurrencesToChange, false, openedMenuNode_.getHideOtherName(getContext()), model_);
                } else if (openedMenuNode_.isMate() || openedMenuNode_.isMateConnector()) {
                    getElementService().changeMatesVisibility(BTAssemblyUtils.mateFeatureIdsForHideShow(model_.getOtherMates(new ArrayList<>(),
                            Collections.singletonList(openedMenuNode_)), glSurfaceView_), false);
                } else if (openedMenuNode_ instanceof BTAssemblyInstanceNode ||
                        openedMenuNode_ instanceof BTPatternInstanceNode ||
                        openedMenuNode_ instanceof BTAssemblyReplicateNode ||
                        openedMenuNode_ instanceof BTInstanceFolderNode ||
                        openedMenuNode_ instanceof BTParametricPartStudioNode ||
                        openedMenuNode_ instanceof BTAssemblyMirrorNode) {
                    Set<String> instancesToChange = new HashSet<>();
                    // Folders keep the folder's own path out of the batch and hide the rest with
                    // the folder service call.
                    if (openedMenuNode_ instanceof BTInstanceFolderNode) {

                        List<BTDisplayNode> instancesToHide = model_.getInstancesToHideForFolderNode(openedMenuNode_);
                        instancesToChange = BTAssemblyUtils.occurrencePathsFromDisplayNodes(instancesToHide);
                        Set<String> occurrencesNotToShow = new HashSet<>(BTAssemblyUtils.occurrencePathListFromString(openedMenuNode_.getAssemblyFeatureId()));
                        getElementService().sendBatch(occurrencesNotToShow, instancesToChange, false, openedMenuNode_.getHideOtherName(getContext()), model_);
                    } else if (openedMenuNode_ instanceof BTPatternInstanceNode) {
                        List<BTDisplayNode> allInstancesToHide = model_.getAllInstancesToHide();
                        Set<String> instancesToHide = BTAssemblyUtils.occurrencePathsFromDisplayNodes(allInstancesToHide);
                        getElementService().sendBatchVisibility(instancesToChange, instancesToHide, false, openedMenuNode_.getHideOtherName(getContext()));
                    } else {
                        List<BTDisplayNode> allInstancesToHide = model_.getAllInstancesToHide();
                        // List of paths to send as the Instances To Hide list
                        Set<String> instancesToHide = BTAssemblyUtils.occurrencePathsFromDisplayNodes(allInstancesToHide);
                        getElementService().sendBatchVisibility(new HashSet<String>(), instancesToHide, false, openedMenuNode_.getHideOtherName(getContext()));
                    }
                }
                return true;

            // Hide other keeps the node's own instances and hides the rest. Parts, replicates,
            // parametric studios, patterns and mirrors use sendBatchVisibilityForNode, assemblies
            // use sendBatchVisibility, folders use the folder call, and mates hide all other
            // mates.
            case R.id.item_hide_other:
                List<String> featureIds = Collections.singletonList(openedMenuNode_.getAssemblyFeatureId());
                occurrencesToChange = new HashSet<>();
                if (openedMenuNode_ instanceof BTPartInstanceNode) {
                    List<BTDisplayNode> instancesNotToHide = model_.getInstancesNotToHide(openedMenuNode_, openedMenuNode_.getAssemblyFeatureId());
                    Set<String> occurrencesNotToHide = BTAssemblyUtils.occurrencePathsFromDisplayNodes(instancesNotToHide);

                    List<BTDisplayNode> instancesToHide = model_.getInstancesToHide(openedMenuNode_, occurrencesNotToHide);
                    occurrencesToChange = BTAssemblyUtils.occurrencePathsFromDisplayNodes(instancesToHide);

                    getElementService().sendBatchVisibilityForNode(occurrencesToChange, occurrencesNotToHide, false, false, openedMenuNode_.getHideOtherName(getContext()));
                } else if (openedMenuNode_.isMate() || openedMenuNode_.isMateConnector()) {
                    getElementService().changeMatesVisibility(BTAssemblyUtils.mateFeatureIdsForHideShow(model_.getOtherMates(featureIds,
                            Collections.singletonList(openedMenuNode_)), glSurfaceView_), false);
                } else if (openedMenuNode_ instanceof BTAssemblyInstanceNode) {
                    List<BTDisplayNode> instancesNotToHide = model_.getInstancesNotToHide(openedMenuNode_, openedMenuNode_.getAssemblyFeatureId());
                    Set<String> occurrencesNotToHide = BTAssemblyUtils.occurrencePathsFromDisplayNodes(instancesNotToHide);

                    List<BTDisplayNode> instancesToHide = model_.getInstancesToHide(openedMenuNode_, occurrencesNotToHide);
                    occurrencesToChange = BTAssemblyUtils.occurrencePathsFromDisplayNodes(instancesToHide);

                    getElementService().sendBatchVisibility(occurrencesToChange, occurrencesNotToHide, false, openedMenuNode_.getHideOtherName(getContext()));
                } else if (openedMenuNode_ instanceof BTAssemblyReplicateNode) {
                    List<BTDisplayNode> instancesNotToHide = model_.getInstancesNotToHide(openedMenuNode_, openedMenuNode_.getAssemblyFeatureId());
                    Set<String> occurrencesNotToHide = BTAssemblyUtils.occurrencePathsFromDisplayNodes(instancesNotToHide);

                    List<BTDisplayNode> instancesToHide = model_.getInstancesToHide(openedMenuNode_, occurrencesNotToHide);
                    occurrencesToChange = BTAssemblyUtils.occurrencePathsFromDisplayNodes(instancesToHide);

                    getElementService().sendBatchVisibilityForNode(occurrencesToChange, occurrencesNotToHide, false, false, openedMenuNode_.getHideOtherName(getContext()));
                } else if (openedMenuNode_ instanceof BTParametricPartStudioNode) {
                    List<BTDisplayNode> instancesNotToHide = model_.getInstancesNotToHide(openedMenuNode_, openedMenuNode_.getAssemblyFeatureId());
                    Set<String> occurrencesNotToHide = BTAssemblyUtils.occurrencePathsFromDisplayNodes(instancesNotToHide);

                    List<BTDisplayNode> instancesToHide = model_.getInstancesToHide(openedMenuNode_, occurrencesNotToHide);
                    occurrencesToChange = BTAssemblyUtils.occurrencePathsFromDisplayNodes(instancesToHide);

                    getElementService().sendBatchVisibilityForNode(occurrencesToChange, occurrencesNotToHide, false, false, openedMenuNode_.getHideOtherName(getContext()));
                } else if (openedMenuNode_ instanceof BTPatternInstanceNode ||
                        openedMenuNode_ instanceof BTAssemblyMirrorNode) {
                    List<BTDisplayNode> instancesNotToHide = model_.getInstancesNotToHide(openedMenuNode_, openedMenuNode_.getAssemblyFeatureId());
                    Set<String> occurrencesNotToHide = BTAssemblyUtils.occurrencePathsFromDisplayNodes(instancesNotToHide);

                    List<BTDisplayNode> instancesToHide = model_.getInstancesToHide(openedMenuNode_, occurrencesNotToHide);
                    occurrencesToChange = BTAssemblyUtils.occurrencePathsFromDisplayNodes(instancesToHide);

                    getElementService().sendBatchVisibilityForNode(occurrencesToChange, occurrencesNotToHide, false, false, openedMenuNode_.getHideOtherName(getContext()));
                } else if (openedMenuNode_ instanceof BTInstanceFolderNode) {
                    List<BTDisplayNode> instancesNotToHide = model_.getInstancesNotToHide(openedMenuNode_, openedMenuNode_.getAssemblyFeatureId());
                    Set<String> occurrencesNotToHide = BTAssemblyUtils.occurrencePathsFromDisplayNodes(instancesNotToHide);

                    List<BTDisplayNode> instancesToHide = model_.getInstancesToHide(openedMenuNode_, occurrencesNotToHide);
                    occurrencesToChange = BTAssemblyUtils.occurrencePathsFromDisplayNodes(instancesToHide);

                    // The folder call takes the keep set first and the hide set second, the
                    // reverse of the node call above.
                    getElementService().sendBatchVisibilityForFolderNode(occurrencesNotToHide, occurrencesToChange, false, openedMenuNode_.getHideOtherName(getContext()));
                }
                return true;

            case R.id.item_show_mate_group:
                changeMateGroupVisibility(true);
                return true;

            case R.id.item_hide_mate_group:
                changeMateGroupVisibility(false);
                return true;

            case R.id.item_create_subassembly:
                createSubassembly();
                return true;

            case R.id.item_dissolve_subassembly:
                dissolveOpenedMenuNodeSubassembly();
                return true;

            case R.id.item_export:

                // Climbs from the menu node itself up to the first node that provides a non-empty
                // linked document id. linkedNode ends null when the node is not inside a linked
                // document.
                BTDisplayNode linkedNode = this.openedMenuNode_;
                while (!(linkedNode instanceof BTExternalLinkInfoProvider) || TextUtils.isEmpty(((BTExternalLinkInfoProvider) linkedNode).getLinkedDocumentId())) {
                    linkedNode = linkedNode.getParent();
                    if (linkedNode == null) {
                        break;
                    }
                }

                if (openedMenuNode_ instanceof BTPartInstanceNode) {
                    BTPartInstanceNode node = (BTPartInstanceNode) openedMenuNode_;
                    // Unlinked parts post a publication export in a publication, else a plain part
                    // export with the node's element id or this element's id.
                    if (linkedNode == null) {
                        if (getDocumentActivity().isPublication()) {
                            BTApplication.bus.post(new BTExportPublicationAssmeblyPartEvent(node.getPartName(), node.getPartId(),
                                                            getElementId(), node.containsMesh(), node.containsMesh(),
                                                            node.containsMixed()));
                        } else {
                            // Falls back to this assembly's element id when the part does not name
                            // its own.
                            String elementId = !TextUtils.isEmpty( node.getElementId()) ? node.getElementId() : elementId_;
                            BTApplication.bus.post(new BTExportPartEvent(node.getPartName(), node.getPartId(),
                                                            elementId, node.containsMesh(), node.containsMesh(),
                                                            node.containsMixed()));
                        }
                    } else {
                        // isLinked
                        BTApplication.bus.post(new ExportExternalPartEvent(
                                        node.getName(), node.getPartId(),
                                        !TextUtils.isEmpty(node.getDocumentId()) ? node.getDocumentId() : linkedNode.getDocumentId(),
                                        getDocumentActivity().getDocumentId(), getDocumentActivity().getWorkspaceId(),
                                        ((BTExternalLinkInfoProvider) linkedNode).getLinkedDocumentVersionId(),
                                        node.getElementId(), getElementId(), node.containsMesh(), node.containsMesh(),
                                        node.containsMixed()));
                    }
                } else if (openedMenuNode_ instanceof BTAssemblyInstanceNode) {
                    if (openedMenuNode_.getNode() == null) {
                        // A root node without a model node exports the whole element; for an
                        // unlinked publication it posts the publication export instead.
                        if (openedMenuNode_.instanceItem.isAssemblyRoot) {
                            // if is top assembly
                            // an unlinked publication exports its own element
                            if (linkedNode == null && getDocumentActivity().isPublication()) {
                                String elementId;
                                elementId = this.openedMenuNode_.getElementId();
                                // In a publication the export uses this fragment's element id;
                                // otherwise it keeps the node's.
                                elementId = getDocumentActivity().isPublication() ? getElementId() : elementId;
                                BTApplication.bus.post(new BTExportPublicationAssemblyEvent(elementId,
                                        this.openedMenuNode_.getElementId(), ((BTAssemblyInstanceNode) this.openedMenuNode_).getLinkedDocumentId(),
                                        getDocumentActivity().getDocumentId(), this.openedMenuNode_.containsMesh(),
                                        this.openedMenuNode_.anyPartContainsMesh(), this.openedMenuNode_.containsMixed(),
                                        this.openedMenuNode_.getName()));
                            } else {
                                // otherwise export the active element with no version id
                                BTApplication.bus.post(new BTExportAssemblyEvent(
                                        getDocumentActivity().getActiveElementId(), null,
                                        getDocumentActivity().getDocumentId(),
                                        rootAssemblyContainsMesh(),
                                        rootAssemblyContainsMesh(),
                                        rootAssemblyContainsMixed()));
                            }
                        } else {
                            // Not An assembly root
                            getElementService().fetchAssemblyTreeItemDefinitionForNode(this.openedMenuNode_,
                                    new BTWebsocketCallback<BTUiAssemblyTreeItemDefinitionResponse>(){
                                        @Override
                                        public void onSuccess(BTUiAssemblyTreeItemDefinitionResponse result) {
                                            // Nested assemblies without model data fetch it first
                                            // and post the export from the callback using the
                                            // fetched data.
                                            openedMenuNode_.setComputedData(result.getComputedData());
                                            openedMenuNode_.setNode(result.getNode());
                                            BTApplication.bus.post(new BTExportAssemblyEvent(
                                                    getDocumentActivity().getActiveElementId(),
                                                   ((BTAssemblyInstanceNode) openedMenuNode_).getLinkedDocumentVersionId(),
                                                    getDocumentActivity().getDocumentId(),
                                                    openedMenuNode_.containsMesh(),
                                                    openedMenuNode_.anyPartContainsMesh(),
                                                    openedMenuNode_.containsMixed()));
                                            Timber.d("received response");
                                        }
                            });
                        }
                    } else {
                        // With model data present, unlinked assemblies post a publication or plain
                        // assembly export; linked ones post an external export using the linked
                        // ancestor's version.
                        if (linkedNode == null) {
                            String elementId;
                            elementId = this.openedMenuNode_.getElementId();
                            elementId = getDocumentActivity().isPublication() ? getElementId() : elementId;
                            if (getDocumentActivity().isPublication()) {
                                BTApplication.bus.post(new BTExportPublicationAssemblyEvent(elementId,
                                        this.openedMenuNode_.getElementId(), ((BTAssemblyInstanceNode) this.openedMenuNode_).getLinkedDocumentId(),
                                        getDocumentActivity().getDocumentId(), this.openedMenuNode_.containsMesh(),
                                        this.openedMenuNode_.anyPartContainsMesh(), this.openedMenuNode_.containsMixed(),
                                        this.openedMenuNode_.getName()));
                            } else {
                                BTApplication.bus.post(new BTExportAssemblyEvent(elementId,
                                        ((BTAssemblyInstanceNode) openedMenuNode_).getLinkedDocumentVersionId(),
                                        getDocumentActivity().getDocumentId(),
                                        openedMenuNode_.containsMesh(),
                                        openedMenuNode_.anyPartContainsMesh(),
                                        openedMenuNode_.containsMixed()));
                            }
                        } else {
                            BTApplication.bus.post(new ExportExternalAssemblyEvent(
                                    this.openedMenuNode_.getName(),
                                    !TextUtils.isEmpty(this.openedMenuNode_.getDocumentId()) ? this.openedMenuNode_.getDocumentId() : linkedNode.getDocumentId(),
                                    getDocumentActivity().getDocumentId(), getDocumentActivity().getWorkspaceId(),
                                    ((BTExternalLinkInfoProvider) linkedNode).getLinkedDocumentVersionId(),
                                    this.openedMenuNode_.getElementId(), getElementId()));
                        }
                    }
                } else if (openedMenuNode_ instanceof BTParametricPartStudioNode) {
                    BTParametricPartStudioNode node = (BTParametricPartStudioNode) openedMenuNode_;
                    String elementId = openedMenuNode_.getElementId();
                    // Parametric part studios export with the latest version id inside
                    // publications and linked documents, and with an empty version otherwise.
                    if (linkedNode == null) {
                        if (getDocumentActivity().isPublication()) {
                            BTApplication.bus.post(new BTExportParametricPSEvent(this.elementId_,
                                    getDocumentActivity().getDocumentId(),
                                    node.getName(),
                                    node.getLatestVersionID(),
                                    getDocumentActivity().getWorkspaceId(),
                                    getDocumentActivity().getDocumentId()));
                        } else {
                            BTApplication.bus.post(new BTExportParametricPSEvent(elementId,
                                    getDocumentActivity().getDocumentId(),
                                    node.getName(), ""));
                        }
                    } else {
                        BTApplication.bus.post(new BTExportParametricPSEvent(elementId,
                                node.getDocumentId(),
                                node.getName(),
                                node.getLatestVersionID(),
                                getDocumentActivity().getWorkspaceId(),
                                getDocumentActivity().getDocumentId()));
                    }
                }
                return true;

            case R.id.add_comment:
                // Comment tagging starts with the menu node as the only selection; the case breaks
                // and returns false.
                getDocumentActivity().setCommentTaggingEnabled(true);
                BTSelectionManager.clearSelections();
                BTSelectionManager.addSelection(BTSelection.createDisplayNodeSelection(openedMenuNode_));
                break;

            case R.id.item_change_to_version:
            case R.id.item_update:
                // Change-to-version opens the reference manager in global mode; update opens it
                // for this node only.
                updateExternalLinks(item.getItemId() == R.id.item_change_to_version);
                return true;

            case R.id.item_switch:
                // Switching first fetches the node's encoded configuration so the target element
                // opens in the same configuration.
                switchToAnotherElement(openedMenuNode_.getElementId(), openedMenuNode_);
                return true;

            case R.id.item_create_part_studio_in_context:
                openCreatePartStudioInContextEditor(openedMenuNode_);
                return true;

            case R.id.item_change_configuration:
                boolean isUsingManagedWorkflow = false;
                // Only nodes that provide link information can use the managed workflow; all
                // others default to false.
                if (openedMenuNode_ instanceof BTExternalLinkInfoProvider) {
                    isUsingManagedWorkflow = ((BTExternalLinkInfoProvider) openedMenuNode_).isUsingManagedWorkflow();
                }

                openChangeConfigurationImportDialog(openedMenuNode_.getNodeId(), isUsingManagedWorkflow);
                return true;

            case R.id.item_unpack_folder:
                unpackOpenedMenuNode();
                return true;

            case R.id.item_suppress:
                toggleSuppressForOpenedMenuNode();
                return true;

            case R.id.item_fix:
                toggleFixForOpenedMenuNode();
                return true;

            case R.id.item_dissolve_parametric_partstudio:
                dissolveParametricPartStudioNode();
                return true;

            case R.id.item_dissolve_replicate:
                dissolveReplicateNode();
                return true;

            case R.id.open_linked_document:
                // Opens the linked document at the instance's version and element, with its
                // configuration turned into a parameter string in the document's default units;
                // with no configuration data the string stays empty.
                String documentId = openedMenuNode_.instanceItem.getDocumentId();
                String documentVersionId = openedMenuNode_.instanceItem.getDocumentVersionId();
                String elementId = openedMenuNode_.instanceItem.getElementId();
                String conf = "";
                if(openedMenuNode_.getComputedData() instanceof BTInstanceComputedData){
                    BTElementReference instanceElementRef = ((BTInstanceComputedData) openedMenuNode_.getComputedData()).getElementReference();
                    if(instanceElementRef != null){
                        BTMicroversionIdAndConfiguration mvIdConf = instanceElementRef.getFullElementId().getMicroversionIdAndConfiguration();
                        if(mvIdConf != null){
                            if(mvIdConf.getConfigurationParameterIdToValue() != null){
                                Map<String, BTFSValue> encodedParameters = mvIdConf.getConfigurationParameterIdToValue();
                                conf = BTUtils.getConfigurationParams(encodedParameters, BTModelService.getDocumentModel().getDefaultUnits());
                            }
                        }
                    }
                }

                getDocumentActivity().openDocumentForReleaseItem(documentId, documentVersionId, null, elementId, conf);
                return true;

            default:
                break;
        }
        return false;
    }

    private void changeVisibilityForNode(BTDisplayNode menuNode) {
        // The requested state is the inverse of the node's current visibility.
        final boolean makeVisible = !menuNode.isVisible();

        // Mate items, mate features, origins and folders change visibility through the mate call;
        // every other node uses the occurrence call with its path outside folders.
        if (menuNode instanceof BTMateItemNode || menuNode instanceof BTMateFeatureNode ||
                menuNode instanceof BTAssemblyOriginNode || menuNode instanceof BTInstanceFolderNode) {
            String occurrencePath = menuNode.getWithOutFolderOccurrencePath();
            if (menuNode instanceof BTInstanceFolderNode || menuNode instanceof BTMateConnectorPartStudioNode) {
                // Folders and part-studio mate connectors are addressed by appending their node id
                // to the path. A path "p1" with node id "f2" gives "p1.f2", and an empty path
                // gives just "f2".
                if (TextUtils.isEmpty(occurrencePath)) {
                    occurrencePath = menuNode.getNodeId();
                } else {
                    occurrencePath = occurrencePath + '.' + menuNode.getNodeId();
                }
            }
            getElementService().changeMateVisibility(occurrencePath, makeVisible);
        } else {
            String occurrencePath = menuNode.getWithOutFolderOccurrencePath();
            getElementService().changeOccurrenceVisibility(occurrencePath, makeVisible);
        }
        // With no feature being edited, the node is deselected and the exploded view is told to
        // drop that selection.
        if (getActiveFeature() == null) {
            BTSelection selection = BTSelection.createDisplayNodeSelection(menuNode);
            BTSelectionManager.removeSelection(selection);
            BTApplication.bus.post(new BTToggleExplodedViewSelection(false, selection));
        }
    }

    /**
     * Toggles every mate connector: all are hidden if any is visible, otherwise all are shown.
     */
    public void hideShowMateConnector() {
        getElementService().changeMatesVisibility(BTAssemblyUtils.mateFeatureIdsForHideShow(model_.getAllMateConnectors(),glSurfaceView_),
                !model_.isAnyMateVisible(model_.getAllMateConnectors()));
    }

    public void openWhereUsedPanel(BTDisplayNode displayNode) {
        // When the info panel already shows tab position 2 for this same node, nothing changes;
        // for another node, the tab position is reset to -1 before switching.
        if ( getDocumentActivity().getNewInfoPanel() != null && getDocumentActivity().getNewInfoPanel().getSelectedTabPosition() == 2) {
            // Where used is already open for this item
            if ( getDocumentActivity().getNewInfoPanel().selectedItem_ == displayNode)
            {
                return;
            }

            getDocumentActivity().getNewInfoPanel().setSelectedTabPosition(-1);
        }
        // Part instances and all other nodes open different info panel types.
        if ( displayNode instanceof BTPartInstanceNode ) {
            getDocumentActivity().setInfoPanelType( 3, displayNode);
        }
        else {
            getDocumentActivity().setInfoPanelType( 4, displayNode);
        }
        // Phones open the drawer so the panel becomes visible; tablets show it in place.
        if ( !getContext().getResources().getBoolean(R.bool.isTablet) ) {
            // On phones, open the drawer
            getDocumentActivity().openDrawer();
        }
    }

    // Method to set up which type of isolate fragment the user wants to display
    @Override
    public void setIsolateType(int type) {
        // Called from the isolate fragment, so the displayed set is recomputed at once.
        setIsolateType(type, true);
    }

    /**
     * updateDialog=false lets updateIsolateDistanceAndConnectivityMap switch the mode without
     * recomputing the displayed set midway.
     */
    private void setIsolateType(int type, boolean updateDialog) {
        isolateType_ = type;
        if (updateDialog) {
            updateIsolatedOccurrences(true);
        }
    }

    @Override
    public void setIsolateSliderPosition(int position, int isolateLevel) {
        this.isolateSliderPosition_ = position;
        // Slider moves pass updateDialog=false, so connectivity mode skips the recompute when the
        // level has not changed.
        updateIsolatedOccurrences( false);
    }

    // Call this if dialog is swiped out of view, or exit button is hit.  This will disable the fragment and reset the list of occurrencesToDisplay_
    @Override
    public void exitIsolateDialog() {
        // Clearing the lists also clears the maps, resets the slider to 0, and sends an empty
        // isolated set to the surface.
        setIsolatedOccurrences(Collections.<String>emptyList(), false);
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction ft = childFragmentManager.beginTransaction();
        Fragment isolateFragment = childFragmentManager.findFragmentByTag("BTIsolateFragment");
        if (isolateFragment != null) {
            ft.remove(isolateFragment);
        }
        // Committed even when the fragment is absent; the flag below is cleared in both cases.
        ft.commit();
        isShowingIsolateDialog_ = false;
    }

    public boolean isIsoloateBannerVisible() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        Fragment isolateDialogFragment = childFragmentManager.findFragmentByTag("BTIsolateFragment");
        return isolateDialogFragment != null && isolateDialogFragment.isVisible();
    }

    /**
     * Collects the occurrences to isolate and opens the dialog. The menu node is used if set;
     * otherwise exactly one selection is required. Partial selections are always added, and
     * nothing opens when the list ends up empty.
     */
    @Override
    public void makeIsolate() {
        // if in exploded view, it doesn't allow to make isolate
        if(!getDocumentActivity().isExplodedViewInactive()){
            return;
        }
        List<String> occurrenceIdList = new ArrayList<>();
        // Has menu been opened, add only item that menu was opened for
        if(openedMenuNode_ != null) {
            // if it's mate item then add all occurrences in its mate item node
            if (openedMenuNode_.isMateItem()) {
                // A mate item without children isolates the mate's occurrences, or the owning part
                // studio for a part-studio connector; with children, the model supplies the
                // feature ids under it.
                if (openedMenuNode_.getChildNodes().isEmpty()) {
                    if (openedMenuNode_ instanceof BTMateConnectorPartStudioNode) {
                        occurrenceIdList.add(openedMenuNode_.getParent().getNodeId());
                    } else {
                        occurrenceIdList.addAll(openedMenuNode_.mateItem.mateOccurrences);
                    }
                } else {
                    occurrenceIdList.addAll(model_.assemblyFeatureIdsForMateDisplayNode(openedMenuNode_));
                }
            }
            // else add occurrence Ids of it and its children
            else {
                // Any other node isolates its own occurrence path.
                String occurrenceId = openedMenuNode_.getOccurrencePathFromId();
                occurrenceIdList.add(occurrenceId);
            }
        }
        // Otherwise, add occurrence Ids of the single selected item
        else if (!BTSelectionManager.getSelections().isEmpty() && BTSelectionManager.getSelections().size() == 1) {
            BTSelection selection = BTSelectionManager.getSelections().get(0);
            BTDisplayNode node = model_.getDisplayNodeForSelection(selection);
            // The selected node adds its own isolate paths; a selection with no matching node
            // would fail here.
            node.addOccurrencePathForIsolate(occurrenceIdList);
        }
        if (!BTSelectionManager.getPartialSelections().isEmpty()) {
            for (BTSelection partialSelection : BTSelectionManager.getPartialSelections()) {
                BTDisplayNode node = model_.getDisplayNodeForSelection(partialSelection);
                node.addOccurrencePathForIsolate(occurrenceIdList);
            }
        }

        // Only bring up the isolate dialog if occurrences list is not empty
        if (!occurrenceIdList.isEmpty())
        {
            showIsolateDialog(occurrenceIdList);
        }
    }

    // Method to launch the fragment to the "Isolate" dialog fragment in the assembly view window
    public void showIsolateDialog(List<String> occurrences) {
        // Set list of initial occurrences to display, and update all lists of occurrences
        setIsolatedOccurrences(occurrences, true);

        // Get transaction of fragment manager
        FragmentManager childFragmentManager = getChildFragmentManager();

        // The same transaction either updates the existing isolate fragment or adds a new one.
        FragmentTransaction ft = childFragmentManager.beginTransaction();

        BTIsolateFragment isolateFragment = (BTIsolateFragment) childFragmentManager.findFragmentByTag("BTIsolateFragment");

        // Based on whether mate connectivity exists, determine which tab is selected
        if (isolateFragment != null) {
            // The connectivity tab opens when mates link the isolated occurrences, otherwise the
            // distance tab. This runs after setIsolatedOccurrences, so maxConnectivityLevel_ is
            // already up to date.
            isolateType_ = (maxConnectivityLevel_ > 0) ? 0 : 1;
            isolateFragment.reset(initiallyIsolatedOccurrences_, maxConnectivityLevel_ > 0, isolateType_, isolateSliderPosition_);
            ft.replace(R.id.isolate_fragment_container, isolateFragment, "BTIsolateFragment");
        } else {
            isolateType_ = (maxConnectivityLevel_ > 0) ? 0 : 1;
            ft.add(R.id.isolate_fragment_container, BTIsolateFragment.newInstance(initiallyIsolatedOccurrences_, maxConnectivityLevel_ > 0, isolateType_, isolateSliderPosition_), "BTIsolateFragment");
        }
        // isShowingIsolateDialog_ is set only after the commit, so the menu is not shown over the
        // dialog while it opens.
        ft.commit();

        // Set to true at the end of the method to prevent menu from appearing on top of the dialog.
        isShowingIsolateDialog_ = true;
        
        // Clear the selection if there is no highlight filter on
        if (BTSelectionManager.getCurrentFilter() == null) {
            // Selections are cleared unless a highlight filter is active, so the isolated set is
            // not hidden behind highlights.
            BTSelectionManager.clearSelectionsAndSubselections(getGlSurfaceView());
        }
    }

    // Method to clear old list of occurrences to display and replace with new one (Performed when a new set of parts/assemblies are selected)
    private void setIsolatedOccurrences(List<String> occurrencesToDisplay, boolean updateDialog) {
        // The list is cleared and refilled rather than replaced, so callers that hold this list
        // see the new contents.
        initiallyIsolatedOccurrences_.clear();
        initiallyIsolatedOccurrences_.addAll(occurrencesToDisplay);
        currentIsolatedOccurrences_ = new ArrayList<>(initiallyIsolatedOccurrences_);
        // An empty set clears every map and resets the slider; a non-empty one recomputes the maps
        // from the new occurrences.
        if (occurrencesToDisplay.size() == 0) // If we are no longer isolating anything, clear everything out
        {
            mateConnectivityMap_.clear();
            isolateDistanceMap_.clear();
            occurrencesSortedByDistance_.clear();
            isolateSliderPosition_ = 0;
        } else
        {
            updateIsolateDistanceAndConnectivityMap();
        }
        // Pushes the resulting set to the GL surface.
        updateIsolatedOccurrences(updateDialog);
    }


    /**
     * Rebuilds the connectivity map from the surface's mate data plus sibling links, computes the
     * deepest connectivity level, and rebuilds the distance map and order for the current isolated
     * occurrences.
     */
    private void updateIsolateDistanceAndConnectivityMap() {
        mateConnectivityMap_ = glSurfaceView_.getMateConnectivityMap();
        // Siblings under patterns and nested assemblies count as connected, even without mates.
        addPatternAndSubAssemblyConnectivity();

        // Keep track of maximum connectivity points
        computeMaxConnectivityLevel();
        
        // Default to distance mode if there are no mates (Connectivity is not used)
        if (maxConnectivityLevel_ == 0) {
            // With no connectivity, distance mode is forced without recomputing the set, since the
            // distance data is rebuilt below.
            setIsolateType(1, false);
        }

        // Only an open dialog has a connectivity tab to hide or show.
        if (isShowingIsolateDialog_) {
        	BTIsolateFragment isolateFragment = (BTIsolateFragment) getChildFragmentManager().findFragmentByTag("BTIsolateFragment");
            if ( isolateFragment != null ) {
            	if (maxConnectivityLevel_ == 0) {
                    isolateFragment.hideConnectivity();
                } else {
                    isolateFragment.showConnectivity();
                }
			}
        }
        
        // Update occurrences sorted by distance and distance map since occurrences were modified and do not update otherwise
        isolateDistanceMap_ = glSurfaceView_.getDistanceFromOccurrences(currentIsolatedOccurrences_);
        // Sorted ascending so the distance walk can stop at the first occurrence past the
        // threshold.
        occurrencesSortedByDistance_ = new ArrayList<>(isolateDistanceMap_.keySet());
        Collections.sort(occurrencesSortedByDistance_, new Comparator<String>() {
            @Override
            public int compare(final String object1, final String object2) {
                // Both keys come from the map's own key set, so the lookups always find a value.
                return isolateDistanceMap_.get(object1).compareTo(isolateDistanceMap_.get(object2));
            }
        });
    }

    // check if root assembly has any parts that contains mesh
    private boolean rootAssemblyContainsMesh() {
        // True when any node in the model reports a part that contains a mesh; used for exporting
        // the root assembly.
        Collection<BTDisplayNode> nodes = model_.getAllNodes();
        for (BTDisplayNode node : nodes) {
            if (node.anyPartContainsMesh()) {
                return true;
            }
        }
        return false;
    }

    // check if root assembly has any parts that contains mixed
    private boolean rootAssemblyContainsMixed() {
        // Same scan as rootAssemblyContainsMesh, for mixed content.
        Collection<BTDisplayNode> nodes = model_.getAllNodes();
        for (BTDisplayNode node : nodes) {
            if (node.anyPartContainsMixed()) {
                return true;
            }
        }
        return false;
    }

    // Method which adds connectivity between sibling occurrences under pattern and subassembly parents
    private void addPatternAndSubAssemblyConnectivity() {
        // getAllNodes() also includes hidden nodes, so hidden siblings still link.
        Collection<BTDisplayNode> visibleNodes = model_.getAllNodes();    //allNodes includes hidden nodes.
        for (BTDisplayNode node: visibleNodes) {

            if ( node != null && !TextUtils.isEmpty(node.getOccurrencePath()) && node.getParent() != null ) {
                if ( node.getParent() instanceof BTPatternInstanceNode || node.getParent() instanceof BTAssemblyInstanceNode) {

                    // Children of the top-level assembly are skipped unless they are replicates,
                    // otherwise every root child would link to all the others.
                    if ( node instanceof BTAssemblyReplicateNode || !( node.getParent() instanceof BTAssemblyInstanceNode ) || !((BTAssemblyInstanceNode)node.getParent()).isTopLevelAssembly())    // Exclude first child under root
                    {
                        BTExpandableNode parent = (BTExpandableNode) node.getParent();
                        Set<String> occurrencesForParent = new HashSet<>();
                        // Every other direct child with an occurrence path is linked. For example,
                        // a pattern with children A, B and C gives A the links [B, C], merged with
                        // any mate links A already had.
                        for ( BTDisplayNode child : parent.getDirectChildren() ) {
                            if ( child != null && !TextUtils.isEmpty(child.getOccurrencePath()) && ! child.getOccurrencePath().equals(node.getOccurrencePath()) ) {     // Exclude self.
                                occurrencesForParent.add(child.getOccurrencePath());
                            }
                        }

                        if ( occurrencesForParent.size() > 0 ) {

                            // Create connectivity where there is none, or add to existing connectivity.
                            if (mateConnectivityMap_.get(node.getOccurrencePath()) == null) {
                                // Lists are rebuilt through a set when merging, so repeated calls
                                // do not add duplicates.
                                mateConnectivityMap_.put(node.getOccurrencePath(), new ArrayList<>(occurrencesForParent));
                            } else {
                                Set<String> occurrenceIds = new HashSet<>(mateConnectivityMap_.get(node.getOccurrencePath()));
                                occurrenceIds.addAll(occurrencesForParent);
                                mateConnectivityMap_.put(node.getOccurrencePath(), new ArrayList<>(occurrenceIds));
                            }
                        }
                    }
                }
            }

        }
    }
    
    /**
     * Counts how many expansion steps it takes for the isolated set to stop growing. For example,
     * isolating {A} with links A→[B] and B→[C] grows to {A,B} and then {A,B,C}, and the next step
     * adds nothing, so the level is 2.
     */
    private void computeMaxConnectivityLevel() {
        // Compute the maximum connectivity levels
        maxConnectivityLevel_ = 0;
        if (currentIsolatedOccurrences_.size() > 0)
        {
            Set<String> currIds = new HashSet<>(currentIsolatedOccurrences_);
            while (true) {
                // Each step starts from the current set and only grows, so a size comparison is
                // enough to detect growth, and the loop ends once the map is exhausted.
                Set<String> currentMateConnectorsIds = new HashSet<>(currIds);
                for (String currentOccurrenceId : currIds) {
                    List<String> mateConnectorsIds = mateConnectivityMap_.get(currentOccurrenceId);
                    if (mateConnectorsIds != null) {
                        currentMateConnectorsIds.addAll(new HashSet<>(mateConnectorsIds));
                    }
                }
                if (currentMateConnectorsIds.size() != currIds.size()) {
                    currIds = currentMateConnectorsIds;
                    ++maxConnectivityLevel_;
                } else {
                    break;
                }
            }
        }
    }

    /**
     * Computes the occurrences to show and pushes them to the surface. Connectivity mode expands
     * the current set a number of link steps chosen by the slider; distance mode adds occurrences
     * whose distance is under a slider-scaled threshold.
     */
    private void updateIsolatedOccurrences(boolean updateDialog) {
        // Add current occurrences
        Set<String> allOccurrencesToDisplay = new HashSet<>(currentIsolatedOccurrences_);

        // Only expand when something is isolated
        if (allOccurrencesToDisplay.size() > 0) {
            // If connectivity mode is turned on
            if (isolateType_ == 0)
            {
                // Compute the connectivity level associated with the value on the slider.
                // The + 1 is there so that the first level re-added is 0 since this is equivalent to the currentIsolatedOccurrences_ list and would do nothing.
                int connectivityLevel = (int)Math.ceil((isolateSliderPosition_ / 100.f) * (maxConnectivityLevel_+1));

                // If the slider is at the max or requested connectivity is higher, just set to max for safety
                if (connectivityLevel > maxConnectivityLevel_)
                {
                    // Caps the level at the maximum. For example, with a maximum of 2, slider 50
                    // gives ceil(1.5)=2, slider 30 gives ceil(0.9)=1, and slider 0 gives 0.
                    connectivityLevel = maxConnectivityLevel_;
                }
                // Only update displayed list if connectivity level has changed, or if its a fresh update
                if (!updateDialog && connectivityLevel == lastConnectivityLevel_ )
                {
                    return;
                }
                // A forced update and a changed level both record the new level; an unchanged
                // level without a forced update returned above without touching the surface.
                lastConnectivityLevel_ = connectivityLevel;
                // Retrieve occurrences to display
                for (int mateConnectivityLevel=0; mateConnectivityLevel < connectivityLevel; ++mateConnectivityLevel) {
                    // The loop iterates over a copy, because it adds to the live set while reading
                    // it.
                    Set<String> visibleOccurrencesCopy = new HashSet<>(allOccurrencesToDisplay);
                    for (String occurrenceId : visibleOccurrencesCopy) {
                        List<String> mateConnectorsList = mateConnectivityMap_.get(occurrenceId);
                        if (mateConnectorsList != null && mateConnectorsList.size() > 0) {
                            allOccurrencesToDisplay.addAll(new HashSet<>(mateConnectorsList));
                        }
                    }
                }
            }
            // Use maximum distance of all currently displayed occurrences as the basis for the additional sorted occurrences which are displayed
            else if(occurrencesSortedByDistance_.size() > 0)
            {
                // The threshold scale is the farthest distance divided by 0.9. For example, a
                // farthest distance of 9 gives 10, and slider 50 then allows 10 × 0.45 = 4.5.
                float maximumDistance = isolateDistanceMap_.get(occurrencesSortedByDistance_.get(occurrencesSortedByDistance_.size()-1)) / 0.9f;
                // A zero maximum is raised to 0.01 so the threshold is not stuck at zero.
                if (maximumDistance == 0.0f) {
                    maximumDistance = 0.01f;
                }

                // At slider 0 the threshold is negative, so nothing is added beyond the isolated
                // set.
                float maximumDeltaDistance = maximumDistance * (isolateSliderPosition_/100.f - 0.05f);
                for (String sortedOccurrenceId : occurrencesSortedByDistance_) {
                    if (isolateDistanceMap_.get(sortedOccurrenceId) <= maximumDeltaDistance) {
                        if (!allOccurrencesToDisplay.contains(sortedOccurrenceId)) {
                            allOccurrencesToDisplay.add(sortedOccurrenceId);
                        }
                    } else {
                        // The list is sorted, so every later occurrence is also past the
                        // threshold.
                        break;
                    }
                }
            }
        }

        glSurfaceView_.setIsolatedOccurrences(new ArrayList<>(allOccurrencesToDisplay));
    }
    
    /**
     * Handles the mate-group hide and show items by node type. Only the mate-group case uses the
     * argument. Replicates, origins and mates flip their current visibility, and folders, parts,
     * assemblies and patterns send a batch that keeps the node's instances.
     */
    private void changeMateGroupVisibility(boolean visibility ) {
        if(openedMenuNode_ instanceof BTMateGroupNode) {
            BTMateGroupNode mateGroupNode = (BTMateGroupNode) openedMenuNode_;
            String mateGroupId = mateGroupNode.getAssemblyFeatureId();
            getElementService().changeMateVisibility(mateGroupId,visibility);
        } else if(openedMenuNode_ instanceof BTAssemblyReplicateNode) {
            BTAssemblyReplicateNode replicateNode = (BTAssemblyReplicateNode) openedMenuNode_;
            // Replicates flip their current visibility and, with no feature being edited, are
            // deselected.
            final boolean makeVisible = !replicateNode.isVisible();
            String occurrencePath = replicateNode.getNodeId();
            getElementService().changeOccurrenceVisibility(occurrencePath, makeVisible);
            if (getActiveFeature() == null) {
                BTSelection selection = BTSelection.createDisplayNodeSelection(openedMenuNode_);
                BTSelectionManager.removeSelection(selection);
            }
        }else if(openedMenuNode_ instanceof BTInstanceFolderNode
                || openedMenuNode_ instanceof BTPartInstanceNode) {
            Set set = new HashSet();
            // Folders use their assembly feature id and parts use their node id to find the
            // instances to keep.
            Set<String> frontIds = BTAssemblyUtils.occurrencePathsFromDisplayNodes(model_.getInstancesNotToHide(openedMenuNode_ , openedMenuNode_ instanceof BTInstanceFolderNode ? openedMenuNode_.getAssemblyFeatureId() : openedMenuNode_.getNodeId()));
            getElementService().sendBatchVisibility(frontIds , set , false,openedMenuNode_.getHideOtherName(getContext()));
        } else if(openedMenuNode_ instanceof BTAssemblyOriginNode) {
            getElementService().changeMateVisibility(openedMenuNode_.getAssemblyFeatureId() ,
                    !openedMenuNode_.isVisible());
        } else if ( openedMenuNode_ instanceof BTAssemblyInstanceNode || openedMenuNode_ instanceof BTPatternInstanceNode) {
            Set set = new HashSet();
            Set<String> frontIds = BTAssemblyUtils.occurrencePathsFromDisplayNodes(model_.getInstancesNotToHide( openedMenuNode_,openedMenuNode_.getNodeId() ));
            getElementService().sendBatchVisibility(frontIds , set , false,openedMenuNode_.getHideOtherName(getContext()));
        } else if(openedMenuNode_ instanceof BTMateFeatureNode || openedMenuNode_ instanceof BTMateItemNode) {
            getElementService().changeMateVisibility(openedMenuNode_.getAssemblyFeatureId() ,
                    !openedMenuNode_.isVisible());
        }
    }

    public void editFeature(BTDisplayNode assemblyFeature) {
        // if it's suppressed we don't open the feature dialog
        if (assemblyFeature != null && assemblyFeature.supportsEdit()) {
            // Opens the editor only for nodes that support editing, so suppressed ones do not open
            // the feature dialog.
            openFeature(assemblyFeature, false);
        }
    }

    private void openEditStandardContent(BTPartInstance partInstance) {
        openEditor(BTAssemblyEditStandardContentContainer.newInstance(partInstance));
    }

    /**
		 * Sends an in-context update for a part instance and shows a toast
		 * for the response {@link BTUiUpdateInContextResponse}
		 *
		 * @param displayNode the BTDisplayNode.
		 * @param mitemId     the menu item id.
		 * @param function    the key of the instance context data.
		 */
		public void updateInContext(BTDisplayNode displayNode, int mitemId, String function) {
			// Runs only for part instances with a stored context under this title; other nodes and
			// unknown titles do nothing.
			if (displayNode instanceof BTPartInstanceNode) {
				BTInstanceContextData contextData = menuIdToInstanceContextData_.get(function);
				if (contextData == null) {
					return;
				}
				List<String> occurrencePathList = null;
				String referenceId = null;
				BTPartInstanceNode instanceNode = (BTPartInstanceNode)displayNode;
				String editDescription = "Update context : " + function;
				// The reference id and path are sent only when the context belongs to the
				// instance's own part studio; otherwise both go out as null.
				if (contextData.getContextElementId().equals(instanceNode.getDocumentElementId())) {
					occurrencePathList = instanceNode.getOccurrencePathList();
					referenceId = contextData.getReferenceId();
				}
				BTUiAddOrUpdateAssemblyReferenceInPartstudio message = new
						BTUiAddOrUpdateAssemblyReferenceInPartstudio();
				message.setEditDescription(editDescription);
				message.setUpdateFromContext(true);
				message.setContextNodeId(referenceId);
				BTMInContextQuery inContextQuery = new BTMInContextQuery();
				inContextQuery.setNodeId(referenceId);
				inContextQuery.setPath(occurrencePathList);
				message.setContextQuery(inContextQuery);

				BTAssemblyService service = getElementService();
				BTWebsocketCallback<BTUiUpdateInContextResponse> callback = new BTWebsocketCallback<BTUiUpdateInContextResponse>() {
					@Override
					public void onSuccess(BTUiUpdateInContextResponse response) {
						String msg = BTAssemblyFragment.this.getString(R.string.update_context_success);
						// A response with an error string shows that text instead of the success
						// message.
						if (response != null && !TextUtils.isEmpty(response.getError())) {
							msg = response.getError();
						}
						BTToastMaster.addToast(msg, BTToastMaster.ToastType.INFO);
					}

					@Override
					public void onError() {
						String msg = BTAssemblyFragment.this.getString(R.string.update_context_failure);
						BTToastMaster.addToast(msg, BTToastMaster.ToastType.ERROR);
					}

					@Override
					protected String additionalResponseCheck(BTSerializableMessage response) {
						return null;
					}
				};
				if (service != null) {
					service.call(message, callback);
				}
			}
		}

    /**
     * Asks the server to make this instance the primary target of the chosen context. The
     * reference id and path are set only when the context element matches the part studio; the
     * callbacks ignore the result.
     */
    public void setAsPrimaryInstance (BTDisplayNode displayNode, int groupId, String title) {
        if (displayNode instanceof BTPartInstanceNode) {
                BTPartInstanceNode partInstanceNode = (BTPartInstanceNode) displayNode;

                BTInstanceContextData contextData = menuIdToInstanceContextData_.get(title);
                if (contextData == null) {
                    return;
                }

                    String descr = "Set context primary instance : " + title;
                   String refId = null;
                   List<String> path = null;

                   if (contextData.getContextElementId().equals(displayNode.getDocumentElementId())) {
                       refId  =  contextData.getReferenceId();
                       path = partInstanceNode.getOccurrencePathList();
                   }

                    BTUiChangeAssemblyContext call = new BTUiChangeAssemblyContext();
                    call.setEditDescription(descr);
                    call.setContextNodeId(refId);
                    call.setNewInContextTargetPath(path);

                    BTAssemblyService service = getElementService();

                    BTWebsocketCallback<BTUiUpdateInContextResponse> callback =
                            new BTWebsocketCallback<BTUiUpdateInContextResponse>() {
                                @Override
                                public void onSuccess(BTUiUpdateInContextResponse response) {
                                }

                                @Override
                                public void onError() {
                                }

                                @Override
                                protected String additionalResponseCheck(BTSerializableMessage response) {
                                    return null;
                                }
                            };
                    if (service != null) {
                        service.call(call, callback);
                    }
        }
    }

    public void editInContext(final BTDisplayNode displayNode, int groupId, String title) {
        // "New context" starts a new in-context edit through the one-argument overload. Execution
        // then continues into the lookup below, which returns when the title has no stored
        // context.
        if (title.equals(getString(R.string.new_context))) {
            editInContext(displayNode);
        }
        if (displayNode instanceof BTPartInstanceNode) {
            BTPartInstanceNode partInstanceNode = (BTPartInstanceNode) displayNode;

            BTInstanceContextData contextData = menuIdToInstanceContextData_.get(title);
            if (contextData == null) {
                return;
            }

            title = "Select context : " + title;
            String refId = null;
            String contextElement = null;
            final List<String> path;
            // For a context that does not belong to this part studio, path is null;
            // switchElementForEditInContext then shows a toast instead of switching.
            if (contextData.getContextElementId().equals(displayNode.getDocumentElementId())) {
                refId = contextData.getReferenceId();
                contextElement = contextData.getContextElementId();
                path = partInstanceNode.getOccurrencePathList();
            }
            else {
                path = null;
            }

            BTUiAddOrUpdateAssemblyReferenceInPartstudio call = new BTUiAddOrUpdateAssemblyReferenceInPartstudio();
            call.setEditDescription(title);
            call.setContextNodeId(refId);
            BTMInContextQuery inContextQuery = new BTMInContextQuery();
            inContextQuery.setPath(path);
            inContextQuery.setNodeId(refId);
            call.setContextQuery(inContextQuery);
            // The request names this assembly element and sets updateFromContext false, so it
            // selects the context rather than refreshing it.
            call.setElementId(model_.getElementId());
            call.setUpdateFromContext(false);

            BTAssemblyService service = getElementService();
            final String contextNodeId = contextElement;
            BTWebsocketCallback<BTUiUpdateInContextResponse> callback =
                    new BTWebsocketCallback<BTUiUpdateInContextResponse>() {
                        @Override
                        public void onSuccess(BTUiUpdateInContextResponse response) {
                            // The switch happens only after the server has accepted the context;
                            // setContextToCreate=false reuses an existing context.
                            switchElementForEditInContext(contextNodeId, path, displayNode, false);
                        }

                        @Override
                        public void onError() {
                            BTToastMaster.addToast(getString(R.string.in_context_failure),
                                    BTToastMaster.ToastType.ERROR);
                        }

                        @Override
                        protected String additionalResponseCheck(BTSerializableMessage response) {
                            return null;
                        }
                    };
            if (service != null) {
                service.call(call, callback);
            }

        }
    }

    /**
     * Goes into "in context" editing for this occurrence.
     * @param displayNode The node to edit in context
     */
    public void editInContext(final BTDisplayNode displayNode) {
        BTUiAddOrUpdateAssemblyReferenceInPartstudio call
                = new BTUiAddOrUpdateAssemblyReferenceInPartstudio();
        // The context name and node id come from getInEditContextName() and
        // getInEditContextNodeId(), which return "None" and an empty string.
        String title = "Select context : " + getInEditContextName();
        call.setEditDescription(title);
        final String contextNodeId = getInEditContextNodeId();
        call.setContextNodeId(contextNodeId);
        BTMInContextQuery query = new BTMInContextQuery();
        // The query path is the node's occurrence path list; the server creates a context for that
        // occurrence.
        final List<String> path = displayNode.getOccurrencePathList();
        query.setPath(path);
        call.setContextQuery(query);
        call.setElementId(model_.getElementId());
        call.setUpdateFromContext(false);

        BTAssemblyService service = getElementService();
        BTWebsocketCallback<BTUiUpdateInContextResponse> callback =
                new BTWebsocketCallback<BTUiUpdateInContextResponse>() {
                    @Override
                    public void onSuccess(BTUiUpdateInContextResponse response) {
                        // setContextToCreate=true makes the activity remember the context as one
                        // being created before it switches.
                        switchElementForEditInContext(contextNodeId, path, displayNode, true);
                    }

                    @Override
                    public void onError() {
                        BTToastMaster.addToast(getString(R.string.in_context_failure),
                                BTToastMaster.ToastType.ERROR);
                    }

                    @Override
                    protected String additionalResponseCheck(BTSerializableMessage response) {
                        return null;
                    }
                };
        if (service != null) {
            service.call(call, callback);
        }
    }

    /**
     * Called after an UpdateInContext call succeeds and switches the document activity's
     * element to the one we are editing in context.
     * @param contextNodeId The node id for the in context assembly
     * @param path The path for the in context assembly
     * @param displayNode The node that is being edited
     */
    private void switchElementForEditInContext(String contextNodeId, List<String> path,
                                               BTDisplayNode displayNode, boolean setContextToCreate) {
        // Builds the edit context that the part studio will open with: this assembly element, the
        // instance's configuration values, the occurrence path and its transform. It needs a path;
        // without one it shows a toast and stays here.
        BTElementEditAssemblyContext context = new BTElementEditAssemblyContext();
        // The id of the assembly element being shown; it becomes
        // the element id of the edit context.
        String assemblyElementId = model_.getElementId();
        if (displayNode.getComputedData() instanceof BTInstanceComputedData) {
            BTInstanceComputedData data = (BTInstanceComputedData) displayNode.getComputedData();
            if (data.getElementReference() != null && data.getElementReference().getFullElementId() != null &&
                    data.getElementReference().getFullElementId().getMicroversionIdAndConfiguration() != null) {
                Map<String, BTFSValue> configurationParameterIdToValue =
                        data.getElementReference().getFullElementId().getMicroversionIdAndConfiguration().
                                getConfigurationParameterIdToValue();
                // The instance's configuration values travel with the context so the part studio
                // opens in the instance's configuration.
                context.setEditedConfiguration(configurationParameterIdToValue);
            }
        }
        // Now that the in-context modification has succeeded switch the document activity
        // to the part being modified in context
        context.setElementId(assemblyElementId);
        if (path != null) {
            BTMInContextQuery query = new BTMInContextQuery();
            query.setPath(path);
            context.setContextQuery(query);
            BTGLMatrix4d matrix = glSurfaceView_.getOccurrenceTransform(displayNode.getOccurrencePath());
            // The surface's 4x4 transform for the occurrence is converted when available;
            // otherwise a matrix with only m00, m11 and m22 set to 1 is used.
            BTBSMatrix btbsMatrix = matrix == null ? null : BTSketchUtils.convertToBTBSMatrix(matrix);
            if (btbsMatrix != null) {
                context.setContextTransform(btbsMatrix);
            } else {
                // No occurrence transform: fall back to a matrix with a unit diagonal
                btbsMatrix = new BTBSMatrix();
                btbsMatrix.setM00(1.0);
                btbsMatrix.setM11(1.0);
                btbsMatrix.setM22(1.0);
                context.setContextTransform(btbsMatrix);
            }

            String partStudioNodeId = null;
            String partStudioFeatureId = null;
            if (displayNode instanceof BTPartInstanceNode) {
                BTPartInstanceNode instanceNode = (BTPartInstanceNode) displayNode;
                BTPartInstance instance = instanceNode.getPartInstance();
                // Sketch instances also pass their node id and part studio feature id, so the part
                // studio can open on that sketch.
                if (instance != null && instance.getType().name()
                        .equals(
                                GBTPartStudioInstanceType.SKETCH.name())) {
                    partStudioNodeId = instance.getNodeId();
                    BTInstanceComputedData computedData =
                            (BTInstanceComputedData) instanceNode.getComputedData();
                    partStudioFeatureId = computedData.getPartStudioFeatureId();
                }
            }

            String elementIdToSwitch = displayNode.getElementId();
            // Without an element id for the node, nothing is switched.
            if (elementIdToSwitch != null) {
                if (setContextToCreate) {
                    BTDocumentActivity.setContextToCreate(context);
                }
                // The context is stored for the part studio before the switch, so the part studio
                // finds it as soon as it loads.
                getDocumentActivity().setEditContextForPartStudioId(elementIdToSwitch, context);
                getDocumentActivity().switchFromAssemblyToPartStudioElement(elementIdToSwitch,
                        partStudioNodeId, partStudioFeatureId);
            }
        }
        else {
            BTToastMaster.addToast(
                    R.string.support_occurences, BTToastMaster.ToastType.INFO);
        }
    }

    public List<String> getIsolatedOccurrences() {
        return currentIsolatedOccurrences_;
    }

    public String getInEditContextName() {
        return "None";
    }

    public String getInEditContextNodeId() {
        return "";
    }

    /**
     * Gets the sub assembly occurrences if we need to update the assembly source data.
     **/
    public void getSubAssemblyData(final BTDisplayNode displayNode) {
        // For assembly nodes if children aren't defined we need to fetch that data.
        // For origin nodes these children will never be defined.

        if (displayNode.getComputedData() == null &&
                !displayNode.isAssemblyRoot() &&
                !(displayNode instanceof BTAssemblyOriginNode) &&
                !(displayNode instanceof BTMateHeaderNode) &&
                (displayNode.getComputedData() == null || displayNode.getFeature() == null)) {
            if (displayNode.isMateItem()) {
                getElementService().fetchAssemblyTreeItemDefinitionForMateNode(displayNode,
                        new BTWebsocketCallback<BTUiAssemblyTreeItemDefinitionResponse>() {
                            @Override
                            public void onSuccess(final BTUiAssemblyTreeItemDefinitionResponse response) {
                                if (response.getComputedData() != null) {
                                    displayNode.setComputedData(response.getComputedData());
                                }
                                if (response.getNode() != null) {
                                    displayNode.setNode(response.getNode());
                                }
                            }
                        });
            }
            else {
                getElementService().fetchAssemblyTreeItemDefinitionForNode(displayNode,
                        new BTWebsocketCallback<BTUiAssemblyTreeItemDefinitionResponse>() {
                            @Override
                            public void onSuccess(final BTUiAssemblyTreeItemDefinitionResponse response) {
                                displayNode.setComputedData(response.getComputedData());
                                displayNode.setNode(response.getNode());
                            }
                        });
            }
        }

    }

    /**
     * Rename the selected item.
     */
    public void renameSelection() {
        // Renaming needs edit rights and a non-publication document. A single selection is
        // renamed, otherwise the menu node; a node that does not support renaming is ignored.
        if (getDocumentActivity().canEditDocument() && !getDocumentActivity().isPublication()) {
            BTDisplayNode node = null;
            if (!BTSelectionManager.getSelections().isEmpty() &&
                    BTSelectionManager.getSelections().size() == 1) {
                BTSelection selection = BTSelectionManager.getSelections().get(0);
                node = model_.getDisplayNodeForSelection(selection);
                if (node != null && node.supportsRename()) {
                    RenameDialogFragment.newInstance(node.getName(), node.getTypeName() , null,
                            elementId_).show(getChildFragmentManager(), "rename_dialog");
                }
            } else {
                if (openedMenuNode_ != null && openedMenuNode_.supportsRename()) {
                    RenameDialogFragment.newInstance(openedMenuNode_.getName(), openedMenuNode_.getTypeName(),
                            null, elementId_)
                            .show(getChildFragmentManager(), "rename_dialog");
                }
            }
        }
    }

    /**
     * Sends the rename for the node chosen the same way as in renameSelection. Replicates and
     * other non-container nodes go through renameMate, folders and patterns through renameFolder,
     * and assemblies through renameAssembly.
     */
    @Override
    public void onRenameClick(String newName, String renamePrefix, String propertyName,
                              String comment) {
        // A single selected node takes precedence over the node whose menu was opened, as in
        // renameSelection. The menu node is used otherwise, and savedRenameId_ is the last
        // fallback.
        BTDisplayNode node = openedMenuNode_;
        if (!BTSelectionManager.getSelections().isEmpty() &&
                BTSelectionManager.getSelections().size() == 1) {
            BTSelection selection = BTSelectionManager.getSelections().get(0);
            node = model_.getDisplayNodeForSelection(selection);
        }

        if (node != null) {
            if (node instanceof BTAssemblyReplicateNode) {
                getElementService().renameMate(node.getInstanceItem().getFeatureId(), newName);
            }
            else if (node instanceof BTInstanceFolderNode) {
                // The folder flag value depends on whether the folder's mate header parent is a
                // mate item; the getMateHeaderParent() result is dereferenced without a null
                // check.
                int flags = 548866;
                if (!node.getMateHeaderParent().isMateItem()) {
                    flags = 14856192;
                }
                getElementService().renameFolder(node.getFeatureId(), newName, comment, flags);
            }
            else if (node instanceof BTPatternInstanceNode) {
                BTPatternInstanceNode patternInstanceNode = (BTPatternInstanceNode) node;
                // Patterns are renamed through their pattern feature id, using the same flag value
                // as folders under a mate item.
                getElementService().renameFolder(patternInstanceNode.getPatternFeatureId(),newName,comment, 548866);
            } else if (node instanceof BTAssemblyInstanceNode) {
                getElementService().renameAssembly(node, newName);
            } else {
                getElementService().renameMate(node.getNodeId(), newName);
            }
        } else if (savedRenameId_ != null) {
            // With no node at all, the id saved for the rename dialog is used.
            getElementService().renameMate(savedRenameId_, newName);
        }
    }

    private void resetOpenedMenuNode() {
        // Resets the menu node by its occurrence path and node id.
        getElementService().resetMate(openedMenuNode_.getOccurrencePath(), openedMenuNode_.getNodeId());
    }

    /**
     * Requests the opposite of the node's current suppressed state.
     */
    private void toggleSuppressForOpenedMenuNode() {
        boolean suppressState = true;

        //Change suppressed state from current state.
        if (openedMenuNode_.isSuppressed()) {
            suppressState = false;
        }

        getElementService().changeSuppressStatus(openedMenuNode_, suppressState);
    }

    private void toggleFixForOpenedMenuNode() {
        // The requested state: the opposite of the current fixed
        // flag.
        boolean fixState = !openedMenuNode_.isFixed();
        // Requests the opposite of the node's current fixed flag, addressed by occurrence path.
        getElementService().changeFixStatus(openedMenuNode_.getOccurrencePath(), fixState);
    }

    public String getElementNameForId(String id) {
       BTDocumentActivity activity = (BTDocumentActivity)getActivity();
       return activity.getElementNameForId(id);
    }

    public void switchToAnotherElement(String id, BTDisplayNode node) {
        // Fetch the encoded configuration for the current element.  It will be used to
        // set as the configuration for the edited element
        BTUiGetEncodedConfigurationCall call = new BTUiGetEncodedConfigurationCall();

        // Part-studio mate connectors are looked up by their parent's node id; other mate items
        // send no id at all.
        if (node.isMateItem()) {
            if (node.mateItem.isPartStudioMateConnector) {
                call.setNodeOrFeatureId(node.getParent().getNodeId());
            }
        } else {
            call.setNodeOrFeatureId(node.getNodeId());
        }
        // The parent occurrence lets the server resolve the configuration in the owning assembly.
        call.setParentOccurrence(node.getAssemblyOwnerOccurrence());

        BTAssemblyService service = getElementService();
        BTWebsocketCallback<BTUiGetEncodedConfigurationResponse> callback =
                new BTWebsocketCallback<BTUiGetEncodedConfigurationResponse>() {
                    @Override
                    public void onSuccess(BTUiGetEncodedConfigurationResponse response) {
                        BTDocumentActivity documentActivity = ((BTDocumentActivity)getActivity());
                        // The encoded configuration is stored on the activity's intent before the
                        // element changes, so the new element opens in it.
                        documentActivity.putConfigurationIdIntent(response.getEncodedConfiguration());
                        documentActivity.changeElement(id);
                    }

                    @Override
                    public void onError() {
                        // On error the element still changes, with no configuration carried over.
                        BTDocumentActivity documentActivity = ((BTDocumentActivity)getActivity());
                        documentActivity.changeElement(id);
                        }
                };
        if (service != null) {
            service.call(call, callback);
        }
    }

    @Subscribe
    public void onDoneLoadingElement(BTLoadingElementCompleteEvent event) {
        // Once loading completes, the document model uses this assembly model as its feature spec
        // provider.
        getDocumentActivity().getModel().setFeatureSpecProvider(model_);
    }
    /**
     * Moves only the menu node, addressed by its path from id, into a new subassembly.
     */
    private void moveOpenedMenuNodeIntoSubassembly() {
        HashSet<String> pathsToMove = new HashSet<>();
        pathsToMove.add(openedMenuNode_.getOccurrencePathFromId());
        getElementService().moveOccurrencesToNewSubassembly(pathsToMove);
    }

    private void dissolveOpenedMenuNodeSubassembly() {
        getElementService().dissolveSubAssembly(openedMenuNode_.getOccurrencePath());
    }

    private void dissolveParametricPartStudioNode() {
        getElementService().dissolveParametricPS(openedMenuNode_.getOccurrencePath(), openedMenuNode_.getName());
    }

    /**
     * Replicates are dissolved through the same call as parametric part studios.
     */
    private void dissolveReplicateNode() {
        getElementService().dissolveParametricPS(openedMenuNode_.getOccurrencePath(), openedMenuNode_.getName());
    }

    private void createSubassembly() {
        // The false flag is passed unchanged with the menu node's occurrence path.
        getElementService().createSubAssembly(openedMenuNode_.getOccurrencePath(), false);
    }

    public void deleteSelection() {
        // Deletion needs edit rights, a non-publication document and no exploded view. The menu
        // node wins; otherwise every selected node that supports delete is removed in one call.
        if (getDocumentActivity().canEditDocument() && !getDocumentActivity().isPublication() &&
                getDocumentActivity().isExplodedViewInactive()) {
                // The menu only offers Delete where supportsDelete holds, so the menu node is sent
                // without a second check.
                if (openedMenuNode_ != null) {
                    getElementService().deleteFeature(openedMenuNode_);
                } else if (!BTSelectionManager.getSelections().isEmpty()) {
                    List<BTDisplayNode> nodes = new ArrayList<>();
                    for (BTSelection selection : BTSelectionManager.getSelections()) {
                        BTDisplayNode node = model_.getDisplayNodeForSelection(selection);
                        if (node != null && node.supportsDelete()) {
                            nodes.add(node);
                        }
                    }
                    getElementService().deleteFeatures(nodes);
                }
        }
    }

    public void showSelectedParts() {
        if (!BTSelectionManager.getSelections().isEmpty()) {
            for (BTSelection selection : BTSelectionManager.getSelections()) {
                // Nodes are found by the selection's first feature id used as a path; only hidden
                // nodes are toggled, so this only shows.
                BTDisplayNode node = model_.getDisplayNodeForPath(selection.getFirstFeatureId());
                if (node != null && !node.isVisible()) {
                    changeVisibilityForNode(node);
                }
            }
        }
    }

    /**
     * Mirror of showSelectedParts: only visible nodes are toggled, so this only hides.
     */
    public void hideSelectedParts() {
        if (!BTSelectionManager.getSelections().isEmpty()) {
            for (BTSelection selection : BTSelectionManager.getSelections()) {
                BTDisplayNode node = model_.getDisplayNodeForPath(selection.getFirstFeatureId());
                if (node != null && node.isVisible()) {
                    changeVisibilityForNode(node);
                }
            }
        }
    }

    private void unpackOpenedMenuNode() {
        getElementService().unpackFeature(openedMenuNode_);
    }

    /**
     * Opens the reference manager for the menu node, in global mode when called from Change to
     * version.
     */
    private void updateExternalLinks(boolean useGlobalMode) {
        openEditor(BTReferenceManager.getInstance(useGlobalMode, elementId_,
                openedMenuNode_.getNodeId(), getDocumentActivity().getDocumentId(),
                getDocumentActivity().getWorkspaceId(), getChildFragmentManager()));
    }
    /**
     * Opens the reference manager for the whole element, passing the assembly element type's
     * ordinal as its last argument.
     */
    @Override
    public void openReferenceManager() {
        openEditor(BTReferenceManager.getInstance(
                elementId_, getDocumentActivity().getDocumentId(),
                getDocumentActivity().getWorkspaceId(), 0,
                getChildFragmentManager(), GBTElementType.ASSEMBLY.ordinal()));
    }

    @Override
    public int getExportableCount() {
        // No model means nothing to export; otherwise the count is the top-level instance count.
        if (model_ == null) {
            return 0;
        } else {
            return model_.getTopLevelInstanceCount();
        }
    }

    /**
     * The ordinals are used as PopupMenu order values, so this declaration order is the order in
     * which menu entries appear. Entries that share an ordinal keep the order in which they were
     * added.
     */
    public enum Order {
        EXIT,
        EDIT_META,
        HIDE,
        HIDE_OTHER,
        HIDE_ALL,
        SHOW_ALL,
        ISOLATE,
        SUPPRESS,
        FIX,
        EDIT_IN_CONTEXT,
        SWITCH,
        CHANGE_CONFIGURATION,
        MOVE_TO_SUBASSEMBLY,
        DISSOLVE_SUBASSEMBLY,
        CHANGE_TO_VERSION,
        EXPORT,
        WHERE_USED,
        CREATE_EMPTY_SUBASSEMBLY,
        OTHERS,
        DELETE,
        UNPACK_FOLDER,
        ADD_COMMENT
    }

    /**
     * Opens the create-part-studio-in-context editor with the node preselected. The selection
     * filter is set to origins and mate connectors, conflicting selections are removed, and the
     * node is selected unless a matching selection already exists.
     */
    public void openCreatePartStudioInContextEditor(BTDisplayNode node) {

        // Blocks a second open while one is in progress; the flag is set before any work.
        if(isInContextInProgress_) {
            return;
        }
        setInContextInProgress(true);
        // Stored so menu-driven follow-up actions see this node.
        openedMenuNode_ = node;

        // Context Editors open based on the selection.  So we are going to set up the selections
        // that we want before we open up the editor.

        // Allow for the selection of origin elements and mate connectors.
        BTSelectionManager.setFilter(BTFilterFactory.orFilter(new BTAssemblyOriginFilter(), new BTMateConnectorFilter()));

        // Select the menu node unless a matching selection is already present.
        boolean toggleOpenedMenuNode = true;


        if(openedMenuNode_ != null) {

            BTSelection selection =  BTSelection.createDisplayNodeSelection(openedMenuNode_, false);

            for(BTSelection selection_ :BTSelectionManager.getSelections()){
                // Each existing selection is passed through the new filter; selections the filter
                // drops are left alone.
                BTSelection filteredAndTransformedSelection = BTSelectionManager.filterAndTransformSelection(selection_);
                if(filteredAndTransformedSelection != null) {
                    // A mate connector selection is kept only when the node is itself a connector
                    // with the same first feature id; a kept match stops the node from being
                    // toggled, which would deselect it.
                    if ((filteredAndTransformedSelection.getFeatureType() != null &&
                            filteredAndTransformedSelection.getFeatureType().equals(BTFullFeatureType.MATE_CONNECTOR.getFeatureTypeName())) ||
                            (selection.getType() != null && selection.getType().name().equals("MateConnector"))) {
                        if(selection.getType() == null || !selection.getType().name().equals("MateConnector")) {
                            BTSelectionManager.removeSelection(filteredAndTransformedSelection);
                        } else if(!TextUtils.equals(selection.getFirstFeatureId(),filteredAndTransformedSelection.getFirstFeatureId())){
                            BTSelectionManager.removeSelection(filteredAndTransformedSelection);
                        }else {
                            toggleOpenedMenuNode = false;
                        }

                    }else if((filteredAndTransformedSelection.getAssemblyFeatureId() != null &&
                            filteredAndTransformedSelection.getAssemblyFeatureId().equals("Origin"))){
                        // An origin selection is kept only when the node is the origin, under the
                        // same rule.
                        if(selection.getAssemblyFeatureId() == null || !selection.getAssemblyFeatureId().equals("Origin")) {
                            BTSelectionManager.removeSelection(filteredAndTransformedSelection);
                        }else{
                            toggleOpenedMenuNode = false;
                        }
                    }
                }
            }

            if(toggleOpenedMenuNode){
                // Selected only when no matching selection remained, because the editor opens from
                // the current selection.
                BTSelectionManager.toggleSelected(selection);
            }


        }

        openEditor(BTAssemblyCreatePartStudioInContextEditor.newInstance());
    }

    @Override
    @Subscribe
    public void onConfigShowKeyboard(ConfigShowKeyboardEvent event) {
        super.onConfigShowKeyboard(event);
    }

    @Subscribe
    public void onBTAssemblyConfigDataProcessedEvent(BTAssemblyConfigDataProcessedEvent event) {
        // Rebuilds the configuration summary adapter from the latest parameters and shows or hides
        // the summary list. During a parameter change it also restores the saved scroll state.
        List<BTConfigurationParameter> configParams = BTConfigurationSummary.getInstance().getConfigurationParameters();

        if(getDocumentActivity().isPublication()) {
                BTDocumentPublicationItem currentPublicationItem = null;
                // In publications every document element is cast to a publication item, and the
                // one with this element's id decides whether the item counts as released.
                for(BTAbstractDocumentComponent element : ((BTDocumentActivity)externalLinkProvider_).getModel().getElements()) {
                    BTDocumentPublicationItem publicationItem = (BTDocumentPublicationItem) element;
                    if(TextUtils.equals(elementId_, publicationItem.getItemId())) {
                        currentPublicationItem = publicationItem;
                        break;
                    }
                }

                if(currentPublicationItem != null) {
                    isReleasedPublicationItem_ = !currentPublicationItem.getPartNumber().isEmpty();
                }
        }

        // The shared sequence id is bumped for each new summary, and configuration change messages
        // carry the current value.
        BTConfigurationSummaryAdapter.sequenceID++;
        configurationSummaryAdapter_ = new BTConfigurationSummaryAdapter(getDocumentActivity(),
                configParams, getContext(), getElementService(), isReleasedPublicationItem_);
        binding_.slidingPanelView.slidingPanel.setConfigSummaryListAdapter(configurationSummaryAdapter_);

            if (configParams != null && configParams.size() > 0) {
                // An update that started from this screen restores the saved view state; the flag
                // stays set while the configuration keyboard is open, so the next rebuild restores
                // again.
                if (configParameterUpdateInProgress_) {
                    binding_.slidingPanelView.slidingPanel.restoreConfigSummaryViewState();

                    if (!configKeyboardOpen_) {
                        configParameterUpdateInProgress_ = false;
                    }
                }
                binding_.slidingPanelView.slidingPanel.showConfigSummaryListContainer();
            } else {
                // Without parameters the summary list is hidden.
                binding_.slidingPanelView.slidingPanel.hideConfigSummaryListContainer();
            }
    }

    public boolean isInContextInProgress() {
        return isInContextInProgress_;
    }

    public void setInContextInProgress(boolean InContextInProgress) {
        isInContextInProgress_ = InContextInProgress;
    }

    @Subscribe
    public void onBTEnumConfigurationParameterSelectedEvent(BTEnumConfigurationParameterSelectedEvent event) {
        // Sends a one-entry configuration change with the current sequence id; no callback is
        // given, since the resulting data event rebuilds the summary.
        BTUiChangeCurrentConfiguration msg = new BTUiChangeCurrentConfiguration();
        msg.setEditDescription("Change current Assembly configuration");
        Map<String, BTMParameter> paramMap = new HashMap<>();
        paramMap.put(event.parameterId, event.option);
        msg.setParameterIdToValue(paramMap);
        msg.setSequenceId(BTConfigurationSummaryAdapter.sequenceID);

        final BTAssemblyService service = getElementService();
        if(service != null) {
            // Marked in progress and the view state saved before the call, so the rebuild can
            // restore the user's position.
            configParameterUpdateInProgress_ = true;
            binding_.slidingPanelView.slidingPanel.saveConfigSummaryViewState();

            service.call(msg, null);
        }
    }

    /**
     * Same as the enum handler, for boolean parameters.
     */
    @Subscribe
    public void onBTBooleanConfigurationParameterSelectedEvent(BTBooleanConfigurationParameterSelectedEvent event) {
        BTUiChangeCurrentConfiguration msg = new BTUiChangeCurrentConfiguration();
        msg.setEditDescription("Change current Assembly configuration");
        Map<String, BTMParameter> paramMap = new HashMap<>();
        paramMap.put(event.parameterId, event.option);
        msg.setParameterIdToValue(paramMap);
        msg.setSequenceId(BTConfigurationSummaryAdapter.sequenceID);

        final BTAssemblyService service = getElementService();
        if(service != null) {
            configParameterUpdateInProgress_ = true;
            binding_.slidingPanelView.slidingPanel.saveConfigSummaryViewState();
            service.call(msg, null);
        }
    }

    @Subscribe
    public void onUpdateConfigSummaryViewLastPositionEvent(UpdateConfigSummaryViewLastPositionEvent event) {
        // Saves the summary position for the next rebuild without sending anything.
        configParameterUpdateInProgress_ = true;
        binding_.slidingPanelView.slidingPanel.saveConfigSummaryViewState();
    }

    @Subscribe
    public void onConfigKeyboardClosedEvent(ConfigKeyboardClosedEvent event) {
        configKeyboardOpen_ = false;
        // Closing without a result only clears the keyboard flag; with a result, the summary rows
        // are rebound.
        if(!event.hasResult()) {
            return;
        }

        if(configurationSummaryAdapter_ != null) {
            configurationSummaryAdapter_.notifyDataSetChanged();
        }
    }

    public BTAssemblyInstanceNode getModelRootNode() {
        return model_.getRootNode();
    }

    @Override
    public void onEditorWillClose() {

    }


    // When the filter is cleared, the selected filter value is reset to NONE.
    @Override
    public void setSelectedFilter(BTFeatureFilterEditorFragment.FilterParametersType filter) {
        // A null filter is stored as NONE so later checks can compare against NONE instead of
        // null.
        super.setSelectedFilter(filter);
        if (filter == null) {
            setSelectedFilterValue(BTFeatureFilterEditorFragment.FilterParametersType.NONE);
        }
    }

    /**
     * Adapter to update the screen with assembly model data
     */
    public class AssemblyAdapter extends BTPanelListAdapter<BTDisplayNode> {

        /**
         * View type for ordinary node rows.
         */
        public static final int TYPE_NODE = 1;
        /**
         * View type for BTEmptyNode spacer rows, which are bound by FeatureEmptyViewHolder.
         */
        public static final int TYPE_EMPTY_VIEW = 2;

        public AssemblyAdapter(Activity activity, FragmentManager fragMgr, List<BTDisplayNode> items) {
            super(activity, fragMgr, items);
        }

        /**
         * Keeps the given list itself, not a copy, so the adapter and its caller share one list.
         */
        public void setNodeList(List<BTDisplayNode> nodeList) {
            items_ = nodeList;
            notifyDataSetChanged();
        }

        public List<BTDisplayNode> getItems() { return items_; }

        @Override
        public int getItemViewType(int position) {
            // Spacer nodes get the empty-row layout; every other node gets the normal row.
            BTDisplayNode item = getItem(position);
            if(item instanceof BTEmptyNode) {
                return TYPE_EMPTY_VIEW;
            }
            return TYPE_NODE;
        }

        @Override
        public ListBaseViewHolder<BTDisplayNode> onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Each view type inflates its own binding, and the holder keeps it for binding.
            if(viewType == TYPE_EMPTY_VIEW) {
                FeatureListEmptyViewBinding binding = FeatureListEmptyViewBinding.inflate(inflater, parent, false);
                LinearLayout view = binding.getRoot();
                return new FeatureEmptyViewHolder(view, binding);
            } else {
                FeatureListRowBinding binding = FeatureListRowBinding.inflate(inflater, parent, false);
                LinearLayout view = binding.getRoot();
                return new AssemblyViewHolder(view, binding);
            }
        }

        /**
         * View holder for this instance's view
         *
         * Binds one BTDisplayNode row, including colour, icons, indicators and buttons, from the
         * node's state and the panel's mode.
         */
        class AssemblyViewHolder extends FeatureViewHolder<BTDisplayNode> {

            /**
             * Row binding kept for bindTo and the click listeners.
             */
            FeatureListRowBinding featureListRowBinding;

            @Override
            public TextView getItemName() {
                return featureListRowBinding.itemName;
            }

            public AssemblyViewHolder(View itemView, FeatureListRowBinding featureListRowBinding) {
                // The holder is built with the adapter and the sliding panel; the listeners are
                // set once per holder, not per bind.
                super(itemView, featureListRowBinding, AssemblyAdapter.this, binding_.slidingPanelView.slidingPanel);
                this.featureListRowBinding = featureListRowBinding;
                setOnclickListeners();
            }

            /**
             * Sets the OnClickListener for the various views
             */
            private void setOnclickListeners() {
                // Click Listener for the primary container so that the Feature can be selected in the model
                featureListRowBinding.featureRowPrimaryContainer.setOnClickListener(view -> {
                    // With a feature being edited, taps are ignored for users without edit rights.
                    if(getActiveFeature() != null && !getDocumentActivity().canEditDocument()){
                        return;
                    }
                    // While a mate relation or replicate feature is being edited, width mate rows
                    // cannot be picked.
                    if(getActiveFeature() != null
                            && (getActiveFeature().getFullFeatureType().equals(BTFullFeatureType.MATE_RELATION)
                                || getActiveFeature().getFullFeatureType().equals(BTFullFeatureType.REPLICATE))
                            && getItem(getViewPosition()).isMateItem()
                            && TextUtils.equals(getItem(getViewPosition()).mateItem.mateType, "widthMate")){

                        return;
                    }
                    // Taps on a row whose position is no longer valid, such as -1 or past the end,
                    // are ignored.
                    if (getViewPosition() > -1 && getViewPosition() < adapter_.getItemCount()) {
                        // The node toggles its own selection on the surface and in the model.
                        getItem(getViewPosition()).toggleSelected(getGlSurfaceView(), model_);
                    }
                });

                featureListRowBinding.featureVisibilityButton.setOnClickListener(view -> {
                    // Flips the tapped row's visibility through the same path as the menu's Hide
                    // and Show.
                    final BTDisplayNode node = getItem(getViewPosition());
                    changeVisibilityForNode(node);
                });

                featureListRowBinding.itemMenuButton.setOnClickListener(v-> {
                    // Blocked while an in-context operation is in progress.
                    if (isInContextInProgress_)
                        return;
                    boolean isExplodedViewActive = (getActivity() != null && !((BTDocumentActivity) getActivity()).isExplodedViewInactive());
                    // Set before building the menu, because the click handler acts on whichever
                    // node is stored here.
                    openedMenuNode_ = getItem(getViewPosition());
                    // Starts fetching missing definitions before the menu is built; the fetch
                    // writes into the node when it arrives.
                    getSubAssemblyData(openedMenuNode_);
                    PopupMenu popup = new PopupMenu(getActivity(),v);
                    Menu menu = popup.getMenu();
                    // Where-used needs no exploded view, the feature enabled, a non-publication
                    // document and a node that supports it.
                    if (!isExplodedViewActive && BTUtils.shouldShowWhereUsed() && !getDocumentActivity().isPublication() && openedMenuNode_.isNodeValidForWhereUsed()) {
                        menu.add(Menu.NONE, R.id.item_where_used, Order.WHERE_USED.ordinal(), getString(R.string.where_used)
                        );
                    }

                    // Isolate entries appear only when no section plane is active and the node can
                    // be isolated.
                    if (!isExplodedViewActive && glSurfaceView_.getSectionPlaneParameters() == null && openedMenuNode_.isIsolatable()) {
                        // Exit isolate is shown whenever something is isolated, whichever node was
                        // tapped.
                        if (currentIsolatedOccurrences_.size() > 0)
                            menu.add(Menu.NONE, R.id.item_exit_isolate, Order.ISOLATE.ordinal(), R.string.exit_isolate);
                        List<String> occPathForIsolate = new ArrayList<>();
                        openedMenuNode_.addOccurrencePathForIsolate(occPathForIsolate);
                        if (!occPathForIsolate.isEmpty()) { // Add only if the current node is not already isolated
                            // The node counts as already isolated only when its paths equal the
                            // current set, with the same size and every path present.
                            boolean isAlreadyIsolated =
                                    (occPathForIsolate.size() == currentIsolatedOccurrences_.size());
                            for (String path : occPathForIsolate) {
                                if (!currentIsolatedOccurrences_.contains(path)) {
                                    isAlreadyIsolated = false;
                                    break;
                                }
                            }
                            // Folders and the active feature's node never get Isolate.
                            if (!isAlreadyIsolated
                                    && (!(openedMenuNode_ instanceof BTInstanceFolderNode)
                                    && !isItemActive(openedMenuNode_))) {
                                menu.add(Menu.NONE, R.id.item_isolate, Order.ISOLATE.ordinal(), R.string.isolate);
                            }
                        }
                    }

                    /*Add the export option only outside exploded view,
                    on non-error part, assembly and parametric part studio instances*/
                    if (!isExplodedViewActive && getDocumentActivity().canExport() && (openedMenuNode_ instanceof BTPartInstanceNode
                        || openedMenuNode_ instanceof BTAssemblyInstanceNode
                        || openedMenuNode_ instanceof BTParametricPartStudioNode)
                        && !openedMenuNode_.isInstanceError()) {
                        // Anonymous users may export; signed-in users may export when they have no
                        // global permissions object or when it allows exporting files.
                        if (isAnonymous()
                                || (BTUserInfo.getInstance().getGlobalPermissions() == null
                                || BTUserInfo.getInstance().getGlobalPermissions().isExportFiles())) {
                            // Sketch parts and parts with external references get no Export item.
                            if (openedMenuNode_ instanceof BTPartInstanceNode) {
                                if (!((InstanceItem) openedMenuNode_.getInstanceItem()).isSketch()
                                        && !((InstanceItem) openedMenuNode_.getInstanceItem()).getHasExternalReferences()) {
                                    menu.add(Menu.NONE,
                                            R.id.item_export,
                                            Order.EXPORT.ordinal(),
                                            R.string.export_text);
                                }
                            } else if (openedMenuNode_ instanceof BTParametricPartStudioNode) {
                                if (((BTParametricPartStudioNode)openedMenuNode_).shouldAllowExport()) {
                                    menu.add(Menu.NONE,
                                            R.id.item_export,
                                            Order.EXPORT.ordinal(),
                                            R.string.export_text);
                                }
                            } else if (openedMenuNode_ instanceof BTAssemblyInstanceNode) {
                                if (((BTAssemblyInstanceNode)openedMenuNode_).shouldAllowExport()) {
                                    menu.add(Menu.NONE,
                                            R.id.item_export,
                                            Order.EXPORT.ordinal(),
                                            R.string.export_text);
                                }
                            } else {
                                menu.add(Menu.NONE,
                                        R.id.item_export,
                                        Order.EXPORT.ordinal(),
                                        R.string.export_text);
                            }
                        }
                    }

                    /*
                    For an occurrence which can be switched, show the item
                    "Switch to <element name>"
                     */
                    if (!isExplodedViewActive && openedMenuNode_.supportsSwitch() && ((BTDocumentActivity) getActivity()).canEditDocument()) {
                        // Switch is offered only when the activity knows the target element's
                        // name, which also labels the item.
                        String switchElementName = getElementNameForId(openedMenuNode_.getElementId());
                        if (switchElementName != null) {
                            String menuItemName = getString(R.string.switch_to, switchElementName);
                            menu.add(Menu.NONE,
                                    R.id.item_switch,
                                    Order.SWITCH.ordinal(),
                                    menuItemName);
                        }
                    }

                    /*
                    Enable the Revision history menu option for revision part or assembly
                    instances if the user is signed in and the document is not a publication
                     */
                    if (!isExplodedViewActive && getDocumentActivity() != null && !getDocumentActivity().isAnonymous() && !getDocumentActivity().isPublication() && (((openedMenuNode_ instanceof BTPartInstanceNode)
                            && ((BTPartInstanceNode)openedMenuNode_).isRevision()) || ((openedMenuNode_ instanceof BTAssemblyInstanceNode) && ((BTAssemblyInstanceNode)openedMenuNode_).isRevision()))) {
                        // Revision history needs a signed-in user, a non-publication document and
                        // a revision part or assembly.
                        menu.add(Menu.NONE,
                                R.id.item_revision_history,
                                Order.OTHERS.ordinal(),
                                R.string.revision_history);
                    }

                    // Commenting needs comment rights and no reply in progress; folders cannot be
                    // commented on.
                    if(!isExplodedViewActive
                            && ((BTDocumentActivity) activity_).canComment()
                            && !(openedMenuNode_ instanceof BTInstanceFolderNode)
                            && !((BTDocumentActivity) activity_).isCommentReplyModeEnable()){
                        menu.add(Menu.NONE,
                                R.id.add_comment,
                                Order.ADD_COMMENT.ordinal(),
                                R.string.add_comment);
                    }

                    // Edit-tab actions follow: create part studio in context, rename, edit or
                    // view, reset, and change configuration.
                    if(!isExplodedViewActive && ((BTDocumentActivity) getActivity()).canEditTab()) {
                        if (!isInContextInProgress_) {
                            // No part studio creation in context while an in-context edit is in progress.
                            if (openedMenuNode_.supportsPartStudioCreationInContextEdit() && !isViewOnly() && model_ != null && model_.getActiveFeature() == null) {
                                menu.add(Menu.NONE,
                                        R.id.item_create_part_studio_in_context,
                                        Order.EDIT_META.ordinal(),
                                        R.string.menu_create_part_studio_in_context);
                            }
                        }

                        // The node being edited cannot be renamed.
                        if (openedMenuNode_.supportsRename() && !isItemActive(openedMenuNode_)) {
                            menu.add(Menu.NONE,
                                    R.id.item_rename,
                                    Order.EDIT_META.ordinal(),
                                    R.string.rename);
                        }

                        // A node counts as a width mate when it or its parent's model node is a
                        // BTMWidthMate; such nodes get View instead of Edit.
                        boolean immediateNodeIsWidthMate = false;
                        if (openedMenuNode_.getParent() != null && openedMenuNode_.getParent().getNode() != null) {
                            if (openedMenuNode_.getParent().getNode() instanceof BTMWidthMate) {
                                immediateNodeIsWidthMate = true;
                            }
                        }
                        if (openedMenuNode_ instanceof BTMateFeatureNode
                                && ((BTMateFeatureNode) openedMenuNode_).getNode() instanceof BTMWidthMate) {
                            immediateNodeIsWidthMate = true;
                        }
                        // The assembly node for the first element of the occurrence path, or for
                        // an empty path when there is none, decides whether a mirror can be
                        // viewed.
                        BTDisplayNode displayNode = model_.getAssemblyDisplayNodeForPath(openedMenuNode_.getOccurrencePathList().size() == 0 ? "" : openedMenuNode_.getOccurrencePathList().get(0));
                        // Edit is offered for editable nodes other than the active one, mirrors
                        // and width mates.
                        if (openedMenuNode_.supportsEdit()
                                && !isItemActive(openedMenuNode_)
                                && !(openedMenuNode_ instanceof BTAssemblyMirrorNode)
                                && !immediateNodeIsWidthMate) {
                            menu.add(Menu.NONE,
                                    R.id.item_edit,
                                    Order.EDIT_META.ordinal(),
                                    R.string.edit);
                        } else if (((openedMenuNode_ instanceof BTAssemblyMirrorNode)
                                && !(openedMenuNode_.getNode() instanceof BTDerivedAssemblyMirror)
                                && (!(displayNode instanceof BTAssemblyInstanceNode)
                                || displayNode.isAssemblyRoot()))
                                || immediateNodeIsWidthMate) {
                            // View is for non-derived mirrors owned by the root or not owned by an
                            // assembly, and for width mates.
                            menu.add(Menu.NONE,
                                    R.id.item_view,
                                    Order.EDIT_META.ordinal(),
                                    R.string.view);
                        }
                        if (openedMenuNode_.supportsReset()) {
                            menu.add(Menu.NONE,
                                    R.id.item_reset,
                                    Order.EDIT_META.ordinal(),
                                    R.string.reset);

                        }

                        if((openedMenuNode_ instanceof BTPartInstanceNode)
                                || (openedMenuNode_ instanceof BTAssemblyInstanceNode)
                                || (openedMenuNode_ instanceof BTParametricPartStudioNode)) {
                            BTNodeComputedData computedData = openedMenuNode_.getComputedData();
                            // Change configuration needs configuration parameters on the
                            // instance's computed data.
                            boolean showChangeConfigurationOption =
                                    computedData != null
                                            && computedData instanceof BTInstanceComputedData
                                            && ((BTInstanceComputedData)computedData).getConfigurationParameters().size() > 0;

                            // Revisions lose the option unless unified version and revision
                            // references are enabled.
                            if (!BTUtils.getUnifyVersionAndRevisionReferenceEnabled()
                            && openedMenuNode_.isRevision()) {
                                showChangeConfigurationOption = false;
                            }
                            // Only instances from the top-level assembly can change configuration.
                            if(!openedMenuNode_.getIsFromTopLevelAssembly()){
                                showChangeConfigurationOption = false;
                            }
                            if (showChangeConfigurationOption)
                                menu.add(Menu.NONE, R.id.item_change_configuration, Order.CHANGE_CONFIGURATION.ordinal(), R.string.change_configuration);
                        }
                    }

                    // The rest of the menu depends on the item kind: instance items here, mate
                    // items in the later branch. The active feature's node gets neither.
                    if (!openedMenuNode_.isActiveFeature(model_) && openedMenuNode_.getInstanceItem() instanceof InstanceItem) {
                        // The root cannot be hidden; other instances get Hide when they can be
                        // hidden and are visible, otherwise Show.
                        if(!openedMenuNode_.isAssemblyRoot()) {
                            // Add the show/hide option if the item is not a mate
                            if (openedMenuNode_.getInstanceItem().getCanBeHidden() && openedMenuNode_.isVisible()) {
                                menu.add(Menu.NONE,
                                        R.id.item_hide,
                                        Order.HIDE.ordinal(),
                                        R.string.hide
                                );
                            } else {
                                menu.add(Menu.NONE,
                                        R.id.item_show,
                                        Order.HIDE.ordinal(),
                                        R.string.show
                                );
                            }
                        }
                        // Hide other and Hide all appear for visible nodes, Show all for hidden
                        // ones; the labels include the node's hide-other name.
                        if (openedMenuNode_.supportsHideOther() && model_.getNodeCount(openedMenuNode_) >= 1) {
                            if (openedMenuNode_.isVisible()) {
                                menu.add(Menu.NONE, R.id.item_hide_other, Order.HIDE_OTHER.ordinal(),
                                        getContext().getResources().getString(R.string.hide_other, openedMenuNode_.getHideOtherName(getContext())));
                                menu.add(Menu.NONE, R.id.item_hide_all, Order.HIDE_ALL.ordinal(),
                                        getContext().getResources().getString(R.string.hide_all, openedMenuNode_.getHideOtherName
                                                (getContext())));
                            } else {
                                menu.add(Menu.NONE, R.id.item_show_all, Order.SHOW_ALL.ordinal(),
                                        getContext().getResources().getString(R.string.show_all, openedMenuNode_.getHideOtherName
                                                (getContext())));
                            }
                        }

                        // Unpack needs a folder that supports it and an editable view.
                        if (!isExplodedViewActive && (openedMenuNode_ instanceof BTInstanceFolderNode) && ((BTInstanceFolderNode) openedMenuNode_).supportsUnpack() &&
                                !isViewOnly()) {
                            menu.add(Menu.NONE,
                                    R.id.item_unpack_folder,
                                    Order.UNPACK_FOLDER.ordinal(),
                                    getString(R.string.unpack_folder));
                        }

                        // Add suppress/unsuppress action in context menu
                        if (!isExplodedViewActive && openedMenuNode_.supportsSuppress(model_) && ((BTDocumentActivity) getActivity()).canEditDocument()) {
                            // The label shows the opposite of the current suppressed state.
                            int stringResource = openedMenuNode_.isSuppressed() ? R.string.unsuppress : R.string.suppress;
                            menu.add(Menu.NONE,
                                    R.id.item_suppress,
                                    Order.SUPPRESS.ordinal(),
                                    stringResource);
                        }

                        if (!isExplodedViewActive && openedMenuNode_.supportsFix() && ((BTDocumentActivity) getActivity()).canEditDocument()) {
                            // The label shows the opposite of the current fixed flag.
                            int stringResource = openedMenuNode_.isFixed() ? R.string.unfix : R.string.fix;
                            menu.add(Menu.NONE,
                                    R.id.item_fix,
                                    Order.FIX.ordinal(),
                                    stringResource);
                        }

                        // Structure edits need edit rights, no open editor and a non-root
                        // instance.
                        if (!isExplodedViewActive && ((BTDocumentActivity) getActivity()).canEditDocument() && getEditor() == null
                                && openedMenuNode_.getInstanceItem() instanceof InstanceItem
                                && !openedMenuNode_.isAssemblyRoot()) {

                            //restrict create subassembly from pattern instance node
                            if (!(openedMenuNode_ instanceof BTPatternInstanceNode) && !(openedMenuNode_.getParent() instanceof BTPatternInstanceNode)
                                    && !(openedMenuNode_ instanceof BTInstanceFolderNode)
                                    && !(openedMenuNode_ instanceof BTAssemblyReplicateNode)
                                    && !(openedMenuNode_ instanceof BTParametricPartStudioNode)
                                    && !(openedMenuNode_.getParent() instanceof BTParametricPartStudioNode)
                                    && !(openedMenuNode_.getParent() instanceof BTAssemblyReplicateNode)
                                    && !(openedMenuNode_ instanceof BTAssemblyMirrorNode)
                                    && !(openedMenuNode_.getParent() instanceof BTAssemblyMirrorNode)) {
                                // New subassemblies cannot start from patterns, folders,
                                // replicates, parametric part studios, mirrors, or their direct
                                // children.
                                menu.add(Menu.NONE,
                                        R.id.item_create_subassembly,
                                        Order.CREATE_EMPTY_SUBASSEMBLY.ordinal(),
                                        R.string.create_subassembly);
                            }

                            // Dissolve is offered only with Move. Assemblies also need to be
                            // unsuppressed, unversioned, not top-level, not revisions, free of
                            // folders and not placed under a pattern, folder or mirror.
                            if (openedMenuNode_.supportsMove()) {
                                menu.add(Menu.NONE,
                                        R.id.item_move_subassembly,
                                        Order.MOVE_TO_SUBASSEMBLY.ordinal(),
                                        R.string.move_subassembly);

                                //Add dissolve option if it's an assembly instance.
                                if ((openedMenuNode_) instanceof BTAssemblyInstanceNode &&
                                        !openedMenuNode_.isSuppressed() &&
                                        TextUtils.isEmpty(openedMenuNode_.getDocumentVersionId()) &&
                                        !(openedMenuNode_.getParent() instanceof BTPatternInstanceNode)
                                        && !(openedMenuNode_.getParent() instanceof BTInstanceFolderNode)
                                        && !(openedMenuNode_.getParent() instanceof BTAssemblyMirrorNode)
                                        && !((BTAssemblyInstanceNode) openedMenuNode_).isTopLevelAssembly() && !containsFolderNode() && !openedMenuNode_.isRevision()) {
                                    // containsFolderNode casts the menu node to an assembly
                                    // instance; the earlier instanceof test in this condition
                                    // makes the cast hold.
                                    menu.add(Menu.NONE,
                                            R.id.item_dissolve_subassembly,
                                            Order.DISSOLVE_SUBASSEMBLY.ordinal(),
                                            R.string.dissolve_subassembly);
                                } else if ((openedMenuNode_ instanceof BTParametricPartStudioNode) &&
                                        !openedMenuNode_.isSuppressed() &&
                                        openedMenuNode_.getIsFromTopLevelAssembly() &&
                                        ((BTDocumentActivity) getActivity()).canEditDocument() && !openedMenuNode_.isRevision()) {
                                    // Parametric part studios get a dissolve item labelled with
                                    // their name.
                                    String textToShow = getContext().getResources().getString(R.string.dissolve_parametric_partstudio, openedMenuNode_.getName());

                                    menu.add(Menu.NONE,
                                            R.id.item_dissolve_parametric_partstudio,
                                            Order.DISSOLVE_SUBASSEMBLY.ordinal(),
                                            textToShow);
                                }
                            }
                            // Delete needs supportsDelete and edit rights.
                            if (openedMenuNode_.supportsDelete() && ((BTDocumentActivity) getActivity()).canEditDocument()) {
                                menu.add(Menu.NONE,
                                        R.id.item_delete,
                                        Order.DELETE.ordinal(),
                                        R.string.delete);
                            }

                            // Unsuppressed replicates get a dissolve item that uses the
                            // parametric-part-studio label with the replicate's name.
                            if ((openedMenuNode_ instanceof BTAssemblyReplicateNode) && !openedMenuNode_.isSuppressed()) {
                                String textToShow = getContext().getResources().getString(R.string.dissolve_parametric_partstudio, openedMenuNode_.getName());

                                menu.add(Menu.NONE,
                                        R.id.item_dissolve_replicate,
                                        Order.DISSOLVE_SUBASSEMBLY.ordinal(),
                                        textToShow);
                            }
                        }
                        if (!isExplodedViewActive && getEditor() == null
                                && openedMenuNode_.getInstanceItem() instanceof MateItem) {
                            // Add the option only to delete a mate while not in edit mode

                            if (openedMenuNode_.supportsDelete()) {
                                menu.add(Menu.NONE,
                                        R.id.item_delete,
                                        Order.DELETE.ordinal(),
                                        R.string.delete);
                            }
                        }

                        /*
                        If any linked document exists then provide open/update linked document options,
                        otherwise provide the change to version option.
                         */
                        int linkedDocumentAction = externalLinkProvider_.getExternalLinkStatus(openedMenuNode_, elementId_);
                        // Any non-zero link status offers Open linked document.
                        if (!isExplodedViewActive && linkedDocumentAction != 0) {
                            menu.add(Menu.NONE,
                                    R.id.open_linked_document,
                                    Order.WHERE_USED.ordinal(),
                                    getString(R.string.open_link_document));
                        }

                        // Linked nodes that support update get Update for editors; otherwise, in
                        // an editable view, Change to version is offered to nodes that support it,
                        // except mirrors.
                        if (!isExplodedViewActive &&
                                linkedDocumentAction != 0
                                && openedMenuNode_.supportsUpdate()
                                && ((BTDocumentActivity) getActivity()).canEditDocument()) {
                            menu.add(Menu.NONE,
                                    R.id.item_update,
                                    Order.OTHERS.ordinal(),
                                    R.string.update_linked);
                        } else if (!isExplodedViewActive && !isViewOnly() && openedMenuNode_.supportsChangeToVersion() && !(openedMenuNode_ instanceof BTAssemblyMirrorNode)) {
                            menu.add(Menu.NONE,
                                    R.id.item_change_to_version,
                                    Order.CHANGE_TO_VERSION.ordinal(),
                                    getString(R.string.change_to_version));
                        }

                        /*
                        * The edit in context sub menus are offered only for in-context part instances
                        * of an editable document that are not parametric child instances, not suppressed
                        * and have no instance error.
                        */
                        boolean showEditInContextSubMenu = true;
                        // Context submenus are built only for unsuppressed, error-free,
                        // non-parametric in-context part instances in an editable document outside
                        // an exploded view.
                        if ((openedMenuNode_ instanceof BTPartInstanceNode)
                                && openedMenuNode_.isIncontext()
                                && ((BTDocumentActivity) getActivity()).canEditDocument()
                                && !isExplodedViewActive
                                && !openedMenuNode_.isParametricChildInstance()
                                && !openedMenuNode_.isSuppressed()
                                && !openedMenuNode_.isInstanceError()) {
                            // If the instance is already in in-context open the drop-down.
                            BTPartInstanceNode partInstanceNode = (BTPartInstanceNode) openedMenuNode_;
                            BTNodeComputedData nodeComputedData = partInstanceNode.getComputedData();
                            // The map is cleared each time, so it holds only this menu's contexts.
                            menuIdToInstanceContextData_.clear();
                            if (nodeComputedData != null) {
                                if (nodeComputedData instanceof BTInstanceComputedData) {
                                    BTInstanceComputedData data = (BTInstanceComputedData)nodeComputedData;
                                    if (data.getContextData() != null) {
                                        List<BTInstanceContextData> contextDataList = data.getContextData();
                                        // Menu groups: 215 edit in context, 216 update in context, 218 set as primary instance
                                        SubMenu editInContextSubMenu = menu.addSubMenu(GROUP_ID_EDIT_IN_CONTEXT,
                                                R.id.item_edit_in_context_with_sub_menu, 4, R.string.edit_in_context);
                                        // All three submenus share order 4 and are filled from the
                                        // same contexts.
                                        SubMenu updateInContextSubMenu = menu.addSubMenu(GROUP_ID_UPDATE_CONTEXT,
                                                R.id.item_update_in_context, 4, R.string.update_in_context);
                                        SubMenu setAsPrimaryInstanceSubMenu = menu.addSubMenu(GROUP_ID_SET_AS_PRIMARY_INSTANCE,
                                                R.id.item_set_as_primary_instance, 4, R.string.set_as_primary_instance);
                                        // Tracks whether any context targets another occurrence,
                                        // and whether any context belongs to this part studio at
                                        // all.
                                        boolean hasUnmatchedOccurrences = false;
                                        boolean hasElementId = false;
                                        for (BTInstanceContextData instanceContextData : contextDataList) {
                                            // only show in-context instance which matches the part studio
                                            if (instanceContextData.getContextElementId().equals(partInstanceNode.getDocumentElementId())) {
                                                // Only contexts whose element is this instance's
                                                // part studio are listed; each adds one edit entry
                                                // and one update entry under its name.
                                                String itemName = instanceContextData.getName();
                                                editInContextSubMenu.
                                                        add(GROUP_ID_EDIT_IN_CONTEXT, R.id.item_in_context_name, Order.EDIT_IN_CONTEXT.ordinal(), itemName);
                                                updateInContextSubMenu.
                                                        add(GROUP_ID_UPDATE_CONTEXT, R.id.item_in_context_name, Order.EDIT_IN_CONTEXT.ordinal(), itemName);
                                                hasElementId = true;
                                                boolean occurrencePathsMatch = false;
                                                // The paths match only when they have the same
                                                // length and are equal element by element.
                                                if (partInstanceNode.getOccurrencePathList().size() == instanceContextData.getTargetPath().size()) {
                                                    occurrencePathsMatch = true;
                                                    for (int i = 0; i < partInstanceNode.getOccurrencePathList().size(); i++) {
                                                        if (!partInstanceNode.getOccurrencePathList().get(i).equals(instanceContextData.getTargetPath().get(i))) {
                                                            occurrencePathsMatch = false;
                                                        }
                                                    }
                                                }
                                                // Only contexts whose target path differs from this
                                                // occurrence can be made primary.
                                                if (occurrencePathsMatch == false) {
                                                    // The "target path" of the instance context corresponds to the occurrence path
                                                    setAsPrimaryInstanceSubMenu.
                                                            add(GROUP_ID_SET_AS_PRIMARY_INSTANCE, R.id.item_in_context_name, Order.EDIT_IN_CONTEXT.ordinal(), itemName);
                                                    hasUnmatchedOccurrences = true;
                                                }
                                                // Keyed by display name, so two contexts with the
                                                // same name leave only the later one.
                                                menuIdToInstanceContextData_.put(itemName, instanceContextData);
                                            }
                                        }
                                        if (!hasUnmatchedOccurrences) {
                                            // With every context already targeting this
                                            // occurrence, the empty set-as-primary submenu is
                                            // removed.
                                            menu.removeGroup(GROUP_ID_SET_AS_PRIMARY_INSTANCE);
                                        }
                                        if (hasElementId) {
                                            // Add an option to create a new context
                                            editInContextSubMenu.
                                                    add(GROUP_ID_EDIT_IN_CONTEXT, R.id.item_in_context_name, Order.EDIT_IN_CONTEXT.ordinal(), R.string.new_context);
                                            // With contexts listed, "New context" joins the edit
                                            // submenu and the plain Edit in context item is left
                                            // out.
                                            showEditInContextSubMenu = false;
                                        }
                                    }
                                }
                            }

                        }
                        if (!isExplodedViewActive && openedMenuNode_.supportsInContextEdit() && showEditInContextSubMenu) {
                            // The plain item needs no feature being edited and a known target
                            // element name.
                            if (getActiveFeature() == null
                                    && getElementNameForId(openedMenuNode_.getElementId()) != null) {

                                boolean isSuppressed = openedMenuNode_.isSuppressed();
                                boolean isEditDocument = getDocumentActivity() != null && getDocumentActivity().canEditDocument();
                                // It also needs edit rights, an unsuppressed valid node without an
                                // instance error, and a parent that is not a mirror.
                                if (isEditDocument &&
                                        !isSuppressed && openedMenuNode_.isValid() &&
                                        !(openedMenuNode_.getParent() instanceof BTAssemblyMirrorNode) &&
                                        !openedMenuNode_.isInstanceError()) {
                                    menu.add(Menu.NONE,
                                            R.id.item_edit_in_context,
                                            Order.EDIT_IN_CONTEXT.ordinal(),
                                            R.string.edit_in_context);
                                }
                            }
                        } else if (!isExplodedViewActive && activity_ instanceof BTDocumentActivity
                                && ((BTDocumentActivity) activity_).canCopyDocument()
                                && openedMenuNode_.supportsEdit()
                                && !((BTDocumentActivity) activity_).canEditDocument()
                                && !(((BTDocumentActivity) activity_).isPublication()
                                && isStandardContent(openedMenuNode_.getNodeId()))
                        ) {
                            // Users who may copy but not edit get View, except for standard
                            // content in a publication.
                            menu.add(Menu.NONE,
                                    R.id.item_view,
                                    Order.EDIT_META.ordinal(),
                                    R.string.view);
                        }
                    } else if (openedMenuNode_.getInstanceItem() instanceof MateItem) {
                        // Mate items show or hide through the mate-group item ids, which
                        // changeMateGroupVisibility handles.
                        if (openedMenuNode_.supportsShowHide(getGLSurfaceView()) && openedMenuNode_.getInstanceItem().getCanBeHidden()) {
                            if (openedMenuNode_.isVisible()) {
                                menu.add(Menu.NONE,
                                        R.id.item_hide_mate_group,
                                        Order.HIDE.ordinal(),
                                        R.string.hide
                                );
                            } else {
                                menu.add(Menu.NONE,
                                        R.id.item_show_mate_group,
                                        Order.HIDE.ordinal(),
                                        R.string.show
                                );
                            }
                        }

                        // Users who may copy but not edit get View, except for standard content in
                        // a publication.
                        if (!isExplodedViewActive && activity_ instanceof BTDocumentActivity &&
                                ((BTDocumentActivity) activity_).canCopyDocument()
                                && openedMenuNode_.supportsEdit()
                                && !((BTDocumentActivity) activity_).canEditDocument()
                                && !(((BTDocumentActivity) activity_).isPublication()
                                && isStandardContent(openedMenuNode_.getNodeId()))) {
                            menu.add(Menu.NONE,
                                    R.id.item_view,
                                    Order.EDIT_META.ordinal(),
                                    R.string.view);
                        }

                        // Mates can be deleted only when no editor is open and the view is
                        // editable.
                        if (!isExplodedViewActive && getEditor() == null
                                && openedMenuNode_.getInstanceItem() instanceof MateItem
                                && openedMenuNode_.supportsDelete() && !isViewOnly()) {
                            // Add the option only to delete a mate while not in edit mode
                            menu.add(Menu.NONE,
                                    R.id.item_delete,
                                    Order.DELETE.ordinal(),
                                    R.string.delete);
                        }

                        // Same hide-other, hide-all and show-all rules as for instances.
                        if (openedMenuNode_.supportsHideOther() && model_.getNodeCount(openedMenuNode_) >= 1) {
                            if (openedMenuNode_.isVisible()) {
                                menu.add(Menu.NONE, R.id.item_hide_other, Order.HIDE_OTHER.ordinal(),
                                        getContext().getResources().getString(R.string.hide_other, openedMenuNode_.getHideOtherName(getContext())));
                                menu.add(Menu.NONE, R.id.item_hide_all, Order.HIDE_ALL.ordinal(),
                                        getContext().getResources().getString(R.string.hide_all, openedMenuNode_.getHideOtherName(getContext())));
                            } else {
                                menu.add(Menu.NONE, R.id.item_show_all, Order.SHOW_ALL.ordinal(),
                                        getContext().getResources().getString(R.string.show_all, openedMenuNode_.getHideOtherName(getContext())));
                            }
                        }


                        // Add suppress/unsuppress action in context menu
                        if (!isExplodedViewActive &&
                                openedMenuNode_.supportsSuppress(model_)
                                && !isViewOnly()) {
                            // Mates can be suppressed when the node supports it and the view is
                            // editable; no edit-rights check is made here.
                            int stringResource = openedMenuNode_.isSuppressed() ? R.string.unsuppress : R.string.suppress;
                            menu.add(Menu.NONE,
                                    R.id.item_suppress,
                                    Order.SUPPRESS.ordinal(),
                                    stringResource);
                        }
                    }

                    // The fragment handles the click, reading the node from openedMenuNode_.
                    popup.setOnMenuItemClickListener(BTAssemblyFragment.this);
                    popup.show();
                });

                // On long click edit the feature
                featureListRowBinding.featureRowPrimaryContainer.setOnLongClickListener(view -> {
                    // A long press edits the row's feature unless feature editing is disabled, in
                    // which case the press is not consumed.
                    if (featureEditDisabled()) {
                        return false;
                    }

                    int pos = getViewPosition();
                    final BTDisplayNode feature = getItem(pos);
                    editFeature(feature);
                    return true;
                });

                featureListRowBinding.itemReorderDragger.setOnTouchListener((v, motionEvent) -> {
                    // Touching the handle starts the drag at once; false lets the touch continue
                    // to other handlers.
                    if (MotionEventCompat.getActionMasked(motionEvent) ==
                            MotionEvent.ACTION_DOWN) {
                        itemTouchHelper.startDrag(this);
                    }
                    return false;
                });
            }

            /**
             * Returns true if the error indicator of the row at the given position should be hidden
             * @param position row position in the list
             * @return boolean flag
             */
            @Override
            protected boolean shouldHideErrorIndicator(int position) {
                // A parametric child part under a pattern shows its parent's error when the parent
                // has one and is not suppressed; otherwise the row's own error string decides.
                BTDisplayNode displayNode = getItem(position);
                if(displayNode instanceof BTPartInstanceNode && displayNode.isParametricChildInstance()) {
                    BTDisplayNode parent = displayNode.getParent();
                    if(parent instanceof BTPatternInstanceNode) {
                        boolean showParentError = !TextUtils.isEmpty(parent.getErrorString()) && !parent.isSuppressed() ? false : true;
                        if(!showParentError) {
                            return showParentError;
                        }
                    }
                }
                // The indicator hides when the node has no error or is suppressed.
                return TextUtils.isEmpty(displayNode.getErrorString()) || displayNode.isSuppressed() ? true : false;
            }

            @Override
            protected BTGLSurfaceView getGLSurfaceView() {
                return glSurfaceView_;
            }

            @Override
            protected String getErrorString(BTDisplayNode displayNode) {
                return displayNode.getErrorString();
            }

            @Override
            protected int getTextColor(BTDisplayNode displayNode, int position) {
                // Colour priority: a pattern child under an invalid pattern shows the error
                // colour, then suppressed, then error (dimmed if hidden), then hidden branch, then
                // normal.
                int color = TEXT_COLOR_NORMAL;

                if(displayNode instanceof BTPartInstanceNode && displayNode.isParametricChildInstance()) {
                    BTDisplayNode parent = displayNode.getParent();
                    if(parent instanceof BTPatternInstanceNode && !parent.isValid()) {
                        return TEXT_COLOR_ERROR;
                    }
                }
                if(displayNode.isSuppressed()) {
                    color = TEXT_COLOR_SUPPRESSED;
                } else if (displayNode.isInstanceError() || displayNode.getIsParentHasAnError()) {
                    // Errors on hidden nodes use a separate, dimmed error colour.
                    color = (((displayNode.instanceItem != null) && (displayNode.instanceItem.getIsHidden())) ? TEXT_COLOR_ERROR_INVISIBLE : TEXT_COLOR_ERROR);
                } else if (!displayNode.isBranchVisible()) {
                    color = TEXT_COLOR_INVISIBLE;
                }

                return color;
            }

            @Override
            protected boolean isItemActive(BTDisplayNode displayNode) {
                final BTFeatureModel activeFeature = getActiveFeature();
                // True only while some feature is active and this row is that feature's node; with
                // no active feature every row returns false.
                return activeFeature != null
                        && activeFeature.getFeatureId().equals(displayNode.getNodeId());
            }

            @Override
            protected boolean isListItemVisible(BTDisplayNode displayNode) {
                return displayNode.isBranchVisible();
            }

            @Override
            protected boolean shouldShowVisibilityButton(BTDisplayNode displayNode, int position, BTGLSurfaceView view) {
                // The visibility button is hidden in reorder mode and for nodes that cannot be
                // shown or hidden.
                return displayNode != null && view != null
                        && !binding_.slidingPanelView.slidingPanel.isInReorderMode()
                        && displayNode.supportsShowHide(view);
            }


            @Override
            public void bindTo(final BTDisplayNode displayNode, final int position) {
                // Spacer rows are bound by FeatureEmptyViewHolder; a null item binds nothing.
                if(displayNode == null) {
                    return;
                }
                super.bindTo(displayNode, position);

                // Starts loading missing definitions for each bound row; the row is drawn with
                // whatever data it has now.
                getSubAssemblyData(displayNode);

                // The root row has no expand arrow or visibility button, shows the
                // fastened-to-origin mark from its instance item, and sits at a fixed left margin.
                if(displayNode.getInstanceItem() instanceof InstanceItem && ((InstanceItem)displayNode.getInstanceItem()).isAssemblyRoot) {
                    if(((InstanceItem)displayNode.getInstanceItem()).getChildInstanceFastenedToOrigin()) {
                       featureListRowBinding.featureFastenedToOriginInside.setVisibility(View.VISIBLE);
                    }else {
                       featureListRowBinding.featureFastenedToOriginInside.setVisibility(View.GONE);
                    }
                    //Hiding expand arrow for assembly root node
                    featureListRowBinding.expandArrow.setVisibility(View.GONE);
                    featureListRowBinding.featureVisibilityButton.setVisibility(View.INVISIBLE);

                    if(displayNode.instanceItem.isAssemblyRoot) {
                        final ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) featureListRowBinding.featureIconLayout.getLayoutParams();
                        // setMargins takes pixels, so the 15 here is raw pixels, not
                        // density-independent units.
                        marginParams.setMargins(15, marginParams.topMargin,
                                marginParams.rightMargin, marginParams.bottomMargin);
                        featureListRowBinding.featureIconLayout.setLayoutParams(marginParams);

                        if(displayNode.isRevision()) {
                            // The root's revision badge shows only in view-only mode; its image
                            // depends on whether the root is out of date.
                            featureListRowBinding.linkedDocsUpdateIndicator.setVisibility(isViewOnly() ? View.VISIBLE : View.GONE);
                            featureListRowBinding.linkedDocsUpdateIndicator.setImageResource(displayNode.isOutOfDate() ? R.drawable.ic_released_update_needed : R.drawable.ic_released_black);
                        } else {
                            featureListRowBinding.linkedDocsUpdateIndicator.setVisibility(View.GONE);
                        }
                    }
                } else {
                    //Hiding visibility button for active node
                    if(displayNode.isActiveFeature(model_)) {
                        // The node being edited cannot be hidden from its row.
                        featureListRowBinding.featureVisibilityButton.setVisibility(View.INVISIBLE);
                    }

                    // In flat list mode with an active filter, rows lose their arrows and get the
                    // same margin and a one-indent padding instead of tree indentation.
                    if(shouldShowAsList_ && (selectedFilter_ != null || !(binding_.slidingPanelView.slidingPanel.getFilterSearchText().isEmpty()))) {
                        featureListRowBinding.expandArrow.setVisibility(View.GONE);
                        final ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) featureListRowBinding.featureIconLayout.getLayoutParams();
                        marginParams.setMargins(15, marginParams.topMargin,
                                marginParams.rightMargin, marginParams.bottomMargin);
                        featureListRowBinding.featureIconLayout.setLayoutParams(marginParams);
                        ViewUtils.setPaddingLeft(featureListRowBinding.featureRowPrimaryContainer, (int)INDENT_WIDTH);
                    }else {
                        final ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) featureListRowBinding.featureIconLayout.getLayoutParams();
                        marginParams.setMargins(marginParams.leftMargin, marginParams.topMargin,
                                marginParams.rightMargin, marginParams.bottomMargin);
                        featureListRowBinding.featureIconLayout.setLayoutParams(marginParams);
                        //Show expand arrow for list item that has children and can expand.
                        featureListRowBinding.expandArrow.setVisibility(displayNode.supportsExpand() ? View.VISIBLE : View.INVISIBLE);
                    }
                }

                // Toggles the node, rebuilds the model's displayed list, fetches missing data for
                // every node and refreshes. The filtered list replaces the model list when
                // non-empty, and in filter mode rows under collapsed parents are removed.
                featureListRowBinding.expandArrow.setOnClickListener(view -> {
                    displayNode.setExpanded(!displayNode.isExpanded());
                    model_.updateDisplayNodes();
                    // The cast assumes the model's displayed list is an ArrayList.
                    ArrayList<BTDisplayNode> list = (ArrayList<BTDisplayNode>) model_.displayedNodesList_;
                    if(!filterList.isEmpty()) {
                        list = filterList;
                    }
                    if(binding_.slidingPanelView.slidingPanel.isFeatureFilter()) {
                        ArrayList<BTDisplayNode> listCheck = new ArrayList<>();
                        for(BTDisplayNode node : list) {
                            if(node.isAssemblyRoot()) {
                                listCheck.add(node);
                            } else {
                                // Spacers and the root always stay; other rows stay only when
                                // their parent is expanded.
                                if((node instanceof BTEmptyNode) || node.getParent().isExpanded()) {
                                    listCheck.add(node);
                                }
                            }

                        }
                        setNodeList(listCheck);
                    }
                    for(BTDisplayNode btDisplayNode : model_.getAllNodes()) {
                        if(btDisplayNode != null)
                            getSubAssemblyData(btDisplayNode);
                    }
                    notifyDataSetChanged();
                });
                // The arrow icon shows the action, collapse or expand, for the node's current
                // state.
                featureListRowBinding.expandArrow.setImageResource(
                        (displayNode.isExpanded() ? R.drawable.ic_feature_collapse :
                                R.drawable.ic_feature_expand));

                featureListRowBinding.featureFixedIndicator.setBackgroundResource(0);
                featureListRowBinding.featureFixedIndicator.setBackgroundResource(
                        displayNode.getFixedIconResourceId());
                featureListRowBinding.featureFixedIndicator.setVisibility(
                        displayNode.isFixed() ? View.VISIBLE : View.GONE);
                // The fixed icon is dimmed to half opacity when the branch is hidden.
                featureListRowBinding.featureFixedIndicator.setAlpha(displayNode.isBranchVisible() ? 1.f : .5f);

                // INVISIBLE by default keeps space for the menu button; GONE removes it in reorder
                // mode, or when the node has neither a menu nor show and hide.
                int buttonVisibility = View.INVISIBLE;
                // In reorder mode the drag handle replaces the menu button
                if (binding_.slidingPanelView.slidingPanel.isInReorderMode()) {
                    if (!isViewOnly()) {
                        // In reorder mode the drag handle appears only in editable views and for
                        // nodes that support reorder.
                        featureListRowBinding.itemReorderDragger.setVisibility(displayNode.supportsReorder() ? View.VISIBLE : View.INVISIBLE);
                    }
                    buttonVisibility = View.GONE;
                } else {
                    if (displayNode.supportsOverflowMenu()) {
                        buttonVisibility = View.VISIBLE;
                    } else if (!displayNode.supportsShowHide(glSurfaceView_)) {
                        buttonVisibility = View.GONE;
                    }
                    featureListRowBinding.itemReorderDragger.setVisibility(View.GONE);
                }

                // The active feature gets no menu button
                if (displayNode.isActiveFeature(model_)) {
                    featureListRowBinding.itemMenuButton.setVisibility(View.GONE);
                } else {
                    featureListRowBinding.itemMenuButton.setVisibility(buttonVisibility);
                }
                // The node at the current holder position, used to reset error expansion.
                final BTDisplayNode feature = (BTDisplayNode) adapter_.getItem(getViewPosition());
                if (displayNode.hasFeatureIcon()) {
                    featureListRowBinding.featureIconLayout.setVisibility(View.VISIBLE);
                    final int iconId = displayNode.getFeatureIcon();
                    featureListRowBinding.featureIcon.setImageResource(iconId);
                    // Error text is hidden while any editor is open.
                    if(getEditor() != null)
                        featureListRowBinding.featureErrorText.setVisibility(View.GONE);
                    // Handle features with errors.
                    if(displayNode.hasSuppressedDependency()) {
                        // Nodes with a suppressed dependency never show the error icon.
                        featureListRowBinding.errorIcon.setVisibility(View.GONE);
                        feature.setErrorExpanded(false);
                    }else if(!(displayNode instanceof BTMateHeaderNode) && (displayNode.isInstanceError() || displayNode.getIsParentHasAnError())) {
                        featureListRowBinding.errorIcon.setVisibility(View.VISIBLE);
                    } else if (!displayNode.isValid()) {
                        // Invalid nodes without an instance error show the inside-error icon.
                        featureListRowBinding.errorIcon.setVisibility(View.VISIBLE);
                        featureListRowBinding.errorIcon.setImageResource(R.drawable.ic_performance_error_inside);
                    } else {
                        featureListRowBinding.errorIcon.setVisibility(View.GONE);
                        feature.setErrorExpanded(false);
                    }

                    // Dim the icon of suppressed or hidden nodes
                    if(displayNode.isSuppressed()) {
                        // Suppressed nodes also lose the error icon and collapse any error text.
                        featureListRowBinding.featureIcon.setAlpha(.5f);
                        featureListRowBinding.errorIcon.setVisibility(View.GONE);
                        feature.setErrorExpanded(false);
                    } else if (!displayNode.isBranchVisible()) {
                        featureListRowBinding.featureIcon.setAlpha(.5f);
                    } else {
                        featureListRowBinding.featureIcon.setAlpha(1);
                    }

                } else {
                    featureListRowBinding.featureErrorText.setVisibility(View.GONE);
                    featureListRowBinding.featureIconLayout.setVisibility(View.GONE);
                }

                // The in-context badge uses the node's own icon.
                if(displayNode.isIncontext()) {
                    featureListRowBinding.featureIncontextIndicator.setVisibility(View.VISIBLE);
                    featureListRowBinding.featureIncontextIndicator.setImageResource(displayNode.getIncontextIcon());
                }else {
                    featureListRowBinding.featureIncontextIndicator.setVisibility(View.GONE);
                }

                if(!displayNode.isAssemblyRoot()) {
                    // Revision nodes show the revision badge and skip link status.
                    if (displayNode.isRevision()) {
                        featureListRowBinding.linkedDocsUpdateIndicator.setVisibility(View.VISIBLE);
                        featureListRowBinding.linkedDocsUpdateIndicator.setImageResource(displayNode.isRevisionOutOfDate() ? R.drawable.ic_released_update_needed : R.drawable.ic_released_black);
                    } else {

                        // Status selects the badge below: -1 and 0 hide it, 1 and 3 show the
                        // updated image, 2 and 4 the update-needed image, 5 and 6 the sync-needed
                        // image, and 7 the out-of-date subassembly image.
                        int status = externalLinkProvider_.getExternalLinkStatus(displayNode, elementId_);
                        // Anonymous users see externally referenced instances that have a version
                        // id with status 3, the updated image, whatever the link provider reports.
                        if (getDocumentActivity().isAnonymous() && displayNode.getComputedData() != null && displayNode.getComputedData() instanceof BTInstanceComputedData) {
                            BTInstanceComputedData btInstanceComputedData = (BTInstanceComputedData) displayNode.getComputedData();
                            if (btInstanceComputedData.getElementReference() != null && btInstanceComputedData.getElementReference() instanceof BTExternalReference
                                    && (!TextUtils.isEmpty(((BTExternalReference) btInstanceComputedData.getElementReference()).getDocumentVersionId()))) {
                                status = 3;
                            }
                        }

                        // A sub-assembly with out-of-date children gets its own indicator
                        if (!displayNode.isAssemblyRoot() && (displayNode.isChildOutOfDate())) {
                            // An out-of-date child overrides every earlier status.
                            status = 7;
                        }

                        switch (status) {
                            case -1:
                                featureListRowBinding.linkedDocsUpdateIndicator.setVisibility(View.GONE);
                                break;
                            case 0:
                                featureListRowBinding.linkedDocsUpdateIndicator.setVisibility(View.GONE);
                                break;
                            case 1:
                                featureListRowBinding.linkedDocsUpdateIndicator.setVisibility(View.VISIBLE);
                                featureListRowBinding.linkedDocsUpdateIndicator.setImageResource(R.drawable.linked_docs_tab_updated);
                                break;
                            case 2:
                                featureListRowBinding.linkedDocsUpdateIndicator.setVisibility(View.VISIBLE);
                                featureListRowBinding.linkedDocsUpdateIndicator.setImageResource(R.drawable.linked_docs_tab_update_needed);
                                break;
                            case 3:
                                featureListRowBinding.linkedDocsUpdateIndicator.setVisibility(View.VISIBLE);
                                featureListRowBinding.linkedDocsUpdateIndicator.setImageResource(R.drawable.linked_docs_tab_updated);
                                break;
                            case 4:
                                featureListRowBinding.linkedDocsUpdateIndicator.setVisibility(View.VISIBLE);
                                featureListRowBinding.linkedDocsUpdateIndicator.setImageResource(R.drawable.linked_docs_tab_update_needed);
                                break;
                            case 5:
                                featureListRowBinding.linkedDocsUpdateIndicator.setVisibility(View.VISIBLE);
                                featureListRowBinding.linkedDocsUpdateIndicator.setImageResource(R.drawable.linked_docs_tab_sync_needed);
                                break;
                            case 6:
                                featureListRowBinding.linkedDocsUpdateIndicator.setVisibility(View.VISIBLE);
                                featureListRowBinding.linkedDocsUpdateIndicator.setImageResource(R.drawable.linked_docs_tab_sync_needed);
                                break;
                            case 7:
                                featureListRowBinding.linkedDocsUpdateIndicator.setVisibility(View.VISIBLE);
                                featureListRowBinding.linkedDocsUpdateIndicator.setImageResource(R.drawable.ic_tab_out_of_date_sub_assy);
                                break;
                            default:
                                break;
                        }
                    }
                    // The badge is shown only as a status and does not react to taps.
                    featureListRowBinding.linkedDocsUpdateIndicator.setEnabled(false);
                }
            }


            private boolean isFirstLevelNode(BTDisplayNode node) {
                return node.getParent() != null && node.getParent().getParent() == null ;
            }


            @Override
            protected List<BTUiClientEntry> getCollaborators(final BTListItem item) {
                return null;
            }

            @Override
            protected int getBackgroundResource(final BTDisplayNode displayNode) {
                // While comment tagging is active, every row uses the plain selector background.
                if(BTSelectionManager.getCommentTaggedSelected()) {
                    return R.drawable.panel_row_selector;
                }
                // Selection status 0, 2 and 4 map to the selected, children-selected and related
                // backgrounds; any other value uses the plain selector.
                switch(displayNode.getSelectionStatus(model_)) {
                case 0:
                    return R.drawable.feature_bg_selected;
                case 2:
                    return R.drawable.feature_bg_children_selected;
                case 4:
                    return R.drawable.feature_bg_related;
                default:
                    return R.drawable.panel_row_selector;
                }
            }

            /**
             * Reports whether the menu node, cast to an assembly instance, has any folder among
             * the nodes getChildNodesAsList(true) returns; dissolve is withheld when it does.
             */
            private boolean containsFolderNode() {
                BTAssemblyInstanceNode assmeblyInstanceNode = (BTAssemblyInstanceNode)openedMenuNode_;
                List<BTDisplayNode> subItems = assmeblyInstanceNode.getChildNodesAsList(true);
                for (BTDisplayNode node : subItems) {
                    if(node instanceof BTInstanceFolderNode) {
                        return true;
                    }
                }
                return false;
            }
        }

        /**
         * Holds the empty spacer row that the filters insert between groups; only its left padding
         * changes per node.
         */
        class FeatureEmptyViewHolder extends ListBaseViewHolder<BTDisplayNode> {
            FeatureListEmptyViewBinding featureListEmptyViewBinding_;

            /**
             * Read from the side padding dimension once per holder.
             */
            private float INDENT_WIDTH;
            public FeatureEmptyViewHolder(View view, FeatureListEmptyViewBinding featureListEmptyViewBinding_) {
                super(view);
                this.featureListEmptyViewBinding_ = featureListEmptyViewBinding_;

                INDENT_WIDTH = itemView.getResources().getDimension(R.dimen.listitem_padding_side);
            }

            @Override
            public void bindTo(BTDisplayNode node, int position) {
                super.bindTo(node, position);
                // Indents by depth times the padding dimension; for example, if that dimension
                // resolves to 16 px, a node at depth 3 gets 48 px.
                ViewUtils.setPaddingLeft(featureListEmptyViewBinding_.emptyRowContainer,
                        (int)(node.getDepth() * INDENT_WIDTH));
            }
        }
    }
}
