/*
 * Stores one double offset on top of the inherited manipulator fields and handles its copying,
 * stream reading and writing, and comparison. Writing emits this class's block, then the inherited
 * block. Reading takes this class's fields first, then the inherited ones, either inline or as
 * flexible class blocks until a zero id, resetting them if none came. An offset matching the zero
 * constant is omitted outside export mode, and the reader supplies 0.0 when the field is missing.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTManipulatorValue;
import com.ixbetor.serialize.display.BTManipulatorValueLinear1d;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTManipulatorValueLinear1d extends BTManipulatorValue
{
    public static final String OFFSET = "offset";
    public static final int FIELD_INDEX_OFFSET = 1384448;

    /**
     * Superclass field names plus offset, each mapped to its export name, then made read-only.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> superclassMap = BTManipulatorValue.FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
        Map<String, String> result = new HashMap<>();
        result.putAll(superclassMap);
        result.put(OFFSET, OFFSET);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(result);
    }

    private double offset_ = 0.0;

    public GBTManipulatorValueLinear1d()
    {
    }

    /**
     * @return the offset property value
     */
    public double getOffset()
    {
        return offset_;
    }

    /**
     * Sets the offset property value
     * @return This object for chaining.
     */
    public BTManipulatorValueLinear1d setOffset(double offset)
    {
        offset_ = offset;
        // The cast succeeds only when the runtime object is a BTManipulatorValueLinear1d; any
        // other subclass gets a ClassCastException.
        return (BTManipulatorValueLinear1d)this;
    }

    @Override
    public BTManipulatorValueLinear1d clone()
    {
        // Serializing construction mode is active only while the copy is built and filled, and is
        // restored on exit.
        try (BTConstructionMode restore = BTConstructionMode.setSerializing()) {
            BTManipulatorValueLinear1d copy = new BTManipulatorValueLinear1d();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData(BTSerializableMessage message)
    {
        super.copyData(message);
        GBTManipulatorValueLinear1d sourceMessage = (GBTManipulatorValueLinear1d)message;
        // A primitive double, so a plain assignment copies the value; the superclass part was
        // copied just before.
        offset_ = sourceMessage.offset_;
    }

    @Override
    public void readData(BTInputStream inputStream) throws IOException
    {
        GBTManipulatorValueLinear1d.readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses()) {
            boolean sawSuperclass = false;
            while(true) {
                int inputStreamCurrentClassId = inputStream.enterClass();
                // Zero ends the inherited class blocks.
                if (inputStreamCurrentClassId == 0) {
                    break;
                }
                switch(inputStreamCurrentClassId)
                {
                    // BTManipulatorValue
                    case 335: {
                        sawSuperclass = true;
                        GBTManipulatorValue.readDataNonpolymorphic(inputStream, this);
                        break;
                    }
                    
                    default: {
                        // Unrecognised class blocks are closed without reading their contents.
                        inputStream.exitClass();
                    }
                }
            }
            // Without an inherited block the inherited fields fall back to their defaults.
            if (!sawSuperclass) {
                GBTManipulatorValue.initNonpolymorphic(this);
            }
        }
        else {
            GBTManipulatorValue.readDataNonpolymorphic(inputStream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTManipulatorValueLinear1d obj) throws IOException
    {
        if (inputStream.enterField(OFFSET, 0, (byte) 5)) {
            obj.offset_ = inputStream.readDouble();
            inputStream.exitField();
        } else {
            // A missing offset means it was skipped at zero on write, so 0.0 is restored.
            obj.offset_ = 0.0;
        }
        // Closes this class's block before readData turns to the inherited data.
        inputStream.exitClass();
    }

    protected static void initNonpolymorphic(GBTManipulatorValueLinear1d obj)
    {
        obj.offset_ = 0.0;
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTManipulatorValueLinear1d obj, boolean writeClassEntry) throws IOException
    {
        if (writeClassEntry) {
            // Only nested calls announce the class id.
            outputStream.enterClass(338);
        }
        // The boxed offset is compared with Double.equals, which compares bit patterns rather than
        // using ==. So a value equal under == but with a different bit pattern is still written.
        if (!DOUBLE_PLUS_ZERO.equals(obj.offset_) || outputStream.isExportMode()) {
            outputStream.enterField(OFFSET, 0, (byte) 5);
            outputStream.writeDouble(obj.offset_);
            outputStream.exitField();
        }
        outputStream.exitClass();
        // The inherited block always follows this class's fields.
        GBTManipulatorValue.writeDataNonpolymorphic(outputStream, obj, true);
        // Only the top-level call writes this final exitClass.
        if (!writeClassEntry) {
            outputStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other) {
            return true;
        }
        if (!super.deepEquals(other)) {
            return false;
        }
        GBTManipulatorValueLinear1d casted = (GBTManipulatorValueLinear1d)other;
        // Uses == on doubles, unlike the write check. Two NaN offsets are unequal here, so objects
        // holding NaN never deep-equal each other, while 0.0 and -0.0 compare equal.
        if (offset_ != casted.offset_) {
            return false;
        }
        return true;
    }
    
    public static final class Unknown338 extends BTManipulatorValueLinear1d
    {
        @Override
        public Unknown338 clone()
        {
            // Overridden so the copy keeps the Unknown338 type.
            try (BTConstructionMode restore = BTConstructionMode.setSerializing()) {
                Unknown338 copy = new Unknown338();
                copy.copyData(this);
                return copy;
            }
        }
    
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Identity only: an unknown-class holder never equals another instance, even one with
            // the same offset.
            return this == other;
        }
    
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
