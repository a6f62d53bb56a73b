/*
 * Builds an account sign-up form with first name, last name, email, a "hear about us" answer and a
 * GDPR consent tick, and sends it as an invite request. The create button is enabled only while
 * checkFields finds every text field non-blank and the box ticked, and each edit or checkbox
 * change rechecks this. Submitting checks the email format, locks the form and enqueues
 * sendInvite. The result is applied at once if the fragment is resumed, or stored in the static
 * changeStateOnResume for onResume to apply. A separate button skips sign-up: it points
 * BTApiManager at the activity's server URL and opens the enterprise domain screen.
 */
package com.ixbetor.app.fragments.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.ixbetor.app.activities.BTLoginActivity;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.messages.BTInviteInfo;
import com.ixbetor.app.utils.AndroidUtils;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.ErrorResponseHandler;
import com.pelratia.app.R;
import com.pelratia.app.databinding.FragmentCreateAccountNewBinding;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Fragment that displays screen which create an Onshape account
 */
public class CreateAccountFragmentNew extends BTBaseLoginFragment {

    /**
     * Pending outcome codes for changeStateOnResume. They mean nothing pending, invite succeeded,
     * or invite failed while the fragment was not resumed.
     */
    public static final int NO_CHANGE_ON_RESUME = 0;
    public static final int SUCCESS_ON_RESUME = 1;
    public static final int FAILURE_ON_RESUME = 2;

    /**
     * Lint limits values annotated with ResumeMode to these three constants.
     */
    @IntDef({NO_CHANGE_ON_RESUME, SUCCESS_ON_RESUME, FAILURE_ON_RESUME})
    public @interface ResumeMode {}

    /**
     * Bundle key used by onSaveInstanceState and onCreate to carry email_ across recreation.
     */
    public static String CREATE_ACCOUNT_EMAIL = "create_account_email";
    /**
     * Static, so one pending outcome is shared by every instance of this class. It starts at
     * NO_CHANGE_ON_RESUME (0) and is reset to that value by both changeState methods.
     */
    @ResumeMode private static int changeStateOnResume;
    /**
     * Trimmed email from the last submit, or from setEmail or saved state. It is copied into the
     * email field when the view is built and passed to InviteSentFragment on success.
     */
    private String email_;

    private FragmentCreateAccountNewBinding binding_;
    /**
     * Intended-use code placed in the invite request as the fifth BTInviteInfo argument.
     */
    private int fieldIntendedUse;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is null on first creation, so any email set earlier through setEmail is kept.
        if (savedInstanceState != null) {
            email_ = savedInstanceState.getString(CREATE_ACCOUNT_EMAIL);
        }
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding_ = FragmentCreateAccountNewBinding.inflate(inflater, container, false);

        View rootView = binding_.getRoot();

        // Initialize the email by an existing entered value
        binding_.createAccountEmail.setText(email_);
        // The button starts disabled with the inactive drawable; the listeners below enable it
        // once checkFields passes.
        binding_.createAccountButton.setBackgroundResource(R.drawable.signin_btn);

        binding_.createAccountButton.setEnabled(false);

        binding_.createAccountEmail.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done on the email keyboard submits only when checkFields passes. Returning true
                // consumes the action; otherwise Done falls through to the default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) { //submit from the keyboard's done action
                    if (checkFields()) {
                        createAccount();
                        return true;
                    }
                }

                return false;
            }
        });

        // Used for checking fields when user enters data
        TextWatcher fieldTextChangedListener = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Do nothing.
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Do nothing.
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkFieldsAndUpdateButtonState();
            }
        };

        binding_.createAccountFirstName.addTextChangedListener(fieldTextChangedListener);
        binding_.createAccountLastName.addTextChangedListener(fieldTextChangedListener);
        binding_.createAccountEmail.addTextChangedListener(fieldTextChangedListener);
        binding_.createAccountHearAboutUs.addTextChangedListener(fieldTextChangedListener);

        binding_.gdprConfirmationTextView.setText(Html.fromHtml(getString(R.string.gdpr_confirmation_text)));
        // LinkMovementMethod lets the links inside the consent text respond to taps.
        binding_.gdprConfirmationTextView.setMovementMethod(LinkMovementMethod.getInstance());

        binding_.gdprConfirmationCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Consent changes recheck the form because checkFields requires the box to be
                // ticked.
                checkFieldsAndUpdateButtonState();
            }
        });

        setOnClickListeners();

        return rootView;
    }

    /**
     * Set the click listeners for the buttons
     */
    private void setOnClickListeners() {
        // The button routes to createAccount, which still validates the email format on top of the
        // non-blank check.
        binding_.createAccountButton.setOnClickListener(v -> createAccount());

        binding_.joinExistingEnterpriseButton.setOnClickListener(v -> {
            // The cast requires a BTLoginActivity host. The endpoint is switched to that server
            // before the enterprise domain screen opens with the same URL.
            String server = ((BTLoginActivity) getActivity()).getServerUrl();
            BTApiManager.setEndpointURL(server);
            loginActivity_.openEnterpriseDomainFragment(server, null);
        });


        binding_.gdprConfirmationTextView.setOnClickListener(v -> {
            // By default clicking on the text field should click on the checkbox
            if (binding_.gdprConfirmationCheckbox.isEnabled()) {
                binding_.gdprConfirmationCheckbox.setChecked(!binding_.gdprConfirmationCheckbox.isChecked());
            }
        });
    }

    /**
     * Initiate the call to create the account
     */
    private void createAccount() {

        // A malformed email returns here with the error shown on the email layout and the form
        // left editable.
        if (!validateFields()) {
            return;
        }
        final String firstName = this.binding_.createAccountFirstName.getText().toString().trim();
        final String lastName = this.binding_.createAccountLastName.getText().toString().trim();
        final String email = this.binding_.createAccountEmail.getText().toString().trim();
        // Keeps the trimmed address in email_ so saved state and the invite-sent screen use what
        // was submitted.
        setEmail(email);
        final String hearAboutUs = this.binding_.createAccountHearAboutUs.getText().toString().trim();
        this.binding_.createAccountButton.setBackgroundResource(R.drawable.signin_btn);
        this.binding_.createAccountButton.setEnabled(false);
        boolean gdprConfirmation = binding_.gdprConfirmationCheckbox.isChecked();

        BTInviteInfo invite = new BTInviteInfo(firstName, lastName, email, hearAboutUs, fieldIntendedUse, false, false,
                gdprConfirmation, BTInviteInfo.BTUserSource.BTUserSourceAndroidApp);
        // The request runs asynchronously, so the callback may arrive after the fragment has left
        // the resumed state.
        BTApiManager.getService().sendInvite(invite).enqueue(new BTCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody responseBody, Response response) {
                // Navigation and UI changes happen only while resumed; otherwise the outcome is
                // parked for onResume.
                if (isResumed()) {
                    changeStateOnSuccess();
                } else {
                    changeStateOnResume = SUCCESS_ON_RESUME;
                }
            }

            @Override
            public void onFailure(RetrofitError error) {
                if (isResumed()) {
                    changeStateOnFailure();
                    // Only the resumed path shows the toast, naming the submitted email. A failure
                    // replayed in onResume only re-enables the form.
                    ErrorResponseHandler.showErrorToast(getString(R.string.create_account_invite_error, email), error);
                } else {
                    changeStateOnResume = FAILURE_ON_RESUME;
                }
            }
        });

        // Called right after enqueue, so every input stays locked while the request is in flight.
        disableUIElements();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding_.createAccountFirstName.requestFocus();
        AndroidUtils.showKeyboard(binding_.createAccountFirstName);
    }

    /**
     * Disable all the UI elements that the user can interact with
     */
    private void disableUIElements() {
        this.binding_.createAccountFirstName.setEnabled(false);
        this.binding_.createAccountLastName.setEnabled(false);
        this.binding_.createAccountEmail.setEnabled(false);
        this.binding_.createAccountHearAboutUs.setEnabled(false);
        this.binding_.createAccountButton.setBackgroundResource(R.drawable.signin_btn);
        this.binding_.createAccountButton.setEnabled(false);
        this.binding_.gdprConfirmationCheckbox.setEnabled(false);
    }

    /**
     * Enable all the UI elements that the user can interact with
     */
    private void enableUIElements() {
        this.binding_.createAccountFirstName.setEnabled(true);
        this.binding_.createAccountLastName.setEnabled(true);
        this.binding_.createAccountEmail.setEnabled(true);
        this.binding_.createAccountHearAboutUs.setEnabled(true);
        // The button is forced active here, and both callers then run
        // checkFieldsAndUpdateButtonState to match it to the fields.
        this.binding_.createAccountButton.setBackgroundResource(R.drawable.signin_btn_active);
        this.binding_.createAccountButton.setEnabled(true);
        this.binding_.gdprConfirmationCheckbox.setEnabled(true);
    }

    /**
     * Validate the fields setting error if needed on create account form
     * @return if the fields are valid
     */
    private boolean validateFields() {
        boolean hasError = false;
        // Clears the previous error first, so a corrected email shows none.
        binding_.createAccountEmailLayout.setError(null);
        // Check that the email field is valid
        if (!BTUtils.isValidEmail(this.binding_.createAccountEmail.getText().toString().trim())) {
            binding_.createAccountEmailLayout.setError(getString(R.string.create_account_email_error));
            hasError = true;
        }
        //return true if the fields are valid, false otherwise
        return !hasError;
    }

    private void changeStateOnSuccess() {
        enableUIElements();
        // Hides the keyboard before leaving this screen.
        AndroidUtils.hideKeyboard(getView());
        InviteSentFragment inviteSentFragment = new InviteSentFragment();
        inviteSentFragment.setEmail(email_);
        // Reset before navigating, so returning to this fragment later does not repeat the
        // success.
        changeStateOnResume = NO_CHANGE_ON_RESUME;

        // Pops the current top back-stack entry, then pushes the invite-sent screen as a new
        // entry. Both operations are queued and run in that order.
        getFragmentManager().popBackStack();
        getFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, inviteSentFragment)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .addToBackStack(null).commit();

        // Brings the button back in line with the fields after enableUIElements made it active.
        checkFieldsAndUpdateButtonState();
    }

    private void changeStateOnFailure() {
        enableUIElements();
        // Reset so that onResume does not run this failure handling again.
        changeStateOnResume = NO_CHANGE_ON_RESUME;
        checkFieldsAndUpdateButtonState();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the last submitted email for onCreate to restore after recreation.
        outState.putString(CREATE_ACCOUNT_EMAIL, email_);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies an outcome that arrived while the fragment was not resumed. For example, a
        // failure while the app was in the background leaves FAILURE_ON_RESUME (2), and this
        // branch unlocks the form on return.
        if (changeStateOnResume == SUCCESS_ON_RESUME) {
            changeStateOnSuccess();
        } else if (changeStateOnResume == FAILURE_ON_RESUME) {
            changeStateOnFailure();
        }
    }

    public void setEmail(String email) {
        this.email_ = email;
        // No need to worry about the UI properly showing this email if the UI hasn't been inflated yet,
        // this value will be set when the UI is inflated
    }

    /**
     * Checks that all the fields have some value filled in and the GDPR checkbox is checked
     * @return whether all fields are filled
     */
    private boolean checkFields() {
        // Checks only for non-blank text and a ticked box; the email format is checked later by
        // validateFields. For example, a "hear about us" value of "  x " passes, but "   " fails.
        return !binding_.createAccountEmail.getText().toString().trim().isEmpty() &&
                !binding_.createAccountFirstName.getText().toString().trim().isEmpty() &&
                !binding_.createAccountLastName.getText().toString().trim().isEmpty() &&
                !binding_.createAccountHearAboutUs.getText().toString().trim().isEmpty() &&
                binding_.gdprConfirmationCheckbox.isChecked();
    }

    /**
     * Will check if the data fields are all filled, and enable or disable the create account
     * button accordingly
     */
    private void checkFieldsAndUpdateButtonState(){
        if (this.checkFields()) {
            this.binding_.createAccountButton.setBackgroundResource(R.drawable.signin_btn_active);
            this.binding_.createAccountButton.setEnabled(true);
        } else {
            this.binding_.createAccountButton.setBackgroundResource(R.drawable.signin_btn);
            this.binding_.createAccountButton.setEnabled(false);
        }
    }

    /**
     * @return True if the back button should be shown in the toolbar, False otherwise
     */
    @Override
    public boolean showBack() {
        return true;
    }
}
