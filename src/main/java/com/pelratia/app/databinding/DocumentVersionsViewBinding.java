/*
 * Binds the document_versions_view layout, whose root is a BTSlidingLayout containing one required
 * RelativeLayout container. bind casts the root, looks up versions_view_container beneath it, and
 * either returns a binding holding both or throws a NullPointerException naming that id. Both
 * inflate overloads end in bind.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetor.app.views.BTSlidingLayout;
import com.pelratia.app.R;

public final class DocumentVersionsViewBinding implements ViewBinding {
  @NonNull
  private final BTSlidingLayout rootView;

  /**
   * Same instance as rootView, exposed under the root's id name.
   */
  @NonNull
  public final BTSlidingLayout versionSlidingLayout;

  @NonNull
  public final RelativeLayout versionsViewContainer;

  private DocumentVersionsViewBinding(@NonNull BTSlidingLayout rootView,
      @NonNull BTSlidingLayout versionSlidingLayout,
      @NonNull RelativeLayout versionsViewContainer) {
    this.rootView = rootView;
    this.versionSlidingLayout = versionSlidingLayout;
    this.versionsViewContainer = versionsViewContainer;
  }

  @Override
  @NonNull
  public BTSlidingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentVersionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentVersionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the optional parent affects only layout params.
    View root = inflater.inflate(R.layout.document_versions_view, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentVersionsViewBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block with its id set.
    int id;
    missingId: {
      // The cast comes first, so a root of another type throws a ClassCastException before the
      // container lookup.
      BTSlidingLayout versionSlidingLayout = (BTSlidingLayout) rootView;

      id = R.id.versions_view_container;
      // The only child lookup; its absence is the one case that reaches the exception below.
      RelativeLayout versionsViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (versionsViewContainer == null) {
        break missingId;
      }

      return new DocumentVersionsViewBinding((BTSlidingLayout) rootView, versionSlidingLayout,
          versionsViewContainer);
    }
    // The only reportable id is versions_view_container, e.g.
    // "com.pelratia.app:id/versions_view_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
