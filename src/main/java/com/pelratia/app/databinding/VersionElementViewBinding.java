/*
 * Gives typed access to the 28 required child views of the version_element_view layout and to its
 * RelativeLayout root. Callers either inflate the layout with one of two inflate overloads, which
 * both end in bind, or call bind directly on a root that is already inflated. bind resolves every
 * child by id in a fixed sequence and builds the holder only when all are present; the first
 * absent id aborts the whole binding with an exception. The fields are final and set once, so a
 * binding never changes which views it refers to.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class VersionElementViewBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; bind casts whatever root it is given to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This and the next three fields bind to the same ids as the first four fields of
   * VersionElementDetailViewBinding.
   */
  @NonNull
  public final LinearLayout headerSeparateLine;

  @NonNull
  public final ProgressBar loadProgressbar;

  @NonNull
  public final TextView loadingInfo;

  @NonNull
  public final RelativeLayout progressIndicatorContainer;

  /**
   * Each action prefix has three fields: an ImageButton, a LinearLayout whose name ends in
   * ButtonView, and a TextView. The pattern repeats for branch, delete, obsolete, open, rel pack
   * and restore, which gives eighteen of the 28 views.
   */
  @NonNull
  public final ImageButton versionBranchButton;

  @NonNull
  public final LinearLayout versionBranchButtonView;

  @NonNull
  public final TextView versionBranchText;

  @NonNull
  public final ImageButton versionDeleteButton;

  @NonNull
  public final LinearLayout versionDeleteButtonView;

  @NonNull
  public final TextView versionDeleteText;

  @NonNull
  public final LinearLayout versionDetailsView;

  /**
   * The binding only holds this RecyclerView; nothing here sets an adapter or a layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView versionElementsListview;

  @NonNull
  public final ImageButton versionObsoleteButton;

  @NonNull
  public final LinearLayout versionObsoleteButtonView;

  @NonNull
  public final TextView versionObsoleteText;

  @NonNull
  public final ImageButton versionOpenButton;

  @NonNull
  public final LinearLayout versionOpenButtonView;

  @NonNull
  public final TextView versionOpenText;

  @NonNull
  public final ImageButton versionRelPackButton;

  @NonNull
  public final LinearLayout versionRelPackButtonView;

  @NonNull
  public final TextView versionRelPackText;

  @NonNull
  public final ImageButton versionRestoreButton;

  @NonNull
  public final LinearLayout versionRestoreButtonView;

  @NonNull
  public final TextView versionRestoreText;

  @NonNull
  public final ImageButton versionsBackButton;

  /**
   * Bound as a separate required view, apart from the six per-action ButtonView layouts.
   */
  @NonNull
  public final LinearLayout versionsElementsActionButtons;

  @NonNull
  public final RelativeLayout versionsHeader;

  @NonNull
  public final TextView versionsTitleText;

  /**
   * Takes the root plus 28 views in field order. Many neighbouring parameters share a type, so
   * swapping two of them in the call from bind would still compile and would bind the wrong view.
   */
  private VersionElementViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout headerSeparateLine, @NonNull ProgressBar loadProgressbar,
      @NonNull TextView loadingInfo, @NonNull RelativeLayout progressIndicatorContainer,
      @NonNull ImageButton versionBranchButton, @NonNull LinearLayout versionBranchButtonView,
      @NonNull TextView versionBranchText, @NonNull ImageButton versionDeleteButton,
      @NonNull LinearLayout versionDeleteButtonView, @NonNull TextView versionDeleteText,
      @NonNull LinearLayout versionDetailsView, @NonNull RecyclerView versionElementsListview,
      @NonNull ImageButton versionObsoleteButton, @NonNull LinearLayout versionObsoleteButtonView,
      @NonNull TextView versionObsoleteText, @NonNull ImageButton versionOpenButton,
      @NonNull LinearLayout versionOpenButtonView, @NonNull TextView versionOpenText,
      @NonNull ImageButton versionRelPackButton, @NonNull LinearLayout versionRelPackButtonView,
      @NonNull TextView versionRelPackText, @NonNull ImageButton versionRestoreButton,
      @NonNull LinearLayout versionRestoreButtonView, @NonNull TextView versionRestoreText,
      @NonNull ImageButton versionsBackButton,
      @NonNull LinearLayout versionsElementsActionButtons, @NonNull RelativeLayout versionsHeader,
      @NonNull TextView versionsTitleText) {
    this.rootView = rootView;
    this.headerSeparateLine = headerSeparateLine;
    this.loadProgressbar = loadProgressbar;
    this.loadingInfo = loadingInfo;
    this.progressIndicatorContainer = progressIndicatorContainer;
    this.versionBranchButton = versionBranchButton;
    this.versionBranchButtonView = versionBranchButtonView;
    this.versionBranchText = versionBranchText;
    this.versionDeleteButton = versionDeleteButton;
    this.versionDeleteButtonView = versionDeleteButtonView;
    this.versionDeleteText = versionDeleteText;
    this.versionDetailsView = versionDetailsView;
    this.versionElementsListview = versionElementsListview;
    this.versionObsoleteButton = versionObsoleteButton;
    this.versionObsoleteButtonView = versionObsoleteButtonView;
    this.versionObsoleteText = versionObsoleteText;
    this.versionOpenButton = versionOpenButton;
    this.versionOpenButtonView = versionOpenButtonView;
    this.versionOpenText = versionOpenText;
    this.versionRelPackButton = versionRelPackButton;
    this.versionRelPackButtonView = versionRelPackButtonView;
    this.versionRelPackText = versionRelPackText;
    this.versionRestoreButton = versionRestoreButton;
    this.versionRestoreButtonView = versionRestoreButtonView;
    this.versionRestoreText = versionRestoreText;
    this.versionsBackButton = versionsBackButton;
    this.versionsElementsActionButtons = versionsElementsActionButtons;
    this.versionsHeader = versionsHeader;
    this.versionsTitleText = versionsTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that was passed to bind. When inflate ran with attachToParent false,
    // this is the view the caller must add to a hierarchy itself.
    return rootView;
  }

  @NonNull
  public static VersionElementViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout params from the layout are ignored and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionElementViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent, and
    // bind needs that root. The parent, when given, still provides layout params.
    View root = inflater.inflate(R.layout.version_element_view, parent, false);
    // A true attachToParent requires a non-null parent, because the root is then added to it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersionElementViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step stores its id in id before searching, so any break leaves the id of the view that
    // was not found. The lookups follow alphabetical order of id name. For example, if both
    // version_open_text and version_delete_text are absent, the delete one is reported, because
    // its check runs first.
    missingId: {
      id = R.id.header_separate_line;
      // findChildViewById returns null when no view below the root has this id, and that null is
      // the only reason this block is left early.
      LinearLayout headerSeparateLine = ViewBindings.findChildViewById(rootView, id);
      if (headerSeparateLine == null) {
        break missingId;
      }

      id = R.id.load_progressbar;
      ProgressBar loadProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadProgressbar == null) {
        break missingId;
      }

      id = R.id.loading_info;
      TextView loadingInfo = ViewBindings.findChildViewById(rootView, id);
      if (loadingInfo == null) {
        break missingId;
      }

      id = R.id.progress_indicator_container;
      RelativeLayout progressIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.version_branch_button;
      // Within each action group the checks run button, then button view, then text, because that
      // is the alphabetical order of their ids.
      ImageButton versionBranchButton = ViewBindings.findChildViewById(rootView, id);
      if (versionBranchButton == null) {
        break missingId;
      }

      id = R.id.version_branch_button_view;
      LinearLayout versionBranchButtonView = ViewBindings.findChildViewById(rootView, id);
      if (versionBranchButtonView == null) {
        break missingId;
      }

      id = R.id.version_branch_text;
      TextView versionBranchText = ViewBindings.findChildViewById(rootView, id);
      if (versionBranchText == null) {
        break missingId;
      }

      id = R.id.version_delete_button;
      ImageButton versionDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (versionDeleteButton == null) {
        break missingId;
      }

      id = R.id.version_delete_button_view;
      LinearLayout versionDeleteButtonView = ViewBindings.findChildViewById(rootView, id);
      if (versionDeleteButtonView == null) {
        break missingId;
      }

      id = R.id.version_delete_text;
      TextView versionDeleteText = ViewBindings.findChildViewById(rootView, id);
      if (versionDeleteText == null) {
        break missingId;
      }

      // Because of the alphabetical order, the views that belong to no action group fall between
      // groups: this one comes after version_delete_text and before version_elements_listview.
      id = R.id.version_details_view;
      LinearLayout versionDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (versionDetailsView == null) {
        break missingId;
      }

      id = R.id.version_elements_listview;
      // The generic result is cast on assignment, so a view with this id of another class fails
      // with ClassCastException, not with the missing-view error.
      RecyclerView versionElementsListview = ViewBindings.findChildViewById(rootView, id);
      if (versionElementsListview == null) {
        break missingId;
      }

      id = R.id.version_obsolete_button;
      ImageButton versionObsoleteButton = ViewBindings.findChildViewById(rootView, id);
      if (versionObsoleteButton == null) {
        break missingId;
      }

      id = R.id.version_obsolete_button_view;
      LinearLayout versionObsoleteButtonView = ViewBindings.findChildViewById(rootView, id);
      if (versionObsoleteButtonView == null) {
        break missingId;
      }

      id = R.id.version_obsolete_text;
      TextView versionObsoleteText = ViewBindings.findChildViewById(rootView, id);
      if (versionObsoleteText == null) {
        break missingId;
      }

      id = R.id.version_open_button;
      ImageButton versionOpenButton = ViewBindings.findChildViewById(rootView, id);
      if (versionOpenButton == null) {
        break missingId;
      }

      id = R.id.version_open_button_view;
      LinearLayout versionOpenButtonView = ViewBindings.findChildViewById(rootView, id);
      if (versionOpenButtonView == null) {
        break missingId;
      }

      id = R.id.version_open_text;
      TextView versionOpenText = ViewBindings.findChildViewById(rootView, id);
      if (versionOpenText == null) {
        break missingId;
      }

      id = R.id.version_rel_pack_button;
      ImageButton versionRelPackButton = ViewBindings.findChildViewById(rootView, id);
      if (versionRelPackButton == null) {
        break missingId;
      }

      id = R.id.version_rel_pack_button_view;
      LinearLayout versionRelPackButtonView = ViewBindings.findChildViewById(rootView, id);
      if (versionRelPackButtonView == null) {
        break missingId;
      }

      id = R.id.version_rel_pack_text;
      TextView versionRelPackText = ViewBindings.findChildViewById(rootView, id);
      if (versionRelPackText == null) {
        break missingId;
      }

      id = R.id.version_restore_button;
      ImageButton versionRestoreButton = ViewBindings.findChildViewById(rootView, id);
      if (versionRestoreButton == null) {
        break missingId;
      }

      id = R.id.version_restore_button_view;
      LinearLayout versionRestoreButtonView = ViewBindings.findChildViewById(rootView, id);
      if (versionRestoreButtonView == null) {
        break missingId;
      }

      id = R.id.version_restore_text;
      TextView versionRestoreText = ViewBindings.findChildViewById(rootView, id);
      if (versionRestoreText == null) {
        break missingId;
      }

      id = R.id.versions_back_button;
      ImageButton versionsBackButton = ViewBindings.findChildViewById(rootView, id);
      if (versionsBackButton == null) {
        break missingId;
      }

      // This and the two lookups that follow come after every per-action view, since their ids
      // start with versions_ rather than version_.
      id = R.id.versions_elements_action_buttons;
      LinearLayout versionsElementsActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (versionsElementsActionButtons == null) {
        break missingId;
      }

      id = R.id.versions_header;
      RelativeLayout versionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (versionsHeader == null) {
        break missingId;
      }

      id = R.id.versions_title_text;
      TextView versionsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (versionsTitleText == null) {
        break missingId;
      }

      // Reached only once all 28 lookups succeed. The cast to RelativeLayout can still throw
      // ClassCastException if the root passed in has another type, even though every child was
      // found.
      return new VersionElementViewBinding((RelativeLayout) rootView, headerSeparateLine,
          loadProgressbar, loadingInfo, progressIndicatorContainer, versionBranchButton,
          versionBranchButtonView, versionBranchText, versionDeleteButton, versionDeleteButtonView,
          versionDeleteText, versionDetailsView, versionElementsListview, versionObsoleteButton,
          versionObsoleteButtonView, versionObsoleteText, versionOpenButton, versionOpenButtonView,
          versionOpenText, versionRelPackButton, versionRelPackButtonView, versionRelPackText,
          versionRestoreButton, versionRestoreButtonView, versionRestoreText, versionsBackButton,
          versionsElementsActionButtons, versionsHeader, versionsTitleText);
    }
    // The message carries the full resource name, e.g. "com.pelratia.app:id/version_delete_text"
    // when that is the first view not found. The exception is a NullPointerException, so callers
    // catching layout errors must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: one missing view among the 28 means no instance, and
    // the lookups already made leave the view hierarchy unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
