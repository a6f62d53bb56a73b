/*
 * Holds a sketch add-point message's two coordinates and two inference identifiers, and copies,
 * compares and streams them on top of the modification-message base it extends. Reading fills this
 * class's four fields first. It then either follows the base-class tags the stream announces,
 * defaulting any base it never saw, or reads the four base layers in a fixed order. Writing emits
 * this class's non-default fields, then hands the same object to the modification-message writer
 * so the base data follows in its own section. Setters return the concrete subclass for chaining,
 * and clone builds that subclass under serializing construction mode before copying every layer
 * through copyData.
 */
package com.ixbetor.serialize.ui.sketch.gen;

/**
 * Represents an add point workflow
 */
@SuppressWarnings("all") abstract public class GBTUiSketchAddPointCall extends com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage
{
    /**
     * These names label the fields inside the stream and are also the keys and values added to the
     * export-name map below.
     */
    public final static java.lang.String X  =  "x";
    public final static java.lang.String Y  =  "y";
    public final static java.lang.String INFERENCESETID  =  "inferenceSetId";
    public final static java.lang.String INFERENCEID  =  "inferenceId";

    public final static int FIELD_INDEX_X = 2383872;
    public final static int FIELD_INDEX_Y = 2383873;
    public final static int FIELD_INDEX_INFERENCESETID = 2383874;
    public final static int FIELD_INDEX_INFERENCEID = 2383875;

    public final static java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // Base entries are copied first, so a key repeated here would replace the base mapping;
        // each field added here maps to its own name.
        final java.util.Map<java.lang.String, java.lang.String> map = new java.util.HashMap<java.lang.String, java.lang.String>();
        map.putAll(com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(INFERENCESETID, INFERENCESETID);
        map.put(INFERENCEID, INFERENCEID);
        map.put(X, X);
        map.put(Y, Y);
        // Wrapping the filled map makes the published map read-only, so callers cannot change how
        // field names are exported.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }

    /**
     *  @return the x value, or 0.0 if unset
     */
    public double getX()
    {
        return x_;
    }

    /**
     *  @param x the x value to set
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddPointCall setX(double x)
    {
        this.x_ = x;
        // The cast succeeds only when the runtime object is a BTUiSketchAddPointCall or a subclass
        // of it; otherwise it throws ClassCastException. It lets the setters chain with the
        // concrete type.
        @SuppressWarnings("unchecked") final com.ixbetor.serialize.ui.sketch.BTUiSketchAddPointCall ret = (com.ixbetor.serialize.ui.sketch.BTUiSketchAddPointCall)this;
        return ret;
    }

    /**
     *  @return the y value, or 0.0 if unset
     */
    public double getY()
    {
        return y_;
    }

    /**
     *  @param y the y value to set
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddPointCall setY(double y)
    {
        this.y_ = y;
        @SuppressWarnings("unchecked") final com.ixbetor.serialize.ui.sketch.BTUiSketchAddPointCall ret = (com.ixbetor.serialize.ui.sketch.BTUiSketchAddPointCall)this;
        return ret;
    }

    /**
     *  @return the inferenceSetId value, or "" if unset
     */
    public String getInferenceSetId()
    {
        return inferenceSetId_;
    }

    /**
     *  @param inferenceSetId the inferenceSetId value to set
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddPointCall setInferenceSetId(String inferenceSetId)
    {
        // Rejecting null keeps the rule that the string fields always hold a value, with the empty
        // string standing for unset; deepEquals relies on this when it calls equals without a null
        // check.
        if(inferenceSetId == null) throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        this.inferenceSetId_ = inferenceSetId;
        @SuppressWarnings("unchecked") final com.ixbetor.serialize.ui.sketch.BTUiSketchAddPointCall ret = (com.ixbetor.serialize.ui.sketch.BTUiSketchAddPointCall)this;
        return ret;
    }

    /**
     *  @return the inferenceId value, or "" if unset
     */
    public String getInferenceId()
    {
        return inferenceId_;
    }

    /**
     *  @param inferenceId the inferenceId value to set
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddPointCall setInferenceId(String inferenceId)
    {
        if(inferenceId == null) throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        this.inferenceId_ = inferenceId;
        @SuppressWarnings("unchecked") final com.ixbetor.serialize.ui.sketch.BTUiSketchAddPointCall ret = (com.ixbetor.serialize.ui.sketch.BTUiSketchAddPointCall)this;
        return ret;
    }

    /**
     *  @param editDescription the editDescription value to set
     */
    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddPointCall setEditDescription(String editDescription)
    {
        // The override only narrows the return type so that chained calls keep the concrete type;
        // the value itself is stored by the base class.
        super.setEditDescription(editDescription);
        @SuppressWarnings("unchecked") final com.ixbetor.serialize.ui.sketch.BTUiSketchAddPointCall ret = (com.ixbetor.serialize.ui.sketch.BTUiSketchAddPointCall)this;
        return ret;
    }

    /**
     *  @param elementId the elementId value to set
     */
    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddPointCall setElementId(String elementId)
    {
        super.setElementId(elementId);
        @SuppressWarnings("unchecked") final com.ixbetor.serialize.ui.sketch.BTUiSketchAddPointCall ret = (com.ixbetor.serialize.ui.sketch.BTUiSketchAddPointCall)this;
        return ret;
    }

    /**
     *  @param messageId the messageId value to set
     */
    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddPointCall setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        @SuppressWarnings("unchecked") final com.ixbetor.serialize.ui.sketch.BTUiSketchAddPointCall ret = (com.ixbetor.serialize.ui.sketch.BTUiSketchAddPointCall)this;
        return ret;
    }

    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddPointCall clone()
    {
        com.ixbetor.serialize.ui.sketch.BTUiSketchAddPointCall ret;
        // Try-with-resources closes the construction mode once the copy finishes, even when
        // copyData throws.
        try(com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            ret = new com.ixbetor.serialize.ui.sketch.BTUiSketchAddPointCall();
            ret.copyData(this);
        }
        return ret;
    }

    /**
     * @throws ClassCastException if otherMessage is of a different type.
     */
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);
        // The base layers are copied before this cast, so a message of another type fails with
        // ClassCastException only after the base fields have already changed. Strings are
        // immutable, so sharing the references is harmless.
        final com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchAddPointCall o = (com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchAddPointCall)otherMessage;
        x_  = o.x_;
        y_  = o.y_;
        inferenceSetId_  = o.inferenceSetId_;
        inferenceId_  = o.inferenceId_;
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream inputStream) throws java.io.IOException
    {
        // This class's own section is always read first, on both the flexible and the fixed-order
        // paths below.
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchAddPointCall.readDataNonpolymorphic(inputStream, this);

        if(inputStream.supportsFlexibleBaseClasses())
        {
            int classTypeBits;
            // Keep track of if we've seen each base class, and if not, call their "init" method.
            boolean seenBtUiSketchModificationMessage = false;
            boolean seenBtUiSketchMessage = false;
            boolean seenBtUiClientEditElementMessage = false;
            boolean seenBtUiElementMessage = false;
            // A tag of 0 ends the loop. The tags 12, 297, 603 and 604 each fill one base layer,
            // and any other tag is skipped. For example, a stream announcing only 604 and then 0
            // fills the modification data and leaves the other three layers to their init
            // defaults.
            while((classTypeBits = inputStream.enterClass()) != 0)
            {
                switch(classTypeBits)
                {
                case 12:
                {
                    com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
                    seenBtUiElementMessage = true;
                    break;
                }
                case 297:
                {
                    com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
                    seenBtUiClientEditElementMessage = true;
                    break;
                }
                case 603:
                {
                    com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(inputStream, this);
                    seenBtUiSketchMessage = true;
                    break;
                }
                case 604:
                {
                    com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.readDataNonpolymorphic(inputStream, this);
                    seenBtUiSketchModificationMessage = true;
                    break;
                }
                default:
                    // Skip unrecognized base classes
                    inputStream.exitClass();
                    break;
                }
            }
            // call the "init" of any base classes we haven't seen
            if (!seenBtUiSketchModificationMessage)
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.initNonpolymorphic(this);
            if (!seenBtUiSketchMessage)
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.initNonpolymorphic(this);
            if (!seenBtUiClientEditElementMessage)
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            // After the loop, each of the four bases has been either read or reset to defaults, so
            // no layer keeps stale values from an earlier read.
            if (!seenBtUiElementMessage)
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
        }
        else
        {
            // The stream has no flexible base classes, so read each base class's data in order.
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.readDataNonpolymorphic(inputStream, this);
            // The order must match the order in which the fixed-layout writer emits the layers,
            // since this path has no tags to go by.
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(inputStream, this);
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
        }
    }

    /**
     * Read data for class BTUiSketchAddPointCall.
     *
     * @throws java.io.IOException
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream inputStream, com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchAddPointCall o) throws java.io.IOException
    {
        // When enterField reports the field missing, the else branch sets the same default the
        // writer skips. An x of 0.0 is therefore never written, yet still comes back as 0.0.
        if(inputStream.enterField(X, 0, (byte) 5))
        {
            o.x_ = (double)inputStream.readDouble();
            inputStream.exitField();
        }
        else
        {
            o.x_ = 0.0;
        }

        if(inputStream.enterField(Y, 1, (byte) 5))
        {
            o.y_ = (double)inputStream.readDouble();
            inputStream.exitField();
        }
        else
        {
            o.y_ = 0.0;
        }

        // The type code 7 is used for both strings here and 5 for both doubles, matching what
        // writeDataNonpolymorphic passes for the same fields.
        if(inputStream.enterField(INFERENCESETID, 2, (byte) 7))
        {
            o.inferenceSetId_ = inputStream.readString();
            inputStream.exitField();
        }
        else
        {
            o.inferenceSetId_ = "";
        }

        if(inputStream.enterField(INFERENCEID, 3, (byte) 7))
        {
            o.inferenceId_ = inputStream.readString();
            inputStream.exitField();
        }
        else
        {
            o.inferenceId_ = "";
        }

        // Ends this class's section once all four fields are handled, whether they were read or
        // defaulted.
        inputStream.exitClass();
    }

    /**
     * Initializes all fields even if no data was read.
     */
    protected static void initNonpolymorphic(com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchAddPointCall o)
    {
        // These defaults match the field initializers and the values readDataNonpolymorphic sets
        // for absent fields.
        o.x_  = 0.0;
        o.y_  = 0.0;
        o.inferenceSetId_  = "";
        o.inferenceId_  = "";
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream outputStream) throws java.io.IOException
    {
        // Called directly, the writer opens no section for this class, but it still closes two,
        // one after its own fields and one at the end.
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchAddPointCall.writeDataNonpolymorphic(outputStream, this, false);
    }

    /**
     * Write all writable data for the class BTUiSketchAddPointCall.
     *
     * @throws java.io.IOException
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream outputStream, com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchAddPointCall o, boolean isSuperclass) throws java.io.IOException
    {
        if(isSuperclass)
        {
            // A subclass writer passes true so this layer gets its own tagged section, opened with
            // 582.
            outputStream.enterClass(582);
        }

        // Only write x if it is not +0.0, or when exporting
        if (!DOUBLE_PLUS_ZERO.equals(o.x_) || outputStream.isExportMode())
        {
            outputStream.enterField(X, 0, (byte) 5);
            outputStream.writeDouble(o.x_);
            outputStream.exitField();
        }

        // Only write y if it is not +0.0, or when exporting
        if (!DOUBLE_PLUS_ZERO.equals(o.y_) || outputStream.isExportMode())
        {
            outputStream.enterField(Y, 1, (byte) 5);
            outputStream.writeDouble(o.y_);
            outputStream.exitField();
        }

        // An empty identifier is omitted unless exporting; the reader turns an absent field back
        // into the empty string.
        if (!"".equals(o.inferenceSetId_) || outputStream.isExportMode())
        {
            outputStream.enterField(INFERENCESETID, 2, (byte) 7);
            outputStream.writeString(o.inferenceSetId_);
            outputStream.exitField();
        }

        if (!"".equals(o.inferenceId_) || outputStream.isExportMode())
        {
            outputStream.enterField(INFERENCEID, 3, (byte) 7);
            outputStream.writeString(o.inferenceId_);
            outputStream.exitField();
        }

        // This closes this class's section before the base writer adds its own data.
        outputStream.exitClass();
        // Passing true makes the modification-message writer open its own tagged section, so each
        // base layer is written in turn after this one.
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.writeDataNonpolymorphic(outputStream, o, true);
        if(!isSuperclass)
        {
            // For a top-level write this closes the outermost section; for a superclass call, the
            // calling writer closes it instead.
            outputStream.exitClass();
        }
    }

    /**
     * Do deep comparison rather than only comparing pointers.
     */
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherObject)
    {
        if(this == otherObject)
            return true;
        // Base fields are compared first, and any difference there ends the check before this
        // class's fields are looked at.
        if(!super.deepEquals(otherObject))
            return false;

        // The cast requires the other object to be this class or a subclass of it.
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchAddPointCall other = (com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchAddPointCall)otherObject;

        // Primitive != treats 0.0 and -0.0 as equal, and makes NaN unequal to NaN, so two distinct
        // copies with a NaN coordinate compare unequal.
        if(this.x_ != other.x_)
            return false;
        if(this.y_ != other.y_)
            return false;

        if(!this.inferenceSetId_.equals(other.inferenceSetId_))
            return false;
        if(!this.inferenceId_.equals(other.inferenceId_))
            return false;

        return true;
    }

    /**
     * The initial values match the read and init defaults, so a new object, a reset object and a
     * read object with absent fields all agree.
     */
    private double x_ = 0.0;
    private double y_ = 0.0;
    private String inferenceSetId_ = "";
    private String inferenceId_ = "";
}
