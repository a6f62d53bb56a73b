package com.ixbetor.app.fragments;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import androidx.fragment.app.FragmentManager;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.configuration.BTConfigurationParameter;
import com.ixbetor.app.configuration.BTConfigurationSummary;
import com.ixbetor.app.configuration.BTConfigurationSummaryAdapter;
import com.ixbetor.app.events.BTAssemblyConfigDataProcessedEvent;
import com.ixbetor.app.events.BTBooleanConfigurationParameterSelectedEvent;
import com.ixbetor.app.events.BTEnumConfigurationParameterSelectedEvent;
import com.ixbetor.app.events.ConfigKeyboardClosedEvent;
import com.ixbetor.app.events.ConfigShowKeyboardEvent;
import com.ixbetor.app.events.UpdateConfigSummaryViewLastPositionEvent;
import com.ixbetor.app.factories.BTFilterFactory;
import com.ixbetor.app.featurelist.BTPanelListAdapter;
import com.ixbetor.app.featurelist.FeatureViewHolder;
import com.ixbetor.app.featurelist.ListBaseViewHolder;
import com.ixbetor.app.filters.BTAssemblyOriginFilter;
import com.ixbetor.app.fragments.editors.BTAssemblyCreatePartStudioInContextEditor;
import com.ixbetor.app.fragments.editors.BTFeatureFilterEditorFragment;
import com.ixbetor.app.interfaces.BTWebSocketDelegate;
import com.ixbetor.app.models.BTFullFeatureType;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.assembly.BTAssemblyInstanceNode;
import com.ixbetor.app.models.assembly.BTDisplayNode;
import com.ixbetor.app.models.assembly.BTEmptyNode;
import com.ixbetor.app.models.elements.BTAssemblyModel;
import com.ixbetor.app.services.BTAssemblyService;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.app.utils.ViewUtils;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMateConnectorFilter;
import com.ixbetor.serialize.document.BTAbstractDocumentComponent;
import com.ixbetor.serialize.document.BTDocumentPublicationItem;
import com.ixbetor.serialize.ui.configuration.BTUiChangeCurrentConfiguration;
import com.pelratia.app.R;
import com.pelratia.app.databinding.FeatureListEmptyViewBinding;
import com.pelratia.app.databinding.FeatureListRowBinding;
import com.squareup.otto.Subscribe;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BTAssemblyFragment extends BTGraphicsElementFragment
        implements PopupMenu.OnMenuItemClickListener , BTWebSocketDelegate, BTIsolateFragment.BTIsolateListener {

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

    private BTAssemblyModel model_;
    // Menu node for the currently open menu.
    private BTDisplayNode openedMenuNode_;

    /**
     * Kept across config data events and passed to every new summary adapter.
     */
    private boolean isReleasedPublicationItem_ = false;

    /**
     * Reentry guard: while an in-context edit is in progress, later calls return at once. This
     * method sets the flag but never clears it, so whatever closes the editor has to reset it
     * through setInContextInProgress(false).
     */
    public void openCreatePartStudioInContextEditor(BTDisplayNode node) {

        if(isInContextInProgress_) {
            return;
        }
        setInContextInProgress(true);
        openedMenuNode_ = node;

        // Context Editors open based on the selection.  So we are going to set up the selections
        // that we want before we open up the editor.

        // Allow for the selection of origin elements and mate connectors.
        BTSelectionManager.setFilter(BTFilterFactory.orFilter(new BTAssemblyOriginFilter(), new BTMateConnectorFilter()));

        // Select the menu node unless a matching selection is already present.
        boolean toggleOpenedMenuNode = true;


        if(openedMenuNode_ != null) {

            BTSelection selection =  BTSelection.createDisplayNodeSelection(openedMenuNode_, false);

            // Only selections that survive filterAndTransformSelection are examined. Any other
            // kind of selection is left as it is.
            for(BTSelection selection_ :BTSelectionManager.getSelections()){
                BTSelection filteredAndTransformedSelection = BTSelectionManager.filterAndTransformSelection(selection_);
                if(filteredAndTransformedSelection != null) {
                    // When the menu node is itself a mate connector, every selection that passes
                    // the filter enters this branch, not just mate connector selections. Any of
                    // them whose first feature id differs from the menu node's is then removed.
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
                        if(selection.getAssemblyFeatureId() == null || !selection.getAssemblyFeatureId().equals("Origin")) {
                            BTSelectionManager.removeSelection(filteredAndTransformedSelection);
                        }else{
                            toggleOpenedMenuNode = false;
                        }
                    }
                }
            }

            // toggleSelected would deselect a node that is already selected, so the toggle is
            // skipped when a matching selection was kept above.
            if(toggleOpenedMenuNode){
                BTSelectionManager.toggleSelected(selection);
            }


        }

        // The editor opens even when node is null, using whatever selections are already present.
        openEditor(BTAssemblyCreatePartStudioInContextEditor.newInstance());
    }

    @Override
    @Subscribe
    public void onConfigShowKeyboard(ConfigShowKeyboardEvent event) {
        super.onConfigShowKeyboard(event);
    }

    @Subscribe
    public void onBTAssemblyConfigDataProcessedEvent(BTAssemblyConfigDataProcessedEvent event) {
        List<BTConfigurationParameter> configParams = BTConfigurationSummary.getInstance().getConfigurationParameters();

        if(getDocumentActivity().isPublication()) {
                BTDocumentPublicationItem currentPublicationItem = null;
                for(BTAbstractDocumentComponent element : ((BTDocumentActivity)externalLinkProvider_).getModel().getElements()) {
                    // Every element of a publication is treated as a publication item. Released
                    // means the matching item has a non-empty part number.
                    BTDocumentPublicationItem publicationItem = (BTDocumentPublicationItem) element;
                    if(TextUtils.equals(elementId_, publicationItem.getItemId())) {
                        currentPublicationItem = publicationItem;
                        break;
                    }
                }

                // If no item matches elementId_, the released flag keeps the value from the
                // previous event.
                if(currentPublicationItem != null) {
                    isReleasedPublicationItem_ = !currentPublicationItem.getPartNumber().isEmpty();
                }
        }

        // The counter goes up before each adapter rebuild. Configuration change messages carry its
        // current value, so each request is tagged with the latest summary built.
        BTConfigurationSummaryAdapter.sequenceID++;
        configurationSummaryAdapter_ = new BTConfigurationSummaryAdapter(getDocumentActivity(),
                configParams, getContext(), getElementService(), isReleasedPublicationItem_);
        binding_.slidingPanelView.slidingPanel.setConfigSummaryListAdapter(configurationSummaryAdapter_);

            if (configParams != null && configParams.size() > 0) {
                // The scroll state saved before a parameter change is restored only after that
                // change's data arrives. The in-progress flag stays set while the config keyboard
                // is open, so the next rebuild restores the state as well.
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
    }

    public boolean isInContextInProgress() {
        return isInContextInProgress_;
    }

    public void setInContextInProgress(boolean InContextInProgress) {
        isInContextInProgress_ = InContextInProgress;
    }

    private boolean isInContextInProgress_ = false;

    @Subscribe
    public void onBTEnumConfigurationParameterSelectedEvent(BTEnumConfigurationParameterSelectedEvent event) {
        // Only the one chosen parameter is sent; parameters that are not in the map are left to
        // the service.
        BTUiChangeCurrentConfiguration msg = new BTUiChangeCurrentConfiguration();
        msg.setEditDescription("Change current Assembly configuration");
        Map<String, BTMParameter> paramMap = new HashMap<>();
        paramMap.put(event.parameterId, event.option);
        msg.setParameterIdToValue(paramMap);
        msg.setSequenceId(BTConfigurationSummaryAdapter.sequenceID);

        final BTAssemblyService service = getElementService();
        // With no service, the message is dropped and no view state is saved, so no restore
        // happens later.
        if(service != null) {
            configParameterUpdateInProgress_ = true;
            binding_.slidingPanelView.slidingPanel.saveConfigSummaryViewState();

            service.call(msg, null);
        }
    }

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
        // Marks an update as pending so the next config data event restores this saved position.
        configParameterUpdateInProgress_ = true;
        binding_.slidingPanelView.slidingPanel.saveConfigSummaryViewState();
    }

    @Subscribe
    public void onConfigKeyboardClosedEvent(ConfigKeyboardClosedEvent event) {
        // The keyboard is always marked closed. The list is redrawn only when the keyboard
        // produced a result.
        configKeyboardOpen_ = false;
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
        // A null filter clears the selection. The value is reset to NONE so that it does not keep
        // reporting the previous filter.
        super.setSelectedFilter(filter);
        if (filter == null) {
            setSelectedFilterValue(BTFeatureFilterEditorFragment.FilterParametersType.NONE);
        }
    }

    public class AssemblyAdapter extends BTPanelListAdapter<BTDisplayNode> {

        public static final int TYPE_NODE = 1;
        public static final int TYPE_EMPTY_VIEW = 2;

        public AssemblyAdapter(Activity activity, FragmentManager fragMgr, List<BTDisplayNode> items) {
            super(activity, fragMgr, items);
        }

        /**
         * The given list is stored as is and the whole list is redrawn. Later changes to the same
         * list appear on the next refresh.
         */
        public void setNodeList(List<BTDisplayNode> nodeList) {
            items_ = nodeList;
            notifyDataSetChanged();
        }

        public List<BTDisplayNode> getItems() { return items_; }

        @Override
        public int getItemViewType(int position) {
            // BTEmptyNode placeholders get their own row layout; every other node uses the regular
            // feature row.
            BTDisplayNode item = getItem(position);
            if(item instanceof BTEmptyNode) {
                return TYPE_EMPTY_VIEW;
            }
            return TYPE_NODE;
        }

        @Override
        public ListBaseViewHolder<BTDisplayNode> onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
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

        class AssemblyViewHolder extends FeatureViewHolder<BTDisplayNode> {

            FeatureListRowBinding featureListRowBinding;

            @Override
            public TextView getItemName() {
                return featureListRowBinding.itemName;
            }

            public AssemblyViewHolder(View itemView, FeatureListRowBinding featureListRowBinding) {
                super(itemView, featureListRowBinding, AssemblyAdapter.this, binding_.slidingPanelView.slidingPanel);
                this.featureListRowBinding = featureListRowBinding;
                setOnclickListeners();
            }
        }

        class FeatureEmptyViewHolder extends ListBaseViewHolder<BTDisplayNode> {
            FeatureListEmptyViewBinding featureListEmptyViewBinding_;

            private float INDENT_WIDTH;
            public FeatureEmptyViewHolder(View view, FeatureListEmptyViewBinding featureListEmptyViewBinding_) {
                super(view);
                this.featureListEmptyViewBinding_ = featureListEmptyViewBinding_;

                // getDimension returns pixels for the current density. Padding is depth times this
                // width: if it resolved to 16 px, depth 3 would give 48 px.
                INDENT_WIDTH = itemView.getResources().getDimension(R.dimen.listitem_padding_side);
            }

            @Override
            public void bindTo(BTDisplayNode node, int position) {
                super.bindTo(node, position);
                ViewUtils.setPaddingLeft(featureListEmptyViewBinding_.emptyRowContainer,
                        (int)(node.getDepth() * INDENT_WIDTH));
            }
        }
    }

}
