/*
 * Applies tree edits one at a time to a single tree and records the inverse that each application
 * returns. Callers make any number of edit() calls, then call finish() exactly once, either
 * directly or through close(). finish() joins the recorded inverses in reverse order into one
 * edit, applies it to the tree, and returns what that application produces. getInverse() only
 * works after finish() has run.
 */
package com.ixbetor.serialize.diff;

import com.ixbetor.serialize.tree.BTDiffableTree;
import com.ixbetor.util.BTAssertionException;
import com.ixbetor.util.BTLogStackTrace;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BTTrackingEditData implements Closeable {
    private final List<BTTreeEdit> inverses_ = new ArrayList<>();
    private BTTreeEdit finalInverse_ = null;

    private final BTDiffableTree<?> tree_;

    public BTTrackingEditData(BTDiffableTree<?> tree) {
        tree_ = tree;
    }

    public void edit(final BTTreeEdit edit) {
        if (edit.isNothing()) return;
        // The inverse is recorded even when it is NOTHING. That NOTHING entry marks the failed
        // edit, and anyFailures() later detects it.
        final BTTreeEdit inverse = edit.apply(tree_);
        if (inverse.isNothing()) {
            LOG.warn("Tree edit {} failed to apply", edit, new BTLogStackTrace());
        }
        inverses_.add(inverse);
    }

    public void edit(final List<BTTreeEdit> edits) {
        // The list is first wrapped into one edit, so an empty or all-NOTHING list returns early
        // in the single-edit overload.
        edit(BTTreeEditList.constructFromList(edits));
    }

    public BTTreeEdit finish() {
        if (finalInverse_ != null) throw new BTAssertionException("finish() already called");
        // Reversing makes the most recent edit get undone first.
        Collections.reverse(inverses_);
        finalInverse_ = BTTreeEdit.constructFromList(inverses_);
        // Applying the combined inverse undoes the tracked edits on the tree. The edit returned
        // here is the inverse of that undo.
        return finalInverse_.apply(tree_);
    }

    /** Only call this after finish() is called.
     *  @throws BTAssertionException if called beforehand */
    public BTTreeEdit getInverse() {
        final BTTreeEdit ret = finalInverse_;
        if (ret == null) throw new BTAssertionException("Call getInverse() only after finish()");
        return ret;
    }

    @Override
    public void close() {
        // This guard lets try-with-resources close an instance after an explicit finish() without
        // hitting the "already called" assertion.
        if (finalInverse_ == null) {
            finish();
        }
    }

    public boolean anyFailures() {
        // After finish() the list is reversed, but the order does not matter for this scan.
        for (final BTTreeEdit inverse : inverses_) if (inverse.isNothing()) return true;
        return false;
    }

    private static final Logger LOG = LoggerFactory.getLogger(BTTrackingEditData.class);
}
