/*
 * Inflates the share_list_header_row layout, or wraps an existing view of it. It exposes the
 * title, description and expand/collapse image of a header row, plus the root RelativeLayout,
 * which is also kept as the container field. All creation passes through bind, which either
 * returns an immutable holder with every view found or throws for the first ID it cannot locate.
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

public final class ShareListHeaderRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout shareListHeaderRowContainer;

  @NonNull
  public final TextView shareListHeaderRowDescription;

  @NonNull
  public final ImageView shareListHeaderRowExpandCollapse;

  @NonNull
  public final TextView shareListHeaderRowTitle;

  private ShareListHeaderRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout shareListHeaderRowContainer,
      @NonNull TextView shareListHeaderRowDescription,
      @NonNull ImageView shareListHeaderRowExpandCollapse,
      @NonNull TextView shareListHeaderRowTitle) {
    this.rootView = rootView;
    this.shareListHeaderRowContainer = shareListHeaderRowContainer;
    this.shareListHeaderRowDescription = shareListHeaderRowDescription;
    this.shareListHeaderRowExpandCollapse = shareListHeaderRowExpandCollapse;
    this.shareListHeaderRowTitle = shareListHeaderRowTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareListHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareListHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Attach is false so the returned view is the
    // header root, and addView handles attachment when requested.
    View root = inflater.inflate(R.layout.share_list_header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareListHeaderRowBinding bind(@NonNull View rootView) {
    // The cast comes before the labeled block, so a wrong root type throws ClassCastException
    // before any lookup runs.
    RelativeLayout shareListHeaderRowContainer = (RelativeLayout) rootView;

    int id;
    // Lookup order is description, expand/collapse, title, and id is reassigned before each one,
    // so the first absent view is the one reported. For example, a missing description stops the
    // search at once.
    missingId: {
      id = R.id.share_list_header_row_description;
      TextView shareListHeaderRowDescription = ViewBindings.findChildViewById(rootView, id);
      if (shareListHeaderRowDescription == null) {
        break missingId;
      }

      id = R.id.share_list_header_row_expand_collapse;
      ImageView shareListHeaderRowExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (shareListHeaderRowExpandCollapse == null) {
        break missingId;
      }

      id = R.id.share_list_header_row_title;
      TextView shareListHeaderRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareListHeaderRowTitle == null) {
        break missingId;
      }

      // This is reached only when all three lookups succeed. The same rootView object fills both
      // the root and the container.
      return new ShareListHeaderRowBinding((RelativeLayout) rootView, shareListHeaderRowContainer,
          shareListHeaderRowDescription, shareListHeaderRowExpandCollapse, shareListHeaderRowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
