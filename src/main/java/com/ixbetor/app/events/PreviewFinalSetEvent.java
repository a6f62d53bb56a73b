/*
 * Carries one boolean preview-final flag, fixed at construction and read back through its getter.
 */
package com.ixbetor.app.events;

public class PreviewFinalSetEvent {
    private boolean previewFinal_;

    public PreviewFinalSetEvent(boolean previewFinal) {
        previewFinal_ = previewFinal;
    }

    public boolean getPreviewFinal() {
        return previewFinal_;
    }
}
