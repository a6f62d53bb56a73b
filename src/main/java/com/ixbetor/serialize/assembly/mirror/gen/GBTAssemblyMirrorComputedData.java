package com.ixbetor.serialize.assembly.mirror.gen;

import com.ixbetor.serialize.assembly.BTParametricInstanceComputedData;
import com.ixbetor.serialize.assembly.gen.GBTParametricInstanceComputedData;
import com.ixbetor.serialize.assembly.mirror.BTAssemblyMirrorComputedData;
import com.ixbetor.serialize.computeddata.gen.GBTNodeComputedData;
import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Declares no fields. It narrows setter and clone return types and writes its own section tagged
 * 3386 when nested.
 */
public abstract class GBTAssemblyMirrorComputedData extends BTParametricInstanceComputedData
{

    /**
     * Set the status field and return this
     * @param status the node status
     */
    @SuppressWarnings("unchecked")
    public BTAssemblyMirrorComputedData setStatus(BTNodeStatus status)
    {
        super.setStatus(status);
        // Cast holds for every concrete type shown and lets setters be chained.
        return (BTAssemblyMirrorComputedData)this;
    }

    /**
     * Return a new BTAssemblyMirrorComputedData with the same data as this
     * @return deep clone of this BTAssemblyMirrorComputedData
     */
    @Override
    public BTAssemblyMirrorComputedData clone()
    {
        // The serializing construction mode stays active while the copy is built and is closed
        // even if copyData throws.
        try (BTConstructionMode cm = BTConstructionMode.setSerializing())
        {
        BTAssemblyMirrorComputedData deepcopy = new BTAssemblyMirrorComputedData();
        deepcopy.copyData(this);
        return deepcopy;
        }
    }

    /**
     * Reports itself as an unknown class. The copy below keeps that type, so it still reports
     * true.
     */
    public static final class Unknown3386 extends BTAssemblyMirrorComputedData
    {
        /**
         * Return a new BTAssemblyMirrorComputedData with the same data as this
         * @return deep clone of this BTAssemblyMirrorComputedData
         */
        @Override
        public Unknown3386 clone()
        {
            try (BTConstructionMode cm = BTConstructionMode.setSerializing())
            {
            Unknown3386 deepcopy = new Unknown3386();
            deepcopy.copyData(this);
            return deepcopy;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other; // If this was constructed from a flexbaseclass then only equal to itself.
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

    /**
     * Read class data in non-polymorphic format
     */
    protected static void readDataNonpolymorphic(BTInputStream rin, GBTAssemblyMirrorComputedData message) throws IOException
    {
        // No own fields, so this class's section is closed straight away.
        rin.exitClass();
    }

    /**
     * Initialize class in non-polymophic format
     */
    protected static void initNonpolymorphic(GBTAssemblyMirrorComputedData message)
    {
    }

    /**
     * Read data from a standard deserialized class. With flexible base classes, base
     * classes missing from the stream are initialized to their defaults.
     *
     * @param rin the BTInputStream to read from.
     * @throws IOException
     */
    @Override
    public void readData(BTInputStream rin) throws IOException
    {
        readDataNonpolymorphic(rin, this);

        // Flexible streams may list base sections in any order. Unknown ids are skipped and
        // missing bases get defaults.
        if (rin.supportsFlexibleBaseClasses())
        {
            boolean readTreeNodeComputedData = false;
            boolean readParametricInstanceComputedData = false;

            int classIndex = rin.enterClass();
            while (classIndex != 0)
            {
                switch (classIndex)
                {
                    // Id 341 is read by GBTNodeComputedData and sets the readTreeNodeComputedData
                    // flag.
                    case 341:
                        GBTNodeComputedData.readDataNonpolymorphic(rin, this);
                        readTreeNodeComputedData = true;
                        break;
                    case 3288:
                        GBTParametricInstanceComputedData.readDataNonpolymorphic(rin, this);
                        readParametricInstanceComputedData = true;
                        break;
                    default:
                        rin.exitClass();
                        break;
                }
                classIndex = rin.enterClass();
            }
            // Bases not present in the stream are reset, so no stale values survive the read.
            if (!readParametricInstanceComputedData)
                GBTParametricInstanceComputedData.initNonpolymorphic(this);
            if (!readTreeNodeComputedData)
                GBTNodeComputedData.initNonpolymorphic(this);
        }
        else
        {
            // Fixed order; it must match the chain written by writeDataNonpolymorphic.
            GBTParametricInstanceComputedData.readDataNonpolymorphic(rin, this);
            GBTNodeComputedData.readDataNonpolymorphic(rin, this);
        }
    }

    /**
     * Write class data
     */
    @Override
    public void writeData(BTOutputStream rout) throws IOException
    {
        writeDataNonpolymorphic(rout, this, false);
    }

    /**
     * Write data in non-polymorphic format
     */
    protected static void writeDataNonpolymorphic(BTOutputStream rout, GBTAssemblyMirrorComputedData message, boolean superCall) throws IOException
    {
        // Only a nested call from a subclass opens a section tagged 3386.
        if (superCall)
            rout.enterClass(3386);
        rout.exitClass();
        // true makes the base open and close its own section and leave the final exitClass to the
        // outermost call.
        GBTParametricInstanceComputedData.writeDataNonpolymorphic(rout, message, true);
        if (!superCall)
        {
            // Only the outermost writer issues this; nested calls leave it for the subclass.
            rout.exitClass();
        } // Else leave it open for subclasses!!
    }

    /**
     * Returns true iff other (which should be same subclass of BTSerializableMessage)
     * contains all the same values as this.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage moreDerivedOther)
    {
        if (this == moreDerivedOther)
            return true;
        if (!super.deepEquals(moreDerivedOther))
            return false;

        // No own fields, so equality rests entirely on the base comparison.
        return true;
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> fieldNamesToFieldExportIds = new HashMap<String, String>();
        // Copies the base export names; this class adds none of its own.
        fieldNamesToFieldExportIds.putAll(BTParametricInstanceComputedData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToFieldExportIds);
    }
}
