/*
 * Serializes a tree node that adds no fields of its own to GBTTreeNode, so its own class section
 * is always empty and its data sits in the GBTTreeNode section with class id 20. readData first
 * closes the empty own section. On streams with flexible base classes it then walks the base-class
 * sections until enterClass returns 0, reading id 20 and skipping the rest; on other streams it
 * reads the GBTTreeNode data directly. writeData mirrors this by closing the empty section before
 * handing off to GBTTreeNode.
 */
package com.ixbetor.serialize.tree.gen;

import com.ixbetor.serialize.tree.BTCacheableTreeNode;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * @see GBTTreeNode
 */
public abstract class GBTCacheableTreeNode extends BTTreeNode
{
    protected GBTCacheableTreeNode()
    {
        super();
    }
    
    protected GBTCacheableTreeNode(BTObjectId nodeId)
    {
        super(nodeId);
    }
    
    @Override
    public abstract BTCacheableTreeNode clone();
    
    @Override
    public BTCacheableTreeNode setNodeId(BTObjectId nodeId)
    {
        // Returns the concrete type so calls can chain; the cast throws ClassCastException if this
        // is not a BTCacheableTreeNode.
        super.setNodeId(nodeId);
        return (BTCacheableTreeNode)this;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void readData(BTInputStream in) throws IOException
    {   
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            // Set only when a section with id 20 is read. If the stream lists only other ids, say
            // 35, the loop skips 35 and initNonpolymorphic resets the GBTTreeNode fields rather
            // than leaving stale values.
            boolean superTypeInitialized_ = false;
            for (;;) {
                int classVersion = in.enterClass();
                if (classVersion == 0) {
                    break;
                }
                
                if (classVersion != 20) {
                    // Skip class data that is not the known superclass
                    in.exitClass();
                    continue;
                }
                GBTTreeNode.readDataNonpolymorphic(in, this);
                superTypeInitialized_ = true;
            }
            if (!superTypeInitialized_) { // super type was not in the stream, must init to defaults.
                GBTTreeNode.initNonpolymorphic(this);
            }
        } else {
            GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }
    
    protected static void readDataNonpolymorphic(BTInputStream in, GBTCacheableTreeNode o)
            throws IOException
    {
        // There are no fields to read, so this only closes the own section, which leaves the
        // stream at the base-class list that readData walks next.
        in.exitClass();
    }
    
    protected static void initNonpolymorphic(GBTCacheableTreeNode o)
    {
    }
    
    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTCacheableTreeNode o, boolean isSuperClass)
            throws IOException
    {
        // With isSuperClass false, the first exitClass ends the empty own section and the last one
        // ends the base-class list that readData reads until enterClass returns 0. With true, both
        // are skipped and only the GBTTreeNode data is written.
        if (!isSuperClass) {
            out.exitClass();
        }
        
        GBTTreeNode.writeDataNonpolymorphic(out, o, true);
        if (!isSuperClass) {
            out.exitClass();
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
            return true;
        // Having no own fields, equality rests entirely on the inherited comparison.
        if (!super.deepEquals(otherMessage))
            return false;

        return true;
    }
    
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> tempMap = new HashMap<String, String>();
        // Reuses the BTTreeNode names unchanged and adds none; the map is then wrapped so callers
        // cannot change it.
        tempMap.putAll(BTTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }
}
