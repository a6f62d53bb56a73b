/*
 * Binds the feature_filter_editor layout, whose root is a BTResizablePanelLayout. Besides a plain
 * FrameLayout title, three ids point at views that are wrapped in their own binding classes. bind
 * looks each one up under the root, hands the found view to the matching nested binding's bind,
 * and keeps that nested binding rather than the raw view. inflate creates the tree first and then
 * calls bind, and the root is also exposed as editorLayout.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetor.app.views.BTResizablePanelLayout;
import com.pelratia.app.R;

public final class FeatureFilterEditorBinding implements ViewBinding {
  @NonNull
  private final BTResizablePanelLayout rootView;

  @NonNull
  public final AssemblyFeatureFilterListBinding assemblyFeatureFilterList;

  @NonNull
  public final BTResizablePanelLayout editorLayout;

  @NonNull
  public final PartstudioFeatureFilterListBinding partstudioFeatureFilterList;

  @NonNull
  public final FrameLayout title;

  @NonNull
  public final TitleNormalBinding titleNormal;

  private FeatureFilterEditorBinding(@NonNull BTResizablePanelLayout rootView,
      @NonNull AssemblyFeatureFilterListBinding assemblyFeatureFilterList,
      @NonNull BTResizablePanelLayout editorLayout,
      @NonNull PartstudioFeatureFilterListBinding partstudioFeatureFilterList,
      @NonNull FrameLayout title, @NonNull TitleNormalBinding titleNormal) {
    this.rootView = rootView;
    this.assemblyFeatureFilterList = assemblyFeatureFilterList;
    this.editorLayout = editorLayout;
    this.partstudioFeatureFilterList = partstudioFeatureFilterList;
    this.title = title;
    this.titleNormal = titleNormal;
  }

  @Override
  @NonNull
  public BTResizablePanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureFilterEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureFilterEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the editor root, not the parent; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.feature_filter_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureFilterEditorBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.assembly_feature_filter_list;
      View assemblyFeatureFilterList = ViewBindings.findChildViewById(rootView, id);
      if (assemblyFeatureFilterList == null) {
        break missingId;
      }
      // Only the view's presence is checked here; whatever the nested bind requires of its subtree
      // is up to that class, and an exception from it propagates past this method's missing-id
      // handling.
      AssemblyFeatureFilterListBinding binding_assemblyFeatureFilterList = AssemblyFeatureFilterListBinding.bind(assemblyFeatureFilterList);

      // Cast rather than looked up because findChildViewById never returns the starting view.
      BTResizablePanelLayout editorLayout = (BTResizablePanelLayout) rootView;

      id = R.id.partstudio_feature_filter_list;
      View partstudioFeatureFilterList = ViewBindings.findChildViewById(rootView, id);
      if (partstudioFeatureFilterList == null) {
        break missingId;
      }
      PartstudioFeatureFilterListBinding binding_partstudioFeatureFilterList = PartstudioFeatureFilterListBinding.bind(partstudioFeatureFilterList);

      id = R.id.title;
      FrameLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Both title and title_normal are required: title is kept as a FrameLayout, while
      // title_normal is wrapped in TitleNormalBinding.
      id = R.id.title_normal;
      View titleNormal = ViewBindings.findChildViewById(rootView, id);
      if (titleNormal == null) {
        break missingId;
      }
      TitleNormalBinding binding_titleNormal = TitleNormalBinding.bind(titleNormal);

      return new FeatureFilterEditorBinding((BTResizablePanelLayout) rootView,
          binding_assemblyFeatureFilterList, editorLayout, binding_partstudioFeatureFilterList,
          title, binding_titleNormal);
    }
    // Only the four lookups that break reach here; the root cast and the nested binds throw their
    // own exceptions instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
