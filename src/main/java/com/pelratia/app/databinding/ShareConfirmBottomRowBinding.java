/*
 * Binds the share_confirm_bottom_row layout and exposes its confirm Button and permission Spinner
 * together with the row itself. The inflate overloads build the tree and pass it to bind, which
 * takes the root as the row and then looks up the two children by id. Because the row is the root,
 * shareAddBottomRow and getRoot() refer to the same object, and changes through either affect the
 * same view.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ShareConfirmBottomRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, stored under the row's own name.
   */
  @NonNull
  public final LinearLayout shareAddBottomRow;

  @NonNull
  public final Button shareConfirmButton;

  @NonNull
  public final Spinner sharePermissionSpinner;

  private ShareConfirmBottomRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout shareAddBottomRow, @NonNull Button shareConfirmButton,
      @NonNull Spinner sharePermissionSpinner) {
    this.rootView = rootView;
    this.shareAddBottomRow = shareAddBottomRow;
    this.shareConfirmButton = shareConfirmButton;
    this.sharePermissionSpinner = sharePermissionSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareConfirmBottomRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareConfirmBottomRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_confirm_bottom_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareConfirmBottomRowBinding bind(@NonNull View rootView) {
    // The root layout itself is the bottom row.
    LinearLayout shareAddBottomRow = (LinearLayout) rootView;

    // The row is taken from the root before any lookup and is never null-checked here. Only the
    // button and the spinner can trigger the exception below, and the button is checked first.
    int id;
    missingId: {
      id = R.id.share_confirm_button;
      Button shareConfirmButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (shareConfirmButton == null) {
        break missingId;
      }

      id = R.id.share_permission_spinner;
      Spinner sharePermissionSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (sharePermissionSpinner == null) {
        break missingId;
      }

      // rootView is cast twice, once as the row and once as the root, and both casts need a
      // LinearLayout root.
      return new ShareConfirmBottomRowBinding((LinearLayout) rootView, shareAddBottomRow,
          shareConfirmButton, sharePermissionSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
