/*
 * Shows a flattened tree of insertable items in a ListView, indenting each row by its depth, and
 * swaps in a single feedback row with a message when the backing list is empty. Rows that carry
 * configuration parameters and no revision embed a configuration summary list and a generate
 * button. The generate button sends a configuration query through the current element's service
 * and reports progress, reload and failure as bus events. Summary adapters, recycler views,
 * generate-button states and configuration parameters are kept in maps keyed by element id, which
 * outlive individual row views. Subclasses supply the row icon and may change the display text and
 * whether the revision button shows.
 */
package com.ixbetor.app.adapters;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.configuration.BTAssemblyInsertConfigurationSummaryAdapter;
import com.ixbetor.app.events.ReloadOnBTUiQueryAssemblyInsertableElementsResponseEvent;
import com.ixbetor.app.events.ShowProgressTillBTUiQueryAssemblyInsertableElementsResponseEvent;
import com.ixbetor.app.events.StopProgressOnBTUiQueryAssemblyInsertableElementsResponseEvent;
import com.ixbetor.app.fragments.BTAssemblyFragment;
import com.ixbetor.app.fragments.BTGraphicsElementFragment;
import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.fragments.editors.BTBaseDocumentPartImporter;
import com.ixbetor.app.fragments.editors.BTChangeConfigurationCurrentDocumentPartImporter;
import com.ixbetor.app.fragments.editors.BTChangeConfigurationExternalDocumentPartImporter;
import com.ixbetor.app.fragments.editors.BTCurrentDocumentPartImporter;
import com.ixbetor.app.fragments.editors.BTExternalDocumentPartImporter;
import com.ixbetor.app.fragments.editors.BTExternalDocumentPublicationItemImporter;
import com.ixbetor.app.fragments.editors.BTPartStudioImportEditorContainer;
import com.ixbetor.app.models.assembly.BTInsertableDisplay;
import com.ixbetor.app.services.BTDocumentElementService;
import com.ixbetor.app.services.BTWebsocketCallback;
import com.ixbetor.app.utils.DebugUtils;
import com.ixbetor.app.utils.DividerItemDecoration;
import com.ixbetor.app.utils.ViewUtils;
import com.ixbetor.serialize.bsedit.BTInsertablesFilter;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameter;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyUpdateInstanceConfiguration;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertable;
import com.ixbetor.serialize.ui.document.BTUiInsertablePartStudio;
import com.ixbetor.serialize.ui.document.BTUiQueryAssemblyInsertableElementsResponse;
import com.ixbetor.serialize.ui.document.BTUiQueryInsertablesForConfiguration;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ImportFeedbackBinding;
import com.pelratia.app.databinding.InsertableRevisionRowBinding;
import com.pelratia.app.databinding.InsertableRowBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

/**
 * Adapter for displaying a grouped list of insertables.
 */
public abstract class BTBaseInsertableAdapter<T extends BTInsertableDisplay> extends ArrayAdapter<T> {

    /**
     * When false, row taps do nothing, and a successful generate also sends an instance
     * configuration update for instanceNodeIds_.
     */
    private boolean isRowClickable_ = true;

    /**
     * Importer identifiers handed to the summary adapter and to the progress and reload events, so
     * listeners can tell which kind of importer a request came from.
     */
    public final static String EXTERNAL_PART_IMPORTER = "external_part_importer";
    public final static String CURRENT_PART_IMPORTER = "current_part_importer";

    /**
     * Element ids of Part Studios; a generate click on a Part Studio row removes that element id
     * from the set. Null means no set has been assigned and nothing is removed.
     */
    public Set<String> partStudiosMarkedForRegeneration_ = null;

    /**
     * Callbacks from row views to the owning importer. isInsertableSelected returns 1 for a
     * highlighted row, and reAddAllInsertables receives the insertable after a successful
     * configuration query.
     */
    public interface InsertableClickHandler<T> {
        void itemClicked(T eid);
        void revisionClicked(T rid);
        void expandClicked(T eid, int trid);
        int isInsertableSelected(T eid);
        boolean isRevisionClicked();
        boolean isPPSFilterSelected();
        void reAddAllInsertables(BTUiBaseInsertable updatedInsertable);
    }

    /**
     * Receives row, expand and revision clicks. Its concrete importer type also picks the importer
     * identifier and decides how the list is refreshed after a generate.
     */
    private final InsertableClickHandler<T> clickHandler_;
    /**
     * getView and the click listeners treat this as a BTDocumentActivity for edit rights,
     * publication state and the current element fragment.
     */
    private Activity activity_;

    /**
     * The ListView divider, saved the first time the feedback row removes it, so it can be put
     * back once position 0 holds a real item again.
     */
    private Drawable defaultDivider_;

    /**
     * Left padding added per depth level, read once from a dimension resource in the constructor.
     */
    private final float INDENT_WIDTH ;

    /**
     * Makes position 0 the feedback row. getCount and notifyDataSetChanged both set it from the
     * real item count.
     */
    private boolean isListEmpty_;
    /**
     * Used only when the feedback row decides whether its message shows. Row dimming asks the
     * click handler instead.
     */
    private boolean isPPSFilterSelected_;

    //Message to show when list is empty.
    private String emptyMessage_;

    /**
     * Any non-empty search text forces the empty message to show in the feedback row.
     */
    private String searchText_;

    /**
     * The list last passed to setList, returned as is by getList.
     */
    private ArrayList<T> filterInsertableList_;


    /**
     * Configuration parameters per element id, stored whenever a row with a configuration summary
     * is bound.
     */
    private  Map<String, List<BTMConfigurationParameter>> configurationParametersMap_;


    /**
     * Summary adapter per element id. A new adapter replaces the old one on every bind of that
     * row.
     */
    private  Map<String, BTAssemblyInsertConfigurationSummaryAdapter> insertConfigurationSummaryAdapterMap_;

    /**
     * Cached enabled state of each element's generate button, shared with the summary adapters. A
     * missing entry means disabled, and a generate click removes the entry.
     */
    private Map<String, Boolean> generateButtonStatusMap_;

    /**
     * Summary RecyclerView per element id as last bound. saveCurrentViewState reads its layout
     * manager here.
     */
    private Map<String, RecyclerView> configRecyclerViewMap_;


    /**
     * Assembly instance node ids sent with the configuration update that follows a successful
     * generate when rows are not clickable.
     */
    private List<String> instanceNodeIds_;

    /**
     * Reused across binds of the feedback row and inflated again only when no view is offered for
     * reuse.
     */
    private ImportFeedbackBinding importFeedbackBinding_;

    /**
     * Binding of the most recently inflated standard row. Each row keeps its own binding through
     * its holder.
     */
    private InsertableRowBinding insertableRowBinding_;

    /**
     * Binding of the most recently inflated revision row.
     */
    private InsertableRevisionRowBinding insertableRevisionRowBinding_;

    /**
     * Constructor.
     *
     * @param context
     * @param list
     * @param clickHandler
     */
    public BTBaseInsertableAdapter(final Activity context,
                                   final List<T> list,
                                   final InsertableClickHandler<T> clickHandler) {
        // ArrayAdapter gets a built-in one-line layout, but getView here inflates its own bindings
        // instead.
        super(context, android.R.layout.simple_list_item_1, list);
        activity_ = context;
        // Depth indentation is measured in pixels from this resource; a depth-3 row gets three
        // times this value, truncated to an int.
        INDENT_WIDTH = context.getResources().getDimension(R.dimen.listitem_padding_side);
        clickHandler_ = clickHandler;
        // All maps start empty, so every lookup by element id returns null until a row with a
        // configuration summary is bound.
        configurationParametersMap_ = new HashMap<>();
        insertConfigurationSummaryAdapterMap_ = new HashMap<>();
        generateButtonStatusMap_ = new HashMap<>();
        configRecyclerViewMap_ = new HashMap<>();
    }

    /**
     * The text for the feedback row. It takes effect the next time the empty row is bound.
     */
    public void setEmptyMessage(final String message) {
        emptyMessage_ = message;
    }

    /**
     * Only stores the flag. Nothing is redrawn until the adapter is notified or the list is laid
     * out again.
     */
    public void setPPSFilter(final boolean isChecked) {
        isPPSFilterSelected_ = isChecked;
    }

    /**
     * Only stores the text. The feedback row reads it on its next bind.
     */
    public void setSearchText(final String searchText) {
        searchText_ = searchText;
    }

    @Override
    public int getCount() {
        // Reports at least one row, so the ListView still asks for position 0 and draws the
        // feedback row. For example, 0 items gives a count of 1 with isListEmpty_ set to true.
        // This method never sets the flag back to false; notifyDataSetChanged does that.
        int variable = super.getCount();
        if (variable == 0) {
            isListEmpty_ = true;
            variable = 1;
        }
        return variable;
    }

    public void setList(ArrayList<T> filterInsertableList){
        filterInsertableList_ = filterInsertableList;
        // Items are appended to whatever the adapter already holds. ArrayAdapter notifies on
        // addAll by default, which runs the override below and recomputes isListEmpty_.
        addAll(filterInsertableList_);
    }

    public ArrayList<T> getList(){
        return filterInsertableList_;
    }

    public boolean isListEmpty() {
        return isListEmpty_;
    }

    @Override
    public void notifyDataSetChanged() {
        // The flag is recomputed from the real item count before observers run, so the rebinds
        // that follow draw either the feedback row or real rows.
        isListEmpty_ = super.getCount() == 0;
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 is the feedback row, shown only at position 0 of an empty list; every other
        // position is type 1.
        return (position == 0) && isListEmpty_ ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The plain list uses the standard row layout. Callers of the four-argument form pass true
        // to get the revision row layout and no expand arrow.
        return getView(position, convertView, parent, false);
    }

    /**
     * Binds either the feedback row or one insertable row. For a visible item it resets the icons,
     * then applies name, error colour, dimming, indent, selection highlight and, when it applies,
     * the configuration summary. The maps keyed by element id are refreshed as a side effect of
     * binding.
     */
    protected View getView(int position, View convertView, ViewGroup parent, boolean usePPSFilter) {
        ViewHolder holder;
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        if (position == 0 && isListEmpty_) {
            if (defaultDivider_ == null) {
                // The divider is captured only on the first empty bind, so later empty binds
                // cannot overwrite it with the null set just below.
                defaultDivider_ = ((ListView) parent).getDivider();
            }
            ((ListView) parent).setDivider(null);
            // The cached feedback view is reused as long as the list offers a view. It is inflated
            // again when no view is offered or nothing is cached yet.
            if (convertView == null || importFeedbackBinding_ == null) {
                importFeedbackBinding_ = ImportFeedbackBinding.inflate(inflater, parent, false);
            }
            convertView = importFeedbackBinding_.getRoot();
            final ImportFeedbackViewHolder loading = new ImportFeedbackViewHolder(importFeedbackBinding_);
            // The message shows in an assembly when the PPS filter is off, in a Part Studio, and
            // whenever there is search text. For example, an assembly with the PPS filter on and
            // no search text hides it.
            if ((((BTDocumentActivity) getContext()).getCurrentElementFragment() instanceof BTAssemblyFragment
                    && !isPPSFilterSelected_) || !TextUtils.isEmpty(searchText_)
                    || ((BTDocumentActivity) getContext()).getCurrentElementFragment() instanceof BTPartStudioFragment) {
                loading.importFeedbackBinding_.feedback.setVisibility(View.VISIBLE);
                loading.importFeedbackBinding_.feedback.setText(emptyMessage_);
            } else {
                loading.importFeedbackBinding_.feedback.setVisibility(View.GONE);
            }
        } else {
            // The first real row brings back the divider that the feedback row removed.
            if (position == 0 && defaultDivider_ != null) {
                ((ListView) parent).setDivider(defaultDivider_);
            }
            // Only views tagged with a holder are reused. The feedback view carries no tag, so it
            // is never bound as an item row.
            if (convertView == null || convertView.getTag() == null) {
                if (usePPSFilter) {
                    insertableRevisionRowBinding_ = InsertableRevisionRowBinding.inflate(inflater,parent,false);
                    convertView = insertableRevisionRowBinding_.getRoot();
                    holder = new InsertableRevisionRowViewHolder(insertableRevisionRowBinding_);
                } else {
                    insertableRowBinding_ = InsertableRowBinding.inflate(inflater, parent, false);
                    convertView = insertableRowBinding_.getRoot();
                    holder = new InsertableRowViewHolder(insertableRowBinding_);
                }
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Listeners read this position when they fire, so a recycled holder acts on the item
            // it was last bound to.
            holder.position = position;
            final T tr = getItem(position);
            // Null or hidden items still take a slot, but their view is set to GONE and returned
            // before any binding.
            if (tr != null && tr.isShow()) {
                convertView.setVisibility(View.VISIBLE);
            } else {
                convertView.setVisibility(View.GONE);
                return convertView;
            }
            // All three icon views are hidden here so a recycled row never keeps the previous
            // item's icon; createIcon shows the one it needs.
            holder.getFeatureStudioThumbnail().setVisibility(View.GONE);
            holder.getInsertableThumbnail().setVisibility(View.GONE);
            holder.getToolIcon().setVisibility(View.GONE);
            holder.getRevisionButton().setVisibility((!isRevisionButtonVisible() ? View.GONE : View.VISIBLE));
            createIcon(tr, holder);
            holder.getInsertableName().setText(getDisplayText(tr));
            // Under the PPS filter, unless a revision was clicked, parts and features are dimmed and
            // made unclickable. The row click listener ignores the same types under the same
            // condition.
            if(clickHandler_ != null && clickHandler_.isPPSFilterSelected() && !clickHandler_.isRevisionClicked() && (tr.getType() == BTInsertableDisplay.TYPE_PART || tr.getType() == BTInsertableDisplay.TYPE_FEATURE)) {
                holder.getRootView().setAlpha(0.5f);
                holder.getRootView().setClickable(false);
            } else {
                holder.getRootView().setAlpha(1.0f);
                holder.getRootView().setClickable(true);
            }
            // Listeners are attached again on every bind. They capture the holder, so they read
            // its position and summary adapter when clicked.
            holder.setCallBack(holder);

            // Items reporting faults get the error text colour; all others are reset to black
            // because the view may be recycled.
            if (tr.getHasFaults() == true) {
                holder.getInsertableName().setTextColor(getContext().getResources().getColor(R.color.text_color_error));
            } else {
                holder.getInsertableName().setTextColor(getContext().getResources().getColor(R.color.black));
            }
            // Publications and the revision layout never show the expand arrow. Otherwise it shows
            // only when the insertable has children, and then uses the item's own visibility
            // value.
            if (((BTDocumentActivity) activity_).isPublication()) {
                holder.getExpandArrow().setVisibility(View.GONE);
            } else {
                if (usePPSFilter) {
                    holder.getExpandArrow().setVisibility(View.GONE);
                } else{
                    holder.getExpandArrow().setVisibility(!tr.getInsertable().getChildren().isEmpty() ? tr.getExpandArrowVisibility() : View.GONE);
                }
            }
            holder.getExpandArrow().setImageResource(tr.isExpanded() ? R.drawable.ic_action_collapse : R.drawable.ic_action_expand);

            // Both the main row and its summary container are indented alike; for example, depth 2
            // with a width of 16.0 gives 32 pixels of left padding.
            ViewUtils.setPaddingLeft(holder.getListRowContainerMain(), (int) ((tr.getDepth()) * INDENT_WIDTH));
            ViewUtils.setPaddingLeft(holder.getConfigSummaryListContainer(), (int) ((tr.getDepth()) * INDENT_WIDTH));
            // Only a result of exactly 1 highlights the row; any other value gives a transparent
            // background.
            if (clickHandler_.isInsertableSelected(tr) == 1) {
                holder.getListRowContainerMain().setBackgroundColor(holder.getListRowContainerMain().getResources().getColor(R.color.feature_color_selected));
            } else {
                holder.getListRowContainerMain().setBackgroundColor(holder.getListRowContainerMain().getResources().getColor(R.color.transparent));
            }
            List<BTMConfigurationParameter> configParams = tr.getConfigParams();
            String rev = tr.getRevision();
            String revId = tr.getRevisionId();
            // A configuration summary is built only for items with neither a revision nor a
            // revision id and at least one configuration parameter. Every other row hides the
            // summary container.
            if(TextUtils.isEmpty(rev) && TextUtils.isEmpty(revId) && configParams != null && configParams.size() > 0) {
                configurationParametersMap_.put(tr.getElementId(),configParams);
                BTUiBaseInsertable insertable = tr.getInsertable();
                // Current-document importers get CURRENT_PART_IMPORTER; any other handler type
                // gets EXTERNAL_PART_IMPORTER.
                String importerName = EXTERNAL_PART_IMPORTER;
                if(clickHandler_ instanceof BTCurrentDocumentPartImporter ||
                    clickHandler_ instanceof BTChangeConfigurationCurrentDocumentPartImporter) {
                    importerName=CURRENT_PART_IMPORTER;
                }

                // The document and version ids go to the summary adapter only when both are
                // present; otherwise the shorter constructor is used.
                if(insertable.getDocumentId() != null && insertable.getDocumentVersionId() != null) {
                    holder.insertConfigurationSummaryAdapter_ = new BTAssemblyInsertConfigurationSummaryAdapter(configParams,
                            activity_, tr.getElementId(), insertable.getDocumentId(), insertable.getDocumentVersionId(), holder, generateButtonStatusMap_, importerName);

                } else {
                    holder.insertConfigurationSummaryAdapter_ = new BTAssemblyInsertConfigurationSummaryAdapter(configParams,
                            activity_, tr.getElementId(), holder, generateButtonStatusMap_, importerName);
                }
                // The maps are overwritten on every bind, so later lookups by element id get the
                // adapter and recycler that are on screen now.
                insertConfigurationSummaryAdapterMap_.put(tr.getElementId(),holder.insertConfigurationSummaryAdapter_);
                configRecyclerViewMap_.put(tr.getElementId(), holder.getConfigSummaryRecycler());
                // A fresh layout manager is set on every bind. The divider decoration is added
                // only once, because decorations stay on a reused RecyclerView.
                final LinearLayoutManager llm = new LinearLayoutManager(activity_);
                holder.getConfigSummaryRecycler().setLayoutManager(llm);
                if (holder.getConfigSummaryRecycler().getItemDecorationCount() == 0) {
                    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity_);
                    holder.getConfigSummaryRecycler().addItemDecoration(dividerItemDecoration);
                }

                holder.getConfigSummaryRecycler().setAdapter(holder.insertConfigurationSummaryAdapter_);
                // The summary list follows the item's expanded state, just as the expand listener
                // sets it.
                holder.getConfigSummaryListContainer().setVisibility((tr.isExpanded() ? View.VISIBLE : View.GONE));
                // The button's enabled state comes from the cache. With no cached entry the button
                // stays disabled until enableGenerateButtonState is called for that element.
                final Boolean isEnabledStatus = generateButtonStatusMap_.get(tr.getElementId());
                if(isEnabledStatus != null) {// set enable button if cache is set
                    holder.getGenerateButton().setEnabled(isEnabledStatus);
                } else {
                    holder.getGenerateButton().setEnabled(false);
                }
                // Restoring happens once: the scroll state saved by saveCurrentViewState is
                // applied to the new layout manager of the matching element, then both saved
                // fields are cleared.
                if(tr.getElementId().equals(configSummaryElementIdState_)) {
                    restoreConfigSummaryViewState(llm);
                    configSummaryLayoutManagerSavedState_ = null;
                    configSummaryElementIdState_ = null;
                }
            } else {
                holder.getConfigSummaryListContainer().setVisibility(View.GONE);

            }
        }
        return convertView;
    }

    protected String getDisplayText(final T tr){
        // Default row text is the item name; subclasses can override it to change what the row
        // shows.
        return tr.getName();
    }

    /**
     * Called after getView has hidden the thumbnail, feature studio thumbnail and tool icon, so
     * the implementation shows and fills the ones it needs.
     */
    protected abstract void createIcon(T tr, ViewHolder holder);

    /**
     * Revision buttons are hidden unless a subclass returns true.
     */
    protected boolean isRevisionButtonVisible() {
        return false;
    }

    /**
     * Returns null for an element that has not been bound with a configuration summary.
     */
    public List<BTMConfigurationParameter> getConfigurationParameters(String elementId){
        return  configurationParametersMap_.get(elementId);
    }

    /**
     * Returns the adapter from the most recent bind of that element, or null if none.
     */
    public BTAssemblyInsertConfigurationSummaryAdapter getAssemblyInsertConfigurationSummaryAdapter(String elementId){
        return  insertConfigurationSummaryAdapterMap_.get(elementId);
    }

    /**
     * Only updates the cache; the button reflects it the next time the row is bound.
     */
    public void enableGenerateButtonState(String elementId){
        generateButtonStatusMap_.put(elementId, true);
    }

    /**
     * Layout manager state waiting for the next bind of configSummaryElementIdState_. Both fields
     * are null when no restore is pending.
     */
    Bundle configSummaryLayoutManagerSavedState_;

    String configSummaryElementIdState_;

    /**
     * The element must already have been bound with a summary, because its RecyclerView is looked
     * up in configRecyclerViewMap_. Call it before the list rebinds so getView can restore the
     * scroll position.
     */
    public void saveCurrentViewState(String nodeId){
        RecyclerView configRecyclerView = configRecyclerViewMap_.get(nodeId);
        configSummaryLayoutManagerSavedState_ = new Bundle();
        configSummaryElementIdState_ = nodeId;
        configSummaryLayoutManagerSavedState_.putParcelable("config_summary_layout_manager",configRecyclerView.getLayoutManager().onSaveInstanceState());
    }

    public boolean restoreConfigSummaryViewState(LinearLayoutManager llm) {
        // Returns false only when nothing is saved. It returns true even when the bundle holds no
        // layout state, and then applies nothing.
        if(configSummaryLayoutManagerSavedState_ == null) return false;
        Parcelable savedRecyclerLayoutState = configSummaryLayoutManagerSavedState_.getParcelable("config_summary_layout_manager");
        if(savedRecyclerLayoutState != null){
            llm.onRestoreInstanceState(savedRecyclerLayoutState);
        }
        return true;
    }

    /**
     * Affects row taps and whether a generate also updates instance configurations.
     */
    public void setRowClickable(final boolean isClickable) {
        isRowClickable_ = isClickable;
    }

    /**
     * The list is kept by reference and sent as is with the configuration update.
     */
    public void setInstanceNodeIds(final List<String> instanceNodeIds) {
        instanceNodeIds_ = instanceNodeIds;
    }

    /**
     * Hides whether a row uses the standard or the revision binding, so getView and the listeners
     * work the same on either layout. Inner class, so it reads the adapter's items and maps
     * directly.
     */
    public abstract class ViewHolder {
        /**
         * Position of the item this holder was last bound to; getView sets it on every bind.
         */
        int position;

        /**
         * Set only when the row shows a configuration summary; the generate listener reads it when
         * clicked.
         */
        BTAssemblyInsertConfigurationSummaryAdapter insertConfigurationSummaryAdapter_;

        public abstract ImageView getExpandArrow();

        public abstract RelativeLayout getListRowContainerMain();

        public abstract ImageView getInsertableThumbnail();

        public abstract ImageButton getRevisionButton();

        public abstract ImageView getFeatureStudioThumbnail();

        public abstract TextView getToolIcon();

        public abstract TextView getInsertableName();

        public abstract ViewGroup getConfigSummaryListContainer();

        public abstract RecyclerView getConfigSummaryRecycler();

        public abstract Button getGenerateButton();

        public abstract View getRootView();

        /**
         * Builds the insertables filter sent with the configuration query. Type 0 gets a
         * part-level filter, type 2 only enables assemblies, and any other type gets a default
         * filter and a warning log.
         */
        private BTInsertablesFilter buildConfigurationFilter(BTDocumentElementService service) {
            T tr = getItem(position);

            final int instanceType = tr.getType();

            BTInsertablesFilter insertablesFilter = new BTInsertablesFilter();
            if (instanceType  == 0) {

                insertablesFilter.setIncludeParts(true);
                insertablesFilter.setIncludeCompositeParts(true);
                insertablesFilter.setIncludeSurfaces(true);
                insertablesFilter.setIncludeSketches(true);
                insertablesFilter.setIncludeReferenceFeatures(true);
                insertablesFilter.setIncludeAssemblies(false);
                insertablesFilter.setIncludeFeatureStudios(false);
                insertablesFilter.setIncludeBlobs(false);
                insertablesFilter.setAllowedBlobMimeTypes(new ArrayList<String>());
                insertablesFilter.setExcludeNewerFSVersions(true);
                insertablesFilter.setMaxFeatureScriptVersion(0);
                insertablesFilter.setIncludePartStudios(false);
                insertablesFilter.setIncludeFeatures(false);
                insertablesFilter.setIncludeMeshes(true);
                insertablesFilter.setIncludeWires(false);

                // Flattened bodies follow the current service's Part Studio filter instead of a
                // fixed value.
                insertablesFilter.setIncludeFlattenedBodies(service.getPartStudioFilter().getIncludeFlattenedBodies());

                insertablesFilter.setIncludeApplications(false);
                insertablesFilter.setAllowedApplicationMimeTypes(new ArrayList<String>());
            } else if (instanceType  == 2) {
                insertablesFilter.setIncludeAssemblies(true);
            } else {
                DebugUtils.TimberLog(false, Log.WARN, "No configuration filter for this insertable type.");
            }
            return insertablesFilter;
        }

        // Wires the generate, expand, row and revision click listeners of this row.
        private void setCallBack(ViewHolder holder) {
            // Generate: sends the edited configuration to the element service and reports progress
            // and results through bus events.
            holder.getGenerateButton().setOnClickListener(v -> {

                // In a document that cannot be edited and is not a publication, the click is
                // ignored before anything changes.
                if (activity_ != null && activity_ instanceof BTDocumentActivity && !((BTDocumentActivity) activity_).canEditDocument() && !((BTDocumentActivity) activity_).isPublication() ) {
                    return;
                }

                // The query uses the parameters as edited in the summary adapter and the source
                // element, document and version it was built with.
                final BTUiQueryInsertablesForConfiguration insertablesForConfiguration = new BTUiQueryInsertablesForConfiguration();

                List<BTMParameter> configuration = insertConfigurationSummaryAdapter_.getUpdatedBTMParameters();
                insertablesForConfiguration.setConfiguration(configuration);
                insertablesForConfiguration.setAllowSameElement(false);
                insertablesForConfiguration.setDocumentMicroversionId(null);
                insertablesForConfiguration.setSourceElementId(insertConfigurationSummaryAdapter_.getSourceElementId());
                insertablesForConfiguration.setSourceDocumentId(insertConfigurationSummaryAdapter_.getSourceDocumentId());
                insertablesForConfiguration.setSourceVersionId(insertConfigurationSummaryAdapter_.getSourceDocumentVersionId());

                // The button is disabled and its cache entry removed, so rebinding keeps it
                // disabled until enableGenerateButtonState is called again.
                holder.getGenerateButton().setEnabled(false);
                generateButtonStatusMap_.remove(insertConfigurationSummaryAdapter_.getSourceElementId());// remove the entry from generateButtonStatusMap_ cache
                // For Part Studio items the element leaves the set of Part Studios marked for
                // regeneration, when that set has been assigned.
                if (getItem(position).getType() == BTInsertableDisplay.TYPE_PART_STUDIO && partStudiosMarkedForRegeneration_ != null){
                    Timber.d("7751=> removed: "+ insertConfigurationSummaryAdapter_.getSourceElementId());
                    partStudiosMarkedForRegeneration_.remove(insertConfigurationSummaryAdapter_.getSourceElementId());
                }
                // Publication item importers handle the configuration themselves; no service query
                // or bus event is sent on this path.
                if (clickHandler_ instanceof BTExternalDocumentPublicationItemImporter) {
                    ((BTExternalDocumentPublicationItemImporter) clickHandler_).processConfigurationForPublicationItem(insertConfigurationSummaryAdapter_.getSourceElementId(), configuration);
                } else if( activity_ instanceof BTDocumentActivity) {

                    Fragment currentFragment = ((BTDocumentActivity) activity_).getCurrentElementFragment();
                    // The query is sent only from a graphics element fragment, because the service
                    // comes from it.
                    if(currentFragment != null & currentFragment instanceof BTGraphicsElementFragment) {
                        // Here handlers that are neither external importer type get
                        // CURRENT_PART_IMPORTER, which is not the same rule as the importer name
                        // chosen in getView.
                        String elementImporterIdentifier = EXTERNAL_PART_IMPORTER;
                        if (clickHandler_ instanceof BTExternalDocumentPartImporter ||
                                clickHandler_ instanceof BTChangeConfigurationExternalDocumentPartImporter) {
                            elementImporterIdentifier = EXTERNAL_PART_IMPORTER;
                        } else {
                            elementImporterIdentifier = CURRENT_PART_IMPORTER;
                        }

                        BTDocumentElementService service = ((BTGraphicsElementFragment) currentFragment).getElementService();

                        insertablesForConfiguration.setFilter(buildConfigurationFilter(service));

                        // Progress starts before the call; success posts the reload event, and
                        // failure posts the stop event instead.
                        BTApplication.bus.post(new ShowProgressTillBTUiQueryAssemblyInsertableElementsResponseEvent(insertConfigurationSummaryAdapter_.getSourceElementId(), elementImporterIdentifier));
                        String finalElementImporterIdentifier = elementImporterIdentifier;
                        // The adapter and item are captured now, because the holder may be rebound
                        // to another position before the reply arrives.
                        final BTAssemblyInsertConfigurationSummaryAdapter clickedSummaryAdapter = insertConfigurationSummaryAdapter_;
                        final T clickedItem = getItem(position);
                        service.call(insertablesForConfiguration, new BTWebsocketCallback<BTUiQueryAssemblyInsertableElementsResponse>() {
                            @Override
                            protected void onSuccess(BTUiQueryAssemblyInsertableElementsResponse response) {
                                DebugUtils.TimberLog(false, Log.VERBOSE, "Successful BTUiQueryAssemblyInsertableElementsResponse ");
                                // The reload event carries the source element id and the response,
                                // so the listener for that importer can reload its list.
                                BTApplication.bus.post(new ReloadOnBTUiQueryAssemblyInsertableElementsResponseEvent(clickedSummaryAdapter.getSourceElementId(), response, finalElementImporterIdentifier));

                                T selectedItem = clickedItem;
                                {
                                    // After a success, an importer shown inside a Part Studio
                                    // import editor container gets the insertable back through
                                    // reAddAllInsertables. A Part Studio insertable is passed with
                                    // the item's configuration parameters applied.
                                    BTUiBaseInsertable updatedInsertable = selectedItem.getInsertable();
                                    if (clickHandler_ instanceof BTExternalDocumentPartImporter) {
                                        Fragment currElementFragment = ((BTExternalDocumentPartImporter)clickHandler_).getParentFragment();
                                        if (currElementFragment != null) {
                                            Fragment fragmentParent = currElementFragment.getParentFragment();
                                            // Because && binds tighter than ||, this holds when
                                            // the parent fragment is the container or when the
                                            // importer's parent fragment is the container itself.
                                            if (fragmentParent != null && fragmentParent instanceof BTPartStudioImportEditorContainer || currElementFragment instanceof BTPartStudioImportEditorContainer) {
                                                if (updatedInsertable instanceof BTUiInsertablePartStudio) {
                                                    updatedInsertable = ((BTUiInsertablePartStudio) updatedInsertable).setConfigurationParameters(selectedItem.getConfigParams());
                                                }
                                                clickHandler_.reAddAllInsertables(updatedInsertable);
                                            }
                                        }
                                    } else if (clickHandler_ instanceof BTCurrentDocumentPartImporter) {
                                        Fragment currElementFragment = ((BTCurrentDocumentPartImporter)clickHandler_).getParentFragment();
                                        if (currElementFragment != null && currElementFragment instanceof BTPartStudioImportEditorContainer) {
                                            if (updatedInsertable instanceof BTUiInsertablePartStudio) {
                                                updatedInsertable = ((BTUiInsertablePartStudio)updatedInsertable).setConfigurationParameters(selectedItem.getConfigParams());
                                            }
                                            clickHandler_.reAddAllInsertables(updatedInsertable);
                                        }
                                    }
                                }

                                // With row taps turned off, the new configuration is also applied
                                // to instanceNodeIds_ as an edit named Change configuration, with
                                // no callback.
                                if (!isRowClickable_){
                                    BTUiAssemblyUpdateInstanceConfiguration updateInstance = new BTUiAssemblyUpdateInstanceConfiguration();
                                    updateInstance.setEditDescription("Change configuration");
                                    updateInstance.setConfiguration(clickedSummaryAdapter.getUpdatedBTMParameters());
                                    updateInstance.setInstanceNodeIds(instanceNodeIds_);
                                    service.call(updateInstance, null);
                                }
                            }

                            @Override
                            protected void onError() {
                                // Only the stop-progress event is posted on failure. The generate
                                // button stays disabled and its cache entry stays removed.
                                DebugUtils.TimberLog(false, Log.VERBOSE, "Failed BTUiQueryAssemblyInsertableElementsResponse ");
                                BTApplication.bus.post(new StopProgressOnBTUiQueryAssemblyInsertableElementsResponseEvent());
                            }
                        });
                    }
                }
            });

            // Expand: the handler updates the item's expanded state first, then the summary
            // container follows it and the list is redrawn.
            holder.getExpandArrow().setOnClickListener(view -> {
                final T tr = BTBaseInsertableAdapter.this.getItem(position);
                clickHandler_.expandClicked(tr, position);
                getConfigSummaryListContainer().setVisibility((tr.isExpanded() ? View.VISIBLE : View.GONE));
                BTBaseInsertableAdapter.this.notifyDataSetChanged();
            });
            // Row tap: the same edit-rights guard as generate, then the importer is told which
            // item was chosen.
            holder.getListRowContainerMain().setOnClickListener(v -> {

                if (activity_ != null && activity_ instanceof BTDocumentActivity && !((BTDocumentActivity) activity_).canEditDocument() && !((BTDocumentActivity) activity_).isPublication() ) {
                    return;
                }

                if (isRowClickable_) {
                    final T tr = getItem(position);
                    // Under the PPS filter without a revision click, parts and features are ignored.
                    // Other types go to insertPartStudioClicked, which requires the handler to be
                    // a BTBaseDocumentPartImporter.
                    if(!clickHandler_.isRevisionClicked() && clickHandler_.isPPSFilterSelected() ) {
                        if (tr.getType() == BTInsertableDisplay.TYPE_PART || tr.getType() == BTInsertableDisplay.TYPE_FEATURE) {
                            return;
                        } else {
                            ((BTBaseDocumentPartImporter) clickHandler_).insertPartStudioClicked(tr);
                        }
                    } else {
                        // Outside the PPS filter, or after a revision click, every type goes to
                        // itemClicked.
                        clickHandler_.itemClicked(tr);
                    }
                }
            });
            // Revision: the same edit-rights guard, then the handler is told and the list redrawn
            // so row dimming follows the new revision state.
            holder.getRevisionButton().setOnClickListener(v -> {

                if (activity_ != null && activity_ instanceof BTDocumentActivity && !((BTDocumentActivity) activity_).canEditDocument() && !((BTDocumentActivity) activity_).isPublication() ) {
                    return;
                }

                final T tr = getItem(position);
                clickHandler_.revisionClicked(tr);
                BTBaseInsertableAdapter.this.notifyDataSetChanged();
            });
        }

    }

    /**
     * Holds the feedback row binding so getView can set its message text and visibility.
     */
    public class ImportFeedbackViewHolder {
        private ImportFeedbackBinding importFeedbackBinding_;

        public ImportFeedbackViewHolder(final ImportFeedbackBinding binding) {
            importFeedbackBinding_ = binding;
        }
    }

    /**
     * Maps each ViewHolder accessor onto the views of the standard insertable row binding.
     */
    public class InsertableRowViewHolder extends ViewHolder {
        private InsertableRowBinding insertableRowBinding_;

        public InsertableRowViewHolder(final InsertableRowBinding binding) {
            super();
            insertableRowBinding_ = binding;
        }

        @Override
        public ImageView getExpandArrow() {
            return insertableRowBinding_.expandArrow;
        }

        @Override
        public ImageView getInsertableThumbnail() {
            return insertableRowBinding_.insertableThumbnail;
        }

        @Override
        public ImageView getFeatureStudioThumbnail() {
            return insertableRowBinding_.featureStudioThumbnail;
        }

        @Override
        public TextView getToolIcon() {
            return insertableRowBinding_.toolIcon;
        }

        @Override
        public TextView getInsertableName() {
            return insertableRowBinding_.insertableName;
        }

        @Override
        public ImageButton getRevisionButton() {
            return insertableRowBinding_.revisionButton;
        }

        @Override
        public RelativeLayout getListRowContainerMain() {
            return insertableRowBinding_.listRowContainerMain;
        }

        @Override
        public ViewGroup getConfigSummaryListContainer() {
            return insertableRowBinding_.configSummaryListContainer;
        }

        @Override
        public RecyclerView getConfigSummaryRecycler() {
            return insertableRowBinding_.configSummaryRecycler;
        }

        @Override
        public Button getGenerateButton() {
            return insertableRowBinding_.generateButton;
        }

        @Override
        public View getRootView() {
            return insertableRowBinding_.getRoot();
        }
    }

    /**
     * Maps each ViewHolder accessor onto the views of the revision row binding, used when getView
     * is called with the PPS filter flag set.
     */
    public class InsertableRevisionRowViewHolder extends ViewHolder {
        private InsertableRevisionRowBinding insertableRevisionRowBinding_;

        public InsertableRevisionRowViewHolder(final InsertableRevisionRowBinding binding) {
            super();
            insertableRevisionRowBinding_ = binding;
        }

        @Override
        public ImageView getExpandArrow() {
            return insertableRevisionRowBinding_.expandArrow;
        }

        @Override
        public ImageView getInsertableThumbnail() {
            return insertableRevisionRowBinding_.insertableThumbnail;
        }

        @Override
        public ImageView getFeatureStudioThumbnail() {
            return insertableRevisionRowBinding_.featureStudioThumbnail;
        }

        @Override
        public TextView getToolIcon() {
            return insertableRevisionRowBinding_.toolIcon;
        }

        @Override
        public TextView getInsertableName() {
            return insertableRevisionRowBinding_.insertableName;
        }

        @Override
        public ImageButton getRevisionButton() {
            return insertableRevisionRowBinding_.revisionButton;
        }

        @Override
        public RelativeLayout getListRowContainerMain() {
            return insertableRevisionRowBinding_.listRowContainerMain;
        }

        @Override
        public ViewGroup getConfigSummaryListContainer() {
            return insertableRevisionRowBinding_.configSummaryListContainer;
        }

        @Override
        public RecyclerView getConfigSummaryRecycler() {
            return insertableRevisionRowBinding_.configSummaryRecycler;
        }

        @Override
        public Button getGenerateButton() {
            return insertableRevisionRowBinding_.generateButton;
        }

        @Override
        public View getRootView() {
            return insertableRevisionRowBinding_.getRoot();
        }
    }
}
