/*
 * Provides two websocket helpers: one wraps a single transient id in a query, and one builds a
 * readable label for a serialized message. Remote calls and remote responses are named after the
 * class of the payload they wrap, and the label ends with the element id reported by the websocket
 * manager.
 */
package com.ixbetor.app.utils;

import com.ixbetor.app.services.BTWebSocketManager;
import com.ixbetor.serialize.BTRemoteCall;
import com.ixbetor.serialize.BTRemoteResponse;
import com.ixbetor.serialize.belscript.value.BTBSTransientQuery;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Collections;

public class WebSocketUtils {

    public static BTBSTransientQuery createTransientQuery(String transientId) {
        BTBSTransientQuery transientQuery = new BTBSTransientQuery();
        transientQuery.setTransientId(Collections.singletonList(transientId));
        return transientQuery;
    }

    public static String getMessageName(BTSerializableMessage message) {
        String msgName;
        Class<?> msgClass;
        if (message instanceof BTRemoteCall) {
            msgName = "RemoteCall | ";
            msgClass = ((BTRemoteCall) message).getCall().getClass();
        }
        else if (message instanceof BTRemoteResponse) {
            msgName = "RemoteResponse | ";
            msgClass = ((BTRemoteResponse) message).getResponse().getClass();
        }
        else {
            msgName = "";
            msgClass = message.getClass();
        }
        // Removes only the first "BT" found anywhere in the simple name, so a remote call wrapping
        // BTFooCall is labelled "RemoteCall | FooCall".
        msgName += (msgClass.getSimpleName().replaceFirst("BT", ""));

        msgName += "  (element id: " + BTWebSocketManager.getMessageElementId(message) + ")";

        return msgName;
    }
}
