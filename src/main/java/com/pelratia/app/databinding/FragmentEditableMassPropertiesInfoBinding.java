/*
 * Holds typed references to the views of the fragment_editable_mass_properties_info layout so that
 * callers reach each one through a final field instead of looking it up by id. An instance comes
 * from one of two paths: inflate adds the layout's views to a given parent and then binds against
 * that parent, while bind takes a view tree that already contains the layout. bind looks up every
 * required id in a fixed order and builds the instance only when all of them are found; the first
 * absent id ends the call with a NullPointerException that names it. Once built, an instance never
 * changes, because every field is final and set once by the private constructor.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

/**
 * Implements the androidx ViewBinding interface, whose getRoot method lets generic code reach the
 * root view without knowing this class. The constructor is private, so callers can only get an
 * instance from inflate or bind. Every instance has therefore passed the full lookup in bind, and
 * none of its view fields can be null.
 */
public final class FragmentEditableMassPropertiesInfoBinding implements ViewBinding {
  /**
   * The x, y and z COM error views are typed as plain View rather than a widget class. bind
   * accepts whatever view class the layout declares for those ids, and callers get only View
   * methods, such as setVisibility, unless they cast.
   */
  @NonNull
  public final View COMXErrorView;

  @NonNull
  public final View COMYErrorView;

  @NonNull
  public final View COMZErrorView;

  /**
   * The MOI error views cover the nine pairings of x, y and z, from Xx through Zz. Like the COM
   * ones, they are held as plain View, so the layout may use any view class for them. Each pairing
   * also appears in the massPropsL fields below, for example MOIXyErrorView and
   * massPropsLxyEditValue.
   */
  @NonNull
  public final View MOIXxErrorView;

  @NonNull
  public final View MOIXyErrorView;

  @NonNull
  public final View MOIXzErrorView;

  @NonNull
  public final View MOIYxErrorView;

  @NonNull
  public final View MOIYyErrorView;

  @NonNull
  public final View MOIYzErrorView;

  @NonNull
  public final View MOIZxErrorView;

  @NonNull
  public final View MOIZyErrorView;

  @NonNull
  public final View MOIZzErrorView;

  /**
   * Kept only as a View, so the layout can change the class of this element without any change
   * here.
   */
  @NonNull
  public final View emptyView;

  /**
   * Text fields are typed TextView. The layout may declare any TextView subclass under these ids,
   * but a view of an unrelated class makes the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView inertiaViewOnlyText;

  /**
   * The mass error view is a plain View like the COM and MOI error views, so callers must cast it
   * for anything beyond View methods.
   */
  @NonNull
  public final View massErrorView;

  /**
   * The three switches are typed android.widget.Switch. If the layout puts a view that is neither
   * Switch nor a subclass under one of these ids, bind fails with ClassCastException rather than
   * with the NullPointerException used for absent ids.
   */
  @NonNull
  public final Switch massPropCenterOfMassSwitch;

  /**
   * The field is read from R.id.mass_prop_center_of_mass_switch_lable, spelled that way in bind.
   * Renaming that id in the layout requires the same spelling change in the lookup, or the build
   * breaks because the constant no longer exists.
   */
  @NonNull
  public final RelativeLayout massPropCenterOfMassSwitchLable;

  /**
   * The container is typed LinearLayout, so callers can add or remove children through ViewGroup
   * methods without casting.
   */
  @NonNull
  public final LinearLayout massPropContainer;

  @NonNull
  public final Switch massPropInertiaSwitch;

  @NonNull
  public final RelativeLayout massPropInertiaSwitchLable;

  @NonNull
  public final Switch massPropMassSwitch;

  @NonNull
  public final RelativeLayout massPropMassSwitchLable;

  @NonNull
  public final TextView massPropsCenterOfMassLabel;

  /**
   * Each of the nine L pairings, xx through zz, keeps three references: an EditText ending in
   * EditValue, a TextView ending in Label and a TextView ending in Value. The same triple order is
   * repeated here, in the constructor's parameters and in the lookups in bind.
   */
  @NonNull
  public final EditText massPropsLxxEditValue;

  @NonNull
  public final TextView massPropsLxxLabel;

  @NonNull
  public final TextView massPropsLxxValue;

  @NonNull
  public final EditText massPropsLxyEditValue;

  @NonNull
  public final TextView massPropsLxyLabel;

  @NonNull
  public final TextView massPropsLxyValue;

  @NonNull
  public final EditText massPropsLxzEditValue;

  @NonNull
  public final TextView massPropsLxzLabel;

  @NonNull
  public final TextView massPropsLxzValue;

  @NonNull
  public final EditText massPropsLyxEditValue;

  @NonNull
  public final TextView massPropsLyxLabel;

  @NonNull
  public final TextView massPropsLyxValue;

  @NonNull
  public final EditText massPropsLyyEditValue;

  @NonNull
  public final TextView massPropsLyyLabel;

  @NonNull
  public final TextView massPropsLyyValue;

  @NonNull
  public final EditText massPropsLyzEditValue;

  @NonNull
  public final TextView massPropsLyzLabel;

  @NonNull
  public final TextView massPropsLyzValue;

  @NonNull
  public final EditText massPropsLzxEditValue;

  @NonNull
  public final TextView massPropsLzxLabel;

  @NonNull
  public final TextView massPropsLzxValue;

  @NonNull
  public final EditText massPropsLzyEditValue;

  @NonNull
  public final TextView massPropsLzyLabel;

  @NonNull
  public final TextView massPropsLzyValue;

  @NonNull
  public final EditText massPropsLzzEditValue;

  @NonNull
  public final TextView massPropsLzzLabel;

  @NonNull
  public final TextView massPropsLzzValue;

  /**
   * Mass keeps a label, a value TextView and an EditText. The EditText field ends in Editview, not
   * EditValue as in the L group, and X, Y and Z below use the same Editview suffix.
   */
  @NonNull
  public final TextView massPropsMassLabel;

  @NonNull
  public final TextView massPropsMassValue;

  @NonNull
  public final EditText massPropsMassValueEditview;

  /**
   * The moment of inertia label and unit value are TextViews only; this class keeps no EditText
   * under either name.
   */
  @NonNull
  public final TextView massPropsMomentOfInertiaLabel;

  @NonNull
  public final TextView massPropsMomentOfInertiaUnitValue;

  /**
   * Surface area and volume each keep only a label and a value TextView, with no EditText.
   */
  @NonNull
  public final TextView massPropsSurfaceAreaLabel;

  @NonNull
  public final TextView massPropsSurfaceAreaValue;

  @NonNull
  public final TextView massPropsVolumeLabel;

  @NonNull
  public final TextView massPropsVolumeValue;

  /**
   * A single TextView; like every other field, bind requires it to exist in the layout.
   */
  @NonNull
  public final TextView massPropsWarning;

  /**
   * X, Y and Z each keep a Label TextView, a Value TextView and a ValueEditview EditText, in that
   * order, matching the order of the lookups in bind.
   */
  @NonNull
  public final TextView massPropsXLabel;

  @NonNull
  public final TextView massPropsXValue;

  @NonNull
  public final EditText massPropsXValueEditview;

  @NonNull
  public final TextView massPropsYLabel;

  @NonNull
  public final TextView massPropsYValue;

  @NonNull
  public final EditText massPropsYValueEditview;

  @NonNull
  public final TextView massPropsZLabel;

  @NonNull
  public final TextView massPropsZValue;

  @NonNull
  public final EditText massPropsZValueEditview;

  /**
   * Typed ScrollView, so a layout element under R.id.scrollLayout of a different class fails in
   * bind with ClassCastException.
   */
  @NonNull
  public final ScrollView scrollLayout;

  /**
   * The three view-only TextViews close the field list, and their lookups are also the last ones
   * in bind. They are found before the constructor runs, so a missing one stops construction like
   * any other missing id.
   */
  @NonNull
  public final TextView viewOnlyText;

  @NonNull
  public final TextView viewOnlyTextCOM;

  @NonNull
  public final TextView viewOnlyTextTitle;

  private FragmentEditableMassPropertiesInfoBinding(@NonNull View rootView,
      @NonNull View COMXErrorView, @NonNull View COMYErrorView, @NonNull View COMZErrorView,
      @NonNull View MOIXxErrorView, @NonNull View MOIXyErrorView, @NonNull View MOIXzErrorView,
      @NonNull View MOIYxErrorView, @NonNull View MOIYyErrorView, @NonNull View MOIYzErrorView,
      @NonNull View MOIZxErrorView, @NonNull View MOIZyErrorView, @NonNull View MOIZzErrorView,
      @NonNull View emptyView, @NonNull TextView errorText, @NonNull TextView inertiaViewOnlyText,
      @NonNull View massErrorView, @NonNull Switch massPropCenterOfMassSwitch,
      @NonNull RelativeLayout massPropCenterOfMassSwitchLable,
      @NonNull LinearLayout massPropContainer, @NonNull Switch massPropInertiaSwitch,
      @NonNull RelativeLayout massPropInertiaSwitchLable, @NonNull Switch massPropMassSwitch,
      @NonNull RelativeLayout massPropMassSwitchLable,
      @NonNull TextView massPropsCenterOfMassLabel, @NonNull EditText massPropsLxxEditValue,
      @NonNull TextView massPropsLxxLabel, @NonNull TextView massPropsLxxValue,
      @NonNull EditText massPropsLxyEditValue, @NonNull TextView massPropsLxyLabel,
      @NonNull TextView massPropsLxyValue, @NonNull EditText massPropsLxzEditValue,
      @NonNull TextView massPropsLxzLabel, @NonNull TextView massPropsLxzValue,
      @NonNull EditText massPropsLyxEditValue, @NonNull TextView massPropsLyxLabel,
      @NonNull TextView massPropsLyxValue, @NonNull EditText massPropsLyyEditValue,
      @NonNull TextView massPropsLyyLabel, @NonNull TextView massPropsLyyValue,
      @NonNull EditText massPropsLyzEditValue, @NonNull TextView massPropsLyzLabel,
      @NonNull TextView massPropsLyzValue, @NonNull EditText massPropsLzxEditValue,
      @NonNull TextView massPropsLzxLabel, @NonNull TextView massPropsLzxValue,
      @NonNull EditText massPropsLzyEditValue, @NonNull TextView massPropsLzyLabel,
      @NonNull TextView massPropsLzyValue, @NonNull EditText massPropsLzzEditValue,
      @NonNull TextView massPropsLzzLabel, @NonNull TextView massPropsLzzValue,
      @NonNull TextView massPropsMassLabel, @NonNull TextView massPropsMassValue,
      @NonNull EditText massPropsMassValueEditview,
      @NonNull TextView massPropsMomentOfInertiaLabel,
      @NonNull TextView massPropsMomentOfInertiaUnitValue,
      @NonNull TextView massPropsSurfaceAreaLabel, @NonNull TextView massPropsSurfaceAreaValue,
      @NonNull TextView massPropsVolumeLabel, @NonNull TextView massPropsVolumeValue,
      @NonNull TextView massPropsWarning, @NonNull TextView massPropsXLabel,
      @NonNull TextView massPropsXValue, @NonNull EditText massPropsXValueEditview,
      @NonNull TextView massPropsYLabel, @NonNull TextView massPropsYValue,
      @NonNull EditText massPropsYValueEditview, @NonNull TextView massPropsZLabel,
      @NonNull TextView massPropsZValue, @NonNull EditText massPropsZValueEditview,
      @NonNull ScrollView scrollLayout, @NonNull TextView viewOnlyText,
      @NonNull TextView viewOnlyTextCOM, @NonNull TextView viewOnlyTextTitle) {
    // Every field is final, so Java requires each to be assigned exactly once in this constructor.
    // Leaving any of the following assignments out would stop compilation.
    this.rootView = rootView;
    this.COMXErrorView = COMXErrorView;
    this.COMYErrorView = COMYErrorView;
    this.COMZErrorView = COMZErrorView;
    this.MOIXxErrorView = MOIXxErrorView;
    this.MOIXyErrorView = MOIXyErrorView;
    this.MOIXzErrorView = MOIXzErrorView;
    this.MOIYxErrorView = MOIYxErrorView;
    this.MOIYyErrorView = MOIYyErrorView;
    this.MOIYzErrorView = MOIYzErrorView;
    this.MOIZxErrorView = MOIZxErrorView;
    this.MOIZyErrorView = MOIZyErrorView;
    this.MOIZzErrorView = MOIZzErrorView;
    this.emptyView = emptyView;
    this.errorText = errorText;
    this.inertiaViewOnlyText = inertiaViewOnlyText;
    this.massErrorView = massErrorView;
    this.massPropCenterOfMassSwitch = massPropCenterOfMassSwitch;
    this.massPropCenterOfMassSwitchLable = massPropCenterOfMassSwitchLable;
    this.massPropContainer = massPropContainer;
    this.massPropInertiaSwitch = massPropInertiaSwitch;
    this.massPropInertiaSwitchLable = massPropInertiaSwitchLable;
    this.massPropMassSwitch = massPropMassSwitch;
    this.massPropMassSwitchLable = massPropMassSwitchLable;
    this.massPropsCenterOfMassLabel = massPropsCenterOfMassLabel;
    this.massPropsLxxEditValue = massPropsLxxEditValue;
    this.massPropsLxxLabel = massPropsLxxLabel;
    this.massPropsLxxValue = massPropsLxxValue;
    this.massPropsLxyEditValue = massPropsLxyEditValue;
    this.massPropsLxyLabel = massPropsLxyLabel;
    this.massPropsLxyValue = massPropsLxyValue;
    this.massPropsLxzEditValue = massPropsLxzEditValue;
    this.massPropsLxzLabel = massPropsLxzLabel;
    this.massPropsLxzValue = massPropsLxzValue;
    this.massPropsLyxEditValue = massPropsLyxEditValue;
    this.massPropsLyxLabel = massPropsLyxLabel;
    this.massPropsLyxValue = massPropsLyxValue;
    this.massPropsLyyEditValue = massPropsLyyEditValue;
    this.massPropsLyyLabel = massPropsLyyLabel;
    this.massPropsLyyValue = massPropsLyyValue;
    this.massPropsLyzEditValue = massPropsLyzEditValue;
    this.massPropsLyzLabel = massPropsLyzLabel;
    this.massPropsLyzValue = massPropsLyzValue;
    this.massPropsLzxEditValue = massPropsLzxEditValue;
    this.massPropsLzxLabel = massPropsLzxLabel;
    this.massPropsLzxValue = massPropsLzxValue;
    this.massPropsLzyEditValue = massPropsLzyEditValue;
    this.massPropsLzyLabel = massPropsLzyLabel;
    this.massPropsLzyValue = massPropsLzyValue;
    this.massPropsLzzEditValue = massPropsLzzEditValue;
    this.massPropsLzzLabel = massPropsLzzLabel;
    this.massPropsLzzValue = massPropsLzzValue;
    this.massPropsMassLabel = massPropsMassLabel;
    this.massPropsMassValue = massPropsMassValue;
    this.massPropsMassValueEditview = massPropsMassValueEditview;
    this.massPropsMomentOfInertiaLabel = massPropsMomentOfInertiaLabel;
    this.massPropsMomentOfInertiaUnitValue = massPropsMomentOfInertiaUnitValue;
    this.massPropsSurfaceAreaLabel = massPropsSurfaceAreaLabel;
    this.massPropsSurfaceAreaValue = massPropsSurfaceAreaValue;
    this.massPropsVolumeLabel = massPropsVolumeLabel;
    this.massPropsVolumeValue = massPropsVolumeValue;
    this.massPropsWarning = massPropsWarning;
    this.massPropsXLabel = massPropsXLabel;
    this.massPropsXValue = massPropsXValue;
    this.massPropsXValueEditview = massPropsXValueEditview;
    this.massPropsYLabel = massPropsYLabel;
    this.massPropsYValue = massPropsYValue;
    this.massPropsYValueEditview = massPropsYValueEditview;
    this.massPropsZLabel = massPropsZLabel;
    this.massPropsZValue = massPropsZValue;
    this.massPropsZValueEditview = massPropsZValueEditview;
    this.scrollLayout = scrollLayout;
    this.viewOnlyText = viewOnlyText;
    this.viewOnlyTextCOM = viewOnlyTextCOM;
    this.viewOnlyTextTitle = viewOnlyTextTitle;
  }

  /**
   * Overrides the single ViewBinding method.
   */
  @Override
  @NonNull
  public View getRoot() {
    // Returns the view passed to bind. After inflate, that is the caller's parent, not a view
    // created from the layout.
    return rootView;
  }

  /**
   * Declared after getRoot but assigned first in the constructor; field position does not affect
   * that, and the field is reachable only through getRoot.
   */
  @NonNull
  private final View rootView;

  /**
   * Takes no attach flag: the layout is always attached to the given parent. This means parent
   * must be a container that can accept the layout's views.
   */
  @NonNull
  public static FragmentEditableMassPropertiesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws NullPointerException with the message "parent" before any inflation, because @NonNull
    // alone does not stop a null at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the new views to parent. Its return
    // value is ignored because bind then searches parent itself.
    inflater.inflate(R.layout.fragment_editable_mass_properties_info, parent);
    // If any required id is absent after inflation, bind throws and the newly inflated views stay
    // attached to parent, since nothing here removes them.
    return bind(parent);
  }

  /**
   * Precondition: the subtree under rootView holds a view for every required id, each with a class
   * assignable to its field type. Each call searches again and returns a new instance; nothing is
   * cached between calls.
   */
  @NonNull
  public static FragmentEditableMassPropertiesInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the id it is about to search into id before the lookup. When a break leaves
    // this labelled block, id therefore still holds the id that was not found. The success path
    // returns inside the block, so the code after it runs only after a break.
    missingId: {
      id = R.id.COM_x_error_view;
      // findChildViewById returns null when no view with this id is found under rootView. Its
      // generic result is cast to the declared local type, so a view of the wrong class throws
      // ClassCastException here instead of breaking.
      View COMXErrorView = ViewBindings.findChildViewById(rootView, id);
      if (COMXErrorView == null) {
        break missingId;
      }

      id = R.id.COM_y_error_view;
      View COMYErrorView = ViewBindings.findChildViewById(rootView, id);
      if (COMYErrorView == null) {
        break missingId;
      }

      id = R.id.COM_z_error_view;
      View COMZErrorView = ViewBindings.findChildViewById(rootView, id);
      if (COMZErrorView == null) {
        break missingId;
      }

      // The MOI lookups run in the same Xx-to-Zz order as the fields. Only the first missing id in
      // this order is reported, so a layout that lacks several ids reveals them one run at a time.
      id = R.id.MOI_xx_error_view;
      View MOIXxErrorView = ViewBindings.findChildViewById(rootView, id);
      if (MOIXxErrorView == null) {
        break missingId;
      }

      id = R.id.MOI_xy_error_view;
      View MOIXyErrorView = ViewBindings.findChildViewById(rootView, id);
      if (MOIXyErrorView == null) {
        break missingId;
      }

      id = R.id.MOI_xz_error_view;
      View MOIXzErrorView = ViewBindings.findChildViewById(rootView, id);
      if (MOIXzErrorView == null) {
        break missingId;
      }

      id = R.id.MOI_yx_error_view;
      View MOIYxErrorView = ViewBindings.findChildViewById(rootView, id);
      if (MOIYxErrorView == null) {
        break missingId;
      }

      id = R.id.MOI_yy_error_view;
      View MOIYyErrorView = ViewBindings.findChildViewById(rootView, id);
      if (MOIYyErrorView == null) {
        break missingId;
      }

      id = R.id.MOI_yz_error_view;
      View MOIYzErrorView = ViewBindings.findChildViewById(rootView, id);
      if (MOIYzErrorView == null) {
        break missingId;
      }

      id = R.id.MOI_zx_error_view;
      View MOIZxErrorView = ViewBindings.findChildViewById(rootView, id);
      if (MOIZxErrorView == null) {
        break missingId;
      }

      id = R.id.MOI_zy_error_view;
      View MOIZyErrorView = ViewBindings.findChildViewById(rootView, id);
      if (MOIZyErrorView == null) {
        break missingId;
      }

      id = R.id.MOI_zz_error_view;
      View MOIZzErrorView = ViewBindings.findChildViewById(rootView, id);
      if (MOIZzErrorView == null) {
        break missingId;
      }

      // The lookup order also decides which error appears. For example, if both R.id.emptyView and
      // R.id.error_text are absent, the message names emptyView because its lookup comes first.
      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.inertia_view_only_text;
      TextView inertiaViewOnlyText = ViewBindings.findChildViewById(rootView, id);
      if (inertiaViewOnlyText == null) {
        break missingId;
      }

      id = R.id.mass_error_view;
      View massErrorView = ViewBindings.findChildViewById(rootView, id);
      if (massErrorView == null) {
        break missingId;
      }

      // Switch lookups follow the same rule as the others: a null result breaks out, while a view
      // of the wrong class throws before the null check is reached.
      id = R.id.mass_prop_center_of_mass_switch;
      Switch massPropCenterOfMassSwitch = ViewBindings.findChildViewById(rootView, id);
      if (massPropCenterOfMassSwitch == null) {
        break missingId;
      }

      id = R.id.mass_prop_center_of_mass_switch_lable;
      RelativeLayout massPropCenterOfMassSwitchLable = ViewBindings.findChildViewById(rootView, id);
      if (massPropCenterOfMassSwitchLable == null) {
        break missingId;
      }

      id = R.id.mass_prop_container;
      LinearLayout massPropContainer = ViewBindings.findChildViewById(rootView, id);
      if (massPropContainer == null) {
        break missingId;
      }

      id = R.id.mass_prop_inertia_switch;
      Switch massPropInertiaSwitch = ViewBindings.findChildViewById(rootView, id);
      if (massPropInertiaSwitch == null) {
        break missingId;
      }

      id = R.id.mass_prop_inertia_switch_lable;
      RelativeLayout massPropInertiaSwitchLable = ViewBindings.findChildViewById(rootView, id);
      if (massPropInertiaSwitchLable == null) {
        break missingId;
      }

      id = R.id.mass_prop_mass_switch;
      Switch massPropMassSwitch = ViewBindings.findChildViewById(rootView, id);
      if (massPropMassSwitch == null) {
        break missingId;
      }

      id = R.id.mass_prop_mass_switch_lable;
      RelativeLayout massPropMassSwitchLable = ViewBindings.findChildViewById(rootView, id);
      if (massPropMassSwitchLable == null) {
        break missingId;
      }

      id = R.id.mass_props_center_of_mass_label;
      TextView massPropsCenterOfMassLabel = ViewBindings.findChildViewById(rootView, id);
      if (massPropsCenterOfMassLabel == null) {
        break missingId;
      }

      // The L triples are searched in EditValue, Label, Value order for each pairing. If only
      // R.id.mass_props_lxy_label is absent, the lxx triple and lxy_edit_value succeed, and the
      // next lookup leaves id set to lxy_label for the error message.
      id = R.id.mass_props_lxx_edit_value;
      EditText massPropsLxxEditValue = ViewBindings.findChildViewById(rootView, id);
      if (massPropsLxxEditValue == null) {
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

      id = R.id.mass_props_lxy_edit_value;
      EditText massPropsLxyEditValue = ViewBindings.findChildViewById(rootView, id);
      if (massPropsLxyEditValue == null) {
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

      id = R.id.mass_props_lxz_edit_value;
      EditText massPropsLxzEditValue = ViewBindings.findChildViewById(rootView, id);
      if (massPropsLxzEditValue == null) {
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

      id = R.id.mass_props_lyx_edit_value;
      EditText massPropsLyxEditValue = ViewBindings.findChildViewById(rootView, id);
      if (massPropsLyxEditValue == null) {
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

      id = R.id.mass_props_lyy_edit_value;
      EditText massPropsLyyEditValue = ViewBindings.findChildViewById(rootView, id);
      if (massPropsLyyEditValue == null) {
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

      id = R.id.mass_props_lyz_edit_value;
      EditText massPropsLyzEditValue = ViewBindings.findChildViewById(rootView, id);
      if (massPropsLyzEditValue == null) {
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

      id = R.id.mass_props_lzx_edit_value;
      EditText massPropsLzxEditValue = ViewBindings.findChildViewById(rootView, id);
      if (massPropsLzxEditValue == null) {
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

      id = R.id.mass_props_lzy_edit_value;
      EditText massPropsLzyEditValue = ViewBindings.findChildViewById(rootView, id);
      if (massPropsLzyEditValue == null) {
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

      id = R.id.mass_props_lzz_edit_value;
      EditText massPropsLzzEditValue = ViewBindings.findChildViewById(rootView, id);
      if (massPropsLzzEditValue == null) {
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

      // The editable mass field is looked up under mass_props_mass_value_editview; that id
      // spelling must match the layout exactly.
      id = R.id.mass_props_mass_value_editview;
      EditText massPropsMassValueEditview = ViewBindings.findChildViewById(rootView, id);
      if (massPropsMassValueEditview == null) {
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

      id = R.id.mass_props_x_value_editview;
      EditText massPropsXValueEditview = ViewBindings.findChildViewById(rootView, id);
      if (massPropsXValueEditview == null) {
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

      id = R.id.mass_props_y_value_editview;
      EditText massPropsYValueEditview = ViewBindings.findChildViewById(rootView, id);
      if (massPropsYValueEditview == null) {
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

      id = R.id.mass_props_z_value_editview;
      EditText massPropsZValueEditview = ViewBindings.findChildViewById(rootView, id);
      if (massPropsZValueEditview == null) {
        break missingId;
      }

      // The ScrollView is looked up after all the mass property fields. Its absence is reported
      // only when every earlier id was found.
      id = R.id.scrollLayout;
      ScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.view_only_text;
      TextView viewOnlyText = ViewBindings.findChildViewById(rootView, id);
      if (viewOnlyText == null) {
        break missingId;
      }

      id = R.id.view_only_text_COM;
      TextView viewOnlyTextCOM = ViewBindings.findChildViewById(rootView, id);
      if (viewOnlyTextCOM == null) {
        break missingId;
      }

      // This is the last lookup. Passing its null check means every required view exists, so the
      // constructor call below always gets non-null arguments.
      id = R.id.view_only_text_title;
      TextView viewOnlyTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewOnlyTextTitle == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Many share the type
      // View or TextView, so swapping two arguments of the same type still compiles but stores the
      // wrong view in each field.
      return new FragmentEditableMassPropertiesInfoBinding(rootView, COMXErrorView, COMYErrorView,
          COMZErrorView, MOIXxErrorView, MOIXyErrorView, MOIXzErrorView, MOIYxErrorView,
          MOIYyErrorView, MOIYzErrorView, MOIZxErrorView, MOIZyErrorView, MOIZzErrorView,
          emptyView, errorText, inertiaViewOnlyText, massErrorView, massPropCenterOfMassSwitch,
          massPropCenterOfMassSwitchLable, massPropContainer, massPropInertiaSwitch,
          massPropInertiaSwitchLable, massPropMassSwitch, massPropMassSwitchLable,
          massPropsCenterOfMassLabel, massPropsLxxEditValue, massPropsLxxLabel, massPropsLxxValue,
          massPropsLxyEditValue, massPropsLxyLabel, massPropsLxyValue, massPropsLxzEditValue,
          massPropsLxzLabel, massPropsLxzValue, massPropsLyxEditValue, massPropsLyxLabel,
          massPropsLyxValue, massPropsLyyEditValue, massPropsLyyLabel, massPropsLyyValue,
          massPropsLyzEditValue, massPropsLyzLabel, massPropsLyzValue, massPropsLzxEditValue,
          massPropsLzxLabel, massPropsLzxValue, massPropsLzyEditValue, massPropsLzyLabel,
          massPropsLzyValue, massPropsLzzEditValue, massPropsLzzLabel, massPropsLzzValue,
          massPropsMassLabel, massPropsMassValue, massPropsMassValueEditview,
          massPropsMomentOfInertiaLabel, massPropsMomentOfInertiaUnitValue,
          massPropsSurfaceAreaLabel, massPropsSurfaceAreaValue, massPropsVolumeLabel,
          massPropsVolumeValue, massPropsWarning, massPropsXLabel, massPropsXValue,
          massPropsXValueEditview, massPropsYLabel, massPropsYValue, massPropsYValueEditview,
          massPropsZLabel, massPropsZValue, massPropsZValueEditview, scrollLayout, viewOnlyText,
          viewOnlyTextCOM, viewOnlyTextTitle);
    }
    // Reached only after a break. getResourceName turns the numeric id into its full resource
    // name, so a missing R.id.mass_props_x_label is reported by its name, not by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException, the same type inflate throws for a null parent, so callers can
    // tell the two cases apart only by the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
