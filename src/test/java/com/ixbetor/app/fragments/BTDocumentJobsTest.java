package com.ixbetor.app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.ixbetor.app.fragments.BTCommentListFragment.BTCommentFilter;
import com.ixbetor.app.models.singletons.BTUserInfo;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.data.BTCommentDescriptor;
import com.ixbetor.app.rest.data.BTDocumentDescriptorImpl;
import com.ixbetor.app.rest.messages.BTCreateCommentRequest;
import com.ixbetor.app.rest.messages.BTCreateDocumentRequestFolder;
import com.ixbetor.app.rest.messages.BTHistoryDescriptor;
import com.ixbetor.app.rest.messages.BTVersionRequest;

import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Host;
import standin.server.StandInServer;

/** Jobs 114, 115, 117 (comments) and 127 (history), through the app's RESTService. */
@RunWith(RobolectricTestRunner.class)
public class BTDocumentJobsTest {

    private BTUserInfo me_;

    @Before
    public void logIn() throws IOException {
        Host.prepare();
        me_ = Host.logIn(StandInServer.SEED_EMAIL, StandInServer.SEED_PASSWORD);
    }

    private static BTDocumentDescriptorImpl create(String name) throws IOException {
        return Host.run(BTApiManager.getService().createDocument(new BTCreateDocumentRequestFolder(name, false)));
    }

    /** As BTCommentListFragment.createNewComment builds it, in the document's workspace, with no instance tag. */
    private BTCommentDescriptor comment(BTDocumentDescriptorImpl document, String parentId, String text) throws IOException {
        return Host.run(BTApiManager.getService().createComment(new BTCreateCommentRequest(text, me_.getId(), parentId, document.getId(),
                document.getDefaultWorkspace().getId(), null, null, null, null, null, null, null, null)));
    }

    private static List<String> messages(List<BTCommentDescriptor> comments) {
        return comments.stream().map(BTCommentDescriptor::getMessage).collect(Collectors.toList());
    }

    @Test
    public void addsRepliesToAndResolvesAComment() throws IOException {
        BTDocumentDescriptorImpl document = create("Clamp");
        BTCommentDescriptor comment = comment(document, null, "Check the wall thickness");
        comment(document, comment.getId(), "Made it 3 mm");
        Host.run(BTApiManager.getService().resolveComment(comment.getId()));
        BTCommentDescriptor resolved = Host.run(BTApiManager.getService().getCommentDescriptor(comment.getId()));
        assertEquals(1, resolved.getState());
        assertEquals(me_.getId(), resolved.getResolvedBy().getId());
        assertEquals(List.of("Check the wall thickness"), messages(Host.run(BTApiManager.getService().getComments(document.getId(),
                BTCommentListFragment.COMMENT_FETCH_LIMIT, 0)).getItems()));
        assertEquals(List.of("Made it 3 mm"), messages(Host.run(BTApiManager.getService().getComments(document.getId(),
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
