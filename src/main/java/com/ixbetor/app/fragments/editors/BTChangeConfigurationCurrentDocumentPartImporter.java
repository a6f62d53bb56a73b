/*
 * A fragment that imports parts from the currently open document for a change-configuration edit.
 * getInstance stores the managed-workflow flag and node id as arguments. reloadInsertableElements
 * hands the list view, progress bar and feedback view to a BTCurrentDocumentPartImporterHelper.
 * While resumed, the fragment listens on the application bus and forwards events tagged
 * "current_part_importer" to the base part-importer helper. A progress event hides the list and
 * shows the spinner, a clear event marks a part studio for regeneration, and a reload response
 * refreshes the lists.
 */
package com.ixbetor.app.fragments.editors;

import android.os.Bundle;
import android.view.View;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.ClearInsertablesUntilRegenerationEvent;
import com.ixbetor.app.events.ConfigKeyboardClosedEvent;
import com.ixbetor.app.events.ReloadOnBTUiQueryAssemblyInsertableElementsResponseEvent;
import com.ixbetor.app.events.ShowProgressTillBTUiQueryAssemblyInsertableElementsResponseEvent;
import com.ixbetor.app.models.assembly.BTInsertableDisplay;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertable;
import com.squareup.otto.Subscribe;

// New Document (part) importer used for change configuration currently opened document.
public class BTChangeConfigurationCurrentDocumentPartImporter extends BTChangeConfigurationBaseDocumentPartImporter<BTInsertableDisplay> {

    public static final String TAG = BTChangeConfigurationCurrentDocumentPartImporter.class.getSimpleName();

    /**
     * Created with the fragment and used only to reload the insertable elements.
     */
    private BTCurrentDocumentPartImporterHelper currentDocumentPartImporterHelper_ = new BTCurrentDocumentPartImporterHelper();

    /**
     * Stores the flag under "managed_workflow", the key reloadInsertableElements reads back, and
     * stores the node id under the container's shared key.
     */
    public static BTChangeConfigurationImporter getInstance(boolean managedWorkflowDoc, String changeConfigurationNodeId) {
        BTChangeConfigurationImporter importEditor = new BTChangeConfigurationCurrentDocumentPartImporter();

        // Add arguments.
        Bundle args = new Bundle();
        args.putBoolean("managed_workflow", managedWorkflowDoc);
        args.putString(BTChangeConfigurationEditorContainer.CHANGE_CONFIGURATION_NODE_ID, changeConfigurationNodeId);
        importEditor.setArguments(args);

        return importEditor;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers this importer with the container, whose commit and cancel handlers forward to
        // the importer they hold.
        BTChangeConfigurationEditorContainer changeConfigEditorContainer = (BTChangeConfigurationEditorContainer) getImportEditorContainer();
        if (changeConfigEditorContainer != null) {
            changeConfigEditorContainer.setImportEditorDocument(this);
        }
    }
    @Override
    protected void reloadInsertableElements() {
        // Reads its arguments without a null check, relying on getInstance having set them.
        currentDocumentPartImporterHelper_.reloadInsertableElements(getDocumentElementService(), baseDocumentImporterHelper_, baseDocumentPartImporterHelper_, getActivity(),
                getGraphicsElementFragment(), binding_.importPartsListview, null, null, this, binding_.layoutImportLoadingFeedback.loadProgressbar, null,
                binding_.layoutImportLoadingFeedback.feedback, getParentFragment(), cancelContext_, null, getArguments().getBoolean("managed_workflow"));
    }

    /**
     * synchronized, so regeneration updates on this fragment run one at a time.
     */
    @Override
    protected synchronized void processInsertableOnRegeneration(BTUiBaseInsertable emmiterInsertable, String insertableUpdatedTextureUrl) {
        baseDocumentPartImporterHelper_.processInsertableOnRegeneration(emmiterInsertable, insertableUpdatedTextureUrl, baseDocumentImporterHelper_);
    }

    @Subscribe
    public void onClearInsertablesUntilRegenerationEvent(ClearInsertablesUntilRegenerationEvent event)
    {
        // The bus is shared application-wide, so the tag check keeps events meant for other
        // importers from acting here.
        if(event.importerIdentifier.equals("current_part_importer"))
        {
            baseDocumentPartImporterHelper_.onClearInsertablesUntilRegenerationEvent(event, this);
        }
    }

    @Subscribe
    public void onReloadOnBTUiQueryAssemblyInsertableElementsResponseEvent(ReloadOnBTUiQueryAssemblyInsertableElementsResponseEvent event)
    {
        if(event.elementImporterIdentifier.equals("current_part_importer"))
        {
            baseDocumentPartImporterHelper_.onReloadOnBTUiQueryAssemblyInsertableElementsResponseEvent(getActivity(), event, baseDocumentImporterHelper_, this,
                                                                                                        binding_.importPartsListview, binding_.layoutImportLoadingFeedback.loadProgressbar);
        }
    }

    @Subscribe
    public void onConfigKeyboardClosedEvent(ConfigKeyboardClosedEvent event)
    {
        // Not filtered by tag here; the tag is passed on, and the helper does the filtering.
        baseDocumentPartImporterHelper_.onConfigKeyboardClosedEvent(event, getActivity(), binding_.importPartsListview, "current_part_importer");
    }

    @Subscribe
    public void onShowProgressTillBTUiQueryAssemblyInsertableElementsResponseEvent(ShowProgressTillBTUiQueryAssemblyInsertableElementsResponseEvent event)
    {
        if(event.partImporterIdentifier.equals("current_part_importer"))
        {
            binding_.importPartsListview.setVisibility(View.GONE);
            // The spinner is shown only while the fragment is attached to an activity.
            if (binding_.layoutImportLoadingFeedback.loadProgressbar != null && getActivity() != null) {
                binding_.layoutImportLoadingFeedback.loadProgressbar.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Bus events are received only between onResume and onPause.
        BTApplication.bus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here pairs with the register call in onResume, so a paused fragment gets
        // no events.
        BTApplication.bus.unregister(this);
    }

    /**
     * Fixed at false: this importer offers no revision selection or PPS filter.
     */
    @Override
    public boolean isRevisionClicked() { return false; }

    @Override
    public boolean isPPSFilterSelected() { return false; }
}
