/*
 * Holds the reply to a loop gap search: a list of BTSketchLooseEndCluster objects, on top of the
 * sketch response fields it inherits. The setters return the concrete
 * BTUiFindSketchEntitiesLoopGapsResponse so calls can be chained. writeData writes the cluster
 * list, each element as a polymorphic object, and then passes the same object to the base class
 * writer. readData reads this class's section first and then the base sections, either by tag in
 * any order or in a fixed order. An empty list is left out of non-export output and read back as
 * an empty list.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.ui.sketch.BTUiFindSketchEntitiesLoopGapsResponse;
import com.ixbetor.serialize.util.BTConstructionMode;

import java.util.Collections;

// This is a gentype message
public abstract class GBTUiFindSketchEntitiesLoopGapsResponse extends com.ixbetor.serialize.ui.sketch.BTUiSketchResponse
{
    // The name of the reflected field looseEndClusters
    public static final String LOOSEENDCLUSTERS = "looseEndClusters";
    // Export serialized field names to serialized field names for base classes
    // and the current class.
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Copies the base response's name map, adds looseEndClusters mapped to itself, and wraps the
     * result read-only. The superclass is initialized first, so its map is ready here.
     */
    static
    {
        java.util.Map<String, String> m = new java.util.HashMap<String, String>();
        m.putAll(com.ixbetor.serialize.ui.sketch.BTUiSketchResponse.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(LOOSEENDCLUSTERS, LOOSEENDCLUSTERS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }
    
    // Generated indices for serialized fields
    public static final int FIELD_INDEX_LOOSEENDCLUSTERS = 14905344;
    /**
     * Starts empty, and no code here sets it to null: the setter refuses null, and the reader,
     * initNonpolymorphic and copyData all assign a list. deepEquals relies on this when it calls
     * size without a null check.
     */
    private java.util.List<com.ixbetor.serialize.display.BTSketchLooseEndCluster> looseEndClusters_ = new  java.util.ArrayList<com.ixbetor.serialize.display.BTSketchLooseEndCluster>();
    
    // Reflected accessor for field: looseEndClusters
    public java.util.List<com.ixbetor.serialize.display.BTSketchLooseEndCluster> getLooseEndClusters()
    {
        // Returns the live list, so changes made by the caller go straight into this message.
        return looseEndClusters_;
    }
    
    // Reflected accessor for field: looseEndClusters
    public com.ixbetor.serialize.ui.sketch.BTUiFindSketchEntitiesLoopGapsResponse setLooseEndClusters(java.util.List<com.ixbetor.serialize.display.BTSketchLooseEndCluster> v)
    {
        // Null is refused; the list given is stored by reference and stays shared with the caller.
        if (v == null)
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        
        looseEndClusters_ = v;
        // The cast assumes the runtime type is BTUiFindSketchEntitiesLoopGapsResponse or its
        // subclass Unknown3639.
        return (com.ixbetor.serialize.ui.sketch.BTUiFindSketchEntitiesLoopGapsResponse)this;
    }
    
    /**
     * The inherited setters are overridden only to return the concrete type; the base setter
     * stores the value.
     */
    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiFindSketchEntitiesLoopGapsResponse setSketchError(com.ixbetor.serialize.display.BTNodeStatus v)
    {
        super.setSketchError(v);
        return (com.ixbetor.serialize.ui.sketch.BTUiFindSketchEntitiesLoopGapsResponse)this;
    }
    
    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiFindSketchEntitiesLoopGapsResponse setEditDescription(String v)
    {
        super.setEditDescription(v);
        return (com.ixbetor.serialize.ui.sketch.BTUiFindSketchEntitiesLoopGapsResponse)this;
    }

    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiFindSketchEntitiesLoopGapsResponse setElementId(String v)
    {
        super.setElementId(v);
        return (com.ixbetor.serialize.ui.sketch.BTUiFindSketchEntitiesLoopGapsResponse)this;
    }
    
    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiFindSketchEntitiesLoopGapsResponse setMessageId(String v)
    {
        super.setMessageId(v);
        return (com.ixbetor.serialize.ui.sketch.BTUiFindSketchEntitiesLoopGapsResponse)this;
    }
    
    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiFindSketchEntitiesLoopGapsResponse clone()
    {
        // Builds the copy while BTConstructionMode.setSerializing is active; the mode is closed
        // when the block exits, even if copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode m = BTConstructionMode.setSerializing())
        {
            // Creates a plain response object; Unknown3639 overrides clone to keep its own type.
            com.ixbetor.serialize.ui.sketch.BTUiFindSketchEntitiesLoopGapsResponse w = new com.ixbetor.serialize.ui.sketch.BTUiFindSketchEntitiesLoopGapsResponse();
            w.copyData(this);
            return w;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage other)
    {
        // Inherited fields are copied first; the cast then throws ClassCastException if other is
        // of a different type.
        super.copyData(other);
        GBTUiFindSketchEntitiesLoopGapsResponse o = (GBTUiFindSketchEntitiesLoopGapsResponse)other;
        // Builds the new list through cloneList rather than assigning the other message's list, so
        // the two messages do not hold the same list object.
        looseEndClusters_ = cloneList(o.looseEndClusters_);
    }


    // Read data nonpolymorphically, that is, assume the class read is exactly this exact class
    public void readData(com.ixbetor.serialize.util.BTInputStream inputStream) throws java.io.IOException
    {
        // Reads this class's section first; it ends with exitClass, which leaves the stream at the
        // base class sections.
        com.ixbetor.serialize.ui.sketch.gen.GBTUiFindSketchEntitiesLoopGapsResponse.readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses())
        {
            // One flag per base class notes whether its section was found, so the missing ones can
            // be initialized after the loop.
            boolean readBTUiSketchResponse_ = false;
            boolean readBTUiSketchMessage___ = false;
            boolean readBTUiClientEditElementMessage___ = false;
            boolean readBTUiElementMessage_ = false;
            int inputCurClass;
            // enterClass gives the next section's tag, or 0 at the end. Tags 12, 297, 603 and 612
            // select the element, client edit element, sketch message and sketch response readers,
            // and an unrecognized tag is passed over with exitClass. For example, if only a
            // section tagged 612 is present, the sketch response fields are read and the other
            // three bases are initialized.
            while ((inputCurClass = inputStream.enterClass()) != 0)
            {
                switch (inputCurClass)
                {
                case 12:
                    readBTUiElementMessage_ = true;
                    com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
                    break;
                case 297:
                    readBTUiClientEditElementMessage___ = true;
                    com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
                    break;
                case 603:
                    readBTUiSketchMessage___ = true;
                    com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(inputStream, this);
                    break;
                case 612:
                    readBTUiSketchResponse_ = true;
                    com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse.readDataNonpolymorphic(inputStream, this);
                    break;
                default:
                    inputStream.exitClass();
                }
            }

            // Any base whose section never appeared is passed to its initNonpolymorphic instead of
            // keeping earlier values.
            if (!readBTUiSketchResponse_)
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse.initNonpolymorphic(this);
            if (!readBTUiSketchMessage___)
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.initNonpolymorphic(this);
            if (!readBTUiClientEditElementMessage___)
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if (!readBTUiElementMessage_)
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes the sections are read in this fixed order, which has
            // to match the order the writers produce.
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse.readDataNonpolymorphic(inputStream, this);
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(inputStream, this);
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
        }

    }
    
    /**
     * Reads field 0, the cluster list, with the same name, index and type tag the writer uses,
     * then closes this class's section. An absent field yields an empty list.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream inputStream, GBTUiFindSketchEntitiesLoopGapsResponse v) throws java.io.IOException
    {
        if (inputStream.enterField(LOOSEENDCLUSTERS, 0, (byte) 9))
        {
            // The stream supplies the element count, which also sizes the list; a count of 0
            // leaves it empty.
            int count = inputStream.enterArray();
            java.util.List<com.ixbetor.serialize.display.BTSketchLooseEndCluster> tempList = new java.util.ArrayList<com.ixbetor.serialize.display.BTSketchLooseEndCluster>(count);
            for (int i = 0; i < count; ++i)
            {
                // Each element sits in its own object frame, and readPolymorphic reads a
                // BTSketchLooseEndCluster or a subclass of it. The enter and exit calls must pair
                // up just as the writer's enterObject and exitObject do.
                inputStream.enterObject();
                com.ixbetor.serialize.display.BTSketchLooseEndCluster tempVar = inputStream.readPolymorphic(com.ixbetor.serialize.display.BTSketchLooseEndCluster.class, true);
                inputStream.exitObject();
                tempList.add(tempVar);
            }
            // The new list replaces the old one only after every element has been read, so a
            // failure partway through leaves the previous list untouched.
            v.looseEndClusters_ = tempList;
            
            inputStream.exitArray();
            inputStream.exitField();
        }
        else
        {
            // An absent field means the writer left out an empty list, so a new empty list is
            // assigned.
            v.looseEndClusters_ = new  java.util.ArrayList<com.ixbetor.serialize.display.BTSketchLooseEndCluster>();
        }

        inputStream.exitClass();
    }
    
    /**
     * Resets the list to empty, the same default the reader uses when the field is absent.
     */
    protected static void initNonpolymorphic(GBTUiFindSketchEntitiesLoopGapsResponse v)
    {
        v.looseEndClusters_ = new  java.util.ArrayList<com.ixbetor.serialize.display.BTSketchLooseEndCluster>();
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream outputStream) throws java.io.IOException
    {
        // Writes as the outermost class, so no class tag is entered for this level.
        writeDataNonpolymorphic(outputStream, this, false);
    }
    
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream outputStream, GBTUiFindSketchEntitiesLoopGapsResponse v, boolean polymorphic) throws java.io.IOException
    {
        // A polymorphic write opens a section tagged 3639, matching Unknown3639. The base writer
        // below is called with true, so it opens its own section.
        if (polymorphic)
            outputStream.enterClass(3639);
        // Write out a reflected field called looseEndClusters
        if ((v.looseEndClusters_ == null || v.looseEndClusters_.isEmpty()) && !outputStream.isExportMode())
        {
            // empty, don't bother writing it out
        }
        else
        {
            // Reached when the list has elements, or in export mode, where even an empty list is
            // written.
            outputStream.enterField(LOOSEENDCLUSTERS, 0, (byte) 9);
            // The count is written first, then each cluster in list order; three clusters write a
            // count of 3 followed by three object frames.
            outputStream.enterArray(v.looseEndClusters_.size());
            for (int i = 0; i < v.looseEndClusters_.size(); ++i)
            {
                // Each element gets its own object frame and is written polymorphically, so a
                // subclass instance keeps its type on the way back in.
                outputStream.enterObject(true);
                outputStream.writePolymorphic(v.looseEndClusters_.get(i));
                outputStream.exitObject();
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        
        // Closes this class's section before the base class writer appends its own.
        outputStream.exitClass();

        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse.writeDataNonpolymorphic(outputStream, v, true);
        // Outermost writes add one extra exitClass after the base sections.
        if (!polymorphic) outputStream.exitClass();
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage msg)
    {
        // The same reference is equal at once. Otherwise the inherited fields are compared before
        // msg is cast to this type.
        if (this == msg)
            return true;
        
        if (!super.deepEquals(msg))
            return false;
        
        final GBTUiFindSketchEntitiesLoopGapsResponse v = (GBTUiFindSketchEntitiesLoopGapsResponse)msg;
        // Lists of different length are unequal without looking at any element.
        if (this.looseEndClusters_.size() != v.looseEndClusters_.size())
            return false;

        for (int i = 0; i < this.looseEndClusters_.size(); ++i)
        {
            // Two nulls at the same index match. A null here facing a non-null there makes the
            // lists unequal.
            if (this.looseEndClusters_.get(i) == null)
            {
                if (v.looseEndClusters_.get(i) == null)
                    continue;
                return false;
            }
            // Non-null elements are compared with deepEquals position by position, so the order of
            // clusters matters.
            if (!this.looseEndClusters_.get(i).deepEquals(v.looseEndClusters_.get(i)))
                return false;
        }
        return true;
    }
    
    // The class represents an unknown type.
    public final static class Unknown3639 extends BTUiFindSketchEntitiesLoopGapsResponse
    {
        /**
         * Returns true so other code can tell an instance of this class apart from a regular
         * response.
         */
        @Override
        public final boolean isUnknownClass() {return true;}
        
        @Override
        public Unknown3639 clone()
        {
            // Overrides clone so the copy stays an Unknown3639; copyData copies the fields as
            // usual.
            try (com.ixbetor.serialize.util.BTConstructionMode m = BTConstructionMode.setSerializing())
            {
                Unknown3639 w = new Unknown3639();
                w.copyData(this);
                return w;
            }
        }
        
        // An unknown type is equal only to itself
        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage msg)
        {
            // Equality is by identity only, so even a clone of this object is not equal to it.
            return this == msg;
        }
    }
}
