package com.ixbetor.app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Host.waitFor;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.activities.BTAccountJobsTest;
import com.ixbetor.app.activities.BTBaseLeftsideNavigationActivity;
import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.activities.BTLoginActivity;
import com.ixbetor.app.adapters.NewDocumentAdapter;
import com.ixbetor.app.dialogs.BTCopyCreateDialogFragment;
import com.ixbetor.app.dialogs.EmptyTrashDialogFragment;
import com.ixbetor.app.dialogs.InviteFriendDialogFragment;
import com.ixbetor.app.dialogs.SortDialogFragment;
import com.ixbetor.app.fragments.share.BTShareDialogFragment;
import com.ixbetor.app.models.BTUserSettingsModel;
import com.ixbetor.app.models.singletons.BTNavigationStack;
import com.ixbetor.app.models.singletons.BTUserInfo;
import com.ixbetor.app.models.singletons.BTUserSettings;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.data.BTDocumentDescriptor;
import com.ixbetor.app.rest.data.BTDocumentDescriptorImpl;
import com.ixbetor.app.rest.data.BTGlobalTreeResponse;
import com.ixbetor.app.rest.data.BTNotification;
import com.ixbetor.app.rest.messages.BTCreateDocumentRequestFolder;
import com.ixbetor.app.rest.messages.BTShareResponse;
import com.pelratia.app.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;

import standin.Host;
import standin.Views;
import standin.server.StandInServer;

/**
 * Jobs of the documents list from the login screens on, by the user's taps: 20 (the FAB's create dialog), 25, 26, 27, 28, 30,
 * 31, 34, 35 and 119 (the row's info panel), 18 (sort), 32 (empty trash), 36 (invite friends), 134 and 135 (the Notifications
 * inbox), 142, 139 and 144 (the Settings screen), 14 (the toolbar's Help).
 */
@RunWith(RobolectricTestRunner.class)
public class BTDocumentListJobsTest {

    private FragmentActivity navigation_;
    private ActivityController<BTBaseLeftsideNavigationActivity> screen_;

    /** From the launcher, the seed user logs in on the login screens and reaches the documents list. */
    @Before
    public void logIn() throws Exception {
        Host.prepare();
        BTLoginActivity login = Host.launch();
        Host.logIn(login, StandInServer.SEED_PASSWORD);
        navigation_ = (screen_ = Robolectric.buildActivity(BTBaseLeftsideNavigationActivity.class, Host.skipOnboarding(login)).setup()).get();
    }

    /** A document the test needs, made as the create dialog's handler makes it. */
    private static BTDocumentDescriptorImpl create(String name, String parentId) throws IOException {
        BTCreateDocumentRequestFolder request = new BTCreateDocumentRequestFolder(name, false);
        request.setParentId(parentId);
        return Host.run(BTApiManager.getService().createDocument(request));
    }

    private static List<String> names(String resourceType, String id) throws IOException {
        return Host.run(BTApiManager.getService().getChildrenOfContainer(id, resourceType, true, "name", "asc")).getItems().stream()
                .map(BTGlobalTreeResponse::getName).collect(Collectors.toList());
    }

    private static String folder(String name) throws IOException {
        return Host.run(BTApiManager.getService().getChildrenOfContainer("1", "magic", true, "name", "asc")).getItems().stream()
                .filter(node -> name.equals(node.getName())).findFirst().get().getId();
    }

    /** The documents list once it shows the first node's documents. */
    private BTDocumentListFragment list() throws InterruptedException {
        BTDocumentListFragment list = waitFor(() -> (BTDocumentListFragment) navigation_.getSupportFragmentManager().findFragmentByTag(BTDocumentListFragment.TAG));
        assertNotNull(waitFor(() -> rows(list).contains("Bracket")));
        return list;
    }

    /** The user shows the documents they created (the drawer's node) and opens the info panel from the named document's row. */
    private BTDocumentListFragment infoPanel(String name) throws InterruptedException {
        BTDocumentListFragment list = list();
        Host.tap(navigation_.findViewById(R.id.menu_list), "Created by me");
        return infoPanel(list, name);
    }

    /** Opens the info panel from the row of the named document in the list. */
    private static BTDocumentListFragment infoPanel(BTDocumentListFragment list, String name) throws InterruptedException {
        Host.documentRow(list, name).rowBinding_.documentActions.performClick();
        // the panel's title, in the end drawer beside the list's rows
        View panel = list.requireView().findViewById(R.id.document_info_panel_container);
        assertNotNull(waitFor(() -> name.equals(((TextView) panel.findViewById(R.id.document_title)).getText().toString())));
        return list;
    }

    /** The window of the dialog the app shows under the tag. */
    private View dialog(String tag) throws InterruptedException {
        return waitFor(() -> navigation_.getSupportFragmentManager().findFragmentByTag(tag) instanceof DialogFragment dialog
                && dialog.getDialog() != null ? dialog.getDialog().getWindow().getDecorView() : null);
    }

    /** The names in the documents list's rows (the last row is the list's footer). */
    private static List<String> rows(BTDocumentListFragment list) {
        RecyclerView view = list.getView() == null ? null : Host.findDocumentList(list.getView());
        List<String> names = new ArrayList<>();
        for (int i = 0; view != null && i < view.getAdapter().getItemCount() - 1; i++) {
            names.add(((NewDocumentAdapter) view.getAdapter()).getItem(i).getName());
        }
        return names;
    }

    /** Job 142: the user picks inch as the default length unit in Settings; the server's answer shows. */
    @Test
    public void setsTheDefaultLengthUnit() throws Exception {
        View settings = settings();
        settings.findViewById(R.id.setting_preferences).performClick();
        settings.findViewById(R.id.length).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.inch, 0);
        assertNotNull(waitFor(() -> BTUserSettings.getInstance().getDefaultUnits().getUnits().stream()
                .anyMatch(unit -> BTUserSettingsModel.LENGTH_TYPE.equals(unit.getKey()) && "inch".equals(unit.getValue()))));
        assertNotNull(waitFor(() -> "Inch".equals(((TextView) settings.findViewById(R.id.length_unit)).getText().toString())));
        // back to the seed's unit, which later classes read
        settings.findViewById(R.id.length).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.milimeter, 0);
        assertNotNull(waitFor(() -> "Millimeter".equals(((TextView) settings.findViewById(R.id.length_unit)).getText().toString()) && Host.answered()));
    }

    /** Job 20: the FAB's "Create document", a name typed and the folder picked in the dialog; the new document opens. */
    @Test
    public void createsADocumentInAFolder() throws Exception {
        BTDocumentListFragment list = list();
        // the FAB by its word beside it
        waitFor(() -> Views.text(list.requireView(), "Create")).performClick();
        list.requireView().findViewById(R.id.create_document).performClick();
        View dialog = dialog(BTCopyCreateDialogFragment.TAG);
        Host.tap(dialog, "My documents");
        Host.tap(dialog, "Projects");
        // the dialog is in the folder once its breadcrumbs end at it
        assertNotNull(waitFor(() -> !BTNavigationStack.getCopyCreateDialogInstance().isStackEmpty()
                && "Projects".equals(BTNavigationStack.getCopyCreateDialogInstance().peekIntoStack().getName())));
        ((EditText) dialog.findViewById(R.id.et_name_edittext)).setText("Housing");
        dialog.findViewById(R.id.positive_button).performClick();
        Intent open = waitFor(() -> shadowOf(navigation_).getNextStartedActivity());
        assertEquals(BTDocumentActivity.class.getName(), open.getComponent().getClassName());
        BTDocumentDescriptor created = (BTDocumentDescriptor) open.getSerializableExtra("document_descriptor");
        assertEquals("Housing", created.getName());
        assertEquals(folder("Projects"), Host.run(BTApiManager.getService().getDocumentDescriptor(created.getId())).getParentId());
    }

    /** Job 25: the info panel opened from a document's row slides in whole, to the screen's right edge, with the document's details. */
    @Test
    public void opensTheInfoPanelWhole() throws Exception {
        View panel = infoPanel("Bracket").requireView().findViewById(R.id.document_info_panel_container);
        int[] at = new int[2];
        assertNotNull(waitFor(() -> {
            panel.getLocationOnScreen(at);
            return at[0] + panel.getWidth() == panel.getRootView().getWidth();
        }));
        Host.shown(panel, "Mounting bracket");
        // a plain document is no assignment
        ArrayList<View> assignment = new ArrayList<>();
        panel.findViewsWithText(assignment, "Open assignment", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(assignment.isEmpty());
    }

    /** The words of the Help buttons that the toolbar shows. */
    public static List<View> helpButtons(View toolbar) {
        ArrayList<View> shown = new ArrayList<>();
        toolbar.findViewsWithText(shown, "Help", View.FIND_VIEWS_WITH_TEXT);
        return shown;
    }

    /** Jobs 14 and 148: the documents list's toolbar shows one Help button, which opens the help menu. */
    @Test
    public void showsOneHelpButton() throws Exception {
        BTDocumentListFragment list = list();
        Host.tap(navigation_.findViewById(R.id.menu_list), "Created by me");
        waitFor(() -> !Host.loading(list));
        List<View> help = helpButtons(list.requireView().findViewById(R.id.action_toolbar));
        assertEquals(1, help.size());
        // the user taps the button's word: its help menu opens, its first link Help
        help.get(0).performClick();
        ListView menu = waitFor(() -> BTAccountJobsTest.popupList(navigation_));
        assertEquals("Help", ((MenuItem) menu.getAdapter().getItem(0)).getTitle().toString());
    }

    /** Job 26: the user opens the document's info panel from its row and renames it from the panel's title. */
    @Test
    public void renamesADocument() throws Exception {
        BTDocumentListFragment list = infoPanel(create("Lever", null).getName());
        waitFor(() -> Views.text(list.requireView().findViewById(R.id.document_info_panel_container), "Rename")).performClick();
        AlertDialog dialog = (AlertDialog) waitFor(() -> list.getChildFragmentManager().findFragmentByTag("rename_dialog") instanceof DialogFragment d ? d.getDialog() : null);
        ((EditText) dialog.findViewById(R.id.rename_edittext)).setText("Lever arm");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertNotNull(waitFor(() -> rows(list).contains("Lever arm")));
        assertFalse(names("magic", "2").contains("Lever"));
    }

    /** Job 28: Move in the info panel, the folder picked in the move dialog, then "Move here". */
    @Test
    public void movesADocumentToAFolder() throws Exception {
        BTDocumentListFragment list = infoPanel(create("Spindle", null).getName());
        list.requireView().findViewById(R.id.document_move).performClick();
        BTMoveDialogFragment move = waitFor(() -> (BTMoveDialogFragment) list.getChildFragmentManager().findFragmentByTag(BTMoveDialogFragment.TAG));
        Host.tap(move.requireView().findViewById(R.id.move_recycler_view), "Archive");
        View moveHere = move.requireView().findViewById(R.id.move_button);
        // "Move here" turns on once the dialog is in the folder and knows its owner
        assertNotNull(waitFor(() -> !BTNavigationStack.getMoveInstance().isStackEmpty()
                && "Archive".equals(BTNavigationStack.getMoveInstance().peekIntoStack().getName()) && moveHere.isEnabled()));
        moveHere.performClick();
        // the dialog closes once the server has moved it
        assertNotNull(waitFor(() -> list.getChildFragmentManager().findFragmentByTag(BTMoveDialogFragment.TAG) == null));
        assertTrue(names("folder", folder("Archive")).contains("Spindle"));
        assertFalse(names("magic", "1").contains("Spindle"));
    }

    /** Jobs 30 and 31: Trash in the info panel, confirmed; then the Trash node's info panel restores it. */
    @Test
    public void trashesAndRestoresADocument() throws Exception {
        BTDocumentListFragment list = infoPanel(create("Flange", null).getName());
        list.requireView().findViewById(R.id.document_delete).performClick();
        AlertDialog confirm = (AlertDialog) waitFor(() -> navigation_.getSupportFragmentManager().findFragmentByTag("dialog") instanceof DialogFragment d ? d.getDialog() : null);
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertNotNull(waitFor(() -> !rows(list).contains("Flange")));
        assertTrue(names("magic", "4").contains("Flange"));
        // on a phone the menu and the list take turns: the action bar's panel button shows the menu again
        list.requireView().findViewById(R.id.close_panel).performClick();
        // and scrolls the menu to its end, where Trash is
        ExpandableListView menu = navigation_.findViewById(R.id.menu_list);
        menu.setSelection(menu.getCount() - 1);
        Host.tap(menu, "Trash");
        infoPanel(list, "Flange");
        list.requireView().findViewById(R.id.document_restore).performClick();
        assertNotNull(waitFor(() -> !rows(list).contains("Flange")));
        assertTrue(names("magic", "2").contains("Flange"));
    }

    /** The user opens the named document's info panel, its option Share, and its share button; gives the share dialog's view. */
    private View share(String name) throws InterruptedException {
        BTDocumentListFragment list = infoPanel(name);
        Host.tap(list.requireView().findViewById(R.id.rv_docinfo_options), "Share");
        waitFor(() -> list.requireView().<View>findViewById(R.id.document_share)).performClick();
        return waitFor(() -> list.getChildFragmentManager().findFragmentByTag(BTShareDialogFragment.TAG) instanceof DialogFragment d
                && d.getDialog() != null ? d.getDialog().getWindow().getDecorView() : null);
    }

    /** Once the dialog is back at its list of shares, the user scrolls down the list, a row at a time, until the text shows. */
    private static void listed(View share, String text) throws InterruptedException {
        RecyclerView shares = waitFor(() -> share.findViewById(R.id.share_list_recycler_view));
        int[] row = {0};
        assertNotNull(text, waitFor(() -> {
            ArrayList<View> found = new ArrayList<>();
            shares.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (found.isEmpty() && shares.getAdapter().getItemCount() > 0) {
                shares.scrollToPosition(row[0]++ % shares.getAdapter().getItemCount());
            }
            return found.isEmpty() ? null : found;
        }));
    }

    /**
     * Job 119: Share in the info panel, then "add individuals": an address with no account and the colleague's email typed, picked
     * and added with the default "can view" (the address as an invitation); then "add teams": the seed user's Design team picked and added.
     */
    @Test
    public void sharesADocumentWithAColleagueAndATeam() throws Exception {
        BTDocumentDescriptorImpl created = create("Hinge", null);
        View share = share("Hinge");
        Host.tap(share, navigation_.getString(R.string.share_add_share_item_header));
        Host.tap(share, navigation_.getString(R.string.share_create_individual_share));
        for (String email : List.of("newcomer@example.com", "colleague@example.com")) {
            waitFor(() -> share.<EditText>findViewById(R.id.search_field)).setText(email);
            Host.tap(share.findViewById(R.id.contacts_list), email);
        }
        share.findViewById(R.id.add_share_button).performClick();
        listed(share, "newcomer@example.com");
        listed(share, "colleague@example.com");
        BTShareResponse.Entry shared = Host.run(BTApiManager.getService().getShareList("documents", created.getId())).getEntries().stream()
                .filter(entry -> "colleague@example.com".equals(entry.getEmail())).findFirst().get();
        assertTrue(List.of(shared.getPermissionSet()).containsAll(List.of("READ", "COPY")));

        Host.tap(share, navigation_.getString(R.string.share_create_team_share));
        Host.tap(waitFor(() -> share.<View>findViewById(R.id.organizations_list)), "Design team");
        share.findViewById(R.id.add_share_button).performClick();
        listed(share, "Design team");
    }

    /** Share in a folder's info panel (from My documents): the owner's row describes the owner's permissions, copy among them. */
    @Test
    public void showsAFoldersSharePermissions() throws Exception {
        BTDocumentListFragment list = list();
        Host.tap(navigation_.findViewById(R.id.menu_list), "My documents");
        infoPanel(list, "Archive");
        Host.tap(list.requireView().findViewById(R.id.rv_docinfo_options), "Share");
        TextView permissions = waitFor(() -> list.requireView().<TextView>findViewById(R.id.share_entry_permission));
        assertNotNull(waitFor(() -> permissions.getText().toString().contains(navigation_.getString(R.string.share_permission_copy))));
    }

    /** The seed's notification as the server holds it. */
    private static BTNotification sharedFixtureNotice() {
        try {
            return Host.run(BTApiManager.getService().getMobileNotifications(true, false, null, 15, 0)).getItems().stream()
                    .filter(n -> n.getMessage().contains("Shared fixture")).findFirst().get();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Jobs 134 and 135: Notifications in the drawer, the shared-document notification picked by a long press and marked read from the toolbar. */
    @Test
    public void marksANotificationRead() throws Exception {
        list();
        assertFalse(sharedFixtureNotice().isAcknowledged());
        navigation_.findViewById(R.id.notification_nav).performClick();
        BTNotificationsFragment inbox = waitFor(() -> navigation_.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof BTNotificationsFragment f ? f : null);
        View row = Host.shown(inbox.requireView(), "shared \"Shared fixture\" with you");
        while (!row.isLongClickable()) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        ((Toolbar) inbox.requireView().findViewById(R.id.action_toolbar)).getMenu().performIdentifierAction(R.id.action_notification_read, 0);
        assertNotNull(waitFor(() -> sharedFixtureNotice().isAcknowledged()));
    }

    /**
     * Job 134: the Notifications inbox shows its filter row once the search field is touched, All marked; each filter
     * (comments, releases, shares) lists the seed's notification of its kind; All is marked when chosen again, the others
     * look alike; with Releases on, the phone turned, the rebuilt inbox keeps its list filtered and its row shown.
     */
    @Test
    public void filtersTheNotifications() throws Exception {
        list();
        navigation_.findViewById(R.id.notification_nav).performClick();
        BTNotificationsFragment inbox = inbox();
        View rows = inbox.requireView().findViewById(R.id.notifications_recycler);
        // on opening the row and Cancel are hidden, the line's hint says Search; a touch on the search field shows them, All marked as a tap on it marks it
        assertFalse(inbox.requireView().findViewById(R.id.filter_container).isShown() || inbox.requireView().findViewById(R.id.cancel).isShown());
        assertEquals("Search", String.valueOf(inbox.requireView().<EditText>findViewById(R.id.search_field).getHint()));
        Host.touch(inbox.requireView().findViewById(R.id.search_field));
        filterRow(inbox);
        assertTrue(inbox.requireView().findViewById(R.id.cancel).isShown());
        allMarked(inbox.requireView());
        int[] filters = {R.id.filter_comments, R.id.filter_release, R.id.filter_share};
        String[] kinds = {"commented on \"Bracket\"", "\"Bracket release 2\" is pending", "shared \"Shared fixture\""};
        for (int i = 0; i < filters.length; i++) {
            Host.touch(inbox.requireView().findViewById(filters[i]));
            Host.shown(rows, kinds[i]);
        }
        Host.touch(inbox.requireView().findViewById(R.id.filter_all));
        allMarked(inbox.requireView());
        // the segments lie as the code shapes them: All (left end), Shares, Comments, Releases (right end)
        int[] order = {R.id.filter_all, R.id.filter_share, R.id.filter_comments, R.id.filter_release};
        for (int i = 1; i < order.length; i++)
            assertTrue(inbox.requireView().findViewById(order[i - 1]).getX() < inbox.requireView().findViewById(order[i]).getX());
        // Releases on once All's rows show (a later answer to All would add them to the filtered list), then the phone turned: the inbox is rebuilt from its saved state, its list filtered and its row shown
        Host.shown(rows, kinds[0]);
        Host.touch(inbox.requireView().findViewById(R.id.filter_release));
        assertNotNull(waitFor(() -> releasesOnly(rows)));
        RuntimeEnvironment.setQualifiers("+land");
        navigation_ = screen_.configurationChange().visible().get();
        BTNotificationsFragment turned = inbox();
        filterRow(turned);
        assertNotNull(waitFor(() -> releasesOnly(turned.requireView().findViewById(R.id.notifications_recycler))));
        // a search nothing matches says so; Cancel, still shown on the turned phone, ends the search and hides itself
        turned.requireView().<EditText>findViewById(R.id.search_field).setText("zzz");
        Host.shown(turned.requireView(), "No notifications match the search");
        View cancel = turned.requireView().findViewById(R.id.cancel);
        assertTrue(cancel.isShown());
        Host.touch(cancel);
        assertNotNull(waitFor(() -> !cancel.isShown()));
    }

    /** Job 134: Comments then Releases touched at once in the inbox's filter row; once both are answered the list shows the releases alone. */
    @Test
    public void showsOnlyTheLastFilterTouched() throws Exception {
        list();
        navigation_.findViewById(R.id.notification_nav).performClick();
        BTNotificationsFragment inbox = inbox();
        View rows = inbox.requireView().findViewById(R.id.notifications_recycler);
        Host.shown(rows, "commented on \"Bracket\"");
        Host.touch(inbox.requireView().findViewById(R.id.search_field));
        filterRow(inbox);
        Host.touch(inbox.requireView().findViewById(R.id.filter_comments));
        Host.touch(inbox.requireView().findViewById(R.id.filter_release));
        assertNotNull(waitFor(() -> Host.answered() && releasesOnly(rows)));
    }

    /** The Notifications inbox once its rows show. */
    private BTNotificationsFragment inbox() throws InterruptedException {
        return waitFor(() -> navigation_.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof BTNotificationsFragment f
                && f.getView() != null && f.requireView().findViewById(R.id.notifications_recycler) != null ? f : null);
    }

    /** Waits until the inbox's filter row shows, laid out where the user touches it. */
    private static void filterRow(BTNotificationsFragment inbox) throws InterruptedException {
        View row = inbox.requireView().findViewById(R.id.filter_container);
        assertNotNull(waitFor(() -> row.isShown() && !row.isLayoutRequested() && row.getWidth() > 0));
    }

    /** Whether the rows show the seed's pending release and not its comment nor its share. */
    private static boolean releasesOnly(View rows) {
        ArrayList<View> release = new ArrayList<>(), others = new ArrayList<>();
        rows.findViewsWithText(release, "\"Bracket release 2\" is pending", View.FIND_VIEWS_WITH_TEXT);
        rows.findViewsWithText(others, "commented on \"Bracket\"", View.FIND_VIEWS_WITH_TEXT);
        rows.findViewsWithText(others, "shared \"Shared fixture\"", View.FIND_VIEWS_WITH_TEXT);
        return !release.isEmpty() && others.isEmpty();
    }

    /** Waits until All is marked: its segment has the code's marked drawable, the filters not chosen look alike (Releases at the end as Comments in the middle). */
    private static void allMarked(View inbox) throws InterruptedException {
        assertNotNull(waitFor(() -> {
            Drawable all = inbox.findViewById(R.id.filter_all).getBackground();
            return all != null && inbox.getResources().getDrawable(R.drawable.left_rounded_grey_background).getConstantState().equals(all.getConstantState())
                    && inbox.findViewById(R.id.filter_comments).getBackground() instanceof ColorDrawable comments
                    && inbox.findViewById(R.id.filter_release).getBackground() instanceof ColorDrawable release && release.getColor() == comments.getColor();
        }));
    }

    /** Job 18: Sort in the list's toolbar, "Name, ascending" picked in the dialog; the rows come back in that order. */
    @Test
    public void sortsTheList() throws Exception {
        BTDocumentListFragment list = list();
        Host.tap(navigation_.findViewById(R.id.menu_list), "Created by me");
        // each load of the list is answered before the sort: a late answer would replace the sorted list
        waitFor(() -> !Host.loading(list) && Host.answered() && list.requireView().findViewById(R.id.sort_button).isShown() ? true : null);
        list.requireView().findViewById(R.id.sort_button).performClick();
        SortDialogFragment dialog = waitFor(() -> navigation_.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SortDialogFragment s && s.getDialog() != null).map(f -> (SortDialogFragment) f).findFirst().orElse(null));
        // tapped as a user does: RadioGroup.check also calls the listener for the button it unchecks, a load by the old sort
        dialog.getDialog().findViewById(R.id.sort_dialog_name_ascending).performClick();
        // the seed's documents, listed last modified first (Tooling, Gearbox, Bracket), come in their names' order
        assertNotNull(waitFor(() -> !Host.loading(list) && rows(list).indexOf("Bracket") >= 0
                && rows(list).indexOf("Bracket") < rows(list).indexOf("Gearbox") && rows(list).indexOf("Gearbox") < rows(list).indexOf("Tooling")));
    }

    /** Job 27: Edit description in the info panel, a description typed into the dialog; the server keeps it and the panel shows it. */
    @Test
    public void editsADescription() throws Exception {
        BTDocumentDescriptorImpl cam = create("Cam", null);
        BTDocumentListFragment list = infoPanel("Cam");
        list.requireView().findViewById(R.id.document_info_edit_description).performClick();
        AlertDialog dialog = (AlertDialog) waitFor(() -> list.getChildFragmentManager().findFragmentByTag("rename_dialog") instanceof DialogFragment f ? f.getDialog() : null);
        ((EditText) dialog.findViewById(R.id.edit_description)).setText("Cam for the lever");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.shown(list.requireView().findViewById(R.id.document_info_panel_container), "Cam for the lever");
        assertEquals("Cam for the lever", Host.run(BTApiManager.getService().getDocumentDescriptor(cam.getId())).getDescription());
    }

    /** Job 32: in Trash, the FAB empties the trash once confirmed; the trashed document is gone from the list and the server. */
    @Test
    public void emptiesTheTrash() throws Exception {
        Host.run(BTApiManager.getService().trash(create("Scrap", null).getId(), false));
        BTDocumentListFragment list = list();
        ExpandableListView menu = navigation_.findViewById(R.id.menu_list);
        menu.setSelection(menu.getCount() - 1);
        Host.tap(menu, "Trash");
        assertNotNull(waitFor(() -> rows(list).contains("Scrap") && !Host.loading(list)));
        list.requireView().findViewById(R.id.create_fab).performClick();
        AlertDialog confirm = (AlertDialog) waitFor(() -> navigation_.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EmptyTrashDialogFragment).map(f -> ((DialogFragment) f).getDialog()).findFirst().orElse(null));
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertNotNull(waitFor(() -> !rows(list).contains("Scrap")));
        assertFalse(names("magic", "4").contains("Scrap"));
    }

    /** Job 34: Versions in a document's info panel opens the document at its version graph. */
    @Test
    public void opensADocumentAtItsVersions() throws Exception {
        BTDocumentListFragment list = infoPanel("Bracket");
        list.requireView().findViewById(R.id.document_versions).performClick();
        ActivityController<BTDocumentActivity> document = Host.showDocument(waitFor(() -> shadowOf(navigation_).getNextStartedActivity()));
        assertNotNull(waitFor(() -> document.get().getSupportFragmentManager().findFragmentById(R.id.new_version_and_history_container) instanceof BTVersionsFragment versions
                && versions.getView() != null));
        Host.closeDocument(document);
    }

    /** Job 35: the location at the end of a document's info panel (its folder) opens the folder's list. */
    @Test
    public void opensADocumentsLocation() throws Exception {
        BTDocumentListFragment list = infoPanel("Bracket");
        View panel = list.requireView().findViewById(R.id.document_info_panel_container);
        View location = BTPartStudioJobsTest.rowButton(() -> panel, "Projects", R.id.location);
        assertEquals("Projects", ((TextView) location).getText().toString());
        location.performClick();
        assertNotNull(waitFor(() -> !Host.loading(list) && rows(list).contains("Bracket") && !rows(list).contains("Gearbox")));
        assertEquals("Projects", BTNavigationStack.getInstance().peekIntoStack().getName());
    }

    /** Job 36: "Invite friends" in the toolbar's menu, the contacts permission declined, an email typed and its row picked: the server sends the invitation. */
    @Test
    public void invitesAFriend() throws Exception {
        list();
        shadowOf(navigation_).clickMenuItem(R.id.action_invite_friends);
        // the system asks for the contacts; the user declines there, and the list comes back to the front
        assertNotNull(shadowOf(navigation_).getLastRequestedPermission());
        navigation_.onRequestPermissionsResult(0, new String[] {Manifest.permission.READ_CONTACTS}, new int[] {PackageManager.PERMISSION_DENIED});
        screen_.pause().resume();
        AlertDialog dialog = (AlertDialog) waitFor(() -> navigation_.getSupportFragmentManager().findFragmentByTag("dialog") instanceof InviteFriendDialogFragment f ? f.getDialog() : null);
        ((EditText) dialog.findViewById(R.id.invite_email_field)).setText("pat.friend@example.com");
        Host.tap(dialog.findViewById(R.id.contacts_list), "pat.friend@example.com");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertNotNull(waitFor(() -> StandInServer.inviteLink("pat.friend@example.com")));
    }

    /** The settings screen, from the drawer's Settings. */
    private View settings() throws InterruptedException {
        navigation_.findViewById(R.id.setting_nav).performClick();
        View settings = waitFor(() -> navigation_.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof NewSettingFragment f ? f.getView() : null);
        Host.settingsLoaded(settings);
        return settings;
    }

    /** The user's first name as the server keeps it. */
    private static String firstName() {
        try {
            return Host.run(BTApiManager.getService().getUserInfo(BTUserInfo.getInstance().getId())).getFirstName();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Job 139: Profile in Settings, the first name typed anew; the server keeps it (then the name is typed back). */
    @Test
    public void editsTheProfile() throws Exception {
        View settings = settings();
        settings.findViewById(R.id.setting_profile).performClick();
        EditText first = settings.findViewById(R.id.firstname);
        String seed = waitFor(() -> first.getText().length() > 0 ? first.getText().toString() : null);
        first.setText("Samuel");
        assertNotNull(waitFor(() -> "Samuel".equals(firstName())));
        first.setText(seed);
        assertNotNull(waitFor(() -> seed.equals(firstName())));
    }

    /** Job 144: Sign out in Settings ends the session and shows the login screen; the app starts at it again. */
    @Test
    public void signsOut() throws Exception {
        settings().findViewById(R.id.setting_sign_out).performClick();
        Intent next = waitFor(() -> shadowOf(navigation_).getNextStartedActivity());
        assertEquals(BTLoginActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(waitFor(() -> !BTApiManager.isLoggedIn()));
        Host.loginScreen(Host.launch());
    }
}
