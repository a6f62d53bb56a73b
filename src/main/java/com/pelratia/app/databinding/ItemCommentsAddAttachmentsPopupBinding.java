/*
 * Binds a LinearLayout-rooted popup item that holds one TextView. inflate builds the view tree and
 * passes it to bind. bind looks up the text view by id and either returns a binding holding both
 * references or throws with the name of the missing id.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ItemCommentsAddAttachmentsPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addAttachmentText;

  private ItemCommentsAddAttachmentsPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addAttachmentText) {
    this.rootView = rootView;
    this.addAttachmentText = addAttachmentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentsAddAttachmentsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentsAddAttachmentsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the inflated root itself rather than
    // parent. The root joins parent only when attachToParent is true, and that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_comments_add_attachments_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentsAddAttachmentsPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.add_attachment_text;
      // Null means no view with this id was found under rootView. The break then jumps to the
      // error path with id still set to add_attachment_text.
      TextView addAttachmentText = ViewBindings.findChildViewById(rootView, id);
      if (addAttachmentText == null) {
        break missingId;
      }

      return new ItemCommentsAddAttachmentsPopupBinding((LinearLayout) rootView, addAttachmentText
          );
    }
    // Only the break reaches here, so id names the view that was not found, and getResourceName
    // turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
