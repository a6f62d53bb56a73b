/*
 * Carries two enum settings, a computed data type and a message type, on a UI element message, and
 * serializes them. readData reads this class's field block and then the base element block, which
 * has id 12 when the stream supports flexible base classes. writeDataNonpolymorphic writes the two
 * enums and then hands off to GBTUiElementMessage. Outside export mode each enum is written as its
 * ordinal, with UNKNOWN written as -1; in export mode it is written as its name. clone, copyData
 * and deepEquals work on both enums alongside the base fields.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.simgen.gen.GBTFgsComputedDataType;
import com.ixbetor.serialize.simgen.gen.GBTFgsMessageType;
import com.ixbetor.serialize.ui.assembly.BTUiGetFgsComputedData;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiGetFgsComputedData extends BTUiElementMessage
{
    public GBTUiGetFgsComputedData()
    {
    }

    public GBTFgsComputedDataType getComputedDataType()
    {
        return computedDataType_;
    }

    /**
     * Null is rejected with a NullPointerException and the previous value is kept; the cast on
     * return enables chaining and throws ClassCastException if this object is not a
     * BTUiGetFgsComputedData.
     */
    public BTUiGetFgsComputedData setComputedDataType(GBTFgsComputedDataType computedDataType)
    {
        if (computedDataType != null)
        {
            computedDataType_ = computedDataType;
        }
        else
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        return (BTUiGetFgsComputedData)this;
    }

    public GBTFgsMessageType getFgsMessageType()
    {
        return fgsMessageType_;
    }

    /**
     * Same null rule as setComputedDataType: a NullPointerException is thrown and the field is
     * left unchanged.
     */
    public BTUiGetFgsComputedData setFgsMessageType(GBTFgsMessageType fgsMessageType)
    {
        if (fgsMessageType != null)
        {
            fgsMessageType_ = fgsMessageType;
        }
        else
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        return (BTUiGetFgsComputedData)this;
    }

    @Override
    public BTUiGetFgsComputedData setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiGetFgsComputedData)this;
    }

    @Override
    public BTUiGetFgsComputedData setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiGetFgsComputedData)this;
    }

    /**
     * Makes a deep copy of this message
     */
    @Override
    public BTUiGetFgsComputedData clone()
    {
        BTUiGetFgsComputedData copy;
        // The new instance is built and filled inside serializing construction mode, which
        // try-with-resources closes even if copyData throws.
        try (BTConstructionMode ignoredConstructionMode = BTConstructionMode.setSerializing())
        {
            copy = new BTUiGetFgsComputedData();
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
        final GBTUiGetFgsComputedData castFromMessage = (GBTUiGetFgsComputedData)fromMessage;
        // Enum constants are shared rather than cloned; each constant is a single instance, so
        // sharing it leaves the two messages independent.
        computedDataType_ = castFromMessage.computedDataType_;
        fgsMessageType_ = castFromMessage.fgsMessageType_;
    }

    @Override
    public void readData(BTInputStream in)
        throws IOException
    {
        // Own fields are read before the base class block, matching the order in which
        // writeDataNonpolymorphic writes them.
        GBTUiGetFgsComputedData.readDataNonpolymorphic(in, this);
        // enterClass yields block ids until it returns 0. Id 12 is read as the element-message
        // base, other ids are skipped by exitClass, and the base is set to its defaults when id 12
        // never appears.
        if (in.supportsFlexibleBaseClasses())
        {
            boolean gotBaseClass = false;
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
        // Without flexible base classes, the base block always follows directly.
        GBTUiElementMessage.readDataNonpolymorphic(in, this);
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiGetFgsComputedData trueThis)
        throws IOException
    {
        // Field 0 with type code 3 holds the data type. readEnum is given the constant list and
        // UNKNOWN, the value the writer encodes as -1. When the field is absent, INPUT_TRS is
        // used, matching the field initializer.
        if (in.enterField("computedDataType", 0, (byte)3))
        {
            trueThis.computedDataType_ = in.readEnum(GBTFgsComputedDataType.values(), GBTFgsComputedDataType.UNKNOWN, false);
            in.exitField();
        }
        else
        {
            trueThis.computedDataType_ = GBTFgsComputedDataType.INPUT_TRS;
        }
        // Field 1 follows the same pattern, with SIMULATION as the default when the field is
        // absent.
        if (in.enterField("fgsMessageType", 1, (byte)3))
        {
            trueThis.fgsMessageType_ = in.readEnum(GBTFgsMessageType.values(), GBTFgsMessageType.UNKNOWN, false);
            in.exitField();
        }
        else
        {
            trueThis.fgsMessageType_ = GBTFgsMessageType.SIMULATION;
        }
        // Closes this class's block so that readData can go on to the base class blocks.
        in.exitClass();
    }

    // initializes values to default
    protected static void initNonpolymorphic(GBTUiGetFgsComputedData trueThis)
    {
        // Same defaults as the field initializers and the absent-field branches of
        // readDataNonpolymorphic.
        trueThis.computedDataType_ = GBTFgsComputedDataType.INPUT_TRS;
        trueThis.fgsMessageType_ = GBTFgsMessageType.SIMULATION;
    }


    @Override
    public void writeData(BTOutputStream out)
        throws IOException
    {
        GBTUiGetFgsComputedData.writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiGetFgsComputedData trueThis, boolean wrote)
        throws IOException
    {
        // When wrote is true, this method opens its own block with id 3207 and returns after the
        // base writes; when false, as from writeData, it opens none and issues one extra exitClass
        // at the end.
        if (wrote) out.enterClass(3207);
        // A null field is omitted outside export mode. Because the setters reject null, the field
        // is normally present and written.
        if (!(null == trueThis.computedDataType_) || out.isExportMode())
        {
            out.enterField("computedDataType", 0, (byte)3);
            // Binary form writes ordinal(), so a constant's position in the enum declaration
            // decides the number on the wire; reordering the constants changes how stored values
            // read back, and UNKNOWN is written as -1. Export form writes the constant name
            // instead.
            if (!out.isExportMode()) out.writeInt32(trueThis.computedDataType_ == GBTFgsComputedDataType.UNKNOWN ? -1 : trueThis.computedDataType_.ordinal());
            else out.writeString(trueThis.computedDataType_ == GBTFgsComputedDataType.UNKNOWN ? "UNKNOWN" : trueThis.computedDataType_.name());
            out.exitField();
        }
        if (!(null == trueThis.fgsMessageType_) || out.isExportMode())
        {
            out.enterField("fgsMessageType", 1, (byte)3);
            if (!out.isExportMode()) out.writeInt32(trueThis.fgsMessageType_ == GBTFgsMessageType.UNKNOWN ? -1 : trueThis.fgsMessageType_.ordinal());
            else out.writeString(trueThis.fgsMessageType_ == GBTFgsMessageType.UNKNOWN ? "UNKNOWN" : trueThis.fgsMessageType_.name());
            out.exitField();
        }
        out.exitClass();
        // Base element fields are written after this class's fields, with wrote set to true.
        GBTUiElementMessage.writeDataNonpolymorphic(out, trueThis, true);
        if (wrote) return;
        out.exitClass();
    }


    @Override
    public boolean deepEquals(BTSerializableMessage msg)
    {
        if (this == msg) return true;
        if (!super.deepEquals(msg)) return false;

        final GBTUiGetFgsComputedData castMsg = (GBTUiGetFgsComputedData)(msg);

        // Reference comparison is exact for enum constants, because each constant exists once.
        if (!(computedDataType_ == castMsg.computedDataType_)) return false;
        if (!(fgsMessageType_ == castMsg.fgsMessageType_)) return false;

        return true;
    }

    /**
     * Field name to export name map, built once in the static block from the base class's map plus
     * both fields here, and unmodifiable.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    public static final String COMPUTEDDATATYPE = "computedDataType";
    public static final String FGSMESSAGETYPE = "fgsMessageType";

    public static final int FIELD_INDEX_COMPUTEDDATATYPE = 13135872;
    public static final int FIELD_INDEX_FGSMESSAGETYPE = 13135873;


    /**
     * For serialization, DO NOT MODIFY! ONLY USE WITH AUTO-GENERATED CODE!
     */
    static
    {
        final Map<String, String> map = new HashMap<>();
        map.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("computedDataType", "computedDataType");
        map.put("fgsMessageType", "fgsMessageType");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Unknown3207 is marked as unknown by isUnknownClass, clones through copyData, and is
     * deep-equal only to the very same instance.
     */
    public static final class Unknown3207 extends BTUiGetFgsComputedData
    {
        public Unknown3207()
        {
            super();
        }

        /**
         * Makes a deep copy of this message
         */
        @Override
        public Unknown3207 clone()
        {
            Unknown3207 copy;
            try (BTConstructionMode ignoredConstructionMode = BTConstructionMode.setSerializing())
            {
                copy = new Unknown3207();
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
     * Defaults match initNonpolymorphic and the absent-field branches of readDataNonpolymorphic.
     */
    private GBTFgsComputedDataType computedDataType_ =
        GBTFgsComputedDataType.INPUT_TRS;
    private GBTFgsMessageType fgsMessageType_ =
        GBTFgsMessageType.SIMULATION;
}
