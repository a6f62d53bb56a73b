/*
 * Holds typed references to the views of the insertable_revision_row layout, whose LinearLayout
 * root contains thirteen required children, among them a nested RecyclerView, a Button, an
 * ImageButton and several ImageViews and TextViews. Callers either inflate the row, which ends in
 * bind, or bind a view that is already inflated. bind checks every child in a fixed order and
 * throws on the first one absent, so each field of a returned binding is non-null. The children
 * are those of InsertableRowBinding plus insertPpsIcon, but the two classes share no type, so code
 * written against one cannot take the other.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class InsertableRevisionRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout configSummaryListContainer;

  /**
   * The binding only finds this RecyclerView; nothing here sets an adapter on it.
   */
  @NonNull
  public final RecyclerView configSummaryRecycler;

  @NonNull
  public final ImageView expandArrow;

  @NonNull
  public final ImageView featureStudioThumbnail;

  @NonNull
  public final Button generateButton;

  @NonNull
  public final ImageView importStatusIndicator;

  /**
   * The one child this row binds that InsertableRowBinding does not. It is looked up between
   * import_status_indicator and insertable_name.
   */
  @NonNull
  public final ImageView insertPpsIcon;

  @NonNull
  public final TextView insertableName;

  @NonNull
  public final ImageView insertableThumbnail;

  @NonNull
  public final LinearLayout listRowContainer;

  @NonNull
  public final RelativeLayout listRowContainerMain;

  @NonNull
  public final ImageButton revisionButton;

  @NonNull
  public final TextView toolIcon;

  private InsertableRevisionRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout configSummaryListContainer,
      @NonNull RecyclerView configSummaryRecycler, @NonNull ImageView expandArrow,
      @NonNull ImageView featureStudioThumbnail, @NonNull Button generateButton,
      @NonNull ImageView importStatusIndicator, @NonNull ImageView insertPpsIcon,
      @NonNull TextView insertableName, @NonNull ImageView insertableThumbnail,
      @NonNull LinearLayout listRowContainer, @NonNull RelativeLayout listRowContainerMain,
      @NonNull ImageButton revisionButton, @NonNull TextView toolIcon) {
    this.rootView = rootView;
    this.configSummaryListContainer = configSummaryListContainer;
    this.configSummaryRecycler = configSummaryRecycler;
    this.expandArrow = expandArrow;
    this.featureStudioThumbnail = featureStudioThumbnail;
    this.generateButton = generateButton;
    this.importStatusIndicator = importStatusIndicator;
    this.insertPpsIcon = insertPpsIcon;
    this.insertableName = insertableName;
    this.insertableThumbnail = insertableThumbnail;
    this.listRowContainer = listRowContainer;
    this.listRowContainerMain = listRowContainerMain;
    this.revisionButton = revisionButton;
    this.toolIcon = toolIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsertableRevisionRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, returning a detached root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsertableRevisionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the row root that bind needs. Passing a
    // parent with attachToParent false still gives the row layout params for that parent without
    // adding it.
    View root = inflater.inflate(R.layout.insertable_revision_row, parent, false);
    // Requires a non-null parent. The row is added before bind, so if bind throws, the row remains
    // in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsertableRevisionRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order decides which id is reported when several are missing: only the first absent
    // one in this sequence.
    missingId: {
      id = R.id.config_summary_list_container;
      LinearLayout configSummaryListContainer = ViewBindings.findChildViewById(rootView, id);
      if (configSummaryListContainer == null) {
        break missingId;
      }

      id = R.id.config_summary_recycler;
      RecyclerView configSummaryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (configSummaryRecycler == null) {
        break missingId;
      }

      id = R.id.expand_arrow;
      ImageView expandArrow = ViewBindings.findChildViewById(rootView, id);
      if (expandArrow == null) {
        break missingId;
      }

      id = R.id.feature_studio_thumbnail;
      ImageView featureStudioThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (featureStudioThumbnail == null) {
        break missingId;
      }

      id = R.id.generate_button;
      Button generateButton = ViewBindings.findChildViewById(rootView, id);
      if (generateButton == null) {
        break missingId;
      }

      id = R.id.import_status_indicator;
      ImageView importStatusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (importStatusIndicator == null) {
        break missingId;
      }

      // Example: with the first six views present and insert_pps_icon absent, the break leaves id
      // at R.id.insert_pps_icon, and the message names that resource, even if later views are
      // missing too.
      id = R.id.insert_pps_icon;
      ImageView insertPpsIcon = ViewBindings.findChildViewById(rootView, id);
      if (insertPpsIcon == null) {
        break missingId;
      }

      id = R.id.insertable_name;
      TextView insertableName = ViewBindings.findChildViewById(rootView, id);
      if (insertableName == null) {
        break missingId;
      }

      id = R.id.insertable_thumbnail;
      ImageView insertableThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (insertableThumbnail == null) {
        break missingId;
      }

      id = R.id.list_row_container;
      LinearLayout listRowContainer = ViewBindings.findChildViewById(rootView, id);
      if (listRowContainer == null) {
        break missingId;
      }

      id = R.id.list_row_container_main;
      RelativeLayout listRowContainerMain = ViewBindings.findChildViewById(rootView, id);
      if (listRowContainerMain == null) {
        break missingId;
      }

      id = R.id.revision_button;
      ImageButton revisionButton = ViewBindings.findChildViewById(rootView, id);
      if (revisionButton == null) {
        break missingId;
      }

      id = R.id.tool_icon;
      TextView toolIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolIcon == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Most neighbours differ in type,
      // but swapping two ImageViews such as expandArrow and featureStudioThumbnail would still
      // type-check.
      return new InsertableRevisionRowBinding((LinearLayout) rootView, configSummaryListContainer,
          configSummaryRecycler, expandArrow, featureStudioThumbnail, generateButton,
          importStatusIndicator, insertPpsIcon, insertableName, insertableThumbnail,
          listRowContainer, listRowContainerMain, revisionButton, toolIcon);
    }
    // getResourceName returns the full package:type/entry form of the id, so the message
    // identifies exactly which layout child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
