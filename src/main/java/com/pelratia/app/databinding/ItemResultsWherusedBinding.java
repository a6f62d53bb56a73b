/*
 * Binds the where-used result row, a ConstraintLayout with six ImageViews and five TextViews, to
 * typed public fields. inflate builds the row from item_results_wherused and hands it to bind.
 * bind resolves each child by id in a fixed order and returns a fully populated binding, or throws
 * on the first id it cannot find. All eleven child fields are final and set only in the private
 * constructor, so a binding's references never change after bind returns.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ItemResultsWherusedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAssemblyThumbnail;

  @NonNull
  public final ImageView ivAssemblyType;

  @NonNull
  public final ImageView ivExpandWhereusedResult;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageView ivWhereusedToggle;

  @NonNull
  public final ImageView ivWorkspace;

  @NonNull
  public final TextView tvAssemblyName;

  @NonNull
  public final TextView tvProductnumber;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTrashed;

  @NonNull
  public final TextView tvWorkspace;

  /**
   * The constructor is private, so instances come only from bind. The arguments follow the same
   * order as the lookups: image views first, then text views.
   */
  private ItemResultsWherusedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAssemblyThumbnail, @NonNull ImageView ivAssemblyType,
      @NonNull ImageView ivExpandWhereusedResult, @NonNull ImageView ivOpen,
      @NonNull ImageView ivWhereusedToggle, @NonNull ImageView ivWorkspace,
      @NonNull TextView tvAssemblyName, @NonNull TextView tvProductnumber,
      @NonNull TextView tvState, @NonNull TextView tvTrashed, @NonNull TextView tvWorkspace) {
    this.rootView = rootView;
    this.ivAssemblyThumbnail = ivAssemblyThumbnail;
    this.ivAssemblyType = ivAssemblyType;
    this.ivExpandWhereusedResult = ivExpandWhereusedResult;
    this.ivOpen = ivOpen;
    this.ivWhereusedToggle = ivWhereusedToggle;
    this.ivWorkspace = ivWorkspace;
    this.tvAssemblyName = tvAssemblyName;
    this.tvProductnumber = tvProductnumber;
    this.tvState = tvState;
    this.tvTrashed = tvTrashed;
    this.tvWorkspace = tvWorkspace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to derive layout params for the row's root from.
   */
  @NonNull
  public static ItemResultsWherusedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultsWherusedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so root is the row itself and not parent. Attaching is done by
    // hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_results_wherused, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultsWherusedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step assigns id, searches, then tests for null. A null breaks out of the block with id
    // naming that view, and every later lookup is skipped.
    missingId: {
      id = R.id.iv_assembly_thumbnail;
      ImageView ivAssemblyThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivAssemblyThumbnail == null) {
        break missingId;
      }

      id = R.id.iv_assembly_type;
      ImageView ivAssemblyType = ViewBindings.findChildViewById(rootView, id);
      if (ivAssemblyType == null) {
        break missingId;
      }

      id = R.id.iv_expand_whereused_result;
      ImageView ivExpandWhereusedResult = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandWhereusedResult == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.iv_whereused_toggle;
      ImageView ivWhereusedToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivWhereusedToggle == null) {
        break missingId;
      }

      // ivWorkspace and tvWorkspace are looked up separately, and both are required. Either one
      // missing fails the whole bind.
      id = R.id.iv_workspace;
      ImageView ivWorkspace = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkspace == null) {
        break missingId;
      }

      id = R.id.tv_assembly_name;
      TextView tvAssemblyName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssemblyName == null) {
        break missingId;
      }

      id = R.id.tv_productnumber;
      TextView tvProductnumber = ViewBindings.findChildViewById(rootView, id);
      if (tvProductnumber == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_trashed;
      TextView tvTrashed = ViewBindings.findChildViewById(rootView, id);
      if (tvTrashed == null) {
        break missingId;
      }

      id = R.id.tv_workspace;
      TextView tvWorkspace = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkspace == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root cast throws ClassCastException if
      // the view is not a ConstraintLayout.
      return new ItemResultsWherusedBinding((ConstraintLayout) rootView, ivAssemblyThumbnail,
          ivAssemblyType, ivExpandWhereusedResult, ivOpen, ivWhereusedToggle, ivWorkspace,
          tvAssemblyName, tvProductnumber, tvState, tvTrashed, tvWorkspace);
    }
    // Example: if only tv_state is absent, the first eight lookups succeed and id is R.id.tv_state
    // when the break fires. tv_trashed and tv_workspace are never searched, and the message ends
    // with tv_state's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
