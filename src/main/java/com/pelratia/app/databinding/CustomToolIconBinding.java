/*
 * Binds the custom_tool_icon layout into an existing parent. inflate adds the layout's views to
 * the given parent directly, and bind then treats that parent as the root. The only field is the
 * tool_icon TextView, found by id among the parent's children.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class CustomToolIconBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever parent was passed in, not a view created by this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView toolIcon;

  private CustomToolIconBinding(@NonNull View rootView, @NonNull TextView toolIcon) {
    this.rootView = rootView;
    this.toolIcon = toolIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no detached form: a parent is required and the views are always attached to it.
   */
  @NonNull
  public static CustomToolIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this call attaches the inflated views to it and returns the parent.
    // That is why the parent, not the return value, is bound next.
    inflater.inflate(R.layout.custom_tool_icon, parent);
    // The lookup searches all of the parent's children, including any that were there before this
    // inflation.
    return bind(parent);
  }

  @NonNull
  public static CustomToolIconBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.tool_icon;
      TextView toolIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolIcon == null) {
        break missingId;
      }

      // rootView here is the parent that was passed in, so getRoot returns that parent.
      return new CustomToolIconBinding(rootView, toolIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
