/*
 * Lists the blob insertables of the current document so they can be imported. For managed-workflow
 * documents it adds the latest revisioned insertables fetched over REST. onCreateView copies the
 * construction flag and blob type from the arguments, and onViewCreated registers with an assembly
 * or blob import container. reloadInsertableElements starts a websocket query and, when needed,
 * the REST query. Each query sets its own loaded flag and calls processCompletion, which refreshes
 * the lists only after both flags are true.
 */
package com.ixbetor.app.fragments.editors;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixbetor.app.models.assembly.BTInsertableDisplay;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCancelableCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTInsertable;
import com.ixbetor.app.rest.data.BTInsertableResponse;
import com.ixbetor.app.services.BTDocumentElementService;
import com.ixbetor.app.services.BTInsertableBlobService;
import com.ixbetor.app.services.BTWebsocketCallback;
import com.ixbetor.app.services.BTWebsocketSubscription;
import com.ixbetor.serialize.bsedit.BTInsertablesFilter;
import com.ixbetor.serialize.bsedit.BTMParameterReferenceImage;
import com.ixbetor.serialize.bsedit.BTMParameterReferenceJSON;
import com.ixbetor.serialize.bsedit.BTMParameterReferenceTable;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertable;
import com.ixbetor.serialize.ui.document.BTUiInsertableBlob;
import com.ixbetor.serialize.ui.document.BTUiQueryAssemblyInsertableElementsResponse;

import org.apache.commons.lang.NotImplementedException;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Importer for a blob list.
 */
public class BTCurrentDocumentBlobImporter extends BTBaseDocumentBlobImporter<BTInsertableDisplay> {

    public final static String TAG = BTCurrentDocumentBlobImporter.class.getSimpleName();

    /**
     * Builds the arguments for a typed blob import; type is read back into type_, where 1, 2 and 3
     * select image, table and JSON references in processCompletion.
     */
    public static BTImporter getInstance(boolean isConstruction, int type) {
        BTCurrentDocumentBlobImporter inst = new BTCurrentDocumentBlobImporter();
        Bundle args = new Bundle();
        args.putBoolean("blob_import_is_construction", isConstruction);
        args.putInt("blob_import_type", type);
        inst.setArguments(args);
        return inst;
    }

    /**
     * Sends an empty bundle, so onCreateView later reads false for the construction flag and 0 for
     * the type.
     */
    public static BTImporter getInstance() {
        BTCurrentDocumentBlobImporter importer = new BTCurrentDocumentBlobImporter();
        importer.setArguments(new Bundle());

        return importer;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        isConstruction_ = getArguments().getBoolean("blob_import_is_construction");
        type_ = getArguments().getInt("blob_import_type");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BTBaseEditor container = getImportEditorContainer();
        if (container != null) {
            // Only these two container kinds accept this importer; any other container leaves it
            // unregistered.
            if (container instanceof BTAssemblyImportEditorContainer) {
                ((BTAssemblyImportEditorContainer)container).setImportEditorDocument(this);
            } else if (container instanceof BTBlobImportEditorContainer) {
                ((BTBlobImportEditorContainer)container).setImportEditorDocument(this);
            }
        }
    }

    @Override
    protected void reloadInsertableElements() {
        BTDocumentElementService documentElementService = getDocumentElementService();
        if (documentElementService == null) {
            return;
        }

        // Both flags are reset before either query starts, so a reload cannot refresh the lists
        // early using a flag left over from the previous load.
        revisionedBlobsLoaded_ = false;
        blobsLoaded_ = false;

        BTWebsocketCallback<BTUiQueryAssemblyInsertableElementsResponse> callback = new BTWebsocketCallback<BTUiQueryAssemblyInsertableElementsResponse>() {
            @Override
            protected void onSuccess(BTUiQueryAssemblyInsertableElementsResponse result) {
                // The old lists are cleared even when the activity is already gone, and in that
                // case they stay empty.
                baseDocumentImporterHelper_.allInsertables_.clear();
                baseDocumentImporterHelper_.elementIdToInsertables_.clear();
                if (getActivity() == null)  {
                    return;
                }
                for (BTUiBaseInsertable insertable : result.getContents()) {
                    // Only blob insertables are kept; anything else is logged and skipped.
                    if (insertable instanceof BTUiInsertableBlob) {
                        baseDocumentImporterHelper_.allInsertables_.add(new BTInsertableDisplay((BTUiInsertableBlob) insertable));
                    } else {
                        Timber.e("Unknown insertable class: " + insertable.getClass().getSimpleName());
                    }
                }
            }

            @Override
            protected void onCompleted() {
                // onCompleted, not onSuccess, sets the flag, so the current-document side counts
                // as finished once the subscription completes, whether or not onSuccess filled any
                // insertables.
                blobsLoaded_ = true;
                processCompletion();
            }
        };
        BTInsertablesFilter filter = getInsertablesFilter();
        BTWebsocketSubscription subscription = documentElementService.getInsertablesForElement(getGraphicsElementFragment().getElementId(),
                filter,
                callback);

        //For this element if we end up destroying *before* it loads we want to make sure that the subscription
        //is canceled. If we remove it from the list after it's done none of this will matter.
        binding_.importBlobsListview.setVisibility(View.GONE);
        viewSubscriptions.add(subscription);

        // Revisioned insertables are fetched only for documents using a managed workflow. Other
        // documents mark that side loaded at once, so processCompletion depends only on the
        // websocket result.
        if (getGraphicsElementFragment().getDocumentActivity().getDocumentDescriptor().isUsingManagedWorkflow()) {
            BTApiManager.getLatestInsertables(getGraphicsElementFragment().getDocumentActivity().getDocumentId(),
                    filter,
                    new BTCancelableCallback<BTInsertableResponse>(cancelContext_) {
                        @Override
                        protected void onSuccess(BTInsertableResponse result, Response response) {
                            baseDocumentImporterHelper_.allRevisionedInsertables_.clear();
                            for (BTInsertable insertable : result.getItems()) {
                                BTInsertableDisplay revisionedInsertable = new BTInsertableDisplay(insertable);
                                baseDocumentImporterHelper_.allRevisionedInsertables_.add(revisionedInsertable);
                            }
                            revisionedBlobsAccessDenied_ = false;
                            revisionedBlobsLoaded_ = true;
                            processCompletion();
                        }

                        @Override
                        protected void onFailure(RetrofitError error) {
                            // A failed REST call still marks the revisioned side as loaded, so the
                            // current-document blobs are still shown, only without revisions.
                            revisionedBlobsAccessDenied_ = false;
                            Timber.e("Failed to load the revisioned insertables for %1$s document.",
                                    getGraphicsElementFragment().getDocumentActivity().getDocumentId());
                            revisionedBlobsLoaded_ = true;
                            processCompletion();
                        }
                    });
        } else {
            revisionedBlobsAccessDenied_ = false;
            revisionedBlobsLoaded_ = true;
            processCompletion();
        }
    }

    @Override
    protected void reAddAllOccurrences(BTUiBaseInsertable insertable, BTInsertableBlobService insertableBlobService) {
        throw new NotImplementedException();
    }

    private void processCompletion() {
        // Each query calls this when it finishes, and the lists are rebuilt only on the call where
        // both loaded flags have become true.
        if (binding_.layoutImportSearchBar.searchField != null) {
            if (blobsLoaded_ && revisionedBlobsLoaded_) {
                if (isReferenceParameterMode()) {
                    BTMParameterReferenceImage imageParam = referenceImageParameter();
                    BTMParameterReferenceTable tableParam = referenceTableParameter();
                    BTMParameterReferenceJSON jsonParam = referenceJSONParameter();
                    // type_ 1 = image, 2 = table, 3 = JSON reference
                    if ((type_ == 1 && imageParam != null && imageParam.getRevisionData() != null && !TextUtils.isEmpty(imageParam.getRevisionData().getRevision())) ||
                            (type_ == 2 && tableParam != null && tableParam.getRevisionData() != null && !TextUtils.isEmpty(tableParam.getRevisionData().getRevision())) ||
                            (type_ == 3 && jsonParam != null && jsonParam.getRevisionData() != null && !TextUtils.isEmpty(jsonParam.getRevisionData().getRevision()))) {
                        // The revisions view is switched on when the reference parameter matching
                        // type_ already stores a non-empty revision, so an existing revision
                        // reference opens with revisions shown.
                        showRevisions_ = true;
                    }
                    updateReferenceParameterElementRestriction();
                }
                // The lists are refreshed with the current search text, so any filter the user
                // typed before loading finished is kept.
                updateInsertableLists(binding_.layoutImportSearchBar.searchField.getText());
            }
        }
        if (binding_.layoutImportLoadingFeedback != null && binding_.layoutImportLoadingFeedback.loadProgressbar != null && getActivity() != null) {
            // The progress bar is hidden and saving re-enabled on every call, including the first
            // call, made before the other query has finished.
            binding_.layoutImportLoadingFeedback.loadProgressbar.setVisibility(View.GONE);
        }
        enableSaveButton();
    }

    @Override
    public void reAddAllInsertables(BTUiBaseInsertable insertable) {
        throw new NotImplementedException();

    }
}
