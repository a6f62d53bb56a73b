/*
 * Base for field values that carries no data of its own; subclasses read and write it as their
 * superclass with class id 452. readData closes the empty own section and then skips every later
 * section until enterClass returns 0. writeDataNonpolymorphic writes nothing at all when called as
 * a superclass, so subclass streams carry no section for it.
 */
package com.ixbetor.serialize.tree.gen;

import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTFieldValue extends BTAbstractSerializableMessage
{
    @Override
    public abstract BTFieldValue clone();
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void readData(BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            // No base class is recognised, so any section present is entered and exited unread.
            for (;;) {
                int classVersion = in.enterClass();
                if (classVersion == 0) {
                    break;
                }
                
                in.exitClass();
            }
        }
    }
    
    protected static void readDataNonpolymorphic(BTInputStream in, GBTFieldValue o)
            throws IOException
    {
        // This only closes the section; subclasses call it when they find class id 452 in the
        // stream.
        in.exitClass();
    }
    
    protected static void initNonpolymorphic(GBTFieldValue o)
    {
    }
    
    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTFieldValue o, boolean isSuperClass)
            throws IOException
    {
        // Called standalone, the two exitClass calls end the empty own section and then the
        // base-class list. With isSuperClass true neither runs, and nothing is written.
        if (!isSuperClass) {
            out.exitClass();
        }
        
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
        // There are no fields to compare beyond the inherited check.
        if (!super.deepEquals(otherMessage))
            return false;

        return true;
    }
    
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> tempMap = new HashMap<String, String>();
        // Copies the inherited names unchanged and freezes them; the subclasses build their maps
        // on top of this one.
        tempMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }
}
