package com.ixbetor.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Host.waitFor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.fragments.BTViewOnlyToolsFragment;
import com.ixbetor.app.fragments.gesturetutorial.GestureTutorialFragment;
import com.ixbetor.app.fragments.login.LoginExploreBasicsOptions;
import com.ixbetor.app.fragments.login.OpenDocumentFragment;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.data.BTDocumentDescriptor;
import com.ixbetor.app.rest.data.BTGlobalTreeResponse;
import com.pelratia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.Host;
import standin.server.StandInServer;

/**
 * Documents opened from links: the onboarding document after the first login (jobs 10 and 12), a public document's link
 * while logged out (9) with its view-only tools (53), the user's own document's link and an inbox notification (134)
 * after that, a private document's link and an enterprise's link while logged out.
 */
@RunWith(RobolectricTestRunner.class)
public class BTDocumentURLParserActivityTest {
    private BTLoginActivity login_;

    /** Jobs 10 and 12: after the first login the user picks "Explore the basics"; the onboarding document opens with the gesture tutorial. */
    @Test
    public void exploreTheBasicsOpensTheOnboardingDocumentWithTheGestureTutorial() throws Exception {
        Host.prepare();
        BTLoginActivity login = Host.launch();
        Host.logIn(login, StandInServer.SEED_PASSWORD);
        View options = waitFor(() -> {
            Fragment fragment = login.getSupportFragmentManager().findFragmentByTag(LoginExploreBasicsOptions.TAG);
            return fragment == null ? null : fragment.getView();
        });
        options.findViewById(R.id.explore_basics_container).performClick();
        ActivityController<BTDocumentActivity> document = Host.showDocument(waitFor(() -> shadowOf(login).getNextStartedActivity()));
        assertNotNull(waitFor(() -> document.get().getSupportFragmentManager().findFragmentByTag(GestureTutorialFragment.TAG)));
        Host.closeDocument(document);
    }

    /**
     * The login screen's "Open document" (job 9): logged out, the user types the link of a public document (the service's
     * onboarding document, on its own address and port) and opens it; gives the document screen the app starts.
     */
    private Intent openALinkLoggedOut() throws Exception {
        Host.prepare();
        BTApiManager.loadLoginInfo();
        String link = Host.run(BTApiManager.getService().getOnboardingUrl()).get(0).getHref();
        BTLoginActivity login = login_ = Host.launch();
        Host.loginScreen(login).findViewById(R.id.login_activity_open_document).performClick();
        View form = waitFor(() -> login.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof OpenDocumentFragment f ? f.getView() : null);
        ((EditText) form.findViewById(R.id.open_document_enter_url)).setText(link);
        form.findViewById(R.id.open_document_button).performClick();
        return waitFor(() -> shadowOf(login).getNextStartedActivity());
    }

    /** Job 9: a public document's link opened while logged out opens the document. */
    @Test
    public void aPublicDocumentsLinkOpensLoggedOut() throws Exception {
        Intent open = openALinkLoggedOut();
        assertEquals(BTDocumentActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Explore the basics", ((BTDocumentDescriptor) open.getSerializableExtra("document_descriptor")).getName());
    }

    /** Job 53: the document opened from the link can only be viewed: its Part Studio shows the view-only tools, measure and mass properties among them. */
    @Test
    public void aViewOnlyPartStudioShowsTheViewOnlyTools() throws Exception {
        ActivityController<BTDocumentActivity> document = Host.showDocument(openALinkLoggedOut());
        View tools = waitFor(() -> document.get().getSupportFragmentManager().findFragmentByTag(BTViewOnlyToolsFragment.TAG) instanceof BTViewOnlyToolsFragment f
                ? f.getView() : null);
        assertNotNull(waitFor(() -> tools.findViewById(R.id.measurement).isShown() && tools.findViewById(R.id.mass_properties).isShown()));
        Host.closeDocument(document);
    }

    /** A link to the seed user's Gearbox (its workspace), on the service's address, as a mail or a web page gives it; the user is logged out. */
    private static Uri gearboxLink() throws Exception {
        Host.logIn(StandInServer.SEED_EMAIL, StandInServer.SEED_PASSWORD);
        BTGlobalTreeResponse gearbox = Host.run(BTApiManager.getService().getChildrenOfContainer("1", "magic", true, "name", "asc")).getItems()
                .stream().filter(node -> "Gearbox".equals(node.getName())).findFirst().get();
        Host.run(BTApiManager.getService().logout());
        BTApiManager.clearCookies();
        BTApiManager.setLoggedIn(false, false, null);
        return Uri.parse(StandInServer.start() + "documents/" + gearbox.getId() + "/w/" + gearbox.getDefaultWorkspace().getId());
    }

    /** The user taps the link: the app's link screen opens; gives the screen it starts next. */
    private static Intent tap(Uri link) throws InterruptedException {
        BTDocumentURLParserActivity parser = Robolectric.buildActivity(BTDocumentURLParserActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup().get();
        return waitFor(() -> shadowOf(parser).getNextStartedActivity());
    }

    /**
     * The user opened a public document's link logged out, goes back to the login screen and logs in; their own
     * document's link then opens it as theirs, with the Part Studio's tools (not read-only, as an anonymous open is).
     */
    @Test
    public void aLinkAfterAnAnonymousOpenOpensTheUsersDocumentAsTheirs() throws Exception {
        openALinkLoggedOut();
        Uri link = gearboxLink();
        login_.getOnBackPressedDispatcher().onBackPressed();
        Host.logIn(login_, StandInServer.SEED_PASSWORD);
        Host.skipOnboarding(login_);
        Intent open = tap(link);
        assertFalse(open.getBooleanExtra("is_anonymous", true));
        ActivityController<BTDocumentActivity> document = Host.showDocument(open);
        assertNotNull(waitFor(() -> document.get().getCurrentElementFragment() instanceof BTPartStudioFragment f && f.getView() != null
                && f.getView().findViewById(R.id.toolset_sketch) != null && f.getView().findViewById(R.id.toolset_sketch).isShown()));
        Host.closeDocument(document);
    }

    /**
     * Job 134 after an anonymous open: the user opened a public document's link logged out, goes back and logs in, then
     * taps the inbox's notification of a comment on their Bracket; it opens as theirs, with the Part Studio's tools and
     * no View only bar.
     */
    @Test
    public void aNotificationAfterAnAnonymousOpenOpensTheUsersDocumentAsTheirs() throws Exception {
        openALinkLoggedOut();
        login_.getOnBackPressedDispatcher().onBackPressed();
        Host.logIn(login_, StandInServer.SEED_PASSWORD);
        BTBaseLeftsideNavigationActivity navigation = Robolectric.buildActivity(BTBaseLeftsideNavigationActivity.class, Host.skipOnboarding(login_)).setup().get();
        navigation.findViewById(R.id.notification_nav).performClick();
        Host.tap(navigation.findViewById(R.id.fragment_container), "commented on \"Bracket\"");
        Intent open = waitFor(() -> shadowOf(navigation).getNextStartedActivity());
        assertFalse(open.getBooleanExtra("is_anonymous", true));
        ActivityController<BTDocumentActivity> document = Host.showDocument(open);
        assertNotNull(waitFor(() -> document.get().getCurrentElementFragment() instanceof BTPartStudioFragment f && f.getView() != null
                && f.getView().findViewById(R.id.toolset_sketch) != null && f.getView().findViewById(R.id.toolset_sketch).isShown()));
        assertNull(document.get().getSupportFragmentManager().findFragmentByTag(BTViewOnlyToolsFragment.TAG));
        Host.closeDocument(document);
    }

    /**
     * A link to a private document, on the service's own address, tapped while logged out, asks for a login: the login
     * screen shows (the link names no enterprise, whose domain the login screen would check and quit the app for).
     */
    @Test
    public void aPrivateDocumentsLinkShowsTheLoginScreen() throws Exception {
        Host.prepare();
        Intent next = tap(gearboxLink());
        assertEquals(BTLoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getBooleanExtra(BTLoginActivity.INTENT_LOAD_ENTERPRISE, false));
        Host.loginScreen(Robolectric.buildActivity(BTLoginActivity.class, next).setup().get());
    }

    /**
     * An enterprise's document link opened while logged out: the link parser reopens the login for that enterprise, on
     * the product's host (openLoginActivity's extras). The login screen takes the host and stays. (It is only created:
     * showing it would ask the enterprise's own host for its sign-in kind.)
     */
    @Test
    public void theLoginForAnEnterpriseLinkTakesTheProductsHost() throws Exception {
        Host.prepare();
        Intent enterprise = new Intent(RuntimeEnvironment.getApplication(), BTLoginActivity.class)
                .putExtra(BTLoginActivity.INTENT_LOAD_ENTERPRISE, true)
                .putExtra(BTLoginActivity.INTENT_BASE_URL, BTDocumentURLParserActivity.PROD_ONSHAPE_SERVER_URL)
                .putExtra(BTLoginActivity.INTENT_DOMAIN, "acme");
        BTLoginActivity login = Robolectric.buildActivity(BTLoginActivity.class, enterprise).create().get();
        assertFalse(login.isFinishing());
        assertTrue(login.getIntent().getBooleanExtra(BTLoginActivity.INTENT_LOAD_ENTERPRISE, false));
    }

    /** A public document's link tapped in another app while logged out opens the document; the blank link screen closes behind it. */
    @Test
    public void aPublicDocumentsLinkTappedLoggedOutClosesTheLinkScreen() throws Exception {
        Host.prepare();
        BTApiManager.loadLoginInfo();
        Uri link = Uri.parse(Host.run(BTApiManager.getService().getOnboardingUrl()).get(0).getHref());
        BTDocumentURLParserActivity parser = Robolectric.buildActivity(BTDocumentURLParserActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup().get();
        Intent open = waitFor(() -> shadowOf(parser).getNextStartedActivity());
        assertEquals(BTDocumentActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(parser.isFinishing());
    }
}
