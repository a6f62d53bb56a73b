/*
 * Holds three fields of its own (a list of BTVector3d values, a name string and an int id) on top
 * of the state its base classes keep, and copies, compares and streams them. writeData writes this
 * class's section first and then passes the same stream to the base class writer. readData reads
 * this class's section first and then the base class sections, either in a fixed order or, for
 * streams with flexible base classes, in whatever order their class ids arrive. The defaults
 * (empty list, empty string, 0) come from the constructor, from initNonpolymorphic and from the
 * reader when a field is absent, and outside export mode the writer leaves out exactly these
 * values, so a round trip restores them.
 */
package com.ixbetor.serialize.ui.sketch.gen;

@SuppressWarnings("all")
public abstract class GBTUiSketchTrimDragToolCall extends com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage
{
    public static final String COORDINATES = "coordinates";

    /**
     * 9109504 equals 2224 × 4096, where 2224 is the class id that writeDataNonpolymorphic passes
     * to enterClass. The next two indices add 1 and 2, matching the field positions 1 and 2 used
     * by the reader and writer.
     */
    public static final int FIELD_INDEX_COORDINATES = 9109504;

    public static final String SEQUENCENAME = "sequenceName";

    public static final int FIELD_INDEX_SEQUENCENAME = 9109505;

    public static final String SEQUENCEID = "sequenceId";

    public static final int FIELD_INDEX_SEQUENCEID = 9109506;

    /**
     * Built once, when the class is initialized; the superclass map is already set because Java
     * initializes a superclass first. This class's names map to themselves, would overwrite a
     * parent entry with the same key, and the finished map cannot be modified.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        java.util.Map<String, String> temp_field_names_to_export_field_names = new java.util.HashMap<String, String>();
        temp_field_names_to_export_field_names.putAll(com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        temp_field_names_to_export_field_names.put(COORDINATES, COORDINATES);
        temp_field_names_to_export_field_names.put(SEQUENCENAME, SEQUENCENAME);
        temp_field_names_to_export_field_names.put(SEQUENCEID, SEQUENCEID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(temp_field_names_to_export_field_names);
    }

    /**
     * Never null: the constructor, the reader and initNonpolymorphic each assign a new list, and
     * setCoordinates rejects null.
     */
    private java.util.List<com.ixbetor.serialize.math.BTVector3d> coordinates_;

    private java.lang.String sequenceName_;

    private int sequenceId_;

    protected GBTUiSketchTrimDragToolCall()
    {
        super();
        coordinates_ = new java.util.ArrayList<com.ixbetor.serialize.math.BTVector3d>();
        sequenceName_ = "";
        sequenceId_ = 0;
    }

    /**
     * Returns the stored list itself, so any change the caller makes to it changes this message.
     */
    public java.util.List<com.ixbetor.serialize.math.BTVector3d> getCoordinates()
    {
        return coordinates_;
    }

    /**
     * Keeps the caller's list rather than a copy. Null is rejected, which keeps the non-null rule
     * that deepEquals and the writer depend on. The cast of this succeeds only on a
     * BTUiSketchTrimDragToolCall instance.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchTrimDragToolCall setCoordinates( java.util.List<com.ixbetor.serialize.math.BTVector3d> coordinates )
    {
        if ( coordinates == null )
        {
            throw new java.lang.NullPointerException( "Cannot have a null list, map, array, string or enum" );
        }
        coordinates_ = coordinates;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchTrimDragToolCall) this;
    }

    public java.lang.String getSequenceName()
    {
        return sequenceName_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchTrimDragToolCall setSequenceName( java.lang.String sequenceName )
    {
        if ( sequenceName == null )
        {
            throw new java.lang.NullPointerException( "Cannot have a null list, map, array, string or enum" );
        }
        sequenceName_ = sequenceName;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchTrimDragToolCall) this;
    }

    public int getSequenceId()
    {
        return sequenceId_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchTrimDragToolCall setSequenceId( int sequenceId )
    {
        sequenceId_ = sequenceId;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchTrimDragToolCall) this;
    }

    /**
     * These overrides only narrow the return type for chaining; the value is passed to the base
     * class unchanged.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchTrimDragToolCall setEditDescription( java.lang.String value )
    {
        super.setEditDescription(value);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchTrimDragToolCall) this;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchTrimDragToolCall setElementId( java.lang.String value )
    {
        super.setElementId(value);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchTrimDragToolCall) this;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchTrimDragToolCall setMessageId( java.lang.String value )
    {
        super.setMessageId(value);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchTrimDragToolCall) this;
    }

    /**
     * The new instance is built and filled inside the mode returned by setSerializing, and
     * try-with-resources closes that mode whether copyData returns or throws.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchTrimDragToolCall clone()
    {
        try (com.ixbetor.serialize.util.BTConstructionMode constructionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.ui.sketch.BTUiSketchTrimDragToolCall clone = new com.ixbetor.serialize.ui.sketch.BTUiSketchTrimDragToolCall();
            clone.copyData(this);
            return clone;
        }
    }

    /**
     * Copies the base class state first. If other is not a GBTUiSketchTrimDragToolCall, the cast
     * throws ClassCastException. The list goes through cloneList instead of being assigned
     * directly.
     */
    public void copyData( com.ixbetor.serialize.util.BTSerializableMessage other )
    {
        super.copyData(other);
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchTrimDragToolCall instanceOther = (com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchTrimDragToolCall) other;
        coordinates_ = cloneList(instanceOther.coordinates_);
        sequenceName_ = instanceOther.sequenceName_;
        sequenceId_ = instanceOther.sequenceId_;
    }

    public void readData( com.ixbetor.serialize.util.BTInputStream inputStream ) throws java.io.IOException
    {
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchTrimDragToolCall.readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses())
        {
            boolean foundBTUiSketchModificationMessage = false;
            boolean foundBTUiSketchMessage = false;
            boolean foundBTUiClientEditElementMessage = false;
            boolean foundBTUiElementMessage = false;
            // Each pass reads one class id. 0 ends the loop. A known base id hands the stream to
            // that base class reader, and any other id is closed with exitClass without reading
            // it. Ids may come in any order, for example 12 before 604.
            while (true)
            {
                int enterClassValue = inputStream.enterClass();
                if (enterClassValue == 0)
                {
                    break;
                }
                else if (enterClassValue == 603)
                {
                    com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(inputStream, this);
                    foundBTUiSketchMessage = true;
                }
                else if (enterClassValue == 604)
                {
                    com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.readDataNonpolymorphic(inputStream, this);
                    foundBTUiSketchModificationMessage = true;
                }
                else if (enterClassValue == 12)
                {
                    com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
                    foundBTUiElementMessage = true;
                }
                else if (enterClassValue == 297)
                {
                    com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
                    foundBTUiClientEditElementMessage = true;
                }
                else
                {
                    inputStream.exitClass();
                }
            }
            // Base sections that the stream did not contain are reset to their defaults, so no
            // field keeps a value from before this read.
            if (!foundBTUiSketchModificationMessage)
            {
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.initNonpolymorphic(this);
            }
            if (!foundBTUiSketchMessage)
            {
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.initNonpolymorphic(this);
            }
            if (!foundBTUiClientEditElementMessage)
            {
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!foundBTUiElementMessage)
            {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes, the sections are read in this fixed order, which must
            // match the order the writers emit them.
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.readDataNonpolymorphic(inputStream, this);
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(inputStream, this);
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
        }
    }

    /**
     * For each field, enterField reports whether the stream holds it at that position and type
     * code, and an absent field gets its default. Example: with sequenceId 0, the writer outputs
     * no field outside export mode, so this reader sets 0 again.
     */
    protected static void readDataNonpolymorphic( com.ixbetor.serialize.util.BTInputStream inputStream, com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchTrimDragToolCall instance  ) throws java.io.IOException
    {
        if (inputStream.enterField(COORDINATES, 0, (byte) 9))
        {
            // The list is presized from the count, and each element is read as its own polymorphic
            // object between enterObject and exitObject. A count of 0 gives an empty list.
            int size = inputStream.enterArray();
            java.util.List<com.ixbetor.serialize.math.BTVector3d> listcoordinates = new java.util.ArrayList<com.ixbetor.serialize.math.BTVector3d>(size);
            for (int i = 0; i < size; i++)
            {
                inputStream.enterObject();
                com.ixbetor.serialize.math.BTVector3d element = inputStream.readPolymorphic(com.ixbetor.serialize.math.BTVector3d.class, true);
                inputStream.exitObject();
                listcoordinates.add(element);
            }
            instance.coordinates_ = listcoordinates;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else
        {
            instance.coordinates_ = new java.util.ArrayList<com.ixbetor.serialize.math.BTVector3d>();
        }
        if (inputStream.enterField(SEQUENCENAME, 1, (byte) 7))
        {
            instance.sequenceName_ = inputStream.readString();
            inputStream.exitField();
        }
        else
        {
            instance.sequenceName_ = "";
        }
        if (inputStream.enterField(SEQUENCEID, 2, (byte) 2))
        {
            instance.sequenceId_ = inputStream.readInt32();
            inputStream.exitField();
        }
        else
        {
            instance.sequenceId_ = 0;
        }
        inputStream.exitClass();
    }

    /**
     * Restores the constructor defaults. readData methods call these init methods for base
     * sections the stream lacks, as the readData above does.
     */
    protected static void initNonpolymorphic( com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchTrimDragToolCall instance )
    {
        instance.coordinates_ = new java.util.ArrayList<com.ixbetor.serialize.math.BTVector3d>();
        instance.sequenceName_ = "";
        instance.sequenceId_ = 0;
    }

    public void writeData( com.ixbetor.serialize.util.BTOutputStream outputStream ) throws java.io.IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    /**
     * When a subclass writer calls this (isSuperClass true), it opens its own section with id
     * 2224. The section is closed before the base class writer runs, and only the top-level call,
     * made through writeData, issues the last exitClass.
     */
    protected static void writeDataNonpolymorphic( com.ixbetor.serialize.util.BTOutputStream outputStream, com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchTrimDragToolCall instance, boolean isSuperClass ) throws java.io.IOException
    {
        if (isSuperClass)
        {
            outputStream.enterClass(2224);
        }
        // Outside export mode, an empty list writes nothing. A list of two vectors writes a count
        // of 2 followed by two polymorphic objects.
        if((instance.coordinates_ != null && !instance.coordinates_.isEmpty()) || outputStream.isExportMode())
        {
            outputStream.enterField(COORDINATES, 0, (byte) 9);
            int size = instance.coordinates_.size();
            outputStream.enterArray(size);
            for (int i = 0; i < size; i++)
            {
                outputStream.enterObject(true);
                outputStream.writePolymorphic(instance.coordinates_.get(i));
                outputStream.exitObject();
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        if( !"".equals(instance.sequenceName_) || outputStream.isExportMode())
        {
            outputStream.enterField(SEQUENCENAME, 1, (byte) 7);
            outputStream.writeString(instance.sequenceName_);
            outputStream.exitField();
        }
        if( instance.sequenceId_ != 0 || outputStream.isExportMode())
        {
            outputStream.enterField(SEQUENCEID, 2, (byte) 2);
            outputStream.writeInt32(instance.sequenceId_);
            outputStream.exitField();
        }
        outputStream.exitClass();
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.writeDataNonpolymorphic(outputStream, instance, true);
        if (!isSuperClass)
        {
            outputStream.exitClass();
        }
    }

    /**
     * Base class state is compared first. The coordinate lists are then compared pairwise in
     * order: lists of different lengths differ, and a null element matches only a null element.
     * The name uses equals, which depends on it never being null.
     */
    public boolean deepEquals( com.ixbetor.serialize.util.BTSerializableMessage other )
    {
        if (this == other)
        {
            return true;
        }
        if (!super.deepEquals(other))
        {
            return false;
        }
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchTrimDragToolCall instanceOther = (com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchTrimDragToolCall) other;
        int size = instanceOther.coordinates_.size();
        if (coordinates_.size() != size)
        {
            return false;
        }
        for (int i = 0; i < size; i++)
        {
            if (coordinates_.get(i) == null)
            {
                if (instanceOther.coordinates_.get(i) != null)
                {
                    return false;
                }
            }
            else if (!coordinates_.get(i).deepEquals(instanceOther.coordinates_.get(i)))
            {
                return false;
            }
        }
        if (!sequenceName_.equals(instanceOther.sequenceName_))
        {
            return false;
        }
        if (sequenceId_ != instanceOther.sequenceId_)
        {
            return false;
        }
        return true;
    }

}
