/*
 * Extends a scalar visualization state with two settings: which simulated field type to show and a
 * dimming flag. Both are written ahead of the base class's own fields. readData reads this class's
 * section first. It then either scans the flexible class sections that follow for the base's
 * fingerprint 3675 and reads that section, resetting the base to its defaults when the section is
 * absent, or reads the base section directly when flexible bases are not supported.
 * writeDataNonpolymorphic writes the two fields, closes this section and then has the base class
 * write itself as a base. The overridden setters only narrow the return type for chained calls.
 */
package com.ixbetor.serialize.simgen.gen;

import com.ixbetor.serialize.simgen.BTThicknessAnalysisVisualizationState;

/**
 * Abstract; clone and every setter produce or cast to BTThicknessAnalysisVisualizationState, so
 * instances must be that class or a subclass of it.
 */
public abstract class GBTThicknessAnalysisVisualizationState extends com.ixbetor.serialize.graphics.BTScalarVisualizationState
{
    public static final java.lang.String DISPLAYEDFIELD = "displayedField";
    public static final java.lang.String DIMCOLORSCALE = "dimColorScale";
    /**
     * The offsets 0 and 1 from the first index equal the ordinals that the read and write code
     * passes to enterField.
     */
    public static final int FIELD_INDEX_DISPLAYEDFIELD = 20627456;
    public static final int FIELD_INDEX_DIMCOLORSCALE = 20627457;
    static public final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES_BUILDING = new java.util.HashMap<java.lang.String, java.lang.String>();
        // The base class's entries are copied first, then this class's two names, each mapped to
        // itself.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES_BUILDING.putAll(com.ixbetor.serialize.graphics.BTScalarVisualizationState.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES_BUILDING.put(DISPLAYEDFIELD, DISPLAYEDFIELD);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES_BUILDING.put(DIMCOLORSCALE, DIMCOLORSCALE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(FIELD_NAMES_TO_EXPORT_FIELD_NAMES_BUILDING);
    }

    @Override
    public BTThicknessAnalysisVisualizationState clone()
    {
        // The construction mode stays set while the instance is built and copied into, and is
        // closed when the block exits.
        try (com.ixbetor.serialize.util.BTConstructionMode constructionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            BTThicknessAnalysisVisualizationState object = new BTThicknessAnalysisVisualizationState();
            object.copyData(this);
            return object;
        }
    }

    //
    // Getter and setter methods.
    //
    public com.ixbetor.serialize.simgen.gen.GBTSimulatedFieldType getDisplayedField()
    {
        return displayedField_;
    }
    public BTThicknessAnalysisVisualizationState setDisplayedField(com.ixbetor.serialize.simgen.gen.GBTSimulatedFieldType newValue)
    {
        // Null is rejected because the write path names or numbers the constant; the default is
        // UNSIGNED_VON_MISES_STRESS.
        if (newValue == null)
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        displayedField_ = newValue;
        return (BTThicknessAnalysisVisualizationState) this;
    }
    public boolean getDimColorScale()
    {
        return dimColorScale_;
    }
    public BTThicknessAnalysisVisualizationState setDimColorScale(boolean newValue)
    {
        dimColorScale_ = newValue;
        return (BTThicknessAnalysisVisualizationState) this;
    }

    // The following methods override the parent setters in order to return
    // the correct type for chained calls.
    @Override
    public BTThicknessAnalysisVisualizationState setVisualizedRange(com.ixbetor.serialize.math.BTRange newValue)
    {
        // Each override only delegates to the parent setter and returns this with the narrower
        // type, so a chain keeps access to this class's setters.
        super.setVisualizedRange(newValue);
        return (BTThicknessAnalysisVisualizationState) this;
    }
    @Override
    public BTThicknessAnalysisVisualizationState setColorMapping(com.ixbetor.serialize.graphics.gen.GBTScalarVisualizationColorMapping newValue)
    {
        super.setColorMapping(newValue);
        return (BTThicknessAnalysisVisualizationState) this;
    }
    @Override
    public BTThicknessAnalysisVisualizationState setUserSetRangeMin(boolean newValue)
    {
        super.setUserSetRangeMin(newValue);
        return (BTThicknessAnalysisVisualizationState) this;
    }
    @Override
    public BTThicknessAnalysisVisualizationState setUserSetRangeMax(boolean newValue)
    {
        super.setUserSetRangeMax(newValue);
        return (BTThicknessAnalysisVisualizationState) this;
    }


    //
    // Overrides copyData().
    //
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage other)
    {
        // Inherited fields are copied by super.copyData first; the two own fields are an enum and
        // a boolean, so assignment is a full copy.
        super.copyData(other);
        GBTThicknessAnalysisVisualizationState msg = (GBTThicknessAnalysisVisualizationState)other;
        displayedField_ = msg.displayedField_;
        dimColorScale_ = msg.dimColorScale_;
    }

    //
    // Overrides readData(). Reads this class's fields, then the scalar visualization state base class;
    // other flexible classes are skipped.
    //
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream inStream) throws java.io.IOException
    {
        {
            readDataNonpolymorphic(inStream, this);
            if (inStream.supportsFlexibleBaseClasses())
            {
                // Records whether the base section turned up; if the loop ends without it,
                // initNonpolymorphic resets the base fields, so no inherited value from before the
                // read survives.
                boolean gotScalarVisualizationState = false;
                while (true)
                {
                    int fingerprint = inStream.enterClass();
                    if (fingerprint == 0)
                        break;
                    else if (fingerprint == 3675)
                    {
                        // No exitClass follows here, unlike the else branch, so the base reader is
                        // relied on to close the section it was given.
                        com.ixbetor.serialize.graphics.gen.GBTScalarVisualizationState.readDataNonpolymorphic(inStream, this);
                        gotScalarVisualizationState = true;
                    }
                    else
                        inStream.exitClass();
                }
                if (!gotScalarVisualizationState)
                    com.ixbetor.serialize.graphics.gen.GBTScalarVisualizationState.initNonpolymorphic(this);
            }
            else
            {
                // Without flexible base classes, the base section is expected to come directly
                // after this one, the same order the writer uses.
                com.ixbetor.serialize.graphics.gen.GBTScalarVisualizationState.readDataNonpolymorphic(inStream, this);
            }
        }
    }

    //
    // Reads the fields declared by this class, using defaults for missing ones.
    //
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream inStream, GBTThicknessAnalysisVisualizationState obj) throws java.io.IOException
    {
        // The type code and ordinal match the writer's enterField call; a missing field falls back
        // to UNSIGNED_VON_MISES_STRESS, while UNKNOWN is passed to readEnum as its fallback
        // constant.
        if (inStream.enterField(DISPLAYEDFIELD, 0, (byte) 3))
        {
            obj.displayedField_ = inStream.readEnum(com.ixbetor.serialize.simgen.gen.GBTSimulatedFieldType.values(), com.ixbetor.serialize.simgen.gen.GBTSimulatedFieldType.UNKNOWN, false);
            inStream.exitField();
        }
        else
            obj.displayedField_ = com.ixbetor.serialize.simgen.gen.GBTSimulatedFieldType.UNSIGNED_VON_MISES_STRESS;
        if (inStream.enterField(DIMCOLORSCALE, 1, (byte) 0))
        {
            obj.dimColorScale_ = inStream.readBoolean();
            inStream.exitField();
        }
        else
            obj.dimColorScale_ = false;
        // Closes this class's section, which its caller opened.
        inStream.exitClass();
    }

    //
    // Initialize all fields of this object to their default values.
    //
    protected static void initNonpolymorphic(GBTThicknessAnalysisVisualizationState obj)
    {
        // These values must match the field initializers and the read fallbacks, since a field the
        // writer leaves out is read back as them.
        obj.displayedField_ = com.ixbetor.serialize.simgen.gen.GBTSimulatedFieldType.UNSIGNED_VON_MISES_STRESS;
        obj.dimColorScale_ = false;
    }

    //
    // Overrides writeData().
    //
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream outStream) throws java.io.IOException
    {
        writeDataNonpolymorphic(outStream, this, false);
    }

    //
    // Helper method for writeData().
    //
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream outStream, GBTThicknessAnalysisVisualizationState obj, boolean thisIsABaseClass) throws java.io.IOException
    {
        // Only when this class is written as a base does it open its own section, with fingerprint
        // 5036.
        if (thisIsABaseClass)
            outStream.enterClass(5036);
        // displayedField is tested against null, not against its default, and the setter rejects
        // null, so it is written in every mode.
        if ((obj.displayedField_ != null) || outStream.isExportMode())
        {
            if (!outStream.isExportMode())
            {
                outStream.enterField(DISPLAYEDFIELD, 0, (byte) 3);
                // The binary form is the ordinal, or -1 for UNKNOWN; export mode writes the
                // constant's name instead.
                outStream.writeInt32((obj.displayedField_ == com.ixbetor.serialize.simgen.gen.GBTSimulatedFieldType.UNKNOWN ? -1 : obj.displayedField_.ordinal()));
            }
            else
            {
                outStream.enterField(DISPLAYEDFIELD, 0, (byte) 3);
                outStream.writeString((obj.displayedField_ == com.ixbetor.serialize.simgen.gen.GBTSimulatedFieldType.UNKNOWN ? "UNKNOWN" : obj.displayedField_.name()));
            }
            outStream.exitField();
        }
        // The flag is written only when true, unless in export mode; false is restored by the
        // reader's default.
        if ((obj.dimColorScale_ != false) || outStream.isExportMode())
        {
            outStream.enterField(DIMCOLORSCALE, 1, (byte) 0);
            outStream.writeBoolean(obj.dimColorScale_);
            outStream.exitField();
        }
        outStream.exitClass();
        // This class's section is closed before the base writes, and the base is passed true, the
        // same flag that makes this class's writer open its own section with enterClass;
        // readData's scan then looks for fingerprint 3675.
        com.ixbetor.serialize.graphics.gen.GBTScalarVisualizationState.writeDataNonpolymorphic(outStream, obj, true);
        // Only the concrete-class case closes the outer level it did not open here.
        if (!thisIsABaseClass)
            outStream.exitClass();
    }

    //
    // Overrides this method to implement equality checking for this message.
    //
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
            return true;
        // Inherited state is compared by super.deepEquals before the unchecked cast; both own
        // fields are compared by value.
        if (!super.deepEquals(otherMessage))
            return false;
        GBTThicknessAnalysisVisualizationState other = (GBTThicknessAnalysisVisualizationState)otherMessage;
        if (displayedField_ != other.displayedField_)
            return false;
        if (dimColorScale_ != other.dimColorScale_)
            return false;
        return true;
    }

    /**
     * A final subclass that reports itself as an unknown class and is equal only to itself, even
     * against a copy made by its own clone.
     */
    public static final class Unknown5036 extends BTThicknessAnalysisVisualizationState
    {
        @Override
        public Unknown5036 clone()
        {
            try (com.ixbetor.serialize.util.BTConstructionMode constructionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                Unknown5036 object = new Unknown5036();
                object.copyData(this);
                return object;
            }
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
        {
            return (this == otherMessage);
        }
    }


    // Private member variables.
    private com.ixbetor.serialize.simgen.gen.GBTSimulatedFieldType displayedField_ = com.ixbetor.serialize.simgen.gen.GBTSimulatedFieldType.UNSIGNED_VON_MISES_STRESS;
    /**
     * The initial values match initNonpolymorphic and the fallbacks used by the read path.
     */
    private boolean dimColorScale_ = false;

}
