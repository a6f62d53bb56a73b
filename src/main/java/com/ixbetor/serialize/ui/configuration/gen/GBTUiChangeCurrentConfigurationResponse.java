/*
 * Holds and serializes a result message whose only own field is an encoded configuration string,
 * built on the result fields of its base. writeDataNonpolymorphic writes that string in this
 * class's section, closes the section and chains to the base writer with isBaseClass set. readData
 * reads the string first and then the base section, matched by class id when the stream allows
 * flexible bases. clone uses copyData to fill the new object, and setters return the concrete
 * subclass for chaining.
 */
package com.ixbetor.serialize.ui.configuration.gen;

import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.ui.BTUiMessageResult;
import com.ixbetor.serialize.ui.configuration.BTUiChangeCurrentConfigurationResponse;
import com.ixbetor.serialize.ui.gen.GBTUiMessageResult;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Base class for the response message from changing a configuration.
 *
 */
@SuppressWarnings({"javadoc", "deprecation"})
public abstract class GBTUiChangeCurrentConfigurationResponse extends com.ixbetor.serialize.ui.BTUiMessageResult
{

    /**
     * Default constructor.
     */
    public GBTUiChangeCurrentConfigurationResponse() {
    }

    // The empty string is the default; it is omitted on write outside export mode and restored
    // when the field is missing.
    private String encodedConfiguration_ = "";

    public String getEncodedConfiguration() { return encodedConfiguration_; }

    // Rejects null with NullPointerException, so deepEquals can call equals on this field without
    // a null check.
    public com.ixbetor.serialize.ui.configuration.BTUiChangeCurrentConfigurationResponse setEncodedConfiguration(String value) {
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        encodedConfiguration_ = value;
        return (com.ixbetor.serialize.ui.configuration.BTUiChangeCurrentConfigurationResponse)this;
    }

    @Override
    public com.ixbetor.serialize.ui.configuration.BTUiChangeCurrentConfigurationResponse setErrorEnum(GBTErrorStringEnum value) {
        super.setErrorEnum(value);
        return (com.ixbetor.serialize.ui.configuration.BTUiChangeCurrentConfigurationResponse)this;
    }

    @Override
    public com.ixbetor.serialize.ui.configuration.BTUiChangeCurrentConfigurationResponse setError(String value) {
        super.setError(value);
        return (com.ixbetor.serialize.ui.configuration.BTUiChangeCurrentConfigurationResponse)this;
    }

    @Override
    public com.ixbetor.serialize.ui.configuration.BTUiChangeCurrentConfigurationResponse setMessageId(String value) {
        super.setMessageId(value);
        return (com.ixbetor.serialize.ui.configuration.BTUiChangeCurrentConfigurationResponse)this;
    }

    // Builds the concrete subclass under the serializing construction mode, which is closed after
    // copyData finishes.
    @Override
    public BTUiChangeCurrentConfigurationResponse clone() {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTUiChangeCurrentConfigurationResponse clone = new BTUiChangeCurrentConfigurationResponse();
            clone.copyData(this);
            return clone;
        }
    }

    // Copies base state through super, then the one string field, which is immutable and can be
    // shared.
    @Override
    public void copyData(BTSerializableMessage other) {
        super.copyData(other);
        GBTUiChangeCurrentConfigurationResponse message = (GBTUiChangeCurrentConfigurationResponse)other;
        encodedConfiguration_ = message.encodedConfiguration_;
    }

    // Unknown subclass: clone keeps the Unknown2212 type and deepEquals is identity, so separate
    // instances never match.
    public static final class Unknown2212 extends com.ixbetor.serialize.ui.configuration.BTUiChangeCurrentConfigurationResponse {
        @Override
        public GBTUiChangeCurrentConfigurationResponse.Unknown2212 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                GBTUiChangeCurrentConfigurationResponse.Unknown2212 clone = new GBTUiChangeCurrentConfigurationResponse.Unknown2212();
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

    @Override
    public void readData(BTInputStream stream) throws java.io.IOException {
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses()) {
            boolean seenBTUiMessageResult = false;
            int classId;
            // Loops until class id 0; a 1101 section is read as the base result, and any other id
            // is exited unread.
            while ((classId = stream.enterClass()) != 0) {
                switch (classId) {
                case 1101: // BTUiMessageResult
                    GBTUiMessageResult.readDataNonpolymorphic(stream, this);
                    seenBTUiMessageResult = true;
                    break;

                default:
                    stream.exitClass();
                    break;
                }
            }
            // If the base section is missing from the stream, its fields are reset to defaults
            // rather than keeping any earlier values.
            if (!seenBTUiMessageResult)
                GBTUiMessageResult.initNonpolymorphic(this);
        }
        else {
            // Without flexible bases, the base section is read unconditionally right after this
            // class's own.
            GBTUiMessageResult.readDataNonpolymorphic(stream, this);
        }
    }

    // A missing field gives the empty string; the section is then closed so the base part can be
    // read next.
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTUiChangeCurrentConfigurationResponse message) throws java.io.IOException {
        if (stream.enterField(ENCODEDCONFIGURATION, 0, (byte)7)) {
            message.encodedConfiguration_ = stream.readString();
            stream.exitField();
        } else {
            message.encodedConfiguration_ = "";
        }
        stream.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiChangeCurrentConfigurationResponse message) {
        message.encodedConfiguration_ = "";
    }

    @Override
    public void writeData(BTOutputStream stream) throws java.io.IOException {
        writeDataNonpolymorphic(stream, this, false);
    }

    // When chained from a subclass, isBaseClass is true and this method opens section 2212 itself;
    // when called from writeData it closes one extra section at the end instead.
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTUiChangeCurrentConfigurationResponse message, boolean isBaseClass) throws java.io.IOException {
        if (isBaseClass)
            stream.enterClass(2212);
        // Export mode writes the field even when it is empty; otherwise the empty default is
        // omitted.
        if (!"".equals(message.encodedConfiguration_) || stream.isExportMode()) {
            stream.enterField(ENCODEDCONFIGURATION, 0, (byte)7);
            stream.writeString(message.encodedConfiguration_);
            stream.exitField();
        }
        // Closing here, before the base writer runs, keeps the base's fields out of this class's
        // section.
        stream.exitClass();
        GBTUiMessageResult.writeDataNonpolymorphic(stream, message, true);
        if (!isBaseClass) {
            stream.exitClass();
        }
    }

    // Base fields are compared through super first; the cast assumes other is a
    // GBTUiChangeCurrentConfigurationResponse.
    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other)
            return true;
        if (!super.deepEquals(other))
            return false;
        GBTUiChangeCurrentConfigurationResponse that = (GBTUiChangeCurrentConfigurationResponse)other;
        if (!(encodedConfiguration_.equals(that.encodedConfiguration_)))
            return false;
        return true;
    }

    // Combines BTUiMessageResult's mapping with this class's one field, which is exported under
    // the same name; the map is unmodifiable.
    @SuppressWarnings("unchecked")
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES =
    Collections.unmodifiableMap(
        new HashMap() {

        {
            putAll(BTUiMessageResult.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
            put(ENCODEDCONFIGURATION, "encodedConfiguration");
        }}
      );

    public static final String ENCODEDCONFIGURATION = "encodedConfiguration";

    public static final int FIELD_INDEX_ENCODEDCONFIGURATION = 9060352;

}
