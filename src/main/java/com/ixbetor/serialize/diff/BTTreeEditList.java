/*
 * Composite edit that applies its child edits in order. It collects each child's inverse and
 * reverses them, so undoing runs from last to first. A run of two or more consecutive deletions
 * goes through one tree.deleteNodes call. The query methods merge child results through hash sets,
 * which drops duplicates and loses order. unwrap and unwrapTo flatten nesting for
 * constructFromList.
 */
package com.ixbetor.serialize.diff;

import com.ixbetor.serialize.diff.gen.GBTTreeEditList;
import com.ixbetor.serialize.tree.BTDiffableTree;
import com.ixbetor.serialize.tree.BTNodeReference;
import com.ixbetor.serialize.tree.BTNodeReplacer;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.util.BTObjectId;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BTTreeEditList extends GBTTreeEditList {
    public BTTreeEditList() {
    }

    public BTTreeEditList(List<BTTreeEdit> edits) {
        super();

        setEdits(edits);
    }

    public BTTreeEditList(BTTreeEdit ... edits) {
        super();

        // Each given edit, nulls included, is appended to the list that getEdits returns.
        List<BTTreeEdit> thisEdits = getEdits();
        for (BTTreeEdit edit : edits) {
            thisEdits.add(edit);
        }
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("BTTreeEditList(");
        String comma = "";
        for (BTTreeEdit edit : getEdits()) {
            sb.append(comma);
            sb.append(edit);
            comma = ", ";
        }
        sb.append(')');
        return sb.toString();
    }

    @Override
    public boolean isNothing() {
        // An empty list counts as nothing, and so does a list whose children are all nothing.
        for (BTTreeEdit edit : getEdits()) {
            if (!edit.isNothing()) return false;
        }
        return true;
    }

    @Override
    public BTTreeEdit apply(BTDiffableTree<?> tree) {
        final List<BTTreeEdit> inverses = new ArrayList<>();
        final int size = getEdits().size();
        for (int ii = 0; ii < size; ++ii) {
            final BTTreeEdit edit = getEdits().get(ii);
            BTTreeEdit inverse;
            // Batching starts only when both this edit and the next one are deletions. A lone
            // deletion goes through its own apply.
            if (ii + 1 < size &&
                edit.getEditType() == EditType.DELETION &&
                getEdits().get(ii + 1).getEditType() == EditType.DELETION) {
                final List<BTNodeReference> nodesToDelete = new ArrayList<>();
                // batchDeletions returns the index of the last deletion in the run, and the loop's
                // ++ii then moves past it. For edits [D0, D1, D2, C3], the run is 0 to 2, the
                // method returns 2, and the loop continues with C3. All three deletions share one
                // inverse.
                ii = batchDeletions(ii, nodesToDelete);
                inverse = tree.deleteNodes(nodesToDelete);
            }
            else inverse = edit.apply(tree);
            inverses.add(inverse);
        }
        // Reversing puts the inverse of the last child first, so applying the result undoes the
        // edits in the opposite order.
        Collections.reverse(inverses);
        // Nested inverse lists are flattened, and a single inverse is returned without a wrapper
        // list.
        return constructFromList(inverses);
    }

    private int batchDeletions(int ii, List<BTNodeReference> nodesToDelete) {
        for (; ii < getEdits().size(); ++ii) {
            BTTreeEdit edit = getEdits().get(ii);
            // The run ends at the first non-deletion or at the end of the list.
            if (!(edit instanceof BTTreeEditDeletion)) break;
            nodesToDelete.add(((BTTreeEditDeletion) edit).getNode());
        }
        return ii - 1;
    }

    @Override
    public List<BTTreeNode> parentNodesAffected(BTDiffableTree<?> tree) {
        // Several children may share a parent, so a set keeps each node once.
        final Set<BTTreeNode> ret = new HashSet<>();
        for (final BTTreeEdit edit : getEdits()) {
            ret.addAll(edit.parentNodesAffected(tree));
        }
        return new ArrayList<>(ret);
    }
    
    @Override
    public List<BTObjectId> getIdsOfNodesAffectedForDelayedRegen(BTDiffableTree<?> tree) {
        final Set<BTObjectId> ret = new HashSet<>();
        for (final BTTreeEdit edit : getEdits()) {
            ret.addAll(edit.getIdsOfNodesAffectedForDelayedRegen(tree));
        }
        return new ArrayList<>(ret);
    } 
    
    @Override
    public Collection<BTTreeNode> getNewNodes() {
        final Set<BTTreeNode> ret = new HashSet<>();
        for (final BTTreeEdit edit : getEdits()) {
            ret.addAll(edit.getNewNodes());
        }
        return ret;
    }
    
    public Collection<BTTreeNode> getInsertedNodes(int fieldIndex) {
        Set<BTTreeNode> ret = new HashSet<>();
        for (final BTTreeEdit edit : getEdits()) {
            ret.addAll(edit.getInsertedNodes(fieldIndex));
        }
        return ret;
    }

    @Override
    public BTTreeEdit replaceNodes(BTNodeReplacer replacer) {
        for (int ii = getEdits().size() - 1; ii >= 0; --ii) {
            // Each child is replaced in place with the edit its own replaceNodes returns.
            getEdits().set(ii, getEdits().get(ii).replaceNodes(replacer));
        }
        return this;
    }

    @Override
    public BTTreeEdit.EditType getEditType() {
        return EditType.LIST;
    }

    @Override
    public List<BTTreeEdit> unwrap() {
        // An empty list unwraps to nothing, and a single child defers to its own unwrap, so
        // single-element nesting disappears.
        if (getEdits().isEmpty()) return Collections.emptyList();
        if (getEdits().size() == 1) return getEdits().get(0).unwrap();
        final ArrayList<BTTreeEdit> ret = new ArrayList<>();
        unwrapTo(ret);
        return ret;
    }

    @Override
    public void unwrapTo(final List<BTTreeEdit> ret) {
        for (final BTTreeEdit edit : getEdits()) {
            edit.unwrapTo(ret);
        }
    }

    @Override
    public BTTreeNode getNewRoot(BTDiffableTree<?> tree) {
        // The scan runs from the end, so the last child that reports a new root decides the
        // result. Every child is checked against the same tree state.
        for (BTTreeEdit edit : Lists.reverse(getEdits())) {
            final BTTreeNode maybeNewRoot = edit.getNewRoot(tree);
            if (maybeNewRoot != null) {
                return maybeNewRoot;
            }
        }
        return null;
    }

    @Override
    public BTTreeEditList convertNewRootToChange() {
        for (int i = 0; i < getEdits().size(); i++) {
            // Each child is replaced in place with its converted form, and this same list is
            // returned.
            getEdits().set(i, getEdits().get(i).convertNewRootToChange());
        }
        return this;
    }
}
