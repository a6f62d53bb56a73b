/*
 * Inflates the share_info_share_options layout, or wraps a copy that is already inflated. It holds
 * two TextViews and an inner LinearLayout as final fields, next to the root LinearLayout that
 * getRoot returns. Both inflate overloads go through bind, which finds each child by ID. bind
 * either builds the holder or throws naming the first missing ID, so a binding never exists with a
 * null field.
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

public final class ShareInfoShareOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView documentRemove;

  @NonNull
  public final TextView documentShare;

  @NonNull
  public final LinearLayout llVisibleToAnyone;

  private ShareInfoShareOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView documentRemove, @NonNull TextView documentShare,
      @NonNull LinearLayout llVisibleToAnyone) {
    this.rootView = rootView;
    this.documentRemove = documentRemove;
    this.documentShare = documentShare;
    this.llVisibleToAnyone = llVisibleToAnyone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareInfoShareOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareInfoShareOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params suited to it. Attachment stays
    // false because inflating with attach on would return the parent instead of the new root;
    // addView attaches the root below only when asked.
    View root = inflater.inflate(R.layout.share_info_share_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareInfoShareOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first missing view. For
    // example, if document_share is absent, the message names it and ll_visible_to_anyone is never
    // searched.
    missingId: {
      id = R.id.document_remove;
      TextView documentRemove = ViewBindings.findChildViewById(rootView, id);
      if (documentRemove == null) {
        break missingId;
      }

      id = R.id.document_share;
      TextView documentShare = ViewBindings.findChildViewById(rootView, id);
      if (documentShare == null) {
        break missingId;
      }

      id = R.id.ll_visible_to_anyone;
      LinearLayout llVisibleToAnyone = ViewBindings.findChildViewById(rootView, id);
      if (llVisibleToAnyone == null) {
        break missingId;
      }

      return new ShareInfoShareOptionsBinding((LinearLayout) rootView, documentRemove,
          documentShare, llVisibleToAnyone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
