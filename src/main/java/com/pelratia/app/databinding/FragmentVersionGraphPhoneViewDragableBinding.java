/*
 * Binds the layout R.layout.fragment_version_graph_phone_view_dragable: a FrameLayout root holding
 * two LinearLayouts and a plain View, each exposed as a final field. The inflate overloads inflate
 * the layout unattached, optionally add it to a parent, and hand it to bind. bind resolves the
 * three child ids in order and throws, naming the first one absent. The dragableContainerPhoneView
 * field is the root itself, so it is always the same object getRoot returns.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class FragmentVersionGraphPhoneViewDragableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout dragableContainerPhoneView;

  @NonNull
  public final LinearLayout draggerContainer;

  @NonNull
  public final LinearLayout versionGraphPhoneContainer;

  /**
   * Typed as plain View, so bind checks only that a view with this id exists.
   */
  @NonNull
  public final View verticalDragger;

  private FragmentVersionGraphPhoneViewDragableBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout dragableContainerPhoneView, @NonNull LinearLayout draggerContainer,
      @NonNull LinearLayout versionGraphPhoneContainer, @NonNull View verticalDragger) {
    this.rootView = rootView;
    this.dragableContainerPhoneView = dragableContainerPhoneView;
    this.draggerContainer = draggerContainer;
    this.versionGraphPhoneContainer = versionGraphPhoneContainer;
    this.verticalDragger = verticalDragger;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVersionGraphPhoneViewDragableBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVersionGraphPhoneViewDragableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's root instead of the parent; the parent
    // still provides its layout params.
    View root = inflater.inflate(R.layout.fragment_version_graph_phone_view_dragable, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVersionGraphPhoneViewDragableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup and never checked for null. A root that is not a FrameLayout fails
      // here with ClassCastException before any id is tried.
      FrameLayout dragableContainerPhoneView = (FrameLayout) rootView;

      // Checked first of the three. If both dragger_container and vertical_dragger were absent,
      // the message would name dragger_container.
      id = R.id.dragger_container;
      LinearLayout draggerContainer = ViewBindings.findChildViewById(rootView, id);
      if (draggerContainer == null) {
        break missingId;
      }

      id = R.id.version_graph_phone_container;
      LinearLayout versionGraphPhoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (versionGraphPhoneContainer == null) {
        break missingId;
      }

      id = R.id.vertical_dragger;
      View verticalDragger = ViewBindings.findChildViewById(rootView, id);
      if (verticalDragger == null) {
        break missingId;
      }

      return new FragmentVersionGraphPhoneViewDragableBinding((FrameLayout) rootView,
          dragableContainerPhoneView, draggerContainer, versionGraphPhoneContainer, verticalDragger);
    }
    // Converts the id left by the failing step into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
