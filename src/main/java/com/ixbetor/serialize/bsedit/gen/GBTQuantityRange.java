/*
 * Holds a quantity range (a units string; minimum, maximum and default doubles; and an optional
 * BTLocationInfo) and moves it to and from the BT stream format. The setters return the instance
 * as BTQuantityRange so calls can chain. clone and copyData duplicate the data, copying the
 * location through its own clone. readData parses fields by name into this object through
 * readDataNonpolymorphic and then skips any extra class sections. writeData emits only fields that
 * differ from their defaults, unless the stream is in export mode, where every field is written.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTQuantityRange;
import com.ixbetor.serialize.bsparse.BTLocationInfo;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTQuantityRange extends BTAbstractSerializableMessage {

    /**
     * These names are keys in FIELD_NAMES_TO_EXPORT_FIELD_NAMES, while the read and write methods
     * pass equal string literals to enterField rather than these constants, so renaming a field
     * means changing both places.
     */
    public static final String UNITS = "units";
    public static final String MINVALUE = "minValue";
    public static final String MAXVALUE = "maxValue";
    public static final String DEFAULTVALUE = "defaultValue";
    public static final String LOCATION = "location";

    /**
     * Five consecutive indices, one per field in the same order as the names above; no method in
     * this class reads them.
     */
    public static final int FIELD_INDEX_UNITS = 741376;
    public static final int FIELD_INDEX_MINVALUE = 741377;
    public static final int FIELD_INDEX_MAXVALUE = 741378;
    public static final int FIELD_INDEX_DEFAULTVALUE = 741379;
    public static final int FIELD_INDEX_LOCATION = 741380;

    // Unmodifiable map from field names to export field names.
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Starts from the parent's mapping so inherited fields keep their export names, then maps
        // each new field to itself; the unmodifiable wrapper stops callers from altering the
        // shared table.
        final Map <String, String> map =
                                new HashMap<String, String>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // Add our new fields to the map
        map.put(UNITS, UNITS);
        map.put(MINVALUE, MINVALUE);
        map.put(MAXVALUE, MAXVALUE);
        map.put(DEFAULTVALUE, DEFAULTVALUE);
        map.put(LOCATION, LOCATION);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * These defaults must match what readDataNonpolymorphic fills in for a missing field, what
     * initNonpolymorphic resets to, and what the writer omits outside export mode; change all of
     * them together.
     */
    private String units_ = "";
    private double minValue_ = 0;
    private double maxValue_ = 0;
    private double defaultValue_ = 0;
    private BTLocationInfo location_ = null;

    public String getUnits() {
        return units_;
    }

    public BTQuantityRange setUnits(String units) {
        // Rejects null, so this setter can never leave units_ null, which deepEquals depends on
        // when it calls units_.equals.
        if (units == null) {
            throw new NullPointerException("Cannot have a null list, map, " +
                                           "array, string or enum");
        }
        units_ = units;

        return (BTQuantityRange) this;
    }

    public double getMinValue() {
        return minValue_;
    }

    public BTQuantityRange setMinValue(double minValue) {
        minValue_ = minValue;

        return (BTQuantityRange) this;
    }

    public double getMaxValue() {
        return maxValue_;
    }

    public BTQuantityRange setMaxValue(double maxValue) {
        maxValue_ = maxValue;

        return (BTQuantityRange) this;
    }

    public double getDefaultValue() {
        return defaultValue_;
    }

    public BTQuantityRange setDefaultValue(double defaultValue) {
        defaultValue_ = defaultValue;

        return (BTQuantityRange) this;
    }

    public BTLocationInfo getLocation() {
        return location_;
    }

    /**
     * Unlike setUnits there is no null check: a null location means no location, and copyData,
     * deepEquals and the writer each handle it separately.
     */
    public BTQuantityRange setLocation(BTLocationInfo location) {
        location_ = location;

        return (BTQuantityRange) this;
    }

    @Override
    public BTQuantityRange clone() {
        BTQuantityRange clone;
        // The copy is built while the serializing construction mode is open, and
        // try-with-resources closes that mode after copyData, even if copyData throws.
        try (BTConstructionMode ser = BTConstructionMode.setSerializing()) {
            clone = new BTQuantityRange();
            clone.copyData(this);
        }

        return clone;
    }

    @Override
    public void copyData(BTSerializableMessage source) {
        // Throws ClassCastException when source is not a GBTQuantityRange. The doubles are copied
        // by value and the String reference is shared.
        GBTQuantityRange otherGBTQuantityRange = (GBTQuantityRange) source;
        units_ = otherGBTQuantityRange.units_;
        minValue_ = otherGBTQuantityRange.minValue_;
        maxValue_ = otherGBTQuantityRange.maxValue_;
        defaultValue_ = otherGBTQuantityRange.defaultValue_;
        // The location is cloned rather than shared, so later changes to one copy's location do
        // not reach the other; a null location stays null.
        if (otherGBTQuantityRange.location_ != null) {
            // It's polymorphic.
            location_ = otherGBTQuantityRange.location_.clone();
        } else {
            location_ = null;
        }
    }

    @Override
    public void readData(BTInputStream stream) throws IOException {
        // Own fields are read first. On streams with flexible base classes, each further class
        // section is entered and closed at once until enterClass returns 0, so sections this class
        // does not know are skipped.
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses()) {
            while (stream.enterClass() != 0) {
                stream.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(
         BTInputStream stream, GBTQuantityRange valueToDeserializeInto) 
            throws IOException {
        // Read all the fields by name.
        if (stream.enterField("units", 0, (byte) 7)) {
            valueToDeserializeInto.units_ = stream.readString();
            stream.exitField();
        } else {
            // A field absent from the stream is reset to its default rather than left unchanged,
            // so reading into a reused object gives the same result as reading into a new one;
            // every field below follows this rule.
            valueToDeserializeInto.units_ = "";
        }
        if (stream.enterField("minValue", 1, (byte) 5)) {
            valueToDeserializeInto.minValue_ = stream.readDouble();
            stream.exitField();
        } else {
            valueToDeserializeInto.minValue_ = 0;
        }
        if (stream.enterField("maxValue", 2, (byte) 5)) {
            valueToDeserializeInto.maxValue_ = stream.readDouble();
            stream.exitField();
        } else {
            valueToDeserializeInto.maxValue_ = 0;
        }
        if (stream.enterField("defaultValue", 3, (byte) 5)) {
            valueToDeserializeInto.defaultValue_ = stream.readDouble();
            stream.exitField();
        } else {
            valueToDeserializeInto.defaultValue_ = 0;
        }
        // The name, position and type byte passed to each enterField here must match the ones the
        // writer uses for the same field.
        if (stream.enterField("location", 4, (byte) 11)) {
            stream.enterObject();
            // The location sits inside its own object section and is read polymorphically with
            // BTLocationInfo as the expected type.
            valueToDeserializeInto.location_ = stream.readPolymorphic(BTLocationInfo.class, true);
            stream.exitObject();
            stream.exitField();
        } else {
            valueToDeserializeInto.location_ = null;
        }

        // Closes this class's section; readData depends on it being closed before it looks for
        // further sections.
        stream.exitClass();
    }

    protected static void initNonpolymorphic(
                GBTQuantityRange valueToSetToInitialValues) {
        valueToSetToInitialValues.units_ = "";
        valueToSetToInitialValues.minValue_ = 0;
        valueToSetToInitialValues.maxValue_ = 0;
        valueToSetToInitialValues.defaultValue_ = 0;
        valueToSetToInitialValues.location_ = null;
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException {
        // Written as the last class in the chain, so no class id is emitted and the writer closes
        // the object itself.
        final boolean hasSubClass = false;
        writeDataNonpolymorphic(stream, this, hasSubClass);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTQuantityRange outputIn, 
                  boolean hasSubclass) throws IOException {
        // Write class id if we have derived classes
        if (hasSubclass) {
            // 181 is the same number that names Unknown181. It is written only when a caller
            // passes hasSubclass as true, which writeData never does.
            stream.enterClass(181);
        }

        // write the fields with default values by name
        if (!("".equals(outputIn.units_)) || stream.isExportMode()) {
            stream.enterField("units", 0, (byte) 7);
            stream.writeString(outputIn.units_);
            stream.exitField();
        }
        // As with units_ above, each double is skipped when DOUBLE_PLUS_ZERO equals it, unless the
        // stream is in export mode; the reader sets any skipped field back to 0.
        if (!(DOUBLE_PLUS_ZERO.equals(outputIn.minValue_)) || stream.isExportMode()) {
            stream.enterField("minValue", 1, (byte) 5);
            stream.writeDouble(outputIn.minValue_);
            stream.exitField();
        }
        if (!(DOUBLE_PLUS_ZERO.equals(outputIn.maxValue_)) || stream.isExportMode()) {
            stream.enterField("maxValue", 2, (byte) 5);
            stream.writeDouble(outputIn.maxValue_);
            stream.exitField();
        }
        if (!(DOUBLE_PLUS_ZERO.equals(outputIn.defaultValue_)) || stream.isExportMode()) {
            stream.enterField("defaultValue", 3, (byte) 5);
            stream.writeDouble(outputIn.defaultValue_);
            stream.exitField();
        }
        // In export mode the location section is written even when location_ is null, and
        // writePolymorphic then receives that null.
        if (outputIn.location_ != null || stream.isExportMode()) {
            stream.enterField("location", 4, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(outputIn.location_);
            stream.exitObject();
            stream.exitField();
        }

        // This exitClass ends the field section; the second exitClass, made only when no subclass
        // follows, ends the whole object.
        stream.exitClass();

        if (!hasSubclass) {
            // End the object 
            stream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(final BTSerializableMessage otherMessage) {
        if (this == otherMessage) {
            return true;
        }
        // Inherited state is compared before the cast below, so an argument that passes the
        // superclass check but is not a GBTQuantityRange throws ClassCastException.
        if (!super.deepEquals(otherMessage)) {
            return false;
        }
        final GBTQuantityRange other =
                (GBTQuantityRange) otherMessage;
        // Check units_
        if (!(units_.equals(other.units_))) {
            return false;
        }
        // Check minValue_
        if (minValue_ != other.minValue_) {
            // The doubles are compared with !=, so a NaN field never matches another object's NaN,
            // while -0.0 and 0.0 do match; maxValue_ and defaultValue_ follow the same rule.
            return false;
        }
        // Check maxValue_
        if (maxValue_ != other.maxValue_) {
            return false;
        }
        // Check defaultValue_
        if (defaultValue_ != other.defaultValue_) {
            return false;
        }
        // Check location_
        if (location_ == null) {
            // Two null locations count as equal. A non-null location is compared through its own
            // deepEquals, which receives other.location_ even when that is null.
            if (other.location_ != null) {
                return false;
            }
        } else if (!location_.deepEquals(other.location_)) {
            return false;
        }
        return true;
    }

    /**
     * Verifies that no collections referenced directly or indirectly from
     * this class and its super classes contain any null values.
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // Check location_
        if (this.getLocation() != null) {
            // Of this class's own fields, only the location can reach collections, so the check is
            // passed on to it when it is present.
            this.getLocation().verifyNoNullsInCollections();
        }
    }
    /**
     * Reports itself as an unknown class. Its clone copies the data into a new Unknown181, but its
     * deepEquals is true only for the same instance, so even a clone never equals its source.
     */
    public static final class Unknown181 extends BTQuantityRange {

        public Unknown181() {
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }


        @Override
        public GBTQuantityRange.Unknown181 clone() {
            GBTQuantityRange.Unknown181 clone;
            try (BTConstructionMode ser = BTConstructionMode.setSerializing()) {
                clone = new GBTQuantityRange.Unknown181();
                clone.copyData(this);
            }
            
            return clone;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            return this == other;
        }
    }
}
