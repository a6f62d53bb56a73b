package com.ixbetor.app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static standin.Host.waitFor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.pelratia.app.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import standin.Host;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
    public void close() {
        Host.closeDocument(screen_);
    }

    static void shot(View root, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/shots/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    /** The notes panel, once the user has tapped Notes among the view-only tools. */
    private View openNotes() throws InterruptedException {
        View tools = waitFor(() -> document_.getSupportFragmentManager().findFragmentByTag(BTViewOnlyToolsFragment.TAG) instanceof BTViewOnlyToolsFragment f ? f.getView() : null);
        tools.findViewById(R.id.notes).performClick();
        return waitFor(() -> document_.getSupportFragmentManager().findFragmentByTag(BTNotesFragment.TAG) instanceof BTNotesFragment f ? f.getView() : null);
    }

    /** Job 50: the user writes the publication's notes and saves them; opened again from the list, the publication shows them. */
    @Test
    public void savesNotes() throws Exception {
        View notes = openNotes();
        shot(document_.getWindow().getDecorView(), "notes1");
        notes.findViewById(R.id.edit_notes_btn).performClick();
        ((EditText) notes.findViewById(R.id.edit_notes)).setText("Tighten the bolts to 5 Nm");
        shot(document_.getWindow().getDecorView(), "notes2");
        notes.findViewById(R.id.save_notes).performClick();
        TextView shown = notes.findViewById(R.id.read_only_notes);
        assertNotNull(waitFor(() -> shown.getText().toString().equals("Tighten the bolts to 5 Nm")));
        shot(document_.getWindow().getDecorView(), "notes3");
        Host.closeDocument(screen_);
        screen_ = Host.openDocument(navigation_, "Assembly guide");
        document_ = screen_.get();
        View again = openNotes();
        shot(document_.getWindow().getDecorView(), "notes4");
        assertEquals(View.VISIBLE, again.findViewById(R.id.read_only_notes).getVisibility());
        assertEquals("Tighten the bolts to 5 Nm", ((TextView) again.findViewById(R.id.read_only_notes)).getText().toString());
    }

    public void explore() throws Exception {
        waitFor(() -> false);
        System.out.println("FRAG " + document_.getCurrentElementFragment() + " " + document_.getActiveElementId());
        document_.getSupportFragmentManager().getFragments().forEach(f -> System.out.println("F " + f));
        shot(document_.getWindow().getDecorView(), "pub1");
    }
}
