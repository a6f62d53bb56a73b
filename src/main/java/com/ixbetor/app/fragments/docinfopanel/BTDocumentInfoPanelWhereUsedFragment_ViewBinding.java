/*
 * Connects a where-used panel fragment to the views of its inflated layout. Each required view is
 * looked up by id and stored in a fragment field, and twelve clickable views get a listener that
 * forwards to the fragment's single onViewClicked(View) handler, so the fragment tells clicks
 * apart by the view it receives. The binding keeps its own references to those clickable views so
 * that unbind can detach their listeners after nulling every fragment field. The constructor runs
 * once per inflated view, and unbind may be called only once; a second call throws.
 */
package com.ixbetor.app.fragments.docinfopanel;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTDocumentInfoPanelWhereUsedFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null, which marks the binding as
   * spent.
   */
  private BTDocumentInfoPanelWhereUsedFragment target;

  /**
   * Each of these twelve fields holds one clickable view whose listener was set in the
   * constructor; they are read only in unbind, where they let the listeners be removed after the
   * fragment fields have already been nulled.
   */
  private View tvWhereUsedResultFilterView;
  private View ivExpandResultFilterView;
  private View ivExpandVWFilterView;
  private View rlWhereUsedView;
  private View ivRefreshView;
  private View ivToggleAssemblyPreviewView;
  private View ivHomeView;
  private View ivSearchView;
  private View ivCloseView;
  private View ivExpandPartConfigurationView;
  private View ivExpandConfigurationView;
  private View configurationLayoutView;

  /**
   * target is final because the anonymous listeners below capture it; each listener calls back
   * into this fragment instance for as long as it stays attached to its view.
   */
  public BTDocumentInfoPanelWhereUsedFragment_ViewBinding(
      final BTDocumentInfoPanelWhereUsedFragment target, View source) {
    this.target = target;

    // view is reused for every clickable lookup: it is found as a plain View, then cast into the
    // typed fragment field and also kept in the matching private field.
    View view;
    target.infoPanelRootView_ = Utils.findRequiredView(source, R.id.where_used_info_panel_container, "field 'infoPanelRootView_'");
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.ivPart = Utils.findRequiredViewAsType(source, R.id.iv_part, "field 'ivPart'", ImageView.class);
    target.incWhereusedPreview = Utils.findRequiredView(source, R.id.inc_whereused_preview, "field 'incWhereusedPreview'");
    target.ivWhereUsedResultFilter = Utils.findRequiredViewAsType(source, R.id.iv_whereused_result_filter, "field 'ivWhereUsedResultFilter'", ImageView.class);
    // The longer description names both the field and the handler, so a missing id reports which
    // binding failed; castView then throws if the view found is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_whereused_result_filter, "field 'tvWhereUsedResultFilter' and method 'onViewClicked'");
    target.tvWhereUsedResultFilter = Utils.castView(view, R.id.tv_whereused_result_filter, "field 'tvWhereUsedResultFilter'", TextView.class);
    tvWhereUsedResultFilterView = view;
    // DebouncingOnClickListener passes a tap to doClick but ignores further taps until it
    // re-enables itself, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // One handler serves all twelve clickable views, so it receives the clicked view to tell
        // them apart.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_expand_result_filter, "field 'ivExpandResultFilter' and method 'onViewClicked'");
    target.ivExpandResultFilter = Utils.castView(view, R.id.iv_expand_result_filter, "field 'ivExpandResultFilter'", ImageView.class);
    ivExpandResultFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Display-only views get no listener and no private copy; unbind just nulls their fragment
    // fields.
    target.ivPartThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_part_thumbnail, "field 'ivPartThumbnail'", ImageView.class);
    target.ivWvFilterIcon = Utils.findRequiredViewAsType(source, R.id.iv_whereused_vw_filter, "field 'ivWvFilterIcon'", ImageView.class);
    target.tvWVFilterName = Utils.findRequiredViewAsType(source, R.id.tv_whereused_vw_filter, "field 'tvWVFilterName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_whereused_vw_expand_filter, "field 'ivExpandVWFilter' and method 'onViewClicked'");
    target.ivExpandVWFilter = Utils.castView(view, R.id.iv_whereused_vw_expand_filter, "field 'ivExpandVWFilter'", ImageView.class);
    ivExpandVWFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The rlWhereUsed RelativeLayout is clickable as well as the ivExpandVWFilter icon bound
    // above, and both reach the same onViewClicked call with different views.
    view = Utils.findRequiredView(source, R.id.rl_whereused_vw, "field 'rlWhereUsed' and method 'onViewClicked'");
    target.rlWhereUsed = Utils.castView(view, R.id.rl_whereused_vw, "field 'rlWhereUsed'", RelativeLayout.class);
    rlWhereUsedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.flProgressOverlay = Utils.findRequiredViewAsType(source, R.id.fl_progress_overlay, "field 'flProgressOverlay'", FrameLayout.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_partnumber, "field 'tvPartNumber'", TextView.class);
    target.llNoResults = Utils.findRequiredViewAsType(source, R.id.ll_no_results, "field 'llNoResults'", LinearLayout.class);
    target.ivNoResultsPartIcon = Utils.findRequiredViewAsType(source, R.id.iv_part_icon_results, "field 'ivNoResultsPartIcon'", ImageView.class);
    target.tvNoresultMsg = Utils.findRequiredViewAsType(source, R.id.tv_noresult_msg, "field 'tvNoresultMsg'", TextView.class);
    target.documentPreview = Utils.findRequiredViewAsType(source, R.id.document_preview, "field 'documentPreview'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_refresh, "field 'ivRefresh' and method 'onViewClicked'");
    target.ivRefresh = Utils.castView(view, R.id.iv_refresh, "field 'ivRefresh'", ImageView.class);
    ivRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvAssemblyTree = Utils.findRequiredViewAsType(source, R.id.rv_assembly_tree, "field 'rvAssemblyTree'", RecyclerView.class);
    target.rvAssemTreeBreadCrumbs = Utils.findRequiredViewAsType(source, R.id.rl_assembletree_breadcrumbs, "field 'rvAssemTreeBreadCrumbs'", RecyclerView.class);
    target.ivAssemblyPreview = Utils.findRequiredViewAsType(source, R.id.iv_assembly_preview, "field 'ivAssemblyPreview'", ImageView.class);
    target.ivDocTypeAssembly = Utils.findRequiredViewAsType(source, R.id.iv_doc_type_assembly, "field 'ivDocTypeAssembly'", ImageView.class);
    target.tvDocNameMainAssembly = Utils.findRequiredViewAsType(source, R.id.tv_doc_name_main_assembly, "field 'tvDocNameMainAssembly'", TextView.class);
    target.tvDocNameSubAssembly = Utils.findRequiredViewAsType(source, R.id.tv_doc_name_sub_assembly, "field 'tvDocNameSubAssembly'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_toggle_assembly_preview, "field 'ivToggleAssemblyPreview' and method 'onViewClicked'");
    target.ivToggleAssemblyPreview = Utils.castView(view, R.id.iv_toggle_assembly_preview, "field 'ivToggleAssemblyPreview'", ImageView.class);
    ivToggleAssemblyPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlToggleAssemblyPreview = Utils.findRequiredViewAsType(source, R.id.rl_toggle_assembly_preview, "field 'rlToggleAssemblyPreview'", RelativeLayout.class);
    // The fragment field is named ivHomeAssemNavStack while the id is iv_home and the private copy
    // is ivHomeView; unbind has to null and detach each under its own name.
    view = Utils.findRequiredView(source, R.id.iv_home, "field 'ivHomeAssemNavStack' and method 'onViewClicked'");
    target.ivHomeAssemNavStack = Utils.castView(view, R.id.iv_home, "field 'ivHomeAssemNavStack'", ImageView.class);
    ivHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // rlSearchView and etSearch are bound without listeners; of the views around the search field,
    // only the iv_search and iv_close icons are clickable.
    target.rlSearchView = Utils.findRequiredViewAsType(source, R.id.rl_seachview, "field 'rlSearchView'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The two ConstraintLayouts are told apart only by their ids, constraintLayout2 and
    // constraintLayout.
    target.constraintLayout2_ = Utils.findRequiredViewAsType(source, R.id.constraintLayout2, "field 'constraintLayout2_'", ConstraintLayout.class);
    target.constraintLayout_ = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout_'", ConstraintLayout.class);
    target.rvConfiguration_ = Utils.findRequiredViewAsType(source, R.id.rv_configuration, "field 'rvConfiguration_'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_expand_part_configuration, "field 'ivExpandPartConfiguration_' and method 'onViewClicked'");
    target.ivExpandPartConfiguration_ = Utils.castView(view, R.id.iv_expand_part_configuration, "field 'ivExpandPartConfiguration_'", ImageView.class);
    ivExpandPartConfigurationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_expand_configuration, "field 'ivExpandConfiguration_' and method 'onViewClicked'");
    target.ivExpandConfiguration_ = Utils.castView(view, R.id.iv_expand_configuration, "field 'ivExpandConfiguration_'", ImageView.class);
    ivExpandConfigurationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The rl_configuration container is clickable alongside its two expand icons, so a tap on the
    // container or on an icon reaches onViewClicked with a different view.
    view = Utils.findRequiredView(source, R.id.rl_configuration, "field 'configurationLayout_' and method 'onViewClicked'");
    target.configurationLayout_ = Utils.castView(view, R.id.rl_configuration, "field 'configurationLayout_'", RelativeLayout.class);
    configurationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound as a plain View with no cast, so any view type at this id is accepted.
    target.configurationSeparator_ = Utils.findRequiredView(source, R.id.configuration_separator, "field 'configurationSeparator_'");
  }

  @Override
  public void unbind() {
    // A local copy lets this.target be cleared before the fragment's own fields are nulled.
    BTDocumentInfoPanelWhereUsedFragment target = this.target;
    // A repeated unbind lands here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the fragment from keeping these views reachable after its view
    // hierarchy is gone; the fragment must not use these fields after unbind.
    target.infoPanelRootView_ = null;
    target.tvPartName = null;
    target.ivPart = null;
    target.incWhereusedPreview = null;
    target.ivWhereUsedResultFilter = null;
    target.tvWhereUsedResultFilter = null;
    target.ivExpandResultFilter = null;
    target.ivPartThumbnail = null;
    target.ivWvFilterIcon = null;
    target.tvWVFilterName = null;
    target.ivExpandVWFilter = null;
    target.rlWhereUsed = null;
    target.flProgressOverlay = null;
    target.tvPartNumber = null;
    target.llNoResults = null;
    target.ivNoResultsPartIcon = null;
    target.tvNoresultMsg = null;
    target.documentPreview = null;
    target.ivRefresh = null;
    target.rvAssemblyTree = null;
    target.rvAssemTreeBreadCrumbs = null;
    target.ivAssemblyPreview = null;
    target.ivDocTypeAssembly = null;
    target.tvDocNameMainAssembly = null;
    target.tvDocNameSubAssembly = null;
    target.ivToggleAssemblyPreview = null;
    target.rlToggleAssemblyPreview = null;
    target.ivHomeAssemNavStack = null;
    target.ivSearch = null;
    target.rlSearchView = null;
    target.etSearch = null;
    target.ivClose = null;
    target.constraintLayout2_ = null;
    target.constraintLayout_ = null;
    target.rvConfiguration_ = null;
    target.ivExpandPartConfiguration_ = null;
    target.ivExpandConfiguration_ = null;
    target.configurationLayout_ = null;
    target.configurationSeparator_ = null;

    // Each listener is removed before its reference is dropped, since the anonymous listener
    // captures target and would keep the fragment reachable from the view; these fields cannot be
    // null here, because the constructor would have thrown before finishing.
    tvWhereUsedResultFilterView.setOnClickListener(null);
    tvWhereUsedResultFilterView = null;
    ivExpandResultFilterView.setOnClickListener(null);
    ivExpandResultFilterView = null;
    ivExpandVWFilterView.setOnClickListener(null);
    ivExpandVWFilterView = null;
    rlWhereUsedView.setOnClickListener(null);
    rlWhereUsedView = null;
    ivRefreshView.setOnClickListener(null);
    ivRefreshView = null;
    ivToggleAssemblyPreviewView.setOnClickListener(null);
    ivToggleAssemblyPreviewView = null;
    ivHomeView.setOnClickListener(null);
    ivHomeView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivExpandPartConfigurationView.setOnClickListener(null);
    ivExpandPartConfigurationView = null;
    ivExpandConfigurationView.setOnClickListener(null);
    ivExpandConfigurationView = null;
    configurationLayoutView.setOnClickListener(null);
    configurationLayoutView = null;
  }
}
