/*
 * Holds the metadata update status of a bill-of-materials table edit response and serialises it
 * with the base response data. readData reads the status first, then either scans the stream's
 * base-class blocks for id 1939 or reads the single base level directly. writeData writes the
 * status, closes its class block and delegates to the base response writer. The status starts as
 * UNKNOWN and is reset to UNKNOWN by initNonpolymorphic and whenever the field is absent. clone
 * rebuilds a concrete BTUiBillOfMaterialsTableEditResponse through copyData, and Unknown1687
 * reports itself as an unknown class with identity-only equality.
 */
package com.ixbetor.serialize.ui.billofmaterials.gen;

import com.ixbetor.serialize.metadata.gen.GBTMetadataUpdateStatusType;
import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsResponse;
import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsTableEditResponse;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiBillOfMaterialsTableEditResponse extends BTUiBillOfMaterialsResponse {

    public static final int FIELD_INDEX_METADATAUPDATESTATUS = 6909952;
    public static final String METADATAUPDATESTATUS = "metadataUpdateStatus";

    /**
     * Base class export names plus this class's one key, made unmodifiable after filling so later
     * puts throw UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTUiBillOfMaterialsResponse.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(METADATAUPDATESTATUS, "metadataUpdateStatus");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Whether the metadata for the bill of materials table edits was updated
     */
    private GBTMetadataUpdateStatusType metadataUpdateStatus_ = GBTMetadataUpdateStatusType.UNKNOWN;

    /**
     * Whether the metadata for the bill of materials table edits was updated
     */
    public GBTMetadataUpdateStatusType getMetadataUpdateStatus() {
        return metadataUpdateStatus_;
    }

    /**
     * Whether the metadata for the bill of materials table edits was updated
     * @return this for chaining
     */
    @SuppressWarnings("unchecked")
    public BTUiBillOfMaterialsTableEditResponse setMetadataUpdateStatus(GBTMetadataUpdateStatusType metadataUpdateStatus) {
        // Refusing null keeps writeEnum and the != test in deepEquals from seeing null through
        // this setter.
        if (metadataUpdateStatus == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        metadataUpdateStatus_ = metadataUpdateStatus;
        return (BTUiBillOfMaterialsTableEditResponse)this;
    }

    /**
     * @return this for chaining
     */
    @Override
    @SuppressWarnings("unchecked")
    public BTUiBillOfMaterialsTableEditResponse setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiBillOfMaterialsTableEditResponse)this;
    }

    @Override
    public BTUiBillOfMaterialsTableEditResponse clone() {
        BTUiBillOfMaterialsTableEditResponse result;
        try (BTConstructionMode construction = BTConstructionMode.setSerializing()) {
            result = new BTUiBillOfMaterialsTableEditResponse();
            result.copyData(this);
        }
        return result;
    }

    @Override
    public void copyData(BTSerializableMessage otherMessage) {
        super.copyData(otherMessage);
        GBTUiBillOfMaterialsTableEditResponse other = (GBTUiBillOfMaterialsTableEditResponse)otherMessage;
        // Enum constants are single shared instances, so copying the reference copies the value;
        // the cast throws ClassCastException for a source of another type.
        metadataUpdateStatus_ = other.metadataUpdateStatus_;
    }

    @Override
    public void readData(BTInputStream inputStream) throws IOException {
        // Own field first, since readDataNonpolymorphic closes this class's block and leaves the
        // stream at the base-class data.
        readDataNonpolymorphic(inputStream, this);
        
        // Check for base class data
        if (inputStream.supportsFlexibleBaseClasses()) {
            boolean foundUiBillOfMaterialsResponse = false;
            
            for (;;) {
                // Only id 1939 is read, into the bill-of-materials response level; any other
                // nonzero id is exited unread, and 0 ends the scan.
                int baseClass = inputStream.enterClass();
                if (baseClass == 0)
                    break;
                switch (baseClass) {
                case 1939:
                    GBTUiBillOfMaterialsResponse.readDataNonpolymorphic(inputStream, this);
                    foundUiBillOfMaterialsResponse = true;
                    break;
                default:
                    inputStream.exitClass();
                    break;
                }
            }

            // If no 1939 block appeared, the base level is initialized instead of being read.
            if (!foundUiBillOfMaterialsResponse)
                GBTUiBillOfMaterialsResponse.initNonpolymorphic(this); // Run initialization code for skipped base class
        } else {
            // Without flexible base classes exactly one base level follows this class's block,
            // matching the single base writer call in writeDataNonpolymorphic.
            GBTUiBillOfMaterialsResponse.readDataNonpolymorphic(inputStream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTUiBillOfMaterialsTableEditResponse object) throws IOException {
        
        // Load 'metadataUpdateStatus_' field
        if (inputStream.enterField(METADATAUPDATESTATUS, 0, (byte) 3)) {
            // readEnum matches the stored value against all constants and is given UNKNOWN as its
            // default, the same value this field gets when the field is absent below.
            object.metadataUpdateStatus_ = inputStream.readEnum(GBTMetadataUpdateStatusType.values(), GBTMetadataUpdateStatusType.UNKNOWN, false);
            inputStream.exitField();
        } else {
            object.metadataUpdateStatus_ = GBTMetadataUpdateStatusType.UNKNOWN;
        }

        // Exit class
        inputStream.exitClass();
    }
    
    protected static void initNonpolymorphic(GBTUiBillOfMaterialsTableEditResponse object) {
        object.metadataUpdateStatus_ = GBTMetadataUpdateStatusType.UNKNOWN;
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTUiBillOfMaterialsTableEditResponse object, boolean enterBaseClass) throws IOException {
        if (enterBaseClass) {
            // Id 1687 is opened only when a subclass writer calls with enterBaseClass true; from
            // writeData it is false, and the extra exitClass at the end runs instead.
            outputStream.enterClass(1687);
        }

        // Write 'metadataUpdateStatus_' field
        if (object.metadataUpdateStatus_ != null || outputStream.isExportMode()) {
            // The test only checks for null, so the default UNKNOWN is written too, and the
            // reader's else branch is reached only when the stream lacks the field.
            outputStream.enterField(METADATAUPDATESTATUS, 0, (byte) 3);
            outputStream.writeEnum(object.metadataUpdateStatus_);
            outputStream.exitField();
        }

        // Exit class
        outputStream.exitClass();
        
        // Output base class
        GBTUiBillOfMaterialsResponse.writeDataNonpolymorphic(outputStream, object, true);

        if (!enterBaseClass) {
            outputStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage) {
        if (this == otherMessage)
            return true;
        if (!super.deepEquals(otherMessage))
            return false;
        
        GBTUiBillOfMaterialsTableEditResponse other = (GBTUiBillOfMaterialsTableEditResponse)otherMessage;
        // Enum constants compare by identity, so != is a full value comparison after super has
        // compared the base data.
        if (metadataUpdateStatus_ != other.metadataUpdateStatus_) {
            return false;
        }
        
        return true;
    }

    /**
     * Clone keeps the Unknown1687 type, and deepEquals returns true only for the same object, so
     * two such instances differ even with identical data.
     */
    public static final class Unknown1687 extends BTUiBillOfMaterialsTableEditResponse {
        @Override
        public BTUiBillOfMaterialsTableEditResponse.Unknown1687 clone() {
            BTUiBillOfMaterialsTableEditResponse.Unknown1687 result;
            try (BTConstructionMode construction = BTConstructionMode.setSerializing()) {
                result = new BTUiBillOfMaterialsTableEditResponse.Unknown1687();
                result.copyData(this);
            }
            return result;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage otherMessage) {
            return this == otherMessage;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
