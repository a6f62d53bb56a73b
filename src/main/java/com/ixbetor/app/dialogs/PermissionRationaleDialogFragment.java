/*
 * Shows a dialog with a caller-supplied title and explanation for a runtime permission. When OK is
 * pressed, it reports the permission type to the parent fragment if that fragment implements
 * PermissionDialogListener, and otherwise to the host activity.
 */
package com.ixbetor.app.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.pelratia.app.R;

/**
 * Displays a dialog describing why a runtime permission is required.
 */
public class PermissionRationaleDialogFragment extends BaseAlertDialogFragment {

    //============================= TAGS ==================================================================
    public static final String TAG = "permission_rationale_dialog";

    /**
     * Values for the type argument. The same string is handed back in
     * onDismissPermissionRationale, so the receiver can tell which request to continue.
     */
    public static final String CAMERA = "camera";
    public static final String READ_CONTACTS = "read_contacts";
    
    //============================= ARGUMENTS ==================================================================
    public static final String ARG_RATIONALE = "arg_rationale";
    public static final String ARG_TITLE = "arg_title";
    public static final String ARG_TYPE = "arg_permission_type";

    //============================= Listeners ==================================================================
    public interface PermissionDialogListener {
        void onDismissPermissionRationale(String type);
    }
    /**
     * Set from the host context in onAttach, and used only when no parent fragment implements the
     * listener.
     */
    private PermissionDialogListener listener_;

    //============================= Fields ==================================================================
    private String permissionType_;

    /**
     * Creates a new instance of the fragment.
     * @param title - title of the dialog
     * @param rationale - why the permission is required
     * @param type - what kind of permission is required
     * @return The new fragment.
     */
    public static PermissionRationaleDialogFragment newInstance(String title, String rationale, String type) {
        PermissionRationaleDialogFragment fragment = new PermissionRationaleDialogFragment();

        Bundle arguments = new Bundle();
        arguments.putString(ARG_TITLE, title);
        arguments.putString(ARG_RATIONALE, rationale);
        arguments.putString(ARG_TYPE, type);

        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * The cast requires the host to implement PermissionDialogListener. Attaching to any other
     * context throws ClassCastException, even when a parent fragment would handle the callback.
     */
    public void onAttach(Context context) {
        listener_ = (PermissionDialogListener)context;
        super.onAttach(context);
    }

    @Override
    protected int getMandatoryEditTextId() {
        // This dialog has no text field.
        return NOT_APPLICABLE;
    }

    @Override
    protected AlertDialog createDialog(AlertDialog.Builder builder, Bundle savedInstanceState) {

        // Requires the arguments bundle set by newInstance, since all three values are read from
        // it without a null check.
        permissionType_ = getArguments().getString(ARG_TYPE);

        builder.setTitle(getArguments().getString(ARG_TITLE));
        builder.setMessage(getArguments().getString(ARG_RATIONALE));

        builder.setPositiveButton(getString(R.string.ok_message), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The parent fragment is preferred over the activity, so a dialog shown from a
                // child fragment manager reports to that fragment.
                Fragment parentFragment = getParentFragment();
                if (getParentFragment() != null && getParentFragment() instanceof PermissionDialogListener) {
                    ((PermissionDialogListener) parentFragment).onDismissPermissionRationale(permissionType_);
                } else {
                    listener_.onDismissPermissionRationale(permissionType_);
                }

            }
        });

        // No negative button is added, so OK is the only button that triggers the callback.
        return builder.create();
    }
}
