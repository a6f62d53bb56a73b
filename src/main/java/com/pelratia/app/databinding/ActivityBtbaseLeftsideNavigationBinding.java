/*
 * Binds the activity_btbase_leftside_navigation layout and exposes nineteen child views: a sliding
 * pane splitter, side and details panels, an expandable menu list, settings and notification rows,
 * the user icon and name, a progress bar, a checkbox and more. Construction follows the same path
 * as the bottom-nav binding: inflate builds the tree, then bind resolves each child by id in a
 * fixed order. bind either returns a fully populated instance or throws, naming the first id it
 * could not find. All references are final and set once, so a binding stays tied to the single
 * tree it was built from.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.pelratia.app.R;

public final class ActivityBtbaseLeftsideNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite its name, this field holds a material NavigationView rather than a
   * BottomNavigationView; bind fills it from the bottom_nav_view id.
   */
  @NonNull
  public final NavigationView bottomNavView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final LinearLayout detailsPanel;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final CheckBox humbergur;

  @NonNull
  public final LinearLayout leftSidePanel;

  @NonNull
  public final LinearLayout llActionbar;

  @NonNull
  public final ProgressBar loadProgressbar;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final ExpandableListView menuList;

  @NonNull
  public final LinearLayout navigation;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final LinearLayout notificationNav;

  @NonNull
  public final TextView notificationNavTitle;

  @NonNull
  public final ImageView onshapeLogo;

  @NonNull
  public final LinearLayout settingNav;

  /**
   * SlidingPaneLayout shows its two panes side by side when there is room, and lets one slide over
   * the other when the width is too narrow.
   */
  @NonNull
  public final SlidingPaneLayout splitterView;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userName;

  /**
   * The constructor is private, so every instance comes through bind, which guarantees that no
   * argument is null. The argument order must match the call in bind, because many parameters
   * share a type and a swapped pair would still compile.
   */
  private ActivityBtbaseLeftsideNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationView bottomNavView, @NonNull LinearLayout bottomView,
      @NonNull LinearLayout detailsPanel, @NonNull FrameLayout fragmentContainer,
      @NonNull CheckBox humbergur, @NonNull LinearLayout leftSidePanel,
      @NonNull LinearLayout llActionbar, @NonNull ProgressBar loadProgressbar,
      @NonNull ImageView menuButton, @NonNull ExpandableListView menuList,
      @NonNull LinearLayout navigation, @NonNull ImageView notificationIcon,
      @NonNull LinearLayout notificationNav, @NonNull TextView notificationNavTitle,
      @NonNull ImageView onshapeLogo, @NonNull LinearLayout settingNav,
      @NonNull SlidingPaneLayout splitterView, @NonNull ImageView userIcon,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.bottomNavView = bottomNavView;
    this.bottomView = bottomView;
    this.detailsPanel = detailsPanel;
    this.fragmentContainer = fragmentContainer;
    this.humbergur = humbergur;
    this.leftSidePanel = leftSidePanel;
    this.llActionbar = llActionbar;
    this.loadProgressbar = loadProgressbar;
    this.menuButton = menuButton;
    this.menuList = menuList;
    this.navigation = navigation;
    this.notificationIcon = notificationIcon;
    this.notificationNav = notificationNav;
    this.notificationNavTitle = notificationNavTitle;
    this.onshapeLogo = onshapeLogo;
    this.settingNav = settingNav;
    this.splitterView = splitterView;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, which is the view to hand to setContentView or to add to
    // a parent.
    return rootView;
  }

  @NonNull
  public static ActivityBtbaseLeftsideNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBtbaseLeftsideNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent only supplies layout params and the
    // actual add happens in the next step.
    View root = inflater.inflate(R.layout.activity_btbase_leftside_navigation, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBtbaseLeftsideNavigationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in declared field order and stop at the first missing view. With several views
    // absent, only the earliest is reported; for example, bottom_nav_view is reported ahead of
    // user_name.
    missingId: {
      id = R.id.bottom_nav_view;
      NavigationView bottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.details_panel;
      LinearLayout detailsPanel = ViewBindings.findChildViewById(rootView, id);
      if (detailsPanel == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.humbergur;
      CheckBox humbergur = ViewBindings.findChildViewById(rootView, id);
      if (humbergur == null) {
        break missingId;
      }

      id = R.id.left_side_panel;
      LinearLayout leftSidePanel = ViewBindings.findChildViewById(rootView, id);
      if (leftSidePanel == null) {
        break missingId;
      }

      id = R.id.ll_actionbar;
      LinearLayout llActionbar = ViewBindings.findChildViewById(rootView, id);
      if (llActionbar == null) {
        break missingId;
      }

      id = R.id.load_progressbar;
      ProgressBar loadProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadProgressbar == null) {
        break missingId;
      }

      id = R.id.menu_button;
      ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.menu_list;
      ExpandableListView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.navigation;
      LinearLayout navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notification_nav;
      LinearLayout notificationNav = ViewBindings.findChildViewById(rootView, id);
      if (notificationNav == null) {
        break missingId;
      }

      id = R.id.notification_nav_title;
      TextView notificationNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationNavTitle == null) {
        break missingId;
      }

      id = R.id.onshape_logo;
      ImageView onshapeLogo = ViewBindings.findChildViewById(rootView, id);
      if (onshapeLogo == null) {
        break missingId;
      }

      id = R.id.setting_nav;
      LinearLayout settingNav = ViewBindings.findChildViewById(rootView, id);
      if (settingNav == null) {
        break missingId;
      }

      id = R.id.splitter_view;
      SlidingPaneLayout splitterView = ViewBindings.findChildViewById(rootView, id);
      if (splitterView == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // This is reached only when all nineteen lookups succeed; the cast still requires the layout
      // root to be a ConstraintLayout, or a ClassCastException follows.
      return new ActivityBtbaseLeftsideNavigationBinding((ConstraintLayout) rootView, bottomNavView,
          bottomView, detailsPanel, fragmentContainer, humbergur, leftSidePanel, llActionbar,
          loadProgressbar, menuButton, menuList, navigation, notificationIcon, notificationNav,
          notificationNavTitle, onshapeLogo, settingNav, splitterView, userIcon, userName);
    }
    // id still holds the last value tried, which is the one that failed; a missing splitter_view
    // yields com.pelratia.app:id/splitter_view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
