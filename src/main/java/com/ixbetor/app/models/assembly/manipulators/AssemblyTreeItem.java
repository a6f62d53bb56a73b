/*
 * Adds tree-level behavior to the assembly tree item data kept by AssemblyTreeItemBase. It handles
 * visibility, which stays in step with the isHidden flag, the child list with its counts and
 * folder checks, and error flags passed down from parents. extractIdFromPath turns a dotted path
 * into a node id by dropping folder segments, empty segments and repeated ids. Message and lock
 * accessors return defaults here for subclasses to override.
 */
package com.ixbetor.app.models.assembly.manipulators;

import android.text.TextUtils;

import com.ixbetor.app.models.assembly.BTDisplayNode;
import com.ixbetor.serialize.assembly.BTMAssemblyFeature;
import com.ixbetor.serialize.belscript.gen.GBTBSFeatureVisibility;
import com.ixbetor.serialize.bsedit.BTMNode;
import com.ixbetor.serialize.computeddata.BTNodeComputedData;
import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.display.gen.GBTNodeStatusType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.regex.Pattern;

// An item in the assembly tree
public abstract class AssemblyTreeItem extends AssemblyTreeItemBase {

    // Maps standard folder list names to their root item ids.
    public static HashMap<String, String> STANDARD_FOLDERS_ID_MAP = new HashMap<String, String>() {{
        // Built once when the class loads; the double-brace initializer makes an anonymous HashMap
        // subclass holding three entries.
        put("mateList", "rootMateItem");
        put("itemList", "rootNonGeometricItem");
        put("loadList", "rootLoadItem");
    }};

    public void setNodeStatus(BTNodeStatus nodeStatus) {
        this.nodeStatus = nodeStatus;
    }

    public BTNodeStatus getNodeStatus() {
        return this.nodeStatus;
    }

    public void setVisibility(GBTBSFeatureVisibility visibility) {
        this.visibility = visibility;
        // Any value other than VISIBLE, including null, counts as hidden.
        if (visibility == GBTBSFeatureVisibility.VISIBLE) {
            this.isHidden = false;
        } else {
            this.isHidden = true;
        }
    }

    public GBTBSFeatureVisibility getVisibility() {
        return visibility;
    }

    protected BTNodeStatus nodeStatus;
    /**
     * Starts VISIBLE, matching the isHidden default of false in the base class.
     */
    public GBTBSFeatureVisibility visibility = GBTBSFeatureVisibility.VISIBLE;
    public boolean isAssemblyRoot;
    public boolean isSuppressionConfigured;
    public boolean suppressionConfigured;

    // Sets id from the non-folder elements of the full path.
    protected void setIdFromPath(String fullPath) {
        // No namespace is passed, so the id is built from the path alone.
        id = extractIdFromPath(fullPath, null);
    }

    // Sets the children of the display node.
    public void setChildren(List<BTDisplayNode> children_) {
        this.children = children_;
    }

    public List<BTDisplayNode> getChildren() {
        return this.children;
    }

    public boolean getIsSuppressionConfigured() {
        return suppressionConfigured;
    }

    public String getComputedDataKey() {
        // Joins the two parts with a dash, for example "E1" and "F9" give "E1-F9".
        return fullElementIdWithConfiguration
                + "-" + featureId;
    }

    public String getFullElementIdKey() {
        // Returns only the plain element id, not the configuration-qualified one used in
        // getComputedDataKey.
        return elementId;
    }

    public BTMAssemblyFeature getFeatureMsg() {
        return null;
    }

    public void setFeatureMsg(BTMAssemblyFeature feature) {
    }

    public BTMNode getNodeMsg() {
        return null;
    }

    public BTNodeComputedData getComputedDataMsg() {
        return null;
    }

    public boolean isLocked() {
        return false;
    }

    public void onAddedToParent(AssemblyTreeItem parentDisplayNode, AssemblyTreeItem baseNode) {
        // Only an instance base node passes its element id down; for any other base node, or null,
        // the stored assembly element id is left unchanged.
        if (baseNode != null && baseNode.isInstance()) {
            // Nodes under an instance take the instance's element id as their assembly element id.
            assemblyFullElementId = baseNode.getFullElementIdKey();
        }
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDisplayName(String str) {
        this.displayName_ = str;
    }

    public void setIsSuppressed(boolean isSuppressed) {
        this.suppressed = isSuppressed;
    }

    public void setIsHidden(boolean isHidden) {
        this.isHidden = isHidden;
        // Routes through setVisibility so the visibility value and isHidden stay consistent.
        setVisibility(this.isHidden ? GBTBSFeatureVisibility.HIDDEN : GBTBSFeatureVisibility.VISIBLE);
    }

    public boolean getIsMateConnector() {
        return isMateConnector();
    }

    public boolean isMateConnector() {
        return false;
    }

    private boolean isParentHasAnError;

    public void updateInfoFromParent(AssemblyTreeItem parent) {
        // Propagate the fact that a parent node is in error.
        this.isParentHasAnError = parent.getHasRegenError() == GBTNodeStatusType.ERROR || parent.isParentHasAnError;
    }

    /**
     * Returns the summed count of the children for the assembly root, otherwise 1.
     */
    public int getSelfCount() {
        // For example, a root whose two children each count 1 reports 2, while any non-root node
        // counts as a single item.
        return isAssemblyRoot ? getNumberOfChildren() : 1;
    }

    public int getNumberOfChildren() {
        int childCount = 0;
        // The child list must be set first; each child adds its own self count, so nested roots
        // add their children rather than 1.
        for (BTDisplayNode child : children) {
            childCount += child.getSelfCount();
        }
        return childCount;
    }

    public static boolean isFolderNode(String key) {
        // Folder segments are recognized only by a leading "F"; a null key throws
        // NullPointerException.
        return key.startsWith("F");
    }

    public static String extractIdFromPath(String path, String namespaceId) {
        // A path made only of dots splits into no elements and is returned unchanged.
        if (path.split(Pattern.quote(".")).length == 0)
            return path;

        String[] pathElements = path.split(Pattern.quote("."));

        ArrayList<String> idElements = new ArrayList<>();
        for (int i = 0; i < pathElements.length; i++) {
            String pathElement = pathElements[i];
            // Skip over any folders in path
            if (isFolderNode(pathElement)) {
                continue;
            }
            idElements.add(pathElement);
        }

        // Dedupe the ids in the path.
        HashSet<String> deduped = new LinkedHashSet<>();
        for (String element : idElements) {
            // Empty segments from doubled dots are dropped, so "a..b" becomes "a.b".
            if (!TextUtils.isEmpty(element)) {
                deduped.add(element);
            }
        }

        return TextUtils.join(".", deduped);
    }

    private List<BTDisplayNode> children;


    public boolean containsFolder() {
        for (BTDisplayNode child : children) {
            // Assembly-root folders are ignored, so only real subfolders make this true; it reads
            // the child list, which must be set.
            if (child.getInstanceItem().isFolder() && !child.getInstanceItem().isAssemblyRoot) {
                return true;
            }
        }
        return false;
    }

    public void setIsInFolder(boolean isInFolder) {
        this.isInFolder = isInFolder;
    }

    public boolean isInFolder() {
        return isInFolder;
    }
}
