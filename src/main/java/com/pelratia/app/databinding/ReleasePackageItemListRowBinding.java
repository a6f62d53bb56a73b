/*
 * Binds the views of the release package item row layout to typed fields so callers avoid repeated
 * id lookups. Either inflate call builds the row from its layout and hands the root to bind. bind
 * looks up each required child by id, stops at the first one that is absent and throws with that
 * id's resource name, and otherwise builds the binding through the private constructor. The
 * binding holds only final references to views, so every field points into the same view tree that
 * getRoot returns.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ReleasePackageItemListRowBinding implements ViewBinding {
  /**
   * The row's outermost view, returned by getRoot; bind sets it from the view it was given, cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout relPackItemContentLayout;

  @NonNull
  public final TextView relPackItemDetails;

  @NonNull
  public final ImageView relPackItemErrorIcon;

  @NonNull
  public final RelativeLayout relPackItemErrorLayout;

  @NonNull
  public final TextView relPackItemErrorText;

  @NonNull
  public final ImageView relPackItemExpandedCollapsed;

  @NonNull
  public final CheckBox relPackItemIsIncluded;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it and getRoot refer to one
   * object.
   */
  @NonNull
  public final RelativeLayout relPackItemLayout;

  @NonNull
  public final TextView relPackItemName;

  @NonNull
  public final ImageView relPackItemPropertiesIcon;

  @NonNull
  public final LinearLayout relPackItemTextLayout;

  @NonNull
  public final ImageView relPackItemThumbnail;

  /**
   * Private so that instances come only from bind, which passes a view for every parameter only
   * after each lookup has returned non-null.
   */
  private ReleasePackageItemListRowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout relPackItemContentLayout, @NonNull TextView relPackItemDetails,
      @NonNull ImageView relPackItemErrorIcon, @NonNull RelativeLayout relPackItemErrorLayout,
      @NonNull TextView relPackItemErrorText, @NonNull ImageView relPackItemExpandedCollapsed,
      @NonNull CheckBox relPackItemIsIncluded, @NonNull RelativeLayout relPackItemLayout,
      @NonNull TextView relPackItemName, @NonNull ImageView relPackItemPropertiesIcon,
      @NonNull LinearLayout relPackItemTextLayout, @NonNull ImageView relPackItemThumbnail) {
    this.rootView = rootView;
    this.relPackItemContentLayout = relPackItemContentLayout;
    this.relPackItemDetails = relPackItemDetails;
    this.relPackItemErrorIcon = relPackItemErrorIcon;
    this.relPackItemErrorLayout = relPackItemErrorLayout;
    this.relPackItemErrorText = relPackItemErrorText;
    this.relPackItemExpandedCollapsed = relPackItemExpandedCollapsed;
    this.relPackItemIsIncluded = relPackItemIsIncluded;
    this.relPackItemLayout = relPackItemLayout;
    this.relPackItemName = relPackItemName;
    this.relPackItemPropertiesIcon = relPackItemPropertiesIcon;
    this.relPackItemTextLayout = relPackItemTextLayout;
    this.relPackItemThumbnail = relPackItemThumbnail;
  }

  @NonNull
  public static ReleasePackageItemListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use the parent for the root's layout
    // params without adding it; adding happens in the next step only when asked.
    View root = inflater.inflate(R.layout.release_package_item_list_row, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReleasePackageItemListRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in this fixed order, so when several views are absent only the first one checked
    // is named.
    missingId: {
      id = R.id.rel_pack_item_content_layout;
      LinearLayout relPackItemContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (relPackItemContentLayout == null) {
        break missingId;
      }

      id = R.id.rel_pack_item_details;
      TextView relPackItemDetails = ViewBindings.findChildViewById(rootView, id);
      if (relPackItemDetails == null) {
        break missingId;
      }

      id = R.id.rel_pack_item_error_icon;
      ImageView relPackItemErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (relPackItemErrorIcon == null) {
        break missingId;
      }

      id = R.id.rel_pack_item_error_layout;
      RelativeLayout relPackItemErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (relPackItemErrorLayout == null) {
        break missingId;
      }

      id = R.id.rel_pack_item_error_text;
      TextView relPackItemErrorText = ViewBindings.findChildViewById(rootView, id);
      if (relPackItemErrorText == null) {
        break missingId;
      }

      id = R.id.rel_pack_item_expanded_collapsed;
      ImageView relPackItemExpandedCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (relPackItemExpandedCollapsed == null) {
        break missingId;
      }

      id = R.id.rel_pack_item_is_included;
      CheckBox relPackItemIsIncluded = ViewBindings.findChildViewById(rootView, id);
      if (relPackItemIsIncluded == null) {
        break missingId;
      }

      // This cast sits between lookups without setting id; if the root is not a RelativeLayout it
      // throws ClassCastException rather than the missing-view error below.
      RelativeLayout relPackItemLayout = (RelativeLayout) rootView;

      id = R.id.rel_pack_item_name;
      TextView relPackItemName = ViewBindings.findChildViewById(rootView, id);
      if (relPackItemName == null) {
        break missingId;
      }

      id = R.id.rel_pack_item_properties_icon;
      ImageView relPackItemPropertiesIcon = ViewBindings.findChildViewById(rootView, id);
      if (relPackItemPropertiesIcon == null) {
        break missingId;
      }

      id = R.id.rel_pack_item_text_layout;
      LinearLayout relPackItemTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (relPackItemTextLayout == null) {
        break missingId;
      }

      id = R.id.rel_pack_item_thumbnail;
      ImageView relPackItemThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (relPackItemThumbnail == null) {
        break missingId;
      }

      // The root is cast again here for the private field, giving the same object as
      // relPackItemLayout.
      return new ReleasePackageItemListRowBinding((RelativeLayout) rootView,
          relPackItemContentLayout, relPackItemDetails, relPackItemErrorIcon,
          relPackItemErrorLayout, relPackItemErrorText, relPackItemExpandedCollapsed,
          relPackItemIsIncluded, relPackItemLayout, relPackItemName, relPackItemPropertiesIcon,
          relPackItemTextLayout, relPackItemThumbnail);
    }
    // getResourceName gives the full name. For example, a missing thumbnail reports
    // "com.pelratia.app:id/rel_pack_item_thumbnail".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type thrown for a layout lacking a required view, the same in
    // each binding here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root bound at construction; for an inflated row this is the inflated layout
    // itself.
    return rootView;
  }

  @NonNull
  public static ReleasePackageItemListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
