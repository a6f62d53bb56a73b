/*
 * Binds a feature list parameter view. parameter_featurelist becomes rootLayout_ and its clicks
 * call onRootLayoutClicked, and the title, value and expand-indicator views are assigned. unbind
 * nulls the four fields and removes the click listener through the separately kept rootLayoutView.
 */
package com.ixbetor.app.views.parameters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTParameterFeatureListView_ViewBinding implements Unbinder {
  private BTParameterFeatureListView target;

  private View rootLayoutView;

  public BTParameterFeatureListView_ViewBinding(BTParameterFeatureListView target) {
    this(target, target);
  }

  public BTParameterFeatureListView_ViewBinding(final BTParameterFeatureListView target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a failed lookup reports both uses.
    // castView then requires a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.parameter_featurelist, "field 'rootLayout_' and method 'onRootLayoutClicked'");
    target.rootLayout_ = Utils.castView(view, R.id.parameter_featurelist, "field 'rootLayout_'", RelativeLayout.class);
    rootLayoutView = view;
    // Debounced, so repeated quick taps call onRootLayoutClicked only once until the listener is
    // re-enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRootLayoutClicked();
      }
    });
    target.parameterNameView_ = Utils.findRequiredViewAsType(source, R.id.parameter_featurelist_title, "field 'parameterNameView_'", TextView.class);
    target.parameterDescriptorView_ = Utils.findRequiredViewAsType(source, R.id.parameter_featurelist_value, "field 'parameterDescriptorView_'", TextView.class);
    target.parameterListExpandView_ = Utils.findRequiredViewAsType(source, R.id.parameter_featurelist_expand, "field 'parameterListExpandView_'", ImageView.class);
  }

  @Override
  public void unbind() {
    BTParameterFeatureListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout_ = null;
    target.parameterNameView_ = null;
    target.parameterDescriptorView_ = null;
    target.parameterListExpandView_ = null;

    // rootLayoutView still holds the view after rootLayout_ is nulled, which is why the listener
    // can be removed after the fields are cleared.
    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
  }
}
