/*
 * Binds the custom_feature_update layout: a RelativeLayout root with a title, a ToggleButton and a
 * plain Button. inflate builds the layout and bind resolves three children by id. updateLayout is
 * the root itself, so this binding exposes the root through two fields. The lookup order is manage
 * button, update button, then title.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class CustomFeatureUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A ToggleButton keeps its own checked state between clicks, unlike the plain updateButton.
   */
  @NonNull
  public final ToggleButton manageButton;

  @NonNull
  public final Button updateButton;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout updateLayout;

  @NonNull
  public final TextView updateTitle;

  private CustomFeatureUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull ToggleButton manageButton, @NonNull Button updateButton,
      @NonNull RelativeLayout updateLayout, @NonNull TextView updateTitle) {
    this.rootView = rootView;
    this.manageButton = manageButton;
    this.updateButton = updateButton;
    this.updateLayout = updateLayout;
    this.updateTitle = updateTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFeatureUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFeatureUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so inflate returns this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.custom_feature_update, parent, false);
    // With attachToParent true, a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFeatureUpdateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.manage_button;
      ToggleButton manageButton = ViewBindings.findChildViewById(rootView, id);
      if (manageButton == null) {
        break missingId;
      }

      id = R.id.update_button;
      Button updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // Assigned from the root with no lookup, because findChildViewById searches only the root's
      // descendants. id is left at update_button, which has already been found, so a missing title
      // still reports update_title.
      RelativeLayout updateLayout = (RelativeLayout) rootView;

      id = R.id.update_title;
      TextView updateTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateTitle == null) {
        break missingId;
      }

      // The root is cast twice, once here and once above, and both casts yield the same
      // RelativeLayout.
      return new CustomFeatureUpdateBinding((RelativeLayout) rootView, manageButton, updateButton,
          updateLayout, updateTitle);
    }
    // The message carries the resource name of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
