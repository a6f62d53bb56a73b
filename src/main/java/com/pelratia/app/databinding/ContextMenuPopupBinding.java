/*
 * Wraps a context_menu_popup layout whose root is a ListView. That one list is exposed both as
 * getRoot and as the contextMenuList field. The inflate overloads inflate the layout and pass it
 * to bind. bind rejects a null root, casts it to ListView and builds the binding without any child
 * lookup.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelratia.app.R;

public final class ContextMenuPopupBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  @NonNull
  public final ListView contextMenuList;

  private ContextMenuPopupBinding(@NonNull ListView rootView, @NonNull ListView contextMenuList) {
    this.rootView = rootView;
    this.contextMenuList = contextMenuList;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContextMenuPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContextMenuPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.context_menu_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContextMenuPopupBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the root itself, so no id lookup can fail; a root of another type throws
    // ClassCastException instead.
    ListView contextMenuList = (ListView) rootView;

    // Both constructor arguments are the same object, so rootView and contextMenuList always refer
    // to one ListView.
    return new ContextMenuPopupBinding(contextMenuList, contextMenuList);
  }
}
