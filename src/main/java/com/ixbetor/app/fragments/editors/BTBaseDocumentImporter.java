/*
 * Provides an importer fragment that binds to an insertable service of type U, lists insertables
 * of type T with search filtering, and passes clicks, revision choices, commit and cancel to a
 * BTBaseDocumentImporterHelper that holds most of the list state. The lifecycle drives the flow.
 * onStart reloads the lists unless the fragment is coming back from a saved state, then binds the
 * service. The connection callback stores the service, registers subclass listeners and refreshes
 * the UI, and onStop leaves unbinding to the helper. Inserted elements and the revisioned list are
 * kept across instance saving, and inside an assembly import container the inserted elements are
 * replayed as clicks once the service connects. Subclasses supply the list views, the service
 * class and the insert logic.
 */
package com.ixbetor.app.fragments.editors;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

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
import com.ixbetor.app.utils.AndroidUtils;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameter;
import com.ixbetor.serialize.fsvalue.BTFSValue;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertable;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ImporterLoadingFeedbackBinding;
import com.pelratia.app.databinding.ImporterSearchBarBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This is a base class of fields and methods used to fetch a list of elements from a document
 * service and display the list.
 */
public abstract class BTBaseDocumentImporter
    <T extends BTInsertableDisplay, U extends BTInsertableService> extends BTImporter
    implements BTGraphicsElementProvider, BTBaseInsertableAdapter.InsertableClickHandler<T> {

        /**
         * The HTTP Forbidden status code value, made available to subclasses.
         */
        protected static final int ACCESS_DENIED = 403;
        /**
         * This key and REVISION_LIST are written in onSaveInstanceState and read back in onCreate;
         * both sides must use the same keys.
         */
        private static final String INSERTABLES = "insertables";
        private static final String REVISION_LIST = "revision_list";
        /**
         * Set to true in onSaveInstanceState and cleared by the next onStart. While it is set,
         * onStart skips reloadInsertableElements so the lists restored from the Bundle are not
         * fetched again.
         */
        boolean goingToSleep_;

        /**
         * Resolved from the parent fragment in onAttach and consulted by isInsertableSelected.
         */
        private BTBaseDocumentImporterHelper.InsertableIsSelectedChecker insertableIsSelectedChecker_;
        protected U insertableService_;
        /**
         * Set to true when the connection delivers the service and to false on disconnect; onStop
         * replaces it with the helper's result. Helper calls receive it alongside
         * insertableService_.
         */
        protected boolean isInsertableServiceBound_;
        protected boolean unbindServiceOnCallback_ = false;
        /**
         * Saved into the Bundle, and in an assembly container re-clicked in order once the service
         * reconnects.
         */
        protected ArrayList<BTInsertableDisplay> insertedElements = new ArrayList<>();

        /**
         * A single connection object is kept because unbinding in onStop must pass the same
         * instance that was used to bind.
         */
        protected ServiceConnection insertableServiceConnection_ = new InsertableServiceConnection();

        protected BTBaseDocumentImporterHelper baseDocumentImporterHelper_ = new BTBaseDocumentImporterHelper();

        /**
         * ViewBinding for the search bar, if there is one. Set by setupSearchField().
         */
        ImporterSearchBarBinding layoutImportSearchBar_;

        /**
         * ViewBinding for the loading feedback view, if there is one. Set by setupLoadingFeedback().
         */
        ImporterLoadingFeedbackBinding layoutImportLoadingFeedback_;

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                Icepick.Companion.restoreInstanceState(this, savedInstanceState);
                if (savedInstanceState != null) {
                        // These unchecked casts hold only because onCreate reads back exactly the
                        // objects that onSaveInstanceState stored under these keys.
                        insertedElements = (ArrayList<BTInsertableDisplay>) savedInstanceState.getSerializable(INSERTABLES);
                        baseDocumentImporterHelper_.allRevisionedInsertables_ = (List<T>) savedInstanceState.getSerializable(REVISION_LIST);
                }
        }

        @Override
        public void onStart() {
                super.onStart();
                // Example: rotation calls onSaveInstanceState, which sets the flag, and the
                // following onStart skips the reload and clears the flag; a plain stop and start
                // with no save reloads.
                if (!goingToSleep_) {
                        reloadInsertableElements();
                } else {
                        goingToSleep_ = false;
                }
                Intent intent = new Intent(getContext(), getInsertableServiceClass());
                // Binding is asynchronous, so insertableService_ can still be null here. That is
                // why the helper calls receive the bound flag.
                getContext().bindService(intent, insertableServiceConnection_, Context.BIND_AUTO_CREATE);
                updatePlaceholderText();
        }

        @Override
        public void onAttach(Context context) {
                super.onAttach(context);
                insertableIsSelectedChecker_ = getInsertableIsSelectedChecker(getParentFragment());
        }

        @Override
        public void onStop() {
                super.onStop();
                // The helper decides whether to unbind and returns the new bound state, which
                // replaces the field.
                isInsertableServiceBound_ = baseDocumentImporterHelper_
                        .onStop(getContext(), insertableServiceConnection_, insertableService_, isInsertableServiceBound_);
        }

        /**
         * Callback for when the edit is committed.
         */
        @Override
        public void onCommit() {
                baseDocumentImporterHelper_.onCommit(getGraphicsElementFragment(), insertableService_, isInsertableServiceBound_);
        }

        /**
         * Callback for when the edit is cancelled.
         */
        @Override
        public void onCancel() {
                baseDocumentImporterHelper_.onCancel(getGraphicsElementFragment(), insertableService_, isInsertableServiceBound_);
        }

        @Override
        public BTGraphicsElementFragment getGraphicsElementFragment() {
                if (getParentFragment() != null) {
                        // Assumes the parent implements BTGraphicsElementProvider; the cast fails
                        // otherwise. Without a parent, null is returned.
                        return ((BTGraphicsElementProvider) getParentFragment()).getGraphicsElementFragment();
                }
                return null;
        }

        /**
         * Hide the keyboard.
         */
        void hideKeyboard() {
                if(layoutImportSearchBar_ != null) {
                        AndroidUtils.hideKeyboard(layoutImportSearchBar_.searchField);
                }
        }

        /**
         * Update the ui with information from the service.
         */
        protected void updateUiFromService() {
                baseDocumentImporterHelper_.updateUiFromService(insertableService_, getGraphicsElementFragment());
        }

        /**
         * If a feature dialog has a search field, set it up with appropriate callbacks.
         * @param searchBar is the binding of the search box.
         */
        protected void setupSearchField(final ImporterSearchBarBinding searchBar) {
                layoutImportSearchBar_ = searchBar;
                searchBar.searchField.addTextChangedListener(new TextWatcher() {
                        public void afterTextChanged(Editable s) {
                                // Every edit re-filters the lists through the subclass. The clear
                                // button is shown only while the text is non-empty.
                                updateInsertableLists(s);
                                searchBar.clearSearchButton.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                        }
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
                        public void onTextChanged(CharSequence s, int start, int before, int count) { }
                });

                searchBar.searchField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                // Any editor action whose action bits are nonzero (Done, Search,
                                // Go and so on) hides the keyboard and drops focus, consuming the
                                // event. IME_ACTION_UNSPECIFIED, which is 0, returns false so
                                // default handling still runs.
                                if((actionId & EditorInfo.IME_MASK_ACTION)>0) {
                                        hideKeyboard();
                                        searchBar.searchField.clearFocus();
                                        return true;
                                }
                                return false;
                        }
                });
        }

        /**
         * If a feature dialog has a status view (loading state plus error messages), set it up.
         */
        protected void setupLoadingFeedback(ImporterLoadingFeedbackBinding layoutImportLoadingFeedback) {
                layoutImportLoadingFeedback_ = layoutImportLoadingFeedback;
        }

        class InsertableServiceConnection implements ServiceConnection {
                @Override
                public void onServiceConnected(ComponentName className, IBinder service) {
                        // The connection can arrive after the fragment has lost its activity or
                        // view; in that case the service is not stored or used.
                        if (getActivity() == null || getView() == null) {
                                return;
                        }

                        BTInsertableService.LocalBinder binder = (BTInsertableService.LocalBinder) service;
                        insertableService_ = (U) binder.getService();
                        isInsertableServiceBound_ = true;
                        insertableService_.startPermanently(getContext());
                        addInsertableServiceListener(insertableService_);
                        updateUiFromService();

                        if (getImportEditorContainer() instanceof BTAssemblyImportEditorContainer) {
                                // The list is copied and cleared before the replay, so the clicks
                                // start from an empty list. Iterating the copy keeps the loop
                                // independent of any changes itemClicked makes to
                                // insertedElements.
                                ArrayList<BTInsertableDisplay> tempList = new ArrayList<>(insertedElements);
                                insertedElements.clear();
                                Iterator itr = tempList.iterator();
                                // The service maps are reset for the current element before the
                                // replay. This needs getGraphicsElementFragment() to be non-null,
                                // which means a parent fragment must be present.
                                insertableService_.resetMaps(getGraphicsElementFragment().getElementId());
                                while (itr.hasNext()) {
                                        BTInsertableDisplay insertable = (BTInsertableDisplay) itr.next();
                                        itemClicked((T) insertable);
                                }
                        }
                }

                @Override
                public void onServiceDisconnected(ComponentName arg0) {
                        isInsertableServiceBound_ = false;
                        // Once the bound flag drops, helper calls get false for the service. A
                        // stop-loading event is also posted on the application bus.
                        BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.empty_string));
                }
        }

        /**
         * This method is called when the item is clicked.
         */
        @Override
        public void itemClicked(T insertable) {
                // The final false separates a normal list click from insertPartStudioClicked,
                // which passes true.
                baseDocumentImporterHelper_
                        .itemClicked(insertable, isInsertableServiceBound_, insertableService_,
                                this, null, false);
        }

        @Override
        public void revisionClicked(T insertable) {
                baseDocumentImporterHelper_
                        .revisionClicked(insertable, (BTAbstractImportEditorContainer) getImportEditorContainer(), this);
        }

        public void setElementRestriction(String elementId, String versionId, String documentId) {
                baseDocumentImporterHelper_.restrictToElementId_= elementId;
        }

        /**
         * This overload leaves isAssemblyInsertion_ at its current value; the three-argument
         * overload also sets it.
         */
        public void setRevisionRestriction(String elementId, BTInsertableDisplay baseInsertable) {
                baseDocumentImporterHelper_.restrictToRevisionId_ = elementId;
                baseDocumentImporterHelper_.restrictToRevisionedInsertable_ = baseInsertable;
        }

        public void setRevisionRestriction(String elementId, BTInsertableDisplay baseInsertable, boolean checkForAssemblyInsertion) {
                baseDocumentImporterHelper_.restrictToRevisionId_ = elementId;
                baseDocumentImporterHelper_.restrictToRevisionedInsertable_ = baseInsertable;
                baseDocumentImporterHelper_.isAssemblyInsertion_ = checkForAssemblyInsertion;
        }

        /**
         * Clears the revision id and the assembly flag; restrictToRevisionedInsertable_ keeps its
         * last value.
         */
        public void resetRevisionRestriction() {
                baseDocumentImporterHelper_.restrictToRevisionId_ = null;
                baseDocumentImporterHelper_.isAssemblyInsertion_ = false;
        }

        public void updateInsertableLists() {
                // Re-filters using the current search text; does nothing if no search bar was set
                // up.
                if (layoutImportSearchBar_ != null && layoutImportSearchBar_.searchField != null) {
                        updateInsertableLists(layoutImportSearchBar_.searchField.getText());
                }
        }

        protected void showErrorMessage(final int msg) {
                // The lists and search view are always hidden. The message appears only if
                // setupLoadingFeedback supplied a feedback binding, and in that case the progress
                // bar is hidden as well.
                hideInsertableLists();
                hideSearchView();
                if (layoutImportLoadingFeedback_ != null) {
                        layoutImportLoadingFeedback_.feedback.setText(msg);
                        layoutImportLoadingFeedback_.feedback.setVisibility(View.VISIBLE);
                        layoutImportLoadingFeedback_.loadProgressbar.setVisibility(View.GONE);
                }
        }

        protected boolean insertableMatchesQuery(final String query, final T insertable,
                                                 final T allValues, final boolean isRevision) {
                return baseDocumentImporterHelper_.insertableMatchesQuery(query, insertable, allValues, isRevision);
        }

        private String getDisplayName(final T insertable, final boolean isRevision) {
                return baseDocumentImporterHelper_.getDisplayName(insertable, isRevision);
        }

        protected abstract void hideInsertableLists();

        protected abstract void hideSearchView();

        protected abstract void updatePlaceholderText();

        protected abstract void reloadInsertableElements();

        protected abstract void updateInsertableLists(final CharSequence seq);

        protected abstract void addInsertableServiceListener(U insertableService);

        public U getInsertableService() {
                return insertableService_;
        }

        public List<T> getInsertablesUsingTempData() {
                // The temporary and original list getters each pick a list by their own
                // show-revisions flag, so the two getters can return different kinds of list at
                // the same time.
                if (baseDocumentImporterHelper_.tmpShowRevisions_) {
                        return baseDocumentImporterHelper_.tmpAllRevisionedInsertables_;
                } else {
                        return baseDocumentImporterHelper_.tmpAllInsertables_;
                }
        }

        public List<T> getInsertablesUsingOriginalData() {
                if (baseDocumentImporterHelper_.showRevisions_) {
                                return baseDocumentImporterHelper_.allRevisionedInsertables_;
                } else {
                        return baseDocumentImporterHelper_.allInsertables_;
                }
        }

        @Override
        public boolean isRevisionClicked() {
                return false;
        }

        @Override
        public boolean isPPSFilterSelected() {
                return false;
        }

        @Override
        public void expandClicked(T insertable, int position) {
                baseDocumentImporterHelper_.expandClicked(insertable, this, null);
        }

        @Override
        public int isInsertableSelected(T insertable) {
                // Uses the checker resolved in onAttach, so it depends on the fragment having been
                // attached.
                return baseDocumentImporterHelper_.isInsertableSelected(insertable, insertableIsSelectedChecker_);
        }

        /**
         * Return an object that determines if an insertable has been selected.
         */
        private BTBaseDocumentImporterHelper.InsertableIsSelectedChecker getInsertableIsSelectedChecker(Fragment fragment) {
                return baseDocumentImporterHelper_.getInsertableIsSelectedChecker(fragment);
        }

        /**
         * Sets the container-specific agent used by the helper.
         * @param containerAgent The specific implementation of the container.
         */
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

        public abstract void insertInsertable(final T insertable, BTAbstractImportEditorContainer importEditorContainer, final BTDocumentElementService service, final String insertedElementId, int numOccurrences);

        public abstract void insertInsertable(final T insertable, BTInsertableDisplay baseInsertable,
                                              BTAbstractImportEditorContainer importEditorContainer, final BTDocumentElementService service,
                                              final String insertedElementId, int numOccurrences);

        protected abstract void reAddAllOccurrences(BTUiBaseInsertable baseInsertable, U insertableService);

        protected abstract void insertOccurrence(T insertable, U service, boolean needToSetPlane);

        /**
         * The base class reports 0; subclasses can override this to give a real count.
         */
        protected int getInsertedPartCount() {
                return 0;
        }

        protected int getType() {
                return baseDocumentImporterHelper_.getType();
        }

        protected abstract Class<U> getInsertableServiceClass();

        protected abstract List<T> getCurrentExpandableInsertables();

        public void adjustConfigurationValues(List<BTMConfigurationParameter> params, Map<String, BTFSValue> configVals) {
                baseDocumentImporterHelper_.adjustConfigurationValues(params, configVals);
        }

        @Override
        public void onSaveInstanceState(Bundle savedInstanceState)
        {
                super.onSaveInstanceState(savedInstanceState);
                // Marks the fragment so the next onStart does not reload the lists it is about to
                // restore.
                goingToSleep_ = true;
                savedInstanceState.putSerializable(INSERTABLES, insertedElements);
                // The cast requires the helper's list to implement Serializable; any other List
                // type makes it throw.
                savedInstanceState.putSerializable(REVISION_LIST, (Serializable) baseDocumentImporterHelper_.allRevisionedInsertables_);
                Icepick.Companion.saveInstanceState(this, savedInstanceState);
        }

        /**
         * Same as itemClicked except the final flag is true.
         */
        public void insertPartStudioClicked(T insertable) {
                baseDocumentImporterHelper_
                        .itemClicked(insertable, isInsertableServiceBound_, insertableService_,
                                this, null, true);
        }

        protected void enableSaveButton() {
                Fragment importEditorContainer = getParentFragment();
                // Applies only inside a part studio container. The save button is shown only when
                // the container is not in reference parameter mode, has a save button and can edit
                // the document.
                if (importEditorContainer != null && importEditorContainer instanceof BTPartStudioImportEditorContainer) {
                        BTPartStudioImportEditorContainer container = (BTPartStudioImportEditorContainer) getParentFragment();
                        if (!container.isReferenceParameterMode() && container.getSaveButton() != null && container.canEditDocument_) {
                                container.getSaveButton().setVisibility(View.VISIBLE);
                        }
                }
        }
}
