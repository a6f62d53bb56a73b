/*
 * Describes one comment: author, assignee, resolution state, document location ids, an optional
 * attachment, child replies and mentioned users. The raw message embeds mentions as "[~" plus a
 * 24-character id, a colon, a name and "]". getDisplayMessage and getEditableMessage lazily build
 * and cache two renderings of that text, and only the editable build fills the mentions list.
 * updateMessage replaces the text and clears both caches and mentions, so they are rebuilt on the
 * next read.
 */
package com.ixbetor.app.rest.data;

import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

import androidx.annotation.Nullable;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTViewDataInfo;
import com.ixbetor.app.models.singletons.BTUserInfo;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.pelratia.app.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;
import retrofit2.Response;

@Getter
@Setter
@Accessors(prefix = "")
public class BTCommentDescriptor extends BTBaseInfo implements Serializable {
    /**
     * Resolved once when the class loads, through the application context, so that context must
     * exist before the class is first touched.
     */
    private static final int MENTIONS_BACKGROUND_COLOR = BTApplication.getContext().getResources().getColor(R.color.onshape_cloud);
    private UserSummaryInfo user;
    private String assignedAt;
    private UserSummaryInfo assignee;
    private String resolvedAt;
    private String message;
    private int state;
    private String workspaceId;
    private String versionId;
    private String parentId;
    private String elementId;
    private String elementQuery;
    private Attachment attachment;
    private boolean topLevel;
    /**
     * addChild and removeChild use this list directly, so it must be non-null before either is
     * called.
     */
    private List<BTCommentDescriptor> children;
    private UserSummaryInfo resolvedBy;
    private boolean canResolveOrReopen;
    private boolean canDelete;
    private String elementFeature;
    private List<String> elementOccurrences;
    private String instanceTagName;
    private boolean instanceTagDeleted;
    private boolean isInstanceTagSuppress;
    private boolean isInstanceTagRollback;
    private String instanceTagDeterministicId;
    private List<String> assemblyFeatures;
    /**
     * The Lombok setter is suppressed; the hand-written setIsInstanceTagPart below is the only
     * setter.
     */
    private @Setter(AccessLevel.NONE) boolean isInstanceTagPart;

    // mentioned users
    private @Setter(AccessLevel.NONE) List<BTFriendInfo> mentions;

    // view Data related to the comment
    private BTViewDataInfo viewData;
    private static final String EDIT_NAME_PREFIX = "@";
    private static final String NAME_PREFIX = "<b>@";
    private static final String NAME_SUFFIX = "</b>";
    /**
     * Matches "[~", exactly 24 letters or digits, a colon, then any run of non-']' characters up
     * to the closing ']'. The methods below slice group 0 themselves rather than reading group 1.
     */
    private static final Pattern mentionPattern = Pattern.compile("(\\[\\~[a-zA-Z0-9]{24})\\:[^\\]]*\\]");

    class SpanLength {
        private int startIndex_;
        private int endIndex_;

        public SpanLength(int start, int end) {
            startIndex_ = start;
            endIndex_ = end;
        }

        public int getStartIndex() {
            return startIndex_;
        }

        public int getEndIndex() {
            return endIndex_;
        }
    }

    /**
     * Lazy caches; null means not yet built or cleared by clearCache.
     */
    private @Setter(AccessLevel.NONE) Spanned displayMessage;
    private @Setter(AccessLevel.NONE) Spanned editableMessage;

    @Getter
    @Setter
    public static class Attachment {
        private String fileName;
        private String mimeType;
        private String href;
        private Uri uri;
    }

    public void setIsInstanceTagPart(boolean isInstanceTagPart) {
        this.isInstanceTagPart = isInstanceTagPart;
    }

    public void addChild(BTCommentDescriptor descriptor) {
        children.add(descriptor);
    }

    public boolean removeChild(BTCommentDescriptor descriptor) {
        return children.remove(descriptor);
    }

    /**
     * Builds and caches on first call and returns null while message is null. Lombok's setMessage
     * does not clear this cache, so change the text through updateMessage or the old rendering is
     * returned.
     */
    public @Nullable Spanned getDisplayMessage() {
        if (displayMessage == null && message != null) {
            displayMessage = computeDisplayMessage();
        }
        return displayMessage;
    }

    /**
     * Calling this is what fills mentions, so getMentions is empty until it has run since the last
     * clearCache.
     */
    public @Nullable Spanned getEditableMessage() {
        if (editableMessage == null && message != null) {
            editableMessage = computeEditableMessage();
        }
        return editableMessage;
    }

    private @Nullable Spanned computeDisplayMessage() {
        // message should resemble the following format:
        // hey, [~userID1:JaneDoe], [~userID2:JohnRoe], there are 3 bads
        //
        // Each mention is replaced by the bare name, which is made bold:
        // hey, JaneDoe, JohnRoe, there are 3 bads
        if (message == null) {
            return null;
        }

        Matcher matcher = mentionPattern.matcher(message);
        // sb gathers one segment per match, and ssb receives the segments in order so each name's
        // span can be set at its final position.
        StringBuffer sb = new StringBuffer();
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        while (matcher.find()) {
            // Reset each round because appendReplacement appends only the text since the previous
            // match, and ssb already holds the earlier segments.
            sb.setLength(0);
            String mention = matcher.group(0);
            // Takes everything after the first colon up to the closing ']'; the id is
            // alphanumeric, so the first colon is always the separator and any colons in the name
            // are kept.
            String mentionName = mention.substring(mention.indexOf(':') + 1, mention.length() - 1);
            // Quoted so a '$' or backslash in a name is inserted literally instead of being read
            // as a group reference.
            matcher.appendReplacement(sb, Matcher.quoteReplacement(mentionName));
            ssb.append(sb.toString());
            int ssbSize = ssb.length();
            // Example: for "hi [~<24 chars>:Ann]!", sb holds "hi Ann", ssb length is 6 and start
            // is 6 - 3 = 3, so "Ann" at [3, 6) is bolded.
            int start = ssbSize - mentionName.length();
            // Bold only the name
            ssb.setSpan(new StyleSpan(Typeface.BOLD), start, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        sb.setLength(0);
        // Appends the text after the last mention, or the whole message when nothing matched,
        // giving plain unbolded text.
        matcher.appendTail(sb);
        ssb.append(sb.toString());
        return ssb;
    }

    private @Nullable Spanned computeEditableMessage() {
        // metadata message should resemble the following format:
        // hey, [~userID1:JaneDoe], [~userID2:JohnRoe], there are 3 bads
        //
        // Each mention is replaced by '@' and the name, and the mentioned user is stored with its id, name and
        // start index in the resulting text.
        // The message after processing should resemble the following:
        // hey, @JaneDoe, @JohnRoe, there are 3 bads
        if (message == null) {
            return null;
        }
        // Recreated on every build so the list reflects only the current message text.
        mentions = new ArrayList<>();
        final Matcher matcher = mentionPattern.matcher(message);
        StringBuffer sb = new StringBuffer();
        int eraseLength = 0;

        while (matcher.find()) {
            String mention = matcher.group(0);
            String mentionName = mention.substring(mention.indexOf(':') + 1, mention.length() - 1);
            String mentionUserId = mention.substring(mention.indexOf('~') + 1, mention.indexOf(':'));
            final BTFriendInfo friend = new BTFriendInfo();
            // The lookup is asynchronous: friend is added to mentions at once and its email is set
            // only if the request later succeeds, so readers may see it without an email. Each
            // rebuild sends one request per mention.
            BTApiManager.getService().getUserInfo(mentionUserId).enqueue(new BTCallback<BTUserInfo>() {
                @Override
                public void onSuccess(BTUserInfo btUserInfo, @Nullable Response response) {
                    friend.setEmail(btUserInfo.getEmail());
                }

                @Override
                public void onFailure(RetrofitError error) {
                    // TODO:: What to do when we fail to get the friend?
                }
            });
            String editableMention = EDIT_NAME_PREFIX + mentionName;
            matcher.appendReplacement(sb, Matcher.quoteReplacement(editableMention));
            // start index in the processed text, shifted by the characters removed from earlier mentions
            friend.setStartIndex(matcher.start() - eraseLength);
            friend.setId(mentionUserId);
            friend.setName(mentionName);
            mentions.add(friend);
            // A mention is the name plus 28 characters and its replacement is the name plus 1, so
            // each match shrinks the text by exactly 27.
            eraseLength += mention.length() - editableMention.length();
        }
        matcher.appendTail(sb);
        // A plain SpannableString; unlike the display rendering, the names carry no bold span.
        return new SpannableString(sb.toString());
    }

    /**
     * Use this instead of setMessage so both renderings and the mentions list are rebuilt from the
     * new text.
     */
    public void updateMessage(String message) {
        setMessage(message);
        clearCache();
    }

    public void clearCache() {
        displayMessage = null;
        editableMessage = null;
        mentions = null;
    }

    /**
     * While mentions is null this returns a new empty list, so changes to it are lost; otherwise
     * it returns the internal list itself.
     */
    public List<BTFriendInfo> getMentions() {
        return mentions == null ? new ArrayList<>() : mentions;
    }
}
