/*
 * Holds one boolean on top of the inherited manipulator fields and moves it between objects and
 * the serialization streams. Writing puts this class's field block first and the inherited block
 * after it. Reading follows the same order: this class's fields first, then the inherited fields.
 * With flexible base classes those arrive as any number of class blocks, read until a zero id. A
 * field at its default is left out on write unless in export mode, and the reader restores that
 * default when the field is absent.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTManipulatorValue;
import com.ixbetor.serialize.display.BTManipulatorValueFlip;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTManipulatorValueFlip extends BTManipulatorValue
{
    public static final String FLIPPED = "flipped";
    public static final int FIELD_INDEX_FLIPPED = 1380352;

    /**
     * Maps each field name known to this class and its superclass to its export name, and the
     * added field maps to itself. The superclass map is already filled here because Java
     * initializes a superclass before its subclass. The result is a copy made read-only, so later
     * puts throw UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> superclassMap = BTManipulatorValue.FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
        Map<String, String> result = new HashMap<>();
        result.putAll(superclassMap);
        result.put(FLIPPED, FLIPPED);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(result);
    }

    private boolean flipped_ = false;

    public GBTManipulatorValueFlip()
    {
    }

    /**
     * @return the flipped property value
     */
    public boolean getFlipped()
    {
        return flipped_;
    }

    /**
     * Sets the flipped property value
     * @return This object for chaining.
     */
    public BTManipulatorValueFlip setFlipped(boolean flipped)
    {
        flipped_ = flipped;
        // The cast succeeds only when the runtime object is a BTManipulatorValueFlip, such as
        // Unknown337. Any other subclass of this abstract class would get a ClassCastException
        // here.
        return (BTManipulatorValueFlip)this;
    }

    @Override
    public BTManipulatorValueFlip clone()
    {
        // Serializing construction mode is on only for the constructor call, and
        // try-with-resources restores it even if copying throws. copyData then fills both this
        // class's field and the inherited ones.
        try (BTConstructionMode restore = BTConstructionMode.setSerializing()) {
            BTManipulatorValueFlip copy = new BTManipulatorValueFlip();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData(BTSerializableMessage message)
    {
        super.copyData(message);
        // The superclass part is already copied before this cast, so a message of another type
        // fails with ClassCastException after a partial copy.
        GBTManipulatorValueFlip sourceMessage = (GBTManipulatorValueFlip)message;
        flipped_ = sourceMessage.flipped_;
    }

    @Override
    public void readData(BTInputStream inputStream) throws IOException
    {
        GBTManipulatorValueFlip.readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses()) {
            boolean sawSuperclass = false;
            while(true) {
                int inputStreamCurrentClassId = inputStream.enterClass();
                // A class id of zero ends the run of inherited class blocks.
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
                        // A block with an unrecognised class id is closed unread, so data from
                        // classes this reader does not know is skipped.
                        inputStream.exitClass();
                    }
                }
            }
            // When no inherited block came in, the inherited fields are reset to their defaults so
            // no value from before the read survives.
            if (!sawSuperclass) {
                GBTManipulatorValue.initNonpolymorphic(this);
            }
        }
        else {
            // Without flexible base classes the inherited fields follow directly, in a fixed
            // order.
            GBTManipulatorValue.readDataNonpolymorphic(inputStream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTManipulatorValueFlip obj) throws IOException
    {
        if (inputStream.enterField(FLIPPED, 0, (byte) 0)) {
            obj.flipped_ = inputStream.readBoolean();
            inputStream.exitField();
        } else {
            // An absent field means the writer dropped it at its default, so false is restored
            // instead of keeping the old value. Example: a false flag is not written, and reading
            // it back reaches this branch and yields false again.
            obj.flipped_ = false;
        }
        // Closes this class's block, which readData needs before it looks for inherited blocks.
        inputStream.exitClass();
    }

    protected static void initNonpolymorphic(GBTManipulatorValueFlip obj)
    {
        obj.flipped_ = false;
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTManipulatorValueFlip obj, boolean writeClassEntry) throws IOException
    {
        if (writeClassEntry) {
            // Only nested calls emit the class id; the top-level call from writeData starts
            // without one.
            outputStream.enterClass(337);
        }
        if (obj.flipped_ || outputStream.isExportMode()) {
            outputStream.enterField(FLIPPED, 0, (byte) 0);
            outputStream.writeBoolean(obj.flipped_);
            outputStream.exitField();
        }
        outputStream.exitClass();
        // Inherited fields are always written after this class's own block, in the order readData
        // expects.
        GBTManipulatorValue.writeDataNonpolymorphic(outputStream, obj, true);
        // Only the top-level call ends with this extra exitClass, after the inherited block has
        // been written.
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
        GBTManipulatorValueFlip casted = (GBTManipulatorValueFlip)other;
        if (flipped_ != casted.flipped_) {
            return false;
        }
        return true;
    }
    
    public static final class Unknown337 extends BTManipulatorValueFlip
    {
        @Override
        public Unknown337 clone()
        {
            // Overridden so that a copy keeps the Unknown337 type instead of becoming a plain
            // BTManipulatorValueFlip.
            try (BTConstructionMode restore = BTConstructionMode.setSerializing()) {
                Unknown337 copy = new Unknown337();
                copy.copyData(this);
                return copy;
            }
        }
    
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // An unknown-class holder equals only itself, so two of them with identical fields
            // still compare unequal.
            return this == other;
        }
    
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
