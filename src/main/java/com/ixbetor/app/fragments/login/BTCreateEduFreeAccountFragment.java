/*
 * Runs a sign-up form for a free account whose variant comes from the fragment arguments: account
 * type, role, school level and intended use. The view shows only the section for the chosen type
 * and logs a signup event for it. Text watchers and the consent checkbox keep the submit button
 * enabled only while every required field is filled. Submitting checks the email format, sends a
 * BTInviteInfo through BTApiManager and locks the inputs. The response is applied at once if the
 * fragment is resumed; otherwise it is parked in a static field and applied in onResume, where
 * success opens InviteSentFragment.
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

import androidx.fragment.app.FragmentTransaction;

import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.messages.BTInviteInfo;
import com.ixbetor.app.utils.AndroidUtils;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.ErrorResponseHandler;
import com.pelratia.app.R;
import com.pelratia.app.databinding.FragmentFreeUserBinding;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class BTCreateEduFreeAccountFragment extends BTBaseLoginFragment {

    /**
     * Bundle keys that newInstance writes and onCreateView reads back into the fields below.
     */
    public static final String         ARG_BUTTON_TYPE                     = "button_type";

    public static final String         ARG_USER_ROLE                = "user_role";

    public static final String         ARG_SCHOOL_LEVEL_TYPE               = "school_level_type";

    public static final String         ARG_FIELD_USED_TYPE = "field_used_type";

    /**
     * Values for ARG_BUTTON_TYPE that select a branch of the switch in onCreateView; createAccount
     * separates only EDU_ACC from every other value.
     */
    public static final String         EDU_ACC                        = "edu_acc";

    public static final String         HOBBY_ACC                      = "hobby_acc";

    public static final String         NOT_SURE_ACC                       = "not_sure_acc";

    public static final String         PRO_ACC                        = "pro_acc";

    /**
     * Passed as the second argument to BTUtils.logEventWithSignup, one for each account-type
     * branch.
     */
    public final static String         event_educational_text              = "educational_account";

    public final static String         event_hobby_or_personal_text        = "hobby_or_personal_account";

    public final static String         event_professional_text             = "professional_account";

    public final static String         event_i_m_not_sure_text             = "i_m_not_sure_account";

    /**
     * Created in onCreateView; every other method that touches views expects it to be set already.
     */
    FragmentFreeUserBinding binding_;

    /**
     * Filled from the arguments in onCreateView; the EDU_ACC request is the only one that sends
     * role_ and schoolLevel_.
     */
    private String                     accountType_;

    /**
     * The trimmed email of the last submit, or the restored value; it prefills the email field and
     * is handed to InviteSentFragment.
     */
    private String                     email_;

    private int                        role_;

    private String                     schoolLevel_;

    private int                        intendedUse;

    // Result of an invite request that finished while the fragment was not resumed
    private static int                 changeStateOnResume;

    /**
     * Values for changeStateOnResume. The field is static, so a stored result outlives a recreated
     * instance, and the next instance of this class to resume applies it.
     */
    public static final int            NO_CHANGE_ON_RESUME                 = 0;

    public static final int            SUCCESS_ON_RESUME                   = 1;

    public static final int            FAILURE_ON_RESUME                   = 2;

    /**
     * Key under which email_ is saved in onSaveInstanceState and read back in onCreate.
     */
    public static String CREATE_ACCOUNT_EMAIL            = "create_account_email";


    public @interface ResumeMode{};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is null on a first creation, so email_ stays null and the email field starts
        // empty.
        if (savedInstanceState != null) {
            email_ = savedInstanceState.getString(CREATE_ACCOUNT_EMAIL);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding_ = FragmentFreeUserBinding.inflate(LayoutInflater.from(getContext()), container, false);
        binding_.createAccountEmail.setText(email_);

        // The button starts disabled with the inactive background; only
        // checkFieldsAndUpdateButtonState turns it on once the form is complete.
        binding_.createAccountButton.setBackgroundResource(R.drawable.signin_btn);
        binding_.createAccountButton.setEnabled(false);
        binding_.createAccountEmail.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The Done key submits only when checkFields passes; returning false lets the
                // keyboard handle the action as usual.
                if (actionId == EditorInfo.IME_ACTION_DONE && checkFields()) {
                    createAccount();
                    return true;
                }
                return false;
            }
        });

        // The fragment is expected to come from newInstance. Without arguments accountType_ stays
        // null, and the string switch below throws NullPointerException.
        if (getArguments() != null) {
            accountType_ = getArguments().getString(ARG_BUTTON_TYPE);
            role_ = getArguments().getInt(ARG_USER_ROLE);
            schoolLevel_ = getArguments().getString(ARG_SCHOOL_LEVEL_TYPE);
            intendedUse = getArguments().getInt(ARG_FIELD_USED_TYPE);
        }

        // Each branch hides the three sections that do not match the chosen type. A value matching
        // no case leaves every section visible and logs nothing. Only EDU_ACC changes the button
        // text.
        switch (accountType_) {
            case EDU_ACC:
                binding_.createAccountHobbyPersonalLayout.setVisibility(View.GONE);
                binding_.createAccountNotSureToUseLayout.setVisibility(View.GONE);
                binding_.createAccountProfessionalUseLayout.setVisibility(View.GONE);
                binding_.createAccountEducationEraText.setVisibility(View.VISIBLE);
                binding_.freePlanLabel.setVisibility(View.GONE);
                binding_.createAccountButton.setText(getString(R.string.create_edu_account));
                binding_.createAccountPlanName.setText(Html.fromHtml(getString(R.string.onshape_edu_plan)));
                BTUtils.logEventWithSignup("EDUCATIONAL_USE",  event_educational_text);
                break;
            case HOBBY_ACC:
                binding_.createAccountEducationUseLayout.setVisibility(View.GONE);
                binding_.createAccountProfessionalUseLayout.setVisibility(View.GONE);
                binding_.createAccountNotSureToUseLayout.setVisibility(View.GONE);
                binding_.createAccountEducationEraText.setVisibility(View.GONE);
                binding_.freePlanLabel.setVisibility(View.VISIBLE);
                binding_.createAccountPlanName.setText(Html.fromHtml(getString(R.string.onshape_free_plan_text)));
                BTUtils.logEventWithSignup("HOBBY_OR_PERSONAL_USE",  event_hobby_or_personal_text);
                break;
            case PRO_ACC:
                binding_.createAccountEducationUseLayout.setVisibility(View.GONE);
                binding_.createAccountHobbyPersonalLayout.setVisibility(View.GONE);
                binding_.createAccountNotSureToUseLayout.setVisibility(View.GONE);
                binding_.createAccountEducationEraText.setVisibility(View.GONE);
                binding_.freePlanLabel.setVisibility(View.VISIBLE);
                binding_.createAccountPlanName.setText(Html.fromHtml(getString(R.string.onshape_free_plan_text)));
                BTUtils.logEventWithSignup("PROFESSIONAL_USE",  event_professional_text);
                break;
            case NOT_SURE_ACC:
                binding_.createAccountEducationUseLayout.setVisibility(View.GONE);
                binding_.createAccountHobbyPersonalLayout.setVisibility(View.GONE);
                binding_.createAccountProfessionalUseLayout.setVisibility(View.GONE);
                binding_.createAccountEducationEraText.setVisibility(View.GONE);
                binding_.freePlanLabel.setVisibility(View.VISIBLE);
                binding_.createAccountPlanName.setText(Html.fromHtml(getString(R.string.onshape_free_plan_text)));
                BTUtils.logEventWithSignup("I'M_NOT_SURE",  event_i_m_not_sure_text);
                break;
        }

        // One watcher is shared by all four text fields, so any edit recomputes the button state.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkFieldsAndUpdateButtonState();
            }
        };
        binding_.createAccountFirstName.addTextChangedListener(textWatcher);
        binding_.createAccountLastName.addTextChangedListener(textWatcher);
        binding_.createAccountEmail.addTextChangedListener(textWatcher);
        binding_.createAccountHearAboutUs.addTextChangedListener(textWatcher);
        // The consent text is rendered from HTML, and LinkMovementMethod makes its links tappable.
        binding_.gdprConfirmationTextView.setText(Html.fromHtml(getString(R.string.gdpr_confirmation_text)));
        binding_.gdprConfirmationTextView.setMovementMethod(LinkMovementMethod.getInstance());
        binding_.gdprConfirmationCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                checkFieldsAndUpdateButtonState();
            }
        });
        binding_.createAccountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createAccount();
            }
        });

        // Tapping the consent text flips the checkbox only while it is enabled, so consent cannot
        // change while a request is pending.
        binding_.gdprConfirmationTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding_.gdprConfirmationCheckbox.isEnabled()) {
                    binding_.gdprConfirmationCheckbox.setChecked(!binding_.gdprConfirmationCheckbox.isChecked());
                }

            }
        });
        return binding_.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Focuses the first field and opens the keyboard as soon as the view exists.
        binding_.createAccountFirstName.requestFocus();
        AndroidUtils.showKeyboard(binding_.createAccountFirstName);
    }


    /**
     * Called by the button and the Done key. validateFields checks only the email format here;
     * empty fields are kept out by the button state and checkFields.
     */
    public void createAccount() {
        if (!validateFields()) {
            return;
        }

        final String firstName = binding_.createAccountFirstName.getText().toString().trim();
        final String lastName = binding_.createAccountLastName.getText().toString().trim();
        final String email = binding_.createAccountEmail.getText().toString().trim();
        // Stores the trimmed email so that changeStateOnSuccess and onSaveInstanceState use the
        // submitted value.
        setEmail(email);
        final String hearAboutUs = binding_.createAccountHearAboutUs.getText().toString().trim();
        // The education request uses the longer constructor, which adds role_, schoolLevel_ and a
        // plan string; the other types send only the shared fields.
        if (accountType_.equals(EDU_ACC)) {
            binding_.createAccountButton.setBackgroundResource(R.drawable.signin_btn);
            binding_.createAccountButton.setEnabled(false);
            final boolean gdprConfirmation = binding_.gdprConfirmationCheckbox.isChecked();
            final BTInviteInfo inviteInfo = new BTInviteInfo(firstName, lastName, email, hearAboutUs, role_, schoolLevel_, "EDU_YEARLY", intendedUse, false, false, gdprConfirmation, BTInviteInfo.BTUserSource.BTUserSourceAndroidApp);
            BTApiManager.getService().sendInvite(inviteInfo).enqueue(new BTCallback<ResponseBody>() {
                @Override
                public void onSuccess(ResponseBody model, Response response) {
                    // The UI and fragment transactions are touched only while resumed. Otherwise
                    // the outcome is stored: a success that arrives while the app is in the
                    // background sets changeStateOnResume to 1, and onResume then calls
                    // changeStateOnSuccess.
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
                        // The toast is shown only on this resumed path; a failure deferred to
                        // onResume re-enables the form without a message.
                        ErrorResponseHandler.showErrorToast(getString(R.string.create_account_invite_error, email), error);
                    } else {
                        changeStateOnResume = FAILURE_ON_RESUME;
                    }
                }
            });
        } else {
            binding_.createAccountButton.setBackgroundResource(R.drawable.signin_btn);
            binding_.createAccountButton.setEnabled(false);
            final boolean gdprConfirmation = binding_.gdprConfirmationCheckbox.isChecked();
            // Same flow as the education branch, but without role, school level or plan.
            final BTInviteInfo inviteInfo = new BTInviteInfo(firstName, lastName, email, hearAboutUs, intendedUse, false, false, gdprConfirmation, BTInviteInfo.BTUserSource.BTUserSourceAndroidApp);
            BTApiManager.getService().sendInvite(inviteInfo).enqueue(new BTCallback<ResponseBody>() {
                @Override
                public void onSuccess(ResponseBody model, Response response) {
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
                        ErrorResponseHandler.showErrorToast(getString(R.string.create_account_invite_error, email), error);
                    } else {
                        changeStateOnResume = FAILURE_ON_RESUME;
                    }
                }
            });
        }
        // Runs right after the request is queued. The inputs stay locked until a callback or
        // onResume calls enableUIElements.
        disableUIElements();
    }

    /**
     * Packs the four values under the ARG_ keys so they survive fragment recreation and reach
     * onCreateView.
     */
    public static BTCreateEduFreeAccountFragment newInstance(final String accountType, final int userRole, final String schoolLevelType,
                                                             final int intendedUse) {

        final BTCreateEduFreeAccountFragment freeUserFragment = new BTCreateEduFreeAccountFragment();
        final Bundle createAccountArguments = new Bundle();
        createAccountArguments.putString(ARG_BUTTON_TYPE, accountType);
        createAccountArguments.putInt(ARG_USER_ROLE, userRole);
        createAccountArguments.putString(ARG_SCHOOL_LEVEL_TYPE, schoolLevelType);
        createAccountArguments.putInt(ARG_FIELD_USED_TYPE, intendedUse);
        freeUserFragment.setArguments(createAccountArguments);
        return freeUserFragment;
    }

    /**
     * Locks every input, the button and the checkbox. The checkbox lock also stops the consent
     * text from toggling it.
     */
    private void disableUIElements() {
        binding_.createAccountFirstName.setEnabled(false);
        binding_.createAccountLastName.setEnabled(false);
        binding_.createAccountEmail.setEnabled(false);
        binding_.createAccountButton.setBackgroundResource(R.drawable.signin_btn);
        binding_.createAccountButton.setEnabled(false);
        binding_.gdprConfirmationCheckbox.setEnabled(false);
        binding_.createAccountHearAboutUs.setEnabled(false);
    }

    /**
     * Turns the button on unconditionally; both callers follow with
     * checkFieldsAndUpdateButtonState, which disables it again if the form is incomplete.
     */
    private void enableUIElements() {
        binding_.createAccountFirstName.setEnabled(true);
        binding_.createAccountLastName.setEnabled(true);
        binding_.createAccountEmail.setEnabled(true);
        binding_.createAccountButton.setBackgroundResource(R.drawable.signin_btn_active);
        binding_.createAccountButton.setEnabled(true);
        binding_.gdprConfirmationCheckbox.setEnabled(true);
        binding_.createAccountHearAboutUs.setEnabled(true);
    }

    /**
     * The previous error is cleared first, so a corrected email removes the message. The method
     * returns false only when BTUtils.isValidEmail rejects the trimmed email.
     */
    private boolean validateFields() {

        boolean validationFailed = false;

        binding_.createAccountEmailLayout.setError(null);

        if (!BTUtils.isValidEmail(binding_.createAccountEmail.getText().toString().trim())) {
            binding_.createAccountEmailLayout.setError(getString(R.string.create_account_email_error));
            validationFailed = true;
        }
        return !validationFailed;
    }

    /**
     * Unlocks the form and clears the pending flag so a later resume does not repeat the switch.
     * It then pops the current back-stack entry and commits a replace of fragment_container with
     * InviteSentFragment, which is added to the back stack.
     */
    private void changeStateOnSuccess() {
        enableUIElements();
        AndroidUtils.hideKeyboard(getView());
        InviteSentFragment inviteSentFragment = new InviteSentFragment();
        inviteSentFragment.setEmail(email_);
        changeStateOnResume = NO_CHANGE_ON_RESUME;
        getFragmentManager().popBackStack();
        getFragmentManager().beginTransaction().replace(R.id.fragment_container, inviteSentFragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).addToBackStack(null).commit();
        checkFieldsAndUpdateButtonState();
    }

    /**
     * Unlocks the form and clears the pending flag, then lets checkFieldsAndUpdateButtonState
     * settle the button.
     */
    private void changeStateOnFailure() {
        enableUIElements();
        changeStateOnResume = NO_CHANGE_ON_RESUME;
        checkFieldsAndUpdateButtonState();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the email is saved; the other fields rely on the arguments or on the views' own
        // state.
        outState.putString(CREATE_ACCOUNT_EMAIL, email_);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies a result that arrived while the fragment was not resumed. NO_CHANGE_ON_RESUME
        // falls through and leaves the form as it is.
        if (changeStateOnResume == SUCCESS_ON_RESUME) {
            changeStateOnSuccess();
        } else if (changeStateOnResume == FAILURE_ON_RESUME) {
            changeStateOnFailure();
        }
    }

    /**
     * Overrides the base class so the login activity offers back navigation on this screen.
     */
    @Override
    public boolean showBack() {
        return true;
    }

    public void setEmail(String email) {
        email_ = email;
    }

    /**
     * True only when the four trimmed text fields are non-empty and consent is checked. For
     * example, a first name of two spaces trims to empty and makes this false.
     */
    private boolean checkFields() {
        return !(binding_.createAccountEmail.getText().toString().trim().isEmpty()
                || binding_.createAccountFirstName.getText().toString().trim().isEmpty()
                || binding_.createAccountLastName.getText().toString().trim().isEmpty()
                || binding_.createAccountHearAboutUs.getText().toString().trim().isEmpty()
                || !binding_.gdprConfirmationCheckbox.isChecked());
    }

    /**
     * Keeps the button's background and enabled state in step with checkFields after each edit,
     * each checkbox change and each finished request.
     */
    private void checkFieldsAndUpdateButtonState() {
        if (checkFields()) {
            binding_.createAccountButton.setBackgroundResource(R.drawable.signin_btn_active);
            binding_.createAccountButton.setEnabled(true);
        } else {
            binding_.createAccountButton.setBackgroundResource(R.drawable.signin_btn);
            binding_.createAccountButton.setEnabled(false);
        }
    }
}
