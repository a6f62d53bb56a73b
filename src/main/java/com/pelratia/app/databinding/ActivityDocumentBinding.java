/*
 * Wraps the view tree of the activity_document layout so callers reach 40 child views through
 * typed, non-null fields instead of repeated findViewById calls. Both inflate overloads inflate
 * the layout and hand its root to bind. bind looks up each required id in turn and either builds
 * the binding from all of them or throws, naming the first id it could not find. The constructor
 * is private and only bind calls it, so every instance holds every view or is never created.
 * getRoot returns the top RelativeLayout that all the fields sit beneath.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.views.CustomDrawerLayout;
import com.pelratia.app.R;

/**
 * Implements ViewBinding, so code written against that interface can fetch the root without
 * knowing this layout. An instance keeps the same view objects for its whole life, so a view later
 * removed or replaced in the tree stays referenced here.
 */
public final class ActivityDocumentBinding implements ViewBinding {
  /**
   * The same object bind received, cast to RelativeLayout, and reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and is set once to the descendant whose id matches its name
   * in camel case: banners to banners, bottomContainer to bottom_container, and so on.
   */
  @NonNull
  public final LinearLayout banners;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ImageView clearTagEntity;

  @NonNull
  public final FrameLayout commentListContainer;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final RelativeLayout documentContainerLayout;

  /**
   * Declared as CustomDrawerLayout, so the view under document_drawer_layout must be that class or
   * a subclass; otherwise bind fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CustomDrawerLayout documentDrawerLayout;

  @NonNull
  public final FrameLayout documentInfoContainer;

  @NonNull
  public final FrameLayout documentInfoPanelContainer;

  @NonNull
  public final FrameLayout editorFragmentWrapper;

  @NonNull
  public final FrameLayout elementFragmentContainer;

  @NonNull
  public final FrameLayout elementListContainer;

  @NonNull
  public final TextView explodeBannerDoneButton;

  @NonNull
  public final TextView explodeBannerTitle;

  @NonNull
  public final LinearLayout explodeViewBanner;

  @NonNull
  public final TextView followModeIndicator;

  @NonNull
  public final LinearLayout followModeLayout;

  @NonNull
  public final TextView framerateView;

  /**
   * Like documentDrawerLayout, this field's declared class is the minimum the view under
   * glsurfaceview must be for the assignment in bind to succeed.
   */
  @NonNull
  public final BTGLSurfaceView glsurfaceview;

  @NonNull
  public final FrameLayout goToAssemblyContainer;

  /**
   * Declared as Button, while explodeBannerDoneButton is only a TextView; each declared type is
   * what bind requires the view under that id to be, at least.
   */
  @NonNull
  public final Button infoPanelOverlayButton;

  @NonNull
  public final FrameLayout infoPanelView;

  @NonNull
  public final LinearLayout infoSlider;

  /**
   * Typed as plain View, as are toolbarPlaceholder and viewStatusbarOffsetDoc, so any view class
   * under these ids passes the lookup, but callers get only View methods without a cast.
   */
  @NonNull
  public final View infoSliderHandle;

  @NonNull
  public final RelativeLayout insertPublicationItem;

  @NonNull
  public final FrameLayout leftSideMenuActionContianerCompose;

  @NonNull
  public final FrameLayout leftSlidingListContainer;

  @NonNull
  public final ProgressBar loadProgressbar;

  @NonNull
  public final TextView loadingInfo;

  @NonNull
  public final FrameLayout mobileViewBottomActionsContainer;

  @NonNull
  public final FrameLayout newVersionAndHistoryContainer;

  @NonNull
  public final RelativeLayout progressIndicatorContainer;

  @NonNull
  public final FrameLayout publicationNotesContainer;

  @NonNull
  public final LinearLayout selectEntityBanner;

  @NonNull
  public final FrameLayout surfaceViewContainer;

  @NonNull
  public final View toolbarPlaceholder;

  @NonNull
  public final LinearLayout twoContainerLayout;

  @NonNull
  public final FrameLayout versionGraphPhoneViewDraggerContainer;

  @NonNull
  public final FrameLayout viewOnlyToolsContainer;

  @NonNull
  public final View viewStatusbarOffsetDoc;

  private ActivityDocumentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout banners, @NonNull LinearLayout bottomContainer,
      @NonNull ImageView clearTagEntity, @NonNull FrameLayout commentListContainer,
      @NonNull RelativeLayout containerLayout, @NonNull RelativeLayout documentContainerLayout,
      @NonNull CustomDrawerLayout documentDrawerLayout,
      @NonNull FrameLayout documentInfoContainer,
      @NonNull FrameLayout documentInfoPanelContainer,
      @NonNull FrameLayout editorFragmentWrapper, @NonNull FrameLayout elementFragmentContainer,
      @NonNull FrameLayout elementListContainer, @NonNull TextView explodeBannerDoneButton,
      @NonNull TextView explodeBannerTitle, @NonNull LinearLayout explodeViewBanner,
      @NonNull TextView followModeIndicator, @NonNull LinearLayout followModeLayout,
      @NonNull TextView framerateView, @NonNull BTGLSurfaceView glsurfaceview,
      @NonNull FrameLayout goToAssemblyContainer, @NonNull Button infoPanelOverlayButton,
      @NonNull FrameLayout infoPanelView, @NonNull LinearLayout infoSlider,
      @NonNull View infoSliderHandle, @NonNull RelativeLayout insertPublicationItem,
      @NonNull FrameLayout leftSideMenuActionContianerCompose,
      @NonNull FrameLayout leftSlidingListContainer, @NonNull ProgressBar loadProgressbar,
      @NonNull TextView loadingInfo, @NonNull FrameLayout mobileViewBottomActionsContainer,
      @NonNull FrameLayout newVersionAndHistoryContainer,
      @NonNull RelativeLayout progressIndicatorContainer,
      @NonNull FrameLayout publicationNotesContainer, @NonNull LinearLayout selectEntityBanner,
      @NonNull FrameLayout surfaceViewContainer, @NonNull View toolbarPlaceholder,
      @NonNull LinearLayout twoContainerLayout,
      @NonNull FrameLayout versionGraphPhoneViewDraggerContainer,
      @NonNull FrameLayout viewOnlyToolsContainer, @NonNull View viewStatusbarOffsetDoc) {
    // Nothing is copied or checked here; the fields alias the very views in the tree, so changes
    // made through a field show in the live layout.
    this.rootView = rootView;
    this.banners = banners;
    this.bottomContainer = bottomContainer;
    this.clearTagEntity = clearTagEntity;
    this.commentListContainer = commentListContainer;
    this.containerLayout = containerLayout;
    this.documentContainerLayout = documentContainerLayout;
    this.documentDrawerLayout = documentDrawerLayout;
    this.documentInfoContainer = documentInfoContainer;
    this.documentInfoPanelContainer = documentInfoPanelContainer;
    this.editorFragmentWrapper = editorFragmentWrapper;
    this.elementFragmentContainer = elementFragmentContainer;
    this.elementListContainer = elementListContainer;
    this.explodeBannerDoneButton = explodeBannerDoneButton;
    this.explodeBannerTitle = explodeBannerTitle;
    this.explodeViewBanner = explodeViewBanner;
    this.followModeIndicator = followModeIndicator;
    this.followModeLayout = followModeLayout;
    this.framerateView = framerateView;
    this.glsurfaceview = glsurfaceview;
    this.goToAssemblyContainer = goToAssemblyContainer;
    this.infoPanelOverlayButton = infoPanelOverlayButton;
    this.infoPanelView = infoPanelView;
    this.infoSlider = infoSlider;
    this.infoSliderHandle = infoSliderHandle;
    this.insertPublicationItem = insertPublicationItem;
    this.leftSideMenuActionContianerCompose = leftSideMenuActionContianerCompose;
    this.leftSlidingListContainer = leftSlidingListContainer;
    this.loadProgressbar = loadProgressbar;
    this.loadingInfo = loadingInfo;
    this.mobileViewBottomActionsContainer = mobileViewBottomActionsContainer;
    this.newVersionAndHistoryContainer = newVersionAndHistoryContainer;
    this.progressIndicatorContainer = progressIndicatorContainer;
    this.publicationNotesContainer = publicationNotesContainer;
    this.selectEntityBanner = selectEntityBanner;
    this.surfaceViewContainer = surfaceViewContainer;
    this.toolbarPlaceholder = toolbarPlaceholder;
    this.twoContainerLayout = twoContainerLayout;
    this.versionGraphPhoneViewDraggerContainer = versionGraphPhoneViewDraggerContainer;
    this.viewOnlyToolsContainer = viewOnlyToolsContainer;
    this.viewStatusbarOffsetDoc = viewStatusbarOffsetDoc;
  }

  /**
   * Returns the root passed to bind, never null; the narrower RelativeLayout return type lets
   * callers use RelativeLayout methods without a cast while still meeting ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has no parent to build the root's LayoutParams
   * from, and the root's layout_ attributes are not applied until it is added somewhere; use the
   * three-argument form when a parent is known.
   */
  @NonNull
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used during inflation only to create the root's LayoutParams; attaching
   * is a separate step below.
   */
  @NonNull
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed false even when attaching, because LayoutInflater.inflate returns the
    // parent instead of the new view when it attaches, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_document, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException; with
    // false the root comes back detached and the caller must add it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Accepts a root produced by other means, such as an inflater call made elsewhere. Views are
   * matched by id alone, so bind never inflates anything and only reads the tree it is given.
   */
  @NonNull
  public static ActivityDocumentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing; id then names it.
    int id;
    // A break leaves through the block's closing brace straight to the throw below; only the
    // return at the end of the block exits without error, so reaching the code after the block
    // always means a view was missing.
    missingId: {
      // Lookups run in alphabetical id order and stop at the first gap, so the error reports only
      // that id: with banners present but bottom_container absent, id is left at
      // R.id.bottom_container and no later id is checked.
      id = R.id.banners;
      // findChildViewById searches the views below rootView, not rootView itself, and ignores
      // visibility, so a GONE view still counts as present. Its generic result is cast on
      // assignment, so a view of the wrong class fails with ClassCastException instead of taking
      // the break.
      LinearLayout banners = ViewBindings.findChildViewById(rootView, id);
      if (banners == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.clear_tag_entity;
      ImageView clearTagEntity = ViewBindings.findChildViewById(rootView, id);
      if (clearTagEntity == null) {
        break missingId;
      }

      id = R.id.comment_list_container;
      FrameLayout commentListContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentListContainer == null) {
        break missingId;
      }

      id = R.id.container_layout;
      RelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.document_container_layout;
      RelativeLayout documentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentContainerLayout == null) {
        break missingId;
      }

      id = R.id.document_drawer_layout;
      CustomDrawerLayout documentDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentDrawerLayout == null) {
        break missingId;
      }

      id = R.id.document_info_container;
      FrameLayout documentInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (documentInfoContainer == null) {
        break missingId;
      }

      id = R.id.document_info_panel_container;
      FrameLayout documentInfoPanelContainer = ViewBindings.findChildViewById(rootView, id);
      if (documentInfoPanelContainer == null) {
        break missingId;
      }

      id = R.id.editor_fragment_wrapper;
      FrameLayout editorFragmentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (editorFragmentWrapper == null) {
        break missingId;
      }

      id = R.id.element_fragment_container;
      FrameLayout elementFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (elementFragmentContainer == null) {
        break missingId;
      }

      id = R.id.element_list_container;
      FrameLayout elementListContainer = ViewBindings.findChildViewById(rootView, id);
      if (elementListContainer == null) {
        break missingId;
      }

      // Searched from rootView like every other id, so the binding only requires the banner's
      // title and done button to exist somewhere below the root, not inside explode_view_banner.
      id = R.id.explode_banner_done_button;
      TextView explodeBannerDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (explodeBannerDoneButton == null) {
        break missingId;
      }

      id = R.id.explode_banner_title;
      TextView explodeBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (explodeBannerTitle == null) {
        break missingId;
      }

      id = R.id.explode_view_banner;
      LinearLayout explodeViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (explodeViewBanner == null) {
        break missingId;
      }

      id = R.id.follow_mode_indicator;
      TextView followModeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (followModeIndicator == null) {
        break missingId;
      }

      id = R.id.follow_mode_layout;
      LinearLayout followModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (followModeLayout == null) {
        break missingId;
      }

      id = R.id.framerate_view;
      TextView framerateView = ViewBindings.findChildViewById(rootView, id);
      if (framerateView == null) {
        break missingId;
      }

      id = R.id.glsurfaceview;
      BTGLSurfaceView glsurfaceview = ViewBindings.findChildViewById(rootView, id);
      if (glsurfaceview == null) {
        break missingId;
      }

      id = R.id.go_to_assembly_container;
      FrameLayout goToAssemblyContainer = ViewBindings.findChildViewById(rootView, id);
      if (goToAssemblyContainer == null) {
        break missingId;
      }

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

      // Found independently of info_slider, so this lookup does not check that the handle sits
      // within the slider.
      id = R.id.info_slider_handle;
      View infoSliderHandle = ViewBindings.findChildViewById(rootView, id);
      if (infoSliderHandle == null) {
        break missingId;
      }

      id = R.id.insert_publication_item;
      RelativeLayout insertPublicationItem = ViewBindings.findChildViewById(rootView, id);
      if (insertPublicationItem == null) {
        break missingId;
      }

      id = R.id.left_side_menu_action_contianer_compose;
      FrameLayout leftSideMenuActionContianerCompose = ViewBindings.findChildViewById(rootView, id);
      if (leftSideMenuActionContianerCompose == null) {
        break missingId;
      }

      id = R.id.left_sliding_list_container;
      FrameLayout leftSlidingListContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftSlidingListContainer == null) {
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

      id = R.id.mobile_view_bottom_actions_container;
      FrameLayout mobileViewBottomActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (mobileViewBottomActionsContainer == null) {
        break missingId;
      }

      id = R.id.new_version_and_history_container;
      FrameLayout newVersionAndHistoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (newVersionAndHistoryContainer == null) {
        break missingId;
      }

      id = R.id.progress_indicator_container;
      RelativeLayout progressIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.publication_notes_container;
      FrameLayout publicationNotesContainer = ViewBindings.findChildViewById(rootView, id);
      if (publicationNotesContainer == null) {
        break missingId;
      }

      id = R.id.select_entity_banner;
      LinearLayout selectEntityBanner = ViewBindings.findChildViewById(rootView, id);
      if (selectEntityBanner == null) {
        break missingId;
      }

      id = R.id.surface_view_container;
      FrameLayout surfaceViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceViewContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_placeholder;
      View toolbarPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPlaceholder == null) {
        break missingId;
      }

      id = R.id.two_container_layout;
      LinearLayout twoContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (twoContainerLayout == null) {
        break missingId;
      }

      id = R.id.version_graph_phone_view_dragger_container;
      FrameLayout versionGraphPhoneViewDraggerContainer = ViewBindings.findChildViewById(rootView, id);
      if (versionGraphPhoneViewDraggerContainer == null) {
        break missingId;
      }

      id = R.id.view_only_tools_container;
      FrameLayout viewOnlyToolsContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewOnlyToolsContainer == null) {
        break missingId;
      }

      // The last required id; once it is found every local above is non-null, and construction
      // below cannot reach the missing-view path.
      id = R.id.view_statusbar_offset_doc;
      View viewStatusbarOffsetDoc = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusbarOffsetDoc == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here, after all 40 lookups, so a root of another
      // class surfaces as ClassCastException, not as a missing-view message.
      return new ActivityDocumentBinding((RelativeLayout) rootView, banners, bottomContainer,
          clearTagEntity, commentListContainer, containerLayout, documentContainerLayout,
          documentDrawerLayout, documentInfoContainer, documentInfoPanelContainer,
          editorFragmentWrapper, elementFragmentContainer, elementListContainer,
          explodeBannerDoneButton, explodeBannerTitle, explodeViewBanner, followModeIndicator,
          followModeLayout, framerateView, glsurfaceview, goToAssemblyContainer,
          infoPanelOverlayButton, infoPanelView, infoSlider, infoSliderHandle, insertPublicationItem,
          leftSideMenuActionContianerCompose, leftSlidingListContainer, loadProgressbar, loadingInfo,
          mobileViewBottomActionsContainer, newVersionAndHistoryContainer,
          progressIndicatorContainer, publicationNotesContainer, selectEntityBanner,
          surfaceViewContainer, toolbarPlaceholder, twoContainerLayout,
          versionGraphPhoneViewDraggerContainer, viewOnlyToolsContainer, viewStatusbarOffsetDoc);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName gives
    // the full package:type/entry form, for example "<package>:id/bottom_container", so the
    // message names the view as it appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so neither inflate nor bind declares it; a layout lacking any of the 40 ids fails
    // at the first bind call rather than later at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
