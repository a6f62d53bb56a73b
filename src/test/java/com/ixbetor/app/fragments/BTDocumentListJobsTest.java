package com.ixbetor.app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static standin.Host.waitFor;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixbetor.app.activities.BTBaseLeftsideNavigationActivity;
import com.ixbetor.app.activities.BTLoginActivity;
import com.ixbetor.app.models.BTUserSettingsModel;
import com.ixbetor.app.models.singletons.BTUserSettings;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.data.BTDocumentDescriptorImpl;
import com.ixbetor.app.rest.data.BTGlobalTreeResponse;
import com.ixbetor.app.rest.data.BTVersionInfo;
import com.ixbetor.app.rest.messages.BTCreateDocumentRequestFolder;
import com.ixbetor.app.rest.messages.BTDocumentSearchRequest;
import com.ixbetor.app.rest.messages.BTDocumentShareRequest;
import com.ixbetor.app.rest.messages.BTRenameDocumentRequest;
import com.ixbetor.app.rest.messages.BTShareResponse;
import com.ixbetor.app.rest.messages.BTVersionRequest;
import com.ixbetor.app.rest.messages.ItemToMove;
import com.ixbetor.app.rest.messages.ItemsToMoveRequest;
import com.pelratia.app.R;

import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import standin.Host;
import standin.server.StandInServer;

/** Jobs 14, 16, 20, 26, 28, 30, 31 and the share and versions jobs of the documents list, through the app's RESTService; 142 on the Settings screen. */
@RunWith(RobolectricTestRunner.class)
public class BTDocumentListJobsTest {

    private FragmentActivity navigation_;

    /** From the launcher, the seed user logs in on the login screens and reaches the documents list. */
    @Before
    public void logIn() throws Exception {
        Host.prepare();
        BTLoginActivity login = Host.launch();
        Host.logIn(login, StandInServer.SEED_PASSWORD);
        navigation_ = Robolectric.buildActivity(BTBaseLeftsideNavigationActivity.class, Host.skipOnboarding(login)).setup().get();
    }

    /** As the create dialog's handler does (onCreateDocumentClickedEvent). */
    private static BTDocumentDescriptorImpl create(String name, String parentId) throws IOException {
        BTCreateDocumentRequestFolder request = new BTCreateDocumentRequestFolder(name, false);
        request.setParentId(parentId);
        return Host.run(BTApiManager.getService().createDocument(request));
    }

    private static List<String> names(String resourceType, String id) throws IOException {
        return Host.run(BTApiManager.getService().getChildrenOfContainer(id, resourceType, true, "name", "asc")).getItems().stream()
                .map(BTGlobalTreeResponse::getName).collect(Collectors.toList());
    }

    private static String folder(String name) throws IOException {
        return Host.run(BTApiManager.getService().getChildrenOfContainer("1", "magic", true, "name", "asc")).getItems().stream()
                .filter(node -> name.equals(node.getName())).findFirst().get().getId();
    }

    private static ItemsToMoveRequest items(String documentId) {
        return new ItemsToMoveRequest(new ItemToMove[] {new ItemToMove(documentId, ItemsToMoveRequest.RESOURCE_TYPE_DOCUMENT)});
    }

    /** Job 142: the user picks inch as the default length unit in Settings; the server's answer shows. */
    @Test
    public void setsTheDefaultLengthUnit() throws Exception {
        navigation_.findViewById(R.id.setting_nav).performClick();
        View settings = waitFor(() -> navigation_.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof NewSettingFragment f
                ? f.getView() : null);
        settings.findViewById(R.id.setting_preferences).performClick();
        settings.findViewById(R.id.length).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.inch, 0);
        assertNotNull(waitFor(() -> BTUserSettings.getInstance().getDefaultUnits().getUnits().stream()
                .anyMatch(unit -> BTUserSettingsModel.LENGTH_TYPE.equals(unit.getKey()) && "inch".equals(unit.getValue()))));
        assertEquals("Inch", ((TextView) settings.findViewById(R.id.length_unit)).getText().toString());
    }

    @Test
    public void createsADocumentInAFolder() throws IOException {
        String projects = folder("Projects");
        BTDocumentDescriptorImpl created = create("Housing", projects);
        assertEquals(projects, created.getParentId());
        assertTrue(names("folder", projects).containsAll(List.of("Bracket", "Housing")));
        assertTrue(names("magic", "2").contains("Housing"));
    }

    @Test
    public void renamesADocument() throws IOException {
        BTDocumentDescriptorImpl created = create("Lever", null);
        Host.run(BTApiManager.getService().renameDocument(created.getId(), new BTRenameDocumentRequest("Lever arm")));
        assertEquals("Lever arm", Host.run(BTApiManager.getService().getDocumentDescriptor(created.getId())).getName());
        assertTrue(names("magic", "1").contains("Lever arm"));
        assertFalse(names("magic", "1").contains("Lever"));
    }

    @Test
    public void movesADocumentToAFolder() throws IOException {
        String archive = folder("Archive");
        BTDocumentDescriptorImpl created = create("Spindle", null);
        Host.run(BTApiManager.getService().moveItem(ItemsToMoveRequest.RESOURCE_TYPE_FOLDER, archive, items(created.getId())));
        assertTrue(names("folder", archive).contains("Spindle"));
        assertFalse(names("magic", "1").contains("Spindle"));
        assertEquals(archive, Host.run(BTApiManager.getService().getDocumentDescriptor(created.getId())).getParentId());
    }

    @Test
    public void trashesAndRestoresADocument() throws IOException {
        BTDocumentDescriptorImpl created = create("Flange", null);
        Host.run(BTApiManager.getService().trash(created.getId(), false));
        assertTrue(names("magic", "4").contains("Flange"));
        assertFalse(names("magic", "2").contains("Flange"));
        Host.run(BTApiManager.getService().restoreFolderDocProject(items(created.getId())));
        assertFalse(names("magic", "4").contains("Flange"));
        assertTrue(names("magic", "2").contains("Flange"));
    }

    @Test
    public void searchesForADocument() throws IOException {
        create("Sprocket wheel", null);
        List<String> found = Host.run(BTApiManager.getService().searchDocuments(new BTDocumentSearchRequest("sprocket", 11, 0, null, null)))
                .getItems().stream().map(BTGlobalTreeResponse::getName).collect(Collectors.toList());
        assertEquals(List.of("Sprocket wheel"), found);
    }

    @Test
    public void sharesADocumentWithAColleague() throws IOException {
        BTDocumentDescriptorImpl created = create("Hinge", null);
        Host.run(BTApiManager.getService().shareDocument(created.getId(), BTDocumentShareRequest.addShareRequest(created.getId(), null,
                List.of(BTDocumentShareRequest.Entry.newEmailEntry("colleague@example.com")), "", new String[] {"READ", "COPY"})));
        BTShareResponse.Entry shared = Host.run(BTApiManager.getService().getShareList("documents", created.getId())).getEntries().stream()
                .filter(entry -> "colleague@example.com".equals(entry.getEmail())).findFirst().get();
        assertEquals(List.of("READ", "COPY"), List.of(shared.getPermissionSet()));
    }

    @Test
    public void createsAndListsVersions() throws IOException {
        BTDocumentDescriptorImpl created = create("Pulley", null);
        BTVersionRequest request = new BTVersionRequest();
        request.setName("Release 1");
        request.setDescription("First cut");
        request.setDocumentId(created.getId());
        request.setWorkspaceId(created.getDefaultWorkspace().getId());
        BTVersionInfo version = Host.run(BTApiManager.getService().createVersion(created.getId(), request));
        List<BTVersionInfo> versions = Host.run(BTApiManager.getService().getVersions(created.getId(), 0, false));
        assertEquals(List.of(version.getId()), versions.stream().map(BTVersionInfo::getId).collect(Collectors.toList()));
        assertEquals("Release 1", versions.get(0).getName());
        assertEquals("First cut", versions.get(0).getDescription());
    }
}
