/*
 * Binds an expandable list group header: a LinearLayout root with two ImageViews and a TextView.
 * inflate builds it from list_group and bind resolves the children by id. The root also fills the
 * listGroup field, so one field mirrors getRoot. Any missing child makes bind throw instead of
 * returning a partial binding.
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

public final class ListGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView expandableIcon;

  @NonNull
  public final LinearLayout listGroup;

  @NonNull
  public final ImageView listImageView;

  @NonNull
  public final TextView listTitle;

  private ListGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView expandableIcon,
      @NonNull LinearLayout listGroup, @NonNull ImageView listImageView,
      @NonNull TextView listTitle) {
    this.rootView = rootView;
    this.expandableIcon = expandableIcon;
    this.listGroup = listGroup;
    this.listImageView = listImageView;
    this.listTitle = listTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the group view itself and parent only provides layout
    // params. addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.expandable_icon;
      ImageView expandableIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandableIcon == null) {
        break missingId;
      }

      // listGroup is the root view cast to LinearLayout, not a child lookup, so it can never be
      // missing. It is the same object getRoot() returns. A root of another type throws
      // ClassCastException here, after expandable_icon was already found.
      LinearLayout listGroup = (LinearLayout) rootView;

      id = R.id.list_image_view;
      ImageView listImageView = ViewBindings.findChildViewById(rootView, id);
      if (listImageView == null) {
        break missingId;
      }

      // The ids are searched in this order: expandable_icon, list_image_view, listTitle. The first
      // one absent is the one reported.
      id = R.id.listTitle;
      TextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      return new ListGroupBinding((LinearLayout) rootView, expandableIcon, listGroup, listImageView,
          listTitle);
    }
    // Example: if list_image_view is absent, id holds R.id.list_image_view at the break, listTitle
    // is never searched, and the message names list_image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
