/*
 * Holds four ordered lists of edge curvature records for a face (u, v and their cross-surface
 * variants) and moves them through the serialization streams. readData reads each list as an
 * indexed field and skips any class layers that follow. writeData writes a list only when it is
 * non-empty or the stream is in export mode. A list missing from the input becomes empty, so a
 * skipped empty list reads back as empty. copyData and clone copy all four lists with cloneList,
 * and deepEquals compares them element by element.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTEdgeCurvatureData;
import com.ixbetor.serialize.display.BTFaceCurvatureData;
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
 * Abstract base whose setters and clone return BTFaceCurvatureData, so every instance must be a
 * BTFaceCurvatureData or the casts in the setters throw ClassCastException.
 */
@SuppressWarnings("all")
public abstract class GBTFaceCurvatureData extends com.ixbetor.serialize.util.BTAbstractSerializableMessage {

    /**
     * Field names passed to the streams' enterField calls and used as keys in the export-name map.
     */
    public static final String UCURVES = "uCurves";
    public static final String UCURVESCROSSSURFACE = "uCurvesCrossSurface";
    public static final String VCURVES = "vCurves";
    public static final String VCURVESCROSSSURFACE = "vCurvesCrossSurface";

    /**
     * Four consecutive public field indices in the same order as the local indices 0 to 3 that
     * enterField receives: uCurves, vCurves, uCurvesCrossSurface, vCurvesCrossSurface.
     */
    public static final int FIELD_INDEX_UCURVES = 17448960;
    public static final int FIELD_INDEX_VCURVES = 17448961;
    public static final int FIELD_INDEX_UCURVESCROSSSURFACE = 17448962;
    public static final int FIELD_INDEX_VCURVESCROSSSURFACE = 17448963;

    /**
     * Each list starts empty. The setters reject null, and read and init always assign a fresh
     * list, so these fields stay non-null unless a subclass assigns them directly.
     */
    private List<BTEdgeCurvatureData> uCurves_ = new ArrayList<BTEdgeCurvatureData>();
    private List<BTEdgeCurvatureData> vCurves_ = new ArrayList<BTEdgeCurvatureData>();
    private List<BTEdgeCurvatureData> uCurvesCrossSurface_ = new ArrayList<BTEdgeCurvatureData>();
    private List<BTEdgeCurvatureData> vCurvesCrossSurface_ = new ArrayList<BTEdgeCurvatureData>();

    public static final Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Starts from the base class mapping and maps each of the four field names to itself, then
        // wraps the result so callers cannot change it.
        final Map<String,String> map = new HashMap<String,String>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("vCurves","vCurves");
        map.put("vCurvesCrossSurface","vCurvesCrossSurface");
        map.put("uCurves","uCurves");
        map.put("uCurvesCrossSurface","uCurvesCrossSurface");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Returns the stored list itself, so adding or removing elements here changes what this object
     * serializes and compares.
     */
    public List<BTEdgeCurvatureData> getUCurves() {
        return uCurves_;
    }
    /**
     * Stores the caller's list without copying it, so later changes the caller makes are visible
     * here. Returns this as BTFaceCurvatureData so calls can be chained.
     */
    public BTFaceCurvatureData setUCurves(List<BTEdgeCurvatureData> uCurves) {
        if (uCurves == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.uCurves_ = uCurves;
        return (BTFaceCurvatureData)(this);
    }

    /**
     * Returns the live list. Changes made to it change this object.
     */
    public List<BTEdgeCurvatureData> getVCurves() {
        return vCurves_;
    }
    /**
     * Rejects null with NullPointerException and keeps a reference to the given list.
     */
    public BTFaceCurvatureData setVCurves(List<BTEdgeCurvatureData> vCurves) {
        if (vCurves == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.vCurves_ = vCurves;
        return (BTFaceCurvatureData)(this);
    }

    public List<BTEdgeCurvatureData> getUCurvesCrossSurface() {
        return uCurvesCrossSurface_;
    }
    /**
     * Same contract as the other setters: rejects null, stores the reference and returns this for
     * chaining.
     */
    public BTFaceCurvatureData setUCurvesCrossSurface(List<BTEdgeCurvatureData> uCurvesCrossSurface) {
        if (uCurvesCrossSurface == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.uCurvesCrossSurface_ = uCurvesCrossSurface;
        return (BTFaceCurvatureData)(this);
    }

    public List<BTEdgeCurvatureData> getVCurvesCrossSurface() {
        return vCurvesCrossSurface_;
    }
    /**
     * Same null check and reference storage as the other setters.
     */
    public BTFaceCurvatureData setVCurvesCrossSurface(List<BTEdgeCurvatureData> vCurvesCrossSurface) {
        if (vCurvesCrossSurface == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.vCurvesCrossSurface_ = vCurvesCrossSurface;
        return (BTFaceCurvatureData)(this);
    }

    @Override
    public BTFaceCurvatureData clone() {
        // The copy is built while a serializing construction mode is open, and try-with-resources
        // closes that mode on both normal return and exception.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            // Always creates a plain BTFaceCurvatureData, whatever the runtime class of this.
            // Unknown4260 overrides clone so it keeps its own type.
            final BTFaceCurvatureData out = new BTFaceCurvatureData();
            out.copyData(this);
            return out;
        }
    }

    @Override
    public void copyData(final com.ixbetor.serialize.util.BTSerializableMessage obj) {
        // Throws ClassCastException if obj is not a GBTFaceCurvatureData. Each of the four lists
        // is replaced by a copy made with cloneList, never shared with obj.
        final GBTFaceCurvatureData other = (GBTFaceCurvatureData)obj;
        this.uCurves_ = cloneList(other.uCurves_);
        this.vCurves_ = cloneList(other.vCurves_);
        this.uCurvesCrossSurface_ = cloneList(other.uCurvesCrossSurface_);
        this.vCurvesCrossSurface_ = cloneList(other.vCurvesCrossSurface_);
    }

    @Override
    public void readData(BTInputStream in)
            throws IOException {
        // Reads this class's four fields. When the stream supports flexible base classes, it then
        // enters and exits each further class layer until enterClass returns 0, skipping their
        // contents.
        GBTFaceCurvatureData.readDataNonpolymorphic(in, this);
        if(in.supportsFlexibleBaseClasses()) {
            while(in.enterClass() != 0L){
                in.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream in, final GBTFaceCurvatureData obj)
            throws IOException {
        // Each field is looked up by name, index and type byte 9. When enterField returns false
        // the list is reset to empty, so nothing from before the read survives for an absent
        // field.
        if (in.enterField("uCurves",0,(byte) 9)) {
            final int count = in.enterArray();
            // The array count pre-sizes the list. A count of 0 yields an empty list and the loop
            // does not run.
            final ArrayList<BTEdgeCurvatureData> temp = new ArrayList<BTEdgeCurvatureData>(count);
            for (int i = 0; i < count; ++i) {
                in.enterObject();
                // Elements are read polymorphically, so each entry may be BTEdgeCurvatureData or
                // one of its subclasses.
                final BTEdgeCurvatureData value = in.readPolymorphic(BTEdgeCurvatureData.class,true);
                in.exitObject();
                temp.add(value);
            }
            // The field is replaced only after every element is read. If a read throws partway
            // through, the previous list stays in place.
            obj.uCurves_ = temp;
            in.exitArray();
            in.exitField();
        }
        else {
            obj.uCurves_ = new ArrayList<BTEdgeCurvatureData>();
        }
        // Read order and indices must match writeDataNonpolymorphic: uCurves 0, vCurves 1,
        // uCurvesCrossSurface 2, vCurvesCrossSurface 3.
        if (in.enterField("vCurves",1,(byte) 9)) {
            final int count = in.enterArray();
            final ArrayList<BTEdgeCurvatureData> temp = new ArrayList<BTEdgeCurvatureData>(count);
            for (int i = 0; i < count; ++i) {
                in.enterObject();
                final BTEdgeCurvatureData value = in.readPolymorphic(BTEdgeCurvatureData.class,true);
                in.exitObject();
                temp.add(value);
            }
            obj.vCurves_ = temp;
            in.exitArray();
            in.exitField();
        }
        else {
            obj.vCurves_ = new ArrayList<BTEdgeCurvatureData>();
        }
        // Same array pattern as above for index 2.
        if (in.enterField("uCurvesCrossSurface",2,(byte) 9)) {
            final int count = in.enterArray();
            final ArrayList<BTEdgeCurvatureData> temp = new ArrayList<BTEdgeCurvatureData>(count);
            for (int i = 0; i < count; ++i) {
                in.enterObject();
                final BTEdgeCurvatureData value = in.readPolymorphic(BTEdgeCurvatureData.class,true);
                in.exitObject();
                temp.add(value);
            }
            obj.uCurvesCrossSurface_ = temp;
            in.exitArray();
            in.exitField();
        }
        else {
            obj.uCurvesCrossSurface_ = new ArrayList<BTEdgeCurvatureData>();
        }
        // Same array pattern as above for the last field, index 3.
        if (in.enterField("vCurvesCrossSurface",3,(byte) 9)) {
            final int count = in.enterArray();
            final ArrayList<BTEdgeCurvatureData> temp = new ArrayList<BTEdgeCurvatureData>(count);
            for (int i = 0; i < count; ++i) {
                in.enterObject();
                final BTEdgeCurvatureData value = in.readPolymorphic(BTEdgeCurvatureData.class,true);
                in.exitObject();
                temp.add(value);
            }
            obj.vCurvesCrossSurface_ = temp;
            in.exitArray();
            in.exitField();
        }
        else {
            obj.vCurvesCrossSurface_ = new ArrayList<BTEdgeCurvatureData>();
        }
        // Closes the class layer after all four fields so that readData's layer-skipping loop
        // starts at the next layer.
        in.exitClass();
    }

    /**
     * Gives all four fields new empty lists, dropping any lists that were shared with earlier
     * callers.
     */
    protected static void initNonpolymorphic(final GBTFaceCurvatureData obj) {
        obj.uCurves_ = new ArrayList<BTEdgeCurvatureData>();
        obj.vCurves_ = new ArrayList<BTEdgeCurvatureData>();
        obj.uCurvesCrossSurface_ = new ArrayList<BTEdgeCurvatureData>();
        obj.vCurvesCrossSurface_ = new ArrayList<BTEdgeCurvatureData>();
    }

    @Override
    public void writeData(BTOutputStream out)
            throws IOException {
        // Passing false means no class layer is opened here, and writeDataNonpolymorphic ends with
        // two exitClass calls instead of one.
        GBTFaceCurvatureData.writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream out, final GBTFaceCurvatureData obj, final boolean isSuperClass)
            throws IOException {
        // When written as a superclass part of a larger message, this opens the class layer
        // numbered 4260 that the trailing exitClass then closes.
        if(isSuperClass){
            out.enterClass(4260);
        }
        // In normal mode an empty list is omitted. For example, with uCurves empty and vCurves
        // holding two entries, only vCurves is written with an array size of 2. In export mode
        // every field is written, even when empty.
        if ((obj.uCurves_ != null && !obj.uCurves_.isEmpty()) || out.isExportMode()) {
            out.enterField("uCurves",0,(byte) 9);
            out.enterArray(obj.uCurves_.size());
            for (int i = 0; i < obj.uCurves_.size(); ++i) {
                // Each element is wrapped in its own object and written polymorphically so that
                // the reader's readPolymorphic can restore subclass types.
                out.enterObject(true);
                final BTEdgeCurvatureData value = obj.uCurves_.get(i);
                out.writePolymorphic(value);
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        // Same skip rule for vCurves, field index 1.
        if ((obj.vCurves_ != null && !obj.vCurves_.isEmpty()) || out.isExportMode()) {
            out.enterField("vCurves",1,(byte) 9);
            out.enterArray(obj.vCurves_.size());
            for (int i = 0; i < obj.vCurves_.size(); ++i) {
                out.enterObject(true);
                final BTEdgeCurvatureData value = obj.vCurves_.get(i);
                out.writePolymorphic(value);
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        // Same skip rule for uCurvesCrossSurface, field index 2.
        if ((obj.uCurvesCrossSurface_ != null && !obj.uCurvesCrossSurface_.isEmpty()) || out.isExportMode()) {
            out.enterField("uCurvesCrossSurface",2,(byte) 9);
            out.enterArray(obj.uCurvesCrossSurface_.size());
            for (int i = 0; i < obj.uCurvesCrossSurface_.size(); ++i) {
                out.enterObject(true);
                final BTEdgeCurvatureData value = obj.uCurvesCrossSurface_.get(i);
                out.writePolymorphic(value);
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        // Same skip rule for vCurvesCrossSurface, field index 3.
        if ((obj.vCurvesCrossSurface_ != null && !obj.vCurvesCrossSurface_.isEmpty()) || out.isExportMode()) {
            out.enterField("vCurvesCrossSurface",3,(byte) 9);
            out.enterArray(obj.vCurvesCrossSurface_.size());
            for (int i = 0; i < obj.vCurvesCrossSurface_.size(); ++i) {
                out.enterObject(true);
                final BTEdgeCurvatureData value = obj.vCurvesCrossSurface_.get(i);
                out.writePolymorphic(value);
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        // Closes this class's layer. The second exitClass runs only for a top-level write, where
        // isSuperClass is false.
        out.exitClass();
        if(!isSuperClass){
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage obj2)
    {
        // Same reference, so the comparison is equal without examining fields.
        if (this == obj2) {
            return true;
        }
        // Base class fields are compared first, and a mismatch there stops the comparison before
        // the cast below.
        if(!super.deepEquals(obj2)) {
            return false;
        }

        // Throws ClassCastException if obj2 is not a GBTFaceCurvatureData.
        final GBTFaceCurvatureData obj = (GBTFaceCurvatureData)obj2;
        //looping on uCurves_
        int this_uCurves_size = this.uCurves_.size();
        // Lists of different lengths are unequal. Equal lengths are compared position by position,
        // so the same elements in a different order are unequal.
        if( obj.uCurves_.size() != this_uCurves_size) {
            return false;
        }
        for(int i=0; i < this_uCurves_size; ++i) {
            final BTEdgeCurvatureData this_val = this.uCurves_.get(i);
            final BTEdgeCurvatureData obj_val = obj.uCurves_.get(i);
            // A null element matches only a null element. A non-null element delegates to its own
            // deepEquals against the element at the same position.
            if(this_val == null) {
                if(obj_val != null){
                    return false;
                }
            }
            else if(!this_val.deepEquals(obj_val)) {
                return false;
            }
        }

        //looping on vCurves_
        int this_vCurves_size = this.vCurves_.size();
        // Same length check and positional comparison for vCurves.
        if( obj.vCurves_.size() != this_vCurves_size) {
            return false;
        }
        for(int i=0; i < this_vCurves_size; ++i) {
            final BTEdgeCurvatureData this_val = this.vCurves_.get(i);
            final BTEdgeCurvatureData obj_val = obj.vCurves_.get(i);
            if(this_val == null) {
                if(obj_val != null){
                    return false;
                }
            }
            else if(!this_val.deepEquals(obj_val)) {
                return false;
            }
        }

        //looping on uCurvesCrossSurface_
        int this_uCurvesCrossSurface_size = this.uCurvesCrossSurface_.size();
        // Same length check and positional comparison for uCurvesCrossSurface.
        if( obj.uCurvesCrossSurface_.size() != this_uCurvesCrossSurface_size) {
            return false;
        }
        for(int i=0; i < this_uCurvesCrossSurface_size; ++i) {
            final BTEdgeCurvatureData this_val = this.uCurvesCrossSurface_.get(i);
            final BTEdgeCurvatureData obj_val = obj.uCurvesCrossSurface_.get(i);
            if(this_val == null) {
                if(obj_val != null){
                    return false;
                }
            }
            else if(!this_val.deepEquals(obj_val)) {
                return false;
            }
        }

        //looping on vCurvesCrossSurface_
        int this_vCurvesCrossSurface_size = this.vCurvesCrossSurface_.size();
        // Same length check and positional comparison for vCurvesCrossSurface.
        if( obj.vCurvesCrossSurface_.size() != this_vCurvesCrossSurface_size) {
            return false;
        }
        for(int i=0; i < this_vCurvesCrossSurface_size; ++i) {
            final BTEdgeCurvatureData this_val = this.vCurvesCrossSurface_.get(i);
            final BTEdgeCurvatureData obj_val = obj.vCurvesCrossSurface_.get(i);
            if(this_val == null) {
                if(obj_val != null){
                    return false;
                }
            }
            else if(!this_val.deepEquals(obj_val)) {
                return false;
            }
        }

        // Reached only when the base fields and all four lists match.
        return true;
    }

    /**
     * Represents an unknown class that defaults to BTFaceCurvatureData.
     */
    public static final class Unknown4260 extends BTFaceCurvatureData {
        /**
         * Keeps the Unknown4260 type on the copy, unlike the inherited clone, which would return a
         * plain BTFaceCurvatureData.
         */
        @Override
        public Unknown4260 clone() {
            try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                final Unknown4260 out = new Unknown4260();
                out.copyData(this);
                return out;
            }
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other) {
            // Equality is by identity only. Two Unknown4260 objects with identical lists compare
            // unequal unless they are the same object.
            return this == other;
        }
    }
}
