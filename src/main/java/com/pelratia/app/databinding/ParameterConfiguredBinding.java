/*
 * Wraps the parameter_configured layout, whose root FrameLayout is the only view it exposes, under
 * both getRoot and configuredViewLayout.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelratia.app.R;

public final class ParameterConfiguredBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout configuredViewLayout;

  private ParameterConfiguredBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout configuredViewLayout) {
    this.rootView = rootView;
    this.configuredViewLayout = configuredViewLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParameterConfiguredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParameterConfiguredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left to the addView below so bind sees the root either way.
    View root = inflater.inflate(R.layout.parameter_configured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParameterConfiguredBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only guard against a null root; it throws a
    // NullPointerException whose message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view used; a root that is not a FrameLayout throws ClassCastException.
    FrameLayout configuredViewLayout = (FrameLayout) rootView;

    return new ParameterConfiguredBinding((FrameLayout) rootView, configuredViewLayout);
  }
}
