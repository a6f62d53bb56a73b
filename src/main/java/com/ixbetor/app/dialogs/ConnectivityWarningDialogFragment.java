/*
 * Shows a connectivity warning whose message depends on whether the device has any network
 * connection at all. Only an OK button is set, with no listener when offline. A show listener
 * hides the negative button once the dialog appears.
 */
package com.ixbetor.app.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ixbetor.app.utils.NetworkUtils;
import com.pelratia.app.R;

public class ConnectivityWarningDialogFragment extends BaseAlertDialogFragment {

    public static final String TAG = "ConnectivityWarningDialogFragment";

    @Override
    protected AlertDialog createDialog(AlertDialog.Builder builder, Bundle savedInstanceState) {
        // A connection type of 0 means there is no network connection
        boolean isDeviceOffLine = NetworkUtils.getNetworkConnectionType(getActivity()) == 0;

        // Offline picks the generic network error text; otherwise a connectivity warning message
        // is shown.
        int message = isDeviceOffLine ? R.string.http_error_network : R.string.connectivity_warning_message;
        // With a null listener the OK button still dismisses the dialog, so both branches close it
        // when pressed.
        builder.setPositiveButton(R.string.ok_message, isDeviceOffLine ? null : new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setVisibility(View.GONE);
            }
        });
        // Title and message are set on the built dialog, not the builder, because the message
        // resource is chosen above.
        alertDialog.setTitle(R.string.connectivity_warning_title);
        alertDialog.setMessage(getResources().getString(message));
        return alertDialog;
    }
}
