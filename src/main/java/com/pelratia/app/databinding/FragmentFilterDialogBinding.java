/*
 * Inflates or accepts the view tree of the fragment_filter_dialog layout and holds references to
 * its root and to thirty-eight child views, so callers read fields instead of searching by id.
 * Both inflate overloads end in bind. bind looks up every id in a fixed order and, at the first id
 * it cannot find, throws with that id's resource name. The private constructor only stores what
 * bind found, so an instance exists only when every lookup succeeded and every field is non-null.
 * The object keeps no other state, and all of its references point into the single tree that bind
 * was given.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class FragmentFilterDialogBinding implements ViewBinding {
  /**
   * Root of the bound tree, which bind casts to RelativeLayout. getRoot returns it, and every
   * other field holds a view found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view bind found under the id it looked up for that field. The
   * declared class must match the class the layout uses under that id, or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout addcriteriaLayout;

  @NonNull
  public final Button advancedSearchApplyButton;

  @NonNull
  public final ImageButton advancedSearchCloseButton;

  @NonNull
  public final RelativeLayout advancedSearchHeader;

  @NonNull
  public final TextView advancedSearchTitleText;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final LinearLayout filterLinear;

  @NonNull
  public final TextView filterState;

  @NonNull
  public final LinearLayout foundInList;

  @NonNull
  public final TextView foundSelect;

  @NonNull
  public final ImageView imageFilterState;

  @NonNull
  public final ImageView imageResultFromfound;

  @NonNull
  public final ImageView imageResultFromwhen;

  @NonNull
  public final RelativeLayout layoutAddCriteria;

  @NonNull
  public final LinearLayout layoutPartNo;

  @NonNull
  public final LinearLayout layoutRevision;

  @NonNull
  public final RelativeLayout layoutState;

  @NonNull
  public final LinearLayout layoutType;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearoundInWhen;

  @NonNull
  public final LinearLayout llCriteriaContainer;

  @NonNull
  public final TextView searchElementListRowTitlefound;

  @NonNull
  public final ImageView shareListEntryRowDetails;

  @NonNull
  public final TextView shareListEntryRowTitle;

  @NonNull
  public final ScrollView svAdvancedSearch;

  @NonNull
  public final EditText txtDescription;

  @NonNull
  public final TextView txtFileType;

  @NonNull
  public final EditText txtName;

  @NonNull
  public final EditText txtPartno;

  @NonNull
  public final EditText txtRevision;

  @NonNull
  public final TextView txtStateType;

  @NonNull
  public final TextView txtviewaddacriteria;

  @NonNull
  public final TextView txtwhenList;

  /**
   * Declared as plain View, so any view class under this id satisfies bind; only its absence makes
   * bind fail.
   */
  @NonNull
  public final View vwSeperatorAddCriteriaBottom;

  @NonNull
  public final View vwSeperatorAddCriteriaTop;

  @NonNull
  public final LinearLayout whenList;

  private FragmentFilterDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addcriteriaLayout, @NonNull Button advancedSearchApplyButton,
      @NonNull ImageButton advancedSearchCloseButton, @NonNull RelativeLayout advancedSearchHeader,
      @NonNull TextView advancedSearchTitleText, @NonNull Button btnReset,
      @NonNull LinearLayout filterLinear, @NonNull TextView filterState,
      @NonNull LinearLayout foundInList, @NonNull TextView foundSelect,
      @NonNull ImageView imageFilterState, @NonNull ImageView imageResultFromfound,
      @NonNull ImageView imageResultFromwhen, @NonNull RelativeLayout layoutAddCriteria,
      @NonNull LinearLayout layoutPartNo, @NonNull LinearLayout layoutRevision,
      @NonNull RelativeLayout layoutState, @NonNull LinearLayout layoutType,
      @NonNull LinearLayout linear2, @NonNull LinearLayout linear3,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearoundInWhen,
      @NonNull LinearLayout llCriteriaContainer,
      @NonNull TextView searchElementListRowTitlefound,
      @NonNull ImageView shareListEntryRowDetails, @NonNull TextView shareListEntryRowTitle,
      @NonNull ScrollView svAdvancedSearch, @NonNull EditText txtDescription,
      @NonNull TextView txtFileType, @NonNull EditText txtName, @NonNull EditText txtPartno,
      @NonNull EditText txtRevision, @NonNull TextView txtStateType,
      @NonNull TextView txtviewaddacriteria, @NonNull TextView txtwhenList,
      @NonNull View vwSeperatorAddCriteriaBottom, @NonNull View vwSeperatorAddCriteriaTop,
      @NonNull LinearLayout whenList) {
    // Only references are stored and no view is copied, so a change made through a field shows in
    // the tree under rootView.
    this.rootView = rootView;
    this.addcriteriaLayout = addcriteriaLayout;
    this.advancedSearchApplyButton = advancedSearchApplyButton;
    this.advancedSearchCloseButton = advancedSearchCloseButton;
    this.advancedSearchHeader = advancedSearchHeader;
    this.advancedSearchTitleText = advancedSearchTitleText;
    this.btnReset = btnReset;
    this.filterLinear = filterLinear;
    this.filterState = filterState;
    this.foundInList = foundInList;
    this.foundSelect = foundSelect;
    this.imageFilterState = imageFilterState;
    this.imageResultFromfound = imageResultFromfound;
    this.imageResultFromwhen = imageResultFromwhen;
    this.layoutAddCriteria = layoutAddCriteria;
    this.layoutPartNo = layoutPartNo;
    this.layoutRevision = layoutRevision;
    this.layoutState = layoutState;
    this.layoutType = layoutType;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.linearLayout1 = linearLayout1;
    this.linearoundInWhen = linearoundInWhen;
    this.llCriteriaContainer = llCriteriaContainer;
    this.searchElementListRowTitlefound = searchElementListRowTitlefound;
    this.shareListEntryRowDetails = shareListEntryRowDetails;
    this.shareListEntryRowTitle = shareListEntryRowTitle;
    this.svAdvancedSearch = svAdvancedSearch;
    this.txtDescription = txtDescription;
    this.txtFileType = txtFileType;
    this.txtName = txtName;
    this.txtPartno = txtPartno;
    this.txtRevision = txtRevision;
    this.txtStateType = txtStateType;
    this.txtviewaddacriteria = txtviewaddacriteria;
    this.txtwhenList = txtwhenList;
    this.vwSeperatorAddCriteriaBottom = vwSeperatorAddCriteriaBottom;
    this.vwSeperatorAddCriteriaTop = vwSeperatorAddCriteriaTop;
    this.whenList = whenList;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers can use
   * RelativeLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater builds no layout params for the root from its layout
   * attributes; whoever later adds the root to a container supplies them.
   */
  @NonNull
  public static FragmentFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, or addView below throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params for
    // that parent type. It also returns the layout's own root instead of parent, and that root is
    // the view bind must receive, search under and cast.
    View root = inflater.inflate(R.layout.fragment_filter_dialog, parent, false);
    // The root is added as the last child of parent, carrying the layout params built above.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any tree of this layout, including one inflated elsewhere. The ids are searched
   * beneath rootView, and rootView itself must be a RelativeLayout because of the cast when the
   * instance is built.
   */
  @NonNull
  public static FragmentFilterDialogBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    // This label and the String declared after the block share the name missingId without
    // clashing, because Java keeps labels in their own namespace. A break is the only way to reach
    // the throw after the block, since the block otherwise ends in a return.
    missingId: {
      // Lookups run in this fixed order. For example, if both btn_reset and txtName are absent,
      // the error names btn_reset, because its check comes first and the txtName lookup never
      // runs.
      id = R.id.addcriteria_layout;
      // findChildViewById is generic in its return type, so the cast to LinearLayout happens at
      // this assignment. A view of another class under this id throws ClassCastException here
      // instead of giving null, and that error does not pass through the missing-id message.
      LinearLayout addcriteriaLayout = ViewBindings.findChildViewById(rootView, id);
      if (addcriteriaLayout == null) {
        break missingId;
      }

      id = R.id.advanced_search_apply_button;
      Button advancedSearchApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (advancedSearchApplyButton == null) {
        break missingId;
      }

      id = R.id.advanced_search_close_button;
      ImageButton advancedSearchCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (advancedSearchCloseButton == null) {
        break missingId;
      }

      id = R.id.advanced_search_header;
      RelativeLayout advancedSearchHeader = ViewBindings.findChildViewById(rootView, id);
      if (advancedSearchHeader == null) {
        break missingId;
      }

      id = R.id.advanced_search_title_text;
      TextView advancedSearchTitleText = ViewBindings.findChildViewById(rootView, id);
      if (advancedSearchTitleText == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.filterLinear;
      LinearLayout filterLinear = ViewBindings.findChildViewById(rootView, id);
      if (filterLinear == null) {
        break missingId;
      }

      id = R.id.filterState;
      TextView filterState = ViewBindings.findChildViewById(rootView, id);
      if (filterState == null) {
        break missingId;
      }

      id = R.id.foundIn_list;
      LinearLayout foundInList = ViewBindings.findChildViewById(rootView, id);
      if (foundInList == null) {
        break missingId;
      }

      id = R.id.found_select;
      TextView foundSelect = ViewBindings.findChildViewById(rootView, id);
      if (foundSelect == null) {
        break missingId;
      }

      id = R.id.imageFilterState;
      ImageView imageFilterState = ViewBindings.findChildViewById(rootView, id);
      if (imageFilterState == null) {
        break missingId;
      }

      id = R.id.imageResultFromfound;
      ImageView imageResultFromfound = ViewBindings.findChildViewById(rootView, id);
      if (imageResultFromfound == null) {
        break missingId;
      }

      id = R.id.imageResultFromwhen;
      ImageView imageResultFromwhen = ViewBindings.findChildViewById(rootView, id);
      if (imageResultFromwhen == null) {
        break missingId;
      }

      id = R.id.layout_addCriteria;
      RelativeLayout layoutAddCriteria = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddCriteria == null) {
        break missingId;
      }

      id = R.id.layoutPartNo;
      LinearLayout layoutPartNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPartNo == null) {
        break missingId;
      }

      id = R.id.layoutRevision;
      LinearLayout layoutRevision = ViewBindings.findChildViewById(rootView, id);
      if (layoutRevision == null) {
        break missingId;
      }

      id = R.id.layoutState;
      RelativeLayout layoutState = ViewBindings.findChildViewById(rootView, id);
      if (layoutState == null) {
        break missingId;
      }

      id = R.id.layoutType;
      LinearLayout layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.linear3;
      LinearLayout linear3 = ViewBindings.findChildViewById(rootView, id);
      if (linear3 == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearoundIn_when;
      LinearLayout linearoundInWhen = ViewBindings.findChildViewById(rootView, id);
      if (linearoundInWhen == null) {
        break missingId;
      }

      id = R.id.ll_criteria_container;
      LinearLayout llCriteriaContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCriteriaContainer == null) {
        break missingId;
      }

      id = R.id.search_element_list_row_titlefound;
      TextView searchElementListRowTitlefound = ViewBindings.findChildViewById(rootView, id);
      if (searchElementListRowTitlefound == null) {
        break missingId;
      }

      id = R.id.share_list_entry_row_details;
      ImageView shareListEntryRowDetails = ViewBindings.findChildViewById(rootView, id);
      if (shareListEntryRowDetails == null) {
        break missingId;
      }

      id = R.id.share_list_entry_row_title;
      TextView shareListEntryRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareListEntryRowTitle == null) {
        break missingId;
      }

      id = R.id.sv_advanced_search;
      ScrollView svAdvancedSearch = ViewBindings.findChildViewById(rootView, id);
      if (svAdvancedSearch == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      EditText txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtFileType;
      TextView txtFileType = ViewBindings.findChildViewById(rootView, id);
      if (txtFileType == null) {
        break missingId;
      }

      id = R.id.txtName;
      EditText txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPartno;
      EditText txtPartno = ViewBindings.findChildViewById(rootView, id);
      if (txtPartno == null) {
        break missingId;
      }

      id = R.id.txtRevision;
      EditText txtRevision = ViewBindings.findChildViewById(rootView, id);
      if (txtRevision == null) {
        break missingId;
      }

      id = R.id.txtStateType;
      TextView txtStateType = ViewBindings.findChildViewById(rootView, id);
      if (txtStateType == null) {
        break missingId;
      }

      id = R.id.txtviewaddacriteria;
      TextView txtviewaddacriteria = ViewBindings.findChildViewById(rootView, id);
      if (txtviewaddacriteria == null) {
        break missingId;
      }

      id = R.id.txtwhen_list;
      TextView txtwhenList = ViewBindings.findChildViewById(rootView, id);
      if (txtwhenList == null) {
        break missingId;
      }

      id = R.id.vw_seperator_add_criteria_bottom;
      View vwSeperatorAddCriteriaBottom = ViewBindings.findChildViewById(rootView, id);
      if (vwSeperatorAddCriteriaBottom == null) {
        break missingId;
      }

      id = R.id.vw_seperator_add_criteria_top;
      View vwSeperatorAddCriteriaTop = ViewBindings.findChildViewById(rootView, id);
      if (vwSeperatorAddCriteriaTop == null) {
        break missingId;
      }

      // Last of the 38 checks; reaching the return below means every id resolved to a view.
      id = R.id.when_list;
      LinearLayout whenList = ViewBindings.findChildViewById(rootView, id);
      if (whenList == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout, so a tree with another root class
      // throws ClassCastException even though every child was found. The arguments must follow the
      // constructor's parameter order exactly.
      return new FragmentFilterDialogBinding((RelativeLayout) rootView, addcriteriaLayout,
          advancedSearchApplyButton, advancedSearchCloseButton, advancedSearchHeader,
          advancedSearchTitleText, btnReset, filterLinear, filterState, foundInList, foundSelect,
          imageFilterState, imageResultFromfound, imageResultFromwhen, layoutAddCriteria,
          layoutPartNo, layoutRevision, layoutState, layoutType, linear2, linear3, linearLayout1,
          linearoundInWhen, llCriteriaContainer, searchElementListRowTitlefound,
          shareListEntryRowDetails, shareListEntryRowTitle, svAdvancedSearch, txtDescription,
          txtFileType, txtName, txtPartno, txtRevision, txtStateType, txtviewaddacriteria,
          txtwhenList, vwSeperatorAddCriteriaBottom, vwSeperatorAddCriteriaTop, whenList);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in a readable name such as one ending in id/btn_reset instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object, and
    // nothing inside bind catches the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
