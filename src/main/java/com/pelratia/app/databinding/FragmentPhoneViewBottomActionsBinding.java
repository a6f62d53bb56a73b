/*
 * Binds the fragment_phone_view_bottom_actions layout, a FrameLayout root holding one required
 * ComposeView reached through tabviewCompose. Either inflate overload inflates the layout and
 * hands the root to bind, which looks up that child and builds the binding. The object keeps only
 * the two references.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class FragmentPhoneViewBottomActionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView tabviewCompose;

  private FragmentPhoneViewBottomActionsBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView tabviewCompose) {
    this.rootView = rootView;
    this.tabviewCompose = tabviewCompose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneViewBottomActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneViewBottomActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding the view happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_phone_view_bottom_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneViewBottomActionsBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tabview_compose;
      ComposeView tabviewCompose = ViewBindings.findChildViewById(rootView, id);
      if (tabviewCompose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentPhoneViewBottomActionsBinding((FrameLayout) rootView, tabviewCompose);
    }
    // The id of tabview_compose is turned into its resource name so the error names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
