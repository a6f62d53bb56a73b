/*
 * Binds a RelativeLayout-rooted layout that holds a header with back and title views, a search
 * field, reset and cancel buttons, and two titled containers that each wrap a RecyclerView, one
 * for selected filters and one for suggested ones. Callers can inflate the layout through either
 * inflate overload, both of which end in bind, or pass an already inflated view straight to bind.
 * bind resolves every required child by id in a fixed order. It either builds the holder or
 * throws, naming the first id it could not find. After construction the holder only keeps
 * references; it looks nothing up again.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

/**
 * Immutable holder in which each public field is a view found once in bind, so callers read views
 * directly instead of repeating findViewById calls; the private root is reachable only through
 * getRoot.
 */
public final class FragmentPsOtherFilterTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backButton;

  @NonNull
  public final TextView filterName;

  @NonNull
  public final RelativeLayout otherFilterHeader;

  @NonNull
  public final TextView otherFilterTitle;

  @NonNull
  public final Button psFiltersCancel;

  @NonNull
  public final Button reset;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final TextView selectedFilterListTitle;

  @NonNull
  public final RecyclerView selectedFiltersList;

  @NonNull
  public final LinearLayout selectedListContainer;

  @NonNull
  public final RecyclerView suggestedFilterList;

  @NonNull
  public final TextView suggestedFilterListTitle;

  @NonNull
  public final LinearLayout suggestedListContainer;

  /**
   * Private, so an instance can only come from bind, and bind passes a value here only after every
   * lookup has returned non-null.
   */
  private FragmentPsOtherFilterTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backButton, @NonNull TextView filterName,
      @NonNull RelativeLayout otherFilterHeader, @NonNull TextView otherFilterTitle,
      @NonNull Button psFiltersCancel, @NonNull Button reset, @NonNull EditText searchField,
      @NonNull TextView selectedFilterListTitle, @NonNull RecyclerView selectedFiltersList,
      @NonNull LinearLayout selectedListContainer, @NonNull RecyclerView suggestedFilterList,
      @NonNull TextView suggestedFilterListTitle, @NonNull LinearLayout suggestedListContainer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.filterName = filterName;
    this.otherFilterHeader = otherFilterHeader;
    this.otherFilterTitle = otherFilterTitle;
    this.psFiltersCancel = psFiltersCancel;
    this.reset = reset;
    this.searchField = searchField;
    this.selectedFilterListTitle = selectedFilterListTitle;
    this.selectedFiltersList = selectedFiltersList;
    this.selectedListContainer = selectedListContainer;
    this.suggestedFilterList = suggestedFilterList;
    this.suggestedFilterListTitle = suggestedFilterListTitle;
    this.suggestedListContainer = suggestedListContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPsOtherFilterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPsOtherFilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when the caller asks to attach, because with true LayoutInflater returns
    // the parent rather than the layout's own root, and bind needs that root; the parent is still
    // given so the root receives LayoutParams that suit it.
    View root = inflater.inflate(R.layout.fragment_ps_other_filter_type, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPsOtherFilterTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // The id is stored before each lookup so that, after a break, id still holds the view that
      // failed.
      id = R.id.back_button;
      LinearLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.filter_name;
      TextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      id = R.id.other_filter_header;
      RelativeLayout otherFilterHeader = ViewBindings.findChildViewById(rootView, id);
      if (otherFilterHeader == null) {
        break missingId;
      }

      id = R.id.other_filter_title;
      TextView otherFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (otherFilterTitle == null) {
        break missingId;
      }

      id = R.id.ps_filters_cancel;
      Button psFiltersCancel = ViewBindings.findChildViewById(rootView, id);
      if (psFiltersCancel == null) {
        break missingId;
      }

      id = R.id.reset;
      Button reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.search_field;
      EditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.selected_filter_list_title;
      TextView selectedFilterListTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectedFilterListTitle == null) {
        break missingId;
      }

      id = R.id.selected_filters_list;
      RecyclerView selectedFiltersList = ViewBindings.findChildViewById(rootView, id);
      if (selectedFiltersList == null) {
        break missingId;
      }

      id = R.id.selected_list_container;
      LinearLayout selectedListContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedListContainer == null) {
        break missingId;
      }

      id = R.id.suggested_filter_list;
      RecyclerView suggestedFilterList = ViewBindings.findChildViewById(rootView, id);
      if (suggestedFilterList == null) {
        break missingId;
      }

      id = R.id.suggested_filter_list_title;
      TextView suggestedFilterListTitle = ViewBindings.findChildViewById(rootView, id);
      if (suggestedFilterListTitle == null) {
        break missingId;
      }

      id = R.id.suggested_list_container;
      LinearLayout suggestedListContainer = ViewBindings.findChildViewById(rootView, id);
      if (suggestedListContainer == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null.
      return new FragmentPsOtherFilterTypeBinding((RelativeLayout) rootView, backButton, filterName,
          otherFilterHeader, otherFilterTitle, psFiltersCancel, reset, searchField,
          selectedFilterListTitle, selectedFiltersList, selectedListContainer, suggestedFilterList,
          suggestedFilterListTitle, suggestedListContainer);
    }
    // getResourceName turns the numeric id into "package:id/name", e.g.
    // "com.pelratia.app:id/reset", so the crash message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound holder; the
    // exception is unchecked, so callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
