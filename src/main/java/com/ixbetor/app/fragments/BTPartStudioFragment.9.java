package com.ixbetor.app.fragments;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.configuration.BTConfigurationParameter;
import com.ixbetor.app.configuration.BTConfigurationSummary;
import com.ixbetor.app.configuration.BTConfigurationSummaryAdapter;
import com.ixbetor.app.events.BTBooleanConfigurationParameterSelectedEvent;
import com.ixbetor.app.events.BTEnumConfigurationParameterSelectedEvent;
import com.ixbetor.app.events.BTLoadWorkspaceEvent;
import com.ixbetor.app.events.BTPartStudioConfigDataProcessedEvent;
import com.ixbetor.app.events.BTTableConfigurationChangeEvent;
import com.ixbetor.app.events.ConfigKeyboardClosedEvent;
import com.ixbetor.app.events.UpdateConfigSummaryViewLastPositionEvent;
import com.ixbetor.app.featurelist.BTPanelListAdapter;
import com.ixbetor.app.featurelist.ListBaseViewHolder;
import com.ixbetor.app.featurelist.ListHeaderViewHolder;
import com.ixbetor.app.featurelist.ListItemViewHolder;
import com.ixbetor.app.fragments.editors.BTPartPropertiesEditor;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.BTListItem;
import com.ixbetor.app.models.BTPartModel;
import com.ixbetor.app.models.GroupHeader;
import com.ixbetor.app.models.elements.BTPartStudioModel;
import com.ixbetor.app.models.singletons.BTUserInfo;
import com.ixbetor.app.rest.data.BTDocumentDescriptor;
import com.ixbetor.app.services.BTPartStudioService;
import com.ixbetor.app.utils.BTMathUtils;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterQuantity;
import com.ixbetor.serialize.document.BTAbstractDocumentComponent;
import com.ixbetor.serialize.document.BTDocumentPublicationItem;
import com.ixbetor.serialize.document.gen.GBTElementType;
import com.ixbetor.serialize.ui.configuration.BTUiChangeCurrentConfiguration;
import com.pelratia.app.R;
import com.pelratia.app.databinding.FeatureListEmptyViewBinding;
import com.pelratia.app.databinding.PartstudioListHeaderBinding;
import com.pelratia.app.databinding.PartstudioPartListRowBinding;
import com.squareup.otto.Subscribe;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BTPartStudioFragment extends BTGraphicsElementFragment
        implements BTPartPropertiesEditor.PartPropertiesParent,
        BTActiveToolbarSketchItemProvider, BTIsolateFragment.BTIsolateListener {
    class PartListAdapter extends BTPanelListAdapter<BTListItem> {
        class FeatureEmptyViewHolder extends ListBaseViewHolder<BTListItem> {
            FeatureListEmptyViewBinding emptyViewBinding;
            public FeatureEmptyViewHolder(View itemView, FeatureListEmptyViewBinding emptyViewBinding) {
                super(itemView);
                this.emptyViewBinding = emptyViewBinding;
            }
        }

        /**
         * Keeps the given list itself rather than a copy, then notifies through the fragment so
         * the panel is refreshed too.
         */
        public void setPartListItems(ArrayList<BTListItem> partListItems) {
            items_ = partListItems;
            BTPartStudioFragment.this.notifyAdapterDataChanged();
        }

        public static final int TYPE_PART = 0;
        public static final int TYPE_HEADER = 1;
        public static final int TYPE_EMPTY_VIEW = 2;

        public PartListAdapter() {
            super(BTPartStudioFragment.this.getActivity(), BTPartStudioFragment.this.getChildFragmentManager(),
                    partListViewItems_);
            registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    // surfaces_ is the last header built, so a non-null value means the part tree
                    // exists. The activity check skips updates once the fragment is detached.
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
            // A null entry stands for the empty-list placeholder row.
            if (getItem(position) == null) {
                return TYPE_EMPTY_VIEW ;
            } else if (getItem(position) instanceof GroupHeader) {
                return TYPE_HEADER;
            } else {
                return TYPE_PART;
            }
        }

        /**
         * Requires all four group headers to be built, otherwise this throws.
         */
        public int getExportablePartsCount() {
            return parts_.getChildCount() + compositeParts_.getChildCount()
                    + meshes_.getChildCount() + surfaces_.getChildCount();
        }

        @Override
        public ListBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());

            if (viewType == TYPE_HEADER) {
                PartstudioListHeaderBinding headerBinding = PartstudioListHeaderBinding.inflate(inflater, parent, false);
                LinearLayout view = headerBinding.getRoot();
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
            // For example, a header named "Parts" with 3 children reads "Parts (3)".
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
                        int position = getViewPosition();
                        // The position is checked against the current count because the list can
                        // shrink after the row was bound.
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

                        // Only part rows get this holder, so the item is a BTPartModel.
                        BTPartModel part = (BTPartModel) PartListAdapter.this.getItem(position);
                        boolean newVisibility = !part.isVisible();
                        getElementService().sendUpdatePartsVisibilityMessage(
                                Collections.singletonList(part), newVisibility);
                });

                listRowBinding.featureReleaseIndicator.setOnClickListener(v -> {
                    int position = getViewPosition();
                    if (position >= PartListAdapter.this.getItemCount())
                        return;

                    if (getDocumentActivity() != null) {
                        // Stored so the selected part is still known after the revision history
                        // view opens.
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

                    // Even when the overflow menu is turned off, the bounds check above still runs
                    // first.
                    if(!enablePartOverflowMenu_)
                        return;

                    // The menu click listener is created without arguments, so the chosen part
                    // must be recorded here. The feature is cleared so only the part is acted on.
                    openedMenuPart_ = (BTPartModel) PartListAdapter.this.getItem(position);
                    openedMenuFeature_ = null;

                    PopupMenu popup = new PopupMenu(BTPartStudioFragment.this.getActivity(), v);

                    Menu menu = popup.getMenu();

                    if (!isViewOnly()) {
                        menu.add(0, R.id.item_rename, 0, R.string.rename);
                        menu.add(0, R.id.item_delete, 0, R.string.delete);
                        // Wires get no appearance, material or export entries.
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

                    // Comment entries use order 1 and isolate entries use the ISOLATE ordinal. All
                    // other entries use 0 and appear in the order they are added.
                    if(((BTDocumentActivity) activity_).canComment()
                            && !((BTDocumentActivity)activity_).isCommentReplyModeEnable()) {
                        menu.add(0, R.id.add_comment, 1, R.string.add_comment);
                    }

                    //Isolate&Exit Option
                    if (currentIsolatedParts_.size() > 0) {
                        menu.add(0, R.id.item_exit_isolate, BTAssemblyFragment.Order.ISOLATE.ordinal(), R.string.exit_isolate);
                    }
                    // Isolate is offered unless the isolate dialog is showing and this part was
                    // isolated at the start. It is never offered while a section plane is active.
                    if ((!isShowingIsolateDialog_ ||
                            !initiallyIsolatedParts_.contains(openedMenuPart_.getId())) &&
                            glSurfaceView_.getSectionPlaneParameters() == null) {
                        menu.add(0, R.id.item_isolate, BTAssemblyFragment.Order.ISOLATE.ordinal(), R.string.isolate);
                    }

                    BTDocumentDescriptor documentDescriptor = getDocumentDescriptor();

                    // With no global permissions loaded, or for anonymous users, export depends
                    // only on the document's own flag.
                    if(documentDescriptor != null && documentDescriptor.canExport() &&
                            (isAnonymous() || BTUserInfo.getInstance().getGlobalPermissions() == null ||
                                    BTUserInfo.getInstance().getGlobalPermissions().isExportFiles()) &&
                            !openedMenuPart_.isWire()) {
                        menu.add(0, R.id.item_export, 0, R.string.document_export_tab);
                    }

                    // getDocumentActivity() is called here without a null check, unlike the
                    // branches above and below.
                    if (BTUtils.shouldShowWhereUsed()
                            && !getDocumentActivity().isPublication()
                            && !openedMenuPart_.isWire()) {
                        menu.add(0, R.id.item_where_used, 0,
                                BTPartStudioFragment.this.getString(R.string.where_used));
                    }

                    // Revision history needs a part number and a signed-in user.
                    if(BTUtils.isReleaseManagementEnabled() && openedMenuPart_.hasPartNumber()
                            && getDocumentActivity() != null && !getDocumentActivity().isAnonymous())
                        menu.add(0, R.id.item_revision_history, 0, R.string.revision_history);

                    popup.setOnMenuItemClickListener(new PartMenuItemClickListener());

                    popup.show();
                });
            }
        }
    }

    ArrayList<String> initiallyIsolatedParts_;
    ArrayList<String> currentIsolatedParts_;

    @Override
    public boolean isPartStudio() {
        return true;
    }

    @Override
    public void onExternalReferencesUpdate() {

    }
    // ################# Variables needed for part tree #################
    private BTPartStudioModel model_;
    /**
     * The same list instance is handed to the adapter, so both refer to one list until
     * setPartListItems replaces it.
     */
    private ArrayList<BTListItem> partListViewItems_ = new ArrayList<>();
    private BTPartModel openedMenuPart_;
    private BTFeatureModel openedMenuFeature_;
    private GroupHeader parts_;
    private GroupHeader compositeParts_;
    private GroupHeader meshes_;
    private GroupHeader surfaces_;
    private boolean enablePartOverflowMenu_ = true;
    private boolean isReleasedPublicationItem_ = false;

    @Subscribe
    public void onBTPartStudioConfigDataProcessedEvent(BTPartStudioConfigDataProcessedEvent result) {
        List<BTConfigurationParameter> configurationParameters = BTConfigurationSummary.getInstance().getConfigurationParameters();
        List<BTMParameter> currentParameters = new ArrayList<>();
        if (getDocumentActivity().isPublication()) {
            BTDocumentPublicationItem publication = null;
            // The first element whose node id equals this element's id is taken as the publication
            // item.
            for (BTAbstractDocumentComponent item : ((BTDocumentActivity) externalLinkProvider_).getModel().getElements()) {
                if (TextUtils.equals(elementId_, item.getNodeId())) {
                    publication = (BTDocumentPublicationItem) item;
                    break;
                }
            }
            if (publication != null) {
                // The item counts as a released publication only when both the revision id and the
                // revision are present. If no element matches elementId_, the earlier value is
                // kept.
                isReleasedPublicationItem_ = (publication.getRevisionId() != null
                        && publication.getRevision() != null);
            }
        }
        // The sequence id is bumped before the new adapter is built. Configuration change requests
        // are stamped with the current value.
        BTConfigurationSummaryAdapter.sequenceID++;
        configurationSummaryAdapter_ = new BTConfigurationSummaryAdapter(getDocumentActivity(), configurationParameters,
                getContext(), getElementService(), isReleasedPublicationItem_);
        binding_.slidingPanelView.slidingPanel.setConfigSummaryListAdapter(configurationSummaryAdapter_);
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
        // The keyboard counts as closed even without a result. The list is redrawn only when a
        // value was entered.
        configKeyboardOpen_ = false;
        if(!event.hasResult()) {
            return;
        }

        if(configurationSummaryAdapter_ != null)
            configurationSummaryAdapter_.notifyDataSetChanged();
    }

    @Subscribe
    public void onBTEnumConfigurationParameterSelectedEvent(final BTEnumConfigurationParameterSelectedEvent tableConfigurationSelection) {
        BTUiChangeCurrentConfiguration config = new BTUiChangeCurrentConfiguration();
        config.setEditDescription("Change current Part Studio configuration");
        Map<String, BTMParameter> valueMap = new HashMap<>();
        valueMap.put(tableConfigurationSelection.parameterId, tableConfigurationSelection.option);
        config.setParameterIdToValue(valueMap);
        // Uses the sequence id of the summary adapter that is current now, so this request belongs
        // to that configuration state.
        config.setSequenceId(BTConfigurationSummaryAdapter.sequenceID);

        BTPartStudioService elementService = getElementService();
        if(elementService != null) {
            // The flag is set and the view state is saved only when the request is actually sent.
            // Otherwise the next data event would restore a stale scroll position.
            configParameterUpdateInProgress_ = true;
            binding_.slidingPanelView.slidingPanel.saveConfigSummaryViewState();
            elementService.call(config, null);
        }
    }

    @Subscribe
    public void onBTBooleanConfigurationParameterSelectedEvent(final BTBooleanConfigurationParameterSelectedEvent tableConfigurationSelection) {

        // Tells the active feature that the coming regeneration comes from a configuration change.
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
        // Requests a restore of the summary list on the next processed configuration event,
        // without sending any change.
        configParameterUpdateInProgress_ = true;
        binding_.slidingPanelView.slidingPanel.saveConfigSummaryViewState();
    }

    @Subscribe
    public void onLoadWorkspaceEvent(final BTLoadWorkspaceEvent event) {
        binding_.slidingPanelView.slidingPanel.resetReorder();
    }

    /**
     * Appends at most one Boolean to configCheckedStatusList, saying whether this part's
     * configuration value matches the quantity. Nothing is appended when the id lacks exactly
     * "value+unit" or names a unit not listed below, so the list can end up shorter than the
     * number of calls. Synchronized on the fragment, so concurrent callers cannot interleave their
     * checks and appends.
     */
    private synchronized void populateAllConfigs(BTMParameterQuantity quantity, BTPartModel modelFeature, List<Boolean> configCheckedStatusList) {
        /** Convert lengths into meters and angles into radians, then compare them
         * with the value of the configuration
         */
        Double var = 0.0;
        Double radians= 0.0;

        // Lengths are brought to meters in var and angles to radians in radians. The other
        // variable stays at 0.0. An unrecognised quantity unit leaves both at 0.0.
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

        // The configuration id must have the form "name=value+unit". With no "=" the index below
        // throws, and a value that is not a number makes parseDouble throw. The plus sign is
        // escaped because split takes a regular expression.
        String[] stringID = modelFeature.getConfigurationId().split("=");
        String [] stringIdValues = stringID[1].split("\\+");
        // Both sides go through the same conversion helper and are compared with Double.equals,
        // which is exact. For example, 50.8 millimeter and an id of "w=2+inch" are both 0.0508 m
        // before rounding, but they match only if the helpers return identical doubles.
        if(stringIdValues.length == 2 && stringIdValues[1].equals("meter")) {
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

}
