package com.ixbetor.serialize.graphics.gen;

import com.ixbetor.serialize.graphics.BTApplicationThumbnailMetaData;
import com.ixbetor.serialize.graphics.BTThumbnailMetaDataCollection;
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

public abstract class GBTThumbnailMetaDataCollection extends BTAbstractSerializableMessage
{
    /**
     * Each index is the class id times 4096 plus the field ordinal. For example, 2151 * 4096 =
     * 8810496, which is ordinal 0.
     */
    public static final int FIELD_INDEX_THUMBNAILS = 8810496;
    
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    public static final String THUMBNAILS = "thumbnails";

    static {
        final Map<String, String> m = new HashMap<String, String>();
        m.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(THUMBNAILS, "thumbnails");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    // Generated fields
    
    private List<BTApplicationThumbnailMetaData> thumbnails_ = new ArrayList<>();
    

    /**
     * This returns the live list, so changes made through it alter this object and what is
     * written.
     */
    public List<BTApplicationThumbnailMetaData> getThumbnails()
    {
        return thumbnails_;
    }

    /**
     * The caller's list is stored by reference, so later changes by the caller show up here.
     */
    public BTThumbnailMetaDataCollection setThumbnails(List<BTApplicationThumbnailMetaData> thumbnails)
    {
        if ( thumbnails == null ) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.thumbnails_ = thumbnails;
        return (BTThumbnailMetaDataCollection)this;
    }

    @Override
    public BTThumbnailMetaDataCollection clone()
    {
        try (BTConstructionMode ignored = BTConstructionMode.setSerializing()) {
            BTThumbnailMetaDataCollection ret = new BTThumbnailMetaDataCollection();
            ret.copyData(this);
            return ret;
        }
    }
    
    @Override
    public void copyData(BTSerializableMessage msg) {
        final GBTThumbnailMetaDataCollection src = (GBTThumbnailMetaDataCollection)msg;
        
        this.thumbnails_ = cloneList(src.thumbnails_);
    }
    
    /**
     * Deserialize an instance of BTThumbnailMetaDataCollection from a BTInputStream.
     */
    @Override
    public void readData(BTInputStream in) throws IOException {
        readDataNonpolymorphic(in, this);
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
     * Deserialize an instance of BTThumbnailMetaDataCollection from a BTInputStream, bypassing polymorphic
     * dispatch.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTThumbnailMetaDataCollection obj) throws IOException {
        // THUMBNAILS
        
        if (in.enterField(THUMBNAILS, 0, (byte) 9)) {
            // The element count comes from the stream and sets the list capacity. A negative count
            // makes the ArrayList constructor throw IllegalArgumentException.
            int size = in.enterArray();
            List<BTApplicationThumbnailMetaData> tempThumbnails = new ArrayList<BTApplicationThumbnailMetaData>(size);
            for (int i = 0; i < size; ++i) {
                in.enterObject();
                BTApplicationThumbnailMetaData thumbnails = in.readPolymorphic(BTApplicationThumbnailMetaData.class, true);
                in.exitObject();
                tempThumbnails.add(thumbnails);
            }
            obj.thumbnails_ = tempThumbnails;
            in.exitArray();
            in.exitField();
        }
        else {
            // An absent field yields an empty list, never null. The writer omits empty lists, so
            // an empty list round-trips as empty.
            obj.thumbnails_ = new ArrayList<BTApplicationThumbnailMetaData>();
        }
        
        in.exitClass();
    }
    
    /**
     * Initialize an instance of BTThumbnailMetaDataCollection, bypassing polymorphic dispatch.
     */
    protected static void initNonpolymorphic(GBTThumbnailMetaDataCollection obj) {
        obj.thumbnails_ = new ArrayList<BTApplicationThumbnailMetaData>();
    }
    
    /**
     * Serialize an instance of BTThumbnailMetaDataCollection to a BTOutputStream.
     */
    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }
    
    /**
     * Serialize an instance of BTThumbnailMetaDataCollection to a BTOutputStream.
     * @param writeClassWrapper passed by subclasses to indicate that this class
     * is a superclass and the derived class (of unknown type) has already
     * written the class header
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTThumbnailMetaDataCollection obj, boolean writeClassWrapper)
            throws IOException {
        // Id 2151 must match Unknown2151 and the FIELD_INDEX base.
        if (writeClassWrapper) {
           /*
            * We are called from a superclass.  The derived class (of unknown
            * type) has already written the class header, so we must write
            * the base class header.  However, the field data for this base
            * class must be nested inside the data for the derived class; that
            * is, the base class header comes first, then the derived class
            * field data, then the field for this base class.
            */
            out.enterClass(2151);
        }
        
        // THUMBNAILS
        
        if ((obj.thumbnails_ != null && !obj.thumbnails_.isEmpty()) || out.isExportMode()) {
            // Outside export mode an empty list is not written, and the reader rebuilds it as
            // empty.
            out.enterField(THUMBNAILS, 0, (byte) 9);
            out.enterArray(obj.thumbnails_.size());
            for (int i = 0; i < obj.thumbnails_.size(); ++i) {
                out.enterObject(true);
                out.writePolymorphic(obj.thumbnails_.get(i));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        
        // This closes the field block. The second exitClass below runs only for the most derived
        // class.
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
        // If super.deepEquals accepts another type, the cast below throws ClassCastException.
        if (!super.deepEquals(other)) {
            return false;
        }
        final GBTThumbnailMetaDataCollection that = (GBTThumbnailMetaDataCollection)other;
        // This holds the other list's size. Once it equals this list's size, it bounds the loop
        // safely for both lists.
        final int thisThumbnailsSize = that.thumbnails_.size();
        if (this.thumbnails_.size() != thisThumbnailsSize) {
            return false;
        }
        for (int i = 0; i < thisThumbnailsSize; ++i) {
            final BTApplicationThumbnailMetaData thisThumbnails = this.thumbnails_.get(i);
            final BTApplicationThumbnailMetaData thatThumbnails = that.thumbnails_.get(i);
            // A null element equals only a null element at the same position. Order matters.
            if (thisThumbnails == null) {
                if (thatThumbnails != null) {
                    return false;
                }
            } else if (!thisThumbnails.deepEquals(thatThumbnails)) {
                return false;
            }
            
        }
        
        return true;
    }
    
    
    /**
     * This stands in for payloads tagged with class id 2151 whose concrete type is unknown.
     * Equality is by identity only.
     */
    public static final class Unknown2151 extends BTThumbnailMetaDataCollection {
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
        
        @Override
        public Unknown2151 clone() {
            try (BTConstructionMode ignored = BTConstructionMode.setSerializing()) {
                Unknown2151 ret = new Unknown2151();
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
