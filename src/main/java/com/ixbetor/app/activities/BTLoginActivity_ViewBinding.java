/*
 * Connects a login activity to its layout: the constructor looks up each required view under a
 * root view, stores it in the activity's fields, and sends taps on two views to activity methods.
 * unbind later clears those fields and removes both click listeners. The one-argument constructor
 * uses the window's decor view as root, so it only works once the activity's content view is in
 * place. Each instance can be unbound just once.
 */
package com.ixbetor.app.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTLoginActivity_ViewBinding implements Unbinder {
  private BTLoginActivity target;

  /**
   * Kept only so unbind can detach the click listener; it is the same view that is stored in
   * gotoOnshapeAccount_.
   */
  private View view7f090372;

  private View view7f090376;

  public BTLoginActivity_ViewBinding(BTLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BTLoginActivity_ViewBinding(final BTLoginActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if the layout lacks the view, and the quoted text names
    // the field in the error, so a layout missing an id breaks construction rather than a later
    // use.
    target.containerView_ = Utils.findRequiredView(source, R.id.login_activity_container, "field 'containerView_'");
    target.logoFrame_ = Utils.findRequiredViewAsType(source, R.id.login_logo_frame, "field 'logoFrame_'", FrameLayout.class);
    target.gradientView_ = Utils.findRequiredViewAsType(source, R.id.login_gradient, "field 'gradientView_'", ImageView.class);
    // One lookup serves both a field and a tap handler: the view is cast to TextView for the field
    // and also kept untyped in view7f090372 for unbinding.
    view = Utils.findRequiredView(source, R.id.login_go_to_onshape_account, "field 'gotoOnshapeAccount_' and method 'onGotoOnshapeAccountClicked'");
    target.gotoOnshapeAccount_ = Utils.castView(view, R.id.login_go_to_onshape_account, "field 'gotoOnshapeAccount_'", TextView.class);
    view7f090372 = view;
    // A debouncing listener drops a tap that comes while an earlier debounced tap is still
    // pending, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onGotoOnshapeAccountClicked();
      }
    });
    target.toolbarLogin_ = Utils.findRequiredViewAsType(source, R.id.toolbar_login, "field 'toolbarLogin_'", Toolbar.class);
    target.emailView_ = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailView_'", TextView.class);
    target.enterpriseNameView_ = Utils.findRequiredViewAsType(source, R.id.enterprise_name, "field 'enterpriseNameView_'", TextView.class);
    // The logo is bound only for its tap, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.logo_image, "method 'onLogoClicked'");
    view7f090376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLogoClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before this.target is cleared so its fields can still be
    // reset; the null check makes a second unbind throw.
    BTLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView_ = null;
    target.logoFrame_ = null;
    target.gradientView_ = null;
    target.gotoOnshapeAccount_ = null;
    target.toolbarLogin_ = null;
    target.emailView_ = null;
    target.enterpriseNameView_ = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener objects.
    view7f090372.setOnClickListener(null);
    view7f090372 = null;
    view7f090376.setOnClickListener(null);
    view7f090376 = null;
  }
}
