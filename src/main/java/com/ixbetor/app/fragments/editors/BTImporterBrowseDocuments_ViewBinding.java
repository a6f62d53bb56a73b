/*
 * Binds the document browser's search field, clear button, progress bar, filter and assembly
 * lists, refresh layout, navigation bar and divider into the browser, and forwards search input to
 * it. The search field gets three hooks: editor actions go to onEditorAction, each text change
 * goes to onSearchTextChanged, and the clear button's debounced click goes to
 * onClearSearchClicked. unbind nulls the fields, then removes exactly the listeners this class
 * added, which is why the text watcher instance is kept.
 */
package com.ixbetor.app.fragments.editors;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTImporterBrowseDocuments_ViewBinding implements Unbinder {
  private BTImporterBrowseDocuments target;

  private View view2131363765;
  /**
   * TextView keeps a list of watchers and removes them by instance, so this same object must be
   * kept in order to detach it later.
   */
  private TextWatcher view2131363765TextWatcher;

  private View view2131363755;

  public BTImporterBrowseDocuments_ViewBinding(final BTImporterBrowseDocuments target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.search_field, "field 'searchView_', method 'onEditorAction', and method 'onSearchTextChanged'");
    target.searchView_ = Utils.castView(view, R.id.search_field, "field 'searchView_'", EditText.class);
    view2131363765 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the key event is passed on and the action id is dropped; the handler's return value
        // decides whether the action counts as consumed.
        return target.onEditorAction(event);
      }
    });
    view2131363765TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fires on every edit with the full current text, so the handler sees each keystroke and
        // also text set from code.
        target.onSearchTextChanged(s);
      }

      // TextWatcher requires the before and after callbacks, but they do nothing here.
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131363765TextWatcher);
    view = Utils.findRequiredView(source, R.id.clear_search_button, "field 'searchButton_' and method 'onClearSearchClicked'");
    target.searchButton_ = Utils.castView(view, R.id.clear_search_button, "field 'searchButton_'", ImageView.class);
    view2131363755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClearSearchClicked();
      }
    });
    target.progressBar_ = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar_'", ProgressBar.class);
    target.filterView_ = Utils.findRequiredViewAsType(source, R.id.filter_view, "field 'filterView_'", RecyclerView.class);
    target.feedback_ = Utils.findRequiredViewAsType(source, R.id.feedback, "field 'feedback_'", TextView.class);
    target.refreshLayout_ = Utils.findRequiredViewAsType(source, R.id.refresh_import, "field 'refreshLayout_'", SwipeRefreshLayout.class);
    target.navigationBar_ = Utils.findRequiredViewAsType(source, R.id.navigation_bar, "field 'navigationBar_'", LinearLayout.class);
    // The divider is bound as a plain View, so any element type with this id is accepted.
    target.horizontalDivider_ = Utils.findRequiredView(source, R.id.horizontal_divider, "field 'horizontalDivider_'");
    target.assemblyRecyclerView_ = Utils.findRequiredViewAsType(source, R.id.assembly_recycler_view, "field 'assemblyRecyclerView_'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BTImporterBrowseDocuments target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView_ = null;
    target.searchButton_ = null;
    target.progressBar_ = null;
    target.filterView_ = null;
    target.feedback_ = null;
    target.refreshLayout_ = null;
    target.navigationBar_ = null;
    target.horizontalDivider_ = null;
    target.assemblyRecyclerView_ = null;

    ((TextView) view2131363765).setOnEditorActionListener(null);
    ((TextView) view2131363765).removeTextChangedListener(view2131363765TextWatcher);
    // Both listeners are removed before the references are dropped, because nulling the view first
    // would leave the watcher attached to the field.
    view2131363765TextWatcher = null;
    view2131363765 = null;
    view2131363755.setOnClickListener(null);
    view2131363755 = null;
  }
}
