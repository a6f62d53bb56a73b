/*
 * Binds the title, the parts list, the content container and the progress container of a version
 * element detail fragment, and wires the back button to backButtonPressed. Only the back button
 * view is held here, because it has no field on the fragment but its listener must still be
 * removed on unbind.
 */
package com.ixbetor.app.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTVersionElementDetailFragment_ViewBinding implements Unbinder {
  private BTVersionElementDetailFragment target;

  private View backButtonView;

  public BTVersionElementDetailFragment_ViewBinding(final BTVersionElementDetailFragment target,
      View source) {
    this.target = target;

    View view;
    target.titleText_ = Utils.findRequiredViewAsType(source, R.id.versions_title_text, "field 'titleText_'", TextView.class);
    target.versionPartsListView_ = Utils.findRequiredViewAsType(source, R.id.version_parts_listview, "field 'versionPartsListView_'", RecyclerView.class);
    target.contentContainer_ = Utils.findRequiredViewAsType(source, R.id.version_element_details_view, "field 'contentContainer_'", LinearLayout.class);
    target.progressContainer_ = Utils.findRequiredViewAsType(source, R.id.progress_indicator_container, "field 'progressContainer_'", RelativeLayout.class);
    // The description names only the method, since the back button is not stored on the fragment;
    // a missing id still throws.
    view = Utils.findRequiredView(source, R.id.versions_back_button, "method 'backButtonPressed'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backButtonPressed();
      }
    });
  }

  @Override
  public void unbind() {
    BTVersionElementDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText_ = null;
    target.versionPartsListView_ = null;
    target.contentContainer_ = null;
    target.progressContainer_ = null;

    // Detaching the listener stops a later click from reaching a fragment whose view fields are
    // already null.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
