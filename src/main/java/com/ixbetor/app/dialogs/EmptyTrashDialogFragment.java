/*
 * Asks the user to confirm emptying the trash, and on OK sends an asynchronous emptyTrash request
 * through the API service. Success shows an info toast and posts a RefreshDocumentListEvent on the
 * application bus. Failure shows an error toast. Cancel does nothing else.
 */
package com.ixbetor.app.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.RefreshDocumentListEvent;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.ErrorResponseHandler;
import com.pelratia.app.R;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class EmptyTrashDialogFragment extends BaseAlertDialogFragment {
    public static final String TAG = "EmptyTrashDialogFragment";

    @Override
    protected AlertDialog createDialog(AlertDialog.Builder builder, Bundle savedInstanceState) {
        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.empty_trash_title)
                .setMessage(R.string.empty_trash_message)
                .setPositiveButton(R.string.ok_message, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // This callback runs when the request finishes, after the dialog has
                        // already closed, so it only touches app-wide helpers and not the dialog.
                        final BTCallback<ResponseBody> callback = new BTCallback<ResponseBody>() {
                            @Override
                            public void onSuccess(ResponseBody responseBody, Response response) {
                                BTToastMaster.addToast(R.string.empty_trash_success, BTToastMaster.ToastType.INFO);
                                // Document lists listening on the bus reload, so the removed
                                // trashed items drop off the screen.
                                BTApplication.bus.post(new RefreshDocumentListEvent());
                            }

                            @Override
                            public void onFailure(RetrofitError error) {
                                ErrorResponseHandler.showErrorToast(R.string.empty_trash_failure, error);
                            }
                        };
                        // enqueue returns at once, so the click handler ends and the dialog is
                        // dismissed while the request is still running.
                        BTApiManager.getService().emptyTrash().enqueue(callback);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
        return dialog;
    }
}
