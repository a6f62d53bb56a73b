/*
 * Turns an assembly tree node into an item for the mates list. setMateItemDetails copies the
 * node's path, name, status, suppression and counts, then branches on the node class. Folders
 * become mate headers that carry child error flags. Mates, mate connectors and mate relations
 * supply a feature id and occurrences, and mates and relations also supply a type. Any node still
 * without a feature id falls back to its own node id, so every populated item ends up with a
 * non-empty feature id whenever the node id is non-empty.
 */
package com.ixbetor.app.models.assembly.manipulators;

import com.ixbetor.serialize.assembly.BTMAssemblyFeature;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeFolder;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeMate;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeMateConnector;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeMateRelation;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeNode;
import com.ixbetor.serialize.bsedit.BTMNode;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class MateItem extends AssemblyTreeItem {
    /**
     * Filled from a mate's mate type or a relation's relation type; connectors and folders keep
     * the previous value.
     */
    public String mateType = "";
    public BTMAssemblyFeature nodeMsg = null;
    public boolean isPartStudioMateConnector;
    public boolean isMateError;
    public boolean isInstanceError;
    public boolean isFastenedOrigin = false;
    public boolean implicit;
    private boolean isMate_;
    private boolean isMateHeader_;
    private int includedItemsCount_;
    public String path;
    public List<String> mateOccurrences = new ArrayList<>();
    public boolean isRootMateItem;

    public boolean isMate(){
        return isMate_;
    }

    public boolean isMateHeader() {
        return isMateHeader_;
    }

    /**
     * Does nothing for a null node; a null path with a non-null node throws on the indexOf call.
     */
    public void setMateItemDetails(String treeNodePath, BTAssemblyTreeNode treeNode) {
        if (treeNode != null) {
            this.setTreeNode(treeNode);
            this.setId(treeNodePath);
            int posDot = treeNodePath.indexOf(".");
            // The node id is the last dotted segment, so "f1.m7" gives "m7". A path with no dot,
            // or with a leading dot, is used whole.
            String nodeId = posDot > 0 ? treeNodePath.substring(treeNodePath.lastIndexOf(".") + 1) : treeNodePath;
            this.setNodeId(nodeId);
            // Marks the item as inside a folder when the path's segment count differs from that of
            // the id extractIdFromPath derives from it.
            this.setIsInFolder(treeNodePath.split(Pattern.quote(".")).length != extractIdFromPath(treeNodePath, null).split(Pattern.quote(".")).length);
            this.setDisplayName(treeNode.getDisplayName());
            this.setName(treeNode.getDisplayName());
            this.setIsInstance(true);
            this.setChildren(new ArrayList<>(treeNode.getChildrenCount()));
            if (treeNode.getStatus() != null) {
                this.setHasRegenError(treeNode.getStatus().getStatusType());
                this.setRegenErrorMsg(treeNode.getStatus().getStatusMsg());
            }

            this.setHasSuppressedDependency(treeNode.getInactive());

            this.setIndexInParent(treeNode.getIndexInParent());
            this.setChildrenCount(treeNode.getChildrenCount());
            this.setIsSuppressed(treeNode.getSuppressed());
            this.setHasSuppressedDependency(treeNode.getInactive());

            // Only folders are flagged as headers and only BTAssemblyTreeMate nodes as mates;
            // connectors and relations get neither flag from here.
            if (treeNode instanceof BTAssemblyTreeFolder) {
                BTAssemblyTreeFolder folderNode = (BTAssemblyTreeFolder) treeNode;
                this.setIsChildMateError(folderNode.getChildMateError());
                this.setIsChildInstanceError(folderNode.getChildInstanceError());
                this.setIsChildNonGeometryItemError(folderNode.getChildNonGeometryItemError());
                this.setIsMateHeader(true);
            } else if (treeNode instanceof BTAssemblyTreeMate) {
                BTAssemblyTreeMate btAssemblyTreeMate = (BTAssemblyTreeMate) treeNode;
                setMateType(btAssemblyTreeMate.getMateType());
                setMateOccurrences(btAssemblyTreeMate.getOccurrences());
                setFeatureId(btAssemblyTreeMate.getFeatureId());
                setIsMate(true);
            } else if (treeNode instanceof BTAssemblyTreeMateConnector) {
                BTAssemblyTreeMateConnector btAssemblyTreeMateConnector = (BTAssemblyTreeMateConnector) treeNode;
                setMateOccurrences(btAssemblyTreeMateConnector.getOccurrences());
                setFeatureId(btAssemblyTreeMateConnector.getFeatureId());
            } else if (treeNode instanceof BTAssemblyTreeMateRelation) {
                BTAssemblyTreeMateRelation btAssemblyTreeMateRelation = (BTAssemblyTreeMateRelation) treeNode;
                setMateType(btAssemblyTreeMateRelation.getRelationType());
                setFeatureId(btAssemblyTreeMateRelation.getFeatureId());
                setMateOccurrences(btAssemblyTreeMateRelation.getOccurrences());
            }

            // Covers folders and nodes whose feature id is null or empty. For example, a folder at
            // "f1.g2" gets feature id "g2".
            if (featureId == null || featureId.isEmpty()) {
                setFeatureId(getNodeId());
            }

        }
    }

    public void setMateType(String mateType) {
        this.mateType = mateType;
    }

    public void setIsMate(Boolean isMate){
        isMate_ = isMate;
    }

    public void setIsMateHeader(Boolean isMateHeader) {
        this.isMateHeader_= isMateHeader;
    }

    public void setMateOccurrences(List<String> mateOccurrences) {
        this.mateOccurrences = mateOccurrences;
    }

    public BTMNode getNodeMsg() {
        return nodeMsg;
    }

    /**
     * Only stored and returned here; nothing in setMateItemDetails sets it.
     */
    public void setIncludedItemsCount(int count) {  this.includedItemsCount_ = count ; }

    public int getIncludedItemsCount() { return includedItemsCount_ ; }
}
