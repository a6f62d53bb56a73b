/*
 * Wraps the fragment_config_table layout, whose root is a LinearLayout, in a binding with one
 * final field per required child view. inflate creates the layout and defers to bind. bind
 * resolves twelve children by id in a fixed order, reuses the root itself for
 * documentInfoConfigTableRootview, and calls the private constructor only once every lookup has
 * succeeded. A missing child stops the lookups at that point and raises a NullPointerException
 * naming the child's resource id. Two fields are ComposeView hosts and one is a ConstraintLayout,
 * so Compose content and constraint-based layout sit inside this view tree.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class FragmentConfigTableBinding implements ViewBinding {
  /**
   * Root of the inflated layout; documentInfoConfigTableRootview refers to the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout configTableLinearlayout;

  /**
   * Filled by bind with the root view itself, not with a child found by id.
   */
  @NonNull
  public final LinearLayout documentInfoConfigTableRootview;

  @NonNull
  public final LinearLayout emptyMessage;

  @NonNull
  public final TextView emptyMsgText;

  @NonNull
  public final TextView emptyTitleText;

  /**
   * A ComposeView; callers set Compose content on it rather than adding child views.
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
   * Only bind calls this, after every argument has been found non-null.
   */
  private FragmentConfigTableBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout configTableLinearlayout,
      @NonNull LinearLayout documentInfoConfigTableRootview, @NonNull LinearLayout emptyMessage,
      @NonNull TextView emptyMsgText, @NonNull TextView emptyTitleText,
      @NonNull ComposeView jetpackCellDetailview, @NonNull ImageView tableCellDetailCloseButton,
      @NonNull TextView tableCellDetailTitleText, @NonNull LinearLayout tableCellDetailView,
      @NonNull TextView tableTitle, @NonNull View tableTitleSeparator,
      @NonNull ConstraintLayout tableWithJetpackContainer,
      @NonNull ComposeView tableWithJetpackFramelayout) {
    this.rootView = rootView;
    this.configTableLinearlayout = configTableLinearlayout;
    this.documentInfoConfigTableRootview = documentInfoConfigTableRootview;
    this.emptyMessage = emptyMessage;
    this.emptyMsgText = emptyMsgText;
    this.emptyTitleText = emptyTitleText;
    this.jetpackCellDetailview = jetpackCellDetailview;
    this.tableCellDetailCloseButton = tableCellDetailCloseButton;
    this.tableCellDetailTitleText = tableCellDetailTitleText;
    this.tableCellDetailView = tableCellDetailView;
    this.tableTitle = tableTitle;
    this.tableTitleSeparator = tableTitleSeparator;
    this.tableWithJetpackContainer = tableWithJetpackContainer;
    this.tableWithJetpackFramelayout = tableWithJetpackFramelayout;
  }

  /**
   * Returns the same LinearLayout that bind received as rootView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflated root gets no layout params from a container.
   */
  @NonNull
  public static FragmentConfigTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfigTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns this layout's own root; parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_config_table, parent, false);
    // Attaching needs a non-null parent; a null parent with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from fragment_config_table. Each lookup result is assigned
   * to its declared type, so a view of another type under one of these ids fails with
   * ClassCastException.
   */
  @NonNull
  public static FragmentConfigTableBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.config_table_linearlayout;
      LinearLayout configTableLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (configTableLinearlayout == null) {
        break missingId;
      }

      // The root itself is cast here, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      LinearLayout documentInfoConfigTableRootview = (LinearLayout) rootView;

      id = R.id.empty_message;
      LinearLayout emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.empty_msg_text;
      TextView emptyMsgText = ViewBindings.findChildViewById(rootView, id);
      if (emptyMsgText == null) {
        break missingId;
      }

      id = R.id.empty_title_text;
      TextView emptyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleText == null) {
        break missingId;
      }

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

      // Each local is non-null here, since any null above left the block through break.
      return new FragmentConfigTableBinding((LinearLayout) rootView, configTableLinearlayout,
          documentInfoConfigTableRootview, emptyMessage, emptyMsgText, emptyTitleText,
          jetpackCellDetailview, tableCellDetailCloseButton, tableCellDetailTitleText,
          tableCellDetailView, tableTitle, tableTitleSeparator, tableWithJetpackContainer,
          tableWithJetpackFramelayout);
    }
    // For example, a missing table_title leaves id at R.id.table_title, which is reported as
    // com.pelratia.app:id/table_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the rule that bind never returns a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
