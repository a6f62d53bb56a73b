/*
 * Binds the standard_report_item_row layout, rooted at a LinearLayout, to an ImageView, a TextView
 * and a nested LinearLayout, plus a field that is the root itself. inflate builds the row
 * unattached, optionally adds it to a parent, and finishes in bind. bind returns a complete
 * binding or throws naming the first missing id.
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

/**
 * Generated binding for layout standard_report_item_row.
 */
public final class StandardReportItemRowBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView folderPreview;

  public final TextView itemName;

  /**
   * Same object as rootView. The root carries this id and the lookup helper never checks the root
   * itself, so bind casts the root instead of searching for it.
   */
  public final LinearLayout reportListRowContainer;

  public final LinearLayout reportName;

  private StandardReportItemRowBinding(LinearLayout rootView, ImageView folderPreview,
      TextView itemName, LinearLayout reportListRowContainer, LinearLayout reportName) {
    this.rootView = rootView;
    this.folderPreview = folderPreview;
    this.itemName = itemName;
    this.reportListRowContainer = reportListRowContainer;
    this.reportName = reportName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StandardReportItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandardReportItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the row get layout params suited to that container without being
    // attached. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.standard_report_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandardReportItemRowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.folder_preview;
      ImageView folderPreview = ViewBindings.findChildViewById(rootView, id);
      if (folderPreview == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // This cast sits between the item_name and report_name checks. A missing folder_preview or
      // item_name is reported before a non-LinearLayout root is caught, while a missing
      // report_name surfaces only after the cast passes.
      LinearLayout reportListRowContainer = (LinearLayout) rootView;

      id = R.id.report_name;
      LinearLayout reportName = ViewBindings.findChildViewById(rootView, id);
      if (reportName == null) {
        break missingId;
      }

      // The root is cast a second time here, so rootView and reportListRowContainer hold one and
      // the same view.
      return new StandardReportItemRowBinding((LinearLayout) rootView, folderPreview, itemName,
          reportListRowContainer, reportName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
