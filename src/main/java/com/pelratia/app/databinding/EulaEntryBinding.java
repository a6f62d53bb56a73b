/*
 * Binds a EULA entry row made of a checkbox inside a RelativeLayout root. The inflate overloads
 * build the row and pass it to bind, which looks up the one required checkbox and reuses the root
 * as the container field, or throws when the checkbox is absent.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class EulaEntryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox eulaEntryCheckbox;

  /**
   * Same object as the root view, because bind casts the root rather than looking up a child.
   */
  @NonNull
  public final RelativeLayout eulaEntryContainer;

  private EulaEntryBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox eulaEntryCheckbox,
      @NonNull RelativeLayout eulaEntryContainer) {
    this.rootView = rootView;
    this.eulaEntryCheckbox = eulaEntryCheckbox;
    this.eulaEntryContainer = eulaEntryContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EulaEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EulaEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached and added afterwards only if asked; a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.eula_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EulaEntryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    missingId: {
      // The checkbox is the only lookup, so any missing-view exception from this bind names
      // eula_entry_checkbox.
      id = R.id.eula_entry_checkbox;
      CheckBox eulaEntryCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (eulaEntryCheckbox == null) {
        break missingId;
      }

      // This cast runs only after the checkbox lookup succeeds; a non-RelativeLayout root throws
      // ClassCastException instead of the missing-view message.
      RelativeLayout eulaEntryContainer = (RelativeLayout) rootView;

      // The root is passed twice, as the root and as the container, so both fields hold the same
      // view.
      return new EulaEntryBinding((RelativeLayout) rootView, eulaEntryCheckbox, eulaEntryContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
