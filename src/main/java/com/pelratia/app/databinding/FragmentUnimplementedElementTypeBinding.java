/*
 * Binds a RelativeLayout-rooted layout that holds a single TextView. Both inflate overloads
 * inflate the layout detached and pass the root to bind. bind looks up that one TextView and
 * throws, naming its id, if it is absent.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class FragmentUnimplementedElementTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fragmentUnimplementedElementTypeText;

  private FragmentUnimplementedElementTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fragmentUnimplementedElementTypeText) {
    this.rootView = rootView;
    this.fragmentUnimplementedElementTypeText = fragmentUnimplementedElementTypeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnimplementedElementTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnimplementedElementTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout's root, which bind needs, while the parent still
    // supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_unimplemented_element_type, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnimplementedElementTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    // Only one lookup can fail, so any exception below always names
    // fragment_unimplemented_element_type_text.
    missingId: {
      id = R.id.fragment_unimplemented_element_type_text;
      TextView fragmentUnimplementedElementTypeText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUnimplementedElementTypeText == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout and throws
      // ClassCastException otherwise, after the lookup has already succeeded.
      return new FragmentUnimplementedElementTypeBinding((RelativeLayout) rootView,
          fragmentUnimplementedElementTypeText);
    }
    // getResourceName gives the "package:id/name" form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
