/*
 * A sign-up step in the login flow where the user sets a password, optionally gives a first and
 * last name, and accepts the terms and GDPR text before finishing. Form state lives in a manager
 * fetched from the application cache: text watchers and checkbox listeners push each edit into it,
 * and the manager hands a CreatePasswordViewModel back through renderModel, which writes every
 * field, error, visibility and enabled flag onto the views. The fragment's onCreate, onStart,
 * onStop and onDestroy are each forwarded to the manager, and onCreate passes it the launch
 * arguments. The finish button is disabled on tap and turned back on when a BTSignUpActivityEvent
 * arrives through the Otto subscriber.
 */
package com.ixbetor.app.fragments.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentManager;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTSignUpActivityEvent;
import com.ixbetor.app.mvp.Presenter;
import com.ixbetor.app.mvp.ViewModelManager;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.utils.ErrorResponseHandler;
import com.pelratia.app.R;
import com.pelratia.app.databinding.FragmentCreatePasswordBinding;
import com.squareup.otto.Subscribe;

import timber.log.Timber;

public class CreatePasswordFragment extends BTBaseLoginFragment implements Presenter<CreatePasswordFragment.CreatePasswordViewModel> {

    private static final String ARG_EMAIL = "email";
    private static final String ARG_FIRST_NAME = "first_name";
    private static final String ARG_LAST_NAME = "last_name";
    private static final String ARG_USER_ROLE = "user_role";
    private static final String ARG_ACTIVATION_ID = "activation_id";
    private static final String ARG_URL = "url";
    private static final String ARG_FIRST_NAME_REQUIRED = "first_name_required";
    /**
     * Used both as the lookup key in getInstance and, by the caller, as the tag the fragment is
     * added under; if the two differ, getInstance never finds an existing instance.
     */
    public static final String TAG = "CreatePasswordFragment";

    /**
     * Set in onCreateView and read by every listener, renderModel and the event handler, so those
     * only work once the view has been inflated.
     */
    FragmentCreatePasswordBinding binding_;
    /**
     * Holds the form state for this screen; it is not created here but taken from the shared
     * application cache by class.
     */
    private BTCreatePasswordManager manager_;


    /**
     * Packs all launch values into a Bundle and returns the fragment already registered under TAG
     * only when it exists and its stored arguments compare equal to this new Bundle. Otherwise a
     * new instance carrying the Bundle is made, so a caller that passes a different email or
     * activation id gets a fresh fragment rather than a stale one.
     */
    public static CreatePasswordFragment getInstance(String email, String firstName,
                                                     String lastName, int userRole,
                                                     String activationId, String url,
                                                     boolean firstNameRequired, FragmentManager manager) {
        CreatePasswordFragment fragment = (CreatePasswordFragment) manager.findFragmentByTag(TAG);
        Bundle bundle = new Bundle();
        bundle.putString(ARG_EMAIL, email);
        bundle.putString(ARG_FIRST_NAME, firstName);
        bundle.putString(ARG_LAST_NAME, lastName);
        bundle.putInt(ARG_USER_ROLE, userRole);
        bundle.putString(ARG_ACTIVATION_ID, activationId);
        bundle.putString(ARG_URL, url);
        bundle.putBoolean(ARG_FIRST_NAME_REQUIRED, firstNameRequired);

        if (fragment == null || !fragment.getArguments().equals(bundle)) {
            fragment = new CreatePasswordFragment();
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cached manager is cast to its concrete type; onCreate(this) attaches this presenter
        // before the arguments are handed over.
        manager_ = (BTCreatePasswordManager) BTApplication.cache.getModel(BTCreatePasswordManager.class);
        manager_.onCreate(this);
        // The values are passed positionally in the parameter order getArguments declares, and the
        // resulting Object[] is handed to setArguments; reordering either side shifts every value
        // into the wrong slot.
        Object[] args = BTCreatePasswordManager.getArguments(
                getArguments().getString(ARG_EMAIL),
                getArguments().getString(ARG_FIRST_NAME),
                getArguments().getString(ARG_LAST_NAME),
                getArguments().getInt(ARG_USER_ROLE),
                getArguments().getString(ARG_ACTIVATION_ID),
                getArguments().getString(ARG_URL),
                getArguments().getBoolean(ARG_FIRST_NAME_REQUIRED)
        );
        manager_.setArguments(args);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding_ = FragmentCreatePasswordBinding.inflate(LayoutInflater.from(getContext()), container, false);
        // LinkMovementMethod makes the link spans in the Spanned policy texts tappable; without
        // it, links set by renderModel would render but not respond.
        binding_.createPasswordTermsTextPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        // The padding spaces the text from its compound drawable, which is where TextView.setError
        // places its error icon when renderModel sets a terms error.
        binding_.createPasswordTermsTextPolicy.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.login_create_password_terms_error_padding));
        binding_.createPasswordGdprTextPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        binding_.createPasswordGdprTextPolicy.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.login_create_password_terms_error_padding));
        binding_.createPasswordPasswordTextPolicy.setMovementMethod(LinkMovementMethod.getInstance());

        // The name watchers only store the text, because the finish-button rule in
        // isEnableSignInBtn does not depend on either name.
        binding_.createPasswordFirstName.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                manager_.setFirstName(s.toString());
            }

        });

        binding_.createPasswordLastName.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                manager_.setLastName(s.toString());
            }
        });

        // Each keystroke in either password field stores the value and then re-runs the button
        // rule, so the button tracks the match between password and confirmation as the user
        // types.
        binding_.createPassword.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                manager_.setPassword(s.toString());
                isEnableSignInBtn();
            }
        });

        binding_.createPasswordConfirmation.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                manager_.setPasswordConfirmation(s.toString());
                isEnableSignInBtn();
            }
        });

        // Checking or unchecking the terms box is stored and re-evaluated at once, since the terms
        // flag is one of the three conditions for enabling the button.
        binding_.createPasswordTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                manager_.setPasswordTermsChecked(isChecked);
                isEnableSignInBtn();
            }
        });

        // The GDPR flag is stored and the rule re-run, though isEnableSignInBtn itself reads only
        // the terms flag, not this one.
        binding_.createPasswordGdpr.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                manager_.setGDPRTermsChecked(isChecked);
                isEnableSignInBtn();
            }
        });

        // Tapping the policy text toggles the stored flag from the model's current value instead
        // of touching the checkbox, then asks the manager to render so renderModel's setChecked
        // brings the box in line.
        binding_.createPasswordTermsTextPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                manager_.setPasswordTermsChecked(!manager_.getModel().isCreatePasswordTermsCheck());
                manager_.startRender();
            }
        });

        binding_.createPasswordGdprTextPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                manager_.setGDPRTermsChecked(!manager_.getModel().isGDPRTermsCheck());
                manager_.startRender();
            }
        });

        binding_.createPasswordFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled before the request starts so a second tap cannot send a second sign-up;
                // onSignUpActivityCompleted is what re-enables it.
                binding_.createPasswordFinish.setEnabled(false);
                manager_.finishSignUp();
            }
        });
        binding_.createPasswordCancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                manager_.gotoSignIn();
            }
        });
        return binding_.getRoot();
    }

    /**
     * Receives the bus event that ends a sign-up attempt and re-enables the finish button;
     * binding_ must already exist when it arrives.
     */
    @Subscribe
    public void onSignUpActivityCompleted(BTSignUpActivityEvent event) {
        binding_.createPasswordFinish.setEnabled(true);
    }

    /**
     * Enables the finish button only when all three hold: terms checked, the password passes the
     * manager's requirements, and password equals the confirmation. For example "abc12345" against
     * "abc1234" fails the equals check, so the button stays disabled with the inactive background.
     * The result is also written into the model so that a later renderModel, which sets enabled
     * from isFinishButtonEnable, keeps the same state.
     */
    private void isEnableSignInBtn() {
        if (manager_.getModel().isCreatePasswordTermsCheck() && manager_.checkPasswordRequirements(manager_.getModel().getPassword())
                && manager_.getModel().getPassword().equals(manager_.getModel().getConfirmPassword())) {
            manager_.getModel().setIsFinishButtonEnable(true);
            binding_.createPasswordFinish.setEnabled(true);
            binding_.createPasswordFinish.setBackground(getResources().getDrawable(R.drawable.signin_btn_active));
        } else {
            manager_.getModel().setIsFinishButtonEnable(false);
            binding_.createPasswordFinish.setEnabled(false);
            binding_.createPasswordFinish.setBackground(getResources().getDrawable(R.drawable.signin_btn));
        }
    }

    @Override
    public void renderModel(CreatePasswordViewModel model) {
        // Navigation back to sign-in happens only when the activity reference is set; the rest of
        // the render still runs.
        if (model.shouldGotoSignin() && loginActivity_ != null) {
            loginActivity_.cancelSignup();
        }
        // An error toast is shown whenever the model carries a non-empty message, alongside the
        // Retrofit error for context.
        if (!TextUtils.isEmpty(model.getToastErrorMessage())) {
            Timber.e("Got error message");
            ErrorResponseHandler.showErrorToast(model.getToastErrorMessage(), model.getRetrofitError());
        }
        // Once the welcome step is requested, the email, password and url go to the activity and
        // the method returns early, so none of the field updates below run for that render.
        if (model.getOpenWelcomeFragment()) {
            Timber.e("Opening welcome fragment");
            loginActivity_.openWelcomeFragment(model.getUrl(), model.getEmail(), model.getPassword());
            return;
        }
        binding_.createEmail.setText(model.getEmail());
        ViewModelManager.setText(binding_.createPasswordFirstName, model.getFirstName());
        ViewModelManager.setText(binding_.createPasswordLastName,model.getLastName());
        ViewModelManager.setText(binding_.createPassword,model.getPassword());
        ViewModelManager.setText(binding_.createPasswordConfirmation,model.getConfirmedPassword());
        binding_.createPasswordFirstNameLayout.setVisibility(model.getFirstNameVisibility());
        binding_.createPasswordLastNameLayout.setVisibility(model.getLastNameVisibility());
        binding_.createPasswordFirstNameLayout.setError(model.getFirstNameError());
        binding_.createPasswordLastNameLayout.setError(model.getLastNameError());
        binding_.createPasswordFieldLayout.setError(model.getPasswordError());
        binding_.createPasswordConfirmationFieldLayout.setError(model.getPasswordConfirmedError());
        binding_.createPasswordTermsTextPolicy.setError(model.getTermsTextError());
        // The GDPR text and the GDPR checkbox share one visibility value, so they are shown or
        // hidden together.
        binding_.createPasswordGdprTextPolicy.setVisibility(model.getGDPRTermsCheckBoxVisibility());
        binding_.createPasswordGdprTextPolicy.setError(model.getGdprTextError());
        binding_.createPasswordConfirmation.setEnabled(model.isCreatePasswordConfirmedFieldEnabled());
        binding_.createPassword.setEnabled(model.isCreatePasswordFieldEnabled());
        // Button state comes from the flag isEnableSignInBtn last stored in the model.
        binding_.createPasswordFinish.setEnabled(model.isFinishButtonEnable());
        binding_.createPasswordFirstName.setEnabled(model.isFirstNameFieldEnabled());
        binding_.createPasswordLastName.setEnabled(model.isLastNameFieldEnabled());
        binding_.createPasswordGdpr.setVisibility(model.getGDPRTermsCheckBoxVisibility());
        binding_.createPasswordTerms.setEnabled(model.isTermsCheckBoxEnabled());
        binding_.createPasswordGdpr.setEnabled(model.isGDPRTermsCheckBoxEnabled());
        binding_.createPasswordTerms.setChecked(model.isCreatePasswordTermsCheck());
        binding_.createPasswordGdpr.setChecked(model.isGDPRTermsCheck());
        binding_.createPasswordCancelText.setText(model.getCreateAccountCancelContent());
        binding_.createPasswordTermsTextPolicy.setText(model.getTermsText());
        binding_.createPasswordGdprTextPolicy.setText(model.getGDPRText());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Forwarded so the manager can react to the fragment becoming visible; onStop mirrors it.
        manager_.onStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        manager_.onStop(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The hosting activity is passed along with the fragment so the manager can release what
        // it tied to either.
        manager_.onDestroy(getActivity(), this);
    }
    /**
     * Contract the manager's model fulfils for this screen; renderModel reads it to draw the form,
     * and isEnableSignInBtn reads it and writes back through setIsFinishButtonEnable, the only
     * setter it declares.
     */
    public interface CreatePasswordViewModel {
        String getActivationId();
        String getEmail();
        String getFirstName();
        String getLastName();
        int getCompanyNameVisibility();
        int getPhoneNumberVisibility();
        String getPassword();
        boolean isFinishButtonEnable();
        void setIsFinishButtonEnable(boolean isFinishButtonEnable);
        boolean getAgreedOnTermsAndPolicy();
        String getPasswordError();
        String getConfirmPassword();
        boolean isCreatePasswordTermsCheck();
        boolean isCreatePasswordConfirmedFieldEnabled();
        String getConfirmedPassword();
        String getPasswordConfirmedError();
        String getGdprTextError();
        String getTermsTextError();
        boolean isLastNameFieldEnabled();
        boolean isFirstNameFieldEnabled();
        String getFirstNameError();
        String getLastNameError();
        int getLastNameVisibility();
        int getFirstNameVisibility();
        boolean getOpenWelcomeFragment();
        String getUrl();
        Boolean isFirstNameRequired();
        boolean shouldGotoSignin();
        boolean isGDPRTermsCheck();
        boolean isCreatePasswordFieldEnabled();
        boolean isGDPRTermsCheckBoxEnabled();
        boolean isTermsCheckBoxEnabled();
        int getGDPRTermsCheckBoxVisibility();
        String getToastErrorMessage();
        RetrofitError getRetrofitError();
        Spanned getPasswordText();
        Spanned getTermsText();
        Spanned getGDPRText();
        Spanned getCreateAccountCancelContent();
        RetrofitError getError();
    }
}
