package com.ixbetor.app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Host.waitFor;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.font.FontWeight;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.adapters.BTVersionListAdapter;
import com.ixbetor.app.fragments.docinfopanel.BTDocumentInfoPanelBOMTableFragment;
import com.ixbetor.app.fragments.relpack.RevisionHistoryDialogFragment;
import com.ixbetor.app.fragments.editors.BTEditableMassProperties;
import com.ixbetor.app.fragments.editors.BTExternalImporterContainer;
import com.ixbetor.app.fragments.docinfopanel.BTDocumentInfoPanelExplodedViewsFragment;
import com.ixbetor.app.fragments.docinfopanel.ExplodedViewsDialogFragment;
import com.ixbetor.app.fragments.editors.BTAssemblyEditStandardContentContainer;
import com.ixbetor.app.fragments.editors.BTAssemblyFeatureEditor;
import com.ixbetor.app.fragments.editors.BTPartStudioInsertAndGoToAssemblyEditor;
import com.ixbetor.app.fragments.editors.BTPatternFeatureEditor;
import com.ixbetor.app.fragments.editors.BTReferenceManager;
import com.ixbetor.app.fragments.editors.BTReplicateFeatureEditor;
import com.ixbetor.app.fragments.editors.BTStandardContentPartImporter;
import com.ixbetor.app.fragments.workers.BTGoToAssemblyFragment;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameterEnum;
import com.ixbetor.serialize.bsedit.BTMParameterEnum;
import com.ixbetor.serialize.bsedit.BTMParameterString;
import com.ixbetor.serialize.ui.BTUiAssemblyElementDefinition;
import com.ixbetor.serialize.table.BTTableCellParameter;
import com.ixbetor.app.models.assembly.BTAssemblyInstanceNode;
import com.ixbetor.app.models.assembly.BTAssemblyReplicateNode;
import com.ixbetor.app.models.assembly.BTDisplayNode;
import com.ixbetor.app.models.assembly.BTMateFeatureNode;
import com.ixbetor.app.models.assembly.BTMateGroupNode;
import com.ixbetor.app.models.assembly.BTPartInstanceNode;
import com.ixbetor.app.models.assembly.manipulators.InstanceItem;
import com.ixbetor.app.models.elements.BTAssemblyModel;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.data.BTVersionInfo;
import com.ixbetor.app.services.BTModelService;
import com.ixbetor.app.tables.viewmodel.BTTableRowCellModel;
import com.pelratia.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import kotlin.jvm.functions.Function1;

import standin.ComposeNodes;
import standin.Host;

/** Jobs 95-101, 61/107 and 47 on the seed document Gearbox's assembly (two parts of its Part Studio, the first fixed, fastened together), by taps on its list. */
@RunWith(RobolectricTestRunner.class)
public class BTAssemblyFragmentTest {
    private ActivityController<BTDocumentActivity> screen_;
    private BTDocumentActivity document_;
    private BTAssemblyFragment assembly_;

    /** Waits until the view shows the text, and returns the view with the given id in the nearest row around it. */
    private static View rowView(View view, String text, int id) {
        ArrayList<View> shown = new ArrayList<>();
        view.findViewsWithText(shown, text, View.FIND_VIEWS_WITH_TEXT);
        for (View row = shown.isEmpty() ? null : shown.get(0); row != null; row = row.getParent() instanceof View ? (View) row.getParent() : null) {
            if (row.findViewById(id) != null) {
                return row.findViewById(id);
            }
        }
        return null;
    }

    /** The longest list under the view. */
    private static RecyclerView list(View view) {
        RecyclerView longest = view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null ? (RecyclerView) view : null;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null && (longest == null || found.getAdapter().getItemCount() > longest.getAdapter().getItemCount())) {
                longest = found;
            }
        }
        return longest;
    }

    /** The view with the id in the row of the named item in the assembly's list, which the user scrolls to. */
    private View row(String text, int id) throws InterruptedException {
        int[] position = {0};
        return waitFor(() -> {
            View found = rowView(assembly_.getView(), text, id);
            RecyclerView list = assembly_.getView().findViewById(R.id.primary_recycler);
            if (found == null && list != null && list.getAdapter() != null) {
                list.scrollToPosition(position[0]++ % Math.max(1, list.getAdapter().getItemCount()));
            }
            return found;
        });
    }

    /** The user opens the row's "..." menu and picks the item. */
    private void choose(String row, int item) throws InterruptedException {
        row(row, R.id.item_menu_button).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(item, 0);
    }

    private BTAssemblyModel model() {
        return assembly_.getModel();
    }

    /** Waits until the assembly's tree (as the app built it from the server's definition) has a node that passes the test. */
    private BTDisplayNode node(Predicate<BTDisplayNode> test) throws InterruptedException {
        return waitFor(() -> model().getAllNodes().stream().filter(test).findFirst().orElse(null));
    }

    private static Predicate<BTDisplayNode> named(String name) {
        return n -> name.equals(n.getName());
    }

    @Before
    public void openGearboxAssembly() throws Exception {
        screen_ = Host.openDocument("Gearbox");
        document_ = screen_.get();
        Supplier<View> tabs = () -> document_.getSupportFragmentManager().findFragmentByTag(BTDocumentTabsFragment.TAG).getView();
        waitFor(() -> rowView(tabs.get(), "Assembly 1", R.id.element_tab)).performClick();
        assembly_ = waitFor(() -> document_.getCurrentElementFragment() instanceof BTAssemblyFragment a && a.getModel() != null
                && BTModelService.getElementModel(document_.getActiveElementId()) == a.getModel() && !a.getModel().getAllNodes().isEmpty() ? a : null);
        assertNotNull(assembly_);
    }

    @After
    public void closeGearbox() throws InterruptedException {
        Host.closeDocument(screen_);
    }

    /** Job 95: the assembly's list shows its instances (the first fixed) and its mates folder with the mate between them; no grey squares at a row's end. */
    @Test
    public void showsTheInstancesAndMates() throws Exception {
        assertNotNull(row("Part 1 <1>", R.id.item_menu_button));
        assertTrue(node(named("Part 1 <1>")).isFixed());
        assertTrue(node(named("Part 2 <1>")) instanceof BTPartInstanceNode);
        assertNotNull(node(BTDisplayNode::isMateHeader));
        BTDisplayNode mate = node(n -> n instanceof BTMateFeatureNode);
        assertEquals(List.of("Part 1 <1>", "Part 2 <1>"), mate.mateItem.mateOccurrences.stream().map(id -> model().getDisplayNodeForPath(id).getName()).toList());
        // an instance's row shows no grey squares at its right end (the Part Studio's error and under-defined marks, which take a feature)
        View part = (View) row("Part 2 <1>", R.id.item_menu_button).getParent();
        assertTrue(part.isShown());
        assertFalse(part.findViewById(R.id.status_error).isShown() || part.findViewById(R.id.list_underdefined).isShown());
    }

    /** The assembly ends its loader once the renderer has taken its display data; the toolbar's tool set lists the mates the server's toolbar offers. */
    @Test
    public void showsTheToolbarsTools() throws Exception {
        View features = waitFor(() -> assembly_.getView().findViewById(R.id.toolset_assembly_features));
        assertNotNull(waitFor(() -> document_.findViewById(R.id.progress_indicator_container).getVisibility() == View.GONE));
        Host.touch(features);
        Host.shown(assembly_.getView(), document_.getString(R.string.toolbar_mate_fastened));
    }

    /** Job 100: from an instance's menu the user fixes, suppresses and hides it, and undoes each. */
    @Test
    public void fixesSuppressesAndHidesAnInstance() throws Exception {
        // with the list opened by its slider, the menu opened by a touch on its word, More, beside the row's menu button
        Host.touch(assembly_.requireView().findViewById(R.id.slider));
        Host.touch(Host.shown((View) row("Part 2 <1>", R.id.item_menu_button).getParent(), document_.getString(R.string.button_label_more)));
        waitFor(ShadowPopupMenu::getLatestPopupMenu).getMenu().performIdentifierAction(R.id.item_fix, 0);
        assertNotNull(node(named("Part 2 <1>").and(BTDisplayNode::isFixed)));
        choose("Part 2 <1>", R.id.item_fix);
        assertNotNull(node(named("Part 2 <1>").and(n -> !n.isFixed())));
        choose("Part 2 <1>", R.id.item_suppress);
        assertNotNull(node(named("Part 2 <1>").and(BTDisplayNode::isSuppressed)));
        choose("Part 2 <1>", R.id.item_suppress);
        assertNotNull(node(named("Part 2 <1>").and(n -> !n.isSuppressed())));
        choose("Part 2 <1>", R.id.item_hide);
        assertNotNull(node(named("Part 2 <1>").and(n -> !n.isVisible())));
        choose("Part 2 <1>", R.id.item_show);
        assertNotNull(node(named("Part 2 <1>").and(BTDisplayNode::isVisible)));
    }

    /** Job 59: "Isolate" in an instance's menu shows the isolate banner, and its menu then offers "Exit isolate", which ends it. */
    @Test
    public void isolatesAnInstance() throws Exception {
        choose("Part 2 <1>", R.id.item_isolate);
        assertNotNull(waitFor(() -> assembly_.getChildFragmentManager().findFragmentByTag("BTIsolateFragment") instanceof BTIsolateFragment f
                && f.getView() != null && f.getView().isShown()));
        choose("Part 2 <1>", R.id.item_exit_isolate);
        assertNotNull(waitFor(() -> assembly_.getChildFragmentManager().findFragmentByTag("BTIsolateFragment") == null));
    }

    /** Job 101: a mate renamed from its menu; an instance moved into a new sub-assembly, which is then dissolved. */
    @Test
    public void renamesAMateAndRestructures() throws Exception {
        String mate = node(n -> n instanceof BTMateFeatureNode).getName();
        rename(mate, "Shaft in housing");
        assertNotNull(node(named("Shaft in housing")));

        choose("Part 2 <1>", R.id.item_move_subassembly);
        BTDisplayNode sub = node(n -> n instanceof BTAssemblyInstanceNode && !n.isAssemblyRoot() && n.getChildNodes().stream().anyMatch(named("Part 2 <1>")));
        assertNotNull(sub);
        choose(sub.getName(), R.id.item_dissolve_subassembly);
        assertNotNull(node(named("Part 2 <1>").and(n -> n.getParent().isAssemblyRoot())));
        assertTrue(model().getAllNodes().stream().noneMatch(named(sub.getName())));
    }

    /** The user renames the row's item by its menu's Rename: types the name and taps OK. */
    private void rename(String row, String name) throws InterruptedException {
        choose(row, R.id.item_rename);
        AlertDialog dialog = waitFor(() -> assembly_.getChildFragmentManager().findFragmentByTag("rename_dialog") instanceof DialogFragment d
                ? (AlertDialog) d.getDialog() : null);
        ((EditText) dialog.findViewById(R.id.rename_edittext)).setText(name);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /** Job 101: the assembly renamed from its root row: the row and its tab take the name; named back after, as other tests open Assembly 1. */
    @Test
    public void renamesTheAssemblyFromItsRootRow() throws Exception {
        Supplier<View> tabs = () -> document_.getSupportFragmentManager().findFragmentByTag(BTDocumentTabsFragment.TAG).getView();
        rename("Assembly 1", "Gear train");
        assertNotNull(row("Gear train", R.id.item_menu_button));
        assertNotNull(waitFor(() -> rowView(tabs.get(), "Gear train", R.id.element_tab)));
        rename("Gear train", "Assembly 1");
        assertNotNull(row("Assembly 1", R.id.item_menu_button));
        assertNotNull(waitFor(() -> rowView(tabs.get(), "Assembly 1", R.id.element_tab)));
    }

    /** Job 101: in reorder mode Part 2 <1>, dragged by its handle above Part 1 <1>, stays above it once the next definition comes (after it is hidden and shown); dragged back after, as other tests find Part 1 first. */
    @Test
    public void reordersInstancesByDrag() throws Exception {
        Host.touch(assembly_.requireView().findViewById(R.id.slider));
        View reorder = waitFor(() -> assembly_.getView().findViewById(R.id.reorder_button));
        RecyclerView list = assembly_.getView().findViewById(R.id.primary_recycler);
        reorder.performClick();
        BTPartStudioJobsTest.drag(list, "Part 2 <1>", "Part 1 <1>");
        assertNotNull(waitFor(() -> rows().indexOf("Part 2 <1>") < rows().indexOf("Part 1 <1>")));
        reorder.performClick();
        choose("Part 2 <1>", R.id.item_hide);
        assertNotNull(node(named("Part 2 <1>").and(n -> !n.isVisible())));
        assertTrue(rows().indexOf("Part 2 <1>") < rows().indexOf("Part 1 <1>"));
        choose("Part 2 <1>", R.id.item_show);
        assertNotNull(node(named("Part 2 <1>").and(BTDisplayNode::isVisible)));
        reorder.performClick();
        BTPartStudioJobsTest.drag(list, "Part 1 <1>", "Part 2 <1>");
        assertNotNull(waitFor(() -> rows().indexOf("Part 1 <1>") < rows().indexOf("Part 2 <1>")));
    }

    /**
     * Jobs 98 and 101: Group, with Part 1 <1> and Part 2 <1> chosen in the list, is saved by its ✓ and listed under Mates (2);
     * dragged in reorder mode above the other mate, it stays above it once the next definition comes; then it is deleted
     * from its menu, as other tests find one mate. Before, a Gear relation takes the mate chosen in the list among its Mates,
     * and with that one alone keeps ✓ off.
     */
    @Test
    public void savesAndReordersAMate() throws Exception {
        String mate = node(n -> n instanceof BTMateFeatureNode).getName();
        tool(R.string.toolbar_mate_relation_gear);
        Fragment gear = waitFor(() -> assembly_.getEditor() instanceof BTAssemblyFeatureEditor e && e.getView() != null ? e : null);
        select(mate);
        assertNotNull(waitFor(() -> "1 entity selected".equals(parameter(gear, "Mates"))));
        // a relation takes two mates: with one, its prompt shows and ✓ stays off
        Host.shown(gear.getView(), "Select mates");
        assertFalse(gear.getView().findViewById(R.id.editor_save_button).isEnabled());
        gear.getView().findViewById(R.id.editor_cancel_button).performClick();
        assertNotNull(waitFor(() -> assembly_.getEditor() == null));
        tool(R.string.toolbar_mate_group);
        Fragment editor = waitFor(() -> assembly_.getEditor() instanceof BTAssemblyFeatureEditor e && e.getView() != null ? e : null);
        select("Part 1 <1>");
        select("Part 2 <1>");
        assertNotNull(waitFor(() -> "2 entities selected".equals(parameter(editor, "Instances"))));
        View save = editor.getView().findViewById(R.id.editor_save_button);
        assertNotNull(waitFor(save::isEnabled));
        Host.touch(save);
        Host.shown(assembly_.getView(), document_.getString(R.string.mate_features_count, 2));
        String group = node(n -> n instanceof BTMateGroupNode).getName();
        Host.touch(assembly_.requireView().findViewById(R.id.slider));
        View reorder = waitFor(() -> assembly_.getView().findViewById(R.id.reorder_button));
        reorder.performClick();
        BTPartStudioJobsTest.drag(assembly_.getView().findViewById(R.id.primary_recycler), group, mate);
        // the service's next definition lists the group first among the mates, and so does the list
        assertNotNull(waitFor(() -> model().getAssemblyDefinition().getAssembly().getMateFeatures().get(0).getName().equals(group)
                && rows().indexOf(group) < rows().indexOf(mate)));
        reorder.performClick();
        choose(group, R.id.item_delete);
        assertNotNull(waitFor(() -> model().getAllNodes().stream().noneMatch(named(group))));
    }

    /** The names of the assembly's rows, in the list's order. */
    private List<String> rows() {
        return model().getNodesList().stream().map(BTDisplayNode::getName).toList();
    }

    /** Job 96: Insert lists the document's Part Studio with its parts; a tapped part joins the assembly, and is deleted from its menu. */
    @Test
    public void insertsAPartOfThePartStudio() throws Exception {
        long before = model().getAllNodes().stream().filter(n -> n.getName().startsWith("Part 2 <")).count();
        assembly_.getChildFragmentManager().findFragmentByTag("BTBaseGraphicsToolbarFragment").getView().findViewById(R.id.toolset_assembly_import).performClick();
        Fragment insert = waitFor(() -> assembly_.getChildFragmentManager().findFragmentByTag("base_editor"));
        waitFor(() -> rowView(insert.getView(), "Part 2", R.id.list_row_container_main)).performClick();
        String added = "Part 2 <" + (before + 1) + ">";
        assertNotNull(node(named(added)));
        insert.getView().findViewById(R.id.editor_save_button).performClick();
        choose(added, R.id.item_delete);
        assertNotNull(waitFor(() -> model().getAllNodes().stream().noneMatch(named(added))));
    }

    /** Job 97: Insert's standard content page offers the catalogue's fastener with its size and length; Insert adds it in the size chosen, named by its size and length; Edit changes its length and renames it. */
    @Test
    public void insertsAStandardFastener() throws Exception {
        assembly_.getChildFragmentManager().findFragmentByTag("BTBaseGraphicsToolbarFragment").getView().findViewById(R.id.toolset_assembly_import).performClick();
        Fragment insert = waitFor(() -> assembly_.getChildFragmentManager().findFragmentByTag("base_editor"));
        insert.getView().findViewById(R.id.browse_standard_content_button).performClick();
        BTStandardContentPartImporter catalogue = waitFor(() -> insert.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BTStandardContentPartImporter && f.getView() != null).map(f -> (BTStandardContentPartImporter) f).findFirst().orElse(null));
        assertNotNull(waitFor(() -> rowView(catalogue.getView(), "ISO 4014 hex bolt", R.id.insert_button)));
        // once the fastener's configuration has loaded (the document's loading indicator goes) and its page has slid in, the user chooses its size, then taps Insert
        ViewPager pages = insert.getView().findViewById(R.id.view_pager);
        assertNotNull(waitFor(() -> document_.findViewById(R.id.progress_indicator_container).getVisibility() == View.GONE
                && pages.getScrollX() == pages.getCurrentItem() * pages.getWidth()));
        Host.shown(catalogue.getView(), "Length");
        Host.touch(Host.shown(catalogue.getView(), "Size"));
        Host.touch(Host.shown(catalogue.getView().findViewById(R.id.array_parameter_list), "M8"));
        assertNotNull(waitFor(() -> document_.findViewById(R.id.progress_indicator_container).getVisibility() == View.GONE
                && !catalogue.getView().findViewById(R.id.array_parameter_list).isShown() && catalogue.getView().findViewById(R.id.main_view).isShown()));
        catalogue.getView().findViewById(R.id.insert_button).performClick();
        assertNotNull(node(named("ISO 4014 hex bolt M8 x 20 mm <1>")));
        // the user leaves the app and comes back: the fastener is not inserted again
        screen_.pause().stop().restart().resume();
        assertNotNull(waitFor(() -> document_.findViewById(R.id.progress_indicator_container).getVisibility() == View.GONE));
        insert.getView().findViewById(R.id.editor_save_button).performClick();
        // Edit in the instance's menu opens the editor with the fastener's size; a new length updates and renames it
        choose("ISO 4014 hex bolt M8 x 20 mm <1>", R.id.item_edit);
        Fragment edit = waitFor(() -> assembly_.getChildFragmentManager().findFragmentByTag("base_editor") instanceof BTAssemblyEditStandardContentContainer c && c.getView() != null ? c : null);
        View editor = waitFor(() -> edit.getChildFragmentManager().getFragments().stream().map(Fragment::getView).filter(v -> v != null && v.findViewById(R.id.insert_button) != null).findFirst().orElse(null));
        Host.shown(editor, "M8");
        assertNotNull(waitFor(() -> document_.findViewById(R.id.progress_indicator_container).getVisibility() == View.GONE));
        Host.touch(Host.shown(editor, "Length"));
        Host.touch(Host.shown(editor.findViewById(R.id.array_parameter_list), "25 mm"));
        assertNotNull(waitFor(() -> document_.findViewById(R.id.progress_indicator_container).getVisibility() == View.GONE
                && !editor.findViewById(R.id.array_parameter_list).isShown() && editor.findViewById(R.id.main_view).isShown()));
        editor.findViewById(R.id.insert_button).performClick();
        assertNotNull(node(named("ISO 4014 hex bolt M8 x 25 mm <1>")));
        edit.getView().findViewById(R.id.editor_save_button).performClick();
        choose("ISO 4014 hex bolt M8 x 25 mm <1>", R.id.item_delete);
        assertNotNull(waitFor(() -> model().getAllNodes().stream().noneMatch(named("ISO 4014 hex bolt M8 x 25 mm <1>"))));
        assertTrue(model().getAllNodes().stream().noneMatch(n -> n.getName().startsWith("ISO 4014 hex bolt")));
    }

    /** Job 104: "Create Part Studio in context" on the assembly's origin makes a new Part Studio, which opens in the assembly's context. */
    @Test
    public void createsAPartStudioInContext() throws Exception {
        String partStudio = node(named("Part 1 <1>")).getElementId();
        choose("Origin", R.id.item_create_part_studio_in_context);
        Fragment editor = waitFor(() -> assembly_.getChildFragmentManager().findFragmentByTag("base_editor"));
        editor.getView().findViewById(R.id.editor_save_button).performClick();
        assertNotNull(waitFor(() -> document_.getCurrentElementFragment() instanceof BTPartStudioFragment
                && !partStudio.equals(document_.getActiveElementId()) && document_.isEditInContext()));
        Supplier<View> tabs = () -> document_.getSupportFragmentManager().findFragmentByTag(BTDocumentTabsFragment.TAG).getView();
        waitFor(() -> rowView(tabs.get(), "Part Studio 2", R.id.tab_menu_small)).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.item_delete, 0);
        assertNotNull(waitFor(() -> rowView(tabs.get(), "Part Studio 2", R.id.element_tab) == null));
    }

    /** Job 76: "Edit in context" in an instance's menu opens the Part Studio it comes from in the assembly's context. */
    @Test
    public void editsAPartInContext() throws Exception {
        String partStudio = node(named("Part 1 <1>")).getElementId();
        row("Part 1 <1>", R.id.item_menu_button).performClick();
        assertTrue(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.item_edit_in_context).isVisible());
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.item_edit_in_context, 0);
        assertNotNull(waitFor(() -> document_.getCurrentElementFragment() instanceof BTPartStudioFragment
                && partStudio.equals(document_.getActiveElementId()) && document_.isEditInContext()));
    }

    /** Job 76: from its Part Studio edited in the assembly's context, the user picks "Go to assembly" and the assembly shows again. */
    @Test
    public void goesBackToTheAssemblyFromItsContext() throws Exception {
        choose("Part 1 <1>", R.id.item_edit_in_context);
        // the user picks once the Part Studio shows in the assembly's context
        waitFor(() -> document_.getCurrentElementFragment() instanceof BTPartStudioFragment f && f.getView() != null && document_.isEditInContext() ? f : null);
        Fragment bar = waitFor(() -> document_.getSupportFragmentManager().findFragmentByTag(BTGoToAssemblyFragment.TAG) instanceof BTGoToAssemblyFragment f && f.getView() != null ? f : null);
        ((Spinner) bar.getView().findViewById(R.id.go_to_assembly_spinner)).setSelection(0);
        assertNotNull(waitFor(() -> document_.getCurrentElementFragment() instanceof BTAssemblyFragment a && a.getView() != null));
    }

    /** Job 76: in the Part Studio edited in the assembly's context, the user taps Part 2 in the parts list, then "Insert and go to assembly" and Save; the assembly shows the part's new instance. */
    @Test
    public void insertsAPartAndGoesToTheAssembly() throws Exception {
        String added = "Part 2 <" + (model().getAllNodes().stream().filter(n -> n.getName().startsWith("Part 2 <")).count() + 1) + ">";
        choose("Part 1 <1>", R.id.item_edit_in_context);
        BTPartStudioFragment partStudio = waitFor(() -> document_.getCurrentElementFragment() instanceof BTPartStudioFragment f && f.getView() != null && document_.isEditInContext() ? f : null);
        partStudio.requireView().findViewById(R.id.slider).performClick();
        RecyclerView parts = partStudio.requireView().findViewById(R.id.secondary_recycler);
        parts.findContainingItemView(BTPartStudioJobsTest.rowButton(() -> parts, "Part 2", R.id.part_icon)).performClick();
        Fragment bar = waitFor(() -> document_.getSupportFragmentManager().findFragmentByTag(BTGoToAssemblyFragment.TAG) instanceof BTGoToAssemblyFragment f && f.getView() != null ? f : null);
        Host.tap(bar.getView(), document_.getString(R.string.insert_and_go_to_assembly_button_text));
        View editor = waitFor(() -> partStudio.getEditor() instanceof BTPartStudioInsertAndGoToAssemblyEditor e && e.getView() != null ? e.getView() : null);
        editor.findViewById(R.id.editor_save_button).performClick();
        assembly_ = waitFor(() -> document_.getCurrentElementFragment() instanceof BTAssemblyFragment a && a.getView() != null && a.getModel() != null ? a : null);
        assertNotNull(node(named(added)));
        choose(added, R.id.item_delete);
        assertNotNull(waitFor(() -> model().getAllNodes().stream().noneMatch(named(added))));
    }

    /** Job 103: "Change configuration" in an instance's menu shows its Part Studio's configuration; the user picks the other length and generates it. */
    @Test
    public void changesTheConfigurationOfAnInstance() throws Exception {
        String nodeId = node(named("Part 2 <1>")).getNodeId();
        choose("Part 2 <1>", R.id.item_change_configuration);
        Fragment editor = waitFor(() -> assembly_.getChildFragmentManager().findFragmentByTag("base_editor"));
        waitFor(() -> rowView(editor.getView(), "Part Studio 1", R.id.expand_arrow)).performClick();
        Spinner length = waitFor(() -> (Spinner) rowView(editor.getView(), "Length", R.id.config_summary_enum_row));
        length.setSelection(1);
        View generate = rowView(editor.getView(), "Part Studio 1", R.id.generate_button);
        waitFor(generate::isEnabled);
        generate.performClick();
        // the instance's configuration as the editor reads it when it opens again, once the instance is in the list with its data
        assertNotNull(waitFor(() -> assembly_.getDisplayNodesInSlidingPanel().stream().anyMatch(n -> nodeId.equals(n.getNodeId()))
                && assembly_.getDisplayNodesInSlidingPanel().stream().filter(n -> nodeId.equals(n.getNodeId())).allMatch(n -> n.getComputedData() != null)
                && assembly_.getChangeConfigurationConfigurations(nodeId).stream().anyMatch(p -> "LONG".equals(((BTMConfigurationParameterEnum) p).getDefaultValue()))));
    }

    /** The row of a list under the view that shows the text. */
    private static View listRow(View view, String text) {
        ArrayList<View> shown = new ArrayList<>();
        view.findViewsWithText(shown, text, View.FIND_VIEWS_WITH_TEXT);
        for (View row = shown.isEmpty() ? null : shown.get(0); row != null; row = row.getParent() instanceof View ? (View) row.getParent() : null) {
            if (row.getParent() instanceof RecyclerView) {
                return row;
            }
        }
        return null;
    }

    /** The row of the longest list under the view that shows the text, which the user scrolls to. */
    private static View scrolledRow(View view, String text) throws InterruptedException {
        int[] position = {0};
        return waitFor(() -> {
            View row = listRow(view, text);
            RecyclerView rows = list(view);
            if (row == null && rows != null) {
                rows.scrollToPosition(position[0]++ % Math.max(1, rows.getAdapter().getItemCount()));
            }
            return row;
        });
    }

    /**
     * "Change to version" (or, for an instance linked to a version, "Update linked") in the instance's menu: the user opens the
     * document's versions, picks one and updates the instance to it.
     */
    private void changeToVersion(String instance, String version, int item) throws InterruptedException {
        choose(instance, item);
        Fragment manager = waitFor(() -> assembly_.getChildFragmentManager().findFragmentByTag("base_editor") instanceof BTReferenceManager m && m.getView() != null ? m : null);
        String document = document_.getDocumentDescriptor().getName();
        waitFor(() -> rowView(manager.getView(), document, R.id.version_image)).performClick();
        scrolledRow(manager.getView().findViewById(R.id.list_container), version).performClick();
        assertNotNull(waitFor(() -> rowView(manager.getView(), document, R.id.version) instanceof TextView t && t.getText().toString().endsWith(" to " + version)));
        manager.getView().findViewById(R.id.update_icon).performClick();
        manager.getView().findViewById(R.id.editor_cancel_button).performClick();
    }

    /** The version the named instance refers to, as the app reads it from the assembly's definition (empty for the workspace). */
    private String linkedVersion(String instance) {
        return model().getAllNodes().stream().filter(named(instance)).map(n -> java.util.Objects.toString(((BTPartInstanceNode) n).getLinkedDocumentVersionId(), "")).findFirst().orElse("");
    }

    /** Job 103: "Change to version" changes an instance to its document's version Start, then "Update linked" back to the workspace Main. */
    @Test
    public void changesAnInstanceToAVersion() throws Exception {
        changeToVersion("Part 2 <1>", "Start", R.id.item_change_to_version);
        assertNotNull(waitFor(() -> !TextUtils.isEmpty(linkedVersion("Part 2 <1>"))));
        changeToVersion("Part 2 <1>", "Main", R.id.item_update);
        assertNotNull(waitFor(() -> TextUtils.isEmpty(linkedVersion("Part 2 <1>"))));
    }

    /** The user taps a row of the list, which selects its item. */
    private void select(String row) throws InterruptedException {
        row(row, R.id.feature_row_primary_container).performClick();
    }

    /**
     * Jobs 61 and 107: with an instance selected in the list, Mass properties shows its mass, each part a kilogram in the
     * stand-in (with none selected, the assembly's two).
     */
    @Test
    public void showsTheMassPropertiesOfTheSelection() throws Exception {
        select("Part 2 <1>");
        assembly_.getChildFragmentManager().findFragmentByTag("BTBaseGraphicsToolbarFragment").getView().findViewById(R.id.mass_properties).performClick();
        Fragment editor = waitFor(() -> assembly_.getEditor() instanceof BTEditableMassProperties e && e.getView() != null ? e : null);
        TextView mass = editor.getView().findViewById(R.id.mass_props_mass_value);
        assertNotNull(waitFor(() -> mass.getText().toString().equals("1 kg")));
    }

    /** The user opens the info panel and taps its option with the icon. */
    private void openInfoPanelOption(int icon) throws InterruptedException {
        document_.getSupportActionBar().getCustomView().findViewById(R.id.nav_bar_more).performClick();
        Supplier<View> panel = () -> document_.getNewInfoPanel() == null ? null : document_.getNewInfoPanel().getView();
        waitFor(() -> {
            RecyclerView options = panel.get() == null ? null : panel.get().findViewById(R.id.rv_docinfo_options);
            for (int i = 0; options != null && i < options.getChildCount(); i++) {
                ImageView image = options.getChildAt(i).findViewById(R.id.iv_options);
                if (shadowOf(image.getDrawable()).getCreatedFromResId() == icon) {
                    return options.getChildAt(i);
                }
            }
            return null;
        }).performClick();
    }

    /** The quantity and name shown in each row of the bill of materials. */
    private static List<String> rows(BTDocumentInfoPanelBOMTableFragment bom) {
        List<BTTableRowCellModel> rows = bom.getViewModel() == null ? null : bom.getViewModel().getTableData().getValue();
        return rows == null ? List.of() : rows.stream().map(row -> row.getRowColumnCells().stream().limit(2)
                .map(cell -> ((BTMParameterString) ((BTTableCellParameter) cell.getCellModel()).getParameter()).getValue()).collect(Collectors.joining(" "))).toList();
    }

    /** The weight of the type in which the Compose content under the view shows the text; null while it shows none. */
    private static FontWeight weight(View view, String text) {
        for (SemanticsNode node : ComposeNodes.nodes(view)) {
            AccessibilityAction<Function1<List<TextLayoutResult>, Boolean>> layout = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getGetTextLayoutResult());
            List<TextLayoutResult> laidOut = new ArrayList<>();
            if (layout != null && layout.getAction().invoke(laidOut) && laidOut.get(0).getLayoutInput().getText().getText().equals(text)) {
                return laidOut.get(0).getLayoutInput().getStyle().getFontWeight();
            }
        }
        return null;
    }

    /** Job 47: the info panel's bill of materials lists each part with its quantity, flat and (the same for this assembly with no sub-assembly) structured. */
    @Test
    public void showsTheBillOfMaterials() throws Exception {
        openInfoPanelOption(R.drawable.bom_table_panel);
        BTDocumentInfoPanelBOMTableFragment bom = waitFor(() -> (BTDocumentInfoPanelBOMTableFragment) document_.getNewInfoPanel().getFragmentManager()
                .findFragmentByTag(BTDocumentInfoPanelBOMTableFragment.Companion.getTAG()));
        List<String> flat = List.of("1 Part 1", "1 Part 2");
        assertNotNull(waitFor(() -> flat.equals(rows(bom))));
        // a part's row shows its item number in plain type: bold marks the top-level assembly's row alone
        assertEquals(FontWeight.Companion.getNormal(), waitFor(() -> weight(bom.requireView(), "2")));
        List<BTTableRowCellModel> before = bom.getViewModel().getTableData().getValue();
        ((Spinner) bom.getView().findViewById(R.id.bom_table_spinner)).setSelection(1);
        assertNotNull(waitFor(() -> bom.getViewModel().getTableData().getValue() != before && flat.equals(rows(bom))));
    }

    /**
     * The user inserts Part 1 of the Bracket (in the folder Projects) from Insert's "Browse documents": of a version of it,
     * or (for null) of its revisions, and closes Insert; gives the new instance.
     */
    private BTPartInstanceNode insertFromBracket(String version) throws InterruptedException {
        List<String> before = model().getAllNodes().stream().map(BTDisplayNode::getName).toList();
        assembly_.getChildFragmentManager().findFragmentByTag("BTBaseGraphicsToolbarFragment").getView().findViewById(R.id.toolset_assembly_import).performClick();
        Fragment insert = waitFor(() -> assembly_.getChildFragmentManager().findFragmentByTag("base_editor"));
        insert.getView().findViewById(R.id.browse_documents_button).performClick();
        Host.tap(insert.getView(), "My documents");
        Host.tap(insert.getView(), "Projects");
        View bracket = waitFor(() -> insert.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof BTExternalImporterContainer)
                .findFirst().map(Fragment::getView).orElse(null));
        if (version == null) {
            // the Bracket's row offers its revisions
            waitFor(() -> Optional.ofNullable(rowView(bracket, "Bracket", R.id.revision_button)).filter(View::isShown).orElse(null)).performClick();
        } else {
            Host.tap(bracket, "Bracket");
            View row = scrolledRow(bracket, version);
            // the versions page shows the document's name, then its versions, with no wordless button or blank strip between them
            assertFalse(bracket.findViewById(R.id.versions_close_button).isShown() || bracket.findViewById(R.id.versions_create_button).isShown() || bracket.findViewById(R.id.create_version).isShown());
            // each row keeps to the list's row height, so the last version's name shows whole within the list scrolled to its end
            android.graphics.Rect shown = new android.graphics.Rect();
            ViewGroup versions = bracket.findViewById(R.id.version_graph_vertical_scroller);
            assertNotNull(waitFor(() -> { versions.scrollTo(0, versions.getChildAt(0).getHeight() - versions.getHeight());
                return rowView(bracket, "Start", R.id.version_list_row_title) instanceof TextView name && name.getGlobalVisibleRect(shown) && shown.height() == name.getHeight(); }));
            // each version's point in the graph lies beside its row, at the row's height
            RecyclerView rows = bracket.findViewById(R.id.versions_graph_listview);
            int[] graph = new int[2], at = new int[2];
            bracket.findViewById(R.id.version_graph_graphview).getLocationOnScreen(graph);
            for (int i = 0; i < rows.getChildCount(); i++) {
                float point = graph[1] + ((BTVersionListAdapter) rows.getAdapter()).getItem(rows.getChildAdapterPosition(rows.getChildAt(i))).getCirclePointY();
                rows.getChildAt(i).getLocationOnScreen(at);
                assertTrue(point + " beside " + at[1], point >= at[1] && point < at[1] + rows.getChildAt(i).getHeight());
            }
            // a row with a release state holds its three lines: V2's and V1's date line, state and name each as high as a line of
            // its text, about 1.8 times its size with the font's tall extents (the host here measures no font, so the size tells)
            for (String shownVersion : List.of("V2", "V1")) {
                for (int text : new int[] {R.id.version_list_row_description, R.id.version_list_row_release_state, R.id.version_list_row_title}) {
                    assertNotNull(waitFor(() -> rowView(bracket, shownVersion, text) instanceof TextView line && line.isShown() && line.getHeight() >= 1.75f * line.getTextSize()));
                }
            }
            // no version line under the document's name until a version is chosen
            assertFalse(bracket.findViewById(R.id.version_image).isShown() || bracket.findViewById(R.id.version_name).isShown());
            row.performClick();
            // the chosen version's name shows whole on the page, under the document's name
            TextView name = bracket.findViewById(R.id.version_name);
            android.graphics.Rect page = new android.graphics.Rect(), title = new android.graphics.Rect();
            assertNotNull(waitFor(() -> name.isShown() && version.contentEquals(name.getText()) && name.getHeight() > 0 && name.getGlobalVisibleRect(shown)
                    && shown.height() == name.getHeight() && bracket.getGlobalVisibleRect(page) && page.contains(shown)
                    && bracket.findViewById(R.id.title).getGlobalVisibleRect(title) && shown.top >= title.bottom));
        }
        if (version == null) {
            // the part number's revisions, from its row: the user picks the one listed (the latest)
            waitFor(() -> rowView(bracket, "BR-100", R.id.revision_button)).performClick();
            Host.tap(insert.getView(), " by Sam Tester");
        } else {
            Host.tap(bracket, "Part 1");
        }
        BTDisplayNode added = node(n -> n instanceof BTPartInstanceNode && !before.contains(n.getName()));
        insert.getView().findViewById(R.id.editor_save_button).performClick();
        return (BTPartInstanceNode) added;
    }

    /**
     * Job 132 (with 96): the Bracket's releases give its part number BR-100 revisions (A for V1); its part inserted from
     * Insert's documents at the latest revision refers to the revision's version of the other document and carries the
     * revision, whose history its menu shows.
     */
    @Test
    public void insertsARevisionOfAnotherDocument() throws Exception {
        BTPartInstanceNode added = insertFromBracket(null);
        assertNotEquals(document_.getDocumentId(), added.getLinkedDocumentId());
        assertFalse(TextUtils.isEmpty(added.getLinkedDocumentVersionId()));
        assertEquals("BR-100", ((InstanceItem) added.getInstanceItem()).getPartNumber());
        assertFalse(TextUtils.isEmpty(((InstanceItem) added.getInstanceItem()).getRevision()));
        choose(added.getName(), R.id.item_revision_history);
        DialogFragment history = waitFor(() -> (DialogFragment) document_.getSupportFragmentManager().findFragmentByTag(RevisionHistoryDialogFragment.DIALOG_TAG));
        Host.shown(history.getDialog().getWindow().getDecorView(), "Bracket release 1");
        history.dismiss();
        choose(added.getName(), R.id.item_delete);
        assertNotNull(waitFor(() -> model().getAllNodes().stream().noneMatch(named(added.getName()))));
    }

    /**
     * Jobs 96, 77 and 103: Part 1 of the Bracket's V1, inserted from Insert's documents, refers to that version of the other
     * document, which has V2 since (and any version an earlier test made): "Update linked" in its menu opens the reference
     * manager, which offers the latest, the assembly's tab shows that an update is needed, and the update links the instance to it,
     * after which the manager no longer offers it and the tab no longer shows the need.
     * With Revision on, the link lists by its part number, and a revision picked in its row's picker and updated links the instance to that revision.
     */
    @Test
    public void insertsAndUpdatesAPartOfAnotherDocumentsVersion() throws Exception {
        BTPartInstanceNode added = insertFromBracket("V1");
        assertNotEquals(document_.getDocumentId(), added.getLinkedDocumentId());
        String v1 = added.getLinkedDocumentVersionId();
        assertFalse(TextUtils.isEmpty(v1));
        choose(added.getName(), R.id.item_update);
        Fragment manager = waitFor(() -> assembly_.getChildFragmentManager().findFragmentByTag("base_editor") instanceof BTReferenceManager m && m.getView() != null ? m : null);
        // the service's latest version of the Bracket: V2 as seeded, or one that a test of the same run created since
        BTVersionInfo latest = Host.run(BTApiManager.getService().getVersions(added.getLinkedDocumentId(), 0, false)).stream()
                .max(java.util.Comparator.comparing(BTVersionInfo::getCreatedAt)).orElseThrow();
        // the row shortens a name longer than 5 characters to its first 3 and ".."
        String toLatest = " to " + (latest.getName().length() > 5 ? latest.getName().substring(0, 3) + ".." : latest.getName());
        Host.shown(manager.getView(), toLatest);
        // the toggle's half not chosen (Select items here, All to latest under Select items) reads on what lies under it
        assertTrue(readable(manager.getView(), R.id.update_selective));
        Supplier<View> tabs = () -> document_.getSupportFragmentManager().findFragmentByTag(BTDocumentTabsFragment.TAG).getView();
        assertNotNull(waitFor(() -> rowView(tabs.get(), "Assembly 1", R.id.tab_has_reference).getVisibility() == View.VISIBLE));
        // job 103: under Select items the links' header shows Revision with its word and each link's version (and revision) button with
        // its word; Back, the title and the version line are the header of a link's versions, which show the document's versions
        Host.tap(manager.getView(), "Select items");
        Supplier<View> versionButton = () -> Optional.ofNullable(rowView(manager.getView(), "From ", R.id.version_image)).filter(View::isShown).orElse(null);
        View screen = manager.getView();
        assertNotNull(waitFor(() -> versionButton.get() != null && linksHeader(screen)));
        assertTrue(readable(screen, R.id.update_latest));
        versionButton.get().performClick();
        Host.shown(screen.findViewById(R.id.list_container), "Start");
        assertNotNull(waitFor(() -> bar(screen, R.id.header2).isShown() && word(screen, R.id.arrow, R.string.button_label_back) != null
                && ((TextView) bar(screen, R.id.document_title)).getText().length() > 0 && bar(screen, R.id.document_title).isShown()
                && ((TextView) bar(screen, R.id.version)).getText().length() > 0 && bar(screen, R.id.version_image).isShown()
                && !bar(screen, R.id.change_to_revision).isShown()));
        // Back goes back to the links (the title and version line gone with the versions), Revision switches the links to their
        // revisions (its bar shows it on)
        Host.touch(bar(screen, R.id.arrow));
        assertNotNull(waitFor(() -> versionButton.get() != null && linksHeader(screen)));
        View revision = bar(screen, R.id.change_to_revision);
        Host.touch(revision);
        assertNotNull(waitFor(() -> shadowOf(revision.getBackground()).getCreatedFromResId() == R.drawable.rounded_rectangle_enabled && revision.isEnabled()
                && linksHeader(screen)));
        // Revision off: the links are versions again, for the update to the latest version
        Host.touch(revision);
        assertNotNull(waitFor(() -> shadowOf(revision.getBackground()).getCreatedFromResId() == R.drawable.rounded_rectangle_disabled && revision.isEnabled()));
        Host.tap(manager.getView(), "All to latest");
        manager.getView().findViewById(R.id.update_icon).performClick();
        String v2 = waitFor(() -> model().getAllNodes().stream().filter(named(added.getName())).map(n -> ((BTPartInstanceNode) n).getLinkedDocumentVersionId())
                .filter(latest.getId()::equals).findFirst().orElse(null));
        assertNotNull(v2);
        // the manager no longer offers the update: the link's row to the latest is gone and no new version is available, and
        // the assembly's tab no longer shows that an update is needed
        String none = document_.getResources().getQuantityString(R.plurals.version_available, 0, 0);
        assertNotNull(waitFor(() -> rowView(manager.getView(), toLatest, R.id.version) == null
                && none.contentEquals(((TextView) manager.getView().findViewById(R.id.message)).getText())));
        assertNotNull(waitFor(() -> rowView(tabs.get(), "Assembly 1", R.id.tab_has_reference).getVisibility() != View.VISIBLE));
        // job 77: Revision lists the link by its part number, to the part number's latest revision; the row's picker lists its
        // revisions, and the one of Bracket release 1 (A, at V1) picked and updated, the instance is at that revision
        Host.touch(revision);
        assertNotNull(waitFor(() -> shadowOf(revision.getBackground()).getCreatedFromResId() == R.drawable.rounded_rectangle_enabled && revision.isEnabled()));
        Host.shown(manager.getView().findViewById(R.id.list_container), "BR-100");
        Host.tap(manager.getView(), "Select items");
        waitFor(() -> Optional.ofNullable(rowView(manager.getView().findViewById(R.id.list_container), "BR-100", R.id.revision_image)).filter(View::isShown).orElse(null)).performClick();
        Host.tap(manager.getView().findViewById(R.id.list_container), "Bracket release 1");
        // the row picked from is checked, and Update selected takes it
        View update = manager.getView().findViewById(R.id.update_icon);
        assertNotNull(waitFor(() -> update.isShown() && update.isEnabled()));
        update.performClick();
        assertNotNull(waitFor(() -> model().getAllNodes().stream().filter(named(added.getName())).map(n -> (BTPartInstanceNode) n)
                .anyMatch(n -> v1.equals(n.getLinkedDocumentVersionId()) && "A".equals(((InstanceItem) n.getInstanceItem()).getRevision()))));
        manager.getView().findViewById(R.id.editor_cancel_button).performClick();
        choose(added.getName(), R.id.item_delete);
        assertNotNull(waitFor(() -> model().getAllNodes().stream().noneMatch(named(added.getName()))));
    }

    /** The shown word (a ButtonLabel) of the button with the id under the view. */
    private TextView word(View view, int button, int text) {
        ArrayList<View> shown = new ArrayList<>();
        view.findViewsWithText(shown, document_.getString(text), View.FIND_VIEWS_WITH_TEXT);
        return (TextView) shown.stream().filter(w -> ((TextView) w).getLabelFor() == button && w.getGlobalVisibleRect(new android.graphics.Rect())).findFirst().orElse(null);
    }

    /** Whether the word's text contrasts (3 to 1 at least) with the first solid background from its view up to the window. */
    private static boolean readable(View screen, int id) {
        TextView word = screen.findViewById(id);
        View under = word;
        while (!(under.getBackground() instanceof ColorDrawable colour && Color.alpha(colour.getColor()) == 255)) {
            under = (View) under.getParent();
        }
        return ColorUtils.calculateContrast(word.getCurrentTextColor(), ((ColorDrawable) under.getBackground()).getColor()) >= 3;
    }

    /** The reference manager's own view with the id (not one in a link's row). */
    private static View bar(View view, int id) {
        if (view.getId() == id) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && view.getId() != R.id.list_container && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = bar(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The reference manager shows the links' header (Revision and its word, no Back, title or version line) and each shown version or revision button of a link its word. */
    private boolean linksHeader(View manager) {
        if (!bar(manager, R.id.header).isShown() || word(manager, R.id.change_to_revision, R.string.revision) == null
                || java.util.stream.IntStream.of(R.id.arrow, R.id.document_title, R.id.version, R.id.version_image).anyMatch(id -> bar(manager, id).isShown())) {
            return false;
        }
        RecyclerView links = manager.findViewById(R.id.list_container).findViewById(R.id.recyclerview);
        for (int i = 0; i < links.getChildCount(); i++) {
            View row = links.getChildAt(i);
            for (int[] button : new int[][] {{R.id.version_image, R.string.button_label_versions}, {R.id.revision_image, R.string.revision}}) {
                if (row.findViewById(button[0]).isShown() && word(row, button[0], button[1]) == null) {
                    return false;
                }
            }
        }
        return links.getChildCount() > 0;
    }

    /** Job 105: "Switch to" in an instance's menu opens the Part Studio it comes from. */
    @Test
    public void switchesToThePartStudioOfAnInstance() throws Exception {
        String partStudio = node(named("Part 1 <1>")).getElementId();
        choose("Part 1 <1>", R.id.item_switch);
        assertNotNull(waitFor(() -> document_.getCurrentElementFragment() instanceof BTPartStudioFragment && partStudio.equals(document_.getActiveElementId())));
    }

    /** The user opens the assembly's tool set and taps the tool. */
    private void tool(int title) throws InterruptedException {
        View features = waitFor(() -> assembly_.getView().findViewById(R.id.toolset_assembly_features));
        assertNotNull(waitFor(() -> document_.findViewById(R.id.progress_indicator_container).getVisibility() == View.GONE));
        Host.touch(features);
        Host.tap(assembly_.getView(), document_.getString(title));
    }

    /** Job 63: the Display states tool (its panel folded and unfolded by its title) saves what shows; applied after a change it shows that again, updated it keeps the change; then it is removed. */
    @Test
    public void savesAppliesUpdatesAndRemovesADisplayState() throws Exception {
        tool(R.string.toolbar_display_states);
        Supplier<Fragment> displayStates = () -> assembly_.getChildFragmentManager().findFragmentByTag("TAG_DISPLAY_EDITOR");
        Fragment editor = waitFor(() -> displayStates.get() != null && displayStates.get().getView() != null ? displayStates.get() : null);
        editor.getView().findViewById(R.id.add_state).performClick();
        DialogFragment add = waitFor(() -> editor.getChildFragmentManager().findFragmentByTag("AddStateDialog") instanceof DialogFragment d && d.getDialog() != null ? d : null);
        ((EditText) add.getDialog().findViewById(R.id.inputEditTextField)).setText("All shown");
        ((AlertDialog) add.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        choose("Part 2 <1>", R.id.item_hide);
        assertNotNull(node(named("Part 2 <1>").and(n -> !n.isVisible())));
        editor.getView().findViewById(R.id.show_states).performClick();
        BTPartStudioJobsTest.foldsByItsTitle(editor.getView(), "All shown");
        Host.tap(editor.getView(), "All shown");
        assertNotNull(node(named("Part 2 <1>").and(BTDisplayNode::isVisible)));
        // hidden again, the assembly differs from the state, and the state's row shows its Update
        choose("Part 2 <1>", R.id.item_hide);
        assertNotNull(node(named("Part 2 <1>").and(n -> !n.isVisible())));
        View row = (View) rowView(editor.getView(), "All shown", R.id.update).getParent();
        Host.touch(Host.shown(row, document_.getString(R.string.button_label_update)));
        assertNotNull(waitFor(() -> document_.getString(R.string.display_state_updated).equals(ShadowToast.getTextOfLatestToast())));
        choose("Part 2 <1>", R.id.item_show);
        assertNotNull(node(named("Part 2 <1>").and(BTDisplayNode::isVisible)));
        Host.tap(editor.getView(), "All shown");
        assertNotNull(node(named("Part 2 <1>").and(n -> !n.isVisible())));
        Host.touch(Host.shown(row, document_.getString(R.string.button_label_remove)));
        assertNotNull(waitFor(() -> rowView(editor.getView(), "All shown", R.id.remove) == null
                && model().getAssemblyDefinition().getAssembly().getDisplayStates().isEmpty()));
    }

    /** The text that the editor's parameter with the title shows (its value), or null. */
    private static String parameter(Fragment editor, String title) {
        View value = rowView(editor.getView(), title, R.id.parameter_querylist_value);
        return value == null ? null : ((TextView) value).getText().toString();
    }

    /**
     * Job 98: the Mate connector tool, with nothing chosen, asks for its origin and keeps its ✓ off. With two instances selected
     * in the list, the Fastened mate tool opens the new mate's editor; its mate connectors are picked on the geometry, and the
     * instances are none. The user cancels it; the assembly's mate opens in its editor with its definition from the service.
     */
    @Test
    public void opensTheMateEditors() throws Exception {
        tool(R.string.toolbar_mate_connector);
        Fragment connector = waitFor(() -> assembly_.getEditor() instanceof BTAssemblyFeatureEditor e && e.getView() != null ? e : null);
        Host.shown(connector.getView(), "Select origin entity");
        assertFalse(connector.getView().findViewById(R.id.editor_save_button).isEnabled());
        connector.getView().findViewById(R.id.editor_cancel_button).performClick();
        assertNotNull(waitFor(() -> assembly_.getEditor() == null));
        select("Part 1 <1>");
        select("Part 2 <1>");
        tool(R.string.toolbar_mate_fastened);
        Fragment editor = waitFor(() -> assembly_.getEditor() instanceof BTAssemblyFeatureEditor e && e.getView() != null ? e : null);
        assertNotNull(waitFor(() -> "No entities selected".equals(parameter(editor, "Mate connectors"))));
        // the service's status asks for them, and the ✓ stays off
        Host.shown(editor.getView(), "Select mate connectors");
        assertFalse(editor.getView().findViewById(R.id.editor_save_button).isEnabled());
        assertNotNull(node(named("Fastened")));
        editor.getView().findViewById(R.id.editor_cancel_button).performClick();
        assertNotNull(waitFor(() -> assembly_.getEditor() == null && model().getAllNodes().stream().noneMatch(named("Fastened"))));
        row("Fastened 1", R.id.feature_row_primary_container).performLongClick();
        Fragment mate = waitFor(() -> assembly_.getEditor() instanceof BTAssemblyFeatureEditor e && e.getView() != null ? e : null);
        assertNotNull(waitFor(() -> rowView(mate.getView(), "Mate type", R.id.parameter_enum_list_name) instanceof TextView type
                && type.getText().toString().equals("Fastened")));
    }

    /**
     * Job 102: the Linear pattern and Replicate tools open their editors with the instances to pattern or replicate; those,
     * the pattern's direction and the replicate's seed mate connectors are picked on the geometry. The replicate saved with
     * nothing picked is listed in the assembly with its error, which its editor, opened again from its row, shows; then it is
     * deleted from its menu, as the tests that follow find the assembly.
     */
    @Test
    public void opensThePatternAndReplicateEditors() throws Exception {
        tool(R.string.toolbar_assembly_linear_pattern);
        Fragment pattern = waitFor(() -> assembly_.getEditor() instanceof BTPatternFeatureEditor e && e.getView() != null ? e : null);
        assertNotNull(waitFor(() -> parameter(pattern, "Instances to pattern")));
        assertEquals("No entities selected", parameter(pattern, "Direction"));
        pattern.getView().findViewById(R.id.editor_cancel_button).performClick();
        assertNotNull(waitFor(() -> assembly_.getEditor() == null));
        tool(R.string.toolbar_replicate);
        Fragment replicate = waitFor(() -> assembly_.getEditor() instanceof BTReplicateFeatureEditor e && e.getView() != null ? e : null);
        assertNotNull(waitFor(() -> parameter(replicate, "Instances to replicate")));
        assertEquals("No entities selected", parameter(replicate, "Seed mate connectors"));
        replicate.getView().findViewById(R.id.editor_save_button).performClick();
        BTDisplayNode saved = node(n -> n instanceof BTAssemblyReplicateNode && n.isInstanceError());
        row(saved.getName(), R.id.feature_row_primary_container).performLongClick();
        Fragment again = waitFor(() -> assembly_.getEditor() instanceof BTReplicateFeatureEditor e && e != replicate && e.getView() != null ? e : null);
        Host.shown(again.getView(), "Select instances to replicate");
        again.getView().findViewById(R.id.editor_cancel_button).performClick();
        choose(saved.getName(), R.id.item_delete);
        assertNotNull(waitFor(() -> model().getAllNodes().stream().noneMatch(n -> n instanceof BTAssemblyReplicateNode)));
    }

    /** Job 102: an instance picked in the list for a linear pattern stays among its instances once the graphics refresh. */
    @Test
    public void patternsAnInstancePickedInTheList() throws Exception {
        select("Part 2 <1>");
        BTUiAssemblyElementDefinition before = model().getAssemblyDefinition();
        tool(R.string.toolbar_assembly_linear_pattern);
        Fragment pattern = waitFor(() -> assembly_.getEditor() instanceof BTPatternFeatureEditor e && e.getView() != null ? e : null);
        // the service's definition with the new pattern refreshes the graphics
        assertNotNull(waitFor(() -> model().getAssemblyDefinition() != before && parameter(pattern, "Instances to pattern") != null));
        assertEquals("1 entity selected", parameter(pattern, "Instances to pattern"));
        pattern.getView().findViewById(R.id.editor_cancel_button).performClick();
    }

    /** Taps the text in whichever of the app's windows shows it (a Compose popup is a window of its own). */
    private static boolean tapInAWindow(String text) {
        Object windows = ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(BTAssemblyFragmentTest.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        return new ArrayList<View>(ReflectionHelpers.getField(windows, "mViews")).stream().anyMatch(window -> ComposeNodes.tap(window, text));
    }

    /** Where the rollback bar stands among the steps of the assembly's exploded view, as the service last defined it. */
    private int rollbackBar() {
        return model().getAssemblyDefinition().getAuxiliaryData().getExplosions().get(0).getExplodeSteps().stream()
                .map(step -> ((BTMParameterEnum) step.getParameters().get(0)).getValue()).toList().indexOf("ROLLBACK_BAR");
    }

    /**
     * Job 106: the info panel's Exploded views lists the assembly's exploded view and its steps; activated from its menu (the
     * renderer animates it), it shows in the banner and its steps; rolled to its first step, the service keeps the rollback bar after it,
     * and rolled to the beginning, before it.
     */
    @Test
    public void stepsThroughTheExplodedView() throws Exception {
        openInfoPanelOption(R.drawable.explode_mobile);
        BTDocumentInfoPanelExplodedViewsFragment views = waitFor(() -> (BTDocumentInfoPanelExplodedViewsFragment) document_.getNewInfoPanel().getFragmentManager()
                .findFragmentByTag(BTDocumentInfoPanelExplodedViewsFragment.Companion.getTAG()));
        assertNotNull(waitFor(() -> views.getView() != null && ComposeNodes.tap(views.getView(), "Exploded view 1")));
        assertNotNull(waitFor(() -> ComposeNodes.texts(views.getView()).containsAll(List.of("Explode step 1", "Explode step 2"))));
        assertTrue(ComposeNodes.tapIcon(views.getView(), "Exploded view 1", "Kebab icon"));
        assertNotNull(waitFor(() -> tapInAWindow("Activate")));
        TextView banner = document_.findViewById(R.id.explode_banner_title);
        assertNotNull(waitFor(() -> banner.isShown() && banner.getText().toString().equals("Exploded view 1")));
        Fragment steps = waitFor(() -> assembly_.getEditor() instanceof ExplodedViewsDialogFragment e && e.getView() != null ? e : null);
        assertEquals(2, rollbackBar());
        BTUiAssemblyElementDefinition before = model().getAssemblyDefinition();
        assertNotNull(waitFor(() -> ComposeNodes.tapIcon(steps.getView(), "Explode step 1", "Kebab icon")));
        assertNotNull(waitFor(() -> tapInAWindow(document_.getString(R.string.rollback))));
        assertNotNull(waitFor(() -> model().getAssemblyDefinition() != before && rollbackBar() == 1));
        // the same step's menu takes the bar back to the beginning, before every step
        assertNotNull(waitFor(() -> ComposeNodes.tapIcon(steps.getView(), "Explode step 1", "Kebab icon")));
        assertNotNull(waitFor(() -> tapInAWindow(document_.getString(R.string.roll_to_beginning))));
        assertNotNull(waitFor(() -> rollbackBar() == 0));
    }
}
