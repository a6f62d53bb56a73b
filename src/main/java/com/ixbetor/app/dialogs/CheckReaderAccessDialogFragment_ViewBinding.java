/*
 * Looks up four required views of a reader-access dialog (a description text, a list of denied
 * users, and two share description texts) and stores them in the dialog's fields. No listeners are
 * attached. unbind clears the four fields and throws if it is called a second time.
 */
package com.ixbetor.app.dialogs;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class CheckReaderAccessDialogFragment_ViewBinding implements Unbinder {
  private CheckReaderAccessDialogFragment target;

  public CheckReaderAccessDialogFragment_ViewBinding(CheckReaderAccessDialogFragment target,
      View source) {
    this.target = target;

    // A missing view makes construction fail at once, naming the field in the error text.
    target.description_ = Utils.findRequiredViewAsType(source, R.id.missing_permission_description, "field 'description_'", TextView.class);
    target.deniedUsersList_ = Utils.findRequiredViewAsType(source, R.id.denied_users_list, "field 'deniedUsersList_'", ListView.class);
    target.shareDescription_ = Utils.findRequiredViewAsType(source, R.id.missing_permission_share_description, "field 'shareDescription_'", TextView.class);
    target.getShareDescriptionContinued_ = Utils.findRequiredViewAsType(source, R.id.missing_permission_share_description_continued, "field 'getShareDescriptionContinued_'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local so its fields can be cleared after this.target is set to
    // null.
    CheckReaderAccessDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.description_ = null;
    target.deniedUsersList_ = null;
    target.shareDescription_ = null;
    target.getShareDescriptionContinued_ = null;
  }
}
