/*
 * Shows the part studios, parts and assemblies that can be imported from another document's
 * version, as a child screen inside an external importer container. The factory methods pack the
 * document id, version, names and flags into the fragment arguments, and later steps read them
 * back by the same string keys. Once its view exists, the fragment registers itself with whichever
 * import editor container it finds, takes an external importer parent as container agent, and
 * fills in the container title and version. reloadInsertableElements then fetches the version's
 * insertables and, under managed workflow, the latest revisioned ones too; the shared lists are
 * redrawn as each request returns.
 */
package com.ixbetor.app.fragments.editors;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixbetor.app.models.assembly.BTInsertableDisplay;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCancelableCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTInsertable;
import com.ixbetor.app.rest.data.BTInsertableResponse;
import com.ixbetor.app.services.BTInsertablePublicationItemService;
import com.ixbetor.serialize.bsedit.BTInsertablesFilter;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertable;
import com.ixbetor.serialize.ui.document.BTUiInsertableAssembly;
import com.ixbetor.serialize.ui.document.BTUiInsertablePartStudio;

import java.util.List;

import org.apache.commons.lang.NotImplementedException;

import retrofit2.Response;

import timber.log.Timber;

public class BTExternalDocumentPublicationItemImporter extends BTBaseDocumentPublicationItemImporter<BTInsertableDisplay> {

    public static final String TAG = "BTExternalDocumentPublicationItemImporter";

    /**
     * Argument keys for the two flags. The import-locked flag keeps the container title unchanged,
     * and the managed-workflow flag starts the second, revisioned request and affects when a
     * failed first request redraws the lists.
     */
    private static final String MANAGED_WORKFLOW = "managed_workflow";
    private static final String IMPORT_LOCKED = "import_locked";


    /**
     * Builds the fragment with the full argument set from the private getBundle, so version_name,
     * default_to_revisions and doc_owner_id sit alongside the base keys.
     */
    public static Fragment getInstance(String documentId,
                                       String versionId,
                                       String versionLabel,
                                       String documentName,
                                       boolean importStrict,
                                       boolean isManagedWorkflow,
                                       boolean defaultToRevisions,
                                       String docOwnerId)
    {
        Fragment importer = new BTExternalDocumentPublicationItemImporter();
        importer.setArguments(getBundle(documentId, versionId, versionLabel, documentName,
                importStrict, isManagedWorkflow, defaultToRevisions, docOwnerId));
        return importer;
    }

    /**
     * Unlike the overload above, this attaches no arguments to the new importer.
     */
    public static BTImporter getInstance() {
        return new BTExternalDocumentPublicationItemImporter();
    }

    /**
     * Writes the five base keys; doc_id and version are read back by reloadInsertableElements, and
     * the two booleans use the shared constants.
     */
    public static Bundle getBundle(String documentId,
                                   String versionId,
                                   String documentName,
                                   boolean importStrict,
                                   boolean isManagedWorkflow) {
        Bundle bundle = new Bundle();
        bundle.putString("doc_id", documentId);
        bundle.putString("doc_name", documentName);
        bundle.putString("version", versionId);
        bundle.putBoolean(IMPORT_LOCKED, importStrict);
        bundle.putBoolean(MANAGED_WORKFLOW, isManagedWorkflow);
        return bundle;
    }

    /**
     * Starts from the public five-argument bundle and adds the label, the revisions default and
     * the owner id, so both overloads share the base keys.
     */
    private static Bundle getBundle(String documentId,
                                   String versionId,
                                   String versionLabel,
                                   String documentName,
                                   boolean importStrict,
                                   boolean isManagedWorkflow,
                                   boolean defaultToRevisions,
                                   String docOwnerId) {
        Bundle bundle = BTExternalDocumentPublicationItemImporter.getBundle(
                documentId, versionId, documentName, importStrict, isManagedWorkflow);
        bundle.putString("version_name", versionLabel);
        bundle.putBoolean("default_to_revisions", defaultToRevisions);
        bundle.putString("doc_owner_id", docOwnerId);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Register with importEditorContainer
        BTAbstractImportEditorContainer importEditorContainer = (BTAbstractImportEditorContainer)getImportEditorContainer();
        // When the base class finds no import editor container, the direct parent is used instead
        // if it is a BTPublicationItemImportEditorContainer; with neither, the importer stays
        // unregistered.
        if (importEditorContainer != null)
        {
            importEditorContainer.setImportEditorDocument(this);
        }
        else
        {
            Fragment f = getParentFragment();
            if (f != null && f instanceof BTPublicationItemImportEditorContainer)
            {
                ((BTPublicationItemImportEditorContainer)f).setImportEditorDocument(this);
            }
        }
        // An external importer container implements BTBaseDocumentImporterHelper.ContainerAgent,
        // so the cast holds; it is set before the title and version calls that follow.
        Fragment parentFragment = getParentFragment();
        if(parentFragment != null && parentFragment instanceof BTExternalImporterContainer) {
            setContainerAgent((BTBaseDocumentImporterHelper.ContainerAgent) parentFragment);
        }
        // When the import is locked, the container title is left as it is; the version is set in
        // either case and hidden again in onDestroyView.
        if (!getArguments().getBoolean(IMPORT_LOCKED)) {
            setContainterTitle();
        }

        setContainterVersion();
    }

    @Override
    protected void reloadInsertableElements() {

        // Both shared lists are emptied first, so every call rebuilds them from fresh responses
        // rather than appending to old ones.
        baseDocumentImporterHelper_.allInsertables_.clear();
        baseDocumentImporterHelper_.allRevisionedInsertables_.clear();

        // Both flags are reset before the requests, so the callbacks of this round decide when
        // both lists count as loaded.
        revisionitemsLoaded_=false;
        itemsLoaded_ = false;
        final String documentId = this.getArguments().getString("doc_id");
        final String versionId = getArguments().getString("version");

        // The list views are hidden while the requests run.
        binding_.importPartsListview.setVisibility(View.GONE);
        binding_.importAssembliesListview.setVisibility(View.GONE);

        // Get the list of insertables for this document
        final BTInsertablesFilter filter = getInsertablesFilter();

        // On success, every item is wrapped and appended, access-denied is cleared, and the lists
        // are redrawn from the current search text at once. On failure, the lists are redrawn only
        // when the revisioned request has also finished or managed workflow is off.
        BTApiManager.getInsertables(documentId, versionId, filter,
                new BTCancelableCallback<BTInsertableResponse>(cancelContext_) {
                    @Override
                    protected void onSuccess(BTInsertableResponse insertableResponse, Response response) {

                        for (BTInsertable insertable : insertableResponse.getItems()) {
                            BTInsertableDisplay displayInsertable = new BTInsertableDisplay(insertable);
                            baseDocumentImporterHelper_.allInsertables_.add(displayInsertable);
                        }
                        publicationItemAccessDenied_ = false;
                        itemsLoaded_ = true;
                        if (importerSearchBarBinding_.searchField != null) {
                            updateInsertableLists(importerSearchBarBinding_.searchField.getText());
                        }
                        enableSaveButton();
                    }

                    @Override
                    protected void onFailure(RetrofitError retroError) {
                        // Only a 403 sets the denied flag; a null error, a missing response or any
                        // other code is logged instead. Both paths still mark the items as loaded
                        // and update the save button.
                        if(retroError != null && retroError.getResponse() != null && retroError.getResponse().code() == 403)
                        {
                            publicationItemAccessDenied_ = true;
                        }
                        else {
                            Timber.e("Failed to load the insertables for %1$s document and %2$s version.", documentId, versionId);
                        }
                        itemsLoaded_ = true;
                        if (importerSearchBarBinding_.searchField != null
                                && (revisionitemsLoaded_ || !getArguments().getBoolean(MANAGED_WORKFLOW))) {
                            updateInsertableLists(importerSearchBarBinding_.searchField.getText());
                        }
                        enableSaveButton();
                    }
                });

        // Under managed workflow, a second request fetches the document's latest revisioned
        // insertables without using the version id. Its callbacks redraw only once itemsLoaded_ is
        // set, so whichever request finishes last triggers a redraw.
        if (getArguments().getBoolean(MANAGED_WORKFLOW))
        {
            // For this request, parts are switched on whenever part studios are requested; the
            // filter object is the same one handed to the first request.
            if (filter.getIncludePartStudios())
                filter.setIncludeParts(true);

            BTApiManager.getLatestInsertables(documentId, filter,
                    new BTCancelableCallback<BTInsertableResponse>(cancelContext_) {
                        @Override
                        protected void onSuccess(BTInsertableResponse insertableResponse, Response response) {

                            for (BTInsertable insertable : insertableResponse.getItems())
                            {
                                // Items whose getIsFlattenedBody is true are skipped; for example,
                                // a response of three items with one flattened body adds two
                                // entries.
                                if( !insertable.getIsFlattenedBody() )
                                {
                                    BTInsertableDisplay displayInsertable = new BTInsertableDisplay(insertable);
                                    baseDocumentImporterHelper_.allRevisionedInsertables_.add(displayInsertable);
                                }
                            }
                            revisionedPublicationItemAccessDenied_ = false;
                            revisionitemsLoaded_ = true;
                            if (importerSearchBarBinding_.searchField != null && itemsLoaded_) {
                                updateInsertableLists(importerSearchBarBinding_.searchField.getText());
                            }
                            enableSaveButton();
                        }

                        @Override
                        protected void onFailure(RetrofitError retroError) {
                            if(retroError != null && retroError.getResponse() != null && retroError.getResponse().code() == 403)
                            {
                                revisionedPublicationItemAccessDenied_ = true;
                            }
                            else {
                                Timber.e("Failed to load the revisioned insertables for %1$s document and %2$s version.", documentId, versionId);
                            }
                            revisionitemsLoaded_ = true;
                            if (importerSearchBarBinding_.searchField != null && itemsLoaded_) {
                                updateInsertableLists(importerSearchBarBinding_.searchField.getText());
                            }
                            enableSaveButton();
                        }
                    });
        }
    }

    @Override
    protected void reAddAllOccurrences(BTUiBaseInsertable topLevelInsertable, BTInsertablePublicationItemService testService) {
        //This should never be called from here.
        throw new NotImplementedException();
    }

    @Override
    protected List<BTInsertableDisplay> getCurrentExpandableInsertables() {
        throw new NotImplementedException();
    }

    @Override
    public void onDestroyView()
    {
        // Hides the version that onViewCreated put on the container.
        super.onDestroyView();
        hideContainerVersion();
    }

    @Override
    public void reAddAllInsertables(BTUiBaseInsertable topLevelInsertable) {
        throw new NotImplementedException();
    }


    /**
     * Attaches the configuration parameters to the first part studio or assembly whose element id
     * matches, then redraws the lists with an empty search string. The scan holds the lock on
     * allInsertables_, and index counts every entry before the match, non-display objects
     * included, so a match at the third entry leaves index 2. With no match the list is untouched,
     * but the redraw still runs.
     */
    public void processConfigurationForPublicationItem(String currentPartStudioElementId, List<BTMParameter> parameters) {

        int index = 0;
        BTInsertableDisplay partStudioDisplayWithConfig = null;
        synchronized (baseDocumentImporterHelper_.allInsertables_)
        {
            for (Object insertableDisplay : baseDocumentImporterHelper_.allInsertables_)
            {
                if (insertableDisplay instanceof BTInsertableDisplay)
                {
                    BTInsertableDisplay candidate = (BTInsertableDisplay)insertableDisplay;
                    if ((candidate.getInsertable() instanceof BTUiInsertablePartStudio ||
                         candidate.getInsertable() instanceof BTUiInsertableAssembly) &&
                         candidate.getElementId().equals(currentPartStudioElementId))
                    {
                        candidate.setBTMConfigParams(parameters);
                        partStudioDisplayWithConfig = candidate;
                        break;
                    }
                }
                index++;
            }

            // Replace the insertable with the one that has been modified
            if (baseDocumentImporterHelper_.allInsertables_ != null && partStudioDisplayWithConfig != null)
            {
                baseDocumentImporterHelper_.allInsertables_.remove(index);
                baseDocumentImporterHelper_.allInsertables_.add(index, partStudioDisplayWithConfig);
            }
            updateInsertableLists("");
        }
    }

    }
