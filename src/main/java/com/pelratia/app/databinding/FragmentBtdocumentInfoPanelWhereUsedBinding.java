/*
 * Connects the where-used info panel layout to typed view references. inflate builds the view tree
 * from fragment_btdocument_info_panel_where_used and hands it to bind. bind resolves every
 * required child by ID, wraps the two included sections in their own binding objects, and passes
 * everything to the private constructor. The resulting object holds only final references, so
 * callers read views through its public fields and getRoot instead of looking them up again.
 * Lookups run in a fixed order, and the first absent view aborts binding with a
 * NullPointerException naming its resource, so a partially filled binding is never returned. The
 * root must itself be a ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

/**
 * The constructor is private, so instances come only from bind, directly or through either inflate
 * overload. Every field is assigned once there and never changes afterwards.
 */
public final class FragmentBtdocumentInfoPanelWhereUsedBinding implements ViewBinding {
  /**
   * This is the same object as whereUsedInfoPanelContainer, because bind passes the one root view
   * for both parameters. getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOverlay;

  @NonNull
  public final View configurationSeparator;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView documentPreview;

  @NonNull
  public final FrameLayout flProgressOverlay;

  /**
   * This holds the binding object built from the included view, not the view itself. Views inside
   * that section are reached through it.
   */
  @NonNull
  public final IncDocInfoPanelWhereusedAssemblyNavigationStackBinding incAssemblytreeNavstack;

  /**
   * Like incAssemblytreeNavstack, this is a nested binding created in bind only after its included
   * view was found.
   */
  @NonNull
  public final IncWhereusedPreviewBinding incWhereusedPreview;

  @NonNull
  public final ImageView ivExpandConfiguration;

  @NonNull
  public final ImageView ivExpandPartConfiguration;

  @NonNull
  public final ImageView ivExpandResultFilter;

  @NonNull
  public final ImageView ivPart;

  @NonNull
  public final ImageView ivPartIconResults;

  @NonNull
  public final ImageView ivPartThumbnail;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivToggleAssemblyPreview;

  @NonNull
  public final ImageView ivWhereusedResultFilter;

  @NonNull
  public final ImageView ivWhereusedVwExpandFilter;

  @NonNull
  public final ImageView ivWhereusedVwFilter;

  @NonNull
  public final LinearLayout llNoResults;

  @NonNull
  public final ProgressBar pbOverlay;

  @NonNull
  public final RelativeLayout rlConfiguration;

  @NonNull
  public final RelativeLayout rlToggleAssemblyPreview;

  @NonNull
  public final RelativeLayout rlWhereusedVw;

  @NonNull
  public final RecyclerView rvAssemblyTree;

  @NonNull
  public final RecyclerView rvConfiguration;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView tvNoresultMsg;

  @NonNull
  public final TextView tvPartName;

  @NonNull
  public final TextView tvPartnumber;

  @NonNull
  public final TextView tvWhereusedResultFilter;

  @NonNull
  public final TextView tvWhereusedVwFilter;

  @NonNull
  public final ConstraintLayout versionFilterConstraintLayout;

  @NonNull
  public final View verticalSeparator;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  /**
   * Unlike the other fields, this is not looked up as a child. It is the root view cast to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout whereUsedInfoPanelContainer;

  /**
   * The constructor stores each argument unchanged and performs no checks of its own. Non-null
   * values are guaranteed only because bind returns early through the missing-view path before
   * reaching this call.
   */
  private FragmentBtdocumentInfoPanelWhereUsedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOverlay, @NonNull View configurationSeparator,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ImageView documentPreview, @NonNull FrameLayout flProgressOverlay,
      @NonNull IncDocInfoPanelWhereusedAssemblyNavigationStackBinding incAssemblytreeNavstack,
      @NonNull IncWhereusedPreviewBinding incWhereusedPreview,
      @NonNull ImageView ivExpandConfiguration, @NonNull ImageView ivExpandPartConfiguration,
      @NonNull ImageView ivExpandResultFilter, @NonNull ImageView ivPart,
      @NonNull ImageView ivPartIconResults, @NonNull ImageView ivPartThumbnail,
      @NonNull ImageView ivRefresh, @NonNull ImageView ivToggleAssemblyPreview,
      @NonNull ImageView ivWhereusedResultFilter, @NonNull ImageView ivWhereusedVwExpandFilter,
      @NonNull ImageView ivWhereusedVwFilter, @NonNull LinearLayout llNoResults,
      @NonNull ProgressBar pbOverlay, @NonNull RelativeLayout rlConfiguration,
      @NonNull RelativeLayout rlToggleAssemblyPreview, @NonNull RelativeLayout rlWhereusedVw,
      @NonNull RecyclerView rvAssemblyTree, @NonNull RecyclerView rvConfiguration,
      @NonNull TextView textView21, @NonNull TextView tvNoresultMsg, @NonNull TextView tvPartName,
      @NonNull TextView tvPartnumber, @NonNull TextView tvWhereusedResultFilter,
      @NonNull TextView tvWhereusedVwFilter,
      @NonNull ConstraintLayout versionFilterConstraintLayout, @NonNull View verticalSeparator,
      @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5,
      @NonNull View view6, @NonNull ConstraintLayout whereUsedInfoPanelContainer) {
    this.rootView = rootView;
    this.btnOverlay = btnOverlay;
    this.configurationSeparator = configurationSeparator;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.documentPreview = documentPreview;
    this.flProgressOverlay = flProgressOverlay;
    this.incAssemblytreeNavstack = incAssemblytreeNavstack;
    this.incWhereusedPreview = incWhereusedPreview;
    this.ivExpandConfiguration = ivExpandConfiguration;
    this.ivExpandPartConfiguration = ivExpandPartConfiguration;
    this.ivExpandResultFilter = ivExpandResultFilter;
    this.ivPart = ivPart;
    this.ivPartIconResults = ivPartIconResults;
    this.ivPartThumbnail = ivPartThumbnail;
    this.ivRefresh = ivRefresh;
    this.ivToggleAssemblyPreview = ivToggleAssemblyPreview;
    this.ivWhereusedResultFilter = ivWhereusedResultFilter;
    this.ivWhereusedVwExpandFilter = ivWhereusedVwExpandFilter;
    this.ivWhereusedVwFilter = ivWhereusedVwFilter;
    this.llNoResults = llNoResults;
    this.pbOverlay = pbOverlay;
    this.rlConfiguration = rlConfiguration;
    this.rlToggleAssemblyPreview = rlToggleAssemblyPreview;
    this.rlWhereusedVw = rlWhereusedVw;
    this.rvAssemblyTree = rvAssemblyTree;
    this.rvConfiguration = rvConfiguration;
    this.textView21 = textView21;
    this.tvNoresultMsg = tvNoresultMsg;
    this.tvPartName = tvPartName;
    this.tvPartnumber = tvPartnumber;
    this.tvWhereusedResultFilter = tvWhereusedResultFilter;
    this.tvWhereusedVwFilter = tvWhereusedVwFilter;
    this.versionFilterConstraintLayout = versionFilterConstraintLayout;
    this.verticalSeparator = verticalSeparator;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.whereUsedInfoPanelContainer = whereUsedInfoPanelContainer;
  }

  /**
   * Implements ViewBinding. Declaring the narrower ConstraintLayout return type spares callers a
   * cast when they need layout-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's layout_* attributes are therefore
   * not turned into LayoutParams, and the caller must add the returned root to a container itself.
   */
  @NonNull
  public static FragmentBtdocumentInfoPanelWhereUsedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBtdocumentInfoPanelWhereUsedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching LayoutParams; attachToRoot is
    // always false here. With true, LayoutInflater.inflate would return the parent instead of the
    // inflated root, and bind would then be given the wrong view.
    View root = inflater.inflate(R.layout.fragment_btdocument_info_panel_where_used, parent, false);
    // Attaching is done by hand after inflation. A caller passing true must also pass a non-null
    // parent, otherwise addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, or at least a ConstraintLayout containing every
   * listed ID below it. Nothing is created or inflated here; existing views are only located and
   * collected.
   */
  @NonNull
  public static FragmentBtdocumentInfoPanelWhereUsedBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // id is assigned just before each lookup, so when a lookup fails and breaks out, id still
      // holds the ID that was not found. For example, if every view up to iv_part_thumbnail exists
      // but iv_refresh does not, the break after the iv_refresh lookup leaves id equal to
      // R.id.iv_refresh for the error message.
      id = R.id.btn_overlay;
      // findChildViewById is generic, so assigning its result to a Button inserts a cast. If a
      // view with this ID exists but is not a Button, a ClassCastException is thrown here instead
      // of the missing-view exception.
      Button btnOverlay = ViewBindings.findChildViewById(rootView, id);
      if (btnOverlay == null) {
        break missingId;
      }

      // Declared only as View, so any widget type carrying this ID satisfies the lookup. The same
      // holds for verticalSeparator and view2 through view6.
      id = R.id.configuration_separator;
      View configurationSeparator = ViewBindings.findChildViewById(rootView, id);
      if (configurationSeparator == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.document_preview;
      ImageView documentPreview = ViewBindings.findChildViewById(rootView, id);
      if (documentPreview == null) {
        break missingId;
      }

      id = R.id.fl_progress_overlay;
      FrameLayout flProgressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (flProgressOverlay == null) {
        break missingId;
      }

      id = R.id.inc_assemblytree_navstack;
      // The included layout is fetched as a plain View and only wrapped after its presence is
      // confirmed. A missing include is therefore reported with its include ID, like any other
      // child.
      View incAssemblytreeNavstack = ViewBindings.findChildViewById(rootView, id);
      if (incAssemblytreeNavstack == null) {
        break missingId;
      }
      // Binding of the include happens in the middle of the sequence. Anything that nested bind
      // throws surfaces before the remaining lookups below are attempted.
      IncDocInfoPanelWhereusedAssemblyNavigationStackBinding binding_incAssemblytreeNavstack = IncDocInfoPanelWhereusedAssemblyNavigationStackBinding.bind(incAssemblytreeNavstack);

      id = R.id.inc_whereused_preview;
      View incWhereusedPreview = ViewBindings.findChildViewById(rootView, id);
      if (incWhereusedPreview == null) {
        break missingId;
      }
      // Same pattern as the assembly-tree include. The preview section gets its own binding
      // object, which is stored in the incWhereusedPreview field.
      IncWhereusedPreviewBinding binding_incWhereusedPreview = IncWhereusedPreviewBinding.bind(incWhereusedPreview);

      id = R.id.iv_expand_configuration;
      ImageView ivExpandConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandConfiguration == null) {
        break missingId;
      }

      id = R.id.iv_expand_part_configuration;
      ImageView ivExpandPartConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandPartConfiguration == null) {
        break missingId;
      }

      id = R.id.iv_expand_result_filter;
      ImageView ivExpandResultFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandResultFilter == null) {
        break missingId;
      }

      id = R.id.iv_part;
      ImageView ivPart = ViewBindings.findChildViewById(rootView, id);
      if (ivPart == null) {
        break missingId;
      }

      id = R.id.iv_part_icon_results;
      ImageView ivPartIconResults = ViewBindings.findChildViewById(rootView, id);
      if (ivPartIconResults == null) {
        break missingId;
      }

      id = R.id.iv_part_thumbnail;
      ImageView ivPartThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivPartThumbnail == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_toggle_assembly_preview;
      ImageView ivToggleAssemblyPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleAssemblyPreview == null) {
        break missingId;
      }

      id = R.id.iv_whereused_result_filter;
      ImageView ivWhereusedResultFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivWhereusedResultFilter == null) {
        break missingId;
      }

      id = R.id.iv_whereused_vw_expand_filter;
      ImageView ivWhereusedVwExpandFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivWhereusedVwExpandFilter == null) {
        break missingId;
      }

      id = R.id.iv_whereused_vw_filter;
      ImageView ivWhereusedVwFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivWhereusedVwFilter == null) {
        break missingId;
      }

      id = R.id.ll_no_results;
      LinearLayout llNoResults = ViewBindings.findChildViewById(rootView, id);
      if (llNoResults == null) {
        break missingId;
      }

      id = R.id.pb_overlay;
      ProgressBar pbOverlay = ViewBindings.findChildViewById(rootView, id);
      if (pbOverlay == null) {
        break missingId;
      }

      id = R.id.rl_configuration;
      RelativeLayout rlConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (rlConfiguration == null) {
        break missingId;
      }

      id = R.id.rl_toggle_assembly_preview;
      RelativeLayout rlToggleAssemblyPreview = ViewBindings.findChildViewById(rootView, id);
      if (rlToggleAssemblyPreview == null) {
        break missingId;
      }

      id = R.id.rl_whereused_vw;
      RelativeLayout rlWhereusedVw = ViewBindings.findChildViewById(rootView, id);
      if (rlWhereusedVw == null) {
        break missingId;
      }

      id = R.id.rv_assembly_tree;
      RecyclerView rvAssemblyTree = ViewBindings.findChildViewById(rootView, id);
      if (rvAssemblyTree == null) {
        break missingId;
      }

      id = R.id.rv_configuration;
      RecyclerView rvConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (rvConfiguration == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.tv_noresult_msg;
      TextView tvNoresultMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNoresultMsg == null) {
        break missingId;
      }

      id = R.id.tv_part_name;
      TextView tvPartName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartName == null) {
        break missingId;
      }

      id = R.id.tv_partnumber;
      TextView tvPartnumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnumber == null) {
        break missingId;
      }

      id = R.id.tv_whereused_result_filter;
      TextView tvWhereusedResultFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvWhereusedResultFilter == null) {
        break missingId;
      }

      id = R.id.tv_whereused_vw_filter;
      TextView tvWhereusedVwFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvWhereusedVwFilter == null) {
        break missingId;
      }

      id = R.id.version_filter_constraint_layout;
      ConstraintLayout versionFilterConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (versionFilterConstraintLayout == null) {
        break missingId;
      }

      id = R.id.vertical_separator;
      View verticalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (verticalSeparator == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // The cast runs only after every child was found. A root of another type therefore fails
      // with ClassCastException only when the layout is otherwise complete.
      ConstraintLayout whereUsedInfoPanelContainer = (ConstraintLayout) rootView;

      // rootView is cast and passed again as the first argument. The root therefore appears twice
      // in the binding, once as the private rootView and once as whereUsedInfoPanelContainer.
      return new FragmentBtdocumentInfoPanelWhereUsedBinding((ConstraintLayout) rootView, btnOverlay,
          configurationSeparator, constraintLayout, constraintLayout2, documentPreview,
          flProgressOverlay, binding_incAssemblytreeNavstack, binding_incWhereusedPreview,
          ivExpandConfiguration, ivExpandPartConfiguration, ivExpandResultFilter, ivPart,
          ivPartIconResults, ivPartThumbnail, ivRefresh, ivToggleAssemblyPreview,
          ivWhereusedResultFilter, ivWhereusedVwExpandFilter, ivWhereusedVwFilter, llNoResults,
          pbOverlay, rlConfiguration, rlToggleAssemblyPreview, rlWhereusedVw, rvAssemblyTree,
          rvConfiguration, textView21, tvNoresultMsg, tvPartName, tvPartnumber,
          tvWhereusedResultFilter, tvWhereusedVwFilter, versionFilterConstraintLayout,
          verticalSeparator, view2, view3, view4, view5, view6, whereUsedInfoPanelContainer);
    }
    // This line is reached only through a break, so id names the first missing view.
    // getResourceName returns the package:type/entry form, so a missing iv_refresh produces a
    // message ending in id/iv_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used to signal an absent required view. Callers catching other
    // exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
