/*
 * Binds the reference manager toggle layout, a LinearLayout with two buttons. It is used on its
 * own through inflate, or through bind on a view already inside EditorReferenceManagerBinding's
 * layout. bind exposes the root both as rootView and as switchContainer. It then looks up both
 * buttons and throws using the resource name of the first one missing.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class EditorReferenceManagerToggleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout switchContainer;

  @NonNull
  public final Button updateLatest;

  @NonNull
  public final Button updateSelective;

  private EditorReferenceManagerToggleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout switchContainer, @NonNull Button updateLatest,
      @NonNull Button updateSelective) {
    this.rootView = rootView;
    // switchContainer is the same object as rootView. EditorReferenceManagerBinding finds this
    // root under the switch_container ID and passes it to bind.
    this.switchContainer = switchContainer;
    this.updateLatest = updateLatest;
    this.updateSelective = updateSelective;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorReferenceManagerToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorReferenceManagerToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the toggle's LinearLayout itself, which bind needs for
    // its cast.
    View root = inflater.inflate(R.layout.editor_reference_manager_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorReferenceManagerToggleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root is cast rather than searched for, because the child lookup never matches
      // rootView. A root of another type throws ClassCastException before the buttons are checked.
      LinearLayout switchContainer = (LinearLayout) rootView;

      // update_latest is checked before update_selective, so if both are missing, the message
      // names update_latest.
      id = R.id.update_latest;
      Button updateLatest = ViewBindings.findChildViewById(rootView, id);
      if (updateLatest == null) {
        break missingId;
      }

      id = R.id.update_selective;
      Button updateSelective = ViewBindings.findChildViewById(rootView, id);
      if (updateSelective == null) {
        break missingId;
      }

      return new EditorReferenceManagerToggleBinding((LinearLayout) rootView, switchContainer,
          updateLatest, updateSelective);
    }
    // When bind is called from EditorReferenceManagerBinding, this exception passes straight out
    // through that class's bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
