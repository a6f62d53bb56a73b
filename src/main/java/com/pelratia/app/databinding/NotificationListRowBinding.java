/*
 * Binds the notification_list_row layout, giving typed access to the row's title and details
 * TextViews and its circular image. inflate builds the layout and passes its root to bind; bind
 * looks up each child by ID and only then calls the private constructor, so all fields are
 * non-null once an instance exists. A missing child ends in NullPointerException instead of a
 * half-filled binding.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.pelratia.app.R;

/**
 * A view binding implementation for the notification_list_row layout file.
 */
@SuppressWarnings("javadoc")
public final class NotificationListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notificationDetails;

  @NonNull
  public final CircularImageView notificationImage;

  /**
   * Same object as the root: bind takes it from the root view rather than looking it up.
   */
  @NonNull
  public final LinearLayout notificationRow;

  @NonNull
  public final TextView notificationTitle;

  private NotificationListRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notificationDetails, @NonNull CircularImageView notificationImage,
      @NonNull LinearLayout notificationRow, @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.notificationDetails = notificationDetails;
    this.notificationImage = notificationImage;
    this.notificationRow = notificationRow;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; the root is attached by
    // addView below, and attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.notification_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationListRowBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the ID whose lookup failed, which the code after the block turns
    // into a resource name.
    missingId: {
      id = R.id.notification_details;
      TextView notificationDetails = ViewBindings.findChildViewById(rootView, id);
      if (notificationDetails == null) {
        break missingId;
      }

      id = R.id.notification_image;
      CircularImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after details and image
      // were already found.
      LinearLayout notificationRow = (LinearLayout) rootView;

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      return new NotificationListRowBinding((LinearLayout) rootView, notificationDetails,
          notificationImage, notificationRow, notificationTitle);
    }
    // Throws NullPointerException naming the view, e.g. "Missing required view with ID:
    // com.pelratia.app:id/notification_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
