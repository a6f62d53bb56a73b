package com.ixbetor.app.fragments;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTExportPlanarEvent;
import com.ixbetor.app.featurelist.BTPanelListAdapter;
import com.ixbetor.app.featurelist.ListBaseViewHolder;
import com.ixbetor.app.fragments.editors.BTBaseEditor;
import com.ixbetor.app.fragments.editors.BTMeasurementFragment;
import com.ixbetor.app.fragments.editors.BTPartPropertiesEditor;
import com.ixbetor.app.gestures.BTEditDimensionGestureListener;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.graphics.gen.BTGLDimension;
import com.ixbetor.app.models.BTFeatureChildNode;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.BTListItem;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.BTSketchModel;
import com.ixbetor.app.models.BTSketchPoint;
import com.ixbetor.app.models.elements.BTPartStudioModel;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.ViewUtils;
import com.ixbetor.serialize.belscript.gen.GBTBSFeatureVisibility;
import com.ixbetor.serialize.bsedit.BTMParameterDerived;
import com.ixbetor.serialize.computeddata.gen.GBTManagedDataSetType;
import com.pelratia.app.R;
import com.pelratia.app.databinding.FeatureChildNodeBinding;
import com.pelratia.app.databinding.FeatureListEmptyViewBinding;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * Part Studio view that shows the feature list and its child nodes, handles the per-row popup
 * menu, and routes dimension edits back to this fragment.
 */
public class BTPartStudioFragment extends BTGraphicsElementFragment implements
        BTPartPropertiesEditor.PartPropertiesParent,
        BTActiveToolbarSketchItemProvider, BTIsolateFragment.BTIsolateListener
{
    private BTPartStudioModel model_;

    /**
     * Feature whose popup menu was opened most recently. It is set before the menu is shown and
     * read by FeatureMenuItemClickListener.
     */
    private BTFeatureModel openedMenuFeature_;

    /**
     * Handles dimension taps in the graphics view. Only editing is handled; moving a dimension
     * does nothing here.
     */
    private class BTFeatureDimensionGestureListener extends BTEditDimensionGestureListener
    {
        public BTFeatureDimensionGestureListener(BTGLSurfaceView surfaceView)
        {
            super(surfaceView);
        }

        @Override
        protected void editDimension(BTGLDimension dimension)
        {
            BTPartStudioFragment.this.editDimension(dimension);
        }

        @Override
        protected void onDimensionMove(float x, float y, BTGLDimension dimension)
        {

        }

        @Override
        protected void onDimensionFinishedMoving(BTSketchPoint dragItem, BTGLDimension dimension)
        {

        }
    }

    /**
     * Adapter for the feature panel list, with holders for the empty state and for feature child
     * nodes.
     */
    class FeatureListAdapter extends BTPanelListAdapter<BTListItem>
    {
        class FeatureEmptyViewHolder extends ListBaseViewHolder<BTListItem> {
            FeatureListEmptyViewBinding emptyViewBinding;

            public FeatureEmptyViewHolder(View view, FeatureListEmptyViewBinding binding) {
                super(view);
                emptyViewBinding = binding;
            }
        }

        class FeatureChildNodeHolder extends ListBaseViewHolder<BTListItem>
        {
            FeatureChildNodeBinding featureChildNodeBinding;

            public FeatureChildNodeHolder(View v, FeatureChildNodeBinding featureChildNodeBinding)
            {
                super(v);
                this.featureChildNodeBinding = featureChildNodeBinding;
            }

            /**
             * Binds name, icon and visibility styling, then attaches the visibility, selection and
             * menu click handlers for this row.
             */
            public void bindTo(final BTListItem item, int pos)
            {
                // A null item leaves the row unbound. Any item that is not a BTFeatureChildNode
                // fails at this cast.
                final BTFeatureChildNode child = (BTFeatureChildNode)item;
                if (child == null)
                {
                    return;
                }

                featureChildNodeBinding.itemName.setText(item.getName());
                featureChildNodeBinding.featureIcon.setImageResource(child.getFeatureIcon());
                // Hidden features are drawn at half opacity with the invisible text color and the
                // "visibility off" icon.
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
                    // The local model is flipped first. The message then carries the new
                    // visibility state to the element service.
                    if (!child.isVisible())
                    {
                        child.setVisibility(GBTBSFeatureVisibility.VISIBLE);
                    } else
                    {
                        child.setVisibility(GBTBSFeatureVisibility.HIDDEN);
                    }
                    getElementService().sendSetFeatureVisibilityMessage(child);
                });

                featureChildNodeBinding.featureRowPrimaryContainer.setOnClickListener(view -> {
                    BTBaseEditor fragment = getEditor();
                    // Tapping a row toggles its selection when no editor is open, when the open
                    // editor is the measurement tool, or when the document is editable.
                    if (fragment == null
                            || fragment instanceof BTMeasurementFragment ||
                            getDocumentActivity().canEditDocument())
                    {
                        child.toggleSelected(getGlSurfaceView(), model_);
                    }
                });
                featureChildNodeBinding.itemMenuButton.setOnClickListener(view -> {
                    // Reads the item at the row's current adapter position when the button is
                    // clicked, not the item captured at bind time. The result is stored in
                    // openedMenuFeature_ so the menu listener can act on it after the popup
                    // closes.
                    BTFeatureChildNode child1 = (BTFeatureChildNode) getItem(getAdapterPosition());
                    openedMenuFeature_ = child1;
                    PopupMenu menu = new PopupMenu(getActivity(), view);
                    Menu menuitems = menu.getMenu();
                    int type = child1.getType();
                    // Type is an int compared against enum ordinals, so reordering
                    // GBTManagedDataSetType changes which rows get these entries. Mate connectors
                    // qualify only when the studio has more than one mate connector child.
                    if (type == GBTManagedDataSetType.CONSTRUCTION_PLANE.ordinal()
                            || type == GBTManagedDataSetType.SKETCH.ordinal()
                            || (type == GBTManagedDataSetType.MATE_CONNECTOR.ordinal() &&
                            model_.getMateConnectorChildCount() > 1))
                    {
                        String type1;
                        if (type == GBTManagedDataSetType.SKETCH.ordinal())
                        {
                            type1 = getString(R.string.hide_other_sketches);
                        } else if(type == GBTManagedDataSetType.MATE_CONNECTOR.ordinal())
                        {
                            type1 = getString(R.string.hide_other_mate_connector);
                        }else
                        {
                            type1 = getString(R.string.hide_other_planes);
                        }

                        // A visible row offers "hide other" and "hide all". A hidden row offers
                        // only "show all".
                        if (child1.isVisible())
                        {
                            // Order 4 places the visibility entries after "add comment", which
                            // uses order 1.
                            menuitems.add(Menu.NONE, R.id.item_hide_other, 4, getString(R.string.hide_other, type1));
                            menuitems.add(Menu.NONE, R.id.item_hide_all, 4, getString(R.string.hide_all, type1));
                        } else
                        {
                            menuitems.add(Menu.NONE, R.id.item_show_all, 4, getString(R.string.show_all, type1));
                        }
                    }
                    // "Add comment" appears only when the user may comment and no comment reply is
                    // in progress.
                    if (((BTDocumentActivity) activity_).canComment() &&
                            !((BTDocumentActivity) activity_).isCommentReplyModeEnable())
                    {
                        menuitems.add(Menu.NONE, R.id.add_comment, 1, R.string.add_comment);
                    }
                    menu.setOnMenuItemClickListener(new FeatureMenuItemClickListener());
                    menu.show();
                });
                // The background reflects this child's current selection status, as determined
                // from its feature id and body ids.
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
            /**
             * Handled items return true. Unrecognised ids fall to the default branch and return
             * false.
             */
            public boolean onMenuItemClick(MenuItem item)
            {
                switch (item.getItemId())
                {
                    case R.id.open_linked_document:
                        List<String> parameters = new ArrayList<>();
                        // A derived configuration is read only when index 1 exists and is a
                        // BTMParameterDerived. In every other case an empty list reaches
                        // getConfigurationParams.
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
                        // The configuration string is passed along with the linked document,
                        // version and element ids so the linked document opens in that
                        // configuration.
                        getDocumentActivity().openDocumentForReleaseItem(openedMenuFeature_.getLinkedDocumentId(), openedMenuFeature_.getLinkedDocumentVersionId(), null, openedMenuFeature_.getLinkedElementId(), configurationParams);
                        return true;
                    case R.id.item_copy:
                    {
                        copySketch(getElementId(), openedMenuFeature_.getNodeId());
                        return true;
                    }
                    case R.id.item_export_sketch:
                        // This cast assumes only sketch rows offer the export entry.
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
                            // Existing selections are cleared so the comment is tagged with the
                            // opened feature alone.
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
                        // The local suppressed flag is flipped first. Its new value is then sent
                        // to the element service.
                        openedMenuFeature_.toggleSuppressed();
                        getElementService().changeSuppressStatus(openedMenuFeature_, openedMenuFeature_.isSuppressed());
                        return true;
                    }
                    case R.id.item_roll_to_end: {
                        // Rolls the rollback bar to the last feature in the list.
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
                        // The returned list holds the other children of the same type and is then
                        // extended with the opened feature. One message therefore covers every
                        // node of that type.
                        List<BTFeatureModel> featureChildNodeList = model_.getFeatureChildNodeList(openedMenuFeature_.getType(), Collections.singletonList(openedMenuFeature_.getFeatureId()), model_.getFeatureList());
                        featureChildNodeList.add(openedMenuFeature_);
                        getElementService().sendSetFeaturesVisibilityMessage(featureChildNodeList, GBTBSFeatureVisibility.VISIBLE);
                        return true;
                    }
                    case R.id.item_hide_all:
                    {
                        // Same set as "show all", sent with HIDDEN instead.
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
                        // Child nodes use the same-type child list. Other features use similar
                        // features. In both cases the opened feature itself is excluded, so only
                        // the rest are hidden.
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

        /**
         * Gives holders and listeners in the adapter access to the enclosing fragment.
         */
        final BTPartStudioFragment getOuterFragment()
        {
            return BTPartStudioFragment.this;
        }
    }
}
