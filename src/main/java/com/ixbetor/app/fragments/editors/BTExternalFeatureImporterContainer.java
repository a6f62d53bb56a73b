/*
 * Specialises the external importer container for features. The feature type given to getInstance
 * is kept in the arguments, feature filters are always shown, and picking a version together with
 * an element id opens a feature importer for that version in the shared wrapper view.
 */
package com.ixbetor.app.fragments.editors;

import android.os.Bundle;

import com.pelratia.app.R;

public class BTExternalFeatureImporterContainer extends BTExternalImporterContainer {

    public static BTImporter getInstance(String featureType) {
        Bundle argsBundle = new Bundle();
        argsBundle.putString("feature_type", featureType);
        BTImporter importer = new BTExternalFeatureImporterContainer();
        importer.setArguments(argsBundle);
        return importer;
    }

    @Override
    protected boolean shouldShowFeatureFilters() {
        return true;
    }

    @Override
    public void onVersionClicked(String docId, String docName, String versionId, String versionLabel, String logoUrl, boolean importStrict, boolean isManagedWorkflow, boolean isLatest) {

    }

    /**
     * The feature importer is pushed on the child back stack, so the container's back button
     * returns to the version screen.
     */
    @Override
    public void onVersionClicked(String docId, String docName, String versionId, String versionLabel, String logoUrl, String elementId, boolean importStrict, boolean isManagedWorkflow, boolean isLatest) {
        BTDocumentFeatureImporter fragment = BTDocumentFeatureImporter.getInstance(docId, versionId, versionLabel, logoUrl,
                getArguments().getString("feature_type"));
        getChildFragmentManager().beginTransaction()
                .replace(R.id.external_document_wrapper_view, fragment, BTDocumentFeatureImporter.TAG)
                .addToBackStack(null)
                .commit();
    }
}
