/*
 * Wraps an optional nested BTUiGetCoordinateSystemInference message inside a UI element message
 * and serializes it polymorphically. readData reads this class's block first and then the base
 * element block, which has id 12 when flexible base classes are supported. writeDataNonpolymorphic
 * writes the nested message and then hands off to GBTUiElementMessage. A null nested message
 * counts as absent throughout: reading a missing field, init and the field default all give null,
 * copyData clones the message only when one exists, and deepEquals treats null as equal only to
 * null.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.assembly.BTUiGetCoordinateSystemInference;
import com.ixbetor.serialize.ui.assembly.BTUiGetHoleStackCoordinateSystemInference;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiGetHoleStackCoordinateSystemInference extends BTUiElementMessage
{
    public GBTUiGetHoleStackCoordinateSystemInference()
    {
    }

    public BTUiGetCoordinateSystemInference getCoordinateSystemInference()
    {
        return coordinateSystemInference_;
    }

    /**
     * Accepts null, which marks the nested message as absent; a non-null value is stored by
     * reference, not cloned.
     */
    public BTUiGetHoleStackCoordinateSystemInference setCoordinateSystemInference(BTUiGetCoordinateSystemInference coordinateSystemInference)
    {
        coordinateSystemInference_ = coordinateSystemInference;
        return (BTUiGetHoleStackCoordinateSystemInference)this;
    }

    @Override
    public BTUiGetHoleStackCoordinateSystemInference setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiGetHoleStackCoordinateSystemInference)this;
    }

    @Override
    public BTUiGetHoleStackCoordinateSystemInference setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiGetHoleStackCoordinateSystemInference)this;
    }

    /**
     * Makes a deep copy of this message
     */
    @Override
    public BTUiGetHoleStackCoordinateSystemInference clone()
    {
        BTUiGetHoleStackCoordinateSystemInference copy;
        // The new instance is built and filled inside serializing construction mode, which
        // try-with-resources closes even if copyData throws.
        try (BTConstructionMode ignoredConstructionMode = BTConstructionMode.setSerializing())
        {
            copy = new BTUiGetHoleStackCoordinateSystemInference();
            copy.copyData(this);
        }
        return copy;
    }

    /**
     * Copies data from another message of the same type into this message
     */
    @Override
    public void copyData(BTSerializableMessage fromMessage)
    {
        super.copyData(fromMessage);
        final GBTUiGetHoleStackCoordinateSystemInference castFromMessage = (GBTUiGetHoleStackCoordinateSystemInference)fromMessage;
        // The nested message is copied through its own clone instead of sharing the reference, and
        // null stays null.
        coordinateSystemInference_ = (null != castFromMessage.coordinateSystemInference_) ? castFromMessage.coordinateSystemInference_.clone() : null;
    }

    @Override
    public void readData(BTInputStream in)
        throws IOException
    {
        // Own field first and then the base block, mirroring the order writeDataNonpolymorphic
        // uses.
        GBTUiGetHoleStackCoordinateSystemInference.readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            boolean gotBaseClass = false;
            // Block ids are read until enterClass returns 0. Id 12 is read as the element-message
            // base and other ids are skipped; if id 12 never appears, initNonpolymorphic sets the
            // base defaults.
            for (int next = in.enterClass(); next != 0; next = in.enterClass())
            {
                switch (next)
                {
                    case 12:
                    GBTUiElementMessage.readDataNonpolymorphic(in, this);
                    gotBaseClass = true;
                    break;
                    default:
                    in.exitClass();
                    break;
                }
            }
            if (!gotBaseClass) GBTUiElementMessage.initNonpolymorphic(this);
            return;
        }
        GBTUiElementMessage.readDataNonpolymorphic(in, this);
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiGetHoleStackCoordinateSystemInference trueThis)
        throws IOException
    {
        // Field 0 with type code 11 holds one object, read through readPolymorphic to match
        // writePolymorphic in the writer; a missing field leaves the nested message null.
        if (in.enterField("coordinateSystemInference", 0, (byte)11))
        {
            in.enterObject();
            trueThis.coordinateSystemInference_ = in.readPolymorphic(BTUiGetCoordinateSystemInference.class, true);
            in.exitObject();
            in.exitField();
        }
        else
        {
            trueThis.coordinateSystemInference_ = null;
        }
        // Closes this class's block before readData moves on to the base class blocks.
        in.exitClass();
    }

    // initializes values to default
    protected static void initNonpolymorphic(GBTUiGetHoleStackCoordinateSystemInference trueThis)
    {
        trueThis.coordinateSystemInference_ = null;
    }


    @Override
    public void writeData(BTOutputStream out)
        throws IOException
    {
        GBTUiGetHoleStackCoordinateSystemInference.writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiGetHoleStackCoordinateSystemInference trueThis, boolean wrote)
        throws IOException
    {
        // When wrote is true, this method opens its own block with id 833 and returns after the
        // base writes; when false, as from writeData, it opens none and issues one extra exitClass
        // at the end.
        if (wrote) out.enterClass(833);
        // A null nested message is skipped outside export mode, and the reader turns the missing
        // field back into null.
        if (!(null == trueThis.coordinateSystemInference_) || out.isExportMode())
        {
            out.enterField("coordinateSystemInference", 0, (byte)11);
            out.enterObject(true);
            out.writePolymorphic(trueThis.coordinateSystemInference_);
            out.exitObject();
            out.exitField();
        }
        out.exitClass();
        // Base element fields are written after this class's block, with wrote set to true.
        GBTUiElementMessage.writeDataNonpolymorphic(out, trueThis, true);
        if (wrote) return;
        out.exitClass();
    }


    @Override
    public boolean deepEquals(BTSerializableMessage msg)
    {
        if (this == msg) return true;
        if (!super.deepEquals(msg)) return false;

        final GBTUiGetHoleStackCoordinateSystemInference castMsg = (GBTUiGetHoleStackCoordinateSystemInference)(msg);

        // Null equals only null; otherwise the nested message's own deepEquals decides.
        if (coordinateSystemInference_ == null)
        {
            if (castMsg.coordinateSystemInference_ != null)
            {
                return false;
            }
        }
        else if (!coordinateSystemInference_.deepEquals(castMsg.coordinateSystemInference_)) return false;

        return true;
    }

    /**
     * Field name to export name map, built once in the static block from the base class's map plus
     * this class's field, and unmodifiable.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    public static final String COORDINATESYSTEMINFERENCE = "coordinateSystemInference";

    public static final int FIELD_INDEX_COORDINATESYSTEMINFERENCE = 3411968;


    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // The check runs on the base fields first and then goes down into the nested message, only
        // when one is present.
        if (getCoordinateSystemInference() != null)
        {
            getCoordinateSystemInference().verifyNoNullsInCollections();
        }
    }

    /**
     * For serialization, DO NOT MODIFY! ONLY USE WITH AUTO-GENERATED CODE!
     */
    static
    {
        final Map<String, String> map = new HashMap<>();
        map.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("coordinateSystemInference", "coordinateSystemInference");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Unknown833 is marked as unknown by isUnknownClass, clones through copyData, and is
     * deep-equal only to the very same instance.
     */
    public static final class Unknown833 extends BTUiGetHoleStackCoordinateSystemInference
    {
        public Unknown833()
        {
            super();
        }

        /**
         * Makes a deep copy of this message
         */
        @Override
        public Unknown833 clone()
        {
            Unknown833 copy;
            try (BTConstructionMode ignoredConstructionMode = BTConstructionMode.setSerializing())
            {
                copy = new Unknown833();
                copy.copyData(this);
            }
            return copy;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage msg)
        {
            return this == msg;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

    /**
     * Null default, the same value readDataNonpolymorphic and initNonpolymorphic leave when there
     * is no nested message.
     */
    private BTUiGetCoordinateSystemInference coordinateSystemInference_ =
        null;
}
