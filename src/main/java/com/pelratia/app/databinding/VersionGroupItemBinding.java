/*
 * Inflates or wraps the version group item layout and keeps its one required child, a header
 * TextView, beside the LinearLayout root. Callers either use inflate, which builds the view tree
 * and hands its root to bind, or call bind on a tree they already have. bind finds the child by id
 * and throws a NullPointerException naming that id when it is absent.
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

public final class VersionGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView versionHeaderTitle;

  private VersionGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView versionHeaderTitle) {
    this.rootView = rootView;
    this.versionHeaderTitle = versionHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VersionGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done separately below. Passing
    // true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.version_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersionGroupItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.version_header_title;
      TextView versionHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (versionHeaderTitle == null) {
        break missingId;
      }

      return new VersionGroupItemBinding((LinearLayout) rootView, versionHeaderTitle);
    }
    // Only a break reaches this point, and id still holds the failed lookup, here
    // R.id.version_header_title, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
