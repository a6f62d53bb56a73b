/*
 * Serializes, copies and compares a sketch inference zone that holds a flat array of 2D polyline
 * coordinates and an optional curve geometry, on top of the fields of the zone it extends.
 * writeData emits these two fields, closes their class block, then has the parent write its own
 * block. readData reads in the same order, either expecting the parent block next or scanning
 * keyed class blocks until key 0. Defaults are skipped on write outside export mode and restored
 * on read, so both sides must agree on names, indices and type bytes.
 */
package com.ixbetor.serialize.inferencing.gen;

import com.ixbetor.serialize.bsedit.BTCurveGeometry;
import com.ixbetor.serialize.inferencing.BTSketchInferenceCurveZone;
import com.ixbetor.serialize.inferencing.BTSketchInferenceZone;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTSketchInferenceCurveZone extends BTSketchInferenceZone
{
    @Override
    public BTSketchInferenceCurveZone clone()
    {
        // The copy runs inside the serializing construction mode, which try-with-resources closes
        // even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTSketchInferenceCurveZone copy = new BTSketchInferenceCurveZone();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData(BTSerializableMessage other) {
        // Parent fields are copied first; the cast below assumes other is this type, so a message
        // of another class fails with ClassCastException.
        super.copyData(other);
        final GBTSketchInferenceCurveZone fromObj = (GBTSketchInferenceCurveZone)other;
        
        // Fields
        polylinePoints2d_ = Arrays.copyOf(fromObj.polylinePoints2d_, fromObj.polylinePoints2d_.length);
        // Arrays.copyOf gives the copy its own array of doubles, so later writes to either array
        // don't reach the other; the geometry goes through its clone() rather than being shared,
        // and a null source stays null.
        if (fromObj.geometry_ == null) {
            geometry_ = null;
        } else {
            geometry_ = fromObj.geometry_.clone();
        }
        
    }
    
    @Override
    public void writeData(BTOutputStream stream) throws IOException {
        writeDataNonpolymorphic(stream, this, false /* isBase */);
    }
    
    /**
     * With isBase true the block opens with class key 380 and the caller closes the outer level;
     * with isBase false no block is opened here and one more exitClass runs at the end.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTSketchInferenceCurveZone o, boolean isBase) throws IOException {
        final boolean isExportMode = stream.isExportMode();
        
        if (isBase) {
            stream.enterClass(380);
        }
        
        // Fields
        if ((o.polylinePoints2d_ != null && o.polylinePoints2d_.length > 0) || isExportMode) {
            // Skipped when the array is empty outside export mode; for example, a zone with no
            // points writes nothing here, and readDataNonpolymorphic then sets NO_DOUBLES.
            stream.enterField("polylinePoints2d", 0, (byte) 8);
            stream.writeDoubles(o.polylinePoints2d_);
            stream.exitField();
        }
        
        if (o.geometry_ != null || isExportMode) {
            stream.enterField("geometry", 1, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(o.geometry_);
            stream.exitObject();
            stream.exitField();
        }
        

        // Closes this class's field block before the parent writes its own block with isBase true.
        stream.exitClass();
        
        /** Write fields from base class */
        GBTSketchInferenceZone.writeDataNonpolymorphic(stream, o, true);
        
        if (!isBase) {
            stream.exitClass();
        }
    }
    
    @Override
    public void readData(BTInputStream stream) throws IOException {
        // Own fields come first, matching the write order; the parent block is then read either in
        // fixed position or, on streams with flexible base classes, by class key.
        readDataNonpolymorphic(stream, this);
        if (!stream.supportsFlexibleBaseClasses()) {
            GBTSketchInferenceZone.readDataNonpolymorphic(stream, this);
        } else {
            boolean hasReadBase = false;
            while (true) {
                final int enterKey = stream.enterClass();
                if (enterKey == 0) {
                    break;
                }
                
                switch (enterKey) {
                    // Only key 384 goes to the parent reader; any other key has its block skipped
                    // with exitClass, so unknown blocks don't stop the read.
                    case 384:
                        hasReadBase = true;
                        GBTSketchInferenceZone.readDataNonpolymorphic(stream, this);
                        break;
                    
                    default:
                        /** Unexpected class read; skipping */
                        stream.exitClass();
                        break;
                }
            }
            
            // With no parent block found, the parent fields are reset to their defaults instead of
            // keeping the values this object held before readData.
            if (!hasReadBase) {
                GBTSketchInferenceZone.initNonpolymorphic(this);
            }
        }
        
    }
    
    /**
     * Each missing field falls back to the same default the field declaration and
     * initNonpolymorphic use: NO_DOUBLES for the points and null for the geometry.
     */
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTSketchInferenceCurveZone o) throws IOException {
        if (stream.enterField("polylinePoints2d", 0, (byte) 8)) {
            o.polylinePoints2d_ = stream.readDoubles();
            stream.exitField();
        } else {
            o.polylinePoints2d_ = NO_DOUBLES;
        }
        
        if (stream.enterField("geometry", 1, (byte) 11)) {
            stream.enterObject();
            o.geometry_ = stream.readPolymorphic(BTCurveGeometry.class, true /* allowNull */);
            stream.exitObject();
            stream.exitField();
        } else {
            o.geometry_ = null;
        }
        
        stream.exitClass();
    }
    
    protected static void initNonpolymorphic(GBTSketchInferenceCurveZone o) {
        o.polylinePoints2d_ = NO_DOUBLES;
        o.geometry_ = null;
    }
    
    @Override
    public boolean deepEquals(BTSerializableMessage o) {
        if (this == o) return true;
        // Arrays.equals compares the doubles by content, so a read-back NO_DOUBLES equals a
        // freshly made empty array.
        if (!super.deepEquals(o)) return false;
        final GBTSketchInferenceCurveZone rhs = (GBTSketchInferenceCurveZone)o;
        
        // Fields
        if (!Arrays.equals(polylinePoints2d_, rhs.polylinePoints2d_)) return false;
        if (geometry_ == null) {
            if (rhs.geometry_ != null) return false;
        } else {
            if (!geometry_.deepEquals(rhs.geometry_)) return false;
        }
        
        
        return true;
    }
    
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        // Only the geometry can hold nested collections; a double array has no elements that can
        // be null.
        super.verifyNoNullsInCollections();
        
        // Fields
        if (getGeometry() != null) {
            getGeometry().verifyNoNullsInCollections();
        }
        
    }
    
    /**
     * Field: polylinePoints2d
     */
    
    public static final String POLYLINEPOINTS2D = "polylinePoints2d";
    
    /** The index of this field */
    public static final int FIELD_INDEX_POLYLINEPOINTS2D = 0x17c000;
    
    /** 
     * Accessor for: polylinePoints2d
     */    
    public double[] getPolylinePoints2d() {
        return polylinePoints2d_;
    }
    
    /** Update the field with a new value, then return a reference to this so that this call can be cascaded */
    public BTSketchInferenceCurveZone setPolylinePoints2d(double[] polylinePoints2d) {
        // Null is rejected; the array is stored without copying, so later changes the caller makes
        // to it show up in this zone.
        if (polylinePoints2d == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        polylinePoints2d_ = polylinePoints2d;
        
        
        return (BTSketchInferenceCurveZone) this;
        
    }
    
    /** The value for this field */
    private double[] polylinePoints2d_ = NO_DOUBLES;
    
    /**
     * Field: geometry
     */
    
    public static final String GEOMETRY = "geometry";
    
    /** The index of this field */
    public static final int FIELD_INDEX_GEOMETRY = 0x17c001;
    
    /** 
     * Accessor for: geometry
     */    
    public BTCurveGeometry getGeometry() {
        return geometry_;
    }
    
    /** Update the field with a new value, then return a reference to this so that this call can be cascaded */
    public BTSketchInferenceCurveZone setGeometry(BTCurveGeometry geometry) {
        
        // Unlike the array setter, null is accepted here and means no geometry; the writer then
        // skips the field outside export mode.
        geometry_ = geometry;
        
        
        return (BTSketchInferenceCurveZone) this;
        
    }
    
    /** The value for this field */
    private BTCurveGeometry geometry_ = null;
    
    

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    static {
        // Starts from the parent's map, then adds this class's fields mapped to their own names; a
        // key equal to a parent key would replace that entry, and the result is wrapped as
        // unmodifiable.
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTSketchInferenceZone.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(POLYLINEPOINTS2D, POLYLINEPOINTS2D);
        map.put(GEOMETRY, GEOMETRY);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }
    

}
