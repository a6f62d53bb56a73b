package com.ixbetor.serialize.table.gen;

import com.ixbetor.serialize.table.BTTableColumnProperties;

import java.io.IOException;

/**
 * Serializable message holding one column's width and width units. Its class id 0x461 is what
 * enterClass writes. Each FIELD_INDEX_* is that id times 0x1000 plus the field number, e.g. 0x461
 * * 0x1000 + 1 = 0x461001 for units.
 */
public abstract class GBTTableColumnProperties extends com.ixbetor.serialize.util.BTAbstractSerializableMessage 
{
    // Ensure that FIELD_INDEX_* constants are unique across base classes.
    /** Unique index field used internally */
    public static final int FIELD_INDEX_WIDTH = 0x461000;
    /** Unique index field used internally */
    public static final int FIELD_INDEX_UNITS = 0x461001;
    

    // Names of each field for use when exporting.
    public static final String WIDTH = "width";
    public static final String UNITS = "units";
    

    /** A map from field names to field names used when exporting this type. */
    public static final java.util.Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    // Static initializer for the export field names map.
    static {
        java.util.Map<String,String> m = new java.util.HashMap<String,String>();
        // Add all the fields from each superclass and then the fields for this class.
        
        m.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
                                
        //using full names but could use abbreviations instead
        //if it makes a difference
                m.put(WIDTH, WIDTH);
                                m.put(UNITS, UNITS);
                        // The map is wrapped unmodifiable, so any later put throws
                        // UnsupportedOperationException. Subclasses build their own map with
                        // putAll, as this block does with its superclass's map.
                        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(m);
    }

    // Data fields with their default values.
    private int width_ = Integer.valueOf(0).intValue();
    /**
     * The defaults (width 0, PERCENT) are repeated in initNonpolymorphic and in the read
     * fallbacks. They must stay equal, because the writer leaves a zero width out and the reader
     * restores it from the fallback.
     */
    private com.ixbetor.serialize.table.gen.GBTTableColumnWidthUnits units_ = com.ixbetor.serialize.table.gen.GBTTableColumnWidthUnits.PERCENT;
        

    // Getters and setters
    

    /** @return the value of width_ */
    public int getWidth() { return width_; }
    /**
     * sets the value of width_
     * @return a reference to this to facilitate call chaining
     */
    public com.ixbetor.serialize.table.BTTableColumnProperties setWidth(int value)
    {
                this.width_ = value;
                // This cast succeeds only because every concrete instance, Unknown1121 included,
                // is a BTTableColumnProperties.
                return (com.ixbetor.serialize.table.BTTableColumnProperties)this;
    }
                                                

    /** @return the value of units_ */
    public com.ixbetor.serialize.table.gen.GBTTableColumnWidthUnits getUnits() { return units_; }
    /**
     * sets the value of units_
     * @return a reference to this to facilitate call chaining
     */
    public com.ixbetor.serialize.table.BTTableColumnProperties setUnits(com.ixbetor.serialize.table.gen.GBTTableColumnWidthUnits value)
    {
                // Rejecting null keeps units_ non-null, so the writer's null test never drops this
                // field.
                if(value == null) { throw new NullPointerException("Cannot have a null list, map, array, string or enum"); }
        else {                        this.units_ = value;
        }
                        return (com.ixbetor.serialize.table.BTTableColumnProperties)this;
    }
                                
    
    /**
     * Returns a deep clone of this object, built in serializing construction mode.
     * @return the clone
     */
    public com.ixbetor.serialize.table.BTTableColumnProperties clone()
    {
        try (com.ixbetor.serialize.util.BTConstructionMode cm = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            com.ixbetor.serialize.table.BTTableColumnProperties clone = new com.ixbetor.serialize.table.BTTableColumnProperties();
            // Both fields are an int and an enum, so the field copy in copyData already gives an
            // independent clone.
            clone.copyData(this);
            
            return clone;
        }
    }

    /**
     * Copies the data fields of the passed in object into this object.
     * @param otherBase The object to copy the data from.
     */
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherBase)
    {
        final GBTTableColumnProperties other = (GBTTableColumnProperties)otherBase;
        this.width_ = other.width_;
        this.units_ = other.units_;
    }

    /**
     * Read the values of the data fields from an input stream.
     * @param in The input stream to read the values from.
     * @throws IOException
     */
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws IOException
    {
       // After its own fields, this skips any class sections written by derived classes this
       // reader does not know. The loop ends when enterClass returns 0.
       readDataNonpolymorphic(in,this);
       // if supports flexible base classes read until exit
       if(in.supportsFlexibleBaseClasses())
       {
           // read in derived classes that this doesn't understand
           while(in.enterClass() != 0)
           {
                in.exitClass();
           }
       }
    }

    /**
     * Resets the data fields to their default values.
     * @param o The object to reset.
     */
    protected static void initNonpolymorphic(final GBTTableColumnProperties o)
    {
        o.width_ = Integer.valueOf(0).intValue();
        o.units_ = com.ixbetor.serialize.table.gen.GBTTableColumnWidthUnits.PERCENT;
    }

    /**
     * Read the values of the data fields from an input stream.
     * @param in The input stream to read the values from.
     * @throws IOException
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTTableColumnProperties o) throws IOException
    {
        // Field number 0 and type code 2 must match writeDataNonpolymorphic. A missing field reads
        // as width 0.
        if(in.enterField(WIDTH, 0, (byte) 2)) {
        
    	o.width_ = in.readInt32();

		in.exitField();
        } else {
        	o.width_ = Integer.valueOf(0).intValue();
        }
        
        if(in.enterField(UNITS, 1, (byte) 3)) {
        
    	// Values this enum does not hold read as UNKNOWN, which the writer stores as -1.
    	o.units_ = in.readEnum(com.ixbetor.serialize.table.gen.GBTTableColumnWidthUnits.values(), com.ixbetor.serialize.table.gen.GBTTableColumnWidthUnits.UNKNOWN, false);

		in.exitField();
        } else {
        	o.units_ = com.ixbetor.serialize.table.gen.GBTTableColumnWidthUnits.PERCENT;
        }
        
        
        in.exitClass();
    }



    /**
     * Writes the data fields out to an output stream.
     * @param out
     * @throws IOException
     */
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out,this,false);
    }

    /**
     * Writes the data fields out to an output stream.  This is used in superclass case so can write FUID of subclass
     * @param out The output stream to write to
     * @param isSuperclass whether this is a serialization of superclass or instance of class itself
     * @throws IOException
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTTableColumnProperties o, boolean isSuperclass) throws IOException
    {
        // When written as a superclass, this opens section 0x461 itself. Otherwise the two
        // exitClass calls at the end close sections the caller opened.
        if(isSuperclass)
        {
            out.enterClass(0x461);
        }

        // A zero width is left out of binary output and read back as 0. Export mode writes every
        // field.
        if(o.width_ != Integer.valueOf(0).intValue() || out.isExportMode()) {
	        out.enterField(WIDTH, 0, (byte) 2);
	        
    out.writeInt32(o.width_);

		out.exitField();
        }
        
        if(o.units_ != null || out.isExportMode()) {
	        out.enterField(UNITS, 1, (byte) 3);
	        
    // Binary output stores the ordinal, so reordering GBTTableColumnWidthUnits changes what stored
    // data means; for example, CHARS is written as 1. Export mode writes the name instead.
    if(!out.isExportMode()) { out.writeInt32(o.units_ == com.ixbetor.serialize.table.gen.GBTTableColumnWidthUnits.UNKNOWN ? -1 : o.units_.ordinal()); } else { out.writeString(o.units_ == com.ixbetor.serialize.table.gen.GBTTableColumnWidthUnits.UNKNOWN ? "UNKNOWN" : o.units_.name()); }

		out.exitField();
        }
        
        

        out.exitClass();

        if(!isSuperclass)
        {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherBase)
    {
        if(this == otherBase) return true;

        // The superclass comparison runs before the cast below, which throws ClassCastException
        // for an unrelated type.
        if(!super.deepEquals(otherBase)) return false;
        final GBTTableColumnProperties other = (GBTTableColumnProperties)otherBase;
        //type in members that are needed for all classes
        
        if(!(this.width_ == other.width_)) return false;
        
        if(!(this.units_ == other.units_)) return false;
        
        
        return true;
    }

    
    




    /**
     * Placeholder for a class id that this version does not know.
     */
    public static final class Unknown1121 extends BTTableColumnProperties
    {

        @Override
        public GBTTableColumnProperties.Unknown1121 clone()
        {
            // The clone keeps only the fields this class knows.
            try (com.ixbetor.serialize.util.BTConstructionMode cm = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                GBTTableColumnProperties.Unknown1121 clone = new GBTTableColumnProperties.Unknown1121();
                clone.copyData(this);
                
                return clone;
            }
        }

        @Override
        public boolean deepEquals(final com.ixbetor.serialize.util.BTSerializableMessage other)
        {
            // Unknown instances equal only themselves, because their unread content cannot be
            // compared.
            return this == other;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
    }
