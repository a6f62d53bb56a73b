package com.ixbetor.serialize.table.gen;

import com.ixbetor.serialize.table.BTTableColumnSpec;

import java.io.IOException;

/**
 * Specifies the initial header name, editability and initial display properties of a table column.
 */
public abstract class GBTTableColumnSpec extends com.ixbetor.serialize.util.BTAbstractSerializableMessage 
{
    // Ensure that FIELD_INDEX_* constants are unique across base classes.
    /** Unique index field used internally */
    public static final int FIELD_INDEX_DEFAULTHEADERNAME = 0x7af000;
    /** Unique index field used internally */
    public static final int FIELD_INDEX_READONLY = 0x7af001;
    /** Unique index field used internally */
    public static final int FIELD_INDEX_DEFAULTCELLSPEC = 0x7af002;
    /** Unique index field used internally */
    public static final int FIELD_INDEX_DEFAULTTEXTALIGNMENT = 0x7af003;
    /** Unique index field used internally */
    public static final int FIELD_INDEX_DEFAULTCOLUMNWIDTHVALUE = 0x7af004;
    /** Unique index field used internally */
    public static final int FIELD_INDEX_DEFAULTCOLUMNWIDTHUNITS = 0x7af005;
    /** Unique index field used internally */
    public static final int FIELD_INDEX_ISEXPANDABLE = 0x7af006;
    /** Unique index field used internally */
    public static final int FIELD_INDEX_ISRENAMABLE = 0x7af007;
    

    // Names of each field for use when exporting.
    public static final String DEFAULTHEADERNAME = "defaultHeaderName";
    /**
     * These strings are passed to enterField as well as placed in the export map, so renaming one
     * changes both the stream key and the export name.
     */
    public static final String READONLY = "readOnly";
    public static final String DEFAULTCELLSPEC = "defaultCellSpec";
    public static final String DEFAULTTEXTALIGNMENT = "defaultTextAlignment";
    public static final String DEFAULTCOLUMNWIDTHVALUE = "defaultColumnWidthValue";
    public static final String DEFAULTCOLUMNWIDTHUNITS = "defaultColumnWidthUnits";
    public static final String ISEXPANDABLE = "isExpandable";
    public static final String ISRENAMABLE = "isRenamable";
    

    /** A map from field names to field names used when exporting this type. */
    public static final java.util.Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    // Static initializer for the export field names map.
    static {
        // Insertion order into this HashMap has no effect, so the order below may differ from the
        // field order.
        java.util.Map<String,String> m = new java.util.HashMap<String,String>();
        // Add all the fields from each superclass and then the fields for this class.
        
        m.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
                                
        //using full names but could use abbreviations instead
        //if it makes a difference
                m.put(DEFAULTHEADERNAME, DEFAULTHEADERNAME);
                                m.put(DEFAULTCOLUMNWIDTHVALUE, DEFAULTCOLUMNWIDTHVALUE);
                                m.put(DEFAULTCELLSPEC, DEFAULTCELLSPEC);
                                m.put(ISRENAMABLE, ISRENAMABLE);
                                m.put(READONLY, READONLY);
                                m.put(DEFAULTTEXTALIGNMENT, DEFAULTTEXTALIGNMENT);
                                m.put(DEFAULTCOLUMNWIDTHUNITS, DEFAULTCOLUMNWIDTHUNITS);
                                m.put(ISEXPANDABLE, ISEXPANDABLE);
                        // The map is unmodifiable; later put calls throw
                        // UnsupportedOperationException.
                        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(m);
    }

    // Data fields with their default values.
    private String defaultHeaderName_ = "";
    /**
     * Every default here is repeated in initNonpolymorphic, in each read fallback and in the
     * writer's skip test. All four places must change together, or a binary round trip alters the
     * value.
     */
    private boolean readOnly_ = Boolean.valueOf(false).booleanValue();
    /**
     * defaultCellSpec_ is the only field that may be null. Its setter has no null check, and
     * copyData, deepEquals, the writer and verifyNoNullsInCollections each test for null.
     */
    private com.ixbetor.serialize.bsedit.BTParameterSpec defaultCellSpec_ = null;
    private com.ixbetor.serialize.table.gen.GBTTableTextAlignment defaultTextAlignment_ = com.ixbetor.serialize.table.gen.GBTTableTextAlignment.LEFT;
    private int defaultColumnWidthValue_ = Integer.valueOf(0).intValue();
    private com.ixbetor.serialize.table.gen.GBTTableColumnWidthUnits defaultColumnWidthUnits_ = com.ixbetor.serialize.table.gen.GBTTableColumnWidthUnits.PERCENT;
    private boolean isExpandable_ = Boolean.valueOf(false).booleanValue();
    private boolean isRenamable_ = Boolean.valueOf(false).booleanValue();
        

    // Getters and setters
    

    /** @return the value of defaultHeaderName_ */
    public String getDefaultHeaderName() { return defaultHeaderName_; }
    /**
     * sets the value of defaultHeaderName_
     * @return a reference to this to facilitate call chaining
     */
    public com.ixbetor.serialize.table.BTTableColumnSpec setDefaultHeaderName(String value)
    {
                // An empty name is allowed and is the default. Null is rejected, which deepEquals
                // relies on when it calls equals on this field.
                if(value == null) { throw new NullPointerException("Cannot have a null list, map, array, string or enum"); }
        else {                        this.defaultHeaderName_ = value;
        }
                        // This cast succeeds only because every concrete instance, Unknown1967
                        // included, is a BTTableColumnSpec.
                        return (com.ixbetor.serialize.table.BTTableColumnSpec)this;
    }
                                                    
    

    /** @return the value of readOnly_ */
    public boolean getReadOnly() { return readOnly_; }
    /**
     * sets the value of readOnly_
     * @return a reference to this to facilitate call chaining
     */
    public com.ixbetor.serialize.table.BTTableColumnSpec setReadOnly(boolean value)
    {
                this.readOnly_ = value;
                return (com.ixbetor.serialize.table.BTTableColumnSpec)this;
    }
                                                

    /** @return the value of defaultCellSpec_ */
    public com.ixbetor.serialize.bsedit.BTParameterSpec getDefaultCellSpec() { return defaultCellSpec_; }
    /**
     * sets the value of defaultCellSpec_
     * @return a reference to this to facilitate call chaining
     */
    public com.ixbetor.serialize.table.BTTableColumnSpec setDefaultCellSpec(com.ixbetor.serialize.bsedit.BTParameterSpec value)
    {
                    // Null is accepted here because null is the default and means no cell spec.
                    this.defaultCellSpec_ = value;
                    return (com.ixbetor.serialize.table.BTTableColumnSpec)this;
    }
                                
    

    /** @return the value of defaultTextAlignment_ */
    public com.ixbetor.serialize.table.gen.GBTTableTextAlignment getDefaultTextAlignment() { return defaultTextAlignment_; }
    /**
     * sets the value of defaultTextAlignment_
     * @return a reference to this to facilitate call chaining
     */
    public com.ixbetor.serialize.table.BTTableColumnSpec setDefaultTextAlignment(com.ixbetor.serialize.table.gen.GBTTableTextAlignment value)
    {
                // Rejecting null keeps the alignment non-null, so the writer's null test never
                // drops this field.
                if(value == null) { throw new NullPointerException("Cannot have a null list, map, array, string or enum"); }
        else {                        this.defaultTextAlignment_ = value;
        }
                        return (com.ixbetor.serialize.table.BTTableColumnSpec)this;
    }
                                                    
    

    /** @return the value of defaultColumnWidthValue_ */
    public int getDefaultColumnWidthValue() { return defaultColumnWidthValue_; }
    /**
     * sets the value of defaultColumnWidthValue_
     * @return a reference to this to facilitate call chaining
     */
    public com.ixbetor.serialize.table.BTTableColumnSpec setDefaultColumnWidthValue(int value)
    {
                this.defaultColumnWidthValue_ = value;
                return (com.ixbetor.serialize.table.BTTableColumnSpec)this;
    }
                                                

    /** @return the value of defaultColumnWidthUnits_ */
    public com.ixbetor.serialize.table.gen.GBTTableColumnWidthUnits getDefaultColumnWidthUnits() { return defaultColumnWidthUnits_; }
    /**
     * sets the value of defaultColumnWidthUnits_
     * @return a reference to this to facilitate call chaining
     */
    public com.ixbetor.serialize.table.BTTableColumnSpec setDefaultColumnWidthUnits(com.ixbetor.serialize.table.gen.GBTTableColumnWidthUnits value)
    {
                if(value == null) { throw new NullPointerException("Cannot have a null list, map, array, string or enum"); }
        else {                        this.defaultColumnWidthUnits_ = value;
        }
                        return (com.ixbetor.serialize.table.BTTableColumnSpec)this;
    }
                                                    
    

    /** @return the value of isExpandable_ */
    public boolean getIsExpandable() { return isExpandable_; }
    /**
     * sets the value of isExpandable_
     * @return a reference to this to facilitate call chaining
     */
    public com.ixbetor.serialize.table.BTTableColumnSpec setIsExpandable(boolean value)
    {
                this.isExpandable_ = value;
                return (com.ixbetor.serialize.table.BTTableColumnSpec)this;
    }
                                                

    /** @return the value of isRenamable_ */
    public boolean getIsRenamable() { return isRenamable_; }
    /**
     * sets the value of isRenamable_
     * @return a reference to this to facilitate call chaining
     */
    public com.ixbetor.serialize.table.BTTableColumnSpec setIsRenamable(boolean value)
    {
                this.isRenamable_ = value;
                return (com.ixbetor.serialize.table.BTTableColumnSpec)this;
    }
                                                

    
    /**
     * Returns a deep clone of this object, built in serializing construction mode.
     * @return the clone
     */
    public com.ixbetor.serialize.table.BTTableColumnSpec clone()
    {
        try (com.ixbetor.serialize.util.BTConstructionMode cm = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            com.ixbetor.serialize.table.BTTableColumnSpec clone = new com.ixbetor.serialize.table.BTTableColumnSpec();
            // copyData clones the nested cell spec, so the result shares no cell spec with this
            // object.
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
        final GBTTableColumnSpec other = (GBTTableColumnSpec)otherBase;
        this.defaultHeaderName_ = other.defaultHeaderName_;
        this.readOnly_ = other.readOnly_;
        // The nested spec is cloned rather than shared, so changing it on the copy leaves the
        // source unchanged. Null stays null.
        this.defaultCellSpec_ = other.defaultCellSpec_ != null ? other.defaultCellSpec_.clone() : null;
        this.defaultTextAlignment_ = other.defaultTextAlignment_;
        this.defaultColumnWidthValue_ = other.defaultColumnWidthValue_;
        this.defaultColumnWidthUnits_ = other.defaultColumnWidthUnits_;
        this.isExpandable_ = other.isExpandable_;
        this.isRenamable_ = other.isRenamable_;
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
    protected static void initNonpolymorphic(final GBTTableColumnSpec o)
    {
        o.defaultHeaderName_ = "";
        o.readOnly_ = Boolean.valueOf(false).booleanValue();
        o.defaultCellSpec_ = null;
        o.defaultTextAlignment_ = com.ixbetor.serialize.table.gen.GBTTableTextAlignment.LEFT;
        o.defaultColumnWidthValue_ = Integer.valueOf(0).intValue();
        o.defaultColumnWidthUnits_ = com.ixbetor.serialize.table.gen.GBTTableColumnWidthUnits.PERCENT;
        o.isExpandable_ = Boolean.valueOf(false).booleanValue();
        o.isRenamable_ = Boolean.valueOf(false).booleanValue();
    }

    /**
     * Read the values of the data fields from an input stream.
     * @param in The input stream to read the values from.
     * @throws IOException
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTTableColumnSpec o) throws IOException
    {
        // Each field's number and type code must match writeDataNonpolymorphic. Every missing
        // field falls back to the same default the writer skips.
        if(in.enterField(DEFAULTHEADERNAME, 0, (byte) 7)) {
        
    	o.defaultHeaderName_ = in.readString();

		in.exitField();
        } else {
        	o.defaultHeaderName_ = "";
        }
        
        if(in.enterField(READONLY, 1, (byte) 0)) {
        
    	o.readOnly_ = in.readBoolean();

		in.exitField();
        } else {
        	o.readOnly_ = false;
        }
        
        // The nested spec is bracketed by enterObject and exitObject, matching the writer. A
        // missing field leaves it null.
        if(in.enterField(DEFAULTCELLSPEC, 2, (byte) 11)) {
                
    in.enterObject();
    o.defaultCellSpec_ = in.readPolymorphic(com.ixbetor.serialize.bsedit.BTParameterSpec.class, true);
    in.exitObject();

		in.exitField();
        } else {
        	o.defaultCellSpec_ = null;
        }
        
        if(in.enterField(DEFAULTTEXTALIGNMENT, 3, (byte) 3)) {
        
    	// Alignments this enum does not hold read as UNKNOWN, which the writer stores as -1.
    	o.defaultTextAlignment_ = in.readEnum(com.ixbetor.serialize.table.gen.GBTTableTextAlignment.values(), com.ixbetor.serialize.table.gen.GBTTableTextAlignment.UNKNOWN, false);

		in.exitField();
        } else {
        	o.defaultTextAlignment_ = com.ixbetor.serialize.table.gen.GBTTableTextAlignment.LEFT;
        }
        
        if(in.enterField(DEFAULTCOLUMNWIDTHVALUE, 4, (byte) 2)) {
        
    	o.defaultColumnWidthValue_ = in.readInt32();

		in.exitField();
        } else {
        	o.defaultColumnWidthValue_ = Integer.valueOf(0).intValue();
        }
        
        if(in.enterField(DEFAULTCOLUMNWIDTHUNITS, 5, (byte) 3)) {
        
    	// Units this enum does not hold read as UNKNOWN, which the writer stores as -1.
    	o.defaultColumnWidthUnits_ = in.readEnum(com.ixbetor.serialize.table.gen.GBTTableColumnWidthUnits.values(), com.ixbetor.serialize.table.gen.GBTTableColumnWidthUnits.UNKNOWN, false);

		in.exitField();
        } else {
        	o.defaultColumnWidthUnits_ = com.ixbetor.serialize.table.gen.GBTTableColumnWidthUnits.PERCENT;
        }
        
        if(in.enterField(ISEXPANDABLE, 6, (byte) 0)) {
        
    	o.isExpandable_ = in.readBoolean();

		in.exitField();
        } else {
        	o.isExpandable_ = false;
        }
        
        if(in.enterField(ISRENAMABLE, 7, (byte) 0)) {
        
    	o.isRenamable_ = in.readBoolean();

		in.exitField();
        } else {
        	o.isRenamable_ = false;
        }
        
        
        // This closes the section for this class; derived classes read their own sections after
        // it.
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
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTTableColumnSpec o, boolean isSuperclass) throws IOException
    {
        // When written as a superclass, this opens section 0x7af itself. Otherwise the two
        // exitClass calls at the end close sections the caller opened.
        if(isSuperclass)
        {
            out.enterClass(0x7af);
        }

        // An empty header name is left out of binary output and read back as "". Export mode
        // writes every field.
        if(!"".equals(o.defaultHeaderName_) || out.isExportMode()) {
	        out.enterField(DEFAULTHEADERNAME, 0, (byte) 7);
	        
    out.writeString(o.defaultHeaderName_);

		out.exitField();
        }
        
        // A false flag is left out of binary output and read back as false.
        if(o.readOnly_ || out.isExportMode()) {
	        out.enterField(READONLY, 1, (byte) 0);
	        
    out.writeBoolean(o.readOnly_);

		out.exitField();
        }
        
        if(o.defaultCellSpec_ != null || out.isExportMode()) {
	        out.enterField(DEFAULTCELLSPEC, 2, (byte) 11);
	        
    out.enterObject(true);
    out.writePolymorphic(o.defaultCellSpec_);
    out.exitObject();

		out.exitField();
        }
        
        // The setter forbids null, so outside export mode the alignment is always written, even
        // the default LEFT.
        if(o.defaultTextAlignment_ != null || out.isExportMode()) {
	        out.enterField(DEFAULTTEXTALIGNMENT, 3, (byte) 3);
	        
    // Binary output stores the ordinal, with UNKNOWN as -1, so reordering GBTTableTextAlignment
    // changes what stored data means. Export mode writes the name.
    if(!out.isExportMode()) { out.writeInt32(o.defaultTextAlignment_ == com.ixbetor.serialize.table.gen.GBTTableTextAlignment.UNKNOWN ? -1 : o.defaultTextAlignment_.ordinal()); } else { out.writeString(o.defaultTextAlignment_ == com.ixbetor.serialize.table.gen.GBTTableTextAlignment.UNKNOWN ? "UNKNOWN" : o.defaultTextAlignment_.name()); }

		out.exitField();
        }
        
        // A zero width value is left out of binary output and read back as 0.
        if(o.defaultColumnWidthValue_ != Integer.valueOf(0).intValue() || out.isExportMode()) {
	        out.enterField(DEFAULTCOLUMNWIDTHVALUE, 4, (byte) 2);
	        
    out.writeInt32(o.defaultColumnWidthValue_);

		out.exitField();
        }
        
        if(o.defaultColumnWidthUnits_ != null || out.isExportMode()) {
	        out.enterField(DEFAULTCOLUMNWIDTHUNITS, 5, (byte) 3);
	        
    // The units field uses the same ordinal encoding, so GBTTableColumnWidthUnits constants must
    // keep their order.
    if(!out.isExportMode()) { out.writeInt32(o.defaultColumnWidthUnits_ == com.ixbetor.serialize.table.gen.GBTTableColumnWidthUnits.UNKNOWN ? -1 : o.defaultColumnWidthUnits_.ordinal()); } else { out.writeString(o.defaultColumnWidthUnits_ == com.ixbetor.serialize.table.gen.GBTTableColumnWidthUnits.UNKNOWN ? "UNKNOWN" : o.defaultColumnWidthUnits_.name()); }

		out.exitField();
        }
        
        if(o.isExpandable_ || out.isExportMode()) {
	        out.enterField(ISEXPANDABLE, 6, (byte) 0);
	        
    out.writeBoolean(o.isExpandable_);

		out.exitField();
        }
        
        if(o.isRenamable_ || out.isExportMode()) {
	        out.enterField(ISRENAMABLE, 7, (byte) 0);
	        
    out.writeBoolean(o.isRenamable_);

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
        final GBTTableColumnSpec other = (GBTTableColumnSpec)otherBase;
        //type in members that are needed for all classes
        
        if(!(this.defaultHeaderName_.equals(other.defaultHeaderName_))) return false;
        
        if(!(this.readOnly_ == other.readOnly_)) return false;
        
        // Two null specs compare equal; a null spec and a non-null spec do not.
        if (this.defaultCellSpec_ == null) {
            if(other.defaultCellSpec_ != null) return false;
        } else {
            // The nested specs are compared by content, not by identity.
            if(!this.defaultCellSpec_.deepEquals(other.defaultCellSpec_)) return false;
        }
        
        if(!(this.defaultTextAlignment_ == other.defaultTextAlignment_)) return false;
        
        if(!(this.defaultColumnWidthValue_ == other.defaultColumnWidthValue_)) return false;
        
        if(!(this.defaultColumnWidthUnits_ == other.defaultColumnWidthUnits_)) return false;
        
        if(!(this.isExpandable_ == other.isExpandable_)) return false;
        
        if(!(this.isRenamable_ == other.isRenamable_)) return false;
        
        
        return true;
    }

    
    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
    	// The superclass is checked first. Then the nested spec is checked only when present,
    	// since a null spec is allowed here.
    	super.verifyNoNullsInCollections();
    	
    	if(getDefaultCellSpec() != null)
    	{
    		getDefaultCellSpec().verifyNoNullsInCollections();
    	}
    }
    




    /**
     * Placeholder for a class id that this version does not know.
     */
    public static final class Unknown1967 extends BTTableColumnSpec
    {

        @Override
        public GBTTableColumnSpec.Unknown1967 clone()
        {
            // The clone keeps only the fields this class knows.
            try (com.ixbetor.serialize.util.BTConstructionMode cm = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                GBTTableColumnSpec.Unknown1967 clone = new GBTTableColumnSpec.Unknown1967();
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
