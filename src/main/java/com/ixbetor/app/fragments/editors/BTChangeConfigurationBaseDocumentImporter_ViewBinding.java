/*
 * Binds only the feedback text and load progress bar into a configuration-change importer and adds
 * no listeners, so unbind just nulls the two fields. It does not extend the ordinary importer
 * binding, so it never looks up the search field or clear button.
 */
package com.ixbetor.app.fragments.editors;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTChangeConfigurationBaseDocumentImporter_ViewBinding implements Unbinder {
  private BTChangeConfigurationBaseDocumentImporter target;

  public BTChangeConfigurationBaseDocumentImporter_ViewBinding(
      BTChangeConfigurationBaseDocumentImporter target, View source) {
    this.target = target;

    target.feedback_ = Utils.findRequiredViewAsType(source, R.id.feedback, "field 'feedback_'", TextView.class);
    target.loadProgressBar_ = Utils.findRequiredViewAsType(source, R.id.load_progressbar, "field 'loadProgressBar_'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    BTChangeConfigurationBaseDocumentImporter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedback_ = null;
    target.loadProgressBar_ = null;
  }
}
