/*
 * Binds the fragment_analytics_reports_fragments layout, whose root is a LinearLayout, to final
 * fields for its text views, two RecyclerViews, a table and a frame container. Callers either
 * inflate through one of the two inflate methods, both of which end in bind, or call bind on an
 * existing tree. bind checks eight children in a fixed order and throws on the first absent one.
 * As a result every instance holds non-null references that never change.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class FragmentAnalyticsReportsFragmentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView access;

  @NonNull
  public final TextView createdBy;

  @NonNull
  public final TextView name;

  /**
   * Looked up like the other children; the binding only holds the reference and sets no
   * visibility, so showing or hiding it is left to the caller.
   */
  @NonNull
  public final TextView noDashboardView;

  @NonNull
  public final RecyclerView reportsAllList;

  @NonNull
  public final RecyclerView reportsDetailsList;

  @NonNull
  public final TableLayout reportsTable;

  @NonNull
  public final FrameLayout reportsWebviewContainer;

  private FragmentAnalyticsReportsFragmentsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView access, @NonNull TextView createdBy, @NonNull TextView name,
      @NonNull TextView noDashboardView, @NonNull RecyclerView reportsAllList,
      @NonNull RecyclerView reportsDetailsList, @NonNull TableLayout reportsTable,
      @NonNull FrameLayout reportsWebviewContainer) {
    this.rootView = rootView;
    this.access = access;
    this.createdBy = createdBy;
    this.name = name;
    this.noDashboardView = noDashboardView;
    this.reportsAllList = reportsAllList;
    this.reportsDetailsList = reportsDetailsList;
    this.reportsTable = reportsTable;
    this.reportsWebviewContainer = reportsWebviewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalyticsReportsFragmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalyticsReportsFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_analytics_reports_fragments, parent, false);
    if (attachToParent) {
      // Added after inflating so that bind receives the new root itself; asking the inflater to
      // attach would make it return parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalyticsReportsFragmentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.access;
      TextView access = ViewBindings.findChildViewById(rootView, id);
      if (access == null) {
        break missingId;
      }

      id = R.id.created_by;
      TextView createdBy = ViewBindings.findChildViewById(rootView, id);
      if (createdBy == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.no_dashboard_view;
      TextView noDashboardView = ViewBindings.findChildViewById(rootView, id);
      if (noDashboardView == null) {
        break missingId;
      }

      id = R.id.reports_all_List;
      // Both RecyclerViews are found the same way; bind attaches no adapters or layout managers,
      // so they arrive empty until the caller sets them up.
      RecyclerView reportsAllList = ViewBindings.findChildViewById(rootView, id);
      if (reportsAllList == null) {
        break missingId;
      }

      id = R.id.reports_details_List;
      RecyclerView reportsDetailsList = ViewBindings.findChildViewById(rootView, id);
      if (reportsDetailsList == null) {
        break missingId;
      }

      id = R.id.reports_table;
      TableLayout reportsTable = ViewBindings.findChildViewById(rootView, id);
      if (reportsTable == null) {
        break missingId;
      }

      id = R.id.reports_webview_container;
      FrameLayout reportsWebviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (reportsWebviewContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child has been found; a root of
      // another type throws ClassCastException instead of the missing-view error.
      return new FragmentAnalyticsReportsFragmentsBinding((LinearLayout) rootView, access, createdBy,
          name, noDashboardView, reportsAllList, reportsDetailsList, reportsTable,
          reportsWebviewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id names the first lookup in the sequence that returned
    // null; children after it are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
