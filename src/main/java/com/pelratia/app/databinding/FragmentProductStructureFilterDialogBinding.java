/*
 * Binds the fragment_product_structure_filter_dialog layout, a RelativeLayout root with ten
 * required descendants: a RecyclerView, two buttons, two image views, three text views and two
 * nested RelativeLayouts. Either inflate overload leads into bind, which looks up the ten ids in a
 * fixed order and passes the found views to the private constructor. The binding then holds only
 * these references, so callers read views through its final fields instead of searching the tree.
 * A missing id or a root of another type fails at bind time rather than when a field is first
 * used.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class FragmentProductStructureFilterDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final Button psFiltersCancel;

  @NonNull
  public final RelativeLayout psFiltersHeader;

  @NonNull
  public final Button resetAll;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final ImageView selectedOrderIcon;

  @NonNull
  public final TextView selectedSortType;

  @NonNull
  public final RelativeLayout sortContainer;

  @NonNull
  public final TextView sortTitle;

  @NonNull
  public final TextView titleText;

  private FragmentProductStructureFilterDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView filterList, @NonNull Button psFiltersCancel,
      @NonNull RelativeLayout psFiltersHeader, @NonNull Button resetAll,
      @NonNull ImageView rightArrow, @NonNull ImageView selectedOrderIcon,
      @NonNull TextView selectedSortType, @NonNull RelativeLayout sortContainer,
      @NonNull TextView sortTitle, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.filterList = filterList;
    this.psFiltersCancel = psFiltersCancel;
    this.psFiltersHeader = psFiltersHeader;
    this.resetAll = resetAll;
    this.rightArrow = rightArrow;
    this.selectedOrderIcon = selectedOrderIcon;
    this.selectedSortType = selectedSortType;
    this.sortContainer = sortContainer;
    this.sortTitle = sortTitle;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductStructureFilterDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflater builds no layout params for the root, and the caller must add it
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductStructureFilterDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is not left to the inflater. It happens in the next step, which calls addView on
    // parent and so needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_product_structure_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductStructureFilterDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.filter_list;
      // findChildViewById is generic, so if filter_list is not a RecyclerView in the layout, this
      // assignment throws ClassCastException instead of reporting a missing view.
      RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.ps_filters_cancel;
      Button psFiltersCancel = ViewBindings.findChildViewById(rootView, id);
      if (psFiltersCancel == null) {
        break missingId;
      }

      id = R.id.ps_filters_header;
      // Containers such as this header are looked up like any leaf view and are required as well.
      RelativeLayout psFiltersHeader = ViewBindings.findChildViewById(rootView, id);
      if (psFiltersHeader == null) {
        break missingId;
      }

      id = R.id.reset_all;
      Button resetAll = ViewBindings.findChildViewById(rootView, id);
      if (resetAll == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.selected_order_icon;
      ImageView selectedOrderIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedOrderIcon == null) {
        break missingId;
      }

      id = R.id.selected_sort_type;
      TextView selectedSortType = ViewBindings.findChildViewById(rootView, id);
      if (selectedSortType == null) {
        break missingId;
      }

      id = R.id.sort_container;
      RelativeLayout sortContainer = ViewBindings.findChildViewById(rootView, id);
      if (sortContainer == null) {
        break missingId;
      }

      id = R.id.sort_title;
      TextView sortTitle = ViewBindings.findChildViewById(rootView, id);
      if (sortTitle == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all ten lookups return a view. The root cast throws ClassCastException
      // if the layout's top element is not a RelativeLayout.
      return new FragmentProductStructureFilterDialogBinding((RelativeLayout) rootView, filterList,
          psFiltersCancel, psFiltersHeader, resetAll, rightArrow, selectedOrderIcon,
          selectedSortType, sortContainer, sortTitle, titleText);
    }
    // id holds the last id tried, which is the one that was missing. For example, if reset_all is
    // absent after filter_list, ps_filters_cancel and ps_filters_header were found, the message
    // ends with reset_all's resource name, and the later six ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
