/*
 * Binds the three child views of the fragment_enterprise_info layout under a FrameLayout root: a
 * RecyclerView, a ProgressBar and a TextView. inflate builds the tree and passes it to bind. bind
 * looks up each id in turn and either constructs the binding or throws naming the first id it did
 * not find.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class FragmentEnterpriseInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Plain androidx RecyclerView; the binding only holds it and sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView enterpriseList;

  @NonNull
  public final ProgressBar loginProgressbar;

  @NonNull
  public final TextView selectAccounts;

  private FragmentEnterpriseInfoBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView enterpriseList, @NonNull ProgressBar loginProgressbar,
      @NonNull TextView selectAccounts) {
    this.rootView = rootView;
    this.enterpriseList = enterpriseList;
    this.loginProgressbar = loginProgressbar;
    this.selectAccounts = selectAccounts;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterpriseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, then adds the root to parent only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static FragmentEnterpriseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_enterprise_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterpriseInfoBinding bind(@NonNull View rootView) {
    int id;
    // Break target: after a null lookup, id still names the missing view, for example
    // R.id.login_progressbar if only that one is absent.
    missingId: {
      id = R.id.enterprise_list;
      RecyclerView enterpriseList = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseList == null) {
        break missingId;
      }

      id = R.id.login_progressbar;
      ProgressBar loginProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loginProgressbar == null) {
        break missingId;
      }

      id = R.id.select_accounts;
      TextView selectAccounts = ViewBindings.findChildViewById(rootView, id);
      if (selectAccounts == null) {
        break missingId;
      }

      return new FragmentEnterpriseInfoBinding((FrameLayout) rootView, enterpriseList,
          loginProgressbar, selectAccounts);
    }
    // Resource name of the failed id, used in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
