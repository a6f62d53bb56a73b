/*
 * Lists documents whose content can be inserted into the open document, fetched page by page and
 * shown in a swipe-to-refresh list. The arguments bundle carries the document filter, the title
 * and a serialized insertables filter, which onCreate and onViewCreated unpack. loadInsertables
 * then resets paging state and requests the first page. Every page lands in the shared callback,
 * which drops the currently open document, appends the rest to the adapter and counts what it
 * dropped so later page offsets stay aligned with the server. Tapping a document hands its id and
 * most recent version to the parent fragment, which must implement DocumentClickedListener and be
 * a BTExternalImporterContainer.
 */
package com.ixbetor.app.fragments.editors;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.adapters.BTAssemblyInsertableAdapter;
import com.ixbetor.app.fragments.BTBaseFragment;
import com.ixbetor.app.models.BTDocumentFilter;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTInsertableDocument;
import com.ixbetor.app.rest.data.BTInsertableDocumentResponse;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.serialize.bsedit.BTInsertablesFilter;
import com.pelratia.app.R;
import com.pelratia.app.databinding.AssemblyImportDocumentListBinding;

import java.util.ArrayList;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Serves both as the refresh listener for its swipe layout and as the listener the adapter calls
 * to open a document or to ask for the next page.
 */
public class BTImportEditorDocumentList extends BTBaseFragment implements
        SwipeRefreshLayout.OnRefreshListener, BTAssemblyInsertableAdapter.AssemblyInsertableAdapterListener {
    public static final String TAG = BTImportEditorDocumentList.class.getSimpleName();
    /**
     * Page size for the first request and also for every later page.
     */
    private static final int INITIAL_LIMIT = 15;

    private BTDocumentFilter filter_;
    /**
     * Id of the document open in the hosting BTDocumentActivity; it stays null when hosted
     * elsewhere, and then no result matches it in the callback.
     */
    private String documentId_;
    private BTAssemblyInsertableAdapter insertableAdapter_;

    private static final String FILTER = "filter";
    private static final String TITLE = "title";

    private BTInsertablesFilter insertablesFilter_;
    /**
     * Last page received; null means no page has arrived since the latest reload, which is how the
     * callback recognises the first page.
     */
    private BTInsertableDocumentResponse lastInsertableResponse_;
    /**
     * Number of results dropped because they were the open document; it is added to the adapter
     * size to compute the next page offset.
     */
    private int removedCount_;

    AssemblyImportDocumentListBinding binding_;

    public static BTImportEditorDocumentList getInstance(BTDocumentFilter filter,
                                                          String title,
                                                          BTInsertablesFilter insertablesFilter) {
        BTImportEditorDocumentList f = new BTImportEditorDocumentList();

        f.setArguments(getBundle(filter, title, insertablesFilter));
        return f;
    }
    /**
     * The insertables filter is stored as bytes through BTUtils, so onCreate must read it back
     * under the same key and with the same class.
     */
    public static Bundle getBundle(BTDocumentFilter filter, String title, BTInsertablesFilter insertablesFilter) {
        Bundle args = new Bundle();
        args.putParcelable(FILTER, filter);
        args.putString(TITLE, title);
        args.putByteArray("insertables_filter", BTUtils.serializeMessageToBytes(insertablesFilter));
        return args;
    }

    /**
     * Empty public constructor so the framework can recreate the fragment, with its state coming
     * back through the arguments bundle.
     */
    public BTImportEditorDocumentList() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the insertables filter written by getBundle; every later request reuses it.
        insertablesFilter_ = BTUtils.deserializeMessageFromBytes(getArguments().getByteArray("insertables_filter"),
                BTInsertablesFilter.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding_ = AssemblyImportDocumentListBinding.inflate(LayoutInflater.from(getContext()), container, false);
        return binding_.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        filter_ = getArguments().getParcelable(FILTER);
        String title = getArguments().getString(TITLE);
        binding_.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));

        binding_.refresh.setOnRefreshListener(this);

        // Only a BTDocumentActivity can supply the current document id; otherwise an error is
        // logged and the list keeps the open document.
        if (getActivity() instanceof BTDocumentActivity) {
            documentId_ = ((BTDocumentActivity) getActivity()).getDocumentId();
        } else {
            Timber.e("To accurately display the document list, %s need to know the current document Id", this.getClass().getSimpleName());
        }

        // The container lookup may return null, so its switch is shown only when present; the
        // parent fragment, by contrast, is cast without a check and must be a
        // BTExternalImporterContainer.
        BTAbstractImportEditorContainer importEditorContainer = (BTAbstractImportEditorContainer) BTImporter.getImportEditorContainer(this);
        if (importEditorContainer != null) {
            importEditorContainer.setSwitchContainerVisibility(View.VISIBLE);
        }
        ((BTExternalImporterContainer) getParentFragment()).setHeaderVisibility(View.VISIBLE);
        ((BTExternalImporterContainer) getParentFragment()).setTitle(title);

        // The first request starts only once the views exist, since the callback writes straight
        // into the binding.
        loadInsertables();
    }

    /**
     * One callback serves both the first-page and the next-page requests, so each response appends
     * to whichever adapter is current.
     */
    private BTCallback<BTInsertableDocumentResponse> callback_ = new BTCallback<BTInsertableDocumentResponse>() {

        @Override
        public void onSuccess(BTInsertableDocumentResponse insertableResponse, Response response) {

            // remove the current document from the list
            for (BTInsertableDocument item : insertableResponse.items) {
                // Only the first match is removed, and breaking right after the removal stops the
                // for-each loop from stepping on after the list changed. Example: a page of 15
                // that contains the open document shows 14 items and removedCount_ becomes 1.
                if (item.getId().equals(documentId_)) {
                    insertableResponse.items.remove(item);
                    removedCount_++;
                    break;
                }
            }

            binding_.progressBar.setVisibility(View.INVISIBLE);

            // empty document list
            if (lastInsertableResponse_ == null &&
                    (insertableResponse.items.size() == 0)) {
                // The empty message appears only for the first page; if the open document was the
                // only result, the removal above empties the page and this message shows.
                binding_.feedback.setText(R.string.linked_docs_no_docs);
            }

            lastInsertableResponse_ = insertableResponse;

            // A null or empty next link means the server has no further page; the flag is passed
            // to the adapter along with the items.
            boolean hasNext = !TextUtils.isEmpty(insertableResponse.next);
            insertableAdapter_.addItems(insertableResponse.items, hasNext);
            insertableAdapter_.notifyDataSetChanged();
            binding_.refresh.setRefreshing(false);
        }

        @Override
        public void onFailure(RetrofitError error) {
            binding_.progressBar.setVisibility(View.INVISIBLE);
            BTToastMaster.addToast(R.string.error_loading_insertables, BTToastMaster.ToastType.ERROR);
            binding_.refresh.setRefreshing(false);
        }
    };

    /**
     * Clears paging state and swaps in a new empty adapter before asking for offset 0, so a reload
     * starts over instead of appending to the old items.
     */
    private void loadInsertables() {
        lastInsertableResponse_ = null;
        removedCount_ = 0;
        binding_.feedback.setText("");
        insertableAdapter_ = new BTAssemblyInsertableAdapter(new ArrayList<>(), this);
        binding_.recyclerview.setAdapter(insertableAdapter_);
        BTApiManager.getInsertableDocuments(filter_, 0, INITIAL_LIMIT, insertablesFilter_, callback_);
    }

    @Override
    public void onRefresh() {
        // The progress bar is shown again here because the callback hides it on every response.
        binding_.progressBar.setVisibility(View.VISIBLE);
        loadInsertables();
    }

    @Override
    public void openInsertable(BTInsertableDocument doc) {
        // A document without a recent version cannot be opened, so an error toast is shown
        // instead; the owner id is passed as an empty string.
        if (doc.getRecentVersion() != null) {
            ((DocumentClickedListener) getParentFragment()).onDocumentClicked(
                    doc.getId(),
                    "",
                    doc.getRecentVersion().getId(),
                    doc.getName(),
                    doc.isUsingManagedWorkflow());
        } else if (doc.getRecentVersion() == null) {
            BTToastMaster.addToast(R.string.linked_docs_load_error, BTToastMaster.ToastType.ERROR);
        }
    }

    @Override
    public void getNextDocumentsInsertablePage() {
        // The offset is the number of items the adapter already holds plus any current document
        // removed locally. With one full page of 15 loaded, this requests 15 items starting at 15.
        BTApiManager.getInsertableDocuments(filter_, insertableAdapter_.getItems().size() + removedCount_, INITIAL_LIMIT, insertablesFilter_, callback_);

    }

    /**
     * Must be implemented by the parent fragment, since openInsertable casts to it without
     * checking.
     */
    public interface DocumentClickedListener {
        void onDocumentClicked(String documentId, String docOwnerId, String versionId, String documentName, boolean isUsingManagedWorkflow);
    }
}
