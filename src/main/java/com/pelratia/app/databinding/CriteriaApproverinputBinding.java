/*
 * Binds the criteria_approverinput layout, a RelativeLayout holding a title, an add-user
 * container, an add button, a RecyclerView list and a hint text. The inflate overloads build the
 * layout and delegate to bind. bind resolves the five children by id in order and fails on the
 * first one that is absent. The private constructor only stores what bind found.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class CriteriaApproverinputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child container found by id, separate from the root; the root itself is reached only through
   * getRoot.
   */
  @NonNull
  public final RelativeLayout addUserContainer;

  @NonNull
  public final TextView releasePackagePropertyTitle;

  @NonNull
  public final ImageButton releasePackagePropertyUserAddButton;

  @NonNull
  public final RecyclerView releasePackagePropertyUserList;

  @NonNull
  public final TextView tvAddUserHint;

  private CriteriaApproverinputBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addUserContainer,
      @NonNull TextView releasePackagePropertyTitle,
      @NonNull ImageButton releasePackagePropertyUserAddButton,
      @NonNull RecyclerView releasePackagePropertyUserList, @NonNull TextView tvAddUserHint) {
    this.rootView = rootView;
    this.addUserContainer = addUserContainer;
    this.releasePackagePropertyTitle = releasePackagePropertyTitle;
    this.releasePackagePropertyUserAddButton = releasePackagePropertyUserAddButton;
    this.releasePackagePropertyUserList = releasePackagePropertyUserList;
    this.tvAddUserHint = tvAddUserHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CriteriaApproverinputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CriteriaApproverinputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If the layout were inflated attached, inflate would return the parent, and bind would then
    // search and cast the wrong view. Inflating detached avoids that.
    View root = inflater.inflate(R.layout.criteria_approverinput, parent, false);
    // attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CriteriaApproverinputBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id always holds the id currently being looked up, so a break leaves it naming the missing
    // view. For example, if the list is absent, id is release_package_property_user_list when the
    // message is built.
    missingId: {
      id = R.id.add_user_container;
      RelativeLayout addUserContainer = ViewBindings.findChildViewById(rootView, id);
      if (addUserContainer == null) {
        break missingId;
      }

      id = R.id.release_package_property_title;
      TextView releasePackagePropertyTitle = ViewBindings.findChildViewById(rootView, id);
      if (releasePackagePropertyTitle == null) {
        break missingId;
      }

      id = R.id.release_package_property_user_add_button;
      ImageButton releasePackagePropertyUserAddButton = ViewBindings.findChildViewById(rootView, id);
      if (releasePackagePropertyUserAddButton == null) {
        break missingId;
      }

      id = R.id.release_package_property_user_list;
      RecyclerView releasePackagePropertyUserList = ViewBindings.findChildViewById(rootView, id);
      if (releasePackagePropertyUserList == null) {
        break missingId;
      }

      id = R.id.tv_add_user_hint;
      TextView tvAddUserHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAddUserHint == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new CriteriaApproverinputBinding((RelativeLayout) rootView, addUserContainer,
          releasePackagePropertyTitle, releasePackagePropertyUserAddButton,
          releasePackagePropertyUserList, tvAddUserHint);
    }
    // getResourceName converts the id into a readable name. It can itself throw
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
