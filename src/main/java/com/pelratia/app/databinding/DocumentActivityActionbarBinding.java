/*
 * Binds the views of the document_activity_actionbar layout to typed fields, so callers reach each
 * of its twenty-two child views without repeated lookups. A caller either inflates the layout
 * through one of the two inflate methods or hands an already inflated root to bind. Both routes
 * end in bind, which finds every child by id, stops at the first absent one, and passes all of
 * them to the private constructor. The resulting object only holds final references to the views
 * it found and keeps no other state.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * Implementing ViewBinding lets generic code get the top-level view through getRoot without
 * knowing which layout it came from.
 */
@SuppressWarnings("unused") // intentionally declare binding for all document_activity_actionbar views
public final class DocumentActivityActionbarBinding implements ViewBinding {
  /**
   * The layout's top-level view. It must be a RelativeLayout, because bind casts the root to that
   * type after all lookups succeed, and any other root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionBarCollaboratorNumber;

  @NonNull
  public final LinearLayout actionBarEndItems;

  @NonNull
  public final TextView assignedCommentCount;

  @NonNull
  public final ImageView collaboratorsIcon;

  @NonNull
  public final LinearLayout eduContainer;

  @NonNull
  public final ImageView eduIcon;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final ImageView lockWorkspace;

  @NonNull
  public final RelativeLayout navBarCollaboration;

  @NonNull
  public final FrameLayout navBarComments;

  @NonNull
  public final ImageView navBarCommentsImage;

  @NonNull
  public final ImageView navBarDebug;

  @NonNull
  public final TextView navBarDocumentName;

  @NonNull
  public final LinearLayout navBarDocumentNameContainer;

  @NonNull
  public final TextView navBarDocumentSubtitle;

  @NonNull
  public final FrameLayout navBarHelp;

  @NonNull
  public final LinearLayout navBarIcons;

  @NonNull
  public final ImageView navBarMore;

  @NonNull
  public final ImageView navPublicationIcon;

  @NonNull
  public final ImageView notificationDot;

  @NonNull
  public final ProgressBar submissionProgressBar;

  @NonNull
  public final TextView submitBtn;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the tree and is not null.
   */
  private DocumentActivityActionbarBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionBarCollaboratorNumber, @NonNull LinearLayout actionBarEndItems,
      @NonNull TextView assignedCommentCount, @NonNull ImageView collaboratorsIcon,
      @NonNull LinearLayout eduContainer, @NonNull ImageView eduIcon, @NonNull ImageView helpIcon,
      @NonNull ImageView lockWorkspace, @NonNull RelativeLayout navBarCollaboration,
      @NonNull FrameLayout navBarComments, @NonNull ImageView navBarCommentsImage,
      @NonNull ImageView navBarDebug, @NonNull TextView navBarDocumentName,
      @NonNull LinearLayout navBarDocumentNameContainer, @NonNull TextView navBarDocumentSubtitle,
      @NonNull FrameLayout navBarHelp, @NonNull LinearLayout navBarIcons,
      @NonNull ImageView navBarMore, @NonNull ImageView navPublicationIcon,
      @NonNull ImageView notificationDot, @NonNull ProgressBar submissionProgressBar,
      @NonNull TextView submitBtn) {
    this.rootView = rootView;
    this.actionBarCollaboratorNumber = actionBarCollaboratorNumber;
    this.actionBarEndItems = actionBarEndItems;
    this.assignedCommentCount = assignedCommentCount;
    this.collaboratorsIcon = collaboratorsIcon;
    this.eduContainer = eduContainer;
    this.eduIcon = eduIcon;
    this.helpIcon = helpIcon;
    this.lockWorkspace = lockWorkspace;
    this.navBarCollaboration = navBarCollaboration;
    this.navBarComments = navBarComments;
    this.navBarCommentsImage = navBarCommentsImage;
    this.navBarDebug = navBarDebug;
    this.navBarDocumentName = navBarDocumentName;
    this.navBarDocumentNameContainer = navBarDocumentNameContainer;
    this.navBarDocumentSubtitle = navBarDocumentSubtitle;
    this.navBarHelp = navBarHelp;
    this.navBarIcons = navBarIcons;
    this.navBarMore = navBarMore;
    this.navPublicationIcon = navPublicationIcon;
    this.notificationDot = notificationDot;
    this.submissionProgressBar = submissionProgressBar;
    this.submitBtn = submitBtn;
  }

  /**
   * Returns the same view that was passed to bind. Callers attach or display this view, and every
   * public field is one of its descendants.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater does not resolve the root's XML layout attributes against any
   * container. Use the three-argument form when the bar is going into a known parent.
   */
  @NonNull
  public static DocumentActivityActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentActivityActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater builds layout params suited to
    // the parent from the root's XML attributes. It still returns the inflated root itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.document_activity_actionbar, parent, false);
    // Attaching is done here rather than by the inflater. attachToParent set to true needs a
    // non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout that lacks any required id fails the same way
    // whether it was inflated here or elsewhere.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere and looks up each child id in a fixed order. It returns a
   * binding only if every lookup finds a view.
   */
  @NonNull
  public static DocumentActivityActionbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still set to the view that was
    // not found. The block ends in a return, so the code after it runs only on failure.
    missingId: {
      // findChildViewById searches the views under rootView. The order of lookups decides which id
      // is reported when several are absent, because the first null stops the search.
      id = R.id.action_bar_collaborator_number;
      TextView actionBarCollaboratorNumber = ViewBindings.findChildViewById(rootView, id);
      if (actionBarCollaboratorNumber == null) {
        break missingId;
      }

      id = R.id.action_bar_end_items;
      LinearLayout actionBarEndItems = ViewBindings.findChildViewById(rootView, id);
      if (actionBarEndItems == null) {
        break missingId;
      }

      id = R.id.assigned_comment_count;
      TextView assignedCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (assignedCommentCount == null) {
        break missingId;
      }

      // For example, if collaborators_icon and edu_icon are both absent, the first three lookups
      // succeed and this one breaks out with id equal to R.id.collaborators_icon. edu_icon is
      // never checked.
      id = R.id.collaborators_icon;
      ImageView collaboratorsIcon = ViewBindings.findChildViewById(rootView, id);
      if (collaboratorsIcon == null) {
        break missingId;
      }

      id = R.id.edu_container;
      LinearLayout eduContainer = ViewBindings.findChildViewById(rootView, id);
      if (eduContainer == null) {
        break missingId;
      }

      id = R.id.edu_icon;
      ImageView eduIcon = ViewBindings.findChildViewById(rootView, id);
      if (eduIcon == null) {
        break missingId;
      }

      id = R.id.help_icon;
      ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      id = R.id.lock_workspace;
      ImageView lockWorkspace = ViewBindings.findChildViewById(rootView, id);
      if (lockWorkspace == null) {
        break missingId;
      }

      id = R.id.nav_bar_collaboration;
      RelativeLayout navBarCollaboration = ViewBindings.findChildViewById(rootView, id);
      if (navBarCollaboration == null) {
        break missingId;
      }

      id = R.id.nav_bar_comments;
      FrameLayout navBarComments = ViewBindings.findChildViewById(rootView, id);
      if (navBarComments == null) {
        break missingId;
      }

      id = R.id.nav_bar_comments_image;
      ImageView navBarCommentsImage = ViewBindings.findChildViewById(rootView, id);
      if (navBarCommentsImage == null) {
        break missingId;
      }

      id = R.id.nav_bar_debug;
      ImageView navBarDebug = ViewBindings.findChildViewById(rootView, id);
      if (navBarDebug == null) {
        break missingId;
      }

      id = R.id.nav_bar_document_name;
      TextView navBarDocumentName = ViewBindings.findChildViewById(rootView, id);
      if (navBarDocumentName == null) {
        break missingId;
      }

      id = R.id.nav_bar_document_name_container;
      LinearLayout navBarDocumentNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (navBarDocumentNameContainer == null) {
        break missingId;
      }

      id = R.id.nav_bar_document_subtitle;
      TextView navBarDocumentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (navBarDocumentSubtitle == null) {
        break missingId;
      }

      id = R.id.nav_bar_help;
      FrameLayout navBarHelp = ViewBindings.findChildViewById(rootView, id);
      if (navBarHelp == null) {
        break missingId;
      }

      id = R.id.nav_bar_icons;
      LinearLayout navBarIcons = ViewBindings.findChildViewById(rootView, id);
      if (navBarIcons == null) {
        break missingId;
      }

      id = R.id.nav_bar_more;
      ImageView navBarMore = ViewBindings.findChildViewById(rootView, id);
      if (navBarMore == null) {
        break missingId;
      }

      id = R.id.nav_publication_icon;
      ImageView navPublicationIcon = ViewBindings.findChildViewById(rootView, id);
      if (navPublicationIcon == null) {
        break missingId;
      }

      id = R.id.notification_dot;
      ImageView notificationDot = ViewBindings.findChildViewById(rootView, id);
      if (notificationDot == null) {
        break missingId;
      }

      id = R.id.submission_progress_bar;
      ProgressBar submissionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (submissionProgressBar == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups returned non-null. The cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new DocumentActivityActionbarBinding((RelativeLayout) rootView,
          actionBarCollaboratorNumber, actionBarEndItems, assignedCommentCount, collaboratorsIcon,
          eduContainer, eduIcon, helpIcon, lockWorkspace, navBarCollaboration, navBarComments,
          navBarCommentsImage, navBarDebug, navBarDocumentName, navBarDocumentNameContainer,
          navBarDocumentSubtitle, navBarHelp, navBarIcons, navBarMore, navPublicationIcon,
          notificationDot, submissionProgressBar, submitBtn);
    }
    // getResourceName turns the integer id into its package:type/entry form, such as
    // <package>:id/collaborators_icon, so the error names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with an absent
    // field. The message is "Missing required view with ID: " followed by the name above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
