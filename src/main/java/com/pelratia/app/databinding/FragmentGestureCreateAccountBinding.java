/*
 * Binds the fragment_gesture_create_account layout, whose RelativeLayout root holds four TextViews
 * found by ID. The inflate overloads create the tree and pass its root to bind. bind returns a
 * binding only when all four views exist, and otherwise throws a NullPointerException naming the
 * first missing ID.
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

public final class FragmentGestureCreateAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView closeDocumentView;

  @NonNull
  public final TextView gestureCreateAccount;

  @NonNull
  public final TextView gestureCreateAccountText;

  @NonNull
  public final TextView startUsingOnshapeView;

  /**
   * Stores references already checked by bind. All four view parameters are TextViews, so their
   * order must match the field order or the wrong views would be bound without a compile error.
   */
  private FragmentGestureCreateAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView closeDocumentView, @NonNull TextView gestureCreateAccount,
      @NonNull TextView gestureCreateAccountText, @NonNull TextView startUsingOnshapeView) {
    this.rootView = rootView;
    this.closeDocumentView = closeDocumentView;
    this.gestureCreateAccount = gestureCreateAccount;
    this.gestureCreateAccountText = gestureCreateAccountText;
    this.startUsingOnshapeView = startUsingOnshapeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGestureCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGestureCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root; attaching is then done
    // by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gesture_create_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGestureCreateAccountBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order below and stop at the first null, leaving id set to that view's
    // ID for the error after the block.
    missingId: {
      id = R.id.close_document_view;
      TextView closeDocumentView = ViewBindings.findChildViewById(rootView, id);
      if (closeDocumentView == null) {
        break missingId;
      }

      id = R.id.gesture_create_account;
      TextView gestureCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (gestureCreateAccount == null) {
        break missingId;
      }

      id = R.id.gesture_create_account_text;
      TextView gestureCreateAccountText = ViewBindings.findChildViewById(rootView, id);
      if (gestureCreateAccountText == null) {
        break missingId;
      }

      id = R.id.start_using_onshape_view;
      TextView startUsingOnshapeView = ViewBindings.findChildViewById(rootView, id);
      if (startUsingOnshapeView == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a RelativeLayout.
      return new FragmentGestureCreateAccountBinding((RelativeLayout) rootView, closeDocumentView,
          gestureCreateAccount, gestureCreateAccountText, startUsingOnshapeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
