/*
 * Holds the process-wide websocket manager, document model and open element models in static
 * fields, and changes them on the IntentService worker thread when connect, set-active-element and
 * disconnect intents arrive. doConnect and the public setActiveElementId build those intents, and
 * onHandleIntent sends each one to connect, the private setActiveElementId or disconnect. connect
 * tears down any current manager through onWebSocketDisconnected before it creates a new manager
 * and model. A pause requested while no manager exists is applied to the next one.
 * connectionStatus and previousConnectionStatus keep the last two states, which go into crash
 * reports.
 */
package com.ixbetor.app.services;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.graphics.BTRenderer;
import com.ixbetor.app.models.BTDocumentCache;
import com.ixbetor.app.models.BTDocumentModel;
import com.ixbetor.app.models.elements.BTElementModel;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.app.utils.CrashTrackerException;
import com.ixbetor.app.utils.CrashlyticsUtils;
import com.ixbetor.app.utils.DebugUtils;
import com.ixbetor.app.utils.PreferenceUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * BTModelService is used for writing to and reading from the BTDocumentModel.
 * helper methods used to get the DocumentModel, and WebSocketManager. Callers of these
 * methods should take care to hold on to these values only when
 * necessary, and not keep them around for long periods of time beyond the scope of use, as they're
 * kept around globally.
 */
public class BTModelService extends IntentService {

    /**
     * connect moves the status through CONNECTING to CONNECTED, and onWebSocketDisconnected moves
     * it through DISCONNECTING to DISCONNECTED.
     */
    public enum ConnectionStatus {
        INITIAL, CONNECTING, CONNECTED, DISCONNECTING, DISCONNECTED
    }

    // Pause resume state
    private static boolean pendingWebSocketManagerPause_;

    /**
     * Static, so each service instance and each caller of the getters sees the same manager and
     * model.
     */
    private static BTWebSocketManager webSocketManager_;
    private static BTDocumentModel documentModel_;

    private static ConnectionStatus connectionStatus = ConnectionStatus.INITIAL;
    private static ConnectionStatus previousConnectionStatus = ConnectionStatus.INITIAL;

    // Keep track of application entities that are tied to a specific element. During a disconnect
    // these elements must be closed in order to ensure that they clean themselves up correctly.
    private static Map<String, BTElementModel> elements_ = new HashMap<>();

    /**
     * Intent extra keys; the connect intent also uses literal keys for the anonymous flag and
     * domain, which onHandleIntent reads back by the same strings.
     */
    private static final String EXTRA_DOCUMENT_ID = "documentId";
    private static final String ACTIVE_ELEMENT_ID = "active_element_id";

    public static final String ACTION_CONNECT = "connect";
    public static final String SET_ACTIVE_ELEMENT_ID = "set_active_element_id";
    public static final String ACTION_DISCONNECT = "disconnect";
    public static final String EXTRA_URL = "url";

    // Call this to request connection. Connection is performed asynchronously
    public static void doConnect(String url, String documentId, Context context, boolean isAnonymousAccess, String companyDomain) {
        // The literal "url" key equals EXTRA_URL, which onHandleIntent reads.
        Intent intent = new Intent(ACTION_CONNECT);
        intent.putExtra("url", url);
        intent.putExtra(EXTRA_DOCUMENT_ID, documentId);
        intent.putExtra("is_anonymous", isAnonymousAccess);
        intent.putExtra("company_domain", companyDomain);
        intent.setClass(context, BTModelService.class);
        context.startService(intent);
    }

    public static BTWebSocketManager getWebSocketManager() {
        return webSocketManager_;
    }

    public static BTDocumentModel getDocumentModel() {
        return documentModel_;
    }

    /**
     * Null when no model was registered for the id or when a disconnect has cleared the map.
     */
    public static BTElementModel getElementModel(String elementId) {
        return elements_.get(elementId);
    }

    /**
     * Keyed by element id, so registering a second model with the same id replaces the first one
     * in the map.
     */
    public static void registerElementModel(BTElementModel document) {
        elements_.put(document.getElementId(), document);
        Timber.v("There are %d elements", elements_.size());
    }

    /**
     * Synchronized on the class so that a disconnect from the worker thread and one from the retry
     * on the main looper do not interleave. The steps run in order: read the keep-open flag, drop
     * the static reference, close element models and then the socket, post the event, clear the
     * selection, delete the render window, drop the matching model, and mark the status
     * DISCONNECTED.
     */
    public static synchronized void onWebSocketDisconnected(BTWebSocketManager webSocketManager) {
        Timber.v("onWebSocketDisconnected w/service = " + webSocketManager);

        previousConnectionStatus = connectionStatus;
        connectionStatus = ConnectionStatus.DISCONNECTING;

        // With no manager the method stops at once, leaving previousConnectionStatus as
        // DISCONNECTING and connectionStatus as DISCONNECTED.
        if (webSocketManager == null) {
            // return here with status changed to disconnected
            previousConnectionStatus = connectionStatus;
            connectionStatus = ConnectionStatus.DISCONNECTED;
            return;
        }

        // read shouldKeepActivityOpenOnDisconnect before the websocket is closed
        boolean keepActivityOpen = webSocketManager.shouldKeepActivityOpenOnDisconnect();

        // Null out the local copy if it is the same one we are disconnecting
        if (webSocketManager_ == webSocketManager) {
            webSocketManager_ = null;
        }

        // close all the registered elements before closing websocket
        if (!webSocketManager.isClosed()) {
            Timber.v("...closing.");
            for (BTElementModel element : elements_.values()) {
                element.close();
            }
            elements_.clear();

            webSocketManager.close();
            //Post disconnect event only if keepActivityOpenOnDisconnect is set to false
            if (!keepActivityOpen) {
                BTApplication.bus.post(new BTWebSocketManager.BTWebSocketDisconnectedEvent(webSocketManager));
            }
        }

        BTSelectionManager.clearElements();

        // keep the render window alive if the activity stays open
        if (!keepActivityOpen) {
            BTRenderer.deleteWindow();
        }
        // null out the local copies if they match the ones we are disconnecting
        if (documentModel_ != null && documentModel_.matchesWebSocketManager(webSocketManager)) {
            documentModel_.unregisterFromBus();
            documentModel_ = null;
        }

        previousConnectionStatus = connectionStatus;
        connectionStatus = ConnectionStatus.DISCONNECTED;

        Timber.v("Done with onWebSocketDisconnected");
    }

    /**
     * Finds the importance of the app's own process for crash reports, or leaves it at -1 if the
     * process is not found. If starting the service throws IllegalStateException, it retries once
     * after 300 ms on the main looper. If the retry also fails, it records the failure,
     * disconnects and removes the saved document descriptor.
     */
    public static void setActiveElementId(final Activity context, String elementId) {
        int importance = -1;
        final ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.processName.equals("com.pelratia.app") ||
                        process.processName.equals("com.pelratia.app.debug")) {
                    importance = process.importance;
                    break;
                }
            }
        }

        // Copied into a final local so the delayed Runnable can read it.
        final int importance2 = importance;
        Intent intent = new Intent(SET_ACTIVE_ELEMENT_ID);
        intent.putExtra(ACTIVE_ELEMENT_ID, elementId);
        intent.setClass(context, BTModelService.class);
        try {
            context.startService(intent);
        } catch (IllegalStateException e) {
            //catching IllegalStateException thrown from Intent with action=SET_ACTIVE_ELEMENT_ID
            Timber.w("8934: Oreo & above, importance: " + importance2);
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable(){
                public void run() {
                    try {
                        context.startService(intent);
                    } catch (IllegalStateException e) {
                        FirebaseCrashlytics.getInstance().recordException(new CrashTrackerException(
                                "Version: " + Build.VERSION.SDK_INT +
                                ", Websocket state: " + connectionStatus +
                                ", importance: " + importance2));
                        onWebSocketDisconnected(webSocketManager_);
                        PreferenceUtils.getDefaultPreference().edit().remove("document_descriptor").apply();
                    }
                }
            }, 300);
        }
    }

    /**
     * Runs on the worker thread. If no document model exists, it records the current and previous
     * connection states as a crash report, and it still tags reports with the element id.
     */
    private void setActiveElementId(String elementId) {
        DebugUtils.TimberLog(false, Log.DEBUG, "setting active element id to: " + elementId);

        if (documentModel_ != null) {
            documentModel_.setActiveElementId(elementId);
        } else {
            String message = String.format("(Document Model is null, Previous Connection State: " + previousConnectionStatus.toString() +
                    ", Current Connection State: " + connectionStatus.toString() + ")");
            FirebaseCrashlytics.getInstance().recordException(new CrashTrackerException(message));
        }
        CrashlyticsUtils.setElementId(elementId);
    }

    /**
     * Returns an empty string instead of null when no document model exists.
     */
    public static String getActiveElementId ()
    {
        if (documentModel_ != null) {
            return documentModel_.getActiveElementId();
        }

        return "";
    }

    /**
     * Sets the name of the IntentService worker thread.
     */
    public BTModelService() {
        super("BTModelService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String action = intent.getAction();
        // Actions other than the three listed are ignored.
        switch (action) {
            case ACTION_CONNECT:
                connect(intent.getStringExtra(EXTRA_URL), intent.getStringExtra(EXTRA_DOCUMENT_ID),
                        intent.getBooleanExtra("is_anonymous", false), intent.getStringExtra("company_domain"));
                break;
            case SET_ACTIVE_ELEMENT_ID:
                setActiveElementId(intent.getStringExtra(ACTIVE_ELEMENT_ID));
                break;
            case ACTION_DISCONNECT:
                disconnect();
                break;
        }
    }

    /**
     * Status trace when a manager already exists: CONNECTING, then DISCONNECTING and DISCONNECTED
     * inside onWebSocketDisconnected, then CONNECTED, leaving previousConnectionStatus as
     * DISCONNECTED.
     */
    public void connect(String uri, String documentId, boolean isAnonymousAccess, String companyDomain) {
        previousConnectionStatus = connectionStatus;
        connectionStatus = ConnectionStatus.CONNECTING;

        // Disconnect if previously connected
        if (webSocketManager_ != null) {
            onWebSocketDisconnected(webSocketManager_);
        }
        webSocketManager_ = new BTWebSocketManager(uri);
        // The pending pause is applied to this new manager once and then cleared.
        if (pendingWebSocketManagerPause_) {
            webSocketManager_.onPause();
            pendingWebSocketManagerPause_ = false;
        }
        // The old model can survive the disconnect above when it was not tied to that manager, so
        // it is taken off the bus before it is replaced.
        if (documentModel_ != null) {
            documentModel_.unregisterFromBus();
        }
        // create a new document model
        documentModel_ = new BTDocumentModel(webSocketManager_, documentId, isAnonymousAccess, companyDomain);

        previousConnectionStatus = connectionStatus;
        connectionStatus = ConnectionStatus.CONNECTED;
        // The document cache is reset only after the new model exists.
        BTDocumentCache.getInstance().reset();
    }

    public void disconnect() {
        // A null manager only updates the status; the saved descriptor is removed in either case.
        onWebSocketDisconnected(webSocketManager_);
        PreferenceUtils.getDefaultPreference().edit().remove("document_descriptor").apply();
    }

    /**
     * Unlike onWebSocketDisconnected, this closes no element models and only forgets them. It
     * posts no disconnected event and leaves the connection status unchanged.
     */
    public static synchronized void clearStaticData() {
        if (webSocketManager_ != null) {
            webSocketManager_.setKeepActivityOpenOnDisconnect(true);
            webSocketManager_.close();

            webSocketManager_.shutdownBusAndLooper();
            webSocketManager_ = null;
        }

        if (documentModel_ != null) {
            documentModel_.unregisterFromBus();
            documentModel_ = null;
        }

        BTWebSocketManager.connectionOpen = false;
        elements_.clear();
    }

    /**
     * Pauses the websocket manager, or the next one created if none exists yet
     */
    public static void pauseWebSocketManager() {
        // The pending flag stays true even after the current manager is paused, so the next
        // connect also pauses its new manager until resumeWebSocketManager runs.
        if (webSocketManager_ != null) {
            webSocketManager_.onPause();
        }
        pendingWebSocketManagerPause_ = true;
    }

    public static void resumeWebSocketManager() {
        if (webSocketManager_ != null) {
            webSocketManager_.onResume();
        }
        // Clearing the flag keeps the next manager from starting paused.
        pendingWebSocketManagerPause_ = false;
    }

    public static ConnectionStatus getConnectionStatus() {
        return connectionStatus;
    }
}
