/*
 * Adds the parts list view to the feedback and progress views that its superclass binds first,
 * with no listeners; unbind nulls the list, then hands off to the superclass.
 */
package com.ixbetor.app.fragments.editors;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTChangeConfigurationBaseDocumentPartImporter_ViewBinding extends BTChangeConfigurationBaseDocumentImporter_ViewBinding {
  private BTChangeConfigurationBaseDocumentPartImporter target;

  public BTChangeConfigurationBaseDocumentPartImporter_ViewBinding(
      BTChangeConfigurationBaseDocumentPartImporter target, View source) {
    super(target, source);

    this.target = target;

    target.partsListView_ = Utils.findRequiredViewAsType(source, R.id.import_parts_listview, "field 'partsListView_'", ListView.class);
  }

  @Override
  public void unbind() {
    BTChangeConfigurationBaseDocumentPartImporter target = this.target;
    // A second call throws here, before it reaches the superclass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.partsListView_ = null;

    super.unbind();
  }
}
