/*
 * Holds direct references to the views of one analytics_reports_item_row row: an image, four text
 * fields, two inner LinearLayouts and the RelativeLayout root. Inflation goes through inflate,
 * which hands the new root to bind. bind resolves each id beneath the root in a fixed order and
 * builds the binding only when all six lookups succeed. The first id that cannot be found is
 * reported by name in a NullPointerException, and the ids after it are never tried.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class AnalyticsReportsItemRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout aaa;

  @NonNull
  public final ImageView folderPreview;

  @NonNull
  public final TextView itemAccess;

  @NonNull
  public final TextView itemCreateBy;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final TextView itemName;

  /**
   * The root view again, not a child: bind casts rootView and stores it under this name as well as
   * in rootView.
   */
  @NonNull
  public final RelativeLayout reportListRowContainer;

  @NonNull
  public final LinearLayout reportName;

  private AnalyticsReportsItemRowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout aaa, @NonNull ImageView folderPreview, @NonNull TextView itemAccess,
      @NonNull TextView itemCreateBy, @NonNull TextView itemDesc, @NonNull TextView itemName,
      @NonNull RelativeLayout reportListRowContainer, @NonNull LinearLayout reportName) {
    this.rootView = rootView;
    this.aaa = aaa;
    this.folderPreview = folderPreview;
    this.itemAccess = itemAccess;
    this.itemCreateBy = itemCreateBy;
    this.itemDesc = itemDesc;
    this.itemName = itemName;
    this.reportListRowContainer = reportListRowContainer;
    this.reportName = reportName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalyticsReportsItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalyticsReportsItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but not attached, so bind gets the row root.
    // An attachToParent of true requires a non-null parent.
    View root = inflater.inflate(R.layout.analytics_reports_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalyticsReportsItemRowBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // Lookups run aaa, folder_preview, item_access, item_create_by, item_desc, item_name, then
    // report_name. If both item_name and report_name were absent, only item_name would appear in
    // the message.
    missingId: {
      id = R.id.aaa;
      LinearLayout aaa = ViewBindings.findChildViewById(rootView, id);
      if (aaa == null) {
        break missingId;
      }

      id = R.id.folder_preview;
      ImageView folderPreview = ViewBindings.findChildViewById(rootView, id);
      if (folderPreview == null) {
        break missingId;
      }

      id = R.id.item_access;
      TextView itemAccess = ViewBindings.findChildViewById(rootView, id);
      if (itemAccess == null) {
        break missingId;
      }

      id = R.id.item_create_by;
      TextView itemCreateBy = ViewBindings.findChildViewById(rootView, id);
      if (itemCreateBy == null) {
        break missingId;
      }

      id = R.id.item_desc;
      TextView itemDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // This root cast sits between lookups and needs no search, so it never breaks to the error
      // path. It throws ClassCastException instead when the root is not a RelativeLayout.
      RelativeLayout reportListRowContainer = (RelativeLayout) rootView;

      id = R.id.report_name;
      LinearLayout reportName = ViewBindings.findChildViewById(rootView, id);
      if (reportName == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what lets each field be
      // marked @NonNull.
      return new AnalyticsReportsItemRowBinding((RelativeLayout) rootView, aaa, folderPreview,
          itemAccess, itemCreateBy, itemDesc, itemName, reportListRowContainer, reportName);
    }
    // id still holds the failed lookup, giving a message such as "Missing required view with ID:
    // com.pelratia.app:id/item_desc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
