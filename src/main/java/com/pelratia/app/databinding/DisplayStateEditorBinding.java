/*
 * Binds the display_state_editor layout, whose root is a BTResizablePanelLayout, to a holder of
 * plain views and three nested bindings. bind walks the children in order; the two FrameLayouts
 * are stored directly. For each view coming from an included layout, bind finds the included root
 * by id and passes it to that layout's own binding class. A missing id at either level ends in a
 * NullPointerException: a nested bind reports ids inside its own layout, and this one reports ids
 * at this level.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetor.app.views.BTResizablePanelLayout;
import com.pelratia.app.R;

public final class DisplayStateEditorBinding implements ViewBinding {
  @NonNull
  private final BTResizablePanelLayout rootView;

  /**
   * The same object as rootView, because bind casts the root instead of looking it up.
   */
  @NonNull
  public final BTResizablePanelLayout editorLayout;

  @NonNull
  public final FrameLayout fields;

  /**
   * A nested binding, not a view; its own fields give access to the views inside the included
   * layout.
   */
  @NonNull
  public final DisplayStateEditorFirstBinding idDisplayStateEditorFirst;

  @NonNull
  public final DisplayStatesEditorSubListBinding idDisplayStatesEditorSubList;

  @NonNull
  public final FrameLayout title;

  /**
   * Nested binding built from the included view with id title_normal; the FrameLayout field title
   * is a separate view.
   */
  @NonNull
  public final TitleNormalBinding titleNormal;

  private DisplayStateEditorBinding(@NonNull BTResizablePanelLayout rootView,
      @NonNull BTResizablePanelLayout editorLayout, @NonNull FrameLayout fields,
      @NonNull DisplayStateEditorFirstBinding idDisplayStateEditorFirst,
      @NonNull DisplayStatesEditorSubListBinding idDisplayStatesEditorSubList,
      @NonNull FrameLayout title, @NonNull TitleNormalBinding titleNormal) {
    this.rootView = rootView;
    this.editorLayout = editorLayout;
    this.fields = fields;
    this.idDisplayStateEditorFirst = idDisplayStateEditorFirst;
    this.idDisplayStatesEditorSubList = idDisplayStatesEditorSubList;
    this.title = title;
    this.titleNormal = titleNormal;
  }

  @Override
  @NonNull
  public BTResizablePanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayStateEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayStateEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.display_state_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayStateEditorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another class fails with ClassCastException
      // before any missing id is reported.
      BTResizablePanelLayout editorLayout = (BTResizablePanelLayout) rootView;

      id = R.id.fields;
      FrameLayout fields = ViewBindings.findChildViewById(rootView, id);
      if (fields == null) {
        break missingId;
      }

      id = R.id.id_display_state_editor_first;
      View idDisplayStateEditorFirst = ViewBindings.findChildViewById(rootView, id);
      if (idDisplayStateEditorFirst == null) {
        break missingId;
      }
      // If the included view is present but lacks one of its own children, the nested bind throws
      // here, before the later lookups in this method run.
      DisplayStateEditorFirstBinding binding_idDisplayStateEditorFirst = DisplayStateEditorFirstBinding.bind(idDisplayStateEditorFirst);

      id = R.id.id_display_states_editor_sub_list;
      View idDisplayStatesEditorSubList = ViewBindings.findChildViewById(rootView, id);
      if (idDisplayStatesEditorSubList == null) {
        break missingId;
      }
      DisplayStatesEditorSubListBinding binding_idDisplayStatesEditorSubList = DisplayStatesEditorSubListBinding.bind(idDisplayStatesEditorSubList);

      id = R.id.title;
      FrameLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_normal;
      View titleNormal = ViewBindings.findChildViewById(rootView, id);
      if (titleNormal == null) {
        break missingId;
      }
      // The included root is found by id at this level and then handed to the nested class, which
      // checks that layout's own children.
      TitleNormalBinding binding_titleNormal = TitleNormalBinding.bind(titleNormal);

      // The root is passed twice, as rootView and as editorLayout.
      return new DisplayStateEditorBinding((BTResizablePanelLayout) rootView, editorLayout, fields,
          binding_idDisplayStateEditorFirst, binding_idDisplayStatesEditorSubList, title,
          binding_titleNormal);
    }
    // Only ids checked in this method reach here; failures inside the nested layouts have already
    // been thrown by their own bind calls.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
