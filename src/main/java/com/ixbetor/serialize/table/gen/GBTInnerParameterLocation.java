/*
 * Forms the base level of the inner parameter locations, holding no fields of its own and
 * extending the generic serializable message. Its read, write, copy and equality steps manage only
 * class sections and delegation, so subclasses can call its nonpolymorphic helpers uniformly. A
 * flexible stream's remaining class sections are all skipped when it is read directly.
 */
package com.ixbetor.serialize.table.gen;

import com.ixbetor.serialize.table.BTInnerParameterLocation;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTInnerParameterLocation 
    extends BTAbstractSerializableMessage 
{
    /**
     * No fields are added, so the map holds just the names inherited from
     * BTAbstractSerializableMessage, made unmodifiable.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static 
    {
        Map<String, String> mapTmp = new HashMap<>();
        mapTmp.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(mapTmp);
    }
    

    /**
     * Initialize all fields to their default values
     */
    protected static void initNonpolymorphic(GBTInnerParameterLocation o)
    {
    }
    
    /**
     * @return a deep copy of this message.
     */
    @Override
    public abstract BTInnerParameterLocation clone();

    /**
     * Has nothing to copy, as this level declares no fields; subclasses call it through
     * super.copyData.
     */
    @Override
    public void copyData(BTSerializableMessage source)
    {
    }    
    
    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        readDataNonpolymorphic(stream, this);

        if (stream.supportsFlexibleBaseClasses())
        {
            // No section hash is recognised at this level, so every further class section is
            // skipped until enterClass returns 0.
            for (int classNameHash = stream.enterClass(); classNameHash != 0; classNameHash = stream.enterClass())
            {
                switch (classNameHash)
                {
                    default:
                        stream.exitClass();
                        break;
                }
            }
        }

    }

    /**
     * With no fields to read, the helper only closes this level's class section.
     */
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTInnerParameterLocation message) throws IOException
    {

        stream.exitClass();        
    }
    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }
    
    /**
     * When called as a parent, with writingParent true, nothing is written; on a direct top-level
     * call exitClass runs twice.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTInnerParameterLocation message, boolean writingParent) throws IOException
    {
        if (!writingParent)
        {
            stream.exitClass();
        }
        if (!writingParent)
        {
            stream.exitClass();
        }
    }


    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
            return true;
        // With no fields of its own, equality beyond identity rests entirely on the superclass
        // check.
        if (!super.deepEquals(otherMessage))
            return false;

        return true;
    }
    
}
