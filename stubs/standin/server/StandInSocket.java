// Part of the stand-in for the CAD service (see StandInServer): the websocket of one open document.
// It reads the app's binary messages with the project's serialize classes and answers each call
// (BTRemoteCall) with a BTRemoteResponse, from the stored document: its element list
// (BTUiDocumentContentsMessage) and each Part Studio's feature tree (BTUiPartStudio), which the
// tree edits of the app's calls change. Graphics and computed data are not produced.
package standin.server;

import com.ixbetor.serialize.*;
import com.ixbetor.serialize.bsedit.*;
import com.ixbetor.serialize.bsedit.gen.GBTMFeature;
import com.ixbetor.serialize.bsedit.gen.GBTQuantityType;
import com.ixbetor.serialize.category.*;
import com.ixbetor.serialize.diff.BTTreeEdit;
import com.ixbetor.serialize.diff.BTTreeEditChangeField;
import com.ixbetor.serialize.diff.BTTreeEditList;
import com.ixbetor.serialize.document.*;
import com.ixbetor.serialize.document.gen.GBTElementType;
import com.ixbetor.serialize.tree.BTDiffableTreeImpl;
import com.ixbetor.serialize.tree.BTFieldValueBoolean;
import com.ixbetor.serialize.tree.BTNodeReference;
import com.ixbetor.serialize.ui.*;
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
    private static final String[] DEFAULT_FEATURES = {"FOR Origin origin", "FTP Top defaultPlane", "FFR Front defaultPlane", "FRT Right defaultPlane"};

    private final StandInState state_;
    private final String userId_;
    private final Workspace workspace_;
    private final Set<String> registered_ = ConcurrentHashMap.newKeySet();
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
        workspace_ = workspace;
        userId_ = userId == null ? document.ownerId : userId;
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        synchronized (state_) {
            socket_ = webSocket;
            OPEN.add(this);
            BTConnectionInfo info = new BTConnectionInfo();
            info.setConnectionId(state_.newId());
            info.setHostname(java.net.InetAddress.getLoopbackAddress().getHostAddress());
            send(info);
            send(contents());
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
                }
            } catch (BTSerializeException e) {
                webSocket.close(1003, String.valueOf(e.getMessage()));
            }
        }
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        OPEN.remove(this);
        webSocket.close(code, null);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        OPEN.remove(this);
    }

    private void send(BTSerializableMessage message) {
        try {
            socket_.send(ByteString.of(BTSerializer.toBytes(message)));
        } catch (BTSerializeException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sends to every socket open on this workspace that shows the element (any, for null). */
    private void broadcast(BTSerializableMessage message, String elementId) {
        OPEN.stream().filter(s -> s.workspace_ == workspace_ && (elementId == null || s.registered_.contains(elementId))).forEach(s -> s.send(message));
    }

    /** Carries out one call and returns its response. */
    private BTSerializableMessage answer(BTSerializableMessage call) {
        if (call instanceof BTPingCall) {
            BTPingResponse ping = new BTPingResponse();
            ping.setId(((BTPingCall) call).getId());
            return ping;
        }
        if (call instanceof BTUiElementChangeRegistration) {
            registered_.clear();
            for (String id : ((BTUiElementChangeRegistration) call).getElementIds()) {
                Element e = element(id);
                if (e != null && registered_.add(id) && e.type.equals("PARTSTUDIO")) {
                    send(partStudio(e, null, null, null));
                }
            }
        } else if (!workspace_.readOnly && documentEdit(call)) {
            state_.touch(workspace_, userId_, description(call));
            broadcast(contents(), null);
        } else if (!workspace_.readOnly && call instanceof BTUiElementMessage && !(call instanceof BTUiSpecifyFeature)) {
            treeEdits((BTUiElementMessage) call);
        }
        return call instanceof BTUiAddFeatureCall ? new BTUiAddFeatureResponse() : new BTCompletionResponse();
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
        BTDiffableTreeImpl<BTMModel> tree = new BTDiffableTreeImpl<>(model(e), BTMModel.class);
        edits.forEach(edit -> edit.apply(tree));
        e.model = tree.getRoot();
        String from = e.microversion;
        e.microversion = state_.newId();
        state_.touch(workspace_, userId_, description(call));
        broadcast(partStudio(e, new BTTreeEditList().setEdits(edits), from, call.getMessageId()), e.id);
    }

    private Element element(String id) {
        return workspace_.elements.stream().filter(e -> e.id.equals(id)).findFirst().orElse(null);
    }

    /** The element's feature tree; a new Part Studio holds the default features and the rollback bar only. */
    private BTMModel model(Element e) {
        if (e.model == null) {
            BTMModel model = new BTMModel();
            model.setName(e.name);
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
            model.setDefaultUnits(units());
            e.model = model;
        }
        return (BTMModel) e.model;
    }

    /** The whole tree (for no edit) or the change from one microversion to the element's current one. */
    private BTUiPartStudio partStudio(Element e, BTTreeEdit edit, String from, String messageId) {
        BTMicroversionIdInterval interval = new BTMicroversionIdInterval();
        interval.setFrom(from == null ? null : microversion(from));
        interval.setTo(microversion(e.microversion));
        BTUiPartStudio message = new BTUiPartStudio();
        message.setPartStudio(edit == null ? (BTMModel) model(e).clone() : null).setPartStudioEdit(edit).setPartStudioId(e.id)
                .setMicroversionId(microversion(e.microversion)).setIncrementInterval(interval).setElementId(e.id)
                .setMessageId(messageId == null ? "" : messageId);
        return message;
    }

    private BTUiDocumentContentsMessage contents() {
        BTDocumentContainer container = new BTDocumentContainer();
        BTElementGroup groups = new BTElementGroup();
        groups.setGroups(new ArrayList<>());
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
            BTDocumentElementReference reference = new BTDocumentElementReference();
            reference.setElementId(e.id);
            groups.getGroups().add(reference);
        }
        container.setDefaultUnits(units());
        container.setElementGroups(groups);
        BTUiDocumentContentsMessage message = new BTUiDocumentContentsMessage();
        message.setContainer(container);
        message.setDocumentMicroversionId(microversion(workspace_.microversion));
        return message;
    }

    private static String or(String value) {
        return value == null ? "" : value;
    }

    private BTMUnitsDefault units() {
        Map<GBTQuantityType, String> map = new EnumMap<>(GBTQuantityType.class);
        workspace_.units.forEach((type, unit) -> map.put(GBTQuantityType.valueOf(type), unit));
        BTMUnitsDefault units = new BTMUnitsDefault();
        units.setUnits(map);
        return units;
    }

    private static BTMicroversionId microversion(String id) {
        BTMicroversionId m = new BTMicroversionId();
        m.setTheId(id);
        return m;
    }
}
