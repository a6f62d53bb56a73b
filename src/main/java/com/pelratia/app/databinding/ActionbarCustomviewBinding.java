package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

/**
 * Binds the actionbar_customview layout, a LinearLayout root holding a RecyclerView and a back
 * ImageView, by inflating it or wrapping an existing view. bind looks both children up by id in
 * turn and throws a NullPointerException naming the first one not found.
 */
public final class ActionbarCustomviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView actionBarRecyclerView;

  @NonNull
  public final ImageView back;

  private ActionbarCustomviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView actionBarRecyclerView, @NonNull ImageView back) {
    this.rootView = rootView;
    this.actionBarRecyclerView = actionBarRecyclerView;
    this.back = back;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarCustomviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarCustomviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens through addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.actionbar_customview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarCustomviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so if both views are missing the recycler view's id is the one reported.
      id = R.id.action_bar_recycler_view;
      RecyclerView actionBarRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarRecyclerView == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Both children were found; the root cast requires a LinearLayout at the top of the
      // hierarchy and throws ClassCastException otherwise.
      return new ActionbarCustomviewBinding((LinearLayout) rootView, actionBarRecyclerView, back);
    }
    // id still holds the failed lookup's id when the block is left by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
