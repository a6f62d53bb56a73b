package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTNamedPositionComputedData;
import com.ixbetor.serialize.computeddata.BTNodeComputedData;
import com.ixbetor.serialize.computeddata.gen.GBTNodeComputedData;
import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Class GBTNamedPositionComputedData has no fields.
 * <p>
 * The concrete class is {@link com.ixbetor.serialize.assembly.BTNamedPositionComputedData}.
 * <p>
 */
@SuppressWarnings("all")
public abstract class GBTNamedPositionComputedData
    extends BTNodeComputedData
{

    /**
     * Mapping from field names to export field names (internal usage only).
     */
    public static final Map<String, String>              FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // No fields are declared here, so the table is just the parent's, wrapped so it cannot be
        // changed.
        Map<String, String> tempMap = new HashMap<>();
        tempMap.putAll(BTNodeComputedData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    /**
     * Creates a GBTNamedPositionComputedData with the default values.
     */
    protected GBTNamedPositionComputedData()
    {
        super();
    }

    /**
     * Narrows the return type so the inherited setter can be chained on the concrete class.
     */
    public BTNamedPositionComputedData setStatus(BTNodeStatus status)
    {
        super.setStatus(status);
        return (BTNamedPositionComputedData) this;
    }

    public BTNamedPositionComputedData clone()
    {
        // The construction mode is closed by try-with-resources even if copyData throws.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            BTNamedPositionComputedData result = new BTNamedPositionComputedData();
            result.copyData(this);
            return result;
        }
    }

    /**
     * Reads from the specified stream to populate this object.
     * @param input The stream to read from.
     * @throws IOException if any i/o issue occurs.
     */
    public void readData(BTInputStream input)
         throws IOException
    {
        // With no own fields, this only steps past this class's empty block.
        readDataNonpolymorphic(input, this);
        // With flexible base classes, base blocks may come in any order; reading stops at class id
        // 0.
        if (input.supportsFlexibleBaseClasses()) {
            boolean seenBTNodeComputedData = false;
            while (true) {
                switch (input.enterClass()) {
                    case 341:
                        // BTNodeComputedData
                        GBTNodeComputedData.readDataNonpolymorphic(input, this);
                        seenBTNodeComputedData = true;
                        break;
                    case 0:
                        // If the BTNodeComputedData block never appeared, its fields get their
                        // defaults instead of staying unset.
                        if (!seenBTNodeComputedData) {
                            GBTNodeComputedData.initNonpolymorphic(this);
                        }
                        return;
                    default:
                        // A block with an unrecognized class id is skipped whole.
                        input.exitClass();
                        break;
                }
            }
        }
        else {
            // Without flexible base classes the single base block is read directly after this
            // class's block.
            GBTNodeComputedData.readDataNonpolymorphic(input, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream _is, GBTNamedPositionComputedData _o)
         throws IOException
    {
        // Even with no fields the block must be closed, or the next read would start inside it.
        _is.exitClass();
    }

    /**
     * Initializes all fields to their default or null values.
     * @param _o The object to init.
     */
    protected static void initNonpolymorphic(GBTNamedPositionComputedData _o)
    {
    }

    /**
     * Writes this object to the specified stream.
     * @param output The stream to write to.
     * @throws IOException if any i/o issue occurs.
     */
    public void writeData(BTOutputStream output)
         throws IOException
    {
        writeDataNonpolymorphic(output, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream _os, GBTNamedPositionComputedData _o, boolean isBaseClass)
         throws IOException
    {
        if (isBaseClass) {
            // Only when written as a base does this method open its own block, using the concrete
            // class id.
            _os.enterClass(2369); // class id for BTNamedPositionComputedData, the concrete class
        }
        // An empty block is still written, because the reader always expects one for this class.
        _os.exitClass();
        // explicitly write my base class(es)
        GBTNodeComputedData.writeDataNonpolymorphic(_os, _o, true);
        // At top level the enclosing block is closed after the base block is written.
        if (!isBaseClass) {
            _os.exitClass();
        }
    }

    public boolean deepEquals(BTSerializableMessage mutableOther)
    {
        if (this == mutableOther) {
            return true;
        }
        // With no own fields, equality rests entirely on the base comparison.
        if (!super.deepEquals(mutableOther)) {
            return false;
        }
        return true;
    }

    /**
     * Class encapsulating an unknown class found in serializable stream.
     */
    public final static class Unknown2369
        extends BTNamedPositionComputedData
    {


        public boolean isUnknownClass()
        {
            return true;
        }

        public GBTNamedPositionComputedData.Unknown2369 clone()
        {
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
                GBTNamedPositionComputedData.Unknown2369 result = new GBTNamedPositionComputedData.Unknown2369();
                result.copyData(this);
                return result;
            }
        }

        public boolean deepEquals(BTSerializableMessage other) {
            // Equality is by identity only, so even a clone is never deepEquals to its source.
            return this == other;
        }

    }

}
