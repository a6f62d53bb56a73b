/*
 * Binds the share_info_panel_row_footer layout: a LinearLayout root with a TextView and a divider
 * View. inflate builds the tree and passes it to bind, which finds share_clipboard and then
 * vw_divider_clipboard_top by id. It returns a holder only when both exist; otherwise it throws,
 * naming the first missing id.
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

public final class ShareInfoPanelRowFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shareClipboard;

  /**
   * A plain View that bind does not cast, so its widget class does not matter.
   */
  @NonNull
  public final View vwDividerClipboardTop;

  private ShareInfoPanelRowFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView shareClipboard, @NonNull View vwDividerClipboardTop) {
    this.rootView = rootView;
    this.shareClipboard = shareClipboard;
    this.vwDividerClipboardTop = vwDividerClipboardTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareInfoPanelRowFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareInfoPanelRowFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root itself; attaching happens below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.share_info_panel_row_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareInfoPanelRowFooterBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.share_clipboard;
      TextView shareClipboard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareClipboard == null) {
        break missingId;
      }

      id = R.id.vw_divider_clipboard_top;
      View vwDividerClipboardTop = ViewBindings.findChildViewById(rootView, id);
      if (vwDividerClipboardTop == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException at this cast.
      return new ShareInfoPanelRowFooterBinding((LinearLayout) rootView, shareClipboard,
          vwDividerClipboardTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
