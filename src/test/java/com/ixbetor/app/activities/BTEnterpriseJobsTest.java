/*
 * Robolectric tests of what an enterprise member does after logging in: open the activity stream,
 * open an analytics report and switch from the personal account to the enterprise. Before each
 * test, prepare resets the host, empties the in-memory report list and launches a fresh login
 * screen. Every test first calls logIn, which walks the login screens (email, account chooser,
 * password, skipped onboarding) and builds the navigation screen into navigation_. Lists are found
 * with laidOut and row, which force a layout so the adapters bind their rows and then look for a
 * row by its text.
 */
package com.ixbetor.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Host.waitFor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.fragments.AnalyticsWebViewFragment;
import com.ixbetor.app.fragments.EnterpriseWebViewFragment;
import com.ixbetor.app.fragments.NewSettingFragment;
import com.ixbetor.app.fragments.login.EnterpriseInfoFragment;
import com.ixbetor.app.fragments.login.LoginFragment;
import com.ixbetor.app.fragments.login.LoginFragmentPasswordNew;
import com.ixbetor.app.rest.BTApiManager;
import com.pelratia.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.Host;
import standin.Views;
import standin.server.StandInServer;

/** The enterprise's jobs: its activity stream (138), its analytics reports (137), switching to it from the personal account (143). */
@RunWith(RobolectricTestRunner.class)
public class BTEnterpriseJobsTest {
    /**
     * The email typed on the first login screen. The account chooser that follows must list the
     * row that logIn is asked to pick.
     */
    private static final String MEMBER = "pat.member@acme.example.com";
    /**
     * Replaced in switchesFromThePersonalAccountToTheEnterprise by the login screen the account
     * switch starts, so the password lookups there use the new screen.
     */
    private BTLoginActivity login_;
    /**
     * Set only by logIn, so every test calls logIn before touching it.
     */
    private FragmentActivity navigation_;

    @Before
    public void prepare() throws Exception {
        Host.prepare();
        // a new process: the reports the app keeps in memory are not there yet
        BTApplication.reportsItem.clear();
        login_ = Host.launch();
    }

    /**
     * Counts a fragment only once it has a view, so one that has been added but not yet created
     * reads as absent. Returns null when none matches, which is the same "not ready" value the
     * waitFor lambdas here return.
     */
    private static <T extends Fragment> T showing(FragmentActivity activity, Class<T> type) {
        return activity.getSupportFragmentManager().getFragments().stream().filter(f -> type.isInstance(f) && f.getView() != null)
                .map(type::cast).findFirst().orElse(null);
    }

    private static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) throws InterruptedException {
        return waitFor(() -> showing(activity, type));
    }

    /** Lays a list out where it shows on the phone, as the screen does when its rows change. */
    private static <T extends ViewGroup> T laidOut(T list) {
        // Measures with EXACTLY specs at the list's current size and then lays it out again, so
        // the size stays the same. The point is that adapter-backed lists create their child rows
        // during layout; without this step getChildCount can be 0 and row finds nothing.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list;
    }

    /** The row under the list whose text view shows the text. */
    private static View row(ViewGroup list, int textId, String text) {
        // Scans only the attached children, so a row scrolled off the laid-out area is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = list.getChildAt(i).findViewById(textId);
            // Needs the whole text to match exactly. label is null for children that lack textId,
            // such as group headers, and those are skipped.
            if (label != null && text.equals(label.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The member picks the enterprise (or their personal account) on the login screens and reaches the app. */
    private void logIn(String account) throws InterruptedException {
        View first = shown(login_, LoginFragment.class).requireView();
        ((EditText) first.findViewById(R.id.login_activity_email_field)).setText(MEMBER);
        first.findViewById(R.id.login_activity_login_button).performClick();
        // Gives back the list only once the chooser shows a row for the account, so the click
        // below never lands on a missing row.
        RecyclerView accounts = waitFor(() -> {
            EnterpriseInfoFragment chooser = showing(login_, EnterpriseInfoFragment.class);
            RecyclerView list = chooser == null ? null : laidOut((RecyclerView) chooser.requireView().findViewById(R.id.enterprise_list));
            return list == null || row(list, R.id.enterprise_name, account) == null ? null : list;
        });
        // The click goes to the row's inner container view rather than to the row itself.
        row(accounts, R.id.enterprise_name, account).findViewById(R.id.enterprise_info_container).performClick();
        View password = shown(login_, LoginFragmentPasswordNew.class).requireView();
        ((EditText) password.findViewById(R.id.login_activity_password_field)).setText(StandInServer.SEED_PASSWORD);
        password.findViewById(R.id.login_activity_login_button).performClick();
        Intent next = Host.skipOnboarding(login_);
        // skipOnboarding gives the intent the login screen starts next, and the navigation screen
        // is built from it.
        navigation_ = Robolectric.buildActivity(BTBaseLeftsideNavigationActivity.class, next).setup().get();
    }

    @Test
    public void theActivityStreamShowsAndItsLinksOpenInTheApp() throws Exception {
        logIn("Acme");
        WebView page = shown(navigation_, EnterpriseWebViewFragment.class).requireView().findViewById(R.id.webview);
        Uri loaded = Uri.parse(waitFor(() -> shadowOf(page).getLastLoadedUrl()));
        // Passes only if the stream loads on the enterprise's own host, for example acme.<domain>,
        // and not on the shared one.
        assertTrue(loaded.getHost().startsWith("acme."));
        assertEquals("/c/activity", loaded.getPath());
        // a document named in the stream: the page's link opens it in the app
        String link = BTApiManager.getEndpoint() + "documents/" + "0123456789abcdef01234567";
        // Clears earlier starts so that the intent read below is the one the URL override itself
        // started.
        shadowOf(navigation_).clearNextStartedActivities();
        // A true result means the web view does not load the link itself; the app opens it through
        // the link parser instead.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, link));
        Intent open = shadowOf(navigation_).getNextStartedActivity();
        assertEquals(BTDocumentURLParserActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(link, open.getDataString());
    }

    @Test
    public void opensAnAnalyticsReport() throws Exception {
        logIn("Acme");
        ExpandableListView menu = navigation_.findViewById(R.id.menu_list);
        // the drawer's enterprise reports, once loaded: My analytics
        View mine = waitFor(() -> {
            // Called again on every poll, so the expansion takes effect once the drawer's report
            // group has loaded.
            menu.expandGroup(1);
            return row(laidOut(menu), R.id.folder_title, navigation_.getString(R.string.my_analytics));
        });
        mine.performClick();
        // The reports fragment is matched by its simple class name.
        View reports = waitFor(() -> navigation_.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getClass().getSimpleName().equals("BTAnalyticsReportsFragments") && f.getView() != null).map(Fragment::getView)
                .findFirst().orElse(null));
        // the reports list below the toolbar
        View toolbar = reports.findViewById(R.id.action_toolbar);
        // Passes once the toolbar has a height and the list's top sits at or below the toolbar's
        // bottom. For example, a toolbar bottom of 56 with a list top of 56 passes, while a list
        // top of 0 would overlap the toolbar and fail.
        assertNotNull(waitFor(() -> toolbar.getHeight() > 0 && Views.onScreen(reports.findViewById(R.id.reports_details_List)).top >= Views.onScreen(toolbar).bottom));
        RecyclerView list = laidOut((RecyclerView) reports.findViewById(R.id.reports_details_List));
        // The list is laid out on every poll because the report rows arrive after the list first
        // shows.
        View report = waitFor(() -> row(laidOut(list), R.id.item_name, "My parts"));
        assertTrue(Views.onScreen(report).top >= Views.onScreen(toolbar).bottom);
        report.performClick();
        WebView page = shown(navigation_, AnalyticsWebViewFragment.class).requireView().findViewById(R.id.webview);
        Uri loaded = Uri.parse(waitFor(() -> shadowOf(page).getLastLoadedUrl()));
        assertTrue(loaded.getHost().startsWith("acme."));
        assertTrue(loaded.getPath().startsWith("/analytics/embed/"));
    }

    @Test
    public void switchesFromThePersonalAccountToTheEnterprise() throws Exception {
        // Uses the same string resource as the chooser row, so the personal-account row is picked
        // by its exact label.
        logIn(login_.getString(R.string.personal_account));
        assertFalse(BTApiManager.isEnterpriseLogin());
        navigation_.findViewById(R.id.setting_nav).performClick();
        View settings = shown(navigation_, NewSettingFragment.class).requireView();
        // Waits for the settings to load before the "switch to" entry is clicked.
        Host.settingsLoaded(settings);
        settings.findViewById(R.id.setting_switch_to).performClick();
        RecyclerView enterprises = settings.findViewById(R.id.switch_to_account_list);
        // Each account row's title is the switchTo string followed by a space and the enterprise
        // name.
        View acme = waitFor(() -> row(laidOut(enterprises), R.id.account_title, login_.getString(R.string.switchTo) + " Acme"));
        // Cleared so the next started activity read below is the relogin that the confirmation
        // starts.
        shadowOf(navigation_).clearNextStartedActivities();
        acme.performClick();
        // Takes the most recent dialog, and only once it is an AlertDialog that is showing.
        AlertDialog confirm = waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog d && d.isShowing() ? d : null);
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent relogin = waitFor(() -> shadowOf(navigation_).getNextStartedActivity());
        assertEquals(BTLoginActivity.class.getName(), relogin.getComponent().getClassName());
        // Waits until the switch has logged the member out.
        assertNotNull(waitFor(() -> !BTApiManager.isLoggedIn()));
        // the login screens open at the enterprise, with the member's email: the password is all that is asked
        login_ = Robolectric.buildActivity(BTLoginActivity.class, relogin).setup().get();
        // The relogin goes straight to the password screen, with no email or chooser step.
        View password = shown(login_, LoginFragmentPasswordNew.class).requireView();
        ((EditText) password.findViewById(R.id.login_activity_password_field)).setText(StandInServer.SEED_PASSWORD);
        password.findViewById(R.id.login_activity_login_button).performClick();
        // the onboarding was offered at the first login only
        Intent next = waitFor(() -> shadowOf(login_).getNextStartedActivity());
        // The next screen is navigation, not onboarding, so no onboarding step comes in between.
        assertEquals(BTBaseLeftsideNavigationActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(BTApiManager.isEnterpriseLogin());
        // The endpoint now points at the enterprise host, which later API calls use.
        assertTrue(BTApiManager.getEndpoint().getHost().startsWith("acme."));
    }
}
