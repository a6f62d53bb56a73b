/*
 * Binds the action_bar_text_view layout, a LinearLayout root holding an icon and a name text view,
 * either by inflating it or by wrapping an existing view hierarchy. Both inflate overloads end in
 * bind, which looks up each child by id and fails on the first one missing.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ActionBarTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView folderIcon;

  @NonNull
  public final TextView folderName;

  private ActionBarTextViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView folderIcon,
      @NonNull TextView folderName) {
    this.rootView = rootView;
    this.folderIcon = folderIcon;
    this.folderName = folderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout parameters; addView then
    // attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.action_bar_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarTextViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that when the block is left early it still names the view
      // that was not found.
      id = R.id.folder_icon;
      ImageView folderIcon = ViewBindings.findChildViewById(rootView, id);
      if (folderIcon == null) {
        break missingId;
      }

      id = R.id.folder_name;
      TextView folderName = ViewBindings.findChildViewById(rootView, id);
      if (folderName == null) {
        break missingId;
      }

      return new ActionBarTextViewBinding((LinearLayout) rootView, folderIcon, folderName);
    }
    // Turns the numeric id into its resource name so the message names the missing view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
