package com.ixbetor.app.fragments;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.featurelist.BTPanelListAdapter;
import com.ixbetor.app.featurelist.FeatureViewHolder;
import com.ixbetor.app.featurelist.ListBaseViewHolder;
import com.ixbetor.app.fragments.editors.BTFeatureFilterEditorFragment;
import com.ixbetor.app.fragments.editors.BTPartPropertiesEditor;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.models.BTFeatureChildNode;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.BTFullFeatureType;
import com.ixbetor.app.models.BTListItem;
import com.ixbetor.app.models.GroupHeader;
import com.ixbetor.app.models.elements.BTPartStudioModel;
import com.ixbetor.app.rest.data.externalreferences.BTElementExternalReferences;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.serialize.belscript.gen.GBTBSFeatureVisibility;
import com.ixbetor.serialize.bsedit.BTMFeature;
import com.ixbetor.serialize.partstudio.BTInContextImportFeatures;
import com.ixbetor.serialize.ui.collaboration.BTUiClientEntry;
import com.pelratia.app.R;
import com.pelratia.app.databinding.FeatureListRowBinding;
import com.pelratia.app.databinding.PartstudioNewFeatureRowBinding;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Fragment for a part studio's feature list, backed by model_. It also serves as the parent for
 * part property editing, supplies sketch items to the active toolbar and listens for isolate
 * events.
 */
public class BTPartStudioFragment extends BTGraphicsElementFragment
    implements BTPartPropertiesEditor.PartPropertiesParent,
        BTActiveToolbarSketchItemProvider, BTIsolateFragment.BTIsolateListener{

    public BTPanelListAdapter adapter;

    /***************************************************************************
     * Private member variables
     **************************************************************************/
    // The model that is used to provide part studio features
    private BTPartStudioModel model_;
    /**
     * The full, unfiltered row list. Expanding or collapsing a row with no feature filter active
     * removes child nodes from this list and passes it to model_.updateFeatureNodes.
     */
    private ArrayList<BTListItem> featureListViewItems_ =
            new ArrayList<>();
    /**
     * Rows under the current feature filter. When it is empty, an expand or collapse under a
     * filter reads featureListViewItems_ instead.
     */
    private ArrayList<BTListItem> filterList = new ArrayList<>();


    /**
     * Read two ways: bindTo treats null as "no filter" for the reorder dragger, while the expand
     * handler treats null as a chosen filter because it only compares against NONE.
     */
    protected BTFeatureFilterEditorFragment.FilterParametersType selectedFilter_;

    /***************************************************************************
     * Class implementation for adapter used to supply data to this view
     **************************************************************************/
    class FeatureListAdapter extends BTPanelListAdapter<BTListItem> {

        /***************************************************************************
         * Private member variables
         **************************************************************************/
        // Keep track of the index that we are rolled back to
        private int rollbackIndex_;

        // Tells whether we are viewing the final state of the feature list
        private boolean previewFinal_;
        /***************************************************************************
         * Holder for list item row views for feature rows in the feature list.
         * The holder controls finding and managing the visual state elements
         **************************************************************************/
        class PartStudioFeatureViewHolder extends FeatureViewHolder<BTFeatureModel> {
            FeatureListRowBinding featureListRowBinding;
            @Override
            public void bindTo(BTFeatureModel listItem, int position) {
                // The base binding runs first, so every visibility set below overrides it.
                super.bindTo(listItem, position);
                // Set the visibility value of the buttons
                if (binding_.slidingPanelView.slidingPanel.isInReorderMode())
                {
                    // In reorder mode the menu button is GONE. The dragger is INVISIBLE rather
                    // than GONE where it is hidden, so rows keep the same layout. Only rows at or
                    // after getTopReorderLimit() can be dragged.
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
                    // INVISIBLE, not GONE, keeps the row layout the same whether or not the menu
                    // shows.
                    featureListRowBinding.itemMenuButton.setVisibility(isFeatureMenuVisible(listItem) ? View.VISIBLE : View.INVISIBLE);
                    featureListRowBinding.itemReorderDragger.setVisibility(View.GONE);
                }
                // The arrow appears only for unsuppressed features that have child nodes.
                // setTextStyle clears childNodes_ for rolled-back, downstream or suppressed rows,
                // so those rows show no arrow on later binds.
                if(listItem.childNodes_!=null && !listItem.childNodes_.isEmpty() && !listItem.isSuppressed()) {
                    featureListRowBinding.expandArrow.setVisibility(View.VISIBLE);
                    featureListRowBinding.expandArrow.setPadding(-15,0,0,0);
                    featureListRowBinding.expandArrow.setImageResource(listItem.isExpanded() ? R.drawable.ic_feature_collapse :R.drawable.ic_feature_expand);
                } else featureListRowBinding.expandArrow.setVisibility(View.GONE);
                // Toggles expansion, then rebuilds the shown list from scratch rather than
                // patching rows.
                featureListRowBinding.expandArrow.setOnClickListener(v->{
                    listItem.setExpanded(!listItem.isExpanded());
                    ArrayList<BTListItem> result = new ArrayList<>();
                    // With a filter active, group headers, null entries and plain features pass
                    // through. A child node is kept only if its parent is expanded.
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
                        // Without a filter, this feature's children are removed first. The list
                        // shown is whatever model_.updateFeatureNodes returns for the trimmed
                        // list.
                        featureListViewItems_.removeAll(listItem.childNodes_);
                        setFeatureListItems(model_.updateFeatureNodes(featureListViewItems_));
                    }
                });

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
                        featureListRowBinding.statusError.setVisibility(View.GONE);
                    } else {
                        // An import feature error shows no error status.
                        if (listItem.getFeatureSpec().getFeatureType().equals("importForeign")){
                            featureListRowBinding.statusError.setVisibility(View.GONE);
                        } else {
                            featureListRowBinding.statusError.setVisibility(View.VISIBLE);
                        }
                    }

                    // If listing a sketch, show the under defined if necessary.
                    if (!getDocumentDescriptor().isPublication() && !(getDocumentActivity().isSharedViewOnly())
                            && listItem.isSketch() && position < rollbackIndex_ && !listItem.sketchstatus()) {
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
                    // Any kind of suppression, HIDDEN visibility, or a position past the rollback
                    // index fades the icon to half opacity. Otherwise the alpha is reset to 1 so
                    // recycled rows don't stay faded.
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

                // Revision rows always show the released icon. It switches to the update-needed
                // icon when the provider reports a link status for this part number and revision.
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
                    // Status codes are handled in pairs: 1 and 3 show "updated", 2 and 4 "update
                    // needed", 5 and 6 "sync needed". Any other value hides the indicator.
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
                // The indicator is display-only, so it never reacts to taps.
                featureListRowBinding.linkedDocsUpdateIndicator.setEnabled(false);
                List<Map<String, BTInContextImportFeatures>> updatedIncontextFeaturesList = model_.getInContextImportFeaturesMapList();
                String incontextFeatureId = listItem.getFeatureId();
                String featureType;
                // In-context state is shown only for valid features with sub features. The first
                // importForeign sub feature decides it: "linked" if any map entry keyed by this
                // feature's id lists that sub feature's id, otherwise "broken". Both paths return,
                // and nothing follows in bindTo.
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
                // A comment-tagged selection overrides every other background.
                if (BTSelectionManager.getCommentTaggedSelected()) {
                    return R.drawable.panel_row_selector;
                }
                int status;
                // The active feature is forced to status 0, so it always gets the selected
                // background. Status 3 gets the related background, and every other status the
                // plain selector.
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
        	    // The base style is applied first. Rows that are rolled back, downstream of the
        	    // active feature, or suppressed in any way are set in italics.
        	    super.setTextStyle(textView, listItem, position);
            	int style;            		
                // Make the items that are rolled back below a certian point in italics.
                if (position > rollbackIndex_ || isDownstreamFeature(position) || listItem.isSuppressed() || listItem.isDynamicallySuppressed()) {
                    // Side effect: the arrow is hidden and the model's child list is emptied, so
                    // the row cannot expand again until childNodes_ is refilled.
                    featureListRowBinding.expandArrow.setVisibility(View.GONE);
                    listItem.childNodes_.clear();
                    textView.setTypeface(textView.getTypeface(), Typeface.ITALIC);
                }
                else {
            	    style = Typeface.NORMAL;

                    // Typeface.create with NORMAL drops the italic carried by a recycled row's
                    // typeface. Passing NORMAL to setTypeface would keep it.
                    textView.setTypeface(Typeface.create(textView.getTypeface(), style));
                }
        	}

        	/**
        	 * A row is downstream when a feature is being edited and the row comes after it. This
        	 * never applies while previewing the final state.
        	 */
        	private boolean isDownstreamFeature(int position) {
        	    if (model_.getActiveFeature() !=  null && position > getActiveFeatureIndex() &&
                        !previewFinal_) {
        	        return true;
                }
        	    return false;
            }
            
            // Picks which error indicator will be showing
            @Override
            protected boolean shouldHideErrorIndicator(int position) {
                // The error indicator hides when there is no error text, the row is past the
                // rollback index, or the feature is suppressed.
                BTFeatureModel featureModel = (BTFeatureModel)getItem(position);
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
                // Precedence: rolled-back or downstream rows use the invisible color first. Then
                // invalid unsuppressed features use the error color, hidden features the invisible
                // color, and suppressed features the suppressed color.
                int textColor = TEXT_COLOR_NORMAL;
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
                
                // The active feature id may be null, so the comparison is called on the item's id.
                BTFeatureModel activeFeature = getActiveFeature();
                String activeFeatureId = activeFeature == null ? null : activeFeature.getFeatureId();
                // The active feature gets no eye button.
                if (listItem.getFeatureId().equals(activeFeatureId)) {
                    return false;
                }

                // In reorder mode there is no eye button.
                if (binding_.slidingPanelView.slidingPanel.isInReorderMode())
                    return false;

                return super.shouldShowVisibilityButton(listItem, position, getGlSurfaceView());
            }      
            
            @Override
            protected boolean isListItemVisible(BTFeatureModel listItem) {
                BTFeatureModel activeFeature = getActiveFeature();
                String activeFeatureId = activeFeature != null ? activeFeature.getFeatureId() : null;
                boolean visible = false;
                // Until the GL thread is initialized every feature reports not visible, which also
                // gives those rows the invisible text color.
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
                // Rows that are not features have no collaborators and return null.
                return null;
            }

            /**
             * The active feature never gets the menu button, and in view-only mode the Origin
             * feature doesn't either. Every other feature gets it in both view-only and editable
             * mode.
             */
            protected boolean isFeatureMenuVisible(BTFeatureModel featureModel) {
                 
                // Hide the floating menu button on the active feature
                boolean isActiveFeauture = featureModel.isActiveFeature(model_);
                if (isActiveFeauture)
                    return false;
                
                // Hide the floating menu button on the Origin feature in view-only mode
                if (isViewOnly()) {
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
         * Row holder for the new-feature entry. It only keeps the row binding.
         */
        class NewFeatureViewHolder extends ListBaseViewHolder<BTListItem> {
            PartstudioNewFeatureRowBinding newFeatureRowBinding;

            public NewFeatureViewHolder(View view, PartstudioNewFeatureRowBinding newFeatureRowBinding) {
                super(view);
                this.newFeatureRowBinding = newFeatureRowBinding;
            }
        }
    }

}
