/*
 * Binds a one-row layout with a RelativeLayout root and a single CheckBox, which is the only view
 * bind looks up. inflate creates the row and hands it to bind. bind returns a binding that holds
 * the root and the checkbox, or throws a NullPointerException naming the checkbox id when the
 * checkbox is absent.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ReleasePackageBooleanPropertyRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The checkbox is looked up by id beneath the root, and the root itself is not matched, so the
   * checkbox cannot be the root view.
   */
  @NonNull
  public final CheckBox releasePackagePropertyBooleanCheckbox;

  private ReleasePackageBooleanPropertyRowBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox releasePackagePropertyBooleanCheckbox) {
    this.rootView = rootView;
    this.releasePackagePropertyBooleanCheckbox = releasePackagePropertyBooleanCheckbox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReleasePackageBooleanPropertyRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReleasePackageBooleanPropertyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done afterwards through addView,
    // so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.release_package_boolean_property_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReleasePackageBooleanPropertyRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, the only id this exit can report is
    // release_package_property_boolean_checkbox.
    missingId: {
      id = R.id.release_package_property_boolean_checkbox;
      CheckBox releasePackagePropertyBooleanCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (releasePackagePropertyBooleanCheckbox == null) {
        break missingId;
      }

      return new ReleasePackageBooleanPropertyRowBinding((RelativeLayout) rootView,
          releasePackagePropertyBooleanCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
