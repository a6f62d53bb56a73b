/*
 * Holds the geometry type that a query filter accepts, LINE unless set, on top of the
 * BTQueryFilter fields, and carries it through copying, comparison and stream reading and writing.
 * Writing emits this class's block, then GBTQueryFilter writes the superclass block into the same
 * stream. Reading follows the same order. Unknown130 is a final BTGeometryFilter that reports
 * itself as an unknown class and compares equal only to itself.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTGeometryFilter;
import com.ixbetor.serialize.bsedit.BTQueryFilter;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * @noinspection unused,RedundantSuppression,PointlessNullCheck,DuplicatedCode
 */
public abstract class GBTGeometryFilter extends BTQueryFilter
{
    public static final String GEOMETRYTYPE = "geometryType";

    public static final int FIELD_INDEX_GEOMETRYTYPE = 532480;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Superclass entries go in first, then geometryType mapped to itself, which replaces any
        // equal key; the result is wrapped as unmodifiable.
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.putAll(BTQueryFilter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldMap.put(GEOMETRYTYPE, GEOMETRYTYPE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldMap);
    }

    /**
     * LINE, ordinal 0, is also the value set by initNonpolymorphic and by the reader when the
     * stream lacks the field.
     */
    private GBTGeometryType geometryType_ = GBTGeometryType.LINE;

    public GBTGeometryType getGeometryType()
    {
        return geometryType_;
    }

    public BTGeometryFilter setGeometryType(GBTGeometryType val)
    {
        // Null is refused so the writer always has a constant to turn into an ordinal or name.
        if (val == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        geometryType_ = val;
        return (BTGeometryFilter)this;
    }

    @Override
    public BTGeometryFilter clone()
    {
        // The clone is built and filled while the serializing mode is active; try-with-resources
        // ends that mode on return or on an exception.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            BTGeometryFilter clone = new BTGeometryFilter();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(BTSerializableMessage msg)
    {
        super.copyData(msg);
        geometryType_ = ((GBTGeometryFilter)msg).geometryType_;
    }

    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        // This class's own block is read and closed first, then the superclass block, mirroring
        // the write order.
        readDataNonpolymorphic(stream, this);

        if (stream.supportsFlexibleBaseClasses()) {
            boolean isInitialized = false;
            // Class blocks are read until enterClass returns 0; id 183 marks the superclass block
            // wherever it appears, and a second one overwrites the first.
            for (;;) {
                int nextClass = stream.enterClass();

                switch (nextClass) {
                    case 0:
                        // Without a 183 block the superclass fields fall back to defaults instead
                        // of keeping old values.
                        if (!isInitialized) {
                            GBTQueryFilter.initNonpolymorphic(this);
                        }
                        return;

                    case 183:
                        // superclass fields
                        GBTQueryFilter.readDataNonpolymorphic(stream, this);
                        isInitialized = true;
                        continue;

                    default:
                        break;
                }

                // skip classes that are not recognised here
                stream.exitClass();
            }
        }
        else {
            GBTQueryFilter.readDataNonpolymorphic(stream, this);
            return;
        }
    }

    protected static void readDataNonpolymorphic(
            BTInputStream stream,
            GBTGeometryFilter value) throws IOException
    {

        // geometryType
        if (stream.enterField(GEOMETRYTYPE, 0, (byte)3)) {
            // UNKNOWN is handed to readEnum with the constants, matching the writer, which stores
            // UNKNOWN as -1 rather than ordinal 19.
            value.geometryType_ = stream.readEnum(GBTGeometryType.values(), GBTGeometryType.UNKNOWN, false);
            stream.exitField();
        }
        else {
            value.geometryType_ = GBTGeometryType.LINE;
        }

        stream.exitClass();
    }

    protected static void initNonpolymorphic(GBTGeometryFilter value)
    {
        value.geometryType_ = GBTGeometryType.LINE;

    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(
            BTOutputStream stream,
            GBTGeometryFilter value,
            boolean isSuperClass) throws IOException
    {
        // The block id 130 is written only when this class is being written as part of a subclass.
        if (isSuperClass)
        {
            stream.enterClass(130);
        }
        // geometryType
        if (value.geometryType_ != null || stream.isExportMode()) {
            stream.enterField(GEOMETRYTYPE, 0, (byte)3);
            if (!stream.isExportMode()) {
                // For example ARC is written as 2 and UNKNOWN as -1; reordering the constants
                // would change what stored numbers mean.
                stream.writeInt32(value.geometryType_ == GBTGeometryType.UNKNOWN ? -1 : value.geometryType_.ordinal());
            }
            else {
                // Export writes the constant name, such as ARC, so exported text does not depend
                // on constant order.
                stream.writeString(value.geometryType_ == GBTGeometryType.UNKNOWN ? "UNKNOWN" : value.geometryType_.name());
            }
            stream.exitField();
        }

        stream.exitClass();
        // After this block closes, the superclass writes its own block; a top-level call then
        // closes the outer block that this method did not open.
        GBTQueryFilter.writeDataNonpolymorphic(stream, value, true);
        if (!isSuperClass)
            stream.exitClass();
    }

    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    @Override
    public boolean deepEquals(BTSerializableMessage otherObj)
    {
        if (this == otherObj) return true;

        if (!super.deepEquals(otherObj)) return false;

        GBTGeometryFilter that = (GBTGeometryFilter) otherObj;

        return geometryType_ == that.geometryType_;
    }

    /**
     * clone keeps the Unknown130 type, and deepEquals is identity only, so two distinct instances
     * are never equal, even with the same geometry type.
     */
    public static final class Unknown130 extends BTGeometryFilter
    {
        @Override
        public Unknown130 clone()
        {
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
                Unknown130 clone = new Unknown130();
                clone.copyData(this);
                return clone;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage otherObj)
        {
            return this == otherObj;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
