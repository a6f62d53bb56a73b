/*
 * Fragment container that, when given a document id and version as arguments, loads the document's
 * descriptor and then that version's info. It uses them to set the title and version label, then
 * pushes a BTExternalDocumentPartImporter for that version into its child area. The factory packs
 * the choices into a Bundle, and onViewCreated reads them back into fields. The two requests are
 * chained because the push needs both the document name and the version name. Each
 * onVersionClicked overload replaces the wrapper view with the part importer on the back stack, so
 * Back returns to this container.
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

public class BTExternalPartImporterContainer extends BTExternalImporterContainer {
    private String docId_;
    private String docName_;
    private String docOwnerId_;
    private String version_;
    private boolean importLocked_;
    private boolean managedWorkflow_;
    private boolean defaultToRevisions_;

    /**
     * Bare instance with no arguments; onViewCreated then skips loading, and nothing is pushed
     * until an onVersionClicked call comes in.
     */
    public static BTImporter getInstance() {
        return new BTExternalPartImporterContainer();
    }

    /**
     * Stores the document, version, name and import flags as fragment arguments, so they survive
     * the framework recreating the fragment.
     */
    public static BTImporter getInstance(String docId, String documentVersion,
                                         String docName, boolean importDocumentLock, boolean managedWorkflow,
                                         boolean defaultToRevisions) {
        BTExternalPartImporterContainer importer_ = new BTExternalPartImporterContainer();
        Bundle args = getBundle(docId, documentVersion, docName, importDocumentLock, managedWorkflow,
                                defaultToRevisions);
        importer_.setArguments(args);
        return importer_;
    }

    /**
     * Each key must match the string onViewCreated reads back; Bundle returns null for an absent
     * string key and false for an absent boolean.
     */
    private static Bundle getBundle(String docId, String documentVersion,
                                    String docName, boolean importDocumentLock, boolean managedWorkflow,
                                    boolean defaultToRevisions){
        Bundle args = new Bundle();
        args.putString("doc_id", docId);
        args.putString("doc_name", docName);
        args.putString("version", documentVersion);
        args.putBoolean("import_locked", importDocumentLock);
        args.putBoolean("managed_workflow", managedWorkflow);
        args.putBoolean("default_to_revisions", defaultToRevisions);
        return args;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are null for an instance from the no-argument factory, or once the load below
        // has finished and cleared them, so the fetch runs at most once per argument set.
        Bundle bundle = getArguments();
        if(bundle != null) {
            docId_ = bundle.getString("doc_id");
            docName_ = bundle.getString("doc_name");
            docOwnerId_ = bundle.getString("doc_owner_id");
            version_ = bundle.getString("version");
            importLocked_ = bundle.getBoolean("import_locked");
            managedWorkflow_ = bundle.getBoolean("managed_workflow");
            defaultToRevisions_ = bundle.getBoolean("default_to_revisions");
            // The version request is only sent from the descriptor's success callback, so both
            // replies are in hand before the child importer is pushed; cancelContext_ ties both
            // callbacks to this fragment.
            BTApiManager.getService().getDocumentDescriptor(docId_).enqueue(new BTCancelableCallback<BTDocumentDescriptorImpl>(cancelContext_) {
                @Override
                protected void onSuccess(BTDocumentDescriptorImpl documentDescriptor, Response response) {
                    BTApiManager.getService().getVersion(docId_, version_).enqueue(new BTCancelableCallback<BTVersionInfo>(BTExternalPartImporterContainer.this.cancelContext_) {
                        @Override
                        public void onSuccess(BTVersionInfo version, Response response) {
                            String versionName = version.getName();
                            // The server's name replaces the one from the arguments and is used
                            // for the title and for the child importer.
                            docName_ = documentDescriptor.getName();
                            setTitle(docName_);
                            setVersion(versionName);
                            // Clearing the arguments keeps a later onViewCreated, such as a view
                            // rebuilt after Back pops the child, from fetching again and pushing a
                            // second importer.
                            setArguments(null);
                            onVersionClicked(docId_, docOwnerId_, version_, versionName, docName_, importLocked_,
                                             managedWorkflow_, defaultToRevisions_);
                        }

                        @Override
                        public void onFailure(RetrofitError error) {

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
     * Builds the part importer for the picked version and swaps it into
     * external_document_wrapper_view under its TAG; the back stack entry lets Back pop back to
     * this container.
     */
    @Override
    public void onVersionClicked(String documentId, String ownerId, String linkedDocumentVersion, String linkedDocumentVersionName, String linkedDocumentName, boolean importLocked, boolean managedWorkflow,
                         boolean defaultToRevisions) {
        BTExternalDocumentPartImporter externalDocumentImporter = (BTExternalDocumentPartImporter) BTExternalDocumentPartImporter.getInstance(documentId,
                ownerId, linkedDocumentVersion, linkedDocumentVersionName, linkedDocumentName,
                importLocked, managedWorkflow, defaultToRevisions);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.external_document_wrapper_view, externalDocumentImporter, BTExternalDocumentPartImporter.TAG)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Variant with a tab element path; the path is not passed on, and the import lock is passed as
     * false whatever importLocked holds.
     */
    @Override
    public void onVersionClicked(String documentId, String ownerId, String linkedDocumentVersion, String linkedDocumentVersionName, String linkedDocumentName, String tabElementPath, boolean importLocked, boolean managedWorkflow,
                                 boolean defaultToRevisions) {
        BTExternalDocumentPartImporter externalDocumentImporter = (BTExternalDocumentPartImporter) BTExternalDocumentPartImporter.getInstance(documentId,
                ownerId, linkedDocumentVersion, linkedDocumentVersionName, linkedDocumentName,
                false, managedWorkflow, defaultToRevisions);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.external_document_wrapper_view, externalDocumentImporter, BTExternalDocumentPartImporter.TAG)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Feature filters stay hidden for part import.
     */
    @Override
    protected boolean shouldShowFeatureFilters() {
        return false;
    }
}
