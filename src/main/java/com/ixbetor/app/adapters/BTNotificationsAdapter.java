/*
 * Turns a list of notifications into RecyclerView rows. Each row's title and detail text depend on
 * the notification's event type, its text is bold and dark until the notification is acknowledged,
 * and its image is loaded with Picasso. Selection state lives in the shared model manager: rows
 * read it when they are bound, and change it on long clicks, or on plain clicks once anything is
 * selected. A plain click with nothing selected and no row swiped passes the notification and its
 * assembled URI to the listener. Each holder keeps the notification and URI written by its latest
 * bind, and its click handlers read them.
 */
package com.ixbetor.app.adapters;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.rest.data.BTNotification;
import com.ixbetor.app.services.BTNotificationsModelManager;
import com.ixbetor.app.utils.NotificationUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.NotificationListRowBinding;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

import timber.log.Timber;

public class BTNotificationsAdapter extends RecyclerView.Adapter<BTBaseRecyclerViewHolder>{

    /**
     * Implemented by the host screen; called only from a plain row click while no notification is
     * selected and no row is swiped.
     */
    public interface NotificationManagerActionListener {
        void openNotification(BTNotification notification, Uri notificationUri);
    }

    public class NotificationViewHolder extends BTBaseRecyclerViewHolder {
        NotificationListRowBinding binding_;
        /**
         * These two fields are rewritten on every bind, so a recycled holder's handlers always act
         * on the row it currently shows.
         */
        BTNotification notification_;
        String notificationUrl_;

        public NotificationViewHolder(NotificationListRowBinding binding) {
            super(binding.getRoot());
            binding_ = binding;
            // Listeners are attached once per holder rather than on each bind, because they read
            // notification_ and notificationUrl_ when the click happens.
            setUpListeners();
        }

        private void setUpListeners() {
            binding_.notificationRow.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // A long click toggles selection whether or not anything is selected yet.
                    // Returning true consumes the event so the plain click handler does not also
                    // run.
                    if ((manager_.getSelectedNotifications().contains(notification_))) {
                        manager_.deselectNotification(notification_);
                    } else {
                        manager_.selectNotification(notification_);
                    }
                    return true;
                }
            });

            binding_.notificationRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // While at least one notification is selected, a plain click toggles selection
                    // instead of opening, so the first selection can only come from a long click.
                    if (manager_.getSelectedNotifications().size() > 0 ) {
                        if ((manager_.getSelectedNotifications().contains(notification_))) {
                            manager_.deselectNotification(notification_);
                        } else {
                            manager_.selectNotification(notification_);
                        }
                    }
                    else if (manager_.getCurrentSwipedPosition() == -1 && listener_ != null) {
                        listener_.openNotification(notification_, Uri.parse(notificationUrl_));
                    }
                }
            });
        }
    }

    private List<BTNotification>  notifications_;
    private BTNotificationsModelManager manager_;
    private NotificationManagerActionListener listener_;
    private Drawable previewPlaceHolder_;
    private Drawable selectedPlaceHolder_;
    private int unreadTextColor_;
    private int readTextColor_;
    private int selectedBackground_;
    private int unselectedBackground_;

    public BTNotificationsAdapter(List<BTNotification> notifications, BTNotificationsModelManager manager, NotificationManagerActionListener listener) {
        super();
        notifications_ = notifications;
        manager_ = manager;
        listener_ = listener;
        previewPlaceHolder_ = BTApplication.getContext().getResources().getDrawable(R.drawable.ic_share_permissions_individual);
        selectedPlaceHolder_ = BTApplication.getContext().getResources().getDrawable(R.drawable.ic_greencheck);
        unreadTextColor_ = BTApplication.getContext().getResources().getColor(R.color.black);
        readTextColor_ = BTApplication.getContext().getResources().getColor(R.color.onshape_grey_dark);
        selectedBackground_ =  BTApplication.getContext().getResources().getColor(R.color.grey_extra_light);
        unselectedBackground_ = BTApplication.getContext().getResources().getColor(R.color.white);
    }

    @Override
    public int getItemCount() {
        return notifications_.size();
    }

    private BTNotification getItem(int position){
        // Positions at or past the end give null; other positions go straight to List.get.
        if(position >= getItemCount()) {
            return null;
        }
        return notifications_.get(position);
    }

    @Override
    public BTBaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int  viewType) {
        NotificationListRowBinding binding = NotificationListRowBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new NotificationViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BTBaseRecyclerViewHolder holder, int position){
        final BTNotification notification = getItem(position);
        final NotificationViewHolder viewHolder = (NotificationViewHolder) holder;

        Resources resources = viewHolder.binding_.notificationTitle.getResources();

        // These are the defaults, the message as detail and a generic title, kept when the event
        // type matches no branch below.
        String details = notification.getMessage();
        String title = resources.getString(R.string.generic_notification_title);
        boolean isPublicationNotification = false;
        boolean isFolderNotification = false;
        boolean isReleasePackageNotification = false;
        boolean isReportNotification = false;
        // If a NumberFormatException comes out of the getters or checks, it is logged and binding
        // continues with whatever title, details and flags were assigned before it was thrown.
        try {
            final int eventTypeId = notification.getEventTypeId();
            final int documentType = notification.getDocumentType();
            // The checks run in order and the first match wins; only the publication check also
            // looks at the document type.
            if (NotificationUtils.isPublicationShareNotification(eventTypeId, documentType)) {
                details = notification.getMessage();
                title = resources.getString(R.string.publications_share_notification_title);
                isPublicationNotification = true;
            } else if (NotificationUtils.isDocumentShareNotification(eventTypeId)) {
                details = notification.getMessage();
                title = resources.getString(R.string.share_notification_title);
            } else if (NotificationUtils.isFolderShareNotification(eventTypeId)) {
                isFolderNotification = true;
                details = notification.getMessage();
                title = resources.getString(R.string.folder_share_notification_title);
            } else if (NotificationUtils.isReportShareNotification(eventTypeId)) {
                isReportNotification = true;
                details = notification.getMessage();
                title = resources.getString(R.string.report_share_notification_title);
            } else if (NotificationUtils.isCommentNotification(eventTypeId)) {
                details = notification.getMessage();
                if (TextUtils.isEmpty(notification.getAssignee())) {
                    // A comment with no assignee gets the publication comment title only when
                    // documentType equals 6. A non-empty assignee always selects the assignment
                    // title.
                    if (6 == documentType) {
                        title = resources.getString(R.string.publication_comment_notification_title);
                    } else {
                        title = resources.getString(R.string.comment_notification_title);
                    }
                } else {
                    title = resources.getString(R.string.comment_assignment_title);
                }
            } else if (NotificationUtils.isChangeRevisionStateNotification(eventTypeId)) {
                // For revision state changes, and release packages below, the roles swap: the
                // message becomes the title and the detail is the fixed tap-to-view text.
                details = resources.getString(R.string.tap_to_view);
                title = notification.getMessage();
            } else if (NotificationUtils.isReleasePackageNotification(eventTypeId)) {
                isReleasePackageNotification = true;
                details = resources.getString(R.string.tap_to_view);
                title = notification.getMessage();
            }
        } catch (NumberFormatException e) {
            Timber.e(e);
        }
        // The four flags pass the matched category to the URI builder; for document share,
        // comment, revision state or unmatched events all four are false.
        String notificationUri = NotificationUtils.assembleNotificationUri(notification.getId(),
                notification.getDocumentId(),
                notification.getWorkspaceId(),
                notification.getVersionId(),
                notification.getElementId(),
                notification.getCommentId(),
                notification.getReleasePackageId(),
                isPublicationNotification,
                isFolderNotification,
                isReleasePackageNotification,
                isReportNotification);

        viewHolder.binding_.notificationTitle.setText(title);
        viewHolder.binding_.notificationDetails.setText(details);
        // Acknowledged rows use normal weight and the grey read color; unacknowledged rows use
        // bold and the unread color on both text views.
        if(notification.isAcknowledged()) {
            viewHolder.binding_.notificationTitle.setTypeface(null , Typeface.NORMAL);
            viewHolder.binding_.notificationDetails.setTypeface(null, Typeface.NORMAL);

            viewHolder.binding_.notificationTitle.setTextColor(readTextColor_);
            viewHolder.binding_.notificationDetails.setTextColor(readTextColor_);
        } else {
            viewHolder.binding_.notificationTitle.setTypeface(null , Typeface.BOLD);
            viewHolder.binding_.notificationDetails.setTypeface(null, Typeface.BOLD);

            viewHolder.binding_.notificationTitle.setTextColor(unreadTextColor_);
            viewHolder.binding_.notificationDetails.setTextColor(unreadTextColor_);
        }

        viewHolder.notificationUrl_ = notificationUri;
        final  boolean isSelected = manager_.getSelectedNotifications().contains(notification);
        // Cancels any load still pending for this recycled ImageView, so an image requested for an
        // earlier row cannot arrive after this bind.
        Picasso.with(viewHolder.binding_.notificationImage.getContext()).cancelRequest(viewHolder.binding_.notificationImage);
        // A selected row shows the check mark instead of its image, and no load is started for it.
        if (isSelected) {
            viewHolder.binding_.notificationImage.setImageDrawable(selectedPlaceHolder_);
        } else if (notification.getImageUrl() != null ){
            Picasso.with(viewHolder.binding_.notificationImage.getContext())
                    .load(notification.getImageUrl())
                    .placeholder(previewPlaceHolder_)
                    .into(viewHolder.binding_.notificationImage, new Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError() {
                            // A failed load puts back the same placeholder shown while loading.
                            viewHolder.binding_.notificationImage.setImageDrawable(previewPlaceHolder_);
                        }
                    });
        } else {
            viewHolder.binding_.notificationImage.setImageDrawable(previewPlaceHolder_);
        }
        // All four views get the same background so the whole row shows as selected or unselected.
        viewHolder.binding_.notificationTitle.setBackgroundColor(isSelected ? selectedBackground_ : unselectedBackground_);
        viewHolder.binding_.notificationDetails.setBackgroundColor(isSelected ? selectedBackground_ : unselectedBackground_);
        viewHolder.binding_.notificationImage.setBackgroundColor(isSelected ? selectedBackground_ : unselectedBackground_);
        viewHolder.binding_.notificationRow.setBackgroundColor(isSelected ? selectedBackground_ : unselectedBackground_);
        // Set last, after everything else in the row has been bound; the click handlers read this
        // field when a click arrives.
        viewHolder.notification_ = notification;
    }
}
