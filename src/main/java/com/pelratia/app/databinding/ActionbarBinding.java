/*
 * Binds the actionbar layout, whose content is attached straight into a caller-supplied parent, to
 * seventeen typed child views: two Spinners, two Toolbars, two EditTexts, six ImageViews, a
 * TextView, three layouts and one plain View. inflate adds the layout's content to the parent and
 * then binds against that parent, so the parent itself becomes the root. bind checks every child
 * in a fixed order and throws on the first one absent.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ActionbarBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever parent the layout was attached to, not a
   * view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Spinner actionBarNotificationSpinner;

  @NonNull
  public final Spinner actionBarNotificationSpinnerNew;

  @NonNull
  public final Toolbar actionToolbar;

  @NonNull
  public final TextView actionToolbarTitle;

  @NonNull
  public final RelativeLayout actionToolbarTitleLayout;

  /**
   * Found by lookup like the others, so the view with the actionbar id is a descendant of the root
   * here rather than the root itself.
   */
  @NonNull
  public final FrameLayout actionbar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView closePanel;

  @NonNull
  public final ImageView filterButton;

  @NonNull
  public final LinearLayout notificationSearchBar;

  @NonNull
  public final ImageView notificationSearchCancel;

  @NonNull
  public final EditText notificationSearchEditText;

  /**
   * A second Toolbar, separate from actionToolbar; the two are told apart only by their ids in
   * bind.
   */
  @NonNull
  public final Toolbar searchBar;

  @NonNull
  public final ImageView searchClearButton;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView sortButton;

  @NonNull
  public final View viewStatusbarOffset;

  /**
   * Arguments are positional and several share a type, two Spinners, two Toolbars and two
   * EditTexts, so swapping two of them still compiles but binds fields to the wrong views; keep
   * this order matching the call in bind.
   */
  private ActionbarBinding(@NonNull View rootView,
      @NonNull Spinner actionBarNotificationSpinner,
      @NonNull Spinner actionBarNotificationSpinnerNew, @NonNull Toolbar actionToolbar,
      @NonNull TextView actionToolbarTitle, @NonNull RelativeLayout actionToolbarTitleLayout,
      @NonNull FrameLayout actionbar, @NonNull ImageView backButton,
      @NonNull ImageView closePanel, @NonNull ImageView filterButton,
      @NonNull LinearLayout notificationSearchBar, @NonNull ImageView notificationSearchCancel,
      @NonNull EditText notificationSearchEditText, @NonNull Toolbar searchBar,
      @NonNull ImageView searchClearButton, @NonNull EditText searchEditText,
      @NonNull ImageView sortButton, @NonNull View viewStatusbarOffset) {
    this.rootView = rootView;
    this.actionBarNotificationSpinner = actionBarNotificationSpinner;
    this.actionBarNotificationSpinnerNew = actionBarNotificationSpinnerNew;
    this.actionToolbar = actionToolbar;
    this.actionToolbarTitle = actionToolbarTitle;
    this.actionToolbarTitleLayout = actionToolbarTitleLayout;
    this.actionbar = actionbar;
    this.backButton = backButton;
    this.closePanel = closePanel;
    this.filterButton = filterButton;
    this.notificationSearchBar = notificationSearchBar;
    this.notificationSearchCancel = notificationSearchCancel;
    this.notificationSearchEditText = notificationSearchEditText;
    this.searchBar = searchBar;
    this.searchClearButton = searchClearButton;
    this.searchEditText = searchEditText;
    this.sortButton = sortButton;
    this.viewStatusbarOffset = viewStatusbarOffset;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is always attached to parent and parent is then bound as the root, so a null
    // parent is rejected up front with its name in the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to the non-null parent; its return
    // value is ignored because bind searches parent directly.
    inflater.inflate(R.layout.actionbar, parent);
    return bind(parent);
  }

  @NonNull
  public static ActionbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first in this
      // sequence is reported.
      id = R.id.action_bar_notification_spinner;
      // The result is cast to the declared type at this assignment, so a view that has this id but
      // another type throws ClassCastException here instead of breaking out.
      Spinner actionBarNotificationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (actionBarNotificationSpinner == null) {
        break missingId;
      }

      id = R.id.action_bar_notification_spinner_new;
      Spinner actionBarNotificationSpinnerNew = ViewBindings.findChildViewById(rootView, id);
      if (actionBarNotificationSpinnerNew == null) {
        break missingId;
      }

      id = R.id.action_toolbar;
      Toolbar actionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (actionToolbar == null) {
        break missingId;
      }

      id = R.id.action_toolbar_title;
      TextView actionToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionToolbarTitle == null) {
        break missingId;
      }

      id = R.id.action_toolbar_title_layout;
      RelativeLayout actionToolbarTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionToolbarTitleLayout == null) {
        break missingId;
      }

      id = R.id.actionbar;
      FrameLayout actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.close_panel;
      ImageView closePanel = ViewBindings.findChildViewById(rootView, id);
      if (closePanel == null) {
        break missingId;
      }

      id = R.id.filter_button;
      ImageView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.notification_search_bar;
      LinearLayout notificationSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (notificationSearchBar == null) {
        break missingId;
      }

      id = R.id.notification_search_cancel;
      ImageView notificationSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (notificationSearchCancel == null) {
        break missingId;
      }

      id = R.id.notification_search_edit_text;
      EditText notificationSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (notificationSearchEditText == null) {
        break missingId;
      }

      id = R.id.search_bar;
      Toolbar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_clear_button;
      ImageView searchClearButton = ViewBindings.findChildViewById(rootView, id);
      if (searchClearButton == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.sort_button;
      ImageView sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      // Last required view; a plain View lookup accepts any widget type with this id.
      id = R.id.view_statusbar_offset;
      View viewStatusbarOffset = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusbarOffset == null) {
        break missingId;
      }

      // Only reached when all seventeen lookups succeeded; the arguments must stay in constructor
      // order.
      return new ActionbarBinding(rootView, actionBarNotificationSpinner,
          actionBarNotificationSpinnerNew, actionToolbar, actionToolbarTitle,
          actionToolbarTitleLayout, actionbar, backButton, closePanel, filterButton,
          notificationSearchBar, notificationSearchCancel, notificationSearchEditText, searchBar,
          searchClearButton, searchEditText, sortButton, viewStatusbarOffset);
    }
    // Reached by any break above, with id still holding the id that failed; the message carries
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
