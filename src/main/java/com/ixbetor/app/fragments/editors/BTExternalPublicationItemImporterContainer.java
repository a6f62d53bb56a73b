/*
 * Fragment container for importing a publication item. Given a document id, version id and flags
 * as arguments, it fetches the document descriptor, then the version info, sets the title and
 * version label, and pushes a BTExternalDocumentPublicationItemImporter into its child area.
 * Arguments travel through a Bundle into fields in onViewCreated, and are cleared once the load
 * succeeds so it runs only once. Both onVersionClicked overloads replace the wrapper view with the
 * publication item importer on the back stack; the configuration overload forces the import lock
 * off.
 */
package com.ixbetor.app.fragments.editors;

import android.os.Bundle;
import android.view.View;

import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCancelableCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTDocumentDescriptorImpl;
import com.ixbetor.app.rest.data.BTVersionInfo;
import com.pelratia.app.R;

import retrofit2.Response;

/**
 * Publication item counterpart of the part importer container. Its callbacks are tied to
 * cancelContext_, so replies that arrive after the fragment has detached are dropped. It still
 * checks for a missing body itself.
 */
public class BTExternalPublicationItemImporterContainer extends BTExternalImporterContainer {
    private String docId_;
    private String docOwnerId_;
    private String docName_;
    private String version_;
    private boolean importLocked_;
    private boolean managedWorkflow_;
    private boolean defaultToRevisions_;

    public static BTImporter getInstance() {
        return new BTExternalPublicationItemImporterContainer();
    }

    /**
     * The tabElementPath is stored under the "doc_name" key, so it lands in docName_ until the
     * descriptor's name replaces it.
     */
    public static BTImporter getInstance(String documentId, String versionId, String tabElementPath, boolean importDocumentLock, boolean managedWorkflow,
                                             boolean defaultToRevisions) {
        BTExternalPublicationItemImporterContainer importer_ = new BTExternalPublicationItemImporterContainer();
        Bundle args = getBundle(documentId, versionId, tabElementPath, importDocumentLock, managedWorkflow,
                                defaultToRevisions);
        importer_.setArguments(args);
        return importer_;
    }

    /**
     * Keys must match the strings onViewCreated reads; Bundle gives null for an absent string key
     * and false for an absent boolean.
     */
    private static Bundle getBundle(String documentId, String versionId, String tabElementPath, boolean importDocumentLock, boolean managedWorkflow,
                                    boolean defaultToRevisions){
        Bundle args = new Bundle();
        args.putString("doc_id", documentId);
        args.putString("doc_name", tabElementPath);
        args.putString("version", versionId);
        args.putBoolean("import_locked", importDocumentLock);
        args.putBoolean("managed_workflow", managedWorkflow);
        args.putBoolean("default_to_revisions", defaultToRevisions);
        return args;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // Null when built by the no-argument factory, or once a load has finished and cleared them
        // below, which keeps the fetch from running twice.
        if(bundle != null) {
            docId_ = bundle.getString("doc_id");
            docOwnerId_ = bundle.getString("doc_owner_id");
            docName_ = bundle.getString("doc_name");
            version_ = bundle.getString("version");
            importLocked_ = bundle.getBoolean("import_locked");
            managedWorkflow_ = bundle.getBoolean("managed_workflow");
            defaultToRevisions_ = bundle.getBoolean("default_to_revisions");
            // HTTP error statuses, network and conversion errors all go to onFailure.
            BTApiManager.getService().getDocumentDescriptor(docId_).enqueue(new BTCancelableCallback<BTDocumentDescriptorImpl>(cancelContext_) {
                @Override
                protected void onSuccess(BTDocumentDescriptorImpl documentDescriptor,
                        Response response) {
                    // A successful reply may still carry no body
                    if (documentDescriptor == null) {
                        return;
                    }
                    // Sent only after the descriptor has arrived, so both the document name and
                    // the version name are known before the importer is pushed.
                    BTApiManager.getService().getVersion(docId_, version_).enqueue(new BTCancelableCallback<BTVersionInfo>(BTExternalPublicationItemImporterContainer.this.cancelContext_) {
                        @Override
                        protected void onSuccess(BTVersionInfo versionInfo,
                                 Response response) {
                            if (versionInfo == null) {
                                return;
                            }
                            String versionName = versionInfo.getName();
                            // The descriptor's name overrides the value read from "doc_name" and
                            // becomes both the title and the name handed to the importer.
                            docName_ = documentDescriptor.getName();
                            setTitle(docName_);
                            setVersion(versionName);
                            // Clearing the arguments stops a rebuilt view, for example after Back
                            // pops the child, from loading again and pushing a duplicate importer.
                            setArguments(null);
                            // Goes through the eight-argument overload, which passes importLocked_
                            // on unchanged.
                            onVersionClicked(docId_, docOwnerId_, version_, versionName, docName_, importLocked_,
                                             managedWorkflow_, defaultToRevisions_);
                        }

                        @Override
                        protected void onFailure(RetrofitError error) {

                        }

                    });
                }


                @Override
                protected void onFailure(RetrofitError error) {
                }
            });
        }
    }

    /**
     * The fifth argument is handed on as the tab element path; the publication importer's factory
     * takes ownerId last, after the three flags.
     */
    @Override
    public void onVersionClicked(String documentId, String ownerId, String linkedDocumentVersion,
            String linkedDocumentVersionName, String tabElementPath, boolean importLocked,
            boolean managedWorkflow, boolean defaultToRevisions) {
        BTExternalDocumentPublicationItemImporter externalDocumentPublicationItemImporter =
                (BTExternalDocumentPublicationItemImporter)
                        BTExternalDocumentPublicationItemImporter.getInstance(documentId,
                                linkedDocumentVersion, linkedDocumentVersionName,
                                tabElementPath, importLocked, managedWorkflow,
                                defaultToRevisions, ownerId);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.external_document_wrapper_view,
                        externalDocumentPublicationItemImporter,
                        BTExternalDocumentPublicationItemImporter.TAG)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Overload carrying a configuration: the configuration is not handed on, and the importer is
     * always created with importLocked false.
     */
    @Override
    public void onVersionClicked(String documentId, String ownerId, String versionId,
            String versionName, String tabElementPath, String configuration, boolean importLocked,
            boolean managedWorkflow, boolean defaultToRevisions) {
        BTExternalDocumentPublicationItemImporter externalDocumentPublicationItemImporter =
                (BTExternalDocumentPublicationItemImporter)
                        BTExternalDocumentPublicationItemImporter.getInstance(documentId,
                                versionId, versionName, tabElementPath,
                                false, managedWorkflow, defaultToRevisions, ownerId);
        // Replace rather than add, so one importer at a time fills external_document_wrapper_view;
        // the back stack entry lets Back return to this container.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.external_document_wrapper_view,
                        externalDocumentPublicationItemImporter,
                        BTExternalDocumentPublicationItemImporter.TAG)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Feature filters stay hidden in publication item import.
     */
    @Override
    protected boolean shouldShowFeatureFilters() {
        return false;
    }
}
