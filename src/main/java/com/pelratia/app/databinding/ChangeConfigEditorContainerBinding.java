/*
 * Gives typed access to the views of the change_config_editor_container layout. The inflate
 * overloads build the view tree without attaching it, optionally add it to a parent, and pass it
 * to bind. bind looks up each required child by ID and casts the root to RelativeLayout. A missing
 * child stops binding with a NullPointerException naming that ID, so every field of a built
 * binding is set.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ChangeConfigEditorContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout changeConfigurationContainer;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final RelativeLayout importEditorMainContainer;

  /**
   * Not looked up by ID: bind fills this with the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  private ChangeConfigEditorContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout changeConfigurationContainer,
      @NonNull LinearLayout footerContainer,
      @NonNull RelativeLayout importEditorMainContainer,
      @NonNull RelativeLayout linearLayout) {
    this.rootView = rootView;
    this.changeConfigurationContainer = changeConfigurationContainer;
    this.footerContainer = footerContainer;
    this.importEditorMainContainer = importEditorMainContainer;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeConfigEditorContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeConfigEditorContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the view. Attaching is done separately below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.change_config_editor_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeConfigEditorContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that
    // failed. The code after the block turns that ID into a resource name for the error.
    missingId: {
      id = R.id.change_configuration_container;
      FrameLayout changeConfigurationContainer = ViewBindings.findChildViewById(rootView, id);
      if (changeConfigurationContainer == null) {
        break missingId;
      }

      id = R.id.footer_container;
      LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.import_editor_main_container;
      RelativeLayout importEditorMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (importEditorMainContainer == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given root is not a RelativeLayout.
      RelativeLayout linearLayout = (RelativeLayout) rootView;

      return new ChangeConfigEditorContainerBinding((RelativeLayout) rootView,
          changeConfigurationContainer, footerContainer, importEditorMainContainer, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
