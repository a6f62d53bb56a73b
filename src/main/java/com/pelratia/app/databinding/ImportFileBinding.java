/*
 * Binds the views of the import_file layout to typed final fields so callers reach each widget
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind
 * resolves thirty-one child views by id in a fixed order. It stops at the first absent one and
 * throws with its resource name; otherwise it builds the instance through the private constructor.
 * After that the object holds no further state, and getRoot hands back the root LinearLayout.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetor.app.views.SelectorButton;
import com.pelratia.app.R;

/**
 * Holds one reference per widget of the layout; every field is final and set once, so a binding
 * stays tied to the single view tree it was built from, and a freshly inflated tree needs a new
 * binding.
 */
public final class ImportFileBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires; typed as
   * LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of four CheckBox fields, with importYAxisUpCheckbox, joinAdjacentSurfacesCheckbox and
   * onePartPerAssemblyCheckbox; each is non-null once bind has returned.
   */
  @NonNull
  public final CheckBox cbImportComposite;

  @NonNull
  public final LinearLayout dialogButtons;

  @NonNull
  public final View footerSeparateLine;

  @NonNull
  public final View headerSeparateLine;

  @NonNull
  public final TextView importAccountLimit;

  @NonNull
  public final ImageView importDialogFirstDivider;

  @NonNull
  public final ImageView importDialogImage;

  @NonNull
  public final TextView importDialogOwnerLabel;

  @NonNull
  public final ImageView importDialogSecondDivider;

  @NonNull
  public final TextView importDialogTitle;

  @NonNull
  public final LinearLayout importFreeLimits;

  @NonNull
  public final LinearLayout importOptionContainer;

  @NonNull
  public final TextView importOptionExtraInfo;

  /**
   * One of three Spinner fields, with spinner and unitSpinner; bind takes each from its own id, so
   * they are distinct views.
   */
  @NonNull
  public final Spinner importOwner;

  @NonNull
  public final LinearLayout importUnitContainer;

  @NonNull
  public final TextView importUnitsText;

  @NonNull
  public final Button importUploadCancel;

  @NonNull
  public final Button importUploadConfirm;

  @NonNull
  public final CheckBox importYAxisUpCheckbox;

  @NonNull
  public final LinearLayout joinAdjacentSurfaces;

  @NonNull
  public final CheckBox joinAdjacentSurfacesCheckbox;

  @NonNull
  public final LinearLayout llImportComposite;

  @NonNull
  public final LinearLayout llImportOptions;

  @NonNull
  public final LinearLayout llImportOrientYAxis;

  @NonNull
  public final LinearLayout llOnePartPerAssembly;

  @NonNull
  public final CheckBox onePartPerAssemblyCheckbox;

  @NonNull
  public final SelectorButton privacySelector;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView tvImportCompositeInfo;

  @NonNull
  public final TextView tvImportOrientYaxisInfo;

  @NonNull
  public final Spinner unitSpinner;

  /**
   * Private, so bind is the only way to obtain an instance, and every argument has passed its null
   * check before it arrives here; the body only stores them.
   */
  private ImportFileBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbImportComposite,
      @NonNull LinearLayout dialogButtons, @NonNull View footerSeparateLine,
      @NonNull View headerSeparateLine, @NonNull TextView importAccountLimit,
      @NonNull ImageView importDialogFirstDivider, @NonNull ImageView importDialogImage,
      @NonNull TextView importDialogOwnerLabel, @NonNull ImageView importDialogSecondDivider,
      @NonNull TextView importDialogTitle, @NonNull LinearLayout importFreeLimits,
      @NonNull LinearLayout importOptionContainer, @NonNull TextView importOptionExtraInfo,
      @NonNull Spinner importOwner, @NonNull LinearLayout importUnitContainer,
      @NonNull TextView importUnitsText, @NonNull Button importUploadCancel,
      @NonNull Button importUploadConfirm, @NonNull CheckBox importYAxisUpCheckbox,
      @NonNull LinearLayout joinAdjacentSurfaces, @NonNull CheckBox joinAdjacentSurfacesCheckbox,
      @NonNull LinearLayout llImportComposite, @NonNull LinearLayout llImportOptions,
      @NonNull LinearLayout llImportOrientYAxis, @NonNull LinearLayout llOnePartPerAssembly,
      @NonNull CheckBox onePartPerAssemblyCheckbox, @NonNull SelectorButton privacySelector,
      @NonNull Spinner spinner, @NonNull TextView tvImportCompositeInfo,
      @NonNull TextView tvImportOrientYaxisInfo, @NonNull Spinner unitSpinner) {
    this.rootView = rootView;
    this.cbImportComposite = cbImportComposite;
    this.dialogButtons = dialogButtons;
    this.footerSeparateLine = footerSeparateLine;
    this.headerSeparateLine = headerSeparateLine;
    this.importAccountLimit = importAccountLimit;
    this.importDialogFirstDivider = importDialogFirstDivider;
    this.importDialogImage = importDialogImage;
    this.importDialogOwnerLabel = importDialogOwnerLabel;
    this.importDialogSecondDivider = importDialogSecondDivider;
    this.importDialogTitle = importDialogTitle;
    this.importFreeLimits = importFreeLimits;
    this.importOptionContainer = importOptionContainer;
    this.importOptionExtraInfo = importOptionExtraInfo;
    this.importOwner = importOwner;
    this.importUnitContainer = importUnitContainer;
    this.importUnitsText = importUnitsText;
    this.importUploadCancel = importUploadCancel;
    this.importUploadConfirm = importUploadConfirm;
    this.importYAxisUpCheckbox = importYAxisUpCheckbox;
    this.joinAdjacentSurfaces = joinAdjacentSurfaces;
    this.joinAdjacentSurfacesCheckbox = joinAdjacentSurfacesCheckbox;
    this.llImportComposite = llImportComposite;
    this.llImportOptions = llImportOptions;
    this.llImportOrientYAxis = llImportOrientYAxis;
    this.llOnePartPerAssembly = llOnePartPerAssembly;
    this.onePartPerAssemblyCheckbox = onePartPerAssemblyCheckbox;
    this.privacySelector = privacySelector;
    this.spinner = spinner;
    this.tvImportCompositeInfo = tvImportCompositeInfo;
    this.tvImportOrientYaxisInfo = tvImportOrientYaxisInfo;
    this.unitSpinner = unitSpinner;
  }

  /**
   * Returns the same LinearLayout object that bind received; no lookup happens here.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes have no
   * parent LayoutParams to resolve against, and the caller must add the returned root wherever it
   * belongs.
   */
  @NonNull
  public static ImportFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root itself afterwards, so parent only
   * supplies LayoutParams unless attachToParent is true; attachToParent true with a null parent
   * fails at parent.addView with a NullPointerException.
   */
  @NonNull
  public static ImportFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.import_file, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, keeping the LayoutParams built during
      // inflation.
      parent.addView(root);
    }
    // With attachToParent true the root is already in parent here, so if bind then throws for a
    // missing view, the root stays attached.
    return bind(root);
  }

  /**
   * Accepts any root view, from inflate or elsewhere, and returns a binding only if all thirty-one
   * ids are found under it and the root is a LinearLayout; if several views are absent, the
   * exception names the first one in lookup order.
   */
  @NonNull
  public static ImportFileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this block to the shared error path below; the only normal
    // exit is the return, so code after the block runs only on failure.
    missingId: {
      // findChildViewById searches below the root, and the result is cast to the declared type at
      // assignment, so a view of the wrong class under an id raises a ClassCastException instead
      // of the missing-view exception.
      id = R.id.cb_import_composite;
      CheckBox cbImportComposite = ViewBindings.findChildViewById(rootView, id);
      if (cbImportComposite == null) {
        break missingId;
      }

      // Example: if cb_import_composite is present but dialog_buttons is absent, id still holds
      // the dialog_buttons id when the break happens, so the message ends in id/dialog_buttons and
      // no later id is checked.
      id = R.id.dialog_buttons;
      LinearLayout dialogButtons = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtons == null) {
        break missingId;
      }

      // This line and header_separate_line are looked up as plain View, so any widget class passes
      // these two steps.
      id = R.id.footer_separate_line;
      View footerSeparateLine = ViewBindings.findChildViewById(rootView, id);
      if (footerSeparateLine == null) {
        break missingId;
      }

      id = R.id.header_separate_line;
      View headerSeparateLine = ViewBindings.findChildViewById(rootView, id);
      if (headerSeparateLine == null) {
        break missingId;
      }

      id = R.id.import_account_limit;
      TextView importAccountLimit = ViewBindings.findChildViewById(rootView, id);
      if (importAccountLimit == null) {
        break missingId;
      }

      id = R.id.import_dialog_first_divider;
      ImageView importDialogFirstDivider = ViewBindings.findChildViewById(rootView, id);
      if (importDialogFirstDivider == null) {
        break missingId;
      }

      id = R.id.import_dialog_image;
      ImageView importDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (importDialogImage == null) {
        break missingId;
      }

      id = R.id.import_dialog_owner_label;
      TextView importDialogOwnerLabel = ViewBindings.findChildViewById(rootView, id);
      if (importDialogOwnerLabel == null) {
        break missingId;
      }

      id = R.id.import_dialog_second_divider;
      ImageView importDialogSecondDivider = ViewBindings.findChildViewById(rootView, id);
      if (importDialogSecondDivider == null) {
        break missingId;
      }

      id = R.id.import_dialog_title;
      TextView importDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (importDialogTitle == null) {
        break missingId;
      }

      id = R.id.import_free_limits;
      LinearLayout importFreeLimits = ViewBindings.findChildViewById(rootView, id);
      if (importFreeLimits == null) {
        break missingId;
      }

      id = R.id.import_option_container;
      LinearLayout importOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (importOptionContainer == null) {
        break missingId;
      }

      id = R.id.import_option_extra_info;
      TextView importOptionExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (importOptionExtraInfo == null) {
        break missingId;
      }

      id = R.id.import_owner;
      Spinner importOwner = ViewBindings.findChildViewById(rootView, id);
      if (importOwner == null) {
        break missingId;
      }

      id = R.id.import_unit_container;
      LinearLayout importUnitContainer = ViewBindings.findChildViewById(rootView, id);
      if (importUnitContainer == null) {
        break missingId;
      }

      id = R.id.import_units_text;
      TextView importUnitsText = ViewBindings.findChildViewById(rootView, id);
      if (importUnitsText == null) {
        break missingId;
      }

      id = R.id.import_upload_cancel;
      Button importUploadCancel = ViewBindings.findChildViewById(rootView, id);
      if (importUploadCancel == null) {
        break missingId;
      }

      id = R.id.import_upload_confirm;
      Button importUploadConfirm = ViewBindings.findChildViewById(rootView, id);
      if (importUploadConfirm == null) {
        break missingId;
      }

      id = R.id.import_y_axis_up_checkbox;
      CheckBox importYAxisUpCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (importYAxisUpCheckbox == null) {
        break missingId;
      }

      id = R.id.join_adjacent_surfaces;
      LinearLayout joinAdjacentSurfaces = ViewBindings.findChildViewById(rootView, id);
      if (joinAdjacentSurfaces == null) {
        break missingId;
      }

      id = R.id.join_adjacent_surfaces_checkbox;
      CheckBox joinAdjacentSurfacesCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (joinAdjacentSurfacesCheckbox == null) {
        break missingId;
      }

      id = R.id.ll_import_composite;
      LinearLayout llImportComposite = ViewBindings.findChildViewById(rootView, id);
      if (llImportComposite == null) {
        break missingId;
      }

      id = R.id.ll_import_options;
      LinearLayout llImportOptions = ViewBindings.findChildViewById(rootView, id);
      if (llImportOptions == null) {
        break missingId;
      }

      id = R.id.ll_import_orient_y_axis;
      LinearLayout llImportOrientYAxis = ViewBindings.findChildViewById(rootView, id);
      if (llImportOrientYAxis == null) {
        break missingId;
      }

      id = R.id.ll_one_part_per_assembly;
      LinearLayout llOnePartPerAssembly = ViewBindings.findChildViewById(rootView, id);
      if (llOnePartPerAssembly == null) {
        break missingId;
      }

      id = R.id.one_part_per_assembly_checkbox;
      CheckBox onePartPerAssemblyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (onePartPerAssemblyCheckbox == null) {
        break missingId;
      }

      id = R.id.privacy_selector;
      SelectorButton privacySelector = ViewBindings.findChildViewById(rootView, id);
      if (privacySelector == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tv_import_composite_info;
      TextView tvImportCompositeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvImportCompositeInfo == null) {
        break missingId;
      }

      id = R.id.tv_import_orient_yaxis_info;
      TextView tvImportOrientYaxisInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvImportOrientYaxisInfo == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all thirty-one views were found.
      id = R.id.unitSpinner;
      Spinner unitSpinner = ViewBindings.findChildViewById(rootView, id);
      if (unitSpinner == null) {
        break missingId;
      }

      // The root itself is never looked up; this cast makes a root of another class fail with
      // ClassCastException, but only after every lookup has succeeded.
      return new ImportFileBinding((LinearLayout) rootView, cbImportComposite, dialogButtons,
          footerSeparateLine, headerSeparateLine, importAccountLimit, importDialogFirstDivider,
          importDialogImage, importDialogOwnerLabel, importDialogSecondDivider, importDialogTitle,
          importFreeLimits, importOptionContainer, importOptionExtraInfo, importOwner,
          importUnitContainer, importUnitsText, importUploadCancel, importUploadConfirm,
          importYAxisUpCheckbox, joinAdjacentSurfaces, joinAdjacentSurfacesCheckbox,
          llImportComposite, llImportOptions, llImportOrientYAxis, llOnePartPerAssembly,
          onePartPerAssemblyCheckbox, privacySelector, spinner, tvImportCompositeInfo,
          tvImportOrientYaxisInfo, unitSpinner);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name, for example one ending in id/unitSpinner when that is the first
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
