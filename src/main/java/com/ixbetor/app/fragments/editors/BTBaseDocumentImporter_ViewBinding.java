/*
 * Binds the search field, clear-search button, feedback text and load progress bar into the
 * importer's fields, for the importer bindings that extend this one. Each lookup throws if the id
 * is missing or the view has another type. unbind nulls these fields and can run only once.
 * Subclasses call it last, after detaching their own listeners from the same search views.
 */
package com.ixbetor.app.fragments.editors;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTBaseDocumentImporter_ViewBinding implements Unbinder {
  private BTBaseDocumentImporter target;

  public BTBaseDocumentImporter_ViewBinding(BTBaseDocumentImporter target, View source) {
    this.target = target;

    target.searchField_ = Utils.findRequiredViewAsType(source, R.id.search_field, "field 'searchField_'", EditText.class);
    target.clearSearchButton_ = Utils.findRequiredViewAsType(source, R.id.clear_search_button, "field 'clearSearchButton_'", ImageView.class);
    target.feedback_ = Utils.findRequiredViewAsType(source, R.id.feedback, "field 'feedback_'", TextView.class);
    target.loadProgressBar_ = Utils.findRequiredViewAsType(source, R.id.load_progressbar, "field 'loadProgressBar_'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    BTBaseDocumentImporter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchField_ = null;
    target.clearSearchButton_ = null;
    target.feedback_ = null;
    target.loadProgressBar_ = null;
  }
}
