/*
 * Carries one mutable done flag, set by the constructor and changeable later through setDone.
 */
package com.ixbetor.app.events;

public class LoadingEnterpriseProgressEvent {
    private boolean done_;

    public boolean isDone() {
        return done_;
    }
    public void setDone(boolean done) {
        done_ = done;
    }

    public LoadingEnterpriseProgressEvent(boolean done) {
        this.done_ = done;
    }

}
