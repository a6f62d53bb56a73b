/*
 * Binds the reference manager layout, a LinearLayout that holds two header areas with the document
 * title, version text and image, update and revision buttons, a message area, a progress bar, a
 * list container, and an included toggle. inflate creates the layout detached, optionally attaches
 * it, and calls bind. bind looks up fourteen children in a fixed order. The view under
 * switch_container goes to EditorReferenceManagerToggleBinding.bind, so the nested binding's own
 * checks run partway through this one. Callers reach the toggle's buttons through the nested
 * binding held in switchContainer.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class EditorReferenceManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton arrow;

  @NonNull
  public final ImageButton changeToRevision;

  @NonNull
  public final TextView documentTitle;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RelativeLayout header2;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This field holds a nested binding, not a view, so its buttons are reached as
   * switchContainer.updateLatest and switchContainer.updateSelective. Its getRoot is the included
   * LinearLayout.
   */
  @NonNull
  public final EditorReferenceManagerToggleBinding switchContainer;

  @NonNull
  public final ImageButton tabUpdateNeeded;

  @NonNull
  public final Button updateIcon;

  @NonNull
  public final TextView version;

  @NonNull
  public final ImageView versionImage;

  private EditorReferenceManagerBinding(@NonNull LinearLayout rootView, @NonNull ImageButton arrow,
      @NonNull ImageButton changeToRevision, @NonNull TextView documentTitle,
      @NonNull RelativeLayout header, @NonNull RelativeLayout header2,
      @NonNull FrameLayout listContainer, @NonNull TextView message,
      @NonNull LinearLayout messageContainer, @NonNull ProgressBar progressBar,
      @NonNull EditorReferenceManagerToggleBinding switchContainer,
      @NonNull ImageButton tabUpdateNeeded, @NonNull Button updateIcon, @NonNull TextView version,
      @NonNull ImageView versionImage) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.changeToRevision = changeToRevision;
    this.documentTitle = documentTitle;
    this.header = header;
    this.header2 = header2;
    this.listContainer = listContainer;
    this.message = message;
    this.messageContainer = messageContainer;
    this.progressBar = progressBar;
    this.switchContainer = switchContainer;
    this.tabUpdateNeeded = tabUpdateNeeded;
    this.updateIcon = updateIcon;
    this.version = version;
    this.versionImage = versionImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorReferenceManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorReferenceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout's LinearLayout, which bind casts. Attaching
    // happens separately through addView.
    View root = inflater.inflate(R.layout.editor_reference_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorReferenceManagerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Any null lookup breaks to the error path with id naming that view. For example, if only
    // version_image is missing, the thirteen earlier lookups and the nested bind all succeed
    // first.
    missingId: {
      id = R.id.arrow;
      ImageButton arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.change_to_revision;
      ImageButton changeToRevision = ViewBindings.findChildViewById(rootView, id);
      if (changeToRevision == null) {
        break missingId;
      }

      id = R.id.document_title;
      TextView documentTitle = ViewBindings.findChildViewById(rootView, id);
      if (documentTitle == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header2;
      RelativeLayout header2 = ViewBindings.findChildViewById(rootView, id);
      if (header2 == null) {
        break missingId;
      }

      id = R.id.list_container;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_container;
      LinearLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.switch_container;
      // The view is typed as View because here it only has to exist; the nested bind checks its
      // type.
      View switchContainer = ViewBindings.findChildViewById(rootView, id);
      if (switchContainer == null) {
        break missingId;
      }
      // The nested bind casts this view to LinearLayout and then looks up update_latest and
      // update_selective. If either is missing, its own NullPointerException propagates out of
      // this method rather than through missingId, and tab_update_needed and the lookups after it
      // never run.
      EditorReferenceManagerToggleBinding binding_switchContainer = EditorReferenceManagerToggleBinding.bind(switchContainer);

      id = R.id.tab_update_needed;
      ImageButton tabUpdateNeeded = ViewBindings.findChildViewById(rootView, id);
      if (tabUpdateNeeded == null) {
        break missingId;
      }

      id = R.id.update_icon;
      Button updateIcon = ViewBindings.findChildViewById(rootView, id);
      if (updateIcon == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.version_image;
      ImageView versionImage = ViewBindings.findChildViewById(rootView, id);
      if (versionImage == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new EditorReferenceManagerBinding((LinearLayout) rootView, arrow, changeToRevision,
          documentTitle, header, header2, listContainer, message, messageContainer, progressBar,
          binding_switchContainer, tabUpdateNeeded, updateIcon, version, versionImage);
    }
    // Reports only the ID stored by the lookup that broke out. Failures inside the nested toggle
    // binding never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
