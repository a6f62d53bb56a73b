/*
 * Binds the document_version_expandable_list_child_view layout, whose root is a RelativeLayout
 * holding a required icon ImageView and a required text TextView. Both inflate overloads inflate
 * the layout detached and then delegate to bind. bind looks up the two children in order and
 * constructs the binding only when both exist.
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

public final class DocumentVersionExpandableListChildViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView childIcon;

  @NonNull
  public final TextView childText;

  private DocumentVersionExpandableListChildViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView childIcon, @NonNull TextView childText) {
    this.rootView = rootView;
    this.childIcon = childIcon;
    this.childText = childText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentVersionExpandableListChildViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the view gets no parent-derived layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentVersionExpandableListChildViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent, when given, only shapes the layout params.
    View root = inflater.inflate(R.layout.document_version_expandable_list_child_view, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentVersionExpandableListChildViewBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.child_icon;
      // child_icon is checked first, so when both children are absent the exception names
      // child_icon, e.g. "com.pelratia.app:id/child_icon".
      ImageView childIcon = ViewBindings.findChildViewById(rootView, id);
      if (childIcon == null) {
        break missingId;
      }

      id = R.id.child_text;
      TextView childText = ViewBindings.findChildViewById(rootView, id);
      if (childText == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a missing child is reported before a
      // root of the wrong type causes a ClassCastException.
      return new DocumentVersionExpandableListChildViewBinding((RelativeLayout) rootView, childIcon,
          childText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
