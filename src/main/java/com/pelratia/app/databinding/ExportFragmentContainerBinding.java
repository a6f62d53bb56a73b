/*
 * Wraps the export_fragment_container layout, whose only bound view is its FrameLayout root:
 * inflate creates it and bind wraps it, so getRoot and exportFragmentContainer return the same
 * view.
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

public final class ExportFragmentContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout exportFragmentContainer;

  private ExportFragmentContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout exportFragmentContainer) {
    this.rootView = rootView;
    this.exportFragmentContainer = exportFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExportFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExportFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated FrameLayout as the return value; the manual addView below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.export_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExportFragmentContainerBinding bind(@NonNull View rootView) {
    // With no child to look up there is no missing-id path, so the only checks are this explicit
    // null test and the FrameLayout cast below, which throws ClassCastException for other view
    // types.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout exportFragmentContainer = (FrameLayout) rootView;

    return new ExportFragmentContainerBinding((FrameLayout) rootView, exportFragmentContainer);
  }
}
