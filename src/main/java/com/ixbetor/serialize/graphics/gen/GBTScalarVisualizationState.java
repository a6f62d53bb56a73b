package com.ixbetor.serialize.graphics.gen;

import com.ixbetor.serialize.graphics.BTScalarVisualizationState;
import com.ixbetor.serialize.math.BTRange;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * This class contains the information necessary for the application of a color mapping
 * for a scalar visualization
 */
public abstract class GBTScalarVisualizationState extends BTAbstractSerializableMessage
{
    /**
     * Each index is the class id times 4096 plus the field's wire ordinal. For example, 3675 *
     * 4096 = 15052800, so the indices for ordinals 0..3 run from 15052800 to 15052803.
     */
    public static final int FIELD_INDEX_VISUALIZEDRANGE = 15052800;
    public static final int FIELD_INDEX_COLORMAPPING = 15052801;
    public static final int FIELD_INDEX_USERSETRANGEMIN = 15052802;
    public static final int FIELD_INDEX_USERSETRANGEMAX = 15052803;
    
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    public static final String VISUALIZEDRANGE = "visualizedRange";
    public static final String COLORMAPPING = "colorMapping";
    public static final String USERSETRANGEMIN = "userSetRangeMin";
    public static final String USERSETRANGEMAX = "userSetRangeMax";

    static {
        // Starts from the base class map so inherited field names keep their export names. The
        // finished map is wrapped unmodifiable.
        final Map<String, String> m = new HashMap<String, String>();
        m.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(COLORMAPPING, "colorMapping");
		m.put(USERSETRANGEMIN, "userSetRangeMin");
		m.put(USERSETRANGEMAX, "userSetRangeMax");
		m.put(VISUALIZEDRANGE, "visualizedRange");
		FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    // Generated fields
    
    private BTRange visualizedRange_ = null;
    /**
     * This default must match the absent-field branch in readDataNonpolymorphic and the value in
     * initNonpolymorphic, or a fresh object and a decoded one would differ.
     */
    private GBTScalarVisualizationColorMapping colorMapping_ = GBTScalarVisualizationColorMapping.VIRIDIS;
    /**
     * The writer omits false outside export mode and the reader restores false when the field is
     * absent, so false must stay the default in all three places.
     */
    private boolean userSetRangeMin_ = false;
    private boolean userSetRangeMax_ = false;
    

    public BTRange getVisualizedRange()
    {
        return visualizedRange_;
    }

    /**
     * Null is accepted. A null range is simply not written outside export mode, and it reads back
     * as null.
     */
    public BTScalarVisualizationState setVisualizedRange(BTRange visualizedRange)
    {
        
        this.visualizedRange_ = visualizedRange;
        // The cast throws ClassCastException for any subclass that does not derive from
        // BTScalarVisualizationState.
        return (BTScalarVisualizationState)this;
    }
    
    public GBTScalarVisualizationColorMapping getColorMapping()
    {
        return colorMapping_;
    }

    public BTScalarVisualizationState setColorMapping(GBTScalarVisualizationColorMapping colorMapping)
    {
        // Null is rejected because the writer calls ordinal() or name() on the stored value.
        if ( colorMapping == null ) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.colorMapping_ = colorMapping;
        return (BTScalarVisualizationState)this;
    }
    
    public boolean getUserSetRangeMin()
    {
        return userSetRangeMin_;
    }

    public BTScalarVisualizationState setUserSetRangeMin(boolean userSetRangeMin)
    {
        
        this.userSetRangeMin_ = userSetRangeMin;
        return (BTScalarVisualizationState)this;
    }
    
    public boolean getUserSetRangeMax()
    {
        return userSetRangeMax_;
    }

    public BTScalarVisualizationState setUserSetRangeMax(boolean userSetRangeMax)
    {
        
        this.userSetRangeMax_ = userSetRangeMax;
        return (BTScalarVisualizationState)this;
    }

    @Override
    public BTScalarVisualizationState clone()
    {
        // The try-with-resources block restores the construction mode even if copyData throws.
        try (BTConstructionMode ignored = BTConstructionMode.setSerializing()) {
            BTScalarVisualizationState ret = new BTScalarVisualizationState();
            ret.copyData(this);
            return ret;
        }
    }
    
    @Override
    public void copyData(BTSerializableMessage msg) {
        // Only the range is cloned. The enum and the two booleans are copied by value, so the copy
        // shares no mutable state with msg.
        final GBTScalarVisualizationState src = (GBTScalarVisualizationState)msg;
        
        if (src.visualizedRange_ != null) {
            this.visualizedRange_ = src.visualizedRange_.clone();
        } else {
            this.visualizedRange_ = null;
        }
        this.colorMapping_ = src.colorMapping_;
        this.userSetRangeMin_ = src.userSetRangeMin_;
        this.userSetRangeMax_ = src.userSetRangeMax_;
    }
    
    /**
     * Deserialize an instance of BTScalarVisualizationState from a BTInputStream.
     */
    @Override
    public void readData(BTInputStream in) throws IOException {
        readDataNonpolymorphic(in, this);
        // Derived classes of unknown type may follow with their own class blocks. Each one is
        // entered and exited so the stream stays aligned, and the loop ends when enterClass
        // returns 0.
        if (in.supportsFlexibleBaseClasses()) {
           /*
            * Read any additional base class data.  We iterate to read in
            * data for any derived classes that interleaved their base class.
            */
            int btType;
            while ((btType = in.enterClass()) != 0) {
                switch (btType) {
                default:
                    // ignore the base class -- we don't know what it is
                    break;
                }
                in.exitClass();
            }
        }
    }
    
    /**
     * Deserialize an instance of BTScalarVisualizationState from a BTInputStream, bypassing polymorphic
     * dispatch.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTScalarVisualizationState obj) throws IOException {
        // VISUALIZEDRANGE
        
        if (in.enterField(VISUALIZEDRANGE, 0, (byte) 11)) {
            in.enterObject();
            // Field ordinal 0 and type code 11 must match those in writeDataNonpolymorphic, or the
            // field is read as absent.
            obj.visualizedRange_ = in.readPolymorphic(BTRange.class, true);
            in.exitObject();
            in.exitField();
        }
        else {
            // An absent field resets to null, so decoding into a reused object leaves no stale
            // value.
            obj.visualizedRange_ = null;
        }
        
        // COLORMAPPING
        
        if ( in.enterField( COLORMAPPING, 1, (byte) 3 )) {
            // A constant this build does not know decodes as UNKNOWN instead of failing the read.
            obj.colorMapping_ = in.readEnum(GBTScalarVisualizationColorMapping.values(), GBTScalarVisualizationColorMapping.UNKNOWN, false);
            in.exitField();
        }
        else {
            obj.colorMapping_ = GBTScalarVisualizationColorMapping.VIRIDIS;
        }
        
        // USERSETRANGEMIN
        
        if (in.enterField(USERSETRANGEMIN, 2, (byte) 0)) {
            obj.userSetRangeMin_ = in.readBoolean();
            in.exitField();
        }
        else {
            obj.userSetRangeMin_ = false;
        }
        
        // USERSETRANGEMAX
        
        if (in.enterField(USERSETRANGEMAX, 3, (byte) 0)) {
            obj.userSetRangeMax_ = in.readBoolean();
            in.exitField();
        }
        else {
            obj.userSetRangeMax_ = false;
        }
        
        // This closes this class's field block and pairs with the first exitClass in
        // writeDataNonpolymorphic.
        in.exitClass();
    }
    
    /**
     * Initialize an instance of BTScalarVisualizationState, bypassing polymorphic dispatch.
     */
    protected static void initNonpolymorphic(GBTScalarVisualizationState obj) {
        obj.visualizedRange_ = null;
        obj.colorMapping_ = GBTScalarVisualizationColorMapping.VIRIDIS;
        obj.userSetRangeMin_ = false;
        obj.userSetRangeMax_ = false;
    }
    
    /**
     * Serialize an instance of BTScalarVisualizationState to a BTOutputStream.
     */
    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }
    
    /**
     * Serialize an instance of BTScalarVisualizationState to a BTOutputStream.
     * @param writeClassWrapper passed by subclasses to indicate that this class
     * is a superclass and the derived class (of unknown type) has already
     * written the class header
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTScalarVisualizationState obj, boolean writeClassWrapper)
            throws IOException {
        // Id 3675 must match the class id used by Unknown3675 and the FIELD_INDEX base.
        if (writeClassWrapper) {
           /*
            * We are called from a superclass.  The derived class (of unknown
            * type) has already written the class header, so we must write
            * the base class header.  However, the field data for this base
            * class must be nested inside the data for the derived class; that
            * is, the base class header comes first, then the derived class
            * field data, then the field for this base class.
            */
            out.enterClass(3675);
        }
        
        // VISUALIZEDRANGE
        
        if ((obj.visualizedRange_ != null)|| out.isExportMode()) {
            // In export mode every field is written, even when it is null or a default.
            out.enterField(VISUALIZEDRANGE, 0, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(obj.visualizedRange_);
            out.exitObject();
            out.exitField();
        }
        
        // COLORMAPPING
        
        if ((obj.colorMapping_ != null) || out.isExportMode()) {
            out.enterField( COLORMAPPING, 1, (byte) 3 );
            if (!out.isExportMode()) {
                // UNKNOWN is sent as -1, never as its ordinal. Other constants go by ordinal, so
                // reordering the enum changes the meaning of stored data. Export mode uses names
                // instead.
                out.writeInt32((obj.colorMapping_ == GBTScalarVisualizationColorMapping.UNKNOWN) ? -1 : obj.colorMapping_.ordinal());
            } else {
                out.writeString(obj.colorMapping_ == GBTScalarVisualizationColorMapping.UNKNOWN ? "UNKNOWN" : obj.colorMapping_.name());
            }
            out.exitField();
        }
        
        // USERSETRANGEMIN
        
        if ((obj.userSetRangeMin_ != false) || out.isExportMode()) {
            // Outside export mode false is not written, and the reader treats an absent field as
            // false.
            out.enterField(USERSETRANGEMIN, 2, (byte) 0);
            out.writeBoolean(obj.userSetRangeMin_);
            out.exitField();
        }
        
        // USERSETRANGEMAX
        
        if ((obj.userSetRangeMax_ != false) || out.isExportMode()) {
            out.enterField(USERSETRANGEMAX, 3, (byte) 0);
            out.writeBoolean(obj.userSetRangeMax_);
            out.exitField();
        }
        
        // This closes the field block. When this is the most derived class, the second exitClass
        // below closes the class data.
        out.exitClass();
        
        if (!writeClassWrapper) {
           /*
            * we are the most derived class, so close the class data
            */
            out.exitClass();
        }
    }
    
    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) {
            return true;
        }
        // If super.deepEquals accepts an object of another type, the cast below throws
        // ClassCastException.
        if (!super.deepEquals(other)) {
            return false;
        }
        final GBTScalarVisualizationState that = (GBTScalarVisualizationState)other;
        if ( this.visualizedRange_ == null ) {
            if ( that.visualizedRange_ != null ) {
                return false;
            }
        } else if ( !this.visualizedRange_.deepEquals( that.visualizedRange_ )) {
            return false;
        }
        // Enum constants are compared by identity.
        if ( this.colorMapping_ != that.colorMapping_ ) {
            return false;
        }
        if ( this.userSetRangeMin_ != that.userSetRangeMin_ ) {
            return false;
        }
        if ( this.userSetRangeMax_ != that.userSetRangeMax_ ) {
            return false;
        }
        
        return true;
    }
    
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        
        // Only the range can hold collections. The enum and booleans have nothing to check.
        if ( this.getVisualizedRange() != null ) {
            this.getVisualizedRange().verifyNoNullsInCollections();
        }
        
    }
    
    
    /**
     * This stands in for payloads tagged with class id 3675 whose concrete type is unknown. Its
     * fields cannot be compared, so equality falls back to identity.
     */
    public static final class Unknown3675 extends BTScalarVisualizationState {
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
        
        @Override
        public Unknown3675 clone() {
            try (BTConstructionMode ignored = BTConstructionMode.setSerializing()) {
                Unknown3675 ret = new Unknown3675();
                ret.copyData(this);
                return ret;
            }
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage other) {
           /*
            * Cannot compare fields in our base class:  we don't know the names
            * of the fields or the corresponding field types!
            */
            return this == other;
        }
    }
    
}
