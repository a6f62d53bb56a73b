/*
 * Binds the part studio editor layout, whose content is inflated straight into a caller's
 * container. inflate attaches the layout to parent and passes parent to bind. bind finds four
 * ListViews (array item parameters, constraints, editor parameters, tolerances) and a footer
 * FrameLayout. getRoot therefore returns the caller's parent rather than a view from the layout,
 * and the lists are only reachable after that container holds the inflated content.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class EditorPartstudioBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ListView arrayItemParameterList;

  @NonNull
  public final ListView constraintsList;

  /**
   * This shares the editor_parameter_list ID with EditorAssemblyFeatureBinding. Each binding
   * searches only below its own root, so the two do not interfere when they live in different
   * containers.
   */
  @NonNull
  public final ListView editorParameterList;

  /**
   * The footer is typed as FrameLayout, so the view found under footer_container must be one or
   * the assignment throws ClassCastException.
   */
  @NonNull
  public final FrameLayout footerContainer;

  @NonNull
  public final ListView toleranceList;

  private EditorPartstudioBinding(@NonNull View rootView,
      @NonNull ListView arrayItemParameterList, @NonNull ListView constraintsList,
      @NonNull ListView editorParameterList, @NonNull FrameLayout footerContainer,
      @NonNull ListView toleranceList) {
    this.rootView = rootView;
    this.arrayItemParameterList = arrayItemParameterList;
    this.constraintsList = constraintsList;
    this.editorParameterList = editorParameterList;
    this.footerContainer = footerContainer;
    this.toleranceList = toleranceList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorPartstudioBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // bind(parent) needs a container to search, so a null parent is rejected up front with
    // "parent" as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, and bind then searches parent for
    // the five views.
    inflater.inflate(R.layout.editor_partstudio, parent);
    return bind(parent);
  }

  @NonNull
  public static EditorPartstudioBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups follow a fixed order (array item list, constraints, editor parameters, footer,
      // tolerances). If, say, the footer and the tolerance list are both absent, the exception
      // names footer_container.
      id = R.id.array_item_parameter_list;
      ListView arrayItemParameterList = ViewBindings.findChildViewById(rootView, id);
      if (arrayItemParameterList == null) {
        break missingId;
      }

      id = R.id.constraints_list;
      ListView constraintsList = ViewBindings.findChildViewById(rootView, id);
      if (constraintsList == null) {
        break missingId;
      }

      id = R.id.editor_parameter_list;
      ListView editorParameterList = ViewBindings.findChildViewById(rootView, id);
      if (editorParameterList == null) {
        break missingId;
      }

      id = R.id.footer_container;
      FrameLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.tolerance_list;
      ListView toleranceList = ViewBindings.findChildViewById(rootView, id);
      if (toleranceList == null) {
        break missingId;
      }

      // rootView is stored as given, so for an inflate call it is the caller's parent container.
      return new EditorPartstudioBinding((View) rootView, arrayItemParameterList, constraintsList,
          editorParameterList, footerContainer, toleranceList);
    }
    // Only the first missing ID reaches the message, because the block breaks out as soon as one
    // lookup returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
