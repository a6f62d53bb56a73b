/*
 * Holds the eight values of one geometric-tolerance annotation row and moves them to and from the
 * binary stream. readData fills the fields through readDataNonpolymorphic, which falls back to
 * each field's default when the stream lacks it. writeData goes through writeDataNonpolymorphic,
 * which leaves out fields still at their default unless the stream is in export mode, so the two
 * stay symmetric. clone, copyData and deepEquals work on the same eight fields. The static block
 * builds the export-name map once, at class load.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.annotation.gen.GBTGTolConstraintType;
import com.ixbetor.serialize.annotation.gen.GBTGTolExtendedConstraintType;
import com.ixbetor.serialize.display.BTAnnotationGTolRowDisplayData;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Subclasses must be BTAnnotationGTolRowDisplayData, because every setter and clone casts or
 * constructs to that type; Unknown4397 stands in for this class when the class id 4397 is unknown.
 */
public abstract class GBTAnnotationGTolRowDisplayData extends BTAbstractSerializableMessage {

        /** This map maps from field names to the names used when exporting */
        public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

        /**
         * The value equals 4397 * 4096, with 4397 the class id given to enterClass, plus the
         * field's number 0; each following index adds one, in step with the numbers 1 to 7 passed
         * to enterField.
         */
        public static final int FIELD_INDEX_CONSTRAINTTYPE = 18010112;

        public static final int FIELD_INDEX_TOLERANCE = 18010113;

        public static final int FIELD_INDEX_REFERENCES = 18010114;

        public static final int FIELD_INDEX_PREFIX = 18010115;

        public static final int FIELD_INDEX_SUFFIX = 18010116;

        public static final int FIELD_INDEX_EXTENDEDCONSTRAINTTYPE = 18010117;

        public static final int FIELD_INDEX_TOLERANCESYMBOL0 = 18010118;

        public static final int FIELD_INDEX_TOLERANCESYMBOL1 = 18010119;

    public static final String CONSTRAINTTYPE = "constraintType";
    /**
     * This default is used in three places: here, in the absent-field branch of
     * readDataNonpolymorphic and in initNonpolymorphic, so changing it means changing all three.
     */
    private GBTGTolConstraintType constraintType_ = GBTGTolConstraintType.TRUE_POSITION;
    /** Gets the associated {@code GBTGTolConstraintType}. */
    public GBTGTolConstraintType getConstraintType() {
        return constraintType_;
    }

    /**
     * Sets the associated {@code GBTGTolConstraintType}. Does not allow {@code null} values.
     * Returns {@code this} for convenience.
     */
    public BTAnnotationGTolRowDisplayData setConstraintType(GBTGTolConstraintType val) {
        // Rejecting null keeps the invariant that writeDataNonpolymorphic and deepEquals rely on,
        // since they call ordinal(), name() and equals on the field without null checks.
        if(val == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        constraintType_ = val;
        // The cast succeeds only when the object is a BTAnnotationGTolRowDisplayData, which holds
        // for instances made by clone and for Unknown4397.
        return (BTAnnotationGTolRowDisplayData)this;
    }

    public static final String TOLERANCE = "tolerance";
        private double tolerance_ = 0;
    /** Gets the associated {@code double}. */
    public double getTolerance() {
        return tolerance_;
    }
    /**
     * Sets the associated {@code double}. Returns {@code this} for convenience.
     */
    public BTAnnotationGTolRowDisplayData setTolerance(double val) {
        tolerance_ = val;
        return (BTAnnotationGTolRowDisplayData)this;
    }
    public static final String REFERENCES = "references";
    /**
     * The list is never null after construction, reading, copying or setReferences, and an empty
     * list is the default that writing omits.
     */
    private List<String> references_ = new ArrayList<String>();
    /** Gets the associated {@code List<String>}. */
    public List<String> getReferences() {
        return references_;
    }
    /**
     * Sets the associated {@code List<String>}. Does not allow {@code null} values.
     * Returns {@code this} for convenience.
     */
    public BTAnnotationGTolRowDisplayData setReferences(List<String> val) {
        if(val == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        // The caller's list is stored as is, so later changes to it show up in this object;
        // copyData is where a fresh list is made.
        references_ = val;
        return (BTAnnotationGTolRowDisplayData)this;
    }

    public static final String PREFIX = "prefix";
    private String prefix_ = "";
    /** Gets the associated {@code String}. */
    public String getPrefix() {
        return prefix_;
    }

    /**
     * Sets the associated {@code String}. Does not allow {@code null} values.
     * Returns {@code this} for convenience.
     */
    public BTAnnotationGTolRowDisplayData setPrefix(String val) {
        if(val == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        prefix_ = val;
        return (BTAnnotationGTolRowDisplayData)this;
    }

    public static final String SUFFIX = "suffix";
    private String suffix_ = "";
    /** Gets the associated {@code String}. */
    public String getSuffix() {
        return suffix_;
    }

    /**
     * Sets the associated {@code String}. Does not allow {@code null} values.
     * Returns {@code this} for convenience.
     */
    public BTAnnotationGTolRowDisplayData setSuffix(String val) {
        if(val == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        suffix_ = val;
        return (BTAnnotationGTolRowDisplayData)this;
    }

    public static final String EXTENDEDCONSTRAINTTYPE = "extendedConstraintType";
    private GBTGTolExtendedConstraintType extendedConstraintType_ = GBTGTolExtendedConstraintType.COMPOSITE_FRAME;
    /** Gets the associated {@code GBTGTolExtendedConstraintType}. */
    public GBTGTolExtendedConstraintType getExtendedConstraintType() {
        return extendedConstraintType_;
    }

    /**
     * Sets the associated {@code GBTGTolExtendedConstraintType}. Does not allow {@code null} values.
     * Returns {@code this} for convenience.
     */
    public BTAnnotationGTolRowDisplayData setExtendedConstraintType(GBTGTolExtendedConstraintType val) {
        if(val == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        extendedConstraintType_ = val;
        return (BTAnnotationGTolRowDisplayData)this;
    }

    public static final String TOLERANCESYMBOL0 = "toleranceSymbol0";
    private String toleranceSymbol0_ = "";
    /** Gets the associated {@code String}. */
    public String getToleranceSymbol0() {
        return toleranceSymbol0_;
    }

    /**
     * Sets the associated {@code String}. Does not allow {@code null} values.
     * Returns {@code this} for convenience.
     */
    public BTAnnotationGTolRowDisplayData setToleranceSymbol0(String val) {
        if(val == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        toleranceSymbol0_ = val;
        return (BTAnnotationGTolRowDisplayData)this;
    }

    public static final String TOLERANCESYMBOL1 = "toleranceSymbol1";
    private String toleranceSymbol1_ = "";
    /** Gets the associated {@code String}. */
    public String getToleranceSymbol1() {
        return toleranceSymbol1_;
    }

    /**
     * Sets the associated {@code String}. Does not allow {@code null} values.
     * Returns {@code this} for convenience.
     */
    public BTAnnotationGTolRowDisplayData setToleranceSymbol1(String val) {
        if(val == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        toleranceSymbol1_ = val;
        return (BTAnnotationGTolRowDisplayData)this;
    }

    /**
     * @return a copy of {@code this}.
     */
    @Override
    public BTAnnotationGTolRowDisplayData clone() {
        // Construction happens inside the serializing construction mode, and try-with-resources
        // closes that mode again even if copyData throws.
        try(BTConstructionMode cm = BTConstructionMode.setSerializing()){
        BTAnnotationGTolRowDisplayData __result = new BTAnnotationGTolRowDisplayData();
            __result.copyData(this);
            return __result;
        }
    }

    /**
     * Copies the field values of {@code otherMessage} into {@code this}.
     */
    @Override
    public void copyData(BTSerializableMessage otherMessage) {
        // The cast throws ClassCastException when otherMessage is not from this hierarchy; strings
        // and enums are shared because they are immutable.
        GBTAnnotationGTolRowDisplayData ot = (GBTAnnotationGTolRowDisplayData)otherMessage;
        constraintType_ = ot.constraintType_;
        tolerance_ = ot.tolerance_;
        // The list is copied so that a clone and its source can change their references
        // independently.
        references_ = new ArrayList<String>(ot.references_);
        prefix_ = ot.prefix_;
        suffix_ = ot.suffix_;
        extendedConstraintType_ = ot.extendedConstraintType_;
        toleranceSymbol0_ = ot.toleranceSymbol0_;
        toleranceSymbol1_ = ot.toleranceSymbol1_;
    }

    /**
     * Reads data from an input stream into this.
     */
     @Override
    public void readData(BTInputStream in) throws IOException {
        // readDataNonpolymorphic closes this class's section with exitClass before the loop below
        // runs.
        readDataNonpolymorphic(in, this);
        
        // Skip any further class sections present in the stream.
        if(in.supportsFlexibleBaseClasses())
        {
            // Each extra class section that the stream reports (a non-zero enterClass) is entered
            // and left at once, so its contents are ignored until enterClass returns 0.
            while(in.enterClass() != 0)
            {
                in.exitClass();
            }
        }
    }
 
    /**
     * Read only the data which is in this particular class and not in any of its
     * superclasses.
     */
     protected static void readDataNonpolymorphic(BTInputStream __in, GBTAnnotationGTolRowDisplayData __result) throws IOException {
        // The type codes passed here (3 for enums, 5 for double, 9 for string lists, 7 for
        // strings) are the same ones writeDataNonpolymorphic passes for each field.
        if(__in.enterField(CONSTRAINTTYPE, 0, (byte) 3))
        {
            // An ordinal that does not match a constant resolves to UNKNOWN rather than failing,
            // and writing turns UNKNOWN back into -1.
            __result.constraintType_ = __in.readEnum(GBTGTolConstraintType.values(), GBTGTolConstraintType.UNKNOWN, false);

            __in.exitField();
        }
        else
        {
            // When the field is missing, the default is assigned outright, so reading into a
            // reused object never keeps a stale value.
            __result.constraintType_ = GBTGTolConstraintType.TRUE_POSITION;
        }
        if(__in.enterField(TOLERANCE, 1, (byte) 5))
        {
            __result.tolerance_ = __in.readDouble();
            __in.exitField();
        }
        else
        {
            __result.tolerance_ = 0;
        }
        if(__in.enterField(REFERENCES, 2, (byte) 9))
        {
            {
                // The array size read from the stream presizes the list, and exactly that many
                // strings are read before exitArray.
                int __size = __in.enterArray();
                ArrayList<String> __array = new ArrayList<String>(__size);
                String __arrayEntry;
                for(int __i = 0; __i < __size; __i++)
                {
                    __arrayEntry = __in.readString();
                    __array.add(__arrayEntry);
                }
                __result.references_ = __array;
            }
            __in.exitArray();
            __in.exitField();
        }
        else
        {
            __result.references_ = new ArrayList<String>();
        }
        if(__in.enterField(PREFIX, 3, (byte) 7))
        {
            __result.prefix_ = __in.readString();

            __in.exitField();
        }
        else
        {
            __result.prefix_ = "";
        }
        if(__in.enterField(SUFFIX, 4, (byte) 7))
        {
            __result.suffix_ = __in.readString();

            __in.exitField();
        }
        else
        {
            __result.suffix_ = "";
        }
        if(__in.enterField(EXTENDEDCONSTRAINTTYPE, 5, (byte) 3))
        {
            __result.extendedConstraintType_ = __in.readEnum(GBTGTolExtendedConstraintType.values(), GBTGTolExtendedConstraintType.UNKNOWN, false);

            __in.exitField();
        }
        else
        {
            __result.extendedConstraintType_ = GBTGTolExtendedConstraintType.COMPOSITE_FRAME;
        }
        if(__in.enterField(TOLERANCESYMBOL0, 6, (byte) 7))
        {
            __result.toleranceSymbol0_ = __in.readString();

            __in.exitField();
        }
        else
        {
            __result.toleranceSymbol0_ = "";
        }
        if(__in.enterField(TOLERANCESYMBOL1, 7, (byte) 7))
        {
            __result.toleranceSymbol1_ = __in.readString();

            __in.exitField();
        }
        else
        {
            __result.toleranceSymbol1_ = "";
        }
                // This closes the class section for this type; readData relies on it having been
                // done before it skips further sections.
                __in.exitClass();
                    }
 
    /**
     * Resets every field to the same defaults as the field initializers and the missing-field
     * branches of the reader.
     */
    protected static void initNonpolymorphic(GBTAnnotationGTolRowDisplayData __result)
    {
        __result.constraintType_ = GBTGTolConstraintType.TRUE_POSITION;
        __result.tolerance_ = 0;
        __result.references_ = new ArrayList<String>();
        __result.prefix_ = "";
        __result.suffix_ = "";
        __result.extendedConstraintType_ = GBTGTolExtendedConstraintType.COMPOSITE_FRAME;
        __result.toleranceSymbol0_ = "";
        __result.toleranceSymbol1_ = "";
    }

    /**
     * Writes the data of this object to an output stream.
     */
     @Override
    public void writeData(BTOutputStream __out) throws IOException {
        // Passing false means no enterClass is written here, yet the method still ends with two
        // exitClass calls.
        writeDataNonpolymorphic(__out, this, false);
    }
    
    /**
     * Writes the data for the non polymorphic part of the object.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream __out, GBTAnnotationGTolRowDisplayData ob, boolean writeClass) throws IOException {
        // When writeClass is true, the section is opened with the same id 4397 that names
        // Unknown4397.
        if(writeClass)
        {
            __out.enterClass(4397);
        }
        // Because the setters forbid null, this test is true for any value set through them, so
        // the constraint type is written even when it equals TRUE_POSITION.
        if(ob.constraintType_ != null || __out.isExportMode())
        {
                        __out.enterField(CONSTRAINTTYPE, 0, (byte) 3);
if (!__out.isExportMode())
            {
            // In binary form UNKNOWN is stored as -1 and every other constant as its ordinal,
            // which makes the stream depend on the order of the enum constants.
            __out.writeInt32(ob.constraintType_ == GBTGTolConstraintType.UNKNOWN ? -1 : ob.constraintType_.ordinal());
}
else
{
            // Export mode stores the constant's name instead, so exported data does not depend on
            // enum order.
            __out.writeString(ob.constraintType_ == GBTGTolConstraintType.UNKNOWN ? "UNKNOWN" : ob.constraintType_.name());
}
            __out.exitField();
        }
            // The tolerance is left out only when it equals the base class's DOUBLE_PLUS_ZERO and
            // the stream is not exporting, and a missing tolerance reads back as 0.
            if (!DOUBLE_PLUS_ZERO.equals(ob.tolerance_)|| __out.isExportMode()) {
            __out.enterField(TOLERANCE, 1, (byte) 5);
            __out.writeDouble(ob.tolerance_);
            
            __out.exitField();
        }
        // In export mode an empty list is still written as an array of size 0; otherwise an empty
        // list is omitted and reads back as a new empty list.
        if(ob.references_ != null && !ob.references_.isEmpty() || __out.isExportMode())
        {
            __out.enterField(REFERENCES, 2, (byte) 9);
            // The size written here is the count that readDataNonpolymorphic passes on to its
            // loop.
            __out.enterArray(ob.references_.size());

            for(int __l = 0; __l < ob.references_.size(); __l++)
            {
                __out.writeString(ob.references_.get(__l));
            }
            __out.exitArray();
            __out.exitField();
        }
            if (!"".equals(ob.prefix_)|| __out.isExportMode()) {
            __out.enterField(PREFIX, 3, (byte) 7);
            __out.writeString(ob.prefix_);
            
            __out.exitField();
        }
            if (!"".equals(ob.suffix_)|| __out.isExportMode()) {
            __out.enterField(SUFFIX, 4, (byte) 7);
            __out.writeString(ob.suffix_);
            
            __out.exitField();
        }
        if(ob.extendedConstraintType_ != null || __out.isExportMode())
        {
                        __out.enterField(EXTENDEDCONSTRAINTTYPE, 5, (byte) 3);
if (!__out.isExportMode())
            {
            __out.writeInt32(ob.extendedConstraintType_ == GBTGTolExtendedConstraintType.UNKNOWN ? -1 : ob.extendedConstraintType_.ordinal());
}
else
{
            __out.writeString(ob.extendedConstraintType_ == GBTGTolExtendedConstraintType.UNKNOWN ? "UNKNOWN" : ob.extendedConstraintType_.name());
}
            __out.exitField();
        }
            if (!"".equals(ob.toleranceSymbol0_)|| __out.isExportMode()) {
            __out.enterField(TOLERANCESYMBOL0, 6, (byte) 7);
            __out.writeString(ob.toleranceSymbol0_);
            
            __out.exitField();
        }
            if (!"".equals(ob.toleranceSymbol1_)|| __out.isExportMode()) {
            __out.enterField(TOLERANCESYMBOL1, 7, (byte) 7);
            __out.writeString(ob.toleranceSymbol1_);
            
            __out.exitField();
        }
                // Closes this class's section; with writeClass false the extra exitClass below
                // also runs, so two closes are issued for one call to writeData.
                __out.exitClass();
        if(!writeClass){
        __out.exitClass();}
    }

     /**
     * Comparison of two messages checking if they are of the same
     * type and have the same field values.
     * 
     * @param otherMessage
     * @return true if other equals this.
     */
@Override
    public boolean deepEquals(BTSerializableMessage otherMessage) {
        if(this == otherMessage)
            return true;

       if(!super.deepEquals(otherMessage))
            return false;

        GBTAnnotationGTolRowDisplayData other = (GBTAnnotationGTolRowDisplayData)otherMessage;
		// Enums are compared by identity, which is enough because every enum constant is a single
		// instance.
		if(constraintType_ != other.constraintType_)
            return false;

        
       // The doubles are compared with ==, so 0.0 and -0.0 count as equal, and NaN never equals
       // anything, not even another NaN.
       if(tolerance_ != other.tolerance_)
            return false;

        
       // List equals compares size and element order, so the same references in a different order
       // make the messages unequal.
       if(!references_.equals(other.references_))
            return false;

        		if(!prefix_.equals(other.prefix_))
            return false;

        		if(!suffix_.equals(other.suffix_))
            return false;

        		if(extendedConstraintType_ != other.extendedConstraintType_)
            return false;

        		if(!toleranceSymbol0_.equals(other.toleranceSymbol0_))
            return false;

        		if(!toleranceSymbol1_.equals(other.toleranceSymbol1_))
            return false;

        return true;
    }
    /**
     * A class for unknown classes and synthesized classes.
     */
    public static final class Unknown4397 extends BTAnnotationGTolRowDisplayData
    {
        // Unknown classes do not have fields.
        @Override
        public Unknown4397 clone() {
            // The clone is an Unknown4397 too, and the inherited copyData carries over all eight
            // fields.
            try(BTConstructionMode cm = BTConstructionMode.setSerializing()){
            Unknown4397 __result = new Unknown4397();
                __result.copyData(this);
                return __result;
            }
        }
        
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
        
        // Unknown classes do not have fields.
        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            // Only the same instance counts as equal, so two separately read unknown rows never
            // compare equal, even with identical data.
            return this == other;
        }
    }
 
    static{
        // The map starts from the base class's entries, so names defined there are exported
        // unchanged unless an entry below overrides them.
        Map<String, String> __r = new HashMap<String, String>();
        __r.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        __r.put(TOLERANCESYMBOL0, TOLERANCESYMBOL0);
        __r.put(CONSTRAINTTYPE, CONSTRAINTTYPE);
        __r.put(REFERENCES, REFERENCES);
        __r.put(PREFIX, PREFIX);
        __r.put(TOLERANCESYMBOL1, TOLERANCESYMBOL1);
        __r.put(SUFFIX, SUFFIX);
        __r.put(EXTENDEDCONSTRAINTTYPE, EXTENDEDCONSTRAINTTYPE);
        __r.put(TOLERANCE, TOLERANCE);
        // Each of the eight field names maps to itself, and the result is wrapped so that callers
        // cannot modify the shared static map.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(__r);
    }
}
