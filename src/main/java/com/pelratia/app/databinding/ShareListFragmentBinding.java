/*
 * Binds the share-list layout to typed fields for its close button, list, two switches, a text
 * view and the container that holds the switches; the layout's root must be a LinearLayout. The
 * one-argument inflate delegates to the three-argument form with no parent. That form always
 * inflates detached, adds the root to parent itself only when asked, and then hands the new root
 * to bind. bind looks up each ID in order and throws, naming the first one it cannot find.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ShareListFragmentBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the given root to it; a root of any other class makes
   * bind throw a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSwitches;

  @NonNull
  public final ImageButton shareDialogCloseButton;

  @NonNull
  public final ListView shareListView;

  @NonNull
  public final SwitchCompat sharePublicSwitch;

  @NonNull
  public final TextView sharePublicText;

  @NonNull
  public final SwitchCompat shareWithOnshapeSupport;

  private ShareListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSwitches, @NonNull ImageButton shareDialogCloseButton,
      @NonNull ListView shareListView, @NonNull SwitchCompat sharePublicSwitch,
      @NonNull TextView sharePublicText, @NonNull SwitchCompat shareWithOnshapeSupport) {
    this.rootView = rootView;
    this.bottomSwitches = bottomSwitches;
    this.shareDialogCloseButton = shareDialogCloseButton;
    this.shareListView = shareListView;
    this.sharePublicSwitch = sharePublicSwitch;
    this.sharePublicText = sharePublicText;
    this.shareWithOnshapeSupport = shareWithOnshapeSupport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add getRoot() to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the returned view is the layout's own
    // root rather than parent. Parent is still passed so that the inflater can create layout
    // parameters from it.
    View root = inflater.inflate(R.layout.share_list_fragment, parent, false);
    if (attachToParent) {
      // Adding the view after inflation, rather than through the inflater, makes the returned root
      // and getRoot() the layout's LinearLayout in both the attached and detached cases.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Same single-exit pattern as the mass-properties binding: the first null lookup breaks out
    // with id still set to the failing ID.
    missingId: {
      id = R.id.bottom_switches;
      LinearLayout bottomSwitches = ViewBindings.findChildViewById(rootView, id);
      if (bottomSwitches == null) {
        break missingId;
      }

      id = R.id.share_dialog_close_button;
      ImageButton shareDialogCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (shareDialogCloseButton == null) {
        break missingId;
      }

      id = R.id.share_list_view;
      ListView shareListView = ViewBindings.findChildViewById(rootView, id);
      if (shareListView == null) {
        break missingId;
      }

      id = R.id.share_public_switch;
      SwitchCompat sharePublicSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sharePublicSwitch == null) {
        break missingId;
      }

      id = R.id.share_public_text;
      TextView sharePublicText = ViewBindings.findChildViewById(rootView, id);
      if (sharePublicText == null) {
        break missingId;
      }

      id = R.id.share_with_onshape_support;
      SwitchCompat shareWithOnshapeSupport = ViewBindings.findChildViewById(rootView, id);
      if (shareWithOnshapeSupport == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a missing ID is reported before a
      // wrong root class.
      return new ShareListFragmentBinding((LinearLayout) rootView, bottomSwitches,
          shareDialogCloseButton, shareListView, sharePublicSwitch, sharePublicText,
          shareWithOnshapeSupport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
