// A stand-in for the CAD service the app talks to: its REST API under /api (the calls of
// BTApiManager.RESTService that the app's jobs make) and the websocket of each open document
// (StandInSocket). It is not that service: it keeps what requests create in memory (StandInState,
// with a small seed) and answers from it, with empty graphics. It serves plain HTTP on 127.0.0.1 on
// a free port through okhttp's mockwebserver, so that the app and its tests run without a network.
package standin.server;

import com.google.gson.*;
import com.ixbetor.app.Constants;
import com.ixbetor.app.fragments.BTWebApplicationElementFragment;
import com.ixbetor.app.rest.data.BTMetadataPropertyInfo;
import com.ixbetor.app.rest.data.BTMetadataStateType;
import com.ixbetor.app.toolbar.*;
import com.ixbetor.serialize.BTTypeMapper;
import com.ixbetor.serialize.assembly.BTAssembly;
import com.ixbetor.serialize.assembly.BTInstance;
import com.ixbetor.serialize.assembly.BTInstanceBase;
import com.ixbetor.serialize.bsedit.BTMParameterReferenceWithConfiguration;
import com.ixbetor.serialize.bsedit.BTRevisionCustomData;
import com.ixbetor.serialize.document.BTElementReference;
import com.ixbetor.serialize.document.BTExternalReference;
import com.ixbetor.serialize.document.BTFullElementIdAndPartId;
import com.ixbetor.serialize.document.BTFullElementIdWithDocument;
import com.ixbetor.serialize.bsedit.gen.GBTQuantityType;
import com.ixbetor.serialize.bsedit.BTFeatureSpec;
import com.ixbetor.serialize.bsedit.BTMFeature;
import com.ixbetor.serialize.bsedit.BTMModel;
import com.ixbetor.serialize.bsedit.BTMNode;
import com.ixbetor.serialize.bsedit.BTMRollback;
import com.ixbetor.serialize.ui.document.BTUiInsertableAssembly;
import com.ixbetor.serialize.ui.document.BTUiInsertablePart;
import com.ixbetor.serialize.ui.gen.GBTUiCommentAction;
import com.ixbetor.serialize.ui.document.BTUiInsertableFeatureStudio;
import com.ixbetor.serialize.ui.document.BTUiInsertableFeatureType;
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
        /** The Host header: the name the app called the stand-in by (an enterprise's address names the enterprise). */
        String host;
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
     * its base URL, http://127.0.0.1:PORT/, the value for the app's endpoint (the "url" preference). With the
     * setting standin.host (a name that resolves to the loopback, as cad.pelratia.com in the tests) the URL names
     * that host, and an enterprise's address (its domain prefix in place of the name's first label) reaches the
     * stand-in too.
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
            server.base_ = new HttpUrl.Builder().scheme("http").host(System.getProperty("standin.host", loopback.getHostAddress()))
                    .port(server.web_.getPort()).build().toString();
            running_ = server;
        }
        return running_.base_;
    }

    /** The running stand-in's state (a Derived's parts are those of its source, which may lie in another document). */
    static StandInState state() {
        return running_.state_;
    }

    public static synchronized void stop() throws IOException {
        if (running_ != null) {
            running_.web_.shutdown();
            running_ = null;
        }
    }

    private StandInServer() {
        routesAccount();
        routesBrowser();
        routesClasses();
        routesProducts();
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
        r.host = raw.getHeader("Host");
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
            if (teamShare(a, u) != null) {
                return teamShare(a, u);
            }
        }
        return n.isPublic || n.linkShare ? StandInState.PUBLIC_PERMISSIONS : null;
    }

    private Node node(String id, User u, String permission) {
        Node n = state_.nodes.get(String.valueOf(id));
        check(n != null, 404, "Not found");
        check(perms(n, u) != null && Arrays.asList(perms(n, u)).contains(permission), 403, "Permission denied");
        return n;
    }

    private Workspace workspace(Node d, String id) {
        return find(d.workspaces, w -> w.id.equals(id), "workspace");
    }

    /** The workspace with the id, or the one whose history has the microversion (a past state that is viewed). */
    private Workspace viewed(Node d, String id) {
        return find(d.workspaces, w -> w.id.equals(id) || w.history.stream().anyMatch(c -> c.microversion().equals(id)), "workspace");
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
                "href", base_ + "api/users/" + u.id, "image", null, "imageUrl", null, "jsonType", "user-summary", "external", false);
    }

    private static JsonObject merge(JsonObject j, JsonObject more) {
        more.entrySet().forEach(e -> j.add(e.getKey(), e.getValue()));
        return j;
    }

    /** The signed-in user as the app keeps it: a standard plan, no enterprise, the token for the next sign-in. */
    private JsonObject userJson(User u) {
        return account(u, merge(userRef(u.id), o("activePlanId", "STANDARD_YEARLY", "activePlan", o("id", "STANDARD_YEARLY", "name", "Standard",
                "planType", 1, "interval", "year"), "activePurchases", arr(List.of(o("planId", "STANDARD_YEARLY", "planName", "Standard", "state", 1))),
                "globalPermissions", o("exportFiles", true, "importFiles", true, "accessReports", false, "deletePermanently", true,
                        "allowPublicDocumentsAccess_", true, "createDocumentsInRoot", true), "trialInfos", new JsonArray(),
                "enterprises", new JsonArray(), "enterpriseCompanies", new JsonArray(), "eulaRequired", u.eulaRequired, "eulaId", u.eulaId,
                "deviceInfo", o("randomToken", u.randomToken))));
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
        return more(n, w == null ? j : merge(j, o("documentType", 0, "defaultWorkspace", workspaceJson(n, w), "anonymousAccessAllowed", n.linkShare,
                "allowedSharingLink", n.linkShare, "defaultElementId", w.elements.isEmpty() ? null : w.elements.get(0).id)), viewer);
    }

    private JsonObject workspaceJson(Node d, Workspace w) {
        return o("id", w.id, "name", w.name, "description", w.description, "type", "workspace", "documentId", d.id,
                "microversion", w.microversion, "parent", w.parentVersionId, "creator", userRef(w.creatorId), "creatorId", w.creatorId,
                "lastModifier", userRef(w.creatorId), "createdAt", date(w.created), "modifiedAt", date(w.modified), "date", date(w.modified),
                "isReadOnly", w.readOnly, "canDelete", !w.id.equals(d.defaultWorkspaceId), "href", base_ + "api/documents/d/" + d.id + "/workspaces/" + w.id,
                "protectionRule", "OPEN");
    }

    /** A past state to view: read-only, named by its microversion, as the history lists it. */
    private JsonObject pastStateJson(Node d, String at) {
        Workspace w = viewed(d, at);
        return o("id", at, "name", w.name, "type", "workspace", "isReadOnly", true, "documentId", d.id, "microversion", at,
                "parent", w.parentVersionId, "createdAt", date(w.created), "modifiedAt", date(w.modified), "creatorId", w.creatorId, "protectionRule", "OPEN");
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
        Change past = version != null ? null : viewed(d, id).history.stream().filter(c -> c.microversion().equals(id)).findFirst().orElse(null);
        List<Element> elements = version != null ? version.elements : past != null ? past.elements() : workspace(d, id).elements;
        String microversion = version != null ? version.microversion : past != null ? id : workspace(d, id).microversion;
        Map<String, String> units = workspace(d, d.defaultWorkspaceId).units;
        return arr(elements.stream().filter(e -> r.q("elementId") == null || r.q("elementId").equals(e.id))
                .map(e -> o("id", e.id, "elementId", e.id, "name", e.name, "type", e.type, "elementType", e.type, "dataType", e.dataType,
                        "filename", e.type.equals("BLOB") ? e.name : null, "microversionId", microversion, "lengthUnits", units.get("LENGTH"),
                        "angleUnits", units.get("ANGLE"), "massUnits", units.get("MASS"), "thumbnailInfo", null, "state", "IN_PROGRESS",
                        // the service shows images and PDFs in place; any other file shows as a file to download
                        "safeToShow", !e.type.equals("BLOB") || e.dataType.startsWith("image/") || e.dataType.equals("application/pdf"),
                        "foreignDataId", e.data == null ? null : e.microversion, "href", base_ + "api/elements/" + d.id + "/" + wv + "/" + id + "?elementId=" + e.id,
                        // a drawing shows the drawing application's page (on the stand-in's address, not served)
                        "baseHref", drawing(e) ? base_ + "drawings/" : null))
                .collect(Collectors.toList()));
    }

    private JsonObject commentJson(Comment c, User viewer) {
        List<JsonObject> children = state_.comments.values().stream().filter(x -> c.id.equals(x.parentId))
                .map(x -> commentJson(x, viewer)).collect(Collectors.toList());
        return o("id", c.id, "message", c.message, "user", userRef(c.userId), "documentId", c.documentId, "workspaceId", c.workspaceId,
                "elementId", c.elementId, "elementFeature", c.elementFeature, "elementQuery", c.elementQuery, "parentId", c.parentId, "topLevel", c.parentId == null, "state", c.state,
                "resolvedBy", c.resolverId == null ? null : userRef(c.resolverId), "resolvedAt", c.resolved == 0 ? null : date(c.resolved),
                "createdAt", date(c.created), "modifiedAt", date(c.modified), "canDelete", viewer.id.equals(c.userId),
                "canResolveOrReopen", true, "children", arr(children), "attachment", c.attachment == null ? null
                        : o("fileName", c.attachmentName, "mimeType", c.attachmentType, "href", base_ + "api/comments/" + c.id + "/attachment"));
    }

    /** A keyboard shortcut map from its "key action key action ..." pairs. */
    private static JsonObject shortcuts(String pairs) {
        String[] k = pairs.split(" ");
        JsonObject map = new JsonObject();
        for (int i = 0; i < k.length; i += 2) {
            map.addProperty(k[i], k[i + 1]);
        }
        return map;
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

    /**
     * Adds or changes share entries: users by id or email, teams by id (for their members), an address with no account as an
     * invitation (kept under the address), with the request's permissions; a request with an entry that names none of these
     * changes nothing.
     */
    private void share(Req r) {
        User u = me(r);
        Node n = node(r.p(0), u, "RESHARE");
        Map<String, String[]> entries = new LinkedHashMap<>();
        for (JsonElement e : r.json.has("entries") ? r.json.getAsJsonArray("entries") : new JsonArray()) {
            JsonObject entry = e.getAsJsonObject();
            String id = text(entry, "userId", "entryId", "teamId");
            Team team = id == null ? null : state_.teams.get(id);
            User target = id != null && state_.users.containsKey(id) ? state_.users.get(id) : state_.userByEmail(text(entry, "email"));
            String invited = id == null && text(entry, "email") != null && text(entry, "email").contains("@") ? text(entry, "email").trim().toLowerCase() : null;
            check(target != null || team != null || invited != null, 404, "No such user");
            List<String> perms = strings(r.json.has("permissionSet") ? r.json.get("permissionSet") : entry.get("permissionSet"));
            entries.put(team != null ? team.id : target != null ? target.id : invited, (perms.isEmpty() ? List.of("READ") : perms).toArray(new String[0]));
        }
        entries.forEach((key, perms) -> {
            if (n.shares.put(key, perms) == null) {
                (state_.teams.containsKey(key) ? state_.teams.get(key).members.keySet() : state_.users.containsKey(key) ? Set.of(key) : Set.<String>of())
                        .stream().filter(m -> !m.equals(u.id)).forEach(m -> state_.addNotice(m,
                        n.isDocument() ? 6 : 3301, u.name() + " shared \"" + n.name + "\" with you", n.isDocument() ? n : null, null));
            }
        });
    }

    private JsonObject acl(Node n, User viewer) {
        List<JsonObject> entries = new ArrayList<>();
        Map<String, String[]> all = new java.util.LinkedHashMap<>(Map.of(n.ownerId, StandInState.OWNER_PERMISSIONS));
        all.putAll(n.shares);
        all.forEach((id, perms) -> entries.add(!state_.users.containsKey(id) && !state_.teams.containsKey(id) ? o("entryId", id, "name", id, "email", id,
                "entryType", 0, "type", 0, "permissionSet", perms, "selfEntry", false, "inherited", false, "entryState", "PENDING")
                : !state_.users.containsKey(id) ? o("entryId", id, "name", state_.teams.get(id).name, "teamName", state_.teams.get(id).name, "teamId", id,
                "entryType", 2, "type", 2, "permissionSet", perms, "selfEntry", false, "inherited", false, "entryState", "active")
                : o("entryId", id, "name", state_.users.get(id).name(), "email", state_.users.get(id).email, "entryType", 0, "type", 0, "permissionSet", perms, "selfEntry", id.equals(viewer.id), "inherited", false, "entryState", "active")));
        return o("public", n.isPublic, "allowedSharingLink", n.linkShare, "allowedExport", n.linkShare && state_.linkExports.contains(n.id), "sharedWithSupport", n.supportShare,
                "visibility", n.isPublic ? "public" : "private", "entries", arr(entries), "inheritedAcls", new JsonArray());
    }

    /** A field of a multipart body (read as ISO-8859-1, so that offsets are byte offsets): group 1 file name, group 2 content. */
    private static Matcher multipart(Req r, String name) {
        Matcher m = Pattern.compile("name=\"" + name + "\"(?:; filename=\"([^\"]*)\")?[^\\r\\n]*\\r\\n(?:[^\\r\\n]+\\r\\n)*\\r\\n((?s).*?)\\r\\n--")
                .matcher(new String(r.bytes, StandardCharsets.ISO_8859_1));
        return m.find() ? m : null;
    }

    /** An uploaded file's type: the part's content type, or (none or a generic one) the type its name tells. */
    private static String fileType(Req r, Matcher file, String name) {
        Matcher type = Pattern.compile("(?i)content-type: *([^;\\s]+)").matcher(new String(r.bytes, StandardCharsets.ISO_8859_1).substring(file.start(), file.start(2)));
        String given = type.find() ? type.group(1) : "application/octet-stream";
        return given.equals("application/octet-stream") ? or(java.net.URLConnection.guessContentTypeFromName(name), given) : given;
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
            MockResponse otp = loginRefusal(r, u);
            if (otp != null) {
                return otp;
            }
            String session = state_.newId();
            state_.sessions.put(session, u.id);
            u.randomToken = or(u.randomToken, state_.newId());
            return json(200, userJson(u)).addHeader("Set-Cookie", SESSION_COOKIE + "=" + session + "; Path=/; HttpOnly")
                    .addHeader("Set-Cookie", "XSRF-TOKEN=" + state_.newId() + "; Path=/");
        });
        on("GET", "/api/users/session", r -> userJson(me(r)));
        act("DELETE", "/api/users/session", r -> state_.sessions.values().remove(me(r).id));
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
            if (r.s("email") == null) {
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
        act("POST", "/api/signup/forgotPassword", r -> check(!or(r.s("email"), "").isBlank(), 400, "An email address is required"));

        // enterprise user management (sign-in at an identity provider): on at the address of an enterprise that has one, and at
        // the service's own (where the app asks before an SSO sign-in) while it holds such an enterprise
        on("GET", "/api/capabilities/check/web/enterprise_user_management", r -> o("name", "enterprise_user_management", "capable",
                (enterprise(r) == null ? state_.companies.values().stream() : Stream.of(enterprise(r))).anyMatch(c -> c.idpUrl != null)));
        on("GET", "/api/capabilities/check/{kind}/{name}", r -> capability(r.p(1)));
        on("POST", "/api/capabilities/check", r -> o("items", arr(strings(r.json.get("capabilities")).stream()
                .map(StandInServer::capability).collect(Collectors.toList()))));
        on("GET", "/api/companies/{cid}/policies", r -> o("useCompanyFeaturesToolbar", false, "startupPage", 0));
        for (String path : "companies projects".split(" ")) {
            on("GET", "/api/" + path, r -> page(r, new ArrayList<>()));
        }
        on("GET", "/api/cms/welcome", r -> new JsonArray());
        // the service's default keyboard shortcuts, by scope (keys as BTKeyboardShortcutManager writes them), each naming the public
        // method of the element's fragment that onKeyboardEventReceived calls by name; a user has none of their own
        on("GET", "/api/keyboardshortcuts", r -> o("all", shortcuts("Digit1 frontView Digit2 backView Digit3 leftView Digit4 rightView "
                        + "Digit5 topView Digit6 bottomView Digit7 isometricView Digit8 dimetric Digit9 trimetric KeyF zoomToFit Equal zoomIn "
                        + "Minus zoomOut KeyP perspectiveView KeyN viewNormalTo ArrowLeft rotateLeft ArrowRight rotateRight ArrowUp rotateUp "
                        + "ArrowDown rotateDown Shift+Digit1 shadedWithEdges Shift+Digit2 shadedWithoutEdges Shift+Digit3 shadedWithHiddenEdges "
                        + "Shift+Digit4 hiddenEdgesRemoved Shift+Digit5 translucent KeyM showMeasure KeyI massProperties KeyX sectionView "
                        + "Control+KeyZ onUndoClicked Control+KeyY onRedoClicked KeyA showAll"),
                "partStudio", shortcuts("Shift+KeyS createFeatureSketch Shift+KeyR openReferenceManager Shift+KeyE createFeatureExtrude "
                        + "Shift+KeyV revolve Shift+KeyW createFeatureSweep Shift+KeyL createFeatureLoft Shift+KeyF createFeatureFillet "
                        + "Shift+KeyC createFeatureChamfer Shift+KeyH createFeatureHole Shift+KeyP createFeaturePlane Shift+KeyD createFeatureDerived "
                        + "Shift+KeyB createFeatureBoolean Shift+KeyT createFeatureShell Shift+KeyM createFeatureMirror Shift+KeyN createFeatureMateConnector "
                        + "Shift+KeyQ createFeatureLinearPattern Shift+KeyO createFeatureCircularPattern"),
                "sketchEdit", shortcuts("KeyL line KeyR cornerRectangle KeyC centerPointCircle KeyA threePointArc KeyG tangentArc KeyS spline "
                        + "KeyP point KeyD dimension KeyQ toggleConstruction KeyT trim KeyU use KeyO offset KeyE extend"),
                "assembly", shortcuts("Shift+KeyM mate Shift+KeyI openInsertDialog Shift+KeyG group Shift+KeyR openReferenceManager "
                        + "Shift+KeyC createFeatureMateConnector Shift+KeyT tangentMate Shift+KeyL assemblyLinearPattern "
                        + "Shift+KeyO assemblyCircularPattern Shift+KeyY replicate Shift+KeyH hideShowMates")));
        on("GET", "/api/keyboardshortcuts(/users/[^/]+)?(/conflicts)?", r -> new JsonObject());
        on("GET", "/api/documents/tags", r -> o("tags", new JsonArray()));

        act("POST", "/api/globaltreenodes/emptyTrash", r -> magicChildren(4, me(r)).forEach(this::delete));
        act("POST", "/api/globaltreenodes/restore", r -> items(r, "DELETE").forEach(n -> n.trash = false));
        act("POST", "/api/globaltreenodes/delete", r -> items(r, "DELETE").forEach(this::delete));
        act("POST", "/api/globaltreenodes/magic/4", r -> items(r, "DELETE").forEach(n -> n.trash = true));
        on("GET", "/api/globaltreenodes/{type}/{id}/parentInfo", r -> {
            Node n = node(r.p(1), me(r), "READ");
            return n.parentId == null ? magic(r.user.id.equals(n.ownerId) ? 1 : 12) : nodeJson(state_.nodes.get(n.parentId), r.user);
        });
        act("POST", "/api/globaltreenodes/{type}/{id}", r -> items(r, "WRITE").forEach(n -> move(n, r.p(0), r.p(1), r.user)));

        on("POST", "/api/documents/search", r -> {
            // the app's raw query: "type:..." and "ancestorFolder:id" terms, and the text, bare or as field:text (e.g. _all:gear)
            // (the app's advanced search writes the text as _all:=text); the hits are those of the types the type: terms name
            String raw = or(r.s("rawQuery", "query"), "");
            Matcher folder = Pattern.compile("ancestorFolder:(\\S+)").matcher(raw);
            String within = folder.find() ? folder.group(1) : null;
            Matcher typeTerm = Pattern.compile("type:(\\S+)").matcher(raw);
            List<String> types = typeTerm.find() ? List.of(typeTerm.group(1).toLowerCase().split(",")) : null;
            String query = raw.replaceAll("(type|ancestorFolder):\\S*", "").replaceAll("\\b\\w+:=?", "").trim().toLowerCase();
            List<JsonObject> items = sorted(r, state_.nodes.values().stream().filter(n -> n.isDocument() && !n.trash && perms(n, me(r)) != null
                    && !searchHits(n, query, types, r.s("foundIn")).isEmpty() && or(r.s("ownerId", "owner"), n.ownerId).equals(n.ownerId)
                    && (within == null || Stream.iterate(n, a -> a != null, a -> state_.nodes.get(String.valueOf(a.parentId))).anyMatch(a -> within.equals(a.parentId))))
                    .collect(Collectors.toList()), r.user);
            for (JsonObject item : items) {
                item.add("searchHits", arr(searchHits(state_.nodes.get(item.get("id").getAsString()), query, types, r.s("foundIn")).stream()
                        .map(hit -> merge(item.deepCopy(), hit)).collect(Collectors.toList())));
                item.add("thumbnail", o("id", item.get("id"), "href", null, "sizes", new JsonArray()));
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
            e.dataType = file == null ? "" : fileType(r, file, e.name);
            Node d = state_.addDocument(e.name, multipartField(r, "parentId"), me(r).id, "true".equals(multipartField(r, "public")), List.of(e), "Imported " + e.name);
            return nodeJson(d, r.user);
        });
        on("POST", "/api/documents", r -> {
            Node d = state_.addDocument(or(r.s("name", "documentName"), "Untitled document"), parent(r), me(r).id, r.bool("isPublic", "public"));
            d.description = or(r.s("description"), "");
            d.opened = state_.now();
            return nodeJson(d, r.user);
        });
        // not the insert window's search of documents (/api/documents/insertables, with the tools)
        on("GET", "/api/documents/(?!insertables$){id}", r -> {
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
            Node copy = state_.addDocument(or(r.s("newName", "name", "documentName"), d.name + " - Copy"), r.s("parentId"), r.user.id, r.bool("isPublic", "public"),
                    state_.copies(workspace(d, r.p(1)).elements), "Copied from " + d.name);
            copy.description = d.description;
            return o("newDocumentId", copy.id, "newDocumentName", copy.name, "newWorkspaceId", copy.defaultWorkspaceId);
        });
        act("POST", "/api/documents/{id}/acl/public", r -> node(r.p(0), me(r), "OWNER").isPublic = r.bool("public", "isPublic"));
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
            // at a microversion of the history: the workspace's state then (the workspace whose history has it)
            String at = r.s("microversionId");
            Workspace w = at != null ? viewed(d, at) : workspace(d, or(r.s("workspaceId"), d.defaultWorkspaceId));
            // an unnamed version is numbered after the document's first, Start
            Version v = state_.newVersion(d, w, or(r.s("name"), "V" + d.versions.size()), r.s("description"), r.user.id);
            if (at != null) {
                v.microversion = at;
                v.elements = state_.copies(find(w.history, c -> c.microversion().equals(at), "microversion").elements());
            }
            state_.touch(w, r.user.id, "Created version " + v.name);
            return versionJson(d, v);
        });
        on("GET", "/api/documents/d/{did}/versions/{vid}", r -> versionJson(node(r.p(0), r.user, "READ"), version(node(r.p(0), r.user, "READ"), r.p(1))));
        on("GET", "/api/documents/d/{did}/workspaces", r -> {
            Node d = node(r.p(0), r.user, "READ");
            return arr(d.workspaces.stream().map(w -> workspaceJson(d, w)).collect(Collectors.toList()));
        });
        on("POST", "/api/documents/d/{did}/workspaces", r -> {
            String at = r.s("microversionId");
            if (at != null) {
                return pastStateJson(node(r.p(0), me(r), "READ"), at);
            }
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
            JsonObject w = d.versions.stream().anyMatch(v -> v.id.equals(r.p(1))) ? readOnlyWorkspaceJson(d, r.p(1))
                    : d.workspaces.stream().anyMatch(x -> x.id.equals(r.p(1))) ? workspaceJson(d, workspace(d, r.p(1))) : pastStateJson(d, r.p(1));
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
            Workspace w = viewed(node(r.p(0), r.user, "READ"), r.p(2));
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
            Workspace w = viewed(d, r.p(1));
            List<Element> from = d.versions.stream().filter(v -> v.id.equals(r.p(3)) || v.microversion.equals(r.p(3))).map(v -> v.elements)
                    .findFirst().orElseGet(() -> find(w.history, c -> c.microversion().equals(r.p(3)), "microversion").elements());
            List<Element> before = w.elements;
            w.elements = restored(w.elements, from, r.json);
            state_.touch(w, r.user.id, "Restored");
            StandInSocket.changed(w);
            StandInSocket.restored(w, before);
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
            // oldest first: the app turns the top-level list round (newest first, as it puts a created one on top)
            return page(r, items);
        });
        on("POST", "/api/comments", r -> {
            Comment parent = r.s("parentId") == null ? null : comment(r.s("parentId"), me(r));
            Node d = node(parent != null ? parent.documentId : r.s("documentId", "did"), me(r), "READ");
            Comment c = state_.addComment(d, r.s("workspaceId"), r.s("elementId"), parent == null ? null : parent.id, r.user.id, or(r.s("message"), ""));
            c.elementFeature = r.s("elementFeature");
            c.elementQuery = r.s("elementQuery");
            d.commentSubscribers.stream().filter(id -> !id.equals(c.userId))
                    .forEach(id -> state_.addNotice(id, 80, r.user.name() + " commented on \"" + d.name + "\": " + c.message, d, c.id));
            StandInSocket.commentChanged(d.id, c.id, GBTUiCommentAction.CREATED);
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
            StandInSocket.commentChanged(c.documentId, c.id, GBTUiCommentAction.RESOLVED);
        });
        act("POST", "/api/comments/{id}/reopen", r -> {
            Comment c = comment(r.p(0), me(r));
            c.state = 0;
            StandInSocket.commentChanged(c.documentId, c.id, GBTUiCommentAction.REOPENED);
        });
        on("POST", "/api/comments/{id}/attachment", r -> {
            // the picked file (its name URL-encoded by the app) and its part's content type, given back with the comment
            Comment c = comment(r.p(0), me(r));
            Matcher file = multipart(r, "file");
            check(file != null, 400, "No file");
            Matcher type = Pattern.compile("(?i)Content-Type: *([^\\r\\n]+)").matcher(file.group());
            c.attachment = Arrays.copyOfRange(r.bytes, file.start(2), file.end(2));
            c.attachmentName = URLDecoder.decode(or(file.group(1), "attachment"), StandardCharsets.UTF_8);
            c.attachmentType = type.find() ? type.group(1).trim() : "application/octet-stream";
            return commentJson(c, r.user);
        });
        on("GET", "/api/comments/{id}/attachment", r -> {
            Comment c = comment(r.p(0), me(r));
            check(c.attachment != null, 404, "No attachment");
            return new MockResponse().setHeader("Content-Type", c.attachmentType).setBody(new Buffer().write(c.attachment));
        });
        act("POST", "/api/comments/{id}", r -> {
            Comment c = comment(r.p(0), me(r));
            check(r.user.id.equals(c.userId), 403, "Permission denied");
            c.message = or(r.s("message"), c.message);
            c.modified = state_.now();
            StandInSocket.commentChanged(c.documentId, c.id, GBTUiCommentAction.UPDATED);
        });
        act("DELETE", "/api/comments/{id}", r -> {
            Comment c = comment(r.p(0), me(r));
            check(r.user.id.equals(c.userId), 403, "Permission denied");
            state_.comments.values().removeIf(x -> x == c || c.id.equals(x.parentId));
            StandInSocket.commentChanged(c.documentId, c.id, GBTUiCommentAction.DELETED);
        });

        on("GET", "/api/notifications/mobile", r -> page(r, notices(r).stream().map(n -> o("id", n.id, "eventTypeId", n.eventTypeId,
                "message", n.message, "documentId", n.documentId, "workspaceId", n.workspaceId, "commentId", n.commentId, "documentType", 0,
                "releasePackageId", n.releasePackageId,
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

    private static final String STATE_PROPERTY = "57f3fb8efa3416c06701d611", APPROVERS_PROPERTY = "approvers";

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
        return o("id", u.id, "name", u.name(), "firstName", u.firstName, "lastName", u.lastName, "email", u.email, "entryType", 0, "external", false);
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
        List<JsonObject> approvers = p.approverIds.stream().map(id -> o("id", id, "entryId", id, "name", state_.users.get(id).name(), "email", state_.users.get(id).email,
                "external", false))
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

    /** The stand-in's materials (plain ones), by name, with their density in kg/m^3; the part metadata property of a part's material. */
    private static final Map<String, Integer> MATERIALS = new LinkedHashMap<>(Map.of("ABS", 1020, "Aluminum", 2700, "Steel", 7850));
    private static final String MATERIAL_LIBRARY = "Plain materials", MATERIAL_PROPERTY = "57f3fb8efa3416c06701d615";

    private static JsonObject material(String name) {
        return o("id", name, "displayName", name, "libraryName", MATERIAL_LIBRARY, "category", "Plain", "properties", arr(List.of(o("name", "DENS",
                "displayName", "Density", "description", "Density", "value", MATERIALS.getOrDefault(name, 0), "units", "kg/m^3", "type", "REAL",
                "category", "Physical"))));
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
            StandInSocket.changed(w);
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
            // a Part Studio's parts (as its socket names them), each with its material when one is set
            Element e = find(elementsOf(node(r.p(0), r.user, "READ"), r.p(2)), x -> x.id.equals(r.p(3)), "element");
            List<JsonObject> items = new ArrayList<>();
            for (String[] part : e.model instanceof BTMModel m ? StandInAssembly.parts(m) : List.<String[]>of()) {
                com.ixbetor.serialize.bsedit.BTOnePartProperties set = StandInSocket.partProperties((BTMModel) e.model, part[0], false);
                List<JsonObject> properties = new ArrayList<>(List.of(o("name", "Name", "propertyId", NAME_PROPERTY, "valueType", "STRING", "value", part[1])));
                if (set != null && set.getMaterial() != null) {
                    properties.add(o("name", "Material", "propertyId", MATERIAL_PROPERTY, "valueType", "OBJECT", "value", material(set.getMaterial().getId())));
                }
                items.add(o("partId", part[0], "elementId", e.id, "jsonType", "metadata-part", "properties", arr(properties)));
            }
            return o("items", arr(items));
        });
        on("POST", "/api/metadata/d/{did}/w/{wid}/e/{eid}", r -> {
            // a part's material, kept in the tree's part properties ("Undefined" takes it off)
            Node d = node(r.p(0), r.user, "WRITE");
            Workspace w = workspace(d, r.p(1));
            Element e = find(w.elements, x -> x.id.equals(r.p(2)), "element");
            for (JsonElement item : r.json.getAsJsonArray("items")) {
                for (JsonElement property : item.getAsJsonObject().getAsJsonArray("properties")) {
                    String partId = text(property.getAsJsonObject(), "partId"), id = property.getAsJsonObject().get("value") instanceof JsonObject value ? text(value, "id") : null;
                    if (partId != null && id != null) {
                        StandInSocket.partProperties((BTMModel) e.model, partId, true).setMaterial(id.equals("Undefined") ? null
                                : new com.ixbetor.serialize.graphics.BTPartMaterial().setId(id).setName(id).setLibraryName(MATERIAL_LIBRARY));
                    }
                }
            }
            state_.touch(w, r.user.id, "Set material");
            return o();
        });
        on("GET", "/api/materials/libraries/d/{did}/v/{vid}/e/{eid}", r -> o("name", MATERIAL_LIBRARY,
                "propertyDefinitions", arr(List.of(o("name", "DENS", "displayName", "Density", "units", "kg/m^3", "displayUnits", "kg/m^3", "type", "REAL",
                        "category", "Physical", "description", "Density"))),
                "materials", arr(MATERIALS.keySet().stream().map(StandInServer::material).collect(Collectors.toList())),
                "externalElementReference", o("documentId", r.p(0), "versionId", r.p(1), "elementId", r.p(2))));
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

    /** A drawing tab: of the drawing type, or an application tab of the drawing data type. */
    private static boolean drawing(Element e) {
        return e.type.equals("DRAWING") || e.dataType.equals(BTWebApplicationElementFragment.DRAWING_DATA_TYPE);
    }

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
        on("GET", "/api/documents/d/{did}/{wv}/{wvid}/e/{eid}/export", r -> {
            // an export given as a file at once (a sketch's or a face's, in a planar format)
            Node d = node(r.p(0), me(r), "EXPORT");
            Element e = find(elementsOf(d, r.p(2)), x -> x.id.equals(r.p(3)), "element");
            String format = or(r.q("format"), "DXF");
            return new MockResponse().setHeader("Content-Type", "application/octet-stream").setHeader("Content-Disposition", "attachment; filename=\""
                    + or(r.q("destinationName"), e.name) + "." + format.toLowerCase() + "\"").setBody(new Buffer().write(exported(format, d, e)));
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
            e.dataType = fileType(r, file, e.name);
            e.microversion = state_.newId();
            state_.touch(w, r.user.id, "Uploaded " + e.name);
            return nodeJson(d, r.user);
        });
        on("GET", "/api/blobelements/d/{did}/([wm])/{wm}/e/{eid}", r -> {
            // a file tab of a workspace, or of a workspace at the element's microversion (an image inserted from the open workspace)
            Node d = node(r.p(0), me(r), "READ");
            List<Element> elements = r.p(1).equals("w") ? workspace(d, r.p(2)).elements : d.workspaces.stream().flatMap(w -> w.elements.stream())
                    .filter(x -> r.p(2).equals(x.microversion)).toList();
            Element e = find(elements, x -> x.id.equals(r.p(3)) && x.data != null, "file");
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

    /**
     * A version's or workspace's tabs that can be inserted: each Part Studio (whole) with its parts (no geometry: its body features,
     * as the assembly counts them), each Assembly, and when features are asked for each Feature Studio with the features it defines
     * (their specs serialized, base64, in the Feature Studio's namespace in the version).
     */
    private JsonObject insertablesJson(Req r, Node d, String wv, String id, String wvName, List<Element> elements, String microversion) {
        boolean parts = !"false".equals(r.q("includeParts")) || "true".equals(r.q("includePartStudios"));
        boolean assemblies = !"false".equals(r.q("includeAssemblies"));
        boolean features = "true".equals(r.q("includeFeatures"));
        List<JsonObject> items = new ArrayList<>();
        for (Element e : elements) {
            Class<? extends com.ixbetor.serialize.util.BTSerializableMessage> type = e.type.equals("ASSEMBLY") ? BTUiInsertableAssembly.class : e.type.equals("PARTSTUDIO") ? BTUiInsertablePartStudio.class
                    : e.type.equals("FEATURESTUDIO") && e.data != null ? BTUiInsertableFeatureStudio.class : null;
            if (type == null || (type == BTUiInsertablePartStudio.class ? !parts : type == BTUiInsertableAssembly.class ? !assemblies : !features)) {
                continue;
            }
            JsonObject item = o("id", e.id, "elementId", e.id, "elementType", e.type, "name", e.name, "elementName", e.name, "dataType", or(e.dataType, ""),
                    "versionName", wvName, "classType", BTTypeMapper.getIdForClass(type), "hasFaults", false, "configurationParameters", null,
                    "configurationParameterValues", null, "documentId", d.id, wv.equals("v") ? "versionId" : "workspaceId", id, "microversionId", microversion,
                    "href", base_ + "api/insertables/d/" + d.id + "/e/" + e.id);
            if (wv.equals("w")) {
                // a workspace's items name no version
                item.addProperty("versionId", "");
            }
            items.add(item);
            for (String[] part : type == BTUiInsertablePartStudio.class && !"false".equals(r.q("includeParts")) && e.model instanceof BTMModel m ? StandInAssembly.parts(m) : List.<String[]>of()) {
                items.add(merge(item.deepCopy(), o("id", e.id + "." + part[0], "parentId", e.id, "classType", BTTypeMapper.getIdForClass(BTUiInsertablePart.class),
                        "partName", part[1], "name", part[1], "deterministicId", part[0], "partId", part[0], "bodyType", "SOLID", "insertableQuery", part[0])));
            }
            if (type == BTUiInsertableFeatureStudio.class) {
                for (BTFeatureSpec spec : StandInLibrary.featureStudioSpecs(e.data, "d" + d.id + "::v" + id + "::e" + e.id + "::m" + e.microversion, new HashMap<>())) {
                    JsonObject feature = item.deepCopy();
                    feature.addProperty("id", e.id + "-" + spec.getFeatureType());
                    feature.addProperty("parentId", e.id);
                    feature.addProperty("classType", BTTypeMapper.getIdForClass(BTUiInsertableFeatureType.class));
                    feature.addProperty("name", spec.getFeatureTypeName());
                    feature.addProperty("featureSpec", base64(spec));
                    items.add(feature);
                }
            }
        }
        return o("items", arr(items), "next", null, "previous", null, "href", r.url.toString(), "hasMultipleVersions", d.versions.size() > 1,
                "canSaveVersion", perms(d, r.user) != null && Arrays.asList(perms(d, r.user)).contains("WRITE"), "changesSinceVersionSave", 0);
    }

    /** The insertables of a revision: its tab at the released version, carrying the revision. */
    private List<JsonObject> revisionItems(Req r, Revision rev) {
        Node d = state_.nodes.get(rev.documentId);
        Version v = version(d, rev.versionId);
        List<JsonObject> items = new ArrayList<>();
        insertablesJson(r, d, "v", v.id, v.name, v.elements.stream().filter(e -> e.id.equals(rev.elementId)).toList(), v.microversion)
                .getAsJsonArray("items").forEach(i -> items.add(merge(i.getAsJsonObject(), o("partNumber", rev.partNumber, "revision", rev.revision, "revisionId", rev.id))));
        return items;
    }

    /**
     * The references of a workspace's tabs to versions of other documents, as its assemblies' instances hold them (each tab has its
     * lists, empty for none): each version referred to, out of date when its document has a later one, and each revision an instance
     * was inserted at, out of date when its part number has a later one. The latest versions hold the document's own latest version
     * (an instance changes to a version of it) and those of the documents referred to; the latest revisions those of the part numbers.
     */
    private JsonObject referencesJson(Node d, Workspace w, User viewer) {
        JsonObject tabs = new JsonObject(), revisions = new JsonObject();
        Set<Node> documents = new LinkedHashSet<>(List.of(d));
        Set<String> partNumbers = new LinkedHashSet<>();
        for (Element e : w.elements) {
            JsonArray versions = new JsonArray(), released = new JsonArray();
            Set<String> seen = new HashSet<>();
            for (BTInstanceBase base : e.model instanceof BTAssembly a ? a.getInstances() : List.<BTInstanceBase>of()) {
                // an instance of another document refers to a version of it
                BTElementReference reference = base instanceof BTInstance i ? i.getElementReference() : null;
                Node other = reference != null && reference.getFullElementId() instanceof BTFullElementIdWithDocument id ? state_.nodes.get(id.getDocumentId()) : null;
                String versionId = reference instanceof BTExternalReference r ? r.getDocumentVersionId() : "";
                Version v = other == null ? null : other.versions.stream().filter(x -> x.id.equals(versionId)).findFirst().orElse(null);
                if (v == null) {
                    continue;
                }
                String elementId = reference.getFullElementId().getElementId();
                documents.add(other);
                if (seen.add(v.id)) {
                    versions.add(merge(versionJson(other, v), o("elementId", elementId, "referencedElements", List.of(elementId),
                            "isOutOfDate", latestVersion(other) != v, "isOutOfSync", false)));
                }
                BTMParameterReferenceWithConfiguration parameter = ((BTInstance) base).getReferenceParameter();
                BTRevisionCustomData revision = parameter == null ? null : parameter.getRevisionData();
                Revision at = revision == null ? null : state_.revisions.stream().filter(x -> x.partNumber.equals(revision.getPartNumber())
                        && x.revision.equals(revision.getRevision())).findFirst().orElse(null);
                if (at != null) {
                    partNumbers.add(at.partNumber);
                    Revision latest = latestRevision(at.partNumber);
                    released.add(o("documentId", other.id, "elementId", elementId, "versionId", v.id, "latestRevisionId", latest.id,
                            "partNumber", at.partNumber, "revision", at.revision, "isOutOfDate", latest != at, "isOutOfSync", false));
                }
            }
            tabs.add(e.id, versions);
            revisions.add(e.id, released);
        }
        return o("elementExternalReferences", tabs, "elementRevisionReferences", revisions,
                "latestVersions", arr(documents.stream().filter(n -> latestVersion(n) != null).map(n -> versionJson(n, latestVersion(n))).collect(Collectors.toList())),
                "latestRevisions", arr(partNumbers.stream().map(n -> revisionJson(latestRevision(n))).collect(Collectors.toList())),
                "documents", arr(documents.stream().filter(n -> n != d).map(n -> nodeJson(n, viewer)).collect(Collectors.toList())));
    }

    private static Version latestVersion(Node d) {
        return d.versions.stream().max(Comparator.comparingLong(v -> v.created)).orElse(null);
    }

    /** A part number's revision that is not obsolete (the latest). */
    private Revision latestRevision(String partNumber) {
        return state_.revisions.stream().filter(x -> x.partNumber.equals(partNumber) && x.obsoletedBy == null).reduce((a, b) -> b).orElse(null);
    }

    /** A message serialized, in base64, as the service's JSON carries it. */
    private static String base64(com.ixbetor.serialize.util.BTSerializableMessage message) {
        try {
            return Base64.getEncoder().encodeToString(com.ixbetor.serialize.util.BTSerializer.toBytes(message));
        } catch (com.ixbetor.serialize.util.BTSerializeException e) {
            throw new IllegalStateException(e);
        }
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
        List<JsonObject> parameters = standardParameters(or(text(r.json, "size"), "M6"));
        return o("standard", List.of("ISO"), "standardDefault", "ISO", "category", List.of("Bolts"), "categoryDefault", "Bolts",
                "types", List.of("Hex bolts"), "typesDefault", "Hex bolts", "type", List.of(fasteners.workspaces.get(0).elements.get(0).name),
                "typeDefault", fasteners.workspaces.get(0).elements.get(0).name, "componentDocumentId", fasteners.id, "image", null,
                "parameters", arr(parameters));
    }

    /**
     * The seed fastener's parameters: its size (the given one by default) and length, each with the values it comes in (a list:
     * a field type other than 3, the checkbox), then, not shown (the importer shows all but the last two), the standard and
     * component they configure.
     */
    private List<JsonObject> standardParameters(String size) {
        String component = state_.nodes.get(state_.standardContentDocumentId).workspaces.get(0).elements.get(0).name;
        return List.of(o("parameterId", "size", "displayName", "Size", "defaultValue", size, "visible", "true",
                        "valueFieldType", "0", "parameterValues", List.of("M6", "M8", "M10")),
                o("parameterId", "length", "displayName", "Length", "defaultValue", "20 mm", "visible", "true", "valueFieldType", "0",
                        "parameterValues", List.of("16 mm", "20 mm", "25 mm")),
                o("parameterId", "standard", "displayName", "Standard", "defaultValue", "ISO", "visible", "false", "valueFieldType", "0",
                        "parameterValues", List.of("ISO")),
                o("parameterId", "component", "displayName", "Component", "defaultValue", component, "visible", "false", "valueFieldType", "0",
                        "parameterValues", List.of(component)));
    }

    /** The parameters of a configuration that the user sets (those shown). */
    private static List<JsonObject> shownParameters(JsonObject config) {
        List<JsonObject> shown = new ArrayList<>();
        (config.has("parameters") ? config.getAsJsonArray("parameters") : new JsonArray()).forEach(p -> {
            if ("true".equals(text(p.getAsJsonObject(), "visible"))) {
                shown.add(p.getAsJsonObject());
            }
        });
        return shown;
    }

    /**
     * The toolbar configuration: the sketch, Part Studio and Assembly toolbars, named after the service's product as the
     * service names them (the product is the first part of the app's Part Studio data type, "product/partstudio"). Each
     * holds the app's tool groups of that toolbar, an item for each tool with the command and details the app looks the
     * tool up by, and for a feature's tool the spec it needs (featureSpecName, fsVersion); the Part Studio toolbar also
     * holds the nodes of the user's and the company's own feature tools, which the tools routes keep.
     */
    private JsonArray toolbars(User user) {
        String product = Constants.PART_STUDIO_DATA_TYPE.split("/")[0];
        product = Character.toUpperCase(product.charAt(0)) + product.substring(1);
        JsonObject sketch = toolbar(product + " Sketch Toolbar", BTDefaultToolGroup.LINE, BTDefaultToolGroup.SKETCH_CURVE,
                BTDefaultToolGroup.MANIPULATE, BTDefaultToolGroup.DIMENSION, BTDefaultToolGroup.CONSTRAINTS);
        JsonObject partStudio = toolbar(product + " Part Studio Toolbar", BTDefaultToolGroup.SOLID, BTDefaultToolGroup.CARVE,
                BTDefaultToolGroup.PATTERN, BTDefaultToolGroup.PART, BTDefaultToolGroup.SURFACE, BTDefaultToolGroup.PLANE,
                BTDefaultToolGroup.MODEL_CURVE_WITH_ROUTING_CURVE, BTDefaultToolGroup.SHEET_METAL);
        JsonObject assembly = toolbar(product + " Assembly Toolbar", BTDefaultToolGroup.MATE_CONNECTOR, BTDefaultToolGroup.MATE_FEATURES,
                BTDefaultToolGroup.GEOMETRY_MATE, BTDefaultToolGroup.MATE_GROUP, BTDefaultToolGroup.MATE_RELATIONS, BTDefaultToolGroup.FEATURE_OPERATIONS);
        JsonArray own = new JsonArray();
        for (String type : new String[] {"user", "company"}) {
            own.add(o("id", user.id + "-" + type.charAt(0), "name", type + "-specified-feature-tools",
                    "children", arr(state_.toolbarTools.getOrDefault(user.id + "/" + type.charAt(0), List.of()))));
        }
        partStudio.getAsJsonArray("children").add(o("name", "feature-tools", "children", own));
        return arr(List.of(sketch, partStudio, assembly));
    }

    /** A toolbar of the app's tool groups: a child for each group, an item for each of its tools. */
    private static JsonObject toolbar(String name, BTDefaultToolGroup... groups) {
        JsonArray children = new JsonArray();
        for (BTDefaultToolGroup group : groups) {
            List<JsonObject> tools = new ArrayList<>();
            for (BTToolbarItem item : group.getToolItems()) {
                if (!(item instanceof BTJsonToolIdProvider provider)) {
                    continue;
                }
                // the app's tool id holds the command and its details
                JsonObject id = GSON.toJsonTree(provider.getJsonId()).getAsJsonObject();
                JsonObject tool = o("name", id.get("command_"), "command", id.get("command_"), "commandDetails", id.get("commandDetails_"));
                if (item instanceof BTToolbarFeature feature) {
                    tool.addProperty("featureSpecName", feature.getFullFeatureType().toString());
                    tool.addProperty("fsVersion", 0);
                }
                tools.add(tool);
            }
            children.add(o("name", name + " " + (children.size() + 1), "children", arr(tools)));
        }
        return o("name", name, "children", children);
    }

    private void routesTools() {
        on("GET", "/api/toolbar/toolbars", r -> o("items", toolbars(me(r)), "enterpriseAdmin", false, "usesCompanyToolset", false,
                "href", r.url.toString(), "previous", null, "next", null));
        on("POST", "/api/toolbar/tools/{type}/{owner}/(create|delete|update)", r -> {
            List<JsonObject> tools = state_.toolbarTools.computeIfAbsent(me(r).id + "/" + r.p(0), k -> new ArrayList<>());
            if (r.p(2).equals("delete")) {
                List<String> removed = strings(r.json.get("remove"));
                tools.removeIf(t -> removed.contains(text(t, "id")) || removed.contains(text(t, "signature")));
            } else {
                (r.json.has("tools") ? r.json.getAsJsonArray("tools") : new JsonArray()).forEach(t -> {
                    // an item names the insertable it comes from and holds its tool
                    JsonObject tool = (t.getAsJsonObject().has("tool") ? t.getAsJsonObject().getAsJsonObject("tool") : t.getAsJsonObject()).deepCopy();
                    tool.addProperty("id", or(text(tool, "id"), state_.newId()));
                    tools.add(tool);
                });
            }
            StandInSocket.toolsChanged(me(r).id);
            return o("tools", arr(tools));
        });
        on("GET", "/api/documents/d/{did}/w/{wid}/externalreferences", r -> {
            Node d = node(r.p(0), r.user, "READ");
            return referencesJson(d, workspace(d, r.p(1)), r.user);
        });
        on("POST", "/api/documents/d/{did}/w/{wid}/e/{eid}/querychangetorevisions", r -> {
            // each asked instance of a released tab (the part number it was inserted at, else its tab's) can change to its part
            // number's latest revision, from its version and the revision it was inserted at
            Node d = node(r.p(0), r.user, "READ");
            Element e = find(workspace(d, r.p(1)).elements, x -> x.id.equals(r.p(2)), "element");
            List<String> asked = strings(r.json.get("nodeIds"));
            JsonArray items = new JsonArray();
            Set<Revision> latest = new LinkedHashSet<>();
            for (BTInstanceBase base : e.model instanceof BTAssembly a ? a.getInstances() : List.<BTInstanceBase>of()) {
                BTElementReference reference = base instanceof BTInstance i && asked.contains(i.getNodeId()) ? i.getElementReference() : null;
                if (!(reference instanceof BTExternalReference external) || !(reference.getFullElementId() instanceof BTFullElementIdWithDocument id)) {
                    continue;
                }
                BTMParameterReferenceWithConfiguration parameter = ((BTInstance) base).getReferenceParameter();
                BTRevisionCustomData revision = parameter == null ? null : parameter.getRevisionData();
                Revision released = state_.revisions.stream().filter(x -> revision != null ? x.partNumber.equals(revision.getPartNumber())
                        : x.documentId.equals(id.getDocumentId()) && x.elementId.equals(id.getElementId())).findFirst().orElse(null);
                Revision to = released == null ? null : latestRevision(released.partNumber);
                if (to == null) {
                    continue;
                }
                latest.add(to);
                items.add(o("nodeIds", List.of(base.getNodeId()), "fromState", o("documentId", id.getDocumentId(), "versionId", external.getDocumentVersionId(),
                        "elementId", id.getElementId(), "revision", revision == null ? null : revision.getRevision(),
                        "partNumber", revision == null ? null : revision.getPartNumber()), "toRevisionId", to.id, "partNumber", to.partNumber));
            }
            return o("revisionItems", items, "latestRevisions", arr(latest.stream().map(this::revisionJson).collect(Collectors.toList())));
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
            // the versions the custom features of the user's toolbar come from (keyed as the service keys the toolbar's), and
            // the latest version of each one's document
            JsonArray versions = new JsonArray(), latest = new JsonArray();
            for (JsonObject tool : state_.toolbarTools.getOrDefault(me(r).id + "/u", List.of())) {
                Matcher namespace = StandInLibrary.NAMESPACE.matcher(or(text(tool, "commandDetails"), ""));
                Node d = namespace.matches() ? state_.nodes.get(namespace.group(1)) : null;
                Version v = d == null ? null : d.versions.stream().filter(x -> x.id.equals(namespace.group(2))).findFirst().orElse(null);
                if (v != null) {
                    Version newest = latestVersion(d);
                    versions.add(o("id", v.id, "name", v.name, "documentId", d.id, "elementId", namespace.group(3), "isOutOfDate", newest != v,
                            "isOutOfSync", false, "fromSpec", true));
                    latest.add(versionJson(d, newest));
                }
            }
            return o("elementExternalReferences", o("000000000000000000000000", versions), "latestVersions", latest, "latestRevisions", new JsonArray(),
                    "documents", new JsonArray());
        });
        on("GET", "/api/insertables/d/{did}/latest", r -> {
            // the latest revisions of the document's released tabs
            Node d = node(r.p(0), r.user, "LINK");
            return o("items", arr(state_.revisions.stream().filter(x -> x.documentId.equals(d.id) && x.obsoletedBy == null)
                    .flatMap(x -> revisionItems(r, x).stream()).collect(Collectors.toList())), "next", null, "previous", null, "href", r.url.toString());
        });
        on("GET", "/api/documents/d/{did}/v/{vid}/insertables", r -> {
            // a version's, or a workspace's as the app asks for it under the same path
            Node d = node(r.p(0), r.user, "LINK");
            if (d.workspaces.stream().anyMatch(w -> w.id.equals(r.p(1)))) {
                Workspace w = workspace(d, r.p(1));
                return insertablesJson(r, d, "w", w.id, w.name, w.elements, w.microversion);
            }
            Version v = version(d, r.p(1));
            return insertablesJson(r, d, "v", v.id, v.name, v.elements, v.microversion);
        });
        on("GET", "/api/insertables/rev/{rid}", r -> {
            Revision rev = find(state_.revisions, x -> x.id.equals(r.p(0)), "revision");
            node(rev.documentId, r.user, "LINK");
            return arr(revisionItems(r, rev));
        });
        on("GET", "/api/documents/insertables", r -> {
            // as the insert window reads a document (BTInsertableDocument: its creator, modifier and workspace by id, no labels), at its
            // workspace and using the release process, as the browsed ones
            String q = or(r.q("q"), "").toLowerCase();
            return page(r, state_.nodes.values().stream().filter(n -> n.isDocument() && !n.trash && perms(n, me(r)) != null && n.name.toLowerCase().contains(q))
                    .map(n -> merge(nodeJson(n, r.user), o("createdBy", n.creatorId, "modifiedBy", n.modifierId, "defaultWorkspace", n.defaultWorkspaceId,
                            "documentLabels", null, "recentVersion", o("id", n.defaultWorkspaceId, "name", workspace(n, n.defaultWorkspaceId).name),
                            "isUsingManagedWorkflow", true))).collect(Collectors.toList()));
        });
        on("POST", "/api/standardcontent/hierarchy", this::hierarchyJson);
        on("POST", "/api/standardcontent/{cdid}/custom", r -> {
            // the configuration the user chose, named by its values
            node(r.p(0), me(r), "READ");
            JsonObject config = r.json.deepCopy();
            if (!(config.get("parameters") instanceof JsonArray given) || given.isEmpty()) {
                // the first request names no parameters: the catalogue's, at their defaults, or at the values of the parameters id
                // it names (an inserted part's, to edit)
                config.add("parameters", arr(standardParameters("M6")));
                String[] named = or(text(config, "parametersId"), "").split(";");
                List<JsonObject> shown = shownParameters(config);
                for (int i = 0; i < shown.size() && i < named.length && !named[i].isEmpty(); i++) {
                    shown.get(i).addProperty("defaultValue", named[i]);
                }
            } else {
                // the given parameters with the fields the service keeps, not the values the app derives for display
                given.forEach(p -> p.getAsJsonObject().remove("parameterValuesForDisplay"));
            }
            List<String> values = new ArrayList<>();
            shownParameters(config).forEach(p -> values.add(or(text(p, "defaultValue"), "")));
            config.addProperty("parametersId", String.join(";", values));
            config.addProperty("parametersIdVersion", "1");
            config.addProperty("componentDocumentId", r.p(0));
            return config;
        });
        on("POST", "/api/standardcontent/{cdid}", r -> {
            // finalize: the catalogue's Part Studio to insert (of its workspace: no version id), with the chosen configuration as the service's serialized insertable data
            Node d = node(r.p(0), me(r), "READ");
            Workspace w = workspace(d, d.defaultWorkspaceId);
            Element e = w.elements.stream().filter(x -> x.type.equals("PARTSTUDIO")).findFirst().orElseThrow();
            com.ixbetor.serialize.standardcontent.BTStandardContentInsertableData data = new com.ixbetor.serialize.standardcontent.BTStandardContentInsertableData();
            List<String> encoded = new ArrayList<>(), values = new ArrayList<>();
            shownParameters(r.json).forEach(parameter -> {
                com.ixbetor.serialize.bsedit.BTMParameterEnum value = new com.ixbetor.serialize.bsedit.BTMParameterEnum();
                value.setEnumName(or(text(parameter, "displayName"), "")).setNamespace("").setValue(or(text(parameter, "defaultValue"), ""))
                        .setParameterId(text(parameter, "parameterId"));
                data.getConfiguration().add(value);
                encoded.add(value.getParameterId() + "=" + value.getValue());
                values.add(value.getValue());
            });
            // named by its values, as the configuration route names it
            data.setStandardContentParametersId(String.join(";", values));
            data.setEncodedConfiguration(String.join(";", encoded));
            String bytes;
            try {
                bytes = Base64.getEncoder().encodeToString(com.ixbetor.serialize.util.BTSerializer.toBytes(data));
            } catch (com.ixbetor.serialize.util.BTSerializeException x) {
                throw new IllegalStateException(x);
            }
            return o("componentVersionName", null, "insertableData", bytes, "insertableComponent", o("documentId", d.id, "id", e.id,
                    "dataType", "", "classType", "PARTSTUDIO", "elementId", e.id, "elementName", e.name, "versionId", "",
                    "microversionId", e.microversion));
        });
    }

    // ---- sign-in and account

    /** The seeded user with two-factor sign-in (password SEED_PASSWORD). */
    public static final String OTP_EMAIL = "casey.secure@example.com";

    /** The sign-up link of the last invitation sent to the email (as its mail carries it); null for none. */
    public static synchronized String inviteLink(String email) {
        return running_.state_.invites.values().stream().filter(i -> i.email.equals(email)).reduce((a, b) -> b)
                .map(i -> running_.base_ + "signup/invite/" + i.id).orElse(null);
    }

    /** The code that the user's authenticator app shows now (the stand-in keeps the user's secret). */
    public static synchronized String otpCode(String email) {
        StandInState state = running_.state_;
        return StandInState.totp(state.otpSecrets.get(state.userByEmail(email).id), System.currentTimeMillis());
    }

    /**
     * The token the service hands the app's SSO callback once the user has signed in at their identity provider (whose page
     * the stand-in does not serve): the user's device token, issued now if they have none.
     */
    public static synchronized String ssoToken(String email) {
        User u = running_.state_.userByEmail(email);
        u.randomToken = or(u.randomToken, running_.state_.newId());
        return u.randomToken;
    }

    /**
     * The refusal of a login whose password passed: on an enterprise's address, of a user who is no member of it (401); of a
     * user with two-factor sign-in, 401 with WWW-Authenticate: OTP when the request has no code or a wrong one (a code of
     * this or the last 30 s step passes). A login by the device's token needs no code.
     */
    private MockResponse loginRefusal(Req r, User u) {
        check(enterprise(r) == null || enterprise(r).members.contains(u.id), 401, "Not a member of this enterprise");
        byte[] secret = state_.otpSecrets.get(u.id);
        String code = r.s("totp");
        long now = System.currentTimeMillis();
        if (secret == null || r.s("randomToken") != null
                || code != null && (code.equals(StandInState.totp(secret, now)) || code.equals(StandInState.totp(secret, now - 30000)))) {
            return null;
        }
        return json(401, o("message", code == null ? "A two-factor code is required" : "Invalid code", "status", 401))
                .setHeader("WWW-Authenticate", "OTP");
    }

    /** The enterprise whose address the request was sent to (null on the stand-in's own name). */
    private Company enterprise(Req r) {
        String label = or(r.host, "").split("[.:]")[0];
        return state_.companies.values().stream().filter(c -> c.domainPrefix.equalsIgnoreCase(label)).findFirst().orElse(null);
    }

    /** An enterprise's address: its domain prefix in place of the first label of the stand-in's host name. */
    private String enterpriseUrl(Company c) {
        HttpUrl base = HttpUrl.get(base_);
        return base.newBuilder().host(c.domainPrefix + base.host().replaceFirst("^[^.]*", "")).build().toString();
    }

    /** An enterprise's sign-in information (BTEnterpriseInfo): with SSO, its identity provider's page. */
    private JsonObject enterpriseInfo(Company c, int order) {
        String url = enterpriseUrl(c);
        return o("companyName", c.name, "domainPrefix", c.domainPrefix, "baseCadUrl", url, "baseCadHostName", HttpUrl.get(url).host(),
                "idmLocalLoginUrl", c.idpUrl == null ? null : url + c.idpUrl, "idmRedirectUrl", c.idpUrl == null ? null : url,
                "idmName", c.idpUrl == null ? null : c.name + " sign-in", "providerType", 0,
                "disablePasswordSignIn", c.idpUrl != null, "ssoSignedIn", false, "order", order, "logoUrl", null, "idmLogo", null);
    }

    /** The plan part of the user (BTUserInfo): plan, purchases, trial; the user's enterprise; reports for enterprise members. */
    private JsonObject account(User u, JsonObject j) {
        String plan = state_.plans.getOrDefault(u.id, "STANDARD_YEARLY");
        String name = Map.of("FREE_2016", "Free", "PRO_TRIAL", "Professional trial").getOrDefault(plan, "Standard");
        JsonObject purchase = o("planId", plan, "planName", name, "state", 1);
        Long end = state_.trialEnds.get(u.id);
        JsonObject trial = end == null ? null : o("planId", plan, "trialEndDate", date(end),
                "trialDaysRemaining", (int) Math.max(0, Math.ceil((end - System.currentTimeMillis()) / 86400000.0)));
        List<JsonObject> companies = state_.companies.values().stream().filter(c -> c.members.contains(u.id))
                .map(c -> companySummary(c, null)).collect(Collectors.toList());
        j.getAsJsonObject("globalPermissions").addProperty("accessReports", !companies.isEmpty());
        return merge(j, o("activePlanId", plan, "activePlan", o("id", plan, "name", name, "planType", plan.equals("FREE_2016") ? 0 : 1,
                "interval", "year"), "activePurchases", plan.equals("FREE_2016") ? new JsonArray() : arr(List.of(purchase)), "ownPurchase", purchase,
                "activeTrialInfo", trial, "trialInfos", trial == null ? new JsonArray() : arr(List.of(trial)),
                "company", companies.isEmpty() ? null : companies.get(0), "enterpriseCompanies", arr(companies)));
    }

    /** An enterprise as BTCompanySummaryInfo (current: the request was sent to its address). */
    private JsonObject companySummary(Company c, Req r) {
        return o("id", c.id, "name", c.name, "enterprise", true, "current", r != null && enterprise(r) == c, "domainPrefix", c.domainPrefix,
                "domainUrl", enterpriseUrl(c), "href", base_ + "api/companies/" + c.id, "admin", false, "image", null);
    }

    /** A content link (BTLinkResponse) from what the stand-in stores: its name and path on the stand-in's address. */
    private JsonArray links(String kind) {
        return arr(state_.links.getOrDefault(kind, List.of()).stream().map(l -> o("name", l[0], "href", base_ + l[1])).collect(Collectors.toList()));
    }

    /** Sets what the service says of this app's version (none, recommended or required), as the setting standin.appUpdate does. */
    public static synchronized void setAppUpdate(String update) {
        running_.state_.appUpdate = update;
    }

    /** The permissions a node is shared with to a team of the user; null for none. */
    private String[] teamShare(Node n, User u) {
        return state_.teams.values().stream().filter(t -> t.members.containsKey(u.id) && n.shares.containsKey(t.id))
                .map(t -> n.shares.get(t.id)).findFirst().orElse(null);
    }

    /** A report as BTReportItem (an open by the user marks it as recently opened; its page: ssoEmbedUrl on the enterprise's address). */
    private JsonObject reportJson(Report rep) {
        Company c = state_.companies.get(rep.companyId);
        return o("id", rep.id, "name", rep.name, "description", "", "resourceType", "report", "groupName", rep.group,
                "groupDisplayName", rep.group.equals("MY") ? "My analytics" : "Standard reports", "createdBy", userRef(rep.ownerId),
                "permissionSet", List.of("READ"), "lastOpened", date(rep.opened), "public", rep.isPublic,
                "ssoEmbedUrl", enterpriseUrl(c) + "analytics/embed/" + rep.id);
    }

    /** The reports the user may see in the enterprise of the request. */
    private List<Report> reports(Req r) {
        Company c = enterprise(r);
        check(c != null && c.members.contains(me(r).id), 403, "Reports are for the members of an enterprise");
        return state_.reports.values().stream().filter(x -> x.companyId.equals(c.id) && (x.isPublic || x.ownerId.equals(r.user.id)))
                .collect(Collectors.toList());
    }

    private void routesAccount() {
        act("POST", "/api/users/{id}/state", r -> {
            check(me(r).id.equals(r.p(0)) && r.user.password.equals(r.s("password")), 403, "The password is not correct");
            r.user.deleted = true;
            state_.sessions.values().removeIf(r.user.id::equals);
        });
        on("GET", "/api/reports", r -> o("items", arr(reports(r).stream().filter(x -> r.q("filterType") == null || x.opened > 0)
                .sorted(Comparator.comparingLong((Report x) -> -x.opened)).map(this::reportJson).collect(Collectors.toList()))));
        on("GET", "/api/reports/{id}", r -> {
            Report rep = find(reports(r), x -> x.id.equals(r.p(0)), "report");
            rep.opened = state_.now();
            return reportJson(rep);
        });
        on("GET", "/api/build", r -> o("Implementation-Version", System.getProperty("standin.build", "1.0.0-standin")));
        on("GET", "/api/users/mobileappupdateinfo", r -> o("updateRecommended", state_.appUpdate.equals("recommended"),
                "updateRequired", state_.appUpdate.equals("required")));
        on("GET", "/api/cms/(help|contactus|feedback)", r -> links(r.p(0)));
        on("GET", "/api/cms/onboarding/docUrl", r -> {
            Node d = node(state_.onboardingDocumentId, r.user, "READ");
            Workspace w = workspace(d, d.defaultWorkspaceId);
            return arr(List.of(o("href", base_ + "documents/" + d.id + "/w/" + w.id + "/e/" + w.elements.get(0).id)));
        });
        on("GET", "/api/companies/user/domains", r -> page(r, state_.companies.values().stream().filter(c -> c.members.contains(me(r).id))
                .map(c -> companySummary(c, r)).collect(Collectors.toList())));
        on("GET", "/api/companies/enterprises", r -> page(r, state_.companies.values().stream().filter(c -> c.members.contains(me(r).id))
                .map(c -> o("id", c.id, "name", c.name, "description", "", "domainPrefix", c.domainPrefix, "admin", false,
                        "noPublicDocuments", false, "enterpriseSubtype", "1", "image", null, "href", base_ + "api/companies/" + c.id))
                .collect(Collectors.toList())));
        on("POST", "/api/users/logininfo", r -> {
            User u = state_.userByEmail(r.s("email", "userEmail"));
            check(u != null, 404, "Email not recognized");
            List<Company> list = state_.companies.values().stream().filter(c -> c.members.contains(u.id)).collect(Collectors.toList());
            return o("enterpriseInfoList", arr(list.stream().map(c -> enterpriseInfo(c, list.indexOf(c) + 1)).collect(Collectors.toList())));
        });
        on("GET", "/api/companies/enterprise/loginInfo", r -> {
            Company c = enterprise(r);
            check(c != null, 404, "No such enterprise");
            return enterpriseInfo(c, 1);
        });
    }

    // ---- documents browser: owner roots, teams, labels, projects

    private Node publication(Req r, String permission) {
        Node p = node(r.p(0), me(r), permission);
        check(state_.publicationNotes.containsKey(p.id), 404, "No such publication");
        return p;
    }

    /** The root that holds what a user owns at the top level (resourceuserowner). */
    private JsonObject userOwner(User u) {
        return o("id", u.id, "name", u.name(), "resourceType", "resourceuserowner", "jsonType", "resourceuserowner", "isContainer", true,
                "canMove", false, "href", base_ + "api/globaltreenodes/resourceuserowner/" + u.id);
    }

    private JsonObject teamJson(Team t, User viewer) {
        return o("id", t.id, "name", t.name, "description", "", "resourceType", "team", "jsonType", "team", "isContainer", true,
                "canMove", false, "admin", Boolean.TRUE.equals(t.members.get(viewer.id)), "href", base_ + "api/teams/" + t.id);
    }

    private JsonObject labelJson(Label l) {
        return o("id", l.id, "name", l.name, "resourceType", "label", "jsonType", "label", "isContainer", true, "canMove", false,
                "href", base_ + "api/labels/" + l.id);
    }

    /** The children of a container of the kinds this block adds (owner roots, teams, labels, projects); others as before. */
    private JsonObject browse(Req r, String type, String id) {
        User u = me(r);
        List<Node> nodes;
        JsonObject self;
        switch (type) {
            case "resourceuserowner" -> {
                check(u.id.equals(id), 403, "Permission denied");
                nodes = state_.nodes.values().stream().filter(n -> u.id.equals(n.ownerId) && n.parentId == null && !n.trash).collect(Collectors.toList());
                self = userOwner(u);
            }
            case "team" -> {
                Team t = find(state_.teams.values(), x -> x.id.equals(id) && x.members.containsKey(u.id), "team");
                nodes = state_.nodes.values().stream().filter(n -> n.shares.containsKey(t.id) && !n.trash).collect(Collectors.toList());
                self = teamJson(t, u);
            }
            case "label" -> {
                Label l = find(state_.labels.values(), x -> x.id.equals(id) && x.ownerId.equals(u.id), "label");
                nodes = state_.nodes.values().stream().filter(n -> l.documentIds.contains(n.id) && !n.trash && perms(n, u) != null)
                        .collect(Collectors.toList());
                self = labelJson(l);
            }
            case "project" -> {
                return children(r, "folder", id);
            }
            case "resourcecompanyowner" -> {
                Company c = find(state_.companies.values(), x -> x.id.equals(id) && x.members.contains(u.id), "enterprise");
                nodes = state_.nodes.values().stream().filter(n -> c.id.equals(state_.companyDocuments.get(n.id)) && n.parentId == null && !n.trash)
                        .collect(Collectors.toList());
                self = companyOwner(c);
            }
            default -> {
                if (type.equals("magic") && id.equals("15")) {
                    JsonObject page = page(r, classrooms(u).stream().map(c -> classroomJson(c, u)).collect(Collectors.toList()));
                    page.add("pathToRoot", arr(List.of(merge(magic(15), o("name", "Classes")))));
                    return page;
                }
                if (type.equals("magic") && (id.equals("10") || id.equals("11"))) {
                    List<JsonObject> items = id.equals("11")
                            ? state_.teams.values().stream().filter(t -> t.members.containsKey(u.id)).map(t -> teamJson(t, u)).collect(Collectors.toList())
                            : state_.labels.values().stream().filter(l -> l.ownerId.equals(u.id)).map(this::labelJson).collect(Collectors.toList());
                    JsonObject page = page(r, items);
                    page.add("pathToRoot", arr(List.of(magic(Integer.parseInt(id)))));
                    return page;
                }
                return children(r, type, id);
            }
        }
        JsonObject page = page(r, sorted(r, nodes, u));
        page.add("pathToRoot", arr(List.of(self)));
        return page;
    }

    /** What this block adds to a node's answer: a project's type, a publication's type and notes, the viewer's labels. */
    private JsonObject more(Node n, JsonObject j, User viewer) {
        if (n.kind.equals("project")) {
            merge(j, o("resourceType", "project", "jsonType", "project"));
        }
        if (state_.publicationNotes.containsKey(n.id)) {
            merge(j, o("documentType", 6, "notes", state_.publicationNotes.get(n.id)));
        }
        j.addProperty("anonymousAllowsExport", n.linkShare && state_.linkExports.contains(n.id));
        j.add("documentLabels", arr(state_.labels.values().stream().filter(l -> viewer != null && l.ownerId.equals(viewer.id)
                && l.documentIds.contains(n.id)).map(this::labelJson).collect(Collectors.toList())));
        return j;
    }

    /** A publication with its items (BTPublicationDescriptor). */
    private JsonObject publicationJson(Node p, User viewer) {
        return merge(nodeJson(p, viewer), o("items", arr(state_.workspaceOf(p).elements.stream().map(e -> {
            PublicationItem i = state_.publicationItems.get(e.id);
            return o("id", e.id, "name", e.name, "documentId", i.documentId(), "versionId", i.versionId(), "elementId", i.elementId(),
                    "elementType", i.elementType(), "partId", i.partId());
        }).collect(Collectors.toList()))));
    }

    /** Adds a request's items (BTPublicationItemInfo) to a publication: each names a document, its workspace or version, an element, maybe a part. */
    private void addItems(Node publication, Req r) {
        for (JsonElement e : r.json.has("items") && r.json.get("items").isJsonArray() ? r.json.getAsJsonArray("items") : new JsonArray()) {
            JsonObject item = e.getAsJsonObject();
            Node source = node(text(item, "documentId"), r.user, "READ");
            String wv = or(text(item, "versionId"), source.defaultWorkspaceId);
            List<Element> elements = source.versions.stream().filter(v -> v.id.equals(wv)).map(v -> v.elements).findFirst()
                    .orElseGet(() -> workspace(source, wv).elements);
            Element element = find(elements, x -> x.id.equals(text(item, "elementId")), "element");
            state_.addPublicationItem(publication, source, wv, element, text(item, "partId"));
        }
    }

    /**
     * What a search finds in a document (the fields of SearchHit over the document's own): the document, when its name or
     * description holds the text; each element of its default workspace whose name holds it (named by it, its path the
     * document's name), and with foundIn "v" (then only) or "all" each such element of its versions; of the given types (all
     * for null: document or publication, partstudio, assembly, drawing, blob, ...).
     */
    private List<JsonObject> searchHits(Node d, String query, List<String> types, String foundIn) {
        Workspace w = workspace(d, d.defaultWorkspaceId);
        List<JsonObject> hits = new ArrayList<>();
        JsonObject where = o("documentId", d.id, "versionOrWorkspace", "w", "versionOrWorkspaceId", w.id, "versionOrWorkspaceName", w.name,
                "state", "IN_PROGRESS");
        if (!"v".equals(foundIn) && (d.name + "\n" + d.description).toLowerCase().contains(query)) {
            hits.add(merge(o("type", "document"), where));
        }
        Map<JsonObject, List<Element>> places = new LinkedHashMap<>();
        if (!"v".equals(foundIn)) {
            places.put(where, w.elements);
        }
        d.versions.stream().filter(v -> "v".equals(foundIn) || "all".equals(foundIn)).forEach(v -> places.put(o("documentId", d.id,
                "versionOrWorkspace", "v", "versionOrWorkspaceId", v.id, "versionOrWorkspaceName", v.name, "state", "IN_PROGRESS"), v.elements));
        places.forEach((at, elements) -> elements.stream().filter(e -> !query.isEmpty() && e.name.toLowerCase().contains(query) && !e.type.equals("PUBLICATIONITEM"))
                .forEach(e -> hits.add(merge(o("type", "element", "name", e.name, "previousName", d.name, "elementId", e.id, "elementName", e.name,
                        "elementType", drawing(e) ? "DRAWING" : e.type), at))));
        hits.removeIf(hit -> types != null && !types.contains(text(hit, "type").equals("document")
                ? state_.publicationNotes.containsKey(d.id) ? "publication" : "document" : text(hit, "elementType").toLowerCase()));
        return hits;
    }

    private void routesBrowser() {
        act("POST", "/api/documents/{id}/acl/anonymousAccess", r -> {
            Node d = node(r.p(0), me(r), "OWNER");
            d.linkShare = r.bool("anonymousAccessAllowed");
            if (d.linkShare && r.bool("anonymousAllowsExport")) {
                state_.linkExports.add(d.id);
            } else {
                state_.linkExports.remove(d.id);
            }
        });
        on("POST", "/api/publications", r -> {
            String parent = or(r.s("parentId"), r.s("projectId"));
            Node p = state_.addPublication(or(r.s("name"), "Untitled publication"), parent == null ? null : node(parent, me(r), "WRITE").id,
                    me(r).id, r.s("description"));
            addItems(p, r);
            p.opened = state_.now();
            return publicationJson(p, r.user);
        });
        on("GET", "/api/publications/{id}/items", r -> publicationJson(publication(r, "READ"), r.user));
        on("POST", "/api/publications/{id}/items", r -> {
            Node p = publication(r, "WRITE");
            addItems(p, r);
            return publicationJson(p, r.user);
        });
        act("POST", "/api/publications/{id}", r -> {
            Node p = publication(r, "WRITE");
            state_.publicationNotes.put(p.id, or(r.s("notes"), ""));
            p.modified = state_.now();
        });
        on("GET", "/api/globaltreenodes", r -> {
            List<JsonObject> roots = Arrays.stream(MAGIC_ORDER).mapToObj(this::magic).collect(Collectors.toList());
            roots.add(userOwner(me(r)));
            if (!classrooms(r.user).isEmpty()) {
                roots.add(merge(magic(15), o("name", "Classes")));
            }
            if (enterprise(r) != null && enterprise(r).members.contains(r.user.id)) {
                roots.add(0, companyOwner(enterprise(r)));
            }
            return page(r, roots);
        });
        on("GET", "/api/globaltreenodes/insertable/{type}/{id}", r -> {
            // the documents to insert from: the most recent state of each is its workspace; each uses the release process, and has
            // released items when it has revisions
            JsonObject page = browse(r, r.p(0), r.p(1));
            for (JsonElement i : page.getAsJsonArray("items")) {
                Node d = state_.nodes.get(text(i.getAsJsonObject(), "id"));
                if (d != null && d.isDocument()) {
                    Workspace w = workspace(d, d.defaultWorkspaceId);
                    merge(i.getAsJsonObject(), o("recentVersion", o("id", w.id, "name", w.name), "isUsingManagedWorkflow", true,
                            "hasReleaseRevisionableObjects", state_.revisions.stream().anyMatch(x -> x.documentId.equals(d.id))));
                }
            }
            return page;
        });
        on("GET", "/api/globaltreenodes/{type}/{id}", r -> browse(r, r.p(0), r.p(1)));
        on("GET", "/api/teams", r -> page(r, state_.teams.values().stream().filter(t -> t.members.containsKey(me(r).id))
                .map(t -> teamJson(t, r.user)).collect(Collectors.toList())));
        on("GET", "/api/labels/users/{id}", r -> page(r, state_.labels.values().stream().filter(l -> l.ownerId.equals(me(r).id))
                .map(this::labelJson).collect(Collectors.toList())));
    }

    // ---- classes: classrooms, assignments, submissions

    /** The classes the user teaches or attends. */
    private List<Classroom> classrooms(User u) {
        return state_.classrooms.values().stream().filter(c -> u.id.equals(c.educatorId) || c.studentIds.contains(u.id)).collect(Collectors.toList());
    }

    private Classroom classroom(Req r) {
        return find(classrooms(me(r)), c -> c.id.equals(r.p(0)), "class");
    }

    private Assignment assignment(Classroom c, String id) {
        return find(c.assignments, a -> a.id.equals(id), "assignment");
    }

    private Submission submission(Req r, String id) {
        Submission s = find(state_.submissions.values(), x -> x.id.equals(id), "submission");
        check(s.studentId.equals(me(r).id) || r.user.id.equals(state_.classrooms.get(s.classroomId).educatorId), 403, "Permission denied");
        return s;
    }

    /** A class as a tree node and as BTClassDescriptorImpl (state 1: published). */
    private JsonObject classroomJson(Classroom c, User viewer) {
        return o("id", c.id, "name", c.name, "description", c.description, "resourceType", "classroom", "jsonType", "classroom",
                "isContainer", true, "canMove", false, "state", "1", "isClosed", false, "educator", viewer.id.equals(c.educatorId),
                "numberOfAssignments", c.assignments.size(), "numberOfMembers", String.valueOf(c.studentIds.size() + 1),
                "createdAt", date(c.created), "modifiedAt", date(c.modified), "createdBy", userRef(c.educatorId), "modifiedBy", userRef(c.educatorId),
                "owner", userRef(c.educatorId), "permissionSet", List.of("READ"), "href", base_ + "api/classrooms/" + c.id);
    }

    /** An assignment as BTAssignmentDescriptor: for a student, with their submission. */
    private JsonObject assignmentJson(Classroom c, Assignment a, User viewer) {
        boolean educator = viewer.id.equals(c.educatorId);
        List<JsonObject> mine = state_.submissions.values().stream().filter(s -> s.assignmentId.equals(a.id) && s.studentId.equals(viewer.id))
                .map(this::submissionJson).collect(Collectors.toList());
        return o("id", a.id, "name", a.name, "description", a.description, "state", "In progress", "isClosed", false, "closed", false,
                "educator", educator, "submissionOption", a.submissionOption, "parentClassName", c.name,
                // the owner root the student picks documents from: the stand-in's classes belong to no company, so their own
                "companyId", viewer.id,
                "numberOfStudents", c.studentIds.size(), "numberOfSubmissions", state_.submissions.values().stream()
                        .filter(s -> s.assignmentId.equals(a.id) && s.submitted > 0).count(),
                "studentSubmissionState", 0, "submissions", arr(mine), "documents", new JsonArray(), "createdAt", date(a.created),
                "modifiedAt", date(a.created), "publishedDate", date(a.created), "modifiedDate", date(a.created),
                "createdBy", userRef(c.educatorId), "modifiedBy", userRef(c.educatorId), "href", base_ + "api/classrooms/" + c.id + "/assignments/" + a.id);
    }

    /** A submission as BTSubmissionDescriptor: its state, the workflow's next action, its documents (BTDocument). */
    private JsonObject submissionJson(Submission s) {
        User student = state_.users.get(s.studentId);
        boolean submitted = s.state.equals("Submitted");
        JsonObject action = submitted ? o("action", "UNSUBMIT", "label", "Unsubmit") : o("action", "SUBMIT", "label", "Submit");
        List<JsonObject> documents = s.documentIds.stream().map(state_.nodes::get).filter(Objects::nonNull).map(d -> o("id", d.id, "name", d.name,
                "studentSubmissionId", s.id, "classroomId", s.classroomId, "assignmentId", s.assignmentId, "type", 0, "starterDocument", false,
                "href", base_ + "api/documents/" + d.id, "metadata", o("did", d.id, "dn", d.name, "dwi", d.defaultWorkspaceId, "dst", d.trash ? "1" : "2",
                        "dei", null, "dvi", null, "dvn", null, "dc", null))).collect(Collectors.toList());
        return o("id", s.id, "name", student.name(), "memberId", student.id, "memberName", student.name(), "email", student.email, "role", 0,
                "classroomId", s.classroomId, "assignmentId", s.assignmentId, "stateName", s.state, "numberOfAttempts", s.attempts,
                "hasComments", false, "submittedOn", s.submitted == 0 ? null : date(s.submitted), "documentId", s.documentIds.isEmpty() ? null : s.documentIds.get(0),
                "workflow", o("actions", arr(List.of(action)), "state", o("name", s.state, "displayName", s.state), "isFrozen", submitted),
                "documents", arr(documents));
    }

    private void routesClasses() {
        on("GET", "/api/classrooms/access", r -> {
            User u = me(r);
            boolean educator = state_.classrooms.values().stream().anyMatch(c -> u.id.equals(c.educatorId));
            return o("eduAdmin", false, "educatorsTeamMember", educator, "hasClassroomAccess", !classrooms(u).isEmpty(),
                    "companyIdsWithCreateClassroomAccess", new JsonArray());
        });
        on("GET", "/api/classrooms/document/{did}/submissions", r -> o("items", arr(state_.submissions.values().stream()
                .filter(s -> s.documentIds.contains(r.p(0)) && (s.studentId.equals(me(r).id) || r.user.id.equals(state_.classrooms.get(s.classroomId).educatorId)))
                .map(this::submissionJson).collect(Collectors.toList()))));
        on("GET", "/api/classrooms/{id}/assignments", r -> {
            Classroom c = classroom(r);
            return page(r, c.assignments.stream().map(a -> assignmentJson(c, a, r.user)).collect(Collectors.toList()));
        });
        on("GET", "/api/classrooms/{id}/assignments/{aid}", r -> {
            Classroom c = classroom(r);
            return assignmentJson(c, assignment(c, r.p(1)), r.user);
        });
        on("GET", "/api/classrooms/{id}/members", r -> {
            Classroom c = classroom(r);
            List<JsonObject> members = new ArrayList<>();
            members.add(memberJson(c.educatorId, 1));
            c.studentIds.forEach(id -> members.add(memberJson(id, 0)));
            return page(r, members);
        });
        on("GET", "/api/classrooms/{id}/count", r -> o("educatorCount", 1, "studentCount", classroom(r).studentIds.size()));
        on("GET", "/api/classrooms/{id}/submissions/{sid}", r -> {
            classroom(r);
            return submissionJson(submission(r, r.p(1)));
        });
        on("POST", "/api/classrooms/{id}/assignments/{aid}/submissions", r -> {
            Classroom c = classroom(r);
            Assignment a = assignment(c, r.p(1));
            check(c.studentIds.contains(r.user.id), 403, "Only the students of the class submit");
            Submission s = state_.submissions.values().stream().filter(x -> x.assignmentId.equals(a.id) && x.studentId.equals(r.user.id))
                    .findFirst().orElseGet(() -> {
                        Submission n = new Submission();
                        n.id = state_.newId();
                        n.assignmentId = a.id;
                        n.classroomId = c.id;
                        n.studentId = r.user.id;
                        n.created = state_.now();
                        state_.submissions.put(n.id, n);
                        return n;
                    });
            return submissionJson(s);
        });
        on("POST", "/api/classrooms/{id}/assignments/{aid}/submissions/{sid}/documents", r -> {
            Submission s = submission(r, r.p(2));
            JsonObject metadata = r.json.has("metadata") ? r.json.getAsJsonObject("metadata") : new JsonObject();
            Node d = node(text(metadata, "did"), r.user, "READ");
            s.documentIds.clear();
            s.documentIds.add(d.id);
            JsonObject submission = submissionJson(s);
            return submission.getAsJsonArray("documents").get(0);
        });
        act("DELETE", "/api/classrooms/{id}/assignments/{aid}/submissions/{sid}/documents/{did}", r -> submission(r, r.p(2)).documentIds.remove(r.p(3)));
        act("DELETE", "/api/classrooms/{id}/assignments/{aid}/submissions/{sid}", r -> state_.submissions.remove(submission(r, r.p(2)).id));
        on("POST", "/api/classrooms/{id}/assignments/{aid}/submissions/{sid}/{transition}", r -> {
            Submission s = submission(r, r.p(2));
            if (r.p(3).equals("SUBMIT")) {
                check(!s.documentIds.isEmpty(), 400, "Attach a document first");
                s.state = "Submitted";
                s.submitted = state_.now();
                s.attempts++;
            } else {
                s.state = "In progress";
            }
            return submissionJson(s);
        });
        on("GET", "/api/classrooms/{id}", r -> classroomJson(classroom(r), r.user));
    }

    private JsonObject memberJson(String userId, int role) {
        User u = state_.users.get(userId);
        return o("id", u.id, "name", u.name(), "memberId", u.id, "email", u.email, "role", role, "type", 0, "documents", new JsonArray());
    }

    // ---- product structure: the parts, assemblies and drawings of an owner's documents

    private static final String NAME_PROPERTY = "57f3fb8efa3416c06701d60d", DESCRIPTION_PROPERTY = "57f3fb8efa3416c06701d60e",
            PART_NUMBER_PROPERTY = "57f3fb8efa3416c06701d60f", REVISION_PROPERTY = "57f3fb8efa3416c06701d610";

    /** The root that holds what an enterprise owns (resourcecompanyowner; state 0: active). */
    private JsonObject companyOwner(Company c) {
        return o("id", c.id, "name", c.name, "resourceType", "resourcecompanyowner", "jsonType", "resourcecompanyowner", "isContainer", true,
                "canMove", false, "state", "0", "href", base_ + "api/globaltreenodes/resourcecompanyowner/" + c.id);
    }

    /** One item of the product structure: a part (type 0) of a Part Studio, an assembly (1) or a drawing (2) of a document. */
    private record Item(Node document, Workspace workspace, Element element, Part part) {
        int type() {
            return part != null ? 0 : element.type.equals("ASSEMBLY") ? 1 : 2;
        }

        String id() {
            return part != null ? part.id() : element.id;
        }

        String name() {
            return part != null ? part.name() : element.name;
        }

        /** The item's value of a metadata property (name, description, part number, revision). */
        String property(String id) {
            return switch (id) {
                case NAME_PROPERTY -> name();
                case DESCRIPTION_PROPERTY -> part == null ? "" : part.description();
                case PART_NUMBER_PROPERTY -> part == null ? null : part.partNumber();
                default -> null;
            };
        }
    }

    /** The items of the documents that the root (an enterprise or the user) owns, below the parent when one is given. */
    private List<Item> items(User u, String rootId, String parentId) {
        List<Item> items = new ArrayList<>();
        for (Node d : state_.nodes.values()) {
            boolean owned = rootId.equals(state_.companyDocuments.get(d.id))
                    || rootId.equals(u.id) && u.id.equals(d.ownerId) && !state_.companyDocuments.containsKey(d.id);
            boolean below = parentId == null || parentId.isEmpty()
                    || Stream.iterate(d, a -> a != null, a -> state_.nodes.get(String.valueOf(a.parentId))).anyMatch(a -> parentId.equals(a.parentId));
            if (!d.isDocument() || d.trash || !owned || !below || perms(d, u) == null || state_.publicationNotes.containsKey(d.id)) {
                continue;
            }
            Workspace w = workspace(d, d.defaultWorkspaceId);
            for (Element e : w.elements) {
                state_.parts.getOrDefault(e.id, List.of()).forEach(part -> items.add(new Item(d, w, e, part)));
                if (e.type.equals("ASSEMBLY") || drawing(e)) {
                    items.add(new Item(d, w, e, null));
                }
            }
        }
        return items;
    }

    /** Keeps the items of the types (0, 1, 2; all when none) whose properties hold one of each filter's values. */
    private static List<Item> filtered(List<Item> items, List<String> types, JsonArray filters, String keyword, String keywordProperty) {
        return items.stream().filter(i -> types.isEmpty() || types.contains(String.valueOf(i.type())))
                .filter(i -> filters == null || filters.asList().stream().map(JsonElement::getAsJsonObject)
                        .allMatch(f -> strings(f.get("values")).isEmpty() || strings(f.get("values")).contains(i.property(text(f, "id")))))
                .filter(i -> keyword == null || keyword.isEmpty() || or(i.property(keywordProperty), "").toLowerCase().contains(keyword.toLowerCase()))
                .collect(Collectors.toList());
    }

    private JsonObject itemJson(Item i, User viewer) {
        List<JsonObject> properties = Stream.of(NAME_PROPERTY, DESCRIPTION_PROPERTY, PART_NUMBER_PROPERTY, REVISION_PROPERTY)
                .map(id -> o("propertyId", id, "name", Map.of(NAME_PROPERTY, "Name", DESCRIPTION_PROPERTY, "Description", PART_NUMBER_PROPERTY,
                        "Part number", REVISION_PROPERTY, "Revision").get(id), "valueType", "STRING", "value", i.property(id), "editable", false))
                .collect(Collectors.toList());
        boolean drawing = i.workspace().elements.stream().anyMatch(StandInServer::drawing);
        // a released part: its part number's latest revision, in the version that released it
        Revision rev = state_.revisions.stream().filter(x -> x.obsoletedBy == null && x.partNumber.equals(i.property(PART_NUMBER_PROPERTY))).findFirst().orElse(null);
        Version released = rev == null ? null : version(i.document(), rev.versionId);
        return o("id", i.id(), "name", i.name(), "resourceType", i.part() != null ? "part" : "element", "jsonType", "product-structure-item",
                "elementType", i.type(), "documentId", i.document().id, "documentName", i.document().name, "elementId", i.element().id,
                "workspaceId", i.workspace().id, "versionId", released == null ? null : released.id, "versionName", released == null ? null : released.name,
                "partNumber", i.property(PART_NUMBER_PROPERTY), "revision", rev == null ? null : rev.revision, "thumbnailHref", null,
                "isLatestRevision", rev != null, "isRevisionObsolete", false, "hasDrawing", drawing && i.type() != 2,
                "childrenHref", i.type() == 1 ? base_ + "api/productstructure/children/" + i.document().id + "/" + i.element().id : null,
                "properties", arr(properties), "standardProperties", new JsonArray(), "configuration", new JsonArray(),
                "documentSummary", nodeJson(i.document(), viewer), "childrens", new JsonArray(), "isContainer", i.type() == 1);
    }

    /**
     * Where an element or a part is used, from what the stand-in stores: the assemblies that hold the part (or a part of
     * the element) and the publications that hold the element or part (BTWhereUsedItems).
     */
    private List<JsonObject> whereUsed(User u, String documentId, String elementId, String partId, String versionId) {
        List<JsonObject> uses = new ArrayList<>();
        for (Node d : state_.nodes.values()) {
            if (!d.isDocument() || d.trash || perms(d, u) == null) {
                continue;
            }
            Workspace w = workspace(d, d.defaultWorkspaceId);
            // of a version of the document asked for: the tabs as that version holds them
            Version v = d.versions.stream().filter(x -> x.id.equals(versionId)).findFirst().orElse(null);
            for (Element e : v != null ? v.elements : w.elements) {
                PublicationItem item = state_.publicationItems.get(e.id);
                // a part, or (none named) any part of the element
                List<String> asked = partId != null && !partId.isEmpty() ? List.of(partId)
                        : state_.parts.getOrDefault(elementId, List.of()).stream().map(Part::id).toList();
                boolean held = holds(e, elementId, partId, asked);
                boolean published = item != null && item.documentId().equals(documentId) && item.elementId().equals(elementId)
                        && (partId == null || partId.isEmpty() || partId.equals(item.partId()));
                if (held || published) {
                    uses.add(o("id", e.id, "name", e.name, "documentId", d.id, "documentName", d.name, "elementId", e.id,
                            "elementType", e.type.equals("ASSEMBLY") ? 1 : 3, "resourceType", "element", "jsonType", "where-used",
                            "workspaceId", v != null ? null : w.id, "workspaceName", v != null ? null : w.name, "versionId", v != null ? v.id : null,
                            "versionName", v != null ? v.name : null, "documentState", 0,
                            "peerDocumentId", documentId, "peerElementId", elementId, "peerPartId", partId, "properties", new JsonArray(),
                            "configuration", new JsonArray(), "peerConfiguration", new JsonArray(), "wvCreatedAt", date(v != null ? v.created : w.modified)));
                }
            }
        }
        return uses;
    }

    /** Whether an assembly holds one of the parts asked for (the product structure's) or an instance of the element (of the part, when one is named). */
    private boolean holds(Element e, String elementId, String partId, List<String> asked) {
        return state_.assemblyParts.getOrDefault(e.id, List.of()).stream().anyMatch(asked::contains)
                || e.model instanceof BTAssembly a && a.getInstances().stream().anyMatch(i -> i instanceof BTInstance b && b.getElementReference() != null
                        && Objects.equals(elementId, b.getElementReference().getFullElementId().getElementId())
                        && (partId == null || partId.isEmpty() || b.getElementReference().getFullElementId() instanceof BTFullElementIdAndPartId p && partId.equals(p.getPartId())));
    }

    /**
     * The versions of the document whose assemblies hold the part asked for (each part of the Part Studio when none is named, one
     * entry a version and part), or that hold the assembly asked for (BTWhereUsedVersions).
     */
    private List<JsonObject> whereUsedVersions(User u, String documentId, String elementId, String partId) {
        Node d = state_.nodes.get(documentId);
        List<JsonObject> versions = new ArrayList<>();
        for (Version v : d == null || !d.isDocument() || perms(d, u) == null ? List.<Version>of() : d.versions) {
            Element asked = v.elements.stream().filter(e -> e.id.equals(elementId)).findFirst().orElse(null);
            List<String> ids = asked == null ? List.of() : partId != null && !partId.isEmpty() || !(asked.model instanceof BTMModel m)
                    ? Collections.singletonList(partId) : StandInAssembly.parts(m).stream().map(x -> x[0]).toList();
            for (String id : ids) {
                if (!asked.type.equals("ASSEMBLY") && v.elements.stream().noneMatch(e -> holds(e, elementId, id, Collections.singletonList(id)))) {
                    continue;
                }
                // the part's name and number: the product structure's, else the Part Studio's part of that id
                Part part = state_.parts.getOrDefault(elementId, List.of()).stream().filter(x -> x.id().equals(id)).findFirst().orElse(null);
                String name = part != null ? part.name() : asked.model instanceof BTMModel m ? StandInAssembly.parts(m).stream()
                        .filter(x -> x[0].equals(id)).map(x -> x[1]).findFirst().orElse(asked.name) : asked.name;
                String number = part == null ? null : part.partNumber();
                // the revision the version released of the part (of the element, when it names no part)
                Revision rev = state_.revisions.stream().filter(x -> v.id.equals(x.versionId)
                        && (number != null ? x.partNumber.equals(number) : elementId.equals(x.elementId))).findFirst().orElse(null);
                versions.add(o("document", o("id", d.id, "name", d.name), "version", o("id", v.id, "name", v.name, "createdAt", date(v.created)),
                        "elementId", elementId, "partId", id, "partName", name, "partNumber", number, "revision", rev == null ? null : rev.revision,
                        "isRevisionObsolete", false, "configuration", new JsonArray()));
            }
        }
        return versions;
    }

    private void routesProducts() {
        on("GET", "/api/productstructure/whereused", r -> o("items", arr(whereUsed(me(r), r.q("documentId"), r.q("elementId"), r.q("partId"), r.q("versionId"))),
                "next", null, "versions", arr(whereUsedVersions(me(r), r.q("documentId"), r.q("elementId"), r.q("partId"))), "defaultConfig", new JsonArray()));
        on("GET", "/api/capabilities/check/web/PRODUCT_STRUCTURE_TREE_VIEW", r -> o("name", "PRODUCT_STRUCTURE_TREE_VIEW",
                "capable", enterprise(r) != null && r.user != null && enterprise(r).members.contains(r.user.id)));
        on("POST", "/api/productstructure/items", r -> {
            List<Item> items = filtered(items(me(r), r.s("rootElementId"), r.s("parentElementId")), strings(r.json.get("elementTypes")),
                    r.json.has("metadataFilters") && r.json.get("metadataFilters").isJsonArray() ? r.json.getAsJsonArray("metadataFilters") : null, null, null);
            Comparator<Item> order = Comparator.comparing(i -> or(i.property(or(r.s("orderBy"), NAME_PROPERTY)), ""));
            items.sort("desc".equals(r.s("orderType")) ? order.reversed() : order);
            int offset = r.json.has("offset") ? r.json.get("offset").getAsInt() : 0;
            int limit = r.json.has("limit") ? r.json.get("limit").getAsInt() : 50;
            List<JsonObject> page = items.subList(Math.min(offset, items.size()), Math.min(offset + limit, items.size())).stream()
                    .map(i -> itemJson(i, r.user)).collect(Collectors.toList());
            return o("items", arr(page), "next", offset + limit < items.size() ? base_ + "api/productstructure/items?offset=" + (offset + limit) : null,
                    "href", r.url.toString());
        });
        on("GET", "/api/productstructure/children/{did}/{eid}", r -> {
            Node d = node(r.p(0), me(r), "READ");
            Workspace w = workspace(d, d.defaultWorkspaceId);
            List<String> held = state_.assemblyParts.getOrDefault(r.p(1), List.of());
            return o("items", arr(w.elements.stream().flatMap(e -> state_.parts.getOrDefault(e.id, List.of()).stream()
                    .filter(part -> held.contains(part.id())).map(part -> itemJson(new Item(d, w, e, part), r.user))).collect(Collectors.toList())));
        });
        on("POST", "/api/productstructure/filterproperties", r -> {
            String property = or(r.s("propertyId"), NAME_PROPERTY);
            // ownerId: the root (enterprise or user); locationId: the folder or project within it, or empty
            List<Item> items = filtered(items(me(r), or(r.s("ownerId"), r.user.id), r.s("locationId")),
                    strings(r.json.get("elementTypes")), r.json.has("metadataFilters") && r.json.get("metadataFilters").isJsonArray()
                            ? r.json.getAsJsonArray("metadataFilters") : null, r.s("searchKeyword"), property);
            List<String> values = items.stream().map(i -> i.property(property)).filter(v -> v != null && !v.isEmpty()).distinct().sorted()
                    .collect(Collectors.toList());
            return o("propertyInfo", o("propertyId", property), "propertyValues", values, "totalHits", values.size());
        });
    }
}
