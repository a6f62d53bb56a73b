/*
 * Binds the views of the fragment_bom_table layout to typed final fields so callers reach them
 * without repeated lookups. A caller either inflates through one of the two inflate overloads,
 * which both end in bind, or hands an already-inflated root straight to bind. bind looks up each
 * required child by ID in a fixed order, stops at the first one that is absent and throws naming
 * that ID, and otherwise passes every view to the private constructor. The resulting object holds
 * view references only and does no work of its own.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class FragmentBomTableBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root to LinearLayout, so a layout
   * whose top-level view is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bomEmptyMessage;

  @NonNull
  public final TextView bomEmptyMsgText;

  @NonNull
  public final TextView bomEmptyTitleText;

  @NonNull
  public final LinearLayout bomTableLinearlayout;

  @NonNull
  public final Spinner bomTableSpinner;

  @NonNull
  public final LinearLayout bomTableSpinnerCont;

  @NonNull
  public final TextView bomTypeText;

  /**
   * Not found by lookup: bind assigns the root view itself here, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final LinearLayout documentInfoDetailsRootview;

  /**
   * Hosts Compose content inside this hierarchy; the binding only keeps the view, and setting its
   * content is left to the caller.
   */
  @NonNull
  public final ComposeView jetpackCellDetailview;

  @NonNull
  public final ImageView tableCellDetailCloseButton;

  @NonNull
  public final TextView tableCellDetailTitleText;

  @NonNull
  public final LinearLayout tableCellDetailView;

  @NonNull
  public final TextView tableTitle;

  @NonNull
  public final View tableTitleSeparator;

  @NonNull
  public final ConstraintLayout tableWithJetpackContainer;

  @NonNull
  public final ComposeView tableWithJetpackFramelayout;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; it just stores each reference.
   */
  private FragmentBomTableBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bomEmptyMessage, @NonNull TextView bomEmptyMsgText,
      @NonNull TextView bomEmptyTitleText, @NonNull LinearLayout bomTableLinearlayout,
      @NonNull Spinner bomTableSpinner, @NonNull LinearLayout bomTableSpinnerCont,
      @NonNull TextView bomTypeText, @NonNull LinearLayout documentInfoDetailsRootview,
      @NonNull ComposeView jetpackCellDetailview, @NonNull ImageView tableCellDetailCloseButton,
      @NonNull TextView tableCellDetailTitleText, @NonNull LinearLayout tableCellDetailView,
      @NonNull TextView tableTitle, @NonNull View tableTitleSeparator,
      @NonNull ConstraintLayout tableWithJetpackContainer,
      @NonNull ComposeView tableWithJetpackFramelayout) {
    this.rootView = rootView;
    this.bomEmptyMessage = bomEmptyMessage;
    this.bomEmptyMsgText = bomEmptyMsgText;
    this.bomEmptyTitleText = bomEmptyTitleText;
    this.bomTableLinearlayout = bomTableLinearlayout;
    this.bomTableSpinner = bomTableSpinner;
    this.bomTableSpinnerCont = bomTableSpinnerCont;
    this.bomTypeText = bomTypeText;
    this.documentInfoDetailsRootview = documentInfoDetailsRootview;
    this.jetpackCellDetailview = jetpackCellDetailview;
    this.tableCellDetailCloseButton = tableCellDetailCloseButton;
    this.tableCellDetailTitleText = tableCellDetailTitleText;
    this.tableCellDetailView = tableCellDetailView;
    this.tableTitle = tableTitle;
    this.tableTitleSeparator = tableTitleSeparator;
    this.tableWithJetpackContainer = tableWithJetpackContainer;
    this.tableWithJetpackFramelayout = tableWithJetpackFramelayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBomTableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params for the root, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBomTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attachment is false here and done by hand below, so bind receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_bom_table, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBomTableBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to report its ID.
    int id;
    // The labelled block lets every failed lookup jump to the shared error path below. id always
    // holds the ID being looked up, so the error names the first missing view in this order; if
    // bom_empty_msg_text and table_title are both absent, only bom_empty_msg_text is reported.
    missingId: {
      id = R.id.bom_empty_message;
      // findChildViewById searches beneath the root and returns null when nothing matches. Its
      // generic result is cast to the declared widget type, so a view of another class under this
      // ID throws ClassCastException instead.
      LinearLayout bomEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (bomEmptyMessage == null) {
        break missingId;
      }

      id = R.id.bom_empty_msg_text;
      TextView bomEmptyMsgText = ViewBindings.findChildViewById(rootView, id);
      if (bomEmptyMsgText == null) {
        break missingId;
      }

      id = R.id.bom_empty_title_text;
      TextView bomEmptyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (bomEmptyTitleText == null) {
        break missingId;
      }

      id = R.id.bom_table_linearlayout;
      LinearLayout bomTableLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (bomTableLinearlayout == null) {
        break missingId;
      }

      id = R.id.bom_table_spinner;
      Spinner bomTableSpinner = ViewBindings.findChildViewById(rootView, id);
      if (bomTableSpinner == null) {
        break missingId;
      }

      id = R.id.bom_table_spinner_cont;
      LinearLayout bomTableSpinnerCont = ViewBindings.findChildViewById(rootView, id);
      if (bomTableSpinnerCont == null) {
        break missingId;
      }

      id = R.id.bom_type_text;
      TextView bomTypeText = ViewBindings.findChildViewById(rootView, id);
      if (bomTypeText == null) {
        break missingId;
      }

      // The root is taken as-is instead of searched for, since the lookup covers only views
      // beneath the root. No null check is needed, but the cast throws if the root isn't a
      // LinearLayout.
      LinearLayout documentInfoDetailsRootview = (LinearLayout) rootView;

      id = R.id.jetpack_cell_detailview;
      ComposeView jetpackCellDetailview = ViewBindings.findChildViewById(rootView, id);
      if (jetpackCellDetailview == null) {
        break missingId;
      }

      id = R.id.table_cell_detail_close_button;
      ImageView tableCellDetailCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (tableCellDetailCloseButton == null) {
        break missingId;
      }

      id = R.id.table_cell_detail_title_text;
      TextView tableCellDetailTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tableCellDetailTitleText == null) {
        break missingId;
      }

      id = R.id.table_cell_detail_view;
      LinearLayout tableCellDetailView = ViewBindings.findChildViewById(rootView, id);
      if (tableCellDetailView == null) {
        break missingId;
      }

      id = R.id.table_title;
      TextView tableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tableTitle == null) {
        break missingId;
      }

      id = R.id.table_title_separator;
      View tableTitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tableTitleSeparator == null) {
        break missingId;
      }

      id = R.id.table_with_jetpack_container;
      ConstraintLayout tableWithJetpackContainer = ViewBindings.findChildViewById(rootView, id);
      if (tableWithJetpackContainer == null) {
        break missingId;
      }

      id = R.id.table_with_jetpack_framelayout;
      ComposeView tableWithJetpackFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (tableWithJetpackFramelayout == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded, so every constructor argument is
      // non-null.
      return new FragmentBomTableBinding((LinearLayout) rootView, bomEmptyMessage, bomEmptyMsgText,
          bomEmptyTitleText, bomTableLinearlayout, bomTableSpinner, bomTableSpinnerCont,
          bomTypeText, documentInfoDetailsRootview, jetpackCellDetailview,
          tableCellDetailCloseButton, tableCellDetailTitleText, tableCellDetailView, tableTitle,
          tableTitleSeparator, tableWithJetpackContainer, tableWithJetpackFramelayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message reads
    // like "Missing required view with ID: <package>:id/table_title".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller gets either a fully populated binding or an exception, never a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
