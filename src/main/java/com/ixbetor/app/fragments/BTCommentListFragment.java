/*
 * Runs the comment panel of a document: it loads the document's comments page by page, keeps those
 * of the current workspace or version, fetches the replies of each thread, and hands the result to
 * CommentAdapter for display, filtering and reply mode. In the other direction it gathers a new
 * comment's text with mentions, an optional image attachment and an optional tag of a model
 * entity. Mentions are checked for read access, and then finishComment either edits a comment or
 * creates one, and uploads the attachment once the comment exists. Much of the flow is driven by
 * Otto bus events, delivered between onStart and onStop, and by asynchronous REST and websocket
 * replies that check activity_, which onDetach clears. The unsent comment, filter, reply parent,
 * tag and edit state are written in onSaveInstanceState and read back in onCreateView.
 */
package com.ixbetor.app.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.PixelCopy;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.adapters.AssigneeMentionAdapter;
import com.ixbetor.app.adapters.CommentAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.dialogs.BTImageEditorDialogFragment;
import com.ixbetor.app.dialogs.CheckReaderAccessDialogFragment;
import com.ixbetor.app.dialogs.PermissionRationaleDialogFragment;
import com.ixbetor.app.events.BTCommentSaveEditEvent;
import com.ixbetor.app.events.BTInstanceTagCreatedEvent;
import com.ixbetor.app.events.BTReceivedDrawingImageEvent;
import com.ixbetor.app.events.BTSoftKeyboardEvent;
import com.ixbetor.app.events.BTUpdateCommentAttachmentOptionsEvent;
import com.ixbetor.app.events.BTViewDataInfo;
import com.ixbetor.app.events.CommentEditFinishEvent;
import com.ixbetor.app.events.CommentEditStartEvent;
import com.ixbetor.app.events.CommentFilterAppliedEvent;
import com.ixbetor.app.events.CommentFinishReplyEvent;
import com.ixbetor.app.events.CommentResolvedEvent;
import com.ixbetor.app.events.CommentStartReplyEvent;
import com.ixbetor.app.events.CommentsReplyModeEvent;
import com.ixbetor.app.events.ComputedDataChangedEvent;
import com.ixbetor.app.events.MentionEvent;
import com.ixbetor.app.events.ScrollCommentViewEvent;
import com.ixbetor.app.events.WebSocketManagerReadyEvent;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.models.BTCurrentInstanceTagSelectionViewModel;
import com.ixbetor.app.models.BTFeatureChildNode;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.singletons.BTUserInfo;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.BTCancelableCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTCommentDescriptor;
import com.ixbetor.app.rest.data.BTCommentSubscriptionResponse;
import com.ixbetor.app.rest.data.BTFriendInfo;
import com.ixbetor.app.rest.data.BTWorkspaceInfo;
import com.ixbetor.app.rest.messages.BTCheckReaderAccessRequest;
import com.ixbetor.app.rest.messages.BTCheckReaderAccessResponse;
import com.ixbetor.app.rest.messages.BTCommentListResponse;
import com.ixbetor.app.rest.messages.BTCreateCommentRequest;
import com.ixbetor.app.rest.messages.BTDocumentShareRequest;
import com.ixbetor.app.rest.messages.BTEditCommentRequest;
import com.ixbetor.app.rest.messages.BTSubscribeCommentRequest;
import com.ixbetor.app.services.BTModelService;
import com.ixbetor.app.services.BTWebsocketCallback;
import com.ixbetor.app.utils.AndroidUtils;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.ErrorResponseHandler;
import com.ixbetor.app.utils.FileUtils;
import com.ixbetor.app.utils.PermissionUtils;
import com.ixbetor.app.utils.PreferenceUtils;
import com.ixbetor.app.views.CommentMentions;
import com.ixbetor.app.views.TriangleIndicator;
import com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrence;
import com.ixbetor.serialize.bsedit.BTMIndividualQuery;
import com.ixbetor.serialize.bsedit.BTMIndividualQueryBase;
import com.ixbetor.serialize.bsedit.gen.GBTPartStudioInstanceType;
import com.ixbetor.serialize.computeddata.gen.GBTManagedDataSetType;
import com.ixbetor.serialize.display.BTQueryData;
import com.ixbetor.serialize.document.gen.GBTElementType;
import com.ixbetor.serialize.ui.BTUiCommentNotification;
import com.ixbetor.serialize.ui.BTUiGetQueryDataCall;
import com.ixbetor.serialize.ui.BTUiGetQueryDataResponse;
import com.ixbetor.serialize.ui.BTUiGetQueryStringCall;
import com.ixbetor.serialize.ui.BTUiGetQueryStringResponse;
import com.pelratia.app.R;
import com.pelratia.app.databinding.CommentListFragmentBinding;
import com.pelratia.app.databinding.ItemCommentsAddAttachmentsPopupBinding;
import com.pelratia.app.databinding.ItemCommentsFilterDropdownBinding;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Implements the reader-access dialog's listener, so the mention check in checkMentions can end in
 * onUserShared or onAddCommentWithoutSharing, and both of those lead to finishComment.
 */
public class BTCommentListFragment extends BTBaseFragment implements CheckReaderAccessDialogFragment.OnUserShared {

    /**
     * Keys for the state Bundle that onSaveInstanceState writes and onCreateView reads back; a key
     * is present only when its value was worth saving, such as the reply parent in reply mode or
     * the edit state while a comment is being edited.
     */
    private static final String COMMENT_PARENT_ID = "reply_mode_comment_parent_id";
    private static final String EDITED_COMMENT_ID = "edited_comment_id";
    private static final String MENTIONS_ARRAY = "comment_mentions";
    private static final String MENTIONS_STRING = "comment_string";
    private static final String CURRENT_ENTITY_ELEMENT_ID = "current_entity_element_id";
    private static final String CURRENT_ENTITY_FEATURE_ID = "current_entity_feature_id";
    private static final String CURRENT_ENTITY_ASSEMBLY_FEATURE_ID = "current_entity_assembly_feature_id";
    private static final String CURRENT_ENTITY_TAG_QUERY = "current_entity_tag_query";
    private static final String CURRENT_ENTITY_TAG_OCCURRENCE = "current_entity_tag_occurrence";
    private static final String CURRENT_ENTITY_VIEW_DATA = "current_entity_view_data";
    private static final String CURRENT_ENTITY_NAME = "current_entity_name";
    private static final String IS_TAG_ENTITY_ATTACHED = "is_instance_tag_attached";
    private static final String COMMENTS_IN_EDIT = "comments_in_edit";
    private static final String COMMENTS_MENTION_MAP = "comment_mention_map";
    /**
     * Argument key set by newInstance; onCreate reads it only on a fresh start, so a comment id
     * given here is focused at most once and is not restored after recreation.
     */
    public static final String FOCUS_COMMENT_ID = "focus_comment_id";
    /**
     * Holds the camera output URI across recreation, so a photo taken while the fragment was
     * rebuilt can still be attached by commentPhotoResultLauncher.
     */
    public static final String CAMERA_PHOTO_URI = "camera_photo_uri";
    /**
     * Assembly feature id sent for an ORIGIN tag in an assembly.
     */
    public static final String ORIGIN_FEATURE = "Origin";
    public static final String COMMENT_ATTACHMENT_URI = "comment_attachment_uri";
    private static final String IS_EDITING_COMMENT_WITH_ATTACHMENT = "is_editing_comment_with_attachment";
    public static final String COMMENT_FILTER_VALUE = "comment_filter";
    /**
     * Keys of the fragment result that onDestroy posts to the parent fragment manager under
     * COMMENT_FRAGMENT_PRESERVED_COMMENT_KEY, carrying the unsent text and attachment URI.
     */
    public static final String COMMENT_FRAGMENT_TEXT_KEY = "commentTextKey";
    public static final String COMMENT_FRAGMENT_ATTACHMENT_KEY = "attachmentKey";
    public static final String COMMENT_FRAGMENT_PRESERVED_COMMENT_KEY = "preservedCommentKey";

    /**
     * True while the unsent comment carries a tag of a model entity; the tag fields below are
     * cleared together by clearCurrentInstanceTag and are passed, null or not, to
     * BTCreateCommentRequest.
     */
    private boolean currentInstanceTag_;

    /**
     * Which of these tag fields get values depends on the element type and tag type handled in
     * onInstanceTagCreation; the rest stay null.
     */
    private String currentInstanceTagElementId_;
    private String currentInstanceTagFeatureId_;
    private String currentInstanceTagAssemblyFeatureId_;
    private String currentInstanceTagQuery_;
    private String currentInstanceTagOccurrence_;
    private BTViewDataInfo currentInstanceTagViewData_;
    /**
     * Null before onCreateView; every listener and callback that touches the views reads it.
     */
    CommentListFragmentBinding binding_;
    Context context;

    /**
     * Page size for both the top-level and the reply requests; offsets advance by it, so a load
     * makes requests at offsets 0, 200, 400 and so on until the server returns no next token.
     */
    public static final int COMMENT_FETCH_LIMIT = 200;

    /**
     * Set in onAttach and cleared in onDetach; asynchronous callbacks test it for null before they
     * use the activity.
     */
    private BTDocumentActivity activity_;
    /**
     * Id of the comment this fragment just created; when the CREATED notification for that id
     * arrives, the list scrolls to the top and the id is cleared.
     */
    private String lastCreatedCommentId = null;
    /**
     * Comment to bring into view after loading; it stays set until the adapter reports it visible,
     * so later pages of comments or replies can retry.
     */
    private String focussedCommentId_ = null;
    private CommentAdapter commentAdapter_;
    private CommentMentions commentMentions_;
    /**
     * Id of the comment open in the editor, and the key into the adapter's mention map; it is
     * reset to "" when editing ends, and onSaveInstanceState saves the edit state only while it is
     * non-empty.
     */
    private String editedCommentId;
    /**
     * Workspace or version id that the last loaded page was filtered by; onWebSocketManagerReady
     * compares it with the current workspace to skip a needless reload.
     */
    private String lastWorkspaceId_;
    // The list of the latest load; pages of an earlier load that answer later are dropped.
    private List<BTCommentDescriptor> loadingComments_;

    /**
     * Constants for the attachment choices; the library and camera values are indices into
     * R.array.add_attachments, whose texts are used to recognise which option was picked.
     */
    public static final int CREATE_MARKUP = 3;
    public static final int ADD_ATTACHMENT_FROM_CAMERA = 2;
    public static final int ADD_ATTACHMENT_FROM_LIBRARY = 1;
    public static final int ADD_INSTANCE_TAG = 4;
    public static final String TAG = "BTCommentListFragment";

    private LinearLayoutManager layoutManager_;

    /**
     * Edit request kept from onCommentEditSaved until finishComment, which may run later, after
     * the reader-access check or its dialog.
     */
    private BTCommentSaveEditEvent editEvent_;

    private static final Object lock = new Object();


    /**
     * Set when the edited comment already has an attachment, in which case the add-attachment
     * button stays hidden during the edit.
     */
    private boolean isEditingCommentWithAttachment_;
    /**
     * The one attachment of the unsent comment, or null; the pickers, the camera and the markup
     * editor each replace it.
     */
    private Uri currentAttachment_;
    /**
     * URI the camera app writes the photo to; it becomes currentAttachment_ only when the capture
     * returns RESULT_OK.
     */
    private Uri photoAttachmentHolder_;
    /**
     * Maps filter positions 0 to 3 to their display text, so the dropdown can mark the row whose
     * text matches the current filter.
     */
    private HashMap<Integer,String> hmCommentsFilter_;
    /**
     * Spinner position of the active filter; 0 shows the plain funnel icon and any other value the
     * collapse icon.
     */
    private int currentCommentsFilter_ = 0;
    /**
     * Makes finishComment send an edit of editEvent_ instead of creating a comment; it is cleared
     * as soon as the edit request is built.
     */
    private boolean savingEdit_;

    /**
     * Keeps the BTSelection of the tag, so the remove button can drop it from the selection and
     * the tag chip can select it again.
     */
    private BTCurrentInstanceTagSelectionViewModel currentInstanceTagSelectionViewModel_;

    /**
     * The photo picker passes null when it is dismissed, in which case the current attachment is
     * kept.
     */
    private ActivityResultLauncher<PickVisualMediaRequest> pickMedia = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
        if (uri != null) {
            currentAttachment_ = uri;
            Picasso.with(activity_).load(currentAttachment_).resize(32, 32).into(binding_.attachmentThumbnail);
            binding_.attachmentFilename.setText(FileUtils.getFileName(activity_, currentAttachment_));
            binding_.attachmentImgFrame.setVisibility(View.VISIBLE);
            binding_.attachmentsFrame.setVisibility(View.VISIBLE);
        }
    });

    /**
     * Result of the document picker started by attachImageFromLibrary; only RESULT_OK replaces the
     * attachment with the picked URI.
     */
    ActivityResultLauncher<Intent> commentImageResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            if (result.getResultCode() == Activity.RESULT_OK) {
                                Intent resultIntent = result.getData();
                                currentAttachment_ = resultIntent.getData();
                                Picasso.with(activity_).load(currentAttachment_).resize(32, 32).into(binding_.attachmentThumbnail);
                                binding_.attachmentFilename.setText(FileUtils.getFileName(activity_, currentAttachment_));
                                binding_.attachmentImgFrame.setVisibility(View.VISIBLE);
                                binding_.attachmentsFrame.setVisibility(View.VISIBLE);

                            }
                        }
                    });


    /**
     * The camera writes to the EXTRA_OUTPUT URI set in setUpAddAttachments rather than returning
     * it, so the attachment is taken from photoAttachmentHolder_.
     */
    ActivityResultLauncher<Intent> commentPhotoResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            if (result.getResultCode() == Activity.RESULT_OK) {
                                currentAttachment_ = photoAttachmentHolder_;
                                // Cleared so a later save of state does not carry a capture that
                                // is already attached.
                                photoAttachmentHolder_ = null;
                                Picasso.with(activity_).load(currentAttachment_).resize(32, 32).into(binding_.attachmentThumbnail);
                                // The holder is null if the capture was started before a
                                // recreation that lost it, and then only an error toast is shown.
                                if (activity_ != null && currentAttachment_ != null) {
                                    try {
                                        String filename = FileUtils.getFileName(activity_, currentAttachment_);
                                        binding_.attachmentFilename.setText(filename);
                                        binding_.attachmentImgFrame.setVisibility(View.VISIBLE);
                                        binding_.attachmentsFrame.setVisibility(View.VISIBLE);
                                    } catch (Exception e) {
                                        BTToastMaster.addToast(R.string.error_to_attach_image, BTToastMaster.ToastType.ERROR);
                                        binding_.attachmentsFrame.setVisibility(View.GONE);
                                        binding_.attachmentImgFrame.setVisibility(View.GONE);
                                    }
                                } else {
                                    BTToastMaster.addToast(R.string.error_to_attach_image, BTToastMaster.ToastType.ERROR);
                                }

                            }
                        }
                    });
    /**
     * Passes the id of the comment to bring into view; the fragment reads it in onCreate.
     */
    public static BTCommentListFragment newInstance(String commentId) {
        BTCommentListFragment fragment = new BTCommentListFragment();
        Bundle args = new Bundle();
        args.putString(FOCUS_COMMENT_ID, commentId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Refreshes the assignee section from the mentions in the unsent comment; it does nothing
     * until setupMentions has created commentMentions_.
     */
    private void updateCommentsAdapter() {
        // Show the assignee options for the mentions in the unsent comment
        if (commentMentions_ != null) {
            if (commentMentions_.getMentions().isEmpty() && commentMentions_.getMentions() == null) {
                binding_.assigneeLayout.setVisibility(View.GONE);

            } else {
                List<BTFriendInfo> users = commentMentions_.getMentions();
                // Assignees can be chosen only for top-level comments, only when someone is
                // mentioned, and not on public-only free accounts.
                if (!isReplyMode() && !users.isEmpty() && !BTUserInfo.isAccountTypePublicOnlyFree()) {
                    binding_.assigneeLayout.setVisibility(View.VISIBLE);
                } else {
                    binding_.assigneeLayout.setVisibility(View.GONE);
                }
                // The list adapter is rebuilt from the current mentions, so the assignee choices
                // follow edits to the text.
                if (!users.isEmpty()) {
                    AssigneeMentionAdapter compadapter = new AssigneeMentionAdapter(getActivity(), users);
                    binding_.assigneeList.setAdapter(compadapter);
                }
            }
        }
    }

    /**
     * Applies currentCommentsFilter_ to the adapter and matches the funnel icon to it; in reply
     * mode nothing changes.
     */
    public void updateCommentFilter() {
        if (!isReplyMode()) {
            if (currentCommentsFilter_ != 0) {
                binding_.filterCommentsFunnelImage.setImageResource(R.drawable.ic_filter_collapse_button);
            } else {
                binding_.filterCommentsFunnelImage.setImageResource(R.drawable.ic_funnel_button);
            }
            commentAdapter_.filterData(currentCommentsFilter_);
        }
    }

    /**
     * Changes the drawable passed in and returns that same object: saturation 0 removes colour and
     * alpha 150 of 255 leaves it about 59 percent opaque.
     */
    private Drawable makeGrayscale(Drawable drawable) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);

        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
        drawable.setColorFilter(filter);
        drawable.setAlpha(150);
        return drawable;
    }

    /**
     * onAttach runs before this method, so activity_ is set when the soft input mode is changed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null && getArguments() != null) {
            focussedCommentId_ = getArguments().getString(FOCUS_COMMENT_ID);
        }
        // Resize mode makes the window shrink above the keyboard, keeping the text field and send
        // button visible.
        activity_.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Builds the views, restores any saved state, and then starts loading comments and the
     * subscription state; setupMentions must run before setUpListeners because the send listeners
     * read commentMentions_.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding_ = CommentListFragmentBinding.inflate(LayoutInflater.from(getContext()), container, false);
        binding_.contentRecyclerview.setHasFixedSize(true);
        // set up the RecyclerView
        layoutManager_ = new LinearLayoutManager(activity_);
        layoutManager_.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager_.setStackFromEnd(false);
        binding_.contentRecyclerview.setLayoutManager(layoutManager_);
        binding_.assigneeLayout.setVisibility(View.GONE);
        commentAdapter_ = new CommentAdapter(activity_, this);
        binding_.contentRecyclerview.setAdapter(commentAdapter_);
        // The attachment from the arguments is used first; a URI saved in the state Bundle
        // replaces it below.
        currentAttachment_ = getArguments().getParcelable("attachmentUri");
        binding_.addAttachmentButton.setImageDrawable(getResources().getDrawable(R.drawable.mobile_plus_button));
        binding_.addAttachmentButton.setClickable(true);
        photoAttachmentHolder_ = null;


        binding_.attachmentImgFrame.setVisibility(View.GONE);
        binding_.instanceTag.setVisibility(View.GONE);
        // The send button starts grey because the field starts empty; the text watcher swaps in
        // the full-colour drawable once text is typed.
        binding_.sendCommentButton.setImageDrawable(makeGrayscale(binding_.sendCommentButton.getDrawable()));
         currentInstanceTagSelectionViewModel_ = new ViewModelProvider(this).get(BTCurrentInstanceTagSelectionViewModel.class);
        List<BTFriendInfo> mentions = new ArrayList<>();
        String commentText = "";
        // On recreation the unsent text, mentions, filter, reply parent, attachment URIs, tag and
        // edit state come back from the keys written by onSaveInstanceState.
        if (savedInstanceState != null) {
            mentions = savedInstanceState.getParcelableArrayList(MENTIONS_ARRAY);
            commentText = savedInstanceState.getString(MENTIONS_STRING);
            currentCommentsFilter_ = savedInstanceState.getInt(COMMENT_FILTER_VALUE);
            // The parent id is only stored here; reply mode is reopened when the replies of that
            // parent finish loading in getCommentReplies.
            if (savedInstanceState.containsKey(COMMENT_PARENT_ID)) {
                commentParentIdInReplyMode_ = savedInstanceState.getString(COMMENT_PARENT_ID);
            }

            if (savedInstanceState.containsKey(CAMERA_PHOTO_URI) && savedInstanceState.getString(CAMERA_PHOTO_URI) != null)
                photoAttachmentHolder_ =  Uri.parse(savedInstanceState.getString(CAMERA_PHOTO_URI));
            if (savedInstanceState.containsKey(COMMENT_ATTACHMENT_URI) && savedInstanceState.getString(COMMENT_ATTACHMENT_URI) != null)
                currentAttachment_ =  Uri.parse(savedInstanceState.getString(COMMENT_ATTACHMENT_URI));

            currentInstanceTag_ = savedInstanceState.getBoolean(IS_TAG_ENTITY_ATTACHED);
            // The tag's display name is restored from the saved text, not looked up again.
            if (currentInstanceTag_ == true) {
                binding_.instanceTag.setVisibility(View.VISIBLE);
                binding_.instanceTagName.setText(savedInstanceState.getString(CURRENT_ENTITY_NAME));
                currentInstanceTagElementId_ = savedInstanceState.getString(CURRENT_ENTITY_ELEMENT_ID);
                currentInstanceTagFeatureId_ = savedInstanceState.getString(CURRENT_ENTITY_FEATURE_ID);
                currentInstanceTagAssemblyFeatureId_ = savedInstanceState.getString(CURRENT_ENTITY_ASSEMBLY_FEATURE_ID);
                currentInstanceTagQuery_ = savedInstanceState.getString(CURRENT_ENTITY_TAG_QUERY);
                currentInstanceTagOccurrence_ = savedInstanceState.getString(CURRENT_ENTITY_TAG_OCCURRENCE);
                currentInstanceTagViewData_  = (BTViewDataInfo)savedInstanceState.getSerializable(CURRENT_ENTITY_VIEW_DATA);
            } else {
                binding_.instanceTag.setVisibility(View.GONE);
            }

            // Edit state was saved only for a non-empty edit id; the adapter gets back its set of
            // comments in edit and their mention map before the editor bar is shown again.
            if (savedInstanceState.getString(EDITED_COMMENT_ID) != null && !savedInstanceState.getString(EDITED_COMMENT_ID).isEmpty()) {
                editedCommentId = savedInstanceState.getString(EDITED_COMMENT_ID);
                commentAdapter_.setCommentsInEdit((Set<String>) savedInstanceState.getSerializable(COMMENTS_IN_EDIT));
                commentAdapter_.setMentionsMap((Map<String, CommentMentions>) savedInstanceState.getSerializable(COMMENTS_MENTION_MAP));
                isEditingCommentWithAttachment_ = savedInstanceState.getBoolean(IS_EDITING_COMMENT_WITH_ATTACHMENT);
                showCommentEditor();
            }
        }
        // The comment load and subscription check start before the mention helper and listeners
        // exist; their results arrive asynchronously, after this method returns.
        initializeCommentData();
        checkSubscription();
        setupMentions(mentions, commentText);
        setUpListeners();
        // Setting the text after the listeners are attached lets the text watchers set the send
        // button's look, its enabled state and commentText_ for the starting text.
        binding_.newCommentTextfield.setText(getArguments().getString("commentText",""));
        showAttachment();
        // Shown only when external connections are enabled and the document has at least one
        // connection name.
        if (BTUtils.showExternalConnection() && !activity_.getDocumentDescriptor().getConnectionNames().isEmpty()) {
            binding_.commentExternalConnectionBanner.setVisibility(View.VISIBLE);
        }
        return binding_.getRoot();
    }

    /**
     * Restores the editor bar after recreation: send is swapped for save and cancel, adding an
     * attachment is hidden if the comment already has one, and the adapter is told an edit is
     * open.
     */
    private void showCommentEditor() {
        binding_.editCommentButtonBar.setVisibility(View.VISIBLE);
        binding_.sendCommentButton.setVisibility(View.GONE);
        if (isEditingCommentWithAttachment_) {
            binding_.addAttachmentButton.setVisibility(View.GONE);
        }
        commentAdapter_.setEditOpen(true);
    }

    /**
     * Gives each tagged comment a display name for its tag; some names are set at once, others
     * arrive from websocket queries that set the name and refresh the adapter, so a name may
     * appear after the list is shown.
     */
    private void loadInstanceTags(List<BTCommentDescriptor> comments) {
        // try and get the instance name
        for (BTCommentDescriptor comment : comments ) {
            // A comment counts as tagged when it has a query, a feature, occurrences or assembly
            // features; untagged comments are skipped.
            if (comment.getElementQuery() != null || comment.getElementFeature() != null || comment.getElementOccurrences() != null || comment.getAssemblyFeatures() != null) {
                List<String> assemblyFeatures = new ArrayList<>();
                // Only the first assembly feature is kept, with dots turned back into colons: a
                // stored "a.b" becomes "a:b", the reverse of the conversion in
                // onInstanceTagCreation.
                if(comment.getAssemblyFeatures() != null) {
                    String assemblyFeature = comment.getAssemblyFeatures().get(0);
                    assemblyFeature = assemblyFeature.replace(".", ":");
                    assemblyFeatures.add(assemblyFeature);
                }
                // The list is set even when empty, so the checks below can call isEmpty on it.
                comment.setAssemblyFeatures(assemblyFeatures);
                // Tags in the active element are named from the loaded model or from queries
                // against it; tags in other elements get the name of that element below.
                if(comment.getElementId().equals(activity_.getActiveElementId())) {
                    BTUiGetQueryDataCall getQueryDataMessage = new BTUiGetQueryDataCall();
                    getQueryDataMessage.setElementId(comment.getElementId());

                    // Assembly feature and feature tags are named straight from the activity's
                    // model, with no query.
                    if(comment.getAssemblyFeatures() != null && !comment.getAssemblyFeatures().isEmpty()) {
                        comment.setInstanceTagName(activity_.getPartNameForFeatureFromComment(comment));
                    }
                    else if(comment.getElementFeature() != null) {
                        // get Name for feature Tag
                        comment.setInstanceTagName(activity_.getPartNameForFeatureFromComment(comment));
                    }
                    else if(comment.getElementOccurrences() == null) {
                        // A tag with a query and no occurrences is resolved by sending its query
                        // string and reading back the feature, deterministic id and selection
                        // name.
                        BTMIndividualQuery query = new BTMIndividualQuery();
                        query.setQueryString(comment.getElementQuery());
                        getQueryDataMessage.setQueries(Arrays.asList(query));

                        BTModelService.getWebSocketManager().<BTUiGetQueryDataResponse>call(getQueryDataMessage, new BTWebsocketCallback<BTUiGetQueryDataResponse>() {
                            @Override
                            protected void onSuccess(BTUiGetQueryDataResponse response) {
                                // With no data the comment keeps no name and the adapter is not
                                // refreshed.
                                if(response.getQueryData() == null || response.getQueryData().get(0) == null) {
                                    return;
                                }
                                super.onSuccess(response);
                                if(activity_ == null) {
                                    return;
                                }
                                BTQueryData myData = response.getQueryData().get(0);
                                // The first deterministic id is kept so the tag can be matched to
                                // the entity later.
                                if(myData.getDeterministicIds() != null && myData.getDeterministicIds().size() > 0) {
                                    comment.setInstanceTagDeterministicId(myData.getDeterministicIds().get(0));
                                }
                                comment.setElementFeature(myData.getFeatureId());
                                String selectionName = myData.getSelectionName();
                                // A selection name of exactly "Part" marks the tag as a whole
                                // part, which skips the go-to-assembly wording below.
                                if(selectionName.equals("Part")) {
                                    comment.setIsInstanceTagPart(true);
                                }

                                String partName = activity_.getPartNameForQueryFromComment(comment);
                                // When the activity reports a missing feature or view, a non-empty
                                // selection name gives the more specific missing-selection text
                                // instead.
                                if(partName.equals(getString(R.string.missing_feature)) || partName.equals(getString(R.string.view_in_null))) {
                                    if(!selectionName.isEmpty()) {
                                        partName = getString(R.string.lpm_selection_missing, selectionName);
                                    }
                                }
                                else {
                                    // make sure comment element ID is the active element ID
                                    if(myData.getEvaluationDetails().getFullOperationId().contains("planeOp") &&
                                            comment.getElementId().equals(activity_.getActiveElementId())) {
                                        // Operations whose id contains "planeOp" are named as
                                        // planes from the query data.
                                        partName = activity_.getPlaneNameFromQuery(myData, comment);
                                    }
                                    else if(!selectionName.isEmpty() &&
                                            comment.getElementId().equals(activity_.getActiveElementId()) &&
                                            !comment.isInstanceTagPart()) {
                                        // The tagged feature is looked up in the part studio
                                        // model; a construction plane child node keeps the plain
                                        // part name, while other selections are shown as the
                                        // selection name together with the part name.
                                        BTPartStudioFragment currentPartStudioFragment = (BTPartStudioFragment) activity_.getCurrentElementFragment();
                                        if(currentPartStudioFragment != null) {
                                            BTFeatureModel comFeature = currentPartStudioFragment.getModel().
                                                    getFeature(myData.getFeatureId());
                                            if(!(comFeature instanceof BTFeatureChildNode) || comFeature.getType() != GBTManagedDataSetType.CONSTRUCTION_PLANE.ordinal()) {
                                                partName = getString(R.string.go_to_assembly_text_2, selectionName, partName);
                                            }
                                        }
                                        else {
                                            partName = getString(R.string.go_to_assembly_text_2, selectionName, partName);
                                        }
                                    }
                                }
                                // The name is set from the websocket callback, so the adapter is
                                // refreshed here rather than by the caller.
                                comment.setInstanceTagName(partName);
                                commentAdapter_.notifyDataSetChanged();
                            }

                            @Override
                            protected void onError() {
                                super.onError();
                            }
                        });
                    }
                    else if (comment.getElementOccurrences()!= null && comment.getElementQuery() == null) { //the comment is of type occurrence
                        comment.setInstanceTagName(activity_.getPartNameForOccurrenceFromComment(comment));
                    } else {
                        // Tags with both occurrence and query: the first occurrence path is split
                        // on dots, so "a.b.c" gives the path ["a", "b", "c"], and an absent query
                        // is sent as "".
                        BTMIndividualQueryWithOccurrence instance = new BTMIndividualQueryWithOccurrence();
                        instance.setEntityQuery(comment.getElementQuery() == null ? "" : comment.getElementQuery());
                        instance.setPath(Arrays.asList(comment.getElementOccurrences().get(0).split("\\.")));

                        getQueryDataMessage.setQueries(Arrays.asList(instance));

                        BTModelService.getWebSocketManager().<BTUiGetQueryDataResponse>call(getQueryDataMessage, new BTWebsocketCallback<BTUiGetQueryDataResponse>() {
                            @Override
                            protected void onSuccess(BTUiGetQueryDataResponse response) {
                                super.onSuccess(response);
                                if(activity_ == null) {
                                    return;
                                }
                                // The occurrence name is the fallback; a non-empty selection name
                                // in the active element wraps it in the go-to-assembly text.
                                String partName = activity_.getPartNameForOccurrenceFromComment(comment);
                                BTQueryData myData= response.getQueryData().get(0);
                                if (myData != null) {
                                    if (myData.getDeterministicIds().size() > 0) {
                                        comment.setInstanceTagDeterministicId(myData.getDeterministicIds().get(0));
                                    }
                                    if (!"".equals(myData.getSelectionName()) && comment.getElementId().equals(activity_.getActiveElementId())) {
                                        partName = getString(R.string.go_to_assembly_text_2, myData.getSelectionName(), partName);
                                    }
                                }
                                comment.setInstanceTagName(partName);
                                commentAdapter_.notifyDataSetChanged();
                            }

                            @Override
                            protected void onError() {
                                super.onError();
                            }
                        });
                    }
                }
                else {
                    // A tag whose element name comes back as the missing-tab text is marked
                    // deleted; the comment still gets that text as its name.
                    if (comment.getElementId().equals(activity_.getActiveElementId()) == false){
                        if (activity_.getPartNameForDifferentElement(comment.getElementId()).equals(getString(R.string.missing_tab))){
                            comment.setInstanceTagDeleted(true);
                        }
                    }
                    comment.setInstanceTagName(activity_.getPartNameForDifferentElement(comment.getElementId()));
                }
            }
        }
    }

    /**
     * Shows the tag chip only when a tag is set; it never hides it, which clearCurrentInstanceTag
     * does.
     */
    private void showInstanceTag() {
        if (currentInstanceTag_ == true) {
            binding_.attachmentsFrame.setVisibility(View.VISIBLE);
            binding_.instanceTag.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Used after recreation or when an attachment URI came in the arguments; the add button is
     * faded and made unclickable so a second attachment cannot be added until the first is
     * removed.
     */
    private void showAttachment() {
        if (currentAttachment_ != null) {
            Picasso.with(activity_).load(currentAttachment_).resize(32, 32).into(binding_.attachmentThumbnail);
            binding_.attachmentFilename.setText(FileUtils.getFileName(activity_, currentAttachment_));
            binding_.attachmentsFrame.setVisibility(View.VISIBLE);
            binding_.attachmentImgFrame.setVisibility(View.VISIBLE);
            binding_.addAttachmentButton.setImageDrawable(getResources().getDrawable(R.drawable.mobile_plus_button_faded));
            binding_.addAttachmentButton.setClickable(false);
        }
    }

    /**
     * Rebuilds the filter spinner after each load and restores the filter position; the selection
     * listener then applies the filter through updateCommentFilter.
     */
    private void setUpCommentsFilter() {
        // the user's pick stays, though the spinner tells its listener of it only at its next layout
        if (binding_.spFilterComments.getAdapter() != null) {
            currentCommentsFilter_ = binding_.spFilterComments.getSelectedItemPosition();
        }
        // R.array.comments_filter must hold at least four entries, or the lookups below throw
        // ArrayIndexOutOfBoundsException.
        String commentFilter[] = getResources().getStringArray(R.array.comments_filter);
        hmCommentsFilter_ = new HashMap();
        hmCommentsFilter_.put(0, commentFilter[0]);
        hmCommentsFilter_.put(1, commentFilter[1]);
        hmCommentsFilter_.put(2, commentFilter[2]);
        hmCommentsFilter_.put(3, commentFilter[3]);
        BTCommentsFilterAdapter adapter = new BTCommentsFilterAdapter(getActivity(), commentFilter);
        binding_.spFilterComments.setAdapter(adapter);
        // The position restored from saved state in onCreateView is applied here, once the first
        // load has finished.
        binding_.spFilterComments.setSelection(currentCommentsFilter_);
        binding_.spFilterComments.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position becomes the filter value directly, with 0 meaning no filter.
                currentCommentsFilter_ = position;
                if (commentAdapter_ != null)
                updateCommentFilter();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });
    }

    /**
     * Draws both the closed spinner and its dropdown rows with one layout, marking the active
     * filter with a check image.
     */
    public class BTCommentsFilterAdapter extends ArrayAdapter<String> {

        class ViewHolder {

            ItemCommentsFilterDropdownBinding binding_;
            ViewHolder(ItemCommentsFilterDropdownBinding binding) {
                binding_ = binding;
            }
        }

        public BTCommentsFilterAdapter(Context context, String[] objects) {
            super(context, android.R.layout.simple_list_item_1, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return setView(position, convertView, parent);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return setView(position, convertView, parent);
        }

        /**
         * Reuses convertView and its ViewHolder from the view tag when one is given, and inflates
         * a new row otherwise.
         */
        private View setView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;

            if (convertView == null) {
                ItemCommentsFilterDropdownBinding binding = ItemCommentsFilterDropdownBinding.inflate(LayoutInflater.from(getContext()), parent, false);
                View rootView = binding.getRoot();
                viewHolder = new ViewHolder(binding);
                rootView.setTag(viewHolder);
                convertView = rootView;
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // The row is matched by text, not position: it is checked when its text equals the
            // text that hmCommentsFilter_ holds for the current filter.
            viewHolder.binding_.ivSelected.setVisibility(getItem(position).equals(hmCommentsFilter_.get(currentCommentsFilter_)) ? View.VISIBLE : View.INVISIBLE);
            viewHolder.binding_.tvName.setText(getItem(position));

            return convertView;
        }
    }


    /**
     * Finds the type of the active tab; only part studios and assemblies let a comment be tagged.
     */
    private boolean isCurrentTabIsPartStudioOrAssembly() {
        GBTElementType elementType = BTDocumentActivity.getElementType(activity_.getElementWithId(activity_.getActiveElementId()));
        return elementType == GBTElementType.PARTSTUDIO || elementType == GBTElementType.ASSEMBLY;
    }

    /**
     * Rebuilds the add-attachment menu for the active tab: a non-image BLOB tab offers only the
     * import options, while other tabs also offer markup and, when no edit is open and the tab is
     * a part studio or assembly, entity tagging.
     */
    private void setUpAddAttachments() {
        List<String> attachments = new ArrayList<>();
        if (activity_.getModel() != null && activity_.getModel().getElementResponse(activity_.getActiveElementId()) != null
                && activity_.getModel().getElementResponse(activity_.getActiveElementId()).getType() != null &&
                activity_.getModel().getElementResponse(activity_.getActiveElementId()).getType().equals("BLOB") &&
                !activity_.getModel().getElementResponse(activity_.getActiveElementId()).getDataType().contains("image/")) {
            // Users with no global permissions loaded get the import options; otherwise the
            // import-files permission decides.
            if(BTUserInfo.getInstance() != null && BTUserInfo.getInstance().getGlobalPermissions() == null) {
                attachments.addAll(Arrays.asList(getResources().getStringArray(R.array.add_attachments)));
            }
            else if(BTUserInfo.getInstance() != null && BTUserInfo.getInstance().getGlobalPermissions().isImportFiles()) {
                attachments.addAll(Arrays.asList(getResources().getStringArray(R.array.add_attachments)));
            }
            else {
                // A blank entry stands in for the import options so the first row, which the
                // dropdown hides, is still blank.
                attachments.add("");
            }
        }
        else {
            if(BTUserInfo.getInstance() != null && BTUserInfo.getInstance().getGlobalPermissions() == null) {
                attachments.addAll(Arrays.asList(getResources().getStringArray(R.array.add_attachments)));
            }
            else if(BTUserInfo.getInstance() != null && BTUserInfo.getInstance().getGlobalPermissions().isImportFiles()){
                attachments.addAll(Arrays.asList(getResources().getStringArray(R.array.add_attachments)));
            }
            else {
                attachments.add("");
            }
            // Markup and tagging are added after the import options, so their positions vary with
            // the permissions, which is why choices are matched by text below.
            attachments.add(getContext().getResources().getString(R.string.create_markup));
            if (!commentAdapter_.isEditingOpen() && isCurrentTabIsPartStudioOrAssembly()) {
                attachments.add(getContext().getResources().getString(R.string.tag_entity));
            }
        }

        String[] attachmentsArray = attachments.toArray(new String[0]);
        BTCommentsAddAttachmentAdapter addAttachmentsAdapter = new BTCommentsAddAttachmentAdapter(activity_, Arrays.asList(attachmentsArray));
        binding_.spAddAttachment.setAdapter(addAttachmentsAdapter);
        binding_.spAddAttachment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 is hidden in the dropdown; setSelection(0) at the end returns to it, so
                // choosing the same option again counts as a new selection.
                String attachmentFrom = addAttachmentsAdapter.getItem(position);
                // Tagging clears the current selection, turns on tagging mode with its banner and
                // hides the panel; the picked entity comes back through onInstanceTagCreation.
                if (attachmentFrom.equals(getString(R.string.tag_entity))) {
                    BTSelectionManager.clearSelections();
                    activity_.setCommentTaggingEnabled(true);
                    activity_.setVisibilityOfTagEntityBanner(true);
                    activity_.hideCommentListFragment();
                } else if (attachmentFrom.equals(getString(R.string.create_markup))) {
                    createMarkup();
                } else if (attachmentFrom.equals(getResources().getStringArray(R.array.add_attachments)[ADD_ATTACHMENT_FROM_LIBRARY])) {
                    // The system photo picker, limited to images; its result goes to pickMedia.
                    pickMedia.launch(new PickVisualMediaRequest.Builder()
                            .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                            .build());
                    binding_.editAttachmentButton.setVisibility(View.GONE);
                } else if (attachmentFrom.equals(getResources().getStringArray(R.array.add_attachments)[ADD_ATTACHMENT_FROM_CAMERA])) {
                    // When a runtime check is needed, either a rationale dialog is shown or the
                    // permission is requested, and no picture is taken in that pass.
                    if (PermissionUtils.shouldDoRuntimePermissionCheck(activity_, Manifest.permission.CAMERA)) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(activity_,
                                Manifest.permission.CAMERA)) {
                            PermissionRationaleDialogFragment permissionRationaleDialogFragment =
                                    PermissionRationaleDialogFragment.newInstance(
                                            getString(R.string.permission_rationale_camera_title),
                                            getString(R.string.permission_rationale_camera),
                                            "camera");
                            permissionRationaleDialogFragment.show(activity_.getSupportFragmentManager(),
                                    "permission_rationale_dialog");
                        } else {
                            // one of the permission has not been asked yet
                            BTApplication.storeDocumentModel(activity_.getModel());
                            // Requests the camera permission with request code 2; the document
                            // model is stored with the application just before.
                            ActivityCompat.requestPermissions(activity_,
                                    new String[]{Manifest.permission.CAMERA},
                                    2);
                        }
                    } else {
                        // Without a runtime check pending, the camera is started to write into a
                        // new file.
                        Intent takePictureIntent;
                        takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                        File photoFile = null;
                        try {
                            // A unique temporary JPEG is created in the app's pictures directory,
                            // named with a timestamp prefix.
                            photoFile = File.createTempFile(
                                    "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_", /* prefix */
                                    ".jpg", /* suffix */
                                    activity_.getExternalFilesDir(Environment.DIRECTORY_PICTURES) /* directory */
                            );

                        } catch (IOException ex) {
                        }
                        // If the file could not be created the camera is not started and the
                        // holder stays unchanged.
                        if (photoFile != null) {
                            // The file is shared with the camera app through the FileProvider with
                            // authority "<package>.provider"; the same URI is kept in
                            // photoAttachmentHolder_ for the result callback.
                            photoAttachmentHolder_ = FileProvider.getUriForFile(
                                    activity_,
                                    activity_.getPackageName() + ".provider",
                                    photoFile);
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoAttachmentHolder_);

                            commentPhotoResultLauncher.launch(takePictureIntent);
                        }
                    }
                    // The edit button is shown for the camera choice even when the camera was not
                    // started.
                    binding_.editAttachmentButton.setVisibility(View.VISIBLE);
                }
                binding_.spAddAttachment.setSelection(0);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

    }

    /**
     * Opens the document picker for any image type; the result goes to commentImageResultLauncher.
     */
    private void attachImageFromLibrary() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        commentImageResultLauncher.launch(intent);
    }

    /**
     * Grabs an image of the active tab and opens the markup editor on it; the editor opens at once
     * for plain web tabs, after the drawing image arrives for drawing tabs, and after the pixel
     * copy ends for the 3D view.
     */
    private void createMarkup() {
        // A publication with no elements has nothing to capture, so nothing happens.
        if (activity_.isPublication() && activity_.getModel() != null && activity_.getModel().getElements() != null &&
                activity_.getModel().getElements().size() == 0) {
            return;
        }
        Bitmap screenShot;
        if (activity_.getCurrentElementFragment() instanceof BTWebApplicationElementFragment) {
            View v1 = activity_.getCurrentElementFragment().getView();
            boolean isDrawingTab = ((BTWebApplicationElementFragment) activity_.getCurrentElementFragment()).isDrawing();
            // A drawing tab is asked for its own image at the view's size; the answer arrives as
            // BTReceivedDrawingImageEvent and is handled in didReceivedDrawingImage.
            if(isDrawingTab) {
                ((BTWebApplicationElementFragment) activity_.getCurrentElementFragment()).sendMessageToGetDrawingImage(v1.getWidth(), v1.getHeight());
                return;
            }
            else {
                // Other web tabs are drawn into an ARGB_8888 bitmap of the view's size through a
                // Canvas.
                Bitmap screenShotBitmap = Bitmap.createBitmap(v1.getWidth(), v1.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(screenShotBitmap);
                v1.draw(canvas);
                screenShot = screenShotBitmap;
            }

        } else {
            // The editor opens once the copy has filled the bitmap.
            takeScreenShots(activity_.getGlSurfaceView());
            // The edit button appears right away, before the pixel copy has finished.
            binding_.editAttachmentButton.setVisibility(View.VISIBLE);
            return;
        }
        openMarkupEditor(screenShot);
        binding_.editAttachmentButton.setVisibility(View.VISIBLE);
    }
    /**
     * Opens the markup editor on the drawing image sent back by a drawing tab.
     */
    @Subscribe
    public void didReceivedDrawingImage(BTReceivedDrawingImageEvent event) {
        String result = event.getImageData();
        // The text after the first "base64" is decoded; data without that marker yields one part
        // and no editor opens.
        String[] sArray = result.split("base64", 2);
        if(sArray.length >= 2) {
            Bitmap screenShot = decodeBase64ToBitmap(sArray[1]);
            openMarkupEditor(screenShot);
        }
    }

    /**
     * Decodes base64 text with the default flags into a bitmap; BitmapFactory returns null when
     * the bytes are not an image.
     */
    public static Bitmap decodeBase64ToBitmap(String base64) {
        byte[] decodedBytes = Base64.decode(base64, 0);
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
    }

    /**
     * The editor is a child dialog, and its edited image comes back through attachEditedImage.
     */
    private void openMarkupEditor(Bitmap screenShot) {
        BTImageEditorDialogFragment bti = new BTImageEditorDialogFragment(screenShot);
        bti.show(getChildFragmentManager(), BTImageEditorDialogFragment.TAG);
    }

    /**
     * PixelCopy fills the bitmap asynchronously and reports completion on the handler's thread,
     * where the listener opens the markup editor. The listener ignores the result code.
     */
    private void takeScreenShots(BTGLSurfaceView view) {
        int w = view.getWidth();
        int h = view.getHeight();
        // The surface must be laid out, since createBitmap throws IllegalArgumentException for a
        // zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Rect r = new Rect();
        r.set(0, 0, w, h);
        // PixelCopy reads the surface's own pixels, which drawing the view onto a Canvas would not
        // include.
        PixelCopy.request(view, r, bitmap, new PixelCopy.OnPixelCopyFinishedListener() {
            @Override
            public void onPixelCopyFinished(int copyResult) {
                // The editor is opened only if the fragment is still resumed when the copy
                // completes, so a copy that finishes after leaving the screen is dropped.
                if (isResumed()) {
                    openMarkupEditor(bitmap);
                }
            }
        }, new Handler());
    }

    /**
     * Wires the panel's controls; it relies on binding_ and commentMentions_ being set up first.
     */
    private void setUpListeners () {
        // The frame around the filter spinner opens the spinner, which widens the area that can be
        // tapped.
        binding_.flSpinnerFilterComments.setOnClickListener(v -> {
           binding_.spFilterComments.performClick();
        });
        // The plus button opens the add-attachment spinner built by setUpAddAttachments.
        binding_.addAttachmentButton.setOnClickListener(v -> {
            binding_.spAddAttachment.performClick();
        });
        // Sends the switch's new state as a subscription request for the current user id from
        // preferences; a failure shows a toast but leaves the switch as the user set it.
        binding_.commentNotificationSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean switchToOn = binding_.commentNotificationSwitch.isChecked();
                SharedPreferences defaultPreferences = PreferenceUtils.getDefaultPreference();
                String userId = defaultPreferences.getString("user_id", null);
                final BTSubscribeCommentRequest subRequest = new BTSubscribeCommentRequest(activity_.getDocumentId(),  userId, switchToOn);
                BTApiManager.getService().subscribeComment(subRequest)
                        .enqueue(new BTCancelableCallback<ResponseBody>(cancelContext_) {
                            @Override
                            public void onFailure(RetrofitError error) {
                                BTToastMaster.addToast(R.string.comment_subscription_failure, BTToastMaster.ToastType.ERROR);
                                Timber.e(error, "Error subscribing to email notifications");
                            }

                            @Override
                            public void onSuccess(ResponseBody subscribeList, Response response) {

                            }
                        });
            }
        });
        // Send starts the mention access check, which ends in finishComment.
        binding_.sendCommentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkMentions(commentMentions_.getMentions());
                binding_.assigneeLayout.setVisibility(View.GONE);
            }
        });
        // Greys and disables send for empty or whitespace-only text, and restores the full-colour
        // icon otherwise.
        binding_.newCommentTextfield.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                if (text.toString().trim().isEmpty()) {
                    binding_.sendCommentButton.setImageDrawable(makeGrayscale(binding_.sendCommentButton.getDrawable()));
                } else {
                    Drawable d = getResources().getDrawable(R.drawable.send_comment_button);
                    d.setAlpha( 255 );
                    binding_.sendCommentButton.setImageDrawable(d);
                }
                binding_.sendCommentButton.setEnabled(!text.toString().trim().isEmpty());
            }
            @Override
            public void afterTextChanged(Editable text) {
                // The latest text is kept in commentText_ so onDestroy can hand it back to the
                // parent.
                commentText_ = text.toString();
            }
        });

        // Leaves reply mode, shows the bottom bar and attachment button again, reapplies the
        // filter, and cancels any edit that was open in the thread.
        binding_.closeRepliesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // return to non-reply view
                commentAdapter_.setUpCommentsMode();
                binding_.commentBottomBar.setVisibility(View.VISIBLE);
                binding_.addAttachmentButton.setVisibility(View.VISIBLE);
                updateCommentFilter();
                if (commentAdapter_.isEditingOpen())
                    cancelEditingComment();
            }
        });
        binding_.closeCommentsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity_.toggleCommentListFragment();
            }
        });
        // Drops the attachment and re-enables the plus button; the file itself stays where it is.
        binding_.removeAttachmentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentAttachment_ = null;
                photoAttachmentHolder_ = null;
                binding_.addAttachmentButton.setClickable(true);
                binding_.addAttachmentButton.setImageDrawable(getResources().getDrawable(R.drawable.mobile_plus_button));
                binding_.attachmentImgFrame.setVisibility(View.GONE);
            }
        });
        // Removes the tag's entity from the selection before clearing the tag fields.
        binding_.removeInstanceTagButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BTSelectionManager.removeSelection(currentInstanceTagSelectionViewModel_.getInstanceTag());
                BTSelectionManager.clearSelections();
                clearCurrentInstanceTag();
                binding_.instanceTag.setVisibility(View.GONE);
            }
        });
        binding_.commentNotificationSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean switchToOn = binding_.commentNotificationSwitch.isChecked();
                SharedPreferences defaultPreferences = PreferenceUtils.getDefaultPreference();
                String userId = defaultPreferences.getString("user_id", null);
                final BTSubscribeCommentRequest subRequest = new BTSubscribeCommentRequest(activity_.getDocumentId(),  userId, switchToOn);
                BTApiManager.getService().subscribeComment(subRequest)
                        .enqueue(new BTCancelableCallback<ResponseBody>(cancelContext_) {
                            @Override
                            public void onFailure(RetrofitError error) {
                                BTToastMaster.addToast(R.string.comment_subscription_failure, BTToastMaster.ToastType.ERROR);
                                Timber.e(error, "Error subscribing to email notifications");
                            }

                            @Override
                            public void onSuccess(ResponseBody subscribeList, Response response) {
                            }
                        });
            }
        });

        binding_.sendCommentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkMentions(commentMentions_.getMentions());
                binding_.assigneeLayout.setVisibility(View.GONE);
            }
        });

        binding_.newCommentTextfield.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                if (text.toString().trim().isEmpty()) {
                    binding_.sendCommentButton.setImageDrawable(makeGrayscale(binding_.sendCommentButton.getDrawable()));
                    } else {
                        Drawable d = getResources().getDrawable(R.drawable.send_comment_button);
                        d.setAlpha( 255 );
                        binding_.sendCommentButton.setImageDrawable(d);
                    }
                    binding_.sendCommentButton.setEnabled(!text.toString().trim().isEmpty());
                }


                @Override
                public void afterTextChanged(Editable text) {
                }
            });

        // Tapping the attachment opens the markup editor on it; getBitmapFromUri returns null if
        // the file cannot be read.
        binding_.attachmentImgFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bmp = getBitmapFromUri(currentAttachment_);
                openMarkupEditor(bmp);
            }
        });

        binding_.editAttachmentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bmp = getBitmapFromUri(currentAttachment_);
                openMarkupEditor(bmp);
            }
        });

        // A tag on another tab switches to that tab; a tag on this tab is selected again so the
        // entity is highlighted.
        binding_.instanceTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!currentInstanceTagElementId_.equals(activity_.getActiveElementId())) {
                    activity_.switchToSelectedInstanceTagTab(currentInstanceTagElementId_);
                } else {
                    // highlight the tagged selection, if there is one
                    BTSelectionManager.clearSelections();
                    if(currentInstanceTagSelectionViewModel_.getInstanceTag() != null) {
                        BTSelectionManager.addSelection(currentInstanceTagSelectionViewModel_.getInstanceTag());
                    }
                }
            }
        });

        // Saving posts BTCommentSaveEditEvent, which this fragment also receives in
        // onCommentEditSaved, where the mention check and the edit request start.
        binding_.editCommentSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String newEditComment = String.valueOf(binding_.newCommentTextfield.getText());
                // The mentions of the edited comment come from the adapter's map under
                // editedCommentId, which must hold an entry for it.
                BTApplication.bus.post(new BTCommentSaveEditEvent(
                        ((CommentMentions) commentAdapter_.getMentionsMap().get(editedCommentId)).getMentions(),
                        newEditComment, editedCommentId));
                binding_.editCommentButtonBar.setVisibility(View.GONE);
                binding_.sendCommentButton.setVisibility(View.VISIBLE);
                binding_.addAttachmentButton.setVisibility(View.VISIBLE);
                binding_.newCommentTextfield.setText("");
                // The menu is rebuilt after the adapter leaves edit mode, so the tagging option
                // can come back.
                commentAdapter_.setEditOpen(false);
                setUpAddAttachments();
                editedCommentId = "";
            }
        });

        binding_.editCommentCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpAddAttachments();
                cancelEditingComment();
            }
        });
    }

    /**
     * Restores the send bar, asks the adapter to drop the changes to editedCommentId and close the
     * editor, and rebuilds the menu; the attachment button returns only outside reply mode.
     */
    private void cancelEditingComment() {
        binding_.editCommentButtonBar.setVisibility(View.GONE);
        binding_.sendCommentButton.setVisibility(View.VISIBLE);
        if (!isReplyMode())
            binding_.addAttachmentButton.setVisibility(View.VISIBLE);
        binding_.newCommentTextfield.setText("");
        commentAdapter_.cancelComment(editedCommentId);
        commentAdapter_.setEditOpen(false);
        setUpAddAttachments();
        editedCommentId = "";
    }

    /**
     * Decodes the image behind a content URI; a missing file, a read error or a file that is not
     * an image all give null.
     */
    public Bitmap getBitmapFromUri(Uri uri) {
        Bitmap mBitmap;
        try {
                ParcelFileDescriptor parcelFileDescriptor = getContext().getContentResolver().openFileDescriptor(uri, "r");
                if (parcelFileDescriptor != null) {
                    FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                    mBitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor);
                    parcelFileDescriptor.close();
                    return mBitmap;
                }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }




    /**
     * Bus events are delivered only while the fragment is registered, from here until onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        BTApplication.bus.register(this);
    }

    /**
     * Saves the unsent comment and the panel state under the keys read back in onCreateView.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The mentions are copied into an ArrayList because the Bundle needs one.
        outState.putParcelableArrayList(MENTIONS_ARRAY, new ArrayList<BTFriendInfo>(commentMentions_.getMentions()));
        outState.putString(MENTIONS_STRING, binding_.newCommentTextfield.getText().toString());
        outState.putInt(COMMENT_FILTER_VALUE,currentCommentsFilter_);

        if (isReplyMode())
            outState.putString(COMMENT_PARENT_ID, commentParentIdInReplyMode_);
        if(photoAttachmentHolder_ != null)
            outState.putString(CAMERA_PHOTO_URI, photoAttachmentHolder_.toString());
        if(currentAttachment_ != null) {
            outState.putString(COMMENT_ATTACHMENT_URI, currentAttachment_.toString());
        }
        outState.putBoolean(IS_TAG_ENTITY_ATTACHED, currentInstanceTag_);
        if (currentInstanceTag_ == true) {
            outState.putString(CURRENT_ENTITY_NAME, binding_.instanceTagName.getText().toString());
            outState.putString(CURRENT_ENTITY_ELEMENT_ID, currentInstanceTagElementId_);
            outState.putString(CURRENT_ENTITY_FEATURE_ID, currentInstanceTagFeatureId_);
            outState.putString(CURRENT_ENTITY_ASSEMBLY_FEATURE_ID, currentInstanceTagAssemblyFeatureId_);
            outState.putString(CURRENT_ENTITY_TAG_QUERY, currentInstanceTagQuery_);
            outState.putString(CURRENT_ENTITY_TAG_OCCURRENCE, currentInstanceTagOccurrence_);
            outState.putSerializable(CURRENT_ENTITY_VIEW_DATA, currentInstanceTagViewData_);

        }
        // Edit state is saved only while a comment is being edited; the mention map is copied into
        // a HashMap so it can be stored as a Serializable.
        if (!TextUtils.isEmpty(editedCommentId)) {
            outState.putString(EDITED_COMMENT_ID, editedCommentId);
            outState.putSerializable(COMMENTS_IN_EDIT, (Serializable) commentAdapter_.getCommentsInEdit());
            outState.putSerializable(COMMENTS_MENTION_MAP, (Serializable) new HashMap<>(commentAdapter_.getMentionsMap()));
            outState.putBoolean(IS_EDITING_COMMENT_WITH_ATTACHMENT, isEditingCommentWithAttachment_);
        }
    }

    /**
     * After unregistering, bus events are no longer delivered; the keyboard is hidden for
     * whichever view has focus.
     */
    @Override
    public void onStop() {
        super.onStop();
        BTApplication.bus.unregister(this);
        View view = activity_.getCurrentFocus();
        if (view != null) {
            AndroidUtils.hideKeyboard(view);
        }
    }

    /**
     * The triangle under the comments button follows visibility, and the assignee list is
     * refreshed from the mentions.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isHidden())
            removeTriangleIndicator();
        else
            drawTriangleIndicator();
        updateCommentsAdapter();
    }

    @Override
    public void onPause() {
        super.onPause();
        removeTriangleIndicator();
    }

    /**
     * The activity check covers hidden-state changes that arrive while the fragment is detached.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (activity_ != null) {
            if (hidden)
                removeTriangleIndicator();
            else
                drawTriangleIndicator();
        }
    }

    /**
     * Requires a BTDocumentActivity host; any other context fails this cast with
     * ClassCastException.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity_ = (BTDocumentActivity) context;
    }

    /**
     * The view cube hidden by drawTriangleIndicator is shown again before the activity reference
     * is dropped.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        activity_.getGlSurfaceView().showViewCube();
        activity_ = null;
    }

    /**
     * Hands the unsent text and attachment to the parent fragment manager before the fragment is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        Bundle result = new Bundle();
        result.putString(COMMENT_FRAGMENT_TEXT_KEY, commentText_);
        result.putParcelable(COMMENT_FRAGMENT_ATTACHMENT_KEY, currentAttachment_);
        getParentFragmentManager().setFragmentResult(COMMENT_FRAGMENT_PRESERVED_COMMENT_KEY, result);
        super.onDestroy();
    }

    @Subscribe
    public void onMentionsAdded(MentionEvent event) {
        updateCommentsAdapter();
    }

    /**
     * Entering reply mode hides the attachment button and drops any tag, since the code attaches
     * neither to replies.
     */
    @Subscribe
    public void onReplyModeEnabled(CommentsReplyModeEvent event) {
        commentParentIdInReplyMode_ = event.getParentCommentId();
        binding_.addAttachmentButton.setVisibility(View.GONE);
        clearCurrentInstanceTag();
    }

    /**
     * Handles notifications of comment changes. A newly created comment that was posted from
     * here is scrolled to the top of the list.
     * @param notification	The comment notification.
     */
    @Subscribe
    public void onCommentNotification(final BTUiCommentNotification notification) {
        // CREATED and UPDATED fetch the full comment by id before updating the adapter; DELETED
        // needs only the id.
        switch (notification.getAction()) {
            case CREATED:
                final BTCancelableCallback<BTCommentDescriptor> getCallback =
                        new BTCancelableCallback<BTCommentDescriptor>(cancelContext_) {
                            @Override
                            public void onSuccess(final BTCommentDescriptor comment, final Response response) {
                                commentAdapter_.onCommentAdded(comment);
                                // Only the comment this fragment just created scrolls the list to
                                // the top.
                                if (comment.getId().equals(lastCreatedCommentId)) {
                                    binding_.contentRecyclerview.scrollToPosition(0);
                                    lastCreatedCommentId = null;
                                }
                                // The whole list is reloaded after the adapter has added the new
                                // comment.
                                initializeCommentData();
                                updateCommentFilter();
                            }
                            @Override
                            public void onFailure(RetrofitError cause) {
                                Timber.e(cause, "Error in retrieving comment.");
                            }
                        };
                BTApiManager.getService().getCommentDescriptor(notification.getCommentId()).enqueue(getCallback);
                break;
            case UPDATED:
                final BTCancelableCallback<BTCommentDescriptor> getUpdatedCallback =
                        new BTCancelableCallback<BTCommentDescriptor>(cancelContext_) {
                            @Override
                            public void onSuccess(final BTCommentDescriptor comment, final Response response) {
                                commentAdapter_.onCommentUpdated(comment);
                                updateCommentFilter();
                            }
                            @Override
                            public void onFailure(RetrofitError cause) {
                                Timber.e(cause, "Error in retrieving comment.");
                            }
                        };
                BTApiManager.getService().getCommentDescriptor(notification.getCommentId()).enqueue(getUpdatedCallback);
                break;
            case DELETED:
                commentAdapter_.onCommentDeleted(notification.getCommentId());
                if (!isReplyMode()) {
                    // Outside reply mode the attachment button is shown again after a deletion.
                    binding_.addAttachmentButton.setVisibility(View.VISIBLE);
                }
                updateCommentFilter();
                break;
            default:
                // No action
                break;
        }
        // Runs right after the requests are started, before any fetched comment has arrived; the
        // callbacks update the adapter themselves.
        commentAdapter_.notifyDataSetChanged();
    }

    /**
     * Reloads comments when the websocket connects, unless the workspace or version filtered by
     * the last load is still the current one.
     */
    @Subscribe
    public void onWebSocketManagerReady(final WebSocketManagerReadyEvent event) {
        // Check if we really need to reload all comments
        if (lastWorkspaceId_ != null) {
            final BTWorkspaceInfo currentWorkspace = activity_.getCurrentWorkspace();
            // A workspace without a true workspace id is compared by its id, otherwise by the true
            // workspace id: if the last load used "W1" and the current workspace has id "W1" and
            // no true id, nothing reloads.
            if (currentWorkspace.getTrueWorkspaceId() == null) {
                if (lastWorkspaceId_.equals(currentWorkspace.getId())) {
                    return;
                }
            } else if (lastWorkspaceId_.equals(currentWorkspace.getTrueWorkspaceId())) {
                return;
            }
        }
        // The adapter is emptied before the new load starts filling it.
        if (commentAdapter_ != null)
            commentAdapter_.clear();
        initializeCommentData();
    }

    /**
     * Fills the text field with the comment being edited and swaps the send button for the edit
     * bar; the menu is rebuilt first so the tagging option depends on the adapter's edit state.
     */
    @Subscribe
    public void onEditStart(CommentEditStartEvent event) {
        setUpAddAttachments();
        editedCommentId = event.getCommentId();
        isEditingCommentWithAttachment_ = event.isHasAttachment();
        binding_.newCommentTextfield.setText(event.getMessage());
        binding_.editCommentButtonBar.setVisibility(View.VISIBLE);
        binding_.sendCommentButton.setVisibility(View.GONE);
        if (event.isHasAttachment()) {
            binding_.addAttachmentButton.setVisibility(View.GONE);
        }
        // The top bar is hidden for edits outside reply mode and shown again by onEditFinish.
        if (!isReplyMode()) {
            binding_.commentTopBar.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void onEditFinish(CommentEditFinishEvent event) {
        binding_.commentBottomBar.setVisibility(View.VISIBLE);
        binding_.commentTopBar.setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void onScrollRequested(final ScrollCommentViewEvent event) {
        // Negative indexes are ignored.
        if (event.getScrollIndex() >= 0) {
            binding_.contentRecyclerview.scrollToPosition(event.getScrollIndex());
        }
    }

    /**
     * Clears every tag field and hides the chip; the selection itself is left untouched.
     */
    private void clearCurrentInstanceTag() {
        binding_.instanceTag.setVisibility(View.GONE);
        currentInstanceTag_ = false;
        currentInstanceTagElementId_ = null;
        currentInstanceTagFeatureId_ = null;
        currentInstanceTagAssemblyFeatureId_ = null;
        currentInstanceTagQuery_ = null;
        currentInstanceTagOccurrence_ = null;
        currentInstanceTagViewData_ = null;
    }
    /**
     * Records the entity the user picked while tagging and shows its name; the fields filled
     * depend on the element type and the tag type, and some values arrive later from websocket
     * queries.
     */
    @Subscribe
    public void onInstanceTagCreation(BTInstanceTagCreatedEvent event) {
        BTSelection currentTag = event.getSelection();
        currentInstanceTagSelectionViewModel_.setInstanceTag(currentTag);
        Timber.v(currentTag.getEntityId());
        // The previous tag's fields are cleared first, so nothing from an earlier tag mixes into
        // this one.
        clearCurrentInstanceTag();
        currentInstanceTag_ = true;
        BTInstanceTagCreatedEvent.BTInstanceTagType instanceTagType = event.getInstanceTagType();
        currentInstanceTagViewData_ = event.getViewData();
        currentInstanceTagElementId_ = event.getElementId();
        // A sketch child with an unknown instance type takes its first feature id; the part studio
        // cases below may set another.
        if(currentTag.isFeatureChildNode() && currentTag.isFromSketch()) {
            if(currentTag.getInstanceType() == GBTPartStudioInstanceType.UNKNOWN) {
                currentInstanceTagFeatureId_ = event.getSelection().getFirstFeatureId();
            }
        }
        // Part studio tags are stored as a feature id, or as a query string fetched for a
        // deterministic id.
        if(event.getElementType() == GBTElementType.PARTSTUDIO) { //workflow for Part Studio element
            switch (instanceTagType) {
                // Entity and origin tags need only the first feature id.
                case ENTITY:
                case ORIGIN:
                    currentInstanceTagFeatureId_ = currentTag.getFirstFeatureId();
                    break;
                // The part id is sent as a deterministic id to get a query string; until the reply
                // arrives currentInstanceTagQuery_ stays null, and createNewComment sends whatever
                // the field holds when it runs.
                case PART:
                    // set query
                    String[] ids = {currentTag.getPartId()};
                    BTUiGetQueryStringCall getQueryMessage = new BTUiGetQueryStringCall();
                    getQueryMessage.setElementId(event.getElementId());
                    BTMIndividualQuery individualQuery = new BTMIndividualQuery();

                    individualQuery.setDeterministicIds(Arrays.asList(ids));
                    getQueryMessage.setQueries(Arrays.asList(individualQuery));

                    BTModelService.getWebSocketManager().<BTUiGetQueryStringResponse>call(getQueryMessage, new BTWebsocketCallback<BTUiGetQueryStringResponse>() {
                        @Override
                        protected void onSuccess(BTUiGetQueryStringResponse response) {
                            super.onSuccess(response);
                            List<String> queries = response.getQueryStrings();
                            // Only the first returned query string is kept.
                            currentInstanceTagQuery_ = queries.get(0);
                        }

                        @Override
                        protected void onError() {
                            super.onError();
                        }
                    });
                    break;
                // Planes, faces, vertices and edges are turned into a query from the selected
                // entity id in the same way as parts.
                case DEFAULT_PLANE:
                case FACE:
                case VERTEX:
                case EDGE:
                    String[] entId = {event.getSelection().getEntityId()};
                    BTUiGetQueryStringCall getQueryStringMessage = new BTUiGetQueryStringCall();
                    getQueryStringMessage.setElementId(event.getElementId());
                    BTMIndividualQuery query = new BTMIndividualQuery();

                    query.setDeterministicIds(Arrays.asList(entId));
                    getQueryStringMessage.setQueries(Arrays.asList(query));

                    BTModelService.getWebSocketManager().<BTUiGetQueryStringResponse>call(getQueryStringMessage, new BTWebsocketCallback<BTUiGetQueryStringResponse>() {
                        @Override
                        protected void onSuccess(BTUiGetQueryStringResponse response) {
                            super.onSuccess(response);
                            List<String> queries = response.getQueryStrings();
                            currentInstanceTagQuery_ = queries.get(0);
                        }

                        @Override
                        protected void onError() {
                            super.onError();
                        }
                    });
                    break;
                // Mates from a feature child node or a part studio mate connector map the part's
                // body id to its child feature id, falling back to the first feature id when the
                // map has no entry.
                case MATE:
                    if (currentTag.isFeatureChildNode() || currentTag.isFromPartStudioMateConnector()) {
                        String defaultEntityId = currentTag.getPartId();
                        currentInstanceTagFeatureId_ = (String) activity_.getGlSurfaceView().getBodyIdToChildFeatureId().get(defaultEntityId);
                        if (currentInstanceTagFeatureId_ == null) {
                            currentInstanceTagFeatureId_ = event.getSelection().getFirstFeatureId();
                        }
                        break;
                    }
                    currentInstanceTagFeatureId_ = currentTag.getFirstFeatureId();
                    break;
            }
        }
        else if(event.getElementType() == GBTElementType.ASSEMBLY) { //workflow for Assembly element
            // Assembly tags are stored as an occurrence path, an assembly feature id or a query
            // with a path.
            switch (instanceTagType) {
                case ENTITY:
                case ASSEMBLY_FEATURE:
                    currentInstanceTagOccurrence_ = event.getSelection().getOccurrencePath();
                    break;
                // The occurrence path is stored and also split on dots into the query path: "a.b"
                // gives ["a", "b"]; the query string arrives later, as in the part studio cases.
                case VERTEX:
                case FACE:
                case EDGE:
                    String[] deterministicId = {event.getSelection().getEntityId()};
                    currentInstanceTagOccurrence_ = event.getSelection().getOccurrencePath();
                    BTUiGetQueryStringCall getQueryMessage = new BTUiGetQueryStringCall();
                    getQueryMessage.setElementId(event.getElementId());
                    BTMIndividualQueryWithOccurrence individualQuery = new BTMIndividualQueryWithOccurrence();

                    individualQuery.setDeterministicIds(Arrays.asList(deterministicId));
                    individualQuery.setPath(Arrays.asList(currentInstanceTagOccurrence_.split("\\.")));
                    getQueryMessage.setQueries(Arrays.asList(individualQuery));

                    BTModelService.getWebSocketManager().<BTUiGetQueryStringResponse>call(getQueryMessage, new BTWebsocketCallback<BTUiGetQueryStringResponse>() {
                        @Override
                        protected void onSuccess(BTUiGetQueryStringResponse response) {
                            super.onSuccess(response);
                            List<String> queries = response.getQueryStrings();
                            currentInstanceTagQuery_ = queries.get(0);
                        }

                        @Override
                        protected void onError() {
                            super.onError();
                        }
                    });
                    break;
                // Origins store the fixed ORIGIN_FEATURE name instead of an id.
                case ORIGIN:
                    currentInstanceTagAssemblyFeatureId_ = ORIGIN_FEATURE;
                    break;
                // Colons become dots and one leading dot is removed: ":a:b" becomes ".a.b" and
                // then "a.b"; loadInstanceTags turns dots back into colons on load.
                case MATE:
                    currentInstanceTagAssemblyFeatureId_ = currentTag.getAssemblyFeatureId();
                    currentInstanceTagAssemblyFeatureId_ = currentInstanceTagAssemblyFeatureId_.replace(":", ".");
                    if(currentInstanceTagAssemblyFeatureId_.charAt(0) == '.') {
                        currentInstanceTagAssemblyFeatureId_ = currentInstanceTagAssemblyFeatureId_.substring(1);
                    }
                    break;
                // The assembly root is stored under the fixed occurrence "assemblyRoot".
                case ROOT:
                    currentInstanceTagOccurrence_ = "assemblyRoot";
                    break;
            }
        }
        // The name comes from the event; setNameForInstanceTag recomputes it when the model
        // changes.
        binding_.instanceTagName.setText(event.getPartName());
        showInstanceTag();
    }

    /**
     * Model changes can rename tagged entities, so both the chip and the comment list are
     * refreshed.
     */
    @Subscribe
    public void onComputedDataChanged(ComputedDataChangedEvent event) {
        setNameForInstanceTag();
        initializeCommentData();
    }

    /**
     * Renames the chip: a tag on another tab shows that tab's name, a tag on the active tab shows
     * the name of its selected entity.
     */
    private void setNameForInstanceTag() {
        //Check if there is an active tag
        if(currentInstanceTag_ && currentInstanceTagSelectionViewModel_.getInstanceTag() != null) {
            //check if tag is in a different part studio tab
            if (!currentInstanceTagElementId_.equals(activity_.getActiveElementId()))
                binding_.instanceTagName.setText(activity_.getPartNameForDifferentElement(currentInstanceTagElementId_));
            else //name for part studio or sketch
                binding_.instanceTagName.setText(activity_.getNameForSelectedTagEntity(currentInstanceTagSelectionViewModel_.getInstanceTag()));
        }
    }

    /**
     * Called when the tab changes; comments are reloaded only for tabs other than part studios and
     * assemblies.
     */
    @Subscribe
    public void updateCommentAttachmentOption(final BTUpdateCommentAttachmentOptionsEvent event) {
        setUpAddAttachments();
        setNameForInstanceTag();
        if (!isCurrentTabIsPartStudioOrAssembly()) {
            initializeCommentData();
        }
    }

    /**
     * In reply mode only the hint changes, to reopen for a resolved thread or reply otherwise;
     * outside it the list reloads and the new-comment hint is set.
     */
    @Subscribe
    public void onCommentResolved(final CommentResolvedEvent event) {
        if (isReplyMode()) {
            if (event.isCommentResolved()) {
                binding_.newCommentTextfield.setHint(R.string.reopen_task);
            } else {
                binding_.newCommentTextfield.setHint(R.string.new_reply_hint);
            }
        } else {
            initializeCommentData();
            binding_.newCommentTextfield.setHint(R.string.new_comment_hint);
        }
    }

    /**
     * Enters reply mode; the resolved flag decides the hint through onCommentResolved.
     */
    @Subscribe
    public void onReplyMode (CommentStartReplyEvent event) {
        setUpReplyMode(event.isCommentResolved());
    }

    @Subscribe
    public void onCommentMode (CommentFinishReplyEvent event) {
        setUpCommentModeView();
    }

    /**
     * The keyboard height goes to the mention popup and the adapter so they can place their views
     * above it.
     */
    @Subscribe
    public void onKeyboardChange (BTSoftKeyboardEvent keyboardEvent) {
        int height = keyboardEvent.getKeyboardHeight();
        commentMentions_.setKeyboardHeight(height);
        commentAdapter_.setKeyboardHeight(height);
    }

    /**
     * Marks the next finishComment as an edit and runs the mention check on the edited mentions,
     * as sending a new comment does.
     */
    @Subscribe
    public void onCommentEditSaved (BTCommentSaveEditEvent event) {
        savingEdit_ = true;
        editEvent_ = event;
        checkMentions(event.getMentions());
    }
    /**
     * The list shows when the filter leaves at least one comment; otherwise the message tells
     * apart an empty filter result from a thread with no comments at all.
     */
    @Subscribe
    public void onCommentFilterApplied (CommentFilterAppliedEvent event) {
        binding_.contentRecyclerview.setVisibility(View.GONE);
        binding_.tvFilterResultEmptyMsg.setVisibility(View.VISIBLE);
        if (event.getActualSize() > 0) {
            if (event.getResultSize() > 0) {
                binding_.contentRecyclerview.setVisibility(View.VISIBLE);
                binding_.tvFilterResultEmptyMsg.setVisibility(View.GONE);
            } else {
                binding_.tvFilterResultEmptyMsg.setText(getString(R.string.comments_filter_empty_msg));
            }
        } else {
            binding_.tvFilterResultEmptyMsg.setText(getString(R.string.comments_filter_no_comments));
        }
    }

    /**
     * Redraws the triangle, for example after the action bar moves, and does nothing while hidden.
     */
    public void resetTriangle() {
        if (!isHidden()) {
            removeTriangleIndicator();
            drawTriangleIndicator();
        }
    }

    /**
     * Hides the view cube and draws a triangle under the comments button of the action bar; the
     * position is read on the next global layout, when the button has its final place.
     */
    private void drawTriangleIndicator() {
        activity_.getGlSurfaceView().hideViewCube();
        activity_.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (activity_ != null) {
                    final ViewTreeObserver observer = activity_.getWindow().getDecorView().getViewTreeObserver();
                    // The listener removes itself, so it runs once per call of this method.
                    if (observer.isAlive()) {
                        observer.removeOnGlobalLayoutListener(this);
                    }
                    final ActionBar bar = activity_.getSupportActionBar();
                    if (bar != null) {
                        final View commentHook = bar.getCustomView().findViewById(R.id.nav_bar_comments);
                        if (commentHook != null) {
                            int[] hookCoords = new int[2];
                            commentHook.getLocationInWindow(hookCoords);

                            int commentHookWidth = commentHook.getWidth();
                            // The triangle is drawn as the action bar background at the button's
                            // window coordinates and width.
                            bar.setBackgroundDrawable(new TriangleIndicator(activity_, hookCoords[0], hookCoords[1], commentHookWidth));
                        }
                    }
                }
            }
        });
    }

    /**
     * Restores the plain blue action bar background and the view cube, and refreshes the options
     * menu.
     */
    private void removeTriangleIndicator() {
        activity_.getGlSurfaceView().showViewCube();
        final ActionBar bar = activity_.getSupportActionBar();
        if (bar != null) {
            bar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.onshape_primary_blue)));
            activity_.supportInvalidateOptionsMenu();
        }
    }

    /**
     * Sends the comment at once when nobody is mentioned; otherwise asks the server which
     * mentioned users can read the document, and offers to share with the rest through a dialog.
     */
    private void checkMentions(List<BTFriendInfo> mentions) {
        boolean commentWithoutMentions = mentions.isEmpty();
        if (commentWithoutMentions) {
            finishComment();
        } else { // Check the reader access
            List<String> userIds = new ArrayList<>();
            for (BTFriendInfo mention : mentions) {
                userIds.add(mention.getId());
            }
            String documentId = activity_.getDocumentId();
            // Share rights and the publication flag are read before the request, so the dialog is
            // set up with the values from when send was pressed.
            boolean ownerCanShare = activity_.getDocumentDescriptor().canShare();
            boolean isPublication = activity_.getDocumentDescriptor().isPublication();
            BTCheckReaderAccessRequest checkReaderAccessRequest = new BTCheckReaderAccessRequest(documentId, userIds);

            BTApiManager.getService().checkReaderAccessRequest(documentId, checkReaderAccessRequest)
                    .enqueue(new BTCancelableCallback<BTCheckReaderAccessResponse>(cancelContext_) {
                @Override protected void onSuccess(BTCheckReaderAccessResponse response, Response response2) {
                    Map<String, Boolean> users = response.getUserAccess();
                    ArrayList<BTFriendInfo> usersWithoutAccess = new ArrayList<>();
                    // A user is listed as lacking access when the server reports false for their
                    // id.
                    for (BTFriendInfo mention : mentions) {
                        Boolean userCanRead = users.get(mention.getId());
                        if (!userCanRead) {
                            usersWithoutAccess.add(mention);
                        }
                    }
                    if (usersWithoutAccess.isEmpty()) {
                        finishComment();
                    } else {
                        // The dialog is added through the child fragment manager; the interface
                        // methods onUserShared and onAddCommentWithoutSharing below are this
                        // fragment's side of it.
                        CheckReaderAccessDialogFragment rad = CheckReaderAccessDialogFragment.newInstance(
                                usersWithoutAccess, ownerCanShare, isPublication);
                        getChildFragmentManager().beginTransaction().add(rad, "check_reader_access_tag").commit();
                    }
                }

                // If the access check fails, the comment is still sent.
                @Override protected void onFailure(RetrofitError cause) {
                    Timber.e(cause, "Could not check reader access of mentions");
                    finishComment();
                }
            });
        }
    }

    /**
     * Turns each mention's span in the text into the "[~id:name]" form the server stores; mentions
     * must be in text order, since each replacement shifts the later spans.
     */
    private String setupCommentText (String originalText, List<BTFriendInfo> mentions) {
        StringBuilder comment = new StringBuilder(originalText);
        int offset = 0;
        // Example: in "hi @bob x" the span 3 to 7 becomes "[~u1:bob]", giving "hi [~u1:bob] x",
        // and later spans shift by 9 minus 4, which is 5.
        for (BTFriendInfo userMention : mentions) {
            String mention = String.format("[~%s:%s]", userMention.getId(), userMention.getMentionName());
            int indexStart = userMention.getStartIndex() + offset;
            int indexEnd = userMention.getEndIndex() + offset;
            // Spans outside the text are skipped without moving the offset; an end past the text
            // is treated by StringBuilder.replace as the text's end.
            if (indexStart >= 0 && indexStart <= comment.length() && indexEnd >= 0 && indexStart <= indexEnd) {
                comment.replace(indexStart, indexEnd, mention);
                // The shift assumes the replaced span is one character longer than the name.
                offset += mention.length() - (userMention.getMentionName().length() + 1);
            }
        }
        // Leading and trailing whitespace is removed from the result.
        return comment.toString().trim();
    }

    /**
     * Posts a new comment or reply with its assignee, workspace or version and tag; the attachment
     * is uploaded in a second request once the comment id is known.
     */
    private void createNewComment (String commentText) {

        // Empty text sends nothing, but the keyboard is still hidden below.
        if (!commentText.isEmpty()) {
            SharedPreferences defaultPreferences = PreferenceUtils.getDefaultPreference();
            String createdByUserId = defaultPreferences.getString("user_id", null);
            String parentId = null;
            if (isReplyMode()) {
                // A reply's parent comes from the adapter, not from commentParentIdInReplyMode_.
                parentId = commentAdapter_.getParentId();
            }
            String assignedPermission = null;
            // The assignee is the selected mention, and only when the assign checkbox is ticked.
            if (binding_.assignPermission.isChecked()) {
                BTFriendInfo assignee = (BTFriendInfo)binding_.assigneeList.getSelectedItem();
                if (assignee != null) {
                    assignedPermission = assignee.getId();
                }
            }

            String wsIdInput = null;
            String versionIdInput = null;
            final BTWorkspaceInfo currentWorkspace = activity_.getCurrentWorkspace();
            // Exactly one of the workspace id and the version id is sent, following how
            // getRelevantComments filters.
            if (currentWorkspace.getTrueWorkspaceId() == null) {
                wsIdInput = currentWorkspace.getId();
            } else {
                versionIdInput = currentWorkspace.getTrueWorkspaceId();
            }
            final BTCreateCommentRequest commentRequest = new BTCreateCommentRequest(
                    commentText,
                    createdByUserId,
                    parentId,
                    activity_.getDocumentId(),
                    wsIdInput,
                    versionIdInput,
                    assignedPermission,
                    currentInstanceTagElementId_,
                    currentInstanceTagFeatureId_,
                    currentInstanceTagAssemblyFeatureId_,
                    currentInstanceTagQuery_,
                    currentInstanceTagOccurrence_, currentInstanceTagViewData_);

            BTApiManager.getService().createComment(commentRequest)
                    .enqueue(new BTCancelableCallback<BTCommentDescriptor>(cancelContext_) {
                        @Override
                        protected void onSuccess(final BTCommentDescriptor comment, final Response response) {
                            Timber.d("Comment successfully created");
                            commentAdapter_.notifyDataSetChanged();
                            // Remembered so the CREATED notification for this comment scrolls the
                            // list to the top.
                            lastCreatedCommentId = comment.getId();
                            clearCurrentInstanceTag();
                            initializeCommentData();
                            // A reply posted to a resolved thread, whose hint reads reopen task,
                            // switches the hint back to a normal reply.
                            if (isReplyMode() && (binding_.newCommentTextfield.getHint().toString()).equalsIgnoreCase(getString(R.string.reopen_task))) {
                                onCommentResolved(new CommentResolvedEvent(false));
                            }

                            // add attachment if there is one
                            if (currentAttachment_ != null) {
                                // Streams the attachment from the content resolver while the
                                // request is written, instead of loading the whole file into
                                // memory.
                                RequestBody requestFile = new RequestBody() {
                                    @Override
                                    public MediaType contentType() {
                                        // The media type is the one the content resolver reports
                                        // for the URI.
                                        return MediaType.parse(activity_.getContentResolver().getType(currentAttachment_));
                                    }

                                    @Override
                                    public void writeTo(BufferedSink sink) throws IOException {
                                        Source source = null;
                                        try {
                                            source = Okio.source(activity_.getContentResolver().openInputStream(currentAttachment_));
                                            sink.writeAll(source);
                                        } finally {
                                            Util.closeQuietly(source);
                                        }
                                    }

                                    @Override
                                    public long contentLength() {
                                        return FileUtils.getFileSize(activity_, currentAttachment_);
                                    }
                                };

                                MultipartBody.Part body = null;
                                RequestBody length = null;
                                try {
                                    // The file size goes in a separate part as decimal text.
                                    length = RequestBody.create(null,
                                            Long.toString(FileUtils.getFileSize(activity_, currentAttachment_)));
                                    // The file name is URL-encoded as UTF-8 for the "file" part.
                                    body = MultipartBody.Part.createFormData("file",
                                            URLEncoder.encode(FileUtils.getFileName(activity_, currentAttachment_), "utf-8"),
                                            requestFile);
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                                // The attachment is flagged as markup when its URI text contains
                                // "/markup".
                                RequestBody isMarkup = RequestBody.create(null, Boolean.toString(currentAttachment_.toString().contains("/markup")));
                                BTApiManager.getService().addAttachment(comment.getId(), length, body, isMarkup)
                                        .enqueue(new BTCancelableCallback<BTCommentDescriptor>(cancelContext_) {
                                            @Override
                                            protected void onSuccess(final BTCommentDescriptor comment, final Response response1) {
                                                // The attachment is cleared only after a successful
                                                // upload; if the upload fails it stays on screen.
                                                currentAttachment_ = null;
                                                photoAttachmentHolder_ = null;
                                                binding_.attachmentImgFrame.setVisibility(View.GONE);
                                                //Re-initialize for attachments card
                                                initializeCommentData();
                                            }

                                            @Override
                                            protected void onFailure(RetrofitError cause) {}
                                        });
                            }
                        }

                        @Override
                        public void onFailure (RetrofitError cause) {
                            Timber.e(cause, "comment creation failed");
                            lastCreatedCommentId = null;
                            // The error text from the response is wrapped into the create-comment
                            // error message.
                            final ErrorResponseHandler errorHandler = new ErrorResponseHandler() {
                                @Override
                                protected String getTextForResponse(@NonNull final Response response, @NonNull final Resources resources) {
                                    return super.getTextForResponse(response, resources);
                                }
                            };
                            Object[] phrase = {errorHandler.getTextForError(cause)};
                            final String createCommentError = getString(R.string.create_comment_error, phrase);
                            ErrorResponseHandler.showErrorToast(createCommentError);
                        }
                    });
        }
        AndroidUtils.hideKeyboard(binding_.newCommentTextfield);
        binding_.newCommentTextfield.clearFocus();
    }

    /**
     * Nothing is loaded for anonymous users, for a missing descriptor, or when the user may not
     * comment. Each call starts a fresh list at offset 0 and replaces any load still under way.
     */
    public void initializeCommentData() {
        if(activity_.isAnonymous() || activity_.getDocumentDescriptor() == null || !activity_.getDocumentDescriptor().canComment()) {
            return;
        }
        // The new list becomes loadingComments_ before the first request, so pages from any
        // earlier load are dropped when they arrive.
        List<BTCommentDescriptor> comments = new ArrayList<>();
        loadingComments_ = comments;
        getTopLevelComments(comments, 0);
    }

    /**
     * Keeps the comments whose workspace id and version id both equal the current ones, comparing
     * nulls as equal: viewing workspace W keeps a comment with W and no version, and drops one
     * with a version V.
     */
    private List<BTCommentDescriptor> getRelevantComments(final List<BTCommentDescriptor> comments) {
        final List<BTCommentDescriptor> results = new ArrayList<>();
        String versionId = null;
        String workspaceId = null;

        final BTWorkspaceInfo currentWorkspace = activity_.getCurrentWorkspace();
        if (currentWorkspace.getTrueWorkspaceId() == null) {
            // The id used for filtering is recorded on each page so onWebSocketManagerReady can
            // tell whether a reload is needed.
            lastWorkspaceId_ = workspaceId = currentWorkspace.getId();
        } else {
            lastWorkspaceId_ = versionId = currentWorkspace.getTrueWorkspaceId();
        }

        for (BTCommentDescriptor comment : comments) {
            // Base workspace id can be null
            if (TextUtils.equals(workspaceId, comment.getWorkspaceId()) &&
                    TextUtils.equals(versionId, comment.getVersionId())) {
                results.add(comment);
            }
        }

        return results;
    }

    /**
     * Requests one page of top-level comments and recurses for the next; when the last page
     * arrives the collected list is finished and handed to the adapter.
     */
    private void getTopLevelComments(final List<BTCommentDescriptor> commentList, final int offset) {
        if (activity_ == null) {
            return;
        }
        final BTCancelableCallback<BTCommentListResponse> commentArrayCallback =
                new BTCancelableCallback<BTCommentListResponse>(cancelContext_) {
                    @Override
                    public void onSuccess(BTCommentListResponse commentList1, Response response) {
                        // A newer initializeCommentData has replaced this list, so this page is
                        // stale and is dropped.
                        if (commentList != loadingComments_) {
                            return;
                        }
                        final List<BTCommentDescriptor> comments = commentList1.getItems();
                        // Each page is filtered to the current workspace or version before it is
                        // added.
                        commentList.addAll(getRelevantComments(comments));
                        String nextToken = commentList1.getNext();
                        // The server's next token decides whether to continue, while the offset is
                        // counted here: 450 comments take pages at offsets 0, 200 and 400.
                        if (!TextUtils.isEmpty(nextToken)) {
                            // There are more comments left. Get them to build the list of
                            // comments that are applicable.
                            getTopLevelComments(commentList, offset + COMMENT_FETCH_LIMIT);
                        } else {
                            // Reverse the order of the fetched comments
                            Collections.reverse(commentList);
                            // Focus is tried before the adapter gets the list and is tried again
                            // as replies arrive.
                            focusComment();
                            // Tag names are set on the comment objects, and some of them arrive
                            // later from websocket queries.
                            loadInstanceTags(commentList);
                            // Reply loading starts before the adapter has the list, but the
                            // replies arrive asynchronously.
                            getCommentReplies(commentList);
                            commentAdapter_.setUpCommentList(commentList);
                            // The filter spinner and the attachment menu are rebuilt after each
                            // completed load.
                            setUpCommentsFilter();
                            setUpAddAttachments();
                        }
                    }

                    @Override
                    public void onFailure(final RetrofitError error) {
                        String errorMessage = error.getMessage();
                        if (errorMessage != null) {
                            BTToastMaster.addToast(errorMessage, BTToastMaster.ToastType.ERROR);
                        }
                    }
        };
        // Request the next page of comments
        BTApiManager.getService().getComments(activity_.getDocumentId(), COMMENT_FETCH_LIMIT, offset).enqueue(commentArrayCallback);
    }

    /**
     * Starts a separate paged reply load, at offset 0, for each top-level comment.
     */
    private void getCommentReplies (final List<BTCommentDescriptor> comments) {

        for (BTCommentDescriptor comment : comments ) {
            getCommentReplies(comment, 0);
        }

    }

    /**
     * Requests one page of replies to parentComment with the REPLIES filter id, and follows the
     * next token as getTopLevelComments does.
     */
    private void getCommentReplies(final BTCommentDescriptor parentComment, final int offset) {
        if (activity_ == null) {
            return;
        }
        final String commentId = parentComment.getId();
        final BTCancelableCallback<BTCommentListResponse> commentArrayCallback =
                new BTCancelableCallback<BTCommentListResponse>(cancelContext_) {
                    @Override
                    public void onSuccess(final BTCommentListResponse commentList, final Response response) {
                        // Each page of replies is added to the adapter as it arrives.
                        commentAdapter_.addReplies(parentComment, commentList.getItems());
                        // The comment to focus may be a reply, so focus is tried after each page.
                        focusComment();
                        // Check to see if there are more comments to fetch
                        final String nextToken = commentList.getNext();
                        // Once the last reply page of the reply-mode parent arrives, reply mode is
                        // reapplied. This is how a restored COMMENT_PARENT_ID reopens the thread
                        // after recreation. The resolved flag passed on comes from that parent:
                        // set only when resolvedBy is non-null and state is 1.
                        if (!TextUtils.isEmpty(nextToken)) {
                            getCommentReplies(parentComment, offset + COMMENT_FETCH_LIMIT);
                        } else if (commentId.equals(commentParentIdInReplyMode_)) {
                            commentAdapter_.setUpReplyMode(commentParentIdInReplyMode_);
                            setUpReplyMode(parentComment.getResolvedBy() != null &&
                                    parentComment.getState() == 1);
                        }
                    }

                    @Override
                    public void onFailure(final RetrofitError error) {
                        String errorMessage = error.getMessage();
                        if (errorMessage != null) {
                            BTToastMaster.addToast(errorMessage, BTToastMaster.ToastType.ERROR);
                        }
                    }
                };

        // Request the next page of replies
        BTApiManager.getService().getComments(activity_.getDocumentId(), BTCommentFilter.REPLIES.getId(), commentId, COMMENT_FETCH_LIMIT, offset)
                .enqueue(commentArrayCallback);
    }

    /**
     * The focus id is cleared only once the adapter reports the comment visible, so later loads
     * retry it.
     */
    private void focusComment() {
        if (!TextUtils.isEmpty(focussedCommentId_)) {
            if (commentAdapter_.ensureCommentVisible(focussedCommentId_)) {
                focussedCommentId_ = null;
            }
        }
    }

    /**
     * Sets the notification switch from the server's subscription state.
     */
    private void checkSubscription() {
        BTCancelableCallback<BTCommentSubscriptionResponse> subscribeListener =
                new BTCancelableCallback<BTCommentSubscriptionResponse>(cancelContext_) {
                    @Override
                    public void onSuccess(BTCommentSubscriptionResponse subscribeList, Response response) {
                        binding_.commentNotificationSwitch.setChecked(subscribeList.isSubscribed());
                    }

                    @Override
                    public void onFailure(RetrofitError error) {
                        Timber.e(error,"Error in checking comment subscription");
                    }
                };
        BTApiManager.getService().checkCommentSubscription(activity_.getDocumentId()).enqueue(subscribeListener);
    }

    /**
     * The parent comment of reply mode, or "" outside it; it is saved in reply mode so the thread
     * can be reopened after recreation.
     */
    private String commentParentIdInReplyMode_ = "";
    /**
     * Latest text of the field, kept by the text watcher for onDestroy.
     */
    private String commentText_;

    /**
     * Switches the panel chrome to a thread: the filter, notification switch and assignee choice
     * are hidden, assigning is unticked, and reply navigation is shown.
     */
    private void setUpReplyMode(boolean resolved) {
        binding_.flSpinnerFilterComments.setVisibility(View.GONE);
        // The hint depends on the adapter already being in reply mode; otherwise onCommentResolved
        // reloads the list and sets the comment hint.
        onCommentResolved(new CommentResolvedEvent(resolved));
        binding_.commentNotificationSwitch.setVisibility(View.GONE);
        binding_.commentNotificationText.setVisibility(View.GONE);
        binding_.assigneeLayout.setVisibility(View.GONE);
        binding_.assignPermission.setChecked(false);
        binding_.replyNavigation.setVisibility(View.VISIBLE);
        layoutManager_.setStackFromEnd(false);
    }

    /**
     * Restores the top-level view, clears the reply parent, closes any open edits in the adapter
     * and refreshes the assignee list.
     */
    private void setUpCommentModeView() {
        binding_.flSpinnerFilterComments.setVisibility(View.VISIBLE);
        commentParentIdInReplyMode_ = "";
        binding_.newCommentTextfield.setHint(R.string.new_comment_hint);
        binding_.commentNotificationSwitch.setVisibility(View.VISIBLE);
        binding_.commentNotificationText.setVisibility(View.VISIBLE);
        binding_.replyNavigation.setVisibility(View.GONE);
        layoutManager_.setStackFromEnd(false);
        commentAdapter_.closeEditComments();
        updateCommentsAdapter();
    }

    /**
     * Reply mode is held by the adapter; commentParentIdInReplyMode_ only records its parent for
     * saving.
     */
    private boolean isReplyMode() {
        return commentAdapter_.isReplyMode();
    }

    /**
     * The mention helper works on the text field; onCreateView passes in the restored mentions and
     * text, which are empty on a fresh start.
     */
    private void setupMentions(List<BTFriendInfo> mentions, String text) {
        commentMentions_ = new CommentMentions(binding_.newCommentTextfield, mentions, text);
    }

    /**
     * Shares the document with the users who lacked access, then sends the comment once sharing
     * succeeds.
     */
    @Override
    public void onUserShared(List<BTFriendInfo> usersWithoutAccess) {

        List<BTDocumentShareRequest.Entry> entries = new ArrayList<>();

        for (BTFriendInfo user : usersWithoutAccess) {
            // Each entry refers to the user by id only.
            BTDocumentShareRequest.Entry entry = new BTDocumentShareRequest.Entry(0, null, null, null, user.getId());
            entries.add(entry);
        }

        // The users get read and comment rights.
        String[] permission = new String[]{"READ", "COMMENT"};
        String documentId = activity_.getDocumentId();

        BTDocumentShareRequest shareRequest = BTDocumentShareRequest.addShareRequest(documentId, null, entries, "", permission);

        BTApiManager.getService().shareDocument(documentId, shareRequest)
                .enqueue(new BTCancelableCallback<ResponseBody>(cancelContext_) {

                            @Override
                            public void onSuccess(ResponseBody returnedElement, Response response) {
                                finishComment();
                            }

                            @Override
                            public void onFailure(final RetrofitError error) {
                                Timber.e(error, "Failed to give users access to document");
                                // A 400 response gets the deactivated-user message; the comment is
                                // not sent on any failure.
                                if (error.getResponse().code() == 400) {
                                    BTToastMaster.addToast(R.string.deactivated_user_error, BTToastMaster.ToastType.ERROR);
                                }
                            }
                        }
                );
    }

    /**
     * The user chose to send without sharing, so the comment is sent as written.
     */
    @Override
    public void onAddCommentWithoutSharing() {
        finishComment();
    }

    /**
     * Sends either the pending edit or a new comment, depending on savingEdit_, once the mention
     * check is done.
     */
    private void finishComment() {
        if (savingEdit_) {
            // The edit's text is built from the mentions carried in the save event.
            String editedText = setupCommentText(editEvent_.getCommentNewEdit(), editEvent_.getMentions());
            BTEditCommentRequest editCommentRequest = new BTEditCommentRequest(editedText, editEvent_.getCommentId());
            // The flag is cleared before the request is sent, so the next send creates a new
            // comment even if this edit fails.
            savingEdit_ = false;
            BTApiManager.getService().editComment(editEvent_.getCommentId(), editCommentRequest)
                    .enqueue(new BTCallback<ResponseBody>() {
                        @Override
                        public void onSuccess(final ResponseBody returnedElement, final Response response) {
                            // The adapter leaves edit mode on success and also on failure below.
                            commentAdapter_.editFinished(editEvent_.getCommentId());
                            binding_.addAttachmentButton.setImageDrawable(getResources().getDrawable(R.drawable.mobile_plus_button));
                            binding_.addAttachmentButton.setClickable(true);
                            // An attachment added during the edit is uploaded to the edited
                            // comment in the same way as for a new comment.
                            if (currentAttachment_ != null) {
                                RequestBody requestFile = new RequestBody() {
                                    @Override
                                    public MediaType contentType() {
                                        return MediaType.parse(activity_.getContentResolver().getType(currentAttachment_));
                                    }

                                    @Override
                                    public void writeTo(BufferedSink sink) throws IOException {
                                        Source source = null;
                                        try {
                                            source = Okio.source(activity_.getContentResolver().openInputStream(currentAttachment_));
                                            sink.writeAll(source);
                                        } finally {
                                            Util.closeQuietly(source);
                                        }
                                    }

                                    @Override
                                    public long contentLength() {
                                        return FileUtils.getFileSize(activity_, currentAttachment_);
                                    }
                                };

                                MultipartBody.Part body = null;
                                RequestBody length = null;
                                try {
                                    length = RequestBody.create(null,
                                            Long.toString(FileUtils.getFileSize(activity_, currentAttachment_)));
                                    body = MultipartBody.Part.createFormData("file",
                                            URLEncoder.encode(FileUtils.getFileName(activity_, currentAttachment_), "utf-8"),
                                            requestFile);
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                                RequestBody isMarkup = RequestBody.create(null, Boolean.toString(currentAttachment_.toString().contains("/markup")));
                                BTApiManager.getService().addAttachment(editEvent_.getCommentId(), length, body, isMarkup)
                                        .enqueue(new BTCancelableCallback<BTCommentDescriptor>(cancelContext_) {
                                            @Override
                                            protected void onSuccess(final BTCommentDescriptor comment, final Response response) {
                                                currentAttachment_ = null;
                                                photoAttachmentHolder_ = null;
                                                binding_.attachmentImgFrame.setVisibility(View.GONE);
                                                //Re-initialize for attachments card
                                                initializeCommentData();
                                            }

                                            @Override
                                            protected void onFailure(RetrofitError cause) {
                                            }
                                        });
                            }
                        }

                        @Override
                        public void onFailure(final RetrofitError error) {
                            Timber.e(error, "comment edit failed!");
                            commentAdapter_.editFinished(editEvent_.getCommentId());
                            BTToastMaster.addToast(R.string.comment_edit_failed, BTToastMaster.ToastType.ERROR);
                        }
                    });
        } else {
            // The mentions are turned into their stored form before the comment is created, and
            // then cleared for the next comment.
            String commentText = setupCommentText(binding_.newCommentTextfield.getText().toString(), commentMentions_.getMentions());
            createNewComment(commentText);
            commentMentions_.clearMentions();
            // The plus button is enabled again for the next comment.
            binding_.addAttachmentButton.setImageDrawable(getResources().getDrawable(R.drawable.mobile_plus_button));
            binding_.addAttachmentButton.setClickable(true);
        }
    }

    /**
     * Replaces the attachment with an edited image written to a cache file, and shows it in the
     * attachment frame.
     */
    public void attachEditedImage(Bitmap imageToAttach) {
        currentAttachment_ = getUriForBitmap(imageToAttach);
        Picasso.with(activity_).load(currentAttachment_).resize(32, 32).into(binding_.attachmentThumbnail);
        binding_.attachmentFilename.setText(FileUtils.getFileName(activity_, currentAttachment_));
        binding_.attachmentsFrame.setVisibility(View.VISIBLE);
        binding_.attachmentImgFrame.setVisibility(View.VISIBLE);
    }

    /**
     * Writes the bitmap as a JPEG into the cache directory "markupimage" and returns its
     * FileProvider URI, or null if writing fails.
     */
    private Uri getUriForBitmap(Bitmap bmp) {
        Uri uri  = null;
        // The file takes the current attachment's name if there is one, so editing an attachment
        // overwrites a cached file of that name.
        String filename = "markup.jpg";
        try {
            File f = new File(activity_.getCacheDir(), "markupimage");
            f.mkdirs();
            if (currentAttachment_ != null) {
                filename = FileUtils.getFileName(activity_, currentAttachment_);
            }
            File markupImage = new File(f, filename);
            FileOutputStream out = new FileOutputStream(markupImage);
            // Quality 100 is the highest JPEG setting.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            uri = FileProvider.getUriForFile(activity_, activity_.getPackageName() + ".provider", markupImage);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return uri;
    }

    /**
     * Gives other code access to the comment text field.
     */
    public EditText getCommentEditTextView() {
        return binding_.newCommentTextfield;
    }

    /**
     * Mentions are cleared on back so they are not reused; the base class decides whether back is
     * consumed.
     */
    @Override
    public boolean onBackPressed() {
        if (commentMentions_ != null)
            commentMentions_.clearMentions();
        return super.onBackPressed();
    }


    /**
     * Renders the add-attachment spinner: the closed spinner uses the popup item layout, and the
     * dropdown hides the first row.
     */
    public class BTCommentsAddAttachmentAdapter extends ArrayAdapter<String> {
        /**
         * Position of the row hidden in the dropdown; setUpAddAttachments resets the spinner to it
         * after every pick.
         */
        private int hiddenIndex = 0;

        class ViewHolder {

            ItemCommentsAddAttachmentsPopupBinding binding_;

            ViewHolder(ItemCommentsAddAttachmentsPopupBinding binding) {
                binding_ = binding;
            }
        }

        public BTCommentsAddAttachmentAdapter(Context context, List<String> objects) {
            super(context, android.R.layout.simple_list_item_1, objects);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return setView(position, convertView, parent);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent){
            View v;
            // The hidden row is drawn as an invisible TextView of zero height, so it takes no
            // space in the list.
            if (position == hiddenIndex) {
                TextView tv = new TextView(getContext());
                v = tv;
                v.setVisibility(View.GONE);
                tv.setHeight(0);
            } else {
                v = super.getDropDownView(position, null, parent);
            }
            // Row 3 is disabled for a publication with no elements; the same test makes
            // createMarkup return without doing anything.
            if (activity_.isPublication() && activity_.getModel() != null && activity_.getModel().getElements() != null &&
                    activity_.getModel().getElements().size() == 0 && position == 3) {
                v.setEnabled(false);
            }
            return v;
        }

        /**
         * Reuses convertView and its ViewHolder from the view tag when one is given, and inflates
         * a row otherwise.
         */
        private View setView(int position, View convertView, ViewGroup parent) {

            ViewHolder viewHolder;

            if (convertView == null) {
                ItemCommentsAddAttachmentsPopupBinding binding = ItemCommentsAddAttachmentsPopupBinding.inflate(LayoutInflater.from(getContext()), parent, false);
                View rootView = binding.getRoot();
                viewHolder = new ViewHolder(binding);
                rootView.setTag(viewHolder);
                convertView = rootView;
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.binding_.addAttachmentText.setText(getItem(position));
            return convertView;
        }

    }


    /**
     * Filter ids sent when requesting comments; getCommentReplies passes the REPLIES id, which is
     * 1.
     */
    public enum BTCommentFilter {
        TOP_LEVEL(0), REPLIES(1);

        private int id;

        BTCommentFilter(int value) {
            this.id = value;
        }

        public int getId() {
            return id;
        }
    }


}
