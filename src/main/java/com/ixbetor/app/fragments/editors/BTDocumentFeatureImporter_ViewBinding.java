package com.ixbetor.app.fragments.editors;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.pelratia.app.R;

/**
 * Adds the feature list to the shared importer views. Unlike the part and blob importers, it wires
 * no search listeners; the importer attaches the clear button's click itself.
 */
public class BTDocumentFeatureImporter_ViewBinding extends BTBaseDocumentImporter_ViewBinding {
  private BTDocumentFeatureImporter target;

  public BTDocumentFeatureImporter_ViewBinding(BTDocumentFeatureImporter target, View source) {
    super(target, source);

    this.target = target;

    target.featuresListView_ = Utils.findRequiredViewAsType(source, R.id.features_list_view, "field 'featuresListView_'", ListView.class);
  }

  @Override
  public void unbind() {
    BTDocumentFeatureImporter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.featuresListView_ = null;

    super.unbind();
  }
}
