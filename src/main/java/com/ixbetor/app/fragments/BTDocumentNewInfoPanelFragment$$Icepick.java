/*
 * Saves and restores eight fields of BTDocumentNewInfoPanelFragment through an Android Bundle:
 * three descriptors, two flags, the last loaded option, the title text and the search result. The
 * Helper is built from this class name and the shared BUNDLERS map, and each value goes under a
 * key named after its field. save writes the parent injector's fields first and then these;
 * restore reads the same keys back and ends with the parent's restore.
 */
package com.ixbetor.app.fragments;

public class BTDocumentNewInfoPanelFragment$$Icepick<T extends com.ixbetor.app.fragments.BTDocumentNewInfoPanelFragment> extends icepick.Injector.Object<T> {
  private static final java.util.Map<String, icepick.Bundler<?>> BUNDLERS = new java.util.HashMap<String, icepick.Bundler<?>>();

  private static final icepick.Injector.Helper H = new icepick.Injector.Helper("com.ixbetor.app.fragments.BTDocumentNewInfoPanelFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, android.os.Bundle state) {
    // A null bundle, as on a first creation, leaves every field at its current value and also
    // skips the parent restore.
    if (state == null) {
      return;
    }
    // Each cast expects the key to hold the type that save wrote under it.
    target.documentDescriptor_ = (com.ixbetor.app.rest.data.BTDocumentDescriptor) H.getSerializable(state, "documentDescriptor_");
    target.folderDescriptor_ = (com.ixbetor.app.rest.data.BTFolderDescriptor) H.getSerializable(state, "folderDescriptor_");
    target.projectDescriptor_ = (com.ixbetor.app.rest.data.BTProjectDescriptor) H.getSerializable(state, "projectDescriptor_");
    target.isInDocumentActivity_ = H.getBoolean(state, "isInDocumentActivity_");
    target.optionSelectionPos_ = H.getInt(state, "optionSelectionPos_");
    target.infoPanelTitle_ = H.getString(state, "infoPanelTitle_");
    target.isConfiurationChanged = H.getBoolean(state, "isConfiurationChanged");
    target.btGlobalTreeResponse = (com.ixbetor.app.rest.data.BTGlobalTreeResponse) H.getSerializable(state, "btGlobalTreeResponse");
    // The parent injector restores its own fields only after this class's fields are set.
    super.restore(target, state);
  }

  @Override public void save(T target, android.os.Bundle state) {
    // Parent fields are written before this class's fields, the reverse of the order in restore.
    super.save(target, state);
    H.putSerializable(state, "documentDescriptor_", target.documentDescriptor_);
    H.putSerializable(state, "folderDescriptor_", target.folderDescriptor_);
    H.putSerializable(state, "projectDescriptor_", target.projectDescriptor_);
    H.putBoolean(state, "isInDocumentActivity_", target.isInDocumentActivity_);
    H.putInt(state, "optionSelectionPos_", target.optionSelectionPos_);
    H.putString(state, "infoPanelTitle_", target.infoPanelTitle_);
    H.putBoolean(state, "isConfiurationChanged", target.isConfiurationChanged);
    H.putSerializable(state, "btGlobalTreeResponse", target.btGlobalTreeResponse);
  }
}
