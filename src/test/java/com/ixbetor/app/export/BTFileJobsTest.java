package com.ixbetor.app.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Host.waitFor;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.activities.BTDocumentActivityTest;
import com.ixbetor.app.fragments.BTDocumentListFragment;
import com.ixbetor.app.fragments.BTDocumentTabsFragment;
import com.ixbetor.app.fragments.BTWebApplicationElementFragment;
import com.pelratia.app.R;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import standin.Host;
import standin.server.StandInServer;

/** Jobs 78 and 108-112: the document's files: export (of a tab, or of a sketch from its menu) and its download, a drawing, an uploaded file's tab. */
@RunWith(RobolectricTestRunner.class)
public class BTFileJobsTest {
    private ActivityController<BTDocumentActivity> screen_;
    private BTDocumentActivity document_;

    @After
    public void close() throws InterruptedException {
        if (screen_ != null) {
            Host.closeDocument(screen_);
        }
    }

    private void open(String name) throws Exception {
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
        assertTrue(export("step").startsWith("STEP export of \"Part Studio 1\""));
    }

    /** Job 78: "Export" in the menu of a sketch in the feature list exports the sketch in a planar format (DXF). */
    @Test
    public void exportsASketch() throws Exception {
        open("Bracket");
        BTDocumentActivityTest.choose(BTDocumentActivityTest.rowButton(() -> document_.getCurrentElementFragment().getView(), "Profile", R.id.item_menu_button),
                R.id.item_export_sketch);
        assertTrue(export("dxf").startsWith("DXF export of \"Part Studio 1\""));
    }

    /** In the export dialog of the Bracket's Part Studio the user taps Export and picks where to save the file; gives the file's text once saved. */
    private String export(String extension) throws Exception {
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
        assertEquals("Bracket - Part Studio 1." + extension, create.getStringExtra(Intent.EXTRA_TITLE));
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked." + extension);
        shadowOf(document_).receiveResult(create, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // the file downloads there
        assertNotNull(waitFor(() -> picked.length() > 0));
        return new String(Files.readAllBytes(picked.toPath()), StandardCharsets.UTF_8);
    }

    /** The user taps the tab with the name; its fragment, once it shows. */
    private Fragment openTab(String name) throws InterruptedException {
        Supplier<View> tabs = () -> document_.getSupportFragmentManager().findFragmentByTag(BTDocumentTabsFragment.TAG).getView();
        BTDocumentActivityTest.rowButton(tabs, name, R.id.element_tab).performClick();
        return waitFor(() -> document_.getCurrentElementFragment() != null && document_.getCurrentElementFragment().getView() != null
                && name.equals(document_.getElementNameForId(document_.getActiveElementId())) ? document_.getCurrentElementFragment() : null);
    }

    /** Job 108: the drawing's tab loads the drawing's page, for editing once the socket grants the tab's lock. */
    @Test
    public void opensADrawing() throws Exception {
        open("Gearbox");
        Fragment drawing = openTab("Gearbox drawing");
        assertTrue(drawing instanceof BTWebApplicationElementFragment);
        android.webkit.WebView page = find(drawing.getView(), android.webkit.WebView.class);
        assertNotNull(waitFor(() -> shadowOf(page).getLastLoadedUrl() != null && shadowOf(page).getLastLoadedUrl().contains("access=edit")));
        // a file's and a PDF's buttons are not the drawing's
        for (int button : new int[] {R.id.blob_download_button, R.id.blob_update_button, R.id.next_page_button, R.id.pre_page_button}) {
            assertFalse(drawing.requireView().findViewById(button).isShown());
        }
    }

    /**
     * The user taps Download on the file's tab, which hands the file's address to the system's downloads; they fetch it with
     * the session's cookies, as the system's download manager does. Gives the bytes.
     */
    private String download(View file) throws Exception {
        file.findViewById(R.id.blob_download_button).performClick();
        DownloadManager downloads = (DownloadManager) document_.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(downloads).getRequest(
                org.robolectric.util.ReflectionHelpers.<Long>getStaticField(ShadowDownloadManager.class, "queueCounter")));
        assertEquals(document_.getElementNameForId(document_.getActiveElementId()), request.getTitle().toString());
        HttpURLConnection fetch = (HttpURLConnection) new URL(request.getUri().toString()).openConnection();
        request.getRequestHeaders().forEach(header -> fetch.setRequestProperty(header.first, header.second));
        return new String(fetch.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Job 109: an uploaded file's tab shows the file with its name, and downloads it. */
    @Test
    public void downloadsAnUploadedFile() throws Exception {
        open("Gearbox");
        View file = openTab("Gear ratios.csv").getView();
        Host.shown(file, "Gear ratios.csv");
        assertTrue(file.findViewById(R.id.blob_download_button).isShown());
        assertTrue(download(file).startsWith("stage,teeth in,teeth out,ratio\n"));
    }

    /** Job 109: a picture the user imports from the documents list makes a document whose tab shows the picture; its first version, Start, holds it. */
    @Test
    public void importsAPicture() throws Exception {
        FragmentActivity navigation = Host.showDocumentsList();
        BTDocumentListFragment list = waitFor(() -> (BTDocumentListFragment) navigation.getSupportFragmentManager().findFragmentByTag(BTDocumentListFragment.TAG));
        waitFor(() -> !Host.loading(list));
        list.requireView().findViewById(R.id.create_fab).performClick();
        waitFor(() -> list.requireView().<View>findViewById(R.id.import_file)).performClick();
        Intent pick = waitFor(() -> {
            ShadowActivity.IntentForResult started = shadowOf(navigation).getNextStartedActivityForResult();
            return started != null && Intent.ACTION_OPEN_DOCUMENT.equals(started.intent.getAction()) ? started.intent : null;
        });
        shadowOf(navigation).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(PickedFile.pick("Bracket photo.png", "image/png", "\u0089PNG")));
        // the import dialog: a new document, which the user uploads
        waitFor(() -> navigation.getSupportFragmentManager().findFragmentByTag("import_file_dialog") instanceof androidx.fragment.app.DialogFragment dialog
                && dialog.getDialog() != null ? dialog.getDialog().<View>findViewById(R.id.import_upload_confirm) : null).performClick();
        shadowOf(navigation).clearNextStartedActivities();
        screen_ = Host.openDocument(navigation, "Bracket photo.png");
        document_ = screen_.get();
        android.webkit.WebView page = waitFor(() -> document_.getCurrentElementFragment() instanceof BTWebApplicationElementFragment file && file.getView() != null
                ? find(file.getView(), android.webkit.WebView.class) : null);
        assertNotNull(waitFor(() -> shadowOf(page).getLastLoadedUrl() != null && shadowOf(page).getLastLoadedUrl().contains("/blobelements/")));
        // its first version, Start, holds the picture
        com.ixbetor.app.fragments.BTVersionJobsTest.openVersion(document_, "Start", "Bracket photo.png");
    }

    /** Job 110: Update on a file's tab takes a file the user picks (a newer one of the same name); the tab's file is then that file. */
    @Test
    public void replacesAnUploadedFile() throws Exception {
        open("Gearbox");
        View file = openTab("Gear ratios.csv").getView();
        Host.shown(file, "Gear ratios.csv");
        file.findViewById(R.id.blob_update_button).performClick();
        Intent pick = waitFor(() -> {
            ShadowActivity.IntentForResult started = shadowOf(document_).getNextStartedActivityForResult();
            return started != null && Intent.ACTION_OPEN_DOCUMENT.equals(started.intent.getAction()) ? started.intent : null;
        });
        Uri picked = PickedFile.pick("Gear ratios.csv", "text/csv", "stage,teeth in,teeth out,ratio\n1,10,40,4.0\n");
        shadowOf(document_).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        // once the app says the update succeeded, the tab's download gives the new file
        assertNotNull(waitFor(() -> document_.getString(R.string.update_succeeded).equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(download(file).startsWith("stage,teeth in,teeth out,ratio\n1,10,40"));
    }

    /** What the system's document picker hands the app: a picked file under a content address, with its name, size and type. */
    public static class PickedFile extends ContentProvider {
        private static String name_, type_;
        private static byte[] bytes_;

        static Uri pick(String name, String type, String text) {
            return pick(name, type, text.getBytes(StandardCharsets.UTF_8));
        }

        public static Uri pick(String name, String type, byte[] bytes) {
            name_ = name;
            type_ = type;
            bytes_ = bytes;
            Robolectric.setupContentProvider(PickedFile.class, "standin.picker");
            Uri uri = Uri.parse("content://standin.picker/document/1");
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(bytes_));
            return uri;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            cursor.addRow(new Object[] {name_, bytes_.length});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return type_;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            T found = find(((android.view.ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
