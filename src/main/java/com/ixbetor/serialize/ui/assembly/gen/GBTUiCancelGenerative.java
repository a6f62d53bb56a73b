/*
 * Adds no fields to the UI element message: its own stream section is empty, and all data lives in
 * the base element section that follows it. readData reads the empty section, then the base
 * section either in fixed order or, for flexible streams, wherever it appears, resetting the base
 * fields if it is absent. Setters narrow their return type to BTUiCancelGenerative for chaining,
 * and Unknown863 marks instances flagged as an unknown class, equal only to themselves.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.assembly.BTUiCancelGenerative;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiCancelGenerative extends BTUiElementMessage
{


    /**
     * Holds just the inherited entries, since this class adds no fields.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        final Map<String, String> tempMap = new HashMap<>();
        tempMap.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    @Override
    public BTUiCancelGenerative setElementId(String baseElementIdParam)
    {
        super.setElementId(baseElementIdParam);
        return (BTUiCancelGenerative)this;
    }
    
    @Override
    public BTUiCancelGenerative setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiCancelGenerative)this;
    }

    @Override
    public BTUiCancelGenerative clone()
    {
        final BTUiCancelGenerative result;
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            // Filled by the inherited copyData, as there are no fields of this class to copy.
            result = new BTUiCancelGenerative();
            result.copyData(this);
        }
        return result;
    }

    @Override
    public void readData(BTInputStream inputStream) throws IOException
    {
        final GBTUiCancelGenerative msThis = this;
        readDataNonpolymorphic(inputStream, msThis);
        if (inputStream.supportsFlexibleBaseClasses())
        {
            boolean nonBaseClassFieldEncountered = false;
            while (true)
            {
                // Id 0 ends the loop; sections other than 12 are skipped unread.
                int sId = inputStream.enterClass();
                if (sId == 0)
                {
                    break;
                }
                switch (sId)
                {
                    case 12: // com.ixbetor.serialize.category.gen.GBTUiElementMessage
                    {
                        GBTUiElementMessage.readDataNonpolymorphic(inputStream, msThis);
                        nonBaseClassFieldEncountered = true;
                        break;
                    }
                    default:
                    {
                        inputStream.exitClass();
                    }
                }
            }
            // Resets the inherited fields when no base section was seen.
            if (!nonBaseClassFieldEncountered)
            {
                GBTUiElementMessage.initNonpolymorphic(msThis);
            }
            return;
        }
        GBTUiElementMessage.readDataNonpolymorphic(inputStream, msThis);
    }

    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTUiCancelGenerative msThis) throws IOException
    {
        // Nothing to read; closing this section positions the stream at the base section.
        inputStream.exitClass();
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTUiCancelGenerative msThis, boolean writeClassMarkers) throws IOException
    {
        if (writeClassMarkers)
        {
            // Marker 863 is written only when a caller asks for it; the section body is empty
            // either way.
            outputStream.enterClass(863);
        }
        outputStream.exitClass();
        GBTUiElementMessage.writeDataNonpolymorphic(outputStream, msThis, true);
        // This last close happens only for the call with writeClassMarkers false.
        if (!writeClassMarkers)
        {
            outputStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
        {
            return true;
        }
        if (!super.deepEquals(other))
        {
            return false;
        }

        // With no fields of its own, equality rests entirely on the base comparison.
        return true;
    }

    /**
     * Empty because there are no fields to reset.
     */
    protected static void initNonpolymorphic(GBTUiCancelGenerative msThis)
    {
    }


    /***
     * Message unknown by this version.
     ***/
    public final static class Unknown863 extends BTUiCancelGenerative
    {

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public Unknown863 clone()
        {
            final Unknown863 result;
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                result = new Unknown863();
                result.copyData(this);
            }
            return result;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Identity only, so distinct Unknown863 instances are never equal.
            return this == other;
        }
    }

}
