/*
 * Binds the organization_selector_row layout, exposing a name TextView, a CheckBox and the row's
 * root. inflate builds the layout and hands its root to bind; bind finds the two children by ID
 * and, once both are found, calls the private constructor, so no field is ever null.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

/**
 * A view binding implementation for the organization_selector_row layout file.
 */
@SuppressWarnings("javadoc")
public final class OrganizationSelectorRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view, the same object as rootView, rather than to a child.
   */
  @NonNull
  public final LinearLayout contactView;

  @NonNull
  public final TextView organizationName;

  @NonNull
  public final CheckBox organizationSelected;

  private OrganizationSelectorRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contactView, @NonNull TextView organizationName,
      @NonNull CheckBox organizationSelected) {
    this.rootView = rootView;
    this.contactView = contactView;
    this.organizationName = organizationName;
    this.organizationSelected = organizationSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrganizationSelectorRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrganizationSelectorRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only sizes the root's layout params here; the root is attached by addView below, and
    // only if attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.organization_selector_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrganizationSelectorRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before either child is searched.
      LinearLayout contactView = (LinearLayout) rootView;

      id = R.id.organization_name;
      TextView organizationName = ViewBindings.findChildViewById(rootView, id);
      if (organizationName == null) {
        break missingId;
      }

      id = R.id.organization_selected;
      CheckBox organizationSelected = ViewBindings.findChildViewById(rootView, id);
      if (organizationSelected == null) {
        break missingId;
      }

      // Reached only when both the name view and the checkbox were found.
      return new OrganizationSelectorRowBinding((LinearLayout) rootView, contactView,
          organizationName, organizationSelected);
    }
    // For example, a row without the checkbox gives "Missing required view with ID:
    // com.pelratia.app:id/organization_selected".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
