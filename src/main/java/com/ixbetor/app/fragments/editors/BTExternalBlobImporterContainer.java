/*
 * Container fragment for importing blobs from an external document. One getInstance form stores
 * whether the blob is construction and the acceptable file-type value. When a version is clicked
 * through the overload that takes a document type, those two values are read back and used to
 * build a blob importer, which replaces the container's wrapper view. Feature filters are turned
 * off for this container.
 */
package com.ixbetor.app.fragments.editors;

import android.os.Bundle;

import com.pelratia.app.R;

public class BTExternalBlobImporterContainer extends BTExternalImporterContainer {


    /**
     * Creates a BTExternalBlobImporterContainer with the specified arguments
     * @param blobisconstruction whether the imported blob is construction
     * @param acceptableFileTypes the file types that the blob must be
     */
    public static BTImporter getInstance(boolean blobisconstruction, int acceptableFileTypes) {
        // Stores the two values under the keys that onVersionClicked reads back.
        BTExternalBlobImporterContainer importerContainer = new BTExternalBlobImporterContainer();
        Bundle bundle = new Bundle();
        bundle.putBoolean("blob_import_is_construction", blobisconstruction);
        bundle.putInt("blob_import_type", acceptableFileTypes);
        importerContainer.setArguments(bundle);

        return importerContainer;
    }

    /**
     * Unlike the overload above, this one attaches no argument bundle.
     */
    public static BTImporter getInstance() {
        return new BTExternalBlobImporterContainer();
    }

    @Override
    protected boolean shouldShowFeatureFilters() {
        return false;
    }

    @Override
    public void onVersionClicked(String docId, String wvmId, String wvmType, String docName, String tag, String documentType, boolean isDocOwned, boolean isPublicDocument, boolean useRevisions) {
        // wvmId and isDocOwned are not forwarded. The fifth argument is the constant false, and
        // the two blob settings come from this container's arguments.
        BTExternalDocumentBlobImporter baseDocumentImporter  = (BTExternalDocumentBlobImporter) BTExternalDocumentBlobImporter.getInstance(
                docId, wvmType, docName, tag, false, isPublicDocument,
                getArguments().getBoolean("blob_import_is_construction"),
                getArguments().getInt("blob_import_type"),
                useRevisions);

        // The replacement is added to the back stack, so going back pops it and returns to the
        // container's previous child view.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.external_document_wrapper_view, baseDocumentImporter, BTExternalDocumentBlobImporter.TAG)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onVersionClicked(String docId, String wvmId, String wvmType, String docName, String tag, boolean isDocOwned, boolean isPublicDocument, boolean useRevisions) {
        // no-op
    }
}
