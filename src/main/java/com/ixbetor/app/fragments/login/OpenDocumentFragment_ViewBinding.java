/*
 * Binds an OpenDocumentFragment's URL field and open button by id, routes debounced taps on the
 * button to onOpenDocumentClicked, and undoes all of this once in unbind.
 */
package com.ixbetor.app.fragments.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class OpenDocumentFragment_ViewBinding implements Unbinder {
  private OpenDocumentFragment target;

  private View openDocumentButtonClickView;

  public OpenDocumentFragment_ViewBinding(final OpenDocumentFragment target, View source) {
    this.target = target;

    target.documentURLEditText_ = Utils.findRequiredViewAsType(source, R.id.open_document_enter_url, "field 'documentURLEditText_'", EditText.class);
    View view;
    // A single lookup supplies both the openDocumentButton_ field, after castView checks that it
    // is a Button, and the view that receives the listener.
    view = Utils.findRequiredView(source, R.id.open_document_button, "field 'openDocumentButton_' and method 'onOpenDocumentClicked'");
    target.openDocumentButton_ = Utils.castView(view, R.id.open_document_button, "field 'openDocumentButton_'", Button.class);
    openDocumentButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenDocumentClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OpenDocumentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.documentURLEditText_ = null;
    target.openDocumentButton_ = null;

    // The button view is reached through this held reference rather than the fragment field, which
    // was nulled just above.
    openDocumentButtonClickView.setOnClickListener(null);
    openDocumentButtonClickView = null;
  }
}
