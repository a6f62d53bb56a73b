/*
 * Binds the export_element_fragment_container layout: a header with a title and close button, an
 * action button, a RecyclerView, and a progress container with a bar and loading text, all under
 * one RelativeLayout root. inflate creates the tree and passes its root to bind. bind resolves
 * eight child views by id in a fixed order and either returns a binding holding all of them or
 * throws naming the first absent id. The root is both getRoot's result and the
 * exportElementFragmentContainer field.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ExportElementFragmentContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button exportAction;

  @NonNull
  public final ImageButton exportClose;

  @NonNull
  public final RelativeLayout exportDialogHeader;

  @NonNull
  public final ProgressBar exportDialogLoadProgressbar;

  @NonNull
  public final TextView exportDialogLoadingInfo;

  @NonNull
  public final RelativeLayout exportDialogProgressIndicatorContainer;

  @NonNull
  public final RelativeLayout exportElementFragmentContainer;

  @NonNull
  public final RecyclerView exportListRecyclerView;

  @NonNull
  public final TextView exportTitleText;

  private ExportElementFragmentContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull Button exportAction, @NonNull ImageButton exportClose,
      @NonNull RelativeLayout exportDialogHeader,
      @NonNull ProgressBar exportDialogLoadProgressbar, @NonNull TextView exportDialogLoadingInfo,
      @NonNull RelativeLayout exportDialogProgressIndicatorContainer,
      @NonNull RelativeLayout exportElementFragmentContainer,
      @NonNull RecyclerView exportListRecyclerView, @NonNull TextView exportTitleText) {
    this.rootView = rootView;
    this.exportAction = exportAction;
    this.exportClose = exportClose;
    this.exportDialogHeader = exportDialogHeader;
    this.exportDialogLoadProgressbar = exportDialogLoadProgressbar;
    this.exportDialogLoadingInfo = exportDialogLoadingInfo;
    this.exportDialogProgressIndicatorContainer = exportDialogProgressIndicatorContainer;
    this.exportElementFragmentContainer = exportElementFragmentContainer;
    this.exportListRecyclerView = exportListRecyclerView;
    this.exportTitleText = exportTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExportElementFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent-derived layout parameters, so layout attributes on
    // the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExportElementFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the call returns its own root for bind; the
    // parent, if any, only supplies layout parameters, and attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.export_element_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExportElementFragmentContainerBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    // Lookups run in field order and stop at the first null, so when several views are absent only
    // the earliest in this sequence is reported; for example, lacking both export_close and
    // export_title_text reports export_close.
    missingId: {
      id = R.id.export_action;
      Button exportAction = ViewBindings.findChildViewById(rootView, id);
      if (exportAction == null) {
        break missingId;
      }

      id = R.id.export_close;
      ImageButton exportClose = ViewBindings.findChildViewById(rootView, id);
      if (exportClose == null) {
        break missingId;
      }

      // findChildViewById searches every descendant of the root, not only its direct children, so
      // a view is found wherever it sits below the root.
      id = R.id.export_dialog_header;
      RelativeLayout exportDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (exportDialogHeader == null) {
        break missingId;
      }

      id = R.id.export_dialog_load_progressbar;
      ProgressBar exportDialogLoadProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (exportDialogLoadProgressbar == null) {
        break missingId;
      }

      id = R.id.export_dialog_loading_info;
      TextView exportDialogLoadingInfo = ViewBindings.findChildViewById(rootView, id);
      if (exportDialogLoadingInfo == null) {
        break missingId;
      }

      id = R.id.export_dialog_progress_indicator_container;
      RelativeLayout exportDialogProgressIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (exportDialogProgressIndicatorContainer == null) {
        break missingId;
      }

      // The root itself is reached by cast because findChildViewById excludes the starting view; a
      // root of another type throws ClassCastException.
      RelativeLayout exportElementFragmentContainer = (RelativeLayout) rootView;

      id = R.id.export_list_recycler_view;
      RecyclerView exportListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (exportListRecyclerView == null) {
        break missingId;
      }

      id = R.id.export_title_text;
      TextView exportTitleText = ViewBindings.findChildViewById(rootView, id);
      if (exportTitleText == null) {
        break missingId;
      }

      // Every reference passed here has passed its null check, which is what the @NonNull fields
      // promise to callers.
      return new ExportElementFragmentContainerBinding((RelativeLayout) rootView, exportAction,
          exportClose, exportDialogHeader, exportDialogLoadProgressbar, exportDialogLoadingInfo,
          exportDialogProgressIndicatorContainer, exportElementFragmentContainer,
          exportListRecyclerView, exportTitleText);
    }
    // Reached only through a break, with id still holding the failed lookup, which is turned into
    // a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
