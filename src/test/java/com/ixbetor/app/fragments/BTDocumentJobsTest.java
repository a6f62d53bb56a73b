package com.ixbetor.app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Host.waitFor;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.activities.BTDocumentActivityTest;
import com.ixbetor.app.dialogs.BTImageEditorDialogFragment;
import com.ixbetor.app.export.BTFileJobsTest;
import com.ixbetor.app.fragments.BTCommentListFragment.BTCommentFilter;
import com.ixbetor.app.models.singletons.BTUserInfo;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.data.BTCommentDescriptor;
import com.ixbetor.app.rest.messages.BTCheckReaderAccessRequest;
import com.ixbetor.app.rest.messages.BTCreateCommentRequest;
import com.ixbetor.app.rest.messages.BTHistoryDescriptor;
import com.ixbetor.serialize.document.BTDocumentElement;
import com.pelratia.app.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import standin.Host;
import standin.Views;

/** Jobs of the document screen by the user's taps, on the seed document "Bracket": 114, 115, 117, 118 (comments); 127 (history). */
@RunWith(RobolectricTestRunner.class)
public class BTDocumentJobsTest {
    private ActivityController<BTDocumentActivity> screen_;
    private BTDocumentActivity document_;

    @Before
    public void openBracket() throws Exception {
        screen_ = Host.openDocument("Bracket");
        document_ = screen_.get();
    }

    @After
    public void closeBracket() throws InterruptedException {
        Host.closeDocument(screen_);
    }

    /** Waits until the list shows the text (the user scrolls it through), and returns the view with the given id in the row around it. */
    private static View rowButton(RecyclerView list, String text, int buttonId) throws InterruptedException {
        int[] step = {0};
        View button = waitFor(() -> {
            ArrayList<View> shown = new ArrayList<>();
            list.findViewsWithText(shown, text, View.FIND_VIEWS_WITH_TEXT);
            if (shown.isEmpty() && list.getAdapter().getItemCount() > 0) {
                list.scrollToPosition(step[0]++ % list.getAdapter().getItemCount());
            }
            for (View row = shown.isEmpty() ? null : shown.get(0); row != null && row != list; row = (View) row.getParent()) {
                if (row.findViewById(buttonId) != null) {
                    return row.findViewById(buttonId);
                }
            }
            return null;
        });
        assertNotNull(text, button);
        return button;
    }

    /** The user types the text into the comment field and taps send. */
    private static void send(View comments, String text) {
        ((EditText) comments.findViewById(R.id.new_comment_textfield)).setText(text);
        comments.findViewById(R.id.send_comment_button).performClick();
    }

    private static List<String> messages(List<BTCommentDescriptor> comments) {
        return comments.stream().map(BTCommentDescriptor::getMessage).collect(Collectors.toList());
    }

    /** The user taps the comments button; gives the comments' view. */
    private View openComments() throws InterruptedException {
        document_.getWindow().getDecorView().findViewById(R.id.nav_bar_comments).performClick();
        return waitFor(() -> document_.getSupportFragmentManager().findFragmentByTag(BTCommentListFragment.TAG) instanceof BTCommentListFragment f
                ? f.getView() : null);
    }

    /**
     * Jobs 114, 115 and 117: the comments button, a comment sent, a reply sent from its replies, then the comment resolved from its
     * row, which then names who resolved it.
     */
    @Test
    public void addsRepliesToAndResolvesAComment() throws Exception {
        View comments = openComments();
        RecyclerView list = comments.findViewById(R.id.content_recyclerview);
        send(comments, "Check the wall thickness");
        rowButton(list, "Check the wall thickness", R.id.comment_reply_count).performClick();
        send(comments, "Made it 3 mm");
        rowButton(list, "Made it 3 mm", R.id.comment_message_text);
        comments.findViewById(R.id.close_replies_button).performClick();
        rowButton(list, "Check the wall thickness", R.id.comment_resolve_button).performClick();
        String documentId = document_.getDocumentDescriptor().getId();
        BTCommentDescriptor comment = waitFor(() -> {
            try {
                return Host.run(BTApiManager.getService().getComments(documentId, BTCommentListFragment.COMMENT_FETCH_LIMIT, 0)).getItems().stream()
                        .filter(c -> "Check the wall thickness".equals(c.getMessage()) && c.getState() == 1).findFirst().orElse(null);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
        assertEquals(BTUserInfo.getInstance().getId(), comment.getResolvedBy().getId());
        assertEquals(List.of("Made it 3 mm"), messages(Host.run(BTApiManager.getService().getComments(documentId,
                BTCommentFilter.REPLIES.getId(), comment.getId(), BTCommentListFragment.COMMENT_FETCH_LIMIT, 0)).getItems()));
        assertNotNull(rowButton(list, document_.getString(R.string.resolved_by, document_.getString(R.string.you)), R.id.comment_resolve_button));
        // the user reads the resolved comments, then the open ones, in the rows the list reuses: they read as open
        filter(comments, "Resolved");
        assertNotNull(waitFor(() -> !shownMessages(list).contains("Please check the hole spacing")));
        filter(comments, "Open");
        assertNotNull(waitFor(() -> shownMessages(list).contains("Please check the hole spacing")));
        ArrayList<View> resolved = new ArrayList<>();
        list.findViewsWithText(resolved, "Resolved by", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(resolved.isEmpty());
    }

    /**
     * Jobs 114 and 117: in the replies of a resolved comment the field offers to reopen the task, and still does once the
     * list has reloaded for a reply sent to it meanwhile (from the user's other device), though the older seed comment is open.
     */
    @Test
    public void keepsTheRepliesOfAResolvedCommentAsTheListReloads() throws Exception {
        View comments = openComments();
        RecyclerView list = comments.findViewById(R.id.content_recyclerview);
        send(comments, "Check the fillet radius");
        rowButton(list, "Check the fillet radius", R.id.comment_resolve_button).performClick();
        assertNotNull(waitFor(Host::answered));
        rowButton(list, "Check the fillet radius", R.id.comment_reply_count).performClick();
        EditText field = comments.findViewById(R.id.new_comment_textfield);
        assertNotNull(waitFor(() -> document_.getString(R.string.reopen_task).contentEquals(field.getHint())));
        String documentId = document_.getDocumentId();
        BTCommentDescriptor fillet = Host.run(BTApiManager.getService().getComments(documentId, BTCommentListFragment.COMMENT_FETCH_LIMIT, 0)).getItems()
                .stream().filter(c -> "Check the fillet radius".equals(c.getMessage())).findFirst().orElseThrow();
        // the app's calls go out one at a time (a slow connection), so the older comments' replies come in last
        Dispatcher calls = ((OkHttpClient) BTApiManager.getRestAdapter().callFactory()).dispatcher();
        int most = calls.getMaxRequests();
        calls.setMaxRequests(1);
        Host.run(BTApiManager.getService().createComment(new BTCreateCommentRequest("Made it 2 mm", BTUserInfo.getInstance().getId(), fillet.getId(),
                documentId, document_.getWorkspaceId(), null, null, null, null, null, null, null, null)));
        rowButton(list, "Made it 2 mm", R.id.comment_message_text);
        assertNotNull(waitFor(Host::answered));
        calls.setMaxRequests(most);
        assertEquals(document_.getString(R.string.reopen_task), field.getHint().toString());
    }

    /**
     * Jobs 115 and 117: a comment sent with a picture from the photo library (the system's picker hands it over) shows the
     * picture's name; edited from its row it shows the new text, and deleted from its row it goes from the list.
     */
    @Test
    public void sendsEditsAndDeletesACommentWithAPicture() throws Exception {
        View comments = openComments();
        RecyclerView list = comments.findViewById(R.id.content_recyclerview);
        comments.findViewById(R.id.add_attachment_button).performClick();
        // the user picks the menu's "Photo library" once the menu offers it (it does once the user's permissions are known)
        Spinner menu = comments.findViewById(R.id.sp_add_attachment);
        String library = document_.getResources().getStringArray(R.array.add_attachments)[1];
        Integer position = waitFor(() -> IntStream.range(0, menu.getCount()).filter(i -> library.equals(menu.getItemAtPosition(i))).boxed().findFirst().orElse(null));
        assertNotNull(library, position);
        menu.setSelection(position);
        Intent pick = waitFor(() -> {
            ShadowActivity.IntentForResult started = shadowOf(document_).getNextStartedActivityForResult();
            return started == null ? null : started.intent;
        });
        byte[] png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");
        shadowOf(document_).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(BTFileJobsTest.PickedFile.pick("spacing.png", "image/png", png)));
        // the user sends once the bar below the list shows the picture's name
        assertNotNull(waitFor(() -> comments.findViewById(R.id.attachment_filename).isShown()
                && "spacing.png".contentEquals(((TextView) comments.findViewById(R.id.attachment_filename)).getText())));
        send(comments, "Spacing as marked");
        rowButton(list, "spacing.png", R.id.comment_attached_image);
        // once sent, the picture's name and buttons leave the bar below the list
        assertNotNull(waitFor(() -> !comments.findViewById(R.id.attachment_filename).isShown() && !comments.findViewById(R.id.remove_attachment_button).isShown()));
        rowButton(list, "Spacing as marked", R.id.comment_edit_button).performClick();
        ((EditText) comments.findViewById(R.id.new_comment_textfield)).setText("Spacing as marked, 40 mm");
        comments.findViewById(R.id.edit_comment_save_button).performClick();
        rowButton(list, "Spacing as marked, 40 mm", R.id.comment_delete_button).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog d && d.isShowing() ? d : null).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertNotNull(waitFor(() -> {
            ArrayList<View> shown = new ArrayList<>();
            list.findViewsWithText(shown, "Spacing as marked", View.FIND_VIEWS_WITH_TEXT);
            return shown.isEmpty();
        }));
    }

    /** The user taps the comment bar's add button and picks the menu's entry once the menu offers it. */
    static void pickAttachment(View comments, String entry) throws InterruptedException {
        comments.findViewById(R.id.add_attachment_button).performClick();
        Spinner menu = comments.findViewById(R.id.sp_add_attachment);
        Integer position = waitFor(() -> IntStream.range(0, menu.getCount()).filter(i -> entry.equals(menu.getItemAtPosition(i))).boxed().findFirst().orElse(null));
        assertNotNull(entry, position);
        menu.setSelection(position);
    }

    /**
     * The content resolver reads the file at the uri the app's provider gives it, as a device's does (the provider's own
     * read ends in closing a descriptor, which the test JVM's java.io does not let Robolectric do).
     */
    private File readable(File file) {
        shadowOf(document_.getContentResolver()).registerInputStreamSupplier(FileProvider.getUriForFile(document_, document_.getPackageName() + ".provider", file), () -> {
            try {
                return new FileInputStream(file);
            } catch (FileNotFoundException e) {
                throw new UncheckedIOException(e);
            }
        });
        return file;
    }

    /**
     * Job 115: a photo from the camera (which writes it where the app asks, as a device's does) and a markup of the 3D view
     * saved in the markup editor are each sent with a comment, and the service stores both pictures.
     */
    @Test
    public void sendsCommentsWithACameraPhotoAndAMarkup() throws Exception {
        // the user let the app use the camera before
        shadowOf(document_.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        View comments = openComments();
        TextView name = comments.findViewById(R.id.attachment_filename);
        pickAttachment(comments, document_.getResources().getStringArray(R.array.add_attachments)[2]);
        Intent camera = waitFor(() -> {
            ShadowActivity.IntentForResult started = shadowOf(document_).getNextStartedActivityForResult();
            return started == null ? null : started.intent;
        });
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // the camera writes the photo into the file the app's provider hands out at the uri
        File file = new File(document_.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class).getLastPathSegment());
        try (OutputStream photo = new FileOutputStream(readable(file))) {
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, photo);
        }
        shadowOf(document_).receiveResult(camera, Activity.RESULT_OK, null);
        assertNotNull(waitFor(() -> name.isShown() && name.getText().toString().startsWith("JPEG_")));
        send(comments, "Photo of the part");
        // the user picks again once the list has reloaded after the send: each reload rebuilds the menu, losing a pick made before
        assertNotNull(waitFor(() -> !name.isShown() && Host.answered()));
        pickAttachment(comments, document_.getString(R.string.create_markup));
        View editor = waitFor(() -> document_.getSupportFragmentManager().findFragmentByTag(BTCommentListFragment.TAG).getChildFragmentManager()
                .findFragmentByTag(BTImageEditorDialogFragment.TAG) instanceof BTImageEditorDialogFragment f ? f.getView() : null);
        readable(new File(document_.getCacheDir(), "markupimage/markup.jpg"));
        Host.tap(editor, document_.getString(R.string.save));
        assertNotNull(waitFor(() -> name.isShown() && "markup.jpg".contentEquals(name.getText())));
        send(comments, "Marked up");
        String documentId = document_.getDocumentDescriptor().getId();
        List<String> stored = waitFor(() -> {
            try {
                List<String> names = Host.run(BTApiManager.getService().getComments(documentId, BTCommentListFragment.COMMENT_FETCH_LIMIT, 0)).getItems()
                        .stream().filter(c -> c.getMessage().matches("Photo of the part|Marked up") && c.getAttachment() != null).map(c -> c.getMessage() + ": " + c.getAttachment().getFileName()).sorted().toList();
                return names.size() == 2 ? names : null;
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
        assertEquals("Marked up: markup.jpg", stored.get(0));
        assertTrue(stored.get(1), stored.get(1).matches("Photo of the part: JPEG_.*\\.jpg"));
    }

    /**
     * Job 116: a comment that mentions Frankie, who can't read the Bracket: the user picks Frankie from the names that
     * "@Fran" brings up, sends, and shares from the dialog that names Frankie; the server lets Frankie read it.
     */
    @Test
    public void sharesWithAMentionedUserWhoLacksAccess() throws Exception {
        View comments = openComments();
        EditText field = comments.findViewById(R.id.new_comment_textfield);
        field.setText("@Fra");
        field.setSelection(4);
        field.getText().append("n");
        View names = waitFor(() -> {
            android.widget.PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return popup != null && popup.isShowing() ? popup.getContentView() : null;
        });
        Host.tap(names, "frankie.free@example.com");
        comments.findViewById(R.id.send_comment_button).performClick();
        DialogFragment missing = waitFor(() -> (DialogFragment) document_.getSupportFragmentManager().findFragmentByTag(BTCommentListFragment.TAG)
                .getChildFragmentManager().findFragmentByTag("check_reader_access_tag"));
        Host.shown(missing.getDialog().getWindow().getDecorView(), "Frankie Free");
        ((AlertDialog) missing.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        String documentId = document_.getDocumentDescriptor().getId();
        BTCommentDescriptor comment = waitFor(() -> {
            try {
                return Host.run(BTApiManager.getService().getComments(documentId, BTCommentListFragment.COMMENT_FETCH_LIMIT, 0)).getItems().stream()
                        .filter(c -> c.getMessage().contains("Frankie Free")).findFirst().orElse(null);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
        String frankie = comment.getMessage().replaceAll(".*\\[~([^:]*):.*", "$1");
        Boolean reads = Host.run(BTApiManager.getService().checkReaderAccessRequest(documentId,
                new BTCheckReaderAccessRequest(documentId, List.of(frankie)))).getUserAccess().get(frankie);
        // Frankie can't read the Bracket again, as the tests that follow find it
        Host.run(BTApiManager.getService().unshare("documents", documentId, frankie, 0));
        assertEquals(Boolean.TRUE, reads);
    }

    /** The comments' messages that the list shows (laid out whole, as the user reads them scrolling down). */
    private static List<String> shownMessages(RecyclerView list) {
        List<String> shown = new ArrayList<>();
        BTDocumentActivityTest.texts(Views.laidOut(list), shown);
        return shown;
    }

    /** The user picks the filter with that name in the comments' filter menu. */
    private static void filter(View comments, String name) {
        Spinner filters = comments.findViewById(R.id.sp_filter_comments);
        for (int i = 0; i < filters.getAdapter().getCount(); i++) {
            if (name.equals(filters.getAdapter().getItem(i))) {
                filters.setSelection(i);
            }
        }
    }

    /** Job 114: the comments' filter: Resolved hides the seed's open comment, Open shows it. */
    @Test
    public void filtersTheComments() throws Exception {
        document_.getWindow().getDecorView().findViewById(R.id.nav_bar_comments).performClick();
        View comments = waitFor(() -> document_.getSupportFragmentManager().findFragmentByTag(BTCommentListFragment.TAG) instanceof BTCommentListFragment f
                ? f.getView() : null);
        RecyclerView list = comments.findViewById(R.id.content_recyclerview);
        String open = "Please check the hole spacing";
        assertNotNull(waitFor(() -> shownMessages(list).contains(open)));
        filter(comments, "Resolved");
        assertNotNull(waitFor(() -> !shownMessages(list).contains(open)));
        filter(comments, "Open");
        assertNotNull(waitFor(() -> shownMessages(list).contains(open)));
        // closed, the comments leave the document in sight
        comments.findViewById(R.id.close_comments_button).performClick();
        assertNotNull(waitFor(() -> !document_.findViewById(R.id.comment_list_container).isShown()));
    }

    /**
     * Job 127: after a tab is renamed and renamed back, History in the info panel's details lists both changes; a tap on
     * the row before the last one shows that past state (read-only, the tab's other name), and its Restore puts that
     * state into the workspace, where the user renames the tab back.
     */
    @Test
    public void viewsAndRestoresAnEarlierStateFromHistory() throws Exception {
        renameTab("Part Studio 1", "Crank body");
        renameTab("Crank body", "Part Studio 1");

        document_.getSupportActionBar().getCustomView().findViewById(R.id.nav_bar_more).performClick();
        Supplier<View> panel = () -> document_.getNewInfoPanel() == null ? null : document_.getNewInfoPanel().getView();
        waitFor(() -> panel.get() == null ? null : ((RecyclerView) panel.get().findViewById(R.id.rv_docinfo_options)).getChildAt(0)).performClick();
        waitFor(() -> panel.get().<View>findViewById(R.id.document_history)).performClick();
        ListView rows = waitFor(() -> document_.getSupportFragmentManager().findFragmentByTag(BTHistoryFragment.TAG) instanceof BTHistoryFragment f
                && f.getView() != null && f.requireView().<ListView>findViewById(R.id.history_listview).getCount() > 1 ? f.requireView().findViewById(R.id.history_listview) : null);
        assertTrue(((BTHistoryDescriptor) rows.getAdapter().getItem(1)).getDescription().endsWith("Crank body"));

        rows.performItemClick(rows.getChildAt(1), 1, 1);
        assertNotNull(waitFor(() -> document_.getIsVersion() && tabNames().contains("Crank body")));
        waitFor(() -> rows.getChildAt(1) == null ? null : rows.getChildAt(1).<View>findViewById(R.id.history_restore)).performClick();
        assertNotNull(waitFor(() -> document_.getSupportFragmentManager().findFragmentByTag(BTHistoryFragment.TAG) == null));

        // the banner leads back to the workspace: it has the restored state and can be edited
        View back = waitFor(() -> document_.getWindow().getDecorView().<View>findViewById(R.id.return_to_button));
        assertNotNull(waitFor(back::isShown));
        back.performClick();
        assertNotNull(waitFor(() -> !back.isShown() && document_.canEditDocument() && tabNames().contains("Crank body")));
        renameTab("Crank body", "Part Studio 1");
    }

    /** The user renames the tab from its "..." menu (opening the tabs' folder first if there is one), and waits until the document has the name. */
    private void renameTab(String name, String newName) throws InterruptedException {
        Supplier<View> tabs = () -> document_.getSupportFragmentManager().findFragmentByTag(BTDocumentTabsFragment.TAG).getView();
        ArrayList<View> folder = new ArrayList<>();
        tabs.get().findViewsWithText(folder, "Bracket parts", View.FIND_VIEWS_WITH_TEXT);
        if (!folder.isEmpty()) {
            BTDocumentActivityTest.rowButton(tabs, "Bracket parts", R.id.element_tab).performClick();
        }
        BTDocumentActivityTest.choose(BTDocumentActivityTest.rowButton(tabs, name, R.id.tab_menu_small), R.id.item_rename);
        AlertDialog rename = waitFor(() -> document_.getSupportFragmentManager().findFragmentByTag("rename_element") instanceof DialogFragment f
                && f.getDialog() != null && f.getDialog().isShowing() ? (AlertDialog) f.getDialog() : null);
        ((EditText) rename.findViewById(R.id.rename_edittext)).setText(newName);
        rename.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertNotNull(waitFor(() -> tabNames().contains(newName)));
    }

    /** The names of the tabs of the open workspace or past state (the history panel hides the tabs). */
    private List<String> tabNames() {
        return document_.getModel() == null || document_.getModel().getElements() == null ? List.<String>of() : document_.getModel().getElements().stream()
                .filter(e -> e instanceof BTDocumentElement).map(e -> ((BTDocumentElement) e).getName()).collect(Collectors.toList());
    }

    /** Whether the server sends the user the Bracket's comment notifications. */
    private boolean subscribed() {
        try {
            return Host.run(BTApiManager.getService().checkCommentSubscription(document_.getDocumentId())).isSubscribed();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Job 118: the comments' notification switch subscribes the user to the document's comments (tapped again, it unsubscribes). */
    @Test
    public void subscribesToCommentNotifications() throws Exception {
        android.widget.CompoundButton notify = openComments().findViewById(R.id.comment_notification_switch);
        assertNotNull(waitFor(() -> Host.answered() && !notify.isChecked() && !subscribed()));
        notify.performClick();
        assertNotNull(waitFor(() -> notify.isChecked() && subscribed()));
        notify.performClick();
        assertNotNull(waitFor(() -> !subscribed()));
    }
}
