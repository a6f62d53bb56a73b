/*
 * Holds direct references to the views of the comment_list_row layout, so callers reach each child
 * without repeated findViewById calls. An instance comes from one of the two inflate overloads,
 * which inflate the layout and may add it to a parent, or from bind, which wraps a row that is
 * already inflated. Both paths end in bind. bind resolves each child id in a fixed order, treats
 * the LinearLayout root as the container field, and constructs the object only after every lookup
 * has succeeded. Every public field is therefore non-null once an instance exists, and a layout
 * lacking any id makes bind throw rather than return a partial binding.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

/**
 * Instances never change: every field is final and is set only in the private constructor, which
 * only bind calls.
 */
public final class CommentListRowBinding implements ViewBinding {
  /**
   * The row's outermost LinearLayout, returned by getRoot. The same object is also exposed as
   * commentListRowBgContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout assignedToLayout;

  @NonNull
  public final ImageView assignedToPic;

  @NonNull
  public final ImageButton commentAttachedImage;

  @NonNull
  public final TextView commentAttachedImageName;

  @NonNull
  public final ProgressBar commentAttachedLoadingSpinner;

  @NonNull
  public final LinearLayout commentButtonBar;

  @NonNull
  public final TextView commentDate;

  @NonNull
  public final Button commentDeleteButton;

  @NonNull
  public final Button commentEditButton;

  /**
   * Not a separate view: bind stores rootView itself here, so padding, background or visibility
   * set through this field apply to the whole row.
   */
  @NonNull
  public final LinearLayout commentListRowBgContainer;

  /**
   * A descendant found by its own id, so it is a different view from the root-level
   * commentListRowBgContainer despite the similar name.
   */
  @NonNull
  public final LinearLayout commentListRowContainer;

  @NonNull
  public final RelativeLayout commentMessage;

  @NonNull
  public final TextView commentMessageText;

  @NonNull
  public final Button commentReplyCount;

  @NonNull
  public final Button commentResolveButton;

  @NonNull
  public final View commentRowSeparator;

  @NonNull
  public final ImageView commentShareIcon;

  @NonNull
  public final TextView commentUserName;

  @NonNull
  public final LinearLayout editCommentButtonBar;

  @NonNull
  public final Button editCommentCancelButton;

  @NonNull
  public final EditText editCommentMessage;

  @NonNull
  public final Button editCommentSaveButton;

  @NonNull
  public final ImageView instanceTagIcon;

  @NonNull
  public final LinearLayout instanceTagLayout;

  @NonNull
  public final TextView instanceTagText;

  @NonNull
  public final TextView resolvedByName;

  @NonNull
  public final TextView resolvedByTime;

  @NonNull
  public final ImageView resolvedExternalConnectionBadge;

  @NonNull
  public final TextView tvCommentFetchError;

  @NonNull
  public final ImageView userProfilePic;

  /**
   * Private so that every instance passes through bind's checks first. It only stores references
   * and changes no view state.
   */
  private CommentListRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout assignedToLayout, @NonNull ImageView assignedToPic,
      @NonNull ImageButton commentAttachedImage, @NonNull TextView commentAttachedImageName,
      @NonNull ProgressBar commentAttachedLoadingSpinner, @NonNull LinearLayout commentButtonBar,
      @NonNull TextView commentDate, @NonNull Button commentDeleteButton,
      @NonNull Button commentEditButton, @NonNull LinearLayout commentListRowBgContainer,
      @NonNull LinearLayout commentListRowContainer, @NonNull RelativeLayout commentMessage,
      @NonNull TextView commentMessageText, @NonNull Button commentReplyCount,
      @NonNull Button commentResolveButton, @NonNull View commentRowSeparator,
      @NonNull ImageView commentShareIcon, @NonNull TextView commentUserName,
      @NonNull LinearLayout editCommentButtonBar, @NonNull Button editCommentCancelButton,
      @NonNull EditText editCommentMessage, @NonNull Button editCommentSaveButton,
      @NonNull ImageView instanceTagIcon, @NonNull LinearLayout instanceTagLayout,
      @NonNull TextView instanceTagText, @NonNull TextView resolvedByName,
      @NonNull TextView resolvedByTime, @NonNull ImageView resolvedExternalConnectionBadge,
      @NonNull TextView tvCommentFetchError, @NonNull ImageView userProfilePic) {
    this.rootView = rootView;
    this.assignedToLayout = assignedToLayout;
    this.assignedToPic = assignedToPic;
    this.commentAttachedImage = commentAttachedImage;
    this.commentAttachedImageName = commentAttachedImageName;
    this.commentAttachedLoadingSpinner = commentAttachedLoadingSpinner;
    this.commentButtonBar = commentButtonBar;
    this.commentDate = commentDate;
    this.commentDeleteButton = commentDeleteButton;
    this.commentEditButton = commentEditButton;
    this.commentListRowBgContainer = commentListRowBgContainer;
    this.commentListRowContainer = commentListRowContainer;
    this.commentMessage = commentMessage;
    this.commentMessageText = commentMessageText;
    this.commentReplyCount = commentReplyCount;
    this.commentResolveButton = commentResolveButton;
    this.commentRowSeparator = commentRowSeparator;
    this.commentShareIcon = commentShareIcon;
    this.commentUserName = commentUserName;
    this.editCommentButtonBar = editCommentButtonBar;
    this.editCommentCancelButton = editCommentCancelButton;
    this.editCommentMessage = editCommentMessage;
    this.editCommentSaveButton = editCommentSaveButton;
    this.instanceTagIcon = instanceTagIcon;
    this.instanceTagLayout = instanceTagLayout;
    this.instanceTagText = instanceTagText;
    this.resolvedByName = resolvedByName;
    this.resolvedByTime = resolvedByTime;
    this.resolvedExternalConnectionBadge = resolvedExternalConnectionBadge;
    this.tvCommentFetchError = tvCommentFetchError;
    this.userProfilePic = userProfilePic;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no LayoutParams from the root's own layout_ attributes.
   * The row then takes whatever params its container assigns when it is added later.
   */
  @NonNull
  public static CommentListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true, so the inflater returns the
    // row's root rather than the parent. A non-null parent still supplies matching LayoutParams.
    // Attachment is then done by hand below.
    View root = inflater.inflate(R.layout.comment_list_row, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException. addView runs before bind, so if bind then throws, the row has already
    // been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so they apply the same child checks as a direct bind call.
    return bind(root);
  }

  /**
   * Does not inflate anything, so it can wrap a row built by any earlier inflate call, provided
   * the tree holds every id. rootView must be a LinearLayout, or the casts below throw
   * ClassCastException.
   */
  @NonNull
  public static CommentListRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // A successful bind returns from inside the block, so the statements after it run only when a
    // lookup has failed. The String declared after the block reuses the name missingId, which Java
    // allows because labels and variables live in separate namespaces.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if both
      // comment_date and user_profile_pic were absent, the exception would name only comment_date,
      // because it is checked first.
      id = R.id.assigned_to_layout;
      // findChildViewById is generic, so the declared local type sets the cast. A view with the
      // right id but the wrong class throws ClassCastException at this assignment instead of being
      // reported as missing.
      LinearLayout assignedToLayout = ViewBindings.findChildViewById(rootView, id);
      if (assignedToLayout == null) {
        break missingId;
      }

      id = R.id.assigned_to_pic;
      ImageView assignedToPic = ViewBindings.findChildViewById(rootView, id);
      if (assignedToPic == null) {
        break missingId;
      }

      id = R.id.comment_attached_image;
      ImageButton commentAttachedImage = ViewBindings.findChildViewById(rootView, id);
      if (commentAttachedImage == null) {
        break missingId;
      }

      id = R.id.comment_attached_image_name;
      TextView commentAttachedImageName = ViewBindings.findChildViewById(rootView, id);
      if (commentAttachedImageName == null) {
        break missingId;
      }

      id = R.id.comment_attached_loading_spinner;
      ProgressBar commentAttachedLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (commentAttachedLoadingSpinner == null) {
        break missingId;
      }

      id = R.id.comment_button_bar;
      LinearLayout commentButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (commentButtonBar == null) {
        break missingId;
      }

      id = R.id.comment_date;
      TextView commentDate = ViewBindings.findChildViewById(rootView, id);
      if (commentDate == null) {
        break missingId;
      }

      id = R.id.comment_delete_button;
      Button commentDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (commentDeleteButton == null) {
        break missingId;
      }

      id = R.id.comment_edit_button;
      Button commentEditButton = ViewBindings.findChildViewById(rootView, id);
      if (commentEditButton == null) {
        break missingId;
      }

      // The container is rootView itself, so there is no lookup. The cast acts as the check: a
      // root that is not a LinearLayout throws ClassCastException here, after the earlier lookups
      // have already passed.
      LinearLayout commentListRowBgContainer = (LinearLayout) rootView;

      id = R.id.comment_list_row_container;
      LinearLayout commentListRowContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentListRowContainer == null) {
        break missingId;
      }

      id = R.id.comment_message;
      RelativeLayout commentMessage = ViewBindings.findChildViewById(rootView, id);
      if (commentMessage == null) {
        break missingId;
      }

      id = R.id.comment_message_text;
      TextView commentMessageText = ViewBindings.findChildViewById(rootView, id);
      if (commentMessageText == null) {
        break missingId;
      }

      id = R.id.comment_reply_count;
      Button commentReplyCount = ViewBindings.findChildViewById(rootView, id);
      if (commentReplyCount == null) {
        break missingId;
      }

      id = R.id.comment_resolve_button;
      Button commentResolveButton = ViewBindings.findChildViewById(rootView, id);
      if (commentResolveButton == null) {
        break missingId;
      }

      id = R.id.comment_row_separator;
      // Declared as plain View, so any view class carrying this id is accepted, and only its
      // absence fails.
      View commentRowSeparator = ViewBindings.findChildViewById(rootView, id);
      if (commentRowSeparator == null) {
        break missingId;
      }

      id = R.id.comment_share_icon;
      ImageView commentShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentShareIcon == null) {
        break missingId;
      }

      id = R.id.comment_user_name;
      TextView commentUserName = ViewBindings.findChildViewById(rootView, id);
      if (commentUserName == null) {
        break missingId;
      }

      id = R.id.edit_comment_button_bar;
      LinearLayout editCommentButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (editCommentButtonBar == null) {
        break missingId;
      }

      id = R.id.edit_comment_cancel_button;
      Button editCommentCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (editCommentCancelButton == null) {
        break missingId;
      }

      id = R.id.edit_comment_message;
      EditText editCommentMessage = ViewBindings.findChildViewById(rootView, id);
      if (editCommentMessage == null) {
        break missingId;
      }

      id = R.id.edit_comment_save_button;
      Button editCommentSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (editCommentSaveButton == null) {
        break missingId;
      }

      id = R.id.instance_tag_icon;
      ImageView instanceTagIcon = ViewBindings.findChildViewById(rootView, id);
      if (instanceTagIcon == null) {
        break missingId;
      }

      id = R.id.instance_tag_layout;
      LinearLayout instanceTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (instanceTagLayout == null) {
        break missingId;
      }

      id = R.id.instance_tag_text;
      TextView instanceTagText = ViewBindings.findChildViewById(rootView, id);
      if (instanceTagText == null) {
        break missingId;
      }

      id = R.id.resolved_by_name;
      TextView resolvedByName = ViewBindings.findChildViewById(rootView, id);
      if (resolvedByName == null) {
        break missingId;
      }

      id = R.id.resolved_by_time;
      TextView resolvedByTime = ViewBindings.findChildViewById(rootView, id);
      if (resolvedByTime == null) {
        break missingId;
      }

      id = R.id.resolved_external_connection_badge;
      ImageView resolvedExternalConnectionBadge = ViewBindings.findChildViewById(rootView, id);
      if (resolvedExternalConnectionBadge == null) {
        break missingId;
      }

      id = R.id.tv_comment_fetch_error;
      TextView tvCommentFetchError = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentFetchError == null) {
        break missingId;
      }

      id = R.id.user_profile_pic;
      ImageView userProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (userProfilePic == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as commentListRowBgContainer, which makes
      // getRoot() and that field return the same object.
      return new CommentListRowBinding((LinearLayout) rootView, assignedToLayout, assignedToPic,
          commentAttachedImage, commentAttachedImageName, commentAttachedLoadingSpinner,
          commentButtonBar, commentDate, commentDeleteButton, commentEditButton,
          commentListRowBgContainer, commentListRowContainer, commentMessage, commentMessageText,
          commentReplyCount, commentResolveButton, commentRowSeparator, commentShareIcon,
          commentUserName, editCommentButtonBar, editCommentCancelButton, editCommentMessage,
          editCommentSaveButton, instanceTagIcon, instanceTagLayout, instanceTagText,
          resolvedByName, resolvedByTime, resolvedExternalConnectionBadge, tvCommentFetchError,
          userProfilePic);
    }
    // Turns the numeric id into its resource name, for example "com.pelratia.app:id/comment_date".
    // The message then says which view the inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, while a view of the wrong class or a
    // wrongly typed root surfaces as ClassCastException. A caller that handles bind failures must
    // expect both.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
