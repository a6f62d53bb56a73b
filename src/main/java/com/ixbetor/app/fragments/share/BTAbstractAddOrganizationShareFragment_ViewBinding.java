/*
 * Wires the organization list RecyclerView into the fragment on top of the shared add-share
 * bindings. The parent constructor runs first, so the common widgets are bound before this list.
 * In unbind the list is cleared before the parent's unbind releases the common widgets.
 */
package com.ixbetor.app.fragments.share;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTAbstractAddOrganizationShareFragment_ViewBinding extends BTAbstractAddShareFragment_ViewBinding {
  private BTAbstractAddOrganizationShareFragment target;

  public BTAbstractAddOrganizationShareFragment_ViewBinding(
      BTAbstractAddOrganizationShareFragment target, View source) {
    super(target, source);

    this.target = target;

    // The layout must contain organizations_list as a RecyclerView. If it does not, construction
    // throws an error whose message includes the quoted field text.
    target.organizationRecyclerView_ = Utils.findRequiredViewAsType(source, R.id.organizations_list, "field 'organizationRecyclerView_'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BTAbstractAddOrganizationShareFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.organizationRecyclerView_ = null;

    super.unbind();
  }
}
