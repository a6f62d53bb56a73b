/*
 * Robolectric tests that drive the account screens end to end against StandInServer. Each test
 * logs a seeded user in through the login screens and opens the documents list. It then acts as
 * the user would and checks dialogs, banners, started intents, settings lists or the account's
 * state. openDocuments fills navigation_ and list_, and every later helper reads them, so it must
 * run first in each test. Waits go through waitFor with suppliers that give null until their
 * condition holds.
 */
package com.ixbetor.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Host.waitFor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixbetor.app.dialogs.DeleteMyAccountDialogFragment;
import com.ixbetor.app.fragments.NewSettingFragment;
import com.ixbetor.app.models.singletons.BTTeamList;
import com.ixbetor.app.rest.BTApiManager;

import com.ixbetor.app.fragments.BTDocumentListFragment;
import com.pelratia.app.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import standin.Host;
import standin.server.StandInServer;

/** The account's jobs after login: update check (13), help links (37), plan banners (38), plans (140), teams (141), delete the account (145). */
@RunWith(RobolectricTestRunner.class)
public class BTAccountJobsTest {
    /**
     * The navigation activity built from the intent that skipping onboarding returns; menu clicks,
     * started-activity checks and string lookups all go through it.
     */
    private FragmentActivity navigation_;
    /**
     * Captured only once the fragment has a view, so requireView on it does not throw.
     */
    private BTDocumentListFragment list_;

    @Before
    public void prepare() throws Exception {
        Host.prepare();
    }

    @After
    public void noUpdate() {
        // Runs after every test, failed ones included, so the "required" mode set by the update
        // test does not reach the next test.
        StandInServer.setAppUpdate("none");
    }

    /** From the launcher, logs the user in on the login screens and opens the documents list. */
    private void openDocuments(String email) throws InterruptedException {
        BTLoginActivity login = Host.launch();
        // Every seeded account here shares SEED_PASSWORD, so the email alone picks the user and
        // thereby the plan the banner shows.
        Host.logIn(login, email, StandInServer.SEED_PASSWORD);
        Intent next = Host.skipOnboarding(login);
        // setup() takes the activity through create, start and resume, so the transaction that
        // adds the documents list can run.
        navigation_ = Robolectric.buildActivity(BTBaseLeftsideNavigationActivity.class, next).setup().get();
        // The pattern match fails while the fragment is absent or of another type. A fragment
        // without a view also gives null, so polling continues.
        list_ = waitFor(() -> navigation_.getSupportFragmentManager().findFragmentByTag(BTDocumentListFragment.TAG) instanceof BTDocumentListFragment f
                && f.getView() != null ? f : null);
    }

    @Test
    public void aRequiredUpdateIsShownAndLeadsToTheStore() throws InterruptedException {
        // Set before any screen opens, so the app's first question about updates already gets a
        // required update.
        StandInServer.setAppUpdate("required");
        openDocuments(StandInServer.SEED_EMAIL);
        // ShadowDialog keeps the latest dialog; it counts only once it is an AlertDialog that is
        // showing.
        AlertDialog dialog = waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog d && d.isShowing() ? d : null);
        assertEquals(navigation_.getString(R.string.update_required_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Drops the activities started during login and navigation, so the next one read is the
        // one the positive button starts.
        shadowOf(navigation_).clearNextStartedActivities();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent store = waitFor(() -> shadowOf(navigation_).getNextStartedActivity());
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(navigation_.getString(R.string.onshape_app_store_url), store.getDataString());
    }

    /** The list of a popup menu that shows (on the window manager's views). */
    public static ListView popupList(Activity screen) {
        // The window manager shadow lists every view added as a window. A popup menu's list lives
        // in its own window, not in the activity's decor view.
        ShadowWindowManagerImpl windows = Shadow.extract(screen.getSystemService(Context.WINDOW_SERVICE));
        // Skips the activity's decor view and tries the standard list id first, then a depth-first
        // search. Only a list whose adapter has at least one item counts. The first match wins;
        // otherwise null keeps waitFor polling.
        return windows.getViews().stream().filter(v -> v != screen.getWindow().getDecorView()).map(v -> v.findViewById(android.R.id.list) instanceof ListView l ? l : findList(v))
                .filter(l -> l != null && l.getAdapter() != null && l.getAdapter().getCount() > 0).findFirst().orElse(null);
    }

    /**
     * Returns the view itself if it is a ListView, else the first ListView found among its
     * children in order; leaf views give null.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView list) {
            return list;
        }
        // The instanceof in the loop condition both binds group and ends the loop at once for
        // views that are not groups.
        for (int i = 0; view instanceof ViewGroup group && i < group.getChildCount(); i++) {
            ListView found = findList(group.getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theHelpMenuOpensAHelpLink() throws Exception {
        openDocuments(StandInServer.SEED_EMAIL);
        shadowOf(navigation_).clearNextStartedActivities();
        shadowOf(navigation_).clickMenuItem(R.id.action_help);
        ListView menu = waitFor(() -> popupList(navigation_));
        assertEquals("Help", ((MenuItem) menu.getAdapter().getItem(0)).getTitle().toString());
        // Position 0 and its adapter id stand for the user's tap on the first row; the support
        // activity is then expected to start with the help URL.
        menu.performItemClick(menu.getChildAt(0), 0, menu.getAdapter().getItemId(0));
        Intent help = shadowOf(navigation_).getNextStartedActivity();
        assertEquals(BTSupportActivity.class.getName(), help.getComponent().getClassName());
        assertEquals(StandInServer.start() + "help", help.getDataString());
    }

    /** Job 38: a trial's banner tells its days left; its link leads to contact us. */
    @Test
    public void aTrialShowsItsDaysLeft() throws Exception {
        openDocuments("taylor.trial@example.com");
        TextView banner = list_.requireView().findViewById(R.id.billings_subscription_message);
        // Wrapping the wait in assertNotNull fails the test if the banner never becomes visible.
        assertNotNull(waitFor(() -> banner.getVisibility() == View.VISIBLE));
        // The banner text is the assertion message, so a failure shows it in full; only the
        // days-left prefix is checked.
        assertTrue(banner.getText().toString(), banner.getText().toString().startsWith("10 days left"));
        // the user taps the banner's link
        URLSpan[] links = ((Spanned) banner.getText()).getSpans(0, banner.getText().length(), URLSpan.class);
        // Exactly one link span is expected; URLSpan.onClick starts a VIEW intent for its URL from
        // the banner's context.
        assertEquals(1, links.length);
        shadowOf(navigation_).clearNextStartedActivities();
        links[0].onClick(banner);
        Intent contact = shadowOf(navigation_).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, contact.getAction());
        assertEquals(StandInServer.start() + "contact-us", contact.getDataString());
    }

    @Test
    public void theFreePlanBannerLeadsToContactUs() throws Exception {
        openDocuments("frankie.free@example.com");
        TextView banner = list_.requireView().findViewById(R.id.billings_subscription_message);
        assertNotNull(waitFor(() -> banner.getVisibility() == View.VISIBLE));
        assertEquals(navigation_.getString(R.string.free_billing_subscription_text), banner.getText().toString());
        // Unlike the trial banner, the free banner is tapped as a whole view rather than through a
        // span.
        banner.performClick();
        Intent contact = shadowOf(navigation_).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, contact.getAction());
        assertEquals(StandInServer.start() + "contact-us", contact.getDataString());
    }

    /** Opens My account from the drawer and the given part of it; gives the settings screen. */
    private View openSettings(int part) throws InterruptedException {
        navigation_.findViewById(R.id.setting_nav).performClick();
        // Same readiness rule as for the list: found by tag, of the right type and with a view.
        // The view itself is returned, not the fragment.
        View settings = waitFor(() -> navigation_.getSupportFragmentManager().findFragmentByTag(NewSettingFragment.Companion.getTAG()) instanceof
                NewSettingFragment f && f.getView() != null ? f.getView() : null);
        Host.settingsLoaded(settings);
        settings.findViewById(part).performClick();
        return settings;
    }

    /** The texts of a list's rows (the given text view of each row), once it has some. */
    private static List<String> rows(RecyclerView list, int textId) throws InterruptedException {
        // Each poll rebuilds the texts from the rows laid out at that moment. An empty list gives
        // null, so waiting lasts until rows are bound; one bound row "Design team" yields ["Design
        // team"].
        return waitFor(() -> {
            List<String> texts = new ArrayList<>();
            for (int i = 0; i < list.getChildCount(); i++) {
                texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
            }
            return texts.isEmpty() ? null : texts;
        });
    }

    /** The user's pull-to-refresh on the list (its layout holds no list inside the refresh view yet: its listener runs, as the pull ends). */
    private static void pullDown(SwipeRefreshLayout refresh) throws ReflectiveOperationException {
        // Reads the private mListener by reflection and calls onRefresh directly, skipping the
        // drag gesture. A library without that field makes getDeclaredField throw
        // NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
    }

    @Test
    public void myAccountListsThePlans() throws InterruptedException {
        openDocuments("taylor.trial@example.com");
        View settings = openSettings(R.id.setting_subscription);
        // The trial account's subscription list must hold exactly one plan row.
        assertEquals(List.of("Professional trial"), rows(settings.findViewById(R.id.planList), R.id.subscription_name));
    }

    @Test
    public void myAccountListsTheTeams() throws Exception {
        openDocuments(StandInServer.SEED_EMAIL);
        // the teams are loaded with the user's organizations, as a refresh of the list does
        SwipeRefreshLayout refresh = list_.requireView().findViewById(R.id.refresh);
        // The refresh loads the user's organizations. The BTTeamList singleton is awaited after it
        // so the teams screen has data when it opens.
        pullDown(refresh);
        waitFor(() -> BTTeamList.getInstance() != null);
        View settings = openSettings(R.id.setting_teams);
        RecyclerView teams = settings.findViewById(R.id.teams_details_List);
        assertEquals(List.of("Design team"), rows(teams, R.id.team_name));
        // The first row's membership must read as the admin string, so the seeded user administers
        // its one team.
        assertEquals(navigation_.getString(R.string.admin), ((TextView) teams.getChildAt(0).findViewById(R.id.team_membership)).getText().toString());
    }

    /** On My account's profile, asks to delete the account: types the phrase and the password, and confirms. */
    private void askToDelete(View settings, String password) throws InterruptedException {
        // Called twice on the same settings view, so each call opens a fresh dialog from the
        // profile's delete entry.
        settings.findViewById(R.id.delete_my_onshape_account).performClick();
        // The dialog is a child of the settings fragment, so it is looked up in that fragment's
        // child manager, not in the activity's.
        DialogFragment dialog = waitFor(() -> (DialogFragment) navigation_.getSupportFragmentManager().findFragmentByTag(NewSettingFragment.Companion.getTAG())
                .getChildFragmentManager().findFragmentByTag("delete_my_account_dialog"));
        // The form is used only while the dialog shows. The verification field's root view is the
        // dialog's whole content, holding both fields and the button.
        View form = waitFor(() -> dialog.getDialog() == null || !dialog.getDialog().isShowing() ? null : dialog.getDialog().findViewById(R.id.verification_text).getRootView());
        ((EditText) form.findViewById(R.id.verification_text)).setText(DeleteMyAccountDialogFragment.DELETE_MY_ACCOUNT);
        ((EditText) form.findViewById(R.id.password)).setText(password);
        form.findViewById(R.id.delete_my_account).performClick();
    }

    @Test
    public void deletesTheAccountWithItsPassword() throws InterruptedException {
        openDocuments("morgan.leaving@example.com");
        View settings = openSettings(R.id.setting_profile);
        // A wrong password first: an error toast must appear and the user must stay logged in.
        askToDelete(settings, "not the password");
        // String.valueOf turns a missing toast into "null", so startsWith never meets null while
        // waiting.
        assertNotNull(waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(navigation_.getString(R.string.error_to_delete_my_account))));
        assertTrue(BTApiManager.isLoggedIn());
        // The right password then ends the session, which the next wait checks through isLoggedIn.
        askToDelete(settings, StandInServer.SEED_PASSWORD);
        assertNotNull(waitFor(() -> !BTApiManager.isLoggedIn()));
        // the account is gone: its email is no longer known to the login (which shows once the stored login has failed)
        BTLoginActivity login = Host.launch();
        View first = Host.loginScreen(login);
        ((EditText) first.findViewById(R.id.login_activity_email_field)).setText("morgan.leaving@example.com");
        first.findViewById(R.id.login_activity_login_button).performClick();
        // The resource string sits left of equals, so a null latest toast simply gives false.
        assertNotNull(waitFor(() -> login.getString(R.string.email_not_recognized).equals(ShadowToast.getTextOfLatestToast())));
    }
}
