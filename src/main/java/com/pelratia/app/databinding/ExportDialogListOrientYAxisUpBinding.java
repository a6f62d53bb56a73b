/*
 * Wraps the export_dialog_list_orient_y_axis_up layout, a switch and its label inside a
 * RelativeLayout root. inflate creates the views and delegates to bind, which resolves the switch
 * and the label by id and throws on the first one absent. The root is returned by getRoot and also
 * kept as exportModelsOrientedYAxisUpContainer, so both fields refer to the same view.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ExportDialogListOrientYAxisUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Switch exportModelsOrientedYAxisUp;

  @NonNull
  public final RelativeLayout exportModelsOrientedYAxisUpContainer;

  @NonNull
  public final TextView exportModelsOrientedYAxisUpLabel;

  private ExportDialogListOrientYAxisUpBinding(@NonNull RelativeLayout rootView,
      @NonNull Switch exportModelsOrientedYAxisUp,
      @NonNull RelativeLayout exportModelsOrientedYAxisUpContainer,
      @NonNull TextView exportModelsOrientedYAxisUpLabel) {
    this.rootView = rootView;
    this.exportModelsOrientedYAxisUp = exportModelsOrientedYAxisUp;
    this.exportModelsOrientedYAxisUpContainer = exportModelsOrientedYAxisUpContainer;
    this.exportModelsOrientedYAxisUpLabel = exportModelsOrientedYAxisUpLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExportDialogListOrientYAxisUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExportDialogListOrientYAxisUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root (with true the
    // inflater would return the parent), yet the parent still shapes the layout parameters; adding
    // it afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.export_dialog_list_orient_y_axis_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExportDialogListOrientYAxisUpBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    // Each id is assigned before its lookup so that on failure the exception names exactly the
    // view that was not found, for example the label when only the switch exists.
    missingId: {
      id = R.id.export_models_oriented_y_axis_up;
      Switch exportModelsOrientedYAxisUp = ViewBindings.findChildViewById(rootView, id);
      if (exportModelsOrientedYAxisUp == null) {
        break missingId;
      }

      // Cast, not lookup: findChildViewById never matches the starting view itself, and a root of
      // another type throws ClassCastException.
      RelativeLayout exportModelsOrientedYAxisUpContainer = (RelativeLayout) rootView;

      id = R.id.export_models_oriented_y_axis_up_label;
      TextView exportModelsOrientedYAxisUpLabel = ViewBindings.findChildViewById(rootView, id);
      if (exportModelsOrientedYAxisUpLabel == null) {
        break missingId;
      }

      return new ExportDialogListOrientYAxisUpBinding((RelativeLayout) rootView,
          exportModelsOrientedYAxisUp, exportModelsOrientedYAxisUpContainer,
          exportModelsOrientedYAxisUpLabel);
    }
    // The exception type is NullPointerException even though nothing was dereferenced, so a caller
    // that handles an absent view must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
