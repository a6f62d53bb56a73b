/*
 * Binds the share_info_panel_row_header layout: a LinearLayout root with a header TextView and a
 * divider View. The inflate overloads build the tree and pass it to bind, which looks up the
 * header name first and the divider second. bind returns a holder only when both are present. The
 * holder keeps no state beyond these three references.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ShareInfoPanelRowHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shareInfoPanelHeaderName;

  /**
   * A plain View; bind does no cast, so only its presence is checked.
   */
  @NonNull
  public final View vwDividerCanEdit;

  private ShareInfoPanelRowHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView shareInfoPanelHeaderName, @NonNull View vwDividerCanEdit) {
    this.rootView = rootView;
    this.shareInfoPanelHeaderName = shareInfoPanelHeaderName;
    this.vwDividerCanEdit = vwDividerCanEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareInfoPanelRowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareInfoPanelRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the layout's own root; when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.share_info_panel_row_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareInfoPanelRowHeaderBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.share_info_panel_header_name;
      TextView shareInfoPanelHeaderName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareInfoPanelHeaderName == null) {
        break missingId;
      }

      id = R.id.vw_divider_can_edit;
      View vwDividerCanEdit = ViewBindings.findChildViewById(rootView, id);
      if (vwDividerCanEdit == null) {
        break missingId;
      }

      // Both lookups have passed; the cast still needs a LinearLayout root, or it throws
      // ClassCastException.
      return new ShareInfoPanelRowHeaderBinding((LinearLayout) rootView, shareInfoPanelHeaderName,
          vwDividerCanEdit);
    }
    // getResourceName turns the numeric id into its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
