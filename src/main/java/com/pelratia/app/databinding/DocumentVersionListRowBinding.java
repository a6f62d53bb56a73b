/*
 * Binds the document_version_list_row layout: a LinearLayout root with a lock ImageView, the
 * LinearLayout holding it, and three TextViews for title, description and release state. Inflation
 * and binding are split. inflate produces the view and optionally adds it to a parent. bind checks
 * five child ids in the same order as the fields and either returns a fully populated binding or
 * throws a NullPointerException naming the first missing id.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class DocumentVersionListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lockWorkspace;

  @NonNull
  public final LinearLayout lockWorkspaceView;

  /**
   * Alias of rootView, set by casting the root in bind rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout versionListRow;

  @NonNull
  public final TextView versionListRowDescription;

  @NonNull
  public final TextView versionListRowReleaseState;

  @NonNull
  public final TextView versionListRowTitle;

  private DocumentVersionListRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView lockWorkspace, @NonNull LinearLayout lockWorkspaceView,
      @NonNull LinearLayout versionListRow, @NonNull TextView versionListRowDescription,
      @NonNull TextView versionListRowReleaseState, @NonNull TextView versionListRowTitle) {
    this.rootView = rootView;
    this.lockWorkspace = lockWorkspace;
    this.lockWorkspaceView = lockWorkspaceView;
    this.versionListRow = versionListRow;
    this.versionListRowDescription = versionListRowDescription;
    this.versionListRowReleaseState = versionListRowReleaseState;
    this.versionListRowTitle = versionListRowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentVersionListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, giving a standalone row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentVersionListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params here; attachToRoot is false so the view
    // is returned unattached.
    View root = inflater.inflate(R.layout.document_version_list_row, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentVersionListRowBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.lock_workspace;
      // lock_workspace is checked before lock_workspace_view, so if both are absent the message
      // names lock_workspace.
      ImageView lockWorkspace = ViewBindings.findChildViewById(rootView, id);
      if (lockWorkspace == null) {
        break missingId;
      }

      id = R.id.lock_workspace_view;
      LinearLayout lockWorkspaceView = ViewBindings.findChildViewById(rootView, id);
      if (lockWorkspaceView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here, but only after both
      // lock views were found.
      LinearLayout versionListRow = (LinearLayout) rootView;

      id = R.id.version_list_row_description;
      TextView versionListRowDescription = ViewBindings.findChildViewById(rootView, id);
      if (versionListRowDescription == null) {
        break missingId;
      }

      id = R.id.version_list_row_release_state;
      TextView versionListRowReleaseState = ViewBindings.findChildViewById(rootView, id);
      if (versionListRowReleaseState == null) {
        break missingId;
      }

      id = R.id.version_list_row_title;
      TextView versionListRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (versionListRowTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views and the root cast succeeded.
      return new DocumentVersionListRowBinding((LinearLayout) rootView, lockWorkspace,
          lockWorkspaceView, versionListRow, versionListRowDescription, versionListRowReleaseState,
          versionListRowTitle);
    }
    // Reports the first missing id by full resource name, e.g.
    // "com.pelratia.app:id/version_list_row_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
