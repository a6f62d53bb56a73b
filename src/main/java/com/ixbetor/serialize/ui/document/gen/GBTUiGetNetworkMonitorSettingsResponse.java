/*
 * Carries a single int, latencyThresholdMs, that defaults to 0, and reads and writes it as field
 * type byte 2 using readInt32 and writeInt32. When reading, an absent field yields 0. When
 * writing, the field is skipped when it is 0, unless the stream is in export mode, so 0
 * round-trips as the absent field. With flexible base classes, readData skips any extra class
 * sections until enterClass returns 0. clone copies through copyData, deepEquals compares the int
 * after the superclass check, and Unknown4622 is a subclass whose equality is identity only.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.ui.document.BTUiGetNetworkMonitorSettingsResponse;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiGetNetworkMonitorSettingsResponse extends BTAbstractSerializableMessage
{
    public static final String LATENCYTHRESHOLDMS = "latencyThresholdMs";
    public static final int FIELD_INDEX_LATENCYTHRESHOLDMS = 18931712;

    /**
     * Defaults to 0, the same value a read gives when the field is absent.
     */
    private int latencyThresholdMs_ = 0;
    public int getLatencyThresholdMs()
    {
        return this.latencyThresholdMs_;
    }
    /**
     * Setter method.
     */
    public BTUiGetNetworkMonitorSettingsResponse setLatencyThresholdMs(int latencyThresholdMs)
    {
        // Any int is accepted, including negative values and 0.
        this.latencyThresholdMs_ = (int)(latencyThresholdMs);
        return (BTUiGetNetworkMonitorSettingsResponse)this;
    }

    // Field names mapped to their JSON export names.
    private static final Map<String, String> mergeFieldNames()
    {
        Map<String, String> fieldNames = new HashMap<String, String>();
        fieldNames.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // Inherited entries go in first, so this key overrides any inherited entry with the same
        // name.
        fieldNames.put(LATENCYTHRESHOLDMS, "latencyThresholdMs");
        return Collections.unmodifiableMap(fieldNames);
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES = mergeFieldNames();


    public BTUiGetNetworkMonitorSettingsResponse clone()
    {
        // The construction mode object is closed when the block exits, even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTUiGetNetworkMonitorSettingsResponse clone = new BTUiGetNetworkMonitorSettingsResponse();
            clone.copyData(this);
            return clone;
        }
    }

    public void copyData(BTSerializableMessage src)
    {
        GBTUiGetNetworkMonitorSettingsResponse srcMsg = (GBTUiGetNetworkMonitorSettingsResponse)src;

        // A primitive copy is enough here, since the class holds no references of its own.
        this.latencyThresholdMs_ = srcMsg.latencyThresholdMs_;
    }


    public void readData(BTInputStream is) throws IOException
    {
        readDataNonpolymorphic(is, this);
        if (is.supportsFlexibleBaseClasses()) {
            do {
                // Nonzero tags are skipped one by one until enterClass returns 0.
                int tag = is.enterClass();
                if (tag != 0)
                    is.exitClass();
                else
                    break;
            } while (true);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream is, GBTUiGetNetworkMonitorSettingsResponse this__) throws  IOException
    {
        /* Field latencyThresholdMs */
        if (is.enterField(LATENCYTHRESHOLDMS, 0, (byte)2))
        {
            this__.latencyThresholdMs_ = is.readInt32();
            is.exitField();
        } else {
            // An absent field resets the value to 0, so the result does not depend on what was set
            // before the read.
            this__.latencyThresholdMs_ = 0;
        }
        is.exitClass();
    }
    protected static void initNonpolymorphic(GBTUiGetNetworkMonitorSettingsResponse this__)
    {
        this__.latencyThresholdMs_ = 0;
    }

    public void writeData(BTOutputStream os) throws IOException
    {
        writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTUiGetNetworkMonitorSettingsResponse this__, boolean isSuperclass) throws  IOException
    {
        // As a superclass part, this method opens its own section with tag 4622. At top level it
        // opens none but closes two.
        if (isSuperclass)
            os.enterClass(4622);
        // For example, a value of 0 outside export mode writes nothing; a reader then finds the
        // field absent and sets 0, which is the same value.
        if (this__.latencyThresholdMs_ != 0 || os.isExportMode()) {
            /* Field latencyThresholdMs */
            os.enterField(LATENCYTHRESHOLDMS, 0, (byte)2);
            os.writeInt32(this__.latencyThresholdMs_);
            os.exitField();
        }
        os.exitClass();
        if (!isSuperclass)
            os.exitClass();
    }

    public boolean deepEquals(final BTSerializableMessage objRhs)
    {
        if (this == objRhs)
        {
            return true;
        }

        if(!super.deepEquals(objRhs))
        {
            return false;
        }

        // The cast assumes objRhs is this type.
        GBTUiGetNetworkMonitorSettingsResponse rhs = (GBTUiGetNetworkMonitorSettingsResponse)objRhs;
        /* Field latencyThresholdMs */
        if (this.latencyThresholdMs_ != rhs.latencyThresholdMs_)
        return false;
        return true;
    }

    public static final class Unknown4622 extends BTUiGetNetworkMonitorSettingsResponse
    {

        @Override
        public Unknown4622 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                // Builds another Unknown4622 rather than the base type, so the copy still reports
                // isUnknownClass as true.
                Unknown4622 clone = new Unknown4622();
                clone.copyData(this);
                return clone;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Only the same instance compares equal, so two Unknown4622 objects with the same
            // threshold are unequal.
            return this == other;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

}
