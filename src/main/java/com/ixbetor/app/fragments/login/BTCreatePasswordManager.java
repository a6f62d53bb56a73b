/*
 * Holds and checks the state of the create-password sign-up screen. A caller packs the screen
 * inputs with getArguments, and setArgumentsInternal unpacks that array into the inner ViewModel,
 * which the fragment reads through the CreatePasswordViewModel interface. The fragment passes user
 * input through the setters and then calls finishSignUp. finishSignUp checks the fields in a fixed
 * order, queues an account activation request and locks the inputs through loginStarted. Both
 * request outcomes reach loginFinished, which unlocks the inputs, records success or the error,
 * posts a sign-up event on the bus and re-renders. Any state change that the screen must show is
 * written to model_ and followed by startRender.
 */
package com.ixbetor.app.fragments.login;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.ixbetor.app.Constants;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTSignUpActivityEvent;
import com.ixbetor.app.mvp.ViewModelManager;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.messages.BTActivateAccountRequest;
import com.ixbetor.app.utils.BTUtils;
import com.pelratia.app.R;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class BTCreatePasswordManager extends ViewModelManager<CreatePasswordFragment.CreatePasswordViewModel> {

    /**
     * Array slots used by getArguments and setArgumentsInternal; the two methods must agree on
     * these positions and on the array length of 7.
     */
    private static final int ARGS_LENGTH = 7;
    private static final int ARG_EMAIL_POS = 0;
    private static final int ARG_FIRST_NAME_POS = 1;
    private static final int ARG_LAST_NAME_POS = 2;
    private static final int ARG_USER_ROLE_POS = 3;
    private static final int ARG_ACTIVATION_ID_POS = 4;
    private static final int ARG_URL_POS = 5;
    private static final int ARG_FIRSTNAME_REQUIRED_POS = 6;
    /**
     * The single model for this manager; getModel returns this same object, so later writes by the
     * manager are seen through the interface.
     */
    private ViewModel model_ = new ViewModel();

    public BTCreatePasswordManager(Context context) {
        super(context);
        Timber.e("Creating view model");
    }

    @Override
    public CreatePasswordFragment.CreatePasswordViewModel getModel() {
        return model_;
    }

    /**
     * Packs the sign-up inputs into the positional array that setArgumentsInternal expects. role
     * and isFirstNameRequired are autoboxed, so for role 1 and true the array holds Integer 1 in
     * slot 3 and Boolean.TRUE in slot 6.
     */
    public static Object[] getArguments(String email, String firstName, String lastName, int role, String activationId, String url, boolean isFirstNameRequired){
        Object[] arguments = new Object[ARGS_LENGTH];
        arguments[ARG_EMAIL_POS] = email;
        arguments[ARG_FIRST_NAME_POS] = firstName;
        arguments[ARG_LAST_NAME_POS] = lastName;
        arguments[ARG_USER_ROLE_POS] = role;
        arguments[ARG_ACTIVATION_ID_POS] = activationId;
        arguments[ARG_URL_POS] = url;
        arguments[ARG_FIRSTNAME_REQUIRED_POS] = isFirstNameRequired;
        return arguments;
    }

    /**
     * Unpacks the array by position and casts each slot. A slot of the wrong type throws
     * ClassCastException, and a null in slot 3 or 6 throws NullPointerException when it is
     * unboxed.
     */
    @Override
    protected void setArgumentsInternal(Object... arguments) {
        model_.email = (String) arguments[ARG_EMAIL_POS];
        model_.firstName = (String) arguments[ARG_FIRST_NAME_POS];
        model_.lastName = (String) arguments[ARG_LAST_NAME_POS];
        model_.role = (Integer) arguments[ARG_USER_ROLE_POS];
        model_.activationId = (String) arguments[ARG_ACTIVATION_ID_POS];
        model_.url = (String) arguments[ARG_URL_POS];
        model_.isFirstNameRequired = (Boolean) arguments[ARG_FIRSTNAME_REQUIRED_POS];
        // isInvitation drives the visibility of the name, company, phone and GDPR controls. An
        // array built with isFirstNameRequired true therefore shows those controls and makes
        // finishSignUp require both names and the GDPR box.
        model_.isInvitation = model_.isFirstNameRequired;
    }

    @Override
    public void destroyViewModel() {
        // Removes this manager's cached model, keyed by this class, from the application-wide
        // cache.
        BTApplication.cache.removeModel(BTCreatePasswordManager.class);
    }

    /**
     * Checks in order: names (only when they are shown), password strength, password match, then
     * the check boxes. The first failing step sets its error text, renders and returns, so only
     * one field error shows at a time. The exception is that the terms and GDPR errors can appear
     * together.
     */
    public void finishSignUp() {
        // After a successful activation openWelcomeFragment stays true, so a repeated call only
        // re-renders and does not send a second request.
        if(model_.openWelcomeFragment){
            Timber.e("The user wasn't sent to the next fragment");
            startRender();
            return;
        }
        // clear all the errors
        model_.firstNameError = null;
        model_.lastNameError = null;
        model_.passwordError = null;
        model_.passwordConfirmedError = null;
        model_.termsTextError = null;
        model_.gdprTextError = null;
        // check all the errors
        if(model_.getFirstNameVisibility() == View.VISIBLE || model_.getLastNameVisibility() == View.VISIBLE) {
            if (model_.firstName.isEmpty()) {
                model_.firstNameError = applicationContext_.getString(R.string.create_account_input_error);
                startRender();
                return;
            } else if (model_.lastName.isEmpty()) {
                model_.lastNameError = applicationContext_.getString(R.string.create_account_input_error);
                startRender();
                return;
            }
        }
        // password is null until setPassword is called, and checkPasswordRequirements needs it
        // non-null. TextUtils.equals compares the two strings and treats two nulls as equal.
        if(!checkPasswordRequirements(model_.password)){
            model_.passwordError = applicationContext_.getString(R.string.create_password_error);
            startRender();
            return;
        } else if(!TextUtils.equals(model_.password, model_.confirmedPassword)) {
            model_.passwordConfirmedError = applicationContext_.getString(R.string.create_password_confirmation_error);
            startRender();
            return;
        }
        // && binds tighter than ||, so this reads: terms unchecked, or (GDPR box visible and
        // unchecked). Each condition is then tested again on its own, so every unchecked box gets
        // its own error.
        if(!model_.createPasswordTermsCheck || model_.getGDPRTermsCheckBoxVisibility() == View.VISIBLE && !model_.gdprTermsChecked) {
            if(!model_.createPasswordTermsCheck) {
                model_.termsTextError = applicationContext_.getString(R.string.create_password_terms_error);
            }
            if(model_.getGDPRTermsCheckBoxVisibility() == View.VISIBLE && !model_.gdprTermsChecked) {
                model_.gdprTextError = applicationContext_.getString(R.string.create_password_terms_error);
            }
            startRender();
            return;
        }
        // Cleared here, before the request is queued, so the button cannot start a second
        // activation while this one runs.
        model_.finishButtonEnable = false;
        // Role and activation id come from setArgumentsInternal; the names and the password come
        // from the setters.
        BTActivateAccountRequest request = new BTActivateAccountRequest(model_.firstName, model_.lastName, model_.email, model_.password, model_.activationId, model_.role);
        Call<ResponseBody> call = BTApiManager.getService().activateAccount(request);
        // Both the success and the failure callback route into loginFinished, with success true or
        // false.
        call.enqueue(new BTCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody responseBody, Response response) {
                Timber.e("Create password success");
                loginFinished(true, null);
            }
            @Override
            public void onFailure(RetrofitError error) {
                Timber.e("Create password failure");
                loginFinished(false, error);
            }
        });
        // Called after enqueue returns. It disables every input, clears openWelcomeFragment and
        // any earlier toast message, and renders.
        loginStarted();
    }

    /**
     * Re-enables every input whatever the outcome. On success openWelcomeFragment is set, which
     * also turns later finishSignUp calls into a plain re-render. On failure the error and a
     * generic message are stored, exposed by getRetrofitError and getToastErrorMessage. A
     * BTSignUpActivityEvent is posted on the application bus in both cases before the render.
     */
    public void loginFinished(boolean success, RetrofitError error) {
        model_.firstNameFieldEnabled = true;
        model_.lastNameFieldEnabled = true;
        model_.createPasswordFieldEnabled = true;
        model_.createPasswordConfirmedFieldEnabled = true;
        model_.termsCheckBoxEnabled = true;
        model_.gdprTermsCheckBoxEnabled = true;
        model_.finishButtonEnable = true;
        if(success){
            model_.openWelcomeFragment = true;
        } else {
            model_.retrofitError_ = error;
            model_.toastErrorMessage = applicationContext_.getString(R.string.process_invitation_error);
        }
        BTApplication.bus.post(new BTSignUpActivityEvent());
        startRender();
    }

    public void loginStarted() {
        model_.firstNameFieldEnabled = false;
        model_.lastNameFieldEnabled = false;
        model_.createPasswordFieldEnabled = false;
        model_.createPasswordConfirmedFieldEnabled = false;
        model_.termsCheckBoxEnabled = false;
        model_.gdprTermsCheckBoxEnabled = false;
        model_.finishButtonEnable = false;
        // Reset here so a success flag or toast message left from an earlier attempt is not
        // exposed while this request is pending.
        model_.openWelcomeFragment = false;
        model_.toastErrorMessage = null;
        startRender();
    }

    /**
     * Returns false unless the password has at least Constants.MIN_PASSWORD_LENGTH characters,
     * contains a digit, contains a character that toLowerCase changes (an uppercase letter) and
     * one that toUpperCase changes (a lowercase letter). The password must be non-null.
     */
    public boolean checkPasswordRequirements(String password) {
        if (password.length() < Constants.MIN_PASSWORD_LENGTH || !password.matches(".*\\d.*")
                || password.equals(password.toLowerCase()) || password.equals(password.toUpperCase())) {
            return false;
        }
        // The check runs on a lowercase copy so that case is ignored. For example, "Paaa1X"
        // becomes "paaa1x", and at i=2 the characters s[1], s[2] and s[3] are all 'a', so the
        // method returns false.
        String s = password.toLowerCase();
        // The loop stops before the last index so that i+1 stays in range. Each i compares a
        // character with both of its neighbours, so any run of three equal characters is caught.
        for (int i = 1; i < s.length() - 1; i++) {
            if (s.charAt(i) == s.charAt(i + 1)) {
                if (s.charAt(i) == s.charAt(i - 1)) {
                    return false;
                }
            }
        }
        return true;
    }

    private boolean checkCompanyNameRequirements(String companyName) {
        return BTUtils.isLongEnoughCompanyName(companyName) && BTUtils.isValidCompanyName(companyName);
    }

    private boolean checkPhoneNumerRequirements(String phoneNumber) {
        return BTUtils.isValidPhoneNumber(phoneNumber);
    }

    /**
     * The setters only store input; nothing is checked or rendered until finishSignUp.
     */
    public void setFirstName(String firstName) {
        model_.firstName = firstName;
    }

    public void setLastName(String lastName) {
        model_.lastName = lastName;
    }

    public void setPassword(String password) {
        model_.password = password;
    }

    public void setPasswordConfirmation(String passwordConfirmation) {
        model_.confirmedPassword = passwordConfirmation;
    }

    public void setPasswordTermsChecked(boolean terms) {
        model_.createPasswordTermsCheck = terms;
    }

    public void setGDPRTermsChecked(boolean terms) {
        model_.gdprTermsChecked = terms;
    }

    /**
     * Sets a flag read through shouldGotoSignin; nothing in this class clears it again.
     */
    public void gotoSignIn() {
        model_.gotoSignIn = true;
        startRender();
    }

    /**
     * Mutable screen state behind the CreatePasswordViewModel interface. The manager writes the
     * private fields directly as the enclosing class. The interface exposes getters plus
     * setIsFinishButtonEnable.
     */
    private class ViewModel implements CreatePasswordFragment.CreatePasswordViewModel {
        /**
         * Starts false. Only loginFinished or setIsFinishButtonEnable set it true, and
         * finishSignUp and loginStarted clear it while a request runs.
         */
        private boolean finishButtonEnable = false;
        private String firstName;
        private String lastName;
        private String password;
        private String confirmedPassword;
        private String email;
        private int role;
        /**
         * Error strings are null when their field is valid; finishSignUp nulls them all before
         * checking again.
         */
        private String firstNameError;
        private String lastNameError;
        private String passwordError;
        private String passwordConfirmedError;
        private boolean createPasswordTermsCheck;
        private boolean gdprTermsChecked;
        private String termsTextError;
        private String gdprTextError;
        /**
         * Input enable flags. All start true, loginStarted sets them false, and loginFinished sets
         * them true again.
         */
        private boolean firstNameFieldEnabled = true;
        private boolean lastNameFieldEnabled = true;
        private boolean createPasswordFieldEnabled = true;
        private boolean createPasswordConfirmedFieldEnabled = true;
        private boolean termsCheckBoxEnabled = true;
        private boolean gdprTermsCheckBoxEnabled = true;
        private String toastErrorMessage;
        /**
         * Failure from the last activation call, set by loginFinished and read through
         * getRetrofitError.
         */
        private RetrofitError retrofitError_;
        /**
         * Set only by a successful activation and cleared by loginStarted.
         */
        private boolean openWelcomeFragment;
        private boolean gotoSignIn;
        private RetrofitError error;
        private String activationId;
        private String url;
        private boolean isFirstNameRequired;
        /**
         * Copied from isFirstNameRequired in setArgumentsInternal; every visibility getter below
         * is derived from it.
         */
        private boolean isInvitation;

        @Override
        public boolean isLastNameFieldEnabled() {
            return lastNameFieldEnabled;
        }

        @Override
        public boolean isCreatePasswordFieldEnabled() {
            return createPasswordFieldEnabled;
        }

        @Override
        public boolean isCreatePasswordConfirmedFieldEnabled() {
            return createPasswordConfirmedFieldEnabled;
        }

        @Override
        public boolean isTermsCheckBoxEnabled() {
            return termsCheckBoxEnabled;
        }

        @Override
        public boolean isGDPRTermsCheckBoxEnabled() {
            return gdprTermsCheckBoxEnabled;
        }

        @Override
        public int getGDPRTermsCheckBoxVisibility() {
           // The GDPR box is shown only for invitations, and only then does finishSignUp require
           // it to be checked.
           return isInvitation ? View.VISIBLE : View.GONE;
        }

        @Override
        public boolean isCreatePasswordTermsCheck(){
            return createPasswordTermsCheck;
        }

        @Override
        public boolean isGDPRTermsCheck(){
            return gdprTermsChecked;
        }

        @Override
        public boolean getAgreedOnTermsAndPolicy() { return false; }

        /**
         * Returns the same field as getConfirmPassword.
         */
        @Override
        public String getConfirmedPassword() {
            return confirmedPassword;
        }

        @Override
        public String getUrl() {
            return url;
        }

        @Override
        public String getActivationId() {
            return activationId;
        }

        @Override
        public String getPassword() {
            return password;
        }

        @Override
        public String getConfirmPassword() {
            return confirmedPassword;
        }

        @Override
        public String getEmail() {
            return email;
        }

        @Override
        public String getFirstName() {
            return firstName;
        }

        @Override
        public String getLastName() {
            return lastName;
        }

        @Override
        public Boolean isFirstNameRequired() {
            return isFirstNameRequired;
        }

        @Override
        public String getFirstNameError() {
            return firstNameError;
        }

        @Override
        public String getLastNameError() {
            return lastNameError;
        }

        @Override
        public String getPasswordError() {
            return passwordError;
        }

        @Override
        public String getPasswordConfirmedError() {
            return passwordConfirmedError;
        }

        @Override
        public Spanned getTermsText() {
            // Parses the HTML string resource again on each call, so markup and links in the
            // resource become spans.
            return Html.fromHtml(applicationContext_.getString(R.string.create_password_terms_TextPolicy));
        }

        @Override
        public Spanned getGDPRText() {
            return Html.fromHtml(applicationContext_.getString(R.string.gdpr_confirmation_text));
        }

        @Override
        public Spanned getPasswordText() {
            return Html.fromHtml(applicationContext_.getString(R.string.create_password_requirements));
        }

        @Override
        public Spanned getCreateAccountCancelContent() {
            return Html.fromHtml(applicationContext_.getString(R.string.return_to_sign_in_text));
        }

        @Override
        public String getTermsTextError() {
            return termsTextError;
        }

        @Override
        public String getGdprTextError() {
            return gdprTextError;
        }

        /**
         * First name, last name, company and phone visibility all follow isInvitation, so these
         * controls show or hide together.
         */
        @Override
        public int getFirstNameVisibility() {
            return isInvitation ? View.VISIBLE : View.GONE;
        }

        @Override
        public int getLastNameVisibility() {
            return isInvitation ? View.VISIBLE : View.GONE;
        }

        @Override
        public int getCompanyNameVisibility() {
            return isInvitation ? View.VISIBLE : View.GONE;
        }

        @Override
        public int getPhoneNumberVisibility() {
            return isInvitation ? View.VISIBLE : View.GONE;
        }

        @Override
        public boolean isFinishButtonEnable() {
            return finishButtonEnable;
        }

        /**
         * Lets the view side change the button state outside the manager's sign-up flow.
         */
        @Override
        public void setIsFinishButtonEnable(boolean enable) {
            finishButtonEnable = enable;
        }

        @Override
        public boolean isFirstNameFieldEnabled() {
            return firstNameFieldEnabled;
        }

        @Override
        public String getToastErrorMessage() {
            return toastErrorMessage;
        }

        @Override
        public RetrofitError getError() {
            return error;
        }

        @Override
        public boolean getOpenWelcomeFragment() {
            return openWelcomeFragment;
        }

        @Override
        public RetrofitError getRetrofitError() {
            return retrofitError_;
        }

        @Override
        public boolean shouldGotoSignin() {
            return gotoSignIn;
        }
    }
}
