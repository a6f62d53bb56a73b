/*
 * Exposes the inherited assembly message as a BTUiTreeEditMessage over BTAssembly. The
 * microversion and element id are read from getElement() and are null when no element is set. The
 * tree edit is taken from getAssemblyEdit(), and the tree node is read from and written to the
 * assembly field.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.document.BTDocumentElement;
import com.ixbetor.serialize.document.BTMicroversionId;
import com.ixbetor.serialize.ui.gen.GBTUiAssemblyElementDefinition;

public class BTUiAssemblyElementDefinition extends GBTUiAssemblyElementDefinition implements BTUiTreeEditMessage<com.ixbetor.serialize.assembly.BTAssembly> {

    @Override
    public BTMicroversionId getMicroversionId() {
        final BTDocumentElement element = getElement();
        return element == null ? null : element.getMicroversion();
    }

    @Override
    public String getElementId() {
        final BTDocumentElement element = getElement();
        return element == null ? null : element.getElementId();
    }

    @Override
    public String getClientCacheType() {
        // A fixed tag that differs from the COMPUTED_DATA tag returned by BTUiComputedData, so the
        // two message kinds yield distinct cache types.
        return "MODEL_DEFINITION";
    }

    @Override
    public com.ixbetor.serialize.diff.BTTreeEdit getTreeEdit() {
        return getAssemblyEdit();
    }

    @Override
    public void setTreeNode(com.ixbetor.serialize.assembly.BTAssembly treeNode) {
        setAssembly(treeNode);
    }

    @Override
    public com.ixbetor.serialize.assembly.BTAssembly getTreeNode() {
        return getAssembly();
    }
}
