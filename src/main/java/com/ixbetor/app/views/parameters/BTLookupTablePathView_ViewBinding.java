/*
 * Assigns the lookup-table path view's root LinearLayout from the source hierarchy at construction
 * and clears it on unbind; the class has no other bindings.
 */
package com.ixbetor.app.views.parameters;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratia.app.R;

public class BTLookupTablePathView_ViewBinding implements Unbinder {
  private BTLookupTablePathView target;

  public BTLookupTablePathView_ViewBinding(BTLookupTablePathView target) {
    this(target, target);
  }

  public BTLookupTablePathView_ViewBinding(BTLookupTablePathView target, View source) {
    this.target = target;

    // Throws during construction if the root id is absent or the view found is not a LinearLayout.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BTLookupTablePathView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
  }
}
