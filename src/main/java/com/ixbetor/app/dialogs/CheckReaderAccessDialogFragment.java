/*
 * Builds a dialog warning that some users lack access, listing them and letting the user either
 * share with them or comment anyway. newInstance packs the denied users and two flags into the
 * arguments, and createDialog reads them back to fill the list, pick plural wording and label the
 * positive button. The button's choice goes to the parent fragment, which onAttach captures as an
 * OnUserShared listener. When sharing is allowed the whole denied list is handed back, otherwise
 * only a "comment without sharing" signal is sent.
 */
package com.ixbetor.app.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ixbetor.app.adapters.BTDeniedUsersAdapter;
import com.ixbetor.app.rest.data.BTFriendInfo;
import com.pelratia.app.R;
import com.pelratia.app.databinding.DialogCheckReaderAccessBinding;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class CheckReaderAccessDialogFragment extends BaseAlertDialogFragment {

    /**
     * Public tag for callers showing this dialog; the three keys below are private and only used
     * between newInstance and createDialog.
     */
    public static final String CHECK_READER_TAG = "check_reader_access_tag";
    private static final String DENIED_USERS = "denied_users";
    private static final String CAN_SHARE = "can_share_for_comments";
    private static final String IS_PUBLICATION = "is_publication";

    private DialogCheckReaderAccessBinding binding_;
    private List<BTFriendInfo> deniedUsers_;
    private boolean canShare_;
    private boolean isPublication_;
    /**
     * Stays null when the parent fragment does not implement OnUserShared; onAttach logs an error
     * in that case.
     */
    private OnUserShared userSharedListener_;

    /**
     * Contract for the parent fragment: onUserShared receives the same denied-user list shown in
     * the dialog when sharing is allowed, and onAddCommentWithoutSharing is called when it is not.
     */
    public interface OnUserShared {
        void onUserShared(List<BTFriendInfo> users);

        void onAddCommentWithoutSharing();

    }

    /**
     * @param deniedUsers the list of users requiring re-shares
     * @param canShare    whether we can share the element with the users.
     * @return a DialogFragment that allows re-shares
     */
    public static CheckReaderAccessDialogFragment newInstance(ArrayList<BTFriendInfo> deniedUsers,
                                                              boolean canShare, boolean isPublication) {
        // Values go into the arguments Bundle rather than fields, so the framework can restore
        // them when it recreates the fragment.
        CheckReaderAccessDialogFragment fragment = new CheckReaderAccessDialogFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(DENIED_USERS, deniedUsers);
        args.putBoolean(CAN_SHARE, canShare);
        args.putBoolean(IS_PUBLICATION, isPublication);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is looked up on the parent fragment only, so a dialog shown directly from
        // an activity gets no listener.
        if (getParentFragment() instanceof OnUserShared) {
            userSharedListener_ = (OnUserShared) getParentFragment();
        } else {
            Timber.e("Parent does not implement listener");
        }
    }

    @Override
    protected AlertDialog createDialog(AlertDialog.Builder builder, Bundle savedInstanceState) {
        // Arguments are reread on every dialog creation; the list must be present, because its
        // size is taken right below.
        deniedUsers_ = getArguments().getParcelableArrayList(DENIED_USERS);
        canShare_ = getArguments().getBoolean(CAN_SHARE);
        isPublication_ = getArguments().getBoolean(IS_PUBLICATION);

        binding_ = DialogCheckReaderAccessBinding.inflate(LayoutInflater.from(getActivity()));
        // This count selects plural forms in every string below, e.g. 1 picks the singular wording
        // and 3 the plural one in English.
        int missingPermissionSize = deniedUsers_.size();

        // Must run after the fields and binding_ are set, since setupView reads all of them.
        setupView(missingPermissionSize);
        builder.setView(binding_.getRoot());
        builder.setTitle(R.string.missing_permission);
        // A null listener lets the negative button just dismiss the dialog.
        builder.setNegativeButton(R.string.cancel, null);
        builder.setPositiveButton(
                //if sharing then: 'share with X users' else: 'Comment anyway.'
                canShare_ ? getContext().getResources().getQuantityString(R.plurals.share_with_mentioned,
                        missingPermissionSize) : getContext().getResources().getString(R.string.comment_anyway),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // This branch mirrors the label choice above, so the button always does
                        // what its text says.
                        if (canShare_) {
                            userSharedListener_.onUserShared(deniedUsers_);
                        } else {
                            userSharedListener_.onAddCommentWithoutSharing();
                        }
                    }
                });

        return builder.create();
    }

    private void setupView(int missingPermissionSize) {
        // The adapter shows the same list instance that is later passed to onUserShared.
        BTDeniedUsersAdapter adapter = new BTDeniedUsersAdapter(getContext(), deniedUsers_);
        binding_.deniedUsersList.setAdapter(adapter);

        // Both texts vary on two axes: publication versus other content, and how many users are
        // denied.
        binding_.missingPermissionDescription.setText(isPublication_ ?
                getContext().getResources().getQuantityString(R.plurals.missing_permission_description_for_publication, missingPermissionSize)
                : getContext().getResources().getQuantityString(R.plurals.missing_permission_description, missingPermissionSize));

        binding_.missingPermissionShareDescription.setText(isPublication_ ?
                getContext().getResources().getQuantityString(R.plurals.missing_permission_share_description_for_publication, missingPermissionSize)
                : getContext().getResources().getQuantityString(R.plurals.missing_permission_share_description, missingPermissionSize));

        //If no mentions or sharing is impossible for another reason.
        binding_.missingPermissionShareDescription.setVisibility(canShare_ ? View.VISIBLE : View.GONE);

        //If can't share, the 'share these users button' says 'comment anyway' and we remove the text about pressing the button.
        //Also we don't want the button if they can't share.
        binding_.missingPermissionShareDescriptionContinued.setVisibility(canShare_ ? View.VISIBLE : View.GONE);
    }
}
