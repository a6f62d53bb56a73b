/*
 * Wraps the custom_simple_spinner_item layout, whose root is itself a TextView. The binding
 * therefore does no child lookups and can never report a missing view.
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

public final class CustomSimpleSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as the root. The cast in bind throws ClassCastException if the layout root is
   * not a TextView.
   */
  @NonNull
  public final TextView text1;

  private CustomSimpleSpinnerItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is the TextView root itself.
    View root = inflater.inflate(R.layout.custom_simple_spinner_item, parent, false);
    // If attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSimpleSpinnerItemBinding bind(@NonNull View rootView) {
    // An explicit check is needed because there is no child lookup to fail. Without it, casting
    // null would succeed and the null would be stored unnoticed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView text1 = (TextView) rootView;

    return new CustomSimpleSpinnerItemBinding((TextView) rootView, text1);
  }
}
