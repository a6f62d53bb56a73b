package com.ixbetor.app.fragments.edu;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static standin.Host.waitFor;
import static standin.Views.find;
import static standin.Views.laidOut;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.activities.BTBaseLeftsideNavigationActivity;
import com.ixbetor.app.activities.BTLoginActivity;
import com.ixbetor.app.fragments.BTDocumentListFragment;
import com.ixbetor.app.models.singletons.BTNavigationStack;
import com.pelratia.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ComposeNodes;
import standin.Host;
import standin.server.StandInServer;

/** Jobs 146 and 147: a student browses their class and its assignment, and submits a document of their own. */
@RunWith(RobolectricTestRunner.class)
public class BTClassJobsTest {
    private FragmentActivity navigation_;
    private BTDocumentListFragment list_;

    @Before
    public void openClasses() throws Exception {
        Host.prepare();
        // a new process: the place in the tree the app keeps in memory is not there yet
        while (!BTNavigationStack.getInstance().isStackEmpty()) {
            BTNavigationStack.getInstance().popFromStack();
        }
        BTLoginActivity login = Host.launch();
        Host.logIn(login, "stevie.student@example.com", StandInServer.SEED_PASSWORD);
        navigation_ = Robolectric.buildActivity(BTBaseLeftsideNavigationActivity.class, Host.skipOnboarding(login)).setup().get();
        list_ = waitFor(() -> (BTDocumentListFragment) navigation_.getSupportFragmentManager().findFragmentByTag(BTDocumentListFragment.TAG));
        View menu = navigation_.findViewById(R.id.menu_list);
        waitFor(() -> find(menu, R.id.folder_title, "Classes")).performClick();
    }

    /** The user leaves the classes for another tab of the drawer (the screens keep which class tab shows in static flags). */
    @After
    public void leaveTheClasses() {
        ((BTBaseLeftsideNavigationActivity) navigation_).clearEduFlags();
    }

    /** Taps the Compose element with the text once it shows on the documents list's screen. */
    private void tap(String text) throws InterruptedException {
        assertNotNull(text, waitFor(() -> ComposeNodes.tap(list_.requireView(), text)));
    }

    @Test
    public void browsesTheClassAndItsAssignments() throws InterruptedException {
        tap("Design 101");
        assertNotNull(waitFor(() -> ComposeNodes.texts(list_.requireView()).contains("Bracket redesign")));
    }

    @Test
    public void submitsADocumentToTheAssignment() throws InterruptedException {
        tap("Design 101");
        tap("Bracket redesign");
        View submission = waitFor(() -> list_.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof BTAssignmentSubmissionFragment
                && f.getView() != null).map(f -> f.getView()).findFirst().orElse(null));
        submission.findViewById(R.id.start_assignment).performClick();
        View choose = submission.findViewById(R.id.select_document);
        // once the submission is made, the user picks a document of their own
        BTSelectDocumentDialogFragment dialog = waitFor(() -> {
            choose.performClick();
            return list_.getChildFragmentManager().getFragments().stream().flatMap(f -> f.getChildFragmentManager().getFragments().stream())
                    .filter(f -> f instanceof BTSelectDocumentDialogFragment d && d.getDialog() != null && d.getDialog().isShowing()).map(f -> (BTSelectDocumentDialogFragment) f)
                    .findFirst().orElse(null);
        });
        View picker = dialog.getDialog().findViewById(R.id.rv_document_list).getRootView();
        RecyclerView documents = picker.findViewById(R.id.rv_document_list);
        waitFor(() -> find(laidOut(documents), R.id.tv_document_name, "My bracket")).performClick();
        picker.findViewById(R.id.select_btn).performClick();
        TextView attached = submission.findViewById(R.id.submission_assignment_name);
        assertNotNull(waitFor(() -> "My bracket".equals(attached.getText().toString())));
        submission.findViewById(R.id.submit_btn).performClick();
        // the service's workflow now offers to take the submission back
        TextView action = submission.findViewById(R.id.submit_btn);
        assertNotNull(waitFor(() -> "Unsubmit".equals(action.getText().toString())));
    }
}
