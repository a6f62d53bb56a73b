/*
 * Binds a list item layout whose RelativeLayout root holds a delete ImageButton and a title
 * TextView, and exposes the root also as querylistItemContainer. inflate creates the item and
 * hands it to bind. bind casts the root first, then finds the two children in order and throws
 * naming the first one missing, so callers get either a fully set binding or no binding at all.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class QuerylistItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView; bind assigns it from the cast root, so it needs no id of
   * its own.
   */
  @NonNull
  public final RelativeLayout querylistItemContainer;

  @NonNull
  public final ImageButton querylistItemDeleteButton;

  @NonNull
  public final TextView querylistItemTitle;

  private QuerylistItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout querylistItemContainer,
      @NonNull ImageButton querylistItemDeleteButton, @NonNull TextView querylistItemTitle) {
    this.rootView = rootView;
    this.querylistItemContainer = querylistItemContainer;
    this.querylistItemDeleteButton = querylistItemDeleteButton;
    this.querylistItemTitle = querylistItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuerylistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuerylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done separately by addView and needs parent to be non-null.
    View root = inflater.inflate(R.layout.querylist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuerylistItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // even when both children are present.
      RelativeLayout querylistItemContainer = (RelativeLayout) rootView;

      id = R.id.querylist_item_delete_button;
      ImageButton querylistItemDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (querylistItemDeleteButton == null) {
        break missingId;
      }

      id = R.id.querylist_item_title;
      TextView querylistItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (querylistItemTitle == null) {
        break missingId;
      }

      return new QuerylistItemBinding((RelativeLayout) rootView, querylistItemContainer,
          querylistItemDeleteButton, querylistItemTitle);
    }
    // If only the title is missing, the delete button has already been found, and id holds
    // querylist_item_title when control reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
