package com.ixbetor.app.interfaces;

public interface Mention {
    /**
     * @return the first index of the mention in the other text view
     */
    int getStartIndex();

    /**
     * @return the index directly after the end of the mention in the other text view
     */
    int getEndIndex();

    /**
     * Only the start index is settable. getEndIndex has no matching setter.
     */
    void setStartIndex(int startIndex);

    /**
     * @return the name to show for the mention in the drop down list
     */
    String getMentionName();
}
