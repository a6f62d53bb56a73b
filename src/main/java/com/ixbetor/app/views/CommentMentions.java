package com.ixbetor.app.views;

import android.widget.EditText;

import com.ixbetor.app.interfaces.MentionListener;
import com.ixbetor.app.rest.data.BTFriendInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Mentions of a comment being written or edited: tracks the '@' mentions in the EditText and
 * shows the matching friends in a popup, inserting the one the user picks.
 */
public class CommentMentions implements MentionListener<BTFriendInfo>, Serializable {

    private transient MentionsEditText<BTFriendInfo> mentionsEditText_;
    private transient FriendPopup friendPopup_;

    public CommentMentions(EditText editText, List<BTFriendInfo> mentions, CharSequence text) {
        friendPopup_ = new FriendPopup(editText, this);
        mentionsEditText_ = new MentionsEditText<>(editText, friendPopup_, mentions, text);
    }

    @Override
    public void mentionChosen(BTFriendInfo userMention) {
        mentionsEditText_.insertMention(userMention);
    }

    public List<BTFriendInfo> getMentions() {
        return mentionsEditText_.getMentions();
    }

    public void setKeyboardHeight(int keyboardHeight) {
        friendPopup_.setKeyboardHeight(keyboardHeight);
    }

    public void clearMentions() {
        mentionsEditText_.clearMentions();
    }

    /**
     * Clears the mentions and stops tracking the EditText, once the comment is sent or its edit
     * ends.
     */
    public void removeMentions() {
        friendPopup_.dismissSuggestions();
        mentionsEditText_.removeMentions();
    }
}
