/*
 * Turns two kinds of selection query, part-studio queries and assembly queries, into one
 * serializable value: a node id, a display name, a selection name, deterministic ids, a feature id
 * and two flags. Each constructor fills every field once from its source. After that, only the
 * active flag can change, through setActive. The assembly constructor looks up the owning display
 * node to build a label and collects the query's deterministic ids into a new list. The
 * part-studio constructors keep the list that the source returns.
 */
package com.ixbetor.app.models.parameter;

import com.ixbetor.app.models.assembly.BTAssemblyInstanceNode;
import com.ixbetor.app.models.assembly.BTAssemblyMirrorNode;
import com.ixbetor.app.models.assembly.BTDisplayNode;
import com.ixbetor.app.models.assembly.BTParametricPartStudioNode;
import com.ixbetor.app.models.assembly.BTPartInstanceNode;
import com.ixbetor.app.models.assembly.BTPatternInstanceNode;
import com.ixbetor.app.models.elements.BTAssemblyModel;
import com.ixbetor.app.models.elements.BTPartStudioModel;
import com.ixbetor.app.utils.BTAssemblyUtils;
import com.ixbetor.app.utils.BTFeatureNameTemplate;
import com.ixbetor.serialize.assembly.BTAssemblyQueryData;
import com.ixbetor.serialize.assembly.BTAssemblyQueryGeometryData;
import com.ixbetor.serialize.display.BTQueryData;
import com.ixbetor.serialize.util.BTObjectId;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BTCommonQueryData implements Serializable {
    
    /**
     * Creates a query from a BTQueryData.
     */
    public BTCommonQueryData(BTQueryData queryData, BTPartStudioModel partStudio) {
        nodeId = queryData.getNodeId();
        // Unlike the one-argument constructor, which uses the raw selection name, this one builds
        // the display name from the query together with the part studio.
        name =  BTFeatureNameTemplate.getQueryDisplayName(queryData, partStudio);
        selectionName = queryData.getSelectionName();
        deterministicIds = queryData.getDeterministicIds();
        featureId = queryData.getFeatureId();
        active_ = false;
        assemblyQueryGeometryData_ = false;
    }
    
    /**
     * Creates a query from an assembly query data.
     */
    public BTCommonQueryData(final BTAssemblyQueryData assemblyQueryData, BTAssemblyModel assemblyModel, List<String> occurrencePath) {
        if(occurrencePath != null) {
            // The occurrence path list is converted to the path string that the assembly model
            // uses to look up the display node.
            BTDisplayNode displayNode = assemblyModel.getDisplayNodeForPath(BTAssemblyUtils.occurrencePathStringFromList(occurrencePath));
            // Only these instance-like node kinds supply their own name as the owner. Any other
            // node, including a null lookup result, gives "?", so a label is still built.
            String ownerName = displayNode instanceof BTPartInstanceNode
                    || displayNode instanceof BTAssemblyInstanceNode
                    || displayNode instanceof BTParametricPartStudioNode
                    || displayNode instanceof BTPatternInstanceNode
                    || displayNode instanceof BTAssemblyMirrorNode
                    ? displayNode.getName()
                    : "?";
            name = BTFeatureNameTemplate.getQueryDescriptiveLabel(assemblyQueryData.getDisplayName(), ownerName);
        }
        else {
            name = assemblyQueryData.getDisplayName();
        }
        nodeId = assemblyQueryData.getNodeId();

        // Assembly queries carry no selection name and never set featureId, so getSelectionName
        // and getFeatureId return null for them.
        selectionName = null;
        deterministicIds = new ArrayList<String>();
        assemblyQueryGeometryData_ = assemblyQueryData instanceof BTAssemblyQueryGeometryData;
        
        // Geometry queries supply a whole list of ids. Other assembly queries always add exactly
        // two entries, first then second, and getFirstDeterministicId returns the first of them.
        if(assemblyQueryGeometryData_) {
            deterministicIds.addAll(((BTAssemblyQueryGeometryData)assemblyQueryData).getDeterministicIds());
        }
        else {    	
	        deterministicIds.add(assemblyQueryData.getFirstDeterministicId());
	        deterministicIds.add(assemblyQueryData.getSecondDeterministicId());
        }
        active_ = false;
    }
    
    public BTCommonQueryData(BTQueryData queryData) {
        nodeId = queryData.getNodeId();
        name = queryData.getSelectionName();
        selectionName = queryData.getSelectionName();
        deterministicIds = queryData.getDeterministicIds();
        featureId = queryData.getFeatureId();
        active_ = false;
        assemblyQueryGeometryData_ = false;
    }
    
    public BTObjectId getNodeIdRaw() {
    	// Parses the stored string on every call instead of keeping a parsed object id.
    	return  BTObjectId.fromString(nodeId);
    }
    
    public String getNodeId() { return nodeId; }
    
    public String getName() { return name; }
    
    public List<String> getDeterministicIds() { return deterministicIds; }
    
    /**
     * Returns null instead of throwing when the list is empty.
     */
    public String getFirstDeterministicId() {
        if(deterministicIds.size() > 0) {
            return deterministicIds.get(0);
        }
        return null;
    }
    
    public String getFeatureId() { return featureId; }
    
    public boolean isActive() {return active_;}
    
    public void setActive(boolean active) {active_ = active;}
    
    public boolean isAssemblyQueryGeometryData() { return assemblyQueryGeometryData_; }
    
    public String getSelectionName() {return selectionName;}

    private List<String> deterministicIds;
    private String featureId;
    private final String selectionName;    
    private String name;
    private String nodeId;
    private boolean active_;
    private boolean assemblyQueryGeometryData_;
}
