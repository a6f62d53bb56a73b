/*
 * Binds the permission_entry layout, a RelativeLayout root with one required CheckBox. The root
 * itself is exposed twice, through getRoot() and as permissionEntryContainer, so bind reuses the
 * root for the container instead of searching for it. inflate builds the tree and passes it to
 * bind. A missing checkbox ends in a NullPointerException naming its ID.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class PermissionEntryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox permissionEntryCheckbox;

  @NonNull
  public final RelativeLayout permissionEntryContainer;

  private PermissionEntryBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox permissionEntryCheckbox,
      @NonNull RelativeLayout permissionEntryContainer) {
    this.rootView = rootView;
    this.permissionEntryCheckbox = permissionEntryCheckbox;
    this.permissionEntryContainer = permissionEntryContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.permission_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionEntryBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    missingId: {
      id = R.id.permission_entry_checkbox;
      // This is the only child lookup. If it returns null, id still holds
      // permission_entry_checkbox, which the error message below reports.
      CheckBox permissionEntryCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (permissionEntryCheckbox == null) {
        break missingId;
      }

      // No lookup happens here: the container is the root view, the same object stored in
      // rootView. Only a ClassCastException can arise, if the root is not a RelativeLayout.
      RelativeLayout permissionEntryContainer = (RelativeLayout) rootView;

      return new PermissionEntryBinding((RelativeLayout) rootView, permissionEntryCheckbox,
          permissionEntryContainer);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
