package com.ixbetor.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Host.waitFor;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.adapters.NewDocumentAdapter;
import com.ixbetor.app.fragments.BTDocumentListFragment;
import com.ixbetor.app.rest.BTApiManager;
import com.pelratia.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.Host;
import standin.server.StandInServer;

/** Job 1: from the launcher, log in with email and password and reach the documents list; a wrong password is refused. */
@RunWith(RobolectricTestRunner.class)
public class BTLoginActivityTest {
    /**
     * Set anew before every test from what Host.launch returns, after Host.prepare has run, so
     * each test acts on its own login activity.
     */
    private BTLoginActivity login_;

    @Before
    public void startAtTheLoginScreen() throws Exception {
        Host.prepare();
        login_ = Host.launch();
    }

    @Test
    public void logsInAndReachesTheDocumentsList() throws InterruptedException {
        Host.logIn(login_, StandInServer.SEED_PASSWORD);
        Intent next = Host.skipOnboarding(login_);
        assertEquals(BTBaseLeftsideNavigationActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(BTApiManager.isLoggedIn());
        // Robolectric only records the intent the login screen started, so the navigation activity
        // is built by hand from that intent and taken through its lifecycle with setup().
        FragmentActivity navigation = Robolectric.buildActivity(BTBaseLeftsideNavigationActivity.class, next).setup().get();
        BTDocumentListFragment list = waitFor(() -> (BTDocumentListFragment) navigation.getSupportFragmentManager().findFragmentByTag(BTDocumentListFragment.TAG));
        // the list shows the first of the drawer's nodes, "Recently opened", with no tap
        NewDocumentAdapter documents = waitFor(() -> {
            // The lambda answers null until the fragment has a view and its list holds at least
            // one document row besides the footer; a count below 2 means only the footer, or
            // nothing, is present.
            RecyclerView view = list.getView() == null ? null : Host.findDocumentList(list.getView());
            // the last row is the list's footer
            return view == null || view.getAdapter().getItemCount() < 2 ? null : (NewDocumentAdapter) view.getAdapter();
        });
        assertNotNull(documents);
        boolean hasSeedDocument = false;
        // The bound is count minus 1 so the footer row is never read as a document; |= keeps the
        // flag true once any row named Bracket has been seen.
        for (int i = 0; i < documents.getItemCount() - 1; i++) {
            hasSeedDocument |= "Bracket".equals(documents.getItem(i).getName());
        }
        assertTrue(hasSeedDocument);
    }

    @Test
    public void aWrongPasswordIsRefused() throws InterruptedException {
        Host.logIn(login_, "not the password");
        // the login screen tells the user that the password is wrong
        assertNotNull(waitFor(() -> login_.getString(R.string.signin_pass_error).equals(ShadowToast.getTextOfLatestToast())));
        // A null here means the refused login started nothing, neither onboarding nor the
        // navigation screen.
        assertNull(shadowOf(login_).getNextStartedActivity());
        assertFalse(BTApiManager.isLoggedIn());
    }
}
