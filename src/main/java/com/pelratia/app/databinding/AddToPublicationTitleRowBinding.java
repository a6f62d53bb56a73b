/*
 * Binds the views of the add_to_publication_title_row layout to typed fields, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind casts the root, finds the single title TextView under it and returns a binding
 * holding both, and a missing title ends in a NullPointerException that names its resource.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class AddToPublicationTitleRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root to both, so this header is the row itself
   * rather than a child view.
   */
  @NonNull
  public final RelativeLayout addToPublcationHeader;

  @NonNull
  public final TextView createAddPublicationTitleText;

  private AddToPublicationTitleRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addToPublcationHeader,
      @NonNull TextView createAddPublicationTitleText) {
    this.rootView = rootView;
    this.addToPublcationHeader = addToPublcationHeader;
    this.createAddPublicationTitleText = createAddPublicationTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddToPublicationTitleRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddToPublicationTitleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root instead of parent. The root is
    // added afterwards only when attachToParent is true, which then requires a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.add_to_publication_title_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddToPublicationTitleRowBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // The cast throws ClassCastException if the given view is not a RelativeLayout; no id lookup
      // backs this field.
      RelativeLayout addToPublcationHeader = (RelativeLayout) rootView;

      id = R.id.create_add_publication_title_text;
      TextView createAddPublicationTitleText = ViewBindings.findChildViewById(rootView, id);
      if (createAddPublicationTitleText == null) {
        break missingId;
      }

      return new AddToPublicationTitleRowBinding((RelativeLayout) rootView, addToPublcationHeader,
          createAddPublicationTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
