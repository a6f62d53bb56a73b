/*
 * Attaches comment-list views to a BTCommentListFragment and wires four click handlers and one
 * text-change handler to it. Each interactive view is stored in a field of this binding next to
 * the fragment field it fills, because unbind needs the view to detach the listener it was given.
 * The text watcher is also kept, since it must be removed as the same instance that was added.
 * unbind nulls the fragment's fields, then detaches each listener in turn, and throws if it is
 * called a second time.
 */
package com.ixbetor.app.fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTCommentListFragment_ViewBinding implements Unbinder {
  private BTCommentListFragment target;

  private View view7f0900c4;

  private View view7f0903fc;

  /**
   * removeTextChangedListener matches by instance, so the watcher built in the constructor is
   * stored here to detach it later.
   */
  private TextWatcher view7f0903fcTextWatcher;

  private View view7f09053b;

  private View view7f090247;

  private View view7f0900b1;

  public BTCommentListFragment_ViewBinding(final BTCommentListFragment target, View source) {
    this.target = target;

    View view;
    target.assigneeList_ = Utils.findRequiredViewAsType(source, R.id.assignee_list, "field 'assigneeList_'", Spinner.class);
    target.assigneeLayout_ = Utils.findRequiredViewAsType(source, R.id.assignee_layout, "field 'assigneeLayout_'", LinearLayout.class);
    target.recyclerView_ = Utils.findRequiredViewAsType(source, R.id.content_recyclerview, "field 'recyclerView_'", RecyclerView.class);
    // Fetched untyped because the view both fills checkBox_ and receives the click handler below.
    view = Utils.findRequiredView(source, R.id.comment_notification_checkbox, "field 'checkBox_' and method 'onCheckboxClick'");
    target.checkBox_ = Utils.castView(view, R.id.comment_notification_checkbox, "field 'checkBox_'", CheckBox.class);
    view7f0900c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam turns the clicked view into a CheckBox for onCheckboxClick; it is the same
        // view castView already checked as a CheckBox above.
        target.onCheckboxClick(Utils.castParam(p0, "doClick", 0, "onCheckboxClick", 0, CheckBox.class));
      }
    });
    target.topBar_ = Utils.findRequiredViewAsType(source, R.id.comment_top_bar, "field 'topBar_'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.new_comment_textfield, "field 'newCommentEditText_' and method 'onTextChanged'");
    target.newCommentEditText_ = Utils.castView(view, R.id.new_comment_textfield, "field 'newCommentEditText_'", EditText.class);
    view7f0903fc = view;
    // Only onTextChanged is forwarded, passing the text, start, before-count and after-count
    // unchanged; the other two callbacks do nothing.
    view7f0903fcTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0903fcTextWatcher);
    target.commentBottomBar_ = Utils.findRequiredViewAsType(source, R.id.comment_bottom_bar, "field 'commentBottomBar_'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.send_comment_button, "field 'sendCommentButton_' and method 'onSendButtonClick'");
    target.sendCommentButton_ = Utils.castView(view, R.id.send_comment_button, "field 'sendCommentButton_'", Button.class);
    view7f09053b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendButtonClick(p0);
      }
    });
    target.replyNavigation_ = Utils.findRequiredViewAsType(source, R.id.reply_navigation, "field 'replyNavigation_'", RelativeLayout.class);
    // assignCheckbox is only stored; unlike checkBox_ it gets no listener here.
    target.assignCheckbox = Utils.findRequiredViewAsType(source, R.id.assign_permission, "field 'assignCheckbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.fl_spinner_filter_comments, "field 'flSpinnerFilterComments' and method 'onFilterClicked'");
    target.flSpinnerFilterComments = Utils.castView(view, R.id.fl_spinner_filter_comments, "field 'flSpinnerFilterComments'", FrameLayout.class);
    view7f090247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClicked(p0);
      }
    });
    target.spFilterComments = Utils.findRequiredViewAsType(source, R.id.sp_filter_comments, "field 'spFilterComments'", Spinner.class);
    target.tvFilterResultEmptyMsg = Utils.findRequiredViewAsType(source, R.id.tv_filter_result_empty_msg, "field 'tvFilterResultEmptyMsg'", TextView.class);
    // This view is looked up only for its click handler and is not assigned to the fragment, so
    // unbind has no fragment field to clear for it.
    view = Utils.findRequiredView(source, R.id.close_replies_button, "method 'onCloseRepliesButtonClick'");
    view7f0900b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseRepliesButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BTCommentListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that any later call fails the check above.
    this.target = null;

    target.assigneeList_ = null;
    target.assigneeLayout_ = null;
    target.recyclerView_ = null;
    target.checkBox_ = null;
    target.topBar_ = null;
    target.newCommentEditText_ = null;
    target.commentBottomBar_ = null;
    target.sendCommentButton_ = null;
    target.replyNavigation_ = null;
    target.assignCheckbox = null;
    target.flSpinnerFilterComments = null;
    target.spFilterComments = null;
    target.tvFilterResultEmptyMsg = null;

    view7f0900c4.setOnClickListener(null);
    view7f0900c4 = null;
    ((TextView) view7f0903fc).removeTextChangedListener(view7f0903fcTextWatcher);
    view7f0903fcTextWatcher = null;
    view7f0903fc = null;
    view7f09053b.setOnClickListener(null);
    view7f09053b = null;
    view7f090247.setOnClickListener(null);
    view7f090247 = null;
    view7f0900b1.setOnClickListener(null);
    view7f0900b1 = null;
  }
}
