/*
 * Carries an optional BTMNode on top of the fields inherited from BTUiClientEditElementMessage,
 * and moves it through the stream readers and writers. The node is framed as a polymorphic object
 * inside field 0, and null stands for no node. Writing puts the own block before the
 * GBTUiClientEditElementMessage writer; reading takes the own block first, then base blocks either
 * by tag or in a fixed order. clone deep-copies the node, deepEquals compares it recursively, and
 * the null-collection check passes down into it.
 */
package com.ixbetor.serialize.ui.assembly.gen;

public abstract class GBTUiAssemblyAddNode extends com.ixbetor.serialize.category.BTUiClientEditElementMessage
{
    public static final int FIELD_INDEX_NODE = 11870208;

    public static final java.lang.String NODE = "node";

    /**
     * Holds the parent's entries plus the node entry, wrapped as unmodifiable so callers cannot
     * change it.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        java.util.Map<String, String> map = new java.util.HashMap<>();
        map.putAll(com.ixbetor.serialize.category.BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("node", NODE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }

    /**
     * Null means no node. Unlike the string and list setters in these messages, setNode accepts
     * null.
     */
    private com.ixbetor.serialize.bsedit.BTMNode node_ = null;

    public com.ixbetor.serialize.bsedit.BTMNode getNode() {
        return node_;
    }

    /**
     * There is no null check here. The return cast to BTUiAssemblyAddNode throws for any other
     * subclass.
     */
    public com.ixbetor.serialize.ui.assembly.BTUiAssemblyAddNode setNode(com.ixbetor.serialize.bsedit.BTMNode node) {
        node_ = node;
        return (com.ixbetor.serialize.ui.assembly.BTUiAssemblyAddNode) this;
    }

    @Override
    public com.ixbetor.serialize.ui.assembly.BTUiAssemblyAddNode setEditDescription(java.lang.String value) {
        super.setEditDescription(value);
        return (com.ixbetor.serialize.ui.assembly.BTUiAssemblyAddNode) this;
    }

    @Override
    public com.ixbetor.serialize.ui.assembly.BTUiAssemblyAddNode setElementId(java.lang.String value) {
        super.setElementId(value);
        return (com.ixbetor.serialize.ui.assembly.BTUiAssemblyAddNode) this;
    }

    @Override
    public com.ixbetor.serialize.ui.assembly.BTUiAssemblyAddNode setMessageId(java.lang.String value) {
        super.setMessageId(value);
        return (com.ixbetor.serialize.ui.assembly.BTUiAssemblyAddNode) this;
    }

    /**
     * Creates the copy inside a setSerializing scope, and copyData then deep-copies the node into
     * it.
     */
    @Override
    public com.ixbetor.serialize.ui.assembly.BTUiAssemblyAddNode clone() {
        try (com.ixbetor.serialize.util.BTConstructionMode construction =
            com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            com.ixbetor.serialize.ui.assembly.BTUiAssemblyAddNode result = new com.ixbetor.serialize.ui.assembly.BTUiAssemblyAddNode();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage source) {
        super.copyData(source);
        com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyAddNode castSource = (com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyAddNode) source;
        // Clones the node, so the copy and the source never share the same BTMNode object. A null
        // node stays null.
        if (castSource.node_ != null) {
            node_ = (com.ixbetor.serialize.bsedit.BTMNode) castSource.node_.clone();
        }
        else {
            node_ = null;
        }
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream inputStream) throws java.io.IOException
    {
        // The own block is read first, mirroring the writer.
        readDataNonpolymorphic(inputStream, this);

        // Id 12 goes to GBTUiElementMessage and id 297 to GBTUiClientEditElementMessage. Unknown
        // ids are skipped, and any base block not found is reset afterward.
        if (inputStream.supportsFlexibleBaseClasses()) {
            boolean foundBase297 = false;
            boolean foundBase12 = false;

            int nextField;
            while ((nextField = inputStream.enterClass()) != 0)
            {
                switch (nextField)
                {
                    case 12:
    {
    com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
            foundBase12 = true;
                    }
                    break;

                    case 297:
    {
    com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
            foundBase297 = true;
                    }
                    break;

                    default:
                    {
                        inputStream.exitClass();
                    }
                    break;
                }
            }

            if (!foundBase297) {
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }

            if (!foundBase12) {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }

        } else {
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream inputStream, GBTUiAssemblyAddNode value) throws java.io.IOException
    {
        // Uses type code 11 at index 0. enterObject and exitObject wrap the polymorphic read and
        // must pair with the writer's enterObject(true) and exitObject calls.
        if (inputStream.enterField(NODE, 0, (byte) 11)) {

            inputStream.enterObject();
            // readPolymorphic picks the concrete BTMNode subclass from the stream, so the stored
            // node may be any subclass.
            value.node_ = inputStream.readPolymorphic(com.ixbetor.serialize.bsedit.BTMNode.class, true);
            inputStream.exitObject();

            inputStream.exitField();
        }
        else {
            // A missing field leaves no node, the same state a null node had when written.
            value.node_ = null;
        }

        inputStream.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiAssemblyAddNode value)
    {
        value.node_ = null;
    }
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream outputStream) throws java.io.IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream outputStream, GBTUiAssemblyAddNode value, boolean asSuperclass) throws java.io.IOException
    {
        if (asSuperclass) {
            // This block is tagged 2898 when it is written as another class's base.
            outputStream.enterClass(2898);
        }

        // A null node is left out unless export mode forces the field to be written.
        if (value.node_ != null || outputStream.isExportMode()) {
            outputStream.enterField(NODE, 0, (byte) 11);

            outputStream.enterObject(true);

            outputStream.writePolymorphic(value.node_);

            outputStream.exitObject();

            outputStream.exitField();
        }

        // Closes the own block before the parent writer opens its tagged block.
        outputStream.exitClass();

        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.writeDataNonpolymorphic(outputStream, value, true);

        if (!asSuperclass) {
            outputStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
    {
        if (this == other) {
            return true;
        }

        if ( !super.deepEquals(other)) {
            return false;
        }

        final GBTUiAssemblyAddNode typedOther = (GBTUiAssemblyAddNode) other;

        // Two null nodes count as equal; otherwise the comparison goes through the node's own
        // deepEquals.
        if (node_ == null) {
            if (typedOther.node_ != null) {
                return false;
            }
        }
        else if (!node_.deepEquals(typedOther.node_))
        {
            return false;
        }

        return true;
    }

    /**
     * Runs the parent's check, then the node's check. A null node is skipped, because the check
     * only looks inside an existing node.
     */
    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        if (getNode() != null)
        {
            getNode().verifyNoNullsInCollections();
        }
    }

}
