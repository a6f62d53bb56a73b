/*
 * Holds a map from string keys to BTBSMatrix values as the payload of a UI message result, and
 * moves it between memory and BTInputStream/BTOutputStream. readData reads this class's own field
 * block first and then the base class block, which has id 1101 when the stream supports flexible
 * base classes. writeDataNonpolymorphic writes the blocks in the same order, this class first and
 * then GBTUiMessageResult. clone creates a new instance in serializing construction mode and fills
 * it through copyData, and deepEquals compares entries key by key through BTBSMatrix.deepEquals.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.math.BTBSMatrix;
import com.ixbetor.serialize.ui.BTUiMessageResult;
import com.ixbetor.serialize.ui.assembly.BTUiGetExplodedViewInitialTransformsResponse;
import com.ixbetor.serialize.ui.gen.GBTUiMessageResult;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiGetExplodedViewInitialTransformsResponse extends BTUiMessageResult
{
    public GBTUiGetExplodedViewInitialTransformsResponse()
    {
    }

    public Map<String,BTBSMatrix> getOccurrenceTransforms()
    {
        return occurrenceTransforms_;
    }

    /**
     * Null is rejected with a NullPointerException and the old map is kept; a non-null map is
     * stored by reference, so later changes the caller makes to it show up in this message.
     */
    public BTUiGetExplodedViewInitialTransformsResponse setOccurrenceTransforms(Map<String,BTBSMatrix> occurrenceTransforms)
    {
        if (occurrenceTransforms != null)
        {
            occurrenceTransforms_ = occurrenceTransforms;
        }
        else
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        // The cast returns the concrete subtype so setter calls can be chained; it throws
        // ClassCastException if this object is not a BTUiGetExplodedViewInitialTransformsResponse.
        return (BTUiGetExplodedViewInitialTransformsResponse)this;
    }

    @Override
    public BTUiGetExplodedViewInitialTransformsResponse setErrorEnum(GBTErrorStringEnum errorEnum)
    {
        super.setErrorEnum(errorEnum);
        return (BTUiGetExplodedViewInitialTransformsResponse)this;
    }

    @Override
    public BTUiGetExplodedViewInitialTransformsResponse setError(String error)
    {
        super.setError(error);
        return (BTUiGetExplodedViewInitialTransformsResponse)this;
    }

    @Override
    public BTUiGetExplodedViewInitialTransformsResponse setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiGetExplodedViewInitialTransformsResponse)this;
    }

    /**
     * Makes a deep copy of this message
     */
    @Override
    public BTUiGetExplodedViewInitialTransformsResponse clone()
    {
        BTUiGetExplodedViewInitialTransformsResponse copy;
        // The new instance is built and filled inside serializing construction mode, and
        // try-with-resources closes that mode even if copyData throws.
        try (BTConstructionMode ignoredConstructionMode = BTConstructionMode.setSerializing())
        {
            copy = new BTUiGetExplodedViewInitialTransformsResponse();
            copy.copyData(this);
        }
        return copy;
    }

    /**
     * Copies data from another message of the same type into this message
     */
    @Override
    public void copyData(BTSerializableMessage fromMessage)
    {
        // Base class fields are copied first; the cast then throws ClassCastException if
        // fromMessage is not of this type.
        super.copyData(fromMessage);
        final GBTUiGetExplodedViewInitialTransformsResponse castFromMessage = (GBTUiGetExplodedViewInitialTransformsResponse)fromMessage;
        occurrenceTransforms_ = cloneMap(castFromMessage.occurrenceTransforms_);
    }

    @Override
    public void readData(BTInputStream in)
        throws IOException
    {
        // This class's block is read before any base block, the same order writeDataNonpolymorphic
        // writes them in.
        GBTUiGetExplodedViewInitialTransformsResponse.readDataNonpolymorphic(in, this);
        // With flexible base classes, enterClass yields block ids until it returns 0. Blocks with
        // unrecognised ids are skipped by exitClass, and if id 1101 never appears the base fields
        // are set to their defaults by initNonpolymorphic.
        if (in.supportsFlexibleBaseClasses())
        {
            boolean gotBaseClass = false;
            for (int next = in.enterClass(); next != 0; next = in.enterClass())
            {
                switch (next)
                {
                    case 1101:
                    GBTUiMessageResult.readDataNonpolymorphic(in, this);
                    gotBaseClass = true;
                    break;
                    default:
                    in.exitClass();
                    break;
                }
            }
            if (!gotBaseClass) GBTUiMessageResult.initNonpolymorphic(this);
            return;
        }
        // Without flexible base classes, the base block always follows directly in fixed order.
        GBTUiMessageResult.readDataNonpolymorphic(in, this);
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiGetExplodedViewInitialTransformsResponse trueThis)
        throws IOException
    {
        // The map is field index 0 with type code 10; when it is absent the map becomes a new
        // empty HashMap, so after reading it is never null.
        if (in.enterField("occurrenceTransforms", 0, (byte)10))
        {
            // The map travels as an array of objects, each holding a string key field and a
            // polymorphic BTBSMatrix value field. A size of 2, for example, yields two entries,
            // and a repeated key overwrites the earlier value in map.put.
            int mapSize = in.enterArray();
            Map<String, BTBSMatrix> map = new HashMap<>();
            for (int i = 0; i < mapSize; ++i)
            {
                in.enterObject();
                in.enterField("key", -1, (byte)-1);
                String key = in.readString();
                in.exitField();
                in.enterField("value", -1, (byte)-1);
                in.enterObject();
                BTBSMatrix value = in.readPolymorphic(BTBSMatrix.class, true);
                in.exitObject();
                in.exitField();
                in.exitObject();
                map.put(key, value);
            }
            trueThis.occurrenceTransforms_ = map;
            in.exitArray();
            in.exitField();
        }
        else
        {
            trueThis.occurrenceTransforms_ = new HashMap<>();
        }
        // Closes this class's block before readData moves on to the base class blocks.
        in.exitClass();
    }

    // initializes values to default
    protected static void initNonpolymorphic(GBTUiGetExplodedViewInitialTransformsResponse trueThis)
    {
        // Gives the same empty, non-null map that readDataNonpolymorphic sets when the field is
        // absent.
        trueThis.occurrenceTransforms_ = new HashMap<>();
    }


    @Override
    public void writeData(BTOutputStream out)
        throws IOException
    {
        GBTUiGetExplodedViewInitialTransformsResponse.writeDataNonpolymorphic(out, this, false);
    }

    /**
     * When wrote is true, this method opens its own block with id 2392 and returns once the base
     * class has written. When wrote is false, as when called from writeData, it opens no block and
     * issues one extra exitClass at the end.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiGetExplodedViewInitialTransformsResponse trueThis, boolean wrote)
        throws IOException
    {
        if (wrote) out.enterClass(2392);
        // An empty or null map is omitted outside export mode, and the reader turns the missing
        // field back into an empty map; export mode always writes the field.
        if (!((null == trueThis.occurrenceTransforms_) || trueThis.occurrenceTransforms_.isEmpty()) || out.isExportMode())
        {
            out.enterField("occurrenceTransforms", 0, (byte)10);
            final int size = trueThis.occurrenceTransforms_.size();
            out.enterArray(size);
            // Each entry is written as an object with key and value fields, the layout
            // readDataNonpolymorphic expects, in the order the map's entrySet returns.
            for (Map.Entry<String, BTBSMatrix> entry : trueThis.occurrenceTransforms_.entrySet())
            {
                out.enterObject(false);
                out.enterField("key", -1, (byte)-1);
                out.writeString(entry.getKey());
                out.exitField();
                out.enterField("value", -1, (byte)-1);
                out.enterObject(true);
                out.writePolymorphic(entry.getValue());
                out.exitObject();
                out.exitField();
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        out.exitClass();
        // Base class fields are written after this class's block, with wrote set to true.
        GBTUiMessageResult.writeDataNonpolymorphic(out, trueThis, true);
        if (wrote) return;
        out.exitClass();
    }


    @Override
    public boolean deepEquals(BTSerializableMessage msg)
    {
        if (this == msg) return true;
        if (!super.deepEquals(msg)) return false;

        final GBTUiGetExplodedViewInitialTransformsResponse castMsg = (GBTUiGetExplodedViewInitialTransformsResponse)(msg);

        // Sizes must match first; then each key of the other map must be present here with a
        // deep-equal value, and null equals only null. Equal sizes together with every key of the
        // other map being found here mean the two key sets are the same.
        if (!(occurrenceTransforms_.size() == castMsg.occurrenceTransforms_.size())) return false;
        for (final String key : castMsg.occurrenceTransforms_.keySet())
        {
            if (!occurrenceTransforms_.containsKey(key))
            {
                return false;
            }
            BTBSMatrix value1 = occurrenceTransforms_.get(key);
            BTBSMatrix value2 = castMsg.occurrenceTransforms_.get(key);
            if (value1 == null)
            {
                if (value2 != null)
                {
                    return false;
                }
            }
            else if (!value1.deepEquals(value2)) return false;
        }

        return true;
    }

    /**
     * Maps each field name to its export name; the static block builds it once from the base
     * class's map plus this class's own field and wraps it as unmodifiable.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    public static final String OCCURRENCETRANSFORMS = "occurrenceTransforms";

    public static final int FIELD_INDEX_OCCURRENCETRANSFORMS = 9797632;


    /**
     * For serialization, DO NOT MODIFY! ONLY USE WITH AUTO-GENERATED CODE!
     */
    static
    {
        final Map<String, String> map = new HashMap<>();
        map.putAll(BTUiMessageResult.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("occurrenceTransforms", "occurrenceTransforms");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Unknown2392 is the concrete type marked as unknown by isUnknownClass. Its clone copies data
     * through copyData, but its deepEquals is true only for the same instance, so two of them
     * holding equal data are never deep-equal.
     */
    public static final class Unknown2392 extends BTUiGetExplodedViewInitialTransformsResponse
    {
        public Unknown2392()
        {
            super();
        }

        /**
         * Makes a deep copy of this message
         */
        @Override
        public Unknown2392 clone()
        {
            Unknown2392 copy;
            try (BTConstructionMode ignoredConstructionMode = BTConstructionMode.setSerializing())
            {
                copy = new Unknown2392();
                copy.copyData(this);
            }
            return copy;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage msg)
        {
            return this == msg;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

    /**
     * Starts as an empty HashMap, the same default that readDataNonpolymorphic and
     * initNonpolymorphic use.
     */
    private Map<String,BTBSMatrix> occurrenceTransforms_ =
        new HashMap<String,BTBSMatrix>();
}
