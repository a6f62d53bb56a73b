/*
 * Binds the permission_footer layout, a RelativeLayout root holding the permission warning
 * TextView. inflate creates the views and hands the root to bind. bind either returns a binding
 * with the text view or throws a NullPointerException built from that view's resource name.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class PermissionFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView permissionWarningText;

  private PermissionFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView permissionWarningText) {
    this.rootView = rootView;
    this.permissionWarningText = permissionWarningText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent but never attached by the inflater. addView below
    // attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.permission_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionFooterBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    missingId: {
      id = R.id.permission_warning_text;
      TextView permissionWarningText = ViewBindings.findChildViewById(rootView, id);
      if (permissionWarningText == null) {
        break missingId;
      }

      return new PermissionFooterBinding((RelativeLayout) rootView, permissionWarningText);
    }
    // getResourceName turns the integer ID into its full resource name, so the message names the
    // view rather than a bare number.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
