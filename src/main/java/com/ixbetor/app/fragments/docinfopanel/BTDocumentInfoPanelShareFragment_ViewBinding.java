/*
 * Binds the share fragment's RecyclerView and root view from its inflated layout and nulls them on
 * unbind, using the same two view ids as the details fragment binding.
 */
package com.ixbetor.app.fragments.docinfopanel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTDocumentInfoPanelShareFragment_ViewBinding implements Unbinder {
  private BTDocumentInfoPanelShareFragment target;

  public BTDocumentInfoPanelShareFragment_ViewBinding(
      BTDocumentInfoPanelShareFragment target, View source) {
    this.target = target;

    target.shareInfoPanelRecyclerView_ = Utils.findRequiredViewAsType(source, R.id.share_info_recyclerview, "field 'shareInfoPanelRecyclerView_'", RecyclerView.class);
    target.infoPanelRootView_ = Utils.findRequiredView(source, R.id.document_info_details_rootview, "field 'infoPanelRootView_'");
  }

  @Override
  public void unbind() {
    BTDocumentInfoPanelShareFragment target = this.target;
    // A second unbind finds target already null and throws, because target is cleared before the
    // fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareInfoPanelRecyclerView_ = null;
    target.infoPanelRootView_ = null;
  }
}
