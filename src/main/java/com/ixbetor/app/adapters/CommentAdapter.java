/*
 * Drives a RecyclerView of comment threads. Each comment descriptor is kept by id, and the reply
 * ids of each top-level comment are kept in insertion order. The ids currently shown are kept too,
 * along with an unfiltered copy of the top-level ids. In comments mode the rows are the top-level
 * comments. In reply mode, row 0 is one parent and its replies follow. Add, update and delete
 * callbacks change these maps first and then notify the view. Row buttons start edits, resolve or
 * reopen, delete, or open a thread, and other screens hear about these through events posted on
 * the application bus. Only one edit may be open at a time, guarded by isEditOpen_.
 */
package com.ixbetor.app.adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTCommentSaveEditEvent;
import com.ixbetor.app.events.CommentEditFinishEvent;
import com.ixbetor.app.events.CommentEditStartEvent;
import com.ixbetor.app.events.CommentFilterAppliedEvent;
import com.ixbetor.app.events.CommentFinishReplyEvent;
import com.ixbetor.app.events.CommentResolvedEvent;
import com.ixbetor.app.events.CommentStartReplyEvent;
import com.ixbetor.app.events.CommentsReplyModeEvent;
import com.ixbetor.app.events.InstanceTagAttachmentClickedEvent;
import com.ixbetor.app.events.ScrollCommentViewEvent;
import com.ixbetor.app.fragments.BTCommentListFragment;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTCommentDescriptor;
import com.ixbetor.app.utils.AndroidUtils;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.PreferenceUtils;
import com.ixbetor.app.views.CommentMentions;
import com.pelratia.app.R;
import com.pelratia.app.databinding.CommentListRowBinding;
import com.ortiz.touchview.TouchImageView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.ResponseBody;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Row order comes only from displayedCommentList_. Bound data always comes from commentIdMap_, so
 * a descriptor replaced in the map shows up at the next bind of its row.
 */
public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder>{

    /**
     * Filter modes accepted by filterData. Any other value leaves the list empty.
     */
    public static final int FILTER_SHOW_ALL = 0;
    public static final int FILTER_MY_OPEN_TASKS = 1;
    public static final int FILTER_ALL_OPEN_TASKS = 2;
    public static final int FILTER_COMPLETED_TASKS = 3;
    /**
     * Values compared against BTCommentDescriptor.getState(). NEW_STATE and STATE_UNRESOLVED both
     * count as open. STATE_RESOLVED counts as done only when a resolver is also set.
     */
    public static final int NEW_STATE = 0;
    public static final int STATE_RESOLVED = 1;
    public static final int STATE_UNRESOLVED = 2;

    private Context context_;
    private BTCommentListFragment commentListFragment_;
    /**
     * Ids in row order. Position n binds commentIdMap_.get(displayedCommentList_.get(n)). Click
     * handlers resolve their comment the same way at click time.
     */
    private List<String> displayedCommentList_ = new ArrayList<>();
    /**
     * Unfiltered top-level ids. It is the source for filterData and notificationAssignedTaskCount,
     * so filters never narrow an already filtered list. Reply mode leaves it untouched.
     */
    private List<String> displayedCommentListCopy_ = new ArrayList<>();
    /**
     * Keys are the top-level comment ids, in insertion order, and setUpCommentsMode rebuilds the
     * rows from that order. Each value holds that comment's reply ids. It is also how
     * pushToDisplayedList tells a top-level id from a reply.
     */
    private Map<String, LinkedHashSet<String>> commentReplyMap_ = new LinkedHashMap<>();
    private Map<String, BTCommentDescriptor> commentIdMap_ = new HashMap<>();
    /**
     * Ids whose rows are in edit. onBindViewHolder does not restore the message and button bar for
     * these rows.
     */
    private Set<String> commentsInEdit_ = new HashSet<>();
    private boolean replyMode_;
    /**
     * Holds the CommentMentions most recently created by the edit button. The same instance is
     * also stored in mentionsMap.
     */
    private CommentMentions commentMentions;
    private CommentMentions newCommentMention_;
    /**
     * Gate that allows one edit at a time. The edit button sets it. Save, cancel and setEditOpen
     * clear it.
     */
    private boolean isEditOpen_ = false;
    /**
     * CommentMentions per comment id being edited. The save button reads this map, so an entry
     * must exist from edit start until save.
     */
    private Map<String, CommentMentions> mentionsMap = new HashMap<>();
    /**
     * Kept so that a CommentMentions created later by the edit button starts with the last known
     * keyboard height.
     */
    private int keyboardHeight_;
    /**
     * The row with this id gets the blue border. A null or empty value means no row is focussed.
     */
    private String focussedCommentId_;

    /**
     * Resolved once from resources in the constructor and reused on every bind.
     */
    private final int COMMENT_COLOR;
    private final int REPLY_COLOR;
    private final int FOCUS_BACKGROUND_COLOR;

    public CommentAdapter(Context context, BTCommentListFragment fragment) {
        context_ = context;
        commentListFragment_ = fragment;
        COMMENT_COLOR = context_.getResources().getColor(R.color.white);
        REPLY_COLOR = context_.getResources().getColor(R.color.comment_reply_background);
        FOCUS_BACKGROUND_COLOR = context_.getResources().getColor(R.color.havelock_blue);
    }

    /**
     * Drops every comment, edit and focus state. If the adapter was in reply mode,
     * setUpCommentsMode then rebuilds an empty list, notifies the view and posts
     * CommentFinishReplyEvent, so listeners leave reply mode as well.
     */
    public void clear() {
        commentIdMap_.clear();
        commentReplyMap_.clear();
        commentsInEdit_.clear();
        displayedCommentList_.clear();
        displayedCommentListCopy_.clear();
        focussedCommentId_ = null;
        mentionsMap.clear();
        commentMentions = null;
        newCommentMention_ = null;
        if(replyMode_) {
            setUpCommentsMode();
        }
        if(isEditOpen_) {
            isEditOpen_ = false;
        }
    }

    /**
     * Only the displayed list is cleared here, so descriptors and reply sets from earlier calls
     * stay in the maps. An id already present gets a fresh empty reply set, which drops replies
     * stored for it before. The order of defaultList becomes both the row order and the filter
     * source.
     */
    public void setUpCommentList(List<BTCommentDescriptor> defaultList) {
        displayedCommentList_.clear();
        for(BTCommentDescriptor comment : defaultList) {
            commentIdMap_.put(comment.getId(), comment);
            commentReplyMap_.put(comment.getId(), new LinkedHashSet<>());
            displayedCommentList_.add(comment.getId());
        }
        displayedCommentListCopy_.clear();
        displayedCommentListCopy_.addAll(displayedCommentList_);
        notifyDataSetChanged();
    }

    /**
     * Each child is stored by id and appended to the parent's reply set. If the parent has no
     * reply set, the child is stored but not linked. The parent row is refreshed once per child so
     * its reply count follows.
     */
    public void addReplies(BTCommentDescriptor parent, List<BTCommentDescriptor> children) {
        for(BTCommentDescriptor commentDescriptor : children) {
            commentIdMap_.put(commentDescriptor.getId(), commentDescriptor);
            LinkedHashSet<String> replies = commentReplyMap_.get(parent.getId());
            if(replies != null) {
                replies.add(commentDescriptor.getId());
            }
            notifyCommentUpdate(parent.getId());
        }
    }

    /**
     * Only inflates the binding. All click listeners are attached once in the ViewHolder
     * constructor rather than on every bind.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CommentListRowBinding binding  = CommentListRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        View commentRow = binding.getRoot();
        return new ViewHolder(binding);
    }

    /**
     * Rows are recycled, so every view whose state depends on the comment is reset first and then
     * changed by the branches below. A missing descriptor hides the row, shows an error toast and
     * returns before the tag and attachment sections.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final BTCommentDescriptor comment = commentIdMap_.get(displayedCommentList_.get(position));
        String commentUserName;
        String assignedUser;
        String resolvedByTime;
        String assignedToTime;

        if(comment != null) {
            holder.binding_.commentListRowContainer.setVisibility(View.VISIBLE);
            if(position == 0){
                holder.binding_.commentRowSeparator.setVisibility(View.GONE);
            } else {
                holder.binding_.commentRowSeparator.setVisibility(View.VISIBLE);
            }
            // The id of the signed-in user, read from the default preferences. When it is absent,
            // the null never equals a user id, so no "you" label appears and no edit button is
            // shown.
            final String currentUserId = PreferenceUtils.getDefaultPreference().getString("user_id", null);
            commentUserName = comment.getUser().getName();
            // Clears only the strike-through bit (AND with its complement). Without this, a
            // recycled row that once showed a resolved comment would keep its line.
            holder.binding_.commentMessageText.setPaintFlags(holder.binding_.commentMessageText.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));

            // The placeholder shows until the avatar loads. Both callbacks are empty, so a failed
            // load keeps the placeholder.
            Picasso.with(context_).load(comment.getUser()
                    .getImage()).placeholder(R.drawable.default_user).into(holder.binding_.userProfilePic, new Callback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError() {

                }
            });
            holder.binding_.commentResolveButton.setText(R.string.resolve);
            holder.binding_.assignedToLayout.setVisibility(View.GONE);
            holder.binding_.commentMessageText.setText(comment.getDisplayMessage());
            holder.binding_.commentUserName.setText(commentUserName);
            holder.binding_.commentDate.setText(BTUtils.getFormattedTimestamp(comment.getCreatedAt(), context_));
            holder.binding_.commentResolveButton.setVisibility(View.GONE);

            holder.binding_.commentResolveButton.setText(R.string.resolve);
            holder.binding_.assignedToLayout.setVisibility(View.GONE);
            holder.binding_.commentMessageText.setText(comment.getDisplayMessage());
            holder.binding_.commentDate.setText(BTUtils.getFormattedTimestamp(comment.getCreatedAt(), context_));
            holder.binding_.commentResolveButton.setVisibility(View.GONE);
            holder.binding_.commentShareIcon.setVisibility(View.GONE);
            // The share icon appears only when external connections are enabled and the author is
            // marked external.
            if (BTUtils.showExternalConnection() && comment.getUser()!=null && comment.getUser().getExternal()) {
                holder.binding_.commentShareIcon.setVisibility(View.VISIBLE);
            }
            // The resolve button is shown purely from the server's permission flag. Its label is
            // switched to reopen in the resolved branch below.
            if (comment.isCanResolveOrReopen()) {
                // resolve or reopen permission set to true.
                holder.binding_.commentResolveButton.setVisibility(View.VISIBLE);
            }

            // Resolved is also required to have a resolver, as in isCommentResolved.
            if (comment.getResolvedBy() !=null && comment.getState() == STATE_RESOLVED) {
                //Comment has been resolved.
                holder.binding_.commentMessageText.setPaintFlags(holder.binding_.commentMessageText.getPaintFlags() |Paint.STRIKE_THRU_TEXT_FLAG);
                // A resolved comment shows who resolved it and when, in the same layout that shows
                // the assignee for open comments.
                holder.binding_.assignedToLayout.setVisibility(View.VISIBLE);
                Picasso.with(context_).load(comment.getResolvedBy().getImage()).placeholder(R.drawable.default_user).into(holder.binding_.assignedToPic
                        , new Callback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onError() {

                            }
                        });
                assignedUser = comment.getResolvedBy().getName();
                // When the resolver is the signed-in user, the localized "you" string replaces
                // their name, and formatResolvedByName then bolds that string.
                if (comment.getResolvedBy().getId().equals(currentUserId)) {
                    assignedUser = context_.getString(R.string.you);
                }
                resolvedByTime = comment.getResolvedAt();

                holder.binding_.resolvedByName.setText(context_.getString(R.string.resolved_by, assignedUser));
                // Must run after setText, because it styles the text already in the view.
                formatResolvedByName(holder.binding_.resolvedByName, assignedUser);
                holder.binding_.resolvedExternalConnectionBadge.setVisibility(View.GONE);
                if (comment.getResolvedBy() != null && comment.getResolvedBy().getExternal()) {
                    holder.binding_.resolvedExternalConnectionBadge.setVisibility(View.VISIBLE);
                }
                holder.binding_.resolvedByTime.setText(BTUtils.getFormattedTimestamp(resolvedByTime, context_));
                holder.binding_.commentResolveButton.setText(R.string.reopen);

            } else if(comment.getState() == NEW_STATE || comment.getState() == STATE_UNRESOLVED){
                if (comment.getAssignee() != null) {
                    holder.binding_.assignedToLayout.setVisibility(View.VISIBLE);
                    Picasso.with(context_).load(comment.getAssignee().getImage()).placeholder(R.drawable.default_user)
                            .into(holder.binding_.assignedToPic, new Callback() {
                                @Override
                                public void onSuccess() {

                                }
                                @Override
                                public void onError() {

                                }
                            });
                    assignedUser = comment.getAssignee().getName();
                    if (comment.getAssignee().getId().equals(currentUserId)) {
                        assignedUser = context_.getString(R.string.you);
                    }
                    assignedToTime = comment.getAssignedAt();
                    // The text is set before formatResolvedByName reads it back to find the name
                    // to bold.
                    holder.binding_.resolvedByName.setText(context_.getString(R.string.assigned_to, assignedUser));
                    holder.binding_.resolvedExternalConnectionBadge.setVisibility(View.GONE);
                    if (comment.getAssignee() != null && comment.getAssignee().getExternal()) {
                        holder.binding_.resolvedExternalConnectionBadge.setVisibility(View.VISIBLE);
                    }
                    formatResolvedByName(holder.binding_.resolvedByName, assignedUser);
                    holder.binding_.resolvedByTime.setText(BTUtils.getFormattedTimestamp(assignedToTime, context_));
                }
            }

            // Top-level rows use the comment color and show their reply count. The count is hidden
            // in reply mode because the parent row then heads its own thread.
            if(comment.isTopLevel()){
                holder.binding_.commentListRowContainer.setBackgroundColor(COMMENT_COLOR);
                holder.binding_.commentListRowBgContainer.setBackgroundColor(COMMENT_COLOR);
                // The reply set's size chooses the plural form and also fills it in, for example 3
                // replies gives the "other" form formatted with 3. The set must exist for every
                // top-level id, or this throws.
                String countText = context_.getResources().
                        getQuantityString(R.plurals.comment_reply_count_plural,
                                commentReplyMap_.get(comment.getId()).size(),
                                commentReplyMap_.get(comment.getId()).size());
                holder.binding_.commentReplyCount.setText(countText);
                if(replyMode_) {
                    holder.binding_.commentReplyCount.setVisibility(View.GONE);
                } else {
                    holder.binding_.commentReplyCount.setVisibility(View.VISIBLE);
                }
            }else{
                // Reply rows use the reply color and never show a count.
                holder.binding_.commentListRowContainer.setBackgroundColor(REPLY_COLOR);
                holder.binding_.commentListRowBgContainer.setBackgroundColor(REPLY_COLOR);
                holder.binding_.commentReplyCount.setVisibility(View.GONE);
            }

            // Delete follows the server's permission flag, while edit is shown only to the
            // comment's author.
            if(comment.isCanDelete()){
                holder.binding_.commentDeleteButton.setVisibility(View.VISIBLE);
            }else{
                holder.binding_.commentDeleteButton.setVisibility(View.GONE);
            }
            if(comment.getUser().getId().equals(currentUserId)){
                holder.binding_.commentEditButton.setVisibility(View.VISIBLE);
            }else{
                holder.binding_.commentEditButton.setVisibility(View.GONE);
            }

            // A row under edit keeps the button bar the edit button hid. Other rows get message
            // and bar back, undoing state left by a recycled edit row.
            if(!commentsInEdit_.contains(comment.getId())) {
                holder.binding_.commentMessageText.setVisibility(View.VISIBLE);
                holder.binding_.commentButtonBar.setVisibility(View.VISIBLE);

            }

            // The border drawable replaces the background color set above on the same container. A
            // recycled row therefore loses the border unless its id is the focussed one.
            if(!TextUtils.isEmpty(focussedCommentId_) && focussedCommentId_.equals(comment.getId())) {
                holder.binding_.commentListRowBgContainer.setBackground(context_.getResources().getDrawable(R.drawable.blue_border));
            }
        } else {
            Timber.e("Comment object should not be null");
            BTToastMaster.addToast(context_.getString(R.string.error_something_went_wrong), BTToastMaster.ToastType.ERROR);
            holder.binding_.commentListRowContainer.setVisibility(View.GONE);
            holder.binding_.tvCommentFetchError.setVisibility(View.GONE);
            // Nothing more to bind without a comment.
            return;
        }

        // The tag row appears when any one of the four element references is present.
        if (comment.getElementQuery() == null && comment.getElementFeature() == null && comment.getElementOccurrences() == null
                && comment.getAssemblyFeatures() == null) {
            holder.binding_.instanceTagLayout.setVisibility(View.GONE);
        } else {
            // The "resolving" text is overwritten at once by the tag name on the next line.
            holder.binding_.instanceTagText.setText(context_.getString(R.string.resolving));
            holder.binding_.instanceTagLayout.setVisibility(View.VISIBLE);
            holder.binding_.instanceTagText.setText(comment.getInstanceTagName());
            // if tag is deleted/suppressed/rolled back set it to red otherwise default theme color.
            if (comment.isInstanceTagDeleted() || comment.isInstanceTagSuppress() || comment.isInstanceTagRollback()) {
                holder.binding_.instanceTagIcon.setColorFilter(ContextCompat.getColor(context_, R.color.onshape_red), PorterDuff.Mode.SRC_IN);
                holder.binding_.instanceTagText.setTextColor(ContextCompat.getColor(context_, R.color.black));
            }
            else {
                holder.binding_.instanceTagIcon.setColorFilter(ContextCompat.getColor(context_, R.color.onshape_grey_dark), PorterDuff.Mode.SRC_IN);
                holder.binding_.instanceTagText.setTextColor(ContextCompat.getColor(context_, R.color.havelock_blue));
            }

            holder.binding_.instanceTagText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only a deleted tag ignores clicks. Suppressed and rolled-back tags still
                    // post the click event.
                    if (!comment.isInstanceTagDeleted()) {
                        BTApplication.bus.post(new InstanceTagAttachmentClickedEvent(comment));
                    }
                }
            });
        }

        // The spinner shows while the image loads. Success swaps in the image and file name.
        // Failure only hides the spinner, leaving image and name hidden.
        if (comment.getAttachment() != null && comment.getAttachment().getHref() != null){
            holder.binding_.commentAttachedLoadingSpinner.setVisibility(View.VISIBLE);
            holder.binding_.commentAttachedImage.setVisibility(View.GONE);
            holder.binding_.commentAttachedImageName.setVisibility(View.GONE);
            Picasso.with(context_)
                    .load(comment.getAttachment().getHref())
                    .into(holder.binding_.commentAttachedImage, new com.squareup.picasso.Callback() {
                        @Override
                        public void onSuccess() {
                            holder.binding_.commentAttachedLoadingSpinner.setVisibility(View.GONE);
                            holder.binding_.commentAttachedImage.setVisibility(View.VISIBLE);
                            holder.binding_.commentAttachedImageName.setText(comment.getAttachment().getFileName());
                            holder.binding_.commentAttachedImageName.setVisibility(View.VISIBLE);
                        }
                        @Override
                        public void onError() {
                            holder.binding_.commentAttachedLoadingSpinner.setVisibility(View.GONE);
                        }
                    });
            // Opens a full-screen dialog over a black background at alpha 130 of 255. It loads the
            // same href into a zoomable TouchImageView and can be dismissed with back.
            holder.binding_.commentAttachedImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Dialog fullImageDialog = new Dialog(context_, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                    fullImageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    ColorDrawable colorDrawable = new ColorDrawable(Color.BLACK);
                    colorDrawable.setAlpha(130);
                    fullImageDialog.getWindow().setBackgroundDrawable(colorDrawable);
                    fullImageDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    fullImageDialog.setContentView(R.layout.layout_comment_attachment_full_image);

                    TouchImageView fullSizeImage = (TouchImageView) fullImageDialog.findViewById(R.id.attachment_img);
                    Picasso.with(context_)
                            .load(comment.getAttachment().getHref())
                            .into(fullSizeImage);

                    fullImageDialog.setCancelable(true);
                    fullImageDialog.show();
                }
            });
        } else {
            holder.binding_.commentAttachedLoadingSpinner.setVisibility(View.GONE);
            holder.binding_.commentAttachedImage.setVisibility(View.GONE);
            holder.binding_.commentAttachedImageName.setVisibility(View.GONE);
        }
    }

    /**
     * Bolds and blackens the text from the first occurrence of the name to the end. For "Resolved
     * by You" with name "You", the span starts at 12 and ends at 15. If the name is missing,
     * indexOf returns -1, setSpan throws, and the catch logs and leaves the text unstyled.
     */
    private void formatResolvedByName(TextView resolvedByText, String resolverName) {
        try {
            String shearText = resolvedByText.getText().toString();
            Spannable shearSpannableWord = new SpannableString(shearText);
            int start = shearText.indexOf(resolverName);
            int end = shearText.length();
            TextAppearanceSpan textAppearanceSipanBold = new TextAppearanceSpan(null, Typeface.BOLD,
                    -1, ColorStateList.valueOf(Color.BLACK), null);
            shearSpannableWord.setSpan(textAppearanceSipanBold, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            resolvedByText.setText(shearSpannableWord);
        } catch (Exception e) {
            Timber.e(e.getCause(), "Error while setting span to text");
        }
    }
    /**
     * Swaps the row back from edit views to message and button bar, and drops the comment from
     * commentsInEdit_. The comment id comes from the holder's current position, so call this
     * before the displayed list changes.
     */
    public void closeKeyboardAndFinishEdit(ViewHolder holder, View view) {
        AndroidUtils.hideKeyboard(view);
        holder.binding_.editCommentMessage.setVisibility(View.GONE);
        holder.binding_.commentMessageText.setVisibility(View.VISIBLE);
        holder.binding_.commentButtonBar.setVisibility(View.VISIBLE);
        holder.binding_.editCommentButtonBar.setVisibility(View.GONE);
        String commentId = displayedCommentList_.get(holder.getViewPosition());
        commentsInEdit_.remove(commentId);
        BTApplication.bus.post(new CommentEditFinishEvent());
    }

    /**
     * Finishes an edit by comment id rather than by row. Clearing focus also triggers a full
     * rebind, which restores the row's button bar.
     */
    public void editFinished(String commentId){
        removeMention(commentId);
        commentsInEdit_.remove(commentId);
        BTApplication.bus.post(new CommentEditFinishEvent());
        clearFocussedComment();
    }

    @Override
    public int getItemCount() {
        return displayedCommentList_.size();
    }

    /**
     * In reply mode, index 0 is the open thread's parent. In comments mode it is simply the first
     * row. It throws when no row is displayed.
     */
    public String getParentId() {
        return displayedCommentList_.get(0);
    }

    /**
     * Each CommentMentions gets removeMentions before the map is emptied.
     */
    private void removeAllMentions() {
        for(CommentMentions mentions : mentionsMap.values()) {
            mentions.removeMentions();
        }
        mentionsMap.clear();
    }

    private void removeMention(String id) {
        if(mentionsMap.containsKey(id)) {
            mentionsMap.get(id).removeMentions();
            mentionsMap.remove(id);
        }
    }

    /**
     * Same state reset as the edit cancel button, but without touching row views. The id must be
     * in commentIdMap_, because the descriptor is used without a null check.
     */
    public void cancelComment(String id){
        BTCommentDescriptor comment = commentIdMap_.get(id);
        comment.clearCache();
        removeMention(comment.getId());
        clearFocussedComment();
        commentsInEdit_.remove(id);
        BTApplication.bus.post(new CommentEditFinishEvent());
        isEditOpen_ = false;
    }

    public void onCommentAdded(BTCommentDescriptor addedComment) {
        // A comment the list holds already (its reload came first) is not listed again.
        if (commentIdMap_.containsKey(addedComment.getId())) {
            return;
        }
        // The id is absent at this point, so this only stores the descriptor.
        addOrUpdateStoredComment(addedComment);
        // A new top-level comment gets an empty reply set. It goes to the top of both lists in
        // comments mode. In reply mode it stays off screen until setUpCommentsMode rebuilds from
        // the reply map.
        if(addedComment.isTopLevel()) {
            commentReplyMap_.put(addedComment.getId(), new LinkedHashSet<>());
            if(!replyMode_) {
                pushToTopOfDisplayedList(addedComment.getId());
            }
        } else {
            // The parent must already have a reply set. In reply mode the reply is appended as the
            // last row. Otherwise only the parent row is refreshed so its count changes.
            commentReplyMap_.get(addedComment.getParentId()).add(addedComment.getId());
            if(replyMode_) {
                pushToDisplayedList(addedComment.getId());
            } else {
                notifyCommentUpdate(addedComment.getParentId());
            }
        }
    }

    public Map<String, CommentMentions> getMentionsMap() {
        return mentionsMap;
    }

    /**
     * Replaces the map itself rather than copying entries, so the caller's map becomes the
     * adapter's live state.
     */
    public void setMentionsMap(Map<String, CommentMentions> mentionsMap) {
        this.mentionsMap = mentionsMap;
    }

    public Set<String> getCommentsInEdit() {
        return commentsInEdit_;
    }

    /**
     * Like setMentionsMap, this installs the caller's set as the live set that binding and edit
     * handling read.
     */
    public void setCommentsInEdit(Set<String> commentsInEdit) {
        this.commentsInEdit_ = commentsInEdit;
    }

    /**
     * Appends a row at the end. The filter copy gains the id only when it is a top-level id (a key
     * in commentReplyMap_), so replies never enter the filter source.
     */
    private void pushToDisplayedList(String mapId) {
        displayedCommentList_.add(mapId);
        notifyItemInserted(displayedCommentList_.size() - 1);
        if(commentReplyMap_.containsKey(mapId)) {
            displayedCommentListCopy_.add(mapId);
        }
    }

    /**
     * Newest top-level comments go first both on screen and in the filter source.
     */
    private void pushToTopOfDisplayedList(String mapId) {
        displayedCommentList_.add(0, mapId);
        notifyItemInserted(0);
        displayedCommentListCopy_.add(0, mapId);
    }

    /**
     * addOrUpdateStoredComment guarantees a stored entry, so the get below is non-null. The
     * incoming descriptor inherits the stored tag-deleted flag (and tag name) and replaces the
     * stored one. Only rows currently visible are refreshed: the parent row or a reply in reply
     * mode, and the comment's own row in comments mode.
     */
    public void onCommentUpdated(BTCommentDescriptor updatedComment) {
        addOrUpdateStoredComment(updatedComment);
        updatedComment.setInstanceTagDeleted(commentIdMap_.get(updatedComment.getId()).isInstanceTagDeleted());
        commentIdMap_.put(updatedComment.getId(), updatedComment);
        if(updatedComment.isTopLevel()) {
            if(replyMode_) {
                if(getParentId().equals(updatedComment.getId())) {
                    notifyItemChanged(0);
                }
            } else {
                notifyCommentUpdate(updatedComment.getId());
            }
        } else {
            if(replyMode_) {
                notifyCommentUpdate(updatedComment.getId());
            }
        }
    }

    /**
     * When the id is not displayed, indexOf gives -1 and that value is passed to
     * notifyItemChanged.
     */
    private void notifyCommentUpdate(String id) {
        notifyItemChanged(displayedCommentList_.indexOf(id));

    }

    /**
     * For an id already stored, the stored descriptor takes the new message and the incoming one
     * takes the stored tag name, which is kept only locally. An unknown id is simply stored.
     */
    private void addOrUpdateStoredComment(BTCommentDescriptor comment) {
        BTCommentDescriptor stored = commentIdMap_.get(comment.getId());
        if(stored != null) {
            stored.updateMessage(comment.getMessage());
            comment.setInstanceTagName(stored.getInstanceTagName());
        } else {
            commentIdMap_.put(comment.getId(), comment);
        }
    }

    /**
     * Unknown ids are ignored. Removing the descriptor from commentIdMap_ comes last, because
     * every branch above still reads it.
     */
    public void onCommentDeleted(String id) {
        BTCommentDescriptor comment = commentIdMap_.get(id);
        if(comment != null) {
            if(comment.isTopLevel()) {
                commentReplyMap_.remove(id);
                if(replyMode_) {
                    // Deleting the parent of the open thread drops the parent and its shown
                    // replies from the map, then falls back to comments mode. Deleting another
                    // top-level comment while in reply mode only updates the maps.
                    if(getParentId().equals(id)) {
                        clearDisplayedList();
                        setUpCommentsMode();
                    }
                } else {
                    removeFromDisplayedList(id);
                }
            } else {
                // The reply leaves its parent's set. In reply mode its row is removed. Otherwise
                // the parent row is refreshed for the new count.
                commentReplyMap_.get(comment.getParentId()).remove(id);
                if(replyMode_) {
                    removeFromDisplayedList(id);
                } else {
                    notifyCommentUpdate(comment.getParentId());
                }
            }
            commentIdMap_.remove(id);
        }
    }

    /**
     * Drops the descriptors of the displayed ids but leaves the id list itself. The list is
     * expected to be rebuilt next, as onCommentDeleted does with setUpCommentsMode.
     */
    private void clearDisplayedList() {
        for(String id : displayedCommentList_) {
            commentIdMap_.remove(id);
        }
    }

    /**
     * The index is taken before removal, so notifyItemRemoved reports the row's old position. An
     * id that is not shown changes nothing.
     */
    private void removeFromDisplayedList(String id) {
        int index = displayedCommentList_.indexOf(id);
        if(index >= 0) {
            displayedCommentList_.remove(id);
            displayedCommentListCopy_.remove(id);
            notifyItemRemoved(index);
        }

    }

    /**
     * Rows become the parent followed by its replies in insertion order. The parent must have a
     * reply set, or addAll throws. Mentions are kept while an edit is open, so a running edit
     * survives the switch. The filter copy is left alone so the top-level list can be restored.
     */
    public void setUpReplyMode(String parentId) {
        replyMode_ = true;
        LinkedHashSet<String> replyList = commentReplyMap_.get(parentId);
        if(!isEditingOpen()) {
            removeAllMentions();
        }
        displayedCommentList_.clear();
        displayedCommentList_.add(parentId);
        displayedCommentList_.addAll(replyList);
        BTApplication.bus.post(new CommentsReplyModeEvent(parentId));
        notifyDataSetChanged();
    }

    /**
     * Rebuilds both lists from the reply map's keys in insertion order, which also drops any
     * active filter. All mentions are removed even if an edit is open.
     */
    public void setUpCommentsMode() {
        replyMode_ = false;
        removeAllMentions();
        displayedCommentList_.clear();
        displayedCommentListCopy_.clear();
        displayedCommentList_.addAll(commentReplyMap_.keySet());
        displayedCommentListCopy_.addAll(commentReplyMap_.keySet());
        notifyDataSetChanged();
        BTApplication.bus.post(new CommentFinishReplyEvent());

    }

    /**
     * Passes the height to every live CommentMentions and keeps it for ones created later.
     */
    public void setKeyboardHeight(int keyboardHeight) {
        for(CommentMentions mentions : mentionsMap.values()) {
            mentions.setKeyboardHeight(keyboardHeight);
        }
        this.keyboardHeight_ = keyboardHeight;
    }

    public boolean isReplyMode() {
        return replyMode_;
    }

    public void closeEditComments() {
        commentsInEdit_.clear();
    }

    /**
     * Same resolved rule that onBindViewHolder and the resolve button use.
     */
    private boolean isCommentResolved(BTCommentDescriptor comment) {
        return (comment.getResolvedBy() != null && comment.getState() == STATE_RESOLVED);
    }

    public void setEditOpen(boolean isEditOpen) {
        isEditOpen_ = isEditOpen;
    }

    public boolean isEditingOpen() {
        return this.isEditOpen_;
    }

    /**
     * Returns false only for an unknown id. A reply opens its parent's thread. A top-level comment
     * closes a different open thread. The comment is then focussed and rebound, and a scroll to
     * its row is requested, with -1 if it is not among the displayed rows.
     */
    public boolean ensureCommentVisible(String commentId) {
        BTCommentDescriptor comment = commentIdMap_.get(commentId);
        if (comment == null)
            return false;
        String parentId = comment.getParentId();
        if(!comment.isTopLevel()) {
            setUpReplyMode(parentId);
            BTApplication.bus.post(new CommentEditFinishEvent());
            BTApplication.bus.post(new CommentStartReplyEvent(isCommentResolved(comment)));
        } else if(replyMode_ && !getParentId().equals(commentId)) {
            setUpCommentsMode();
        }
        focussedCommentId_ = commentId;
        notifyDataSetChanged();
        int index = displayedCommentList_.indexOf(commentId);
        BTApplication.bus.post(new ScrollCommentViewEvent(index));
        return true;
    }

    /**
     * Needs a full rebind because the bordered row's position is not tracked.
     */
    public void clearFocussedComment() {
        focussedCommentId_ = null;
        notifyDataSetChanged();
    }

    /**
     * Counts over the unfiltered copy, so the result ignores the active filter. For example, take
     * an open comment assigned to me, a new one assigned to someone else and a resolved one
     * assigned to me: the count is 1.
     */
    public int notificationAssignedTaskCount() {
        int notificationAssignedCount = 0;
        String currentUserId = PreferenceUtils.getDefaultPreference().getString("user_id", null);

        for (String key : displayedCommentListCopy_) {
            BTCommentDescriptor comment = commentIdMap_.get(key);
            if (comment != null) {
                if (comment.getAssignee() != null && ((comment.getState() == STATE_UNRESOLVED) || (comment.getState() == NEW_STATE))) {
                    if (comment.getAssignee().getId().equals(currentUserId)) {
                        notificationAssignedCount++;
                    }
                }
            }
        }
        return notificationAssignedCount;
    }


    /**
     * Always starts from the unfiltered copy, so filters replace each other instead of stacking.
     * The posted event carries the shown and total counts, for example 2 of 5.
     */
    public void filterData(int filterMode) {
        displayedCommentList_.clear();
        switch (filterMode) {

            case FILTER_SHOW_ALL: // show All
                displayedCommentList_.addAll(displayedCommentListCopy_);
                break;

            case FILTER_MY_OPEN_TASKS: // My open task

                // Open comments with an assignee are kept only when that assignee is the signed-in
                // user.
                String assignee = null;

                for (String key : displayedCommentListCopy_) {
                    BTCommentDescriptor comment = commentIdMap_.get(key);

                    String currentUserId = PreferenceUtils.getDefaultPreference().getString("user_id", null);
                    if (((comment.getState() == STATE_UNRESOLVED )
                                || (comment.getState() == NEW_STATE)) && comment.getAssignee() != null) {
                        assignee = comment.getAssignee().getId();

                        if (assignee.equals(currentUserId))
                            displayedCommentList_.add(key);

                    }
                }
                break;

            // Keeps new and unresolved comments whoever is assigned.
            case FILTER_ALL_OPEN_TASKS: // Open Task

                for (String key : displayedCommentListCopy_) {
                    BTCommentDescriptor comment = commentIdMap_.get(key);

                    if ((comment.getState() == STATE_UNRESOLVED)
                            || (comment.getState() == NEW_STATE)) {
                        displayedCommentList_.add(key);
                    }
                }
                break;

            // The resolver is not checked here, only the state.
            case FILTER_COMPLETED_TASKS: // Completed Tasks
                for (String key : displayedCommentListCopy_) {
                    BTCommentDescriptor comment = commentIdMap_.get(key);

                    if (comment.getState() == STATE_RESOLVED)
                        displayedCommentList_.add(key);
                }
                break;

        }
        notifyDataSetChanged();

        BTApplication.bus.post(new CommentFilterAppliedEvent(displayedCommentList_.size(), displayedCommentListCopy_.size()));
    }

    /**
     * Listeners are attached once per holder. Each one looks up its comment through
     * getViewPosition at click time, so a recycled holder acts on the comment it currently shows.
     */
    class ViewHolder extends BTBaseRecyclerViewHolder {
        private final CommentListRowBinding binding_;

        public ViewHolder(CommentListRowBinding binding) {
            super(binding.getRoot());
            binding_ = binding;

            // Opens an edit only when none is open. Focus is cleared first because that rebinds
            // every row. The new CommentMentions is tied to the fragment's shared edit text and
            // registered under the comment id before the start event is posted, since save reads
            // it from mentionsMap.
            binding_.commentEditButton.setOnClickListener(v -> {
                if (!isEditOpen_) {
                    // No other edit comment in progress
                    isEditOpen_ = true;
                    clearFocussedComment();
                    final BTCommentDescriptor comment = commentIdMap_.get(displayedCommentList_.get(getViewPosition()));
                    commentsInEdit_.add(comment.getId());
                    Spanned editableMessageText = comment.getEditableMessage();
                    commentMentions = new CommentMentions(commentListFragment_.getCommentEditTextView(), comment.getMentions(), editableMessageText);
                    commentMentions.setKeyboardHeight(keyboardHeight_);
                    mentionsMap.put(comment.getId(), commentMentions);
                    binding_.commentButtonBar.setVisibility(View.GONE);
                    String mapId = displayedCommentList_.get(getViewPosition());
                    boolean isImageAttached = comment.getAttachment() != null;
                    BTApplication.bus.post(new CommentEditStartEvent(mentionsMap.get(mapId).getMentions(),
                            editableMessageText.toString(), mapId, isImageAttached));
                } else {
                    // Edit comment already in progress
                    BTToastMaster.addToast(context_.getString(R.string.edit_open), BTToastMaster.ToastType.ERROR);
                }
            });

            // The button stays unclickable until the request finishes, which blocks repeated taps.
            // Reopen sets the local state to unresolved at once and restores it on failure.
            // Resolve refetches the descriptor on success so the view and counts match the server.
            binding_.commentResolveButton.setOnClickListener(view -> {
                binding_.commentResolveButton.setClickable(false);
                final int position = getViewPosition();
                BTCommentDescriptor comment = commentIdMap_.get(displayedCommentList_.get(position));
                // If the comment is already in resolve state user want to reopen it,
                if (comment.getResolvedBy() != null && comment.getState() == STATE_RESOLVED) {
                    comment.setState(STATE_UNRESOLVED);
                    BTApiManager.getService().reopenComment(comment.getId()).enqueue(new BTCallback<ResponseBody>() {
                        @Override
                        public void onSuccess(ResponseBody apiResponse, Response response) {
                            binding_.commentResolveButton.setClickable(true);
                            BTApplication.bus.post(new CommentResolvedEvent(false));
                        }
                        @Override
                        public void onFailure(RetrofitError retrofitError) {
                            binding_.commentResolveButton.setClickable(true);
                            comment.setState(STATE_RESOLVED);
                            BTToastMaster.addToast(R.string.comment_reopen_failure, BTToastMaster.ToastType.INFO);
                            Timber.e(retrofitError, "Comment could not be reopened.");
                        }
                    });
                } else {
                    BTApiManager.getService().resolveComment(comment.getId()).enqueue(new BTCallback<ResponseBody>() {
                        @Override
                        public void onSuccess(ResponseBody apiResponse, Response response) {
                            // Get the updated comment descriptor to refresh view and reply count.
                            BTApiManager.getService().getCommentDescriptor(comment.getId()).enqueue(new BTCallback<BTCommentDescriptor>() {
                                @Override
                                public void onSuccess(BTCommentDescriptor updatedComment, Response response) {
                                    // The refetched descriptor replaces the stored one but keeps
                                    // the local tag name, which only the adapter holds.
                                    binding_.commentResolveButton.setClickable(true);
                                    // Replace old comment descriptor with new descriptor.
                                    String instanceTagName = commentIdMap_.get(comment.getId()).getInstanceTagName();
                                    updatedComment.setInstanceTagName(instanceTagName);
                                    commentIdMap_.remove(comment.getId());
                                    commentIdMap_.put(updatedComment.getId(), updatedComment);
                                    BTApplication.bus.post(new CommentResolvedEvent(true));
                                }

                                @Override
                                public void onFailure(RetrofitError retrofitError) {
                                    // The resolve itself succeeded, so the local state is still
                                    // marked resolved and listeners still get
                                    // CommentResolvedEvent(true).
                                    binding_.commentResolveButton.setClickable(true);
                                    comment.setState(STATE_RESOLVED);
                                    Timber.e(retrofitError, "Resolved comment could not be fetched.");
                                    BTApplication.bus.post(new CommentResolvedEvent(true));
                                }
                            });

                        }

                        @Override
                        public void onFailure(RetrofitError retrofitError) {
                            binding_.commentResolveButton.setClickable(true);
                            BTToastMaster.addToast(R.string.comment_resolve_failure, BTToastMaster.ToastType.INFO);
                            Timber.e(retrofitError, "Comment could not be resolved.");
                        }
                    });
                }
            });

            // Clears the descriptor's cache and mentions, restores the row's normal views, then
            // releases the edit gate.
            binding_.editCommentCancelButton.setOnClickListener(view -> {
                BTCommentDescriptor comment = commentIdMap_.get(displayedCommentList_.get(getViewPosition()));
                comment.clearCache();
                removeMention(comment.getId());
                clearFocussedComment();
                closeKeyboardAndFinishEdit(this, view);
                isEditOpen_ = false;
            });

            // Asks for confirmation, with different wording for a top-level comment and a reply.
            // Success only logs and does not remove anything from the adapter. Failure shows a
            // toast.
            binding_.commentDeleteButton.setOnClickListener(view -> {
                clearFocussedComment();
                final int position = getViewPosition();
                final BTCommentDescriptor comment = commentIdMap_.get(displayedCommentList_.get(position));
                AlertDialog.Builder builder = new AlertDialog.Builder(context_);
                builder.setMessage(comment.isTopLevel()? R.string.delete_comment_prompt:R.string.delete_comment_reply_prompt);

                builder.setPositiveButton(R.string.ok_message, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        BTApiManager.getService().deleteComment(comment.getId()).enqueue(new BTCallback<ResponseBody>() {
                            @Override
                            public void onSuccess(ResponseBody apiResponse, Response response) {
                                Timber.i("Comment deleted successfully ");
                            }
                            @Override
                            public void onFailure(RetrofitError retrofitError) {
                                BTToastMaster.addToast(R.string.comment_delete_failure, BTToastMaster.ToastType.INFO);
                                Timber.e(retrofitError,"Comment could not be deleted.");
                            }
                        });
                        dialog.dismiss();
                    }
                });

                builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
                builder.show();
            });

            // The position and comment are read before setUpReplyMode rebuilds the list, because
            // afterwards the same position names a different id. The start event tells listeners
            // whether the thread's parent is resolved.
            binding_.commentReplyCount.setOnClickListener(view -> {
                clearFocussedComment();
                final int position = getViewPosition();
                final String parentId = displayedCommentList_.get(position);
                BTCommentDescriptor comment = commentIdMap_.get(displayedCommentList_.get(getViewPosition()));
                setUpReplyMode(parentId);
                BTApplication.bus.post(new CommentEditFinishEvent());
                BTApplication.bus.post(new CommentStartReplyEvent(isCommentResolved(comment)));
            });

            // Posts the edited text with the mentions registered for this comment id. The gate is
            // released at once, while commentsInEdit_ keeps the id until editFinished or cancel
            // removes it.
            binding_.editCommentSaveButton.setOnClickListener(view -> {
                final String editedComment = binding_.editCommentMessage.getText().toString();
                final String mapId = displayedCommentList_.get(getViewPosition());
                BTApplication.bus.post(new BTCommentSaveEditEvent(mentionsMap.get(mapId).getMentions(), editedComment, mapId));
                isEditOpen_ = false;
            });
        }
    }
}
