package com.ixbetor.app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Host.waitFor;
import static standin.Views.find;
import static standin.Views.laidOut;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.activities.BTBaseLeftsideNavigationActivity;
import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.activities.BTLoginActivity;
import com.ixbetor.app.adapters.NewDocumentAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.dialogs.BTCopyCreateDialogFragment;
import com.ixbetor.app.fragments.advancesearch.BTASMainDialogFragment;
import com.ixbetor.app.fragments.share.BTShareDialogFragment;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.data.BTPublicationItemDescriptor;
import com.ixbetor.app.models.singletons.BTNavigationStack;
import com.ixbetor.app.rest.data.BTDocumentDescriptor;
import com.ixbetor.app.rest.data.BTGlobalTreeResponse;
import com.ixbetor.app.rest.data.SearchHit;
import com.pelratia.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.Host;
import standin.server.StandInServer;

/** Jobs of the documents browser: teams, labels and projects (15), search (16, 17), creating at the top (21, 29), publications (22, 33), the link's export (120). */
@RunWith(RobolectricTestRunner.class)
public class BTBrowserJobsTest {
    private FragmentActivity navigation_;
    private BTDocumentListFragment list_;

    @Before
    public void openDocuments() throws Exception {
        Host.prepare();
        // a new process: the place in the tree the app keeps in memory is not there yet
        while (!BTNavigationStack.getInstance().isStackEmpty()) {
            BTNavigationStack.getInstance().popFromStack();
        }
        BTLoginActivity login = Host.launch();
        Host.logIn(login, StandInServer.SEED_PASSWORD);
        navigation_ = Robolectric.buildActivity(BTBaseLeftsideNavigationActivity.class, Host.skipOnboarding(login)).setup().get();
        list_ = waitFor(() -> (BTDocumentListFragment) navigation_.getSupportFragmentManager().findFragmentByTag(BTDocumentListFragment.TAG));
        // a phone shows the drawer first: the user opens the documents they created once the list has loaded the first node
        waitFor(() -> !Host.loading(list_));
        tapInDrawer("Created by me");
        waitFor(() -> !Host.loading(list_));
    }

    /** Taps the drawer's row with that title. */
    private void tapInDrawer(String title) throws InterruptedException {
        View menu = navigation_.findViewById(R.id.menu_list);
        waitFor(() -> find(menu, R.id.folder_title, title)).performClick();
    }

    /** The names on the documents list's rows, once it shows the one named. */
    private List<String> listed(String expected) throws InterruptedException {
        return waitFor(() -> {
            RecyclerView rows = list_.getView() == null ? null : Host.findDocumentList(list_.requireView());
            List<String> names = new ArrayList<>();
            // the last row is the list's footer
            for (int i = 0; rows != null && i < rows.getAdapter().getItemCount() - 1; i++) {
                names.add(((NewDocumentAdapter) rows.getAdapter()).getItem(i).getName());
            }
            return names.contains(expected) ? names : null;
        });
    }

    /** Taps the documents list's row of that name, once the list has stopped loading. */
    private void tapRow(String name) throws InterruptedException {
        RecyclerView.ViewHolder row = waitFor(() -> {
            RecyclerView view = Host.loading(list_) ? null : Host.findDocumentList(list_.requireView());
            for (int i = 0; view != null && i < view.getAdapter().getItemCount() - 1; i++) {
                if (name.equals(((NewDocumentAdapter) view.getAdapter()).getItem(i).getName())) {
                    return view.findViewHolderForAdapterPosition(i);
                }
            }
            return null;
        });
        ((NewDocumentAdapter.MainViewHolder) row).rowBinding_.documentListRowContainer.performClick();
    }

    @Test
    public void browsesATeamALabelAndAProject() throws InterruptedException {
        tapInDrawer("Design team");
        assertNotNull(listed("Team drawings"));
        tapInDrawer("Review");
        assertFalse(listed("Gearbox").contains("Bracket"));
        tapInDrawer("My documents");
        tapRow("Robot arm");
        assertNotNull(listed("Gripper"));
    }

    /** The user opens the search box, types the text and sends it; gives the rows' titles once the list shows search hits. */
    private List<String> search(String text, Predicate<List<String>> shown) throws InterruptedException {
        if (!list_.isSearchEnabled()) {
            shadowOf(navigation_).clickMenuItem(R.id.action_search);
        }
        EditText box = list_.requireView().findViewById(R.id.search_edit_text);
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return waitFor(() -> {
            RecyclerView view = Host.loading(list_) ? null : laidOut(Host.findDocumentList(list_.requireView()));
            NewDocumentAdapter rows = view == null ? null : (NewDocumentAdapter) view.getAdapter();
            List<String> titles = new ArrayList<>();
            for (int i = 0; rows != null && i < rows.getItemCount() - 1; i++) {
                if (BTApplication.globalTreeResponses.get(i).getCurrentSearchHit() == null) {
                    return null;
                }
                titles.add(((NewDocumentAdapter.MainViewHolder) view.findViewHolderForAdapterPosition(i)).rowBinding_.documentTitle.getText().toString());
            }
            return titles.isEmpty() || !shown.test(titles) ? null : titles;
        });
    }

    @Test
    public void searchFindsDocumentsAndTheirElements() throws InterruptedException {
        // the Gearbox's two rows, each naming the workspace it was found in: the document found by its name, and its drawing by the tab's
        List<String> titles = search("gearbox", shown -> shown.contains("Gearbox Main"));
        List<SearchHit> gearbox = BTApplication.globalTreeResponses.stream().filter(row -> "Gearbox".equals(row.getName()))
                .map(BTGlobalTreeResponse::getCurrentSearchHit).toList();
        assertEquals(2, gearbox.size());
        assertTrue(titles.containsAll(List.of("Gearbox Main", "Gearbox drawing Main")));
        assertEquals("document", gearbox.get(0).getType());
        SearchHit drawing = gearbox.get(1);
        assertEquals("Gearbox drawing", drawing.getElementName());
        assertEquals("DRAWING", drawing.getElementType());
    }

    /** The search's filter button; in the advanced search the type ticked (scrolling to it if need be) and, if given, where found; applied. */
    private void advancedSearch(String type, String foundIn) throws InterruptedException {
        list_.requireView().findViewById(R.id.filter_button).performClick();
        View dialog = waitFor(() -> list_.getParentFragmentManager().findFragmentByTag(BTASMainDialogFragment.TAG) instanceof DialogFragment d
                && d.getDialog() != null ? d.getDialog().getWindow().getDecorView() : null);
        waitFor(() -> dialog.<View>findViewById(R.id.layoutType)).performClick();
        // the types show as list rows, several at once
        RecyclerView types = waitFor(() -> dialog.<RecyclerView>findViewById(R.id.typeListRecyclerView));
        assertNotNull(waitFor(() -> types.getChildCount() > 3));
        int[] next = {0};
        waitFor(() -> {
            ArrayList<View> found = new ArrayList<>();
            types.findViewsWithText(found, type, View.FIND_VIEWS_WITH_TEXT);
            if (found.isEmpty()) {
                types.scrollToPosition(next[0]++ % types.getAdapter().getItemCount());
            }
            return found.isEmpty() ? null : found.get(0);
        }).performClick();
        dialog.findViewById(R.id.filetype_close_button).performClick();
        if (foundIn != null) {
            waitFor(() -> dialog.<View>findViewById(R.id.foundIn_list)).performClick();
            android.widget.ListView places = waitFor(() -> dialog.<android.widget.ListView>findViewById(R.id.listview_item));
            int at = List.of(navigation_.getResources().getStringArray(R.array.advance_search_result_foundin)).indexOf(foundIn);
            places.performItemClick(places.getAdapter().getView(at, null, places), at, at);
        }
        waitFor(() -> dialog.<View>findViewById(R.id.advanced_search_apply_button)).performClick();
    }

    /** Job 17: the search's filter button, the advanced search's Type: Drawing, applied; of the Gearbox only its drawing is found. */
    @Test
    public void advancedSearchFindsTheTypeChosen() throws InterruptedException {
        search("gearbox", shown -> shown.contains("Gearbox Main"));
        advancedSearch("Drawing", null);
        assertNotNull(waitFor(() -> !Host.loading(list_) && BTApplication.globalTreeResponses.stream().anyMatch(row -> "Gearbox".equals(row.getName()))
                && BTApplication.globalTreeResponses.stream().allMatch(row -> row.getCurrentSearchHit() != null
                && "DRAWING".equals(row.getCurrentSearchHit().getElementType()))));
    }

    /**
     * Job 16: after an advanced search the user types text with an unclosed parenthesis before the search's terms; the
     * text is searched for as typed (the app read it as a pattern and crashed), and only the spare Gearbox is found.
     */
    @Test
    public void searchesForTextWithAParenthesisBeforeTheTerms() throws InterruptedException {
        shadowOf(navigation_).clearNextStartedActivities();
        createAtTheTop(R.id.create_document, "Gearbox (spare)");
        assertNotNull(waitFor(() -> shadowOf(navigation_).getNextStartedActivity()));
        search("gearbox", shown -> shown.contains("Gearbox (spare) Main"));
        // once the advanced search has been used, typed terms are read as its terms
        advancedSearch("Document", null);
        assertNotNull(waitFor(() -> !Host.loading(list_) && BTApplication.globalTreeResponses.stream().anyMatch(row -> "Gearbox (spare)".equals(row.getName()))
                && BTApplication.globalTreeResponses.stream().allMatch(row -> row.getCurrentSearchHit() != null && "document".equals(row.getCurrentSearchHit().getType()))));
        // the user narrows it to the spare: its word as typed, before the terms; the rows found show their names alone
        assertEquals(List.of("Gearbox (spare)"), search("(spare type:document name:Gearbox", shown -> !shown.contains("Gearbox")));
    }

    /** In the create or copy dialog now showing, the user picks the root that holds what they own, names the item and confirms. */
    private void placeAtTheTop(String name) throws InterruptedException {
        View dialog = waitFor(() -> Stream.concat(list_.getParentFragmentManager().getFragments().stream(), list_.getChildFragmentManager().getFragments().stream())
                .filter(f -> f instanceof BTCopyCreateDialogFragment)
                .map(f -> ((BTCopyCreateDialogFragment) f).getDialog()).filter(d -> d != null && d.isShowing())
                .map(d -> d.findViewById(R.id.rv_document_list).getRootView()).findFirst().orElse(null));
        RecyclerView places = dialog.findViewById(R.id.rv_document_list);
        waitFor(() -> find(laidOut(places), R.id.tv_document_name, "Sam Tester")).performClick();
        ((EditText) dialog.findViewById(R.id.et_name_edittext)).setText(name);
        View create = dialog.findViewById(R.id.positive_button);
        assertNotNull(waitFor(create::isEnabled));
        create.performClick();
    }

    /** From the FAB's item, the create dialog, at the top. */
    private void createAtTheTop(int fabItem, String name) throws InterruptedException {
        waitFor(() -> !Host.loading(list_));
        list_.requireView().findViewById(R.id.create_fab).performClick();
        list_.requireView().findViewById(fabItem).performClick();
        placeAtTheTop(name);
    }

    /** The row's actions button (a phone's): the info panel of the document, once its details show; gives the panel's view. */
    private View openInfoPanel(String name) throws InterruptedException {
        return openInfoPanel(name, 0);
    }

    /** The same for the row of the document's given hit (0: its first row). */
    private View openInfoPanel(String name, int hit) throws InterruptedException {
        RecyclerView.ViewHolder row = waitFor(() -> {
            RecyclerView view = Host.loading(list_) ? null : Host.findDocumentList(list_.requireView());
            for (int i = 0, seen = 0; view != null && i < view.getAdapter().getItemCount() - 1; i++) {
                if (name.equals(((NewDocumentAdapter) view.getAdapter()).getItem(i).getName()) && seen++ == hit) {
                    // the user scrolls the list until the row shows
                    view.scrollToPosition(i);
                    return view.findViewHolderForAdapterPosition(i);
                }
            }
            return null;
        });
        ((NewDocumentAdapter.MainViewHolder) row).rowBinding_.documentActions.performClick();
        return waitFor(() -> {
            BTDocumentInfoPanelFragment panel = list_.getDocumentNewInfoPanel();
            return panel == null || panel.getView() == null || find(panel.requireView(), R.id.document_copy, null) == null ? null : panel.getView();
        });
    }

    @Test
    public void createsAFolderAtTheTop() throws InterruptedException {
        createAtTheTop(R.id.create_folder, "Fixtures");
        tapInDrawer("My documents");
        assertNotNull(listed("Fixtures"));
    }

    @Test
    public void createsAPublicationAndOpensIt() throws InterruptedException {
        shadowOf(navigation_).clearNextStartedActivities();
        createAtTheTop(R.id.create_publication, "Service manual");
        Intent open = waitFor(() -> shadowOf(navigation_).getNextStartedActivity());
        assertEquals(BTDocumentActivity.class.getName(), open.getComponent().getClassName());
        BTDocumentDescriptor publication = (BTDocumentDescriptor) open.getSerializableExtra("document_descriptor");
        assertEquals("Service manual", publication.getName());
        assertTrue(publication.isPublication());
    }

    /** Job 29: the copy is listed, and opens; its first version, Start, opened from the graph, holds the copied tabs. */
    @Test
    public void copiesADocumentToTheTop() throws InterruptedException {
        View panel = openInfoPanel("Gearbox");
        find(panel, R.id.document_copy, null).performClick();
        placeAtTheTop("Gearbox copy");
        tapInDrawer("My documents");
        assertNotNull(listed("Gearbox copy"));
        ActivityController<BTDocumentActivity> copy = Host.showDocument(waitFor(() -> shadowOf(navigation_).getNextStartedActivity()));
        BTVersionJobsTest.openVersion(copy.get(), "Start", "Gear ratios.csv");
        Host.closeDocument(copy);
    }

    /** Jobs 16 and 33: Part Studios searched for with Found in: Versions; the Bracket's V1 Part Studio, found, is added to a new publication from its info panel. */
    @Test
    public void addsAPartStudioFoundInAVersionToANewPublication() throws Exception {
        shadowOf(navigation_).clickMenuItem(R.id.action_search);
        list_.requireView().<EditText>findViewById(R.id.search_edit_text).setText("part studio");
        advancedSearch("Part Studio", "Versions");
        assertNotNull(waitFor(() -> !Host.loading(list_) && BTApplication.globalTreeResponses.stream().anyMatch(row -> "Bracket".equals(row.getName())
                && row.getCurrentSearchHit() != null && "V1".equals(row.getCurrentSearchHit().getVersionOrWorkspaceName()))));
        View panel = openInfoPanel("Bracket", 0);
        shadowOf(navigation_).clearNextStartedActivities();
        View add = find(panel, R.id.add_to_publication, null);
        assertEquals(View.VISIBLE, add.getVisibility());
        add.performClick();
        View dialog = waitFor(() -> list_.getChildFragmentManager().getFragments().stream().flatMap(f -> Stream.concat(Stream.of(f),
                f.getChildFragmentManager().getFragments().stream().flatMap(g -> Stream.concat(Stream.of(g), g.getChildFragmentManager().getFragments().stream()))))
                .filter(f -> f instanceof BTAddToPublicationDialogFragment d && d.getDialog() != null && d.getDialog().isShowing())
                .map(f -> ((BTAddToPublicationDialogFragment) f).getDialog().getWindow().getDecorView()).findFirst().orElse(null));
        // the dialog opens at the document's folder once it has loaded it
        assertNotNull(waitFor(() -> ((RecyclerView) find(dialog, R.id.add_to_publication_recycler_view, null)).getAdapter() != null));
        ((EditText) find(dialog, R.id.publication_name_editText, null)).setText("Bracket parts");
        find(dialog, R.id.create_publication, null).performClick();
        Intent open = waitFor(() -> shadowOf(navigation_).getNextStartedActivity());
        assertEquals(BTDocumentActivity.class.getName(), open.getComponent().getClassName());
        BTDocumentDescriptor publication = (BTDocumentDescriptor) open.getSerializableExtra("document_descriptor");
        assertEquals("Bracket parts", publication.getName());
        // the service holds the Part Studio as the publication's item
        assertEquals(List.of("Part Studio 1"), Host.run(BTApiManager.getService().getPublicationItems(publication.getId())).getItems().stream()
                .map(BTPublicationItemDescriptor::getName).toList());
    }

    /** Job 33: a document's own row (not a found tab) offers no Add to publication in its info panel. */
    @Test
    public void aDocumentsRowOffersNoAddToPublication() throws Exception {
        View panel = openInfoPanel("Gearbox");
        // the panel's rows, beside each other in its details: Copy shows, Add to publication does not
        assertEquals(View.VISIBLE, find(panel, R.id.document_copy, null).getVisibility());
        assertEquals(View.GONE, find(panel, R.id.add_to_publication, null).getVisibility());
    }

    /** The info panel's option with that icon, once the panel shows it. */
    private View option(int icon) throws InterruptedException {
        return waitFor(() -> {
            BTDocumentInfoPanelFragment panel = list_.getDocumentNewInfoPanel();
            RecyclerView options = panel == null || panel.getView() == null ? null : (RecyclerView) find(panel.requireView(), R.id.rv_docinfo_options, null);
            for (int i = 0; options != null && i < options.getChildCount(); i++) {
                ImageView image = options.getChildAt(i).findViewById(R.id.iv_options);
                if (shadowOf(image.getDrawable()).getCreatedFromResId() == icon) {
                    return options.getChildAt(i);
                }
            }
            return null;
        });
    }

    /** The switch of the share dialog's row with that title, once it shows. */
    private SwitchCompat shareSwitch(int title) throws InterruptedException {
        return waitFor(() -> list_.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof BTShareDialogFragment d && d.getDialog() != null)
                .map(f -> ((BTShareDialogFragment) f).getDialog().getWindow().getDecorView())
                .map(v -> find(laidOut(v), R.id.share_list_boolean_row_title, navigation_.getString(title)))
                .filter(row -> row != null).map(row -> (SwitchCompat) row.findViewById(R.id.share_list_boolean_row_switch)).findFirst().orElse(null));
    }

    @Test
    public void letsTheLinkAllowExport() throws Exception {
        openInfoPanel("Bracket");
        option(R.drawable.ic_nav_bar_more_share).performClick();
        waitFor(() -> find(list_.getDocumentNewInfoPanel().requireView(), R.id.document_share, null)).performClick();
        shareSwitch(R.string.share_link_header).performClick();
        // once the link is on, its export can be allowed
        shareSwitch(R.string.export_header).performClick();
        assertNotNull(waitFor(() -> {
            try {
                return shareSwitch(R.string.export_header).isChecked();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }));
    }
}
