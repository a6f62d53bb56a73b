/*
 * Binds the enterprise info layout, where an icon, an inner RelativeLayout and a name label sit
 * under a LinearLayout root. The inflate overloads build the layout and pass it to bind. bind
 * resolves the three children in order, takes the outer container from the root itself, and either
 * returns the populated binding or throws on the first absent id.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class EnterpriseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView enterpriseIcon;

  @NonNull
  public final RelativeLayout enterpriseInfoContainer;

  /**
   * Refers to the same object as the root view, because bind casts the root instead of searching
   * for a child with this id.
   */
  @NonNull
  public final LinearLayout enterpriseInfoOuterContainer;

  @NonNull
  public final TextView enterpriseName;

  private EnterpriseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView enterpriseIcon, @NonNull RelativeLayout enterpriseInfoContainer,
      @NonNull LinearLayout enterpriseInfoOuterContainer, @NonNull TextView enterpriseName) {
    this.rootView = rootView;
    this.enterpriseIcon = enterpriseIcon;
    this.enterpriseInfoContainer = enterpriseInfoContainer;
    this.enterpriseInfoOuterContainer = enterpriseInfoOuterContainer;
    this.enterpriseName = enterpriseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params during inflation; the view is attached separately, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.enterprise_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    missingId: {
      // The lookup order is icon, inner container, then name, so the first absent view in that
      // order is the one reported.
      id = R.id.enterprise_icon;
      ImageView enterpriseIcon = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseIcon == null) {
        break missingId;
      }

      id = R.id.enterprise_info_container;
      RelativeLayout enterpriseInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseInfoContainer == null) {
        break missingId;
      }

      // A cast, not a lookup, so id keeps the previous value and the missing-id path cannot fire
      // here; a non-LinearLayout root throws ClassCastException.
      LinearLayout enterpriseInfoOuterContainer = (LinearLayout) rootView;

      id = R.id.enterprise_name;
      TextView enterpriseName = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseName == null) {
        break missingId;
      }

      return new EnterpriseInfoBinding((LinearLayout) rootView, enterpriseIcon,
          enterpriseInfoContainer, enterpriseInfoOuterContainer, enterpriseName);
    }
    // This code is reached only through a break, and id then holds the id of the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
