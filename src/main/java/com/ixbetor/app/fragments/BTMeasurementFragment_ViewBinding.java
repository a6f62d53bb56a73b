/*
 * Attaches a measurement list and its title to a BTMeasurementFragment and sends row taps and
 * cancel taps to its handlers. The list and the cancel view are kept in fields of this binding so
 * unbind can detach both listeners. unbind also nulls the fragment's two fields and throws if it
 * runs twice.
 */
package com.ixbetor.app.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTMeasurementFragment_ViewBinding implements Unbinder {
  private BTMeasurementFragment target;

  private View view7f0903ac;

  private View view7f0901b0;

  public BTMeasurementFragment_ViewBinding(final BTMeasurementFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.measurement_list_view, "field 'measurementListView_' and method 'onMeasurementClicked'");
    target.measurementListView_ = Utils.castView(view, R.id.measurement_list_view, "field 'measurementListView_'", ListView.class);
    view7f0903ac = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onMeasurementClicked();
      }
    });
    // The title is looked up by the id textView, so the layout must use that id for its title
    // view.
    target.measurementTitle_ = Utils.findRequiredViewAsType(source, R.id.textView, "field 'measurementTitle_'", TextView.class);
    // Looked up only for its click handler; the fragment gets no field for this view.
    view = Utils.findRequiredView(source, R.id.editor_cancel_button, "method 'cancel'");
    view7f0901b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    BTMeasurementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before clearing so a repeated unbind fails the check above.
    this.target = null;

    target.measurementListView_ = null;
    target.measurementTitle_ = null;

    ((AdapterView<?>) view7f0903ac).setOnItemClickListener(null);
    view7f0903ac = null;
    view7f0901b0.setOnClickListener(null);
    view7f0901b0 = null;
  }
}
