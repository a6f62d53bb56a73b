/*
 * View binding for the meaurement_list_item layout. inflate builds the view tree and passes it to
 * bind. bind finds the one required text view by the platform text1 id and wraps it with the root,
 * or throws if that view is absent.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetor.app.views.CheckableLinearLayout;
import com.pelratia.app.R;

public final class MeaurementListItemBinding implements ViewBinding {
  @NonNull
  private final CheckableLinearLayout rootView;

  @NonNull
  public final TextView text1;

  private MeaurementListItemBinding(@NonNull CheckableLinearLayout rootView,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckableLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaurementListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeaurementListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout params, while attaching is
    // done below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.meaurement_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeaurementListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CheckableLinearLayout; any other root throws
      // ClassCastException.
      return new MeaurementListItemBinding((CheckableLinearLayout) rootView, text1);
    }
    // Reached only through break missingId; the message names the resource of the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
