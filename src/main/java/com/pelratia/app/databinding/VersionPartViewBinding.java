/*
 * Inflates or wraps a screen layout with a RelativeLayout root and eighteen required child views:
 * six LinearLayouts, ten TextViews, one ImageButton and one nested RelativeLayout. inflate builds
 * the tree and passes its root to bind. bind looks up every child by id in a fixed order and
 * passes them, with the root, to the private constructor. At the first lookup that returns null,
 * bind stops and throws a NullPointerException naming that id, so a binding either holds every
 * view or is never created.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class VersionPartViewBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; it is typed RelativeLayout because bind casts the root
   * to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and non-null once bind succeeds, so callers read the views
   * directly instead of searching the tree again.
   */
  @NonNull
  public final LinearLayout headerSeparateLine;

  @NonNull
  public final LinearLayout versionPartDescriptionGroup;

  @NonNull
  public final TextView versionPartDescriptionName;

  @NonNull
  public final TextView versionPartDescriptionText;

  @NonNull
  public final LinearLayout versionPartDetailsView;

  @NonNull
  public final LinearLayout versionPartPartNumGroup;

  @NonNull
  public final TextView versionPartPartNumName;

  @NonNull
  public final TextView versionPartPartNumText;

  @NonNull
  public final LinearLayout versionPartRevisionGroup;

  @NonNull
  public final TextView versionPartRevisionName;

  @NonNull
  public final TextView versionPartRevisionText;

  @NonNull
  public final LinearLayout versionPartStateGroup;

  @NonNull
  public final TextView versionPartStateName;

  @NonNull
  public final TextView versionPartStateText;

  @NonNull
  public final TextView versionPartTypeText;

  /**
   * The only field typed ImageButton; versionsHeader below is the only nested RelativeLayout, and
   * the rest are LinearLayouts or TextViews.
   */
  @NonNull
  public final ImageButton versionsBackButton;

  @NonNull
  public final RelativeLayout versionsHeader;

  @NonNull
  public final TextView versionsTitleText;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private VersionPartViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout headerSeparateLine, @NonNull LinearLayout versionPartDescriptionGroup,
      @NonNull TextView versionPartDescriptionName, @NonNull TextView versionPartDescriptionText,
      @NonNull LinearLayout versionPartDetailsView,
      @NonNull LinearLayout versionPartPartNumGroup, @NonNull TextView versionPartPartNumName,
      @NonNull TextView versionPartPartNumText, @NonNull LinearLayout versionPartRevisionGroup,
      @NonNull TextView versionPartRevisionName, @NonNull TextView versionPartRevisionText,
      @NonNull LinearLayout versionPartStateGroup, @NonNull TextView versionPartStateName,
      @NonNull TextView versionPartStateText, @NonNull TextView versionPartTypeText,
      @NonNull ImageButton versionsBackButton, @NonNull RelativeLayout versionsHeader,
      @NonNull TextView versionsTitleText) {
    this.rootView = rootView;
    this.headerSeparateLine = headerSeparateLine;
    this.versionPartDescriptionGroup = versionPartDescriptionGroup;
    this.versionPartDescriptionName = versionPartDescriptionName;
    this.versionPartDescriptionText = versionPartDescriptionText;
    this.versionPartDetailsView = versionPartDetailsView;
    this.versionPartPartNumGroup = versionPartPartNumGroup;
    this.versionPartPartNumName = versionPartPartNumName;
    this.versionPartPartNumText = versionPartPartNumText;
    this.versionPartRevisionGroup = versionPartRevisionGroup;
    this.versionPartRevisionName = versionPartRevisionName;
    this.versionPartRevisionText = versionPartRevisionText;
    this.versionPartStateGroup = versionPartStateGroup;
    this.versionPartStateName = versionPartStateName;
    this.versionPartStateText = versionPartStateText;
    this.versionPartTypeText = versionPartTypeText;
    this.versionsBackButton = versionsBackButton;
    this.versionsHeader = versionsHeader;
    this.versionsTitleText = versionsTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VersionPartViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionPartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens below as a separate step, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.version_part_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersionPartViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can read the id of the lookup that
    // failed.
    int id;
    // Each break leaves the block with id set to the failing lookup. Reaching the return requires
    // all eighteen lookups to have found a view.
    missingId: {
      id = R.id.header_separate_line;
      LinearLayout headerSeparateLine = ViewBindings.findChildViewById(rootView, id);
      if (headerSeparateLine == null) {
        break missingId;
      }

      id = R.id.version_part_description_group;
      LinearLayout versionPartDescriptionGroup = ViewBindings.findChildViewById(rootView, id);
      if (versionPartDescriptionGroup == null) {
        break missingId;
      }

      id = R.id.version_part_description_name;
      TextView versionPartDescriptionName = ViewBindings.findChildViewById(rootView, id);
      if (versionPartDescriptionName == null) {
        break missingId;
      }

      id = R.id.version_part_description_text;
      TextView versionPartDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (versionPartDescriptionText == null) {
        break missingId;
      }

      id = R.id.version_part_details_view;
      LinearLayout versionPartDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (versionPartDetailsView == null) {
        break missingId;
      }

      id = R.id.version_part_part_num_group;
      LinearLayout versionPartPartNumGroup = ViewBindings.findChildViewById(rootView, id);
      if (versionPartPartNumGroup == null) {
        break missingId;
      }

      id = R.id.version_part_part_num_name;
      TextView versionPartPartNumName = ViewBindings.findChildViewById(rootView, id);
      if (versionPartPartNumName == null) {
        break missingId;
      }

      id = R.id.version_part_part_num_text;
      TextView versionPartPartNumText = ViewBindings.findChildViewById(rootView, id);
      if (versionPartPartNumText == null) {
        break missingId;
      }

      id = R.id.version_part_revision_group;
      LinearLayout versionPartRevisionGroup = ViewBindings.findChildViewById(rootView, id);
      if (versionPartRevisionGroup == null) {
        break missingId;
      }

      id = R.id.version_part_revision_name;
      TextView versionPartRevisionName = ViewBindings.findChildViewById(rootView, id);
      if (versionPartRevisionName == null) {
        break missingId;
      }

      id = R.id.version_part_revision_text;
      TextView versionPartRevisionText = ViewBindings.findChildViewById(rootView, id);
      if (versionPartRevisionText == null) {
        break missingId;
      }

      id = R.id.version_part_state_group;
      LinearLayout versionPartStateGroup = ViewBindings.findChildViewById(rootView, id);
      if (versionPartStateGroup == null) {
        break missingId;
      }

      // Example: if the layout lacks version_part_state_name, the first twelve lookups succeed, id
      // is set here, the null check breaks, and the exception message carries this resource name.
      id = R.id.version_part_state_name;
      TextView versionPartStateName = ViewBindings.findChildViewById(rootView, id);
      if (versionPartStateName == null) {
        break missingId;
      }

      id = R.id.version_part_state_text;
      TextView versionPartStateText = ViewBindings.findChildViewById(rootView, id);
      if (versionPartStateText == null) {
        break missingId;
      }

      id = R.id.version_part_type_text;
      TextView versionPartTypeText = ViewBindings.findChildViewById(rootView, id);
      if (versionPartTypeText == null) {
        break missingId;
      }

      id = R.id.versions_back_button;
      ImageButton versionsBackButton = ViewBindings.findChildViewById(rootView, id);
      if (versionsBackButton == null) {
        break missingId;
      }

      id = R.id.versions_header;
      RelativeLayout versionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (versionsHeader == null) {
        break missingId;
      }

      id = R.id.versions_title_text;
      TextView versionsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (versionsTitleText == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a wrong root type shows up as a
      // ClassCastException rather than as a missing-id error.
      return new VersionPartViewBinding((RelativeLayout) rootView, headerSeparateLine,
          versionPartDescriptionGroup, versionPartDescriptionName, versionPartDescriptionText,
          versionPartDetailsView, versionPartPartNumGroup, versionPartPartNumName,
          versionPartPartNumText, versionPartRevisionGroup, versionPartRevisionName,
          versionPartRevisionText, versionPartStateGroup, versionPartStateName,
          versionPartStateText, versionPartTypeText, versionsBackButton, versionsHeader,
          versionsTitleText);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception signals a layout that does not match this binding, and the caller never
    // receives a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
