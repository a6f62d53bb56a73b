package com.ixbetor.app.activities;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static standin.Host.waitFor;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixbetor.app.fragments.gesturetutorial.GestureTutorialFragment;
import com.ixbetor.app.fragments.login.LoginExploreBasicsOptions;
import com.pelratia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.Host;
import standin.server.StandInServer;

/** Documents opened from links: the onboarding document after the first login (jobs 10 and 12). */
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
}
