/*
 * Binds the enum parameter row layout, a RelativeLayout that holds a selection ImageButton and a
 * value TextView. The inflate overloads create the row detached, optionally add it to parent, and
 * pass it to bind. bind exposes the root under two names and looks up the two children. If a child
 * is missing, it throws using the resource name of the first missing one.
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

public final class EditorParameterEnumRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, exposed under the name of the row's own ID.
   */
  @NonNull
  public final RelativeLayout editorParameterEnumRow;

  @NonNull
  public final ImageButton editorParameterEnumSelectedButton;

  @NonNull
  public final TextView editorParameterEnumValue;

  private EditorParameterEnumRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout editorParameterEnumRow,
      @NonNull ImageButton editorParameterEnumSelectedButton,
      @NonNull TextView editorParameterEnumValue) {
    this.rootView = rootView;
    this.editorParameterEnumRow = editorParameterEnumRow;
    this.editorParameterEnumSelectedButton = editorParameterEnumSelectedButton;
    this.editorParameterEnumValue = editorParameterEnumValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorParameterEnumRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorParameterEnumRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the row itself for bind to cast; parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.editor_parameter_enum_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorParameterEnumRowBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root is taken by cast rather than looked up, because findChildViewById searches only
      // below rootView. A root that is not a RelativeLayout throws ClassCastException here, before
      // any child check runs.
      RelativeLayout editorParameterEnumRow = (RelativeLayout) rootView;

      // The button is checked first, so if both children are missing, the exception names the
      // selected-button ID.
      id = R.id.editor_parameter_enum_selected_button;
      ImageButton editorParameterEnumSelectedButton = ViewBindings.findChildViewById(rootView, id);
      if (editorParameterEnumSelectedButton == null) {
        break missingId;
      }

      id = R.id.editor_parameter_enum_value;
      // Reached only after the button was found, so a failure here reports
      // editor_parameter_enum_value.
      TextView editorParameterEnumValue = ViewBindings.findChildViewById(rootView, id);
      if (editorParameterEnumValue == null) {
        break missingId;
      }

      return new EditorParameterEnumRowBinding((RelativeLayout) rootView, editorParameterEnumRow,
          editorParameterEnumSelectedButton, editorParameterEnumValue);
    }
    // id holds the ID of whichever lookup broke out of the block, and it is turned into a resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
