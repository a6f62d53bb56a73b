/*
 * Binds a BTStandardContentPartImporter's layouts, preview image, list, title and two buttons from
 * a root view. The insert and back buttons are also kept locally and given click listeners that
 * call onInsertClicked and onBackClick on the target. unbind is allowed once: it nulls all eight
 * fields, then removes both listeners through the locally kept views.
 */
package com.ixbetor.app.fragments.editors;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTStandardContentPartImporter_ViewBinding implements Unbinder {
  private BTStandardContentPartImporter target;

  /**
   * Kept apart from the target's fields so unbind can still remove the listeners after clearing
   * those fields.
   */
  private View insertButtonView;
  private View backButtonView;

  public BTStandardContentPartImporter_ViewBinding(
      final BTStandardContentPartImporter target, View source) {
    this.target = target;

    View view;
    target.normalLayout_ = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'normalLayout_'", LinearLayout.class);
    target.partPreview_ = Utils.findRequiredViewAsType(source, R.id.part_preview, "field 'partPreview_'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.insert_button, "field 'insertButton_' and method 'onInsertClicked'");
    target.insertButton_ = Utils.castView(view, R.id.insert_button, "field 'insertButton_'", Button.class);
    insertButtonView = view;
    // Debounced: a click that arrives while an earlier one is still being debounced is dropped, so
    // a fast double tap calls onInsertClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInsertClicked();
      }
    });
    target.errorLayout_ = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorLayout_'", RelativeLayout.class);
    target.listView_ = Utils.findRequiredViewAsType(source, R.id.array_parameter_list, "field 'listView_'", ListView.class);
    target.listViewContainer_ = Utils.findRequiredViewAsType(source, R.id.listview_with_nav, "field 'listViewContainer_'", RelativeLayout.class);
    // Unlike the other lookups, the title id comes from the butterknife library's R class, not the
    // app's.
    target.titleTextView_ = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'titleTextView_'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'backButton_' and method 'onBackClick'");
    target.backButton_ = Utils.castView(view, R.id.back, "field 'backButton_'", ImageButton.class);
    backButtonView = view;
    // Same debounced pattern; back clicks reach onBackClick through the final constructor
    // parameter, not the field that unbind clears.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    BTStandardContentPartImporter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.normalLayout_ = null;
    target.partPreview_ = null;
    target.insertButton_ = null;
    target.errorLayout_ = null;
    target.listView_ = null;
    target.listViewContainer_ = null;
    target.titleTextView_ = null;
    target.backButton_ = null;

    // The listeners are removed after the target's fields are nulled; this still works because
    // these local view fields keep the buttons until the next line clears them.
    insertButtonView.setOnClickListener(null);
    insertButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
