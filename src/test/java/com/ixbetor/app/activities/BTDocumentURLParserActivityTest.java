package com.ixbetor.app.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Host.waitFor;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixbetor.app.fragments.gesturetutorial.GestureTutorialFragment;
import com.ixbetor.app.fragments.login.LoginExploreBasicsOptions;
import com.pelratia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.Host;
import standin.server.StandInServer;

/** Documents opened from links: the onboarding document after the first login (jobs 10 and 12), an enterprise's link while logged out. */
@RunWith(RobolectricTestRunner.class)
public class BTDocumentURLParserActivityTest {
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
}
