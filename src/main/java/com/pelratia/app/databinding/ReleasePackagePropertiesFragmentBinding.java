/*
 * Binds the release package properties fragment layout to typed fields: a header with a title and
 * close button, a divider and a list. Both inflate overloads build the tree and pass the root to
 * bind. bind looks up five children in a fixed order and throws naming the first missing id.
 * Otherwise it builds the binding through the private constructor with the root cast to
 * LinearLayout.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ReleasePackagePropertiesFragmentBinding implements ViewBinding {
  /**
   * Outer LinearLayout of the fragment, handed back by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain View type, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View headerDivider;

  @NonNull
  public final ImageButton releasePackagePropertiesCloseButton;

  @NonNull
  public final RelativeLayout releasePackagePropertiesHeader;

  @NonNull
  public final RecyclerView releasePackagePropertiesList;

  @NonNull
  public final TextView releasePackagePropertiesTitleText;

  /**
   * Private so the only instances are ones bind built after all five lookups succeeded.
   */
  private ReleasePackagePropertiesFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull View headerDivider, @NonNull ImageButton releasePackagePropertiesCloseButton,
      @NonNull RelativeLayout releasePackagePropertiesHeader,
      @NonNull RecyclerView releasePackagePropertiesList,
      @NonNull TextView releasePackagePropertiesTitleText) {
    this.rootView = rootView;
    this.headerDivider = headerDivider;
    this.releasePackagePropertiesCloseButton = releasePackagePropertiesCloseButton;
    this.releasePackagePropertiesHeader = releasePackagePropertiesHeader;
    this.releasePackagePropertiesList = releasePackagePropertiesList;
    this.releasePackagePropertiesTitleText = releasePackagePropertiesTitleText;
  }

  @NonNull
  public static ReleasePackagePropertiesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater uses parent for layout params only; the branch
    // below does the adding.
    View root = inflater.inflate(R.layout.release_package_properties_fragment, parent, false);
    // Requires a non-null parent when true; a null one makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReleasePackagePropertiesFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id is set before each search, so a break leaves it at the id that was not found, which the
    // message below names.
    missingId: {
      id = R.id.header_divider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.release_package_properties_close_button;
      ImageButton releasePackagePropertiesCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (releasePackagePropertiesCloseButton == null) {
        break missingId;
      }

      id = R.id.release_package_properties_header;
      RelativeLayout releasePackagePropertiesHeader = ViewBindings.findChildViewById(rootView, id);
      if (releasePackagePropertiesHeader == null) {
        break missingId;
      }

      id = R.id.release_package_properties_list;
      RecyclerView releasePackagePropertiesList = ViewBindings.findChildViewById(rootView, id);
      if (releasePackagePropertiesList == null) {
        break missingId;
      }

      id = R.id.release_package_properties_title_text;
      TextView releasePackagePropertiesTitleText = ViewBindings.findChildViewById(rootView, id);
      if (releasePackagePropertiesTitleText == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout throws ClassCastException here, not the
      // missing-view error.
      return new ReleasePackagePropertiesFragmentBinding((LinearLayout) rootView, headerDivider,
          releasePackagePropertiesCloseButton, releasePackagePropertiesHeader,
          releasePackagePropertiesList, releasePackagePropertiesTitleText);
    }
    // For example, a missing list reports "com.pelratia.app:id/release_package_properties_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind.
    return rootView;
  }

  @NonNull
  public static ReleasePackagePropertiesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the caller must add the returned root
    // itself.
    return inflate(inflater, null, false);
  }
}
