/*
 * Binds the level-three multi-level item layout: a title, a child container, an ImageButton with
 * id delete3 and three vertical line views plus a bottom one. bind resolves seven children by id
 * in field order and uses the root itself as the main container, so mainContainer and getRoot
 * return the same object. The first missing child ends bind with an exception naming it. Both
 * inflate overloads create the tree and then call bind.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class MultiLevelItemLayoutLevel3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomHorizontalLine;

  @NonNull
  public final RelativeLayout childContainer;

  /**
   * Bound as an ImageButton from the view whose id is delete3; if absent, bind fails before the
   * title is searched.
   */
  @NonNull
  public final ImageButton delete3;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final TextView querylistItemTitle;

  @NonNull
  public final View verticalLine;

  @NonNull
  public final View verticalLineLeft;

  @NonNull
  public final View verticalLineRight;

  private MultiLevelItemLayoutLevel3Binding(@NonNull RelativeLayout rootView,
      @NonNull View bottomHorizontalLine, @NonNull RelativeLayout childContainer,
      @NonNull ImageButton delete3, @NonNull RelativeLayout mainContainer,
      @NonNull TextView querylistItemTitle, @NonNull View verticalLine,
      @NonNull View verticalLineLeft, @NonNull View verticalLineRight) {
    this.rootView = rootView;
    this.bottomHorizontalLine = bottomHorizontalLine;
    this.childContainer = childContainer;
    this.delete3 = delete3;
    this.mainContainer = mainContainer;
    this.querylistItemTitle = querylistItemTitle;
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
  public static MultiLevelItemLayoutLevel3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiLevelItemLayoutLevel3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below does it only on request. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.multi_level_item_layout_level_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiLevelItemLayoutLevel3Binding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the one that was not found.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the failed view. Example:
    // with delete3 absent, id is R.id.delete3, the four lookups after it never run, and the
    // message reports delete3's resource name.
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

      id = R.id.delete3;
      ImageButton delete3 = ViewBindings.findChildViewById(rootView, id);
      if (delete3 == null) {
        break missingId;
      }

      // Not a lookup: the root itself serves as the main container, so this step can never break
      // out.
      RelativeLayout mainContainer = (RelativeLayout) rootView;

      id = R.id.querylist_item_title;
      TextView querylistItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (querylistItemTitle == null) {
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

      // Reached only when all seven lookups succeeded; a root that is not a RelativeLayout fails
      // at the casts with ClassCastException.
      return new MultiLevelItemLayoutLevel3Binding((RelativeLayout) rootView, bottomHorizontalLine,
          childContainer, delete3, mainContainer, querylistItemTitle, verticalLine,
          verticalLineLeft, verticalLineRight);
    }
    // getResourceName turns the failed numeric id into a readable name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
