/*
 * Serializes and compares a UI message holding a parameter-id-to-value map, a usage enum, property
 * table and row ids, and a sequence number, on top of the fields its base messages hold. The
 * writer puts this class's fields in its own class section, closes that section, then passes
 * control to the base writer with isBaseClass set, so each ancestor adds its own section. Reading
 * follows the same layout: this class's fields come first, then the base sections, either in a
 * fixed order or, on streams that allow flexible bases, in whatever order their class ids arrive.
 * Setters reject null and return the concrete subclass so calls can be chained, and clone builds
 * that subclass and fills it through copyData.
 */
package com.ixbetor.serialize.ui.configuration.gen;

import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientElementStateUsage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.configuration.BTUiChangeCurrentConfiguration;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Base for request message to change to a configuration.
 *
 */
@SuppressWarnings({"javadoc", "deprecation"})
public abstract class GBTUiChangeCurrentConfiguration extends com.ixbetor.serialize.ui.configuration.BTUiConfigurationEditMessage
{

    /**
     * Default constructor.
     */
    public GBTUiChangeCurrentConfiguration() {
    }

    // Keyed by parameter id; neither the setter nor the readers ever leave it null, because the
    // readers put in an empty map when the field is absent.
    private Map<String,BTMParameter> parameterIdToValue_ = new HashMap<String,BTMParameter>();

    public Map<String,BTMParameter> getParameterIdToValue() { return parameterIdToValue_; }

    // Stores the given map itself, not a copy, so later changes to the caller's map show through
    // this message; the cast lets chained calls keep the concrete BTUiChangeCurrentConfiguration
    // type.
    public com.ixbetor.serialize.ui.configuration.BTUiChangeCurrentConfiguration setParameterIdToValue(Map<String,BTMParameter> value) {
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        parameterIdToValue_ = value;
        return (com.ixbetor.serialize.ui.configuration.BTUiChangeCurrentConfiguration)this;
    }

    // BASE is the default: the writer omits the field while usage equals BASE, and the reader
    // restores BASE when the field is missing.
    private GBTUiClientElementStateUsage usage_ = GBTUiClientElementStateUsage.BASE;

    public GBTUiClientElementStateUsage getUsage() { return usage_; }

    public com.ixbetor.serialize.ui.configuration.BTUiChangeCurrentConfiguration setUsage(GBTUiClientElementStateUsage value) {
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        usage_ = value;
        return (com.ixbetor.serialize.ui.configuration.BTUiChangeCurrentConfiguration)this;
    }

    // The empty string is the default, it is skipped on write outside export mode, and a missing
    // field reads back as empty.
    private String propertyTableId_ = "";

    public String getPropertyTableId() { return propertyTableId_; }

    public com.ixbetor.serialize.ui.configuration.BTUiChangeCurrentConfiguration setPropertyTableId(String value) {
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        propertyTableId_ = value;
        return (com.ixbetor.serialize.ui.configuration.BTUiChangeCurrentConfiguration)this;
    }

    private String propertyRowId_ = "";

    public String getPropertyRowId() { return propertyRowId_; }

    public com.ixbetor.serialize.ui.configuration.BTUiChangeCurrentConfiguration setPropertyRowId(String value) {
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        propertyRowId_ = value;
        return (com.ixbetor.serialize.ui.configuration.BTUiChangeCurrentConfiguration)this;
    }

    // Zero is the default and is not written outside export mode; unlike the other setters, any
    // int is accepted because there is no null case.
    private int sequenceId_ = 0;

    public int getSequenceId() { return sequenceId_; }

    public com.ixbetor.serialize.ui.configuration.BTUiChangeCurrentConfiguration setSequenceId(int value) {
        sequenceId_ = value;
        return (com.ixbetor.serialize.ui.configuration.BTUiChangeCurrentConfiguration)this;
    }

    // These overrides only narrow the return type, so inherited setters can also be chained on the
    // concrete class.
    @Override
    public com.ixbetor.serialize.ui.configuration.BTUiChangeCurrentConfiguration setEditDescription(String value) {
        super.setEditDescription(value);
        return (com.ixbetor.serialize.ui.configuration.BTUiChangeCurrentConfiguration)this;
    }

    @Override
    public com.ixbetor.serialize.ui.configuration.BTUiChangeCurrentConfiguration setElementId(String value) {
        super.setElementId(value);
        return (com.ixbetor.serialize.ui.configuration.BTUiChangeCurrentConfiguration)this;
    }

    @Override
    public com.ixbetor.serialize.ui.configuration.BTUiChangeCurrentConfiguration setMessageId(String value) {
        super.setMessageId(value);
        return (com.ixbetor.serialize.ui.configuration.BTUiChangeCurrentConfiguration)this;
    }

    // Creates the concrete subclass while BTConstructionMode.setSerializing is active; the
    // try-with-resources closes that mode once copyData has filled the new object.
    @Override
    public BTUiChangeCurrentConfiguration clone() {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTUiChangeCurrentConfiguration clone = new BTUiChangeCurrentConfiguration();
            clone.copyData(this);
            return clone;
        }
    }

    // Copies base-class state through super first, then this class's fields; other must be a
    // GBTUiChangeCurrentConfiguration, or the cast throws ClassCastException.
    @Override
    public void copyData(BTSerializableMessage other) {
        super.copyData(other);
        GBTUiChangeCurrentConfiguration message = (GBTUiChangeCurrentConfiguration)other;
        // Strings, the enum and the int are immutable values, so plain assignment is enough for
        // them; only the map goes through cloneMap.
        parameterIdToValue_ = cloneMap(message.parameterIdToValue_);
        usage_ = message.usage_;
        propertyTableId_ = message.propertyTableId_;
        propertyRowId_ = message.propertyRowId_;
        sequenceId_ = message.sequenceId_;
    }

    // Subclass flagged as an unknown class; its clone keeps the Unknown262 type, and equality is
    // identity only, so two distinct instances never compare equal even when their fields match.
    public static final class Unknown262 extends com.ixbetor.serialize.ui.configuration.BTUiChangeCurrentConfiguration {
        @Override
        public GBTUiChangeCurrentConfiguration.Unknown262 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                GBTUiChangeCurrentConfiguration.Unknown262 clone = new GBTUiChangeCurrentConfiguration.Unknown262();
                clone.copyData(this);
                return clone;
            }
        }

        @Override
        public final boolean isUnknownClass() { return true; }

        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            return this == other;
        }
    }

    // Reads this class's own section first, then the base-class sections.
    @Override
    public void readData(BTInputStream stream) throws java.io.IOException {
        readDataNonpolymorphic(stream, this);
        // With flexible base classes, sections are tagged by class id and may come in any order;
        // otherwise they are read in one fixed sequence.
        if (stream.supportsFlexibleBaseClasses()) {
            boolean seenBTUiConfigurationEditMessage = false;
            boolean seenBTUiClientEditElementMessage = false;
            boolean seenBTUiElementMessage = false;
            int classId;
            // A class id of zero ends the list of sections.
            while ((classId = stream.enterClass()) != 0) {
                switch (classId) {
                case 1360: // BTUiConfigurationEditMessage
                    GBTUiConfigurationEditMessage.readDataNonpolymorphic(stream, this);
                    seenBTUiConfigurationEditMessage = true;
                    break;

                case 297: // BTUiClientEditElementMessage
                    GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
                    seenBTUiClientEditElementMessage = true;
                    break;

                case 12: // BTUiElementMessage
                    GBTUiElementMessage.readDataNonpolymorphic(stream, this);
                    seenBTUiElementMessage = true;
                    break;

                // An unrecognized class id is exited without reading its contents, so the loop can
                // go on to the next section.
                default:
                    stream.exitClass();
                    break;
                }
            }
            // Base parts absent from the stream are reset to their defaults, so no values from an
            // earlier read remain.
            if (!seenBTUiConfigurationEditMessage)
                GBTUiConfigurationEditMessage.initNonpolymorphic(this);
            if (!seenBTUiClientEditElementMessage)
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if (!seenBTUiElementMessage)
                GBTUiElementMessage.initNonpolymorphic(this);
        }
        else {
            // Without flexible bases, all three base sections are read unconditionally in this
            // order, each starting where the previous one stopped.
            GBTUiConfigurationEditMessage.readDataNonpolymorphic(stream, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
            GBTUiElementMessage.readDataNonpolymorphic(stream, this);
        }
    }

    // Each field is read only if present, and an absent field is set to its default, so a message
    // object reused for a second read carries nothing over; the method ends by exiting this
    // class's section.
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTUiChangeCurrentConfiguration message) throws java.io.IOException {
        // The map is encoded as an array of objects, each holding a "key" string and a polymorphic
        // "value"; an array size of zero gives an empty map.
        if (stream.enterField(PARAMETERIDTOVALUE, 0, (byte)10)) {
            int arraySize = stream.enterArray();
            Map<String,BTMParameter> map = new HashMap<String,BTMParameter>();
            for (int i = 0; i < arraySize; ++i) {
                stream.enterObject();
                stream.enterField("key", -1, (byte)-1);
                String key = stream.readString();
                stream.exitField();
                stream.enterField("value", -1, (byte)-1);
                stream.enterObject();
                // Reads the parameter polymorphically, so the concrete BTMParameter subtype is
                // decided by the stream contents.
                BTMParameter value = stream.readPolymorphic(BTMParameter.class, true);
                stream.exitObject();
                stream.exitField();
                stream.exitObject();
                // A repeated key overwrites the earlier entry: a stream with entries ("a", p1)
                // then ("a", p2) yields one entry mapping "a" to p2.
                map.put(key, value);
            }
            message.parameterIdToValue_ = map;
            stream.exitArray();
            stream.exitField();
        } else {
            message.parameterIdToValue_ = new HashMap<String,BTMParameter>();
        }
        if (stream.enterField(USAGE, 1, (byte)3)) {
            // UNKNOWN is passed to readEnum as the fallback; the writer encodes UNKNOWN as -1, or
            // as the string "UNKNOWN" in export mode.
            message.usage_ = stream.readEnum(GBTUiClientElementStateUsage.values(), GBTUiClientElementStateUsage.UNKNOWN, false);
            stream.exitField();
        } else {
            message.usage_ = GBTUiClientElementStateUsage.BASE;
        }
        if (stream.enterField(PROPERTYTABLEID, 2, (byte)7)) {
            message.propertyTableId_ = stream.readString();
            stream.exitField();
        } else {
            message.propertyTableId_ = "";
        }
        if (stream.enterField(PROPERTYROWID, 3, (byte)7)) {
            message.propertyRowId_ = stream.readString();
            stream.exitField();
        } else {
            message.propertyRowId_ = "";
        }
        if (stream.enterField(SEQUENCEID, 4, (byte)2)) {
            message.sequenceId_ = stream.readInt32();
            stream.exitField();
        } else {
            message.sequenceId_ = 0;
        }
        // Closes this class's section so the caller can go on to the base sections.
        stream.exitClass();
    }

    // Applies the same defaults as the field initializers and the absent-field branches of the
    // reader.
    protected static void initNonpolymorphic(GBTUiChangeCurrentConfiguration message) {
        message.parameterIdToValue_ = new HashMap<String,BTMParameter>();
        message.usage_ = GBTUiClientElementStateUsage.BASE;
        message.propertyTableId_ = "";
        message.propertyRowId_ = "";
        message.sequenceId_ = 0;
    }

    @Override
    public void writeData(BTOutputStream stream) throws java.io.IOException {
        writeDataNonpolymorphic(stream, this, false);
    }

    // When isBaseClass is true, this method opens its own section with class id 262; when called
    // from writeData it does not, and instead issues one extra exitClass after the base sections
    // are written.
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTUiChangeCurrentConfiguration message, boolean isBaseClass) throws java.io.IOException {
        if (isBaseClass)
            stream.enterClass(262);
        // Outside export mode an empty map is omitted, and export mode writes it regardless; a
        // two-entry map produces enterArray(2) followed by two key/value objects.
        if (message.parameterIdToValue_ != null && !message.parameterIdToValue_.isEmpty() || stream.isExportMode()) {
            stream.enterField(PARAMETERIDTOVALUE, 0, (byte)10);
            stream.enterArray(message.parameterIdToValue_.size());
            for (java.util.Map.Entry<String, BTMParameter> entry : message.parameterIdToValue_.entrySet()) {
                stream.enterObject(false);
                stream.enterField("key", -1, (byte)-1);
                stream.writeString(entry.getKey());
                stream.exitField();
                stream.enterField("value", -1, (byte)-1);
                stream.enterObject(true);
                stream.writePolymorphic(entry.getValue());
                stream.exitObject();
                stream.exitField();
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        // BASE is left out here because the reader restores it when the field is missing.
        if (message.usage_ != GBTUiClientElementStateUsage.BASE || stream.isExportMode()) {
            stream.enterField(USAGE, 1, (byte)3);
            // The binary form stores the ordinal, with -1 for UNKNOWN; the export form stores the
            // constant's name.
            if (!stream.isExportMode())
                stream.writeInt32(message.usage_ == GBTUiClientElementStateUsage.UNKNOWN ? -1 : message.usage_.ordinal());
            else
                stream.writeString(message.usage_ == GBTUiClientElementStateUsage.UNKNOWN ? "UNKNOWN" : message.usage_.name());
            stream.exitField();
        }
        if (!"".equals(message.propertyTableId_) || stream.isExportMode()) {
            stream.enterField(PROPERTYTABLEID, 2, (byte)7);
            stream.writeString(message.propertyTableId_);
            stream.exitField();
        }
        if (!"".equals(message.propertyRowId_) || stream.isExportMode()) {
            stream.enterField(PROPERTYROWID, 3, (byte)7);
            stream.writeString(message.propertyRowId_);
            stream.exitField();
        }
        // A sequenceId of 0 is omitted outside export mode, and the reader turns the missing field
        // back into 0.
        if (message.sequenceId_ != 0 || stream.isExportMode()) {
            stream.enterField(SEQUENCEID, 4, (byte)2);
            stream.writeInt32(message.sequenceId_);
            stream.exitField();
        }
        // This section is closed before the base writer runs, so each base's fields go into their
        // own following section.
        stream.exitClass();
        GBTUiConfigurationEditMessage.writeDataNonpolymorphic(stream, message, true);
        // Only the top-level call made by writeData performs this extra exitClass.
        if (!isBaseClass) {
            stream.exitClass();
        }
    }

    // Compares base fields through super, then the map entry by entry, then the scalar fields; the
    // cast assumes other is a GBTUiChangeCurrentConfiguration.
    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other)
            return true;
        if (!super.deepEquals(other))
            return false;
        GBTUiChangeCurrentConfiguration that = (GBTUiChangeCurrentConfiguration)other;
        // Equal sizes plus every key of that being present here mean both maps have the same key
        // set, so checking one direction is enough.
        if (parameterIdToValue_.size() != that.parameterIdToValue_.size())
            return false;
        for (String key : that.parameterIdToValue_.keySet()) {
            if (!parameterIdToValue_.containsKey(key))
                return false;
            // A null value matches only another null value under the same key.
            if (parameterIdToValue_.get(key) == null)
            {
                if (that.parameterIdToValue_.get(key) == null)
                    continue;
                else
                    return false;
            }
            if (!parameterIdToValue_.get(key).deepEquals(that.parameterIdToValue_.get(key)))
                return false;
        }
        if (usage_ != that.usage_)
            return false;
        if (!(propertyTableId_.equals(that.propertyTableId_)))
            return false;
        if (!(propertyRowId_.equals(that.propertyRowId_)))
            return false;
        if (sequenceId_ != that.sequenceId_)
            return false;
        return true;
    }

    // Starts from the parent's mapping and adds this class's five fields, each mapped to an
    // identical export name; the resulting map is read-only.
    @SuppressWarnings("unchecked")
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES =
    Collections.unmodifiableMap(
        new HashMap() {

        {
            putAll(com.ixbetor.serialize.ui.configuration.BTUiConfigurationEditMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
            put(PROPERTYROWID, "propertyRowId");
            put(PROPERTYTABLEID, "propertyTableId");
            put(USAGE, "usage");
            put(PARAMETERIDTOVALUE, "parameterIdToValue");
            put(SEQUENCEID, "sequenceId");
        }}
      );

    public static final String PARAMETERIDTOVALUE = "parameterIdToValue";

    public static final int FIELD_INDEX_PARAMETERIDTOVALUE = 1073152;

    public static final String USAGE = "usage";

    public static final int FIELD_INDEX_USAGE = 1073153;

    public static final String PROPERTYTABLEID = "propertyTableId";

    public static final int FIELD_INDEX_PROPERTYTABLEID = 1073154;

    public static final String PROPERTYROWID = "propertyRowId";

    public static final int FIELD_INDEX_PROPERTYROWID = 1073155;

    public static final String SEQUENCEID = "sequenceId";

    public static final int FIELD_INDEX_SEQUENCEID = 1073156;

}
