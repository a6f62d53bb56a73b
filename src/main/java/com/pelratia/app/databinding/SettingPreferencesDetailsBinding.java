/*
 * Holds the views of R.layout.setting_preferences_details under a LinearLayout root: three
 * RelativeLayouts (angle, length, mass), a unit TextView for each, and an ImageView with id l.
 * Creation always goes through bind, which must find all seven views before the private
 * constructor runs. The first view that is absent stops binding with a NullPointerException naming
 * its id.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class SettingPreferencesDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout angle;

  @NonNull
  public final TextView angleUnit;

  @NonNull
  public final ImageView l;

  @NonNull
  public final RelativeLayout length;

  @NonNull
  public final TextView lengthUnit;

  @NonNull
  public final RelativeLayout mass;

  @NonNull
  public final TextView massUnit;

  /**
   * angle, length and mass share one type, and so do the three unit TextViews. Only the position
   * of each argument in bind's call keeps each field on its own view.
   */
  private SettingPreferencesDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout angle, @NonNull TextView angleUnit, @NonNull ImageView l,
      @NonNull RelativeLayout length, @NonNull TextView lengthUnit, @NonNull RelativeLayout mass,
      @NonNull TextView massUnit) {
    this.rootView = rootView;
    this.angle = angle;
    this.angleUnit = angleUnit;
    this.l = l;
    this.length = length;
    this.lengthUnit = lengthUnit;
    this.mass = mass;
    this.massUnit = massUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingPreferencesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingPreferencesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached so that bind receives the layout's own root; attaching happens
    // afterwards, only when asked, through parent.addView.
    View root = inflater.inflate(R.layout.setting_preferences_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingPreferencesDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the return and lands on the error path with id left at the failing lookup.
    // For example, if mass_unit is missing, the six earlier lookups succeed, id stays
    // R.id.mass_unit, and the message names mass_unit.
    missingId: {
      id = R.id.angle;
      RelativeLayout angle = ViewBindings.findChildViewById(rootView, id);
      if (angle == null) {
        break missingId;
      }

      id = R.id.angle_unit;
      TextView angleUnit = ViewBindings.findChildViewById(rootView, id);
      if (angleUnit == null) {
        break missingId;
      }

      id = R.id.l;
      ImageView l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.length;
      RelativeLayout length = ViewBindings.findChildViewById(rootView, id);
      if (length == null) {
        break missingId;
      }

      id = R.id.length_unit;
      TextView lengthUnit = ViewBindings.findChildViewById(rootView, id);
      if (lengthUnit == null) {
        break missingId;
      }

      id = R.id.mass;
      RelativeLayout mass = ViewBindings.findChildViewById(rootView, id);
      if (mass == null) {
        break missingId;
      }

      id = R.id.mass_unit;
      TextView massUnit = ViewBindings.findChildViewById(rootView, id);
      if (massUnit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException even though
      // every child was found.
      return new SettingPreferencesDetailsBinding((LinearLayout) rootView, angle, angleUnit,
          l, length, lengthUnit, mass, massUnit);
    }
    // getResourceName resolves against rootView's own resources, so the reported name comes from
    // the same package that supplied the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
