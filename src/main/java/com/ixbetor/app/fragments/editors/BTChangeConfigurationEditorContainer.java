/*
 * Hosts the change-configuration editor inside an assembly and owns the server-side operation
 * behind it. On first creation it picks a child importer. It uses a current-document importer when
 * the assembly fragment reports the node as belonging to this document, and otherwise an
 * external-document importer built from the node's document, element and version ids. Creating the
 * view opens an operation under a generated feature id. Commit or cancel then ends that operation
 * through the assembly service, clears the id, and forwards the call to the importer. Icepick
 * restores state in onCreateView and saves it in onSaveInstanceState.
 */
package com.ixbetor.app.fragments.editors;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.ixbetor.app.fragments.BTAssemblyFragment;
import com.ixbetor.app.fragments.BTGraphicsElementFragment;
import com.ixbetor.app.icepick.Icepick;
import com.ixbetor.app.interfaces.BTGraphicsElementProvider;
import com.ixbetor.app.models.assembly.BTInsertableDisplay;
import com.ixbetor.app.services.BTAssemblyService;
import com.ixbetor.app.utils.FeatureUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ChangeConfigEditorContainerBinding;

import java.util.List;

import timber.log.Timber;

public class BTChangeConfigurationEditorContainer extends BTBaseEditor implements BTBaseDocumentImporterHelper.InsertableIsSelectedChecker, BTGraphicsElementProvider {

    public static final String CHANGE_CONFIGURATION_NODE_ID = "change_configuration_node_id";

    /**
     * Set here on first creation, or by the current-document importer's own onViewCreated call to
     * setImportEditorDocument, which also covers a recreated view.
     */
    protected BTChangeConfigurationImporter importer_;
    /**
     * Null until sendBeginOperation runs, and reset to null after a commit or cancel reaches the
     * service.
     */
    String operationId_;
    private ChangeConfigEditorContainerBinding binding_;

    public void setImportEditorDocument(BTChangeConfigurationImporter importEditor) {
        importer_ = importEditor;

    }

    public void loadingCompleted() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        LinearLayout rootView = (LinearLayout) super.onCreateView(inflater, container, savedInstanceState);
        // Forces the base editor's root to fill its parent's height.
        rootView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

        binding_ = ChangeConfigEditorContainerBinding.inflate(inflater, rootView, true);

        restoreInstance(savedInstanceState);

        // Only on first creation; after recreation the child fragment manager restores the
        // importer that was added earlier.
        if (savedInstanceState == null) {

            Bundle args = getArguments();
            String nodeId = args.getString(CHANGE_CONFIGURATION_NODE_ID);
            boolean managedWorkflow = args.getBoolean("managed_workflow");

            // Figure out if the change configuration corresponds to current document
            // or an external document
            BTGraphicsElementFragment parentFragment = getGraphicsElementFragment();
            BTAssemblyFragment assemblyFragment = (BTAssemblyFragment) parentFragment;
            // True means the node's configuration belongs to the document already open.
            boolean isChangeConfigForCurrentDocument = assemblyFragment.getChangeConfigurationType(nodeId);

            if (isChangeConfigForCurrentDocument) {
                importer_ = BTChangeConfigurationCurrentDocumentPartImporter.getInstance(managedWorkflow, nodeId);
            } else if (parentFragment instanceof BTAssemblyFragment) {

                // The node id is added below to the arguments getInstance returned, under the same
                // key the current-document importer uses.
                String documentId = assemblyFragment.getChangeConfigurationDocumentId(nodeId);
                String elementId = assemblyFragment.getChangeConfigurationElementId(nodeId);
                String wvm = assemblyFragment.getChangeConfigurationDocumentVersionId(nodeId);
                importer_ = BTChangeConfigurationExternalDocumentPartImporter.getInstance(documentId, elementId, wvm, "", "",false, managedWorkflow, false);
                importer_.getArguments().putString(CHANGE_CONFIGURATION_NODE_ID, nodeId);
            }

            // Add importer to container.
            getChildFragmentManager().beginTransaction().add(R.id.change_configuration_container, importer_).commit();
        }

        setSaveButtonVisibility(View.GONE);

        // Runs on every view creation, but sendBeginOperation opens a new operation only while
        // operationId_ is empty.
        sendBeginOperation();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding so the destroyed view is not held between onDestroyView and the
        // next onCreateView.
        binding_ = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set the title.
        setTitleText(getTitle());
    }

    /**
     * Get the title for the importer.
     */
    protected String getTitle() {
        return getString(R.string.change_configuration);
    }

    private void restoreInstance(Bundle savedInstanceState) {
        Icepick.Companion.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        Icepick.Companion.saveInstanceState(this, bundle);
    }

    @Override
    public void onCommit() {

        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof BTAssemblyFragment) {

            BTAssemblyService service = ((BTAssemblyFragment)parentFragment).getElementService();

            // With no open operation or no service, it only logs a warning, and the importer below
            // is still told to commit.
            if (operationId_ != null && service != null) {
                service.commitFeature(operationId_, "Change Configuration");
                operationId_ = null;
            } else {
                Timber.w("Trying to commit an assembly Change configuration operation with null operationId");
            }
        }
        // Runs whatever the parent type, so the importer always sees the commit.
        importer_.onCommit();
    }

    @Override
    public void onCancel() {

        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof BTAssemblyFragment) {
            BTAssemblyService service = ((BTAssemblyFragment)parentFragment).getElementService();

            if (operationId_ != null && service != null) {
                service.cancelFeature(operationId_);
                operationId_ = null;
            } else {
                Timber.w("Trying to cancel an assembly Change configuration operation with null operationId");
            }
        }
        importer_.onCancel();
    }

    @Override
    public void onEditorClose() {
        super.onEditorClose();
        // Forward the on editor close event to all children importers
        List<Fragment> childList = getChildFragmentManager().getFragments();
        // Forwards the close to every child that is a BTImporter and skips any other fragments.
        if (childList != null) {
            for (Fragment child : childList) {
                if (child instanceof BTImporter) {
                    ((BTImporter) child).onEditorClose();
                }
            }
        }
    }

    protected void showRevisionHistory(BTInsertableDisplay insertableDisplay,
                                       List<BTInsertableDisplay> allPartInsertables,
                                       int partIndex,
                                       BTChangeConfigurationBaseDocumentImporter documentImporter) {
    }

    // Methods for BTGraphicsElementProvider.

    @Override
    public BTGraphicsElementFragment getGraphicsElementFragment() {
        // Assumes the parent fragment is a BTGraphicsElementFragment.
        return (BTGraphicsElementFragment)getParentFragment();
    }

    private void sendBeginOperation() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof BTAssemblyFragment) {
            BTAssemblyService service = ((BTAssemblyFragment)parentFragment).getElementService();

            // Opens an operation only when none is pending, so repeated view creation reuses the
            // existing id.
            if (TextUtils.isEmpty(operationId_)) {
                operationId_ = FeatureUtils.generateFeatureId();
                service.beginChangeConfigurationOperation(operationId_);
            }
        }
    }

    @Override
    public ImageButton getSaveButton() {
        return super.getSaveButton();
    }

    // InsertableIsSelectedChecker Interface methods.
    @Override
    public int isInsertableSelected(BTInsertableDisplay btInsertableDisplay) {
        // Returns 0 for every insertable.
        return 0;
    }
}
