package com.ixbetor.app.fragments;
import android.text.TextUtils;
import android.widget.PopupMenu;
import androidx.fragment.app.Fragment;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.fragments.editors.BTAssemblyEditStandardContentContainer;
import com.ixbetor.app.fragments.editors.BTAssemblyFeatureEditor;
import com.ixbetor.app.fragments.editors.BTBaseEditor;
import com.ixbetor.app.fragments.editors.BTMirrorFeatureEditor;
import com.ixbetor.app.fragments.editors.BTPatternFeatureEditor;
import com.ixbetor.app.fragments.editors.BTReplicateFeatureEditor;
import com.ixbetor.app.fragments.editors.DisplayStatesEditor;
import com.ixbetor.app.gestures.BTAssemblyFreeDragListener;
import com.ixbetor.app.interfaces.BTWebSocketDelegate;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.BTFullFeatureType;
import com.ixbetor.app.models.assembly.BTAssemblyInstanceNode;
import com.ixbetor.app.models.assembly.BTAssemblyOriginNode;
import com.ixbetor.app.models.assembly.BTDisplayNode;
import com.ixbetor.app.models.assembly.BTParametricPartStudioNode;
import com.ixbetor.app.models.assembly.BTPartInstanceNode;
import com.ixbetor.app.models.assembly.manipulators.AssemblyTreeItem;
import com.ixbetor.app.models.assembly.manipulators.InstanceItem;
import com.ixbetor.app.models.assembly.manipulators.MateItem;
import com.ixbetor.app.models.elements.BTAssemblyModel;
import com.ixbetor.app.services.BTWebsocketCallback;
import com.ixbetor.app.toolbar.BTToolbarMateItem;
import com.ixbetor.app.toolbar.BTToolbarMateRelationItem;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.serialize.assembly.BTAssemblyPattern;
import com.ixbetor.serialize.assembly.BTAssemblyReplicate;
import com.ixbetor.serialize.assembly.BTInstanceComputedData;
import com.ixbetor.serialize.assembly.BTMAssemblyPatternFeature;
import com.ixbetor.serialize.assembly.BTMAssemblyReplicateFeature;
import com.ixbetor.serialize.assembly.BTMWidthMate;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeInstance;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeNode;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeParametricInstance;
import com.ixbetor.serialize.assembly.tree.gen.GBTParametricInstanceType;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameter;
import com.ixbetor.serialize.bsedit.BTMFeature;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterEnum;
import com.ixbetor.serialize.bsedit.BTParameterSpec;
import com.ixbetor.serialize.bsedit.BTParameterSpecEnum;
import com.ixbetor.serialize.diff.BTTreeEditInsertion;
import com.ixbetor.serialize.document.BTElementReference;
import com.ixbetor.serialize.document.BTExternalReference;
import com.ixbetor.serialize.document.BTFullElementIdWithDocument;
import com.ixbetor.serialize.tree.BTInsertionLocation;
import com.ixbetor.serialize.ui.BTUiAddFeatureCall;
import com.ixbetor.serialize.ui.BTUiAddFeatureResponse;
import com.ixbetor.serialize.ui.BTUiExportInContextEntity;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Assembly element screen. It builds add-feature requests over the element service, opens the
 * matching editor once the server answers, and turns free drag off while an editor is open.
 */
public class BTAssemblyFragment extends BTGraphicsElementFragment implements PopupMenu.OnMenuItemClickListener,
        BTWebSocketDelegate, BTIsolateFragment.BTIsolateListener {

    /**
     * May be null before loading. isModelLoaded guards the feature-creation paths.
     */
    private BTAssemblyModel model_;

    private BTAssemblyFreeDragListener freeDragListener_;

    private BTDisplayNode openedMenuNode_;

    /**
     * Returns the document version id of the first sliding-panel instance node whose id matches.
     * The result is null if no node matches or if the reference is not external.
     */
    public String getChangeConfigurationDocumentVersionId(String partNodeId) {
        for (BTDisplayNode documentNode : getDisplayNodesInSlidingPanel()) {
            if (documentNode.getNodeId().toString().equals(partNodeId)
                    && (documentNode instanceof BTPartInstanceNode
                    || documentNode instanceof BTAssemblyInstanceNode
                    || documentNode instanceof BTParametricPartStudioNode)) {
                // The three node types above are all expected to carry BTInstanceComputedData.
                BTInstanceComputedData instanceComputedData = (BTInstanceComputedData) (documentNode.getComputedData());
                BTElementReference elementReference = instanceComputedData.getElementReference();
                if (elementReference instanceof BTExternalReference) {
                    return ((BTExternalReference) elementReference).getDocumentVersionId();
                }
            }
        }
        return null;
    }

    /**
     * Returns the element id of the first matching instance node, for both local and external
     * references, or null if none matches.
     */
    public String getChangeConfigurationElementId(String partNodeId) {
        for (BTDisplayNode documentNode : getDisplayNodesInSlidingPanel()) {
            if (documentNode.getNodeId().toString().equals(partNodeId)
                    && (documentNode instanceof BTPartInstanceNode
                    || documentNode instanceof BTAssemblyInstanceNode
                    || documentNode instanceof BTParametricPartStudioNode)) {
                BTInstanceComputedData instanceComputedData = (BTInstanceComputedData) (documentNode.getComputedData());
                BTElementReference elementReference = instanceComputedData.getElementReference();
                String elementId = elementReference.getFullElementId().getElementId();
                return elementId;
            }
        }
        return null;
    }

    /**
     * Returns the first matching instance node's configuration parameters with their values taken
     * from the configuration that node references. The result is null if no node matches.
     */
    public List<BTMConfigurationParameter> getChangeConfigurationConfigurations(
            String partNodeId) {
        for (BTDisplayNode documentNode : getDisplayNodesInSlidingPanel()) {
            if (documentNode.getNodeId().toString().equals(partNodeId)
                    && (documentNode instanceof BTPartInstanceNode
                    || documentNode instanceof BTAssemblyInstanceNode
                    || documentNode instanceof BTParametricPartStudioNode)) {
                BTInstanceComputedData instanceComputedData = (BTInstanceComputedData) (documentNode.getComputedData());
                List<BTMConfigurationParameter> btmConfigurationParameters = instanceComputedData.getConfigurationParameters();

                BTElementReference elementReference = instanceComputedData.getElementReference();
                // Only external references carry their configuration on a
                // BTFullElementIdWithDocument. Local references read it from their own full
                // element id.
                if (elementReference instanceof BTExternalReference) {
                    BTExternalReference externalRef = (BTExternalReference) elementReference;
                    BTFullElementIdWithDocument btFullElementIdWithDocument = (BTFullElementIdWithDocument) externalRef.getFullElementId();
                    // Adjusts the returned list in place, using the parameter-id-to-value map of
                    // the referenced configuration.
                    BTUtils.adjustConfigParamWithBTFSValue(btmConfigurationParameters,
                            btFullElementIdWithDocument.getMicroversionIdAndConfiguration()
                            .getConfigurationParameterIdToValue());
                } else if (elementReference instanceof BTElementReference) {
                    BTUtils.adjustConfigParamWithBTFSValue(btmConfigurationParameters,
                            elementReference.getFullElementId().getMicroversionIdAndConfiguration()
                            .getConfigurationParameterIdToValue());
                }
                // A null elementReference matches neither instanceof branch, so the list comes
                // back unadjusted.
                return btmConfigurationParameters;
            }

        }
        return null;
    }

    /**
     * Like the other creators here, this does nothing unless the document is editable and is not a
     * publication.
     */
    private void createMateFeature(final BTToolbarMateItem item) {
        if (getDocumentActivity().canEditDocument() && !
                getDocumentActivity().isPublication()) {
            BTFeatureModel newFeature = model_.createFeature(item.getFullFeatureType());
            setMateTypeParameter(newFeature, item.getMateType(), "mateType");
            createAssemblyFeature(newFeature);
        }
    }

    public void createFeatureMateConnector() {
        if (getDocumentActivity().canEditDocument() && !
                getDocumentActivity().isPublication()) {
            BTFeatureModel newFeature = model_.createFeature(BTFullFeatureType.MATE_CONNECTOR);
            createAssemblyFeature(newFeature);
        }
    }

    @Override
    public void hideAllConstruction() {
        List<String> extraFilters = new ArrayList<>();
        List<String> constructionFilters = new ArrayList<>();

        //origins and mates by feature id, sketches by occurrence path;
        //everything else goes to the other list by occurrence path
        for (BTDisplayNode node : model_.getAllNodes()) {
            if (node instanceof BTAssemblyOriginNode) {
                constructionFilters.add(node.getFeatureId());
            } else if (node instanceof BTPartInstanceNode && node.instanceItem.isSketch()) {
                constructionFilters.add(node.getOccurrencePath());
            } else if (node.isMateItem()) {
                constructionFilters.add(node.mateItem.getFeatureId());
            } else {
                extraFilters.add(node.getOccurrencePath());
            }
        }

        getElementService().sendBatchVisibilityForNode(constructionFilters, extraFilters, false, false, "");
    }

    public void group() {
        if (getDocumentActivity().canEditDocument() && !
                getDocumentActivity().isPublication()) {
            BTFeatureModel newFeature = model_.createFeature(BTFullFeatureType.MATE_GROUP);
            createAssemblyFeature(newFeature);
        }
    }

    public void tangentMate() {
        if (getDocumentActivity().canEditDocument() && !
                getDocumentActivity().isPublication()) {
            BTFeatureModel newFeature = model_.createFeature(BTFullFeatureType.GEOMETRY_MATE);
            createAssemblyFeature(newFeature);
        }
    }

    public void displayStates() {
        // in version don't show display edit tool
        if (getDocumentActivity().getIsVersion()) return;

        // already display state edit is open
        if (getChildFragmentManager().findFragmentByTag("TAG_DISPLAY_EDITOR") != null) return;

        DisplayStatesEditor displayStatesEditorFragment = new DisplayStatesEditor();
        openEditor(displayStatesEditorFragment, "TAG_DISPLAY_EDITOR");
    }

    /**
     * Pops whatever is on top of the child back stack. The argument only decides whether a pop
     * happens.
     */
    private void closeDisplayStateEditor(Fragment fragment) {
        if (fragment != null) {
            getChildFragmentManager().popBackStack();
        }
    }

    /**
     * Toggles the display state editor. If the activity is gone while the editor is open,
     * displayStates is called instead, and it returns early because the tag is still found.
     */
    public void displayStateClicked() {
        // already display state edit is open
        if (getChildFragmentManager().findFragmentByTag("TAG_DISPLAY_EDITOR") != null && getActivity() != null) {
            BTDocumentActivity activity = (BTDocumentActivity) getActivity();
            activity.closeDisplayStateEditor();
        }
        else {
            displayStates();
        }
    }

    public void createPartStudioInContext() {
        if (getDocumentActivity().canEditDocument() && !
                getDocumentActivity().isPublication()) {
            // Acts on whatever openedMenuNode_ holds when this is called.
            openCreatePartStudioInContextEditor(openedMenuNode_);
        }
    }

    public void assemblyCircularPattern() {
        if (getDocumentActivity().canEditDocument() && !
                getDocumentActivity().isPublication()) {
            BTFeatureModel newFeature = model_.createFeature(BTFullFeatureType
                    .ASSEMBLY_CIRCULAR_PATTERN);
            // The name is set before the insert so the new feature arrives with it. The string
            // passed below becomes the edit description.
            newFeature.getMessageObject().setName("Circular pattern");
            createAssemblyPatternFeature(newFeature, "Insert assembly pattern : Circular pattern");
        }
    }

    public void assemblyLinearPattern() {
        if (getDocumentActivity().canEditDocument() && !
                getDocumentActivity().isPublication()) {
            BTFeatureModel newFeature = model_.createFeature(BTFullFeatureType
                    .ASSEMBLY_LINEAR_PATTERN);
            newFeature.getMessageObject().setName("Linear pattern");
            createAssemblyPatternFeature(newFeature, "Insert assembly pattern : Linear pattern");
        }
    }

    public void replicate() {
        if (getDocumentActivity().canEditDocument() && !
                getDocumentActivity().isPublication()) {
            BTFeatureModel newFeature = model_.createFeature(BTFullFeatureType
                    .REPLICATE);
            newFeature.getMessageObject().setName("Replicate");
            createAssemblyParametricReplicateFeature(newFeature, "Insert assembly replicate : replicate");
        }
    }

    private void createMateRelation(final BTToolbarMateRelationItem item) {
        if (getDocumentActivity().canEditDocument() && !
                getDocumentActivity().isPublication()) {
            BTFeatureModel newFeature = model_.createFeature(BTFullFeatureType.MATE_RELATION);
            // Mate relations keep their kind in "relationType", while mates keep theirs in
            // "mateType".
            setMateTypeParameter(newFeature, item.getMateRelationType(), "relationType");
            createAssemblyFeature(newFeature);
        }
    }

    /**
     * Sets the first enum parameter whose id is parameterName to mateType. It also renames the
     * feature to the option name at the same index in the spec, e.g. options [a, b] with names [A,
     * B] and mateType b gives the name B.
     */
    private static void setMateTypeParameter(BTFeatureModel newFeature, String mateType, String parameterName) {
        BTMFeature btmFeature = newFeature.getMessageObject();
        boolean parameterSet = false;
        for ( BTMParameter parameter : btmFeature.getParameters())
        {
            // A parameter with the right id that is not an enum is skipped.
            if( parameter.getParameterId().equals(parameterName) && parameter instanceof BTMParameterEnum)
            {
                ((BTMParameterEnum) parameter).setValue(mateType);

                BTParameterSpec spec = newFeature.getParameterSpec(parameterName);
                String prettyName = null;
                if( spec instanceof BTParameterSpecEnum)
                {
                    BTParameterSpecEnum specEnum = (BTParameterSpecEnum) spec;
                    int namesIndex = specEnum.getOptions().indexOf(mateType);
                    if( namesIndex >= 0) {
                        prettyName = (String) specEnum.getOptionNames().get(namesIndex);
                    }
                }
                // If the option is missing from the spec, the value is still set but the feature
                // keeps its default name.
                if (prettyName == null) {
                    Timber.w("Can't find name for parameter " + parameterName);
                } else {
                    btmFeature.setName(prettyName);
                }

                parameterSet = true;
                break;
            }
        }
        // Logged rather than thrown, so the feature is still created with its default mate type.
        if(!parameterSet)
        {
            Timber.e(parameterName + " parameter not found");
        }
    }

    /**
     * Feature creation needs both the model and its root node. The root node is the fallback
     * insert target.
     */
    private boolean isModelLoaded() {
        return ((model_ != null) && (model_.getRootNode() != null));
    }

    private void createAssemblyFeature(final BTFeatureModel newFeature) {
        // Only one add-feature request may be in flight. The flag is set here and cleared only in
        // the callback's onCompleted, so a second tap while waiting does nothing.
        if (creatingFeature_ || !isModelLoaded()) {
            return;
        }
        creatingFeature_ = true;

        // Commit any open feature before the new one enters the experience, so only one feature is
        // being edited at a time.
        commitCurrentFeatureIfNeeded();
        newFeature.setInExperience(true);
        newFeature.setJustCreated(true);

        BTUiAddFeatureCall call = new BTUiAddFeatureCall();
        BTTreeEditInsertion insertion = new BTTreeEditInsertion();

        call.setEditDescription("Insert feature");
        call.setNewFeature(insertion);

        call.setElementId(elementId_);

        BTInsertionLocation insertLocation = new BTInsertionLocation();

        //Insert into the assembly node when there is one, otherwise into the root node
        if (model_ != null && model_.getAssemblyDefinition() != null && model_.getAssemblyDefinition().getAssembly() != null) {
            // Prefers the assembly node. The root node is used when the definition or its assembly
            // is absent.
            insertLocation.setNodeId(model_.getAssemblyDefinition().getAssembly().getNodeIdRaw());
        } else {
            insertLocation.setNodeId(model_.getRootNode().getNodeIdRaw());
        }
        // This child field index differs from the 4345858 used by the pattern and replicate
        // inserts, so plain features and mates land in a different child list of the target node.
        // Change both sets together only if the server's field layout changes.
        insertLocation.setChildFieldIndex(4345860);
        insertion.setLocation(insertLocation);
        insertion.setNewNode(newFeature.getMessageObject());

        BTWebsocketCallback<BTUiAddFeatureResponse> callback = new BTWebsocketCallback<BTUiAddFeatureResponse>() {
            @Override
            public void onSuccess(BTUiAddFeatureResponse result) {
                Timber.d("received response");
                openFeature(newFeature, true);
            }

            @Override
            public void onError() {
                // On failure, drop the half-started feature and take it back out of the
                // experience. The in-flight flag is still cleared in onCompleted.
                cancelCurrentFeature();
                newFeature.setInExperience(false);
            }

            @Override
            protected void onCompleted() {
                creatingFeature_ = false;
            }
        };
        getElementService().addNewFeature(call, callback);
    }


    /**
     * Same request shape as createAssemblyParametricReplicateFeature: the replicate feature
     * wrapped in a BTAssemblyReplicate, inserted under the assembly node.
     */
    private void createAssemblyReplicateFeature(final BTFeatureModel newFeature, String editDescription) {
        if (creatingFeature_ || !isModelLoaded()) {
            return;
        }
        BTUiAddFeatureCall call = new BTUiAddFeatureCall();
        creatingFeature_ = true;

        commitCurrentFeatureIfNeeded();
        newFeature.setInExperience(true);
        newFeature.setJustCreated(true);

        call.setElementId(elementId_);
        BTAssemblyReplicate replicate = new BTAssemblyReplicate();
        replicate.setReplicateFeature((BTMAssemblyReplicateFeature) newFeature.getMessageObject());

        BTInsertionLocation insertLocation = new BTInsertionLocation();
        // Requires the assembly definition and its assembly to be non-null. This path has no
        // fallback to the root node, unlike createAssemblyFeature.
        insertLocation.setNodeId(model_.getAssemblyDefinition().getAssembly().getNodeIdRaw());
        insertLocation.setChildFieldIndex(4345858);

        BTTreeEditInsertion newNode = new BTTreeEditInsertion();
        newNode.setLocation(insertLocation);
        newNode.setNewNode(replicate);
        BTUiExportInContextEntity inContextEntity = new BTUiExportInContextEntity();
        // An in-context entity with keepQueryOrder false is sent with every pattern and replicate
        // insert.
        inContextEntity.setKeepQueryOrder(false);

        call.setInContextEntitiesToAdd(inContextEntity);
        call.setNewFeature(newNode);
        call.setEditDescription(editDescription);

        getElementService().addNewFeature(call, new BTWebsocketCallback<BTUiAddFeatureResponse>() {
            @Override
            public void onSuccess(BTUiAddFeatureResponse result) {
                Timber.d("received response");
                openFeature(newFeature, true);
            }

            @Override
            public void onError() {
                cancelCurrentFeature();
                newFeature.setInExperience(false);
            }

            @Override
            protected void onCompleted() {
                creatingFeature_ = false;
            }
        });
    }

    private void createAssemblyPatternFeature(final BTFeatureModel newFeature, String editDescription) {
        if (creatingFeature_ || !isModelLoaded()) {
            return;
        }
        BTUiAddFeatureCall call = new BTUiAddFeatureCall();
        creatingFeature_ = true;

        commitCurrentFeatureIfNeeded();
        newFeature.setInExperience(true);
        newFeature.setJustCreated(true);

        call.setElementId(elementId_);
        // The pattern feature is wrapped in a BTAssemblyPattern node rather than inserted
        // directly. The message object must therefore be a BTMAssemblyPatternFeature.
        BTAssemblyPattern pattern = new BTAssemblyPattern();
        pattern.setPatternFeature((BTMAssemblyPatternFeature) newFeature.getMessageObject());

        BTInsertionLocation insertLocation = new BTInsertionLocation();
        // Requires the assembly definition and its assembly to be non-null. This path has no
        // fallback to the root node.
        insertLocation.setNodeId(model_.getAssemblyDefinition().getAssembly().getNodeIdRaw());
        insertLocation.setChildFieldIndex(4345858);

        BTTreeEditInsertion newNode = new BTTreeEditInsertion();
        newNode.setLocation(insertLocation);
        newNode.setNewNode(pattern);
        BTUiExportInContextEntity inContextEntity = new BTUiExportInContextEntity();
        inContextEntity.setKeepQueryOrder(false);

        call.setInContextEntitiesToAdd(inContextEntity);
        call.setNewFeature(newNode);
        call.setEditDescription(editDescription);

        BTWebsocketCallback<BTUiAddFeatureResponse> callback = new BTWebsocketCallback<BTUiAddFeatureResponse>() {
            @Override
            public void onSuccess(BTUiAddFeatureResponse result) {
                Timber.d("received response");
                openFeature(newFeature, true);
            }

            @Override
            public void onError() {
                cancelCurrentFeature();
                newFeature.setInExperience(false);
            }

            @Override
            protected void onCompleted() {
                creatingFeature_ = false;
            }
        };
        getElementService().addNewFeature(call, callback);
    }

    private void createAssemblyParametricReplicateFeature(final BTFeatureModel newFeature, String editDescription) {
        if (creatingFeature_ || !isModelLoaded()) {
            return;
        }
        BTUiAddFeatureCall call = new BTUiAddFeatureCall();
        creatingFeature_ = true;

        commitCurrentFeatureIfNeeded();
        newFeature.setInExperience(true);
        newFeature.setJustCreated(true);

        call.setElementId(elementId_);
        BTAssemblyReplicate replicate = new BTAssemblyReplicate();
        // The message object must be a BTMAssemblyReplicateFeature, which holds for features
        // created with REPLICATE.
        replicate.setReplicateFeature((BTMAssemblyReplicateFeature) newFeature.getMessageObject());

        BTInsertionLocation insertLocation = new BTInsertionLocation();
        // Requires the assembly definition and its assembly to be non-null. This path has no
        // fallback to the root node.
        insertLocation.setNodeId(model_.getAssemblyDefinition().getAssembly().getNodeIdRaw());
        insertLocation.setChildFieldIndex(4345858);

        BTTreeEditInsertion newNode = new BTTreeEditInsertion();
        newNode.setLocation(insertLocation);
        newNode.setNewNode(replicate);
        BTUiExportInContextEntity inContextEntity = new BTUiExportInContextEntity();
        inContextEntity.setKeepQueryOrder(false);

        call.setInContextEntitiesToAdd(inContextEntity);
        call.setNewFeature(newNode);
        call.setEditDescription(editDescription);

        BTWebsocketCallback<BTUiAddFeatureResponse> callback = new BTWebsocketCallback<BTUiAddFeatureResponse>() {
            @Override
            public void onSuccess(BTUiAddFeatureResponse result) {
                Timber.d("received response");
                openFeature(newFeature, true);
            }

            @Override
            public void onError() {
                cancelCurrentFeature();
                newFeature.setInExperience(false);
            }

            @Override
            protected void onCompleted() {
                creatingFeature_ = false;
            }
        };
        getElementService().addNewFeature(call, callback);
    }

    private void openFeature(BTDisplayNode featureNode, boolean newFeature) {
        BTBaseEditor featureEditor = null;
        AssemblyTreeItem item = featureNode.getInstanceItem();
        if (item instanceof InstanceItem) {
            BTAssemblyTreeNode treeNode = item.getTreeNode();

            if (treeNode instanceof BTAssemblyTreeParametricInstance) {
                BTAssemblyTreeParametricInstance parametricInstance = (BTAssemblyTreeParametricInstance) treeNode;
                // Linear and circular instances share the pattern editor. Replicate and mirror
                // instances each get their own editor.
                if (parametricInstance.getParametricType().equals(GBTParametricInstanceType.LINEAR)
                        || parametricInstance.getParametricType().equals(GBTParametricInstanceType.CIRCULAR)) {
                    featureEditor = BTBaseEditor.newInstance(BTPatternFeatureEditor.class, newFeature);
                } else if (parametricInstance.getParametricType().equals(GBTParametricInstanceType.REPLICATE)) {
                    featureEditor = BTBaseEditor.newInstance(BTReplicateFeatureEditor.class, newFeature);
                } else if (parametricInstance.getParametricType().equals(GBTParametricInstanceType.MIRROR)) {
                    featureEditor = BTBaseEditor.newInstance(BTMirrorFeatureEditor.class, newFeature, true, false);
                }
            } else if (treeNode instanceof BTAssemblyTreeInstance) {
                featureEditor = BTAssemblyEditStandardContentContainer.newInstance();
            }
        } else {

            boolean isWidthMate = false;
            if (featureNode.getParent().getNode() != null) {

                if (featureNode.getParent().getNode() instanceof BTMWidthMate)
                    isWidthMate = true;

            }

            // Non-instance items are assumed to be MateItem here. A width mate is recognised
            // either by its own mateType or by a BTMWidthMate parent node, and it gets the editor
            // variant with the extra flags.
            if (TextUtils.equals(((MateItem) item).mateType, "widthMate") || isWidthMate)
                featureEditor = BTBaseEditor.newInstance(BTAssemblyFeatureEditor.class, newFeature, false, true);
            else
                featureEditor = BTBaseEditor.newInstance(BTAssemblyFeatureEditor.class, newFeature);
        }

        // An unmatched parametric type leaves featureEditor null. In that case nothing opens, and
        // the active node and drag state stay unchanged.
        if (featureEditor != null) {
            openEditor(featureEditor);
            setActiveFeatureNode(featureNode);
            // Free drag stays off while an editor is open. onEditorClose turns it back on.
            freeDragListener_.setActivated(false);
        }
    }

    private void openFeature(BTFeatureModel feature, boolean newFeature) {
        // Features without a spec can't pick an editor, so nothing opens.
        if (feature.getFeatureSpec() == null) {
            return;
        }
        BTBaseEditor btEditor;
        // Matched by feature type name from the spec. Any type other than replicate or assembly
        // pattern opens the generic assembly feature editor.
        if (feature.getFeatureSpec().getFeatureType().equals(BTFullFeatureType.REPLICATE.getFeatureTypeName())) {
            btEditor = BTBaseEditor.newInstance(BTReplicateFeatureEditor.class, newFeature);
        } else if (feature.getFeatureSpec().getFeatureType().equals(BTFullFeatureType.ASSEMBLY_PATTERN.getFeatureTypeName())) {
            btEditor = BTBaseEditor.newInstance(BTPatternFeatureEditor.class, newFeature);
        } else {
            btEditor = BTBaseEditor.newInstance(BTAssemblyFeatureEditor.class, newFeature);
        }

        openEditor(btEditor);
        setActiveFeature(feature);
        freeDragListener_.setActivated(false);
        // Set after openEditor so that parameter updates go to the editor that was just opened.
        feature.setUpdateParametersAgent(btEditor);
    }

    @Override
    public void onEditorClose() {
        super.onEditorClose();
        // The listener may not be set yet, so the null check keeps close from failing before
        // setup.
        if (freeDragListener_ != null) {
            freeDragListener_.setActivated(true);
        }
    }
}
