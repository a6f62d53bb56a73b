/*
 * Holds typed references to the new_share_add_connection_view layout, whose LinearLayout root
 * contains a Spinner, a RecyclerView, an options LinearLayout and three included rows. inflate
 * builds the tree and passes it to bind. bind finds each child by ID, wraps included rows in their
 * own binding types, and either constructs the holder or throws naming the first ID it could not
 * find. Fields are final and assigned once in the private constructor.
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

public final class NewShareAddConnectionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Included rows are stored as their own binding objects, not as raw views; their children are
   * reached through these.
   */
  @NonNull
  public final AddSharePermissionRowBinding addSharePermissionContainer;

  @NonNull
  public final AddShareSearchRowBinding addShareSearchRow;

  @NonNull
  public final Spinner connectionList;

  @NonNull
  public final RecyclerView connectionMemberList;

  @NonNull
  public final LinearLayout connectionOptionContainer;

  @NonNull
  public final AddShareTitleRowBinding permissionHeader;

  private NewShareAddConnectionViewBinding(@NonNull LinearLayout rootView,
      @NonNull AddSharePermissionRowBinding addSharePermissionContainer,
      @NonNull AddShareSearchRowBinding addShareSearchRow, @NonNull Spinner connectionList,
      @NonNull RecyclerView connectionMemberList, @NonNull LinearLayout connectionOptionContainer,
      @NonNull AddShareTitleRowBinding permissionHeader) {
    this.rootView = rootView;
    this.addSharePermissionContainer = addSharePermissionContainer;
    this.addShareSearchRow = addShareSearchRow;
    this.connectionList = connectionList;
    this.connectionMemberList = connectionMemberList;
    this.connectionOptionContainer = connectionOptionContainer;
    this.permissionHeader = permissionHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewShareAddConnectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewShareAddConnectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root, not parent, is what bind receives; parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.new_share_add_connection_view, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewShareAddConnectionViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      id = R.id.add_share_permission_container;
      // One untyped local is reused for all three included rows, because only the wrapped binding
      // is kept afterwards.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      // If this nested bind throws, the lookups below never run, so its failure hides any later
      // missing ID here.
      AddSharePermissionRowBinding addSharePermissionContainer = AddSharePermissionRowBinding.bind(view);

      id = R.id.add_share_search_row;
      view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      AddShareSearchRowBinding addShareSearchRow = AddShareSearchRowBinding.bind(view);

      id = R.id.connection_list;
      // findChildViewById returns whatever type the local declares, so a view under this ID that
      // is not a Spinner fails with ClassCastException rather than being reported as missing.
      Spinner connectionList = ViewBindings.findChildViewById(rootView, id);
      if (connectionList == null) {
        break missingId;
      }

      id = R.id.connection_member_list;
      RecyclerView connectionMemberList = ViewBindings.findChildViewById(rootView, id);
      if (connectionMemberList == null) {
        break missingId;
      }

      id = R.id.connection_option_container;
      LinearLayout connectionOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (connectionOptionContainer == null) {
        break missingId;
      }

      id = R.id.permission_header;
      view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      AddShareTitleRowBinding permissionHeader = AddShareTitleRowBinding.bind(view);

      // A root that is not a LinearLayout fails this cast only after all six lookups have
      // succeeded.
      return new NewShareAddConnectionViewBinding((LinearLayout) rootView,
          addSharePermissionContainer, addShareSearchRow, connectionList, connectionMemberList,
          connectionOptionContainer, permissionHeader);
    }
    // id still holds the lookup that broke out, e.g. R.id.connection_member_list when the
    // RecyclerView is absent but the Spinner was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
