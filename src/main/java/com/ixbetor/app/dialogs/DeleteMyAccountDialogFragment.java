/*
 * Shows a confirmation dialog that deletes the signed-in user's account and then logs out. The
 * delete button starts disabled and grey, and two text watchers enable it only while the
 * confirmation field holds the exact phrase and the password field is non-empty. A click sends a
 * delete request with the typed password and the current user's id and dismisses the dialog
 * whatever the outcome. On success it starts a logout whose result is ignored; on failure it shows
 * an error toast.
 */
package com.ixbetor.app.dialogs;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ixbetor.app.icepick.Icepick;
import com.ixbetor.app.models.singletons.BTUserInfo;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.BTCancelContext;
import com.ixbetor.app.rest.BTCancelableCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.messages.BTUserDeleteAccountRequest;
import com.ixbetor.app.utils.ErrorResponseHandler;
import com.ixbetor.app.utils.LogoutUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.DeleteMyAccountDialogBinding;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class DeleteMyAccountDialogFragment extends BaseAlertDialogFragment {

    public static final String DIALOG_TAG = "delete_my_account_dialog";
    /**
     * The user must type this phrase, and it is matched exactly with equals, so different case,
     * extra spaces or trailing whitespace all fail.
     */
    public static final String DELETE_MY_ACCOUNT = "delete my account";

    private DeleteMyAccountDialogBinding binding_;

    public DeleteMyAccountDialogFragment() {}

    public static DeleteMyAccountDialogFragment newInstance() {
        Bundle arguments = new Bundle();
        DeleteMyAccountDialogFragment newFragment = new DeleteMyAccountDialogFragment();
        newFragment.setArguments(arguments);
        return newFragment;
    }

    AlertDialog alertDialog;

    @Override
    protected AlertDialog createDialog(final AlertDialog.Builder builder, Bundle savedInstanceState) {
        // The binding must exist before setUpListeners runs, since every listener reads its views.
        binding_ = DeleteMyAccountDialogBinding.inflate(LayoutInflater.from(getActivity()));

        Icepick.Companion.restoreInstanceState(this, savedInstanceState);

        // The strings are parsed as HTML so markup in the resources is rendered rather than shown
        // as text.
        binding_.deleteAccountTitle.setText(Html.fromHtml(getResources().getString(R.string.delete_account_title)));
        binding_.deleteAccountWarningLable.setText(Html.fromHtml(getResources().getString(R.string.delete_account_warning_label)));
        binding_.deleteAccountWarningMessage.setText(Html.fromHtml(getResources().getString(R.string.delete_account_warning_message)));
        binding_.verifyUser.setText(Html.fromHtml(getResources().getString(R.string.verify_user)));
        binding_.confirmYourPassword.setText(Html.fromHtml(getResources().getString(R.string.confirm_your_password)));

        // Starts disabled because both fields are empty at this point; the two watchers below are
        // the only code that enables it.
        binding_.deleteMyAccount.setEnabled(false);
        binding_.deleteMyAccount.setTextColor(getResources().getColor(R.color.onshape_disabled_grey));

        setUpListeners();

        builder.setView(binding_.getRoot());
        alertDialog = builder.create();

        return alertDialog;
    }

    private void setUpListeners() {
        binding_.deleteMyAccount.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phrase is checked again on click but the password is not; the password
                // watcher disables the button whenever that field is cleared.
                if(binding_.verificationText.getText().toString().equals(DELETE_MY_ACCOUNT)) {
                    BTUserInfo currentUser = BTUserInfo.getInstance();
                    BTUserDeleteAccountRequest deleteAccountRequest = new
                            BTUserDeleteAccountRequest(binding_.password.getText().toString(), 7, currentUser.getId());

                     // Both outcomes dismiss the dialog first; only success goes on to log out,
                     // and failure reports the error through a toast with a fixed message.
                     BTApiManager.getService().deleteAccount(currentUser.getId(), deleteAccountRequest).enqueue(new BTCallback<ResponseBody>() {
                         @Override
                         public void onSuccess(ResponseBody unused, Response response) {
                             DeleteMyAccountDialogFragment.this.dismiss();
                             logout();
                         }

                         @Override
                         public void onFailure(RetrofitError error) {
                             DeleteMyAccountDialogFragment.this.dismiss();
                             ErrorResponseHandler.showErrorToast(getResources().getString(R.string.error_to_delete_my_account), error);
                         }
                     });
                }
            }
        });

        binding_.verificationText.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {}

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Either field can complete the condition, so the same check runs from both
                // watchers: typing the phrase first leaves the button off until a password
                // character arrives, which the password watcher then catches.
                if(binding_.verificationText.getText().toString().equals(DELETE_MY_ACCOUNT) && !binding_.password.getText().toString().isEmpty()) {
                    binding_.deleteMyAccount.setEnabled(true);
                    binding_.deleteMyAccount.setTextColor(getResources().getColor(R.color.onshape_primary_blue));
                } else {
                    binding_.deleteMyAccount.setEnabled(false);
                    binding_.deleteMyAccount.setTextColor(getResources().getColor(R.color.onshape_disabled_grey));
                }
            }

        });

        binding_.password.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {}

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if(binding_.verificationText.getText().toString().equals(DELETE_MY_ACCOUNT) && !binding_.password.getText().toString().isEmpty()) {
                    binding_.deleteMyAccount.setEnabled(true);
                    binding_.deleteMyAccount.setTextColor(getResources().getColor(R.color.onshape_primary_blue));
                } else {
                    binding_.deleteMyAccount.setEnabled(false);
                    binding_.deleteMyAccount.setTextColor(getResources().getColor(R.color.onshape_disabled_grey));
                }
            }

        });

        binding_.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeleteMyAccountDialogFragment.this.dismiss();
            }
        });

    }

    /**
     * Starts a logout with a callback that does nothing on success or failure, so its outcome is
     * not reported to the user here.
     */
    private void logout() {
        LogoutUtils.logout(new BTCancelableCallback<ResponseBody>(new BTCancelContext()) {
            @Override
            public void onSuccess(ResponseBody unused, Response response) {
            }

            @Override
            public void onFailure(RetrofitError error) {
            }
        });
    }
}
