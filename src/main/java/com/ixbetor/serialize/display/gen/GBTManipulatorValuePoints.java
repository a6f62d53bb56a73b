/*
 * Holds one int index beyond the inherited manipulator fields and serializes, copies and compares
 * it. A write emits this class's block and then the inherited block. A read takes this class's
 * fields and then the inherited ones, either inline or as class blocks until a zero id. Without
 * those blocks the inherited fields are reset. An index of zero is omitted outside export mode,
 * and the reader restores zero when the field is absent.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTManipulatorValue;
import com.ixbetor.serialize.display.BTManipulatorValuePoints;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTManipulatorValuePoints extends BTManipulatorValue
{
    public static final String INDEX = "index";
    public static final int FIELD_INDEX_INDEX = 14876672;

    /**
     * Superclass field names plus index, each mapped to its export name, and read-only afterwards.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> superclassMap = BTManipulatorValue.FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
        Map<String, String> result = new HashMap<>();
        result.putAll(superclassMap);
        result.put(INDEX, INDEX);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(result);
    }

    private int index_ = 0;

    public GBTManipulatorValuePoints()
    {
    }

    /**
     * @return the index property value
     */
    public int getIndex()
    {
        return index_;
    }

    /**
     * Sets the index property value
     * @return This object for chaining.
     */
    public BTManipulatorValuePoints setIndex(int index)
    {
        index_ = index;
        // The cast succeeds only when the runtime object is a BTManipulatorValuePoints; any other
        // subclass of this abstract class gets a ClassCastException.
        return (BTManipulatorValuePoints)this;
    }

    @Override
    public BTManipulatorValuePoints clone()
    {
        try (BTConstructionMode restore = BTConstructionMode.setSerializing()) {
            // Serializing construction mode wraps construction and copying, and is restored even
            // if either throws.
            BTManipulatorValuePoints copy = new BTManipulatorValuePoints();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData(BTSerializableMessage message)
    {
        super.copyData(message);
        GBTManipulatorValuePoints sourceMessage = (GBTManipulatorValuePoints)message;
        // The superclass part is copied first; a message of another type fails at the cast after
        // that partial copy.
        index_ = sourceMessage.index_;
    }

    @Override
    public void readData(BTInputStream inputStream) throws IOException
    {
        GBTManipulatorValuePoints.readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses()) {
            boolean sawSuperclass = false;
            while(true) {
                int inputStreamCurrentClassId = inputStream.enterClass();
                // Class id zero ends the loop over inherited blocks.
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
                        // Unrecognised class ids are skipped by closing their block unread.
                        inputStream.exitClass();
                    }
                }
            }
            // If the stream had no inherited block, those fields are reset so stale values do not
            // remain.
            if (!sawSuperclass) {
                GBTManipulatorValue.initNonpolymorphic(this);
            }
        }
        else {
            GBTManipulatorValue.readDataNonpolymorphic(inputStream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTManipulatorValuePoints obj) throws IOException
    {
        if (inputStream.enterField(INDEX, 0, (byte) 2)) {
            obj.index_ = inputStream.readInt32();
            inputStream.exitField();
        } else {
            // An absent index restores 0 rather than keeping the previous value.
            obj.index_ = 0;
        }
        // Ends this class's block so readData can continue with the inherited data.
        inputStream.exitClass();
    }

    protected static void initNonpolymorphic(GBTManipulatorValuePoints obj)
    {
        obj.index_ = 0;
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTManipulatorValuePoints obj, boolean writeClassEntry) throws IOException
    {
        if (writeClassEntry) {
            // The class id is emitted only by nested calls.
            outputStream.enterClass(3632);
        }
        // Zero is skipped outside export mode. Example: index 0 writes no field, the reader finds
        // none and sets 0, while index 5 is written and read back as 5.
        if (obj.index_ != 0 || outputStream.isExportMode()) {
            outputStream.enterField(INDEX, 0, (byte) 2);
            outputStream.writeInt32(obj.index_);
            outputStream.exitField();
        }
        outputStream.exitClass();
        // Inherited fields follow this class's fields, matching readData's order.
        GBTManipulatorValue.writeDataNonpolymorphic(outputStream, obj, true);
        // Only the top-level call from writeData writes this closing exitClass.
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
        GBTManipulatorValuePoints casted = (GBTManipulatorValuePoints)other;
        // Plain int comparison, after the superclass fields have already matched.
        if (index_ != casted.index_) {
            return false;
        }
        return true;
    }
    
    public static final class Unknown3632 extends BTManipulatorValuePoints
    {
        @Override
        public Unknown3632 clone()
        {
            // Overridden so a copy keeps the Unknown3632 type instead of the plain points type.
            try (BTConstructionMode restore = BTConstructionMode.setSerializing()) {
                Unknown3632 copy = new Unknown3632();
                copy.copyData(this);
                return copy;
            }
        }
    
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Unknown-class holders compare equal only to themselves.
            return this == other;
        }
    
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
