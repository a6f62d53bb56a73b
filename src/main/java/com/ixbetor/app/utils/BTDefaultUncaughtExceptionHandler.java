package com.ixbetor.app.utils;

import com.ixbetor.app.activities.BTDocumentActivity;

import timber.log.Timber;

/**
 * Custom exception handler for the android application.
 */
public class BTDefaultUncaughtExceptionHandler implements
        Thread.UncaughtExceptionHandler {
    // Constructor saves the original handler.
    public BTDefaultUncaughtExceptionHandler(BTDocumentActivity btDocumentActivity) {
        // The previous default handler is read when this object is built. Build it before
        // installing it as the default, or it would pass exceptions to itself.
        this.btDocumentActivity = btDocumentActivity;
    }

    /**
     * A reference to the {@link BTDocumentActivity} instance associated with this crash handler
     */
    private final BTDocumentActivity btDocumentActivity;

    /**
     * The original exception handler to be passed back to execute the crash handling once the
     * required methods have been executed
     */
    private final Thread.UncaughtExceptionHandler originalHandler = Thread.getDefaultUncaughtExceptionHandler();

    /**
     * When the given thread ends in an uncaught exception, remember the open document and element,
     * then pass the exception on to the original handler
     */
    @Override
    public void uncaughtException(Thread t, Throwable e) {
        Timber.e("Exiting the app because of an uncaught exception");
        if (btDocumentActivity != null) {
            if (btDocumentActivity.getDocumentDescriptor() != null) {
                String documentId = btDocumentActivity.getDocumentDescriptor().getId();
                String elementId = btDocumentActivity.getActiveElementId();
                // The document and element are saved only when both ids are known.
                if(documentId != null && elementId != null) {
                    PreferenceUtils.setDocumentDescriptorInformationOnCrash(documentId, elementId);
                }
            }
            // commit() writes synchronously, so the removal is stored before the process dies.
            // apply() could be lost.
            PreferenceUtils.getDefaultPreference().edit().remove("document_descriptor").commit();
        }
        // Without an earlier default handler, the exception is only logged here.
        if (originalHandler != null) {
            originalHandler.uncaughtException(t, e);
        }
    }

}
