// A stand-in for the CAD service the app talks to: its REST API under /api (the calls of
// BTApiManager.RESTService that the app's jobs make) and the websocket of each open document
// (StandInSocket). It is not that service: it keeps what requests create in memory (StandInState,
// with a small seed) and answers from it, with empty graphics. It serves plain HTTP on 127.0.0.1 on
// a free port through okhttp's mockwebserver, so that the app and its tests run without a network.
package standin.server;

import com.google.gson.*;
import com.ixbetor.app.rest.data.BTMetadataPropertyInfo;
import com.ixbetor.app.rest.data.BTMetadataStateType;
import com.ixbetor.serialize.BTTypeMapper;
import com.ixbetor.serialize.bsedit.gen.GBTQuantityType;
import com.ixbetor.serialize.ui.document.BTUiInsertableAssembly;
import com.ixbetor.serialize.ui.document.BTUiInsertablePartStudio;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.*;
import okio.Buffer;

import standin.server.StandInState.*;

public final class StandInServer {

    /** The seeded user's credentials. */
    public static final String SEED_EMAIL = "sam.tester@example.com";
    public static final String SEED_PASSWORD = "StandIn-Pass1";

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final String SESSION_COOKIE = "on_session";
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final int[] MAGIC_ORDER = {0, 1, 2, 12, 3, 4, 10, 11};
    private static StandInServer running_;

    final StandInState state_ = new StandInState();
    private MockWebServer web_;
    private final List<Route> routes_ = new ArrayList<>();
    private String base_;

    private interface Handler {
        Object handle(Req r) throws Exception;
    }

    private interface Action {
        void run(Req r) throws Exception;
    }

    private record Route(String method, Pattern pattern, Handler handler) { }

    /** A refused request: answered with the code and {"message", "status"}. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final class Req {
        HttpUrl url;
        byte[] bytes;
        JsonObject json = new JsonObject();
        final List<String> p = new ArrayList<>();
        User user;

        String q(String name) {
            return url.queryParameter(name);
        }

        /** The first of the given body keys that is present, as text. */
        String s(String... keys) {
            return text(json, keys);
        }

        boolean bool(String... keys) {
            return Boolean.parseBoolean(s(keys));
        }

        String p(int i) {
            return p.get(i);
        }
    }

    /**
     * Starts the stand-in on the loopback address (127.0.0.1) on a free port, once per process, and returns
     * its base URL, http://127.0.0.1:PORT/, the value for the app's endpoint (the "url" preference).
     */
    public static synchronized String start() throws IOException {
        if (running_ == null) {
            StandInServer server = new StandInServer();
            server.state_.seed(SEED_EMAIL, SEED_PASSWORD);
            server.web_ = new MockWebServer();
            server.web_.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    return server.dispatch(request);
                }
            });
            InetAddress loopback = InetAddress.getLoopbackAddress();
            server.web_.start(loopback, 0);
            server.base_ = new HttpUrl.Builder().scheme("http").host(loopback.getHostAddress())
                    .port(server.web_.getPort()).build().toString();
            running_ = server;
        }
        return running_.base_;
    }

    public static synchronized void stop() throws IOException {
        if (running_ != null) {
            running_.web_.shutdown();
            running_ = null;
        }
    }

    private StandInServer() {
        routes();
        routesVersions();
        routesFiles();
        routesTools();
    }

    private void on(String method, String path, Handler handler) {
        routes_.add(new Route(method, Pattern.compile(path.replaceAll("\\{[^}]+}", "([^/]+)") + "/?"), handler));
    }

    private void act(String method, String path, Action action) {
        on(method, path, r -> {
            action.run(r);
            return null;
        });
    }

    private MockResponse dispatch(RecordedRequest raw) {
        Req r = new Req();
        r.url = raw.getRequestUrl();
        String path = r.url.encodedPath().replaceFirst("^/api/v\\d{1,2}(/|$)", "/api$1");
        try {
            synchronized (state_) {
                r.user = sessionUser(raw);
                if (path.startsWith("/ws/")) {
                    return new MockResponse().withWebSocketUpgrade(new StandInSocket(this, path.substring(4) + "?" + r.url.encodedQuery(),
                            r.user == null ? null : r.user.id));
                }
                r.bytes = raw.getBody().readByteArray();
                if (r.bytes.length > 0 && r.bytes[0] == '{') {
                    r.json = JsonParser.parseString(new String(r.bytes, StandardCharsets.UTF_8)).getAsJsonObject();
                }
                for (Route route : routes_) {
                    Matcher m = route.pattern().matcher(path);
                    if (route.method().equals(raw.getMethod()) && m.matches()) {
                        for (int i = 1; i <= m.groupCount(); i++) {
                            if (m.group(i) != null) {
                                r.p.add(URLDecoder.decode(m.group(i), StandardCharsets.UTF_8));
                            }
                        }
                        return answer(route.handler().handle(r));
                    }
                }
            }
            return json(404, new JsonObject());
        } catch (Fail f) {
            return json(f.code, o("message", f.getMessage(), "status", f.code));
        } catch (Exception e) {
            return json(500, o("message", String.valueOf(e), "status", 500));
        }
    }

    private static MockResponse answer(Object result) {
        return result instanceof MockResponse ? (MockResponse) result : result instanceof String
                ? new MockResponse().setHeader("Content-Type", "text/plain").setBody((String) result)
                : json(200, result == null ? new JsonObject() : (JsonElement) result);
    }

    private static MockResponse json(int code, JsonElement body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(GSON.toJson(body));
    }

    /** The user of the session cookie (the app sends each stored cookie, attributes included, as a Cookie header). */
    private User sessionUser(RecordedRequest raw) {
        return raw.getHeaders().values("Cookie").stream().flatMap(h -> Arrays.stream(h.split(";"))).map(String::trim)
                .filter(c -> c.startsWith(SESSION_COOKIE + "=")).map(c -> state_.sessions.get(c.substring(SESSION_COOKIE.length() + 1)))
                .filter(id -> id != null).map(state_.users::get).findFirst().orElse(null);
    }

    // ---- helpers

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            j.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        }
        return j;
    }

    private static JsonArray arr(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    /** The texts (or object ids) of a JSON array; none for a missing value. */
    private static List<String> strings(JsonElement e) {
        List<String> list = new ArrayList<>();
        (e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray())
                .forEach(x -> list.add(x.isJsonPrimitive() ? x.getAsString() : x.getAsJsonObject().get("id").getAsString()));
        return list;
    }

    /** The first of the given keys that the object holds (not null), as text. */
    private static String text(JsonObject json, String... keys) {
        return Arrays.stream(keys).filter(k -> json.has(k) && !json.get(k).isJsonNull()).findFirst()
                .map(k -> json.get(k).isJsonPrimitive() ? json.get(k).getAsString() : json.get(k).toString()).orElse(null);
    }

    private static String or(String value, String fallback) {
        return value == null ? fallback : value;
    }

    private static void check(boolean ok, int code, String message) {
        if (!ok) {
            throw new Fail(code, message);
        }
    }

    private static <T> T find(Collection<T> items, Predicate<T> test, String what) {
        return items.stream().filter(test).findFirst().orElseThrow(() -> new Fail(404, "No such " + what));
    }

    private static String date(long t) {
        return DATE.format(Instant.ofEpochMilli(t));
    }

    /** A list response (items, next, previous, href) paged by the offset and limit parameters. */
    private static JsonObject page(Req r, List<JsonObject> items) {
        int offset = r.q("offset") == null ? 0 : Integer.parseInt(r.q("offset"));
        int limit = r.q("limit") == null ? 50 : Integer.parseInt(r.q("limit"));
        List<JsonObject> part = items.subList(Math.min(offset, items.size()), Math.min(offset + limit, items.size()));
        String next = offset + limit >= items.size() ? null : r.url.newBuilder().setQueryParameter("offset", String.valueOf(offset + limit))
                .setQueryParameter("limit", String.valueOf(limit)).build().toString();
        return o("items", arr(part), "next", next, "previous", null, "href", r.url.toString());
    }

    private User me(Req r) {
        check(r.user != null, 401, "Not signed in");
        return r.user;
    }

    /** The permissions the user holds on a node (own, shared there or on a folder above, public); null for none. */
    private String[] perms(Node n, User u) {
        if (u != null && u.id.equals(n.ownerId)) {
            return StandInState.OWNER_PERMISSIONS;
        }
        for (Node a = n; u != null && a != null; a = state_.nodes.get(String.valueOf(a.parentId))) {
            if (a.shares.containsKey(u.id)) {
                return a.shares.get(u.id);
            }
        }
        return n.isPublic || n.linkShare ? StandInState.PUBLIC_PERMISSIONS : null;
    }

    private Node node(String id, User u, String permission) {
        Node n = state_.nodes.get(String.valueOf(id));
        check(n != null, 404, "Not found");
        check(perms(n, u) != null && Arrays.asList(perms(n, u)).contains(permission), u == null ? 401 : 403, "Permission denied");
        return n;
    }

    private Workspace workspace(Node d, String id) {
        return find(d.workspaces, w -> w.id.equals(id), "workspace");
    }

    private Version version(Node d, String id) {
        return find(d.versions, v -> v.id.equals(id), "version");
    }

    private User user(String id) {
        return find(state_.users.values(), u -> u.id.equals(id) && !u.deleted, "user");
    }

    private Comment comment(String id, User u) {
        Comment c = find(state_.comments.values(), x -> x.id.equals(id), "comment");
        node(c.documentId, u, "READ");
        return c;
    }

    // ---- answers built from the state

    private JsonObject userRef(String id) {
        User u = state_.users.get(id);
        return o("id", u.id, "name", u.name(), "firstName", u.firstName, "lastName", u.lastName, "email", u.email,
                "href", base_ + "api/users/" + u.id, "image", null, "imageUrl", null, "jsonType", "user-summary");
    }

    private static JsonObject merge(JsonObject j, JsonObject more) {
        more.entrySet().forEach(e -> j.add(e.getKey(), e.getValue()));
        return j;
    }

    /** The signed-in user as the app keeps it: a standard plan, no enterprise, the token for the next sign-in. */
    private JsonObject userJson(User u) {
        return merge(userRef(u.id), o("activePlanId", "STANDARD_YEARLY", "activePlan", o("id", "STANDARD_YEARLY", "name", "Standard",
                "planType", 1, "interval", "year"), "activePurchases", arr(List.of(o("planId", "STANDARD_YEARLY", "planName", "Standard", "state", 1))),
                "globalPermissions", o("exportFiles", true, "importFiles", true, "accessReports", false, "deletePermanently", true,
                        "allowPublicDocumentsAccess_", true, "createDocumentsInRoot", true), "trialInfos", new JsonArray(),
                "enterprises", new JsonArray(), "enterpriseCompanies", new JsonArray(), "eulaRequired", u.eulaRequired, "eulaId", u.eulaId,
                "deviceInfo", o("randomToken", u.randomToken)));
    }

    private JsonObject settingsJson(Map<String, String> defaultUnits) {
        List<JsonObject> units = new ArrayList<>();
        for (String unit : ("LENGTH millimeter mm 0.001,LENGTH centimeter cm 0.01,LENGTH meter m 1,LENGTH inch in 0.0254,LENGTH foot ft 0.3048,"
                + "ANGLE degree deg 0.0174532925,ANGLE radian rad 1,MASS kilogram kg 1,MASS gram g 0.001,MASS pound lb 0.45359237").split(",")) {
            String[] k = unit.split(" ");
            units.add(o("unitType", k[0], "unit", k[1], "unitName", k[1], "abbreviation", k[2], "valueInBaseUnits", Double.parseDouble(k[3])));
        }
        List<JsonObject> defaults = defaultUnits.entrySet().stream().map(e -> o("key", e.getKey(), "value", e.getValue())).collect(Collectors.toList());
        return o("defaultUnits", o("units", arr(defaults)), "units", arr(units), "commonUnits", o("units", arr(units)), "startupPage", 0);
    }

    private JsonObject magic(int subType) {
        String name = subType < 5 ? new String[] {"Recently opened", "My documents", "Created by me", "Public", "Trash"}[subType]
                : subType == 10 ? "Labels" : subType == 11 ? "Teams" : "Shared with me";
        return o("id", String.valueOf(subType), "name", name, "resourceType", "magic", "jsonType", "magic", "subType", subType,
                "isContainer", true, "canMove", false, "href", base_ + "api/globaltreenodes/magic/" + subType);
    }

    private JsonObject nodeJson(Node n, User viewer) {
        String[] perms = perms(n, viewer);
        boolean own = viewer != null && viewer.id.equals(n.ownerId);
        JsonObject owner = userRef(n.ownerId);
        owner.addProperty("type", 0);
        JsonObject j = o("id", n.id, "name", n.name, "description", n.description, "resourceType", n.kind, "isContainer", !n.isDocument(),
                "jsonType", n.isDocument() ? "document-summary" : "folder", "createdAt", date(n.created), "modifiedAt", date(n.modified),
                "createdBy", userRef(n.creatorId), "modifiedBy", userRef(n.modifierId), "owner", owner, "ownerId", n.ownerId,
                "parentId", n.parentId, "public", n.isPublic, "isPublic", n.isPublic, "trash", n.trash,
                "permissionSet", perms == null ? new String[0] : perms, "canMove", own, "canUnshare", !own && perms != null && !n.isPublic,
                "isMutable", true, "isEnterpriseOwned", false, "href", base_ + "api/" + (n.isDocument() ? "documents/" : "folders/") + n.id,
                "tags", new JsonArray(), "documentLabels", new JsonArray(), "thumbnail", null);
        Workspace w = n.isDocument() ? workspace(n, n.defaultWorkspaceId) : null;
        return w == null ? j : merge(j, o("documentType", 0, "defaultWorkspace", workspaceJson(n, w), "anonymousAccessAllowed", n.linkShare,
                "allowedSharingLink", n.linkShare, "defaultElementId", w.elements.isEmpty() ? null : w.elements.get(0).id));
    }

    private JsonObject workspaceJson(Node d, Workspace w) {
        return o("id", w.id, "name", w.name, "description", w.description, "type", "workspace", "documentId", d.id,
                "microversion", w.microversion, "parent", w.parentVersionId, "creator", userRef(w.creatorId), "creatorId", w.creatorId,
                "lastModifier", userRef(w.creatorId), "createdAt", date(w.created), "modifiedAt", date(w.modified), "date", date(w.modified),
                "isReadOnly", w.readOnly, "canDelete", !w.id.equals(d.defaultWorkspaceId), "href", base_ + "api/documents/d/" + d.id + "/workspaces/" + w.id,
                "protectionRule", "OPEN");
    }

    private JsonObject versionJson(Node d, Version v) {
        return o("id", v.id, "name", v.name, "description", v.description, "type", "version", "documentId", d.id,
                "microversion", v.microversion, "parent", v.parentId, "creator", userRef(v.creatorId), "creatorId", v.creatorId,
                "createdAt", date(v.created), "modifiedAt", date(v.created), "date", date(v.created), "canDelete", false,
                "href", base_ + "api/documents/d/" + d.id + "/versions/" + v.id);
    }

    /** The elements of a workspace or of a version (wv: w or v). */
    private JsonArray elementsJson(Req r, Node d, String wv, String id) {
        Version version = d.versions.stream().filter(v -> v.id.equals(id)).findFirst().orElse(null);
        check(version != null || !wv.equals("v"), 404, "No such version");
        List<Element> elements = version != null ? version.elements : workspace(d, id).elements;
        String microversion = version != null ? version.microversion : workspace(d, id).microversion;
        Map<String, String> units = workspace(d, d.defaultWorkspaceId).units;
        return arr(elements.stream().filter(e -> r.q("elementId") == null || r.q("elementId").equals(e.id))
                .map(e -> o("id", e.id, "elementId", e.id, "name", e.name, "type", e.type, "elementType", e.type, "dataType", e.dataType,
                        "filename", e.type.equals("BLOB") ? e.name : null, "microversionId", microversion, "lengthUnits", units.get("LENGTH"),
                        "angleUnits", units.get("ANGLE"), "massUnits", units.get("MASS"), "thumbnailInfo", null, "state", "IN_PROGRESS",
                        // the service shows images and PDFs in place; any other file shows as a file to download
                        "safeToShow", !e.type.equals("BLOB") || e.dataType.startsWith("image/") || e.dataType.equals("application/pdf"),
                        "foreignDataId", e.data == null ? null : e.microversion))
                .collect(Collectors.toList()));
    }

    private JsonObject commentJson(Comment c, User viewer) {
        List<JsonObject> children = state_.comments.values().stream().filter(x -> c.id.equals(x.parentId))
                .map(x -> commentJson(x, viewer)).collect(Collectors.toList());
        return o("id", c.id, "message", c.message, "user", userRef(c.userId), "documentId", c.documentId, "workspaceId", c.workspaceId,
                "elementId", c.elementId, "parentId", c.parentId, "topLevel", c.parentId == null, "state", c.state,
                "resolvedBy", c.resolverId == null ? null : userRef(c.resolverId), "resolvedAt", c.resolved == 0 ? null : date(c.resolved),
                "createdAt", date(c.created), "modifiedAt", date(c.modified), "canDelete", viewer.id.equals(c.userId),
                "canResolveOrReopen", true, "children", arr(children), "attachment", null);
    }

    private static JsonObject permission(String permission, String name, boolean selected, JsonObject... sub) {
        return o("id", permission, "name", name, "permission", permission, "selected", selected, "defaultValue", selected, "visible", true,
                "editable", true, "displayEnabled", true, "forced", false, "subPermissionList", arr(List.of(sub)));
    }

    /** Of the optional capabilities (WAF, release management, product structure ...) the stand-in offers release management alone. */
    private static JsonObject capability(String name) {
        return o("name", name, "capable", name.endsWith("COMPANY_RELEASE_PROCESS"));
    }

    // ---- the tree of documents and folders

    /** Folders first, then by the sortColumn and sortOrder parameters (default: last modified first). */
    private List<JsonObject> sorted(Req r, List<Node> nodes, User u) {
        String column = or(r.q("sortColumn"), "modifiedAt");
        Comparator<Node> c = column.equals("name") ? Comparator.comparing((Node n) -> n.name.toLowerCase())
                : Comparator.comparingLong((Node n) -> column.equals("createdAt") ? n.created : n.modified);
        if ("desc".equals(r.q("sortOrder")) || r.q("sortOrder") == null && !column.equals("name")) {
            c = c.reversed();
        }
        nodes.sort(Comparator.comparing((Node n) -> n.isDocument()).thenComparing(c));
        return nodes.stream().map(n -> nodeJson(n, u)).collect(Collectors.toList());
    }

    /** What a magic node lists for the user. */
    private List<Node> magicChildren(int subType, User u) {
        List<Node> list = state_.nodes.values().stream().filter(n -> {
            boolean own = u.id.equals(n.ownerId);
            return subType == 4 ? own && n.trash : !n.trash && switch (subType) {
                case 0 -> n.isDocument() && n.opened > 0 && perms(n, u) != null;
                case 1 -> own && n.parentId == null;
                case 2 -> n.isDocument() && u.id.equals(n.creatorId);
                case 3 -> n.isDocument() && n.isPublic;
                case 12 -> !own && n.shares.containsKey(u.id);
                default -> false;
            };
        }).collect(Collectors.toList());
        list.sort(Comparator.comparingLong((Node n) -> -n.opened));
        return list;
    }

    private JsonObject children(Req r, String type, String id) {
        User u = me(r);
        List<JsonObject> path = new ArrayList<>();
        List<JsonObject> items;
        if (type.equals("folder")) {
            Node f = node(id, u, "READ");
            items = sorted(r, state_.nodes.values().stream().filter(n -> id.equals(n.parentId) && !n.trash && perms(n, u) != null)
                    .collect(Collectors.toList()), u);
            for (Node a = f; a != null; a = state_.nodes.get(String.valueOf(a.parentId))) {
                path.add(nodeJson(a, u));
            }
            path.add(magic(u.id.equals(f.ownerId) ? 1 : 12));
        } else {
            check(type.equals("magic"), 404, "Not found");
            List<Node> nodes = magicChildren(Integer.parseInt(id), u);
            items = id.equals("0") ? nodes.stream().map(n -> nodeJson(n, u)).collect(Collectors.toList()) : sorted(r, nodes, u);
            path.add(magic(Integer.parseInt(id)));
        }
        JsonObject page = page(r, items);
        page.add("pathToRoot", arr(path));
        return page;
    }

    /** The nodes an ItemsToMoveRequest names. */
    private List<Node> items(Req r, String permission) {
        List<Node> list = new ArrayList<>();
        strings(r.json.get("itemsToMove")).forEach(id -> list.add(node(id, me(r), permission)));
        return list;
    }

    private void move(Node n, String type, String id, User u) {
        n.parentId = null;
        if (type.equals("folder")) {
            for (Node a = node(id, u, "WRITE"); a != null; a = state_.nodes.get(String.valueOf(a.parentId))) {
                check(a != n, 400, "A folder cannot move into itself");
            }
            n.parentId = id;
        }
        n.modified = state_.now();
    }

    private void delete(Node n) {
        state_.nodes.remove(n.id);
        new ArrayList<>(state_.nodes.values()).stream().filter(c -> n.id.equals(c.parentId)).forEach(this::delete);
        state_.comments.values().removeIf(c -> n.id.equals(c.documentId));
    }

    /** The parentId of a create request, after checking that the user may add to that folder. */
    private String parent(Req r) {
        return r.s("parentId") == null ? null : node(r.s("parentId"), me(r), "WRITE").id;
    }

    private void trash(Req r) {
        Node n = node(r.p(0), me(r), "DELETE");
        n.trash = true;
        if (Boolean.parseBoolean(r.q("forever"))) {
            delete(n);
        }
    }

    /** Adds or changes share entries: users by id or email, with the request's permissions. */
    private void share(Req r) {
        User u = me(r);
        Node n = node(r.p(0), u, "RESHARE");
        for (JsonElement e : r.json.has("entries") ? r.json.getAsJsonArray("entries") : new JsonArray()) {
            JsonObject entry = e.getAsJsonObject();
            String id = text(entry, "userId", "entryId");
            User target = id != null && state_.users.containsKey(id) ? state_.users.get(id) : state_.userByEmail(text(entry, "email"));
            check(target != null, 404, "No such user");
            List<String> perms = strings(r.json.has("permissionSet") ? r.json.get("permissionSet") : entry.get("permissionSet"));
            if (n.shares.put(target.id, (perms.isEmpty() ? List.of("READ") : perms).toArray(new String[0])) == null) {
                state_.addNotice(target.id, n.isDocument() ? 6 : 3301, u.name() + " shared \"" + n.name + "\" with you", n.isDocument() ? n : null, null);
            }
        }
    }

    private JsonObject acl(Node n, User viewer) {
        List<JsonObject> entries = new ArrayList<>();
        Map<String, String[]> all = new java.util.LinkedHashMap<>(Map.of(n.ownerId, StandInState.OWNER_PERMISSIONS));
        all.putAll(n.shares);
        all.forEach((id, perms) -> entries.add(o("entryId", id, "name", state_.users.get(id).name(), "email", state_.users.get(id).email,
                "entryType", 0, "type", 0, "permissionSet", perms, "selfEntry", id.equals(viewer.id), "inherited", false, "entryState", "active")));
        return o("public", n.isPublic, "allowedSharingLink", n.linkShare, "allowedExport", n.linkShare, "sharedWithSupport", n.supportShare,
                "visibility", n.isPublic ? "public" : "private", "entries", arr(entries), "inheritedAcls", new JsonArray());
    }

    /** A field of a multipart body (read as ISO-8859-1, so that offsets are byte offsets): group 1 file name, group 2 content. */
    private static Matcher multipart(Req r, String name) {
        Matcher m = Pattern.compile("name=\"" + name + "\"(?:; filename=\"([^\"]*)\")?[^\\r\\n]*\\r\\n(?:[^\\r\\n]+\\r\\n)*\\r\\n((?s).*?)\\r\\n--")
                .matcher(new String(r.bytes, StandardCharsets.ISO_8859_1));
        return m.find() ? m : null;
    }

    private static String multipartField(Req r, String name) {
        Matcher m = multipart(r, name);
        return m == null ? null : new String(m.group(2).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }

    private List<Notice> notices(Req r) {
        List<String> types = r.url.queryParameterValues("eventTypes");
        List<Notice> list = state_.notices.values().stream().filter(n -> n.userId.equals(me(r).id)
                && (types.isEmpty() || types.contains(String.valueOf(n.eventTypeId))) && (!"false".equals(r.q("showAll")) || n.acknowledged == "true".equals(r.q("acknowledge"))))
                .collect(Collectors.toList());
        Collections.reverse(list);
        return list;
    }

    // ---- routes, more specific paths first

    private void routes() {
        on("POST", "/api/users/session", r -> {
            User u = state_.users.values().stream().filter(c -> !c.deleted && (r.s("randomToken") != null && r.s("randomToken").equals(c.randomToken)
                    || c.email.equalsIgnoreCase(or(r.s("email", "username"), "").trim()) && c.password.equals(r.s("password"))))
                    .findFirst().orElseThrow(() -> new Fail(401, "Invalid email or password"));
            String session = state_.newId();
            state_.sessions.put(session, u.id);
            u.randomToken = or(u.randomToken, state_.newId());
            return json(200, userJson(u)).addHeader("Set-Cookie", SESSION_COOKIE + "=" + session + "; Path=/; HttpOnly")
                    .addHeader("Set-Cookie", "XSRF-TOKEN=" + state_.newId() + "; Path=/");
        });
        on("GET", "/api/users/session", r -> userJson(me(r)));
        act("DELETE", "/api/users/session", r -> state_.sessions.values().remove(me(r).id));
        on("POST", "/api/users/logininfo", r -> {
            check(state_.userByEmail(r.s("email", "userEmail")) != null, 404, "Email not recognized");
            return o("enterpriseInfoList", new JsonArray());
        });
        on("GET", "/api/users/mobileappupdateinfo", r -> o("updateRecommended", false, "updateRequired", false));
        act("POST", "/api/users/deviceToken", this::me);
        on("GET", "/api/users/settings", r -> settingsJson(StandInState.DEFAULT_UNITS));
        on("GET", "/api/users/eula/{id}", r -> o("id", r.p(0), "name", "Terms of use",
                "content", "<html><body><h3>Terms of use</h3><p>The terms of the stand-in service.</p></body></html>",
                "options", arr(List.of(GSON.toJsonTree("I accept the terms of use"), GSON.toJsonTree("I accept the privacy policy")))));
        act("POST", "/api/users/{uid}/eula/{eid}", r -> me(r).eulaRequired = false);
        on("GET", "/api/users/{id}/settings", r -> settingsJson(user(r.p(0)).units));
        on("POST", "/api/users/{id}/settings", r -> {
            User u = me(r);
            JsonObject map = r.json.has("quantityTypeToDefaultUnit") ? r.json.getAsJsonObject("quantityTypeToDefaultUnit") : new JsonObject();
            map.entrySet().forEach(e -> u.units.put(GBTQuantityType.values()[Integer.parseInt(e.getKey())].name(), e.getValue().getAsString()));
            return settingsJson(u.units);
        });
        act("POST", "/api/users/{id}/state", r -> {
            me(r).deleted = true;
            state_.sessions.values().removeIf(r.user.id::equals);
        });
        on("GET", "/api/users/{id}", r -> user(r.p(0)) == me(r) ? userJson(r.user) : userRef(r.p(0)));
        on("POST", "/api/users/{id}", r -> {
            me(r).firstName = or(r.s("firstName"), r.user.firstName);
            r.user.lastName = or(r.s("lastName"), r.user.lastName);
            return userJson(r.user);
        });
        on("GET", "/api/friends", r -> page(r, state_.users.values().stream().filter(f -> !f.deleted && (f != me(r) || "true".equals(r.q("includeSelf")))
                && (f.name() + " " + f.email).toLowerCase().matches("(.* )?" + Pattern.quote(or(r.q("prefix"), "").toLowerCase()) + ".*"))
                .map(f -> userRef(f.id)).collect(Collectors.toList())));

        on("POST", "/api/signup/invite", r -> {
            if (r.bool("inviteFriendRequest") || r.s("email") == null) {
                return null;
            }
            Invite i = new Invite();
            i.id = state_.newId();
            i.email = r.s("email");
            i.firstName = r.s("firstName");
            i.lastName = r.s("lastName");
            i.state = state_.userByEmail(i.email) == null ? 4 : 1;
            state_.invites.put(i.id, i);
            return o("id", i.id, "link", base_ + "signup/invite/" + i.id);
        });
        on("GET", "/api/signup/invite/{id}", r -> {
            Invite i = find(state_.invites.values(), x -> x.id.equals(r.p(0)), "invitation");
            return o("email", i.email, "firstName", i.firstName, "lastName", i.lastName, "state", i.state, "role", 0, "firstNameRequired", i.firstName == null);
        });
        act("POST", "/api/signup/activate", r -> {
            Invite i = find(state_.invites.values(), x -> x.id.equals(r.s("activationId", "id")) && x.state == 4, "invitation");
            User u = state_.addUser(i.email, r.s("password"), or(r.s("firstName"), i.firstName), or(r.s("lastName"), i.lastName));
            u.eulaRequired = true;
            u.eulaId = state_.newId();
            i.state = 1;
        });
        act("POST", "/api/signup/forgotPassword", r -> { });

        on("GET", "/api/build", r -> o("Implementation-Version", "1.0.0-standin"));
        on("GET", "/api/capabilities/check/{kind}/{name}", r -> capability(r.p(1)));
        on("POST", "/api/capabilities/check", r -> o("items", arr(strings(r.json.get("capabilities")).stream()
                .map(StandInServer::capability).collect(Collectors.toList()))));
        act("GET", "/api/companies/enterprise/loginInfo", r -> check(false, 404, "No such enterprise"));
        on("GET", "/api/companies/{cid}/policies", r -> o("useCompanyFeaturesToolbar", false, "startupPage", 0));
        for (String path : "companies companies/enterprises companies/user/domains teams projects labels/users/{id} reports".split(" ")) {
            on("GET", "/api/" + path, r -> page(r, new ArrayList<>()));
        }
        for (String path : "welcome help contactus feedback onboarding/docUrl".split(" ")) {
            on("GET", "/api/cms/" + path, r -> new JsonArray());
        }
        on("GET", "/api/keyboardshortcuts(/users/[^/]+)?(/conflicts)?", r -> new JsonObject());
        on("GET", "/api/documents/tags", r -> o("tags", new JsonArray()));

        on("GET", "/api/globaltreenodes", r -> page(r, Arrays.stream(MAGIC_ORDER).filter(i -> me(r) != null).mapToObj(this::magic)
                .collect(Collectors.toList())));
        on("GET", "/api/globaltreenodes/insertable/{type}/{id}", r -> children(r, r.p(0), r.p(1)));
        act("POST", "/api/globaltreenodes/emptyTrash", r -> magicChildren(4, me(r)).forEach(this::delete));
        act("POST", "/api/globaltreenodes/restore", r -> items(r, "DELETE").forEach(n -> n.trash = false));
        act("POST", "/api/globaltreenodes/delete", r -> items(r, "DELETE").forEach(this::delete));
        act("POST", "/api/globaltreenodes/magic/4", r -> items(r, "DELETE").forEach(n -> n.trash = true));
        on("GET", "/api/globaltreenodes/{type}/{id}/parentInfo", r -> {
            Node n = node(r.p(1), me(r), "READ");
            return n.parentId == null ? magic(r.user.id.equals(n.ownerId) ? 1 : 12) : nodeJson(state_.nodes.get(n.parentId), r.user);
        });
        on("GET", "/api/globaltreenodes/{type}/{id}", r -> children(r, r.p(0), r.p(1)));
        act("POST", "/api/globaltreenodes/{type}/{id}", r -> items(r, "WRITE").forEach(n -> move(n, r.p(0), r.p(1), r.user)));

        on("POST", "/api/documents/search", r -> {
            // the app's raw query: "type:..." and "ancestorFolder:id" terms, and the text, bare or as field:text (e.g. _all:gear)
            String raw = or(r.s("rawQuery", "query"), "");
            Matcher folder = Pattern.compile("ancestorFolder:(\\S+)").matcher(raw);
            String within = folder.find() ? folder.group(1) : null;
            String query = raw.replaceAll("(type|ancestorFolder):\\S*", "").replaceAll("\\b\\w+:", "").trim().toLowerCase();
            List<JsonObject> items = sorted(r, state_.nodes.values().stream().filter(n -> n.isDocument() && !n.trash && perms(n, me(r)) != null
                    && (n.name + "\n" + n.description).toLowerCase().contains(query) && or(r.s("ownerId", "owner"), n.ownerId).equals(n.ownerId)
                    && (within == null || Stream.iterate(n, a -> a != null, a -> state_.nodes.get(String.valueOf(a.parentId))).anyMatch(a -> within.equals(a.parentId))))
                    .collect(Collectors.toList()), r.user);
            for (JsonObject item : items) {
                JsonObject hit = item.deepCopy();
                hit.addProperty("type", "document");
                hit.addProperty("versionOrWorkspace", "w");
                hit.add("versionOrWorkspaceId", item.getAsJsonObject("defaultWorkspace").get("id"));
                item.add("searchHits", arr(List.of(hit)));
            }
            return page(r, items);
        });
        act("POST", "/api/documents/emptyTrash", r -> magicChildren(4, me(r)).stream().filter(Node::isDocument).forEach(this::delete));
        on("POST", "/api/documents/upload", r -> {
            Matcher file = multipart(r, "file");
            String name = multipartField(r, "encodedFilename");
            Element e = state_.newElement(name != null ? URLDecoder.decode(name, StandardCharsets.UTF_8)
                    : file != null && file.group(1) != null ? file.group(1) : "Uploaded file", "BLOB");
            e.data = file == null ? new byte[0] : Arrays.copyOfRange(r.bytes, file.start(2), file.end(2));
            Node d = state_.addDocument(e.name, multipartField(r, "parentId"), me(r).id, "true".equals(multipartField(r, "public")));
            Workspace w = d.workspaces.get(0);
            w.elements = new ArrayList<>(List.of(e));
            state_.touch(w, r.user.id, "Imported " + e.name);
            return nodeJson(d, r.user);
        });
        on("POST", "/api/documents", r -> {
            Node d = state_.addDocument(or(r.s("name", "documentName"), "Untitled document"), parent(r), me(r).id, r.bool("isPublic", "public"));
            d.description = or(r.s("description"), "");
            d.opened = state_.now();
            return nodeJson(d, r.user);
        });
        on("GET", "/api/documents/{id}", r -> {
            Node d = node(r.p(0), r.user, "READ");
            d.opened = r.user == null ? d.opened : state_.now();
            return nodeJson(d, r.user);
        });
        act("POST", "/api/(?:documents|folders)/{id}", r -> {
            Node n = node(r.p(0), me(r), "WRITE");
            n.name = or(r.s("name", "newName"), n.name);
            n.description = or(r.s("description"), n.description);
            n.modified = state_.now();
        });
        act("DELETE", "/api/(?:documents|folders)/{id}", this::trash);
        act("POST", "/api/(?:documents|folders)/{id}/share", this::share);
        on("POST", "/api/documents/{did}/workspaces/{wid}/copy", r -> {
            Node d = node(r.p(0), me(r), "COPY");
            Node copy = state_.addDocument(or(r.s("newName", "name", "documentName"), d.name + " - Copy"), r.s("parentId"), r.user.id, r.bool("isPublic", "public"));
            copy.description = d.description;
            copy.workspaces.get(0).elements = state_.copies(workspace(d, r.p(1)).elements);
            state_.touch(copy.workspaces.get(0), r.user.id, "Copied from " + d.name);
            return o("newDocumentId", copy.id, "newDocumentName", copy.name, "newWorkspaceId", copy.defaultWorkspaceId);
        });
        act("POST", "/api/documents/{id}/acl/public", r -> node(r.p(0), me(r), "OWNER").isPublic = r.bool("public", "isPublic"));
        act("POST", "/api/documents/{id}/acl/anonymousAccess", r -> node(r.p(0), me(r), "OWNER").linkShare = r.bool("anonymousAccessAllowed"));
        act("POST", "/api/documents/{id}/shareWithSupport", r -> node(r.p(0), me(r), "OWNER").supportShare = true);
        act("DELETE", "/api/documents/{id}/shareWithSupport", r -> node(r.p(0), me(r), "OWNER").supportShare = false);
        on("POST", "/api/documents/{id}/checkReaderAccess", r -> {
            Node d = node(r.p(0), me(r), "READ");
            JsonObject access = new JsonObject();
            strings(r.json.has("userIds") ? r.json.get("userIds") : r.json.get("users"))
                    .forEach(id -> access.addProperty(id, state_.users.containsKey(id) && perms(d, state_.users.get(id)) != null));
            return o("userAccess", access);
        });
        on("GET", "/api/documents/{id}/modelingServiceRequest", r -> o("url", base_.replaceFirst("^http", "ws") + "ws/"
                + node(r.p(0), r.user, "READ").id, "documentId", r.p(0)));
        on("GET", "/api/documents/d/{did}/versions", r -> {
            Node d = node(r.p(0), r.user, "READ");
            return arr(d.versions.stream().map(v -> versionJson(d, v)).collect(Collectors.toList()));
        });
        on("POST", "/api/documents/d/{did}/versions", r -> {
            Node d = node(r.p(0), me(r), "WRITE");
            Workspace w = workspace(d, or(r.s("workspaceId"), d.defaultWorkspaceId));
            Version v = state_.newVersion(d, w, or(r.s("name"), "V" + (d.versions.size() + 1)), r.s("description"), r.user.id);
            state_.touch(w, r.user.id, "Created version " + v.name);
            return versionJson(d, v);
        });
        on("GET", "/api/documents/d/{did}/versions/{vid}", r -> versionJson(node(r.p(0), r.user, "READ"), version(node(r.p(0), r.user, "READ"), r.p(1))));
        on("GET", "/api/documents/d/{did}/workspaces", r -> {
            Node d = node(r.p(0), r.user, "READ");
            return arr(d.workspaces.stream().map(w -> workspaceJson(d, w)).collect(Collectors.toList()));
        });
        on("POST", "/api/documents/d/{did}/workspaces", r -> {
            Node d = node(r.p(0), me(r), "WRITE");
            String from = or(r.q("versionId"), r.s("versionId"));
            Workspace w = state_.newWorkspace(d, or(r.s("name"), "Workspace " + (d.workspaces.size() + 1)), from == null ? null : version(d, from), r.user.id);
            w.description = or(r.s("description"), "");
            w.elements = from == null ? state_.copies(workspace(d, d.defaultWorkspaceId).elements) : w.elements;
            state_.touch(w, r.user.id, "Workspace created");
            return workspaceJson(d, w);
        });
        on("POST", "/api/documents/d/{did}/workspaces/{wid}/createIfNecessary", r -> workspaceJson(node(r.p(0), me(r), "READ"),
                workspace(node(r.p(0), r.user, "READ"), r.p(1))));
        on("POST", "/api/documents/d/{did}/createWorkspaceForVersionIfNecessary", r -> readOnlyWorkspaceJson(node(r.p(0), me(r), "READ"), r.s("versionId")));
        on("POST", "/api/documents/{did}/workspaces/{wid}/default", r -> {
            // the workspace (or a version's read-only one) that the user opens; the document's default stays
            Node d = node(r.p(0), me(r), "READ");
            JsonObject w = d.versions.stream().anyMatch(v -> v.id.equals(r.p(1))) ? readOnlyWorkspaceJson(d, r.p(1)) : workspaceJson(d, workspace(d, r.p(1)));
            state_.openedWorkspaces.put(d.id + "/" + r.user.id, r.p(1));
            return w;
        });
        act("DELETE", "/api/documents/d/{did}/workspaces/{wid}", r -> {
            Node d = node(r.p(0), me(r), "WRITE");
            check(!r.p(1).equals(d.defaultWorkspaceId), 400, "The default workspace cannot be deleted");
            d.workspaces.remove(workspace(d, r.p(1)));
        });
        on("GET", "/api/documents/d/{did}/w/{wid}/microversion", r -> workspace(node(r.p(0), r.user, "READ"), r.p(1)).microversion);
        on("GET", "/api/documents/d/{did}/{wm}/{id}/documenthistory", r -> {
            Workspace w = find(node(r.p(0), r.user, "READ").workspaces, x -> x.id.equals(r.p(2))
                    || x.history.stream().anyMatch(c -> c.microversion().equals(r.p(2))), "workspace");
            JsonArray history = new JsonArray();
            for (int i = w.history.size() - 1; i >= 0; i--) {
                Change c = w.history.get(i);
                boolean last = i + 1 == w.history.size();
                history.add(o("microversionId", c.microversion(), "description", c.description(), "username", state_.users.get(c.userId()).name(),
                        "userId", c.userId(), "date", date(c.time()), "nextMicroversionId", i == 0 ? "" : w.history.get(i - 1).microversion(),
                        "canBeRestored", !last));
            }
            return history;
        });
        act("POST", "/api/documents/{did}/w/{wid}/restore/{vm}/{id}", r -> {
            Node d = node(r.p(0), me(r), "WRITE");
            Workspace w = workspace(d, r.p(1));
            List<Element> from = d.versions.stream().filter(v -> v.id.equals(r.p(3)) || v.microversion.equals(r.p(3))).map(v -> v.elements)
                    .findFirst().orElseGet(() -> find(w.history, c -> c.microversion().equals(r.p(3)), "microversion").elements());
            w.elements = restored(w.elements, from, r.json);
            state_.touch(w, r.user.id, "Restored");
        });
        on("GET", "/api/documents/d/{did}/versiongraph", r -> {
            Node d = node(r.p(0), r.user, "READ");
            List<JsonObject> nodes = d.versions.stream().map(v -> versionJson(d, v)).collect(Collectors.toList());
            d.workspaces.forEach(w -> nodes.add(workspaceJson(d, w)));
            return o("nodes", arr(nodes), "mergeLines", new JsonArray(), "releasePackages", releasesJson(d, r.user), "userIdToUser", creators(nodes),
                    "versionGraphVersion", 1);
        });
        on("GET", "/api/documents/{did}/workspace/{wid}/elements", r -> elementsJson(r, node(r.p(0), r.user, "READ"), "w", r.p(1)));
        on("GET", "/api/documents/d/{did}/v/{vid}/elements", r -> elementsJson(r, node(r.p(0), r.user, "READ"), "v", r.p(1)));
        on("GET", "/api/elements/translatorFormats/.*", r -> arr(Arrays.stream("STEP IGES STL PARASOLID OBJ PDF DXF DWG".split(" "))
                .map(f -> o("name", f, "translatorName", f.toLowerCase(), "couldBeAssembly", f.length() > 3 || f.equals("STL") || f.equals("OBJ")))
                .collect(Collectors.toList())));
        on("POST", "/api/elements/d/{did}/e/{eid}/configurationencodings", r -> o("encodedId", "default", "queryParam", "configuration=default"));
        on("GET", "/api/elements/download/{did}/{eid}", r -> {
            Node d = node(r.p(0), r.user, "READ");
            Element e = find(workspace(d, or(r.q("workspaceId"), d.defaultWorkspaceId)).elements, x -> x.id.equals(r.p(1)) && x.data != null, "file");
            return new MockResponse().setHeader("Content-Type", "application/octet-stream").setBody(new Buffer().write(e.data));
        });
        on("GET", "/api/elements/{did}/{wv}/{id}", r -> elementsJson(r, node(r.p(0), r.user, "READ"), r.p(1), r.p(2)));

        on("POST", "/api/folders", r -> {
            Node f = state_.addFolder(or(r.s("name", "folderName"), "New folder"), parent(r), me(r).id);
            f.description = or(r.s("description"), "");
            return nodeJson(f, r.user);
        });
        on("GET", "/api/folders/{id}", r -> nodeJson(node(r.p(0), me(r), "READ"), r.user));

        on("GET", "/api/permissions/{type}/{id}", r -> o("items", arr(List.of(
                permission("WRITE", "Can edit", false, permission("RESHARE", "Can share", false), permission("COPY", "Can copy", true),
                        permission("EXPORT", "Can export", false)),
                permission("READ", "Can view", true, permission("COPY", "Can copy", true), permission("EXPORT", "Can export", false),
                        permission("COMMENT", "Can comment", true), permission("LINK", "Can link", true))))));
        on("GET", "/api/{type}/{id}/acl", r -> acl(node(r.p(1), me(r), "READ"), r.user));
        act("DELETE", "/api/{type}/{id}/share/{entryId}", r -> {
            Node n = node(r.p(1), me(r), "READ");
            check(r.user.id.equals(n.ownerId) || r.user.id.equals(r.p(2)), 403, "Permission denied");
            n.shares.remove(r.p(2));
        });

        on("GET", "/api/comments", r -> {
            Node d = node(r.q("did"), me(r), "READ");
            List<JsonObject> items = state_.comments.values().stream().filter(c -> d.id.equals(c.documentId)
                    && ("1".equals(r.q("filter")) ? Objects.equals(r.q("pid"), c.parentId) : c.parentId == null))
                    .map(c -> commentJson(c, r.user)).collect(Collectors.toList());
            Collections.reverse(items);
            return page(r, items);
        });
        on("POST", "/api/comments", r -> {
            Comment parent = r.s("parentId") == null ? null : comment(r.s("parentId"), me(r));
            Node d = node(parent != null ? parent.documentId : r.s("documentId", "did"), me(r), "READ");
            Comment c = state_.addComment(d, r.s("workspaceId"), r.s("elementId"), parent == null ? null : parent.id, r.user.id, or(r.s("message"), ""));
            d.commentSubscribers.stream().filter(id -> !id.equals(c.userId))
                    .forEach(id -> state_.addNotice(id, 80, r.user.name() + " commented on \"" + d.name + "\": " + c.message, d, c.id));
            return commentJson(c, r.user);
        });
        on("GET", "/api/comments/subscription/{id}", r -> o("subscribed", node(r.p(0), me(r), "READ").commentSubscribers.contains(r.user.id)));
        act("POST", "/api/comments/subscription", r -> {
            Node d = node(r.s("documentId", "objectId", "id"), me(r), "READ");
            if (r.s("subscribe", "subscribed") == null || r.bool("subscribe", "subscribed")) {
                d.commentSubscribers.add(r.user.id);
            } else {
                d.commentSubscribers.remove(r.user.id);
            }
        });
        on("GET", "/api/comments/{id}", r -> commentJson(comment(r.p(0), me(r)), r.user));
        act("POST", "/api/comments/{id}/resolve", r -> {
            Comment c = comment(r.p(0), me(r));
            c.state = 1;
            c.resolverId = r.user.id;
            c.resolved = c.modified = state_.now();
        });
        act("POST", "/api/comments/{id}/reopen", r -> comment(r.p(0), me(r)).state = 0);
        on("POST", "/api/comments/{id}/attachment", r -> commentJson(comment(r.p(0), me(r)), r.user));
        act("POST", "/api/comments/{id}", r -> {
            Comment c = comment(r.p(0), me(r));
            check(r.user.id.equals(c.userId), 403, "Permission denied");
            c.message = or(r.s("message"), c.message);
            c.modified = state_.now();
        });
        act("DELETE", "/api/comments/{id}", r -> {
            Comment c = comment(r.p(0), me(r));
            check(r.user.id.equals(c.userId), 403, "Permission denied");
            state_.comments.values().removeIf(x -> x == c || c.id.equals(x.parentId));
        });

        on("GET", "/api/notifications/mobile", r -> page(r, notices(r).stream().map(n -> o("id", n.id, "eventTypeId", n.eventTypeId,
                "message", n.message, "documentId", n.documentId, "workspaceId", n.workspaceId, "commentId", n.commentId, "documentType", 0,
                "acknowledged", n.acknowledged, "createdAt", date(n.created), "modifiedAt", date(n.created))).collect(Collectors.toList())));
        act("POST", "/api/notifications/mobile/bulkdelete", r -> state_.notices.values()
                .removeIf(n -> n.userId.equals(me(r).id) && strings(r.json.get("itemsToAcknowledge")).contains(n.id)));
        act("POST", "/api/notifications/mobile", r -> state_.notices.values().stream()
                .filter(n -> n.userId.equals(me(r).id) && strings(r.json.get("itemsToAcknowledge")).contains(n.id))
                .forEach(n -> n.acknowledged = !"false".equals(r.q("acknowledge"))));
        act("DELETE", "/api/notifications(/mobile)?/{id}", r -> {
            state_.notices.values().removeIf(n -> n.userId.equals(me(r).id) && n.id.equals(r.p(r.p.size() - 1)));
            state_.translations.values().removeIf(t -> t.userId.equals(r.user.id) && t.id.equals(r.p(r.p.size() - 1)));
        });
    }

    // ---- versions and history, release packages and revisions (routesVersions)

    /** Each node's creator, as the version graph's userIdToUser map holds them (a UserSummary of the app). */
    private JsonObject creators(List<JsonObject> nodes) {
        JsonObject map = new JsonObject();
        nodes.forEach(n -> {
            User u = state_.users.get(n.get("creatorId").getAsString());
            map.add(u.id, GSON.toJsonTree(new com.ixbetor.app.models.UserSummary("user-summary", 0, false, null, u.name(), u.id,
                    base_ + "api/users/" + u.id)));
        });
        return map;
    }

    /** The document's release packages, as the version graph lists them. */
    private JsonArray releasesJson(Node d, User viewer) {
        return arr(state_.releases.values().stream().filter(p -> p.documentId.equals(d.id)).map(p -> {
            // the graph's workflow names its state with an object
            JsonObject summary = releaseSummary(p);
            summary.getAsJsonObject("workflow").add("state", o("name", p.state, "displayName", BTMetadataStateType.valueOf(p.state).getDisplayName()));
            return summary;
        }).collect(Collectors.toList()));
    }

    private static final String STATE_PROPERTY = "57f3fb8efa3416c06701d611", PART_NUMBER_PROPERTY = "57f3fb8efa3416c06701d60f",
            REVISION_PROPERTY = "57f3fb8efa3416c06701d610", APPROVERS_PROPERTY = "approvers";

    /** The workflow actions of each state: {action, label, the state it leads to}; an approver's are marked by "approve". */
    private static final Map<String, String[][]> WORKFLOW = Map.of(
            "IN_PROGRESS", new String[][] {{"SUBMIT", "Submit", "PENDING"}, {"DISCARD", "Discard", "DISCARDED"}},
            "PENDING", new String[][] {{"RELEASE", "Release", "RELEASED", "approve"}, {"REJECT", "Reject", "REJECTED", "approve"}},
            "REJECTED", new String[][] {{"SUBMIT", "Submit", "PENDING"}, {"DISCARD", "Discard", "DISCARDED"}});

    private static String[][] actions(Release p) {
        String[][] actions = WORKFLOW.getOrDefault(p.state, new String[0][]);
        return p.obsoletion && p.state.equals("PENDING") ? new String[][] {{"OBSOLETE", "Obsolete", "OBSOLETE", "approve"}, actions[1]} : actions;
    }

    private static boolean open(Release p) {
        return List.of("IN_PROGRESS", "PENDING", "REJECTED").contains(p.state);
    }

    private JsonObject userSummary(String id) {
        User u = state_.users.get(id);
        return o("id", u.id, "name", u.name(), "firstName", u.firstName, "lastName", u.lastName, "email", u.email, "entryType", 0);
    }

    private static JsonObject property(String id, String name, String type, Object value, boolean editable) {
        return o("propertyId", id, "name", name, "valueType", type, "value", value, "initialValue", value, "editable", editable, "required", false);
    }

    private JsonObject releaseSummary(Release p) {
        List<JsonObject> actions = Arrays.stream(actions(p)).map(a -> o("action", a[0], "label", a[1], "tooltip", a[1], "alwaysAllow", a[0].equals("DISCARD"),
                "approverAction", a.length > 3, "isApproverAction", a.length > 3, "allowIfNoApprovers", !a[0].equals("SUBMIT"), "allowIfApprovers", true,
                "requiredProperties", a[0].equals("SUBMIT") ? List.of(APPROVERS_PROPERTY) : List.of())).collect(Collectors.toList());
        return o("id", p.id, "name", p.name, "description", p.notes, "documentId", p.documentId, "versionId", p.versionId, "linkedVersionIds", new JsonArray(),
                "obsoletion", p.obsoletion, "isObsoletion", p.obsoletion, "createdAt", date(p.created), "modifiedAt", date(p.modified),
                "createdBy", userRef(p.creatorId), "href", base_ + "api/releasepackages/" + p.id,
                "workflow", o("metadataState", p.state, "state", p.state, "actions", arr(actions)));
    }

    private JsonObject releaseJson(Release p) {
        boolean open = open(p);
        Node d = state_.nodes.get(p.documentId);
        List<JsonObject> approvers = p.approverIds.stream().map(id -> o("id", id, "entryId", id, "name", state_.users.get(id).name(), "email", state_.users.get(id).email))
                .collect(Collectors.toList());
        JsonObject approverProperty = property(APPROVERS_PROPERTY, "Approvers", "USER", arr(approvers), open);
        approverProperty.addProperty("approverProperty", true);
        List<JsonObject> items = p.items.stream().map(i -> {
            Revision rev = state_.revisions.stream().filter(x -> x.releaseId.equals(p.id) && x.elementId.equals(i.elementId)).findFirst().orElse(null);
            return o("id", i.id, "name", i.name, "elementType", List.of("PARTSTUDIO", "ASSEMBLY", "DRAWING").indexOf(i.elementType), "stateName", p.state,
                    "documentId", p.documentId, "versionId", p.versionId, "workspaceId", d.defaultWorkspaceId, "elementId", i.elementId,
                    "properties", arr(List.of(property(BTMetadataPropertyInfo.PROPERTY_ID_IS_INCLUDED, "Included", "BOOL", true, false),
                            property(PART_NUMBER_PROPERTY, "Part number", "STRING", i.partNumber, open),
                            property(REVISION_PROPERTY, "Revision", "STRING", rev == null ? "" : rev.revision, false))),
                    "errors", new JsonArray(), "children", new JsonArray());
        }).collect(Collectors.toList());
        List<JsonObject> comments = p.comments.stream().map(c -> o("id", c[2], "user", userSummary(c[0]), "message", c[1],
                "createdAt", date(Long.parseLong(c[2])))).collect(Collectors.toList());
        return merge(releaseSummary(p), o("isSetup", p.state.equals("IN_PROGRESS"), "items", arr(items), "comments", arr(comments),
                "properties", arr(List.of(property(BTMetadataPropertyInfo.PROPERTY_ID_RELEASE_NAME, "Release name", "STRING", p.name, open),
                        property(BTMetadataPropertyInfo.PROPERTY_ID_RELEASE_NOTES, "Release notes", "STRING", p.notes, open),
                        property(BTMetadataPropertyInfo.PROPERTY_ID_COMMENT, "Comment", "STRING", "", true),
                        property(STATE_PROPERTY, "State", "STRING", p.state, false), approverProperty))));
    }

    private Release release(String id, User u) {
        Release p = find(state_.releases.values(), x -> x.id.equals(id), "release package");
        node(p.documentId, u, "READ");
        return p;
    }

    private JsonObject revisionJson(Revision rev) {
        Release p = state_.releases.get(rev.releaseId);
        Node d = state_.nodes.get(rev.documentId);
        Release by = rev.obsoletedBy == null ? null : state_.releases.get(rev.obsoletedBy);
        return o("id", rev.id, "name", rev.name, "partNumber", rev.partNumber, "revision", rev.revision, "releaseId", p.id, "releaseName", p.name,
                "releaseCreatedDate", date(rev.created), "releasedBy", userSummary(p.creatorId), "documentId", d.id, "documentName", d.name,
                "versionId", rev.versionId, "versionName", version(d, rev.versionId).name, "elementId", rev.elementId, "companyId", d.ownerId,
                "elementType", List.of("PARTSTUDIO", "ASSEMBLY", "DRAWING").indexOf(rev.elementType), "isObsolete", by != null, "obsolete", by != null,
                "autoObsoletionReleaseId", by == null ? null : by.id, "autoObsoletionReleaseName", by == null ? null : by.name,
                "isTranslatable", true, "canExport", true, "insertableId", rev.id, "href", base_ + "api/revisions/" + rev.id);
    }

    /** The read-only workspace in which a version opens (it has the version's id). */
    private JsonObject readOnlyWorkspaceJson(Node d, String versionId) {
        Version v = version(d, versionId);
        return o("id", v.id, "name", v.name, "type", "workspace", "isReadOnly", true, "trueWorkspaceId", v.workspaceId, "documentId", d.id,
                "microversion", v.microversion, "createdAt", date(v.created), "modifiedAt", date(v.created), "creatorId", v.creatorId,
                "protectionRule", "OPEN");
    }

    /** The elements of a workspace, a version or a version's read-only workspace, by id. */
    private List<Element> elementsOf(Node d, String id) {
        return d.versions.stream().filter(v -> v.id.equals(id)).map(v -> v.elements).findFirst().orElseGet(() -> workspace(d, id).elements);
    }

    /** A workspace's or version's own version and the versions before it, nearest first. */
    private List<Version> ancestry(Node d, String id) {
        List<Version> line = new ArrayList<>();
        String at = d.versions.stream().anyMatch(v -> v.id.equals(id)) ? id : workspace(d, id).parentVersionId;
        for (Version v; at != null && (v = version(d, at)) != null; at = v.parentId) {
            line.add(v);
        }
        return line;
    }

    private static Element byId(List<Element> elements, String id) {
        return elements.stream().filter(e -> e.id.equals(id)).findFirst().orElse(null);
    }

    /** How an element stands on one side against the base (a GBTElementBranchStatus name). */
    private static String status(Element side, Element base) {
        return side == null ? base == null ? "NOT_ON_THIS_BRANCH" : "DELETED" : base == null ? "CREATED"
                : side.name.equals(base.name) && side.microversion.equals(base.microversion) ? "NO_CHANGES" : "EDITS";
    }

    /** The changes of each element of the source and of the target since the base, as merge and restore previews list them. */
    private static JsonArray changes(List<Element> source, List<Element> target, List<Element> base) {
        Set<String> ids = new LinkedHashSet<>();
        Stream.of(target, source).forEach(list -> list.forEach(e -> ids.add(e.id)));
        JsonArray changes = new JsonArray();
        for (String id : ids) {
            Element s = byId(source, id), t = byId(target, id), b = byId(base, id), any = t != null ? t : s;
            changes.add(o("elementId", id, "elementType", any.type, "elementDataType", any.dataType, "sourceElementName", s == null ? null : s.name,
                    "targetElementName", t == null ? "" : t.name, "branchPointElementName", b == null ? null : b.name,
                    "sourceElementStatus", status(s, b), "targetElementStatus", status(t, b), "mergeable", true));
        }
        return changes;
    }

    /** A restore: each element takes the source's state (REPLACE) or keeps the target's (KEEP), by the request's strategy. */
    private List<Element> restored(List<Element> target, List<Element> source, JsonObject strategy) {
        String fallback = or(text(strategy, "defaultRestoreStrategy"), "REPLACE");
        JsonObject overrides = strategy.has("elementIdToStrategyOverride") ? strategy.getAsJsonObject("elementIdToStrategyOverride") : new JsonObject();
        List<Element> result = new ArrayList<>();
        Set<String> ids = new LinkedHashSet<>();
        Stream.of(source, target).forEach(list -> list.forEach(e -> ids.add(e.id)));
        for (String id : ids) {
            boolean replace = "REPLACE".equals(overrides.has(id) ? overrides.get(id).getAsString() : fallback);
            Element e = replace ? byId(source, id) : byId(target, id);
            if (e != null) {
                result.addAll(replace ? state_.copies(List.of(e)) : List.of(e));
            }
        }
        return result;
    }

    /** The metadata of an element or of a workspace or version: its name and the stored values. */
    private static JsonObject metadata(String name, String description, Element e) {
        List<JsonObject> properties = new ArrayList<>();
        properties.add(o("name", "Name", "propertyId", "name", "valueType", "STRING", "value", name, "editable", false));
        properties.add(o("name", "Description", "propertyId", "description", "valueType", "STRING", "value", or(description, ""), "editable", false));
        return o("jsonType", e == null ? "top-level" : "metadata-element", "elementId", e == null ? null : e.id, "elementType",
                e == null ? null : List.of("PARTSTUDIO", "ASSEMBLY", "DRAWING", "FEATURESTUDIO", "BLOB").indexOf(e.type), "mimeType", e == null ? null : e.dataType,
                "properties", arr(properties), "thumbnail", null);
    }

    private void routesVersions() {
        on("GET", "/api/revisions/d/{did}/autoobsoletions", r -> {
            node(r.p(0), r.user, "READ");
            return page(r, state_.revisions.stream().filter(x -> x.documentId.equals(r.p(0)) && x.obsoletedBy != null).map(this::revisionJson)
                    .collect(Collectors.toList()));
        });
        on("GET", "/api/revisions/d/{did}/v/{vid}", r -> {
            node(r.p(0), r.user, "READ");
            return page(r, state_.revisions.stream().filter(x -> x.documentId.equals(r.p(0)) && x.versionId.equals(r.p(1))).map(this::revisionJson)
                    .collect(Collectors.toList()));
        });
        on("GET", "/api/revisions/companies/{cid}/partnumber/{pn}", r -> {
            List<JsonObject> items = state_.revisions.stream().filter(x -> x.partNumber.equals(r.p(1)) && perms(state_.nodes.get(x.documentId), me(r)) != null)
                    .map(this::revisionJson).collect(Collectors.toList());
            Collections.reverse(items);
            return page(r, items);
        });
        on("GET", "/api/workflow/active", r -> o("documentId", r.q("documentId"), "usingManagedWorkflow", true, "releaseWorkflowId", "standin-release",
                "revisionSchemeId", "letters"));
        on("GET", "/api/workflow/obj/{rpid}/prop/{pid}/allowed", r -> {
            release(r.p(0), me(r));
            String q = or(r.q("q"), "").toLowerCase();
            return page(r, state_.users.values().stream().filter(u -> !u.deleted && (u.name() + " " + u.email).toLowerCase().contains(q))
                    .map(u -> merge(o("id", u.id, "name", u.name(), "identityType", 0), o("user", userRef(u.id)))).collect(Collectors.toList()));
        });
        on("GET", "/api/releasepackages/d/{did}", r -> {
            Node d = node(r.p(0), r.user, "READ");
            return o("items", arr(state_.releases.values().stream().filter(p -> p.documentId.equals(d.id)).map(this::releaseSummary).collect(Collectors.toList())));
        });
        on("GET", "/api/releasepackages/{id}", r -> releaseJson(release(r.p(0), me(r))));
        on("POST", "/api/releasepackages/{id}", r -> {
            // an update of the properties (action UPDATE), or a workflow action (wfaction) that moves the package on
            Release p = release(r.p(0), me(r));
            for (JsonElement e : r.json.has("properties") ? r.json.getAsJsonArray("properties") : new JsonArray()) {
                String id = text(e.getAsJsonObject(), "propertyId"), value = text(e.getAsJsonObject(), "value");
                check(open(p) || id.equals(BTMetadataPropertyInfo.PROPERTY_ID_COMMENT), 400, "The release package is closed");
                if (id.equals(BTMetadataPropertyInfo.PROPERTY_ID_RELEASE_NAME)) {
                    p.name = value;
                } else if (id.equals(BTMetadataPropertyInfo.PROPERTY_ID_RELEASE_NOTES)) {
                    p.notes = value;
                } else if (id.equals(BTMetadataPropertyInfo.PROPERTY_ID_COMMENT) && !value.isEmpty()) {
                    p.comments.add(new String[] {r.user.id, value, String.valueOf(state_.now())});
                } else if (id.equals(APPROVERS_PROPERTY)) {
                    p.approverIds.clear();
                    p.approverIds.addAll(strings(e.getAsJsonObject().get("value")).stream().filter(state_.users::containsKey).toList());
                }
            }
            if (!or(r.q("wfaction"), "").isEmpty()) {
                String[] action = Arrays.stream(actions(p)).filter(a -> a[0].equals(r.q("wfaction"))).findFirst()
                        .orElseThrow(() -> new Fail(400, "No such action in state " + p.state));
                check(action.length < 4 || p.approverIds.contains(r.user.id), 403, "Only an approver can " + action[1].toLowerCase());
                p.state = action[2];
                if (p.state.equals("RELEASED") || p.state.equals("OBSOLETE")) {
                    state_.release(p);
                }
            }
            p.modified = state_.now();
            return releaseJson(p);
        });
        on("GET", "/api/documents/{did}/w/{wid}/mergePreview", r -> {
            Node d = node(r.p(0), me(r), "READ");
            List<Version> target = ancestry(d, r.p(1));
            Version base = ancestry(d, r.q("sourceId")).stream().filter(target::contains).findFirst().orElse(null);
            Workspace w = workspace(d, r.p(1));
            return o("sourceMicroversionId", r.q("sourceType").equals("v") ? version(d, r.q("sourceId")).microversion : workspace(d, r.q("sourceId")).microversion,
                    "targetMicroversionId", w.microversion, "branchPointMicroversionId", base == null ? null : base.microversion,
                    "branchPointVersionId", base == null ? null : base.id, "isBranchPointAtStart", base == null,
                    "changes", changes(elementsOf(d, r.q("sourceId")), w.elements, base == null ? List.of() : base.elements));
        });
        act("POST", "/api/documents/{did}/workspaces/{wid}/merge", r -> {
            // the target takes each element that the source made or changed since their branch point, and drops those it deleted
            Node d = node(r.p(0), me(r), "WRITE");
            Workspace w = workspace(d, r.p(1));
            String source = r.s("id");
            List<Version> target = ancestry(d, w.id);
            Version base = ancestry(d, source).stream().filter(target::contains).findFirst().orElse(null);
            List<Element> from = elementsOf(d, source), before = base == null ? List.of() : base.elements;
            List<Element> merged = new ArrayList<>(w.elements);
            for (JsonElement c : changes(from, w.elements, before)) {
                String id = text(c.getAsJsonObject(), "elementId"), change = text(c.getAsJsonObject(), "sourceElementStatus");
                Element e = byId(from, id);
                if (change.equals("CREATED") || change.equals("EDITS")) {
                    int at = merged.indexOf(byId(merged, id));
                    merged.removeIf(x -> x.id.equals(id));
                    merged.addAll(at < 0 ? merged.size() : at, state_.copies(List.of(e)));
                } else if (change.equals("DELETED")) {
                    merged.removeIf(x -> x.id.equals(id));
                }
            }
            w.elements = merged;
            state_.touch(w, r.user.id, "Merged " + or(r.s("name"), source));
        });
        on("GET", "/api/documents/{did}/w/{wid}/restorePreview", r -> {
            Node d = node(r.p(0), me(r), "READ");
            Workspace w = workspace(d, r.p(1));
            Version v = d.versions.stream().filter(x -> x.id.equals(r.q("sourceId")) || x.microversion.equals(r.q("sourceId"))).findFirst().orElse(null);
            Change c = v != null ? null : find(w.history, x -> x.microversion().equals(r.q("sourceId")), "microversion");
            List<Element> from = v != null ? v.elements : c.elements();
            return o("sourceMicroversionId", v != null ? v.microversion : c.microversion(), "targetMicroversionId", w.microversion,
                    "changes", changes(from, w.elements, from));
        });
        on("GET", "/api/metadata/d/{did}/{wv}/{id}/e/{eid}/p", r -> {
            node(r.p(0), r.user, "READ");
            return o("items", new JsonArray());
        });
        on("GET", "/api/metadata/d/{did}/{wv}/{id}/e/{eid}", r -> {
            Element e = find(elementsOf(node(r.p(0), r.user, "READ"), r.p(2)), x -> x.id.equals(r.p(3)), "element");
            return metadata(e.name, "", e);
        });
        on("GET", "/api/metadata/d/{did}/{wv}/{id}", r -> {
            Node d = node(r.p(0), r.user, "READ");
            Version v = d.versions.stream().filter(x -> x.id.equals(r.p(2))).findFirst().orElse(null);
            return v != null ? metadata(v.name, v.description, null) : metadata(workspace(d, r.p(2)).name, workspace(d, r.p(2)).description, null);
        });
    }

    // ---- export and files (routesFiles)

    /** The file an export makes of a tab: a plain text naming the format, the document, the tab and its microversion (no geometry). */
    private static byte[] exported(String format, Node d, Element e) {
        return (format + " export of \"" + e.name + "\" (" + e.type + ") of \"" + d.name + "\", microversion " + e.microversion + "\n")
                .getBytes(StandardCharsets.UTF_8);
    }

    private JsonObject translationJson(Translation t) {
        return o("id", t.id, "translationId", t.id, "requestState", "DONE", "documentId", t.documentId, "workspaceId", t.workspaceId,
                "requestElementId", t.elementId, "resultDocumentId", t.documentId, "resultWorkspaceId", t.workspaceId,
                "resultElementIds", t.resultElementId == null ? List.of() : List.of(t.resultElementId),
                "resultExternalDataIds", t.download ? List.of(t.foreignDataId) : List.of(), "failureReason", null);
    }

    private void routesFiles() {
        on("POST", "/api/exportrules/d/{did}/w/{wid}/e/{eid}(?:/p/{pid})?", r -> {
            // the naming rule: the document's name and the tab's
            Node d = node(r.p(0), me(r), "READ");
            Element e = find(elementsOf(d, r.p(1)), x -> x.id.equals(r.p(2)), "element");
            return o("exportFileName", d.name + " - " + e.name, "nameConventionExternal", d.name + " - " + e.name);
        });
        on("POST", "/api/documents/d/{did}/{wv}/{wvid}/translate", r -> {
            // the export is done at once: its file is kept for the download, and (storeInDocument) is a new tab of the workspace
            Node d = node(r.p(0), me(r), "EXPORT");
            Element e = find(elementsOf(d, r.p(2)), x -> x.id.equals(r.s("elementId")), "element");
            Translation t = new Translation();
            t.id = state_.newId();
            t.userId = r.user.id;
            t.documentId = d.id;
            t.workspaceId = r.p(1).equals("w") ? r.p(2) : d.defaultWorkspaceId;
            t.elementId = e.id;
            t.format = or(r.s("formatName", "format"), "STEP");
            t.connectionId = r.s("connectionId");
            t.download = r.s("triggerAutoDownload") == null || r.bool("triggerAutoDownload");
            t.created = state_.now();
            String name = or(r.s("destinationName"), e.name) + "." + t.format.toLowerCase();
            byte[] bytes = exported(t.format, d, e);
            t.foreignDataId = state_.newId();
            state_.foreignData.put(t.foreignDataId, new ForeignData(d.id, name, bytes));
            if (r.bool("storeInDocument")) {
                Workspace w = workspace(d, t.workspaceId);
                Element file = state_.newElement(name, "BLOB");
                file.dataType = "application/octet-stream";
                file.data = bytes;
                w.elements.add(file);
                t.resultElementId = file.id;
                state_.touch(w, r.user.id, "Exported " + e.name + " to " + name);
            }
            state_.translations.put(t.id, t);
            return merge(translationJson(t), o("translationEventKey", "Download:" + t.connectionId + ":" + t.id));
        });
        on("GET", "/api/translations/{id}", r -> {
            Translation t = find(state_.translations.values(), x -> x.id.equals(r.p(0)) && x.userId.equals(me(r).id), "translation");
            return translationJson(t);
        });
        on("GET", "/api/notifications", r -> {
            // a finished export that the app downloads: "Download:<connection>" keyed, its message the file's id and name
            List<JsonObject> items = state_.translations.values().stream().filter(t -> t.userId.equals(me(r).id) && t.download)
                    .map(t -> o("id", t.id, "eventKey", "Download:" + t.connectionId + ":" + t.id, "message",
                            t.foreignDataId + "," + state_.foreignData.get(t.foreignDataId).name(), "messageTitle", "Export finished",
                            "notificationLevel", "INFO", "acknowledged", false, "createdAt", date(t.created))).collect(Collectors.toList());
            return o("count", items.size(), "notifications", o("notifications", arr(items)));
        });
        on("POST", "/api/blobelements/d/{did}/w/{wid}(?:/e/{eid})?", r -> {
            // an uploaded file: it replaces the tab's file (and name), or makes a new file tab
            Node d = node(r.p(0), me(r), "WRITE");
            Workspace w = workspace(d, r.p(1));
            Matcher file = multipart(r, "file");
            check(file != null, 400, "No file");
            String name = multipartField(r, "encodedFilename");
            Element e = r.p.size() > 2 ? find(w.elements, x -> x.id.equals(r.p(2)), "element") : state_.newElement("Uploaded file", "BLOB");
            if (r.p.size() <= 2) {
                w.elements.add(e);
            }
            e.name = name != null ? URLDecoder.decode(name, StandardCharsets.UTF_8) : file.group(1) != null ? file.group(1) : e.name;
            e.data = Arrays.copyOfRange(r.bytes, file.start(2), file.end(2));
            e.microversion = state_.newId();
            state_.touch(w, r.user.id, "Uploaded " + e.name);
            return nodeJson(d, r.user);
        });
        on("GET", "/api/blobelements/d/{did}/w/{wid}/e/{eid}", r -> {
            Element e = find(workspace(node(r.p(0), me(r), "READ"), r.p(1)).elements, x -> x.id.equals(r.p(2)) && x.data != null, "file");
            return new MockResponse().setHeader("Content-Type", or(e.dataType, "application/octet-stream"))
                    .setHeader("Content-Disposition", "attachment; filename=\"" + e.name + "\"").setBody(new Buffer().write(e.data));
        });
        on("GET", "/api/documents/d/{did}/foreigndata/{fid}", r -> {
            node(r.p(0), me(r), "READ");
            ForeignData f = find(List.of(Optional.ofNullable(state_.foreignData.get(r.p(1))).orElseThrow(() -> new Fail(404, "No such file"))),
                    x -> x.documentId().equals(r.p(0)), "file");
            return new MockResponse().setHeader("Content-Type", "application/octet-stream")
                    .setHeader("Content-Disposition", "attachment; filename=\"" + f.name() + "\"").setBody(new Buffer().write(f.bytes()));
        });
    }

    // ---- Part Studio and assembly tools (routesTools)

    /** A version's or workspace's tabs that can be inserted: each Part Studio (whole) and Assembly (no geometry, so no parts). */
    private JsonObject insertablesJson(Req r, Node d, String wv, String id, List<Element> elements, String microversion) {
        boolean parts = !"false".equals(r.q("includeParts")) || "true".equals(r.q("includePartStudios"));
        boolean assemblies = !"false".equals(r.q("includeAssemblies"));
        List<JsonObject> items = elements.stream().filter(e -> e.type.equals("PARTSTUDIO") ? parts : e.type.equals("ASSEMBLY") && assemblies)
                .map(e -> o("id", e.id, "elementId", e.id, "elementType", e.type, "name", e.name, "elementName", e.name, "dataType", e.dataType,
                        "classType", BTTypeMapper.getIdForClass(e.type.equals("ASSEMBLY") ? BTUiInsertableAssembly.class : BTUiInsertablePartStudio.class),
                        "hasFaults", false, "configurationParameters", null, "configurationParameterValues", null,
                        "documentId", d.id, wv.equals("v") ? "versionId" : "workspaceId", id, "microversionId", microversion,
                        "href", base_ + "api/insertables/d/" + d.id + "/e/" + e.id)).collect(Collectors.toList());
        return o("items", arr(items), "next", null, "previous", null, "href", r.url.toString(), "hasMultipleVersions", d.versions.size() > 1,
                "canSaveVersion", perms(d, r.user) != null && Arrays.asList(perms(d, r.user)).contains("WRITE"), "changesSinceVersionSave", 0);
    }

    /** No tab of the stand-in's documents refers to another document's, so the references are empty. */
    private static JsonObject noReferences() {
        return o("elementExternalReferences", new JsonObject(), "elementRevisionReferences", new JsonObject(), "latestVersions", new JsonArray(),
                "latestRevisions", new JsonArray(), "documents", new JsonArray());
    }

    private static JsonObject noRecursiveReferences() {
        return o("documentIdToDocumentInfo", new JsonObject(), "documentIdsWithLinkPermission", new JsonArray(),
                "documentIdsWithWritePermission", new JsonArray(), "elementIdToChildElementIds", new JsonObject(),
                "elementIdToStatus", new JsonObject(), "fullRevisionIdToRevisionInfo", new JsonObject(),
                "parentDocumentIdsWithChildrenOufOfDate", new JsonArray(), "versionIdAndElementIdToVersionInfo", new JsonObject());
    }

    /** The standard content catalogue: the seed fastener's document and the sizes it comes in. */
    private JsonObject hierarchyJson(Req r) {
        Node fasteners = state_.nodes.get(state_.standardContentDocumentId);
        List<JsonObject> parameters = List.of(
                o("parameterId", "size", "displayName", "Size", "defaultValue", or(text(r.json, "size"), "M6"), "visible", "true",
                        "valueFieldType", "ENUM", "parameterValues", List.of("M6", "M8", "M10")),
                o("parameterId", "length", "displayName", "Length", "defaultValue", "20 mm", "visible", "true", "valueFieldType", "ENUM",
                        "parameterValues", List.of("16 mm", "20 mm", "25 mm")));
        return o("standard", List.of("ISO"), "standardDefault", "ISO", "category", List.of("Bolts"), "categoryDefault", "Bolts",
                "types", List.of("Hex bolts"), "typesDefault", "Hex bolts", "type", List.of(fasteners.workspaces.get(0).elements.get(0).name),
                "typeDefault", fasteners.workspaces.get(0).elements.get(0).name, "componentDocumentId", fasteners.id, "image", null,
                "parameters", arr(parameters));
    }

    private void routesTools() {
        on("GET", "/api/toolbar/toolbars", r -> {
            // the stand-in serves no toolbar of its own (the app's toolbars are known by names the stand-in does not use); the user's
            // own feature tools are kept by the tools routes below
            me(r);
            return o("items", new JsonArray(), "enterpriseAdmin", false, "usesCompanyToolset", false, "href", r.url.toString(),
                    "previous", null, "next", null);
        });
        on("POST", "/api/toolbar/tools/{type}/{owner}/(create|delete|update)", r -> {
            List<JsonObject> tools = state_.toolbarTools.computeIfAbsent(me(r).id + "/" + r.p(0), k -> new ArrayList<>());
            if (r.p(2).equals("delete")) {
                List<String> removed = strings(r.json.get("remove"));
                tools.removeIf(t -> removed.contains(text(t, "id")) || removed.contains(text(t, "signature")));
            } else {
                (r.json.has("tools") ? r.json.getAsJsonArray("tools") : new JsonArray()).forEach(t -> {
                    JsonObject tool = t.getAsJsonObject().deepCopy();
                    tool.addProperty("id", or(text(tool, "id"), state_.newId()));
                    tools.add(tool);
                });
            }
            return o("tools", arr(tools));
        });
        on("GET", "/api/documents/d/{did}/w/{wid}/externalreferences", r -> {
            workspace(node(r.p(0), r.user, "READ"), r.p(1));
            return noReferences();
        });
        on("GET", "/api/documents/d/{did}/w/{wid}/recursiveexternalreferences", r -> {
            node(r.p(0), r.user, "READ");
            return noRecursiveReferences();
        });
        on("GET", "/api/elements/d/{did}/w/{wid}/e/{eid}/externalreferences", r -> {
            node(r.p(0), r.user, "READ");
            return noRecursiveReferences();
        });
        on("GET", "/api/users/{uid}/specexternalreferences", r -> {
            me(r);
            return o("elementExternalReferences", null, "latestVersions", new JsonArray(), "latestRevisions", new JsonArray(), "documents", new JsonArray());
        });
        on("GET", "/api/insertables/d/{did}/latest", r -> {
            Node d = node(r.p(0), r.user, "LINK");
            Workspace w = workspace(d, d.defaultWorkspaceId);
            return insertablesJson(r, d, "w", w.id, w.elements, w.microversion);
        });
        on("GET", "/api/documents/d/{did}/v/{vid}/insertables", r -> {
            Node d = node(r.p(0), r.user, "LINK");
            Version v = version(d, r.p(1));
            return insertablesJson(r, d, "v", v.id, v.elements, v.microversion);
        });
        on("GET", "/api/documents/insertables", r -> {
            String q = or(r.q("q"), "").toLowerCase();
            return page(r, state_.nodes.values().stream().filter(n -> n.isDocument() && !n.trash && perms(n, me(r)) != null && n.name.toLowerCase().contains(q))
                    .map(n -> nodeJson(n, r.user)).collect(Collectors.toList()));
        });
        on("POST", "/api/standardcontent/hierarchy", this::hierarchyJson);
        on("POST", "/api/standardcontent/{cdid}/custom", r -> {
            // the configuration the user chose, named by its values
            node(r.p(0), me(r), "READ");
            JsonObject config = r.json.deepCopy();
            List<String> values = new ArrayList<>();
            (config.has("parameters") ? config.getAsJsonArray("parameters") : new JsonArray())
                    .forEach(p -> values.add(or(text(p.getAsJsonObject(), "defaultValue"), "")));
            config.addProperty("parametersId", String.join(";", values));
            config.addProperty("parametersIdVersion", "1");
            config.addProperty("componentDocumentId", r.p(0));
            return config;
        });
    }
}
