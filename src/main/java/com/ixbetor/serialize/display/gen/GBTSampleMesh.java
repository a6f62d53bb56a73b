/*
 * Holds a float array of points, an int array of indices and an int hash, and serializes them with
 * no base-class section. Arrays are kept by reference: setters, copyData and clone share arrays,
 * while getters hand out BTImmutableFloatArray and BTImmutableIntArray wrappers. Outside export
 * mode, writeData skips empty arrays and a zero hash. readData restores NO_FLOATS, NO_INTS and 0
 * for anything absent.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTSampleMesh;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;
import com.ixbetor.util.BTImmutableFloatArray;
import com.ixbetor.util.BTImmutableIntArray;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTSampleMesh extends BTAbstractSerializableMessage
{
    // Field names (for serialization)
    public static final String POINTS = "points";
    public static final String INDICES = "indices";
    public static final String HASH = "hash";

    // Field packed indices: class id 1094 in the upper bits, field index in the lower 12 bits
    public static final int FIELD_INDEX_POINTS = 4481024;
    public static final int FIELD_INDEX_INDICES = 4481025;
    public static final int FIELD_INDEX_HASH = 4481026;

    // JSON name to JSON name mapping
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> aMap = new HashMap<>();
        aMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        aMap.put(INDICES, INDICES);
        aMap.put(HASH, HASH);
        aMap.put(POINTS, POINTS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(aMap);
    }

    // fields data and accessors
    private float[] points_ = NO_FLOATS;

    public BTImmutableFloatArray getPoints()
    {
        // A new wrapper is built around the stored array on each call.
        return new BTImmutableFloatArray(points_);
    }

    public BTSampleMesh setPoints(float[] value)
    {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Stores the caller's array itself. Later edits to it change this mesh's points, its
        // deepEquals result and what writeData emits.
        points_ = value;
        return (BTSampleMesh)this;
    }

    private int[] indices_ = NO_INTS;

    public BTImmutableIntArray getIndices()
    {
        return new BTImmutableIntArray(indices_);
    }

    public BTSampleMesh setIndices(int[] value)
    {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Same reference rule as setPoints: the caller's int array is stored as given.
        indices_ = value;
        return (BTSampleMesh)this;
    }

    private int hash_ = 0;

    public int getHash()
    {
        return hash_;
    }

    public BTSampleMesh setHash(int value)
    {
        hash_ = value;
        return (BTSampleMesh)this;
    }

    @Override
    public BTSampleMesh clone()
    {
        BTSampleMesh ret;
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
            // copyData assigns array references, so the clone shares its points and indices arrays
            // with this object.
            ret = new BTSampleMesh();
            ret.copyData(this);
        }
        return ret;
    }

    @Override
    public void copyData(BTSerializableMessage o)
    {
        // No super.copyData call here; only the three mesh fields are assigned, arrays by
        // reference.
        GBTSampleMesh other = (GBTSampleMesh) o;
        points_ = other.points_;
        indices_ = other.indices_;
        hash_ = other.hash_;
    }

    @Override
    public void readData(BTInputStream ins) throws IOException
    {
        readDataNonpolymorphic(ins, this);
        // There is no base data, so every class section in a flexible stream is entered and closed
        // unread.
        if (ins.supportsFlexibleBaseClasses()) {
            // No base class data to read; skip every class section
            while (ins.enterClass() != 0) {
                ins.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream ins, GBTSampleMesh o) throws IOException
    {
        // points and indices both use type byte 8, read with readFloats and readIntegers
        // respectively.
        if (ins.enterField(POINTS, 0, (byte) 8)) {
            o.points_ = ins.readFloats();
            ins.exitField();
        } else {
            o.points_ = NO_FLOATS;
        }

        if (ins.enterField(INDICES, 1, (byte) 8)) {
            o.indices_ = ins.readIntegers();
            ins.exitField();
        } else {
            o.indices_ = NO_INTS;
        }

        if (ins.enterField(HASH, 2, (byte) 2)) {
            o.hash_ = ins.readInt32();
            ins.exitField();
        } else {
            o.hash_ = 0;
        }
        ins.exitClass();

    }

    protected static void initNonpolymorphic(GBTSampleMesh o) {
        o.points_ = NO_FLOATS;
        o.indices_ = NO_INTS;
        o.hash_ = 0;
    }

    @Override
    public void writeData(BTOutputStream outs) throws IOException
    {
        writeDataNonpolymorphic(outs, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outs, GBTSampleMesh o, boolean isSuperclass) throws IOException
    {
        if (isSuperclass) {
            outs.enterClass(1094);
        }
        // Outside export mode, an empty array is omitted and comes back as NO_FLOATS, or NO_INTS
        // for indices.
        if ((o.points_ != null && o.points_.length > 0) || outs.isExportMode()) {
            outs.enterField(POINTS, 0, (byte) 8);
            outs.writeFloats(o.points_);
            outs.exitField();
        }
        if ((o.indices_ != null && o.indices_.length > 0) || outs.isExportMode()) {
            outs.enterField(INDICES, 1, (byte) 8);
            outs.writeIntegers(o.indices_);
            outs.exitField();
        }
        // A zero hash is omitted outside export mode, and the reader assigns 0 when it is absent.
        if (o.hash_ != 0 || outs.isExportMode()) {
            outs.enterField(HASH, 2, (byte) 2);
            outs.writeInt32(o.hash_);
            outs.exitField();
        }
        // One exitClass closes the field section, and a second runs only at top level. No base
        // writer is called.
        outs.exitClass();
        if (!isSuperclass) {
            outs.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage oOther)
    {
        if (this == oOther) {
            return true;
        } else if (!super.deepEquals(oOther)) {
            return false;
        }
        GBTSampleMesh other = (GBTSampleMesh)oOther;
        // Arrays.equals compares contents, so distinct arrays holding the same values match.
        if (!Arrays.equals(points_, other.points_)) {
            return false;
        } else if (!Arrays.equals(indices_, other.indices_)) {
            return false;
        } else if (hash_ != other.hash_) {
            return false;
        }
        return true;
    }


    // Stands in for an unrecognized class with id 1094
    public static final class Unknown1094 extends BTSampleMesh 
    {
        /**
         * Keeps the copy an Unknown1094, sharing arrays through copyData like the base clone.
         */
        @Override
        public Unknown1094 clone()
        {
            BTSampleMesh ret;
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
            {
                ret = new Unknown1094();
                ret.copyData(this);
            }
            return (Unknown1094)ret;
        }

        /**
         * Identity only: separate Unknown1094 objects never compare equal.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return (this == other);
        }
        
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

}
