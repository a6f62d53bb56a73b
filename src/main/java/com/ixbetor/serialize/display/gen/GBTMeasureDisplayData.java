/*
 * Holds one measurement's display record: an id, two labels with their label types, a measurement
 * type, a numeric value and two flags, each starting at a fixed default. Setters store a value and
 * return the object cast to com.ixbetor.serialize.display.BTMeasureDisplayData so calls can be
 * chained, and they reject null for strings and enums. writeDataNonpolymorphic emits the fields as
 * numbers 0 to 8 and, outside export mode, skips a string, boolean or the number while it equals
 * its default. readDataNonpolymorphic reads the same order and restores the default for any field
 * it does not find, so a skipped field comes back with the same value. copyData, clone and
 * deepEquals work over the same nine fields, and the nested Unknown848 subclass reports itself as
 * an unknown class.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.util.BTAbstractSerializableMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The setters cast this object to com.ixbetor.serialize.display.BTMeasureDisplayData, and clone
 * creates one, so calling a setter on an instance of any other subclass throws ClassCastException.
 */
public abstract class GBTMeasureDisplayData extends com.ixbetor.serialize.util.BTAbstractSerializableMessage {

    /**
     * The same strings appear as literals in every enterField call on read and write, and as keys
     * of FIELD_NAMES_TO_EXPORT_FIELD_NAMES.
     */
    public static final String ENTITY0LABEL = "entity0Label";
    public static final String ENTITY0LABELTYPE = "entity0LabelType";
    public static final String ENTITY1LABEL = "entity1Label";
    public static final String ENTITY1LABELTYPE = "entity1LabelType";
    public static final String HASDATAFORDISPLAY = "hasDataForDisplay";
    public static final String ISWITHINTOLERANCE = "isWithinTolerance";
    public static final String MEASUREMENTID = "measurementId";
    public static final String MEASUREMENTTYPE = "measurementType";
    public static final String VALUE = "value";

    /**
     * Each index equals FIELD_INDEX_MEASUREMENTID plus the field number passed to enterField for
     * that field; for example entity0LabelType is field 6, and 3473408 + 6 = 3473414.
     */
    public static final int FIELD_INDEX_ENTITY0LABEL = 3473409;
    public static final int FIELD_INDEX_ENTITY0LABELTYPE = 3473414;
    public static final int FIELD_INDEX_ENTITY1LABEL = 3473410;
    public static final int FIELD_INDEX_ENTITY1LABELTYPE = 3473415;
    public static final int FIELD_INDEX_HASDATAFORDISPLAY = 3473411;
    public static final int FIELD_INDEX_ISWITHINTOLERANCE = 3473416;
    public static final int FIELD_INDEX_MEASUREMENTID = 3473408;
    public static final int FIELD_INDEX_MEASUREMENTTYPE = 3473413;
    public static final int FIELD_INDEX_VALUE = 3473412;

    /**
     * Maps every field name to its export name, and every field of this class is mapped to an
     * identical string; the map is wrapped as unmodifiable because one static instance is shared
     * by all callers.
     */
    public final static Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> map = new HashMap<String, String>();
        // Base-class entries go in first, so a field name below that matched one of them would
        // replace the inherited export name.
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("entity1LabelType", "entity1LabelType");
        map.put("entity0Label", "entity0Label");
        map.put("entity0LabelType", "entity0LabelType");
        map.put("measurementType", "measurementType");
        map.put("measurementId", "measurementId");
        map.put("value", "value");
        map.put("entity1Label", "entity1Label");
        map.put("hasDataForDisplay", "hasDataForDisplay");
        map.put("isWithinTolerance", "isWithinTolerance");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * These initial values must match initNonpolymorphic, the fallbacks in readDataNonpolymorphic
     * and the skip tests in writeDataNonpolymorphic; if they drifted apart, a field skipped on
     * write would be read back as a different value.
     */
    private String measurementId_ = "";
    private String entity0Label_ = "";
    private String entity1Label_ = "";
    private boolean hasDataForDisplay_ = false;
    private double value_ = 0;
    private GBTMeasureTypeEnum measurementType_ = GBTMeasureTypeEnum.CENTER_POSITION;
    private GBTMeasureLabelTypeEnum entity0LabelType_ = GBTMeasureLabelTypeEnum.EMPTY;
    private GBTMeasureLabelTypeEnum entity1LabelType_ = GBTMeasureLabelTypeEnum.EMPTY;
    private boolean isWithinTolerance_ = false;

    /**
     * Get the measurement id. measurementId
     */
    // Default is an empty string
    public String getMeasurementId()
    {
        return measurementId_;
    }

    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.display.BTMeasureDisplayData setMeasurementId(String value)
    {
        final String realValue = value;
        // Rejecting null keeps every string field non-null, which deepEquals relies on when it
        // calls equals on these fields directly.
        if (realValue == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        measurementId_ = realValue;
        // The cast succeeds only when this object is a
        // com.ixbetor.serialize.display.BTMeasureDisplayData, which includes Unknown848, and it
        // lets further calls be chained on that type.
        return (com.ixbetor.serialize.display.BTMeasureDisplayData) this;
    }

    /**
     * @return the first label of the measure object
     */
    // Default is an empty string
    public String getEntity0Label()
    {
        return entity0Label_;
    }

    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.display.BTMeasureDisplayData setEntity0Label(String value)
    {
        final String realValue = value;
        if (realValue == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        entity0Label_ = realValue;
        return (com.ixbetor.serialize.display.BTMeasureDisplayData) this;
    }

    /**
     * @return the second label of the measure object
     */
    // Default is an empty string
    public String getEntity1Label()
    {
        return entity1Label_;
    }

    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.display.BTMeasureDisplayData setEntity1Label(String value)
    {
        final String realValue = value;
        if (realValue == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        entity1Label_ = realValue;
        return (com.ixbetor.serialize.display.BTMeasureDisplayData) this;
    }

    /**
     * @return whether or not there is any measure data to display
     */
    // Default is false
    public boolean getHasDataForDisplay()
    {
        return hasDataForDisplay_;
    }

    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.display.BTMeasureDisplayData setHasDataForDisplay(boolean value)
    {
        // A primitive cannot be null, so any boolean is stored without a check.
        final boolean realValue = value;

        hasDataForDisplay_ = realValue;
        return (com.ixbetor.serialize.display.BTMeasureDisplayData) this;
    }

    /**
     * @return the value of the measure object
     */
    // Default is 0
    public double getValue()
    {
        return value_;
    }

    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.display.BTMeasureDisplayData setValue(double value)
    {
        // Any double is stored, including -0.0 and NaN; writeDataNonpolymorphic describes how -0.0
        // is handled on write.
        final double realValue = value;

        value_ = realValue;
        return (com.ixbetor.serialize.display.BTMeasureDisplayData) this;
    }

    /**
     * @return the type of measure data
     */
    // Default is CENTER_POSITION
    public GBTMeasureTypeEnum getMeasurementType()
    {
        return measurementType_;
    }

    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.display.BTMeasureDisplayData setMeasurementType(GBTMeasureTypeEnum value)
    {
        final GBTMeasureTypeEnum realValue = value;
        // Enum fields must stay non-null because the writer calls ordinal() or name() on them.
        if (realValue == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        measurementType_ = realValue;
        return (com.ixbetor.serialize.display.BTMeasureDisplayData) this;
    }

    /**
     * @return the type of the first label
     */
    // Default is EMPTY
    public GBTMeasureLabelTypeEnum getEntity0LabelType()
    {
        return entity0LabelType_;
    }

    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.display.BTMeasureDisplayData setEntity0LabelType(GBTMeasureLabelTypeEnum value)
    {
        final GBTMeasureLabelTypeEnum realValue = value;
        if (realValue == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        entity0LabelType_ = realValue;
        return (com.ixbetor.serialize.display.BTMeasureDisplayData) this;
    }

    /**
     * @return the type of the second label
     */
    // Default is EMPTY
    public GBTMeasureLabelTypeEnum getEntity1LabelType()
    {
        return entity1LabelType_;
    }

    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.display.BTMeasureDisplayData setEntity1LabelType(GBTMeasureLabelTypeEnum value)
    {
        final GBTMeasureLabelTypeEnum realValue = value;
        if (realValue == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        entity1LabelType_ = realValue;
        return (com.ixbetor.serialize.display.BTMeasureDisplayData) this;
    }

    /**
     * @return whether or not the measure object is within tolerance
     */
    // Default is false
    public boolean getIsWithinTolerance()
    {
        return isWithinTolerance_;
    }

    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.display.BTMeasureDisplayData setIsWithinTolerance(boolean value)
    {
        final boolean realValue = value;

        isWithinTolerance_ = realValue;
        return (com.ixbetor.serialize.display.BTMeasureDisplayData) this;
    }

    /**
     * Make another BTMeasureDisplayData that is equal to this one.  This is a deep copy.
     *
     * @return the BTMeasureDisplayData clone
     */
    @Override
    public com.ixbetor.serialize.display.BTMeasureDisplayData clone()
    {
        // The copy is built while the construction mode returned by setSerializing is open, and
        // try-with-resources closes that scope on return or if copyData throws. Copying references
        // is enough for a deep copy here because every field is an immutable string, a primitive
        // or an enum constant.
        try (com.ixbetor.serialize.util.BTConstructionMode clearModeScope = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            com.ixbetor.serialize.display.BTMeasureDisplayData obj = new com.ixbetor.serialize.display.BTMeasureDisplayData();
            obj.copyData(this);
            return obj;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage other)
    {
        // Throws ClassCastException if other is not a GBTMeasureDisplayData; only the nine fields
        // declared here are copied, with no call to a base-class copyData.
        GBTMeasureDisplayData typedOther = (GBTMeasureDisplayData)other;
        measurementId_ = typedOther.measurementId_;
        entity0Label_ = typedOther.entity0Label_;
        entity1Label_ = typedOther.entity1Label_;
        hasDataForDisplay_ = typedOther.hasDataForDisplay_;
        value_ = typedOther.value_;
        measurementType_ = typedOther.measurementType_;
        entity0LabelType_ = typedOther.entity0LabelType_;
        entity1LabelType_ = typedOther.entity1LabelType_;
        isWithinTolerance_ = typedOther.isWithinTolerance_;
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream btis) throws java.io.IOException
    {
        GBTMeasureDisplayData copyTo = this;
        // Reads this class's fields first. Then, on streams that support flexible base classes, it
        // enters and at once exits each further class section until enterClass returns 0, passing
        // over data this class does not read.
        readDataNonpolymorphic(btis, copyTo);
        if (btis.supportsFlexibleBaseClasses()) {
            while (btis.enterClass() != 0) {
                btis.exitClass();
            }
        }

    }

    /**
     * Reads the fields in the same order, and with the same name, number and type byte, that
     * writeDataNonpolymorphic writes them; it ends by exiting the class section, so a caller must
     * not exit that section again.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream btis, GBTMeasureDisplayData copyTo) throws java.io.IOException
    {
        boolean present;
        // enterField returns false when the field is missing, for example when the writer skipped
        // an empty measurementId outside export mode; the else branch then restores the default
        // "".
        present = btis.enterField("measurementId", 0, (byte) 7);
        if (present) {
            copyTo.measurementId_ = btis.readString();
            btis.exitField();
        } else {
            copyTo.measurementId_ = "";
        }

        present = btis.enterField("entity0Label", 1, (byte) 7);
        if (present) {
            copyTo.entity0Label_ = btis.readString();
            btis.exitField();
        } else {
            copyTo.entity0Label_ = "";
        }

        present = btis.enterField("entity1Label", 2, (byte) 7);
        if (present) {
            copyTo.entity1Label_ = btis.readString();
            btis.exitField();
        } else {
            copyTo.entity1Label_ = "";
        }

        present = btis.enterField("hasDataForDisplay", 3, (byte) 0);
        if (present) {
            copyTo.hasDataForDisplay_ = btis.readBoolean();
            btis.exitField();
        } else {
            copyTo.hasDataForDisplay_ = false;
        }

        present = btis.enterField("value", 4, (byte) 5);
        if (present) {
            copyTo.value_ = btis.readDouble();
            btis.exitField();
        } else {
            copyTo.value_ = 0;
        }

        present = btis.enterField("measurementType", 5, (byte) 3);
        if (present) {
            // UNKNOWN is passed to readEnum as the fallback constant; the writer stores UNKNOWN as
            // -1 rather than as its ordinal.
            copyTo.measurementType_ = btis.readEnum(GBTMeasureTypeEnum.values(), GBTMeasureTypeEnum.UNKNOWN, false);
            btis.exitField();
        } else {
            copyTo.measurementType_ = GBTMeasureTypeEnum.CENTER_POSITION;
        }

        present = btis.enterField("entity0LabelType", 6, (byte) 3);
        if (present) {
            copyTo.entity0LabelType_ = btis.readEnum(GBTMeasureLabelTypeEnum.values(), GBTMeasureLabelTypeEnum.UNKNOWN, false);
            btis.exitField();
        } else {
            copyTo.entity0LabelType_ = GBTMeasureLabelTypeEnum.EMPTY;
        }

        present = btis.enterField("entity1LabelType", 7, (byte) 3);
        if (present) {
            copyTo.entity1LabelType_ = btis.readEnum(GBTMeasureLabelTypeEnum.values(), GBTMeasureLabelTypeEnum.UNKNOWN, false);
            btis.exitField();
        } else {
            copyTo.entity1LabelType_ = GBTMeasureLabelTypeEnum.EMPTY;
        }

        present = btis.enterField("isWithinTolerance", 8, (byte) 0);
        if (present) {
            copyTo.isWithinTolerance_ = btis.readBoolean();
            btis.exitField();
        } else {
            copyTo.isWithinTolerance_ = false;
        }

        btis.exitClass();
    }

    /**
     * Resets every field to the same defaults as the field initializers, leaving the object as if
     * newly built.
     */
    protected static void initNonpolymorphic(GBTMeasureDisplayData obj)
    {
        obj.measurementId_ = "";
        obj.entity0Label_ = "";
        obj.entity1Label_ = "";
        obj.hasDataForDisplay_ = false;
        obj.value_ = 0;
        obj.measurementType_ = GBTMeasureTypeEnum.CENTER_POSITION;
        obj.entity0LabelType_ = GBTMeasureLabelTypeEnum.EMPTY;
        obj.entity1LabelType_ = GBTMeasureLabelTypeEnum.EMPTY;
        obj.isWithinTolerance_ = false;
    }

    /**
     * This will writes the BTMeasureDisplayData and all of its fields to a BTOutputStream.
     */
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream btos) throws java.io.IOException
    {
        // With isSuperclass false, no class section is entered here, but exitClass is called twice
        // at the end.
        writeDataNonpolymorphic(btos, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream btos, GBTMeasureDisplayData toWrite, boolean isSuperclass) throws java.io.IOException
    {
        // Only when this class is written as the base part of a subclass does it open its own
        // class section, with id 848.
        if (isSuperclass) {
            btos.enterClass(848);
        }

        // First write the optional fields
        boolean write;

        // Outside export mode a field at its default is skipped: with measurementId_ equal to "",
        // nothing is written and readDataNonpolymorphic sets "" back. In export mode every field
        // is written.
        write = (!"".equals(toWrite.measurementId_)) || (btos.isExportMode());
        if (write) {
            btos.enterField("measurementId", 0, (byte) 7);
            btos.writeString(toWrite.measurementId_);
            btos.exitField();
        }

        write = (!"".equals(toWrite.entity0Label_)) || (btos.isExportMode());
        if (write) {
            btos.enterField("entity0Label", 1, (byte) 7);
            btos.writeString(toWrite.entity0Label_);
            btos.exitField();
        }

        write = (!"".equals(toWrite.entity1Label_)) || (btos.isExportMode());
        if (write) {
            btos.enterField("entity1Label", 2, (byte) 7);
            btos.writeString(toWrite.entity1Label_);
            btos.exitField();
        }

        // A boolean is written only when it is true, because the reader restores false when the
        // field is absent.
        write = (toWrite.hasDataForDisplay_) || (btos.isExportMode());
        if (write) {
            btos.enterField("hasDataForDisplay", 3, (byte) 0);
            btos.writeBoolean(toWrite.hasDataForDisplay_);
            btos.exitField();
        }

        // Double.equals compares bit patterns, so 0.0 is skipped while -0.0 is written and read
        // back as -0.0; deepEquals uses != and treats the two as equal.
        write = (!Double.valueOf(0).equals(toWrite.value_)) || (btos.isExportMode());
        if (write) {
            btos.enterField("value", 4, (byte) 5);
            btos.writeDouble(toWrite.value_);
            btos.exitField();
        }

        // Enum fields are tested only for null, so unlike the other fields they are written even
        // at their default value.
        write = (toWrite.measurementType_ != null) || (btos.isExportMode());
        if (write) {
            btos.enterField("measurementType", 5, (byte) 3);
            // Non-export streams get the ordinal, with UNKNOWN written as -1, while export streams
            // get the name. For example, POSITION is written as 1 or as "POSITION", so reordering
            // the GBTMeasureTypeEnum constants changes what a stored ordinal means.
            if (!btos.isExportMode()) {
                btos.writeInt32(toWrite.measurementType_ == GBTMeasureTypeEnum.UNKNOWN ? -1 : toWrite.measurementType_.ordinal());
            } else {
                btos.writeString(toWrite.measurementType_ == GBTMeasureTypeEnum.UNKNOWN ? "UNKNOWN" : toWrite.measurementType_.name());
            }
            btos.exitField();
        }

        write = (toWrite.entity0LabelType_ != null) || (btos.isExportMode());
        if (write) {
            btos.enterField("entity0LabelType", 6, (byte) 3);
            if (!btos.isExportMode()) {
                btos.writeInt32(toWrite.entity0LabelType_ == GBTMeasureLabelTypeEnum.UNKNOWN ? -1 : toWrite.entity0LabelType_.ordinal());
            } else {
                btos.writeString(toWrite.entity0LabelType_ == GBTMeasureLabelTypeEnum.UNKNOWN ? "UNKNOWN" : toWrite.entity0LabelType_.name());
            }
            btos.exitField();
        }

        write = (toWrite.entity1LabelType_ != null) || (btos.isExportMode());
        if (write) {
            btos.enterField("entity1LabelType", 7, (byte) 3);
            if (!btos.isExportMode()) {
                btos.writeInt32(toWrite.entity1LabelType_ == GBTMeasureLabelTypeEnum.UNKNOWN ? -1 : toWrite.entity1LabelType_.ordinal());
            } else {
                btos.writeString(toWrite.entity1LabelType_ == GBTMeasureLabelTypeEnum.UNKNOWN ? "UNKNOWN" : toWrite.entity1LabelType_.name());
            }
            btos.exitField();
        }

        write = (toWrite.isWithinTolerance_) || (btos.isExportMode());
        if (write) {
            btos.enterField("isWithinTolerance", 8, (byte) 0);
            btos.writeBoolean(toWrite.isWithinTolerance_);
            btos.exitField();
        }

        // Closes this class's section; the second exitClass runs only for a top-level write, not
        // for a superclass part.
        btos.exitClass();
        if (!isSuperclass) {
            btos.exitClass();
        }
    }

    /**
     * Check whether or not another BTMeasureDisplayData is equal to this one, comparing every field exactly.
     *
     * @param other
     * @return true if the objects are the same, false otherwise
     */
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
    {
        // Identity is a shortcut. After super.deepEquals passes, the cast throws
        // ClassCastException if other is not a GBTMeasureDisplayData. Strings are compared with
        // equals, enums by reference (each constant is a single instance) and the double with !=.
        if (this == other) {
            return true;
        }
        if (!super.deepEquals(other)) 
            return false;
        GBTMeasureDisplayData typedOther = (GBTMeasureDisplayData)other;
        if (!measurementId_.equals(typedOther.measurementId_))
            return false;
        if (!entity0Label_.equals(typedOther.entity0Label_))
            return false;
        if (!entity1Label_.equals(typedOther.entity1Label_))
            return false;
        if (hasDataForDisplay_ != typedOther.hasDataForDisplay_)
            return false;
        if (value_ != typedOther.value_)
            return false;
        if (measurementType_ != typedOther.measurementType_)
            return false;
        if (entity0LabelType_ != typedOther.entity0LabelType_)
            return false;
        if (entity1LabelType_ != typedOther.entity1LabelType_)
            return false;
        if (isWithinTolerance_ != typedOther.isWithinTolerance_)
            return false;
        return true;
    }

    /**
     * A concrete subclass whose isUnknownClass is final and returns true. Its deepEquals checks
     * identity only, so two distinct instances are never equal even with identical fields, while
     * clone still copies the nine fields into a new Unknown848.
     */
    public static final class Unknown848 extends com.ixbetor.serialize.display.BTMeasureDisplayData {

        @Override
        public GBTMeasureDisplayData.Unknown848 clone()
        {
            try (com.ixbetor.serialize.util.BTConstructionMode clearModeScope = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                final GBTMeasureDisplayData.Unknown848 obj = new GBTMeasureDisplayData.Unknown848();
                obj.copyData(this);
                return obj;
            }
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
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
