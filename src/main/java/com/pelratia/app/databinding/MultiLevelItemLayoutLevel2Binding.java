/*
 * Binds the level-two multi-level item layout: a title, a child container and several line views.
 * bind resolves seven children by id in field order and treats the root itself as the main
 * container, so mainContainer and getRoot return the same object. Any missing child stops
 * construction with an exception naming it. The inflate overloads only create the tree and defer
 * to bind.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class MultiLevelItemLayoutLevel2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The line views are bound as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View bottomHorizontalLine;

  @NonNull
  public final RelativeLayout childContainer;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final TextView querylistItemTitle;

  @NonNull
  public final View topHorizontalLine;

  @NonNull
  public final View verticalLine;

  @NonNull
  public final View verticalLineLeft;

  @NonNull
  public final View verticalLineRight;

  private MultiLevelItemLayoutLevel2Binding(@NonNull RelativeLayout rootView,
      @NonNull View bottomHorizontalLine, @NonNull RelativeLayout childContainer,
      @NonNull RelativeLayout mainContainer, @NonNull TextView querylistItemTitle,
      @NonNull View topHorizontalLine, @NonNull View verticalLine,
      @NonNull View verticalLineLeft, @NonNull View verticalLineRight) {
    this.rootView = rootView;
    this.bottomHorizontalLine = bottomHorizontalLine;
    this.childContainer = childContainer;
    this.mainContainer = mainContainer;
    this.querylistItemTitle = querylistItemTitle;
    this.topHorizontalLine = topHorizontalLine;
    this.verticalLine = verticalLine;
    this.verticalLineLeft = verticalLineLeft;
    this.verticalLineRight = verticalLineRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiLevelItemLayoutLevel2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiLevelItemLayoutLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches; a non-null parent only shapes the root's layout
    // parameters, and addView below attaches when asked. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.multi_level_item_layout_level_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiLevelItemLayoutLevel2Binding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the one that was not found.
    int id;
    // Lookups run in the order below; a null result breaks out with id still holding the failed
    // one, and the rest are skipped. Example: if vertical_line is missing, vertical_line_left and
    // vertical_line_right are never searched, and the message names vertical_line.
    missingId: {
      id = R.id.bottom_horizontal_line;
      View bottomHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomHorizontalLine == null) {
        break missingId;
      }

      id = R.id.child_container;
      RelativeLayout childContainer = ViewBindings.findChildViewById(rootView, id);
      if (childContainer == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot be missing; it and the first
      // constructor argument are the same RelativeLayout.
      RelativeLayout mainContainer = (RelativeLayout) rootView;

      id = R.id.querylist_item_title;
      TextView querylistItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (querylistItemTitle == null) {
        break missingId;
      }

      id = R.id.top_horizontal_line;
      View topHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (topHorizontalLine == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      id = R.id.vertical_line_left;
      View verticalLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (verticalLineLeft == null) {
        break missingId;
      }

      id = R.id.vertical_line_right;
      View verticalLineRight = ViewBindings.findChildViewById(rootView, id);
      if (verticalLineRight == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; a root that is not a RelativeLayout
      // fails here, or earlier at the mainContainer cast, with ClassCastException.
      return new MultiLevelItemLayoutLevel2Binding((RelativeLayout) rootView, bottomHorizontalLine,
          childContainer, mainContainer, querylistItemTitle, topHorizontalLine, verticalLine,
          verticalLineLeft, verticalLineRight);
    }
    // Converts the failed id to its resource name so the message is readable rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
