/*
 * Binds a details fragment's RecyclerView and root view from an inflated layout, and clears both
 * references again on unbind. The constructor needs the layout to exist already, and unbind may
 * run only once per binding.
 */
package com.ixbetor.app.fragments.docinfopanel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTDocumentInfoPanelDetailsFragment_ViewBinding implements Unbinder {
  private BTDocumentInfoPanelDetailsFragment target;

  public BTDocumentInfoPanelDetailsFragment_ViewBinding(
      BTDocumentInfoPanelDetailsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a RecyclerView, and the
    // quoted text names the field in that error.
    target.shareInfoPanelRecyclerView_ = Utils.findRequiredViewAsType(source, R.id.share_info_recyclerview, "field 'shareInfoPanelRecyclerView_'", RecyclerView.class);
    target.infoPanelRootView_ = Utils.findRequiredView(source, R.id.document_info_details_rootview, "field 'infoPanelRootView_'");
  }

  @Override
  public void unbind() {
    BTDocumentInfoPanelDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareInfoPanelRecyclerView_ = null;
    target.infoPanelRootView_ = null;
  }
}
