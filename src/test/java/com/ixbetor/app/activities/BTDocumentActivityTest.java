package com.ixbetor.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static standin.Host.waitFor;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.adapters.NewDocumentAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.fragments.BTDocumentListFragment;
import com.ixbetor.app.fragments.BTDocumentTabsFragment;
import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.models.elements.BTPartStudioModel;
import com.ixbetor.app.rest.data.BTGlobalTreeResponse;
import com.ixbetor.app.services.BTInsertableFeatureService;
import com.ixbetor.app.services.BTModelService;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import standin.Host;
import standin.server.StandInServer;

/** Job 8: opening a document from the list starts the document screen with the document's tabs. */
@RunWith(RobolectricTestRunner.class)
public class BTDocumentActivityTest {

    /** The login test's steps, from the launcher to the documents list. */
    private static FragmentActivity logIn() throws Exception {
        Host.prepare();
        BTLoginActivity login = Host.launch();
        Host.logIn(login, StandInServer.SEED_PASSWORD);
        return Robolectric.buildActivity(BTBaseLeftsideNavigationActivity.class, Host.skipOnboarding(login)).setup().get();
    }

    private static void texts(View view, List<String> into) {
        if (view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), into);
        }
    }

    @Test
    public void opensADocumentFromTheListWithItsTabs() throws Exception {
        FragmentActivity navigation = logIn();
        BTDocumentListFragment list = waitFor(() -> (BTDocumentListFragment) navigation.getSupportFragmentManager().findFragmentByTag(BTDocumentListFragment.TAG));
        BTGlobalTreeResponse createdByMe = waitFor(() -> BTApplication.magicFolders.stream().filter(node -> node.getSubType() == 2).findFirst().orElse(null));
        list.showChildrenOfMagicNode(createdByMe);
        // the user taps the row of "Bracket"
        RecyclerView.ViewHolder row = waitFor(() -> {
            RecyclerView view = list.getView() == null ? null : Host.findDocumentList(list.getView());
            for (int i = 0; view != null && i < view.getAdapter().getItemCount() - 1; i++) {
                if ("Bracket".equals(((NewDocumentAdapter) view.getAdapter()).getItem(i).getName())) {
                    return view.findViewHolderForAdapterPosition(i);
                }
            }
            return null;
        });
        ((NewDocumentAdapter.MainViewHolder) row).rowBinding_.documentListRowContainer.performClick();
        Intent open = waitFor(() -> shadowOf(navigation).getNextStartedActivity());
        assertEquals(BTDocumentActivity.class.getName(), open.getComponent().getClassName());

        // the host runs the services the document screen starts (the websocket connection) and binds (the tools)
        ServiceController<BTModelService> service = Robolectric.buildService(BTModelService.class).create();
        shadowOf(navigation.getApplication()).setComponentNameAndServiceForBindService(new ComponentName(navigation, BTInsertableFeatureService.class),
                Robolectric.setupService(BTInsertableFeatureService.class).onBind(null));
        BTDocumentActivity document = Robolectric.buildActivity(BTDocumentActivity.class, open).setup().get();
        Runnable host = () -> {
            for (Intent started; (started = shadowOf(document).getNextStartedService()) != null; ) {
                if (started.getComponent().getClassName().equals(BTModelService.class.getName())) {
                    service.withIntent(started).startCommand(0, 0);
                }
            }
        };
        assertNotNull(waitFor(() -> {
            host.run();
            return document.getConnectionId();
        }));
        assertEquals("Bracket", document.getDocumentDescriptor().getName());
        Fragment tabs = document.getSupportFragmentManager().findFragmentByTag(BTDocumentTabsFragment.TAG);
        List<String> shown = new ArrayList<>();
        assertNotNull(waitFor(() -> {
            shown.clear();
            texts(tabs.getView(), shown);
            return shown.indexOf("Assembly 1") > shown.indexOf("Part Studio 1") && shown.contains("Part Studio 1");
        }));
        // the first element, a Part Studio, shows with its feature tree from the websocket
        assertNotNull(waitFor(() -> {
            host.run();
            return document.getCurrentElementFragment() instanceof BTPartStudioFragment && document.getActiveElementId().equals(BTModelService.getActiveElementId())
                    && BTModelService.getElementModel(document.getActiveElementId()) instanceof BTPartStudioModel model && !model.getAllFeatureListNodes().isEmpty();
        }));
    }
}
