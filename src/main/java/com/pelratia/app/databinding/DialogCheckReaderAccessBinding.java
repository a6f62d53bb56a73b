/*
 * Binds the reader-access dialog layout: a LinearLayout root holding a ListView of denied users
 * and three description texts. inflate builds the view tree and passes it to bind. bind resolves
 * each child id in a fixed order and throws NullPointerException naming the first one that is
 * missing. A returned binding therefore holds all four children plus the root.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class DialogCheckReaderAccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the ListView widget is bound here; what its rows show depends on the adapter a caller
   * sets on it.
   */
  @NonNull
  public final ListView deniedUsersList;

  @NonNull
  public final TextView missingPermissionDescription;

  @NonNull
  public final TextView missingPermissionShareDescription;

  @NonNull
  public final TextView missingPermissionShareDescriptionContinued;

  /**
   * Private, so bind is the only way in, and it has already confirmed that every argument is
   * non-null.
   */
  private DialogCheckReaderAccessBinding(@NonNull LinearLayout rootView,
      @NonNull ListView deniedUsersList, @NonNull TextView missingPermissionDescription,
      @NonNull TextView missingPermissionShareDescription,
      @NonNull TextView missingPermissionShareDescriptionContinued) {
    this.rootView = rootView;
    this.deniedUsersList = deniedUsersList;
    this.missingPermissionDescription = missingPermissionDescription;
    this.missingPermissionShareDescription = missingPermissionShareDescription;
    this.missingPermissionShareDescriptionContinued = missingPermissionShareDescriptionContinued;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckReaderAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false keeps the returned view as this layout's root, not the
   * parent, while the parent still provides layout params. attachToParent true requires a non-null
   * parent for addView.
   */
  @NonNull
  public static DialogCheckReaderAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_check_reader_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckReaderAccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, and the block exits at the first null.
    missingId: {
      id = R.id.denied_users_list;
      ListView deniedUsersList = ViewBindings.findChildViewById(rootView, id);
      if (deniedUsersList == null) {
        break missingId;
      }

      id = R.id.missing_permission_description;
      TextView missingPermissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (missingPermissionDescription == null) {
        break missingId;
      }

      id = R.id.missing_permission_share_description;
      TextView missingPermissionShareDescription = ViewBindings.findChildViewById(rootView, id);
      if (missingPermissionShareDescription == null) {
        break missingId;
      }

      id = R.id.missing_permission_share_description_continued;
      TextView missingPermissionShareDescriptionContinued = ViewBindings.findChildViewById(rootView, id);
      if (missingPermissionShareDescriptionContinued == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before a root that is not a
      // LinearLayout fails the cast.
      return new DialogCheckReaderAccessBinding((LinearLayout) rootView, deniedUsersList,
          missingPermissionDescription, missingPermissionShareDescription,
          missingPermissionShareDescriptionContinued);
    }
    // id is still the one whose lookup returned null; for instance, if only
    // missing_permission_share_description_continued is absent, that is the id named in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
