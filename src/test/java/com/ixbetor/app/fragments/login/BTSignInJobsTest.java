/*
 * Drives the login activity's screens under Robolectric: asking for a password reset, rejecting an
 * unknown email, creating an account, finishing sign-up from an invite link and accepting the
 * terms on first login. Every test runs after prepare() and then builds a BTLoginActivity into
 * login_, which shown() and the polling lambdas read, so login_ must be assigned before any of
 * them runs. Each step waits through waitFor for the next fragment or toast, types into the
 * fields, and clicks the buttons. Outcomes are checked through the fragment manager, the latest
 * toast, the started intents and BTApiManager's login state.
 */
package com.ixbetor.app.fragments.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Host.waitFor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonParser;
import com.ixbetor.app.activities.BTBaseLeftsideNavigationActivity;
import com.ixbetor.app.activities.BTLoginActivity;
import com.ixbetor.app.activities.BTSignupActivity;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.messages.BTInviteInfo;
import com.pelratia.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.Host;
import standin.server.StandInServer;

/** Jobs 5 to 8 of the login screens (forgot password, create an account, finish sign-up from the link, EULA) and an unknown email. */
@RunWith(RobolectricTestRunner.class)
public class BTSignInJobsTest {
    /**
     * The same value goes into both the password and the confirmation fields, so the form sees
     * them match.
     */
    private static final String NEW_PASSWORD = "Newcomer-Pass2";
    /**
     * Replaced by each test or helper that builds a login activity; every later lookup reads
     * whichever activity was assigned last.
     */
    private BTLoginActivity login_;

    @Before
    public void prepare() throws Exception {
        // Runs before every test, so each one starts from Host.prepare's state with BTApiManager's
        // login info loaded in that order.
        Host.prepare();
        BTApiManager.loadLoginInfo();
    }

    /**
     * Looks only at the fragment in R.id.fragment_container, so a fragment shown by tag elsewhere,
     * such as a dialog, is never matched.
     */
    private <T extends Fragment> T shown(Class<T> type) throws InterruptedException {
        return waitFor(() -> {
            Fragment fragment = login_.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            // The lambda gives null until the container holds a fragment of that type with its
            // view made, so callers can call requireView() on the result without it throwing.
            return type.isInstance(fragment) && fragment.getView() != null ? type.cast(fragment) : null;
        });
    }

    /**
     * The id must name an EditText in the form: any other view fails the cast, and an absent id
     * gives a null pointer.
     */
    private static void type(View form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /**
     * Builds a fresh activity each time, so the login screen must be the first fragment it shows.
     */
    private void enterEmail(String email) throws InterruptedException {
        login_ = Robolectric.buildActivity(BTLoginActivity.class).setup().get();
        View view = shown(LoginFragment.class).requireView();
        type(view, R.id.login_activity_email_field, email);
        view.findViewById(R.id.login_activity_login_button).performClick();
    }

    /** Signs up as the create-account screen does, then opens the emailed link and sets a password: the app signs the new user in. */
    private void finishSignupFromLink(String email) throws Exception {
        // Posts the invite straight through the API service and synchronously, then takes the
        // "link" field from the JSON body; a null body would fail here before any screen opens.
        String link = JsonParser.parseString(BTApiManager.getService().sendInvite(new BTInviteInfo("Kim", "Newcomer", email, "A friend",
                2, false, false, true, BTInviteInfo.BTUserSource.BTUserSourceAndroidApp)).execute().body().string()).getAsJsonObject().get("link").getAsString();
        // the link as mailed by the service; the stand-in serves it on its own address
        Uri mailed = Uri.parse(link).buildUpon().scheme("https").encodedAuthority("cad.pelratia.com").build();
        // Opens the sign-up activity with the mailed link, as a tap on it in the mail would.
        BTSignupActivity signup = Robolectric.buildActivity(BTSignupActivity.class, new Intent(Intent.ACTION_VIEW, mailed)).setup().get();
        // getNextStartedActivity gives null if the sign-up activity started nothing, and
        // next.getData() would then throw.
        Intent next = shadowOf(signup).getNextStartedActivity();
        // The sign-up activity must pass the link on unchanged.
        assertEquals(mailed, next.getData());
        // Swaps the data back to the link at the service's own address before the login activity
        // reads it.
        login_ = Robolectric.buildActivity(BTLoginActivity.class, next.setData(Uri.parse(link))).setup().get();
        View form = shown(CreatePasswordFragment.class).requireView();
        // The email comes from the link, not from typing, so it must match the address the invite
        // was sent to.
        assertEquals(email, ((TextView) form.findViewById(R.id.create_email)).getText().toString());
        type(form, R.id.create_password, NEW_PASSWORD);
        type(form, R.id.create_password_confirmation, NEW_PASSWORD);
        ((CheckBox) form.findViewById(R.id.create_password_terms)).setChecked(true);
        form.findViewById(R.id.create_password_finish).performClick();
    }

    @Test
    public void forgotPasswordSendsTheResetMail() throws InterruptedException {
        enterEmail(StandInServer.SEED_EMAIL);
        // Seeing the password screen shows the seed email was recognized.
        shown(LoginFragmentPasswordNew.class).requireView().findViewById(R.id.login_activity_forgot_password).performClick();
        // The cast inside the lambda gives null until a fragment with that tag exists.
        DialogFragment dialog = waitFor(() -> (DialogFragment) login_.getSupportFragmentManager().findFragmentByTag(ForgotPasswordFragment.TAG));
        // getDialog() stays null until the dialog fragment has built its dialog, so the field is
        // looked up only after that.
        EditText field = waitFor(() -> dialog.getDialog() == null ? null : dialog.getDialog().findViewById(R.id.forgot_password_email_field));
        // The dialog starts with the email typed on the login screen.
        assertEquals(StandInServer.SEED_EMAIL, field.getText().toString());
        // an empty field is refused: the app says so and keeps the dialog
        field.setText("");
        dialog.getDialog().findViewById(R.id.password_reset_button).performClick();
        // String.valueOf turns a missing toast into "null" rather than throwing, and startsWith
        // allows text after the failure message.
        assertNotNull(waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(login_.getString(R.string.reset_password_failure))));
        field.setText(StandInServer.SEED_EMAIL);
        dialog.getDialog().findViewById(R.id.password_reset_button).performClick();
        // The success message is formatted with the email, so it proves the address that was sent.
        assertNotNull(waitFor(() -> login_.getString(R.string.reset_password_success, StandInServer.SEED_EMAIL).equals(ShadowToast.getTextOfLatestToast())));
        // Checked right after the toast, without waiting: the dialog must already be gone by then.
        assertNull(login_.getSupportFragmentManager().findFragmentByTag(ForgotPasswordFragment.TAG));
    }

    @Test
    public void anUnknownEmailIsNotRecognized() throws InterruptedException {
        enterEmail("nobody@example.com");
        assertNotNull(waitFor(() -> login_.getString(R.string.email_not_recognized).equals(ShadowToast.getTextOfLatestToast())));
        // No password screen was added for the unknown address.
        assertNull(login_.getSupportFragmentManager().findFragmentByTag(LoginFragmentPasswordNew.TAG));
    }

    @Test
    public void createsAnAccountAndTheInviteIsSent() throws InterruptedException {
        login_ = Robolectric.buildActivity(BTLoginActivity.class).setup().get();
        shown(LoginFragment.class).requireView().findViewById(R.id.login_activity_create_account).performClick();
        // Picking the personal hobby is what leads to the free account form waited for next.
        shown(BTFragmentUserInterest.class).requireView().findViewById(R.id.create_account_hobby_personal).performClick();
        View form = shown(BTCreateEduFreeAccountFragment.class).requireView();
        type(form, R.id.create_account_first_name, "Robin");
        type(form, R.id.create_account_last_name, "Hobbyist");
        type(form, R.id.create_account_email, "robin.hobbyist@example.com");
        type(form, R.id.create_account_hear_about_us, "A friend");
        ((CheckBox) form.findViewById(R.id.gdpr_confirmation_checkbox)).setChecked(true);
        // Sending the form must end on the invite-sent screen, whose message names the address.
        form.findViewById(R.id.create_account_button).performClick();
        View sent = shown(InviteSentFragment.class).requireView();
        assertTrue(((TextView) sent.findViewById(R.id.invite_sent_message)).getText().toString().contains("robin.hobbyist@example.com"));
    }

    @Test
    public void finishesTheSignupFromTheEmailedLink() throws Exception {
        finishSignupFromLink("kim.newcomer@example.com");
        // the new account signs in at once, and its first login asks for the terms
        assertNotNull(shown(BTEulaFragment.class));
    }

    @Test
    public void acceptsTheEulaOnFirstLogin() throws Exception {
        finishSignupFromLink("kim.first@example.com");
        // The terms list is found in the fragment's view, but the accept button below is looked up
        // in the whole activity.
        ViewGroup list = shown(BTEulaFragment.class).requireView().findViewById(R.id.eula_list);
        View accept = login_.findViewById(R.id.eula_accept_button);
        // Waits for the entries first; on an empty list the loop would tick nothing and the accept
        // button would stay disabled.
        waitFor(() -> list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            CheckBox option = list.getChildAt(i).findViewById(R.id.eula_entry_checkbox);
            option.setPressed(true);
            option.performClick();
        }
        // Checked only after every entry's box has been ticked.
        assertTrue(accept.isEnabled());
        accept.performClick();
        // Accepting starts the next activity, and the lambda gives null until one is started.
        Intent next = waitFor(() -> shadowOf(login_).getNextStartedActivity());
        assertEquals(BTBaseLeftsideNavigationActivity.class.getName(), next.getComponent().getClassName());
        // After the terms are accepted the app counts the user as logged in.
        assertTrue(BTApiManager.isLoggedIn());
    }
}
