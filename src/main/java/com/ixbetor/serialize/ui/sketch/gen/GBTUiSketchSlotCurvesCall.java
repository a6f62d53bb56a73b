/*
 * Carries a sketch edit made of a list of slot entries, a diameter, a construction flag and a
 * label position, on top of the fields of the sketch modification message chain. Setters fill the
 * fields and return the concrete type, so calls can be chained. writeData emits this class's own
 * fields and then hands the stream to the ancestor writers. readData reads the own fields, then
 * either follows whatever ancestor class blocks the stream lists or reads the ancestors in a fixed
 * order. An absent field comes back as the same default the initializers set.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchSlotCurvesCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchSlotData;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "javadoc"})
public abstract class GBTUiSketchSlotCurvesCall extends BTUiSketchModificationMessage
{

    // These names go to enterField on both read and write, and they are the keys added to
    // FIELD_NAMES_TO_EXPORT_FIELD_NAMES.
    public static final String SLOTS = "slots";
    public static final String DIAMETER = "diameter";
    public static final String ISCONSTRUCTION = "isConstruction";
    public static final String LABELX = "labelX";
    public static final String LABELY = "labelY";

    // These defaults must match initNonpolymorphic and the missing-field branches of
    // readDataNonpolymorphic. If they differ, an absent field reads back unlike a fresh object.
    private List<BTUiSketchSlotData> slots_ = new ArrayList<BTUiSketchSlotData>();
    private double diameter_ = 0.0;
    private boolean isConstruction_ = false;
    private double labelX_ = 0.0;
    private double labelY_ = 0.0;


    public static final int FIELD_INDEX_SLOTS = 6774784;
    public static final int FIELD_INDEX_DIAMETER = 6774785;
    public static final int FIELD_INDEX_ISCONSTRUCTION = 6774786;
    public static final int FIELD_INDEX_LABELX = 6774787;
    public static final int FIELD_INDEX_LABELY = 6774788;

    // Starts from the parent's map and adds each own field mapped to itself, so lookups cover
    // inherited and own names. The wrapped map is read-only, and put on it throws
    // UnsupportedOperationException.
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTUiSketchModificationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(SLOTS, SLOTS);
        map.put(DIAMETER, DIAMETER);
        map.put(LABELX, LABELX);
        map.put(LABELY, LABELY);
        map.put(ISCONSTRUCTION, ISCONSTRUCTION);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    public GBTUiSketchSlotCurvesCall()
    {
        super();
    }

    /**
     * Get the slots for this curve.
     */
    public List<BTUiSketchSlotData> getSlots()
    { return slots_; }

    /**
     * Set the slots for this curve.
     */
    public BTUiSketchSlotCurvesCall setSlots(List<BTUiSketchSlotData> slots_)
    {
        // Null is refused because writeData, copyData and deepEquals call size() and get() on the
        // list. The given list itself is stored, not a copy, so later changes by the caller show
        // in this message.
        if (slots_ == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.slots_ = slots_;
        // The cast lets calls chain on the concrete type and succeeds only when this object is a
        // BTUiSketchSlotCurvesCall. The other setters do the same.
        return (BTUiSketchSlotCurvesCall) this;
    }

    /**
     * Get the diameter for this curve.
     */
    public double getDiameter()
    { return diameter_; }

    /**
     * Set the diameter for this curve.
     */
    public BTUiSketchSlotCurvesCall setDiameter(double diameter_)
    {
        this.diameter_ = diameter_;
        return (BTUiSketchSlotCurvesCall) this;
    }

    /**
     * Get the construction flag for this curve.
     */
    public boolean getIsConstruction()
    { return isConstruction_; }

    /**
     * Set the construction  flag for this curve
     */
    public BTUiSketchSlotCurvesCall setIsConstruction(boolean isConstruction_)
    {
        this.isConstruction_ = isConstruction_;
        return (BTUiSketchSlotCurvesCall) this;
    }

    /**
     * Get the label X for this curve.
     */
    public double getLabelX()
    { return labelX_; }

    /**
     * Set the label X for this curve.
     */
    public BTUiSketchSlotCurvesCall setLabelX(double labelX_)
    {
        this.labelX_ = labelX_;
        return (BTUiSketchSlotCurvesCall) this;
    }

    /**
     * Get the label Y for this curve.
     */
    public double getLabelY()
    { return labelY_; }

    /**
     * Set the label Y for this curve.
     */
    public BTUiSketchSlotCurvesCall setLabelY(double labelY_)
    {
        this.labelY_ = labelY_;
        return (BTUiSketchSlotCurvesCall) this;
    }

    /**
     * Set the edit description. The edit description is a string field.
     */
    @Override
    public BTUiSketchSlotCurvesCall setEditDescription(String editDescription)
    {
        // Overridden only to narrow the return type for chaining; the parent stores the value.
        super.setEditDescription(editDescription);
        return (BTUiSketchSlotCurvesCall) this;
    }
    /**
     * Set the element id. This is a string field.
     */
    @Override
    public BTUiSketchSlotCurvesCall setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiSketchSlotCurvesCall) this;
    }
    /**
     * Set the message id. This is a string field.
     */
    @Override
    public BTUiSketchSlotCurvesCall setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiSketchSlotCurvesCall) this;
    }

    @Override
    public BTUiSketchSlotCurvesCall clone()
    {
        // The mode object is closed when the block exits, including when copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTUiSketchSlotCurvesCall cloneMessage = new BTUiSketchSlotCurvesCall();
            cloneMessage.copyData(this);
            return cloneMessage;
        }
    }

    @Override
    public void copyData(BTSerializableMessage message)
    {
        // Parent fields are copied first. The cast after it throws ClassCastException when the
        // source is not of this class.
        super.copyData(message);
        GBTUiSketchSlotCurvesCall source = (GBTUiSketchSlotCurvesCall) message;
        // Slots go through cloneList instead of sharing the source's list reference; the scalar
        // fields are copied by value.
        this.slots_ = cloneList(source.slots_);
        this.diameter_ = source.diameter_;
        this.isConstruction_ = source.isConstruction_;
        this.labelX_ = source.labelX_;
        this.labelY_ = source.labelY_;
    }

    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        // Own fields come first, and readDataNonpolymorphic closes their class block, which leaves
        // the stream at the list of ancestor blocks.
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses())
        {
            boolean call_sketchModificationMessage_class = false;
            boolean call_editMessage_class = false;
            boolean call_elementMessage_class = false;
            boolean call_sketchMessage_class = false;

            int field;
            // enterClass gives the id of the next ancestor block, or 0 when the list ends. A known
            // id is read by that ancestor's reader, and an unknown id is passed over with
            // exitClass.
            while ((field = stream.enterClass()) != 0)
            {
                switch (field)
                {
                case 12:
                    call_elementMessage_class = true;
                    GBTUiElementMessage.readDataNonpolymorphic(stream, this);
                    break;
                case 297:
                    call_editMessage_class = true;
                    GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
                    break;
                case 603:
                    call_sketchMessage_class = true;
                    GBTUiSketchMessage.readDataNonpolymorphic(stream, this);
                    break;
                case 604:
                    call_sketchModificationMessage_class = true;
                    GBTUiSketchModificationMessage.readDataNonpolymorphic(stream, this);
                    break;
                default:
                    stream.exitClass();
                    break;
                }
            }
            // Any ancestor whose block was absent is reset to its defaults. For example, a stream
            // listing only 604 and 12 leaves the sketch message and client edit element parts to
            // initNonpolymorphic.
            if (!call_sketchModificationMessage_class)
            {
                GBTUiSketchModificationMessage.initNonpolymorphic(this);
            }
            if (!call_sketchMessage_class)
            {
                GBTUiSketchMessage.initNonpolymorphic(this);
            }
            if (!call_editMessage_class)
            {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!call_elementMessage_class)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes the blocks carry no ids, so the ancestors are read in
            // this fixed order. The order starts with the sketch modification message that
            // writeDataNonpolymorphic hands off to.
            GBTUiSketchModificationMessage.readDataNonpolymorphic(stream, this);
            GBTUiSketchMessage.readDataNonpolymorphic(stream, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
            GBTUiElementMessage.readDataNonpolymorphic(stream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream stream, GBTUiSketchSlotCurvesCall message) throws IOException
    {
        // Each field is looked up by name, number and a type byte that must match what
        // writeDataNonpolymorphic passes. A field the stream lacks gets its default, so a reused
        // message keeps no stale value.
        if (stream.enterField(SLOTS, 0, (byte) 9))
        {
            // The list is presized to the element count from the stream. Each element is read with
            // readPolymorphic inside its own object scope.
            int count = stream.enterArray();
            List<BTUiSketchSlotData> list = new ArrayList<BTUiSketchSlotData>(count);
            for (int i = 0; i < count; i++)
            {
                stream.enterObject();
                BTUiSketchSlotData e = stream.readPolymorphic(BTUiSketchSlotData.class, true);
                stream.exitObject();
                list.add(e);
            }
            message.slots_ = list;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            message.slots_ = new ArrayList<>();
        }

        if (stream.enterField(DIAMETER, 1, (byte) 5))
        {
            message.diameter_ = stream.readDouble();
            stream.exitField();
        }
        else
        {
            message.diameter_ = 0.0;
        }

        if (stream.enterField(ISCONSTRUCTION, 2, (byte) 0))
        {
            message.isConstruction_ = stream.readBoolean();
            stream.exitField();
        }
        else
        {
            message.isConstruction_ = false;
        }

        if (stream.enterField(LABELX, 3, (byte) 5))
        {
            message.labelX_ = stream.readDouble();
            stream.exitField();
        }
        else
        {
            message.labelX_ = 0.0;
        }

        if (stream.enterField(LABELY, 4, (byte) 5))
        {
            message.labelY_ = stream.readDouble();
            stream.exitField();
        }
        else
        {
            message.labelY_ = 0.0;
        }

        stream.exitClass();
    }

    // Used when a stream has no block for this class. The values must match the field
    // initializers.
    protected static void initNonpolymorphic(GBTUiSketchSlotCurvesCall message)
    {
        message.slots_ = new ArrayList<BTUiSketchSlotData>();
        message.diameter_ = 0.0;
        message.isConstruction_ = false;
        message.labelX_ = 0.0;
        message.labelY_ = 0.0;


    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        // false marks a top-level write, so no class block is opened and a closing exitClass
        // follows the ancestors.
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTUiSketchSlotCurvesCall message, boolean calledFromDerivedMessage) throws IOException
    {
        // A derived writer passes true, and this class then opens its own block under its class
        // id.
        if (calledFromDerivedMessage)
        {
            stream.enterClass(1654);
        }
        // Outside export mode a field equal to its default is left out, because the reader
        // restores that default; export mode writes every field. An empty list is omitted, while a
        // list of one slot is written with count 1.
        if ((message.slots_ != null && !message.slots_.isEmpty()) || stream.isExportMode())
        {
            stream.enterField(SLOTS, 0, (byte) 9);
            stream.enterArray(message.slots_.size());
            for (int i = 0; i < message.slots_.size(); i++)
            {
                stream.enterObject(true);
                stream.writePolymorphic(message.slots_.get(i));
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        // A diameter equal to DOUBLE_PLUS_ZERO is written only in export mode; any other value is
        // always written.
        if (!DOUBLE_PLUS_ZERO.equals(message.diameter_) || stream.isExportMode())
        {
            stream.enterField(DIAMETER, 1, (byte) 5);
            stream.writeDouble(message.diameter_);
            stream.exitField();
        }
        if (message.isConstruction_ || stream.isExportMode())
        {
            stream.enterField(ISCONSTRUCTION, 2, (byte) 0);
            stream.writeBoolean(message.isConstruction_);
            stream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(message.labelX_) || stream.isExportMode())
        {
            stream.enterField(LABELX, 3, (byte) 5);
            stream.writeDouble(message.labelX_);
            stream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(message.labelY_) || stream.isExportMode())
        {
            stream.enterField(LABELY, 4, (byte) 5);
            stream.writeDouble(message.labelY_);
            stream.exitField();
        }
        // Closes the own field list before the ancestor chain writes, which is the order readData
        // expects.
        stream.exitClass();
        GBTUiSketchModificationMessage.writeDataNonpolymorphic(stream, message, true);
        if (!calledFromDerivedMessage)
        {
            // Only the top-level call adds this last exitClass, ending the list of class blocks
            // after the own fields.
            stream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage message)
    {
        // Identity returns at once. Otherwise parent fields are compared first, and the cast
        // throws if the other message has another type.
        if (this == message) return true;
        if (!super.deepEquals(message)) return false;

        GBTUiSketchSlotCurvesCall other = (GBTUiSketchSlotCurvesCall) message;
        // Slots must have equal length and match in order. A null slot equals only a null slot,
        // and other slots compare with deepEquals.
        int size$ = other.slots_.size();
        if (this.slots_.size() != size$)
            return false;
        for (int i$ = 0; i$ < size$; i$++)
        {
            BTUiSketchSlotData v1$ = this.slots_.get(i$);
            BTUiSketchSlotData v2$ = other.slots_.get(i$);
            if (v1$ == null)
            {
                if (v2$ != null)
                    return false;
            }
            else if (!v1$.deepEquals(v2$))
                return false;
        }
        // Doubles compare with ==, so a NaN diameter or label never equals itself, and 0.0 equals
        // -0.0. A clone holding NaN is therefore not deepEquals to its source.
        if (!(this.diameter_ == other.diameter_))
            return false;
        if (!(this.isConstruction_ == other.isConstruction_))
            return false;
        if (!(this.labelX_ == other.labelX_))
            return false;
        if (!(this.labelY_ == other.labelY_))
            return false;


        return true;
    }


}
