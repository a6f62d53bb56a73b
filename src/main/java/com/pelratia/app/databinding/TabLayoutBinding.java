/*
 * Binds the tab layout, whose root is a HorizontalScrollView holding a drag destination
 * LinearLayout and an EqualWidthLinearLayout tab container. bind first takes the root itself as
 * documentTabHorizontalScroll, then resolves the two children by id. It constructs the binding
 * only when both are found; otherwise it throws a NullPointerException naming the id that failed.
 * inflate creates the view tree and delegates to bind, so both entry points share the same checks.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetor.app.views.EqualWidthLinearLayout;
import com.pelratia.app.R;

public final class TabLayoutBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * Refers to the same object as rootView, assigned from the root in bind rather than found as a
   * child.
   */
  @NonNull
  public final HorizontalScrollView documentTabHorizontalScroll;

  @NonNull
  public final LinearLayout dragDestinationContainer;

  @NonNull
  public final EqualWidthLinearLayout tabContainer;

  private TabLayoutBinding(@NonNull HorizontalScrollView rootView,
      @NonNull HorizontalScrollView documentTabHorizontalScroll,
      @NonNull LinearLayout dragDestinationContainer,
      @NonNull EqualWidthLinearLayout tabContainer) {
    this.rootView = rootView;
    this.documentTabHorizontalScroll = documentTabHorizontalScroll;
    this.dragDestinationContainer = dragDestinationContainer;
    this.tabContainer = tabContainer;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast happens before id is assigned, so it can fail only with ClassCastException and
      // never reaches the missing id path.
      HorizontalScrollView documentTabHorizontalScroll = (HorizontalScrollView) rootView;

      id = R.id.drag_destination_container;
      LinearLayout dragDestinationContainer = ViewBindings.findChildViewById(rootView, id);
      if (dragDestinationContainer == null) {
        break missingId;
      }

      // Checked after the drag destination container, so if both are absent the error names
      // drag_destination_container.
      id = R.id.tab_container;
      EqualWidthLinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      return new TabLayoutBinding((HorizontalScrollView) rootView, documentTabHorizontalScroll,
          dragDestinationContainer, tabContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
