/*
 * Models a delete-feature request that leaves the related feature in place, adding no fields of
 * its own to BTUiDeleteFeature. It overrides the inherited setters only to return
 * BTUiDeleteWithoutRelatedFeature for chaining, and its clone yields this concrete type. Its
 * reader and writer still consume and emit an empty block for this class before the
 * delete-feature, client edit-element and element message blocks, so the layout is that of the
 * parents plus one class level.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.diff.BTTreeEdit;
import com.ixbetor.serialize.ui.assembly.BTUiDeleteWithoutRelatedFeature;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The ui message for deleting without deleting the related feature.
 */
public abstract class GBTUiDeleteWithoutRelatedFeature extends com.ixbetor.serialize.ui.BTUiDeleteFeature
{

    /**
     * Narrows the return type so chained calls stay typed as this message; setAuxiliaryDeletion
     * and the message setters below do the same.
     */
    public BTUiDeleteWithoutRelatedFeature setFeatureDeletion(BTTreeEdit value)
    {
        super.setFeatureDeletion(value);
        return (BTUiDeleteWithoutRelatedFeature)this;
    }

    public BTUiDeleteWithoutRelatedFeature setAuxiliaryDeletion(BTTreeEdit value)
    {
        super.setAuxiliaryDeletion(value);
        return (BTUiDeleteWithoutRelatedFeature)this;
    }

    /**
     * Final subclass for an unknown class: isUnknownClass returns true, deepEquals holds only for
     * the same object, and clone preserves the Unknown1450 type.
     */
    public static final class Unknown1450 extends BTUiDeleteWithoutRelatedFeature
    {
        @Override
        public final boolean isUnknownClass() { return true; }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }

        public Unknown1450 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown1450 retVal = new Unknown1450();
                retVal.copyData(this);
                return retVal;
            }
        }
    }

    public BTUiDeleteWithoutRelatedFeature setEditDescription(String value)
    {
        super.setEditDescription(value);
        return (BTUiDeleteWithoutRelatedFeature)this;
    }

    public BTUiDeleteWithoutRelatedFeature setElementId(String value)
    {
        super.setElementId(value);
        return (BTUiDeleteWithoutRelatedFeature)this;
    }

    public BTUiDeleteWithoutRelatedFeature setMessageId(String value)
    {
        super.setMessageId(value);
        return (BTUiDeleteWithoutRelatedFeature)this;
    }

    @Override
    public BTUiDeleteWithoutRelatedFeature clone()
    {
        // Serializing mode is held only for construction and copying; copyData is inherited since
        // there are no local fields to copy.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTUiDeleteWithoutRelatedFeature retVal = new BTUiDeleteWithoutRelatedFeature();
            retVal.copyData(this);
            return retVal;
        }
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // The empty local block is consumed first so the following enterClass calls land on the
        // parent blocks.
        GBTUiDeleteWithoutRelatedFeature.readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) // Support old style flex and inheritence behavior where all base classes were contained in the same object
        {
            boolean foundBTUiDeleteFeature = false;
            boolean foundBTUiClientEditElementMessage = false;
            boolean foundBTUiElementMessage = false;
            // Tags 12, 297 and 476 select the element, client edit-element and delete-feature
            // readers; 0 ends the loop and any other tag is closed without reading.
            for (int parentFlexVersion = in.enterClass(); parentFlexVersion != 0; parentFlexVersion = in.enterClass())
            {
                switch(parentFlexVersion)
                {
                case 12:
                    com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
                    foundBTUiElementMessage = true;
                    break;
                case 297:
                    com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                    foundBTUiClientEditElementMessage = true;
                    break;
                case 476:
                    com.ixbetor.serialize.ui.gen.GBTUiDeleteFeature.readDataNonpolymorphic(in, this);
                    foundBTUiDeleteFeature = true;
                    break;
                default:
                    in.exitClass();
                }
            }
            // Parents missing from the stream are set to their defaults, so inherited fields never
            // keep stale values.
            if (!foundBTUiDeleteFeature)
            {
                com.ixbetor.serialize.ui.gen.GBTUiDeleteFeature.initNonpolymorphic(this);
            }
            if (!foundBTUiClientEditElementMessage)
            {
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!foundBTUiElementMessage)
            {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }        }
        else
        {
            // Fixed parent order when flexible base classes are off: delete-feature, then client
            // edit-element, then element message.
            com.ixbetor.serialize.ui.gen.GBTUiDeleteFeature.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiDeleteWithoutRelatedFeature instance) throws IOException
    {
        // With no local fields, reading this class only means closing its block.
        in.exitClass();
    }


    /**
     * Empty because the class adds no fields that need defaults.
     */
    protected static void initNonpolymorphic(GBTUiDeleteWithoutRelatedFeature instance)
    {
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        GBTUiDeleteWithoutRelatedFeature.writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiDeleteWithoutRelatedFeature instance, boolean nestedInPolymorphicClass) throws IOException
    {
        // Tag 1450 is entered only for a nested call; an empty block is then closed and the
        // delete-feature writer continues with nested true.
        if (nestedInPolymorphicClass)
        {
            out.enterClass(1450);
        }
        out.exitClass();
        com.ixbetor.serialize.ui.gen.GBTUiDeleteFeature.writeDataNonpolymorphic(out, instance, true);
        if (!nestedInPolymorphicClass)
        {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        if (this == otherMessage) {return true; }
        // All state lives in the parents, so the delete-feature comparison decides equality.
        if (!super.deepEquals(otherMessage)) { return false; }
        return true;
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // Copied unchanged from the delete-feature map, as there are no local fields needing
        // export names.
        Map<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll(com.ixbetor.serialize.ui.BTUiDeleteFeature.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }
}
