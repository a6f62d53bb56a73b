/*
 * Curved text adds no fields of its own: all of its data is the composite entity list plus the
 * sketch entity parent's fields. Its reader closes an empty own section, then reads the composite
 * section 1093 and the sketch entity section 354. Those come in that fixed order, or in any order
 * when the stream allows flexible base classes, and a section that never arrives gets its
 * defaults. Its writer emits the empty section and chains to the composite writer, which in turn
 * chains to the sketch entity writer, so section 1093 is followed by section 354.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTSketchCompositeEntityDisplayData;
import com.ixbetor.serialize.display.BTSketchCurvedTextDisplayData;

/**
 * Class representing the serialized form of curved text in a sketch.
 */
public abstract class GBTSketchCurvedTextDisplayData extends com.ixbetor.serialize.display.BTSketchCompositeEntityDisplayData
{


    public GBTSketchCurvedTextDisplayData() {
        super();

    }

    /**
     * Only narrows the return type for chaining; the parent does the null check and stores the
     * list.
     */
    @Override
    public com.ixbetor.serialize.display.BTSketchCurvedTextDisplayData setEntities(final java.util.List<com.ixbetor.serialize.display.BTSketchEntityDisplayData> valueInline)
    {
        super.setEntities(valueInline);
        return (com.ixbetor.serialize.display.BTSketchCurvedTextDisplayData)this;
    }

    @Override
    public com.ixbetor.serialize.display.BTSketchCurvedTextDisplayData setPoints(final double[] valueInline)
    {
        super.setPoints(valueInline);
        return (com.ixbetor.serialize.display.BTSketchCurvedTextDisplayData)this;
    }

    @SuppressWarnings("resource")
    @Override
    public com.ixbetor.serialize.display.BTSketchCurvedTextDisplayData clone()
    {
        // The copy runs while the serializing construction mode is open, and that mode is closed
        // on every exit. The result is always a plain BTSketchCurvedTextDisplayData.
        try (final com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            final com.ixbetor.serialize.display.BTSketchCurvedTextDisplayData result = new com.ixbetor.serialize.display.BTSketchCurvedTextDisplayData();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void readData(final com.ixbetor.serialize.util.BTInputStream inputStream) throws java.io.IOException
    {

        // Example: in a flexible stream holding only section 354, the parent fields are read and
        // composite initNonpolymorphic leaves entities as an empty list. A non-flexible stream is
        // read composite first, then sketch entity, which is the order the writer chain produces.
        readDataNonpolymorphic(inputStream, this);

        if (inputStream.supportsFlexibleBaseClasses())
        {
            // Base class sections may follow in any order; unknown ones are skipped, missing ones get defaults.
            boolean inherit1 = false;
            boolean inherit2 = false;

            int constructionClassId;
            while ((constructionClassId = inputStream.enterClass()) != 0)
            {
                switch (constructionClassId)
                {
                    case 1093: // composite entity base class
                        GBTSketchCompositeEntityDisplayData.readDataNonpolymorphic(inputStream, this);
                        inherit1 = true;
                        continue;

                    case 354: // sketch entity base class
                        GBTSketchEntityDisplayData.readDataNonpolymorphic(inputStream, this);
                        inherit2 = true;
                        continue;

                    default:
                        inputStream.exitClass();
                }
            }

            if (!inherit1)
            {
                GBTSketchCompositeEntityDisplayData.initNonpolymorphic(this);

            }

            if (!inherit2)
            {
                GBTSketchEntityDisplayData.initNonpolymorphic(this);

            }
        }
        else
        {
            GBTSketchCompositeEntityDisplayData.readDataNonpolymorphic(inputStream, this);
            GBTSketchEntityDisplayData.readDataNonpolymorphic(inputStream, this);
        }

    }
    
    /**
     * There are no fields, but it still calls exitClass so that the reads line up with the
     * writer's empty section, which also ends with exitClass.
     */
    protected static void readDataNonpolymorphic(final com.ixbetor.serialize.util.BTInputStream inputStream, final GBTSketchCurvedTextDisplayData self) throws java.io.IOException
    {
        

        inputStream.exitClass();
    }

    /**
     * Left empty because there are no fields of its own to reset.
     */
    protected static void initNonpolymorphic(final GBTSketchCurvedTextDisplayData self)
    {

    }

    @Override
    public void writeData(final com.ixbetor.serialize.util.BTOutputStream outputStream) throws java.io.IOException
    {

        final GBTSketchCurvedTextDisplayData self = (GBTSketchCurvedTextDisplayData)this;

        writeDataNonpolymorphic(outputStream, self, false);
        

    }
    
    /**
     * Opens section 4245 only when this type is written as another class's base. It then closes
     * its empty section and passes true to the composite writer, and that writer adds sections
     * 1093 and 354.
     */
    protected static void writeDataNonpolymorphic(final com.ixbetor.serialize.util.BTOutputStream outputStream, final GBTSketchCurvedTextDisplayData self, final boolean isConstructionClass) throws java.io.IOException
    {
        if (isConstructionClass)
        {
            outputStream.enterClass(4245);
        }
        
        outputStream.exitClass();
        GBTSketchCompositeEntityDisplayData.writeDataNonpolymorphic(outputStream, self, true);
        if (!isConstructionClass)
        {
            outputStream.exitClass();
        }

    }

    @Override
    public boolean deepEquals(final com.ixbetor.serialize.util.BTSerializableMessage m1)
    {
        if (this == m1)
            return true;
        // No fields of its own, so the parent's deep comparison of the list and base data decides
        // the result.
        if (!super.deepEquals(m1))
        {
            return false;
        }

        return true;
    }

    /**
     * It has the same layout as curved text; it differs only in that clone keeps this class,
     * isUnknownClass returns true, and deepEquals matches only the same object.
     */
    public final static class Unknown4245 extends BTSketchCurvedTextDisplayData
    {
        @SuppressWarnings("resource")
        @Override
        public Unknown4245 clone()
        {
            try (final com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                final Unknown4245 result = new Unknown4245();
                result.copyData(this);
                return result;
            }
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public boolean deepEquals(final com.ixbetor.serialize.util.BTSerializableMessage other)
        {
            return this == other;
        }

    }

    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        final java.util.Map<String, String> baseClassNames = new java.util.HashMap<String, String>();
        // No fields are added, so the entries equal the composite map, wrapped again as read-only.
        baseClassNames.putAll(BTSketchCompositeEntityDisplayData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(baseClassNames);
    }
    

}
