/*
 * Holds the state of the notifications screen: the fetched notifications, the selected ones, three
 * int modes, a busy flag and a swiped row position. fetchNotifications clears everything and
 * requests the first page, and the shared callback appends each returned page and stores the URL
 * that fetchNextPageOfNotifications follows. Delete, mark and open send requests and change local
 * items only on success. Every request sets inNetworkOperation_ before it starts and clears it on
 * both success and failure, with startRender after each change so the view redraws. Changing the
 * type or read filter starts a new fetch.
 */
package com.ixbetor.app.services;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.ixbetor.app.activities.BTDocumentURLParserActivity;
import com.ixbetor.app.fragments.BTNotificationsFragment.NotificationsViewModel;
import com.ixbetor.app.mvp.ViewModelManager;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.BTNotificationRequest;
import com.ixbetor.app.rest.BTNotificationsRequest;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTNotification;
import com.ixbetor.app.rest.messages.BTNotificationsListResponse;
import com.ixbetor.app.utils.BTToastMaster;
import com.pelratia.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

import timber.log.Timber;

public class BTNotificationsModelManager extends ViewModelManager<NotificationsViewModel> {

    /**
     * Set to null at the start of each fetch and replaced by the getNext value of every page that
     * arrives.
     */
    private String nextNotificationsUrl_;
    /**
     * Identifies the fetch in progress; responses delivered to any other callback instance are
     * ignored.
     */
    private BTCallback<BTNotificationsListResponse> callback_;
    private List<BTNotification> notifications_;
    private List<BTNotification> selectedNotifications_;
    /**
     * A single flag shared by every request kind, so it holds whatever the most recent start or
     * finish wrote.
     */
    private boolean inNetworkOperation_;
    private NotificationsViewModel notificationsViewModel_;
    /**
     * -1 means no row is swiped. Each fetch and each filter change resets it to -1.
     */
    private int currentSwipedPosition_ = -1;

    public BTNotificationsModelManager(Context context) {
        super(context);
        // All three modes start at their first value. DISPLAY_MODE_SIMPLE is the non-selection
        // mode, and FILTER_ALL sends no event-type list.
        notificationsViewModel_ = new ViewModel();
        notifications_ = new ArrayList<>();
        selectedNotifications_ = new ArrayList<>();
        inNetworkOperation_ = false;
    }

    @Override
    public NotificationsViewModel getModel() {
        return notificationsViewModel_;
    }

    @Override
    protected void setArgumentsInternal(Object... args) {
        // The arguments are not read; any call to set arguments only triggers a fresh first-page
        // fetch.
        fetchNotifications();
    }

    /**
     * Plain holder for the three modes with no range checks; the setters accept any int and the
     * manager compares the values against the interface constants.
     */
    public static class ViewModel implements NotificationsViewModel {

        private int displayMode_ = DISPLAY_MODE_SIMPLE;
        private int filterMode_ = FILTER_ALL;
        private int readFilterMode_ = SHOW_ALL;

        @Override
        public int getDisplayMode() {
            return displayMode_;
        }

        @Override
        public void setDisplayMode(int displayMode) {
            displayMode_ = displayMode;
        }

        @Override
        public int getFilterMode() {
            return filterMode_;
        }

        @Override
        public void setFilterMode(int filterMode) {
            filterMode_ = filterMode;
        }

        @Override
        public int getReadFilterMode() {
            return readFilterMode_;
        }

        @Override
        public void setReadFilterMode(int readFilterMode) {
            readFilterMode_ = readFilterMode;
        }

    }

    public void fetchNotifications() {
        notifications_.clear();
        selectedNotifications_.clear();
        setCurrentSwipedPosition(-1);
        nextNotificationsUrl_ = null;
        // The lists are emptied and the busy flag set before startRender, so the view first draws
        // an empty, loading list.
        inNetworkOperation_ = true;
        startRender();

        // Event types for each filter mode are hard coded in getEventTypes()
        final boolean showAll = notificationsViewModel_.getReadFilterMode() == NotificationsViewModel.SHOW_ALL;
        // Read filter to request flags: SHOW_ALL gives showAll true and acknowledge true,
        // SHOW_ONLY_UNREAD gives false and false, and any other value gives false and true.
        final boolean acknowledge = notificationsViewModel_.getReadFilterMode() != NotificationsViewModel.SHOW_ONLY_UNREAD;
        // Nulling the field makes getNotificationCallback build a new instance, so late replies
        // from the previous fetch fail the identity check and cannot append stale items.
        callback_ = null;
        BTApiManager.getService().getMobileNotifications(showAll, acknowledge, getEventTypes(), 15, 0)
                .enqueue(getNotificationCallback());
    }

    /**
     * One callback instance serves both the first page and later pages of a fetch. That is why
     * onSuccess appends rather than replaces.
     */
    private BTCallback<BTNotificationsListResponse> getNotificationCallback() {
        if (callback_ == null) {
            callback_ = new BTCallback<BTNotificationsListResponse>() {
                @Override
                public void onSuccess(BTNotificationsListResponse notificationsList, Response response) {
                    // The guard drops replies to a superseded fetch, and it leaves the busy flag
                    // and the list to the newer request.
                    if (callback_ != this) {
                        return;
                    }
                    // Appending lets the same callback serve later pages: the first page lands in
                    // a list just cleared, and each next page extends it.
                    notifications_.addAll(notificationsList.getItems());
                    nextNotificationsUrl_ = notificationsList.getNext();
                    inNetworkOperation_ = false;
                    startRender();
                }

                @Override
                public void onFailure(RetrofitError error) {
                    if (callback_ != this) {
                        return;
                    }
                    Timber.e(error, "Failed to fetch notifications.");
                    BTToastMaster.addToast(R.string.fetch_notifications_error, BTToastMaster.ToastType.ERROR);
                    inNetworkOperation_ = false;
                    startRender();
                }
            };
        }
        return callback_;
    }

    public String getNextNotificationsUrl() {
        return nextNotificationsUrl_;
    }
    /**
     * Reuses the current callback, so if fetchNotifications runs before this page arrives, the
     * page is dropped by the identity check.
     */
    public void fetchNextPageOfNotifications() {
        inNetworkOperation_ = true;
        startRender();
        BTApiManager.getService().getNextMobileNotificationsPage(nextNotificationsUrl_)
            .enqueue(getNotificationCallback());
    }

    /**
     * Only the share, comment and release filter modes have event-type lists. Every other mode
     * returns null, and that null is passed to the request as is.
     */
    private List<Integer> getEventTypes() {
        if (NotificationsViewModel.FILTER_SHARE == notificationsViewModel_.getFilterMode()) {
            List<Integer> eventTypes = new ArrayList<>();
            eventTypes.add(6);
            eventTypes.add(69);
            eventTypes.add(1106);
            eventTypes.add(3301);

            eventTypes.add(3306);
            eventTypes.add(3307);
            eventTypes.add(3308);

            eventTypes.add(3331);
            eventTypes.add(3332);
            eventTypes.add(3330);
            eventTypes.add(3335);
            eventTypes.add(3333);
            eventTypes.add(3334);
            return eventTypes;

        } else if (NotificationsViewModel.FILTER_COMMENT == notificationsViewModel_.getFilterMode()) {
            List<Integer> eventTypes = new ArrayList<>();
            eventTypes.add(80);
            eventTypes.add(82);
            return eventTypes;

        } else if (NotificationsViewModel.FILTER_RELEASE == notificationsViewModel_.getFilterMode()) {
            List<Integer> eventTypes = new ArrayList<>();
            eventTypes.add(154);
            eventTypes.add(3400);
            eventTypes.add(3401);
            return eventTypes;
        }

        return null;
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller alter the model directly.
     */
    public List<BTNotification> getNotifications() {
        return notifications_;
    }

    /**
     * Replaces contents in place, so lists already returned by getNotifications see the new items.
     * Selections and the next-page URL are left as they are. Passing the list returned by
     * getNotifications leaves it empty, because it is cleared before the copy.
     */
    public void setFilterNotification(List<BTNotification> filteredNotifications) {
        notifications_.clear();
        notifications_.addAll(filteredNotifications);
        startRender();
    }


    /**
     * Live list, the same one the select, deselect and delete methods change.
     */
    public List<BTNotification> getSelectedNotifications() {
        return selectedNotifications_;
    }

    public boolean isInNetworkOperation() {
        return inNetworkOperation_;
    }

    public boolean isInSelectionMode() {
        return NotificationsViewModel.DISPLAY_MODE_SELECT == notificationsViewModel_.getDisplayMode();
    }

    /**
     * The first selection switches the display mode to 2. ArrayList allows the same notification
     * to be added twice, and deselectNotification removes only one occurrence.
     */
    public void selectNotification(BTNotification notification) {
        if (selectedNotifications_.isEmpty()) {
            notificationsViewModel_.setDisplayMode(2);
        }
        selectedNotifications_.add(notification);
        startRender();
    }

    public void deselectNotification(BTNotification notification) {
        // Removal uses equals on BTNotification; mode 1 is restored only once the list is empty.
        selectedNotifications_.remove(notification);
        if (selectedNotifications_.isEmpty()) {
            notificationsViewModel_.setDisplayMode(1);
        }
        startRender();
    }

    public void clearNotificationSelections() {
        selectedNotifications_.clear();
        // The list is always empty right after clear, so mode 1 is always set.
        if (selectedNotifications_.isEmpty()) {
            notificationsViewModel_.setDisplayMode(1);
        }
        startRender();
    }

    /**
     * Local lists change only after the server confirms; on failure both lists keep the
     * notification and a toast is shown.
     */
    public void deleteNotification(final BTNotification notification) {
        inNetworkOperation_ = true;
        startRender();
        BTApiManager.getService().deleteMobileNotification(notification.getId()).enqueue(new BTCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody body, Response response) {
                notifications_.remove(notification);
                selectedNotifications_.remove(notification);
                inNetworkOperation_ = false;
                startRender();
            }

            @Override
            public void onFailure(RetrofitError error) {
                Timber.e(error, "Failed to delete notification : %s", notification.getId());
                BTToastMaster.addToast(R.string.delete_notification_error, BTToastMaster.ToastType.ERROR);
                inNetworkOperation_ = false;
                startRender();
            }
        });
    }

    /**
     * Sends all ids in one batch request, then on success removes each given notification from
     * both the fetched and the selected list.
     */
    public void deleteNotifications(final List<BTNotification> notifications) {
        inNetworkOperation_ = true;
        startRender();
        List<BTNotificationRequest> notificationIds = new ArrayList<>();
        for (BTNotification notification : notifications) {
            notificationIds.add(new BTNotificationRequest(notification.getId()));
        }
        BTApiManager.getService().deleteMobileNotifications(new BTNotificationsRequest(notificationIds))
                .enqueue(new BTCallback<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody body, Response response) {
                        for (BTNotification n : notifications) {
                            notifications_.remove(n);
                            selectedNotifications_.remove(n);
                        }
                        inNetworkOperation_ = false;
                        startRender();
                    }

                    @Override
                    public void onFailure(RetrofitError error) {
                        Timber.e(error, "Failed to delete notifications.");
                        BTToastMaster.addToast(R.string.delete_notifications_error, BTToastMaster.ToastType.ERROR);
                        inNetworkOperation_ = false;
                        startRender();
                    }
                });
    }

    /**
     * On success the given objects themselves are flagged read or unread and deselected, but they
     * stay in the fetched list even under an unread-only filter until the next fetch. The display
     * mode is not changed even when this empties the selection.
     */
    public void markNotifications(final List<BTNotification> notifications, final boolean read) {
        inNetworkOperation_ = true;
        startRender();
        List<BTNotificationRequest> notificationIds = new ArrayList<>();
        for (BTNotification notification : notifications) {
            notificationIds.add(new BTNotificationRequest(notification.getId()));
        }
        BTApiManager.getService().markMobileNotifications(new BTNotificationsRequest(notificationIds), read)
                .enqueue(new BTCallback<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody body, Response response) {
                        for (BTNotification n : notifications) {
                            n.setAcknowledged(read);
                            selectedNotifications_.remove(n);
                        }
                        inNetworkOperation_ = false;
                        startRender();
                    }

                    @Override
                    public void onFailure(RetrofitError error) {
                        Timber.e(error, "Failed to mark notifications read : %s", read);
                        BTToastMaster.addToast(R.string.mark_notifications_error, BTToastMaster.ToastType.ERROR);
                        inNetworkOperation_ = false;
                        startRender();
                    }
                });
    }

    public void openNotification(BTNotification notification, Uri notificationUrl, Activity activity) {
        // Navigation starts right away and does not wait for the read-marking request that
        // follows.
        BTDocumentURLParserActivity.processUrl(BTApiManager.getEndpoint(), notificationUrl, activity, false, 0);
        markNotifications(Collections.singletonList(notification), true);
    }

    public void setFilterMode(int mode) {
        // Choosing the current mode does nothing; a new mode refetches, because getEventTypes
        // sends a different event-type list.
        if (mode != notificationsViewModel_.getFilterMode()) {
            notificationsViewModel_.setFilterMode(mode);
            setCurrentSwipedPosition(-1);
            fetchNotifications();
            startRender();
        }
    }

    public int getFilterMode() {
        return notificationsViewModel_.getFilterMode();
    }

    public void setDisplayMode(int mode) {
        // Leaving selection mode discards the selection; this never refetches.
        if (mode != notificationsViewModel_.getDisplayMode()) {
            if (NotificationsViewModel.DISPLAY_MODE_SELECT == notificationsViewModel_.getDisplayMode()) {
                selectedNotifications_.clear();
            }
            notificationsViewModel_.setDisplayMode(mode);
            startRender();
        }
    }

    public void setReadFilterMode(int mode) {
        // Refetches because the read filter decides the showAll and acknowledge request flags;
        // fetchNotifications does the rendering.
        if (mode != notificationsViewModel_.getReadFilterMode()) {
            notificationsViewModel_.setReadFilterMode(mode);
            fetchNotifications();
        }
    }

    public int getCurrentSwipedPosition() {
        return currentSwipedPosition_;
    }

    public void setCurrentSwipedPosition(int mCurrentSwipedPosition) {
        this.currentSwipedPosition_ = mCurrentSwipedPosition;
    }

    @Override
    public void invalidateArguments() {
        super.invalidateArguments();
        if (notifications_  != null) {
            notifications_.clear();
            selectedNotifications_.clear();
        }
    }
}
