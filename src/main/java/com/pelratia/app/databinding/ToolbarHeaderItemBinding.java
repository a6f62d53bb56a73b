/*
 * Binds the toolbar_header_item layout, a LinearLayout holding a header image and a header title,
 * to typed final fields. An inflate overload inflates the layout and passes the view to bind, or
 * callers pass an already inflated view to bind directly; bind looks up both children by id and
 * then calls the private constructor. A missing child makes bind throw instead of returning a
 * partly filled object.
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

public final class ToolbarHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView toolHeaderImage;

  @NonNull
  public final TextView toolHeaderTitle;

  private ToolbarHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView toolHeaderImage, @NonNull TextView toolHeaderTitle) {
    this.rootView = rootView;
    this.toolHeaderImage = toolHeaderImage;
    this.toolHeaderTitle = toolHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated root as the return value so bind receives the header row itself;
    // the parent, when given, only supplies layout params until addView attaches it.
    View root = inflater.inflate(R.layout.toolbar_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarHeaderItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The image is looked up before the title, so when both are missing the exception reports
    // tool_header_image.
    missingId: {
      id = R.id.tool_header_image;
      ImageView toolHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (toolHeaderImage == null) {
        break missingId;
      }

      id = R.id.tool_header_title;
      TextView toolHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolHeaderTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up; a layout whose root is not a LinearLayout fails here with
      // ClassCastException even when both children were found.
      return new ToolbarHeaderItemBinding((LinearLayout) rootView, toolHeaderImage,
          toolHeaderTitle);
    }
    // Only reached through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
