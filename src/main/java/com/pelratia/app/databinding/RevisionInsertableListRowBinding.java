/*
 * Binds the revision_insertable_list_row layout, whose root LinearLayout doubles as the row's
 * container, together with the row's title, description and icon. inflate builds the row and hands
 * its root to bind. bind needs no lookup for the container; it checks the three child views by id
 * in order and throws an exception naming the first one missing.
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

public final class RevisionInsertableListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the root to both, so changes through either field affect
   * one view.
   */
  @NonNull
  public final LinearLayout revisionInsertableContainer;

  @NonNull
  public final TextView revisionInsertableDescription;

  @NonNull
  public final ImageView revisionInsertableIcon;

  @NonNull
  public final TextView revisionInsertableTitle;

  private RevisionInsertableListRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout revisionInsertableContainer,
      @NonNull TextView revisionInsertableDescription,
      @NonNull ImageView revisionInsertableIcon, @NonNull TextView revisionInsertableTitle) {
    this.rootView = rootView;
    this.revisionInsertableContainer = revisionInsertableContainer;
    this.revisionInsertableDescription = revisionInsertableDescription;
    this.revisionInsertableIcon = revisionInsertableIcon;
    this.revisionInsertableTitle = revisionInsertableTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RevisionInsertableListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevisionInsertableListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.revision_insertable_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RevisionInsertableListRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The container is the root itself rather than a child found by id. This cast therefore runs
      // before any lookup, and a root of another type fails here with a ClassCastException, not
      // the missing-view exception.
      LinearLayout revisionInsertableContainer = (LinearLayout) rootView;

      id = R.id.revision_insertable_description;
      TextView revisionInsertableDescription = ViewBindings.findChildViewById(rootView, id);
      if (revisionInsertableDescription == null) {
        break missingId;
      }

      id = R.id.revision_insertable_icon;
      ImageView revisionInsertableIcon = ViewBindings.findChildViewById(rootView, id);
      if (revisionInsertableIcon == null) {
        break missingId;
      }

      id = R.id.revision_insertable_title;
      TextView revisionInsertableTitle = ViewBindings.findChildViewById(rootView, id);
      if (revisionInsertableTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as the container, which keeps getRoot
      // and revisionInsertableContainer pointing at the same view.
      return new RevisionInsertableListRowBinding((LinearLayout) rootView,
          revisionInsertableContainer, revisionInsertableDescription, revisionInsertableIcon,
          revisionInsertableTitle);
    }
    // Only the three child ids can reach here; for example, a missing icon leaves id as
    // R.id.revision_insertable_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
