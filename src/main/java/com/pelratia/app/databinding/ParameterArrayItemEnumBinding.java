/*
 * Binds the parameter_array_item_enum layout: a Spinner and a TextView inside a RelativeLayout
 * root. inflate builds the layout and passes its root to bind; bind looks up both children by ID
 * and only then constructs the binding, so its fields are never null.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

/**
 * A view binding implementation for the parameter_array_item_enum layout file.
 */
@SuppressWarnings("javadoc")
public final class ParameterArrayItemEnumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Spinner enumRow;

  @NonNull
  public final TextView enumRowTitle;

  /**
   * Same object as rootView; bind assigns it from the root rather than searching for it.
   */
  @NonNull
  public final RelativeLayout parameterArrayItemEnum;

  private ParameterArrayItemEnumBinding(@NonNull RelativeLayout rootView, @NonNull Spinner enumRow,
      @NonNull TextView enumRowTitle, @NonNull RelativeLayout parameterArrayItemEnum) {
    this.rootView = rootView;
    this.enumRow = enumRow;
    this.enumRowTitle = enumRowTitle;
    this.parameterArrayItemEnum = parameterArrayItemEnum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParameterArrayItemEnumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParameterArrayItemEnumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies the root's layout params; attaching happens
    // below when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.parameter_array_item_enum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParameterArrayItemEnumBinding bind(@NonNull View rootView) {
    int id;
    // Both children are searched before the root is cast, so a missing child is reported by ID
    // ahead of any ClassCastException from a root that is not a RelativeLayout.
    missingId: {
      id = R.id.enum_row;
      Spinner enumRow = ViewBindings.findChildViewById(rootView, id);
      if (enumRow == null) {
        break missingId;
      }

      id = R.id.enum_row_title;
      TextView enumRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (enumRowTitle == null) {
        break missingId;
      }

      // Taken only after both lookups succeed, so it never causes a missing-view report.
      RelativeLayout parameterArrayItemEnum = (RelativeLayout) rootView;

      return new ParameterArrayItemEnumBinding((RelativeLayout) rootView, enumRow, enumRowTitle,
          parameterArrayItemEnum);
    }
    // For example, a missing spinner gives "Missing required view with ID:
    // com.pelratia.app:id/enum_row".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
