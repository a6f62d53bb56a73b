/*
 * Binds the fragment_box_select_tabs layout to typed fields: four ImageView actions, their
 * containing row and the root LinearLayout. inflate runs the layout through LayoutInflater without
 * attaching and then hands the root to bind, which checks five child IDs in order and throws
 * naming the first one absent. The finished binding only holds references and does no further
 * work.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class FragmentBoxSelectTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView confirm;

  @NonNull
  public final LinearLayout containerPartialPaneActions;

  @NonNull
  public final ImageView fullyContainButton;

  @NonNull
  public final ImageView partiallyContainButton;

  @NonNull
  public final LinearLayout tabview;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private FragmentBoxSelectTabsBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
      @NonNull ImageView confirm, @NonNull LinearLayout containerPartialPaneActions,
      @NonNull ImageView fullyContainButton, @NonNull ImageView partiallyContainButton,
      @NonNull LinearLayout tabview) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.containerPartialPaneActions = containerPartialPaneActions;
    this.fullyContainButton = fullyContainButton;
    this.partiallyContainButton = partiallyContainButton;
    this.tabview = tabview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoxSelectTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoxSelectTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation so that bind gets the layout root rather than the
    // parent; attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_box_select_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoxSelectTabsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to report its ID.
    int id;
    // id tracks the lookup in progress so the shared error path can name it; with cancel present
    // but confirm absent, the message names confirm.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      ImageView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.container_partial_pane_actions;
      LinearLayout containerPartialPaneActions = ViewBindings.findChildViewById(rootView, id);
      if (containerPartialPaneActions == null) {
        break missingId;
      }

      id = R.id.fully_contain_button;
      ImageView fullyContainButton = ViewBindings.findChildViewById(rootView, id);
      if (fullyContainButton == null) {
        break missingId;
      }

      id = R.id.partially_contain_button;
      ImageView partiallyContainButton = ViewBindings.findChildViewById(rootView, id);
      if (partiallyContainButton == null) {
        break missingId;
      }

      // tabview is the root itself, not a child: the search runs only beneath the root, so the
      // root is taken directly and needs no null check.
      LinearLayout tabview = (LinearLayout) rootView;

      return new FragmentBoxSelectTabsBinding((LinearLayout) rootView, cancel, confirm,
          containerPartialPaneActions, fullyContainButton, partiallyContainButton, tabview);
    }
    // Converts the numeric ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
