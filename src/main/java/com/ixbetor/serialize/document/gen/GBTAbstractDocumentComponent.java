/*
 * Abstract base for document components that adds no fields of its own to the tree node it
 * extends. Reading and writing only mark this class's section, and the tree-node data is handled
 * by the static helpers in GBTTreeNode. Subclasses chain through setNodeId and must supply clone.
 */
package com.ixbetor.serialize.document.gen;

import com.ixbetor.serialize.document.BTAbstractDocumentComponent;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * GBTAbstractDocumentComponent is an abstract superclass containing the common elements of document components.
 **/
public abstract class GBTAbstractDocumentComponent extends BTTreeNode
{
    /**
     * Map from field_names to export_field_names.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * This class adds no fields, so the tree node's map is copied unchanged and then wrapped so
     * that it cannot be modified.
     */
    static
    {
        Map<String, String> m = new HashMap<String, String>();
        m.putAll(com.ixbetor.serialize.tree.BTTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    
    protected GBTAbstractDocumentComponent()
    {
        super();
    }

    protected GBTAbstractDocumentComponent(BTObjectId nodeId)
    {
        super(nodeId);
    }

    @SuppressWarnings("unchecked") 
    @Override
    public BTAbstractDocumentComponent setNodeId(BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        // The cast lets callers chain on the document-component type, and it succeeds only when
        // this instance is a BTAbstractDocumentComponent.
        return (BTAbstractDocumentComponent) this;
    }

    @Override 
    public abstract BTAbstractDocumentComponent clone();
    
    @Override
    public void readData(BTInputStream in) throws IOException
    {
        GBTAbstractDocumentComponent.readDataNonpolymorphic(in, this);
        // With flexible base classes, base sections arrive tagged, so each tag is dispatched until
        // enterClass returns 0.
        if (in.supportsFlexibleBaseClasses())
        {
            boolean missingBaseClass = true;
            int classTag;
            while ((classTag = in.enterClass()) != 0)
            {
                switch (classTag)
                {
                    // Tag 20 is the tree-node section, and any other tag is skipped unread by
                    // exitClass.
                    case 20:
                        com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(in, this);
                        missingBaseClass = false;
                        break;
                    default:
                        in.exitClass();
                        break;
                }
            }
            // If no tree-node section was found, the base fields get their initial values instead
            // of staying unread.
            if (missingBaseClass)
                com.ixbetor.serialize.tree.gen.GBTTreeNode.initNonpolymorphic(this);
        }
        else
        {
            // Otherwise the tree-node data follows at a fixed position and is read directly.
            com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }
    
    protected static void readDataNonpolymorphic(BTInputStream in, GBTAbstractDocumentComponent instance) throws IOException
    {
        // There are no fields here, so this section only needs closing.
        in.exitClass();
    }
    
    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        GBTAbstractDocumentComponent.writeDataNonpolymorphic(out, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTAbstractDocumentComponent instance, boolean disambiguateFromParent) throws IOException
    {
        // When a subclass writer passes true, both exitClass marks are omitted and only the
        // tree-node data is written.
        if (!disambiguateFromParent)
            out.exitClass(); // exit writing info about the current class
        com.ixbetor.serialize.tree.gen.GBTTreeNode.writeDataNonpolymorphic(out, instance, true);
        if (!disambiguateFromParent)
            out.exitClass(); // exit writing info about the current class
    }

    
       @Override public boolean deepEquals(BTSerializableMessage o)
    {
        // Equality is decided wholly by the superclass after a same-reference shortcut.
        if (this == o) return true;
        if (!super.deepEquals(o)) return false;
        return true;
    }

        protected static void initNonpolymorphic(GBTAbstractDocumentComponent instance)
    {
        // This method exists to allow this class to be extended.
    }

}
