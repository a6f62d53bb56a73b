package com.ixbetor.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Host.waitFor;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.adapters.NewDocumentAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.fragments.BTDocumentListFragment;
import com.ixbetor.app.fragments.BTDocumentTabsFragment;
import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.models.BTDocumentCache;
import com.ixbetor.app.models.elements.BTPartStudioModel;
import com.ixbetor.app.rest.data.BTGlobalTreeResponse;
import com.ixbetor.app.services.BTInsertableFeatureService;
import com.ixbetor.app.services.BTCompositeWebsocketSubscription;
import com.ixbetor.app.services.BTModelService;
import com.ixbetor.app.services.BTPartStudioService;
import com.ixbetor.serialize.bsedit.BTMFeature;
import com.pelratia.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowPopupMenu;

import standin.Host;
import standin.server.StandInServer;

/** Job 8: opening a document from the list starts the document screen with the document's tabs; then edits of the open document over its websocket. */
@RunWith(RobolectricTestRunner.class)
public class BTDocumentActivityTest {
    private ActivityController<BTDocumentActivity> screen_;
    private ServiceController<BTModelService> service_;
    private BTDocumentActivity document_;
    private Runnable host_;

    /** The login test's steps, from the launcher to the documents list. */
    private static FragmentActivity logIn() throws Exception {
        Host.prepare();
        BTLoginActivity login = Host.launch();
        Host.logIn(login, StandInServer.SEED_PASSWORD);
        return Robolectric.buildActivity(BTBaseLeftsideNavigationActivity.class, Host.skipOnboarding(login)).setup().get();
    }

    public static void texts(View view, List<String> into) {
        if (view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), into);
        }
    }

    /** Waits until the view shows the text, and returns the view with the given id in the nearest row around it. */
    private static View rowButton(Supplier<View> view, String text, int buttonId) throws InterruptedException {
        return waitFor(() -> {
            ArrayList<View> shown = new ArrayList<>();
            view.get().findViewsWithText(shown, text, View.FIND_VIEWS_WITH_TEXT);
            for (View row = shown.isEmpty() ? null : shown.get(0); row != null; row = row.getParent() instanceof View ? (View) row.getParent() : null) {
                if (row.findViewById(buttonId) != null) {
                    return row.findViewById(buttonId);
                }
            }
            return null;
        });
    }

    /** The user opens the row's "..." menu and picks the item. */
    private static void choose(View menuButton, int item) {
        menuButton.performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(item, 0);
    }

    /** The user picks Rename in the row's menu and types the new name into the dialog. */
    private static void rename(View menuButton, FragmentManager dialogs, String tag, String newName) throws InterruptedException {
        choose(menuButton, R.id.item_rename);
        AlertDialog dialog = waitFor(() -> dialogs.findFragmentByTag(tag) == null ? null : (AlertDialog) ((DialogFragment) dialogs.findFragmentByTag(tag)).getDialog());
        ((EditText) dialog.findViewById(R.id.rename_edittext)).setText(newName);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Before
    public void openBracket() throws Exception {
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
        service_ = Robolectric.buildService(BTModelService.class).create();
        shadowOf(navigation.getApplication()).setComponentNameAndServiceForBindService(new ComponentName(navigation, BTInsertableFeatureService.class),
                Robolectric.setupService(BTInsertableFeatureService.class).onBind(null));
        screen_ = Robolectric.buildActivity(BTDocumentActivity.class, open).setup();
        document_ = screen_.get();
        host_ = () -> {
            for (Intent started; (started = shadowOf(document_).getNextStartedService()) != null; ) {
                if (started.getComponent().getClassName().equals(BTModelService.class.getName())) {
                    service_.withIntent(started).startCommand(0, 0);
                }
            }
        };
        assertNotNull(waitFor(() -> {
            host_.run();
            return document_.getConnectionId();
        }));
        // the first element, a Part Studio, shows with its feature tree from the websocket
        assertNotNull(waitFor(() -> {
            host_.run();
            return document_.getCurrentElementFragment() instanceof BTPartStudioFragment && document_.getActiveElementId().equals(BTModelService.getActiveElementId())
                    && BTModelService.getElementModel(document_.getActiveElementId()) instanceof BTPartStudioModel model && !model.getAllFeatureListNodes().isEmpty();
        }));
    }

    @After
    public void closeBracket() {
        screen_.pause().stop().destroy();
        service_.destroy();
    }

    @Test
    public void opensADocumentFromTheListWithItsTabs() throws Exception {
        assertEquals("Bracket", document_.getDocumentDescriptor().getName());
        Fragment tabs = document_.getSupportFragmentManager().findFragmentByTag(BTDocumentTabsFragment.TAG);
        List<String> shown = new ArrayList<>();
        assertNotNull(waitFor(() -> {
            shown.clear();
            texts(tabs.getView(), shown);
            return shown.indexOf("Assembly 1") > shown.indexOf("Part Studio 1") && shown.contains("Part Studio 1");
        }));
    }

    /** Job 41: a tab renamed from its "..." menu shows its new name once the server has the change (and is renamed back). */
    @Test
    public void renamesATab() throws Exception {
        Supplier<View> tabs = () -> document_.getSupportFragmentManager().findFragmentByTag(BTDocumentTabsFragment.TAG).getView();
        rename(rowButton(tabs, "Part Studio 1", R.id.tab_menu_small), document_.getSupportFragmentManager(), "rename_element", "Bracket body");
        rename(rowButton(tabs, "Bracket body", R.id.tab_menu_small), document_.getSupportFragmentManager(), "rename_element", "Part Studio 1");
        assertNotNull(rowButton(tabs, "Part Studio 1", R.id.tab_menu_small));
    }

    /** The microversions of the open Part Studio that the app holds as the server sent them; they move when the server applies an edit. */
    private String served() {
        return String.valueOf(BTDocumentCache.getInstance().getCacheState().get(document_.getActiveElementId()));
    }

    /** Inserts a feature before the rollback bar as the toolbar's tools do; returns the menu button of its row once the server has it. */
    private View addFeature(String name) throws InterruptedException {
        BTPartStudioModel model = (BTPartStudioModel) BTModelService.getElementModel(document_.getActiveElementId());
        BTMFeature feature = new BTMFeature();
        feature.setFeatureType("extrude");
        feature.setName(name);
        feature.setFeatureId(feature.getNodeId());
        String before = served();
        ((BTPartStudioService) model.getService()).sendNewFeatureCall(model.getRollback().getNodeIdRaw(),
                model.getFeatureModelFactory().makeFeatureModelForFeatureMessage(feature, model), new BTCompositeWebsocketSubscription());
        assertNotNull(waitFor(() -> !before.equals(served())));
        return rowButton(document_.getCurrentElementFragment()::getView, name, R.id.item_menu_button);
    }

    /** Job 73: a new feature joins the feature list. */
    @Test
    public void addsAFeature() throws Exception {
        assertNotNull(addFeature("Extrude 1"));
    }

    /** Job 67: a feature renamed from its menu in the feature list shows the new name. */
    @Test
    public void renamesAFeature() throws Exception {
        Fragment partStudio = document_.getCurrentElementFragment();
        View menu = addFeature("Extrude 2");
        String before = served();
        rename(menu, partStudio.getChildFragmentManager(), "rename_dialog", "Bracket arm");
        assertNotNull(waitFor(() -> !before.equals(served())));
        assertNotNull(rowButton(partStudio::getView, "Bracket arm", R.id.item_menu_button));
    }

    /** Job 68: a feature suppressed from its menu is suppressed in the tree the server sends back. */
    @Test
    public void suppressesAFeature() throws Exception {
        View menu = addFeature("Extrude 3");
        String before = served();
        choose(menu, R.id.item_suppress);
        assertNotNull(waitFor(() -> !before.equals(served())));
        assertTrue(((BTPartStudioModel) BTModelService.getElementModel(document_.getActiveElementId())).getAllFeatureListNodes().stream()
                .anyMatch(f -> f.getName().equals("Extrude 3") && f.getMessageObject().getSuppressed()));
    }
}
