/*
 * Binds the add_to_publication_bottom_row layout, a LinearLayout holding three buttons for adding
 * to, cancelling and creating a publication. Callers inflate or bind it, and because the
 * constructor is private, each instance has all three buttons resolved.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class AddToPublicationBottomRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addPublication;

  @NonNull
  public final Button cancelAddToPublication;

  @NonNull
  public final Button createPublication;

  private AddToPublicationBottomRowBinding(@NonNull LinearLayout rootView,
      @NonNull Button addPublication, @NonNull Button cancelAddToPublication,
      @NonNull Button createPublication) {
    this.rootView = rootView;
    this.addPublication = addPublication;
    this.cancelAddToPublication = cancelAddToPublication;
    this.createPublication = createPublication;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddToPublicationBottomRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the root gets no parent-derived layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddToPublicationBottomRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-based layout params;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.add_to_publication_bottom_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddToPublicationBottomRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run add_publication, then cancel_add_to_publication, then create_publication. If
    // both cancel and create are missing, only cancel_add_to_publication is reported, because the
    // block is left at the first failure.
    missingId: {
      id = R.id.add_publication;
      Button addPublication = ViewBindings.findChildViewById(rootView, id);
      if (addPublication == null) {
        break missingId;
      }

      id = R.id.cancel_add_to_publication;
      Button cancelAddToPublication = ViewBindings.findChildViewById(rootView, id);
      if (cancelAddToPublication == null) {
        break missingId;
      }

      id = R.id.create_publication;
      Button createPublication = ViewBindings.findChildViewById(rootView, id);
      if (createPublication == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout's top view is not a LinearLayout.
      return new AddToPublicationBottomRowBinding((LinearLayout) rootView, addPublication,
          cancelAddToPublication, createPublication);
    }
    // The failing numeric id is turned into its package:id/entry name, which is added to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
