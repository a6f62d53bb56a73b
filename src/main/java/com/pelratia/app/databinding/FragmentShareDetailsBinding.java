/*
 * Binds a FrameLayout-rooted layout whose root also serves as a panel container and which holds
 * one RecyclerView. The inflate overloads inflate the layout detached and hand the root to bind.
 * bind resolves the RecyclerView by id and throws, naming that id, when it is absent.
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

public final class FragmentShareDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root rather than looking
   * it up.
   */
  @NonNull
  public final FrameLayout shareInfoPanelContainer;

  @NonNull
  public final RecyclerView shareInfoRecyclerview;

  private FragmentShareDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout shareInfoPanelContainer,
      @NonNull RecyclerView shareInfoRecyclerview) {
    this.rootView = rootView;
    this.shareInfoPanelContainer = shareInfoPanelContainer;
    this.shareInfoRecyclerview = shareInfoRecyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the FrameLayout root; attaching is left to addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_share_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // Taken from the root itself rather than looked up, so it can never be reported missing; if
      // the root is not a FrameLayout, the cast throws ClassCastException before any lookup.
      FrameLayout shareInfoPanelContainer = (FrameLayout) rootView;

      id = R.id.share_info_recyclerview;
      RecyclerView shareInfoRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (shareInfoRecyclerview == null) {
        break missingId;
      }

      return new FragmentShareDetailsBinding((FrameLayout) rootView, shareInfoPanelContainer,
          shareInfoRecyclerview);
    }
    // Only reachable with id holding share_info_recyclerview, because that is the only lookup that
    // can break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
