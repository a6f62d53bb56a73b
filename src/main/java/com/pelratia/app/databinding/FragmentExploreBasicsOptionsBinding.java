/*
 * Binds the layout that offers a basics-exploration entry and help options. It exposes a container
 * with its icon and text, three option texts and a progress bar as non-null fields. Either inflate
 * overload inflates the layout and hands the root to bind. bind checks each of the seven child IDs
 * in turn and creates the binding only when every one resolves; otherwise it throws, reporting the
 * first missing ID by resource name. Fields are final view references, and the class keeps no
 * other state.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class FragmentExploreBasicsOptionsBinding implements ViewBinding {
  /**
   * Top view of the layout, which bind requires to be a FrameLayout and getRoot returns.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout exploreBasicsContainer;

  @NonNull
  public final ImageView exploreBasicsIcon;

  @NonNull
  public final TextView exploreBasicsText;

  @NonNull
  public final ProgressBar loginProgressbar;

  @NonNull
  public final TextView momentReviewBasicsView;

  @NonNull
  public final TextView reviewHelpView;

  @NonNull
  public final TextView startUsingOnshapeView;

  /**
   * Private, and reached only from bind after all seven views were found, which is why every
   * parameter can be non-null.
   */
  private FragmentExploreBasicsOptionsBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout exploreBasicsContainer, @NonNull ImageView exploreBasicsIcon,
      @NonNull TextView exploreBasicsText, @NonNull ProgressBar loginProgressbar,
      @NonNull TextView momentReviewBasicsView, @NonNull TextView reviewHelpView,
      @NonNull TextView startUsingOnshapeView) {
    this.rootView = rootView;
    this.exploreBasicsContainer = exploreBasicsContainer;
    this.exploreBasicsIcon = exploreBasicsIcon;
    this.exploreBasicsText = exploreBasicsText;
    this.loginProgressbar = loginProgressbar;
    this.momentReviewBasicsView = momentReviewBasicsView;
    this.reviewHelpView = reviewHelpView;
    this.startUsingOnshapeView = startUsingOnshapeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreBasicsOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreBasicsOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent to make layout params. Attachment
    // happens on the next lines when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_explore_basics_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreBasicsOptionsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block funnels every failed lookup to the throw after it. Because id is assigned
    // before each search, it names the view that was not found.
    missingId: {
      id = R.id.explore_basics_container;
      RelativeLayout exploreBasicsContainer = ViewBindings.findChildViewById(rootView, id);
      if (exploreBasicsContainer == null) {
        break missingId;
      }

      id = R.id.explore_basics_icon;
      ImageView exploreBasicsIcon = ViewBindings.findChildViewById(rootView, id);
      if (exploreBasicsIcon == null) {
        break missingId;
      }

      id = R.id.explore_basics_text;
      TextView exploreBasicsText = ViewBindings.findChildViewById(rootView, id);
      if (exploreBasicsText == null) {
        break missingId;
      }

      // Android IDs are shared across the app, so this ID constant is the same one the other
      // bindings use for their progress bar. Each binding searches only under its own root.
      id = R.id.login_progressbar;
      ProgressBar loginProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loginProgressbar == null) {
        break missingId;
      }

      id = R.id.moment_review_basics_view;
      TextView momentReviewBasicsView = ViewBindings.findChildViewById(rootView, id);
      if (momentReviewBasicsView == null) {
        break missingId;
      }

      id = R.id.review_help_view;
      TextView reviewHelpView = ViewBindings.findChildViewById(rootView, id);
      if (reviewHelpView == null) {
        break missingId;
      }

      id = R.id.start_using_onshape_view;
      TextView startUsingOnshapeView = ViewBindings.findChildViewById(rootView, id);
      if (startUsingOnshapeView == null) {
        break missingId;
      }

      // Every lookup succeeded. Casting the root throws ClassCastException if the layout's top
      // element is not a FrameLayout.
      return new FragmentExploreBasicsOptionsBinding((FrameLayout) rootView,
          exploreBasicsContainer, exploreBasicsIcon, exploreBasicsText, loginProgressbar,
          momentReviewBasicsView, reviewHelpView, startUsingOnshapeView);
    }
    // For example, if only the help text is missing, the first five lookups pass and this names
    // the help text's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
