package com.ixbetor.app.fragments;

import static com.ixbetor.app.activities.BTDocumentActivityTest.choose;
import static com.ixbetor.app.activities.BTDocumentActivityTest.rename;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Host.waitFor;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.dialogs.CollaboratorDialogFragment;
import com.ixbetor.app.dialogs.ExpressionsKeyboardFragment;
import com.ixbetor.app.fragments.docinfopanel.BTDocumentInfoPanelConfigurationTableFragment;
import com.ixbetor.app.fragments.relpack.RevisionHistoryDialogFragment;
import com.ixbetor.app.fragments.editors.BTBaseEditor;
import com.ixbetor.app.fragments.editors.BTEditableMassProperties;
import com.ixbetor.app.fragments.editors.BTFeatureFilterEditorFragment;
import com.ixbetor.app.fragments.editors.BTMeasurementFragment;
import com.ixbetor.app.fragments.editors.BTSketchEditor;
import com.ixbetor.app.graphics.BTRenderer;
import com.ixbetor.app.graphics.gen.BTGLJWindow;
import com.ixbetor.app.models.BTDocumentCache;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.BTSketchModel;
import com.ixbetor.app.models.elements.BTPartStudioModel;
import com.ixbetor.app.rest.messages.BTMaterialDescriptor;
import com.ixbetor.app.services.BTModelService;
import com.ixbetor.app.toolbar.BTBaseGraphicsToolbarFragment;
import com.ixbetor.app.utils.BTCollaboratorBadgeUtil;
import com.ixbetor.app.utils.BTCopyPasteManager;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.app.views.parameters.BTParameterQuantityView;
import com.ixbetor.serialize.belscript.gen.GBTBSFeatureVisibility;
import com.ixbetor.serialize.bsedit.BTMIndividualQuery;
import com.ixbetor.serialize.bsedit.BTMParameterBoolean;
import com.ixbetor.serialize.bsedit.BTMParameterDerived;
import com.ixbetor.serialize.bsedit.BTMParameterEnum;
import com.ixbetor.serialize.bsedit.BTMParameterFeatureList;
import com.ixbetor.serialize.bsedit.BTMParameterQueryList;
import com.ixbetor.serialize.display.gen.GBTNodeStatusType;
import com.ixbetor.serialize.ui.collaboration.BTUiClientEntry;
import com.pelratia.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.util.ReflectionHelpers;

import standin.ComposeNodes;
import standin.Host;
import standin.Views;

/** Jobs on the seed Bracket's Part Studio over its websocket: features, their editor, configurations, undo, collaborators. */
@RunWith(RobolectricTestRunner.class)
public class BTPartStudioJobsTest {
    private ActivityController<BTDocumentActivity> screen_;
    private BTDocumentActivity document_;

    @Rule
    public TestName test_ = new TestName();

    /** The Bracket, or for the jobs on two parts the Gearbox, whose Part Studio holds two, or for a Feature Studio's tab the Tooling. */
    @Before
    public void openBracket() throws Exception {
        screen_ = Host.openDocument(List.of("renamesTwoParts", "showsTheMassPropertiesOfAPart").contains(test_.getMethodName()) ? "Gearbox"
                : test_.getMethodName().equals("followsACollaboratorOnAFeatureStudio") ? "Tooling" : "Bracket");
        document_ = screen_.get();
    }

    @After
    public void closeBracket() throws InterruptedException {
        Host.closeDocument(screen_);
    }

    private BTPartStudioFragment partStudio() {
        return (BTPartStudioFragment) document_.getCurrentElementFragment();
    }

    private static View findText(View view, String text) {
        ArrayList<View> shown = new ArrayList<>();
        view.findViewsWithText(shown, text, View.FIND_VIEWS_WITH_TEXT);
        return shown.isEmpty() ? null : shown.get(0);
    }

    /** Waits until the view shows the text, scrolling its lists through, and returns the view with the given id in the nearest row around it. */
    static View rowButton(Supplier<View> view, String text, int buttonId) throws InterruptedException {
        int[] step = {0};
        return waitFor(() -> {
            ArrayList<View> shown = new ArrayList<>();
            view.get().findViewsWithText(shown, text, View.FIND_VIEWS_WITH_TEXT);
            if (shown.isEmpty()) {
                scroll(view.get(), step[0]++);
            }
            for (View row = shown.isEmpty() ? null : shown.get(0); row != null; row = row.getParent() instanceof View ? (View) row.getParent() : null) {
                if (row.findViewById(buttonId) != null) {
                    return row.findViewById(buttonId);
                }
            }
            return null;
        });
    }

    /** Scrolls each list under the view to the given step's row. */
    private static void scroll(View view, int step) {
        if (view instanceof RecyclerView list && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
            list.scrollToPosition(step % list.getAdapter().getItemCount());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            scroll(((ViewGroup) view).getChildAt(i), step);
        }
    }

    /** Job 64: the feature list, opened by its slider, shows several of the Part Studio's features at once. */
    @Test
    public void showsSeveralFeaturesAtOnce() throws Exception {
        partStudio().requireView().findViewById(R.id.slider).performClick();
        RecyclerView features = partStudio().requireView().findViewById(R.id.primary_recycler);
        assertNotNull(waitFor(() -> Views.text(features, "Origin") != null && Views.text(features, "Top") != null && Views.text(features, "Front") != null));
    }

    /** Job 64: the parts list, below the feature list that the slider opens, shows the Part Studio's part. */
    @Test
    public void listsTheParts() throws Exception {
        partStudio().requireView().findViewById(R.id.slider).performClick();
        RecyclerView parts = partStudio().requireView().findViewById(R.id.secondary_recycler);
        assertNotNull(waitFor(() -> Views.text(parts, "Part 1") != null));
    }

    /** The names of the parts as the tree the server sent holds their properties. */
    private List<String> partNames() {
        return ((BTPartStudioModel) BTModelService.getElementModel(document_.getActiveElementId())).subPartProperties.stream().map(p -> p.getName()).toList();
    }

    /**
     * Job 71: in the Gearbox's Part Studio each of its two parts, renamed from its row's menu, comes back from the server
     * under its new name.
     */
    @Test
    public void renamesTwoParts() throws Exception {
        Supplier<View> parts = () -> partStudio().getView();
        partStudio().requireView().findViewById(R.id.slider).performClick();
        rename(rowButton(parts, "Part 1", R.id.item_menu_button), partStudio().getChildFragmentManager(), "rename_dialog", "Housing body");
        assertNotNull(waitFor(() -> partNames().contains("Housing body")));
        rename(rowButton(parts, "Part 2", R.id.item_menu_button), partStudio().getChildFragmentManager(), "rename_dialog", "Shaft body");
        assertNotNull(waitFor(() -> partNames().containsAll(List.of("Housing body", "Shaft body"))));
        assertNotNull(rowButton(parts, "Housing body", R.id.item_menu_button));
        assertNotNull(rowButton(parts, "Shaft body", R.id.item_menu_button));
        // both undone, as the Gearbox's other users find it
        View undo = partStudio().requireView().findViewById(R.id.undo);
        undo.performClick();
        assertNotNull(waitFor(() -> !partNames().contains("Shaft body") && undo.isEnabled()));
        undo.performClick();
        assertNotNull(rowButton(parts, "Part 1", R.id.item_menu_button));
    }

    /** The part's properties in the tree the server sent (null while it has none). */
    private com.ixbetor.serialize.bsedit.BTOnePartProperties partProperties() {
        List<com.ixbetor.serialize.bsedit.BTOnePartProperties> all = ((BTPartStudioModel) BTModelService.getElementModel(document_.getActiveElementId())).subPartProperties;
        return all.isEmpty() ? null : all.get(0);
    }

    /** The part's menu item opens its editor: gives the editor's view. */
    private View partEditor(int item) throws InterruptedException {
        choose(rowButton(() -> partStudio().getView(), "Part 1", R.id.item_menu_button), item);
        return waitFor(() -> partStudio().getEditor() != null && partStudio().getEditor().getView() != null ? partStudio().getEditor().getView() : null);
    }

    /**
     * Job 71: the part's Appearance, made red in its editor, and its Material, Steel chosen in its editor (folded and
     * unfolded first), are saved; the server keeps the colour in the part's properties, and
     * the material editor opens again on Steel with its density.
     */
    @Test
    public void setsAPartsAppearanceAndMaterial() throws Exception {
        partStudio().requireView().findViewById(R.id.slider).performClick();
        View appearance = partEditor(R.id.item_appearance);
        ((EditText) appearance.findViewById(R.id.edit_text_red)).setText("255");
        ((EditText) appearance.findViewById(R.id.edit_text_green)).setText("0");
        ((EditText) appearance.findViewById(R.id.edit_text_blue)).setText("0");
        appearance.findViewById(R.id.editor_save_button).performClick();
        assertNotNull(waitFor(() -> partStudio().getEditor() == null && partProperties() != null && partProperties().getAppearance() != null
                && java.util.Arrays.equals(new byte[] {(byte) 255, 0, 0}, partProperties().getAppearance().getColor())));
        // folded and unfolded by its title, the editor takes Steel, picked once the spinner shows, and shows the chooser and
        // Steel's Density row whole
        View material = partEditor(R.id.item_material);
        android.widget.Spinner materials = material.findViewById(R.id.material_spinner);
        ViewGroup properties = material.findViewById(R.id.material_properties_table);
        tapTitle(material);
        tapTitle(material);
        int steel = waitFor(() -> !materials.isShown() ? null : java.util.stream.IntStream.range(0, materials.getCount()).boxed()
                .filter(i -> ((BTMaterialDescriptor) materials.getAdapter().getItem(i)).getDisplayName().equals("Steel")).findFirst().orElse(null));
        materials.setSelection(steel);
        assertNotNull(waitFor(() -> materials.getSelectedItemPosition() == steel && properties.getChildCount() == 2 && whole(material, properties.getChildAt(1))
                && whole(material, materials)));
        partStudio().getEditor().getView().findViewById(R.id.editor_save_button).performClick();
        waitFor(() -> partStudio().getEditor() == null);
        android.widget.Spinner again = partEditor(R.id.item_material).findViewById(R.id.material_spinner);
        assertNotNull(waitFor(() -> again.getSelectedItem() instanceof BTMaterialDescriptor m && m.getDisplayName().equals("Steel")));
        // its density's row: the property's name, then Steel's 7850 kg/m³ in the user's units
        ViewGroup table = partStudio().getEditor().requireView().findViewById(R.id.material_properties_table);
        assertNotNull(waitFor(() -> table.getChildCount() == 2 && java.util.stream.IntStream.range(0, 3).mapToObj(i -> ((TextView) ((ViewGroup) table.getChildAt(1))
                .getChildAt(i)).getText().toString()).toList().equals(List.of("Density", "0.00000785", "kg/mm\u00B3"))));
    }

    /** Job 71: in the part's Appearance editor, Red typed as 200 and then its slider dragged to the left end shows 0 in Red's field. */
    @Test
    public void dragsAColourSliderToZero() throws Exception {
        partStudio().requireView().findViewById(R.id.slider).performClick();
        View appearance = partEditor(R.id.item_appearance);
        EditText red = appearance.findViewById(R.id.edit_text_red);
        android.widget.SeekBar slider = appearance.findViewById(R.id.seek_bar_red);
        red.setText("200");
        assertNotNull(waitFor(() -> slider.getProgress() == 200 && slider.isShown() && slider.getWidth() > 0));
        // the finger goes down on the slider's thumb and moves to the slider's left end
        int[] at = new int[2];
        slider.getLocationInWindow(at);
        float y = at[1] + slider.getHeight() / 2f, x = at[0] + slider.getPaddingLeft()
                + (slider.getWidth() - slider.getPaddingLeft() - slider.getPaddingRight()) * 200f / slider.getMax();
        View window = slider.getRootView();
        long start = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            window.dispatchTouchEvent(MotionEvent.obtain(start, start + 20 * step, MotionEvent.ACTION_MOVE, x - (x - at[0]) * step / 10, y, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(start, start + 300, MotionEvent.ACTION_UP, at[0], y, 0));
        assertNotNull(waitFor(() -> slider.getProgress() == 0));
        assertEquals("0", red.getText().toString());
    }

    /** The view shows whole in the editor: as high as what it holds (a chooser its chosen entry), inside the editor's bounds. */
    private static boolean whole(View editor, View view) {
        View shown = view instanceof android.widget.Spinner chooser ? chooser.getSelectedView() : view;
        return view.isShown() && shown != null && shown.getHeight() > 0 && view.getHeight() >= shown.getHeight() && Views.onScreen(editor).contains(Views.onScreen(view));
    }

    /** The user taps the part's row in the parts list (scrolled to it). */
    private void tapPart(String name) throws InterruptedException {
        RecyclerView parts = partStudio().requireView().findViewById(R.id.secondary_recycler);
        parts.findContainingItemView(rowButton(() -> parts, name, R.id.part_icon)).performClick();
    }

    /** The user opens Mass properties from the toolbar; gives its editor once it shows. */
    private BTBaseEditor openMassProperties() throws InterruptedException {
        partStudio().getChildFragmentManager().findFragmentByTag(BTBaseGraphicsToolbarFragment.TAG).requireView().findViewById(R.id.mass_properties).performClick();
        return waitFor(() -> partStudio().getEditor() instanceof BTEditableMassProperties e && e.getView() != null ? e : null);
    }

    /** Job 61: Mass properties shows the mass of all parts, then of Part 2 tapped in the Gearbox's parts list (a kilogram a part in the stand-in). */
    @Test
    public void showsTheMassPropertiesOfAPart() throws Exception {
        BTBaseEditor editor = openMassProperties();
        TextView mass = editor.requireView().findViewById(R.id.mass_props_mass_value);
        assertNotNull(waitFor(() -> mass.getText().toString().equals("2 kg")));
        // the editor folded by its title, the parts list shows below it
        tapTitle(editor.requireView());
        partStudio().requireView().findViewById(R.id.slider).performClick();
        tapPart("Part 2");
        assertNotNull(waitFor(() -> mass.getText().toString().equals("1 kg")));
    }

    /**
     * Job 60: Measure (its editor folded by its title, then unfolded) with Top and the Origin tapped in the feature list
     * lists the two and their minimum distance, the selection field whole under it: the unfolded editor keeps fitting
     * what it shows.
     */
    @Test
    public void measuresTwoEntitiesChosenInTheList() throws Exception {
        partStudio().getChildFragmentManager().findFragmentByTag(BTBaseGraphicsToolbarFragment.TAG).requireView().findViewById(R.id.measurement).performClick();
        View editor = waitFor(() -> partStudio().getEditor() instanceof BTMeasurementFragment e ? e.getView() : null);
        tapTitle(editor);
        tapTitle(editor);
        rowButton(() -> partStudio().getView(), "Top", R.id.feature_row_primary_container).performClick();
        rowButton(() -> partStudio().getView(), "Origin", R.id.feature_row_primary_container).performClick();
        Host.shown(editor, "2 entities selected");
        Host.shown(editor, "Min Dist:");
        // the selection field below the distance, unfolded with it, shows whole in the editor
        View field = editor.findViewById(R.id.parameter_querylist);
        assertNotNull(waitFor(() -> field.getHeight() >= field.getMinimumHeight() && Views.onScreen(editor).contains(Views.onScreen(field))));
    }

    /**
     * Jobs 79 and 132: "Revision history" in the menu of the Bracket's part, released as BR-100, lists its release; the
     * part's row fits the parts list, its eye and More showing in the list as it opens.
     */
    @Test
    public void showsAPartsRevisionHistory() throws Exception {
        partStudio().requireView().findViewById(R.id.slider).performClick();
        // the menu opened by a touch on its word, More, beside the row's menu button, with no scrolling of the parts list
        RecyclerView parts = partStudio().requireView().findViewById(R.id.secondary_recycler);
        View row = parts.findContainingItemView(Host.shown(parts, "Part 1")), eye = row.findViewById(R.id.feature_visibility_button);
        View more = Host.shown(row, document_.getString(R.string.button_label_more));
        assertNotNull(waitFor(() -> row.getHeight() <= parts.getHeight() && eye.isShown() && Views.onScreen(parts).contains(Views.onScreen(eye))
                && Views.onScreen(parts).contains(Views.onScreen(more))));
        Host.touch(more);
        waitFor(ShadowPopupMenu::getLatestPopupMenu).getMenu().performIdentifierAction(R.id.item_revision_history, 0);
        DialogFragment history = waitFor(() -> (DialogFragment) document_.getSupportFragmentManager().findFragmentByTag(RevisionHistoryDialogFragment.DIALOG_TAG));
        Host.shown(history.getDialog().getWindow().getDecorView(), "Bracket release 1");
    }


    /** Job 43: a rename is undone and redone from the toolbar, whose buttons follow what the server can undo. */
    @Test
    public void undoesAndRedoesAnEdit() throws Exception {
        Supplier<View> features = () -> partStudio().getView();
        rename(rowButton(features, "Top", R.id.item_menu_button), partStudio().getChildFragmentManager(), "rename_dialog", "Base plane");
        View undo = features.get().findViewById(R.id.undo), redo = features.get().findViewById(R.id.redo);
        assertNotNull(waitFor(() -> undo.isEnabled() && !redo.isEnabled()));
        undo.performClick();
        assertNotNull(rowButton(features, "Top", R.id.item_menu_button));
        assertNotNull(waitFor(() -> !undo.isEnabled() && redo.isEnabled()));
        redo.performClick();
        assertNotNull(rowButton(features, "Base plane", R.id.item_menu_button));
        assertTrue(undo.isEnabled());
        undo.performClick();
        assertNotNull(rowButton(features, "Top", R.id.item_menu_button));
    }

    /** The feature's visibility in the tree the app holds (null while the feature is not in it). */
    private GBTBSFeatureVisibility visibility(String feature) {
        return ((BTPartStudioModel) BTModelService.getElementModel(document_.getActiveElementId())).getAllFeatureListNodes().stream()
                .filter(f -> f.getName().equals(feature)).findFirst().map(f -> f.getVisibility()).orElse(null);
    }

    /** Job 70: "Hide other" in the Top plane's menu hides the other planes; the feature data from the server shows each feature's visibility. */
    @Test
    public void hidesTheOtherPlanes() throws Exception {
        assertNotNull(waitFor(() -> visibility("Front") == GBTBSFeatureVisibility.VISIBLE));
        // with the list opened by its slider, the menu opened by a touch on its word, More, beside the row's menu button
        Host.touch(partStudio().requireView().findViewById(R.id.slider));
        Host.touch(Host.shown((View) rowButton(() -> partStudio().getView(), "Top", R.id.item_menu_button).getParent(), document_.getString(R.string.button_label_more)));
        waitFor(ShadowPopupMenu::getLatestPopupMenu).getMenu().performIdentifierAction(R.id.item_hide_other, 0);
        assertNotNull(waitFor(() -> visibility("Front") == GBTBSFeatureVisibility.HIDDEN && visibility("Right") == GBTBSFeatureVisibility.HIDDEN));
        assertEquals(GBTBSFeatureVisibility.VISIBLE, visibility("Top"));
    }

    /**
     * Opened from the start, the Part Studio ends its loader once the renderer has taken its display data: the user's
     * touch reaches the toolbar, whose tool set lists the tools of the server's toolbar configuration.
     */
    @Test
    public void showsTheToolbarsTools() throws Exception {
        View features = waitFor(() -> partStudio().getView().findViewById(R.id.toolset_partstudio_features));
        assertNotNull(waitFor(() -> document_.findViewById(R.id.progress_indicator_container).getVisibility() == View.GONE));
        Host.touch(features);
        Host.shown(partStudio().getView(), document_.getString(R.string.toolbar_linear_pattern));
    }

    /** Job 70: the eye button of a feature's row hides the feature; tapped again, it shows it. */
    @Test
    public void hidesAFeatureByItsEyeButton() throws Exception {
        rowButton(() -> partStudio().getView(), "Plate", R.id.feature_visibility_button).performClick();
        assertNotNull(waitFor(() -> visibility("Plate") == GBTBSFeatureVisibility.HIDDEN));
        rowButton(() -> partStudio().getView(), "Plate", R.id.feature_visibility_button).performClick();
        assertNotNull(waitFor(() -> visibility("Plate") == GBTBSFeatureVisibility.VISIBLE));
    }

    /**
     * Job 44: the collaborators button lists the colleague who has the document open; tapping them follows their view.
     * The Part Studio's own indicator names them, the toolbar's Sketch still takes a touch, and a tap on the indicator stops following.
     */
    @Test
    public void followsACollaborator() throws Exception {
        followColleague();
        View indicator = waitFor(() -> {
            View shown = findText(partStudio().getView(), "Alex Colleague");
            return shown != null && shown.getId() == R.id.follow_mode_indicator && shown.isShown() ? shown : null;
        });
        assertTrue(document_.isFollowing());
        // the indicator takes the colleague's palette colour, as their badge does
        BTUiClientEntry colleague = document_.getCollaborators().stream().filter(c -> c.getUserName().equals("Alex Colleague")).findFirst().get();
        assertEquals(BTCollaboratorBadgeUtil.getCollaboratorColor(colleague), ((ColorDrawable) indicator.getBackground()).getColor());
        // the document screen's bar stays hidden over the Part Studio, which has its own indicator
        assertFalse(document_.findViewById(R.id.follow_mode_layout).isShown());
        assertNotNull(waitFor(() -> document_.findViewById(R.id.progress_indicator_container).getVisibility() == View.GONE));
        // it lies clear of the toolbar, whose Sketch takes the user's touch while following
        Rect toolbar = new Rect(), shown = new Rect();
        partStudio().getView().findViewById(R.id.graphics_toolbar_container).getGlobalVisibleRect(toolbar);
        indicator.getGlobalVisibleRect(shown);
        assertFalse(Rect.intersects(toolbar, shown));
        Host.touch(partStudio().getView().findViewById(R.id.toolset_sketch));
        assertNotNull(waitFor(() -> partStudio().getEditor() instanceof BTSketchEditor));
        assertTrue(document_.isFollowing());
        Host.touch(indicator);
        assertNotNull(waitFor(() -> !document_.isFollowing() && !indicator.isShown()));
    }

    /** The collaborator badge that the tab with that name shows ("" for none); null while no such tab shows. */
    private static String badge(View tabs, String name) {
        View row = Views.find(tabs, R.id.tab_name, name);
        TextView badge = row == null ? null : ((View) row.getParent()).findViewById(R.id.tab_collaborator_image);
        return badge == null ? null : badge.isShown() ? badge.getText().toString() : "";
    }

    /** The user taps the collaborators button and, in its list, the colleague who has the document open. */
    private void followColleague() throws InterruptedException {
        View actionBar = document_.getSupportActionBar().getCustomView();
        assertNotNull(waitFor(() -> ((TextView) actionBar.findViewById(R.id.action_bar_collaborator_number)).getText().toString().equals("1")));
        actionBar.findViewById(R.id.nav_bar_collaboration).performClick();
        AlertDialog dialog = waitFor(() -> document_.getSupportFragmentManager().findFragmentByTag(CollaboratorDialogFragment.TAG) == null ? null
                : (AlertDialog) ((DialogFragment) document_.getSupportFragmentManager().findFragmentByTag(CollaboratorDialogFragment.TAG)).getDialog());
        ListView collaborators = waitFor(() -> dialog.findViewById(R.id.collaborators_listView));
        assertNotNull(findText(collaborators.getAdapter().getView(0, null, collaborators), "Alex Colleague"));
        collaborators.performItemClick(collaborators.getAdapter().getView(0, null, collaborators), 0, 0);
    }

    /**
     * Job 44: in the Tooling the colleague shows its Feature Studio (whose tab alone has their badge; no one shows the Assembly), a tab without a follow indicator of its own; following
     * them opens it, where the document screen's bar names them in their colour, and a tap on the bar stops following.
     */
    @Test
    public void followsACollaboratorOnAFeatureStudio() throws Exception {
        Supplier<View> tabs = () -> document_.getSupportFragmentManager().findFragmentByTag(BTDocumentTabsFragment.TAG).getView();
        assertNotNull(waitFor(() -> "A".equals(badge(tabs.get(), "Feature Studio 1")) && "".equals(badge(tabs.get(), "Assembly 1"))));
        followColleague();
        View bar = document_.findViewById(R.id.follow_mode_layout);
        assertNotNull(waitFor(() -> document_.getCurrentElementFragment() instanceof BTUnimplementedElementFragment));
        assertNotNull(waitFor(() -> findText(bar, "Alex Colleague") != null && bar.isShown()));
        BTUiClientEntry colleague = document_.getCollaborators().stream().filter(c -> c.getUserName().equals("Alex Colleague")).findFirst().get();
        assertEquals(BTCollaboratorBadgeUtil.getCollaboratorColor(colleague), ((ColorDrawable) bar.getBackground()).getColor());
        // it leaves the tab's message in sight
        Rect message = new Rect(), shown = new Rect();
        document_.findViewById(R.id.fragment_unimplemented_element_type_text).getGlobalVisibleRect(message);
        bar.getGlobalVisibleRect(shown);
        assertFalse(Rect.intersects(message, shown));
        Host.touch(bar);
        assertNotNull(waitFor(() -> !document_.isFollowing() && !bar.isShown()));
    }

    /** Job 72: unticking a value in the Part Studio's configuration list shows the Part Studio in the configuration the server sends back. */
    @Test
    public void switchesTheConfiguration() throws Exception {
        CheckBox holes = (CheckBox) rowButton(() -> partStudio().getView(), "Holes", R.id.config_summary_checkbox_row);
        assertTrue(holes.isChecked());
        holes.performClick();
        assertNotNull(waitFor(() -> document_.getCurrentConfigurations().stream().anyMatch(p -> p.getParameterId().equals("holes") && !((BTMParameterBoolean) p).getValue())));
        assertFalse(((CheckBox) rowButton(() -> partStudio().getView(), "Holes", R.id.config_summary_checkbox_row)).isChecked());
        assertTrue(document_.getCurrentConfigurations().stream().anyMatch(p -> p.getParameterId().equals("size") && ((BTMParameterEnum) p).getValue().equals("SMALL")));
    }

    /** Long-pressing a feature's row opens its editor; tapping a quantity there opens the expressions keyboard. */
    private ExpressionsKeyboardFragment editQuantity(String feature, String quantity) throws Exception {
        rowButton(() -> partStudio().getView(), feature, R.id.feature_row_primary_container).performLongClick();
        BTBaseEditor editor = waitFor(() -> partStudio().getEditor() != null && partStudio().getEditor().getView() != null ? partStudio().getEditor() : null);
        View row = waitFor(() -> findText(editor.getView(), quantity));
        while (!(row instanceof BTParameterQuantityView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        return waitFor(() -> {
            ExpressionsKeyboardFragment keyboard = (ExpressionsKeyboardFragment) partStudio().getChildFragmentManager().findFragmentByTag("ExpressionsKeyboard");
            return keyboard != null && keyboard.binding_ != null ? keyboard : null;
        });
    }

    private String depthShown() {
        View depth = findText(partStudio().getEditor().getView(), "Depth");
        while (depth.findViewById(R.id.parameter_quantity_textview) == null) {
            depth = (View) depth.getParent();
        }
        return ((TextView) depth.findViewById(R.id.parameter_quantity_textview)).getText().toString();
    }

    /**
     * Jobs 80 and 81: the extrude's depth typed as an expression on the expressions keyboard shows the value the server
     * evaluates; once saved, the feature opens again with it.
     */
    @Test
    public void editsAFeatureWithAnExpression() throws Exception {
        String before = String.valueOf(BTDocumentCache.getInstance().getCacheState().get(document_.getActiveElementId()));
        ExpressionsKeyboardFragment keyboard = editQuantity("Plate", "Depth");
        assertEquals("25.0 mm", depthShown());
        // the keyboard's keys show whole, above the document's tabs
        View keys = keyboard.binding_.keyboardView, tabs = document_.findViewById(R.id.element_list_container);
        assertNotNull(waitFor(() -> keys.getHeight() > 0 && Views.onScreen(keys).bottom <= Views.onScreen(tabs).top));
        keyboard.onKey(ExpressionsKeyboardFragment.KEYCODE_COLLAPSE, null);
        keyboard.binding_.expressionPadEdittext.setText("1 in + 5 mm");
        keyboard.binding_.acceptDimensionButton.performClick();
        assertNotNull(waitFor(() -> depthShown().equals("30.4 mm")));
        partStudio().getEditor().getView().findViewById(R.id.editor_save_button).performClick();
        assertNotNull(waitFor(() -> partStudio().getEditor() == null && !before.equals(String.valueOf(BTDocumentCache.getInstance().getCacheState().get(document_.getActiveElementId())))));
        editQuantity("Plate", "Depth");
        assertNotNull(waitFor(() -> depthShown().equals("30.4 mm")));
    }

    /**
     * Job 48: the info panel's configuration table shows a table for each configuration parameter of the Part Studio, with
     * the feature value each drives, also when opened again: after another option, and after the panel is closed and opened again.
     */
    @Test
    public void showsTheConfigurationTable() throws Exception {
        View more = document_.getSupportActionBar().getCustomView().findViewById(R.id.nav_bar_more);
        more.performClick();
        // the options show as icons; the user taps the configuration table's, then another option's, then the table's again
        for (int drawable : new int[] {R.drawable.configuration_table_button, 0, R.drawable.configuration_table_button}) {
            waitFor(() -> infoPanelOption(drawable)).performClick();
            if (drawable != 0) {
                assertTableShown();
            }
        }
        // the panel's close button, then "more" and the table's option again
        document_.getNewInfoPanel().requireView().findViewById(R.id.document_info_close).performClick();
        more.performClick();
        waitFor(() -> infoPanelOption(R.drawable.configuration_table_button)).performClick();
        assertTableShown();
    }

    /** Waits until the info panel's configuration table shows the tables of the Part Studio's parameters. */
    private void assertTableShown() throws InterruptedException {
        assertNotNull(waitFor(() -> document_.getSupportFragmentManager().findFragmentByTag(BTDocumentInfoPanelConfigurationTableFragment.Companion.getTAG())
                instanceof BTDocumentInfoPanelConfigurationTableFragment table && table.isVisible()
                && ComposeNodes.texts(table.requireView()).containsAll(List.of("Holes", "Size", "Plate", "Depth", "25 mm", "50 mm"))));
    }

    /** The info panel's option shown with the drawable, or with 0 the first option shown with another. */
    private View infoPanelOption(int drawable) {
        View panel = document_.getNewInfoPanel() == null ? null : document_.getNewInfoPanel().getView();
        RecyclerView options = panel == null ? null : panel.findViewById(R.id.rv_docinfo_options);
        for (int i = 0; options != null && i < options.getChildCount(); i++) {
            ImageView icon = options.getChildAt(i).findViewById(R.id.iv_options);
            if ((shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.configuration_table_button) == (drawable != 0)) {
                return options.getChildAt(i);
            }
        }
        return null;
    }

    /** The sketch in the tree the app holds (null while it is not in it). */
    private BTSketchModel sketch(String name) {
        return (BTSketchModel) ((BTPartStudioModel) BTModelService.getElementModel(document_.getActiveElementId())).getAllFeatureListNodes().stream()
                .filter(f -> f.getName().equals(name)).findFirst().orElse(null);
    }

    /**
     * Job 94: "Copy sketch" in the Profile's menu, then "Paste into sketch" there: the sketch holds its rectangle twice;
     * "Paste sketch" in the Top plane's menu then makes a sketch of it there (undone after).
     */
    @Test
    public void pastesASketchIntoASketch() throws Exception {
        Supplier<View> features = () -> partStudio().getView();
        assertEquals(4, waitFor(() -> sketch("Profile")).getEntities().size());
        choose(rowButton(features, "Profile", R.id.item_menu_button), R.id.item_copy);
        assertNotNull(waitFor(() -> BTCopyPasteManager.getInstance().hasCopyData()));
        choose(rowButton(features, "Profile", R.id.item_menu_button), R.id.item_paste);
        assertNotNull(waitFor(() -> sketch("Profile") != null && sketch("Profile").getEntities().size() == 8));
        choose(rowButton(features, "Top", R.id.item_menu_button), R.id.item_paste);
        BTSketchModel pasted = waitFor(() -> model().getAllFeatureListNodes().stream().filter(f -> f instanceof BTSketchModel && !f.getName().equals("Profile"))
                .map(f -> (BTSketchModel) f).filter(f -> f.getEntities().size() == 4).findFirst().orElse(null));
        undo(pasted.getName());
    }

    /** The user opens the Part Studio's feature tools (once the loader has ended) and taps the tool; gives the editor it opens. */
    private BTBaseEditor openTool(int title) throws InterruptedException {
        View features = waitFor(() -> partStudio().getView().findViewById(R.id.toolset_partstudio_features));
        assertNotNull(waitFor(() -> document_.findViewById(R.id.progress_indicator_container).getVisibility() == View.GONE));
        Host.touch(features);
        Host.tap(partStudio().getView(), document_.getString(title));
        return waitFor(() -> partStudio().getEditor() != null && partStudio().getEditor().getView() != null ? partStudio().getEditor() : null);
    }

    /** The named feature of the Part Studio's tree, as the app holds it from the server. */
    private BTFeatureModel feature(String name) {
        return ((BTPartStudioModel) BTModelService.getElementModel(document_.getActiveElementId())).getAllFeatureListNodes().stream()
                .filter(f -> f.getName().equals(name)).findFirst().orElse(null);
    }

    /** The user taps the editor's title, which folds the editor to it or unfolds it, and looks a moment (a tap, not a double tap). */
    static void tapTitle(View editor) throws InterruptedException {
        long at = SystemClock.uptimeMillis();
        Host.touch(editor.findViewById(R.id.title));
        waitFor(() -> SystemClock.uptimeMillis() > at + ViewConfiguration.getDoubleTapTimeout());
    }

    /** The user taps the words of the panel's title, once the panel shows the text: the panel folds to its title (the text no longer shows), another tap shows it again. */
    static void foldsByItsTitle(View panel, String text) throws InterruptedException {
        Supplier<Boolean> shows = () -> Views.text(panel, text) != null && Views.text(panel, text).getHeight() > 0
                && Views.onScreen(panel).contains(Views.onScreen(Views.text(panel, text)));
        assertNotNull(waitFor(shows));
        Host.touch(panel.findViewById(R.id.editor_title));
        assertNotNull(waitFor(() -> Views.text(panel, text) == null || !Views.text(panel, text).getGlobalVisibleRect(new Rect())));
        long at = SystemClock.uptimeMillis();
        waitFor(() -> SystemClock.uptimeMillis() > at + ViewConfiguration.getDoubleTapTimeout());
        Host.touch(panel.findViewById(R.id.editor_title));
        assertNotNull(waitFor(shows));
    }

    /**
     * Job 58: the feature list's filter button, found by its word Filter (beside the field, with no Clear before anything
     * is typed), opens the selection filters, which a tap on their title folds and another unfolds.
     */
    @Test
    public void foldsTheSelectionFilters() throws Exception {
        partStudio().requireView().findViewById(R.id.slider).performClick();
        View search = waitFor(() -> partStudio().getView().findViewById(R.id.search_layout));
        View filter = Host.shown(search, "Filter");
        assertFalse(search.findViewById(R.id.iv_clear).isShown());
        Host.touch(filter);
        View filters = waitFor(() -> partStudio().getChildFragmentManager().findFragmentByTag("TAG_FEATURE_FILTER_EDITOR") instanceof BTFeatureFilterEditorFragment f ? f.getView() : null);
        foldsByItsTitle(filters, document_.getString(R.string.part));
    }

    /**
     * Job 73: the tool panel's Mirror, its pattern type set to Feature, takes Plate and the Top plane tapped in the
     * feature list (opened by its slider); saved, the tree holds the mirror of Plate. On the phone the user first taps the
     * editor's title, which folds the editor to it, so the feature list below shows its rows.
     */
    @Test
    public void mirrorsAFeatureFromTheToolPanel() throws Exception {
        View editor = openTool(R.string.toolbar_mirror).getView();
        Host.tap(editor, "Pattern type");
        Host.tap(editor, "Feature");
        Host.tap(editor, "Features to mirror");
        tapTitle(editor);
        Host.touch(partStudio().getView().findViewById(R.id.slider));
        RecyclerView features = partStudio().getView().findViewById(R.id.primary_recycler);
        assertNotNull(waitFor(() -> Views.text(features, "Top") != null && Views.onScreen(features).contains(Views.onScreen(Views.text(features, "Top")))));
        rowButton(() -> partStudio().getView(), "Plate", R.id.feature_row_primary_container).performClick();
        tapTitle(editor);
        Host.shown(editor, "1 feature selected");
        Host.tap(editor, "Mirror plane");
        tapTitle(editor);
        rowButton(() -> partStudio().getView(), "Top", R.id.feature_row_primary_container).performClick();
        tapTitle(editor);
        Host.shown(editor, "1 entity selected");
        editor.findViewById(R.id.editor_save_button).performClick();
        assertNotNull(waitFor(() -> partStudio().getEditor() == null && feature("Mirror") != null && partStudio().getView().findViewById(R.id.undo).isEnabled()));
        assertEquals(List.of(feature("Plate").getFeatureId()), ((BTMParameterFeatureList) feature("Mirror").getParameterById("instanceFunction").getMessageObject()).getFeatureIds());
    }

    /**
     * Job 73: the tool panel's Linear pattern, its pattern type set to Feature, takes Plate tapped in the feature list, and
     * as its direction the Front plane tapped there; saved, the tree holds the pattern of Plate, which regenerates without
     * error. As for the mirror, the user folds the editor by its title to reach the list.
     */
    @Test
    public void patternsAFeatureFromTheToolPanel() throws Exception {
        View editor = openTool(R.string.toolbar_linear_pattern).getView();
        Host.tap(editor, "Pattern type");
        Host.tap(editor, "Feature");
        Host.tap(editor, "Features to pattern");
        tapTitle(editor);
        Host.touch(partStudio().getView().findViewById(R.id.slider));
        rowButton(() -> partStudio().getView(), "Plate", R.id.feature_row_primary_container).performClick();
        tapTitle(editor);
        Host.shown(editor, "1 feature selected");
        Host.tap(editor, "Direction");
        tapTitle(editor);
        rowButton(() -> partStudio().getView(), "Front", R.id.feature_row_primary_container).performClick();
        tapTitle(editor);
        Host.shown(editor, "1 entity selected");
        editor.findViewById(R.id.editor_save_button).performClick();
        assertNotNull(waitFor(() -> partStudio().getEditor() == null && feature("Linear pattern") != null && partStudio().getView().findViewById(R.id.undo).isEnabled()
                && feature("Linear pattern").getStatusType() == GBTNodeStatusType.OK));
        assertEquals(List.of(feature("Plate").getFeatureId()), ((BTMParameterFeatureList) feature("Linear pattern").getParameterById("instanceFunction").getMessageObject()).getFeatureIds());
        undo("Linear pattern");
    }

    /** The user takes the feature back by the toolbar's Undo, so that the server holds the Bracket as it was for the tests that follow. */
    private void undo(String feature) throws InterruptedException {
        partStudio().getView().findViewById(R.id.undo).performClick();
        assertNotNull(waitFor(() -> feature(feature) == null));
    }

    /** Jobs 73 and 80: a chamfer saved with no edge chosen fails to regenerate; its row shows the error, which a tap on it reads out. */
    @Test
    public void showsTheErrorOfAFeatureSavedWithNothingChosen() throws Exception {
        View editor = openTool(R.string.toolbar_chamfer).getView();
        editor.findViewById(R.id.editor_save_button).performClick();
        assertNotNull(waitFor(() -> partStudio().getEditor() == null && feature("Chamfer") != null));
        View error = rowButton(() -> partStudio().getView(), "Chamfer", R.id.status_error);
        assertNotNull(waitFor(error::isShown));
        error.performClick();
        Host.shown(partStudio().getView(), "Select edges or faces to chamfer");
        undo("Chamfer");
    }

    /**
     * Job 55: the Front plane tapped in the feature list, then the key N, turn the view to the plane's normal; so does
     * "View normal to" in the Right plane's menu (nothing chosen), and in the menu of the Profile (tapped in the feature
     * list) to the normal of its plane, Top: the app hands the renderer the server's orientation of each plane.
     */
    @Test
    public void viewsNormalToASketch() throws Exception {
        Window window = Window.install();
        try {
            rowButton(() -> partStudio().getView(), "Front", R.id.feature_row_primary_container).performClick();
            Host.press(document_, KeyEvent.KEYCODE_N, 0);
            assertNotNull(waitFor(() -> window.normals_.contains("0.0 -1.0 0.0")));
            rowButton(() -> partStudio().getView(), "Front", R.id.feature_row_primary_container).performClick();
            assertNotNull(waitFor(() -> BTSelectionManager.getSelections().isEmpty()));
            choose(rowButton(() -> partStudio().getView(), "Right", R.id.item_menu_button), R.id.item_view_normal_to);
            assertNotNull(waitFor(() -> window.normals_.contains("1.0 0.0 0.0")));
            rowButton(() -> partStudio().getView(), "Profile", R.id.feature_row_primary_container).performClick();
            choose(rowButton(() -> partStudio().getView(), "Profile", R.id.item_menu_button), R.id.item_view_normal_to);
            assertNotNull(waitFor(() -> window.normals_.contains("0.0 0.0 1.0")));
        } finally {
            ReflectionHelpers.setStaticField(BTRenderer.class, "window_", window.window_);
        }
    }

    /** The renderer's window as the app's 3D view holds it, which notes each direction the view is turned normal to. */
    private static final class Window extends BTGLJWindow {
        private final BTGLJWindow window_;
        private final List<String> normals_ = new CopyOnWriteArrayList<>();

        Window(BTGLJWindow window) {
            super(getCPtr(window), false);
            window_ = window;
        }

        /** Takes the place of the window the 3D view's surface made (one an earlier document's view left for deletion is replaced then). */
        static Window install() throws InterruptedException {
            Window window = new Window(waitFor(() -> ReflectionHelpers.<Boolean>getStaticField(BTRenderer.class, "windowDeleted") ? null
                    : ReflectionHelpers.<BTGLJWindow>getStaticField(BTRenderer.class, "window_")));
            ReflectionHelpers.setStaticField(BTRenderer.class, "window_", window);
            return window;
        }

        @Override
        public void viewNormalTo(float nX, float nY, float nZ, float vX, float vY, float vZ) {
            normals_.add(nX + " " + nY + " " + nZ);
            super.viewNormalTo(nX, nY, nZ, vX, vY, vZ);
        }
    }

    /**
     * Job 57: the Top plane tapped in the feature list, then the key X, makes a section view, during which the menu of
     * Part 1 (in the slider's parts list) offers no Isolate; X again ends it, and Isolate is offered again.
     */
    @Test
    public void makesAndEndsASectionView() throws Exception {
        partStudio().requireView().findViewById(R.id.slider).performClick();
        rowButton(() -> partStudio().getView(), "Top", R.id.feature_row_primary_container).performClick();
        Host.press(document_, KeyEvent.KEYCODE_X, 0);
        assertNotNull(waitFor(() -> BTSelectionManager.getSelections().stream().anyMatch(s -> s.isSectionPlane())));
        assertFalse(isolateOffered());
        Host.press(document_, KeyEvent.KEYCODE_X, 0);
        assertNotNull(waitFor(() -> BTSelectionManager.getSelections().isEmpty()));
        assertTrue(isolateOffered());
    }

    /** The user opens the menu of Part 1's row and closes it again: whether it offers Isolate. */
    private boolean isolateOffered() throws InterruptedException {
        rowButton(() -> partStudio().getView(), "Part 1", R.id.item_menu_button).performClick();
        android.widget.PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        boolean offered = menu.getMenu().findItem(R.id.item_isolate) != null;
        menu.dismiss();
        return offered;
    }

    /**
     * Job 73's part mirror: the tool panel's Mirror takes the part tapped in the parts list (opened by the slider) and
     * the Top plane tapped in the feature list; saved, the tree holds the mirror of the part.
     */
    @Test
    public void mirrorsAPartFromTheToolPanel() throws Exception {
        View editor = openTool(R.string.toolbar_mirror).getView();
        tapTitle(editor);
        Host.touch(partStudio().getView().findViewById(R.id.slider));
        tapPart("Part 1");
        tapTitle(editor);
        Host.shown(editor, "1 entity selected");
        Host.tap(editor, "Mirror plane");
        tapTitle(editor);
        rowButton(() -> partStudio().getView(), "Top", R.id.feature_row_primary_container).performClick();
        tapTitle(editor);
        assertNotNull(waitFor(() -> ((BTMParameterQueryList) feature("Mirror").getParameterById("mirrorPlane").getMessageObject()).getQueries().size() == 1));
        editor.findViewById(R.id.editor_save_button).performClick();
        assertNotNull(waitFor(() -> partStudio().getEditor() == null && partStudio().getView().findViewById(R.id.undo).isEnabled()));
        assertEquals(List.of(feature("Plate").getFeatureId()), ((BTMIndividualQuery) ((BTMParameterQueryList) feature("Mirror").getParameterById("entities")
                .getMessageObject()).getQueries().get(0)).getDeterministicIds());

        // undone, as the Bracket's other users find it
        partStudio().getView().findViewById(R.id.undo).performClick();
        assertNotNull(waitFor(() -> feature("Mirror") == null));
    }

    /**
     * Job 84: the tool panel's Mate connector opens its editor; the Origin tapped in the feature list (the editor folded by
     * its title) is its origin entity; its primary axis flipped and saved, the tree holds the mate connector.
     */
    @Test
    public void addsAMateConnectorFromTheToolPanel() throws Exception {
        View editor = openTool(R.string.toolbar_mate_connector).getView();
        tapTitle(editor);
        Host.touch(partStudio().getView().findViewById(R.id.slider));
        rowButton(() -> partStudio().getView().findViewById(R.id.primary_recycler), "Origin", R.id.feature_row_primary_container).performClick();
        tapTitle(editor);
        Host.shown(editor, "1 entity selected");
        Host.shown(editor, "Flip primary axis").performClick();
        editor.findViewById(R.id.editor_save_button).performClick();
        assertNotNull(waitFor(() -> partStudio().getEditor() == null && feature("Mate connector") != null
                && ((BTMParameterBoolean) feature("Mate connector").getParameterById("flipPrimary").getMessageObject()).getValue()));
        assertEquals(1, ((BTMParameterQueryList) feature("Mate connector").getParameterById("originQuery").getMessageObject()).getQueries().size());
    }

    /** Job 83: a chamfer saved with its tangent propagation switched off makes that the setting of the next chamfer. */
    @Test
    public void remembersTheFeatureSettings() throws Exception {
        View editor = openTool(R.string.toolbar_chamfer).getView();
        CompoundButton tangent = (CompoundButton) Host.shown(editor, "Tangent propagation");
        assertTrue(tangent.isChecked());
        tangent.performClick();
        editor.findViewById(R.id.editor_save_button).performClick();
        assertNotNull(waitFor(() -> partStudio().getEditor() == null && feature("Chamfer") != null));
        View again = openTool(R.string.toolbar_chamfer).getView();
        CompoundButton next = (CompoundButton) Host.shown(again, "Tangent propagation");
        assertNotNull(waitFor(() -> !next.isChecked()));
        again.findViewById(R.id.editor_cancel_button).performClick();
        // the chamfer, saved with no edge chosen, fails
        assertNotNull(waitFor(() -> partStudio().getEditor() == null));
        undo("Chamfer");
    }

    /** The user scrolls the lists under the view until the text shows, then taps its row. */
    private static void tapRow(View view, String text) throws InterruptedException {
        int[] step = {0};
        assertNotNull(text, waitFor(() -> {
            boolean shown = findText(view, text) != null;
            if (!shown) {
                scroll(view, step[0]++);
            }
            return shown;
        }));
        Host.tap(view, text);
    }

    /** In the insert editor, the user browses their documents to Tooling and opens its version V1; gives the page that lists what it holds. */
    private View browseToTooling(View editor) throws InterruptedException {
        Host.tap(editor, "Browse documents");
        tapRow(editor, "Created by me");
        tapRow(editor, "Tooling");
        tapRow(editor, "V1");
        return editor.findViewById(R.id.external_document_wrapper_view);
    }

    /**
     * Job 75: the tool panel's Derived, Browse documents, the user's document Tooling at its version V1 (left by the
     * header's Back to the documents list, whose header shows neither Back nor Tooling and whose search finds it, and
     * opened again; a search there emptied by its Clear): its Part Studio's part tapped joins the derived feature; saved,
     * the tree holds the feature, which imports that Part Studio, and its part joins the parts list and Mass. A Derived of
     * Tooling's Start, whose Part Studio 1 holds no part, adds none.
     */
    @Test
    public void derivesAPartFromAnotherDocument() throws Exception {
        View editor = openTool(R.string.toolbar_derived).getView();
        View tooling = browseToTooling(editor);
        // the importer's own title (the editor's title frame shares its id)
        TextView title = ((View) tooling.getParent()).findViewById(R.id.title);
        // the user steps back by the header's Back to Tooling's versions, then to the documents list, and opens Tooling's V1 again
        Host.shown(tooling, "Part 1");
        Host.tap(editor, "Back");
        assertNotNull(waitFor(() -> findText(tooling, "Part 1") == null));
        // Tooling's versions page lists its first version, Start, and does not say it has no versions
        assertNotNull(rowButton(() -> tooling, "Start", R.id.version_list_row_title));
        assertTrue(findText(tooling, "has no versions") == null);
        Host.tap(editor, "Back");
        assertNotNull(waitFor(() -> findText(tooling, "V1") == null && findText(tooling, "Tooling") != null));
        assertTrue(findText(editor, "Back") == null && !title.isShown());
        // the documents list's search field lies above the list and takes a touch; "Tool" lists Tooling alone, "zzz" nothing,
        // and Clear (its word gone until the field has text) empties the field and brings back the list
        EditText find = tooling.findViewById(R.id.search_field);
        assertTrue(find.getHeight() > 0 && findText(tooling, "Clear") == null);
        Host.touch(find);
        assertTrue(find.hasFocus());
        find.setText("Tool");
        assertNotNull(waitFor(() -> findText(tooling, "Tooling") != null && findText(tooling, "Gearbox") == null));
        find.setText("zzz");
        assertNotNull(waitFor(() -> findText(tooling, "No documents found") != null && findText(tooling, "Tooling") == null));
        Host.tap(tooling, "Clear");
        assertNotNull(waitFor(() -> find.getText().length() == 0));
        assertNotNull(rowButton(() -> tooling, "Gearbox", R.id.document_title));
        tapRow(tooling, "Tooling");
        Host.shown(editor, "Back");
        assertNotNull(waitFor(() -> title.isShown() && title.getText().toString().equals("Tooling")));
        tapRow(editor, "V1");
        // once the page lists Part 1: Clear, shown once the search field has text, empties the field
        Host.shown(tooling, "Part 1");
        EditText search = tooling.findViewById(R.id.search_field);
        search.setText("Part");
        Host.tap(tooling, "Clear");
        assertNotNull(waitFor(() -> search.getText().length() == 0));
        tapRow(tooling, "Part 1");
        assertNotNull(waitFor(() -> feature("Derived") != null && !((BTMParameterQueryList) feature("Derived").getParameterById("parts").getMessageObject()).getQueries().isEmpty()));
        editor.findViewById(R.id.editor_save_button).performClick();
        assertNotNull(waitFor(() -> partStudio().getEditor() == null && partStudio().getView().findViewById(R.id.undo).isEnabled()));
        BTMParameterDerived derived = (BTMParameterDerived) feature("Derived").getMessageObject().getParameters().stream()
                .filter(p -> p.getParameterId().equals("buildFunction")).findFirst().get();
        String[] path = derived.getImports().get(0).getPath().split("/");
        assertEquals(3, path.length);
        assertFalse(path[0].equals(document_.getDocumentId()));
        // the derived feature makes a part, the last: the parts list holds Part 1 and it, and Mass counts it (a kilogram a part,
        // the Bracket's parts as earlier tests left them); once the feature is undone, Mass has a kilogram less
        BTBaseEditor properties = openMassProperties();
        TextView mass = properties.requireView().findViewById(R.id.mass_props_mass_value);
        assertNotNull(waitFor(() -> mass.getText().toString().endsWith(" kg")));
        int kilograms = Integer.parseInt(mass.getText().toString().split(" ")[0]);
        // the editor folded by its title, the parts list shows below it
        tapTitle(properties.requireView());
        partStudio().requireView().findViewById(R.id.slider).performClick();
        RecyclerView parts = partStudio().requireView().findViewById(R.id.secondary_recycler);
        Host.shown(parts, "Part 1");
        assertNotNull(rowButton(() -> parts, "Part " + kilograms, R.id.part_icon));
        undo("Derived");
        assertNotNull(waitFor(() -> mass.getText().toString().equals((kilograms - 1) + " kg")));
        // a Derived of Tooling's Start, whose Part Studio 1 holds no part, makes none: Mass and the parts list keep their count
        View start = openTool(R.string.toolbar_derived).getView();
        Host.tap(start, "Browse documents");
        tapRow(start, "Created by me");
        tapRow(start, "Tooling");
        tapRow(start, "Start");
        tapRow(start.findViewById(R.id.external_document_wrapper_view), "Part Studio 1");
        assertNotNull(waitFor(() -> feature("Derived") != null && !((BTMParameterQueryList) feature("Derived").getParameterById("parts").getMessageObject()).getQueries().isEmpty()));
        start.findViewById(R.id.editor_save_button).performClick();
        assertNotNull(waitFor(() -> partStudio().getEditor() == null && partStudio().getView().findViewById(R.id.undo).isEnabled()));
        View again = openMassProperties().requireView();
        TextView same = again.findViewById(R.id.mass_props_mass_value);
        assertNotNull(waitFor(() -> same.getText().toString().equals((kilograms - 1) + " kg")));
        tapTitle(again);
        // the parts list, scrolled back to its header, reads the same count
        assertNotNull(waitFor(() -> {
            scroll(parts, 0);
            return findText(parts, "Parts (" + (kilograms - 1) + ")");
        }));
        undo("Derived");
    }

    /**
     * Job 74: "Add custom features" in the tool panel, Browse documents, Tooling at V1: its Feature Studio's Slot
     * tapped (after "sl" in the search, emptied by its Clear) joins the user's toolbar (its row is marked), and the tool
     * panel offers it; the panel's manage toggle (Tool removal off) then shows its remove button, a second touch hides it,
     * a third shows it again, and it takes the tool off.
     */
    @Test
    public void addsAndRemovesACustomFeature() throws Exception {
        View editor = openTool(R.string.add_custom_features).getView();
        View tooling = browseToTooling(editor);
        // "sl" in the search, then its Clear: the field is empty and Slot listed again
        Host.shown(tooling, "Slot");
        EditText search = tooling.findViewById(R.id.search_field);
        search.setText("sl");
        Host.tap(tooling, "Clear");
        assertNotNull(waitFor(() -> search.getText().length() == 0 && findText(tooling, "Slot") != null));
        tapRow(tooling, "Slot");
        View slot = rowButton(() -> tooling, "Slot", R.id.list_row_container_main);
        assertNotNull(waitFor(() -> slot.getBackground() instanceof ColorDrawable color && color.getColor() == document_.getColor(R.color.feature_color_selected)));
        editor.findViewById(R.id.editor_cancel_button).performClick();
        Host.touch(partStudio().getView().findViewById(R.id.toolset_partstudio_features));
        View panel = partStudio().getView().findViewById(R.id.graphics_tool_panel);
        Host.shown(panel, "Slot");
        // the manage toggle, touched by its word, shows the tools' Remove, and touched again hides it
        Host.touch(Host.shown(panel, "Tool removal off"));
        Host.shown(panel, "Remove");
        Host.touch(Host.shown(panel, "Tool removal on"));
        assertNotNull(waitFor(() -> findText(panel, "Remove") == null));
        Host.touch(Host.shown(panel, "Tool removal off"));
        Host.tap(panel, "Remove");
        assertNotNull(waitFor(() -> findText(panel, "Slot") == null));
    }

    /** The user touches a toolbar icon (its tool set opens on the press). */
    private static void touch(View icon) {
        long start = SystemClock.uptimeMillis();
        icon.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 1, 1, 0));
        icon.dispatchTouchEvent(MotionEvent.obtain(start, start + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /**
     * Job 86: the toolbar's Sketch starts a new sketch; the Front plane tapped in the feature list becomes its plane; "View
     * normal to plane" in the 3D view's context menu (opened by a two-finger tap) turns the view to the plane's normal, as
     * the server orients the Front plane; saved, the tree holds the sketch.
     */
    @Test
    public void sketchesOnTheFrontPlane() throws Exception {
        touch(waitFor(() -> partStudio().getView().findViewById(R.id.toolset_sketch)));
        BTBaseEditor editor = waitFor(() -> partStudio().getEditor() instanceof BTSketchEditor && partStudio().getEditor().getView() != null ? partStudio().getEditor() : null);
        TextView plane = editor.getView().findViewById(R.id.parameter_querylist_value);
        rowButton(() -> partStudio().getView(), "Front", R.id.feature_row_primary_container).performClick();
        assertNotNull(waitFor(() -> plane.getText().toString().equals("1 entity selected") && ((BTSketchEditor) editor).getSketch().isSketchPlaneAssigned()));
        Window window = Window.install();
        try {
            chooseInViewMenu(R.string.context_menu_view_normal_plane);
            assertNotNull(waitFor(() -> window.normals_.contains("0.0 -1.0 0.0")));
        } finally {
            ReflectionHelpers.setStaticField(BTRenderer.class, "window_", window.window_);
        }
        editor.getView().findViewById(R.id.editor_save_button).performClick();
        View undo = partStudio().getView().findViewById(R.id.undo);
        assertNotNull(waitFor(() -> partStudio().getEditor() == null && undo.isEnabled()));
        assertTrue(((BTPartStudioModel) BTModelService.getElementModel(document_.getActiveElementId())).getAllFeatureListNodes().stream()
                .anyMatch(f -> f instanceof BTSketchModel && !f.getName().equals("Profile") && ((BTSketchModel) f).isSketchPlaneAssigned()));
    }

    /** The user taps the 3D view with two fingers at once, which opens its menu. */
    private void twoFingerTap() {
        View view = partStudio().getGlSurfaceView();
        MotionEvent.PointerProperties[] fingers = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        MotionEvent.PointerCoords[] points = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        for (int i = 0; i < 2; i++) {
            fingers[i].id = i;
            fingers[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            points[i].x = 100 + 100 * i;
            points[i].y = 100;
        }
        long start = SystemClock.uptimeMillis();
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        int[][] steps = {{MotionEvent.ACTION_DOWN, 1}, {MotionEvent.ACTION_POINTER_DOWN | second, 2}, {MotionEvent.ACTION_POINTER_UP | second, 2}, {MotionEvent.ACTION_UP, 1}};
        for (int i = 0; i < steps.length; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + 20 * i, steps[i][0], steps[i][1], fingers, points, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0));
        }
    }

    /** The user opens the 3D view's menu by a two-finger tap and taps the item there. */
    private void chooseInViewMenu(int item) throws InterruptedException {
        twoFingerTap();
        DialogFragment menu = waitFor(() -> (DialogFragment) partStudio().getChildFragmentManager().findFragmentByTag("context_menu_dialog"));
        View row = Host.shown(menu.getDialog().getWindow().getDecorView(), document_.getString(item));
        while (!(row.getParent() instanceof ListView)) {
            row = (View) row.getParent();
        }
        ((ListView) row.getParent()).performItemClick(row, ((ListView) row.getParent()).getPositionForView(row), 0);
    }

    /**
     * Jobs 73 and 86: with the Top plane tapped in the feature list, the 3D view's menu (a two-finger tap) offers "New
     * sketch", which starts a sketch on that plane (cancelled after).
     */
    @Test
    public void sketchesOnAPlaneChosenInTheList() throws Exception {
        assertNotNull(waitFor(() -> document_.findViewById(R.id.progress_indicator_container).getVisibility() == View.GONE));
        rowButton(() -> partStudio().getView(), "Top", R.id.feature_row_primary_container).performClick();
        chooseInViewMenu(R.string.context_menu_new_sketch);
        BTSketchEditor editor = waitFor(() -> partStudio().getEditor() instanceof BTSketchEditor e && e.getView() != null ? e : null);
        assertNotNull(waitFor(() -> editor.getSketch().isSketchPlaneAssigned()));
        editor.getView().findViewById(R.id.editor_cancel_button).performClick();
        assertNotNull(waitFor(() -> partStudio().getEditor() == null));
    }

    /** The Part Studio as the app holds it from the server. */
    private BTPartStudioModel model() {
        return (BTPartStudioModel) BTModelService.getElementModel(document_.getActiveElementId());
    }

    /** Job 65: "Rollback" in the Profile's menu rolls the Plate back; "Roll to end" there brings it back. */
    @Test
    public void rollsBackAndToTheEnd() throws Exception {
        choose(rowButton(() -> partStudio().getView(), "Profile", R.id.item_menu_button), R.id.item_rollback);
        assertNotNull(waitFor(() -> model().isRolledBack() && model().getRollbackIndex() <= model().getAllFeatureListNodes().indexOf(feature("Plate"))));
        choose(rowButton(() -> partStudio().getView(), "Profile", R.id.item_menu_button), R.id.item_roll_to_end);
        assertNotNull(waitFor(() -> !model().isRolledBack()));
    }

    /**
     * Job 69: "Delete" in the Plate's menu deletes it from the tree (then Undo brings it back); "Delete" in the menu of its
     * part, Part 1, opens the part delete with the part chosen; saved, the part leaves the parts list (then Undo brings it back).
     */
    @Test
    public void deletesAFeature() throws Exception {
        choose(rowButton(() -> partStudio().getView(), "Plate", R.id.item_menu_button), R.id.item_delete);
        assertNotNull(waitFor(() -> feature("Plate") == null));
        partStudio().getView().findViewById(R.id.undo).performClick();
        assertNotNull(waitFor(() -> feature("Plate") != null));
        Host.touch(partStudio().getView().findViewById(R.id.slider));
        choose(rowButton(() -> partStudio().getView(), "Part 1", R.id.item_menu_button), R.id.item_delete);
        View editor = waitFor(() -> partStudio().getEditor() != null ? partStudio().getEditor().getView() : null);
        Host.shown(editor, "1 entity selected");
        editor.findViewById(R.id.editor_save_button).performClick();
        assertNotNull(waitFor(() -> partStudio().getEditor() == null && model().getPartListModel().findPartById(feature("Plate").getFeatureId()) == null));
        undo("Delete part");
        assertNotNull(rowButton(() -> partStudio().getView(), "Part 1", R.id.item_menu_button));
    }

    /**
     * Job 62: "Add comment" in the Plate's menu opens the comments tagged with the Plate; the comment sent there is kept
     * on the Plate (then deleted, as the tests that follow find the Bracket).
     */
    @Test
    public void addsACommentOnAFeature() throws Exception {
        choose(rowButton(() -> partStudio().getView(), "Plate", R.id.item_menu_button), R.id.add_comment);
        View comments = waitFor(() -> document_.getSupportFragmentManager().findFragmentByTag(BTCommentListFragment.TAG) instanceof BTCommentListFragment f
                && f.getView() != null && f.getView().isShown() ? f.getView() : null);
        Host.shown(comments.findViewById(R.id.instance_tag_name), "Plate");
        ((EditText) comments.findViewById(R.id.new_comment_textfield)).setText("Plate too thin");
        comments.findViewById(R.id.send_comment_button).performClick();
        String documentId = document_.getDocumentId();
        com.ixbetor.app.rest.data.BTCommentDescriptor comment = waitFor(() -> {
            try {
                return Host.run(com.ixbetor.app.rest.BTApiManager.getService().getComments(documentId, BTCommentListFragment.COMMENT_FETCH_LIMIT, 0)).getItems()
                        .stream().filter(c -> "Plate too thin".equals(c.getMessage())).findFirst().orElse(null);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        });
        Host.run(com.ixbetor.app.rest.BTApiManager.getService().deleteComment(comment.getId()));
        assertEquals(feature("Plate").getFeatureId(), comment.getElementFeature());
    }

    /**
     * Jobs 115 and 114: a comment tagged with the Top plane (the attach menu's "Tag an entity", then Top in the feature
     * list) is listed with its tag, Top, a tap on which selects Top as the tag (then deleted, as the tests that follow find
     * the Bracket).
     */
    @Test
    public void tagsACommentWithAnEntity() throws Exception {
        document_.getWindow().getDecorView().findViewById(R.id.nav_bar_comments).performClick();
        View comments = waitFor(() -> document_.getSupportFragmentManager().findFragmentByTag(BTCommentListFragment.TAG) instanceof BTCommentListFragment f
                && f.getView() != null && f.getView().isShown() ? f.getView() : null);
        BTDocumentJobsTest.pickAttachment(comments, document_.getString(R.string.tag_entity));
        rowButton(() -> partStudio().getView(), "Top", R.id.feature_row_primary_container).performClick();
        Host.shown(comments.findViewById(R.id.instance_tag_name), "Top");
        ((EditText) comments.findViewById(R.id.new_comment_textfield)).setText("Offset from Top");
        comments.findViewById(R.id.send_comment_button).performClick();
        View listed = rowButton(() -> comments.findViewById(R.id.content_recyclerview), "Offset from Top", R.id.instance_tag_text);
        assertNotNull(waitFor(() -> "Top".contentEquals(((TextView) listed).getText())));
        listed.performClick();
        // Top becomes the selection, as the comment's tag (highlighted so in the 3D view; the list's rows stay plain)
        assertNotNull(waitFor(() -> BTSelectionManager.getCommentTaggedSelected()
                && feature("Top").getFeatureId().equals(BTSelectionManager.getSelections().get(0).getFirstFeatureId())));
        String documentId = document_.getDocumentId();
        for (com.ixbetor.app.rest.data.BTCommentDescriptor c : Host.run(com.ixbetor.app.rest.BTApiManager.getService().getComments(documentId,
                BTCommentListFragment.COMMENT_FETCH_LIMIT, 0)).getItems()) {
            if ("Offset from Top".equals(c.getMessage())) {
                Host.run(com.ixbetor.app.rest.BTApiManager.getService().deleteComment(c.getId()));
            }
        }
    }

    /** Job 66: in reorder mode (the list header's Reorder) the Profile, dragged by its handle below the Plate, follows it in the tree (undone after, as the tests that follow find the Bracket). */
    @Test
    public void reordersFeaturesByDrag() throws Exception {
        Host.touch(partStudio().requireView().findViewById(R.id.slider));
        Host.tap(partStudio().getView().findViewById(R.id.primary_list_header_container), "Reorder");
        drag(partStudio().getView().findViewById(R.id.primary_recycler), "Profile", "Plate");
        assertNotNull(waitFor(() -> names().indexOf("Profile") > names().indexOf("Plate")));
        partStudio().getView().findViewById(R.id.undo).performClick();
        assertNotNull(waitFor(() -> names().indexOf("Profile") < names().indexOf("Plate")));
    }

    private List<String> names() {
        return ((BTPartStudioModel) BTModelService.getElementModel(document_.getActiveElementId())).getFeatureList().stream().map(f -> f.getName()).toList();
    }

    /** The user presses the row's drag handle in the list and moves it over the other row, then lifts the finger. */
    static void drag(RecyclerView list, String row, String onto) throws InterruptedException {
        int[] scrolled = {0};
        View handle = waitFor(() -> {
            if (Views.text(list, row) == null || Views.text(list, onto) == null) {
                list.scrollToPosition(scrolled[0]++ % list.getAdapter().getItemCount());
                return null;
            }
            return list.findContainingItemView(Views.text(list, row)).findViewById(R.id.item_reorder_dragger);
        });
        // the handle has its word, Drag, beside it
        Host.shown((View) handle.getParent(), list.getContext().getString(R.string.button_label_drag));
        View target = waitFor(() -> Views.text(list, onto) == null ? null : list.findContainingItemView(Views.text(list, onto)));
        assertNotNull(waitFor(handle::isShown));
        int[] from = new int[2], to = new int[2], at = new int[2];
        handle.getLocationInWindow(from);
        target.getLocationInWindow(to);
        list.getLocationInWindow(at);
        // the touches in the list's own coordinates, from the handle's centre to past the other row's middle
        float x = from[0] - at[0] + handle.getWidth() / 2f, y = from[1] - at[1] + handle.getHeight() / 2f, dy = (to[1] - from[1]) * 1.5f;
        long start = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(start, start + 20 * step, MotionEvent.ACTION_MOVE, x, y + dy * step / 10, 0));
            waitFor(() -> !list.isLayoutRequested());
        }
        list.dispatchTouchEvent(MotionEvent.obtain(start, start + 300, MotionEvent.ACTION_UP, x, y + dy, 0));
    }
}
