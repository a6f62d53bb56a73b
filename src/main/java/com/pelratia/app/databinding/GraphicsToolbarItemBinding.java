/*
 * Binds one toolbar item layout: a LinearLayout root that holds a tool image and a tool name text.
 * The root is exposed twice, as the value of getRoot and as toolItemContainer, so both reach the
 * same container. Only the image and the name are looked up, and bind fails on the first of them
 * that is missing.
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

public final class GraphicsToolbarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView toolImage;

  @NonNull
  public final LinearLayout toolItemContainer;

  @NonNull
  public final TextView toolName;

  private GraphicsToolbarItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView toolImage,
      @NonNull LinearLayout toolItemContainer, @NonNull TextView toolName) {
    this.rootView = rootView;
    this.toolImage = toolImage;
    this.toolItemContainer = toolItemContainer;
    this.toolName = toolName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GraphicsToolbarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraphicsToolbarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters; attaching is done by the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.graphics_toolbar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraphicsToolbarItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tool_image;
      ImageView toolImage = ViewBindings.findChildViewById(rootView, id);
      if (toolImage == null) {
        break missingId;
      }

      // toolItemContainer comes from the root by cast instead of a lookup, so it can never be
      // missing. The cast throws ClassCastException if the root is not a LinearLayout. Because it
      // sits after the first lookup, a missing tool_image is reported before the root type is
      // checked.
      LinearLayout toolItemContainer = (LinearLayout) rootView;

      id = R.id.tool_name;
      TextView toolName = ViewBindings.findChildViewById(rootView, id);
      if (toolName == null) {
        break missingId;
      }

      return new GraphicsToolbarItemBinding((LinearLayout) rootView, toolImage, toolItemContainer,
          toolName);
    }
    // id here is R.id.tool_image or R.id.tool_name, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
