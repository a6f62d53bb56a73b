/*
 * Ties the part import editor to a single insert operation on a document element service. The
 * operation begins when the view is first created without an id. Commit labels it as an instance
 * insertion, cancel cancels it, and both then clear the id. Browsed parts come from
 * BTExternalPartImporterContainer.
 */
package com.ixbetor.app.fragments.editors;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixbetor.app.services.BTDocumentElementService;
import com.ixbetor.app.utils.FeatureUtils;
import com.pelratia.app.R;

import timber.log.Timber;

public abstract class BTAbstractPartImportEditorContainer extends BTAbstractImportEditorContainer {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // operationId_ lives on the fragment, so a view recreated before commit or cancel reuses
        // the open operation rather than beginning another.
        if (TextUtils.isEmpty(operationId_)) {
            operationId_ = FeatureUtils.generateFeatureId();
            getService().beginInsertOperation(operationId_);
        }

        return rootView;
    }

    @Override
    public void onCommit() {
        super.onCommit();

        if (operationId_ != null && getService() != null) {
            getService().commitFeature(operationId_, getString(R.string.insert_instances));
            operationId_ = null;
        } else {
            Timber.w("Trying to commit an assembly insert operation with null operationId");
        }
    }

    @Override
    public void onCancel() {
        super.onCancel();
        // Set before the service checks, so pending revision responses are dropped even if there
        // is no operation to cancel.
        cancelled_ = true;
        BTDocumentElementService elementService = getService();
        if (elementService == null) return;
        if (operationId_ == null) {
            Timber.w("Trying to cancel an assembly insert operation with null operationId");
            return;
        }

        elementService.cancelFeature(operationId_);
        operationId_ = null;
    }

    @Override
    protected BTImporter getExternalDocumentFragmentInstance() {
        return BTExternalPartImporterContainer.getInstance();
    }

    @Override
    public int getVersionErrorTextResource() {
        return R.string.linked_docs_no_versions_body;
    }

    protected abstract BTDocumentElementService getService();
}
