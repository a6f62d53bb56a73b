/*
 * Carries a single int size in a UI container message, with cloning, field copying, deep
 * comparison and stream reading and writing. The writer emits size, closes this class's block, and
 * then writes the container superclass part as a tagged block. The reader takes size first and
 * then the container data, either by scanning class ids or in a fixed position when the stream
 * does not support flexible base classes. Outside export mode a size of zero is left out, and it
 * reads back as zero. Unknown658 is a concrete subclass flagged as an unknown class.
 */
package com.ixbetor.serialize.ui.document.gen;

public abstract class GBTUiClientCacheQueueWarning extends com.ixbetor.serialize.category.BTUiContainerMessage
{

    @Override
    public com.ixbetor.serialize.ui.document.BTUiClientCacheQueueWarning clone() {
        com.ixbetor.serialize.ui.document.BTUiClientCacheQueueWarning clone;
        // The copy is created and filled inside the construction mode scope, which is closed on
        // exit even if an exception occurs.
        try(com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            clone = new com.ixbetor.serialize.ui.document.BTUiClientCacheQueueWarning();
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
        // Parent fields are copied first. The cast throws ClassCastException when b belongs to
        // another class.
        GBTUiClientCacheQueueWarning bb = (GBTUiClientCacheQueueWarning)b;
        size_ = bb.size_;
    }
    
    /**
     * Initializers for local fields in this class
     */
    private int size_ = 0;
    
    /**
     * Field indices for easy lookup
     */
    public static final int FIELD_INDEX_SIZE = 2695168;
    
    /**
     * Names for fields
     */
    public static final String SIZE = "size";
    
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        final java.util.Map<String, String> map = new java.util.HashMap<>();
        // Inherited names are added before SIZE, so a duplicate key ends up with the value set
        // here. The wrapped map rejects changes with UnsupportedOperationException.
        map.putAll(com.ixbetor.serialize.category.BTUiContainerMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(SIZE, "size");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }

    /**
     * Getters/setters for all fields
     */
    public int getSize() { return size_; }
    /**
     * Returns this typed as the concrete subclass to allow chained calls.
     */
    public com.ixbetor.serialize.ui.document.BTUiClientCacheQueueWarning setSize(int v) { size_ = v; return (com.ixbetor.serialize.ui.document.BTUiClientCacheQueueWarning) this; }
    
    
    /**
     * Serialize functions for this class
     */
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream stream_) throws java.io.IOException
    {
        // Reads size before any superclass data, in the same order the writer uses.
        readDataNonpolymorphic(stream_, this);
        if (stream_.supportsFlexibleBaseClasses())
        {
            boolean containerRead = false;
            while(true)
            {
                // Each pass reads one class id. Zero stops the loop, 298 reads the container
                // fields, and any other id is skipped by exiting its block.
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
            // A missing 298 block leaves the container fields at their defaults instead of stale
            // values.
            if (!containerRead)
                com.ixbetor.serialize.category.gen.GBTUiContainerMessage.initNonpolymorphic(this);
        }
        else
        {
            // In fixed-order mode the container fields follow immediately, with no id read.
            com.ixbetor.serialize.category.gen.GBTUiContainerMessage.readDataNonpolymorphic(stream_, this);
        }
    }
    
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream stream_, GBTUiClientCacheQueueWarning o_) throws java.io.IOException
    {
        // Uses the same name, index and type code as the writer. If the field is absent, size
        // becomes 0, so a size of 0 that was skipped on write reads back unchanged.
        if (stream_.enterField(SIZE, 0, (byte)2))
        {
            o_.size_ = stream_.readInt32();
            stream_.exitField();
        } else  o_.size_ = 0;
        // Ends this class's block so that the loop in readData starts at the next block.
        stream_.exitClass();
    }

    /**
     * Initializes object to default values
     */
    protected static void initNonpolymorphic(GBTUiClientCacheQueueWarning o_)
    {
        o_.size_ = 0;
    }
    
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream stream_) throws java.io.IOException
    {
        writeDataNonpolymorphic(stream_, this, false);
    }
    
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream stream_, GBTUiClientCacheQueueWarning o_, boolean writingAsSuperclass_) throws java.io.IOException
    {
        // Id 658 opens a block only when this class is written as another class's superclass.
        if (writingAsSuperclass_)
            stream_.enterClass(658);
        // Outside export mode a size of 0 is not written, so the field costs nothing on the stream
        // in that case.
        if (o_.size_ != 0 || stream_.isExportMode())
        {
            stream_.enterField(SIZE, 0, (byte)2);
            stream_.writeInt32(o_.size_);
            stream_.exitField();
        }
        stream_.exitClass();
        // Called with true, so the container writer opens its own block after this class's block
        // has been closed.
        com.ixbetor.serialize.category.gen.GBTUiContainerMessage.writeDataNonpolymorphic(stream_, o_, true);
        // Only the top-level call closes one further level here.
        if (!writingAsSuperclass_)
            stream_.exitClass();
    }
    
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage b)
    {
        if (this == b) return true;
        // Superclass fields must match before size is checked. The cast throws ClassCastException
        // if b is of another class.
        if (!super.deepEquals(b)) return false;
        final GBTUiClientCacheQueueWarning bb = (GBTUiClientCacheQueueWarning)b;
        {
            if (size_ != bb.size_) return false;
        }
        return true;
    }
    
    /**
     * Unknown subclass. Its deepEquals is true only for the same object, and clone returns another
     * Unknown658.
     */
    public static final class Unknown658 extends com.ixbetor.serialize.ui.document.BTUiClientCacheQueueWarning
    {
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public Unknown658 clone() {
            Unknown658 clone;
            try(com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                clone = new Unknown658();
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
