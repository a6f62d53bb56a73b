/*
 * Binds the blob importer's list and revisions toggle on top of the shared importer views. It also
 * sends the revisions toggle, the clear-search button and taps on the search field to the
 * importer's handlers. The constructor lets the superclass bind the shared search, feedback and
 * progress views first, then adds its own. unbind reverses this: it clears its own fields and
 * listeners before the superclass clears the shared fields. So the search and clear views are held
 * as fields by the base binding and get their click listeners here.
 */
package com.ixbetor.app.fragments.editors;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.ToggleButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTBaseDocumentBlobImporter_ViewBinding extends BTBaseDocumentImporter_ViewBinding {
  private BTBaseDocumentBlobImporter target;

  /**
   * Each view that gets a listener is kept so unbind can detach it, because nulling only the
   * target's fields would leave the listener holding the importer.
   */
  private View view2131363774;

  private View view2131363775;

  private View view2131363764;

  public BTBaseDocumentBlobImporter_ViewBinding(final BTBaseDocumentBlobImporter target,
      View source) {
    super(target, source);

    this.target = target;

    target.blobsListView_ = Utils.findRequiredViewAsType(source, R.id.import_blobs_listview, "field 'blobsListView_'", ListView.class);
    View view;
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
    BTBaseDocumentBlobImporter target = this.target;
    // A second call throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blobsListView_ = null;
    target.importRevisionsButton_ = null;

    ((CompoundButton) view2131363774).setOnCheckedChangeListener(null);
    view2131363774 = null;
    view2131363775.setOnClickListener(null);
    view2131363775 = null;
    view2131363764.setOnClickListener(null);
    view2131363764 = null;

    super.unbind();
  }
}
