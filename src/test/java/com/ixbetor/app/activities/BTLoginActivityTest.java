package com.ixbetor.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Host.waitFor;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.adapters.NewDocumentAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.fragments.BTDocumentListFragment;
import com.ixbetor.app.fragments.login.LoginExploreBasicsOptions;
import com.ixbetor.app.fragments.login.LoginFragment;
import com.ixbetor.app.fragments.login.LoginFragmentPasswordNew;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.data.BTGlobalTreeResponse;
import com.pelratia.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.Host;
import standin.server.StandInServer;

/** Job 1: from the launcher, log in with email and password and reach the documents list; a wrong password is refused. */
@RunWith(RobolectricTestRunner.class)
public class BTLoginActivityTest {
    private BTLoginActivity login_;

    @Before
    public void startAtTheLoginScreen() throws Exception {
        Host.prepare();
        BTSplashActivity splash = Robolectric.buildActivity(BTSplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(BTLoginActivity.class.getName(), next.getComponent().getClassName());
        login_ = Robolectric.buildActivity(BTLoginActivity.class, next).setup().get();
    }

    private void logIn(String password) throws InterruptedException {
        View email = login_.getSupportFragmentManager().findFragmentByTag(LoginFragment.TAG).requireView();
        ((EditText) email.findViewById(R.id.login_activity_email_field)).setText(StandInServer.SEED_EMAIL);
        email.findViewById(R.id.login_activity_login_button).performClick();
        View passwordView = waitFor(() -> {
            Fragment fragment = login_.getSupportFragmentManager().findFragmentByTag(LoginFragmentPasswordNew.TAG);
            return fragment == null ? null : fragment.getView();
        });
        ((EditText) passwordView.findViewById(R.id.login_activity_password_field)).setText(password);
        passwordView.findViewById(R.id.login_activity_login_button).performClick();
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof NewDocumentAdapter) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void logsInAndReachesTheDocumentsList() throws InterruptedException {
        logIn(StandInServer.SEED_PASSWORD);
        // after a first login the program offers its onboarding; the user starts using the app instead
        ViewGroup onboarding = waitFor(() -> {
            Fragment fragment = login_.getSupportFragmentManager().findFragmentByTag(LoginExploreBasicsOptions.TAG);
            return fragment == null ? null : (ViewGroup) fragment.getView();
        });
        for (int i = 0; i < onboarding.getChildCount(); i++) {
            View child = onboarding.getChildAt(i);
            if (child.getId() != View.NO_ID && login_.getResources().getResourceEntryName(child.getId()).startsWith("start_using")) {
                child.performClick();
            }
        }
        Intent next = waitFor(() -> shadowOf(login_).getNextStartedActivity());
        assertEquals(BTBaseLeftsideNavigationActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(BTApiManager.isLoggedIn());
        FragmentActivity navigation = Robolectric.buildActivity(BTBaseLeftsideNavigationActivity.class, next).setup().get();
        BTDocumentListFragment list = waitFor(() -> (BTDocumentListFragment) navigation.getSupportFragmentManager().findFragmentByTag(BTDocumentListFragment.TAG));
        // the drawer's "Created by me" node, from the magic nodes the program loaded
        BTGlobalTreeResponse createdByMe = waitFor(() -> BTApplication.magicFolders.stream().filter(node -> node.getSubType() == 2).findFirst().orElse(null));
        list.showChildrenOfMagicNode(createdByMe);
        NewDocumentAdapter documents = waitFor(() -> {
            RecyclerView view = list.getView() == null ? null : findList(list.getView());
            // the last row is the list's footer
            return view == null || view.getAdapter().getItemCount() < 2 ? null : (NewDocumentAdapter) view.getAdapter();
        });
        assertNotNull(documents);
        boolean hasSeedDocument = false;
        for (int i = 0; i < documents.getItemCount() - 1; i++) {
            hasSeedDocument |= "Bracket".equals(documents.getItem(i).getName());
        }
        assertTrue(hasSeedDocument);
    }

    @Test
    public void aWrongPasswordIsRefused() throws InterruptedException {
        logIn("not the password");
        waitFor(() -> false);
        assertNull(shadowOf(login_).getNextStartedActivity());
        assertFalse(BTApiManager.isLoggedIn());
    }
}
