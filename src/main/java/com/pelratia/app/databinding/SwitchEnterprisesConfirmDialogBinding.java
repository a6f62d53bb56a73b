/*
 * Holds direct references into the switch enterprises confirm dialog layout: its LinearLayout root
 * and one message TextView. Both inflate overloads inflate the layout resource and hand the root
 * to bind, which looks up the child by id and calls the private constructor. bind can also be used
 * on a view that is already inflated.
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

public final class SwitchEnterprisesConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView switchEnterprisesMessage;

  private SwitchEnterprisesConfirmDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView switchEnterprisesMessage) {
    this.rootView = rootView;
    this.switchEnterprisesMessage = switchEnterprisesMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchEnterprisesConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchEnterprisesConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent lets it apply the parent's layout parameters to the root,
    // while attachToRoot stays false so the view is added to the parent only by the explicit call
    // below.
    View root = inflater.inflate(R.layout.switch_enterprises_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchEnterprisesConfirmDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.switch_enterprises_message;
      TextView switchEnterprisesMessage = ViewBindings.findChildViewById(rootView, id);
      // A null lookup leaves the labeled block with id still set to this view's id, so the
      // exception below names it.
      if (switchEnterprisesMessage == null) {
        break missingId;
      }

      return new SwitchEnterprisesConfirmDialogBinding((LinearLayout) rootView,
          switchEnterprisesMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
