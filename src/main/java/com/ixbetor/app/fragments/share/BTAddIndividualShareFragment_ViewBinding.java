/*
 * Adds the contacts RecyclerView to the shared add-share bindings. It is bound after the parent
 * constructor runs and cleared before the parent's unbind.
 */
package com.ixbetor.app.fragments.share;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTAddIndividualShareFragment_ViewBinding extends BTAbstractAddShareFragment_ViewBinding {
  /**
   * The parent's target field is private, so this class keeps its own typed reference. Both
   * references are nulled when unbind runs.
   */
  private BTAddIndividualShareFragment target;

  public BTAddIndividualShareFragment_ViewBinding(BTAddIndividualShareFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.contactsRecyclerView = Utils.findRequiredViewAsType(source, R.id.contacts_list, "field 'contactsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BTAddIndividualShareFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactsRecyclerView = null;

    super.unbind();
  }
}
