package com.ixbetor.app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static standin.Host.waitFor;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.fragments.editors.BTSketchEditor;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.models.BTInferenceManager;
import com.ixbetor.app.models.BTSketchModel;
import com.ixbetor.app.models.elements.BTPartStudioModel;
import com.ixbetor.app.services.BTModelService;
import com.ixbetor.app.tools.BTInferencedSketchToolBase;
import com.ixbetor.serialize.bsedit.BTCurveGeometryLine;
import com.ixbetor.serialize.bsedit.BTMParameterString;
import com.ixbetor.serialize.bsedit.BTMSketchCurveSegment;
import com.ixbetor.serialize.bsedit.BTMSketchImageEntity;
import com.ixbetor.serialize.bsedit.BTMSketchPoint;
import com.ixbetor.serialize.bsedit.BTMSketchTextEntity;
import com.pelratia.app.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import standin.Host;
import standin.Views;

/**
 * Jobs 87-93 in the seed's Profile or a new sketch on the Top plane (the toolbar's Sketch, then the plane tapped in the
 * feature list): a tool of the sketch tool set, then taps on the 3D view, which the renderer maps onto the sketch plane
 * (100 pixels are 10 mm, the view's centre is the origin); the sketch's entities and constraints as the app holds them.
 */
@RunWith(RobolectricTestRunner.class)
public class BTSketchJobsTest {
    private ActivityController<BTDocumentActivity> screen_;
    private BTDocumentActivity document_;
    private BTSketchEditor editor_;
    private List<String> opened_;

    /**
     * The user cancels the sketch, so that the server holds the document as it was for the tests that follow, and leaves the
     * document (once the sketch calls the cancel sent, the inferencing's finish, are answered).
     */
    @After
    public void closeDocument() throws InterruptedException {
        if (editor_ != null) {
            editor_.getView().findViewById(R.id.editor_cancel_button).performClick();
            assertNotNull(waitFor(() -> features().equals(opened_)));
        }
        Host.closeDocument(screen_);
    }

    private BTPartStudioFragment partStudio() {
        return (BTPartStudioFragment) document_.getCurrentElementFragment();
    }

    /** Opens the document at its Part Studio. */
    private void open(String name) throws Exception {
        screen_ = Host.openDocument(name);
        document_ = screen_.get();
        opened_ = features();
    }

    /** The features of the Part Studio the app holds, a sketch with the number of its entities. */
    private List<String> features() {
        return ((BTPartStudioModel) BTModelService.getElementModel(document_.getActiveElementId())).getAllFeatureListNodes().stream()
                .map(f -> f.getName() + (f instanceof BTSketchModel sketch ? " " + sketch.getEntities().size() : "")).toList();
    }

    /** Opens the document and starts a sketch on its Top plane; gives the sketch editor once the sketch has its plane. */
    private BTSketchEditor sketchOnTop(String name) throws Exception {
        open(name);
        return sketchOn("Top");
    }

    /** Starts a sketch by the toolbar's Sketch on the plane tapped in the feature list; gives the sketch editor once the sketch has its plane. */
    private BTSketchEditor sketchOn(String plane) throws InterruptedException {
        assertNotNull(waitFor(() -> document_.findViewById(R.id.progress_indicator_container).getVisibility() == View.GONE));
        Host.touch(waitFor(() -> partStudio().getView().findViewById(R.id.toolset_sketch)));
        BTSketchEditor editor = editor();
        BTPartStudioJobsTest.rowButton(() -> partStudio().getView(), plane, R.id.feature_row_primary_container).performClick();
        assertNotNull(waitFor(() -> editor.getSketch().isSketchPlaneAssigned()));
        return editor;
    }

    private BTSketchEditor editor() throws InterruptedException {
        editor_ = waitFor(() -> partStudio().getEditor() instanceof BTSketchEditor e && e.getView() != null ? e : null);
        return editor_;
    }

    /**
     * The user taps the tool (the row that shows its title as its whole text, not a label that contains it, such as
     * "In context" holds "Text") in the sketch tool set, which they open unless it shows (as it does once a new sketch has its plane).
     */
    private void tool(int title) throws InterruptedException {
        String name = document_.getString(title);
        TextView label = Views.text(partStudio().getView(), name);
        if (label == null || !label.isShown()) {
            Host.touch(partStudio().getView().findViewById(R.id.toolset_sketch));
        }
        View row = waitFor(() -> {
            TextView shown = Views.text(partStudio().getView(), name);
            return shown != null && shown.isShown() ? shown : null;
        });
        assertNotNull(name, row);
        while (!row.hasOnClickListeners() && row.getParent() instanceof View) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    /** The user taps the 3D view the given pixels right of and above its centre, then waits a second. */
    private void tapView(float right, float up) throws InterruptedException {
        BTGLSurfaceView view = partStudio().getGlSurfaceView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f + right, y = at[1] + view.getHeight() / 2f - up;
        long start = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(start, start + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The user waits, as time passes, until the text (a loading message) no longer shows. */
    private void waitWhileShown(int text) throws InterruptedException {
        assertNotNull(waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            ArrayList<View> shown = new ArrayList<>();
            document_.getWindow().getDecorView().findViewsWithText(shown, document_.getString(text), View.FIND_VIEWS_WITH_TEXT);
            return shown.isEmpty();
        }));
    }

    /** The start and end of a line of the sketch, in millimetres: x1, y1, x2, y2. */
    private static double[] ends(Object entity) {
        BTMSketchCurveSegment line = (BTMSketchCurveSegment) entity;
        BTCurveGeometryLine geometry = (BTCurveGeometryLine) line.getGeometry();
        return new double[] {Math.round(1000 * geometry.getPntX()), Math.round(1000 * geometry.getPntY()),
                Math.round(1000 * (geometry.getPntX() + line.getEndParam() * geometry.getDirX())), Math.round(1000 * (geometry.getPntY() + line.getEndParam() * geometry.getDirY()))};
    }

    /** The rows of the sketch editor's constraint list, which shows the constraints of the sketch's constraint graph. */
    private static ListView constraints(BTSketchEditor editor) {
        return editor.getView().findViewById(R.id.constraints_list);
    }

    /**
     * Job 86: a new sketch on Front saved by ✓, after the user opened Gearbox and went back to the list: once the editor
     * is gone the toolbar is the Part Studio's again (Measure and Mass, no Sketch tools nor Construction). Undo then takes
     * the sketch out.
     */
    @Test
    public void savesANewSketch() throws Exception {
        FragmentActivity navigation = Host.showDocumentsList();
        screen_ = Host.openDocument(navigation, "Gearbox");
        assertNotNull(waitFor(() -> screen_.get().getCurrentElementFragment() instanceof BTPartStudioFragment
                && screen_.get().findViewById(R.id.progress_indicator_container).getVisibility() == View.GONE));
        Host.closeDocument(screen_);
        screen_ = Host.openDocument(navigation, "Bracket");
        document_ = screen_.get();
        assertNotNull(waitFor(() -> partStudio() != null && document_.findViewById(R.id.progress_indicator_container).getVisibility() == View.GONE
                && BTModelService.getElementModel(document_.getActiveElementId()) instanceof BTPartStudioModel model && !model.getAllFeatureListNodes().isEmpty()));
        opened_ = features();
        Host.touch(sketchOn("Front").getView().findViewById(R.id.editor_save_button));
        editor_ = null;
        View tools = partStudio().requireView(), undo = tools.findViewById(R.id.undo);
        assertNotNull(waitFor(() -> partStudio().getEditor() == null && undo.isEnabled()));
        assertEquals("[true, true, false, false]", List.of(tools.findViewById(R.id.measurement).isShown(), tools.findViewById(R.id.mass_properties).isShown(),
                tools.findViewById(R.id.toolset_partstudio_sketch_features).isShown(), tools.findViewById(R.id.construction_toggle).isShown()).toString());
        undo.performClick();
        assertNotNull(waitFor(() -> features().equals(opened_)));
    }

    /**
     * Job 87: in the Profile (on the Top plane, opened by a long press on its row) the Line tool starts inferencing (the
     * server answers its inference set), then three taps on the 3D view draw two lines, the second from the end of the
     * first, beside the Profile's rectangle.
     */
    @Test
    public void drawsLines() throws Exception {
        open("Bracket");
        BTPartStudioJobsTest.rowButton(() -> partStudio().getView(), "Profile", R.id.feature_row_primary_container).performLongClick();
        BTSketchModel sketch = editor().getSketch();
        assertNotNull(waitFor(sketch::isSketchPlaneAssigned));
        tool(R.string.toolbar_sketch_line);
        assertNotNull(waitFor(() -> partStudio().getActiveTool() instanceof BTInferencedSketchToolBase line
                && ReflectionHelpers.<BTInferenceManager>getField(line, "inferenceManager_").getInferenceSetId() != null));
        tapView(-100, -100);
        tapView(100, -100);
        tapView(100, -200);
        assertNotNull(waitFor(() -> sketch.getEntities().size() == 6));
        assertEquals("[-10.0, -10.0, 10.0, -10.0]", Arrays.toString(ends(sketch.getEntities().get(4))));
        assertEquals("[10.0, -10.0, 10.0, -20.0]", Arrays.toString(ends(sketch.getEntities().get(5))));
    }

    /**
     * Job 88: a rectangle drawn by two taps comes with its constraints, which the editor lists from the constraint graph.
     * The user unfolds the editor by its title and opens its Constraints first: the list the tool hides takes no room, so
     * Lock view and the sketch tools below the editor stay whole.
     */
    @Test
    public void listsARectanglesConstraints() throws Exception {
        BTSketchEditor editor = sketchOnTop("Bracket");
        BTPartStudioJobsTest.tapTitle(editor.getView());
        Host.touch(editor.getView().findViewById(R.id.show_constraint_button));
        tool(R.string.toolbar_sketch_rectangle);
        tapView(-100, -200);
        tapView(100, -100);
        assertNotNull(waitFor(() -> editor.getSketch().getEntities().size() == 4 && constraints(editor).getCount() == 8));
        List<String> names = new ArrayList<>();
        for (int i = 0; i < constraints(editor).getCount(); i++) {
            names.add(((TextView) constraints(editor).getAdapter().getView(i, null, constraints(editor)).findViewById(R.id.constraint_name)).getText().toString());
        }
        Collections.sort(names);
        assertEquals("[Coincident, Coincident, Coincident, Coincident, Horizontal, Horizontal, Vertical, Vertical]", names.toString());
        // the sketch tools opened again, the tool panel shows them whole, Lock view above it under the editor
        Host.touch(partStudio().getView().findViewById(R.id.toolset_sketch));
        View tools = partStudio().getView().findViewById(R.id.graphics_tool_panel), lock = partStudio().getView().findViewById(R.id.view_lock);
        assertNotNull(waitFor(() -> {
            TextView rectangle = Views.text(tools, document_.getString(R.string.toolbar_sketch_rectangle));
            return rectangle != null && rectangle.isShown() && rectangle.getHeight() > 0 && Views.onScreen(tools).contains(Views.onScreen(rectangle))
                    && lock.isShown() && lock.getHeight() > 0 && Views.onScreen(lock).top >= Views.onScreen(editor.getView()).bottom ? rectangle : null;
        }));
    }


    /**
     * Job 90: a constraint removed from the editor's list (its row's Remove; a touch beside it only chooses the row) is
     * deleted from the sketch; the graph then holds the others. The editor's title unfolds it whole, the plane field and
     * the footer under its title; its Constraints shows the rows.
     */
    @Test
    public void deletesAConstraint() throws Exception {
        BTSketchEditor editor = sketchOnTop("Bracket");
        tool(R.string.toolbar_sketch_rectangle);
        tapView(-100, -200);
        tapView(100, -100);
        assertNotNull(waitFor(() -> constraints(editor).getCount() == 8));
        BTPartStudioJobsTest.tapTitle(editor.getView());
        View plane = Host.shown(editor.getView(), "Sketch plane"), button = editor.getView().findViewById(R.id.show_constraint_button);
        assertNotNull(waitFor(() -> plane.getHeight() > 0 && button.getHeight() > 0 && button.isShown()
                && Views.onScreen(editor.getView()).contains(Views.onScreen(plane)) && Views.onScreen(editor.getView()).contains(Views.onScreen(button))));
        Host.touch(button);
        View row = waitFor(() -> constraints(editor).getChildCount() > 0 && Views.onScreen(editor.getView()).contains(Views.onScreen(constraints(editor).getChildAt(0)))
                ? constraints(editor).getChildAt(0) : null);
        // a touch on the row's blank space beside the square, at its height, chooses the row and removes nothing
        View square = row.findViewById(R.id.constraint_remove);
        Host.touch(row, row.getWidth() - 10, square.getTop() + square.getHeight() / 2f);
        assertNotNull(waitFor(() -> constraints(editor).getCount() == 8 && constraints(editor).getChildAt(0).getBackground() instanceof ColorDrawable c
                && c.getColor() == row.getResources().getColor(R.color.feature_color_selected, null)));
        Host.touch(Host.shown(row, document_.getString(R.string.button_label_remove)));
        assertNotNull(waitFor(() -> editor.getSketch().getConstraints().size() == 7 && constraints(editor).getCount() == 7));
    }

    /**
     * Job 91: with the Origin chosen in the feature list, Use adds its point (0, 0) to the sketch. Saved, the sketch is one
     * step: in a new sketch on Front, Undo takes out that sketch's own point, then is off (the saved sketch stays); after
     * ✕ it is on, and takes out the saved sketch. Then Redo is on until a new sketch on Top begins, an edit that ends what
     * could be redone; after its ✕ Undo and Redo are both off.
     */
    @Test
    public void usesTheOrigin() throws Exception {
        BTSketchEditor editor = sketchOnTop("Bracket");
        BTPartStudioJobsTest.rowButton(() -> partStudio().getView(), "Origin", R.id.feature_row_primary_container).performClick();
        tool(R.string.toolbar_sketch_use);
        View undo = partStudio().requireView().findViewById(R.id.undo);
        assertNotNull(waitFor(() -> editor.getSketch().getEntities().size() == 1 && undo.isEnabled()));
        BTMSketchPoint point = (BTMSketchPoint) editor.getSketch().getEntities().get(0);
        assertEquals("[0.0, 0.0]", List.of(point.getX(), point.getY()).toString());
        editor.getView().findViewById(R.id.editor_save_button).performClick();
        List<String> saved = waitFor(() -> partStudio().getEditor() == null && undo.isEnabled() ? features() : null);
        Host.touch(partStudio().getView().findViewById(R.id.toolset_sketch));
        BTSketchEditor front = editor();
        BTPartStudioJobsTest.rowButton(() -> partStudio().getView(), "Front", R.id.feature_row_primary_container).performClick();
        assertNotNull(waitFor(() -> front.getSketch().isSketchPlaneAssigned()));
        BTPartStudioJobsTest.rowButton(() -> partStudio().getView(), "Origin", R.id.feature_row_primary_container).performClick();
        tool(R.string.toolbar_sketch_use);
        assertNotNull(waitFor(() -> front.getSketch().getEntities().size() == 1 && undo.isEnabled()));
        undo.performClick();
        assertNotNull(waitFor(() -> front.getSketch().getEntities().isEmpty() && !undo.isEnabled() && features().containsAll(saved)));
        front.getView().findViewById(R.id.editor_cancel_button).performClick();
        assertNotNull(waitFor(() -> partStudio().getEditor() == null && features().equals(saved) && undo.isEnabled()));
        editor_ = null;
        View redo = partStudio().requireView().findViewById(R.id.redo);
        undo.performClick();
        assertNotNull(waitFor(() -> features().equals(opened_) && redo.isEnabled()));
        Host.touch(partStudio().getView().findViewById(R.id.toolset_sketch));
        BTSketchEditor top = editor();
        BTPartStudioJobsTest.rowButton(() -> partStudio().getView(), "Top", R.id.feature_row_primary_container).performClick();
        assertNotNull(waitFor(() -> top.getSketch().isSketchPlaneAssigned() && !redo.isEnabled()));
        top.getView().findViewById(R.id.editor_cancel_button).performClick();
        assertNotNull(waitFor(() -> partStudio().getEditor() == null && features().equals(opened_) && !undo.isEnabled() && !redo.isEnabled()));
        editor_ = null;
    }

    /** Job 92: the Text tool, two taps for the text's box, then the text typed in its dialog: the sketch holds the text. */
    @Test
    public void writesText() throws Exception {
        BTSketchEditor editor = sketchOnTop("Bracket");
        tool(R.string.toolbar_sketch_text);
        tapView(-100, -200);
        tapView(100, -100);
        DialogFragment dialog = waitFor(() -> (DialogFragment) partStudio().getParentFragmentManager().findFragmentByTag("TextDialogFragment"));
        View text = waitFor(() -> dialog.getDialog() == null ? dialog.getView() : dialog.getDialog().findViewById(R.id.text_value));
        ((EditText) text.findViewById(R.id.text_value)).setText("BR-100");
        text.getRootView().findViewById(R.id.edit_text_save_button).performClick();
        assertNotNull(waitFor(() -> editor.getSketch().getEntities().size() == 1));
        BTMSketchTextEntity entity = (BTMSketchTextEntity) editor.getSketch().getEntities().get(0);
        assertEquals("BR-100", ((BTMParameterString) entity.getParameters().get(0)).getValue());
    }

    /** Job 93: the image tool lists the document's images; the one tapped is placed, at its own aspect, in the box of two taps. */
    @Test
    public void insertsAnImage() throws Exception {
        BTSketchEditor editor = sketchOnTop("Gearbox");
        tool(R.string.toolbar_sketch_import_image);
        Host.tap(partStudio().getView(), "Logo.png");
        waitWhileShown(R.string.fetching_image);
        tapView(-100, -200);
        tapView(100, -100);
        assertNotNull(waitFor(() -> editor.getSketch().getEntities().size() == 1));
        BTMSketchImageEntity image = (BTMSketchImageEntity) editor.getSketch().getEntities().get(0);
        assertEquals("[-10, -20]", List.of(Math.round(1000 * image.getOriginX()), Math.round(1000 * image.getOriginY())).toString());
        // the image's own aspect (8 x 8 pixels), not the box's
        assertEquals(1.0, image.getAspectRatio(), 1e-9);
    }
}
