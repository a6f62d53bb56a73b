package com.ixbetor.app.events;

/**
 * Event fired when selections are replaced by the selection manager.
 * Triggered when deleted and added events complete
 */
public class BTSelectionsReplacedCompleteEvent {
    /**
     * Free-form source tag. Nothing here checks or constrains its value, and it may be null.
     */
    private String from_;
    
    public BTSelectionsReplacedCompleteEvent(String from) {
        from_ = from;
    }

    public void setFrom (String from) {
        from_ = from;
    }
    public String getFrom() {
        return from_;
    }
}
