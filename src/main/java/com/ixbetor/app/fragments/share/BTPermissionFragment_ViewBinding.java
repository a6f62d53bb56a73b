/*
 * Binds the permission screen. The close, update and remove-share buttons send clicks to onClose,
 * onUpdateClicked and onRemoveShareClicked. The read and write radio buttons report checked-state
 * changes to onReadEnabled and onWriteEnabled. The title, both permission lists and the progress
 * container are stored without listeners. Each view that gets a listener is also kept in a field
 * here, so unbind can detach it after nulling the fragment's fields.
 */
package com.ixbetor.app.fragments.share;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTPermissionFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; the null check in unbind relies on this.
   */
  private BTPermissionFragment target;
  private View closeButtonView;
  private View updateButtonView;
  private View readRadioView;
  private View writeRadioView;
  private View removeShareButtonView;

  public BTPermissionFragment_ViewBinding(BTPermissionFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.permission_close_button, "field 'closeButton_' and method 'onClose'");
    target.closeButton_ = Utils.castView(view, R.id.permission_close_button, "field 'closeButton_'", ImageButton.class);
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClose();
      }
    });
    target.titleText_ = Utils.findRequiredViewAsType(source, R.id.permission_title_text, "field 'titleText_'", TextView.class);
    view = Utils.findRequiredView(source, R.id.permission_update_button, "field 'permissionUpdateButton_' and method 'onUpdateClicked'");
    target.permissionUpdateButton_ = Utils.castView(view, R.id.permission_update_button, "field 'permissionUpdateButton_'", Button.class);
    updateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUpdateClicked();
      }
    });
    // The same view is stored twice: cast to RadioButton in the fragment field, and kept here as a
    // plain View for later listener removal.
    view = Utils.findRequiredView(source, R.id.permission_radio_read, "field 'readRadioButton_' and method 'onReadEnabled'");
    target.readRadioButton_ = Utils.castView(view, R.id.permission_radio_read, "field 'readRadioButton_'", RadioButton.class);
    readRadioView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onReadEnabled(isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.permission_radio_write, "field 'writeRadioButton_' and method 'onWriteEnabled'");
    target.writeRadioButton_ = Utils.castView(view, R.id.permission_radio_write, "field 'writeRadioButton_'", RadioButton.class);
    writeRadioView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onWriteEnabled(isChecked);
      }
    });
    // Both permission lists are only looked up and typed. Their adapters and contents are left to
    // the fragment.
    target.readPermissionsListView_ = Utils.findRequiredViewAsType(source, R.id.permission_read_recycler_view, "field 'readPermissionsListView_'", RecyclerView.class);
    target.writePermissionsListView_ = Utils.findRequiredViewAsType(source, R.id.permission_write_recycler_view, "field 'writePermissionsListView_'", RecyclerView.class);
    target.progressContainer_ = Utils.findRequiredViewAsType(source, R.id.progress_indicator_container, "field 'progressContainer_'", RelativeLayout.class);
    // Removing the share uses the same debounced click path as the other buttons. A double tap
    // within the debounce window reaches onRemoveShareClicked once.
    view = Utils.findRequiredView(source, R.id.remove_share_button, "field 'removeShareButton_' and method 'onRemoveShareClicked'");
    target.removeShareButton_ = Utils.castView(view, R.id.remove_share_button, "field 'removeShareButton_'", Button.class);
    removeShareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRemoveShareClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BTPermissionFragment target = this.target;
    // A repeated unbind throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeButton_ = null;
    target.titleText_ = null;
    target.permissionUpdateButton_ = null;
    target.readRadioButton_ = null;
    target.writeRadioButton_ = null;
    target.readPermissionsListView_ = null;
    target.writePermissionsListView_ = null;
    target.progressContainer_ = null;
    target.removeShareButton_ = null;

    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    updateButtonView.setOnClickListener(null);
    updateButtonView = null;
    ((CompoundButton) readRadioView).setOnCheckedChangeListener(null);
    readRadioView = null;
    ((CompoundButton) writeRadioView).setOnCheckedChangeListener(null);
    writeRadioView = null;
    removeShareButtonView.setOnClickListener(null);
    removeShareButtonView = null;
  }
}
