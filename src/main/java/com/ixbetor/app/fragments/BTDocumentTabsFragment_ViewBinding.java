/*
 * Binds the views of the tab-list layout to fields of a BTDocumentTabsFragment, wires click
 * listeners on eleven of those views to the fragment's handler methods, and reads one dimension
 * resource into the fragment. The constructor must receive an inflated view tree that contains
 * every listed id. unbind reverses the work: it nulls each view field on the fragment and detaches
 * every listener it set. The private view fields exist only so unbind can reach the views that got
 * listeners, including two views the fragment keeps no field for.
 */
package com.ixbetor.app.fragments;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixbetor.app.views.BTAutofitRecyclerView;
import com.pelratia.app.R;

public class BTDocumentTabsFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs. A null target marks the binding as already released, so
   * a second unbind call fails fast instead of clearing views twice.
   */
  private BTDocumentTabsFragment target;

  /**
   * Kept only for unbind, which must remove this view's listener and then drop the reference; each
   * view field below plays the same role for one clickable view.
   */
  private View view2131427798;

  private View view2131427796;

  private View view2131427792;

  private View view2131427795;

  private View view2131427799;

  private View view2131427793;

  private View view2131427794;

  private View view2131427785;

  private View view2131427789;

  private View view2131427797;

  private View view2131428105;

  /**
   * Each view is looked up with Utils.findRequiredView or findRequiredViewAsType, which throw
   * IllegalStateException naming the quoted field or method when an id is absent from source or
   * the view has the wrong type. A layout lacking any of these ids therefore fails here rather
   * than later with a null field. A view that needs a click handler is fetched once, cast for its
   * field, and stored in a view field for unbind.
   */
  public BTDocumentTabsFragment_ViewBinding(final BTDocumentTabsFragment target, View source) {
    this.target = target;

    View view;
    target.partialPaneActions = Utils.findRequiredViewAsType(source, R.id.container_partial_pane_actions, "field 'partialPaneActions'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.image_expand_tabs, "field 'elementListButton' and method 'changeElementListSize'");
    target.elementListButton = Utils.castView(view, R.id.image_expand_tabs, "field 'elementListButton'", ImageView.class);
    view2131427798 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // released, so a double tap does not run the handler twice. p0 is the clicked view, so a
    // handler shared by several views receives the one that was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeElementListSize(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_add_element, "field 'addElementButton' and method 'createElementClicked'");
    target.addElementButton = Utils.castView(view, R.id.image_add_element, "field 'addElementButton'", ImageView.class);
    view2131427796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createElementClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_navigate_to_parent, "field 'navigateToParentButtonTab' and method 'navigateUp'");
    target.navigateToParentButtonTab = Utils.castView(view, R.id.container_navigate_to_parent, "field 'navigateToParentButtonTab'", LinearLayout.class);
    view2131427792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateUp(p0);
      }
    });
    // navigateUp is wired to both the tab container and this partial-pane image, so either view
    // triggers the same handler with itself as the argument.
    view = Utils.findRequiredView(source, R.id.image_element_navigate_parent_partial, "field 'navigateToParentButtonPartial' and method 'navigateUp'");
    target.navigateToParentButtonPartial = Utils.castView(view, R.id.image_element_navigate_parent_partial, "field 'navigateToParentButtonPartial'", ImageView.class);
    view2131427795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateUp(p0);
      }
    });
    target.elementList = Utils.findRequiredViewAsType(source, R.id.recycler_element_tab_list, "field 'elementList'", BTAutofitRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.exit_multiselect_mode, "field 'cancelMultiSelectButton' and method 'onCancelMultiSelect'");
    target.cancelMultiSelectButton = Utils.castView(view, R.id.exit_multiselect_mode, "field 'cancelMultiSelectButton'", ImageView.class);
    view2131427799 = view;
    // onCancelMultiSelect takes no argument, so the clicked view is discarded here; the same holds
    // for the group, insert and tab-view handlers below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelMultiSelect();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_group_elements, "field 'groupElementsButton' and method 'onGroupElementsClicked'");
    target.groupElementsButton = Utils.castView(view, R.id.image_group_elements, "field 'groupElementsButton'", ImageView.class);
    view2131427793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGroupElementsClicked();
      }
    });
    // The second of three views that call changeElementListSize; expand, collapse and the search
    // image all reach one handler, which gets the pressed view.
    view = Utils.findRequiredView(source, R.id.image_collapse_element_list, "field 'collapseElementListButton' and method 'changeElementListSize'");
    target.collapseElementListButton = Utils.castView(view, R.id.image_collapse_element_list, "field 'collapseElementListButton'", ImageView.class);
    view2131427794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeElementListSize(p0);
      }
    });
    target.textViewCurrentGroupName = Utils.findRequiredViewAsType(source, R.id.textview_current_groupname, "field 'textViewCurrentGroupName'", TextView.class);
    target.textViewMultiselectContext = Utils.findRequiredViewAsType(source, R.id.textview_multiselect_context, "field 'textViewMultiselectContext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_partial_pane_filter, "field 'filterElementsButton' and method 'onFilterButtonClicked'");
    target.filterElementsButton = Utils.castView(view, R.id.button_partial_pane_filter, "field 'filterElementsButton'", ImageView.class);
    view2131427785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterButtonClicked(p0);
      }
    });
    target.publicationItemInsert = Utils.findRequiredViewAsType(source, R.id.publication_item_insert, "field 'publicationItemInsert'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.publication_item_insert_btn, "field 'publicationItemInsertBtn' and method 'onInsertItemClicked'");
    target.publicationItemInsertBtn = Utils.castView(view, R.id.publication_item_insert_btn, "field 'publicationItemInsertBtn'", LinearLayout.class);
    view2131427789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInsertItemClicked();
      }
    });
    target.insertBtnTextView = Utils.findRequiredViewAsType(source, R.id.insert_btn_textview, "field 'insertBtnTextView'", TextView.class);
    target.noPublicationItemAvailabePreview = Utils.findRequiredViewAsType(source, R.id.no_publication_item_available_preview, "field 'noPublicationItemAvailabePreview'", LinearLayout.class);
    target.groupElements = Utils.findRequiredViewAsType(source, R.id.group_action, "field 'groupElements'", LinearLayout.class);
    target.emptyPublicationTextview = Utils.findRequiredViewAsType(source, R.id.emptyPublicationText, "field 'emptyPublicationTextview'", TextView.class);
    // This view gets no fragment field, so view2131427797 is the only reference to it and is what
    // lets unbind clear its listener; tabview below is handled the same way.
    view = Utils.findRequiredView(source, R.id.image_expand_element_search, "method 'changeElementListSize'");
    view2131427797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeElementListSize(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabview, "method 'onTabViewClicked'");
    view2131428105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabViewClicked();
      }
    });

    // The padding is read in pixels through the resources of source's context, so it matches the
    // density of the inflated layout. getDimensionPixelSize rounds the value to a whole pixel.
    Context context = source.getContext();
    target.expandedPadding = context.getResources().getDimensionPixelSize(R.dimen.tab_expanded_list_padding);
  }

  /**
   * Call at most once, and only when the fragment no longer uses these views, since every bound
   * field is null afterwards. The target is taken and cleared first, so a repeated call hits the
   * IllegalStateException before touching anything.
   */
  @Override
  public void unbind() {
    BTDocumentTabsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.partialPaneActions = null;
    target.elementListButton = null;
    target.addElementButton = null;
    target.navigateToParentButtonTab = null;
    target.navigateToParentButtonPartial = null;
    target.elementList = null;
    target.cancelMultiSelectButton = null;
    target.groupElementsButton = null;
    target.collapseElementListButton = null;
    target.textViewCurrentGroupName = null;
    target.textViewMultiselectContext = null;
    target.filterElementsButton = null;
    target.publicationItemInsert = null;
    target.publicationItemInsertBtn = null;
    target.insertBtnTextView = null;
    target.noPublicationItemAvailabePreview = null;
    target.groupElements = null;
    target.emptyPublicationTextview = null;

    // Each listener captured the target when it was created, so it is detached before the view
    // reference is dropped. After that, neither the views nor this binding keep the fragment
    // reachable through a listener.
    view2131427798.setOnClickListener(null);
    view2131427798 = null;
    view2131427796.setOnClickListener(null);
    view2131427796 = null;
    view2131427792.setOnClickListener(null);
    view2131427792 = null;
    view2131427795.setOnClickListener(null);
    view2131427795 = null;
    view2131427799.setOnClickListener(null);
    view2131427799 = null;
    view2131427793.setOnClickListener(null);
    view2131427793 = null;
    view2131427794.setOnClickListener(null);
    view2131427794 = null;
    view2131427785.setOnClickListener(null);
    view2131427785 = null;
    view2131427789.setOnClickListener(null);
    view2131427789 = null;
    view2131427797.setOnClickListener(null);
    view2131427797 = null;
    view2131428105.setOnClickListener(null);
    view2131428105 = null;
  }
}
