/*
 * Binds a LinearLayout-rooted layout with a header, a title text, a close image button, a clear
 * button and a RecyclerView. The two inflate overloads inflate the layout detached and pass the
 * root to bind, and bind can also wrap a view inflated elsewhere. bind finds the five children by
 * id in a fixed order and builds the holder only when all of them exist. Otherwise it throws,
 * naming the first missing id.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

/**
 * Immutable holder in which each public field is a child found once in bind; the root is exposed
 * only through getRoot, narrowed to LinearLayout.
 */
public final class FragmentStateSelectTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button clearState;

  @NonNull
  public final RelativeLayout permissionHeader;

  @NonNull
  public final ImageButton stateCloseButton;

  @NonNull
  public final RecyclerView stateRecyclerView;

  @NonNull
  public final TextView stateTitleText;

  /**
   * Private, so every instance comes from bind after all five lookups have returned non-null.
   */
  private FragmentStateSelectTypeBinding(@NonNull LinearLayout rootView,
      @NonNull Button clearState, @NonNull RelativeLayout permissionHeader,
      @NonNull ImageButton stateCloseButton, @NonNull RecyclerView stateRecyclerView,
      @NonNull TextView stateTitleText) {
    this.rootView = rootView;
    this.clearState = clearState;
    this.permissionHeader = permissionHeader;
    this.stateCloseButton = stateCloseButton;
    this.stateRecyclerView = stateRecyclerView;
    this.stateTitleText = stateTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStateSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStateSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the LinearLayout root; with true, LayoutInflater would hand
    // back the parent instead.
    View root = inflater.inflate(R.layout.fragment_state_select_type, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStateSelectTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the failing view.
      id = R.id.clear_state;
      Button clearState = ViewBindings.findChildViewById(rootView, id);
      if (clearState == null) {
        break missingId;
      }

      id = R.id.permission_header;
      RelativeLayout permissionHeader = ViewBindings.findChildViewById(rootView, id);
      if (permissionHeader == null) {
        break missingId;
      }

      id = R.id.state_close_button;
      ImageButton stateCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (stateCloseButton == null) {
        break missingId;
      }

      // Unlike the other ids this one is in camelCase; the lookup uses the constant exactly as
      // declared, so the layout must use this same spelling.
      id = R.id.stateRecyclerView;
      RecyclerView stateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (stateRecyclerView == null) {
        break missingId;
      }

      id = R.id.state_title_text;
      TextView stateTitleText = ViewBindings.findChildViewById(rootView, id);
      if (stateTitleText == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null.
      return new FragmentStateSelectTypeBinding((LinearLayout) rootView, clearState,
          permissionHeader, stateCloseButton, stateRecyclerView, stateTitleText);
    }
    // Converts the failing numeric id to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
