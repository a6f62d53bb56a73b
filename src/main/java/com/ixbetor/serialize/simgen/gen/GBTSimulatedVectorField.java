/*
 * Generated serialization base for a simulated vector field. It adds one int array,
 * packedOffsetDirections, to the fields inherited from BTSimulatedField, and supplies the read,
 * write, copy and compare logic that the concrete BTSimulatedVectorField inherits. On the wire
 * this class's block comes first and the superclass block follows it. readData reads its own
 * block, then either reads the superclass block directly or, when the stream allows flexible base
 * classes, scans class blocks until id 0. Setters return this cast to BTSimulatedVectorField so
 * calls can be chained.
 */
package com.ixbetor.serialize.simgen.gen;

import com.ixbetor.serialize.simgen.BTSimulatedField;
import com.ixbetor.serialize.simgen.BTSimulatedVectorField;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;
import com.ixbetor.util.BTImmutableIntArray;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"unused", "cast", "rawtypes", "PMD"})
public abstract class GBTSimulatedVectorField extends BTSimulatedField
{
    public static final int FIELD_INDEX_PACKEDOFFSETDIRECTIONS = 12681216;

    public static final String PACKEDOFFSETDIRECTIONS = "packedOffsetDirections";

    // Built once at class load from the superclass's map plus this class's one field name, mapped
    // to itself, then wrapped read-only so callers cannot add entries.
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        final Map<String, String> names = new HashMap<>();
        names.putAll(BTSimulatedField.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        names.put(PACKEDOFFSETDIRECTIONS, PACKEDOFFSETDIRECTIONS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(names);
    }

    // Starts as the shared empty array NO_INTS rather than null, so a fresh object writes and
    // compares as an empty array.
    private int[] packedOffsetDirections_ = GBTSimulatedVectorField.NO_INTS;

    public BTImmutableIntArray getPackedOffsetDirections()
    {
        return new BTImmutableIntArray(packedOffsetDirections_);
    }

    // Stores the caller's array reference as given, so later changes to that array show up in this
    // message; null is rejected to keep the field non-null.
    public BTSimulatedVectorField setPackedOffsetDirections(int[] packedOffsetDirections)
    {
        if (packedOffsetDirections == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.packedOffsetDirections_ = packedOffsetDirections;
        return (BTSimulatedVectorField)this;
    }

    // These overrides only narrow the return type so chained calls keep the vector-field type; the
    // values themselves are stored by BTSimulatedField.
    @Override
    public BTSimulatedVectorField setValues(float[] values)
    {
        super.setValues(values);
        return (BTSimulatedVectorField)this;
    }

    @Override
    public BTSimulatedVectorField setType(GBTSimulatedFieldType type)
    {
        super.setType(type);
        return (BTSimulatedVectorField)this;
    }

    @Override
    public BTSimulatedVectorField setMaxValue(float maxValue)
    {
        super.setMaxValue(maxValue);
        return (BTSimulatedVectorField)this;
    }

    @Override
    public BTSimulatedVectorField setMinValue(float minValue)
    {
        super.setMinValue(minValue);
        return (BTSimulatedVectorField)this;
    }

    @Override
    public BTSimulatedVectorField setStride(int stride)
    {
        super.setStride(stride);
        return (BTSimulatedVectorField)this;
    }

    @Override
    public BTSimulatedVectorField clone()
    {
        // The serializing construction mode stays open only while the copy is built and filled;
        // try-with-resources closes it even if copyData throws.
        try (@SuppressWarnings("unused") BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            final BTSimulatedVectorField copy = new BTSimulatedVectorField();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);

        // The array reference is shared with otherMessage, not copied; the cast requires
        // otherMessage to be a GBTSimulatedVectorField.
        packedOffsetDirections_ = ((GBTSimulatedVectorField)otherMessage).packedOffsetDirections_;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void readData(BTInputStream input) throws IOException
    {
        // This class's own block is read first, in the same order writeDataNonpolymorphic writes
        // it.
        readDataNonpolymorphic(input, this);
        if (input.supportsFlexibleBaseClasses())
        {
            boolean isDataRead = false;
            while (true)
            {
                // Each pass enters the next class block: id 3794 holds the superclass fields, 0
                // ends the list, and any other id is exited without reading its contents.
                final int classId = input.enterClass();

                switch (classId)
                {
                    default:
                        input.exitClass();
                        break;
                    case 0:
                        // isDataRead records whether a 3794 block was seen; only when none was
                        // does the loop hand the inherited part to
                        // GBTSimulatedField.initNonpolymorphic before returning.
                        if (!isDataRead)
                            GBTSimulatedField.initNonpolymorphic(this);
                        return;
                    // Superclass data block
                    case 3794:
                        isDataRead = true;
                        GBTSimulatedField.readDataNonpolymorphic(input, this);
                        break;
                }
            }
        }
        else
        {
            GBTSimulatedField.readDataNonpolymorphic(input, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream input, GBTSimulatedVectorField o) throws IOException
    {
        if (input.enterField(PACKEDOFFSETDIRECTIONS, 0, 
                (byte)8))
        {
            o.packedOffsetDirections_ = input.readIntegers();
            input.exitField();
        }
        else
        {
            // A missing field means the writer skipped an empty array, so the empty default is
            // restored.
            o.packedOffsetDirections_ = NO_INTS;
        }
        input.exitClass();
    }

    protected static void initNonpolymorphic(GBTSimulatedVectorField o)
    {
        o.packedOffsetDirections_ = NO_INTS;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void writeData(BTOutputStream output) throws IOException
    {
        writeDataNonpolymorphic(output, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream output, GBTSimulatedVectorField o, boolean isNonpolymorphic) throws IOException
    {
        // true opens this class's block 3096 here; false opens nothing here but adds a second
        // exitClass at the end.
        if (isNonpolymorphic)
        {
            output.enterClass(3096);
        }
        // Outside export mode an empty array is omitted, and the reader turns the omitted field
        // back into NO_INTS; export mode writes it anyway.
        if ((o.packedOffsetDirections_ != null && o.packedOffsetDirections_.length > 0) || output.isExportMode())
        {
            output.enterField(PACKEDOFFSETDIRECTIONS, 0,
                    (byte)8);
            output.writeIntegers(o.packedOffsetDirections_);
            output.exitField();
        }
        output.exitClass();
        // The superclass block is written only after this class's block is closed, and it is
        // passed true so it opens its own class block.
        GBTSimulatedField.writeDataNonpolymorphic(output, o, true);
        if (!isNonpolymorphic)
        {
            output.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
            return true;
        if (!super.deepEquals(otherMessage))
            return false;

        final GBTSimulatedVectorField other = (GBTSimulatedVectorField)otherMessage;
        // Arrays.equals compares lengths and then each element in order, so two separate arrays
        // {1, 2} and {1, 2} match.
        if (!Arrays.equals(packedOffsetDirections_, other.packedOffsetDirections_))
            return false;

        return true;
    }

    // Flags itself through isUnknownClass and is deepEquals only to the same instance, so two such
    // objects never compare equal field by field.
    public static final class Unknown3096 extends BTSimulatedVectorField
    {


        @Override
        public Unknown3096 clone()
        {
            try (@SuppressWarnings("unused") BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                final Unknown3096 copy = new GBTSimulatedVectorField.Unknown3096();
                copy.copyData(this);
                return copy;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage otherMessage)
        {
            return this == otherMessage;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }



}
