/*
 * Binds the properties panel's close button, title text and property list from the given root
 * view. Close clicks go through a debounced listener to closeDetailsPanel. unbind nulls those
 * fields and detaches the listener, and may be called only once.
 */
package com.ixbetor.app.fragments.relpack;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTReleasePackagePropertiesFragment_ViewBinding implements Unbinder {
  private BTReleasePackagePropertiesFragment target;

  private View view7f0904c1;

  public BTReleasePackagePropertiesFragment_ViewBinding(
      final BTReleasePackagePropertiesFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description when the ID is absent,
    // so the layout and the fragment's fields must stay in step.
    view = Utils.findRequiredView(source, R.id.release_package_properties_close_button, "field 'closeButton_' and method 'closeDetailsPanel'");
    target.closeButton_ = Utils.castView(view, R.id.release_package_properties_close_button, "field 'closeButton_'", ImageButton.class);
    view7f0904c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDetailsPanel();
      }
    });
    // findRequiredViewAsType also fails if the view it finds is not a TextView.
    target.titleText_ = Utils.findRequiredViewAsType(source, R.id.release_package_properties_title_text, "field 'titleText_'", TextView.class);
    target.propertiesRecycler_ = Utils.findRequiredViewAsType(source, R.id.release_package_properties_list, "field 'propertiesRecycler_'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BTReleasePackagePropertiesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeButton_ = null;
    target.titleText_ = null;
    target.propertiesRecycler_ = null;

    // Uses the saved view rather than target.closeButton_, which was already nulled above.
    view7f0904c1.setOnClickListener(null);
    view7f0904c1 = null;
  }
}
