package com.ixbetor.app.fragments.editors;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.ixbetor.app.adapters.BTBaseInsertableAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTChangeLoadingEvent;
import com.ixbetor.app.fragments.BTGraphicsElementFragment;
import com.ixbetor.app.icepick.Icepick;
import com.ixbetor.app.interfaces.BTGraphicsElementProvider;
import com.ixbetor.app.models.assembly.BTInsertableDisplay;
import com.ixbetor.app.services.BTDocumentElementService;
import com.ixbetor.app.services.BTInsertableService;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameter;
import com.ixbetor.serialize.fsvalue.BTFSValue;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertable;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ImporterLoadingFeedbackBinding;

import java.util.List;
import java.util.Map;

/**
 * Abstract importer that binds an insertable service of type U while started. It forwards
 * lifecycle, commit, cancel and list clicks to a shared BTBaseDocumentImporterHelper. Subclasses
 * provide the service class, the listener and the list handling.
 */
public abstract class BTChangeConfigurationBaseDocumentImporter<T extends BTInsertableDisplay, U extends BTInsertableService>
        extends BTChangeConfigurationImporter
        implements BTGraphicsElementProvider, BTBaseInsertableAdapter.InsertableClickHandler<T> {

    protected BTBaseDocumentImporterHelper<T, U> baseDocumentImporterHelper_;

    /**
     * Constant to show when access to the insertables has been denied
     */
    protected static final int ACCESS_DENIED = 403;

    /**
     * Connection to the bound insertable provider service
     */
    protected ServiceConnection insertableServiceConnection_;

    protected boolean unbindServiceOnCallback_ = false;


    /**
     * This is the checker used to indicate if a specific item in the search results is currently selected
     */
    private BTBaseDocumentImporterHelper.InsertableIsSelectedChecker insertableIsSelectedChecker_;


    /**
     * Set when the instance state is saved, so that the next onStart skips reloading the insertables
     */
    boolean goingToSleep_;

    public ImporterLoadingFeedbackBinding layoutImportLoadingFeedback_;

    /**
     * if the insertables service is bound or not
     */
    protected boolean isInsertableServiceBound_;

    /**
     * the service used by this fragment, getable from the service connection so it can send messages to it
     */
    protected U insertableService_;

    static int countToTwice;

    /**
     * One connection object is made per fragment and reused for each bind and unbind across start
     * and stop.
     */
    public BTChangeConfigurationBaseDocumentImporter() {
        // create the service connection here and define the onServiceConnected call back
        insertableServiceConnection_ = new InsertableServiceConnection();
        baseDocumentImporterHelper_ = new BTBaseDocumentImporterHelper();
    }

    class InsertableServiceConnection implements ServiceConnection {
        /**
         * When the connection is established to the service gain access to the service object.
         */
        @Override
        public void onServiceConnected(ComponentName className,
                                       IBinder service) {
            // The connection can arrive after the fragment has detached or lost its view. In that
            // case the service is not stored, the bound flag stays false, and no listener or UI
            // update happens.
            if (getActivity() != null && getView() != null) {
                // We've bound to LocalService, cast the IBinder and get LocalService instance
                BTInsertableService.LocalBinder binder = (BTInsertableService.LocalBinder) service;
                // This cast is unchecked. It holds only if getInsertableServiceClass() names the
                // service whose binder returns a U.
                insertableService_ = (U) binder.getService();
                isInsertableServiceBound_ = true;
                // Start the service as well as binding it, before the listener is added and the UI
                // reads from it.
                insertableService_.startPermanently(getContext());
                addInsertableServiceListener(insertableService_);
                updateUiFromService();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            // Clear any loading indicator that was waiting on the lost service.
            isInsertableServiceBound_ = false;
            BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.empty_string));
        }
    }

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restore saved fields after the superclass has restored its own state.
        Icepick.Companion.restoreInstanceState(this, savedInstanceState);
    }

    @CallSuper
    @Override
    public void onStart() {
        super.onStart();

        // repopulate the insertables unless the fragment is only returning from a saved state
        if (!goingToSleep_) {
            reloadInsertableElements();
        } else {
            goingToSleep_ = false;
        }

        // connect the insertable service to this fragment so this can invoke its commands
        Intent serviceIntent = new Intent(getContext(), getInsertableServiceClass());
        getContext().bindService(serviceIntent, insertableServiceConnection_, Context.BIND_AUTO_CREATE);
        updatePlaceholderText();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The selection checker is taken from the parent fragment on every attach, so it follows
        // the current parent.
        insertableIsSelectedChecker_ = getInsertableIsSelectedChecker(getParentFragment());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        goingToSleep_ = true;
        Icepick.Companion.saveInstanceState(this, outState);
    }

    @CallSuper
    @Override
    public void onStop() {
        super.onStop();
        // The helper's return value replaces the flag, so later commit, cancel and click calls see
        // whether the service is still bound.
        isInsertableServiceBound_ = baseDocumentImporterHelper_.onStop(getContext(), insertableServiceConnection_, insertableService_, isInsertableServiceBound_);
    }

    protected abstract void addInsertableServiceListener(@NonNull U insertableService);

    @Override
    public void onCommit() {
        // The bound flag is passed so the helper can tell whether the service may be used.
        baseDocumentImporterHelper_.onCommit(getGraphicsElementFragment(), insertableService_, isInsertableServiceBound_);
    }

    @Override
    public void onCancel() {
        baseDocumentImporterHelper_.onCancel(getGraphicsElementFragment(), insertableService_, isInsertableServiceBound_);
    }

    /**
     * Adds all the occurrences from the passed in insertable
     */
    protected abstract void reAddAllOccurrences(@NonNull BTUiBaseInsertable baseInsertable, @NonNull U insertableService);

    @Override
    public BTGraphicsElementFragment getGraphicsElementFragment() {
        // The parent fragment must implement BTGraphicsElementProvider, or this cast throws.
        return ((BTGraphicsElementProvider) getParentFragment()).getGraphicsElementFragment();
    }

    protected void updateUiFromService() {
        baseDocumentImporterHelper_.updateUiFromService(insertableService_, getGraphicsElementFragment());
    }

    @Override
    public void itemClicked(final T insertable) {
        baseDocumentImporterHelper_.itemClicked(insertable, isInsertableServiceBound_, insertableService_, null, this, false);
    }

    @Override
    public void revisionClicked(final T insertable) {
        baseDocumentImporterHelper_.revisionClicked(insertable, (BTChangeConfigurationEditorContainer) getImportEditorContainer(), this);
    }

    protected abstract void insertOccurrence(@NonNull T insertable, @NonNull U insertableService);

    /**
     * Only the element id is kept. The other two arguments are ignored.
     */
    public void setElementRestriction(String restrictToElementId, String versionId, String documentId) {
        baseDocumentImporterHelper_.restrictToElementId_ = restrictToElementId;
    }

    /**
     * The current list of insertables displayable in this importer.
     */
    protected abstract List<T> getCurrentExpandableInsertables();

    protected abstract void hideInsertableLists();

    /**
     * Updates the insertable lists with an empty query.
     */
    public void updateInsertableLists() {
        // An empty query updates the lists with no search text.
        updateInsertableLists("");
    }

    protected abstract void updateInsertableLists(CharSequence query);

    void hideKeyboard() {
    }

    protected abstract void reloadInsertableElements();

    protected abstract void showFeedback(int feedbackType);

    protected void showErrorMessage(int errorMessage) {
        // Hide the lists before showing the feedback, then disable saving so nothing can be saved
        // while the error shows.
        hideInsertableLists();
        showFeedback(errorMessage);
        setSaveButtonState(false);
    }


    protected abstract void updatePlaceholderText();

    /**
     * Used to determine if the given insertable matches the search query
     */
    protected boolean insertableMatchesQuery(String query, T insertable, T exampleData, boolean showRevisionsInSearchResults) {
        return baseDocumentImporterHelper_.insertableMatchesQuery(query, insertable, exampleData, showRevisionsInSearchResults);
    }


    private String getDisplayName(T insertable, boolean showRevisionsInSearchResults) {
        return baseDocumentImporterHelper_.getDisplayName(insertable, showRevisionsInSearchResults);
    }

    public U getInsertableService() {
        return insertableService_;
    }

    protected abstract Class<U> getInsertableServiceClass();

    protected void setupSearchField() {
    }

    /**
     * Returns the helper's own list, not a copy.
     */
    public List<T> getInsertables() {
        return baseDocumentImporterHelper_.allInsertables_;
    }

    /**
     * Return the number of parts that have already been inserted.
     */
    protected int getInsertedPartCount() {
        // The default is zero. Subclasses that track inserted parts override this.
        return 0;
    }

    /**
     * Default non-abstract implementation
     *
     * @param item item clicked on list of
     */
    @Override
    public void expandClicked(T item, int position) {
        baseDocumentImporterHelper_.expandClicked(item, null, this);
    }

    public abstract void insertInsertable(T item, BTAbstractImportEditorContainer container, BTDocumentElementService elementService, String currentTabName, int occurrence);

    /**
     * Returns the selection state of the given item, as determined by the selection checker
     *
     * @param item candidate item that might or might not be selected
     */
    @Override
    public int isInsertableSelected(T item) {
        return baseDocumentImporterHelper_.isInsertableSelected(item, insertableIsSelectedChecker_);
    }

    private BTBaseDocumentImporterHelper.InsertableIsSelectedChecker getInsertableIsSelectedChecker(Fragment parent) {
        return baseDocumentImporterHelper_.getInsertableIsSelectedChecker(parent);
    }

    protected void setContainerAgent(BTBaseDocumentImporterHelper.ContainerAgent containerAgent) {
        baseDocumentImporterHelper_.setContainerAgent(containerAgent);
    }

    protected void setContainterVersion() {
        baseDocumentImporterHelper_.setContainterVersion(getArguments());
    }

    protected void setContainterTitle() {
        baseDocumentImporterHelper_.setContainterTitle(getArguments());
    }

    protected void hideContainerVersion() {
        baseDocumentImporterHelper_.hideContainerVersion(getArguments());
    }

    /**
     * Return the type of this importer
     */
    protected int getType() {
        return baseDocumentImporterHelper_.getType();
    }

    public void adjustConfigurationValues(List<BTMConfigurationParameter> configurationParameters, @NonNull Map<String, BTFSValue> parameterDefaultValues) {
        baseDocumentImporterHelper_.adjustConfigurationValues(configurationParameters, parameterDefaultValues);
    }

    protected void enableSaveButton() {
        // This only acts when the parent is a BTChangeConfigurationEditorContainer with a save
        // button. It makes the button visible and leaves its enabled state unchanged.
        Fragment container = getParentFragment();
        if (container != null && container instanceof BTChangeConfigurationEditorContainer) {
            BTChangeConfigurationEditorContainer editorContainer = (BTChangeConfigurationEditorContainer) container;
            if (editorContainer.getSaveButton() != null) {
                editorContainer.getSaveButton().setVisibility(View.VISIBLE);
            }
        }
    }

    protected void setSaveButtonState(Boolean enabled) {
        // If there is no matching parent or no save button, this does nothing.
        Fragment container = getParentFragment();
        if (container instanceof BTChangeConfigurationEditorContainer) {
            BTChangeConfigurationEditorContainer editorContainer = (BTChangeConfigurationEditorContainer) container;
            if (editorContainer.getSaveButton() != null) {
                editorContainer.setSaveBttnState(enabled);
            }
        }
    }
}
