// Part of the stand-in for the CAD service (see StandInServer): the websocket of one open document.
// It reads the app's binary messages with the project's serialize classes and answers each call
// (BTRemoteCall) with a BTRemoteResponse, from the stored document: its element list
// (BTUiDocumentContentsMessage) and each Part Studio's feature tree (BTUiPartStudio), which the
// tree edits of the app's calls change. No graphics are produced: each Part Studio and Assembly gets plain display
// data (its element; a Part Studio's parts by id, name and properties, no geometry) for the app's renderer.
package standin.server;

import com.ixbetor.serialize.*;
import com.ixbetor.serialize.bsedit.*;
import com.ixbetor.serialize.bsedit.gen.GBTMConstraintStatus;
import com.ixbetor.serialize.bsedit.gen.GBTMFeature;
import com.ixbetor.serialize.bsedit.gen.GBTSketchConstraintSolveStatus;
import com.ixbetor.serialize.bsedit.gen.GBTQuantityType;
import com.ixbetor.serialize.category.*;
import com.ixbetor.serialize.diff.BTTreeEdit;
import com.ixbetor.serialize.diff.BTTreeEditChange;
import com.ixbetor.serialize.diff.BTTreeEditChangeField;
import com.ixbetor.serialize.diff.BTTreeEditList;
import com.ixbetor.serialize.document.*;
import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.document.gen.GBTElementType;
import com.ixbetor.serialize.tree.BTDiffableTreeImpl;
import com.ixbetor.serialize.belscript.gen.GBTBSFeatureVisibility;
import com.ixbetor.serialize.math.BTBSMatrix;
import com.ixbetor.serialize.computeddata.BTComputedData;
import com.ixbetor.serialize.computeddata.BTFeatureComputedData;
import com.ixbetor.serialize.computeddata.BTSketchComputedData;
import com.ixbetor.serialize.display.BTElementDisplayData;
import com.ixbetor.serialize.display.BTPartStudioDisplayData;
import com.ixbetor.serialize.display.BTQueryData;
import com.ixbetor.serialize.assemblydisplay.BTRootAssemblyDisplayData;
import com.ixbetor.serialize.partstudio.BTFeatureDataTree;
import com.ixbetor.serialize.tree.BTFieldValueBoolean;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.ui.assembly.BTUiBatchVisibilityChange;
import com.ixbetor.serialize.ui.collaboration.BTUiClientEntry;
import com.ixbetor.serialize.table.*;
import com.ixbetor.serialize.table.gen.GBTConfiguredParentType;
import com.ixbetor.serialize.ui.configuration.BTUiChangeCurrentConfiguration;
import com.ixbetor.serialize.ui.configuration.BTUiConfigurationTableData;
import com.ixbetor.serialize.ui.configuration.BTUiConfigurationTableSubscriptionCall;
import com.ixbetor.serialize.ui.collaboration.BTUiClientList;
import com.ixbetor.serialize.ui.collaboration.BTUiElementLockNotify;
import com.ixbetor.serialize.ui.collaboration.BTUiElementLockRequest;
import com.ixbetor.serialize.ui.collaboration.BTUiElementLockResponse;
import com.ixbetor.serialize.ui.follow.BTUiFollowElementData;
import com.ixbetor.serialize.ui.follow.BTUiFollowRequest;
import com.ixbetor.serialize.ui.follow.BTUiFollowViewData;
import com.ixbetor.serialize.inferencing.BTSketchConstraintNode;
import com.ixbetor.serialize.ui.sketch.BTUiGetSketchFontsCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchGetConstraintGraphCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchGetConstraintGraphResponse;
import com.ixbetor.serialize.ui.sketch.BTUiGetSketchFontsResponse;
import com.ixbetor.serialize.tree.BTNodeReference;
import com.ixbetor.serialize.ui.*;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.ui.document.*;
import com.ixbetor.serialize.util.*;

import java.lang.reflect.Method;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

import standin.server.StandInState.*;

final class StandInSocket extends WebSocketListener {

    private static final List<StandInSocket> OPEN = new CopyOnWriteArrayList<>();
    /** Each element's edit lock (a drawing's): the connection that holds it, by workspace and element id. */
    private static final Map<String, StandInSocket> LOCKS = new ConcurrentHashMap<>();
    private static final String[] DEFAULT_FEATURES = {"Origin Origin origin", "FTP Top defaultPlane", "FFR Front defaultPlane", "FRT Right defaultPlane"};

    private final StandInState state_;
    private final String userId_;
    private final Workspace workspace_;
    private final Node document_;
    private String connectionId_;
    /** Messages that follow the response of the call being answered. */
    private final List<BTSerializableMessage> followUps_ = new ArrayList<>();
    private final Set<String> registered_ = ConcurrentHashMap.newKeySet();
    /** This connection's undo and redo steps: the trees before each edit, by element. */
    private final Map<String, Deque<BTMModel>> undo_ = new HashMap<>(), redo_ = new HashMap<>();
    /** This connection's current configuration of each Part Studio (parameter id to value), and the elements whose configuration table it asked for. */
    private final Map<String, Map<String, BTMParameter>> configurations_ = new HashMap<>();
    private final Set<String> configurationTables_ = new HashSet<>();
    /** The tree of each element before the feature edit this connection has open (BTUiBeginEdit to commit or cancel). */
    private final Map<String, BTMModel> edits_ = new HashMap<>();
    /** The undo steps each element had when this connection's open edit of it began: Undo goes no lower while it is open (the edit's own steps lie above). */
    private final Map<String, Integer> editSteps_ = new HashMap<>();
    /** The entity ids the last sketch paste made, for its response. */
    private List<String> pasted_ = List.of();
    private final StandInAssembly assembly_;
    private final StandInSketch sketch_;
    private WebSocket socket_;

    /** path: the document id, then segments or a query that may name a workspace or (read-only) a version of it. */
    StandInSocket(StandInServer server, String path, String userId) {
        state_ = server.state_;
        List<String> parts = List.of(path.split("[/?&=]"));
        Node document = state_.nodes.get(parts.get(0));
        if (document == null) {
            throw new StandInServer.Fail(404, "No such document");
        }
        Workspace workspace = document.workspaces.stream().filter(w -> parts.contains(w.id)).findFirst()
                .orElse(document.workspaces.stream().filter(w -> w.id.equals(document.defaultWorkspaceId)).findFirst().get());
        for (Version v : document.versions) {
            if (parts.contains(v.id)) {
                workspace = new Workspace();
                workspace.id = v.id;
                workspace.microversion = v.microversion;
                workspace.readOnly = true;
                workspace.elements = v.elements;
            }
        }
        // a past state that is viewed, named by its microversion: read-only, as the history keeps it
        Change past = document.workspaces.stream().flatMap(w -> w.history.stream()).filter(c -> parts.contains(c.microversion())).findFirst().orElse(null);
        if (past != null) {
            workspace = new Workspace();
            workspace.id = workspace.microversion = past.microversion();
            workspace.readOnly = true;
            workspace.elements = past.elements();
        }
        workspace_ = workspace;
        document_ = document;
        userId_ = userId == null ? document.ownerId : userId;
        assembly_ = new StandInAssembly(state_, workspace_, userId_, this::model, this::broadcast, this::contents, this::send);
        sketch_ = new StandInSketch(this::element, this::model, this::sketchStep, state_::newId);
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        synchronized (state_) {
            socket_ = webSocket;
            OPEN.add(this);
            BTConnectionInfo info = new BTConnectionInfo();
            connectionId_ = state_.newId();
            info.setConnectionId(connectionId_);
            info.setHostname(java.net.InetAddress.getLoopbackAddress().getHostAddress());
            send(info);
            send(contents());
            clients();
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        synchronized (state_) {
            try {
                BTSerializableMessage message = BTSerializer.fromBytes(bytes.toByteArray(), BTSerializer.UnknownSuperclass.ALLOW);
                if (message instanceof BTRemoteCall) {
                    BTRemoteResponse response = new BTRemoteResponse();
                    response.setCallId(((BTRemoteCall) message).getCallId());
                    try {
                        response.setResponse(answer(((BTRemoteCall) message).getCall()));
                    } catch (RuntimeException e) {
                        BTErrorMessage error = new BTErrorMessage();
                        error.setErrorMessageText(String.valueOf(e.getMessage()));
                        response.setResponse(error);
                    }
                    send(response);
                    followUps_.forEach(this::send);
                    followUps_.clear();
                }
            } catch (BTSerializeException e) {
                webSocket.close(1003, String.valueOf(e.getMessage()));
            }
        }
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        OPEN.remove(this);
        synchronized (state_) {
            dropEdits();
            clients();
        }
        webSocket.close(code, null);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        OPEN.remove(this);
        synchronized (state_) {
            dropEdits();
            clients();
        }
    }

    private void send(BTSerializableMessage message) {
        try {
            socket_.send(ByteString.of(BTSerializer.toBytes(message)));
        } catch (BTSerializeException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Tells every socket open on the document of a change of one of its comments (BTUiCommentNotification). */
    static void commentChanged(String documentId, String commentId, com.ixbetor.serialize.ui.gen.GBTUiCommentAction action) {
        BTUiCommentNotification notification = new BTUiCommentNotification();
        notification.setCommentId(commentId).setAction(action);
        OPEN.stream().filter(s -> s.document_.id.equals(documentId)).forEach(s -> s.send(notification));
    }

    /** Sends to every socket open on this workspace that shows the element (any, for null). */
    private void broadcast(BTSerializableMessage message, String elementId) {
        OPEN.stream().filter(s -> s.workspace_ == workspace_ && (elementId == null || s.registered_.contains(elementId))).forEach(s -> s.send(message));
    }

    /** Sends the workspace's element list to the sockets open on it, after a change made elsewhere (a merge, a restore). */
    static void changed(Workspace workspace) {
        OPEN.stream().filter(s -> s.workspace_ == workspace).forEach(s -> s.send(s.contents()));
    }

    /** Sends each Part Studio whose microversion a restore moved (before: the elements as they were) to the sockets that show it, as after an Undo. */
    static void restored(Workspace workspace, List<Element> before) {
        for (Element e : workspace.elements) {
            Element old = before.stream().filter(b -> b.id.equals(e.id)).findFirst().orElse(null);
            if (old != null && e.type.equals("PARTSTUDIO") && !old.microversion.equals(e.microversion)) {
                OPEN.stream().filter(s -> s.workspace_ == workspace && s.registered_.contains(e.id)).forEach(s -> {
                    s.send(s.partStudio(e, null, old.microversion, null));
                    s.send(s.featureData(e));
                    s.send(s.computedData(e));
                    s.send(display(e));
                });
            }
        }
    }

    /**
     * An element's edit lock: granted when no open connection holds it, or taken from the connection the request
     * names; the answer follows the call's response, and the workspace's other connections get the new holder.
     */
    private void lock(BTUiElementLockRequest request) {
        String key = workspace_.id + "/" + request.getElementId();
        StandInSocket holder = LOCKS.get(key);
        boolean granted = holder == null || holder == this || !OPEN.contains(holder) || holder.connectionId_.equals(request.getStealFromConnectionId());
        if (granted) {
            LOCKS.put(key, this);
            holder = this;
            BTUiElementLockNotify notify = new BTUiElementLockNotify().setLockerUserId(userId_).setLockerConnectionId(connectionId_).setElementId(request.getElementId());
            OPEN.stream().filter(s -> s != this && s.workspace_.id.equals(workspace_.id)).forEach(s -> s.send(notify));
        }
        followUps_.add(new BTUiElementLockResponse().setLockGranted(granted).setLockerUserId(holder.userId_).setLockerConnectionId(holder.connectionId_)
                .setElementId(request.getElementId()));
    }

    /** Carries out one call and returns its response. */
    private BTSerializableMessage answer(BTSerializableMessage call) {
        if (call instanceof BTPingCall) {
            BTPingResponse ping = new BTPingResponse();
            ping.setId(((BTPingCall) call).getId());
            return ping;
        }
        if (call instanceof BTUiElementLockRequest) {
            lock((BTUiElementLockRequest) call);
            return new BTCompletionResponse();
        }
        if ((call instanceof com.ixbetor.serialize.ui.assembly.BTUiAssemblyInsertOccurrence || call instanceof com.ixbetor.serialize.ui.assembly.BTUiAddOrUpdateAssemblyReferenceInPartstudio)
                && call instanceof BTUiElementMessage message && message.getElementId().isEmpty()) {
            // the insert of a revision and an update from the context name no element: they go to the assembly this connection shows
            workspace_.elements.stream().filter(e -> e.type.equals("ASSEMBLY") && registered_.contains(e.id)).findFirst().ifPresent(e -> message.setElementId(e.id));
        }
        BTSerializableMessage assembly = assembly_.answer(call);
        if (assembly != null) {
            return assembly;
        }
        BTSerializableMessage sketch = workspace_.readOnly ? null : sketch_.answer(call);
        if (sketch != null) {
            return sketch;
        }
        if (call instanceof BTUiElementChangeRegistration) {
            registered_.clear();
            for (String id : ((BTUiElementChangeRegistration) call).getElementIds()) {
                Element e = item(element(id));
                if (e != null && registered_.add(id) && e.type.equals("PARTSTUDIO")) {
                    send(partStudioLibrary(e.id));
                    send(partStudio(e, null, null, null));
                    send(featureData(e));
                    send(computedData(e));
                }
            }
            workspace_.elements.stream().filter(e -> registered_.contains(e.id)).map(this::item).map(assembly_::definition).filter(Objects::nonNull).forEach(this::send);
            workspace_.elements.stream().filter(e -> registered_.contains(e.id)).map(this::item).map(StandInSocket::display).filter(Objects::nonNull).forEach(this::send);
            clients();
        } else if (!workspace_.readOnly && call instanceof BTUiInsertPublicationItem && state_.publicationNotes.containsKey(document_.id)) {
            // the contents name the new tab, which the inserting app then shows
            String added = insertItem((BTUiInsertPublicationItem) call).id;
            BTUiDocumentContentsMessage contents = contents().setInsertedElementId(added);
            broadcast(contents, null);
            return new BTUiPublicationInsertItemResponse().setDocumentContents(contents);
        } else if (!workspace_.readOnly && call instanceof BTUiInsertElement insert) {
            // a new tab after the given one, named by its type; the app that asked switches to it
            String type = insert.getType().name();
            String prefix = type.equals("PARTSTUDIO") ? "Part Studio " : type.equals("ASSEMBLY") ? "Assembly " : insert.getName() + " ";
            int n = 1;
            while (workspace_.elements.stream().map(x -> x.name).toList().contains(prefix + n)) {
                n++;
            }
            Element added = state_.newElement(prefix + n, type);
            Element after = element(insert.getInsertAfterElementId());
            workspace_.elements.add(after == null ? workspace_.elements.size() : workspace_.elements.indexOf(after) + 1, added);
            state_.touch(workspace_, userId_, description(call));
            OPEN.stream().filter(s -> s.workspace_ == workspace_ && s != this).forEach(s -> s.send(contents()));
            send(contents().setInsertedElementId(added.id));
        } else if (!workspace_.readOnly && documentEdit(call)) {
            state_.touch(workspace_, userId_, description(call));
            broadcast(contents(), null);
        } else if (!workspace_.readOnly && elementCall(call)) {
            return features(call);
        } else if (!workspace_.readOnly && call instanceof BTUiElementMessage && !(call instanceof BTUiSpecifyFeature)) {
            Element e = element(((BTUiElementMessage) call).getElementId());
            if (call instanceof BTUiAddFeatureCall && e != null && e.type.equals("PARTSTUDIO")) {
                // a new feature is an edit until its commit (one step to undo) or cancel (the tree as it was)
                edits_.putIfAbsent(e.id, model(e).clone());
                editSteps_.putIfAbsent(e.id, undo_.getOrDefault(e.id, new ArrayDeque<>()).size());
                redo_.remove(e.id);
            }
            treeEdits((BTUiElementMessage) call);
        }
        return call instanceof BTUiAddFeatureCall ? new BTUiAddFeatureResponse() : features(call);
    }

    /** The answers of the feature, configuration, undo, collaboration, sketch and query calls; a bare completion for others. */
    private BTSerializableMessage features(BTSerializableMessage call) {
        if (call instanceof BTUiFollowRequest) {
            // the followed user looks at the element the follower shows, from a plain camera
            BTUiFollowViewData view = new BTUiFollowViewData();
            view.setViewMatrix(new double[] {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1}).setLeft(-0.1).setRight(0.1).setBottom(-0.1).setTop(0.1)
                    .setNear(0.01).setFar(10).setViewportWidth(1000).setViewportHeight(1000).setElementId(registered_.stream().findFirst().orElse(""));
            followUps_.add(view);
            // a followed user who shows another element takes the follower there
            String shown = document_.shownElements.get(((BTUiFollowRequest) call).getConnectionIdToFollow());
            if (shown != null) {
                followUps_.add(new BTUiFollowElementData().setElementId(shown));
            }
        }
        if (call instanceof BTUiValidateExpressionCall) {
            BTMParameterQuantity quantity = (BTMParameterQuantity) ((BTTreeEditChange) ((BTUiValidateExpressionCall) call).getFeatureChange()).getNewNode();
            BTUiValidateExpressionResponse response = new BTUiValidateExpressionResponse();
            try {
                response.setEvaluatedValue(StandInLibrary.evaluate(quantity.getExpression(), quantity.getUnits()));
                response.setUpdatedExpression(quantity.getExpression().trim()).setValidationError(GBTErrorStringEnum.NO_ERROR);
            } catch (RuntimeException e) {
                response.setValidationError(GBTErrorStringEnum.PARAMETER_EXPRESSION_VALIDATION_SYNTAX_ERROR_0ARGS);
            }
            return response;
        }
        if (call instanceof BTUiGetSketchFontsCall) {
            return new BTUiGetSketchFontsResponse().setFontNames(new ArrayList<>(List.of("Roboto-Regular.ttf", "Roboto-Bold.ttf", "Roboto-Italic.ttf",
                    "Roboto-BoldItalic.ttf", "RobotoMono-Regular.ttf")));
        }
        if (call instanceof BTUiSetFeatureSettingsCall set) {
            state_.featureSettings.put(userId_ + "/" + set.getFeatureKey(), set.getFeatureSettings());
        }
        if (call instanceof BTUiGetFeatureSettingsCall || call instanceof BTUiSetFeatureSettingsCall) {
            // the values the user last set for features of the key's type
            String key = call instanceof BTUiGetFeatureSettingsCall get ? get.getFeatureKey() : ((BTUiSetFeatureSettingsCall) call).getFeatureKey();
            return state_.featureSettings.getOrDefault(userId_ + "/" + key, new BTUiGetFeatureSettingsResponse());
        }
        if (call instanceof BTUiAssemblyFeatureSpecsCall) {
            return library("", StandInLibrary.assemblySpecs(workspace_.units));
        }
        if (call instanceof BTUiPasteSketchCall) {
            return new BTUiPasteSketchResponse().setPastedEntityIds(pasted_);
        }
        if (call instanceof BTUiMassPropCall mass) {
            // the parts it names (all, for none), each counted as the assemblies count a part
            List<String[]> parts = StandInAssembly.parts(model(element(mass.getElementId())));
            return StandInAssembly.massProperties((int) parts.stream().filter(p -> mass.getEntityIds().isEmpty() || mass.getEntityIds().contains(p[0])).count());
        }
        if (call instanceof BTUiMeasureCall measure) {
            // the entities its queries name, measured as an assembly's are
            List<String> ids = measure.getEntityQueries().stream().filter(q -> q instanceof BTMIndividualQuery)
                    .flatMap(q -> ((BTMIndividualQuery) q).getDeterministicIds().stream()).toList();
            List<String[]> parts = StandInAssembly.parts(model(element(measure.getElementId())));
            return StandInAssembly.measure(measure.getElementId(), measure.getEntityQueries().size(), (int) parts.stream().filter(p -> ids.contains(p[0])).count());
        }
        if (call instanceof BTUiSketchGetConstraintGraphCall) {
            return constraintGraph(element(((BTUiElementMessage) call).getElementId()), ((BTUiSketchGetConstraintGraphCall) call).getSketchFeatureId());
        }
        if (call instanceof BTGetEntityOrientationCall) {
            return orientation(plane(model(element(((BTGetEntityOrientationCall) call).getElementId())), ((BTGetEntityOrientationCall) call).getEntityId()));
        }
        if (call instanceof BTUiGetQueryStringCall query) {
            // a query string names the entities its query names by id (a comment keeps it as its tag)
            return new BTUiGetQueryStringResponse().setQueryStrings(new ArrayList<>(query.getQueries().stream()
                    .map(q -> q instanceof BTMIndividualQuery i ? String.join(" ", i.getDeterministicIds()) : "").toList()));
        }
        if (call instanceof BTUiGetQueryDataCall query && element(query.getElementId()) != null) {
            return new BTUiGetQueryDataResponse().setQueryData(new ArrayList<>(query.getQueries().stream()
                    .map(q -> queryData(element(query.getElementId()), q instanceof BTMIndividualQuery i ? i.getQueryString() : "")).toList()));
        }
        return new BTCompletionResponse();
    }

    /** Sends every connection to the document the list of its connections: the open websockets and those from elsewhere. */
    private void clients() {
        Map<String, String> connections = new LinkedHashMap<>(document_.connections);
        // the elements each connection shows: the seed's, and those an open one registered for
        Map<String, Set<String>> shown = new HashMap<>();
        document_.shownElements.forEach((c, e) -> shown.put(c, Set.of(e)));
        OPEN.stream().filter(s -> s.document_ == document_).forEach(s -> {
            connections.put(s.connectionId_, s.userId_);
            if (!s.registered_.isEmpty()) {
                shown.put(s.connectionId_, s.registered_);
            }
        });
        BTUiClientList list = new BTUiClientList();
        int i = 0; // each connection's color, an index into the app's palette
        for (Map.Entry<String, String> c : connections.entrySet()) {
            User user = state_.users.get(c.getValue());
            BTUiClientEntry entry = new BTUiClientEntry();
            entry.setUserName(user.name()).setConnectionId(c.getKey()).setUserId(user.id).setUserEmail(user.email).setColor(i++);
            // a connection that shows an element is on that tab alone
            entry.setAllElementIds(workspace_.elements.stream().map(e -> e.id).filter(id -> !shown.containsKey(c.getKey()) || shown.get(c.getKey()).contains(id))
                    .collect(java.util.stream.Collectors.toList()));
            list.getClients().add(entry);
        }
        list.setElementId("");
        OPEN.stream().filter(s -> s.document_ == document_).forEach(s -> s.send(list));
    }

    /**
     * A Part Studio's library for this connection's user: the table's features and the custom features of the user's
     * toolbar, each the spec its Feature Studio defines in the version its namespace names.
     */
    private BTUiGetLibraryDataResponse partStudioLibrary(String elementId) {
        List<BTFeatureSpec> specs = new ArrayList<>(StandInLibrary.partStudioSpecs(workspace_.units));
        List<String> toolbar = new ArrayList<>();
        for (com.google.gson.JsonObject tool : state_.toolbarTools.getOrDefault(userId_ + "/u", List.of())) {
            java.util.regex.Matcher namespace = StandInLibrary.NAMESPACE.matcher(tool.has("commandDetails") ? tool.get("commandDetails").getAsString() : "");
            Node d = namespace.matches() ? state_.nodes.get(namespace.group(1)) : null;
            Element studio = d == null ? null : d.versions.stream().filter(v -> v.id.equals(namespace.group(2))).flatMap(v -> v.elements.stream())
                    .filter(e -> e.id.equals(namespace.group(3)) && e.data != null).findFirst().orElse(null);
            for (BTFeatureSpec spec : studio == null ? List.<BTFeatureSpec>of() : StandInLibrary.featureStudioSpecs(studio.data, namespace.group(), workspace_.units)) {
                if (spec.getFeatureType().equals(tool.get("command").getAsString())) {
                    specs.add(spec);
                    toolbar.add(spec.getNamespace() + "::" + spec.getFeatureType());
                }
            }
        }
        return library(elementId, specs).setFullTypesForToolbar(toolbar);
    }

    /** The user's toolbar changed: each of their connections gets the library of each Part Studio it shows again. */
    static void toolsChanged(String userId) {
        OPEN.stream().filter(s -> s.userId_.equals(userId)).forEach(s -> s.workspace_.elements.stream()
                .filter(e -> s.registered_.contains(e.id) && e.type.equals("PARTSTUDIO")).forEach(e -> s.send(s.partStudioLibrary(e.id))));
    }

    private static BTUiGetLibraryDataResponse library(String elementId, List<BTFeatureSpec> specs) {
        BTUiGetLibraryDataResponse library = new BTUiGetLibraryDataResponse();
        library.setFeatureSpecs(specs);
        library.setElementId(elementId);
        return library;
    }

    private static String description(BTSerializableMessage call) {
        String text = call instanceof BTUiClientEditElementMessage ? ((BTUiClientEditElementMessage) call).getEditDescription()
                : call instanceof BTUiClientEditContainerMessage ? ((BTUiClientEditContainerMessage) call).getEditDescription() : "";
        return text.isEmpty() ? call.getClass().getSimpleName().replaceFirst("^BTUi", "") : text;
    }

    /** Edits of the element list and the units; false for other messages. */
    private boolean documentEdit(BTSerializableMessage call) {
        List<Element> elements = workspace_.elements;
        if (call instanceof BTUiRenameElement) {
            element(((BTUiRenameElement) call).getElementId()).name = ((BTUiRenameElement) call).getName();
        } else if (call instanceof BTUiDeleteElements) {
            elements.removeIf(e -> ((BTUiDeleteElements) call).getElementIdsToDelete().contains(e.id));
        } else if (call instanceof BTUiCopyElements) {
            for (String id : ((BTUiCopyElements) call).getElementIdsToCopy()) {
                Element copy = state_.copies(List.of(element(id))).get(0);
                copy.id = state_.newId();
                copy.name = copy.name + " (copy)";
                elements.add(elements.indexOf(element(id)) + 1, copy);
            }
        } else if (call instanceof BTUiReorderElement) {
            Element e = element(((BTUiReorderElement) call).getElementId());
            int index = Math.min(((BTUiReorderElement) call).getNewElementIndex(), elements.size());
            int old = elements.indexOf(e);
            elements.add(index, e);
            elements.remove(index <= old ? old + 1 : old);
        } else if (call instanceof BTUiChangeUnits) {
            ((BTUiChangeUnits) call).getDefaultUnits().getUnits().forEach((type, unit) -> workspace_.units.put(type.name(), unit));
        } else {
            return false;
        }
        return true;
    }

    /**
     * Applies the tree edits a message carries (its BTTreeEdit fields, or for a suppression the
     * change of its nodes' suppressed flag) to the element's feature
     * tree and sends them back as the change from the old to a new microversion, under the
     * message's id, so that the app confirms the edits it applied locally.
     */
    private void treeEdits(BTUiElementMessage call) {
        Element e = element(call.getElementId());
        List<BTTreeEdit> edits = new ArrayList<>();
        for (Method m : call.getClass().getMethods()) {
            try {
                if (m.getParameterCount() == 0 && BTTreeEdit.class.isAssignableFrom(m.getReturnType()) && m.invoke(call) != null) {
                    edits.add((BTTreeEdit) m.invoke(call));
                }
            } catch (ReflectiveOperationException ex) {
                throw new IllegalStateException(ex);
            }
        }
        if (call instanceof BTUiFeatureSuppressionStatus) {
            for (String id : ((BTUiFeatureSuppressionStatus) call).getNodeIds()) {
                edits.add(new BTTreeEditChangeField(new BTNodeReference(id), GBTMFeature.FIELD_INDEX_SUPPRESSED, new BTFieldValueBoolean(((BTUiFeatureSuppressionStatus) call).getSuppress())));
            }
        }
        if (e == null || !e.type.equals("PARTSTUDIO") || edits.isEmpty()) {
            return;
        }
        remember(e);
        BTDiffableTreeImpl<BTMModel> tree = new BTDiffableTreeImpl<>(model(e), BTMModel.class);
        edits.forEach(edit -> edit.apply(tree));
        e.model = tree.getRoot();
        String from = e.microversion;
        e.microversion = state_.newId();
        state_.touch(workspace_, userId_, description(call));
        OPEN.stream().filter(s -> s.workspace_ == workspace_ && s.registered_.contains(e.id))
                .forEach(s -> s.send(s.partStudio(e, new BTTreeEditList().setEdits(edits), from, call.getMessageId())));
        send(uiState(e));
        if (call instanceof BTUiRenameFeature && ((BTUiRenameFeature) call).getIsDefaultFeature()) {
            defaultFeature(e, ((BTUiRenameFeature) call).getFeatureId()).setName(((BTFieldValueString) ((BTTreeEditChangeField) ((BTUiRenameFeature) call).getFeatureChange()).getNewValue()).getValue());
        }
        broadcast(featureData(e), e.id);
        broadcast(computedData(e), e.id);
        broadcast(display(e), e.id);
    }

    /** A sketch call's change: the tree before it is a step to undo, in an open edit too (above the steps the edit began with). */
    private void sketchStep(Element e, BTSerializableMessage call, BTMModel before) {
        undo_.computeIfAbsent(e.id, k -> new ArrayDeque<>()).push(before);
        redo_.remove(e.id);
        sketchChanged(e, call);
        send(uiState(e));
    }

    /** Sends the tree of a Part Studio that a sketch call changed as its new microversion, with its feature, computed and display data. */
    private void sketchChanged(Element e, BTSerializableMessage call) {
        String from = e.microversion;
        e.microversion = state_.newId();
        state_.touch(workspace_, userId_, description(call));
        OPEN.stream().filter(s -> s.workspace_ == workspace_ && s.registered_.contains(e.id)).forEach(s -> s.send(s.partStudio(e, null, from, null)));
        broadcast(featureData(e), e.id);
        broadcast(computedData(e), e.id);
        broadcast(display(e), e.id);
    }

    /** Calls on an element that change no tree by edits (undo, redo, configuration, visibility) or nothing (a check); false for other messages. */
    private boolean elementCall(BTSerializableMessage call) {
        if (call instanceof BTUiValidateExpressionCall || call instanceof BTUiGetSketchFontsCall) {
            return true;
        } else if (call instanceof BTUiUndo || call instanceof BTUiRedo) {
            Element e = element(((BTUiElementMessage) call).getElementId());
            boolean undo = call instanceof BTUiUndo;
            int steps = undo ? ((BTUiUndo) call).getUndoSteps() : ((BTUiRedo) call).getRedoSteps();
            for (int i = 0; i < steps && e != null && (undo ? undo_ : redo_).getOrDefault(e.id, new ArrayDeque<>()).size() > (undo ? editSteps_.getOrDefault(e.id, 0) : 0); i++) {
                (undo ? redo_ : undo_).computeIfAbsent(e.id, k -> new ArrayDeque<>()).push(model(e).clone());
                e.model = (undo ? undo_ : redo_).get(e.id).pop();
                String from = e.microversion;
                e.microversion = state_.newId();
                state_.touch(workspace_, userId_, description(call));
                OPEN.stream().filter(s -> s.workspace_ == workspace_ && s.registered_.contains(e.id)).forEach(s -> s.send(s.partStudio(e, null, from, null)));
            }
            send(uiState(e));
            broadcast(featureData(e), e.id);
            broadcast(computedData(e), e.id);
            broadcast(display(e), e.id);
        } else if (call instanceof BTUiBeginEdit) {
            Element e = element(((BTUiElementMessage) call).getElementId());
            edits_.put(e.id, model(e).clone());
            editSteps_.put(e.id, undo_.getOrDefault(e.id, new ArrayDeque<>()).size());
            redo_.remove(e.id);
            send(uiState(e));
        } else if (call instanceof BTUiSpecifyFeature) {
            treeEdits((BTUiElementMessage) call);
        } else if (call instanceof BTUiCommit || call instanceof BTUiCancel) {
            // a commit keeps the edit as one step to undo; a cancel sends the tree back as it was before the edit
            Element e = element(((BTUiElementMessage) call).getElementId());
            BTMModel before = edits_.remove(e.id);
            Integer steps = editSteps_.remove(e.id);
            if (steps != null) {
                // the edit's own steps go: its commit is one step to undo, a cancel leaves none
                while (undo_.getOrDefault(e.id, new ArrayDeque<>()).size() > steps) {
                    undo_.get(e.id).pop();
                }
                redo_.remove(e.id);
                send(uiState(e));
            }
            if (before != null && call instanceof BTUiCommit) {
                undo_.computeIfAbsent(e.id, k -> new ArrayDeque<>()).push(before);
                redo_.remove(e.id);
                state_.touch(workspace_, userId_, description(call));
                send(uiState(e));
                // a feature the edit made is no longer new: what it leaves empty is now its error, the parts it deletes go
                broadcast(computedData(e), e.id);
                broadcast(display(e), e.id);
            } else if (before != null) {
                cancel(e, before);
            }
        } else if (call instanceof BTUiCopySketchToClipboardCall) {
            // the sketch's entities (those named, or all) go to the user's clipboard
            List<String> ids = ((BTUiCopySketchToClipboardCall) call).getSketchEntityIds();
            BTMSketch sketch = sketch(element(((BTUiElementMessage) call).getElementId()), ((BTUiCopySketchToClipboardCall) call).getNodeId());
            state_.sketchClipboards.put(userId_, sketch.getEntities().stream().filter(g -> ids.isEmpty() || ids.contains(g.getEntityId()))
                    .map(g -> g.clone()).collect(java.util.stream.Collectors.toList()));
        } else if (call instanceof BTUiPasteSketchCall) {
            // the clipboard's entities, each under a new id, join the sketch (or a new sketch on the plane the query names)
            Element e = element(((BTUiElementMessage) call).getElementId());
            BTUiPasteSketchCall paste = (BTUiPasteSketchCall) call;
            remember(e);
            BTMSketch sketch = paste.getSketchNodeId().isEmpty() ? null : sketch(e, paste.getSketchNodeId());
            if (sketch == null) {
                sketch = (BTMSketch) StandInLibrary.feature("newSketch", "Sketch " + model(e).getChildren().stream().filter(n -> n instanceof BTMSketch).count(), workspace_.units);
                ((BTMParameterQueryList) sketch.getParameters().get(0)).getQueries().add(new BTMIndividualQuery().setDeterministicIds(new ArrayList<>(List.of(paste.getPlaneQuery()))));
                model(e).getChildren().add(model(e).getChildren().size() - 1, sketch);
            }
            List<String> pasted = new ArrayList<>();
            for (BTMSketchGeomEntity g : state_.sketchClipboards.getOrDefault(userId_, List.of())) {
                BTMSketchGeomEntity copy = g.clone();
                copy.setNodeId(BTObjectId.fromString(state_.newId()));
                copy.setEntityId(state_.newId());
                sketch.getEntities().add(copy);
                pasted.add(copy.getEntityId());
            }
            String from = e.microversion;
            e.microversion = state_.newId();
            state_.touch(workspace_, userId_, description(call));
            OPEN.stream().filter(s -> s.workspace_ == workspace_ && s.registered_.contains(e.id)).forEach(s -> s.send(s.partStudio(e, null, from, null)));
            send(uiState(e));
            broadcast(featureData(e), e.id);
            broadcast(computedData(e), e.id);
            broadcast(display(e), e.id);
            pasted_ = pasted;
        } else if (call instanceof BTUiEditElementGroups) {
            // the tabs' folders: the edits apply to the stored tree, and a new folder gets its id
            if (workspace_.groups == null) {
                workspace_.groups = contents().getContainer().getElementGroups();
            }
            BTDiffableTreeImpl<BTElementGroup> tree = new BTDiffableTreeImpl<>(folders(), BTElementGroup.class);
            ((BTUiEditElementGroups) call).getGroupChanges().apply(tree);
            workspace_.groups = tree.getRoot();
            nameFolders(tree.getRoot());
            state_.touch(workspace_, userId_, description(call));
            broadcast(contents(), null);
        } else if (call instanceof BTUiChangeCurrentConfiguration) {
            Element e = element(((BTUiElementMessage) call).getElementId());
            configuration(e);
            configurations_.get(e.id).putAll(((BTUiChangeCurrentConfiguration) call).getParameterIdToValue());
            send(partStudio(e, null, e.microversion, null));
            send(display(e));
            if (configurationTables_.contains(e.id)) {
                send(configurationTable(e));
            }
        } else if (call instanceof BTUiConfigurationTableSubscriptionCall) {
            Element e = element(((BTUiElementMessage) call).getElementId());
            if (((BTUiConfigurationTableSubscriptionCall) call).getUnsubscribe() || e == null || !e.type.equals("PARTSTUDIO")) {
                configurationTables_.remove(((BTUiElementMessage) call).getElementId());
            } else {
                configurationTables_.add(e.id);
                followUps_.add(configurationTable(e));
            }
        } else if (call instanceof BTUiPartProperty set) {
            // a part's name, visibility, appearance, material or part number, kept in the tree's part properties
            Element e = element(set.getElementId());
            remember(e);
            partProperties(e, set);
            sketchChanged(e, call);
            send(uiState(e));
        } else if (call instanceof BTSetFeatureVisibility || call instanceof BTUiBatchVisibilityChange) {
            Element e = element(((BTUiElementMessage) call).getElementId());
            for (BTSetFeatureVisibility set : call instanceof BTSetFeatureVisibility ? List.of((BTSetFeatureVisibility) call)
                    : ((BTUiBatchVisibilityChange) call).getFeatureVisibilityCalls()) {
                set.getFeatureIds().forEach(id -> e.visibility.put(id, set.getVisibility().name()));
            }
            List<BTUiPartProperty> parts = call instanceof BTUiBatchVisibilityChange batch ? batch.getPartPropertyCalls() : List.of();
            parts.forEach(set -> partProperties(e, set));
            state_.touch(workspace_, userId_, description(call));
            broadcast(featureData(e), e.id);
            if (!parts.isEmpty()) {
                broadcast(display(e), e.id);
            }
        } else {
            return false;
        }
        return true;
    }

    /** This connection's current configuration of the Part Studio: each parameter's value, its default until the app changes it. */
    private List<BTMParameter> configuration(Element e) {
        Map<String, BTMParameter> current = configurations_.computeIfAbsent(e.id, k -> new LinkedHashMap<>());
        List<BTMParameter> values = new ArrayList<>();
        BTMConfigurationData data = model(e).getConfigurationData();
        for (BTMConfigurationParameter p : data == null ? List.<BTMConfigurationParameter>of() : data.getConfigurationParameters()) {
            BTMParameter value = current.computeIfAbsent(p.getParameterId(), id -> p instanceof BTMConfigurationParameterBoolean
                    ? new BTMParameterBoolean().setValue(((BTMConfigurationParameterBoolean) p).getDefaultValue())
                    : new BTMParameterEnum().setEnumName(((BTMConfigurationParameterEnum) p).getEnumName()).setNamespace(((BTMConfigurationParameterEnum) p).getNamespace())
                            .setValue(((BTMConfigurationParameterEnum) p).getDefaultValue()).setParameterId(id));
            value.setParameterId(p.getParameterId());
            values.add(value.clone());
        }
        return values;
    }

    /**
     * Plain computed data: each feature regenerated, with an error when a query its spec requires names nothing (while the
     * feature is new in this connection's open edit, a prompt to select it instead); a sketch's plane matrix is the
     * orientation of its plane.
     */
    private BTUiComputedData computedData(Element e) {
        BTComputedData data = new BTComputedData();
        List<BTFeatureSpec> specs = partStudioLibrary(e.id).getFeatureSpecs();
        List<BTMNode> before = edits_.containsKey(e.id) ? edits_.get(e.id).getChildren() : null;
        List<BTMNode> features = new ArrayList<>(model(e).getDefaultFeatures().getChildren());
        features.addAll(model(e).getChildren());
        for (BTMNode node : features) {
            if (node instanceof BTMFeature) {
                BTFeatureComputedData computed = node instanceof BTMSketch ? new BTSketchComputedData() : new BTFeatureComputedData();
                // each query picks what it names: its entities' ids, or else the feature that creates them
                for (BTMParameter parameter : ((BTMFeature) node).getParameters()) {
                    if (parameter instanceof BTMParameterQueryList && !((BTMParameterQueryList) parameter).getQueries().isEmpty()) {
                        List<String> ids = new ArrayList<>();
                        for (BTMIndividualQueryBase query : ((BTMParameterQueryList) parameter).getQueries()) {
                            ids.addAll(query instanceof BTMIndividualSketchRegionQuery ? List.of(((BTMIndividualSketchRegionQuery) query).getFeatureId())
                                    : query instanceof BTMIndividualQuery ? ((BTMIndividualQuery) query).getDeterministicIds()
                                    : query instanceof BTMIndividualCreatedByQuery ? List.of(((BTMIndividualCreatedByQuery) query).getFeatureId()) : List.of());
                        }
                        computed.getQueryEvaluationData().put(parameter.getParameterId(), new ArrayList<>(List.of(new BTQueryData().setDeterministicIds(ids))));
                    }
                }
                if (computed instanceof BTSketchComputedData sketch) {
                    // the orientation of the plane its query names (a sketch face: its sketch's plane; the Top plane's for none)
                    List<String> plane = computed.getQueryEvaluationData().getOrDefault("sketchPlane", List.of(new BTQueryData())).get(0).getDeterministicIds();
                    sketch.setPlaneMatrix(orientation(plane.isEmpty() ? "" : plane(model(e), plane.get(0))).getTransformMatrix());
                }
                boolean creating = before != null && before.stream().noneMatch(n -> n instanceof BTMFeature f && f.getFeatureId().equals(((BTMFeature) node).getFeatureId()));
                computed.setStatus(StandInLibrary.status((BTMFeature) node, specs, false, creating).setSuppressed(((BTMFeature) node).getSuppressed()));
                data.getComputedData().put(((BTMFeature) node).getFeatureId(), computed);
            }
        }
        BTMicroversionIdAndConfiguration to = new BTMicroversionIdAndConfiguration().setMicroversion(microversion(e.microversion));
        BTUiComputedData message = new BTUiComputedData();
        message.setComputedData(data).setMicroversionId(microversion(e.microversion))
                .setMicroversionIdAndConfigurationInterval(new BTMicroversionIdAndConfigurationInterval().setTo(to))
                .setIncrementInterval(interval(null, e.microversion)).setElementId(e.id);
        return message;
    }

    /**
     * The display data of a Part Studio or an Assembly (null for other elements), which the app's renderer takes once
     * the element is registered and again after each change: its element and microversion, a Part Studio's parts and
     * entities (no geometry).
     */
    static BTElementDisplayData display(Element e) {
        BTElementDisplayData data = e.type.equals("PARTSTUDIO") ? entities(parts(new BTPartStudioDisplayData(), e.model, pending(e)), e.model)
                : e.type.equals("ASSEMBLY") ? new BTRootAssemblyDisplayData() : null;
        return data == null ? null : data.setElementId(e.id).setMicroversionId(microversion(e.microversion));
    }

    /**
     * The data of a query string (entity ids, as the query string call gives them): the entities of the element's display
     * data it names, and the feature of the first (a part's is its own id); none, for entities the element lacks.
     */
    private static BTQueryData queryData(Element e, String queryString) {
        BTQueryData data = new BTQueryData();
        BTElementDisplayData display = display(e);
        for (String id : queryString.isEmpty() ? new String[0] : queryString.split(" ")) {
            com.ixbetor.serialize.display.BTFeatureEntity entity = display instanceof BTPartStudioDisplayData d
                    && d.getDeterministicIdToEntity().get(id) instanceof com.ixbetor.serialize.display.BTFeatureEntity f ? f : null;
            boolean part = display instanceof BTPartStudioDisplayData d && d.getDeterministicPartIdToData().containsKey(id);
            if (entity != null || part) {
                data.getDeterministicIds().add(id);
                data.setFeatureId(data.getFeatureId().isEmpty() ? part ? id : entity.getFeatureIds().get(0) : data.getFeatureId());
            }
        }
        return data.setEvaluationDetails(new com.ixbetor.serialize.display.BTQueryEvaluationDetails().setFullOperationId(data.getFeatureId()));
    }

    /** A sketch's face, as the display data names it: the sketch's feature id and this. */
    private static final String SKETCH_FACE = "_plane";

    /**
     * A Part Studio's display data names its entities, each with its feature: each default plane's face and the Origin's
     * point (named as their feature), and the planar face of each sketch that is not suppressed or rolled back. No
     * geometry: a face holds no points, only that it is planar.
     */
    private static BTPartStudioDisplayData entities(BTPartStudioDisplayData data, BTAbstractSerializableMessage model) {
        List<BTMNode> features = new ArrayList<>(model instanceof BTMModel m ? m.getDefaultFeatures().getChildren() : List.of());
        for (BTMNode node : model instanceof BTMModel m ? m.getChildren() : List.<BTMNode>of()) {
            if (node instanceof BTMRollback) {
                break;
            }
            features.add(node);
        }
        for (BTMNode node : features) {
            if (node instanceof BTMFeature f && !f.getSuppressed() && (f instanceof BTMSketch || List.of("origin", "defaultPlane").contains(f.getFeatureType()))) {
                List<String> ids = new ArrayList<>(List.of(f.getFeatureId()));
                List<com.ixbetor.serialize.display.BTEntityGeometry> face = new ArrayList<>(List.of(new com.ixbetor.serialize.display.BTEntityFace().setIsPlanar(true)));
                data.getDeterministicIdToEntity().put(f instanceof BTMSketch ? f.getFeatureId() + SKETCH_FACE : f.getFeatureId(), f instanceof BTMSketch
                        ? new com.ixbetor.serialize.display.BTSketchEntity().setFeatureIds(ids).setGeometries(face)
                        : f.getFeatureType().equals("origin") ? new com.ixbetor.serialize.display.BTOriginEntity().setFeatureIds(ids)
                                .setGeometries(new ArrayList<>(List.of(new com.ixbetor.serialize.display.BTEntityPoint())))
                        : new com.ixbetor.serialize.display.BTConstructionPlaneEntity().setIsDefault(true).setFeatureIds(ids).setGeometries(face));
            }
        }
        return data;
    }

    /** The plane a face lies on: a sketch's face, its sketch's plane (in turn); a plane's face, that plane. */
    private static String plane(BTMModel model, String faceId) {
        for (BTMNode node : model.getChildren()) {
            if (node instanceof BTMSketch s && faceId.equals(s.getFeatureId() + SKETCH_FACE)) {
                for (BTMParameter p : s.getParameters()) {
                    if (p instanceof BTMParameterQueryList q && p.getParameterId().equals("sketchPlane") && !q.getQueries().isEmpty()) {
                        BTMIndividualQueryBase query = q.getQueries().get(0);
                        return plane(model, query instanceof BTMIndividualSketchRegionQuery r ? r.getFeatureId()
                                : query instanceof BTMIndividualQuery i && !i.getDeterministicIds().isEmpty() ? i.getDeterministicIds().get(0) : "");
                    }
                }
            }
        }
        return faceId;
    }

    /**
     * The features new in an edit that a connection has open on the element: a part delete among them takes its parts off
     * at its commit, so that they show (to be picked) while it is made.
     */
    private static Set<String> pending(Element e) {
        Set<String> pending = new HashSet<>();
        for (StandInSocket s : OPEN) {
            BTMModel before = s.edits_.get(e.id);
            for (BTMNode node : before == null || !(e.model instanceof BTMModel m) ? List.<BTMNode>of() : m.getChildren()) {
                if (node instanceof BTMFeature f && before.getChildren().stream().noneMatch(b -> b instanceof BTMFeature g && g.getFeatureId().equals(f.getFeatureId()))) {
                    pending.add(f.getFeatureId());
                }
            }
        }
        return pending;
    }

    /**
     * The orientation of a plane (a sketch's, named by its plane's id) as the app reads it: the matrix's columns are the
     * plane's normal, its x and its y direction. Plain values: those of the default planes, the Top plane's for any other.
     */
    private static BTGetEntityOrientationResponse orientation(String planeId) {
        double[] c = planeId.equals("FFR") ? new double[] {0, -1, 0, 1, 0, 0, 0, 0, 1}
                : planeId.equals("FRT") ? new double[] {1, 0, 0, 0, 1, 0, 0, 0, 1} : new double[] {0, 0, 1, 1, 0, 0, 0, 1, 0};
        return new BTGetEntityOrientationResponse().setTransformMatrix(new BTBSMatrix().setM00(c[0]).setM10(c[1]).setM20(c[2])
                .setM01(c[3]).setM11(c[4]).setM21(c[5]).setM02(c[6]).setM12(c[7]).setM22(c[8]));
    }

    /** A part's colour until its appearance is set: plain grey-blue. */
    private static final byte[] PART_COLOR = {(byte) 153, (byte) 170, (byte) 187};

    /**
     * A Part Studio's display data names its parts (those StandInAssembly.parts counts; no geometry, so each one's part
     * data is empty), each with its display data: its name, ordinal, visibility, appearance (a plain colour until one is
     * set), material and part number, as the tree's part properties keep what the app set (BTUiPartProperty); a part
     * delete among the pending features takes off no part yet.
     */
    private static BTPartStudioDisplayData parts(BTPartStudioDisplayData data, BTAbstractSerializableMessage model, Set<String> pending) {
        List<String[]> parts = model instanceof BTMModel m ? StandInAssembly.parts(m, pending) : List.of();
        for (int i = 0; i < parts.size(); i++) {
            BTOnePartProperties set = partProperties((BTMModel) model, parts.get(i)[0], false);
            boolean hidden = set != null && set.getVisibility() == com.ixbetor.serialize.bsedit.gen.GBTPartVisibility.HIDDEN;
            data.getDeterministicPartIdToData().put(parts.get(i)[0], new com.ixbetor.serialize.display.BTPartData());
            data.getPartDisplayData().add(new com.ixbetor.serialize.display.BTPartDisplayData().setId(parts.get(i)[0])
                    .setName(parts.get(i)[1]).setOrdinal(i).setHidden(hidden)
                    .setVisibility(hidden ? com.ixbetor.serialize.bsedit.gen.GBTPartVisibility.HIDDEN : com.ixbetor.serialize.bsedit.gen.GBTPartVisibility.VISIBLE)
                    .setAppearance(set != null && set.getAppearance() != null ? set.getAppearance()
                            : new com.ixbetor.serialize.graphics.BTGraphicsAppearance().setColor(PART_COLOR.clone()).setOpacity(255))
                    .setMaterial(set == null ? null : set.getMaterial()).setCustomProperties(set == null ? null : set.getCustomProperties()));
        }
        return data;
    }

    /** The tree's properties of the part (its id the one its query names); made, visible, when asked to and missing. */
    static BTOnePartProperties partProperties(BTMModel model, String partId, boolean make) {
        if (model.getProperties() == null && make) {
            model.setProperties(new BTModelProperties());
        }
        for (BTOnePartProperties one : model.getProperties() == null ? List.<BTOnePartProperties>of() : model.getProperties().getSubPartProperties()) {
            BTMParameterQueryList query = one.getQueryListParameter();
            if (query != null && query.getQueries().stream().anyMatch(q -> q instanceof BTMIndividualQuery i && i.getDeterministicIds().contains(partId))) {
                return one;
            }
        }
        if (!make) {
            return null;
        }
        BTOnePartProperties one = new BTOnePartProperties().setVisibility(com.ixbetor.serialize.bsedit.gen.GBTPartVisibility.VISIBLE)
                .setQueryListParameter(new BTMParameterQueryList().setQueries(new ArrayList<>(List.of(new BTMIndividualQuery().setDeterministicIds(new ArrayList<>(List.of(partId)))))));
        model.getProperties().getSubPartProperties().add(one);
        return one;
    }

    /** Applies what a part property call sets (name, visibility, appearance, material, part number) to each part its query names. */
    private void partProperties(Element e, BTUiPartProperty set) {
        List<String> ids = set.getPartQuery() == null ? List.of() : set.getPartQuery().getTransientId();
        for (String id : ids) {
            BTOnePartProperties one = partProperties(model(e), id, true);
            if (!set.getName().isEmpty()) {
                one.setName(set.getName());
            }
            one.setVisibility(set.getIsHidden() ? com.ixbetor.serialize.bsedit.gen.GBTPartVisibility.HIDDEN : com.ixbetor.serialize.bsedit.gen.GBTPartVisibility.VISIBLE);
            if (set.getAppearance() != null) {
                one.setAppearance(set.getAppearance());
            }
            if (set.getMaterial() != null) {
                one.setMaterial(set.getMaterial());
            }
            if (set.getCustomProperties() != null) {
                one.setCustomProperties(set.getCustomProperties());
            }
        }
    }

    /** The configuration table: for each list or boolean parameter of the configuration, a row for each value it takes. */
    private BTUiConfigurationTableData configurationTable(Element e) {
        BTUiConfigurationTableData data = new BTUiConfigurationTableData();
        BTMConfigurationData configuration = model(e).getConfigurationData();
        for (BTMConfigurationParameter p : configuration == null ? List.<BTMConfigurationParameter>of() : configuration.getConfigurationParameters()) {
            BTTableColumnInfo column = new BTTableColumnInfo().setSpecification(new BTTableColumnSpec().setDefaultHeaderName(p.getParameterName()).setReadOnly(true));
            column.setId(p.getParameterId());
            List<BTTableRow> rows = new ArrayList<>();
            List<BTMParameter> values = new ArrayList<>();
            if (p instanceof BTMConfigurationParameterEnum) {
                ((BTMConfigurationParameterEnum) p).getOptions().forEach(o -> values.add(new BTMParameterEnum().setEnumName(((BTMConfigurationParameterEnum) p).getEnumName())
                        .setNamespace(((BTMConfigurationParameterEnum) p).getNamespace()).setValue(o.getOption())));
            } else {
                values.add(new BTMParameterBoolean().setValue(true));
                values.add(new BTMParameterBoolean().setValue(false));
            }
            // a column for each feature parameter that this parameter drives
            List<BTTableColumnInfo> columns = new ArrayList<>(List.of(column));
            Map<String, BTMParameterConfigured> driven = new HashMap<>();
            for (BTMNode node : model(e).getChildren()) {
                for (BTMParameter fp : node instanceof BTMFeature ? ((BTMFeature) node).getParameters() : List.<BTMParameter>of()) {
                    if (fp instanceof BTMParameterConfigured && ((BTMParameterConfigured) fp).getConfigurationParameterId().equals(p.getParameterId())) {
                        BTConfiguredParameterColumnInfo info = new BTConfiguredParameterColumnInfo().setParameterId(fp.getParameterId());
                        info.setParentId(((BTMFeature) node).getFeatureId()).setParentName(((BTMFeature) node).getName()).setParentType(GBTConfiguredParentType.FEATURE)
                                .setSpecification(new BTTableColumnSpec().setDefaultHeaderName(fp.getParameterName()).setReadOnly(true)).setId(info.getParentId() + "." + fp.getParameterId());
                        columns.add(info);
                        driven.put(info.getId(), (BTMParameterConfigured) fp);
                    }
                }
            }
            for (BTMParameter value : values) {
                value.setParameterId(p.getParameterId());
                BTTableRow row = new BTTableRow().setColumnIdToCell(new HashMap<>(Map.of(p.getParameterId(), new BTTableCellParameter().setParameter(value).setIsReadOnly(true))));
                row.setId(value instanceof BTMParameterEnum ? ((BTMParameterEnum) value).getValue() : String.valueOf(((BTMParameterBoolean) value).getValue()));
                driven.forEach((id, configured) -> configured.getValues().stream().filter(v -> v instanceof BTMConfiguredValueByEnum ? ((BTMConfiguredValueByEnum) v).getEnumValue().equals(row.getId())
                        : String.valueOf(((BTMConfiguredValueByBoolean) v).getBooleanValue()).equals(row.getId())).findFirst()
                        .ifPresent(v -> row.getColumnIdToCell().put(id, new BTTableCellParameter().setParameter(v.getValue().clone()).setIsReadOnly(true))));
                rows.add(row);
            }
            data.getParameterIdToTable().put(p.getParameterId(), new BTTable().setTableColumns(columns).setTableRows(rows)
                    .setTableId(p.getParameterId()).setTitle(p.getParameterName()).setReadOnly(true));
        }
        data.setElementId(e.id);
        return data;
    }

    /** An element's place in the folders, under a node id that stays the element's, so that the app's moves can name it. */
    private static BTDocumentElementReference reference(Element e) {
        BTDocumentElementReference reference = new BTDocumentElementReference();
        reference.setElementId(e.id);
        reference.setNodeId(BTObjectId.makeDeterministicNodeId(List.of(e.id)));
        return reference;
    }

    /** The stored folders, with each element of the list in them once: a new one at the end, a deleted one left out. */
    private BTElementGroup folders() {
        BTElementGroup root = (BTElementGroup) workspace_.groups;
        Set<String> shown = new HashSet<>();
        keepElements(root, shown);
        for (Element e : workspace_.elements) {
            if (!shown.contains(e.id)) {
                root.getGroups().add(reference(e));
            }
        }
        return root;
    }

    private void keepElements(BTElementGroup group, Set<String> shown) {
        group.getGroups().removeIf(g -> g instanceof BTDocumentElementReference && (element(((BTDocumentElementReference) g).getElementId()) == null
                || !shown.add(((BTDocumentElementReference) g).getElementId())));
        group.getGroups().stream().filter(g -> g instanceof BTElementGroup).forEach(g -> keepElements((BTElementGroup) g, shown));
    }

    private void nameFolders(BTElementGroup parent) {
        for (BTGroupOrElementReference g : parent.getGroups()) {
            if (g instanceof BTElementGroup && ((BTElementGroup) g).getGroupId().isEmpty()) {
                ((BTElementGroup) g).setGroupId(state_.newId());
            }
            if (g instanceof BTElementGroup) {
                nameFolders((BTElementGroup) g);
            }
        }
    }

    private BTMFeature defaultFeature(Element e, String featureId) {
        return model(e).getDefaultFeatures().getChildren().stream().filter(f -> f.getFeatureId().equals(featureId)).findFirst().get();
    }

    /** The feature data: each feature's visibility (as the app set it, else shown), and the names of renamed default features. */
    private BTUiFeatureData featureData(Element e) {
        BTFeatureDataTree tree = new BTFeatureDataTree();
        List<BTMNode> features = new ArrayList<>(model(e).getDefaultFeatures().getChildren());
        features.addAll(model(e).getChildren());
        for (BTMNode node : features) {
            if (node instanceof BTMFeature) {
                String id = ((BTMFeature) node).getFeatureId();
                tree.getFeatureVisibility().put(id, GBTBSFeatureVisibility.valueOf(e.visibility.getOrDefault(id, "VISIBLE")));
            }
        }
        for (String f : DEFAULT_FEATURES) {
            String name = defaultFeature(e, f.split(" ")[0]).getName();
            if (!name.equals(f.split(" ")[1])) {
                tree.getDefaultFeatureNames().put(f.split(" ")[0], name);
            }
        }
        BTUiFeatureData data = new BTUiFeatureData();
        data.setFeatureData(tree).setMicroversionId(microversion(e.microversion)).setIncrementInterval(interval(null, e.microversion)).setElementId(e.id);
        return data;
    }

    private static BTMicroversionIdInterval interval(String from, String to) {
        BTMicroversionIdInterval interval = new BTMicroversionIdInterval();
        interval.setFrom(from == null ? null : microversion(from));
        interval.setTo(microversion(to));
        return interval;
    }

    /** Sends the element's tree back as it was before the edit, to the sockets open on it. */
    private void cancel(Element e, BTMModel before) {
        e.model = before;
        String from = e.microversion;
        e.microversion = state_.newId();
        OPEN.stream().filter(s -> s.workspace_ == workspace_ && s.registered_.contains(e.id)).forEach(s -> s.send(s.partStudio(e, null, from, null)));
        broadcast(featureData(e), e.id);
        broadcast(computedData(e), e.id);
        broadcast(display(e), e.id);
    }

    /** A feature edit still open when its connection ends is cancelled, as a server drops an edit its client left. */
    private void dropEdits() {
        edits_.forEach((id, before) -> {
            if (element(id) != null) {
                cancel(element(id), before);
            }
        });
        edits_.clear();
    }

    /** Keeps the tree before an edit for undo; an edit ends what could be redone. */
    private void remember(Element e) {
        if (edits_.containsKey(e.id)) {
            return;
        }
        undo_.computeIfAbsent(e.id, k -> new ArrayDeque<>()).push(model(e).clone());
        redo_.remove(e.id);
    }

    private BTUiUpdateUiState uiState(Element e) {
        BTUiUpdateUiState state = new BTUiUpdateUiState();
        state.setCanUndo(undo_.getOrDefault(e.id, new ArrayDeque<>()).size() > editSteps_.getOrDefault(e.id, 0)).setCanRedo(!redo_.getOrDefault(e.id, new ArrayDeque<>()).isEmpty());
        state.setElementId(e.id);
        return state;
    }

    /** The sketch's constraints as the stored sketch holds them, each on the entities its string parameters name (a dimension driven as set); every one solved. */
    private BTUiSketchGetConstraintGraphResponse constraintGraph(Element e, String sketchId) {
        BTUiSketchGetConstraintGraphResponse graph = new BTUiSketchGetConstraintGraphResponse();
        graph.setConstraints(new LinkedHashMap<>()).setReferences(new LinkedHashMap<>()).setWorstSolveStatus(GBTSketchConstraintSolveStatus.SOLVED);
        int index = 0;
        for (BTMNode node : e == null ? List.<BTMNode>of() : model(e).getChildren()) {
            if (node instanceof BTMSketch && ((BTMSketch) node).getFeatureId().equals(sketchId)) {
                for (BTMSketchConstraint c : ((BTMSketch) node).getConstraints()) {
                    String[] references = c.getParameters().stream().filter(p -> p instanceof BTMParameterString)
                            .map(p -> ((BTMParameterString) p).getValue()).toArray(String[]::new);
                    graph.getConstraints().put(c.getEntityId(), new BTSketchConstraintNode().setId(c.getEntityId()).setType(c.getConstraintType())
                            .setReferenceIds(references).setStatus(GBTMConstraintStatus.SOLVED).setDisplayStatus(GBTSketchConstraintSolveStatus.SOLVED).setIndex(index++)
                            .setDriven(c.getParameters().stream().anyMatch(p -> p instanceof BTMParameterBoolean b && p.getParameterId().equals("driven") && b.getValue())));
                }
            }
        }
        graph.setElementId(e == null ? "" : e.id);
        return graph;
    }

    /** The element's sketch of the node id. */
    private BTMSketch sketch(Element e, String nodeId) {
        return (BTMSketch) model(e).getChildren().stream().filter(n -> n instanceof BTMSketch && n.getNodeId().equals(nodeId)).findFirst().orElse(null);
    }

    /** Adds the item (a tab of another document's version or workspace, or one part of it) to the publication, after the tab the user shows. */
    private Element insertItem(BTUiInsertPublicationItem insert) {
        BTUiBaseInsertablePublicationItem item = insert.getItem();
        Node source = state_.nodes.get(item.getDocumentId());
        String wv = item.getDocumentVersionId().isEmpty() ? source.defaultWorkspaceId : item.getDocumentVersionId();
        Element element = elementsOf(source, wv).stream().filter(e -> e.id.equals(item.getElement().getElementId())).findFirst().orElseThrow();
        Element added = state_.addPublicationItem(document_, source, wv, element,
                item instanceof BTUiInsertablePublicationItemPart ? ((BTUiInsertablePublicationItemPart) item).getPartId() : null);
        Element after = element(insert.getInsertAfterElementId());
        if (after != null) {
            workspace_.elements.remove(added);
            workspace_.elements.add(workspace_.elements.indexOf(after) + 1, added);
        }
        return added;
    }

    /** A publication's item as a copy of the element it points at (in its version or workspace) under the item's id; other elements as they are. */
    private Element item(Element e) {
        StandInState.PublicationItem item = e == null ? null : state_.publicationItems.get(e.id);
        if (item == null) {
            return e;
        }
        Node source = state_.nodes.get(item.documentId());
        Element copy = state_.copies(elementsOf(source, item.versionId()).stream().filter(x -> x.id.equals(item.elementId())).toList()).get(0);
        copy.id = e.id;
        return copy;
    }

    /** The elements of the source document's version, or of its workspace when the id names no version. */
    private List<Element> elementsOf(Node source, String versionId) {
        return source.versions.stream().filter(v -> v.id.equals(versionId)).map(v -> v.elements).findFirst()
                .orElseGet(() -> state_.workspaceOf(source).elements);
    }

    private Element element(String id) {
        return workspace_.elements.stream().filter(e -> e.id.equals(id)).findFirst().orElse(null);
    }

    /** The element's feature tree; a new Part Studio holds the default features and the rollback bar only. */
    private BTMModel model(Element e) {
        if (e.model == null) {
            e.model = newModel(e.name, workspace_.units);
        }
        return (BTMModel) e.model;
    }

    private static BTMModel newModel(String name, Map<String, String> units) {
        BTMModel model = new BTMModel();
        model.setName(name);
        model.setDefaultFeatures(new BTDefaultFeatures());
        for (String f : DEFAULT_FEATURES) {
            BTMFeature feature = new BTMFeature();
            feature.setFeatureId(f.split(" ")[0]);
            feature.setName(f.split(" ")[1]);
            feature.setFeatureType(f.split(" ")[2]);
            model.getDefaultFeatures().getChildren().add(feature);
        }
        model.getChildren().add(new BTMRollback());
        model.setProperties(new BTModelProperties());
        model.setDefaultUnits(units(units));
        return model;
    }

    /** A seed Part Studio of stored parts (the product structure's): an extrude for each, its part named and numbered as stored. */
    static void seedParts(Element e, Map<String, String> units, List<StandInState.Part> parts) {
        BTMModel model = newModel(e.name, units);
        for (StandInState.Part part : parts) {
            BTMFeature extrude = StandInLibrary.feature("extrude", part.name(), units);
            extrude.setFeatureId(part.id());
            model.getChildren().add(model.getChildren().size() - 1, extrude);
            partProperties(model, part.id(), true).setName(part.name()).setCustomProperties(new com.ixbetor.serialize.graphics.BTPartCustomProperties()
                    .setProperties(new HashMap<>(Map.of("partNumber", part.partNumber()))));
        }
        e.model = model;
    }

    /** The seed's Part Studio of the Bracket: a sketch (Profile) and its extrude (Plate), and a configuration with a boolean and a list. */
    static void seedBracket(Element e, Map<String, String> units) {
        BTMModel model = newModel(e.name, units);
        BTMSketch profile = (BTMSketch) StandInLibrary.feature("newSketch", "Profile", units);
        // on the Top plane, as a plane chosen in the feature list names it
        ((BTMParameterQueryList) profile.getParameters().get(0)).getQueries().add(new BTMIndividualSketchRegionQuery().setFeatureId("FTP"));
        // a 40 x 20 mm rectangle: four lines, each from a point in a direction over a length (plain values)
        double[][] sides = {{0, 0, 1, 0, 0.04}, {0.04, 0, 0, 1, 0.02}, {0.04, 0.02, -1, 0, 0.04}, {0, 0.02, 0, -1, 0.02}};
        for (int i = 0; i < sides.length; i++) {
            profile.getEntities().add(new BTMSketchCurveSegment().setStartParam(0).setEndParam(sides[i][4]).setGeometry(new BTCurveGeometryLine()
                    .setPntX(sides[i][0]).setPntY(sides[i][1]).setDirX(sides[i][2]).setDirY(sides[i][3])).setEntityId("line" + (i + 1)));
        }
        model.getChildren().add(0, profile);
        BTMFeature plate = StandInLibrary.feature("extrude", "Plate", units);
        // the Plate's depth follows the Size: 25 mm small, 50 mm large
        List<BTMParameter> parameters = plate.getParameters();
        BTMParameterQuantity depth = (BTMParameterQuantity) parameters.stream().filter(p -> p.getParameterId().equals("depth")).findFirst().get();
        BTMParameterQuantity large = new BTMParameterQuantity().setUnits(depth.getUnits()).setValue(depth.getValue() * 2);
        large.setParameterId(depth.getParameterId());
        BTMParameterConfigured configured = new BTMParameterConfigured().setConfigurationParameterId("size").setValues(new ArrayList<>(List.of(
                new BTMConfiguredValueByEnum().setEnumName("Size").setNamespace("").setEnumValue("SMALL").setValue(depth),
                new BTMConfiguredValueByEnum().setEnumName("Size").setNamespace("").setEnumValue("LARGE").setValue(large))));
        parameters.set(parameters.indexOf(depth), configured.setParameterName(depth.getParameterName()).setParameterId(depth.getParameterId()));
        model.getChildren().add(1, plate);
        // the Plate's part has the part number that the Bracket's releases release
        partProperties(model, plate.getFeatureId(), true).setCustomProperties(new com.ixbetor.serialize.graphics.BTPartCustomProperties()
                .setProperties(new HashMap<>(Map.of("partNumber", "BR-100"))));
        BTMConfigurationParameterEnum size = new BTMConfigurationParameterEnum().setEnumName("Size").setNamespace("").setDefaultValue("SMALL")
                .setOptions(List.of(new BTMEnumOption().setOption("SMALL").setOptionName("Small"), new BTMEnumOption().setOption("LARGE").setOptionName("Large")));
        BTMConfigurationData configuration = new BTMConfigurationData();
        configuration.setConfigurationParameters(List.of(new BTMConfigurationParameterBoolean().setDefaultValue(true).setParameterId("holes").setParameterName("Holes"),
                size.setParameterId("size").setParameterName("Size")));
        model.setConfigurationData(configuration);
        e.model = model;
    }

    /** A seed Part Studio with one part: an extrude of the name. */
    static void seedPart(Element e, Map<String, String> units, String name) {
        BTMModel model = newModel(e.name, units);
        model.getChildren().add(0, StandInLibrary.feature("extrude", name, units));
        e.model = model;
    }

    /** The standard content catalogue's Part Studio: one extrude, the fastener ("Bolt"). */
    static void seedFastener(Element e, Map<String, String> units) {
        BTMModel model = newModel(e.name, units);
        model.getChildren().add(0, StandInLibrary.feature("extrude", "Bolt", units));
        e.model = model;
    }

    /** The whole tree (for no edit) or the change from one microversion to the element's current one. */
    private BTUiPartStudio partStudio(Element e, BTTreeEdit edit, String from, String messageId) {
        BTMicroversionIdInterval interval = new BTMicroversionIdInterval();
        interval.setFrom(from == null ? null : microversion(from));
        interval.setTo(microversion(e.microversion));
        BTUiPartStudio message = new BTUiPartStudio();
        message.setPartStudio(edit == null ? model(e).clone() : null).setPartStudioEdit(edit).setPartStudioId(e.id)
                .setMicroversionId(microversion(e.microversion)).setIncrementInterval(interval).setElementId(e.id)
                .setMessageId(messageId == null ? "" : messageId);
        message.setCurrentConfiguration(configuration(e));
        return message;
    }

    private BTUiDocumentContentsMessage contents() {
        BTDocumentContainer container = new BTDocumentContainer();
        BTElementGroup groups = new BTElementGroup();
        groups.setGroups(new ArrayList<>());
        groups.setNodeId(BTObjectId.makeDeterministicNodeId(List.of(workspace_.id)));
        for (Element e : workspace_.elements) {
            StandInState.PublicationItem item = state_.publicationItems.get(e.id);
            if (item != null) {
                // an item of a publication: the element (or part) it points at
                container.getElements().add(new BTDocumentPublicationItem().setItemId(e.id).setDocumentId(item.documentId())
                        .setVersionId(item.versionId()).setElementId(item.elementId()).setElementName(item.elementName())
                        .setElementType(GBTElementType.valueOf(item.elementType())).setPartId(or(item.partId())));
                BTDocumentElementReference reference = new BTDocumentElementReference();
                reference.setElementId(e.id);
                groups.getGroups().add(reference);
                continue;
            }
            BTDocumentElement element = new BTDocumentElement();
            element.setElementId(e.id);
            element.setName(e.name);
            element.setType(GBTElementType.valueOf(e.type));
            element.setDataType(e.dataType);
            element.setMicroversion(microversion(e.microversion));
            container.getElements().add(element);
            groups.getGroups().add(reference(e));
        }
        container.setDefaultUnits(units(workspace_.units));
        container.setElementGroups(workspace_.groups == null ? groups : folders());
        BTUiDocumentContentsMessage message = new BTUiDocumentContentsMessage();
        message.setContainer(container);
        message.setDocumentMicroversionId(microversion(workspace_.microversion));
        return message;
    }

    private static String or(String value) {
        return value == null ? "" : value;
    }

    private static BTMUnitsDefault units(Map<String, String> units) {
        Map<GBTQuantityType, String> map = new EnumMap<>(GBTQuantityType.class);
        units.forEach((type, unit) -> map.put(GBTQuantityType.valueOf(type), unit));
        BTMUnitsDefault defaults = new BTMUnitsDefault();
        defaults.setUnits(map);
        return defaults;
    }

    private static BTMicroversionId microversion(String id) {
        BTMicroversionId m = new BTMicroversionId();
        m.setTheId(id);
        return m;
    }
}
