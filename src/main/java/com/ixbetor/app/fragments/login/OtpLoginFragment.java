/*
 * Collects a one-time code for credentials received through newInstance and sends both, together
 * with the device's ANDROID_ID, in a login request. The host activity must implement
 * LoginSuccessListener, which onAttach enforces. A successful response is forwarded to it. A
 * failure re-enables the controls and shows an error toast, with a 401 response mapped to the
 * invalid-code message. loginStarted and loginFinished lock and unlock the field and buttons
 * around the request, and the cancel button pops the back stack.
 */
package com.ixbetor.app.fragments.login;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixbetor.app.activities.BTLoginActivity;
import com.ixbetor.app.models.assembly.BTLoginCredentials;
import com.ixbetor.app.models.singletons.BTUserInfo;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCancelableCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.messages.BTLoginOtpRequest;
import com.ixbetor.app.utils.AndroidUtils;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.DebugUtils;
import com.ixbetor.app.utils.ErrorResponseHandler;
import com.pelratia.app.R;
import com.pelratia.app.databinding.FragmentOtpBinding;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Fragment for OTP login
 */
public class OtpLoginFragment extends BTBaseLoginFragment implements LoginLifecycleListener {
    /**
     * Bundle key that newInstance writes and onCreate reads.
     */
    public static final String ARG_OTP_LOGIN_CREDS = "otp_login_creds";
    public static final String TAG = OtpLoginFragment.class.getSimpleName();

    private BTLoginCredentials loginCredentials_;

    FragmentOtpBinding binding_;

    /**
     * Set in onAttach and used by the success callback in verifyOtp.
     */
    private LoginSuccessListener loginSuccessListener_;

    /**
     * Implemented by the host activity; this fragment always passes autoLogin as true.
     */
    public interface LoginSuccessListener {

        void onLoginSuccess(BTUserInfo userInfo, BTLoginCredentials credentials, boolean autoLogin);
    }
    /**
     *
     * Otp login Fragment
     * @return A new instance of fragment OtpLoginFragment
     */
    public static OtpLoginFragment newInstance(BTLoginCredentials credentials) {
        OtpLoginFragment fragment = new OtpLoginFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_OTP_LOGIN_CREDS, credentials);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments, loginCredentials_ stays null and only an error is logged.
        if (args != null) {
            loginCredentials_ = args.getParcelable(ARG_OTP_LOGIN_CREDS);
        } else {
            Timber.e("null otpFragment args");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater otpInflater = LayoutInflater.from(getContext());
        binding_ = FragmentOtpBinding.inflate(otpInflater, container, false);
        binding_.otpField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Masks out the action bits, so any IME action other than unspecified (0) submits
                // the code. Unlike the verify button, this path does not check the code length.
                if ((actionId & EditorInfo.IME_MASK_ACTION) > 0) {
                    verifyOtp();
                    return true;
                } else {
                    return false;
                }
            }
        });

        // Enable the verify button only once the OTP has at least 6 digits
        binding_.otpField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, five characters leave the button disabled and six enable it.
                binding_.otpVerifyButton.setEnabled(s.length() >= 6);
            }
        });

        // Affects the host only when it is a BTLoginActivity.
        hideEmailAndEnterpriseViews();

        binding_.otpVerifyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                verifyOtp();
            }
        });

        binding_.otpCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AndroidUtils.hideKeyboard(getView());
                // Returns to the previous fragment on the back stack.
                getFragmentManager().popBackStack();
            }
        });
        return binding_.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding_.otpField.requestFocus();
        // Runs after the view exists so that the field can take focus and the keyboard can attach
        // to it.
        AndroidUtils.showKeyboard(binding_.otpField);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof LoginSuccessListener) {
            loginSuccessListener_ = (LoginSuccessListener) context;
        } else {
            // Fails at attach time rather than later, when the success callback calls the
            // listener.
            throw new ClassCastException(context.toString()
                    + " must implement LoginSuccessListener");
        }
    }

    private void verifyOtp() {
        // Bound to the base class's cancelContext_.
        BTCancelableCallback<BTUserInfo> otpInitCallback = new BTCancelableCallback<BTUserInfo>(cancelContext_) {

            @Override
            public void onSuccess(BTUserInfo userInfo, Response response) {
                DebugUtils.TimberLog(false, 2, "TAG_LOGIN_LOGS>>> OTP success: " + userInfo.toString());
                // loginFinished is not called on success, so the controls stay disabled while the
                // listener takes over.
                loginSuccessListener_.onLoginSuccess(userInfo, loginCredentials_, true);
            }

            @Override
            public void onFailure(RetrofitError error) {
                DebugUtils.TimberLog(false, 2, "TAG_LOGIN_LOGS>>> OTP error: " + error.toString());
                // Unlocks the controls before reporting the error, so the user can edit the code
                // and retry.
                loginFinished();
                ErrorResponseHandler errorResponseHandler = new ErrorResponseHandler() {
                    @Override
                    protected String getTextForResponse(Response response, Resources resources) {
                        // A 401 response is reported as an invalid code; every other response uses
                        // the handler's default text.
                        if (response.code() == 401) {
                            return resources.getString(R.string.otp_invalid);
                        } else {
                            return super.getTextForResponse(response, resources);
                        }
                    }
                };
                String message = errorResponseHandler.getTextForError(error);
                BTToastMaster.addToast(message, BTToastMaster.ToastType.ERROR);
            }
        };

        String otp = binding_.otpField.getText().toString();
        // Reading ANDROID_ID requires an attached activity, because getActivity() is dereferenced
        // here.
        String androidId = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        // Locks the UI before the request is queued; enqueue returns at once and the callback runs
        // later.
        loginStarted();
        BTApiManager.getService()
                .login(BTLoginOtpRequest.create(loginCredentials_, androidId, otp))
                .enqueue(otpInitCallback);
    }

    public boolean showBack() {
        return true;
    }

    @Override
    public void loginStarted() {
        // Disabling every control prevents a second submission or a cancel while the request is in
        // flight.
        binding_.otpField.setEnabled(false);
        binding_.otpVerifyButton.setEnabled(false);
        binding_.otpCancelButton.setEnabled(false);
        binding_.loginProgressbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void loginFinished() {
        binding_.loginProgressbar.setVisibility(View.GONE);
        binding_.otpField.setEnabled(true);
        // Re-enabled without checking the length; the field text is unchanged after a failure.
        binding_.otpVerifyButton.setEnabled(true);
        binding_.otpCancelButton.setEnabled(true);
    }

    /**
     * Hides the email and enterprise-name views, which the OTP step does not use.
     */
    private void hideEmailAndEnterpriseViews() {
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof  BTLoginActivity) {
            BTLoginActivity enterpriseActivity = (BTLoginActivity) activity;
            enterpriseActivity.hideEmailView(true);
            enterpriseActivity.hideEnterpriseNameView(true);
        }
    }
}
