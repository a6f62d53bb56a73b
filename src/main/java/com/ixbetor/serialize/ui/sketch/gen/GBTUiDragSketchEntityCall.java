/*
 * Carries the payload of a drag request, which is two lists of entity id strings, x/y increments
 * and positions, a sequence number, a derivatives flag and a difference size, and moves it to and
 * from BTInputStream and BTOutputStream. Fluent setters fill the fields and return the concrete
 * BTUiDragSketchEntityCall for chaining, clone and copyData duplicate them, and deepEquals
 * compares them after the base class check. The writer emits this class's fields first and then
 * hands the stream to the sketch evaluation message writer. The reader likewise takes this class's
 * fields first and then four ancestor layers, either tagged by class id in any order or in a fixed
 * order. Fields holding their default are left out of a non-export write and restored to that same
 * default on read, so they survive a round trip.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.ui.sketch.BTUiDragSketchEntityCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;

/**
 * Abstract layer whose fluent setters and clone all cast to or build BTUiDragSketchEntityCall, so
 * chaining returns that concrete type.
 */
@SuppressWarnings("javadoc")
public abstract class GBTUiDragSketchEntityCall extends com.ixbetor.serialize.ui.sketch.BTUiSketchEvaluationMessage
{
    /**
     * Public field index constants; the stream calls below pass the positions 0 to 8 instead, in
     * the same order as these constants.
     */
    public static final int FIELD_INDEX_ENTITYIDS = 2351104;
    public static final int FIELD_INDEX_XINCREMENT = 2351105;
    public static final int FIELD_INDEX_YINCREMENT = 2351106;
    public static final int FIELD_INDEX_XPOSITION = 2351107;
    public static final int FIELD_INDEX_YPOSITION = 2351108;
    public static final int FIELD_INDEX_SEQUENCEID = 2351109;
    public static final int FIELD_INDEX_WANTDERIVATIVES = 2351110;
    public static final int FIELD_INDEX_DIFFERENCESIZE = 2351111;
    public static final int FIELD_INDEX_CURVATUREENTITYIDS = 2351112;
    /**
     * Field names serve both as the keys given to enterField on read and write and as keys of the
     * export-name map.
     */
    public static final String ENTITYIDS = "entityIds";
    public static final String XINCREMENT = "xIncrement";
    public static final String YINCREMENT = "yIncrement";
    public static final String XPOSITION = "xPosition";
    public static final String YPOSITION = "yPosition";
    public static final String SEQUENCEID = "sequenceId";
    public static final String WANTDERIVATIVES = "wantDerivatives";
    public static final String DIFFERENCESIZE = "differenceSize";
    public static final String CURVATUREENTITYIDS = "curvatureEntityIds";

    /**
     * These defaults match what readDataNonpolymorphic and initNonpolymorphic assign, so a new
     * object, one read from a stream lacking a field, and one reset by init all agree.
     */
    private String[] entityIds_ = NO_STRINGS;
    private double xIncrement_ = 0.0;
    private double yIncrement_ = 0.0;
    private double xPosition_ = 0.0;
    private double yPosition_ = 0.0;
    private int sequenceId_ = 0;
    private boolean wantDerivatives_ = false;
    private double differenceSize_ = 0.0;
    private String[] curvatureEntityIds_ = NO_STRINGS;


    
    /**
     * Maps each field name to the name used on export; it is read-only once the static block has
     * run.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        java.util.Map<String, String> result = new java.util.HashMap<String, String>();
        // Starting from the parent's map keeps the export names of inherited fields; an equal key
        // put below would replace the parent's entry.
        result.putAll(com.ixbetor.serialize.ui.sketch.BTUiSketchEvaluationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);

        result.put(XPOSITION, "xPosition");
        result.put(XINCREMENT, "xIncrement");
        result.put(YPOSITION, "yPosition");
        result.put(WANTDERIVATIVES, "wantDerivatives");
        result.put(YINCREMENT, "yIncrement");
        result.put(CURVATUREENTITYIDS, "curvatureEntityIds");
        result.put(DIFFERENCESIZE, "differenceSize");
        result.put(SEQUENCEID, "sequenceId");
        result.put(ENTITYIDS, "entityIds");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(result);
    }

    /**
     * Returns the stored array itself, so changes made by the caller change this message.
     */
    public String[] getEntityIds()
    {
                    
        return entityIds_;    }

    /**
     * Rejects null with NullPointerException, so this field is never null; the array is stored as
     * given, not copied, so later edits to the caller's array show through here.
     */
    public BTUiDragSketchEntityCall setEntityIds(final String[] value)
    {
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
                    
        entityIds_ = value;
        return (BTUiDragSketchEntityCall) this;
    }

    public double getXIncrement()
    {
                    
        return xIncrement_;    }

    /**
     * Stored with no range check; outside export mode the writer omits a value equal to
     * DOUBLE_PLUS_ZERO.
     */
    public BTUiDragSketchEntityCall setXIncrement(final double value)
    {
                    
        xIncrement_ = value;
        return (BTUiDragSketchEntityCall) this;
    }

    public double getYIncrement()
    {
                    
        return yIncrement_;    }

    public BTUiDragSketchEntityCall setYIncrement(final double value)
    {
                    
        yIncrement_ = value;
        return (BTUiDragSketchEntityCall) this;
    }

    public double getXPosition()
    {
                    
        return xPosition_;    }

    public BTUiDragSketchEntityCall setXPosition(final double value)
    {
                    
        xPosition_ = value;
        return (BTUiDragSketchEntityCall) this;
    }

    public double getYPosition()
    {
                    
        return yPosition_;    }

    public BTUiDragSketchEntityCall setYPosition(final double value)
    {
                    
        yPosition_ = value;
        return (BTUiDragSketchEntityCall) this;
    }

    public int getSequenceId()
    {
                    
        return sequenceId_;    }

    /**
     * No check; 0 is the value the writer leaves out outside export mode and the reader restores
     * when the field is absent.
     */
    public BTUiDragSketchEntityCall setSequenceId(final int value)
    {
                    
        sequenceId_ = value;
        return (BTUiDragSketchEntityCall) this;
    }

    public boolean getWantDerivatives()
    {
                    
        return wantDerivatives_;    }

    /**
     * Only true is written outside export mode; false is what the reader sets when the field is
     * missing.
     */
    public BTUiDragSketchEntityCall setWantDerivatives(final boolean value)
    {
                    
        wantDerivatives_ = value;
        return (BTUiDragSketchEntityCall) this;
    }

    public double getDifferenceSize()
    {
                    
        return differenceSize_;    }

    public BTUiDragSketchEntityCall setDifferenceSize(final double value)
    {
                    
        differenceSize_ = value;
        return (BTUiDragSketchEntityCall) this;
    }

    /**
     * Returns the stored array itself, as getEntityIds does.
     */
    public String[] getCurvatureEntityIds()
    {
                    
        return curvatureEntityIds_;    }

    /**
     * Same null rule and same storing by reference as setEntityIds.
     */
    public BTUiDragSketchEntityCall setCurvatureEntityIds(final String[] value)
    {
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
                    
        curvatureEntityIds_ = value;
        return (BTUiDragSketchEntityCall) this;
    }


    /**
     * Re-declared so the inherited setter returns the concrete type and chains with the setters
     * above; the work is done by the base class.
     */
    public BTUiDragSketchEntityCall setSketchFeatureId(java.lang.String value)
    {
        super.setSketchFeatureId(value);
        return (BTUiDragSketchEntityCall) this;
    }
    public BTUiDragSketchEntityCall setEditDescription(java.lang.String value)
    {
        super.setEditDescription(value);
        return (BTUiDragSketchEntityCall) this;
    }
    public BTUiDragSketchEntityCall setElementId(java.lang.String value)
    {
        super.setElementId(value);
        return (BTUiDragSketchEntityCall) this;
    }
    public BTUiDragSketchEntityCall setMessageId(java.lang.String value)
    {
        super.setMessageId(value);
        return (BTUiDragSketchEntityCall) this;
    }

    /**
     * Builds a new BTUiDragSketchEntityCall and fills it through copyData, so base fields and this
     * layer's fields are both duplicated.
     */
    public BTUiDragSketchEntityCall clone()
    {
        // The serializing mode is held while the object is built and filled; try-with-resources
        // closes the mode object when the block exits, even on an exception.
        try (BTConstructionMode modeSetter = BTConstructionMode.setSerializing())
        {
            final BTUiDragSketchEntityCall result = new BTUiDragSketchEntityCall();
            result.copyData(this);
            return (BTUiDragSketchEntityCall)result;
        }
    }

    /**
     * Copies base fields via super first, then this layer's. Throws ClassCastException if other is
     * not a GBTUiDragSketchEntityCall.
     */
    public void copyData(BTSerializableMessage other)
    {
        super.copyData(other);
        final GBTUiDragSketchEntityCall message = (GBTUiDragSketchEntityCall) other;
        // The arrays are copied so the two messages don't share array storage, but the String
        // elements themselves are shared.
        entityIds_ = Arrays.copyOf(message.entityIds_, message.entityIds_.length);
        xIncrement_ = message.xIncrement_;
        yIncrement_ = message.yIncrement_;
        xPosition_ = message.xPosition_;
        yPosition_ = message.yPosition_;
        sequenceId_ = message.sequenceId_;
        wantDerivatives_ = message.wantDerivatives_;
        differenceSize_ = message.differenceSize_;
        curvatureEntityIds_ = Arrays.copyOf(message.curvatureEntityIds_, message.curvatureEntityIds_.length);
    }

    @Override
    public void readData(final BTInputStream inputStream) throws IOException
    {
        // Reads this class's fields first; that method ends with exitClass, which leaves the
        // stream at the base layers.
        readDataNonpolymorphic(inputStream, this);
        // With flexible base classes each base layer comes tagged with a class id, may appear in
        // any order or be absent, and enterClass returns 0 once none remain.
        if (inputStream.supportsFlexibleBaseClasses())
        {
            boolean readBTUiSketchEvaluationMessage = false;
            boolean readBTUiSketchMessage = false;
            boolean readBTUiClientEditElementMessage = false;
            boolean readBTUiElementMessage = false;
            int currentClassId;
            // Example: for ids 590 then 12 the evaluation and element layers are read, the loop
            // stops on 0, and the sketch and client-edit-element layers are then initialised
            // below.
            while (0 != (currentClassId = inputStream.enterClass()))
            {
                switch(currentClassId)
                {
                    case 590:
                        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchEvaluationMessage.readDataNonpolymorphic(inputStream, this);
                        // mark base class as read
                        readBTUiSketchEvaluationMessage = true;
                        break;

                    case 603:
                        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(inputStream, this);
                        // mark base class as read
                        readBTUiSketchMessage = true;
                        break;

                    case 297:
                        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
                        // mark base class as read
                        readBTUiClientEditElementMessage = true;
                        break;

                    case 12:
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
                        // mark base class as read
                        readBTUiElementMessage = true;
                        break;

                    // An id not listed here is passed to exitClass without reading its data, and
                    // the loop moves on to the next id.
                    default:
                        inputStream.exitClass();
                        break;
                }
            }

            // initialize any unread base classes
            if (!readBTUiSketchEvaluationMessage)
            {
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchEvaluationMessage.initNonpolymorphic(this);
            }
            if (!readBTUiSketchMessage)
            {
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.initNonpolymorphic(this);
            }
            if (!readBTUiClientEditElementMessage)
            {
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!readBTUiElementMessage)
            {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes, the layers must follow in exactly this order,
            // starting with the sketch evaluation message layer, and nothing tags them.
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchEvaluationMessage.readDataNonpolymorphic(inputStream, this);
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(inputStream, this);
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
        }
    }

    /**
     * For each field in order 0 to 8, enterField returns true when the stream holds it; then the
     * value is read and the field exited, otherwise the default is set, so every field is assigned
     * on each call.
     */
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTUiDragSketchEntityCall message) throws IOException
    {
        if (inputStream.enterField(ENTITYIDS, 0, (byte) 8))
        {
            // enterArray gives the element count; for a count of 3, three strings are read into a
            // new array, and a count of 0 yields a new empty array, not the NO_STRINGS instance.
            final int arraySize = inputStream.enterArray();
            final String[] values = new String[arraySize];
            for (int i = 0; i < arraySize; i++)
            {
                values[i] = inputStream.readString();
            }
            message.entityIds_ = values;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else
        {
                    
            // An absent list becomes NO_STRINGS, the same default the writer skips, so an empty
            // list round-trips.
            message.entityIds_ = NO_STRINGS;
        }
        if (inputStream.enterField(XINCREMENT, 1, (byte) 5))
        {
            message.xIncrement_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else
        {
                    
            // A missing double reads back as 0.0, matching the field default.
            message.xIncrement_ = 0.0;
        }
        if (inputStream.enterField(YINCREMENT, 2, (byte) 5))
        {
            message.yIncrement_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else
        {
                    
            message.yIncrement_ = 0.0;
        }
        if (inputStream.enterField(XPOSITION, 3, (byte) 5))
        {
            message.xPosition_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else
        {
                    
            message.xPosition_ = 0.0;
        }
        if (inputStream.enterField(YPOSITION, 4, (byte) 5))
        {
            message.yPosition_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else
        {
                    
            message.yPosition_ = 0.0;
        }
        if (inputStream.enterField(SEQUENCEID, 5, (byte) 2))
        {
            message.sequenceId_ = inputStream.readInt32();
            inputStream.exitField();
        }
        else
        {
                    
            message.sequenceId_ = 0;
        }
        if (inputStream.enterField(WANTDERIVATIVES, 6, (byte) 0))
        {
            message.wantDerivatives_ = inputStream.readBoolean();
            inputStream.exitField();
        }
        else
        {
                    
            message.wantDerivatives_ = false;
        }
        if (inputStream.enterField(DIFFERENCESIZE, 7, (byte) 5))
        {
            message.differenceSize_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else
        {
                    
            message.differenceSize_ = 0.0;
        }
        if (inputStream.enterField(CURVATUREENTITYIDS, 8, (byte) 8))
        {
            final int arraySize = inputStream.enterArray();
            final String[] values = new String[arraySize];
            for (int i = 0; i < arraySize; i++)
            {
                values[i] = inputStream.readString();
            }
            message.curvatureEntityIds_ = values;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else
        {
                    
            message.curvatureEntityIds_ = NO_STRINGS;
        }
        // Closes this layer so the caller can go on to the base layers.
        inputStream.exitClass();
    }

    /**
     * Sets every field of this layer to the same values as the declarations, giving the same state
     * as reading a stream that holds none of this layer's fields.
     */
    protected static void initNonpolymorphic(GBTUiDragSketchEntityCall message)
    {
        message.entityIds_ = NO_STRINGS;
        message.xIncrement_ = 0.0;
        message.yIncrement_ = 0.0;
        message.xPosition_ = 0.0;
        message.yPosition_ = 0.0;
        message.sequenceId_ = 0;
        message.wantDerivatives_ = false;
        message.differenceSize_ = 0.0;
        message.curvatureEntityIds_ = NO_STRINGS;
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException
    {
        // Passes false, so no class id is written for this layer; the base layers that follow are
        // written with theirs.
        writeDataNonpolymorphic(outputStream, this, false);
    }

    /**
     * When writeClassIds is true this layer is opened with its class id before its fields.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTUiDragSketchEntityCall message, boolean writeClassIds) throws IOException
    {
        if (writeClassIds)
        {
            outputStream.enterClass(574);
        }
        // A field is written only when it differs from its default or the stream is in export
        // mode. Example: outside export mode, with entityIds_ empty and sequenceId_ 0, neither is
        // written, and the reader sets NO_STRINGS and 0 back.
        if (message.entityIds_ != null && message.entityIds_.length > 0 || outputStream.isExportMode())
        {
            outputStream.enterField(ENTITYIDS, 0, (byte) 8);
            outputStream.enterArray(message.entityIds_.length);
            for (int i = 0; i < message.entityIds_.length; i++)
            {
                outputStream.writeString(message.entityIds_[i]);
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        // Each double field uses this same test against DOUBLE_PLUS_ZERO, and the reader gives 0.0
        // to any double it does not find.
        if (!DOUBLE_PLUS_ZERO.equals(message.xIncrement_) || outputStream.isExportMode())
        {
            outputStream.enterField(XINCREMENT, 1, (byte) 5);
            outputStream.writeDouble(message.xIncrement_);
            outputStream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(message.yIncrement_) || outputStream.isExportMode())
        {
            outputStream.enterField(YINCREMENT, 2, (byte) 5);
            outputStream.writeDouble(message.yIncrement_);
            outputStream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(message.xPosition_) || outputStream.isExportMode())
        {
            outputStream.enterField(XPOSITION, 3, (byte) 5);
            outputStream.writeDouble(message.xPosition_);
            outputStream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(message.yPosition_) || outputStream.isExportMode())
        {
            outputStream.enterField(YPOSITION, 4, (byte) 5);
            outputStream.writeDouble(message.yPosition_);
            outputStream.exitField();
        }
        // The value 0 is omitted outside export mode; any other int, negative ones included, is
        // written.
        if (message.sequenceId_ != 0 || outputStream.isExportMode())
        {
            outputStream.enterField(SEQUENCEID, 5, (byte) 2);
            outputStream.writeInt32(message.sequenceId_);
            outputStream.exitField();
        }
        if (message.wantDerivatives_ || outputStream.isExportMode())
        {
            outputStream.enterField(WANTDERIVATIVES, 6, (byte) 0);
            outputStream.writeBoolean(message.wantDerivatives_);
            outputStream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(message.differenceSize_) || outputStream.isExportMode())
        {
            outputStream.enterField(DIFFERENCESIZE, 7, (byte) 5);
            outputStream.writeDouble(message.differenceSize_);
            outputStream.exitField();
        }
        // Same rule as entityIds_: an empty list is left out outside export mode and comes back as
        // NO_STRINGS.
        if (message.curvatureEntityIds_ != null && message.curvatureEntityIds_.length > 0 || outputStream.isExportMode())
        {
            outputStream.enterField(CURVATUREENTITYIDS, 8, (byte) 8);
            outputStream.enterArray(message.curvatureEntityIds_.length);
            for (int i = 0; i < message.curvatureEntityIds_.length; i++)
            {
                outputStream.writeString(message.curvatureEntityIds_[i]);
            }
            outputStream.exitArray();
            outputStream.exitField();
        }

        // This layer's fields are closed before the base writer runs. The base writer is always
        // asked to write its class id, which is what lets the flexible reader tell the layers
        // apart.
        outputStream.exitClass();
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchEvaluationMessage.writeDataNonpolymorphic(outputStream, message, true);
        // When no class id was written for this layer, one more exitClass follows the base layers.
        if (!writeClassIds)
        {
            outputStream.exitClass();
        }
    }

    /**
     * The same object is equal at once; otherwise the base fields must match first, then this
     * layer's, and the cast throws ClassCastException when other is not a
     * GBTUiDragSketchEntityCall.
     */
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
        {
            return true;
        }

        if (!super.deepEquals(other))
        {
            return false;
        }
        GBTUiDragSketchEntityCall message = (GBTUiDragSketchEntityCall) other;
        // Arrays.equals compares length and then each element with equals in order, so {"a","b"}
        // and {"b","a"} differ.
        if (!Arrays.equals(this.entityIds_, message.entityIds_))
        {
            return false;
        }
        // The doubles are compared with !=, so 0.0 and -0.0 count as equal here.
        if (this.xIncrement_ != message.xIncrement_)
        {
            return false;
        }
        if (this.yIncrement_ != message.yIncrement_)
        {
            return false;
        }
        if (this.xPosition_ != message.xPosition_)
        {
            return false;
        }
        if (this.yPosition_ != message.yPosition_)
        {
            return false;
        }
        if (this.sequenceId_ != message.sequenceId_)
        {
            return false;
        }
        // The flag must match exactly; there is no tolerance for any of this layer's fields.
        if (this.wantDerivatives_ != message.wantDerivatives_)
        {
            return false;
        }
        if (this.differenceSize_ != message.differenceSize_)
        {
            return false;
        }
        if (!Arrays.equals(this.curvatureEntityIds_, message.curvatureEntityIds_))
        {
            return false;
        }

        return true;
    }

}
