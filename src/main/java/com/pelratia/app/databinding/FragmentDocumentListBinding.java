/*
 * Collects direct references to the views of the fragment_document_list layout so callers can
 * reach each one through a typed field instead of repeated ID lookups. Control enters through
 * inflate, which builds the view tree and hands its root to bind. bind checks that every required
 * ID is present under the root and then calls the private constructor, which stores the found
 * views. A finished instance therefore always holds every field non-null. A tree lacking any
 * required view produces an exception, never a partly filled binding.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelratia.app.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * All fields are final and set once, so an instance keeps pointing at the same view objects for as
 * long as it exists. It does not follow later changes to the hierarchy, such as views being
 * removed or replaced.
 */
public final class FragmentDocumentListBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which fulfils the ViewBinding contract. It is
   * typed as ConstraintLayout because bind casts the root it is given to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView billingsSubscriptionMessage;

  @NonNull
  public final FrameLayout classesContainer;

  @NonNull
  public final ImageView collapsibleIcon;

  @NonNull
  public final FloatingActionButton createFab;

  @NonNull
  public final RelativeLayout docListMainContainer;

  @NonNull
  public final LinearLayout docListOuterContainer;

  @NonNull
  public final RelativeLayout documentContainerLayout;

  @NonNull
  public final DrawerLayout documentDrawerLayout;

  @NonNull
  public final LinearLayout documentInfoContainer;

  @NonNull
  public final FrameLayout documentInfoPanelContainer;

  @NonNull
  public final RecyclerView documentListActivityRecyclerview;

  @NonNull
  public final RelativeLayout documentListContainer;

  @NonNull
  public final ImageView documentView;

  @NonNull
  public final TextView documentViewText;

  @NonNull
  public final TextView enterpriseTrashNote;

  @NonNull
  public final FrameLayout filterOptionContainer;

  @NonNull
  public final LinearLayout folderCollapsibleTitle;

  @NonNull
  public final TextView folderCollapsibleTitleText;

  @NonNull
  public final GridView folderView;

  /**
   * Holds a nested binding object rather than a View, because the included layout under
   * inc_create_fab_options is wrapped by its own binding class. Its children are reached through
   * this object and are not stored as fields here.
   */
  @NonNull
  public final IncCreateFabOptionsBinding incCreateFabOptions;

  @NonNull
  public final Button infoPanelOverlayButton;

  @NonNull
  public final FrameLayout infoPanelView;

  @NonNull
  public final LinearLayout infoSlider;

  /**
   * Declared as a plain View, so callers get only the View API for this child; bind looks it up
   * with the same View type.
   */
  @NonNull
  public final View infoSliderHandle;

  @NonNull
  public final ImageView listView;

  @NonNull
  public final LinearLayout listViewTabOptions;

  @NonNull
  public final TextView listViewText;

  @NonNull
  public final ProgressBar loadProgressbar;

  @NonNull
  public final TextView loadingInfo;

  @NonNull
  public final LinearLayout oldListViewOptions;

  @NonNull
  public final Button overlay;

  @NonNull
  public final FrameLayout productStructureContainer;

  @NonNull
  public final LinearLayout productStructureFilterView;

  @NonNull
  public final RelativeLayout progressIndicatorContainer;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView structureViewText;

  @NonNull
  public final RelativeLayout twoContainerLayout;

  /**
   * Takes the root followed by the 37 children in alphabetical field order, which matches the
   * argument order in bind. A parameter added or reordered here must be changed in that call as
   * well, or same-typed views could be stored in the wrong fields without a compile error.
   */
  private FragmentDocumentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView billingsSubscriptionMessage, @NonNull FrameLayout classesContainer,
      @NonNull ImageView collapsibleIcon, @NonNull FloatingActionButton createFab,
      @NonNull RelativeLayout docListMainContainer, @NonNull LinearLayout docListOuterContainer,
      @NonNull RelativeLayout documentContainerLayout, @NonNull DrawerLayout documentDrawerLayout,
      @NonNull LinearLayout documentInfoContainer, @NonNull FrameLayout documentInfoPanelContainer,
      @NonNull RecyclerView documentListActivityRecyclerview,
      @NonNull RelativeLayout documentListContainer, @NonNull ImageView documentView,
      @NonNull TextView documentViewText, @NonNull TextView enterpriseTrashNote,
      @NonNull FrameLayout filterOptionContainer, @NonNull LinearLayout folderCollapsibleTitle,
      @NonNull TextView folderCollapsibleTitleText, @NonNull GridView folderView,
      @NonNull IncCreateFabOptionsBinding incCreateFabOptions,
      @NonNull Button infoPanelOverlayButton, @NonNull FrameLayout infoPanelView,
      @NonNull LinearLayout infoSlider, @NonNull View infoSliderHandle, @NonNull ImageView listView,
      @NonNull LinearLayout listViewTabOptions, @NonNull TextView listViewText,
      @NonNull ProgressBar loadProgressbar, @NonNull TextView loadingInfo,
      @NonNull LinearLayout oldListViewOptions, @NonNull Button overlay,
      @NonNull FrameLayout productStructureContainer,
      @NonNull LinearLayout productStructureFilterView,
      @NonNull RelativeLayout progressIndicatorContainer, @NonNull SwipeRefreshLayout refresh,
      @NonNull TextView structureViewText, @NonNull RelativeLayout twoContainerLayout) {
    // Plain field assignment only; the non-null guarantee rests entirely on the checks in bind,
    // not on anything done here.
    this.rootView = rootView;
    this.billingsSubscriptionMessage = billingsSubscriptionMessage;
    this.classesContainer = classesContainer;
    this.collapsibleIcon = collapsibleIcon;
    this.createFab = createFab;
    this.docListMainContainer = docListMainContainer;
    this.docListOuterContainer = docListOuterContainer;
    this.documentContainerLayout = documentContainerLayout;
    this.documentDrawerLayout = documentDrawerLayout;
    this.documentInfoContainer = documentInfoContainer;
    this.documentInfoPanelContainer = documentInfoPanelContainer;
    this.documentListActivityRecyclerview = documentListActivityRecyclerview;
    this.documentListContainer = documentListContainer;
    this.documentView = documentView;
    this.documentViewText = documentViewText;
    this.enterpriseTrashNote = enterpriseTrashNote;
    this.filterOptionContainer = filterOptionContainer;
    this.folderCollapsibleTitle = folderCollapsibleTitle;
    this.folderCollapsibleTitleText = folderCollapsibleTitleText;
    this.folderView = folderView;
    this.incCreateFabOptions = incCreateFabOptions;
    this.infoPanelOverlayButton = infoPanelOverlayButton;
    this.infoPanelView = infoPanelView;
    this.infoSlider = infoSlider;
    this.infoSliderHandle = infoSliderHandle;
    this.listView = listView;
    this.listViewTabOptions = listViewTabOptions;
    this.listViewText = listViewText;
    this.loadProgressbar = loadProgressbar;
    this.loadingInfo = loadingInfo;
    this.oldListViewOptions = oldListViewOptions;
    this.overlay = overlay;
    this.productStructureContainer = productStructureContainer;
    this.productStructureFilterView = productStructureFilterView;
    this.progressIndicatorContainer = progressIndicatorContainer;
    this.refresh = refresh;
    this.structureViewText = structureViewText;
    this.twoContainerLayout = twoContainerLayout;
  }

  /**
   * Returns the same root that was passed to bind, so a fragment can return it from its
   * view-creation callback and use the typed fields to reach the children.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent. The new root is then created without a
   * parent to build its layout parameters from.
   */
  @NonNull
  public static FragmentDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false is the only safe pairing here: a null parent combined with
    // attachToParent true would reach parent.addView on a null reference in the overload below.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null. When it is false, parent
   * may be null, and when present it is used only while inflating.
   */
  @NonNull
  public static FragmentDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot fixed at false, even when a parent is given. The parent still
    // lets LayoutInflater build layout parameters for the root, and the call returns the layout's
    // own root view rather than the parent. Passing true would return the parent, and bind would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_document_list, parent, false);
    // Attaching by hand after inflation gives the same final tree that attaching during inflation
    // would. The root variable keeps pointing at the layout's root either way, so the next step
    // binds the right view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but rootView must be a ConstraintLayout that contains all 37 required IDs. A
   * missing ID raises NullPointerException naming the resource. A wrong root class fails at the
   * cast in the constructor call with ClassCastException.
   */
  @NonNull
  public static FragmentDocumentListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Every null check breaks out of this labelled block, which skips the return and leaves id
    // holding the ID that just failed. Control then reaches the throw after the block. This lets
    // one error path serve all 37 lookups without a separate flag.
    missingId: {
      // The id variable must be set before each lookup, not after, so that when a check breaks,
      // the variable names the view that was not found. Example: if only folder_view were absent,
      // the 18 lookups before it succeed, id is R.id.folder_view when the check breaks, and the
      // exception names that ID.
      id = R.id.billings_subscription_message;
      TextView billingsSubscriptionMessage = ViewBindings.findChildViewById(rootView, id);
      if (billingsSubscriptionMessage == null) {
        break missingId;
      }

      id = R.id.classes_container;
      FrameLayout classesContainer = ViewBindings.findChildViewById(rootView, id);
      if (classesContainer == null) {
        break missingId;
      }

      id = R.id.collapsible_icon;
      ImageView collapsibleIcon = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleIcon == null) {
        break missingId;
      }

      id = R.id.create_fab;
      FloatingActionButton createFab = ViewBindings.findChildViewById(rootView, id);
      if (createFab == null) {
        break missingId;
      }

      id = R.id.doc_list_main_container;
      RelativeLayout docListMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (docListMainContainer == null) {
        break missingId;
      }

      id = R.id.doc_list_outer_container;
      LinearLayout docListOuterContainer = ViewBindings.findChildViewById(rootView, id);
      if (docListOuterContainer == null) {
        break missingId;
      }

      id = R.id.document_container_layout;
      RelativeLayout documentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentContainerLayout == null) {
        break missingId;
      }

      id = R.id.document_drawer_layout;
      DrawerLayout documentDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentDrawerLayout == null) {
        break missingId;
      }

      id = R.id.document_info_container;
      LinearLayout documentInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (documentInfoContainer == null) {
        break missingId;
      }

      id = R.id.document_info_panel_container;
      FrameLayout documentInfoPanelContainer = ViewBindings.findChildViewById(rootView, id);
      if (documentInfoPanelContainer == null) {
        break missingId;
      }

      id = R.id.document_list_activity_recyclerview;
      RecyclerView documentListActivityRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (documentListActivityRecyclerview == null) {
        break missingId;
      }

      id = R.id.document_list_container;
      RelativeLayout documentListContainer = ViewBindings.findChildViewById(rootView, id);
      if (documentListContainer == null) {
        break missingId;
      }

      id = R.id.document_view;
      ImageView documentView = ViewBindings.findChildViewById(rootView, id);
      if (documentView == null) {
        break missingId;
      }

      id = R.id.document_view_text;
      TextView documentViewText = ViewBindings.findChildViewById(rootView, id);
      if (documentViewText == null) {
        break missingId;
      }

      id = R.id.enterprise_trash_note;
      TextView enterpriseTrashNote = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseTrashNote == null) {
        break missingId;
      }

      id = R.id.filter_option_container;
      FrameLayout filterOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterOptionContainer == null) {
        break missingId;
      }

      id = R.id.folder_collapsible_title;
      LinearLayout folderCollapsibleTitle = ViewBindings.findChildViewById(rootView, id);
      if (folderCollapsibleTitle == null) {
        break missingId;
      }

      id = R.id.folder_collapsible_title_text;
      TextView folderCollapsibleTitleText = ViewBindings.findChildViewById(rootView, id);
      if (folderCollapsibleTitleText == null) {
        break missingId;
      }

      id = R.id.folder_view;
      GridView folderView = ViewBindings.findChildViewById(rootView, id);
      if (folderView == null) {
        break missingId;
      }

      // The included layout is first found as a plain View, then wrapped in its own binding. The
      // null check here only proves that the include's root exists, not what it contains.
      id = R.id.inc_create_fab_options;
      View incCreateFabOptions = ViewBindings.findChildViewById(rootView, id);
      if (incCreateFabOptions == null) {
        break missingId;
      }
      // IncCreateFabOptionsBinding.bind runs before the remaining lookups from
      // info_panel_overlay_button onward, so anything it reports about the included layout
      // surfaces before those IDs are checked.
      IncCreateFabOptionsBinding binding_incCreateFabOptions = IncCreateFabOptionsBinding.bind(incCreateFabOptions);

      id = R.id.info_panel_overlay_button;
      Button infoPanelOverlayButton = ViewBindings.findChildViewById(rootView, id);
      if (infoPanelOverlayButton == null) {
        break missingId;
      }

      id = R.id.info_panel_view;
      FrameLayout infoPanelView = ViewBindings.findChildViewById(rootView, id);
      if (infoPanelView == null) {
        break missingId;
      }

      id = R.id.info_slider;
      LinearLayout infoSlider = ViewBindings.findChildViewById(rootView, id);
      if (infoSlider == null) {
        break missingId;
      }

      // Found with the base View type, so the element in the layout may be any View subclass and
      // this lookup still succeeds.
      id = R.id.info_slider_handle;
      View infoSliderHandle = ViewBindings.findChildViewById(rootView, id);
      if (infoSliderHandle == null) {
        break missingId;
      }

      id = R.id.list_view;
      ImageView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.list_view_tab_options;
      LinearLayout listViewTabOptions = ViewBindings.findChildViewById(rootView, id);
      if (listViewTabOptions == null) {
        break missingId;
      }

      id = R.id.list_view_text;
      TextView listViewText = ViewBindings.findChildViewById(rootView, id);
      if (listViewText == null) {
        break missingId;
      }

      id = R.id.load_progressbar;
      ProgressBar loadProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadProgressbar == null) {
        break missingId;
      }

      id = R.id.loading_info;
      TextView loadingInfo = ViewBindings.findChildViewById(rootView, id);
      if (loadingInfo == null) {
        break missingId;
      }

      id = R.id.old_list_view_options;
      LinearLayout oldListViewOptions = ViewBindings.findChildViewById(rootView, id);
      if (oldListViewOptions == null) {
        break missingId;
      }

      id = R.id.overlay;
      Button overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.product_structure_container;
      FrameLayout productStructureContainer = ViewBindings.findChildViewById(rootView, id);
      if (productStructureContainer == null) {
        break missingId;
      }

      id = R.id.product_structure_filter_view;
      LinearLayout productStructureFilterView = ViewBindings.findChildViewById(rootView, id);
      if (productStructureFilterView == null) {
        break missingId;
      }

      id = R.id.progress_indicator_container;
      RelativeLayout progressIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.structure_view_text;
      TextView structureViewText = ViewBindings.findChildViewById(rootView, id);
      if (structureViewText == null) {
        break missingId;
      }

      // Last required lookup; reaching the next statement means all 37 checks passed, so every
      // argument to the constructor is non-null.
      id = R.id.two_container_layout;
      RelativeLayout twoContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (twoContainerLayout == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all children are found. A tree that has
      // every ID but the wrong root class therefore fails here, with ClassCastException rather
      // than the missing-view message.
      return new FragmentDocumentListBinding((ConstraintLayout) rootView, billingsSubscriptionMessage,
          classesContainer, collapsibleIcon, createFab, docListMainContainer, docListOuterContainer,
          documentContainerLayout, documentDrawerLayout, documentInfoContainer,
          documentInfoPanelContainer, documentListActivityRecyclerview, documentListContainer,
          documentView, documentViewText, enterpriseTrashNote, filterOptionContainer,
          folderCollapsibleTitle, folderCollapsibleTitleText, folderView,
          binding_incCreateFabOptions, infoPanelOverlayButton, infoPanelView, infoSlider,
          infoSliderHandle, listView, listViewTabOptions, listViewText, loadProgressbar,
          loadingInfo, oldListViewOptions, overlay, productStructureContainer,
          productStructureFilterView, progressIndicatorContainer, refresh, structureViewText,
          twoContainerLayout);
    }
    // Reached only through a break, so id is the first required ID, in lookup order, that was not
    // found. Later missing IDs are never checked. getResourceName turns the integer into a
    // readable name of the form package:id/entry, for example something ending in :id/folder_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Building the message with concat on the resolved name gives text such as "Missing required
    // view with ID: " followed by that package:id/entry string, so a broken layout can be traced
    // to the exact ID without a debugger.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
