package com.ixbetor.app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static standin.Host.waitFor;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.fragments.BTCommentListFragment.BTCommentFilter;
import com.ixbetor.app.models.singletons.BTUserInfo;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.data.BTCommentDescriptor;
import com.ixbetor.app.rest.data.BTDocumentDescriptorImpl;
import com.ixbetor.app.rest.messages.BTCreateDocumentRequestFolder;
import com.ixbetor.app.rest.messages.BTHistoryDescriptor;
import com.ixbetor.app.rest.messages.BTVersionRequest;
import com.pelratia.app.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.Host;

/** Jobs of the document screen by the user's taps, on the seed document "Bracket": 114, 115, 117 (comments); 127 (history) still calls the app's RESTService. */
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
    public void closeBracket() {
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

    private static BTDocumentDescriptorImpl create(String name) throws IOException {
        return Host.run(BTApiManager.getService().createDocument(new BTCreateDocumentRequestFolder(name, false)));
    }

    private static List<String> messages(List<BTCommentDescriptor> comments) {
        return comments.stream().map(BTCommentDescriptor::getMessage).collect(Collectors.toList());
    }

    /** Jobs 114, 115 and 117: the comments button, a comment sent, a reply sent from its replies, then the comment resolved from its row. */
    @Test
    public void addsRepliesToAndResolvesAComment() throws Exception {
        document_.getWindow().getDecorView().findViewById(R.id.nav_bar_comments).performClick();
        View comments = waitFor(() -> document_.getSupportFragmentManager().findFragmentByTag(BTCommentListFragment.TAG) instanceof BTCommentListFragment f
                ? f.getView() : null);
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
    }

    @Test
    public void restoresAnEarlierMicroversion() throws IOException {
        BTDocumentDescriptorImpl document = create("Crank");
        String workspaceId = document.getDefaultWorkspace().getId();
        BTVersionRequest version = new BTVersionRequest();
        version.setName("V1");
        version.setDocumentId(document.getId());
        version.setWorkspaceId(workspaceId);
        Host.run(BTApiManager.getService().createVersion(document.getId(), version));
        List<BTHistoryDescriptor> history = Host.run(BTApiManager.getService().getHistory(document.getId(), workspaceId));
        BTHistoryDescriptor earlier = history.get(history.size() - 1);
        assertTrue(earlier.getCanBeRestored());
        assertEquals("", earlier.getNextMicroversionId_());
        Host.run(BTApiManager.getService().restoreHistory(document.getId(), workspaceId, earlier.getMicroversionId(), "m", ""));
        List<BTHistoryDescriptor> after = Host.run(BTApiManager.getService().getHistory(document.getId(), workspaceId));
        assertEquals(history.size() + 1, after.size());
        assertEquals(Host.run(BTApiManager.getService().getMicroversion(document.getId(), workspaceId)), after.get(0).getMicroversionId());
        assertEquals(earlier.getMicroversionId(), after.get(after.size() - 1).getMicroversionId());
    }
}
