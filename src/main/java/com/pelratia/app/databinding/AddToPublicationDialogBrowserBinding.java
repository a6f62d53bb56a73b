/*
 * Binds the add_to_publication_dialog_browser layout: a LinearLayout root, also exposed as
 * addToPublicationBrowser, holding a navigation bar, two RecyclerViews, a divider and a
 * SwipeRefreshLayout. inflate builds the tree and passes it to bind. bind resolves five children
 * in a fixed order and throws a NullPointerException naming the first that is missing.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class AddToPublicationDialogBrowserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; the root carries this id, so it is cast rather than looked up.
   */
  @NonNull
  public final LinearLayout addToPublicationBrowser;

  @NonNull
  public final LinearLayout addToPublicationNavigationBar;

  /**
   * Shares its type with addToPublicationRecyclerView and is told apart only by id, so swapping
   * the two ids in the layout would swap the lists without any error.
   */
  @NonNull
  public final RecyclerView addToPublicationNavigationRecyclerView;

  @NonNull
  public final RecyclerView addToPublicationRecyclerView;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final SwipeRefreshLayout refreshAddToPublication;

  private AddToPublicationDialogBrowserBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addToPublicationBrowser,
      @NonNull LinearLayout addToPublicationNavigationBar,
      @NonNull RecyclerView addToPublicationNavigationRecyclerView,
      @NonNull RecyclerView addToPublicationRecyclerView, @NonNull View horizontalDivider,
      @NonNull SwipeRefreshLayout refreshAddToPublication) {
    this.rootView = rootView;
    this.addToPublicationBrowser = addToPublicationBrowser;
    this.addToPublicationNavigationBar = addToPublicationNavigationBar;
    this.addToPublicationNavigationRecyclerView = addToPublicationNavigationRecyclerView;
    this.addToPublicationRecyclerView = addToPublicationRecyclerView;
    this.horizontalDivider = horizontalDivider;
    this.refreshAddToPublication = refreshAddToPublication;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddToPublicationDialogBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params, and the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddToPublicationDialogBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields parent-based layout params; attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.add_to_publication_dialog_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddToPublicationDialogBrowserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run navigation bar, navigation list, main list, divider, then refresh layout. For
    // example, if the navigation bar is present but both RecyclerViews are missing, id holds
    // R.id.add_to_publication_navigation_recycler_view when the block is left.
    missingId: {
      LinearLayout addToPublicationBrowser = (LinearLayout) rootView;

      id = R.id.add_to_publication_navigation_bar;
      LinearLayout addToPublicationNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (addToPublicationNavigationBar == null) {
        break missingId;
      }

      id = R.id.add_to_publication_navigation_recycler_view;
      // The search runs from the root, so this list is found at any depth below it, including
      // inside the navigation bar.
      RecyclerView addToPublicationNavigationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addToPublicationNavigationRecyclerView == null) {
        break missingId;
      }

      id = R.id.add_to_publication_recycler_view;
      RecyclerView addToPublicationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addToPublicationRecyclerView == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.refresh_add_to_publication;
      // A view with this id that is not a SwipeRefreshLayout throws a ClassCastException rather
      // than being reported as missing.
      SwipeRefreshLayout refreshAddToPublication = ViewBindings.findChildViewById(rootView, id);
      if (refreshAddToPublication == null) {
        break missingId;
      }

      return new AddToPublicationDialogBrowserBinding((LinearLayout) rootView,
          addToPublicationBrowser, addToPublicationNavigationBar,
          addToPublicationNavigationRecyclerView, addToPublicationRecyclerView, horizontalDivider,
          refreshAddToPublication);
    }
    // getResourceName renders the failing id as package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
