/*
 * Binds a version element fragment's title, element list, content and progress containers, and six
 * version actions, each made of a container layout, an image button and a caption. Only the image
 * buttons get click listeners, and each forwards to one fragment method: open to onOpenVersion,
 * branch to onCreateBranch, restore to onRestoreVersion, delete to deleteWorkspace, release
 * package to onOpenReleasePackageMenu and obsoletion to onOpenObsoletionsMenu. The back button is
 * wired to backButtonPressed without a fragment field. Every view with a listener is kept in this
 * object so unbind can detach it after clearing the fragment's fields.
 */
package com.ixbetor.app.fragments;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTVersionElementFragment_ViewBinding implements Unbinder {
  private BTVersionElementFragment target;

  /**
   * One handle per action button, set in the constructor and cleared in unbind; unbind assumes all
   * six are non-null, which holds because findRequiredView throws rather than returning null.
   */
  private View versionOpenButtonView;
  private View versionBranchButtonView;
  private View versionRestoreButtonView;
  private View versionDeleteButtonView;
  private View versionRelPackButtonView;
  private View versionObsoletionButtonView;

  /**
   * The back button has no fragment field, so this is the only reference to it that unbind uses.
   */
  private View backButtonView;

  public BTVersionElementFragment_ViewBinding(final BTVersionElementFragment target, View source) {
    this.target = target;

    View view;
    target.titleText_ = Utils.findRequiredViewAsType(source, R.id.versions_title_text, "field 'titleText_'", TextView.class);
    target.versionElementsListView_ = Utils.findRequiredViewAsType(source, R.id.version_elements_listview, "field 'versionElementsListView_'", RecyclerView.class);
    // The layouts are bound as plain fields with no listener, so a tap on a layout outside its
    // image button calls nothing from this class.
    target.versionOpenButtonLayout_ = Utils.findRequiredViewAsType(source, R.id.version_open_button_view, "field 'versionOpenButtonLayout_'", LinearLayout.class);
    target.versionBranchButtonLayout_ = Utils.findRequiredViewAsType(source, R.id.version_branch_button_view, "field 'versionBranchButtonLayout_'", LinearLayout.class);
    target.versionRestoreButtonLayout_ = Utils.findRequiredViewAsType(source, R.id.version_restore_button_view, "field 'versionRestoreButtonLayout_'", LinearLayout.class);
    target.versionDeleteButtonLayout_ = Utils.findRequiredViewAsType(source, R.id.version_delete_button_view, "field 'versionDeleteButtonLayout_'", LinearLayout.class);
    target.versionRelPackButtonLayout_ = Utils.findRequiredViewAsType(source, R.id.version_rel_pack_button_view, "field 'versionRelPackButtonLayout_'", LinearLayout.class);
    target.versionObsoletionButtonLayout_ = Utils.findRequiredViewAsType(source, R.id.version_obsolete_button_view, "field 'versionObsoletionButtonLayout_'", LinearLayout.class);
    // The lookup and the cast are separate steps so the same View can be stored both as the typed
    // field and as the handle for its listener; a wrong type fails in castView with the field name
    // in the message.
    view = Utils.findRequiredView(source, R.id.version_open_button, "field 'versionOpenButton_' and method 'onOpenVersion'");
    target.versionOpenButton_ = Utils.castView(view, R.id.version_open_button, "field 'versionOpenButton_'", ImageButton.class);
    versionOpenButtonView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous accepted click has
    // been reset, so a fast double tap runs onOpenVersion once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenVersion();
      }
    });
    view = Utils.findRequiredView(source, R.id.version_branch_button, "field 'versionBranchButton_' and method 'onCreateBranch'");
    target.versionBranchButton_ = Utils.castView(view, R.id.version_branch_button, "field 'versionBranchButton_'", ImageButton.class);
    versionBranchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateBranch();
      }
    });
    view = Utils.findRequiredView(source, R.id.version_restore_button, "field 'versionRestoreButton_' and method 'onRestoreVersion'");
    target.versionRestoreButton_ = Utils.castView(view, R.id.version_restore_button, "field 'versionRestoreButton_'", ImageButton.class);
    versionRestoreButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRestoreVersion();
      }
    });
    // The delete button forwards to deleteWorkspace; like the others, the fragment method must
    // take no arguments, since this listener discards the clicked view.
    view = Utils.findRequiredView(source, R.id.version_delete_button, "field 'versionDeleteButton_' and method 'deleteWorkspace'");
    target.versionDeleteButton_ = Utils.castView(view, R.id.version_delete_button, "field 'versionDeleteButton_'", ImageButton.class);
    versionDeleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteWorkspace();
      }
    });
    view = Utils.findRequiredView(source, R.id.version_rel_pack_button, "field 'versionRelPackButton_' and method 'onOpenReleasePackageMenu'");
    target.versionRelPackButton_ = Utils.castView(view, R.id.version_rel_pack_button, "field 'versionRelPackButton_'", ImageButton.class);
    versionRelPackButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenReleasePackageMenu();
      }
    });
    view = Utils.findRequiredView(source, R.id.version_obsolete_button, "field 'versionObsoletionButton_' and method 'onOpenObsoletionsMenu'");
    target.versionObsoletionButton_ = Utils.castView(view, R.id.version_obsolete_button, "field 'versionObsoletionButton_'", ImageButton.class);
    versionObsoletionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenObsoletionsMenu();
      }
    });
    // Captions are bound after the buttons; the order has no effect because every lookup is
    // independent of the others.
    target.versionOpenText_ = Utils.findRequiredViewAsType(source, R.id.version_open_text, "field 'versionOpenText_'", TextView.class);
    target.versionBranchText_ = Utils.findRequiredViewAsType(source, R.id.version_branch_text, "field 'versionBranchText_'", TextView.class);
    target.versionRestoreText_ = Utils.findRequiredViewAsType(source, R.id.version_restore_text, "field 'versionRestoreText_'", TextView.class);
    target.versionDeleteText_ = Utils.findRequiredViewAsType(source, R.id.version_delete_text, "field 'versionDeleteText_'", TextView.class);
    target.versionRelPackText_ = Utils.findRequiredViewAsType(source, R.id.version_rel_pack_text, "field 'versionRelPackText_'", TextView.class);
    target.versionObsoletionText_ = Utils.findRequiredViewAsType(source, R.id.version_obsolete_text, "field 'versionObsoletionText_'", TextView.class);
    target.contentContainer_ = Utils.findRequiredViewAsType(source, R.id.version_details_view, "field 'contentContainer_'", LinearLayout.class);
    target.progressContainer_ = Utils.findRequiredViewAsType(source, R.id.progress_indicator_container, "field 'progressContainer_'", RelativeLayout.class);
    // Only the method is named in the description because this view is not stored on the fragment.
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
    BTVersionElementFragment target = this.target;
    // Reading target into a local and nulling the field first means a second unbind fails here
    // before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled so the fragment keeps no reference to views
    // after they are released.
    target.titleText_ = null;
    target.versionElementsListView_ = null;
    target.versionOpenButtonLayout_ = null;
    target.versionBranchButtonLayout_ = null;
    target.versionRestoreButtonLayout_ = null;
    target.versionDeleteButtonLayout_ = null;
    target.versionRelPackButtonLayout_ = null;
    target.versionObsoletionButtonLayout_ = null;
    target.versionOpenButton_ = null;
    target.versionBranchButton_ = null;
    target.versionRestoreButton_ = null;
    target.versionDeleteButton_ = null;
    target.versionRelPackButton_ = null;
    target.versionObsoletionButton_ = null;
    target.versionOpenText_ = null;
    target.versionBranchText_ = null;
    target.versionRestoreText_ = null;
    target.versionDeleteText_ = null;
    target.versionRelPackText_ = null;
    target.versionObsoletionText_ = null;
    target.contentContainer_ = null;
    target.progressContainer_ = null;

    // Listeners are removed one by one and each handle is then dropped; skipping one would leave
    // that view holding a listener that still references the fragment.
    versionOpenButtonView.setOnClickListener(null);
    versionOpenButtonView = null;
    versionBranchButtonView.setOnClickListener(null);
    versionBranchButtonView = null;
    versionRestoreButtonView.setOnClickListener(null);
    versionRestoreButtonView = null;
    versionDeleteButtonView.setOnClickListener(null);
    versionDeleteButtonView = null;
    versionRelPackButtonView.setOnClickListener(null);
    versionRelPackButtonView = null;
    versionObsoletionButtonView.setOnClickListener(null);
    versionObsoletionButtonView = null;

    // The back button is cleared last; the order of these detach steps does not matter because
    // each one affects only its own view.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
