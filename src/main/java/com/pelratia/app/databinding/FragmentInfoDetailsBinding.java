/*
 * Wraps the view tree of the fragment_info_details layout in typed, non-null references. Both
 * inflate overloads end in bind, which casts the root to FrameLayout and looks up the RecyclerView
 * by ID. It then either builds the holder or throws with the name of the ID it could not find;
 * once built, the fields never change.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class FragmentInfoDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout documentInfoDetailsRootview;

  @NonNull
  public final RecyclerView infoRecyclerview;

  private FragmentInfoDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout documentInfoDetailsRootview,
      @NonNull RecyclerView infoRecyclerview) {
    this.rootView = rootView;
    // Holds the same object as rootView, since bind passes the cast root for both arguments.
    this.documentInfoDetailsRootview = documentInfoDetailsRootview;
    this.infoRecyclerview = infoRecyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, while
    // adding the view is left to the explicit addView below; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.fragment_info_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoDetailsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below, which reports its ID.
    FrameLayout documentInfoDetailsRootview = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.info_recyclerview;
      RecyclerView infoRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (infoRecyclerview == null) {
        break missingId;
      }

      return new FragmentInfoDetailsBinding((FrameLayout) rootView, documentInfoDetailsRootview,
          infoRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
