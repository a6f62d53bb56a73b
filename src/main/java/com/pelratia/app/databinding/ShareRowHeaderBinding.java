/*
 * Binds the share_row_header layout, whose root is a RelativeLayout, exposing a Button, a plain
 * View and a TextView as typed fields, plus a field that is the root itself. inflate builds the
 * tree without attaching, optionally adds it to the parent, and passes it to bind. bind resolves
 * the three children and either returns a complete binding or throws naming the first id it could
 * not find.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

/**
 * Generated binding for layout share_row_header.
 */
public final class ShareRowHeaderBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView. The root carries this id, and the lookup helper never
   * checks the root's own id, so bind casts the root instead of searching for it.
   */
  public final RelativeLayout individualsShareContainer;

  public final Button shareHeaderButton;

  public final View shareHeaderDivider;

  public final TextView shareHeaderText;

  private ShareRowHeaderBinding(RelativeLayout rootView,
      RelativeLayout individualsShareContainer, Button shareHeaderButton, View shareHeaderDivider,
      TextView shareHeaderText) {
    this.rootView = rootView;
    this.individualsShareContainer = individualsShareContainer;
    this.shareHeaderButton = shareHeaderButton;
    this.shareHeaderDivider = shareHeaderDivider;
    this.shareHeaderText = shareHeaderText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareRowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView, since
    // inflation itself never attaches.
    View root = inflater.inflate(R.layout.share_row_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareRowHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when children are also missing.
      RelativeLayout individualsShareContainer = (RelativeLayout) rootView;

      id = R.id.share_header_button;
      Button shareHeaderButton = ViewBindings.findChildViewById(rootView, id);
      if (shareHeaderButton == null) {
        break missingId;
      }

      id = R.id.share_header_divider;
      View shareHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (shareHeaderDivider == null) {
        break missingId;
      }

      id = R.id.share_header_text;
      TextView shareHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (shareHeaderText == null) {
        break missingId;
      }

      return new ShareRowHeaderBinding((RelativeLayout) rootView, individualsShareContainer,
          shareHeaderButton, shareHeaderDivider, shareHeaderText);
    }
    // With share_header_button absent, id still holds R.id.share_header_button when the block is
    // left. getResourceName turns it into the full package:type/entry name, so the message ends
    // with id/share_header_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
