/*
 * Has no fields of its own and passes serialization through to the container message part that it
 * extends. readData handles an empty section of its own and then reads the container section. With
 * flexible base classes it scans class tags and reads the container section only on tag 298. If
 * that tag never appears, it resets the container fields to their defaults. writeData closes its
 * own section first, then writes the container section as a superclass part.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.category.BTUiContainerMessage;
import com.ixbetor.serialize.category.gen.GBTUiContainerMessage;
import com.ixbetor.serialize.ui.document.BTUiGetNetworkMonitorSettings;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiGetNetworkMonitorSettings extends BTUiContainerMessage
{
    // Field names mapped to their JSON export names.
    private static final Map<String, String> mergeFieldNames()
    {
        Map<String, String> fieldNames = new HashMap<String, String>();
        fieldNames.putAll(BTUiContainerMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        return Collections.unmodifiableMap(fieldNames);
    }
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES = mergeFieldNames();


    public BTUiGetNetworkMonitorSettings clone()
    {
        // Returns this same instance, not a copy, so changes made through the result affect the
        // original.
        return (BTUiGetNetworkMonitorSettings)this;
    }

    public void readData(BTInputStream is) throws IOException
    {
        readDataNonpolymorphic(is, this);
        if (is.supportsFlexibleBaseClasses()) {
            // Records whether tag 298 was seen, to decide whether the container fields need
            // defaults after the loop.
            boolean skipFieldCalled = false;
            do {
                int tag = is.enterClass();
                if (tag != 0) {
                    switch (tag) {
                    case 298:
                        GBTUiContainerMessage.readDataNonpolymorphic(is, this);
                        skipFieldCalled =true;
                        break;
                    default:
                        // Any other nonzero tag has its section skipped.
                        is.exitClass();
                    }
                } else
                    break;
            } while (true);
            if (!skipFieldCalled)
                GBTUiContainerMessage.initNonpolymorphic(this);
            return;
        }
        // Without flexible base classes, the container section must follow this class's section
        // directly on the stream.
        GBTUiContainerMessage.readDataNonpolymorphic(is, this);
    }

    protected static void readDataNonpolymorphic(BTInputStream is, GBTUiGetNetworkMonitorSettings this__) throws  IOException
    {
        // This class has no fields of its own, so its section is only closed.
        is.exitClass();
    }
    protected static void initNonpolymorphic(GBTUiGetNetworkMonitorSettings this__)
    {
    }

    public void writeData(BTOutputStream os) throws IOException
    {
        writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTUiGetNetworkMonitorSettings this__, boolean isSuperclass) throws  IOException
    {
        if (isSuperclass)
            os.enterClass(1452);
        os.exitClass();
        // This is written after this class's section, with isSuperclass true so the container
        // opens and closes its own section.
        GBTUiContainerMessage.writeDataNonpolymorphic(os, this__, true);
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

        return true;
    }

    public static final class Unknown1452 extends BTUiGetNetworkMonitorSettings
    {

        @Override
        public Unknown1452 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown1452 clone = new Unknown1452();
                clone.copyData(this);
                return clone;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Distinct instances never compare equal here, even when they hold the same data.
            return this == other;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

}
