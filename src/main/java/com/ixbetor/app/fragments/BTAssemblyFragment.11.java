package com.ixbetor.app.fragments;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import com.ixbetor.app.featurelist.BTPanelListAdapter;
import com.ixbetor.app.featurelist.FeatureViewHolder;
import com.ixbetor.app.fragments.editors.BTFeatureFilterEditorFragment;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.interfaces.BTWebSocketDelegate;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.BTListItem;
import com.ixbetor.app.models.assembly.BTAssemblyInstanceNode;
import com.ixbetor.app.models.assembly.BTDisplayNode;
import com.ixbetor.app.models.assembly.BTEmptyNode;
import com.ixbetor.app.models.assembly.BTMateHeaderNode;
import com.ixbetor.app.models.assembly.BTPartInstanceNode;
import com.ixbetor.app.models.assembly.BTPatternInstanceNode;
import com.ixbetor.app.models.assembly.manipulators.BTInstanceFolderNode;
import com.ixbetor.app.models.assembly.manipulators.InstanceItem;
import com.ixbetor.app.models.elements.BTAssemblyModel;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.app.utils.ViewUtils;
import com.ixbetor.serialize.assembly.BTInstanceComputedData;
import com.ixbetor.serialize.document.BTExternalReference;
import com.ixbetor.serialize.ui.collaboration.BTUiClientEntry;
import com.pelratia.app.R;
import com.pelratia.app.databinding.FeatureListRowBinding;
import java.util.ArrayList;
import java.util.List;

public class BTAssemblyFragment extends BTGraphicsElementFragment implements PopupMenu.OnMenuItemClickListener,
        BTWebSocketDelegate, BTIsolateFragment.BTIsolateListener
{
    private BTAssemblyModel model_;
    private BTDisplayNode openedMenuNode_;
    private BTFeatureFilterEditorFragment.FilterParametersType selectedFilter_;
    /**
     * When non-empty, expand toggles build the shown list from these nodes instead of the model's
     * displayed list.
     */
    private ArrayList<BTDisplayNode> filterList = new ArrayList<>();

    /**
     * Adapter to update the screen with assembly model data
     */
    public class AssemblyAdapter extends BTPanelListAdapter<BTDisplayNode> {

        /**
         * Binds one BTDisplayNode row, including colour, icons, indicators and buttons, from the
         * node's state and the panel's mode.
         */
        class AssemblyViewHolder extends FeatureViewHolder<BTDisplayNode> {

            FeatureListRowBinding featureListRowBinding;

            /**
             * Returns true if the error indicator of the row at the given position should be hidden
             * @param position row position in the list
             * @return boolean flag
             */
            @Override
            protected boolean shouldHideErrorIndicator(int position) {
                BTDisplayNode displayNode = getItem(position);
                if(displayNode instanceof BTPartInstanceNode && displayNode.isParametricChildInstance()) {
                    BTDisplayNode parent = displayNode.getParent();
                    if(parent instanceof BTPatternInstanceNode) {
                        // A pattern child keeps its error indicator (returns false) while its
                        // pattern parent has an unsuppressed error, even when the child's own
                        // error string is empty.
                        boolean showParentError = !TextUtils.isEmpty(parent.getErrorString()) && !parent.isSuppressed() ? false : true;
                        if(!showParentError) {
                            return showParentError;
                        }
                    }
                }
                // A null or empty error string, or a suppressed node, hides the indicator.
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
                int color = TEXT_COLOR_NORMAL;

                if(displayNode instanceof BTPartInstanceNode && displayNode.isParametricChildInstance()) {
                    BTDisplayNode parent = displayNode.getParent();
                    // Checked before suppression, so a pattern child of an invalid pattern gets
                    // the error colour even when it is suppressed itself.
                    if(parent instanceof BTPatternInstanceNode && !parent.isValid()) {
                        return TEXT_COLOR_ERROR;
                    }
                }
                if(displayNode.isSuppressed()) {
                    color = TEXT_COLOR_SUPPRESSED;
                } else if (displayNode.isInstanceError() || displayNode.getIsParentHasAnError()) {
                    // A hidden instance with an error gets the dimmed error colour; a node without
                    // an instance item gets the plain error colour.
                    color = (((displayNode.instanceItem != null) && (displayNode.instanceItem.getIsHidden())) ? TEXT_COLOR_ERROR_INVISIBLE : TEXT_COLOR_ERROR);
                } else if (!displayNode.isBranchVisible()) {
                    color = TEXT_COLOR_INVISIBLE;
                }

                return color;
            }

            @Override
            protected boolean isItemActive(BTDisplayNode displayNode) {
                final BTFeatureModel activeFeature = getActiveFeature();
                // True only while some feature is active and this row is a different node; with no
                // active feature every row returns false.
                return activeFeature != null
                        && !activeFeature.getFeatureId().equals(displayNode.getNodeId());
            }

            @Override
            protected boolean isListItemVisible(BTDisplayNode displayNode) {
                return displayNode.isBranchVisible();
            }

            @Override
            protected boolean shouldShowVisibilityButton(BTDisplayNode displayNode, int position, BTGLSurfaceView view) {
                // A null node or view gives false, and reorder mode always hides the button.
                return displayNode != null && view != null
                        && !binding_.slidingPanelView.slidingPanel.isInReorderMode()
                        && displayNode.supportsShowHide(view);
            }


            @Override
            public void bindTo(final BTDisplayNode displayNode, final int position) {
                // A null node returns before anything is bound.
                if(displayNode == null) {
                    return;
                }
                super.bindTo(displayNode, position);

                getSubAssemblyData(displayNode);

                if(displayNode.getInstanceItem() instanceof InstanceItem && ((InstanceItem)displayNode.getInstanceItem()).isAssemblyRoot) {
                    if(((InstanceItem)displayNode.getInstanceItem()).getChildInstanceFastenedToOrigin()) {
                       featureListRowBinding.featureFastenedToOriginInside.setVisibility(View.VISIBLE);
                    }else {
                       featureListRowBinding.featureFastenedToOriginInside.setVisibility(View.GONE);
                    }
                    //Hiding expand arrow for assembly root node
                    featureListRowBinding.expandArrow.setVisibility(View.GONE);
                    // INVISIBLE rather than GONE, so the root row keeps the button's space.
                    featureListRowBinding.featureVisibilityButton.setVisibility(View.INVISIBLE);

                    if(displayNode.instanceItem.isAssemblyRoot) {
                        final ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) featureListRowBinding.featureIconLayout.getLayoutParams();
                        // The margin is set in raw pixels.
                        marginParams.setMargins(15, marginParams.topMargin,
                                marginParams.rightMargin, marginParams.bottomMargin);
                        featureListRowBinding.featureIconLayout.setLayoutParams(marginParams);

                        if(displayNode.isRevision()) {
                            // The root's release indicator is shown only in view-only mode, and it
                            // uses isOutOfDate() where other rows use isRevisionOutOfDate().
                            featureListRowBinding.linkedDocsUpdateIndicator.setVisibility(isViewOnly() ? View.VISIBLE : View.GONE);
                            featureListRowBinding.linkedDocsUpdateIndicator.setImageResource(displayNode.isOutOfDate() ? R.drawable.ic_released_update_needed : R.drawable.ic_released_black);
                        } else {
                            featureListRowBinding.linkedDocsUpdateIndicator.setVisibility(View.GONE);
                        }
                    }
                } else {
                    //Hiding visibility button for active node
                    if(displayNode.isActiveFeature(model_)) {
                        featureListRowBinding.featureVisibilityButton.setVisibility(View.INVISIBLE);
                    }

                    // A flat list with an active filter or search text shows no expand arrows and
                    // uses a fixed indent of INDENT_WIDTH.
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

                // Expanding or collapsing toggles the node, rebuilds the model's displayed list,
                // and then re-filters and redraws the whole adapter.
                featureListRowBinding.expandArrow.setOnClickListener(view -> {
                    displayNode.setExpanded(!displayNode.isExpanded());
                    model_.updateDisplayNodes();
                    // The cast requires displayedNodesList_ to be an ArrayList; any other List
                    // type throws ClassCastException here.
                    ArrayList<BTDisplayNode> list = (ArrayList<BTDisplayNode>) model_.displayedNodesList_;
                    // A non-empty filterList takes the place of the model's list, so toggles stay
                    // within the filtered rows.
                    if(!filterList.isEmpty()) {
                        list = filterList;
                    }
                    if(binding_.slidingPanelView.slidingPanel.isFeatureFilter()) {
                        ArrayList<BTDisplayNode> listCheck = new ArrayList<>();
                        for(BTDisplayNode node : list) {
                            if(node.isAssemblyRoot()) {
                                listCheck.add(node);
                            } else {
                                // Empty nodes are tested first and kept without a parent lookup;
                                // every other non-root node must have a non-null parent.
                                if((node instanceof BTEmptyNode) || node.getParent().isExpanded()) {
                                    listCheck.add(node);
                                }
                            }

                        }
                        setNodeList(listCheck);
                    }
                    // Null entries in getAllNodes() are skipped.
                    for(BTDisplayNode btDisplayNode : model_.getAllNodes()) {
                        if(btDisplayNode != null)
                            getSubAssemblyData(btDisplayNode);
                    }
                    notifyDataSetChanged();
                });
                featureListRowBinding.expandArrow.setImageResource(
                        (displayNode.isExpanded() ? R.drawable.ic_feature_collapse :
                                R.drawable.ic_feature_expand));

                // setBackgroundResource does nothing when given the current id, so clearing to 0
                // first makes the new resource load even if the id is unchanged.
                featureListRowBinding.featureFixedIndicator.setBackgroundResource(0);
                featureListRowBinding.featureFixedIndicator.setBackgroundResource(
                        displayNode.getFixedIconResourceId());
                featureListRowBinding.featureFixedIndicator.setVisibility(
                        displayNode.isFixed() ? View.VISIBLE : View.GONE);
                // The fixed indicator is drawn at 50% alpha when its branch is hidden.
                featureListRowBinding.featureFixedIndicator.setAlpha(displayNode.isBranchVisible() ? 1.f : .5f);

                // INVISIBLE keeps the button's space and GONE removes it. In reorder mode the
                // button is GONE; otherwise it is VISIBLE with an overflow menu, GONE when the
                // node has neither a menu nor show/hide, and INVISIBLE in the remaining case.
                int buttonVisibility = View.INVISIBLE;
                // In reorder mode the drag handle replaces the menu button
                if (binding_.slidingPanelView.slidingPanel.isInReorderMode()) {
                    // In view-only documents the drag handle's visibility is not changed here.
                    if (!isViewOnly()) {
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
                // Error-expanded state is reset on the item at this holder's current view
                // position.
                final BTDisplayNode feature = (BTDisplayNode) adapter_.getItem(getViewPosition());
                if (displayNode.hasFeatureIcon()) {
                    featureListRowBinding.featureIconLayout.setVisibility(View.VISIBLE);
                    final int iconId = displayNode.getFeatureIcon();
                    featureListRowBinding.featureIcon.setImageResource(iconId);
                    // The inline error text is hidden only while an editor is open.
                    if(getEditor() != null)
                        featureListRowBinding.featureErrorText.setVisibility(View.GONE);
                    // Handle features with errors.
                    if(displayNode.hasSuppressedDependency()) {
                        featureListRowBinding.errorIcon.setVisibility(View.GONE);
                        feature.setErrorExpanded(false);
                    }else if(!(displayNode instanceof BTMateHeaderNode) && (displayNode.isInstanceError() || displayNode.getIsParentHasAnError())) {
                        featureListRowBinding.errorIcon.setVisibility(View.VISIBLE);
                    } else if (!displayNode.isValid()) {
                        featureListRowBinding.errorIcon.setVisibility(View.VISIBLE);
                        featureListRowBinding.errorIcon.setImageResource(R.drawable.ic_performance_error_inside);
                    } else {
                        featureListRowBinding.errorIcon.setVisibility(View.GONE);
                        feature.setErrorExpanded(false);
                    }

                    // Dim the icon of suppressed or hidden nodes
                    if(displayNode.isSuppressed()) {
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

                if(displayNode.isIncontext()) {
                    featureListRowBinding.featureIncontextIndicator.setVisibility(View.VISIBLE);
                    featureListRowBinding.featureIncontextIndicator.setImageResource(displayNode.getIncontextIcon());
                }else {
                    featureListRowBinding.featureIncontextIndicator.setVisibility(View.GONE);
                }

                if(!displayNode.isAssemblyRoot()) {
                    if (displayNode.isRevision()) {
                        featureListRowBinding.linkedDocsUpdateIndicator.setVisibility(View.VISIBLE);
                        featureListRowBinding.linkedDocsUpdateIndicator.setImageResource(displayNode.isRevisionOutOfDate() ? R.drawable.ic_released_update_needed : R.drawable.ic_released_black);
                    } else {

                        // Status codes: -1 and 0 hide the indicator, 1 and 3 mean updated, 2 and 4
                        // mean an update is needed, 5 and 6 mean a sync is needed, 7 means a
                        // sub-assembly has out-of-date children.
                        int status = externalLinkProvider_.getExternalLinkStatus(displayNode, elementId_);
                        // For anonymous viewers, an instance whose external reference names a
                        // document version is always shown as updated (status 3).
                        if (getDocumentActivity().isAnonymous() && displayNode.getComputedData() != null && displayNode.getComputedData() instanceof BTInstanceComputedData) {
                            BTInstanceComputedData btInstanceComputedData = (BTInstanceComputedData) displayNode.getComputedData();
                            if (btInstanceComputedData.getElementReference() != null && btInstanceComputedData.getElementReference() instanceof BTExternalReference
                                    && (!TextUtils.isEmpty(((BTExternalReference) btInstanceComputedData.getElementReference()).getDocumentVersionId()))) {
                                status = 3;
                            }
                        }

                        // A sub-assembly with out-of-date children gets its own indicator
                        if (!displayNode.isAssemblyRoot() && (displayNode.isChildOutOfDate())) {
                            // Set after the anonymous check, so 7 overrides any earlier status,
                            // including 3.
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
                // While a comment-tagged selection is active, rows show no selection highlight.
                if(BTSelectionManager.getCommentTaggedSelected()) {
                    return R.drawable.panel_row_selector;
                }
                // Selection status 0 means selected, 2 means children selected and 4 means
                // related; any other value gets the plain row background.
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

    }

    /**
     * True when rows are shown as a flat list rather than a tree.
     */
    private boolean shouldShowAsList_;

}
