/*
 * Serialization layer for a part-studio display-data reference message that adds no fields of its
 * own. Its setter overrides return the concrete subclass so calls can be chained, and clone builds
 * a deep copy. It reads and writes its own empty class section followed by its base-class
 * sections. On read, the stream either lists base-class sections by id in any order or gives them
 * in a fixed order. deepEquals defers entirely to the superclass, and a nested unknown-class
 * marker subtype compares by identity only.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTPartStudioDisplayDataReference;
import com.ixbetor.serialize.document.BTMicroversionId;
import com.ixbetor.serialize.document.BTMicroversionIdAndConfigurationInterval;
import com.ixbetor.serialize.document.BTMicroversionIdInterval;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;

public abstract class GBTPartStudioDisplayDataReference extends com.ixbetor.serialize.display.BTPartStudioDisplayDataBase {

    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * Builds the export-name map by copying the superclass map first, so entries put afterwards
     * replace any inherited entry with the same key; the result is wrapped unmodifiable so callers
     * cannot change it.
     */
    static
    {
        java.util.Map<String, String> nameMap = new java.util.HashMap<>();
        nameMap.putAll(com.ixbetor.serialize.display.BTPartStudioDisplayDataBase.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        nameMap.put("tessellationSettings", "tessellationSettings");
        nameMap.put("cacheDataPath", "cacheDataPath");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(nameMap);
    }

    /**
     * Each setter override delegates to the superclass and returns this cast to the concrete
     * subclass so calls can be chained; the cast throws ClassCastException if the instance is not
     * a BTPartStudioDisplayDataReference.
     */
    @Override
    public BTPartStudioDisplayDataReference setElementId(final String elementId)
    {
        super.setElementId(elementId);
        return (BTPartStudioDisplayDataReference)this;
    }

    @Override
    public BTPartStudioDisplayDataReference setIncremental(final boolean incremental)
    {
        super.setIncremental(incremental);
        return (BTPartStudioDisplayDataReference)this;
    }

    @Override
    @Deprecated
    public BTPartStudioDisplayDataReference setMicroversionId(final BTMicroversionId microversionId)
    {
        super.setMicroversionId(microversionId);
        return (BTPartStudioDisplayDataReference)this;
    }

    @Override
    @Deprecated
    public BTPartStudioDisplayDataReference setMicroversionInterval(final BTMicroversionIdInterval microversionInterval)
    {
        super.setMicroversionInterval(microversionInterval);
        return (BTPartStudioDisplayDataReference)this;
    }

    @Override
    public BTPartStudioDisplayDataReference setMicroversionIdAndConfigurationInterval(final BTMicroversionIdAndConfigurationInterval microversionIdAndConfigurationInterval)
    {
        super.setMicroversionIdAndConfigurationInterval(microversionIdAndConfigurationInterval);
        return (BTPartStudioDisplayDataReference)this;
    }

    @Override
    public BTPartStudioDisplayDataReference setKeepFromMicroversion(final boolean keepFromMicroversion)
    {
        super.setKeepFromMicroversion(keepFromMicroversion);
        return (BTPartStudioDisplayDataReference)this;
    }

    @Override
    public BTPartStudioDisplayDataReference setAnnotationsForElement(final com.ixbetor.serialize.display.BTAnnotationElementDisplayData annotationsForElement)
    {
        super.setAnnotationsForElement(annotationsForElement);
        return (BTPartStudioDisplayDataReference)this;
    }

    /**
     *  Returns a deep copy clone of this message.
     */
    @Override
    public BTPartStudioDisplayDataReference clone()
    {
        // The construction mode is held only while the copy is built and copyData runs;
        // try-with-resources closes it even if copying throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTPartStudioDisplayDataReference copy = new BTPartStudioDisplayDataReference();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // This class's own section holds no fields, so reading it only exits the class scope
        // before the base-class sections follow.
        readDataNonpolymorphic(in, this);

        if (in.supportsFlexibleBaseClasses())
        {
            // Base classes may appear in any order; any that are missing are initialized afterwards.
            boolean readPartStudioDisplayDataBase = false;
            boolean readElementDisplayData = false;
            int classId;
            // enterClass returns the id of the next base-class section, and 0 ends the list; for
            // example, a stream holding 2751 then 326 reads both bases, so neither flag stays
            // false and no init call runs afterwards.
            while ((classId = in.enterClass()) != 0)
            {
                switch (classId)
                {
                    case 326:
                    {
                        com.ixbetor.serialize.display.gen.GBTElementDisplayData.readDataNonpolymorphic(in, this);
                        readElementDisplayData = true;
                        break;
                    }
                    case 2751:
                    {
                        com.ixbetor.serialize.display.gen.GBTPartStudioDisplayDataBase.readDataNonpolymorphic(in, this);
                        readPartStudioDisplayDataBase = true;
                        break;
                    }
                    default:
                    {
                        in.exitClass();
                        continue; // Unknown class ID, skip ahead to next class.
                    }
                }
            }

            if (!readPartStudioDisplayDataBase)
            {
                com.ixbetor.serialize.display.gen.GBTPartStudioDisplayDataBase.initNonpolymorphic(this);
            }
            if (!readElementDisplayData)
            {
                com.ixbetor.serialize.display.gen.GBTElementDisplayData.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes the sections carry no ids, so they are read in this
            // fixed order, which must match the order in which they were written.
            com.ixbetor.serialize.display.gen.GBTPartStudioDisplayDataBase.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.display.gen.GBTElementDisplayData.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTPartStudioDisplayDataReference msg) throws IOException
    {
        // Nothing is stored for this class, so the reader only closes its class scope.
        in.exitClass(); // Exit from this class
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTPartStudioDisplayDataReference msg, boolean isBaseClass) throws IOException
    {
        // When called as a base of another class, the section is opened with id 4360; when this is
        // the outermost class, no id is entered here.
        if (isBaseClass) out.enterClass(4360); // enter class

        out.exitClass(); // exit class

        // Base-class data follows this class's empty section, written with isBaseClass true so the
        // base writer opens its own class section.
        com.ixbetor.serialize.display.gen.GBTPartStudioDisplayDataBase.writeDataNonpolymorphic(out, msg, true);
        if (!isBaseClass) out.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherObj)
    {
        if (this == otherObj) return true;

        // With no fields of its own, equality is decided by the superclass comparison alone.
        if (!super.deepEquals(otherObj)) return false;

        return true;
    }

    protected static void initNonpolymorphic(GBTPartStudioDisplayDataReference msg)
    {
    }

    /**
     * Marker subtype that reports isUnknownClass; clone builds the same subtype so the marker
     * survives copying, and deepEquals is true only for the very same instance.
     */
    public static final class Unknown4360 extends BTPartStudioDisplayDataReference
    {
        /**
         *  Returns a deep copy clone of this message.
         */
        @Override
        public Unknown4360 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown4360 c = new Unknown4360();
                c.copyData(this);
                return c;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage otherObj)
        {
            return (this == otherObj);
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

}
