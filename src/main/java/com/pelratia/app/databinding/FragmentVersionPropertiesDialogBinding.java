/*
 * Binds the properties dialog layout to typed fields. inflate builds
 * R.layout.fragment_version_properties_dialog and hands the root to bind. bind looks up each
 * required child by id and either returns a fully populated instance or throws, naming the first
 * absent id. The root LinearLayout also serves as dialogContainer. The left row is wrapped in its
 * own nested binding rather than exposed as a raw view.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class FragmentVersionPropertiesDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogContainer;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final VersionPropertiesDialogLeftRowBinding leftSideNameContainer;

  @NonNull
  public final LinearLayout propertiesContainerLayout;

  @NonNull
  public final ScrollView rightContainer;

  @NonNull
  public final ExpandableListView topExpandableListView;

  @NonNull
  public final TextView tvRightSideName;

  private FragmentVersionPropertiesDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogContainer, @NonNull ImageView ivDialogClose,
      @NonNull LinearLayout leftContainer,
      @NonNull VersionPropertiesDialogLeftRowBinding leftSideNameContainer,
      @NonNull LinearLayout propertiesContainerLayout, @NonNull ScrollView rightContainer,
      @NonNull ExpandableListView topExpandableListView, @NonNull TextView tvRightSideName) {
    this.rootView = rootView;
    this.dialogContainer = dialogContainer;
    this.ivDialogClose = ivDialogClose;
    this.leftContainer = leftContainer;
    this.leftSideNameContainer = leftSideNameContainer;
    this.propertiesContainerLayout = propertiesContainerLayout;
    this.rightContainer = rightContainer;
    this.topExpandableListView = topExpandableListView;
    this.tvRightSideName = tvRightSideName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVersionPropertiesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVersionPropertiesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here. The parent only supplies layout params, and attaching is done
    // separately so that bind gets the inflated root and not the parent, which inflate would
    // return for true.
    View root = inflater.inflate(R.layout.fragment_version_properties_dialog, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVersionPropertiesDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root itself is dialogContainer. This cast runs before any lookup, so a root that is
      // not a LinearLayout fails with ClassCastException even if children are also missing.
      LinearLayout dialogContainer = (LinearLayout) rootView;

      id = R.id.iv_dialog_close;
      // findChildViewById searches the root's descendants by id. The result type is inferred from
      // the variable, so a view of another class under this id throws ClassCastException at the
      // assignment.
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.left_container;
      LinearLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.left_side_name_container;
      View leftSideNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftSideNameContainer == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so anything it throws surfaces ahead of a
      // missing properties_container_layout or any later id.
      VersionPropertiesDialogLeftRowBinding binding_leftSideNameContainer = VersionPropertiesDialogLeftRowBinding.bind(leftSideNameContainer);

      id = R.id.properties_container_layout;
      LinearLayout propertiesContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (propertiesContainerLayout == null) {
        break missingId;
      }

      id = R.id.right_container;
      ScrollView rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.top_expandable_list_view;
      ExpandableListView topExpandableListView = ViewBindings.findChildViewById(rootView, id);
      if (topExpandableListView == null) {
        break missingId;
      }

      id = R.id.tv_right_side_name;
      TextView tvRightSideName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightSideName == null) {
        break missingId;
      }

      return new FragmentVersionPropertiesDialogBinding((LinearLayout) rootView, dialogContainer,
          ivDialogClose, leftContainer, binding_leftSideNameContainer, propertiesContainerLayout,
          rightContainer, topExpandableListView, tvRightSideName);
    }
    // This is reached only through a break, so id still holds the failed lookup. getResourceName
    // turns it into package:id/name form; a missing tv_right_side_name ends the message with
    // :id/tv_right_side_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
