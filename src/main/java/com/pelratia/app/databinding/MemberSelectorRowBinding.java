/*
 * Binds a member selector row: a name text view and a checkbox inside a LinearLayout root, which
 * is also exposed as memberView. The inflate overloads load the row, optionally attach it to a
 * parent, and hand the root to bind. bind requires both children before building the instance.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class MemberSelectorRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final CheckBox memberSelected;

  @NonNull
  public final LinearLayout memberView;

  private MemberSelectorRowBinding(@NonNull LinearLayout rootView, @NonNull TextView memberName,
      @NonNull CheckBox memberSelected, @NonNull LinearLayout memberView) {
    this.rootView = rootView;
    this.memberName = memberName;
    this.memberSelected = memberSelected;
    this.memberView = memberView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberSelectorRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent layout params; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberSelectorRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only, and attach stays false. A true attachToParent calls
    // addView afterwards and so requires parent to be non-null.
    View root = inflater.inflate(R.layout.member_selector_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberSelectorRowBinding bind(@NonNull View rootView) {
    int id;
    // The name is checked before the checkbox; the first null result breaks to the shared error
    // path with id pointing at that child.
    missingId: {
      id = R.id.member_name;
      TextView memberName = ViewBindings.findChildViewById(rootView, id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.member_selected;
      CheckBox memberSelected = ViewBindings.findChildViewById(rootView, id);
      if (memberSelected == null) {
        break missingId;
      }

      // memberView is the root cast to LinearLayout, not a separate child. A root of any other
      // type throws ClassCastException here, after both lookups succeeded.
      LinearLayout memberView = (LinearLayout) rootView;

      return new MemberSelectorRowBinding((LinearLayout) rootView, memberName, memberSelected,
          memberView);
    }
    // For example, a layout without the checkbox yields "Missing required view with ID:
    // com.pelratia.app:id/member_selected".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
