/*
 * Turns a list of share items into RecyclerView rows of seven layouts: a banner, headers,
 * add-entry rows, share entries, owner entries, on/off switch rows and a fallback row for unknown
 * positions. Each item's getType() picks the view type, onCreateViewHolder inflates the binding
 * for that type, and onBindViewHolder picks a bind method by the holder's class and casts the item
 * to match. Every holder's click, and each switch toggle the user makes, goes back to
 * onListItemClicked, which looks up the item at that position and calls the item's own listener.
 * The adapter keeps only the item list, a side padding, a publication flag and a string resource
 * id for the banner.
 */
package com.ixbetor.app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.models.share.BTShareListAddEntryItem;
import com.ixbetor.app.models.share.BTShareListBooleanShareEntry;
import com.ixbetor.app.models.share.BTShareListEntryItem;
import com.ixbetor.app.models.share.BTShareListHeaderItem;
import com.ixbetor.app.models.share.BTShareListItem;
import com.ixbetor.app.models.share.BTShareListOwnerEntryItem;
import com.ixbetor.app.rest.data.Owner;
import com.ixbetor.app.rest.messages.BTShareResponse;
import com.ixbetor.app.utils.BTPermissionUtils;
import com.ixbetor.app.utils.BTUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ShareListAddEntryRowBinding;
import com.pelratia.app.databinding.ShareListBooleanRowBinding;
import com.pelratia.app.databinding.ShareListEntryRowBinding;
import com.pelratia.app.databinding.ShareListExternalConnectionBannerBinding;
import com.pelratia.app.databinding.ShareListHeaderRowBinding;
import com.pelratia.app.databinding.ShareListOwnerEntryRowBinding;
import com.pelratia.app.databinding.UnknownRowBinding;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class BTNewShareListAdapter extends RecyclerView.Adapter<BTBaseRecyclerViewHolder> {


    /**
     * Permission name left out of an entry's description text, but only when the adapter was built
     * for a publication.
     */
    private final String LINK_PERMISSION = "LINK";
    /**
     * The constructor stores the caller's list itself, so it is read at the moment of each count,
     * type or bind call; changes to it only show once the adapter is notified.
     */
    private List<BTShareListItem> shareListItems_;
    /**
     * Side padding in pixels, read once from the listitem_padding_side dimension and used when
     * laying out switch-row titles.
     */
    private int padding_;
    /**
     * Each onCreateViewHolder call overwrites the matching field with the binding it has just
     * inflated; binding and clicks go through the binding that each holder keeps for itself.
     */
    private ShareListBooleanRowBinding booleanRowBinding;
    private ShareListAddEntryRowBinding listAddEntryRowBinding;
    private ShareListEntryRowBinding listEntryRowBinding;
    private ShareListHeaderRowBinding listHeaderRowBinding;
    private ShareListOwnerEntryRowBinding ownerEntryRowBinding;
    private ShareListExternalConnectionBannerBinding bannerRowBinding;
    private UnknownRowBinding unknownRowBinding;

    /**
     * When true, bindShareEntryViewHolder drops LINK_PERMISSION from each entry's description.
     */
    private boolean isPublication_;
    /**
     * A string resource id; its text, lowercased, is put into the banner header's format string.
     */
    private int headerType_;

    public BTNewShareListAdapter(List<BTShareListItem> shareListItems, boolean isPublication, int headerType) {
        shareListItems_ = shareListItems;
        padding_ = BTApplication.getContext().getResources().getDimensionPixelSize(R.dimen.listitem_padding_side);
        isPublication_ = isPublication;
        headerType_ = headerType;
    }

    @Override
    public int getItemCount() {
        return shareListItems_.size();
    }

    /**
     * Positions at or past the end give null instead of an exception, so getItemViewType and
     * onBindViewHolder can fall back quietly when the list and the view disagree.
     */
    private BTShareListItem getItem(int position) {
        if (position >= getItemCount()) {
            return null;
        }

        return shareListItems_.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        BTShareListItem item = getItem(position);
        if (item == null) {
            // This can happen if we have a mismatch between the shareListItems_ array and the underlying
            // true data
            Timber.w("Unable to find the view type for item at position: " + position + ". Count = " + getItemCount());
            // 8 is the type onCreateViewHolder maps to UnknownEntryViewHolder, which
            // onBindViewHolder never binds.
            return 8;
        }
        return item.getType();
    }

    @Override
    public BTBaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 9, 1, 2, 3, 4, 5 and 8 each get their own holder; any other type returns null.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if(viewType == 9) {
            bannerRowBinding = ShareListExternalConnectionBannerBinding.inflate(inflater, parent, false);
            return new ShareConnectionBannerViewHolder(bannerRowBinding);

        } else if(viewType == 1) {
            listHeaderRowBinding = ShareListHeaderRowBinding.inflate(inflater, parent, false);
            return new ShareHeaderEntryViewHolder(listHeaderRowBinding);

        } else if(viewType == 2) {
            listAddEntryRowBinding = ShareListAddEntryRowBinding.inflate(inflater, parent, false);
            return new ShareAddEntryViewHolder(listAddEntryRowBinding);

        } else if(viewType == 3) {
            listEntryRowBinding = ShareListEntryRowBinding.inflate(inflater, parent, false);
            return new ShareEntryViewHolder(listEntryRowBinding);

        } else if(viewType == 4) {
            ownerEntryRowBinding = ShareListOwnerEntryRowBinding.inflate(inflater, parent, false);
            return new ShareOwnerEntryViewHolder(ownerEntryRowBinding);

        } else if(viewType == 5) {
            booleanRowBinding = ShareListBooleanRowBinding.inflate(inflater, parent, false);
            return new ShareBooleanEntryViewHolder(booleanRowBinding);

        } else if (viewType == 8) {
            unknownRowBinding = UnknownRowBinding.inflate(inflater, parent, false);
            return new UnknownEntryViewHolder(unknownRowBinding);
        }
        return null;
    }

    /**
     * Title and description are each hidden when their resource id is -1 or 9, so the row may show
     * just the expand/collapse icon.
     */
    private void bindShareHeaderEntryViewHolder(ShareHeaderEntryViewHolder vitem, final BTShareListHeaderItem item) {
        // Starts true so a null string description counts as empty, leaving the resource id alone
        // to decide.
        Boolean isDescriptionEmpty = true;
        if (item.getHeader() == -1 || item.getHeader() == 9) {
            vitem.listHeaderRowBinding.shareListHeaderRowTitle.setVisibility(View.GONE);
        } else {
            vitem.listHeaderRowBinding.shareListHeaderRowTitle.setVisibility(View.VISIBLE);
            vitem.listHeaderRowBinding.shareListHeaderRowTitle.setText(item.getHeader());
        }

        if (item.getStringDescription() != null) {
            isDescriptionEmpty = item.getStringDescription().isEmpty();
        }
        // The description row is hidden only when both sources are missing: a -1 or 9 id and a
        // null or empty string. For example an id of -1 with the string "x" still shows "x".
        if ((item.getDescription() == -1 || item.getDescription() == 9) && isDescriptionEmpty) {
            vitem.listHeaderRowBinding.shareListHeaderRowDescription.setVisibility(View.GONE);
        } else {
            vitem.listHeaderRowBinding.shareListHeaderRowDescription.setVisibility(View.VISIBLE);
            // A non-empty string wins over the resource id; the id is used only when the string is
            // null or empty.
            if (item.getStringDescription() != null && !item.getStringDescription().isEmpty()) {
                vitem.listHeaderRowBinding.shareListHeaderRowDescription.setText(item.getStringDescription());
            } else if (item.getDescription() != -1) {
                vitem.listHeaderRowBinding.shareListHeaderRowDescription.setText(item.getDescription());
            }
        }

        // Expanded headers get the collapse icon on the concrete background and collapsed ones the
        // expand icon on white; headers that cannot expand show no icon and keep the concrete
        // background.
        if (item.canExpandCollapse()) {
            vitem.listHeaderRowBinding.shareListHeaderRowExpandCollapse.setVisibility(View.VISIBLE);
            if (item.isExpanded()) {
                vitem.listHeaderRowBinding.shareListHeaderRowExpandCollapse.setImageResource(R.drawable.ic_share_permissions_collapse);
                vitem.listHeaderRowBinding.shareListHeaderRowContainer.setBackgroundResource(R.color.concrete);
            } else {
                vitem.listHeaderRowBinding.shareListHeaderRowExpandCollapse.setImageResource(R.drawable.ic_share_permissions_expand);
                vitem.listHeaderRowBinding.shareListHeaderRowContainer.setBackgroundResource(R.color.white);
            }
        } else {
            vitem.listHeaderRowBinding.shareListHeaderRowExpandCollapse.setVisibility(View.GONE);
            vitem.listHeaderRowBinding.shareListHeaderRowContainer.setBackgroundResource(R.color.concrete);
        }

    }

    /**
     * The text is set even when the row is hidden, and visibility is set on each bind in both
     * branches because recycled holders keep what they showed last.
     */
    private void bindShareAddEntryViewHolder(ShareAddEntryViewHolder vitem, final BTShareListAddEntryItem item) {
        vitem.listAddEntryRowBinding.shareListAddEntryRowTitle.setText(item.getText());
        if (item.isVisible()) {
            vitem.listAddEntryRowBinding.shareListAddEntryRowContainer.setVisibility(View.VISIBLE);
            vitem.listAddEntryRowBinding.shareListAddEntryRowTitle.setVisibility(View.VISIBLE);
            vitem.listAddEntryRowBinding.shareListAddEntryRowIcon.setVisibility(View.VISIBLE);
        } else {
            vitem.listAddEntryRowBinding.shareListAddEntryRowContainer.setVisibility(View.GONE);
            vitem.listAddEntryRowBinding.shareListAddEntryRowTitle.setVisibility(View.GONE);
            vitem.listAddEntryRowBinding.shareListAddEntryRowIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a share-entry row: display name, a permission summary, an icon chosen by entry type,
     * an inherited marker and a details indicator.
     */
    private void bindShareEntryViewHolder(ShareEntryViewHolder vitem, final BTShareListEntryItem item) {
        final BTShareResponse.Entry entry = item.getEntry();

        vitem.listEntryRowBinding.shareListEntryRowTitle.setText(entry.getEmailDisplayName());

        // Top-level permissions are stripped first and LINK_PERMISSION is then filtered out for
        // publications. For example, if stripping leaves {"LINK", "X"}, a publication shows the
        // summary of {"X"} and any other share shows both.
        String[] permissions = BTPermissionUtils.stripTopLevelPermissions(entry.getPermissionSet());
        List<String> removeLinkPermission = new ArrayList<String>();

        for (String permission : permissions) {
            if (!isPublication_ || !permission.equals(LINK_PERMISSION)) {
                removeLinkPermission.add(permission);
            }
        }
        vitem.listEntryRowBinding.shareListEntryRowDescription.setText(BTPermissionUtils.getPermissionsDescription(removeLinkPermission.toArray(new String[0])));

        // The connection icon is reset to hidden on each bind so a recycled row does not keep it;
        // only type 5 with external connections turned on shows it again.
        vitem.listEntryRowBinding.shareConnectionIcon.setVisibility(View.GONE);

        switch (entry.getEntryType()) {
            case 0:
                if (entry.isAlreadyOnshapeUser()) {
                    vitem.listEntryRowBinding.shareListEntryRowType.setImageResource(R.drawable.ic_share_permissions_individual);
                } else {
                    vitem.listEntryRowBinding.shareListEntryRowType.setImageResource(R.drawable.ic_share_permissions_invited);
                }
                break;
            case 1:
                vitem.listEntryRowBinding.shareListEntryRowType.setImageResource(R.drawable.ic_share_permissions_company);
                break;
            case 2:
                vitem.listEntryRowBinding.shareListEntryRowType.setImageResource(R.drawable.ic_share_permissions_team);
                break;
            // The break sits inside the if: when BTUtils.showExternalConnection() is false, type 5
            // falls through to default, logs an error and gets the individual icon with no
            // connection icon.
            case 5:
                if (BTUtils.showExternalConnection()) {
                    vitem.listEntryRowBinding.shareListEntryRowType.setImageResource(R.drawable.ic_share_permissions_individual);
                    vitem.listEntryRowBinding.shareConnectionIcon.setVisibility(View.VISIBLE);
                    break;
                }
            default:
                Timber.e("Trying to bind to a unhandled entry type in the share list: " + entry.getEntryType());
                vitem.listEntryRowBinding.shareListEntryRowType.setImageResource(R.drawable.ic_share_permissions_individual);
                break;
        }

        vitem.listEntryRowBinding.shareListEntryInherited.setVisibility(entry.isInherited() ? View.VISIBLE : View.GONE);

        // INVISIBLE rather than GONE keeps the details view's space, so rows stay aligned whether
        // or not it shows. It is hidden for the user's own entry, for inherited entries and for
        // non-enterprise or connected users.
        vitem.listEntryRowBinding.shareListEntryRowDetails.setVisibility((entry.isSelfEntry() || entry.isInherited() || entry.isNonEnterpriseOrConnectedUser()) ? View.INVISIBLE : View.VISIBLE);
    }

    private void bindShareOwnerEntryViewHolder(ShareOwnerEntryViewHolder vitem, final BTShareListOwnerEntryItem item) {
        final Owner owner = item.getOwner();
        // With a null owner nothing is set, so a recycled row keeps the title and icon it last
        // showed.
        if (owner != null) {
            vitem.ownerEntryRowBinding.shareListOwnerEntryRowTitle.setText(BTUtils.getUserDisplayName(owner, BTApplication.getContext()));
            // TYPE_COMPANY gets the company icon. Every other type gets the individual icon.
            if (owner.getType() == Owner.TYPE_COMPANY) {
                vitem.ownerEntryRowBinding.shareListOwnerEntryRowType.setImageResource(R.drawable.ic_share_permissions_company);
            } else {
                vitem.ownerEntryRowBinding.shareListOwnerEntryRowType.setImageResource(R.drawable.ic_share_permissions_individual);
            }
        }
    }

    /**
     * Ignores the item; the banner looks the same on each bind, with only its header text taken
     * from headerType_.
     */
    private void bindShareConnectionBannerViewHolder(ShareConnectionBannerViewHolder vitem, final BTShareListItem item) {
        vitem.bannerViewBinding.shareExternalConnectionIcon.setVisibility(View.VISIBLE);
        vitem.bannerViewBinding.shareExternalConnectionIcon.setImageResource(R.drawable.external_connection_banner);
        vitem.bannerViewBinding.shareExternalConnectionBannerHeader.setVisibility(View.VISIBLE);
        // The headerType_ string is lowercased before being passed as the format argument of the
        // banner header string.
        String text = BTApplication.getContext().getResources().getString(R.string.share_external_connection_banner_header_text, BTApplication.getContext().getResources().getString(headerType_).toLowerCase());
        vitem.bannerViewBinding.shareExternalConnectionBannerHeader.setText(text);
    }

    private void bindShareBooleanEntryViewHolder(ShareBooleanEntryViewHolder vitem, final BTShareListBooleanShareEntry item) {

        vitem.booleanRowBinding.shareListBooleanRowTitle.setText(item.getHeader());
        // -1 marks no description or no icon; in either case the view is hidden instead of being
        // given that id.
        if (item.getDescription() == -1) {
            vitem.booleanRowBinding.shareListBooleanRowDescription.setVisibility(View.GONE);
        } else {
            vitem.booleanRowBinding.shareListBooleanRowDescription.setVisibility(View.VISIBLE);
            vitem.booleanRowBinding.shareListBooleanRowDescription.setText(item.getDescription());
        }

        // Without an icon the title takes the side padding on its left and twice that on top; with
        // an icon it gets only top padding. With a 16 px padding_ that is (16, 32, 0, 0) against
        // (0, 16, 0, 0).
        if (item.getIcon() == -1) {
            vitem.booleanRowBinding.shareListBooleanRowIcon.setVisibility(View.GONE);
            vitem.booleanRowBinding.shareListBooleanRowTitle.setPadding(padding_, 2*padding_, 0, 0);
        } else {
            vitem.booleanRowBinding.shareListBooleanRowIcon.setVisibility(View.VISIBLE);
            vitem.booleanRowBinding.shareListBooleanRowIcon.setImageResource(item.getIcon());
            vitem.booleanRowBinding.shareListBooleanRowTitle.setPadding(0, padding_, 0, 0);
        }
        // Goes through the holder's setChecked so that restoring the stored state while binding
        // does not fire the click path the way a user toggle would.
        vitem.setChecked(item.isChecked());
        vitem.booleanRowBinding.shareListBooleanRowSwitch.setEnabled(item.isEnabled());
        // The title is clickable only while the switch is disabled; a clickable child handles its
        // own taps, so those taps do not reach the container's listener.
        vitem.booleanRowBinding.shareListBooleanRowTitle.setClickable(!item.isEnabled());
    }

    @Override
    public void onBindViewHolder(BTBaseRecyclerViewHolder holder, int position) {
        BTShareListItem item = getItem(position);
        if ((holder instanceof UnknownEntryViewHolder) || item == null) {
            return;
        }
        if (holder instanceof ShareConnectionBannerViewHolder) {
            bindShareConnectionBannerViewHolder((ShareConnectionBannerViewHolder) holder, item);
        } else if (holder instanceof ShareHeaderEntryViewHolder) {
            bindShareHeaderEntryViewHolder((ShareHeaderEntryViewHolder)holder, (BTShareListHeaderItem)item);
        } else if (holder instanceof ShareAddEntryViewHolder) {
            bindShareAddEntryViewHolder((ShareAddEntryViewHolder)holder, (BTShareListAddEntryItem)item);
        } else if (holder instanceof ShareEntryViewHolder) {
            bindShareEntryViewHolder((ShareEntryViewHolder)holder, (BTShareListEntryItem)item);
        } else if (holder instanceof ShareOwnerEntryViewHolder){
            bindShareOwnerEntryViewHolder((ShareOwnerEntryViewHolder)holder, (BTShareListOwnerEntryItem)item);
        } else if (holder instanceof ShareBooleanEntryViewHolder) {
            bindShareBooleanEntryViewHolder((ShareBooleanEntryViewHolder)holder, (BTShareListBooleanShareEntry)item);
        }
    }

    /**
     * Fallback holder for positions getItemViewType could not resolve; it sets no listeners and is
     * never bound.
     */
    public class UnknownEntryViewHolder extends BTBaseRecyclerViewHolder {

        private UnknownRowBinding unknownRowBinding;

        public UnknownEntryViewHolder(UnknownRowBinding unknownRowBinding) {
            super(unknownRowBinding.getRoot());
            this.unknownRowBinding = unknownRowBinding;
        }
    }

    public class ShareOwnerEntryViewHolder extends BTBaseRecyclerViewHolder {

        private ShareListOwnerEntryRowBinding ownerEntryRowBinding;

        public ShareOwnerEntryViewHolder(ShareListOwnerEntryRowBinding ownerEntryRowBinding) {
            super(ownerEntryRowBinding.getRoot());
            this.ownerEntryRowBinding = ownerEntryRowBinding;
        }
    }

    public class ShareHeaderEntryViewHolder extends BTBaseRecyclerViewHolder {

        private ShareListHeaderRowBinding listHeaderRowBinding;

        public ShareHeaderEntryViewHolder(ShareListHeaderRowBinding listHeaderRowBinding) {
            super(listHeaderRowBinding.getRoot());
            this.listHeaderRowBinding = listHeaderRowBinding;
            setUpListeners();
        }

        /**
         * Clicks on the whole header container are passed on with the holder's current position,
         * so the item's listener can, for example, flip its expanded state.
         */
        private void setUpListeners() {
            listHeaderRowBinding.shareListHeaderRowContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onListItemClicked(getViewPosition());
                }
            });
        }
    }

    public class ShareEntryViewHolder extends BTBaseRecyclerViewHolder {
        private ShareListEntryRowBinding listEntryRowBinding;

        public ShareEntryViewHolder(ShareListEntryRowBinding listEntryRowBinding) {
            super(listEntryRowBinding.getRoot());
            this.listEntryRowBinding = listEntryRowBinding;
            setUpListeners();
        }

        private void setUpListeners() {
            listEntryRowBinding.shareListEntryRowContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onListItemClicked(getViewPosition());
                }
            });
        }

        /**
         * Gives outside callers the title view of an entry row.
         */
        public TextView getShareEntryTitle() {
            return listEntryRowBinding.shareListEntryRowTitle;
        }
    }

    public class ShareConnectionBannerViewHolder extends BTBaseRecyclerViewHolder {

        private ShareListExternalConnectionBannerBinding bannerViewBinding;

        public ShareConnectionBannerViewHolder(ShareListExternalConnectionBannerBinding bannerViewBinding) {
            super(bannerViewBinding.getRoot());
            this.bannerViewBinding = bannerViewBinding;
        }
    }

    public class ShareBooleanEntryViewHolder extends BTBaseRecyclerViewHolder {

        private ShareListBooleanRowBinding booleanRowBinding;
        /**
         * True only while setChecked is running, so the change listener can tell a bind-time
         * update from a user toggle.
         */
        private boolean programticChange_ = false;

        public ShareBooleanEntryViewHolder(ShareListBooleanRowBinding booleanRowBinding) {
            super(booleanRowBinding.getRoot());
            this.booleanRowBinding = booleanRowBinding;
            setUpListeners();
        }

        /**
         * CompoundButton calls its change listener inside setChecked when the state changes, so
         * the flag has to be raised before the call and lowered after it.
         */
        public void setChecked(boolean checked) {
            programticChange_ = true;
            booleanRowBinding.shareListBooleanRowSwitch.setChecked(checked);
            programticChange_ = false;
        }

        private void setUpListeners() {
            booleanRowBinding.shareListBooleanRowContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onListItemClicked(getViewPosition());
                }
            });
            // A user toggle is reported through the same onListItemClicked path as a tap on the
            // container; the state passed in is not used here.
            booleanRowBinding.shareListBooleanRowSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
                    if (!programticChange_) {
                        onListItemClicked(getViewPosition());
                    }
                }
            });
        }
    }

    public class ShareAddEntryViewHolder extends BTBaseRecyclerViewHolder {
        private ShareListAddEntryRowBinding listAddEntryRowBinding;

        public ShareAddEntryViewHolder(ShareListAddEntryRowBinding listAddEntryRowBinding) {
            super(listAddEntryRowBinding.getRoot());
            this.listAddEntryRowBinding = listAddEntryRowBinding;
            setUpListeners();
        }

        private void setUpListeners() {
            listAddEntryRowBinding.shareListAddEntryRowContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onListItemClicked(getViewPosition());
                }
            });
        }
    }

    /**
     * Uses the position the holder reports at click time, not the one it was bound at. A null item
     * or an item with no listener makes this do nothing; otherwise the item is handed to its own
     * listener.
     */
    public void onListItemClicked(int position) {
        BTShareListItem item = getItem(position);
        if (item != null && item.getListener() != null) {
            item.getListener().onShareItemIconClicked(item);
        }
    }
}
