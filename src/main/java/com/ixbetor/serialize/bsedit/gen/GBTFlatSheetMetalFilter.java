/*
 * Holds the allows option of a flat sheet metal query filter on top of the BTQueryFilter fields,
 * and carries it through copying, comparison and stream reading and writing. Writing emits this
 * class's field block, then hands the same stream to GBTQueryFilter for the superclass block.
 * Reading takes the blocks in the same order. Each method handles allows itself and delegates the
 * inherited fields to the superclass version.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTFlatSheetMetalFilter;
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
public abstract class GBTFlatSheetMetalFilter extends BTQueryFilter
{
    public static final String ALLOWS = "allows";

    public static final int FIELD_INDEX_ALLOWS = 12361728;

    /**
     * Superclass entries are copied first, then allows is added mapped to itself, so it replaces
     * any equal key; the finished map is unmodifiable.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.putAll(BTQueryFilter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldMap.put(ALLOWS, ALLOWS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldMap);
    }

    /**
     * MODEL_ONLY is also what initNonpolymorphic and the reader assign when the stream lacks the
     * field.
     */
    private GBTFilterFlattenedGeometryOptions allows_ = GBTFilterFlattenedGeometryOptions.MODEL_ONLY;

    public GBTFilterFlattenedGeometryOptions getAllows()
    {
        return allows_;
    }

    public BTFlatSheetMetalFilter setAllows(GBTFilterFlattenedGeometryOptions val)
    {
        // Rejecting null keeps a constant whose ordinal or name the writer can take.
        if (val == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        allows_ = val;
        return (BTFlatSheetMetalFilter)this;
    }

    @Override
    public BTFlatSheetMetalFilter clone()
    {
        // The copy is built under the serializing construction mode, which try-with-resources
        // closes on return or on an exception from copyData.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            BTFlatSheetMetalFilter clone = new BTFlatSheetMetalFilter();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(BTSerializableMessage msg)
    {
        super.copyData(msg);
        allows_ = ((GBTFlatSheetMetalFilter)msg).allows_;
    }

    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        // This class's block is read first and closed inside readDataNonpolymorphic, matching the
        // order in which writeDataNonpolymorphic writes.
        readDataNonpolymorphic(stream, this);

        if (stream.supportsFlexibleBaseClasses()) {
            boolean isInitialized = false;
            // Blocks are taken until enterClass returns 0; the superclass block id 183 is accepted
            // at any position, and a repeated one overwrites the earlier read.
            for (;;) {
                int nextClass = stream.enterClass();

                switch (nextClass) {
                    case 0:
                        // If no 183 block was seen, the superclass fields are reset to their
                        // defaults rather than kept.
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
            // Without flexible base classes the superclass block follows directly, with no id
            // check.
            GBTQueryFilter.readDataNonpolymorphic(stream, this);
            return;
        }
    }

    protected static void readDataNonpolymorphic(
            BTInputStream stream,
            GBTFlatSheetMetalFilter value) throws IOException
    {

        // allows
        if (stream.enterField(ALLOWS, 0, (byte)3)) {
            value.allows_ = stream.readEnum(GBTFilterFlattenedGeometryOptions.values(), GBTFilterFlattenedGeometryOptions.UNKNOWN, false);
            stream.exitField();
        }
        else {
            // An absent field yields MODEL_ONLY, never the object's earlier value.
            value.allows_ = GBTFilterFlattenedGeometryOptions.MODEL_ONLY;
        }

        stream.exitClass();
    }

    protected static void initNonpolymorphic(GBTFlatSheetMetalFilter value)
    {
        value.allows_ = GBTFilterFlattenedGeometryOptions.MODEL_ONLY;

    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(
            BTOutputStream stream,
            GBTFlatSheetMetalFilter value,
            boolean isSuperClass) throws IOException
    {
        // Only when isSuperClass is set does this class open its own block, with id 3018.
        if (isSuperClass)
        {
            stream.enterClass(3018);
        }
        // allows
        if (value.allows_ != null || stream.isExportMode()) {
            stream.enterField(ALLOWS, 0, (byte)3);
            if (!stream.isExportMode()) {
                // Binary form is the ordinal as an int, but UNKNOWN is written as -1, apart from
                // every real ordinal.
                stream.writeInt32(value.allows_ == GBTFilterFlattenedGeometryOptions.UNKNOWN ? -1 : value.allows_.ordinal());
            }
            else {
                stream.writeString(value.allows_ == GBTFilterFlattenedGeometryOptions.UNKNOWN ? "UNKNOWN" : value.allows_.name());
            }
            stream.exitField();
        }

        stream.exitClass();
        // Once this block is closed, the superclass writes its block as a superclass part; a
        // top-level write then adds one exitClass for the outer block that this method never
        // opened.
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

        GBTFlatSheetMetalFilter that = (GBTFlatSheetMetalFilter) otherObj;

        return allows_ == that.allows_;
    }
}
