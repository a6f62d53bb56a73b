/*
 * Binds the fragment_filter_select_type_dialog layout. inflate builds the tree and passes its root
 * to bind, which finds five child views by id in a fixed order and returns an object holding them,
 * or throws naming the first id it cannot find. The private constructor is reached only after all
 * five lookups succeed, so every field is non-null.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class FragmentFilterSelectTypeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button clearType;

  @NonNull
  public final ImageButton filetypeCloseButton;

  @NonNull
  public final RelativeLayout permissionHeader;

  @NonNull
  public final TextView permissionTitleText;

  /**
   * Holds the androidx RecyclerView found by bind, and the lookup assigns to that class, so the
   * layout must use it under this id.
   */
  @NonNull
  public final RecyclerView typeListRecyclerView;

  private FragmentFilterSelectTypeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button clearType, @NonNull ImageButton filetypeCloseButton,
      @NonNull RelativeLayout permissionHeader, @NonNull TextView permissionTitleText,
      @NonNull RecyclerView typeListRecyclerView) {
    this.rootView = rootView;
    this.clearType = clearType;
    this.filetypeCloseButton = filetypeCloseButton;
    this.permissionHeader = permissionHeader;
    this.permissionTitleText = permissionTitleText;
    this.typeListRecyclerView = typeListRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterSelectTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is passed to the inflater only so it builds the root's layout params for that parent.
   * attachToParent true needs a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentFilterSelectTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_filter_select_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterSelectTypeDialogBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // Order decides which id the error names: with clear_type and typeListRecyclerView both
      // missing, the message names clear_type.
      id = R.id.clear_type;
      Button clearType = ViewBindings.findChildViewById(rootView, id);
      if (clearType == null) {
        break missingId;
      }

      id = R.id.filetype_close_button;
      ImageButton filetypeCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (filetypeCloseButton == null) {
        break missingId;
      }

      id = R.id.permission_header;
      RelativeLayout permissionHeader = ViewBindings.findChildViewById(rootView, id);
      if (permissionHeader == null) {
        break missingId;
      }

      id = R.id.permission_title_text;
      TextView permissionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (permissionTitleText == null) {
        break missingId;
      }

      id = R.id.typeListRecyclerView;
      RecyclerView typeListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (typeListRecyclerView == null) {
        break missingId;
      }

      return new FragmentFilterSelectTypeDialogBinding((LinearLayout) rootView, clearType,
          filetypeCloseButton, permissionHeader, permissionTitleText, typeListRecyclerView);
    }
    // The resource name, not the integer id, goes into the message, so the failing layout entry
    // can be read directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
