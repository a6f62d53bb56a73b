/*
 * Binds the notifications_fragment layout, exposing eleven children: five TextViews, three
 * LinearLayouts, a RecyclerView, a SwipeRefreshLayout and an EditText. inflate builds the layout
 * and passes its root to bind, which looks up every child by ID in a fixed order and constructs
 * the binding only when each is found. The fields are public, final and non-null, so callers use
 * them directly for the life of the binding.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

/**
 * A view binding implementation for the notifications_fragment layout file.
 */
@SuppressWarnings("javadoc")
public final class NotificationsFragmentBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; bind requires the root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView filterAll;

  @NonNull
  public final TextView filterComments;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final TextView filterRelease;

  @NonNull
  public final TextView filterShare;

  @NonNull
  public final LinearLayout noNotificationsView;

  @NonNull
  public final RecyclerView notificationsRecycler;

  /**
   * Looked up from the root like every other child, so the binding does not depend on whether the
   * recycler sits inside it.
   */
  @NonNull
  public final SwipeRefreshLayout notificationsRefresh;

  @NonNull
  public final LinearLayout searchBarContainer;

  @NonNull
  public final EditText searchField;

  private NotificationsFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView filterAll, @NonNull TextView filterComments,
      @NonNull LinearLayout filterContainer, @NonNull TextView filterRelease,
      @NonNull TextView filterShare, @NonNull LinearLayout noNotificationsView,
      @NonNull RecyclerView notificationsRecycler, @NonNull SwipeRefreshLayout notificationsRefresh,
      @NonNull LinearLayout searchBarContainer, @NonNull EditText searchField) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.filterAll = filterAll;
    this.filterComments = filterComments;
    this.filterContainer = filterContainer;
    this.filterRelease = filterRelease;
    this.filterShare = filterShare;
    this.noNotificationsView = noNotificationsView;
    this.notificationsRecycler = notificationsRecycler;
    this.notificationsRefresh = notificationsRefresh;
    this.searchBarContainer = searchBarContainer;
    this.searchField = searchField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout_ attributes on the root are not turned into layout
   * params; use the three-argument form when the container is known.
   */
  @NonNull
  public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only borrows parent for layout params; attaching is
    // done below, and only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.notifications_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and each writes its ID to id first, so a break reports the
    // earliest missing view even when several are absent.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.filter_all;
      TextView filterAll = ViewBindings.findChildViewById(rootView, id);
      if (filterAll == null) {
        break missingId;
      }

      id = R.id.filter_comments;
      TextView filterComments = ViewBindings.findChildViewById(rootView, id);
      if (filterComments == null) {
        break missingId;
      }

      id = R.id.filter_container;
      // The local's type comes from the generic return of findChildViewById, so a view with this
      // ID but another type fails with ClassCastException here instead of being reported missing.
      LinearLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.filter_release;
      TextView filterRelease = ViewBindings.findChildViewById(rootView, id);
      if (filterRelease == null) {
        break missingId;
      }

      id = R.id.filter_share;
      TextView filterShare = ViewBindings.findChildViewById(rootView, id);
      if (filterShare == null) {
        break missingId;
      }

      id = R.id.no_notifications_view;
      LinearLayout noNotificationsView = ViewBindings.findChildViewById(rootView, id);
      if (noNotificationsView == null) {
        break missingId;
      }

      id = R.id.notifications_recycler;
      RecyclerView notificationsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (notificationsRecycler == null) {
        break missingId;
      }

      id = R.id.notifications_refresh;
      SwipeRefreshLayout notificationsRefresh = ViewBindings.findChildViewById(rootView, id);
      if (notificationsRefresh == null) {
        break missingId;
      }

      id = R.id.search_bar_container;
      LinearLayout searchBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchBarContainer == null) {
        break missingId;
      }

      id = R.id.search_field;
      EditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, after every lookup has succeeded.
      return new NotificationsFragmentBinding((LinearLayout) rootView, cancel, filterAll,
          filterComments, filterContainer, filterRelease, filterShare, noNotificationsView,
          notificationsRecycler, notificationsRefresh, searchBarContainer, searchField);
    }
    // For example, a layout without search_field gives "Missing required view with ID:
    // com.pelratia.app:id/search_field".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
