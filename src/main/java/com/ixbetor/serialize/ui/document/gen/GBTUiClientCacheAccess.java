/*
 * Holds two int counters, hits and misses, in a UI container message and defines how they are
 * cloned, compared and streamed. Writing emits this class's own fields, closes its class block,
 * and then passes the same stream to the container superclass writer. Reading takes this class's
 * fields first and then the superclass data, either as tagged class blocks or in a fixed order,
 * depending on the stream. Outside export mode a counter at zero is not written, and it reads back
 * as zero, so the default survives a round trip. Unknown2076 is a concrete subclass that reports
 * itself as an unknown class.
 */
package com.ixbetor.serialize.ui.document.gen;

public abstract class GBTUiClientCacheAccess extends com.ixbetor.serialize.category.BTUiContainerMessage
{

    @Override
    public com.ixbetor.serialize.ui.document.BTUiClientCacheAccess clone() {
        com.ixbetor.serialize.ui.document.BTUiClientCacheAccess clone;
        // The new instance is built and filled while the construction mode object is open.
        // Try-with-resources closes that object even if copyData throws.
        try(com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            clone = new com.ixbetor.serialize.ui.document.BTUiClientCacheAccess();
            clone.copyData(this);
        }
        return clone;
    }

    /**
     * Copies data from the other message (of same class) into this
     */
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage b)
    {
        super.copyData(b);
        // Superclass fields are copied before the two counters. The cast throws ClassCastException
        // if b is not a GBTUiClientCacheAccess.
        GBTUiClientCacheAccess bb = (GBTUiClientCacheAccess)b;
        hits_ = bb.hits_;
        misses_ = bb.misses_;
    }
    
    /**
     * Initializers for local fields in this class
     */
    private int hits_ = 0;
    private int misses_ = 0;
    
    /**
     * Field indices for easy lookup
     */
    public static final int FIELD_INDEX_HITS = 8503296;
    public static final int FIELD_INDEX_MISSES = 8503297;
    
    /**
     * Names for fields
     */
    public static final String HITS = "hits";
    public static final String MISSES = "misses";
    
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        final java.util.Map<String, String> map = new java.util.HashMap<>();
        // Parent entries go in first, so a key added here replaces a parent key with the same
        // name. The result is read-only, and put on it throws UnsupportedOperationException.
        map.putAll(com.ixbetor.serialize.category.BTUiContainerMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(HITS, "hits");
        map.put(MISSES, "misses");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }

    /**
     * Getters/setters for all fields
     */
    public int getHits() { return hits_; }
    /**
     * Each setter returns this cast to the concrete subclass so that calls can be chained, for
     * example setHits(3).setMisses(1).
     */
    public com.ixbetor.serialize.ui.document.BTUiClientCacheAccess setHits(int v) { hits_ = v; return (com.ixbetor.serialize.ui.document.BTUiClientCacheAccess) this; }
    public int getMisses() { return misses_; }
    public com.ixbetor.serialize.ui.document.BTUiClientCacheAccess setMisses(int v) { misses_ = v; return (com.ixbetor.serialize.ui.document.BTUiClientCacheAccess) this; }
    
    
    /**
     * Serialize functions for this class
     */
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream stream_) throws java.io.IOException
    {
        // Own fields are read before any superclass data, which matches the order in
        // writeDataNonpolymorphic.
        readDataNonpolymorphic(stream_, this);
        if (stream_.supportsFlexibleBaseClasses())
        {
            boolean containerRead = false;
            while(true)
            {
                // Each pass reads one class id. An id of 0 ends the list, id 298 is read as
                // container data, and any other id is skipped by exiting its block.
                int id_ = stream_.enterClass();
                if(id_ == 0)
                    break;
                switch (id_)
                {
                case 298:
                    containerRead = true;
                    com.ixbetor.serialize.category.gen.GBTUiContainerMessage.readDataNonpolymorphic(stream_, this);
                    break;
                default:
                    stream_.exitClass();
                    break;
                }
            }
            // If no 298 block appeared, the container fields are reset to defaults instead of
            // keeping earlier values.
            if (!containerRead)
                com.ixbetor.serialize.category.gen.GBTUiContainerMessage.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes, the container data must follow directly, with no id
            // to check.
            com.ixbetor.serialize.category.gen.GBTUiContainerMessage.readDataNonpolymorphic(stream_, this);
        }
    }
    
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream stream_, GBTUiClientCacheAccess o_) throws java.io.IOException
    {
        // The name, index and type code must match the ones the writer passes. A field that is
        // absent from the stream is set to 0, so an omitted zero reads back as 0.
        if (stream_.enterField(HITS, 0, (byte)2))
        {
            o_.hits_ = stream_.readInt32();
            stream_.exitField();
        } else  o_.hits_ = 0;
        if (stream_.enterField(MISSES, 1, (byte)2))
        {
            o_.misses_ = stream_.readInt32();
            stream_.exitField();
        } else  o_.misses_ = 0;
        // Closes this class's block so that the caller's next enterClass sees the following block.
        stream_.exitClass();
    }

    /**
     * Initializes object to default values
     */
    protected static void initNonpolymorphic(GBTUiClientCacheAccess o_)
    {
        o_.hits_ = 0;
        o_.misses_ = 0;
    }
    
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream stream_) throws java.io.IOException
    {
        writeDataNonpolymorphic(stream_, this, false);
    }
    
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream stream_, GBTUiClientCacheAccess o_, boolean writingAsSuperclass_) throws java.io.IOException
    {
        // This method opens its own block, with id 2076, only when it is written as a superclass.
        if (writingAsSuperclass_)
            stream_.enterClass(2076);
        // A zero count is skipped unless the stream is in export mode, where both fields are
        // always written.
        if (o_.hits_ != 0 || stream_.isExportMode())
        {
            stream_.enterField(HITS, 0, (byte)2);
            stream_.writeInt32(o_.hits_);
            stream_.exitField();
        }
        if (o_.misses_ != 0 || stream_.isExportMode())
        {
            stream_.enterField(MISSES, 1, (byte)2);
            stream_.writeInt32(o_.misses_);
            stream_.exitField();
        }
        stream_.exitClass();
        // The container part is written after this class's block is closed. It is flagged as a
        // superclass so that it opens its own block.
        com.ixbetor.serialize.category.gen.GBTUiContainerMessage.writeDataNonpolymorphic(stream_, o_, true);
        // Only the top-level call issues this extra exitClass after the superclass data.
        if (!writingAsSuperclass_)
            stream_.exitClass();
    }
    
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage b)
    {
        if (this == b) return true;
        // Superclass fields are compared before the counters. The cast throws ClassCastException
        // if b is of another class.
        if (!super.deepEquals(b)) return false;
        final GBTUiClientCacheAccess bb = (GBTUiClientCacheAccess)b;
        {
            if (hits_ != bb.hits_) return false;
        }
        {
            if (misses_ != bb.misses_) return false;
        }
        return true;
    }
    
    /**
     * Concrete subclass that reports itself as an unknown class. Equality is by identity only, so
     * two separate instances with equal counts never compare equal. Its clone keeps the Unknown658
     * type.
     */
    public static final class Unknown2076 extends com.ixbetor.serialize.ui.document.BTUiClientCacheAccess
    {
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public Unknown2076 clone() {
            Unknown2076 clone;
            try(com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                clone = new Unknown2076();
                clone.copyData(this);
            }
            return clone;
        }
        
        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage b)
        {
            return this == b;
        }
    }
}
