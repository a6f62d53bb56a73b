/*
 * Wraps the import list dropdown row layout, whose root is a single TextView, in a typed holder.
 * Both inflate overloads inflate the layout detached, optionally add it to parent, and then call
 * bind. bind casts the root and exposes it through getRoot and through importOption.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelratia.app.R;

public final class DropdownImportListRowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView importOption;

  private DropdownImportListRowBinding(@NonNull TextView rootView,
      @NonNull TextView importOption) {
    this.rootView = rootView;
    // importOption is the same object as rootView, because the row has no child views.
    this.importOption = importOption;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownImportListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated row gets no layout parameters from a container until some
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownImportListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the row itself rather than parent, so bind receives the
    // TextView it casts.
    View root = inflater.inflate(R.layout.dropdown_import_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownImportListRowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView makes this cast throw ClassCastException.
    TextView importOption = (TextView) rootView;

    return new DropdownImportListRowBinding((TextView) rootView, importOption);
  }
}
