package com.ixbetor.app.fragments.editors;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTChangeLoadingEvent;
import com.ixbetor.app.events.ComputedDataChangedEvent;
import com.ixbetor.app.events.StopProgressOnBTUiQueryAssemblyInsertableElementsResponseEvent;
import com.ixbetor.app.fragments.BTAssemblyFragment;
import com.ixbetor.app.fragments.BTGraphicsElementFragment;
import com.ixbetor.app.models.assembly.BTInsertableDisplay;
import com.ixbetor.app.rest.BTCancelContext;
import com.ixbetor.app.services.BTCompositeWebsocketSubscription;
import com.ixbetor.app.services.BTDocumentElementService;
import com.ixbetor.app.services.BTInsertablePartService;
import com.ixbetor.app.services.BTInsertableService;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameter;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyInsertOccurrenceResponse;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertable;
import com.ixbetor.serialize.ui.document.BTUiInsertableAssembly;
import com.ixbetor.serialize.ui.document.BTUiInsertablePartStudio;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ChangeConfigurationPartImporterSingleDocumentBinding;
import com.pelratia.app.databinding.ImporterLoadingFeedbackBinding;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Base importer for importing documents that contain other documents such as assemblies
 * and part studios.  Contains objects and logic used to interact with the data model that
 * contains linked documents.
 */
public abstract class BTChangeConfigurationBaseDocumentPartImporter<T extends BTInsertableDisplay>
        extends BTChangeConfigurationBaseDocumentImporter<T, BTInsertablePartService> {
    public static final String TAG = BTChangeConfigurationBaseDocumentPartImporter.class
            .getSimpleName();

    /**
     * The helper is created with the fragment and holds the importer state. The lifecycle methods
     * only forward to it.
     */
    BTChangeConfigurationBaseDocumentPartImporterHelper baseDocumentPartImporterHelper_ = new
            BTChangeConfigurationBaseDocumentPartImporterHelper();

    ChangeConfigurationPartImporterSingleDocumentBinding binding_;

    // Node ID of the change configuration feature that is being edited.
    protected String nodeId_;

    protected boolean isCurrentDocumentType_;
    protected List<BTMConfigurationParameter> currentConfigurations_;
    // True once currentConfigurations_ has been processed.
    protected boolean isCurrentConfigurationsProcessed_;
    // Element ID of the part studio or assembly that is being configured.
    protected String elementId_;


    /**
     * Adds an insertable service listener from the child class type.
     * @param service This the service for this type of fragment.
     */
    @Override
    protected void addInsertableServiceListener(BTInsertablePartService service) {
        service.addListener(this.baseDocumentPartImporterHelper_.insertCallback_);
    }


    /**
     * Called to have the fragment instantiate its user interface view.
     * This will be called between onCreate(Bundle) and onActivityCreated(Bundle).
     * It is recommended to only inflate the layout in this method and move logic that
     * operates on the returned View to onViewCreated(View, Bundle).
     *
     * @param inflater The LayoutInflater object that can be used to inflate any views in the
     *                 fragment.
     * @param container If non-null, this is the parent view that the fragment's UI
     *                  should be attached to. The fragment should not add the view itself,
     *                  but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a
     *                           previous saved state as given here.
     * @return Return the View for the fragment's UI, or null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Initialize the binding.
        binding_ = ChangeConfigurationPartImporterSingleDocumentBinding.inflate(LayoutInflater.from(getContext()), container, false);
        // Initialize feedback binding.
        layoutImportLoadingFeedback_ = ImporterLoadingFeedbackBinding.inflate(LayoutInflater
                .from(getContext()), container, false);

        // The helper restores its state from savedInstanceState every time the view is created. A
        // null bundle means a fresh start.
        baseDocumentPartImporterHelper_.restoreInstance(savedInstanceState,
                getDocumentElementService(), getGraphicsElementFragment(), binding_.importPartsListview, null,
                null, null, null, this.baseDocumentImporterHelper_);
        // This is reset on each view creation. A closed flag left over from an earlier view would
        // make processResponse drop every response.
        baseDocumentPartImporterHelper_.editorClosed_ = false;
        // A new subscription set is created for each view, so subscriptions from an earlier view
        // are not reused.
        baseDocumentPartImporterHelper_.viewSubscriptions = new BTCompositeWebsocketSubscription();
        setupSearchField();
        // The fragment must be created with arguments containing this key. getArguments()
        // returning null would throw here.
        nodeId_ = getArguments().getString("change_configuration_node_id");

        BTGraphicsElementFragment graphicsFragment = getGraphicsElementFragment();
        boolean isChangeAssemblyConfiguration = false;
        // The change configuration fields are filled only when the graphics fragment is an
        // assembly. Otherwise they keep their current values, and the part list adapter is used.
        if (graphicsFragment instanceof BTAssemblyFragment) {
            BTAssemblyFragment assemblyFragment = (BTAssemblyFragment) graphicsFragment;
            currentConfigurations_ = assemblyFragment.getChangeConfigurationConfigurations(nodeId_);
            isCurrentConfigurationsProcessed_ = false;
            isCurrentDocumentType_ = assemblyFragment.getChangeConfigurationType(nodeId_);
            isChangeAssemblyConfiguration = assemblyFragment.isChangeAssemblyConfiguration(nodeId_);
            elementId_ = assemblyFragment.getChangeConfigurationElementId(nodeId_);
        }
        this.baseDocumentPartImporterHelper_.setupInCreateView(getActivity(), this, binding_.importPartsListview,
                this.baseDocumentImporterHelper_, isChangeAssemblyConfiguration);

        // Both adapters take a list of instance node ids. Here the list always holds exactly one
        // entry, the edited feature's node id.
        List<String> instanceNodeIds = new ArrayList<>();
        instanceNodeIds.add(nodeId_);
        // Rows are made non-clickable in whichever adapter matches the configuration kind,
        // assembly or part.
        if (isChangeAssemblyConfiguration) {
            this.baseDocumentPartImporterHelper_.assemblyInsertableAdapter_.setRowClickable(false);
            this.baseDocumentPartImporterHelper_.assemblyInsertableAdapter_.setInstanceNodeIds(instanceNodeIds);
        }
        else {
            this.baseDocumentPartImporterHelper_.partInsertableAdapter_.setRowClickable(false);
            this.baseDocumentPartImporterHelper_.partInsertableAdapter_.setInstanceNodeIds(instanceNodeIds);
        }

        return binding_.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The insert callback is created here, before onCreateView, so that
        // addInsertableServiceListener never registers a null listener when the view is built. It
        // is bound to cancelContext_, so cancelling that context also covers this callback.
        baseDocumentPartImporterHelper_.insertCallback_ = getInsertCallback(
                cancelContext_);
    }
    /**
     * Use this to re-initialize objects that you want to save state across a reconfiguration
     * of the app.
     * @param savedInstanceState
     */
    private void restoreInstance(Bundle savedInstanceState) {
        baseDocumentPartImporterHelper_.restoreInstance(savedInstanceState, getDocumentElementService(),
                getGraphicsElementFragment(), binding_.importPartsListview, null, null, null, null,
                this.baseDocumentImporterHelper_);
    }

    /**
     * Called to retrieve per-instance state from an fragment before being killed so
     * that the state can be restored in onCreate(Bundle) or
     * onRestoreInstanceState(Bundle) (the Bundle populated by this method
     * will be passed to both).
     * @param outState
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        baseDocumentPartImporterHelper_.onSaveInstanceState(outState, this.baseDocumentImporterHelper_);
    }

    /**
     * Called when the Fragment is visible to the user.
     * This is generally tied to Activity.onStart of the containing Activity's lifecycle.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Registration here is paired with unregister in onStop. The listener's handlers use
        // binding_, so they must only run while the view exists.
        BTApplication.bus.register(busEventListener);
        this.baseDocumentPartImporterHelper_.onStart(getDocumentElementService(), null,  null,
                binding_.importPartsListview, null, null,
                null, getGraphicsElementFragment(), null);
    }

    /**
     * Called when the fragment is no longer started. This is generally tied to Activity.onStop
     * of the containing Activity's lifecycle.
     */
    @Override
    public void onStop() {
        super.onStop();
        BTApplication.bus.unregister(busEventListener);
    }

    /**
     * This refreshes all insertables in a document and updates any new changes.
     */
    @Override
    public void reAddAllInsertables(BTUiBaseInsertable element) {
        // While the service is unbound this does nothing, and no loading indicator is started.
        if (isInsertableServiceBound_) {
            BTApplication.bus.post(BTChangeLoadingEvent.startLoading(
                    R.string.empty_string));
            if (insertableService_ != null && insertableService_ instanceof
                    BTInsertablePartService) {
                // The listener is added again on each refresh, so it is registered before the
                // remove call replies.
                addInsertableServiceListener(insertableService_);
            }
            reAddAllOccurrences(element, insertableService_);
        }
    }

    /**
     * Requests that the model add a new insertable.
     * @param insertableItem the item to add to the assembly.
     */
    @Override
    public void insertInsertable(T insertableItem, BTAbstractImportEditorContainer baseActivity,
                                 BTDocumentElementService documentElementService,
                                 String elementId, int insertIndex) {
        // Connect to the insertable service and add items to the selected list.
        if (!isInsertableServiceBound_) {
            Intent intent = new Intent(baseActivity.getContext(),
                    getInsertableServiceClass());
            baseActivity.getContext().bindService(intent,
                    new InsertableServiceConnection() {
                        @Override
                        public void onServiceConnected(ComponentName className,
                                                       IBinder serviceBinder) {
                            BTInsertableService.LocalBinder addOccurrenceServiceBinder
                                    = (BTInsertableService.LocalBinder) serviceBinder;
                            insertableService_ = (BTInsertablePartService) addOccurrenceServiceBinder.getService();
                            // The flag is set before the insert is issued, so another
                            // insertInsertable call arriving meanwhile goes through itemClicked
                            // rather than binding a second time.
                            isInsertableServiceBound_ = true;
                            insertableService_.startPermanently(
                                    getContext());
                            // The callback is normally set in onCreate. It is rebuilt here if it
                            // is missing, because the listener added on the next line must not be
                            // null.
                            if (baseDocumentPartImporterHelper_.insertCallback_ == null) {
                                baseDocumentPartImporterHelper_.insertCallback_ =
                                        getInsertCallback(cancelContext_);
                            }
                            addInsertableServiceListener(
                                    insertableService_);

                            // This marks the service as bound for this one insert only.
                            // completed() reads the flag to clear listeners and unbind after the
                            // first finished call, so leaving it false would keep the service
                            // bound.
                            unbindServiceOnCallback_ = true;
                            insertableService_
                                    .insertOccurrence(documentElementService, elementId,
                                            insertableItem.getInsertable());
                        }
                    }, Context.BIND_AUTO_CREATE);
        } else {
            // Service was already created, just add the new occurrence.
            itemClicked(insertableItem);
        }
    }

    /**
     * Helper function to perform the actual remote invocation to insert an occurrence
     * from the specified insertable.
     * @param insertableItem specifies the insertable to be inserted.
     * @param insertEditorService reference to the editor service for inserting the
     *                            instanceItem.
     */
    @Override
    protected void insertOccurrence(BTInsertableDisplay insertableItem,
                                    BTInsertablePartService insertEditorService) {
        // This holds the first type-0 entry whose element id matches, or null if none matches. A
        // null value is passed to insertOccurrence unchanged.
        BTInsertableDisplay partStudioInsertableDisplay = findPartStudioInAllInsertables(
                insertableItem.getInsertable().getElement().getElementId());
        insertEditorService.insertOccurrence(getDocumentElementService(),
                getGraphicsElementFragment().getElementId(), partStudioInsertableDisplay,
                insertableItem.getInsertable());
    }


    /**
     * Helper function to perform the actual remote invocation to delete all occurrences
     * of the instance item.
     * @param instanceToRemove specifies the instance to remove.
     * @param insertEditorService reference to the editor service to delete occurrences from
     *                            the document.
     */
    @Override
    protected void reAddAllOccurrences(BTUiBaseInsertable instanceToRemove,
                                       BTInsertablePartService insertEditorService) {

        // Part studio instances first have their configuration values reverse-adjusted. The helper
        // is told whether the parent is a part studio import container and, if so, is given that
        // container. This runs before configuredConfigurations_ is read below.
        if (instanceToRemove instanceof BTUiInsertablePartStudio) {
            final Fragment parentFragment = getParentFragment();
            if (parentFragment instanceof BTPartStudioImportEditorContainer) {
                this.baseDocumentPartImporterHelper_.reverseAdjustConfiguredConfigurations(
                        ((BTUiInsertablePartStudio) instanceToRemove).getConfigurationParameters(),
                        true,
                        (BTPartStudioImportEditorContainer) parentFragment);

            }
            else {
                this.baseDocumentPartImporterHelper_.reverseAdjustConfiguredConfigurations(
                        ((BTUiInsertablePartStudio) instanceToRemove).getConfigurationParameters(),
                        false,
                        null);
            }
        }
        List<BTMParameter> parameterList;
        // Without configured configurations, fall back to the insertable's own parameters.
        if (this.baseDocumentPartImporterHelper_.configuredConfigurations_ == null || this.baseDocumentPartImporterHelper_.configuredConfigurations_.size() == 0) {
            if (instanceToRemove instanceof BTUiInsertablePartStudio) {
                parameterList = BTUtils.populateConfigurations(
                        ((BTUiInsertablePartStudio) instanceToRemove).getConfigurationParameters());
            }
            else {
                parameterList = new ArrayList<BTMParameter>();
            }
        }
        else {
            parameterList = this.baseDocumentPartImporterHelper_.configuredConfigurations_;
        }
        insertEditorService.removeInsertables(getDocumentElementService(),
                getGraphicsElementFragment().getElementId(),
                instanceToRemove, parameterList);
    }

    protected BTDocumentElementService getDocumentElementService() {
        // This depends on the graphics fragment and its model both being available when called.
        return getGraphicsElementFragment().getModel().getService();
    }

    /**
     * Updates the insertable lists based on the search constraint and repopulates
     * the insertables in the lists.
     */
    @Override
    protected void updateInsertableLists(CharSequence constraint) {
        this.baseDocumentPartImporterHelper_.updateInsertableLists(constraint, this.baseDocumentImporterHelper_,
                this, binding_.layoutImportLoadingFeedback.feedback,
                binding_.layoutImportLoadingFeedback.loadProgressbar, binding_.importPartsListview,
                null);
    }

    private void addPartInsertable(T currentInsertable, BTBaseDocumentImporterHelper baseDocumentImporterHelper) {
        this.baseDocumentPartImporterHelper_.addPartInsertable(currentInsertable, baseDocumentImporterHelper);
    }

    @Override
    protected void hideInsertableLists() {
        // GONE rather than INVISIBLE, so the list takes no layout space while the feedback is
        // shown.
        binding_.importPartsListview.setVisibility(View.GONE);
    }

    /**
     * No placeholder text to update for this importer.
     */
    @Override
    protected void updatePlaceholderText() {
    }

    /**
     * @param messageId is the string resource shown on the feedback label.
     */
    @Override
    protected void showFeedback(int messageId) {
        // The progress bar is hidden and the feedback label shown, so only one of the two is
        // visible at a time.
        binding_.layoutImportLoadingFeedback.loadProgressbar.setVisibility(View.GONE);
        binding_.layoutImportLoadingFeedback.feedback.setVisibility(View.VISIBLE);
        binding_.layoutImportLoadingFeedback.feedback.setText(messageId);
    }

    /**
     * Called when the editor is closed.
     */
    @Override
    public void onEditorClose() {
        hideKeyboard();
        this.baseDocumentPartImporterHelper_.onEditorClose(getActivity());
    }

    private BTInsertablePartService.BTWebsocketElementCallback<
                    BTUiAssemblyInsertOccurrenceResponse> getInsertCallback(
                    BTCancelContext btCancelContext) {

        return new BTInsertablePartService.BTWebsocketElementCallback<BTUiAssemblyInsertOccurrenceResponse>(btCancelContext) {
            @Override
            public String getElementId() {
                return getGraphicsElementFragment().getElementId();
            }

            @Override
            public void completed() {
                // Loading stops only when no calls are left waiting for this element. With two
                // inserts queued, the first completion leaves one waiting and the spinner stays
                // up.
                if (insertableService_.getWaitingCallsCount(getElementId()) <= 0) {
                    BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.empty_string));
                    if (getImportEditorContainer() != null) {
                        ((BTChangeConfigurationEditorContainer) getImportEditorContainer()).loadingCompleted();
                    }
                }
                // This is true only when insertInsertable bound the service itself. In that case
                // listeners are cleared and the service unbound after this completion, and the
                // flag is reset so a later completion does not unbind twice.
                if (unbindServiceOnCallback_) {
                    // Clean up listeners and unbind when the service was bound for a single insert.
                    insertableService_.clearListeners();
                    getContext().unbindService(insertableServiceConnection_);
                    isInsertableServiceBound_ = false;
                    BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.empty_string));
                    unbindServiceOnCallback_ = false;
                }
            }

            @Override
            public void success(BTUiAssemblyInsertOccurrenceResponse response) {

                processResponse(response);
            }

            @Override
            public void error() {
                BTToastMaster.addToast(R.string.linked_docs_load_error,
                                BTToastMaster.ToastType.ERROR);
                // Errors also finish through onCompleted after the toast, so the caller sees a
                // completion on both the success path and the error path.
                onCompleted();
            }
        };
    }

    private void processResponse(BTUiAssemblyInsertOccurrenceResponse response) {
        // Responses that arrive after the editor has closed are dropped entirely, including the
        // inserted-count update.
        if (this.baseDocumentPartImporterHelper_.editorClosed_) {
            return;
        }
        // A null response, for example when the service has nothing stored for this element, skips
        // the list refresh but still refreshes the inserted count below.
        if (response != null) {
            String errorString = response.getError();
            // A response carrying an error shows a toast and returns early. Loading is not stopped
            // here, and insertedCount_ keeps its previous value.
            if (!TextUtils.isEmpty(errorString)) {
                BTToastMaster.addToast(errorString, BTToastMaster.ToastType.ERROR);
                return;
            }

            BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.empty_string));
            this.updateInsertableLists();
        }

        this.baseDocumentPartImporterHelper_.insertedCount_ = insertableService_.getInsertedParts(
                getGraphicsElementFragment().getElementId());
    }

    @Override
    protected int getInsertedPartCount() {
        // Before the service is bound, or after it has been released, the count is 0.
        if (insertableService_ != null) {
            return insertableService_.getInsertedParts(
                    getGraphicsElementFragment().getElementId());
        }
        return 0;
    }

    /**
     * Returns the class of the insertable service used by this importer.
     */
    @Override
    protected Class<BTInsertablePartService> getInsertableServiceClass() {
        return BTInsertablePartService.class;
    }

    /**
     * This updates the ui if backgrounded then brought to the top.
     */
    @Override
    protected void updateUiFromService() {
        super.updateUiFromService();
        // This replays the last response the service stored for this element. Any insert that
        // finished while the fragment was in the background is then reflected in the lists and
        // count.
        processResponse(
                insertableService_.getResponse(getGraphicsElementFragment().getElementId()));
    }

    @Override
    protected List<T> getCurrentExpandableInsertables() {
        // If showing revisions then use the showRevisions_ list of insertables.
        return this.baseDocumentImporterHelper_.showRevisions_ ?
                this.baseDocumentPartImporterHelper_.currentRevisionedPartInsertables_ :
                this.baseDocumentPartImporterHelper_.currentPartInsertables_;
    }

    /**
     * Synchronized so that it can be called safely from several threads.
     */
    protected synchronized void processPartStudioInsertable(BTUiInsertablePartStudio insertablePartStudio,
                                                            String documentLabel) {
        this.baseDocumentPartImporterHelper_.processPartStudioInsertable(insertablePartStudio,
                documentLabel, this.baseDocumentImporterHelper_, false);
    }

    /**
     * Pre-processes a configured part studio insertable for this document in the importer.
     * @param insertable
     * @param documentLabel
     */
    protected void preProcessConfiguredPartStudioInsertable(BTUiInsertablePartStudio insertable,
                                                            String documentLabel) {
        this.baseDocumentPartImporterHelper_.preProcessConfiguredPartStudioInsertable(insertable,
                documentLabel,
                this.baseDocumentImporterHelper_);
    }

    /**
     * This is called to process configured part studio insertables in the change configuration
     * context.
     * @param insertable
     */
    protected void preProcessConfiguredPartStudioInsertable(BTInsertableDisplay insertable) {
        this.baseDocumentPartImporterHelper_.preProcessConfiguredPartStudioInsertable(insertable,
                this.baseDocumentImporterHelper_);
    }

    /**
     * Post-processes a configured part studio insertable for a document tab.
     * @param insertablePartStudio
     * @param documentLabel
     */
    protected void postProcessConfiguredPartStudioInsertable(
            BTUiInsertablePartStudio insertablePartStudio,
            String documentLabel) {
        this.baseDocumentPartImporterHelper_.postProcessConfiguredPartStudioInsertable(insertablePartStudio,
                documentLabel, this.baseDocumentImporterHelper_);
    }

    /**
     * Post-processes a configured assembly insertable for a document tab.
     * @param insertableAssembly
     * @param documentLabel
     */
    protected void postProcessConfiguredAssemblyInsertable(
            BTUiInsertableAssembly insertableAssembly,
            String documentLabel) {

        this.baseDocumentPartImporterHelper_.postProcessConfiguredAssemblyInsertable(insertableAssembly,
                documentLabel, this.baseDocumentImporterHelper_);
    }


    /**
     * This is a linear scan over allInsertables_ that returns the first matching part studio, or
     * null when nothing matches. Each type-0 entry must have a non-null element id, because equals
     * is called on it.
     */
    BTInsertableDisplay findPartStudioInAllInsertables(String elementId) {
        for (BTInsertableDisplay insertableDisplay : this.baseDocumentImporterHelper_.allInsertables_) {
            // Type 0 is a part studio.
            if (insertableDisplay.getType() == BTInsertableDisplay.TYPE_PART_STUDIO &&
                        insertableDisplay.getElementId().equals(elementId)) {
                return insertableDisplay;
            }
        }
        return null;
    }

    /**
     * Removes the insertable of the given element and saves its position.
     * @param elementId
     */
    protected void removeInsertableAndSavePosition(String elementId) {
        this.baseDocumentPartImporterHelper_.removeInsertableAndSavePosition(elementId,
                this.baseDocumentImporterHelper_);
    }

    /**
     * The bus handlers live in a separate object, so registering and unregistering it never
     * exposes the fragment's own methods to the bus.
     */
    private Object busEventListener = new Object() {
        @Subscribe
        public void onComputedDataChanged(ComputedDataChangedEvent event) {
            baseDocumentPartImporterHelper_.onComputedDataChanged(event);
        }

        @Subscribe
        public void onStopProgressOnBTUiQueryAssemblyInsertableElementsResponseEvent(
                StopProgressOnBTUiQueryAssemblyInsertableElementsResponseEvent event) {
            // The binding views are passed in for the helper to update. Because of the
            // onStart/onStop pairing, this only runs while binding_ is set.
            baseDocumentPartImporterHelper_.
                    onStopProgressOnBTUiQueryAssemblyInsertableElementsResponseEvent(event,
                            getActivity(), binding_.importPartsListview,
                            binding_.layoutImportLoadingFeedback.loadProgressbar);
        }
    };

    /**
     * Implemented by subclasses to process an insertable document tab when a
     * regeneration occurs.
     * @param insertable
     * @param documentLabel
     */
    protected abstract void processInsertableOnRegeneration(BTUiBaseInsertable insertable,
                                                            String documentLabel);
}
