package com.ixbetor.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static standin.Host.waitFor;

import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.dialogs.BTVersionPropertiesDialog;
import com.ixbetor.app.dialogs.CreateVersionDialogFragment;
import com.ixbetor.app.fragments.BTAssemblyFragment;
import com.ixbetor.app.fragments.BTDocumentInfoPanelFragment;
import com.ixbetor.app.fragments.BTDocumentTabsFragment;
import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.fragments.BTVersionsFragment;
import com.ixbetor.app.fragments.editors.BTAssemblyImportEditorContainer;
import com.ixbetor.app.fragments.editors.BTEditableMassProperties;
import com.ixbetor.app.fragments.editors.BTMeasurementFragment;
import com.ixbetor.app.fragments.editors.BTPartStudioImportEditorContainer;
import com.ixbetor.app.fragments.editors.BTReferenceManager;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.graphics.BTRenderer;
import com.ixbetor.app.models.BTDocInfoPanelVerticalOptionsModel;
import com.ixbetor.app.models.BTDocumentCache;
import com.ixbetor.app.models.elements.BTPartStudioModel;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.data.BTVersionInfo;
import com.ixbetor.app.services.BTCompositeWebsocketSubscription;
import com.ixbetor.app.services.BTModelService;
import com.ixbetor.app.services.BTPartStudioService;
import com.ixbetor.app.utils.BTKeyboardShortcutManager;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.serialize.bsedit.BTMFeature;
import com.ixbetor.serialize.bsedit.gen.GBTQuantityType;
import com.ixbetor.serialize.graphics.gen.GBTGraphicsRenderMode;
import com.pelratia.app.R;
import com.squareup.otto.Subscribe;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.util.ReflectionHelpers;

import standin.Host;

/** Jobs 24 and 39: opening a document from the list starts the document screen with the document's tabs; then edits of the open document over its websocket. */
@RunWith(RobolectricTestRunner.class)
public class BTDocumentActivityTest {
    private ActivityController<BTDocumentActivity> screen_;
    private BTDocumentActivity document_;

    public static void texts(View view, List<String> into) {
        if (view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), into);
        }
    }

    private static void lists(View view, List<RecyclerView> into) {
        if (view instanceof RecyclerView) {
            into.add((RecyclerView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            lists(((ViewGroup) view).getChildAt(i), into);
        }
    }

    /** Waits until the view shows the text, the user scrolling its lists, and returns the view with the given id in the nearest row around it. */
    public static View rowButton(Supplier<View> view, String text, int buttonId) throws InterruptedException {
        int[] row = {0};
        return waitFor(() -> {
            ArrayList<View> shown = new ArrayList<>();
            view.get().findViewsWithText(shown, text, View.FIND_VIEWS_WITH_TEXT);
            for (View around = shown.isEmpty() ? null : shown.get(0); around != null; around = around.getParent() instanceof View ? (View) around.getParent() : null) {
                if (around.findViewById(buttonId) != null) {
                    return around.findViewById(buttonId);
                }
            }
            List<RecyclerView> lists = new ArrayList<>();
            lists(view.get(), lists);
            for (RecyclerView list : lists) {
                list.scrollToPosition(row[0] % Math.max(1, list.getAdapter().getItemCount()));
            }
            row[0]++;
            return null;
        });
    }

    /** Once the Bracket's tabs are grouped into a folder (job 40, kept by the server), the user opens the folder to reach them. */
    public static void openFolder(Supplier<View> tabs) throws InterruptedException {
        ArrayList<View> folder = new ArrayList<>();
        tabs.get().findViewsWithText(folder, "Bracket parts", View.FIND_VIEWS_WITH_TEXT);
        if (!folder.isEmpty()) {
            rowButton(tabs, "Bracket parts", R.id.element_tab).performClick();
        }
    }

    /** The user opens the row's "..." menu and picks the item. */
    public static void choose(View menuButton, int item) {
        menuButton.performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(item, 0);
    }

    /** The user picks Rename in the row's menu and types the new name into the dialog. */
    public static void rename(View menuButton, FragmentManager dialogs, String tag, String newName) throws InterruptedException {
        choose(menuButton, R.id.item_rename);
        AlertDialog dialog = waitFor(() -> dialogs.findFragmentByTag(tag) == null ? null : (AlertDialog) ((DialogFragment) dialogs.findFragmentByTag(tag)).getDialog());
        ((EditText) dialog.findViewById(R.id.rename_edittext)).setText(newName);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Before
    public void openBracket() throws Exception {
        screen_ = Host.openDocument("Bracket");
        document_ = screen_.get();
    }

    @After
    public void closeBracket() throws InterruptedException {
        Host.closeDocument(screen_);
    }

    /** Units in the info panel's details, the length unit picked in the dialog and saved; the workspace's units from the server then have it. */
    private void setLengthUnit(String unit) throws InterruptedException {
        document_.getSupportActionBar().getCustomView().findViewById(R.id.nav_bar_more).performClick();
        Supplier<View> panel = () -> document_.getNewInfoPanel() == null ? null : document_.getNewInfoPanel().getView();
        waitFor(() -> panel.get() == null ? null : ((RecyclerView) panel.get().findViewById(R.id.rv_docinfo_options)).getChildAt(0)).performClick();
        waitFor(() -> panel.get().<View>findViewById(R.id.document_units)).performClick();
        AlertDialog dialog = waitFor(() -> document_.getSupportFragmentManager().findFragmentByTag("units_dialog") instanceof DialogFragment d ? (AlertDialog) d.getDialog() : null);
        Spinner length = (Spinner) ((View) Host.shown(dialog.findViewById(R.id.unit_type_listview), "Length").getParent()).findViewById(R.id.unit_spinner);
        for (int i = 0; i < length.getCount(); i++) {
            if (unit.equals(length.getItemAtPosition(i).toString())) {
                length.setSelection(i);
            }
        }
        assertNotNull(waitFor(() -> unit.equals(length.getSelectedItem().toString())));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertNotNull(waitFor(() -> unit.equals(document_.getDefaultUnits().get(GBTQuantityType.LENGTH))));
    }

    /** Job 42: the workspace's length unit changed to inch in the units dialog (and back to millimeter, as the other tests find the Bracket). */
    @Test
    public void changesTheWorkspaceUnits() throws Exception {
        setLengthUnit("inch");
        setLengthUnit("millimeter");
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
        openFolder(tabs);
        rename(rowButton(tabs, "Part Studio 1", R.id.tab_menu_small), document_.getSupportFragmentManager(), "rename_element", "Bracket body");
        rename(rowButton(tabs, "Bracket body", R.id.tab_menu_small), document_.getSupportFragmentManager(), "rename_element", "Part Studio 1");
        assertNotNull(rowButton(tabs, "Part Studio 1", R.id.tab_menu_small));
    }

    /** Job 45: "more" opens the document's info panel in the drawer at the end of the screen, its details on the first option; the panel's close button closes the drawer. */
    @Test
    public void opensAndClosesTheInfoPanel() throws Exception {
        document_.getSupportActionBar().getCustomView().findViewById(R.id.nav_bar_more).performClick();
        Supplier<View> panel = () -> document_.getNewInfoPanel() == null ? null : document_.getNewInfoPanel().getView();
        waitFor(() -> panel.get() == null ? null : ((RecyclerView) panel.get().findViewById(R.id.rv_docinfo_options)).getChildAt(0)).performClick();
        assertEquals("Bracket", ((TextView) waitFor(() -> panel.get().findViewById(R.id.document_title))).getText().toString());
        assertNotNull(waitFor(() -> panel.get().findViewById(R.id.document_properties)));
        DrawerLayout drawer = document_.findViewById(R.id.document_drawer_layout);
        panel.get().findViewById(R.id.document_info_close).performClick();
        assertNotNull(waitFor(() -> !drawer.isDrawerVisible(GravityCompat.END)));
    }

    /** Job 45: Properties in the info panel's details shows the open workspace's properties, its name and kind. */
    @Test
    public void showsTheWorkspacesProperties() throws Exception {
        document_.getSupportActionBar().getCustomView().findViewById(R.id.nav_bar_more).performClick();
        Supplier<View> panel = () -> document_.getNewInfoPanel() == null ? null : document_.getNewInfoPanel().getView();
        waitFor(() -> panel.get() == null ? null : ((RecyclerView) panel.get().findViewById(R.id.rv_docinfo_options)).getChildAt(0)).performClick();
        waitFor(() -> panel.get().<View>findViewById(R.id.document_properties)).performClick();
        View properties = waitFor(() -> document_.getSupportFragmentManager().findFragmentByTag(BTVersionPropertiesDialog.TAG) instanceof DialogFragment dialog
                ? dialog.getView() : null);
        Host.shown(properties, "Main");
        Host.shown(properties, "workspace");
    }

    /** Job 121: Versions in the info panel's details opens the version graph, with the phone's bottom actions below it. */
    @Test
    public void opensTheVersionGraph() throws Exception {
        document_.getSupportActionBar().getCustomView().findViewById(R.id.nav_bar_more).performClick();
        Supplier<View> panel = () -> document_.getNewInfoPanel() == null ? null : document_.getNewInfoPanel().getView();
        waitFor(() -> panel.get() == null ? null : ((RecyclerView) panel.get().findViewById(R.id.rv_docinfo_options)).getChildAt(0)).performClick();
        waitFor(() -> panel.get().<View>findViewById(R.id.document_versions)).performClick();
        assertNotNull(waitFor(() -> document_.getSupportFragmentManager().findFragmentById(R.id.new_version_and_history_container) instanceof BTVersionsFragment versions
                && versions.getView() != null));
        assertNotNull(waitFor(() -> document_.getSupportFragmentManager().findFragmentById(R.id.mobile_view_bottom_actions_container).getView()));
    }

    /** Job 122: Versions in the info panel's details, the graph's create button, a name and description typed into the dialog. */
    @Test
    public void createsAVersion() throws Exception {
        document_.getSupportActionBar().getCustomView().findViewById(R.id.nav_bar_more).performClick();
        Supplier<View> panel = () -> document_.getNewInfoPanel() == null ? null : document_.getNewInfoPanel().getView();
        waitFor(() -> panel.get() == null ? null : ((RecyclerView) panel.get().findViewById(R.id.rv_docinfo_options)).getChildAt(0)).performClick();
        waitFor(() -> panel.get().<View>findViewById(R.id.document_versions)).performClick();
        // the user taps create once the graph has loaded (its loading indicator goes): the graph closes a create dialog it finds open when it loads
        View versions = document_.findViewById(R.id.new_version_and_history_container);
        waitFor(() -> versions.findViewById(R.id.version_loading_progressbar) != null && versions.findViewById(R.id.version_loading_progressbar).getVisibility() == View.GONE
                ? versions.<View>findViewById(R.id.versions_create_button) : null).performClick();
        AlertDialog dialog = waitFor(() -> document_.getSupportFragmentManager().findFragmentByTag(BTVersionsFragment.TAG).getChildFragmentManager().getFragments().stream()
                .map(graph -> graph.getChildFragmentManager().findFragmentByTag(CreateVersionDialogFragment.DIALOG_TAG))
                .filter(d -> d instanceof DialogFragment f && f.getDialog() != null && f.getDialog().isShowing()).map(d -> (AlertDialog) ((DialogFragment) d).getDialog())
                .findFirst().orElse(null));
        ((EditText) dialog.findViewById(R.id.title_edittext)).setText("Release 1");
        ((EditText) dialog.findViewById(R.id.description_edittext)).setText("First cut");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // the server holds the version the dialog made
        String documentId = document_.getDocumentDescriptor().getId();
        BTVersionInfo version = waitFor(() -> {
            try {
                return Host.run(BTApiManager.getService().getVersions(documentId, 0, false)).stream().filter(v -> "Release 1".equals(v.getName())).findFirst().orElse(null);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
        assertEquals("First cut", version.getDescription());
    }

    /** Job 96: in the assembly's tab, the toolbar's Insert opens the insert editor; Browse documents and Browse standard content turn its pages. */
    @Test
    public void browsesWhatToInsertIntoAnAssembly() throws Exception {
        Supplier<View> tabs = () -> document_.getSupportFragmentManager().findFragmentByTag(BTDocumentTabsFragment.TAG).getView();
        openFolder(tabs);
        rowButton(tabs, "Assembly 1", R.id.element_tab).performClick();
        BTAssemblyFragment assembly = waitFor(() -> document_.getCurrentElementFragment() instanceof BTAssemblyFragment fragment && fragment.getView() != null ? fragment : null);
        waitFor(() -> assembly.getView().<View>findViewById(R.id.toolset_assembly_import)).performClick();
        BTAssemblyImportEditorContainer editor = waitFor(() -> assembly.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BTAssemblyImportEditorContainer && f.getView() != null).map(f -> (BTAssemblyImportEditorContainer) f).findFirst().orElse(null));
        ViewPager pages = editor.getView().findViewById(R.id.view_pager);
        editor.getView().findViewById(R.id.browse_documents_button).performClick();
        assertNotNull(waitFor(() -> pages.getCurrentItem() == 1 && editor.getView().findViewById(R.id.footer_container).getVisibility() == View.VISIBLE));
        editor.getView().findViewById(R.id.browse_standard_content_button).performClick();
        assertNotNull(waitFor(() -> pages.getCurrentItem() == 2 && editor.getView().findViewById(R.id.footer_container).getVisibility() == View.GONE));
    }

    /**
     * Job 40: in the expanded tabs (the pane's buttons found by their words: Filter opens the filters, Create the new tab's
     * types, Collapse folds the pane), two tabs picked (a long press, then a tap; a first pick left by Exit selection) are
     * grouped by Group into a new folder named in the dialog; the pick ends and the folder from the server holds them;
     * Parent folder leads out of it, and Search opens the full tab list, where "Assem" typed on keys into the touched search
     * field lists Assembly 1 and runs no shortcut.
     */
    @Test
    public void groupsTabsIntoAFolder() throws Exception {
        Supplier<View> tabs = () -> document_.getSupportFragmentManager().findFragmentByTag(BTDocumentTabsFragment.TAG).getView();
        BTDocumentTabsFragment pane = (BTDocumentTabsFragment) document_.getSupportFragmentManager().findFragmentByTag(BTDocumentTabsFragment.TAG);
        waitFor(() -> tabs.get().<View>findViewById(R.id.image_expand_tabs)).performClick();
        Host.tap(tabs.get(), "Filter");
        waitFor(() -> pane.getChildFragmentManager().findFragmentByTag("element_filter_dialog") instanceof DialogFragment f && f.getDialog() != null ? f : null).dismiss();
        Host.tap(tabs.get(), "Create");
        waitFor(() -> ShadowPopupMenu.getLatestPopupMenu() != null && ShadowPopupMenu.getLatestPopupMenu().getMenu().size() == 2 ? ShadowPopupMenu.getLatestPopupMenu() : null).dismiss();
        Host.tap(tabs.get(), "Collapse");
        assertNotNull(waitFor(pane::isDocumentTabCollapsed));
        Host.tap(tabs.get(), "Tabs");
        View group = tabs.get().findViewById(R.id.image_group_elements);
        rowButton(tabs, "Part Studio 1", R.id.element_tab).performLongClick();
        assertNotNull(waitFor(() -> group.getVisibility() == View.VISIBLE));
        Host.tap(tabs.get(), "Exit selection");
        assertNotNull(waitFor(() -> group.getVisibility() == View.GONE));
        rowButton(tabs, "Part Studio 1", R.id.element_tab).performLongClick();
        openFolder(tabs);
        rowButton(tabs, "Assembly 1", R.id.element_tab).performClick();
        assertNotNull(waitFor(() -> group.getVisibility() == View.VISIBLE));
        Host.tap(tabs.get(), "Group");
        AlertDialog dialog = waitFor(() -> document_.getSupportFragmentManager().findFragmentByTag("rename_dialog") instanceof DialogFragment fragment
                ? (AlertDialog) fragment.getDialog() : null);
        ((EditText) dialog.findViewById(R.id.rename_edittext)).setText("Bracket parts");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertNotNull(waitFor(() -> group.getVisibility() == View.GONE));
        // the folder the server keeps holds the two tabs
        rowButton(tabs, "Bracket parts", R.id.element_tab).performClick();
        assertNotNull(rowButton(tabs, "Assembly 1", R.id.element_tab));
        Host.tap(tabs.get(), "Parent folder");
        assertNotNull(waitFor(() -> {
            ArrayList<View> shown = new ArrayList<>();
            tabs.get().findViewsWithText(shown, "Assembly 1", View.FIND_VIEWS_WITH_TEXT);
            return shown.isEmpty();
        }));
        Host.tap(tabs.get(), "Search");
        assertNotNull(waitFor(pane::isDocumentTabSizeFull));
        // "Assem" typed on the keyboard into the touched search field lists Assembly 1 alone; its letters run no shortcut (M: Measure)
        Host.touch(waitFor(() -> document_.findViewById(androidx.appcompat.R.id.search_src_text)));
        for (KeyEvent key : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents("Assem".toCharArray())) {
            document_.dispatchKeyEvent(key);
        }
        List<String> shown = new ArrayList<>();
        assertNotNull(waitFor(() -> {
            shown.clear();
            texts(tabs.get(), shown);
            return shown.contains("Assembly 1") && !shown.contains("Part Studio 1");
        }));
        assertFalse(((BTPartStudioFragment) document_.getCurrentElementFragment()).getEditor() instanceof BTMeasurementFragment);
    }

    /** Job 47: in the assembly's tab, the info panel's BOM table option shows the bill of materials, structured (its Compose table's animations end). */
    @Test
    public void showsTheBillOfMaterials() throws Exception {
        Supplier<View> tabs = () -> document_.getSupportFragmentManager().findFragmentByTag(BTDocumentTabsFragment.TAG).getView();
        openFolder(tabs);
        rowButton(tabs, "Assembly 1", R.id.element_tab).performClick();
        assertNotNull(waitFor(() -> document_.getCurrentElementFragment() instanceof BTAssemblyFragment fragment && fragment.getView() != null));
        document_.getSupportActionBar().getCustomView().findViewById(R.id.nav_bar_more).performClick();
        // the BOM table's icon in the panel's options
        waitFor(() -> {
            RecyclerView options = document_.getNewInfoPanel() == null || document_.getNewInfoPanel().getView() == null ? null
                    : document_.getNewInfoPanel().getView().findViewById(R.id.rv_docinfo_options);
            for (int i = 0; options != null && i < options.getChildCount(); i++) {
                BTDocInfoPanelVerticalOptionsModel option = ReflectionHelpers.getField(options.getChildViewHolder(options.getChildAt(i)), "mItem");
                if (option.getCategory() == BTDocumentInfoPanelFragment.DOCINFOPANEL_OPTIONS_BOM_TABLE) {
                    return options.getChildAt(i);
                }
            }
            return null;
        }).performClick();
        Spinner type = waitFor(() -> document_.getNewInfoPanel().getView().findViewById(R.id.bom_table_spinner));
        assertEquals("Structured", ((TextView) waitFor(type::getSelectedView)).getText().toString());
    }

    /**
     * Jobs 52, 55, 56, 60 and 75: on a hardware keyboard the service's shortcuts reach the Part Studio's methods: P turns the
     * view's perspective on or off, Shift+1 shows shaded with edges, Shift+4 hidden edges removed and, pressed again, visible
     * (which the renderer keeps); its own Shift+R opens the reference manager, I (a shortcut of every element) the mass
     * properties, Shift+D the Derived feature's importer, and M (no field focused) then Measure in the importer's place.
     */
    @Test
    public void runsKeyboardShortcuts() throws Exception {
        BTPartStudioFragment partStudio = (BTPartStudioFragment) document_.getCurrentElementFragment();
        int shift = KeyEvent.META_SHIFT_ON | KeyEvent.META_SHIFT_LEFT_ON;
        boolean perspective = partStudio.getGlSurfaceView().isPerspectiveOn();
        Host.press(document_, KeyEvent.KEYCODE_P, 0);
        assertNotNull(waitFor(() -> partStudio.getGlSurfaceView().isPerspectiveOn() != perspective));
        for (int key : new int[] {KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_4}) {
            Host.press(document_, key, shift);
        }
        assertNotNull(waitFor(() -> partStudio.getGlSurfaceView().getRenderingMode() == GBTGraphicsRenderMode.HIDDEN_LINE_VISIBLE));
        Host.press(document_, KeyEvent.KEYCODE_R, shift);
        assertNotNull(waitFor(() -> partStudio.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BTReferenceManager)));
        Host.press(document_, KeyEvent.KEYCODE_I, 0);
        assertNotNull(waitFor(() -> partStudio.getEditor() instanceof BTEditableMassProperties));
        Host.press(document_, KeyEvent.KEYCODE_D, shift);
        assertNotNull(waitFor(() -> partStudio.getEditor() instanceof BTPartStudioImportEditorContainer));
        Host.press(document_, KeyEvent.KEYCODE_M, 0);
        assertNotNull(waitFor(() -> partStudio.getEditor() instanceof BTMeasurementFragment));
    }

    /** Job 37: the service writes a shortcut's Alt as "Alt" and its command key as "Meta"; Alt+P and command+O run theirs. */
    @Test
    public void runsAltAndMetaShortcuts() throws Exception {
        BTPartStudioFragment partStudio = (BTPartStudioFragment) document_.getCurrentElementFragment();
        BTKeyboardShortcutManager.getInstance().mapKeyboardShortcuts(Map.<String, Map<String, String>>of("all",
                new HashMap<>(Map.of("Alt+KeyP", "perspectiveView", "Meta+KeyO", "perspectiveView"))), false);
        boolean perspective = partStudio.getGlSurfaceView().isPerspectiveOn();
        Host.press(document_, KeyEvent.KEYCODE_P, KeyEvent.META_ALT_ON | KeyEvent.META_ALT_LEFT_ON);
        assertNotNull(waitFor(() -> partStudio.getGlSurfaceView().isPerspectiveOn() != perspective));
        Host.press(document_, KeyEvent.KEYCODE_O, KeyEvent.META_META_ON | KeyEvent.META_META_LEFT_ON);
        assertNotNull(waitFor(() -> partStudio.getGlSurfaceView().isPerspectiveOn() == perspective));
    }

    /**
     * Job 115: the comment button opens the comments; a comment typed and sent shows in their list (the user scrolls
     * through it), and when the comments are closed and opened again, once, on top (the newest first).
     */
    @Test
    public void addsAComment() throws Exception {
        View button = document_.getSupportActionBar().getCustomView().findViewById(R.id.nav_bar_comments);
        button.performClick();
        Supplier<View> comments = () -> document_.getSupportFragmentManager().findFragmentById(R.id.comment_list_container).getView();
        ((EditText) waitFor(() -> comments.get().findViewById(R.id.new_comment_textfield))).setText("Thicker web here");
        comments.get().findViewById(R.id.send_comment_button).performClick();
        int[] row = {0};
        assertNotNull(waitFor(() -> {
            RecyclerView list = comments.get().findViewById(R.id.content_recyclerview);
            ArrayList<View> shown = new ArrayList<>();
            list.findViewsWithText(shown, "Thicker web here", View.FIND_VIEWS_WITH_TEXT);
            list.scrollToPosition(row[0]++ % Math.max(1, list.getAdapter().getItemCount()));
            return !shown.isEmpty();
        }));
        button.performClick();
        assertNotNull(waitFor(() -> document_.getSupportFragmentManager().findFragmentById(R.id.comment_list_container) == null));
        button.performClick();
        assertNotNull(waitFor(() -> {
            Fragment opened = document_.getSupportFragmentManager().findFragmentById(R.id.comment_list_container);
            RecyclerView list = opened == null || opened.getView() == null ? null : opened.getView().findViewById(R.id.content_recyclerview);
            ArrayList<View> shown = new ArrayList<>();
            if (list != null) {
                list.findViewsWithText(shown, "Thicker web here", View.FIND_VIEWS_WITH_TEXT);
            }
            RecyclerView.ViewHolder top = list == null ? null : list.findViewHolderForAdapterPosition(0);
            return shown.size() == 1 && top != null && list.findContainingItemView(shown.get(0)) == top.itemView;
        }));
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
        // the new feature opens in its editor, which the user saves
        BTPartStudioFragment partStudio = (BTPartStudioFragment) document_.getCurrentElementFragment();
        View save = waitFor(() -> partStudio.getEditor() == null || partStudio.getEditor().getView() == null ? null
                : partStudio.getEditor().getView().findViewById(R.id.editor_save_button));
        assertNotNull(waitFor(save::isEnabled));
        save.performClick();
        assertNotNull(waitFor(() -> partStudio.getEditor() == null && !save.isAttachedToWindow()));
        return rowButton(partStudio::getView, name, R.id.item_menu_button);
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

    /**
     * Job 58: a tap on the Part Studio's 3D view asks the renderer for a pick at that point; once the view has its
     * surface, the graphics queued before run and the answer comes at once (nothing there), with no graphics error.
     */
    @Test
    public void theGraphicsViewAnswersATap() throws Exception {
        BTGLSurfaceView view = document_.getGlSurfaceView();
        assertNotNull(waitFor(() -> view.isReadyToProcessGraphicsEvents() && BTRenderer.preQueuedEvents.isEmpty()));
        List<Object> toasts = new ArrayList<>();
        Object listener = new Object() {
            @Subscribe
            public void onToast(BTToastMaster.BTToastEvent toast) {
                toasts.add(toast);
            }
        };
        BTApplication.bus.register(listener);
        long start = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 50, MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        // the user looks at the view for two seconds: no error shows
        waitFor(() -> SystemClock.uptimeMillis() >= start + 2000);
        BTApplication.bus.unregister(listener);
        assertEquals(List.of(), toasts);
    }
}
