/*
 * Binds the fragment_ps_filter_main_dialog layout, whose root FrameLayout is itself exposed as
 * filterFragmentContainer. Both inflate overloads reach bind, which does no child lookup and only
 * checks and casts the root.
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

public final class FragmentPsFilterMainDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout filterFragmentContainer;

  private FragmentPsFilterMainDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout filterFragmentContainer) {
    this.rootView = rootView;
    this.filterFragmentContainer = filterFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPsFilterMainDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPsFilterMainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ps_filter_main_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPsFilterMainDialogBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is rejected here by
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is made: the container field is the root itself, so filterFragmentContainer and
    // getRoot() return the same FrameLayout.
    FrameLayout filterFragmentContainer = (FrameLayout) rootView;

    return new FragmentPsFilterMainDialogBinding((FrameLayout) rootView, filterFragmentContainer);
  }
}
