/*
 * Holds one process-wide flag telling whether copy data exists, in an eagerly created singleton
 * that only getInstance returns because the constructor is private.
 */
package com.ixbetor.app.utils;

public class BTCopyPasteManager {
    private static BTCopyPasteManager instance_ = new BTCopyPasteManager();

    /**
     * @return the shared copy/paste state
     */
    public static BTCopyPasteManager getInstance() {
        return instance_;
    }

    private boolean hasCopyData_;

    private BTCopyPasteManager() {
    }

    public boolean hasCopyData() {
        return hasCopyData_;
    }

    public void setHasCopyData(boolean hasCopyData) {
        hasCopyData_ = hasCopyData;
    }
}
