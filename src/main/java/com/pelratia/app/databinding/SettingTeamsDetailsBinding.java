/*
 * Wraps the setting_teams_details layout, whose root is a TableLayout, and exposes its
 * RecyclerView as teamsDetailsList. Inflation and binding follow the same route as the other
 * holders: inflate builds the tree, then bind finds the list by id and either returns a holder or
 * throws naming the missing id.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class SettingTeamsDetailsBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final RecyclerView teamsDetailsList;

  private SettingTeamsDetailsBinding(@NonNull TableLayout rootView,
      @NonNull RecyclerView teamsDetailsList) {
    this.rootView = rootView;
    this.teamsDetailsList = teamsDetailsList;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingTeamsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingTeamsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, then added by hand only when attachToParent is set, so a null
    // parent is allowed only together with false.
    View root = inflater.inflate(R.layout.setting_teams_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingTeamsDetailsBinding bind(@NonNull View rootView) {
    // id holds the view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.teams_details_List;
      RecyclerView teamsDetailsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (teamsDetailsList == null) {
        break missingId;
      }

      // getRoot returns this TableLayout, so a root of any other type fails at this cast rather
      // than later.
      return new SettingTeamsDetailsBinding((TableLayout) rootView, teamsDetailsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
