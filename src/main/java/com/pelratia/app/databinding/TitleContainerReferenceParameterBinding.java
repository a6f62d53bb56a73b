/*
 * Binds the reference parameter title container layout: a LinearLayout root with collapse, cancel
 * and save ImageButtons and a title TextView. bind resolves the four children by id in a fixed
 * order and constructs the binding only once all are found, so every public field of a returned
 * instance is non-null. inflate produces the view tree and delegates to bind.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class TitleContainerReferenceParameterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four public fields are final and set once in the private constructor, so they stay tied to
   * the view tree passed to bind.
   */
  @NonNull
  public final ImageButton collapseSecondaryViewButtonRefParm;

  @NonNull
  public final ImageButton editorCancelButtonRefParm;

  @NonNull
  public final ImageButton editorSaveButtonRefParm;

  @NonNull
  public final TextView editorTitleRefParm;

  private TitleContainerReferenceParameterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton collapseSecondaryViewButtonRefParm,
      @NonNull ImageButton editorCancelButtonRefParm, @NonNull ImageButton editorSaveButtonRefParm,
      @NonNull TextView editorTitleRefParm) {
    this.rootView = rootView;
    this.collapseSecondaryViewButtonRefParm = collapseSecondaryViewButtonRefParm;
    this.editorCancelButtonRefParm = editorCancelButtonRefParm;
    this.editorSaveButtonRefParm = editorSaveButtonRefParm;
    this.editorTitleRefParm = editorTitleRefParm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleContainerReferenceParameterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleContainerReferenceParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_container_reference_parameter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleContainerReferenceParameterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, and any null breaks out of this block. The code
    // after the block runs only on such a break, so it always has the failing id.
    missingId: {
      id = R.id.collapse_secondary_view_button_ref_parm;
      ImageButton collapseSecondaryViewButtonRefParm = ViewBindings.findChildViewById(rootView, id);
      if (collapseSecondaryViewButtonRefParm == null) {
        break missingId;
      }

      id = R.id.editor_cancel_button_ref_parm;
      ImageButton editorCancelButtonRefParm = ViewBindings.findChildViewById(rootView, id);
      if (editorCancelButtonRefParm == null) {
        break missingId;
      }

      // If the collapse and cancel buttons exist but the save button does not, the break happens
      // here and the message names editor_save_button_ref_parm.
      id = R.id.editor_save_button_ref_parm;
      ImageButton editorSaveButtonRefParm = ViewBindings.findChildViewById(rootView, id);
      if (editorSaveButtonRefParm == null) {
        break missingId;
      }

      id = R.id.editor_title_ref_parm;
      TextView editorTitleRefParm = ViewBindings.findChildViewById(rootView, id);
      if (editorTitleRefParm == null) {
        break missingId;
      }

      return new TitleContainerReferenceParameterBinding((LinearLayout) rootView,
          collapseSecondaryViewButtonRefParm, editorCancelButtonRefParm, editorSaveButtonRefParm,
          editorTitleRefParm);
    }
    // getResourceName resolves the numeric id to its package-qualified resource name before it is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
