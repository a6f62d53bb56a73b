/*
 * Carries an ordered list of element id strings in a client edit container message. The list can
 * be cloned, copied, compared and streamed. Writing sends the list as a counted array, closes this
 * class's block, and then writes the client edit container part as a tagged superclass block.
 * Reading takes the list first and then the superclass data: either it scans class ids for the
 * client edit container and container blocks, or, in fixed-order mode, it reads both in turn.
 * Outside export mode an empty list is not written, and it reads back as a new empty list.
 * Unknown559 is a concrete subclass marked as unknown.
 */
package com.ixbetor.serialize.ui.document.gen;

public abstract class GBTUiCopyElements extends com.ixbetor.serialize.category.BTUiClientEditContainerMessage
{

    @Override
    public com.ixbetor.serialize.ui.document.BTUiCopyElements clone() {
        com.ixbetor.serialize.ui.document.BTUiCopyElements clone;
        // The clone is built and filled while the construction mode is open. The mode is closed
        // even if copyData throws.
        try(com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            clone = new com.ixbetor.serialize.ui.document.BTUiCopyElements();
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
        GBTUiCopyElements bb = (GBTUiCopyElements)b;
        // A new ArrayList is made, so changing the copy's list does not touch the source's list.
        // The strings themselves are shared.
        elementIdsToCopy_ = new java.util.ArrayList<String>(bb.elementIdsToCopy_);
    }
    
    /**
     * Initializers for local fields in this class
     */
    private java.util.List<String> elementIdsToCopy_ = new java.util.ArrayList<>();
    
    /**
     * Field indices for easy lookup
     */
    public static final int FIELD_INDEX_ELEMENTIDSTOCOPY = 2289664;
    
    /**
     * Names for fields
     */
    public static final String ELEMENTIDSTOCOPY = "elementIdsToCopy";
    
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        final java.util.Map<String, String> map = new java.util.HashMap<>();
        // The client edit container's names are merged in first, and ELEMENTIDSTOCOPY is added on
        // top. The map is read-only after construction.
        map.putAll(com.ixbetor.serialize.category.BTUiClientEditContainerMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(ELEMENTIDSTOCOPY, "elementIdsToCopy");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }

    /**
     * Getters/setters for all fields
     */
    public java.util.List<String> getElementIdsToCopy() { return elementIdsToCopy_; }
    /**
     * Null is rejected with NullPointerException. The given list is stored as is and not copied,
     * so later changes the caller makes to it show in this message.
     */
    public com.ixbetor.serialize.ui.document.BTUiCopyElements setElementIdsToCopy(java.util.List<String> v) { if  (v == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");  elementIdsToCopy_ = v; return (com.ixbetor.serialize.ui.document.BTUiCopyElements) this; }
    /**
     * Delegates to the superclass and narrows the return type so it can be chained with the other
     * setters here.
     */
    public com.ixbetor.serialize.ui.document.BTUiCopyElements setEditDescription(String v) { super.setEditDescription(v); return (com.ixbetor.serialize.ui.document.BTUiCopyElements) this; }
    
    
    /**
     * Serialize functions for this class
     */
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream stream_) throws java.io.IOException
    {
        // The id list is read before any superclass data, which matches the write order.
        readDataNonpolymorphic(stream_, this);
        if (stream_.supportsFlexibleBaseClasses())
        {
            boolean clientEditContainerRead = false;
            boolean containerRead = false;
            while(true)
            {
                // Id 0 ends the scan. Id 296 reads client edit container fields, id 298 reads
                // container fields, and any other id is skipped by exiting its block.
                int id_ = stream_.enterClass();
                if(id_ == 0)
                    break;
                switch (id_)
                {
                case 296:
                    clientEditContainerRead = true;
                    com.ixbetor.serialize.category.gen.GBTUiClientEditContainerMessage.readDataNonpolymorphic(stream_, this);
                    break;
                case 298:
                    containerRead = true;
                    com.ixbetor.serialize.category.gen.GBTUiContainerMessage.readDataNonpolymorphic(stream_, this);
                    break;
                default:
                    stream_.exitClass();
                    break;
                }
            }
            // Each superclass whose block was absent is reset to defaults on its own, so one
            // missing block does not affect the other.
            if (!clientEditContainerRead)
                com.ixbetor.serialize.category.gen.GBTUiClientEditContainerMessage.initNonpolymorphic(this);
            if (!containerRead)
                com.ixbetor.serialize.category.gen.GBTUiContainerMessage.initNonpolymorphic(this);
        }
        else
        {
            // In fixed-order mode the client edit container data must come before the container
            // data.
            com.ixbetor.serialize.category.gen.GBTUiClientEditContainerMessage.readDataNonpolymorphic(stream_, this);
            com.ixbetor.serialize.category.gen.GBTUiContainerMessage.readDataNonpolymorphic(stream_, this);
        }
    }
    
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream stream_, GBTUiCopyElements o_) throws java.io.IOException
    {
        // The name, index and type code must match the writer's. An absent field yields a new
        // empty list and never null.
        if (stream_.enterField(ELEMENTIDSTOCOPY, 0, (byte)9))
        {
            // enterArray returns the element count, and the list is presized to it. For example, a
            // count of 2 reads exactly two strings in order.
            final int size0_ = stream_.enterArray();
            final java.util.ArrayList<String> array0_ = new java.util.ArrayList<String>(size0_);
            for (int i0_ = 0; i0_ < size0_; ++i0_)
            {
                array0_.add(stream_.readString());
            }
            // The field is replaced only after every string is read, so an IOException partway
            // through leaves the previous list in place.
            o_.elementIdsToCopy_ = array0_;
            stream_.exitArray();
            stream_.exitField();
        } else  o_.elementIdsToCopy_ = new java.util.ArrayList<>();
        stream_.exitClass();
    }

    /**
     * Initializes object to default values
     */
    protected static void initNonpolymorphic(GBTUiCopyElements o_)
    {
        // Assigns a fresh list, so no list is shared with earlier state.
        o_.elementIdsToCopy_ = new java.util.ArrayList<>();
    }
    
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream stream_) throws java.io.IOException
    {
        writeDataNonpolymorphic(stream_, this, false);
    }
    
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream stream_, GBTUiCopyElements o_, boolean writingAsSuperclass_) throws java.io.IOException
    {
        if (writingAsSuperclass_)
            stream_.enterClass(559);
        // The field is written when the list is non-empty or the stream is in export mode.
        // Otherwise an empty list is skipped.
        if (o_.elementIdsToCopy_ != null && !o_.elementIdsToCopy_.isEmpty() || stream_.isExportMode())
        {
            stream_.enterField(ELEMENTIDSTOCOPY, 0, (byte)9);
            // The count goes out before the strings. For example, ids a and b are written as 2,
            // then a, then b. The reader uses this count to size its loop.
            stream_.enterArray(o_.elementIdsToCopy_.size());
            for (int i0_ = 0; i0_ < o_.elementIdsToCopy_.size(); ++i0_)
            {
                stream_.writeString(o_.elementIdsToCopy_.get(i0_));
            }
            stream_.exitArray();
            stream_.exitField();
        }
        // Closes this class's block before the superclass part begins.
        stream_.exitClass();
        // Written with the superclass flag set, so the client edit container writer opens its own
        // tagged block.
        com.ixbetor.serialize.category.gen.GBTUiClientEditContainerMessage.writeDataNonpolymorphic(stream_, o_, true);
        if (!writingAsSuperclass_)
            stream_.exitClass();
    }
    
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage b)
    {
        if (this == b) return true;
        if (!super.deepEquals(b)) return false;
        final GBTUiCopyElements bb = (GBTUiCopyElements)b;
        {
            // List equality compares elements pairwise in order, so the same ids in a different
            // order are not equal.
            if (!elementIdsToCopy_.equals(bb.elementIdsToCopy_)) return false;
        }
        return true;
    }
    
    /**
     * Unknown variant. Only the same instance compares equal, and clone keeps the Unknown559 type.
     */
    public static final class Unknown559 extends com.ixbetor.serialize.ui.document.BTUiCopyElements
    {
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public Unknown559 clone() {
            Unknown559 clone;
            try(com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                clone = new Unknown559();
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
