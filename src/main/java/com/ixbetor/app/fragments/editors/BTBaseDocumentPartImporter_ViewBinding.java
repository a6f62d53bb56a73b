/*
 * Binds the part importer's tab buttons, part and assembly lists, insert-count views and revisions
 * toggle on top of the shared importer views, and routes clicks and the toggle's checked state to
 * the importer. The superclass constructor runs first, so the shared search field and clear button
 * are already fields when this class adds click listeners to those same views. unbind works in
 * reverse: it nulls its own fields, detaches each listener it set, then lets the superclass null
 * the shared fields.
 */
package com.ixbetor.app.fragments.editors;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTBaseDocumentPartImporter_ViewBinding extends BTBaseDocumentImporter_ViewBinding {
  private BTBaseDocumentPartImporter target;

  /**
   * There is one reference per view that got a listener, five in all, so unbind can clear each
   * listener; views bound only as fields need none.
   */
  private View view2131363771;

  private View view2131363757;

  private View view2131363774;

  private View view2131363775;

  private View view2131363764;

  public BTBaseDocumentPartImporter_ViewBinding(final BTBaseDocumentPartImporter target,
      View source) {
    super(target, source);

    this.target = target;

    target.insertCountText_ = Utils.findRequiredViewAsType(source, R.id.insert_count, "field 'insertCountText_'", TextView.class);
    View view;
    // This button is both a field and a click source, and the description string names both uses,
    // so an error for a missing view reports either one.
    view = Utils.findRequiredView(source, R.id.import_parts_button, "field 'importPartsButton_' and method 'onPartTabClicked'");
    target.importPartsButton_ = Utils.castView(view, R.id.import_parts_button, "field 'importPartsButton_'", Button.class);
    view2131363771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPartTabClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.import_assemblies_button, "field 'importAssembliesButton_' and method 'onAssemblyTabClicked'");
    target.importAssembliesButton_ = Utils.castView(view, R.id.import_assemblies_button, "field 'importAssembliesButton_'", Button.class);
    view2131363757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAssemblyTabClicked();
      }
    });
    target.partsListView_ = Utils.findRequiredViewAsType(source, R.id.import_parts_listview, "field 'partsListView_'", ListView.class);
    target.assembliesListView_ = Utils.findRequiredViewAsType(source, R.id.import_assemblies_listview, "field 'assembliesListView_'", ListView.class);
    // These two are bound as plain Views and not cast to a widget type, so any layout element with
    // the id is accepted.
    target.importPartsAssemblies_ = Utils.findRequiredView(source, R.id.import_parts_assemblies, "field 'importPartsAssemblies_'");
    target.insertCountHolder_ = Utils.findRequiredView(source, R.id.insert_count_holder, "field 'insertCountHolder_'");
    // The toggle reports through OnCheckedChangeListener rather than a click listener, so the
    // handler gets the new checked state, including changes made from code.
    view = Utils.findRequiredView(source, R.id.import_revisions_button, "field 'importRevisionsButton_' and method 'onShowRevisionsChanged'");
    target.importRevisionsButton_ = Utils.castView(view, R.id.import_revisions_button, "field 'importRevisionsButton_'", ToggleButton.class);
    view2131363774 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onShowRevisionsChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_search_button, "method 'onSearchClearClick'");
    view2131363775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClearClick();
      }
    });
    // A tap on the search field is wired as a click and is debounced like the buttons.
    view = Utils.findRequiredView(source, R.id.search_field, "method 'onBeginSearch'");
    view2131363764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBeginSearch();
      }
    });
  }

  @Override
  public void unbind() {
    BTBaseDocumentPartImporter target = this.target;
    // Throws on a second call, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.insertCountText_ = null;
    target.importPartsButton_ = null;
    target.importAssembliesButton_ = null;
    target.partsListView_ = null;
    target.assembliesListView_ = null;
    target.importPartsAssemblies_ = null;
    target.insertCountHolder_ = null;
    target.importRevisionsButton_ = null;

    view2131363771.setOnClickListener(null);
    view2131363771 = null;
    view2131363757.setOnClickListener(null);
    view2131363757 = null;
    ((CompoundButton) view2131363774).setOnCheckedChangeListener(null);
    view2131363774 = null;
    view2131363775.setOnClickListener(null);
    view2131363775 = null;
    view2131363764.setOnClickListener(null);
    view2131363764 = null;

    super.unbind();
  }
}
