/*
 * Holds typed references to the views of the insertable_row layout, a LinearLayout root with
 * twelve required children, including a nested RecyclerView, a Button, an ImageButton, ImageViews
 * and TextViews. Both inflate methods end in bind, which looks up each child by id in a fixed
 * order and throws on the first missing one, so a returned binding has no null fields. It binds
 * the same ids as InsertableRevisionRowBinding except insert_pps_icon. Because bind never checks
 * that id, a view that carries it still binds here, but the icon cannot be reached through the
 * fields.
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

public final class InsertableRowBinding implements ViewBinding {
  /**
   * Returned by getRoot and set from a cast in bind, so the row layout's root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout configSummaryListContainer;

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

  /**
   * Private; reached only from bind after the twelfth lookup succeeds.
   */
  private InsertableRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout configSummaryListContainer,
      @NonNull RecyclerView configSummaryRecycler, @NonNull ImageView expandArrow,
      @NonNull ImageView featureStudioThumbnail, @NonNull Button generateButton,
      @NonNull ImageView importStatusIndicator, @NonNull TextView insertableName,
      @NonNull ImageView insertableThumbnail, @NonNull LinearLayout listRowContainer,
      @NonNull RelativeLayout listRowContainerMain, @NonNull ImageButton revisionButton,
      @NonNull TextView toolIcon) {
    this.rootView = rootView;
    this.configSummaryListContainer = configSummaryListContainer;
    this.configSummaryRecycler = configSummaryRecycler;
    this.expandArrow = expandArrow;
    this.featureStudioThumbnail = featureStudioThumbnail;
    this.generateButton = generateButton;
    this.importStatusIndicator = importStatusIndicator;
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
  public static InsertableRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsertableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the row root itself, which bind must
    // receive. A given parent still shapes the row's layout params.
    View root = inflater.inflate(R.layout.insertable_row, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException. The add
    // comes before bind, so a failed bind leaves the row attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsertableRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break jumps past the return to the throw, keeping id at the lookup that failed; lookups
    // after it are never tried.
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

      // Only reached with all twelve views non-null. Several arguments share a type, so their
      // order must follow the constructor's parameter list exactly.
      return new InsertableRowBinding((LinearLayout) rootView, configSummaryListContainer,
          configSummaryRecycler, expandArrow, featureStudioThumbnail, generateButton,
          importStatusIndicator, insertableName, insertableThumbnail, listRowContainer,
          listRowContainerMain, revisionButton, toolIcon);
    }
    // Example: with every view present except tool_icon, the last lookup breaks, id is
    // R.id.tool_icon, and the message ends with that id's package:id/tool_icon name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
