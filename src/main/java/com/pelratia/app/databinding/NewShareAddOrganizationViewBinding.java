/*
 * Holds typed references to the new_share_add_organization_view layout: a LinearLayout root with
 * an organizations RecyclerView and three included rows wrapped in their own binding types.
 * inflate creates the tree and passes it to bind. bind resolves the four children by ID in order
 * and returns the holder, or throws naming the first ID not found.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class NewShareAddOrganizationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddSharePermissionRowBinding addSharePermissionContainer;

  @NonNull
  public final AddShareSearchRowBinding addShareSearchRow;

  /**
   * The only plain view among the four children; the other three are nested bindings.
   */
  @NonNull
  public final RecyclerView organizationsList;

  @NonNull
  public final AddShareTitleRowBinding permissionHeader;

  private NewShareAddOrganizationViewBinding(@NonNull LinearLayout rootView,
      @NonNull AddSharePermissionRowBinding addSharePermissionContainer,
      @NonNull AddShareSearchRowBinding addShareSearchRow,
      @NonNull RecyclerView organizationsList,
      @NonNull AddShareTitleRowBinding permissionHeader) {
    this.rootView = rootView;
    this.addSharePermissionContainer = addSharePermissionContainer;
    this.addShareSearchRow = addShareSearchRow;
    this.organizationsList = organizationsList;
    this.permissionHeader = permissionHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewShareAddOrganizationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewShareAddOrganizationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so root is the returned view; parent, when present, only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.new_share_add_organization_view, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so a true flag needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewShareAddOrganizationViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      id = R.id.add_share_permission_container;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates at once, before the search row or list is
      // checked.
      AddSharePermissionRowBinding addSharePermissionContainer = AddSharePermissionRowBinding.bind(view);

      id = R.id.add_share_search_row;
      view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      AddShareSearchRowBinding addShareSearchRow = AddShareSearchRowBinding.bind(view);

      id = R.id.organizations_list;
      // A present view of the wrong type under organizations_list throws ClassCastException here
      // rather than being reported as missing.
      RecyclerView organizationsList = ViewBindings.findChildViewById(rootView, id);
      if (organizationsList == null) {
        break missingId;
      }

      id = R.id.permission_header;
      view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      AddShareTitleRowBinding permissionHeader = AddShareTitleRowBinding.bind(view);

      // Reached only when all four lookups succeeded; the root cast requires a LinearLayout.
      return new NewShareAddOrganizationViewBinding((LinearLayout) rootView,
          addSharePermissionContainer, addShareSearchRow, organizationsList, permissionHeader);
    }
    // Example: if add_share_search_row is absent, the block exits at that check and its resource
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
