/*
 * Holds shared upload state for the import flow. It tracks file names being uploaded or cancelled,
 * flags for an active or cancelled task and for showing toasts, and the upload event stored for
 * each file name. Callers reach it through getInstance.
 */
package com.ixbetor.app.models.singletons;

import com.ixbetor.app.events.UploadFileClickedEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BTImportServiceVariables {

    private static BTImportServiceVariables instance_;
    /**
     * These are static but assigned in the constructor, so the lists exist only after the first
     * getInstance call.
     */
    private static List<String> uploadingFileNames_;
    private static List<String> canceledFileNames_;
    private boolean hasActiveDownloadingTask_;
    private boolean isCurrentTaskCancelled_;
    private boolean showToastMessage_;

    /**
     * Keyed by file name; putting an event for a name already present replaces the earlier one.
     */
    private Map<String, UploadFileClickedEvent> failedEvents_;

    private BTImportServiceVariables() {
        uploadingFileNames_ = new ArrayList<String>();
        canceledFileNames_ = new ArrayList<String>();
        failedEvents_ = new HashMap<String, UploadFileClickedEvent>();
        // Toast messages are shown unless a caller turns them off.
        showToastMessage_ = true;
    }

    public static BTImportServiceVariables getInstance() {
        // Created lazily on first use, with no locking.
        if(instance_ == null) {
            instance_ = new BTImportServiceVariables();
        }
        return instance_;
    }

    public void addUploadingTask(String filename) {
        uploadingFileNames_.add(filename);
    }

    public void addCanceledTask(String filename) {
        canceledFileNames_.add(filename);
    }

    public List<String> getUploadingTasks() {
        // Returns the live list, so changes made by the caller alter the shared state.
        return uploadingFileNames_;
    }

    public List<String> getCanceledFileNames_() {
        return canceledFileNames_;
    }

    public boolean hasActiveUploadingTask() {
        // Backed by hasActiveDownloadingTask_, which setActiveUploadingTask writes.
        return hasActiveDownloadingTask_;
    }

    public void clearUploadingTaskCache() {
        uploadingFileNames_.clear();
    }

    public void clearCanceledCache() {
        canceledFileNames_.clear();
    }

    public void setActiveUploadingTask(boolean bActiveDownloadingTask) {
        hasActiveDownloadingTask_ = bActiveDownloadingTask;
    }

    public boolean isCurrentTaskCancelled() {
        return isCurrentTaskCancelled_;
    }

    public void setCurrentTaskStatus(boolean currentTaskCanceled) {
        isCurrentTaskCancelled_ = currentTaskCanceled;
    }

    public void setShowToastMessage(boolean showToastMessage) {
        showToastMessage_ = showToastMessage;
    }

    public boolean showToastMessage() {
        return showToastMessage_;
    }

    public void putUploadingEvent(String filename, UploadFileClickedEvent event) {
        failedEvents_.put(filename, event);
    }

    public void removeUploadingEvent(String filename) {
        failedEvents_.remove(filename);
    }

    public UploadFileClickedEvent getUploadingEvent(String filename) {
        return failedEvents_.get(filename);
    }
}
