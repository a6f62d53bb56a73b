/*
 * Binds the criteria_date_input layout, a RelativeLayout holding a title and an editable field,
 * releasePackagePropertyDateTextview. inflate builds the layout and passes the root to bind. bind
 * resolves both children by id and stores them through the private constructor, or throws
 * NullPointerException naming the first one missing.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class CriteriaDateInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as EditText even though its name ends in Textview. The lookup in bind uses the same
   * type, so callers get an editable field.
   */
  @NonNull
  public final EditText releasePackagePropertyDateTextview;

  @NonNull
  public final TextView releasePackagePropertyTitle;

  private CriteriaDateInputBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText releasePackagePropertyDateTextview,
      @NonNull TextView releasePackagePropertyTitle) {
    this.rootView = rootView;
    this.releasePackagePropertyDateTextview = releasePackagePropertyDateTextview;
    this.releasePackagePropertyTitle = releasePackagePropertyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CriteriaDateInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CriteriaDateInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the RelativeLayout root rather than the
    // parent. bind relies on this for its cast.
    View root = inflater.inflate(R.layout.criteria_date_input, parent, false);
    // When this is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CriteriaDateInputBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The date field is checked first and the title second. If both are absent, the error names
    // release_package_property_date_textview.
    missingId: {
      id = R.id.release_package_property_date_textview;
      EditText releasePackagePropertyDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (releasePackagePropertyDateTextview == null) {
        break missingId;
      }

      id = R.id.release_package_property_title;
      TextView releasePackagePropertyTitle = ViewBindings.findChildViewById(rootView, id);
      if (releasePackagePropertyTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new CriteriaDateInputBinding((RelativeLayout) rootView,
          releasePackagePropertyDateTextview, releasePackagePropertyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
