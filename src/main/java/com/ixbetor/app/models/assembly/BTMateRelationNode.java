/*
 * A display node for a single mate relation in the assembly tree. setMateItem builds a root
 * MateItem from a tree mate-relation node, recording its id, names, hidden and suppressed flags
 * and mate type. getFeatureIcon and getNodeIdRaw read that MateItem, so setMateItem must run
 * before them. getChildSelections reads the mate's query parameter from the feature and turns each
 * feature query into a mate feature selection. The node can be reordered and reports MateRelation
 * as its selection type.
 */
package com.ixbetor.app.models.assembly;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.assembly.manipulators.MateItem;
import com.ixbetor.app.utils.BTAssemblyUtils;
import com.ixbetor.serialize.assembly.BTMFeatureQueryWithOccurrence;
import com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrenceBase;
import com.ixbetor.serialize.assembly.BTMMateRelation;
import com.ixbetor.serialize.assembly.BTMParameterQueryWithOccurrenceList;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeMateRelation;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeNode;
import com.ixbetor.serialize.bsedit.BTMFeature;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.util.BTObjectId;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BTMateRelationNode extends BTBaseAssemblyFeatureNode {

    /**
     * The position of the mate's query list within the mate relation's parameters, read by
     * getChildSelections.
     */
    private static final int MATES_QUERY_PARAMETER_INDEX = 1;

    public BTMateRelationNode(@NonNull String documentId, @NonNull BTAssemblyTreeMateRelation assemblyTreeNode, Map<String, BTMFeature> idToFeature) {
        super(documentId, assemblyTreeNode, idToFeature);
    }

    public BTMateRelationNode(@NonNull BTMMateRelation assemblyFeature, @NonNull List<BTMParameter> params,
                              @Nullable BTDisplayNode parent, @NonNull String documentId, int nodePosition) {
        super(assemblyFeature, params, parent, documentId, nodePosition);
    }

    /**
     * Left empty, so instance data passed to a mate relation is ignored.
     */
    @Override
    public void setInstanceItem(@NonNull String occurrencePath,
                                @NonNull BTAssemblyTreeNode instanceNode, final boolean isExpanded) {
    }

    @Override
    public void setFeature(BTMFeature feature)
    {
        super.setFeature(feature);
    }

    @Override
    public BTMFeature getFeature()
    {
        return super.getFeature();
    }

    @Override
    public void setMateItem(String occurrencePath, BTAssemblyTreeNode mateItemNode)
    {
        super.setMateItem(occurrencePath, mateItemNode);
        mateItem = new MateItem();

        // The node's own id is passed into the id extraction here, where the header passes an
        // empty string.
        String mateItemId = extractIdFromMatePath(occurrencePath, getNodeId(), false);
        mateItem.setId(mateItemId);

        mateItem.setMateItemDetails(occurrencePath, mateItemNode);

        mateItem.isRootMateItem = true;

        mateItem.setName(mateItemNode.getDisplayName());
        mateItem.setDisplayName(mateItemNode.getDisplayName());
        mateItem.setIsSuppressed(mateItemNode.getSuppressed());
        mateItem.setIsHidden(mateItemNode.getHidden());

        // This cast expects a mate-relation tree node; any other type throws ClassCastException.
        // The relation type it provides drives getFeatureIcon.
        BTAssemblyTreeMateRelation tempMateRelationNode = (BTAssemblyTreeMateRelation) mateItemNode;
        mateItem.setMateType(tempMateRelationNode.getRelationType());
    }

    @Override
    public int getFeatureIcon()
    {
        // The drawable is chosen from the mate type plus four flags: hidden (not visible),
        // suppressed, external and fastened origin.
        return BTAssemblyUtils.getMateDrawable(mateItem.mateType, !isVisible(), isSuppressed(), isExternal(), mateItem.isFastenedOrigin);
    }

    @Override
    public boolean hasFeatureIcon() {
        return true;
    }

    @NonNull
    @Override
    public BTObjectId getNodeIdRaw()
    {
        // The raw id is parsed from the MateItem's feature id, not taken from the tree node.
        return BTObjectId.fromString(mateItem.getFeatureId());
    }

    @NonNull
    @Override
    public BTDisplayNode getMateHeaderParent() {
        // The direct parent is returned as the header parent.
        return parent_;
    }

    @Override
    public boolean supportsReorder() {
        return true;
    }

    @Override
    public BTSelection.BTSelectionType getSelectionType() {
        return BTSelection.BTSelectionType.MateRelation;
    }

    public @Nullable List<BTSelection> getChildSelections()
    {
        List<BTSelection> list = new ArrayList<>();
        // The casts expect assemblyFeature_ to be a BTMMateRelation whose parameter at index 1 is
        // a query list. Otherwise this throws ClassCastException, or IndexOutOfBoundsException
        // when there are fewer than two parameters.
        BTMParameterQueryWithOccurrenceList queries = (BTMParameterQueryWithOccurrenceList) ((BTMMateRelation) assemblyFeature_).getParameters().get(MATES_QUERY_PARAMETER_INDEX);
        for (BTMIndividualQueryWithOccurrenceBase query: queries.getQueries()) {
            // Query kinds other than feature queries are skipped, so the result is a new list that
            // is empty when there are no feature queries.
            if (query instanceof BTMFeatureQueryWithOccurrence) {
                BTMFeatureQueryWithOccurrence featureQuery = (BTMFeatureQueryWithOccurrence) query;
                // Each selection id joins the query's occurrence path, turned into a string, with
                // its feature id, the same scheme getAssemblyFeatureId uses for nodes.
                list.add(BTSelection.createMateFeatureSelection(BTAssemblyUtils.makeAssemblyFeatureId(BTAssemblyUtils.occurrencePathStringFromList(featureQuery.getPath()), featureQuery.getFeatureId()), null));
            }
        }
        return list;
    }
}
