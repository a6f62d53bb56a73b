/*
 * Lists permission entries as checkboxes, followed by one warning footer row, and passes the
 * user's checkbox taps to a PermissionChangedListener. The adapter never changes a permission
 * itself. A tap reports the flipped value of the entry's isSelected(), and the caller must update
 * the model and rebind for the checkbox to show the change. Whether each checkbox is enabled comes
 * from the entry's flags and, for enterprise logins, from the user's global export permission. The
 * footer's warning text depends on whether the permissions belong to a publication.
 */
package com.ixbetor.app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.models.singletons.BTUserInfo;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.data.BTPermissionDisplayInfo;
import com.pelratia.app.R;
import com.pelratia.app.databinding.PermissionEntryBinding;
import com.pelratia.app.databinding.PermissionFooterBinding;

import java.util.List;

public class BTNewPermissionAdapter extends RecyclerView.Adapter<BTBaseRecyclerViewHolder>{

    public static final int FOOTER_VIEW_TYPE = 2;
    public static final int NORMAL_VIEW_TYPE = 1;

    /**
     * One extra row beyond the permission list; despite the name, it is placed last and rendered
     * as the footer.
     */
    private static final int HEADER_ITEM_COUNT = 1;

    private List<BTPermissionDisplayInfo> permissionList_;
    private PermissionChangedListener listener_;
    private boolean isPublication_;

    /**
     * Permission code whose checkbox is locked for enterprise users who lack the export-files
     * global permission.
     */
    private final String LINK_PERMISSION = "LINK";

    public BTNewPermissionAdapter(List<BTPermissionDisplayInfo> permissionList, boolean isPublication,
                                  final PermissionChangedListener listener) {
        permissionList_ = permissionList;
        listener_ = listener;
        isPublication_ = isPublication;
    }

    public interface PermissionChangedListener {
        void updatePermission(BTPermissionDisplayInfo info, boolean newVal);
    }


    @Override
    public int getItemCount() {
        // With three permissions this returns 4: positions 0 to 2 are entries and position 3 is
        // the footer.
        return permissionList_.size() + HEADER_ITEM_COUNT;
    }

    public BTPermissionDisplayInfo getItem(int position) {
        // Indexes the list directly, so it is valid only for positions below the list size;
        // calling it with the footer position would throw.
        return permissionList_.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // The last position, which equals the list size, is the footer; every other position is an
        // entry.
        if(position == getItemCount() - HEADER_ITEM_COUNT)
            return FOOTER_VIEW_TYPE;

        return NORMAL_VIEW_TYPE;
    }

    @Override
    public BTBaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Any view type other than the footer gets an entry holder.
        if(viewType != FOOTER_VIEW_TYPE) {
            // Both layouts are inflated from the parent's context against the parent view.
            PermissionEntryBinding binding_ = PermissionEntryBinding.inflate(inflater, parent, false);
            return new PermissionEntryViewHolder(binding_);
        } else {
            PermissionFooterBinding binding_ = PermissionFooterBinding.inflate(inflater, parent, false);
            return new FooterViewHolder(binding_);
        }
    }

    @Override
    public void onBindViewHolder(BTBaseRecyclerViewHolder holder, int position) {
        if(holder instanceof PermissionEntryViewHolder) {
            PermissionEntryViewHolder permissionEntryViewHolder = (PermissionEntryViewHolder) holder;
            BTPermissionDisplayInfo permissionInfo = getItem(position);
            // Storing the info on the holder lets the checkbox listener, which is created only
            // once per holder, report the row that the holder is currently bound to.
            permissionEntryViewHolder.permissionInfo = permissionInfo;

            permissionEntryViewHolder.permissionEntryBinding_.permissionEntryCheckbox.setText(permissionInfo.getDisplayName());
            // setChecked here fires the change listener, but the isPressed check in that listener
            // keeps this programmatic change from being reported.
            permissionEntryViewHolder.permissionEntryBinding_.permissionEntryCheckbox.setChecked(permissionInfo.isSelected());
            // A checkbox is enabled only if its entry is visible, editable and display-enabled,
            // and is not disabled by a dependency.
            permissionEntryViewHolder.permissionEntryBinding_.permissionEntryCheckbox.setEnabled(permissionInfo.isVisible() && permissionInfo.isEditable() && permissionInfo.isDisplayEnabled() && !permissionInfo.isDependentDisabled());

            // This rule can only disable a checkbox; it never re-enables one that the line above
            // disabled.
            if(BTApiManager.isEnterpriseLogin() && permissionInfo.getPermission().equals(LINK_PERMISSION)
                    && !BTUserInfo.getInstance().getGlobalPermissions().isExportFiles()) {
                permissionEntryViewHolder.permissionEntryBinding_.permissionEntryCheckbox.setEnabled(false);
            }
        } else if (holder instanceof FooterViewHolder){
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // Publication permissions get their own warning text.
            if(isPublication_)
                footerViewHolder.permissionFooterBinding_.permissionWarningText.setText(R.string.publication_permission_warning);
            else
                footerViewHolder.permissionFooterBinding_.permissionWarningText.setText(R.string.permission_warning);
        }
    }

    public class PermissionEntryViewHolder extends BTBaseRecyclerViewHolder {

        PermissionEntryBinding permissionEntryBinding_;

        BTPermissionDisplayInfo permissionInfo;

        public PermissionEntryViewHolder(PermissionEntryBinding binding) {
            super(binding.getRoot());
            permissionEntryBinding_ = binding;
            setUpListeners();
        }

        private void setUpListeners() {
            permissionEntryBinding_.permissionEntryCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Only a change made while the user is pressing the box is reported, which
                    // filters out the changes made during binding.
                    if (permissionEntryBinding_.permissionEntryCheckbox.isPressed()) {
                        if(listener_ != null) {
                            // Sends the inverse of the model's stored selection rather than
                            // isChecked. The model is left unchanged here, so updating it is the
                            // listener's job.
                            listener_.updatePermission(permissionInfo, !permissionInfo.isSelected());
                        }
                    }
                }
            });
        }

        /**
         * Exposes the checkbox so callers can reach the bound row's view directly.
         */
        public CheckBox getCheckbox() {
            return permissionEntryBinding_.permissionEntryCheckbox;
        }
    }

    public class FooterViewHolder extends BTBaseRecyclerViewHolder {

        PermissionFooterBinding permissionFooterBinding_;

        public FooterViewHolder(PermissionFooterBinding binding) {
            super(binding.getRoot());
            permissionFooterBinding_ = binding;
        }
    }
}
