/*
 * Shows who the folder or document currently held by the info panel is shared with. Each time the
 * view is created or a new descriptor arrives, a fresh adapter with an empty share response is
 * bound, and updateShareInfo then fetches the real share list from the REST service and hands it
 * to that adapter. The descriptors survive recreation through the saved instance state bundle, and
 * once onStart has registered the fragment on the application bus, update events can replace the
 * document descriptor. Clicks from the adapter come back through the share-actions interface: they
 * close the drawer and pass the current folder or document to an action listener, or copy a link
 * to the clipboard.
 */
package com.ixbetor.app.fragments.docinfopanel;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.adapters.docinfopanel.BTDocumentInfoShareAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTUpdateDocumentDescriptorEvent;
import com.ixbetor.app.interfaces.BTInfoPanelShareActions;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCancelableCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTDocumentDescriptor;
import com.ixbetor.app.rest.data.BTFolderDescriptor;
import com.ixbetor.app.rest.data.BTGlobalTreeResponse;
import com.ixbetor.app.rest.messages.BTShareResponse;
import com.ixbetor.app.utils.BTPermissionUtils;
import com.ixbetor.app.utils.BTToastMaster;
import com.pelratia.app.R;
import com.pelratia.app.databinding.FragmentShareDetailsBinding;
import com.squareup.otto.Subscribe;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Info panel section listing who a folder or document is shared with.
 */
public class BTDocumentInfoPanelShareFragment extends BTDocumentInfoPanelBaseFragment implements BTInfoPanelShareActions {

    public static final String TAG = "BTDocumentInfoPanelShareFragment";

    /**
     * Tags for saving and loading the folder and document descriptors
     */
    private static final String FOLDER_DESCRIPTOR = "folder_descriptor";
    /**
     * The same keys are written in onSaveInstanceState and read in onCreateView, so they must stay
     * in step.
     */
    private static final String DOCUMENT_DESCRIPTOR = "document_descriptor";

    /**
     * Replaced by a new instance on every view update rather than reused, so any other reference
     * to an older adapter stops receiving share results.
     */
    private BTDocumentInfoShareAdapter btDocumentInfoShareAdapter_;
    /**
     * Kept so the list can be scrolled back to the top when a different folder or document is
     * shown.
     */
    private LinearLayoutManager linearLayoutManager_;

    /**
     * The flag goes into the arguments bundle so it survives fragment recreation; onCreate reads
     * it back.
     */
    public static BTDocumentInfoPanelShareFragment getInstance(boolean isInDocumentActivity) {
        Bundle args = new Bundle();
        args.putBoolean("is_in_document", isInDocumentActivity);
        BTDocumentInfoPanelShareFragment detailsPanelFragment = new BTDocumentInfoPanelShareFragment();
        detailsPanelFragment.setArguments(args);
        return detailsPanelFragment;
    }

    @Override
    public boolean isViewCreated() {
        // False once onDestroyView has cleared binding_, so callers can tell whether view updates
        // will take effect.
        return binding_ != null && binding_.shareInfoPanelContainer != null;
    }

    //Indicates if this fragment is inside BTDocumentActivity or not
    private boolean isInDocumentActivity_;
    /**
     * Starts as an empty response so onShareRemoveClicked has an object to query before
     * setDocumentDescriptor supplies the real one.
     */
    private BTGlobalTreeResponse globalTreeResponse = new BTGlobalTreeResponse();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to false when the argument is missing, which treats the host as a non-document
        // screen.
        isInDocumentActivity_ = getArguments().getBoolean("is_in_document", false);
    }

    private FragmentShareDetailsBinding binding_;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container,
                      savedInstanceState);

        // attachToRoot is false because the root is returned to the fragment framework, which adds
        // it to the container itself.
        binding_ = FragmentShareDetailsBinding.inflate(inflater, container, false);

        // Restore the descriptors from the saved state.
        if (savedInstanceState != null) {
            // Restored before the branch below, so a recreated view rebuilds its list from the
            // saved descriptor.
            folderDescriptor_ = (BTFolderDescriptor) savedInstanceState
                    .getSerializable(FOLDER_DESCRIPTOR);
            documentDescriptor_ = (BTDocumentDescriptor) savedInstanceState
                    .getSerializable(DOCUMENT_DESCRIPTOR);
        }

        linearLayoutManager_ = new LinearLayoutManager(getContext());
        linearLayoutManager_.setOrientation(LinearLayoutManager.VERTICAL);
        binding_.shareInfoRecyclerview.setLayoutManager(linearLayoutManager_);

        // The folder case is checked first; if neither case holds, no adapter is built and the
        // list stays empty until a setter supplies a descriptor.
        if (isShowingFolder()) {
            btDocumentInfoShareAdapter_ = new BTDocumentInfoShareAdapter(
                    new BTShareResponse(),
                    folderDescriptor_, isInDocumentActivity_, this, getDocumentActivity());
            updateViewsFolder(true);
        } else if (isShowingDocument()) {
            btDocumentInfoShareAdapter_ = new BTDocumentInfoShareAdapter(
                    new BTShareResponse(),
                    documentDescriptor_, isInDocumentActivity_, this, getDocumentActivity());
            updateViewsDocument(true);
        }

        // The callback fires once and is then cleared, so later recreations of the view do not
        // notify again.
        if (createViewCallback != null) {
            //noinspection ConstantConditions
            createViewCallback.onInfoViewCreated();
            createViewCallback = null;
        }

        return binding_.getRoot();
    }

    @Subscribe
    public void updateDocumentDescriptorUsingEvent(BTUpdateDocumentDescriptorEvent btUpdateDocumentDescriptorEvent) {
        // Only swaps the stored descriptor; nothing is redrawn until the next updateViewsDocument
        // or updateShareInfo call.
        documentDescriptor_ = btUpdateDocumentDescriptorEvent.getDocumentDescriptor();
    }

    //Gets the BTDocumentActivity for the activity this fragment is hosted in
    private BTDocumentActivity getDocumentActivity() {
        FragmentActivity activity = getActivity();
        // Returns null for any other host, and the adapter is then built with null.
        if (activity != null && activity instanceof BTDocumentActivity) {
            return (BTDocumentActivity)activity;
        }
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Listen for document descriptor updates
        BTApplication.bus.register(this);
    }

    /**
     * Displays info for the passed in folderDescriptor_
     */
    public void setFolderDescriptor(BTFolderDescriptor folderDescriptor) {
        // Counts as new when no folder was shown before or the ids differ; passing a folder with
        // the same id refreshes the list without resetting the scroll position.
        boolean showingNewFolder = folderDescriptor_ == null ||
                !folderDescriptor_.getId().equals(folderDescriptor.getId());
        folderDescriptor_ = folderDescriptor;
        // Permission info is loaded even while no view exists; the final argument is false here
        // and true on the document path.
        BTPermissionUtils.loadPermissionDisplayInfo(folderDescriptor_, cancelContext_, false);

        // Without a view, onCreateView later draws from the descriptor stored above.
        if (binding_ != null && binding_.shareInfoPanelContainer != null) {
            if (showingNewFolder) {
                linearLayoutManager_.scrollToPosition(0);
            }
            updateViewsFolder(showingNewFolder);
        }
    }

    /**
     * Displays info for the passed in documentDescriptor
     */
    public void setDocumentDescriptor(BTDocumentDescriptor documentDescriptor, BTGlobalTreeResponse globalTreeResponse) {
        boolean showingNewDoc = documentDescriptor_ == null ||
                !documentDescriptor_.getId().equals(documentDescriptor.getId());
        documentDescriptor_ = documentDescriptor;
        this.globalTreeResponse = globalTreeResponse;

        // Permission info is not loaded for anonymous users in a document.
        if (!isInDocumentActivity_ || !((BTDocumentActivity)getActivity()).isAnonymous()) {
            BTPermissionUtils.loadPermissionDisplayInfo(documentDescriptor_, cancelContext_, true);
        }

        if (binding_ != null && binding_.shareInfoPanelContainer != null) {
            if (showingNewDoc) {
                linearLayoutManager_.scrollToPosition(0);
            }
            updateViewsDocument(showingNewDoc);
        }
    }

    /**
     * Updates the gui elements for the passed in document
     */
    public void updateViewsDocument(boolean showingNewDoc) {
        // Stops work when there is nothing to show or the fragment is not attached to an activity.
        if (documentDescriptor_ == null || getActivity() == null) {
            return;
        }
        // The adapter starts from an empty share response, so the list shows no entries until the
        // request in updateShareInfo returns.
        btDocumentInfoShareAdapter_ = new BTDocumentInfoShareAdapter(new BTShareResponse(), documentDescriptor_, isInDocumentActivity_, this, getDocumentActivity());
        binding_.shareInfoRecyclerview.setAdapter(btDocumentInfoShareAdapter_);
        btDocumentInfoShareAdapter_.notifyDataSetChanged();
        updateShareInfo();
    }

    /**
     * Updates the gui elements for the passed in folder
     */
    private void updateViewsFolder(boolean showingNewFolder) {
        if (folderDescriptor_ == null || getActivity() == null) {
            return;
        }
        btDocumentInfoShareAdapter_ = new BTDocumentInfoShareAdapter(new BTShareResponse(), folderDescriptor_, isInDocumentActivity_, this, getDocumentActivity());
        binding_.shareInfoRecyclerview.setAdapter(btDocumentInfoShareAdapter_);
        btDocumentInfoShareAdapter_.notifyDataSetChanged();
        updateShareInfo();
    }

    /**
     * Updates the shared information for the current folder or document.
     */
    public void updateShareInfo() {
        // The success path checks isShowingFolder when the response arrives, not when the request
        // is sent, so a late reply is applied to whatever the panel shows at that moment.
        BTCancelableCallback<BTShareResponse> getShareListCallback = new BTCancelableCallback<BTShareResponse>(cancelContext_) {
            @Override
            public void onSuccess(BTShareResponse shareResponse, Response response) {
                if (isShowingFolder()) {
                    btDocumentInfoShareAdapter_.updateFolder(shareResponse, folderDescriptor_,
                            isInDocumentActivity_);
                } else {
                    // The descriptor's sharing-link permission is copied onto the response before
                    // the adapter sees it.
                    shareResponse.setAllowedSharingLink(documentDescriptor_.isAllowedSharingLink());
                    btDocumentInfoShareAdapter_.updateDocument(shareResponse,
                            documentDescriptor_, isInDocumentActivity_);
                }
            }

            @Override
            public void onFailure(RetrofitError e) {
                Timber.w(e, "Error updating share info in document panel");
            }
        };
        // Selects the REST path segment; for a folder the request goes to "folders" with that
        // folder's id, otherwise to "documents" with the document id.
        String uriType = (isShowingFolder()) ? "folders" : "documents";
        String id = isShowingFolder() ? folderDescriptor_.getId() : documentDescriptor_.getId();
        BTApiManager.getService().getShareList(uriType, id).enqueue(getShareListCallback);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both descriptors are written even when null, and onCreateView restores them the same
        // way.
        outState.putSerializable(DOCUMENT_DESCRIPTOR, documentDescriptor_);
        outState.putSerializable(FOLDER_DESCRIPTOR, folderDescriptor_);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding makes isViewCreated false and makes the setters skip view work
        // until a new view is created.
        binding_ = null;
    }

    /**
     * Closes the drawer and starts sharing the current folder or document.
     */
    @Override
    public void onShareClicked() {
        documentActionListener_.closeDrawer();

        if (isShowingFolder()) {
            // Folders have no document type, so 0 is passed in its place.
            documentActionListener_.share(folderDescriptor_, 0);
        } else {
            documentActionListener_.share(documentDescriptor_, documentDescriptor_.getDocumentType());
        }

    }

    /**
     * Closes the drawer and starts removing the current folder or document from the share.
     */
    @Override
    public void onShareRemoveClicked() {
        documentActionListener_.closeDrawer();

        if (isShowingFolder()) {
            folderActionListener_.removeFromShare(folderDescriptor_);
        } else {
            String elementName = null;
            // The element name comes only from a current search hit; without one, null is passed.
            if (globalTreeResponse.getCurrentSearchHit() != null) {
                elementName = globalTreeResponse.getCurrentSearchHit().getName();
            }
            documentActionListener_.removeFromShare(documentDescriptor_, globalTreeResponse.getResourceType(), elementName);
        }
    }

    /**
     * Copies the url to the clipboard.
     */
    @Override
    public void onCopyPublicLinkClicked(String label, String publicLink) {
        // Places the link on the system clipboard as plain text under the given label, then shows
        // a toast that includes the link.
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(label, publicLink);
        clipboard.setPrimaryClip(clip);
        BTToastMaster.addToast(getString(R.string.copied_to_clipboard, publicLink), BTToastMaster.ToastType.INFO);
    }
}
