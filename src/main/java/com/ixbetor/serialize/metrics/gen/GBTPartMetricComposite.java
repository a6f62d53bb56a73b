/*
 * Holds a list of part id strings on top of the single partId inherited through BTPartMetricBase.
 * It serializes them in the same two-block layout as GBTPartMetric: its own block, tagged 1178
 * when a header is forced, followed by the base block tagged 3388. Reading takes this class's list
 * first and then finds the base block. Outside export mode an empty list is skipped on write and
 * read back as a new empty list, so the round trip keeps it.
 */
package com.ixbetor.serialize.metrics.gen;

import com.ixbetor.serialize.metrics.BTPartMetricBase;
import com.ixbetor.serialize.metrics.BTPartMetricComposite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTPartMetricComposite extends BTPartMetricBase {
    public static final int FIELD_INDEX_PARTIDS = 4825088;
    
    public static final String PARTIDS = "partIds";
    
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String,String> map = new HashMap<>(BTPartMetricBase.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(PARTIDS, PARTIDS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }
    
    /**
     * Starts empty; the setter rejects null, and the read, reset and copy paths each assign a new
     * list.
     */
    private List<String> partIds_ = new ArrayList<>();
    
    public List<String> getPartIds() {
        return partIds_;
    }
    
    /**
     * Stores the given list itself, not a copy, so later changes the caller makes to that list
     * show up in this object.
     */
    public BTPartMetricComposite setPartIds(List<String> partIds) {
        if (partIds == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.partIds_ = partIds;
        return (BTPartMetricComposite) this;
    }
    
    public BTPartMetricComposite setPartId(String partId) {
        super.setPartId(partId);
        return (BTPartMetricComposite) this;
    }
    
    public BTPartMetricComposite clone() {
        try (com.ixbetor.serialize.util.BTConstructionMode cs = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            final BTPartMetricComposite newObj = new BTPartMetricComposite();
            newObj.copyData(this);
            return newObj;
        }
    }
    
    /**
     * Copies the base partId, then gives this object its own ArrayList holding the source's
     * elements, so adding to or removing from either list afterwards leaves the other unchanged;
     * the String elements are shared.
     */
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage obj) {
        super.copyData(obj);
        GBTPartMetricComposite castObj = (GBTPartMetricComposite)obj;
        {
            final List<String> origObj_ = castObj.partIds_;
            final List<String> newObj_ = new ArrayList<>(origObj_.size());
            this.partIds_ = newObj_;
            
            
            newObj_.addAll(origObj_);
        }
    }
    
    /**
     * Uses the same base-block search as GBTPartMetric: id 3388 is read as the base, other ids are
     * skipped, and a missing base block resets partId to "".
     */
    @Override
    public void readData(final com.ixbetor.serialize.util.BTInputStream header) throws java.io.IOException {
        readDataNonpolymorphic(header, this);
        if (!header.supportsFlexibleBaseClasses()) {
            GBTPartMetricBase.readDataNonpolymorphic(header, this);
        } else {
            boolean foundClass_3388 = false;
            for (int i = header.enterClass(); i != 0; i = header.enterClass()) {
                switch(i) {
                case 3388:
                    com.ixbetor.serialize.metrics.gen.GBTPartMetricBase.readDataNonpolymorphic(header, this);
                    foundClass_3388 = true;
                    break;
                default:
                
                    header.exitClass();
                }
            }
            if (!foundClass_3388) {
                com.ixbetor.serialize.metrics.gen.GBTPartMetricBase.initNonpolymorphic(this);
            }
        }
    }
    
    /**
     * enterArray returns the element count, which sizes the new list and bounds the loop, so a
     * count of 2 reads exactly two strings. The list is assigned only after every element is read,
     * so a read that throws midway leaves the previous list in place.
     */
    protected static void readDataNonpolymorphic(final com.ixbetor.serialize.util.BTInputStream header, GBTPartMetricComposite obj) throws java.io.IOException {
        if (header.enterField(PARTIDS, 0, (byte) 9)) {
            {
                final int size_ = header.enterArray();
                final List<String> newList_ = new ArrayList<>(size_);
                for (int i = 0; i < size_; i++) {
                    newList_.add(header.readString());
                }
                obj.partIds_ = newList_;
            }
            header.exitArray();
            header.exitField();
        }
        else {
            obj.partIds_ = new ArrayList<>();
        }
        header.exitClass();
    }
    
    protected static void initNonpolymorphic(GBTPartMetricComposite obj) {
        obj.partIds_ = new ArrayList<>();
    }
    
    @Override
    public void writeData(final com.ixbetor.serialize.util.BTOutputStream header) throws java.io.IOException {
        writeDataNonpolymorphic(header, this, false);
    }
    
    /**
     * Opens class id 1178 only when forceClassHeader is true. The list is written as its size
     * followed by each string, and is skipped when empty unless exporting. After closing its
     * block, the method writes the base block under 3388 and, without a forced header, makes one
     * more exitClass call.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream header, final GBTPartMetricComposite obj, final boolean forceClassHeader) throws java.io.IOException {
        if (forceClassHeader) {
            header.enterClass(1178);
        }
        if ((obj.partIds_ != null && !obj.partIds_.isEmpty()) || header.isExportMode()) {
            header.enterField(PARTIDS, 0, (byte) 9);
            {
                header.enterArray(obj.partIds_.size());
                for (String partIds_item : obj.partIds_) {
                    header.writeString(partIds_item);
                }
            }
            header.exitArray();
            header.exitField();
        }
        header.exitClass();
        com.ixbetor.serialize.metrics.gen.GBTPartMetricBase.writeDataNonpolymorphic(header, obj, true);
        if (!forceClassHeader) {
            header.exitClass();
        }
    }
    
    @Override
    public boolean deepEquals(final com.ixbetor.serialize.util.BTSerializableMessage obj) {
        if (this == obj) {
            return true;
        }
        if (!super.deepEquals(obj)) {
            return false;
        }
        final GBTPartMetricComposite castObj = (GBTPartMetricComposite)obj;
        // List.equals compares size and elements in order, so ["a","b"] and ["b","a"] are unequal.
        if (!this.partIds_.equals(castObj.partIds_)) {
            return false;
        }
        return true;
    }
    /**
     * Final subclass that reports itself as an unknown class. Its deepEquals is identity only, and
     * its clone keeps the subclass instead of producing a plain BTPartMetricComposite.
     */
    final public static class Unknown1178 extends BTPartMetricComposite {
        
        @Override
        public Unknown1178 clone() {
            try (com.ixbetor.serialize.util.BTConstructionMode cs = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                final Unknown1178 newObj = new Unknown1178();
                newObj.copyData(this);
                return newObj;
            }
        }
        
        @Override
        public boolean deepEquals(final com.ixbetor.serialize.util.BTSerializableMessage message) {
            return this == message;
        }
        
        @Override
        final public boolean isUnknownClass() {
            return true;
        }
    }
    
}
