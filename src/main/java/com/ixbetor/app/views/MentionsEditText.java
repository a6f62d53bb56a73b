package com.ixbetor.app.views;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.MentionEvent;
import com.ixbetor.app.interfaces.Mention;
import com.ixbetor.app.interfaces.SuggestionListener;
import com.pelratia.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

/**
 * A class to keep track of mentions in a given EditText
 *
 * @param <T>
 */
public class MentionsEditText<T extends Mention>
{
    /**
     * EditText which this MentionsEditText is tracking the given mentions
     */
    private EditText mentionEditText_;

    /**
     * Offsets of each mention into the text, shifted on every edit. A mention whose text no longer
     * matches is dropped.
     */
    private List<T> mentions_;

    /**
     * Text listener to check when to show friend suggestions
     */
    private TextWatcher textWatcher_;

    private SuggestionListener<T> suggestionListener_;

    /**
     * Constructor for commentEdits where mentions are not persisted.
     *
     * @param mentionEditText EditText that is responsible for tracking the mentions
     * @param listener        The listener that will respond to triggering the mentions list
     */
    public MentionsEditText(@NonNull EditText mentionEditText, @NonNull SuggestionListener listener)
    {
        this.mentionEditText_ = mentionEditText;
        this.suggestionListener_ = listener;
        mentions_ = new ArrayList<>();

        init();
    }

    /**
     * Constructor for editable comments that have persisted mentions
     *
     * @param mentionEditText
     * @param listener
     * @param mentions
     * @param editTextString
     */
    public MentionsEditText(@NonNull EditText mentionEditText, @NonNull SuggestionListener listener, List<T> mentions,
                            CharSequence editTextString)
    {
        this.mentionEditText_ = mentionEditText;
        this.suggestionListener_ = listener;
        mentions_ = new ArrayList<>();

        // The text is set before init adds the watcher. This way loading it neither clears the
        // mentions nor triggers suggestions. highlightMentions needs that text present.
        mentionEditText.setText(editTextString);

        mentions_.addAll(mentions);
        highlightMentions();

        init();
    }

    private void init()
    {
        textWatcher_ = new TextWatcher()
        {
            /**
             * If the comment edit is rewritten, clear the mentions list
             *
             * @param charSequence
             * @param start
             * @param count
             * @param after
             */
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after)
            {
                // True only when the whole non-empty text is removed with nothing inserted, e.g.
                // setText("") or select-all then delete. Replacing everything with new text keeps
                // the list.
                if (!TextUtils.isEmpty(charSequence) && start == 0 && count == charSequence.length() && after == 0)
                {
                    mentions_.clear();
                }
            }

            /**
             * Update the mention offsets
             *
             * @param charSequence
             * @param start
             * @param before
             * @param count
             */
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count)
            {
                // At this point the text already holds the change, and offsets are fixed before
                // afterTextChanged looks for a new '@'.
                updateMentionOffsets(start, before, count);
                BTApplication.bus.post(new MentionEvent());
            }

            /**
             * Show the friend suggestions
             *
             * @param editable
             */
            @Override
            public void afterTextChanged(Editable editable)
            {
                String mentionString = getMentionString(editable);
                if (mentionString == null)
                {
                    suggestionListener_.dismissSuggestions();
                }
                else
                {
                    // A copy, so the listener's exclusion list is not altered by later edits to
                    // mentions_.
                    suggestionListener_.showSuggestions(mentionString, new ArrayList<>(mentions_));
                }
            }
        };
        mentionEditText_.addTextChangedListener(textWatcher_);
    }

    /**
     * Update mention offsets.  If the user has deleted part of a name, remove that mention
     *
     * @param start  index in the edittext where the change starts
     * @param before length of text replaced
     * @param count  length of text changed so we know by how much to increase the comment offsets.
     */
    private void updateMentionOffsets(int start, int before, int count)
    {

        if (mentions_.isEmpty())
        {
            return;
        }

        // Same-length replacements shift nothing and are skipped, even when they fall inside a
        // mention. Only the start index is ever moved. Example: inserting 3 chars at 4 moves a
        // mention starting at 10 to 13.
        if (before != count)
        {
            Iterator<T> itr = mentions_.iterator();
            while (itr.hasNext())
            {
                T mention = itr.next();
                int mentionStart = mention.getStartIndex();
                int mentionEnd = mention.getEndIndex();
                // if text change begins inside the mention and ends before the mention ends,
                // remove mention
                int end = start + count;
                if (start <= mentionStart)
                {
                    mentionStart += (count - before);
                    // A deletion that begins before the mention and reaches past its start gives a
                    // negative start here. A shorter overlap keeps the mention, and
                    // highlightMentions later drops it when the name no longer matches.
                    if (mentionStart < 0)
                    {
                        itr.remove();
                    }
                    else
                    {
                        mention.setStartIndex(mentionStart);
                    }
                }
                else if ((end >= ++mentionStart) && (end < mentionEnd))
                {
                    itr.remove();
                }
            }
            // update highlight.
            highlightMentions();
        }
    }

    /**
     * Highlight all the possible mentions in the comment
     */
    private void highlightMentions()
    {
        // Every BackgroundColorSpan in the text is removed, not only those added here, and spans
        // are then re-added for surviving mentions.
        Object[] spans = mentionEditText_.getText()
                .getSpans(0, mentionEditText_.getText().length(), BackgroundColorSpan.class);
        // Clear any previous spans that may exist
        for (Object span : spans)
        {
            mentionEditText_.getText().removeSpan(span);
        }
        if (mentions_.isEmpty())
        {
            return;
        }

        Iterator<T> itr = mentions_.iterator();
        while (itr.hasNext())
        {
            T mention = itr.next();
            int start = mention.getStartIndex();
            int end = mention.getEndIndex();
            // a mention that runs past the text or whose name no longer matches has been edited away
            CharSequence name = mentionEditText_.getText().subSequence(start + 1, end);
            if ((end > mentionEditText_.length()) || !TextUtils.equals(name, mention.getMentionName()))
            {
                Timber.e("The mention was lost " + mention.getMentionName());
                itr.remove();
            }
            else
            {
                Context context = mentionEditText_.getContext();
                int mentionColor = context.getResources().getColor(R.color.onshape_cloud_transparent);
                BackgroundColorSpan mentionBackgroundColor = new BackgroundColorSpan(mentionColor);
                // INCLUSIVE_EXCLUSIVE lets text typed at the mention's start take the highlight,
                // while text typed at its end does not.
                mentionEditText_.getText().setSpan(mentionBackgroundColor, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
    }

    public void insertMention(T mention)
    {
        // Cursor position; the mention replaces the text from the last @ up to here
        int cursorIndex = mentionEditText_.getSelectionStart();
        // Replaces the text from the last '@' before the cursor up to the cursor with "@name ".
        // Example: "hi @jo" with the cursor at 6 becomes "hi @John " and the mention starts at 3.
        CharSequence beforeCursorString = mentionEditText_.getText().subSequence(0, cursorIndex);

        // replace only up to last "@" sign so we don't overwrite earlier mentions
        int atIndex = TextUtils.lastIndexOf(beforeCursorString, '@');

        // With no '@' before the cursor the text is untouched and only the popup is dismissed.
        if (atIndex != -1)
        {
            String replacement = "@" + mention.getMentionName() + " ";
            mentionEditText_.getText().replace(atIndex, cursorIndex, replacement);
            // The mention is added after the replace, so the watcher run during the replace does
            // not shift its new offset.
            mention.setStartIndex(atIndex);
            mentions_.add(mention);
            // This passes mentions_ itself, not a copy.
            suggestionListener_.setMentions(mentions_);
            highlightMentions();
            BTApplication.bus.post(new MentionEvent());
        }
        suggestionListener_.dismissSuggestions();
    }

    /**
     * Gets the current mentionString if there is one
     *
     * @param editable Editable object for the EditText
     * @return The string after the latest @ sign, or null if pre-conditions are not met for an active mention
     */
    private String getMentionString(Editable editable)
    {
        // Early check to dismiss if no more @ signs exist in the mentionsString
        if (TextUtils.indexOf(editable, '@') == -1)
        {
            return null;
        }
        CharSequence beforeCursorString = editable.subSequence(0, mentionEditText_.getSelectionStart());
        // Get the index of the latest potential Mention string
        int mentionStringIndex = TextUtils.lastIndexOf(beforeCursorString, '@');

        if (mentionStringIndex == -1)
        {
            return null;
        }
        // Get the substring after the @ up to the cursor position
        CharSequence mentionString =
                beforeCursorString.subSequence(mentionStringIndex + 1, beforeCursorString.length());
        // If the @ isnt the first character in the comment, ensure that the preceeding character
        // is a space
        if ((mentionStringIndex == 0) || (Character.isWhitespace(beforeCursorString.charAt(mentionStringIndex - 1))))
        {
            // Examples: "hi @an" with the cursor at the end gives "an", "a@b" gives null, and a
            // cursor right after "@" gives "".
            return mentionString.toString();
        }
        return null;
    }

    /**
     * Gets a list of the mentions currently in the comment
     *
     * @return The mentions in this mention object
     */
    public List<T> getMentions()
    {
        return mentions_;
    }

    /**
     * Removes all the mentions from the comment and detaches the text watcher
     * Call this if the mentions are used and no longer needed,
     * i.e. the comment is created or the user exits the creation / edit window
     */
    public void removeMentions()
    {
        // Emptying the text while the watcher is still attached clears the list and dismisses
        // suggestions. After this, getText returns "".
        clearMentions();
        if (mentionEditText_ != null)
        {
            mentionEditText_.removeTextChangedListener(textWatcher_);
        }
        mentionEditText_ = null;
    }

    /**
     * Clears all the mentions in the comment, but keeps the mentionsEditText
     */
    public void clearMentions()
    {
        mentions_.clear();
        mentionEditText_.setText("");
    }

    /**
     * Get the text of the mentionEditText
     *
     * @return Text in editText or an empty string if nothing exists
     */
    public String getText()
    {
        if (mentionEditText_ == null)
        {
            return "";
        }
        return mentionEditText_.getText().toString();
    }

}
