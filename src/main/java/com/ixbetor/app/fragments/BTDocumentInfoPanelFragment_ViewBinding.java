/*
 * Attaches the views of a document info panel to a BTDocumentInfoPanelFragment and sends taps on
 * its rename and close views to the fragment. The title is the one lookup that may come back
 * empty; every other view must exist or binding throws. The rename and close views are also kept
 * in fields of this binding so unbind can detach their listeners after clearing the fragment's
 * fields.
 */
package com.ixbetor.app.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTDocumentInfoPanelFragment_ViewBinding implements Unbinder {
  private BTDocumentInfoPanelFragment target;

  private View view7f090179;

  private View view7f090160;

  public BTDocumentInfoPanelFragment_ViewBinding(final BTDocumentInfoPanelFragment target,
      View source) {
    this.target = target;

    View view;
    target.infoPanelRootView_ = Utils.findRequiredView(source, R.id.document_info_panel_container, "field 'infoPanelRootView_'");
    // Optional lookup: when the layout has no document_title, title_ is set to null instead of
    // binding failing, so fragment code must allow a null title_.
    target.title_ = Utils.findOptionalViewAsType(source, R.id.document_title, "field 'title_'", TextView.class);
    view = Utils.findRequiredView(source, R.id.document_rename, "field 'renameButton_' and method 'onRenameClicked'");
    // renameButton_ is a plain View, so no cast is needed and any widget type is accepted.
    target.renameButton_ = view;
    view7f090179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRenameClicked();
      }
    });
    target.rvDocInfoOptions = Utils.findRequiredViewAsType(source, R.id.rv_docinfo_options, "field 'rvDocInfoOptions'", RecyclerView.class);
    target.tvSelectionName = Utils.findRequiredViewAsType(source, R.id.tv_selection_name, "field 'tvSelectionName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.document_info_close, "field 'documentInfoClose_' and method 'onCloseClicked'");
    target.documentInfoClose_ = Utils.castView(view, R.id.document_info_close, "field 'documentInfoClose_'", ImageView.class);
    view7f090160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
    // These divider views are bound as plain Views, so no class check is made on them.
    target.viewDivider_ = Utils.findRequiredView(source, R.id.vw_divider_4, "field 'viewDivider_'");
    target.seperator_ = Utils.findRequiredView(source, R.id.vw_divider_5, "field 'seperator_'");
    target.viewTitleDivider_ = Utils.findRequiredView(source, R.id.vw_divider_2, "field 'viewTitleDivider_'");
  }

  @Override
  public void unbind() {
    BTDocumentInfoPanelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field resets so a second unbind call throws at the check above.
    this.target = null;

    target.infoPanelRootView_ = null;
    target.title_ = null;
    target.renameButton_ = null;
    target.rvDocInfoOptions = null;
    target.tvSelectionName = null;
    target.documentInfoClose_ = null;
    target.viewDivider_ = null;
    target.seperator_ = null;
    target.viewTitleDivider_ = null;

    // The listeners capture the fragment, so they are removed to stop these views from keeping it
    // reachable.
    view7f090179.setOnClickListener(null);
    view7f090179 = null;
    view7f090160.setOnClickListener(null);
    view7f090160 = null;
  }
}
