/*
 * Adds one string field to a sketch evaluation message's base state, and copies, compares and
 * streams it. The string is never null. Its default is the empty string, set by the constructor,
 * by initNonpolymorphic and by the reader when the field is absent, and the writer leaves it out
 * outside export mode. readData reads this class's section first and then the base class sections,
 * in a fixed order or by class id for streams with flexible base classes. The setters, including
 * setSketchFeatureId, return this cast to BTUiSketchTrimPreviewCall for chaining.
 */
package com.ixbetor.serialize.ui.sketch.gen;

@SuppressWarnings("all")
public abstract class GBTUiSketchTrimPreviewCall extends com.ixbetor.serialize.ui.sketch.BTUiSketchEvaluationMessage
{
    public static final String ENTITY = "entity";

    /**
     * 3362816 equals 821 × 4096, where 821 is the class id writeDataNonpolymorphic passes to
     * enterClass.
     */
    public static final int FIELD_INDEX_ENTITY = 3362816;

    /**
     * The parent map plus entity mapped to itself, made unmodifiable once the superclass has been
     * initialized.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        java.util.Map<String, String> temp_field_names_to_export_field_names = new java.util.HashMap<String, String>();
        temp_field_names_to_export_field_names.putAll(com.ixbetor.serialize.ui.sketch.BTUiSketchEvaluationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        temp_field_names_to_export_field_names.put(ENTITY, ENTITY);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(temp_field_names_to_export_field_names);
    }

    private java.lang.String entity_;

    protected GBTUiSketchTrimPreviewCall()
    {
        super();
        entity_ = "";
    }

    public java.lang.String getEntity()
    {
        return entity_;
    }

    /**
     * Null throws NullPointerException, which keeps the non-null rule that deepEquals relies on
     * when it calls equals.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchTrimPreviewCall setEntity( java.lang.String entity )
    {
        if ( entity == null )
        {
            throw new java.lang.NullPointerException( "Cannot have a null list, map, array, string or enum" );
        }
        entity_ = entity;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchTrimPreviewCall) this;
    }

    /**
     * Only narrows the return type; the value goes to the base class unchanged.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchTrimPreviewCall setSketchFeatureId( java.lang.String value )
    {
        super.setSketchFeatureId(value);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchTrimPreviewCall) this;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchTrimPreviewCall setEditDescription( java.lang.String value )
    {
        super.setEditDescription(value);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchTrimPreviewCall) this;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchTrimPreviewCall setElementId( java.lang.String value )
    {
        super.setElementId(value);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchTrimPreviewCall) this;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchTrimPreviewCall setMessageId( java.lang.String value )
    {
        super.setMessageId(value);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchTrimPreviewCall) this;
    }

    /**
     * The new instance is built and filled inside the setSerializing mode, which
     * try-with-resources closes on return or on an exception.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchTrimPreviewCall clone()
    {
        try (com.ixbetor.serialize.util.BTConstructionMode constructionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.ui.sketch.BTUiSketchTrimPreviewCall clone = new com.ixbetor.serialize.ui.sketch.BTUiSketchTrimPreviewCall();
            clone.copyData(this);
            return clone;
        }
    }

    /**
     * Base state is copied first, and other must be this type or the cast throws
     * ClassCastException. The string is assigned directly.
     */
    public void copyData( com.ixbetor.serialize.util.BTSerializableMessage other )
    {
        super.copyData(other);
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchTrimPreviewCall instanceOther = (com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchTrimPreviewCall) other;
        entity_ = instanceOther.entity_;
    }

    public void readData( com.ixbetor.serialize.util.BTInputStream inputStream ) throws java.io.IOException
    {
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchTrimPreviewCall.readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses())
        {
            boolean foundBTUiSketchEvaluationMessage = false;
            boolean foundBTUiSketchMessage = false;
            boolean foundBTUiClientEditElementMessage = false;
            boolean foundBTUiElementMessage = false;
            while (true)
            {
                // Ids 590, 603, 12 and 297 select base class readers, 0 ends the loop, and any
                // other id is closed with exitClass without reading.
                int enterClassValue = inputStream.enterClass();
                if (enterClassValue == 0)
                {
                    break;
                }
                else if (enterClassValue == 590)
                {
                    com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchEvaluationMessage.readDataNonpolymorphic(inputStream, this);
                    foundBTUiSketchEvaluationMessage = true;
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
            // Base sections absent from the stream are reset to their defaults rather than keeping
            // earlier values.
            if (!foundBTUiSketchEvaluationMessage)
            {
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchEvaluationMessage.initNonpolymorphic(this);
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
            // This fixed order must match the order the writers emit sections when flexible base
            // classes are not supported.
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchEvaluationMessage.readDataNonpolymorphic(inputStream, this);
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(inputStream, this);
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
        }
    }

    /**
     * Reads the string at position 0. If the field is absent, the default is set: an empty entity
     * is not written outside export mode, so it comes back as the empty string.
     */
    protected static void readDataNonpolymorphic( com.ixbetor.serialize.util.BTInputStream inputStream, com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchTrimPreviewCall instance  ) throws java.io.IOException
    {
        if (inputStream.enterField(ENTITY, 0, (byte) 7))
        {
            instance.entity_ = inputStream.readString();
            inputStream.exitField();
        }
        else
        {
            instance.entity_ = "";
        }
        inputStream.exitClass();
    }

    protected static void initNonpolymorphic( com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchTrimPreviewCall instance )
    {
        instance.entity_ = "";
    }

    public void writeData( com.ixbetor.serialize.util.BTOutputStream outputStream ) throws java.io.IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    /**
     * A nested call opens section 821, and the entity is written only when it is non-empty or the
     * stream is in export mode. The section closes before the GBTUiSketchEvaluationMessage writer
     * runs, and the top-level call adds the last exitClass.
     */
    protected static void writeDataNonpolymorphic( com.ixbetor.serialize.util.BTOutputStream outputStream, com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchTrimPreviewCall instance, boolean isSuperClass ) throws java.io.IOException
    {
        if (isSuperClass)
        {
            outputStream.enterClass(821);
        }
        if( !"".equals(instance.entity_) || outputStream.isExportMode())
        {
            outputStream.enterField(ENTITY, 0, (byte) 7);
            outputStream.writeString(instance.entity_);
            outputStream.exitField();
        }
        outputStream.exitClass();
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchEvaluationMessage.writeDataNonpolymorphic(outputStream, instance, true);
        if (!isSuperClass)
        {
            outputStream.exitClass();
        }
    }

    /**
     * Base state is compared first, then the entity with equals.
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
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchTrimPreviewCall instanceOther = (com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchTrimPreviewCall) other;
        if (!entity_.equals(instanceOther.entity_))
        {
            return false;
        }
        return true;
    }

}
