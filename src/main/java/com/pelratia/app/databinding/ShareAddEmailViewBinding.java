/*
 * Binds the share_add_email_view layout: a LinearLayout root holding a contacts RecyclerView, an
 * email EditText and a back ImageButton. The inflate overloads create the tree and hand it to
 * bind, which resolves the three children one after another and builds the holder only when all of
 * them exist. A failed lookup ends the search at once, so later views are not looked up and the
 * exception names only the first one missing.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ShareAddEmailViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView contactsList;

  @NonNull
  public final EditText searchEmailField;

  @NonNull
  public final ImageButton shareDialogBackButton;

  private ShareAddEmailViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contactsList, @NonNull EditText searchEmailField,
      @NonNull ImageButton shareDialogBackButton) {
    this.rootView = rootView;
    this.contactsList = contactsList;
    this.searchEmailField = searchEmailField;
    this.shareDialogBackButton = shareDialogBackButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareAddEmailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareAddEmailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred, so root is the layout's own root rather than the parent. addView then
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.share_add_email_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareAddEmailViewBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.contacts_list;
      RecyclerView contactsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (contactsList == null) {
        break missingId;
      }

      id = R.id.search_email_field;
      EditText searchEmailField = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchEmailField == null) {
        break missingId;
      }

      id = R.id.share_dialog_back_button;
      // Each lookup casts to the declared widget type; if the view with this id is of a different
      // class, the cast throws ClassCastException before the null check is reached.
      ImageButton shareDialogBackButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (shareDialogBackButton == null) {
        break missingId;
      }

      return new ShareAddEmailViewBinding((LinearLayout) rootView, contactsList, searchEmailField,
          shareDialogBackButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
