/*
 * Shows who can access a document and lets the user change it, as one RecyclerView list built from
 * a BTShareResponse. onCreate makes the item list and its adapter, and onViewCreated attaches them
 * to the view before telling the share dialog fragment that this child view exists.
 * renderViewModels clears and rebuilds the list in a fixed order of sections each time it is
 * called. Each row's click listener hands the action back to the share dialog fragment. After a
 * render, READ_CONTACTS is requested unless it is granted or a denial has been recorded on the
 * dialog fragment.
 */
package com.ixbetor.app.fragments.share;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixbetor.app.adapters.BTNewShareListAdapter;
import com.ixbetor.app.models.share.BTShareListAddEntryItem;
import com.ixbetor.app.models.share.BTShareListBooleanShareEntry;
import com.ixbetor.app.models.share.BTShareListEntryItem;
import com.ixbetor.app.models.share.BTShareListHeaderItem;
import com.ixbetor.app.models.share.BTShareListItem;
import com.ixbetor.app.models.share.BTShareListOwnerEntryItem;
import com.ixbetor.app.models.singletons.BTCompanyList;
import com.ixbetor.app.models.singletons.BTConnectionList;
import com.ixbetor.app.models.singletons.BTTeamList;
import com.ixbetor.app.models.singletons.BTUserInfo;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.data.BTCompanyInfo;
import com.ixbetor.app.rest.data.Owner;
import com.ixbetor.app.rest.messages.BTShareResponse;
import com.ixbetor.app.utils.BTPermissionUtils;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.DividerItemDecoration;
import com.pelratia.app.R;
import com.pelratia.app.databinding.NewShareListFragmentBinding;

import java.util.ArrayList;
import java.util.List;

public class BTShareListFragment extends BTBaseSharingFragment {
    /**
     * List holding all the data displayed on the screen
     */
    private List<BTShareListItem> shareListItems_;
    /**
     * Built in onCreate over shareListItems_. That list is assigned only there and afterwards is
     * only cleared and refilled, and each rebuild that changes it ends with notifyDataSetChanged
     * on this adapter.
     */
    private BTNewShareListAdapter shareListAdapter_;

    public static final String TAG = BTShareListFragment.class.getSimpleName();
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult handles only results
     * carrying this code.
     */
    static final int PERMISSION_REQUEST_CONTACTS = 0;
    /**
     * The contacts rationale dialog while it is showing. Its dismiss listener sets this back to
     * null.
     */
    private Dialog permissionsDialog_;
    /**
     * Set in onCreateView and cleared in onDestroyView, so it holds views only while the
     * fragment's view exists.
     */
    private NewShareListFragmentBinding binding_;
    public static BTShareListFragment newInstance() {
       return new BTShareListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate rather than with the view, so the list and adapter outlive a
        // destroyed and recreated view. The list must exist before the adapter is constructed with
        // it.
        shareListItems_ = new ArrayList<>();
        // The publication flag and header type are read once here and stay fixed for the adapter's
        // lifetime.
        shareListAdapter_ = new BTNewShareListAdapter(shareListItems_, isPublication(), getHeaderType());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding_ = NewShareListFragmentBinding.inflate(inflater, container, false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity());
        binding_.shareListRecyclerView.addItemDecoration(dividerItemDecoration);
        // Needs binding_, so it must run after the inflate above.
        setUpListener();
        return binding_.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding_.shareListRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding_.shareListRecyclerView.setAdapter(shareListAdapter_);
        // By this point the recycler view already has its layout manager and adapter when the
        // dialog fragment is told that this child view is ready.
        getShareDialogFragment().childViewIsCreated(this);

    }

    /**
     * Tell the BTShareListFragment to render its contents
     *
     * @param sharePermissionResponse the BTShareResponse object with contains the views model and entries for the fragment.
     *                                When null, a progress indicator is shown instead of the list
     */
    public void renderViewModels(BTShareResponse sharePermissionResponse, boolean isAddListExpanded) {
        // Returns early and renders nothing when the title view is absent.
        if (binding_.shareTitleText == null) {
            return;
        }

        // The title is refreshed on every render, including the null-response render that only
        // shows the progress indicator.
        updateShareTitle();

        populateSharelist(sharePermissionResponse, isAddListExpanded);
        // Runs after the list is populated. It is skipped once the dialog fragment holds a denial,
        // which onRequestPermissionsResult records, so a user who refused is not asked again on
        // each render.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_DENIED
                && !getShareDialogFragment().isDenyContactsRequest()) {
            checkContactsPermission();
        }
    }

    private void updateShareTitle() {
        // Fills the share_document_name format string with the descriptor's name.
        binding_.shareTitleText.setText(getContext().getString(R.string.share_document_name, getDescriptor().getName()));
    }

    private void setUpListener() {
        binding_.shareBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Exiting is left to the share dialog fragment; this fragment does not close
                // itself.
                getShareDialogFragment().onExitPressed();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view hierarchy; binding_ is not used again until the next onCreateView.
        binding_ = null;
    }

    /**
     * Adds all the items from BTShareResponse down into the shareListItems_ for displaying on the screen.
     * DO NOT DO ANY MUTATION OPERATION ON shareListItems_ OUTSIDE OF THIS METHOD(other than clearing it)
     */
    private void populateSharelist(BTShareResponse sharePermissionResponse, boolean isAddListExpanded) {
        // A null response means data is still loading. The banner is hidden and the progress
        // indicator replaces the list, which keeps its previous items.
        if (sharePermissionResponse == null) {
            binding_.bannerText.setVisibility(View.GONE);
            showProgressIndicator();
        } else {
            // Rebuilds from scratch so repeated renders never duplicate rows.
            shareListItems_.clear();
            // The external connection banner always comes first, ahead of the add section.
            if (BTUtils.showExternalConnection() && !getDescriptor().getConnectionNames().isEmpty()) {
                addExternalConnectionBanner();
            }
            // With neither direct nor inherited entries, only the error toast is shown. The list
            // keeps just the banner, if one was added, and execution still falls through to the
            // banners and to hiding the progress indicator below.
            if (sharePermissionResponse.getEntries() == null && sharePermissionResponse.getInheritedAclEntries() == null) {
                BTToastMaster.addToast(R.string.share_refresh_error, BTToastMaster.ToastType.ERROR);
                shareListAdapter_.notifyDataSetChanged();
            } else {
                // The resulting row order is: banner, add section, owner, can-edit entries,
                // can-view entries, then the public, link and support rows. Example: a
                // non-publication document with 2 writers and 1 viewer gives the add header and
                // its add rows, the owner header and owner row, the edit header plus 2 rows, the
                // view header plus 1 row, then the public, link and support rows, each after its
                // own header.
                addShareAddItems(isAddListExpanded);
                List<BTShareResponse.Entry> canViewEntries = new ArrayList<>();
                List<BTShareResponse.Entry> canWriteEntries = new ArrayList<>();
                if (sharePermissionResponse.getEntries() != null) {
                    for (BTShareResponse.Entry entry : sharePermissionResponse.getEntries()) {
                        // Unsupported entries are dropped before any marking or sorting.
                        if (!entry.isSupported()) {
                            continue;
                        }
                        // Marks the current user's own entry; the can-edit click listener uses
                        // this flag to block editing of one's own access.
                        if (BTPermissionUtils.isSelfEntry(entry)) {
                            entry.setSelfEntry(true);
                        }
                        // entry type 5 is an external connection
                        if (entry.getEntryType() == 5
                                && !BTUtils.showExternalConnection()) {

                            continue;
                        }
                        // Each entry lands in exactly one bucket: write access wins, and
                        // everything else is treated as view-only.
                        if (entry.canWrite()) {
                            canWriteEntries.add(entry);
                        } else {
                            canViewEntries.add(entry);
                        }
                    }
                }
                if (sharePermissionResponse.getInheritedAclEntries() != null) {
                    for (BTShareResponse.Entry entry : sharePermissionResponse.getInheritedAclEntries()) {
                        if (!entry.isSupported()) {
                            continue;
                        }
                        // Marked inherited so both click listeners refuse to open the permissions
                        // editor for it. Apart from this flag, inherited entries are filtered and
                        // split exactly like direct ones.
                        entry.setInherited(true);
                        if (BTPermissionUtils.isSelfEntry(entry)) {
                            entry.setSelfEntry(true);
                        }
                        if (entry.getEntryType() == 5
                                && !BTUtils.showExternalConnection()) {
                            continue;
                        }
                        if (entry.canWrite()) {
                            canWriteEntries.add(entry);
                        } else {
                            canViewEntries.add(entry);
                        }
                    }
                }

                // The owner section is added on every successful render, even when there are no
                // other entries.
                addOwnerShareItem();

                if (canWriteEntries.size() > 0) {
                    // Each bucket is sorted on its own, so writers are never mixed among viewers.
                    // Empty buckets add no header at all.
                    canWriteEntries = BTPermissionUtils.sortEntriesForDisplay(canWriteEntries);
                    addWriteShareEntries(canWriteEntries);
                }

                if (canViewEntries.size() > 0) {
                    canViewEntries = BTPermissionUtils.sortEntriesForDisplay(canViewEntries);
                    addViewShareEntries(canViewEntries);
                }
                // Public, link and support rows appear only for documents. The public row is
                // further excluded for publications and external connection resources, the link
                // row for external connection resources, and the support row for publications.
                if (isShowingDocument()) {
                    if (!isPublication() && !getDescriptor().getIsExternalConnectionResource()) {
                        addPublicShareEntry(sharePermissionResponse);
                    }
                    if (!getDescriptor().getIsExternalConnectionResource())
                        addLinkShareEntry(sharePermissionResponse);
                    if (!isPublication())
                        addSupportShareEntry(sharePermissionResponse);
                }
                shareListAdapter_.notifyDataSetChanged();
            }
            // Only made visible here; it is hidden only on the null-response path above.
            if (BTApiManager.isEnterpriseLogin()) {
                binding_.bannerText.setVisibility(View.VISIBLE);
            }
            if (BTUserInfo.isEducatorDomainAccount()) {
                binding_.eduCoppaMessage.setVisibility(View.VISIBLE);
                // The message is parsed as HTML, and LinkMovementMethod makes its links clickable.
                binding_.eduCoppaMessage.setText(Html.fromHtml(getString(R.string.edu_coppa_message)));
                binding_.eduCoppaMessage.setMovementMethod(LinkMovementMethod.getInstance());
            }
            // Also runs on the error branch, so the spinner never stays up once a response has
            // arrived.
            hideProgressIndicator();
        }
    }

    private void addShareAddItems(final boolean isAddListExpanded) {
        // Without a context the resource lookups below would fail, so the whole add section,
        // header included, is left out.
        if (getContext() == null) {
            return;
        }

        // Collects the subtitle of the add header. The individuals title keeps its case while the
        // rest are lowercased; with teams and companies available it reads like "<Individuals>,
        // <teams>, <companies>".
        List<String> allLabels = new ArrayList<>();
        boolean isExternalConnectionResource = getDescriptor().getIsExternalConnectionResource();
        if (!isExternalConnectionResource) {
            allLabels.add(getContext().getResources().getString(R.string.individuals_share_title));
            if (BTTeamList.getInstance() != null && !BTTeamList.getInstance().isEmpty()) {
                allLabels.add(getContext().getResources().getString(R.string.teams_share_title).toLowerCase());
            }

            if (!BTApiManager.isEnterpriseLogin() && BTCompanyList.getInstance() != null && !BTCompanyList.getInstance().isEmpty()) {
                allLabels.add(getContext().getResources().getString(R.string.companies_share_title).toLowerCase());
            }
        }
        // Sits outside the external-resource check, so for an external connection resource the
        // connection label can be the only one. It needs the feature flag, an enterprise login and
        // a non-empty connection list.
        if (BTUtils.showExternalConnection() && BTApiManager.isEnterpriseLogin() && !BTConnectionList.Companion.getInstance().isEmpty()) {
            allLabels.add(getContext().getResources().getString(R.string.connection_share_title).toLowerCase());
        }

        String headerLabels = String.join(", ", allLabels);
        // The only expandable header. Its click flips the expanded state, stores it on the dialog
        // fragment through setAddListExpanded, and redraws the list.
        BTShareListHeaderItem shareListHeaderItem = new BTShareListHeaderItem(R.string.share_add_share_item_header, headerLabels,
                true, isAddListExpanded, new BTShareListItem.ShareClickListener() {
            @Override
            public void onShareItemIconClicked(BTShareListItem item) {
                BTShareListHeaderItem addItem = (BTShareListHeaderItem) item;
                if (addItem.canExpandCollapse()) {
                    addItem.setExpanded(!addItem.isExpanded());
                    getShareDialogFragment().setAddListExpanded(addItem.isExpanded());
                    shareListAdapter_.notifyDataSetChanged();
                }
            }
        });

        shareListItems_.add(shareListHeaderItem);
        if (!isExternalConnectionResource) {
            // The individual add row is present for every non-external resource. The integers 1 to
            // 4 passed to these add rows distinguish individual, team, company and connection.
            shareListItems_.add(new BTShareListAddEntryItem(R.string.share_create_individual_share,
                    1, shareListHeaderItem, new BTShareListItem.ShareClickListener() {
                @Override
                public void onShareItemIconClicked(BTShareListItem item) {
                    getShareDialogFragment().openAddIndividualShareFragment();
                }
            }));

            // Uses the same condition as the teams label, so the subtitle lists exactly the rows
            // shown. The isEmpty override rechecks the singleton each time it is called, not only
            // at build time.
            if (BTTeamList.getInstance() != null && !BTTeamList.getInstance().isEmpty()) {
                shareListItems_.add(new BTShareListAddEntryItem(R.string.share_create_team_share, 2, shareListHeaderItem,
                        new BTShareListItem.ShareClickListener() {
                @Override
                public void onShareItemIconClicked(BTShareListItem item) {
                    getShareDialogFragment().openAddTeamShareFragment();
                }
            }) {
                @Override
                protected boolean isEmpty() {
                    return BTTeamList.getInstance() == null || BTTeamList.getInstance().isEmpty();
                }
            });
            }
            // Company sharing is offered only outside enterprise logins, matching the label
            // condition above.
            if (!BTApiManager.isEnterpriseLogin() && BTCompanyList.getInstance() != null && !BTCompanyList.getInstance().isEmpty()) {
                shareListItems_.add(new BTShareListAddEntryItem(R.string.share_create_company_share, 3, shareListHeaderItem,
                        new BTShareListItem.ShareClickListener() {
                            @Override
                            public void onShareItemIconClicked(BTShareListItem item) {
                        getShareDialogFragment().openAddCompanyShareFragment();
                    }
                }) {
                    @Override
                    protected boolean isEmpty() {
                        return BTCompanyList.getInstance() == null || BTCompanyList.getInstance().isEmpty();
                    }
                });
            }
        }

        // Same three conditions as the connection label; isEmpty reads the connection list each
        // time it is called.
        if (BTUtils.showExternalConnection() && BTApiManager.isEnterpriseLogin() && !BTConnectionList.Companion.getInstance().isEmpty()) {
            shareListItems_.add(new BTShareListAddEntryItem(R.string.connection_share_title, 4, shareListHeaderItem,
                    new BTShareListItem.ShareClickListener() {
                        @Override
                        public void onShareItemIconClicked(BTShareListItem item) {
                            getShareDialogFragment().openAddConnectionShareFragment();
                        }
                    }) {
                @Override
                protected boolean isEmpty() {
                    return BTConnectionList.Companion.getInstance().isEmpty();
                }
            });
        }
    }

    private void addOwnerShareItem() {
        // A titled header that cannot expand, followed by the owner row with a null listener, so
        // tapping the owner does nothing.
        shareListItems_.add(new BTShareListHeaderItem(-1, R.string.share_add_share_owner_header, false, false, null));
        shareListItems_.add(new BTShareListOwnerEntryItem(getDescriptor().getOwner(), null));
    }

    /**
     * Called only with a non-empty, already sorted list, so the can-view header never appears
     * alone.
     */
    private void addViewShareEntries(List<BTShareResponse.Entry> entries) {
        shareListItems_.add(new BTShareListHeaderItem(-1, R.string.share_add_share_can_view_header, false, false, null));
        for (BTShareResponse.Entry entry : entries) {
            shareListItems_.add(new BTShareListEntryItem(entry, new BTShareListItem.ShareClickListener() {
                @Override
                public void onShareItemIconClicked(BTShareListItem item) {
                    BTShareListEntryItem btShareListEntryItem = (BTShareListEntryItem)item;
                    // Don't allow inherited permissions to be changed
                    if (!btShareListEntryItem.getEntry().isInherited()) {
                        getShareDialogFragment().openPermissionsFragment(btShareListEntryItem);
                    }
                }
            }));
        }
    }

    private void addExternalConnectionBanner() {

        // Uses the two-argument header constructor, unlike the section headers that pass -1 and
        // flags.
        shareListItems_.add(new BTShareListHeaderItem(R.string.share_external_connection_banner_header_text, null));
    }

    private void addWriteShareEntries(List<BTShareResponse.Entry> entries) {
        // Same shape as the view section, but the click rule below is stricter.
        shareListItems_.add(new BTShareListHeaderItem(-1, R.string.share_add_share_can_edit_header, false, false, null));
        for (BTShareResponse.Entry entry : entries) {

            shareListItems_.add(new BTShareListEntryItem(entry, new BTShareListItem.ShareClickListener() {
                @Override
                public void onShareItemIconClicked(BTShareListItem item) {
                    BTShareListEntryItem btShareListEntryItem = (BTShareListEntryItem)item;
                    // Editing is blocked for the user's own entry, for inherited entries and for
                    // entries flagged isNonEnterpriseOrConnectedUser; the can-view rows block only
                    // inherited ones.
                    if (!btShareListEntryItem.getEntry().isSelfEntry() &&
                            !btShareListEntryItem.getEntry().isInherited() &&
                            !btShareListEntryItem.getEntry().isNonEnterpriseOrConnectedUser()) {
                        getShareDialogFragment().openPermissionsFragment(btShareListEntryItem);
                    }
                }
            }));
        }
    }

    private void addPublicShareEntry(BTShareResponse shareResponse) {
        boolean isPublic = shareResponse.isPublic();
        // Starts from the dialog fragment's setting and can only be narrowed below, never widened.
        boolean isPublicEditable = getShareDialogFragment().isPublicEnabled();
        if (isPublicEditable) {
            Owner entryOwner = getDescriptor().getOwner();
            // owner type 1 is a company; its settings may forbid public documents
            if (entryOwner.getType() == 1) {
                // Scans the company list for the owning company. The first match that forbids
                // public documents disables the toggle; a company not in the list leaves it
                // editable.
                String ownerId = entryOwner.getId();
                for (BTCompanyInfo co : BTCompanyList.getInstance()) {
                    if (ownerId.equals(co.getId()) && co.isNoPublicDocuments()) {
                        isPublicEditable = false;
                        break;
                    }
                }
            }
        }

        // A header with no title or subtitle resource that separates the public row from the rows
        // above.
        shareListItems_.add(new BTShareListHeaderItem(-1, -1, false, false, null));

        // Shows the current public state from the response; isPublicEditable is passed as the
        // row's editable flag. Tapping it defers to togglePublic on the dialog fragment.
        BTShareListBooleanShareEntry publicEntry = new BTShareListBooleanShareEntry(R.string.share_public_header,
                R.string.share_public_description, R.drawable.ic_share_permissions_public,
                isPublic, isPublicEditable, new BTShareListItem.ShareClickListener() {
            @Override
            public void onShareItemIconClicked(BTShareListItem item) {
                getShareDialogFragment().togglePublic();
            }
        });
        shareListItems_.add(publicEntry);
    }

    private void addLinkShareEntry(BTShareResponse shareResponse) {
        boolean isLinkShared = shareResponse.isAllowedSharingLink();
        // Unlike the public row, the link header passes true as its fourth argument.
        BTShareListHeaderItem linkHeader = new BTShareListHeaderItem(-1, -1, false, true, null);
        shareListItems_.add(linkHeader);
        // The link toggle is always passed true as its editable flag. Its description text depends
        // on whether this is a publication.
        BTShareListBooleanShareEntry linkEntry = new BTShareListBooleanShareEntry(R.string.share_link_header,
                isPublication() ? R.string.share_link_description_for_publication : R.string.share_link_description,
                R.drawable.ic_link_icon, isLinkShared, true, new BTShareListItem.ShareClickListener() {
            @Override
            public void onShareItemIconClicked(BTShareListItem item) {
                getShareDialogFragment().toggleLinkShare();
            }
        });
        shareListItems_.add(linkEntry);
        // The export row exists only while link sharing is on, so switching link sharing changes
        // the row count only on the next render.
        if (isLinkShared) {
            boolean isExportShared = shareResponse.isAllowedExport();
            BTShareListBooleanShareEntry exportEntry = new BTShareListBooleanShareEntry(R.string.export_header,
                    isPublication() ? R.string.allow_export_publication : R.string.allow_export,
                    R.drawable.ic_export_icon, isExportShared, true, new BTShareListItem.ShareClickListener() {
                @Override
                public void onShareItemIconClicked(BTShareListItem item) {
                    getShareDialogFragment().toggleExportShare();
                }
            });
            shareListItems_.add(exportEntry);

        }
    }

    private void addSupportShareEntry(BTShareResponse shareResponse) {
        // Here isLinkShared holds the support-sharing state, not link sharing.
        boolean isLinkShared = shareResponse.isSharedWithSupport();
        BTShareListBooleanShareEntry linkEntry;
        boolean isSupportEditable = getShareDialogFragment().isSupportShareEnabled();
        BTShareListHeaderItem shareListHeaderItem = new BTShareListHeaderItem(-1, -1, false, true, null);
        shareListItems_.add(shareListHeaderItem);
        // -1 is passed for both the description and the icon resource; editability comes from the
        // dialog fragment's support setting.
        linkEntry = new BTShareListBooleanShareEntry(R.string.share_support_header,
                -1, -1, isLinkShared, isSupportEditable, new BTShareListItem.ShareClickListener() {
            @Override
            public void onShareItemIconClicked(BTShareListItem item) {
                getShareDialogFragment().toggleSupportShare();
            }
        });
        shareListItems_.add(linkEntry);
    }

    private void showProgressIndicator() {
        // The progress indicator and the list are swapped, so exactly one of them is visible.
        binding_.progressIndicatorContainer.setVisibility(View.VISIBLE);
        binding_.shareListRecyclerView.setVisibility(View.GONE);
    }

    private void hideProgressIndicator() {
        binding_.progressIndicatorContainer.setVisibility(View.GONE);
        binding_.shareListRecyclerView.setVisibility(View.VISIBLE);
    }

    private void checkContactsPermission() {
        // Dismisses any earlier rationale dialog so that repeated renders never stack copies.
        if (permissionsDialog_ != null) {
            permissionsDialog_.dismiss();
        }
        // Show the rationale dialog first if needed, otherwise request the permission directly.
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.READ_CONTACTS)) {
            AlertDialog.Builder permissionsDialogBuilder = new AlertDialog.Builder(getActivity());
            permissionsDialogBuilder.setTitle(getString(R.string.permission_rationale_contacts_title));
            permissionsDialogBuilder.setMessage(getString(R.string.permission_rationale_read_contacts));
            // The OK button dismisses the rationale dialog before the system permission prompt is
            // shown.
            permissionsDialogBuilder.setPositiveButton(getString(R.string.ok_message), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    requestContactPermissions();
                }
            });
            // Clearing the field on dismiss, however the dialog closed, keeps a later check from
            // dismissing a dialog that is already gone.
            permissionsDialogBuilder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    permissionsDialog_ = null;
                }
            });
            permissionsDialog_ = permissionsDialogBuilder.create();
            permissionsDialog_.show();
        } else {
            requestContactPermissions();
        }
    }

    /**
     * Uses the fragment's requestPermissions, so the result comes back to this fragment's
     * onRequestPermissionsResult with PERMISSION_REQUEST_CONTACTS.
     */
    public void requestContactPermissions() {
        requestPermissions(
                new String[]{Manifest.permission.READ_CONTACTS},
                PERMISSION_REQUEST_CONTACTS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CONTACTS) {
            // Only one permission is requested, so only index 0 is checked. An empty result array,
            // as when the request is interrupted, is not recorded as a denial, so the request can
            // happen again on a later render.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                getShareDialogFragment().setDenyContactsRequest(true);
            }
        }
    }
}
