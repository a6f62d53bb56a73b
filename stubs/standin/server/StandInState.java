// Part of the stand-in for the CAD service (see StandInServer): the in-memory state that the app's
// requests create and read back (users, sessions, documents with workspaces, versions and elements,
// folders, shares, comments, notifications), plus the small seed.
package standin.server;

import com.ixbetor.app.fragments.BTWebApplicationElementFragment;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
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
        /** Connections to the document from elsewhere than this service's websockets (connection id to user id). */
        final Map<String, String> connections = new LinkedHashMap<>();
        /** The element each of those connections shows, where the seed names one (connection id to element id). */
        final Map<String, String> shownElements = new LinkedHashMap<>();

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
        /** The tabs' folders (a BTElementGroup tree), once the app has edited them (kept by StandInSocket). */
        BTAbstractSerializableMessage groups;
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
        /** A Part Studio's feature tree or an Assembly's BTAssembly, as the app's websocket edits left it (kept by StandInSocket, StandInAssembly). */
        BTAbstractSerializableMessage model;
        /** An Assembly's auxiliary data (its exploded views), kept by StandInAssembly. */
        BTAbstractSerializableMessage auxiliary;
        /** The visibility the app set on features (feature id to HIDDEN / VISIBLE), kept by StandInSocket. */
        final Map<String, String> visibility = new LinkedHashMap<>();
    }

    static final class Comment {
        String id, documentId, workspaceId, elementId, parentId, userId, message, resolverId, attachmentName, attachmentType, elementFeature, elementQuery;
        long created, modified, resolved;
        int state;
        byte[] attachment;
    }

    static final class Notice {
        String id, userId, message, documentId, workspaceId, commentId, releasePackageId;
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
    /** Each user's sketch clipboard: the entities a sketch copy took. */
    final Map<String, List<com.ixbetor.serialize.bsedit.BTMSketchGeomEntity>> sketchClipboards = new HashMap<>();
    /** Each user's feature settings (the values remembered for the next feature of a type), by "userId/featureKey". */
    final Map<String, com.ixbetor.serialize.ui.BTUiGetFeatureSettingsResponse> featureSettings = new HashMap<>();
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

    /** A new document holds one workspace, "Main", with a Part Studio and an Assembly, and its first version, "Start". */
    Node addDocument(String name, String parentId, String ownerId, boolean isPublic) {
        return addDocument(name, parentId, ownerId, isPublic, null, "Document created");
    }

    /** A new document whose "Main" the change named gives the tabs (none given: a Part Studio and an Assembly), which its first version, "Start", holds. */
    Node addDocument(String name, String parentId, String ownerId, boolean isPublic, List<Element> tabs, String change) {
        Node d = addFolder(name, parentId, ownerId);
        d.kind = "document";
        d.isPublic = isPublic;
        Workspace w = newWorkspace(d, "Main", null, ownerId);
        w.elements.addAll(tabs != null ? tabs : List.of(newElement("Part Studio 1", "PARTSTUDIO"), newElement("Assembly 1", "ASSEMBLY")));
        touch(w, ownerId, change);
        newVersion(d, w, "Start", "", ownerId);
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
            c.auxiliary = e.auxiliary == null ? null : e.auxiliary.clone();
            c.visibility.putAll(e.visibility);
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

    Notice addNotice(String userId, int eventTypeId, String message, Node d, String commentId) {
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
        return n;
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
        StandInSocket.seedBracket(main.elements.get(0), main.units);
        main.elements.get(0).microversion = newId();
        touch(main, me.id, "Added Profile and Plate");
        Version v1 = newVersion(bracket, main, "V1", "First release", me.id);
        release(addRelease(bracket, v1, "Bracket release 1", me.id, "RELEASED", "BR-100"));
        Release second = addRelease(bracket, newVersion(bracket, main, "V2", "Thicker wall", me.id), "Bracket release 2", me.id, "PENDING", "BR-100");
        second.approverIds.add(me.id);
        second.comments.add(new String[] {colleague.id, "Wall is 3 mm now", String.valueOf(now())});
        Node gearbox = addDocument("Gearbox", null, me.id, false);
        // a drawing is an application tab of the drawing data type
        Element drawing = newElement("Gearbox drawing", "APPLICATION");
        drawing.dataType = BTWebApplicationElementFragment.DRAWING_DATA_TYPE;
        gearbox.workspaces.get(0).elements.add(drawing);
        Element sheet = newElement("Gear ratios.csv", "BLOB");
        sheet.dataType = "text/csv";
        sheet.data = "stage,teeth in,teeth out,ratio\n1,12,36,3.0\n2,15,45,3.0\n".getBytes(StandardCharsets.UTF_8);
        gearbox.workspaces.get(0).elements.add(sheet);
        // an image to place in a sketch: a plain placeholder, 8 x 8 pixels of one colour
        Element logo = newElement("Logo.png", "BLOB");
        logo.dataType = "image/png";
        logo.data = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEElEQVR42mNg6KzGjoaWBABHf0EB1ARr0wAAAABJRU5ErkJggg==");
        gearbox.workspaces.get(0).elements.add(logo);
        touch(gearbox.workspaces.get(0), me.id, "Added Gearbox drawing and Gear ratios.csv");
        StandInAssembly.seed(gearbox.workspaces.get(0));
        // the user's own tools: a Part Studio with one part (the jaw) and a Feature Studio that defines a custom feature, in a version
        Node tooling = addDocument("Tooling", null, me.id, false);
        Workspace tools = tooling.workspaces.get(0);
        StandInSocket.seedPart(tools.elements.get(0), tools.units, "Jaw");
        tools.elements.get(0).microversion = newId();
        Element featureStudio = newElement("Feature Studio 1", "FEATURESTUDIO");
        featureStudio.data = StandInLibrary.SLOT.getBytes(StandardCharsets.UTF_8);
        tools.elements.add(featureStudio);
        touch(tools, me.id, "Added Feature Studio 1");
        newVersion(tooling, tools, "V1", "Jaw and slot", me.id);
        addDocument("Public sample", null, colleague.id, true);
        Node fasteners = addDocument("Standard fasteners", null, colleague.id, true);
        fasteners.workspaces.get(0).elements.get(0).name = "ISO 4014 hex bolt";
        standardContentDocumentId = fasteners.id;
        StandInSocket.seedFastener(fasteners.workspaces.get(0).elements.get(0), fasteners.workspaces.get(0).units);
        Node shared = addDocument("Shared fixture", null, colleague.id, false);
        shared.shares.put(me.id, new String[] {"WRITE", "READ", "COPY", "COMMENT"});
        gearbox.opened = now();
        bracket.opened = now();
        addNotice(me.id, 6, colleague.name() + " shared \"Shared fixture\" with you", shared, null);
        Comment spacing = addComment(bracket, main.id, main.elements.get(0).id, null, colleague.id, "Please check the hole spacing");
        addNotice(me.id, 80, colleague.name() + " commented on \"Bracket\": " + spacing.message, bracket, spacing.id);
        addNotice(me.id, 3400, "\"" + second.name + "\" is pending your approval", bracket, null).releasePackageId = second.id;
        bracket.connections.put(newId(), colleague.id);
        // the colleague has the Tooling open at its Feature Studio
        String toolingConnection = newId();
        tooling.connections.put(toolingConnection, colleague.id);
        tooling.shownElements.put(toolingConnection, featureStudio.id);
        seedAccounts(me, colleague);
    }

    // ---- sign-in and account: two-factor codes, enterprises

    /** The two-factor secrets of the users who turned it on (user id to key). */
    final Map<String, byte[]> otpSecrets = new HashMap<>();

    /** The code an authenticator app shows for a secret at a time: RFC 6238 (HMAC-SHA1, 30 s steps, 6 digits). */
    static String totp(byte[] secret, long millis) {
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA1");
            mac.init(new javax.crypto.spec.SecretKeySpec(secret, "HmacSHA1"));
            byte[] h = mac.doFinal(java.nio.ByteBuffer.allocate(8).putLong(millis / 30000).array());
            int o = h[h.length - 1] & 0xf;
            int code = ((h[o] & 0x7f) << 24 | (h[o + 1] & 0xff) << 16 | (h[o + 2] & 0xff) << 8 | (h[o + 3] & 0xff)) % 1000000;
            return String.format("%06d", code);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An enterprise: a company with its own address (its domain prefix), its members and, with SSO, its identity provider. */
    static final class Company {
        String id, name, domainPrefix, idpUrl;
        final Set<String> members = new LinkedHashSet<>();
    }

    final Map<String, Company> companies = new LinkedHashMap<>();

    /** An analytics report of an enterprise (public: for all its members; group: MY or STANDARD). */
    static final class Report {
        String id, name, companyId, ownerId, group;
        boolean isPublic;
        long opened;
    }

    final Map<String, Report> reports = new LinkedHashMap<>();

    /** A team: its members (user id to admin). Nodes are shared with a team under its id (Node.shares). */
    static final class Team {
        String id, name;
        final Map<String, Boolean> members = new LinkedHashMap<>();
    }

    final Map<String, Team> teams = new LinkedHashMap<>();

    /** A user's label and the documents that carry it. */
    static final class Label {
        String id, name, ownerId;
        final Set<String> documentIds = new LinkedHashSet<>();
    }

    final Map<String, Label> labels = new LinkedHashMap<>();

    /** The documents whose link (anonymous access) also allows export. */
    final Set<String> linkExports = new LinkedHashSet<>();

    Report addReport(Company c, String name, User owner, String group, boolean isPublic) {
        Report r = new Report();
        r.id = newId();
        r.name = name;
        r.companyId = c.id;
        r.ownerId = owner.id;
        r.group = group;
        r.isPublic = isPublic;
        reports.put(r.id, r);
        return r;
    }

    Company addCompany(String name, String domainPrefix, String idpUrl, User... members) {
        Company c = new Company();
        c.id = newId();
        c.name = name;
        c.domainPrefix = domainPrefix;
        c.idpUrl = idpUrl;
        Arrays.stream(members).forEach(u -> c.members.add(u.id));
        companies.put(c.id, c);
        return c;
    }

    /** The service's content links (help, contactus, feedback): their names and paths on the stand-in's address. */
    final Map<String, List<String[]>> links = new LinkedHashMap<>();
    /** The public document that "Explore the basics" opens. */
    String onboardingDocumentId;
    /** What the service says of this app's version: none, recommended or required (setting standin.appUpdate). */
    String appUpdate = System.getProperty("standin.appUpdate", "none");
    /** The users' plans (user id to plan id; STANDARD_YEARLY when none) and the ends of their trials (user id to time). */
    final Map<String, String> plans = new HashMap<>();
    final Map<String, Long> trialEnds = new HashMap<>();

    /**
     * The seed's sign-in and account part: a user with two-factor sign-in; an enterprise and its member; one with SSO;
     * the service's links and onboarding document; a user on a trial, one on the free plan.
     */
    void seedAccounts(User me, User colleague) {
        User secure = addUser("casey.secure@example.com", me.password, "Casey", "Secure");
        otpSecrets.put(secure.id, "12345678901234567890".getBytes(java.nio.charset.StandardCharsets.US_ASCII));
        User pat = addUser("pat.member@acme.example.com", me.password, "Pat", "Member");
        Company acme = addCompany("Acme", "acme", null, pat);
        addReport(acme, "Release activity", colleague, "STANDARD", true);
        addReport(acme, "My parts", pat, "MY", false);
        seedProducts(acme, pat);
        addCompany("Beacon", "beacon", "idp/beacon/login", addUser("jo.member@beacon.example.com", me.password, "Jo", "Member"));
        links.put("help", List.of(new String[] {"Help", "help"}, new String[] {"Tutorials", "help/tutorials"}));
        links.put("contactus", List.<String[]>of(new String[] {"Contact us", "contact-us"}));
        links.put("feedback", List.<String[]>of(new String[] {"Feedback", "feedback"}));
        onboardingDocumentId = addDocument("Explore the basics", null, colleague.id, true).id;
        User trial = addUser("taylor.trial@example.com", me.password, "Taylor", "Trial");
        plans.put(trial.id, "PRO_TRIAL");
        trialEnds.put(trial.id, now() + 10 * 86400000L);
        plans.put(addUser("frankie.free@example.com", me.password, "Frankie", "Free").id, "FREE_2016");
        plans.put(addUser("morgan.leaving@example.com", me.password, "Morgan", "Leaving").id, "FREE_2016");
        seedBrowser(me, colleague);
        seedClasses(me);
    }

    // ---- documents browser: teams, labels, projects

    /** The seed's browser part: a team of the seed user with its folder, a label, a project. */
    void seedBrowser(User me, User colleague) {
        Team team = new Team();
        team.id = newId();
        team.name = "Design team";
        team.members.put(me.id, true);
        team.members.put(colleague.id, false);
        teams.put(team.id, team);
        Node teamFolder = addFolder("Team drawings", null, colleague.id);
        teamFolder.shares.put(team.id, new String[] {"WRITE", "READ", "COPY", "COMMENT"});
        addDocument("Bushing", teamFolder.id, colleague.id, false);
        Label review = new Label();
        review.id = newId();
        review.name = "Review";
        review.ownerId = me.id;
        nodes.values().stream().filter(n -> n.name.equals("Gearbox")).forEach(n -> review.documentIds.add(n.id));
        labels.put(review.id, review);
        Node project = addFolder("Robot arm", null, me.id);
        project.kind = "project";
        addDocument("Gripper", project.id, me.id, false);
        Node bracket = nodes.values().stream().filter(n -> n.name.equals("Bracket")).findFirst().get();
        Node guide = addPublication("Assembly guide", null, me.id, "How the bracket is mounted");
        addPublicationItem(guide, bracket, bracket.defaultWorkspaceId, workspaceOf(bracket).elements.get(0), null);
    }

    /** A publication: a document whose elements are items that point at elements (or parts) of other documents. */
    record PublicationItem(String documentId, String versionId, String elementId, String elementName, String elementType, String partId) { }

    /** The publications' notes (publication id to text); their items, by the item element's id. */
    final Map<String, String> publicationNotes = new LinkedHashMap<>();
    final Map<String, PublicationItem> publicationItems = new LinkedHashMap<>();

    Workspace workspaceOf(Node d) {
        return d.workspaces.stream().filter(w -> w.id.equals(d.defaultWorkspaceId)).findFirst().get();
    }

    Node addPublication(String name, String parentId, String ownerId, String description) {
        Node p = addDocument(name, parentId, ownerId, false, List.of(), "Document created");
        p.description = description == null ? "" : description;
        publicationNotes.put(p.id, "");
        return p;
    }

    /** Adds an item (an element of a document's workspace or version, or one part of it) as a new element of the publication. */
    Element addPublicationItem(Node publication, Node source, String workspaceOrVersionId, Element element, String partId) {
        Element item = newElement(element.name, "PUBLICATIONITEM");
        publicationItems.put(item.id, new PublicationItem(source.id, workspaceOrVersionId, element.id, element.name, element.type, partId));
        Workspace w = workspaceOf(publication);
        w.elements.add(item);
        touch(w, publication.ownerId, "Inserted " + element.name);
        return item;
    }

    // ---- classes: classrooms, assignments, submissions

    /** A class: its educator and students, its assignments. */
    static final class Classroom {
        String id, name, description, educatorId;
        long created, modified;
        final Set<String> studentIds = new LinkedHashSet<>();
        final List<Assignment> assignments = new ArrayList<>();
    }

    /** An assignment (submission option 2: the student attaches a document of their own). */
    static final class Assignment {
        String id, name, description, classroomId;
        long created;
        int submissionOption = 2;
    }

    /** A student's submission to an assignment: its state and the documents attached to it. */
    static final class Submission {
        String id, assignmentId, classroomId, studentId, state = "In progress";
        long created, submitted;
        int attempts;
        final List<String> documentIds = new ArrayList<>();
    }

    final Map<String, Classroom> classrooms = new LinkedHashMap<>();
    final Map<String, Submission> submissions = new LinkedHashMap<>();

    /** The seed's classes part: a class with an educator, a student and an assignment; the student's own document. */
    void seedClasses(User me) {
        User educator = addUser("ellis.educator@example.com", me.password, "Ellis", "Educator");
        plans.put(educator.id, "EDU_EDUCATOR");
        User student = addUser("stevie.student@example.com", me.password, "Stevie", "Student");
        plans.put(student.id, "EDU_YEARLY");
        Classroom c = new Classroom();
        c.id = newId();
        c.name = "Design 101";
        c.description = "Parts and assemblies";
        c.educatorId = educator.id;
        c.studentIds.add(student.id);
        c.created = c.modified = now();
        classrooms.put(c.id, c);
        Assignment a = new Assignment();
        a.id = newId();
        a.name = "Bracket redesign";
        a.description = "Make the bracket lighter";
        a.classroomId = c.id;
        a.created = now();
        c.assignments.add(a);
        addDocument("My bracket", null, student.id, false);
    }

    // ---- product structure: an enterprise's documents, the parts of Part Studios, the parts an assembly holds

    /** A part of a Part Studio, with the metadata the product structure shows. */
    record Part(String id, String name, String description, String partNumber) { }

    /** The documents an enterprise owns (document id to company id). */
    final Map<String, String> companyDocuments = new LinkedHashMap<>();
    /** The parts of each Part Studio (element id to parts); the parts each assembly holds (element id to part ids). */
    final Map<String, List<Part>> parts = new LinkedHashMap<>();
    final Map<String, List<String>> assemblyParts = new LinkedHashMap<>();

    /** The seed's product structure: the enterprise's document with a Part Studio of two parts, an assembly of them, a drawing. */
    void seedProducts(Company company, User member) {
        Node conveyor = addDocument("Conveyor", null, member.id, false);
        companyDocuments.put(conveyor.id, company.id);
        Workspace w = workspaceOf(conveyor);
        Element rollers = w.elements.get(0);
        rollers.name = "Rollers";
        Element assembly = w.elements.get(1);
        assembly.name = "Conveyor assembly";
        w.elements.add(newElement("Conveyor drawing", "DRAWING"));
        List<Part> list = List.of(new Part(newId(), "Roller", "Steel roller", "PN-100"), new Part(newId(), "Shaft", "Roller shaft", "PN-101"));
        parts.put(rollers.id, list);
        StandInSocket.seedParts(rollers, w.units, list);
        rollers.microversion = newId();
        assemblyParts.put(assembly.id, list.stream().map(Part::id).toList());
        touch(w, member.id, "Parts and assembly");
        // V1 releases both parts: revision A of each part number
        Release r = addRelease(conveyor, newVersion(conveyor, w, "V1", "First release", member.id), "Conveyor release 1", member.id, "RELEASED", "PN-100");
        ReleaseItem second = new ReleaseItem();
        second.id = newId();
        second.elementId = rollers.id;
        second.elementType = rollers.type;
        second.name = rollers.name;
        second.partNumber = "PN-101";
        r.items.add(second);
        release(r);
    }
}
