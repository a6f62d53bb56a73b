/*
 * Shows the release revisions of one part and reports the chosen revision to the parent fragment.
 * onCreate builds the adapter over revisionsList_, the same list instance that loadData fills, so
 * a response only has to add items and notify the adapter. The owner id, part number and element
 * type come from the arguments written by getBundle and are sent unchanged with the revisions
 * request. The parent fragment must implement RevisionClickedListener.
 */
package com.ixbetor.app.fragments.editors;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixbetor.app.adapters.BTPartReleasePackageAdapter;
import com.ixbetor.app.fragments.BTBaseFragment;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTPartReleasePackage;
import com.ixbetor.app.rest.data.BTPartReleasePackageListResponse;
import com.ixbetor.app.utils.BTToastMaster;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ImportRevisionViewBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Fragment used to represent a PartRevision
 */
public class BTImportRevisionFragment extends BTBaseFragment implements BTPartReleasePackageAdapter.RevisionClickListener {

    public static final String TAG = BTImportRevisionFragment.class.getSimpleName();

    /**
     * Argument keys shared by getBundle, loadData and the failure log.
     */
    private static final String DOC_OWNER_ID = "doc_owner_id";
    private static final String PART_NUMBER = "part_number";
    private static final String ELEMENT_TYPE = "element_type";

    private BTPartReleasePackageAdapter revisionsAdapter_;
    private List<BTPartReleasePackage> revisionsList_ = new ArrayList<>();
    ImportRevisionViewBinding binding_;

    public interface RevisionClickedListener {
        void onRevisionClicked(String documentId, String versionId, String elementId, String releasePackageId, String revisionNumber);
    }

    public static BTImportRevisionFragment newInstance(String docOwnerId, String partNumber, int elementType) {
        BTImportRevisionFragment f = new BTImportRevisionFragment();
        f.setArguments(getBundle(docOwnerId, partNumber, elementType));
        return f;
    }

    public static Bundle getBundle(String docOwnerId, String partNumber, int elementType) {
        Bundle args = new Bundle();
        args.putString(DOC_OWNER_ID, docOwnerId);
        args.putString(PART_NUMBER, partNumber);
        args.putInt(ELEMENT_TYPE, elementType);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created once per fragment instance, so it outlives view recreation; the list it wraps is
        // cleared at the start of each load.
        revisionsAdapter_ = new BTPartReleasePackageAdapter(revisionsList_, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding_ = ImportRevisionViewBinding.inflate(LayoutInflater.from(getContext()), container, false);
        return binding_.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Loading starts before the adapter is attached; the response writes only to
        // revisionsList_ and the adapter, not to the views, so this order does not matter.
        loadData();

        binding_.importEditorRevisionsRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding_.importEditorRevisionsRecycler.setAdapter(revisionsAdapter_);
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter and dropping the binding lets the old view hierarchy be released
        // while the fragment itself lives on.
        binding_.importEditorRevisionsRecycler.setAdapter(null);
        binding_ = null;
        super.onDestroyView();
    }

    /**
     * Load data from getRevisionsByPartId() and display it
     */
    private void loadData() {
        // Clearing first means a repeated load replaces the previous revisions instead of
        // appending to them.
        revisionsList_.clear();
        BTApiManager.getService().getRevisionsByPartId(
                getArguments().getString(DOC_OWNER_ID),
                getArguments().getString(PART_NUMBER),
                getArguments().getInt(ELEMENT_TYPE))
                .enqueue(new BTCallback<BTPartReleasePackageListResponse>() {
                    @Override
                    public void onSuccess(BTPartReleasePackageListResponse insertableResponse, Response response) {
                        // Items are appended in the order the server returns them; this callback
                        // never touches binding_, so it does not depend on the view still
                        // existing.
                        for (BTPartReleasePackage part : insertableResponse.getItems()) {
                            revisionsList_.add(part);
                        }

                        revisionsAdapter_.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(RetrofitError error) {
                        // On failure the list stays empty, the part number is logged with the
                        // error and an error toast is shown.
                        Timber.e(error, "Failed to get revisions for part: %s", getArguments().getString(PART_NUMBER));
                        BTToastMaster.addToast(R.string.error_loading_release_package, BTToastMaster.ToastType.ERROR);
                    }
                });
    }

    /**
     * Notify the parent fragment when this fragment is clicked
     * @param partReleasePackage
     */
    @Override
    public void onRevisionClicked(BTPartReleasePackage partReleasePackage) {
        ((RevisionClickedListener)getParentFragment()).onRevisionClicked(partReleasePackage.getDocumentId(),
                partReleasePackage.getVersionId(), partReleasePackage.getElementId(), partReleasePackage.getId(),
                partReleasePackage.getRevision());
    }
}
