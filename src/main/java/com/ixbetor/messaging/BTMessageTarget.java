package com.ixbetor.messaging;

/**
 * Extends the unsafe target; implementers must also provide yesIPromiseNotToBlock.
 */
public interface BTMessageTarget extends BTUnsafeMessageTarget
{
    /**
     * Make it harder to accidentally call send inside a block
     */
    void yesIPromiseNotToBlock();
}
