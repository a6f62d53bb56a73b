/*
 * Binds a where-used filter fragment's title, back icon, RecyclerView and ExpandableListView from
 * its layout, wiring the back icon to the fragment's onBackClicked. unbind nulls the fragment
 * fields, then removes the back listener through the kept ivBackView reference, and throws if
 * called a second time.
 */
package com.ixbetor.app.fragments.docinfopanel;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTDocumentInfoWhereUsedFilterFragment_ViewBinding implements Unbinder {
  private BTDocumentInfoWhereUsedFilterFragment target;

  private View ivBackView;

  public BTDocumentInfoWhereUsedFilterFragment_ViewBinding(
      final BTDocumentInfoWhereUsedFilterFragment target, View source) {
    this.target = target;

    View view;
    target.infoPanelRootView_ = Utils.findRequiredView(source, R.id.document_info_panel_container, "field 'infoPanelRootView_'");
    target.filterTitle_ = Utils.findRequiredViewAsType(source, R.id.tv_where_used_filter_title, "field 'filterTitle_'", TextView.class);
    // A missing iv_back id, or a view there that is not an ImageView, makes the lookup or castView
    // throw with a message naming both the field and onBackClicked.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack_' and method 'onBackClicked'");
    target.ivBack_ = Utils.castView(view, R.id.iv_back, "field 'ivBack_'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // onBackClicked takes no argument, so the clicked view is not passed on.
        target.onBackClicked();
      }
    });
    target.whereUsedFilterRV_ = Utils.findRequiredViewAsType(source, R.id.rv_where_used_filter, "field 'whereUsedFilterRV_'", RecyclerView.class);
    target.whereUsedVersionExpandLV_ = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'whereUsedVersionExpandLV_'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    BTDocumentInfoWhereUsedFilterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoPanelRootView_ = null;
    target.filterTitle_ = null;
    target.ivBack_ = null;
    target.whereUsedFilterRV_ = null;
    target.whereUsedVersionExpandLV_ = null;

    // Detaching the listener drops the anonymous class that holds target, so the back icon no
    // longer keeps the fragment reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
