/*
 * Generated abstract layer over BTUiContainerMessage that adds no fields, so its serialization
 * only frames its own class section and hands the rest to GBTUiContainerMessage. Writing closes
 * its empty section and then calls the parent writer with calledFromDerived true; reading consumes
 * its section first and then reads the parent data, either directly or, in streams with flexible
 * base classes, from whichever tagged section carries it. The nested Unknown4388 is a concrete
 * final subclass that reports isUnknownClass and compares only by identity.
 */
package com.ixbetor.serialize.annotation.export.gen;

import com.ixbetor.serialize.annotation.export.BTUiAnnotationSpecCall;
import com.ixbetor.serialize.category.BTUiContainerMessage;
import com.ixbetor.serialize.category.gen.GBTUiContainerMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiAnnotationSpecCall extends BTUiContainerMessage 
{
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    static 
    {
        Map<String, String> exportFields = new HashMap<String, String>();
        // Export names are exactly the parent's, wrapped read-only so the public map cannot be
        // changed.
        exportFields.putAll(BTUiContainerMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(exportFields);
    }
    
    protected static void initNonpolymorphic(GBTUiAnnotationSpecCall ref)
    {
    }
    
    public static final class Unknown4388 extends BTUiAnnotationSpecCall
    {
        @Override
        public Unknown4388 clone()
        {
            Unknown4388 clonedObj;
            
            // The copy is created and filled while the serializing construction mode is open;
            // try-with-resources closes it even if copyData throws.
            try (BTConstructionMode ignored = BTConstructionMode.setSerializing())
            {
                clonedObj = new Unknown4388();
                clonedObj.copyData(this);
            }
            
            return clonedObj;
        }
        
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }
    }
    
    @Override
    public BTUiAnnotationSpecCall clone()
    {
        return (BTUiAnnotationSpecCall) this;
    }
    
    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        readDataNonpolymorphic(stream, this);
        
        if (stream.supportsFlexibleBaseClasses())
        {
            int ref;
            boolean initInvoked = false;
            
            // Each section id until 0 is examined: 298 holds GBTUiContainerMessage data, anything
            // else is skipped by exitClass.
            while ((ref = stream.enterClass()) != 0)
            {
                switch (ref)
                {
                case 298:
                    GBTUiContainerMessage.readDataNonpolymorphic(stream, this);
                    initInvoked = true;
                    break;
                    
                default:
                    stream.exitClass();
                }
            }
            
            // Without a 298 section the parent fields are set to their initial values instead of
            // being left unread.
            if (!initInvoked)
            {
                GBTUiContainerMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            GBTUiContainerMessage.readDataNonpolymorphic(stream, this);
        }
    }
    
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiAnnotationSpecCall ref) throws IOException
    {
        in.exitClass();
    }
    
    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }
    
    protected static void writeDataNonpolymorphic(
            BTOutputStream stream, GBTUiAnnotationSpecCall ref, boolean calledFromDerived) throws IOException
    {
        // Only a derived writer opens a section tagged 4388; either way this empty section is
        // closed before the parent writes.
        if (calledFromDerived)
        {
            stream.enterClass(4388);
        }
        
        stream.exitClass();
        
        GBTUiContainerMessage.writeDataNonpolymorphic(stream, (GBTUiContainerMessage) ref, true);
        
        if (!calledFromDerived)
        {
            stream.exitClass();
        }
    }
    
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
            return true;
        
        if (!super.deepEquals(otherMessage))
            return false;
        
        return true;
    }
}
