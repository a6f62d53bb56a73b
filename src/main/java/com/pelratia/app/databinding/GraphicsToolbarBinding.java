/*
 * Binds the graphics toolbar layout, a FrameLayout root, to twenty-five typed child references:
 * fifteen ImageViews, three TextViews, four LinearLayouts, two Space views and a nested binding
 * for an included view-only banner. Both inflate overloads end in bind. bind looks up each child
 * in a fixed order, stops at the first one missing and reports it by resource name, so a returned
 * instance always has every field set. Callers reach the whole toolbar through getRoot and
 * individual controls through the public fields.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class GraphicsToolbarBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the view handed to bind itself, not one of the looked-up
   * children.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView activeTool;

  @NonNull
  public final ImageView addEnterpriseFeatureButton;

  @NonNull
  public final ImageView addFeatureButton;

  @NonNull
  public final ImageView constructionToggle;

  @NonNull
  public final TextView createAccountView;

  @NonNull
  public final LinearLayout editOptionContainer;

  @NonNull
  public final LinearLayout editableToolBar;

  @NonNull
  public final LinearLayout favoriteToolsContainer;

  @NonNull
  public final TextView followModeIndicator;

  @NonNull
  public final LinearLayout graphicsToolbarContainer;

  @NonNull
  public final ImageView graphicsToolbarTooltip;

  @NonNull
  public final ImageView massProperties;

  @NonNull
  public final ImageView measurement;

  @NonNull
  public final ImageView redo;

  @NonNull
  public final TextView signInView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final Space spacerExploreBasics;

  @NonNull
  public final ImageView toolsetAssemblyFeatures;

  @NonNull
  public final ImageView toolsetAssemblyImport;

  @NonNull
  public final ImageView toolsetFeatureStudioFeatures;

  @NonNull
  public final ImageView toolsetPartstudioFeatures;

  @NonNull
  public final ImageView toolsetPartstudioSketchFeatures;

  @NonNull
  public final ImageView toolsetSketch;

  @NonNull
  public final ImageView undo;

  /**
   * Holds the nested binding object that bind builds from the included banner view, rather than
   * the banner view itself.
   */
  @NonNull
  public final ViewOnlyBannerLayoutBinding viewOnlyToolBar;

  /**
   * Private, so instances come only from bind, which passes every argument only after it was found
   * non-null. The parameters follow the field order, and the call in bind must keep that order
   * because many neighbours share a type and a swap would still compile.
   */
  private GraphicsToolbarBinding(@NonNull FrameLayout rootView, @NonNull ImageView activeTool,
      @NonNull ImageView addEnterpriseFeatureButton, @NonNull ImageView addFeatureButton,
      @NonNull ImageView constructionToggle, @NonNull TextView createAccountView,
      @NonNull LinearLayout editOptionContainer, @NonNull LinearLayout editableToolBar,
      @NonNull LinearLayout favoriteToolsContainer, @NonNull TextView followModeIndicator,
      @NonNull LinearLayout graphicsToolbarContainer, @NonNull ImageView graphicsToolbarTooltip,
      @NonNull ImageView massProperties, @NonNull ImageView measurement, @NonNull ImageView redo,
      @NonNull TextView signInView, @NonNull Space spacer, @NonNull Space spacerExploreBasics,
      @NonNull ImageView toolsetAssemblyFeatures, @NonNull ImageView toolsetAssemblyImport,
      @NonNull ImageView toolsetFeatureStudioFeatures,
      @NonNull ImageView toolsetPartstudioFeatures,
      @NonNull ImageView toolsetPartstudioSketchFeatures, @NonNull ImageView toolsetSketch,
      @NonNull ImageView undo, @NonNull ViewOnlyBannerLayoutBinding viewOnlyToolBar) {
    this.rootView = rootView;
    this.activeTool = activeTool;
    this.addEnterpriseFeatureButton = addEnterpriseFeatureButton;
    this.addFeatureButton = addFeatureButton;
    this.constructionToggle = constructionToggle;
    this.createAccountView = createAccountView;
    this.editOptionContainer = editOptionContainer;
    this.editableToolBar = editableToolBar;
    this.favoriteToolsContainer = favoriteToolsContainer;
    this.followModeIndicator = followModeIndicator;
    this.graphicsToolbarContainer = graphicsToolbarContainer;
    this.graphicsToolbarTooltip = graphicsToolbarTooltip;
    this.massProperties = massProperties;
    this.measurement = measurement;
    this.redo = redo;
    this.signInView = signInView;
    this.spacer = spacer;
    this.spacerExploreBasics = spacerExploreBasics;
    this.toolsetAssemblyFeatures = toolsetAssemblyFeatures;
    this.toolsetAssemblyImport = toolsetAssemblyImport;
    this.toolsetFeatureStudioFeatures = toolsetFeatureStudioFeatures;
    this.toolsetPartstudioFeatures = toolsetPartstudioFeatures;
    this.toolsetPartstudioSketchFeatures = toolsetPartstudioSketchFeatures;
    this.toolsetSketch = toolsetSketch;
    this.undo = undo;
    this.viewOnlyToolBar = viewOnlyToolBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GraphicsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraphicsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here; attaching happens in the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.graphics_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraphicsToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical order of id name, and that order decides which missing view is
    // reported. If both redo and undo are absent, id still holds R.id.redo at the break, so redo
    // is named and undo is never searched.
    missingId: {
      id = R.id.active_tool;
      ImageView activeTool = ViewBindings.findChildViewById(rootView, id);
      if (activeTool == null) {
        break missingId;
      }

      id = R.id.add_enterprise_feature_button;
      ImageView addEnterpriseFeatureButton = ViewBindings.findChildViewById(rootView, id);
      if (addEnterpriseFeatureButton == null) {
        break missingId;
      }

      id = R.id.add_feature_button;
      ImageView addFeatureButton = ViewBindings.findChildViewById(rootView, id);
      if (addFeatureButton == null) {
        break missingId;
      }

      id = R.id.construction_toggle;
      ImageView constructionToggle = ViewBindings.findChildViewById(rootView, id);
      if (constructionToggle == null) {
        break missingId;
      }

      id = R.id.create_account_view;
      TextView createAccountView = ViewBindings.findChildViewById(rootView, id);
      if (createAccountView == null) {
        break missingId;
      }

      id = R.id.edit_option_container;
      LinearLayout editOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (editOptionContainer == null) {
        break missingId;
      }

      id = R.id.editable_tool_bar;
      LinearLayout editableToolBar = ViewBindings.findChildViewById(rootView, id);
      if (editableToolBar == null) {
        break missingId;
      }

      id = R.id.favorite_tools_container;
      LinearLayout favoriteToolsContainer = ViewBindings.findChildViewById(rootView, id);
      if (favoriteToolsContainer == null) {
        break missingId;
      }

      id = R.id.follow_mode_indicator;
      TextView followModeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (followModeIndicator == null) {
        break missingId;
      }

      id = R.id.graphics_toolbar_container;
      LinearLayout graphicsToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (graphicsToolbarContainer == null) {
        break missingId;
      }

      id = R.id.graphics_toolbar_tooltip;
      ImageView graphicsToolbarTooltip = ViewBindings.findChildViewById(rootView, id);
      if (graphicsToolbarTooltip == null) {
        break missingId;
      }

      id = R.id.mass_properties;
      ImageView massProperties = ViewBindings.findChildViewById(rootView, id);
      if (massProperties == null) {
        break missingId;
      }

      id = R.id.measurement;
      ImageView measurement = ViewBindings.findChildViewById(rootView, id);
      if (measurement == null) {
        break missingId;
      }

      id = R.id.redo;
      ImageView redo = ViewBindings.findChildViewById(rootView, id);
      if (redo == null) {
        break missingId;
      }

      id = R.id.sign_in_view;
      TextView signInView = ViewBindings.findChildViewById(rootView, id);
      if (signInView == null) {
        break missingId;
      }

      // The Space views are required like every other child, so removing a spacer from the layout
      // makes bind fail even though it carries no content.
      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.spacer_explore_basics;
      Space spacerExploreBasics = ViewBindings.findChildViewById(rootView, id);
      if (spacerExploreBasics == null) {
        break missingId;
      }

      id = R.id.toolset_assembly_features;
      ImageView toolsetAssemblyFeatures = ViewBindings.findChildViewById(rootView, id);
      if (toolsetAssemblyFeatures == null) {
        break missingId;
      }

      id = R.id.toolset_assembly_import;
      ImageView toolsetAssemblyImport = ViewBindings.findChildViewById(rootView, id);
      if (toolsetAssemblyImport == null) {
        break missingId;
      }

      id = R.id.toolset_feature_studio_features;
      ImageView toolsetFeatureStudioFeatures = ViewBindings.findChildViewById(rootView, id);
      if (toolsetFeatureStudioFeatures == null) {
        break missingId;
      }

      id = R.id.toolset_partstudio_features;
      ImageView toolsetPartstudioFeatures = ViewBindings.findChildViewById(rootView, id);
      if (toolsetPartstudioFeatures == null) {
        break missingId;
      }

      id = R.id.toolset_partstudio_sketch_features;
      ImageView toolsetPartstudioSketchFeatures = ViewBindings.findChildViewById(rootView, id);
      if (toolsetPartstudioSketchFeatures == null) {
        break missingId;
      }

      id = R.id.toolset_sketch;
      ImageView toolsetSketch = ViewBindings.findChildViewById(rootView, id);
      if (toolsetSketch == null) {
        break missingId;
      }

      id = R.id.undo;
      ImageView undo = ViewBindings.findChildViewById(rootView, id);
      if (undo == null) {
        break missingId;
      }

      // The included banner is fetched as a plain View because this class keeps its binding, not a
      // typed reference to its root.
      id = R.id.view_only_tool_bar;
      View viewOnlyToolBar = ViewBindings.findChildViewById(rootView, id);
      if (viewOnlyToolBar == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so a missing banner is reported by
      // this method's message. Any exception thrown inside ViewOnlyBannerLayoutBinding.bind passes
      // straight out of this method, since it is not caught here.
      ViewOnlyBannerLayoutBinding binding_viewOnlyToolBar = ViewOnlyBannerLayoutBinding.bind(viewOnlyToolBar);

      // The root cast happens only after all lookups succeed, so a missing child is reported
      // before a wrongly typed root would raise ClassCastException.
      return new GraphicsToolbarBinding((FrameLayout) rootView, activeTool,
          addEnterpriseFeatureButton, addFeatureButton, constructionToggle, createAccountView,
          editOptionContainer, editableToolBar, favoriteToolsContainer, followModeIndicator,
          graphicsToolbarContainer, graphicsToolbarTooltip, massProperties, measurement, redo,
          signInView, spacer, spacerExploreBasics, toolsetAssemblyFeatures, toolsetAssemblyImport,
          toolsetFeatureStudioFeatures, toolsetPartstudioFeatures, toolsetPartstudioSketchFeatures,
          toolsetSketch, undo, binding_viewOnlyToolBar);
    }
    // id holds the first id, in lookup order, whose search returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
