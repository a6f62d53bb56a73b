/*
 * Wraps the comment_mention_window layout, whose LinearLayout root must contain a RecyclerView
 * with the id mentions_recyclerview. inflate inflates the layout, optionally adds it to a parent,
 * and hands the root to bind. bind looks up that single child and builds the binding only if the
 * child exists.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class CommentMentionWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mentionsRecyclerview;

  private CommentMentionWindowBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mentionsRecyclerview) {
    this.rootView = rootView;
    this.mentionsRecyclerview = mentionsRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentMentionWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentMentionWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout's root, while a non-null parent still
    // supplies its LayoutParams. Passing attachToParent true with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.comment_mention_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentMentionWindowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.mentions_recyclerview;
      RecyclerView mentionsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (mentionsRecyclerview == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new CommentMentionWindowBinding((LinearLayout) rootView, mentionsRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
