/*
 * Holds typed references to the root LinearLayout and the two TextViews of the
 * setting_team_deatils_row layout. The inflate overloads create the view tree and pass it to bind.
 * bind looks up each child by id in a fixed order and builds the holder only when both are found.
 * The instance keeps no other state, so a caller may bind the same view more than once.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class SettingTeamDeatilsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView teamMembership;

  @NonNull
  public final TextView teamName;

  private SettingTeamDeatilsRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView teamMembership, @NonNull TextView teamName) {
    this.rootView = rootView;
    this.teamMembership = teamMembership;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingTeamDeatilsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingTeamDeatilsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_team_deatils_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingTeamDeatilsRowBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // The labelled block lets each failed lookup break straight to the shared error path below.
    // team_membership is checked first, so if both views are missing the message names that one.
    missingId: {
      id = R.id.team_membership;
      TextView teamMembership = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teamMembership == null) {
        break missingId;
      }

      id = R.id.team_name;
      TextView teamName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new SettingTeamDeatilsRowBinding((LinearLayout) rootView, teamMembership, teamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
