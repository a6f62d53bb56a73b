/*
 * Binds the share_info_panel_document_visibility layout, holding its root LinearLayout plus seven
 * children: a TextView, an ImageView, two nested LinearLayouts and three plain Views. The inflate
 * overloads create the tree and pass it to bind, which resolves the seven ids in a fixed order and
 * builds the holder only after every one is found. The three plain View children are not cast, so
 * a widget of any class with those ids is accepted.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ShareInfoPanelDocumentVisibilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView documentSharingInfo;

  /**
   * A nested LinearLayout found by id, not the root; the root is reachable only through getRoot().
   */
  @NonNull
  public final LinearLayout documentVisibility;

  /**
   * Stored without a cast, so it may be any View subclass in the layout.
   */
  @NonNull
  public final View publicShareDivider;

  @NonNull
  public final ImageView publicShareInfo;

  @NonNull
  public final View shareInfoEmptyView;

  @NonNull
  public final View supportShareDivider;

  @NonNull
  public final LinearLayout supportShareVisibility;

  private ShareInfoPanelDocumentVisibilityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView documentSharingInfo, @NonNull LinearLayout documentVisibility,
      @NonNull View publicShareDivider, @NonNull ImageView publicShareInfo,
      @NonNull View shareInfoEmptyView, @NonNull View supportShareDivider,
      @NonNull LinearLayout supportShareVisibility) {
    this.rootView = rootView;
    this.documentSharingInfo = documentSharingInfo;
    this.documentVisibility = documentVisibility;
    this.publicShareDivider = publicShareDivider;
    this.publicShareInfo = publicShareInfo;
    this.shareInfoEmptyView = shareInfoEmptyView;
    this.supportShareDivider = supportShareDivider;
    this.supportShareVisibility = supportShareVisibility;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareInfoPanelDocumentVisibilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareInfoPanelDocumentVisibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the layout's own root in root; when attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.share_info_panel_document_visibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareInfoPanelDocumentVisibilityBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Lookups run in field order, from document_sharing_info to support_share_visibility. The
    // first null breaks out, so when several views are missing the message names only the earliest
    // in this order.
    missingId: {
      id = R.id.document_sharing_info;
      TextView documentSharingInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (documentSharingInfo == null) {
        break missingId;
      }

      id = R.id.document_visibility;
      LinearLayout documentVisibility = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (documentVisibility == null) {
        break missingId;
      }

      id = R.id.public_share_divider;
      // There is no cast here, so a null result is the only way this step can fail.
      View publicShareDivider = ViewBindings.findChildViewById(rootView, id);
      if (publicShareDivider == null) {
        break missingId;
      }

      id = R.id.public_share_info;
      ImageView publicShareInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (publicShareInfo == null) {
        break missingId;
      }

      id = R.id.share_info_empty_view;
      View shareInfoEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (shareInfoEmptyView == null) {
        break missingId;
      }

      id = R.id.support_share_divider;
      View supportShareDivider = ViewBindings.findChildViewById(rootView, id);
      if (supportShareDivider == null) {
        break missingId;
      }

      id = R.id.support_share_visibility;
      // Cast to LinearLayout; a different widget type with this id throws ClassCastException
      // before the null check.
      LinearLayout supportShareVisibility = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (supportShareVisibility == null) {
        break missingId;
      }

      // Reached only after all seven checks pass, so every field of the new holder is non-null, as
      // its annotations state.
      return new ShareInfoPanelDocumentVisibilityBinding((LinearLayout) rootView, documentSharingInfo,
          documentVisibility, publicShareDivider, publicShareInfo, shareInfoEmptyView,
          supportShareDivider, supportShareVisibility);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
