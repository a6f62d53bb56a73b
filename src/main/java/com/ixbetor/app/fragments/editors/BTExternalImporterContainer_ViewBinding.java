/*
 * Binds the container's up-navigation header, title, back button, version name and version image
 * into the container, and sends debounced back-button clicks to onBackClick. Only the back button
 * gets a listener, so only that view is kept in a field for unbind to detach.
 */
package com.ixbetor.app.fragments.editors;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTExternalImporterContainer_ViewBinding implements Unbinder {
  private BTExternalImporterContainer target;

  private View view7f0a005c;

  public BTExternalImporterContainer_ViewBinding(final BTExternalImporterContainer target,
      View source) {
    this.target = target;

    target.header_ = Utils.findRequiredViewAsType(source, R.id.up_navigation_header, "field 'header_'", RelativeLayout.class);
    // The title id comes from butterknife.R rather than the app's R, so the layout must use that
    // id for this lookup to succeed.
    target.titleTextView_ = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'titleTextView_'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'backButton_' and method 'onBackClick'");
    // castView throws if the view found under this id is not an ImageButton.
    target.backButton_ = Utils.castView(view, R.id.back, "field 'backButton_'", ImageButton.class);
    view7f0a005c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    target.versionName_ = Utils.findRequiredViewAsType(source, R.id.version_name, "field 'versionName_'", TextView.class);
    target.versionImage_ = Utils.findRequiredViewAsType(source, R.id.version_image, "field 'versionImage_'", ImageView.class);
  }

  @Override
  public void unbind() {
    BTExternalImporterContainer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header_ = null;
    target.titleTextView_ = null;
    target.backButton_ = null;
    target.versionName_ = null;
    target.versionImage_ = null;

    view7f0a005c.setOnClickListener(null);
    view7f0a005c = null;
  }
}
