/*
 * Binds a list of eight filter rows, each an included layout exposed as a
 * FeatureFilterItemBinding, so all rows share one binding class. bind looks up each row by id in a
 * fixed order, binds it immediately, and then casts the root. The root is exposed twice, through
 * getRoot and through the public root field, and both refer to the same LinearLayout. A missing
 * row aborts construction with an exception naming its id.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class PartstudioFeatureFilterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each row field is a separate instance of the same binding type, so callers tell the rows apart
   * only by which field they read.
   */
  @NonNull
  public final FeatureFilterItemBinding itemFilterError;

  @NonNull
  public final FeatureFilterItemBinding itemFilterHidden;

  @NonNull
  public final FeatureFilterItemBinding itemFilterName;

  @NonNull
  public final FeatureFilterItemBinding itemFilterPartFeature;

  @NonNull
  public final FeatureFilterItemBinding itemFilterShown;

  @NonNull
  public final FeatureFilterItemBinding itemFilterSuppressed;

  @NonNull
  public final FeatureFilterItemBinding itemFilterType;

  @NonNull
  public final FeatureFilterItemBinding itemFilterVariable;

  /**
   * Same object as rootView; bind takes it from the cast root rather than looking it up by id.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Takes rootView and root as separate parameters, although bind passes the same view for both.
   */
  private PartstudioFeatureFilterListBinding(@NonNull LinearLayout rootView,
      @NonNull FeatureFilterItemBinding itemFilterError,
      @NonNull FeatureFilterItemBinding itemFilterHidden,
      @NonNull FeatureFilterItemBinding itemFilterName,
      @NonNull FeatureFilterItemBinding itemFilterPartFeature,
      @NonNull FeatureFilterItemBinding itemFilterShown,
      @NonNull FeatureFilterItemBinding itemFilterSuppressed,
      @NonNull FeatureFilterItemBinding itemFilterType,
      @NonNull FeatureFilterItemBinding itemFilterVariable, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.itemFilterError = itemFilterError;
    this.itemFilterHidden = itemFilterHidden;
    this.itemFilterName = itemFilterName;
    this.itemFilterPartFeature = itemFilterPartFeature;
    this.itemFilterShown = itemFilterShown;
    this.itemFilterSuppressed = itemFilterSuppressed;
    this.itemFilterType = itemFilterType;
    this.itemFilterVariable = itemFilterVariable;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartstudioFeatureFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartstudioFeatureFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. With attachToParent true the view is added after
    // inflation, which needs a non-null parent.
    View root = inflater.inflate(R.layout.partstudio_feature_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartstudioFeatureFilterListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the shared throw below, with id left at the missing row, so
    // later rows are never searched.
    missingId: {
      id = R.id.item_filter_error;
      View itemFilterError = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterError == null) {
        break missingId;
      }
      // The row's child views are resolved by FeatureFilterItemBinding.bind at once, before the
      // next row's id is tried.
      FeatureFilterItemBinding binding_itemFilterError = FeatureFilterItemBinding.bind(itemFilterError);

      id = R.id.item_filter_hidden;
      View itemFilterHidden = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterHidden == null) {
        break missingId;
      }
      FeatureFilterItemBinding binding_itemFilterHidden = FeatureFilterItemBinding.bind(itemFilterHidden);

      id = R.id.item_filter_name;
      View itemFilterName = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterName == null) {
        break missingId;
      }
      FeatureFilterItemBinding binding_itemFilterName = FeatureFilterItemBinding.bind(itemFilterName);

      id = R.id.item_filter_part_feature;
      View itemFilterPartFeature = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterPartFeature == null) {
        break missingId;
      }
      FeatureFilterItemBinding binding_itemFilterPartFeature = FeatureFilterItemBinding.bind(itemFilterPartFeature);

      id = R.id.item_filter_shown;
      View itemFilterShown = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterShown == null) {
        break missingId;
      }
      FeatureFilterItemBinding binding_itemFilterShown = FeatureFilterItemBinding.bind(itemFilterShown);

      id = R.id.item_filter_suppressed;
      View itemFilterSuppressed = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterSuppressed == null) {
        break missingId;
      }
      FeatureFilterItemBinding binding_itemFilterSuppressed = FeatureFilterItemBinding.bind(itemFilterSuppressed);

      id = R.id.item_filter_type;
      View itemFilterType = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterType == null) {
        break missingId;
      }
      FeatureFilterItemBinding binding_itemFilterType = FeatureFilterItemBinding.bind(itemFilterType);

      id = R.id.item_filter_variable;
      View itemFilterVariable = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterVariable == null) {
        break missingId;
      }
      FeatureFilterItemBinding binding_itemFilterVariable = FeatureFilterItemBinding.bind(itemFilterVariable);

      // The root gets no id lookup; it is cast directly, which throws ClassCastException when the
      // layout root is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      // Passes the same cast root twice: once as rootView for getRoot and once as the public root
      // field.
      return new PartstudioFeatureFilterListBinding((LinearLayout) rootView,
          binding_itemFilterError, binding_itemFilterHidden, binding_itemFilterName,
          binding_itemFilterPartFeature, binding_itemFilterShown, binding_itemFilterSuppressed,
          binding_itemFilterType, binding_itemFilterVariable, root);
    }
    // For example, if item_filter_type is absent, the six rows before it are already bound and id
    // equals R.id.item_filter_type. Only item_filter_variable is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
