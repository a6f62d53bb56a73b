/*
 * Inflates the share_organization_selector_view layout, or wraps an existing view of it. It
 * exposes a RecyclerView, a title TextView and a back ImageButton under a root LinearLayout. The
 * inflate overloads call bind, which resolves the three children in order. bind returns the holder
 * only when all three are present, and otherwise throws a NullPointerException naming the first
 * missing ID.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ShareOrganizationSelectorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView organizationSelectorRecyclerView;

  @NonNull
  public final TextView organizationSelectorTitle;

  @NonNull
  public final ImageButton shareDialogBackButton;

  private ShareOrganizationSelectorViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView organizationSelectorRecyclerView,
      @NonNull TextView organizationSelectorTitle, @NonNull ImageButton shareDialogBackButton) {
    this.rootView = rootView;
    this.organizationSelectorRecyclerView = organizationSelectorRecyclerView;
    this.organizationSelectorTitle = organizationSelectorTitle;
    this.shareDialogBackButton = shareDialogBackButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareOrganizationSelectorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareOrganizationSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the returned view as the selector root. addView attaches it to
    // the parent only when asked.
    View root = inflater.inflate(R.layout.share_organization_selector_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareOrganizationSelectorViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.organization_selector_recycler_view;
      // The generic result is cast to RecyclerView on assignment, so a view with this ID but of
      // another class throws ClassCastException instead of breaking out.
      RecyclerView organizationSelectorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (organizationSelectorRecyclerView == null) {
        break missingId;
      }

      id = R.id.organization_selector_title;
      TextView organizationSelectorTitle = ViewBindings.findChildViewById(rootView, id);
      if (organizationSelectorTitle == null) {
        break missingId;
      }

      id = R.id.share_dialog_back_button;
      ImageButton shareDialogBackButton = ViewBindings.findChildViewById(rootView, id);
      if (shareDialogBackButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed. A root of another type is
      // therefore reported as a missing ID if a child is absent, and as a ClassCastException
      // otherwise.
      return new ShareOrganizationSelectorViewBinding((LinearLayout) rootView,
          organizationSelectorRecyclerView, organizationSelectorTitle, shareDialogBackButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
