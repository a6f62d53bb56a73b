/*
 * Binds the revision_history_list_row layout to a holder with typed, final fields for its two
 * buttons, icon, contents layout and four text views. Callers get an instance from inflate, which
 * builds the row and passes its root to bind, or by calling bind directly on an already inflated
 * row. bind checks all eight child views in a fixed order and returns the holder only when each
 * one is present. Otherwise it throws an exception naming the first absent id.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class RevisionHistoryListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button releaseViewButton;

  @NonNull
  public final Button releaseViewObsoleteButton;

  @NonNull
  public final RelativeLayout revisionContentsLayout;

  @NonNull
  public final ImageView revisionIcon;

  @NonNull
  public final TextView revisionNameAndBy;

  @NonNull
  public final TextView revisionReleaseAndDocument;

  @NonNull
  public final TextView revisionReleaseDate;

  @NonNull
  public final TextView revisionReleaseName;

  /**
   * Four parameters are TextViews and two are Buttons, so the argument order in bind must follow
   * this order exactly; a swap compiles but points a field at the wrong view.
   */
  private RevisionHistoryListRowBinding(@NonNull LinearLayout rootView,
      @NonNull Button releaseViewButton, @NonNull Button releaseViewObsoleteButton,
      @NonNull RelativeLayout revisionContentsLayout, @NonNull ImageView revisionIcon,
      @NonNull TextView revisionNameAndBy, @NonNull TextView revisionReleaseAndDocument,
      @NonNull TextView revisionReleaseDate, @NonNull TextView revisionReleaseName) {
    this.rootView = rootView;
    this.releaseViewButton = releaseViewButton;
    this.releaseViewObsoleteButton = releaseViewObsoleteButton;
    this.revisionContentsLayout = revisionContentsLayout;
    this.revisionIcon = revisionIcon;
    this.revisionNameAndBy = revisionNameAndBy;
    this.revisionReleaseAndDocument = revisionReleaseAndDocument;
    this.revisionReleaseDate = revisionReleaseDate;
    this.revisionReleaseName = revisionReleaseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RevisionHistoryListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevisionHistoryListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout parameters without adding
    // the row yet. The row is added only if asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.revision_history_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RevisionHistoryListRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so leaving the block by break carries the
    // missing view's id to the exception below.
    missingId: {
      id = R.id.release_view_button;
      Button releaseViewButton = ViewBindings.findChildViewById(rootView, id);
      if (releaseViewButton == null) {
        break missingId;
      }

      id = R.id.release_view_obsolete_button;
      Button releaseViewObsoleteButton = ViewBindings.findChildViewById(rootView, id);
      if (releaseViewObsoleteButton == null) {
        break missingId;
      }

      id = R.id.revision_contents_layout;
      RelativeLayout revisionContentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (revisionContentsLayout == null) {
        break missingId;
      }

      id = R.id.revision_icon;
      ImageView revisionIcon = ViewBindings.findChildViewById(rootView, id);
      if (revisionIcon == null) {
        break missingId;
      }

      id = R.id.revision_name_and_by;
      TextView revisionNameAndBy = ViewBindings.findChildViewById(rootView, id);
      if (revisionNameAndBy == null) {
        break missingId;
      }

      id = R.id.revision_release_and_document;
      TextView revisionReleaseAndDocument = ViewBindings.findChildViewById(rootView, id);
      if (revisionReleaseAndDocument == null) {
        break missingId;
      }

      id = R.id.revision_release_date;
      TextView revisionReleaseDate = ViewBindings.findChildViewById(rootView, id);
      if (revisionReleaseDate == null) {
        break missingId;
      }

      id = R.id.revision_release_name;
      TextView revisionReleaseName = ViewBindings.findChildViewById(rootView, id);
      if (revisionReleaseName == null) {
        break missingId;
      }

      // Every local is non-null at this point. The cast fails with a ClassCastException if the
      // row's root element is not a LinearLayout.
      return new RevisionHistoryListRowBinding((LinearLayout) rootView, releaseViewButton,
          releaseViewObsoleteButton, revisionContentsLayout, revisionIcon, revisionNameAndBy,
          revisionReleaseAndDocument, revisionReleaseDate, revisionReleaseName);
    }
    // For example, if release_view_obsolete_button is absent but release_view_button exists, the
    // second check breaks with id set to R.id.release_view_obsolete_button, and that resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
