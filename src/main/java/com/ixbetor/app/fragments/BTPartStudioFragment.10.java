package com.ixbetor.app.fragments;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.configuration.BTConfigurationParameter;
import com.ixbetor.app.events.BTExportPartEvent;
import com.ixbetor.app.featurelist.BTPanelListAdapter;
import com.ixbetor.app.featurelist.FeatureViewHolder;
import com.ixbetor.app.featurelist.ListBaseViewHolder;
import com.ixbetor.app.featurelist.ListHeaderViewHolder;
import com.ixbetor.app.featurelist.ListItemViewHolder;
import com.ixbetor.app.fragments.editors.BTPartPropertiesEditor;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.models.BTFeatureChildNode;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.BTFullFeatureType;
import com.ixbetor.app.models.BTListItem;
import com.ixbetor.app.models.BTNewFeatureListItem;
import com.ixbetor.app.models.BTPartModel;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.GroupHeader;
import com.ixbetor.app.models.elements.BTPartStudioModel;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.app.utils.ViewUtils;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterBoolean;
import com.ixbetor.serialize.bsedit.BTMParameterEnum;
import com.ixbetor.serialize.bsedit.BTMParameterQuantity;
import com.ixbetor.serialize.display.gen.GBTMeshState;
import com.ixbetor.serialize.document.gen.GBTElementType;
import com.pelratia.app.R;
import com.pelratia.app.databinding.FeatureChildNodeBinding;
import com.pelratia.app.databinding.FeatureListEmptyViewBinding;
import com.pelratia.app.databinding.FeatureListRowBinding;
import com.pelratia.app.databinding.PartstudioListHeaderBinding;
import com.pelratia.app.databinding.PartstudioNewFeatureRowBinding;
import com.pelratia.app.databinding.PartstudioPartListRowBinding;
import com.pelratia.app.databinding.PartstudioRollbackRowBinding;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * Fragment for a part studio element. It drives the part list, the feature list with its rollback
 * bar, and the part actions such as export, delete and isolate.
 */
public class BTPartStudioFragment extends BTGraphicsElementFragment implements BTPartPropertiesEditor.PartPropertiesParent,
        BTActiveToolbarSketchItemProvider, BTIsolateFragment.BTIsolateListener {
    private GroupHeader defaultGeometry_;

    private BTPartModel openedMenuPart_;

    private BTPartStudioModel model_;
    private ArrayList<BTListItem> featureListViewItems_ = new ArrayList<>();
    private ArrayList<BTListItem> filterList = new ArrayList<>();

    public FeatureListAdapter featureAdapter_;

    /**
     * Adapter for the part list rows. Row icons, menu visibility and release indicators are all
     * derived from each BTPartModel.
     */
    class PartListAdapter extends BTPanelListAdapter<BTListItem> {

        class PartViewHolder extends ListItemViewHolder<BTPartModel> {

            PartstudioPartListRowBinding listRowBinding;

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

            /**
             * Faults take priority over visibility, so a hidden faulty part is still drawn in the
             * error color.
             */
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
                boolean hideMenuButton = getDocumentActivity().isAnonymous();
                // The row menu is hidden only for an anonymous viewer, with a single part, in a
                // document that cannot be exported, and only while section plane parameters are
                // set. Any other case shows it. Since this branch is reached only when anonymous,
                // the second operand of the assignment below is always false.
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

                // Status 3 draws the related background and status 0 draws the selected
                // background. Every other status uses the normal row selector.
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
                // The row background is not replaced while a comment-tagged selection is active.
                if (!BTSelectionManager.getCommentTaggedSelected()) {
                    ViewUtils.setBackgroundWhileRetainingPadding(itemView, resId);
                }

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
                if (part.isReleased() || part.isObselete()) {
                    // Showing feature release indicator here for released or obsoleted parts
                    listRowBinding.featureReleaseIndicator.setVisibility(View.VISIBLE);
                    // Show release indicator only if every configuration parameter matches
                    // the configuration of this part
                    boolean hasMatchingReleases = true;
                    List<Boolean> boolList = new ArrayList<>();
                    // Each configuration parameter adds one entry to boolList. Enum and boolean
                    // parameters compare the string "parameterId=value" (for example "p1=true")
                    // with the part's configuration id. Quantity parameters are handled by
                    // populateAllConfigs, and parameters of any other type add nothing.
                    for (BTConfigurationParameter configurationParameter : configurationSummaryAdapter_.getConfigurationParameters()) {
                        BTMParameter btmParameter = configurationParameter.getBtmParameter();
                        if (btmParameter instanceof BTMParameterEnum) {
                            if ((btmParameter.getParameterId() + "=" + ((BTMParameterEnum) btmParameter).getValue()).equals(part.getConfigurationId())) {
                                boolList.add(true);
                            } else {
                                boolList.add(false);
                            }
                        } else if (btmParameter instanceof BTMParameterQuantity) {
                          populateAllConfigs((BTMParameterQuantity) btmParameter, part, boolList);
                        } else if (btmParameter instanceof BTMParameterBoolean) {
                            if ((btmParameter.getParameterId() + "=" + ((BTMParameterBoolean) btmParameter).getValue()).equals(part.getConfigurationId())) {
                                boolList.add(true);
                            } else {
                                boolList.add(false);
                            }
                        }
                    }
                    // A single false entry clears hasMatchingReleases. An empty list leaves it
                    // true.
                    if (boolList.size() != 0) {
                        for(boolean bool:boolList){
                            if(!bool){
                                hasMatchingReleases=false;
                                break;
                            }
                        }
                    }
                    if (part.isReleased() && (boolList.size() == 0)) {
                        // No configurations and this part is released
                        hasMatchingReleases = true;
                    }
                    // Obsolete parts always keep a visible indicator, whatever the configuration
                    // match. The auto-obsolete icon is used only when an auto-obsoletion release
                    // id is present. Released parts keep the indicator only when every entry
                    // matched.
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

        /**
         * Handles the part row overflow menu. Every action works on openedMenuPart_, and returns
         * true when the item was handled.
         */
        private class PartMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.item_appearance:
                        openColorPicker(openedMenuPart_);
                        return true;
                    case R.id.add_comment:

                        if (activity_ instanceof BTDocumentActivity) {
                            ((BTDocumentActivity) getActivity()).setCommentTaggingEnabled(true);
                            // Clears the existing selection so the comment is tagged with this
                            // part alone.
                            BTSelectionManager.clearSelections();
                            BTSelectionManager.addSelection(BTSelection.createPartSelection(openedMenuPart_));
                            openedMenuPart_.setSelected(true);

                        }
                        return true;
                    case R.id.item_material:
                        openMaterialEditor(openedMenuPart_);
                        return true;
                    case R.id.item_rename:
                        renameSelection();
                        return true;
                    case R.id.item_hide_other:
                        // Sends visibility false for the parts that model_ reports as similar to
                        // this one, excluding the part itself.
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
                        // The order matters here. The open feature is committed first, then all
                        // selections and subselections are cleared, so that DELETE_BODIES is
                        // created with exactly this one part selected.
                        commitCurrentFeatureIfNeeded();
                        BTSelectionManager.clearSelectionsAndSubselections(getGlSurfaceView());

                        BTSelectionManager.addSelection(BTSelection.createPartSelection(openedMenuPart_));
                        createFeature(BTFullFeatureType.DELETE_BODIES, null);
                        return true;
                    case R.id.item_where_used:
                        // If the info panel is already on tab 2 showing this same part, nothing
                        // changes. Otherwise the tab is reset to -1 before setInfoPanelType, so
                        // the panel re-selects and reloads for this part.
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
                        // Leaves the switch, so this action returns false instead of true.
                        break;
                    case R.id.item_revision_history:
                        if(getDocumentActivity()!=null)
                            getDocumentActivity().openRevisionHistory(openedMenuPart_.getPartNumber(), GBTElementType.PARTSTUDIO.ordinal());
                        return true;
                    case R.id.item_export:
                        // The overflow menu is disabled before the export event is posted. The
                        // mesh flag is passed for two arguments, and the MIXED mesh state is
                        // passed separately.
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

        class FeatureEmptyViewHolder extends ListBaseViewHolder<BTListItem> {
            FeatureListEmptyViewBinding emptyViewBinding;

            public FeatureEmptyViewHolder(View view, FeatureListEmptyViewBinding emptyViewBinding) {
                super(view);
                this.emptyViewBinding = emptyViewBinding;
            }
        }

    }


    /**
     * Adapter for the feature list. Besides features it holds headers, child nodes, the add
     * feature row, the rollback row and an empty placeholder, and it tracks the rollback position.
     */
    class FeatureListAdapter extends BTPanelListAdapter<BTListItem> {
        /**
         * These values must stay in step with getItemViewType and onCreateViewHolder. Any other
         * value makes onCreateViewHolder throw.
         */
        public static final int TYPE_FEATURE = 0;
        public static final int TYPE_HEADER = 1;
        public static final int TYPE_ROLLBACK = 2;
        public static final int TYPE_NEW_FEATURE = 3;
        public static final int TYPE_EMPTY_VIEW = 4;
        public static final int TYPE_FEATURE_CHILD_NODE = 5;
        private boolean previewFinal_;
        private int rollbackIndex_;

        public void setFeatureListItems(ArrayList<BTListItem> featureListItems) {
            // The rollback index is taken from the incoming list before updateFeatureNodes
            // replaces items_. It is later compared with positions in filterList when the observer
            // scans for errors.
            rollbackIndex_ = featureListItems.indexOf(getRollBackItem());
            this.items_ = model_.updateFeatureNodes(featureListItems);
            notifyAdapterDataChanged();
        }

        public ArrayList<BTListItem> getItems() {
            return (ArrayList<BTListItem>) items_;
        }

        class PartStudioFeatureViewHolder extends FeatureViewHolder<BTFeatureModel> {
            FeatureListRowBinding featureListRowBinding;
        }

        /**
         * Construct the object with an initial data set
         */
        public FeatureListAdapter() {
            super(getActivity(), getChildFragmentManager(), featureListViewItems_);
            registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    // The observer can fire after the fragment has detached or before the model is
                    // loaded, and in both cases it does nothing.
                    if (getActivity() == null || model_ == null ) {
                        return;
                    }
                    int featureCount = model_.getFeatureList().size();
                    // If there are no features hide the primary container
                    // Else show it and set header to Features (count)
                    if(featureCount == 0){
                        binding_.slidingPanelView.slidingPanel.hidePrimaryContainer();
                    }else{
                        // For example, 5 features set the header to "Features (5)".
                        binding_.slidingPanelView.slidingPanel.showPrimaryContainerWithHeader(getString(R.string.features) + " (" + featureCount + ")");
                    }

                    if (getEditor() != null) {
                        // Hide the feature error text while an editor is open
                        binding_.slidingPanelView.featureErrorText.setVisibility(View.GONE);
                    }

                    // Only features that are invalid, not suppressed and positioned above the
                    // rollback bar raise the error status. Failed features below the rollback bar
                    // are ignored.
                    boolean foundErrors = false;
                    List<BTFeatureModel> featureModelList = new ArrayList<>();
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
                    // Runs when a header row is toggled. It rebuilds the feature tree and then
                    // reloads the adapter from filterList.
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

                // Anonymous users can never drag. In reorder mode, an ACTION_DOWN starts a drag of
                // the rollback row unless the document is a publication, and the event is
                // consumed. Every other event passes through.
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
                // Setting even an empty click listener marks the container as clickable.
                rollbackRowBinding.rollbackTextContainer.setOnClickListener(view1 -> {
                });
            }

            @Override
            public void bindTo(BTListItem item, int position) {
                super.bindTo(item, position);
                // The arrows are shown only in reorder mode. INVISIBLE keeps their space so the
                // row layout does not shift.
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

        /**
         * Converts the active feature's index in items_ into an adapter row position. Example:
         * active feature at index 4 with rollback index 2 gives 4 + 1 + 1 = 6. If the default
         * geometry header is collapsed with 3 children, the result is 3.
         */
        private int getActiveFeatureIndex() {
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
        /**
         * A null item maps to the empty view. The checks run in order and the first match wins, so
         * child nodes are tested before feature models. Any unmatched item is treated as the
         * rollback row.
         */
        @Override
        public int getItemViewType(int position) {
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
    }

}
