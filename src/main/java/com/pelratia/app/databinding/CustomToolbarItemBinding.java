/*
 * Binds one toolbar item row, exposing its icon, name, remove and update views as typed fields.
 * Both inflate overloads pass the new view tree to bind, which looks up each child id and throws
 * on the first one it cannot find. The constructor is private and only bind calls it, so a binding
 * never holds a null view. The row's root RelativeLayout is also exposed as the item container.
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

public final class CustomToolbarItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView removeToolIcon;

  @NonNull
  public final TextView toolIcon;

  /**
   * This is the same object as rootView, because bind passes the root view in for both.
   */
  @NonNull
  public final RelativeLayout toolItemContainer;

  @NonNull
  public final TextView toolName;

  @NonNull
  public final ImageView updateIcon;

  private CustomToolbarItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView removeToolIcon, @NonNull TextView toolIcon,
      @NonNull RelativeLayout toolItemContainer, @NonNull TextView toolName,
      @NonNull ImageView updateIcon) {
    this.rootView = rootView;
    this.removeToolIcon = removeToolIcon;
    this.toolIcon = toolIcon;
    this.toolItemContainer = toolItemContainer;
    this.toolName = toolName;
    this.updateIcon = updateIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the call returns the row rather than the parent, while the
   * parent still supplies layout params; the row is then added by hand. A null parent with
   * attachToParent true fails at addView.
   */
  @NonNull
  public static CustomToolbarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_toolbar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.remove_tool_icon;
      ImageView removeToolIcon = ViewBindings.findChildViewById(rootView, id);
      if (removeToolIcon == null) {
        break missingId;
      }

      id = R.id.tool_icon;
      TextView toolIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolIcon == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout toolItemContainer = (RelativeLayout) rootView;

      id = R.id.tool_name;
      TextView toolName = ViewBindings.findChildViewById(rootView, id);
      if (toolName == null) {
        break missingId;
      }

      id = R.id.update_icon;
      ImageView updateIcon = ViewBindings.findChildViewById(rootView, id);
      if (updateIcon == null) {
        break missingId;
      }

      return new CustomToolbarItemBinding((RelativeLayout) rootView, removeToolIcon, toolIcon,
          toolItemContainer, toolName, updateIcon);
    }
    // Reached only through a break, so id holds the lookup that failed; if both tool_icon and
    // update_icon are absent, tool_icon is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
