/*
 * Holds the partId string shared by the part metric classes and serializes it as its own class
 * block. Subclasses call its static readDataNonpolymorphic, initNonpolymorphic and
 * writeDataNonpolymorphic to handle that block, which the writer tags with class id 3388 when a
 * header is forced.
 */
package com.ixbetor.serialize.metrics.gen;

import com.ixbetor.serialize.metrics.BTPartMetricBase;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTPartMetricBase extends com.ixbetor.serialize.util.BTAbstractSerializableMessage {
    public static final int FIELD_INDEX_PARTID = 13877248;
    
    public static final String PARTID = "partId";
    
    /**
     * Starts from a copy of the BTAbstractSerializableMessage map, adds partId mapped to itself,
     * and is wrapped read-only.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String,String> map = new HashMap<>(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(PARTID, PARTID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }
    
    private String partId_ = "";
    
    public String getPartId() {
        return partId_;
    }
    
    /**
     * Rejects null, since deepEquals calls equals on partId_ directly; returns this cast to
     * BTPartMetricBase for chaining.
     */
    public BTPartMetricBase setPartId(String partId) {
        if (partId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.partId_ = partId;
        return (BTPartMetricBase) this;
    }
    
    @Override
    abstract public BTPartMetricBase clone();
    
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage obj) {
        GBTPartMetricBase castObj = (GBTPartMetricBase)obj;
        this.partId_ = castObj.partId_;
    }
    
    /**
     * After its own field, a stream with flexible base classes may still carry further class
     * blocks; this class reads none of them and skips each id until enterClass returns 0. Without
     * flexible base classes, nothing further is read.
     */
    @Override
    public void readData(final com.ixbetor.serialize.util.BTInputStream header) throws java.io.IOException {
        readDataNonpolymorphic(header, this);
        if (!header.supportsFlexibleBaseClasses()) {
        } else {
            for (int i = header.enterClass(); i != 0; i = header.enterClass()) {
                switch(i) {
                default:
                
                    header.exitClass();
                }
            }
        }
    }
    
    /**
     * An absent partId field is read as "", the same value the writer skips outside export mode.
     */
    protected static void readDataNonpolymorphic(final com.ixbetor.serialize.util.BTInputStream header, GBTPartMetricBase obj) throws java.io.IOException {
        if (header.enterField(PARTID, 0, (byte) 7)) {
            obj.partId_ = header.readString();
            header.exitField();
        }
        else {
            obj.partId_ = "";
        }
        header.exitClass();
    }
    
    protected static void initNonpolymorphic(GBTPartMetricBase obj) {
        obj.partId_ = "";
    }
    
    @Override
    public void writeData(final com.ixbetor.serialize.util.BTOutputStream header) throws java.io.IOException {
        writeDataNonpolymorphic(header, this, false);
    }
    
    /**
     * Opens class id 3388 only when forceClassHeader is true, which is how the subclass writers
     * call it; a partId of "" is skipped unless exporting.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream header, final GBTPartMetricBase obj, final boolean forceClassHeader) throws java.io.IOException {
        if (forceClassHeader) {
            header.enterClass(3388);
        }
        if (!"".equals(obj.partId_) || header.isExportMode()) {
            header.enterField(PARTID, 0, (byte) 7);
            header.writeString(obj.partId_);
            header.exitField();
        }
        header.exitClass();
        if (!forceClassHeader) {
            header.exitClass();
        }
    }
    
    /**
     * Compares the inherited state first, then partId by string equality.
     */
    @Override
    public boolean deepEquals(final com.ixbetor.serialize.util.BTSerializableMessage obj) {
        if (this == obj) {
            return true;
        }
        if (!super.deepEquals(obj)) {
            return false;
        }
        final GBTPartMetricBase castObj = (GBTPartMetricBase)obj;
        if (!this.partId_.equals(castObj.partId_)) {
            return false;
        }
        return true;
    }
}
