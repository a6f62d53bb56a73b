/*
 * Shows the parts of an external document so they can be chosen for import inside a
 * change-configuration editor. getInstance packs the launch values into the fragment arguments.
 * onCreate and onViewCreated read those values back and attach the fragment to its enclosing
 * container and host agent. Loading and expanding the list go to
 * externalDocumentPartImporterHelper_, while keyboard, regeneration and reload events go to
 * baseDocumentPartImporterHelper_. The event handlers receive bus events only between onStart and
 * onStop, and most of them ignore events whose identifier is not "external_part_importer".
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
import com.ixbetor.serialize.ui.document.BTUiBaseInsertable;
import com.squareup.otto.Subscribe;

/**
 * Importer for a select document tree.
 */
public class BTChangeConfigurationExternalDocumentPartImporter extends
            BTChangeConfigurationBaseDocumentPartImporter<BTInsertableDisplay>
    {

    public final static String TAG = "BTChangeConfigurationExternalDocumentPartImporter";

    /**
     * Bundle key written by getBundle and read again by reloadInsertableElements, so both places
     * must use this same constant.
     */
    private static final String MANAGED_WORKFLOW = "managed_workflow";

    /**
     * The helper that loads and expands the external document's insertables.
     */
    private BTExternalDocumentPartImporterHelper externalDocumentPartImporterHelper_ = new BTExternalDocumentPartImporterHelper();


    /**
     * Creates a new BTChangeConfigurationExternalDocumentPartImporter instance.
     */
    public static BTChangeConfigurationExternalDocumentPartImporter getInstance(String documentId, String inDocDescriptorElementId, String inDocDescriptorVersionId,
                                                                                String inDocDescriptorMicrversionId, String inDocDescriptorName, boolean importLocked,
                                                                                boolean managedWorkflow, boolean defaultToRevisons) {
        // The values go into the fragment arguments rather than fields because Android keeps
        // arguments when it recreates a fragment, and a new instance built by the framework would
        // lose fields.
        BTChangeConfigurationExternalDocumentPartImporter importer = new BTChangeConfigurationExternalDocumentPartImporter();
        importer.setArguments(getBundle(documentId, inDocDescriptorElementId, inDocDescriptorVersionId, inDocDescriptorMicrversionId, inDocDescriptorName , importLocked,
                                        managedWorkflow, defaultToRevisons));
        return importer;
    }

    private static Bundle getBundle(String documentId, String inDocDescriptorElementId, String inDocDescriptorVersionId, String inDocDescriptorMicrversionId,
                                    String inDocDescriptorName, boolean importLocked, boolean managedWorkflow, boolean defaultToRevisions) {
        Bundle args = new Bundle();
        // Within this class, only "default_to_revisions" (onCreate), "import_locked"
        // (onViewCreated) and MANAGED_WORKFLOW (reloadInsertableElements) are read back from this
        // bundle.
        args.putString("doc_id", documentId);
        args.putString("element_id", inDocDescriptorElementId);
        args.putString("doc_name", inDocDescriptorName);
        args.putString("version", inDocDescriptorVersionId);
        args.putBoolean("import_locked", importLocked);
        args.putBoolean(MANAGED_WORKFLOW, managedWorkflow);
        args.putBoolean("default_to_revisions", defaultToRevisions);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The launch default is applied only on first creation, so a recreated fragment does not
        // overwrite showRevisions_ with the argument again.
        if (savedInstanceState == null) {
            baseDocumentImporterHelper_.showRevisions_ = getArguments().getBoolean("default_to_revisions", false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The lookup walks up the parent fragments and can return null, so registration with the
        // container is skipped when no change-configuration container encloses this fragment.
        BTChangeConfigurationEditorContainer container = (BTChangeConfigurationEditorContainer) getImportEditorContainer();
        if (container != null) {
            container.setImportEditorDocument(this);
        }

        //The container agent is always the host editor and we can pull it from the
        //parent fragment.
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null && parentFragment instanceof BTExternalImporterContainer)
        {
            setContainerAgent((BTBaseDocumentImporterHelper.ContainerAgent) parentFragment);
        }
        // When the import is locked, the container title is left as it is, but the version is set
        // in both cases.
        if (!(getArguments().getBoolean("import_locked"))) {
            setContainterTitle();
        }
        setContainterVersion();
    }

    @Override
    protected void reloadInsertableElements()
    {
        // The managed-workflow flag from the arguments is handed to the helper along with the list
        // view and the cancel context used for the load.
        externalDocumentPartImporterHelper_.reloadInsertableElements(getDocumentElementService(),
                baseDocumentImporterHelper_,
                baseDocumentPartImporterHelper_,
                getGraphicsElementFragment(),
                binding_.importPartsListview,
                null,
                this,
                null,
                getParentFragment(),
                cancelContext_,
                getArguments().getBoolean(MANAGED_WORKFLOW));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void expandClicked(BTInsertableDisplay entity, int position) {
        // Expansion is delegated along with the current expandable insertables and the same list
        // view that reloadInsertableElements fills.
        externalDocumentPartImporterHelper_.expandClicked(entity, position, baseDocumentImporterHelper_, baseDocumentPartImporterHelper_, getCurrentExpandableInsertables(),
                binding_.importPartsListview, null);
    }

    /**
     * Hides the container version when the view is removed.
     */
    @Override
    public void onDestroyView(){
        super.onDestroyView();
        // Undoes the container version shown in onViewCreated once this fragment's view is gone.
        hideContainerVersion();
    }

    @Override
    protected synchronized void processInsertableOnRegeneration(BTUiBaseInsertable uiBaseInsertable, String serverType)  {
        // synchronized makes regeneration calls on this importer run one at a time.
        baseDocumentPartImporterHelper_.processInsertableOnRegeneration(uiBaseInsertable,  serverType, baseDocumentImporterHelper_);
    }

    @Subscribe
    public void onConfigKeyboardClosedEvent(ConfigKeyboardClosedEvent event) {
        // The identifier passed here is the same string the other event handlers check, which ties
        // the helper's follow-up events to this importer.
        baseDocumentPartImporterHelper_.onConfigKeyboardClosedEvent(event, getActivity(), binding_.importPartsListview,
                "external_part_importer");
    }

    @Subscribe
    public void onClearInsertablesUntilRegenerationEvent(ClearInsertablesUntilRegenerationEvent event){
        // Other importers post the same event type on the shared bus, so only events tagged for
        // this importer are handled.
        if(event.importerIdentifier.equals("external_part_importer")) {
            baseDocumentPartImporterHelper_.onClearInsertablesUntilRegenerationEvent(event, this);
        }
    }

    @Subscribe
    public void onReloadOnBTUiQueryAssemblyInsertableElementsResponseEvent(ReloadOnBTUiQueryAssemblyInsertableElementsResponseEvent event){
        if(event.elementImporterIdentifier.equals("external_part_importer")) {
            baseDocumentPartImporterHelper_.onReloadOnBTUiQueryAssemblyInsertableElementsResponseEvent(getActivity(), event,
                    baseDocumentImporterHelper_, this, binding_.importPartsListview,
                    binding_.layoutImportLoadingFeedback.loadProgressbar);
        }
    }

    @Subscribe
    public void onShowProgressTillBTUiQueryAssemblyInsertableElementsResponseEvent(ShowProgressTillBTUiQueryAssemblyInsertableElementsResponseEvent event){
        // This handler has no identifier check, so every such event on the bus reaches the helper
        // while this fragment is registered.
        externalDocumentPartImporterHelper_.onShowProgressTillBTUiQueryAssemblyInsertableElementsResponseEvent(event, baseDocumentImporterHelper_, getCurrentExpandableInsertables(),
                binding_.importPartsListview, null, binding_.layoutImportLoadingFeedback.loadProgressbar, getActivity());
    }

    @Override
    public void onStart(){
        super.onStart();
        // Bus subscriptions are live from onStart until onStop.
        BTApplication.bus.register(this);
    }

    @Override
    public void onStop(){
        super.onStop();
        // Pairs with the register call in onStart, so events stop arriving once the fragment is no
        // longer started.
        BTApplication.bus.unregister(this);
    }

    @Override
    public boolean isPPSFilterSelected() {
        // This importer offers no such filter, so it always reports false.
        return false;
    }

    @Override
    public boolean isRevisionClicked() {
        return false;
    }
}
