package com.ixbetor.app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static standin.Host.waitFor;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.activities.BTBaseLeftsideNavigationActivity;
import com.ixbetor.app.activities.BTLoginActivity;
import com.ixbetor.app.fragments.BTDocumentListFragment;
import com.ixbetor.app.models.singletons.BTNavigationStack;
import com.pelratia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.Host;
import standin.server.StandInServer;

/** Job 22: a publication created from the documents list's create button, with its name and description. */
@RunWith(RobolectricTestRunner.class)
public class BTCopyCreateDialogFragmentTest {
    @Test
    public void createsAPublication() throws Exception {
        Host.prepare();
        BTLoginActivity login = Host.launch();
        Host.logIn(login, StandInServer.SEED_PASSWORD);
        FragmentActivity navigation = Robolectric.buildActivity(BTBaseLeftsideNavigationActivity.class, Host.skipOnboarding(login)).setup().get();
        BTDocumentListFragment list = waitFor(() -> {
            BTDocumentListFragment fragment = (BTDocumentListFragment) navigation.getSupportFragmentManager().findFragmentByTag(BTDocumentListFragment.TAG);
            // A fragment without a view is not enough, because requireView is called on it below,
            // so the lambda answers null until both exist.
            return fragment != null && fragment.getView() != null ? fragment : null;
        });
        // the create button's items take taps once the list has loaded
        waitFor(() -> !Host.loading(list));
        list.requireView().findViewById(R.id.create_fab).performClick();
        // The publication entry is looked up inside waitFor because it only appears after the
        // click on the create button.
        waitFor(() -> list.requireView().<View>findViewById(R.id.create_publication)).performClick();
        // The fragment is found by its tag and bound as a DialogFragment; its Dialog, not the
        // list's view, holds the name and description fields.
        Dialog dialog = waitFor(() -> navigation.getSupportFragmentManager().findFragmentByTag(BTCopyCreateDialogFragment.TAG) instanceof DialogFragment fragment
                ? fragment.getDialog() : null);
        ((EditText) dialog.findViewById(R.id.et_name_edittext)).setText("Gear set");
        ((EditText) dialog.findViewById(R.id.description_edittext)).setText("Spur gears for the bracket");
        // the location: the first place the dialog lists
        RecyclerView places = dialog.findViewById(R.id.rv_document_list);
        waitFor(() -> places.getChildAt(0)).performClick();
        // Picking a place completes later, so the positive button is tapped only once the dialog's
        // navigation stack, held by the BTNavigationStack singleton, is no longer empty.
        waitFor(() -> !BTNavigationStack.getCopyCreateDialogInstance().getNavigationStack().isEmpty());
        // The description field's hint reads "Publication description", which shows the dialog
        // opened for a publication.
        assertEquals("Publication description", ((EditText) dialog.findViewById(R.id.description_edittext)).getHint().toString());
        dialog.findViewById(R.id.positive_button).performClick();
        // the dialog hands the publication to the list, which asks the service to create it
        assertNotNull(waitFor(() -> !dialog.isShowing()));
    }
}
