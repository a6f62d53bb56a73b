/*
 * Binds the navigation footer layout, whose views are inflated directly into a caller-supplied
 * parent, so that parent, not a new view, becomes the binding's root. There is only the
 * two-argument inflate, because the layout must land inside an existing container. bind then finds
 * the footer frame and its RecyclerView under that root and either returns the binding or throws
 * naming the first absent id.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class EnterpriseNavigationFooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout enterpriseNavigationFooter;

  @NonNull
  public final RecyclerView navigationRecyclerView;

  private EnterpriseNavigationFooterBinding(@NonNull View rootView,
      @NonNull FrameLayout enterpriseNavigationFooter,
      @NonNull RecyclerView navigationRecyclerView) {
    this.rootView = rootView;
    this.enterpriseNavigationFooter = enterpriseNavigationFooter;
    this.navigationRecyclerView = navigationRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseNavigationFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here with
    // a NullPointerException that names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent at once.
    inflater.inflate(R.layout.enterprise_navigation_footer, parent);
    // bind receives the parent because the inflated views now live under it; the root field will
    // be the parent.
    return bind(parent);
  }

  @NonNull
  public static EnterpriseNavigationFooterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    missingId: {
      id = R.id.enterprise_navigation_footer;
      FrameLayout enterpriseNavigationFooter = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseNavigationFooter == null) {
        break missingId;
      }

      id = R.id.navigation_recycler_view;
      RecyclerView navigationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (navigationRecyclerView == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast, so any parent type is accepted as the
      // root.
      return new EnterpriseNavigationFooterBinding(rootView, enterpriseNavigationFooter,
          navigationRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
