/*
 * Holds two int and two double fields that start at fixed defaults, and serializes them through
 * BTInputStream and BTOutputStream. A field is written only when it differs from its default or
 * the stream is in export mode. Reading mirrors this: any field the stream does not present is
 * reset to its default, so an omitted field comes back with the same value. Each field is keyed by
 * its name constant, an ordinal from 0 to 3 and a byte tag (2 for the ints, 5 for the doubles),
 * and reader and writer must use the same key. clone, copyData and deepEquals work on the same
 * four fields. The nested Unknown721 represents class 721 when it is met as an unrecognized
 * subclass.
 */
package com.ixbetor.serialize.test.gen;

import com.ixbetor.serialize.test.BTDefaultValueTestMessage;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Abstract, so the setters and clone cast to or build BTDefaultValueTestMessage, which is the
 * concrete type they assume.
 */
public abstract class GBTDefaultValueTestMessage extends BTAbstractSerializableMessage {

    /**
     * The constants defining the field edit history indices for this class.
     */
    public static final int FIELD_INDEX_POSITIVENUMBER = 2953216;
    public static final int FIELD_INDEX_NEGATIVENUMBER = 2953217;
    public static final int FIELD_INDEX_POSITIVEDOUBLE = 2953218;
    public static final int FIELD_INDEX_NEGATIVEDOUBLE = 2953219;

    /**
     * The constants defining the field edit history names for this class.
     */
    public static final String POSITIVENUMBER = "positiveNumber";
    public static final String NEGATIVENUMBER = "negativeNumber";
    public static final String POSITIVEDOUBLE = "positiveDouble";
    public static final String NEGATIVEDOUBLE = "negativeDouble";

    /**
     * Map to retrieve the export field name given the field name. This is used to
     * replace the field name before exporting a BTSerializableMessage.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * The constants provide the default values for this class.
     */
    public static final int POSITIVE_CONSTANT = 42;
    public static final int NEGATIVE_CONSTANT = -42;
    public static final String TEST_STRING = "FortyTwo";

    // Initializes the fields that store the export names of the edit histories.
    static {
        {
            // Starts from a copy of the parent's map so inherited names keep their export names,
            // then maps each of the four own fields to its unchanged name; the result is
            // unmodifiable, so a later put throws UnsupportedOperationException.
            Map<String, String> namesMap = new HashMap<String, String>();
            namesMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
            namesMap.put(POSITIVENUMBER, POSITIVENUMBER);
            namesMap.put(NEGATIVENUMBER, NEGATIVENUMBER);
            namesMap.put(POSITIVEDOUBLE, POSITIVEDOUBLE);
            namesMap.put(NEGATIVEDOUBLE, NEGATIVEDOUBLE);
            FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(namesMap);
        }
    }

    // Fields
    private int positiveNumber_ = POSITIVE_CONSTANT;
    private int negativeNumber_ = NEGATIVE_CONSTANT;
    /**
     * The default is 42 + 0.42 = 42.42, and the same expression appears in the field initializer,
     * readDataNonpolymorphic, initNonpolymorphic and the writer's skip test, so all four places
     * must change together.
     */
    private double positiveDouble_ = POSITIVE_CONSTANT + 0.42;
    /**
     * The default is -42 - 0.42 = -42.42, repeated in the same four places as the positive double.
     */
    private double negativeDouble_ = NEGATIVE_CONSTANT - 0.42;

    public int getPositiveNumber() {
        return positiveNumber_;
    }

    /**
     * Returns this cast to BTDefaultValueTestMessage so calls can be chained; on an instance that
     * is not one, the cast throws ClassCastException.
     */
    public BTDefaultValueTestMessage setPositiveNumber(int newValue) {
        positiveNumber_ = newValue;
        return (BTDefaultValueTestMessage)this;
    }

    public int getNegativeNumber() {
        return negativeNumber_;
    }

    public BTDefaultValueTestMessage setNegativeNumber(int newValue) {
        negativeNumber_ = newValue;
        return (BTDefaultValueTestMessage)this;
    }

    public double getPositiveDouble() {
        return positiveDouble_;
    }

    public BTDefaultValueTestMessage setPositiveDouble(double newValue) {
        positiveDouble_ = newValue;
        return (BTDefaultValueTestMessage)this;
    }

    public double getNegativeDouble() {
        return negativeDouble_;
    }

    public BTDefaultValueTestMessage setNegativeDouble(double newValue) {
        negativeDouble_ = newValue;
        return (BTDefaultValueTestMessage)this;
    }

    @Override
    public BTDefaultValueTestMessage clone() {
        // try-with-resources keeps the serializing construction mode open only while the copy is
        // built and filled, and closes it even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTDefaultValueTestMessage clone = new BTDefaultValueTestMessage();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(BTSerializableMessage otherMessage) {
        // The cast throws ClassCastException unless otherMessage is a GBTDefaultValueTestMessage;
        // all four fields are primitives, so plain assignment copies the values.
        GBTDefaultValueTestMessage that = (GBTDefaultValueTestMessage)otherMessage;
        positiveNumber_ = that.positiveNumber_;
        negativeNumber_ = that.negativeNumber_;
        positiveDouble_ = that.positiveDouble_;
        negativeDouble_ = that.negativeDouble_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        readDataNonpolymorphic(in, this);

        // If we're checking class versions, we may have to skip some extra baseclasses that we don't
        // know about.
        if (in.supportsFlexibleBaseClasses()) { 
            // The loop ends when enterClass returns 0, and each nonzero section is exited without
            // reading any of its contents.
            while (in.enterClass() != 0) {
                in.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTDefaultValueTestMessage out) throws IOException {
        // enterField returns false when the writer skipped the field at its default, and the else
        // branch then restores that default, so an object read into never keeps a stale value.
        if (in.enterField(POSITIVENUMBER, 0, (byte) 2)) {
            out.positiveNumber_ = in.readInt32();
            in.exitField();
        } else {
            // Default value
            out.positiveNumber_ = POSITIVE_CONSTANT;
        }

        if (in.enterField(NEGATIVENUMBER, 1, (byte) 2)) {
            out.negativeNumber_ = in.readInt32();
            in.exitField();
        } else {
            // Default value
            out.negativeNumber_ = NEGATIVE_CONSTANT;
        }

        // The doubles use byte 5 where the ints use 2, and each must match the byte
        // writeDataNonpolymorphic passes for the same field.
        if (in.enterField(POSITIVEDOUBLE, 2, (byte) 5)) {
            out.positiveDouble_ = in.readDouble();
            in.exitField();
        } else {
            // Default value
            out.positiveDouble_ = POSITIVE_CONSTANT + 0.42;
        }

        if (in.enterField(NEGATIVEDOUBLE, 3, (byte) 5)) {
            out.negativeDouble_ = in.readDouble();
            in.exitField();
        } else {
            // Default value
            out.negativeDouble_ = NEGATIVE_CONSTANT - 0.42;
        }

        // Closes this class's section before readData looks for any further sections.
        in.exitClass();
    }

    /**
     * Sets the same defaults as the field initializers, for callers that must reset this class's
     * part of an object without reading from a stream.
     */
    protected static void initNonpolymorphic(GBTDefaultValueTestMessage o) {
        o.positiveNumber_ = POSITIVE_CONSTANT;
        o.negativeNumber_ = NEGATIVE_CONSTANT;
        o.positiveDouble_ = POSITIVE_CONSTANT + 0.42;
        o.negativeDouble_ = NEGATIVE_CONSTANT - 0.42;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        // Written as the most-derived class, so isSuperclass is false.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTDefaultValueTestMessage in, boolean isSuperclass) throws IOException {
        // Only a subclass writing this class as its base passes true, and that opens this section
        // with id 721, the same id Unknown721 represents.
        if (isSuperclass) {
            out.enterClass(721);
        }

        // Outside export mode, a value equal to its default is skipped; for example,
        // positiveNumber_ = 42 is omitted and read back as 42, while 43 is written as an int32.
        if (in.positiveNumber_ != POSITIVE_CONSTANT || out.isExportMode()) {
            out.enterField(POSITIVENUMBER, 0, (byte) 2);  
            out.writeInt32(in.positiveNumber_);
            out.exitField();
        }

        if (in.negativeNumber_ != NEGATIVE_CONSTANT || out.isExportMode()) {
            out.enterField(NEGATIVENUMBER, 1, (byte) 2);  
            out.writeInt32(in.negativeNumber_);
            out.exitField();
        }

        // The comparison is exact, so 42.42 computed the same way is skipped while 42.420001 is
        // written; NaN never equals the default, so NaN is always written.
        if (in.positiveDouble_ != (POSITIVE_CONSTANT + 0.42) || out.isExportMode()) {
            out.enterField(POSITIVEDOUBLE, 2, (byte) 5);  
            out.writeDouble(in.positiveDouble_);
            out.exitField();
        }

        if (in.negativeDouble_ != (NEGATIVE_CONSTANT - 0.42) || out.isExportMode()) {
            out.enterField(NEGATIVEDOUBLE, 3, (byte) 5);  
            out.writeDouble(in.negativeDouble_);
            out.exitField();
        }

        out.exitClass();

        // Only the most-derived call issues this last exitClass, so it happens once per object and
        // not once per nested class.
        if (!isSuperclass) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage) {
        // Checks identity first, then the parent's comparison, then each field; the cast throws
        // ClassCastException if an object passes super.deepEquals but is not a
        // GBTDefaultValueTestMessage.
        if (this == otherMessage) {
            return true;
        }
        if (!super.deepEquals(otherMessage)) {
            return false;
        }

        GBTDefaultValueTestMessage that = (GBTDefaultValueTestMessage)otherMessage;

        if (positiveNumber_ != that.positiveNumber_) {
            return false;
        }
        if (negativeNumber_ != that.negativeNumber_) {
            return false;
        }
        // The doubles are compared with !=, so two separate messages both holding NaN compare
        // unequal, while 0.0 and -0.0 compare equal.
        if (positiveDouble_ != that.positiveDouble_) {
            return false;
        }
        if (negativeDouble_ != that.negativeDouble_) {
            return false;
        }

        return true;
    }

    /**
     * This class corresponds to the unknown class 721 with superclass
     * com.ixbetor.serialize.test.BTDefaultValueTestMessage.
     */
    public static final class Unknown721 extends com.ixbetor.serialize.test.BTDefaultValueTestMessage { 
        /**
         * Equality is identity only, so even a fresh clone compares unequal to its source.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage otherMessage) {
            return this == otherMessage;
        }

        @Override
        public Unknown721 clone() {
            // Builds a new Unknown721 rather than a plain BTDefaultValueTestMessage, so the copy
            // still reports itself as the unknown class; copyData fills in the inherited fields.
            try (BTConstructionMode mod = BTConstructionMode.setSerializing()) {
                Unknown721 c = new Unknown721();
                c.copyData(this);
                return c;
            }
        }

        /**
         * Marks every instance as the unknown class 721.
         */
        @Override
             public final boolean isUnknownClass() { return true; }
        }
}
