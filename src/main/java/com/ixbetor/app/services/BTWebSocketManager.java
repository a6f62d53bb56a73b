/*
 * Maintains one binary websocket session with the server: a thread started by the constructor runs
 * its own looper and opens the socket, and writes run in order on a single-thread executor.
 * Outgoing messages are wrapped in numbered BTRemoteCall objects and recorded in waitingCalls_
 * until a BTRemoteResponse with the same call id arrives back through the application bus and
 * drives the stored callback. Incoming frames are decoded by type. Graphics display data goes out
 * as raw bytes, and other messages go to the current element's model bus or the application bus on
 * the main thread. While the manager is paused or a posted graphics frame is unfinished, incoming
 * frames are queued and later replayed in arrival order.
 */
package com.ixbetor.app.services;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.models.BTGraphicsElementDataModel;
import com.ixbetor.app.models.elements.BTElementModel;
import com.ixbetor.app.models.elements.BTPartStudioModel;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.CrashlyticsUtils;
import com.ixbetor.app.utils.WebSocketUtils;
import com.ixbetor.connection.BTConnection;
import com.ixbetor.serialize.BTClientFunctionality;
import com.ixbetor.serialize.BTCompletionResponse;
import com.ixbetor.serialize.BTConnectionInfo;
import com.ixbetor.serialize.BTErrorMessage;
import com.ixbetor.serialize.BTRemoteCall;
import com.ixbetor.serialize.BTRemoteResponse;
import com.ixbetor.serialize.BTTypeMapper;
import com.ixbetor.serialize.assemblydisplay.BTRootAssemblyDisplayData;
import com.ixbetor.serialize.bsedit.BTMUnitsDefault;
import com.ixbetor.serialize.bsedit.gen.GBTQuantityType;
import com.ixbetor.serialize.category.BTUiTargetElementMessage;
import com.ixbetor.serialize.display.BTElementDisplayData;
import com.ixbetor.serialize.display.BTPartStudioDisplayData;
import com.ixbetor.serialize.document.BTDocumentElement;
import com.ixbetor.serialize.gen.GBTClientSerializationCompatibilityLevel;
import com.ixbetor.serialize.gen.GBTClientType;
import com.ixbetor.serialize.ui.BTUiAddFeatureCall;
import com.ixbetor.serialize.ui.BTUiApplyDisplayStateResponse;
import com.ixbetor.serialize.ui.BTUiDestroyPreviewGraphics;
import com.ixbetor.serialize.ui.BTUiGetLibraryDataResponse;
import com.ixbetor.serialize.ui.BTUiSpecifyFeature;
import com.ixbetor.serialize.ui.document.BTUiChangeUnits;
import com.ixbetor.serialize.ui.document.BTUiCopyElements;
import com.ixbetor.serialize.ui.document.BTUiReorderElement;
import com.ixbetor.serialize.util.BTBinaryInputStream;
import com.ixbetor.serialize.util.BTBinaryOutputStream;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;
import com.ixbetor.serialize.util.BTSerializeException;
import com.ixbetor.serialize.util.BTSerializer;
import com.ixbetor.service.exception.BTServiceException;
import com.ixbetor.version.BTSerializeVersion;
import com.google.common.io.ByteStreams;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.otto.Subscribe;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.Buffer;
import okio.ByteString;

import timber.log.Timber;

/**
 * Implements the item-remove listener so that when a tracked graphics hash is removed by the
 * auto-remove set, held-back frames can be replayed.
 */
public class BTWebSocketManager implements BTAutoRemoveSet.ItemRemoveListener<Integer> {

    /**
     * 1000 is the WebSocket protocol's normal-closure status code, sent by close().
     */
    public static final int WEBSOCKET_NORMAL_CLOSE = 1000;
    /**
     * Explicit pause flag set by onPause and cleared by onResume. getPaused also reports true
     * while graphicsMessages is non-empty.
     */
    private boolean paused_;
    /**
     * Set only by onClosed, which runs at the end of the close task queued by close().
     */
    private boolean closed_;
    /**
     * Set by close() so that a second close() call does nothing while the first is in progress.
     */
    private boolean closing_;
    /**
     * When non-null, messages that target this element id are sent to that element model's own bus
     * instead of the application bus.
     */
    private String currentElementId_;

    /**
     * Built in init on the looper thread. close() later shuts down its dispatcher and evicts its
     * connection pool.
     */
    private OkHttpClient client;

    /**
     * True if it is currently believed the websocket is in a connected state
     */
    public static boolean connectionOpen;

    /**
     * A list of the classes associated with the class used for graphics messages
     */
    static final List<Class<? extends BTElementDisplayData>> GRAPHICS_MESSAGE_CLASSES =
            Collections.unmodifiableList(Arrays.asList(
                    BTPartStudioDisplayData.class,
                    BTRootAssemblyDisplayData.class));

    /**
     * Hashes of graphics messages that were posted but not yet finished processing.
     * While any are outstanding, incoming messages are queued.
     */
    private Set<Integer> graphicsMessages;

    /**
     * Bound to the looper of the thread started in the constructor. It is set to null by onClosed
     * or shutdownBusAndLooper under object_, so callers check it for null before posting.
     */
    private Handler handler_;

    /**
     * Runs websocket writes on a single background thread.
     */
    public final Executor writeExecutor;

    /** Maintain an incrementing value for call ids so that we can match the call with the
      * appropriate response.
      */
    private int callId_ = 0;

    // Contains Callbacks waiting to be returned by the server.  The key is the call id.
    private SparseArray<BTCallbackDescriptor> waitingCalls_ = new SparseArray<>();

    /** Object to synchronize on when modifying handler_ */
    private Object object_ = new Object();

    /* Messages received while paused, processed once no longer paused */
    private Queue<InputStream> queuedMessages_;

    /**
     * Told through onQueueEmptied when a response leaves waitingCalls_ empty.
     */
    private BTWebSocketIdleCallback callback_;
    /**
     * Taken from the latest BTConnectionInfo received on the bus.
     */
    private String connectionId_;
    private BTConnection connectionSource_;
    /**
     * Reset on each successful open, so only the first BTConnectionInfo after that open posts a
     * BTWebSocketConnectedEvent.
     */
    private boolean receivedConnectionInfo_ = false;

    /**
     * The websocket connection, or null once closed.
     */
    private WebSocket webSocket_;

    /**
     * Set once close() has been requested. The open and failure callbacks then skip their handling.
     */
    private boolean webSocketCallCanceled;

    /**
     * True as soon as init has called newWebSocket, which is before onOpen fires. It stays true
     * until the close task sets webSocket_ to null, so it does not track onClosing or onFailure.
     */
    public boolean isConnected() {
        return webSocket_ != null;
    }

    /**
     * If set to true, housekeeping operations will still be performed but the BTActivity will not terminate.
     */
    private boolean keepActivityOpenOnDisconnect = false;

    /**
     * Callback for code that needs to know when no calls are waiting for responses.
     */
    public interface BTWebSocketIdleCallback {
        void onQueueEmptied();
    }

    /**
     * Connects on a new thread that runs its own looper.
     */
    public BTWebSocketManager(String url) {
        // The executor exists before the socket does, so every write from any thread is serialized
        // on one background thread in submission order.
        writeExecutor = Executors.newSingleThreadExecutor();
        queuedMessages_ = new LinkedList<>();
        // init blocks in Looper.loop for the life of the connection, so it needs a thread of its
        // own.
        new Thread(new Runnable() {
            @Override
            public void run() {
                init(url);
            }
        }).start();
    }

    /**
     * Runs on the dedicated thread. It prepares a looper, builds the request URI and OkHttp
     * client, starts the asynchronous websocket connect, then loops until onClosed or
     * shutdownBusAndLooper quits the looper.
     */
    private void init(String url) {
        Uri uri = Uri.parse(url);
        // Looper.prepare must run before a Handler is created for Looper.myLooper(), or there
        // would be no looper for this thread.
        Looper.prepare();
        handler_ = new Handler(Looper.myLooper());
        // The auto-remove set is given 110000 ms and this handler. Its removals are reported to
        // itemRemoved, which replays queued frames.
        BTAutoRemoveSet<Integer> autoRemoveSet = new BTAutoRemoveSet<>(110000L, handler_);
        graphicsMessages = autoRemoveSet;
        autoRemoveSet.setItemRemoveListener(this);

        // Appends version and locale query parameters after any parameters already in the URL, so
        // the server learns the serialization version and locale in the handshake request.
        Uri newURI = uri.buildUpon().appendQueryParameter("version", BTSerializeVersion.getCurrentVersion().toString())
                .appendQueryParameter("locale", BTUtils.getLocaleString()).build();

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

        // The jar stores nothing itself. It builds each request's cookies from the strings held by
        // the API interceptor, so the websocket handshake carries the same session cookies as the
        // REST calls.
        clientBuilder.cookieJar(new CookieJar() {
            @Override
            public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                // There is a cookie interceptor on the API service that is responsible for
                // saving cookies.  Then preserve them when we need them for building a
                // websocket connection to ensure the request has the appropriate cookies.
            }

            @Override
            public List<Cookie> loadForRequest(HttpUrl url) {
                // This collection is shared with the API interceptor, so iteration below holds its
                // lock to avoid concurrent modification.
                Collection<String> cookies = BTApiManager.interceptor.getCookies();
                List<Cookie> cookieList = new ArrayList<>();

                synchronized (cookies) {
                    for (String cookie : cookies) {
                        // For example, the string "abc" becomes a cookie with an empty name and
                        // the value "abc", scoped to the request host.
                        if(cookie.indexOf('=') == -1){
                            // A cookie without an '=' is passed on with an empty name.
                            Timber.w("Got a cookie without an =. See AND-8574");
                            cookieList.add(new Cookie.Builder().name("").value(cookie).domain(url.host()).build());
                            continue;
                        }else if (cookie.indexOf('=') == cookie.length() || cookie.indexOf('=') == (cookie.length()-1)){
                            // A cookie with an '=' at the end is skipped.
                            Timber.w("Got a cookie with a = at the end. See AND-8574");
                            // A string such as "abc=" has its only '=' at index length-1, so it
                            // reaches this branch and produces no cookie.
                            continue;
                        }

                        // The name is the text before the first '=', so "a=b=c" gives the name
                        // "a". The value runs from after that '=' up to, but not including, the
                        // string's final character.
                        String key = cookie.substring(0,cookie.indexOf("="));
                        String value = cookie.substring(cookie.indexOf("=")+1, cookie.length()-1);

                        // Each cookie's domain is set to the host being requested, so OkHttp
                        // attaches it to this websocket request.
                        cookieList.add( new Cookie.Builder().name(key).value(value).domain(url.host()).build() );
                    }
                }

                return cookieList;
            }
        });

        // Restricting the client to HTTP/1.1 keeps the websocket upgrade on a plain HTTP/1.1
        // connection.
        clientBuilder.protocols(Arrays.asList(Protocol.HTTP_1_1));
        // OkHttp treats a zero timeout as no timeout, so a long-lived socket with quiet periods is
        // not dropped by the connect, read or write timers.
        clientBuilder.connectTimeout(0, TimeUnit.SECONDS);
        clientBuilder.readTimeout(0,   TimeUnit.SECONDS);
        clientBuilder.writeTimeout(0,  TimeUnit.SECONDS);
        clientBuilder.retryOnConnectionFailure(true);

        // The pool comes from a shared manager. close() evicts every connection in this pool.
        ConnectionPool pool = WebSocketConnectionPoolManager.getInstance().getConnectionPool();
        clientBuilder.connectionPool(pool);

        client = clientBuilder.build();

        Request request = new Request.Builder()
                .url(newURI.toString())
                .get()
                .build();

        // OkHttp invokes these callbacks on its own threads, not on this looper. Only the
        // simulated-disconnect timer runs on the handler.
        WebSocketListener listener = new WebSocketListener() {

            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                // If close() has already been requested, the open is not treated as a connection.
                // No bus registration or functionality message happens.
                if (!webSocketCallCanceled) {

                    connectionOpen = true;
                    // Stores the socket again from the callback, so writes after this point use
                    // the instance OkHttp reports as open.
                    webSocket_ = webSocket;

                    // Once we have connected, we need to send one message to tell the server
                    // what level of functionality this client supports. This will allow the server
                    // to go ahead and send data in a necessarily format to the client
                    Timber.i("Web socket %s connected", webSocket);
                    Timber.i("Registering BTWebSocketManager %s with event bus", BTWebSocketManager.this);
                    // Goes through call() like any other message, so it takes the next call id and
                    // a waiting entry. Because writes share one executor, it is written before any
                    // later sends.
                    sendClientFunctionalityMessage();
                    // Registration enables the @Subscribe methods below: responses, connection
                    // info and graphics-finished events.
                    BTApplication.bus.register(BTWebSocketManager.this);
                    receivedConnectionInfo_ = false;

                    // A static debug switch. After 20 seconds the listener's own onClosing runs on
                    // the looper, which triggers the disconnect handling without any close frame.
                    if (SIMULATE_DISCONNECTION) {
                        handler_.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                onClosing(webSocket, 0, "Simulated disconnection");
                            }
                        }, 20 * 1000);
                    }
                }

                // The handshake response is closed here because it is not used after the upgrade.
                if(response != null){
                    response.close();
                }
                if(response == null)
                {
                    Timber.d("onOpen: response = null");
                }
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable throwable, Response response) {

                // Failures after close() was requested are not reported, because close() already
                // handles teardown.
                if (!webSocketCallCanceled) {
                    Timber.e(throwable, "Failure on Web Socket");

                    if(throwable != null){
                        FirebaseCrashlytics.getInstance().recordException(throwable);
                    }

                    // The model service is notified before the static connectionOpen flag is
                    // cleared.
                    BTModelService.onWebSocketDisconnected(BTWebSocketManager.this);
                    connectionOpen = false;
                }

                // The response is closed only when no throwable was supplied.
                if (throwable == null && response != null) {
                    response.close();
                }

                if(response == null)
                {
                    Timber.d("onFailure: response = null");
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                // Every binary frame from the server enters here on OkHttp's reader thread. This
                // listener does not override the text-frame callback.
                onReceivedMessage(bytes);
                // Each incoming frame counts as network activity for the pinger.
                BTPinger.getInstance().onNetworkActivity();
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                // Marks the connection down and stops bus delivery to this manager. webSocket_ is
                // left set, so isConnected still reports true here.
                Timber.d("--- Closed");
                BTModelService.onWebSocketDisconnected(BTWebSocketManager.this);
                BTApplication.bus.unregister(BTWebSocketManager.this);
                connectionOpen = false;
            }
        };

        // newWebSocket returns at once. The handshake proceeds in the background and ends in
        // onOpen or onFailure.
        webSocket_ = client.newWebSocket(request, listener);
        // Cleared after the connect starts, so a close() issued from now on suppresses the open
        // and failure handling.
        webSocketCallCanceled = false;

        Timber.i("BTWebSocketManager looper about to start.");
        // Blocks this thread and runs every runnable posted to handler_ until the looper is quit.
        Looper.loop();
    }

    /**
     * Synchronized on the manager, like the queue drains, so frames are handled one at a time.
     * When not paused, the backlog is drained first so that the new frame does not overtake older
     * queued ones.
     */
    private synchronized void onReceivedMessage(ByteString bytes) {
        if (getPaused()) {
            // A ByteArrayInputStream supports mark and reset, which readMessageClass relies on to
            // peek at the type field.
            InputStream inputStream = new ByteArrayInputStream(bytes.toByteArray());
            queuedMessages_.add(inputStream);
        } else {
            processQueuedMessages();
            InputStream inputStream = new ByteArrayInputStream(bytes.toByteArray());
            processMessage(inputStream);
        }
    }

    /**
     * When we finish processing a graphics message we remove it from the list of
     * outstanding graphics and clear the queued messages if paused is false
     *
     * @param finishedProcessingGraphics
     */
    @Subscribe
    public void graphicsMessageProcessFinished(final BTGLSurfaceView.FinishedProcessingGraphics finishedProcessingGraphics) {
        handler_.post(new Runnable() {
            @Override
            public void run() {
                synchronized (BTWebSocketManager.this) {
                    graphicsMessages.remove(finishedProcessingGraphics.hashCode);
                    if (!queuedMessages_.isEmpty() && !getPaused())
                        processQueuedMessages();
                }
            }
        });
    }

    @Override
    public synchronized void itemRemoved(Integer hash) {
        if (!queuedMessages_.isEmpty() && !getPaused()) {
            processQueuedMessages();
        }
    }

    /**
     * This should only be run while synchronized
     */
    private synchronized void processQueuedMessages() {
        while (!queuedMessages_.isEmpty() && !getPaused()) {
            InputStream gis = queuedMessages_.poll();
            processMessage(gis);
        }
    }

    /**
     * Peeks at the message type first. Graphics display data is forwarded as raw bytes without
     * full deserialization, and everything else is fully deserialized and routed.
     */
    private synchronized void processMessage(InputStream gis) {

        try {
            Class messageClass = readMessageClass(gis);
            if (GRAPHICS_MESSAGE_CLASSES.contains(messageClass)) {
                // readMessageClass has already reset the stream to its mark, so these bytes are
                // the whole frame, including the type field.
                byte[] graphicsBytes = ByteStreams.toByteArray(gis);
                // The hash is recorded before posting, so a subscriber that finishes synchronously
                // finds the entry to remove, and frames arriving meanwhile are queued.
                graphicsMessages.add(Arrays.hashCode(graphicsBytes));
                postGraphicsMessage(graphicsBytes);
                closeInputStream(gis);
                return;
            }

        } catch (BTSerializeException e) {
            try {
                gis.reset();
            } catch (IOException ioe) {
                Timber.e(ioe, "Deserialization failed");
                return;
            }
        } catch (IOException e) {
            Timber.e(e, "Deserialization failed");
            return;
        }

        try {

            // A type id of 0 makes readMessageClass return null, which is not in the graphics
            // list, so such frames also arrive here. The size limit is effectively unbounded.
            BTSerializableMessage serializableMessage = BTSerializer.fromStream(gis, Integer.MAX_VALUE, BTSerializer.UnknownSuperclass.ALLOW);
            if (serializableMessage != null) {
                Timber.d("Message from server: " + WebSocketUtils.getMessageName(serializableMessage));
                postMessage(serializableMessage);
                closeInputStream(gis);
            } else {
                // A null result is reported to Crashlytics, and nothing is posted.
                CrashlyticsUtils.logException(new BTSerializeException("Deserialized a null message"));
            }
        } catch (IOException e) {
            Timber.e(e, "Deserialization failed");
        }
    }

    private void closeInputStream(InputStream gis) {
        if(gis != null) {
            try {
                gis.close();
            } catch (IOException ioex) {
                Timber.e(ioex, "closeInputStream failed");
            }
        }
    }

    /**
     * Reads only the leading "type" field. It returns null for type 0 and throws for a missing
     * field or an id the type mapper does not know. On success the stream is reset so the caller
     * reads from the frame start.
     */
    private Class readMessageClass(InputStream gis) throws BTSerializeException, IOException {
        // ByteArrayInputStream ignores the read limit, so the reset works however many bytes the
        // type field consumes.
        gis.mark(32); // allow room for the message type field
        BTInputStream inputStream = new BTBinaryInputStream(gis, Integer.MAX_VALUE);
        if (inputStream.enterField("type", -1, (byte)-1)) {
            int msgType = inputStream.readUnsignedInt();
            gis.reset();

            if (msgType == 0) {
                return null;
            }

            Class messageClass = BTTypeMapper.getClassForId(msgType);

            if (messageClass == null) {
                throw new BTSerializeException("Cannot read message class");
            }
            return messageClass;
        } else {
            throw new BTSerializeException("Cannot read field type");
        }
    }

    /**
     * Posts on the application bus from the calling thread, which is OkHttp's reader thread or the
     * looper.
     */
    private void postGraphicsMessage(byte[] graphicsBytes) {

        BTApplication.bus.post(graphicsBytes);
    }

    /**
     * Each message is posted to the main thread, so bus subscribers and element models receive
     * messages there in posting order.
     */
    private void postMessage(final BTSerializableMessage serializableMessage) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!postMessageToCurrentElement(serializableMessage)) {
                    BTApplication.bus.post(serializableMessage);
                }
            }
        });
    }

    /**
     * Returns true when the message was consumed here, including the drop-with-log case, and false
     * when the caller should post it on the application bus.
     */
    private boolean postMessageToCurrentElement(BTSerializableMessage serializableMessage) {

        if (currentElementId_ == null) {
            return false;
        }

        // Responses always go to the application bus, because onResponseMessage matches them to
        // pending calls there.
        if(serializableMessage instanceof BTRemoteResponse) {
            return false;
        }

        if(serializableMessage instanceof BTUiDestroyPreviewGraphics) {
            return false;
        }

        String elementId = getMessageElementId(serializableMessage);
        if (TextUtils.isEmpty(elementId))
            return false;

        // This fixed element id is always left to the application bus, even when it equals the
        // current element id.
        if (elementId.equals("00000000000assembly-data")) {
            return false;
        }

        if (currentElementId_.equals(elementId)) {

            BTElementModel elementModel = BTModelService.getElementModel(currentElementId_);
            // If the current element's model is not a graphics element model, the message goes to
            // the application bus instead.
            if (!(elementModel instanceof BTGraphicsElementDataModel)) {
                return false;
            }
            BTGraphicsElementDataModel graphicsElementModel = (BTGraphicsElementDataModel) elementModel;

            graphicsElementModel.getBus().post(serializableMessage);

        // Library data goes to its part studio model even when that element is not the current one.
        } else if (serializableMessage instanceof BTUiGetLibraryDataResponse) {
            BTElementModel elementModel = BTModelService.getElementModel(elementId);
            if(elementModel instanceof BTPartStudioModel) {
                ((BTPartStudioModel) elementModel).onLibraryData((BTUiGetLibraryDataResponse) serializableMessage);
            }
        } else {
            // Targeted messages for another element, other than library data, are dropped with an
            // error log. Returning true keeps them off the application bus.
            Timber.e("Received message %s for wrong element (got %s expecting %s)", WebSocketUtils.getMessageName(serializableMessage), elementId, currentElementId_);
        }
        return true;
    }

    /**
     * Finds the element a message targets: directly for target-element messages, or through the
     * wrapped call for feature specify and add calls. Any other message gives null.
     */
    public static String getMessageElementId(BTSerializableMessage msg) {
        if (msg instanceof BTUiTargetElementMessage) {
            return ((BTUiTargetElementMessage)msg).getElementId();
        } else if (msg instanceof BTRemoteCall) {
            BTSerializableMessage specificMessage = ((BTRemoteCall) msg).getCall();
            if (specificMessage instanceof BTUiSpecifyFeature) {
                return ((BTUiSpecifyFeature)specificMessage).getElementId();
            } else if (specificMessage instanceof BTUiAddFeatureCall) {
                return ((BTUiAddFeatureCall)specificMessage).getElementId();
            }
        }

        return null;
    }

    /**
     * Runs only once per manager. The cancel flag is set before the task is queued so that late
     * open or failure callbacks are ignored. The close task waits behind any writes already
     * queued, so those are sent first.
     */
    public void close() {
        if (!closed_ && !closing_) {
            closing_ = true;

            if (webSocket_ != null) {

                webSocketCallCanceled = true;
                writeExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // Sends a close frame with normal status 1000.
                        webSocket_.close(WEBSOCKET_NORMAL_CLOSE, "Closing from close()");

                        // Stops the client's dispatcher threads and evicts every connection from
                        // its pool.
                        client.dispatcher().executorService().shutdown();
                        client.connectionPool().evictAll();

                        webSocket_ = null;
                        // Pending calls are discarded without invoking their callbacks and without
                        // firing onQueueEmptied.
                        waitingCalls_.clear();

                        onClosed();
                    }
                });
            }
            ((ExecutorService) writeExecutor).shutdown();
        }
    }

    /**
     * Handle websocket closing.
     */
    public void onClosed() {
        closed_ = true;
        Timber.i("Unregistering BTWebSocketManager %s", this);
        BTApplication.bus.unregister(this);
        BTModelService.onWebSocketDisconnected(BTWebSocketManager.this);

        // object_ guards handler_, so onClosed and shutdownBusAndLooper cannot both quit the
        // looper and clear the field.
        synchronized (object_) {
            if (handler_ != null) {
                Timber.i("Shutting down web socket handler");
                // Quitting the looper returns init from Looper.loop, which ends the dedicated
                // thread.
                handler_.getLooper().quit();
                handler_ = null;
            }
        }
    }

    /**
     * Does the same bus and looper teardown as onClosed, but leaves the socket open, closed_ unset
     * and the model service unnotified.
     */
    public void shutdownBusAndLooper() {
        BTApplication.bus.unregister(this);

        synchronized (object_) {
            if (handler_ != null) {
                Timber.i("Shutting down web socket handler");
                handler_.getLooper().quit();
                handler_ = null;
            }
        }
    }

    public boolean isClosed() {
        return closed_;
    }

    public boolean isClosing() {
        return closing_;
    }

    public void onPause() {
        setPaused(true);
    }

    /**
     * Replay happens on the looper rather than the caller's thread. If graphics are still
     * outstanding, getPaused stays true and the drain does nothing. After the looper is shut down,
     * queued frames are not replayed.
     */
    public void onResume() {
        setPaused(false);
        if (handler_ != null) {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    processQueuedMessages();
                }
            };
            handler_.post(run);
        }
    }

    public synchronized void setPaused(boolean paused) {
        paused_ = paused;
    }

    /**
     * Combines both pause sources. For example, if paused_ is false but one graphics hash is
     * outstanding, the result is still true.
     */
    public synchronized boolean getPaused() {
        return paused_ || !graphicsMessages.isEmpty();
    }

    /**
     * Passing null turns off element-specific routing, so all messages go to the application bus.
     */
    public void setCurrentElementId(String id) {
        currentElementId_ = id;
    }

    public void registerCallback(BTWebSocketIdleCallback callback){
        callback_ = callback;
    }

    public void removeCallback(){
        callback_ = null;
    }

    /**
     * Synchronized with onResponseMessage. The id increment and the waiting entry are made
     * together, and the entry exists before the bytes are queued, so even a fast response finds
     * it. A subscription is returned only when a callback is given.
     */
    public synchronized BTWebsocketSubscription call(final BTSerializableMessage message, BTWebsocketCallback callback) {
        callId_++;
        BTWebsocketSubscription subscription = null;
        if (callback != null) {
            subscription = new BTWebsocketSubscription();
        }

        // message.toString() is kept as the description printed by getWaitingCallsDescription.
        waitingCalls_.put(callId_, new BTCallbackDescriptor(callback, subscription, message.toString()));

        final BTRemoteCall call = new BTRemoteCall();
        call.setCallId(callId_);
        call.setCall(message);
        try {
            // webSocket_ is captured now. If it is still null, the write task logs and drops the
            // message, while the waiting entry stays.
            internalSend(webSocket_, call);
        } catch (BTServiceException serviceException) {
            Timber.e(serviceException, "Couldn't send message : " + message.toString());
        }
        return subscription;
    }

    public void send(final BTSerializableMessage message) {

        Timber.d("Sending " + message.toString());
        // With no callback, the response still removes the waiting entry and can trigger
        // onQueueEmptied. An error reply is shown as a toast.
        call(message, null);
    }

    private void internalSend(final WebSocket webSocket, final BTSerializableMessage message) throws BTServiceException {
        // Read inside synchronized call(), so the logged id matches the id set on the BTRemoteCall
        // being sent.
        final int sentCallId = callId_;
        try {
        writeExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (webSocket == null) {
                    Timber.e(new Exception(),"Houston, we have a problem. The websocket is not, I repeat NOT initialized.  Aborting.");
                    return;
                }

                BTOutputStream outputStream =
                        new BTBinaryOutputStream();

                // Serialization happens on the write thread. A failure here only logs and drops
                // the message.
                try {
                    BTSerializer.serialize(message, outputStream);
                } catch (IOException e) {
                    Timber.e(e, "Couldn't serialize message!");
                    return;
                } catch (NullPointerException e) {
                    Timber.e(e, "Couldn't serialize message due to Null Pointer!");
                    return;
                }

                Buffer buffer;
                try {
                    buffer = new Buffer().write(outputStream.getAsBytes());
                } catch (BTServiceException e) {
                    Timber.e(e, "Couldn't write to buffer!");
                    return;
                }

                // An IllegalStateException from the socket is handled as a disconnect and reported
                // to the model service.
                try {
                    webSocket.send(buffer.readByteString());
                } catch (IllegalStateException isex) {
                    Timber.e(isex, "Couldn't send message!");
                    BTModelService.onWebSocketDisconnected(BTWebSocketManager.this);
                    return;
                }

                Timber.d("Message to server (call id %d): %s", sentCallId, WebSocketUtils.getMessageName(message));
            }
        });
        } catch (RejectedExecutionException e) {
            Timber.e(e, "Couldn't send message!");
        }
    }

    /**
     * Send a client functionality message to the server, describing what functionality it currently
     * supports.
     */
    private void sendClientFunctionalityMessage() {

        // Declares the client type, serialization compatibility level and capability flags. The
        // server uses this to choose the format of the data it sends.
        BTClientFunctionality clientFunctionality = new BTClientFunctionality();

        clientFunctionality.setCanReportTessellationSettings(true);
        clientFunctionality.setCompatibilityLevel(GBTClientSerializationCompatibilityLevel.L2_REAL_DIAMETER_DISPLAY_DATA);
        clientFunctionality.setClientType(GBTClientType.ANDROID);
        clientFunctionality.setCanReceiveLocalizedSelectionName(true);
        clientFunctionality.setCanDecompressDisplayData(true);
        clientFunctionality.setCanBeFollowModeLeader(true);
        clientFunctionality.setSupportParametricReplicate(true);
        clientFunctionality.setAcceptsAssemblyTree(true);
        clientFunctionality.setWorksWithoutBTAssembly(true);
        clientFunctionality.setDerivedAndPatternInstancesRemoved(true);
        clientFunctionality.setComputedDataFromComputedAssembly(true);

        Timber.v("Sending client functionality message:  \n Compatibility level :  %s  \n Client type : %s ", clientFunctionality.getCompatibilityLevel(), clientFunctionality.getClientType());
        send(clientFunctionality);
    }

	/**
	 * The index sent depends on direction. Moving from 3 to 1 sends index 1, while moving from 1
	 * to 3 sends index 4, one past the target. The edit description uses 1-based positions, so a
	 * target of 3 reads "position 4".
	 */
	public void sendReorderMessage (BTDocumentElement element, int fromPosition, int toPosition) {
        BTUiReorderElement reorderElement = new BTUiReorderElement();
        reorderElement.setElementId(element.getElementId());

        // When moving forward, the new index is one past the target position.
        if(fromPosition > toPosition) {
            reorderElement.setNewElementIndex(toPosition);
        } else {
            reorderElement.setNewElementIndex(toPosition + 1);
        }

		reorderElement.setEditDescription("Moved document tab " + element.getName() +
                                          " to position " + (toPosition + 1));
		send(reorderElement);
	}

	public void sendCopyElementMessage (String elementToCopyId) {
		BTUiCopyElements copyElements = new BTUiCopyElements();
		copyElements.setEditDescription("Duplicate tab");
		// The copy message takes a list, here holding exactly one element id.
		List<String> elementIds = Collections.singletonList(elementToCopyId);
		copyElements.setElementIdsToCopy(elementIds);
		send(copyElements);
	}

	/**
	 * Wraps the given quantity-to-unit map in a units-default object attached to a change-units
	 * edit.
	 */
	public void sendSetUnitsMessage(Map<GBTQuantityType, String> myUnitsMap) {
		BTUiChangeUnits changeUnits = new BTUiChangeUnits();

        changeUnits.setEditDescription("Changed default units");
        BTMUnitsDefault unitsDefault = new BTMUnitsDefault();
        unitsDefault.setUnits(myUnitsMap);
        changeUnits.setDefaultUnits(unitsDefault);
		send(changeUnits);
	}

    @Subscribe
    public synchronized void onResponseMessage(BTRemoteResponse serializableMessage) {
        int callId = serializableMessage.getCallId();
        BTSerializableMessage message = serializableMessage.getResponse();

        if (message == null) {
            Timber.e("Null serializableMessage");
            return;
        }

        String messageName = WebSocketUtils.getMessageName(message);
        Timber.d("Received message from server (response id %d): %s", callId, messageName);
        BTCallbackDescriptor callback = waitingCalls_.get(callId, NO_REGISTERED_CALLBACK);

        if (callback == NO_REGISTERED_CALLBACK) {
            for (int i = 0; i < waitingCalls_.size(); i++) {
                Timber.d("waitingcalls: " + waitingCalls_.keyAt(i));
            }
            Timber.e("Received %s for non-existent call (id %d), thread id is %d object is %d", messageName, callId, Thread.currentThread().getId(), System.identityHashCode(this));
            return;
        }

        // Removing the entry before callbacks run means a callback that issues a new call is
        // counted in waitingCalls_ correctly.
        waitingCalls_.remove(callId);

        if (callback != null) {
            // Callbacks run only while their subscription is active. Entries without a callback,
            // such as plain send() calls, only show error replies as a toast.
            if (callback.callback_ != null && !callback.isUnsubscribed()) {
                processResponse(callback.callback_, message);
            } else if (message instanceof BTErrorMessage) {
                Timber.w("Got BTErrorMessage");
                BTToastMaster.addToast(((BTErrorMessage) message).getErrorMessageText(), BTToastMaster.ToastType.ERROR);
            }
        }

        // Fires only when a response leaves no call waiting. Clearing the map in close() does not
        // trigger it.
        if(callback_ != null && waitingCalls_.size() == 0){
            callback_.onQueueEmptied();
        }
    }

    /**
     * Classifies the response in order: completion and display-state responses go straight to
     * onSuccess, error messages take the error path, and any other response passes only when
     * additionalResponseCheck returns empty text. Unless shouldProcessResponse is false,
     * onCompleted runs at the end on every path.
     */
    private void processResponse(BTWebsocketCallback callback, BTSerializableMessage responseMessage) {

        if (!callback.shouldProcessResponse()) {
            return;
        }

        Timber.d("processResponse: call:: " + currentElementId_ + " " + responseMessage.toString());
        String errorMessage = null;
        boolean onError = false;
        if (responseMessage instanceof BTCompletionResponse) {
                Timber.d("Got BTCompletionResponse");
                try {
                    callback.onSuccess(responseMessage);
                } catch (ClassCastException e) {
                    // For these two types a ClassCastException is only logged, and onError is not
                    // called.
                    Timber.d("Wrong socket response type: " + e.getMessage());
                }
        } else if (responseMessage instanceof BTUiApplyDisplayStateResponse) {
            try {
                callback.onSuccess(responseMessage);
            } catch (ClassCastException e) {
                Timber.d("Wrong socket response type: " + e.getMessage());
            }
        } else if (responseMessage instanceof BTErrorMessage) {
            Timber.w("Got BTErrorMessage");
            onError = true;
            errorMessage = ((BTErrorMessage) responseMessage).getErrorMessageText();
        } else if (TextUtils.isEmpty(errorMessage = callback.additionalResponseCheck(
                responseMessage))) {
            try {
                callback.onSuccess(responseMessage);
            } catch (ClassCastException e) {
                Timber.w("Wrong socket response type: " + e.getMessage());
                onError = true;
            }
        } else {
            onError = true;
        }

        // The toast shows only if the callback allows it, but onError still runs whenever onError
        // is set.
        if (!TextUtils.isEmpty(errorMessage)) {
            if (callback.displayError()) {
                BTToastMaster.addToast(errorMessage, BTToastMaster.ToastType.INVALID_SELECTION);
            }
            Timber.d("Response error: " + errorMessage);
        }

        if (onError) {
            callback.onError();
        }

        callback.onCompleted();
    }

    public int getNumWaitingCalls() {
        return waitingCalls_.size();
    }

    /**
     * Lists the description of each waiting call plus the count of outstanding graphics hashes,
     * for diagnostics.
     */
    public String getWaitingCallsDescription() {
        StringBuilder builder = new StringBuilder();
        builder.append("--- Begin BTWebSocketManager queue dump\n");
        for (int i = 0; i < waitingCalls_.size(); i++) {
            BTCallbackDescriptor descriptor = waitingCalls_.valueAt(i);
            builder.append("   ");
            builder.append(descriptor.description);
            builder.append("\n");
        }
        builder.append("--- End BTWebSocketManager queue dump\n");

        builder.append("graphicsMessages count is: " + graphicsMessages.size());

        return builder.toString();
    }

    @Subscribe
    public void onBTConnectionId(BTConnectionInfo connectionId) {
        // The id and source are updated on every BTConnectionInfo. The connected event is posted
        // only for the first one after each open.
        connectionId_ = connectionId.getConnectionId();
        connectionSource_ = connectionId.getConnectionSource();

        if (!receivedConnectionInfo_) {
            receivedConnectionInfo_ = true;
            BTApplication.bus.post(new BTWebSocketConnectedEvent(this));
        }
    }

    public String getConnectionId() {
        return connectionId_;
    }

    public BTConnection getConnectionSource() {
        return connectionSource_;
    }

    /**
     * Pairs a waiting call's callback and subscription with a text description used in queue
     * dumps.
     */
    public static class BTCallbackDescriptor {
        String description;
        BTWebsocketCallback callback_;
        private BTWebsocketSubscription subscription_;

        public BTCallbackDescriptor(BTWebsocketCallback callback, BTWebsocketSubscription subscription, String description){
            callback_ = callback;
            subscription_ = subscription;
            this.description = description;
        }

        public boolean isUnsubscribed(){
            // A missing subscription counts as unsubscribed. call() creates a subscription
            // whenever a callback is given, so every real callback has one.
            return subscription_ == null || subscription_.isUnsubscribed();
        }
    }

    public static class BTWebSocketConnectedEvent {
        public BTWebSocketManager webSocketManager_;

        public BTWebSocketConnectedEvent(BTWebSocketManager webSocketManager)
        {
            webSocketManager_ = webSocketManager;
        }
    }

    public static class BTWebSocketDisconnectedEvent {
        private final BTWebSocketManager webSocketManager_;

        public BTWebSocketDisconnectedEvent(BTWebSocketManager webSocketManager)
        {
            webSocketManager_ = webSocketManager;
        }

        public BTWebSocketManager getWebSocketManager()
        {
            return webSocketManager_;
        }
    }

    /**
     * A sentinel compared by identity in onResponseMessage. No call() entry is ever this object,
     * so a match means the call id was not registered.
     */
    public static final BTCallbackDescriptor NO_REGISTERED_CALLBACK =
            new BTCallbackDescriptor(null, null, "Missing message");

    public boolean shouldKeepActivityOpenOnDisconnect(){
        return keepActivityOpenOnDisconnect;
    }

    public void setKeepActivityOpenOnDisconnect(boolean keepActivityOpenOnDisconnect){
        this.keepActivityOpenOnDisconnect = keepActivityOpenOnDisconnect;
    }

    /**
     * A static debug switch read in onOpen. When true, each successful open is followed by a
     * simulated disconnect after 20 seconds.
     */
    public static boolean SIMULATE_DISCONNECTION;
}
