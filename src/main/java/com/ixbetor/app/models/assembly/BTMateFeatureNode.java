/*
 * Models a mate feature row in the assembly feature list as an expandable node whose children are
 * the mate's connector nodes. Built from a BTMMate, it creates one BTMateConnectorNode per
 * connector and keeps the active configuration so that configured suppression can be resolved.
 * Built from a tree message, it gets its MateItem through setMateItem and its feature through
 * setFeature. Most queries read mateItem, so it must be set first. getParent returns parent_'s
 * parent, while getMateHeaderParent returns parent_ itself. Selections for highlighting and
 * isolation merge the children's occurrences with the paths in the feature's mateConnectorsQuery
 * parameter, without duplicates.
 */
package com.ixbetor.app.models.assembly;

import android.content.Context;
import android.text.TextUtils;

import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.models.BTChildSelectionContainer;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.assembly.manipulators.BTInstanceFolderNode;
import com.ixbetor.app.models.assembly.manipulators.MateItem;
import com.ixbetor.app.models.elements.BTAssemblyModel;
import com.ixbetor.app.utils.BTAssemblyUtils;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.serialize.assembly.BTMFeatureQueryWithOccurrence;
import com.ixbetor.serialize.assembly.BTMIndividualOccurrenceQuery;
import com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrence;
import com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrenceBase;
import com.ixbetor.serialize.assembly.BTMMate;
import com.ixbetor.serialize.assembly.BTMMateConnector;
import com.ixbetor.serialize.assembly.BTMParameterQueryWithOccurrenceList;
import com.ixbetor.serialize.assembly.BTMWidthMate;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeMate;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeNode;
import com.ixbetor.serialize.bsedit.BTMFeature;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMSuppressionStateConfigured;
import com.ixbetor.serialize.util.BTObjectId;
import com.pelratia.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This class represents a mate feature node in the Assembly Feature List.
 */
public class BTMateFeatureNode extends BTExpandableNode implements BTChildSelectionContainer {

    private static final int QUERY_PARAMETER_INDEX = 1;

    /**
     * Set by setFeature; read by supportsReset and by the query scan in getMateChildSelection.
     */
    private transient BTMFeature mateFeature_;
    /**
     * Set by the mate constructor or setMate; both suppression getters dereference it, so they
     * need it set.
     */
    private transient BTMMate mate_;

    /**
     * The configuration parameter values given at construction, used to pick the active value when
     * suppression is configured.
     */
    private List<BTMParameter> currentConfiguration_;

    public BTMateFeatureNode(String occurrencePath, BTAssemblyTreeNode message,
            Map<String, BTMFeature> partToFeatureMap) {
        super(occurrencePath, message, partToFeatureMap);
    }

    public BTMateFeatureNode(BTMMate mate, List<BTMParameter> configuration, BTDisplayNode parent, String occurrencePath,
            int mateIndex) {
        super(parent, mateIndex, occurrencePath);
        mate_ = mate;
        currentConfiguration_ = configuration;
        // One child per connector, in the mate's order; each gets this node as parent, the same
        // occurrence path and mateIndex + 1.
        for (BTMMateConnector connector : mate_.getMateConnectors()) {
            childNodes_.add(new BTMateConnectorNode(connector, this, occurrencePath, mateIndex + 1));
        }
    }

    @Override
    public void setMate(BTMMate mate) {
        this.mate_ = mate;
    }

    @Override
    public void setInstanceItem(String path, BTAssemblyTreeNode node, boolean isFromReplicate) {
    }

    @Override
    public void setFeature(BTMFeature f) {
        mateFeature_ = f;
    }

    @Override
    public void setMateItem(final String path, BTAssemblyTreeNode node) {
        super.setMateItem(path, node);
        mateItem = (new MateItem());
        mateItem.setId(extractIdFromMatePath(path, getNodeId(), false));
        mateItem.setMateItemDetails(path, node);
        mateItem.isRootMateItem = true;
        mateItem.setName(node.getDisplayName());
        mateItem.setDisplayName(node.getDisplayName());
        mateItem.setIsSuppressed(node.getSuppressed());
        mateItem.setIsHidden(node.getHidden());
        // Casts the tree node to BTAssemblyTreeMate, so this expects a mate message, and any other
        // node type throws ClassCastException. The fastened-to-origin flag later feeds the icon
        // choice.
        mateItem.isFastenedOrigin = ((BTAssemblyTreeMate) node).getFastenedToOrigin();
    }

    @Override
    public BTMFeature getFeature() {
        return mateFeature_;
    }

    @Override
    public String getNodeId() {
        // Uses the MateItem's node id, whereas the connector nodes use its feature id.
        return mateItem.getNodeId();
    }

    @Override
    public BTObjectId getNodeIdRaw() {
        String idString = mateItem.getNodeId();
        BTObjectId id = BTObjectId.fromString(idString);
        return id;
    }

    @Override
    public String getName() {
        // Shows the display name, whereas the connector nodes return the MateItem name.
        return mateItem.getDisplayName();
    }

    @Override
    public boolean isExpanded() {
        return expanded_;
    }

    @Override
    public boolean isSuppressed() {
        return mateItem.getIsSuppressed();
    }

    @Override
    public int getSuppressionFieldIndex() {
        // Two fixed field indices: one when the suppression state is configured, the other
        // otherwise.
        if (mate_.getSuppressionState() instanceof BTMSuppressionStateConfigured) {
            return 589824;
        }
        return 548868;
    }

    public BTObjectId getSuppressionNodeId() {
        // Configured suppression: find the value for the configuration parameter within
        // currentConfiguration_ and return that value's node id; otherwise the mate's own node id
        // is used.
        if (mate_.getSuppressionState() instanceof BTMSuppressionStateConfigured) {
            BTMSuppressionStateConfigured suppressionConfigured = (BTMSuppressionStateConfigured) mate_
                    .getSuppressionState();
            return BTUtils.findActiveParameterValue(suppressionConfigured.getConfigurationParameterId(),
                    suppressionConfigured.getValues(), currentConfiguration_).getNodeIdRaw();
        } else {
            return mate_.getNodeIdRaw();
        }
    }

    @Override
    public boolean supportsEdit() {
        return isFromTopLevelAssembly_;

    }

    @Override
    public boolean supportsExpand() {
        return mateItem.getChildrenCount() > 0;
    }

    @Override
    public boolean supportsRename() {
        return isFromTopLevelAssembly_;
    }

    @Override
    public boolean supportsReset() {
        // Reset is allowed when no MateItem exists yet, or when the mate is unsuppressed and the
        // feature is not a BTMWidthMate; for example, an unsuppressed width mate returns false.
        return mateItem == null || (!mateItem.getIsSuppressed() && !(mateFeature_ instanceof BTMWidthMate));
    }

    @Override
    public BTDisplayNode getParent() {
        // Skips the direct parent: returns parent_'s parent.
        return parent_.getParent();
    }

    @Override
    public BTDisplayNode getMateHeaderParent() {
        return parent_;
    }

    @Override
    public boolean supportsSuppress(BTAssemblyModel assemblyModel) {
        // Suppress is possible for top-level mates, or for mates whose parent from getParent is a
        // replicate node and that are not in a subassembly; even then only when the feature is not
        // the active one.
        if (isFromTopLevelAssembly_ || (getParent() instanceof BTAssemblyReplicateNode && !isInSubAssembly())) {
            return !isActiveFeature(assemblyModel);
        }
        return false;
    }

    @Override
    public boolean isInSubAssembly() {
        // Starts from this class's getParent and follows two more getParent calls; any non-null
        // node at that depth counts as a subassembly level.
        if(getParent().getParent().getParent() != null) {
            final boolean isInSubassemblyLevel = true;
            return isInSubassemblyLevel;
        }
        return false;
    }

    @Override
    public String getAssemblyFeatureId() {
        // Inside a folder the raw node id is the feature id; otherwise BTAssemblyUtils combines
        // the occurrence path with the node id.
        if (mateItem.isInFolder()) {
            return getNodeId();
        }
        String assemblyFeatureId = BTAssemblyUtils.makeAssemblyFeatureId(getOccurrencePath(), getNodeId());

        return assemblyFeatureId;
    }

    @Override
    public boolean supportsReorder() {
        return true;
    }

    @Override
    public boolean supportsShowHide(BTGLSurfaceView surfaceView) {
        return true;
    }

    @Override
    public boolean supportsHideOther() {
        return true;
    }

    @Override
    public int getFeatureIcon() {
        // The drawable is chosen from the mate type, hidden state, suppressed state, external flag
        // and fastened-origin flag.
        return BTAssemblyUtils.getMateDrawable(mateItem.mateType, !isVisible(), isSuppressed(), isExternal(), mateItem.isFastenedOrigin);
    }

    @Override
    public BTSelection.BTSelectionType getSelectionType() {
        return BTSelection.BTSelectionType.MateFeature;
    }

    @Override
    public String getHideOtherName(Context context) {
        return context.getString(R.string.hide_other_mates);
    }

    @Override
    public boolean isVisible() {
        // Visibility comes from the shared isMateFeatureVisible rule rather than the base
        // isVisible.
        return isMateFeatureVisible();
    }

    @Override
    public boolean hasFeatureIcon() {
        return true;
    }

    @Override
    public List<BTSelection> getChildSelections() {
        return getMateChildSelection();
    }

    @Override
    public List<String> getOccurrencePathList() {
        /*
         * When mate feature node is inside the folder then it shouldn't add occurrence path from folder.
         */
        if (parent_ instanceof BTInstanceFolderNode) {
            return new ArrayList<>();
        }
        // Outside a folder, delegates to the direct parent_, not to the grandparent that getParent
        // returns.
        return parent_.getOccurrencePathList();
    }

    public List<BTSelection> getMateChildSelection() {
        // Selections keep first-seen order. For example, children with occurrences [p, q] and [q,
        // r] plus a query path [r] give p, q, r.
        List<BTSelection> selections = new ArrayList<BTSelection>();

        // Make a list of already added mate occurrences.
        List<String> addedMateOccurrencesPath = new ArrayList<String>();

        // Loop through the mate children i.e mate connectors and add the mate occurrences.
        for (BTDisplayNode childNode : childNodes_) {
            // Each child must carry a non-null mateOccurrences list, since it is iterated
            // directly.
            final List<String> mateOccurrences = childNode.mateItem.mateOccurrences;
            for (String occurrence : mateOccurrences) {
                // Add the mate occurrences only if not already added.
                if(!addedMateOccurrencesPath.contains(occurrence)) {
                    selections.add(BTSelection.createMateOccurrenceSelection(occurrence));
                    addedMateOccurrencesPath.add(occurrence);
                }
            }

            // Also add the occurrences from the feature's mate connector queries.
            if (mateFeature_ != null) {
                List<BTMParameter> paramList = mateFeature_.getParameters();
                for (BTMParameter parameter : paramList) {
                    if ("mateConnectorsQuery".equals(parameter.getParameterId())) {
                        // The cast expects the mateConnectorsQuery parameter to be a
                        // BTMParameterQueryWithOccurrenceList.
                        BTMParameterQueryWithOccurrenceList parameterVal = (BTMParameterQueryWithOccurrenceList) parameter;
                        List<BTMIndividualQueryWithOccurrenceBase> parameterList = parameterVal.getQueries();
                        for (BTMIndividualQueryWithOccurrenceBase data : parameterList) {
                            // Only these three query kinds contribute paths; any other kind is
                            // skipped.
                            if (!(data instanceof BTMFeatureQueryWithOccurrence || data instanceof BTMIndividualQueryWithOccurrence
                                    || data instanceof BTMIndividualOccurrenceQuery)) {
                                continue;
                            }
                            // Add the mate occurrences only if not already added.
                            String occurrence = String.join(".", new ArrayList<String>(data.getPath()));
                            if(!addedMateOccurrencesPath.contains(occurrence)) {
                                selections.add(BTSelection.createMateOccurrenceSelection(occurrence));
                                addedMateOccurrencesPath.add(occurrence);
                            }
                        }
                    }
                }
            }
        }
        return selections;
    }

    @Override
    public boolean isIsolatable() {
        return isValid();
    }

    @Override
    public void addOccurrencePathForIsolate(List<String> occurrencePaths) {
        // Appends each non-empty occurrence path from the child selections to the caller's list;
        // null or empty paths are skipped.
        List<BTSelection> childSelections = getChildSelections();
        for (BTSelection selection : childSelections) {
            if (!TextUtils.isEmpty(selection.getOccurrencePath())) {
                occurrencePaths.add(selection.getOccurrencePath());
            }
        }
    }

    @Override
    public int getTypeName() {
        return R.string.rename_mate;
    }

    @Override
    public boolean isMate() {
        return true;
    }
}
