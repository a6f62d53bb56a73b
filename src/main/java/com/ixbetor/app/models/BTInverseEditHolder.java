/*
 * Pairs a message id with a tree edit in one holder; both are set once in the constructor and are
 * only read afterwards.
 */
package com.ixbetor.app.models;

import com.ixbetor.serialize.diff.BTTreeEdit;

/** Helper class to hold TreeEdit and messageId */
public class BTInverseEditHolder {
    private final String messageId_;
    private final BTTreeEdit treeEdit_;

    public BTInverseEditHolder(String messageId, BTTreeEdit treeEdit) {
        messageId_ = messageId;
        treeEdit_ = treeEdit;
    }

    public BTTreeEdit getTreeEdit() { return treeEdit_; }
    public String getMessageId() { return messageId_; }
}
