/*
 * Gives typed access to one mention row, built from the comment_list_mention_row layout. inflate
 * inflates the layout, optionally attaches it, and passes the root to bind. bind finds three child
 * views by ID and throws, naming the first missing ID, if any is absent. The root itself is
 * exposed both through getRoot and through the mentionRow field.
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

public final class CommentListMentionRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mentionEmail;

  @NonNull
  public final TextView mentionName;

  @NonNull
  public final ImageView mentionProfile;

  /**
   * Same object as rootView. It is not a separate child view.
   */
  @NonNull
  public final RelativeLayout mentionRow;

  private CommentListMentionRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mentionEmail, @NonNull TextView mentionName,
      @NonNull ImageView mentionProfile, @NonNull RelativeLayout mentionRow) {
    this.rootView = rootView;
    this.mentionEmail = mentionEmail;
    this.mentionName = mentionName;
    this.mentionProfile = mentionProfile;
    this.mentionRow = mentionRow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentListMentionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentListMentionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, is returned and bound. The
    // parent is still used to create LayoutParams for the root.
    View root = inflater.inflate(R.layout.comment_list_mention_row, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentListMentionRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mention_email;
      TextView mentionEmail = ViewBindings.findChildViewById(rootView, id);
      if (mentionEmail == null) {
        break missingId;
      }

      id = R.id.mention_name;
      TextView mentionName = ViewBindings.findChildViewById(rootView, id);
      if (mentionName == null) {
        break missingId;
      }

      id = R.id.mention_profile;
      ImageView mentionProfile = ViewBindings.findChildViewById(rootView, id);
      if (mentionProfile == null) {
        break missingId;
      }

      // The root is taken directly rather than looked up, because findChildViewById searches only
      // descendants and would not match the root's own ID.
      RelativeLayout mentionRow = (RelativeLayout) rootView;

      return new CommentListMentionRowBinding((RelativeLayout) rootView, mentionEmail, mentionName,
          mentionProfile, mentionRow);
    }
    // Reached only after a break. id then holds the first child ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
