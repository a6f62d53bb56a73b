/*
 * Keeps the display model of one assembly element: it takes assembly definitions from the event
 * bus, flattens the server's tree into maps keyed by dotted path, turns each tree node into a
 * typed display node, links those nodes into a hierarchy under a root node, and answers lookups,
 * show/hide candidate lists and feature-model requests. A definition enters through
 * onBTUiAssemblyElementDefinition and updateDefinition, then takes either the full path
 * (convertToMap, then rebuildNewAssemblyTree) or the incremental merge (updateAssemblyTree). Both
 * paths finish by relinking the hierarchy, refreshing the visible row list, restoring expanded
 * state and marking top-level nodes. Three maps carry the shared state: pathToNodes holds tree
 * path to display node for every created node, allNodesMap_ holds assembly feature id to each node
 * reachable from the root, and displayedNodesList_ holds the visible rows. Id-based lookups read
 * allNodesMap_, so they see only what the last rebuild linked under the root.
 */
package com.ixbetor.app.models.elements;

import android.text.TextUtils;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.configuration.BTConfigurationParameter;
import com.ixbetor.app.configuration.BTConfigurationSummary;
import com.ixbetor.app.events.ActiveElementChangedEvent;
import com.ixbetor.app.events.AssemblyTreeRebuiltEvent;
import com.ixbetor.app.events.BTAssemblyConfigDataProcessedEvent;
import com.ixbetor.app.events.BTCustomFeaturesInfo;
import com.ixbetor.app.events.BTNotifyAssemblyTreeEvent;
import com.ixbetor.app.events.BTResetInsertCountEvent;
import com.ixbetor.app.events.BTResetOpenMenuNode;
import com.ixbetor.app.events.BTShowAssemblyListEvent;
import com.ixbetor.app.events.BTTableConfigurationChangeEvent;
import com.ixbetor.app.events.BTUpdateInsertCountEvent;
import com.ixbetor.app.events.ComputedDataChangedEvent;
import com.ixbetor.app.events.table.BTBOMTableDataUpdatedEvent;
import com.ixbetor.app.events.table.BTConfigTableDataUpdatedEvent;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.interfaces.BTExternalLinkInfoProvider;
import com.ixbetor.app.models.BTDocumentCache;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.BTFullFeatureType;
import com.ixbetor.app.models.BTGraphicsElementDataModel;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.assembly.BTAssemblyInstanceNode;
import com.ixbetor.app.models.assembly.BTAssemblyMirrorNode;
import com.ixbetor.app.models.assembly.BTAssemblyOriginNode;
import com.ixbetor.app.models.assembly.BTAssemblyReplicateNode;
import com.ixbetor.app.models.assembly.BTDisplayNode;
import com.ixbetor.app.models.assembly.BTGeometryMateNode;
import com.ixbetor.app.models.assembly.BTMateConnectorNode;
import com.ixbetor.app.models.assembly.BTMateConnectorPartStudioNode;
import com.ixbetor.app.models.assembly.BTMateFeatureNode;
import com.ixbetor.app.models.assembly.BTMateGroupNode;
import com.ixbetor.app.models.assembly.BTMateHeaderNode;
import com.ixbetor.app.models.assembly.BTMateItemNode;
import com.ixbetor.app.models.assembly.BTMateRelationNode;
import com.ixbetor.app.models.assembly.BTParametricPartStudioNode;
import com.ixbetor.app.models.assembly.BTPartInstanceNode;
import com.ixbetor.app.models.assembly.BTPatternInstanceNode;
import com.ixbetor.app.models.assembly.manipulators.BTInstanceFolderNode;
import com.ixbetor.app.models.assembly.manipulators.InstanceItem;
import com.ixbetor.app.rest.data.externalreferences.BTExternalReferences;
import com.ixbetor.app.services.BTAssemblyService;
import com.ixbetor.app.services.BTDocumentElementService;
import com.ixbetor.app.services.BTWebsocketCallback;
import com.ixbetor.app.utils.BTAssemblyUtils;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.serialize.assembly.BTAssembly;
import com.ixbetor.serialize.assembly.BTInstance;
import com.ixbetor.serialize.assembly.BTMAssemblyPatternFeature;
import com.ixbetor.serialize.assembly.BTMAssemblyReplicateFeature;
import com.ixbetor.serialize.assembly.BTMGeometryMate;
import com.ixbetor.serialize.assembly.BTMMateRelation;
import com.ixbetor.serialize.assembly.BTMWidthMate;
import com.ixbetor.serialize.assembly.BTOccurrenceData;
import com.ixbetor.serialize.assembly.mirror.BTMAssemblyMirrorFeature;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTree;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeFolder;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeInstance;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeLoad;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeMate;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeMateConnector;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeMateRelation;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeNode;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeNonGeometryItem;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeOrigin;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeParametricInstance;
import com.ixbetor.serialize.assembly.tree.gen.GBTInstanceType;
import com.ixbetor.serialize.assembly.tree.gen.GBTParametricInstanceType;
import com.ixbetor.serialize.bsedit.BTFeatureSpec;
import com.ixbetor.serialize.bsedit.BTMFeature;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.document.BTMicroversionIdAndConfiguration;
import com.ixbetor.serialize.ui.BTUiAssemblyElementDefinition;
import com.ixbetor.serialize.ui.BTUiAssemblyTreeRevisionInfo;
import com.ixbetor.serialize.ui.BTUiAssemblyTreeRevisionInfoData;
import com.ixbetor.serialize.ui.BTUiGetLibraryDataResponse;
import com.ixbetor.serialize.ui.BTUiUpdateUiState;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyTreeItemDefinitionResponse;
import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsTableData;
import com.ixbetor.serialize.ui.configuration.BTUiConfigurationTableData;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import timber.log.Timber;

/**
 * Model representing an assembly document.
 *
 */
public class BTAssemblyModel extends BTGraphicsElementDataModel
{
    /**
     * Folder key for loads. A folder whose path ends with it gets no display node, and an
     * incremental entry with exactly this key is not counted as an inserted instance.
     */
    private static final String ASSEMBLY_LOAD_LIST = "loadList";

    /**
     * Folder key for the item list. It is handled like the load list: no display node, and it is
     * not counted in insert tracking.
     */
    private static final String ASSEMBLY_ITEM_LIST = "itemList";

    /**
     * Mate type string that makes createDisplayNode build a BTMateGroupNode instead of a plain
     * mate feature node.
     */
    private static final String MATE_GROUP = "mateGroup";

    /**
     * Mate type string that makes createDisplayNode build a BTGeometryMateNode.
     */
    private static final String GEOMETRY_NODE = "geometryMate";

    /**
     * Folder key suffix that turns a folder into a BTMateHeaderNode. The exact key is also left
     * out of insert counting.
     */
    private static final String ASSEMBLY_MATE_LIST = "mateList";

    public static final String ASSEMBLY_ROOT = "assemblyRoot";

    /**
     * Assembly message from the latest definition that carried one. It is kept when a later
     * definition has none, and it supplies the occurrence data and the root node's configuration
     * parameters.
     */
    private BTAssembly assembly_;

    /**
     * Configuration taken from the latest definition once any assembly is known. It is pushed into
     * every feature model this class makes, updates or creates.
     */
    private List<BTMParameter> currentConfiguration_;

    /**
     * Occurrence data keyed by the string from BTAssemblyUtils.pathStringFromOccurrence. It is
     * emptied and refilled each time a definition brings an assembly, and display nodes fetch
     * their entry with their own tree path key.
     */
    private Map<String, BTOccurrenceData> occurrenceMap_ = new HashMap<String, BTOccurrenceData>();

    //Feature message objects by feature id, and the feature models created for them.
    private Map<String, BTMFeature> featureMap_ = new HashMap<String, BTMFeature>();
    /**
     * Feature models cached by feature id. Each make* method returns the same instance for a given
     * id and only refreshes its configuration and message object.
     */
    public HashMap<String, BTFeatureModel> featureModelMap_ = new HashMap<String, BTFeatureModel>();

    /**
     * Latest definition after it has passed through the document cache. The root node reads its
     * current configuration from here while the hierarchy is built.
     */
    private BTUiAssemblyElementDefinition assemblyDefinition_;

    /**
     * The "to" end of the latest definition's microversion and configuration interval. It is
     * handed to the root node and read by getMicroversion.
     */
    private BTMicroversionIdAndConfiguration topLevelMvAndConfig_;

    //This map is to build hierearchy of the assembly
    private LinkedHashMap<String, BTDisplayNode> pathToNodes = new LinkedHashMap<String, BTDisplayNode>();
    /**
     * Tree from the last full definition. Incremental definitions merge their entries into its
     * path map, so the map keeps the complete path-to-tree-node mapping.
     */
    private BTAssemblyTree assemblyTree_;
    // maps assembly feature ids to display nodes
    // this map is used to look up these nodes
    private LinkedHashMap<String, BTDisplayNode> allNodesMap_ = new LinkedHashMap<String, BTDisplayNode>();
    /**
     * Node ids of the linear and circular pattern nodes built in createDisplayNode. Entries are
     * only added, and isValidAssemblyPattern reads them.
     */
    private Set<String> patternNodeIds_ = new HashSet<String>();
    /**
     * Display node for the empty path "". It is assigned in createNodeHierearchy and stays null
     * until a hierarchy containing that path has been built.
     */
    private BTAssemblyInstanceNode rootNode_;

    /**
     * Number of root children that are neither the origin nor a mate header. Folders and every
     * instance kind count.
     */
    private int topLevelInstanceCount_;

    /**
     * Visible rows with the root first. It is also the source restoreExpandedState reads to learn
     * which nodes were expanded before a rebuild.
     */
    public List<BTDisplayNode> displayedNodesList_ = new ArrayList<BTDisplayNode>();

    /**
     * True until the first restoreExpandedState. That first call opens the top-level mate header
     * by default.
     */
    private boolean firstBuild_ = true;

    /**
     * Set when the constructor's library-data request fails; it can also be set from outside
     * through setUnknownElement.
     */
    private boolean isUnknownElement_;

    // counter to keep track of the insert count to avoid tree reset
    private int insertCount = 0;

    /**
     * Requests the assembly feature library from the service without waiting. On success,
     * setFeatureSpecs stores the specs and signals that specs have arrived; on error, the element
     * is only flagged unknown and logged. Feature specs may therefore still be absent right after
     * construction.
     */
    public BTAssemblyModel(BTDocumentElementService service) {
        super(service);
        getService().getAssemblyLibraryData(new BTWebsocketCallback<BTUiGetLibraryDataResponse>() {
            @Override
            public void onSuccess(BTUiGetLibraryDataResponse libraryData)  {
                setFeatureSpecs(libraryData.getFeatureSpecs());
            }

            @Override
            public void onError() {
                isUnknownElement_ = true;
                Timber.e("Error getting assembly library data");
            }
        });
    }

    /**
     * Filters the nodes registered in allNodesMap_ down to those that provide external link
     * information. Each call returns a new list, which reflects only the last hierarchy rebuild.
     */
    @Override
    public List<BTExternalLinkInfoProvider> getNodes()
    {
        List<BTExternalLinkInfoProvider> externalInfoProviders = new ArrayList<>();
        for (BTDisplayNode node : allNodesMap_.values())
        {
            if (node instanceof BTExternalLinkInfoProvider) {
                externalInfoProviders.add((BTExternalLinkInfoProvider)node);
            }
        }
        return externalInfoProviders;
    }

    /**
     * Returns the live values view of allNodesMap_. Its contents change when the next rebuild
     * clears and refills that map.
     */
    public Collection<BTDisplayNode> getAllNodes() {
        return allNodesMap_.values();
    }

    @Override
    public void setFeatureSpecs(List<BTFeatureSpec> featureSpecs)
    {
        // The specs must be stored through the base class before notifyGotSpecs, so that listeners
        // reacting to the notification can already read them.
        super.setFeatureSpecs(featureSpecs);
        notifyGotSpecs();
    }

    @Override
    protected boolean gotVisibility()
    {
        // Visibility is reported as available without waiting for any data.
        return true;
    }

    @Override
    protected boolean gotComputedData()
    {
        // Computed data is reported as available up front; per-node data is fetched on demand by
        // getComputedData.
        return true;
    }

    /**
     * Applies one assembly definition in a fixed order. It refreshes the occurrence map, the
     * microversion, the configuration and the configuration summary, then sends the table
     * configuration. It then either rebuilds the whole tree or merges an increment, recounts
     * top-level instances, and finally posts list, computed-data and config-processed events. The
     * configuration summary is built before the table list is copied from it, so the table sees
     * the parameters of this definition.
     */
    private void updateDefinition(BTUiAssemblyElementDefinition definition) {
        definition = BTDocumentCache.getInstance().processAssembly(definition);
        assemblyDefinition_ = definition;

        // The occurrence map is replaced only when this definition carries an assembly. Otherwise
        // the previous occurrence data keeps serving display nodes.
        if (definition.getAssembly() != null) {
            assembly_ = definition.getAssembly();
            occurrenceMap_.clear();
            for (BTOccurrenceData data : assembly_.getOccurrenceData()) {
                occurrenceMap_.put(BTAssemblyUtils.pathStringFromOccurrence(data.getOccurrence()), data);
            }
        }

        // Tests the field, not the definition, so microversion and configuration are refreshed
        // from the new definition whenever any assembly has been seen, even if this definition has
        // none.
        if (assembly_ != null) {
            topLevelMvAndConfig_ = definition.getMicroversionIdAndConfigurationInterval().getTo();

            currentConfiguration_ = definition.getCurrentConfiguration();

            BTConfigurationSummary.getInstance().buildPartStudioConfiguration(
                    assembly_.getConfigurationData().getConfigurationParameters(),
                    definition.getCurrentConfiguration());
        }

        // copy the current assembly config list to a new list for table view
        List<BTMParameter> btmConfiguration = new ArrayList<>();

        // Copies the BTM parameters from the summary just built, in the summary's order. When the
        // definition's current configuration is empty, the table event carries an empty list even
        // if parameters exist.
        if( !definition.getCurrentConfiguration().isEmpty()) {
            final List<BTConfigurationParameter> parameterList = BTConfigurationSummary.getInstance()
                    .getConfigurationParameters();

            int size = parameterList.size();
            for (int i = 0; i < size; i++) {
                btmConfiguration.add(parameterList.get(i).getBtmParameter());
            }
        }

        BTApplication.bus.post(new BTTableConfigurationChangeEvent(btmConfiguration));

        if (definition != null) {
            // A full tree replaces the stored assembly and tree, rebuilds the path map from the
            // flat node lists, and creates every display node again.
            if (!definition.getAssemblyTree().getIsIncrement()) {
                assembly_ = definition.getAssembly();
                assemblyTree_ = definition.getAssemblyTree();
                convertToMap();
                rebuildNewAssemblyTree(definition.getAssemblyTree());
                // the display nodes are new: an open reference manager takes them and its references again
                BTApplication.bus.post(new AssemblyTreeRebuiltEvent());
            } else {
                // An increment that arrives before any full tree becomes the base tree that later
                // increments merge into.
                if (assemblyTree_ == null)
                    assemblyTree_ = definition.getAssemblyTree();

                // rebuild tree only when there are diff in tree
                if (!definition.getAssemblyTree().getPathToNodes().isEmpty()) {
                    // Also updates insertCount, which the following event carries to the list
                    // labels.
                    updateAssemblyTree(definition.getAssemblyTree());
                    // used for showing proper labels to the user
                    BTApplication.bus.post(new BTUpdateInsertCountEvent(insertCount));
                    BTApplication.bus.post(new BTResetOpenMenuNode());
                }
            }

            // Runs after both the full and the incremental branch, so the count matches the
            // hierarchy just linked.
            setTopLevelCount();
        }

        // These three events are posted for every definition, including increments whose diff map
        // is empty.
        BTApplication.bus.post(new BTShowAssemblyListEvent());
        BTApplication.bus.post(new ComputedDataChangedEvent());
        BTApplication.bus.post(new BTAssemblyConfigDataProcessedEvent());
    }

    /**
     * Counts the root's direct children except the origin and mate headers. For example, if the
     * root holds an origin, a mate header, two part instances and a folder, the count is 3;
     * without a root it stays 0.
     */
    private void setTopLevelCount() {
        //Eliminate origin and mate groups from top level count - they're not instances.
        topLevelInstanceCount_ = 0;
        if( rootNode_ != null) {
            for( BTDisplayNode node : rootNode_.getChildNodes()) {
                if( (node instanceof BTAssemblyOriginNode) || (node instanceof BTMateHeaderNode) ) {
                    // don't add the origin or the mate node to the top level count.
                }
                else {
                    topLevelInstanceCount_ ++;
                }
            }
        }
    }

    @Subscribe
    public void onConfigTableDataReceived( BTUiConfigurationTableData configurationTableData)
    {
        // Forwards configuration table data to table listeners wrapped in an update event; a null
        // message is dropped.
        if( configurationTableData != null) {
            BTApplication.bus.post(new BTConfigTableDataUpdatedEvent(configurationTableData));
        }
    }

    // Checks the incremental tree and update pathToNodes accordingly
    private void updateAssemblyTree(BTAssemblyTree assemblyTree)
    {
        // Merges a diff tree whose map holds only changed paths, where a null value marks a
        // deletion. Each entry adjusts the insert count, is merged into the stored tree's path
        // map, and then removes, refreshes in place, or creates the matching display node in
        // pathToNodes. After the loop the hierarchy is relinked from pathToNodes.
        Map<String, BTAssemblyTreeNode> newPathToNodesMap = assemblyTree.getPathToNodes();
        // new map with updated tree

        Map.Entry<String, BTAssemblyTreeNode> treeDiffEntry = null;
        BTDisplayNode treeNode = null;

        for (Map.Entry<String, BTAssemblyTreeNode> mEntry : newPathToNodesMap.entrySet()) {

            // A null key ends the whole merge. Entries already applied stay, and the hierarchy is
            // not relinked for this diff.
            if (mEntry.getKey() == null)
                return;

            // check for instances
            if( !this.pathToNodes.isEmpty() && !mEntry.getKey().isEmpty() && !mEntry.getKey().contains(".")
                    && !mEntry.getKey().equals(ASSEMBLY_ITEM_LIST) && !mEntry.getKey().equals(ASSEMBLY_LOAD_LIST)
                    && !mEntry.getKey().equals(ASSEMBLY_MATE_LIST)) {

                // check for newly inserted instance
                if( !pathToNodes.containsKey(mEntry.getKey())) { // new instance
                    insertCount++;
                // check for instance deletion
                } else if( mEntry.getValue() == null) { // instance deletion
                    if( insertCount > 0) {
                        insertCount--;
                    }
                }
            }

            // new pathToNodes mapping
            if (newPathToNodesMap.get(mEntry.getKey()) == null) { // instance deleted
                // The stored map is copied into a new LinkedHashMap and set back for each entry. A
                // removed key disappears, an updated key keeps its position, and a new key goes at
                // the end.
                Map<String, BTAssemblyTreeNode> pathToNodesMap = new LinkedHashMap<>();
                pathToNodesMap.putAll(assemblyTree_.getPathToNodes());
                pathToNodesMap.remove(mEntry.getKey());

                assemblyTree_.setPathToNodes(pathToNodesMap);

            } else {
                Map<String, BTAssemblyTreeNode> pathToNodesMap = new LinkedHashMap<>();
                pathToNodesMap.putAll(assemblyTree_.getPathToNodes());
                pathToNodesMap.put(mEntry.getKey(), mEntry.getValue());

                assemblyTree_.setPathToNodes(pathToNodesMap);
            }

            treeDiffEntry = mEntry;
            // An existing display node is reused instead of recreated, which is how a node keeps
            // its state through an increment.
            treeNode = this.pathToNodes.get(treeDiffEntry.getKey());
            if (treeNode != null) {
                if (newPathToNodesMap.get(treeDiffEntry.getKey()) == null)
                    // remove the instance from current assembly tree
                    this.pathToNodes.remove(mEntry.getKey());
                else {

                    // Mate items refresh through setMateItem. Other nodes get new occurrence data
                    // and a replaced instance item, and their computed data is cleared so
                    // getComputedData requests it again.
                    if (treeNode.isMateItem())
                        treeNode.setMateItem(treeDiffEntry.getKey(), newPathToNodesMap.get(treeDiffEntry.getKey()));
                    else {
                        //Purposefully replace all node data (BTMUI message objects and display node references).
                        treeNode.setOccurrenceData(occurrenceMap_.get( treeDiffEntry.getKey()));
                        treeNode.setInstanceItem(treeDiffEntry.getKey(), newPathToNodesMap.get(treeDiffEntry.getKey()), true);
                        treeNode.setComputedData(null);
                    }
                }
            } else {
                // A path that createDisplayNode skips, such as a load, a non-geometry item or one
                // of the item, load or generative folders, stays out of pathToNodes.
                BTDisplayNode instanceNode = createDisplayNode(assemblyTree, mEntry,
                        newPathToNodesMap.get(mEntry.getKey()));
                if (instanceNode != null)
                    this.pathToNodes.put(mEntry.getKey(), instanceNode);
            }
        }

        // The steps of a full rebuild, but the display list is built first: reused nodes keep
        // their expanded state, and restoreExpandedState refills allNodesMap_.
        createNodeHierearchy(pathToNodes);
        updateDisplayNodes();
        restoreExpandedState();
        setMenuSupportForTopLevelNodes();
    }

    // convert the selected entries to a map for lookup
    private void convertToMap()
    {
        // The server sends the tree as two parallel lists in pre-order, nodes and path elements,
        // where each node stores its children count. The root at index 0 is keyed "" and the walk
        // starts at index 1. With no path elements, the stored map is left as it was.
        if (assemblyTree_.getPathElements().size() > 0) {
            // populated in the same order as displayed in the tree.
            Map<String, BTAssemblyTreeNode> pathToNodesMap = new LinkedHashMap<>();
            pathToNodesMap.put("", assemblyTree_.getNodes().get(0)); // add the root
            addChildrenToMap("", assemblyTree_.getNodes().get(0).getChildrenCount(), 1,
                    pathToNodesMap);

            assemblyTree_.setPathToNodes(pathToNodesMap);
        }
    }

    /**
     * Walks childCount consecutive subtrees from currentIndex and returns the index after the last
     * node it consumed. For example, with nodes [root(2), A(1), B(0), C(0)], elements 1 to 3 "A",
     * "B", "C" give the keys "A", "A.B" and "C", and the walk returns 4. The path element at index
     * 0 is never read.
     */
    private int addChildrenToMap(String parentElement, int childCount, int
            currentIndex, Map<String, BTAssemblyTreeNode> pathToNodesMap)
    {
        int index = currentIndex;
        for (int i = 0; i < childCount; i++) {
            String path;

            if( TextUtils.isEmpty(parentElement))
                path = assemblyTree_.getPathElements().get(index);
            else
                path = parentElement +"." + assemblyTree_.getPathElements().get(index);

            BTAssemblyTreeNode node =  assemblyTree_.getNodes().get(index);
            pathToNodesMap.put(path, node);
            int childCnt = node.getChildrenCount();
            // index is advanced past the current node before the recursive call, and the call's
            // return value becomes the position of the next sibling.
            index = addChildrenToMap(path, childCnt, ++index, pathToNodesMap);
        }
        return index;
    }

    @Subscribe
    public void resetInsertCount(BTResetInsertCountEvent resetInsertCountEvent) {
        // Clears the counter of top-level insertions that updateAssemblyTree keeps for list
        // labels.
        insertCount = 0;
    }

    @Subscribe
    public void onBomtableDataRecived( BTUiBillOfMaterialsTableData  response)
    {
        // Forwards bill of materials table data wrapped in an update event; a null message is
        // dropped.
        if( response != null) {
            BTApplication.bus.post(new BTBOMTableDataUpdatedEvent(response));
        }
    }

    @Subscribe
    public void externalReferencesUpdated(BTExternalReferences externalReferences)
    {
        // A change of external references rebuilds every display node from the stored tree, using
        // the current occurrence map. Nothing happens before a tree exists.
        rebuildNewAssemblyTree(assemblyTree_);
    }

    /**
     * Full rebuild: pathToNodes is emptied and one display node is created per tree path in map
     * order, then linked and counted. restoreExpandedState runs before updateDisplayNodes here, so
     * it still reads the old row list and carries expanded nodes over to the new ones by assembly
     * feature id.
     */
    private void rebuildNewAssemblyTree(BTAssemblyTree assemblyTree) {

        if( assemblyTree == null)
            return;

        pathToNodes.clear();


        for (Map.Entry<String, BTAssemblyTreeNode> mapEntry : assemblyTree.getPathToNodes().entrySet()) {
            BTDisplayNode instanceNode = createDisplayNode(assemblyTree, mapEntry, mapEntry.getValue());

            if (instanceNode != null)
                pathToNodes.put(mapEntry.getKey(), instanceNode);

        }
        createNodeHierearchy(pathToNodes);
        rootNode_.updateChildrenCount();
        restoreExpandedState();
        updateDisplayNodes();
        setMenuSupportForTopLevelNodes();
    }

    /**
     * Chooses the display node class from the tree node's class and its type field. Part, sketch,
     * surface and composite instances all become BTPartInstanceNode, and an assembly instance
     * becomes BTAssemblyInstanceNode. Returns null for types with no branch, for loads and
     * non-geometry items, and for item, load and generative folders.
     */
    private BTDisplayNode createDisplayNode(BTAssemblyTree assemblyTree, Map.Entry<String, BTAssemblyTreeNode> mapEntry,
        BTAssemblyTreeNode treeNode) {

        BTDisplayNode instanceNode = null;

        if (treeNode instanceof BTAssemblyTreeInstance) {
            BTAssemblyTreeInstance pathData = ((BTAssemblyTreeInstance)treeNode);

            if (pathData.getType().equals(GBTInstanceType.ASSEMBLY)) {
                instanceNode =  new BTAssemblyInstanceNode(mapEntry.getKey(), (BTAssemblyTreeInstance)treeNode,
                        occurrenceMap_.get( mapEntry.getKey()), false, null);
            } else if (pathData.getType().equals(GBTInstanceType.PART)) {
                instanceNode =  new BTPartInstanceNode(mapEntry.getKey(), (BTAssemblyTreeInstance)treeNode,
                        occurrenceMap_.get( mapEntry.getKey()), false, null);
            } else if (pathData.getType().equals(GBTInstanceType.SKETCH)) {
                instanceNode =  new BTPartInstanceNode(mapEntry.getKey(), (BTAssemblyTreeInstance)treeNode,
                        occurrenceMap_.get( mapEntry.getKey()), false, null);
            } else if (pathData.getType().equals(GBTInstanceType.SURFACE)) {
                instanceNode =  new BTPartInstanceNode(mapEntry.getKey(), (BTAssemblyTreeInstance)treeNode,
                        occurrenceMap_.get( mapEntry.getKey()), false, null);
            } else if (pathData.getType().equals(GBTInstanceType.COMPOSITE)) {
                instanceNode =  new BTPartInstanceNode(mapEntry.getKey(), (BTAssemblyTreeInstance)treeNode,
                        occurrenceMap_.get( mapEntry.getKey()), false, null);
            }

            String path = mapEntry.getKey();

            // if there are more elements in path split it and add as item
            if (path.split(".").length > 0) {
                String parentPath = path.substring(path.lastIndexOf(".") + 1);

                BTAssemblyTreeInstance parentInstance = null;
                if (assemblyTree_.getPathToNodes().containsKey(parentPath)
                        && assemblyTree_.getPathToNodes().get(parentPath) instanceof BTAssemblyTreeInstance)
                    parentInstance = (BTAssemblyTreeInstance)assemblyTree_.getPathToNodes().get(parentPath);

                if (parentInstance == null && treeNode != null) {
                    // check for instance with same name treat this as root instance
                    for (Map.Entry<String, BTAssemblyTreeNode> entry: assemblyTree_.getPathToNodes().entrySet()) {
                        if (entry.getKey().contains(parentPath)) {
                            parentInstance = (BTAssemblyTreeInstance) entry.getValue();
                            break;
                        }
                    }
                }
                if (parentInstance != null) {
                    if (TextUtils.equals(parentInstance.getType().name(), GBTInstanceType.ASSEMBLY.name())) {
                        instanceNode = new BTAssemblyInstanceNode(mapEntry.getKey(), parentInstance
                                , occurrenceMap_.get(mapEntry.getKey()), true, null);
                    } else {
                        instanceNode = new BTPartInstanceNode(mapEntry.getKey(), parentInstance,
                                occurrenceMap_.get(mapEntry.getKey()), true, null);
                    }
                }
            }
        }  else if (treeNode instanceof BTAssemblyTreeMateConnector) {

            // Mate connectors defined in a part studio get their own class. Other connectors also
            // receive the feature message map.
            if (((BTAssemblyTreeMateConnector) treeNode).getPartStudioMateConnector())
                instanceNode = new BTMateConnectorPartStudioNode(mapEntry.getKey(), treeNode);
            else
                instanceNode = new BTMateConnectorNode(mapEntry.getKey(), treeNode, featureMap_);

            // replace each mate occurrence with the full path that ends with it
            for (String mateOccurrence : instanceNode.mateItem.mateOccurrences) {
                for (String pathKey : assemblyTree.getPathToNodes().keySet()) {
                    if (!pathKey.endsWith(mateOccurrence))
                        continue;
                    int index = instanceNode.mateItem.mateOccurrences.indexOf(mateOccurrence);
                    instanceNode.mateItem.mateOccurrences.set(index, pathKey);
                    break;
                }

            }

        } else if (treeNode instanceof BTAssemblyTreeMate) {
            BTAssemblyTreeMate pathData = ((BTAssemblyTreeMate)treeNode);
            // The mate type string decides between a mate group, a geometry mate and a plain mate
            // feature node; any other string gives a plain mate feature.
            if (TextUtils.equals(pathData.getMateType(), MATE_GROUP))
                instanceNode = new BTMateGroupNode(mapEntry.getKey(), treeNode, featureMap_);
            else if (TextUtils.equals(pathData.getMateType(), GEOMETRY_NODE))
                instanceNode = new BTGeometryMateNode(mapEntry.getKey(), treeNode, featureMap_);
            else
                instanceNode = new BTMateFeatureNode(mapEntry.getKey(), treeNode, featureMap_);
        } else if (treeNode instanceof BTAssemblyTreeMateRelation) {
            instanceNode = new BTMateRelationNode(mapEntry.getKey(), (BTAssemblyTreeMateRelation) treeNode,
                    featureMap_);
        } else if (treeNode instanceof BTAssemblyTreeOrigin) {
            instanceNode = new BTAssemblyOriginNode(mapEntry.getKey(), treeNode, (BTAssemblyTreeOrigin)treeNode);

        } else if (treeNode instanceof BTAssemblyTreeParametricInstance) {
            BTAssemblyTreeParametricInstance pathData = ((BTAssemblyTreeParametricInstance)treeNode);
            // Part studio, mirror and derived mirror, and linear or circular pattern types each
            // get their own class. A pattern's node id is recorded for isValidAssemblyPattern, and
            // every other parametric type becomes a replicate node.
            if (pathData.getParametricType().equals(GBTParametricInstanceType.PART_STUDIO))
                instanceNode = new BTParametricPartStudioNode(mapEntry.getKey(), pathData);
            else if (pathData.getParametricType().equals(GBTParametricInstanceType.MIRROR) ||
                    pathData.getParametricType().equals(GBTParametricInstanceType.DERIVED_ASSEMBLY_MIRROR))
                instanceNode = new BTAssemblyMirrorNode(mapEntry.getKey(), pathData);
            else if (pathData.getParametricType().equals(GBTParametricInstanceType.LINEAR) ||
                    pathData.getParametricType().equals(GBTParametricInstanceType.CIRCULAR)) {
                instanceNode =  new BTPatternInstanceNode(mapEntry.getKey(), treeNode);
                patternNodeIds_.add(instanceNode.getNodeId());
            } else
                instanceNode =  new BTAssemblyReplicateNode(mapEntry.getKey(), pathData);
        } else if (treeNode instanceof BTAssemblyTreeNonGeometryItem) {
            //Do nothing - non-geometry items are not displayed.
        } else if (treeNode instanceof BTAssemblyTreeLoad) {
            //Do nothing - loads are not displayed.
        } else if (treeNode instanceof BTAssemblyTreeFolder) {
            // Only the mate list folder becomes a header node. Other named folders become instance
            // folders unless they are the item, load or generative lists.
            if (mapEntry.getKey().endsWith(ASSEMBLY_MATE_LIST))
                instanceNode = new BTMateHeaderNode(mapEntry.getKey(), treeNode,  featureMap_);
            else if (!mapEntry.getKey().endsWith(ASSEMBLY_ITEM_LIST) && !mapEntry.getKey().endsWith(ASSEMBLY_LOAD_LIST)
                    && !mapEntry.getKey().endsWith("generativeList"))
                instanceNode = new BTInstanceFolderNode(mapEntry.getKey(), (BTAssemblyTreeFolder) treeNode);
        }

        // The element id is stamped only when it is known; otherwise the node keeps whatever it
        // had.
        if (instanceNode != null && getElementId() != null) {
            instanceNode.setDocumentElementId(getElementId());
        }
        return instanceNode;
    }

    /**
     * Requests a node's computed data from the server only while it has none and the node is not
     * the root, the origin or a mate header. Mate items use the mate-specific request. The
     * callback stores computed data and node message only when they are non-null, and a second
     * call made before the reply arrives sends another request.
     */
    public void getComputedData(BTDisplayNode node) {

        if( node.getComputedData() == null && !node.isAssemblyRoot()
                && !(node instanceof BTAssemblyOriginNode) && !(node instanceof BTMateHeaderNode) ) {
            if (node.getComputedData() == null || node.getFeature() == null) {
                if (node.isMateItem()) {
                    ((BTAssemblyService) getService()).fetchAssemblyTreeItemDefinitionForMateNode(node,
                            new BTWebsocketCallback<BTUiAssemblyTreeItemDefinitionResponse>() {
                                @Override
                                public void onSuccess(BTUiAssemblyTreeItemDefinitionResponse assemblyTreeItemDefinition) {
                                    if (assemblyTreeItemDefinition.getComputedData() != null) {
                                        node.setComputedData(assemblyTreeItemDefinition.getComputedData());
                                    }
                                    if (assemblyTreeItemDefinition.getNode() != null) {
                                        node.setNode(assemblyTreeItemDefinition.getNode());
                                    }
                                }
                            });
                } else {
                    ((BTAssemblyService) getService()).fetchAssemblyTreeItemDefinitionForNode(node,
                            new BTWebsocketCallback<BTUiAssemblyTreeItemDefinitionResponse>() {
                                @Override
                                public void onSuccess(BTUiAssemblyTreeItemDefinitionResponse assemblyTreeItemDefinition) {
                                    if (assemblyTreeItemDefinition.getComputedData() != null) {
                                        node.setComputedData(assemblyTreeItemDefinition.getComputedData());
                                    }
                                    if (assemblyTreeItemDefinition.getNode() != null) {
                                        node.setNode(assemblyTreeItemDefinition.getNode());
                                    }
                                }
                            });
                }

            }
        }
    }

    private void restoreExpandedState()
    {
        //Save a set of expanded node IDs so we can restore them when we rebuild the hierearchy
        Set<String> expandedNodes = new HashSet<String>();
        // Expanded ids come from the previous row list, which is why callers must run this while
        // displayedNodesList_ still holds the nodes whose state should carry over.
        for (BTDisplayNode node : displayedNodesList_)
        {
            if (node == null)
            {
                continue;
            }
            if (node.isExpanded())
            {
                expandedNodes.add(node.getAssemblyFeatureId());
            }
        }

        // allNodesMap_ is refilled from the root's descendants. Nodes left unattached by
        // createNodeHierearchy are not registered, and when two nodes share an assembly feature id
        // the later one replaces the earlier.
        allNodesMap_.clear();
        for (int i = 0; i < rootNode_.getChildrenCount(true); i++)
        {
            BTDisplayNode child = rootNode_.getChildNodeAtIndex(i, true);

            if (child != null)
            {
                String nodeKey = child.getAssemblyFeatureId();
                allNodesMap_.put(nodeKey, child);

                //Expand any originally expanded nodes
                boolean containsNode = expandedNodes.contains(nodeKey);
                //Expand the mate group always the first time
                boolean expandedDefault = (child instanceof BTMateHeaderNode) && ((BTMateHeaderNode) child).isTopLevelHeader() && firstBuild_;
                if (containsNode || expandedDefault)
                {
                    child.setExpanded(true);
                }
            }
        }
        // From here on, only previously expanded ids are reopened; the mate header is no longer
        // opened by default.
        firstBuild_ = false;

    }

    //Put children into the directory hierarchy within the instances tree
    private void createNodeHierearchy(HashMap<String, BTDisplayNode> occurrencePathToNodeMap)
    {
        // Relies on the map's order. The root's child lists are cleared when the "" entry is
        // reached, so anything linked before it would be dropped; after a full build, "" is the
        // first key. Each other node is attached to the node at its parent path, together with
        // flags inherited from that parent.
        for (Map.Entry<String, BTDisplayNode> entry : occurrencePathToNodeMap.entrySet())
        {
            String nodePath = entry.getKey();
            BTDisplayNode displayNode = entry.getValue();


            //Special case - "" is the root path string, so set that separately
            if (TextUtils.isEmpty(entry.getKey()))
            {
                // The "" entry must be an assembly instance node or the cast throws. The root is
                // expanded, placed at depth 0, and given the current configuration, microversion
                // and, when present, the configuration parameters.
                rootNode_ = (BTAssemblyInstanceNode)displayNode;
                rootNode_.setExpanded(true);
                rootNode_.setDepth(0);
                rootNode_.setCurrentConfiguration(assemblyDefinition_.getCurrentConfiguration());
                rootNode_.setMvAndConfig(topLevelMvAndConfig_);
                if (assembly_ != null && assembly_.getConfigurationData() != null) {
                    rootNode_.setConfigurationParameters(assembly_.getConfigurationData().getConfigurationParameters());
                }

                // Reused nodes from an increment still hold their old children, so every
                // descendant list and then the root's own list is emptied before relinking.
                clearAllChildNodes( rootNode_);
                rootNode_.getChildNodes().clear();

                continue;
            }

            // Drops the last dotted segment, for example "A.B.C" gives "A.B" and "A" gives "" for
            // the root.
            String parentNodeString = locateParent(nodePath);

            BTDisplayNode node = occurrencePathToNodeMap.get(nodePath);
            if (node == null)
            {
                Timber.e("Null or undefined item " + nodePath + "; server item: " + displayNode.getName());
            }

            BTDisplayNode parentDisplayNode = occurrencePathToNodeMap.get(parentNodeString);

            // A node whose parent path has no display node is logged and left unattached. It is
            // then missing from the hierarchy, the row list and allNodesMap_.
            if (parentDisplayNode == null)
            {
                Timber.e("Could not find parent with path " + parentNodeString);
                continue;
            }

            // The error flag spreads down one level per entry, so a grandchild inherits it only if
            // its parent's entry was processed earlier. For example, an error on "A" marks "A.B",
            // and "A.B.C" is marked once "A.B" has been.
            if( parentDisplayNode.isInstanceError() || parentDisplayNode.getIsParentHasAnError()) {
                node.setIsParentHasAnError( true);
            } else {
                node.setIsParentHasAnError( false);
            }

            // if the parent node is a parametric instance, set node as child
            if( !node.isMateItem() && parentDisplayNode.getInstanceItem().getTreeNode() != null
                    && parentDisplayNode.getInstanceItem().getTreeNode() instanceof BTAssemblyTreeParametricInstance) {
                node.setIsParametricChildInstance( true);
            }

            // if child instance contains error set error icon
            if( !node.isSuppressed() && node.isInstanceError()) {
                parentDisplayNode.getInstanceItem().setIsChildInstanceError( true);
            }

            // This looks up the same parent path again, so the node passed as the assembly
            // instance is the direct parent itself.
            BTDisplayNode parentAssemblyInstance = findParentAssemblyInstanceItem(parentNodeString, occurrencePathToNodeMap);

            parentDisplayNode.onAddedToParent(node, parentAssemblyInstance, nodePath);
        }
    }

    public BTUiAssemblyElementDefinition getAssemblyDefinition() {
        return assemblyDefinition_;
    }

    /**
     * Clears depth-first every descendant's child list; the given node's own list is left for the
     * caller to clear.
     */
    private void clearAllChildNodes(BTDisplayNode parentNode) {
        for ( BTDisplayNode childNode : parentNode.getChildNodes()) {
            if( !childNode.getChildNodes().isEmpty())  // recursively remove all the children
                clearAllChildNodes( childNode);

            childNode.getChildNodes().clear();
        }
    }

    private BTDisplayNode findParentAssemblyInstanceItem(String parentNodeString,
                                                                Map<String, BTDisplayNode> occurrencePathToNodeMap)
    {
        // A plain map lookup; it returns null when the path is absent.
        BTDisplayNode parentAssemblyInstance = occurrencePathToNodeMap.get(parentNodeString);
        return parentAssemblyInstance;
    }

    // locate the parent path from the full path
    private String locateParent(String fullPath)
    {
        String parentPath = null;
        // Pattern.quote is needed because split takes a regular expression, in which a bare dot
        // matches any character. For example, "A.B.C" gives "A.B", "A" and "" both give "", and
        // "." splits to nothing and is returned unchanged.
        String[] parentElements = fullPath.split(Pattern.quote("."));
        if (parentElements.length > 1)
            parentPath = fullPath.substring(0, fullPath.lastIndexOf("."));
        else if (parentElements.length == 1) {
            parentPath = "";
        } else
            return fullPath;

        return parentPath;
    }

    /**
     * Get a list of assemblyFeatureIds from the children of the given display node
     */
    public List<String> assemblyFeatureIdsForMateDisplayNode(BTDisplayNode node)
    {
        // For each child with mate occurrences, every occurrence is matched to the first
        // pathToNodes key ending with it. Components starting with "F" are then removed from that
        // key before it is rejoined; for example, components ["M1", "Fx", "M2"] are rejoined from
        // ["M1", "M2"]. An occurrence with no match is added unchanged, duplicates are kept, and
        // the caller gets a fresh copy of the list.
        List<String> assemblyFeatureIds = new ArrayList<String>();
        for (BTDisplayNode child : node.getChildNodes())
        {
            if (child.mateItem.mateOccurrences != null && !child.mateItem.mateOccurrences.isEmpty())
            {
                //We store occurrencePathStrings, but we need assemblyFeatureIds so we need
                //to convert
                for (String occurrenceId : child.mateItem.mateOccurrences)
                {
                    String nodePath = null;
                    //Search through the keys of the occurrence path to node map in order to find
                    //the key that ends with the occurrence id from the mate
                    for (String key : pathToNodes.keySet())
                    {
                        if (key.endsWith(occurrenceId))
                        {
                            nodePath = key;
                            break;
                        }
                    }

                    if (nodePath != null && !nodePath.trim().isEmpty())
                    {
                        List<String> pathComponents = BTAssemblyUtils.occurrencePathListFromString(nodePath);
                        //Remove any pathComponents that start with F
                        pathComponents = pathComponents.stream().filter(s -> !s.startsWith("F")).collect(Collectors.toList());
                        //Put the path back together without the components starting with F
                        nodePath = BTAssemblyUtils.occurrencePathStringFromList(pathComponents);
                    } else {
                        //If there was no match in the occurrence path to nodes map then
                        //use the occurrenceId as it is
                        nodePath = occurrenceId;
                    }
                    assemblyFeatureIds.add(nodePath);
                }
            }
        }

        return new ArrayList<>(assemblyFeatureIds);
    }

    public String getMicroversion()
    {
        if( topLevelMvAndConfig_ != null) {
            // Returns the id of the top-level microversion, or the empty string before any
            // definition with an assembly has set it.
            return topLevelMvAndConfig_.getMicroversion().getTheId();
        } else {
            return "";
        }
    }

    public BTMFeature getFeatureData(String featureId)
    {
        // Returns null for ids never added. The map is filled only through addFeatureMapItem, and
        // a later feature with the same id replaces the earlier one.
        return featureMap_.get(featureId);
    }

    public void addFeatureMapItem(BTMFeature feature)
    {
        // The stored message becomes what the make* methods and createDisplayNode's mate and
        // header nodes read for this feature id.
        featureMap_.put(feature.getFeatureId(), feature);
    }

    public List<BTMParameter> getCurrentConfiguration() {
        return currentConfiguration_;
    }

    public void updateDisplayNodes()
    {
        // Without a root, the row list keeps its previous contents.
        if (rootNode_ == null) {
            return;
        }

        // Counts are refreshed before the rows are gathered. The rows are the root followed by
        // getChildNodesAsList(false), the list the tree view shows.
        rootNode_.updateChildrenCount();
        displayedNodesList_.clear();
        displayedNodesList_.add(rootNode_);
        displayedNodesList_.addAll(rootNode_.getChildNodesAsList(false));

    }

    /**
     * This function checks the top level nodes and sets them true for menu support
     */
    private void setMenuSupportForTopLevelNodes() {
        // Marks every direct child of the root as top-level. Descendants are marked as well inside
        // a top-level mate header and inside a top-level pattern, skipping nested patterns and
        // parametric part studios. Inside a folder, replicates, mate features and mate connectors
        // are set to false, and part and assembly instances to true. The root must already be
        // built.
        for (BTDisplayNode directChild : rootNode_.getDirectChildren()) {

            if (directChild == null)
                continue;

            directChild.setIsFromTopLevelAssembly( true);

            if (directChild instanceof BTMateHeaderNode)  {
                BTMateHeaderNode mateGroup = ((BTMateHeaderNode)directChild);
                // if mate group is top-level then check the children for mates / instances
                if (mateGroup != null && mateGroup.isTopLevelHeader()) {
                    // iterate over childnodes
                    for (int i = 0; i < mateGroup.getChildrenCount(true); i++) {
                        BTDisplayNode child = mateGroup.getChildNodeAtIndex(i, true);

                        if(child == null)
                            continue;

                        child.setIsFromTopLevelAssembly( true);
                    }
                }
            } else if (directChild instanceof  BTPatternInstanceNode) {
                BTPatternInstanceNode patternInstanceNode = (BTPatternInstanceNode) directChild;
                for (BTDisplayNode node : patternInstanceNode.getChildNodesAsList(true)) {
                    if ((node instanceof BTPatternInstanceNode)) {
                        continue;
                    }

                    if( (node instanceof BTParametricPartStudioNode)) {
                        continue;
                    }
                    node.setIsFromTopLevelAssembly( true);
                }
            } else if(directChild instanceof BTInstanceFolderNode) {
                BTInstanceFolderNode folderNode = (BTInstanceFolderNode) directChild;

                if (folderNode.getChildNodesAsList(false).size() > 0) {
                    List<BTDisplayNode> folderChildrenList = folderNode.getChildNodesAsList(false);
                    for (BTDisplayNode child : folderChildrenList) {

                        if (child instanceof BTAssemblyReplicateNode) {
                            child.setIsFromTopLevelAssembly( false);
                        } else if (child instanceof BTMateFeatureNode) {
                            child.setIsFromTopLevelAssembly( false);
                        } else if (child instanceof BTMateConnectorNode) {
                            child.setIsFromTopLevelAssembly( false);
                        } else if (child instanceof BTAssemblyInstanceNode || child instanceof BTPartInstanceNode) {
                            child.setIsFromTopLevelAssembly(true);
                        }

                    }
                }
            }
        }
    }

    public List<BTDisplayNode> getNodesList() {
        // Returns the live row list, which updateDisplayNodes clears and refills.
        return displayedNodesList_;
    }

    public BTAssemblyInstanceNode getRootNode() {
        return rootNode_;
    }

    public int getTopLevelInstanceCount() {
        // Valid after setTopLevelCount has run for the current definition; it is 0 before that.
        return topLevelInstanceCount_;
    }

    @Override
    public BTCustomFeaturesInfo getCustomFeaturesInfo() {
        // Assemblies report no custom feature information.
        return null;
    }

    public HashSet<String> getHideableInstancePaths() {

        // Collects occurrence paths of instance-like nodes (parts, assemblies, patterns,
        // replicates, parametric part studios and mirrors) that the current GL view lets be shown
        // or hidden. The set drops duplicate paths.
        HashSet<String> pathList = new HashSet<>();

        for (BTDisplayNode node : allNodesMap_.values()) {

            if (node.supportsShowHide( getGlSurfaceView()) &&
                    (node instanceof BTPartInstanceNode || node instanceof BTAssemblyInstanceNode
                    || node instanceof BTPatternInstanceNode
                    || node instanceof BTAssemblyReplicateNode || node instanceof BTParametricPartStudioNode
                    || node instanceof BTAssemblyMirrorNode))
                pathList.add( node.getOccurrencePath());
        }

        return  pathList;
    }

    public HashSet<String > getHideableFeatureIds() {
        // Same check as getHideableInstancePaths, but for mate items, mate features and the
        // origin, collected by assembly feature id.
        HashSet<String> assemblyFeatureIdList = new HashSet<>();

        for (BTDisplayNode node : allNodesMap_.values()) {

            if (node.supportsShowHide( getGlSurfaceView()) &&
                    (node instanceof BTMateItemNode || node instanceof BTMateFeatureNode
                    || node instanceof BTAssemblyOriginNode))
                assemblyFeatureIdList.add( node.getAssemblyFeatureId());
        }

        return  assemblyFeatureIdList;
    }

    public BTDisplayNode getDisplayNodeForSelection(BTSelection selection) {

        // Looks up the node by the selection's assembly feature id. A root selection with no entry
        // returns the root node; any other miss is logged and returns null.
        BTDisplayNode node = allNodesMap_.get(selection.getAssemblyFeatureId());

        if (node == null && "Origin".equals(selection.getAssemblyFeatureId()))
            node = allNodesMap_.get("Origin");
        else if (node == null && selection.isAssemblyRoot()
                && selection.getType().equals(BTSelection.BTSelectionType.Root))
            return rootNode_;
        else if (node == null)
            Timber.w("can't find display node for selection %s", selection);

        return node;
    }

    /**
     * Resolves a path against allNodesMap_ in three steps: an exact key, then the last dotted
     * segment, then the first key that contains the path anywhere. For example, "M1.M2" first
     * tries "M1.M2", then "M2", then any key containing "M1.M2". An empty path returns the root.
     */
    public BTDisplayNode getDisplayNodeForPath(String path) {

        if(TextUtils.isEmpty(path))
            return rootNode_;

        BTDisplayNode node = allNodesMap_.get(path);

        if (node == null) {
            String shortInstanceId = path.substring( path.lastIndexOf(".") + 1);

            // search for node by matching assemblyinstance id
            if( !shortInstanceId.isEmpty()) {
                node =  allNodesMap_.get(shortInstanceId);

                if( node != null)
                    return node;
            }


            // search for a key containing the path
            for (String key : allNodesMap_.keySet()) {
                if( key.contains( path)) {
                    node = allNodesMap_.get(key);
                    break;
                }
            }
        }

        if (node == null)
            Timber.w("Can't find display node for path %s", path);

        return node;
    }

    /**
     * Resolves against pathToNodes, which holds tree paths, rather than assembly feature ids. It
     * tries an exact key, then the first key ending with the path, for example "M2" matching
     * "M1.M2", and finally falls back to allNodesMap_ by last segment. An empty path returns the
     * root.
     */
    public BTDisplayNode getAssemblyDisplayNodeForPath(String path) {

        if(TextUtils.isEmpty(path))
            return rootNode_;

        BTDisplayNode node = pathToNodes.get(path);

        if (node == null) {
            for (String key : pathToNodes.keySet())
                if (key.endsWith(path))
                    return pathToNodes.get(key);
            String shortInstanceId = path.substring( path.lastIndexOf(".") + 1);

            // search for node by matching assemblyinstance id if short instance id is present
            if( !shortInstanceId.isEmpty()) {
                node = allNodesMap_.get(shortInstanceId);

                if (node != null)
                    return node;
            }
        }

        if (node == null)
            Timber.w("Can't find display node for path %s", path);

        return node;
    }

    /**
     * Returns the cached model for this feature id, or creates and caches one. In both cases the
     * model gets the current configuration and the latest message object from featureMap_.
     */
    public BTFeatureModel makeAssemblyModel(BTMFeature messageObject)
    {
        BTFeatureModel featureModel;
        if (featureModelMap_.containsKey(messageObject.getFeatureId())) {
            featureModel = featureModelMap_.get(messageObject.getFeatureId());
        } else {
            featureModel = new BTFeatureModel(messageObject, this);
            featureModelMap_.put(messageObject.getFeatureId(), featureModel);
        }
        updateFeatureModel( featureModel);
        return featureModel;
    }

    /**
     * Works like makeAssemblyModel, except that a new pattern model comes from the feature model
     * factory instead of the plain constructor.
     */
    public BTFeatureModel makeAssemblyPatternModel(BTMAssemblyPatternFeature messageObject)
    {
        BTFeatureModel featureModel;
        if (featureModelMap_.containsKey(messageObject.getFeatureId())) {
            featureModel = featureModelMap_.get(messageObject.getFeatureId());
        } else {
            featureModel = featureModelFactory_.makeFeatureModelForFeatureMessage(messageObject, this);
            featureModelMap_.put(messageObject.getFeatureId(), featureModel);
        }
        updateFeatureModel( featureModel);
        return featureModel;
    }

    /**
     * Works like makeAssemblyPatternModel for mirror features; a new model comes from the factory
     * and is cached by feature id.
     */
    public BTFeatureModel makeMirrorModel(BTMAssemblyMirrorFeature messageObject)
    {
        BTFeatureModel featureModel;
        if (featureModelMap_.containsKey(messageObject.getFeatureId())) {
            featureModel = featureModelMap_.get(messageObject.getFeatureId());
        } else {
            featureModel = featureModelFactory_.makeFeatureModelForFeatureMessage(messageObject, this);
            featureModelMap_.put(messageObject.getFeatureId(), featureModel);
        }
        updateFeatureModel( featureModel);
        return featureModel;
    }

    /**
     * The cached or new model is refreshed through updateReplicateFeatureModel, which requires the
     * stored message to be a replicate feature.
     */
    public BTFeatureModel makeReplicateModel(BTMAssemblyReplicateFeature messageObject)
    {
        BTFeatureModel featureModel;
        if (featureModelMap_.containsKey(messageObject.getFeatureId())) {
            featureModel = featureModelMap_.get(messageObject.getFeatureId());
        } else {
            featureModel = new BTFeatureModel(messageObject, this);
            featureModelMap_.put(messageObject.getFeatureId(), featureModel);
        }
        updateReplicateFeatureModel( featureModel);
        return featureModel;
    }

    /**
     * Works like makeAssemblyModel for mate relations: the model is cached by feature id and
     * refreshed from featureMap_.
     */
    public BTFeatureModel makeRelationMateNode(BTMMateRelation messageObject)
    {
        BTFeatureModel featureModel;
        if (featureModelMap_.containsKey(messageObject.getFeatureId())) {
            featureModel = featureModelMap_.get(messageObject.getFeatureId());
        } else {
            featureModel = new BTFeatureModel(messageObject, this);
            featureModelMap_.put(messageObject.getFeatureId(), featureModel);
        }
        updateFeatureModel( featureModel);
        return featureModel;
    }

    /**
     * Works like makeAssemblyModel for geometry mates: the model is cached by feature id and
     * refreshed from featureMap_.
     */
    public BTFeatureModel makeGeometryMateNode(BTMGeometryMate messageObject)
    {
        BTFeatureModel featureModel;
        if (featureModelMap_.containsKey(messageObject.getFeatureId())) {
            featureModel = featureModelMap_.get(messageObject.getFeatureId());
        } else {
            featureModel = new BTFeatureModel(messageObject, this);
            featureModelMap_.put(messageObject.getFeatureId(), featureModel);
        }
        updateFeatureModel( featureModel);
        return featureModel;
    }

    /**
     * Works like makeAssemblyModel for width mates: the model is cached by feature id and
     * refreshed from featureMap_.
     */
    public BTFeatureModel makeWidthMateNode(BTMWidthMate messageObject) {
        BTFeatureModel featureModel;
        if (featureModelMap_.containsKey(messageObject.getFeatureId())) {
            featureModel = featureModelMap_.get(messageObject.getFeatureId());
        } else {
            featureModel = new BTFeatureModel(messageObject, this);
            featureModelMap_.put(messageObject.getFeatureId(), featureModel);
        }
        updateFeatureModel(featureModel);
        return featureModel;
    }

    private void updateReplicateFeatureModel(BTFeatureModel model)
    {
        String featureId = model.getFeatureId();
        // The configuration is applied before the message lookup, so it is updated even when no
        // message is found.
        model.setCurrentConfiguration(currentConfiguration_);
        //Assume we should always find a BTMFeature, if not print out warnings.
        BTMAssemblyReplicateFeature updatedFeature = (BTMAssemblyReplicateFeature) featureMap_.get(featureId);
        // A missing message is logged and the model keeps its old message. A non-replicate message
        // stored under this id makes the cast above throw ClassCastException.
        if (updatedFeature == null) {
            Timber.w("Can't find feature message object");
        } else {
            model.setMessageObject(updatedFeature);
        }
    }

    private void updateFeatureModel(BTFeatureModel model)
    {
        String featureId = model.getFeatureId();
        model.setCurrentConfiguration(currentConfiguration_);

        BTMFeature updatedFeature = featureMap_.get(featureId);
        // When no message is stored for the id, the model silently keeps its existing message
        // object.
        if (updatedFeature != null) {
            model.setMessageObject(updatedFeature);
        }
    }

    //// Adding Feature code ////////////////

    /**
     * Creates a new BTFeatureModel with the specified type.
     */
    public BTFeatureModel createFeature(BTFullFeatureType featureType)
    {

        // The new model is built from the type alone, with no message object. It is not added to
        // featureModelMap_, so later make* calls do not return it.
        BTFeatureModel featureModel = featureModelFactory_.makeFeatureForFeatureType(featureType, null, this);
        featureModel.setCurrentConfiguration(currentConfiguration_);
        return featureModel;
    }

    @Subscribe
    public void onBTUiAssemblyElementDefinition(BTUiAssemblyElementDefinition assemblyDefn)
    {
        // Bus entry point for every assembly definition, whether full or incremental.
        updateDefinition(assemblyDefn);
    }

    @Subscribe
    public void onBTUiAssemblyTreeRevisionInfo(BTUiAssemblyTreeRevisionInfo assemblyRevisionInfo)
    {
        // Runs only when the unified version and revision reference flag is on. Each node in
        // pathToNodes with an instance item builds its key, including a part studio id when the
        // node's message is a BTInstance and null otherwise, and takes any matching revision data.
        // One notify event follows, even if nothing matched.
        if (BTUtils.getUnifyVersionAndRevisionReferenceEnabled()) {
            Map<String,BTUiAssemblyTreeRevisionInfoData> partToRevisionData = assemblyRevisionInfo.getPartToRevisionData();

            for (Map.Entry<String, BTDisplayNode> mEntry : pathToNodes.entrySet()) {
                BTDisplayNode treeNode = mEntry.getValue();
                InstanceItem instanceItem = treeNode.instanceItem;

                if (instanceItem == null)
                    continue;

                String partStudioId = null;
                if (treeNode.getNode() instanceof BTInstance)
                    partStudioId = BTAssemblyUtils.getStandardContentParametersId((BTInstance) mEntry.getValue().getNode());

                if (partToRevisionData.containsKey(instanceItem.getInstanceKey(partStudioId)))
                    instanceItem.setExternalRevisoinReference(partToRevisionData.get(instanceItem.getInstanceKey(partStudioId)));
            }

            BTApplication.bus.post(new BTNotifyAssemblyTreeEvent());
        }
    }

    @Subscribe
    public void onBTGraphicsMessageProcessed(BTGLSurfaceView.BTGraphicsMessageProcessedEvent event)
    {
        // Relays the end of graphics message processing to the base class's graphics-ready
        // notification.
        notifyGraphicsReady();
    }

    @Override
    protected void notifyGotCustomFeatureSpecsAndToolbarFeatures()
    {
    }

    @Subscribe
    public void onActiveElementChanged(ActiveElementChangedEvent event) {
        // Once another element becomes active, this model stops receiving all bus events; it does
        // not register itself again.
        if (!event.getElementId().equals(getElementId())) {
            unregisterFromBus();
        }
    }

    @Subscribe
    @Override
    public void onUpdateUiState(BTUiUpdateUiState updateUiState) {
        // Annotated here so the bus delivers UI state updates to this subclass; the handling
        // itself is the base class's.
        super.onUpdateUiState(updateUiState);
    }

    public boolean isUnknownElement()
    {
        return isUnknownElement_;
    }

    public void setUnknownElement(boolean isUnknownElement) {
        isUnknownElement_ =  isUnknownElement;
    }

    public boolean isValidAssemblyPattern(String assemblyNodeId) {
        // True only for node ids recorded when pattern display nodes were created.
        return  patternNodeIds_.contains(assemblyNodeId);
    }

    public boolean isValidOccurrence(String occurrencePath) {
        // Checks the occurrence map from the latest assembly, keyed by occurrence path string.
        return occurrenceMap_.containsKey(occurrencePath);
    }

    public int getNodeCount(BTDisplayNode node) {
        // Counts registered nodes of exactly the same class as the given node, so subclasses do
        // not count. When the given node is a mate item, every mate item of any class counts too.
        int count = 0;

        for (BTDisplayNode displayNode : allNodesMap_.values())
            if((displayNode.getClass().equals(node.getClass()))
                    || (displayNode.isMateItem() && node.isMateItem()))
                count++;

        return  count;
    }

    public List<BTDisplayNode> getOtherInstances(List<String> instances) {
        List<BTDisplayNode> instancesToCheck = new ArrayList<>();
        // An empty list means nothing to exclude, so every hideable instance is returned.
        if (instances.isEmpty()) {
            return getAllInstancesToHide();
        }

        // Returns instance-like nodes whose id is not in the list. A pattern node is skipped when
        // it is the parent of a node that a listed id resolves to through getDisplayNodeForPath,
        // so a pattern stays with its listed children.
        for(BTDisplayNode node : allNodesMap_.values()) {
            if (!instances.contains(node.getAssemblyFeatureId()) &&
                    (node instanceof BTPartInstanceNode  || node instanceof  BTAssemblyReplicateNode ||
                            node instanceof BTPatternInstanceNode || node instanceof BTAssemblyMirrorNode ||
                            node instanceof  BTAssemblyInstanceNode)) {

                if (node instanceof  BTPatternInstanceNode) {
                    boolean hasParent = false;
                    for (String id : instances) {
                        if(getDisplayNodeForPath(id) != null && node.equals(getDisplayNodeForPath(id).getParent())) {
                            hasParent = true;
                            break;
                        }
                    }
                    if (hasParent)
                        continue;
                }
                instancesToCheck.add(node);
            }
        }

        return instancesToCheck;
    }

    public List<BTDisplayNode> getInstancesNotToHide(BTDisplayNode node, String id) {
        List<BTDisplayNode> instancesToCheck = new ArrayList<>();

        // Collects parts, patterns, replicates, folders and parametric part studios whose assembly
        // feature id contains either the given id or the given node's node id as a substring. When
        // the given node is a replicate, nodes whose parent's id equals id are skipped.
        for(BTDisplayNode displayNode : allNodesMap_.values()) {
            String occurrencePath = displayNode.getAssemblyFeatureId();
            if (!(displayNode instanceof  BTPartInstanceNode) && !(displayNode instanceof BTPatternInstanceNode)
                    && !(displayNode instanceof  BTAssemblyReplicateNode) && !(displayNode instanceof BTInstanceFolderNode)
                    && !(displayNode instanceof BTParametricPartStudioNode))
                continue;

            if (occurrencePath.contains(id) || occurrencePath.contains(node.getNodeId())) {
                if (node instanceof  BTAssemblyReplicateNode && TextUtils.equals(displayNode.getParent().getAssemblyFeatureId(), id))
                    // don't hide only the same level instances
                    continue;

                instancesToCheck.add(displayNode);
            }
        }

        return instancesToCheck;
    }

    public List<BTDisplayNode> getInstancesToHideForFolderNode(BTDisplayNode node) {
        List<BTDisplayNode> instancesToCheck = new ArrayList<>();

        String key =  node.getAssemblyFeatureId();
        // Returns every registered node except the origin, the root, mate items and the folder
        // itself; the folder's own contents are included.
        for(BTDisplayNode displayNode : allNodesMap_.values())
            if (displayNode instanceof BTAssemblyOriginNode || displayNode.isAssemblyRoot()
                    || displayNode.isMateItem()
                    || TextUtils.equals(key, displayNode.getAssemblyFeatureId()))
                continue;

            else
                instancesToCheck.add(displayNode);
        return instancesToCheck;
    }

    public List<BTDisplayNode> getInstancesToHide(BTDisplayNode root, Set<String> mateInstances) {

        List<BTDisplayNode> instancesToCheck = new ArrayList<>();

        // Collects parts, parametric part studios, replicates and patterns that may be hidden
        // together with root. It excludes nodes inside root when root is a folder, nodes whose id
        // contains root's id, nodes whose node id root's node id contains, nodes named in
        // mateInstances, and root's own parent.
        for(BTDisplayNode node : allNodesMap_.values()) {
            String nodeId = node.getAssemblyFeatureId();

            if (!(node instanceof BTPartInstanceNode) && !(node instanceof  BTParametricPartStudioNode) &&
                    !(node instanceof BTAssemblyReplicateNode) && !(node instanceof BTPatternInstanceNode))
                continue;

            if ((root instanceof BTInstanceFolderNode && node.getParent().equals(root))
                    || nodeId.contains(root.getAssemblyFeatureId()) || root.getNodeId().contains(node.getNodeId())
                    || mateInstances.contains(node.getAssemblyFeatureId()))
                continue;

            if (node.isFeatureTypeParametricPS() &&
                    root.getParent().equals(node))
                //Parent shouldn't be unchecked when we uncheck child
                continue;

            if (root.isParametricChildInstance() && node instanceof BTPatternInstanceNode &&
                    root.getParent().equals(node))
                //Parent shouldn't be unchecked when we uncheck child
                continue;

            if (root.isParametricChildInstance() && node instanceof  BTAssemblyReplicateNode &&
                    TextUtils.equals(root.getParent().getNodeId(), node.getNodeId()))
                //Parent shouldn't be unchecked when we uncheck child
                continue;

            // don't disable checkbox for parent even if we have the same instance in both parent and child
            if (root.getParent().equals(node))
                continue;

            instancesToCheck.add(node);
        }

        return instancesToCheck;
    }

    public List<BTDisplayNode> getAllInstancesToHide() {
        List<BTDisplayNode> allInstances = new ArrayList<>();

        // Every registered node except the origin, the root and mate items, in allNodesMap_ order.
        for (BTDisplayNode node : allNodesMap_.values())
            if(node instanceof BTAssemblyOriginNode || node.isAssemblyRoot()
                    || node.isMateItem())
                continue;
            else
                allInstances.add(node);

        return allInstances;
    }

    public List<BTDisplayNode> getAllInstancesToShow() {
        List<BTDisplayNode> allInstances = new ArrayList<>();

        // Uses the same filter as getAllInstancesToHide, so both lists hold the same nodes.
        for (BTDisplayNode node : allNodesMap_.values())
            if(node instanceof BTAssemblyOriginNode || node.isAssemblyRoot()
                    || node.isMateItem())
                continue;
            else
                allInstances.add(node);

        return allInstances;
    }

    public boolean isAnyMateVisible(List<BTDisplayNode> mateItems)  {
        // Stops at the first visible node; an empty list gives false.
        for (BTDisplayNode node : mateItems)
            if(node.isVisible())
                return true;

        return false;
    }

    public List<BTDisplayNode> getAllMateConnectors() {
        List<BTDisplayNode> mateConnectors = new ArrayList<>();

        // Collects both the assembly and the part studio mate connector classes.
        for (BTDisplayNode node : getAllNodes())
            if(node instanceof BTMateConnectorNode || node instanceof BTMateConnectorPartStudioNode)
                mateConnectors.add(node);

        return mateConnectors;
    }

    public List<BTDisplayNode> getOtherMates(List<String> mates, List<BTDisplayNode> matesToCompare)  {
        List<BTDisplayNode> otherMates = new ArrayList<>();
        // For each node not named in mates, the node is added once for every item in
        // matesToCompare of the same kind. For example, two mates in matesToCompare add a mate
        // node twice.
        for (BTDisplayNode node : allNodesMap_.values()) {
            String featureId = node.getAssemblyFeatureId();

            if (mates.contains(featureId))
                continue;

            for (BTDisplayNode mateItem : matesToCompare) {
                if (mateItem.isMate() && node.isMate())
                    otherMates.add(node);
                if (mateItem.isMateConnector() && node.isMateConnector())
                    otherMates.add(node);
            }
        }

        return otherMates;
    }

    public boolean containsMates() {
        // True as soon as any node reached through getAllNodes reports isMate.
        for (BTDisplayNode node : getAllNodes())
            if (node.isMate())
                return true;

        return false;
    }

    public ArrayList<BTDisplayNode> getMateTypes() {
        // Returns a new list of the mate nodes, in allNodesMap_ order.
        ArrayList<BTDisplayNode> nodeList = new ArrayList<>();
        for (BTDisplayNode node : getAllNodes())
            if( node.isMate())
                nodeList.add( node);

        return nodeList;
    }
}
