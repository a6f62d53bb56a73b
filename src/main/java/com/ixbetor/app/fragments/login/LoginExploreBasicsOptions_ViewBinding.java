/*
 * Assigns six views from the layout of LoginExploreBasicsOptions to that class's fields by
 * resource ID: an icon, a text, a container, two further text views and a progress bar. No click
 * listeners are registered here. As a result, unbind only has to null those fields and the stored
 * target.
 */
package com.ixbetor.app.fragments.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class LoginExploreBasicsOptions_ViewBinding implements Unbinder {
  /**
   * Also serves as the unbound flag, since it is null after unbind.
   */
  private LoginExploreBasicsOptions target;

  public LoginExploreBasicsOptions_ViewBinding(LoginExploreBasicsOptions target, View source) {
    this.target = target;

    target.exploreBasicsIcon_ =
        Utils.findRequiredViewAsType(
            source, R.id.explore_basics_icon, "field 'exploreBasicsIcon_'", ImageView.class);
    target.exploreBasicsText_ =
        Utils.findRequiredViewAsType(
            source, R.id.explore_basics_text, "field 'exploreBasicsText_'", TextView.class);
    target.exploreBasicsContainer_ =
        Utils.findRequiredViewAsType(
            source, R.id.explore_basics_container, "field 'exploreBasicsContainer_'",
            RelativeLayout.class);
    target.startUsingOnshapeView_ =
        Utils.findRequiredViewAsType(
            source, R.id.start_using_onshape_view, "field 'startUsingOnshapeView_'",
            TextView.class);
    // The field name and the layout ID differ here; the ID review_help_view, not the field name,
    // decides which view fills htmlTextView.
    target.htmlTextView =
        Utils.findRequiredViewAsType(source, R.id.review_help_view, "field 'htmlTextView'", TextView.class);
    // login_progressbar is the same ID the credentials binding uses; each binding resolves it only
    // within its own source view.
    target.logInProgress_ =
        Utils.findRequiredViewAsType(
            source, R.id.login_progressbar, "field 'logInProgress_'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    LoginExploreBasicsOptions target = this.target;
    // A second unbind throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exploreBasicsIcon_ = null;
    target.exploreBasicsText_ = null;
    target.exploreBasicsContainer_ = null;
    target.startUsingOnshapeView_ = null;
    target.htmlTextView = null;
    target.logInProgress_ = null;
  }
}
