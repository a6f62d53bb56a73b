/*
 * Uploads a file through the API service, opens its document from the documents list and checks
 * what the document screen does with it. The first test checks the element fragment that ends up
 * current. The two PDF tests capture the app's AsyncTask work in a list so each download runs on a
 * thread the test owns. An OkHttp dispatcher idle callback then catches that thread right after
 * its call finishes, before the body is read. There the test either holds the thread until the
 * document is closed or interrupts it.
 */
package com.ixbetor.app.fragments;

import static org.junit.Assert.assertNotNull;
import static standin.Host.waitFor;

import androidx.fragment.app.FragmentActivity;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.models.singletons.BTUserInfo;
import com.ixbetor.app.rest.BTApiManager;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import standin.Host;

/** Job 109: the document made by uploading a file opens on the file's tab. */
@RunWith(RobolectricTestRunner.class)
public class BTWebApplicationElementFragmentTest {
    /**
     * Each form field is sent as a raw string part with a null media type.
     */
    private static RequestBody text(String value) {
        return RequestBody.create(null, value);
    }

    @Test
    public void opensTheTabOfAnUploadedFile() throws Exception {
        FragmentActivity navigation = Host.showDocumentsList();
        // the file's upload, as BTUploadService sends it for a new document
        byte[] file = "Bracket drawing notes".getBytes(StandardCharsets.UTF_8);
        // The upload runs to completion before the list is shown, so the document is there to
        // open; the size field is the byte count, 21 for this text.
        Host.run(BTApiManager.getService().uploadFile2(text("false"), text("true"), text(BTUserInfo.getInstance().getId()), text("0"), null,
                text(Long.toString(file.length)), text(URLEncoder.encode("Bracket notes.txt", "UTF-8")), text("false"), text("false"), text("false"),
                text("false"), MultipartBody.Part.createFormData("file", "Bracket notes.txt", RequestBody.create(MediaType.parse("text/plain"), file)),
                text("false")));
        ActivityController<BTDocumentActivity> screen = Host.openDocument(navigation, "Bracket notes.txt");
        // Passes once the current element fragment is a BTWebApplicationElementFragment whose view
        // has been created.
        assertNotNull(waitFor(() -> screen.get().getCurrentElementFragment() instanceof BTWebApplicationElementFragment blob && blob.getView() != null));
        Host.closeDocument(screen);
    }

    /** The user leaves the document of an uploaded PDF while the PDF downloads; the download ends after, and the app goes on. */
    @Test
    public void leavesAPdfWhileItDownloads() throws Exception {
        // the app's downloads run when the test starts them, and the PDF's answer waits until the user has left
        List<Runnable> downloads = new ArrayList<>();
        // AsyncTask bodies are queued here instead of run, so the test decides when and on which
        // thread each download runs.
        ShadowPausedAsyncTask.overrideExecutor(downloads::add);
        FragmentActivity navigation = Host.showDocumentsList();
        // A 15-byte PDF made of just a header line and an end marker.
        byte[] file = "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.UTF_8);
        Host.run(BTApiManager.getService().uploadFile2(text("false"), text("true"), text(BTUserInfo.getInstance().getId()), text("0"), null,
                text(Long.toString(file.length)), text(URLEncoder.encode("Bracket drawing.pdf", "UTF-8")), text("false"), text("false"), text("false"),
                text("false"), MultipartBody.Part.createFormData("file", "Bracket drawing.pdf", RequestBody.create(MediaType.parse("application/pdf"), file)),
                text("false")));
        ActivityController<BTDocumentActivity> screen = Host.openDocument(navigation, "Bracket drawing.pdf");
        // Waits until the document screen has queued its download task.
        assertNotNull(waitFor(() -> !downloads.isEmpty() && Host.answered()));
        CountDownLatch answered = new CountDownLatch(1);
        CountDownLatch left = new CountDownLatch(1);
        // Running the queued task on a thread the test owns lets the idle callback tell that
        // thread apart from any other caller.
        Thread download = new Thread(downloads.get(0));
        Dispatcher calls = ((OkHttpClient) BTApiManager.getRestAdapter().callFactory()).dispatcher();
        // For a synchronous call the dispatcher goes idle on the calling thread once the response
        // headers are back, so only the download thread blocks here; any other thread's call
        // passes through.
        calls.setIdleCallback(() -> {
            if (Thread.currentThread() == download) {
                answered.countDown();
                try {
                    // The timeout bounds the hold if the test fails before releasing it, and its
                    // result is ignored.
                    left.await(15, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag that catching the exception cleared.
                    Thread.currentThread().interrupt();
                }
            }
        });
        download.start();
        assertNotNull(waitFor(() -> answered.getCount() == 0));
        // The document is closed before the download is released, so the rest of the download
        // happens after the user left.
        Host.closeDocument(screen);
        left.countDown();
        download.join();
        // The dispatcher is shared by all later calls, so the callback must be cleared once the
        // download thread is done.
        calls.setIdleCallback(null);
        assertNotNull(waitFor(Host::answered));
    }

    /** The connection drops while the PDF downloads; when the user opens the document again, the PDF downloads anew. */
    @Test
    public void downloadsAPdfAgainAfterABrokenDownload() throws Exception {
        List<Runnable> downloads = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(downloads::add);
        FragmentActivity navigation = Host.showDocumentsList();
        // 9 header bytes, 100,000 padding bytes and a 7-byte end marker make 100,016 bytes.
        byte[] file = ("%PDF-1.4\n" + "%".repeat(100000) + "\n%%EOF\n").getBytes(StandardCharsets.UTF_8);
        Host.run(BTApiManager.getService().uploadFile2(text("false"), text("true"), text(BTUserInfo.getInstance().getId()), text("0"), null,
                text(Long.toString(file.length)), text(URLEncoder.encode("Pump drawing.pdf", "UTF-8")), text("false"), text("false"), text("false"),
                text("false"), MultipartBody.Part.createFormData("file", "Pump drawing.pdf", RequestBody.create(MediaType.parse("application/pdf"), file)),
                text("false")));
        ActivityController<BTDocumentActivity> screen = Host.openDocument(navigation, "Pump drawing.pdf");
        assertNotNull(waitFor(() -> !downloads.isEmpty() && Host.answered()));
        // the answer's headers come in, then reading the file's bytes fails, as when the connection drops
        Thread download = new Thread(downloads.get(0));
        Dispatcher calls = ((OkHttpClient) BTApiManager.getRestAdapter().callFactory()).dispatcher();
        calls.setIdleCallback(() -> {
            if (Thread.currentThread() == download) {
                // The interrupt flag set on the download thread right after its headers arrive
                // makes its following read of the body fail.
                download.interrupt();
            }
        });
        download.start();
        // The download task ends with its failure before the document is closed.
        download.join();
        calls.setIdleCallback(null);
        assertNotNull(waitFor(Host::answered));
        Host.closeDocument(screen);
        ActivityController<BTDocumentActivity> again = Host.openDocument(navigation, "Pump drawing.pdf");
        // A second queued task means reopening started a fresh download instead of reusing the
        // broken one.
        assertNotNull(waitFor(() -> downloads.size() == 2 && Host.answered()));
        Host.closeDocument(again);
    }
}
