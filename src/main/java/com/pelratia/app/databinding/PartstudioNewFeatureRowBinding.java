/*
 * Binds a row whose entire layout is a single TextView, so the binding holds only the root and
 * makes no child lookups.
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

public final class PartstudioNewFeatureRowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private PartstudioNewFeatureRowBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartstudioNewFeatureRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartstudioNewFeatureRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partstudio_new_feature_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartstudioNewFeatureRowBinding bind(@NonNull View rootView) {
    // With no child ids to look up, the only checks are this explicit null test, which reports the
    // parameter name, and the cast below. The cast throws ClassCastException for a root that is
    // not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PartstudioNewFeatureRowBinding((TextView) rootView);
  }
}
