/*
 * Gives typed access to the views of the comment list screen, built from the comment_list_fragment
 * layout. The inflate overloads inflate that layout, optionally add its root to a parent, and hand
 * the root to bind. bind looks up every required child view by ID, in a fixed order, and casts
 * each to the declared field type. If all are found, it returns an immutable holder of those
 * references plus the root. If any is absent, it throws and names the first missing ID. Callers
 * then reach the widgets through the public final fields and attach the screen through getRoot.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

/**
 * Instances come only from bind, since the constructor is private, so every field is set exactly
 * once and is non-null for the life of the object.
 */
public final class CommentListFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot. bind casts the view it is given to
   * RelativeLayout, so a root of any other type fails with ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton addAttachmentButton;

  @NonNull
  public final CheckBox assignPermission;

  @NonNull
  public final LinearLayout assigneeLayout;

  @NonNull
  public final Spinner assigneeList;

  @NonNull
  public final TextView attachmentFilename;

  @NonNull
  public final LinearLayout attachmentImgFrame;

  @NonNull
  public final ImageView attachmentThumbnail;

  @NonNull
  public final LinearLayout attachmentsFrame;

  @NonNull
  public final ImageView closeCommentsButton;

  /**
   * Declared as Button while closeCommentsButton is an ImageView. The lookup in bind assigns to
   * these exact types, so a layout element of an incompatible class fails with ClassCastException
   * at that assignment.
   */
  @NonNull
  public final Button closeRepliesButton;

  @NonNull
  public final LinearLayout commentBottomBar;

  @NonNull
  public final LinearLayout commentExternalConnectionBanner;

  @NonNull
  public final TextView commentExternalConnectionBannerHeader;

  @NonNull
  public final ImageView commentExternalConnectionIcon;

  /**
   * SwitchCompat from AppCompat, not the framework Switch, so the layout element must be that
   * class or a subclass of it.
   */
  @NonNull
  public final SwitchCompat commentNotificationSwitch;

  @NonNull
  public final TextView commentNotificationText;

  @NonNull
  public final RelativeLayout commentTopBar;

  @NonNull
  public final RelativeLayout commentsHeader;

  @NonNull
  public final TextView commentsText;

  /**
   * Typed as the AndroidX RecyclerView, so adapter and layout-manager setup use the AndroidX API.
   */
  @NonNull
  public final RecyclerView contentRecyclerview;

  @NonNull
  public final ImageButton editAttachmentButton;

  @NonNull
  public final LinearLayout editCommentButtonBar;

  /**
   * Typed as TextView rather than Button, so only TextView methods are reachable through this
   * field. This is enough for click listeners and text.
   */
  @NonNull
  public final TextView editCommentCancelButton;

  /**
   * Also typed as TextView, like editCommentCancelButton, and subject to the same cast in bind.
   */
  @NonNull
  public final TextView editCommentSaveButton;

  @NonNull
  public final ImageView filterCommentsArrowImage;

  @NonNull
  public final ImageView filterCommentsFunnelImage;

  @NonNull
  public final FrameLayout flSpinnerAddAttachment;

  @NonNull
  public final FrameLayout flSpinnerFilterComments;

  @NonNull
  public final LinearLayout instanceTag;

  @NonNull
  public final TextView instanceTagName;

  @NonNull
  public final EditText newCommentTextfield;

  @NonNull
  public final ImageButton removeAttachmentButton;

  @NonNull
  public final ImageButton removeInstanceTagButton;

  @NonNull
  public final RelativeLayout replyNavigation;

  @NonNull
  public final ImageButton sendCommentButton;

  @NonNull
  public final Spinner spAddAttachment;

  @NonNull
  public final Spinner spFilterComments;

  @NonNull
  public final TextView tvFilterResultEmptyMsg;

  private CommentListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton addAttachmentButton, @NonNull CheckBox assignPermission,
      @NonNull LinearLayout assigneeLayout, @NonNull Spinner assigneeList,
      @NonNull TextView attachmentFilename, @NonNull LinearLayout attachmentImgFrame,
      @NonNull ImageView attachmentThumbnail, @NonNull LinearLayout attachmentsFrame,
      @NonNull ImageView closeCommentsButton, @NonNull Button closeRepliesButton,
      @NonNull LinearLayout commentBottomBar,
      @NonNull LinearLayout commentExternalConnectionBanner,
      @NonNull TextView commentExternalConnectionBannerHeader,
      @NonNull ImageView commentExternalConnectionIcon,
      @NonNull SwitchCompat commentNotificationSwitch, @NonNull TextView commentNotificationText,
      @NonNull RelativeLayout commentTopBar, @NonNull RelativeLayout commentsHeader,
      @NonNull TextView commentsText, @NonNull RecyclerView contentRecyclerview,
      @NonNull ImageButton editAttachmentButton, @NonNull LinearLayout editCommentButtonBar,
      @NonNull TextView editCommentCancelButton, @NonNull TextView editCommentSaveButton,
      @NonNull ImageView filterCommentsArrowImage, @NonNull ImageView filterCommentsFunnelImage,
      @NonNull FrameLayout flSpinnerAddAttachment, @NonNull FrameLayout flSpinnerFilterComments,
      @NonNull LinearLayout instanceTag, @NonNull TextView instanceTagName,
      @NonNull EditText newCommentTextfield, @NonNull ImageButton removeAttachmentButton,
      @NonNull ImageButton removeInstanceTagButton, @NonNull RelativeLayout replyNavigation,
      @NonNull ImageButton sendCommentButton, @NonNull Spinner spAddAttachment,
      @NonNull Spinner spFilterComments, @NonNull TextView tvFilterResultEmptyMsg) {
    // Plain one-to-one assignments. Their order has no effect because none reads another field.
    this.rootView = rootView;
    this.addAttachmentButton = addAttachmentButton;
    this.assignPermission = assignPermission;
    this.assigneeLayout = assigneeLayout;
    this.assigneeList = assigneeList;
    this.attachmentFilename = attachmentFilename;
    this.attachmentImgFrame = attachmentImgFrame;
    this.attachmentThumbnail = attachmentThumbnail;
    this.attachmentsFrame = attachmentsFrame;
    this.closeCommentsButton = closeCommentsButton;
    this.closeRepliesButton = closeRepliesButton;
    this.commentBottomBar = commentBottomBar;
    this.commentExternalConnectionBanner = commentExternalConnectionBanner;
    this.commentExternalConnectionBannerHeader = commentExternalConnectionBannerHeader;
    this.commentExternalConnectionIcon = commentExternalConnectionIcon;
    this.commentNotificationSwitch = commentNotificationSwitch;
    this.commentNotificationText = commentNotificationText;
    this.commentTopBar = commentTopBar;
    this.commentsHeader = commentsHeader;
    this.commentsText = commentsText;
    this.contentRecyclerview = contentRecyclerview;
    this.editAttachmentButton = editAttachmentButton;
    this.editCommentButtonBar = editCommentButtonBar;
    this.editCommentCancelButton = editCommentCancelButton;
    this.editCommentSaveButton = editCommentSaveButton;
    this.filterCommentsArrowImage = filterCommentsArrowImage;
    this.filterCommentsFunnelImage = filterCommentsFunnelImage;
    this.flSpinnerAddAttachment = flSpinnerAddAttachment;
    this.flSpinnerFilterComments = flSpinnerFilterComments;
    this.instanceTag = instanceTag;
    this.instanceTagName = instanceTagName;
    this.newCommentTextfield = newCommentTextfield;
    this.removeAttachmentButton = removeAttachmentButton;
    this.removeInstanceTagButton = removeInstanceTagButton;
    this.replyNavigation = replyNavigation;
    this.sendCommentButton = sendCommentButton;
    this.spAddAttachment = spAddAttachment;
    this.spFilterComments = spFilterComments;
    this.tvFilterResultEmptyMsg = tvFilterResultEmptyMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that bind received, so adding it to a hierarchy attaches every bound
    // child with it.
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot build LayoutParams for the root, so layout_ attributes
   * on the root element are not applied until the view is added somewhere.
   */
  @NonNull
  public static CommentListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create LayoutParams for the root, but attachToRoot
    // is always false. With true, inflate would return the parent instead of the layout root, and
    // bind would then run against the wrong view.
    View root = inflater.inflate(R.layout.comment_list_fragment, parent, false);
    // When attachToParent is true, parent must be non-null. The root is added as the parent's last
    // child, using the LayoutParams created during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built after any attachment, so it always wraps the layout root and never the
    // parent.
    return bind(root);
  }

  /**
   * Resolves each required child and returns the holder, or throws NullPointerException naming the
   * first ID not found. It works on any view hierarchy, so it can also bind a view that was
   * inflated elsewhere.
   */
  @NonNull
  public static CommentListFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it still names the view that was not
    // found, which the code after the block reports.
    int id;
    // Labeled block used as an early exit. Any null lookup breaks out to the throw after the
    // block, and reaching its end means success through the return.
    missingId: {
      id = R.id.add_attachment_button;
      // findChildViewById searches only the descendants of rootView, not rootView itself. It
      // returns null when nothing has this ID, and the result is cast to the declared local type.
      ImageButton addAttachmentButton = ViewBindings.findChildViewById(rootView, id);
      if (addAttachmentButton == null) {
        break missingId;
      }

      id = R.id.assign_permission;
      CheckBox assignPermission = ViewBindings.findChildViewById(rootView, id);
      if (assignPermission == null) {
        break missingId;
      }

      id = R.id.assignee_layout;
      LinearLayout assigneeLayout = ViewBindings.findChildViewById(rootView, id);
      if (assigneeLayout == null) {
        break missingId;
      }

      id = R.id.assignee_list;
      Spinner assigneeList = ViewBindings.findChildViewById(rootView, id);
      if (assigneeList == null) {
        break missingId;
      }

      id = R.id.attachment_filename;
      TextView attachmentFilename = ViewBindings.findChildViewById(rootView, id);
      if (attachmentFilename == null) {
        break missingId;
      }

      id = R.id.attachment_img_frame;
      LinearLayout attachmentImgFrame = ViewBindings.findChildViewById(rootView, id);
      if (attachmentImgFrame == null) {
        break missingId;
      }

      id = R.id.attachment_thumbnail;
      ImageView attachmentThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (attachmentThumbnail == null) {
        break missingId;
      }

      id = R.id.attachments_frame;
      LinearLayout attachmentsFrame = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsFrame == null) {
        break missingId;
      }

      id = R.id.close_comments_button;
      ImageView closeCommentsButton = ViewBindings.findChildViewById(rootView, id);
      if (closeCommentsButton == null) {
        break missingId;
      }

      id = R.id.close_replies_button;
      Button closeRepliesButton = ViewBindings.findChildViewById(rootView, id);
      if (closeRepliesButton == null) {
        break missingId;
      }

      id = R.id.comment_bottom_bar;
      LinearLayout commentBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (commentBottomBar == null) {
        break missingId;
      }

      id = R.id.comment_external_connection_banner;
      LinearLayout commentExternalConnectionBanner = ViewBindings.findChildViewById(rootView, id);
      if (commentExternalConnectionBanner == null) {
        break missingId;
      }

      id = R.id.comment_external_connection_banner_header;
      TextView commentExternalConnectionBannerHeader = ViewBindings.findChildViewById(rootView, id);
      if (commentExternalConnectionBannerHeader == null) {
        break missingId;
      }

      id = R.id.comment_external_connection_icon;
      ImageView commentExternalConnectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentExternalConnectionIcon == null) {
        break missingId;
      }

      id = R.id.comment_notification_switch;
      SwitchCompat commentNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (commentNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.comment_notification_text;
      TextView commentNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (commentNotificationText == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so only the first absent ID is reported. For example, if
      // every view up to comment_notification_text is present but comment_top_bar is absent, id
      // holds R.id.comment_top_bar at the break. The message then ends with the resource name, in
      // the form package:id/comment_top_bar.
      id = R.id.comment_top_bar;
      RelativeLayout commentTopBar = ViewBindings.findChildViewById(rootView, id);
      if (commentTopBar == null) {
        break missingId;
      }

      id = R.id.comments_header;
      RelativeLayout commentsHeader = ViewBindings.findChildViewById(rootView, id);
      if (commentsHeader == null) {
        break missingId;
      }

      id = R.id.comments_text;
      TextView commentsText = ViewBindings.findChildViewById(rootView, id);
      if (commentsText == null) {
        break missingId;
      }

      id = R.id.content_recyclerview;
      RecyclerView contentRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerview == null) {
        break missingId;
      }

      id = R.id.edit_attachment_button;
      ImageButton editAttachmentButton = ViewBindings.findChildViewById(rootView, id);
      if (editAttachmentButton == null) {
        break missingId;
      }

      id = R.id.edit_comment_button_bar;
      LinearLayout editCommentButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (editCommentButtonBar == null) {
        break missingId;
      }

      id = R.id.edit_comment_cancel_button;
      TextView editCommentCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (editCommentCancelButton == null) {
        break missingId;
      }

      id = R.id.edit_comment_save_button;
      TextView editCommentSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (editCommentSaveButton == null) {
        break missingId;
      }

      id = R.id.filter_comments_arrow_image;
      ImageView filterCommentsArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (filterCommentsArrowImage == null) {
        break missingId;
      }

      id = R.id.filter_comments_funnel_image;
      ImageView filterCommentsFunnelImage = ViewBindings.findChildViewById(rootView, id);
      if (filterCommentsFunnelImage == null) {
        break missingId;
      }

      id = R.id.fl_spinner_add_attachment;
      FrameLayout flSpinnerAddAttachment = ViewBindings.findChildViewById(rootView, id);
      if (flSpinnerAddAttachment == null) {
        break missingId;
      }

      id = R.id.fl_spinner_filter_comments;
      FrameLayout flSpinnerFilterComments = ViewBindings.findChildViewById(rootView, id);
      if (flSpinnerFilterComments == null) {
        break missingId;
      }

      id = R.id.instance_tag;
      LinearLayout instanceTag = ViewBindings.findChildViewById(rootView, id);
      if (instanceTag == null) {
        break missingId;
      }

      id = R.id.instance_tag_name;
      TextView instanceTagName = ViewBindings.findChildViewById(rootView, id);
      if (instanceTagName == null) {
        break missingId;
      }

      id = R.id.new_comment_textfield;
      EditText newCommentTextfield = ViewBindings.findChildViewById(rootView, id);
      if (newCommentTextfield == null) {
        break missingId;
      }

      id = R.id.remove_attachment_button;
      ImageButton removeAttachmentButton = ViewBindings.findChildViewById(rootView, id);
      if (removeAttachmentButton == null) {
        break missingId;
      }

      id = R.id.remove_instance_tag_button;
      ImageButton removeInstanceTagButton = ViewBindings.findChildViewById(rootView, id);
      if (removeInstanceTagButton == null) {
        break missingId;
      }

      id = R.id.reply_navigation;
      RelativeLayout replyNavigation = ViewBindings.findChildViewById(rootView, id);
      if (replyNavigation == null) {
        break missingId;
      }

      id = R.id.send_comment_button;
      ImageButton sendCommentButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCommentButton == null) {
        break missingId;
      }

      id = R.id.sp_add_attachment;
      Spinner spAddAttachment = ViewBindings.findChildViewById(rootView, id);
      if (spAddAttachment == null) {
        break missingId;
      }

      id = R.id.sp_filter_comments;
      Spinner spFilterComments = ViewBindings.findChildViewById(rootView, id);
      if (spFilterComments == null) {
        break missingId;
      }

      id = R.id.tv_filter_result_empty_msg;
      TextView tvFilterResultEmptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterResultEmptyMsg == null) {
        break missingId;
      }

      // Reached only when all 38 child lookups succeeded. The root cast here is the only check on
      // the root's type.
      return new CommentListFragmentBinding((RelativeLayout) rootView, addAttachmentButton,
          assignPermission, assigneeLayout, assigneeList, attachmentFilename, attachmentImgFrame,
          attachmentThumbnail, attachmentsFrame, closeCommentsButton, closeRepliesButton,
          commentBottomBar, commentExternalConnectionBanner, commentExternalConnectionBannerHeader,
          commentExternalConnectionIcon, commentNotificationSwitch, commentNotificationText,
          commentTopBar, commentsHeader, commentsText, contentRecyclerview, editAttachmentButton,
          editCommentButtonBar, editCommentCancelButton, editCommentSaveButton,
          filterCommentsArrowImage, filterCommentsFunnelImage, flSpinnerAddAttachment,
          flSpinnerFilterComments, instanceTag, instanceTagName, newCommentTextfield,
          removeAttachmentButton, removeInstanceTagButton, replyNavigation, sendCommentButton,
          spAddAttachment, spFilterComments, tvFilterResultEmptyMsg);
    }
    // Turns the numeric ID into its package:type/entry resource name so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a view this class requires, rather than returning a binding with
    // null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
