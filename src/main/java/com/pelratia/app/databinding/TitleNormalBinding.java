/*
 * Wraps the title_normal layout so callers reach its title text and its collapse, cancel and save
 * buttons through typed final fields instead of repeated id lookups. Both inflate overloads
 * inflate the layout and pass the result to bind, which finds each child by id and hands it to the
 * private constructor; callers who already hold the inflated view call bind directly. Once built,
 * the object holds no other state, and titleNormalContainer refers to the same LinearLayout object
 * that getRoot returns.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class TitleNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton collapseSecondaryViewButton;

  @NonNull
  public final ImageButton editorCancelButton;

  @NonNull
  public final ImageButton editorSaveButton;

  @NonNull
  public final TextView editorTitle;

  /**
   * Holds the root LinearLayout itself, not a child, so changes made through this field also act
   * on getRoot().
   */
  @NonNull
  public final LinearLayout titleNormalContainer;

  private TitleNormalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton collapseSecondaryViewButton, @NonNull ImageButton editorCancelButton,
      @NonNull ImageButton editorSaveButton, @NonNull TextView editorTitle,
      @NonNull LinearLayout titleNormalContainer) {
    this.rootView = rootView;
    this.collapseSecondaryViewButton = collapseSecondaryViewButton;
    this.editorCancelButton = editorCancelButton;
    this.editorSaveButton = editorSaveButton;
    this.editorTitle = editorTitle;
    this.titleNormalContainer = titleNormalContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's own layout_width and layout_height cannot be
    // resolved against a container, so the caller must supply layout params when it adds the view
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the inflated root rather than the parent,
    // which bind needs; the parent still supplies layout params, and attaching is done separately
    // by addView.
    View root = inflater.inflate(R.layout.title_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleNormalBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The id variable is written before every lookup, so a break leaves it naming the view that
    // was not found; if only editor_title is absent, the first three lookups succeed, id ends as
    // R.id.editor_title and that name goes into the exception.
    missingId: {
      id = R.id.collapse_secondary_view_button;
      ImageButton collapseSecondaryViewButton = ViewBindings.findChildViewById(rootView, id);
      if (collapseSecondaryViewButton == null) {
        break missingId;
      }

      id = R.id.editor_cancel_button;
      ImageButton editorCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (editorCancelButton == null) {
        break missingId;
      }

      id = R.id.editor_save_button;
      ImageButton editorSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (editorSaveButton == null) {
        break missingId;
      }

      id = R.id.editor_title;
      TextView editorTitle = ViewBindings.findChildViewById(rootView, id);
      if (editorTitle == null) {
        break missingId;
      }

      // The container id belongs to the root itself, so it is taken by casting rootView instead of
      // searching its children; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout titleNormalContainer = (LinearLayout) rootView;

      return new TitleNormalBinding((LinearLayout) rootView, collapseSecondaryViewButton,
          editorCancelButton, editorSaveButton, editorTitle, titleNormalContainer);
    }
    // getResourceName returns the full package:type/entry form, so the message names the exact id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
