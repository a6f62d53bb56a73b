/*
 * Binds the navigation drawer layout, whose root is a RecyclerView and the only bound view. bind
 * does no child lookups: it casts the root into documentDrawerListview, so that field and getRoot
 * return the same object.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelratia.app.R;

public final class NavigationDrawerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView documentDrawerListview;

  private NavigationDrawerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView documentDrawerListview) {
    this.rootView = rootView;
    this.documentDrawerListview = documentDrawerListview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No missing-view path exists, because nothing is searched by id; failure comes only from a null
   * argument or a root of another type.
   */
  @NonNull
  public static NavigationDrawerBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is "rootView", before the
    // cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView documentDrawerListview = (RecyclerView) rootView;

    return new NavigationDrawerBinding((RecyclerView) rootView, documentDrawerListview);
  }
}
