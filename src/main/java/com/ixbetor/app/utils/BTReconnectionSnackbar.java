/*
 * Shows an indefinite snackbar and a dimming overlay while the connection is lost, and counts down
 * to automatic reconnection attempts. All state is static, so every caller shares one snackbar,
 * one timer and one text updater that runs once a second. showReconnectionSnackbar builds the
 * snackbar and starts the timer if none is running. Every 30 seconds the timer task opens the
 * login activity with a reconnect flag, up to six times, while the updater rewrites the countdown
 * and hides everything once the document list fragment reports no network error.
 * hideReconnectionSnackbar and stopReconnectionTimer tear all of this down.
 */
package com.ixbetor.app.utils;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixbetor.app.activities.BTBaseLeftsideNavigationActivity;
import com.ixbetor.app.activities.BTLoginActivity;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.fragments.BTDocumentListFragment;
import com.ixbetor.app.services.BTPinger;
import com.google.android.material.snackbar.Snackbar;
import com.pelratia.app.R;

import java.util.Timer;
import java.util.TimerTask;

import timber.log.Timber;

public class BTReconnectionSnackbar {
    /**
     * Only one snackbar is shown at a time: showReconnectionSnackbar dismisses and replaces it,
     * and hideReconnectionSnackbar sets it to null, which also ends the text updater loop.
     */
    private static Snackbar reconnectionSnackbar_;
    /**
     * Non-null only between startReconnectionTimer and stopReconnectionTimer;
     * showReconnectionSnackbar uses it to decide whether to show a countdown and whether to start
     * a new timer.
     */
    private static Timer reconnectionTimer_;
    private static TimerTask reconnectionTimerTask_;
    private static Handler reconnectionSnackbarHandler_;
    private static Runnable reconnectionSnackbarTextUpdater_;
    /**
     * Wall-clock time in milliseconds of the last attempt, from which the countdown is measured; 0
     * means not yet stamped, and the next countdown computation sets it to the current time.
     */
    private static long lastReconnectionAttemptTime_;
    private static final long RECONNECTION_ATTEMPT_INTERVAL = 30 * 1000; // 30 seconds.
    private static final int MAX_NUMBER_OF_RECONNECTION_ATTEMPTS = 6;
    /**
     * Counts timer-driven attempts; it is cleared only in stopReconnectionTimer when no network
     * error remains, so attempts keep adding up across repeated show and hide while the network is
     * still down.
     */
    private static int reconnectionAttemptNumber_;
    /**
     * Kept as a double because it comes from Math.ceil and is passed as the format argument of the
     * countdown string.
     */
    private static double timeTillReconnectionAttempt_;

    public static final String TAG = BTReconnectionSnackbar.class.getSimpleName();

    /**
     * Implemented by the screen showing the snackbar, which dims its content and locks its
     * navigation drawers while reconnecting.
     */
    public interface OverlayManager {
        void showOverlayAndLockDrawers(int dimmedColor);
        void hideOverlayAndUnlockDrawers();
    }

    public static void showReconnectionSnackbar(ViewGroup view, final OverlayManager overlayManager) {
        // Without a parent view no snackbar can be made, so the message falls back to an error
        // toast and the failure is logged and reported.
        if (view == null) {
            BTToastMaster.addToast(R.string.reconnection_snackbar_text, BTToastMaster.ToastType.ERROR);
            Timber.e("No suitable parent found from the given view. Please provide a valid view.");
            CrashlyticsUtils.logException(new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view."));
            return;
        }
        if (reconnectionSnackbar_ != null) {
            reconnectionSnackbar_.dismiss();
        }
        // This flag gates the timer task; while it is false, ticks do nothing.
        BTDocumentListFragment.tryingToReconnect_ = true;
        Intent intent = new Intent(BTApplication.getContext(), BTLoginActivity.class);
        intent.putExtra("try_to_reconnect", true);
        // A countdown is shown only when a timer is already running and attempts remain. Example:
        // if the last attempt was 12,400 ms ago, (30000 - 12400) / 1000.0 = 17.6, which is rounded
        // up to 18 seconds.
        if ((reconnectionTimer_ != null) && (reconnectionAttemptNumber_ < MAX_NUMBER_OF_RECONNECTION_ATTEMPTS)) {
            if (lastReconnectionAttemptTime_ == 0) {
                lastReconnectionAttemptTime_ = System.currentTimeMillis();
            }
            timeTillReconnectionAttempt_ = Math.ceil((RECONNECTION_ATTEMPT_INTERVAL - (System.currentTimeMillis() - lastReconnectionAttemptTime_)) / 1000.0);
            reconnectionSnackbar_ = Snackbar.make(view, BTApplication.getContext().getString(R.string.reconnection_snackbar_text_with_time, timeTillReconnectionAttempt_), Snackbar.LENGTH_INDEFINITE);
        } else {
            reconnectionSnackbar_ = Snackbar.make(view, BTApplication.getContext().getString(R.string.reconnection_snackbar_text), Snackbar.LENGTH_INDEFINITE);
        }
        // Allows up to three lines of message and forces white text on the default snackbar
        // layout.
        TextView textView = (TextView)reconnectionSnackbar_.getView().findViewById(com.pelratia.app.R.id.snackbar_text);
        textView.setMaxLines(3);
        textView.setTextColor(BTApplication.getContext().getResources().getColor(R.color.white));
        reconnectionSnackbar_.setAction(BTApplication.getContext().getString(R.string.reconnection_snackbar_button_text), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A manual retry stops the timer and the per-second updater before opening the
                // login activity, so an automatic attempt does not also fire; the attempt count is
                // kept if the network error persists.
                stopReconnectionTimer();
                Intent intent = new Intent(BTApplication.getContext(), BTLoginActivity.class);
                intent.putExtra("try_to_reconnect", true);
                intent.putExtra(BTBaseLeftsideNavigationActivity.INTENT_FROM, TAG);
                intent.putExtra(BTBaseLeftsideNavigationActivity.INTENT_TAB_SELECTION, BTBaseLeftsideNavigationActivity.selection_);
                // The activity is started from the application context, which is not an activity,
                // so Android requires the new task flag.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BTApplication.getContext().startActivity(intent);
                // Clears the stamp so the next countdown starts from a full 30 seconds.
                lastReconnectionAttemptTime_ = 0;
            }
        });
        reconnectionSnackbar_.show();
        overlayManager.showOverlayAndLockDrawers(BTApplication.getContext().getResources().getColor(R.color.reconnection_overlay_color));
        // Starting the timer only when none exists keeps repeated calls from creating a second
        // timer and updater loop.
        if (reconnectionTimer_ == null) {
            startReconnectionTimer(overlayManager);
        }
    }

    public static void hideReconnectionSnackbar(final OverlayManager overlayManager) {
        overlayManager.hideOverlayAndUnlockDrawers();
        if (reconnectionSnackbar_ != null) {
            reconnectionSnackbar_.dismiss();
            reconnectionSnackbar_ = null;
        }
        // With the flag cleared, any tick that fires before cancellation does nothing.
        BTDocumentListFragment.tryingToReconnect_ = false;
        stopReconnectionTimer();
    }

    public static void startReconnectionTimer(final OverlayManager overlayManager) {
        reconnectionTimer_ = new Timer();
        reconnectionTimerTask_ = new TimerTask() {
            @Override
            public void run() {
                if (BTDocumentListFragment.tryingToReconnect_ == true) {
                    // The Timer runs this task on its own background thread, so the snackbar text
                    // change is posted to the fragment's handler instead of being made here.
                    BTDocumentListFragment.reconnectionSnackbarUpdationHandler_.post(new Runnable() {
                        @Override
                        public void run() {
                            if (reconnectionSnackbar_ != null) {
                                reconnectionSnackbar_.setText(BTApplication.getContext().getString(R.string.reconnection_snackbar_text));
                            }
                        }
                    });

                    // Once the count reaches MAX_NUMBER_OF_RECONNECTION_ATTEMPTS, the per-second
                    // updater is stopped and the plain message without a countdown stays, while
                    // later ticks only restamp the time.
                    if (reconnectionAttemptNumber_ < MAX_NUMBER_OF_RECONNECTION_ATTEMPTS) {
                        reconnectionAttemptNumber_++;
                        // The login activity opens only while the app is in the foreground, but
                        // the attempt is counted either way.
                        if (BTPinger.getInstance().isAppInForeground()) {
                            Intent intent = new Intent(BTApplication.getContext(), BTLoginActivity.class);
                            intent.putExtra("try_to_reconnect", true);
                            intent.putExtra(BTBaseLeftsideNavigationActivity.INTENT_FROM, TAG);
                            intent.putExtra(BTBaseLeftsideNavigationActivity.INTENT_TAB_SELECTION, BTBaseLeftsideNavigationActivity.selection_);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            BTApplication.getContext().startActivity(intent);
                        }
                    } else {
                        stopReconnectionSnackbarUpdation();
                    }
                    // Restart the countdown.
                    lastReconnectionAttemptTime_ = System.currentTimeMillis();
                }
            }
        };
        // The first tick comes one full interval after start, then every 30 seconds at a fixed
        // rate.
        reconnectionTimer_.scheduleAtFixedRate(reconnectionTimerTask_, RECONNECTION_ATTEMPT_INTERVAL, RECONNECTION_ATTEMPT_INTERVAL);
        // 0 lets the first updater run stamp the current time as the start of the countdown.
        lastReconnectionAttemptTime_ = 0;
        // The no-argument Handler binds to the calling thread's looper, so this method must be
        // called on a looper thread such as the main thread, where the updater then runs.
        reconnectionSnackbarHandler_ = new Handler();
        reconnectionSnackbarTextUpdater_ = new Runnable() {
            @Override
            public void run() {
                // The loop ends by itself once the snackbar or the timer has been cleared;
                // hideReconnectionSnackbar clears both, so the repost below after a successful
                // hide runs once more and then stops.
                if ((reconnectionSnackbar_ != null) && (reconnectionTimer_ != null)) {
                    if (lastReconnectionAttemptTime_ == 0) {
                        lastReconnectionAttemptTime_ = System.currentTimeMillis();
                    }
                    timeTillReconnectionAttempt_ = Math.ceil((RECONNECTION_ATTEMPT_INTERVAL - (System.currentTimeMillis() - lastReconnectionAttemptTime_)) / 1000.0);
                    if (reconnectionAttemptNumber_ < MAX_NUMBER_OF_RECONNECTION_ATTEMPTS) {
                        reconnectionSnackbar_.setText(BTApplication.getContext().getString(R.string.reconnection_snackbar_text_with_time, timeTillReconnectionAttempt_));
                    }
                    // Shown again every second, so the snackbar reappears if it was dismissed.
                    reconnectionSnackbar_.show();
                    // A cleared network error means reconnection succeeded, so the overlay, the
                    // snackbar and the timer are removed.
                    if (BTDocumentListFragment.hasNetworkError_ == false) {
                        // All is well. Network reconnection is successful.
                        hideReconnectionSnackbar(overlayManager);
                    }
                    reconnectionSnackbarHandler_.postDelayed(reconnectionSnackbarTextUpdater_, 1000);
                }
            }
        };
        startReconnectionSnackbarUpdation();
    }

    public static void stopReconnectionTimer() {
        if (reconnectionTimer_ != null) {
            // Both the task and the timer are cancelled, so no further tick runs and the timer
            // thread can end.
            reconnectionTimerTask_.cancel();
            reconnectionTimer_.cancel();
            reconnectionTimerTask_ = null;
            reconnectionTimer_ = null;
        }
        if (BTDocumentListFragment.hasNetworkError_ == false) {
            reconnectionAttemptNumber_ = 0;
        }
        stopReconnectionSnackbarUpdation();
    }

    public static void startReconnectionSnackbarUpdation() {
        // Runs the updater once, immediately, on the calling thread; it then reposts itself every
        // second through its handler.
        if (reconnectionSnackbarTextUpdater_ != null) {
            reconnectionSnackbarTextUpdater_.run();
        }
    }

    public static void stopReconnectionSnackbarUpdation() {
        // Removes only pending posts; the loop also stops by itself when the snackbar or the timer
        // is null.
        if (reconnectionSnackbarHandler_ != null) {
            reconnectionSnackbarHandler_.removeCallbacks(reconnectionSnackbarTextUpdater_);
        }
    }

}
