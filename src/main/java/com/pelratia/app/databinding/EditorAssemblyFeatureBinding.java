/*
 * Binds the editor assembly feature layout, whose content is inflated directly into a caller's
 * container rather than under a root of its own. inflate attaches the layout to parent and passes
 * parent to bind. bind searches parent for the parameter ListView and keeps parent as the root.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class EditorAssemblyFeatureBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ListView editorParameterList;

  private EditorAssemblyFeatureBinding(@NonNull View rootView,
      @NonNull ListView editorParameterList) {
    // When the binding comes from inflate, rootView is the caller's parent ViewGroup, not a view
    // defined by the layout.
    this.rootView = rootView;
    this.editorParameterList = editorParameterList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorAssemblyFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // bind(parent) needs a container to search, so a null parent is rejected first, with "parent"
    // as the exception message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout's content to parent, and bind then finds the list
    // there.
    inflater.inflate(R.layout.editor_assembly_feature, parent);
    return bind(parent);
  }

  @NonNull
  public static EditorAssemblyFeatureBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.editor_parameter_list;
      ListView editorParameterList = ViewBindings.findChildViewById(rootView, id);
      if (editorParameterList == null) {
        break missingId;
      }

      return new EditorAssemblyFeatureBinding((View) rootView, editorParameterList);
    }
    // getResourceName turns the failing int ID back into its full resource name, so the message
    // names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
