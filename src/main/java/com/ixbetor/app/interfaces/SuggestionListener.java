package com.ixbetor.app.interfaces;

import java.util.List;

/**
 * @param <T> the type of mention to be chosen
 */
public interface SuggestionListener<T extends Mention> {
    /**
     * Shows mentionChoices for searchKey. dismissSuggestions hides them again.
     */
    void showSuggestions(String searchKey, List<T> mentionChoices);
    void dismissSuggestions();
    void setMentions(List<T> mentions);
}
