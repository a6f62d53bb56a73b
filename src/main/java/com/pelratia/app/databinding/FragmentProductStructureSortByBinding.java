/*
 * Binds the fragment_product_structure_sort_by layout, a LinearLayout root with fifteen required
 * descendants, so callers get them as typed final fields. Four RelativeLayout rows, sortByDesc,
 * sortByName, sortByPartNumber and sortByRevision, each come with a matching ImageView icon and
 * TextView title. The rest are the filterTypeCloseButton LinearLayout, the permissionHeader
 * RelativeLayout and the typeTitleText TextView. Either inflate overload ends in bind, which finds
 * all fifteen in a fixed order before calling the private constructor, so a binding is built only
 * when every view exists.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class FragmentProductStructureSortByBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are set once in the constructor and never reassigned, so each one points at the view
   * found during bind.
   */
  @NonNull
  public final LinearLayout filterTypeCloseButton;

  @NonNull
  public final RelativeLayout permissionHeader;

  @NonNull
  public final RelativeLayout sortByDesc;

  @NonNull
  public final ImageView sortByDescIcon;

  @NonNull
  public final TextView sortByDescTitle;

  @NonNull
  public final RelativeLayout sortByName;

  @NonNull
  public final ImageView sortByNameIcon;

  @NonNull
  public final TextView sortByNameTitle;

  @NonNull
  public final RelativeLayout sortByPartNumber;

  @NonNull
  public final ImageView sortByPartNumberIcon;

  @NonNull
  public final TextView sortByPartNumberTitle;

  @NonNull
  public final RelativeLayout sortByRevision;

  @NonNull
  public final ImageView sortByRevisionIcon;

  @NonNull
  public final TextView sortByRevisionTitle;

  @NonNull
  public final TextView typeTitleText;

  /**
   * Private, so instances come only from bind, after every argument has been checked to be
   * non-null.
   */
  private FragmentProductStructureSortByBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout filterTypeCloseButton, @NonNull RelativeLayout permissionHeader,
      @NonNull RelativeLayout sortByDesc, @NonNull ImageView sortByDescIcon,
      @NonNull TextView sortByDescTitle, @NonNull RelativeLayout sortByName,
      @NonNull ImageView sortByNameIcon, @NonNull TextView sortByNameTitle,
      @NonNull RelativeLayout sortByPartNumber, @NonNull ImageView sortByPartNumberIcon,
      @NonNull TextView sortByPartNumberTitle, @NonNull RelativeLayout sortByRevision,
      @NonNull ImageView sortByRevisionIcon, @NonNull TextView sortByRevisionTitle,
      @NonNull TextView typeTitleText) {
    this.rootView = rootView;
    this.filterTypeCloseButton = filterTypeCloseButton;
    this.permissionHeader = permissionHeader;
    this.sortByDesc = sortByDesc;
    this.sortByDescIcon = sortByDescIcon;
    this.sortByDescTitle = sortByDescTitle;
    this.sortByName = sortByName;
    this.sortByNameIcon = sortByNameIcon;
    this.sortByNameTitle = sortByNameTitle;
    this.sortByPartNumber = sortByPartNumber;
    this.sortByPartNumberIcon = sortByPartNumberIcon;
    this.sortByPartNumberTitle = sortByPartNumberTitle;
    this.sortByRevision = sortByRevision;
    this.sortByRevisionIcon = sortByRevisionIcon;
    this.sortByRevisionTitle = sortByRevisionTitle;
    this.typeTitleText = typeTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductStructureSortByBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater builds no layout params for the root, so the caller must supply
    // them when adding it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductStructureSortByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater and done by addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_product_structure_sort_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductStructureSortByBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.filter_type_close_button;
      // Each lookup's target type must match the view class in the layout. findChildViewById is
      // generic, so a mismatch shows up as a ClassCastException at this assignment rather than as
      // a missing view.
      LinearLayout filterTypeCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (filterTypeCloseButton == null) {
        break missingId;
      }

      id = R.id.permission_header;
      RelativeLayout permissionHeader = ViewBindings.findChildViewById(rootView, id);
      if (permissionHeader == null) {
        break missingId;
      }

      // Lookups run row by row: container first, then its icon, then its title. So for any row,
      // the first of the three that is absent is the one reported.
      id = R.id.sort_by_desc;
      RelativeLayout sortByDesc = ViewBindings.findChildViewById(rootView, id);
      if (sortByDesc == null) {
        break missingId;
      }

      id = R.id.sort_by_desc_icon;
      ImageView sortByDescIcon = ViewBindings.findChildViewById(rootView, id);
      if (sortByDescIcon == null) {
        break missingId;
      }

      id = R.id.sort_by_desc_title;
      TextView sortByDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (sortByDescTitle == null) {
        break missingId;
      }

      id = R.id.sort_by_name;
      RelativeLayout sortByName = ViewBindings.findChildViewById(rootView, id);
      if (sortByName == null) {
        break missingId;
      }

      id = R.id.sort_by_name_icon;
      ImageView sortByNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (sortByNameIcon == null) {
        break missingId;
      }

      id = R.id.sort_by_name_title;
      TextView sortByNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (sortByNameTitle == null) {
        break missingId;
      }

      id = R.id.sort_by_part_number;
      RelativeLayout sortByPartNumber = ViewBindings.findChildViewById(rootView, id);
      if (sortByPartNumber == null) {
        break missingId;
      }

      id = R.id.sort_by_part_number_icon;
      ImageView sortByPartNumberIcon = ViewBindings.findChildViewById(rootView, id);
      if (sortByPartNumberIcon == null) {
        break missingId;
      }

      id = R.id.sort_by_part_number_title;
      TextView sortByPartNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (sortByPartNumberTitle == null) {
        break missingId;
      }

      id = R.id.sort_by_revision;
      RelativeLayout sortByRevision = ViewBindings.findChildViewById(rootView, id);
      if (sortByRevision == null) {
        break missingId;
      }

      id = R.id.sort_by_revision_icon;
      ImageView sortByRevisionIcon = ViewBindings.findChildViewById(rootView, id);
      if (sortByRevisionIcon == null) {
        break missingId;
      }

      id = R.id.sort_by_revision_title;
      TextView sortByRevisionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sortByRevisionTitle == null) {
        break missingId;
      }

      // typeTitleText is checked last, so its absence is reported only when all fourteen earlier
      // views were found.
      id = R.id.type_title_text;
      TextView typeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (typeTitleText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. A different root type throws
      // ClassCastException here even though every child was found.
      return new FragmentProductStructureSortByBinding((LinearLayout) rootView,
          filterTypeCloseButton, permissionHeader, sortByDesc, sortByDescIcon, sortByDescTitle,
          sortByName, sortByNameIcon, sortByNameTitle, sortByPartNumber, sortByPartNumberIcon,
          sortByPartNumberTitle, sortByRevision, sortByRevisionIcon, sortByRevisionTitle,
          typeTitleText);
    }
    // id holds the id whose lookup returned null. For example, if sort_by_name_icon is missing,
    // the six earlier lookups succeed, the seventh breaks out, and the message ends with that id's
    // resource name while the remaining eight ids go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
