/*
 * Abstract base for a serializable message with no fields of its own, so reading and writing only
 * consume or emit class markers. Copying and deep comparison add nothing to the superclass, and
 * its export-name map matches the parent's. When the stream supports flexible base classes, every
 * tagged section after its own is skipped, because no tag is recognized here.
 */
package com.ixbetor.serialize.document.gen;

import com.ixbetor.serialize.document.BTBasePartColorCycle;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTBasePartColorCycle extends BTAbstractSerializableMessage
{
    /**
     * Map from field_names to export_field_names.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * The parent map is copied unchanged into a map that cannot be modified, since no fields are
     * added.
     */
    static
    {
        Map<String, String> m = new HashMap<String, String>();
        m.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

        
    public abstract BTBasePartColorCycle clone();
    
    /**
     * There are no fields, so nothing is copied from source.
     */
    public void copyData(BTSerializableMessage source)
    {
    }

    @Override public void readData(BTInputStream in) throws IOException
    {
        GBTBasePartColorCycle.readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            int classTag;
            // The loop runs until enterClass returns 0, and the switch has only a default branch,
            // so each tagged section is closed with exitClass without reading any data.
            while ((classTag = in.enterClass()) != 0)
            {
                switch (classTag)
                {
                    default:
                        in.exitClass();
                        break;
                }
            }
        }
    }
    
    protected static void readDataNonpolymorphic(BTInputStream in, GBTBasePartColorCycle instance) throws IOException
    {
        in.exitClass();
    }
    
    @Override public void writeData(BTOutputStream out) throws IOException
    {
        GBTBasePartColorCycle.writeDataNonpolymorphic(out, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTBasePartColorCycle instance, boolean disambiguateFromParent) throws IOException
    {
        // With false, two exitClass marks are written and nothing else. With true, as passed by a
        // subclass writer, nothing is written at all.
        if (!disambiguateFromParent)
            out.exitClass(); // exit writing info about the current class
        if (!disambiguateFromParent)
            out.exitClass(); // exit writing info about the current class
    }

    
       @Override public boolean deepEquals(BTSerializableMessage o)
    {
        // Equality rests entirely on the superclass after a same-reference shortcut.
        if (this == o) return true;
        if (!super.deepEquals(o)) return false;
        return true;
    }

        protected static void initNonpolymorphic(GBTBasePartColorCycle instance)
    {
        // This method exists to allow this class to be extended.
    }

}
