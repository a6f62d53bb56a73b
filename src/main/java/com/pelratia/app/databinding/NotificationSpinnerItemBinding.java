/*
 * Binds notification_spinner_item, whose whole layout is a single TextView, so the binding holds
 * just that root and has no child fields. inflate builds the layout and passes it to bind, which
 * only checks and casts the view.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelratia.app.R;

/**
 * A view binding implementation for the notification_spinner_item layout file.
 */
@SuppressWarnings("javadoc")
public final class NotificationSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private NotificationSpinnerItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSpinnerItemBinding bind(@NonNull View rootView) {
    // No child lookups are needed here; a null view throws NullPointerException with the message
    // "rootView", and a view that is not a TextView throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    TextView rootTextView = (TextView) rootView;
    return new NotificationSpinnerItemBinding(rootTextView);
  }
}
