/*
 * Keeps a websocket connection alive by sending numbered ping calls through the BTWebSocketManager
 * announced on the event bus, and by scheduling the next ping on a single-thread timer after each
 * reply. Each ping carries the round-trip time of the previous reply, or 0 when none was measured.
 * The next ping comes after 60 seconds on Wi-Fi and 280 otherwise, and only while shouldPing
 * holds. start creates the timer and subscribes to connect and disconnect events, so it must run
 * before any reply arrives; stop undoes both.
 */
package com.ixbetor.app.services;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.serialize.BTPingCall;
import com.ixbetor.serialize.BTPingResponse;
import com.squareup.otto.Subscribe;

import java.util.Calendar;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class BTPinger {


    /**
     * Set by each connect event and cleared only by a disconnect from the same manager; while
     * null, sendPing sends nothing.
     */
    private BTWebSocketManager webSocketManager_;
    /**
     * Scheduled function used to send the ping
     */
    private ScheduledFuture nextTimerTask_;
    /**
     * One thread, so scheduled pings run one at a time. Created in start, shut down and nulled in
     * stop.
     */
    private ScheduledExecutorService timer_;
    /**
     * Pre-incremented before use, so the first ping gets id 1.
     */
    private int nextUuid_ = 0;
    //Set this to zero if the last ping was unsuccessful
    private int lastLatency_ = 0;

    private static final int TIME_TO_NEXT_PING_WIFI = 60;
    private static final int TIME_TO_NEXT_PING_MOBILE = 280;

    /**
     * Don't ever send two pings within this amount of time
     * from onNetworkActivity
     */
    private static final int MIN_TIME_BETWEEN_PINGS_MS = 5000;


    /**
     * Created lazily on first getInstance. The constructor is public, so separate instances can
     * still be made.
     */
    private static BTPinger instance_;

    private boolean started_;
    private boolean isWifi_;
    /**
     * Stays false until onNetworkStateChange calls updateNetworkConnectivity, so until then
     * shouldPing is false and no ping is rescheduled after a reply.
     */
    private boolean isNetworkConnected_;
    /**
     * Wall-clock milliseconds of the last send attempt, recorded even when no manager is set;
     * onNetworkActivity uses it as the rate limit.
     */
    private long lastPing_;
    private boolean isAppInForeground_ = true;

    public static BTPinger getInstance(){
        if (instance_ == null){
            instance_ = new BTPinger();
        }
        return instance_;
    }


    public BTPinger() {
    }

    public void start() {
        started_ = true;
        timer_ = Executors.newSingleThreadScheduledExecutor();
        BTApplication.bus.register(this);
        Timber.d("Websocket ping started");
    }

    public void stop(){
        // Guarded by started_, so a second stop does nothing. The pending task is cancelled before
        // the executor shuts down.
        if (started_) {
            started_ = false;
            BTApplication.bus.unregister(BTPinger.this);
            Timber.d("Websocket ping stopped");
            cancelTimerTask();
            timer_.shutdown();
            timer_ = null;
        }
    }

    @Subscribe
    public void onWebSocketConnected(BTWebSocketManager.BTWebSocketConnectedEvent event){
        Timber.d("Sending ping - WebSocket connected");
        webSocketManager_ = event.webSocketManager_;
        sendPing();
    }

    @Subscribe
    public void onWebSocketDisconnected(BTWebSocketManager.BTWebSocketDisconnectedEvent event){
        // When no manager is registered, equals(null) is false and the event takes the warning
        // branch.
        if (event.getWebSocketManager().equals(webSocketManager_)) {
            Timber.d("Cancelling ping task - disconnecting from BTWebSocketManager");
            webSocketManager_ = null;
            cancelTimerTask();
        }
        else{
            Timber.w("Got a disconnect from an unregistered BTWebSocketManager");
        }
    }

    private void cancelTimerTask() {
        if (nextTimerTask_ != null) {
            // false lets a ping that is already running finish instead of interrupting it.
            nextTimerTask_.cancel(false);
            nextTimerTask_ = null;
        }
    }

    private void sendPing(){
        Timber.v("Send ping called : lastLatency = " + lastLatency_);
        //Cancel any ping that is already scheduled
        cancelTimerTask();

        lastPing_ = Calendar.getInstance().getTimeInMillis();

        BTPingCall pingCall = new BTPingCall();
        // Each ping id is one higher than the last, even for pings that are built but not sent.
        pingCall.setId(++nextUuid_);
        pingCall.setLastLatencyMillis(lastLatency_);

        //Zero lastLatency so that if the ping is unsuccessful, we don't make the mistake
        //of sending a successful latency frame the next time we ping
        lastLatency_ = 0;

        final long callStartedTime = Calendar.getInstance().getTimeInMillis();

        if (webSocketManager_ != null) {
            webSocketManager_.<BTPingResponse>call(pingCall, new BTWebsocketCallback<BTPingResponse>() {
                @Override
                public void onSuccess(BTPingResponse data) {
                    // For example, a call started at 1000 ms with a reply at 1250 ms stores 250,
                    // which the next ping reports.
                    lastLatency_ = (int) (Calendar.getInstance().getTimeInMillis() - callStartedTime);
                    long timeToNextPingSeconds;
                    if (isWiFi()) {
                        timeToNextPingSeconds = TIME_TO_NEXT_PING_WIFI;
                    } else {
                        timeToNextPingSeconds = TIME_TO_NEXT_PING_MOBILE;
                    }

                    // Checked when the reply arrives, so a change to background, a lost socket or
                    // a lost network since sending ends the chain.
                    if (shouldPing()) {
                        Timber.v("Scheduling next ping in (seconds) : " + timeToNextPingSeconds);
                        nextTimerTask_ = timer_.schedule(new Runnable() {
                            @Override
                            public void run() {
                                sendPing();
                            }
                        }, timeToNextPingSeconds, TimeUnit.SECONDS);
                    } else {
                        Timber.v("Websocket ping stopping because shouldPing is false");
                    }
                }

                @Override
                public void onError() {
                    Timber.e("Error getting ping response");

                }
            });
        }
    }

    private boolean shouldPing() {
        return started_ && isAppInForeground() && isSocketOpen() && isConnectedToNet();
    }

    public boolean isAppInForeground() {
        return isAppInForeground_;
    }

    private boolean isSocketOpen(){
        return (webSocketManager_ != null &&
                webSocketManager_.isConnected() &&
                BTWebSocketManager.connectionOpen);
    }

    private boolean isConnectedToNet(){
       return isNetworkConnected_;
    }

    private boolean isWiFi(){
        return isWifi_;
    }

    private void updateNetworkConnectivity(){
        ConnectivityManager cm = (ConnectivityManager)BTApplication.getContext().
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        // A null NetworkInfo means no active network, so both flags become false. Only TYPE_WIFI
        // counts as Wi-Fi; any other type uses the longer mobile interval.
        isNetworkConnected_ = (ni != null && ni.isConnected());
        isWifi_ = (ni != null && ni.getType() == ConnectivityManager.TYPE_WIFI);
        Timber.v("Updated network connectivity info. isConnected=" + isNetworkConnected_ + ", isWifi=" + isWifi_);
    }

    public void onApplicationForegrounded() {
        Timber.d("Sending ping - application foregrounded");
        isAppInForeground_ = true;
        sendPing();
    }

    public void onApplicationBackgrounded() {
        Timber.d("Cancelling ping task - application backgrounded");
        isAppInForeground_ = false;
        // A reply still in flight also will not reschedule, because shouldPing now fails on the
        // foreground check.
        cancelTimerTask();
    }

    /**
     * Sends a ping on network activity unless one was sent
     * within the last MIN_TIME_BETWEEN_PINGS_MS
     */
    public void onNetworkActivity(){
        // For example, with lastPing_ at 10000 ms, activity at 14000 ms is skipped (4000 is not
        // over 5000), while activity at 15001 ms sends a ping.
        if (shouldPing() && Calendar.getInstance().getTimeInMillis() - lastPing_ > MIN_TIME_BETWEEN_PINGS_MS) {
            Timber.d("Sending a ping on network activity");
            sendPing();
        }
    }

    public void onNetworkStateChange() {
        // Refreshed first so that both shouldPing checks below see the new network state.
        updateNetworkConnectivity();
        Timber.d("Network state changed : shouldPing = " + shouldPing());
        if (shouldPing()) {
            sendPing();
        }
        else{
            cancelTimerTask();
        }
    }

}
