/*
 * Fragment that loads a document's insertable blob elements from the REST API for import and shows
 * them in the importer list. Static factories pack the document id, version, name and flags into
 * the argument Bundle, and the lifecycle callbacks read them back to configure the base importer,
 * attach to an editor container and set the container title and version. reloadInsertableElements
 * sends a versioned request and, under managed workflow, a second request for the latest
 * insertables. Each callback sets its own loaded flag and checks the other's, so only the one that
 * finishes second rebuilds the filtered lists, whichever order they arrive in.
 */
package com.ixbetor.app.fragments.editors;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ixbetor.app.models.assembly.BTInsertableDisplay;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCancelableCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTInsertable;
import com.ixbetor.app.rest.data.BTInsertableResponse;
import com.ixbetor.app.services.BTInsertableBlobService;
import com.ixbetor.serialize.bsedit.BTInsertablesFilter;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertable;

import org.apache.commons.lang.NotImplementedException;

import retrofit2.Response;

import timber.log.Timber;

public class BTExternalDocumentBlobImporter extends BTBaseDocumentBlobImporter<BTInsertableDisplay> {

    public static final String TAG = BTExternalDocumentBlobImporter.class.getSimpleName();

    /**
     * Argument keys shared by getBundle and the lifecycle reads; the part importer writes the same
     * literal strings.
     */
    private static final String IMPORT_LOCKED = "import_locked";
    private static final String MANAGED_WORKFLOW = "managed_workflow";

    /**
     * Builds an importer with the full argument set: isMultiPart becomes the construction flag and
     * uiType the import type, both read in onCreateView, and showRevisions the initial revision
     * toggle read in onCreate.
     */
    public static Fragment getInstance(String docId, String version, String versionName, String docName, boolean isLocked, boolean isManagedWorkflow, boolean isMultiPart, int uiType, boolean showRevisions) {
        Fragment importer = new BTExternalDocumentBlobImporter();
        Bundle args = getBundle(docId, version, versionName, docName, isLocked, isManagedWorkflow, isMultiPart, uiType, showRevisions);
        importer.setArguments(args);
        return importer;
    }

    /**
     * Returns an importer with no arguments; the lifecycle methods here dereference
     * getArguments(), so arguments must be set before the fragment is created.
     */
    public static BTImporter getInstance()
    {
        return new BTExternalDocumentBlobImporter();
    }

    /**
     * Writes only the five base keys; the private overload adds the rest on top of this bundle.
     */
    public static Bundle getBundle(String docId, String version, String docName, boolean isLocked, boolean isManagedWorkflow) {
        Bundle args = new Bundle();

        args.putString("doc_id", docId);
        args.putString("doc_name", docName);
        args.putString("version", version);
        args.putBoolean(IMPORT_LOCKED, isLocked);
        args.putBoolean(MANAGED_WORKFLOW, isManagedWorkflow);
        return args;
    }

    /**
     * Adds the version name, construction flag, UI type and revision default to the base bundle.
     */
    private static Bundle getBundle(String docId, String version, String versionName, String docName, boolean isLocked, boolean isManagedWorkflow, boolean isMultiPart, int uiType, boolean showRevisions) {
        Bundle args = getBundle(docId, version, docName, isLocked, isManagedWorkflow);
        args.putString("version_name", versionName);
        args.putBoolean("blob_import_is_construction", isMultiPart);
        args.putInt("blob_import_type", uiType);
        args.putBoolean("default_to_revisions", showRevisions);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The argument is applied only on first creation, so a recreated fragment does not reset
        // showRevisions_ to the default.
        if (savedInstanceState == null)
        {
            showRevisions_ = getArguments().getBoolean("default_to_revisions", false);
        }
    }

    /*
     *    This fragment will be the import blob editor.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Read after the base view is built; if the keys are absent, as with the five-key public
        // getBundle, these default to false and 0.
        isConstruction_ = getArguments().getBoolean("blob_import_is_construction");
        type_ = getArguments().getInt("blob_import_type");
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);
        // Registers this fragment as the editor document, preferring the container from
        // getImportEditorContainer and falling back to a BTBlobImportEditorContainer parent.
        final BTAbstractImportEditorContainer importEditorContainer = (BTAbstractImportEditorContainer)getImportEditorContainer();
        if (importEditorContainer != null){
            importEditorContainer.setImportEditorDocument(this);
        } else {
            final Fragment parentFrag = getParentFragment();
            if (parentFrag != null && parentFrag instanceof BTBlobImportEditorContainer) {
                final BTBlobImportEditorContainer importEditorFragment = (BTBlobImportEditorContainer) parentFrag;
                importEditorFragment.setImportEditorDocument(this);
            }
        }
        // Checked separately from the editor registration above: a BTExternalImporterContainer
        // parent is set as the container agent.
        final Fragment parentFrag = getParentFragment();
        if(parentFrag != null && parentFrag instanceof BTExternalImporterContainer) {
            final BTExternalImporterContainer importEditorFragment = (BTExternalImporterContainer) parentFrag;
            setContainerAgent(importEditorFragment);
        }

        // The title is skipped when the import is locked, but the version is set either way.
        if(!getArguments().getBoolean(IMPORT_LOCKED)){
            setContainterTitle();
        }
        setContainterVersion();
    }

    @Override
    protected void reloadInsertableElements() {

        // Both lists and both loaded flags are reset before the requests go out, so results from
        // an earlier load are not merged and neither callback treats the other side as already
        // loaded.
        baseDocumentImporterHelper_.allInsertables_.clear();
        baseDocumentImporterHelper_.allRevisionedInsertables_.clear();
        revisionedBlobsLoaded_ = false;
        blobsLoaded_ = false;

        final String documentId = getArguments().getString("doc_id");
        final String version = getArguments().getString("version");

        binding_.importBlobsListview.setVisibility(View.GONE);
        final BTInsertablesFilter filter = getInsertablesFilter();

        // Versioned request; its callback is bound to cancelContext_.
        BTApiManager.getInsertables(documentId, version, filter,

                new BTCancelableCallback<BTInsertableResponse>(cancelContext_) {

                    @Override
                    protected void onSuccess(BTInsertableResponse result, Response response) {
                        for(BTInsertable insertable : result.getItems()) {
                            final BTInsertableDisplay ext = new BTInsertableDisplay(insertable);
                            baseDocumentImporterHelper_.allInsertables_.add(ext);
                        }
                        blobsAccessDenied_ = false;
                        blobsLoaded_ = true;

                        // The search field may be gone if the view was released before this callback
                        if (binding_.layoutImportSearchBar.searchField != null && revisionedBlobsLoaded_) {
                            // The reference-parameter restriction is updated before the lists are
                            // rebuilt from the current search text.
                            if (isReferenceParameterMode()) {
                                updateReferenceParameterElementRestriction();
                            }

                            updateInsertableLists(binding_.layoutImportSearchBar.searchField.getText());
                        }

                        // The progress bar is hidden and saving enabled even when the list refresh
                        // was deferred to the other callback.
                        binding_.layoutImportLoadingFeedback.loadProgressbar.setVisibility(View.GONE);
                        enableSaveButton();
                    }

                    @Override
                    protected void onFailure(RetrofitError error) {
                        // A 403 status marks access as denied instead of logging; any other
                        // failure, including a null error or one with no response, is logged.
                        if(error != null && error.getResponse() != null && error.getResponse().code() == 403) {
                            blobsAccessDenied_ = true;
                        } else {
                            Timber.e("Failed to load the insertables for %1$s document and %2$s version.", documentId, version);
                        }
                        // A failure still counts as loaded, so the other callback can go on to
                        // refresh using only the entries that did arrive.
                        blobsLoaded_ = true;

                        if (binding_.layoutImportSearchBar.searchField != null && revisionedBlobsLoaded_) {
                            if (isReferenceParameterMode()) {
                                updateReferenceParameterElementRestriction();
                            }

                            updateInsertableLists(binding_.layoutImportSearchBar.searchField.getText());
                        }
                        binding_.layoutImportLoadingFeedback.loadProgressbar.setVisibility(View.GONE);
                        enableSaveButton();
                    }
                });

        // Only managed-workflow documents fetch a second, revisioned list.
        if (getArguments().getBoolean(MANAGED_WORKFLOW)) {
            // The latest insertables are requested by document id only, with no version.
            BTApiManager.getLatestInsertables(documentId, filter,

                    new BTCancelableCallback<BTInsertableResponse>(cancelContext_) {

                        @Override
                        protected void onSuccess(BTInsertableResponse result, Response response) {
                            for (BTInsertable insertable : result.getItems()) {
                                final BTInsertableDisplay ext = new BTInsertableDisplay(insertable);
                                baseDocumentImporterHelper_.allRevisionedInsertables_.add(ext);

                            }
                            // Mirrors the versioned success path, but fills
                            // allRevisionedInsertables_ and waits on blobsLoaded_.
                            revisionedBlobsAccessDenied_ = false;
                            revisionedBlobsLoaded_ = true;

                            if (binding_.layoutImportSearchBar.searchField != null && blobsLoaded_) {
                                if (isReferenceParameterMode()) {
                                    updateReferenceParameterElementRestriction();
                                }

                                updateInsertableLists(binding_.layoutImportSearchBar.searchField.getText());
                            }

                            binding_.layoutImportLoadingFeedback.loadProgressbar.setVisibility(View.GONE);
                            enableSaveButton();
                        }

                        @Override
                        protected void onFailure(RetrofitError error) {
                            // Same 403 handling as the versioned request, applied to the
                            // revisioned flags.
                            if (error != null && error.getResponse() != null && error.getResponse().code() == 403) {
                                revisionedBlobsAccessDenied_ = true;
                            } else {
                                Timber.e("Failed to load the revisioned insertables for %1$s document and %2$s version.", documentId, version);
                            }
                            revisionedBlobsLoaded_ = true;

                            if (binding_.layoutImportSearchBar.searchField != null && blobsLoaded_) {
                                if (isReferenceParameterMode()) {
                                    updateReferenceParameterElementRestriction();
                                }

                                updateInsertableLists(binding_.layoutImportSearchBar.searchField.getText());
                            }

                            enableSaveButton();
                        }
                    });
        } else {
            // With no second request, the revisioned side counts as loaded at once, which lets the
            // versioned callback do the list refresh alone when it arrives.
            revisionedBlobsLoaded_ = true;

            if (binding_.layoutImportSearchBar.searchField != null && blobsLoaded_) {

                if (isReferenceParameterMode()) {
                    updateReferenceParameterElementRestriction();
                }

                updateInsertableLists(binding_.layoutImportSearchBar.searchField.getText());
            }

            enableSaveButton();
        }
    }

    @Override
    protected void reAddAllOccurrences(BTUiBaseInsertable insertable, BTInsertableBlobService importService) {
        throw new NotImplementedException();
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        // Hides the container's version display once this view goes away.
        hideContainerVersion();
    }

    @Override
    public void reAddAllInsertables(BTUiBaseInsertable insertable) {
        throw new NotImplementedException();
    }

}
