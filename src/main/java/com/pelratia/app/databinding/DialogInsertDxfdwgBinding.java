/*
 * Binds the dialog_insert_dxfdwg layout to a holder of its root and three controls: a button, a
 * switch and a spinner. inflate builds the tree and hands it to bind. bind resolves the three ids
 * in turn and builds the holder only if all are present; otherwise it throws, naming the first id
 * it could not find.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

/**
 * Only bind creates instances, so the three public fields are never null.
 */
public final class DialogInsertDxfdwgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button insertDrawingButton;

  /**
   * Typed as the AndroidX SwitchCompat, so the layout must use that class or a subclass for this
   * id.
   */
  @NonNull
  public final SwitchCompat preserveOriginSwitch;

  /**
   * Holds only the spinner reference; its adapter and selection are left to the caller.
   */
  @NonNull
  public final Spinner selectUnitsSpinner;

  private DialogInsertDxfdwgBinding(@NonNull LinearLayout rootView,
      @NonNull Button insertDrawingButton, @NonNull SwitchCompat preserveOriginSwitch,
      @NonNull Spinner selectUnitsSpinner) {
    this.rootView = rootView;
    this.insertDrawingButton = insertDrawingButton;
    this.preserveOriginSwitch = preserveOriginSwitch;
    this.selectUnitsSpinner = selectUnitsSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInsertDxfdwgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInsertDxfdwgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always gets the layout root; attaching, if requested, is
    // done by the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_insert_dxfdwg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInsertDxfdwgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order is insert_drawing_button, then preserve_origin_switch, then
    // select_units_spinner; the exception names whichever is missing first in that order.
    missingId: {
      id = R.id.insert_drawing_button;
      Button insertDrawingButton = ViewBindings.findChildViewById(rootView, id);
      if (insertDrawingButton == null) {
        break missingId;
      }

      id = R.id.preserve_origin_switch;
      SwitchCompat preserveOriginSwitch = ViewBindings.findChildViewById(rootView, id);
      if (preserveOriginSwitch == null) {
        break missingId;
      }

      id = R.id.select_units_spinner;
      Spinner selectUnitsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectUnitsSpinner == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast throws ClassCastException otherwise.
      return new DialogInsertDxfdwgBinding((LinearLayout) rootView, insertDrawingButton,
          preserveOriginSwitch, selectUnitsSpinner);
    }
    // id still holds the value of the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
