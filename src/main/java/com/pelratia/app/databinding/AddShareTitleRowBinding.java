/*
 * Binds the add_share_title_row layout, a RelativeLayout header holding an add button, a close
 * ImageButton and a title TextView. inflate produces the tree and hands it to bind, which resolves
 * the add button, then the close button, then the title. bind stops at the first one that is
 * absent.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class AddShareTitleRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addShareButton;

  @NonNull
  public final ImageButton addShareCloseButton;

  /**
   * Same object as rootView; bind casts the root for it rather than searching.
   */
  @NonNull
  public final RelativeLayout permissionHeader;

  @NonNull
  public final TextView permissionTitleText;

  private AddShareTitleRowBinding(@NonNull RelativeLayout rootView, @NonNull Button addShareButton,
      @NonNull ImageButton addShareCloseButton, @NonNull RelativeLayout permissionHeader,
      @NonNull TextView permissionTitleText) {
    this.rootView = rootView;
    this.addShareButton = addShareButton;
    this.addShareCloseButton = addShareCloseButton;
    this.permissionHeader = permissionHeader;
    this.permissionTitleText = permissionTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddShareTitleRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container-derived layout params, and placing it is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddShareTitleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields parent-based layout params; attachToParent
    // true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.add_share_title_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddShareTitleRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_share_button;
      Button addShareButton = ViewBindings.findChildViewById(rootView, id);
      if (addShareButton == null) {
        break missingId;
      }

      id = R.id.add_share_close_button;
      ImageButton addShareCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (addShareCloseButton == null) {
        break missingId;
      }

      // The root cast sits between two lookups and sets no id, so a root of the wrong type throws
      // a ClassCastException here rather than being reported as a missing view.
      RelativeLayout permissionHeader = (RelativeLayout) rootView;

      id = R.id.permission_title_text;
      TextView permissionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (permissionTitleText == null) {
        break missingId;
      }

      return new AddShareTitleRowBinding((RelativeLayout) rootView, addShareButton,
          addShareCloseButton, permissionHeader, permissionTitleText);
    }
    // If only permission_title_text is missing, id still holds R.id.permission_title_text, and the
    // message ends with its package:id/permission_title_text name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
