/*
 * Measurement display data that adds two optional combs, firstComb and secondComb, to the fields
 * of BTMeasureDisplayData, and serializes, copies and compares them together with those base
 * fields. writeData emits this class's two fields first and then the base section through
 * GBTMeasureDisplayData.writeDataNonpolymorphic with a delimiter. readData reads the two fields,
 * then either walks class sections to find the base data or reads it directly in the same fixed
 * order. Each display owns its combs: copyData clones them, deepEquals compares their contents,
 * and verifyNoNullsInCollections recurses into them.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTCurvatureDeviationMeasureCombData;
import com.ixbetor.serialize.display.BTCurvatureDeviationMeasureDisplayData;
import com.ixbetor.serialize.display.BTMeasureDisplayData;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTCurvatureDeviationMeasureDisplayData extends com.ixbetor.serialize.display.BTMeasureDisplayData
{
    //////////////////////////////////////////////////////////////////
    // Field name constants used by FIELD_NAMES_TO_EXPORT_FIELD_NAMES.
    //////////////////////////////////////////////////////////////////
    public static final String FIRSTCOMB = "firstComb";
    public static final String SECONDCOMB = "secondComb";
    
    //////////////////////////////////////////////////////////////////////////
    // Field index constants of this class.
    //////////////////////////////////////////////////////////////////////////
    public static final int FIELD_INDEX_FIRSTCOMB = 9105408;
    public static final int FIELD_INDEX_SECONDCOMB = 9105409;
    
    /** Static map of field names to their proper names for schema exporting. */
    public static final Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    static
    {
        final Map<String,String> fieldNames = new HashMap<String,String>();
        // Starts from the base class's names so that one map covers every field this message
        // exports.
        fieldNames.putAll(BTMeasureDisplayData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNames.put(FIRSTCOMB, FIRSTCOMB);
        fieldNames.put(SECONDCOMB, SECONDCOMB);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES =
                Collections.unmodifiableMap(fieldNames);
    }
    
    
    public BTCurvatureDeviationMeasureCombData getFirstComb()
    {
        // Returns the held comb itself, or null when none is set, so callers must handle null.
        return firstComb_;
    }
    
    public BTCurvatureDeviationMeasureDisplayData setFirstComb(final BTCurvatureDeviationMeasureCombData firstComb_)
    {
        // Null is accepted and means no first comb; the comb is stored by reference, so it stays
        // shared with the caller until copyData makes a copy.
        this.firstComb_ = firstComb_;
        return (BTCurvatureDeviationMeasureDisplayData)this;
    }
    /**
     * null is the default that the reader and initNonpolymorphic also use for an absent comb.
     */
    private BTCurvatureDeviationMeasureCombData firstComb_ = null;
    
    public BTCurvatureDeviationMeasureCombData getSecondComb()
    {
        return secondComb_;
    }
    
    public BTCurvatureDeviationMeasureDisplayData setSecondComb(final BTCurvatureDeviationMeasureCombData secondComb_)
    {
        this.secondComb_ = secondComb_;
        return (BTCurvatureDeviationMeasureDisplayData)this;
    }
    private BTCurvatureDeviationMeasureCombData secondComb_ = null;
    
    // ---------------------------------------------------------------------
    // Inherited from BTMeasureDisplayData
    // ---------------------------------------------------------------------

    @Override
    public BTCurvatureDeviationMeasureDisplayData setMeasurementId(final String measurementId_)
    {
        // Each base setter override delegates to the base and only narrows the return type, so a
        // chain such as setValue(...).setFirstComb(...) compiles without a cast.
        super.setMeasurementId(measurementId_);
        return (BTCurvatureDeviationMeasureDisplayData)this;
    }

    @Override
    public BTCurvatureDeviationMeasureDisplayData setEntity0Label(final String entity0Label_)
    {
        super.setEntity0Label(entity0Label_);
        return (BTCurvatureDeviationMeasureDisplayData)this;
    }

    @Override
    public BTCurvatureDeviationMeasureDisplayData setEntity1Label(final String entity1Label_)
    {
        super.setEntity1Label(entity1Label_);
        return (BTCurvatureDeviationMeasureDisplayData)this;
    }

    @Override
    public BTCurvatureDeviationMeasureDisplayData setHasDataForDisplay(final boolean hasDataForDisplay_)
    {
        super.setHasDataForDisplay(hasDataForDisplay_);
        return (BTCurvatureDeviationMeasureDisplayData)this;
    }

    @Override
    public BTCurvatureDeviationMeasureDisplayData setValue(final double value_)
    {
        super.setValue(value_);
        return (BTCurvatureDeviationMeasureDisplayData)this;
    }

    @Override
    public BTCurvatureDeviationMeasureDisplayData setMeasurementType(final com.ixbetor.serialize.display.gen.GBTMeasureTypeEnum measurementType_)
    {
        super.setMeasurementType(measurementType_);
        return (BTCurvatureDeviationMeasureDisplayData)this;
    }

    @Override
    public BTCurvatureDeviationMeasureDisplayData setEntity0LabelType(final com.ixbetor.serialize.display.gen.GBTMeasureLabelTypeEnum entity0LabelType_)
    {
        super.setEntity0LabelType(entity0LabelType_);
        return (BTCurvatureDeviationMeasureDisplayData)this;
    }

    @Override
    public BTCurvatureDeviationMeasureDisplayData setEntity1LabelType(final com.ixbetor.serialize.display.gen.GBTMeasureLabelTypeEnum entity1LabelType_)
    {
        super.setEntity1LabelType(entity1LabelType_);
        return (BTCurvatureDeviationMeasureDisplayData)this;
    }

    @Override
    public BTCurvatureDeviationMeasureDisplayData setIsWithinTolerance(final boolean isWithinTolerance_)
    {
        super.setIsWithinTolerance(isWithinTolerance_);
        return (BTCurvatureDeviationMeasureDisplayData)this;
    }

    @Override
    public BTCurvatureDeviationMeasureDisplayData clone()
    {
        // Opened before construction and closed on every exit by try-with-resources; copyData then
        // fills the new object.
        try (BTConstructionMode cmode = BTConstructionMode.setSerializing())
        {
            final BTCurvatureDeviationMeasureDisplayData clone =
                    new BTCurvatureDeviationMeasureDisplayData();
            clone.copyData(this);
            return clone;
        }
    }
    
    @Override
    public void copyData(final BTSerializableMessage sourceRaw)
    {
        // Base fields are copied through super first; the cast below then requires the source to
        // be in this hierarchy.
        super.copyData(sourceRaw);
        final GBTCurvatureDeviationMeasureDisplayData source =
                (GBTCurvatureDeviationMeasureDisplayData)sourceRaw;
        
        {
            final BTCurvatureDeviationMeasureCombData sourceFirstComb_ = source.firstComb_;
            if (sourceFirstComb_ != null)
            {
                // Cloning gives this object its own comb, so later edits to the source's comb do
                // not reach the copy; a null source comb stays null.
                firstComb_ = sourceFirstComb_.clone();
            }
            else
            {
                firstComb_ = null;
            }
        }
        {
            final BTCurvatureDeviationMeasureCombData sourceSecondComb_ = source.secondComb_;
            if (sourceSecondComb_ != null)
            {
                secondComb_ = sourceSecondComb_.clone();
            }
            else
            {
                secondComb_ = null;
            }
        }
    }
    
    @Override
    public void readData(final BTInputStream in) throws IOException
    {
        // Own fields come first on the stream, matching the writer, which emits them before the
        // base section.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            // Records whether a base section was found, so that when the stream ends without one
            // the base fields are reset instead of keeping earlier values.
            boolean readBaseClassData_MeasureDisplayData = false;
            while (true)
            {
                switch (in.enterClass())
                {
                    case 0:
                    {
                        //////////////////////////////////////////////////////////////////
                        // Force the initialization of any optional base classes that did
                        // not appear on the stream.
                        //////////////////////////////////////////////////////////////////
                        if (!readBaseClassData_MeasureDisplayData)
                        {
                            // Without this, an object that is read into a second time would keep
                            // base values from before the read.
                            GBTMeasureDisplayData.initNonpolymorphic(this);
                        }
                        return;
                    }
                    // 848 is the section number this reader treats as GBTMeasureDisplayData data;
                    // any other non-zero section is skipped by exitClass.
                    case 848:
                    {
                        // GBTMeasureDisplayData fields.
                        GBTMeasureDisplayData.readDataNonpolymorphic(in, this);
                        readBaseClassData_MeasureDisplayData = true;
                    }
                    break;
                    default:
                    {
                        in.exitClass();
                    }
                    break;
                }
            }
        }
        else
        {
            // Without flexible base classes the base section must follow this one directly, so it
            // is read at once.
            GBTMeasureDisplayData.readDataNonpolymorphic(in, this);
        }
    }
    
    /** 
     * Helper method for reading. This available for use by derived classes
     * when readData doesn't automatically use the derived object type.
     *
     * @param in BTInputStream to read from.
     * @param obj Object to read to.
     */
    protected static void readDataNonpolymorphic(final BTInputStream in, final GBTCurvatureDeviationMeasureDisplayData obj)
            throws IOException
    {
        // Each comb is read in its own object scope with readPolymorphic, as writeData writes it;
        // an absent field leaves the comb null, so a display written outside export mode without a
        // second comb reads back with getSecondComb() returning null.
        if (in.enterField("firstComb", 0, (byte) 11))
        {
            in.enterObject();
            final BTCurvatureDeviationMeasureCombData value_firstComb;
            value_firstComb = in.readPolymorphic(BTCurvatureDeviationMeasureCombData.class, true);
            in.exitObject();
            obj.firstComb_ = value_firstComb;
            in.exitField();
        }
        else
        {
            obj.firstComb_ = null;
        }
        if (in.enterField("secondComb", 1, (byte) 11))
        {
            in.enterObject();
            final BTCurvatureDeviationMeasureCombData value_secondComb;
            value_secondComb = in.readPolymorphic(BTCurvatureDeviationMeasureCombData.class, true);
            in.exitObject();
            obj.secondComb_ = value_secondComb;
            in.exitField();
        }
        else
        {
            obj.secondComb_ = null;
        }
        // Closes this class's section before readData goes on to the base section.
        in.exitClass();
    }
    
    /**
     * Performs the variable initialization for {@link GBTCurvatureDeviationMeasureDisplayData}.
     *
     * @param obj Object to init.
     */
    protected static void initNonpolymorphic(final GBTCurvatureDeviationMeasureDisplayData obj)
    {
        // Same null defaults as the field initializers and the reader's absent-field branches.
        obj.firstComb_ = null;
        obj.secondComb_ = null;
    }
    
    @Override
    public void writeData(final BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this , false);
    }
    
    /** 
     * Helper method for writing. This available for use by derived classes
     * when writeData doesn't automatically use the derived object type.
     *
     * @param out BTOutputStream to write to.
     * @param obj Object to write from.
     * @param writeClassDelimiter if the class delimiter should be written.
     */
    protected static void writeDataNonpolymorphic(final BTOutputStream out,
            final GBTCurvatureDeviationMeasureDisplayData obj, boolean writeClassDelimiter) throws IOException
    {
        // Derived writers pass true to open this section with enterClass(2223), the number that
        // also appears in the nested Unknown2223 type's name.
        if (writeClassDelimiter)
            out.enterClass(2223);
        // A null comb is left off outside export mode; in export mode the field is written even
        // when the comb is null, and writePolymorphic receives that null.
        if (obj.firstComb_ != null || out.isExportMode())
        {
            out.enterField("firstComb", 0, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(((BTCurvatureDeviationMeasureCombData)obj.firstComb_));
            out.exitObject();
            out.exitField();
        }
        if (obj.secondComb_ != null || out.isExportMode())
        {
            out.enterField("secondComb", 1, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(((BTCurvatureDeviationMeasureCombData)obj.secondComb_));
            out.exitObject();
            out.exitField();
        }
        out.exitClass();
        // The base section follows this class's own and is written with writeClassDelimiter true,
        // so it opens its own class section after this one closes.
        GBTMeasureDisplayData.writeDataNonpolymorphic(out, obj, true);
        if (!writeClassDelimiter)
            out.exitClass();
    }
    
    @Override
    public boolean deepEquals(final BTSerializableMessage objRaw)
    {
        if (this == objRaw)
            return true;
        // Base fields are compared first; the cast below needs objRaw to be in this hierarchy.
        if (!super.deepEquals(objRaw))
            return false;
        
        final GBTCurvatureDeviationMeasureDisplayData obj = (GBTCurvatureDeviationMeasureDisplayData)objRaw;
        // Combs are compared by content through deepEquals; both null counts as equal, only one
        // null does not.
        if (this.firstComb_ == null)
        {
            if (obj.firstComb_ != null)
                return false;
        }
        else if (!this.firstComb_.deepEquals(obj.firstComb_))
            return false;
        if (this.secondComb_ == null)
        {
            if (obj.secondComb_ != null)
                return false;
        }
        else if (!this.secondComb_.deepEquals(obj.secondComb_))
            return false;
        return true;
    }
    
    @Override
    public void verifyNoNullsInCollections()
            throws BTNullInCollectionException
    {
        // Checks the base fields first, then each comb that is present; null combs are allowed and
        // skipped.
        super.verifyNoNullsInCollections();
        if (getFirstComb() != null)
            getFirstComb().verifyNoNullsInCollections();
        if (getSecondComb() != null)
            getSecondComb().verifyNoNullsInCollections();
    }
    
    /** Stand-in for an unknown class with id 2223. */
    public static final class Unknown2223 extends BTCurvatureDeviationMeasureDisplayData
    {
        /**
         * Keeps the Unknown2223 type on copies; the copy's combs are cloned by the inherited
         * copyData.
         */
        @Override
        public Unknown2223 clone()
        {
            try (BTConstructionMode cmode = BTConstructionMode.setSerializing())
            {
                final Unknown2223 clone = new Unknown2223();
                clone.copyData(this);
                return clone;
            }
        }
        
        @Override
        public boolean deepEquals(final BTSerializableMessage objRaw)
        {
            // Only identity counts, so two separate Unknown2223 objects never compare equal.
            return this == objRaw;
        }
        
        @Override
        public final boolean isUnknownClass()
        {
            // Reports true for every instance, and is final so subclasses cannot change it.
            return true;
        }
    }
}
