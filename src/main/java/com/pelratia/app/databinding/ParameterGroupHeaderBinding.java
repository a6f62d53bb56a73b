/*
 * Gives typed access to the views of the parameter_group_header layout: a LinearLayout root, a
 * child container LinearLayout, a RecyclerView for the child list, a ToggleButton for expanding,
 * and a title TextView. Both inflate methods end in bind, which resolves the four children in
 * order and stops at the first one it cannot find. The root is not exposed as a field of its own
 * and is reached only through getRoot.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ParameterGroupHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupChildContainer;

  @NonNull
  public final RecyclerView groupChildList;

  @NonNull
  public final ToggleButton parameterGroupExpand;

  @NonNull
  public final TextView parameterGroupTitle;

  private ParameterGroupHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupChildContainer, @NonNull RecyclerView groupChildList,
      @NonNull ToggleButton parameterGroupExpand, @NonNull TextView parameterGroupTitle) {
    this.rootView = rootView;
    this.groupChildContainer = groupChildContainer;
    this.groupChildList = groupChildList;
    this.parameterGroupExpand = parameterGroupExpand;
    this.parameterGroupTitle = parameterGroupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParameterGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParameterGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attachment happens separately below; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.parameter_group_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParameterGroupHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the current lookup, so a break leaves the missing view's id for
    // the error message.
    missingId: {
      id = R.id.group_child_container;
      LinearLayout groupChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupChildContainer == null) {
        break missingId;
      }

      id = R.id.group_child_list;
      // The generic lookup casts to RecyclerView on assignment, so a view of another type under
      // this id throws ClassCastException here.
      RecyclerView groupChildList = ViewBindings.findChildViewById(rootView, id);
      if (groupChildList == null) {
        break missingId;
      }

      id = R.id.parameter_group_expand;
      ToggleButton parameterGroupExpand = ViewBindings.findChildViewById(rootView, id);
      if (parameterGroupExpand == null) {
        break missingId;
      }

      id = R.id.parameter_group_title;
      TextView parameterGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (parameterGroupTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all four children are found, so a wrongly typed root
      // that also lacks a child fails with the missing-view error first.
      return new ParameterGroupHeaderBinding((LinearLayout) rootView, groupChildContainer,
          groupChildList, parameterGroupExpand, parameterGroupTitle);
    }
    // The id is turned into a name such as package:id/group_child_list so that the exception
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
