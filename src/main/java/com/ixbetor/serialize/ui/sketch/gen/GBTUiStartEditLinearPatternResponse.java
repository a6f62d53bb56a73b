/*
 * Holds the linear-pattern part of a sketch edit response: two lengths, two instance counts and
 * three strings (origin and two directions), on top of the pattern-response fields kept by the
 * superclass. Setters store a value and return the concrete subclass so calls can chain, and
 * copyData, clone and deepEquals handle these fields after delegating to the superclass. writeData
 * emits these fields first without a class wrapper and then hands off to the superclass chain.
 * readData mirrors that: it reads its own fields, then reads the superclasses either in a fixed
 * order or by dispatching on each class index the stream reports. Fields still at their default
 * are left out of the stream unless export mode is on, and readers reset absent fields to those
 * same defaults.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.bsedit.BTMSketch;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.display.BTDimensionDisplayData;
import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.display.BTSketchDisplayData;
import com.ixbetor.serialize.ui.sketch.BTUiStartEditLinearPatternResponse;
import com.ixbetor.serialize.ui.sketch.BTUiStartEditPatternResponse;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiStartEditLinearPatternResponse extends BTUiStartEditPatternResponse
{

    /**
     * Each index here equals 3470 * 4096 plus the field number passed to enterField for that field
     * (0 for length1 up to 6 for direction2), 3470 being the value writeDataNonpolymorphic passes
     * to enterClass; 3470 * 4096 = 14213120.
     */
    static public final int FIELD_INDEX_LENGTH1 = 14213120;

    static public final int FIELD_INDEX_LENGTH2 = 14213121;

    static public final int FIELD_INDEX_INSTANCECOUNT1 = 14213122;

    static public final int FIELD_INDEX_INSTANCECOUNT2 = 14213123;

    static public final int FIELD_INDEX_ORIGIN = 14213124;

    static public final int FIELD_INDEX_DIRECTION1 = 14213125;

    static public final int FIELD_INDEX_DIRECTION2 = 14213126;

    static public final String LENGTH1 = "length1";

    static public final String LENGTH2 = "length2";

    static public final String INSTANCECOUNT1 = "instanceCount1";

    static public final String INSTANCECOUNT2 = "instanceCount2";

    static public final String ORIGIN = "origin";

    static public final String DIRECTION1 = "direction1";

    static public final String DIRECTION2 = "direction2";

    static public final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * The superclass entries are copied in first, so a key reused here would replace the inherited
     * mapping; each field of this class maps to its own name, and the result is wrapped
     * unmodifiable.
     */
    static
    {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTUiStartEditPatternResponse.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(LENGTH1, LENGTH1);
        map.put(DIRECTION1, DIRECTION1);
        map.put(DIRECTION2, DIRECTION2);
        map.put(LENGTH2, LENGTH2);
        map.put(INSTANCECOUNT2, INSTANCECOUNT2);
        map.put(ORIGIN, ORIGIN);
        map.put(INSTANCECOUNT1, INSTANCECOUNT1);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * The initial value 0.0 matches the default that readDataNonpolymorphic assigns when the field
     * is absent and the value that writeDataNonpolymorphic compares against before omitting it.
     */
    private double length1_ = 0.0;

    public double getLength1()
    {
        return length1_;
    }

    /**
     * The cast lets chained calls keep the concrete type; it assumes the instance is a
     * BTUiStartEditLinearPatternResponse, as clone creates.
     */
    public BTUiStartEditLinearPatternResponse setLength1(double length1)
    {
        this.length1_ = length1;
        return (BTUiStartEditLinearPatternResponse)this;
    }

    private double length2_ = 0.0;

    public double getLength2()
    {
        return length2_;
    }

    public BTUiStartEditLinearPatternResponse setLength2(double length2)
    {
        this.length2_ = length2;
        return (BTUiStartEditLinearPatternResponse)this;
    }

    private int instanceCount1_ = 0;

    public int getInstanceCount1()
    {
        return instanceCount1_;
    }

    public BTUiStartEditLinearPatternResponse setInstanceCount1(int instanceCount1)
    {
        this.instanceCount1_ = instanceCount1;
        return (BTUiStartEditLinearPatternResponse)this;
    }

    private int instanceCount2_ = 0;

    public int getInstanceCount2()
    {
        return instanceCount2_;
    }

    public BTUiStartEditLinearPatternResponse setInstanceCount2(int instanceCount2)
    {
        this.instanceCount2_ = instanceCount2;
        return (BTUiStartEditLinearPatternResponse)this;
    }

    /**
     * Kept non-null by setOrigin and by the readers, which lets deepEquals call equals on it and
     * lets the writer compare it with "" without a null check.
     */
    private String origin_ = "";

    public String getOrigin()
    {
        return origin_;
    }

    public BTUiStartEditLinearPatternResponse setOrigin(String origin)
    {
        // Rejecting null here keeps the non-null invariant that the writer and deepEquals depend
        // on.
        if (origin == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.origin_ = origin;
        return (BTUiStartEditLinearPatternResponse)this;
    }

    private String direction1_ = "";

    public String getDirection1()
    {
        return direction1_;
    }

    public BTUiStartEditLinearPatternResponse setDirection1(String direction1)
    {
        if (direction1 == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.direction1_ = direction1;
        return (BTUiStartEditLinearPatternResponse)this;
    }

    private String direction2_ = "";

    public String getDirection2()
    {
        return direction2_;
    }

    public BTUiStartEditLinearPatternResponse setDirection2(String direction2)
    {
        if (direction2 == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.direction2_ = direction2;
        return (BTUiStartEditLinearPatternResponse)this;
    }

    /**
     * This override and the ones below only narrow the return type to the concrete class, so
     * inherited setters can chain with the linear-pattern setters.
     */
    @Override
    public BTUiStartEditLinearPatternResponse setClonedSketch(BTMSketch clonedSketch)
    {
        super.setClonedSketch(clonedSketch);
        return (BTUiStartEditLinearPatternResponse)this;
    }

    @Override
    public BTUiStartEditLinearPatternResponse setDisplayData(BTSketchDisplayData displayData)
    {
        super.setDisplayData(displayData);
        return (BTUiStartEditLinearPatternResponse)this;
    }

    @Override
    public BTUiStartEditLinearPatternResponse setDimensionDisplayData(BTDimensionDisplayData[] dimensionDisplayData)
    {
        super.setDimensionDisplayData(dimensionDisplayData);
        return (BTUiStartEditLinearPatternResponse)this;
    }

    @Override
    public BTUiStartEditLinearPatternResponse setSketchError(BTNodeStatus sketchError)
    {
        super.setSketchError(sketchError);
        return (BTUiStartEditLinearPatternResponse)this;
    }

    @Override
    public BTUiStartEditLinearPatternResponse setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiStartEditLinearPatternResponse)this;
    }

    @Override
    public BTUiStartEditLinearPatternResponse setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiStartEditLinearPatternResponse)this;
    }

    @Override
    public BTUiStartEditLinearPatternResponse setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiStartEditLinearPatternResponse)this;
    }

    @Override
    public BTUiStartEditLinearPatternResponse clone()
    {

        // The new object is built and filled while the serializing construction mode is active,
        // and try-with-resources closes that mode on return or on an exception from copyData.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            @SuppressWarnings( "hiding" )
            BTUiStartEditLinearPatternResponse clone = new BTUiStartEditLinearPatternResponse();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(BTSerializableMessage otherObject)
    {
        super.copyData(otherObject);
        // A message of any other type throws ClassCastException here, after the superclass fields
        // have already been copied.
        GBTUiStartEditLinearPatternResponse other = (GBTUiStartEditLinearPatternResponse) otherObject;
        length1_ = other.length1_;
        length2_ = other.length2_;
        instanceCount1_ = other.instanceCount1_;
        instanceCount2_ = other.instanceCount2_;
        // String references are shared; Strings are immutable, so the clone cannot change the
        // source through them.
        origin_ = other.origin_;
        direction1_ = other.direction1_;
        direction2_ = other.direction2_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // Fields of this class come first because writeDataNonpolymorphic writes them before any
        // superclass block, with no class header in front of them.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            // Each flag records whether that superclass block appeared in the stream, so the end
            // marker can default only the missing ones.
            boolean superclassIsInitialized_BTUiStartEditPatternResponse_5003 = false;
            boolean superclassIsInitialized_BTUiSketchResponse_612 = false;
            boolean superclassIsInitialized_BTUiSketchMessage_603 = false;
            boolean superclassIsInitialized_BTUiClientEditElementMessage_297 = false;
            boolean superclassIsInitialized_BTUiElementMessage_12 = false;

            while (true)
            {
                // The stream decides the order of superclass blocks, so each index is handled as
                // it arrives rather than in chain order.
                int classIndex = in.enterClass();
                switch (classIndex)
                {
                    case 5003:
                        GBTUiStartEditPatternResponse.readDataNonpolymorphic(in, this);
                        superclassIsInitialized_BTUiStartEditPatternResponse_5003 = true;
                        break;
                    case 612:
                        GBTUiSketchResponse.readDataNonpolymorphic(in, this);
                        superclassIsInitialized_BTUiSketchResponse_612 = true;
                        break;
                    case 603:
                        GBTUiSketchMessage.readDataNonpolymorphic(in, this);
                        superclassIsInitialized_BTUiSketchMessage_603 = true;
                        break;
                    case 297:
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                        superclassIsInitialized_BTUiClientEditElementMessage_297 = true;
                        break;
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        superclassIsInitialized_BTUiElementMessage_12 = true;
                        break;
                    case 0:
                        // end of base classes: default any superclass that was not in the stream
                        if (!superclassIsInitialized_BTUiStartEditPatternResponse_5003) {
                            GBTUiStartEditPatternResponse.initNonpolymorphic(this);
                        }
                        if (!superclassIsInitialized_BTUiSketchResponse_612) {
                            GBTUiSketchResponse.initNonpolymorphic(this);
                        }
                        if (!superclassIsInitialized_BTUiSketchMessage_603) {
                            GBTUiSketchMessage.initNonpolymorphic(this);
                        }
                        if (!superclassIsInitialized_BTUiClientEditElementMessage_297) {
                            GBTUiClientEditElementMessage.initNonpolymorphic(this);
                        }
                        if (!superclassIsInitialized_BTUiElementMessage_12) {
                            GBTUiElementMessage.initNonpolymorphic(this);
                        }
                        // Index 0 is the only exit from the loop; a stream that never reports 0
                        // keeps the loop reading.
                        return;
                    default:
                        // An index this class does not know is skipped by leaving that class
                        // block, so blocks from unknown classes do not stop the read.
                        in.exitClass();
                }
            }
        }
        else {
            // Without flexible base classes the superclass blocks must appear in exactly this
            // order, from the nearest superclass outward.
            GBTUiStartEditPatternResponse.readDataNonpolymorphic(in, this);
            GBTUiSketchResponse.readDataNonpolymorphic(in, this);
            GBTUiSketchMessage.readDataNonpolymorphic(in, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * Every field is either read or reset, so reading into an object that already holds data
     * leaves no stale values behind.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiStartEditLinearPatternResponse value) throws IOException
    {
        // If the writer omitted length1 because it was at its default, enterField returns false
        // and the else branch restores 0.0; a stream carrying 2.5 sets length1_ to 2.5 and
        // exitField closes the field.
        if (in.enterField(LENGTH1, 0, (byte) 5))
        {
            value.length1_ = in.readDouble();
            in.exitField();
        }
        else 
        {
            // This reset is what makes omission on write round-trip: a missing field always means
            // the default.
            value.length1_ = 0.0;
        }
        if (in.enterField(LENGTH2, 1, (byte) 5))
        {
            value.length2_ = in.readDouble();
            in.exitField();
        }
        else 
        {
            value.length2_ = 0.0;
        }
        if (in.enterField(INSTANCECOUNT1, 2, (byte) 2))
        {
            value.instanceCount1_ = in.readInt32();
            in.exitField();
        }
        else 
        {
            value.instanceCount1_ = 0;
        }
        if (in.enterField(INSTANCECOUNT2, 3, (byte) 2))
        {
            value.instanceCount2_ = in.readInt32();
            in.exitField();
        }
        else 
        {
            value.instanceCount2_ = 0;
        }
        // The string fields use type byte 7 here, as in the writer; a mismatch between reader and
        // writer would stop the field from being read.
        if (in.enterField(ORIGIN, 4, (byte) 7))
        {
            value.origin_ = in.readString();
            in.exitField();
        }
        else 
        {
            value.origin_ = "";
        }
        if (in.enterField(DIRECTION1, 5, (byte) 7))
        {
            value.direction1_ = in.readString();
            in.exitField();
        }
        else 
        {
            value.direction1_ = "";
        }
        if (in.enterField(DIRECTION2, 6, (byte) 7))
        {
            value.direction2_ = in.readString();
            in.exitField();
        }
        else 
        {
            value.direction2_ = "";
        }
        // This closes the unheaded block of this class's fields, matching the exitClass the writer
        // emits after them.
        in.exitClass();
    }

    /**
     * Uses the same defaults as the field initializers and the read path, so an object reset this
     * way writes none of these fields outside export mode.
     */
    protected static void initNonpolymorphic(GBTUiStartEditLinearPatternResponse value)
    {
        value.length1_ = 0.0;
        value.length2_ = 0.0;
        value.instanceCount1_ = 0;
        value.instanceCount2_ = 0;
        value.origin_ = "";
        value.direction1_ = "";
        value.direction2_ = "";
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        // false means this class gets no enterClass header of its own, which matches readData
        // reading its fields before looking at class indices.
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * With writeClassWrapper true the fields are framed by enterClass(3470) and exitClass; with
     * false only the closing exitClass is written, plus one more after the superclass chain.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiStartEditLinearPatternResponse value, boolean writeClassWrapper) throws IOException
    {
        if (writeClassWrapper)
        {
            out.enterClass(3470);
        }
        // In normal mode a length of 0.0 is skipped, while 1.5 is written; export mode writes
        // every field whatever its value.
        if (!DOUBLE_PLUS_ZERO.equals(value.length1_) || out.isExportMode())
        {
            out.enterField(LENGTH1, 0, (byte) 5);
            out.writeDouble(value.length1_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(value.length2_) || out.isExportMode())
        {
            out.enterField(LENGTH2, 1, (byte) 5);
            out.writeDouble(value.length2_);
            out.exitField();
        }
        // Counts of 0 are omitted in normal mode; the reader restores 0 when the field is missing.
        if (value.instanceCount1_ != 0 || out.isExportMode())
        {
            out.enterField(INSTANCECOUNT1, 2, (byte) 2);
            out.writeInt32(value.instanceCount1_);
            out.exitField();
        }
        if (value.instanceCount2_ != 0 || out.isExportMode())
        {
            out.enterField(INSTANCECOUNT2, 3, (byte) 2);
            out.writeInt32(value.instanceCount2_);
            out.exitField();
        }
        // An empty origin is omitted outside export mode, matching the "" default the reader
        // assigns.
        if (!"".equals(value.origin_) || out.isExportMode())
        {
            out.enterField(ORIGIN, 4, (byte) 7);
            out.writeString(value.origin_);
            out.exitField();
        }
        if (!"".equals(value.direction1_) || out.isExportMode())
        {
            out.enterField(DIRECTION1, 5, (byte) 7);
            out.writeString(value.direction1_);
            out.exitField();
        }
        if (!"".equals(value.direction2_) || out.isExportMode())
        {
            out.enterField(DIRECTION2, 6, (byte) 7);
            out.writeString(value.direction2_);
            out.exitField();
        }
        // Always emitted, even when no enterClass was written, because readDataNonpolymorphic
        // always calls exitClass after its fields.
        out.exitClass();
        // The superclass writes its own data with a class wrapper, which is what lets a flexible
        // reader find it by class index.
        GBTUiStartEditPatternResponse.writeDataNonpolymorphic(out, value, true);
        // Only the outermost call, made without a wrapper, writes this final exitClass after the
        // whole superclass chain.
        if (!writeClassWrapper)
        {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage object)
    {
        if (this == object)
        {
            return true;
        }
        // Superclass fields are compared first; the cast below assumes that call has already
        // returned false for objects of other types.
        if (!super.deepEquals(object))
        {
            return false;
        }
        final GBTUiStartEditLinearPatternResponse thatval = (GBTUiStartEditLinearPatternResponse)object;
        // Doubles are compared with !=, so 0.0 and -0.0 count as equal, while a NaN length makes
        // two distinct objects unequal even when both hold NaN.
        if (this.length1_ != thatval.length1_)
        {
            return false;
        }
        if (this.length2_ != thatval.length2_)
        {
            return false;
        }
        if (this.instanceCount1_ != thatval.instanceCount1_)
        {
            return false;
        }
        if (this.instanceCount2_ != thatval.instanceCount2_)
        {
            return false;
        }
        // equals is called without a null check because the setters and readers never store null
        // in these strings.
        if (!this.origin_.equals(thatval.origin_))
        {
            return false;
        }
        if (!this.direction1_.equals(thatval.direction1_))
        {
            return false;
        }
        if (!this.direction2_.equals(thatval.direction2_))
        {
            return false;
        }
        return true;
    }

}
