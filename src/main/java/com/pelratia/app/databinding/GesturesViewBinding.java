/*
 * Inflates or binds the gestures layout, a RelativeLayout root holding a close image, a filler
 * view, a ViewPager and a TabLayout, and keeps a direct reference to each of the four. Both
 * inflate overloads end in bind, which resolves the children in a fixed order and fails on the
 * first one that is absent, naming it in the exception.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelratia.app.R;

public final class GesturesViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final View fillerView;

  @NonNull
  public final ViewPager gesturesViewPager;

  @NonNull
  public final TabLayout tabDots;

  private GesturesViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull View fillerView, @NonNull ViewPager gesturesViewPager,
      @NonNull TabLayout tabDots) {
    this.rootView = rootView;
    this.close = close;
    this.fillerView = fillerView;
    this.gesturesViewPager = gesturesViewPager;
    this.tabDots = tabDots;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GesturesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GesturesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here; the addView below does the attaching, and a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.gestures_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GesturesViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this block with id still holding the lookup that failed. For example, if
    // close and filler_view are found but the pager is not, id is R.id.gestures_view_pager and
    // tab_dots is never searched.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.filler_view;
      View fillerView = ViewBindings.findChildViewById(rootView, id);
      if (fillerView == null) {
        break missingId;
      }

      id = R.id.gestures_view_pager;
      ViewPager gesturesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (gesturesViewPager == null) {
        break missingId;
      }

      id = R.id.tab_dots;
      TabLayout tabDots = ViewBindings.findChildViewById(rootView, id);
      if (tabDots == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the root cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new GesturesViewBinding((RelativeLayout) rootView, close, fillerView,
          gesturesViewPager, tabDots);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
