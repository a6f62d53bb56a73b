/*
 * Wraps the inflated document info panel layout, looking up each child view by resource ID once
 * and exposing them as final fields so callers can reach them directly. Both inflate overloads
 * inflate the layout and hand its root to bind, which checks every required ID in a fixed order
 * and builds the binding only when all of them are found. The root view is cast to
 * ConstraintLayout and held twice, as the private root returned by getRoot and as the public
 * container field. Lookup stops at the first absent ID, and an exception naming that ID is thrown.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class NewDocumentInfoPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView documentInfoClose;

  /**
   * Set from the root view itself rather than found among its children, so it refers to the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout documentNewInfoPanelContainer;

  @NonNull
  public final ImageView documentRename;

  @NonNull
  public final TextView documentTitle;

  @NonNull
  public final LinearLayout llDocinfoOptions;

  @NonNull
  public final RecyclerView rvDocinfoOptions;

  @NonNull
  public final TextView tvSelectionName;

  @NonNull
  public final FrameLayout verticalOptionsContainer;

  @NonNull
  public final View vwDivider1;

  @NonNull
  public final View vwDivider2;

  @NonNull
  public final View vwDivider3;

  @NonNull
  public final View vwDivider4;

  @NonNull
  public final View vwDivider5;

  @NonNull
  public final LinearLayout zeroStateContainer;

  @NonNull
  public final TextView zeroStateTitle;

  private NewDocumentInfoPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView documentInfoClose, @NonNull ConstraintLayout documentNewInfoPanelContainer,
      @NonNull ImageView documentRename, @NonNull TextView documentTitle,
      @NonNull LinearLayout llDocinfoOptions, @NonNull RecyclerView rvDocinfoOptions,
      @NonNull TextView tvSelectionName, @NonNull FrameLayout verticalOptionsContainer,
      @NonNull View vwDivider1, @NonNull View vwDivider2, @NonNull View vwDivider3,
      @NonNull View vwDivider4, @NonNull View vwDivider5, @NonNull LinearLayout zeroStateContainer,
      @NonNull TextView zeroStateTitle) {
    this.rootView = rootView;
    this.documentInfoClose = documentInfoClose;
    this.documentNewInfoPanelContainer = documentNewInfoPanelContainer;
    this.documentRename = documentRename;
    this.documentTitle = documentTitle;
    this.llDocinfoOptions = llDocinfoOptions;
    this.rvDocinfoOptions = rvDocinfoOptions;
    this.tvSelectionName = tvSelectionName;
    this.verticalOptionsContainer = verticalOptionsContainer;
    this.vwDivider1 = vwDivider1;
    this.vwDivider2 = vwDivider2;
    this.vwDivider3 = vwDivider3;
    this.vwDivider4 = vwDivider4;
    this.vwDivider5 = vwDivider5;
    this.zeroStateContainer = zeroStateContainer;
    this.zeroStateTitle = zeroStateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the layout's own top-level view, never the parent passed to inflate, because inflate
    // always inflates without attaching.
    return rootView;
  }

  @NonNull
  public static NewDocumentInfoPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters that depend on a parent are not resolved,
    // and the view is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDocumentInfoPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's root rather than the
    // parent, which bind needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.new_document_info_panel, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDocumentInfoPanelBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the ID being looked up when a break happens is
    // still available for the error message.
    int id;
    // Every break inside this block skips the return at its end and lands on the exception below;
    // only a complete lookup reaches the constructor.
    missingId: {
      id = R.id.document_info_close;
      ImageView documentInfoClose = ViewBindings.findChildViewById(rootView, id);
      if (documentInfoClose == null) {
        break missingId;
      }

      // A layout whose root is not a ConstraintLayout makes this cast throw ClassCastException
      // before any further lookups.
      ConstraintLayout documentNewInfoPanelContainer = (ConstraintLayout) rootView;

      id = R.id.document_rename;
      ImageView documentRename = ViewBindings.findChildViewById(rootView, id);
      if (documentRename == null) {
        break missingId;
      }

      id = R.id.document_title;
      TextView documentTitle = ViewBindings.findChildViewById(rootView, id);
      if (documentTitle == null) {
        break missingId;
      }

      id = R.id.ll_docinfo_options;
      LinearLayout llDocinfoOptions = ViewBindings.findChildViewById(rootView, id);
      if (llDocinfoOptions == null) {
        break missingId;
      }

      id = R.id.rv_docinfo_options;
      RecyclerView rvDocinfoOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvDocinfoOptions == null) {
        break missingId;
      }

      id = R.id.tv_selection_name;
      TextView tvSelectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionName == null) {
        break missingId;
      }

      id = R.id.vertical_options_container;
      FrameLayout verticalOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (verticalOptionsContainer == null) {
        break missingId;
      }

      id = R.id.vw_divider_1;
      View vwDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vwDivider1 == null) {
        break missingId;
      }

      id = R.id.vw_divider_2;
      View vwDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vwDivider2 == null) {
        break missingId;
      }

      id = R.id.vw_divider_3;
      View vwDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (vwDivider3 == null) {
        break missingId;
      }

      id = R.id.vw_divider_4;
      View vwDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (vwDivider4 == null) {
        break missingId;
      }

      id = R.id.vw_divider_5;
      View vwDivider5 = ViewBindings.findChildViewById(rootView, id);
      if (vwDivider5 == null) {
        break missingId;
      }

      id = R.id.zero_state_container;
      LinearLayout zeroStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (zeroStateContainer == null) {
        break missingId;
      }

      id = R.id.zero_state_title;
      TextView zeroStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (zeroStateTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen child lookups succeeded, so every field passed here is
      // non-null, matching the NonNull annotations.
      return new NewDocumentInfoPanelBinding((ConstraintLayout) rootView, documentInfoClose,
          documentNewInfoPanelContainer, documentRename, documentTitle, llDocinfoOptions,
          rvDocinfoOptions, tvSelectionName, verticalOptionsContainer, vwDivider1, vwDivider2,
          vwDivider3, vwDivider4, vwDivider5, zeroStateContainer, zeroStateTitle);
    }
    // getResourceName yields the full package:type/entry form; for example, a missing rename icon
    // would be reported as the app package, then ":id/document_rename".
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast at bind time instead of leaving a null field to surface later when a caller first
    // touches that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
