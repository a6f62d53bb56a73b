/*
 * Holds the surface-type enum for surface descriptions and serializes it as a single field ahead
 * of the geometry base block. readData reads the type, then either scans base blocks by id for id
 * 1928 or reads the geometry data directly after, falling back to geometry defaults when that
 * block is missing. In compact output the type is written as its ordinal, and in export output as
 * its name, with UNKNOWN mapped to -1 or "UNKNOWN". copyData and deepEquals handle only the type
 * after the base class's own handling.
 */
package com.ixbetor.serialize.geometry.gen;

import com.ixbetor.serialize.geometry.BTGeometryDescription;
import com.ixbetor.serialize.geometry.BTSurfaceDescription;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTSurfaceDescription extends BTGeometryDescription {
    /**
     * PLANE is the default here, in the reader's else branch and in initNonpolymorphic.
     */
    private GBTSurfaceTypeEnum type_ = GBTSurfaceTypeEnum.PLANE;
    
    public GBTSurfaceTypeEnum getType() {
        return type_;
    }

    /**
     * Rejects null, so a value set through this method is never null; the cast lets setter calls
     * chain on BTSurfaceDescription.
     */
    public com.ixbetor.serialize.geometry.BTSurfaceDescription setType(GBTSurfaceTypeEnum type) {
        if (type == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
         this.type_ = type;
         return (com.ixbetor.serialize.geometry.BTSurfaceDescription)this;
    }

    @Override
    public com.ixbetor.serialize.geometry.BTSurfaceDescription clone() {
        com.ixbetor.serialize.geometry.BTSurfaceDescription newInstance;
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            newInstance = new com.ixbetor.serialize.geometry.BTSurfaceDescription();
            newInstance.copyData(this);
        }
        return newInstance;
    }

    @Override
    public void copyData(BTSerializableMessage otherObject) {
        super.copyData(otherObject);

        final GBTSurfaceDescription castedOther = (GBTSurfaceDescription)otherObject;
        // Enum constants are singletons, so a plain assignment is enough to copy the value.
        type_ = castedOther.type_;
    }

    @Override
    public void readData(BTInputStream inputStream) throws IOException {
        // With flexible base classes, each base class block in the stream is
        // read by id; unknown blocks are skipped
        if(inputStream.supportsFlexibleBaseClasses()) {
            // Flag used to see if the base classes were left out in the stream.
            boolean readGeo = false;
            // Read this class's own fields first
            readDataNonpolymorphic(inputStream, this);
            while (true) {
                // Each base block's id is returned in turn until 0; only 1928 is read, and any
                // other block is closed unread through exitClass.
                int classId = inputStream.enterClass();
                if (classId == 0)
                    break;
                switch(classId){
                case 1928:
                    // Read geometry data
                    GBTGeometryDescription.readDataNonpolymorphic(inputStream, this);
                    readGeo = true;
                    break;
                default: {
                    // Skip this block of data we don't know about
                    inputStream.exitClass();
                    break;
                }
                }
            }
            // If any base classes were left out, go back and initialize them
            // to default values
            if (!readGeo) {
                GBTGeometryDescription.initNonpolymorphic(this);
            }
        } else {
            // Fall back on standard reading.
            readDataNonpolymorphic(inputStream, this);
            GBTGeometryDescription.readDataNonpolymorphic(inputStream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTSurfaceDescription newObj) throws IOException {
        if (inputStream.enterField(TYPE, 0, (byte) 3)) {
            // readEnum is given every constant plus UNKNOWN as its fallback argument; when the
            // field is absent the type becomes PLANE.
            newObj.type_= inputStream.readEnum(GBTSurfaceTypeEnum.values(), GBTSurfaceTypeEnum.UNKNOWN, false);
            inputStream.exitField();
        }
        else {
            newObj.type_= GBTSurfaceTypeEnum.PLANE;
        }

        inputStream.exitClass();
    }

    protected static void initNonpolymorphic(GBTSurfaceDescription newObj)
    {
        newObj.type_ = GBTSurfaceTypeEnum.PLANE;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeData(BTOutputStream outputStream) throws IOException {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTSurfaceDescription newObj, boolean superObj) throws IOException {
        if (superObj) {
            // Block 1564 is opened only for chained calls with superObj true, and
            // GBTSpunDescription's reader matches this id.
            outputStream.enterClass(1564);
        }
        // The test is only a null check, so the type is written even when it is PLANE, unlike the
        // default skipping in the spline and spun writers.
        boolean equalToDefault = newObj.type_ != null;
        if (equalToDefault || outputStream.isExportMode()) {
            outputStream.enterField(TYPE, 0, (byte) 3);
            // Compact output writes the ordinal, so CONE is 2, but UNKNOWN is written as -1
            // instead of its ordinal 11; export output writes the name, such as "CONE". Reordering
            // GBTSurfaceTypeEnum would change the compact numbers.
            if (!outputStream.isExportMode())
                outputStream.writeInt32(newObj.type_ == GBTSurfaceTypeEnum.UNKNOWN ? -1 : newObj.type_.ordinal());
            else
                outputStream.writeString(newObj.type_ == GBTSurfaceTypeEnum.UNKNOWN ? "UNKNOWN" : newObj.type_.name());
            outputStream.exitField();
        }

        outputStream.exitClass();

        // Once the surface block is closed, the geometry writer is called with true so that it
        // opens its own block.
        GBTGeometryDescription.writeDataNonpolymorphic(outputStream, newObj, true);

        if (!superObj) {
        	outputStream.exitClass();
        }
    }

    /**
     * Placeholder surface type whose isUnknownClass returns true; equality is identity only, and
     * clone keeps the Unknown1564 type.
     */
    public static final class Unknown1564 extends BTSurfaceDescription {
        @Override
        public final boolean isUnknownClass() { return true; }

        @Override
        public boolean deepEquals(BTSerializableMessage otherMessage)  {
            return this == otherMessage;
        }

        @Override
        public Unknown1564 clone() {
            Unknown1564 newInstance;
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                newInstance = new Unknown1564();
                newInstance.copyData(this);
            }
            return newInstance;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage) {
        if (this == otherMessage) return true;

        if (!super.deepEquals(otherMessage)) return false;

        GBTSurfaceDescription castedOther = (GBTSurfaceDescription)otherMessage;
        // Enum constants are singletons, so comparing references is enough.
        if (type_ != castedOther.type_) return false;
        return true;
    }

    public static final String TYPE = "type";

    /**
     * 1564 << 12 is 6406144, so the type field's index is 6406144.
     */
    public static final int FIELD_INDEX_TYPE = 0 + (1564 << 12);

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Starts from every entry of the geometry map, adds type mapped to itself, and wraps the
        // result read-only.
        Map<String, String> tempMap = new HashMap<>();
        tempMap.putAll(BTGeometryDescription.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(TYPE, "type");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }
}
