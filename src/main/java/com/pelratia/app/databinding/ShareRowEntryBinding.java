/*
 * Wraps an inflated share_row_entry layout so callers reach its six child views through typed
 * final fields: three TextViews, a Spinner, an ImageView and a nested LinearLayout. Both inflate
 * overloads end in the three-argument form. That form inflates without attaching, adds the root to
 * the parent if asked, and hands the root to bind. bind is the only place the children are
 * resolved. It either returns a binding with every field non-null or throws, so code holding an
 * instance never needs null checks on these fields.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

/**
 * Generated binding for layout share_row_entry.
 */
public final class ShareRowEntryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView shareEntryMain;

  public final Spinner shareEntryPermission;

  public final TextView shareEntryPermissionText;

  public final TextView shareEntrySub;

  public final LinearLayout shareHeader;

  public final ImageView shareImage;

  /**
   * Private, so instances come only from bind. It stores the references without checks because
   * bind has already rejected every null.
   */
  private ShareRowEntryBinding(LinearLayout rootView, TextView shareEntryMain,
      Spinner shareEntryPermission, TextView shareEntryPermissionText, TextView shareEntrySub,
      LinearLayout shareHeader, ImageView shareImage) {
    this.rootView = rootView;
    this.shareEntryMain = shareEntryMain;
    this.shareEntryPermission = shareEntryPermission;
    this.shareEntryPermissionText = shareEntryPermissionText;
    this.shareEntrySub = shareEntrySub;
    this.shareHeader = shareHeader;
    this.shareImage = shareImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareRowEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareRowEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it. Attaching is
    // left to the next line, so attachToParent true needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.share_row_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareRowEntryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Lookups run in a fixed order, alphabetical by id name. If share_entry_sub were absent, the
    // first three lookups succeed and id is left at R.id.share_entry_sub, so the exception below
    // names that view and never checks share_header or share_image.
    missingId: {
      id = R.id.share_entry_main;
      TextView shareEntryMain = ViewBindings.findChildViewById(rootView, id);
      if (shareEntryMain == null) {
        break missingId;
      }

      id = R.id.share_entry_permission;
      Spinner shareEntryPermission = ViewBindings.findChildViewById(rootView, id);
      if (shareEntryPermission == null) {
        break missingId;
      }

      id = R.id.share_entry_permission_text;
      TextView shareEntryPermissionText = ViewBindings.findChildViewById(rootView, id);
      if (shareEntryPermissionText == null) {
        break missingId;
      }

      id = R.id.share_entry_sub;
      TextView shareEntrySub = ViewBindings.findChildViewById(rootView, id);
      if (shareEntrySub == null) {
        break missingId;
      }

      id = R.id.share_header;
      LinearLayout shareHeader = ViewBindings.findChildViewById(rootView, id);
      if (shareHeader == null) {
        break missingId;
      }

      id = R.id.share_image;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here, but only after all six lookups have passed.
      return new ShareRowEntryBinding((LinearLayout) rootView, shareEntryMain, shareEntryPermission,
          shareEntryPermissionText, shareEntrySub, shareHeader, shareImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
