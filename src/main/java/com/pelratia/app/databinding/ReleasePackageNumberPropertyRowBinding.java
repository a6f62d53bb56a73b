/*
 * Binds the number property row layout to typed fields: a title with a help button and a number
 * text view. inflate builds the row and passes its root to bind, which looks up three children in
 * order and throws naming the first missing id, or builds the binding.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ReleasePackageNumberPropertyRowBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView releasePackagePropertyNumberTextview;

  @NonNull
  public final TextView releasePackagePropertyTitle;

  @NonNull
  public final ImageButton releasePackagePropertyTitleHelp;

  /**
   * Private; bind calls it only once all three lookups have found their views.
   */
  private ReleasePackageNumberPropertyRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView releasePackagePropertyNumberTextview,
      @NonNull TextView releasePackagePropertyTitle,
      @NonNull ImageButton releasePackagePropertyTitleHelp) {
    this.rootView = rootView;
    this.releasePackagePropertyNumberTextview = releasePackagePropertyNumberTextview;
    this.releasePackagePropertyTitle = releasePackagePropertyTitle;
    this.releasePackagePropertyTitleHelp = releasePackagePropertyTitleHelp;
  }

  @NonNull
  public static ReleasePackageNumberPropertyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to the parent solely by the
    // branch below.
    View root = inflater.inflate(R.layout.release_package_number_property_row, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReleasePackageNumberPropertyRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks stop at the first absent view, so a row missing both the number view and the title
    // reports only the number view.
    missingId: {
      id = R.id.release_package_property_number_textview;
      TextView releasePackagePropertyNumberTextview = ViewBindings.findChildViewById(rootView, id);
      if (releasePackagePropertyNumberTextview == null) {
        break missingId;
      }

      id = R.id.release_package_property_title;
      TextView releasePackagePropertyTitle = ViewBindings.findChildViewById(rootView, id);
      if (releasePackagePropertyTitle == null) {
        break missingId;
      }

      id = R.id.release_package_property_title_help;
      ImageButton releasePackagePropertyTitleHelp = ViewBindings.findChildViewById(rootView, id);
      if (releasePackagePropertyTitleHelp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, after every lookup
      // has passed.
      return new ReleasePackageNumberPropertyRowBinding((RelativeLayout) rootView,
          releasePackagePropertyNumberTextview, releasePackagePropertyTitle,
          releasePackagePropertyTitleHelp);
    }
    // For example, a missing help button reports
    // "com.pelratia.app:id/release_package_property_title_help".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReleasePackageNumberPropertyRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent, leaving the caller to add the root.
    return inflate(inflater, null, false);
  }
}
