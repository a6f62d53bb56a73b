package com.ixbetor.app.fragments.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Host.waitFor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.activities.BTBaseLeftsideNavigationActivity;
import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.activities.BTDocumentURLParserActivity;
import com.ixbetor.app.activities.BTLoginActivity;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.data.BTDocumentDescriptor;
import com.ixbetor.app.rest.data.BTGlobalTreeResponse;
import com.ixbetor.app.utils.NotificationUtils;
import com.ixbetor.util.BTConstants;
import com.pelratia.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.Host;
import standin.Views;
import standin.server.StandInServer;

/** Jobs 2, 3, 4 and 10 of the login screens (two-factor login, enterprise and SSO sign-in, the onboarding document); a private document's link. */
@RunWith(RobolectricTestRunner.class)
public class BTAccountSignInJobsTest {
    /**
     * The activity launched before each test; every helper reads its fragments.
     */
    private BTLoginActivity login_;

    @Before
    public void startAtTheLoginScreen() throws Exception {
        // Runs before the activity is launched, since the launch depends on what it sets up.
        Host.prepare();
        login_ = Host.launch();
    }

    /**
     * Returns null to waitFor until the fragment in the container is of that type (or a subclass)
     * and its view has been created.
     */
    private <T extends Fragment> T shown(Class<T> type) throws InterruptedException {
        return waitFor(() -> {
            Fragment fragment = login_.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            return type.isInstance(fragment) && fragment.getView() != null ? type.cast(fragment) : null;
        });
    }

    @Test
    public void twoFactorLoginAsksForTheCodeAndChecksIt() throws InterruptedException {
        Host.logIn(login_, StandInServer.OTP_EMAIL, StandInServer.SEED_PASSWORD);
        View otp = shown(OtpLoginFragment.class).requireView();
        EditText field = otp.findViewById(R.id.otp_field);
        // Picks a code that differs from the server's: 111111 if the real code is 000000,
        // otherwise 000000, so the first attempt always fails.
        field.setText("000000".equals(StandInServer.otpCode(StandInServer.OTP_EMAIL)) ? "111111" : "000000");
        otp.findViewById(R.id.otp_verify_button).performClick();
        assertNotNull(waitFor(() -> login_.getString(R.string.otp_invalid).equals(ShadowToast.getTextOfLatestToast())));
        field.setText(StandInServer.otpCode(StandInServer.OTP_EMAIL));
        otp.findViewById(R.id.otp_verify_button).performClick();
        // Returns the intent of the activity started once onboarding is skipped, which must be the
        // navigation screen.
        Intent next = Host.skipOnboarding(login_);
        assertEquals(BTBaseLeftsideNavigationActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(BTApiManager.isLoggedIn());
    }

    /** Types the email on the first login screen; the service lists the enterprises the email belongs to. */
    private RecyclerView enterprisesOf(String email) throws InterruptedException {
        View first = shown(LoginFragment.class).requireView();
        ((EditText) first.findViewById(R.id.login_activity_email_field)).setText(email);
        first.findViewById(R.id.login_activity_login_button).performClick();
        return waitFor(() -> {
            // Null until the enterprise chooser is found by its tag and has a view.
            EnterpriseInfoFragment chooser = login_.getSupportFragmentManager().findFragmentByTag(EnterpriseInfoFragment.TAG) instanceof
                    EnterpriseInfoFragment f && f.getView() != null ? f : null;
            RecyclerView list = chooser == null ? null : chooser.requireView().findViewById(R.id.enterprise_list);
            if (list != null) {
                // laid out where it shows on the phone, as the screen does when its rows come
                list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
                list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            }
            // Fewer than two child rows returns null, so the wait goes on until at least two
            // enterprise rows are laid out.
            return list == null || list.getChildCount() < 2 ? null : list;
        });
    }

    /** Taps the row of the enterprise with that name. */
    private static void pick(RecyclerView enterprises, String name) {
        // Only rows that are laid out as children are searched.
        for (int i = 0; i < enterprises.getChildCount(); i++) {
            View row = enterprises.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.enterprise_name)).getText().toString())) {
                // The click goes to the row's container view rather than the row.
                row.findViewById(R.id.enterprise_info_container).performClick();
                return;
            }
        }
        // Reached only when no laid-out row shows that name.
        throw new AssertionError("No row " + name);
    }

    @Test
    public void logsInToAnEnterpriseAtItsOwnAddress() throws InterruptedException {
        RecyclerView enterprises = enterprisesOf("pat.member@acme.example.com");
        // the heading shows above the accounts, not over the first one
        View heading = ((View) enterprises.getParent()).findViewById(R.id.select_accounts);
        // Compares on-screen rectangles: the heading's bottom edge must be at or above the first
        // row's top edge.
        assertTrue(Views.onScreen(heading).bottom <= Views.onScreen(enterprises.getChildAt(0)).top);
        pick(enterprises, "Acme");
        View password = shown(LoginFragmentPasswordNew.class).requireView();
        ((EditText) password.findViewById(R.id.login_activity_password_field)).setText(StandInServer.SEED_PASSWORD);
        password.findViewById(R.id.login_activity_login_button).performClick();
        Intent next = Host.skipOnboarding(login_);
        assertEquals(BTBaseLeftsideNavigationActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(BTApiManager.isEnterpriseLogin());
        // An enterprise login moves the API endpoint to a host whose first label is the
        // enterprise's.
        assertTrue(BTApiManager.getEndpoint().getHost().startsWith("acme."));
    }

    /** The identity provider's page loads nothing in the host: the sign-in goes on from its callback, with the service's token. */
    @Test
    public void ssoSignInOpensTheIdentityProvidersPageAndSignsInFromItsCallback() throws Exception {
        View first = shown(LoginFragment.class).requireView();
        ((EditText) first.findViewById(R.id.login_activity_email_field)).setText("jo.member@beacon.example.com");
        first.findViewById(R.id.login_activity_login_button).performClick();
        View sso = shown(LoginStartSSONewFragment.class).requireView().findViewById(R.id.login_activity_sso_button);
        // Waits for the SSO button to be enabled before clicking it.
        waitFor(() -> sso.isEnabled() ? sso : null).performClick();
        WebView page = shown(LoginSSOWebNewFragment.class).requireView().findViewById(R.id.sso_webview);
        Uri loaded = Uri.parse(waitFor(() -> shadowOf(page).getLastLoadedUrl()));
        assertEquals("beacon." + Uri.parse(StandInServer.start()).getHost().replaceFirst("^[^.]*\\.", ""), loaded.getHost());
        assertEquals("ANDROID", loaded.getQueryParameter("clientType"));
        // Calls the client's page-finished hook by hand with the app's mobile scheme and SSO path,
        // carrying the server's token for that email, as the provider's redirect would.
        shadowOf(page).getWebViewClient().onPageFinished(page, BTConstants.ONSHAPE_MOBILE_URI_SCHEME + ":"
                + String.format(BTConstants.ONSHAPE_MOBILE_URI_SSO_PATH_TEMPLATE, StandInServer.ssoToken("jo.member@beacon.example.com")));
        Intent next = Host.skipOnboarding(login_);
        assertEquals(BTBaseLeftsideNavigationActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(BTApiManager.getEndpoint().getHost().startsWith("beacon."));
    }

    @Test
    public void exploreTheBasicsOpensTheOnboardingDocument() throws InterruptedException {
        Host.logIn(login_, StandInServer.SEED_PASSWORD);
        shown(LoginExploreBasicsOptions.class).requireView().findViewById(R.id.explore_basics_container).performClick();
        Intent next = waitFor(() -> shadowOf(login_).getNextStartedActivity());
        assertEquals(BTDocumentActivity.class.getName(), next.getComponent().getClassName());
        // The started document activity carries the onboarding document's descriptor, found by its
        // name.
        assertEquals("Explore the basics", ((BTDocumentDescriptor) next.getSerializableExtra("document_descriptor")).getName());
    }

    @Test
    public void aPrivateDocumentsLinkAsksForALogin() throws Exception {
        // a notification's link to the seed user's private document, tapped on a device where no one is logged in
        Host.logIn(StandInServer.SEED_EMAIL, StandInServer.SEED_PASSWORD);
        // Finds the Gearbox document among the container's children; get() fails the test if it is
        // missing.
        BTGlobalTreeResponse gearbox = Host.run(BTApiManager.getService().getChildrenOfContainer("1", "magic", true, "name", "asc")).getItems()
                .stream().filter(node -> "Gearbox".equals(node.getName())).findFirst().get();
        // Ends the session on the server, drops the stored cookies and resets the local login
        // flag, so the app holds no login at all.
        Host.run(BTApiManager.getService().logout());
        BTApiManager.clearCookies();
        BTApiManager.setLoggedIn(false, false, null);
        // Builds the link from the document's id and its default workspace's id.
        Uri link = Uri.parse(NotificationUtils.assembleNotificationUri("1", gearbox.getId(), gearbox.getDefaultWorkspace().getId(), null, null, null,
                null, false, false, false, false));
        BTDocumentURLParserActivity parser = Robolectric.buildActivity(BTDocumentURLParserActivity.class, new Intent(Intent.ACTION_VIEW, link))
                .setup().get();
        // With no login, opening the link must start the login activity and show the not-logged-in
        // toast.
        Intent next = waitFor(() -> shadowOf(parser).getNextStartedActivity());
        assertEquals(BTLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(parser.getString(R.string.shared_error_not_logged_in), ShadowToast.getTextOfLatestToast());
    }
}
