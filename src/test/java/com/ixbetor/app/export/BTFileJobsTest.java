package com.ixbetor.app.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Host.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.activities.BTDocumentActivityTest;
import com.ixbetor.app.fragments.BTDocumentTabsFragment;
import com.pelratia.app.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import standin.Host;
import standin.server.StandInServer;

/** Jobs 108-112: the document's files: export and its download, a drawing, an uploaded file's tab. */
@RunWith(RobolectricTestRunner.class)
public class BTFileJobsTest {
    private ActivityController<BTDocumentActivity> screen_;
    private BTDocumentActivity document_;

    @After
    public void close() throws Exception {
        if (screen_ != null) {
            Host.closeDocument(screen_);
        }
        StandInServer.stop();
    }

    private void open(String name) throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        screen_ = Host.openDocument(name);
        document_ = screen_.get();
    }

    /** The user picks an item of the tab's "..." menu. */
    private void tabMenu(String tab, int item) throws InterruptedException {
        Supplier<View> tabs = () -> document_.getSupportFragmentManager().findFragmentByTag(BTDocumentTabsFragment.TAG).getView();
        BTDocumentActivityTest.choose(BTDocumentActivityTest.rowButton(tabs, tab, R.id.tab_menu_small), item);
    }

    @Test
    public void exportsATab() throws Exception {
        open("Bracket");
        tabMenu("Part Studio 1", R.id.item_export);
        Fragment container = waitFor(() -> document_.getSupportFragmentManager().findFragmentByTag(BTExportDialogContainerFragment.class.getSimpleName()));
        View dialog = waitFor(() -> container.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof BTExportDialogFragment && f.getView() != null)
                .map(Fragment::getView).findFirst().orElse(null));
        // the file name follows the service's naming rule
        Host.shown(dialog, "Bracket - Part Studio 1");
        dialog.findViewById(R.id.export_action).performClick();
        // once the export is done, the app asks where to save the file; the user picks a file in the picker
        Intent create = waitFor(() -> {
            ShadowActivity.IntentForResult started = shadowOf(document_).getNextStartedActivityForResult();
            return started != null && Intent.ACTION_CREATE_DOCUMENT.equals(started.intent.getAction()) ? started.intent : null;
        });
        assertEquals("Bracket - Part Studio 1.step", create.getStringExtra(Intent.EXTRA_TITLE));
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.step");
        shadowOf(document_).receiveResult(create, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // the file downloads there
        assertNotNull(waitFor(() -> picked.length() > 0));
        assertTrue(new String(Files.readAllBytes(picked.toPath()), StandardCharsets.UTF_8).startsWith("STEP export of \"Part Studio 1\""));
    }
}
