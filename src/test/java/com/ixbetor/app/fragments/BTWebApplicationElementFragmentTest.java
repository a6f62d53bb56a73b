package com.ixbetor.app.fragments;

import static org.junit.Assert.assertNotNull;
import static standin.Host.waitFor;

import androidx.fragment.app.FragmentActivity;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.models.singletons.BTUserInfo;
import com.ixbetor.app.rest.BTApiManager;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.Host;

/** Job 109: the document made by uploading a file opens on the file's tab. */
@RunWith(RobolectricTestRunner.class)
public class BTWebApplicationElementFragmentTest {
    private static RequestBody text(String value) {
        return RequestBody.create(null, value);
    }

    @Test
    public void opensTheTabOfAnUploadedFile() throws Exception {
        FragmentActivity navigation = Host.showDocumentsList();
        // the file's upload, as BTUploadService sends it for a new document
        byte[] file = "Bracket drawing notes".getBytes(StandardCharsets.UTF_8);
        Host.run(BTApiManager.getService().uploadFile2(text("false"), text("true"), text(BTUserInfo.getInstance().getId()), text("0"), null,
                text(Long.toString(file.length)), text(URLEncoder.encode("Bracket notes.txt", "UTF-8")), text("false"), text("false"), text("false"),
                text("false"), MultipartBody.Part.createFormData("file", "Bracket notes.txt", RequestBody.create(MediaType.parse("text/plain"), file)),
                text("false")));
        ActivityController<BTDocumentActivity> screen = Host.openDocument(navigation, "Bracket notes.txt");
        assertNotNull(waitFor(() -> screen.get().getCurrentElementFragment() instanceof BTWebApplicationElementFragment blob && blob.getView() != null));
        Host.closeDocument(screen);
    }
}
