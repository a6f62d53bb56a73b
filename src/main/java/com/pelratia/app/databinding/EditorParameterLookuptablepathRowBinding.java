/*
 * Binds the lookup table path parameter row, a RelativeLayout with a selection ImageButton and a
 * value TextView, following the same path as the other row bindings. inflate creates the row
 * detached, optionally attaches it to parent, and calls bind. bind reuses the root as the row
 * field, looks up both children, and builds the binding only when both are present. A missing
 * child ends in a NullPointerException that carries its resource name.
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

public final class EditorParameterLookuptablepathRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This holds the same RelativeLayout as rootView, so listeners set through either name affect
   * one view.
   */
  @NonNull
  public final RelativeLayout editorParameterLookuptablepathRow;

  @NonNull
  public final ImageButton editorParameterLookuptablepathSelectedButton;

  @NonNull
  public final TextView editorParameterLookuptablepathValue;

  private EditorParameterLookuptablepathRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout editorParameterLookuptablepathRow,
      @NonNull ImageButton editorParameterLookuptablepathSelectedButton,
      @NonNull TextView editorParameterLookuptablepathValue) {
    this.rootView = rootView;
    this.editorParameterLookuptablepathRow = editorParameterLookuptablepathRow;
    this.editorParameterLookuptablepathSelectedButton = editorParameterLookuptablepathSelectedButton;
    this.editorParameterLookuptablepathValue = editorParameterLookuptablepathValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorParameterLookuptablepathRowBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form is the same as passing a null parent and false, so the row has no
    // container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorParameterLookuptablepathRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the row rather than parent, which is what bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.editor_parameter_lookuptablepath_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorParameterLookuptablepathRowBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast stands in for a lookup, because the child search never matches rootView itself.
      // It throws ClassCastException if the root is another type.
      RelativeLayout editorParameterLookuptablepathRow = (RelativeLayout) rootView;

      // Lookups run in a fixed order: button, then value. The first null stops the sequence, and
      // later children are not checked.
      id = R.id.editor_parameter_lookuptablepath_selected_button;
      ImageButton editorParameterLookuptablepathSelectedButton = ViewBindings.findChildViewById(rootView, id);
      if (editorParameterLookuptablepathSelectedButton == null) {
        break missingId;
      }

      id = R.id.editor_parameter_lookuptablepath_value;
      TextView editorParameterLookuptablepathValue = ViewBindings.findChildViewById(rootView, id);
      if (editorParameterLookuptablepathValue == null) {
        break missingId;
      }

      // Both children have been found at this point, so every field of the new binding is
      // non-null.
      return new EditorParameterLookuptablepathRowBinding((RelativeLayout) rootView,
          editorParameterLookuptablepathRow, editorParameterLookuptablepathSelectedButton,
          editorParameterLookuptablepathValue);
    }
    // The integer left in id from the failed lookup is resolved to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
