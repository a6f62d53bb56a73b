/*
 * Binds the permission_fragment layout, a RelativeLayout root, to thirteen required child views.
 * They cover a header, a title text and close button, read and write radio buttons with their
 * radio group, separate read and write RecyclerViews, update and remove-share buttons, and a
 * progress container, progress bar and loading text. bind fills them in a fixed order and stops at
 * the first absent one, throwing a NullPointerException with that view's resource name. Callers
 * reach the views through the public final fields, so any change to the layout's IDs or view types
 * must be matched here.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class PermissionFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loadProgressbar;

  @NonNull
  public final TextView loadingInfo;

  @NonNull
  public final ImageButton permissionCloseButton;

  @NonNull
  public final RelativeLayout permissionHeader;

  @NonNull
  public final RadioGroup permissionRadioGroup;

  @NonNull
  public final RadioButton permissionRadioRead;

  @NonNull
  public final RadioButton permissionRadioWrite;

  @NonNull
  public final RecyclerView permissionReadRecyclerView;

  @NonNull
  public final TextView permissionTitleText;

  @NonNull
  public final Button permissionUpdateButton;

  @NonNull
  public final RecyclerView permissionWriteRecyclerView;

  @NonNull
  public final RelativeLayout progressIndicatorContainer;

  @NonNull
  public final Button removeShareButton;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument was found non-null.
   */
  private PermissionFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loadProgressbar, @NonNull TextView loadingInfo,
      @NonNull ImageButton permissionCloseButton, @NonNull RelativeLayout permissionHeader,
      @NonNull RadioGroup permissionRadioGroup, @NonNull RadioButton permissionRadioRead,
      @NonNull RadioButton permissionRadioWrite,
      @NonNull RecyclerView permissionReadRecyclerView, @NonNull TextView permissionTitleText,
      @NonNull Button permissionUpdateButton,
      @NonNull RecyclerView permissionWriteRecyclerView,
      @NonNull RelativeLayout progressIndicatorContainer, @NonNull Button removeShareButton) {
    this.rootView = rootView;
    this.loadProgressbar = loadProgressbar;
    this.loadingInfo = loadingInfo;
    this.permissionCloseButton = permissionCloseButton;
    this.permissionHeader = permissionHeader;
    this.permissionRadioGroup = permissionRadioGroup;
    this.permissionRadioRead = permissionRadioRead;
    this.permissionRadioWrite = permissionRadioWrite;
    this.permissionReadRecyclerView = permissionReadRecyclerView;
    this.permissionTitleText = permissionTitleText;
    this.permissionUpdateButton = permissionUpdateButton;
    this.permissionWriteRecyclerView = permissionWriteRecyclerView;
    this.progressIndicatorContainer = progressIndicatorContainer;
    this.removeShareButton = removeShareButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false gives the root the parent's layout params without
    // adding it. Adding is left to the explicit branch below, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.permission_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionFragmentBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    missingId: {
      // The checks run in the order written. For example, if both load_progressbar and
      // remove_share_button are missing, the first break happens here and the message names
      // load_progressbar only.
      id = R.id.load_progressbar;
      ProgressBar loadProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadProgressbar == null) {
        break missingId;
      }

      id = R.id.loading_info;
      TextView loadingInfo = ViewBindings.findChildViewById(rootView, id);
      if (loadingInfo == null) {
        break missingId;
      }

      id = R.id.permission_close_button;
      ImageButton permissionCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (permissionCloseButton == null) {
        break missingId;
      }

      id = R.id.permission_header;
      RelativeLayout permissionHeader = ViewBindings.findChildViewById(rootView, id);
      if (permissionHeader == null) {
        break missingId;
      }

      id = R.id.permission_radio_group;
      // The radio group and its two buttons are each looked up from the root by their own ID. The
      // buttons are therefore found anywhere below the root, not only inside the group.
      RadioGroup permissionRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (permissionRadioGroup == null) {
        break missingId;
      }

      id = R.id.permission_radio_read;
      RadioButton permissionRadioRead = ViewBindings.findChildViewById(rootView, id);
      if (permissionRadioRead == null) {
        break missingId;
      }

      id = R.id.permission_radio_write;
      RadioButton permissionRadioWrite = ViewBindings.findChildViewById(rootView, id);
      if (permissionRadioWrite == null) {
        break missingId;
      }

      id = R.id.permission_read_recycler_view;
      // Read and write lists are distinct RecyclerViews of the same type. Swapping their IDs in
      // the layout would silently swap the fields rather than fail here.
      RecyclerView permissionReadRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (permissionReadRecyclerView == null) {
        break missingId;
      }

      id = R.id.permission_title_text;
      TextView permissionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (permissionTitleText == null) {
        break missingId;
      }

      id = R.id.permission_update_button;
      // The assignment target fixes the generic type of findChildViewById. A view with this ID
      // that is not a Button fails with ClassCastException here, not with a null.
      Button permissionUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (permissionUpdateButton == null) {
        break missingId;
      }

      id = R.id.permission_write_recycler_view;
      RecyclerView permissionWriteRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (permissionWriteRecyclerView == null) {
        break missingId;
      }

      id = R.id.progress_indicator_container;
      RelativeLayout progressIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.remove_share_button;
      Button removeShareButton = ViewBindings.findChildViewById(rootView, id);
      if (removeShareButton == null) {
        break missingId;
      }

      // This line is reached only after all thirteen lookups succeed. The root cast assumes a
      // RelativeLayout root.
      return new PermissionFragmentBinding((RelativeLayout) rootView, loadProgressbar, loadingInfo,
          permissionCloseButton, permissionHeader, permissionRadioGroup, permissionRadioRead,
          permissionRadioWrite, permissionReadRecyclerView, permissionTitleText,
          permissionUpdateButton, permissionWriteRecyclerView, progressIndicatorContainer,
          removeShareButton);
    }
    // id holds the last value assigned before the break, which is the ID of the view just found
    // missing.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
