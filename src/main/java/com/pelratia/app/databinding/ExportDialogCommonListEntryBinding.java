/*
 * Binds a common export list entry made of a confirm icon and a title label inside a
 * RelativeLayout root. Callers inflate it through either overload or pass an existing view to
 * bind. bind takes the entry container from the root itself, then looks up the icon and the title
 * in that order, and either returns the binding or throws naming the first absent id.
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

public final class ExportDialogCommonListEntryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root view itself, so it and getRoot() return the same object.
   */
  @NonNull
  public final RelativeLayout exportDialogCommonListEntryContainer;

  @NonNull
  public final ImageView exportListItemIconConfirm;

  @NonNull
  public final TextView exportListItemTitle;

  private ExportDialogCommonListEntryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout exportDialogCommonListEntryContainer,
      @NonNull ImageView exportListItemIconConfirm, @NonNull TextView exportListItemTitle) {
    this.rootView = rootView;
    this.exportDialogCommonListEntryContainer = exportDialogCommonListEntryContainer;
    this.exportListItemIconConfirm = exportListItemIconConfirm;
    this.exportListItemTitle = exportListItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExportDialogCommonListEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExportDialogCommonListEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; the entry is attached separately below, and
    // only when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.export_dialog_common_list_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExportDialogCommonListEntryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root of the wrong type throws
      // ClassCastException before any child is checked, and id is still unassigned at this point.
      RelativeLayout exportDialogCommonListEntryContainer = (RelativeLayout) rootView;

      // From here on, each failed lookup leaves its own id in id; if both are absent, the icon's
      // id is reported.
      id = R.id.export_list_item_icon_confirm;
      ImageView exportListItemIconConfirm = ViewBindings.findChildViewById(rootView, id);
      if (exportListItemIconConfirm == null) {
        break missingId;
      }

      id = R.id.export_list_item_title;
      TextView exportListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (exportListItemTitle == null) {
        break missingId;
      }

      return new ExportDialogCommonListEntryBinding((RelativeLayout) rootView,
          exportDialogCommonListEntryContainer, exportListItemIconConfirm, exportListItemTitle);
    }
    // Only a break reaches this line, so id always holds an id assigned by one of the two lookups
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
