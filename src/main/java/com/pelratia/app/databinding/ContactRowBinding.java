/*
 * Wraps a contact_row layout, a RelativeLayout with a selection checkbox and two text views for a
 * contact's main and secondary text. Both inflate overloads inflate the layout and pass its root
 * to bind. bind finds the three children, then takes the root itself as the contactView field. A
 * missing child produces a NullPointerException naming its resource.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class ContactRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox contactSelected;

  @NonNull
  public final TextView contactSubtext;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final RelativeLayout contactView;

  private ContactRowBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox contactSelected,
      @NonNull TextView contactSubtext, @NonNull TextView contactText,
      @NonNull RelativeLayout contactView) {
    this.rootView = rootView;
    this.contactSelected = contactSelected;
    this.contactSubtext = contactSubtext;
    this.contactText = contactText;
    this.contactView = contactView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the explicit addView below attaches the row, and only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.contact_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactRowBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the missing view.
    int id;
    missingId: {
      // Children are checked as checkbox, subtext, then text; the first one missing stops the
      // block, and its id is the one reported.
      id = R.id.contact_selected;
      CheckBox contactSelected = ViewBindings.findChildViewById(rootView, id);
      if (contactSelected == null) {
        break missingId;
      }

      id = R.id.contact_subtext;
      TextView contactSubtext = ViewBindings.findChildViewById(rootView, id);
      if (contactSubtext == null) {
        break missingId;
      }

      id = R.id.contact_text;
      TextView contactText = ViewBindings.findChildViewById(rootView, id);
      if (contactText == null) {
        break missingId;
      }

      // contactView and rootView end up as the same RelativeLayout object, so changing one changes
      // what getRoot returns.
      RelativeLayout contactView = (RelativeLayout) rootView;

      return new ContactRowBinding((RelativeLayout) rootView, contactSelected, contactSubtext,
          contactText, contactView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
