/*
 * Holds a conic curve in a sketch as two doubles, rho and offset, on top of the sketch entity
 * parent's data, and moves them to and from the serialization streams. readData takes this class's
 * section and then the parent's section 354. That section comes in fixed order, or in any order
 * with defaults when the stream allows flexible base classes. writeData writes this class's own
 * section and then chains to the parent's writer. clone, copyData and deepEquals each add the two
 * values to the parent's copy or comparison. The nested Unknown1085 keeps the same layout, but it
 * reports itself as unknown and compares only by identity.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTSketchConicDisplayData;
import com.ixbetor.serialize.display.BTSketchEntityDisplayData;

/**
 * Class representing the serialized form of a conic curve in a sketch.
 */
public abstract class GBTSketchConicDisplayData extends com.ixbetor.serialize.display.BTSketchEntityDisplayData
{


    /**
     * Both values start at 0, the same state that a read without these fields, or
     * initNonpolymorphic, produces.
     */
    public GBTSketchConicDisplayData() {
        super();

        rho_ = 0;

        offset_ = 0;

    }

    public static final int FIELD_INDEX_RHO = 4444160;
    public static final String RHO = "rho";

    public static final int FIELD_INDEX_OFFSET = 4444161;
    public static final String OFFSET = "offset";

    private double rho_;

    public double getRho()
    {
        return rho_;
    }

    public com.ixbetor.serialize.display.BTSketchConicDisplayData setRho(final double valueInline)
    {
        rho_ = valueInline;
        return (com.ixbetor.serialize.display.BTSketchConicDisplayData)this;
    }

    private double offset_;

    public double getOffset()
    {
        return offset_;
    }

    public com.ixbetor.serialize.display.BTSketchConicDisplayData setOffset(final double valueInline)
    {
        offset_ = valueInline;
        return (com.ixbetor.serialize.display.BTSketchConicDisplayData)this;
    }

    @Override
    public com.ixbetor.serialize.display.BTSketchConicDisplayData setPoints(final double[] valueInline)
    {
        super.setPoints(valueInline);
        return (com.ixbetor.serialize.display.BTSketchConicDisplayData)this;
    }

    @SuppressWarnings("resource")
    @Override
    public com.ixbetor.serialize.display.BTSketchConicDisplayData clone()
    {
        // The constructor and copyData run while the mode from BTConstructionMode.setSerializing()
        // is in force; try-with-resources closes that mode on every exit, even if copyData throws.
        // The copy is always a plain BTSketchConicDisplayData, whatever class this object has at
        // runtime.
        try (final com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            final com.ixbetor.serialize.display.BTSketchConicDisplayData result = new com.ixbetor.serialize.display.BTSketchConicDisplayData();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void copyData(final com.ixbetor.serialize.util.BTSerializableMessage _input)
    {
        // After the parent's fields, both doubles are copied by value; the cast requires the
        // source to be this type or a subclass.
        super.copyData(_input);
        final GBTSketchConicDisplayData input =  (GBTSketchConicDisplayData)_input;
        rho_ = input.rho_;
        offset_ = input.offset_;
    }

    @Override
    public void readData(final com.ixbetor.serialize.util.BTInputStream inputStream) throws java.io.IOException
    {

        readDataNonpolymorphic(inputStream, this);

        if (inputStream.supportsFlexibleBaseClasses())
        {
            // Base class sections may follow in any order; unknown ones are skipped, missing ones get defaults.
            boolean inherit1 = false;

            int constructionClassId;
            while ((constructionClassId = inputStream.enterClass()) != 0)
            {
                switch (constructionClassId)
                {
                    case 354: // sketch entity base class
                        GBTSketchEntityDisplayData.readDataNonpolymorphic(inputStream, this);
                        inherit1 = true;
                        continue;

                    default:
                        inputStream.exitClass();
                }
            }

            if (!inherit1)
            {
                GBTSketchEntityDisplayData.initNonpolymorphic(this);

            }
        }
        else
        {
            GBTSketchEntityDisplayData.readDataNonpolymorphic(inputStream, this);
        }

    }
    
    /**
     * Each field is read only when enterField finds it with the same name, index and type code the
     * writer uses; a missing field becomes 0.0. Example: a section that holds rho 0.5 and no
     * offset gives rho 0.5 and offset 0.0. The closing exitClass ends this section so that base
     * sections can follow it.
     */
    protected static void readDataNonpolymorphic(final com.ixbetor.serialize.util.BTInputStream inputStream, final GBTSketchConicDisplayData self) throws java.io.IOException
    {
        if (inputStream.enterField(RHO, 0, (byte) 5))
        {
            final double int0 = inputStream.readDouble();
            self.rho_ = int0;
            inputStream.exitField();
        }
        else
        {
            self.rho_ = 0.0;

        }
        
        if (inputStream.enterField(OFFSET, 1, (byte) 5))
        {
            final double int1 = inputStream.readDouble();
            self.offset_ = int1;
            inputStream.exitField();
        }
        else
        {
            self.offset_ = 0.0;

        }
        

        inputStream.exitClass();
    }

    /**
     * Gives the same result as a section that carries neither field: both values become 0.0.
     */
    protected static void initNonpolymorphic(final GBTSketchConicDisplayData self)
    {

        self.rho_ = 0.0;

        self.offset_ = 0.0;

    }

    @Override
    public void writeData(final com.ixbetor.serialize.util.BTOutputStream outputStream) throws java.io.IOException
    {

        final GBTSketchConicDisplayData self = (GBTSketchConicDisplayData)this;

        writeDataNonpolymorphic(outputStream, self, false);
        

    }
    
    /**
     * Section 1085 is opened only when this type is written as a base section. Each value is
     * written when DOUBLE_PLUS_ZERO.equals reports that it differs, and always in export mode.
     * After closing its own section, it writes the parent's section as a construction class. Only
     * the outermost call issues the final exitClass.
     */
    protected static void writeDataNonpolymorphic(final com.ixbetor.serialize.util.BTOutputStream outputStream, final GBTSketchConicDisplayData self, final boolean isConstructionClass) throws java.io.IOException
    {
        if (isConstructionClass)
        {
            outputStream.enterClass(1085);
        }
        if (!DOUBLE_PLUS_ZERO.equals(self.rho_) || outputStream.isExportMode())
        {
            outputStream.enterField(RHO, 0, (byte) 5);
            final double double0 = self.rho_;
            outputStream.writeDouble(double0);
            outputStream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(self.offset_) || outputStream.isExportMode())
        {
            outputStream.enterField(OFFSET, 1, (byte) 5);
            final double double0 = self.offset_;
            outputStream.writeDouble(double0);
            outputStream.exitField();
        }
        outputStream.exitClass();
        GBTSketchEntityDisplayData.writeDataNonpolymorphic(outputStream, self, true);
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
        if (!super.deepEquals(m1))
        {
            return false;
        }
        final GBTSketchConicDisplayData that = (GBTSketchConicDisplayData)m1;

        // The primitive != means 0.0 and -0.0 count as equal, and a NaN value never matches, not
        // even another NaN.
        if (this.rho_ != that.rho_)
        {
            return false;
        }

        if (this.offset_ != that.offset_)
        {
            return false;
        }

        return true;
    }

    /**
     * It has the same fields and stream layout as the conic class. It differs only in that clone
     * keeps this class, isUnknownClass returns true, and deepEquals matches nothing but the same
     * object.
     */
    public final static class Unknown1085 extends BTSketchConicDisplayData
    {
        @SuppressWarnings("resource")
        @Override
        public Unknown1085 clone()
        {
            try (final com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                final Unknown1085 result = new Unknown1085();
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

    /**
     * Inherited entries plus rho and offset, each of which maps to itself; the map is read-only
     * once built.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        final java.util.Map<String, String> baseClassNames = new java.util.HashMap<String, String>();
        baseClassNames.putAll(BTSketchEntityDisplayData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        baseClassNames.put("offset", OFFSET);
        baseClassNames.put("rho", RHO);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(baseClassNames);
    }
    

}
