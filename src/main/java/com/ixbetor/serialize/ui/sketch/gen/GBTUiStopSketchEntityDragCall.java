/*
 * Stores a sketch-modification message's own payload (an array of entity id strings, four doubles
 * for x and y increments and positions, and three id strings) and moves it to and from
 * BTInputStream and BTOutputStream. Reading goes through readDataNonpolymorphic for these eight
 * fields first, then reads or defaults each base-class block. Writing emits these fields, leaving
 * out default values unless the stream is in export mode, and then hands the same object to the
 * base-class writer. copyData, clone and deepEquals each run the base version first and then
 * handle the eight fields here. Setters return the concrete BTUiStopSketchEntityDragCall so that
 * calls can be chained.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage;
import com.ixbetor.serialize.ui.sketch.BTUiStopSketchEntityDragCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiStopSketchEntityDragCall extends BTUiSketchModificationMessage {

    /**
     * The field index constants run consecutively from 2535424 to 2535431, one per field. They
     * follow the same order as the wire field numbers 0 to 7 that are passed to enterField below,
     * though the shown read and write code uses only the small numbers.
     */
    public static final int FIELD_INDEX_ENTITYIDS = 2535424;

    public static final int FIELD_INDEX_XINCREMENT = 2535425;

    public static final int FIELD_INDEX_YINCREMENT = 2535426;

    public static final int FIELD_INDEX_XPOSITION = 2535427;

    public static final int FIELD_INDEX_YPOSITION = 2535428;

    public static final int FIELD_INDEX_INFERENCESETID = 2535429;

    public static final int FIELD_INDEX_INFERENCEID = 2535430;

    public static final int FIELD_INDEX_SKETCHFEATUREID = 2535431;

    /**
     * These names are the keys passed to enterField on both read and write, and they also fill the
     * export-name map.
     */
    public static final String ENTITYIDS = "entityIds";
    public static final String XINCREMENT = "xIncrement";
    public static final String YINCREMENT = "yIncrement";
    public static final String XPOSITION = "xPosition";
    public static final String YPOSITION = "yPosition";
    public static final String INFERENCESETID = "inferenceSetId";
    public static final String INFERENCEID = "inferenceId";
    public static final String SKETCHFEATUREID = "sketchFeatureId";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // The map starts from the parent's export names and adds each own field mapped to the same
        // name, so an own name equal to a parent key would replace that entry. It is then wrapped
        // read-only, and any attempt to put into it throws UnsupportedOperationException.
        final Map<String, String> m = new HashMap<>();
        m.putAll(BTUiSketchModificationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(XPOSITION, XPOSITION);
        m.put(XINCREMENT, XINCREMENT);
        m.put(INFERENCESETID, INFERENCESETID);
        m.put(YPOSITION, YPOSITION);
        m.put(INFERENCEID, INFERENCEID);
        m.put(SKETCHFEATUREID, SKETCHFEATUREID);
        m.put(YINCREMENT, YINCREMENT);
        m.put(ENTITYIDS, ENTITYIDS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    /**
     * These defaults match what initNonpolymorphic and the absent-field branches of the reader
     * assign. A new, a reset and a freshly read empty message therefore agree on these eight
     * fields in deepEquals.
     */
    private String[] entityIds_ = NO_STRINGS;
    private double xIncrement_ = 0.0;
    private double yIncrement_ = 0.0;
    private double xPosition_ = 0.0;
    private double yPosition_ = 0.0;
    private String inferenceSetId_ = "";
    private String inferenceId_ = "";
    private String sketchFeatureId_ = "";

    public String[] getEntityIds()
    {
        return this.entityIds_;
    }

    /**
     * Null is refused, so the field holds an array after any set. The given array object itself is
     * kept, so later changes the caller makes to it show in this message; copyData, by contrast,
     * takes a copy.
     */
    public BTUiStopSketchEntityDragCall setEntityIds(String[] value)
    {
        if (value == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.entityIds_ = value;

        return (BTUiStopSketchEntityDragCall) this;
    }

    public double getXIncrement()
    {
        return this.xIncrement_;
    }

    /**
     * The double setters have no check, so any value is stored, including NaN and negative zero.
     * See deepEquals for how such values compare.
     */
    public BTUiStopSketchEntityDragCall setXIncrement(double value)
    {
        this.xIncrement_ = value;

        return (BTUiStopSketchEntityDragCall) this;
    }

    public double getYIncrement()
    {
        return this.yIncrement_;
    }

    public BTUiStopSketchEntityDragCall setYIncrement(double value)
    {
        this.yIncrement_ = value;

        return (BTUiStopSketchEntityDragCall) this;
    }

    public double getXPosition()
    {
        return this.xPosition_;
    }

    public BTUiStopSketchEntityDragCall setXPosition(double value)
    {
        this.xPosition_ = value;

        return (BTUiStopSketchEntityDragCall) this;
    }

    public double getYPosition()
    {
        return this.yPosition_;
    }

    public BTUiStopSketchEntityDragCall setYPosition(double value)
    {
        this.yPosition_ = value;

        return (BTUiStopSketchEntityDragCall) this;
    }

    public String getInferenceSetId()
    {
        return this.inferenceSetId_;
    }

    /**
     * Like the other string setters, this refuses null, so deepEquals can call equals on the
     * stored value directly.
     */
    public BTUiStopSketchEntityDragCall setInferenceSetId(String value)
    {
        if (value == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.inferenceSetId_ = value;

        return (BTUiStopSketchEntityDragCall) this;
    }

    public String getInferenceId()
    {
        return this.inferenceId_;
    }

    public BTUiStopSketchEntityDragCall setInferenceId(String value)
    {
        if (value == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.inferenceId_ = value;

        return (BTUiStopSketchEntityDragCall) this;
    }

    public String getSketchFeatureId()
    {
        return this.sketchFeatureId_;
    }

    public BTUiStopSketchEntityDragCall setSketchFeatureId(String value)
    {
        if (value == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.sketchFeatureId_ = value;

        return (BTUiStopSketchEntityDragCall) this;
    }



    /**
     * These overrides only narrow the return type to the concrete subclass. The cast throws
     * ClassCastException if the object is some other subclass of this abstract class.
     */
    @Override
    public BTUiStopSketchEntityDragCall setEditDescription(String value)
    {
        super.setEditDescription(value);
        return (BTUiStopSketchEntityDragCall) this;
    }

    @Override
    public BTUiStopSketchEntityDragCall setElementId(String value)
    {
        super.setElementId(value);
        return (BTUiStopSketchEntityDragCall) this;
    }

    @Override
    public BTUiStopSketchEntityDragCall setMessageId(String value)
    {
        super.setMessageId(value);
        return (BTUiStopSketchEntityDragCall) this;
    }

    @Override
    public BTUiStopSketchEntityDragCall clone()
    {
        // The copy is built while a BTConstructionMode from setSerializing is open.
        // Try-with-resources closes that mode before the copy is returned, and also when copyData
        // throws.
        try (BTConstructionMode s = BTConstructionMode.setSerializing())
        {
            BTUiStopSketchEntityDragCall v = new BTUiStopSketchEntityDragCall();
            v.copyData(this);
            return v;
        }
    }

    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        // Base fields are copied first, and the cast that follows throws ClassCastException for a
        // source of another type. The entity id array is copied, so the two messages share the
        // string elements but not the array itself.
        super.copyData(otherMessage);
        GBTUiStopSketchEntityDragCall obj = (GBTUiStopSketchEntityDragCall) otherMessage;
        entityIds_ = Arrays.copyOf(obj.entityIds_, obj.entityIds_.length);
        xIncrement_ = obj.xIncrement_;
        yIncrement_ = obj.yIncrement_;
        xPosition_ = obj.xPosition_;
        yPosition_ = obj.yPosition_;
        inferenceSetId_ = obj.inferenceSetId_;
        inferenceId_ = obj.inferenceId_;
        sketchFeatureId_ = obj.sketchFeatureId_;
    }

    @Override
    public void readData(BTInputStream stream) throws IOException {
        // Own fields come first on the stream. readDataNonpolymorphic also closes this class's
        // block before any base-class block is read.
        readDataNonpolymorphic(stream, this);

        // With flexible base classes, the base blocks may arrive in any order or not at all. Each
        // enterClass returns a class id and zero ends the loop. A known id dispatches to that
        // base's reader, and an unknown id is closed with exitClass without reading anything.
        if (stream.supportsFlexibleBaseClasses())
        {
            boolean calledBTUiSketchModificationMessage = false;
            boolean calledBTUiSketchMessage = false;
            boolean calledBTUiClientEditElementMessage = false;
            boolean calledBTUiElementMessage = false;

            int idx = stream.enterClass();
            while (idx != 0)
            {
                // class identifiers of the base classes
                switch (idx)
                {
                case 604:
                    GBTUiSketchModificationMessage.readDataNonpolymorphic(stream, this);
                    calledBTUiSketchModificationMessage = true;
                    break;

                case 603:
                    GBTUiSketchMessage.readDataNonpolymorphic(stream, this);
                    calledBTUiSketchMessage = true;
                    break;

                case 297:
                    GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
                    calledBTUiClientEditElementMessage = true;
                    break;

                case 12:
                    GBTUiElementMessage.readDataNonpolymorphic(stream, this);
                    calledBTUiElementMessage = true;
                    break;

                default:
                    stream.exitClass();
                    break;
                }
                idx = stream.enterClass();
            }

            // Each base whose block never appeared is reset to its defaults, so values left over
            // from an earlier use of this object do not survive the read. For example, a stream
            // that carries only id 604 leaves the other three bases to be initialised here.
            if (!calledBTUiSketchModificationMessage)
                GBTUiSketchModificationMessage.initNonpolymorphic(this);
            if (!calledBTUiSketchMessage)
                GBTUiSketchMessage.initNonpolymorphic(this);
            if (!calledBTUiClientEditElementMessage)
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if (!calledBTUiElementMessage)
                GBTUiElementMessage.initNonpolymorphic(this);
            
        }
        else
        {
            // Without flexible base classes, the four base blocks are read in this fixed order, so
            // the writer must have emitted them in the same order.
            GBTUiSketchModificationMessage.readDataNonpolymorphic(stream, this);
            GBTUiSketchMessage.readDataNonpolymorphic(stream, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
            GBTUiElementMessage.readDataNonpolymorphic(stream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream stream, GBTUiStopSketchEntityDragCall message) throws IOException {
        // Each field is read only if enterField finds it under this name, number and type code. An
        // absent field gets its default, so a reused message never keeps an old value.
        if (stream.enterField(ENTITYIDS, 0, (byte)8))
        {
            // enterArray supplies the element count. A count of zero produces a new empty array
            // here, not NO_STRINGS.
            int count = stream.enterArray();
            String[] tmp = new String[count];
            for (int i = 0; i < count; i++)
            {
                tmp[i] = stream.readString();
            }
            message.entityIds_ = tmp;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            message.entityIds_ = NO_STRINGS;
        }

        if (stream.enterField(XINCREMENT, 1, (byte)5))
        {
            message.xIncrement_ = stream.readDouble();
            stream.exitField();
        }
        else
        {
            message.xIncrement_ = 0.0;
        }

        if (stream.enterField(YINCREMENT, 2, (byte)5))
        {
            message.yIncrement_ = stream.readDouble();
            stream.exitField();
        }
        else
        {
            message.yIncrement_ = 0.0;
        }

        if (stream.enterField(XPOSITION, 3, (byte)5))
        {
            message.xPosition_ = stream.readDouble();
            stream.exitField();
        }
        else
        {
            message.xPosition_ = 0.0;
        }

        if (stream.enterField(YPOSITION, 4, (byte)5))
        {
            message.yPosition_ = stream.readDouble();
            stream.exitField();
        }
        else
        {
            message.yPosition_ = 0.0;
        }

        if (stream.enterField(INFERENCESETID, 5, (byte)7))
        {
            message.inferenceSetId_ = stream.readString();
            stream.exitField();
        }
        else
        {
            message.inferenceSetId_ = "";
        }

        if (stream.enterField(INFERENCEID, 6, (byte)7))
        {
            message.inferenceId_ = stream.readString();
            stream.exitField();
        }
        else
        {
            message.inferenceId_ = "";
        }

        if (stream.enterField(SKETCHFEATUREID, 7, (byte)7))
        {
            message.sketchFeatureId_ = stream.readString();
            stream.exitField();
        }
        else
        {
            message.sketchFeatureId_ = "";
        }

        // This closes the class block whether or not any field was present.
        stream.exitClass();
    }

    /**
     * These are the same defaults as the field initialisers and the absent-field branches of the
     * reader.
     */
    protected static void initNonpolymorphic(GBTUiStopSketchEntityDragCall message)
    {
        message.entityIds_ = NO_STRINGS;
        message.xIncrement_ = 0.0;
        message.yIncrement_ = 0.0;
        message.xPosition_ = 0.0;
        message.yPosition_ = 0.0;
        message.inferenceSetId_ = "";
        message.inferenceId_ = "";
        message.sketchFeatureId_ = "";
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException {
        GBTUiStopSketchEntityDragCall.writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTUiStopSketchEntityDragCall message, boolean isSuperclass) throws IOException {
        // When this runs as a base-class part of a subclass writer, it first opens its own class
        // block tagged 619. At top level it opens no block here.
        if (isSuperclass) stream.enterClass(619);

        // Outside export mode, a field equal to its default is left out, and the reader restores
        // that default. In export mode every field is written, so an empty entity id array appears
        // on the stream only in export mode.
        if (message.entityIds_ != null && message.entityIds_.length > 0 || stream.isExportMode())
        {
            stream.enterField(ENTITYIDS, 0, (byte)8);
            stream.enterArray(message.entityIds_.length);
            for (int i = 0; i < message.entityIds_.length; i++)
            {
                stream.writeString(message.entityIds_[i]);
            }
            stream.exitArray();
            stream.exitField();
        }
        // A double counts as default when DOUBLE_PLUS_ZERO.equals accepts the boxed value, not by
        // the == test used in deepEquals. When such a field is absent, the reader sets it to 0.0.
        if (!(DOUBLE_PLUS_ZERO.equals(message.xIncrement_)) || stream.isExportMode())
        {
            stream.enterField(XINCREMENT, 1, (byte)5);
            stream.writeDouble(message.xIncrement_);
            stream.exitField();
        }
        if (!(DOUBLE_PLUS_ZERO.equals(message.yIncrement_)) || stream.isExportMode())
        {
            stream.enterField(YINCREMENT, 2, (byte)5);
            stream.writeDouble(message.yIncrement_);
            stream.exitField();
        }
        if (!(DOUBLE_PLUS_ZERO.equals(message.xPosition_)) || stream.isExportMode())
        {
            stream.enterField(XPOSITION, 3, (byte)5);
            stream.writeDouble(message.xPosition_);
            stream.exitField();
        }
        if (!(DOUBLE_PLUS_ZERO.equals(message.yPosition_)) || stream.isExportMode())
        {
            stream.enterField(YPOSITION, 4, (byte)5);
            stream.writeDouble(message.yPosition_);
            stream.exitField();
        }
        // Empty strings are skipped outside export mode, and the reader turns an absent string
        // back into an empty string.
        if (!"".equals(message.inferenceSetId_) || stream.isExportMode())
        {
            stream.enterField(INFERENCESETID, 5, (byte)7);
            stream.writeString(message.inferenceSetId_);
            stream.exitField();
        }
        if (!"".equals(message.inferenceId_) || stream.isExportMode())
        {
            stream.enterField(INFERENCEID, 6, (byte)7);
            stream.writeString(message.inferenceId_);
            stream.exitField();
        }
        if (!"".equals(message.sketchFeatureId_) || stream.isExportMode())
        {
            stream.enterField(SKETCHFEATUREID, 7, (byte)7);
            stream.writeString(message.sketchFeatureId_);
            stream.exitField();
        }
        

        // This closes the block holding this class's fields before the base-class part is written,
        // so the base fields follow in blocks of their own.
        stream.exitClass();

        // Passing true makes the base writer open its own tagged block. The stream then holds this
        // class's fields first and the base fields after, which is the order readData expects.
        GBTUiSketchModificationMessage.writeDataNonpolymorphic(stream, message, true);

        // At top level, one more exitClass follows the base-class part. As a base-class part, the
        // block opened above was already closed after the fields.
        if (!isSuperclass) stream.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        // An identical reference returns true at once. Otherwise base fields are compared first,
        // and the cast then throws ClassCastException for a message of another type.
        if (this == otherMessage) return true;

        if (!super.deepEquals(otherMessage)) return false;

        GBTUiStopSketchEntityDragCall obj = (GBTUiStopSketchEntityDragCall) otherMessage;
        if (!Arrays.equals(entityIds_, obj.entityIds_)) return false;
        // Doubles are compared with ==, so 0.0 and -0.0 count as equal. A NaN in any of these
        // fields makes even a message and its clone unequal.
        if (xIncrement_ != obj.xIncrement_) return false;
        if (yIncrement_ != obj.yIncrement_) return false;
        if (xPosition_ != obj.xPosition_) return false;
        if (yPosition_ != obj.yPosition_) return false;
        if (!inferenceSetId_.equals(obj.inferenceSetId_)) return false;
        if (!inferenceId_.equals(obj.inferenceId_)) return false;
        if (!sketchFeatureId_.equals(obj.sketchFeatureId_)) return false;
        return true;
    }
}
