/*
 * Extends BTBaseTestMessage with two enum fields that default to ONE and THREE. Its own section
 * comes ahead of the base class's section in the stream. writeDataNonpolymorphic writes this
 * class's fields, closes that section, and then calls GBTBaseTestMessage.writeDataNonpolymorphic
 * with isSuperclass true. readData follows the same order: this class's fields first, then the
 * base section with id 427, or the base defaults when flexible base classes are on and no 427
 * section turns up. Every setter, including the overrides of inherited ones, returns the object as
 * BTDerivedTestMessage1 for chaining, and Unknown428 represents class 428 when it is met as an
 * unrecognized subclass.
 */
package com.ixbetor.serialize.test.gen;

import com.ixbetor.serialize.test.BTBaseTestMessage;
import com.ixbetor.serialize.test.BTDerivedTestMessage1;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract, and its setters and clone cast to or construct BTDerivedTestMessage1, so that is the
 * concrete type they assume.
 */
public abstract class GBTDerivedTestMessage1 extends com.ixbetor.serialize.test.BTBaseTestMessage {

    /**
     * The constants defining the field edit history indices for this class.
     */
    public static final int FIELD_INDEX_ENUM2 = 1753088;
    public static final int FIELD_INDEX_ENUM3 = 1753089;

    /**
     * The constants defining the field edit history names for this class.
     */
    public static final String ENUM2 = "enum2";
    public static final String ENUM3 = "enum3";

    /**
     * Map to retrieve the export field name given the field name. This is used to
     * replace the field name before exporting a BTSerializableMessage.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    // Initializes the fields that store the export names of the edit histories.
    static {
        {
            // Takes every export name from BTBaseTestMessage's map, then maps enum2 and enum3 to
            // themselves; the two keys differ, so the order of the puts has no effect.
            Map<String, String> namesMap = new HashMap<String, String>();
            namesMap.putAll(BTBaseTestMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
            namesMap.put(ENUM3, ENUM3);
            namesMap.put(ENUM2, ENUM2);
            FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(namesMap);
        }
    }

    // Fields
    private GBTTestEnum enum2_ = GBTTestEnum.ONE;
    /**
     * These defaults are repeated in readDataNonpolymorphic, in initNonpolymorphic and, for enum3,
     * in the writer's skip test, so they must change together.
     */
    private GBTTestEnum enum3_ = GBTTestEnum.THREE;

    public GBTTestEnum getEnum2() {
        return enum2_;
    }

    public BTDerivedTestMessage1 setEnum2(GBTTestEnum newValue) {
        // The check throws before the assignment, so a rejected null leaves the previous value in
        // place.
        if (newValue == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        enum2_ = newValue;
        return (BTDerivedTestMessage1)this;
    }

    public GBTTestEnum getEnum3() {
        return enum3_;
    }

    public BTDerivedTestMessage1 setEnum3(GBTTestEnum newValue) {
        if (newValue == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        enum3_ = newValue;
        return (BTDerivedTestMessage1)this;
    }

    // Inherited methods
    /** {@inheritDoc} */
    @Override
    public BTDerivedTestMessage1 setInt1(int newValue) {
        // Each inherited setter delegates to BTBaseTestMessage's version and only narrows the
        // return type, so a chain like setInt1(1).setEnum2(...) keeps the derived type.
        super.setInt1(newValue);
        return (BTDerivedTestMessage1)this;
    }

    /** {@inheritDoc} */
    @Override
    public BTDerivedTestMessage1 setFloat1(float newValue) {
        super.setFloat1(newValue);
        return (BTDerivedTestMessage1)this;
    }

    /** {@inheritDoc} */
    @Override
    public BTDerivedTestMessage1 setDouble1(double newValue) {
        super.setDouble1(newValue);
        return (BTDerivedTestMessage1)this;
    }

    /** {@inheritDoc} */
    @Override
    public BTDerivedTestMessage1 setString1(String newValue) {
        super.setString1(newValue);
        return (BTDerivedTestMessage1)this;
    }

    /** {@inheritDoc} */
    @Override
    public BTDerivedTestMessage1 setArray1(com.ixbetor.serialize.test.BTBaseTestMessage[] newValue) {
        super.setArray1(newValue);
        return (BTDerivedTestMessage1)this;
    }

    /** {@inheritDoc} */
    @Override
    public BTDerivedTestMessage1 setList1(List<com.ixbetor.serialize.test.BTBaseTestMessage> newValue) {
        super.setList1(newValue);
        return (BTDerivedTestMessage1)this;
    }

    /** {@inheritDoc} */
    @Override
    public BTDerivedTestMessage1 setByteDefault(byte newValue) {
        super.setByteDefault(newValue);
        return (BTDerivedTestMessage1)this;
    }

    /** {@inheritDoc} */
    @Override
    public BTDerivedTestMessage1 setIntDefault(int newValue) {
        super.setIntDefault(newValue);
        return (BTDerivedTestMessage1)this;
    }

    /** {@inheritDoc} */
    @Override
    public BTDerivedTestMessage1 setFloatDefault(float newValue) {
        super.setFloatDefault(newValue);
        return (BTDerivedTestMessage1)this;
    }

    /** {@inheritDoc} */
    @Override
    public BTDerivedTestMessage1 setDoubleDefault(double newValue) {
        super.setDoubleDefault(newValue);
        return (BTDerivedTestMessage1)this;
    }

    /** {@inheritDoc} */
    @Override
    public BTDerivedTestMessage1 setBooleanDefault(boolean newValue) {
        super.setBooleanDefault(newValue);
        return (BTDerivedTestMessage1)this;
    }

    /** {@inheritDoc} */
    @Override
    public BTDerivedTestMessage1 setStringDefault(String newValue) {
        super.setStringDefault(newValue);
        return (BTDerivedTestMessage1)this;
    }

    /** {@inheritDoc} */
    @Override
    public BTDerivedTestMessage1 setEnumDefault(GBTTestEnum newValue) {
        super.setEnumDefault(newValue);
        return (BTDerivedTestMessage1)this;
    }

    @Override
    public BTDerivedTestMessage1 clone() {
        // Runs in serializing construction mode and closes it even on failure; the new
        // BTDerivedTestMessage1 takes both base and derived fields through copyData.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTDerivedTestMessage1 clone = new BTDerivedTestMessage1();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(BTSerializableMessage otherMessage) {
        // The base class's fields are copied first, then the two enums; an enum constant is a
        // single shared instance, so copying the reference copies the value.
        super.copyData(otherMessage);
        GBTDerivedTestMessage1 that = (GBTDerivedTestMessage1)otherMessage;
        enum2_ = that.enum2_;
        enum3_ = that.enum3_;
           }

    @Override
    public void readData(BTInputStream in) throws IOException {
        // This class's section is the first in the stream, as writeDataNonpolymorphic produces it,
        // so it is read before any base section.
        readDataNonpolymorphic(in, this);
        // If we're checking class versions, we may have to skip some extra baseclasses that we don't
        // know about.
        if (in.supportsFlexibleBaseClasses()) { 
            boolean readSuperclass = false;
            int classVersion;
            // For example, with sections 999, 427 and then 0, the 999 section is exited unread,
            // the 427 section fills the base fields, and 0 ends the loop with readSuperclass true.
            while ((classVersion = in.enterClass()) != 0) {
                // Read com.ixbetor.serialize.test.BTBaseTestMessage and then exit.
                if (classVersion == 427) {
                    // 427 is the class id for BTBaseTestMessage.
                    com.ixbetor.serialize.test.BTBaseTestMessage baseClass = (com.ixbetor.serialize.test.BTBaseTestMessage)this;
                    // No exitClass follows in this branch, so ending the 427 section is left to
                    // the base reader.
                    GBTBaseTestMessage.readDataNonpolymorphic(in, baseClass);
                    readSuperclass = true;
                } else {
                    // We have to skip this base class  
                    in.exitClass();
                }
            }
            // Without this reset, the base fields would keep whatever values the object held
            // before readData was called.
            if (!readSuperclass) {
                // The base class wasn't written out so call the init ctor for the base class.
                com.ixbetor.serialize.test.BTBaseTestMessage baseClass = (com.ixbetor.serialize.test.BTBaseTestMessage)this;
                com.ixbetor.serialize.test.gen.GBTBaseTestMessage.initNonpolymorphic(baseClass);
            }
        } else {
            // Without flexible base classes the base section is read directly, with no enterClass
            // call or id check here.
            com.ixbetor.serialize.test.BTBaseTestMessage baseClass = (com.ixbetor.serialize.test.BTBaseTestMessage)this;
            com.ixbetor.serialize.test.gen.GBTBaseTestMessage.readDataNonpolymorphic(in, baseClass);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTDerivedTestMessage1 out) throws IOException {
        // Both enums use byte 3 in this reader and in the writer, and an absent field falls back
        // to its declared default.
        if (in.enterField(ENUM2, 0, (byte) 3)) {
            out.enum2_ = in.readEnum(GBTTestEnum.values(), null, true);
            in.exitField();
        } else {
            // Default value
            out.enum2_ = GBTTestEnum.ONE;
        }

        if (in.enterField(ENUM3, 1, (byte) 3)) {
            out.enum3_ = in.readEnum(GBTTestEnum.values(), null, true);
            in.exitField();
        } else {
            // Default value
            out.enum3_ = GBTTestEnum.THREE;
        }

        in.exitClass();
    }

    /**
     * Resets only the two enum fields; the base fields are left to
     * GBTBaseTestMessage.initNonpolymorphic.
     */
    protected static void initNonpolymorphic(GBTDerivedTestMessage1 o) {
        o.enum2_ = GBTTestEnum.ONE;
        o.enum3_ = GBTTestEnum.THREE;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        // Written as the most-derived class, so isSuperclass is false.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTDerivedTestMessage1 in, boolean isSuperclass) throws IOException {
        if (isSuperclass) {
            // When another class writes this one as its base, the section opens with id 428, the
            // id that Unknown428 represents.
            out.enterClass(428);
        }

        if (in.enum2_ != null || out.isExportMode()) {
            out.enterField(ENUM2, 0, (byte) 3);  
            out.writeEnum(in.enum2_);
            out.exitField();
        }
        // Outside export mode, enum3 is skipped when it equals THREE, and the reader restores
        // THREE when the field is absent.
        if (in.enum3_ != GBTTestEnum.THREE || out.isExportMode()) {
            out.enterField(ENUM3, 1, (byte) 3);  
            out.writeEnum(in.enum3_);
            out.exitField();
        }
        // Closes this class's section before the base class writes its own, which gives the order
        // readData expects: derived fields first, then the base section.
        out.exitClass();
        // Note that we pass isSuperclass = true because we know we're being subclassed:  
        com.ixbetor.serialize.test.gen.GBTBaseTestMessage.writeDataNonpolymorphic(out, in, true);

        // Only the most-derived call ends the object with this final exitClass, after the base
        // section has been written.
        if (!isSuperclass) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage) {
        // The base fields are compared through super.deepEquals before the enums, and the enums
        // compare by reference, which is exact for enum constants.
        if (this == otherMessage) {
            return true;
        }
        if (!super.deepEquals(otherMessage)) {
            return false;
        }

        GBTDerivedTestMessage1 that = (GBTDerivedTestMessage1)otherMessage;

        if (enum2_ != that.enum2_) {
            return false;
        }
        if (enum3_ != that.enum3_) {
            return false;
        }

        return true;
    }

    /**
     * This class corresponds to the unknown class 428 with superclass
     * com.ixbetor.serialize.test.BTDerivedTestMessage1.
     */
    public static final class Unknown428 extends com.ixbetor.serialize.test.BTDerivedTestMessage1 { 
        /**
         * Equality is identity only, so a clone never equals its source.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage otherMessage) {
            return this == otherMessage;
        }

        @Override
        public Unknown428 clone() {
            // Builds a new Unknown428 rather than a plain BTDerivedTestMessage1, so the copy keeps
            // reporting itself as the unknown class.
            try (BTConstructionMode mod = BTConstructionMode.setSerializing()) {
                Unknown428 c = new Unknown428();
                c.copyData(this);
                return c;
            }
        }

        /**
         * Marks every instance as the unknown class 428.
         */
        @Override
             public final boolean isUnknownClass() { return true; }
        }
}
