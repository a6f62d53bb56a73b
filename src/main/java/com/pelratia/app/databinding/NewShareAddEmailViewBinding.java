/*
 * Holds typed references to the new_share_add_email_view layout: a LinearLayout root with a
 * contacts RecyclerView and three included rows wrapped in their own binding types. bind resolves
 * the four children by ID in order and builds the holder, or throws naming the first missing ID.
 * Both inflate overloads end in bind.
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

public final class NewShareAddEmailViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddSharePermissionRowBinding addSharePermissionContainer;

  @NonNull
  public final AddShareSearchRowBinding addShareSearchRow;

  @NonNull
  public final RecyclerView contactsList;

  @NonNull
  public final AddShareTitleRowBinding permissionHeader;

  private NewShareAddEmailViewBinding(@NonNull LinearLayout rootView,
      @NonNull AddSharePermissionRowBinding addSharePermissionContainer,
      @NonNull AddShareSearchRowBinding addShareSearchRow, @NonNull RecyclerView contactsList,
      @NonNull AddShareTitleRowBinding permissionHeader) {
    this.rootView = rootView;
    this.addSharePermissionContainer = addSharePermissionContainer;
    this.addShareSearchRow = addShareSearchRow;
    this.contactsList = contactsList;
    this.permissionHeader = permissionHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewShareAddEmailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less overload; the returned root has no parent and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewShareAddEmailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the inflated root, not parent, is what bind searches.
    View root = inflater.inflate(R.layout.new_share_add_email_view, parent, false);
    // A true flag with a null parent fails at addView, so the flag needs a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewShareAddEmailViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      id = R.id.add_share_permission_container;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      // The search row below reuses the same view local, so this wrapping must happen before the
      // next lookup overwrites it.
      AddSharePermissionRowBinding addSharePermissionContainer = AddSharePermissionRowBinding.bind(view);

      id = R.id.add_share_search_row;
      view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      AddShareSearchRowBinding addShareSearchRow = AddShareSearchRowBinding.bind(view);

      id = R.id.contacts_list;
      RecyclerView contactsList = ViewBindings.findChildViewById(rootView, id);
      if (contactsList == null) {
        break missingId;
      }

      // The header is looked up last, so its absence is reported only when the three earlier views
      // were all found.
      id = R.id.permission_header;
      view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      AddShareTitleRowBinding permissionHeader = AddShareTitleRowBinding.bind(view);

      // The root cast assumes the layout's top view is a LinearLayout, matching the return type of
      // getRoot().
      return new NewShareAddEmailViewBinding((LinearLayout) rootView, addSharePermissionContainer,
          addShareSearchRow, contactsList, permissionHeader);
    }
    // Example: with no contacts_list present, id is R.id.contacts_list here and the message shows
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
