/*
 * Base type for reversible edits on a BTDiffableTree. apply() changes the tree and returns an edit
 * that undoes the change. Subclasses report the parent nodes they affect, the nodes they carry,
 * and whether they are empty. constructFromList flattens nested edits through unwrapTo into a
 * single edit, the NOTHING sentinel, or a BTTreeEditList.
 */
package com.ixbetor.serialize.diff;

import com.ixbetor.serialize.diff.gen.GBTTreeEdit;
import com.ixbetor.serialize.tree.BTDiffableTree;
import com.ixbetor.serialize.tree.BTNodeReplacer;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.util.BTObjectId;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class BTTreeEdit extends GBTTreeEdit {

    public enum EditType {
        NOTHING,
        NEW_ROOT,
        MOVE,
        CHANGE,
        CHANGE_FIELD,
        INSERTION,
        DELETION,
        LIST
    }

    /** Apply, returning invertedEdit */
    abstract public BTTreeEdit apply(BTDiffableTree<?> tree);

    abstract public List<BTTreeNode> parentNodesAffected(BTDiffableTree<?> tree);

    /**
     * Maps each affected parent to its raw id. Some subclasses override this to report the edited
     * node itself instead.
     */
    public List<BTObjectId> getIdsOfNodesAffectedForDelayedRegen(BTDiffableTree<?> tree) {
        return parentNodesAffected(tree).stream()
                .map(BTTreeNode::getNodeIdRaw)
                .toList();
    }
    
    /** The returned nodes are not clones.
     *  Do not mutate these! */
    abstract public Collection<BTTreeNode> getNewNodes();

    abstract public BTTreeEdit.EditType getEditType();

    public abstract boolean isNothing();

    public abstract BTTreeEdit replaceNodes(BTNodeReplacer replacer);

    /**
     * By default an edit inserts nothing into any field.
     */
    public Collection<BTTreeNode> getInsertedNodes(int fieldIndex) {
        return Collections.emptySet();
    }

    /**
     * A null result means this edit does not replace the tree's root.
     */
    public BTTreeNode getNewRoot(BTDiffableTree<?> tree) { return null; }

    public BTTreeEdit convertNewRootToChange() {
        return this;
    }

    /** Invert this edit by doing it twice, and return the inverse. */
    public BTTreeEdit computeInverse(BTDiffableTree<?> tree) {
        // The tree is changed and then restored by the second apply, so the tree must accept this
        // edit in its current state.
        BTTreeEdit inverse = apply(tree);
        inverse.apply(tree);
        return inverse;
    }

    public List<BTTreeEdit> unwrap() {
        return Collections.singletonList(this);
    }

    public void unwrapTo(List<BTTreeEdit> ret) {
        ret.add(this);
    }

    /**
     * This applies the edit, then applies its inverse. The tree ends as it started, and the
     * returned edit is this edit rebuilt against the current tree.
     */
    public BTTreeEdit updateEdit(BTDiffableTree<?> tree) {
        return apply(tree).apply(tree);
    }

    /**
     * Returns true as soon as any affected parent lies under the given node according to
     * isAncestorOf.
     */
    public final boolean affectsDescendantsOf(BTDiffableTree<?> tree, BTTreeNode parent) {
        final List<BTTreeNode> parents = parentNodesAffected(tree);
        for (BTTreeNode affected : parents) {
            if (parent.isAncestorOf(affected, tree)) {
                return true;
            }
        }
        return false;
    }

    public static BTTreeEdit constructFromList(BTTreeEdit ... transactionData) {
        return constructFromList(Arrays.asList(transactionData));
    }

    /**
     * Null entries are skipped and nested lists are flattened. For example, [A, null, List(B, C)]
     * gives List(A, B, C), [null] gives NOTHING, and [A] gives A itself.
     */
    public static BTTreeEdit constructFromList(List<? extends BTTreeEdit> transactionData) {
        List<BTTreeEdit> ret = new ArrayList<>();
        for (BTTreeEdit edit : transactionData) {
            if (edit != null) edit.unwrapTo(ret);
        }
        if (ret.isEmpty()) return BTTreeEditNothing.NOTHING;
        if (ret.size() == 1) return ret.get(0);
        return new BTTreeEditList(ret);
    }

    public static boolean isNothing(BTTreeEdit edit) {
        // A null edit is treated the same as an empty one.
        return (edit == null || edit.isNothing());
    }
}
