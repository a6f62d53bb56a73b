package com.ixbetor.app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static standin.Host.waitFor;

import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.data.BTPublicationItemDescriptor;
import com.pelratia.app.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.Host;
import standin.Views;

/** Jobs of a publication, the seed user's "Assembly guide" opened from the documents list: its notes (50), an item inserted (51). */
@RunWith(RobolectricTestRunner.class)
public class BTPublicationJobsTest {
    private ActivityController<BTDocumentActivity> screen_;
    private BTDocumentActivity document_;
    private FragmentActivity navigation_;

    @Before
    public void openAssemblyGuide() throws Exception {
        navigation_ = Host.showDocumentsList();
        screen_ = Host.openDocument(navigation_, "Assembly guide");
        document_ = screen_.get();
    }

    @After
    public void close() throws InterruptedException {
        Host.closeDocument(screen_);
    }

    /** The longest list under the view. */
    private static RecyclerView list(View view) {
        RecyclerView longest = view instanceof RecyclerView r && r.getAdapter() != null ? r : null;
        for (int i = 0; view instanceof ViewGroup group && i < group.getChildCount(); i++) {
            RecyclerView found = list(group.getChildAt(i));
            if (found != null && (longest == null || found.getAdapter().getItemCount() > longest.getAdapter().getItemCount())) {
                longest = found;
            }
        }
        return longest;
    }

    /**
     * The user taps the pane's Tabs whenever it shows until the pane shows its Insert, which it returns: a tab shown after
     * the tap closes the pane again.
     */
    static View openPane(View tabs) throws InterruptedException {
        View expand = tabs.findViewById(R.id.image_expand_tabs), insert = tabs.findViewById(R.id.publication_item_insert_btn);
        assertNotNull(waitFor(() -> {
            if (expand.isShown()) {
                Host.touch(expand);
            }
            return insert.isShown();
        }));
        return insert;
    }

    /** The user scrolls the longest list under the view until a row shows the text, and taps the row. */
    static void tapRow(View root, String text) throws InterruptedException {
        int[] position = {0};
        View shown = waitFor(() -> {
            TextView found = Views.text(root, text);
            RecyclerView list = list(root);
            if ((found == null || !found.isShown()) && list != null) {
                list.scrollToPosition(position[0]++ % Math.max(1, list.getAdapter().getItemCount()));
                return null;
            }
            return found;
        });
        assertNotNull(text, shown);
        while (!shown.hasOnClickListeners() && shown.getParent() instanceof View) {
            shown = (View) shown.getParent();
        }
        shown.performClick();
    }

    /** The user types the text on the keyboard, into the view that has the focus. */
    private void type(String text) {
        for (KeyEvent key : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())) {
            document_.dispatchKeyEvent(key);
        }
    }

    /** The notes panel, once the user has touched Notes among the view-only tools (the item's loading overlay gone, which takes touches). */
    private View openNotes() throws InterruptedException {
        View tools = waitFor(() -> document_.getSupportFragmentManager().findFragmentByTag(BTViewOnlyToolsFragment.TAG) instanceof BTViewOnlyToolsFragment f ? f.getView() : null);
        assertNotNull(waitFor(() -> document_.findViewById(R.id.progress_indicator_container).getVisibility() == View.GONE));
        Host.touch(tools.findViewById(R.id.notes));
        View notes = waitFor(() -> document_.getSupportFragmentManager().findFragmentByTag(BTNotesFragment.TAG) instanceof BTNotesFragment f ? f.getView() : null);
        assertNotNull(notes);
        return notes;
    }

    /**
     * Job 50: the user writes the publication's notes (by Edit, with a look at their Preview) and saves them; opened again
     * from the list, the publication shows them, and Close closes them.
     */
    @Test
    public void savesNotes() throws Exception {
        View notes = openNotes();
        Host.tap(notes, "Edit");
        ((EditText) notes.findViewById(R.id.edit_notes)).setText("Tighten the bolts to 5 Nm");
        // the user previews the notes, then goes back to writing them
        Host.tap(notes, "Preview");
        Host.tap(notes, "Hide preview");
        notes.findViewById(R.id.save_notes).performClick();
        TextView shown = notes.findViewById(R.id.read_only_notes);
        assertNotNull(waitFor(() -> shown.getText().toString().equals("Tighten the bolts to 5 Nm")));
        Host.closeDocument(screen_);
        screen_ = Host.openDocument(navigation_, "Assembly guide");
        document_ = screen_.get();
        View again = openNotes();
        assertEquals(View.VISIBLE, again.findViewById(R.id.read_only_notes).getVisibility());
        assertEquals("Tighten the bolts to 5 Nm", ((TextView) again.findViewById(R.id.read_only_notes)).getText().toString());
        Host.tap(again, "Close");
        assertNotNull(waitFor(() -> document_.getSupportFragmentManager().findFragmentByTag(BTNotesFragment.TAG) == null));
    }

    /**
     * Job 50: the user saves notes written in markdown, starts a change and cancels it; tapping Edit again, the editor
     * shows the notes as written (their markdown), not the text they render to.
     */
    @Test
    public void cancelKeepsTheNotesMarkdown() throws Exception {
        View notes = openNotes();
        Host.tap(notes, "Edit");
        EditText editor = notes.findViewById(R.id.edit_notes);
        editor.setText("# Steps\n**Bold** text");
        notes.findViewById(R.id.save_notes).performClick();
        TextView shown = notes.findViewById(R.id.read_only_notes);
        assertNotNull(waitFor(() -> shown.getText().toString().startsWith("Steps")));
        Host.tap(notes, "Edit");
        // the user touches the editor once it shows, and types a change
        assertNotNull(waitFor(() -> editor.getHeight() > 0));
        Host.touch(editor);
        type("Now ");
        assertNotNull(waitFor(() -> editor.getText().toString().contains("Now ")));
        Host.tap(notes, "Cancel");
        Host.tap(notes, "Edit");
        assertEquals("# Steps\n**Bold** text", editor.getText().toString());
    }

    /**
     * Job 51: from the tabs' Insert the user browses to the Bracket's version V1 and taps its Part Studio, which the publication shows as its new tab, loaded;
     * the insert window shows below the view-only banner and over the view-only tools, with the pane open its search field filters the parts,
     * and its revisions toggle reads Revisions off or on.
     */
    @Test
    public void insertsAnItem() throws Exception {
        View tabs = waitFor(() -> document_.getSupportFragmentManager().findFragmentByTag(BTDocumentTabsFragment.TAG).getView());
        RecyclerView tabList = tabs.findViewById(R.id.recycler_element_tab_list);
        // the user opens the pane once the document shows its first tab, which closes the pane as it shows (on a loaded
        // machine the document's contents come later), and counts the tabs once the list shows them
        assertNotNull(waitFor(() -> document_.getActiveElementId() != null));
        View insert = openPane(tabs);
        assertNotNull(waitFor(() -> tabList.getChildCount() > 0));
        int before = tabList.getAdapter().getItemCount();
        String shownBefore = document_.getActiveElementId();
        Host.touch(insert);
        View editor = waitFor(() -> document_.getSupportFragmentManager().findFragmentByTag("base_editor") == null ? null
                : document_.getSupportFragmentManager().findFragmentByTag("base_editor").getView());
        tapRow(editor, "Created by me");
        tapRow(editor, "Bracket");
        tapRow(editor, "V1");
        // the window lies below the view-only banner on its own background, and over the view-only tools: the user
        // touches Import parts where one of the tools lies, and the window shows the parts alone
        View window = document_.findViewById(R.id.insert_publication_item);
        assertTrue("below the banner", Views.onScreen(editor).top >= Views.onScreen(document_.findViewById(R.id.view_only_tool_bar)).bottom);
        assertTrue("on its own background", window.getBackground() != null && window.getBackground().getOpacity() == PixelFormat.OPAQUE);
        assertNotNull(waitFor(() -> Views.find(editor, R.id.insertable_name, "Part Studio 1")));
        // with the pane open the search field has its height, takes a touch and the user's typing, and filters the parts
        EditText search = editor.findViewById(R.id.search_field);
        assertTrue("the search field has height", search.getHeight() > 0);
        Host.touch(search);
        assertTrue("the search field takes the touch", search.hasFocus());
        type("Flange");
        assertNotNull(waitFor(() -> Views.text(editor, "No parts to insert")));
        Host.touch(editor.findViewById(R.id.clear_search_button));
        assertNotNull(waitFor(() -> search.getText().length() == 0));
        Host.touch(search);
        type("Part");
        assertNotNull(waitFor(() -> search.getText().toString().equals("Part") && Views.find(editor, R.id.insertable_name, "Part Studio 1") != null));
        // the revisions toggle says what it turns on, and turns it off again
        Host.shown(editor, "Revisions off").performClick();
        Host.shown(editor, "Revisions on").performClick();
        Host.shown(editor, "Revisions off");
        View parts = editor.findViewById(R.id.import_parts_button);
        ViewGroup tools = (ViewGroup) document_.getSupportFragmentManager().findFragmentByTag(BTViewOnlyToolsFragment.TAG).getView();
        Rect button = Views.onScreen(parts), tool = null;
        for (int i = 0; i < tools.getChildCount(); i++) {
            Rect at = Views.onScreen(tools.getChildAt(i));
            tool = tools.getChildAt(i).isShown() && at.intersect(button) ? at : tool;
        }
        assertNotNull("a tool lies at Import parts", tool);
        Host.touch(parts, tool.exactCenterX() - button.left, tool.exactCenterY() - button.top);
        View drawings = ((View) parts.getParent()).findViewById(R.id.import_drawing_listview);
        assertNotNull(waitFor(() -> !drawings.isShown()));
        tapRow(editor, "Part Studio 1");
        assertNotNull(waitFor(() -> tabList.getAdapter().getItemCount() == before + 1));
        // the service holds the Part Studio of V1 as the publication's new item, which the app shows
        List<BTPublicationItemDescriptor> items = Host.run(BTApiManager.getService().getPublicationItems(document_.getDocumentDescriptor().getId())).getItems();
        assertEquals(before + 1, items.size());
        assertNotNull(waitFor(() -> items.stream().anyMatch(i -> i.getId().equals(document_.getActiveElementId())
                && !i.getId().equals(shownBefore) && i.getName().equals("Part Studio 1"))));
        assertNotNull(waitFor(() -> document_.findViewById(R.id.progress_indicator_container).getVisibility() == View.GONE));
    }
}
