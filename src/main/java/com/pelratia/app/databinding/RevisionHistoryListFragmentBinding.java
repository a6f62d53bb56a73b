/*
 * Gives typed, non-null references to the views of the revision_history_list_fragment layout, so
 * callers read fields instead of searching by id. Both inflate overloads build the layout and end
 * in bind. bind looks up the seven required child views and returns a holder whose fields are set
 * once in the private constructor, or throws an exception naming the first id it could not find.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class RevisionHistoryListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loadProgressbar;

  @NonNull
  public final TextView loadingInfo;

  @NonNull
  public final RelativeLayout progressIndicatorContainer;

  @NonNull
  public final RecyclerView revisionHistoryList;

  @NonNull
  public final RelativeLayout revisionHistoryListHeader;

  @NonNull
  public final ImageButton revisionListCloseButton;

  @NonNull
  public final TextView revisionListTitleText;

  /**
   * Private, so an instance exists only after bind has found every view. The argument order in
   * bind must match these parameters: two are TextViews and two are RelativeLayouts, so a swap
   * would still compile but bind the wrong field.
   */
  private RevisionHistoryListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar loadProgressbar, @NonNull TextView loadingInfo,
      @NonNull RelativeLayout progressIndicatorContainer,
      @NonNull RecyclerView revisionHistoryList,
      @NonNull RelativeLayout revisionHistoryListHeader,
      @NonNull ImageButton revisionListCloseButton, @NonNull TextView revisionListTitleText) {
    this.rootView = rootView;
    this.loadProgressbar = loadProgressbar;
    this.loadingInfo = loadingInfo;
    this.progressIndicatorContainer = progressIndicatorContainer;
    this.revisionHistoryList = revisionHistoryList;
    this.revisionHistoryListHeader = revisionHistoryListHeader;
    this.revisionListCloseButton = revisionListCloseButton;
    this.revisionListTitleText = revisionListTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RevisionHistoryListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevisionHistoryListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be generated for the root. Attaching is
    // always false here and is done by addView instead, so attachToParent true with a null parent
    // fails with a NullPointerException.
    View root = inflater.inflate(R.layout.revision_history_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RevisionHistoryListFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the id it is about to search for before the lookup, so a break leaves id
    // naming exactly the absent view. The checks run in this order, and only the first missing
    // view is reported.
    missingId: {
      id = R.id.load_progressbar;
      ProgressBar loadProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadProgressbar == null) {
        break missingId;
      }

      id = R.id.loading_info;
      TextView loadingInfo = ViewBindings.findChildViewById(rootView, id);
      if (loadingInfo == null) {
        break missingId;
      }

      id = R.id.progress_indicator_container;
      RelativeLayout progressIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.revision_history_list;
      RecyclerView revisionHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (revisionHistoryList == null) {
        break missingId;
      }

      id = R.id.revision_history_list_header;
      RelativeLayout revisionHistoryListHeader = ViewBindings.findChildViewById(rootView, id);
      if (revisionHistoryListHeader == null) {
        break missingId;
      }

      id = R.id.revision_list_close_button;
      ImageButton revisionListCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (revisionListCloseButton == null) {
        break missingId;
      }

      id = R.id.revision_list_title_text;
      TextView revisionListTitleText = ViewBindings.findChildViewById(rootView, id);
      if (revisionListTitleText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast requires the layout's root element
      // to be a LinearLayout; any other root fails here with a ClassCastException.
      return new RevisionHistoryListFragmentBinding((LinearLayout) rootView, loadProgressbar,
          loadingInfo, progressIndicatorContainer, revisionHistoryList, revisionHistoryListHeader,
          revisionListCloseButton, revisionListTitleText);
    }
    // For example, if loading_info is absent, the checks stop at the second step with id equal to
    // R.id.loading_info, and the message ends with its full resource name, such as
    // com.pelratia.app:id/loading_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
