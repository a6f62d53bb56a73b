package com.ixbetor.app.interfaces;

/**
 * @param <T> the type of mention to be chosen
 */
public interface MentionListener<T extends Mention> {
    /**
     * Called with the mention the user picked from the suggestions.
     */
    void mentionChosen(T userMention);
    }
