package com.ixbetor.serialize.gen;

import com.ixbetor.serialize.BTRandomSeed;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Base for BTRandomSeed, holding generator state as an int array. The setter and init never store
 * null.
 */
public abstract class GBTRandomSeed extends BTAbstractSerializableMessage {
    /**
     * Class id 672 times 4096 plus field number 0: 672 * 4096 = 2752512.
     */
    public static final int FIELD_INDEX_SEED = 2752512;

    public static final String SEED = "seed";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(SEED, SEED);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * State of a pseudo random number generator
     */
    private int[] seed_ = NO_INTS;

    /**
     * Get the value for {@link #seed_}.
     *
     * Note: An empty array will be returned if no value is set.
     *
     * @see #setSeed
     * @return current value of seed
     */
    public int[] getSeed() {
        // Returns the stored array itself, so a caller's writes to it change this message.
        return seed_;
    }

    /**
     * Set the value for {@link #seed_}.  This method can be called on a deserialized object.
     *
     * Note: A null value is rejected with a NullPointerException.
     *
     * @see #getSeed
     * @param seed the new value
     * @return this
     */
    public BTRandomSeed setSeed(int[] seed) {
        if (seed == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The array is stored without copying, so later changes by the caller show through.
        seed_ = seed;
        return (BTRandomSeed)this;
    }

    /**
     * Clone constructs a new BTRandomSeed from this one. It makes a deep clone of its fields.
     *
     * @return the cloned BTRandomSeed object
     */
    @Override
    public BTRandomSeed clone() {
        BTRandomSeed messageCopy;
        try (BTConstructionMode isSerializing = BTConstructionMode.setSerializing()) {
            messageCopy = new BTRandomSeed();
            messageCopy.copyData(this);
        }
        return messageCopy;
    }

    /**
     * CopyData copies the data from the source message into this one.
     *
     * @param sourceMessage the source BTRandomSeed to copy from
     */
    @Override
    public void copyData(BTSerializableMessage sourceMessage) {
        GBTRandomSeed fromMessage = (GBTRandomSeed)sourceMessage;
        // A fresh copy keeps the clone from sharing the array with the source.
        this.seed_ = Arrays.copyOf(fromMessage.seed_, fromMessage.seed_.length);
    }

    /**
     * @exclude Do not document.
     */
    @Override
    public void readData(BTInputStream in) throws IOException {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            while (in.enterClass() != 0) {
                in.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTRandomSeed message) throws IOException {
        if (in.enterField(SEED, 0, (byte) 8)) {
            message.seed_ = in.readIntegers();
            in.exitField();
        } else {
            // An absent field reads back as NO_INTS, so an empty array that was written out
            // returns as NO_INTS, not as the same instance.
            message.seed_ = NO_INTS;
        }
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTRandomSeed message) {
        message.seed_ = NO_INTS;
    }

    /**
     * @exclude Do not document.
     */
    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTRandomSeed message, boolean fromSubclass) throws IOException {
        if (fromSubclass) {
            out.enterClass(672);
        }
        // Outside export mode, null and empty arrays are both omitted.
        if ((message.seed_ != null && message.seed_.length > 0) || out.isExportMode()) {
            out.enterField(SEED, 0, (byte) 8);
            out.writeIntegers(message.seed_);
            out.exitField();
        }
        out.exitClass();
        if (!fromSubclass) {
            out.exitClass();
        }
    }

    /**
     * @return true if other is an object with deep equality to this object.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) {
            return true;
        }
        if (!super.deepEquals(other)) {
            return false;
        }
        GBTRandomSeed otherMessage = (GBTRandomSeed) other;
        // Arrays.equals compares element by element, so two distinct empty arrays are equal.
        if (!Arrays.equals(this.seed_, otherMessage.seed_)) {
            return false;
        }
        return true;
    }
}
