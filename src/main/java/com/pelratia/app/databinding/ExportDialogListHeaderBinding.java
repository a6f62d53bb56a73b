/*
 * Holds typed references to the views of the export_dialog_list_header layout. inflate builds the
 * view tree and hands its root to bind, which looks up the close button and the two text views by
 * id and throws naming the first id it cannot find. The root RelativeLayout is returned by getRoot
 * and is also kept as exportHeader, so both refer to one view.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ExportDialogListHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView export;

  @NonNull
  public final ImageButton exportClose;

  @NonNull
  public final RelativeLayout exportHeader;

  @NonNull
  public final TextView exportTitleText;

  private ExportDialogListHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView export,
      @NonNull ImageButton exportClose, @NonNull RelativeLayout exportHeader,
      @NonNull TextView exportTitleText) {
    this.rootView = rootView;
    this.export = export;
    this.exportClose = exportClose;
    this.exportHeader = exportHeader;
    this.exportTitleText = exportTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExportDialogListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExportDialogListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the new root rather than the
    // parent, while a given parent still supplies layout parameters; when attachToParent is true
    // the root is added here, which requires a non-null parent.
    View root = inflater.inflate(R.layout.export_dialog_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExportDialogListHeaderBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.export;
      TextView export = ViewBindings.findChildViewById(rootView, id);
      if (export == null) {
        break missingId;
      }

      id = R.id.export_close;
      ImageButton exportClose = ViewBindings.findChildViewById(rootView, id);
      if (exportClose == null) {
        break missingId;
      }

      // The root is taken by cast instead of a lookup because findChildViewById skips the view it
      // starts from; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout exportHeader = (RelativeLayout) rootView;

      id = R.id.export_title_text;
      TextView exportTitleText = ViewBindings.findChildViewById(rootView, id);
      if (exportTitleText == null) {
        break missingId;
      }

      return new ExportDialogListHeaderBinding((RelativeLayout) rootView, export, exportClose,
          exportHeader, exportTitleText);
    }
    // Example: if export_close is absent, id still holds R.id.export_close and the message ends
    // with its package-qualified resource name rather than the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
