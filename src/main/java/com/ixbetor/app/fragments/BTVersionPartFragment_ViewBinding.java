/*
 * Binds a version part fragment's title, its type text and four labeled rows: description, part
 * number, revision and state. Each row is a LinearLayout group holding a name TextView and a value
 * TextView. The back button is the only clickable view; its listener calls backButtonPressed, and
 * its view is kept here so unbind can detach it. Unbind nulls all fourteen fragment fields and
 * then removes the listener.
 */
package com.ixbetor.app.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTVersionPartFragment_ViewBinding implements Unbinder {
  private BTVersionPartFragment target;

  /**
   * The back button has no fragment field, so this handle is the only way unbind reaches it.
   */
  private View backButtonView;

  public BTVersionPartFragment_ViewBinding(final BTVersionPartFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the requested class, so a
    // layout missing any row fails while the fragment's view is being bound, not later through a
    // null field.
    target.titleText_ = Utils.findRequiredViewAsType(source, R.id.versions_title_text, "field 'titleText_'", TextView.class);
    target.versionPartTypeText_ = Utils.findRequiredViewAsType(source, R.id.version_part_type_text, "field 'versionPartTypeText_'", TextView.class);
    // Rows follow one pattern of group, name and value; adding a row means one lookup per view
    // here and a matching null in unbind.
    target.versionPartDescriptionGroup_ = Utils.findRequiredViewAsType(source, R.id.version_part_description_group, "field 'versionPartDescriptionGroup_'", LinearLayout.class);
    target.versionPartDescriptionName_ = Utils.findRequiredViewAsType(source, R.id.version_part_description_name, "field 'versionPartDescriptionName_'", TextView.class);
    target.versionPartDescriptionText_ = Utils.findRequiredViewAsType(source, R.id.version_part_description_text, "field 'versionPartDescriptionText_'", TextView.class);
    target.versionPartPartNumGroup_ = Utils.findRequiredViewAsType(source, R.id.version_part_part_num_group, "field 'versionPartPartNumGroup_'", LinearLayout.class);
    target.versionPartPartNumName_ = Utils.findRequiredViewAsType(source, R.id.version_part_part_num_name, "field 'versionPartPartNumName_'", TextView.class);
    target.versionPartPartNumText_ = Utils.findRequiredViewAsType(source, R.id.version_part_part_num_text, "field 'versionPartPartNumText_'", TextView.class);
    target.versionPartRevisionGroup_ = Utils.findRequiredViewAsType(source, R.id.version_part_revision_group, "field 'versionPartRevisionGroup_'", LinearLayout.class);
    target.versionPartRevisionName_ = Utils.findRequiredViewAsType(source, R.id.version_part_revision_name, "field 'versionPartRevisionName_'", TextView.class);
    target.versionPartRevisionText_ = Utils.findRequiredViewAsType(source, R.id.version_part_revision_text, "field 'versionPartRevisionText_'", TextView.class);
    target.versionPartStateGroup_ = Utils.findRequiredViewAsType(source, R.id.version_part_state_group, "field 'versionPartStateGroup_'", LinearLayout.class);
    target.versionPartStateName_ = Utils.findRequiredViewAsType(source, R.id.version_part_state_name, "field 'versionPartStateName_'", TextView.class);
    target.versionPartStateText_ = Utils.findRequiredViewAsType(source, R.id.version_part_state_text, "field 'versionPartStateText_'", TextView.class);
    view = Utils.findRequiredView(source, R.id.versions_back_button, "method 'backButtonPressed'");
    backButtonView = view;
    // Debouncing drops a click that lands before the previous one has been reset, so one quick
    // double tap does not run backButtonPressed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backButtonPressed();
      }
    });
  }

  @Override
  public void unbind() {
    BTVersionPartFragment target = this.target;
    // A second call finds target null and throws before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText_ = null;
    target.versionPartTypeText_ = null;
    target.versionPartDescriptionGroup_ = null;
    target.versionPartDescriptionName_ = null;
    target.versionPartDescriptionText_ = null;
    target.versionPartPartNumGroup_ = null;
    target.versionPartPartNumName_ = null;
    target.versionPartPartNumText_ = null;
    target.versionPartRevisionGroup_ = null;
    target.versionPartRevisionName_ = null;
    target.versionPartRevisionText_ = null;
    target.versionPartStateGroup_ = null;
    target.versionPartStateName_ = null;
    target.versionPartStateText_ = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // fragment.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
