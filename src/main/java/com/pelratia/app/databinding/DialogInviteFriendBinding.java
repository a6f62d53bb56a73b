/*
 * Binds the dialog_invite_friend layout to a holder of its LinearLayout root, a RecyclerView and
 * an EditText. Both inflate overloads end in bind, which finds the two children by id and
 * constructs the holder only when both exist. A missing child produces a NullPointerException
 * naming its resource id.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class DialogInviteFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView contactsList;

  @NonNull
  public final EditText inviteEmailField;

  private DialogInviteFriendBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contactsList, @NonNull EditText inviteEmailField) {
    this.rootView = rootView;
    this.contactsList = contactsList;
    this.inviteEmailField = inviteEmailField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params but is not attached to here, so the returned
    // root is the layout's own.
    View root = inflater.inflate(R.layout.dialog_invite_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteFriendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // contacts_list is checked first, so if both views are missing, the message names
    // contacts_list.
    missingId: {
      id = R.id.contacts_list;
      RecyclerView contactsList = ViewBindings.findChildViewById(rootView, id);
      if (contactsList == null) {
        break missingId;
      }

      id = R.id.invite_email_field;
      EditText inviteEmailField = ViewBindings.findChildViewById(rootView, id);
      if (inviteEmailField == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root class fails here with
      // ClassCastException rather than the missing-view exception.
      return new DialogInviteFriendBinding((LinearLayout) rootView, contactsList,
          inviteEmailField);
    }
    // Resolves the failing int id to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
