// Part of the stand-in for the CAD service (see StandInServer): the in-memory state that the app's
// requests create and read back (users, sessions, documents with workspaces, versions and elements,
// folders, shares, comments, notifications), plus the small seed.
package standin.server;

import com.ixbetor.app.fragments.BTWebApplicationElementFragment;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class StandInState {

    static final String[] OWNER_PERMISSIONS = {"OWNER", "WRITE", "READ", "COPY", "DELETE", "EXPORT", "LINK", "RESHARE", "COMMENT"};
    static final String[] PUBLIC_PERMISSIONS = {"READ", "COPY", "LINK", "COMMENT"};
    static final Map<String, String> DEFAULT_UNITS = Map.of("LENGTH", "millimeter", "ANGLE", "degree", "MASS", "kilogram");

    static final class User {
        String id, email, password, firstName, lastName, randomToken, eulaId;
        boolean eulaRequired, deleted;
        final Map<String, String> units = new LinkedHashMap<>(DEFAULT_UNITS);

        String name() {
            return (firstName + " " + lastName).trim();
        }
    }

    /** A document or a folder ("document" / "folder"). */
    static final class Node {
        String id, kind, name, description = "", parentId, ownerId, creatorId, modifierId, defaultWorkspaceId;
        long created, modified, opened;
        boolean isPublic, trash, linkShare, supportShare;
        final Map<String, String[]> shares = new LinkedHashMap<>();
        final List<Workspace> workspaces = new ArrayList<>();
        final List<Version> versions = new ArrayList<>();
        final Set<String> commentSubscribers = new LinkedHashSet<>();

        boolean isDocument() {
            return "document".equals(kind);
        }
    }

    static final class Workspace {
        String id, name, description = "", creatorId, parentVersionId, microversion;
        long created, modified;
        boolean readOnly;
        final Map<String, String> units = new LinkedHashMap<>(DEFAULT_UNITS);
        List<Element> elements = new ArrayList<>();
        final List<Change> history = new ArrayList<>();
    }

    /** One entry of a workspace's history: the microversion it made and the elements after it. */
    record Change(String microversion, String description, String userId, long time, List<Element> elements) { }

    static final class Version {
        String id, name, description, workspaceId, microversion, parentId, creatorId;
        long created;
        List<Element> elements;
    }

    static final class Element {
        String id, name, type, dataType = "", microversion;
        byte[] data;
        /** A Part Studio's feature tree, as the app's websocket edits left it (kept by StandInSocket). */
        BTAbstractSerializableMessage model;
    }

    static final class Comment {
        String id, documentId, workspaceId, elementId, parentId, userId, message, resolverId;
        long created, modified, resolved;
        int state;
    }

    static final class Notice {
        String id, userId, message, documentId, workspaceId, commentId;
        int eventTypeId;
        boolean acknowledged;
        long created;
    }

    static final class Invite {
        String id, email, firstName, lastName;
        int state;
    }

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, Node> nodes = new LinkedHashMap<>();
    final Map<String, Comment> comments = new LinkedHashMap<>();
    final Map<String, Notice> notices = new LinkedHashMap<>();
    final Map<String, Invite> invites = new LinkedHashMap<>();
    // ---- versions, release packages, files and tools (see StandInServer.routesVersions, routesFiles, routesTools)

    /** The workspace (or version) each user last opened in a document, by "documentId/userId". */
    final Map<String, String> openedWorkspaces = new HashMap<>();

    /** A release package (or an obsoletion package) of a version's tabs, in a workflow state (a BTMetadataStateType name). */
    static final class Release {
        String id, name, notes = "", documentId, versionId, creatorId, state;
        boolean obsoletion;
        long created, modified;
        final List<String> approverIds = new ArrayList<>();
        final List<ReleaseItem> items = new ArrayList<>();
        /** Each comment as {userId, message, time}. */
        final List<String[]> comments = new ArrayList<>();
    }

    /** A tab of a release package, with the part number that its release gives a revision. */
    static final class ReleaseItem {
        String id, elementId, elementType, name, partNumber;
    }

    /** A released revision (A, B, ...) of a part number; obsoletedBy is the release that made it obsolete. */
    static final class Revision {
        String id, partNumber, revision, releaseId, documentId, versionId, elementId, elementType, name, obsoletedBy;
        long created;
    }

    /** An export of a tab to a file format, done at once; its file is kept as the document's foreign data. */
    static final class Translation {
        String id, userId, documentId, workspaceId, elementId, format, connectionId, foreignDataId, resultElementId;
        boolean download;
        long created;
    }

    /** A file the service keeps for a document (an export's result), by its foreign data id. */
    record ForeignData(String documentId, String name, byte[] bytes) { }

    final Map<String, Translation> translations = new LinkedHashMap<>();
    final Map<String, ForeignData> foreignData = new HashMap<>();

    /** Each user's own feature tools of a toolbar, by "userId/toolbarType". */
    final Map<String, List<com.google.gson.JsonObject>> toolbarTools = new HashMap<>();
    /** The document of the standard content catalogue's fastener. */
    String standardContentDocumentId;

    final Map<String, Release> releases = new LinkedHashMap<>();
    final List<Revision> revisions = new ArrayList<>();

    Release addRelease(Node d, Version v, String name, String userId, String state, String partNumber) {
        Release r = new Release();
        r.id = newId();
        r.name = name;
        r.documentId = d.id;
        r.versionId = v.id;
        r.creatorId = userId;
        r.state = state;
        r.created = r.modified = now();
        Element e = v.elements.get(0);
        ReleaseItem item = new ReleaseItem();
        item.id = newId();
        item.elementId = e.id;
        item.elementType = e.type;
        item.name = e.name;
        item.partNumber = partNumber;
        r.items.add(item);
        releases.put(r.id, r);
        return r;
    }

    /**
     * Releases a package: each part number gets its next revision, and the revisions it had before become obsolete,
     * made so by this release; an obsoletion package makes its parts' revisions obsolete.
     */
    void release(Release r) {
        for (ReleaseItem item : r.items) {
            List<Revision> earlier = revisions.stream().filter(x -> x.partNumber.equals(item.partNumber) && x.obsoletedBy == null).toList();
            earlier.forEach(x -> x.obsoletedBy = r.id);
            if (r.obsoletion) {
                continue;
            }
            Revision rev = new Revision();
            rev.id = newId();
            rev.partNumber = item.partNumber;
            rev.revision = String.valueOf((char) ('A' + revisions.stream().filter(x -> x.partNumber.equals(item.partNumber)).count()));
            rev.releaseId = r.id;
            rev.documentId = r.documentId;
            rev.versionId = r.versionId;
            rev.elementId = item.elementId;
            rev.elementType = item.elementType;
            rev.name = item.name;
            rev.created = now();
            revisions.add(rev);
        }
    }

    // ----

    private long lastId_ = 0x5eed00000000L;
    private long lastTime_;

    String newId() {
        return String.format("%024x", ++lastId_);
    }

    /** Strictly increasing milliseconds, so that creation order is kept by the times. */
    long now() {
        lastTime_ = Math.max(lastTime_ + 1, System.currentTimeMillis());
        return lastTime_;
    }

    User userByEmail(String email) {
        return users.values().stream().filter(u -> !u.deleted && u.email.equalsIgnoreCase(String.valueOf(email).trim())).findFirst().orElse(null);
    }

    User addUser(String email, String password, String firstName, String lastName) {
        User u = new User();
        u.id = newId();
        u.email = email;
        u.password = password;
        u.firstName = firstName;
        u.lastName = lastName;
        users.put(u.id, u);
        return u;
    }

    Node addFolder(String name, String parentId, String ownerId) {
        Node n = new Node();
        n.id = newId();
        n.kind = "folder";
        n.name = name;
        n.parentId = parentId;
        n.ownerId = n.creatorId = n.modifierId = ownerId;
        n.created = n.modified = now();
        nodes.put(n.id, n);
        return n;
    }

    /** A new document holds one workspace, "Main", with a Part Studio and an Assembly. */
    Node addDocument(String name, String parentId, String ownerId, boolean isPublic) {
        Node d = addFolder(name, parentId, ownerId);
        d.kind = "document";
        d.isPublic = isPublic;
        Workspace w = newWorkspace(d, "Main", null, ownerId);
        w.elements.add(newElement("Part Studio 1", "PARTSTUDIO"));
        w.elements.add(newElement("Assembly 1", "ASSEMBLY"));
        touch(w, ownerId, "Document created");
        return d;
    }

    Workspace newWorkspace(Node d, String name, Version from, String userId) {
        Workspace w = new Workspace();
        w.id = newId();
        w.name = name;
        w.creatorId = userId;
        w.created = w.modified = now();
        w.parentVersionId = from == null ? null : from.id;
        w.elements = from == null ? w.elements : copies(from.elements);
        w.microversion = newId();
        d.workspaces.add(w);
        d.defaultWorkspaceId = d.defaultWorkspaceId == null ? w.id : d.defaultWorkspaceId;
        return w;
    }

    Element newElement(String name, String type) {
        Element e = new Element();
        e.id = newId();
        e.name = name;
        e.type = type;
        e.microversion = newId();
        return e;
    }

    /** Copies of elements (same ids and microversions, own trees). */
    List<Element> copies(List<Element> elements) {
        List<Element> list = new ArrayList<>();
        for (Element e : elements) {
            Element c = newElement(e.name, e.type);
            c.id = e.id;
            c.microversion = e.microversion;
            c.dataType = e.dataType;
            c.data = e.data;
            c.model = e.model == null ? null : e.model.clone();
            list.add(c);
        }
        return list;
    }

    Version newVersion(Node d, Workspace w, String name, String description, String userId) {
        Version v = new Version();
        v.id = newId();
        v.name = name;
        v.description = description == null ? "" : description;
        v.workspaceId = w.id;
        v.microversion = w.microversion;
        v.parentId = w.parentVersionId;
        v.creatorId = userId;
        v.created = now();
        v.elements = copies(w.elements);
        d.versions.add(v);
        w.parentVersionId = v.id;
        return v;
    }

    /** Records a change of a workspace: a new microversion and a history entry. */
    void touch(Workspace w, String userId, String description) {
        w.microversion = newId();
        w.modified = now();
        w.history.add(new Change(w.microversion, description, userId, w.modified, copies(w.elements)));
        nodes.values().stream().filter(d -> d.workspaces.contains(w)).forEach(d -> {
            d.modified = w.modified;
            d.modifierId = userId;
        });
    }

    void addNotice(String userId, int eventTypeId, String message, Node d, String commentId) {
        Notice n = new Notice();
        n.id = newId();
        n.userId = userId;
        n.eventTypeId = eventTypeId;
        n.message = message;
        n.documentId = d == null ? null : d.id;
        n.workspaceId = d == null ? null : d.defaultWorkspaceId;
        n.commentId = commentId;
        n.created = now();
        notices.put(n.id, n);
    }

    Comment addComment(Node d, String workspaceId, String elementId, String parentId, String userId, String message) {
        Comment c = new Comment();
        c.id = newId();
        c.documentId = d.id;
        c.workspaceId = workspaceId;
        c.elementId = elementId;
        c.parentId = parentId;
        c.userId = userId;
        c.message = message;
        c.created = c.modified = now();
        comments.put(c.id, c);
        return c;
    }

    /** The seed: the user with StandInServer's credentials, a colleague, some folders and documents. */
    void seed(String email, String password) {
        User me = addUser(email, password, "Sam", "Tester");
        User colleague = addUser("colleague@example.com", "colleague-password", "Alex", "Colleague");
        Node projects = addFolder("Projects", null, me.id);
        addFolder("Archive", null, me.id);
        Node bracket = addDocument("Bracket", projects.id, me.id, false);
        bracket.description = "Mounting bracket";
        Workspace main = bracket.workspaces.get(0);
        Version v1 = newVersion(bracket, main, "V1", "First release", me.id);
        release(addRelease(bracket, v1, "Bracket release 1", me.id, "RELEASED", "BR-100"));
        Release second = addRelease(bracket, newVersion(bracket, main, "V2", "Thicker wall", me.id), "Bracket release 2", me.id, "PENDING", "BR-100");
        second.approverIds.add(me.id);
        second.comments.add(new String[] {colleague.id, "Wall is 3 mm now", String.valueOf(now())});
        Node gearbox = addDocument("Gearbox", null, me.id, false);
        newVersion(gearbox, gearbox.workspaces.get(0), "Start", "", me.id);
        gearbox.workspaces.get(0).elements.add(newElement("Drawing 1", "APPLICATION"));
        gearbox.workspaces.get(0).elements.get(2).dataType = BTWebApplicationElementFragment.DRAWING_DATA_TYPE;
        Element sheet = newElement("Gear ratios.csv", "BLOB");
        sheet.dataType = "text/csv";
        sheet.data = "stage,teeth in,teeth out,ratio\n1,12,36,3.0\n2,15,45,3.0\n".getBytes(StandardCharsets.UTF_8);
        gearbox.workspaces.get(0).elements.add(sheet);
        touch(gearbox.workspaces.get(0), me.id, "Added Drawing 1 and Gear ratios.csv");
        addDocument("Public sample", null, colleague.id, true);
        Node fasteners = addDocument("Standard fasteners", null, colleague.id, true);
        fasteners.workspaces.get(0).elements.get(0).name = "ISO 4014 hex bolt";
        standardContentDocumentId = fasteners.id;
        Node shared = addDocument("Shared fixture", null, colleague.id, false);
        shared.shares.put(me.id, new String[] {"WRITE", "READ", "COPY", "COMMENT"});
        gearbox.opened = now();
        bracket.opened = now();
        addNotice(me.id, 6, colleague.name() + " shared \"Shared fixture\" with you", shared, null);
        addComment(bracket, main.id, main.elements.get(0).id, null, colleague.id, "Please check the hole spacing");
    }
}
