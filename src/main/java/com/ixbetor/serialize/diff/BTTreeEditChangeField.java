/*
 * Edit that sets one field, chosen by index, of a referenced node to a new value. tree.changeField
 * applies a clone of the value and returns the inverse. Because the change happens inside the
 * node, the node itself counts as affected, not its parent.
 */
package com.ixbetor.serialize.diff;

import com.ixbetor.serialize.diff.gen.GBTTreeEditChangeField;
import com.ixbetor.serialize.tree.BTDiffableTree;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTNodeReference;
import com.ixbetor.serialize.tree.BTNodeReplacer;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.util.BTUtil;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class BTTreeEditChangeField extends GBTTreeEditChangeField {
    public BTTreeEditChangeField() {
    }

    public BTTreeEditChangeField(BTNodeReference node, int fieldIndex, BTFieldValue newValue) {
        super();

        setNode(node);
        setFieldIndex(fieldIndex);
        setNewValue(newValue);
    }

    public BTTreeEditChangeField(BTTreeNode node, int fieldIndex, BTFieldValue newValue) {
        super();

        // The node is wrapped in a reference so the edit can find it again in any tree through
        // resolve.
        setNode(new BTNodeReference(node));
        setFieldIndex(fieldIndex);
        setNewValue(newValue);
    }

    @Override
    public String toString() {
        return "BTTreeEditChangeField(" + getNode().getNodeId() + " field " + getFieldIndex() + " to " + getNewValue() + ")";
    }

    @Override
    public BTTreeEdit apply(BTDiffableTree<?> tree) {
        // The value is cloned so later changes in the tree do not reach the value stored in this
        // edit.
        return tree.changeField(getNode(), getFieldIndex(), getNewValue().clone());
    }

    @Override
    public List<BTTreeNode> parentNodesAffected(BTDiffableTree<?> tree) {
        // An unresolvable node reports no affected nodes instead of a null entry.
        BTTreeNode node = tree.resolve(getNode());
        if (node == null) {
            return Collections.emptyList();
        } else {
            return Collections.<BTTreeNode>singletonList(node);
        }
    }

    @Override
    public Collection<BTTreeNode> getNewNodes() { 
        // Only an object-valued field that holds a BTTreeNode counts as a new node. Any other new
        // value gives an empty collection.
        final BTFieldValueObject newValue = BTUtil.as(BTFieldValueObject.class, getNewValue());
        if (newValue != null && newValue.getValue() instanceof BTTreeNode) {
            return Collections.singletonList( (BTTreeNode) newValue.getValue());
        }
        return Collections.emptyList();
    }

    @Override
    public boolean isNothing() {
        return false;
    }

    @Override
    public BTTreeEdit replaceNodes(BTNodeReplacer replacer) {
        // Replacing nodes is left to the replacer, which receives the whole edit instead of just a
        // node.
        return replacer.substitute(this);
    }

    @Override
    public BTTreeEdit.EditType getEditType() {
        return EditType.CHANGE_FIELD;
    }
}
