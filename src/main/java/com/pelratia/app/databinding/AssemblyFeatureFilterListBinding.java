/*
 * Gives typed access to the views of the assembly_feature_filter_list layout. inflate builds the
 * view tree and hands its root to bind. bind looks up eight child views by id, passes each to
 * FeatureFilterItemBinding.bind and keeps the results in public final fields. Lookups run in a
 * fixed order and stop at the first missing child, which is named in a NullPointerException. Once
 * built, the object only holds references and never looks views up again, so callers keep it
 * rather than searching the tree each time.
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

public final class AssemblyFeatureFilterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FeatureFilterItemBinding itemFilterAssembly;

  @NonNull
  public final FeatureFilterItemBinding itemFilterError;

  @NonNull
  public final FeatureFilterItemBinding itemFilterFolder;

  @NonNull
  public final FeatureFilterItemBinding itemFilterHidden;

  @NonNull
  public final FeatureFilterItemBinding itemFilterMate;

  @NonNull
  public final FeatureFilterItemBinding itemFilterPart;

  @NonNull
  public final FeatureFilterItemBinding itemFilterShown;

  @NonNull
  public final FeatureFilterItemBinding itemFilterSuppress;

  /**
   * Same object as rootView, cast to LinearLayout in bind. It is exposed as a public field, while
   * rootView is reached only through getRoot.
   */
  @NonNull
  public final LinearLayout rootAssembly;

  private AssemblyFeatureFilterListBinding(@NonNull LinearLayout rootView,
      @NonNull FeatureFilterItemBinding itemFilterAssembly,
      @NonNull FeatureFilterItemBinding itemFilterError,
      @NonNull FeatureFilterItemBinding itemFilterFolder,
      @NonNull FeatureFilterItemBinding itemFilterHidden,
      @NonNull FeatureFilterItemBinding itemFilterMate,
      @NonNull FeatureFilterItemBinding itemFilterPart,
      @NonNull FeatureFilterItemBinding itemFilterShown,
      @NonNull FeatureFilterItemBinding itemFilterSuppress, @NonNull LinearLayout rootAssembly) {
    this.rootView = rootView;
    this.itemFilterAssembly = itemFilterAssembly;
    this.itemFilterError = itemFilterError;
    this.itemFilterFolder = itemFilterFolder;
    this.itemFilterHidden = itemFilterHidden;
    this.itemFilterMate = itemFilterMate;
    this.itemFilterPart = itemFilterPart;
    this.itemFilterShown = itemFilterShown;
    this.itemFilterSuppress = itemFilterSuppress;
    this.rootAssembly = rootAssembly;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssemblyFeatureFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssemblyFeatureFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it. Attachment stays false so
    // that inflate returns the layout root rather than the parent; attaching is done on the next
    // lines instead.
    View root = inflater.inflate(R.layout.assembly_feature_filter_list, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssemblyFeatureFilterListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // id is reassigned before each lookup, so on a break it holds the id that failed. For example,
    // if item_filter_error and item_filter_mate are both absent, the error names
    // item_filter_error, because it is checked first.
    missingId: {
      id = R.id.item_filter_assembly;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches.
      View itemFilterAssembly = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterAssembly == null) {
        break missingId;
      }
      FeatureFilterItemBinding binding_itemFilterAssembly = FeatureFilterItemBinding.bind(itemFilterAssembly);

      id = R.id.item_filter_error;
      View itemFilterError = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterError == null) {
        break missingId;
      }
      FeatureFilterItemBinding binding_itemFilterError = FeatureFilterItemBinding.bind(itemFilterError);

      id = R.id.item_filter_folder;
      View itemFilterFolder = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterFolder == null) {
        break missingId;
      }
      FeatureFilterItemBinding binding_itemFilterFolder = FeatureFilterItemBinding.bind(itemFilterFolder);

      id = R.id.item_filter_hidden;
      View itemFilterHidden = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterHidden == null) {
        break missingId;
      }
      FeatureFilterItemBinding binding_itemFilterHidden = FeatureFilterItemBinding.bind(itemFilterHidden);

      id = R.id.item_filter_mate;
      View itemFilterMate = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterMate == null) {
        break missingId;
      }
      FeatureFilterItemBinding binding_itemFilterMate = FeatureFilterItemBinding.bind(itemFilterMate);

      id = R.id.item_filter_part;
      View itemFilterPart = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterPart == null) {
        break missingId;
      }
      FeatureFilterItemBinding binding_itemFilterPart = FeatureFilterItemBinding.bind(itemFilterPart);

      id = R.id.item_filter_shown;
      View itemFilterShown = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterShown == null) {
        break missingId;
      }
      FeatureFilterItemBinding binding_itemFilterShown = FeatureFilterItemBinding.bind(itemFilterShown);

      id = R.id.item_filter_suppress;
      View itemFilterSuppress = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterSuppress == null) {
        break missingId;
      }
      FeatureFilterItemBinding binding_itemFilterSuppress = FeatureFilterItemBinding.bind(itemFilterSuppress);

      // The root is used as rootAssembly directly rather than looked up. If the layout root is not
      // a LinearLayout, this cast throws ClassCastException instead of the missing-view error.
      LinearLayout rootAssembly = (LinearLayout) rootView;

      return new AssemblyFeatureFilterListBinding((LinearLayout) rootView, binding_itemFilterAssembly,
          binding_itemFilterError, binding_itemFilterFolder, binding_itemFilterHidden,
          binding_itemFilterMate, binding_itemFilterPart, binding_itemFilterShown,
          binding_itemFilterSuppress, rootAssembly);
    }
    // Reached only through a break. getResourceName gives the package:type/name form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
