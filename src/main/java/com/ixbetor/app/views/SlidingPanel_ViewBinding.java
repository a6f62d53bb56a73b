/*
 * Wires a SlidingPanel to the child views of its layout. The constructor looks up each required
 * view by resource id and stores it in a field of the panel. It also attaches click, touch and
 * long-click listeners that forward to the panel's handler methods. The panel's fields are usable
 * from construction until unbind, which nulls them and detaches each listener attached here. Each
 * view that has a listener is also kept in a private field, so unbind can still reach it after the
 * panel's own fields are cleared.
 */
package com.ixbetor.app.views;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class SlidingPanel_ViewBinding implements Unbinder {
  /**
   * The panel being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private SlidingPanel target;

  /**
   * Views that carry listeners are kept apart from the panel's typed fields, so unbind can detach
   * those listeners after nulling the panel's fields.
   */
  private View inContextListDropDownView;

  private View sliderView;

  private View reorderButtonView;

  private View primaryContainerResizerView;

  private View filterIconView;

  private View filterListView;

  private View clearIconView;

  private View secondaryContainerResizerView;

  public SlidingPanel_ViewBinding(SlidingPanel target) {
    // Uses the panel itself as the root to search, so every id below must be found within the
    // panel's own view hierarchy.
    this(target, target);
  }

  public SlidingPanel_ViewBinding(final SlidingPanel target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException, quoting the given description, when the
    // id is absent from source. findRequiredViewAsType also throws when the view is not of the
    // requested class, so a layout missing any of these views fails here rather than later with a
    // null field.
    target.listsContainer_ = Utils.findRequiredViewAsType(source, R.id.lists_container, "field 'listsContainer_'", ViewGroup.class);
    target.configSummaryListContainer_ = Utils.findRequiredViewAsType(source, R.id.config_summary_list_container, "field 'configSummaryListContainer_'", ViewGroup.class);
    target.secondaryListContainer_ = Utils.findRequiredViewAsType(source, R.id.secondary_list_container, "field 'secondaryListContainer_'", ViewGroup.class);
    target.inContextListContainer_ = Utils.findRequiredViewAsType(source, R.id.in_context_list_container, "field 'inContextListContainer_'", ViewGroup.class);
    target.inContextListSpinner_ = Utils.findRequiredViewAsType(source, R.id.in_context_list_spinner, "field 'inContextListSpinner_'", Spinner.class);
    // For views that also get listeners, the lookup and cast are split. The untyped view stays in
    // a local for the listener setup, and the description names the handler methods, so an error
    // message points to them too.
    view = Utils.findRequiredView(source, R.id.in_context_list_dropdown, "field 'inContextListDropDown_' and method 'onInContextListDropdownClick'");
    target.inContextListDropDown_ = Utils.castView(view, R.id.in_context_list_dropdown, "field 'inContextListDropDown_'", ImageView.class);
    inContextListDropDownView = view;
    // The debouncing listener filters out a click that follows another too quickly, so a fast
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInContextListDropdownClick(v);
      }
    });
    target.configSummaryListHeader_ = Utils.findRequiredViewAsType(source, R.id.config_summary_list_header, "field 'configSummaryListHeader_'", TextView.class);
    target.configSummaryRecyclerView_ = Utils.findRequiredViewAsType(source, R.id.config_summary_recycler, "field 'configSummaryRecyclerView_'", RecyclerView.class);
    target.primaryListContainer_ = Utils.findRequiredViewAsType(source, R.id.primary_list_container, "field 'primaryListContainer_'", ViewGroup.class);
    target.primaryListHeader_ = Utils.findRequiredViewAsType(source, R.id.primary_list_header, "field 'primaryListHeader_'", TextView.class);
    target.primaryRecycler_ = Utils.findRequiredViewAsType(source, R.id.primary_recycler, "field 'primaryRecycler_'", RecyclerView.class);
    target.headerContainer_ = Utils.findRequiredViewAsType(source, R.id.primary_list_header_container, "field 'headerContainer_'", ViewGroup.class);
    target.secondaryListHeader_ = Utils.findRequiredViewAsType(source, R.id.secondary_list_header, "field 'secondaryListHeader_'", TextView.class);
    target.secondaryRecycler_ = Utils.findRequiredViewAsType(source, R.id.secondary_recycler, "field 'secondaryRecycler_'", RecyclerView.class);
    // The slider gets both a click and a touch listener. Android calls the touch listener first,
    // and when onSliderTouch returns true the view's own touch handling is skipped. So
    // onSliderClicked only fires for gestures where onSliderTouch returns false.
    view = Utils.findRequiredView(source, R.id.slider, "field 'listSlider_', method 'onSliderClicked', and method 'onSliderTouch'");
    target.listSlider_ = Utils.castView(view, R.id.slider, "field 'listSlider_'", ImageView.class);
    sliderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSliderClicked(v);
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onSliderTouch(v, event);
      }
    });
    // A long press calls onHeaderButtonLongClicked. If it returns true, the release does not also
    // count as a click; if it returns false, onReorderClicked can run after it as well.
    view = Utils.findRequiredView(source, R.id.reorder_button, "field 'reorderButton_', method 'onReorderClicked', and method 'onHeaderButtonLongClicked'");
    target.reorderButton_ = Utils.castView(view, R.id.reorder_button, "field 'reorderButton_'", ImageView.class);
    reorderButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReorderClicked();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onHeaderButtonLongClicked(v);
      }
    });
    // The resizer is stored as a plain View, so no cast is needed. Only a touch listener is
    // attached, so drags on it reach onPrimaryResizerTouch and nothing else here.
    view = Utils.findRequiredView(source, R.id.primary_container_resizer, "field 'primaryContainerResizer_' and method 'onPrimaryResizerTouch'");
    target.primaryContainerResizer_ = view;
    primaryContainerResizerView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onPrimaryResizerTouch(v, event);
      }
    });
    // No listener is attached to this layout, so it needs no raw view field for unbind.
    target.filterListLayout_ = Utils.findRequiredViewAsType(source, R.id.filter_list_layout, "field 'filterListLayout_'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.filter_icon, "field 'filterIcon_' and method 'onFilterIconClick'");
    target.filterIcon_ = Utils.castView(view, R.id.filter_icon, "field 'filterIcon_'", ImageView.class);
    filterIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterIconClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_list, "field 'filterList_' and method 'onFilterListClicked'");
    target.filterList_ = Utils.castView(view, R.id.filter_list, "field 'filterList_'", ImageView.class);
    filterListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterListClicked();
      }
    });
    // The search field is bound without any listener, so text changes are not forwarded by this
    // class.
    target.filterSearchEditText_ = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'filterSearchEditText_'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'clearIcon_' and method 'onClearClicked'");
    target.clearIcon_ = Utils.castView(view, R.id.iv_clear, "field 'clearIcon_'", ImageView.class);
    clearIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClearClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.secondary_container_resizer, "field 'secondaryContainerResizer_' and method 'onSecondaryResizerTouch'");
    target.secondaryContainerResizer_ = view;
    secondaryContainerResizerView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onSecondaryResizerTouch(v, event);
      }
    });
    // findRequiredView returns a plain View, so progressbar_ is assigned without a type check.
    target.progressbar_ = Utils.findRequiredView(source, R.id.load_progressbar, "field 'progressbar_'");
  }

  @Override
  public void unbind() {
    // Reads the field into a local before clearing it, so the panel's fields below can still be
    // reached while any later call sees null.
    SlidingPanel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the panel's fields releases its references to the views. Code in the panel that uses
    // them after unbind gets null.
    target.listsContainer_ = null;
    target.configSummaryListContainer_ = null;
    target.secondaryListContainer_ = null;
    target.inContextListContainer_ = null;
    target.inContextListSpinner_ = null;
    target.inContextListDropDown_ = null;
    target.configSummaryListHeader_ = null;
    target.configSummaryRecyclerView_ = null;
    target.primaryListContainer_ = null;
    target.primaryListHeader_ = null;
    target.primaryRecycler_ = null;
    target.headerContainer_ = null;
    target.secondaryListHeader_ = null;
    target.secondaryRecycler_ = null;
    target.listSlider_ = null;
    target.reorderButton_ = null;
    target.primaryContainerResizer_ = null;
    target.filterListLayout_ = null;
    target.filterIcon_ = null;
    target.filterList_ = null;
    target.filterSearchEditText_ = null;
    target.clearIcon_ = null;
    target.secondaryContainerResizer_ = null;
    target.progressbar_ = null;

    // Each anonymous listener holds the panel, so a listener left in place would let a view call
    // into the panel after unbind. Nulling the raw fields afterwards drops this object's own hold
    // on the views.
    inContextListDropDownView.setOnClickListener(null);
    inContextListDropDownView = null;
    sliderView.setOnClickListener(null);
    sliderView.setOnTouchListener(null);
    sliderView = null;
    reorderButtonView.setOnClickListener(null);
    reorderButtonView.setOnLongClickListener(null);
    reorderButtonView = null;
    primaryContainerResizerView.setOnTouchListener(null);
    primaryContainerResizerView = null;
    filterIconView.setOnClickListener(null);
    filterIconView = null;
    filterListView.setOnClickListener(null);
    filterListView = null;
    clearIconView.setOnClickListener(null);
    clearIconView = null;
    secondaryContainerResizerView.setOnTouchListener(null);
    secondaryContainerResizerView = null;
  }
}
