/*
 * Edits a parameter whose value is a list of feature ids in a part studio, turning selections into
 * changes to that id list. Edits are not applied in place. Each one clones the current message,
 * sets the new ids on the clone and posts the old and new messages as a feature-list event on the
 * application bus, leaving messageObject_ as it was. A separate list of active feature models,
 * resolved by id through the context cast to a part studio, records which listed features are
 * toggled on; getActiveSelections and isFeatureActive read from it. Query-based methods inherited
 * from the list base are reduced to feature ids or left empty.
 */
package com.ixbetor.app.models.parameter;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTFeatureListItemAddedEvent;
import com.ixbetor.app.factories.BTFilterFactory;
import com.ixbetor.app.filters.BTFeatureTypeFilter;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.BTGraphicsElementDataModel;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.elements.BTPartStudioModel;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.serialize.bsedit.BTFeatureFilter;
import com.ixbetor.serialize.bsedit.BTMIndividualQueryBase;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterFeatureList;
import com.ixbetor.serialize.bsedit.BTParameterSpec;
import com.ixbetor.serialize.bsedit.BTParameterSpecFeatureList;
import com.ixbetor.serialize.bsedit.BTQueryFilter;
import com.ixbetor.serialize.bsedit.gen.GBTFeatureFilterExclusion;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

public class BTFeatureListParameterModel extends BTListParameterModel {

	public BTFeatureListParameterModel(BTMParameterFeatureList message, BTGraphicsElementDataModel context) {
		super(message, context);
		// A null context is logged but not rejected.
		super.context_ = context;
    	if ( context == null){
    		Timber.e(new Exception(), "Null context");
    	}
        setMessageObject(message);
	}
	
	@Override
	public BTParameterSpec getParameterSpec() {
	    return parameterSpec_;
	}

	@Override
	public BTMParameterFeatureList getMessageObject() {
	    return messageObject_;
	}

	@Override
	public void setParameterSpec(BTParameterSpec spec) {
	    this.parameterSpec_ = (BTParameterSpecFeatureList)spec;
	    
	}

	@Override
	public void setMessageObject(BTMParameter obj) {
		this.messageObject_ = (BTMParameterFeatureList)obj;
	}
    
    @Override
    public boolean isMateConnectorBodyTypeQuery() {
    	return false;
    }

    @Override
    public void addQueryForSelection(Set<BTSelection> selections) {
        // Null or empty input returns without posting anything.
        if (selections == null || selections.isEmpty()){
            return;
        }
        // Starts from the ids already in the list and appends the feature ids of each valid
        // selection.
        List<String> validFeatureIds = new ArrayList<>();
        validFeatureIds.addAll(messageObject_.getFeatureIds());
        for (BTSelection selection : selections) {
            // Invalid selections are removed from the global selection manager and add no ids.
            if (selection.isValid(context_.getGlSurfaceView(), context_)) {
                if (selection.getFeatureIds() != null){
                    validFeatureIds.addAll(selection.getFeatureIds());
                }
            } else {
                BTSelectionManager.removeSelection(selection);
            }
        }
        // Nothing is posted when the existing list is empty and no valid selection supplied ids.
        if (validFeatureIds.isEmpty()){
            return;
        }

        BTMParameterFeatureList oldMessage = messageObject_;
        BTMParameterFeatureList newMessage = oldMessage.clone();
        newMessage.setFeatureIds(validFeatureIds);

        BTApplication.bus.post(new BTFeatureListItemAddedEvent(oldMessage, newMessage));
    }

    @Override
    public void addQueryForSelection(Set<BTSelection> selections, boolean clearList) {
        // clearList is ignored; this overload always appends, like the single-argument form.
        addQueryForSelection(selections);
    }

    public void removeFeatureById(String featureId){
        BTMParameterFeatureList oldMsg = messageObject_;
        // The feature leaves the active set before the removal event is posted.
        removeActiveFeature(featureId);
        BTMParameterFeatureList newMsg = oldMsg.clone();
        newMsg.getFeatureIds().remove(featureId);
        BTApplication.bus.post(new BTFeatureListItemAddedEvent(oldMsg, newMsg));
    }

    public String getFeatureNameById(String featureId) {
        // Requires context_ to be a part studio. An id that matches no feature gives null.
        BTFeatureModel featureModel = ((BTPartStudioModel) context_).findFeatureById(featureId);
        return featureModel != null ? featureModel.getName() : null;
    }
    
    @Override
	public void removeInvalidQueries() {}
    
    @Override
    public BTQueryFilter getQueryFilter(){
    	
    	BTFeatureTypeFilter featureTypes = new BTFeatureTypeFilter();
    	BTFeatureFilter excludeThisFilter = new BTFeatureFilter();
    	// Builds an AND of a feature filter marked EXCLUDE_THIS for the active feature's id and a
    	// feature-type filter.
    	excludeThisFilter.setFeatureId(context_.getActiveFeature().getFeatureId());
    	excludeThisFilter.setExclusion(GBTFeatureFilterExclusion.EXCLUDE_THIS);
    	
    	
    	return BTFilterFactory.andFilter(excludeThisFilter, featureTypes);
    }
    
    @Override
    public Set<BTSelection> getSelections(){
    	Set<BTSelection> selections = new HashSet<BTSelection>();
    	
    	// Ids that no longer resolve to a feature are skipped, so they produce no selection.
    	for(String featureId : messageObject_.getFeatureIds()){
    		BTFeatureModel featureModel = ((BTPartStudioModel) context_).findFeatureById(featureId);
    		if (featureModel != null)
    		    selections.add(BTSelection.createFeatureSelection(featureModel));
    	}

		return selections;
    }
    
    @Override
    public void removeQueryForSelectionId(String selectionId, String queryId, boolean tap) {
    	// The selection id is treated as the feature id; queryId and tap are ignored.
    	removeFeatureById(selectionId);
    }
    
    @Override
    public List<BTMIndividualQueryBase> getQueries() {
    	// A feature list holds no individual queries, so each call returns a new empty list.
    	return new ArrayList<BTMIndividualQueryBase>();
    }
    
    @Override
    public void clearAllSelections(){
    	// The active set is cleared at once, but the emptied id list goes out only through the
    	// event.
    	activeFeatures_.clear();
        BTMParameterFeatureList oldMessage = messageObject_;
        BTMParameterFeatureList newMessage = oldMessage.clone();
        newMessage.getFeatureIds().clear();
        BTApplication.bus.post(new BTFeatureListItemAddedEvent(oldMessage, newMessage));
    }
    
    public List<String> getFeatureIds(){
    	return messageObject_.getFeatureIds();
    }
    
    public void setValue(List<String> value){
    	// Unlike the edit methods, this replaces the ids directly on the current message and posts
    	// no event.
    	messageObject_.setFeatureIds(value);
    }
    
    public void removeActiveFeature(String featureId){
        BTFeatureModel featureModel = ((BTPartStudioModel) context_).findFeatureById(featureId);
    	activeFeatures_.remove(featureModel);
    }
    
    public HashSet<BTSelection> getActiveSelections(){
    	HashSet<BTSelection> selections = new HashSet<BTSelection>();
    	for(BTFeatureModel activeFeature : activeFeatures_){
    		selections.add(BTSelection.createFeatureSelection(activeFeature));
    	}
    	
    	return selections;
    }
    
    public boolean isFeatureActive(String featureId) {
        BTFeatureModel featureModel = ((BTPartStudioModel) context_).findFeatureById(featureId);
    	return activeFeatures_.contains(featureModel);
    }
    
    public void toggleActiveFeature(String featureId){
        BTFeatureModel featureModel = ((BTPartStudioModel) context_).findFeatureById(featureId);
    	// Membership is decided by the resolved feature model, so toggling the same id twice
    	// restores the original state.
    	if (activeFeatures_.contains(featureModel)){
    		activeFeatures_.remove(featureModel);
    	}else{
    		activeFeatures_.add(featureModel);
    	}
    }
    
    private transient BTMParameterFeatureList messageObject_;
    private transient BTParameterSpecFeatureList parameterSpec_;
    /**
     * Not transient, unlike the message and the spec, so the active features survive
     * serialization.
     */
    private List<BTFeatureModel> activeFeatures_ = new ArrayList<>();

    
}
