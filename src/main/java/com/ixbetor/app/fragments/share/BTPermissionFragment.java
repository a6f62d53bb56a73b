/*
 * Shows a share's edit and view permission choices as two grid lists, switched by two radio
 * buttons, and passes every permission change, update, close and removal on to the parent share
 * dialog fragment. onCreate builds both adapters over lists the fragment owns. renderViewModels
 * later clears and refills those same list objects from the dialog's permission data and then
 * calls notifyDataSetChanged. onViewCreated reports to the parent dialog once the recycler views
 * are wired. renderViewModels reads the binding, so it can only run between onCreateView and
 * onDestroyView.
 */
package com.ixbetor.app.fragments.share;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixbetor.app.adapters.BTNewPermissionAdapter;
import com.ixbetor.app.models.share.BTShareListEntryItem;
import com.ixbetor.app.rest.data.BTPermissionDisplayInfo;
import com.ixbetor.app.utils.BTPermissionUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.PermissionFragmentBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Displays the permissions for the current share.
 */
public class BTPermissionFragment extends BTBaseSharingFragment implements BTNewPermissionAdapter.PermissionChangedListener {

    public static final String TAG = BTPermissionFragment.class.getCanonicalName();

    private PermissionFragmentBinding binding_;

    private BTNewPermissionAdapter writePermissionAdapter_;
    /**
     * The same list object handed to writePermissionAdapter_ in onCreate; renderViewModels empties
     * and refills it rather than replacing it, so the adapter's data changes only through that
     * refill.
     */
    private List<BTPermissionDisplayInfo> writePermissionList_;

    private BTNewPermissionAdapter readPermissionAdapter_;
    /**
     * Shared with readPermissionAdapter_ in the same way as writePermissionList_.
     */
    private List<BTPermissionDisplayInfo> readPermissionList_;

    public static BTPermissionFragment newInstance() {
        BTPermissionFragment fragment = new BTPermissionFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        writePermissionList_ = new ArrayList<>();
        readPermissionList_ = new ArrayList<>();
        // isPublication() is read once here, so both adapters keep the value it has at creation;
        // passing this fragment as the listener routes entry changes to updatePermission.
        writePermissionAdapter_ = new BTNewPermissionAdapter(writePermissionList_, isPublication(), this);
        readPermissionAdapter_ = new BTNewPermissionAdapter(readPermissionList_, isPublication(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding_ = PermissionFragmentBinding.inflate(inflater, container, false);

        binding_.permissionRadioWrite.setText(BTPermissionUtils.capitalizeFirstLetter(
                getString(R.string.share_permission_can_edit)));
        binding_.permissionRadioRead.setText(BTPermissionUtils.capitalizeFirstLetter(
                getString(R.string.share_permission_can_view)));

        // Listeners are attached here, before renderViewModels checks a radio button, so that
        // programmatic setChecked also fires onCheckedChanged and reaches
        // changeTopLevelPermission.
        setupListeners();

        return binding_.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        binding_.permissionWriteRecyclerView.setAdapter(writePermissionAdapter_);
        binding_.permissionReadRecyclerView.setAdapter(readPermissionAdapter_);

        binding_.permissionWriteRecyclerView.setLayoutManager(getCustomGridManager(
                writePermissionAdapter_));
        binding_.permissionReadRecyclerView.setLayoutManager(getCustomGridManager(
                readPermissionAdapter_));

        // The cast requires the parent fragment to be a BTShareDialogFragment; the report comes
        // after both adapters and layout managers are set, so any rendering it leads to finds the
        // recycler views ready.
        BTShareDialogFragment shareDialog = (BTShareDialogFragment) getParentFragment();
        shareDialog.childViewIsCreated(this);
    }

    /**
     * Returns a two column grid layout in which items of view type 2 span both columns and all
     * other items span one column.
     * @param innerAdapter the nested adapter to get the grid of
     * @return GridLayoutManager to use with the recycler view
     */
    private GridLayoutManager getCustomGridManager(final BTNewPermissionAdapter innerAdapter) {
        final GridLayoutManager gridManager = new GridLayoutManager(getContext(), 2);
        gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = innerAdapter.getItemViewType(position);
                // For example, a footer item returns 2 and fills a whole row, while ordinary
                // entries return 1 and sit two to a row.
                if (viewType == BTNewPermissionAdapter.FOOTER_VIEW_TYPE) {
                    return 2;
                }
                return 1;
            }
        });
        return gridManager;
    }

    /**
     * Setup all button click and view listeners.
     */
    private void setupListeners() {

        binding_.removeShareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // create an alert builder
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                // The title comes from the descriptor and the message names the active share, so
                // the user sees which share will be removed.
                builder.setTitle(getDescriptor().getName());
                String message = getString(R.string.remove_share_confirmation,
                        getShareDialogFragment().getActiveShareName());
                builder.setMessage(message);
                builder.setPositiveButton(R.string.remove, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        getShareDialogFragment().removeActiveShare();
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
                final AlertDialog confirmDialog = builder.create();
                // The dialog's buttons are only available once it is shown, so the positive button
                // is recoloured red in the show callback rather than right after create().
                confirmDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialogInterface) {
                        Button positiveButton = confirmDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        positiveButton.setTextColor(getResources().getColor(R.color.onshape_red));
                    }
                });
                confirmDialog.show();
            }
        });

        binding_.permissionUpdateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getShareDialogFragment().updateActiveShare();
            }
        });

        binding_.permissionCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getShareDialogFragment().closePermissions();
            }
        });

        binding_.permissionRadioRead.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the button turning on acts, so the unchecked event of the other radio
                // button makes no call; false means view-only.
                if (isChecked) {
                    getShareDialogFragment().changeTopLevelPermission(false);
                }
            }
        });

        binding_.permissionRadioWrite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // True asks the dialog for edit permission at the top level.
                if (isChecked) {
                    getShareDialogFragment().changeTopLevelPermission(true);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the views; calling renderViewModels after this point would
        // dereference a null binding_.
        binding_ = null;
    }

    public void renderViewModels(BTShareListEntryItem listEntryItem,
            List<BTPermissionDisplayInfo> permissionDisplayInfoList) {

        // With an empty permission list the method returns early and the previous lists, title and
        // button states stay as they were.
        if (binding_.permissionTitleText == null || permissionDisplayInfoList.isEmpty()) {
            return;
        }

        // A null entry stands for adding a new share, so a generic title is shown and the remove
        // button is hidden further down.
        if (listEntryItem == null) {
            binding_.permissionTitleText.setText(getString(R.string.share_options));
        } else {
            binding_.permissionTitleText.setText(getString(R.string.permission_title,
                    listEntryItem.getEntry().getDisplayName()));
        }

        // The update button is hidden in add-share mode and enabled only when updates and the
        // permissions view are both enabled.
        binding_.permissionUpdateButton.setVisibility((getShareDialogFragment().isAddShareMode() ?
                View.GONE : View.VISIBLE));
        binding_.permissionUpdateButton.setEnabled(
                getShareDialogFragment().isUpdatePermissionsEnabled() &&
                        getShareDialogFragment().isPermissionsViewEnabled());

        // The results are used without a null check, so the list must contain both a write and a
        // read folder.
        BTPermissionDisplayInfo writePermissionFolder =
                BTPermissionUtils.getWritePermission(permissionDisplayInfoList);
        BTPermissionDisplayInfo readPermissionFolder =
                BTPermissionUtils.getReadPermission(permissionDisplayInfoList);

        // Both lists are cleared before refilling, so entries from an earlier render never linger.
        writePermissionList_.clear();
        readPermissionList_.clear();

        // Skip the link permission for publications
        for (BTPermissionDisplayInfo subPermission : writePermissionFolder.getSubPermissionList()) {
            // For a publication whose sub-permissions are LINK and one other, only the other is
            // kept; outside publications every sub-permission is kept. Calling equals on the
            // constant also copes with a null permission.
            if (!isPublication() || !"LINK".equals(subPermission.getPermission())) {
                writePermissionList_.add(subPermission);
            }
        }

        // Skip the link permission for publications
        for (BTPermissionDisplayInfo subPermission : readPermissionFolder.getSubPermissionList()) {
            if (!isPublication() || !"LINK".equals(subPermission.getPermission())) {
                readPermissionList_.add(subPermission);
            }
        }

        // Sorting happens after filtering, so only the entries that will be shown are ordered.
        BTPermissionUtils.sortInfosForDisplay(writePermissionList_);
        BTPermissionUtils.sortInfosForDisplay(readPermissionList_);

        // Exactly one list is visible; the write folder's selected flag decides which. Checking
        // the radio here also fires its listener, which sends that same choice to the dialog.
        if (writePermissionFolder.isSelected()) {
            binding_.permissionRadioWrite.setChecked(true);
            binding_.permissionReadRecyclerView.setVisibility(View.GONE);
            binding_.permissionWriteRecyclerView.setVisibility(View.VISIBLE);
        } else {
            binding_.permissionRadioRead.setChecked(true);
            binding_.permissionWriteRecyclerView.setVisibility(View.GONE);
            binding_.permissionReadRecyclerView.setVisibility(View.VISIBLE);
        }

        binding_.removeShareButton.setVisibility((listEntryItem != null) ?
                View.VISIBLE : View.GONE);
        // The remove and close buttons and both radio buttons all follow one flag,
        // isPermissionsViewEnabled.
        binding_.removeShareButton.setEnabled(getShareDialogFragment().isPermissionsViewEnabled());
        binding_.permissionCloseButton.setEnabled(getShareDialogFragment().isPermissionsViewEnabled());

        binding_.permissionRadioWrite.setEnabled(getShareDialogFragment().isPermissionsViewEnabled());
        binding_.permissionRadioRead.setEnabled(getShareDialogFragment().isPermissionsViewEnabled());

        // Apply the view's enabled state to the permission entries
        BTPermissionUtils.setPermissionDisplayEnabled(writePermissionList_, getShareDialogFragment().isPermissionsViewEnabled());
        BTPermissionUtils.setPermissionDisplayEnabled(readPermissionList_, getShareDialogFragment().isPermissionsViewEnabled());

        // A full refresh is used because both lists were rebuilt from scratch above.
        writePermissionAdapter_.notifyDataSetChanged();
        readPermissionAdapter_.notifyDataSetChanged();
    }

    @Override
    public void updatePermission(BTPermissionDisplayInfo permissionDisplayInfo, boolean isSelected) {
        // Only forwards the change; the fragment's own lists stay as they are until
        // renderViewModels runs again.
        getShareDialogFragment().updatePermission(permissionDisplayInfo, isSelected);
    }
}
