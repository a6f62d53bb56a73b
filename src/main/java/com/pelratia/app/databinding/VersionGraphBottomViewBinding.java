/*
 * Binds the version_graph_bottom_view layout, whose root is a FlexboxLayout, and exposes one child
 * LinearLayout for published feature scripts. An inflate overload inflates the layout and passes
 * it to bind, or callers pass an existing view to bind; bind finds the child by id and builds the
 * object through the private constructor.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.pelratia.app.R;

public final class VersionGraphBottomViewBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final LinearLayout publishedFeatureScriptContainer;

  private VersionGraphBottomViewBinding(@NonNull FlexboxLayout rootView,
      @NonNull LinearLayout publishedFeatureScriptContainer) {
    this.rootView = rootView;
    this.publishedFeatureScriptContainer = publishedFeatureScriptContainer;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VersionGraphBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionGraphBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the FlexboxLayout root as the return value; addView then attaches it when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.version_graph_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersionGraphBottomViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // There is a single required child, so a failure here always reports
    // published_feature_script_container.
    missingId: {
      id = R.id.published_feature_script_container;
      LinearLayout publishedFeatureScriptContainer = ViewBindings.findChildViewById(rootView, id);
      if (publishedFeatureScriptContainer == null) {
        break missingId;
      }

      // The root has to be a FlexboxLayout; another root type throws ClassCastException even after
      // the child lookup succeeded.
      return new VersionGraphBottomViewBinding((FlexboxLayout) rootView,
          publishedFeatureScriptContainer);
    }
    // Only reached when the lookup above returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
