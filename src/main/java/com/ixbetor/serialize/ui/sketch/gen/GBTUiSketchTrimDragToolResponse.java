/*
 * Adds one optional BTNodeStatus field to a sketch response's base state, and copies, compares,
 * streams and null-checks it. Unlike the string fields beside it in this package, this field may
 * be null. Null is its default, setSketchError accepts it, the writer leaves it out outside export
 * mode, and the reader restores null when the field is absent. readData reads this class's section
 * and then the base class sections, either in a fixed order or by class id when the stream
 * supports flexible base classes.
 */
package com.ixbetor.serialize.ui.sketch.gen;

@SuppressWarnings("all")
public abstract class GBTUiSketchTrimDragToolResponse extends com.ixbetor.serialize.ui.sketch.BTUiSketchResponse
{
    public static final String SKETCHERROR = "sketchError";

    /**
     * 13570048 equals 3313 × 4096, where 3313 is the class id writeDataNonpolymorphic passes to
     * enterClass. The added field position is 0.
     */
    public static final int FIELD_INDEX_SKETCHERROR = 13570048;

    /**
     * The parent map plus sketchError mapped to itself, made unmodifiable. The superclass map is
     * ready because Java initializes a superclass before this class.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        java.util.Map<String, String> temp_field_names_to_export_field_names = new java.util.HashMap<String, String>();
        temp_field_names_to_export_field_names.putAll(com.ixbetor.serialize.ui.sketch.BTUiSketchResponse.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        temp_field_names_to_export_field_names.put(SKETCHERROR, SKETCHERROR);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(temp_field_names_to_export_field_names);
    }

    private com.ixbetor.serialize.display.BTNodeStatus sketchError_;

    protected GBTUiSketchTrimDragToolResponse()
    {
        super();
        sketchError_ = null;
    }

    public com.ixbetor.serialize.display.BTNodeStatus getSketchError()
    {
        return sketchError_;
    }

    /**
     * There is no null check: null clears the value and is the default. The cast of this succeeds
     * only on a BTUiSketchTrimDragToolResponse instance.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchTrimDragToolResponse setSketchError( com.ixbetor.serialize.display.BTNodeStatus sketchError )
    {
        sketchError_ = sketchError;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchTrimDragToolResponse) this;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchTrimDragToolResponse setEditDescription( java.lang.String value )
    {
        super.setEditDescription(value);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchTrimDragToolResponse) this;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchTrimDragToolResponse setElementId( java.lang.String value )
    {
        super.setElementId(value);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchTrimDragToolResponse) this;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchTrimDragToolResponse setMessageId( java.lang.String value )
    {
        super.setMessageId(value);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchTrimDragToolResponse) this;
    }

    /**
     * Built and filled inside the setSerializing mode, which try-with-resources closes on return
     * or on an exception from copyData.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchTrimDragToolResponse clone()
    {
        try (com.ixbetor.serialize.util.BTConstructionMode constructionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.ui.sketch.BTUiSketchTrimDragToolResponse clone = new com.ixbetor.serialize.ui.sketch.BTUiSketchTrimDragToolResponse();
            clone.copyData(this);
            return clone;
        }
    }

    /**
     * Base state is copied first, and other must be this type or the cast throws. A present status
     * is taken through its clone() rather than assigned directly; null stays null.
     */
    public void copyData( com.ixbetor.serialize.util.BTSerializableMessage other )
    {
        super.copyData(other);
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchTrimDragToolResponse instanceOther = (com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchTrimDragToolResponse) other;
        sketchError_ = instanceOther.sketchError_ != null ? instanceOther.sketchError_.clone() : null;
    }

    public void readData( com.ixbetor.serialize.util.BTInputStream inputStream ) throws java.io.IOException
    {
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchTrimDragToolResponse.readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses())
        {
            boolean foundBTUiSketchResponse = false;
            boolean foundBTUiSketchMessage = false;
            boolean foundBTUiClientEditElementMessage = false;
            boolean foundBTUiElementMessage = false;
            while (true)
            {
                // Reads class ids until 0. Ids 612, 603, 12 and 297 go to their base class
                // readers, and any other id is closed with exitClass without reading.
                int enterClassValue = inputStream.enterClass();
                if (enterClassValue == 0)
                {
                    break;
                }
                else if (enterClassValue == 612)
                {
                    com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse.readDataNonpolymorphic(inputStream, this);
                    foundBTUiSketchResponse = true;
                }
                else if (enterClassValue == 603)
                {
                    com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(inputStream, this);
                    foundBTUiSketchMessage = true;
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
            // Any base section missing from the stream is reset to its defaults, so no field keeps
            // an earlier value.
            if (!foundBTUiSketchResponse)
            {
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse.initNonpolymorphic(this);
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
            // Fixed order for streams without flexible base classes; it must stay in step with the
            // order the writers emit.
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse.readDataNonpolymorphic(inputStream, this);
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(inputStream, this);
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
        }
    }

    /**
     * The status is read at position 0 as a polymorphic object between enterObject and exitObject.
     * When the field is absent, null is set, so a status the writer left out comes back as null.
     */
    protected static void readDataNonpolymorphic( com.ixbetor.serialize.util.BTInputStream inputStream, com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchTrimDragToolResponse instance  ) throws java.io.IOException
    {
            if (inputStream.enterField(SKETCHERROR, 0, (byte) 11))
            {
            inputStream.enterObject();
            instance.sketchError_ = inputStream.readPolymorphic(com.ixbetor.serialize.display.BTNodeStatus.class, true);
            inputStream.exitObject();
            inputStream.exitField();
            }
            else
            {
            instance.sketchError_ = null;
            }
        inputStream.exitClass();
    }

    protected static void initNonpolymorphic( com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchTrimDragToolResponse instance )
    {
        instance.sketchError_ = null;
    }

    public void writeData( com.ixbetor.serialize.util.BTOutputStream outputStream ) throws java.io.IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    /**
     * A nested call (isSuperClass true) opens section 3313. The status is written only when it is
     * non-null, unless the stream is in export mode. The section closes before the
     * GBTUiSketchResponse writer runs, and only the top-level call adds the last exitClass.
     */
    protected static void writeDataNonpolymorphic( com.ixbetor.serialize.util.BTOutputStream outputStream, com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchTrimDragToolResponse instance, boolean isSuperClass ) throws java.io.IOException
    {
        if (isSuperClass)
        {
            outputStream.enterClass(3313);
        }
        if( instance.sketchError_ != null || outputStream.isExportMode())
        {
            outputStream.enterField(SKETCHERROR, 0, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(instance.sketchError_);
            outputStream.exitObject();
            outputStream.exitField();
        }
        outputStream.exitClass();
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse.writeDataNonpolymorphic(outputStream, instance, true);
        if (!isSuperClass)
        {
            outputStream.exitClass();
        }
    }

    /**
     * Base state is compared first. Two null statuses are equal, a null and a non-null status
     * differ, and otherwise the status's own deepEquals decides.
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
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchTrimDragToolResponse instanceOther = (com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchTrimDragToolResponse) other;
        if (sketchError_ == null)
        {
            if (instanceOther.sketchError_ != null)
            {
                return false;
            }
        }
        else if (!sketchError_.deepEquals(instanceOther.sketchError_))
        {
            return false;
        }
        return true;
    }

    /**
     * The base class check runs first. This class holds no collection of its own, so it only
     * passes the check on to the status when one is set.
     */
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        if (getSketchError() != null)
        {
            getSketchError().verifyNoNullsInCollections();
        }
    }

}
