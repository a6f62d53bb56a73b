/*
 * Binds the string property row layout to typed fields: a title with a help button, an edit field
 * and a text view. inflate builds the row and hands its root to bind. bind looks up four children
 * in a fixed order and either throws naming the first missing id or builds the binding with the
 * root cast to RelativeLayout.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ReleasePackageStringPropertyRowBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both the edit field and the text view below are required, so a layout holding only one of them
   * fails bind.
   */
  @NonNull
  public final EditText releasePackagePropertyStringEdittext;

  @NonNull
  public final TextView releasePackagePropertyStringTextview;

  @NonNull
  public final TextView releasePackagePropertyTitle;

  @NonNull
  public final ImageButton releasePackagePropertyTitleHelp;

  /**
   * Private; bind invokes it only after all four lookups have found their views.
   */
  private ReleasePackageStringPropertyRowBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText releasePackagePropertyStringEdittext,
      @NonNull TextView releasePackagePropertyStringTextview,
      @NonNull TextView releasePackagePropertyTitle,
      @NonNull ImageButton releasePackagePropertyTitleHelp) {
    this.rootView = rootView;
    this.releasePackagePropertyStringEdittext = releasePackagePropertyStringEdittext;
    this.releasePackagePropertyStringTextview = releasePackagePropertyStringTextview;
    this.releasePackagePropertyTitle = releasePackagePropertyTitle;
    this.releasePackagePropertyTitleHelp = releasePackagePropertyTitleHelp;
  }

  @NonNull
  public static ReleasePackageStringPropertyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for the root's layout params; the root is attached by the next branch,
    // if at all.
    View root = inflater.inflate(R.layout.release_package_string_property_row, parent, false);
    // When true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReleasePackageStringPropertyRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The edit field is checked first, so a row lacking every child reports the edit field's id.
    missingId: {
      id = R.id.release_package_property_string_edittext;
      EditText releasePackagePropertyStringEdittext = ViewBindings.findChildViewById(rootView, id);
      if (releasePackagePropertyStringEdittext == null) {
        break missingId;
      }

      id = R.id.release_package_property_string_textview;
      TextView releasePackagePropertyStringTextview = ViewBindings.findChildViewById(rootView, id);
      if (releasePackagePropertyStringTextview == null) {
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

      // If the root is not a RelativeLayout, the cast throws ClassCastException after all lookups
      // have passed.
      return new ReleasePackageStringPropertyRowBinding((RelativeLayout) rootView,
          releasePackagePropertyStringEdittext, releasePackagePropertyStringTextview,
          releasePackagePropertyTitle, releasePackagePropertyTitleHelp);
    }
    // For example, a missing edit field reports
    // "com.pelratia.app:id/release_package_property_string_edittext".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The RelativeLayout that bind received.
    return rootView;
  }

  @NonNull
  public static ReleasePackageStringPropertyRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }
}
