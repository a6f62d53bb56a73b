/*
 * Binds the switch enterprises dialog layout, exposing its LinearLayout root, a ListView and a
 * message TextView as final fields. inflate produces the view tree and forwards the root to bind.
 * bind resolves the two children in a fixed order and only then constructs the binding, so a
 * returned instance always has every field non-null.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class SwitchEnterprisesDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView switchEnterprisesList;

  @NonNull
  public final TextView switchEnterprisesMessage;

  private SwitchEnterprisesDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ListView switchEnterprisesList, @NonNull TextView switchEnterprisesMessage) {
    this.rootView = rootView;
    this.switchEnterprisesList = switchEnterprisesList;
    this.switchEnterprisesMessage = switchEnterprisesMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchEnterprisesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root gets no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchEnterprisesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.switch_enterprises_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchEnterprisesDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before testing, so on a break id holds the first view not found.
    // For example, if the list exists but the message does not, the error names
    // switch_enterprises_message.
    missingId: {
      id = R.id.switch_enterprises_list;
      ListView switchEnterprisesList = ViewBindings.findChildViewById(rootView, id);
      if (switchEnterprisesList == null) {
        break missingId;
      }

      id = R.id.switch_enterprises_message;
      TextView switchEnterprisesMessage = ViewBindings.findChildViewById(rootView, id);
      if (switchEnterprisesMessage == null) {
        break missingId;
      }

      return new SwitchEnterprisesDialogBinding((LinearLayout) rootView, switchEnterprisesList,
          switchEnterprisesMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
