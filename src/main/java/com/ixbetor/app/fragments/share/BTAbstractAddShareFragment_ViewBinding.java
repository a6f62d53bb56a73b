/*
 * Finds the add-share screen's views under the given root, stores them in the fragment's fields,
 * and sends clicks on the close button, share button and permission container to cancelShare,
 * createShare and showPermissions. The three clicked views are also kept here so that unbind can
 * detach their listeners after nulling every fragment field it set. Subclasses call this
 * constructor before binding their own views and call this unbind after clearing them.
 */
package com.ixbetor.app.fragments.share;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.pelratia.app.R;

public class BTAbstractAddShareFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until the first unbind. Unbind sets it to null and checks
   * for null to detect a repeated call.
   */
  private BTAbstractAddShareFragment target;
  private View closeButtonView;
  private View shareButtonView;
  private View permissionContainerView;

  public BTAbstractAddShareFragment_ViewBinding(BTAbstractAddShareFragment target, View source) {
    this.target = target;

    // Reused for every lookup that also needs a listener; each result is copied into its own field
    // before the next lookup overwrites it.
    View view;
    // findRequiredView throws if the id is missing from the layout. The quoted text names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.add_share_close_button, "field 'closeButton_' and method 'cancelShare'");
    target.closeButton_ = Utils.castView(view, R.id.add_share_close_button, "field 'closeButton_'", ImageButton.class);
    closeButtonView = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap does not run
    // cancelShare twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelShare();
      }
    });
    target.titleText_ = Utils.findRequiredViewAsType(source, R.id.permission_title_text, "field 'titleText_'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_share_button, "field 'shareButton_' and method 'createShare'");
    target.shareButton_ = Utils.castView(view, R.id.add_share_button, "field 'shareButton_'", Button.class);
    shareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.createShare();
      }
    });
    target.searchLayout_ = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout_'", TextInputLayout.class);
    target.searchField_ = Utils.findRequiredViewAsType(source, R.id.search_field, "field 'searchField_'", EditText.class);
    target.permissionTitle_ = Utils.findRequiredViewAsType(source, R.id.add_share_permission_title, "field 'permissionTitle_'", TextView.class);
    target.permissionDescription_ = Utils.findRequiredViewAsType(source, R.id.add_share_permission_description, "field 'permissionDescription_'", TextView.class);
    target.permissionDetailsButton_ = Utils.findRequiredViewAsType(source, R.id.add_share_permission_details, "field 'permissionDetailsButton_'", ImageView.class);
    // The permission container has no fragment field. It is looked up only to receive clicks,
    // which is why the message names just the method.
    view = Utils.findRequiredView(source, R.id.add_share_permission_container, "method 'showPermissions'");
    permissionContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPermissions();
      }
    });
  }

  @Override
  public void unbind() {
    BTAbstractAddShareFragment target = this.target;
    // Calling unbind a second time throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeButton_ = null;
    target.titleText_ = null;
    target.shareButton_ = null;
    target.searchLayout_ = null;
    target.searchField_ = null;
    target.permissionTitle_ = null;
    target.permissionDescription_ = null;
    target.permissionDetailsButton_ = null;

    // The listeners are removed so that the views no longer reach the fragment through the
    // anonymous listener objects.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
    permissionContainerView.setOnClickListener(null);
    permissionContainerView = null;
  }
}
