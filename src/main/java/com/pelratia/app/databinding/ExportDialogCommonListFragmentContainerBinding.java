/*
 * Binds the container layout for a common export list screen: a header with a back button and
 * title text, plus a RecyclerView, under a RelativeLayout root. The inflate overloads build the
 * layout and delegate to bind. bind looks up the back button, the list, the title and the header
 * in that order, reuses the root as the dialog container, and throws on the first required view
 * that is absent.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ExportDialogCommonListFragmentContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton exportCommonListBack;

  /**
   * Same object as the root: bind fills it with a cast of the root view, not a child lookup.
   */
  @NonNull
  public final RelativeLayout exportCommonListDialogContainer;

  @NonNull
  public final RecyclerView exportCommonListDialogRecyclerView;

  @NonNull
  public final TextView exportCommonListTitleText;

  /**
   * Found by id under the root like the other children; bind does not check that the back button
   * or the title are nested inside it.
   */
  @NonNull
  public final RelativeLayout exportHeader;

  private ExportDialogCommonListFragmentContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton exportCommonListBack,
      @NonNull RelativeLayout exportCommonListDialogContainer,
      @NonNull RecyclerView exportCommonListDialogRecyclerView,
      @NonNull TextView exportCommonListTitleText, @NonNull RelativeLayout exportHeader) {
    this.rootView = rootView;
    this.exportCommonListBack = exportCommonListBack;
    this.exportCommonListDialogContainer = exportCommonListDialogContainer;
    this.exportCommonListDialogRecyclerView = exportCommonListDialogRecyclerView;
    this.exportCommonListTitleText = exportCommonListTitleText;
    this.exportHeader = exportHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExportDialogCommonListFragmentContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExportDialogCommonListFragmentContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is always the inflated container; a non-null
    // parent is needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.export_dialog_common_list_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExportDialogCommonListFragmentContainerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    missingId: {
      // This is the first lookup; if it fails, the exception names export_common_list_back even
      // when later views are also absent.
      id = R.id.export_common_list_back;
      ImageButton exportCommonListBack = ViewBindings.findChildViewById(rootView, id);
      if (exportCommonListBack == null) {
        break missingId;
      }

      // Taken between lookups as a cast, so it never changes id; a root that is not a
      // RelativeLayout throws ClassCastException at this point.
      RelativeLayout exportCommonListDialogContainer = (RelativeLayout) rootView;

      id = R.id.export_common_list_dialog_recycler_view;
      RecyclerView exportCommonListDialogRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (exportCommonListDialogRecyclerView == null) {
        break missingId;
      }

      id = R.id.export_common_list_title_text;
      TextView exportCommonListTitleText = ViewBindings.findChildViewById(rootView, id);
      if (exportCommonListTitleText == null) {
        break missingId;
      }

      // The header is checked last, so its absence is reported only when all earlier lookups
      // succeeded.
      id = R.id.export_header;
      RelativeLayout exportHeader = ViewBindings.findChildViewById(rootView, id);
      if (exportHeader == null) {
        break missingId;
      }

      return new ExportDialogCommonListFragmentContainerBinding((RelativeLayout) rootView,
          exportCommonListBack, exportCommonListDialogContainer,
          exportCommonListDialogRecyclerView, exportCommonListTitleText, exportHeader);
    }
    // The numeric id from the failed lookup is turned into its resource name, so the message reads
    // "Missing required view with ID: " followed by a name ending in id/ and the missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
