/*
 * Carries an ordered list of element id strings in a client edit container message, and handles
 * its cloning, copying, comparison and streaming. The writer emits the list as a counted string
 * array, closes this class's block, and then writes the client edit container part as a superclass
 * block. The reader takes the list first and then the superclass data, either by matching class
 * ids 296 and 298 or by reading both in a fixed order. Outside export mode an empty list is left
 * off the stream, and on reading it becomes a new empty list. Unknown560 is a concrete subclass
 * flagged as unknown.
 */
package com.ixbetor.serialize.ui.document.gen;

public abstract class GBTUiDeleteElements extends com.ixbetor.serialize.category.BTUiClientEditContainerMessage
{

    @Override
    public com.ixbetor.serialize.ui.document.BTUiDeleteElements clone() {
        com.ixbetor.serialize.ui.document.BTUiDeleteElements clone;
        // Construction and copying happen inside the construction mode scope. The scope is closed
        // on exit, including when copyData throws.
        try(com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            clone = new com.ixbetor.serialize.ui.document.BTUiDeleteElements();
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
        GBTUiDeleteElements bb = (GBTUiDeleteElements)b;
        // The list is copied into a new ArrayList so that the two messages do not share one list.
        // The string elements are shared.
        elementIdsToDelete_ = new java.util.ArrayList<String>(bb.elementIdsToDelete_);
    }
    
    /**
     * Initializers for local fields in this class
     */
    private java.util.List<String> elementIdsToDelete_ = new java.util.ArrayList<>();
    
    /**
     * Field indices for easy lookup
     */
    public static final int FIELD_INDEX_ELEMENTIDSTODELETE = 2293760;
    
    /**
     * Names for fields
     */
    public static final String ELEMENTIDSTODELETE = "elementIdsToDelete";
    
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        final java.util.Map<String, String> map = new java.util.HashMap<>();
        // Parent names come first and this class's name is added after. The wrapped map throws
        // UnsupportedOperationException on any change.
        map.putAll(com.ixbetor.serialize.category.BTUiClientEditContainerMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(ELEMENTIDSTODELETE, "elementIdsToDelete");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }

    /**
     * Getters/setters for all fields
     */
    public java.util.List<String> getElementIdsToDelete() { return elementIdsToDelete_; }
    /**
     * Throws NullPointerException for null. Otherwise the list reference is kept without copying,
     * so the caller and this message see the same list.
     */
    public com.ixbetor.serialize.ui.document.BTUiDeleteElements setElementIdsToDelete(java.util.List<String> v) { if  (v == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");  elementIdsToDelete_ = v; return (com.ixbetor.serialize.ui.document.BTUiDeleteElements) this; }
    /**
     * Calls the superclass setter and returns this typed as the concrete class for chaining.
     */
    public com.ixbetor.serialize.ui.document.BTUiDeleteElements setEditDescription(String v) { super.setEditDescription(v); return (com.ixbetor.serialize.ui.document.BTUiDeleteElements) this; }
    
    
    /**
     * Serialize functions for this class
     */
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream stream_) throws java.io.IOException
    {
        // This class's list is read first, then the superclass data, in the same order the writer
        // produces.
        readDataNonpolymorphic(stream_, this);
        if (stream_.supportsFlexibleBaseClasses())
        {
            boolean clientEditContainerRead = false;
            boolean containerRead = false;
            while(true)
            {
                // Zero ends the scan. 296 reads client edit container fields, 298 reads container
                // fields, and any other id has its block exited unread.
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
            // A superclass whose block never appeared gets default values instead of whatever it
            // held before.
            if (!clientEditContainerRead)
                com.ixbetor.serialize.category.gen.GBTUiClientEditContainerMessage.initNonpolymorphic(this);
            if (!containerRead)
                com.ixbetor.serialize.category.gen.GBTUiContainerMessage.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes, client edit container data is read before container
            // data, with no ids.
            com.ixbetor.serialize.category.gen.GBTUiClientEditContainerMessage.readDataNonpolymorphic(stream_, this);
            com.ixbetor.serialize.category.gen.GBTUiContainerMessage.readDataNonpolymorphic(stream_, this);
        }
    }
    
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream stream_, GBTUiDeleteElements o_) throws java.io.IOException
    {
        // Matches the writer's name, index and type code. When the field is absent, the list
        // becomes a new empty ArrayList and never null.
        if (stream_.enterField(ELEMENTIDSTODELETE, 0, (byte)9))
        {
            // The count from enterArray sets both the capacity and the loop bound. For example, 3
            // means three readString calls.
            final int size0_ = stream_.enterArray();
            final java.util.ArrayList<String> array0_ = new java.util.ArrayList<String>(size0_);
            for (int i0_ = 0; i0_ < size0_; ++i0_)
            {
                array0_.add(stream_.readString());
            }
            // The field is assigned only after the loop, so a read error partway through keeps the
            // old list.
            o_.elementIdsToDelete_ = array0_;
            stream_.exitArray();
            stream_.exitField();
        } else  o_.elementIdsToDelete_ = new java.util.ArrayList<>();
        stream_.exitClass();
    }

    /**
     * Initializes object to default values
     */
    protected static void initNonpolymorphic(GBTUiDeleteElements o_)
    {
        // Each reset creates its own empty list.
        o_.elementIdsToDelete_ = new java.util.ArrayList<>();
    }
    
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream stream_) throws java.io.IOException
    {
        writeDataNonpolymorphic(stream_, this, false);
    }
    
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream stream_, GBTUiDeleteElements o_, boolean writingAsSuperclass_) throws java.io.IOException
    {
        if (writingAsSuperclass_)
            stream_.enterClass(560);
        // An empty list is skipped outside export mode. In export mode the field is always
        // written, even when empty.
        if (o_.elementIdsToDelete_ != null && !o_.elementIdsToDelete_.isEmpty() || stream_.isExportMode())
        {
            stream_.enterField(ELEMENTIDSTODELETE, 0, (byte)9);
            // The size is written before the elements so the reader knows how many strings follow.
            // For example, x, y, z goes out as 3 followed by three strings.
            stream_.enterArray(o_.elementIdsToDelete_.size());
            for (int i0_ = 0; i0_ < o_.elementIdsToDelete_.size(); ++i0_)
            {
                stream_.writeString(o_.elementIdsToDelete_.get(i0_));
            }
            stream_.exitArray();
            stream_.exitField();
        }
        // This class's block must be closed before the superclass part is written.
        stream_.exitClass();
        // With the superclass flag set, the client edit container writer opens its own tagged
        // block.
        com.ixbetor.serialize.category.gen.GBTUiClientEditContainerMessage.writeDataNonpolymorphic(stream_, o_, true);
        if (!writingAsSuperclass_)
            stream_.exitClass();
    }
    
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage b)
    {
        if (this == b) return true;
        // Superclass fields are compared first. The cast throws ClassCastException if b is of
        // another class.
        if (!super.deepEquals(b)) return false;
        final GBTUiDeleteElements bb = (GBTUiDeleteElements)b;
        {
            // Compares elements in order, so the same ids in a different order make the messages
            // unequal.
            if (!elementIdsToDelete_.equals(bb.elementIdsToDelete_)) return false;
        }
        return true;
    }
    
    /**
     * Unknown subclass. Equality holds only for the same object, and clone returns another
     * Unknown560.
     */
    public static final class Unknown560 extends com.ixbetor.serialize.ui.document.BTUiDeleteElements
    {
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public Unknown560 clone() {
            Unknown560 clone;
            try(com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                clone = new Unknown560();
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
