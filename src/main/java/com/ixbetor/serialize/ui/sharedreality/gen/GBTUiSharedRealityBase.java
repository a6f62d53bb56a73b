/*
 * Base level of the markup chain, with no fields of its own. Its section is empty: the writer
 * enters id 2709 only when called as a base and closes it at once, and readDataNonpolymorphic just
 * exits the class. copyData, initNonpolymorphic and deepEquals add nothing beyond the superclass,
 * so subclasses can chain through them.
 */
package com.ixbetor.serialize.ui.sharedreality.gen;

import com.ixbetor.serialize.ui.sharedreality.BTUiSharedRealityBase;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiSharedRealityBase extends BTAbstractSerializableMessage
{

    public GBTUiSharedRealityBase()
    {
    }

    @Override
    public abstract BTUiSharedRealityBase clone();

    @Override
    public void copyData(BTSerializableMessage copyObject) {
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);

        // With no fields to read, each later class section in a flexible stream is skipped until
        // enterClass returns 0.
        if (in.supportsFlexibleBaseClasses()) {
            // Skip any further classes in the stream
            while (in.enterClass() != 0) {
                in.exitClass();
            }

            return;
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in,
                                                 GBTUiSharedRealityBase object)
        throws IOException
    {
        // Exiting without reading still consumes the section, so the subclass flexible loops stay
        // aligned after case 2709.
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiSharedRealityBase object)
    {
    }

    @Override
    public void writeData(BTOutputStream out)
        throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out,
                                                  GBTUiSharedRealityBase object,
                                                  boolean isBase)
        throws IOException
    {
        // Even with no fields, the section is opened and closed, so readers looking for id 2709
        // find it.
        if (isBase)
            out.enterClass(2709);

        out.exitClass();

        if (!isBase)
            out.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage object)
    {
        if (this == object)
            return true;
        // With no fields here, the result is whatever super.deepEquals decides after the identity
        // shortcut.
        if (!super.deepEquals(object))
            return false;

        return true;
    }

    /**
     * Unknown2709 clones through the no-op copyData, is deepEquals only to itself and reports
     * isUnknownClass as true.
     */
    public static final class Unknown2709 extends BTUiSharedRealityBase
    {
        @Override
        public Unknown2709 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown2709 thisClone = new Unknown2709();
                thisClone.copyData(this);

                return thisClone;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> tempMap = new HashMap<String, String>();
        // Nothing is added, so the map holds the inherited entries in a read-only copy.
        tempMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

}
