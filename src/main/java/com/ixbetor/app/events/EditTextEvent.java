package com.ixbetor.app.events;

/**
 * Event for when the user should receive the result
 * of editing text.
 *
 */
public class EditTextEvent {
    /**
     * All fields are fixed at construction; text and font name are carried even when accepted is
     * false.
     */
    private boolean accepted_;
    private String text_;
    private String serverFontName_;

    public EditTextEvent(boolean accepted, String text, String serverFontName ) {
        accepted_ = accepted;
        text_ = text;
        serverFontName_ = serverFontName;
    }

    public boolean isAccepted() {
        return accepted_;
    }

    public String getText() {
        return text_;
    }
    
    public String getServerFontName() {
        return serverFontName_;
    }
}
