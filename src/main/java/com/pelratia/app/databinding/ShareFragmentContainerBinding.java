/*
 * Wraps the share_fragment_container layout, whose root FrameLayout is itself the container, so no
 * child lookups are done. inflate builds the view and passes it to bind, which checks for null and
 * returns a holder in which getRoot() and shareFragmentContainer are the same FrameLayout.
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

public final class ShareFragmentContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout shareFragmentContainer;

  private ShareFragmentContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout shareFragmentContainer) {
    this.rootView = rootView;
    this.shareFragmentContainer = shareFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareFragmentContainerBinding bind(@NonNull View rootView) {
    // There is no id search that could fail, so this null check is the only validation before the
    // casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails at this cast with ClassCastException.
    FrameLayout shareFragmentContainer =(FrameLayout) rootView;

    return new ShareFragmentContainerBinding((FrameLayout) rootView, shareFragmentContainer);
  }
}
