/*
 * Binds the action_bar_header_textview layout, whose root view is itself an ImageView, and exposes
 * that one view both as the root and as home.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelratia.app.R;

public final class ActionBarHeaderTextviewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView home;

  private ActionBarHeaderTextviewBinding(@NonNull ImageView rootView, @NonNull ImageView home) {
    this.rootView = rootView;
    this.home = home;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarHeaderTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarHeaderTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets layout parameters from it; attaching is done
    // separately below, and a null parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.action_bar_header_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarHeaderTextviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Cast rather than looked up because the root is the view; a root of any other type throws
    // ClassCastException.
    ImageView home = (ImageView) rootView;

    return new ActionBarHeaderTextviewBinding((ImageView) rootView, home);
  }
}
