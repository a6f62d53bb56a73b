/*
 * Feeds a RecyclerView with the sharing section of an info panel for a document, folder or
 * project. Share data arrives through a constructor or one of the update methods, which record the
 * flags and hand the response's direct and inherited entries to splitEntries. There they are
 * filtered into write and read lists, sorted and announced with notifyDataSetChanged.
 * getItemCount, getItemViewType and getItem all derive rows from those two lists with the same
 * fixed layout: a share/remove row, a visibility row, an optional header plus entries for each
 * list, and a footer. The bind handlers branch on type_, which only setType changes, so it has to
 * be set to match whichever descriptor was supplied, while clicks go to the
 * BTInfoPanelShareActions callback.
 */
package com.ixbetor.app.adapters.docinfopanel;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.interfaces.BTInfoPanelShareActions;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCancelContext;
import com.ixbetor.app.rest.data.BTDocumentDescriptor;
import com.ixbetor.app.rest.data.BTFolderDescriptor;
import com.ixbetor.app.rest.data.BTProjectDescriptor;
import com.ixbetor.app.rest.data.BTVersionInfo;
import com.ixbetor.app.rest.data.BTWorkspaceInfo;
import com.ixbetor.app.rest.messages.BTShareResponse;
import com.ixbetor.app.utils.BTPermissionUtils;
import com.ixbetor.app.utils.BTUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ShareInfoPanelDocumentVisibilityBinding;
import com.pelratia.app.databinding.ShareInfoPanelRowBinding;
import com.pelratia.app.databinding.ShareInfoPanelRowFooterBinding;
import com.pelratia.app.databinding.ShareInfoPanelRowHeaderBinding;
import com.pelratia.app.databinding.ShareInfoShareOptionsBinding;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class BTDocumentInfoShareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Row view types returned by getItemViewType and switched on in onCreateViewHolder; their
     * values only need to be distinct, they do not encode row order.
     */
    private static final int SHARE_INFO_PANEL_PERMISSION_HEADER     = 0;
    private static final int SHARE_INFO_PANEL_ENTRY                 = 1;
    private static final int SHARE_INFO_PANEL_DOCUMENT_VISIBILITY   = 2;
    private static final int SHARE_INFO_PANEL_SHARE_EDIT_REMOVE     = 3;
    private static final int SHARE_INFO_PANEL_FOOTER                = 4;
    /**
     * Permission name removed from an entry's displayed permission text when the document is a
     * publication.
     */
    private final String LINK_PERMISSION  = "LINK";
    /**
     * Descriptor of the item being shown; each update method sets one of these three, and the bind
     * handlers dereference the one matching type_.
     */
    private BTDocumentDescriptor documentDescriptor_;
    private BTFolderDescriptor folderDescriptor_;
    private BTProjectDescriptor projectDescriptor_;
    /**
     * Receiver of share, remove and copy-link clicks from the row holders.
     */
    private BTInfoPanelShareActions infoPanelShareActions_;

    /**
     * Chooses which branch the share row, visibility row and footer take; it defaults to the
     * project panel, and no constructor or update method changes it.
     */
    BTDocumentInfoShareAdapter.INFO_PANEL_TYPE type_ = BTDocumentInfoShareAdapter.INFO_PANEL_TYPE.PROJECT_INFO_PANEL;

    /**
     * True when the response had neither direct nor inherited entries, measured before the
     * unsupported and hidden-connection filters in splitEntries, so it can be false while both
     * lists end up empty.
     */
    private boolean entriesEmpty_;
    private boolean isPublic_;
    private boolean isSharedWithSupport_;
    private boolean isInDocumentActivity_;
    /**
     * Set by clear and reset by every update method; while true the share button is drawn disabled
     * and is not clickable.
     */
    private boolean isReloadingData_;
    /**
     * Entries whose permission set contains WRITE; every other kept entry goes to viewEntries_.
     * Row positions and the item count are computed from the sizes of these two lists.
     */
    private List<BTShareResponse.Entry> editEntries_ = new ArrayList<>();
    private List<BTShareResponse.Entry> viewEntries_ = new ArrayList<>();
    /**
     * Used only by the copy-link click to read the version currently open; the project constructor
     * leaves it null.
     */
    private BTDocumentActivity documentActivity_;


    /**
     * Project panels get no share response here: updateProject marks the entries empty and clears
     * the public and support flags, so with empty lists only three rows are shown (share,
     * visibility, footer).
     */
    public BTDocumentInfoShareAdapter(BTProjectDescriptor projectDescriptor, boolean isInDocumentActivity, BTCancelContext cancelContext, BTInfoPanelShareActions btInfoPanelShareActions)
    {
        infoPanelShareActions_ = btInfoPanelShareActions;
        updateProject(projectDescriptor,isInDocumentActivity);
    }

    /**
     * The activity is stored before updateDocument runs; the footer's copy-link listener reads it
     * later, at click time.
     */
    public BTDocumentInfoShareAdapter(BTShareResponse shareResponse, BTDocumentDescriptor documentDescriptor, boolean isInDocumentActivity, BTInfoPanelShareActions btInfoPanelShareActions, BTDocumentActivity btDocumentActivity)
    {
        infoPanelShareActions_ = btInfoPanelShareActions;
        documentActivity_ = btDocumentActivity;
        updateDocument(shareResponse, documentDescriptor, isInDocumentActivity);
    }

    public BTDocumentInfoShareAdapter(BTShareResponse shareResponse, BTFolderDescriptor folderDescriptor, boolean isInDocumentActivity, BTInfoPanelShareActions btInfoPanelShareActions, BTDocumentActivity btDocumentActivity)
    {
        infoPanelShareActions_ = btInfoPanelShareActions;
        documentActivity_ = btDocumentActivity;
        updateFolder(shareResponse, folderDescriptor, isInDocumentActivity);
    }

    /**
     * Refreshes the panel from a new share response for a document; isReloadingData_ is cleared
     * first so the share button becomes usable again after clear.
     */
    public void updateDocument(BTShareResponse shareResponse, BTDocumentDescriptor documentDescriptor, boolean isInDocumentActivity)
    {
        isReloadingData_ = false;
        documentDescriptor_ = documentDescriptor;
        isPublic_ = shareResponse.isPublic();
        isSharedWithSupport_ = shareResponse.isSharedWithSupport();
        List<BTShareResponse.Entry> entries = shareResponse.getEntries();
        List<BTShareResponse.Entry> inheritedEntries = shareResponse.getInheritedAclEntries();
        // Example: an empty direct list with a null inherited list gives true; one entry in either
        // list gives false.
        entriesEmpty_ = (entries == null || entries.isEmpty()) && (inheritedEntries == null || inheritedEntries.isEmpty());
        isInDocumentActivity_ = isInDocumentActivity;

        // splitEntries ends with notifyDataSetChanged, so the flags above have to be set before it
        // for the rebind to see them.
        splitEntries(entries, inheritedEntries);
    }

    /**
     * Same steps as updateDocument but stores a folder descriptor; the folder's share button also
     * depends on the folder having no parent.
     */
    public void updateFolder(BTShareResponse shareResponse, BTFolderDescriptor folderDescriptor, boolean isInDocumentActivity)
    {
        isReloadingData_ = false;
        folderDescriptor_ = folderDescriptor;
        isPublic_ = shareResponse.isPublic();
        isSharedWithSupport_ = shareResponse.isSharedWithSupport();
        List<BTShareResponse.Entry> entries = shareResponse.getEntries();
        List<BTShareResponse.Entry> inheritedEntries = shareResponse.getInheritedAclEntries();
        entriesEmpty_ = (entries == null || entries.isEmpty()) && (inheritedEntries == null || inheritedEntries.isEmpty());
        isInDocumentActivity_ = isInDocumentActivity;

        splitEntries(entries, inheritedEntries);
    }

    /**
     * Resets the flags without touching the entry lists or notifying; a project's sharing data is
     * not taken from a share response here.
     */
    public void updateProject(BTProjectDescriptor projectDescriptor, boolean isInDocumentActivity)
    {
        isReloadingData_ = false;
        projectDescriptor_ = projectDescriptor;
        isPublic_ = false;
        isSharedWithSupport_ = false;
        entriesEmpty_ = true;
        isInDocumentActivity_ = isInDocumentActivity;
    }

    /**
     * Empties both lists and marks the panel as reloading, leaving three rows (share, visibility,
     * footer) with the document or folder share button disabled until an update method runs.
     */
    public void clear()
    {
        isReloadingData_ = true;
        entriesEmpty_ = true;
        splitEntries(null, null);
    }

    /**
     * Rebuilds both lists from scratch; null arguments are treated as empty, which clear relies
     * on.
     */
    private void splitEntries(List<BTShareResponse.Entry> entries, List<BTShareResponse.Entry> inheritedEntries)
    {
        editEntries_.clear();
        viewEntries_.clear();

        if (entries != null) {
            for (BTShareResponse.Entry entry : entries) {
                // Entries that report themselves as unsupported are dropped before any other test.
                if (!entry.isSupported()) {
                    continue;
                }
                // hide connections if they are disabled
                if (entry.getEntryType() == BTShareResponse.Entry.ENTRY_TYPE_CONNECTION && !BTUtils.showExternalConnection()) {
                    continue;
                }

                // Any entry with WRITE in its permission set counts as an editor; the rest are
                // listed as viewers.
                if (BTPermissionUtils.containsPermission("WRITE", entry.getPermissionSet())) {
                    editEntries_.add(entry);
                } else {
                    viewEntries_.add(entry);
                }
            }
        }
        if (inheritedEntries != null) {
            for (BTShareResponse.Entry entry : inheritedEntries) {
                if (!entry.isSupported()) {
                    continue;
                }
                // hide connections if they are disabled
                if (entry.getEntryType() == BTShareResponse.Entry.ENTRY_TYPE_CONNECTION && !BTUtils.showExternalConnection()) {
                    continue;
                }

                // Marks the response's entry object itself, which is what makes the inherited icon
                // show in handleShareEntry.
                entry.setInherited(true);
                if (BTPermissionUtils.containsPermission("WRITE", entry.getPermissionSet())) {
                    editEntries_.add(entry);
                } else {
                    viewEntries_.add(entry);
                }
            }
        }

        // Each list is sorted on its own, so write entries always precede read entries whatever
        // the sort order is.
        BTPermissionUtils.sortEntriesForDisplay(editEntries_);
        BTPermissionUtils.sortEntriesForDisplay(viewEntries_);

        // A full refresh, because the number and type of rows can change with every split.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {

        // Each view type gets its own generated binding; the holder keeps it in binding_ for the
        // bind handlers.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case SHARE_INFO_PANEL_PERMISSION_HEADER:
                return new ShareInfoPanelPermissionHeaderHolder(ShareInfoPanelRowHeaderBinding.inflate(inflater, parent, false));
            case SHARE_INFO_PANEL_ENTRY:
                return new ShareInfoPanelEntryHolder(ShareInfoPanelRowBinding.inflate(inflater, parent, false));
            case SHARE_INFO_PANEL_DOCUMENT_VISIBILITY:
                return new ShareInfoPanelDocumentVisibilityHolder(ShareInfoPanelDocumentVisibilityBinding.inflate(inflater, parent, false));
            case SHARE_INFO_PANEL_SHARE_EDIT_REMOVE:
                return new ShareInfoPanelShareEditRemoveHolder(ShareInfoShareOptionsBinding.inflate(inflater, parent, false));
            case SHARE_INFO_PANEL_FOOTER:
                return new ShareInfoPanelFooterHolder(ShareInfoPanelRowFooterBinding.inflate(inflater, parent, false));
            // getItemViewType only produces the five constants above, so this branch logs and
            // returns null for any other value.
            default:
                Timber.e("Unknown view type found");
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // Dispatches on the holder class rather than on the view type; only the entry and header
        // handlers need the position, the other rows read adapter state.
        if (holder instanceof BTDocumentInfoShareAdapter.ShareInfoPanelEntryHolder) {
            // Handle this displaying a share entry
            BTDocumentInfoShareAdapter.ShareInfoPanelEntryHolder entryHolder = (BTDocumentInfoShareAdapter.ShareInfoPanelEntryHolder) holder;
            handleShareEntry(position, entryHolder);
        } else if (holder instanceof BTDocumentInfoShareAdapter.ShareInfoPanelPermissionHeaderHolder) {
            BTDocumentInfoShareAdapter.ShareInfoPanelPermissionHeaderHolder headerHolder = (BTDocumentInfoShareAdapter.ShareInfoPanelPermissionHeaderHolder) holder;
            handleSharePermissionHeader(position, headerHolder);
        } else if (holder instanceof BTDocumentInfoShareAdapter.ShareInfoPanelDocumentVisibilityHolder) {
            BTDocumentInfoShareAdapter.ShareInfoPanelDocumentVisibilityHolder visibilityHolder = (BTDocumentInfoShareAdapter.ShareInfoPanelDocumentVisibilityHolder) holder;
            handleShareDocumentVisibility(visibilityHolder);
        } else if (holder instanceof BTDocumentInfoShareAdapter.ShareInfoPanelShareEditRemoveHolder) {
            BTDocumentInfoShareAdapter.ShareInfoPanelShareEditRemoveHolder visibilityHolder = (BTDocumentInfoShareAdapter.ShareInfoPanelShareEditRemoveHolder) holder;
            handleShareLogo(visibilityHolder);
        } else if (holder instanceof BTDocumentInfoShareAdapter.ShareInfoPanelFooterHolder) {
            BTDocumentInfoShareAdapter.ShareInfoPanelFooterHolder visibilityHolder = (BTDocumentInfoShareAdapter.ShareInfoPanelFooterHolder) holder;
            handleShareFooter(visibilityHolder);
        }
    }

    /**
     * Binds the share/remove row. The enabled state drives icon, text color and clickability
     * together. Nothing is set here for the project type.
     */
    private void handleShareLogo(BTDocumentInfoShareAdapter.ShareInfoPanelShareEditRemoveHolder visibilityHolder) {
        if (type_.equals(INFO_PANEL_TYPE.DOCUMENT_INFO_PANEL)) {
            // Sharing requires the descriptor's share permission and no reload in progress.
            boolean isEnabled = documentDescriptor_.canShare() && !isReloadingData_;
            int id = isEnabled ? R.drawable.ic_share_edit : R.drawable.ic_share_edit_disabled;
            visibilityHolder.binding_.documentShare.setCompoundDrawablesWithIntrinsicBounds(0, id, 0, 0);

            int color = isEnabled ? Color.parseColor("#FF1b5faa") : Color.parseColor("#FFACB3BE");
            visibilityHolder.binding_.documentShare.setTextColor(color);

            visibilityHolder.binding_.documentShare.setClickable(isEnabled);

            // Remove is offered only outside the document activity, when the descriptor allows it,
            // and when the creator is not the current user.
            if (documentDescriptor_.canRemoveFromShare() && !isInDocumentActivity_ && !BTUtils.isOwner(documentDescriptor_.getCreatedBy())) {
                visibilityHolder.binding_.documentRemove.setVisibility(View.VISIBLE);
            } else {
                visibilityHolder.binding_.documentRemove.setVisibility(View.GONE);
            }

            if(documentDescriptor_.isAllowedSharingLink()){ // hide this button when sharing links are not allowed
                visibilityHolder.binding_.llVisibleToAnyone.setVisibility(View.VISIBLE);
            }else{
                visibilityHolder.binding_.llVisibleToAnyone.setVisibility(View.GONE);
            }

        } else if (type_.equals(INFO_PANEL_TYPE.FOLDER_INFO_PANEL)) {
            // Besides the share permission and no reload in progress, folders can be shared only
            // when they have no parent; the ternary is equivalent to getParentId() == null.
            boolean isEnabled = folderDescriptor_.canShare() && !isReloadingData_ && (folderDescriptor_.getParentId() == null ? true  : false);
            int id = isEnabled ? R.drawable.ic_share_edit : R.drawable.ic_share_edit_disabled;
            visibilityHolder.binding_.documentShare.setCompoundDrawablesWithIntrinsicBounds(0, id, 0, 0);

            int color = isEnabled ? Color.parseColor("#FF1b5faa") : Color.parseColor("#FFACB3BE");
            visibilityHolder.binding_.documentShare.setTextColor(color);

            visibilityHolder.binding_.documentShare.setClickable(isEnabled);

            // Unlike the document branch, the folder branch does not consult isInDocumentActivity_
            // for the remove button.
            if (folderDescriptor_.canRemoveFromShare() && !BTUtils.isOwner(folderDescriptor_.getCreatedBy())) {
                visibilityHolder.binding_.documentRemove.setVisibility(View.VISIBLE);
            } else {
                visibilityHolder.binding_.documentRemove.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Chooses write or read text for a header row. Example with 2 write and 3 read entries: start
     * is 4, so the header at position 2 shows write and the one at position 5 shows read. With no
     * write entries every header shows read.
     */
    private void handleSharePermissionHeader(int position, ShareInfoPanelPermissionHeaderHolder holder)
    {
        int start = editEntries_.size() + 2;

        if (!editEntries_.isEmpty() && position <= start) {
            holder.binding_.shareInfoPanelHeaderName.setText(R.string.permission_write);
        } else {
            holder.binding_.shareInfoPanelHeaderName.setText(R.string.permission_read);
        }
    }

    /**
     * getItem returns null for positions that are not entries, in which case the row is left
     * unchanged.
     */
    private void handleShareEntry(int position, ShareInfoPanelEntryHolder entryHolder)
    {
        BTShareResponse.Entry entry = getItem(position);
        if (entry != null) {
            // Top-level permissions are stripped first; the remaining ones are turned into one
            // description string.
            String[] permissons = BTPermissionUtils.stripTopLevelPermissions(entry.getPermissionSet());
            ArrayList<String> permissionsList = new ArrayList<>();
            // LINK is dropped from the text when a document descriptor is set and that document
            // is a publication.
            for(String permission : permissons){ // hide link permission for publications
                if(documentDescriptor_!=null && documentDescriptor_.isPublication() && permission.equals(LINK_PERMISSION))continue;
                permissionsList.add(permission);
            }
            entryHolder.binding_.shareEntryPermission.setText(BTPermissionUtils.getPermissionsDescription(permissionsList.toArray(new String[]{})));

            // set email or name
            entryHolder.binding_.shareEntryUser.setText(TextUtils.isEmpty(entry.getEmail()) ? entry.getName() : entry.getEmail());

            // Set entry type icon
            entryHolder.binding_.shareConnetionIcon.setVisibility(View.GONE);
            switch (entry.getEntryType()) {
                case BTShareResponse.Entry.ENTRY_TYPE_EMAIL: // user
                    if (entry.isAlreadyOnshapeUser()) {
                        entryHolder.binding_.shareEntryIcon.setImageResource(R.drawable.ic_share_permissions_individual);
                    } else {
                        entryHolder.binding_.shareEntryIcon.setImageResource(R.drawable.ic_share_permissions_invited);
                    }
                    break;
                case BTShareResponse.Entry.ENTRY_TYPE_TEAM: // team
                    entryHolder.binding_.shareEntryIcon.setImageResource(R.drawable.ic_share_permissions_team);
                    break;
                case BTShareResponse.Entry.ENTRY_TYPE_COMPANY: // company
                    entryHolder.binding_.shareEntryIcon.setImageResource(R.drawable.ic_share_permissions_company);
                    break;
                // splitEntries already drops connection entries when external connections are off,
                // so this branch sets icons only when connections are shown.
                case BTShareResponse.Entry.ENTRY_TYPE_CONNECTION: // connection
                    // hide connection type if it's disabled
                    if (BTUtils.showExternalConnection()) {
                        if (entry.isAlreadyOnshapeUser()) {
                            entryHolder.binding_.shareEntryIcon.setImageResource(R.drawable.ic_share_permissions_individual);
                        } else {
                            entryHolder.binding_.shareEntryIcon.setImageResource(R.drawable.ic_share_permissions_invited);
                        }
                        entryHolder.binding_.shareConnetionIcon.setVisibility(View.VISIBLE);
                    }
                    break;
                // Unknown entry types are logged and fall back to the individual icon.
                default:
                    Timber.e("Trying to bind to a unhandled entry type in the info panel: " + entry.getEntryType());
                    entryHolder.binding_.shareEntryIcon.setImageResource(R.drawable.ic_share_permissions_individual);
            }

            // Hide inherited icon if this entry is not inherited
            int isInherited = entry.isInherited() ? View.VISIBLE : View.GONE;
            entryHolder.binding_.shareEntryInheritedIcon.setVisibility(isInherited);
        }
    }

    /**
     * Binds the visibility row from entriesEmpty_, isPublic_ and isSharedWithSupport_. With
     * entries present, the public text appears only for a public item; with no entries the
     * visibility block is always shown, carrying either the public text or the empty view.
     */
    private void handleShareDocumentVisibility(ShareInfoPanelDocumentVisibilityHolder visibilityHolder)
    {
        // Example: entriesEmpty_ true, isPublic_ false and a document owned by someone else gives
        // VISIBLE, while the owner sees GONE. When no document descriptor is set, isOwner is
        // false, so an empty folder or project shows the divider.
        visibilityHolder.binding_.publicShareDivider.setVisibility(showDocumentVisibility(entriesEmpty_, isPublic_) || isPublic_ ? View.VISIBLE : View.GONE);

        if (!entriesEmpty_) {
            if (isPublic_) {
                visibilityHolder.binding_.documentVisibility.setVisibility(View.VISIBLE);
                visibilityHolder.binding_.documentSharingInfo.setText(R.string.sharing_public_text);
                visibilityHolder.binding_.documentSharingInfo.setVisibility(View.VISIBLE);
                visibilityHolder.binding_.publicShareInfo.setVisibility(View.VISIBLE);
                visibilityHolder.binding_.shareInfoEmptyView.setVisibility(View.GONE);
            } else {
                visibilityHolder.binding_.documentVisibility.setVisibility(View.GONE);
                visibilityHolder.binding_.documentSharingInfo.setVisibility(View.GONE);
                visibilityHolder.binding_.publicShareInfo.setVisibility(View.GONE);
                visibilityHolder.binding_.shareInfoEmptyView.setVisibility(View.GONE);
            }
        } else {
            visibilityHolder.binding_.documentVisibility.setVisibility(View.VISIBLE);
            if (isPublic_) {
                visibilityHolder.binding_.documentSharingInfo.setText(R.string.sharing_public_text);
                visibilityHolder.binding_.documentSharingInfo.setVisibility(View.VISIBLE);
                visibilityHolder.binding_.publicShareInfo.setVisibility(View.VISIBLE);
                visibilityHolder.binding_.shareInfoEmptyView.setVisibility(View.GONE);
            } else {
                // All three panel types set the same views for the empty, non-public case.
                if(type_.equals(INFO_PANEL_TYPE.DOCUMENT_INFO_PANEL)){
                    visibilityHolder.binding_.documentSharingInfo.setVisibility(View.GONE);
                    visibilityHolder.binding_.publicShareInfo.setVisibility(View.GONE);
                    visibilityHolder.binding_.shareInfoEmptyView.setVisibility(View.VISIBLE);
                }else if(type_.equals(INFO_PANEL_TYPE.FOLDER_INFO_PANEL)){
                    visibilityHolder.binding_.documentSharingInfo.setVisibility(View.GONE);
                    visibilityHolder.binding_.publicShareInfo.setVisibility(View.GONE);
                    visibilityHolder.binding_.shareInfoEmptyView.setVisibility(View.VISIBLE);
                }else if(type_.equals(INFO_PANEL_TYPE.PROJECT_INFO_PANEL)){
                    visibilityHolder.binding_.documentSharingInfo.setVisibility(View.GONE);
                    visibilityHolder.binding_.publicShareInfo.setVisibility(View.GONE);
                    visibilityHolder.binding_.shareInfoEmptyView.setVisibility(View.VISIBLE);
                }
            }
        }

        // Show the support sharing row only when shared with support
        visibilityHolder.binding_.supportShareDivider.setVisibility(isSharedWithSupport_ ? View.VISIBLE : View.GONE);
        visibilityHolder.binding_.supportShareVisibility.setVisibility(isSharedWithSupport_ ? View.VISIBLE : View.GONE);
    }

    /**
     * Binds the footer; only the document panel can show the copy-link text, and only when a
     * document is set that is not in the trash.
     */
    private void handleShareFooter(BTDocumentInfoShareAdapter.ShareInfoPanelFooterHolder footerHolder) {

        if (type_.equals(INFO_PANEL_TYPE.DOCUMENT_INFO_PANEL)) {
            // Apply underline to the Copy Link text
            footerHolder.binding_.shareClipboard.setPaintFlags(footerHolder.binding_.shareClipboard.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            if (documentDescriptor_ != null && !documentDescriptor_.isTrash()) {
                footerHolder.binding_.shareClipboard.setVisibility(View.VISIBLE);
                footerHolder.binding_.vwDividerClipboardTop.setVisibility(View.VISIBLE);
            } else {
                footerHolder.binding_.shareClipboard.setVisibility(View.GONE);
                footerHolder.binding_.vwDividerClipboardTop.setVisibility(View.GONE);
            }
        }else if(type_.equals(INFO_PANEL_TYPE.FOLDER_INFO_PANEL)) {
            //hiding Clipboard if it is folder
            footerHolder.binding_.shareClipboard.setVisibility(View.GONE);
            footerHolder.binding_.vwDividerClipboardTop.setVisibility(View.GONE);
        }else if(type_.equals(INFO_PANEL_TYPE.PROJECT_INFO_PANEL)) {
            //hiding Clipboard if it is project
            footerHolder.binding_.shareClipboard.setVisibility(View.GONE);
            footerHolder.binding_.vwDividerClipboardTop.setVisibility(View.GONE);
        }
    }

    /**
     * Checks whether the current user is the owner of the document
     */
    private boolean isOwner()
    {
        // Without a document descriptor (folder and project panels) the user is never treated as
        // owner. This compares getOwner, whereas the share row checks getCreatedBy.
        if(documentDescriptor_ == null){
            return false;
        }else {
            return BTUtils.isOwner(documentDescriptor_.getOwner());
        }
    }

    /**
     * Example: no entries and not the owner gives true; published always gives true; an owner with
     * no entries and nothing published gives false.
     */
    private boolean showDocumentVisibility(boolean entriesEmpty, boolean isPublished)
    {
        return (!isOwner() && entriesEmpty) || isPublished;
    }

    /**
     * Layout: 0 is the share/remove row, 1 the visibility row, then a write header and write
     * entries if any, then a read header and read entries if any, then the footer at whatever
     * position is left. Example with 2 write and 3 read: 2 header, 3 to 4 write, 5 header, 6 to 8
     * read, 9 footer.
     */
    @Override
    public int getItemViewType(int position)
    {
        int editSize = editEntries_.size();
        int viewSize = viewEntries_.size();

        if (position == 0) {
            return BTDocumentInfoShareAdapter.SHARE_INFO_PANEL_SHARE_EDIT_REMOVE;
        } else if (position == 1) {
            return BTDocumentInfoShareAdapter.SHARE_INFO_PANEL_DOCUMENT_VISIBILITY;
        }
        //permission headers and entries for share panel
        if (!editEntries_.isEmpty()) {
            // Check for share header
            if (position == 2) {
                return BTDocumentInfoShareAdapter.SHARE_INFO_PANEL_PERMISSION_HEADER;
            } else if (position < 2 + 1 + editSize) {
                return BTDocumentInfoShareAdapter.SHARE_INFO_PANEL_ENTRY;
            }
        }
        // view entries
        if (!viewEntries_.isEmpty()) {
            // Without write entries the read section moves up to start at position 2.
            if (editEntries_.isEmpty()) {
                if (position == 2) {
                    return BTDocumentInfoShareAdapter.SHARE_INFO_PANEL_PERMISSION_HEADER;
                } else if (position < 2 + 1 + viewSize) {
                    return BTDocumentInfoShareAdapter.SHARE_INFO_PANEL_ENTRY;
                }
            } else {
                if (position == 2 + 1 + editSize) {
                    return BTDocumentInfoShareAdapter.SHARE_INFO_PANEL_PERMISSION_HEADER;
                } else if (position < 2 + 1 + editSize + 1 + viewSize) {
                    return BTDocumentInfoShareAdapter.SHARE_INFO_PANEL_ENTRY;
                }
            }
        }
        // add footer
        return BTDocumentInfoShareAdapter.SHARE_INFO_PANEL_FOOTER;
    }

    /**
     * Counts one header per non-empty list, the visibility row, every entry, and 2 for the share
     * row and footer. Example: 2 write and 3 read give 2 + 1 + 5 + 2 = 10, so the footer sits at
     * position 9.
     */
    @Override
    public int getItemCount()
    {
        int headers = 0;
        // This accounts for the permission areas
        if (!editEntries_.isEmpty()) {
            headers += 1;
        }
        if (!viewEntries_.isEmpty()) {
            headers += 1;
        }
        // Add one extra for document visibility
        headers += 1;

        return headers + (editEntries_.size() + viewEntries_.size()) + 2;
    }

    /**
     * Maps an adapter position to an entry, or null for header and fixed rows. Example with 2
     * write and 3 read: position 4 becomes 2 and returns editEntries_[1]; position 6 becomes 4,
     * then 4 - 1 - 2 = 1, then 0, returning viewEntries_[0].
     */
    private BTShareResponse.Entry getItem(int position)
    {
        // Subtract two to account for doc visibility and share and remove
        position -= 2;
        // After subtracting 2, index 0 is the write header, so indices 1 through editSize are
        // write entries.
        if ((position <= editEntries_.size()) && position >= 1) {
            return editEntries_.get(position - 1);
        } else {
            if (editEntries_.size() > 0) {
                // Only want to introduce this offset if we have edit entries
                position = position - 1 - editEntries_.size();
            }
        }
        // Steps past the read header; without write entries this is the only adjustment, so
        // position 3 maps to viewEntries_[0].
        position = position - 1;
        if ((position < viewEntries_.size()) && position >= 0) {

            return viewEntries_.get(position);
        } else {
            return null;
        }
    }

    /**
     * The holders are inner classes, so their click listeners read the adapter's fields as they
     * are at click time.
     */
    public class ShareInfoPanelEntryHolder extends RecyclerView.ViewHolder
    {

        public ShareInfoPanelRowBinding binding_;

        public ShareInfoPanelEntryHolder(ShareInfoPanelRowBinding binding)
        {
            super(binding.getRoot());
            binding_ = binding;
        }
    }

    /**
     * Listeners are attached once per holder; the clickability set in handleShareLogo decides
     * whether the share listener can fire.
     */
    public class ShareInfoPanelShareEditRemoveHolder extends RecyclerView.ViewHolder
    {

        public ShareInfoShareOptionsBinding binding_;

        public ShareInfoPanelShareEditRemoveHolder(ShareInfoShareOptionsBinding binding)
        {
            super(binding.getRoot());
            binding_ = binding;

            binding_.documentRemove.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Assumes infoPanelShareActions_ was supplied non-null.
                    infoPanelShareActions_.onShareRemoveClicked();
                }
            });

            binding_.documentShare.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    infoPanelShareActions_.onShareClicked();
                }
            });
        }
    }

    public class ShareInfoPanelPermissionHeaderHolder extends RecyclerView.ViewHolder
    {
        public ShareInfoPanelRowHeaderBinding binding_;


        public ShareInfoPanelPermissionHeaderHolder(ShareInfoPanelRowHeaderBinding binding)
        {
            super(binding.getRoot());
            binding_ = binding;
        }
    }

    public class ShareInfoPanelDocumentVisibilityHolder extends RecyclerView.ViewHolder
    {
        public ShareInfoPanelDocumentVisibilityBinding binding_;


        public ShareInfoPanelDocumentVisibilityHolder(ShareInfoPanelDocumentVisibilityBinding binding)
        {
            super(binding.getRoot());
            binding_ = binding;
        }
    }

    public class ShareInfoPanelFooterHolder extends RecyclerView.ViewHolder
    {
        public ShareInfoPanelRowFooterBinding binding_;

        public ShareInfoPanelFooterHolder(ShareInfoPanelRowFooterBinding binding)
        {
            super(binding.getRoot());
            binding_ = binding;

            binding_.shareClipboard.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The click is ignored when no callback was supplied.
                    if (infoPanelShareActions_ != null) {
                        String link = null;
                        // A version link is built only inside the document activity when the open
                        // version is not a workspace; otherwise link stays null and the workspace
                        // link below is used.
                        if (isInDocumentActivity_ && documentActivity_ != null) {
                            BTVersionInfo versionInfo = documentActivity_.getCurrentVersionInfo();
                            if (versionInfo != null && !(versionInfo instanceof BTWorkspaceInfo)) {
                                if (documentDescriptor_ != null && documentDescriptor_.isPublication()) {
                                    // Shape: endpoint/publications/{document id}/v/{version
                                    // id}/e/{default element id}; for non-publications, documents
                                    // takes the place of publications.
                                    link = String.format("%1$s/publications/%2$s/v/%3$s/e/%4$s", BTApiManager.getEndpoint().toString(), documentDescriptor_.getId(), versionInfo.getId(), documentDescriptor_.getDefaultElementId());
                                } else {
                                    link = String.format("%1$s/documents/%2$s/v/%3$s/e/%4$s", BTApiManager.getEndpoint().toString(), documentDescriptor_.getId(), versionInfo.getId(), documentDescriptor_.getDefaultElementId());
                                }
                            }
                        }
                        // The fallback uses the descriptor's default workspace, giving
                        // endpoint/.../w/{workspace id}/e/{element id}; the footer shows this
                        // control only when documentDescriptor_ is non-null.
                        if (link == null) {
                            if (documentDescriptor_ != null && documentDescriptor_.isPublication()) {
                                link = String.format("%1$s/publications/%2$s/w/%3$s/e/%4$s", BTApiManager.getEndpoint().toString(), documentDescriptor_.getId(), documentDescriptor_.getDefaultWorkspace().getId(), documentDescriptor_.getDefaultElementId());
                            } else {
                                link = String.format("%1$s/documents/%2$s/w/%3$s/e/%4$s", BTApiManager.getEndpoint().toString(), documentDescriptor_.getId(), documentDescriptor_.getDefaultWorkspace().getId(), documentDescriptor_.getDefaultElementId());
                            }
                        }
                        // The document's name is passed along with the link to the callback.
                        infoPanelShareActions_.onCopyPublicLinkClicked(documentDescriptor_.getName(), link);
                    }
                }
            });
        }
    }

    /**
     * Must be called to match the descriptor given to the constructor, since the bind handlers
     * branch on this value; it does not trigger a rebind by itself.
     */
    public void setType(BTDocumentInfoShareAdapter.INFO_PANEL_TYPE type_) {
        this.type_ = type_;
    }

    /**
     * Panel kinds that the bind handlers branch on; handleShareLogo has no branch for the project
     * kind.
     */
    public enum INFO_PANEL_TYPE
    {
        DOCUMENT_INFO_PANEL,
        FOLDER_INFO_PANEL,
        PROJECT_INFO_PANEL
    }
}
