/*
 * Binds the array_item_add_profile layout: a LinearLayout root wrapping a container, an
 * AppCompatButton, a text container and a plain View. bind takes the root from inflate or from a
 * caller and treats the root itself as layout1. It then looks up the four child ids in turn. The
 * binding is built only if all are found; otherwise a NullPointerException names the first id that
 * failed.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ArrayItemAddProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view, which bind casts and assigns here, so layout1 and getRoot() are the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout queryListItemContainer;

  @NonNull
  public final AppCompatButton querylistItemTitle;

  @NonNull
  public final LinearLayout textViewContainer;

  /**
   * Typed as plain View, so bind accepts a view of any class under vertical_line_1, where the
   * typed fields would throw ClassCastException on a mismatch.
   */
  @NonNull
  public final View verticalLine1;

  private ArrayItemAddProfileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout1, @NonNull LinearLayout queryListItemContainer,
      @NonNull AppCompatButton querylistItemTitle, @NonNull LinearLayout textViewContainer,
      @NonNull View verticalLine1) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.queryListItemContainer = queryListItemContainer;
    this.querylistItemTitle = querylistItemTitle;
    this.textViewContainer = textViewContainer;
    this.verticalLine1 = verticalLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrayItemAddProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given: the row is inflated standalone and left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArrayItemAddProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.array_item_add_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArrayItemAddProfileBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // Cast before any lookup, so a wrong root type throws ClassCastException even when every
      // child is present.
      LinearLayout layout1 = (LinearLayout) rootView;

      id = R.id.query_list_item_container;
      LinearLayout queryListItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (queryListItemContainer == null) {
        break missingId;
      }

      id = R.id.querylist_item_title;
      AppCompatButton querylistItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (querylistItemTitle == null) {
        break missingId;
      }

      id = R.id.text_view_container;
      LinearLayout textViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (textViewContainer == null) {
        break missingId;
      }

      id = R.id.vertical_line_1;
      View verticalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine1 == null) {
        break missingId;
      }

      return new ArrayItemAddProfileBinding((LinearLayout) rootView, layout1, queryListItemContainer,
          querylistItemTitle, textViewContainer, verticalLine1);
    }
    // Only reached by a break, with id holding the lookup that returned null. For example, with
    // text_view_container absent, querylistItemTitle was already found and vertical_line_1 is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
