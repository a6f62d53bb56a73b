/*
 * Fragment that serves as the part importer for the current document. getBundle builds the
 * argument set it reads. onViewCreated registers the fragment with its import editor container.
 * Reloading, regeneration handling and inserting revisioned elements with configurations are
 * handed to two helper objects, together with this fragment's views and state. Between onStart and
 * onStop it listens on the application event bus. It acts only on progress, reload and clear
 * events tagged "current_part_importer", while keyboard-closed events pass to the helper
 * unfiltered.
 */
package com.ixbetor.app.fragments.editors;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.ClearInsertablesUntilRegenerationEvent;
import com.ixbetor.app.events.ConfigKeyboardClosedEvent;
import com.ixbetor.app.events.ReloadOnBTUiQueryAssemblyInsertableElementsResponseEvent;
import com.ixbetor.app.events.ShowProgressTillBTUiQueryAssemblyInsertableElementsResponseEvent;
import com.ixbetor.app.models.assembly.BTInsertableDisplay;
import com.ixbetor.app.services.BTDocumentElementService;
import com.ixbetor.app.utils.DebugUtils;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertable;
import com.squareup.otto.Subscribe;

public class BTCurrentDocumentPartImporter extends BTBaseDocumentPartImporter<BTInsertableDisplay>{

    public static final String TAG = BTCurrentDocumentPartImporter.class.getSimpleName();

    public boolean switchToShowRevisions_ = false;

    public boolean switchToShowRevisionsHandled_ = false;

    /**
     * Holds the logic for this importer that is specific to the current document. It is used by
     * reloadInsertableElements and processSingleRevisionedWithConfigurations, while the inherited
     * base helpers carry the shared state.
     */
    public BTCurrentDocumentPartImporterHelper currentDocumentPartImporterHelper_ = new BTCurrentDocumentPartImporterHelper();

    /**
     * Returns a new fragment with no arguments set. reloadInsertableElements reads
     * "managed_workflow" from getArguments(), so a bundle such as the one from getBundle has to be
     * attached before that runs.
     */
    public static BTImporter getInstance() {
        BTCurrentDocumentPartImporter baseDocumentImporter = new BTCurrentDocumentPartImporter();
        DebugUtils.TimberLog( true, 2,
                "IMPORTER LOGS 8730 >> " + BTCurrentDocumentPartImporter.class.getSimpleName() +
                        ", 2 getInstance() = "+baseDocumentImporter);
        Fragment parent = baseDocumentImporter.getParentFragment();
        if (parent != null && parent instanceof BTPartStudioImportEditorContainer) {
            BTPartStudioImportEditorContainer studioEditor = (BTPartStudioImportEditorContainer) parent;
            studioEditor.setImportEditorDocument(baseDocumentImporter);
        }
        return baseDocumentImporter;
    }

    /**
     * Packs the values under the string keys used by these importers. For example,
     * useRevisions=true is stored as "default_to_revisions"=true, and managedWorkflow is the value
     * read back in reloadInsertableElements.
     */
    public static Bundle getBundle(String documentId, String version, String docName,
                                   boolean importLocked, boolean managedWorkflow, boolean useRevisions) {
        Bundle b = new Bundle();
        b.putString("doc_id", documentId);
        b.putString("doc_name", docName);
        b.putString("version", version);
        b.putBoolean("import_locked", importLocked);
        b.putBoolean("managed_workflow", managedWorkflow);
        b.putBoolean("default_to_revisions", useRevisions);
        return b;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only when an import editor container exists is the revisions button disabled and this
        // fragment registered as the container's document. The same button is later handed to the
        // helper on each reload.
        if (getImportEditorContainer() != null){
            binding_.importRevisionsButton.setEnabled(false);
            ((BTAbstractImportEditorContainer) getImportEditorContainer()).setImportEditorDocument(this);
        }
    }

    @Override
    protected void reloadInsertableElements() {
        // Skips the reload while no view binding exists, because every view passed to the helper
        // comes from binding_.
        if(binding_ != null) {
            currentDocumentPartImporterHelper_.reloadInsertableElements(getDocumentElementService(), baseDocumentImporterHelper_, baseDocumentPartImporterHelper_,
                    getActivity(), getGraphicsElementFragment(), binding_.importPartsListview,
                    binding_.importAssembliesListview, this, null,
                    binding_.layoutImportLoadingFeedback.loadProgressbar, binding_.layoutImportSearchBar.searchField,
                    binding_.layoutImportLoadingFeedback.feedback, getParentFragment(),
                    cancelContext_, binding_.importRevisionsButton,
                    getArguments().getBoolean("managed_workflow"));
        }
    }

    /**
     * Synchronized on this fragment, so two regeneration calls on the same importer never run the
     * helper at the same time.
     */
    @Override
    protected synchronized void processInsertableOnRegeneration(BTUiBaseInsertable insertable, String elementId) {
        baseDocumentPartImporterHelper_.processInsertableOnRegeneration(insertable, elementId, baseDocumentImporterHelper_);
    }

    @Subscribe
    public void onShowProgressTillBTUiQueryAssemblyInsertableElementsResponseEvent(ShowProgressTillBTUiQueryAssemblyInsertableElementsResponseEvent bTUiQueryAssemblyInsertableElementsResponse){
        // The same event type reaches every registered importer. The identifier check limits this
        // one to events addressed to the current part importer.
        if (bTUiQueryAssemblyInsertableElementsResponse.partImporterIdentifier.equals("current_part_importer")){
            // Hide insertable lists
            hideInsertableLists();
            // The progress bar is shown only if the feedback layout and its bar exist and the
            // fragment is still attached to an activity.
            if (binding_.layoutImportLoadingFeedback != null
                    && binding_.layoutImportLoadingFeedback.loadProgressbar != null) {
                if (getActivity() != null) {
                    binding_.layoutImportLoadingFeedback.loadProgressbar.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Subscribe
    public void onConfigKeyboardClosedEvent(ConfigKeyboardClosedEvent configKeyboardClosedEvent)  {
        // This event is not filtered by identifier. The importer identifier is passed along so the
        // helper can decide what applies to the parts list.
        baseDocumentPartImporterHelper_.onConfigKeyboardClosedEvent(configKeyboardClosedEvent, getActivity(),
                binding_.importPartsListview, "current_part_importer");
    }

    @Subscribe
    public void onReloadOnBTUiQueryAssemblyInsertableElementsResponseEvent(ReloadOnBTUiQueryAssemblyInsertableElementsResponseEvent reloadOnBTUiQueryAssemblyInsertableElementsResponseEvent){
        if (reloadOnBTUiQueryAssemblyInsertableElementsResponseEvent.elementImporterIdentifier.equals("current_part_importer")){
            baseDocumentPartImporterHelper_.onReloadOnBTUiQueryAssemblyInsertableElementsResponseEvent(getActivity(), reloadOnBTUiQueryAssemblyInsertableElementsResponseEvent, baseDocumentImporterHelper_, this,
                    binding_.importPartsListview, binding_.importAssembliesListview, binding_.layoutImportLoadingFeedback.loadProgressbar);
        }
    }

    @Subscribe
    public void onClearInsertablesUntilRegenerationEvent(ClearInsertablesUntilRegenerationEvent clearInsertablesUntilRegenerationEvent){
        if (clearInsertablesUntilRegenerationEvent.importerIdentifier.equals("current_part_importer")){
            baseDocumentPartImporterHelper_.onClearInsertablesUntilRegenerationEvent(clearInsertablesUntilRegenerationEvent, this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events are received only from onStart until the matching unregister in onStop.
        BTApplication.bus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering here pairs with the register call in onStart, so no bus events are
        // delivered while the fragment is stopped.
        BTApplication.bus.unregister(this);
    }

    public void processSingleRevisionedWithConfigurations(BTInsertableDisplay element, BTAbstractImportEditorContainer containerAgent,
                                                          BTDocumentElementService elementService, String elementImporterIdentifier,
                                                          int occurrencesAtTimeOfClickEventSize) {
        // Passes this importer and the base part helper along, so the revisioned insertion uses
        // the same shared state as the rest of the importer.
        currentDocumentPartImporterHelper_.processSingleRevisionedWithConfigurations(element, baseDocumentPartImporterHelper_, this,
                containerAgent, elementService, elementImporterIdentifier, occurrencesAtTimeOfClickEventSize);
    }
}
