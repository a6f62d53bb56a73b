/*
 * Looks up the release package dialog's views in a root view, stores them in the fragment's
 * fields, and attaches debounced click handlers for close, comment history, details and warning
 * help. Four views get listeners, but only two of them also become fields, so each listened view
 * is kept here in its own field for later detachment. Binding needs every listed ID in the layout;
 * a missing view, or one of the wrong widget type, makes the constructor throw. unbind nulls all
 * ten fields and removes the four listeners, and may run only once.
 */
package com.ixbetor.app.fragments.relpack;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTReleasePackageFragment_ViewBinding implements Unbinder {
  private BTReleasePackageFragment target;

  private View view7f0904aa;

  private View view7f0904af;

  private View view7f0904b4;

  private View view7f0904d5;

  public BTReleasePackageFragment_ViewBinding(final BTReleasePackageFragment target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a failure message shows which
    // bindings needed the missing view.
    view = Utils.findRequiredView(source, R.id.release_package_close_button, "field 'closeButton_' and method 'closeDialog'");
    target.closeButton_ = Utils.castView(view, R.id.release_package_close_button, "field 'closeButton_'", Button.class);
    view7f0904aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
    target.releaseNameEditText_ = Utils.findRequiredViewAsType(source, R.id.release_package_name_edit, "field 'releaseNameEditText_'", EditText.class);
    target.releaseNotesEditText_ = Utils.findRequiredViewAsType(source, R.id.release_package_notes_edit, "field 'releaseNotesEditText_'", EditText.class);
    target.releaseCommentsText_ = Utils.findRequiredViewAsType(source, R.id.release_package_comments, "field 'releaseCommentsText_'", TextView.class);
    // The comment history text is both assigned to a field and made clickable; a tap opens the
    // comment list through openComments.
    view = Utils.findRequiredView(source, R.id.release_package_comments_history, "field 'releaseCommentsHistoryText_' and method 'openComments'");
    target.releaseCommentsHistoryText_ = Utils.castView(view, R.id.release_package_comments_history, "field 'releaseCommentsHistoryText_'", TextView.class);
    view7f0904af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openComments();
      }
    });
    target.releaseCommentsEditText_ = Utils.findRequiredViewAsType(source, R.id.release_package_comments_edit, "field 'releaseCommentsEditText_'", EditText.class);
    target.releasePropertiesRecycler_ = Utils.findRequiredViewAsType(source, R.id.release_package_properties_list, "field 'releasePropertiesRecycler_'", RecyclerView.class);
    target.warningLayout_ = Utils.findRequiredViewAsType(source, R.id.release_package_warning_title_layout, "field 'warningLayout_'", RelativeLayout.class);
    target.actionsRecycler_ = Utils.findRequiredViewAsType(source, R.id.release_package_actions_list, "field 'actionsRecycler_'", RecyclerView.class);
    target.progressContainer_ = Utils.findRequiredViewAsType(source, R.id.progress_indicator_container, "field 'progressContainer_'", RelativeLayout.class);
    // The details button has no field on the fragment, so this binder's own reference is the only
    // one kept for it.
    view = Utils.findRequiredView(source, R.id.release_package_details_button, "method 'openDetails'");
    view7f0904b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDetails();
      }
    });
    view = Utils.findRequiredView(source, R.id.release_package_warning_title_help, "method 'showWarningMessage'");
    view7f0904d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other handlers, this one passes the clicked view through to
        // showWarningMessage.
        target.showWarningMessage(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BTReleasePackageFragment target = this.target;
    // Target is read into a local and cleared before the fields are nulled, so a repeat call hits
    // this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeButton_ = null;
    target.releaseNameEditText_ = null;
    target.releaseNotesEditText_ = null;
    target.releaseCommentsText_ = null;
    target.releaseCommentsHistoryText_ = null;
    target.releaseCommentsEditText_ = null;
    target.releasePropertiesRecycler_ = null;
    target.warningLayout_ = null;
    target.actionsRecycler_ = null;
    target.progressContainer_ = null;

    // Listeners are removed because each one captures target; leaving them would keep the fragment
    // referenced from its former views.
    view7f0904aa.setOnClickListener(null);
    view7f0904aa = null;
    view7f0904af.setOnClickListener(null);
    view7f0904af = null;
    view7f0904b4.setOnClickListener(null);
    view7f0904b4 = null;
    view7f0904d5.setOnClickListener(null);
    view7f0904d5 = null;
  }
}
