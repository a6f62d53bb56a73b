/*
 * Binds the owner_list_row layout: a RelativeLayout root holding an ImageView and a
 * CheckedTextView. inflate builds the layout and passes its root to bind, which looks up both
 * children by ID and constructs the binding only when each is found, so both fields are non-null.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

/**
 * A view binding implementation for the owner_list_row layout file.
 */
@SuppressWarnings("javadoc")
public final class OwnerListRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ownerListIcon;

  @NonNull
  public final CheckedTextView ownerListName;

  private OwnerListRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ownerListIcon,
      @NonNull CheckedTextView ownerListName) {
    this.rootView = rootView;
    this.ownerListIcon = ownerListIcon;
    this.ownerListName = ownerListName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OwnerListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OwnerListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; the root is added below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.owner_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OwnerListRowBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being searched, so breaking out leaves it on the first missing child for the
    // report after the block.
    missingId: {
      id = R.id.owner_list_icon;
      ImageView ownerListIcon = ViewBindings.findChildViewById(rootView, id);
      if (ownerListIcon == null) {
        break missingId;
      }

      id = R.id.owner_list_name;
      CheckedTextView ownerListName = ViewBindings.findChildViewById(rootView, id);
      if (ownerListName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a root of another type fails only after both
      // lookups have passed.
      return new OwnerListRowBinding((RelativeLayout) rootView, ownerListIcon, ownerListName);
    }
    // For example, a missing name view gives "Missing required view with ID:
    // com.pelratia.app:id/owner_list_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
