/*
 * Inflates the share_list_external_connection_banner layout, or wraps an existing view of it. It
 * exposes the header text and icon together with the root RelativeLayout, which is also stored as
 * the container field. The inflate overloads end in bind, which looks up both children and either
 * returns the holder or throws naming whichever is missing first.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ShareListExternalConnectionBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout shareConnectionBannerContainer;

  @NonNull
  public final TextView shareExternalConnectionBannerHeader;

  @NonNull
  public final ImageView shareExternalConnectionIcon;

  private ShareListExternalConnectionBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout shareConnectionBannerContainer,
      @NonNull TextView shareExternalConnectionBannerHeader,
      @NonNull ImageView shareExternalConnectionIcon) {
    this.rootView = rootView;
    this.shareConnectionBannerContainer = shareConnectionBannerContainer;
    this.shareExternalConnectionBannerHeader = shareExternalConnectionBannerHeader;
    this.shareExternalConnectionIcon = shareExternalConnectionIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareListExternalConnectionBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareListExternalConnectionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes the inflater return the banner root, not the parent. The optional
    // addView below performs the attachment.
    View root = inflater.inflate(R.layout.share_list_external_connection_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareListExternalConnectionBannerBinding bind(@NonNull View rootView) {
    // This cast comes before the lookups, so a root of another type fails with ClassCastException
    // before any ID is checked.
    RelativeLayout shareConnectionBannerContainer = (RelativeLayout) rootView;

    int id;
    // The header is searched before the icon. If both are absent, only the header's ID is
    // reported, since the break leaves id there.
    missingId: {
      id = R.id.share_external_connection_banner_header;
      TextView shareExternalConnectionBannerHeader = ViewBindings.findChildViewById(rootView, id);
      if (shareExternalConnectionBannerHeader == null) {
        break missingId;
      }

      id = R.id.share_external_connection_icon;
      ImageView shareExternalConnectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareExternalConnectionIcon == null) {
        break missingId;
      }

      return new ShareListExternalConnectionBannerBinding((RelativeLayout) rootView,
          shareConnectionBannerContainer, shareExternalConnectionBannerHeader,
          shareExternalConnectionIcon);
    }
    // The failure is a NullPointerException carrying the full resource name, for example
    // com.pelratia.app:id/share_external_connection_icon when only the icon is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
