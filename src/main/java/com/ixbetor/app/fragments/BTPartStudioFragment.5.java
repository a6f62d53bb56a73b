package com.ixbetor.app.fragments;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.composetable.table.BTTableCacheSingleton;
import com.ixbetor.app.events.BTChangeLoadingEvent;
import com.ixbetor.app.events.BTInsertSketchImageEvent;
import com.ixbetor.app.events.BTLoadingElementCompleteEvent;
import com.ixbetor.app.events.BTOpenFeatureEvent;
import com.ixbetor.app.events.BTResetFeatureInstanceForEditorEvent;
import com.ixbetor.app.events.ConfigShowKeyboardEvent;
import com.ixbetor.app.events.ExternalReferencesUpdate;
import com.ixbetor.app.events.ShowKeyboardEvent;
import com.ixbetor.app.events.SpecifyFeatureMessageEvent;
import com.ixbetor.app.events.UpdateInContextListEvent;
import com.ixbetor.app.fragments.editors.BTBaseEditor;
import com.ixbetor.app.fragments.editors.BTPartPropertiesEditor;
import com.ixbetor.app.fragments.editors.BTPartStudioFeatureEditor;
import com.ixbetor.app.fragments.editors.BTPartStudioImportEditorContainer;
import com.ixbetor.app.fragments.editors.BTPartStudioMateEditor;
import com.ixbetor.app.fragments.editors.BTSketchEditor;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.BTImportPath;
import com.ixbetor.app.models.BTInContextInfo;
import com.ixbetor.app.models.BTPartModel;
import com.ixbetor.app.models.BTSketchModel;
import com.ixbetor.app.models.elements.BTPartStudioModel;
import com.ixbetor.app.models.parameter.BTArrayParameterModel;
import com.ixbetor.app.models.parameter.BTBooleanParameterModel;
import com.ixbetor.app.models.parameter.BTConfiguredParameterModel;
import com.ixbetor.app.models.parameter.BTParameterModel;
import com.ixbetor.app.models.parameter.BTParameterReferenceImageModel;
import com.ixbetor.app.models.parameter.BTParameterReferenceJSONModel;
import com.ixbetor.app.models.parameter.BTParameterReferenceModelBase;
import com.ixbetor.app.models.parameter.BTParameterReferencePartStudioModel;
import com.ixbetor.app.models.parameter.BTParameterReferenceTableModel;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.ElementInfo;
import com.ixbetor.app.services.BTWebSocketManager;
import com.ixbetor.app.tools.BTSketchEntityDragger;
import com.ixbetor.app.tools.BTSketchImportImageTool;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.DebugUtils;
import com.ixbetor.serialize.bsedit.BTMArrayParameterItem;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterArray;
import com.ixbetor.serialize.bsedit.BTMParameterConfigured;
import com.ixbetor.serialize.bsedit.BTMParameterReference;
import com.ixbetor.serialize.computeddata.BTNodeComputedData;
import com.ixbetor.serialize.document.BTMicroversionId;
import com.pelratia.app.R;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

public class BTPartStudioFragment extends BTGraphicsElementFragment implements
                        BTPartPropertiesEditor.PartPropertiesParent, BTActiveToolbarSketchItemProvider, BTIsolateFragment.BTIsolateListener
{
    private BTPartStudioModel model_;

    public FeatureListAdapter featureAdapter_;
    private PartListAdapter partAdapter_;

    /**
     * Holds a View visibility constant for the in-context dropdown.
     */
    int inContextDropdownVisibility_;

    private List<BTInContextInfo> inContextInfoList_;

    /* Index into the inContextInfoList_ of the active In Context entry, or -1 if there is none. */
    int activeContextIndex_;

    // Index of the active context entry, counting the None option at position 0.
    int persistedActiveContentIndex_;

    ArrayList<String> currentIsolatedParts_;
    ArrayList<String> initiallyIsolatedParts_;
    BTSketchEntityDragger sketchDragger_;
    /**
     * Display strings for the in-context dropdown, kept position-aligned with inContextInfoList_.
     */
    ArrayList<String> simpleList_ = new ArrayList<>();

    /**
     * The part studio model supplies feature specs to the document model once the element has
     * loaded.
     */
    @Subscribe
    public void onDoneLoadingElement(BTLoadingElementCompleteEvent event)
    {
        // Set up the feature specs provider for the document model.
        getDocumentActivity().getModel().setFeatureSpecProvider(model_);
    }

    private void notifyAdapterDataChanged()
    {
        if (featureAdapter_ != null)
        {
            featureAdapter_.notifyDataSetChanged();
        }
        else
        {
            Timber.w("feature adapter is null");
        }
        if (partAdapter_ != null)
        {
            partAdapter_.notifyDataSetChanged();
        }
        else
        {
            Timber.w("part adapter is null");
        }
    }

    @Subscribe
    public void onExternalReferencesUpdated(ExternalReferencesUpdate eru)
    {
        // Adapters are refreshed only while the fragment is attached to an activity.
        if (getActivity() != null)
        {
            notifyAdapterDataChanged();
        }
        if(updateInContext_)
        {
            BTInContextInfo activeInfo = null;
            if (inContextInfoList_ != null) {
                // After onInContextListUpdated, the None entry sits at index 0 of
                // inContextInfoList_, so persistedActiveContentIndex_ indexes this list directly.
                // A value of 0 picks the None entry, whose context id is "", and the check below
                // skips it.
                activeInfo = inContextInfoList_.get(persistedActiveContentIndex_);
            }
            if(activeInfo != null && !activeInfo.getContextId().equals(""))
            {
                // Index 0 is the None entry. Selecting it before the active entry moves out of the
                // context and back in, so the active context is selected again after the
                // references change.
                getElementService().sendBTUiSelectAssemblyContextMessage(inContextInfoList_.get(0));
                getElementService().sendBTUiSelectAssemblyContextMessage(activeInfo);
            }
        }
    }

    @Subscribe
    public void onDisconnected(BTWebSocketManager.BTWebSocketDisconnectedEvent wsdce)
    {
        Timber.v("--- DISCONNECTED EVENT");
    }

    @Override
    @Subscribe
    public void onShowKeyboard(ShowKeyboardEvent ske)
    {
        super.onShowKeyboard(ske);
    }

    @Override
    @Subscribe
    public void onConfigShowKeyboard(ConfigShowKeyboardEvent cske)
    {
        super.onConfigShowKeyboard(cske);
        // Records that the configuration keyboard is open.
        configKeyboardOpen_ = true;
    }

    @Subscribe
    public void processSpecifyMessageEvent(SpecifyFeatureMessageEvent e)
    {
        // Requires an active feature. The message is stamped with its node id and the current
        // microversion before it is sent.
        String featureNodeId = getActiveFeature().getNodeIdRaw().toString();
        e.getMessage().setFeatureNodeId(featureNodeId);
        BTMicroversionId msg = new BTMicroversionId();
        msg.setTheId(microversionId_);
        e.getMessage().setSelectionMicroversion(msg);
        getElementService().send(e.getMessage());
        // The importer's restrictions and insertable lists are refreshed after the message goes
        // out.
        e.getImporter().updateReferenceParameterElementRestriction();
        e.getImporter().updateInsertableLists();
    }

    /**
     * Kept in a field because Picasso holds targets only weakly. A target held only locally could
     * be collected before the image loads.
     */
    private Target sketchTarget = null;

    @Subscribe
    public void insertImageInSketchDialogClosed(final BTInsertSketchImageEvent imageEvent)
    {
        if (getActiveTool() != null && getActiveTool() instanceof BTSketchImportImageTool)
        {
            sketchTarget = new Target()
            {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from)
                {
                    BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.fetching_image));

                    int imageWidth = bitmap.getWidth();
                    int imageHeight = bitmap.getHeight();
                    ((BTSketchImportImageTool)getActiveTool()).setInsertable(imageEvent.getInsertable(),
                            imageWidth, imageHeight);
                }

                @Override
                public void onBitmapFailed(Drawable d)
                {
                    // The loading indicator is stopped on failure as well. The insertable is still
                    // set, with -1 for both sizes.
                    BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.fetching_image));
                    ((BTSketchImportImageTool)getActiveTool()).setInsertable(imageEvent.getInsertable(),
                            -1, -1);
                }

                @Override public void onPrepareLoad(Drawable drawable) {}
            };

            BTApplication.bus.post(BTChangeLoadingEvent.startLoading(R.string.fetching_image));

            Picasso.with(getContext())
                    .load(BTUtils.getImageUri(imageEvent.getInsertable(), this.getDocumentDescriptor().getId()))
                    .into(sketchTarget);
        }
    }

    public void openFeature(BTFeatureModel feature, boolean isCreatingFeature)
    {
        getDocumentToolbar().onFeatureUpdate(true);
        feature.setMessageObject(feature.getMessageObject());
        feature.setDefaultAngleUnit(getGlSurfaceView().getDefaultAngleUnit());
        feature.setDefaultLengthUnit(getGlSurfaceView().getDefaultLengthUnit());
        feature.setToleranceSpecs(getModel().getToleranceSpeclist());
        populateDisplayNamesOfReferenceParametersIfAny(feature, isCreatingFeature);
    }

    private HashMap<String, String> namespaceToDisplayName = new HashMap<>();
    private Map<String, String> elementIdToNamespace = new HashMap<>();
    private HashMap<String, String> assemblyElementIdToNamesMap_;

    public HashMap<String, String> getNamespaceToDisplayName()
    {
        return namespaceToDisplayName;
    }

    /**
     * Only these four reference types select the feature editor layout with reference support.
     */
    private boolean usesReferenceParameters(BTFeatureModel feature)
    {
        for (BTParameterModel parameterModel : feature.getParameterList()) {
            if(parameterModel instanceof BTParameterReferencePartStudioModel ||
                    parameterModel instanceof BTParameterReferenceImageModel ||
                    parameterModel instanceof BTParameterReferenceJSONModel ||
                    parameterModel instanceof BTParameterReferenceTableModel)
            {
                return true;
            }
        }
        return false;

    }

    private void populateDisplayNamesOfReferenceParametersIfAny(BTFeatureModel feature, boolean isCreatingFeature)
    {
        // Cleared for each feature so names from a previously opened feature don't carry over.
        namespaceToDisplayName.clear();
        elementIdToNamespace.clear();
        for (BTParameterModel parameterModel : feature.getParameterList())
        {
            if (parameterModel instanceof BTParameterReferenceModelBase)
            {
                BTMParameterReference parameterReference = (BTMParameterReference) parameterModel.getMessageObject();
                // Keys are collected with null values as placeholders;
                // populateDisplayNamesOfReferenceParameters fills them in later.
                namespaceToDisplayName.put(parameterReference.getNamespace(), null);
            }
            else if (parameterModel instanceof BTArrayParameterModel)
            {
                List<BTMArrayParameterItem> parameterItems = ((BTMParameterArray) parameterModel.getMessageObject()).getItems();
                for (BTMArrayParameterItem item : parameterItems)
                {
                    List<BTMParameter> parameterList = item.getParameters();
                    for (BTMParameter innerParameter : parameterList)
                    {
                        if (innerParameter instanceof BTMParameterReference)
                        {
                            BTMParameterReference parameterReference = (BTMParameterReference) innerParameter;
                            namespaceToDisplayName.put(parameterReference.getNamespace(), null);
                        }
                    }
                }
            }
            else if (parameterModel instanceof BTConfiguredParameterModel)
            {
                BTMParameterConfigured parameterConfigured = (BTMParameterConfigured) parameterModel.getMessageObject();
                // Only the parameter for the current configuration is examined.
                BTMParameter parameterReference =
                        ((BTConfiguredParameterModel) parameterModel).getParameterForConfiguration(getModel().getCurrentConfiguration());
                if (parameterReference instanceof BTMParameterReference)
                {
                    BTMParameterReference parameterReferenceZero = (BTMParameterReference) parameterReference;
                    namespaceToDisplayName.put(parameterReferenceZero.getNamespace(), null);
                }
            }
        }

        // With no reference namespaces there is nothing to resolve, so the editor opens at once.
        if (namespaceToDisplayName.size() == 0)
        {
            //We dont have any reference parameters
            openFeature(feature,isCreatingFeature, null);
            return;
        }
        populateDisplayNamesOfReferenceParameters(feature, isCreatingFeature);
    }

    public void populateDisplayNamesOfReferenceParameters(final BTFeatureModel feature, final boolean isCreatingFeature)
    {
        Set<Single<List<ElementInfo>>> singleSet = new HashSet<>();

        Set<String> keys = namespaceToDisplayName.keySet();
        BTDocumentActivity docActivity = getDocumentActivity();
        for (String namespace : keys) {
            // An empty namespace is skipped, and its display name stays null.
            if (TextUtils.isEmpty(namespace)) {
                continue;
            }
            BTImportPath importPath = BTImportPath.fromNamespace(namespace);
            // A namespace with a document id names another document, so its element name is
            // fetched from the server. Without one, the element is looked up by id in this
            // document.
            if (!TextUtils.isEmpty(importPath.getDocumentId())) {
                Single<List<ElementInfo>> single =
                        BTApiManager.getService().getElementInfoList(importPath.getDocumentId(), importPath.getVersionId(),
                                importPath.getElementId(), docActivity.getDocumentId());
                // Remembers which namespace each requested element belongs to. The HashSet of
                // Singles gives no key order, so results are matched back through the element id.
                elementIdToNamespace.put(importPath.getElementId(), namespace);
                DebugUtils.TimberLog(true, Log.VERBOSE, "Added single for namespace: " + namespace);
                singleSet.add(single);
            } else {
                String name = docActivity.getElementNameForId(importPath.getElementId());
                namespaceToDisplayName.put(namespace, name);
                if (namespace != null && !namespace.isEmpty() && name != null && !name.isEmpty()) {
                    BTTableCacheSingleton.INSTANCE.put(namespace, name);
                }
                DebugUtils.TimberLog(true, Log.VERBOSE, "Added display name for namespace: " + namespace);
            }
        }

        if ( !singleSet.isEmpty())
        {
            // zip emits only after every request succeeds. One failure goes to onError, which only
            // logs, so the feature is not opened.
            Single.zip(singleSet, new Function<Object[], List<List<ElementInfo>>>() {
                @Override
                public List<List<ElementInfo>> apply(Object[] objects) {
                    DebugUtils.TimberLog(true, Log.VERBOSE, "Results received");
                    List<List<ElementInfo>> elementInfoList = new ArrayList<>();
                    for (int i = 0; i < objects.length; i++)
                    {
                        elementInfoList.add(((List<ElementInfo>) (objects[i])));
                        // Each response list must hold at least one entry, since only entry 0 is
                        // read.
                        DebugUtils.TimberLog(true, Log.VERBOSE, "Received (" + ((List<ElementInfo>) objects[i]).get(0).getId() + ", " + ((List<ElementInfo>) objects[i]).get(0).getName() + ")");
                    }
                    return elementInfoList;
                }
            }).subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<List<List<ElementInfo>>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(List<List<ElementInfo>> list) {
                            for ( List<ElementInfo> elementList : list) {
                                DebugUtils.TimberLog(true, Log.VERBOSE, "All elementInfo Results received");
                                // The value looked up here is the namespace, so the display name
                                // is stored under its namespace key.
                                String elementId = elementIdToNamespace.get(elementList.get(0).getId());
                                String elementName = elementList.get(0).getName();
                                namespaceToDisplayName.put(elementId, elementName);
                                if (elementId != null && !elementId.isEmpty() && elementName != null && !elementName.isEmpty()) {
                                    BTTableCacheSingleton.INSTANCE.put(elementId, elementName);
                                }
                                DebugUtils.TimberLog(true, Log.VERBOSE, "Received (" + elementId + ", " + elementList.get(0).getName() + ")");
                            }
                            // The feature is handed back through the bus, so onOpenFeatureEvent
                            // opens it once all names are filled in.
                            BTApplication.bus.post(new BTOpenFeatureEvent(feature, false, isCreatingFeature, true));
                        }

                        @Override
                        public void onError(Throwable e) {
                            DebugUtils.TimberErrorLog(true, e);
                        }
                    });
        }
        else
        {
            openFeature(feature,isCreatingFeature, null);
        }
    }

    private void openFeature(BTFeatureModel feature, boolean isCreatingFeature, String activeSketchEntityForInsert)
    {
        // When features can't be created, nothing is opened and the active feature is left as it
        // is.
        if (getModel().getFeatureModelFactory().canCreateFeatures() == false)
            return;

        clearShownDimensions();

        // Either use the base editor or one of its subclasses depending on the type of the feature.
        Class editorType;

        // Derived features get the feature editor layout only when their "newUI" boolean parameter
        // is true; otherwise they use the import editor container.
        String layoutName = "base_editor";
        if (feature instanceof BTSketchModel) {
            editorType = BTSketchEditor.class;
        }
        else if ( feature.containsMateConnector() ) {
            editorType = BTPartStudioMateEditor.class;
        }
        else if (feature.isDerived()) {
            BTParameterModel param = feature.getParameterById("newUI");
            if ( param instanceof BTBooleanParameterModel && ((BTBooleanParameterModel)param).getValue()) {
                layoutName = "part_studio_feature_editor";
                editorType = BTPartStudioFeatureEditor.class;
            }
            else
                editorType = BTPartStudioImportEditorContainer.class;
        }
        else {
            editorType = BTPartStudioFeatureEditor.class;
            if (usesReferenceParameters(feature))
            {
                layoutName = "part_studio_feature_editor";
            }
        }
        BTBaseEditor editor = BTBaseEditor.newInstance(editorType, isCreatingFeature, activeSketchEntityForInsert);
        // Only these two editor types receive parameter updates from the feature.
        if ((editorType == BTPartStudioFeatureEditor.class) || (editorType == BTPartStudioMateEditor.class)) {
            feature.setUpdateParametersAgent(editor);
        }

        // Opening a sketch with an entity to insert starts from an empty selection.
        if ((editorType == BTSketchEditor.class) &&
                (!TextUtils.isEmpty(activeSketchEntityForInsert))) {
            BTSelectionManager.clearSelections();
        }
        openEditor(editor, layoutName);

        // Falls back to the model's computed data when the feature carries none.
        if (feature.getComputedData() == null) {
            BTNodeComputedData computedData = getModel().getComputedData(feature.getFeatureId());
            if (computedData != null) {
                feature.setComputedData(computedData);
            }
        }

        // Set before the adapter refresh so the list shows the new active feature.
        model_.setActiveFeature(feature);

        featureAdapter_.notifyDataSetChanged();

        // Sketching starts only after the sketch editor has been opened.
        if (editorType == BTSketchEditor.class)
        {
            setupSketching((BTSketchModel) feature);
        }
    }

    public void setupSketching(BTSketchModel sketch)
    {
        activateSketchToolbar();

        glSurfaceView_.startSketch(sketch);
        // The dragger is created and registered as a gesture listener only once. Later sketches
        // reuse it, and its inferencing state is set only here.
        if (sketchDragger_ == null) {
            sketchDragger_ = new BTSketchEntityDragger(glSurfaceView_, this);
            if (isInferencingSuppressed()) {
                sketchDragger_.suppressInferencing();
            } else {
                sketchDragger_.unsuppressInferencing();
            }
            glSurfaceView_.addGestureListener(sketchDragger_);
        }
    }

    @Subscribe
    public void resetFeatureInstance(BTResetFeatureInstanceForEditorEvent event)
    {
        if ((getEditor() != null) && (getEditor() instanceof BTPartStudioFeatureEditor)) {
            ((BTPartStudioFeatureEditor)getEditor()).setFeature(event.getFeatureModel());
        }
    }

    @Subscribe
    public void onOpenFeatureEvent( BTOpenFeatureEvent bofe )
    {
        if (bofe.isReopenFeature()) {
            openFeature(bofe.getNewFeature(), bofe.isCreatingFeature(), null);
        }
        else {
            if ( bofe.getNewFeature() != null ) {
                openFeature(bofe.getNewFeature(), true);
            }
            else {
                if (bofe.isCancelFeature()) {
                    cancelFeature();
                }
                else if (bofe.isCreatingFeature()) {
                    setCreatingFeature(false);
                }
            }
        }

    }

    @Subscribe
    public void onClientListUpdated(BTPartStudioModel.BTUiClientListUpdatedEvent clientListUpdated)
    {
        if (getActivity() != null) {
            Timber.v("Calling rebuildFeatureTree from onClientListUpdated");
            rebuildFeatureTree();
        }
    }

    private boolean updateInContext_ = false;

    @Subscribe
    // Subscribe to "updateInContextList" commands sent by the backend.
    public void onInContextListUpdated(UpdateInContextListEvent event)
    {
        inContextInfoList_ = event.getList();
        Timber.d("onInContextListUpdate in PartStudioFragment");

        // Reset before the scan so a list with no active entry leaves -1. If several entries are
        // active, the last one wins.
        activeContextIndex_ = -1;
        simpleList_.clear();
        if (assemblyElementIdToNamesMap_ == null) {
            assemblyElementIdToNamesMap_ = new HashMap<>();
        }
        if (inContextInfoList_.size() > 0) {
            for (int i = 0; i < inContextInfoList_.size(); i++) {
                BTInContextInfo info = inContextInfoList_.get(i);
                if (info.getIsActive()) {
                    activeContextIndex_ = i;
                }
                String name = null;
                // Names are cached across list updates, including null results, so the lookup runs
                // once per reference id until clearAssemblyElementIdToNamesMap is called.
                if (!assemblyElementIdToNamesMap_.containsKey(info.getElementReferenceId())) {
                    name = getDocumentActivity().getElementNameForId(info.getElementReferenceId());
                    // if name empty, the element isn't in the current document; ask the graphics view instead
                    if (TextUtils.isEmpty(name)) {
                        name = getGlSurfaceView().getContextElementName(info.getFullElementId());
                    }

                    assemblyElementIdToNamesMap_.put(info.getElementReferenceId(), name);
                }

                // The cached name can be null; such entries show only the context name, with no "
                // - name" suffix.
                if (assemblyElementIdToNamesMap_.get(info.getElementReferenceId()) != null) {
                    name = assemblyElementIdToNamesMap_.get(info.getElementReferenceId());
                    simpleList_.add(info.getName() + " - " + name);
                } else {
                    simpleList_.add(info.getName());
                }
            }
        }

        // The server list has no None entry yet. An active entry at server index 2 becomes 3 once
        // None is inserted; with no active entry this gives 0, which points at None.
        persistedActiveContentIndex_ = activeContextIndex_ + 1;
        Timber.d("onInContextListUpdate activeIndex is " + persistedActiveContentIndex_);

        // Add the None option at position 0 and
        // adjust the active content index by 1 since there is now an
        // extra None option at position 0.
        BTInContextInfo inContextInfo = new BTInContextInfo();
        String noneText = getString(R.string.edit_in_context_none);
        inContextInfo.setName(noneText);
        inContextInfo.setContextId("");
        if (activeContextIndex_ == -1) {
            inContextInfo.setIsActive(true);
        } else {
            inContextInfo.setIsActive(false);
        }

        // Both lists get their None entry at position 0, so each display string stays at the same
        // position as its BTInContextInfo.
        simpleList_.add(0, noneText);
        inContextInfoList_.add(0, inContextInfo);
        binding_.slidingPanelView.slidingPanel.showInContextContainer(simpleList_, inContextInfoList_, activeContextIndex_ + 1);

        // 0 is View.VISIBLE
        inContextDropdownVisibility_ = 0;

        if (activeContextIndex_ != -1) {
            // Check to see if the current microversion has the assembly to go into context with
            String elementId = inContextInfoList_.get(persistedActiveContentIndex_).getElementReferenceId();
            BTDocumentActivity activity = getDocumentActivity();
            // Hide the dropdown when the active context's assembly is not an element of this
            // document at the current microversion, except for publications.
            if (activity != null && activity.getElementWithId(elementId) == null && !activity.isPublication()) {
                inContextDropdownVisibility_ = View.GONE;
            }
        }
        binding_.slidingPanelView.slidingPanel.showInContextContainer(inContextDropdownVisibility_);
    }

    public void clearAssemblyElementIdToNamesMap() {
        if (assemblyElementIdToNamesMap_ != null) {
            assemblyElementIdToNamesMap_.clear();
        }
    }

    /**
     * Returns null when no names are cached or the id is unknown.
     */
    public String getReferenceAssemblyNames(String referenceId) {
        if ((assemblyElementIdToNamesMap_ == null) || (assemblyElementIdToNamesMap_.isEmpty()))
            return null;
        return assemblyElementIdToNamesMap_.get(referenceId);
    }

    private void updateIsolateForModelChange() {
        List<String> partsToRemove = new ArrayList<>();
        currentIsolatedParts_ = new ArrayList<>(initiallyIsolatedParts_);
        if (initiallyIsolatedParts_ != null) {
            // The labeled continue moves on to the next isolated part as soon as it is found in
            // the part list. Parts never found are dropped.
            l1:
            for (String initPart : initiallyIsolatedParts_) {
                for (BTPartModel partModel : model_.getPartListModel()) {
                    if (initPart.equals(partModel.getPartDisplayData().getId())) {
                        continue l1;
                    }
                }
                partsToRemove.add(initPart);
            }
        }

        for (String toRemove : partsToRemove) {
            currentIsolatedParts_.remove(toRemove);
        }

        // When no isolated part still exists, isolate mode is exited.
        if (currentIsolatedParts_.size() == 0) {
            exitIsolateDialog();
        } else {
            updateIsolateDistanceMap();
            updateIsolatedParts();
        }
    }
}
