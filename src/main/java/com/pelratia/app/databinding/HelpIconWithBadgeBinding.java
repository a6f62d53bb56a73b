/*
 * Binds the help-icon layout: a RelativeLayout root holding two required images, a help icon and a
 * notification dot. Both inflate overloads funnel into bind, and bind throws a
 * NullPointerException naming the first absent child.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class HelpIconWithBadgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final ImageView notificationDot;

  private HelpIconWithBadgeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView helpIcon,
      @NonNull ImageView notificationDot) {
    this.rootView = rootView;
    this.helpIcon = helpIcon;
    this.notificationDot = notificationDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpIconWithBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpIconWithBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout parameters here; the explicit addView below does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.help_icon_with_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpIconWithBadgeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order matters for the error. When both images are missing, help_icon is named because it is
    // looked up first, and the dot is never searched.
    missingId: {
      id = R.id.help_icon;
      ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      id = R.id.notification_dot;
      ImageView notificationDot = ViewBindings.findChildViewById(rootView, id);
      if (notificationDot == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout; it
      // runs only after both children were found.
      return new HelpIconWithBadgeBinding((RelativeLayout) rootView, helpIcon, notificationDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
