/*
 * Stores the dialog's required collaborators list view in its listView_ field and attaches nothing
 * else; unbind clears that field, and calling it twice throws.
 */
package com.ixbetor.app.dialogs;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class CollaboratorDialogFragment_ViewBinding implements Unbinder {
  private CollaboratorDialogFragment target;

  public CollaboratorDialogFragment_ViewBinding(CollaboratorDialogFragment target, View source) {
    this.target = target;

    target.listView_ = Utils.findRequiredViewAsType(source, R.id.collaborators_listView, "field 'listView_'", ListView.class);
  }

  @Override
  public void unbind() {
    CollaboratorDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView_ = null;
  }
}
