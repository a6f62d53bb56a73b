/*
 * Fragment for importing parts from another document, configured by an argument Bundle from its
 * static factories, with list loading and expansion delegated to a
 * BTExternalDocumentPartImporterHelper and the base helpers. Once the view exists it registers
 * with the import editor container, adopts a BTExternalImporterContainer parent as container
 * agent, and sets the container title and version. While resumed it listens on the Otto bus;
 * reload and clear events are acted on only when their identifier equals "external_part_importer".
 */
package com.ixbetor.app.fragments.editors;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTSetImporterEditorDocumentEvent;
import com.ixbetor.app.events.ClearInsertablesUntilRegenerationEvent;
import com.ixbetor.app.events.ConfigKeyboardClosedEvent;
import com.ixbetor.app.events.ReloadOnBTUiQueryAssemblyInsertableElementsResponseEvent;
import com.ixbetor.app.events.ShowProgressTillBTUiQueryAssemblyInsertableElementsResponseEvent;
import com.ixbetor.app.models.assembly.BTInsertableDisplay;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertable;
import com.squareup.otto.Subscribe;

public class BTExternalDocumentPartImporter extends BTBaseDocumentPartImporter<BTInsertableDisplay>{

    public static final String TAG = BTExternalDocumentPartImporter.class.getSimpleName();

    /**
     * Same as the shorter overload plus the version name and the document owner id.
     */
    public static Fragment getInstance(String docId, String docOwnerId, String version, String versionName, String docName,
                                       boolean isLocked, boolean isManagedWorkflow, boolean showRevisions) {
        Fragment importer = new BTExternalDocumentPartImporter();
        Bundle args = getBundle(docId, version, versionName, docName, isLocked, isManagedWorkflow, showRevisions);
        args.putString("doc_owner_id", docOwnerId);
        importer.setArguments(args);
        return importer;
    }

    /**
     * Builds arguments with no version name or owner id.
     */
    public static Fragment getInstance(String docId, String version, String docName, boolean isLocked,
                                       boolean isManagedWorkflow, boolean showRevisions) {
        Fragment importer = new BTExternalDocumentPartImporter();
        Bundle args = getBundle(docId, version, docName, isLocked, isManagedWorkflow, showRevisions);
        importer.setArguments(args);
        return importer;
    }

    /**
     * "default_to_revisions" is read in onCreate and "managed_workflow" is passed to the helper on
     * reload.
     */
    private static Bundle getBundle(String docId, String version, String docName, boolean isLocked,
                                    boolean isManagedWorkflow, boolean showRevisions) {
        Bundle args = new Bundle();

        args.putString("doc_id", docId);
        args.putString("doc_name", docName);
        args.putString("version", version);
        args.putBoolean("import_locked", isLocked);
        args.putBoolean("managed_workflow", isManagedWorkflow);
        args.putBoolean("default_to_revisions", showRevisions);
        return args;
    }

    /**
     * Adds the version name on top of the base bundle.
     */
    private static Bundle getBundle(String docId, String version, String versionName, String docName, boolean isLocked,
                                    boolean isManagedWorkflow, boolean showRevisions) {
        Bundle args = getBundle(docId, version, docName, isLocked, isManagedWorkflow, showRevisions);
        args.putString("version_name", versionName);
        return args;
    }

    /**
     * One helper per fragment; it receives the shared base helpers and views on each call instead
     * of holding them.
     */
    private BTExternalDocumentPartImporterHelper externalDocumentPartImporterHelper_ = new BTExternalDocumentPartImporterHelper();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null)
        {
            // Applied only on first creation and stored on the shared helper rather than on the
            // fragment, so a restore does not reset it.
            baseDocumentImporterHelper_.showRevisions_ = getArguments().getBoolean("default_to_revisions", false);
        }
    }

    public boolean switchToShowRevisions_ = false;
    public boolean switchToShowRevisionsHandled_ = false;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Calls the bus handler directly with a null event; the handler ignores its argument, so
        // registration with the editor container does not wait for an event.
        setImportEditorDocument(null);
        final Fragment parentFrag = getParentFragment();
        if(parentFrag != null && parentFrag instanceof BTExternalImporterContainer) {
            final BTExternalImporterContainer importEditorFragment = (BTExternalImporterContainer) parentFrag;
            setContainerAgent(importEditorFragment);
        }

        // Unlike the blob importer, the title is set whether or not the import is locked.
        setContainterTitle();
        setContainterVersion();
    }

    @Override
    protected void reloadInsertableElements() {
        // The helper gets the services, list view, search field, parent fragment and cancel
        // context it needs, plus the managed-workflow flag that decides the revisioned load.
        externalDocumentPartImporterHelper_.reloadInsertableElements(getDocumentElementService(), baseDocumentImporterHelper_,
                baseDocumentPartImporterHelper_, getGraphicsElementFragment(),
                binding_.importPartsListview, this,
                null, binding_.layoutImportSearchBar.searchField, getParentFragment(), cancelContext_,
                getArguments().getBoolean("managed_workflow"));
    }

    @Override
    public void expandClicked(BTInsertableDisplay expandedObject, int position)
    {
        // Expansion works on the currently expandable list and updates both the part and assembly
        // list views.
        externalDocumentPartImporterHelper_.expandClicked(expandedObject, position, baseDocumentImporterHelper_,
                baseDocumentPartImporterHelper_, getCurrentExpandableInsertables(),
                binding_.importPartsListview, binding_.importAssembliesListview);
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        hideContainerVersion();
    }

    @Override
    protected synchronized void processInsertableOnRegeneration(BTUiBaseInsertable partInsertable, String importerIdentifier) {
        baseDocumentPartImporterHelper_.processInsertableOnRegeneration(partInsertable, importerIdentifier,
                baseDocumentImporterHelper_);
    }

    @Subscribe
    public void onReloadOnBTUiQueryAssemblyInsertableElementsResponseEvent(ReloadOnBTUiQueryAssemblyInsertableElementsResponseEvent reloadOnBTUiQueryAssemblyInsertableElementsResponseEvent){
        // Events addressed to other importers are ignored.
        if (reloadOnBTUiQueryAssemblyInsertableElementsResponseEvent.elementImporterIdentifier.equals("external_part_importer")) {
            baseDocumentPartImporterHelper_.onReloadOnBTUiQueryAssemblyInsertableElementsResponseEvent(getActivity(),
                    reloadOnBTUiQueryAssemblyInsertableElementsResponseEvent, baseDocumentImporterHelper_, this,
                    binding_.importPartsListview,  binding_.importAssembliesListview, binding_.layoutImportLoadingFeedback.loadProgressbar);
        }
    }

    @Subscribe
    public void onShowProgressTillBTUiQueryAssemblyInsertableElementsResponseEvent(
            ShowProgressTillBTUiQueryAssemblyInsertableElementsResponseEvent showProgressTillBTUiQueryAssemblyInsertableElementsResponseEvent){
        // No identifier check here: every such event is passed to the helper together with both
        // list views and the progress bar.
        externalDocumentPartImporterHelper_.onShowProgressTillBTUiQueryAssemblyInsertableElementsResponseEvent(showProgressTillBTUiQueryAssemblyInsertableElementsResponseEvent,
                baseDocumentImporterHelper_, getCurrentExpandableInsertables(), binding_.importPartsListview,
                binding_.importAssembliesListview, binding_.layoutImportLoadingFeedback.loadProgressbar, getActivity());
    }

    @Subscribe
    public void onConfigKeyboardClosedEvent(ConfigKeyboardClosedEvent soleEvent){
        // The importer identifier is passed into the helper instead of being checked here.
        baseDocumentPartImporterHelper_.onConfigKeyboardClosedEvent(soleEvent, getActivity(), binding_.importPartsListview,
            "external_part_importer");
    }

    @Subscribe
    public void onClearInsertablesUntilRegenerationEvent(ClearInsertablesUntilRegenerationEvent clearInsertablesUntilRegenerationEvent){
        if (clearInsertablesUntilRegenerationEvent.importerIdentifier.equals("external_part_importer")) {
            baseDocumentPartImporterHelper_.onClearInsertablesUntilRegenerationEvent(clearInsertablesUntilRegenerationEvent,
                    this);
        }
    }

    @Subscribe
    public void setImportEditorDocument(BTSetImporterEditorDocumentEvent setImportEditorDocumentEvent){
        // Does nothing when no editor container is available.
        final BTAbstractImportEditorContainer importEditorContainer = (BTAbstractImportEditorContainer)getImportEditorContainer();
        if (importEditorContainer != null){
            importEditorContainer.setImportEditorDocument(this);
        }
    }

    /**
     * Bus events reach this fragment only between onResume and onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        // register this class for otto events
        BTApplication.bus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // unregister this class from otto events
        BTApplication.bus.unregister(this);
    }

}
