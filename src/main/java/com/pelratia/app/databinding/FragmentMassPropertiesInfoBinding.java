/*
 * Holds typed references to the views of the mass-properties info layout, so fragment code can
 * fill labels and values without repeated ID lookups. inflate adds the layout's views into a
 * caller-supplied parent and then binds that parent, so the parent itself becomes the root that
 * getRoot returns. bind checks a fixed list of IDs in order, stops at the first one it cannot find
 * and throws with that ID's resource name. Only when every lookup succeeds does it build the
 * object, so a constructed binding never holds a null field. All fields are final and are set once
 * in the private constructor.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

/**
 * Each public field maps to one view ID. Most come in label/value pairs: the nine entries Lxx to
 * Lzz, mass, moment of inertia (label and unit value), surface area, volume, and X, Y and Z. The
 * rest are single views: the container, the center-of-mass label, the warning text and the scroll
 * view.
 */
public final class FragmentMassPropertiesInfoBinding implements ViewBinding {
  /**
   * Typed as a plain View because inflate passes the caller's parent here, and that parent may be
   * any ViewGroup; nothing in bind casts it.
   */
  @NonNull
  private final View rootView;

  /**
   * The only LinearLayout that bind looks up; every other field is a TextView except the
   * ScrollView.
   */
  @NonNull
  public final LinearLayout massPropContainer;

  @NonNull
  public final TextView massPropsCenterOfMassLabel;

  @NonNull
  public final TextView massPropsLxxLabel;

  /**
   * The Lxx to Lzz label/value pairs cover every combination of x, y and z, and each view is bound
   * to its own ID.
   */
  @NonNull
  public final TextView massPropsLxxValue;

  @NonNull
  public final TextView massPropsLxyLabel;

  @NonNull
  public final TextView massPropsLxyValue;

  @NonNull
  public final TextView massPropsLxzLabel;

  @NonNull
  public final TextView massPropsLxzValue;

  @NonNull
  public final TextView massPropsLyxLabel;

  @NonNull
  public final TextView massPropsLyxValue;

  @NonNull
  public final TextView massPropsLyyLabel;

  @NonNull
  public final TextView massPropsLyyValue;

  @NonNull
  public final TextView massPropsLyzLabel;

  @NonNull
  public final TextView massPropsLyzValue;

  @NonNull
  public final TextView massPropsLzxLabel;

  @NonNull
  public final TextView massPropsLzxValue;

  @NonNull
  public final TextView massPropsLzyLabel;

  @NonNull
  public final TextView massPropsLzyValue;

  @NonNull
  public final TextView massPropsLzzLabel;

  @NonNull
  public final TextView massPropsLzzValue;

  @NonNull
  public final TextView massPropsMassLabel;

  @NonNull
  public final TextView massPropsMassValue;

  @NonNull
  public final TextView massPropsMomentOfInertiaLabel;

  /**
   * Paired with the moment-of-inertia label rather than with any Lxx to Lzz value; bind looks it
   * up right after that label.
   */
  @NonNull
  public final TextView massPropsMomentOfInertiaUnitValue;

  @NonNull
  public final TextView massPropsSurfaceAreaLabel;

  @NonNull
  public final TextView massPropsSurfaceAreaValue;

  @NonNull
  public final TextView massPropsVolumeLabel;

  @NonNull
  public final TextView massPropsVolumeValue;

  /**
   * Has no label partner, yet it is still required, so bind fails if the layout lacks it.
   */
  @NonNull
  public final TextView massPropsWarning;

  @NonNull
  public final TextView massPropsXLabel;

  @NonNull
  public final TextView massPropsXValue;

  @NonNull
  public final TextView massPropsYLabel;

  @NonNull
  public final TextView massPropsYValue;

  @NonNull
  public final TextView massPropsZLabel;

  @NonNull
  public final TextView massPropsZValue;

  /**
   * Found by searching under rootView, so this ScrollView sits inside the bound root and is not
   * the root itself; bind checks it last.
   */
  @NonNull
  public final ScrollView scrollLayout;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null. The argument order must match the call at the end of bind exactly: 34 of the parameters
   * are TextViews, so a swap would still compile but would bind the wrong views.
   */
  private FragmentMassPropertiesInfoBinding(@NonNull View rootView,
      @NonNull LinearLayout massPropContainer, @NonNull TextView massPropsCenterOfMassLabel,
      @NonNull TextView massPropsLxxLabel, @NonNull TextView massPropsLxxValue,
      @NonNull TextView massPropsLxyLabel, @NonNull TextView massPropsLxyValue,
      @NonNull TextView massPropsLxzLabel, @NonNull TextView massPropsLxzValue,
      @NonNull TextView massPropsLyxLabel, @NonNull TextView massPropsLyxValue,
      @NonNull TextView massPropsLyyLabel, @NonNull TextView massPropsLyyValue,
      @NonNull TextView massPropsLyzLabel, @NonNull TextView massPropsLyzValue,
      @NonNull TextView massPropsLzxLabel, @NonNull TextView massPropsLzxValue,
      @NonNull TextView massPropsLzyLabel, @NonNull TextView massPropsLzyValue,
      @NonNull TextView massPropsLzzLabel, @NonNull TextView massPropsLzzValue,
      @NonNull TextView massPropsMassLabel, @NonNull TextView massPropsMassValue,
      @NonNull TextView massPropsMomentOfInertiaLabel,
      @NonNull TextView massPropsMomentOfInertiaUnitValue,
      @NonNull TextView massPropsSurfaceAreaLabel, @NonNull TextView massPropsSurfaceAreaValue,
      @NonNull TextView massPropsVolumeLabel, @NonNull TextView massPropsVolumeValue,
      @NonNull TextView massPropsWarning, @NonNull TextView massPropsXLabel,
      @NonNull TextView massPropsXValue, @NonNull TextView massPropsYLabel,
      @NonNull TextView massPropsYValue, @NonNull TextView massPropsZLabel,
      @NonNull TextView massPropsZValue, @NonNull ScrollView scrollLayout) {
    this.rootView = rootView;
    this.massPropContainer = massPropContainer;
    this.massPropsCenterOfMassLabel = massPropsCenterOfMassLabel;
    this.massPropsLxxLabel = massPropsLxxLabel;
    this.massPropsLxxValue = massPropsLxxValue;
    this.massPropsLxyLabel = massPropsLxyLabel;
    this.massPropsLxyValue = massPropsLxyValue;
    this.massPropsLxzLabel = massPropsLxzLabel;
    this.massPropsLxzValue = massPropsLxzValue;
    this.massPropsLyxLabel = massPropsLyxLabel;
    this.massPropsLyxValue = massPropsLyxValue;
    this.massPropsLyyLabel = massPropsLyyLabel;
    this.massPropsLyyValue = massPropsLyyValue;
    this.massPropsLyzLabel = massPropsLyzLabel;
    this.massPropsLyzValue = massPropsLyzValue;
    this.massPropsLzxLabel = massPropsLzxLabel;
    this.massPropsLzxValue = massPropsLzxValue;
    this.massPropsLzyLabel = massPropsLzyLabel;
    this.massPropsLzyValue = massPropsLzyValue;
    this.massPropsLzzLabel = massPropsLzzLabel;
    this.massPropsLzzValue = massPropsLzzValue;
    this.massPropsMassLabel = massPropsMassLabel;
    this.massPropsMassValue = massPropsMassValue;
    this.massPropsMomentOfInertiaLabel = massPropsMomentOfInertiaLabel;
    this.massPropsMomentOfInertiaUnitValue = massPropsMomentOfInertiaUnitValue;
    this.massPropsSurfaceAreaLabel = massPropsSurfaceAreaLabel;
    this.massPropsSurfaceAreaValue = massPropsSurfaceAreaValue;
    this.massPropsVolumeLabel = massPropsVolumeLabel;
    this.massPropsVolumeValue = massPropsVolumeValue;
    this.massPropsWarning = massPropsWarning;
    this.massPropsXLabel = massPropsXLabel;
    this.massPropsXValue = massPropsXValue;
    this.massPropsYLabel = massPropsYLabel;
    this.massPropsYValue = massPropsYValue;
    this.massPropsZLabel = massPropsZLabel;
    this.massPropsZValue = massPropsZValue;
    this.scrollLayout = scrollLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns whatever view was given to bind; after inflate this is the caller's parent, not a
    // view created from the layout.
    return rootView;
  }

  /**
   * Has no attachToParent flag. The layout's views are always added into parent, and parent is
   * then passed to bind, so parent must be non-null and must contain every required ID once
   * inflated.
   */
  @NonNull
  public static FragmentMassPropertiesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is only an annotation; a null parent fails here with the
    // message "parent" before any inflation takes place.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so its return value is not
    // needed; bind then searches parent for those views.
    inflater.inflate(R.layout.fragment_mass_properties_info, parent);
    return bind(parent);
  }

  /**
   * Accepts a root from any source, not only from inflate. The caller must pass a view whose
   * subtree contains every required ID, each with the expected view class.
   */
  @NonNull
  public static FragmentMassPropertiesInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed, which the error message then names.
    int id;
    // A labeled block serves as the single exit for every failed lookup: each null result breaks
    // out to the throw below and skips all remaining lookups.
    missingId: {
      id = R.id.mass_prop_container;
      // findChildViewById is generic, so the result is cast to the assigned variable's type. A
      // view with this ID but of another class therefore fails with a ClassCastException, not with
      // the missing-view exception.
      LinearLayout massPropContainer = ViewBindings.findChildViewById(rootView, id);
      if (massPropContainer == null) {
        break missingId;
      }

      id = R.id.mass_props_center_of_mass_label;
      TextView massPropsCenterOfMassLabel = ViewBindings.findChildViewById(rootView, id);
      if (massPropsCenterOfMassLabel == null) {
        break missingId;
      }

      id = R.id.mass_props_lxx_label;
      TextView massPropsLxxLabel = ViewBindings.findChildViewById(rootView, id);
      if (massPropsLxxLabel == null) {
        break missingId;
      }

      id = R.id.mass_props_lxx_value;
      TextView massPropsLxxValue = ViewBindings.findChildViewById(rootView, id);
      if (massPropsLxxValue == null) {
        break missingId;
      }

      id = R.id.mass_props_lxy_label;
      TextView massPropsLxyLabel = ViewBindings.findChildViewById(rootView, id);
      if (massPropsLxyLabel == null) {
        break missingId;
      }

      id = R.id.mass_props_lxy_value;
      TextView massPropsLxyValue = ViewBindings.findChildViewById(rootView, id);
      if (massPropsLxyValue == null) {
        break missingId;
      }

      id = R.id.mass_props_lxz_label;
      TextView massPropsLxzLabel = ViewBindings.findChildViewById(rootView, id);
      if (massPropsLxzLabel == null) {
        break missingId;
      }

      id = R.id.mass_props_lxz_value;
      TextView massPropsLxzValue = ViewBindings.findChildViewById(rootView, id);
      if (massPropsLxzValue == null) {
        break missingId;
      }

      id = R.id.mass_props_lyx_label;
      TextView massPropsLyxLabel = ViewBindings.findChildViewById(rootView, id);
      if (massPropsLyxLabel == null) {
        break missingId;
      }

      id = R.id.mass_props_lyx_value;
      TextView massPropsLyxValue = ViewBindings.findChildViewById(rootView, id);
      if (massPropsLyxValue == null) {
        break missingId;
      }

      id = R.id.mass_props_lyy_label;
      TextView massPropsLyyLabel = ViewBindings.findChildViewById(rootView, id);
      if (massPropsLyyLabel == null) {
        break missingId;
      }

      id = R.id.mass_props_lyy_value;
      TextView massPropsLyyValue = ViewBindings.findChildViewById(rootView, id);
      if (massPropsLyyValue == null) {
        break missingId;
      }

      id = R.id.mass_props_lyz_label;
      TextView massPropsLyzLabel = ViewBindings.findChildViewById(rootView, id);
      if (massPropsLyzLabel == null) {
        break missingId;
      }

      id = R.id.mass_props_lyz_value;
      TextView massPropsLyzValue = ViewBindings.findChildViewById(rootView, id);
      if (massPropsLyzValue == null) {
        break missingId;
      }

      id = R.id.mass_props_lzx_label;
      TextView massPropsLzxLabel = ViewBindings.findChildViewById(rootView, id);
      if (massPropsLzxLabel == null) {
        break missingId;
      }

      id = R.id.mass_props_lzx_value;
      TextView massPropsLzxValue = ViewBindings.findChildViewById(rootView, id);
      if (massPropsLzxValue == null) {
        break missingId;
      }

      id = R.id.mass_props_lzy_label;
      TextView massPropsLzyLabel = ViewBindings.findChildViewById(rootView, id);
      if (massPropsLzyLabel == null) {
        break missingId;
      }

      id = R.id.mass_props_lzy_value;
      TextView massPropsLzyValue = ViewBindings.findChildViewById(rootView, id);
      if (massPropsLzyValue == null) {
        break missingId;
      }

      id = R.id.mass_props_lzz_label;
      TextView massPropsLzzLabel = ViewBindings.findChildViewById(rootView, id);
      if (massPropsLzzLabel == null) {
        break missingId;
      }

      id = R.id.mass_props_lzz_value;
      TextView massPropsLzzValue = ViewBindings.findChildViewById(rootView, id);
      if (massPropsLzzValue == null) {
        break missingId;
      }

      id = R.id.mass_props_mass_label;
      TextView massPropsMassLabel = ViewBindings.findChildViewById(rootView, id);
      if (massPropsMassLabel == null) {
        break missingId;
      }

      id = R.id.mass_props_mass_value;
      TextView massPropsMassValue = ViewBindings.findChildViewById(rootView, id);
      if (massPropsMassValue == null) {
        break missingId;
      }

      id = R.id.mass_props_moment_of_inertia_label;
      TextView massPropsMomentOfInertiaLabel = ViewBindings.findChildViewById(rootView, id);
      if (massPropsMomentOfInertiaLabel == null) {
        break missingId;
      }

      id = R.id.mass_props_moment_of_inertia_unit_value;
      TextView massPropsMomentOfInertiaUnitValue = ViewBindings.findChildViewById(rootView, id);
      if (massPropsMomentOfInertiaUnitValue == null) {
        break missingId;
      }

      id = R.id.mass_props_surface_area_label;
      TextView massPropsSurfaceAreaLabel = ViewBindings.findChildViewById(rootView, id);
      if (massPropsSurfaceAreaLabel == null) {
        break missingId;
      }

      id = R.id.mass_props_surface_area_value;
      TextView massPropsSurfaceAreaValue = ViewBindings.findChildViewById(rootView, id);
      if (massPropsSurfaceAreaValue == null) {
        break missingId;
      }

      id = R.id.mass_props_volume_label;
      TextView massPropsVolumeLabel = ViewBindings.findChildViewById(rootView, id);
      if (massPropsVolumeLabel == null) {
        break missingId;
      }

      id = R.id.mass_props_volume_value;
      TextView massPropsVolumeValue = ViewBindings.findChildViewById(rootView, id);
      if (massPropsVolumeValue == null) {
        break missingId;
      }

      id = R.id.mass_props_warning;
      TextView massPropsWarning = ViewBindings.findChildViewById(rootView, id);
      if (massPropsWarning == null) {
        break missingId;
      }

      id = R.id.mass_props_x_label;
      TextView massPropsXLabel = ViewBindings.findChildViewById(rootView, id);
      if (massPropsXLabel == null) {
        break missingId;
      }

      id = R.id.mass_props_x_value;
      TextView massPropsXValue = ViewBindings.findChildViewById(rootView, id);
      if (massPropsXValue == null) {
        break missingId;
      }

      id = R.id.mass_props_y_label;
      TextView massPropsYLabel = ViewBindings.findChildViewById(rootView, id);
      if (massPropsYLabel == null) {
        break missingId;
      }

      id = R.id.mass_props_y_value;
      TextView massPropsYValue = ViewBindings.findChildViewById(rootView, id);
      if (massPropsYValue == null) {
        break missingId;
      }

      id = R.id.mass_props_z_label;
      TextView massPropsZLabel = ViewBindings.findChildViewById(rootView, id);
      if (massPropsZLabel == null) {
        break missingId;
      }

      id = R.id.mass_props_z_value;
      TextView massPropsZValue = ViewBindings.findChildViewById(rootView, id);
      if (massPropsZValue == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 36 views were found.
      id = R.id.scroll_layout;
      ScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      // Passes rootView as given, without a cast, which matches the View-typed field.
      return new FragmentMassPropertiesInfoBinding(rootView, massPropContainer,
          massPropsCenterOfMassLabel, massPropsLxxLabel, massPropsLxxValue, massPropsLxyLabel,
          massPropsLxyValue, massPropsLxzLabel, massPropsLxzValue, massPropsLyxLabel,
          massPropsLyxValue, massPropsLyyLabel, massPropsLyyValue, massPropsLyzLabel,
          massPropsLyzValue, massPropsLzxLabel, massPropsLzxValue, massPropsLzyLabel,
          massPropsLzyValue, massPropsLzzLabel, massPropsLzzValue, massPropsMassLabel,
          massPropsMassValue, massPropsMomentOfInertiaLabel, massPropsMomentOfInertiaUnitValue,
          massPropsSurfaceAreaLabel, massPropsSurfaceAreaValue, massPropsVolumeLabel,
          massPropsVolumeValue, massPropsWarning, massPropsXLabel, massPropsXValue,
          massPropsYLabel, massPropsYValue, massPropsZLabel, massPropsZValue, scrollLayout);
    }
    // Turns the failing numeric ID into its full resource name for the message, for example
    // "com.pelratia.app:id/mass_prop_container" when the container is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required ID therefore fails here at bind time, so callers never
    // receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
