/*
 * Holds typed references to the new_share_add_external_connection_view layout, whose LinearLayout
 * root holds a Spinner, an options LinearLayout, a contacts RecyclerView and three included rows.
 * Either inflate overload builds the tree and calls bind. bind looks up the six children by ID in
 * declaration order and wraps included rows via their own bind. It then returns the holder, or
 * throws with the name of the first missing ID.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class NewShareAddExternalConnectionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wrapped binding for the included permission row; its inner views are reached through this
   * object.
   */
  @NonNull
  public final AddSharePermissionRowBinding addSharePermissionContainer;

  @NonNull
  public final AddShareSearchRowBinding addShareSearchRow;

  @NonNull
  public final Spinner connectionList;

  @NonNull
  public final LinearLayout connectionOptionContainer;

  @NonNull
  public final RecyclerView contactsList;

  @NonNull
  public final AddShareTitleRowBinding permissionHeader;

  private NewShareAddExternalConnectionViewBinding(@NonNull LinearLayout rootView,
      @NonNull AddSharePermissionRowBinding addSharePermissionContainer,
      @NonNull AddShareSearchRowBinding addShareSearchRow, @NonNull Spinner connectionList,
      @NonNull LinearLayout connectionOptionContainer, @NonNull RecyclerView contactsList,
      @NonNull AddShareTitleRowBinding permissionHeader) {
    this.rootView = rootView;
    this.addSharePermissionContainer = addSharePermissionContainer;
    this.addShareSearchRow = addShareSearchRow;
    this.connectionList = connectionList;
    this.connectionOptionContainer = connectionOptionContainer;
    this.contactsList = contactsList;
    this.permissionHeader = permissionHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewShareAddExternalConnectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container; no layout params come from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewShareAddExternalConnectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout's root and bind searches its
    // children rather than parent's.
    View root = inflater.inflate(R.layout.new_share_add_external_connection_view, parent, false);
    if (attachToParent) {
      // Manual attach; parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewShareAddExternalConnectionViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      id = R.id.add_share_permission_container;
      // view is reused for each included row, so every wrap call must come right after its lookup.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      AddSharePermissionRowBinding addSharePermissionContainer = AddSharePermissionRowBinding.bind(view);

      id = R.id.add_share_search_row;
      view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      AddShareSearchRowBinding addShareSearchRow = AddShareSearchRowBinding.bind(view);

      id = R.id.connection_list;
      // The target type comes from the declared local, so a non-Spinner view under this ID throws
      // ClassCastException instead of reaching the missing-ID report.
      Spinner connectionList = ViewBindings.findChildViewById(rootView, id);
      if (connectionList == null) {
        break missingId;
      }

      id = R.id.connection_option_container;
      LinearLayout connectionOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (connectionOptionContainer == null) {
        break missingId;
      }

      id = R.id.contacts_list;
      // Checked after the option container, so if both are absent only connection_option_container
      // is named.
      RecyclerView contactsList = ViewBindings.findChildViewById(rootView, id);
      if (contactsList == null) {
        break missingId;
      }

      id = R.id.permission_header;
      view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      AddShareTitleRowBinding permissionHeader = AddShareTitleRowBinding.bind(view);

      // Constructed only when all six lookups produced views; the root must be a LinearLayout or
      // this cast throws.
      return new NewShareAddExternalConnectionViewBinding((LinearLayout) rootView,
          addSharePermissionContainer, addShareSearchRow, connectionList, connectionOptionContainer,
          contactsList, permissionHeader);
    }
    // Builds the message from the ID of the step that broke out, e.g. R.id.permission_header when
    // only the header is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
