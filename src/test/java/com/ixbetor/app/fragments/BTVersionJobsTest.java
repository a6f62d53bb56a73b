package com.ixbetor.app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Host.waitFor;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.activities.BTDocumentActivityTest;
import com.ixbetor.app.dialogs.ConfirmVersionDeleteDialogFragment;
import com.ixbetor.app.fragments.relpack.BTReleasePackageFragment;
import com.ixbetor.app.rest.BTApiManager;
import com.pelratia.app.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.Host;
import standin.Views;
import standin.server.StandInServer;

/**
 * Jobs 121-129 and 130-133 on the document screen: the version graph (opened by the phone's bar) and its menus, and the
 * release packages it offers, on a phone tall enough for the release dialog's lists.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h1000dp")
public class BTVersionJobsTest {
    private ActivityController<BTDocumentActivity> screen_;
    private BTDocumentActivity document_;

    /** The user opens the document from the list by its row, then taps Versions in the bar at its foot; the version graph shows. */
    private void openVersions(String name) throws Exception {
        screen_ = Host.openDocument(name);
        document_ = screen_.get();
        openVersions();
    }

    /** In the open document, the user taps Versions in the bar at its foot; the version graph shows. */
    private void openVersions() throws InterruptedException {
        tapCompose(bar(), document_.getString(R.string.button_label_versions));
        assertNotNull(waitFor(() -> graph() != null && graph().getView() != null));
    }

    /** The phone's bar at the foot of the document screen. */
    private View bar() {
        return document_.findViewById(R.id.mobile_view_bottom_actions_container);
    }

    /** In the open document's info panel, the user opens the details and taps the item with the id; the panel slides away. */
    private void details(int item) throws InterruptedException {
        document_.getSupportActionBar().getCustomView().findViewById(R.id.nav_bar_more).performClick();
        java.util.function.Supplier<View> panel = () -> document_.getNewInfoPanel() == null ? null : document_.getNewInfoPanel().getView();
        waitFor(() -> panel.get() == null ? null : ((RecyclerView) panel.get().findViewById(R.id.rv_docinfo_options)).getChildAt(0)).performClick();
        waitFor(() -> panel.get().<View>findViewById(item)).performClick();
        assertNotNull(waitFor(() -> !document_.findViewById(R.id.document_info_panel_container).isShown()));
    }

    @After
    public void close() throws InterruptedException {
        if (screen_ != null) {
            Host.closeDocument(screen_);
        }
    }

    private Fragment graph() {
        Fragment versions = document_.getSupportFragmentManager().findFragmentByTag(BTVersionsFragment.TAG);
        return versions == null ? null : versions.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BTVersionGraphNewFragment).findFirst().orElse(null);
    }

    /** The graph's row whose title is the name, once it shows. */
    private View row(String name) throws InterruptedException {
        return waitFor(() -> {
            return shownRow(name);
        });
    }

    private View shownRow(String name) {
        Fragment graph = graph();
        android.widget.ExpandableListView list = graph == null || graph.getView() == null ? null
                : graph.getView().findViewById(R.id.versions_graph_listview);
        for (int group = 0; list != null && list.getExpandableListAdapter() != null && group < list.getExpandableListAdapter().getGroupCount(); group++) {
            Object node = list.getExpandableListAdapter().getGroup(group);
            if (node != null && name.equals(((com.ixbetor.app.rest.data.BTVersionInfo) node).getName())) {
                // the user scrolls the list to the row
                int position = list.getFlatListPosition(android.widget.ExpandableListView.getPackedPositionForGroup(group));
                if (position < list.getFirstVisiblePosition() || position > list.getLastVisiblePosition()) {
                    list.setSelection(position);
                    return null;
                }
                View row = list.getChildAt(position - list.getFirstVisiblePosition());
                android.widget.TextView title = row == null ? null : row.findViewById(R.id.version_list_row_title);
                return title != null && name.contentEquals(title.getText()) ? row : null;
            }
        }
        return null;
    }

    /**
     * How many versions' rows show, each with its point in the graph (the graph's top on screen plus the point's height in it)
     * beside the row, within a pixel of the middle of the row's line (its arrow, name and More); 0 if a point lies elsewhere.
     */
    private int pointsBesideTheirRows() {
        BTVersionGraphNewFragment graph = (BTVersionGraphNewFragment) graph();
        android.widget.ExpandableListView list = graph.getView().findViewById(R.id.versions_graph_listview);
        int[] top = new int[2], at = new int[2];
        graph.getView().findViewById(R.id.version_graph_graphview).getLocationOnScreen(top);
        int rows = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            long position = list.getExpandableListPosition(list.getFirstVisiblePosition() + i);
            if (android.widget.ExpandableListView.getPackedPositionType(position) != android.widget.ExpandableListView.PACKED_POSITION_TYPE_GROUP) {
                continue;
            }
            com.ixbetor.app.rest.data.BTVersionInfo node = (com.ixbetor.app.rest.data.BTVersionInfo) list.getExpandableListAdapter()
                    .getGroup(android.widget.ExpandableListView.getPackedPositionGroup(position));
            float point = top[1] + graph.getVersionNewModel_().getAllNodesMap_().get(node.getId()).getCirclePointY();
            View line = list.getChildAt(i).findViewById(R.id.title_description_container);
            line.getLocationOnScreen(at);
            if (point < at[1] || point >= at[1] + line.getHeight() || Math.abs(point - (at[1] + line.getHeight() / 2f)) > 1) {
                return 0;
            }
            rows++;
        }
        return rows;
    }

    /** The view-only banner, once the graph is closed and its Return shows, with its details open and naming the version. */
    private View versionBanner(String version) throws InterruptedException {
        View back = waitFor(() -> graph() == null && document_.findViewById(R.id.return_to_button) != null
                && document_.findViewById(R.id.return_to_button).isShown() ? document_.findViewById(R.id.return_to_button) : null);
        View banner = (View) back.getParent().getParent().getParent().getParent();
        banner.findViewById(R.id.expand_collapse_banner_button_container).performClick();
        Host.shown(banner, version);
        return banner;
    }

    /** The restore dialog, while it shows. */
    private DialogFragment restoreDialog() {
        return (DialogFragment) document_.getSupportFragmentManager()
                .findFragmentByTag(com.ixbetor.app.composeview.dialogs.restoreDialog.views.BTRestoreDialogFragment.TAG);
    }

    /** The user opens the row's menu and picks the item with the text. */
    private void choose(String name, String item) throws InterruptedException {
        // a menu opened before the graph knew the open workspace lacks its items: the user closes it and opens it again
        assertNotNull(item + " not in the menu of " + name, waitFor(() -> {
            View row = shownRow(name);
            if (row == null) {
                return false;
            }
            Views.text(row, "More").performClick();
            if (pick(item)) {
                return true;
            }
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
            return false;
        }));
    }

    /** The user picks the item with the text in the menu that shows last; false if it has none. */
    private static boolean pick(String item) {
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        android.widget.ListView items = find(popup.getContentView(), android.widget.ListView.class);
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            List<String> texts = new ArrayList<>();
            BTDocumentActivityTest.texts(items.getAdapter().getView(i, null, items), texts);
            if (texts.stream().anyMatch(t -> t.startsWith(item))) {
                items.performItemClick(items.getAdapter().getView(i, null, items), i, i);
                return true;
            }
        }
        return false;
    }

    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private AlertDialog dialog(FragmentManager dialogs, String tag) throws InterruptedException {
        return waitFor(() -> dialogs.findFragmentByTag(tag) == null ? null : (AlertDialog) ((DialogFragment) dialogs.findFragmentByTag(tag)).getDialog());
    }

    /**
     * Job 121: the graph lists the document's workspace and its version; beside the graph, the rows get most of the screen's width.
     * On a phone of common height, so that a few new versions fill it.
     */
    @Test
    @Config(qualifiers = "w320dp-h640dp")
    public void showsTheVersionGraph() throws Exception {
        openVersions("Bracket");
        View main = row("Main");
        assertTrue(main.getWidth() > main.getRootView().getWidth() / 2);
        // each row fits the height the graph gives it: the first two show whole
        android.widget.ExpandableListView list = graph().getView().findViewById(R.id.versions_graph_listview);
        assertNotNull(waitFor(() -> list.getChildCount() > 1 && list.getChildAt(1).getBottom() <= list.getHeight()));
        assertNotNull(row("V1"));
        assertNotNull(waitFor(() -> pointsBesideTheirRows() >= 4));
        // Start, made before the seed filled the Part Studio (a new microversion of it), offers Restore, whose dialog lists the
        // Part Studio among the changed tabs; the user cancels the dialog
        choose("Start", document_.getString(R.string.restore_to_version, "Main"));
        assertNotNull(waitFor(() -> restoreDialog() != null
                && standin.ComposeNodes.texts(restoreDialog().getDialog().getWindow().getDecorView()).contains("Part Studio 1")));
        tapCompose(waitFor(this::restoreDialog).getDialog().getWindow().getDecorView(), document_.getString(R.string.cancel));
        assertNotNull(waitFor(() -> restoreDialog() == null));
        // Versions tapped again closes the graph and the bar stays: its Create version suggests the next version's name, numbered
        // by the document's versions, Start among them (the seed's Start, V1, V2: V3), and makes the version with that name;
        // its Versions, no longer marked, opens the graph again, which lists the version once
        tapCompose(bar(), document_.getString(R.string.button_label_versions));
        assertNotNull(waitFor(() -> graph() == null));
        String next = "V" + Host.run(BTApiManager.getService().getVersions(document_.getDocumentId(), 0, false)).size();
        tapCompose(bar(), document_.getString(R.string.button_label_create_version));
        AlertDialog create = dialog(document_.getSupportFragmentManager(), com.ixbetor.app.dialogs.CreateVersionDialogFragment.DIALOG_TAG);
        assertEquals(next, ((EditText) create.findViewById(R.id.title_edittext)).getText().toString());
        create.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertNotNull(waitFor(() -> "Version Saved".equals(ShadowToast.getTextOfLatestToast())));
        openVersions();
        assertNotNull(row(next));
        // with the new version (five rows or more), each version's point still lies beside the middle of its row
        assertNotNull(waitFor(() -> pointsBesideTheirRows() >= 5));
        android.widget.ExpandableListAdapter nodes = graph().getView().<android.widget.ExpandableListView>findViewById(R.id.versions_graph_listview).getExpandableListAdapter();
        assertEquals(1, java.util.stream.IntStream.range(0, nodes.getGroupCount())
                .filter(g -> nodes.getGroup(g) instanceof com.ixbetor.app.rest.data.BTVersionInfo v && next.equals(v.getName())).count());
        // the user makes versions by the graph's Create version until its rows run past the screen's foot, then drags them up
        // until the last row shows whole: the graph moves with the rows, each version's point still beside its row
        android.graphics.Rect shown = new android.graphics.Rect();
        View graphView = graph().getView().findViewById(R.id.version_graph_graphview);
        while (graphView.getGlobalVisibleRect(shown) && shown.height() == graphView.getHeight()) {
            int count = nodes.getGroupCount();
            graph().getView().findViewById(R.id.versions_create_button).performClick();
            dialog(graph().getChildFragmentManager(), com.ixbetor.app.dialogs.CreateVersionDialogFragment.DIALOG_TAG).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            assertNotNull(waitFor(() -> nodes.getGroupCount() > count && pointsBesideTheirRows() > 0));
        }
        android.widget.ExpandableListView rows = graph().getView().findViewById(R.id.versions_graph_listview);
        assertNotNull(waitFor(() -> {
            View last = rows.getChildAt(rows.getChildCount() - 1);
            if (rows.getLastVisiblePosition() == rows.getCount() - 1 && last.getGlobalVisibleRect(shown) && shown.height() == last.getHeight()) {
                return pointsBesideTheirRows() == nodes.getGroupCount();
            }
            rows.getGlobalVisibleRect(shown);
            float x = shown.exactCenterX(), y = shown.exactCenterY();
            long start = SystemClock.uptimeMillis();
            View window = rows.getRootView();
            window.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
            for (int step = 1; step <= 10; step++) {
                window.dispatchTouchEvent(MotionEvent.obtain(start, start + 20 * step, MotionEvent.ACTION_MOVE, x, y - 30 * step, 0));
            }
            window.dispatchTouchEvent(MotionEvent.obtain(start, start + 300, MotionEvent.ACTION_UP, x, y - 300, 0));
            return false;
        }));
    }

    /**
     * Job 123: a branch made from a version shows in the graph and opens; then it is deleted, and the app moves to the version,
     * read-only, whose banner (with the graph closed) names it and offers Restore, as the graph's Open shows it.
     */
    @Test
    public void branchesFromAVersionAndDeletesTheBranch() throws Exception {
        openVersions("Bracket");
        // the user deletes the branch once it is open (its row shows before it opens)
        branch("V1", "Lighter");
        choose("Lighter", document_.getString(R.string.delete));
        dialog(graph().getChildFragmentManager(), ConfirmVersionDeleteDialogFragment.TAG).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertNotNull(waitFor(() -> {
            return shownRow("Main") != null && shownRow("Lighter") == null;
        }));
        assertNotNull(waitFor(() -> "V1".equals(document_.getCurrentWorkspace().getName()) && document_.getCurrentWorkspace().isIsReadOnly()
                && !document_.getWebSocketManager().shouldKeepActivityOpenOnDisconnect()));
        graph().getView().findViewById(R.id.versions_close_button).performClick();
        View banner = versionBanner("V1");
        assertNotNull(waitFor(() -> banner.findViewById(R.id.restore_to_button).isShown()));
    }

    /** Job 124: a version opens read-only; with the graph closed, its banner names it and offers Restore, and Return leads back to the workspace. */
    @Test
    public void opensAVersion() throws Exception {
        openVersions("Bracket");
        choose("V1", document_.getString(R.string.open));
        // the document screen now shows V1, read-only, connected to its read-only workspace (the graph's close waits for it)
        assertNotNull(waitFor(() -> document_.getCurrentWorkspace() != null && "V1".equals(document_.getCurrentWorkspace().getName())
                && document_.getCurrentWorkspace().isIsReadOnly() && document_.getWorkspaceId().equals(document_.getCurrentWorkspace().getId())
                && !document_.getWebSocketManager().shouldKeepActivityOpenOnDisconnect()));
        graph().getView().findViewById(R.id.versions_close_button).performClick();
        // the bar stays, with Versions and no Create version in the version, viewed read-only
        assertNotNull(waitFor(() -> graph() == null && click(bar(), document_.getString(R.string.button_label_versions)) != null
                && click(bar(), document_.getString(R.string.button_label_create_version)) == null));
        View banner = versionBanner("V1");
        View back = banner.findViewById(R.id.return_to_button);
        assertTrue(banner.findViewById(R.id.restore_to_button).isShown());
        // Return leads back to the workspace, which can be edited: the screen stays open
        back.performClick();
        assertNotNull(waitFor(() -> "Main".equals(document_.getCurrentWorkspace().getName()) && document_.getWebSocketManager() != null
                && document_.canEditDocument() && !back.isShown()));
        assertTrue(!document_.isFinishing());
        assertNotNull(waitFor(() -> click(bar(), document_.getString(R.string.button_label_create_version)) != null));
    }

    /**
     * Job 124: the publication's Start, which holds no tab, shows none: no Part Studio and no Loading, no tab is active and
     * no view-only tools show; the graph's Main, opened again, brings the item's tab and its tools back.
     */
    @Test
    public void opensAVersionWithNoTab() throws Exception {
        openVersions("Assembly guide");
        choose("Start", document_.getString(R.string.open));
        assertNotNull(waitFor(() -> "Start".equals(document_.getCurrentWorkspace().getName()) && !tabShown("Part Studio 1")
                && document_.getCurrentElementFragment() == null && document_.getActiveElementId() == null
                && document_.findViewById(R.id.progress_indicator_container).getVisibility() == View.GONE && !toolsShown()));
        choose("Main", document_.getString(R.string.open));
        assertNotNull(waitFor(() -> "Main".equals(document_.getCurrentWorkspace().getName()) && tabShown("Part Studio 1")
                && document_.getCurrentElementFragment() instanceof BTPartStudioFragment && toolsShown()));
    }

    /**
     * Jobs 51 and 124: with V1's Assembly 1 inserted into the publication (which shows it), its Start, which holds no tab, shows
     * neither tab nor tools; the graph's Main then shows Part Studio 1 afresh: its banner and its feature list.
     */
    @Test
    public void opensMainAfterAVersionWithNoTabFromAnotherTab() throws Exception {
        screen_ = Host.openDocument("Assembly guide");
        document_ = screen_.get();
        View tabs = waitFor(() -> document_.getSupportFragmentManager().findFragmentByTag(BTDocumentTabsFragment.TAG).getView());
        assertNotNull(waitFor(() -> document_.getActiveElementId() != null));
        Host.touch(BTPublicationJobsTest.openPane(tabs));
        View editor = waitFor(() -> document_.getSupportFragmentManager().findFragmentByTag("base_editor") == null ? null
                : document_.getSupportFragmentManager().findFragmentByTag("base_editor").getView());
        for (String row : List.of("Created by me", "Bracket", "V1", "Import assemblies", "Assembly 1")) {
            BTPublicationJobsTest.tapRow(editor, row);
        }
        assertNotNull(waitFor(() -> document_.getCurrentElementFragment() instanceof BTAssemblyFragment f && f.getView() != null && toolsShown()));
        Host.touch(editor.findViewById(R.id.editor_cancel_button));
        assertNotNull(waitFor(() -> document_.getSupportFragmentManager().findFragmentByTag("base_editor") == null));
        openVersions();
        choose("Start", document_.getString(R.string.open));
        assertNotNull(waitFor(() -> "Start".equals(document_.getCurrentWorkspace().getName()) && !tabShown("Assembly 1") && !toolsShown()));
        choose("Main", document_.getString(R.string.open));
        assertNotNull(waitFor(() -> "Main".equals(document_.getCurrentWorkspace().getName()) && tabShown("Part Studio 1")
                && document_.getCurrentElementFragment() instanceof BTPartStudioFragment f && f.getView() != null
                && f.getView().findViewById(R.id.view_only_tool_bar).isShown()
                && Views.text(f.getView().findViewById(R.id.primary_recycler), "Origin") != null && toolsShown()));
    }

    /**
     * Job 124: a version opened over the shown tab, Assembly 1, shows the view-only tools beside it; Main opened again shows its
     * editable toolbar (its Insert) and drops them.
     */
    @Test
    public void opensAVersionOverTheShownTab() throws Exception {
        screen_ = Host.openDocument("Bracket");
        document_ = screen_.get();
        java.util.function.Supplier<View> tabs = () -> document_.getSupportFragmentManager().findFragmentByTag(BTDocumentTabsFragment.TAG).getView();
        BTDocumentActivityTest.openFolder(tabs);
        BTDocumentActivityTest.rowButton(tabs, "Assembly 1", R.id.element_tab).performClick();
        assertNotNull(waitFor(() -> document_.getCurrentElementFragment() instanceof BTAssemblyFragment f && f.getView() != null));
        openVersions();
        choose("V1", document_.getString(R.string.open));
        assertNotNull(waitFor(() -> "V1".equals(document_.getCurrentWorkspace().getName()) && toolsShown()));
        choose("Main", document_.getString(R.string.open));
        assertNotNull(waitFor(() -> "Main".equals(document_.getCurrentWorkspace().getName()) && !toolsShown()
                && document_.getCurrentElementFragment() instanceof BTAssemblyFragment f && f.getView() != null
                && f.getView().findViewById(R.id.toolset_assembly_import).isShown()));
    }

    /**
     * Job 124: over Part Studio 1, V1 shows the view-only tools; the graph lies over their column, so a touch on the More of a
     * row over Measure opens the row's menu and the graph stays. Main opened again drops them and its toolbar shows Measure
     * and Mass again.
     */
    @Test
    public void opensMainAfterAVersionOverThePartStudio() throws Exception {
        openVersions("Bracket");
        java.util.function.BooleanSupplier measures = () -> document_.getCurrentElementFragment() instanceof BTPartStudioFragment f && f.getView() != null
                && f.getView().findViewById(R.id.measurement).isShown() && f.getView().findViewById(R.id.mass_properties).isShown();
        assertNotNull(waitFor(measures::getAsBoolean));
        // the user makes versions until the graph's rows reach past the middle of the screen, where the tools' column shows
        while (Views.onScreen(row("Start")).top < document_.getWindow().getDecorView().getHeight() / 2) {
            Host.touch(graph().getView().findViewById(R.id.versions_create_button));
            AlertDialog create = dialog(graph().getChildFragmentManager(), com.ixbetor.app.dialogs.CreateVersionDialogFragment.DIALOG_TAG);
            String name = ((EditText) create.findViewById(R.id.title_edittext)).getText().toString();
            create.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            assertNotNull(row(name));
        }
        choose("V1", document_.getString(R.string.open));
        assertNotNull(waitFor(() -> "V1".equals(document_.getCurrentWorkspace().getName()) && toolsShown()));
        // the user touches a row's More where Measure lies under it (found again if the rows were laid out anew meanwhile)
        android.graphics.Rect measure = Views.onScreen(document_.findViewById(R.id.view_only_tools_container).findViewById(R.id.measurement));
        android.widget.ExpandableListView list = graph().getView().findViewById(R.id.versions_graph_listview);
        android.widget.PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(waitFor(() -> {
            android.widget.PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            if (menu != before && menu.isShowing()) {
                return graph() != null;
            }
            android.graphics.Rect hit = new android.graphics.Rect();
            for (int i = 0; i < list.getChildCount(); i++) {
                View button = list.getChildAt(i).findViewById(R.id.menu_button);
                android.graphics.Rect at = button == null ? null : Views.onScreen(button);
                if (button != null && button.isShown() && hit.setIntersect(at, measure)) {
                    // the touch goes to the window at that point on the screen, so the view drawn over the others there takes it
                    Host.touch(button, hit.exactCenterX() - at.left, hit.exactCenterY() - at.top);
                    break;
                }
            }
            return false;
        }));
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        choose("Main", document_.getString(R.string.open));
        assertNotNull(waitFor(() -> "Main".equals(document_.getCurrentWorkspace().getName()) && !toolsShown() && measures.getAsBoolean()));
    }

    /** Whether the view-only tools' column shows its Measure. */
    private boolean toolsShown() {
        View measure = document_.findViewById(R.id.view_only_tools_container).findViewById(R.id.measurement);
        return measure != null && measure.isShown();
    }

    /** Job 85: in V1, opened read-only, the Plate's menu offers "View", which opens its editor read-only: no save button. */
    @Test
    public void viewsAFeatureReadOnly() throws Exception {
        openVersions("Bracket");
        choose("V1", document_.getString(R.string.open));
        BTPartStudioFragment studio = waitFor(() -> document_.getCurrentWorkspace() != null && document_.getCurrentWorkspace().isIsReadOnly()
                && document_.getCurrentElementFragment() instanceof BTPartStudioFragment f && f.getView() != null ? f : null);
        BTPartStudioJobsTest.rowButton(() -> studio.getView(), "Plate", R.id.item_menu_button).performClick();
        org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.item_view, 0);
        View editor = waitFor(() -> studio.getEditor() != null && studio.getEditor().getView() != null ? studio.getEditor().getView() : null);
        Host.shown(editor, "Plate");
        assertTrue(editor.findViewById(R.id.editor_cancel_button).isShown() && !editor.findViewById(R.id.editor_save_button).isShown());
    }

    /** The texts under a view, once the condition holds for them. */
    private static List<String> texts(java.util.function.Supplier<View> view, java.util.function.Predicate<List<String>> condition) throws InterruptedException {
        return waitFor(() -> {
            List<String> shown = new ArrayList<>();
            if (view.get() != null) {
                BTDocumentActivityTest.texts(view.get(), shown);
            }
            return condition.test(shown) ? shown : null;
        });
    }

    /** The history the graph shows under a workspace after the user expands its row. */
    private List<String> history(String name, String entry) throws InterruptedException {
        List<String> history = null;
        // expanded before the change reached the graph, the row is collapsed and expanded again
        for (int attempt = 0; history == null && attempt < 3; attempt++) {
            row(name).findViewById(R.id.arrow_icon).performClick();
            history = waitFor(() -> {
                // the entries under the row, as the user reads them scrolling down
                android.widget.ExpandableListAdapter rows = ((android.widget.ExpandableListView) graph().getView()
                        .findViewById(R.id.versions_graph_listview)).getExpandableListAdapter();
                List<String> shown = new ArrayList<>();
                for (int group = 0; group < rows.getGroupCount(); group++) {
                    if (rows.getGroup(group) != null && name.equals(((com.ixbetor.app.rest.data.BTVersionInfo) rows.getGroup(group)).getName())) {
                        for (int child = 0; child < rows.getChildrenCount(group); child++) {
                            shown.add(((com.ixbetor.app.models.BTVersionHistoryModel) rows.getChild(group, child)).getDescription());
                        }
                    }
                }
                return shown.contains(entry) ? shown : null;
            });
            if (history == null) {
                row(name).findViewById(R.id.arrow_icon).performClick();
            }
        }
        return history;
    }

    /** The user makes a branch from the version and waits until it is the open workspace. */
    private void branch(String version, String name) throws InterruptedException {
        choose(version, document_.getString(R.string.branch_to_create_workspace));
        AlertDialog create = dialog(graph().getChildFragmentManager(), "create_workspace_dialog");
        ((EditText) create.findViewById(R.id.title_edittext)).setText(name);
        create.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertNotNull(waitFor(() -> {
            return document_.getCurrentWorkspace() != null && name.equals(document_.getCurrentWorkspace().getName()) && shownRow(name) != null;
        }));
    }

    /** Taps the Compose node that shows the text (or holds it, merged), as a user's tap runs its click action. */
    private static void tapCompose(View root, String text) throws InterruptedException {
        assertNotNull(text, waitFor(() -> click(root, text) == null ? null : click(root, text).getAction().invoke()));
    }

    /** The click action of the Compose node under the root that shows the text (or holds it, merged); null where none shows it. */
    private static androidx.compose.ui.semantics.AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>> click(View root, String text) {
        androidx.compose.ui.platform.ViewRootForTest compose = find(root, androidx.compose.ui.platform.ViewRootForTest.class);
        for (androidx.compose.ui.semantics.SemanticsNode node : compose == null ? List.<androidx.compose.ui.semantics.SemanticsNode>of()
                : androidx.compose.ui.semantics.SemanticsOwnerKt.getAllSemanticsNodes(compose.getSemanticsOwner(), true, true)) {
            List<androidx.compose.ui.text.AnnotatedString> shown = androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(node.getConfig(),
                    androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText());
            androidx.compose.ui.semantics.AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>> click = androidx.compose.ui.semantics.SemanticsConfigurationKt
                    .getOrNull(node.getConfig(), androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick());
            if (click != null && shown != null && shown.stream().anyMatch(t -> t.getText().equals(text))) {
                return click;
            }
        }
        return null;
    }

    /** In the open document, the user opens the version from the graph (Versions in the bar, then Open in its row's menu); waits until it shows with the tab in the strip. */
    public static void openVersion(BTDocumentActivity document, String version, String tab) throws InterruptedException {
        BTVersionJobsTest user = new BTVersionJobsTest();
        user.document_ = document;
        user.openVersions();
        user.choose(version, document.getString(R.string.open));
        assertNotNull(tab, waitFor(() -> document.getCurrentWorkspace() != null && version.equals(document.getCurrentWorkspace().getName()) && user.tabShown(tab)));
    }

    /** Whether the document's tab strip shows the tab (the user scrolls the strip to it). */
    private boolean tabShown(String name) {
        List<String> shown = new ArrayList<>();
        BTDocumentActivityTest.texts(Views.laidOut(document_.getSupportFragmentManager().findFragmentByTag(BTDocumentTabsFragment.TAG).requireView()
                .findViewById(R.id.recycler_element_tab_list)), shown);
        return shown.contains(name);
    }

    /**
     * Jobs 125 and 126: a workspace merged into the open branch brings the branch its new tabs, which the tab strip shows at
     * once; the branch restored to its version from the restore dialog (opened again after a Cancel) loses them again; its
     * history shows both.
     */
    @Test
    public void mergesAWorkspaceIntoTheBranchAndRestoresIt() throws Exception {
        openVersions("Gearbox");
        branch("Start", "Rib");
        assertNotNull(waitFor(() -> !tabShown("Gear ratios.csv")));
        choose("Main", document_.getString(R.string.merge_into_current_workspace));
        assertNotNull(waitFor(() -> document_.getString(R.string.workspace_was_merged).equals(ShadowToast.getTextOfLatestToast()) && tabShown("Gear ratios.csv")));
        // the user cancels the restore dialog, then opens it again
        choose("Start", document_.getString(R.string.restore_to_version, "Rib"));
        tapCompose(waitFor(this::restoreDialog).getDialog().getWindow().getDecorView(), document_.getString(R.string.cancel));
        assertNotNull(waitFor(() -> restoreDialog() == null));
        choose("Start", document_.getString(R.string.restore_to_version, "Rib"));
        DialogFragment restore = waitFor(this::restoreDialog);
        // the user picks the version's tabs in place of the branch's, then restores
        tapCompose(restore.getDialog().getWindow().getDecorView(), document_.getString(R.string.replace_with_version, ""));
        tapCompose(restore.getDialog().getWindow().getDecorView(), document_.getString(R.string.restore));
        assertNotNull(waitFor(() -> document_.getString(R.string.restore_success).equals(ShadowToast.getTextOfLatestToast()) && !tabShown("Gear ratios.csv")));
        assertTrue(history("Rib", "Restored").contains("Merged Main"));
    }

    /**
     * Job 126: a branch of V1 with its Part Studio open, restored to Start (the version's tabs in place of the branch's),
     * shows the Part Studio as Start holds it as soon as "Restored" shows: the default features and no Profile; the branch then goes.
     */
    @Test
    public void restoresTheOpenPartStudio() throws Exception {
        openVersions("Bracket");
        branch("V1", "Cleared");
        assertNotNull(waitFor(() -> features().contains("Profile")));
        choose("Start", document_.getString(R.string.restore_to_version, "Cleared"));
        DialogFragment restore = waitFor(this::restoreDialog);
        tapCompose(restore.getDialog().getWindow().getDecorView(), document_.getString(R.string.replace_with_version, ""));
        tapCompose(restore.getDialog().getWindow().getDecorView(), document_.getString(R.string.restore));
        assertNotNull(waitFor(() -> document_.getString(R.string.restore_success).equals(ShadowToast.getTextOfLatestToast())));
        assertNotNull(waitFor(() -> features().containsAll(List.of("Origin", "Top", "Front", "Right")) && !features().contains("Profile")));
        choose("Cleared", document_.getString(R.string.delete));
        dialog(graph().getChildFragmentManager(), ConfirmVersionDeleteDialogFragment.TAG).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertNotNull(waitFor(() -> shownRow("Main") != null && shownRow("Cleared") == null));
    }

    /** The texts of the open Part Studio's feature list. */
    private List<String> features() {
        List<String> shown = new ArrayList<>();
        Fragment element = document_.getCurrentElementFragment();
        if (element != null && element.getView() != null) {
            BTDocumentActivityTest.texts(Views.laidOut(element.requireView().<View>findViewById(R.id.primary_recycler)), shown);
        }
        return shown;
    }

    /** The entry of the node's expanded history, once the user has scrolled the graph to it. */
    private android.widget.TextView entry(String node, String description) throws InterruptedException {
        return waitFor(() -> {
            android.widget.ExpandableListView list = graph().getView().findViewById(R.id.versions_graph_listview);
            android.widget.ExpandableListAdapter rows = list.getExpandableListAdapter();
            for (int group = 0; group < rows.getGroupCount(); group++) {
                for (int child = 0; node.equals(((com.ixbetor.app.rest.data.BTVersionInfo) rows.getGroup(group)).getName()) && child < rows.getChildrenCount(group); child++) {
                    if (description.equals(((com.ixbetor.app.models.BTVersionHistoryModel) rows.getChild(group, child)).getDescription())) {
                        list.setSelection(list.getFlatListPosition(android.widget.ExpandableListView.getPackedPositionForChild(group, child)));
                        return Views.text(list, description);
                    }
                }
            }
            return null;
        });
    }

    /** Job 127: an entry of a version's history, tapped in the graph, opens that past state read-only, with the tabs it had then. */
    @Test
    public void viewsAPastState() throws Exception {
        openVersions("Gearbox");
        history("Start", "Document created");
        entry("Start", "Document created").performClick();
        assertNotNull(waitFor(() -> document_.getCurrentWorkspace() != null && document_.getCurrentWorkspace().isIsReadOnly()
                && tabShown("Part Studio 1") && !tabShown("Gearbox drawing")));
    }

    /** Job 127: "Create version here" in the menu of an entry of the workspace's history makes a version at that microversion, which the graph shows. */
    @Test
    public void createsAVersionFromTheHistory() throws Exception {
        openVersions("Gearbox");
        history("Main", "Added Gearbox drawing and Gear ratios.csv");
        ((View) entry("Main", "Added Gearbox drawing and Gear ratios.csv").getParent()).findViewById(R.id.menu_button).performClick();
        assertTrue(pick(document_.getString(R.string.create_version_here)));
        AlertDialog create = dialog(graph().getChildFragmentManager(), com.ixbetor.app.dialogs.CreateVersionDialogFragment.DIALOG_TAG);
        ((EditText) create.findViewById(R.id.title_edittext)).setText("Drawing added");
        create.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertNotNull(row("Drawing added"));
        // the service holds the version at the entry's microversion
        String did = document_.getDocumentId();
        assertEquals(Host.run(BTApiManager.getService().getHistory(did, document_.getWorkspaceId())).stream()
                        .filter(h -> "Added Gearbox drawing and Gear ratios.csv".equals(h.getDescription())).findFirst().get().getMicroversionId(),
                Host.run(BTApiManager.getService().getVersions(did, 0, false)).stream().filter(v -> "Drawing added".equals(v.getName())).findFirst().get().getMicroversion());
    }

    /**
     * Job 127: the user renames a tab and back, views the entry of the first name in the workspace's history, closes the
     * graph, opens the document's history and taps the banner's Return (the history panel lies below the banner): the
     * workspace shows, and in the graph opened again the entry's Restore opens the restore dialog and Create version makes
     * the version from the workspace as it is now.
     */
    @Test
    public void returnsFromAViewedEntry() throws Exception {
        screen_ = Host.openDocument("Tooling");
        document_ = screen_.get();
        renameTab("Part Studio 1", "Jaw studio");
        renameTab("Jaw studio", "Part Studio 1");
        openVersions();
        String entry = "Rename tab : Jaw studio";
        history("Main", entry);
        ((View) entry("Main", entry).getParent()).findViewById(R.id.menu_button).performClick();
        assertTrue(pick(document_.getString(R.string.view)));
        assertNotNull(waitFor(() -> document_.getIsVersion() && tabShown("Jaw studio")));
        tapCompose(document_.findViewById(R.id.mobile_view_bottom_actions_container), document_.getString(R.string.button_label_versions));
        details(R.id.document_history);
        assertNotNull(waitFor(() -> document_.getSupportFragmentManager().findFragmentByTag(BTHistoryFragment.TAG) instanceof BTHistoryFragment f
                && f.getView() != null && f.requireView().<android.widget.ListView>findViewById(R.id.history_listview).getCount() > 0));
        View back = document_.findViewById(R.id.return_to_button);
        Host.touch(back);
        assertNotNull(waitFor(() -> !back.isShown() && document_.canEditDocument() && tabShown("Part Studio 1")));
        // in the graph opened again, the entry's Restore opens the restore dialog, and a version is made from the workspace as it is now
        openVersions();
        history("Main", entry);
        ((View) entry("Main", entry).getParent()).findViewById(R.id.menu_button).performClick();
        assertTrue(pick(document_.getString(R.string.restore_to_version, "Main")));
        tapCompose(waitFor(this::restoreDialog).getDialog().getWindow().getDecorView(), document_.getString(R.string.cancel));
        assertNotNull(waitFor(() -> restoreDialog() == null));
        String did = document_.getDocumentId();
        String now = Host.run(BTApiManager.getService().getHistory(did, document_.getWorkspaceId())).get(0).getMicroversionId();
        Host.touch(graph().getView().findViewById(R.id.versions_create_button));
        AlertDialog create = dialog(graph().getChildFragmentManager(), com.ixbetor.app.dialogs.CreateVersionDialogFragment.DIALOG_TAG);
        ((EditText) create.findViewById(R.id.title_edittext)).setText("Named back");
        create.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertNotNull(row("Named back"));
        assertEquals(now, Host.run(BTApiManager.getService().getVersions(did, 0, false)).stream().filter(v -> "Named back".equals(v.getName())).findFirst().get().getMicroversion());
    }

    /**
     * Job 127: in the Gearbox's history panel the user views a past row, then taps the banner's Return: the panel marks the
     * top row, whose state shows, offers Restore on neither row, and a tap on the past row views it again.
     */
    @Test
    public void viewsAPastRowAgainAfterReturn() throws Exception {
        screen_ = Host.openDocument("Gearbox");
        document_ = screen_.get();
        details(R.id.document_history);
        android.widget.ListView rows = waitFor(() -> document_.getSupportFragmentManager().findFragmentByTag(BTHistoryFragment.TAG) instanceof BTHistoryFragment f
                && f.getView() != null && f.requireView().<android.widget.ListView>findViewById(R.id.history_listview).getCount() > 1
                ? f.requireView().findViewById(R.id.history_listview) : null);
        // the oldest row, "Document created" (the jobs before may have added rows above it): the user scrolls to it
        rows.setSelection(rows.getCount() - 1);
        java.util.function.Supplier<View> created = () -> rows.getChildAt(rows.getCount() - 1 - rows.getFirstVisiblePosition());
        Host.touch(Host.shown(waitFor(created::get), "Document created"));
        // the past row's state shows (before the drawing was added), loaded, with the banner's Return
        java.util.function.BooleanSupplier loaded = () -> document_.findViewById(R.id.progress_indicator_container).getVisibility() == View.GONE;
        java.util.function.BooleanSupplier past = () -> document_.getIsVersion() && tabShown("Part Studio 1") && !tabShown("Gearbox drawing")
                && loaded.getAsBoolean();
        View back = waitFor(() -> past.getAsBoolean() ? document_.findViewById(R.id.return_to_button) : null);
        assertNotNull(waitFor(() -> back.isShown() && created.get().findViewById(R.id.history_restore).isShown()));
        Host.touch(back);
        int marked = document_.getColor(R.color.periwinkle_gray);
        assertNotNull(waitFor(() -> !back.isShown() && document_.canEditDocument() && tabShown("Gearbox drawing") && loaded.getAsBoolean()
                && rows.getChildAt(0).getBackground() instanceof android.graphics.drawable.ColorDrawable top && top.getColor() == marked
                && !rows.getChildAt(0).findViewById(R.id.history_restore).isShown() && !created.get().findViewById(R.id.history_restore).isShown()));
        Host.touch(created.get());
        assertNotNull(waitFor(() -> past.getAsBoolean() && back.isShown()));
    }

    /** The user renames the tab from its "..." menu and waits until the tab strip shows the new name. */
    private void renameTab(String name, String newName) throws InterruptedException {
        java.util.function.Supplier<View> tabs = () -> document_.getSupportFragmentManager().findFragmentByTag(BTDocumentTabsFragment.TAG).getView();
        BTDocumentActivityTest.rename(BTDocumentActivityTest.rowButton(tabs, name, R.id.tab_menu_small), document_.getSupportFragmentManager(), "rename_element", newName);
        assertNotNull(waitFor(() -> tabShown(newName)));
    }

    /** Job 128: a version's properties, then those of one of its tabs. */
    @Test
    public void showsTheVersionProperties() throws Exception {
        openVersions("Bracket");
        choose("V1", document_.getString(R.string.properties));
        DialogFragment properties = waitFor(() -> (DialogFragment) document_.getSupportFragmentManager()
                .findFragmentByTag(com.ixbetor.app.dialogs.BTVersionPropertiesDialog.TAG));
        View dialog = waitFor(() -> properties.getView());
        assertNotNull(texts(() -> dialog.findViewById(R.id.properties_container_layout), shown -> shown.contains("V1") && shown.contains("First release")));
        dialog.findViewById(R.id.arrow_icon).performClick();
        assertNotNull(texts(() -> dialog.findViewById(R.id.top_expandable_list_view), shown -> shown.contains("Assembly 1")));
        android.widget.ExpandableListView tabs = dialog.findViewById(R.id.top_expandable_list_view);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            List<String> shown = new ArrayList<>();
            BTDocumentActivityTest.texts(tabs.getChildAt(i), shown);
            if (shown.contains("Assembly 1")) {
                tabs.getChildAt(i).performClick();
            }
        }
        assertNotNull(texts(() -> dialog.findViewById(R.id.properties_container_layout), shown -> shown.contains("Assembly 1")));
    }

    /** The user opens the version's release package from its menu (job 129); the dialog's main view, once it shows. */
    private View openRelease(String version, String release) throws InterruptedException {
        choose(version, document_.getString(R.string.release_package));
        assertTrue(release, pick(release));
        DialogFragment dialog = waitFor(() -> {
            return (DialogFragment) graph().getChildFragmentManager().findFragmentByTag(com.ixbetor.app.fragments.relpack.BTReleasePackageDialogFragment.TAG);
        });
        return waitFor(() -> {
            EditText name = dialog.getView() == null ? null : dialog.getView().findViewById(R.id.release_package_name_edit);
            return name != null && release.contentEquals(name.getText()) ? dialog.getView() : null;
        });
    }

    /** The dialog's action button with the label. */
    private static View action(View dialog, String label) {
        List<View> found = new ArrayList<>();
        dialog.findViewById(R.id.release_package_actions_list).findViewsWithText((ArrayList<View>) (List<?>) found, label, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Job 129: a release package opens from the graph with its name, its state and its approvers. */
    @Test
    public void opensAReleasePackage() throws Exception {
        openVersions("Bracket");
        View dialog = openRelease("V1", "Bracket release 1");
        assertNotNull(texts(() -> dialog, shown -> shown.contains("RELEASED") && shown.contains("Approvers")));
    }

    /** Job 129: a release package's comments history lists each comment with its writer. */
    @Test
    public void showsAReleasePackagesComments() throws Exception {
        openVersions("Bracket");
        openRelease("V2", "Bracket release 2").findViewById(R.id.release_package_comments_history).performClick();
        View comments = releasePanel(com.ixbetor.app.fragments.relpack.BTReleasePackageCommentsFragment.TAG);
        assertNotNull(texts(() -> comments, shown -> shown.contains("Wall is 3 mm now") && shown.contains("Alex Colleague")));
    }

    /**
     * Jobs 130 and 131: the approver adds a colleague as a second approver (applied: closed and opened again, the package has
     * both), writes notes and a comment and releases the package; the earlier revision of its part is then obsoleted by it.
     */
    @Test
    public void approvesAndReleasesAPackageWhichObsoletesTheEarlierRevision() throws Exception {
        openVersions("Bracket");
        View dialog = openRelease("V2", "Bracket release 2");
        dialog.findViewById(R.id.release_package_property_user_add_button).performClick();
        DialogFragment release = (DialogFragment) graph().getChildFragmentManager().findFragmentByTag(com.ixbetor.app.fragments.relpack.BTReleasePackageDialogFragment.TAG);
        View users = waitFor(() -> {
            Fragment list = release.getChildFragmentManager().findFragmentByTag(com.ixbetor.app.fragments.relpack.BTReleasePackageUserListFragment.TAG);
            return list == null ? null : list.getView();
        });
        ((EditText) users.findViewById(R.id.search_field)).setText("Alex");
        RecyclerView contacts = users.findViewById(R.id.contacts_list);
        View alex = waitFor(() -> {
            List<View> found = new ArrayList<>();
            contacts.findViewsWithText((ArrayList<View>) (List<?>) found, "Alex Colleague", View.FIND_VIEWS_WITH_TEXT);
            return found.isEmpty() ? null : found.get(0);
        });
        for (View v = alex; v != null; v = (View) v.getParent()) {
            if (v.getParent() == contacts) {
                v.performClick();
                break;
            }
        }
        users.findViewById(R.id.add_release_package_user_button).performClick();
        View main = waitFor(() -> release.getChildFragmentManager().findFragmentByTag(BTReleasePackageFragment.TAG) != null
                ? release.getChildFragmentManager().findFragmentByTag(BTReleasePackageFragment.TAG).getView() : null);
        View apply = waitFor(() -> action(main, document_.getString(R.string.apply_action)) != null && action(main, document_.getString(R.string.apply_action)).isEnabled()
                ? action(main, document_.getString(R.string.apply_action)) : null);
        apply.performClick();
        assertNotNull(waitFor(() -> {
            Fragment shown = release.getChildFragmentManager().findFragmentByTag(BTReleasePackageFragment.TAG);
            return shown != null && shown.getView() != null && shown.getView().findViewById(R.id.progress_indicator_container).getVisibility() == View.GONE;
        }));
        // closed and opened again, the package has both approvers
        release.getChildFragmentManager().findFragmentByTag(BTReleasePackageFragment.TAG).getView().findViewById(R.id.release_package_close_button).performClick();
        assertNotNull(waitFor(() -> graph().getChildFragmentManager().findFragmentByTag(com.ixbetor.app.fragments.relpack.BTReleasePackageDialogFragment.TAG) == null));
        View reopened = openRelease("V2", "Bracket release 2");
        RecyclerView approvers = reopened.findViewById(R.id.release_package_property_user_list);
        assertEquals(2, approvers.getAdapter().getItemCount());
        ((EditText) reopened.findViewById(R.id.release_package_notes_edit)).setText("Ready for the shop");
        ((EditText) reopened.findViewById(R.id.release_package_comments_edit)).setText("Approved");
        View releaseAction = waitFor(() -> action(reopened, "Release") != null && action(reopened, "Release").isEnabled() ? action(reopened, "Release") : null);
        releaseAction.performClick();
        assertNotNull(waitFor(() -> {
            return graph().getChildFragmentManager().findFragmentByTag(com.ixbetor.app.fragments.relpack.BTReleasePackageDialogFragment.TAG) == null;
        }));
        // the graph, loaded again, offers V1's obsoletion
        graph().getView().findViewById(R.id.active_branch_button).performClick();
        graph().getView().findViewById(R.id.all_branches_button).performClick();
        choose("V1", document_.getString(R.string.release_state_obsolete));
        assertTrue(pick("Obsoleted by Bracket release 2"));
        View released = waitFor(() -> {
            DialogFragment shown = (DialogFragment) graph().getChildFragmentManager().findFragmentByTag(com.ixbetor.app.fragments.relpack.BTReleasePackageDialogFragment.TAG);
            return shown == null ? null : shown.getView();
        });
        assertNotNull(texts(() -> released, shown -> shown.contains("Ready for the shop") && shown.contains("RELEASED")));
    }

    /** The view of the release dialog's child fragment with the tag, once it shows. */
    private View releasePanel(String tag) throws InterruptedException {
        return waitFor(() -> {
            DialogFragment release = (DialogFragment) graph().getChildFragmentManager().findFragmentByTag(com.ixbetor.app.fragments.relpack.BTReleasePackageDialogFragment.TAG);
            Fragment panel = release == null ? null : release.getChildFragmentManager().findFragmentByTag(tag);
            return panel == null ? null : panel.getView();
        });
    }

    /** Job 133: from a released package's tab list, the user opens the tab's properties and from there the document at the released version. */
    @Test
    public void opensTheDocumentOfAReleaseItem() throws Exception {
        openVersions("Bracket");
        openRelease("V1", "Bracket release 1").findViewById(R.id.release_package_details_button).performClick();
        View tree = releasePanel(com.ixbetor.app.fragments.relpack.BTReleasePackageItemsTreeFragment.TAG);
        View item = waitFor(() -> tree.findViewById(R.id.rel_pack_item_properties_icon));
        item.performClick();
        View properties = releasePanel(com.ixbetor.app.fragments.relpack.BTReleasePackagePropertiesFragment.TAG);
        assertNotNull(texts(() -> properties, shown -> shown.contains("BR-100") && shown.contains("A")));
        waitFor(() -> (View) properties.findViewById(R.id.release_package_header_open_item)).performClick();
        Intent open = waitFor(() -> shadowOf(document_).getNextStartedActivity());
        assertEquals(BTDocumentActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("open_version", false));
        assertEquals("Bracket", ((com.ixbetor.app.rest.data.BTDocumentDescriptorImpl) open.getSerializableExtra("document_descriptor")).getName());
        assertNotNull(open.getStringExtra("open_element"));
    }
}
