/*
 * Maps the fragment_add_criteria layout onto final typed fields so a screen can reach its buttons,
 * list, progress bar and header views without its own lookups. The inflate overloads build the
 * tree and pass its root to bind. bind looks up each required child in a fixed order and throws at
 * the first one not found. Otherwise it builds the instance with the root cast to RelativeLayout.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class FragmentAddCriteriaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton addcriteriaCloseButton;

  @NonNull
  public final Button clearCriteria;

  /**
   * A nested RelativeLayout found by id, unlike rootView, which is the layout's top view itself.
   */
  @NonNull
  public final RelativeLayout permissionHeader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerviewAddcriteria;

  @NonNull
  public final TextView stateTitleText;

  private FragmentAddCriteriaBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton addcriteriaCloseButton, @NonNull Button clearCriteria,
      @NonNull RelativeLayout permissionHeader, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerviewAddcriteria, @NonNull TextView stateTitleText) {
    this.rootView = rootView;
    this.addcriteriaCloseButton = addcriteriaCloseButton;
    this.clearCriteria = clearCriteria;
    this.permissionHeader = permissionHeader;
    this.progressBar = progressBar;
    this.recyclerviewAddcriteria = recyclerviewAddcriteria;
    this.stateTitleText = stateTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCriteriaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and gets no layout params from a container; the
    // caller must place it in a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCriteriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_criteria, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCriteriaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.addcriteria_close_button;
      // Each result is assigned to its declared type, so a view with this id but of an unrelated
      // class fails with ClassCastException here rather than yielding null.
      ImageButton addcriteriaCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (addcriteriaCloseButton == null) {
        break missingId;
      }

      id = R.id.clear_criteria;
      Button clearCriteria = ViewBindings.findChildViewById(rootView, id);
      if (clearCriteria == null) {
        break missingId;
      }

      id = R.id.permission_header;
      RelativeLayout permissionHeader = ViewBindings.findChildViewById(rootView, id);
      if (permissionHeader == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerview_addcriteria;
      RecyclerView recyclerviewAddcriteria = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewAddcriteria == null) {
        break missingId;
      }

      id = R.id.state_title_text;
      TextView stateTitleText = ViewBindings.findChildViewById(rootView, id);
      if (stateTitleText == null) {
        break missingId;
      }

      // The root cast comes only after all six lookups succeed, so a missing child is reported
      // before a wrongly typed root is.
      return new FragmentAddCriteriaBinding((RelativeLayout) rootView, addcriteriaCloseButton,
          clearCriteria, permissionHeader, progressBar, recyclerviewAddcriteria, stateTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name; for example, when the first three children are found
    // and progress_bar is absent, it names R.id.progress_bar and the last two lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
